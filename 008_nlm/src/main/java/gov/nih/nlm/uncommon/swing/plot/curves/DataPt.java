/*
 * Immutable x and y pair; the no-argument form gives the origin (0, 0).
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

/**
* hold (X,Y) point    
*/
public class DataPt
{	
  private final double mX;
  private final double mY;
  
  public DataPt()
  {
    mX=0.0;
    mY=0.0;
  } //DataPt
  
  public DataPt(double inX,double inY)
  {
    mX=inX;
    mY=inY;
  } //DataPt
  
  public final double getX()
  {
    return(mX);
  } //getX
  
  public final double getY()
  {
    return(mY);
  } //getY
  
  
} // DataPt
