/*
 * A 2×2 matrix stored as two row vectors. It supports products with vectors and with other
 * matrices, elementwise add, subtract and scale, and building a rotation. Columns are assembled on
 * demand from the rows, and each operation returns a new matrix or vector.
 */
package gov.nih.nlm.uncommon.math.geometry;

public class Matrix2D {
  
  public static final Matrix2D kIdentityMatrix2D =
    new Matrix2D(UnitVector2D.kXUnitVector, UnitVector2D.kYUnitVector);
  
  /**
   * Top and bottom rows, stored exactly as passed to the constructor.
   */
  private final Vector2D mX;
  private final Vector2D mY;
  
  public Matrix2D(Vector2D inX, Vector2D inY) {
    mX = inX;
    mY = inY;
  }
  
  public Vector2D getXRowVector2D() {
    return mX;
  }
  
  public Vector2D getYRowVector2D() {
    return mY;
  }
  
  public Vector2D getXColumnVector2D() {
    return new Vector2D(mX.getX(), mY.getX());
  }
  
  public Vector2D getYColumnVector2D() {
    return new Vector2D(mX.getY(), mY.getY());
  }
  
  /**
   * Returns M·v: each row dotted with v.
   */
  public Vector2D vectorProduct(Vector2D inVector2D) {
    return new Vector2D(mX.dotProduct(inVector2D), mY.dotProduct(inVector2D));
  }
  
  public Vector2D[] bulkVectorProduct(Vector2D[] inVector2Ds) {
    Vector2D[] theVector2Ds = new Vector2D[inVector2Ds.length];
    for (int i = 0; i < inVector2Ds.length; i++) {
      theVector2Ds[i] = vectorProduct(inVector2Ds[i]);
    }
    return theVector2Ds;
  }
  
  /**
   * Returns the transpose times v: each column dotted with v. For a rotation this undoes
   * vectorProduct up to rounding; e.g. rotation(π/2) sends (1,0) to (0,1), and this sends (0,1)
   * back to (1,0).
   */
  public Vector2D vectorUnproduct(Vector2D inVector2D) {
    Vector2D theXColumn = getXColumnVector2D();
    Vector2D theYColumn = getYColumnVector2D();
    double theX = inVector2D.dotProduct(theXColumn);
    double theY = inVector2D.dotProduct(theYColumn);
    return new Vector2D(theX, theY);
  }
  
  /**
   * Returns this times the argument: entry (row, column) is this row dotted with the argument's
   * column.
   */
  public Matrix2D matrixProduct(Matrix2D inMatrix2D) {
    Vector2D theXColumn = inMatrix2D.getXColumnVector2D();
    Vector2D theYColumn = inMatrix2D.getYColumnVector2D();
    double theXX = mX.dotProduct(theXColumn);
    double theXY = mX.dotProduct(theYColumn);
    double theYX = mY.dotProduct(theXColumn);
    double theYY = mY.dotProduct(theYColumn);
    return new Matrix2D(new Vector2D(theXX, theXY), new Vector2D(theYX, theYY));
  }
  
  public Matrix2D scale(double inScale) {
    return new Matrix2D(mX.scale(inScale), mY.scale(inScale));
  }
  
  public Matrix2D add(Matrix2D inMatrix2D) {
    return new Matrix2D(mX.add(inMatrix2D.mX), mY.add(inMatrix2D.mY));
  }
  
  public Matrix2D subtract(Matrix2D inMatrix2D) {
    return new Matrix2D(mX.subtract(inMatrix2D.mX), mY.subtract(inMatrix2D.mY));
  }
  
  /**
   * Counterclockwise rotation by an angle in radians, with rows (cos, -sin) and (sin, cos).
   */
  public static Matrix2D rotation(double inAngle) {
    double theCos = Math.cos(inAngle);
    double theSin = Math.sin(inAngle);
    return new Matrix2D(new Vector2D(theCos, -theSin), new Vector2D(theSin, theCos));
  }
  
}
