package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.math.geometry.Matrix3D;
import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Colors3D;

import java.awt.Color;

//**********************************************************************
//
// Class : Transform3D
//
// Synopsis : A Transform3D object stores the geometric information that
// makes it possible to transform objects in 3-space and project
// them into 2-space.
//
//*******************************************************************
public class Transform3D {

   /////////////////////////////////////////////////////////////////
   // The initial scale. (Used for the default constructor.)
   /////////////////////////////////////////////////////////////////
   private static final double kInitialScale = 30.;

 
   /////////////////////////////////////////////////////////////////
   // The view distance.
   /////////////////////////////////////////////////////////////////
   private static final double kViewDistance = 30.;
   
  /////////////////////////////////////////////////////////////////
   // The view vector.
 /////////////////////////////////////////////////////////////////
   private static final Vector3D kViewVector =
      UnitVector3D.kZUnitVector.scale(-kViewDistance);


   /////////////////////////////////////////////////////////////////
   // The normal to the light source used to shade faces and segments.
   /////////////////////////////////////////////////////////////////
   public static final UnitVector3D kLightSourceNormal =
      new Vector3D(-1., 1., 1.).normalize();


   /////////////////////////////////////////////////////////////////
   // The scale factor to be applied to the x and y coordinates of
   // the model to generate the x and y coordinates on the screen.
   /////////////////////////////////////////////////////////////////
   private final double mScale;


   /////////////////////////////////////////////////////////////////
   // The center of the model in the model coordinates. The origin
   // of the view coordinates will be the projection of the model
   // center onto the screen.
   /////////////////////////////////////////////////////////////////
   private final Vector3D mCenter;


   /////////////////////////////////////////////////////////////////
   // The rotation matrix to be applied to the model coordinates
   // after the model center is subtracted. (Projection onto the
   // screen coordinate system is accomplished by simply discarding
   // the last coordinate - which is Z in the view coordinate system.
   /////////////////////////////////////////////////////////////////
   private final Matrix3D mRotation;


   //**********************************************************************
   //
   // Method : Transform3D(double inScale, Vector3D inCenter,
   // Matrix3D inRotation)
   //
   // Synopsis : Creates a Transform3D.
   //
   //*******************************************************************
   public Transform3D(double inScale, Vector3D inCenter,
                      Matrix3D inRotation) {
      // The fields are final and every other method builds a new Transform3D, so an instance never
      // changes after construction. The three references are stored as given.
      mScale = inScale;
      mCenter = inCenter;
      mRotation = inRotation;
   }


   //**********************************************************************
   //
   // Method : Transform3D()
   //
   // Synopsis : Creates a Transform3D which centers the coordinate system
   // in the center of the model; scales the x and y coordinates by
   // kInitialScale; and leaves the z coordinate unscaled.
   //
   //*******************************************************************
   public Transform3D() {
      // The identity rotation and zero center make transformPosition return its input unchanged,
      // so only the x and y scaling in project has any effect.
      this(kInitialScale, Vector3D.kZeroVector, Matrix3D.kIdentityMatrix3D);
   }


   //**********************************************************************
   //
   // Method : getScale()
   //
   // Synopsis : Gets the scale factor that will be applied to x and y
   // coordinates when a Vector3D is projected. It can be thought
   // of as a magnification: points that are actually on a unit scale
   // will be magnified by a factor of mScale on the screen.
   //
   //*******************************************************************
   public double getScale() {
      return mScale;
   }


   //**********************************************************************
   //
   // Method : getCenter()
   //
   // Synopsis : Gets the position of the center of the screen (in model
   // coordinates). That is, when a Vector3D is transformed, its x, y,
   // and z coordinates are translated by -mCenter
   //
   //*******************************************************************
   public Vector3D getCenter() {
      return mCenter;
   }


   //**********************************************************************
   //
   // Method : getRotation()
   //
   // Synopsis : Gets the rotation matrix that is applied to a Vector3D
   // by vectorProduct after the position of the center of the screen
   // has been subtracted.
   //
   //*******************************************************************
   public Matrix3D getRotation() {
      return mRotation;
   }


   //**********************************************************************
   //
   // Method : scale(double inScale)
   //
   // Synopsis : Returns a new Transform3D which is the same as this one,
   // except that the scale factor is multiplied by inScale.
   //
   //*******************************************************************
   public Transform3D scale(double inScale) {
      // The factors multiply, so scale(2.) followed by scale(0.5) gives back the original scale.
      return new Transform3D(mScale * inScale, mCenter, mRotation);
   }
   
  

