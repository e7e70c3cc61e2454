// Minecraft stand-in
package net.minecraft.world.effect;

public record MobEffectInstance(String effect, int duration, int amplifier) {
    /**
     * Drops ambient and visible, which the game keeps.
     */
    public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); }
}
