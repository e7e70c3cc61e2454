// Minecraft stand-in
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static final String f_256791_ = "Functional Blocks";
    public static final String f_256788_ = "Building Blocks";
}
