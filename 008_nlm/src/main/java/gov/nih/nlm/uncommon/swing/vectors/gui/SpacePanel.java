/*
 * Renders a Scene3D into an int pixel array and a float depth buffer, exposes them through an
 * animated MemoryImageSource, and paints the resulting Image. A daemon timer ticks every 40 ms and
 * does several things on each tick: it reallocates the buffers when the panel size changes,
 * redraws the scene, and, when no drag is in progress, lets the builder advance or replace the
 * scene and drifts the view transform. SpaceFrame drives interaction in three steps: mousePressed
 * starts a drag and selects a shape, mouseAction moves the transform by each drag delta, and
 * mousePosition ends the drag. The timer thread and the Swing event thread both read and replace
 * mTransform, mScene3D and the buffers.
 */
package gov.nih.nlm.uncommon.swing.vectors.gui;

import gov.nih.nlm.uncommon.swing.vectors.scenes.Scene3D;
import gov.nih.nlm.uncommon.swing.vectors.scenes.SceneBuilderInterface;
import gov.nih.nlm.uncommon.swing.vectors.structure.Constants3D;
import gov.nih.nlm.uncommon.swing.vectors.scenes.Transform3D;
import gov.nih.nlm.uncommon.math.geometry.Vector3D;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.color.ColorSpace;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DirectColorModel;
import java.awt.image.MemoryImageSource;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JPanel;

/**
 * Description: Panel to show 3D Animation.
 */
public class SpacePanel extends JPanel {

  private static final Cursor kCrossCursor =
                     new Cursor(Cursor.CROSSHAIR_CURSOR);
  private static final Cursor kMoveCursor =
                     new Cursor(Cursor.MOVE_CURSOR);
  /**
   * Pixels are ints laid out as 0x00RRGGBB with no alpha channel, so draw must write colours in
   * that format.
   */
  private static final ColorModel kColorModel =
                    new DirectColorModel(ColorSpace.getInstance(
					              ColorSpace.CS_sRGB),
					       32,
					       0x00ff0000, // Red
					       0x0000ff00, // Green
					       0x000000ff, // Blue
					       0x00000000, // Alpha
					       false,
					       DataBuffer.TYPE_INT);
  private SceneBuilderInterface mSceneBuilder;
  private Transform3D mTransform;
  private Scene3D mScene3D;
  /**
   * mAlpha is the drift phase, and mBeta and mGamma are the drift amounts. Each press resets all
   * three to 0, so the drift restarts gently after a drag.
   */
  private double mAlpha;
  private double mBeta;
  private double mGamma;
  private Point mLastMousePoint;
  private boolean mInDrag;

  /**
   * While the panel is not yet laid out its width is 0, and mImage stays null. The timer therefore
   * calls initAnimation on every tick until the panel has a real size.
   */
  private int mWidth = -1;
  private int mHeight = -1;
  /**
   * Frames counted since the current scene began; this count is handed to the builder's
   * updateScene.
   */
  private int mNFrames = -1;
  private int[] mPixels = null;
  private float[] mZBuffer = null;
  private MemoryImageSource mSource = null;
  private Image mImage = null;

  /**
   * Constructs a panel to display a 3D animation in.
   */
  public SpacePanel(SceneBuilderInterface inSceneBuilder) {
    super();
    mSceneBuilder = inSceneBuilder;
    mTransform = new Transform3D();
    mAlpha = 0.0;
    mBeta = 0.0;
    mGamma = 0.0;
    mLastMousePoint = new Point(0, 0);
    mInDrag = false;

    initScene();

    // A daemon timer, so it does not keep the JVM alive. Both tasks run on this timer's single
    // thread.
    Timer theTimer = new Timer(true);

    // Runs once, immediately, only to name the timer thread.
    TimerTask theTimerTask1 = new TimerTask() {
       public void run() {
         Thread.currentThread().setName("Animation timer");
       }
    };
    theTimer.schedule(theTimerTask1, 0);

    // Runs every 40 ms, about 25 frames per second.
    TimerTask theTimerTask2 = new TimerTask() {
      public void run() {
        if ((mImage == null) ||
            (getWidth() != mWidth) ||
            (getHeight() != mHeight)) {
          initAnimation();
        }
        if (mImage != null) {
          updateDrawing();
        }
        repaint();
      }
    };

    theTimer.schedule(theTimerTask2, 0, 40);
  }

  /**
   * Replaces the scene and resizes the buffers to the current panel size, which also resets the
   * frame count.
   */
  public void initScene() {
    mScene3D = mSceneBuilder.buildScene();
    initAnimation();
  }

