// Minecraft stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();
    private final RandomSource random = new RandomSource();
    private final Level level;

    public LivingEntity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public RandomSource m_217043_() { return random; }
    /**
     * Replaces any existing effect of that kind, whereas Minecraft merges the two.
     */
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
}
