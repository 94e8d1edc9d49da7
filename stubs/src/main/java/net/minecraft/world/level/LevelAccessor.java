// Stand-in for Minecraft: what a world offers.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	BlockState m_8055_(BlockPos pos);

	/**
	 * Takes a particle id here; Minecraft takes particle options.
	 */
	void m_7106_(ResourceLocation particle, double x, double y, double z, double dx, double dy, double dz);

	LevelData m_6106_();
}
