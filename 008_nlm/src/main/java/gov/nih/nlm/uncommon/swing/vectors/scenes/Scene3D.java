package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.math.geometry.UnitVector3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Ball3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Colors3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Frame3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Group3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Point3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Shape3D;
import gov.nih.nlm.uncommon.swing.vectors.shapes.Solid3D;
import gov.nih.nlm.uncommon.util.sort.ArrayComparators;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.util.ArrayList;

/**
 * Class for rendering objects created from {@link Shape3D}'s into an
 * RGB pixel array with a parallel z buffer.
 */
public class Scene3D {

  /**
   * Part index used in a <code>PartRef</code> entry that stands for the
   * label of a shape.  Labels are printed in colored boxes above the
   * topmost vertex in the shape, 12 pixels higher unless the shape is a
   * {@link Point3D}, and additionally above the sphere for a {@link Ball3D}.
   */
  private static final int kLabelPart = -1;

  /**
   * Array of the {@link Shape3D}'s maintained for this
   * <code>Scene3D</code> keep in the representation of the scene.
   */
  private Shape3D[] mShapes;

  /**
   * Array of the each shape, reference indexed by shape index and
   * vertex index within the shape, containing a <code>Vector3D</code>
   * giving the result of transforming the vertex to a coordinate
   * system with an origin at the center of the <code>Scene3D</code>
   * and expressed in a frame of reference with axes pointing to the
   * right, up, and out of the screen.
   */
  private Vector3D[][] mTransformedVertexes;

  /**
   * Array of the each shape, reference indexed by shape index
   * containing a <code>Vector3D</code> giving the transformed center
   * of the shape.
   */
  private Vector3D[] mTransformedCenters;

  /**
   * Array of the each shape, reference indexed by shape index and
   * part index within the shape (other than the label part), containing a
   * <code>Vector3D</code> giving the transformed center of the part.
   */
  private Vector3D[][] mTransformedPartCenters;

  /**
   * Array of the each shape, reference indexed by shape index and
   * vertx index within the shape (for rounded {@link Solid3D}'s only), containing a
   * <code>UnitVector3D</code> giving the vertex normal for the transformed
   * vertex.
   */
  private UnitVector3D[][] mTransformedVertexNormals;

  /**
   * Array of the each shape, reference indexed by shape index and
   * part index within the shape (other than the label part), containing a
   * <code>UnitVector3D</code> giving the face normal for the transformed
   * part.
   */
  private UnitVector3D[][] mTransformedPartNormals;

  /**
   * Array of the each shape, reference indexed by shape index and
   * vertex index within the shape, containing a <code>Vector3D</code> giving
   * the result of projecting the vertex to a coordinate system with an origin
   * at the center of the <code>Scene3D</code> and expressed in a frame of
   * reference with axes pointing to the right, up, and out of the screen.
   */
  private Vector3D[][] mProjectedVertexes;

  /**
   * Array of the each shape, reference indexed by shape index,
   * containing a <code>Vector3D</code> giving the projected center of
   * the shape.
   */
  private Vector3D[] mProjectedCenters;

  /**
   * Array of the each shape, reference indexed by shape index and
   * part index within the shape (other than the label part), containing a
   * <code>Vector3D</code> giving the projected center of the part.
   */
  private Vector3D[][] mProjectedPartCenters;

  /**
   * Array, sorted into Z order of representation of all parts in all
   * shapes, indicating depth order of part rendering.
   */
  private static class PartRef {
    private int mShapeIndex;
    private int mPartIndex;
    private double mZ;
  }
  private PartRef[] mPartRefs;

  /**
   * Number of visible part references from the start of the part
   * reference array.
   */
  private int mNVisiblePartRefs;

  /**
   * The pixel width of the <code>Scene3D</code>.
   */
  private int mWidth;

  /**
   * The pixel height of the <code>Scene3D</code>.
   */
  private int mHeight;

  /**
   * Horizontal pixel coordinate of the center of the
   * <code>Scene3D</code>, which is also the origin of projected
   * coordinates.
   */
  private int mCenterH;

  /**
   * Vertical pixel coordinate of the center of the
   * <code>Scene3D</code> expressed in window pixel coordinates,
   * which is also the origin of projected coordinates.
   */
  private int mCenterV;

  /**
   * Index of the selected shape, -1 if no shape is selected.
   */
  private int mSelectedShapeIndex;

  /**
   * Index of the selected part of the shape -1 if no part is selected
   * (usually only one part of a selected shape is selected).
   */
  private int mSelectedPartIndex;

  /**
   * Constructor from an array of references to {@link Shape3D}.
   *
   * @param inShapes array of referents to shapes
   */
  public Scene3D(Shape3D[] inShapes) {
    // Groups are flattened here so every index in the per-shape arrays refers to a leaf shape,
    // never a Group3D.
    ArrayList theShapeList = new ArrayList(16);
    moveShapesToList(inShapes, theShapeList);
    mShapes = (Shape3D[]) theShapeList.toArray(new Shape3D[theShapeList.size()]);

    int theNShapes = mShapes.length;

    mTransformedVertexes = new Vector3D[theNShapes][];
    mTransformedCenters = new Vector3D[theNShapes];
    mTransformedPartCenters = new Vector3D[theNShapes][];
    mTransformedVertexNormals = new UnitVector3D[theNShapes][];
    mTransformedPartNormals = new UnitVector3D[theNShapes][];

    mProjectedVertexes = new Vector3D[theNShapes][];
    mProjectedCenters = new Vector3D[theNShapes];
    mProjectedPartCenters = new Vector3D[theNShapes][];
    for(int i = 0; i < theNShapes; i++) {
      Shape3D theShape = mShapes[i];
      int theNVertexes = theShape.getNVertexes();
      int theNParts = theShape.getNParts();
      mTransformedVertexes[i] = new Vector3D[theNVertexes];
      mTransformedPartCenters[i] = new Vector3D[theNParts];
      // Vertex normals exist only for rounded solids; for other shapes this row stays null and
      // must not be read.
      if(theShape instanceof Solid3D) {
        if(((Solid3D) theShape).getRounded()) {
          mTransformedVertexNormals[i] = new UnitVector3D[theNVertexes];
        }
      }
      mTransformedPartNormals[i] = new UnitVector3D[theNParts];

      mProjectedVertexes[i] = new Vector3D[theNVertexes];
      mProjectedPartCenters[i] = new Vector3D[theNParts];
    }

    // The array is sized for one entry per shape, one per part and one per label; visibleParts
    // never fills more than parts plus labels, so it cannot overflow.
    int theTotalNParts = theNShapes;
    for(int i = 0; i < theNShapes; i++) {
      Shape3D theShape = mShapes[i];
      theTotalNParts += theShape.getNParts();
      // Each labeled shape needs one extra PartRef slot for its label entry.
      if(theShape.getLabel() != null) {
          theTotalNParts++;
      }
    }
    mPartRefs = new PartRef[theTotalNParts];
    for(int i = 0; i < theTotalNParts; i++) {
      mPartRefs[i] = new PartRef();
    }

    mSelectedShapeIndex = -1;
    mSelectedPartIndex = -1;
  }

