/*
 * Shows an interactive 3D scene in a window. A custom panel renders frames produced by a Stage3D,
 * and a side panel chooses whether mouse drags shift, zoom or rotate, with a Wander toggle. Mouse
 * events on the panel go through doMouseEvent to press, drag, release and hover handlers, which
 * call into the stage and request repaints. While a stepping token is current, a self-rescheduling
 * chain on the event thread repaints about every 40 ms. Pressing the mouse cancels that chain so
 * the drag drives repaints itself, and releasing starts a new chain. Closing the window sets
 * mDone, which every repaint path checks.
 */
package gov.nih.nlm.uncommon.swing.vectors.scenes;

import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.swing.BaseFrame;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.MemoryImageSource;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

public class SpaceFrame extends BaseFrame {

  static {
    BaseApp.init("Gray");
  }

  private static final Cursor   kCrossCursor  = new Cursor(
                                                Cursor.CROSSHAIR_CURSOR);
  private static final Cursor   kMoveCursor   = new Cursor(
                                                Cursor.MOVE_CURSOR);
  /**
   * Milliseconds the stepping chain sleeps between repaints, so at most about 25 frames per
   * second, since painting time adds to each cycle.
   */
  private static final int      kRefreshTime  = 40;
  /**
   * Set once when the window is closing. After that no repaint is requested, and any running
   * stepping chain stops at its next check.
   */
  private boolean               mDone         = false;

  /**
   * Token for the one live stepping chain. A chain continues only while the token it started with
   * is still this exact object, so replacing or nulling it ends older chains.
   */
  private Object                mSteppingLock = null;
  private SpacePanel            mSpacePanel   = null;
  /**
   * Position of the previous mouse event on the panel, so each drag step applies only the movement
   * since the last event rather than since the press.
   */
  private Point                 mLastMousePoint = new Point(0,0);
  private SceneBuilderInterface mSceneBuilder = null;
  private Stage3D               mStage        = null;
  private Image                 mImage        = null;

  /**
   * Panel that paints the stage's pixel buffer and forwards its own mouse and mouse-motion events
   * to the frame's handlers.
   */
  public class SpacePanel extends JPanel {


