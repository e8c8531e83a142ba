/*
 * Draws shapes from a three-dimensional ball model onto a Graphics2D. It drops z, puts the model
 * origin at the center of the drawing area and flips y so that it grows upward. setSize fixes the
 * center and the scale, and setGraphics2D must be called before drawing: every draw method except
 * drawGrid returns quietly while no Graphics2D is set. Circles and arcs become chains of short
 * straight segments, and paths become chains of arcs built by pointsToGeodesicArc. The nested
 * console grows a random tree of paths and balls and animates it with repeated small translations.
 */
package gov.nih.nlm.uncommon.math.geometry;

import gov.nih.nlm.uncommon.math.RandomUtils;
import gov.nih.nlm.uncommon.swing.console.GraphicsConsole;
import gov.nih.nlm.uncommon.util.ExceptionUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.util.ArrayList;

public class Hyperbolic3D extends Poincare3D {
  
  /**
   * Target of every draw call; it is null until setGraphics2D, and while it is null the draw
   * methods skip their work.
   */
  private Graphics2D mGraphics2D;
  private double mWidth;
  private double mHeight;
  /**
   * Pixels per model unit, which is also the pixel radius of the unit ball; mXC and mYC are the
   * pixel position of the model origin.
   */
  private double mRadius;
  private double mXC;
  private double mYC;
  
  public Hyperbolic3D(double inWidth, double inHeight) {
    setSize(inWidth, inHeight);
  }
  
  public Graphics2D getGraphics2D() {
    return mGraphics2D;
  }
  
  public double getWidth() {
    return mWidth;
  }
  
  public double getHeight() {
    return mHeight;
  }
  
  public double getRadius() {
    return mRadius;
  }
  
  public double getXC() {
    return mXC;
  }
  
  public double getYC() {
    return mYC;
  }
  
  public double getScale() {
    return mRadius;
  }
  
  /**
   * Model-to-pixel maps: x grows rightward from mXC, and y is negated because screen rows grow
   * downward. z has no center offset, so it is only scaled. The get*Coords methods invert these;
   * e.g. with mXC=300 and mRadius=270, x=0.5 maps to 435 and 435 maps back to 0.5.
   */
  public double getXPixels(double inXCoords) {
    return mXC + mRadius*inXCoords;
  }
  
  public double getYPixels(double inYCoords) {
    return mYC - mRadius*inYCoords;    
  }
  
  public double getZPixels(double inZCoords) {
    return mRadius*inZCoords;
  }
  
  public double getXCoords(double inXPixels) {
    return (inXPixels - mXC)/mRadius;
  }

  public double getYCoords(double inYPixels) {
    return (mYC - inYPixels)/mRadius;
  }

  public double getZCoords(double inZPixels) {
    return inZPixels/mRadius;
  }
  
  public void setGraphics2D(Graphics2D inGraphics2D) {
    mGraphics2D = inGraphics2D;
  }
  
  public void setSize(double inWidth, double inHeight) {
    mWidth = inWidth;
    mHeight = inHeight;
    mXC = 0.5*inWidth;
    mYC = 0.5*inHeight;
    // Radius is 0.9 of the mean half-extent, so a 600x600 area gives 0.45*(300+300) = 270 pixels
    // and the unit ball fits; it may overflow the shorter side when the area is not square.
    mRadius = 0.45*(mXC + mYC);
  }
  
  /**
   * Marks the rounded pixel position with a small X of two diagonal strokes that reach two pixels
   * from the center each way; z is ignored.
   */
  public void drawPoint(Vector3D inVector3D) {
    if (mGraphics2D == null) {
      return;
    }
    int theSX = (int) Math.round(mXC + mRadius*inVector3D.getX());
    int theSY = (int) Math.round(mYC - mRadius*inVector3D.getY());
    mGraphics2D.drawLine(theSX - 2, theSY - 2, theSX + 2, theSY + 2);
    mGraphics2D.drawLine(theSX - 2, theSY + 2, theSX + 2, theSY - 2);    
  }
  
