package gov.nih.nlm.mms;

import gov.nih.nlm.swing.FontSizeManager;
import gov.nih.nlm.swing.SortableJTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 *  A GUI for letting a user select a default subset.
 */
public class DefaultSubsetSelectionGUI
    extends JDialog
    implements ActionListener {

  private DSTableModel dsmodel;

  private SortableJTable default_subsets_table;

  private ApplicationConfiguration app_config;
  private Frame owner;

  public final static Cursor wait_cursor =
      new Cursor(Cursor.WAIT_CURSOR);

  public final static Cursor default_cursor =
      new Cursor(Cursor.DEFAULT_CURSOR);

  /**
   * An adapter with empty bodies; every mouse event is ignored.
   */
  public final static MouseListener NULL_MOUSE_LISTENER =
      new MouseAdapter() {};

  // contains the default subsets
  private List default_subsets = new ArrayList();

  // the selected default subset
  private DefaultSubset default_subset;

  // are we cancelled - true until the user presses Done
  private boolean is_cancelled = true;


  public DefaultSubsetSelectionGUI(ApplicationConfiguration app_config,
                                   UserConfiguration user_config,
                                   Frame owner) {
    super(owner);
    this.app_config = app_config;
    this.owner = owner;

    getAccessibleContext().
        setAccessibleDescription("Allows the user to configure their" +
                                 " subset by choosing a predefined" +
                                 " configuration.");

    // Modal, so the caller's setVisible(true) returns only after the dialog is disposed or hidden.
    setModal(true);
    setTitle("Select Default Subset");

    initialize();
  }


  /**
   *  Initializes the DefaultSubsetSelectionGUI
   */
  private void initialize() {

    // The model reads default_subsets live, so creating it before the list is loaded is fine.
    this.dsmodel = new DSTableModel();

    // This creates a menu bar.
    JMenuBar menu_bar = new JMenuBar();
    setJMenuBar(menu_bar);
    menu_bar.add(javax.swing.Box.createHorizontalGlue());

    // Create the Help tab
    JMenu help_menu = new JMenu("Help");
    help_menu.setMnemonic(KeyEvent.VK_H);
    menu_bar.add(help_menu);

    JMenuItem default_subset_help = MMSToolkit.getResourceHelpMenu("Default Subset Help",
        "config/DefaultSubsetHelp.html", owner);
    default_subset_help.setMnemonic(KeyEvent.VK_D);
    help_menu.add(default_subset_help);

    // First load contents of the default subset.
    default_subsets = app_config.getDefaultSubsetsAsList();

    // Now, fill the default subsets table.
    this.default_subsets_table =
        new SortableJTable(this.dsmodel);

    // Set the proper column sizes, etc.
    this.default_subsets_table.getColumnModel().getColumn(0).
        setPreferredWidth(100);
    // Columns 0 and 1 are Name and Description, as defined in DSTableModel.
    this.default_subsets_table.getColumnModel().getColumn(1).
        setPreferredWidth(400);

    // Disable focus transversal keys so we can tab to the next panel
    default_subsets_table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
    // Null makes the table inherit its container's traversal keys, so Tab leaves the table instead
    // of moving between cells.
    default_subsets_table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);

    // Now ready to add components
    getContentPane().setLayout(new BorderLayout());
    JPanel table_panel = new JPanel(new GridBagLayout());
    JPanel complete_panel = new JPanel(new BorderLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = new Insets(2, 2, 2, 2);

    // gridy starts at GridBagConstraints.RELATIVE (-1), so the increments below put the label in
    // row 0 and the table in row 1.
    constraints.gridx = 0;
    constraints.gridwidth = 1;
    constraints.weightx = 1.0;
    TitledBorder titled_border = new TitledBorder(
        new EtchedBorder(EtchedBorder.RAISED),
        "Select Default Subset"
        );
    titled_border.setTitleJustification(TitledBorder.CENTER);
    table_panel.setBorder(new CompoundBorder(
        titled_border,
        new EmptyBorder(10, 10, 10, 10)));

    // Add the JLabel
    constraints.gridy++; // Increment down
    String message =
        "<html>"
        + "<b>Select one of the default Metathesaurus subsets below.  The default subset, Level O, includes<br>"
        + "only those sources for which no additional license agreements are necessary. Note: You may later<br>"
        + "use the Source List tab to customize your subset, to include or exclude specific vocabularies.<b>"
        + "</html>";

    JLabel jds_label = new JLabel(message);
    // Focusable so keyboard and screen-reader users reach the instructions.
    jds_label.setLabelFor(table_panel);
    jds_label.setFocusable(true);
    table_panel.add(jds_label, constraints);

    // Add the JTable and Scroll to the panel
    constraints.gridy++; // Increment down
    // Allow only a single row to be selected
    default_subsets_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    //Select the first row.
    default_subsets_table.setRowSelectionInterval(0, 0);

    JScrollPane jscroll = new JScrollPane(default_subsets_table);
    jscroll.setPreferredSize(new Dimension(500, 100));
    // Keeps Tab from stopping on the scrollbar.
    jscroll.getVerticalScrollBar().setFocusable(false);
    table_panel.add(jscroll, constraints);

    // Now add the buttons to the panel
    constraints.gridy++; // Increment down

    // Create the button pad and add it to the panel.
    JPanel btn_panel = new JPanel();

    // Finish button
    JButton jdone = new JButton("Done");
    jdone.getAccessibleContext().
        setAccessibleDescription("User presses to apply selections.");
    jdone.setMnemonic(KeyEvent.VK_D);
    jdone.addActionListener(this);
    btn_panel.add(jdone);

    // Create an action for cancelling out of the gui.
    Action cancelAction = new AbstractAction("Cancel") {
      {
        // Makes the action command "Cancel", matching the check in actionPerformed. The Done
        // button's command defaults to its text "Done".
        putValue(ACTION_COMMAND_KEY, getValue(NAME));
      }


      public void actionPerformed(ActionEvent e) {
        cancelActionPerformed(e);
      }
    };

    // Cancel button
    JButton jcancel = new JButton(cancelAction);
    jcancel.getAccessibleContext().
        setAccessibleDescription("User presses to cancel selections.");
    jcancel.setMnemonic(KeyEvent.VK_C);
    // Escape anywhere in the window triggers the cancel action, which is bound by its name
    // "Cancel".
    btn_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
        KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
    btn_panel.getActionMap().put(cancelAction.getValue(Action.NAME),cancelAction);
    btn_panel.add(jcancel);
    // Gives both buttons the same size.
    jdone.setPreferredSize(jcancel.getPreferredSize());

    // Add the buttons to the main panel
    complete_panel.add(table_panel, BorderLayout.CENTER);
    complete_panel.add(btn_panel, BorderLayout.SOUTH);
    // Add an etched border to the contents
    EtchedBorder etched = new EtchedBorder(EtchedBorder.RAISED);
    complete_panel.setBorder(new CompoundBorder(etched,
        new EmptyBorder(10, 10, 10, 10)));
    getContentPane().add(complete_panel, BorderLayout.CENTER);

    // Allow the user to press enter instead of hitting the button.
    getRootPane().setDefaultButton(jdone);

    // Size font bigger if needed
    FontSizeManager.adjustFontSize(this);
    // pack must come before centering so setLocationRelativeTo uses the final size. A null
    // argument centers on the screen.
    pack();
    jdone.requestFocus();

    // Center at center of screen
    setLocationRelativeTo(null);

    // Add window Listener that allows the user to close and
    // clean up the GUI elements.
    addWindowListener(new WindowAdapter() {
      // Closing the window cancels the whole toolkit, not just this dialog. is_cancelled stays
      // true.
      public void windowClosing(WindowEvent e) {
        InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
        MMSToolkit.cancel();
      }
    });
  } // End initialize()


  /**
   *  Gets the defaultSubset attribute of the DefaultSubsetSelectionGUI object
   *
   *@return    The defaultSubset value
   */
  public DefaultSubset getSelectedDefaultSubset() {
    // Null if the dialog was cancelled or no subset name matched the selected row.
    return default_subset;
  }


  /**
   *  Queries to see if this dialog has been cancelled.
   *
   *@return    true if it has been cancelled, false otherwise
   */
  public boolean isCancelled() {
    return is_cancelled;
  }


  /**
   *  Performed if the user cancels out of the dialog.
   *
   *@param  e  the event
   */
  private void cancelActionPerformed(ActionEvent e) {
    // Routed through actionPerformed with the "Cancel" command.
    actionPerformed(e);
  }


  /**
   *  Event handler
   *
   *@param  e  The event
   */
  public void actionPerformed(ActionEvent e) {

    if (e.getActionCommand().equals("Done")) {
      // They must have a selection!
      int row = this.default_subsets_table.getSelectedRow();
      if (row == -1) {
        MMSToolkit.notifyUser(this, "You did not choose a default subset.\nPlease select a row.");
        return;
      }
      // The name is read through the table, so the row is taken in view order.
      String default_subset_name =
          (String) this.default_subsets_table.getValueAt(row,
              this.default_subsets_table.convertColumnIndexToView(0));
      // Locate our DefaultSubset
      for (int i = 0; i < this.default_subsets.size(); i++) {
        DefaultSubset ds =
            (DefaultSubset) this.default_subsets.get(i);
        // The first subset whose name matches wins. If none matches, default_subset keeps its
        // previous value, yet the dialog still counts as not cancelled.
        if (ds.getName().equals(default_subset_name)) {
          this.default_subset = ds;
          break;
        }
      }

      this.is_cancelled = false;
      dispose();
    }
    // Nevermind all this!
    if (e.getActionCommand().equals("Cancel")) {
      this.is_cancelled = true;
      // The progress monitor is cleared only while the welcome window is showing.
      if (WelcomeGUI.getWelcomeGUI().isVisible()) {
        InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
      }
      dispose();
    }
  }

  // Provides the data for the default subsets table.
  private class DSTableModel
      extends AbstractTableModel {
    final String[] columnNames = {"Name", "Description"};


    public DSTableModel() {}


    public void refresh() {
      fireTableChanged(new TableModelEvent(this,
          0,
          getRowCount(),
          TableModelEvent.ALL_COLUMNS,
          TableModelEvent.INSERT));
    }


    public int getColumnCount() {
      return columnNames.length;
    }


    public int getRowCount() {
      // Reads the outer list live, so the row count follows whatever list is currently assigned.
      return default_subsets.size();
    }


    public String getColumnName(int col) {
      return columnNames[col];
    }


    public Object getValueAt(int row, int col) {
      DefaultSubset ds =
          (DefaultSubset) default_subsets.get(row);

      // First column
      if (col == 0) {
        return ds.getName();
      }

      // Else
      return ds.getDescription();
    }


    public boolean isCellEditable(int row, int col) {
      return false;
    }


    public Class getColumnClass(int c) {
      return String.class;
    }
  }
}
