// Minecraft stand-in
package net.minecraft.world.level.block;

public class AnvilBlock extends Block {
    public AnvilBlock(Properties properties) { super(properties); }
}
