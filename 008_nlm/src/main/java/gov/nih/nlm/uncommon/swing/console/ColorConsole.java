/*
 * Draws test sheets of colors into a console window. Static helpers convert hex strings to colors
 * and back, build hue sets at fixed saturation and brightness, and blend integer channels into 1-D
 * ramps (buildRainbow) and 2-D grids (buildColorSquare). Colors are painted as boxes on a 60 by 20
 * grid, each labeled with its hex value. The draw override paints a fixed column of nine hex
 * colors beside a seven-step ramp, while drawColorMap and drawResultsBackgrounds lay out larger
 * sheets by filling rectangles and labeling them the same way. A mouse press opens a color
 * chooser, stores its answer in mCurrentColor and calls buildImage.
 */
package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import javax.swing.JColorChooser;

/**
 * Holds a table of candidate highlight colors and the current choice; every other member is static
 * and takes its Graphics2D and colors as arguments.
 */
public class ColorConsole extends ActiveConsole
{
  /**
   * One anchor of a ramp for buildRainbow: a position in the output sequence and the exact color
   * placed there. The fields are private, but buildRainbow reads them directly, which Java allows
   * because the nested class sits inside ColorConsole.
   */
  public static class RainbowCorner
  {
    private int mIndex;
    private Color mColor;
    
    public RainbowCorner(int inIndex, Color inColor)
    {
      mIndex = inIndex;
      mColor = inColor;
    }
  }
  
  /**
   * Filled by the constructor in bands: indices 0-11 hold pure hues, 12-23 dark hues, 24-35 light
   * hues, 36 white and 37 black. The size 38 must agree with the constructor's copy offsets and
   * with its randomIndex bound.
   */
  private Color[] mInterestingColors = new Color[38];  
  
  /**
   * Starts as a random entry of mInterestingColors and is replaced by whatever the chooser dialog
   * returns in doMousePressed.
   */
  private Color mCurrentColor;

  public ColorConsole()
  {
    super("Color Tests", 1800, 1500);
    
    // Each generator is asked for 12 hues, so consecutive entries step 1/12 of the hue circle. The
    // three copies land back to back in the 38-slot table.
    Color[] thePureHues = makePureHues(12);
    System.arraycopy(thePureHues, 0, mInterestingColors, 0, 12);
    
    Color[] theDarkHues = makeDarkHues(12);
    System.arraycopy(theDarkHues, 0, mInterestingColors, 12, 12);
    
    Color[] theLightHues = makeLightHues(12);
    System.arraycopy(theLightHues, 0, mInterestingColors, 24, 12);

    mInterestingColors[36] = Color.white;
    mInterestingColors[37] = Color.black;
    
    // randomIndex(38) spans the whole table, so the starting color can be any of the hues, white
    // or black.
    mCurrentColor =
      mInterestingColors[RandomUtils.randomIndex(38)];
  }
  
  /**
   * Maps one hex digit, in either case, to 0-15; for example 'c' or 'C' gives 12. Any other
   * character throws a RuntimeException naming it.
   */
  private static int hexCharToInt(char inChar) {
    if (inChar >= '0' && inChar <= '9') {
      return inChar - '0';
    } else if (inChar >= 'a' && inChar <= 'f') {
      return (inChar - 'a') + 10;
    } else if (inChar >= 'A' && inChar <= 'F') {
      return (inChar - 'A') + 10;
    } else {
      throw new RuntimeException("Bad hex char: " + inChar);
    }
  }
  
  /**
   * Accepts only a '#' followed by six hex digits. Each pair becomes high digit times 16 plus low
   * digit, so #aad4ff gives red 10*16+10=170, green 13*16+4=212 and blue 255. A wrong length or
   * first character throws here, a bad digit throws from hexCharToInt, and the resulting Color is
   * fully opaque.
   */
  public static Color hexStringToColor(String inString) {
    // Format must be #RRGGBB.
    if (inString.length() == 7 && inString.charAt(0) == '#') {
      int theRed =
        hexCharToInt(inString.charAt(1)) * 16 + hexCharToInt(inString.charAt(2));
      int theGreen =
        hexCharToInt(inString.charAt(3)) * 16 + hexCharToInt(inString.charAt(4));
      int theBlue =
        hexCharToInt(inString.charAt(5)) * 16 + hexCharToInt(inString.charAt(6));
      return new Color(theRed, theGreen, theBlue);
    } else {
      throw new RuntimeException("Bad color: " + inString);
    }
  }
  
