// Stand-in for Minecraft: particle types.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final ResourceLocation f_123748_ = new ResourceLocation("minecraft:happy_villager");
}
