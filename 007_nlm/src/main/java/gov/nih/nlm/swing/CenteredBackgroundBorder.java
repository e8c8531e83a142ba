package gov.nih.nlm.swing;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * A border that paints an image centered behind its component.
 */
public class CenteredBackgroundBorder implements Border {
    private Image image;

    public CenteredBackgroundBorder(Image image) {
        this.image = image;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // These are -1 while the image is not yet loaded. The offsets centre the image: a 60-pixel
        // image in a 100-pixel area is drawn at x + 20, and a larger image gets negative offsets
        // and is cropped evenly.
        int iw = image.getWidth(null);
        int ih = image.getHeight(null);
        g.drawImage(image, x + (width - iw) / 2, y + (height - ih) / 2, null);
    }

    public Insets getBorderInsets(Component c) {
        // Zero insets, so the image takes no room and the component paints over it.
        return new Insets(0, 0, 0, 0);
    }

    public boolean isBorderOpaque() {
        return true;
    }
}