  /**
   * Drops z from both ends and joins them with one straight pixel line; circles, arcs and paths
   * are all drawn through this method.
   */
  public void drawSegment(Vector3D inP1, Vector3D inP2) {
    if (mGraphics2D == null) {
      return;
    }
    int theSX1 = (int) Math.round(mXC + mRadius*inP1.getX());
    int theSY1 = (int) Math.round(mYC - mRadius*inP1.getY());
    int theSX2 = (int) Math.round(mXC + mRadius*inP2.getX());
    int theSY2 = (int) Math.round(mYC - mRadius*inP2.getY());
    mGraphics2D.drawLine(theSX1, theSY1, theSX2, theSY2);
  }
  
  /**
   * Fills the ball's disk white, restores the color that was current, then outlines the disk in
   * that color. The bounding box's top-left is the model point (cx - r, cy + r), since y is
   * flipped, and its width and height are the diameter 2r in pixels. Radii of zero or less draw
   * nothing.
   */
  public void drawBall(Ball3D inBall) {
    if (mGraphics2D == null) {
      return;
    }
    if (inBall.getR() > 0.0) {
      int theX = (int)
        Math.round(mXC + mRadius*(inBall.getCenter().getX() - inBall.getR()));
      int theY = (int)
        Math.round(mYC - mRadius*(inBall.getCenter().getY() + inBall.getR()));
      int theR = (int) Math.round(2.0*mRadius*inBall.getR());
      Color theOldColor = mGraphics2D.getColor();
      mGraphics2D.setColor(Color.white);
      mGraphics2D.fillOval(theX, theY, theR, theR);
      mGraphics2D.setColor(theOldColor);
      mGraphics2D.drawOval(theX, theY, theR, theR);
    }
  }
  
  /**
   * Uses 1 + round(2π·max(10, r·mRadius/50)) segments, so any circle under 500 pixels in radius
   * gets 64. E.g. r=1 and mRadius=270 give max(10, 5.4)=10, then 1 + round(62.83)=64. The last
   * step lands on angle 2π, which closes the loop.
   */
  public void drawCircle(Circle3D inCircle) {
    if (mGraphics2D == null) {
      return;
    }
    if (inCircle.getR() > 0.0) {
      int theNSteps = 1 +
        (int) Math.round(2.0*Math.PI*Math.max(10.0, inCircle.getR()*mRadius/50.0));
      double theStep = 2.0*Math.PI/theNSteps;
      Vector3D theP1 = inCircle.getPointOnCircle(0);
      for (int i = 1; i <= theNSteps; i++) {
        Vector3D theP2 = inCircle.getPointOnCircle(i*theStep);
        drawSegment(theP1, theP2);
        theP1 = theP2;
      }
    }
  }
  
  /**
   * Only arcs whose end angle exceeds their start angle are drawn. The segment count follows
   * drawCircle's rule scaled by the sweep: a sweep of π/2 at the minimum factor 10 gives 1 +
   * round(15.71)=17 segments, and the last point falls on getAlpha2.
   */
  public void drawArc(Arc3D inArc) {
    if (mGraphics2D == null) {
      return;
    }
    if (inArc.getCircle().getR() > 0.0) {
      double theDAlpha = inArc.getAlpha2() - inArc.getAlpha1();
      if (theDAlpha > 0.0) {
        int theNSteps = 1 + (int)
          Math.round(Math.abs(theDAlpha)*
          Math.max(10.0, inArc.getCircle().getR()*mRadius/50.0));
        double theStep = theDAlpha/theNSteps;
        Vector3D theP1 = inArc.getStart();
        for (int i = 1; i <= theNSteps; i++) {
          Vector3D theP2 = inArc.getPointOnArc(inArc.getAlpha1() + i*theStep);
          drawSegment(theP1, theP2);
          theP1 = theP2;
        }
      }
    }
  }
  
