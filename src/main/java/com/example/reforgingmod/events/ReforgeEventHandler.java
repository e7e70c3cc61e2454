/*
 * Turns the reforge rarity stored on an item stack into gameplay effects by listening to four
 * Forge events. Each handler first resolves the rarity through getRarity, which reads the
 * "ReforgeRarity" entry of the stack's tag, and stops when that yields null. The tooltip and
 * attribute handlers serve every rarity, and the attribute handler leaves the stat values to
 * ReforgeRarity.addModifiers. The hurt and block-break handlers cover BLEEDER, HASTEFUL and
 * BOUNTIFUL, which have no attribute modifiers, by checking the player's m_21205_ stack.
 */
package com.example.reforgingmod.events;

import com.example.reforgingmod.reforge.ReforgeRarity;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "reforgingmod")
public class ReforgeEventHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ReforgeRarity rarity = getRarity(event.getItemStack());
        if (rarity == null) return;

        // Index 1 puts the rarity line directly below the first tooltip line; the display name
        // fills the translation's argument, and the rarity colour plus italics style it.
        event.getToolTip().add(1,
                Component.m_237110_("tooltip.reforgingmod.reforge", rarity.getDisplayName())
                        .m_130944_(rarity.getColor(), ChatFormatting.ITALIC)
        );
    }

    @SubscribeEvent
    public static void onItemAttributes(ItemAttributeModifierEvent event) {
        ReforgeRarity rarity = getRarity(event.getItemStack());
        if (rarity == null) return;

        EquipmentSlot slot = event.getSlotType();
        boolean matchingSlot;
        ItemStack stack = event.getItemStack();

        // Armor contributes only in the slot its item reports through m_40402_, and any other
        // item, tools included, only in MAINHAND; for example, a LETHAL sword queried for the
        // off-hand slot adds nothing.
        if (stack.m_41720_() instanceof ArmorItem armor) {
            matchingSlot = (slot == armor.m_40402_());
        } else {
            matchingSlot = (slot == EquipmentSlot.MAINHAND);
        }

        if (!matchingSlot) return;

        rarity.addModifiers(slot, event::addModifier);
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack mainHand = player.m_21205_();
            // Checked on every hurt event, so each hit from a BLEEDER stack re-applies the effect.
            if (hasRarity(mainHand, ReforgeRarity.BLEEDER)) {
                // Apply bleeding (Wither II for 4 seconds)
                LivingEntity target = event.getEntity();
                target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 80, 1));
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack tool = player.m_21205_();

        if (hasRarity(tool, ReforgeRarity.HASTEFUL)) {
            // Apply haste for a few seconds
            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100, 0, false, false));
        }

        // Independent of the HASTEFUL check, but a stack holds one rarity, so at most one of the
        // two branches runs.
        if (hasRarity(tool, ReforgeRarity.BOUNTIFUL)) {
            // 35% chance for extra loot
            if (player.m_217043_().m_188501_() < 0.35f) {
                ItemStack extra = new ItemStack(Items.f_42534_, 1);
                // One extra item is dropped at the broken block's position, using the player's
                // m_9236_ value.
                Block.m_49840_(player.m_9236_(), event.getPos(), extra);
            }
        }
    }

    /**
     * Compares enum identity, so it is false for stacks with no rarity or an unknown one, because
     * getRarity then returns null.
     */
    private static boolean hasRarity(ItemStack stack, ReforgeRarity rarity) {
        return getRarity(stack) == rarity;
    }

    private static ReforgeRarity getRarity(ItemStack stack) {
        // Returns null when the stack fails m_41782_ or when its m_41783_ result lacks the key.
        if (!stack.m_41782_() || !stack.m_41783_().m_128441_("ReforgeRarity")) return null;
        try {
            // valueOf matches constant names, so the stored value must be "FORGED" rather than its
            // display name "Ironed"; any unknown string is caught and treated as no rarity.
            return ReforgeRarity.valueOf(stack.m_41783_().m_128461_("ReforgeRarity"));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
