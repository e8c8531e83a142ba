/*
 * Builds a smooth curve through an ordered list of 2-D points and draws it as a chain of short
 * straight lines. getDataPt(double) maps a parameter t from 0 to n-1 onto the curve so that it
 * passes through point k at t = k. drawSpline samples that curve twenty times per gap between
 * points. makeTestSpline produces random looping point sets, SplineConsole holds one spline for
 * its draw callback, and run swaps in a new one ten times, half a second apart.
 */
package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.swing.plot.curves.DataPt;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.Color;
import java.awt.Graphics2D;

public class Spline
{
  //=MEMBERSHIP==================================================================
  private double[]                    mXs;
  private double[]                    mYs;

  public Spline(
    double[] inXs, 
    double[] inYs)
  {
    mXs = inXs;
    mYs = inYs;
    
    // Empty arrays pass this check, but getDataPt(double) then rejects every t because n - 1 is
    // -1.
    if (mXs.length != inYs.length)
    {
      throw new RuntimeException("Unequals N values");
    }
  }
  protected int getNPts()
  {
    return mXs.length;
  }
  /**
   * Shifts every point by the offset's x and y, moving the whole curve without changing its shape.
   */
  protected void offset(DataPt inOffset)
  {
    double theX = inOffset.getX();
    double theY = inOffset.getY();
    
    for (int i = 0; i < mXs.length; i++)
    {
      mXs[i] += theX;
      mYs[i] += theY;
    }
  }
  protected DataPt getDataPt(int inIndex)
  {
    if ((inIndex >= 0) && (inIndex < mXs.length))
    {
      return new DataPt(mXs[inIndex],mYs[inIndex]);
    }
    else
    {
      throw new RuntimeException("Index out of bounds");
    }
  }
  /**
   * The integer part of t picks the gap between points and the fraction the place inside it. One
   * point gives that point and two give straight interpolation. Three or more use pieces whose
   * slope at each inner point k is (P[k+1] - P[k-1]) / 2, so neighbouring pieces meet with
   * matching slopes.
   */
  protected DataPt getDataPt(
    double          inT)
  {
    if ((inT < 0.0) || (inT > mXs.length - 1))
    {
      throw new RuntimeException("T coord out of bounds");
    }

    double  theX0;
    double  theY0;
    double  theX1;
    double  theY1;
    double  theX2;
    double  theY2;
    double  theX3;
    double  theY3;
    double  theT;
    double  theT2;
    double  theT3;
    double  theTM;
    double  theTM2;
    double  theX;
    double  theY;
    int     i;
    
    if (mXs.length == 1)
    {
      theX = mXs[0];
      theY = mYs[0];
    }
    else if (mXs.length == 2)
    {
      theX = mXs[0] * (1.0 - inT) + mXs[1] * inT;
      theY = mYs[0] * (1.0 - inT) + mYs[1] * inT;
    }
    else if (inT <= 1.0)
    {
      theX0 = mXs[0];
      theY0 = mYs[0];

      theX1 = mXs[1];
      theY1 = mYs[1];

      theX2 = mXs[2];
      theY2 = mYs[2];
      
      theT = inT;
      theTM = theT - 1.0;
      theTM2 = theTM * theTM;
        
      theX = theX0 * theTM2 + theX1 * theT * (2.0 - theT) +
              (theX2 - theX0) / 2.0 * theT * theTM;

      theY = theY0 * theTM2 + theY1 * theT * (2.0 - theT) +
              (theY2 - theY0) / 2.0 * theT * theTM;
    }
    else if (inT >= (mXs.length - 2))
    {
      theX0 = mXs[mXs.length - 3];
      theY0 = mYs[mXs.length - 3];

      theX1 = mXs[mXs.length - 2];
      theY1 = mYs[mXs.length - 2];

      theX2 = mXs[mXs.length - 1];
      theY2 = mYs[mXs.length - 1];

      theT = inT - (mXs.length - 2);
      theT2 = theT * theT;
      theTM = theT - 1.0;

      theX = theX1 * (1.0 - (theT2)) + theX2 * theT2 - 
              (theX2 - theX0) / 2.0 * theT * theTM;

      theY = theY1 * (1.0 - (theT2)) + theY2 * theT2 - 
              (theY2 - theY0) / 2.0 * theT * theTM;
    }
    else
    {
      //  Get segment.
      //
      i = (int)inT;
      
      // Only reached with four or more points and 1 < t < n-2, so i runs from 1 to n-3 and the
      // indexes i-1 and i+2 stay in range.
      theX0 = mXs[i - 1];
      theY0 = mYs[i - 1];

      theX1 = mXs[i];
      theY1 = mYs[i];

      theX2 = mXs[i + 1];
      theY2 = mYs[i + 1];

      theX3 = mXs[i + 2];
      theY3 = mYs[i + 2];
      
      // Example: t = 2.5 gives i = 2 and local t = 0.5, so both end weights are 0.5 and the slope
      // terms weigh +0.125 and -0.125. The result is (P2 + P3) / 2 + ((P3 - P1) - (P4 - P2)) / 16.
      theT  = inT - i;
      theT2 = theT * theT;
      theT3 = theT2 * theT;
      theTM = theT - 1.0;
      theTM2 = theTM * theTM;

      theX = theX1 * (1.0 - 3.0 * theT2 + 2.0 * theT3) + 
              theX2 * (3.0 * theT2 - 2.0 * theT3) +
              (theX2 - theX0) / 2.0 * theT * theTM2 +
              (theX3 - theX1) / 2.0 * theT2 * theTM;

      theY = theY1 * (1.0 - 3.0 * theT2 + 2.0 * theT3) + 
              theY2 * (3.0 * theT2 - 2.0 * theT3) +
              (theY2 - theY0) / 2.0 * theT * theTM2 +
              (theY3 - theY1) / 2.0 * theT2 * theTM;
     }

    return new DataPt(theX,theY);
  }
  
