/*
 * Checks that loading the mod reads config/sneakytreegrowing-common.toml, named from the mod id
 * and config type, in the game directory: the file's integer and string list replace their
 * defaults, while keys it omits, such as treeMealChance and cropMealRule, keep 15 and true.
 */
package net.galdario.sneakytreegrowing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.fml.ModLoader;
import net.galdario.sneakytreegrowing.config.MainConfig;

public class MainConfigTest {
	@Test
	public void loadingTheModReadsTheConfigFile(@TempDir Path gameDir) throws Exception {
		Files.createDirectories(gameDir.resolve("config"));
		Files.writeString(gameDir.resolve("config/sneakytreegrowing-common.toml"), "treeMealRadius = 3\ncustomTag = [\"a\", \"b\"]\n");
		ModLoader.load(SneakyTreeGrowingMod.class, gameDir);
		assertEquals(3, MainConfig.COMMON.treeMealRadius.get());
		assertEquals(List.of("a", "b"), MainConfig.COMMON.customTag.get());
		assertEquals(15, MainConfig.COMMON.treeMealChance.get());
		assertEquals(true, MainConfig.COMMON.cropMealRule.get());
	}
}
