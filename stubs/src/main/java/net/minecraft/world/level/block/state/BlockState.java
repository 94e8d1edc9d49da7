// Stand-in for Minecraft: a block at a growth stage.
package net.minecraft.world.level.block.state;

import java.util.stream.Stream;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block, int stage) {
	public Block m_60734_() {
		return block;
	}

	public Stream<TagKey<Block>> m_204343_() {
		return block.tags().stream();
	}
}
