package gov.nih.nlm.uncommon.swing.meters;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A meter that displays varying sequences of values.
 */
public
class SequenceMeter
	extends AbstractMeter
{
	/**
	 * Stays null until a setter runs; getNValues, getValue and getValues then throw, but drawMeter
	 * skips the bars.
	 */
	private double[] mValues = null;
	
	/**
	 * Construct a sequence meter.
	 *
	 * @param inType the meter type.
	 * @param inInitialMaxValue the initial maximum value.
	 * @param inDivValue the interval between marked divisions.
	 */
	public
	SequenceMeter
		(
			int		inType,
			double		inInitialMaxValue,
			double		inDivValue
		)
	{
		super (inType, inInitialMaxValue, inDivValue);
		
		setMinimumSize (new Dimension (100, 40));
		setPreferredSize (getMinimumSize ());
	}
	
	/**
	 * Construct a sequence meter.
	 *
	 * @param inType the meter type.
	 * @param inInitialMaxValue the initial maximum value.
	 */
	public
	SequenceMeter
		(
			int		inType,
			double		inInitialMaxValue
		)
	{		
		this (inType, inInitialMaxValue, 0);
	}
	
	/**
	 * Determine the number of values present.
	 *
	 * @return The number of values.
	 */
	public
	int
	getNValues ()
	{
		// Throws if no values have been set yet.
		return (mValues.length);
	}
	
	/**
	 * Obtain one of the values.
	 *
	 * @param inIndex the index of the value to obtain.
	 * @return The value.
	 */
	public
	double
	getValue
		(
			int	inIndex
		)
	{
		return (mValues [inIndex]);
	}
	
	/**
	 * Obtain a copy of the sequence values.
	 *
	 * @return The values.
	 */
	public
	double[]
	getValues ()
	{
		return (mValues.clone ());
	}
	
	/**
	 * Update the meter value ranges based on the current value list.
	 */
	private
	void
	update ()
	{
		// update assumes at least one value; zeroValues (0) leaves an empty array and this read
		// then throws.
		double	theMaxValue = mValues [0];
		
		for (int i = 1;
     i < mValues.length;
			i++)
		{
			theMaxValue = Math.max (theMaxValue, mValues [i]);
		}
		
		// The largest value in the sequence is passed as the candidate maximum, so the range
		// follows the tallest bar.
		updateMaxValue (theMaxValue);
		
		updateMeter ();
	}
	
	/**
	 * Set the meter sequence values.
	 *
	 * @param inValues the new values.
	 */
	public
	void
	setValues
		(
			double[]	inValues
		)
	{
		if ((inValues == null) ||
				(inValues.length == 0))
		{
			// A null or empty input becomes a single zero, so update always has an element to
			// read.
			mValues = new double [] { 0.0 };
		} else {
			if ((mValues == null) ||
					(mValues.length != inValues.length))
			{
				// The caller's array is cloned rather than kept, so later changes to it do not
				// reach the meter.
				mValues = inValues.clone ();
			} else {
				// When the length matches, the existing array is reused and overwritten in place.
				System.arraycopy (inValues, 0, mValues, 0, mValues.length);
			}
		}
		
		update ();
	}
	
	/**
	 * Prepend a value to the sequence list.
	 *
	 * @param inValue the new value to prepend.
	 */
	public
	void
	prependValue
		(
			double	inValue
		)
	{
		if (mValues == null)
		{
			mValues = new double [] { inValue };
		} else {
			// The sequence grows by one on each call with no upper bound; shiftValues keeps the
			// length fixed instead.
			double[]	theNewValues = new double [mValues.length + 1];
			System.arraycopy (mValues, 0, theNewValues, 1, mValues.length);
			theNewValues [0] = inValue;
			mValues = theNewValues;
		}
		
		update ();
	}
	
	/**
	 * Shift the values of the sequence one slot up, as the oldest value
	 * stored slips off the end of the list.
	 *
	 * @param inValue the new value for the first element.
	 */
	public
	void
	shiftValues
		(
			double	inValue
		)
	{
		if (mValues == null)
		{
			mValues = new double [] { inValue };
		} else {
			double[]	theNewValues = new double [mValues.length];
			// The last element is dropped; for example [a, b, c] shifted with x becomes [x, a, b].
			System.arraycopy (mValues, 0, theNewValues, 1, mValues.length - 1);
			theNewValues [0] = inValue;
			mValues = theNewValues;
		}
		
		update ();
	}
	
	/**
	 * Reset the sequence list to a blank list of the specified
	 * entry size.
	 *
	 * @param inNValues the new sequence length.
	 */
	public
	void
	zeroValues
		(
			int	inNValues
		)
	{
		mValues = new double [inNValues];
		
		update ();
	}
	
	/**
	 * Reset the sequence list to a blank list of the same
	 * entry size.
	 */
	public
	void
	zeroValues ()
	{
		// Does nothing when no values have ever been set, so the sequence length stays unknown.
		if (mValues != null)
		{
			zeroValues (mValues.length);
		}
	}
	
	/**
	 * Draw the meter display.
	 *
	 * @param inGraphics the graphics to which the display is to
	 *                   be drawn.
	 */
	protected
	void
	drawMeter
		(
			Graphics inGraphics
		)
	{
		int	theLeft = 0;
		int	theTop = 0;
		// Height is capped at 80 pixels however tall the component is.
		int	theHeight = Math.min (80, getMeterHeight () - 2 * theTop - 1);
		int	theWidth = getMeterWidth () - 2 * theLeft - 1;
		
		int	theRight = theLeft + theWidth;
		int	theBottom = theTop + theHeight;
		
		inGraphics.setColor (Color.gray);
		inGraphics.drawRect (theLeft + 1, theTop + 1, theWidth - 2, theHeight - 2);
		inGraphics.drawRect (theLeft + 2, theTop + 2, theWidth - 4, theHeight - 4);
		
		inGraphics.setColor (Color.lightGray);
		
		inGraphics.drawLine (theLeft, theTop, theRight, theTop);
		inGraphics.drawLine (theLeft, theTop, theLeft, theBottom);
		
		inGraphics.drawLine (theRight - 3, theBottom - 3, theRight - 3, theTop + 3);
		inGraphics.drawLine (theRight - 3, theBottom - 3, theLeft + 3, theBottom - 3);
		
		inGraphics.setColor (Color.darkGray);
		
		inGraphics.drawLine (theRight, theBottom, theRight, theTop);
		inGraphics.drawLine (theRight, theBottom, theLeft, theBottom);
		
		inGraphics.drawLine (theLeft + 3, theTop + 3, theRight - 3, theTop + 3);
		inGraphics.drawLine (theLeft + 3, theTop + 3, theLeft + 3, theBottom - 3);
		
		inGraphics.setColor (Color.black);
		inGraphics.fillRect (theLeft + 4, theTop + 4, theWidth - 7, theHeight - 7);
		
		double	theMaxValue = getMaxValue ();
		double	theDivValue = getDivValue ();
		
		// A division interval of zero means no scale, so four evenly spaced lines are drawn at 20
		// % steps.
		if (theDivValue == 0)
		{
			for (int i = 1;
     i < 5;
				i++)
			{
				double	theFraction = 0.2*i;
				
				int	theEdge = (int)(theFraction*(theHeight - 7));
				
				inGraphics.setColor (Color.darkGray);
				inGraphics.drawLine (theLeft + 3, theBottom - 4 - theEdge,
										 theRight - 5, theBottom - 4 - theEdge);
			}
		} else {
			// Grid lines are thinned to keep at most 7; for example max 500 and div 10 gives 50,
			// then 5 and div 100.
			double	theNDivs = theMaxValue/theDivValue;
			
			while (theNDivs > 30)
			{
				theNDivs /= 10.0;
				theDivValue *= 10.0;
			}
			
			// A count of 16 to 30 is split by 5 and one of 8 to 15 by 2, so between 3 and 7 lines
			// remain.
			if (theNDivs > 15)
			{
				theNDivs /= 5.0;
				theDivValue *= 5.0;
			} else if (theNDivs > 7) {
				theNDivs /= 2.0;
				theDivValue *= 2.0;
			}
			
			for (int i = 1;
     i < theNDivs;
				i++)
			{
				// Clamped so a line never falls outside the plotting area.
				double	theFraction = Math.min (1.0, Math.max (0.0, (double)i*theDivValue/theMaxValue));
				
				int	theEdge = (int)(theFraction*(theHeight - 7));
				
				inGraphics.setColor (Color.darkGray);
				inGraphics.drawLine (theLeft + 3, theBottom - 4 - theEdge,
										 theRight - 5, theBottom - 4 - theEdge);
			}
		}
		
		if (mValues != null)
		{
			int	theLastStep = theLeft + 4;
			
			for (int i = 0;
     i < mValues.length;
				i++)
			{
				// Each value is clamped to 0..1 of the maximum, so anything above the maximum is
				// drawn at full height.
				double	theFraction = Math.min (1.0, Math.max (0.0, mValues [i]/theMaxValue));
				// Colour goes from green through yellow to red as the fraction rises: red starts
				// above 1/6 and green fades out above 1/2.
				double	theRedFraction = Math.min (1.0, Math.max (0.0, 3.0*theFraction - 0.5));
					
				double	theGreenFraction = Math.min (1.0, Math.max (0.0, 2.5 - 3.0*theFraction));
					
				int	theRed = (int)Math.round (255*theRedFraction);
				int	theGreen = (int)Math.round (255*theGreenFraction);
				int	theBlue = 0;
				
				Color	theForeColor = new Color (theRed, theGreen, theBlue);
				
				int	theEdge = (int)(theFraction*(theHeight - 7));
				
				// Integer division spreads the width across the bars, so bars can differ by a
				// pixel in width.
				int	theStep = theLeft + 4 + ((i + 1)*(theWidth - 6))/mValues.length;
				
				inGraphics.setColor (theForeColor);
				// The minus one leaves a one-pixel gap between adjacent bars.
				inGraphics.fillRect (theLastStep, theBottom - 3 - theEdge, theStep - theLastStep - 1, theEdge);
				
				theLastStep = theStep;
			}
		}
	}
}
