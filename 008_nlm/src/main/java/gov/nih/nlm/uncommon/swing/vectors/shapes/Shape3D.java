package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Constants;
import gov.nih.nlm.uncommon.math.geometry.Matrix3D;
import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * A collection of vertexes defining the shape of an object.
 *
 */
public abstract class Shape3D implements Constants {
	//----------------
	// private fields
	//----------------
	private int mKey;
	private String mLabel;
	private Color mColor;
	private Vector3D[] mVertexes;
	private Vector3D mCenter;
	
    //--------------
    // constructors
    //--------------
	/**
	 * @param inKey the object key.
	 * @param inLabel Label, may be null.
	 * @param inColor Color of object, may not be <code>null</code>.
	 * @param inVertexes The vertexes making up this shape.
	 */
	public Shape3D(int inKey, String inLabel, Color inColor, Vector3D[] inVertexes) {
		super();
		mKey = inKey;
		mLabel = inLabel;
		mColor = inColor;
		// The array is kept as passed in, and the transforms below overwrite its slots, so the
		// caller's array changes along with the shape.
		mVertexes = inVertexes;
		calcCenter();
	}
	
	//-------------------
	// private instance
	//-------------------
	private void calcCenter() {
		// The center is the plain mean of all vertexes, not a volume centroid. An empty array
		// fails here with an index error, so every shape needs at least one vertex.
		Vector3D theVector = mVertexes[0];
		double theX = theVector.getX();
		double theY = theVector.getY();
		double theZ = theVector.getZ();
		int theNVertexes = mVertexes.length;
		for (int j=1; j<theNVertexes; ++j) {
			theVector = mVertexes[j];
			theX += theVector.getX();
			theY += theVector.getY();
			theZ += theVector.getZ();
		}
		// Division is by the full count, including the first vertex used to seed the sums:
		// vertexes (0,0,0) and (2,4,6) give a center of (1,2,3).
		theX /= theNVertexes;
		theY /= theNVertexes;
		theZ /= theNVertexes;
		mCenter = new Vector3D(theX, theY, theZ);
	}

	//------------------
	// public instance
	//------------------
	/**
	 * Get the object key.
	 * @return an <code>int</code>.
	 */
	public int getKey() {
		return mKey;
	}
	
	/**
	 * Get the label.
	 * @return A <code>String</code>, may be <code>null</code>.
	 */
	public String getLabel() {
		return mLabel;
	}
	
	/**
	 * Get the number of vertexes in this shape.
	 * @return an <code>int</code>.
	 */
	public int getNVertexes() {
		return mVertexes.length;
	}
	
	/**
	 * Get the vertex with the specified index.
	 * @param inVertexIndex index of the vertex.
	 * @return A {@link Vector3D}, never <code>null</code>.
	 */
	public Vector3D getVertex(int inVertexIndex) {
		return mVertexes[inVertexIndex];
	}
	
	/**
	 * Get the vertexes making up this shape.
	 * @return An array of {@link Vector3D} objects, never <code>null</code>.
	 */
	public Vector3D[] getVertexes() {
		// This returns the live array, so a write through it moves a vertex without updating the
		// center or any cached part data.
		return mVertexes;
	}
	
	/**
	 * Get the center point of this shape.
	 * @return A {@link Vector3D}, never <code>null</code>.
	 */
	public Vector3D getCenter() {
		return mCenter;
	}
	
	/**
	 * @return Get the number of sub-parts (e.g., faces) that make up this shape.
	 */
	public abstract int getNParts();
	
	/**
	 * @return The number of vertexes in the specified part (index subpart).
	 * @param inPartIndex index of the sub-part (e.g., face) in which to get the vertex.
	 */
	public abstract int getPartNVertexes(int inPartIndex);

	/**
	 * Get the index of the specified vertex in the given sub-part (e.g., face).
	 * @param inPartIndex index of the sub-part (e.g., face) in which to get the vertex.
	 * @param inVertexIndex index of the vertex.
	 * @return the index.
	 */
	public abstract int getPartVertexIndex(
		int inPartIndex,
		int inVertexIndex);

	/**
	 * Get the specified vertex in the given sub-part (e.g., face).
	 * @param inPartIndex index of the sub-part (e.g., face) in which to get the vertex.
	 * @param inVertexIndex index of the vertex.
	 * @return the vertex.
	 */
	public abstract Vector3D getPartVertex(
		int inPartIndex,
		int inVertexIndex);

	/**
	 * Get the center point of a sub-part.
	 * @param inPartIndex index of the sub-part.
	 * @return A {@link Vector3D}, never <code>null</code>.
	 */
	public abstract Vector3D getPartCenter(int inPartIndex);
	
	/**
	 * Get the normal vector of a sub-part.
	 * @param inPartIndex index of the sub-part.
	 * @return A {@link UnitVector3D}, never <code>null</code>.
	 */
	public abstract UnitVector3D getPartNormal(int inPartIndex);

	/**
	 * The default implementation returns the color passed to the constructor.
	 * @param inPartIndex index of the sub-part.
	 * @return {@link Color}, may be <code>null</code> in which case the normal {@link Group3D} color will be used.
	 */
	public Color getPartColor(int inPartIndex) {
		return mColor;
	}

	/**
	 * Get the color to use for the label.
	 * @return A {@link Color},  never <code>null</code>.
	 */
	public Color getLabelColor() {
		return mColor;
	}
	
