/*
 * Shows an animated 3D scene from the given builder in a resizable window, with a side panel of
 * Shift/Zoom/Rotate radio buttons, a New button, and a right-click popup menu offering the same
 * three modes. The radio buttons, the popup items and New all report to actionPerformed, which
 * stores the chosen mode in mMouseAction and keeps the side button and the popup item for that
 * mode selected together. Mouse listeners on the SpacePanel forward left-button presses, releases,
 * moves and drags to it, and each drag carries the current mode. Closing the window ends the
 * process, and main opens a 500x500 torus scene.
 */
package gov.nih.nlm.uncommon.swing.vectors.gui;

import gov.nih.nlm.uncommon.swing.vectors.scenes.SceneBuilderInterface;
import gov.nih.nlm.uncommon.swing.vectors.scenes.TorusSceneBuilder;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.UIManager;

/**
 *  Description:  Frame to show 3D Animation.
 *
 */
public class SpaceFrame extends JFrame implements ActionListener {

  /**
   * Drawing panel that receives every forwarded mouse call and the New command.
   */
  private SpacePanel mSpacePanel = null;
  private JRadioButton mZoomRadioButton = null;
  private JRadioButton mShiftRadioButton = null;
  private JRadioButton mRotateRadioButton = null;
  private JPopupMenu mSpacePanelPopupMenu = null;
  private JRadioButtonMenuItem mZoomRadioButtonMenuItem = null;
  private JRadioButtonMenuItem mShiftRadioButtonMenuItem = null;
  private JRadioButtonMenuItem mRotateRadioButtonMenuItem = null;
  /**
   * Current drag mode, always one of "Shift", "Zoom" or "Rotate" once constructed; it is read on
   * every drag and passed to SpacePanel.mouseAction.
   */
  private String mMouseAction = null;
  private JButton mNewButton = null;