   //**********************************************************************
   //
   // Method : offset(Vector3D inOffset)
   //
   // Synopsis : Returns a new Transform3D which is the same as this one,
   // except that the inOffset is subtracted from the center on which the
   // object is being rotated. The offset vector is specified in the
   // original coordinates of the model.
   //
   //*******************************************************************
   public Transform3D offset(Vector3D inOffset) {
      // The offset is in model coordinates, so it is subtracted from the model-space center
      // directly. transformPosition subtracts mCenter, so a positive offset shifts the drawn model
      // by +inOffset before rotation.
      return new Transform3D(mScale, mCenter.subtract(inOffset), mRotation);
   }


   //**********************************************************************
   //
   // Method : offsetPrime(Vector3D inOffset)
   //
   // Synopsis : Returns a new Transform3D which is the same as this one,
   // except that the inOffset is subtracted from the center on which the
   // object is being rotated. The offset vector is specified in the
   // rotated coordinates of the transform.
   //
   //*******************************************************************
   public Transform3D offsetPrime(Vector3D inOffset) {
      // A view-space offset is turned back into model space with the inverse rotation first.
      // Subtracting it unconverted would move the center along the wrong axes once the rotation is
      // not the identity.
      return new Transform3D(mScale,
                             mCenter.subtract(untransformDirection(inOffset)),
                             mRotation);
   }
   
    
   //**********************************************************************
   //
   // Method : rotateClockwise(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated clockwise about the Z axis
   // by inAngle degrees. (It would be nice
   // if the Z axis pointed toward the viewer, but it doesn't
   // necessarily need to.)
   //
   //*******************************************************************
   public Transform3D rotateClockwise(double inAngle) {
      // The new rotation multiplies on the right, so it acts on the model vector before mRotation
      // does. It therefore turns about the model's own Z axis, which is generally not the viewer's
      // Z. Clockwise is the negative angle passed to rotationAroundZ.
      return new Transform3D(mScale, mCenter,
                             mRotation.matrixProduct
                             (Matrix3D.rotationAroundZ(-inAngle)));
   }


   //**********************************************************************
   //
   // Method : rotateClockwise()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated clockwise about the Z axis
   // by 0.05 degrees. (See rotateClockwise(double).)
   //
   //*******************************************************************
   public Transform3D rotateClockwise() {
      return rotateClockwise(0.05);
   }


   //**********************************************************************
   //
   // Method : rotateCounterClockwise(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated counter clockwise about the Z axis
   // by inAngle degrees. (See rotateClockwise(double).)
   //
   //*******************************************************************
   public Transform3D rotateCounterClockwise(double inAngle) {
      // Same as rotateClockwise except the angle keeps its sign. The two methods undo each other
      // for the same inAngle.
      return new Transform3D(mScale, mCenter,
                             mRotation.matrixProduct
                             (Matrix3D.rotationAroundZ(inAngle)));
   }


   //**********************************************************************
   //
   // Method : rotateCounterClockwise()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated counter clockwise about the Z axis
   // by 0.05 degrees. (See rotateClockwise().)
   //
   //*******************************************************************
   public Transform3D rotateCounterClockwise() {
      return rotateCounterClockwise(0.05);
   }


   //**********************************************************************
   //
   // Method : rotateRight(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated right about the Y axis
   // by inAngle degrees.
   //
   //*******************************************************************
   public Transform3D rotateRight(double inAngle) {
      // The rotation multiplies on the right, so it turns about the model's own Y axis. rotateLeft
      // with the same angle undoes it.
      return new Transform3D(mScale, mCenter,
                             mRotation.matrixProduct
                             (Matrix3D.rotationAroundY(inAngle)));
   }


   //**********************************************************************
   //
   // Method : rotateRight()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated right about the Y axis
   // by 0.05 degrees. (See rotateRight(double).)
   //
   //*******************************************************************
   public Transform3D rotateRight() {
      return rotateRight(0.05);
   }


