// Stand-in for Minecraft: a player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

	/**
	 * Needs no server or profile here, unlike Minecraft.
	 */
	public ServerPlayer(Level level) {
		super(level);
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}
}
