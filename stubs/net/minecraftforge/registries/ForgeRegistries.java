// Forge stand-in
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Map<String, Block> BLOCKS = new LinkedHashMap<>();
    public static final Map<String, Item> ITEMS = Items.REGISTERED;
    public static final Map<String, MenuType<?>> MENU_TYPES = new LinkedHashMap<>();
}