  /**
   * Inverse of hexStringToColor, in lower case. Each channel goes through Integer.toHexString and
   * is left-padded to width 2, and any padding spaces become zeros, so red 10 gives "a" and then
   * "0a". Alpha is not written.
   */
  public static String colorToHexString(Color inColor) {
    return
      "#" +
      ReportUtils.leftPad(Integer.toHexString(inColor.getRed()), 2).replace(' ', '0')
      +
      ReportUtils.leftPad(Integer.toHexString(inColor.getGreen()), 2).replace(' ', '0')
      +  
      ReportUtils.leftPad(Integer.toHexString(inColor.getBlue()), 2).replace(' ', '0');
  }
  
  /**
   * Spreads inNColors hues evenly from 0 up to but not including 1, so the hue at 0 is not
   * repeated at the end, all at saturation 0.16 and full brightness. The five sibling generators
   * below differ only in those two constants. A count of 0 gives an empty array, and a negative
   * count throws NegativeArraySizeException.
   */
  public static Color[] makeLightHues(int inNColors) {
    Color[] theColors = new Color[inNColors];
    
    for (int i = 0; i < inNColors; i++) {
      // Both operands are cast, so the division happens in floating point; integer division would
      // make every hue 0.
      float theHue = (float)i / (float)inNColors;

      // HSBtoRGB returns a packed int, which the Color(int) constructor reads as an opaque RGB
      // value.
      theColors[i] = new Color(Color.HSBtoRGB(theHue, 0.16f, 1.0f));
    }
    
    return theColors;
  }
  
  /**
   * Saturation 0.4 at full brightness, between the light and bright sets.
   */
  public static Color[] makePastelHues(int inNColors) {
    Color[] theColors = new Color[inNColors];
    
    for (int i = 0; i < inNColors; i++) {
      float theHue = (float)i / (float)inNColors;

      theColors[i] = new Color(Color.HSBtoRGB(theHue, 0.4f, 1.0f));
    }
    
    return theColors;
  }
  
  /**
   * Saturation 0.7 at full brightness.
   */
  public static Color[] makeBrightHues(int inNColors) {
    Color[] theColors = new Color[inNColors];
    
    for (int i = 0; i < inNColors; i++) {
      float theHue = (float)i / (float)inNColors;

      theColors[i] = new Color(Color.HSBtoRGB(theHue, 0.7f, 1.0f));
    }
    
    return theColors;
  }
  
  /**
   * Full saturation and brightness; with 12 colors the step is 1/12, so index 4 has hue 1/3.
   */
  public static Color[] makePureHues(int inNColors) {
    Color[] theColors = new Color[inNColors];
    
    for (int i = 0; i < inNColors; i++) {
      float theHue = (float)i / (float)inNColors;

      theColors[i] = new Color(Color.HSBtoRGB(theHue, 1.0f, 1.0f));
    }
    
    return theColors;
  }
  
  /**
   * Full saturation at brightness 0.7, darker than makePureHues but lighter than makeDarkHues.
   */
  public static Color[] makeBoldHues(int inNColors) {
    Color[] theColors = new Color[inNColors];
    
    for (int i = 0; i < inNColors; i++) {
      float theHue = (float)i / (float)inNColors;
      
      theColors[i] = new Color(Color.HSBtoRGB(theHue, 1.0f, 0.7f));
    }
    
    return theColors;
  }
  
