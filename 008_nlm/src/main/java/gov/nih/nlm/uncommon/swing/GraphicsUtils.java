package gov.nih.nlm.uncommon.swing;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Drawing helpers: strings, coded strings, bevels and dashed lines.
 * <br>
 * A coded string carries its own font: "|N|s" starts a run drawn in a font of size 8 + N
 * points and style s (b bold, i italic, p plain), e.g. "|4|b12.5" draws "12.5" in 12 point
 * bold. Text before any code is drawn in the current font.
 */
public class GraphicsUtils {

  /** Draws a string at x, y (base line) and returns the x just after it. */
  public static int drawString(Graphics inGraphics, String inString, int inX, int inY) {
    inGraphics.drawString(inString, inX, inY);
    return inX + inGraphics.getFontMetrics().stringWidth(inString);
  }

  /** Splits a coded string into alternating fonts and texts. */
  private static void forEachRun(Graphics inGraphics, String inCodedString, int inX, int inY,
                                 boolean inDraw, int[] ioWidth) {
    Font theOriginalFont = inGraphics.getFont();
    Font theFont = theOriginalFont;
    int theX = inX;
    int thePos = 0;
    int theLength = inCodedString.length();
    while (thePos < theLength) {
      if (inCodedString.charAt(thePos) == '|') {
        int theBar = inCodedString.indexOf('|', thePos + 1);
        // A code needs at least one character between the bars and a style character after the
        // second bar. Otherwise the bar is drawn as text.
        if (theBar > thePos + 1 && theBar + 1 < theLength) {
          try {
            // The size is relative to 8 points, so |-2|p gives 6 point plain.
            int theSize = 8 + Integer.parseInt(inCodedString.substring(thePos + 1, theBar));
            // Any style character other than b or i gives plain, and the character is consumed
            // either way.
            char theStyleCode = inCodedString.charAt(theBar + 1);
            int theStyle = (theStyleCode == 'b' ? Font.BOLD
                : (theStyleCode == 'i' ? Font.ITALIC : Font.PLAIN));
            // The font is derived from the original each time, so runs do not compound.
            theFont = theOriginalFont.deriveFont(theStyle, (float) theSize);
            thePos = theBar + 2;
            continue;
          } catch (NumberFormatException e) {
            // not a code: drawn as text
          }
        }
      }
      // The search starts after thePos, so a bar that failed as a code is drawn as the first
      // character of its run.
      int theEnd = inCodedString.indexOf('|', thePos + 1);
      if (theEnd < 0) theEnd = theLength;
      String theText = inCodedString.substring(thePos, theEnd);
      FontMetrics theMetrics = inGraphics.getFontMetrics(theFont);
      if (inDraw) {
        inGraphics.setFont(theFont);
        inGraphics.drawString(theText, theX, inY);
      }
      theX += theMetrics.stringWidth(theText);
      thePos = theEnd;
    }
    // Restores the caller's font, so the Graphics is left as it was.
    inGraphics.setFont(theOriginalFont);
    // Drawing and measuring add up the same metrics, so codedStringWidth matches what
    // drawCodedString draws.
    ioWidth[0] = theX - inX;
  }

  /** Draws a string centered on x, with its base line at y. */
  public static void drawCenteredString(Graphics inGraphics, String inString, int inX, int inY) {
    // The half-width is rounded down by integer division.
    inGraphics.drawString(inString, inX - inGraphics.getFontMetrics().stringWidth(inString) / 2, inY);
  }

  /** Draws a coded string at x, y (base line). */
  public static void drawCodedString(Graphics inGraphics, int inX, int inY, String inCodedString) {
    forEachRun(inGraphics, inCodedString, inX, inY, true, new int[1]);
  }

  /** The width a coded string takes when drawn. */
  public static int codedStringWidth(Graphics inGraphics, String inCodedString) {
    int[] theWidth = new int[1];
    forEachRun(inGraphics, inCodedString, 0, 0, false, theWidth);
    return theWidth[0];
  }

  /**
   * Draws a one-pixel bevel around a rectangle: sunken (dark top and left, light bottom and
   * right) or raised.
   */
  public static void bevel(Graphics inGraphics, int inX, int inY, int inWidth, int inHeight,
                           boolean inSunken) {
    Color theColor = inGraphics.getColor();
    Color theDark = Color.gray;
    Color theLight = Color.white;
    inGraphics.setColor(inSunken ? theDark : theLight);
    // The far edges are at inX+inWidth-1 and inY+inHeight-1, so the bevel stays inside the
    // rectangle.
    inGraphics.drawLine(inX, inY, inX + inWidth - 1, inY);
    inGraphics.drawLine(inX, inY, inX, inY + inHeight - 1);
    inGraphics.setColor(inSunken ? theLight : theDark);
    inGraphics.drawLine(inX, inY + inHeight - 1, inX + inWidth - 1, inY + inHeight - 1);
    inGraphics.drawLine(inX + inWidth - 1, inY, inX + inWidth - 1, inY + inHeight - 1);
    inGraphics.setColor(theColor);
  }

  /** A vertical dashed line at x from y1 to y2, 3 pixels on and 3 off. */
  public static void verticalDashes(Graphics inGraphics, int inX, int inY1, int inY2) {
    // Every 6 pixels a dash covers y to y+2, clipped at the far end; from 0 to 10 that gives
    // dashes 0-2 and 6-8. The ends may be given in either order.
    for (int y = Math.min(inY1, inY2); y <= Math.max(inY1, inY2); y += 6) {
      inGraphics.drawLine(inX, y, inX, Math.min(y + 2, Math.max(inY1, inY2)));
    }
  }

  /** A horizontal dashed line at y from x1 to x2, 3 pixels on and 3 off. */
  public static void horizontalDashes(Graphics inGraphics, int inX1, int inX2, int inY) {
    for (int x = Math.min(inX1, inX2); x <= Math.max(inX1, inX2); x += 6) {
      inGraphics.drawLine(x, inY, Math.min(x + 2, Math.max(inX1, inX2)), inY);
    }
  }
}
