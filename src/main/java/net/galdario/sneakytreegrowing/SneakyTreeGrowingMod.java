/*
 * Declares the mod by its id and, when the loader constructs it, registers MainConfig's spec as
 * the mod's common config.
 */
package net.galdario.sneakytreegrowing;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.galdario.sneakytreegrowing.config.MainConfig;

@Mod("sneakytreegrowing")
public class SneakyTreeGrowingMod {
	public SneakyTreeGrowingMod() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MainConfig.SPEC);
	}
}
