package net.galdario.sneakytreegrowing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.galdario.sneakytreegrowing.config.MainConfig;
import net.galdario.sneakytreegrowing.init.SneakyTreeGrowingModGameRules;

public class SneakGrowthTest {
	/**
	 * STONE has top stage 9 so that, when it stays at 0, the cause is its missing tags and not
	 * full growth.
	 */
	static final Block SAPLING = new Block("minecraft:oak_sapling", 9, List.of(BlockTags.f_13104_));
	static final Block WHEAT = new Block("minecraft:wheat", 7, List.of(BlockTags.f_13073_));
	static final Block STONE = new Block("minecraft:stone", 9, List.of());
	/**
	 * Against the player's block (100, 64, 100): INSIDE is one step off on x and z, OUTSIDE ten on
	 * x, UNTAGGED directly above.
	 */
	static final BlockPos INSIDE = new BlockPos(101, 64, 101), OUTSIDE = new BlockPos(110, 64, 100), UNTAGGED = new BlockPos(100, 65, 100);
	Level level = new Level(false);
	ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void loadMod(@TempDir Path gameDir) throws Exception {
		ModLoader.load(SneakyTreeGrowingMod.class, gameDir);
	}

	@BeforeEach
	void oneJobAtATime() {
		player.x = 100.5;
		player.y = 64;
		player.z = 100.5;
		// Zeroing the tree chance in rule and config and turning crops and custom tags off leaves
		// no growth source; the other chances, the tag list and the radii are not reset.
		rule(level, SneakyTreeGrowingModGameRules.TREEMEALCHANCE, 0);
		MainConfig.COMMON.treeMealChance.set(0);
		MainConfig.COMMON.cropMealRule.set(false);
		MainConfig.COMMON.enableCustomTag.set(false);
	}

	/**
	 * Each level holds its own rule values, so a rule set on one level does not reach another.
	 */
	static void rule(Level level, GameRules.Key<GameRules.IntegerValue> key, int value) {
		level.m_46469_().m_46170_(key).m_151489_(value, level.m_142572_());
	}

