package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The advanced options of a configuration: whether related items (sources of a family,
 * dependent sources, related semantic types) are selected automatically with an item.
 */
public class AdvancedOptionsGUI extends JDialog
{
  private UserConfiguration config;
  private JCheckBox automatic_selection =
      new JCheckBox("Automatically select related items");

  /**
   * The dialog is modal, and its owner is the open configuration window, or none if there is no
   * such window. The box starts from the configuration's current setting.
   */
  public AdvancedOptionsGUI(UserConfiguration config)
  {
    super(MMSToolkit.getGui(), "Advanced Options", true);
    this.config = config;
    automatic_selection.setSelected(config.getAutomaticSelection());
    JPanel panel = new JPanel(new BorderLayout(5, 5));
    panel.setBorder(new EmptyBorder(10, 10, 10, 10));
    panel.add(automatic_selection, BorderLayout.CENTER);
    JPanel buttons = new JPanel();
    JButton ok = new JButton("OK");
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The setting is written only when the box differs from it, so pressing OK without a
        // change never calls setAutomaticSelection.
        if (automatic_selection.isSelected() != AdvancedOptionsGUI.this.config.getAutomaticSelection())
          AdvancedOptionsGUI.this.config.setAutomaticSelection(automatic_selection.isSelected());
        dispose();
      }
    });
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Cancel throws away the box's state, and the configuration keeps its value.
        dispose();
      }
    });
    buttons.add(ok);
    buttons.add(cancel);
    panel.add(buttons, BorderLayout.SOUTH);
    setContentPane(panel);
    // Pressing Enter in the dialog presses OK.
    getRootPane().setDefaultButton(ok);
    // The fonts are resized before pack so the dialog is sized to the larger text.
    FontSizeManager.adjustFontSize(this);
    pack();
    setLocationRelativeTo(getOwner());
  }
}
