package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/** A 3D shape drawn as a swath along a line path. */
public class Path3D extends Solid3D
{
	// Constructors
	
	/** Constructor.  Invokes the superclass constructor with <CODE>
	inVertexes</CODE> set to the results of <CODE> makeVertexes( 
	inPts, inRadii, inNSides ) </CODE> and <CODE> inVertexIndexes
	</CODE> set to the results of <CODE> this.makeVertexIndexes( 
	inPts.length, inNSides, inClosed ) </CODE>. */
	public Path3D( int inKey, String inLabel, Color inColor, 
	  boolean inRounded, Vector3D[] inPts, double[] inRadii, 
	  int inNSides, boolean inClosed )
	{
		super( inKey, inLabel, inColor, inRounded, 
		  makeVertexes( inPts, inRadii, inNSides ), 
		  makeVertexIndexes( inPts.length, inNSides, inClosed ) );
	}
	
	/** Alternative constructor.  Invokes the other constructor 
	with <CODE> inArrowIndex </CODE> used to make <CODE> inPts 
	</CODE>' points and radii. */
	private Path3D( int inKey, String inLabel, Color inColor, 
	  boolean inRounded, Vector3D[] inPts, double inRadius,
	  int inNSides, boolean inClosed, double inArrowIndex )
	{		
		this( inKey, inLabel, inColor, inRounded, 
		  makePathPts( inPts, inArrowIndex, inClosed ), 
		  makePathRadii( inPts, inRadius, inArrowIndex, inClosed ), 
		  inNSides, inClosed );
	}

	/** Constructor.  If <CODE> inArrow </CODE> is true, then
	<CODE> inPts </CODE> is amended to include an arrowhead.*/
	public Path3D( int inKey, String inLabel, Color inColor, 
	  boolean inRounded, Vector3D[] inPts, double inRadius, 
	  int inNSides, boolean inClosed, boolean inArrow )
	{
		this( inKey, inLabel, inColor, inRounded, inPts,
		  inRadius, inNSides, inClosed, 
		  findArrowIndex( inPts, inRadius, inClosed, inArrow ) );
	}
	
	/** For a line path, determines <CODE> inPts </CODE>' arrowhead
	base index, if <CODE> inArrow </CODE> is true.  Otherwise returns <CODE>
	 -1 </CODE>. */
	private static double findArrowIndex( Vector3D[] inPts, 
	  double inRadius, boolean inClosed, boolean inArrow )
	{
		if ( inClosed || ! inArrow )
			return -1.0;
		
		// Walk back from the end of the path by the arrowhead length
		
		int theNPts = inPts.length;
		// Starts at the last segment and steps back while the arrow length 4*radius is longer than
		// the remaining segment. A path too short for the arrow walks past index 0 and fails.
		int theArrowIndex = theNPts - 2;
		double theArrowLength = 4.0 * inRadius;
		
		Vector3D theSegment = inPts[theArrowIndex+1].subtract( 
		  inPts[theArrowIndex] );			
		
		double theSegmentLength = theSegment.getR();
		
		while ( theArrowLength > theSegmentLength )
		{
			theArrowIndex--;
			
			theArrowLength -= theSegmentLength;
			
			theSegment = inPts[theArrowIndex+1].subtract( 
			  inPts[theArrowIndex] );
			
			theSegmentLength = theSegment.getR();
		}
			
		// The result is a fractional index, the point along segment theArrowIndex where the arrow
		// base sits. Example: radius 1 and a final segment of length 10 give 8 + (10-4)/10 = 8.6
		// for 10 points.
		return theArrowIndex + ( theSegmentLength - theArrowLength ) /
		  theSegmentLength;
	}