  /**
   * Constructs and sets up components in the main window for this frame.
   *
   */
  public SpaceFrame(String inTitle,
             int inWidth,
             int inHeight,
             SceneBuilderInterface inSceneBuilder) {
    super();
    // Enabling window events lets processWindowEvent see WINDOW_CLOSING even though no
    // WindowListener is registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // Starts in rotate mode, which matches the side radio button that is selected during setup.
    mMouseAction = "Rotate";
    // Any exception from building the components is printed and swallowed, so the constructor can
    // still return a partly built frame.
    try {
      jbInit(inTitle, inWidth, inHeight, inSceneBuilder);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit(String inTitle,
               int inWidth,
               int inHeight,
               SceneBuilderInterface inSceneBuilder)
	       throws Exception {
    this.setResizable(true);
    this.setTitle(" " + inTitle);
    this.setDefaultCloseOperation(
                               JFrame.DISPOSE_ON_CLOSE);
    JPanel theMainPanel = new JPanel();
    // This preferred size becomes the window's size when the caller packs the frame; the 8/5/5/5
    // empty border sits inside it.
    theMainPanel.setPreferredSize(
                                new Dimension(inWidth, inHeight));
    theMainPanel.setBorder(
              BorderFactory.createEmptyBorder(8, 5, 5, 5));
    theMainPanel.setLayout(new GridBagLayout());

    mSpacePanelPopupMenu = new JPopupMenu();
    mShiftRadioButtonMenuItem = new JRadioButtonMenuItem();
    mShiftRadioButtonMenuItem.setSelected(true);
    mShiftRadioButtonMenuItem.setText("Shift");
    mShiftRadioButtonMenuItem.setActionCommand("Shift");
    mShiftRadioButtonMenuItem.addActionListener(this);
    mSpacePanelPopupMenu.add(mShiftRadioButtonMenuItem);
    mZoomRadioButtonMenuItem = new JRadioButtonMenuItem();
    mZoomRadioButtonMenuItem.setText("Zoom");
    mZoomRadioButtonMenuItem.setActionCommand("Zoom");
    mZoomRadioButtonMenuItem.addActionListener(this);
    mSpacePanelPopupMenu.add(mZoomRadioButtonMenuItem);
    mRotateRadioButtonMenuItem = new JRadioButtonMenuItem();
    mRotateRadioButtonMenuItem.setText("Rotate");
    mRotateRadioButtonMenuItem.setActionCommand("Rotate");
    mRotateRadioButtonMenuItem.addActionListener(this);
    mSpacePanelPopupMenu.add(mRotateRadioButtonMenuItem);
    // The popup items have their own ButtonGroup, separate from the side buttons, so
    // actionPerformed must select the matching item in each group by hand.
    ButtonGroup theMouseActionsGroup = new ButtonGroup();
    theMouseActionsGroup.add(mZoomRadioButtonMenuItem);
    theMouseActionsGroup.add(mShiftRadioButtonMenuItem);
    theMouseActionsGroup.add(mRotateRadioButtonMenuItem);

    mSpacePanel = new SpacePanel(inSceneBuilder);
    // The popup trigger is checked on both press and release because platforms differ on which
    // event signals it. A left press starts a drag in the panel, and a left release ends it
    // through mousePosition.
    mSpacePanel.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent inEvent) {
        if (inEvent.isPopupTrigger()) {
          mSpacePanelPopupMenu.show(inEvent.getComponent(),
                                     inEvent.getX(),
                                     inEvent.getY());
        } else if (inEvent.getButton() == MouseEvent.BUTTON1) {
          mSpacePanel.mousePressed(inEvent.getPoint());
        }
      }
      public void mouseReleased(MouseEvent inEvent) {
        if (inEvent.isPopupTrigger()) {
          mSpacePanelPopupMenu.show(inEvent.getComponent(),
                                     inEvent.getX(),
                                     inEvent.getY());
        } else if (inEvent.getButton() == MouseEvent.BUTTON1) {
          mSpacePanel.mousePosition(inEvent.getPoint());
        }
      }
    });
    // Moves only update the panel's last point and cursor. Drags apply the current mode to the
    // movement since the previous mouse event.
    mSpacePanel.addMouseMotionListener(
               new MouseMotionAdapter() {
                 public void mouseMoved(MouseEvent inEvent) {
                   mSpacePanel.mousePosition(inEvent.getPoint());
                 }
                 public void mouseDragged(MouseEvent inEvent) {
                   mSpacePanel.mouseAction(mMouseAction,
                                             inEvent.getPoint());
                 }
               });
    // The weights of 100 and the BOTH fill give the drawing panel all extra space when the window
    // grows, while the control column, with weightx 0, keeps its natural width.
    theMainPanel.add(mSpacePanel,
                   new GridBagConstraints(
                            0, 0, 1, 1, 100.0, 100.0,
			   GridBagConstraints.CENTER,
			   GridBagConstraints.BOTH,
			   new Insets(0, 0, 0, 0), 0, 0));

    JPanel theControlPanel = new JPanel();
    theControlPanel.setBorder(
                 BorderFactory.createEmptyBorder(5, 5, 5, 0));
    theControlPanel.setLayout(new GridBagLayout());

    JPanel theMouseActionPanel = new JPanel();
    theMouseActionPanel.setLayout(new GridBagLayout());

