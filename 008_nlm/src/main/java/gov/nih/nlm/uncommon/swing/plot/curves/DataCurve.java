/*
 * Holds a growable list of (x, y) points in two parallel arrays, kept in ascending x by the add
 * methods, which the lookups rely on. curveValue finds the point at or before x and either uses
 * its y when stepped or interpolates to the next point. mNDataPts counts live entries and
 * mNAllocated is the capacity, grown by expandAllocation before writing past it. mYMin and mYMax
 * are updated by every method that adds points or changes y values, so the y range never needs a
 * rescan.
 */
package gov.nih.nlm.uncommon.swing.plot.curves;

import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.swing.plot.axes.Variable;
import gov.nih.nlm.uncommon.util.sort.FindUtils;

/**
 * user-specified data curve
 */
public class DataCurve extends Curve
{
	/**
	 * When true, curveValue holds each point's y until the next point instead of interpolating.
	 */
	private final boolean mStepped;
  private int mNDataPts=0;
  private int mNAllocated=16;
  private double[] mXValues=null;
  private double[] mYValues=null;
  /**
   * Starts at the opposite extremes so the first Math.min or Math.max with a real y replaces it;
   * the getters hide these values while empty.
   */
  private double mYMin=Double.MAX_VALUE;
  private double mYMax=-Double.MAX_VALUE;
  
  public DataCurve(String inName,Variable inXVariable,Variable inYVariable,
  		boolean inStepped,DataPt[] inDataPts)
  {
  	super(inName,inXVariable,inYVariable);
  	mStepped=inStepped;
  	
  	// With no input, an empty curve gets 16 slots ready for appends; otherwise the arrays are
  	// sized exactly to the input. Points are copied in the given order, unsorted, so callers must
  	// pass ascending x.
  	if (inDataPts == null)
  	{
  		mXValues=Allocate.newDoubles(mNAllocated);
  		mYValues=Allocate.newDoubles(mNAllocated);
  	} // null data
  	else
  	{
  		mNDataPts=inDataPts.length;
  		mNAllocated=inDataPts.length;
  		mXValues=Allocate.newDoubles(mNAllocated);
  		mYValues=Allocate.newDoubles(mNAllocated);
  	 
  	  for (int pt=0;pt < inDataPts.length;pt++)
  	  {
    	  double theX=inDataPts[pt].getX();
    	  double theY=inDataPts[pt].getY();
    	  mXValues[pt]=theX;
    	  mYValues[pt]=theY;
    	  mYMin=Math.min(mYMin,theY);
    	  mYMax=Math.max(mYMax,theY);
  	  } // pt
  	} // data exists
  } //DataCurve
  
  /**
   * build curve from array of y-values exactly spaced (i.e., deltaX between pts
   * is a constant)
   */
  public DataCurve(String inName,Variable inXVariable,Variable inYVariable,
  		boolean inStepped,double inXMin,double inDeltaX,double[] inYValues)
  {
  	this(inName,inXVariable,inYVariable,inStepped,buildDataPts(inXMin,inDeltaX,inYValues));
  } //DataCurve
  
  public DataCurve(String inName,Variable inXVariable,Variable inYVariable,
  		boolean inStepped)
  {
  	this(inName,inXVariable,inYVariable,inStepped,null);
  } //DataCurve
  
  /**
   * Example: inXMin 1, inDeltaX 0.5 and three y values give x of 1, 1.5 and 2. A null array yields
   * null and so an empty curve.
   */
  private static DataPt[] buildDataPts(double inXMin,double inDeltaX,double[] inYValues)
  {
  	if (inYValues == null)
  		return(null);
  	
  	DataPt[] theDataPts=new DataPt[inYValues.length];
  	for (int pt=0;pt < inYValues.length;pt++)
  		theDataPts[pt]=new DataPt(inXMin + (pt * inDeltaX), inYValues[pt]);
  	return(theDataPts);
  } //buildDataPts
  
  /**
   * Resets only the count and y range; the arrays and their capacity are kept for reuse.
   */
  public void clear()
  {
  	mYMin=Double.MAX_VALUE;
  	mYMax=-Double.MAX_VALUE;
  	mNDataPts=0;
  } //clear
  
  public final boolean getStepped()
  {
  	return(mStepped);
  } // getStepped
  
  public final int getNDataPts()
  {
  	return(mNDataPts);
  } //getNDataPts
  
