// Stand-in for Minecraft: game rules. Each level holds its own values, starting at the defaults.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
	private static final Map<Key<?>, Type<?>> TYPES = new HashMap<>();
	private final Map<Key<?>, Object> values = new HashMap<>();

	/**
	 * Duplicates overwrite here; Minecraft throws on them.
	 */
	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name);
		KEYS.put(name, key);
		TYPES.put(key, type);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T> T m_46170_(Key<T> key) {
		return (T) values.computeIfAbsent(key, k -> TYPES.get(k).create());
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).value;
	}

	public enum Category {
		MISC
	}

	public record Key<T>(String name) {
	}

	public interface Type<T> {
		T create();
	}

	public static class IntegerValue {
		private int value;

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return () -> {
				IntegerValue rule = new IntegerValue();
				rule.value = defaultValue;
				return rule;
			};
		}

		/**
		 * Ignores the server, unlike Minecraft, which also runs the rule's change callback.
		 */
		public void m_151489_(int value, MinecraftServer server) {
			this.value = value;
		}
	}
}
