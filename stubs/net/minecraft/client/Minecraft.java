// Minecraft stand-in
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike Minecraft's own class, this one is built directly from a player and a server player, and
 * it keeps the last one built as its instance.
 */
public class Minecraft {
    private static Minecraft instance;
    public final MultiPlayerGameMode f_91072_;
    public final Player f_91074_;
    public AbstractContainerScreen<?> screen;

    public Minecraft(Player player, ServerPlayer server) { instance = this; f_91074_ = player; f_91072_ = new MultiPlayerGameMode(server); }

    public static Minecraft getInstance() { return instance; }
    /**
     * The replaced screen gets no removed call here, unlike in Minecraft.
     */
    public void setScreen(AbstractContainerScreen<?> screen) { if ((this.screen = screen) != null) screen.init(); }
}
