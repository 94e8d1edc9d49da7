/*
 * Works like Cropmealer, except that a block must carry a tag whose text contains one of the
 * strings in MainConfig's customTag list. Each string gets its own pass and its own roll. Because
 * the passes share the "isSneaked" flag, the first string whose roll succeeds sets it, and the
 * remaining strings skip their sweep, so at most one sweep runs per sneak. An empty list does
 * nothing at all, not even clearing the flag.
 */
package net.galdario.sneakytreegrowing.functions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.galdario.sneakytreegrowing.config.MainConfig;

public class CustomtagMealer {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double offsetX;
        double radius = 0;
        double chance = 0;
        // A radius below 1 falls back to 2, and the chance below is capped at 50 percent, so a
        // setting of 70 becomes 50.
        if ((MainConfig.COMMON.customTagMealRadius.get()) < 1) {
            radius = 2;
        } else {
            radius = (MainConfig.COMMON.customTagMealRadius.get());
        };
        if ((MainConfig.COMMON.customTagMealChance.get()) > 50) {
            chance = 50;
        } else {
            chance = (MainConfig.COMMON.customTagMealChance.get());
        };
        {
            // When m_6144_ is false, every iteration writes 0 to the flag, which has the same
            // effect as a single write.
            for (String tag : MainConfig.COMMON.customTag.get()) {
                if (entity.m_6144_()) {
                    // "isSneaked" makes one sneak press trigger only once
                    if (((Math.random() < (chance / 100))) && (entity.getPersistentData().m_128459_("isSneaked") == 0)) {
                        entity.getPersistentData().m_128347_("isSneaked", 1);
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
                                        // The match is a substring test on the text of the block's
                                        // whole tag list, so a configured string also matches any
                                        // tag whose name contains it. applyBonemeal is called only
                                        // after this test passes.
                                        if ((world.m_8055_(_bp).m_60734_() != Blocks.f_50016_) && world instanceof Level _level && ((world.m_8055_(_bp).m_204343_().toList().toString().contains(tag)) && BoneMealItem.applyBonemeal(new ItemStack(Items.f_42499_), _level, _bp,
                                                null) && !_level.m_5776_())) {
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
    }
}
