// Minecraft stand-in
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Properties properties) { super(properties); maxStackSize = 1; }
}
