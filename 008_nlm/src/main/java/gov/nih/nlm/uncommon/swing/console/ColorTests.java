package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * Utility to test color schemes.
 */
public class ColorTests extends GraphicsConsole {
    /**
     * These fields are not read or written by any method in this class.
     */
    private Point mP0;
    private Point mP1;
    private Point mP2;
    private double mShading0;
    private double mShading1;
    private double mShading2;

    //  Custom construction

    /**
     * Runs a simple test on the ColorTest tool.
     */
    public ColorTests() { super("Color Tests", 1000, 1000); }

    /**
     * Interpolates the value in parameter <em>inIndex</em> (between its start value <em>inStartIndex</em>
     * and its end value <em>inEndIndex</em>) to a resulting value (between the resulting start value
     * <em>inStartValue</em> and the resulting end value <em>inEndValue</em>).
     * @param       inStartValue                resulting start value.
     * @param       inEndValue                  resulting end value.
     * @param       inStartIndex                external start index.
     * @param       inEndIndex                  external end index.
     * @param       inIndex                     index to be interpolated from its start and end values.
     * @return      resulting interpolated value.
     */
    public static int interpolate (int inStartValue, int inEndValue, int inStartIndex, int inEndIndex, int inIndex) {
        // Integer arithmetic that multiplies before dividing, so truncation happens only once. For
        // example, 0 to 200 over indices 0..4 at index 1 gives 200*1/4 = 50. A falling gap
        // truncates toward zero: 255 to 0 at index 1 of 4 gives 255 + (-255)/4 = 255 - 63 = 192.
        // If inStartIndex equals inEndIndex, the division by zero throws ArithmeticException.
        return inStartValue + (inEndValue - inStartValue)*(inIndex - inStartIndex)/(inEndIndex - inStartIndex);
    }

    /**
     * Represents a rainbow corner.
     */
    public static class RainbowCorner {
        /**
         * the index of the corner.
         */
        private int mIndex;
        /**
         * the color of the corner.
         */
        private Color mColor;

        /**
         * Constructs a rainbow corner representing an index with its color.
         * @param       inIndex         the index of the corner.
         * @param       inColor         the color of the corner.
         */
        public RainbowCorner (int inIndex, Color inColor) {
            // Neither the index nor the color is checked here. buildRainbow relies on the corners
            // being in increasing index order.
            mIndex = inIndex;
            mColor = inColor;
        }
    }

    /**
     * Builds a rainbow between outer corners by linearly interpolating color gaps between them.
     * @param       inRainbowCorners        outer rainbow corners.
     * @return      built rainbow.
     */
    public static Color[] buildRainbow (RainbowCorner[] inRainbowCorners) {
        //  Allocates resulting rainbow.
        int theNColors = (inRainbowCorners[inRainbowCorners.length - 1].mIndex - inRainbowCorners[0].mIndex + 1);
        // The rainbow spans from the first corner index to the last one, both included. For
        // example, corners at 0, 8 and 16 give 17 colors. Corners out of order make this count
        // wrong or negative.
        Color[] theColors = new Color[theNColors];
        //  Starts with first corner.
        int theStartIndex = inRainbowCorners[0].mIndex;
        Color theStartColor = inRainbowCorners[0].mColor;
        //  Fills the rainbow between each corners' couple.
        int theOffset = theStartIndex;
        // Each segment fills its start but not its end. The end color is written by the next
        // segment as its start, or by the final assignment after the loop.
        for (int i = 1; i < inRainbowCorners.length; i++) {
            int theEndIndex = inRainbowCorners[i].mIndex;
            Color theEndColor = inRainbowCorners[i].mColor;
            //  Fills the rainbow strictly between those couple of corners.
            for (int j = theStartIndex; j < theEndIndex; j++) {
                // Each channel is interpolated separately. The result lies between two values in
                // 0..255, so it stays a valid channel for the Color constructor.
                int theRed = interpolate(theStartColor.getRed(),theEndColor.getRed(),theStartIndex,theEndIndex,j);
                int theGreen = interpolate(theStartColor.getGreen(),theEndColor.getGreen(),theStartIndex,theEndIndex,j);
                int theBlue = interpolate(theStartColor.getBlue(),theEndColor.getBlue(),theStartIndex,theEndIndex,j);
                // Two corners with the same index give an empty segment, because the inner loop
                // does not run.
                theColors [j - theOffset] = new Color(theRed,theGreen,theBlue);
            }
            //  Ends the current corner loop by fixing position and color as the new start corner.
            theStartIndex = theEndIndex;
            theStartColor = theEndColor;
        }
        //  The very last corner color is taken as final value.
        theColors [theStartIndex - theOffset] = theStartColor;
        return theColors;
    }

