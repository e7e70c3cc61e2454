// Minecraft stand-in
package net.minecraft.world.item;

public class DiggerItem extends Item {
    public DiggerItem(Properties properties) { super(properties); maxStackSize = 1; }
}
