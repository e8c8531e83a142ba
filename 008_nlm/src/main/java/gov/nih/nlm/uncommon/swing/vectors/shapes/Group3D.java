package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Matrix3D;
import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/** A <CODE> Shape3D </CODE> subclass consisting of other
<CODE> Shape3D </CODE>'s. */
public class Group3D extends Shape3D
{
	/** The array of components. */
	private Shape3D[] mShapes;
	
	/** Constructor.  Invokes the superclass constructor
	with <CODE> inLabel = null</CODE>, <CODE> inColor = null </CODE>
	and the array of the component shapes' centers. */
	public Group3D( int inKey, Shape3D[] inShapes )
	{
		// Each component's center becomes one vertex of the group, so vertex i tracks shape i. The
		// group's own transforms then move these centers as a set.
		super( inKey, null, null, calcCenters( inShapes ) );
		mShapes = inShapes;
	}
	
	/** Returns an array of the center points
	of the argument's Shape3D's. */
	private static Vector3D[] calcCenters( Shape3D[] inShapes )
	{
		Vector3D[] theCenters = new Vector3D[ inShapes.length ];
		for ( int i = 0; i < inShapes.length; i++ )
			theCenters[i] = inShapes[i].getCenter();
		return theCenters;
	}
	
	/** Returns the number of component shapes. */
	public int getNShapes()
		{ return mShapes.length; }
		
	/** Returns component <CODE> inIndex </CODE>. */
	public Shape3D getShape( int inIndex )
		{ return mShapes[inIndex]; }
	
	/** Returns the component shape array. */
	public Shape3D[] getShapes()
		{ return mShapes; }

	/** Does not apply to collection shapes.  Always throws
	a <CODE> RuntimeException </CODE>. */
	public int getNVertexes() 
		{ throw new RuntimeException(); }
	
	/** Does not apply to collection shapes.  Always throws
	a <CODE> RuntimeException </CODE>. */
	public int getNParts() 
		{ throw new RuntimeException(); }
	
	/** Does not apply to collection shapes.  Always throws
	a <CODE> RuntimeException </CODE>. */
	public int getPartNVertexes( int inPartIndex )
		{ throw new RuntimeException(); }
	
	/** Does not apply to collection shapes.  Always throws
	a <CODE> RuntimeException </CODE>. */
	public int getPartVertexIndex( int inPartIndex, 
	  int inVertexIndex )
		{ throw new RuntimeException(); }
	
	/** Does not apply to collection shapes.  Always throws
	a <CODE> RuntimeException </CODE>. */
	public Vector3D getPartVertex( int inPartIndex, 
	  int inVertexIndex )
		{ throw new RuntimeException(); }

	/** Does not apply to collection shapes.  Always throws
	a <CODE> RuntimeException </CODE>. */
	public Vector3D getPartCenter( int inPartIndex )
		{ throw new RuntimeException(); }
	
	/** Does not apply to collection shapes.  Always throws
	a <CODE> RuntimeException </CODE>. */
	public UnitVector3D getPartNormal( int inPartIndex)
		{ throw new RuntimeException(); }

	/** Calls superclass <CODE> offset() </CODE> and then
	<CODE> offset() </CODE> for each component shape. */
	public Shape3D offset( Vector3D inOffset )
	{
		// Components are shifted by the same offset, so they stay matched to the group's moved
		// centers.
		super.offset( inOffset );
		for ( int i = 0; i < mShapes.length; i++ )
			mShapes[i] = mShapes[i].offset( inOffset );
		return this;
	}
	
	/** Scales each component about its own center, 
	then offsets the component center by the delta
	(between its original center and this object's
	<CODE> scale </CODE> transformed center). */
	protected Shape3D scale( double inScale, Vector3D inCenter )
	{
		// This modifies the group's center

		super.scale( inScale, inCenter );
		
		// At this point vertex i holds component i's new center. Each component is scaled in place
		// about its old center and then moved by (new center - old center). With scale 2 about the
		// origin, a component centered at (1,0,0) grows about itself and then shifts by (1,0,0).
		for ( int i = 0; i < mShapes.length; i++ )
		{
			// Scale the component about its center

			Vector3D theOldShapeCenter = mShapes[i].getCenter();			
			mShapes[i].scale( inScale, theOldShapeCenter ).
			  offset( getVertex( i ).subtract( theOldShapeCenter ) );
		}
		
		return this;
	}
	
	/** Stretches each component about its own center, 
	then offsets the component center by the delta
	(between its original center and this object's
	<CODE> stretch </CODE> transformed center). */
	protected Shape3D stretch( double inScale, 
	  UnitVector3D inDirection, Vector3D inCenter )
	{
		// This modifies the group's center

		super.stretch( inScale, inDirection, inCenter );
		
		// Same pattern as scale(): stretch about the component's own center, then move it to the
		// stretched group vertex.
		for ( int i = 0; i < mShapes.length; i++ )
		{
			// Stretch the component about its center

			Vector3D theOldShapeCenter = mShapes[i].getCenter();			
			mShapes[i].stretch( inScale, inDirection, theOldShapeCenter ).
			  offset( getVertex( i ).subtract( theOldShapeCenter ) );
		}
		
		return this;
	}
	
	/** Rotates each component about its own center, 
	then offsets the component center by the delta
	(between its original center and this object's
	<CODE> rotated </CODE> center). */
	protected Shape3D rotate( Matrix3D inRotationMatrix, 
	  Vector3D inCenter )
	{
		// This modifies the group's center

		super.rotate( inRotationMatrix, inCenter );
		
		// Each component rotates about its own center, then moves to the rotated group vertex. The
		// rotation is therefore applied once, not twice.
		for ( int i = 0; i < mShapes.length; i++ )
		{
			// Rotate the component about its center

			Vector3D theOldShapeCenter = mShapes[i].getCenter();			
			mShapes[i].rotate( inRotationMatrix, theOldShapeCenter ).
			  offset( getVertex( i ).subtract( theOldShapeCenter )  );
		}
		
		return this;
	}
}
