/*
 * Offers source and term-type pairs for removal from, or inclusion in, the subset, and strips
 * atoms from concepts to match. setConfiguration loads the default pairs from the
 * "removed_termgroups" property, and getPanel builds the table once and attaches a
 * RemoveByTermgroupListSelectionListener to keep the selected list in step. getModel lists every
 * configured pair whose source is not in sources_to_remove, and sourcesToRemoveChanged rebuilds
 * it. getRowForTermgroup and getTermgroupAtRow repeat that same filtering to convert between pairs
 * and view rows. applySelections then reads removable_termgroups together with the exclude/include
 * mode.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.SourcesToRemoveEvent;
import gov.nih.nlm.mms.SourcesToRemoveListener;
import gov.nih.nlm.swing.NoEditTableModel;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.umls.meta.SourceTermType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This class represents the Termgroup Filter.
 */
public class RemoveByTermgroupFilter extends AbstractFilter implements SourcesToRemoveListener, 
		ConceptContentSelector {
		
	/**
	 * Pairs currently selected in the table. Whether their atoms are dropped or kept depends on
	 * remove_selected_tgs.
	 */
	private List removable_termgroups = new ArrayList();
	/**
	 * Refreshed by getModel. Its order, minus hidden sources, defines the table model's row order
	 * that the row-mapping methods depend on.
	 */
	private List complete_termgroups = new ArrayList();	
	private List default_removable_termgroups = new ArrayList();
	private List confirm_default_removable_termgroups = new ArrayList();
	/**
	 * Sources whose pairs are hidden from the table and skipped in the configuration details. It
	 * is replaced wholesale on each sourcesToRemoveChanged.
	 */
	private List sources_to_remove = new ArrayList();

	private SortableJTable termgroup_table;
	private RemoveByTermgroupListSelectionListener listener = null;
	private JPanel panel = null;
	private JPanel full_panel = null;


	private JRadioButton remove_tgs = null;
	private JRadioButton keep_tgs = null;
	
	/**
	 * True means the selected pairs are excluded; false means only the selected pairs are kept.
	 */
	private boolean remove_selected_tgs = true;

	/**
	 * The panel is built once and cached. setPanelSelections and sourcesToRemoveChanged use
	 * listener, the radio buttons and termgroup_table, so they depend on this having run first.
	 */
	public JPanel getPanel() {
		
		if (full_panel != null) {
			return full_panel;
		}
		
		full_panel = new JPanel();
		
		JPanel toggle_panel = new JPanel(new BorderLayout());
		
		remove_tgs = new JRadioButton("Select source term types to EXCLUDE from subset");
		keep_tgs = new JRadioButton("Select source term types to INCLUDE in subset");
		
		ButtonGroup group = new ButtonGroup();
		group.add(remove_tgs);
		group.add(keep_tgs);
		
		remove_tgs.setSelected(removeSelectedTermgroups());
		// Each button flips the mode and retitles the inner card panel, not full_panel.
		remove_tgs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setRemoveSelectedTermgroups(true);
				MMSToolkit.getGui().resetTitleForFilter(panel, "Source Term Types to Exclude");
			}
		});
		toggle_panel.add(remove_tgs, BorderLayout.CENTER);
		
		keep_tgs.setSelected(!removeSelectedTermgroups());
		keep_tgs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setRemoveSelectedTermgroups(false);
				MMSToolkit.getGui().resetTitleForFilter(panel, "Source Term Types to Include");
			}
		});	
		toggle_panel.add(keep_tgs, BorderLayout.SOUTH);
			
		// Preferred widths for the Source, Source Abbreviation and Term Type columns, in that
		// order.
		termgroup_table = new SortableJTable(getModel());
		termgroup_table.getTableHeader().getColumnModel().getColumn(0).setPreferredWidth(300);
		termgroup_table.getTableHeader().getColumnModel().getColumn(1).setPreferredWidth(150);
		termgroup_table.getTableHeader().getColumnModel().getColumn(2).setPreferredWidth(75);
	
		listener = new RemoveByTermgroupListSelectionListener(this, termgroup_table);
		termgroup_table.getSelectionModel().addListSelectionListener(listener);		
		
		if (removeSelectedTermgroups()) {
			panel = MMSToolkit.makeCard(termgroup_table,
					" Source Term Types to Exclude ");
		} else {
			panel = MMSToolkit.makeCard(termgroup_table,
				" Source Term Types to Include ");
		}
		
		full_panel.setLayout(new BorderLayout());
		full_panel.add(toggle_panel, BorderLayout.NORTH);
		full_panel.add(panel, BorderLayout.CENTER);	
		
		return full_panel;
	}

	private NoEditTableModel getModel() {
		
		// Also refreshes complete_termgroups from the configuration. For example, with A|PT, B|SY,
		// A|SY configured and source B removed, the model rows are A|PT then A|SY.
		complete_termgroups = default_configuration.getSourceTermTypes();
		List model = new ArrayList(complete_termgroups.size());
		for (int i = 0; i < complete_termgroups.size(); i++) {
			SourceTermType tg = (SourceTermType)complete_termgroups.get(i);
			if (!sources_to_remove.contains(tg.getSource())) {
				model.add(tg);
			}
		}
		
		String[][] tg_data = new String[model.size()][3];

		for (int i = 0; i < model.size(); i++) {
			SourceTermType stt = (SourceTermType)model.get(i);
			tg_data[i][0] = stt.getSource().getOfficialName();
			tg_data[i][1] = stt.getSource().getVersionedSourceAbbreviation();
			tg_data[i][2] = stt.getTermType().getAbbreviation();
		}

		Object[] headers = { "Source", "Source Abbreviation", "Term Type" };

		return new NoEditTableModel(tg_data, headers);
	}

	/**
	 * Pushes removable_termgroups into the table through the listener, then makes the title and
	 * radio button agree with the current mode.
	 */
	public void setPanelSelections() {
		listener.setSelections();
		if (removeSelectedTermgroups()) {
			MMSToolkit.getGui().resetTitleForFilter(panel, "Source Term Types to Exclude");
			remove_tgs.setSelected(true);
		} else {
			MMSToolkit.getGui().resetTitleForFilter(panel, "Source Term Types to Include");
			keep_tgs.setSelected(true);
		}
	}

	public String getTabDescription() {
		return "This screen contains the Source Term Type Filter, which "
				+ "specifies source term type combinations to be excluded or included "
				+ "in the subset.  Users can customize the subset by selecting "
				+ "and deselecting source term type combinations.  ";
	}

	/**
	 * Passes a copy because setRemovableTermgroups keeps the list it is given, so later selection
	 * edits cannot alter the defaults.
	 */
	public void resetToDefaults() {
		setRemovableTermgroups(new ArrayList(default_removable_termgroups));
		confirm_default_removable_termgroups = new ArrayList(
				default_removable_termgroups);
		setRemoveSelectedTermgroups(true);
	}

	public void showOptions() {
		return;
	}

	public boolean hasAdvancedOptions() {
		return false;
	}

	public JPanel getHelpPanel() {
		return null;
	}

	public void setConfiguration(ApplicationConfiguration configuration) {
		default_configuration = configuration;
		default_removable_termgroups = new ArrayList();
		confirm_default_removable_termgroups = new ArrayList();
		// The value is a ';'-separated list of "abbreviation|term type" tokens, each split at its
		// first '|'. Pairs the configuration cannot resolve are skipped.
		if (default_configuration.getProperty(this, "removed_termgroups") != null) {
			String remove_prop = default_configuration.getProperty(this,
					"removed_termgroups");
			StringTokenizer tokens = new StringTokenizer(remove_prop, ";");
			while (tokens.hasMoreTokens()) {
				String line = tokens.nextToken();
				SourceTermType ts = default_configuration.getSourceTermType(
						line.substring(0, line.indexOf('|')), 
						line.substring((line.indexOf('|') + 1)));
				if (ts == null) {
					continue;
				}
				default_removable_termgroups.add(ts);
				confirm_default_removable_termgroups.add(ts);
			}
		}
	}

	/**
	 * Produces the same token format setConfiguration and setProperties parse. A ';' follows every
	 * pair but the last, so two pairs give "X|PT;Y|SY".
	 */
	public Properties getProperties() {
		Properties new_filter_props = new Properties();
		List stgs = getRemovableTermgroups();
		StringBuffer line = new StringBuffer();
		if (stgs != null) {
			for (int i = 0; i < stgs.size(); i++) {
				SourceTermType stg = (SourceTermType) stgs.get(i);
				line.append(stg.getSource().getRsab().toString());
				line.append("|");
				line.append(stg.getTermType().getAbbreviation());
				if (i <= stgs.size() - 2) {
					line.append(";");
				}
			}
		}
		new_filter_props.setProperty("removed_termgroups", line.toString());
		new_filter_props.setProperty("remove_selected_termgroups", new Boolean(
				removeSelectedTermgroups()).toString());
		return new_filter_props;
	}

	/**
	 * The list is replaced only when the key is present. The mode string is parsed by Boolean, so
	 * any value other than "true", ignoring case, yields false.
	 */
	public void setProperties(Properties props) {
		if (props.containsKey("removed_termgroups")) {
			removable_termgroups = new ArrayList();
			String remove_prop = props.getProperty("removed_termgroups");
			StringTokenizer tokens = new StringTokenizer(remove_prop, ";");
			while (tokens.hasMoreTokens()) {
				String line = tokens.nextToken();
				SourceTermType tg = default_configuration.getSourceTermType(
						line.substring(0, line.indexOf('|')), 
						line.substring((line.indexOf('|') + 1)));
				if (tg != null) {
					removable_termgroups.add(tg);
				}
			}
		}
		if (props.containsKey("remove_selected_termgroups")) {
			setRemoveSelectedTermgroups(new Boolean((String) props
					.get("remove_selected_termgroups")).booleanValue());
		}
	}
	
	/**
	 * Walks atoms from last to first, so removing one does not shift the atoms still to be
	 * visited. In include mode, an atom whose pair the configuration cannot resolve gives null,
	 * which the list does not contain, so that atom is removed.
	 */
	public void applySelections(Concept concept) {
		Atom[] atoms = concept.getAtoms();
		for (int i = atoms.length - 1; i >= 0; i--) {
			Atom atom = atoms[i];
			SourceTermType tg = default_configuration.getSourceTermType(
					atom.getSource().getRsab(), 
					atom.getTermType().getAbbreviation());
			if ((removeSelectedTermgroups() && getRemovableTermgroups().contains(
					tg)) || !removeSelectedTermgroups()	
							&& !getRemovableTermgroups().contains(tg)) {
				concept.removeAtom(atom);
			}
		}
	}
		
	public String getName() {
		return "Source Term Type List";
	}
	
	/**
	 * Reads the user configuration, not the default one.
	 */
	public boolean getAutomaticSelection() {
		return user_configuration.getAutomaticSelection();
	}

	public String getConfigurationDetails() {
		StringBuffer sb = new StringBuffer();
		String ls = System.getProperty("line.separator");
		if (removeSelectedTermgroups()) {
			sb.append("Source Term Type whose terms were removed").append(ls);
		} else {
			sb.append("Source Term Type whose terms were included").append(ls);
		}
		String sn = null;
		Iterator iter = removable_termgroups.iterator();
		boolean empty_list = true;
		while (iter.hasNext()) {
			SourceTermType tg = (SourceTermType)iter.next();
			if (!sources_to_remove.contains(tg.getSource())) {
				sn = tg.getSource().getOfficialName();
				sb.append("  ").append(
						sn.length() > 67 ? sn.substring(0, 64) + "..." : sn).append(
						"                                                                  "
								.substring(
										0,
										68 - (sn.length() > 67 ? 67 : sn.length()))).append(tg.getSource().getVersionedSourceAbbreviation()).append(
						"|").append(tg.getTermType().getAbbreviation()).append(ls);
				empty_list = false;
			}
		}
		if (empty_list)
			sb.append("  <none>").append(ls);
		sb.append(ls);
		return sb.toString();
	}

	protected void clearRemovableTermgroups() {
		removable_termgroups.clear();
	}

	/**
	 * Duplicates are ignored, so the list never holds the same pair twice.
	 */
	protected void addRemovableTermgroup(SourceTermType tg) {
		if (!removable_termgroups.contains(tg)) {
			removable_termgroups.add(tg);
		}
	}

	protected void removeRemovableTermgroup(SourceTermType tg) {
		removable_termgroups.remove(tg);
	}

	public List getDefaultRemovableTermgroups() {
		return default_removable_termgroups;
	}

	public List getConfirmDefaultRemovableTermgroups() {
		return confirm_default_removable_termgroups;
	}

	public void clearConfirmDefaultRemovableTermgroups() {
		confirm_default_removable_termgroups.clear();
	}

	public boolean removeSelectedTermgroups() {
		return remove_selected_tgs;
	}

	public void setRemoveSelectedTermgroups(boolean remove_selected) {
		remove_selected_tgs = remove_selected;
	}

	public List getSourceTermTypes() {
		return complete_termgroups;
	}
	
	/**
	 * Filters the full configured list, so pairs of sources in sources_to_remove are included too.
	 */
	public List getSourceTermTypes(Source s) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < complete_termgroups.size(); i++) {
			if (((SourceTermType)complete_termgroups.get(i)).getSource().equals(s)) {
				list.add((SourceTermType)complete_termgroups.get(i));
			}
		}
		return list;
	}
	
	/**
	 * The list is stored by reference, so later changes made through this filter also change the
	 * caller's list.
	 */
	public void setRemovableTermgroups(List stgs) {
		this.removable_termgroups = stgs;
	}

	/**
	 * A null list yields a fresh empty list, and additions to it are not kept.
	 */
	public List getRemovableTermgroups() {
		if (removable_termgroups == null) {
			return new ArrayList();
		} else {
			return removable_termgroups;
		}
	}
	
	public SortableJTable getRemovableTermgroupsTable() {
		return termgroup_table;
	}

	/**
	 * Installing a new model makes JTable recreate its columns, so the widths are reapplied before
	 * the selections are restored.
	 */
	public void sourcesToRemoveChanged(SourcesToRemoveEvent e) {
		sources_to_remove = e.getSourcesToRemove();
		termgroup_table.setModel(getModel());
		termgroup_table.getTableHeader().getColumnModel().getColumn(0).setPreferredWidth(300);
		termgroup_table.getTableHeader().getColumnModel().getColumn(1).setPreferredWidth(150);
		termgroup_table.getTableHeader().getColumnModel().getColumn(2).setPreferredWidth(75);
		setPanelSelections();
	}
	
	/**
	 * Counts only visible pairs to find the model row, then converts it to a sorted view row. For
	 * example, with A|PT, B|SY, A|SY and source B removed, A|SY is model row 1. The method returns
	 * -1 for a removed source or an unknown pair.
	 */
	public int getRowForTermgroup(SourceTermType tg) {
		if (sources_to_remove.contains(tg.getSource())) {
			return -1;
		}
		int row = 0;
		for (int i = 0; i < complete_termgroups.size(); i++) {
			SourceTermType termgroup = (SourceTermType)complete_termgroups.get(i);
			if (!sources_to_remove.contains(termgroup.getSource())) {
				row += 1;
				if (tg.equals(termgroup))
					return termgroup_table.reverseMapIndex(row - 1);
			}
		}
		return -1;
	}

	/**
	 * Converts the view row to a model row, then walks the configured pairs, counting only those
	 * whose source is still shown, until the count reaches that row.
	 */
	public SourceTermType getTermgroupAtRow(int view_row) {
		int row = termgroup_table.mapIndex(view_row);
		int subset_row = -1;
		SourceTermType termgroup = null;
		for (int i = 0; i < complete_termgroups.size(); i++) {
			termgroup = (SourceTermType)complete_termgroups.get(i);
			if (!sources_to_remove.contains(termgroup.getSource())) {
				subset_row += 1;
			}
			if (subset_row == row) {
				return termgroup;
			}
		}
		return termgroup;
	}

	public Color getColor() {
		return null;
	}

	public boolean isEfficientEnabled() {
		return true;
	}
}
