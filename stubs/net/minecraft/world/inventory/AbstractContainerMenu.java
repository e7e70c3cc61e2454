// Minecraft stand-in
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final MenuType<?> menuType;
    public final int f_38840_;
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; f_38840_ = containerId; }

    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    public boolean m_6366_(Player player, int buttonId) { return false; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    public void m_6877_(Player player) {}

    /**
     * Copies every slot straight into the client-side menu, whereas Minecraft sends only changed
     * slots through packets.
     */
    public void m_38946_() { for (int i = 0; remote != null && i < f_38839_.size(); i++) remote.f_38839_.get(i).m_269060_(f_38839_.get(i).m_7993_().m_41777_()); }

    /**
     * Checks only the block, not the player's distance from it as Minecraft does.
     */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        boolean[] valid = {true};
        access.m_39292_((level, pos) -> valid[0] = level.blocks().get(pos) == block);
        return valid[0];
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        List<Slot> slots = new ArrayList<>(f_38839_.subList(start, end));
        if (reverse) Collections.reverse(slots);
        return moveItemStackTo(stack, slots);
    }

    public static boolean moveItemStackTo(ItemStack stack, List<Slot> slots) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) for (Slot slot : slots) {
            ItemStack there = slot.m_7993_(), put = stack.m_41777_();
            int held = there.m_41613_(), count = stack.m_41619_() ? 0 : Math.min(stack.m_41613_(), stack.m_41720_().maxStackSize - held);
            boolean same = there.m_41720_() == stack.m_41720_() && Objects.equals(there.m_41783_(), stack.m_41783_());
            if (count <= 0 || (pass == 0 ? !same : held > 0 || !slot.m_5857_(stack))) continue;
            put.m_41764_(held + count);
            stack.m_41774_(count);
            slot.m_269060_(put);
            moved = true;
        }
        return moved;
    }

    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            player.inventory.add(container.m_8020_(i));
            container.m_6836_(i, ItemStack.f_41583_);
        }
    }
}
