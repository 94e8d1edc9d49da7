// Stand-in for Minecraft: block tags. A block belongs to the tags that it lists.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_13073_ = new TagKey<>(new ResourceLocation("minecraft:crops"));
	public static final TagKey<Block> f_13104_ = new TagKey<>(new ResourceLocation("minecraft:saplings"));

	public static BlockTags m_13115_() {
		return new BlockTags();
	}

	public TagKey<Block> m_7689_(ResourceLocation id) {
		return new TagKey<>(id);
	}
}
