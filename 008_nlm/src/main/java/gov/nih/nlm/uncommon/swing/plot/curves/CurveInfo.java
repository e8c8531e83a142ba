/*
 * Bundles a Curve with how it is to be drawn: color, line style code, line thickness, dot marker
 * code and dot size, all fixed at construction. The int constants supply the codes for line and
 * dot styles, and a short color list is offered for telling curves apart.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import java.awt.Color;

public class CurveInfo
{
  public static final Color kDullRed=new Color(0xab,0,0);
  public static final Color kDullBlue=new Color(0,0,0xab);
  public static final Color kDullGreen=new Color(0,0xab,0);
  public static final Color kDarkGray=new Color(64,64,64);
  public static final Color kPurple=new Color(96,0,128);
  public static final Color kBrown=new Color(96,96,0);
  
  /**
   * Six colors in a fixed order, usable for giving successive curves different colors.
   */
  public static final Color[] kPreferredLineColors =
    new Color[] {kDullRed,kDullBlue,kDullGreen,
  		kDarkGray,kPurple,kBrown};
  
  /**
   * Line style codes for inLineType, numbered 0 to 6; the constructor stores whatever code it is
   * given without checking it.
   */
  public static final int kNoLine=0;
  public static final int kSolidLine=1;
  public static final int kStdDashesLine=2;  // - - - - - - - - - 
  public static final int kShortDashesLine=3; // - - - - - -
  public static final int kLongDashesLine=4; // ----  ----  ----
  public static final int kDotDashesLine=5; // ---  .  ---  .  -----
  public static final int kDotDotDashesLine=6;// --- . . --- . . ---

  /**
   * Dot marker codes for inDotType, numbered 0 to 4, likewise stored unchecked.
   */
  public static final int kNoDots=0;
  public static final int kSquareDots=1;
  public static final int kDiamondDots=2;
  public static final int kTriangleDots=3;
  public static final int kFlippedTriangleDots=4;

  private final Curve mCurve;
  private final Color mColor;
  private final int mLineType;
  private final float mLineThickness;
  private final int mDotType;
  private final float mDotSize;

  public CurveInfo(Curve inCurve,Color inColor,int inLineType,
      float inLineThickness,int inDotType,float inDotSize)
  {
    mCurve=inCurve;
    mColor=inColor;
    mLineType=inLineType;
    mLineThickness=inLineThickness;
    mDotType=inDotType;
    mDotSize=inDotSize;
  } // CurveInfo
  
  /**
   * Defaults to a solid line of thickness 3 with no dot markers; the dot size of 8 is stored but
   * paired with kNoDots.
   */
  public CurveInfo(Curve inCurve,Color inColor)
  {
    this(inCurve,inColor,kSolidLine,3.0f,kNoDots,8.0f);
  } // CurveInfo
  
  public Curve getCurve()
  {
    return(mCurve);
  } //getCurve
  
  public Color getColor()
  {
    return(mColor);
  } //getColor
  
  public int getLineType()
  {
    return(mLineType);
  } //getLineType
  
  public float getLineThickness()
  {
    return(mLineThickness);
  } //getLineThickness
  
  public int getDotType()
  {
    return(mDotType);
  } //getDotType
  
  public float getDotSize()
  {
    return(mDotSize);
  } //getDotSize
    
} // CurveInfo