  /**
   * Joins consecutive samples, rounded to whole pixels, with lines; 100 points give 99 * 20 = 1980
   * lines, ending exactly at t = 99. A one-point spline draws nothing, and the caller's color is
   * put back at the end.
   */
  protected static void drawSpline(
    Graphics2D        inGraphics,
    Spline            inSpline,
    Color             inColor)
  {
    //  Save graphics color.
    //
    Color   theOldColor = inGraphics.getColor();
    
    //  Set graphics color.
    //
    inGraphics.setColor(inColor);
    
    final int         kSteps          = 20;

    //  Get first location.
    //
    DataPt      theDataPt   = inSpline.getDataPt(0.0);
    int         theLastX    = (int)Math.round(theDataPt.getX());
    int         theLastY    = (int)Math.round(theDataPt.getY());
    int         theNPts     = inSpline.getNPts();
    int         theNSegments= (theNPts - 1) * kSteps;
    double      theT;
    int         theX;
    int         theY;
    
    for (int i = 1; i <= theNSegments; i++)
    {
      // Dividing by a double avoids integer division; the last i gives t = n - 1, the highest
      // value getDataPt accepts.
      theT        = i / (double)kSteps;
      theDataPt   = inSpline.getDataPt(theT);

      theX      = (int)Math.round(theDataPt.getX());
      theY      = (int)Math.round(theDataPt.getY());

      inGraphics.drawLine(theLastX,theLastY,theX,theY);

      theLastX = theX;
      theLastY = theY;
    }

    //  Restore graphics color;
    //
    inGraphics.setColor(theOldColor);
  }
  /**
   * Draws the curve in black.
   */
  protected static void drawSpline(
    Graphics2D        inGraphics,
    Spline            inSpline)
  {
    drawSpline(inGraphics,inSpline,Color.black);
  }

  /**
   * Each of the 100 points sums three circular motions with random starting phases, which step by
   * 0.4, 0.5 and about 2/3 radians per point. The curve is centered at half the width and height,
   * so x swings at most 220 and y at most 270 from that center.
   */
  public static Spline makeTestSpline(int inWidth, int inHeight)
  {
    final double  kWidth      = (double)inWidth * 0.5;
    final double  kHeight     = (double)inHeight * 0.5;
    final int     kNDataPts   = 100;
    final double  kTwoPi      = 2.0 * Math.PI;
    final double  kA1         = 100.0;
    final double  kA2         = 70.0;
    final double  kA3         = 50.0;
    final double  kB1         = 130.0;
    final double  kB2         = 50.0;
    final double  kB3         = 90.0;
    
    double        theXC       = kWidth;
    double        theYC       = kHeight;
    double[]      theXs       = new double[kNDataPts];
    double[]      theYs       = new double[kNDataPts];
    double        theTheta1   = kTwoPi * RandomUtils.uniformDeviate();
    double        theTheta2   = kTwoPi * RandomUtils.uniformDeviate();
    double        theTheta3   = kTwoPi * RandomUtils.uniformDeviate();
    int           i;
    
    for (i = 0; i < kNDataPts; i++)
    {
      theTheta1 += 0.4;
      theTheta2 += 0.5;
      theTheta3 += 0.6666666666666666;

      theXs[i] = theXC  + kA1 * Math.sin(theTheta1) +   
                  kA2 * Math.sin(theTheta2) + 
                  kA3 * Math.sin(theTheta3);
      
      theYs[i] = theYC  + kB1 * Math.cos(theTheta1) +   
                  kB2 * Math.cos(theTheta2) + 
                  kB3 * Math.cos(theTheta3);
    }
    
    return new Spline(theXs,theYs);
  }
  
  /**
   * Console window that shows one spline, set through diagram.
   */
  public static class SplineConsole extends GraphicsConsole
  {
    private Spline    mSpline;

    public SplineConsole()
    {
      super("Spline Console", // Title
            600,600,          // Width, height
            -1);
    }
    
    /**
     * The background is filled with whatever color the graphics already holds.
     */
    @Override
    public void draw(Graphics2D inGraphics, int inWidth, int inHeight)
    {
      //  Fill background.
      //
      inGraphics.fillRect(0,0,inWidth,inHeight);
      
      // Until diagram has supplied a spline, only the background is painted.
      if (mSpline != null)
      {
        drawSpline(inGraphics,mSpline,Color.red);
      }
    }
   
    /**
     * Replaces the shown spline and then calls buildImage.
     */
    public void diagram(Spline inSpline)
    {
      mSpline = inSpline;
      
      buildImage();
    }
  }
  /**
   * Shows ten random 600 x 600 test splines one after another, pausing 500 ms after each.
   */
  public static void run() throws Exception
  {
    final int     kImageWidth     = 600;
    final int     kImageHeight    = 600;
    final int     kLoops          = 10;
    final int     kDelay          = 500;
    
    SplineConsole theSplineConsole = new SplineConsole();
    
    for (int i = 0; i < kLoops; i++)
    {
      theSplineConsole.diagram(
        makeTestSpline(
          kImageWidth,
          kImageHeight));
        
      Thread.sleep(kDelay);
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
