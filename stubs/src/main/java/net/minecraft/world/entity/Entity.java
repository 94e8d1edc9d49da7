// Stand-in for Minecraft: an entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
	public Level f_19853_;
	public double x, y, z;
	public boolean sneaking;
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(Level level) {
		f_19853_ = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/**
	 * A plain field here; Minecraft reads the entity's shared crouching flag.
	 */
	public boolean m_6144_() {
		return sneaking;
	}

	public boolean m_5833_() {
		return false;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
