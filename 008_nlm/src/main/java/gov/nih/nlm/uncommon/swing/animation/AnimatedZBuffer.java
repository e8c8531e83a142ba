package gov.nih.nlm.uncommon.swing.animation;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Animation painted pixel by pixel with a depth buffer: the subclass writes 0xRRGGBB pixels and
 * their z values into two width * height arrays, row by row. Both start cleared (black, and z
 * of -infinity, so anything drawn is in front) whenever the panel is resized.
 */
public abstract class AnimatedZBuffer extends AnimationPanel {

    private int[] mPixels = null;
    private float[] mZBuffer = null;

    /** Called when the buffers are made anew for a new size. */
    public abstract void resizePainting(int[] inPixels, float[] inZBuffer, int inWidth,
            int inHeight);

    /** Paints one step into the buffers; returns the area changed. */
    public abstract Rectangle updatePainting(int[] inPixels, float[] inZBuffer, int inWidth,
            int inHeight);

    protected void resized(BufferedImage inImage) {
        // getImage keeps width and height at least 1, so both arrays hold at least one element.
        int theSize = inImage.getWidth() * inImage.getHeight();
        mPixels = new int[theSize];
        mZBuffer = new float[theSize];
        // New float arrays hold 0, so without this fill anything drawn behind z = 0 would be
        // hidden.
        java.util.Arrays.fill(mZBuffer, Float.NEGATIVE_INFINITY);
        resizePainting(mPixels, mZBuffer, inImage.getWidth(), inImage.getHeight());
    }

    protected Rectangle updateImage(BufferedImage inImage) {
        int theWidth = inImage.getWidth();
        int theHeight = inImage.getHeight();
        // The buffers are kept from step to step; the subclass clears what it wants cleared.
        Rectangle theChanged = updatePainting(mPixels, mZBuffer, theWidth, theHeight);
        // The whole pixel array is copied every step, whatever area is returned; the scan size of
        // theWidth means row after row.
        inImage.setRGB(0, 0, theWidth, theHeight, mPixels, 0, theWidth);
        return theChanged;
    }
}