	/** Returns the points of the solid path.  Doesn't modify inputs.
	If the path is closed, the midpoint of the first and last points
	is added at both ends.  Otherwise two points are inserted at the
	breaking point given by <CODE> inArrowIndex </CODE>, at indexes
	<CODE> floor( inArrowIndex ) + 1 </CODE> and <CODE> floor(
	inArrowIndex ) + 2 </CODE>.  If the path isn't closed and <CODE> 
	inArrowIndex &lt; 0 </CODE>, the input array is returned. */
	private static Vector3D[] makePathPts( Vector3D[] inPts,
	  double inArrowIndex, boolean inClosed )
	{
		// Open paths without an arrow keep the caller's array, so the result then has length N,
		// not N+2.
		if ( ! inClosed  && inArrowIndex < 0 )
			return inPts;
		
		int theNPts = inPts.length;
		Vector3D[] thePts = new Vector3D[ theNPts + 2 ];
		
		if ( inClosed )
		{
			System.arraycopy( inPts, 0, thePts, 1, theNPts );
			
			Vector3D theExtraPt = ( inPts[0].add( 
			  inPts[theNPts-1] ) ).scale( 0.5 );
			
			// Put a point in between the first and last points
			
			thePts[0] = theExtraPt;
			// Closed paths get the midpoint of the first and last points at both ends, so the tube
			// is seamless. Both entries are the same object.
			thePts[theNPts+1] = theExtraPt;
			
			return thePts;
		}
		
		// Find breaking point along arrowhead segment
		
		int theIndex = (int)Math.floor( inArrowIndex );
		double theFraction = inArrowIndex - theIndex;

		Vector3D theSegment = inPts[theIndex+1].subtract( inPts[theIndex] );
		Vector3D theBreakPt = inPts[theIndex].add( theSegment.scale( theFraction ) );

		// Copy the points up to the breaking point
		
		System.arraycopy( inPts, 0, thePts, 0, theIndex + 1 );
	
		// Add two points at the breaking point; these will form
		// the base of the arrowhead

		thePts[ theIndex + 1 ] = theBreakPt;
		// The break point appears twice, at two consecutive indexes, so the radius can jump there
		// from the shaft width to 1.5x.
		thePts[ theIndex + 2 ] = theBreakPt;
		
		// Copy final points

		System.arraycopy( inPts, theIndex + 1, 
		  thePts, theIndex + 3, theNPts - theIndex - 1 );

		return thePts;
	}
	
	/** Returns the radii for the points made by <CODE> makePathPts()
	</CODE>.  To make a thicker arrowhead, the radius jumps from
	<CODE> inRadius </CODE> (at the end of the shaft) to <CODE>
	inRadius*1.5 </CODE> (the arrowhead base) and then tapers toward
	the tip.  Creates an array of <CODE> inPts.length + 2 </CODE>
	length.  If <CODE> inArrowIndex &lt; 0 </CODE>, doesn't add an
	arrowhead and all radii are <CODE> inRadius </CODE>. */
	private static double[] makePathRadii( Vector3D[] inPts, 
	  double inRadius, double inArrowIndex, boolean inClosed )
	{
		// The length must match makePathPts(): N+2 when closed, N for an open path without an
		// arrow.
		if ( inArrowIndex < 0 )
		{
			int theNPts = inPts.length;
			if ( inClosed )
				theNPts += 2;

			double[] theRadii = new double[ theNPts ];
			for ( int i = 0; i < theNPts; i++ )
				theRadii[i] = inRadius;
			return theRadii;
		}
			
		// Adjust radius for the starter, the widest 
		// point, and the end point
		
		int theIndex = (int)Math.floor( inArrowIndex );
		double theFraction = inArrowIndex - theIndex;

		int theNPts = inPts.length;
		double[] theRadii = new double[ theNPts + 2 ];
		
		// The first points are the same as the input points
		
		for ( int i = 0; i < theIndex + 2; i++ )
			theRadii[i] = inRadius;
		
		// The next point is the widest point of the arrowhead
		
		theRadii[ theIndex + 2 ] = inRadius * 1.5;
		
		// The next point tapers along the rest of the broken segment
		
		Vector3D theSegment = ( inPts[theIndex+1].subtract( inPts[theIndex] ) );
		// The taper shrinks the radius by 0.37 per unit of path length and is clamped at 0. Only
		// the part of the broken segment past the break counts: (1 - fraction) of its length.
		theRadii[ theIndex + 3 ] = Math.max( 0.0, theRadii[ theIndex + 2 ] - 
		  theSegment.getR() * ( 1.0 - theFraction ) * 0.37 );
		
		// The last points taper to a point

		for ( int i = theIndex + 4; i < theNPts + 2; i++ )
		{
			// Index i in the radii maps to path points i-2 and i-3, because two extra points were
			// inserted before it.
			theSegment = ( inPts[i-2].subtract( inPts[i-3] ) );
			theRadii[i] = Math.max( 0.0, theRadii[i-1] - theSegment.getR() * 
			  0.37 );
		}
			
		return theRadii;
	}
	
