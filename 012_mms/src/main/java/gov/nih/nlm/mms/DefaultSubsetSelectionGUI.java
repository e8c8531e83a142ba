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
 * The DefaultSubsetSelectionGUI class is designed to allow the user to select a
 * Default Subset from a list of existing subsets.
 * 
 */
public class DefaultSubsetSelectionGUI extends JDialog implements ActionListener {

	private DSTableModel dsmodel;

	/**
	 * table listing the default subsets
	 */
	private SortableJTable default_subsets_table;

	/**
	 * application configuration that supplies the default subsets
	 */
	private ApplicationConfiguration app_config;

	/**
	 * the window that owns this dialog
	 */
	private Frame owner;

	/**
	 * System Cursors
	 */
	public static final Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
	public static final Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);

	// Mouse listener that ignores all events
	public static final MouseListener NULL_MOUSE_LISTENER = new MouseAdapter() {
	};

	/**
	 * the default subsets offered for selection
	 */
	private List default_subsets = new ArrayList();

	/**
	 * Stays null until Done finds a subset whose name matches the selected row.
	 */
	private DefaultSubset default_subset;

	/**
	 * Starts true, so closing the dialog any way except Done counts as a cancel.
	 */
	private boolean is_cancelled = true;

	/**
	 * DefaultSubsetSelectionGUI constructor
	 * 
	 * @app_config the application configuration holding the default subsets
	 * @owner the window that contains this user interface component
	 */
	public DefaultSubsetSelectionGUI(ApplicationConfiguration app_config,
			UserConfiguration user_config, Frame owner) {
		// The dialog is modal, so the caller's setVisible(true) blocks until it is disposed, and
		// then the caller can read isCancelled and getSelectedDefaultSubset.
		super(owner);
		this.app_config = app_config;
		this.owner = owner;
		setModal(true);
		setTitle("Select Default Subset");
		this.initialize();
	}

	/**
	 * Build the dialog's components.
	 */
	private void initialize() {

		// The model reads default_subsets from this dialog at every call, so the list it sees is
		// the one assigned below.
		dsmodel = new DSTableModel(this);

		JMenuBar menu_bar = new JMenuBar();
		this.setJMenuBar(menu_bar);
		menu_bar.add(Box.createHorizontalGlue());

		JMenu help_menu = new JMenu("Help");
		menu_bar.add(help_menu);

		help_menu.add(MMSToolkit.getResourceHelpMenu("Default Subset Help",
				"config/DefaultSubsetHelp.html", owner));

		// the default subsets come from the application configuration
		default_subsets = app_config.getDefaultSubsetsAsList();
		default_subsets_table = new SortableJTable(dsmodel);
		default_subsets_table.getColumnModel().getColumn(0).setPreferredWidth(100);
		default_subsets_table.getColumnModel().getColumn(1).setPreferredWidth(400);
		getContentPane().setLayout(new BorderLayout());
		JPanel table_panel = new JPanel(new GridBagLayout());
		JPanel complete_panel = new JPanel(new BorderLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(2, 2, 2, 2);
		constraints.gridx = 0;
		constraints.gridwidth = 1;
		constraints.weightx = 1.0;
		TitledBorder titledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),
				"Select Default Subset");
		titledBorder.setTitleJustification(TitledBorder.CENTER);
		table_panel
				.setBorder(new CompoundBorder(titledBorder, new EmptyBorder(new Insets(10, 10, 10,
						10))));

		constraints.gridy++;
		final String message = "<html>"
				+ "<b>Select one of the default Metathesaurus subsets below.  The default subset, Level O, includes<br>"
				+ "only those sources for which no additional license agreements are necessary. Note: You may later<br>"
				+ "use the Source List tab to customize your subset, to include or exclude specific vocabularies.<b>"
				+ "</html>";
		JLabel jds_label = new JLabel(message);
		table_panel.add(jds_label, constraints);
		constraints.gridy++;

		// allow the user to select exactly ONE default subset
		default_subsets_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Selecting row 0 needs at least one default subset; with an empty list this call throws.
		default_subsets_table.setRowSelectionInterval(0, 0);
		JScrollPane jscroll = new JScrollPane(default_subsets_table);
		jscroll.setPreferredSize(new Dimension(500, 100));
		table_panel.add(jscroll, constraints);
		constraints.gridy++;

		JPanel btn_panel = new JPanel();
		JButton jdone = new JButton("Done");
		jdone.addActionListener(this);

		btn_panel.add(jdone);

		Action cancelAction = new AbstractAction("Cancel") {
			{
				putValue(Action.ACTION_COMMAND_KEY, getValue(Action.NAME));
			}

			public void actionPerformed(ActionEvent e) {
				cancelActionPerformed(e);
			}
		};
		JButton jcancel = new JButton(cancelAction);
		btn_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelAction.getValue(Action.NAME));
		btn_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);
		btn_panel.add(jcancel);
		// Done gets Cancel's preferred size so both buttons look the same width.
		jdone.setPreferredSize(jcancel.getPreferredSize());

		complete_panel.add(table_panel, BorderLayout.CENTER);
		complete_panel.add(btn_panel, BorderLayout.SOUTH);

		EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
		complete_panel.setBorder(new CompoundBorder(etched_border, new EmptyBorder(new Insets(10,
				10, 10, 10))));

		getContentPane().add(complete_panel, BorderLayout.CENTER);
		// Enter triggers Done.
		getRootPane().setDefaultButton(jdone);

		// adjust the fontsize of the main JPanel Container!
		FontSizeManager.adjustFontSize(this);
		// pack the components (and resize)
		pack();
		jdone.requestFocus();
		this.setLocationRelativeTo(null);

		// Closing the window from its decorations clears the progress monitor and cancels the
		// toolkit operation.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
				MMSToolkit.cancel();
			}
		});
	}

	public DefaultSubset getSelectedDefaultSubset() {
		return default_subset;
	}

	public boolean isCancelled() {
		return is_cancelled;

	}

	/**
	 * Cancel goes through actionPerformed and is told apart by its "Cancel" action command.
	 */
	final void cancelActionPerformed(ActionEvent e) {
		actionPerformed(e);
	}

	public void actionPerformed(ActionEvent e) {
		// Done's command is its label "Done", since the button has no command of its own.
		if (e.getActionCommand().equals("Done")) {

			// get the selected row from default_subsets_table
			int row = default_subsets_table.getSelectedRow();

			// make sure that the user has selected a row!
			if (row == -1) {
				MMSToolkit.notifyUser(this, "You did not choose a default subset.\nPlease select a row.");
				return;
			}

			// The name is read through the table, so the row is taken in view order.
			String default_subset_name = (String) default_subsets_table.getValueAt(row,
					default_subsets_table.convertColumnIndexToView(0));

			// iterate through each row of the default_subsets until we find a
			// matching default subset name
			for (int i = 0; i < default_subsets.size(); i++) {
				DefaultSubset ds = (DefaultSubset) default_subsets.get(i);
				if (ds.getName().equals(default_subset_name)) {
					default_subset = ds;
					break;
				}
			}

			is_cancelled = false;
			dispose();
		}

		if (e.getActionCommand().equals("Cancel")) {
			is_cancelled = true;

			// incase the WelcomeGUI is visible...
			if (WelcomeGUI.getWelcomeGUI().isVisible()) {
				InstallConfiguration.getInstallConfiguration().clearProgressMonitor();
			}

			dispose();
		}

	}

	private static class DSTableModel extends AbstractTableModel {

		final String[] columnNames;

		private final DefaultSubsetSelectionGUI dialog;

		public DSTableModel(DefaultSubsetSelectionGUI dialog) {
			this.dialog = dialog;
			columnNames = new String[] { "Name", "Description" };
		}

		public void refresh() {
			// Announces rows 0 through getRowCount() as inserted in all columns.
			fireTableChanged(new TableModelEvent(this, 0, getRowCount(), TableModelEvent.ALL_COLUMNS,
					TableModelEvent.INSERT));
		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public int getRowCount() {
			return dialog.default_subsets.size();
		}

		public String getColumnName(int col) {
			return columnNames[col];
		}

		public Object getValueAt(int row, int col) {
			// Column 0 is the name; every other column shows the description.
			DefaultSubset ds = (DefaultSubset) dialog.default_subsets.get(row);
			if (col == 0)
				return ds.getName();
			else
				return ds.getDescription();
		}

		/*
		 * Don't need to implement this method unless your table's editable.
		 */
		public boolean isCellEditable(int row, int col) {
			return false;
		}

		public Class getColumnClass(int c) {
			return String.class;
		}
	}
}
