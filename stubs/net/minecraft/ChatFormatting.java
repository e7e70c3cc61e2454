// Minecraft stand-in
package net.minecraft;

public enum ChatFormatting { YELLOW, GOLD, RED, GREEN, BLUE, DARK_RED, AQUA, GRAY, DARK_GRAY, ITALIC }
