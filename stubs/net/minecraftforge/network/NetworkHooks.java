// Forge stand-in
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int lastId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        Player client = Minecraft.getInstance().f_91074_;
        AbstractContainerMenu menu = player.containerMenu = provider.createMenu(++lastId, player.inventory, player);
        // Builds the client menu in place, whereas Forge sends an open-screen packet.
        client.containerMenu = menu.remote = menu.menuType.factory().create(lastId, client.inventory, new FriendlyByteBuf(pos));
        MenuScreens.ScreenConstructor screen = MenuScreens.SCREENS.get(menu.menuType);
        Minecraft.getInstance().setScreen(screen == null ? null : screen.create(client.containerMenu, client.inventory, ((SimpleMenuProvider) provider).title()));
        menu.m_38946_();
    }
}