  /**
   * Add the shapes to the list, flattening any {@link Group3D}'s into
   * their member shapes.
   */
  private static void moveShapesToList(Shape3D[] inShapes, ArrayList inShapeList) {
      for(int i = 0; i < inShapes.length; i++) {
          if(inShapes[i] instanceof Group3D) {
              moveShapesToList(((Group3D) inShapes[i]).getShapes(), inShapeList);
          } else {
              inShapeList.add(inShapes[i]);
          }
      }
  }

  /**
   * Return the number of {@link Shape3D}'s in the
   * <code>Scene3D</code>.
   *
   * @return number of {@link Shape3D}'s from {@link #getShape}
   */
  public int getNShapes() {
    return mShapes.length;
  }

  /**
   * Return the {@link Shape3D} at a given index with the
   * <code>Scene3D</code>.
   *
   * @param inIndex index of the shape
   *
   * @return {@link Shape3D} at the given index
   */
  public Shape3D getShape(int inIndex) {
    return mShapes[inIndex];
  }

  /**
   * Return array of references to {@link Shape3D}'s in the
   * <code>Scene3D</code>.
   *
   * @return array of referents
   */
  public Shape3D[] getShapes() {
    return mShapes;
  }

  /**
   * Return index of currently selected shape.
   *
   * @return index of selected shape, or -1 if no shape selected.
   */
  public int getSelectedShapeIndex() {
    return mSelectedShapeIndex;
  }

  /**
   * Return index of currently selected part.
   *
   * @return index of selected part, or -1 if no part selected.
   */
  public int getSelectedPartIndex() {
    return mSelectedPartIndex;
  }

  /**
   * Return index of currently selected shape and part as element0 and
   * element1 of a length 2 int [] .
   *
   * @return indexes of selected shape and part, -1 where none selected.
   */
  public int[] getSelectedShapeAndPart() {
    return new int[] {mSelectedShapeIndex, mSelectedPartIndex};
  }

  /**
   * Return currently selected shape, or null if no shape selected.
   *
   * @return selected shape, or null if no shape selected.
   */
  public Shape3D getSelectedShape() {
    if(mSelectedShapeIndex == -1) { return null; }
    return getShape(mSelectedShapeIndex);
  }

  /**
   * Return key associated with currently selected shape, or -1 if no
   * shape selected.
   *
   * @return key of selected shape, or -1 if no shape selected.
   */
  public int getSelectedKey() {
    if(mSelectedShapeIndex == -1) { return -1; }
    return getShape(mSelectedShapeIndex).getKey();
  }

  /**
   * Set index of currently selected shape and part.
   *
   * @param inSelectedShapeAndPartIndex index of selected shape and part
   * as element0 and element1, -1 where none selected.
   */
  public void setSelectedShapeAndPart(int[] inSelectedShapeAndPartIndex) {
      mSelectedShapeIndex = inSelectedShapeAndPartIndex[0];
      mSelectedPartIndex = inSelectedShapeAndPartIndex[1];
  }

  /**
   * Resize this <code>Scene3D</code> setting the basic parameters which
   * do not change while the scene remains the same size.
   *
   * @param inWidth width in pixels of scene space
   * @param inHeight height in pixels of scene space
   */
  public void resize(int inWidth, int inHeight) {
    mWidth = inWidth;
    mHeight = inHeight;
    mCenterH = mWidth / 2;
    mCenterV = mHeight / 2;
  }

  /**
   * Transform the vertexes and other points from the {@link Shape3D}'s
   * into the coordinate system defined by a <code>Transform3D</code>,
   * and compute the corresponding projections into scene coordinates.
   * The results remain as values in the member variables used by other
   * methods, and are not returned.
   *
   * @param inTransform  current {@link Transform3D}
   */
  private void transformShapes(Transform3D inTransform) {
    // Fills every transformed and projected array; draw and the selection methods read these, so
    // they reflect the transform passed to the most recent draw.
    int theNShapes = mShapes.length;
    for(int i = 0; i < theNShapes; i++) {
      Shape3D theShape = mShapes[i];
      int theNVertexes = theShape.getNVertexes();
      for(int j = 0; j < theNVertexes; j++) {
        mTransformedVertexes[i][j] = inTransform.transformPosition(theShape.getVertex(j));
        mProjectedVertexes[i][j] = inTransform.project(mTransformedVertexes[i][j]);
      }

      if(theShape instanceof Solid3D) {
        if(((Solid3D) theShape).getRounded()) {
          for(int j = 0; j < theNVertexes; j++) {
            mTransformedVertexNormals[i][j] =
              inTransform.transformDirection(((Solid3D) theShape).getVertexNormal(j)).normalize();
          }
        }
      }

      int theNParts = theShape.getNParts();
      mTransformedCenters[i] = inTransform.transformPosition(theShape.getCenter());
      mProjectedCenters[i] = inTransform.project(mTransformedCenters[i]);
      for(int j = 0; j < theNParts; j++) {
        mTransformedPartCenters[i][j] =
          inTransform.transformPosition(theShape.getPartCenter(j));
        mProjectedPartCenters[i][j] = inTransform.project(mTransformedPartCenters[i][j]);
      }

      if(theShape instanceof Solid3D) {
        for(int j = 0; j < theNParts; j++) {
          mTransformedPartNormals[i][j] =
            inTransform.transformDirection(theShape.getPartNormal(j)).normalize();
        }
      } else if(theShape instanceof Frame3D) {
        for(int j = 0; j < theNParts; j++) {
          int theVertexIndex0 = theShape.getPartVertexIndex(j, 0);
          int theVertexIndex1 = theShape.getPartVertexIndex(j, 1);
          // For example, vertices at (0,0,0) and (0,0,2) give a stored direction of (0,0,1).
          mTransformedPartNormals[i][j] =
            mTransformedVertexes[i][theVertexIndex1].subtract(mTransformedVertexes[i][theVertexIndex0]).normalize();
        }
      }
    }
  }

