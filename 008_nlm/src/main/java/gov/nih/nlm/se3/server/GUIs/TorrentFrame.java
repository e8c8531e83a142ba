/*
 * Shows a scrollable live drawing of the newest search expression tree, redrawn by an
 * AnimatedDrawing panel that the constructor starts once the widgets exist. Each redraw calls
 * updateExpressionPanel, which reads the Show Labels checkbox and takes the expression from
 * EvaluateExpression.getNewestExpression. If there is an expression, the panel draws its tree on a
 * white background. The Freeze button toggles the animation and relabels itself to match the
 * running state.
 */
package gov.nih.nlm.se3.server.GUIs;

import gov.nih.nlm.se3.server.Expressions.EvaluateExpression;
import gov.nih.nlm.se3.server.Expressions.ExprNode;
import gov.nih.nlm.se3.server.Expressions.StructureNodes.SearchNode;
import gov.nih.nlm.uncommon.swing.BaseFrame;
import gov.nih.nlm.uncommon.swing.animation.AnimatedDrawing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class TorrentFrame extends BaseFrame {
  static final String __ID = "$Id: TorrentFrame.java,v 1.5 2006-06-01 19:12:45 loane Exp $";

  /**
   * Interval value passed to the AnimatedDrawing constructor for its redraws.
   */
  private static final int kRefreshInterval = 500;

  private AnimatedDrawing mExpressionPanel = null;

  private JCheckBox mShowLabelCheckBox = null;

  private JButton mFreezeButton = null;

  /**
   * Default constructor
   */
  public TorrentFrame() {
    super(false);

    try {
      jbInit();
    } catch (Exception ex) {
      showError(ex);
    }

    // Started only after jbInit, because the drawing callback reads mShowLabelCheckBox, which
    // jbInit creates.
    mExpressionPanel.start();
  }

  // -------------------------------------------------------------------------

  private void jbInit() throws Exception {
    setTitle(" Torrent");
    setResizable(true);

    JPanel theMainPanel = new JPanel();
    setContentPane(theMainPanel);
    theMainPanel.setPreferredSize(new Dimension(1600, 1200));
    theMainPanel.setLayout(new GridBagLayout());

    // -----------------------------------------------------------------------

    JScrollPane theScrollPane = new JScrollPane();
    theScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

    // The anonymous subclass hands each redraw to updateExpressionPanel, so the drawing logic can
    // use this frame's fields.
    mExpressionPanel = new AnimatedDrawing(kRefreshInterval) {
      @Override
      protected Rectangle updateDrawing(Graphics2D inGraphics, int inWidth,
          int inHeight) {
        return updateExpressionPanel(inGraphics, inWidth, inHeight);
      }
    };

    // A 4000 by 4000 preferred size makes the drawing larger than the window, so the scroll pane
    // can pan across large trees.
    mExpressionPanel.setPreferredSize(new Dimension(4000, 4000));
    theScrollPane.getViewport().add(mExpressionPanel, null);

    theMainPanel.add(theScrollPane, new GridBagConstraints(0, 0, 1, 1, 100.0,
        100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
            0, 0, 0, 0), 0, 0));

    // -----------------------------------------------------------------------

    JPanel theControlPanel = new JPanel();
    theControlPanel.setLayout(new GridBagLayout());

    // -----------------------------------------------------------------------

    mShowLabelCheckBox = new JCheckBox();
    mShowLabelCheckBox.setText("Show Labels");
    // Selected by default, so node labels are drawn until the user unchecks the box.
    mShowLabelCheckBox.setSelected(true);
    theControlPanel.add(mShowLabelCheckBox, new GridBagConstraints(0, 1, 1, 1,
        0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 10, 0, 10), 0, 0));

    // -----------------------------------------------------------------------

    mFreezeButton = new JButton();
    mFreezeButton.setText("  Freeze  ");
    mFreezeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent inEvent) {
        freezeButtonPressed();
      }
    });
    theControlPanel.add(mFreezeButton, new GridBagConstraints(2, 1, 1, 1, 0.0,
        0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,
            10, 6, 10), 0, 0));

    // -----------------------------------------------------------------------

    theMainPanel.add(theControlPanel, new GridBagConstraints(0, 1, 1, 1, 100.0,
        0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 0, 0));
  }

  // -------------------------------------------------------------------------

  void freezeButtonPressed() {
    mExpressionPanel.toggle();

    // The button text is set from the state after the toggle: "Freeze" while running and "Update"
    // while stopped, offering the next action.
    if (mExpressionPanel.isRunning()) {
      mFreezeButton.setText("  Freeze  ");
    } else {
      mFreezeButton.setText("  Update  ");
    }
  }

  // -------------------------------------------------------------------------

  private Rectangle updateExpressionPanel(Graphics inGraphics, int inWidth,
      int inHeight) {
    // The checkbox is read on every redraw, so a change appears on the next frame without any
    // listener.
    boolean theShowLabels = mShowLabelCheckBox.isSelected();

    SearchNode theExpression = EvaluateExpression.getNewestExpression();

    // clear the panel
    inGraphics.setColor(Color.white);
    // The whole area is painted white first, so with no expression the panel just shows blank
    // white.
    inGraphics.fillRect(0, 0, inWidth, inHeight);

    if (theExpression != null) {
      Font theFont = inGraphics.getFont();
      // Keeps the current font family but forces plain 9-point text so the tree labels stay
      // compact.
      Font theNewFont = new Font(theFont.getName(), Font.PLAIN, 9);
      inGraphics.setFont(theNewFont);

      theExpression
          .drawTree(inGraphics, new ExprNode.TreeOptions(theShowLabels));
    }

    // Reports the full width by height area as the changed region, since every redraw repaints all
    // of it.
    return new Rectangle(0, 0, inWidth, inHeight);
  }

  // -------------------------------------------------------------------------
}
