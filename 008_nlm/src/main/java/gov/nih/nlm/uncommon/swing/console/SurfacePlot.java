/*
 * Draws a grid of heights as a tilted 3-D surface. The row index moves a point up and to the
 * right, the column index moves it right, and a height of 1 lifts it by a third of the window
 * height. draw paints each grid cell as a shaded, height-colored quadrilateral, and draw2 traces
 * the grid lines with a floating-horizon hidden-line scheme. diagram fills the grid with one of
 * seven combinations of two bumps and calls buildImage, and run steps through all seven, three
 * seconds each.
 */
package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.Color;
import java.awt.Graphics2D;

public class SurfacePlot extends GraphicsConsole
{
  //=MEMBERSHIP==================================================================
  private double[][]    mData         = null;

  public SurfacePlot()
  {
    super("Surface Plot",800,600);
  }
  /**
   * A grid point (i, j) with height z sits at x = i * theWIStep + j * theWJStep and y = theHThird
   * + i * theHIStep + theHThird * z. The y value is flipped to screen coordinates by inHeight - y.
   * Rows run from last to first, so lower rows are filled later and cover the cells behind them.
   */
  @Override
  protected void draw(Graphics2D inGraphics, int inWidth, int inHeight)
  {
    inGraphics.fillRect(0,0,inWidth,inHeight);
    if (mData == null)
    {
      return;
    }

    final double  kScale  = 0.1;
    double        theSqrt3  = Math.sqrt(3.0);
    // A quarter of the width spans the rows and three quarters span the columns. A third of the
    // height is the base, a third spans the rows and a third spans heights 0 to 1. At width 800
    // the rightmost point lands on x = 4 * 199.75 = 799.
    double        theWFourth  = ((double)inWidth - 1) / 4.0;
    double        theHThird   = ((double)inHeight - 1) / 3.0;
    double        theZ11, theZ10, theZ01, theZ00, theZAvg;
    double        theW11, theW10, theW01, theW00;
    double        theH11, theH10, theH01, theH00;
    double        theNX, theNY, theNZ, theN, theDot;
    double        theBrightness;
    double        theRed;
    double        theGreen;
    double        theBlue;
    int           theRedBrightness;
    int           theGreenBrightness;
    int           theBlueBrightness;
    int[]         theW        = new int[4];
    int[]         theH        = new int[4];
    // Step per row and per column; each cell uses the corner at (i, j) and the three corners
    // toward lower indexes.
    double        theWIStep   = theWFourth / (mData.length - 1);
    double        theHIStep   = theHThird / (mData.length - 1);
    double        theWJStep   = 3.0 * theWFourth / (mData[0].length - 1);

    for (int i = mData.length - 1; i > 0; i--)
    {
      for (int j = 1; j < mData[i].length; j++)
      {
        theZ11    = mData[i][j];
        theW11    = i * theWIStep + j * theWJStep;
        theH11    = theHThird + i * theHIStep + theHThird * theZ11;

        theZ10    = mData[i-1][j];
        theW10    = (i-1) * theWIStep + j * theWJStep;
        theH10    =  theHThird + (i-1) * theHIStep + theHThird * theZ10;

        theZ01    = mData[i][j-1];
        theW01    = i * theWIStep + (j-1) * theWJStep;
        theH01    =  theHThird + i * theHIStep + theHThird * theZ01;

        theZ00    = mData[i-1][j-1];
        theW00    = (i-1) * theWIStep + (j-1) * theWJStep;
        theH00    =  theHThird + (i-1) * theHIStep + theHThird * theZ00;

        // Cell normal built from the four corner heights; a flat cell has NX = NY = 0 and NZ =
        // 0.02.
        theNX       = (theZ00 + theZ01 - theZ10 - theZ11) * kScale;
        theNY       = (theZ00 + theZ10 - theZ01 - theZ11) * kScale;
        theNZ       = 2.0 * kScale * kScale;

        theN        = Math.sqrt(theNX*theNX + theNY*theNY + theNZ*theNZ);

        // theDot is the cosine between the normal and the unit light direction (-1, -1, 1) /
        // sqrt(3), since -NX - NY + NZ works out to 2k(z11 - z00 + k). A flat cell gives
        // 1/sqrt(3), about 0.577.
        theDot      = 2.0 * kScale * (theZ11 - theZ00 + kScale) /
                      (theSqrt3 * theN);

        // The brightness range is -1 to 255; the flat cell from above gets 127 + 128 * 0.577,
        // about 200.9.
        theBrightness  = 127.0 + 128.0 * theDot;

        //  Color based on z height.
        //
        theZAvg = (theZ11 + theZ10 + theZ01 + theZ00) / 4.0;
        
        theRed  = (2.0 - theZAvg) / 2.0;
        theGreen  = (1.0 + theZAvg) / 2.0;
        theBlue = 0.25;

        // Mean heights below 0.25 go from dark grey toward red, 0.25 to 0.75 goes from red to
        // yellow, and above that the color moves toward white as blue rises and red falls. For
        // zAvg = 0.5 the factors are 1, 0.6 and 0.2, so a flat cell gets (201, 121, 40).
        if (theZAvg < 0.25)
        {
            theRed      =   0.2 + 0.8 * (theZAvg / 0.25);
            theGreen    =   0.2;
            theBlue     =   0.2; 
        }
        else if (theZAvg < 0.75)
        {
            theRed      =   1.0;
            theGreen    =   0.2 + 0.8 * (theZAvg - 0.25) / 0.5;
            theBlue     =   0.2; 
        }
        else
        {
            theRed      =   1.0 - (theZAvg - 0.75);
            theGreen    =   1.0;
            theBlue     =   0.2 + 0.8 * (theZAvg - 0.75) / 0.25;
        }
        
        // Clamping is needed because brightness can reach -1, and heights above 1 push the blue
        // factor past 1.
        theRedBrightness    = 
          Math.max(0,Math.min(255,(int)Math.round(theBrightness * theRed)));

        theGreenBrightness  = 
          Math.max(0,Math.min(255,(int)Math.round(theBrightness * theGreen)));

        theBlueBrightness   = 
          Math.max(0,Math.min(255,(int)Math.round(theBrightness * theBlue)));

        //  Set graphics color.
        //
        inGraphics.setColor(
          new Color(
            theRedBrightness, 
            theGreenBrightness, 
            theBlueBrightness));
        
        // Corners taken in the order 00, 01, 11, 10 walk around the cell edge, so the polygon
        // never crosses itself.
        theW[0]     = (int)Math.round(theW00);
        theW[1]     = (int)Math.round(theW01);
        theW[2]     = (int)Math.round(theW11);
        theW[3]     = (int)Math.round(theW10);

        theH[0]     = inHeight - (int)Math.round(theH00);
        theH[1]     = inHeight - (int)Math.round(theH01);
        theH[2]     = inHeight - (int)Math.round(theH11);
        theH[3]     = inHeight - (int)Math.round(theH10);

        inGraphics.fillPolygon(theW,theH,4);
      }
    }

    //  Reset graphics color.
    //
    inGraphics.setColor(Color.black);
  }
  /**
   * Hidden-line wireframe using two floating horizons, which hold the highest and lowest line
   * height drawn so far in each pixel column. Rows are processed from i = 0 upward, and a piece of
   * a new line is drawn only where it rises above the top horizon or drops below the bottom one.
   * Lines further back are therefore hidden behind the ones drawn first. Every fourth grid line is
   * black and the rest are light gray.
   */
  protected void draw2(Graphics2D inGraphics, int inWidth, int inHeight)
  {
    inGraphics.fillRect(0,0,inWidth,inHeight);
    if (mData == null)
    {
      return;
    }

    double        theWFourth  = ((double)inWidth - 1) / 4.0;
    double        theHThird   = ((double)inHeight - 1) / 3.0;
    double        theW11, theW10, theW01;
    double        theH11, theH10, theH01;
    double        theSlope;
    int[]         theTopHorizon    = new int[inWidth];
    int[]         theBottomHorizon = new int[inWidth];
    // Both horizons start at the base height. Because a point equal to a horizon passes both
    // tests, every point of the first line drawn in a column counts as visible.
    int           theStartHorizon  = (int)Math.round(theHThird);
    int           theFirstW, theLastW, theLastH;
    int           theH;
    int           thePrevW, thePrevH;
    boolean       theAboveTop;
    boolean       theBelowBottom;

    //  Init horizons.
    //
    for (int i = 0; i < inWidth; i++)
    {
      theTopHorizon[i]    = theStartHorizon;
      theBottomHorizon[i] = theStartHorizon;
    }

    double        theWIStep   = theWFourth / (mData.length - 1);
    double        theHIStep   = theHThird / (mData.length - 1);
    double        theWJStep   = 3.0 * theWFourth / (mData[0].length - 1);

    for (int i = 0; i < mData.length; i++)
    {
      for (int j = 0; j < mData[i].length; j++)
      {
        theW11    = i * theWIStep + j * theWJStep;
        theH11    = theHThird + i * theHIStep + theHThird * mData[i][j];

        // Line from (i-1, j) to (i, j). Its x grows by theWIStep, which is positive, so the sweep
        // runs left to right, and its largest x is inWidth - 1, so horizon indexes stay inside the
        // arrays.
        if (i > 0)
        {
          if (j % 4 == 0)
          {
            inGraphics.setColor(Color.black);
          }
          else
          {
            inGraphics.setColor(Color.lightGray);
          }

          theW10    = (i-1) * theWIStep + j * theWJStep;
          theH10    =  theHThird + (i-1) * theHIStep +
                        theHThird * mData[i-1][j];

          // The denominator is theWIStep, so it is never zero while the grid has more than one
          // row.
          theSlope    = (theH11 - theH10)/(theW11 - theW10);

          //  Sweep from prev to cur points recording intersections with
          //  horizon.
          //
          theFirstW       = (int)Math.round(theW10);
          theLastW        = (int)Math.round(theW11);
          thePrevH        = (int)Math.round(theH10);
          thePrevW        = theFirstW;
          // The flags tell whether the current stretch is visible above the top or below the
          // bottom horizon. thePrevW and thePrevH mark where the visible stretch began, and that
          // is where the next drawn piece starts.
          theAboveTop     = (thePrevH >= theTopHorizon[theFirstW]);
          theBelowBottom  = (thePrevH <= theBottomHorizon[theFirstW]);

          //  Update horizons.
          //
          theTopHorizon[theFirstW]    =
            Math.max(thePrevH,theTopHorizon[theFirstW]);

          theBottomHorizon[theFirstW] =
            Math.min(thePrevH,theBottomHorizon[theFirstW]);

          // Only interior pixels are swept here; the endpoints are handled by the horizon updates
          // just before and after this loop.
          for (int theW = theFirstW + 1; theW < theLastW; theW++)
          {
            //  Calculate next height in increasing points.
            //
            theH    = (int)Math.round(theH10 + theSlope * (theW - theW10));

            //  Update top horizon.
            //
            if (theH >= theTopHorizon[theW])
            {
              //  Point is top horizon. Update.
              //
              theTopHorizon[theW] = theH;

              // A stretch becomes visible here, so the next drawn piece starts from this pixel.
              if (!theAboveTop)
              {
                //  Set new reference point.
                //
                thePrevH      = theH;
                thePrevW      = theW;
                theAboveTop   = true;
              }
            }
            else
            {
              //  Not points for top horizon.
              //
              if (theAboveTop)
              {
                //  Draw away from top horizon to current point.
                //
                inGraphics.drawLine(thePrevW,inHeight - thePrevH,
                                    theW,inHeight - theH);

                //  Set flag so that new point reference will be set when next
                //  point is top horizon.
                //
                theAboveTop = false;
              }
            }

            //  Update bottom horizon.
            //
            if (theH <= theBottomHorizon[theW])
            {
              //  Point is bottom horizon. Update.
              //
              theBottomHorizon[theW] = theH;

              if (!theBelowBottom)
              {
                //  Set new reference point.
                //
                thePrevH      = theH;
                thePrevW      = theW;
                theBelowBottom = true;
              }
            }
            else
            {
              //  Not points for bottom horizon.
              //
              if (theBelowBottom)
              {
                //  Draw away from bottom horizon to current point.
                //
                inGraphics.drawLine(thePrevW,inHeight - thePrevH,
                                    theW,inHeight - theH);

                //  Set flag so that new point reference will be set when next
                //  point is bottom horizon.
                //
                theBelowBottom = false;
              }
            }
          }

          // The end pixel updates both horizons, and a stretch that is still visible is drawn up
          // to the endpoint.
          theLastH    = (int)Math.round(theH11);

          //  Update horizons.
          //
          theTopHorizon[theLastW]    =
            Math.max(theLastH,theTopHorizon[theLastW]);

          theBottomHorizon[theLastW] =
            Math.min(theLastH, theBottomHorizon[theLastW]);

          if ((theAboveTop)||(theBelowBottom))
          {
            inGraphics.drawLine(thePrevW,inHeight - thePrevH,
                                theLastW,inHeight - theLastH);
          }
        }

        // Same sweep for the line from (i, j-1) to (i, j), which also runs left to right because
        // theWJStep is positive; here the color depends on the row index.
        if (j > 0)
        {
          if (i % 4 == 0)
          {
            inGraphics.setColor(Color.black);
          }
          else
          {
            inGraphics.setColor(Color.lightGray);
          }

          theW01    = i * theWIStep + (j-1) * theWJStep;
          theH01    =  theHThird + i * theHIStep +
                        theHThird * mData[i][j-1];

          theSlope    = (theH11 - theH01)/(theW11 - theW01);

          //  Sweep from prev to cur points recording intersections with
          //  horizon.
          //
          theFirstW       = (int)Math.round(theW01);
          theLastW        = (int)Math.round(theW11);
          thePrevH        = (int)Math.round(theH01);
          thePrevW        = theFirstW;
          theAboveTop     = (thePrevH >= theTopHorizon[theFirstW]);
          theBelowBottom  = (thePrevH <= theBottomHorizon[theFirstW]);

          //  Update horizons.
          //
          theTopHorizon[theFirstW]    =
            Math.max(thePrevH,theTopHorizon[theFirstW]);

          theBottomHorizon[theFirstW] =
            Math.min(thePrevH,theBottomHorizon[theFirstW]);

          for (int theW = theFirstW + 1; theW < theLastW; theW++)
          {
            //  Calculate next height in increasing points.
            //
            theH    = (int)Math.round(theH01 + theSlope * (theW - theW01));

            //  Update top horizon.
            //
            if (theH >= theTopHorizon[theW])
            {
              //  Point is top horizon. Update.
              //
              theTopHorizon[theW] = theH;

              if (!theAboveTop)
              {
                //  Set new reference point.
                //
                thePrevH      = theH;
                thePrevW      = theW;
                theAboveTop   = true;
              }
            }
            else
            {
              //  Not points for top horizon.
              //
              if (theAboveTop)
              {
                //  Draw away from top horizon to current point.
                //
                inGraphics.drawLine(thePrevW,inHeight - thePrevH,
                                    theW,inHeight - theH);

                //  Set flag so that new point reference will be set when next
                //  point is top horizon.
                //
                theAboveTop = false;
              }
            }

            //  Update bottom horizon.
            //
            if (theH <= theBottomHorizon[theW])
            {
              //  Point is bottom horizon. Update.
              //
              theBottomHorizon[theW] = theH;

              if (!theBelowBottom)
              {
                //  Set new reference point.
                //
                thePrevH      = theH;
                thePrevW      = theW;
                theBelowBottom = true;
              }
            }
            else
            {
              //  Not points for bottom horizon.
              //
              if (theBelowBottom)
              {
                //  Draw away from bottom horizon to current point.
                //
                inGraphics.drawLine(thePrevW,inHeight - thePrevH,
                                    theW,inHeight - theH);

                //  Set flag so that new point reference will be set when next
                //  point is bottom horizon.
                //
                theBelowBottom = false;
              }
            }
          }

          theLastH    = (int)Math.round(theH11);

          //  Update horizons.
          //
          theTopHorizon[theLastW]    =
            Math.max(theLastH,theTopHorizon[theLastW]);

          theBottomHorizon[theLastW] =
            Math.min(theLastH, theBottomHorizon[theLastW]);

          if ((theAboveTop)||(theBelowBottom))
          {
            inGraphics.drawLine(thePrevW,inHeight - thePrevH,
                                theLastW,inHeight - theLastH);
          }
        }
      }
    }
  }
  /**
   * Builds a 301 x 301 grid from two bumps on row 150, A at column 120 and B at column 180,
   * combined according to inIndex from 0 to 6; any other index leaves the grid all zero. The new
   * grid replaces mData and buildImage is called. The thread then sleeps three seconds so each
   * picture stays on screen.
   */
  public void diagram(int inIndex) throws Exception
  {
    String[]      kTitles    = {"A",
                                "B",
                                "A_OR_B",
                                "A_AND_B",
                                "A_AND_Half_OR_B",
                                "A_FUZZY_NOT_B",
                                "A_NOT_B"};
    final int     kDim        = 301;
    // (kDim - 1) / 2 is integer division and gives 150, so kLeft is 120 and kRight is 180.
    double        kCenter     = (kDim - 1)/ 2;
    double        kLeft       = 0.8 * kCenter;
    double        kRight      = 1.2 * kCenter;
    // (kDim - 1) / 9 is also integer division and gives 33, so theVar2 = 33 * 33 * 2 = 2178.
    double        theVar2     =
        ((kDim - 1) / 9) * ((kDim - 1) / 9) * 2.0;

    double[][]      theData   = new double[kDim][kDim];

    double          theZ1, theZ2, theX1, theY1, theX2;

    for (int i = 0; i < kDim; i++)
    {
      for (int j = 0; j < kDim; j++)
      {
        theX1 = j - kLeft;
        theX2 = j - kRight;
        theY1 = i - kCenter;

        // The raw peaks are 0.7 and 0.6. The reshaping below equals 1 - (1 - z)^2, which keeps
        // values between 0 and 1 and raises the peaks to 0.91 and 0.84.
        theZ1 = 0.7 * Math.exp(-(theX1 * theX1 + theY1 * theY1) / theVar2);
        theZ2 = 0.6 * Math.exp(-(theX2 * theX2 + theY1 * theY1) / theVar2);

        //  Reshape gaussians: z + z - z * z.
        //
        theZ1 = theZ1 + theZ1 - (theZ1 * theZ1);
        theZ2 = theZ2 + theZ2 - (theZ2 * theZ2);

        switch (inIndex)
        {
          case 0:   // Only A.
            theData[i][j] = theZ1;
          break;

          case 1:   // Only B.
            theData[i][j] = theZ2;
          break;

          // At A's peak, B is 0.6 * exp(-3600 / 2178), about 0.115, which reshapes to about 0.217.
          // OR then gives 0.91 + 0.217 - 0.197, about 0.93.
          case 2:   // Possibilistic-OR.
            theData[i][j] = theZ1 + theZ2 - (theZ1 * theZ2);
          break;

          case 3:   // AND.
            theData[i][j] = theZ1 * theZ2;
          break;

          case 4:   // A AND (half OR B).
            theData[i][j] = theZ1 * (0.50 + theZ2 - (0.50 * theZ2));
          break;

          case 5:   // Fuzzy Not.
            theData[i][j] = theZ1 * (1.0 - theZ2);
          break;

          // Zero wherever B exceeds 0.4. Elsewhere A is scaled by a logistic factor that is 0.5 at
          // B = 0.2 and falls steeply as B rises. At A's peak B is about 0.217, so the factor is
          // about 0.30 and the value about 0.28.
          case 6:   // Crisp Not.
            if (theZ2 > 0.4)
            {
              theData[i][j] = 0.0;
            }
            else
            {
              theData[i][j] = theZ1 / (1 + Math.exp(50.0 * (theZ2 - 0.2)));
            }
          break;
        }
      }
    }

    // The finished grid is swapped in whole, so the draw methods never see a half-built one.
    mData   = theData;

    buildImage();
    Thread.sleep(3000);
  }
  /**
   * One window shows all seven combinations in index order; each diagram call blocks for its
   * three-second pause.
   */
  public static void run() throws Exception
  {
    SurfacePlot theSurfacePlot = new SurfacePlot();
    for (int n = 0; n < 7; n++)
    {
      theSurfacePlot.diagram(n);
    }
  }
  /**
   * Any failure, including an interrupted sleep, is reported on standard error instead of being
   * thrown.
   */
  public static void main(String[] args)
  {
    try
    {
      run();
    }
    catch (Throwable inThrown)
    {
      System.err.println(ExceptionUtils.report(inThrown));
    }
  }
}
