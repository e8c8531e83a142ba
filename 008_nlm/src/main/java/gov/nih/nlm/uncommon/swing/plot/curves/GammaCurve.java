/*
 * Plots SpecialFunctions.gamma over x from 0 to 100 with a y window of 0 to 100; it has no
 * parameters and no state.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

public class GammaCurve extends Curve
{

  public GammaCurve()
  {
  	super("Gamma",new Variable("x"),new Variable("gamma(x)"));
  } //GammaCurve
  
  public double getXMin()
  {
    return(0.0);
  } //getXMin
  
  public double getXMax()
  {
    return(100.0);
  } //getXMax
  
  public double getYMin()
  {
    return(0.0);
  } //getYMin
  
  public double getYMax()
  {
    return(100.0);
  } //getYMax
  
  public CurveValue curveValue(double inX)
  {
  	// Outside the inclusive x window an empty CurveValue is returned instead of calling gamma.
  	if (inX < getXMin() || inX > getXMax())
  		return(new CurveValue());
  	else
    	return(new CurveValue(SpecialFunctions.gamma(inX)));
  } //curveValue
} //GammaCurve
