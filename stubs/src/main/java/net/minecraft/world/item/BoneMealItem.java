// Stand-in for Minecraft: bone meal moves a block one growth stage up.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
	public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, Player player) {
		return m_40627_(stack, level, pos);
	}

	public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state.stage() >= state.block().topStage())
			return false;
		level.blocks.put(pos, new BlockState(state.block(), state.stage() + 1));
		return true;
	}

	// The stand-in world holds no water, so no water plant grows.
	public static boolean m_40631_(ItemStack stack, Level level, BlockPos pos, Direction face) {
		return false;
	}
}
