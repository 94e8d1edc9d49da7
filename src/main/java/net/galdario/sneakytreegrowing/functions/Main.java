/*
 * At the END phase of each player tick, for players whose m_5833_() is false, runs the enabled
 * mealers in a fixed order: Cropmealer, then CustomtagMealer, then Treemealer, which always runs.
 */
package net.galdario.sneakytreegrowing.functions;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.galdario.sneakytreegrowing.config.MainConfig;

@Mod.EventBusSubscriber
public class Main {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (!event.player.m_5833_() && event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			// A success here sets the shared flag, so the later mealers skip for the rest of that
			// sneak.
			if (MainConfig.COMMON.cropMealRule.get()) {
				Cropmealer.execute(entity.f_19853_, entity);
			}
			if (MainConfig.COMMON.enableCustomTag.get()) {
				CustomtagMealer.execute(entity.f_19853_, entity);
			}
			Treemealer.execute(entity.f_19853_, entity);
		}
	}
}