  public void initAnimation() {
    mWidth = getWidth();
    mHeight = getHeight();
    mNFrames = 0;
    // When the width is 0, nothing is allocated and the existing image and buffers are kept. A
    // 500x500 panel, for example, gets 250000-entry pixel and depth arrays.
    if (mWidth > 0) {
      int theNPixels = mWidth * mHeight;
      mPixels = new int[theNPixels];
      mZBuffer = new float[theNPixels];
      mSource = new MemoryImageSource(mWidth, mHeight,
                                          kColorModel,
                                          mPixels, 0, mWidth,
                                          null);
      // Together these settings make each newPixels() call push the whole array to the image.
      mSource.setAnimated(true);
      mSource.setFullBufferUpdates(true);
      mImage = createImage(mSource);
      // The scene is resized before its first draw, so it fits the new buffer dimensions.
      mScene3D.resize(mWidth, mHeight);
      mScene3D.draw(mPixels, mZBuffer, mTransform);
      mSource.newPixels();
    }
  }

  public void updateDrawing() {
    if (mImage != null) {
      mScene3D.draw(mPixels, mZBuffer, mTransform);
      mSource.newPixels();
    }
    // During a drag the scene is frozen, and only the user's mouse input changes the transform.
    if (!mInDrag) {
      mNFrames++;
      Scene3D theScene3D =                 // See if new Scene
             mSceneBuilder.updateScene(mScene3D, mNFrames);
      // The builder signals a new scene by returning a different object. The frame count then
      // restarts and the new scene is sized to the existing buffers.
      if (theScene3D != mScene3D) {
        mNFrames = 0;
        mScene3D = theScene3D;
        mScene3D.resize(mWidth, mHeight);
      }

      // The phase grows by 0.02 per frame. mBeta ramps up by 0.001 per frame to its cap of 0.005
      // after five frames, and mGamma reaches 0.005 on the first frame. The offset vector circles
      // with radius mGamma, and the two rotations use cos of the phase and sin of the phase times
      // Constants3D.kSqrt2.
      mAlpha += 0.02;
      mBeta = Math.min(0.005, mBeta + 0.001);
      mGamma = Math.min(0.005, mGamma + 0.005);
      mTransform = mTransform.offsetPrime(
          new Vector3D(mGamma * Math.sin(mAlpha),
                       mGamma * Math.cos(mAlpha),
                       0.0));
      mTransform = mTransform.offset(mTransform.getCenter().
                                                scale(0.001));
      mTransform = mTransform.rotatePrimeLeft(mBeta *
                                          Math.cos(mAlpha));
      mTransform = mTransform.rotatePrimeUp(mBeta *
                                 Math.sin(mAlpha * Constants3D.kSqrt2));
      // The cursor is re-evaluated because the scene has moved under a mouse that may be standing
      // still.
      adjustCursor();
    }
  }

  /**
   * Before any buffers exist, the default background painting is used instead of the image.
   */
  public void paintComponent(Graphics inGraphics) {
    if (mImage == null) {
      super.paintComponent(inGraphics);
    } else {
      inGraphics.drawImage(mImage, 0, 0, this);
    }
  }

  /**
   * A non-negative first index means the last mouse point is over a shape, which gets the default
   * cursor; any other point gets the crosshair.
   */
  public void adjustCursor() {
    int[] theShapeAndPartIndex =
                 mScene3D.pointToShapeAndPartIndex(
		             mLastMousePoint, mTransform);
    if (theShapeAndPartIndex[0] >= 0) {
      setCursor(null);
    } else {
      setCursor(kCrossCursor);
    }
  }

  /**
   * Enters drag mode, which stops the timer's scene updates and drift, and selects whatever lies
   * under the point, possibly nothing. The move cursor is shown only when a shape was hit.
   */
  public void mousePressed(Point inPoint) {
    mInDrag = true;
    mLastMousePoint = inPoint;
    int[] theShapeAndPartIndex =
                     mScene3D.pointToShapeAndPartIndex(
                                       mLastMousePoint, mTransform);
    mScene3D.setSelectedShapeAndPart(theShapeAndPartIndex);
    if (theShapeAndPartIndex[0] >= 0) {
      setCursor(kMoveCursor);
    } else {
      setCursor(kCrossCursor);
    }
    mAlpha = 0.0;
    mBeta = 0.0;
    mGamma = 0.0;
  }

  /**
   * Ends any drag; this is called both on plain moves and on a left-button release.
   */
  public void mousePosition(Point inPoint) {
    mInDrag = false;
    mLastMousePoint = inPoint;
    adjustCursor();
  }

  /**
   * The delta is measured from the last point, which is then updated. Each
   * drag event therefore applies only the movement since the previous one.
   */
  public void mouseAction(String inMouseAction, Point inPoint) {
    // For example, a last point of (100,50) and a drag to (104,47) give a delta of (4,-3).
    Point theDeltaPoint = new Point(inPoint.x - mLastMousePoint.x,
                                    inPoint.y - mLastMousePoint.y);
    if (inMouseAction.equals("Shift")) {
      mTransform = mScene3D.shiftSelectedShape(
                                          theDeltaPoint, mTransform);
    } else if (inMouseAction.equals("Zoom")) {
      mTransform = mScene3D.zoomSelectedShape(
                                          theDeltaPoint, mTransform);
    } else {
      mTransform = mScene3D.rotateSelectedShape(
                                          theDeltaPoint, mTransform);
    }
    mLastMousePoint = inPoint;
  }
}
