/*
 * Base class for Swing meters that draw themselves into an off-screen image and copy it to the
 * screen on each paint. paintComponent creates the image and has the subclass drawMeter fill it
 * whenever the component size changes. Between resizes, updateMeter redraws into the same image
 * and asks for a repaint. A subclass that takes a new value calls updateMaxValue first and then
 * updateMeter, so the scale is settled before drawing. The type code decides whether the maximum
 * stays fixed, only grows, or can also shrink back toward the initial value.
 */
package gov.nih.nlm.uncommon.swing.meters;

import gov.nih.nlm.uncommon.util.str.RealFormatting;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

//*******************************************************************************************************************
public abstract class
AbstractMeter
	extends JComponent
//*******************************************************************************************************************
{

	//===================================================================================================================
	// CLASS CONSTANTS
	//===================================================================================================================

	public static final int 	kUnknownType = -1;
	/**
	 * Fixed keeps the maximum at its initial value, Growing only ever raises it, and Adjustable
	 * raises it and can also lower it. Unknown is only the field default before the constructor
	 * sets a real type.
	 */
	public static final int 	kFixedRangeType = 0;
	public static final int 	kAdjustableRangeType = 1;
	public static final int 	kGrowingRangeType = 2;
	
	//===================================================================================================================
	// STATE
	//===================================================================================================================

	private int					mType = kUnknownType;
	/**
	 * Used as the floor when an adjustable maximum shrinks, and as the value resetMaxValue
	 * restores.
	 */
	private double				mInitialMaxValue = 0.0;
	private double				mMaxValue = 0.0;
	/**
	 * Tick spacing in value units. BarMeter treats 0.0 as a request for five equal divisions.
	 */
	private double				mDivValue = 0.0;
	/**
	 * Null until the first paint. The width and height record the size the image was made at and
	 * are 0 until then.
	 */
	private Image				mImage = null;
	private int					mImageWidth = 0;
	private int					mImageHeight = 0;

	//===================================================================================================================
	// CONSTRUCTOR
	//===================================================================================================================

	public
	AbstractMeter ( int inType, double inInitialMaxValue, double inDivValue )
	//===============================================================================================================
	{
		mType = inType;
		mInitialMaxValue = inInitialMaxValue;
		mMaxValue = inInitialMaxValue;
		mDivValue = inDivValue;
	}

	//===================================================================================================================
	// METHODS
	//===================================================================================================================

	public int
	getType ()
	//===============================================================================================================
	{
		return mType;
	}

	public double
	getInitialMaxValue ()
	//===============================================================================================================
	{
		return mInitialMaxValue;
	}

	public double
	getMaxValue ()
	//===============================================================================================================
	{
		return mMaxValue;
	}

	public double
	getDivValue ()
	//===============================================================================================================
	{
		return mDivValue;
	}

	public int
	getMeterWidth ()
	//===============================================================================================================
	{
		// Reports the cached image size, not the live component size, so drawMeter always works to
		// the size of the image it is filling.
		return mImageWidth;
	}

	public int
	getMeterHeight ()
	//===============================================================================================================
	{
		return mImageHeight;
	}

	protected void
	resetMaxValue ()
	//===============================================================================================================
	{
		// Restores the initial maximum as it stands, without the 1-2-5 rounding that
		// updateMaxValue applies.
		mMaxValue = mInitialMaxValue;
	}
	
	abstract protected void drawMeter( Graphics inGraphics );
	
	protected void
	updateMaxValue (double inMaxValue)
	//===============================================================================================================
	{
		// A Fixed meter keeps its maximum whatever values arrive. For every other type the
		// rounding below runs on each call, even when the maximum did not move.
		if ( mType != kFixedRangeType ) {	// Every type except Fixed Range
			if ( inMaxValue > mMaxValue ) {
				mMaxValue = inMaxValue;
			} else if ( mType == kAdjustableRangeType ) {
				// Shrinks only when the maximum is more than twice the new value. The new maximum
				// never goes below the value, the initial maximum, or 40% of the old maximum. With
				// an initial maximum of 10, a maximum of 100 and a value of 30, the result is
				// max(30, 10, 40) = 40. A value of 60 leaves 100 as it is.
				if ( mMaxValue > inMaxValue * 2.0 ) {
					mMaxValue = Math.max ( Math.max ( inMaxValue, mInitialMaxValue ), mMaxValue * 0.4 );
				}
			}
		
			// Round the maximum up to 1, 2 or 5 times a power of ten
			double theTensExponent = RealFormatting.tensExponent( mMaxValue );
			double theTensMantissa = mMaxValue / theTensExponent;
			// The 0.001 slack keeps a mantissa that floating-point error puts just above 1, 2 or 5
			// in the lower band. For instance, if tensExponent gives 10 for a maximum of 40, the
			// mantissa is 4 and the maximum becomes 50.
			if ( theTensMantissa <= 1.001 ) {
				mMaxValue = theTensExponent;
			} else if ( theTensMantissa <= 2.001 ) {
				mMaxValue = theTensExponent * 2.0;
			} else if ( theTensMantissa <= 5.001 ) {
				mMaxValue = theTensExponent * 5.0;
			} else {
				mMaxValue = theTensExponent * 10.0;
			}
		}
	}

	protected void 
	updateMeter ()
	//===============================================================================================================
	{
		// Before the first paint there is no image, so this does nothing; the first paintComponent
		// draws with the current state anyway.
		if ( mImage != null ) {
			Graphics theGraphics = mImage.getGraphics();
			drawMeter( theGraphics );
			repaint();
		}
	}

	//===================================================================================================================
	// METHOD OVERRIDES
	//===================================================================================================================

	//*******************************************************************************************************************
	@Override
	protected void 
	paintComponent (Graphics inGraphics)
	//*******************************************************************************************************************
	{
		int theWidth = getWidth();
		int theHeight = getHeight();
		// Rebuilding only on a size change keeps ordinary repaints cheap: they copy the cached
		// image without calling drawMeter.
		if ( ( mImage == null ) || 
			 ( theWidth != mImageWidth ) || 
			 ( theHeight != mImageHeight ) )
		{
			mImageWidth = theWidth;
			mImageHeight = theHeight;
			mImage = createImage( theWidth, theHeight );
			Graphics theGraphics = mImage.getGraphics();
			drawMeter( theGraphics );
		}
		inGraphics.drawImage( mImage, 0, 0, this );
	}

}
