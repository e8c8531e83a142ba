/*
 * Holds a 3x3 matrix as three row vectors and builds new matrices from it without changing the
 * receiver. Columns are assembled on demand from the rows' matching components. Matrix-vector and
 * matrix-matrix products both reduce to dot products of rows with a vector or with the other
 * matrix's columns. The static rotation factories combine through matrixProduct, are applied with
 * vectorProduct and are undone with vectorUnproduct.
 */
package gov.nih.nlm.uncommon.math.geometry;

public class Matrix3D {
	
	public static final Matrix3D kIdentityMatrix3D = new Matrix3D(UnitVector3D.kXUnitVector, UnitVector3D.kYUnitVector, UnitVector3D.kZUnitVector);
	
	/**
	 * mX, mY and mZ are the first, second and third rows; the constructor stores the given vectors
	 * by reference.
	 */
	private final Vector3D mX;
	private final Vector3D mY;
	private final Vector3D mZ;
	
	public Matrix3D(Vector3D inX, Vector3D inY, Vector3D inZ) {
		mX = inX;
		mY = inY;
		mZ = inZ;
	}
	
	public Vector3D getXRowVector3D() {
		return mX;
	}
	
	public Vector3D getYRowVector3D() {
		return mY;
	}
	
	public Vector3D getZRowVector3D() {
		return mZ;
	}
	
	public Vector3D getXColumnVector3D() {
		return new Vector3D(mX.getX(), mY.getX(), mZ.getX());
	}
	
	public Vector3D getYColumnVector3D() {
		return new Vector3D(mX.getY(), mY.getY(), mZ.getY());
	}
	
	public Vector3D getZColumnVector3D() {
		return new Vector3D(mX.getZ(), mY.getZ(), mZ.getZ());
	}
	
	public Vector3D vectorProduct(Vector3D inVector3D) {
		// Computes M·v: each output component is one row dotted with the input, so the first
		// component is mX·v.
		return new Vector3D(mX.dotProduct(inVector3D), mY.dotProduct(inVector3D), mZ.dotProduct(inVector3D));
	}
	
	public Vector3D[] bulkVectorProduct(Vector3D[] inVector3Ds) {
		Vector3D[] theVector3Ds = new Vector3D[inVector3Ds.length];
		for (int i=0; i<inVector3Ds.length; i++) {
			theVector3Ds[i] = vectorProduct(inVector3Ds[i]);
		}
		return theVector3Ds;
	}
	
	/**
	 * Dots the input with each column, which is the transpose product. For an orthonormal matrix
	 * such as the rotations below, the transpose is the inverse, so this undoes vectorProduct.
	 */
	public Vector3D vectorUnproduct(Vector3D inVector3D) {
		Vector3D theXColumn = getXColumnVector3D();
		Vector3D theYColumn = getYColumnVector3D();
		Vector3D theZColumn = getZColumnVector3D();
		double theX = inVector3D.dotProduct(theXColumn);
		double theY = inVector3D.dotProduct(theYColumn);
		double theZ = inVector3D.dotProduct(theZColumn);
		return new Vector3D(theX, theY, theZ);
	}
	
	/**
	 * Returns this·inMatrix3D: entry (i, j) is row i of this dotted with column j of the argument,
	 * so swapping the operands changes the result.
	 */
	public Matrix3D matrixProduct(Matrix3D inMatrix3D) {
		Vector3D theXColumn = inMatrix3D.getXColumnVector3D();
		Vector3D theYColumn = inMatrix3D.getYColumnVector3D();
		Vector3D theZColumn = inMatrix3D.getZColumnVector3D();
		double theXX = mX.dotProduct(theXColumn);
		double theXY = mX.dotProduct(theYColumn);
		double theXZ = mX.dotProduct(theZColumn);
		double theYX = mY.dotProduct(theXColumn);
		double theYY = mY.dotProduct(theYColumn);
		double theYZ = mY.dotProduct(theZColumn);
		double theZX = mZ.dotProduct(theXColumn);
		double theZY = mZ.dotProduct(theYColumn);
		double theZZ = mZ.dotProduct(theZColumn);
		return new Matrix3D(new Vector3D(theXX, theXY, theXZ), new Vector3D(theYX, theYY, theYZ), new Vector3D(theZX, theZY, theZZ));
	}
	
	public Matrix3D scale(double inScale) {
		return new Matrix3D(mX.scale(inScale), mY.scale(inScale), mZ.scale(inScale));
	}
	
	public Matrix3D add(Matrix3D inMatrix3D) {
		return new Matrix3D(mX.add(inMatrix3D.mX), mY.add(inMatrix3D.mY), mZ.add(inMatrix3D.mZ));
	}
	
	public Matrix3D subtract(Matrix3D inMatrix3D) {
		return new Matrix3D(mX.subtract(inMatrix3D.mX), mY.subtract(inMatrix3D.mY), mZ.subtract(inMatrix3D.mZ));
	}
	
	public static Matrix3D rotationAroundX(double inAngle) {
		double theCos = Math.cos(inAngle);
		double theSin = Math.sin(inAngle);
		return new Matrix3D(new Vector3D(1, 0, 0), new Vector3D(0, theCos, -theSin), new Vector3D(0, theSin, theCos));
	}

	public static Matrix3D rotationAroundY(double inAngle) {
		double theCos = Math.cos(inAngle);
		double theSin = Math.sin(inAngle);
		return new Matrix3D(new Vector3D(theCos, 0, theSin), new Vector3D(0, 1, 0), new Vector3D(-theSin, 0, theCos));
	}
	
	/**
	 * For example, inAngle = PI/2 gives rows of about (0,-1,0), (1,0,0) and (0,0,1), so
	 * vectorProduct sends (1,0,0) to about (0,1,0).
	 */
	public static Matrix3D rotationAroundZ(double inAngle) {
		double theCos = Math.cos(inAngle);
		double theSin = Math.sin(inAngle);
		return new Matrix3D(new Vector3D(theCos, -theSin, 0), new Vector3D(theSin, theCos, 0), new Vector3D(0, 0, 1));
	}
}