  /**
   * The x range is read from the first and last live points, which relies on ascending order; an
   * empty curve reports 0 for every bound.
   */
  public double getXMin()
  {
    if (mNDataPts == 0)
      return(0.0);
    else
      return(mXValues[0]);
  } //getXMin
  
  public double getXMax()
  {
    if (mNDataPts == 0)
      return(0.0);
    else
      return(mXValues[mNDataPts-1]);
  } //getXMax
  
  public double getYMin()
  {
    if (mNDataPts == 0)
      return(0.0);
    else
      return(mYMin);
  } //getYMin
  
  public double getYMax()
  {
    if (mNDataPts == 0)
      return(0.0);
    else
      return(mYMax);
  } //getYMax
  
  public double getX(int inIndex)
  {
     if (mNDataPts == 0)
      return(0.0);
    
    return(mXValues[inIndex]);
  } //getX
  
  public double getY(int inIndex)
  {
     if (mNDataPts == 0)
      return(0.0);
    
    return(mYValues[inIndex]);
  } //getY
  
  /**
   * return data point corresponding to inIndex
   */
  public DataPt getDataPt(int inIndex)
	{
  	if (mNDataPts == 0)
      return(new DataPt(0.0,0.0));
    
  	return(new DataPt(mXValues[inIndex],mYValues[inIndex]));
	} // getDataPt
  
  /**
   * ofset all X-values by inDeltaX
   */
  public void offsetX(double inDeltaX)
  {
  	for (int pt=0;pt < mNDataPts;pt++)
  		mXValues[pt] += inDeltaX;
  } // offsetX
  
  /**
   * ofset all Y-values by inDeltaY
   */
  public void offsetY(double inDeltaY)
  {
  	for (int pt=0;pt < mNDataPts;pt++)
  		mYValues[pt] += inDeltaY;
  	mYMin += inDeltaY;
  	mYMax += inDeltaY;
  } // offsetY
  
  /**
   * scale all X-values by inScaleX
   */
  public void scaleX(double inScaleX)
  {
  	for (int pt=0;pt < mNDataPts;pt++)
  		mXValues[pt] *= inScaleX;
  } // scaleX
  
  /**
   * scale all Y-values by inScaleY
   */
  public void scaleY(double inScaleY)
  {
  	for (int pt=0;pt < mNDataPts;pt++)
  		mYValues[pt] *= inScaleY;
  	// A negative Y scale swaps the roles of the stored minimum and maximum, so they are exchanged
  	// after such a scale.
  	mYMin *= inScaleY;
  	mYMax *= inScaleY;
  	if (inScaleY < 0)
  	{
  		double theYMin=mYMax;
  		mYMax=mYMin;
  		mYMin=theYMin;
  	}
  } // scaleY
     
  /**
   * Returns -1 for x outside the inclusive range from the first x to the last x. Otherwise the
   * returned index is the left end of the interval holding inX for curveValue and insertDataPt.
   */
  public int findIndex(double inX)
  {
    if (mNDataPts == 0 || inX < mXValues[0] || inX > mXValues[mNDataPts-1])
      return(-1);
    
   return(FindUtils.findIndexEqualOrBefore(inX,0,mNDataPts,mXValues));
  } //findIndex
  
  /**
   * Example with points (0, 10) and (2, 20): inX 0.5 gives 10 + (20 - 10) * 0.5 / 2 = 12.5, or 10
   * if stepped. An inX equal to the last x returns early, which keeps theIndex + 1 in bounds.
   */
  public CurveValue curveValue(double inX)
  {
    int theIndex=findIndex(inX);
    if (theIndex < 0)
      return(new CurveValue());
    
    double theX1=mXValues[theIndex];
    double theY1=mYValues[theIndex];
    
    // if stepped then use step value at point
    if (mStepped || inX==theX1)
      return(new CurveValue(theY1));
    
    // linearly interpolate between adjacent values
    double theX2=mXValues[theIndex + 1];
    
    // Two points can share an x since appendDataPt accepts an equal x; returning the first y
    // avoids dividing by zero.
    if (theX1 == theX2)
      return(new CurveValue(theY1));
    
    double theY2=mYValues[theIndex+1];
    return(new CurveValue(theY1+(theY2-theY1)*(inX-theX1)/(theX2-theX1)));
  } //curveValue
  
