/*
 * Square cooldown indicator that shows a lighter blue wedge sweeping clockwise from twelve o'clock
 * over a dark blue disk. The wedge grows as time runs out over a fixed duration in milliseconds.
 * start records the current time, and reset clears it. tick must be called repeatedly from
 * outside: it ends the cooldown once the duration has passed, and redraws on every call. The range
 * type is fixed at the duration, and nothing here feeds values through updateMaxValue.
 */
package gov.nih.nlm.uncommon.swing.meters;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

//*******************************************************************************************************************
public class 
CooldownMeter
extends AbstractMeter
//*******************************************************************************************************************
{
	//===================================================================================================================
	// STATE
	//===================================================================================================================
	
	private  long			mDuration;
	private  long			mStartTime;
	
	//===================================================================================================================
	// CONSTRUCTOR
	//===================================================================================================================
	
	public
	CooldownMeter ( long inDuration )
	//===============================================================================================================
	{
		// The duration also serves as the fixed maximum, with a division value of 0.0 because the
		// meter draws no ticks.
		super( kFixedRangeType, inDuration, 0.0 );
		mDuration = inDuration;
		mStartTime = -1L;
		// Sets a minimum size of 40 x 40, matching the 40-pixel cap in drawMeter, and makes the
		// preferred size equal to it.
		setMinimumSize( new Dimension( 40, 40 ) );
		setPreferredSize( getMinimumSize() );
	}
	
	//===================================================================================================================
	// PUBLIC METHODS
	//===================================================================================================================
	
	public long
	getDuration ()
	//===============================================================================================================
	{
		return mDuration;
	}
	
	public void
	reset ()
	//===============================================================================================================
	{
		mStartTime = -1L;
		updateMeter();
	}
	
	public void
	start ()
	//===============================================================================================================
	{
		// Calling start during a running cooldown restarts it from the current time.
		mStartTime = System.currentTimeMillis();
		updateMeter();
	}
	
	public void
	tick ()
	//===============================================================================================================
	{
		if  ( mStartTime >= 0L ) {
			// The cooldown ends only at the first tick after the duration has passed. Until then,
			// drawMeter clamps the fraction at 1 and shows a full circle.
			if  ( ( System.currentTimeMillis() - mStartTime ) > mDuration ) {
				mStartTime = -1L;
			}
		}
		updateMeter();
	}
	
	//===================================================================================================================
	// PROTECTED METHODS
	//===================================================================================================================
	
	@Override
	protected void
	drawMeter ( Graphics inGraphics )
	//===============================================================================================================
	{
		// The cooldown meter:	1 pixel image edge plus 1 pixel black border plus 2 pixel gray bevel
		
		int theLeft = 0;		// Pixel not included
		int theTop = 0; 		// Pixel not included
		// Both sides are capped at 40, so a larger component still draws a 40-pixel meter in its
		// top-left corner.
		int theHeight = Math.min ( 40, getMeterHeight() - ( 2 * theTop ) - 1 );
		int theWidth = Math.min ( 40, getMeterWidth() - ( 2 * theLeft ) - 1 );		// 0 -> +0, Exceeds edge by 1 pixel
		
		int theRight = theLeft + theWidth;
		int theBottom = theTop + theHeight;
		
		inGraphics.setColor ( Color.black );
		// The black square fills the track inside the bevel, and the dark blue disk is drawn over
		// it one pixel smaller so a black rim shows.
		inGraphics.fillRect ( theLeft + 4, theTop + 4, theWidth - 7, theHeight - 7 );
		inGraphics.setColor ( new Color ( 0, 0, 200 ) );
		inGraphics.fillOval ( theLeft + 4, theTop + 4, theWidth - 8, theHeight - 8 );
		if  ( mStartTime >= 0L ) {
			// For a 2000 ms duration, 500 ms after start gives a fraction of 0.25. The arc then
			// starts at 90° (the top) and spans -90°, and a negative span runs clockwise, giving a
			// quarter wedge.
			double theFraction = Math.min (	1.0, (double)( System.currentTimeMillis() - mStartTime ) / getDuration() );
			inGraphics.setColor ( new Color ( 0, 80, 255 ) );
			inGraphics.fillArc ( theLeft + 4, theTop + 4, theWidth - 8, theHeight - 8, 90, -(int)Math.round ( theFraction * 360.0 ) );
		}
		
		// Same grey frame and light/dark bevel as BarMeter, which frame the disk in a sunken
		// square.
		inGraphics.setColor ( Color.gray );
		inGraphics.drawRect ( theLeft + 1, theTop + 1, theWidth - 2, theHeight - 2 );
		inGraphics.drawRect ( theLeft + 2, theTop + 2, theWidth - 4, theHeight - 4 );
		
		inGraphics.setColor ( Color.lightGray );
		inGraphics.drawLine ( theLeft + 0, theTop + 0, theRight + 0, theTop + 0 );
		inGraphics.drawLine ( theLeft + 0, theTop + 0, theLeft + 0, theBottom + 0 );
		inGraphics.drawLine ( theRight - 3, theBottom - 3, theRight - 3, theTop + 3 );
		inGraphics.drawLine ( theRight - 3, theBottom - 3, theLeft + 3, theBottom - 3 );
		
		inGraphics.setColor ( Color.darkGray );
		inGraphics.drawLine ( theRight + 0, theBottom + 0, theRight + 0, theTop + 0 );
		inGraphics.drawLine ( theRight + 0, theBottom + 0, theLeft + 0, theBottom + 0 );
		inGraphics.drawLine ( theLeft + 3, theTop + 3, theRight - 3, theTop + 3 );
		inGraphics.drawLine ( theLeft + 3, theTop + 3, theLeft + 3, theBottom - 3 );
	}

}