  /**
   * Full saturation at brightness 0.4.
   */
  public static Color[] makeDarkHues(int inNColors) {
    Color[] theColors = new Color[inNColors];
    
    for (int i = 0; i < inNColors; i++) {
      float theHue = (float)i / (float)inNColors;
      
      theColors[i] = new Color(Color.HSBtoRGB(theHue, 1.0f, 0.4f));
    }
    
    return theColors;
  }
  
  /**
   * Linear integer interpolation of a value between two indices. Multiplying before dividing keeps
   * small steps from being lost, and Java's division truncates toward zero. For example, going
   * from 255 to 207 over indices 0 to 4, index 1 gives 255 + (-48*1)/4 = 243. If inEndIndex equals
   * inStartIndex, the division throws ArithmeticException.
   */
  public static int interpolate(
                                int inStartValue,
                                int inEndValue,
                                int inStartIndex,
                                int inEndIndex,
                                int inIndex
                                  )
  {
    return
      inStartValue +
        (inEndValue - inStartValue) * (inIndex - inStartIndex) / (inEndIndex - inStartIndex);
  }
  
  /**
   * Builds one color per index, from the first corner's index to the last, blending each channel
   * linearly between consecutive corners. Corners are expected in increasing index order. The
   * result has (last index - first index + 1) colors, and the first index becomes slot 0. With
   * corners at 0, 4 and 6, as draw uses, seven colors result. An empty array throws on the first
   * element access.
   */
  public static Color[] buildRainbow(RainbowCorner[] inRainbowCorners) {
    int theNColors =
      inRainbowCorners[inRainbowCorners.length - 1].mIndex -
      inRainbowCorners[0].mIndex + 1;
    
    Color[] theColors = new Color[theNColors];
    
    int theStartIndex = inRainbowCorners[0].mIndex;
    Color theStartColor = inRainbowCorners[0].mColor;
    
    // theOffset stays at the first corner's index, so j - theOffset maps absolute indices to array
    // slots.
    int theOffset = theStartIndex;
    for (int i = 1; i < inRainbowCorners.length; i++) {
      int theEndIndex = inRainbowCorners[i].mIndex;
      Color theEndColor = inRainbowCorners[i].mColor;
      
      // Each segment writes from its start index up to but not including its end, so shared
      // corners are written only once. A pair with equal indices writes nothing and never reaches
      // interpolate's division.
      for (int j = theStartIndex; j < theEndIndex; j++) {
        // For #ffcf7f to #ffff7f over indices 0..4, green at j=1 is 207 + 48*1/4 = 219, while red
        // and blue stay at 255 and 127.
        int theRed =
          interpolate(theStartColor.getRed(), theEndColor.getRed(), theStartIndex, theEndIndex, j);
        int theGreen =
          interpolate(theStartColor.getGreen(), theEndColor.getGreen(), theStartIndex, theEndIndex,
                        j);
        int theBlue =
          interpolate(theStartColor.getBlue(), theEndColor.getBlue(), theStartIndex, theEndIndex,
                        j);
        theColors[j - theOffset] = new Color(theRed, theGreen, theBlue);
      }
      
      theStartIndex = theEndIndex;
      theStartColor = theEndColor;
    }
    // After the loop, theStartIndex is the last corner's index, which no segment wrote, so that
    // slot gets the last corner's color unchanged. With a single corner this is the only slot.
    theColors[theStartIndex - theOffset] = theStartColor;
    
    return theColors;
  }
  
