/*
 * Plots the F probability from SpecialFunctions.fProb for two fixed degrees of freedom over x from
 * 0 to 100, with the y axis from 0 to 1.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.math.SpecialFunctions;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;

public class FProb extends Curve
{
  private int mNDegreesFreedom1;
  private int mNDegreesFreedom2;
  
  public FProb(int inNDegreesFreedom1,int inNDegreesFreedom2)
  {
    super("F Probability: " + inNDegreesFreedom1 + " & " + inNDegreesFreedom2
        + " Degrees of Freedom",new Variable("Standard Deviations","F","")
        ,new Variable("Probability","p(F)"));
    mNDegreesFreedom1=-1;
    mNDegreesFreedom2=-1;
    mNDegreesFreedom1=inNDegreesFreedom1;
    mNDegreesFreedom2=inNDegreesFreedom2;
  } //FProb
  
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
  		// A thrown exception is discarded and the method falls through to return an empty
  		// CurveValue, the same result as an x outside the window.
  		try
  		{
    		return(new CurveValue(SpecialFunctions.fProb(mNDegreesFreedom1,
    				mNDegreesFreedom2,inX))); 
  		}
  		catch (Exception e)
  		{
  		} 
  	} 
    
  	return(new CurveValue());
  } //curveValue
  
} //FProb
