package gov.nih.nlm.uncommon.swing.plot.curves;

/**
* hold curve value and segment of paths for no-curve spans    
*/
public class CurveValue
{	
  private final boolean mExists;
  private final double mY;
  private final int mSegment;
  
  public CurveValue()
  {
  	mExists=false;
  	mY=0.0;
  	mSegment=0;
  } //CurveValue
  
  public CurveValue(double inY,int inSegment)
  {
    mExists=true;
    mY=inY;
    mSegment=inSegment;
  } //CurveValue
  
  public CurveValue(double inY)
  {
  	// A value built from Y alone is in segment 0.
  	this(inY,0);
  } //CurveValue
  
  public final boolean getExists()
  {
  	return(mExists);
  } //getExists
  
  public final double getY()
  {
    return(mY);
  } //getY
  
  public final int getSegment()
  {
  	return(mSegment);
  } //getSegment
  
  
} // CurveValue
