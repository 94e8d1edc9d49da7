// Stand-in for Minecraft: an item.
package net.minecraft.world.item;

public class Item {
}