   //**********************************************************************
   //
   // Method : rotateLeft(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated left about the Y axis
   // by inAngle degrees.
   //
   //*******************************************************************
   public Transform3D rotateLeft(double inAngle) {
      // This is the negated angle of rotateRight, so the two cancel for equal inAngle.
      return new Transform3D(mScale, mCenter,
                             mRotation.matrixProduct
                             (Matrix3D.rotationAroundY(-inAngle)));
   }


   //**********************************************************************
   //
   // Method : rotateLeft()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated left about the Y axis
   // by 0.05 degrees. (See rotateLeft(double).)
   //
   //*******************************************************************
   public Transform3D rotateLeft() {
      return rotateLeft(0.05);
   }


   //**********************************************************************
   //
   // Method : rotateUp(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated up about the X axis
   // by inAngle degrees.
   //
   //*******************************************************************
   public Transform3D rotateUp(double inAngle) {
      // Up is the negative X rotation; rotateDown uses the positive angle. The rotation multiplies
      // on the right, so it turns about the model's X axis.
      return new Transform3D(mScale, mCenter,
                             mRotation.matrixProduct
                             (Matrix3D.rotationAroundX(-inAngle)));
   }


   //**********************************************************************
   //
   // Method : rotateUp()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated up about the X axis
   // by 0.05 degrees. (See rotateUp(double).)
   //
   //*******************************************************************
   public Transform3D rotateUp() {
      return rotateUp(0.05);
   }


   //**********************************************************************
   //
   // Method : rotateDown(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated down about the X axis
   // by inAngle degrees.
   //
   //*******************************************************************
   public Transform3D rotateDown(double inAngle) {
      // This is the positive X rotation, the inverse of rotateUp for the same inAngle.
      return new Transform3D(mScale, mCenter,
                             mRotation.matrixProduct
                             (Matrix3D.rotationAroundX(inAngle)));
   }


   //**********************************************************************
   //
   // Method : rotateDown()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated down about the X axis
   // by 0.05 degrees. (See rotateDown(double).)
   //
   //*******************************************************************
   public Transform3D rotateDown() {
      return rotateDown(0.05);
   }


   //**********************************************************************
   //
   // Method : rotatePrimeClockwise(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated clockwise about the Z axis
   // by inAngle degrees. (It would be nice
   // if the Z axis pointed toward the viewer, but it doesn't
   // necessarily need to.) This rotation is applied on the left,
   // so it always rotates about the 'real' Z axis, rather than the
   // z axis of the current transform.
   //
   //*******************************************************************
   public Transform3D rotatePrimeClockwise(double inAngle) {
      // The rotation multiplies on the left, so it acts after mRotation, in view coordinates.
      // Repeated calls keep turning about the screen axis whatever the current orientation is.
      return new Transform3D(mScale, mCenter,
                             Matrix3D.rotationAroundZ(-inAngle).
                             matrixProduct(mRotation));
   }


   //**********************************************************************
   //
   // Method : rotatePrimeClockwise()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated clockwise about the Z axis
   // by 0.05 degrees. (See rotatePrimeClockwise(double).)
   //
   //*******************************************************************
   public Transform3D rotatePrimeClockwise() {
      return rotatePrimeClockwise(0.05);
   }


   //**********************************************************************
   //
   // Method : rotatePrimeCounterClockwise(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated counterClockwise about the Z axis
   // by inAngle degrees. (It would be nice
   // if the Z axis pointed toward the viewer, but it doesn't
   // necessarily need to.) This rotation is applied on the left,
   // so it always rotates about the 'real' Z axis, rather than the
   // z axis of the current transform.
   //
   //*******************************************************************
   public Transform3D rotatePrimeCounterClockwise(double inAngle) {
      // Left-multiplied, like rotatePrimeClockwise, but with the angle's sign kept.
      return new Transform3D(mScale, mCenter,
                             Matrix3D.rotationAroundZ(inAngle).
                             matrixProduct(mRotation));
   }


   //**********************************************************************
   //
   // Method : rotatePrimeCounterClockwise()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated counterClockwise about the Z axis
   // by 0.05 degrees. (See rotatePrimeCounterClockwise(double).)
   //
   //*******************************************************************
   public Transform3D rotatePrimeCounterClockwise() {
      return rotatePrimeCounterClockwise(0.05);
   }