  /**
   * Returns an (inNX+1) by (inNY+1) grid indexed [x][y] that blends bilinearly between four corner
   * colors. For each column it first interpolates along the top and bottom edges, then down the
   * column between those two results. Both ends are included, so with inNX=12, column 12 equals
   * the right-hand corners exactly. Division truncates toward zero, and a zero inNX or inNY throws
   * ArithmeticException.
   */
  public static Color[][] buildColorSquare(
                                           int inNX,
                                           int inNY,
                                           Color inTopLeft,
                                           Color inTopRight,
                                           Color inBotLeft,
                                           Color inBotRight
                                             )
  {
    Color[][] theColors = new Color[inNX + 1][inNY + 1];
    
    for (int i = 0; i <= inNX; i++) {
      // Example: with top-left (255,0,255) and top-right (0,0,0), column i=6 of 12 gets red 255 +
      // 6*(-255)/12 = 255 - 127 = 128.
      Color theTopColor =
        new Color(
                  inTopLeft.getRed() +
                    i * (inTopRight.getRed() - inTopLeft.getRed()) / inNX,
                  inTopLeft.getGreen() +
                    i * (inTopRight.getGreen() - inTopLeft.getGreen()) / inNX,
                  inTopLeft.getBlue() +
                    i * (inTopRight.getBlue() - inTopLeft.getBlue()) / inNX
                    );
      Color theBotColor =
        new Color(
                  inBotLeft.getRed() +
                    i * (inBotRight.getRed() - inBotLeft.getRed()) / inNX,
                  inBotLeft.getGreen() +
                    i * (inBotRight.getGreen() - inBotLeft.getGreen()) / inNX,
                  inBotLeft.getBlue() +
                    i * (inBotRight.getBlue() - inBotLeft.getBlue()) / inNX
                    );
      
      // Rows are blended from the column's top color to its bottom color, so rows 0 and inNY
      // reproduce the edge colors.
      for (int j = 0; j <= inNY; j++) {
        theColors[i][j] =
          new Color(
                    theTopColor.getRed() +
                      j * (theBotColor.getRed() - theTopColor.getRed()) / inNY,
                    theTopColor.getGreen() +
                      j * (theBotColor.getGreen() - theTopColor.getGreen()) / inNY,
                    theTopColor.getBlue() +
                      j * (theBotColor.getBlue() - theTopColor.getBlue()) / inNY
                      );
      }
    }
    
    return theColors;
  }
  
  /**
   * Fills a 59 by 19 box, so neighbors placed on a 60 by 20 pitch keep a one-pixel gap. It then
   * writes the color's hex code in black, inset 11 pixels across and 13 down, and passes the box
   * color to drawString as well.
   */
  public static void drawColorBox(
                                  Graphics2D inGraphics,
                                  int inX,
                                  int inY,
                                  Color inColor
                                    )
  {
    inGraphics.setColor(inColor);
    inGraphics.fillRect(inX, inY, 59, 19);
    
    drawString(
               inGraphics,
               colorToHexString(inColor),
               inX + 11, inY + 13,
               0,
               false,
               Color.black,
               inColor,
               null
                 );
  }
  
  /**
   * Stacks the boxes in one column, 20 pixels apart, starting at (inX, inY), with the first array
   * element on top.
   */
  public static void drawColorArray(
                                    Graphics2D inGraphics,
                                    int inX,
                                    int inY,
                                    Color[] inColors
                                      )
  {
    for (int i = 0; i < inColors.length; i++) {
      drawColorBox(inGraphics, inX, inY + i * 20, inColors[i]);
    }
  }
  
  /**
   * The outer index moves right in 60-pixel steps and the inner index moves down in 20-pixel
   * steps, matching buildColorSquare's [x][y] layout. Each inner bound is read separately, so rows
   * may differ in length.
   */
  public static void drawColorSquare(
                                     Graphics2D inGraphics,
                                     int inX,
                                     int inY,
                                     Color[][] inColors
                                       )
  {
    for (int i = 0; i < inColors.length; i++) {
      for (int j = 0; j < inColors[i].length; j++) {
        drawColorBox(inGraphics, inX + i * 60, inY + j * 20, inColors[i][j]);
      }
    }
  }
  
