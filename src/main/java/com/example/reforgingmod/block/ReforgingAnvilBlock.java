/*
 * An anvil block whose use action opens a ReforgingAnvilMenu, on the server only. That menu is
 * bound to the clicked block's level and position. The position is also sent to the client, so the
 * registered menu type can build the matching menu there.
 */
package com.example.reforgingmod.block;

import com.example.reforgingmod.container.ReforgingAnvilMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ReforgingAnvilBlock extends AnvilBlock {
    /**
     * Translation key for the menu title. The server passes it along with the menu when the screen
     * opens.
     */
    public static final Component TITLE = Component.m_237115_("container.reforgingmod.reforging_anvil");

    public ReforgingAnvilBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // On the client side nothing is opened here. A non-ServerPlayer is skipped as well,
        // because NetworkHooks.openScreen needs a ServerPlayer.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            MenuProvider containerProvider = new SimpleMenuProvider(
                    (id, inventory, menuPlayer) -> new ReforgingAnvilMenu(id, inventory,
                            ContainerLevelAccess.m_39289_(level, pos)),
                    TITLE
            );
            // The pos argument is written into the extra data that the factory in ReforgingMod
            // reads back.
            NetworkHooks.openScreen(serverPlayer, containerProvider, pos);
        }
        // The result depends on the same client-side flag that is checked above, so client and
        // server each report their own outcome.
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
