/*
 * Plots SpecialFunctions.beta of x with the second argument fixed at construction, over a fixed 0
 * to 100 window on both axes, and reports no value outside that x range.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class BetaCurve extends Curve
{
  private double mA;
  
  public BetaCurve(double inA)
  {
  	super("Beta: A=" + ReportUtils.formatDouble(inA),
        new Variable("x"),new Variable("beta(x)"));
    mA=inA;
  } //BetaCurve
  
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
  	// Both x bounds are inclusive; any x outside them yields an empty CurveValue, so nothing is
  	// drawn there.
  	if (inX < getXMin() || inX > getXMax())
  		return(new CurveValue());
  	else
    	return(new CurveValue(SpecialFunctions.beta(inX,mA)));
  } //curveValue
  
} //BetaCurve
