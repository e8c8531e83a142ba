/*
 * Models the camera as an immutable triple of zoom scale, world-space center and rotation matrix,
 * and each navigation call returns a new Transform3D. A world point maps to view space by
 * subtracting the center and then applying the rotation; project then scales X and Y by a
 * perspective factor that depends on the view-space Z, and the untransform and unproject methods
 * reverse those steps. The plain rotate methods multiply the step rotation on the right of the
 * current matrix, while the Prime variants multiply it on the left. The class also offers a
 * back-face test and shading from a fixed light direction, which feeds Colors3D.darkenColor.
 */
package gov.nih.nlm.uncommon.swing.vectors.structure;

import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Color;

/**
 * Transform for mapping from world space to view space,
 * and for orienting 3D viewer objects to apparent camera.
 * This provides a simple model for 3D projection.  It is not
 * intended to be rigorous.
 *
 */

public class Transform3D
{
    /** Initial scale. */

    private static final double kInitialScale = 30.0;

    /** 3D perspective factors. */

    private final static double kViewDistance = 30.0;

    /**
     * The eye sits at view-space z = +30, the point where zScale's denominator reaches zero.
     * Adding (0,0,-30) to a facet center gives the vector from the eye to that center.
     */
    private final static Vector3D kViewVector = UnitVector3D.kZUnitVector.scale(-kViewDistance);

    /** Light source direction. */

    public final static UnitVector3D kLightSourceNormal = (new Vector3D(-1.0, 1.0, 1.0)).normalize();

    /** Transform: scale, center position, rotation. */

    private final double mScale;

    /**
     * The world point that transformPosition maps to the view origin.
     */
    private final Vector3D mCenter;

    private final Matrix3D mRotation;

    /** Constructor. */

    public Transform3D(double inScale, Vector3D inCenter, Matrix3D inRotation)
    {
        mScale = inScale;
        mCenter = inCenter;
        mRotation = inRotation;
    }

    /** Initial constructor. */

    public Transform3D()
    {
        // Defaults to a scale of 30, a center at the world origin and no rotation.
        this(kInitialScale, Vector3D.kZeroVector, Matrix3D.kIdentityMatrix3D);
    }

    /** Bulk component access. */

    public double getScale()
    {
        return mScale;
    }
    public Vector3D getCenter()
    {
        return mCenter;
    }
    public Matrix3D getRotation()
    {
        return mRotation;
    }

    /** Zoom in / zoom out. */

    public Transform3D scale(double inScale)
    {
        // Zooming multiplies the current scale, so two calls with 2.0 give four times the original
        // size.
        return new Transform3D(mScale * inScale, mCenter, mRotation);
    }

    /**
     * Translate the center by a world space offset (offset)
     *  or by a view space offset (offsetPrime).
     */

    public Transform3D offset(Vector3D inOffset)
    {
        // Subtracting the offset from the center moves every transformed point by +inOffset: p -
        // (c - o) = (p - c) + o.
        return new Transform3D
            (mScale, mCenter.subtract(inOffset), mRotation);
    }

    public Transform3D offsetPrime(Vector3D inOffset)
    {
        // The view-space offset is first mapped back to world space by the rotation's transpose,
        // so the scene shifts along the screen axes whatever the current rotation.
        return new Transform3D
            (mScale, mCenter.subtract(untransformDirection(inOffset)), mRotation);
    }

    /** Rotate clockwise in the eyeball plane. */

    public Transform3D rotateClockwise(double inAngle)
    {
        // Because the step rotation R sits on the right, a vector becomes M(Rv): the step turns
        // world coordinates before the current rotation, about the world Z axis. Clockwise uses
        // the negated angle with the right-handed rotationAroundZ.
        return new Transform3D
            (mScale, mCenter, mRotation.matrixProduct(Matrix3D.rotationAroundZ(-inAngle)));
    }

    public Transform3D rotateClockwise()
    {
        return rotateClockwise(Constants3D.kRotationAngle);
    }

    public Transform3D rotateCounterClockwise(double inAngle)
    {
        return new Transform3D
            (mScale, mCenter, mRotation.matrixProduct(Matrix3D.rotationAroundZ(inAngle)));
    }

    public Transform3D rotateCounterClockwise()
    {
        return rotateCounterClockwise(Constants3D.kRotationAngle);
    }

    /** Rotate up, down, right, left in the eyeball planes. */

    public Transform3D rotateRight(double inAngle)
    {
        // As with the Z turns, the Y step is applied to world coordinates before the current
        // rotation; right uses the positive angle about Y, and left uses the negative one.
        return new Transform3D
            (mScale, mCenter, mRotation.matrixProduct(Matrix3D.rotationAroundY(inAngle)));
    }

