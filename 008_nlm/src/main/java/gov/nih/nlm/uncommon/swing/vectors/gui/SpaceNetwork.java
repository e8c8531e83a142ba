/*
 * Shows a network of randomly placed nodes as a 3D scene in a resizable frame. The mouse can pick
 * a node, or shift, zoom or rotate the view. A repeating loop drives the animation: each pass
 * repaints the panel on the event thread, then a short-lived thread sleeps and queues the next
 * pass. A token in mSteppingLock lets a stop, or a newer loop, end older ones. Each paint steps
 * the relaxer on the network and draws the pixels Stage3D produces for the panel's size. A mouse
 * press pauses the loop and a release restarts it, and the popup menu and side radio buttons keep
 * each other's drag mode in step.
 */
package gov.nih.nlm.uncommon.swing.vectors.gui;

import gov.nih.nlm.uncommon.swing.BaseApp;
import gov.nih.nlm.uncommon.swing.BaseFrame;
import gov.nih.nlm.uncommon.swing.vectors.scenes.SceneBuilderInterface;
import gov.nih.nlm.uncommon.swing.vectors.scenes.SpaceFrame;
import gov.nih.nlm.uncommon.swing.vectors.scenes.Stage3D;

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
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

public class SpaceNetwork extends BaseFrame {

	// ========================================
	// static
	// ========================================

	// static initializer

	static {
		// Runs once when the class loads, so it comes before main and before any frame is built.
		BaseApp.init("Gray");
	}

	// attributes

	private static final Cursor kCrossCursor = new Cursor(Cursor.CROSSHAIR_CURSOR);

	private static final Cursor kMoveCursor = new Cursor(Cursor.MOVE_CURSOR);

	/**
	 * Milliseconds the stepping thread sleeps between passes, which caps the loop at about 1000 /
	 * 40 = 25 repaints per second, fewer once paint time is added.
	 */
	private static final int kRefreshTime = 40;

	// model
	private Relaxer mRelaxer = new Relaxer();

	private Network mNetwork = new Network();

	/**
	 * Set only when the window is closing; every loop check and repaint guard then stops further
	 * work.
	 */
	private boolean mDone;

	/**
	 * Token of the live stepping loop, or null when stopped; a loop keeps going only while its own
	 * token is identical (==) to this field.
	 */
	private Object mSteppingLock;

	/**
	 * Point of the previous mouse event, the base for drag deltas.
	 */
	private Point mLastMousePoint = new Point(0, 0);

	// view
	private SpacePanel mSpacePanel = null;

	private SceneBuilderInterface mSceneBuilder;

	private Stage3D mStage;

	/**
	 * Image backed by the stage's pixel source, kept across paints and rebuilt only when the panel
	 * size changes.
	 */
	private Image mImage;

	// ========================================
	// SpacePanel
	// ========================================

	public class SpacePanel extends JPanel {

		public SpacePanel() {

			// Enabling these masks sends mouse events to the process methods below with no
			// listeners registered.
			enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

		}

		@Override
		protected void processMouseEvent(MouseEvent inEvent) {

			doMouseEvent(inEvent);

		}

		@Override
		protected void processMouseMotionEvent(MouseEvent inEvent) {

			doMouseEvent(inEvent);

		}

		@Override
		protected void paintComponent(Graphics inGraphics) {

			if (inGraphics != null) {

				// The relaxer steps once per paint, so layout progress follows the repaint rate
				// (loop passes plus drag and resize repaints), not wall time.
				mRelaxer.step(mNetwork, mStage.getSelectedKey());

				boolean theWander = mWanderCheckBox.isSelected();

				MemoryImageSource theSource = mStage.update(getWidth(), getHeight(), theWander);

				// The image is rebuilt only on a size mismatch: resizing 500x500 to 600x500 fails
				// the width test and creates a new one, otherwise the old image is reused.
				if ((theSource != null)
					&& ((mImage == null) || (mImage.getWidth(this) != getWidth()) || (mImage.getHeight(this) != getHeight()))) {
					mImage = createImage(theSource);
				}
				if (theSource != null) {
					// Signals that the source's pixels changed, so the kept image shows the new
					// frame without being recreated.
					theSource.newPixels();
				}

				if (mImage != null) {
					inGraphics.drawImage(mImage, 0, 0, this);
				}
				else {
					// Falls back to plain panel painting while no image has been made.
					super.paintComponent(inGraphics);
				}

			}

		}

	}

