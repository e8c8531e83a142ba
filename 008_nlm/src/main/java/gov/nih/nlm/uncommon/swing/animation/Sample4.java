/*
 * Paints one shaded sphere per animation step into a packed RGB pixel array and a parallel float
 * depth buffer, never clearing earlier ones. Each sphere's base depth is the running step count,
 * so a pixel is overwritten only where the new surface lies above the stored depth, and later
 * spheres tend to cover earlier ones. Pixels near a sphere's rim, or close in depth to the surface
 * already there, are blended with the old colour to soften edges.
 */
package gov.nih.nlm.uncommon.swing.animation;

import gov.nih.nlm.uncommon.math.RandomUtils;

import java.awt.Color;
import java.awt.Rectangle;

public class Sample4 extends AnimatedZBuffer {
    // FINAL CLASS CONSTANTS:
    
    private static final Color[] kColors = { Color.red,
        new Color(255, 200, 0), Color.yellow,
        Color.green, Color.cyan,
        Color.blue, Color.magenta };
    
    // ATTRIBUTES:
    
    private int mItemCount = 0;
    
    // OPERATIONS:
    
    @Override
    public void resizePainting(int[] inPixels, float[] inZBuffer, int inWidth,
            int inHeight) {
    }
    
    /**
     * Do an animation step: paint one more shaded sphere into the
     * pixel and z-buffers.
     */
    @Override
    public Rectangle updatePainting(int[] inPixels, float[] inZBuffer,
            int inWidth, int inHeight) {
        // The count is also this sphere's base depth, so it must rise before theZC is taken from
        // it.
        mItemCount++;
        
        // computing and remembering miscellaneous drawing parameters:
        int theR = 10 + RandomUtils.randomIndex(20) + RandomUtils.randomIndex(20);
        int theD = 2 * theR + 1;
        int theR2 = theR * theR;
        // Sets brightness to about 0.6 ± 0.39: at dx = dy = -r/√2 on the upper left, -dx - dy =
        // r√2, so the term is 0.39 and brightness 0.99, while the opposite point gives 0.21.
        double theScale = 0.39 / theR / Math.sqrt(2);
        int theLeft = RandomUtils.randomIndex(inWidth - theD);
        int theTop = RandomUtils.randomIndex(inHeight - theD);
        int theRight = theLeft + theD;
        int theBottom = theTop + theD;
        int theXC = theLeft + theR;
        int theYC = theTop + theR;
        int theZC = mItemCount;
        
        // determining drawing color:
        Color theColor = kColors[RandomUtils.randomIndex(kColors.length)];
        int theFullRed = theColor.getRed();
        int theFullGreen = theColor.getGreen();
        int theFullBlue = theColor.getBlue();
        
        // rendering the graphical elements:
        for (int i = theLeft; i < theRight; i++) {
            int theDX = i - theXC;
            int theDX2 = theDX * theDX;
            for (int j = theTop; j < theBottom; j++) {
                int theDY = j - theYC;
                int theDY2 = theDY * theDY;
                // Squared height of the sphere above this pixel; negative means outside the
                // circle. For r = 20, dx = 12, dy = 16 it is 400 - 144 - 256 = 0, a rim pixel.
                int theDZ2 = theR2 - theDX2 - theDY2;
                if (theDZ2 >= 0) {
                    int theOffset = inWidth * j + i;
                    double theDZ = Math.sqrt(theDZ2);
                    double theZ = theZC + theDZ;
                    double theZMargin = theZ - inZBuffer[theOffset];
                    // Draws only where this surface lies above the depth already stored.
                    if (theZMargin > 0) {
                        double theBrightness =
                            0.6 + theScale * (- theDX - theDY);
                        int theRed = (int)(theFullRed * theBrightness);
                        int theGreen = (int)(theFullGreen * theBrightness);
                        int theBlue = (int)(theFullBlue * theBrightness);
                        // Two soft-edge cases: the rim, where the squared height is below the
                        // diameter, and a near tie with the existing surface, within 1.5 depth
                        // units.
                        if (theDZ2 < theD || theZMargin < 1.5) {
                            int theOldValue = inPixels[theOffset];
                            int theOldRed = (theOldValue & 0x00FF0000) >> 16;
                            int theOldGreen = (theOldValue & 0x0000FF00) >> 8;
                            int theOldBlue = theOldValue & 0x000000FF;
                            double theNewFraction = 1.0;
                            if (theDZ2 < theD) {
                                // Fades linearly toward the old colour at the rim; the rim pixel
                                // above gets fraction 0 and keeps its old colour, though its depth
                                // is still updated.
                                theNewFraction *= (double)theDZ2 / theD;
                            }
                            if (theZMargin < 1.5) {
                                // A margin of 1.5 gives about 1.0, a margin of 0.75 about half.
                                theNewFraction *= 0.66667 * theZMargin;
                            }
                            double theOldFraction = 1.0 - theNewFraction;
                            theRed = (int)(theRed * theNewFraction +
                                theOldRed * theOldFraction);
                            theGreen = (int)(theGreen * theNewFraction +
                                theOldGreen * theOldFraction);
                            theBlue = (int)(theBlue * theNewFraction +
                                theOldBlue * theOldFraction);
                        }
                        // Packed as 0xRRGGBB with the top byte left zero.
                        int theValue = (theRed << 16) | (theGreen << 8) |
                            theBlue;
                        inPixels[theOffset] = theValue;
                        inZBuffer[theOffset] = (float)theZ;
                    }
                }
            }
        }
        
        // returning the drawn area:
        return new Rectangle(theLeft, theTop, theLeft + theD, theTop + theD);
    }
}
