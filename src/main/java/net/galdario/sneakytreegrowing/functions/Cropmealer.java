/*
 * Applies bone meal to blocks in the f_13073_ tag within a cube around the entity, at most once
 * per sneak, after a random roll on each call. Radius and chance are read from MainConfig and
 * clamped first. A passing roll sets the persistent "isSneaked" flag, which blocks further
 * triggers until a call finds m_6144_ false and clears it. CustomtagMealer and Treemealer use the
 * same flag key.
 */
package net.galdario.sneakytreegrowing.functions;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.galdario.sneakytreegrowing.config.MainConfig;

public class Cropmealer {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double offsetX;
        double radius;
        double chance;
        // A configured radius below 1 falls back to 2; larger values pass through unchanged, so 5
        // stays 5.
        if ((MainConfig.COMMON.cropMealRadius.get()) < 1) {
            radius = 2;
        } else {
            radius = (MainConfig.COMMON.cropMealRadius.get());
        };
        // Chance is a percentage capped at 50, so a setting of 80 still gives at most a 50% roll
        // per call.
        if ((MainConfig.COMMON.cropMealChance.get()) > 50) {
            chance = 50;
        } else {
            chance = (MainConfig.COMMON.cropMealChance.get());
        };
        // A failed roll leaves the flag at 0, so the roll repeats on every later call while
        // m_6144_ stays true.
        if (entity.m_6144_()) {
            // "isSneaked" makes one sneak press trigger only once
            if (((Math.random() < (chance / 100))) && (entity.getPersistentData().m_128459_("isSneaked") == 0)) {
                entity.getPersistentData().m_128347_("isSneaked", 1);
                // Offsets start at -radius/2 and step by 1 for (int)radius positions per axis.
                // With the default radius of 2 the offsets are -1 and 0, so flooring picks the
                // entity's coordinate and the one below it on each axis, 8 blocks in all.
                offsetX = (radius / (-1) / 2);
                for (int index0 = 0; index0 < (int) (radius); index0++) {
                    double offsetY = radius;
                    offsetY = offsetY / (-1);
                    offsetY = offsetY / 2;
                    for (int index1 = 0; index1 < (int) (radius); index1++) {
                        double offsetZ = radius;
                        offsetZ = offsetZ / (-1);
                        offsetZ = offsetZ / 2;
                        for (int index2 = 0; index2 < (int) (radius); index2++) {
                            {
                                BlockPos _bp = new BlockPos((int) Math.floor(entity.m_20185_() + offsetX), (int) Math.floor(entity.m_20186_() + offsetY), (int) Math.floor(entity.m_20189_() + offsetZ));
                                // Short-circuiting means applyBonemeal runs only on blocks that
                                // are not f_50016_, carry the tag and sit in a Level. It uses a
                                // fresh stack and no player, so none of the entity's own items are
                                // used. m_46796_ fires only when applyBonemeal returns true and
                                // m_5776_() is false.
                                if ((world.m_8055_(_bp).m_60734_() != Blocks.f_50016_) && world instanceof Level _level && ((world.m_8055_(_bp).m_204343_().toList().contains(BlockTags.f_13073_)) && BoneMealItem.applyBonemeal(new ItemStack(Items.f_42499_), _level, _bp, null) && !_level.m_5776_())) {
                                    _level.m_46796_(2005, _bp, 0);
                                }
                            }
                            offsetZ = offsetZ + 1;
                        }
                        offsetY = offsetY + 1;
                    }
                    offsetX = offsetX + 1;
                }
            }
        } else {
            entity.getPersistentData().m_128347_("isSneaked", 0);
        }
    }
}
