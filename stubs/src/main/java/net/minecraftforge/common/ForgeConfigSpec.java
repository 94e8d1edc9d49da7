// Stand-in for Forge: a config's keys, each with its default, set from the config file when loaded.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeConfigSpec {
	public final Map<String, ConfigValue<?>> values;

	private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
		this.values = values;
	}

	public static class Builder {
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>();
			value.set(defaultValue);
			values.put(path, value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private T value;

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