  /**
   * An empty path draws nothing and a lone point draws a marker. Otherwise each consecutive pair
   * is joined by its pointsToGeodesicArc, and a closed path also gets an arc from the last point
   * back to the first.
   */
  public void drawPath(Path3D inPath) {
    if (mGraphics2D == null) {
      return;
    }
    Vector3D[] thePoints = inPath.getPoints();
    if (thePoints.length == 0) {
      return;
    }
    if (thePoints.length == 1) {
      drawPoint(thePoints[0]);
    } else {
      for (int i = 1; i < thePoints.length; i++) {
        drawArc(pointsToGeodesicArc(thePoints[i-1], thePoints[i]));
      }
      if (inPath.getClosed()) {
        drawArc(pointsToGeodesicArc(thePoints[thePoints.length-1], thePoints[0]));
      }
    }
  }
  
  /**
   * Needs a Graphics2D already set, because this method uses mGraphics2D without the null check
   * the other methods make. It clears the whole area in whatever color is current, then draws the
   * unit ball as a white disk with a green 2.3-wide round outline. The stroke is restored
   * afterwards, but the color is left black.
   */
  public void drawGrid() {
    mGraphics2D.fillRect(0, 0, (int) mWidth, (int) mHeight);
    Color theGreen = new Color(204, 238, 204);
    mGraphics2D.setColor(theGreen);
    Stroke theOldStroke = mGraphics2D.getStroke();
    mGraphics2D.setStroke(new BasicStroke(2.3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    
    drawBall(new Ball3D(new Vector3D(0.0, 0.0, 0.0), 1.0));
    
    mGraphics2D.setStroke(theOldStroke);
    mGraphics2D.setColor(Color.black);
  }
  
  /**
   * Console whose draw callback renders mGeos; diagram fills mGeos and then animates it.
   */
  public static class Hyperbolic3DConsole extends GraphicsConsole {
    
    /**
     * Shapes to draw; null until diagram first runs, then replaced by diagram and rewritten in
     * place at each animation step.
     */
    private Object[] mGeos;
    
    public Hyperbolic3DConsole() {
      super("Hyperbolic3D Console", 600, 600, -1);
    }
    
    /**
     * A new Hyperbolic3D is made on every call, so the center and scale follow the width and
     * height passed in. Items are drawn in red with a 2.3-wide round stroke. Only Circle3D, Arc3D
     * and Path3D entries are drawn, so the Ball3D entries that diagram adds are passed over.
     */
    @Override
    public void draw(Graphics2D inGraphics, int inWidth, int inHeight) {
      Hyperbolic3D theHyperbolic3D = new Hyperbolic3D(inWidth, inHeight);
      theHyperbolic3D.setGraphics2D(inGraphics);
      theHyperbolic3D.drawGrid();
      Stroke theOldStroke = inGraphics.getStroke();
      inGraphics.setColor(Color.red);
      inGraphics.setStroke(new BasicStroke(2.3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
      
      if (mGeos != null) {
        for (int i = 0; i < mGeos.length; i++) {
          Object theGeo = mGeos[i];
          if (theGeo instanceof Circle3D) {
            theHyperbolic3D.drawCircle((Circle3D) theGeo);
          } else if (theGeo instanceof Arc3D) {
            theHyperbolic3D.drawArc((Arc3D) theGeo);
          } else if (theGeo instanceof Path3D) {
            theHyperbolic3D.drawPath((Path3D) theGeo);
          }
        }
      }
      
      inGraphics.setColor(Color.black);
      inGraphics.setStroke(theOldStroke);
    }
    
    /**
     * Grows a random tree from one path of length 0.8 along x, then slides the whole picture in
     * small steps toward the last ball added.
     */
    public void diagram() {
      
      double kSeparation = 0.8;
      int kMaxBranches = 6;
      
      ArrayList theGeoList = new ArrayList();
      theGeoList.add(new Path3D(new Vector3D[] {
        new Vector3D(0.0, 0.0, 0.0),
        new Vector3D(kSeparation, 0.0, 0.0)
      },
      false));
      
      // The list grows while it is walked, so new branches are visited in turn and can branch
      // again. A step branches only when a random index drawn against the list's current size is
      // below 20.
      int theIndex = 0;
      while (theIndex < theGeoList.size()) {
        if (RandomUtils.randomIndex(theGeoList.size()) < 20) {
          if (theGeoList.get(theIndex) instanceof Ball3D) {
            ++theIndex;
            continue;
          }
          // Puts a ball of model radius 0.3 at the branch tip theP. Each new branch end is a
          // random direction scaled to Euclidean length 0.8, then moved by the same translation
          // that carried the ball from the origin to theP.
          Path3D thePrevBranch = (Path3D) theGeoList.get(theIndex);
          Vector3D theLastP = thePrevBranch.getPoints()[0];
          Vector3D theP = thePrevBranch.getPoints()[1];
          Ball3D theBall = new Ball3D(new Vector3D(0, 0, 0), 0.3);
          theBall = Poincare3D.translate(theBall, theP);
          theLastP = Poincare3D.translate(theLastP, theP.negate());
          int theNBranches = 2 + RandomUtils.randomIndex(kMaxBranches-1);
          for (int j = 0; j < theNBranches; j++) {
            Vector3D theNewP =
              Poincare3D.randomPoint().normalize().scale(kSeparation);
            theNewP = Poincare3D.translate(theNewP, theP);
            theGeoList.add(new Path3D(new Vector3D[] {theP, theNewP}, false));
          }
          // The ball is appended after its branches, so each branching step leaves a ball at the
          // end of the list.
          theGeoList.add(theBall);
        }
        ++theIndex;
      }
      
      mGeos = theGeoList.toArray(new Object[theGeoList.size()]);
      
      buildImage();
      
      try {
        Thread.sleep(100);
      } catch (Exception e) {};
      
      // The cast relies on the last entry being a ball, which holds whenever at least one
      // branching step ran. The offset points from that center toward the origin with Euclidean
      // length 0.05. The step count is round(distance/0.05 + 1); e.g. a distance of 1.0 gives 21,
      // and the loop below runs 22 times because it includes theNSteps.
      Vector3D theP = ((Ball3D) mGeos[mGeos.length-1]).getCenter();
      Vector3D inP = theP.negate();
      double theR = inP.getR();
      double theDistance = Poincare3D.distance(theR);
      int theNSteps = (int) Math.round(theDistance/0.05 + 1);
      double theScale = 0.05/theR;
      Vector3D theOffset = inP.scale(theScale);
      // Each step replaces every ball and path with its translate by the same small offset,
      // rebuilds the image and pauses 100 ms.
      for (int i = 0; i <= theNSteps; i++) {
        for (int j = 0; j < mGeos.length; j++) {
          Object theGeo = mGeos[j];
          if (theGeo instanceof Ball3D) {
            mGeos[j] = Poincare3D.translate((Ball3D) theGeo, theOffset);
          } else if (theGeo instanceof Path3D) {
            mGeos[j] = Poincare3D.translate((Path3D) theGeo, theOffset);
          }
        }
        
        buildImage();
        
        try {
          Thread.sleep(100);
        } catch (Exception e) {};
        
      }
      
    }
    
  }
  
  /**
   * Uses one console for ten diagrams in turn, each a new random tree with its own animation.
   */
  public static void run() throws Exception {
    
    Hyperbolic3DConsole theHyperbolic3DConsole = new Hyperbolic3DConsole();
    for (int n = 0; n < 10; n++) {
      theHyperbolic3DConsole.diagram();
    }
    
  }
  
  /**
   * Any error or exception from the demo is printed to standard error as a report.
   */
  public static void main(String[] inArgs) {
    try {
      run();
    } catch (Throwable e) {
      System.err.println(ExceptionUtils.report(e));
    }
  }
  
}