	/**
	 * Offset the shape adding the specified amount to every vertex.
	 * @param inOffset amount to add to each vertex.
	 * @return The object on which this method was started.
	 */
	public Shape3D offset(Vector3D inOffset) {
		for (int i=0; i<mVertexes.length; ++i) {
			// The center is shifted by the same amount instead of being recomputed, so it stays
			// equal to the vertex mean.
			mVertexes[i] = mVertexes[i].add(inOffset);
		}
		mCenter = mCenter.add(inOffset);
		return this;
	}
	
	/**
	 * Offset the center of this shape to be at the specified vector.
	 * @param inDestination location of the new center.
	 * @return The object on which this method was started.
	 */
	public Shape3D offsetTo(Vector3D inDestination) {
		return offset(inDestination.subtract(mCenter));
	}

	/**
	 * Scale this shape pushing each vertex away from the given
	 * origin.
	 * @param inScale scaling magnitude.
	 * @param inCenter the origin.
	 * @return The object on which this method was started.
	 */
	protected Shape3D scale(double inScale, Vector3D inCenter) {
		// Scaling about the mean keeps the mean in place, so mCenter is not updated. Scaling about
		// any other point leaves mCenter as it was.
		for (int i=0; i<mVertexes.length; ++i) {
			mVertexes[i] = mVertexes[i]
				.subtract(inCenter)
				.scale(inScale)
				.add(inCenter);
		}
		return this;
	}
	
	/**
	 * Scale this shape pushing each vertex away from the current
	 * centerpoint.
	 * @param inScale scaling magnitude.
	 * @return The object on which this method was started.
	 */
	public final Shape3D scale(double inScale) {
		return scale(inScale, mCenter);
	}
	
	/**
	 * Stretch this shape pushing each vertex away from the given
	 * origin.
	 * @param inScale scaling magnitude.
	 * @param inDirection stretching direction.
	 * @param inCenter the origin.
	 * @return The object on which this method was started.
	 */
	protected Shape3D stretch(double inScale, UnitVector3D inDirection, Vector3D inCenter) {
		for (int i=0; i<mVertexes.length; ++i) {
			// Only the component along the direction is scaled; the perpendicular component is
			// kept, so the shape lengthens along one axis only.
			Vector3D theOffsetVertex =
				mVertexes[i].subtract(inCenter);
			Vector3D theParallel =
				theOffsetVertex.projectedComponent(inDirection);
			Vector3D thePerpendicular =
				theOffsetVertex.perpendicularComponent(inDirection);
			mVertexes[i] = theParallel
				.scale(inScale)
				.add(thePerpendicular)
				.add(inCenter);
		}
		return this;
	}
	
	/**
	 * Stretch this shape pushing each vertex away from the current
	 * centerpoint.
	 * @param inScale scaling magnitude.
	 * @param inDirection stretching direction.
	 * @return The object on which this method was started.
	 */
	public final Shape3D stretch(double inScale, UnitVector3D inDirection) {
		return stretch(inScale, inDirection, mCenter);
	}
	
	/**
	 * Stretch this shape pushing each vertex away from the current
	 * centerpoint.
	 * @param inVector3D The scaling vector.
	 * @return The object on which this method was started.
	 */
	public final Shape3D stretch(Vector3D inVector3D) {
		// The vector's length is the scale and its direction is the stretch axis. A vector of
		// length 2 along Y doubles the Y extent about the center.
		double theScale = inVector3D.getR();
		UnitVector3D theDirection = inVector3D.normalize();
		return stretch(theScale, theDirection);
	}
	
	/**
	 * Rotate this shape around the specified point.
	 * @param inRotationMatrix coordinate rotation matrix.
	 * @param inCenter the origin.
	 * @return The object on which this method was started.
	 */
	protected Shape3D rotate(Matrix3D inRotationMatrix, Vector3D inCenter) {
		for (int i=0; i<mVertexes.length; ++i) {
			// The vertex is moved to the center's frame, rotated and moved back, so the rotation
			// turns the shape about inCenter rather than about the origin.
			mVertexes[i] = inRotationMatrix
				.vectorProduct(mVertexes[i].subtract(inCenter))
				.add(inCenter);
		}
		return this;
	}
	
	/**
	 * Rotate this shape around the current center point.
	 * @param inRotationMatrix coordinate rotation matrix.
	 * @return The object on which this method was started.
	 */
	public final Shape3D rotate(Matrix3D inRotationMatrix) {
		// Rotating about the center leaves the vertex mean unchanged, which is why mCenter is not
		// recomputed.
		return rotate(inRotationMatrix, mCenter);
	}
	
	/**
	 * Rotate this shape around the X axis passing through the current center point.
	 * @param inAngle angle of rotation in radians
	 * @return The object on which this method was started.
	 */
	public final Shape3D rotateAroundX(double inAngle) {
		return rotate(Matrix3D.rotationAroundX(inAngle));
	}

	/**
	 * Rotate this shape around the Y axis passing through the current center point.
	 * @param inAngle angle of rotation in radians
	 * @return The object on which this method was started.
	 */
	public final Shape3D rotateAroundY(double inAngle) {
		return rotate(Matrix3D.rotationAroundY(inAngle));
	}

	/**
	 * Rotate this shape around the Z axis passing through the current center point.
	 * @param inAngle angle of rotation in radians
	 * @return The object on which this method was started.
	 */
	public final Shape3D rotateAroundZ(double inAngle) {
		return rotate(Matrix3D.rotationAroundZ(inAngle));
	}
	
	
	/**
	 * Do any updates required for the next animation.
	 * @param inNFrames number of frames to update.
	 */
	public void update(int inNFrames) {
	    // default is no update
	}
}
