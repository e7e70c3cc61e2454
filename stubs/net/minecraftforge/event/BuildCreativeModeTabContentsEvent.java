// Forge stand-in
package net.minecraftforge.event;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.item.*;

public record BuildCreativeModeTabContentsEvent(String getTabKey, List<ItemStack> items) {
    public void accept(Supplier<? extends Item> item) { items.add(new ItemStack(item.get(), 1)); }
}
