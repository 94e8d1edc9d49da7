/*
 * On the end phase of each player tick, keeps the two tree-meal game rules in range. Then, for a
 * non-spectator player who sneaks, it rolls against the chance rule and, on success, bone-meals
 * every sapling or tagged block in a cube sized by the effect rule. A persistent "isSneaked" flag
 * carries across ticks so that one sneak triggers at most once.
 */
package net.galdario.sneakytreegrowing.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.galdario.sneakytreegrowing.init.SneakyTreeGrowingModGameRules;

@Mod.EventBusSubscriber
public class TreemealerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END makes the procedure run once per player per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity.f_19853_, entity);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double value_neg = 0;
		double value_pos = 0;
		double value_raw = 0;
		double chance_raw = 0;
		double chance = 0;
		// An effect below 1 would make the scan loops run zero times, so the stored rule is given
		// 2; this is only done when world is a Level.
		if (world.m_6106_().m_5470_().m_46215_(SneakyTreeGrowingModGameRules.TREEMEALEFFECT) < 1
				&& world instanceof Level level) {
			((GameRules.IntegerValue) level.m_46469_().m_46170_(SneakyTreeGrowingModGameRules.TREEMEALEFFECT))
					.m_151489_(2, level.m_142572_());
		}
		// Chance is kept at most 100 percent; a negative value is left alone and then never passes
		// the roll.
		if (world.m_6106_().m_5470_().m_46215_(SneakyTreeGrowingModGameRules.TREEMEALCHANCE) > 100
				&& world instanceof Level level) {
			((GameRules.IntegerValue) level.m_46469_().m_46170_(SneakyTreeGrowingModGameRules.TREEMEALCHANCE))
					.m_151489_(100, level.m_142572_());
		}
		value_raw = world.m_6106_().m_5470_().m_46215_(SneakyTreeGrowingModGameRules.TREEMEALEFFECT);
		chance_raw = world.m_6106_().m_5470_().m_46215_(SneakyTreeGrowingModGameRules.TREEMEALCHANCE);
		// Percent to probability, e.g. 15 becomes 0.15, compared against Math.random() in [0, 1).
		chance = chance_raw / 100;
		// the scanned cube starts half its size below the player on each axis
		value_pos = value_raw;
		// Example: effect 6 gives offsets -3 to 2 on each axis (216 blocks); effect 5 gives -2.5
		// to 1.5, floored after adding to the player position.
		value_neg = value_raw / -2;
		// Spectators skip everything, including the flag reset. On the client the game mode comes
		// from the connection's player info, and missing info counts as not spectator.
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				return false;
			}
		}.checkGamemode(entity)) {
			if (entity.m_6144_()) {
				// "isSneaked" makes one sneak press trigger at most once until the player stands up again
				if (Math.random() < chance && (entity.getPersistentData().m_128459_("isSneaked")) == 0) {
					entity.getPersistentData().m_128347_("isSneaked", 1);
					sx = value_neg;
					for (int index0 = 0; index0 < (int) (value_pos); index0++) {
						sy = value_neg;
						for (int index1 = 0; index1 < (int) (value_pos); index1++) {
							sz = value_neg;
							for (int index2 = 0; index2 < (int) (value_pos); index2++) {
								// A block matches if it is in either the vanilla saplings tag or
								// the forge tag.
								if (BlockTags.m_13115_().m_7689_(new ResourceLocation("minecraft:saplings"))
										.m_8110_(world.m_8055_(new BlockPos((int) Math.floor(entity.m_20185_() + sx),
												(int) Math.floor(entity.m_20186_() + sy), (int) Math.floor(entity.m_20189_() + sz)))
												.m_60734_())
										|| BlockTags.m_13115_().m_7689_(new ResourceLocation("forge:sneakytreegrowingallowed"))
												.m_8110_(world.m_8055_(new BlockPos((int) Math.floor(entity.m_20185_() + sx),
														(int) Math.floor(entity.m_20186_() + sy), (int) Math.floor(entity.m_20189_() + sz))).m_60734_())) {
									if (world instanceof Level level) {
										// Fresh stacks mean the player's items are never used up;
										// the second call only runs if the first returns false,
										// and level event 2005 fires server-side only on success.
										if ((BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), level,
												new BlockPos((int) Math.floor(entity.m_20185_() + sx), (int) Math.floor(entity.m_20186_() + sy), (int) Math.floor(entity.m_20189_() + sz)))
												|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), level,
														new BlockPos((int) Math.floor(entity.m_20185_() + sx), (int) Math.floor(entity.m_20186_() + sy), (int) Math.floor(entity.m_20189_() + sz)),
														null)) && !level.m_5776_())
											level.m_46796_(2005,
													new BlockPos((int) Math.floor(entity.m_20185_() + sx), (int) Math.floor(entity.m_20186_() + sy), (int) Math.floor(entity.m_20189_() + sz)),
													0);
									}
									// Particles are sent for every matching block, whether or not
									// growth succeeded.
									for (int index3 = 0; index3 < 3; index3++) {
										world.m_7106_(ParticleTypes.f_123748_, entity.m_20185_() + sx, entity.m_20186_() + sy, entity.m_20189_() + sz, 0, 1, 0);
									}
								}
								sz = sz + 1;
							}
							sy = sy + 1;
						}
						sx = sx + 1;
					}
				}
			} else {
				// Releasing sneak clears the flag, arming the next trigger.
				entity.getPersistentData().m_128347_("isSneaked", 0);
			}
		}
	}
}
