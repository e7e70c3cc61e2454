// Minecraft stand-in: Screen and AbstractContainerScreen in one
package net.minecraft.client.gui.screens.inventory;

import java.awt.Font;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected int f_97726_, f_97727_, f_97728_, f_97729_, f_97730_, f_97731_, f_97735_, f_97736_;
    /**
     * Fixed at 200 by 180 here, whereas Minecraft sets a screen's width and height from the scaled
     * window size in init.
     */
    public final int width = 200, height = 180;
    public final List<Button> renderables = new ArrayList<>();
    protected final Minecraft f_96541_ = Minecraft.getInstance();
    protected final Font f_96547_ = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
    protected final Component f_96539_, f_169604_ = Component.m_237113_("Inventory");
    protected final T f_97732_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; f_96539_ = title; }

    public void init() { m_7856_(); }
    protected void m_7856_() { f_97735_ = (width - f_97726_) / 2; f_97736_ = (height - f_97727_) / 2; }
    protected Button m_142416_(Button button) { renderables.add(button); return button; }
    public void tick() { m_181908_(); }
    protected void m_181908_() {}
    protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);
    protected abstract void m_280003_(GuiGraphics graphics, int mouseX, int mouseY);
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {}
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, width, height, 0xFF202020); }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        m_7286_(graphics, partialTicks, mouseX, mouseY);
        renderables.forEach(button -> button.render(graphics));
        graphics.translate(f_97735_, f_97736_);
        // Slots show here as short text rather than as item icons, as they do in Minecraft.
        for (Slot slot : f_97732_.f_38839_) if (slot.m_6657_()) graphics.m_280056_(f_96547_, slot.m_7993_().toString().substring(0, 4), slot.f_40220_, slot.f_40221_ + 4, 0x202080, false);
        m_280003_(graphics, mouseX, mouseY);
        graphics.translate(-f_97735_, -f_97736_);
    }
}
