/*
 * Horizontal bar meter that fills a bevelled track in proportion to the value over the current
 * maximum. setValue stores the value, lets the inherited range logic adjust the maximum, and
 * redraws the cached image. The fill colour runs from green through yellow to red as the fraction
 * rises. Tick marks come either as fixed fifths or from a division size scaled to give a small
 * number of ticks.
 */
package gov.nih.nlm.uncommon.swing.meters;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

//*******************************************************************************************************************
public class 
BarMeter
	extends AbstractMeter
//*******************************************************************************************************************
{
	//===================================================================================================================
	// STATE
	//===================================================================================================================

	private double				mValue = 0.0;

	//===================================================================================================================
	// CONSTRUCTOR
	//===================================================================================================================
	
	public
	BarMeter ( int inType, double inInitialMaxValue, double inDivValue )
	//===============================================================================================================
	{
		// Sets a minimum size of 100 x 20, the same 20-pixel height that drawMeter uses as its
		// cap, and makes the preferred size equal to it.
		super( inType, inInitialMaxValue, inDivValue );
		setMinimumSize( new Dimension( 100, 20 ) );
		setPreferredSize( getMinimumSize() );
	}

	public
	BarMeter ( int inType, double inInitialMaxValue )
	//===============================================================================================================
	{
		// A division value of 0.0 selects five equal tick divisions in drawMeter.
		this( inType, inInitialMaxValue, 0.0 );
	}
	
	//===================================================================================================================
	// PUBLIC METHODS
	//===================================================================================================================

	public double
	getValue ()
	//===============================================================================================================
	{
		return mValue;
	}
	
	public void
	setValue ( double inValue )
	//===============================================================================================================
	{
		mValue = inValue;
		
		// The maximum must be updated before updateMeter, so that the redraw uses the new scale.
		updateMaxValue ( inValue );
		updateMeter();
	}
	
	private double
	getFraction ()
	//===============================================================================================================
	{
		// Clamped so a negative value draws as empty and a value over the maximum draws as full.
		return Math.min ( 1.0, Math.max( 0.0, getValue() / getMaxValue() ) );
	}
	
	private int
	getNColorPixels ( int inWidth )
	//===============================================================================================================
	{
		// The track inside the border and bevel is 7 pixels narrower than the bar. A 100-pixel
		// meter has a bar width of 99 and a track of 92, so a fraction of 0.5 gives 46 coloured
		// pixels, rounded down.
		return (int)( getFraction() * ( inWidth - 7 ) );
	}
	
	private Color
	getColor ()
	//===============================================================================================================
	{
		double theFraction = getFraction();
		// Red rises from 0 at a fraction of about 0.17 to full at 0.5. Green stays full until 0.5
		// and then falls to 0 at about 0.83. So 0 gives (0, 255, 0), 0.5 gives yellow (255, 255,
		// 0) and 1.0 gives (255, 0, 0).
		int theRed = (int)Math.round ( Math.min ( 1.0, Math.max( 0.0, ( theFraction * 3.0 ) - 0.5 ) ) * 255.0 );
		int theGreen = (int)Math.round ( Math.min ( 1.0, Math.max( 0.0, 2.5 - ( theFraction * 3.0 ) ) ) * 255.0 );
		int theBlue = 0;
		
		return new Color ( theRed, theGreen, theBlue );
	}
	
	//===================================================================================================================
	// PROTECTED METHODS
	//===================================================================================================================
	
	@Override
	protected void
	drawMeter ( Graphics inGraphics )
	//===============================================================================================================
	{
		// The bar:	1 pixel image edge plus 1 pixel black border plus 2 pixel gray bevel
		
		int theLeft = 0;		// Pixel not included
		int theTop = 0; 		// Pixel not included
		// The bar is capped at 20 pixels high. Subtracting 1 from the size makes theRight and
		// theBottom land on the last pixel row and column, which the outer bevel lines draw on.
		int theHeight = Math.min ( 20, getMeterHeight() - ( 2 * theTop ) - 1 );
		int theWidth = getMeterWidth() - ( 2 * theLeft ) - 1;		// 0 -> +0, Exceeds edge by 1 pixel

		int theRight = theLeft + theWidth;
		int theBottom = theTop + theHeight;
		
		// Very narrow fills get special cases: 1 pixel draws a single line, and 2 pixels draw a
		// line plus a dimmer line. From 3 pixels on, a filled block gets a dim right and bottom
		// edge and a bright left and top edge.
		int theEdge = getNColorPixels ( theWidth );
		if ( theEdge == 0 ) {
		} else {
			Color theColor = getColor();
			inGraphics.setColor ( theColor );
			if ( theEdge == 1 ) {
				inGraphics.drawLine ( theLeft + 4, theTop + 4, theLeft + 4, theBottom - 4 );
			} else {
				// Dim keeps 3/4 of each channel, so yellow (255, 255, 0) becomes (191, 191, 0).
				// Bright moves each channel a third of the way to 255, so a channel of 0 becomes
				// 85.
				Color theDimColor = new Color ( theColor.getRed() * 3 / 4, theColor.getGreen() * 3 / 4, theColor.getBlue() * 3 / 4 );
				if ( theEdge == 2 ) {
					inGraphics.drawLine ( theLeft + 4, theTop + 4, theLeft + 4, theBottom - 4 );
					inGraphics.setColor ( theDimColor );
					inGraphics.drawLine ( theLeft + 5, theTop + 4, theLeft + 5, theBottom - 4 );
				} else {
					inGraphics.fillRect ( theLeft + 5, theTop + 5, theEdge, theBottom - 5 );
					inGraphics.setColor ( theDimColor );
					inGraphics.drawLine ( theLeft + 3 + theEdge, theTop + 4, theLeft + 3 + theEdge, theBottom - 4 );
					inGraphics.drawLine ( theLeft + 3, theBottom - 4, theLeft + 3 + theEdge, theBottom - 4 );
					Color theBrightColor = new Color ( 255 - ( 255 - theColor.getRed() ) * 2 / 3, 255 - ( 255 - theColor.getGreen() ) * 2 / 3, 255 - ( 255 - theColor.getBlue() ) * 2 / 3 );
					inGraphics.setColor ( theBrightColor );
					inGraphics.drawLine ( theLeft + 4, theTop + 4, theLeft + 4, theBottom - 4 );
					inGraphics.drawLine ( theLeft + 3, theTop + 4, theLeft + 3 + theEdge, theTop + 4 );
				}
			}
		}
		inGraphics.setColor ( Color.black );
		// The black fill starts just past the coloured part, so colour plus black always cover the
		// same track width of theWidth - 7.
		inGraphics.fillRect ( theLeft + 4 + theEdge, theTop + 4, theWidth - 7 - theEdge, theHeight - 7 );
		
		inGraphics.setColor ( Color.gray );
		// Two grey rectangles form the frame between the outer edge and the inner bevel.
		inGraphics.drawRect ( theLeft + 1, theTop + 1, theWidth - 2, theHeight - 2 );
		inGraphics.drawRect ( theLeft + 2, theTop + 2, theWidth - 4, theHeight - 4 );
		
		// Light grey on the outer top-left and the inner bottom-right, with dark grey on the
		// opposite sides, makes the frame look raised and the track look sunk.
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
		
		double theDivValue = getDivValue();
		// With no division value, four ticks sit at 20%, 40%, 60% and 80% of the track. Each tick
		// is a light line with a dark line one pixel to its right, rising 5 pixels from the bottom
		// edge.
		if ( theDivValue == 0.0 ) {
			for ( int i = 1; i < 5; i ++ ) {
				double theFraction = i * 0.2;
				theEdge = (int)( theFraction * ( theWidth - 7 ) );
				
				inGraphics.setColor ( Color.lightGray );
				inGraphics.drawLine ( theLeft + 3 + theEdge, theBottom - 8, theLeft + 3 + theEdge, theBottom - 3 );
				inGraphics.setColor ( Color.darkGray );
				inGraphics.drawLine ( theLeft + 4 + theEdge, theBottom - 8, theLeft + 4 + theEdge, theBottom - 3 );
			}
		} else {
			double theMaxValue = getMaxValue();
			double theNDivs = theMaxValue / theDivValue;
			// Widens the division until at most about 7 ticks remain. Dividing by 10 leaves at
			// most 30, then a /5 or /2 step brings it down. For example, a maximum of 100 with a
			// division of 1 gives 100, then 10 at a division of 10, then 5 at a division of 20, so
			// ticks fall at 20, 40, 60 and 80.
			while ( theNDivs > 30.0 ) {
				theNDivs /= 10.0;
				theDivValue *= 10.0;
			}
			if ( theNDivs > 15.0 ) {
				theNDivs /= 5.0;
				theDivValue *= 5.0;
			} else if ( theNDivs > 7.0 ) {
				theNDivs /= 2.0;
				theDivValue *= 2.0;
			}
	
			// The strict less-than leaves out a tick at the full-scale end, where it would land on
			// the frame.
			for ( int i = 1; i < theNDivs; i ++ ) {
				double theFraction = Math.min ( 1.0, Math.max( 0.0, ( i * theDivValue ) / theMaxValue ) );
				theEdge = (int)( theFraction * ( theWidth - 7 ) );
				
				inGraphics.setColor ( Color.lightGray );
				inGraphics.drawLine ( theLeft + 3 + theEdge, theBottom - 8, theLeft + 3 + theEdge, theBottom - 3 );
				inGraphics.setColor ( Color.darkGray );
				inGraphics.drawLine ( theLeft + 4 + theEdge, theBottom - 8, theLeft + 4 + theEdge, theBottom - 3 );
			}
		}
	}

}