   //**********************************************************************
   //
   // Method : rotatePrimeRight(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated right about the Y axis
   // by inAngle degrees. This rotation is applied on the left,
   // so it always rotates about the 'real' Y axis, rather than the
   // y axis of the current transform.
   //
   //*******************************************************************
   public Transform3D rotatePrimeRight(double inAngle) {
      // Left-multiplied, so the turn is about the view Y axis rather than the model's.
      return new Transform3D(mScale, mCenter,
                             Matrix3D.rotationAroundY(inAngle).
                             matrixProduct(mRotation));
   }


   //**********************************************************************
   //
   // Method : rotatePrimeRight()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated right about the Y axis
   // by 0.05 degrees. (See rotatePrimeRight(double).)
   //
   //*******************************************************************
   public Transform3D rotatePrimeRight() {
      return rotatePrimeRight(0.05);
   }


   //**********************************************************************
   //
   // Method : rotatePrimeLeft(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated left about the Y axis
   // by inAngle degrees. This rotation is applied on the left,
   // so it always rotates about the 'real' Y axis, rather than the
   // y axis of the current transform.
   //
   //*******************************************************************
   public Transform3D rotatePrimeLeft(double inAngle) {
      // Negated angle of rotatePrimeRight, applied on the left as well.
      return new Transform3D(mScale, mCenter,
                             Matrix3D.rotationAroundY(-inAngle).
                             matrixProduct(mRotation));
   }


   //**********************************************************************
   //
   // Method : rotatePrimeLeft()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated left about the Y axis
   // by 0.05 degrees. (See rotatePrimeLeft(double).)
   //
   //*******************************************************************
   public Transform3D rotatePrimeLeft() {
      return rotatePrimeLeft(0.05);
   }


   //**********************************************************************
   //
   // Method : rotatePrimeUp(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated up about the X axis
   // by inAngle degrees. This rotation is applied on the left,
   // so it always rotates about the 'real' X axis, rather than the
   // x axis of the current transform.
   //
   //*******************************************************************
   public Transform3D rotatePrimeUp(double inAngle) {
      // Negative X rotation applied on the left, so it turns about the view X axis.
      return new Transform3D(mScale, mCenter,
                             Matrix3D.rotationAroundX(-inAngle).
                             matrixProduct(mRotation));
   }


   //**********************************************************************
   //
   // Method : rotatePrimeUp()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated up about the X axis
   // by 0.05 degrees. (See rotatePrimeUp(double).)
   //
   //*******************************************************************
   public Transform3D rotatePrimeUp() {
      return rotatePrimeUp(0.05);
   }


   //**********************************************************************
   //
   // Method : rotatePrimeDown(double inAngle)
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated down about the X axis
   // by inAngle degrees. This rotation is applied on the left,
   // so it always rotates about the 'real' X axis, rather than the
   // x axis of the current transform.
   //
   //*******************************************************************
   public Transform3D rotatePrimeDown(double inAngle) {
      // Positive X rotation applied on the left; this is the inverse of rotatePrimeUp.
      return new Transform3D(mScale, mCenter,
                             Matrix3D.rotationAroundX(inAngle).
                             matrixProduct(mRotation));
   }


   //**********************************************************************
   //
   // Method : rotatePrimeDown()
   //
   // Synopsis : Returns a new Transform3D which is the same as this
   // one, except that the object is rotated down about the X axis
   // by 0.05 degrees. (See rotatePrimeDown(double).)
   //
   //*******************************************************************
   public Transform3D rotatePrimeDown() {
      return rotatePrimeDown(0.05);
   }


   //**********************************************************************
   //
   // Method : transformPosition(Vector3D inVector) 
   //
   // Synopsis : Transforms a vector from a position vector from
   // the model (untransformed) coordinate system to the view (transformed)
   // coordinate system, taking into account the position of the center.
   // This should be used to transform a point from model space to
   // be 'on the screen'.
   //
   //*******************************************************************
   public Vector3D transformPosition(Vector3D inVector) {
      // The center is subtracted before rotating, so the model center maps to the view origin and
      // the rotation pivots about it. Reversing the order would rotate about the model origin
      // instead.
      return mRotation.vectorProduct(inVector.subtract(mCenter));
   }


   //**********************************************************************
   //
   // Method : untransformPosition(Vector3D inVector)
   //
   // Synopsis : Inverts the effect of transformPosition.
   //
   //*******************************************************************
   public Vector3D untransformPosition(Vector3D inVector) {
      // The steps run in reverse order to transformPosition: undo the rotation, then add the
      // center back.
      return mRotation.vectorUnproduct(inVector).add(mCenter);
   }