	// ========================================
	// SpaceNetwork
	// ========================================

	// specification

	public SpaceNetwork(String inTitle, int inWidth, int inHeight) {
		super(true);

		// Nodes are made before the scene builder and stage that wrap this network are built.
		mNetwork.makeRandomNodes();

		mDone = false;

		mSteppingLock = null;

		mSpacePanel = null;

		mLastMousePoint = new Point(0, 0);

		mSceneBuilder = new NetworkSceneBuilder(mNetwork);

		mStage = new Stage3D(mSceneBuilder);

		mImage = null;

		// initialize
		try {
			// jbInit must run first, since it creates mSpacePanel and the controls that paint and
			// the first loop pass use; any failure here goes to showError.
			jbInit(inTitle, inWidth, inHeight);
			enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
			startStepping();
			BaseApp.showFrame(this);
		}
		catch (Exception ex) {
			showError(ex);
		}

	}

	private void jbInit(String inTitle, int inWidth, int inHeight) throws Exception {

		// gui control variables

		setResizable(true);
		setTitle(" " + inTitle);

		// gui objects

		JPanel theMainPanel = new JPanel();
		theMainPanel.setPreferredSize(new Dimension(inWidth, inHeight));
		theMainPanel.setBorder(BorderFactory.createEmptyBorder(8, 5, 5, 5));
		theMainPanel.setLayout(new GridBagLayout());

		// Each menu item selects its matching side radio button, and this menu's own group keeps
		// one item selected.
		mSpacePanelPopupMenu = new JPopupMenu();

		mShiftRadioButtonMenuItem = new JRadioButtonMenuItem("Shift", false);

		mShiftRadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				mShiftRadioButton.setSelected(true);
			}

		});

		mSpacePanelPopupMenu.add(mShiftRadioButtonMenuItem);

		mZoomRadioButtonMenuItem = new JRadioButtonMenuItem("Zoom", false);

		mZoomRadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				mZoomRadioButton.setSelected(true);
			}

		});

		mSpacePanelPopupMenu.add(mZoomRadioButtonMenuItem);

		mRotateRadioButtonMenuItem = new JRadioButtonMenuItem("Rotate", true);

		mRotateRadioButtonMenuItem.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				mRotateRadioButton.setSelected(true);
			}

		});

		mSpacePanelPopupMenu.add(mRotateRadioButtonMenuItem);

		ButtonGroup theMouseActionsGroup = new ButtonGroup();
		theMouseActionsGroup.add(mZoomRadioButtonMenuItem);
		theMouseActionsGroup.add(mShiftRadioButtonMenuItem);
		theMouseActionsGroup.add(mRotateRadioButtonMenuItem);

		mSpacePanel = new SpacePanel();
		// Weights of 100 give the space panel all spare room; the control panel below has zero
		// horizontal weight and keeps its preferred width.
		theMainPanel.add(mSpacePanel, new GridBagConstraints(0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER,
			GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		JPanel theControlPanel = new JPanel();
		theControlPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 0));
		theControlPanel.setLayout(new GridBagLayout());

		JPanel theMouseActionPanel = new JPanel();
		theMouseActionPanel.setLayout(new GridBagLayout());

		JLabel theMouseActionLabel = new JLabel();
		theMouseActionLabel.setText("Mouse Actions:");
		theMouseActionPanel.add(theMouseActionLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		mShiftRadioButton = new JRadioButton("Shift", false);

		mShiftRadioButton.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				mShiftRadioButtonMenuItem.setSelected(true);
			}

		});

		theMouseActionPanel.add(mShiftRadioButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));

		mZoomRadioButton = new JRadioButton("Zoom", false);

		mZoomRadioButton.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				mZoomRadioButtonMenuItem.setSelected(true);
			}

		});

		theMouseActionPanel.add(mZoomRadioButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(-3, 10, 0, 0), 0, 0));

		mRotateRadioButton = new JRadioButton("Rotate", true);

		mRotateRadioButton.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				mRotateRadioButtonMenuItem.setSelected(true);
			}

		});

		theMouseActionPanel.add(mRotateRadioButton, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(-3, 10, 0, 0), 0, 0));

		ButtonGroup theMouseActionsGroup1 = new ButtonGroup();
		theMouseActionsGroup1.add(mZoomRadioButton);
		theMouseActionsGroup1.add(mShiftRadioButton);
		theMouseActionsGroup1.add(mRotateRadioButton);

		theControlPanel.add(theMouseActionPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		mWanderCheckBox = new JCheckBox("Wander");
		theControlPanel.add(mWanderCheckBox, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));

		// The icon path is resolved relative to SpaceFrame's package, not this class's.
		JButton mUpButton = new JButton(new ImageIcon(SpaceFrame.class.getResource("resources/UpArrow.gif")));
		mUpButton.setMargin(new Insets(-1, -1, 0, 0));

		mUpButton.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent inEvent) {
			}

		});

		theControlPanel.add(mUpButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
			GridBagConstraints.NONE, new Insets(10, 3, 0, 0), 0, 0));

		JButton mDownButton = new JButton(new ImageIcon(SpaceFrame.class.getResource("resources/DownArrow.gif")));
		mDownButton.setMargin(new Insets(-1, -1, 0, 0));

		mDownButton.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent inEvent) {
			}

		});

		theControlPanel.add(mDownButton, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
			GridBagConstraints.NONE, new Insets(10, 3, 0, 0), 0, 0));

		theMainPanel.add(theControlPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 100.0, GridBagConstraints.CENTER,
			GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		setContentPane(theMainPanel);

	}

	// finalization

	@Override
	protected void finalize() throws Throwable {

		// Clearing the token makes any pending loop pass stop at its next check.
		stopStepping();

		// always
		super.finalize();

	}

	// timer

	private void startStepping() {

		stopStepping();

		// Each call makes a new String, compared by identity rather than content, so two loops are
		// told apart even when started in the same millisecond.
		final Object theSteppingLock = String.valueOf(System.currentTimeMillis());
		mSteppingLock = theSteppingLock;
		// The first pass is queued on the event thread rather than run inside the caller.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				timerUpdate(theSteppingLock);
			}

		}

												);

	}

	private void stopStepping() {
		mSteppingLock = null;
	}

	/**
	 * The same guard is checked before the repaint, before sleeping and after sleeping, because
	 * mDone or the token can change in between. Example: a press during the 40 ms sleep nulls the
	 * token, so the thread queues nothing and this loop ends; the release then starts a loop with
	 * a new token.
	 */
	private void timerUpdate(final Object inSteppingLock) {

		try {

			if ((!mDone) && (mSteppingLock != null) && (inSteppingLock == mSteppingLock)) {
				mSpacePanel.repaint();
				if ((!mDone) && (mSteppingLock != null) && (inSteppingLock == mSteppingLock)) {
					new Thread(new Runnable() {

						public void run() {
							if ((!mDone) && (mSteppingLock != null) && (inSteppingLock == mSteppingLock)) {
								try {
									Thread.sleep(kRefreshTime);
								}
								catch (Exception ex) {
								}
								if ((!mDone) && (mSteppingLock != null) && (inSteppingLock == mSteppingLock)) {
									SwingUtilities.invokeLater(new Runnable() {

										public void run() {
											timerUpdate(inSteppingLock);
										}

									}

																);
								}
							}

						}

					}

									).start();
				}
			}

		}

		catch (Exception ex) {
		}

	}

	// handling events

	// notice that both the pop-up menu and button set the radio button

	protected void doMousePressed(Point inPoint) {

		// A negative first element means no shape lies under the point.
		int[] theShapeAndPartIndex = mStage.pointToShapeAndPartIndex(inPoint);
		mStage.selectShape(theShapeAndPartIndex);
		if (theShapeAndPartIndex[0] < 0) {
			setCursor(kCrossCursor);
		}
		else {
			setCursor(kMoveCursor);
			// Grabbing a shape resets the stage's wander.
			mStage.resetWander();
		}
		// Stepping pauses for the drag; repaints from the drag itself still drive painting and
		// relaxing.
		stopStepping();
		if (!mDone) {
			mSpacePanel.repaint();
		}

	}

	protected void doMouseDragged(Point inPoint) {

		// Delta from the previous event: last (100,100) and now (104,97) give (4,-3).
		Point theDeltaPoint = new Point(inPoint.x - mLastMousePoint.x, inPoint.y - mLastMousePoint.y);

		if (mShiftRadioButton.isSelected()) {
			mStage.shift(theDeltaPoint);
		}
		else if (mZoomRadioButton.isSelected()) {
			mStage.zoom(theDeltaPoint);
		}
		else {
			// Rotate is the fallback whenever neither Shift nor Zoom is selected.
			mStage.rotate(theDeltaPoint);
		}

		if (!mDone) {
			mSpacePanel.repaint();
		}

	}

	protected void doMouseReleased(Point inPoint) {
		startStepping();
	}

	protected void doMouseOver(Point inPoint) {

		int[] theShapeAndPartIndex = mStage.pointToShapeAndPartIndex(inPoint);
		if (theShapeAndPartIndex[0] >= 0) {
			// Over a shape the frame cursor is cleared; over empty space the crosshair shows.
			setCursor(null);
		}
		else {
			setCursor(kCrossCursor);
		}

	}

	protected void doMouseEvent(MouseEvent inEvent) {

		Point thePoint = inEvent.getPoint();

		switch (inEvent.getID()) {

			case MouseEvent.MOUSE_PRESSED:
				// The popup trigger is tested on both press and release because AWT platforms
				// differ on which event carries it.
				if (inEvent.isPopupTrigger()) {
					mSpacePanelPopupMenu.show(inEvent.getComponent(), inEvent.getX(), inEvent.getY());
				}
				else if (inEvent.getButton() == MouseEvent.BUTTON1) {
					doMousePressed(thePoint);
				}
			break;

			case MouseEvent.MOUSE_RELEASED:
				if (inEvent.isPopupTrigger()) {
					mSpacePanelPopupMenu.show(inEvent.getComponent(), inEvent.getX(), inEvent.getY());
				}
				else if (inEvent.getButton() == MouseEvent.BUTTON1) {
					// A release applies the last drag delta before restarting stepping.
					doMouseDragged(thePoint);
					doMouseReleased(thePoint);
				}
			break;

			case MouseEvent.MOUSE_MOVED:
				doMouseOver(thePoint);
			break;

			case MouseEvent.MOUSE_DRAGGED:
				doMouseDragged(thePoint);
			break;

		}

		// Stored after every event, moves included, so the first drag delta is measured from the
		// press or last move.
		mLastMousePoint = thePoint;

	}

	@Override
	protected void processComponentEvent(ComponentEvent inEvent) {
		switch (inEvent.getID()) {
			case ComponentEvent.COMPONENT_RESIZED:
				// Repainting on resize makes paint see the new size and rebuild the image.
				if (!mDone) {
					mSpacePanel.repaint();
				}
			break;

		}

	}

	@Override
	protected void processWindowEvent(WindowEvent inEvent) {
		switch (inEvent.getID()) {

			case WindowEvent.WINDOW_CLOSING:
				// Setting mDone and dropping the token before the superclass handles closing stops
				// the loop and later repaints.
				mDone = true;
				stopStepping();
			break;

		}
		super.processWindowEvent(inEvent);
	}

	// ========================================
	// main
	// ========================================

	public static void main(String[] args) {

		try {

			// The constructor shows the frame itself; anything it does not catch prints a trace
			// and exits with status 1.
			new SpaceNetwork("Test 3D", 500, 500);

		}

		catch (Throwable ex) {
			ex.printStackTrace();
			System.exit(1);
		}

	}

	/**
	 * These null initializers run before the constructor body, so jbInit's later assignments are
	 * kept.
	 */
	private JRadioButton mZoomRadioButton = null;

	private JRadioButton mShiftRadioButton = null;

	private JRadioButton mRotateRadioButton = null;

	private JPopupMenu mSpacePanelPopupMenu = null;

	private JRadioButtonMenuItem mZoomRadioButtonMenuItem = null;

	private JRadioButtonMenuItem mShiftRadioButtonMenuItem = null;

	private JRadioButtonMenuItem mRotateRadioButtonMenuItem = null;

	/**
	 * Read on each paint to tell the stage whether to wander.
	 */
	private JCheckBox mWanderCheckBox = null;

}
