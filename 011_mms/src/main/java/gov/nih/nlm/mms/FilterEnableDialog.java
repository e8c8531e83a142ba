package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.Filter;
import gov.nih.nlm.mms.filters.PrecedenceFilter;
import gov.nih.nlm.mms.filters.SourcesToRemoveFilter;
import gov.nih.nlm.mms.filters.SuppressibleTermgroupsFilter;
import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Dialog presented to enable several filters at once.
 */
public class FilterEnableDialog extends JDialog
  implements ActionListener
{
  /**
   * List of checkboxes, one for each available filter.
   */
  private List<JCheckBox> checkbox_list = new ArrayList<JCheckBox>();

  /**
   * Reference to the our GUI's user configuration.
   */
  private UserConfiguration config = null;

  /**
   * Constructs a <code>FilterEnableDialog</code> object.
   * @param user_config reference to the user config object
   */
  public FilterEnableDialog(UserConfiguration user_config)
  {
    // The main GUI is the parent. Because the dialog is modal, the caller blocks until it closes.
    super(MMSToolkit.getGui());
    setModal(true);
    setTitle("Enable/Disable Filters");

    config = user_config;

    initialize();
  }

  /**
   * Initialize the UI components for this dialog.
   */
  private void initialize()
  {
    getContentPane().setLayout(new BorderLayout());

    JPanel data_panel = new JPanel(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(2, 2, 2, 2);
    constraints.gridy = 0;
    constraints.gridwidth = 3;

    // For each filter in the list of valid filters, create a checkbox and
    // pre-select it if it's active in the list of enabled filters.

    for (int i=0; i < config.getValidFilters().size(); i++)
    {
      String valid_filter =
          ((Filter) config.getValidFilters().get(i)).getName();
      JCheckBox chk = new JCheckBox(valid_filter);
      // gridy is incremented before each add, so the first checkbox sits on row 1 and row 0 stays
      // empty.
      constraints.gridy++;

      // See if this filter is loaded. If so, we have to pre-select it.
      boolean set_selected = false;
      // An active filter is matched by name. The enable/disable step sits inside this loop, so
      // with no active filters every checkbox keeps the default enabled state.
      for (int j=0; j < config.getActiveFilters().size(); j++)
      {
        if (true ==
              ((Filter) config.getActiveFilters().get(j))
                  .getName().equals(valid_filter))
            set_selected = true;
        // The three always-on filters get a disabled checkbox but keep their selection, so Done
        // re-enables them if they were active.
        if ( (config.getValidFilters().get(i) instanceof
                SourcesToRemoveFilter) ||
            (config.getValidFilters().get(i) instanceof
                PrecedenceFilter) ||
            (config.getValidFilters().get(i) instanceof
                SuppressibleTermgroupsFilter))
        {
          chk.setEnabled(false);
        }
        else
        {
          chk.setEnabled(true);
        }
      }
      chk.setSelected(set_selected);
      checkbox_list.add(chk);
      data_panel.add(chk, constraints);
    }
    constraints.gridy++;

    // Add the Done button and its etched-border and default state.
    JButton jdone = new JButton("Done");
    jdone.addActionListener(this);
    data_panel.add(jdone, constraints);
    EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
    data_panel.setBorder(new CompoundBorder(etched_border,
        new EmptyBorder(10, 10, 10, 10)));
    // Pressing Enter triggers Done.
    getRootPane().setDefaultButton(jdone);

    // Lay out the dialog.
    getContentPane().add(data_panel, BorderLayout.CENTER);
    FontSizeManager.adjustFontSize(this);
    pack();
  }

  /**
   * Handle a press of the Done button.
   * @param e The ActionEvent
   */
  public void actionPerformed(ActionEvent e)
  {
    // A JButton's action command defaults to its text, so renaming the button breaks this check.
    if (e.getActionCommand().equals("Done"))
    {
      // Clear out all of the enabled filters and enable only those that
      // have a checkbox marked. Then dispose of the dialog.
      
      config.clearFilters();

      // Checkbox i belongs to valid filter i, because the boxes were added in that order. The
      // valid-filter list must not change while the dialog is open.
      for (int i=0; i < checkbox_list.size(); i++)
      {
        if (checkbox_list.get(i).isSelected())
          config.enableFilter(
            ((Filter) config.getValidFilters().get(i)));
      }

      dispose();
    }
  }
}
