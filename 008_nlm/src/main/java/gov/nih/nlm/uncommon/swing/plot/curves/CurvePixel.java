package gov.nih.nlm.uncommon.swing.plot.curves;

/**
 * hold curve Y pixel and segment of paths for no-curve spans
 */
public class CurvePixel
{
  private final boolean mShown;
  private final int mY;
  private final int mSegment;
  
  public CurvePixel()
  {
  	mShown=false;
  	mY=0;
  	mSegment=0;
  } //CurvePixel
  
  public CurvePixel(int inY,int inSegment)
  {
    mShown=true;
    mY=inY;
    mSegment=inSegment;
  } //CurvePixel
  
  public CurvePixel(int inY)
  {
  	// Segment defaults to 0 when only Y is given.
  	this(inY,0);
  }//CurvePixel
  
  public final boolean getShown()
  {
  	return(mShown);
  } //getShown
  
  public final int getY()
  {
    return(mY);
  } //getY
  
  public final int getSegment()
  {
  	return(mSegment);
  } //getSegment
  
} // CurvePixel
