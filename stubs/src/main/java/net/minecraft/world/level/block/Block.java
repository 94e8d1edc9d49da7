// Stand-in for Minecraft: a block, with its tags and its top growth stage.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.tags.TagKey;

public record Block(String id, int topStage, List<TagKey<Block>> tags) {
}
