// Stand-in for Minecraft: a player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	/**
	 * Random here; Minecraft takes the profile as a constructor argument.
	 */
	private final GameProfile profile = new GameProfile();

	public Player(Level level) {
		super(level);
	}

	public GameProfile m_36316_() {
		return profile;
	}
}
