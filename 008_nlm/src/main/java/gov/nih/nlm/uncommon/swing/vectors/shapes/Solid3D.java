/*
 * Builds a faceted solid from the inherited vertex array and a table of faces, each a list of
 * indexes into that array. It caches per-face centers, per-face unit normals and, for rounded
 * solids, per-vertex normals. The constructor fills these caches in order, since each step reads
 * the one before it. The transform overrides keep the caches in step with the moved vertexes:
 * offset shifts the face centers, scale recomputes only the centers, and stretch and rotate
 * rebuild all of them.
 */
package gov.nih.nlm.uncommon.swing.vectors.shapes;

import gov.nih.nlm.uncommon.math.geometry.Matrix3D;
import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * A collection of vertexes defining the shape of a
 * solid, <code>N</code>-sided, three-dimensional
 * object.
 */
public class Solid3D extends Shape3D {
	//----------------
	// private fields
	//----------------
	private boolean mRounded;
	/**
	 * One row per face, each holding indexes into the inherited vertex array; the array is kept as
	 * given, and an index may appear in several rows, which is how faces share corners.
	 */
	private int[][] mVertexIndexes;
	private Vector3D[] mPartCenters;
	private UnitVector3D[] mPartNormals;
	/**
	 * Filled only for rounded solids; otherwise it stays null.
	 */
	private UnitVector3D[] mVertexNormals;
	
	//-------------
	// constructor
	//-------------
	/**
	 * Create a Solid3D object.
	 * @param inKey the object key.
	 * @param inLabel Label, may be null.
	 * @param inColor Color of object, may not be <code>null</code>.
	 * @param inRounded Whether or not to round it.
	 * @param inVertexes Vertexes of each facet.
	 * @param inVertexIndexes Vertex index for each vertex (clockwise).
	 */
	public Solid3D(
	int inKey,
	String inLabel,
	Color inColor,
	boolean inRounded,
	Vector3D[] inVertexes,
	int[][] inVertexIndexes) {
	    super(inKey, inLabel, inColor, inVertexes);
		mRounded = inRounded;
		mVertexIndexes = inVertexIndexes;
		// Order matters: the face normals read mPartCenters, and the vertex normals read the face
		// normals through getPartNormal.
		calcPartCenters();
		calcPartNormals();
		if (getRounded()) {
			calcVertexNormals();
		}
	}
	
	//-----------------
	// private methods
	//-----------------
	private void calcPartCenters() {
		mPartCenters = new Vector3D[mVertexIndexes.length];
		for (int i=0; i<mVertexIndexes.length; ++i) {
			int[] theVertexIndexes = mVertexIndexes[i];
			// A face center is the plain mean of its vertexes, e.g. (0,0,0), (3,0,0) and (0,3,0)
			// give (1,1,0); a face row with no indexes fails at index 0.
			Vector3D theSum = getVertex(theVertexIndexes[0]);
			for (int j=1; j<theVertexIndexes.length; ++j) {
				theSum = theSum.add(getVertex(theVertexIndexes[j]));
			}
			mPartCenters[i] =
				theSum.scale(1.0/theVertexIndexes.length);
		}
	}
	
	private void calcPartNormals() {
		mPartNormals = new UnitVector3D[mVertexIndexes.length];
		for (int i=0; i<mVertexIndexes.length; ++i) {
			int[] theVertexIndexes = mVertexIndexes[i];
			Vector3D thePartCenter = mPartCenters[i];
			// Starts with the wrap-around pair (last, first), so every edge adds one normalized
			// cross product of offsets from the face center, and the vertex order sets the sign;
			// e.g. the square (1,1,0), (-1,1,0), (-1,-1,0), (1,-1,0) about the origin gives
			// (0,0,1) from each pair.
			Vector3D theSum =
				getVertex(theVertexIndexes[theVertexIndexes.length-1])
					.subtract(thePartCenter)
					.crossProduct(
						getVertex(theVertexIndexes[0])
							.subtract(thePartCenter))
					.normalize();
			for (int j=1; j<theVertexIndexes.length; ++j) {
				theSum = theSum.add(
					getVertex(theVertexIndexes[j-1])
						.subtract(thePartCenter)
						.crossProduct(
							getVertex(theVertexIndexes[j])
								.subtract(thePartCenter))
						.normalize());
			}
			mPartNormals[i] = theSum
				.scale(1.0/theVertexIndexes.length)
				.normalize();
		}
	}
	
