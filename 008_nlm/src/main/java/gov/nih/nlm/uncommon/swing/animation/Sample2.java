package gov.nih.nlm.uncommon.swing.animation;

import gov.nih.nlm.uncommon.math.RandomUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Animated sample named by the Tests launcher: random colored lines accumulating on the
 * drawing.
 */
public class Sample2 extends AnimatedDrawing {

    @Override
    public Rectangle updateDrawing(Graphics2D inGraphics, int inWidth, int inHeight) {
        // Color needs each channel from 0 to 255.
        inGraphics.setColor(new Color(RandomUtils.randomIndex(256), RandomUtils.randomIndex(256),
                RandomUtils.randomIndex(256)));
        // getImage keeps the width and height at least 1.
        inGraphics.drawLine(RandomUtils.randomIndex(inWidth), RandomUtils.randomIndex(inHeight),
                RandomUtils.randomIndex(inWidth), RandomUtils.randomIndex(inHeight));
        // Only one line changed, but the whole area is returned.
        return new Rectangle(0, 0, inWidth, inHeight);
    }
}