  /**
   * Test which parts in all the visible shapes are facing toward the
   * view screen, and which are not, and compile an array of references
   * to visible parts into {@link #mPartRefs}, along with the depth z
   * coordinate of their centers.
   *
   * @param inTransform  current {@link Transform3D}
   */
  private void visibleParts(Transform3D inTransform) {
    // Rebuilds the visible prefix of mPartRefs from the start each frame.
    mNVisiblePartRefs = 0;
    int theNShapes = mShapes.length;
    for(int i = 0; i < theNShapes; i++) {
      Shape3D theShape = mShapes[i];
      if(theShape.getLabel() != null) {
        // Always put label in visible part list to ensure proper z sorting.
        PartRef thePartRef = mPartRefs[mNVisiblePartRefs];
        thePartRef.mShapeIndex = i;
        thePartRef.mPartIndex = kLabelPart;
        // The label is ordered by the shape center depth, not the depth of the vertex it sits
        // above.
        thePartRef.mZ = mTransformedCenters[i].getZ();  // shape center
        mNVisiblePartRefs++;
      }

      int theNParts = theShape.getNParts();
      for(int j = 0; j < theNParts; j++) {
        // Only solids are back-face culled; segments, frames and other shapes always count as
        // visible.
        boolean theIsVisible = true;   // all non-solid parts visible
        if(theShape instanceof Solid3D) {
          theIsVisible =
            inTransform.isVisible(mTransformedPartCenters[i][j],
              mTransformedPartNormals[i][j]);
        }

        if(theIsVisible) {
          PartRef thePartRef = mPartRefs[mNVisiblePartRefs];
          thePartRef.mShapeIndex = i;
          thePartRef.mPartIndex = j;
          thePartRef.mZ = mTransformedPartCenters[i][j].getZ();
          mNVisiblePartRefs++;
        }
      }
    }
  }

  /**
   * Sort the part reference array by z values (depth in the scene) in
   * order that nearer objects will be drawn over farther objects.
   */
  private void sortParts() {
    // Sorts only the visible prefix; entries past mNVisiblePartRefs hold stale data from earlier
    // frames.
    SortUtils.sort(0, mNVisiblePartRefs,
      new ArrayComparators.ObjectArrayComparator(mPartRefs) {
        public int compareIndexes(int inIndex1, int inIndex2) {
          // Sorts ascending in z, so parts with smaller z (farther, as z points out of the screen)
          // are drawn first and nearer parts overdraw them.
          double theDeltaZ = mPartRefs[inIndex2].mZ - mPartRefs[inIndex1].mZ;
          if(theDeltaZ < 0.0) { return +1; }
          if(theDeltaZ == 0.0) { return 0; }
          return -1;
        }
      }
    );
  }

  /**
   * <code>BufferedImage</code> built for rendering labels.
   */
  private static final BufferedImage kLabelImageBuffer = new BufferedImage(1024, 32, BufferedImage.TYPE_INT_RGB);

  /**
   * Temporary place to get three pixel bytes for the constant part of
   * the label rendered in the image buffer.
   */
  private final static int[] kLabelPixelBuffer = new int[3];

  /**
   * Draw a label into the pixel array as part of the transformed
   * scene, checking for hidden surfaces and setting the zbuffer as
   * appropriate.  The label, lettering on a uniformly colored
   * background ({@code inColor}), is first rendered into
   * {@link #kLabelImageBuffer} and then copied into the pixel array.
   *
   * @param inProjectedVector	projected reference point for label lower
   *							center on the subject object
   * @param theLabel			text of the label
   * @param inColor			color of label background, lettering will
   *							color with maximum contrast
   * @param inPixels          RGB pixel data array of the scene.
   * @param inZBuffer         ZBuffer parallel to the pixel data.
   */
  public void drawLabel(Vector3D inProjectedVector, String theLabel, Color inColor, int[] inPixels, float[] inZBuffer) {
    Graphics theGraphics = kLabelImageBuffer.getGraphics();

    // Measure the label
    Rectangle2D theStringBounds = theGraphics.getFontMetrics().getStringBounds(theLabel, theGraphics);
    // Two extra pixels give one pixel of padding on each side of the text.
    int theLabelWidth = (int) Math.round(theStringBounds.getWidth()) + 2;
    int theLabelHeight = (int) Math.round(theStringBounds.getHeight()) - 1;

    // Fill the image buffer with a box in the right color
    theGraphics.setColor(inColor);
    theGraphics.fillRect(0, 0, theLabelWidth, theLabelHeight);

    // Draw label in the image buffer
    int theLabelWidthOvr2 = (int) Math.round(0.5 * theStringBounds.getWidth()) + 1;
    // The string bounds' y is the negative ascent, so this is the baseline offset from the box
    // top, less one pixel.
    int theLabelUp = (int) Math.round(-theStringBounds.getY()) - 1;
    theGraphics.setColor(Colors3D.highContrastColor(inColor));
    theGraphics.drawString(theLabel, 1, theLabelUp);

    // Compute location of label in pixel array
    int theLabelLeft = mCenterH + (int) Math.round(inProjectedVector.getX()) - theLabelWidthOvr2 - 1;
    // Projected y grows upward while pixel rows grow downward, so y is subtracted; the baseline
    // offset puts the box bottom near the reference point.
    int theLabelTop = mCenterV - (int) Math.round(inProjectedVector.getY()) - theLabelUp;
    float theZ = (float) inProjectedVector.getZ();

    // Copy the image buffer label into the pixel array doing protection
    // for partial clipping
    Raster theRaster = kLabelImageBuffer.getData();
    // Start and end are clipped so only box pixels that land inside the scene array are copied;
    // for example a left edge at -5 starts copying at box column 5.
    int iStart = Math.max(0, -theLabelLeft);
    int iEnd = Math.min(theLabelWidth, mWidth - theLabelLeft);
    int jStart = Math.max(0, -theLabelTop);
    int jEnd = Math.min(theLabelHeight, mHeight - theLabelTop);
    for(int j = jStart; j < jEnd; j++) {
        for(int i = iStart; i < iEnd; i++) {
            int ii = theLabelLeft + i;
            int jj = theLabelTop + j;
            int theOffset = jj * mWidth + ii;
            if(theZ > inZBuffer[theOffset]) {
                theRaster.getPixel(i, j, kLabelPixelBuffer);
                // The three raster samples are packed as 0xRRGGBB to match the pixel array format.
                inPixels[theOffset] = (kLabelPixelBuffer[0] << 16) | (kLabelPixelBuffer[1] << 8) | kLabelPixelBuffer[2];
                inZBuffer[theOffset] = theZ;
            }
        }
    }
  }

