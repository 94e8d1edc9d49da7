// Stand-in for Minecraft: a world that keeps its placed blocks, level events and particles.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor, LevelData {
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<List<Object>> levelEvents = new ArrayList<>();
	public final List<List<Object>> particles = new ArrayList<>();
	private final boolean clientSide;
	private final GameRules gameRules = new GameRules();
	private final MinecraftServer server = new MinecraftServer();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, new BlockState(Blocks.f_50016_, 0));
	}

	/**
	 * Records on both sides; Minecraft's server-side call shows nothing.
	 */
	public void m_7106_(ResourceLocation particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(List.of(particle, x, y, z, dx, dy, dz));
	}

	public LevelData m_6106_() {
		return this;
	}

	public GameRules m_5470_() {
		return gameRules;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	/**
	 * Non-null even client-side; Minecraft's client level returns null.
	 */
	public MinecraftServer m_142572_() {
		return server;
	}

	public void m_46796_(int event, BlockPos pos, int data) {
		levelEvents.add(List.of(event, pos, data));
	}
}
