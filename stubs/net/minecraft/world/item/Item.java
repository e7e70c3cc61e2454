// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public int maxStackSize = 64;

    /**
     * Ignores the properties; the stack size starts at 64 and is set directly on the field.
     */
    public Item(Properties properties) {}

    public Component m_7626_(ItemStack stack) {
        String id = ForgeRegistries.ITEMS.entrySet().stream().filter(entry -> entry.getValue() == this).findFirst().orElseThrow().getKey();
        return Component.m_237115_((this instanceof BlockItem ? "block." : "item.") + id.replace(':', '.'));
    }

    public static class Properties {}
}
