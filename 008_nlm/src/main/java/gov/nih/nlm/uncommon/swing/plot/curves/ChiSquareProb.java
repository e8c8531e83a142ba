/*
 * Plots the chi square probability from SpecialFunctions.chiSquareProb for a fixed number of
 * degrees of freedom, over x from 0 to 100 and y from 0 to 1.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

public class ChiSquareProb extends Curve
{
  private int mNDegreesFreedom;
  
  public ChiSquareProb(int inNDegreesFreedom)
  {
    super("Chi Square Probability: " + inNDegreesFreedom + " Degrees of Freedom",
        new Variable("Standard Deviations","X^2",""),
        new Variable("Probability","p(X^2)"));
    mNDegreesFreedom=-1;
    mNDegreesFreedom=inNDegreesFreedom;
  } //ChiSquareProb
  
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
      // A failing calculation is caught and treated like an out-of-range x: the empty CurveValue
      // returned below marks the point as missing.
      try
      {
        return(new CurveValue(SpecialFunctions.chiSquareProb(mNDegreesFreedom,inX)));
      }
      catch (Exception e)
      {
      }
    } 
    return(new CurveValue());
  } //curveValue
  
} //ChiSquareProb
