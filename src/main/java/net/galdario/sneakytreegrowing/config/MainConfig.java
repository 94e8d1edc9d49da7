/*
 * Holds the mod's common settings, read through the public COMMON instance: one static builder
 * defines each key with its default and is then built into SPEC, which the mod registers so that
 * the loader can overwrite defaults from the config file.
 */
package net.galdario.sneakytreegrowing.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class MainConfig {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Must stay above SPEC: static fields start in order, so the spec is built only after this
	 * constructor has defined every key.
	 */
	public static final MainConfig COMMON = new MainConfig(BUILDER);
	public static final ForgeConfigSpec SPEC = BUILDER.build();

	public final ForgeConfigSpec.ConfigValue<Integer> treeMealRadius;
	public final ForgeConfigSpec.ConfigValue<Integer> treeMealChance;
	public final ForgeConfigSpec.ConfigValue<Boolean> cropMealRule;
	public final ForgeConfigSpec.ConfigValue<Integer> cropMealRadius;
	public final ForgeConfigSpec.ConfigValue<Integer> cropMealChance;
	public final ForgeConfigSpec.ConfigValue<Boolean> enableCustomTag;
	public final ForgeConfigSpec.ConfigValue<Integer> customTagMealRadius;
	public final ForgeConfigSpec.ConfigValue<Integer> customTagMealChance;
	public final ForgeConfigSpec.ConfigValue<List<? extends String>> customTag;

	/**
	 * Private, so the only instance is COMMON, made once while the class initializes.
	 */
	private MainConfig(ForgeConfigSpec.Builder builder) {
		treeMealRadius = builder.define("treeMealRadius", 6);
		treeMealChance = builder.define("treeMealChance", 15);
		cropMealRule = builder.define("cropMealRule", true);
		cropMealRadius = builder.define("cropMealRadius", 6);
		cropMealChance = builder.define("cropMealChance", 15);
		enableCustomTag = builder.define("enableCustomTag", false);
		customTagMealRadius = builder.define("customTagMealRadius", 6);
		customTagMealChance = builder.define("customTagMealChance", 15);
		customTag = builder.define("customTag", new ArrayList<>());
	}
}
