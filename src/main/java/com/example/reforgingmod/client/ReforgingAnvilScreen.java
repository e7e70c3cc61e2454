/*
 * Client screen for ReforgingAnvilMenu that draws its panel and slot boxes as filled rectangles
 * and labels the two inputs and the output. It shows the XP level cost in a colour that depends on
 * whether the player can afford a roll. Pressing the roll button sends
 * ReforgingAnvilMenu.ROLL_BUTTON_ID for the current container id through the client's button-click
 * path. The affordability flag is refreshed in m_181908_ from menu.canReforge and read when the
 * labels are drawn.
 */
package com.example.reforgingmod.client;

import com.example.reforgingmod.container.ReforgingAnvilMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class ReforgingAnvilScreen extends AbstractContainerScreen<ReforgingAnvilMenu> {
    private Button rollButton;
    private boolean canAffordRoll;

    /**
     * Sets the panel to 176 by 166 pixels and puts both labels at x 8, the title at y 6 and the
     * player inventory label at y 72. The background and label drawing read these fields.
     */
    public ReforgingAnvilScreen(ReforgingAnvilMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The button sits 51 right and 53 down from the panel corner and is 46 by 16 pixels. Its
        // position is taken from the panel offsets at the time this method runs.
        this.rollButton = m_142416_(Button.m_253074_(
                        Component.m_237115_("gui.reforgingmod.roll"),
                        b -> {
                            // If either client reference is null, the click sends nothing.
                            if (this.f_96541_ != null && this.f_96541_.f_91072_ != null) {
                                this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, ReforgingAnvilMenu.ROLL_BUTTON_ID);
                            }
                        })
                .m_252987_(this.f_97735_ + 51, this.f_97736_ + 53, 46, 16)
                .m_253136_());
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            // This local check only drives the cost text colour. It is skipped while the player
            // reference is null, so the flag keeps its last value.
            this.canAffordRoll = this.f_97732_.canReforge(this.f_96541_.f_91074_);
        }
        if (this.rollButton != null) {
            this.rollButton.f_93623_ = true;
        }
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        // Outer border
        guiGraphics.m_280509_(x - 1, y - 1, x + this.f_97726_ + 1, y + this.f_97727_ + 1, 0xFF000000);

        // Main panel
        guiGraphics.m_280509_(x, y, x + this.f_97726_, y + this.f_97727_, 0xFFC6C6C6);

        // Panel bevel — top-left highlight
        guiGraphics.m_280509_(x, y, x + this.f_97726_, y + 1, 0xFFFFFFFF);
        guiGraphics.m_280509_(x, y, x + 1, y + this.f_97727_, 0xFFFFFFFF);

        // Panel bevel — bottom-right shadow
        guiGraphics.m_280509_(x, y + this.f_97727_ - 1, x + this.f_97726_, y + this.f_97727_, 0xFF555555);
        guiGraphics.m_280509_(x + this.f_97726_ - 1, y, x + this.f_97726_, y + this.f_97727_, 0xFF555555);

        // Slot boxes for every menu slot, including the player inventory
        for (Slot slot : this.f_97732_.f_38839_) {
            // Slot coordinates are relative to the panel, and the box starts one pixel up and
            // left. For example, a slot at 26,47 gets a box from 25,46 to 43,64, which frames the
            // 16-pixel item area.
            drawSlot(guiGraphics, x + slot.f_40220_ - 1, y + slot.f_40221_ - 1);
        }

        // "+" labels between input slots
        guiGraphics.m_280056_(this.f_96547_, "+", x + 41, y + 39, 0x404040, false);
        guiGraphics.m_280056_(this.f_96547_, "+", x + 75, y + 39, 0x404040, false);

        // ">" arrow before output slot
        guiGraphics.m_280056_(this.f_96547_, ">", x + 116, y + 39, 0x404040, false);
    }

    /**
     * Draws an 18 by 18 box with a dark top and left edge and a light bottom and right edge, which
     * gives a sunken slot look.
     */
    private static void drawSlot(GuiGraphics guiGraphics, int x, int y) {
        // slot background
        guiGraphics.m_280509_(x, y, x + 18, y + 18, 0xFF8B8B8B);
        // bevel top-left shadow
        guiGraphics.m_280509_(x, y, x + 18, y + 1, 0xFF373737);
        guiGraphics.m_280509_(x, y, x + 1, y + 18, 0xFF373737);
        // bevel bottom-right light
        guiGraphics.m_280509_(x, y + 17, x + 18, y + 18, 0xFFFFFFFF);
        guiGraphics.m_280509_(x + 17, y, x + 18, y + 18, 0xFFFFFFFF);
        // inner fill
        guiGraphics.m_280509_(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040, false);
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 0x404040, false);
        // Green means affordable and red means not. The flag starts false, so the cost shows red
        // until the first refresh.
        int costColor = this.canAffordRoll ? 0x409040 : 0x904040;
        // Coordinates here are relative to the panel, like the label positions set in the
        // constructor.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237110_("gui.reforgingmod.xp_cost", ReforgingAnvilMenu.XP_LEVEL_COST), 102, 56, costColor, false);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Order matters here: the call before super draws beneath the screen contents, and the
        // call after draws on top of them.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
