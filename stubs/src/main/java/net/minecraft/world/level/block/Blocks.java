// Stand-in for Minecraft: the blocks.
package net.minecraft.world.level.block;

import java.util.List;

public class Blocks {
	public static final Block f_50016_ = new Block("minecraft:air", 0, List.of());
}
