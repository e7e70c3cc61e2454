// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private Component hoverName;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item other) { return item == other; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public Item m_41720_() { return item; }
    /**
     * The name is kept apart from the tag, so naming leaves m_41782_ false, unlike Minecraft,
     * which writes the name into the tag.
     */
    public void m_41714_(Component name) { hoverName = name; }
    public Component getHoverName() { return hoverName != null ? hoverName : item.m_7626_(this); }
    public String toString() { return count + " " + getHoverName(); }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.m_41784_().putAll(tag);
        copy.hoverName = hoverName;
        return copy;
    }
}