	/** Returns a <CODE> Vector3D </CODE> array containing the vertexes of
	a linear path through <CODE> inPts </CODE>.  Geometry is that of a swath
	with an <CODE> inNSides </CODE>-sided polygon facing along the center-line
	path.  The polygon's orientation is set by minimizing rotation along the path
	from the first segment.  If <CODE> inPts </CODE> has N vectors, returned
	array has <CODE> N*inNsides </CODE> <CODE> Vector3D </CODE>'s. */
	private static Vector3D[] makeVertexes( Vector3D[] inPts, 
	  double[] inRadii, int inNSides )
	{
		// Initialize the vertex array
		
		int theNPts = inPts.length;
		// Each path point gets one ring of inNSides vertexes. At least two points are needed,
		// since the first ring uses inPts[1].
		int theNVertexes = theNPts * inNSides;
		Vector3D[] theVertexes = new Vector3D[ theNVertexes ];

		// Set up the start of the path end cap
		
		int theOffset = 0;
		Vector3D thePt = inPts[0];
		double theRadius = inRadii[0];
		
		Vector3D theLastUnit = inPts[1].subtract( inPts[0] ).normalize();
		Vector3D theXP = theLastUnit.orthogonalUnitVector();
		theXP = theXP.scale( theRadius );
		Vector3D theYP = theLastUnit.orthogonalUnitVector( theXP );
		theYP = theYP.scale( theRadius );
		
		// Make the vertexes around the first part
		
		for ( int i = 0; i < inNSides; i++ )
		{
			double theTheta = i * 2 * Math.PI / inNSides;
			Vector3D theX = theXP.scale( Math.cos( theTheta ) );
			Vector3D theY = theYP.scale( Math.sin( theTheta ) );
			theVertexes[theOffset] = thePt.add( theX ).add( theY );
			theOffset++;
		}
		
		// Do a section of polygons at the path's intermediate points.
		// To minimize twisting, each section's orientation is carried
		// over from the last one, projected onto the plane perpendicular
		// to the sum of the adjacent segment directions.
		
		for ( int n = 1; n < theNPts - 1; n++ )
		{
			thePt = inPts[n];
			theRadius = inRadii[n];
			
			// If the next segment has zero length, just use the
			// last unit vector.
			
			Vector3D theNextSegment = inPts[n+1].subtract( inPts[n] );
			double theSegmentLength = theNextSegment.getR();
			
			Vector3D theNextUnit;
			// A zero-length segment cannot be normalized, so the previous direction is reused.
			if ( theSegmentLength == 0 )
			{
				theNextUnit = theLastUnit;
			}
			else
			{
				theNextUnit = inPts[n+1].subtract( 
				  inPts[n] ).normalize();
			}
			
			Vector3D theSum = theLastUnit.add( theNextUnit );
			
			// Carrying theXP forward and keeping only its part perpendicular to the averaged
			// direction keeps rings from twisting. This fails if the two directions are exactly
			// opposite, because the sum is then zero.
			theXP = theXP.perpendicularComponent( theSum );
			theXP = theXP.normalize();
			theXP = theXP.scale( theRadius );
			
			theYP = theSum.orthogonalUnitVector( theXP );
			theYP = theYP.scale( theRadius );
										
			for ( int i = 0; i < inNSides; i++ )
			{
				double theTheta = i * 2 * Math.PI / inNSides;
				Vector3D theX = theXP.scale( Math.cos( theTheta ) );
				Vector3D theY = theYP.scale( Math.sin( theTheta ) );
				theVertexes[theOffset] = thePt.add( theX ).add( theY );
				theOffset++;
			}
			
			theLastUnit = theNextUnit;
		}
		
		// Do the end cap
		
		thePt = inPts[theNPts-1];
		theRadius = inRadii[theNPts-1];

		// The end cap ring is perpendicular to the last segment alone, since there is no next
		// segment.
		theXP = theXP.perpendicularComponent( theLastUnit );
		theXP = theXP.normalize();
		theXP = theXP.scale( theRadius );

		theYP = theLastUnit.orthogonalUnitVector( theXP );
		theYP = theYP.scale( theRadius );
				
		for ( int i = 0; i < inNSides; i++ )
		{
			double theTheta = i * 2 * Math.PI / inNSides;
			Vector3D theX = theXP.scale( Math.cos( theTheta ) );
			Vector3D theY = theYP.scale( Math.sin( theTheta ) );
			theVertexes[theOffset] = thePt.add( theX ).add( theY );
			theOffset++;
		}
	
		return theVertexes;
	}
	
