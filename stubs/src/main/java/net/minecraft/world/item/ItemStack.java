// Stand-in for Minecraft: a stack of items.
package net.minecraft.world.item;

public record ItemStack(Item item) {
}