    public Transform3D rotateRight()
    {
        return rotateRight(Constants3D.kRotationAngle);
    }

    public Transform3D rotateLeft(double inAngle)
    {
        return new Transform3D
            (mScale, mCenter, mRotation.matrixProduct(Matrix3D.rotationAroundY(-inAngle)));
    }

    public Transform3D rotateLeft()
    {
        return rotateLeft(Constants3D.kRotationAngle);
    }

    public Transform3D rotateUp(double inAngle)
    {
        // Up uses a negative angle about X and down a positive one, again about world axes.
        return new Transform3D
            (mScale, mCenter, mRotation.matrixProduct(Matrix3D.rotationAroundX(-inAngle)));
    }

    public Transform3D rotateUp()
    {
        return rotateUp(Constants3D.kRotationAngle);
    }

    public Transform3D rotateDown(double inAngle)
    {
        return new Transform3D
            (mScale, mCenter, mRotation.matrixProduct(Matrix3D.rotationAroundX(inAngle)));
    }

    public Transform3D rotateDown()
    {
        return rotateDown(Constants3D.kRotationAngle);
    }

    /** Rotate around prime axes, applying the rotation before the current one. */

    public Transform3D rotatePrimeClockwise(double inAngle)
    {
        // Here the step sits on the left, so a vector becomes R(Mv): the step turns
        // already-rotated view coordinates, about the viewer's own axes, with the same angle signs
        // as the plain variants.
        return new Transform3D
            (mScale, mCenter, Matrix3D.rotationAroundZ(-inAngle).matrixProduct(mRotation));
    }

    public Transform3D rotatePrimeClockwise()
    {
        return rotatePrimeClockwise(Constants3D.kRotationAngle);
    }

    public Transform3D rotatePrimeCounterClockwise(double inAngle)
    {
        return new Transform3D
            (mScale, mCenter, Matrix3D.rotationAroundZ(inAngle).matrixProduct(mRotation));
    }

    public Transform3D rotatePrimeCounterClockwise()
    {
        return rotatePrimeCounterClockwise(Constants3D.kRotationAngle);
    }

    public Transform3D rotatePrimeRight(double inAngle)
    {
        return new Transform3D
            (mScale, mCenter, Matrix3D.rotationAroundY(inAngle).matrixProduct(mRotation));
    }

    public Transform3D rotatePrimeRight()
    {
        return rotatePrimeRight(Constants3D.kRotationAngle);
    }

    public Transform3D rotatePrimeLeft(double inAngle)
    {
        return new Transform3D
            (mScale, mCenter, Matrix3D.rotationAroundY(-inAngle).matrixProduct(mRotation));
    }

    public Transform3D rotatePrimeLeft()
    {
        return rotatePrimeLeft(Constants3D.kRotationAngle);
    }

    public Transform3D rotatePrimeUp(double inAngle)
    {
        return new Transform3D
            (mScale, mCenter, Matrix3D.rotationAroundX(-inAngle).matrixProduct(mRotation));
    }

    public Transform3D rotatePrimeUp()
    {
        return rotatePrimeUp(Constants3D.kRotationAngle);
    }

    public Transform3D rotatePrimeDown(double inAngle)
    {
        return new Transform3D
            (mScale, mCenter, Matrix3D.rotationAroundX(inAngle).matrixProduct(mRotation));
    }

    public Transform3D rotatePrimeDown()
    {
        return rotatePrimeDown(Constants3D.kRotationAngle);
    }

    /** World position to view space. */

    public Vector3D transformPosition(Vector3D inVector)
    {
        // For example, with center (1,0,0) and the identity rotation, the world point (3,0,0) maps
        // to (2,0,0).
        return mRotation.vectorProduct
            (inVector.subtract(mCenter));
    }

    /** View position to world space. */

    public Vector3D untransformPosition(Vector3D inVector)
    {
        // Reverses transformPosition in the opposite order, first unrotating and then adding the
        // center. This relies on the rotation matrix being orthonormal, so that its transpose is
        // its inverse.
        return mRotation.vectorUnproduct(inVector).add(mCenter);
    }

    /** World direction to view space. */

    public Vector3D transformDirection(Vector3D inVector)
    {
        // Directions skip the center, because a translation does not change a direction.
        return mRotation.vectorProduct(inVector);
    }

    /** View direction to world space. */

    public Vector3D untransformDirection(Vector3D inVector)
    {
        return mRotation.vectorUnproduct(inVector);
    }

    /** Z-coordinate perspective scaling. */

