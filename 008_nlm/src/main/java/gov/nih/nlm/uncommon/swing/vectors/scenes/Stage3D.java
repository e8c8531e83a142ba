/*
 * Holds the scene, the current view transform, and the pixel and depth buffers that SpaceFrame
 * paints from. Each update call advances a frame counter, reallocates buffers when the requested
 * size changes, lets the scene builder update or replace the scene, optionally nudges the
 * transform for the wander motion, and draws into the shared pixel array. Mouse actions pick
 * shapes and replace the transform through the scene.
 */
package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.math.geometry.Constants;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Point;
import java.awt.color.ColorSpace;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DirectColorModel;
import java.awt.image.MemoryImageSource;

public class Stage3D {

  /**
   * Each int pixel holds red, green and blue in bits 16–23, 8–15 and 0–7, with a zero alpha mask,
   * so pixels are treated as opaque.
   */
  private static final ColorModel kColorModel = new DirectColorModel(
                                                  ColorSpace.getInstance(ColorSpace.CS_sRGB),
                                                  32, 0xFF<<16, 0xFF<<8, 0xFF<<0,
                                                  0, false, DataBuffer.TYPE_INT);
  private SceneBuilderInterface mSceneBuilder = null;
  private Scene3D               mScene3D      = null;
  private Transform3D           mTransform    = null;
  private double                mWanderAlpha  = 0.0;
  private double                mWanderBeta   = 0.0;
  private double                mWanderGamma  = 0.0;
  private int                   mNUpdates     = 0;
  private int                   mWidth        = 0;
  private int                   mHeight       = 0;
  private int[]                 mPixels       = null;
  private float[]               mZBuffer      = null;
  private MemoryImageSource     mSource       = null;

  public Stage3D(SceneBuilderInterface inSceneBuilder) {
    mSceneBuilder = inSceneBuilder;
    mScene3D = mSceneBuilder.buildScene();
    mTransform = new Transform3D();
  }

  public int getSelectedKey() {
    return mScene3D.getSelectedKey();
  }

  /**
   * A width or height of zero or less records the new size but leaves the previous buffers and
   * source in place. The source is animated with full-buffer updates, so a newPixels call resends
   * the whole array after draw writes into it.
   */
  public MemoryImageSource update(int inWidth, int inHeight, boolean inWander) {
    mNUpdates++;
    if (inWidth != mWidth || inHeight != mHeight) {
      mWidth = inWidth;
      mHeight = inHeight;
      if (mWidth > 0 && mHeight > 0) {
        int theNPixels = mWidth * mHeight;
        mPixels = new int[theNPixels];
        mZBuffer = new float[theNPixels];
        mSource = new MemoryImageSource(mWidth, mHeight, kColorModel, mPixels,
                                        0, mWidth, null);
        mSource.setAnimated(true);
        mSource.setFullBufferUpdates(true);
        mScene3D.resize(mWidth, mHeight);
      }
    }
    // The builder receives the frame count and may return a different scene, which is then resized
    // to the current size.
    Scene3D theScene3D = mSceneBuilder.updateScene(mScene3D, mNUpdates);
    if (theScene3D != mScene3D) {
      mScene3D = theScene3D;
      mScene3D.resize(mWidth, mHeight);
    }
    // Each wandering frame advances alpha by 0.02. Beta ramps by 0.001 up to 0.005, reaching it on
    // the fifth frame, while gamma reaches 0.005 at once. resetWander zeroes all three, so the
    // ramp starts again. The sqrt(2) factor makes the up rotation cycle at a different rate from
    // the left rotation.
    if (inWander) {
      mWanderAlpha += 0.02;
      mWanderBeta = Math.min(0.005, mWanderBeta+0.001);
      mWanderGamma = Math.min(0.005, mWanderGamma+0.005);
      mTransform = mTransform.offsetPrime(
          new Vector3D(mWanderGamma*Math.sin(mWanderAlpha),
                       mWanderGamma*Math.cos(mWanderAlpha),0.0));
      mTransform = mTransform.offset(mTransform.getCenter().scale(0.001));
      mTransform = mTransform.rotatePrimeLeft(mWanderBeta*Math.cos(mWanderAlpha));
      mTransform = mTransform.rotatePrimeUp(mWanderBeta*Math.sin(mWanderAlpha*Constants.kSqrt2));
    }
    mScene3D.draw(mPixels, mZBuffer, mTransform);
    return mSource;
  }

  /**
   * SpaceFrame treats a negative first entry of the result as no shape under the point.
   */
  public int[] pointToShapeAndPartIndex(Point inPoint) {
    return mScene3D.pointToShapeAndPartIndex(inPoint,mTransform);
  }

  public void selectShape(int[] inShapeAndPartIndex) {
    mScene3D.setSelectedShapeAndPart(inShapeAndPartIndex);
  }

  public void resetWander() {
    mWanderAlpha = 0.0;
    mWanderBeta = 0.0;
    mWanderGamma = 0.0;
  }

  /**
   * Shift, zoom and rotate each replace the whole transform with the one the scene computes from
   * the drag offset and the current transform.
   */
  public void shift(Point inOffset) {
    mTransform = mScene3D.shiftSelectedShape(inOffset,mTransform);
  }

  public void zoom(Point inOffset) {
    mTransform = mScene3D.zoomSelectedShape(inOffset,mTransform);
  }

  public void rotate(Point inOffset) {
    mTransform = mScene3D.rotateSelectedShape(inOffset,mTransform);
  }


}
