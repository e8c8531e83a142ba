/*
 * Draws two circles whose areas match two given values and whose overlap matches a third, so the
 * picture works as a two-set Venn diagram. diagram stores the three areas and calls the inherited
 * buildImage, and the draw override then turns them into a picture. draw derives each radius from
 * its area, gets the centre distance from CircleOverlap.findSeparation, and scales everything to
 * fit the panel. The two circles are filled with striped texture paints that are built once and
 * reused, then outlined and labelled. run sweeps one area and then the overlap through many steps
 * to animate the result, and main calls run and reports any failure.
 */
package gov.nih.nlm.uncommon.swing.console;

import gov.nih.nlm.uncommon.math.roots.CircleOverlap;
import gov.nih.nlm.uncommon.util.ExceptionUtils;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;

//*******************************************************************************************************************/
public class 
VenDiagram
	extends GraphicsConsole
//*******************************************************************************************************************/
{
	//===================================================================================================================
	// STATE
	//===================================================================================================================

	private double				mArea1 = -1.0;					
	/**
	 * The three areas start at -1.0, a sentinel meaning no data yet; draw only paints the
	 * background until diagram has replaced all three with non-negative values.
	 */
	private double				mArea2 = -1.0;
	private double				mOverlapArea = -1.0;
	/**
	 * The two stripe paints are built on the first draw that has data and are then kept for every
	 * later draw.
	 */
	private TexturePaint		mPaint1 = null;
	private TexturePaint		mPaint2 = null;
	
	//===================================================================================================================
	// CONSTRUCTOR
	//===================================================================================================================

	public 
	VenDiagram()
	//===============================================================================================================
	{
		super( "VenDiagram", 1000, 700 );
	}

	//===================================================================================================================
	// METHODS
	//===================================================================================================================

	@Override
	protected void
	draw (Graphics2D inGraphics, int inWidth, int inHeight)
	//===============================================================================================================
	{
		// Clears the whole area in the graphics' current colour, so nothing from the previous
		// diagram stays visible.
		inGraphics.fillRect( 0, 0, inWidth, inHeight );
		
		if 	( ( mArea1 >= 0.0 ) &&
			  ( mArea2 >= 0.0 ) &&
			  ( mOverlapArea >= 0.0 ) )
		{
			double theSeparation = CircleOverlap.findSeparation ( mArea1, mArea2, mOverlapArea );
			// Radius comes from area = πr², so an area of 1.0 gives r = sqrt(1/π) ≈ 0.564, and an
			// area of 0.5 gives about 0.399.
			double theRadius1 = Math.sqrt ( mArea1 / Math.PI );
			double theRadius2 = Math.sqrt ( mArea2 / Math.PI );
			// Width in area units from the far edge of one circle to the far edge of the other
			// when their centres are the separation apart.
			double theFullWidth = theRadius1 + Math.abs ( theSeparation ) + theRadius2;
			double theFullHeight = 2.0 * Math.max ( theRadius1, theRadius2 );
			// The smaller of the two axis ratios makes the diagram fit both ways, and 0.8 keeps a
			// margin. For example, a 1000 x 700 panel with a full width of 1.5 and a full height
			// of 1.128 gives min(666.7, 620.6) x 0.8 ≈ 496.5 pixels per unit.
			double theScale = 0.8 * Math.min ( inWidth / theFullWidth, inHeight / theFullHeight );
			// Both paints are assigned together inside this block, so testing only mPaint1 is
			// enough to tell whether both exist.
			if ( mPaint1 == null )
			{
				Rectangle theRect = new Rectangle ( 0, 0, 4, 4 );
				// Builds a 1-bit, two-entry palette whose index 0 is transparent and whose index 1
				// is pure red. Pixels left at index 0 let the background show between stripes.
				IndexColorModel theIndexColorModel = new IndexColorModel ( 1, 2, new byte[]{ 0, (byte)0xFF }, new byte[]{ 0, 0 }, new byte[]{ 0, 0 }, 0 );
				BufferedImage thePattern = new BufferedImage ( 4, 4, BufferedImage.TYPE_BYTE_INDEXED, theIndexColorModel );
				Graphics2D thePatternGraphics = thePattern.createGraphics();
				// Sets the four pixels on the main diagonal of the 4 x 4 tile. When the tile
				// repeats, these form stripes running down to the right.
				thePatternGraphics.drawLine ( 0, 0, 0, 0 );
				thePatternGraphics.drawLine ( 1, 1, 1, 1 );
				thePatternGraphics.drawLine ( 2, 2, 2, 2 );
				thePatternGraphics.drawLine ( 3, 3, 3, 3 );
				mPaint1 = new TexturePaint ( thePattern, theRect );
				theIndexColorModel = new IndexColorModel ( 1, 2, new byte[]{ 0, 0 }, new byte[]{ 0, 0 }, new byte[]{ 0, (byte)0xFF }, 0 );
				thePattern = new BufferedImage ( 4, 4, BufferedImage.TYPE_BYTE_INDEXED, theIndexColorModel );
				thePatternGraphics = thePattern.createGraphics();
				thePatternGraphics.drawLine ( 3, 0, 3, 0 );
				thePatternGraphics.drawLine ( 2, 1, 2, 1 );
				thePatternGraphics.drawLine ( 1, 2, 1, 2 );
				thePatternGraphics.drawLine ( 0, 3, 0, 3 );
				mPaint2 = new TexturePaint ( thePattern, theRect );
			}
			
			// Saves the caller's stroke so that the 2-pixel outline width can be undone at the
			// end.
			Stroke theOldStroke = inGraphics.getStroke();
			inGraphics.setStroke( new BasicStroke( 2.0f ) );			// Default width is 1.0
			
			// The left edge of the first circle is placed at 10% of the scaled full width. With
			// the numbers above, 1.5 x 0.1 x 496.5 gives x ≈ 74.
			int theX = (int)Math.round ( theFullWidth * 0.1 * theScale );
			int theDiameter1 = (int)Math.round ( 2.0 * theRadius1 * theScale );
			// Centres the circle vertically: for a 700-pixel panel and a 560-pixel diameter, y =
			// (700 - 560) / 2 = 70.
			int theY = ( inHeight - theDiameter1 ) / 2;
			inGraphics.setPaint ( mPaint1 );
			inGraphics.fillOval ( theX, theY, theDiameter1, theDiameter1 );
			// Switching to a plain colour replaces the texture paint, so the outline is solid red
			// and not striped.
			inGraphics.setColor ( Color.red );
			inGraphics.drawOval ( theX, theY, theDiameter1, theDiameter1 );
			drawString( inGraphics, "Area 1: " + ReportUtils.formatDouble( mArea1 ), 10, 20, 0, false, null, null, null );
			
			// Moves from the first circle's left edge to the second circle's left edge. That step
			// is the distance to centre 1 (r1), plus the signed separation to centre 2, minus r2.
			theX += (int)Math.round ( ( theRadius1 + theSeparation - theRadius2 ) * theScale );
			int theDiameter2 = (int)Math.round ( 2.0 * theRadius2 * theScale );
			theY = ( inHeight - theDiameter2 ) / 2;
			inGraphics.setPaint ( mPaint2 );
			inGraphics.fillOval ( theX, theY, theDiameter2, theDiameter2 );
			inGraphics.setColor ( Color.blue );
			inGraphics.drawOval ( theX, theY, theDiameter2, theDiameter2 );
			drawString( inGraphics, "Area 2: " + ReportUtils.formatDouble( mArea2 ), inWidth - 10, 20, 2, false, null, null, null );
			
			inGraphics.setColor ( Color.black );
			drawString( inGraphics, "Overlap Area: " + ReportUtils.formatDouble( mOverlapArea ), inWidth / 2, 20, 1, false, null, null, null );
			
			// Restores the saved stroke only inside the data branch, because the stroke is changed
			// only there.
			inGraphics.setStroke ( theOldStroke );
		}
	}

	//*******************************************************************************************************************
	public void 
	diagram (double inArea1, double inArea2, double inOverlapArea)
	//*******************************************************************************************************************
	{
		// Each call replaces all three values before the rebuild, so draw never sees a mix of old
		// and new areas.
		mArea1 = inArea1;
		mArea2 = inArea2;
		mOverlapArea = inOverlapArea;
		buildImage();
	}

	//*******************************************************************************************************************
	public static void 
	run () throws Exception
	//*******************************************************************************************************************
	{
		// The first loop shrinks area 2 from 2.5 down to 0.5 in 101 steps (i = 50 gives 1.5) with
		// the overlap fixed at 0.5. The second loop then shrinks the overlap from 0.5 to 0 with
		// area 2 held at 0.5.
		VenDiagram theVenDiagram = new VenDiagram();
		for (int i = 0; i <= 100; i ++) {
			theVenDiagram.diagram ( 1.0, 2.5 - 2.0 * ( i / 100.0 ), 0.5 );
		}
		for (int i = 0; i <= 100; i ++) {
			theVenDiagram.diagram ( 1.0, 0.5, 0.5 - ( 0.5 * ( i / 100.0 ) ) );
		}
	}

	public static void 
	main (String[] args)
	//*******************************************************************************************************************
	{
		try
		{
			run();
		}
		catch ( Throwable e )
		{
			// Any Throwable from the animation is caught here and printed to standard error as a
			// formatted report, not thrown out of main.
			System.err.println( ExceptionUtils.report( e ) );
		}
	}

}
