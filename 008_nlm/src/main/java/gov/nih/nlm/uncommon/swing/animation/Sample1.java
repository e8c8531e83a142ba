package gov.nih.nlm.uncommon.swing.animation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Animated sample named by the Tests launcher: a dot circling the center, leaving a fading
 * trail.
 */
public class Sample1 extends AnimatedDrawing {

    private double mTheta = 0.0;

    @Override
    public Rectangle updateDrawing(Graphics2D inGraphics, int inWidth, int inHeight) {
        // Dim what was drawn before, so older positions fade out.
        inGraphics.setColor(new Color(0, 0, 0, 24));
        // An alpha of 24 out of 255 covers about a tenth of the old drawing each step, so the
        // trail fades over a few dozen steps.
        inGraphics.fillRect(0, 0, inWidth, inHeight);
        // At 0.05 radians per step a turn takes about 126 steps, near 3.8 seconds at 30 ms.
        mTheta += 0.05;
        // The radius is 0.35 of each side, so the path is an ellipse on a panel that is not
        // square; at a width of 400, x runs from 60 to 340.
        int theX = (int) Math.round(0.5 * inWidth + 0.35 * inWidth * Math.cos(mTheta));
        int theY = (int) Math.round(0.5 * inHeight + 0.35 * inHeight * Math.sin(mTheta));
        inGraphics.setColor(Color.yellow);
        // 13 pixels wide starting 6 before the point, so the dot is centered on it.
        inGraphics.fillOval(theX - 6, theY - 6, 13, 13);
        return new Rectangle(0, 0, inWidth, inHeight);
    }
}
