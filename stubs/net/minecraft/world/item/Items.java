// Minecraft stand-in
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;

public class Items {
    public static final Map<String, Item> REGISTERED = new LinkedHashMap<>();
    public static final Item f_42616_ = register("emerald", "Emerald", new Item(null));
    public static final Item f_42534_ = register("lapis_lazuli", "Lapis Lazuli", new Item(null));

    static {
        register("stick", "Stick", new Item(null));
        register("diamond_sword", "Diamond Sword", new SwordItem(null));
        register("diamond_pickaxe", "Diamond Pickaxe", new DiggerItem(null));
        register("diamond_chestplate", "Diamond Chestplate", new ArmorItem(EquipmentSlot.CHEST, null));
    }

    /**
     * Also records the English name in the language map; the game reads names from language files.
     */
    private static Item register(String id, String name, Item item) {
        Component.LANG.put("item.minecraft." + id, name);
        REGISTERED.put("minecraft:" + id, item);
        return item;
    }
}