  /**
   * Draws ten 13 by 9 grids down the left side, 160 pixels apart. In each grid the left column
   * runs from its top-left hue to its bottom-left hue, and the right column is inInterestingColor
   * from top to bottom. Consecutive grids share an edge hue, so one grid's bottom hue is the next
   * grid's top hue, and the tenth grid repeats the first. Two taller 13 by 21 grids at x=900 then
   * ramp from black toward the chosen color and from the chosen color toward white.
   */
  public static void drawColorMap(
                                  Graphics2D inGraphics,
                                  Color inInterestingColor
                                    )
  {
    // Draw the color wheel display.
    drawColorSquare(
                    inGraphics,
                    10,
                    10,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0xff, 0x00, 0xff),
                                     inInterestingColor,
                                     new Color(0xff, 0x00, 0x00),
                                     inInterestingColor
                                       )
                      );
    drawColorSquare(
                    inGraphics,
                    10,
                    170,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0xff, 0x00, 0x00),
                                     inInterestingColor,
                                     new Color(0xff, 0x7F, 0x00),
                                     inInterestingColor
                                       )
                      );
    drawColorSquare(
                    inGraphics,
                    10,
                    330,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0xff, 0x7F, 0x00),
                                     inInterestingColor,
                                     new Color(0xff, 0xff, 0x00),
                                     inInterestingColor
                                       )
                      );
    drawColorSquare(
                    inGraphics,
                    10,
                    490,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0xff, 0xff, 0x00),
                                     inInterestingColor,
                                     new Color(0x00, 0xff, 0x00),
                                     inInterestingColor
                                       )
                      );
    drawColorSquare(
                    inGraphics,
                    10,
                    650,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0x00, 0xff, 0x00),
                                     inInterestingColor,
                                     new Color(0x00, 0xff, 0xff),
                                     inInterestingColor
                                       )
                      );
    drawColorSquare(
                    inGraphics,
                    10,
                    810,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0x00, 0xff, 0xff),
                                     inInterestingColor,
                                     new Color(0x00, 0x7F, 0xff),
                                     inInterestingColor
                                       )
                      );
    drawColorSquare(
                    inGraphics,
                    10,
                    970,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0x00, 0x7F, 0xff),
                                     inInterestingColor,
                                     new Color(0x00, 0x00, 0xff),
                                     inInterestingColor
                                       )
                      );
    drawColorSquare(
                    inGraphics,
                    10,
                    1130,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0x00, 0x00, 0xff),
                                     inInterestingColor,
                                     new Color(0x7F, 0x00, 0xff),
                                     inInterestingColor
                                       )
                      );
    drawColorSquare(
                    inGraphics,
                    10,
                    1290,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0x7F, 0x00, 0xff),
                                     inInterestingColor,
                                     new Color(0xff, 0x00, 0xff),
                                     inInterestingColor
                                       )
                      );
    // This grid uses the same four corners as the first one at y=10.
    drawColorSquare(
                    inGraphics,
                    10,
                    1450,
                    buildColorSquare(
                                     12,
                                     8,
                                     new Color(0xff, 0x00, 0xff),
                                     inInterestingColor,
                                     new Color(0xff, 0x00, 0x00),
                                     inInterestingColor
                                       )
                      );
    
    // Draw a dark-to-light and a light-to-dark lookup table.
    drawColorSquare(
                    inGraphics,
                    900,
                    10,
                    buildColorSquare(
                                     12,
                                     20,
                                     new Color(0x00, 0x00, 0x00),
                                     new Color(0x00, 0x00, 0x00),
                                     inInterestingColor,
                                     new Color(0x7F, 0x7F, 0x7F)
                                       )
                      );
    // Its top corners equal the bottom corners of the grid above (the chosen color and mid gray),
    // so the ramp continues from there down to white.
    drawColorSquare(
                    inGraphics,
                    900,
                    410,
                    buildColorSquare(
                                     12,
                                     20,
                                     inInterestingColor,
                                     new Color(0x7F, 0x7F, 0x7F),
                                     new Color(0xff, 0xff, 0xff),
                                     new Color(0xff, 0xff, 0xff)
                                       )
                      );
  }
  
  /**
   * Returns five fixed palettes of four pale colors each. drawResultsBackgrounds reads slots 0
   * through 3 of every palette, so each palette needs at least four entries.
   */
  public static Color[][] makeBackgroundColors() {
    Color[] theColors1 =
      {
      new Color(0xdd, 0xff, 0xdd),
      new Color(0xdd, 0xee, 0xff),
      new Color(0xdd, 0xdd, 0xff),
      new Color(0xee, 0xee, 0xff),
    };

    Color[] theColors2 =
      {
      new Color(0xdd, 0xff, 0xdd),
      new Color(0xdd, 0xdd, 0xff),
      new Color(0xdd, 0xee, 0xff),
      new Color(0xee, 0xff, 0xff),
    };

    Color[] theColors3 =
      {
      new Color(0xdd, 0xee, 0xff),
      new Color(0xdd, 0xdd, 0xff),
      new Color(0xdd, 0xff, 0xdd),
      new Color(0xee, 0xff, 0xee),
    };
    
    Color[] theColors4 =
    {
      new Color(0xdd, 0xf6, 0xff),
      new Color(0xe5, 0xee, 0xff),
      new Color(0xe5, 0xe5, 0xff),
      new Color(0xf6, 0xf6, 0xff),
    };
    
    Color[] theColors5 =
    {
      new Color(0xdd, 0xff, 0xee),
      new Color(0xdd, 0xf6, 0xff),
      new Color(0xe5, 0xee, 0xff),
      new Color(0xf6, 0xf6, 0xff),
    };

    return
        new Color[][] { theColors1, theColors2, theColors3, theColors4, theColors5 };
  }

  /**
   * Draws one column per palette, each a stack of labeled panels filled from that palette. Slot 0
   * fills the first panel, slot 1 the second, and slots 2 and 3 the three repeated
   * outcome-and-analyses pairs. Each panel gets its title and its hex code in black.
   */
  public static void drawResultsBackgrounds(Graphics2D inGraphics, Color[][] inColors) {
    for (int i = 0; i < inColors.length; i++) {
      // Columns sit 140 pixels apart, so palette 0 starts at x=20, palette 1 at 160 and palette 4
      // at 580.
      int theX = 20 + i * 140;
      Color theColor;
      
      // Participant Flow.
      theColor = inColors[i][0];
      inGraphics.setColor(theColor);
      inGraphics.fillRect(theX, 20, 100, 120);
      
      drawString(
                 inGraphics,
                 "Participant Flow",
                 theX + 2, 30,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      drawString(
                 inGraphics,
                 colorToHexString(theColor),
                 theX + 12, 40,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      
      // Baseline Measures
      theColor = inColors[i][1];
      inGraphics.setColor(theColor);
      inGraphics.fillRect(theX, 150, 100, 160);
      
      drawString(
                 inGraphics,
                 "Baseline Measures",
                 theX + 2, 160,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      drawString(
                 inGraphics,
                 colorToHexString(theColor),
                 theX + 12, 170,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      
      // Outcome Measure 1
      theColor = inColors[i][2];
      inGraphics.setColor(theColor);
      inGraphics.fillRect(theX, 320, 100, 100);
      
      drawString(
                 inGraphics,
                 "Outcome Measure 1",
                 theX + 2, 330,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      drawString(
                 inGraphics,
                 colorToHexString(theColor),
                 theX + 12, 340,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      
      // Analyses
      theColor = inColors[i][3];
      inGraphics.setColor(theColor);
      // The analyses box is inset 5 pixels on each side and drawn after its outcome panel (y 320
      // to 420), so it sits inside that panel at y 375 to 415.
      inGraphics.fillRect(theX + 5, 375, 90, 40);
      
      drawString(
                 inGraphics,
                 "Analyses",
                 theX + 7, 385,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      drawString(
                 inGraphics,
                 colorToHexString(theColor),
                 theX + 12, 395,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      
      // Outcome Measure 2
      theColor = inColors[i][2];
      // Slots 2 and 3 are reused for the second and third outcome panels, each pair placed 110
      // pixels below the previous one.
      inGraphics.setColor(theColor);
      inGraphics.fillRect(theX, 430, 100, 100);
      
      drawString(
                 inGraphics,
                 "Outcome Measure 2",
                 theX + 2, 440,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      drawString(
                 inGraphics,
                 colorToHexString(theColor),
                 theX + 12, 450,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      
      // Analyses
      theColor = inColors[i][3];
      inGraphics.setColor(theColor);
      inGraphics.fillRect(theX + 5, 485, 90, 40);
      
      drawString(
                 inGraphics,
                 "Analyses",
                 theX + 7, 495,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      drawString(
                 inGraphics,
                 colorToHexString(theColor),
                 theX + 12, 505,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      
      // Outcome Measure 3
      theColor = inColors[i][2];
      inGraphics.setColor(theColor);
      inGraphics.fillRect(theX, 540, 100, 100);
      
      drawString(
                 inGraphics,
                 "Outcome Measure 3",
                 theX + 2, 550,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      drawString(
                 inGraphics,
                 colorToHexString(theColor),
                 theX + 12, 560,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      
      // Analyses
      theColor = inColors[i][3];
      inGraphics.setColor(theColor);
      inGraphics.fillRect(theX + 5, 595, 90, 40);
      
      drawString(
                 inGraphics,
                 "Analyses",
                 theX + 7, 605,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
      drawString(
                 inGraphics,
                 colorToHexString(theColor),
                 theX + 12, 615,
                 0,
                 false,
                 Color.black,
                 theColor,
                 null
                   );
    }
  }
  
  /**
   * Swaps in kSmallFont for the labels and restores the caller's font at the end, so later
   * painting keeps its font. In between it fills the area with the graphics' current color and
   * draws two columns: nine fixed colors at x=30 and a seven-color ramp at x=130.
   */
  @Override
  protected void draw(Graphics2D inGraphics, int inWidth, int inHeight)
  {
    Font theOldFont = inGraphics.getFont();
    inGraphics.setFont(kSmallFont);
    
    inGraphics.fillRect(0, 0, inWidth, inHeight);
    
    // Every literal here must pass hexStringToColor's #RRGGBB check, or painting throws.
    drawColorArray(
                   inGraphics,
                   30, 30,
                   new Color[]
                             {
                               hexStringToColor("#aad4ff"),
                               hexStringToColor("#aabfff"),
                               hexStringToColor("#caff94"),
                               hexStringToColor("#a2ff94"),
                               hexStringToColor("#94ffae"),
                               hexStringToColor("#94ffd6"),
                               hexStringToColor("#ffaaca"),
                               hexStringToColor("#ffaaaa"),
                               hexStringToColor("#ffbfaa"),
                             }
                       );
    
    // Corners at 0, 4 and 6 give seven boxes: four blending the first pair, two blending the
    // second, and the last corner itself.
    drawColorArray(
                   inGraphics,
                   130, 30,
                   buildRainbow(
                                new RainbowCorner[]
                                                  {
                                                    new RainbowCorner(0, hexStringToColor("#ffcf7f")),
                                                    new RainbowCorner(4, hexStringToColor("#ffff7f")),
                                                    new RainbowCorner(6, hexStringToColor("#cfff7f")),
                                                  }
                                  )
                     );
    
    inGraphics.setFont(theOldFont);
  }
  
  /**
   * Ignores the press position. JColorChooser.showDialog is modal and starts from the current
   * color, so mCurrentColor changes only after the dialog closes. A cancel returns null, which is
   * stored as is. buildImage is called afterwards.
   */
  @Override
  protected void doMousePressed(int inX, int inY)
  {
    JColorChooser theColorChooser = new JColorChooser();
    mCurrentColor =
      JColorChooser.showDialog(
                               this,
                               "Select a highlight color",
                               mCurrentColor
                                 );
    
    buildImage();
  }

  /**
   * Only constructs a ColorConsole; no reference to it is kept here.
   */
  public static void run()
  {
    new ColorConsole();
  }
  
  /**
   * Any Throwable from construction is caught and printed to standard error through
   * ExceptionUtils.report instead of propagating.
   */
  public static void main(String[] args)
  {
    try {
      run();
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
    }
  }
}