  /**
   * Draw a rounded ball representing a {@link Ball3D} into the pixel
   * array as part of the transformed scene, with the given color and
   * checking for hidden surfaces and setting the zbuffer as appropriate.
   *
   * @param  inProjectedCenter projected location of the center of the ball
   * @param  inRadius orginal radius of the ball
   * @param  inZScale projection scale factor
   * @param  inColor color of the ball
   * @param inPixels RGB pixel data array of the scene.
   * @param inZBuffer ZBuffer parallel to the pixel data.
   */
  public void drawBall(Vector3D inProjectedCenter, double inRadius, double inZScale, Color inColor, int[] inPixels, float[] inZBuffer) {
    // The world radius is scaled to pixels at the ball's depth.
    double theR = inRadius * inZScale;
    double theR2 = theR * theR;
    int theMaxRed = inColor.getRed();
    int theMaxGreen = inColor.getGreen();
    int theMaxBlue = inColor.getBlue();

    // Bounds are the pixel square around the disk, clipped to the visible projected range; the
    // half-pixel margin rounds outward.
    int iStart = Math.max(-mCenterH, (int) Math.round(inProjectedCenter.getX() - theR - 0.5));
    int iEnd = Math.min(mWidth - mCenterH, (int) Math.round(inProjectedCenter.getX() + theR + 0.5));
    int jStart = Math.max(mCenterV - (mHeight - 1), (int) Math.round(inProjectedCenter.getY() - theR - 0.5));
    int jEnd = Math.min(mCenterV, (int) Math.round(inProjectedCenter.getY() + theR + 0.5));
    for(int j = jStart; j < jEnd; j++) {
      double theY = (double) j - inProjectedCenter.getY();
      // Computes r squared minus y squared once per row; subtracting x squared gives the squared
      // height of the sphere surface above the disk.
      double theZX2 = theR2 - theY * theY;
      for(int i = iStart; i < iEnd; i++) {
        double theX = (double) i - inProjectedCenter.getX();
        double theZ2 = theZX2 - theX * theX;
        if(theZ2 > 0.0) {
          double theZ = Math.sqrt(theZ2);
          double theDot = (theX * Transform3D.kLightSourceNormal.getX() +
                           theY * Transform3D.kLightSourceNormal.getY() +
                           theZ * Transform3D.kLightSourceNormal.getZ()) / theR;
          // Intensity ranges 0.2 to 1.0 for a dot of -1 to 1, so the unlit side never goes fully
          // black.
          double theIntensity = (float) (0.6 + 0.4 * theDot);
          // The surface height is converted back to scene depth units, so the bulge toward the
          // viewer wins the z test over flat parts at the center depth.
          double theRealZ = inProjectedCenter.getZ() + (theZ / inZScale);
          int ii = mCenterH + i;
          int jj = mCenterV - j;
          int theOffset = jj * mWidth + ii;
          if(theRealZ > inZBuffer[theOffset]) {
              int theRed = (int) Math.round((double) theMaxRed * theIntensity);
              int theGreen = (int) Math.round((double) theMaxGreen * theIntensity);
              int theBlue = (int) Math.round((double) theMaxBlue * theIntensity);
              inPixels[theOffset] = (theRed << 16) | (theGreen << 8) | theBlue;
              inZBuffer[theOffset] = (float) theRealZ;
          }
        }
      }
    }
  }


  /**
   * Draw a line into the pixel array as part of the transformed scene
   * checking for hidden surfaces and setting the zbuffer as
   * appropriate.  Line color is computed by linearly interpolating the
   * projeced colors of the endpoints.  Linear transitions are used in z
   * because the screen/depth ratio is small.
   *
   * @param inProjectedVector0 projected start location of the line
   * @param inColor0 color at start location of the line
   * @param inProjectedVector1 projected end location of the line
   * @param inColor1 color at end location of the line
   * @param inPixels RGB pixel data array of the scene.
   * @param inZBuffer ZBuffer parallel to the pixel data.
   */
  public void drawLine(Vector3D inProjectedVector0, Color inColor0, Vector3D inProjectedVector1, Color inColor1, int[] inPixels, float[] inZBuffer) {
    double theXStart = inProjectedVector0.getX();
    double theXRange = inProjectedVector1.getX() - theXStart;
    double theYStart = inProjectedVector0.getY();
    double theYRange = inProjectedVector1.getY() - theYStart;
    double theZStart = inProjectedVector0.getZ();
    double theZRange = inProjectedVector1.getZ() - theZStart;

    int theRedStart = inColor0.getRed();
    int theRedRange = inColor1.getRed() - theRedStart;
    int theGreenStart = inColor0.getGreen();
    int theGreenRange = inColor1.getGreen() - theGreenStart;
    int theBlueStart = inColor0.getBlue();
    int theBlueRange = inColor1.getBlue() - theBlueStart;

	// The steeper axis drives the loop so every row or column gets one pixel and no gaps appear;
	// the zero check only stops a degenerate line with both ranges zero.
	if(Math.abs(theYRange) > Math.abs(theXRange)) {
	  if(theYRange == 0.0) { return; }
	  // Rows are clamped to the visible range in projected coordinates, where y grows upward: the
	  // top row is +mCenterV and the bottom is mCenterV - mHeight + 1.
	  int j0 = Math.min(mCenterV, Math.max(mCenterV - mHeight + 1, (int) Math.round(theYStart)));
      int j1 = Math.min(mCenterV, Math.max(mCenterV - mHeight + 1, (int) Math.round(inProjectedVector1.getY())));
      int jStep = 1;
      if(j1 < j0) {
        jStep = -1;
      }
      // The loop stops before j1, so the pixel at the end row is never drawn; a line whose rounded
      // ends share a row draws nothing.
      for(int j = j0; j != j1; j += jStep) {
        // theFraction runs from 0 at the start point toward 1 at the end; x, z and color are
        // interpolated by the same fraction so they stay consistent along the line.
        double theFraction = (j - theYStart) / theYRange;
        float theZ = (float) (theZStart + (theFraction * theZRange));
        int i = (int) Math.round(theXStart + (theFraction * theXRange));
        int ii = mCenterH + i;
        // Only columns strictly inside the pixel array are written, which keeps the offset within
        // the row.
        if(ii > 0 && ii < mWidth) {
            int jj = mCenterV - j;
            int theOffset = jj * mWidth + ii;
            if(theZ > inZBuffer[theOffset]) {
                // Interpolated channels are clamped to 0..255 so an out-of-range fraction cannot
                // spill into a neighboring channel of the packed RGB value.
                int theRed = Math.max(0, Math.min(255, (int) Math.round(theRedStart + (theFraction * theRedRange))));
                int theGreen = Math.max(0, Math.min(255, (int) Math.round(theGreenStart + (theFraction * theGreenRange))));
                int theBlue = Math.max(0, Math.min(255, (int) Math.round(theBlueStart + (theFraction * theBlueRange))));
                inPixels[theOffset] = (theRed << 16) | (theGreen << 8) | theBlue;
                inZBuffer[theOffset] = theZ;
            }
        }
      }
	} else {
	  if(theXRange == 0.0) { return; }
	  // Columns are clamped to projected x from -mCenterH to (mWidth - 1) - mCenterH, which maps
	  // to pixel columns 0..mWidth-1.
	  int i0 = Math.min((mWidth - 1) - mCenterH, Math.max(-mCenterH, (int) Math.round(theXStart)));
      int i1 = Math.min((mWidth - 1) - mCenterH, Math.max(-mCenterH, (int) Math.round(inProjectedVector1.getX())));
      int iStep = 1;
      if(i1 < i0) {
        iStep = -1;
      }
      for(int i = i0; i != i1; i += iStep) {
        double theFraction = (i - theXStart) / theXRange;
        float theZ = (float) (theZStart + (theFraction * theZRange));
        int j = (int) Math.round(theYStart + (theFraction * theYRange));
        int jj = mCenterV - j;
        // Only rows strictly inside the pixel array are written.
        if(jj > 0 && jj < mHeight) {
            int ii = mCenterH + i;
            int theOffset = jj * mWidth + ii;
            if(theZ > inZBuffer[theOffset]) {
                int theRed = Math.max(0, Math.min(255, (int) Math.round(theRedStart + (theFraction * theRedRange))));
                int theGreen = Math.max(0, Math.min(255, (int) Math.round(theGreenStart + (theFraction * theGreenRange))));
                int theBlue = Math.max(0, Math.min(255, (int) Math.round(theBlueStart + (theFraction * theBlueRange))));
                inPixels[theOffset] = (theRed << 16) | (theGreen << 8) | theBlue;
                inZBuffer[theOffset] = theZ;
            }
        }
      }
	}
  }