	/** Returns an array of <CODE> int </CODE> arrays that describe the
	connections between each <CODE> inNSides </CODE>-segment <CODE> Vector3D
	</CODE> polygon in the path.  If the path has <CODE> inNPts </CODE> = N
	points, the resulting array has <CODE> (N-1)*inNSides </CODE> <CODE>
	int[4] </CODE>'s, plus two <CODE> int[inNSides] </CODE> end caps if the
	path isn't closed. */
	private static int[][] makeVertexIndexes( int inNPts,
	  int inNSides, boolean inClosed )
	{
		// Create an array for quad-vertex-indexes
		
		int theNSurfaces = ( inNPts - 1 ) * inNSides;
		if ( ! inClosed )
			theNSurfaces += 2;
		int[][] theVertexIndexes = new int[ theNSurfaces ][];
		
		// Add facets for each quad of path vertexes
				
		for ( int n = 1; n < inNPts; n++ )
		{
			// Segment n joins ring n-1 to ring n. Quad 0 wraps from vertex 0 to vertex inNSides-1
			// so the tube closes around.
			int theOffset = ( n - 1 ) * inNSides;
			theVertexIndexes[ theOffset + 0 ] = new int[]
			  { theOffset + 0, theOffset + inNSides, 
			  theOffset + 2 * inNSides - 1, 
			  theOffset + inNSides - 1 };
			
			for ( int i = 1; i < inNSides; i++ )
			{
				theVertexIndexes[ theOffset + i ] = new int[]
				  { theOffset + i, theOffset + inNSides + i,
				  theOffset + inNSides + i - 1, theOffset + i - 1 };
			}
		}
		
		// If the path isn't closed then add caps to each end of the path

		if ( ! inClosed )
		{
			// Add a facet for the start of the path
			
			int theOffset = ( inNPts - 1 ) * inNSides;
			theVertexIndexes[ theOffset ] = new int[ inNSides ];
			for ( int i = 0; i < inNSides; i++ )
				theVertexIndexes[ theOffset ][i] = inNSides - 1 - i;
		
			// Add a facet for the end of the path
			
			theVertexIndexes[ theOffset+1 ] = new int[ inNSides ];
			for ( int i = 0; i < inNSides; i++ )
				theVertexIndexes[ theOffset+1 ][i] = theOffset + i;
		}
		
		return theVertexIndexes;
	}
}