    /**
     * Draws a rainbow in a graphic context.
     * @param       inGraphics      graphic context.
     * @param       inX             x rainbow screen horizontal top left position.
     * @param       inY             y rainbow screen vertical top left position.
     * @param       inColors        colors of the rainbow.
     */
    public static void drawRainbow (Graphics2D inGraphics, int inX, int inY, Color[] inColors) {
        // The caller's font is saved here and restored at the end, so the small label font does
        // not leak out.
        Font theOldFont = inGraphics.getFont();
        inGraphics.setFont(GraphicsConsole.kSmallFont);
        for (int i = 0; i < inColors.length; i++) {
            Color theColor = inColors [i];
            inGraphics.setColor(theColor);
            // Rows are 25 pixels apart and cells are 59x24, which leaves a one-pixel gap between
            // rows.
            inGraphics.fillRect(inX, inY + 25*i, 59, 24);
            // The padding spaces are turned into zeros so each channel shows exactly two hex
            // digits. For example, 10 gives "a", which becomes "0a".
            String theHexColor = "#"
                    + ReportUtils.leftPad(Integer.toHexString(theColor.getRed()),2).replace(' ','0')
                    + ReportUtils.leftPad(Integer.toHexString(theColor.getGreen()),2).replace(' ','0')
                    + ReportUtils.leftPad(Integer.toHexString(theColor.getBlue()),2).replace(' ','0');

            // The label box uses the cell's own color as background and has no frame, so only the
            // black text stands out. The offsets place the text inside the cell.
            drawString(inGraphics,theHexColor,inX + 11, inY + 16 + 25*i,kLeftJustified,false,
                    Color.black,theColor,null);
        }
        inGraphics.setFont(theOldFont);
    }

    /**
     * Build a color square from four color corners.
     * @param       inNX                    number of divisions along horizontal x axis.
     * @param       inNY                    number of divisions along vertical y axis.
     * @param       inTopLeft               color of top left corner.
     * @param       inTopRight              color of top right corner.
     * @param       inBotLeft               color of bottom left corner.
     * @param       inBotRight              color of bottom right corner.
     * @return      built color square.
     */
    public static Color[][] buildColorSquare (int inNX, int inNY, Color inTopLeft, Color inTopRight,
            Color inBotLeft, Color inBotRight) {
        //  Allocates resulting color square.
        Color[][] theColors = new Color[inNX + 1][inNY + 1];
        //  Fills the square column by column.
        for (int i = 0; i <= inNX; i++) {
            //  Determines the gradient colors just at the top and bottom ends of the current column at x position i.
            Color theTopColor = new Color(
                    inTopLeft.getRed() + (i*(inTopRight.getRed() - inTopLeft.getRed()))/inNX,
                    inTopLeft.getGreen() + (i*(inTopRight.getGreen() - inTopLeft.getGreen()))/inNX,
                    inTopLeft.getBlue() + (i*(inTopRight.getBlue() - inTopLeft.getBlue()))/inNX);
            // The top and bottom colors for column i are interpolated linearly between the left
            // and right corners. For example, with inNX = 4 and red going from 0 to 200, column 2
            // gets 100. An inNX of 0 divides by zero.
            Color theBotColor = new Color(
                    inBotLeft.getRed() + (i*(inBotRight.getRed() - inBotLeft.getRed()))/inNX,
                    inBotLeft.getGreen() + (i*(inBotRight.getGreen() - inBotLeft.getGreen()))/inNX,
                    inBotLeft.getBlue() + (i*(inBotRight.getBlue() - inBotLeft.getBlue()))/inNX);
            // Indices run 0..inNY inclusive, so both the top and bottom rows are filled. This is
            // why the array holds inNY + 1 entries. An inNY of 0 divides by zero.
            for (int j = 0; j <= inNY; j++) {
                //  Determines the gradient color for this grid point.
                theColors[i][j] = new Color(
                        theTopColor.getRed() + (j*(theBotColor.getRed() - theTopColor.getRed()))/inNY,
                        theTopColor.getGreen() + (j*(theBotColor.getGreen() - theTopColor.getGreen()))/inNY,
                        theTopColor.getBlue() + (j*(theBotColor.getBlue() - theTopColor.getBlue()))/inNY);
            }
        }
        return theColors;
    }