  /**
   * Grows to about one and a half times the needed count: 17 points give 3 * 8 + 1 = 25 slots, and
   * 1 point with no capacity gives 1. Only the first mNDataPts entries are copied, so call this
   * before raising the count.
   */
  protected void expandAllocation(int inNewNDataPts)
  {
  	 if (inNewNDataPts > mNAllocated)
  	 {
  	   int theNewNAllocated=3 * (inNewNDataPts/2) + 1;
  	   double[] theOldXValues=mXValues;
  	   double[] theOldYValues=mYValues;
  	   mXValues=Allocate.newDoubles(theNewNAllocated);
  	   mYValues=Allocate.newDoubles(theNewNAllocated);
  	   System.arraycopy(theOldXValues,0,mXValues,0,mNDataPts);
  	   System.arraycopy(theOldYValues,0,mYValues,0,mNDataPts);
  	   mNAllocated=theNewNAllocated;
  	 } // allocation too small
  } // expandAllocation
  
  /**
   * An x equal to the current last x is accepted and a smaller one throws, which keeps the order
   * ascending. The capacity check comes first so the write at index mNDataPts is in bounds.
   */
  public void appendDataPt(double inX,double inY)
  {
  	if (mNDataPts > 0 && inX < getXMax())
  	  throw new RuntimeException("Append pt X too small");
  	
  	expandAllocation(mNDataPts+1);
    mXValues[mNDataPts]=inX;
    mYValues[mNDataPts]=inY;
    mYMin=Math.min(mYMin,inY);
    mYMax=Math.max(mYMax,inY);
    mNDataPts++;
  } // appendDataPt
  
  public void appendDataPt(DataPt inDataPt)
  {
  	appendDataPt(inDataPt.getX(),inDataPt.getY());
  } // appendDataPt
  
  /**
   * Unlike append, an equal x is rejected: the new x must be strictly below the current first.
   * After the capacity check, existing entries shift up one slot to free index 0.
   */
  public void prependDataPt(double inX,double inY)
  {
  	if (mNDataPts > 0 && inX >= getXMin())
  	  throw new RuntimeException("Append pt X too large");
  	
  	expandAllocation(mNDataPts+1);
  	System.arraycopy(mXValues,0,mXValues,1,mNDataPts);
  	System.arraycopy(mYValues,0,mYValues,1,mNDataPts);
    mXValues[0]=inX;
    mYValues[0]=inY;
    mYMin=Math.min(mYMin,inY);
    mYMax=Math.max(mYMax,inY);
    mNDataPts++;
  } // prependDataPt
  
  public void prependDataPt(DataPt inDataPt)
  {
  	prependDataPt(inDataPt.getX(),inDataPt.getY());
  } // prependDataPt
  
  /**
   * An x at or beyond the end goes to appendDataPt, and one below the start goes to prependDataPt.
   * Interior values are placed one slot after the index findIndex returns, and later points shift
   * right.
   */
  public void insertDataPt(double inX,double inY)
  {
  	if (mNDataPts == 0 || inX >= getXMax())
  	{
  		appendDataPt(inX,inY);
  		return;
  	}
  	
  	if (inX < getXMin())
  	{
  		prependDataPt(inX,inY);
  		return;
  	}
  	
  	expandAllocation(mNDataPts+1);
    int thePrevIndex=findIndex(inX);
    int theInsertIndex=thePrevIndex + 1;
  	System.arraycopy(mXValues,theInsertIndex,mXValues,theInsertIndex+1,
  			mNDataPts-theInsertIndex);
  	System.arraycopy(mYValues,theInsertIndex,mYValues,theInsertIndex+1,
  			mNDataPts-theInsertIndex);
    mXValues[theInsertIndex]=inX;
    mYValues[theInsertIndex]=inY;
    mYMin=Math.min(mYMin,inY);
    mYMax=Math.max(mYMax,inY);
    mNDataPts++;
  } // insertDataPt
  
  /**
   * insert DataPt inDataPt into curve at appropriate slot
   * if inDataPt X-value is too small or to large, place 
   * at start or end of curve
   */
  public void insertDataPt(DataPt inDataPt)
  {
  	insertDataPt(inDataPt.getX(),inDataPt.getY());
  } // insertDataPt
  