    JLabel theMouseActionLabel = new JLabel();
    theMouseActionLabel.setText("Mouse Actions:");
    theMouseActionPanel.add(theMouseActionLabel,
               new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(0, 0, 0, 0), 0, 0));

    mShiftRadioButton = new JRadioButton();
    mShiftRadioButton.setText("Shift");
    mShiftRadioButton.setActionCommand("Shift");
    mShiftRadioButton.addActionListener(this);
    theMouseActionPanel.add(mShiftRadioButton,
               new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(0, 10, 0, 0), 0, 0));

    mZoomRadioButton = new JRadioButton();
    mZoomRadioButton.setText("Zoom");
    mZoomRadioButton.setActionCommand("Zoom");
    mZoomRadioButton.addActionListener(this);
    // The -3 top inset pulls each radio button up toward the one above it.
    theMouseActionPanel.add(mZoomRadioButton,
               new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(-3, 10, 0, 0), 0, 0));

    mRotateRadioButton = new JRadioButton();
    mRotateRadioButton.setSelected(true);
    mRotateRadioButton.setText("Rotate");
    mRotateRadioButton.setActionCommand("Rotate");
    mRotateRadioButton.addActionListener(this);
    theMouseActionPanel.add(mRotateRadioButton,
               new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(-3, 10, 0, 0), 0, 0));

    // This group makes the three side buttons mutually exclusive, independently of the popup
    // group.
    ButtonGroup theRadioButtonGroup = new ButtonGroup();
    theRadioButtonGroup.add(mZoomRadioButton);
    theRadioButtonGroup.add(mShiftRadioButton);
    theRadioButtonGroup.add(mRotateRadioButton);

    theControlPanel.add(theMouseActionPanel,
                   new GridBagConstraints(
                            0, 0, 1, 1, 0.0, 0.0,
			   GridBagConstraints.NORTHWEST,
			   GridBagConstraints.NONE,
			   new Insets(0, 0, 0, 0), 0, 0));

    mNewButton = new JButton();
    mNewButton.setText(" New ");
    mNewButton.setActionCommand("New");
    mNewButton.addActionListener(this);
    // Row 1 is left empty, so the New button sits below the mode panel with a 10-pixel gap above
    // it.
    theControlPanel.add(mNewButton,
               new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                     GridBagConstraints.CENTER,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 0, 0, 0), 0, 0));

    // With weightx 0 and weighty 100, the control column stretches only vertically.
    theMainPanel.add(theControlPanel,
                   new GridBagConstraints(
                            1, 0, 1, 1, 0.0, 100.0,
			   GridBagConstraints.CENTER,
			   GridBagConstraints.BOTH,
			   new Insets(0, 0, 0, 0), 0, 0));

    this.setContentPane(theMainPanel);
  }

  /**
   * Commands from either the side buttons or the popup items land here. Choosing "Zoom" in the
   * popup, for example, sets mMouseAction to "Zoom" and selects mZoomRadioButton, whose group
   * clears the other side buttons. Calling setSelected does not fire an ActionEvent, so this sync
   * does not re-enter the method.
   */
  public void actionPerformed(ActionEvent inEvent) {
    String theActionCommand = inEvent.getActionCommand();
    if (theActionCommand.equals("Shift") ||
        theActionCommand.equals("Zoom") ||
        theActionCommand.equals("Rotate")) {
      mMouseAction = theActionCommand;
      if (theActionCommand.equals("Shift")) {
        if (!mShiftRadioButton.isSelected()) {
          mShiftRadioButton.setSelected(true);
	}
        if (!mShiftRadioButtonMenuItem.isSelected()) {
          mShiftRadioButtonMenuItem.setSelected(true);
	}
      } else if (theActionCommand.equals("Zoom")) {
        if (!mZoomRadioButton.isSelected()) {
          mZoomRadioButton.setSelected(true);
	}
        if (!mZoomRadioButtonMenuItem.isSelected()) {
          mZoomRadioButtonMenuItem.setSelected(true);
	}
      } else {
        if (!mRotateRadioButton.isSelected()) {
          mRotateRadioButton.setSelected(true);
	}
        if (!mRotateRadioButtonMenuItem.isSelected()) {
          mRotateRadioButtonMenuItem.setSelected(true);
	}
      }
    } else if (theActionCommand.equals("New")) {
      // New rebuilds the scene through the builder and reallocates the panel's pixel buffers.
      mSpacePanel.initScene();
    }
  }

  /**
   * The superclass runs first so registered listeners still see the event. A closing window then
   * ends the whole JVM with status 0, whatever the default close operation is.
   */
  protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }
  
  /**
   * The Metal look and feel is set before any component is created. Any Throwable during startup
   * is printed and ends the process with status 1.
   */
  public static void main (String[] args) {
    try {
      UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
      SpaceFrame theSpaceFrame = new SpaceFrame("Test 3D", 500, 500,
                                                   new TorusSceneBuilder());
      theSpaceFrame.pack();
      theSpaceFrame.setLocation(10, 10);
      theSpaceFrame.setVisible(true);
    }
    catch(Throwable e) {
      e.printStackTrace();
      System.exit(1);
    }
  }
}
