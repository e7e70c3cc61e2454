package com.example.reforgingmod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ReforgingAnvilTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own game. The mod itself is
     * loaded only once per run.
     */
    Main game = new Main();

    ReforgingAnvilTest() throws Exception {
        // Seeding the player's random makes every roll repeatable. The reforges the tests expect
        // depend on seed 0 and on the order of the rolls.
        game.player.m_217043_().setSeed(0);
    }

    /**
     * Only the last command's output is returned. Earlier commands run only for their effects.
     */
    String run(String... commands) {
        String out = "";
        for (String command : commands) out = game.run(command);
        return out;
    }

    String fill(String item, String... then) {
        // Gives exactly the roll cost: 5 emeralds, 20 lapis and 15 levels. Menu slots 31 to 33
        // follow the 4 anvil slots, so they show inventory slots 0 to 2, where the given stacks
        // sit.
        run("give minecraft:" + item, "give minecraft:emerald 5", "give minecraft:lapis_lazuli 20", "xp 15", "use", "shift 31", "shift 32", "shift 33");
        return run(then);
    }

    String marked(String item, String rarity, String command) {
        run("give minecraft:" + item);
        // Tags inventory slot 0 directly, so a rarity can be tested without rolling for it.
        game.player.inventory.m_8020_(0).m_41784_().m_128359_("ReforgeRarity", rarity);
        return run(command);
    }

    boolean drawn(File file, int rgb) throws Exception {
        // Reads only the top-left 200 by 180 pixels, so the screenshot must be at least that
        // large.
        return IntStream.of(ImageIO.read(file).getRGB(0, 0, 200, 180, null, 0, 200)).anyMatch(pixel -> pixel == rgb);
    }

    @Test
    void loadsTheModAndRegistersTheAnvil() {
        assertEquals("{Functional Blocks=[1 Reforging Anvil], Building Blocks=[1 Reforging Anvil]}\n", run("tabs"));
        assertEquals("Unknown item: minecraft:anvils\n0: 1 [Reforging Anvil]\n", run("give minecraft:anvils") + run("give reforgingmod:reforging_anvil", "inv"));
    }

    @Test
    void useOpensTheScreenOverAMenuValidAtTheAnvil() {
        // The screen's default toString ends in @ and a hash that changes between runs.
        assertEquals("SUCCESS CONSUME com.example.reforgingmod.client.ReforgingAnvilScreen", run("use").split("@")[0]);
        assertTrue(game.clientPlayer.containerMenu.m_6875_(game.clientPlayer));
        // With the anvil block gone, the server-side menu must report itself invalid.
        game.level.blocks().clear();
        assertFalse(game.player.containerMenu.m_6875_(game.player));
    }

    @Test
    void shiftClickMovesStacksToInputsThatTakeThem() {
        run("give minecraft:diamond_pickaxe", "give minecraft:diamond_chestplate", "give minecraft:emerald", "give minecraft:lapis_lazuli", "give minecraft:stick", "use", "shift 31", "shift 32", "shift 33", "shift 34", "shift 35");
        assertEquals("menu: {0=1 Diamond Chestplate, 1=1 Emerald, 2=1 Lapis Lazuli, 4=1 Diamond Pickaxe, 35=1 Stick}\n", run("shift 0", "shift 32"));
    }

    @Test
    void rollPaysForAReforgedCopy() {
        assertEquals("Needs an item, 5 emeralds, 20 lapis, 15 levels\nmenu: {0=1 Diamond Sword, 1=5 Emerald, 2=20 Lapis Lazuli}\n", fill("diamond_sword", "xp 14", "roll"));
        // This tag on the input must not reach the copy. The result's tag is checked below to hold
        // only ReforgeRarity.
        game.player.containerMenu.f_38839_.get(0).m_7993_().m_41784_().m_128359_("AttributeModifiers", "[]");
        assertEquals("menu: {0=1 Diamond Sword, 3=1 Sluggish Diamond Sword [AQUA]}\n", run("xp 15", "roll"));
        // Paying 15 levels out of 15 leaves 0.
        assertEquals("0 {ReforgeRarity=SLUGGISH}", game.player.f_36078_ + " " + game.player.containerMenu.f_38839_.get(3).m_7993_().m_41783_());
    }

    @Test
    void takingTheResultUsesUpTheItem() {
        // In creative mode the roll costs no levels, so the 15 set by fill remain.
        assertEquals("menu: {39=1 Bountiful Diamond Pickaxe [GOLD]}\n", fill("diamond_pickaxe", "creative", "roll", "shift 3"));
        assertEquals(15, game.player.f_36078_);
    }

    @Test
    void closeGivesTheInputsBack() {
        // The first round closes after a roll and leaves only its result, in slot 8. The second
        // round closes without rolling and gets its inputs back.
        fill("diamond_sword", "roll", "close");
        assertEquals("0: 1 [Diamond Sword]\n1: 5 [Emerald]\n2: 20 [Lapis Lazuli]\n8: 1 [Sluggish Diamond Sword [AQUA], Reforge: Sluggish [AQUA, ITALIC]]\n"
                + "  MAINHAND [Attack Speed -0.4 ADDITION]\n", fill("diamond_sword", "close", "inv"));
    }

    @Test
    void screenshotShowsTheCostGreenOnlyWhenAffordable() throws Exception {
        File file = File.createTempFile("anvil", ".png");
        fill("diamond_sword", "screenshot " + file);
        assertTrue(drawn(file, 0xFF409040));
        run("xp 14", "screenshot " + file);
        // 14 levels is one short of the cost, so no green pixel may remain.
        assertTrue(drawn(file, 0xFF904040) && !drawn(file, 0xFF409040));
    }

    @Test
    void tooltipNamesKnownReforges() {
        fill("diamond_pickaxe", "roll", "close");
        assertEquals("0: 1 [Stick]\n8: 1 [Bountiful Diamond Pickaxe [GOLD], Reforge: Bountiful [GOLD, ITALIC]]\n", marked("stick", "SHARP", "inv"));
    }

    @Test
    void modifiersApplyInTheItemsOwnSlotOnly() {
        fill("diamond_chestplate", "roll", "close");
        assertEquals("0: 1 [Diamond Sword, Reforge: Lethal [DARK_RED, ITALIC]]\n  MAINHAND [Attack Damage 2.0 ADDITION]\n8: 1 [Healthier Diamond Chestplate [GREEN], "
                + "Reforge: Healthier [GREEN, ITALIC]]\n  CHEST [Max Health 4.0 ADDITION]\n", marked("diamond_sword", "LETHAL", "inv"));
    }

    @Test
    void onlyABleederWithersTheZombie() {
        // Both calls tag slot 0, so the second call's Bleeder tag replaces Lethal on that stack.
        assertEquals("zombie: []\nzombie: [MobEffectInstance[effect=Wither, duration=80, amplifier=1]]\n", marked("diamond_sword", "LETHAL", "attack") + marked("diamond_sword", "BLEEDER", "attack"));
    }

    @Test
    void hastefulHastesAndBountifulSometimesDropsLapis() {
        assertEquals("player: [MobEffectInstance[effect=Haste, duration=100, amplifier=0]], dropped: []\n", marked("diamond_pickaxe", "HASTEFUL", "mine"));
        marked("diamond_pickaxe", "BOUNTIFUL", "inv");
        int drops = 0;
        for (int i = 0; i < 200; i++) drops += run("mine").endsWith("[1 Lapis Lazuli]\n") ? 1 : 0;
        // The bounds 50 to 90 out of 200 mines leave room for chance.
        assertTrue(drops > 50 && drops < 90, drops + " lapis");
    }
}