	/**
	 * Each vertex normal is the normalized sum of the normals of the faces that list it, e.g. a
	 * cube corner on faces (1,0,0), (0,1,0) and (0,0,1) gets about (0.577,0.577,0.577); every
	 * vertex must appear in some face, or its sum stays null.
	 */
	private void calcVertexNormals() {
		mVertexNormals = new UnitVector3D[getNVertexes()];
		Vector3D[] theVertexSums = new Vector3D[mVertexNormals.length];
		int theNParts = getNParts();
		for (int i=0; i<theNParts; ++i) {
			UnitVector3D thePartNormal = getPartNormal(i);
			int thePartNVertexes = getPartNVertexes(i);
			for (int j=0; j<thePartNVertexes; ++j) {
				int k = getPartVertexIndex(i, j);
				if (theVertexSums[k]==null) {
					theVertexSums[k] = thePartNormal;
				} else {
					theVertexSums[k] = theVertexSums[k].add(thePartNormal);
				}
			}
		}
		for (int i=0; i<mVertexNormals.length; ++i) {
			mVertexNormals[i] = theVertexSums[i].normalize();
		}
	}
	
	// see Shape3D for abstract method documentation
	public boolean getRounded() {
		return mRounded;
	}

	public int getNParts() {
		return mVertexIndexes.length;
	}

	public int getPartNVertexes(int inPartIndex) {
		return mVertexIndexes[inPartIndex].length;
	}

	public int getPartVertexIndex(
		int inPartIndex,
		int inVertexIndex) {
		return mVertexIndexes[inPartIndex][inVertexIndex];
	}

	public Vector3D getPartVertex(
		int inPartIndex,
		int inVertexIndex) {
		return getVertex(getPartVertexIndex(inPartIndex, inVertexIndex));
	}

	public Vector3D getPartCenter(int inPartIndex) {
		return mPartCenters[inPartIndex];
	}
	
	public UnitVector3D getPartNormal(int inPartIndex) {
		return mPartNormals[inPartIndex];
	}
	
	public UnitVector3D getVertexNormal(int inVertexIndex) {
		return mVertexNormals[inVertexIndex];
	}
	
	/**
	 * A translation leaves the face normals unchanged, so only the cached face centers are
	 * shifted; super then moves the vertexes and the overall center.
	 */
	@Override
	public Shape3D offset(Vector3D inOffset) {
		for (int i=0; i<mPartCenters.length; ++i) {
			mPartCenters[i] = mPartCenters[i].add(inOffset);
		}
		return super.offset(inOffset);
	}

	@Override
	protected Shape3D scale(double inScale, Vector3D inCenter) {
		// Uniform scaling multiplies each cross product by the square of the factor, so the normal
		// directions hold and only the face centers are recomputed.
		super.scale(inScale, inCenter);
		calcPartCenters();
		return this;
	}
	
	@Override
	protected Shape3D stretch(double inScale, UnitVector3D inDirection, Vector3D inCenter) {
		// Stretching, like rotate below, changes directions, so centers, face normals and, for
		// rounded solids, vertex normals are rebuilt in constructor order.
		super.stretch(inScale, inDirection, inCenter);
		calcPartCenters();
		calcPartNormals();
		if (getRounded()) {
			calcVertexNormals();
		}
		return this;
	}
	
	@Override
	protected Shape3D rotate(Matrix3D inRotationMatrix, Vector3D inCenter) {
		super.rotate(inRotationMatrix, inCenter);
		calcPartCenters();
		calcPartNormals();
		if (getRounded()) {
			calcVertexNormals();
		}
		return this;
	}
}
