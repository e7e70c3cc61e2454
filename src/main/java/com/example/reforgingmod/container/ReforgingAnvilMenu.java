/*
 * Runs a reforging screen. An item, emeralds and lapis sit in a three-slot input container, and a
 * roll button handled on the server checks the costs, copies one of the item, gives it a random
 * applicable rarity and a new name, and puts it in a separate one-slot result container. Any
 * change to the inputs empties the result, and taking the result uses up one input item. Closing
 * the screen moves the result to the player first, then hands back the inputs. Shift-clicks send
 * player items to whichever input slot accepts them.
 */
package com.example.reforgingmod.container;

import com.example.reforgingmod.ReforgingMod;
import com.example.reforgingmod.reforge.ReforgeRarity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ReforgingAnvilMenu extends AbstractContainerMenu {
    public static final int ROLL_BUTTON_ID = 0;

    public static final int XP_LEVEL_COST = 15;
    public static final int EMERALD_COST = 5;
    public static final int LAPIS_COST = 20;

    private final Container resultSlot = new SimpleContainer(1);
    /**
     * Changing any input empties the result and pushes the update, so a rolled result never
     * outlives a swap of the item or materials.
     */
    private final Container inputSlots = new SimpleContainer(3) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            ReforgingAnvilMenu.this.resultSlot.m_6836_(0, ItemStack.f_41583_);
            ReforgingAnvilMenu.this.m_38946_();
        }
    };
    private final ContainerLevelAccess access;

    /**
     * This constructor uses the empty access, which has no level or position, so the close-time
     * hand-back below has nothing to run against.
     */
    public ReforgingAnvilMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, ContainerLevelAccess.f_39287_);
    }

    public ReforgingAnvilMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) {
        super(ReforgingMod.REFORGING_ANVIL_MENU.get(), containerId);
        this.access = access;

        // Slot 0: Reforgeable item
        this.m_38897_(new Slot(this.inputSlots, 0, 20, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return ReforgeRarity.isReforgeable(stack);
            }
        });

        // Slot 1: Emerald
        this.m_38897_(new Slot(this.inputSlots, 1, 54, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42616_);
            }
        });

        // Slot 2: Lapis Lazuli
        this.m_38897_(new Slot(this.inputSlots, 2, 88, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42534_);
            }
        });

        // Slot 3: Result
        this.m_38897_(new Slot(this.resultSlot, 0, 140, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // The source item is only used up when the result is taken. Rolling itself spends
                // only emeralds, lapis and levels.
                ReforgingAnvilMenu.this.inputSlots.m_8020_(0).m_41774_(1);
                super.m_142406_(player, stack);
            }
        });

        // Player inventory
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 are the three main rows. The hotbar, indices 0 to 8,
                // is added below them.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // Player hotbar
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean m_6366_(Player player, int buttonId) {
        // Only the roll button is handled. The client answers true without acting, so the rolling
        // and spending happen on the server.
        if (buttonId != ROLL_BUTTON_ID) return false;
        if (player.m_9236_().m_5776_()) return true;
        performReforge(player);
        return true;
    }

    public boolean canReforge(Player player) {
        ItemStack itemToReforge = this.inputSlots.m_8020_(0);
        ItemStack emerald = this.inputSlots.m_8020_(1);
        ItemStack lapis = this.inputSlots.m_8020_(2);
        // Each material must be the right item in at least the cost count, so 4 emeralds fails
        // against a cost of 5. The level check also applies to creative players, even though they
        // spend no levels.
        return ReforgeRarity.isReforgeable(itemToReforge)
                && emerald.m_150930_(Items.f_42616_) && emerald.m_41613_() >= EMERALD_COST
                && lapis.m_150930_(Items.f_42534_) && lapis.m_41613_() >= LAPIS_COST
                && player.f_36078_ >= XP_LEVEL_COST;
    }

    public void performReforge(Player player) {
        if (!canReforge(player)) {
            player.m_5661_(Component.m_237115_("gui.reforgingmod.roll_requirements"), true);
            return;
        }

        ItemStack itemToReforge = this.inputSlots.m_8020_(0);
        // The copy is set to count 1, so a stacked input still gives a single result, while the
        // input stays in slot 0.
        ItemStack resultStack = itemToReforge.m_41777_();
        resultStack.m_41764_(1);

        // Collect all rarities applicable to this item
        List<ReforgeRarity> validRarities = new ArrayList<>();
        for (ReforgeRarity r : ReforgeRarity.values()) {
            if (ReforgeRarity.isApplicable(resultStack, r)) {
                validRarities.add(r);
            }
        }

        if (validRarities.isEmpty()) {
            player.m_5661_(Component.m_237115_("gui.reforgingmod.invalid_item"), true);
            return;
        }

        // The pick is uniform over the applicable rarities: with 3 valid entries, the random index
        // is 0, 1 or 2.
        ReforgeRarity chosen = validRarities.get(player.m_217043_().m_188503_(validRarities.size()));

        CompoundTag tag = resultStack.m_41784_();
        // Clears any attribute modifiers stored in the copy's tag before the chosen rarity name is
        // saved under "ReforgeRarity".
        tag.m_128473_("AttributeModifiers");
        tag.m_128359_("ReforgeRarity", chosen.name());

        // Build name: rarity display name followed by the item's name
        String originalName = itemToReforge.m_41720_().m_7626_(itemToReforge).getString();
        // The custom name is the rarity's display name, a space, then the item's name, all styled
        // in the rarity's color.
        Component customColoredName = Component.m_237113_(
                chosen.getDisplayName() + " " + originalName
        ).m_130940_(chosen.getColor());
        resultStack.m_41714_(customColoredName);

        this.inputSlots.m_8020_(1).m_41774_(EMERALD_COST);
        this.inputSlots.m_8020_(2).m_41774_(LAPIS_COST);

        // Creative players keep their levels.
        if (!player.m_150110_().f_35937_) {
            player.m_6749_(-XP_LEVEL_COST);
        }

        // The result is placed last, after all the costs have been taken.
        this.resultSlot.m_6836_(0, resultStack);
        this.m_38946_();
    }

    @Override
    public boolean m_6875_(Player player) {
        // Closes the menu once the player is no longer at this anvil block.
        return m_38889_(this.access, player, ReforgingMod.REFORGING_ANVIL.get());
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack remaining = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            remaining = stack.m_41777_();
            if (index == 3) {
                // The result goes into player slots 4 to 39 starting from the end, so the hotbar
                // is filled first. The take logic then runs, so the input item is used up as on a
                // normal pickup.
                if (!this.m_38903_(stack, 4, 40, true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_142406_(player, stack);
            } else if (index >= 4) {
                // Player items move only to the input slot that accepts them, and anything else
                // stays put.
                if (!this.moveToMatchingInput(stack)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(stack, 4, 40, false)) {
                return ItemStack.f_41583_;
            }

            // A fully moved stack leaves the slot empty. Otherwise the slot is marked changed so
            // the smaller count is synced.
            if (stack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        // Returns a copy of the stack as it was before the move, or empty when nothing could move.
        return remaining;
    }

    private boolean moveToMatchingInput(ItemStack stack) {
        if (ReforgeRarity.isReforgeable(stack)) {
            // The end index is exclusive, so each range covers exactly one input slot.
            return this.m_38903_(stack, 0, 1, false);
        } else if (stack.m_150930_(Items.f_42616_)) {
            return this.m_38903_(stack, 1, 2, false);
        } else if (stack.m_150930_(Items.f_42534_)) {
            return this.m_38903_(stack, 2, 3, false);
        }
        return false;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Moving the result first delivers a finished roll and uses up its input item before the
        // remaining inputs are handed back.
        this.m_7648_(player, 3);
        // This only runs where the access holds a level, and it returns the input items to the
        // player.
        this.access.m_39292_((level, pos) -> this.m_150411_(player, this.inputSlots));
    }
}
