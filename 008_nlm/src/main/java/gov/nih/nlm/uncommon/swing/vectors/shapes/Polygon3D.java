package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/** A 3-D polygon, optionally extruded to a
given thickness. */
public class Polygon3D extends Solid3D
{
	/** Constructor. Creates vertexes by extruding
	a polygon to the thickness of <CODE> 
	inThickness </CODE>, if it is greater than
	<CODE> 0 </CODE>.
	*/
	public Polygon3D( int inKey, String inLabel, Color inColor, 
	  Vector3D[] inVertexes, double inThickness )
	{
		super( inKey, inLabel, inColor, false, 
		  thickenVertexes( inVertexes, inThickness ), 
		  makeVertexIndexes( inVertexes.length, inThickness ) );
	}
	
	/** Convenience constructor.  Constructs an equilateral polygon.
	Invokes the other constructor with <CODE> inVertexes =
	Polygon3D.makeEquilateralVertexes( inNSides, inRadius ) </CODE>. */
	public Polygon3D( int inKey, String inLabel, Color inColor, 
	  int inNSides, double inRadius, double inThickness )
	{
		this( inKey, inLabel, inColor, 
		  makeEquilateralVertexes( inNSides, inRadius ),
		  inThickness );
	}

	/** Returns the vertexes of an equilateral polygon in
	the XY plane, centered at the origin, with its vertexes
	on a circle of radius <CODE> inRadius </CODE>. */
	private static Vector3D[] makeEquilateralVertexes( 
	  int inNSides, double inRadius )
	{
		// Create the vertex array
		
		Vector3D[] theVertexes = new Vector3D[ inNSides ];
		
		// Calculate the vertexes
		
		for ( int i = 0; i < inNSides; i++ )
		{
			double theTheta = i * 2.0 * Math.PI / inNSides;
			theVertexes[i] = new Vector3D( 
			  inRadius * Math.cos( theTheta ), 
			  inRadius * Math.sin( theTheta ), 
			  0.0 );
		}
		
		return theVertexes;
	}
	
	/** Calculates index-orders into the <CODE> 
	Vector3D </CODE> array for the polygon.  Returns
	the indexes for both faces of the polygon, each
	with <CODE> inNSides </CODE> indexes.  If <CODE>
	inThickness </CODE> is greater than 0, then
	<CODE> inNSides </CODE> side-panel quad arrays
	are also added.  Does not modify any arguments. */
	private static int[][] makeVertexIndexes( int inNSides, 
	  double inThickness )
	{
		int theNParts = 2;
		// theTop is the last vertex index: N-1 when flat, 2N-1 when extruded. The bottom face
		// lists its vertexes in reverse order, so it faces the other way.
		int theTop = inNSides - 1;
		
		if ( inThickness > 0 )
		{
			theTop += inNSides;
			theNParts += inNSides;
		}
		
		int [][]theVertexIndexes = new int[ theNParts ][];
		
		theVertexIndexes[0] = new int[ inNSides ];
		theVertexIndexes[1] = new int[ inNSides ];

		for ( int i = 0; i < inNSides; i++ )
		{
			// Top surface (top of stack of quads)
			
			theVertexIndexes[0][i] = i;
			
			// Bottom surface (bottom of stack of quads)
			
			theVertexIndexes[1][i] = theTop - i;
		}
		
		if ( inThickness > 0 )
		{
			// First side panel
			
			theVertexIndexes[2] = new int[ ]
			  { 0, inNSides-1, theTop, inNSides };
			
			for ( int i = 0; i < inNSides - 1; i++ )
			{
				// Add a side-panel quad
				
				theVertexIndexes[i+3] = new int[ ]
				  { i+1, i, inNSides + i, inNSides + i + 1 };
			}
		}
		
		return theVertexIndexes;
	}
	
	/** Thickens <CODE> inVertexes </CODE> by 
	offsetting each point <CODE> inThickness/2 </CODE>, 
	both toward and away from the perpendicular to the 
	surface defined by <CODE> inVertexes </CODE>.  If 
	<CODE> inVertexes.length </CODE> is N then each of 
	the two surfaces is described by an N length array 
	of <CODE> Vector3D </CODE>'s.  Returns a new 
	<CODE> Vector3D </CODE> array where the first half 
	are the points whose deltas are toward the normal and 
	the second have deltas away from the normal.  If 
	<CODE> inThickness &lt;= 0 </CODE>, returns <CODE> 
	inVertexes </CODE> unchanged. */
	private static Vector3D[] thickenVertexes( 
	  Vector3D[] inVertexes, double inThickness )
	{
		if ( inThickness <= 0 )
			return inVertexes;
			
		// Get the average of the polygon's vertexes
		
		Vector3D theCenter = inVertexes[0];
		
		for ( int i = 1; i < inVertexes.length; i++ )
			theCenter = theCenter.add( inVertexes[i] );
		
		theCenter = theCenter.scale( 1.0 / inVertexes.length );
		
		// Get deltas
		
		Vector3D theDelta = inVertexes[0].subtract( theCenter ).
		  crossProduct( inVertexes[1].subtract( theCenter ) ).
		  normalize().scale( inThickness / 2.0 );
		
		// Get new Vector3D array
		
		Vector3D[] theNewVertexes = new Vector3D[ inVertexes.length * 2 ];
		
		// The first N vertexes are shifted along the normal by +thickness/2 and the next N by
		// -thickness/2. For example, thickness 2 shifts the two faces by +1 and -1.
		for ( int i = 0; i < inVertexes.length; i++ )
		{
			theNewVertexes[i] = inVertexes[i].add( theDelta );
			theNewVertexes[ inVertexes.length + i ] = 
			  inVertexes[i].subtract( theDelta );
		}

		return theNewVertexes;
	}
}
