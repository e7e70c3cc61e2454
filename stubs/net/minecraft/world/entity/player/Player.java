// Minecraft stand-in
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public AbstractContainerMenu containerMenu;
    public Component actionBar;
    public int f_36078_;

    public Player(Level level) { super(level); }

    public ItemStack m_21205_() { return inventory.m_8020_(inventory.selected); }
    public void m_5661_(Component message, boolean onActionBar) { actionBar = message; }
    public Abilities m_150110_() { return abilities; }
    /**
     * Levels may go below zero here, whereas Minecraft stops them at zero.
     */
    public void m_6749_(int levels) { f_36078_ += levels; }
}
