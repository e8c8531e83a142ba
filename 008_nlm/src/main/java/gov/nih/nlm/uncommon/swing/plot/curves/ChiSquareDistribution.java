/*
 * Plots the chi square probability density for a fixed number of degrees of freedom. It calls
 * SpecialFunctions.chiSquareDistribution for each x from 0 to 100 and draws y on a 0 to 1 axis.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

public class ChiSquareDistribution extends Curve
{
  private int mNDegreesFreedom;
  
  public ChiSquareDistribution(int inNDegreesFreedom)
  {
    super("Chi Square Probability Distribution: " + inNDegreesFreedom + " Degrees of Freedom",
        new Variable("Standard Deviations","X^2",""),new Variable("Probability Density","d(X^2)"));
    mNDegreesFreedom=-1;
    mNDegreesFreedom=inNDegreesFreedom;
  } //ChiSquareDistribution
  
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
    return(1.0);
  } //getYMax
  
  public CurveValue curveValue(double inX)
  {
    if (inX >= getXMin() && inX <= getXMax())
    {
      // Any exception from the calculation is swallowed and falls through to the empty CurveValue
      // below, so a bad point leaves a gap rather than stopping the plot.
      try
      {
        return(new CurveValue(SpecialFunctions.chiSquareDistribution(mNDegreesFreedom,inX)));
      }
      catch (Exception e)
      {
      } 
    } 
    return(new CurveValue());
  } //curveValue
  
} //ChiSquareDistribution
