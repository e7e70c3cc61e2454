// Minecraft stand-in
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50322_ = new AnvilBlock(null), STONE = new Block(null);
}
