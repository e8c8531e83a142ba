/*
 * Animates an image by recoloring it over time. The constructor reads an image file and splits
 * every pixel into alpha, a gray base level and a color amount. It then loops forever over 150
 * frames, each mixing the color amount into red, green and blue with weights that ramp up and down
 * in turn. Each frame rewrites the shared mPixels buffer, wraps it as mIndicatorImage, calls
 * buildImage and sleeps 100 ms, while draw paints two copies of the latest frame. The loop has no
 * exit, so the constructor returns only if an exception, such as an interrupted sleep, ends it.
 */
package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DirectColorModel;
import java.awt.image.MemoryImageSource;

public class ColoredIndicator extends GraphicsConsole
{
  private static final String kButtonFile =
      "C:\\SVNWork\\uncommon\\Button43.gif";

  /**
   * 32-bit ARGB layout matching how mPixels is repacked for each frame, with alpha not
   * premultiplied.
   */
  private static final ColorModel kColorModel =
      new DirectColorModel(
                           ColorSpace.getInstance(ColorSpace.CS_sRGB),
                           32, 0x00ff0000, 0x0000ff00, 0x000000ff, 0xff000000,
                           false, DataBuffer.TYPE_INT
                           );

  /**
   * Per-pixel arrays of width times height entries. The byte values are read back through & 0xff
   * because Java bytes are signed.
   */
  private byte[] mAlpha = null;
  private byte[] mGray = null;
  private byte[] mColor = null;
  private int[] mPixels = null;

  private Image mIndicatorImage = null;

  public ColoredIndicator()
    throws Exception
  {
    super(
        "ColoredIndicator",
        240, 240,
        Color.white.getRGB()
        );

    BufferedImage theImage = readImage(kButtonFile);

    int theWidth = theImage.getWidth();
    int theHeight = theImage.getHeight();
    mAlpha = new byte[theWidth * theHeight];
    mGray = new byte[theWidth * theHeight];
    mColor = new byte[theWidth * theHeight];
    mPixels = new int[theWidth * theHeight];

    theImage.getRGB(0, 0, theWidth, theHeight, mPixels, 0, theWidth);

    // Split each pixel into alpha, a gray base level and a color intensity.
    for (int i = 0; i < mPixels.length; i++) {
      int theValue = mPixels[i];

      mAlpha[i] = (byte)((theValue & 0xff000000) >>> 24);
      int theRed = (theValue & 0x00ff0000)  >>> 16;
      int theGreen = (theValue & 0x0000ff00)  >>> 8;
      int theBlue = theValue & 0x000000ff;

      // Example: pixel (200, 120, 100) has max 200 and gray (420 - 200) / 2 = 110, the mean of the
      // two smaller channels, so its color amount is 90. Amounts below 10 become 0, so near-gray
      // pixels stay neutral.
      int theMax = Math.max(Math.max(theRed, theGreen), theBlue);
      int theGray =
          (theRed + theGreen + theBlue - theMax) / 2;
      int theColor = theMax - theGray;
      if (theColor < 10) {
        theColor = 0;
      }
      mGray[i] = (byte)theGray;
      mColor[i] = (byte)theColor;
    }

    while (true) {
      // Weights step by .05, so each ramp takes 20 frames. Red rises over frames 0-19, holds to 39
      // and falls over 40-59. Green rises over 20-39, holds to 79 and falls over 80-99. Blue rises
      // over 60-79, holds to 99 and falls over 100-119, and frames 120-149 are gray only. At n=30
      // the weights are red 1, green .5 and blue 0.
      for (int n = 0; n < 150; n++) {
        double theUseRed = 0.;
        double theUseGreen = 0.;
        double theUseBlue = 0.;

        if (n < 20) {
          theUseRed = n * .05;
        } else if (n >= 20 && n < 40) {
          theUseRed = 1.;
        } else if (n >= 40 && n < 60) {
          theUseRed = 1.-(n - 40) * .05;
        } else if (n >= 60) {
          theUseRed = 0.;
        }

        if (n >= 20 && n < 40) {
          theUseGreen = (n - 20) * .05;
        } else if (n >= 40 && n < 80) {
          theUseGreen = 1.;
        } else if (n >= 80 && n < 100) {
          theUseGreen = 1. - (n - 80) * .05;
        } else if (n >= 100) {
          theUseGreen = 0.;
        }

        if (n >= 60 && n < 80) {
          theUseBlue = (n - 60) * .05;
        } else if (n >= 80 && n < 100) {
          theUseBlue = 1.;
        } else if (n >= 100 && n < 120) {
          theUseBlue = 1. - (n - 100) * .05;
        } else if (n >= 120) {
          theUseBlue = 0.;
        }

        for (int i = 0; i < mPixels.length; i++) {
          int theAlpha = mAlpha[i] & 0xff;
          int theGray = mGray[i] & 0xff;
          int theColor = mColor[i] & 0xff;
          
          // Gray plus the weighted color amount; the earlier pixel at red weight 1 and other
          // weights 0 comes back as (200, 110, 110). The clamp keeps each channel in 0-255.
          int theRed =
              Math.min(255, Math.max(0, (int)Math.round(theGray + theUseRed * theColor)));
          int theGreen =
              Math.min(255, Math.max(0, (int)Math.round(theGray + theUseGreen * theColor)));
          int theBlue =
              Math.min(255, Math.max(0, (int)Math.round(theGray + theUseBlue * theColor)));
          
          mPixels[i] =
              ((theAlpha & 0xff) << 24) |
              ((theRed & 0xff) << 16) |
              ((theGreen & 0xff) << 8) |
              (theBlue & 0xff);
        }

        // Each frame gets a new animated source over the same mPixels array, which createImage
        // turns into the image that draw paints.
        MemoryImageSource theSource =
            new MemoryImageSource(
                theWidth,
                theHeight,
                kColorModel,
                mPixels,
                0,
                theWidth,
                null
                );
        theSource.setAnimated(true);
        theSource.setFullBufferUpdates(true);
        mIndicatorImage = createImage(theSource);

        buildImage();

        Thread.sleep(100);
      }
    }
  }

  @Override
  public void draw(Graphics2D inGraphics, int inWidth, int inHeight)
  {
    inGraphics.setColor(Color.lightGray);
    inGraphics.fillRect(0, 0, inWidth, inHeight);

    inGraphics.drawImage(mIndicatorImage, 10, 10, null);
    inGraphics.drawImage(mIndicatorImage, 80, 80, null);
  }

  /**
   * Construction runs the animation loop on this thread, and a failure in reading or sleeping is
   * printed to standard error.
   */
  public static void main(String[] args)
  {
    try {
      new ColoredIndicator();
    } catch (Throwable ex) {
      System.err.println(ExceptionUtils.report(ex));
    }
  }
}
