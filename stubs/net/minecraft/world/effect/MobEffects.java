// Minecraft stand-in
package net.minecraft.world.effect;

/**
 * These are plain strings here, not MobEffect objects as in Minecraft.
 */
public class MobEffects {
    public static final String f_19615_ = "Wither";
    public static final String f_19598_ = "Haste";
}
