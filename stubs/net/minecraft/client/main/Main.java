// Minecraft stand-in: the game
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import static net.minecraftforge.common.MinecraftForge.*;

/**
 * Unlike the game's real entry point, which starts the client, this one builds a server player and
 * a client player, each in its own level, and drives them with text commands read one per line
 * from standard input. After each command, it copies experience levels to the client player,
 * pushes the menu slots to the client copy and ticks the open screen. It then prints any action
 * bar message and the non-empty menu slots.
 */
public class Main {
    public final Level level = new Level(false), clientLevel = new Level(true);
    public final ServerPlayer player = new ServerPlayer(level);
    public final Player clientPlayer = new Player(clientLevel);
    public final Minecraft minecraft = new Minecraft(clientPlayer, player);
    private final LivingEntity zombie = new LivingEntity(level);
    private final BlockPos anvil = new BlockPos(0, 0, 0), stone = new BlockPos(2, 0, 0);

    public Main() throws Exception {
        load();
        for (Level side : List.of(level, clientLevel)) side.blocks().putAll(Map.of(anvil, ForgeRegistries.BLOCKS.get("reforgingmod:reforging_anvil"), stone, Blocks.STONE));
    }

    public static void main(String[] args) throws Exception {
        Main game = new Main();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.print(game.run(in.nextLine()));
    }

    public String run(String line) {
        String[] words = line.split(" ");
        String out = "";
        switch (words[0]) {
            case "give" -> {
                Item item = ForgeRegistries.ITEMS.get(words[1]);
                if (item == null) return "Unknown item: " + words[1] + "\n";
                player.inventory.add(new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
            }
            case "hold" -> player.inventory.selected = Integer.parseInt(words[1]);
            case "xp" -> player.f_36078_ = Integer.parseInt(words[1]);
            case "creative" -> player.m_150110_().f_35937_ ^= true;
            case "tabs" -> out = TABS + "\n";
            case "inv" -> {
                for (int i = 0; i < 36; i++) {
                    ItemStack stack = player.inventory.m_8020_(i);
                    if (stack.m_41619_()) continue;
                    List<Component> tooltip = new ArrayList<>(List.of(stack.getHoverName()));
                    EVENT_BUS.post(new ItemTooltipEvent(stack, tooltip));
                    out += i + ": " + stack.m_41613_() + " " + tooltip + "\n";
                    for (EquipmentSlot slot : EquipmentSlot.values()) {
                        var event = new ItemAttributeModifierEvent(stack, slot, new ArrayList<>());
                        EVENT_BUS.post(event);
                        if (!event.modifiers().isEmpty()) out += "  " + slot + " " + event.modifiers() + "\n";
                    }
                }
            }
            case "use" -> {
                for (Player user : List.of(clientPlayer, player)) out += user.m_9236_().blocks().get(anvil).m_6227_(null, user.m_9236_(), anvil, user, InteractionHand.MAIN_HAND, null) + " ";
                out += minecraft.screen + "\n";
            }
            case "shift" -> player.containerMenu.m_7648_(player, Integer.parseInt(words[1]));
            case "roll" -> minecraft.screen.renderables.get(0).onPress();
            case "close" -> {
                player.containerMenu.m_6877_(player);
                player.containerMenu = clientPlayer.containerMenu = null;
                minecraft.setScreen(null);
            }
            case "screenshot" -> {
                GuiGraphics graphics = new GuiGraphics(minecraft.screen.width, minecraft.screen.height);
                minecraft.screen.m_88315_(graphics, 0, 0, 0);
                try {
                    ImageIO.write(graphics.image, "png", new File(words[1]));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            case "attack" -> {
                EVENT_BUS.post(new LivingHurtEvent(zombie, new DamageSource(player)));
                out = "zombie: " + zombie.effects.values() + "\n";
            }
            case "mine" -> {
                EVENT_BUS.post(new BlockEvent.BreakEvent(stone, player));
                out = "player: " + player.effects.values() + ", dropped: " + level.drops() + "\n";
                level.drops().clear();
            }
            default -> {
                return "Unknown command: " + words[0] + "\n";
            }
        }
        clientPlayer.f_36078_ = player.f_36078_;
        if (player.containerMenu != null) player.containerMenu.m_38946_();
        if (minecraft.screen != null) minecraft.screen.tick();
        if (player.actionBar != null) out += player.actionBar.getString() + "\n";
        player.actionBar = null;
        if (player.containerMenu == null) return out;
        Map<Integer, ItemStack> shown = new TreeMap<>();
        for (int i = 0; i < 40; i++) if (player.containerMenu.f_38839_.get(i).m_6657_()) shown.put(i, player.containerMenu.f_38839_.get(i).m_7993_());
        return out + "menu: " + shown + "\n";
    }
}
