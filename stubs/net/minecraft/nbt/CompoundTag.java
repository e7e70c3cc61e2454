// Minecraft stand-in
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Stores strings only; the game stores typed tags.
 */
public class CompoundTag extends HashMap<String, String> {
    public void m_128473_(String key) { remove(key); }
    public void m_128359_(String key, String value) { put(key, value); }
    public boolean m_128441_(String key) { return containsKey(key); }
    public String m_128461_(String key) { return getOrDefault(key, ""); }
}
