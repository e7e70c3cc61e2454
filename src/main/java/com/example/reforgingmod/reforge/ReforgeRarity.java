/*
 * Defines the nine reforge rarities, each with a display name, a tooltip colour and the item
 * category it targets. isReforgeable decides whether a stack can take any rarity at all.
 * isApplicable pairs item classes with categories: DiggerItem with TOOL, SwordItem with WEAPON and
 * ArmorItem with ARMOR. addModifiers supplies the attribute changes that ReforgeEventHandler
 * passes into ItemAttributeModifierEvent, and rarities without a case there get their effects from
 * the event handlers instead.
 */
package com.example.reforgingmod.reforge;

import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.ChatFormatting;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

public enum ReforgeRarity {
    HASTEFUL("Hasteful", ChatFormatting.YELLOW, Type.TOOL),
    BOUNTIFUL("Bountiful", ChatFormatting.GOLD, Type.TOOL),
    BLEEDER("Bleeder", ChatFormatting.RED, Type.WEAPON),
    HEALTHIER("Healthier", ChatFormatting.GREEN, Type.ARMOR),
    FORGED("Ironed", ChatFormatting.BLUE, Type.ARMOR),
    LETHAL("Lethal", ChatFormatting.DARK_RED, Type.WEAPON),
    SLUGGISH("Sluggish", ChatFormatting.AQUA, Type.WEAPON),
    DULL("Dull", ChatFormatting.GRAY, Type.WEAPON),
    HEAVY("Heavy", ChatFormatting.DARK_GRAY, Type.ARMOR);

    /**
     * The category that isApplicable compares against the item's class.
     */
    public enum Type { TOOL, WEAPON, ARMOR }

    private final String displayName;
    private final ChatFormatting color;
    private final Type targetType;

    /**
     * Only its high 64 bits are used, because addModifiers replaces the low bits with the slot
     * ordinal.
     */
    public static final UUID REFORGE_MODIFIER_UUID = UUID.fromString("a87f2100-34b1-4f4c-81b2-1b1e84605912");

    ReforgeRarity(String displayName, ChatFormatting color, Type targetType) {
        this.displayName = displayName;
        this.color = color;
        this.targetType = targetType;
    }

    public String getDisplayName() { return displayName; }
    public ChatFormatting getColor() { return color; }
    public Type getTargetType() { return targetType; }

    public static boolean isReforgeable(ItemStack stack) {
        // Empty stacks are rejected first through m_41619_; the remaining check accepts the same
        // three classes that isApplicable recognises.
        if (stack.m_41619_()) return false;
        Item item = stack.m_41720_();
        return item instanceof DiggerItem || item instanceof SwordItem || item instanceof ArmorItem;
    }

    /**
     * Performs no empty-stack check of its own. For example, a SwordItem with LETHAL returns true,
     * while with HEALTHIER it returns false.
     */
    public static boolean isApplicable(ItemStack stack, ReforgeRarity rarity) {
        Item item = stack.m_41720_();
        if (item instanceof DiggerItem && rarity.targetType == Type.TOOL) return true;
        if (item instanceof SwordItem && rarity.targetType == Type.WEAPON) return true;
        if (item instanceof ArmorItem && rarity.targetType == Type.ARMOR) return true;
        return false;
    }

    public void addModifiers(EquipmentSlot slot, BiConsumer<Attribute, AttributeModifier> consumer) {
        // Keeps the shared high bits and takes the low bits from slot.ordinal(), so each slot gets
        // its own id and repeated calls for one slot give the same id.
        UUID id = new UUID(REFORGE_MODIFIER_UUID.getMostSignificantBits(), slot.ordinal());
        switch (this) {
            // ADDITION adds a flat amount, here +2.0 for LETHAL and -2.0 for DULL on the same
            // attribute.
            case LETHAL -> consumer.accept(Attributes.f_22281_, new AttributeModifier(id, "Reforge Damage", 2.0, AttributeModifier.Operation.ADDITION));
            case DULL -> consumer.accept(Attributes.f_22281_, new AttributeModifier(id, "Reforge Damage", -2.0, AttributeModifier.Operation.ADDITION));
            case SLUGGISH -> consumer.accept(Attributes.f_22283_, new AttributeModifier(id, "Reforge Speed", -0.4, AttributeModifier.Operation.ADDITION));
            case HEALTHIER -> consumer.accept(Attributes.f_22276_, new AttributeModifier(id, "Reforge Health", 4.0, AttributeModifier.Operation.ADDITION));
            case FORGED -> consumer.accept(Attributes.f_22284_, new AttributeModifier(id, "Reforge Armor", 2.0, AttributeModifier.Operation.ADDITION));
            // MULTIPLY_BASE scales by the attribute's base value, so -0.1 removes 10% of the base.
            case HEAVY -> consumer.accept(Attributes.f_22279_, new AttributeModifier(id, "Reforge Heavy", -0.1, AttributeModifier.Operation.MULTIPLY_BASE));
            // HASTEFUL, BOUNTIFUL and BLEEDER land here and add nothing, because their effects
            // come from ReforgeEventHandler.
            default -> { }
        }
    }
}
