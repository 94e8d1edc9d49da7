// Stand-in for Forge's mod loading, the step that the host takes once when it loads a mod.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoader {
	@SuppressWarnings("unchecked")
	public static void load(Class<?> modClass, Path gameDir) throws Exception {
		String modId = modClass.getAnnotation(Mod.class).value();
		modClass.getConstructor().newInstance();
		// Keys in the file replace the defaults.
		for (Map.Entry<ModConfig.Type, ForgeConfigSpec> config : ModLoadingContext.get().configs.entrySet()) {
			Path file = gameDir.resolve("config/" + modId + "-" + config.getKey().name().toLowerCase() + ".toml");
			if (Files.exists(file)) {
				Config toml = new TomlParser().parse(Files.readString(file));
				config.getValue().values.forEach((key, value) -> {
					if (toml.contains(key))
						((ForgeConfigSpec.ConfigValue<Object>) value).set(toml.get(key));
				});
			}
		}
		// Subscribers are found among the compiled classes of the mod's package and its subpackages.
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', File.separatorChar)))) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				Class<?> target = Class.forName(name, false, modClass.getClassLoader());
				Mod.EventBusSubscriber subscriber = target.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE)
					MinecraftForge.EVENT_BUS.register(target);
				else if (subscriber != null) // the stand-in has no mod bus: loading the class runs its registrations
					Class.forName(name, true, modClass.getClassLoader());
			}
		}
	}
}