  /**
   * Lists of intersection ofcurrent scan line with the polygon edges.
   */
  private static double[] gXCrossings = new double[16];

  /**
   * Lists of intersection ofcurrent scan line with the polygon edges.
   */
  private static double[] gZCrossings = new double[16];

  /**
   * Lists of intersection red value with the polygon edges.
   */
  private static double[] gRedCrossings = new double[16];

  /**
   * Lists of intersection green value with the polygon edges.
   */
  private static double[] gGreenCrossings = new double[16];

  /**
   * Lists of intersection blue value with the polygon edges.
   */
  private static double[] gBlueCrossings = new double[16];

  /**
   * Draw a polygon into the pixel array as part of the transformed
   * scene checking for hidden surfaces and setting the zbuffer as
   * appropriate.  Pixel color is computed by linearly interpolating the
   * projeced colors of the vertices.  Linear transitions are used in z
   * because the screen/depth ratio is small.
   *
   * @param inNVertexes number of vertices
   * @param inProjectedVectors array of location of projected vertices
   * @param inColors array of colors of the vertices
   * @param inPixels RGB pixel data array of the scene.
   * @param inZBuffer ZBuffer parallel to the pixel data.
   */
  public void drawPolygon(int inNVertexes, Vector3D[] inProjectedVectors, Color[] inColors, int[] inPixels, float[] inZBuffer) {
    // grow buffers
    if(gXCrossings.length < inNVertexes) {
      // Buffers are grown past the vertex count; a row crosses each edge at most once, giving at
      // most inNVertexes crossings.
      gXCrossings = new double[2 * inNVertexes + 1];
      gZCrossings = new double[gXCrossings.length];
      gRedCrossings = new double[gXCrossings.length];
      gGreenCrossings = new double[gXCrossings.length];
      gBlueCrossings = new double[gXCrossings.length];
    }

    // find viewpane j range
    double theYMin = Double.MAX_VALUE;
    double theYMax = -Double.MAX_VALUE;
    for(int i = 0; i < inNVertexes; i++) {
      double theY = inProjectedVectors[i].getY();
      theYMin = Math.min(theYMin, theY);
      theYMax = Math.max(theYMax, theY);
    }
    // The row range is widened by half a pixel on each side and clipped to the visible projected
    // rows.
    int theYBegin = Math.max(mCenterV - mHeight + 1, (int) Math.round(theYMin - 0.5));
    int theYEnd = Math.min(mCenterV, (int) Math.round(theYMax + 0.5));

    // scan by rows j
    for(int j = theYBegin; j <= theYEnd; j++) {
      // find intersections with edges
      int n = 0;
      // Starting with the last vertex makes the first edge the closing edge from the last vertex
      // to vertex 0.
      Vector3D theV0 = inProjectedVectors[inNVertexes - 1];
      Color theColor0 = inColors[inNVertexes - 1];
      for(int k = 0; k < inNVertexes; k++) {
        Vector3D theV1 = inProjectedVectors[k];
        Color theColor1 = inColors[k];

        double theYStart = theV0.getY();
        double theYRange = theV1.getY() - theYStart;
        // Horizontal edges are skipped; the edges beside them supply the crossings.
        if(theYRange != 0.0) {
          double theFraction = ((double) j - theYStart) / theYRange;
          // Both ends are inclusive, so a row passing exactly through a vertex is counted for both
          // edges that meet there.
          if(theFraction >= 0.0 && theFraction <= 1.0) {
            double theXStart = theV0.getX();
            double theXRange = theV1.getX() - theXStart;
            double theZStart = theV0.getZ();
            double theZRange = theV1.getZ() - theZStart;

            int theRedStart = theColor0.getRed();
            int theRedRange = theColor1.getRed() - theRedStart;
            int theGreenStart = theColor0.getGreen();
            int theGreenRange = theColor1.getGreen() - theGreenStart;
            int theBlueStart = theColor0.getBlue();
            int theBlueRange = theColor1.getBlue() - theBlueStart;

            // add edge crossing entry
            gXCrossings[n] = theXStart + (theFraction * theXRange);
            gZCrossings[n] = theZStart + (theFraction * theZRange);
            gRedCrossings[n] = theRedStart + (theFraction * theRedRange);
            gGreenCrossings[n] = theGreenStart + (theFraction * theGreenRange);
            gBlueCrossings[n] = theBlueStart + (theFraction * theBlueRange);
            n++;
          }
        }
        theV0 = theV1;
        theColor0 = theColor1;
      }

      // sort the entries by x
      for(int m = 0; m < n; m++) {
        for(int p = m + 1; p < n; p++) {
          if(gXCrossings[p] < gXCrossings[m]) {
            // swap entries
            double theTemp = gXCrossings[p];
            gXCrossings[p] = gXCrossings[m];
            gXCrossings[m] = theTemp;
            theTemp = gZCrossings[p];
            gZCrossings[p] = gZCrossings[m];
            gZCrossings[m] = theTemp;
            theTemp = gRedCrossings[p];
            gRedCrossings[p] = gRedCrossings[m];
            gRedCrossings[m] = theTemp;
            theTemp = gGreenCrossings[p];
            gGreenCrossings[p] = gGreenCrossings[m];
            gGreenCrossings[m] = theTemp;
            theTemp = gBlueCrossings[p];
            gBlueCrossings[p] = gBlueCrossings[m];
            gBlueCrossings[m] = theTemp;
          }
        }
      }

      // loop over the zip pairs
      int jj = mCenterV - j;
      // After sorting, crossings pair up as entry and exit, and the span between each pair is
      // filled; this steps by two and assumes n is even.
      for(int m = 0; m < n; m += 2) {
        // zip edges in
        double theXStart = gXCrossings[m];
        double theXRange = gXCrossings[m + 1] - theXStart;
        if(theXRange != 0.0) {
          double theZStart = gZCrossings[m];
          double theZRange = gZCrossings[m + 1] - theZStart;
          double theRedStart = gRedCrossings[m];
          double theRedRange = gRedCrossings[m + 1] - theRedStart;
          double theGreenStart = gGreenCrossings[m];
          double theGreenRange = gGreenCrossings[m + 1] - theGreenStart;
          double theBlueStart = gBlueCrossings[m];
          double theBlueRange = gBlueCrossings[m + 1] - theBlueStart;

          // Spans are shrunk by half a pixel at each end so adjacent polygons sharing an edge do
          // not both fill its pixels.
          int theXBegin = Math.max(-mCenterH, (int) Math.round(theXStart + 0.5));
          int theXEnd = Math.min((mWidth - 1) - mCenterH, (int) Math.round(theXStart + theXRange - 0.5));

          for(int i = theXBegin; i <= theXEnd; i++) {
            // check each pixel
            double theFraction = ((double) i - theXStart) / theXRange;
            float theZ = (float) (theZStart + (theFraction * theZRange));
            int ii = mCenterH + i;
            int theOffset = jj * mWidth + ii;
            if(theZ > inZBuffer[theOffset]) {
                int theRed = (int) Math.round(theRedStart + (theFraction * theRedRange));
                int theGreen = (int) Math.round(theGreenStart + (theFraction * theGreenRange));
                int theBlue = (int) Math.round(theBlueStart + (theFraction * theBlueRange));
                inPixels[theOffset] = (theRed << 16) | (theGreen << 8) | theBlue;
                inZBuffer[theOffset] = theZ;
            }
          }
        }
      }
    }
  }

