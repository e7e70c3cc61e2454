// Forge stand-in
package net.minecraftforge.event;

import java.util.List;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;

public record ItemAttributeModifierEvent(ItemStack getItemStack, EquipmentSlot getSlotType, List<String> modifiers) {
    /**
     * Keeps only a text line; Forge stores the modifier itself.
     */
    public void addModifier(Attribute attribute, AttributeModifier modifier) { modifiers.add(attribute.name() + " " + modifier.amount() + " " + modifier.operation()); }
}
