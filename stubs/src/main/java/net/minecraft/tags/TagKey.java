// Stand-in for Minecraft: a tag's id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public record TagKey<T>(ResourceLocation location) {
	public boolean m_8110_(T block) {
		return ((Block) block).tags().contains(this);
	}
}
