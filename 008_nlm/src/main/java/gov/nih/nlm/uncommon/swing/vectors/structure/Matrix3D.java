/*
 * Implements a 3x3 matrix kept as three row vectors, used to map Vector3D values and to compose
 * rotations. vectorProduct dots each row with the vector (M times v), while vectorUnproduct dots
 * with the columns, which applies the transpose; for a rotation matrix the transpose undoes the
 * rotation. The fields are final and each operation builds a new matrix, so Transform3D can chain
 * these calls to build rotations step by step. The static factories build rotations about the X, Y
 * and Z axes for that chaining.
 */
package gov.nih.nlm.uncommon.swing.vectors.structure;

import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

/**
 * Row-stored 3D matrix class used to implement simple vector space math.
 *
 */

public class Matrix3D
{
    /** A 3D identity matrix. */

    public final static Matrix3D kIdentityMatrix3D = 
        new Matrix3D(UnitVector3D.kXUnitVector,
                     UnitVector3D.kYUnitVector,  
                     UnitVector3D.kZUnitVector);
                           
    /** Row vectors. */

    private final Vector3D mX;

    private final Vector3D mY;

    private final Vector3D mZ;

    /** Constructor. */

    public Matrix3D(Vector3D inX, Vector3D inY, Vector3D inZ)
    {
        // The rows are stored as given, not copied, and the row getters return these same objects.
        mX = inX;
        mY = inY;
        mZ = inZ;
    }

    /** Row access. */

    public Vector3D getXRowVector3D()
    {
        return mX;
    }
    public Vector3D getYRowVector3D()
    {
        return mY;
    }
    public Vector3D getZRowVector3D()
    {
        return mZ;
    }

    /** Column access. */

    public Vector3D getXColumnVector3D()
    {
        // A column is built fresh on each call, from the matching component of every row, for
        // example the X column is (mX.x, mY.x, mZ.x).
        return new Vector3D(mX.getX(),
                            mY.getX(),
                            mZ.getX());
    }
    public Vector3D getYColumnVector3D()
    {
        return new Vector3D(mX.getY(),
                            mY.getY(),
                            mZ.getY());
    }
    public Vector3D getZColumnVector3D()
    {
        return new Vector3D(mX.getZ(),
                            mY.getZ(),
                            mZ.getZ());
    }

    /** Vector product. */

    public Vector3D vectorProduct(Vector3D inVector3D)
    {
        // Each result component is one row dotted with the input. For rotationAroundZ(pi/2), whose
        // rows are (0,-1,0), (1,0,0) and (0,0,1), the input (1,0,0) maps to (0,1,0).
        return new Vector3D
            (mX.dotProduct(inVector3D),
             mY.dotProduct(inVector3D),
             mZ.dotProduct(inVector3D));
    }

    /** Bulk vector product. */

    public Vector3D[] bulkVectorProduct(Vector3D[] inVector3Ds)
    {
        // The result array has the same length as the input, so an empty input gives an empty
        // array.
        Vector3D[] theVector3Ds = new Vector3D[inVector3Ds.length];
        for (int i = 0; i < inVector3Ds.length; i++) {
            theVector3Ds[i] = vectorProduct(inVector3Ds[i]);
        }
        return theVector3Ds;
    }

    /**
     * Vector unproduct.
     *  Note, the transpose of the matrix is applied.
     */
    
    public Vector3D vectorUnproduct(Vector3D inVector3D)
    {
        // Dotting with the columns equals multiplying by the transpose. For rotationAroundZ(pi/2)
        // the columns are (0,1,0), (-1,0,0) and (0,0,1), so (0,1,0) maps back to (1,0,0),
        // reversing vectorProduct.
        Vector3D theXColumn = getXColumnVector3D();
        Vector3D theYColumn = getYColumnVector3D();
        Vector3D theZColumn = getZColumnVector3D();
        double theX = inVector3D.dotProduct(theXColumn);
        double theY = inVector3D.dotProduct(theYColumn);
        double theZ = inVector3D.dotProduct(theZColumn);
        return new Vector3D(theX, theY, theZ);
    }

    /** Matrix product. */

    public Matrix3D matrixProduct(Matrix3D inMatrix3D)
    {
        // Entry (r,c) of the result is row r of this matrix dotted with column c of the argument,
        // so the result is this times the argument. Applied to a vector, the argument acts first
        // and this matrix second, so swapping the operands changes the result.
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
        
        return new Matrix3D(new Vector3D(theXX, theXY, theXZ),
                            new Vector3D(theYX, theYY, theYZ),
                            new Vector3D(theZX, theZY, theZZ));
    }

    /** Scalar multiplication. */

    public Matrix3D scale(double inScale)
    {
        return new Matrix3D(mX.scale(inScale),
                            mY.scale(inScale),
                            mZ.scale(inScale));
    }

    /** Element-wise addition. */

    public Matrix3D add(Matrix3D inMatrix3D)
    {
        return new Matrix3D(mX.add(inMatrix3D.mX),
                            mY.add(inMatrix3D.mY),
                            mZ.add(inMatrix3D.mZ));
    }
    
    /** Element-wise subtraction. */

    public Matrix3D subtract(Matrix3D inMatrix3D)
    {
        return new Matrix3D(mX.subtract(inMatrix3D.mX),
                            mY.subtract(inMatrix3D.mY),
                            mZ.subtract(inMatrix3D.mZ));
    }

    /** 3D rotation matrices. */
    
    public static Matrix3D rotationAroundX(double inAngle)
    {
        // The rotation is right-handed: a positive angle turns +Y toward +Z here, +Z toward +X in
        // rotationAroundY, and +X toward +Y in rotationAroundZ.
        double theCos = Math.cos(inAngle);
        double theSin = Math.sin(inAngle);
        return new Matrix3D(new Vector3D(1.0,    0.0,    0.0),
                            new Vector3D(0.0,  theCos, -theSin),
                            new Vector3D(0.0,  theSin,  theCos));
    }
    
    public static Matrix3D rotationAroundY(double inAngle)
    {
        double theCos = Math.cos(inAngle);
        double theSin = Math.sin(inAngle);
        return new Matrix3D(new Vector3D( theCos,  0.0,  theSin),
                            new Vector3D(    0.0,  1.0,    0.0),
                            new Vector3D(-theSin,  0.0,  theCos));
    }
    
    public static Matrix3D rotationAroundZ(double inAngle)
    {
        double theCos = Math.cos(inAngle);
        double theSin = Math.sin(inAngle);
        return new Matrix3D(new Vector3D(theCos, -theSin, 0.0),
                            new Vector3D(theSin,  theCos, 0.0),
                            new Vector3D(  0.0,     0.0,  1.0));
    }
}
