/*
 * Holds an ordered array of 2D points with a closed flag. Its scale and offset methods build new
 * paths point by point and keep the flag.
 */
package gov.nih.nlm.uncommon.math.geometry;

public class Path2D{
	
	/**
	 * The array is stored and returned by reference, so any change made to it through getPoints or
	 * by the caller shows in this path.
	 */
	private final Vector2D[] mPoints;
	private final boolean mClosed;
	
	public Path2D(Vector2D[] inPoints, boolean inClosed) {
		mPoints = inPoints;
		mClosed = inClosed;
	}

	public int getNPoints() {
		return mPoints.length;
	}
	
	public Vector2D getPoint(int inIndex) {
		return mPoints[inIndex];
	}
	
	public Vector2D[] getPoints() {
		return mPoints;
	}
	
	public boolean getClosed() {
		return mClosed;
	}
	
	public Path2D scale(double inScale) {
		Vector2D[] thePoints = new Vector2D[mPoints.length];
		for (int i=0; i<mPoints.length; i++) {
			thePoints[i] = mPoints[i].scale(inScale);
		}
		return new Path2D(thePoints, mClosed);
	}
	
	public Path2D offset(Vector2D inOffset) {
		Vector2D[] thePoints = new Vector2D[mPoints.length];
		for (int i=0; i<mPoints.length; i++) {
			thePoints[i] = mPoints[i].add(inOffset);
		}
		return new Path2D(thePoints, mClosed);
	}
	
	public boolean equals(Path2D inPath) {
		if (inPath == null) return false;
		// Paths differ if their point counts or closed flags differ; otherwise the points are
		// compared in order with Vector2D.equals.
		if (mPoints.length != inPath.getNPoints()) return false;
		if (mClosed != inPath.getClosed()) return false;
		for (int i=0; i<mPoints.length; i++) {
			if (!mPoints[i].equals(inPath.getPoint(i))) return false;
		}
		return true;
	}
}
