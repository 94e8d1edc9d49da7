/*
 * Declares two integer game rules in the MISC category, treeMealEffect and treeMealChance, which
 * the tree-growing procedure reads and clamps on every player tick.
 */
package net.galdario.sneakytreegrowing.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SneakyTreeGrowingModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> TREEMEALEFFECT = GameRules.m_46189_("treeMealEffect", GameRules.Category.MISC,
			GameRules.IntegerValue.m_46312_(6));
	public static final GameRules.Key<GameRules.IntegerValue> TREEMEALCHANCE = GameRules.m_46189_("treeMealChance", GameRules.Category.MISC,
			GameRules.IntegerValue.m_46312_(15));
}
