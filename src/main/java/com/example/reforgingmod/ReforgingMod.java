/*
 * Registers the reforging anvil block, its block item and its menu type through deferred registers
 * attached to the mod event bus. It also adds the item to two creative tabs and, on client setup,
 * pairs the menu type with ReforgingAnvilScreen. The menu type's factory rebuilds a
 * ReforgingAnvilMenu on the client from a window id, the player's inventory and the extra data the
 * server sent when it opened the screen.
 */
package com.example.reforgingmod;

import com.example.reforgingmod.block.ReforgingAnvilBlock;
import com.example.reforgingmod.client.ReforgingAnvilScreen;
import com.example.reforgingmod.container.ReforgingAnvilMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ReforgingMod.MODID)
public class ReforgingMod {
    public static final String MODID = "reforgingmod";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

    /**
     * This factory runs on the client. The data buffer holds what ReforgingAnvilBlock passed as
     * the position to NetworkHooks.openScreen, so the read here has to match that write.
     */
    public static final RegistryObject<MenuType<ReforgingAnvilMenu>> REFORGING_ANVIL_MENU = MENUS.register("reforging_anvil",
            () -> IForgeMenuType.create((windowId, playerInventory, data) ->
                    new ReforgingAnvilMenu(windowId, playerInventory,
                            ContainerLevelAccess.m_39289_(playerInventory.f_35978_.m_9236_(), data.m_130135_()))));

    public static final RegistryObject<Block> REFORGING_ANVIL = BLOCKS.register("reforging_anvil",
            () -> new ReforgingAnvilBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50322_)));

    /**
     * The block is fetched inside the supplier, so it is resolved only when the item is registered
     * and not when this class loads, before the block exists.
     */
    public static final RegistryObject<Item> REFORGING_ANVIL_ITEM = ITEMS.register("reforging_anvil",
            () -> new BlockItem(REFORGING_ANVIL.get(), new Item.Properties()));

    public ReforgingMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each deferred register must be attached to the mod bus here, or its entries are never
        // registered and every get() on them fails.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        MENUS.register(modEventBus);
        modEventBus.addListener(ReforgingMod::addCreative);
        modEventBus.addListener(ReforgingMod::clientSetup);
    }

    /**
     * Binds the registered menu type to the screen constructor so that opening this menu on the
     * client builds a ReforgingAnvilScreen.
     */
    private static void clientSetup(FMLClientSetupEvent event) {
        MenuScreens.m_96206_(REFORGING_ANVIL_MENU.get(), ReforgingAnvilScreen::new);
    }

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The item is offered only to these two tab keys, and every other tab is left unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256791_ || event.getTabKey() == CreativeModeTabs.f_256788_) {
            event.accept(REFORGING_ANVIL_ITEM);
        }
    }
}