    public double zScale(double inZ)
    {
        // With the default scale of 30, z = 0 gives 30, z = 15 gives 60 and z = -30 gives 15. At z
        // = 30 the denominator is zero and the result is infinite, and beyond 30 it turns
        // negative, so points are expected to stay in front of the eye.
        return mScale * kViewDistance / (kViewDistance - inZ);
    }

    public double unZScale(double inZ)
    {
        // The reciprocal of zScale for the same Z, used to undo project.
        return (kViewDistance - inZ) / (mScale * kViewDistance);
    }

    /** 3D projection. */

    public Vector3D project(Vector3D inTransformedVector)
    {
        // Z is passed through unscaled, so unproject can compute the same factor from it. For
        // example, with the default transform, (1,2,0) projects to (30,60,0).
        double theZ = inTransformedVector.getZ();
        double theScale = zScale(theZ);
        return new Vector3D
            (theScale * inTransformedVector.getX(),
             theScale * inTransformedVector.getY(),
             theZ);
    }

    public Vector3D unproject(Vector3D inProjectedVector)
    {
        double theZ = inProjectedVector.getZ();
        double theScale = unZScale(theZ);
        return new Vector3D
            (theScale * inProjectedVector.getX(),
             theScale * inProjectedVector.getY(),
             theZ);
    }

    /** Crude spherical projection, given screen point and radius. */

    public Vector3D unproject(Vector3D inProjectedVector, double inRadiusSquared)
    {
        // Maps a screen point onto a sphere of radius √inRadiusSquared centered at the view
        // origin. Inside the sphere's silhouette the point is lifted onto the sphere, and outside
        // it is pulled in radially to the silhouette circle with Z set to 0. For example, with the
        // default scale and a squared radius of 1, (15,0,0) gives x = 0.5 and z = √0.75 ≈ 0.866,
        // while (60,0,0) gives x = 2, which is scaled by 0.5 to (1,0,0).
        double theZP = inProjectedVector.getZ();
        double theScale = unZScale(theZP);
        double theX = theScale * inProjectedVector.getX();
        double theY = theScale * inProjectedVector.getY();
        double theRSquared = theX * theX + theY * theY;
        double theZ;
        if (theRSquared < inRadiusSquared) {
            theZ = Math.sqrt(inRadiusSquared - theRSquared);
            // The sign of the input Z picks the hemisphere: a negative Z gives the back half, and
            // zero or a positive Z gives the half facing the eye.
            if (theZP < 0.0) theZ = -theZ;
        } else {
            theScale = Math.sqrt(inRadiusSquared / theRSquared);
            theX *= theScale;
            theY *= theScale;
            theZ = 0.0;
        }
        return new Vector3D(theX, theY, theZ);
    }

    /** Back facet check. */

    public boolean isVisible(Vector3D inTransformedCenter, UnitVector3D inTransformedNormal)
    {
        // A negative dot product between the eye-to-center vector and the normal means the face
        // points toward the eye. The 0.1 threshold instead of 0 also keeps faces seen almost
        // edge-on. For example, a center at the origin with normal (0,0,1) gives -30 and is
        // visible, while normal (0,0,-1) gives 30 and is hidden.
        return kViewVector.add(inTransformedCenter).dotProduct(inTransformedNormal) < 0.1;
    }

    /** Shading intensity, per face. */

    public double shadeFaceIntensity(UnitVector3D inTransformedNormal)
    {
        // The dot product lies in [-1, 1], so the intensity runs from 0.333 for a face turned away
        // from the light to 0.999 for one facing it. The intensity never exceeds 1, so darkenColor
        // keeps the channels within range.
        return 0.333 *
            (2.0 +
             inTransformedNormal.dotProduct(kLightSourceNormal));
    }

    /** Shading intensity, per line segment. */

    public double shadeSegmentIntensity(UnitVector3D inTransformedNormal)
    {
        // The absolute value makes both directions along the vector shade alike. The intensity is
        // 0.999 when the vector is perpendicular to the light direction and falls to 0.666 when it
        // is parallel.
        return 0.333 *
            (3.0 -
             Math.abs(inTransformedNormal.dotProduct(kLightSourceNormal)));
    }

    /** Color shading. */

    public Color shadeFaceColor(Color inColor, UnitVector3D inTransformedNormal)
    {
        double theIntensity = shadeFaceIntensity(inTransformedNormal);
        // Since both intensities stay below 1, shading only darkens; for example, a 224 channel
        // becomes 75 at the minimum face intensity of 0.333.
        return Colors3D.darkenColor(inColor, theIntensity);
    }

    public Color shadeSegmentColor(Color inColor, UnitVector3D inTransformedNormal)
    {
        double theIntensity = shadeSegmentIntensity(inTransformedNormal);
        return Colors3D.darkenColor(inColor, theIntensity);
    }
}