  /**
   * Projected vertexes in shapes to be drawn determined on the fly.
   */
  private static Vector3D[] gPolyVectors = new Vector3D[16];

  /**
   * Colors of vertexes of shape depending on light source and shape
   * face normal.
   */
  private static Color[] gPolyColors = new Color[16];

  /**
   * Draw all the transformed shapes in the scene into the pixel array
   * with associated depth information.  It is synchronized so mutiple
   * threads do not draw concurrently.
   *
   * @param inPixels RGB pixel data array of the scene.
   * @param inZBuffer ZBuffe parallel to the pixel data.
   * @param inTransform current transformation applied to the scene
   */
  public synchronized void draw(int[] inPixels, float[] inZBuffer,
      Transform3D inTransform) {
    // The order matters: visibility reads the transformed normals and centers, and the sort reads
    // the z values that visibility writes.
    transformShapes(inTransform);
    visibleParts(inTransform);
    sortParts();

    // clear the zbuffer and initialize the pixel value
    // in the pixel array to background
    int theBackgroundColorValue = 0x202020;
    for(int i = 0; i < inPixels.length; i++) {
      inPixels[i] = theBackgroundColorValue;
      inZBuffer[i] = -Float.MAX_VALUE;
    }

    // render in z order to sort out overlap
    for(int i = 0; i < mNVisiblePartRefs; i++) {
      // unpack the part reference
      PartRef thePartRef = mPartRefs[i];
      int theShapeIndex = thePartRef.mShapeIndex;
      int thePartIndex = thePartRef.mPartIndex;
      Shape3D theShape = mShapes[theShapeIndex];

      double theSelectDarken = 1.0;
      // Shapes that are not selected are dimmed to 80 percent so the selected one stands out.
      if(theShapeIndex != mSelectedShapeIndex) {
        theSelectDarken *= 0.8;
      }

      if(thePartIndex == kLabelPart) {
        // Compute the position at the top of the shape for the
        // label, moved further up by the radius for a ball.  Use z
        // for shape center for depth instead of z of highest point.
        double theMinY = -Double.MAX_VALUE;
        int theNVertexes = theShape.getNVertexes();
        for(int j = 0; j < theNVertexes; j++) {
          theMinY =
            Math.max(theMinY, mProjectedVertexes[theShapeIndex][j].getY());
        }
        Vector3D theProjectedCenter = mProjectedCenters[theShapeIndex];
        if(theShape instanceof Ball3D) {
          theMinY += ((Ball3D) theShape).getRadius() * inTransform.zScale(theProjectedCenter.getZ());
        }
        if(!(theShape instanceof Point3D)) {
          theMinY += 12.0;
        }
        Vector3D theLabelCenter =
          new Vector3D(theProjectedCenter.getX(), theMinY, theProjectedCenter.getZ());

        // draw the label without interpolation
        double theDeptheDarken =
          Math.max(0.6, Math.min(1.0, 0.8 + (theProjectedCenter.getZ() / 10.0)));
        Color theColor = Colors3D.darkenColor(theShape.getLabelColor(), theSelectDarken * theDeptheDarken);
        drawLabel(theLabelCenter, theShape.getLabel(), theColor, inPixels, inZBuffer);
      } else {
        double theDarken = 1.0;
        if(theShapeIndex != mSelectedShapeIndex) {
          theDarken *= 0.8;
        }

        int theNVertexes = theShape.getPartNVertexes(thePartIndex);
        // The part's vertex count picks how it is drawn: 1 is a ball, 2 a line, 3 or more a
        // polygon.
        switch (theNVertexes) {
          case 1 :
            // draw a ball
            if(theShape instanceof Ball3D) {
              Vector3D theProjectedCenter = mProjectedCenters[theShapeIndex];
              double theRadius = ((Ball3D) theShape).getRadius();
              double theZScale =
                inTransform.zScale(theProjectedCenter.getZ());
              double theDeptheDarken =
                Math.max(0.6, Math.min(1.0, 0.8 + (theProjectedCenter.getZ() / 10.0)));
              Color theColor = Colors3D.darkenColor(theShape.getPartColor(thePartIndex),
                  theSelectDarken * theDeptheDarken);
              drawBall(theProjectedCenter, theRadius, theZScale, theColor, inPixels, inZBuffer);
            }
            break;

          case 2 : {
            // draw line interpolation representing a segment, also handles frame parts
            Vector3D theVector0 = mProjectedVertexes[theShapeIndex][theShape.getPartVertexIndex(thePartIndex, 0)];
            Vector3D theVector1 = mProjectedVertexes[theShapeIndex][theShape.getPartVertexIndex(thePartIndex, 1)];
            double theDepthDarken0 =
              Math.max(0.6, Math.min(1.0, 0.8 + (theVector0.getZ() / 10.0)));
            double theDepthDarken1 =
              Math.max(0.6, Math.min(1.0, 0.8 + (theVector1.getZ() / 10.0)));
            // The segment is shaded by the direction stored for it, the face normal for solids or
            // the edge direction for frames.
            double theNormalDarken =
              inTransform.shadeSegmentIntensity(mTransformedPartNormals[theShapeIndex][thePartIndex]);
            Color theColor0 = Colors3D.darkenColor(theShape.getPartColor(thePartIndex),
                theSelectDarken * theDepthDarken0 * theNormalDarken);
            Color theColor1 = Colors3D.darkenColor(theShape.getPartColor(thePartIndex),
                theSelectDarken * theDepthDarken1 * theNormalDarken);
            drawLine(theVector0, theColor0, theVector1, theColor1, inPixels, inZBuffer);
            break;
          }

          default :
            // draw polygon with illumination shading and depth shading
            // on all vertex colors; rounded solids use vertex normals,
            // others use the part normal for the whole polygon
            // grow buffers if needed
            if(gPolyVectors.length < theNVertexes) {
              gPolyVectors = new Vector3D[2 * theNVertexes + 1];
              gPolyColors = new Color[2 * theNVertexes + 1];
            }
            for(int k = 0; k < theNVertexes; k++) {
              gPolyVectors[k] = mProjectedVertexes[theShapeIndex][theShape.getPartVertexIndex(thePartIndex, k)];
            }

            // Rounded solids are shaded per vertex from the vertex normals, giving smooth shading
            // across faces.
            if(theShape instanceof Solid3D && ((Solid3D) theShape).getRounded()) {
              for(int k = 0; k < theNVertexes; k++) {
                double theDepthDarken =
                  Math.max(0.6, Math.min(1.0, 0.8 + (gPolyVectors[k].getZ() / 10.0)));
                double theNormalDarken =
                  inTransform.shadeFaceIntensity(mTransformedVertexNormals[theShapeIndex][theShape.getPartVertexIndex(thePartIndex, k)]);
                gPolyColors[k] = Colors3D.darkenColor(theShape.getPartColor(thePartIndex),
                    theSelectDarken * theDepthDarken * theNormalDarken);
              }
            } else {
              double theNormalDarken =
                inTransform.shadeFaceIntensity(mTransformedPartNormals[theShapeIndex][thePartIndex]);
              for(int k = 0; k < theNVertexes; k++) {
                double theDepthDarken =
                  Math.max(0.6, Math.min(1.0, 0.8 + (gPolyVectors[k].getZ() / 10.0)));
                gPolyColors[k] = Colors3D.darkenColor(theShape.getPartColor(thePartIndex),
                    theSelectDarken * theDepthDarken * theNormalDarken);
              }
            }
            drawPolygon(theNVertexes, gPolyVectors, gPolyColors, inPixels, inZBuffer);
            break;
        }
      }
    }
  }