	static void tick(Player player, boolean sneaking) throws Exception {
		player.sneaking = sneaking;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	int stage(BlockPos pos) {
		return level.m_8055_(pos).stage();
	}

	// Sneaks long enough for a roll capped at 50 to pass (2^-200 that none does); the held sneak grows the cube's tagged blocks once.
	void growsInCubeOnly(Block tagged) throws Exception {
		level.blocks.put(INSIDE, new BlockState(tagged, 0));
		level.blocks.put(OUTSIDE, new BlockState(tagged, 0));
		level.blocks.put(UNTAGGED, new BlockState(STONE, 0));
		for (int i = 0; i < 200; i++)
			tick(player, true);
		assertEquals(List.of(1, 0, 0), List.of(stage(INSIDE), stage(OUTSIDE), stage(UNTAGGED)));
		// A single 2005 event with data 0, at INSIDE only, shows the growth happened once and only
		// there.
		assertEquals(List.of(List.of(2005, INSIDE, 0)), level.levelEvents);
	}

	@Test
	void saplingsGrowByConfig() throws Exception {
		MainConfig.COMMON.treeMealChance.set(100);
		growsInCubeOnly(SAPLING);
	}

	@Test
	void cropsGrowWhileCropMealRuleIsOn() throws Exception {
		MainConfig.COMMON.cropMealRule.set(true);
		MainConfig.COMMON.cropMealChance.set(100);
		growsInCubeOnly(WHEAT);
	}

	@Test
	void blocksOfConfiguredTagsGrowWhileEnabled() throws Exception {
		MainConfig.COMMON.enableCustomTag.set(true);
		MainConfig.COMMON.customTagMealChance.set(100);
		// The list holds a path with no namespace while the block's tag is
		// minecraft:bee_growables; the test expects the two to match.
		MainConfig.COMMON.customTag.set(new ArrayList<>(List.of("bee_growables")));
		growsInCubeOnly(new Block("minecraft:cocoa", 2, List.of(new TagKey<>(new ResourceLocation("minecraft:bee_growables")))));
	}

	@Test
	void saplingsGrowByGameRules() throws Exception {
		rule(level, SneakyTreeGrowingModGameRules.TREEMEALCHANCE, 100);
		growsInCubeOnly(SAPLING);
	}

	@Test
	void allowedTagGrowsWithParticlesForEachQualifyingBlockAndEventsOnlyWhereItGrew() throws Exception {
		rule(level, SneakyTreeGrowingModGameRules.TREEMEALCHANCE, 100);
		BlockPos allowed = new BlockPos(99, 63, 99);
		level.blocks.put(allowed, new BlockState(new Block("minecraft:sweet_berry_bush", 9, List.of(new TagKey<>(new ResourceLocation("forge:sneakytreegrowingallowed")))), 0));
		// The sapling is already at its top stage 9, where bone meal returns false, so it should
		// count for particles but raise no level event.
		level.blocks.put(INSIDE, new BlockState(SAPLING, 9));
		tick(player, true);
		assertEquals(1, stage(allowed));
		assertEquals(List.of(List.of(2005, allowed, 0)), level.levelEvents);
		assertEquals(6, level.particles.size());
	}

	@Test
	void sneakTriggersOnceUntilThePlayerStandsUp() throws Exception {
		MainConfig.COMMON.treeMealChance.set(100);
		level.blocks.put(INSIDE, new BlockState(SAPLING, 0));
		tick(player, true);
		tick(player, true);
		assertEquals(1, stage(INSIDE));
		tick(player, false);
		tick(player, true);
		assertEquals(2, stage(INSIDE));
	}

	@Test
	void spectatorsNeverTriggerGrowth() throws Exception {
		MainConfig.COMMON.treeMealChance.set(100);
		rule(level, SneakyTreeGrowingModGameRules.TREEMEALCHANCE, 100);
		level.blocks.put(INSIDE, new BlockState(SAPLING, 0));
		// A ServerPlayer is a spectator when its game mode says so, read here from f_8941_.
		player.f_8941_.gameType = GameType.SPECTATOR;
		tick(player, true);
		assertEquals(0, stage(INSIDE));
		Level clientLevel = new Level(true);
		Player clientPlayer = new Player(clientLevel);
		Minecraft.m_91087_().m_91403_().players.put(clientPlayer.m_36316_().getId(), new PlayerInfo(GameType.SPECTATOR));
		rule(clientLevel, SneakyTreeGrowingModGameRules.TREEMEALCHANCE, 100);
		clientLevel.blocks.put(INSIDE, new BlockState(SAPLING, 0));
		tick(clientPlayer, true);
		assertEquals(List.of(), clientLevel.particles);
		assertEquals(List.of(), level.particles);
	}

	@Test
	void outOfRangeGameRulesAreWrittenBack() throws Exception {
		rule(level, SneakyTreeGrowingModGameRules.TREEMEALEFFECT, 0);
		rule(level, SneakyTreeGrowingModGameRules.TREEMEALCHANCE, 150);
		// One standing tick must already write back 2 for the effect rule and 100 for the chance.
		tick(player, false);
		assertEquals(2, level.m_46469_().m_46215_(SneakyTreeGrowingModGameRules.TREEMEALEFFECT));
		assertEquals(100, level.m_46469_().m_46215_(SneakyTreeGrowingModGameRules.TREEMEALCHANCE));
	}

	@Test
	void cropChanceIsNotTheRadius() throws Exception {
		MainConfig.COMMON.cropMealRule.set(true);
		MainConfig.COMMON.cropMealChance.set(0);
		MainConfig.COMMON.cropMealRadius.set(6);
		level.blocks.put(INSIDE, new BlockState(WHEAT, 0));
		for (int i = 0; i < 200; i++)
			tick(player, true);
		assertEquals(0, stage(INSIDE));
	}
}
