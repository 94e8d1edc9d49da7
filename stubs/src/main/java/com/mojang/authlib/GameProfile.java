// Stand-in for Minecraft's authlib: a player's profile.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id = UUID.randomUUID();

	public UUID getId() {
		return id;
	}
}
