// Minecraft stand-in
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.ChatFormatting;

public record Component(String text, Object[] args, List<ChatFormatting> style) {
    public static final Map<String, String> LANG = new HashMap<>();

    public static Component m_237115_(String key) { return m_237110_(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args, new ArrayList<>()); }
    public static Component m_237113_(String text) { return new Component(text, null, new ArrayList<>()); }
    public Component m_130940_(ChatFormatting format) { return m_130944_(format); }
    public Component m_130944_(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }
    public String toString() { return getString() + (style.isEmpty() ? "" : " " + style); }

    public String getString() {
        return args == null ? text : String.format(LANG.getOrDefault(text, text), Stream.of(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
    }
}