   //**********************************************************************
   //
   // Method : transformDirection(Vector3D inVector)
   //
   // Synopsis : Transforms a vector from a position vector from
   // the model (untransformed) coordinate system to the view (transformed)
   // coordinate system. Unlike transformPosition, it ignores the
   // position of the center. That is, it transforms a direction vector
   // which should never be translated, only rotated.
   //
   //*******************************************************************
   public Vector3D transformDirection(Vector3D inVector) {
      // Direction vectors such as face normals are only rotated. Subtracting mCenter here would
      // change their direction and length.
      return mRotation.vectorProduct(inVector);
   }


   //**********************************************************************
   //
   // Method : untransformDirection(Vector3D inVector)
   //
   // Synopsis : Inverts the effect of transformDirection.
   //
   //*******************************************************************
   public Vector3D untransformDirection(Vector3D inVector) {
      return mRotation.vectorUnproduct(inVector);
   }


   //**********************************************************************
   //
   // Method : zScale(double inZ)
   //
   // Synopsis : Determines the scale factor which should be applied
   // to the x and y coordinates of a point with this z coordinate.
   //
   //*******************************************************************
   public double zScale(double inZ) {
      // Perspective factor with the eye kViewDistance (30) in front of the view origin. With
      // mScale 30: z=0 gives 30, z=15 gives 60, z=-30 gives 15. The factor grows without bound as
      // z nears 30, divides by zero at z=30 and turns negative beyond it.
      return mScale * kViewDistance / (kViewDistance - inZ);
   }


   //**********************************************************************
   //
   // Method : unZScale(double inZ)
   //
   // Synopsis : This is the inverse of zScale; it inverts the effects of zScale.
   //
   //*******************************************************************
   public double unZScale(double inZ) {
      // This is exactly 1/zScale(inZ). Example with mScale 30 and z=0: 30/900 = 1/30.
      return (kViewDistance - inZ) / (mScale * kViewDistance);
   }


   //**********************************************************************
   //
   // Method : project(Vector3D inTransformedVector)
   //
   // Synopsis : Projects inTransformedVector onto the plane containing
   // center and perpendicular to the z axis.  Formally, this method
   // just removes the z component of the inTransformedVector,
   // but it also puts the z component into the returned vector
   // so that later comparisons between points and faces are possible.
   //
   //*******************************************************************
   public Vector3D project(Vector3D inTransformedVector) {
      // The view z is kept unscaled in the result so callers can still compare depths after
      // projection.
      double theZ = inTransformedVector.getZ();
      double theScale = zScale(theZ);
      // Only x and y are scaled, by the factor for this point's own z, so nearer points (larger z)
      // spread farther from the origin.
      return new Vector3D(theScale * inTransformedVector.getX(),
                          theScale * inTransformedVector.getY(),
                          theZ);
   }


   //**********************************************************************
   //
   // Method : unproject(Vector3D inProjectedVector)
   //
   // Synopsis : Inverts the effect of project. This only works
   // accurately if inProjectedVector is on the sphere which
   // would project onto inProjectedVector.
   //
   //*******************************************************************
   public Vector3D unproject(Vector3D inProjectedVector) {
      // The z carried through by project is reused, so this is an exact inverse of project up to
      // rounding.
      double theZ = inProjectedVector.getZ();
      double theScale = unZScale(theZ);
      return new Vector3D(theScale * inProjectedVector.getX(),
                           theScale * inProjectedVector.getY(), theZ);
   }


