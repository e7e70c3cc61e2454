// Minecraft stand-in
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public record MultiPlayerGameMode(ServerPlayer server) {
    public void m_105208_(int containerId, int buttonId) {
        AbstractContainerMenu menu = server.containerMenu;
        // Ignores containerId and calls the server menu directly, whereas Minecraft sends a
        // packet.
        if (menu.m_6875_(server) && menu.m_6366_(server, buttonId)) menu.m_38946_();
    }
}