    /**
     * Draws a colored square in a graphic context.
     * @param       inGraphics      graphic context.
     * @param       inX             x square screen horizontal top left position.
     * @param       inY             y square screen vertical top left position.
     * @param       inColors        colors of the square.
     */
    public static void drawColorSquare (Graphics2D inGraphics, int inX, int inY, Color[][] inColors) {
        // The caller's font is restored at the end.
        Font theOldFont = inGraphics.getFont();
        inGraphics.setFont(GraphicsConsole.kSmallFont);
        for (int i = 0; i < inColors.length; i++) {
            for (int j = 0; j < inColors[i].length; j++) {
                Color theColor = inColors [i][j];
                inGraphics.setColor(theColor);
                // Columns are 60 pixels apart and rows 25, each cell being 59x24 with a one-pixel
                // gap. The first array index is x and the second is y.
                inGraphics.fillRect(inX + 60*i, inY + 25*j, 59, 24);
                String theHexColor = "#"
                        + ReportUtils.leftPad(Integer.toHexString(theColor.getRed()),2).replace(' ','0')
                        + ReportUtils.leftPad(Integer.toHexString(theColor.getGreen()),2).replace(' ','0')
                        + ReportUtils.leftPad(Integer.toHexString(theColor.getBlue()),2).replace(' ','0');

                // Text is offset 11 right and 16 down from the cell's top left, so the label sits
                // inside the cell.
                drawString(inGraphics,theHexColor,inX + 60*i + 11, inY + 25*j + 16,kLeftJustified,false,
                        Color.black,theColor,null);
            }
        }
        inGraphics.setFont(theOldFont);
    }

    /**
     * Draws the content view in a graphic context.
     * @param       inGraphics              graphic context to be drawn.
     * @param       inWidth                 width in screen pixels.
     * @param       inHeight                height in screen pixels.
     */
    @Override
    protected void draw(Graphics2D inGraphics, int inWidth, int inHeight) {
        // The image buffers are reused between builds, so the whole area is filled with the
        // current color first to clear any earlier drawing.
        inGraphics.fillRect(0, 0, inWidth, inHeight);

        // 5 and 17 share no factor, so (5*i) % 17 visits each of the 17 hues exactly once.
        // Neighboring rows get hues 5/17 apart.
        Color[] theColors = new Color[17];
        for (int i = 0; i < theColors.length; i++) {
            float theHue = ((float) ((5*i) % theColors.length))/theColors.length;
            // Saturation alternates 0.7 for even rows and 0.5 for odd rows.
            float theSat = (float) (0.7 - 0.2*(i % 2));
            // HSBtoRGB returns packed RGB bits. The Color(int) constructor ignores the alpha bits,
            // so the color is opaque.
            theColors[i] = new Color(Color.HSBtoRGB(theHue,  theSat,  1));
        }
        drawRainbow(inGraphics, 30,30,theColors);
    }

    // Run, main
    /**
     * Runs a ColorTest tool.
     * @throws      java.lang.Exception in case of internal error.
     */
    public static void run ()
            throws java.lang.Exception {

        // Creates Test class and let it run.
        new ColorTests();
    }

    /**
     * Main entry point for the ColorTest tool.
     * @param       args                    command line arguments.
     * @see         run method.
     */
    public static void main(String[] args) {
        try {
            //  run.
            run();
        }
        catch (Throwable e) {
            // Any throwable, errors included, is reported on standard error instead of propagating
            // out of main.
            System.err.println(ExceptionUtils.report(e));
        }
    }
}