  /**
   * Check if a mouse point lies inside a visible shape and return
   * shape and part indexes of the nearest one found in depth order.
   * gPolyVectors is reused as scratch space.
   *
   * @param inPoint point to test
   * @param inTransform transformation used to scene (renormalization of thea
   * ball radii)
   *
   * @return int[] of length 2 containing shape index and part index
   */
  public synchronized int[] pointToShapeAndPartIndex(Point inPoint, Transform3D inTransform) {
    int theFoundShapeIndex = -1;
    int theFoundPartIndex = -1;
    // The parts are scanned in draw order, back to front, so a later hit overwrites an earlier one
    // and the nearest visible hit is returned; the state is from the most recent draw.
    for(int i = 0; i < mNVisiblePartRefs; i++) {
      // unpack the part reference
      PartRef thePartRef = mPartRefs[i];
      int theShapeIndex = thePartRef.mShapeIndex;
      Shape3D theShape = mShapes[thePartRef.mShapeIndex];
      int thePartIndex = thePartRef.mPartIndex;

      // Labels have negative part indices and are never hit-tested.
      if(thePartIndex >= 0) {
        int theNVertexes = theShape.getPartNVertexes(thePartIndex);

        switch (theNVertexes) {
          case 1 :
            // check for ball
            if(theShape instanceof Ball3D) {
              Vector3D theProjectedCenter = mProjectedCenters[theShapeIndex];
              double theX = inPoint.x - mCenterH - theProjectedCenter.getX();
              // Pixel y grows downward and projected y grows upward, so the center's y is added
              // rather than subtracted.
              double theY = inPoint.y - mCenterV + theProjectedCenter.getY();
              double theRadius = ((Ball3D) theShape).getRadius() * inTransform.zScale(theProjectedCenter.getZ());
              if((theX * theX) + (theY * theY) <= (theRadius * theRadius)) { 
                theFoundShapeIndex = theShapeIndex;
                theFoundPartIndex = thePartIndex;
                }
            }
            break;

          case 2 :
            // segments are not selectable
            break;

          default :
            // check for polygon
            // grow buffers if needed
            if(gPolyVectors.length < theNVertexes) {
              gPolyVectors = new Vector3D[2 * theNVertexes + 1];
              gPolyColors = new Color[2 * theNVertexes + 1];
            }
            for(int k = 0; k < theNVertexes; k++) {
              int theVertexIndex = theShape.getPartVertexIndex(thePartIndex, k);
              gPolyVectors[k] = mProjectedVertexes[theShapeIndex][theVertexIndex];
            }
      
            // count edge crossings left of the point along its row
            int theXP = inPoint.x - mCenterH;
            // The mouse point is converted to projected coordinates with y upward to match the
            // vertices.
            int theYP = -(inPoint.y - mCenterV);
            int theNCrossings = 0;
            Vector3D theV0 = gPolyVectors[theNVertexes - 1];
            for(int k = 0; k < theNVertexes; k++) {
              Vector3D theV1 = gPolyVectors[k];
        
              double theYStart = theV0.getY();
              double theYRange = theV1.getY() - theYStart;
              if(theYRange != 0.0) {
                double theFraction = ((double) theYP - theYStart) / theYRange;
                if(theFraction >= 0.0 && theFraction <= 1.0) {
                  double theXStart = theV0.getX();
                  double theXRange = theV1.getX() - theXStart;
                  double theXCrossing = theXStart + (theFraction * theXRange);
                  if(theXCrossing <= theXP) {
                    theNCrossings++;
                  }
                }
              }
              theV0 = theV1;
            }
            // An odd number of crossings at or left of the point means the point is inside the
            // polygon.
            if((theNCrossings % 2) == 1) {
              theFoundShapeIndex = theShapeIndex;
              theFoundPartIndex = thePartIndex;
            }
            break;
        }
      }
    }
    return new int[] {theFoundShapeIndex, theFoundPartIndex};
  }

