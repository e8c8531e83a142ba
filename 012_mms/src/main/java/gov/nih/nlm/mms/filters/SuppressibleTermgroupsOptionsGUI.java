/*
 * Shows a modal dialog with checkboxes for removing source-term-type, editor-assigned and obsolete
 * suppressible data, each starting from the filter's current setting. Ticking a box changes
 * nothing in the filter by itself; only the Done button copies the checkbox states into the filter
 * and closes the dialog. Because the dialog is modal, the setVisible call in the filter's
 * showOptions waits until the dialog is dismissed.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.FontSizeManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/*******************************************************************************
**
** Subclass of JDialog for displaying the Options GUI.
**
*******************************************************************************/
public class SuppressibleTermgroupsOptionsGUI extends JDialog
{ 
  private final JCheckBox remove_suppressible_data=
    new JCheckBox("Remove Suppressible Data.",false);

  private final JCheckBox remove_source_tty_suppressible_data=
    new JCheckBox("Remove Source Term Type Suppressible Data.",false);

  private final JCheckBox remove_editor_suppressible_data=
    new JCheckBox("Remove Editor Assigned Suppressible Data.",false);

  private final JCheckBox remove_obsolete_data=
    new JCheckBox("Remove Obsolete Data.",false);

  private SuppressibleTermgroupsFilter filter;
  
  /**
   * One instance serves the checkboxes and the Done button and tells them apart by action command,
   * which for these components defaults to the label text.
   */
  private class DataChangeListener implements ActionListener
  {
    public DataChangeListener()
    { 
    }
    
    /**
     * Handles events from the checkboxes and the Done button
     */ 
    public void actionPerformed(ActionEvent e) 
    {
      // Closing the window without pressing Done leaves the filter unchanged.
      if (e.getActionCommand().equals("Done"))
      {
	filter.setRemoveSuppressibleData(remove_suppressible_data.isSelected());
	filter.setRemoveSourceTtySuppressibleData
          (remove_source_tty_suppressible_data.isSelected());
	filter.setRemoveEditorSuppressibleData
          (remove_editor_suppressible_data.isSelected());
	filter.setRemoveObsoleteData(remove_obsolete_data.isSelected());

        setVisible(false);
        dispose();
      }
      else if (e.getActionCommand().equals("Remove Suppressible Data."))
      {
        confirmResponse();
      }
    }
  }
  
  
  public SuppressibleTermgroupsOptionsGUI(SuppressibleTermgroupsFilter f)
  {
    // Owned by the main application window.
    super(MMSToolkit.getGui());

    filter = f;

    setModal(true);
    setTitle("Advanced Supppressibility Options");
    setLocationRelativeTo(null);
    DataChangeListener dcl = new DataChangeListener();
    getContentPane().setLayout(new BorderLayout());
    JPanel data_panel = new JPanel(new GridBagLayout());
    JPanel done_panel = new JPanel(new GridBagLayout());
    JPanel complete_panel = new JPanel(new BorderLayout());

    GridBagConstraints constraints = new GridBagConstraints();

    //******** The Data Modification Panel **************************************

    {
      constraints.fill = GridBagConstraints.BOTH;
      constraints.insets = new Insets(2,2,2,2);
      // gridy is increased before the first add, so the first checkbox sits on row 1.
      constraints.gridy = 0;
      // make the checkbox span across the whole width
      constraints.gridwidth = 3;
      
      // ADD selectable options
      constraints.gridy++;
      
      remove_source_tty_suppressible_data.addActionListener(dcl);
      remove_source_tty_suppressible_data.setSelected
        (filter.removeSourceTtySuppressibleData());
      data_panel.add(remove_source_tty_suppressible_data,constraints);
      constraints.gridy++;
      
      remove_editor_suppressible_data.addActionListener(dcl);
      remove_editor_suppressible_data.setSelected
        (filter.removeEditorSuppressibleData());
      data_panel.add(remove_editor_suppressible_data,constraints);
      constraints.gridy++;
      
      remove_obsolete_data.addActionListener(dcl);
      remove_obsolete_data.setSelected(filter.removeObsoleteData());
      data_panel.add(remove_obsolete_data,constraints);
      constraints.gridy++;

      // constant stuff
      constraints.gridx = 0;
      // These constraints are carried over to the Done button's panel.
      constraints.gridwidth = 1;
      constraints.weightx = 1.0;
      
      constraints.gridy++;
    }

    //******** The Done Panel ***************************************************
    
    {
      JButton jdone = new JButton("Done");
      jdone.addActionListener(dcl);
      
      done_panel.add(jdone,constraints);
      
      complete_panel.add(data_panel,BorderLayout.NORTH);
      complete_panel.add(done_panel,BorderLayout.SOUTH);

      EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
      complete_panel.setBorder
        (new CompoundBorder(etched_border,new EmptyBorder(10,10,10,10)));

      // Pressing Enter in the dialog triggers Done.
      getRootPane().setDefaultButton(jdone);
      
      getContentPane().add(complete_panel,BorderLayout.CENTER);
    }
    
    // Fonts are adjusted before pack so the dialog is sized for the final font size.
    FontSizeManager.adjustFontSize(this);
    pack();
  }

  /*****************************************************************************
  ** Asks the user to confirm removing suppressible data
  *****************************************************************************/
  public void confirmResponse()
  {
    // Starts as true, so an unticked box needs no confirmation and stays as it is.
    boolean user_choice=true;

    if (remove_suppressible_data.isSelected())
    {
      // ask the user to confirm
      user_choice = MMSToolkit.confirmRequest
        (MMSToolkit.getGui(),
         "Do you really want to remove suppressible data?");
    }
    
    // If the user declines the confirmation, the box is unticked again.
    if (!user_choice)
    {
      // the user declined
      remove_suppressible_data.setSelected(false);
    }

    pack();
  }
}
