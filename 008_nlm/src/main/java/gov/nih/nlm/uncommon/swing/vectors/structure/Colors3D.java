/*
 * Provides a palette of named solid colors, whose bright channels top out at 224 rather than 255,
 * and static helpers that scale a color's RGB channels up or down or pick black or white for
 * contrast. The lighten and darken helpers each have a one-argument form that supplies a default
 * factor. Transform3D passes its shading intensities to darkenColor as the factor.
 */
package gov.nih.nlm.uncommon.swing.vectors.structure;

import java.awt.Color;

/**
 * A bunch of useful named solid colors, and manipulation of color values.
 *
 */

public class Colors3D
{
    /** Color constants. */
    
    public final static Color kWhite = new Color(224, 224, 224);

    public final static Color kLightGray = new Color(168, 168, 168);

    public final static Color kGray = new Color(112, 112, 112);

    public final static Color kDarkGray = new Color(56, 56, 56);

    public final static Color kBlack = new Color(0, 0, 0);

    public final static Color kRed = new Color(224, 0, 0);

    public final static Color kOrange = new Color(224, 154, 0);

    public final static Color kYellow = new Color(224, 224, 0);

    public final static Color kGreen = new Color(0, 224, 0);

    public final static Color kCyan = new Color(0, 224, 224);

    public final static Color kBlue = new Color(0, 0, 224);

    public final static Color kPurple = new Color(168, 0, 224);

    public final static Color kMagenta = new Color(224, 0, 224);

    public final static Color kPink = new Color(224, 154, 154);

    public final static Color kBrown = new Color(140, 84, 0);

    public final static Color kDarkRed = new Color(140, 0, 0);

    public final static Color kDarkGreen = new Color(0, 140, 0);

    public final static Color kDarkBlue = new Color(0, 0, 140);

    /** Lighten color. */

    public static Color lightenColor(Color inColor, double inFactor)
    {
        int theRed   = inColor.getRed();
        int theGreen = inColor.getGreen();
        int theBlue  = inColor.getBlue();
        // The factor is the smallest of inFactor and 256/(c+1) for each channel c, so the
        // brightest channel limits the scale and all three channels grow by the same ratio,
        // keeping the hue. For kOrange (224,154,0) and factor 1.5, the caps are about 1.138, 1.652
        // and 256, so the factor is 1.138 and the result is (255,175,0). Black stays black,
        // because every channel is multiplied from zero.
        double theFactor = Math.min
            (Math.min(256.0 / (theRed   + 1.0),
                      256.0 / (theGreen + 1.0)),
             Math.min(256.0 / (theBlue  + 1.0),
                      inFactor));
        theRed   = Math.min(255, (int) Math.round(theRed   * theFactor));
        theGreen = Math.min(255, (int) Math.round(theGreen * theFactor));
        theBlue  = Math.min(255, (int) Math.round(theBlue  * theFactor));
        return new Color(theRed, theGreen, theBlue);
    }

    public static Color lightenColor(Color inColor)
    {
        return lightenColor(inColor, 1.5);
    }
    
    /** Darken color. */

    public static Color darkenColor(Color inColor, double inFactor)
    {
        // Channels are not clamped, so inFactor must keep each product within 0 to 255, since the
        // Color constructor rejects values outside that range. For example, 224 * 0.667 rounds to
        // 149.
        int theRed = (int) Math.round(inColor.getRed() * inFactor);
        int theGreen = (int) Math.round(inColor.getGreen() * inFactor);
        int theBlue = (int) Math.round(inColor.getBlue() * inFactor);
        return new Color(theRed, theGreen, theBlue);
    }

    public static Color darkenColor(Color inColor)
    {
        return darkenColor(inColor, 0.667);
    }

    public static Color highContrastColor(Color inColor)
    {
        // The channel sum runs from 0 to 765, and a sum below 320 (about 107 per channel) counts
        // as dark and gets white. For example, kGray sums to 336 and gets black, while kDarkBlue
        // sums to 140 and gets white.
        int theLevel = inColor.getRed() +
                       inColor.getGreen() +
                       inColor.getBlue();
        if (theLevel < 320) {
            return Color.white;
        } else {
            return Color.black;
        }
    }
}