    public SpacePanel() {
      super();
      // Enabling these masks makes AWT deliver mouse events to the overridden process methods even
      // though no listener is registered.
      enableEvents(AWTEvent.MOUSE_EVENT_MASK |
                   AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    protected void processMouseEvent(MouseEvent inEvent) {
      doMouseEvent(inEvent);
    }

    protected void processMouseMotionEvent(MouseEvent inEvent) {
      doMouseEvent(inEvent);
    }

    /**
     * Each paint advances the stage by one update, so how often repaint runs sets the animation
     * speed; the Wander box is read on every frame.
     */
    protected void paintComponent(Graphics inGraphics) {
      if (inGraphics != null) {
        boolean theWander = mWanderCheckBox.isSelected();
        MemoryImageSource theSource = mStage.update(
                                          getWidth(), getHeight(), theWander);
        // The Image is built from the source only on the first paint or after the panel size
        // changed, which is when Stage3D allocates a new source of the new size; otherwise the
        // existing source's buffer has just been redrawn.
        if (theSource != null &&
            (mImage == null ||
             mImage.getWidth(this) != getWidth() ||
             mImage.getHeight(this) != getHeight()))
          mImage = createImage(theSource);
        // newPixels pushes the freshly drawn buffer into the existing animated image so it shows
        // the current frame. With no source and no image yet, for example before the panel has a
        // positive size, default panel painting is used.
        if (theSource != null)
          theSource.newPixels();
        if (mImage != null)
          inGraphics.drawImage(mImage, 0, 0, this);
        else
          super.paintComponent(inGraphics);
      }
    }


  }

  private JRadioButton              mZoomRadioButton                            = null;
  private JRadioButton              mShiftRadioButton                           = null;
  private JRadioButton              mRotateRadioButton                          = null;

  private JPopupMenu                mSpacePanelPopupMenu                        = null;

  private JRadioButtonMenuItem      mZoomRadioButtonMenuItem                    = null;
  private JRadioButtonMenuItem      mShiftRadioButtonMenuItem                   = null;
  private JRadioButtonMenuItem      mRotateRadioButtonMenuItem                  = null;

  private JCheckBox               mWanderCheckBox                             = null;

  /**
   * Builds the stage from the scene builder, lays out the controls, then starts the repaint chain
   * and shows the frame; an exception in any of these steps is passed to showError instead of
   * propagating.
   */
  public SpaceFrame(String inTitle, int inWidth, int inHeight,
                    SceneBuilderInterface inSceneBuilder) {
    super(true);
    mSceneBuilder = inSceneBuilder;
    mStage = new Stage3D(mSceneBuilder);
    mImage = null;
    try {
      jbInit(inTitle, inWidth, inHeight);
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
      // Stepping starts before the frame is shown, but the first repaint runs later on the event
      // thread through invokeLater.
      startStepping();
      BaseApp.showFrame(this);
    }
    catch (Exception theError) {
      showError(theError);
    }
  }

  private void jbInit(String inTitle, int inWidth, int inHeight)
      throws Exception {
    setResizable(true);
    setTitle(" " + inTitle);
    JPanel mainPanel = new JPanel();
    mainPanel.setPreferredSize(new Dimension(inWidth, inHeight));
    mainPanel.setBorder(BorderFactory.createEmptyBorder(8, 5, 5, 5));
    mainPanel.setLayout(new GridBagLayout());

    // The popup items mirror the side-panel radio buttons. Each item's listener selects the
    // matching button, and each button's listener selects the matching item, so either control
    // sets the mode read in doMouseDragged. setSelected fires no action event, so the pair does
    // not bounce back and forth.
    mSpacePanelPopupMenu = new JPopupMenu();
    mShiftRadioButtonMenuItem = new JRadioButtonMenuItem("Shift", false);
    mShiftRadioButtonMenuItem.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent inEvent) {
        mShiftRadioButton.setSelected(true);
      }

    });
    mSpacePanelPopupMenu.add(mShiftRadioButtonMenuItem);
    mZoomRadioButtonMenuItem = new JRadioButtonMenuItem("Zoom", false);
    mZoomRadioButtonMenuItem.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent inEvent) {
        mZoomRadioButton.setSelected(true);
      }

    });
    mSpacePanelPopupMenu.add(mZoomRadioButtonMenuItem);
    mRotateRadioButtonMenuItem = new JRadioButtonMenuItem("Rotate", true);
    mRotateRadioButtonMenuItem.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent inEvent) {
        mRotateRadioButton.setSelected(true);
      }

    });
    mSpacePanelPopupMenu.add(mRotateRadioButtonMenuItem);

    // The menu items need their own group so that selecting one through a button listener
    // deselects the other two.
    ButtonGroup theMenuItemGroup = new ButtonGroup();
    theMenuItemGroup.add(mZoomRadioButtonMenuItem);
    theMenuItemGroup.add(mShiftRadioButtonMenuItem);
    theMenuItemGroup.add(mRotateRadioButtonMenuItem);

    mSpacePanel = new SpacePanel();
    mainPanel.add(mSpacePanel, new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0), 0, 0));

    JPanel controlPanel = new JPanel();
    controlPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 0));
    controlPanel.setLayout(new GridBagLayout());

    JPanel mouseActionsPanel = new JPanel();
    mouseActionsPanel.setLayout(new GridBagLayout());
    JLabel mouseActionsLabel = new JLabel();
    mouseActionsLabel.setText("Mouse Actions:");
    mouseActionsPanel.add(mouseActionsLabel, new GridBagConstraints(0, 0, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
    mShiftRadioButton = new JRadioButton("Shift", false);
    mShiftRadioButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent inEvent) {
        mShiftRadioButtonMenuItem.setSelected(true);
      }

    });
    mouseActionsPanel.add(mShiftRadioButton, new GridBagConstraints(0, 1, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 10, 0, 0), 0, 0));
    mZoomRadioButton = new JRadioButton("Zoom", false);
    mZoomRadioButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent inEvent) {
        mZoomRadioButtonMenuItem.setSelected(true);
      }

    });
    mouseActionsPanel.add(mZoomRadioButton, new GridBagConstraints(0, 2, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
            -3, 10, 0, 0), 0, 0));
    mRotateRadioButton = new JRadioButton("Rotate", true);
    mRotateRadioButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent inEvent) {
        mRotateRadioButtonMenuItem.setSelected(true);
      }

    });
    mouseActionsPanel.add(mRotateRadioButton, new GridBagConstraints(0, 3, 1,
        1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(-3, 10, 0, 0), 0, 0));

    // Keeps a single drag mode selected; doMouseDragged falls back to rotate when neither shift
    // nor zoom is on.
    ButtonGroup theRadioButtonGroup = new ButtonGroup();
    theRadioButtonGroup.add(mZoomRadioButton);
    theRadioButtonGroup.add(mShiftRadioButton);
    theRadioButtonGroup.add(mRotateRadioButton);

    controlPanel.add(mouseActionsPanel, new GridBagConstraints(0, 0, 2, 1, 0.0,
        0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
    mWanderCheckBox = new JCheckBox("Wander");
    controlPanel.add(mWanderCheckBox, new GridBagConstraints(0, 1, 2, 1, 0.0,
        0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(10, 0, 0, 0), 0, 0));
    mainPanel.add(controlPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 100.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0,
            0), 0, 0));

    setContentPane(mainPanel);
  }

  protected void finalize() throws Throwable {
    stopStepping();
    super.finalize();
  }

  /**
   * The token is replaced before scheduling, so any older chain sees a different token at its next
   * check and stops, leaving only the newest chain running.
   */
  private void startStepping() {
    stopStepping();
    final Object theSteppingLock = new Object();
    mSteppingLock = theSteppingLock;
    SwingUtilities.invokeLater(new Runnable() {

      public void run() {
        timerUpdate(theSteppingLock);
      }

    });
  }

  /**
   * Only clears the token; a chain that is already scheduled notices at its next check and ends
   * without repainting.
   */
  private void stopStepping() {
    mSteppingLock = null;
  }

  /**
   * Runs on the event thread: it repaints, then starts a short-lived thread that sleeps
   * kRefreshTime and queues the next call back onto the event thread. The token and mDone are
   * checked before the repaint, before spawning, before sleeping and after sleeping, so a stop or
   * close takes effect within one cycle.
   */
  private void timerUpdate(final Object inSteppingLock) {
    try {
      if (!mDone && inSteppingLock == mSteppingLock) {
        mSpacePanel.repaint();
        if (!mDone && inSteppingLock == mSteppingLock) {
          new Thread(new Runnable() {

            public void run() {
              if (!mDone && inSteppingLock == mSteppingLock) {
                try {
                  Thread.sleep(kRefreshTime);
                }
                catch (Exception e) {
                }
                if (!mDone && inSteppingLock == mSteppingLock)
                  SwingUtilities.invokeLater(new Runnable() {

                  public void run() {
                    timerUpdate(inSteppingLock);
                  }

                });
              }
            }

          }).start();
        }
      }
    }
    catch (Exception theError) {
    }
  }

  /**
   * A left press selects whatever shape and part lie under the point. A negative first index means
   * empty space and shows a crosshair; otherwise the move cursor appears and the wander motion
   * restarts from zero. Stepping stops so the drag drives repaints itself until release.
   */
  protected void doMousePressed(Point inPoint) {
    int[] theShapeAndPartIndex = mStage.pointToShapeAndPartIndex(inPoint);
    mStage.selectShape(theShapeAndPartIndex);
    if (theShapeAndPartIndex[0] < 0)
      setCursor(kCrossCursor);
    else {
      setCursor(kMoveCursor);
      mStage.resetWander();
    }
    stopStepping();
    if (!mDone)
      mSpacePanel.repaint();
  }

  protected void doMouseDragged(Point inPoint) {
    // Delta since the previous mouse event: moving from (100,50) to (104,47) gives (4,-3), passed
    // to shift, zoom or rotate by the selected mode, with rotate used when neither other button is
    // on.
    Point theDeltaPoint = new Point(inPoint.x-mLastMousePoint.x,inPoint.y-mLastMousePoint.y);
    if (mShiftRadioButton. isSelected())
      mStage.shift(theDeltaPoint);
    else
      if (mZoomRadioButton.isSelected())
        mStage.zoom(theDeltaPoint);
      else
        mStage.rotate(theDeltaPoint);
    if (!mDone)
      mSpacePanel.repaint();
  }

  /**
   * Restarts the automatic repaint cycle that doMousePressed paused.
   */
  protected void doMouseReleased(Point inPoint) {
    startStepping();
  }

  /**
   * Hovering over a shape restores the default cursor, and hovering over empty space shows a
   * crosshair.
   */
  protected void doMouseOver(Point inPoint) {
    int[] theShapeAndPartIndex = mStage.pointToShapeAndPartIndex(inPoint);
    if (theShapeAndPartIndex[0] >= 0)
      setCursor(null);
    else
      setCursor(kCrossCursor);
  }

  /**
   * Dispatches panel mouse events by kind. The popup trigger is checked on both press and release
   * because platforms report it on different ones. Only left-button presses and releases reach the
   * press and release handlers.
   */
  protected void doMouseEvent(MouseEvent inEvent) {
    Point thePoint = inEvent.getPoint();
    switch (inEvent.getID()) {
      case MouseEvent.MOUSE_PRESSED:
        if (inEvent.isPopupTrigger()) {
          mSpacePanelPopupMenu.show(inEvent.getComponent(), inEvent.getX(), inEvent.getY());
        }
        else if (inEvent.getButton() == MouseEvent.BUTTON1)
          doMousePressed(thePoint);
        break;
      case MouseEvent.MOUSE_DRAGGED:
        doMouseDragged(thePoint);
        break;
      case MouseEvent.MOUSE_RELEASED:
        if (inEvent.isPopupTrigger()) {
          mSpacePanelPopupMenu.show(inEvent.getComponent(), inEvent.getX(), inEvent.getY());
        }
        else if (inEvent.getButton() == MouseEvent.BUTTON1) {
          // The release position is applied as a final drag step before stepping restarts, so
          // movement between the last drag event and the release is not lost.
          doMouseDragged(thePoint);
          doMouseReleased(thePoint);
        }
        break;
      case MouseEvent.MOUSE_MOVED:
        doMouseOver(thePoint);
        break;
    }
    // Updated after every event kind, including moves and popups, so the first drag after a press
    // measures from the press point.
    mLastMousePoint = thePoint;
  }

  /**
   * A resize triggers a repaint, during which the stage sees the new panel size and reallocates
   * its buffers.
   */
  protected void processComponentEvent(ComponentEvent inEvent) {
    if (inEvent.getID() == ComponentEvent.COMPONENT_RESIZED) {
      if (!mDone)
        mSpacePanel.repaint();
    }
  }

  /**
   * On closing, mDone and the cleared token stop all further repainting before the superclass
   * handles the event.
   */
  protected void processWindowEvent(WindowEvent inEvent) {
    if (inEvent.getID() == WindowEvent.WINDOW_CLOSING) {
      mDone = true;
      stopStepping();
    }
    super.processWindowEvent(inEvent);
  }

  /**
   * Opens a 500 by 500 demo window using a BallAndStickSceneBuilder; any failure prints the stack
   * trace and exits with status 1.
   */
  public static void main(String[] args) {
    try {
      new SpaceFrame("Test 3D", 500, 500, new BallAndStickSceneBuilder());
    }
    catch (Throwable theError) {
      theError.printStackTrace();
      System.exit(1);
    }
  }

}
