package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

/**
 * base class of Chart Curves
 */
public abstract class Curve
{
  /**
   * All three fields are final and set once, so a curve's name and axis variables never change
   * after construction.
   */
  private final Variable mXVariable;
  private final Variable mYVariable;
  private final String mName;
  
  /**
   * class constructor
   */
  public Curve(String inName,Variable inXVariable,Variable inYVariable)
  {
    mName=inName;
    mXVariable=inXVariable;
    mYVariable=inYVariable;
  } //Curve
    
  /**
   * Subclasses cannot override these getters because they are final.
   */
  public final String getName()
  {
  	return(mName);
  } //getName
  
  public final Variable getXVariable()
  {
  	return(mXVariable);
  } //getXVariable
  
  public final Variable getYVariable()
  {
  	return(mYVariable);
  } //getYVariable
  
  /**
   * @return minimum X-axis value of variable
   */
  abstract public double getXMin();

  /**
   * @return maximum X-axis value of variable
   */
  abstract public double getXMax();

  /**
   * @return y-axis value at Y minimum
   */
  abstract public double getYMin();

  /**
   * @return y-axis value at y maximium
   */
  abstract public double getYMax();
  
  /**
   * @return curve y-axis value that correspods to inX
   */
  abstract public CurveValue curveValue(double inX);  
  
} // Curve
