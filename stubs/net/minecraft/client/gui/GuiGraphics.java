// Minecraft stand-in
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final BufferedImage image;
    private final Graphics2D graphics;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public void translate(int x, int y) { graphics.translate(x, y); }
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) { graphics.setColor(new Color(argb, true)); graphics.fillRect(x1, y1, x2 - x1, y2 - y1); }
    /**
     * The shadow flag is ignored here, whereas Minecraft draws a drop shadow when it is true.
     */
    public void m_280056_(Font font, String text, int x, int y, int rgb, boolean shadow) { graphics.setColor(new Color(rgb)); graphics.setFont(font); graphics.drawString(text, x, y + 7); }
    public void m_280614_(Font font, Component text, int x, int y, int rgb, boolean shadow) { m_280056_(font, text.getString(), x, y, rgb, shadow); }
}
