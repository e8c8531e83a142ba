/*
 * Holds a fixed palette plus helpers that make random mid-to-bright colors, scale a color's
 * channels up or down, and pick black or white to contrast with a given color. Each helper returns
 * a new Color built from integer channels.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.RandomUtils;

import java.awt.Color;

//----------------------------------------------------------------------
public class Colors3D {

    public static final Color
        kWhite     = new Color (224, 224, 224),
        kLightGray = new Color (168, 168, 168),
        kGray      = new Color (112, 112, 112),
        kDarkGray  = new Color (56, 56, 56),
        kBlack     = new Color (0,0,0),
        kRed       = new Color (224, 51, 51),
        kOrange    = new Color (224, 154, 51),
        kYellow    = new Color (224, 224, 51),
        kGreen     = new Color (51, 224, 51),
        kCyan      = new Color (51, 224, 224),
        kBlue      = new Color (51, 51, 224),
        kPurple    = new Color (168, 51, 224),
        kMagenta   = new Color (224, 51, 224),
        kPink      = new Color (224, 154, 154),
        kBrown     = new Color (140, 84, 51),
        kDarkRed   = new Color (140, 51, 51),
        kDarkGreen = new Color (51, 140, 51),
        kDarkBlue  = new Color (51, 51, 140);

    //----------------------------------------------------------------------
    public static Color randomColor() {
        int theRed, theGreen, theBlue;
        // One channel, chosen at random, is derived from the other two so the total stays near
        // 550, clamped to 100..255. Red 200 and green 150 give blue 200, while red and green of
        // 250 give 50, which is raised to 100.
        switch (RandomUtils.randomIndex (3)) {
            case 0: theRed = 100 + RandomUtils.randomIndex (155);
                    theGreen = 100 + RandomUtils.randomIndex (155);
                    theBlue = Math.max (100, Math.min (255, 550 - theRed - theGreen));
                    break;
            case 1: theBlue = 100 + RandomUtils.randomIndex (155);
                    theRed = 100 + RandomUtils.randomIndex (155);
                    theGreen = Math.max (100, Math.min (255, 550 - theBlue - theRed));
                    break;
            default:theGreen = 100 + RandomUtils.randomIndex (155);
                    theBlue = 100 + RandomUtils.randomIndex (155);
                    theRed = Math.max (100, Math.min (255, 550 - theGreen - theBlue));
        }
        return new Color (theRed, theGreen, theBlue);
    }

    //----------------------------------------------------------------------
    public static Color lightenColor (Color inColor, double inFactor) {
        int theRed = inColor.getRed();
        int theGreen = inColor.getGreen();
        int theBlue = inColor.getBlue();
        // The factor is capped so no channel passes about 255, and every channel scales by the
        // same factor. Example: (200, 100, 50) at 1.5 is capped to 256/201 ≈ 1.274, giving (255,
        // 127, 64).
        double theFactor = Math.min (
            Math.min (256.0 / (theRed + 1), 256.0 / (theGreen + 1)),
            Math.min (256.0 / (theBlue + 1), inFactor)
        );
        // The min with 255 catches a channel that rounding pushes just past 255.
        theRed = Math.min (255, (int) Math.round (theRed * theFactor));
        theGreen = Math.min (255, (int) Math.round (theGreen * theFactor));
        theBlue = Math.min (255, (int) Math.round (theBlue * theFactor));
        return new Color (theRed, theGreen, theBlue);
    }

    //----------------------------------------------------------------------
    public static Color lightenColor (Color inColor) {
        return lightenColor (inColor, 1.50);
    }

    //----------------------------------------------------------------------
    public static Color darkenColor (Color inColor, double inFactor) {
        // Nothing clamps here, so a factor that moves any channel outside 0..255 makes the Color
        // constructor throw IllegalArgumentException. The default of 0.667 turns kRed (224, 51,
        // 51) into (149, 34, 34).
        int theRed = (int) Math.round (inColor.getRed() * inFactor);
        int theGreen = (int) Math.round (inColor.getGreen() * inFactor);
        int theBlue = (int) Math.round (inColor.getBlue() * inFactor);
        return new Color (theRed, theGreen, theBlue);
    }

    //----------------------------------------------------------------------
    public static Color darkenColor (Color inColor) {
        return darkenColor (inColor, 0.667);
    }

    //----------------------------------------------------------------------
    public static Color highContrastColor (Color inColor) {
        int theLevel = inColor.getRed() + inColor.getGreen() + inColor.getBlue();
        // A channel sum under 320 counts as dark and gets white: kDarkGray's sum of 168 gives
        // white, while kBlue's 326 gives black.
        if (theLevel < 320) return Color.white;
        else return Color.black;
    }

} // Colors3D

// End Colors3D.java
