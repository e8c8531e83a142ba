package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/** Class to draw a single point in 3D. */
public class Point3D extends Shape3D
{
	/** Constructor. */
	public Point3D( int inKey, String inLabel, Color inColor )
	{
		// The point is always built at the origin. It is placed afterward by the transforms
		// inherited from Shape3D.
		super( inKey, inLabel, inColor, 
		  new Vector3D[] { Vector3D.kZeroVector } );
	}
	
	/** Returns the number of <CODE> Point3D </CODE> parts 
	(always 1). */
	public int getNParts()
		{ return 1; }

	/** Returns the number of <CODE> Point3D </CODE> 
	part <CODE> inPartIndex </CODE> vertexes 
	(always 1). */
	public int getPartNVertexes( int inPartIndex )
		{ return 1; }

	/** Returns the index to the vertex <CODE> inVertexIndex </CODE> 
	part <CODE> inPartIndex </CODE>. This is always 0. */
	public int getPartVertexIndex( int inPartIndex, 
	  int inVertexIndex )
		{ return 0; }

	/** Returns the vertex <CODE> inVertexIndex </CODE> 
	of <CODE> inPartIndex </CODE>. */
	public Vector3D getPartVertex( int inPartIndex, 
	  int inVertexIndex )
		{ return getVertex( 0 ); }
		
	/** Returns the center of <CODE> Point3D </CODE> <CODE> 
	inPartIndex </CODE>. */
	public Vector3D getPartCenter( int inPartIndex )
		{ return getVertex( 0 ); }
	
	/** Returns <CODE> null </CODE>.
	Points don't have normals. */
	public UnitVector3D getPartNormal( int inPartIndex )
		{ return null; }
}