  /**
   * add all points from inDataCurve to end of curve
   * throws runtime exception if inDataCurve.getXMin() < getXMax()
   */
  public void appendDataCurve(DataCurve inDataCurve)
  {
    // An empty source changes nothing. An empty target takes a copy of the source's points and y
    // range directly, without the ordering check.
    if (inDataCurve.mNDataPts == 0)
    	return;
    
    if (mNDataPts == 0)
    {
    	expandAllocation(inDataCurve.mNDataPts);
    	mNDataPts=inDataCurve.mNDataPts;
    	System.arraycopy(inDataCurve.mXValues,0,mXValues,0,mNDataPts);
    	System.arraycopy(inDataCurve.mYValues,0,mYValues,0,mNDataPts);
    	mYMin=inDataCurve.mYMin;
    	mYMax=inDataCurve.mYMax;
      return;
    }
    
    // The source may start at the target's last x but not before it, matching appendDataPt's rule.
    if (mNDataPts > 0 && inDataCurve.getXMin() < getXMax())
    	throw new RuntimeException("Append curve Xmin too small");
    
    int theAddedNDataPts=inDataCurve.getNDataPts();
    expandAllocation(mNDataPts + theAddedNDataPts);
    
    for (int pt=0;pt < theAddedNDataPts;pt++)
    {
    	double theX=inDataCurve.mXValues[pt];
    	double theY=inDataCurve.mYValues[pt];
      mXValues[mNDataPts]=theX;
      mYValues[mNDataPts]=theY;
      mYMin=Math.min(mYMin,theY);
      mYMax=Math.max(mYMax,theY);
      mNDataPts++;
    } // pt
  } // appendDataCurve
  
  /**
   * Two-way merge of two ascending curves into new arrays, so their x ranges may overlap; on tied
   * x this curve's point comes first. Once one side runs out, the rest of the other is copied.
   * Only points from inDataCurve update the y range, since this curve's points are already
   * counted.
   */
  public void mergeDataCurve(DataCurve inDataCurve)
  {
    if (inDataCurve.mNDataPts == 0)
    	return;
    
    if (mNDataPts == 0)
    {
    	expandAllocation(inDataCurve.mNDataPts);
    	mNDataPts=inDataCurve.mNDataPts;
    	System.arraycopy(inDataCurve.mXValues,0,mXValues,0,mNDataPts);
    	System.arraycopy(inDataCurve.mYValues,0,mYValues,0,mNDataPts);
    	mYMin=inDataCurve.mYMin;
    	mYMax=inDataCurve.mYMax;
      return;
    }
    
    
    // Uses the same capacity rule as expandAllocation: for example, 5 + 6 = 11 points give 3 * 5 +
    // 1 = 16 slots.
    int theNewNDataPts=mNDataPts + inDataCurve.getNDataPts();
    int theNewNAllocated=3 * (theNewNDataPts/2) + 1;
    double[] theNewXValues=Allocate.newDoubles(theNewNAllocated);
    double[] theNewYValues=Allocate.newDoubles(theNewNAllocated);
    int theIndex1=0;
    int theIndex2=0;
    
    for (int i=0;i < theNewNDataPts;i++)
    {
    	double theX1=mXValues[theIndex1];
    	double theX2=inDataCurve.mXValues[theIndex2];
      if (theX1 <= theX2)
      {
      	theNewXValues[i]=theX1;
      	theNewYValues[i]=mYValues[theIndex1];
      	theIndex1++;
   
   
      	if (theIndex1 >= mNDataPts)
      	{
          for (int j=i+1;j < theNewNDataPts;j++)
          {
          	double theY=inDataCurve.mYValues[theIndex2];
          	theNewXValues[j]=inDataCurve.mXValues[theIndex2];
          	theNewYValues[j]=theY;
          	mYMin=Math.min(mYMin,theY);
          	mYMax=Math.max(mYMax,theY);
          	theIndex2++;
          } // j
          break;
      	} // all data pts just added
      } // theX1 <= theX2
      else // theX1 > theX2
      {
      	double theY=inDataCurve.mYValues[theIndex2];
      	theNewXValues[i]=theX2;
      	theNewYValues[i]=theY;
      	mYMin=Math.min(mYMin,theY);
      	mYMax=Math.max(mYMax,theY);
      	theIndex2++;
      	if (theIndex2 >= inDataCurve.mNDataPts)
      	{
          for (int j=i+1;j < theNewNDataPts;j++)
          {
          	theNewXValues[j]=mXValues[theIndex1];
          	theNewYValues[j]=mYValues[theIndex1];
          	theIndex1++;
          } // j
          break;
      	} // all data pts just added
      } //else theX1 > theX2
    } // i
    
    mNDataPts=theNewNDataPts;
    mNAllocated=theNewNAllocated;
    mXValues=theNewXValues;
    mYValues=theNewYValues;
  } // mergeDataCurve
  
} // DataCurve
