package net.galdario.sneakytreegrowing;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

// The host's part: loads the mod with the working directory as the game directory, sets the game rules
// given as name=value, and has one player sneak and stand up twenty times in a small scene.
public class Example {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		ModLoader.load(SneakyTreeGrowingMod.class, Path.of(""));
		Level level = new Level(false);
		for (String arg : args) {
			String[] rule = arg.split("=");
			// Each argument splits at '=' into a name and an integer; one without '=' or with a
			// non-integer value throws.
			level.m_46469_().m_46170_((GameRules.Key<GameRules.IntegerValue>) GameRules.KEYS.get(rule[0])).m_151489_(Integer.parseInt(rule[1]), level.m_142572_());
		}
		Block sapling = new Block("minecraft:oak_sapling", 1, List.of(BlockTags.f_13104_));
		// A LinkedHashMap prints the blocks in the order they are placed here.
		Map<BlockPos, BlockState> scene = new LinkedHashMap<>();
		// All but (110, 64, 100) lie within six blocks of the player's block (100, 64, 100) on
		// every axis, the config's default radius.
		scene.put(new BlockPos(101, 64, 101), new BlockState(sapling, 0));
		scene.put(new BlockPos(98, 63, 100), new BlockState(sapling, 0));
		scene.put(new BlockPos(110, 64, 100), new BlockState(sapling, 0));
		scene.put(new BlockPos(100, 64, 102), new BlockState(new Block("minecraft:wheat", 7, List.of(BlockTags.f_13073_)), 0));
		scene.put(new BlockPos(99, 64, 99), new BlockState(new Block("minecraft:cocoa", 2, List.of(new TagKey<>(new ResourceLocation("minecraft:bee_growables")))), 0));
		scene.put(new BlockPos(102, 65, 100), new BlockState(new Block("minecraft:sweet_berry_bush", 3, List.of(new TagKey<>(new ResourceLocation("forge:sneakytreegrowingallowed")))), 0));
		scene.put(new BlockPos(100, 63, 100), new BlockState(new Block("minecraft:stone", 0, List.of()), 0));
		// The scene keeps the starting states while growth replaces entries in level.blocks, so
		// the printout shows each stage before and after.
		level.blocks.putAll(scene);
		ServerPlayer player = new ServerPlayer(level);
		player.x = 100.5;
		player.y = 64;
		player.z = 100.5;
		// Even i crouches and odd i stands, so forty ticks make twenty separate crouches.
		for (int i = 0; i < 40; i++) {
			player.sneaking = i % 2 == 0;
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		scene.forEach((pos, state) -> System.out.println(state.block().id() + " at " + pos + ": stage " + state.stage() + " -> " + level.m_8055_(pos).stage()));
		// 2005 is the event the tests expect once for each block that grew.
		System.out.println("bone-meal level events: " + level.levelEvents.stream().filter(event -> event.get(0).equals(2005)).count());
		System.out.println("particles: " + level.particles.size());
		GameRules.KEYS.forEach((name, key) -> System.out.println(name + " = " + level.m_46469_().m_46215_((GameRules.Key<GameRules.IntegerValue>) key)));
	}
}