   //**********************************************************************
   //
   // Method : unproject(Vector3D inProjectedVector, double inRadiusSquared)
   //
   // Synopsis : Inverts the effect of project. This only works
   // accurately if inProjectedVector is on the sphere which
   // would project onto inProjectedVector. Therefore, the coordinates of
   // inProjectedVector may be changed in order to guarantee consistency.
   //
   //*******************************************************************
   public Vector3D unproject(Vector3D inProjectedVector, double inRadiusSquared) {
      // The z is used only to undo the perspective scale and to pick which hemisphere the result
      // lies on. The returned z is recomputed from the sphere.
      double theZP = inProjectedVector.getZ();
      double theScale = unZScale(theZP);
      double theX = theScale * inProjectedVector.getX();
      double theY = theScale * inProjectedVector.getY();
      double theRSquared = theX * theX + theY * theY;
      double theZ;
   
      // Inside the disc of the sphere's outline, the point is lifted onto the sphere. Example:
      // inRadiusSquared 25, x 3, y 0 gives z 4.
      if (theRSquared < inRadiusSquared) {
         theZ = Math.sqrt(inRadiusSquared - theRSquared);
         // The hemisphere follows the sign of the projected z. A z of exactly 0 goes to the front
         // (positive) side.
         if (theZP < 0.) {
            theZ = -theZ;
         }
      }
      else {
         // On or outside the outline, x and y are pulled radially onto the rim and z becomes 0.
         // Example: inRadiusSquared 25, x 6, y 8: rSquared 100, factor 0.5, result (3, 4, 0). If
         // rSquared equals the radius squared, the factor is 1 and the point is unchanged. When
         // inRadiusSquared is zero, a point at the origin divides 0 by 0 and gives NaN.
         theScale = Math.sqrt(inRadiusSquared / theRSquared);
         theX *= theScale;
         theY *= theScale;
         theZ = 0.;
      }
      return new Vector3D(theX, theY, theZ);
   }


   //**********************************************************************
   //
   // Method : isVisible(Vector3D inTransformedCenter,
   // UnitVector3D inTransformedNormal)
   //
   // Synopsis : Returns true if a face that contains inTransformedCenter
   // and has inTransformedNormal as its normal vector is visible.
   //
   //*******************************************************************
   public boolean isVisible(Vector3D inTransformedCenter,
                            UnitVector3D inTransformedNormal) {
      // The reason we're using 0.1 rather than 0 is to keep faces
      // from flip-flopping in and out of view when the angle is
      // too close to 90 degrees. It's half of 20% because
      // we want it to come into view about 20% before the dot
      // product is zero and go out of view about 20% after
      // the dot product is zero.
      return kViewVector.add(inTransformedCenter).
         dotProduct(inTransformedNormal) < 0.1;
   }


   //**********************************************************************
   //
   // Method : shadeFaceIntensity(UnitVector3D inTransformedNormal)
   //
   // Synopsis : Determines an intensity to shade a Face3D based on its
   // transformed, projected normal.
   //
   //*******************************************************************
   public double shadeFaceIntensity(UnitVector3D inTransformedNormal) {
      // The dot product of two unit vectors lies in [-1, 1], so the intensity lies in about
      // [0.333, 0.999]. Faces turned fully away from the light are still drawn at one third.
      return 0.333 * (2. + inTransformedNormal.dotProduct(kLightSourceNormal));
   }


   //**********************************************************************
   //
   // Method : shadeSegmentIntensity(UnitVector3D inTransformedNormal)
   //
   // Synopsis : Determines an intensity to shade a Segment3D based on its
   // transformed, projected normal.
   //
   //*******************************************************************
   public double shadeSegmentIntensity(UnitVector3D inTransformedNormal) {
      // The absolute value makes a segment's shading ignore which way its normal points. Intensity
      // lies in about [0.666, 0.999], brightest when the normal is perpendicular to the light.
      return 0.333 * (3. - Math.abs(inTransformedNormal.dotProduct(kLightSourceNormal)));
   }


   //**********************************************************************
   //
   // Method : shadeFaceColor(Color inColor,
   // UnitVector3D inTransformedNormal)
   //
   // Synopsis : Determines the shade Color to paint a face that is colored
   // inColor and whose transformed normal is inTransformedNormal.
   //
   //*******************************************************************
   public Color shadeFaceColor(Color inColor,
                               UnitVector3D inTransformedNormal) {
      double theIntensity = shadeFaceIntensity(inTransformedNormal);
      // The intensity is always between 0 and 1 here, so darkenColor receives a fraction.
      return Colors3D.darkenColor(inColor, theIntensity);
   }


   //**********************************************************************
   //
   // Method : shadeSegmentColor(Color inColor,
   // UnitVector3D inTransformedNormal)
   //
   // Synopsis : Determines the shade Color to paint a segment that is colored
   // inColor and whose transformed normal is inTransformedNormal.
   //
   //*******************************************************************
   public Color shadeSegmentColor(Color inColor,
                                  UnitVector3D inTransformedNormal) {
      double theIntensity = shadeSegmentIntensity(inTransformedNormal);
      return Colors3D.darkenColor(inColor, theIntensity);
   }
}
