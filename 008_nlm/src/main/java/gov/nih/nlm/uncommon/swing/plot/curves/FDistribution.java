/*
 * Plots the F probability density for a pair of degrees of freedom. It calls
 * SpecialFunctions.fDistribution for each x from 0 to 100 and reports y on a 0 to 1 axis.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

public class FDistribution extends Curve
{
  private int mNDegreesFreedom1;
  private int mNDegreesFreedom2;
  
  /**
   * The two degrees of freedom are kept in the order given and passed to the calculation in that
   * order, since the F distribution is not symmetric in them.
   */
  public FDistribution(int inNDegreesFreedom1,int inNDegreesFreedom2)
  {
    super("F Probability Distribution: " + inNDegreesFreedom1 + " & " + inNDegreesFreedom2
        + " Degrees of Freedom",
        new Variable("Standard Deviations","F",""),new Variable("Probability Density","d(F)"));
    mNDegreesFreedom1=-1;
    mNDegreesFreedom2=-1;
    mNDegreesFreedom1=inNDegreesFreedom1;
    mNDegreesFreedom2=inNDegreesFreedom2;
  } //FDistribution
  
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
      // Exceptions from the calculation become an empty CurveValue, leaving a gap at that x.
      try
      {
        return(new CurveValue(SpecialFunctions.fDistribution(mNDegreesFreedom1,
            mNDegreesFreedom2,inX)));
      }
      catch (Exception e)
      {
      } 
    } 
    
    return(new CurveValue());
  } //curveValue
  
} //FDistribution
