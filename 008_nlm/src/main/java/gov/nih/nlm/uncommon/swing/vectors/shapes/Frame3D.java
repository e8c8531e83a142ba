package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Matrix3D;
import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/** A 3D shape made as a framework of straight line segments
(known as parts) placed in space. 
*/
public class Frame3D extends Shape3D
{
	/** Indexes into list of vertexes of the starting 
	points of the shape's parts. */
	private int[] mStartVertexIndexes;

	/** Indexes into list of vertexes of the ending 
	points of the shape's parts. */
	private int[] mEndVertexIndexes;

	/** Middle points of each part. */
	private Vector3D[] mPartCenters;

	/** Constructor.  Invokes superclass constructor and 
	   <CODE> calcPartCenters(). </CODE>
	*/
	public Frame3D( int inKey, String inLabel, Color inColor,
	  Vector3D[] inVertexes, int[] inStartVertexIndexes,
	  int[] inEndVertexIndexes )
	{
		super( inKey, inLabel, inColor, inVertexes );
		mStartVertexIndexes = inStartVertexIndexes;
		mEndVertexIndexes = inEndVertexIndexes;
		// Runs after super() so getVertex() already sees the shape's vertexes. The index arrays
		// are kept by reference, not copied.
		calcPartCenters();
	}
	
	/** Calculates and saves <CODE> mPartCenters </CODE>. */
	private void calcPartCenters()
	{
		// One center per part, so the start and end index arrays must be the same length and every
		// index must name a vertex. A part from (0,0,0) to (2,4,6) gets center (1,2,3).
		mPartCenters = new Vector3D[ mStartVertexIndexes.length ];
		for ( int i = 0; i < mStartVertexIndexes.length; i++ )
			mPartCenters[i] = getVertex(
			  mStartVertexIndexes[i] ).add( getVertex( 
			  mEndVertexIndexes[i] ) ).scale( 0.5 );
	}
	
	/** Returns the number of parts in the shape. */
	public int getNParts()
		{ return mStartVertexIndexes.length; }
	
	/** Returns the number of vertexes in part <CODE> inPartIndex </CODE>.
	Always returns <CODE> 2 </CODE> because every part is a line. */
	public int getPartNVertexes( int inPartIndex )
		{ return 2; }

	/** Returns the index into the vector of <CODE>
	mVertexes</CODE> of part <CODE> inPartIndex </CODE>'s vertex
	<CODE> inVertexIndex </CODE>. */
	public int getPartVertexIndex( int inPartIndex, 
	  int inVertexIndex )
	{
		// Any vertex index other than 0 yields the end vertex, so 1 and 5 both give the end.
		if ( inVertexIndex == 0 )
			return mStartVertexIndexes[ inPartIndex ];
		else
			return mEndVertexIndexes[ inPartIndex ];
	}
	
	/** Returns the index into the vector of <CODE>
	mVertexes</CODE> of part <CODE> inPartIndex </CODE>'s
	starting vertex. */
	public int getPartStartVertexIndex( int inPartIndex )
		{ return mStartVertexIndexes[ inPartIndex ]; }
	
	/** Returns the index into the vector of <CODE>
	mVertexes</CODE> of part <CODE> inPartIndex </CODE>'s
	ending vertex. */
	public int getPartEndVertexIndex( int inPartIndex )
		{ return mEndVertexIndexes[ inPartIndex ]; }
	
	/** Returns part <CODE> inPartIndex </CODE>'s vertex
	<CODE> inVertexIndex </CODE>. */
	public Vector3D getPartVertex( int inPartIndex, 
	  int inVertexIndex )
	{
		return getVertex( getPartVertexIndex( 
		  inPartIndex, inVertexIndex ) );
	}
	
	/** Returns part <CODE> inPartIndex </CODE>'s starting vertex. */
	public Vector3D getPartStartVertex( int inPartIndex )
		{ return getVertex( getPartStartVertexIndex( inPartIndex ) ); }
	
	/** Returns part <CODE> inPartIndex </CODE>'s ending vertex. */
	public Vector3D getPartEndVertex( int inPartIndex )
		{ return getVertex( getPartEndVertexIndex( inPartIndex ) ); }
	
	/** Returns part <CODE> inPartIndex </CODE>'s center. */
	public Vector3D getPartCenter( int inPartIndex )
		{ return mPartCenters[ inPartIndex ]; }
		
	/** Returns part <CODE> inPartIndex </CODE>'s normal.  Always returns
	<CODE> null </CODE> because line segments don't have normals. */
	public UnitVector3D getPartNormal( int inPartIndex )
		{ return null; }
			
	/** Calls superclass <CODE> offset() </CODE> and 
	<CODE> calcPartCenters() </CODE>. */
	public Shape3D offset( Vector3D inOffset )
	{
		super.offset( inOffset );
		// Centers are cached, so each transform must recompute them or getPartCenter() returns
		// stale points.
		calcPartCenters();
		return this;
	}
			
	/** Calls superclass <CODE> scale() </CODE> and  
	<CODE> calcPartCenters() </CODE>. */
	protected Shape3D scale( double inScale, Vector3D inCenter )
	{
		// Same reason as offset(): the cached centers must follow the moved vertexes.
		super.scale( inScale, inCenter );
		calcPartCenters();
		return this;
	}
			
	/** Calls superclass <CODE> stretch() </CODE> and  
	<CODE> calcPartCenters() </CODE>. */
	protected Shape3D stretch( double inScale, 
	  UnitVector3D inDirection, Vector3D inCenter )
	{
		super.stretch( inScale, inDirection, inCenter );
		calcPartCenters();
		return this;
	}	
	
	/** Calls superclass <CODE> rotate() </CODE> and  
	<CODE> calcPartCenters() </CODE>. */
	protected Shape3D rotate( Matrix3D inRotationMatrix, Vector3D inCenter )
	{
		super.rotate( inRotationMatrix, inCenter );
		calcPartCenters();
		return this;
	}		
}
