// Stand-in for Minecraft: an entry of the client's player list.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameType gameType;

	public PlayerInfo(GameType gameType) {
		this.gameType = gameType;
	}

	public GameType m_105325_() {
		return gameType;
	}
}