  /**
   * Shift the selected shaped in the scene, if any.  The transform used
   * to render the shape is modified and returned.
   *
   * @param inDeltaPoint an amount of shift in windows screen coordinates
   * @param inTransform current transformation to the scene
   *
   * @return modified transform with shift applied
   */
  public Transform3D shiftSelectedShape(Point inDeltaPoint, Transform3D inTransform) {
    // Only the transform changes; the shape's own coordinates stay as they are.
    if(mSelectedShapeIndex < 0) { return inTransform; }    // ignore unselected object move
    Vector3D theCenter = mTransformedCenters[mSelectedShapeIndex];
    double theZ = theCenter.getZ();
    // The pixel delta is converted to world units at the selected shape's depth, so a drag follows
    // the cursor at that depth.
    double theUnscale = inTransform.unZScale(theZ);
    double theX = ((double) inDeltaPoint.x) * theUnscale;
    double theY = -((double) inDeltaPoint.y) * theUnscale;
    Vector3D theOffset = new Vector3D(theX, theY, 0.0);
    return inTransform.offsetPrime(theOffset);
  }

  /**
   * Zoom (scale) the scene appropriately when a shape is selected.
   * The transform used to render the scene is modified and returned.
   *
   * @param inDeltaPoint a delta in windows screen coordinates
   * @param inTransform current transformation to the scene
   *
   * @return modified transform with zoom applied
   */
  public Transform3D zoomSelectedShape(Point inDeltaPoint, Transform3D inTransform) {
    if(mSelectedShapeIndex < 0) { return inTransform; }    // ignore unselected object zoom
    // Horizontal drag of 200 pixels to the right doubles the scale; 200 to the left gives zero.
    double theScale = (200.0 + inDeltaPoint.x) / 200.0;
    return inTransform.scale(theScale);
  }

  /**
   * Rotate the selected shaped in the scene, if any.  The transform used
   * to render the shape is modified and returned.
   *
   * This uses a spherical coordinate system aimed at the current
   * {@link Vector3D} of the vertex or part being modified.  First
   * rotate clockwise around z axis, then aim along +x axis (right)
   * rotating right, then aim along immediate down axis (+y) rotating
   * down.  Now the object to be moved is close to the -z axis (into
   * the screen).  Re-aim the -z axis by rotating left,
   * then rotate counterclockwise around z to return.
   *
   * @param inDeltaPoint an amount of rotation in windows screen coordinates
   * @param inTransform current transformation to the scene
   *
   * @return modified transform with rotation applied
   */
  public Transform3D rotateSelectedShape(Point inDeltaPoint, Transform3D inTransform) {
    if(mSelectedShapeIndex < 0) { return inTransform; }    // ignore unselected object rotation

    Shape3D theSlectedShape = mShapes[mSelectedShapeIndex];
    Vector3D theCenter;
    if(theSlectedShape instanceof Ball3D) {
      theCenter = mTransformedCenters[mSelectedShapeIndex];
    } else {
      // Non-ball shapes rotate about their selected part, so mSelectedPartIndex must be a valid
      // part index here.
      theCenter = mTransformedPartCenters[mSelectedShapeIndex][mSelectedPartIndex];
    }
    double theRadiusSquared = theCenter.getR2();
    // A point within radius 1 of the origin is too close to the center to give a stable rotation
    // axis, so nothing changes.
    if(theRadiusSquared <= 1.0) { return inTransform; }
    Vector3D theProjectedCenter;
    if(theSlectedShape instanceof Ball3D) {
      theProjectedCenter = mProjectedCenters[mSelectedShapeIndex];
    } else {
      theProjectedCenter = mProjectedPartCenters[mSelectedShapeIndex][mSelectedPartIndex];
    }
    Vector3D theNewProjectedCenter =
      new Vector3D(theProjectedCenter.getX() + inDeltaPoint.x,
                  theProjectedCenter.getY() - inDeltaPoint.y, //down drag rotates up
                  theProjectedCenter.getZ());
    // The dragged point is unprojected back to the same radius, so the rotation carries the center
    // along a sphere.
    Vector3D theNewCenter =
      inTransform.unproject(theNewProjectedCenter, theRadiusSquared);
    Vector3D theAxis = theCenter.crossProduct(theNewCenter);
    // The cross product's length is r squared times the sine of the angle between the two points
    // when both have length r, so dividing by r squared gives the sine.
    double theAngle = Math.asin(theAxis.getR() / theRadiusSquared);
    double theTheta = theAxis.getTheta();
    double thePhi = theAxis.getPhi();
    // The axis is aligned by rotating through theta and phi, the rotation is applied, then theta
    // and phi are undone in reverse order.
    Transform3D theTransform3D =
      inTransform.rotatePrimeClockwise(theTheta);
    theTransform3D =
      theTransform3D.rotatePrimeRight(thePhi);
    theTransform3D =
      theTransform3D.rotatePrimeDown(theAngle);
    theTransform3D =
      theTransform3D.rotatePrimeLeft(thePhi);
    theTransform3D =
      theTransform3D.rotatePrimeCounterClockwise(theTheta);
    return theTransform3D;
  }
}
