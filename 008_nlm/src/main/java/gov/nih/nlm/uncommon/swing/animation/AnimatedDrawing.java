package gov.nih.nlm.uncommon.swing.animation;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * Animation drawn with Graphics2D: each step, updateDrawing draws into the off-screen image,
 * which keeps what earlier steps drew, and returns the area it changed.
 */
public abstract class AnimatedDrawing extends AnimationPanel {

    public AnimatedDrawing() {
    }

    /** A drawing stepped every inFrameTime milliseconds. */
    public AnimatedDrawing(int inFrameTime) {
        super(inFrameTime);
    }

    /** Draws one step into a width by height image; returns the area changed. */
    protected abstract Rectangle updateDrawing(Graphics2D inGraphics, int inWidth, int inHeight);

    /**
     * Each step gets a new Graphics2D, but the image keeps earlier drawing, so the subclass must
     * clear or dim it if it wants that.
     */
    protected Rectangle updateImage(BufferedImage inImage) {
        Graphics2D theGraphics = inImage.createGraphics();
        try {
            // The hint belongs to this Graphics2D only, so it is set again every step.
            theGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            return updateDrawing(theGraphics, inImage.getWidth(), inImage.getHeight());
        } finally {
            // In finally so the graphics is released even when updateDrawing throws.
            theGraphics.dispose();
        }
    }
}
