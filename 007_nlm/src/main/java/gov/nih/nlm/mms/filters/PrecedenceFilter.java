/*
 * Keeps a ranked list of source/term-type pairs, highest first, and uses it to order each
 * concept's atoms and set their term status, preferred flag and string type. The defaults come
 * from the configuration's precedence property. setProperties and getProperties load and save the
 * user's list in the same "source|termtype;" form, so setConfiguration must run first. A
 * cut-and-paste, drag-and-drop table lets the user reorder the list through moveSourceTermTypes.
 * Sources reported through sourcesToRemoveChanged are hidden from the table and the details text
 * but stay in the list, and validate refuses to continue while cut rows await pasting.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.SourcesToRemoveEvent;
import gov.nih.nlm.mms.SourcesToRemoveListener;
import gov.nih.nlm.swing.CutandPasteDNDTable;
import gov.nih.nlm.swing.CutandPasteModeEvent;
import gov.nih.nlm.swing.CutandPasteModeListener;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.SourceTermType;
import gov.nih.nlm.umls.meta.StringType;
import gov.nih.nlm.umls.meta.TermStatus;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 *
 * Precedence of Source and TermTypes to rank terms in ts, lui, stt, sui
 *
 */
public class PrecedenceFilter extends AbstractFilter
	implements CutandPasteModeListener, FocusListener,
	SourcesToRemoveListener, ConceptManipulator {

	/**
	 * Holds the current ranking, with index 0 the highest. The table shows only the pairs whose
	 * source is not being removed.
	 */
	private java.util.List precedence = new java.util.ArrayList();
	/**
	 * Filled by setConfiguration. resetToDefaults copies it, so edits never reach this list.
	 */
	private java.util.List default_precedence = new java.util.ArrayList();
	private CutandPasteDNDTable precedence_table;
	private JPanel panel;
	private PrecedenceTableModel prec_model;
	/**
	 * Characters that split a string into words when a variant is compared with the preferred
	 * form.
	 */
	private final String delim = " \t-({[)}]_!@#%&*\\:;\"',.?/~+=|<>$`^";
	private java.util.List sources_to_remove = new java.util.ArrayList();
	/**
	 * Built once, on the first applyChanges call that gets past the init_cui check.
	 */
	private Map termgroup_rank_map = null;

	//**-----Beginning of Public Methods------------------------------------
	public JPanel getPanel() {

		// Relies on default_configuration having been set by setConfiguration.
		prec_model = new PrecedenceTableModel(default_configuration, this);
		precedence_table = new CutandPasteDNDTable(prec_model);

		precedence_table.getTableHeader().getColumnModel().getColumn(
			0).setPreferredWidth(300);
		precedence_table.getTableHeader().getColumnModel().getColumn(
			1).setPreferredWidth(150);
		precedence_table.getTableHeader().getColumnModel().getColumn(2).
			setPreferredWidth(75);

		precedence_table.addCutandPasteModeListener(this);
		precedence_table.addFocusListener(this);

		panel = MMSToolkit.makeCard(precedence_table, " Precedence ");

		return (panel);
	}

	public void setPanelSelections() {

		prec_model = (PrecedenceTableModel) precedence_table.getModel();
		// The cast holds because getPrecedenceSubset builds an ArrayList.
		prec_model.setData((java.util.ArrayList) getPrecedenceSubset());
		prec_model.fireTableDataChanged();

	}

	public String getTabDescription() {

		return (
			"This screen sets the relative ranking of source/term type combinations.  " +
			"The ranking of sources and term types will affect the output subset.  " +
			"In particular, the name of a concept will be determined by the highest ranking term type in that concept. " +
			"To move rows, either cut and paste rows using keyboard shortcuts, or drag and drop. See Help for more information." +
			"\n\n" + "Users may proceed to the other Options tabs in any order by clicking " +
			"on the tabs across the top of the screen or by clicking \"Done\" on the " +
			"File bar and selecting \"Begin Subset\".");
	}

	public void resetToDefaults() {

		// Makes a copy, so later edits to precedence leave the defaults unchanged. Only the list
		// is reset here; the table shows it after setPanelSelections.
		precedence = new java.util.ArrayList(default_precedence);

		if (precedence_table != null) {

			// Drops any cut rows still waiting to be pasted and restores the plain title.
			precedence_table.setCutMode(false);
			MMSToolkit.getGui().resetTitleForFilter(panel, "Precedence");

		}

	}

	public javax.swing.JPanel getHelpPanel() {
		return (SwingToolkit.getPanelForHTML(this.getClass().getClassLoader().
											 getResource(
			"config/PrecedenceHelp.html")));
	}

	public void setConfiguration(ApplicationConfiguration configuration) {

		default_configuration = configuration;

		default_precedence.clear();

		if (default_configuration.getProperty(this, "precedence") != null) {
			String prec_prop = default_configuration.getProperty(this,
				"precedence");
			// Entries are ';'-separated "source|termtype" pairs, split at the first '|'. For
			// example, "SRC1|PT;SRC2|SY" yields two pairs in rank order.
			StringTokenizer tokens = new StringTokenizer(prec_prop, ";");
			while (tokens.hasMoreTokens()) {
				String line = tokens.nextToken();
				default_precedence.add(default_configuration.getSourceTermType(
					line.substring(0, line.indexOf('|')), line.substring(line.
					indexOf('|') + 1)));
			}

		}
		else
			MMSToolkit.reportError("There is no default precedence list", true);

	}

	public java.util.Properties getProperties() {
		Properties new_filter_props = new Properties();
		java.util.List prec_list = getPrecedence();
		StringBuffer sb = new StringBuffer();
		// Writes each pair followed by ';', as in "SRC1|PT;SRC2|SY;". StringTokenizer yields no
		// empty token for the trailing separator when the string is read back.
		for (int i = 0; i < prec_list.size(); i++) {
			SourceTermType stt = (SourceTermType) prec_list.get(i);
			sb.append(stt.getSource().getRsab());
			sb.append("|");
			sb.append(stt.getTermType().getAbbreviation());
			sb.append(";");
		}
		new_filter_props.setProperty("precedence", sb.toString());
		return (new_filter_props);
	}

	public void setProperties(java.util.Properties props) {

		// The list is cleared even when the key is missing, which leaves the ranking empty.
		precedence.clear();

		if (props.containsKey("precedence")) {

			String prec_prop = (String) props.get("precedence");
			StringTokenizer tokens = new StringTokenizer(prec_prop, ";");

			while (tokens.hasMoreTokens()) {
				String line = tokens.nextToken();
				SourceTermType tg = default_configuration.getSourceTermType(
					line.substring(0, line.indexOf('|')), line.substring(line.
					indexOf('|') + 1));

				// Pairs that the configuration cannot resolve are dropped.
				if (tg != null)
					precedence.add(tg);
			}

		}

		if (precedence_table != null) {
			precedence_table.setCutMode(false);
			MMSToolkit.getGui().resetTitleForFilter(panel, "Precedence");
		}

	}

	public void applyChanges(Concept concept) {
		if (init_cui)
			return;

		String[] pf_words = null;
		String prev_lat = "";
		HashSet top_luis = new HashSet();
		String sorted_lc_pf_string = null ;
		String sorted_pf_string = null ;
		String lc_pf_string = null ;
		String[] sorted_pf_words = null ;
		String[] lc_pf_words = null ;
		String[] sorted_lc_pf_words = null ;
		
		if (termgroup_rank_map == null) {
			int rnk = -1;
			termgroup_rank_map = new HashMap(400);
			for (int i = 0; i < precedence.size(); i++) {
				SourceTermType tmgrp = (SourceTermType)precedence.get(i);
				// Rank counts down from 9999 and is padded to four digits. Position 0 gives
				// "9999", position 12 gives "9987", and position 9012 gives 987, padded to "0987".
				rnk = 9999 - i ;
				String r = "0000" + rnk;
				String pad_i = r.substring(r.length() - 4);
				termgroup_rank_map.put(tmgrp, pad_i);
			} 
		}
		
		
		Atom[] atoms = concept.getAtoms();
		try {	
		// First ordering by precedence; its comparator flags differ from the second sort below. If
		// sorting throws, the trace is printed and processing goes on with whatever order the
		// array holds.
		Arrays.sort(atoms,  
		   new Atom.AtomRankComparator(atoms,
			   (gov.nih.nlm.umls.meta.SourceTermType[]) precedence.toArray(new SourceTermType[0]),
			   true, false, false));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
	
		for (int i = 0; i < atoms.length; i++) {
				Atom atom = atoms[i];
				// prev_lat starts empty, so the first atom always seeds top_luis, and after that
				// the first atom after each change of language adds its LUI. For example, ENG/L1,
				// ENG/L2, ENG/L1, FRE/L3 gives top_luis {L1, L3}, so the L1 and L3 atoms get TS P
				// and the L2 atom gets S.
				if (! atom.getLat().getAbbreviation().equals(prev_lat)) {
					top_luis.add(atom.getLui());
				}
				if (top_luis.contains(atom.getLui()))
					atom.setTs(TermStatus.getTermStatus("P"));
				else 
					atom.setTs(TermStatus.getTermStatus("S"));
				prev_lat = atom.getLat().getAbbreviation();
			}
			
		

		// (lui, stt, sui, rnk)
		try {
		// The loop below treats each run of equal LUIs as one group, with its first atom as the
		// preferred form, so it depends on the order this sort leaves.
		Arrays.sort(atoms,  
		   new Atom.AtomRankComparator(atoms,
			   (gov.nih.nlm.umls.meta.SourceTermType[]) precedence.toArray(new SourceTermType[0]),
			   true, true, true));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		String cmp_word ;
		String[] cmp_words;
		String[] sorted_cmp_words;
		String[] lc_cmp_words;
		String[] sorted_lc_cmp_words;
		int i;
		String prev_lui = "L0000000";
		HashMap sui_hm = new HashMap();
		HashSet suis_seen = new HashSet();
		for (int j = 0; j < atoms.length; j++) {

			Atom this_atom = atoms[j];
			// ISPREF is Y only for the first atom of each SUI in this order across the whole
			// concept. Later atoms with the same SUI get N.
			if (suis_seen.contains(this_atom.getSui())) {
				this_atom.setIspref("N");
			}	
			else {
				this_atom.setIspref("Y");
				suis_seen.add(this_atom.getSui());
			}
			// A new LUI starts a group, and its first atom becomes PF. That atom's words are split
			// and kept in four forms for comparison with the rest of the group: original, sorted,
			// lowercased, and sorted lowercase.
			if (! prev_lui.equals(this_atom.getLui())) {
				this_atom.setStt(StringType.getStringType("PF"));
				prev_lui = this_atom.getLui();
				String pf_str = this_atom.getStr();
				// The SUI cache is kept per LUI, so string types from one group never carry into
				// the next.
				sui_hm.clear();
				sui_hm.put(this_atom.getSui(), "PF");
				pf_words = FieldedStringTokenizer.split(pf_str, delim);
				sorted_pf_words = new String[pf_words.length];
				lc_pf_words = new String[pf_words.length];
				sorted_lc_pf_words = new String[pf_words.length];
				for (i = 0; i < pf_words.length; i++) {
					cmp_word = pf_words[i];
					sorted_pf_words[i] = cmp_word;
					lc_pf_words[i] = cmp_word.toLowerCase();
					sorted_lc_pf_words[i] = lc_pf_words[i];
				}
				Arrays.sort(sorted_pf_words, 0, pf_words.length);
				Arrays.sort(sorted_lc_pf_words, 0, pf_words.length);
				// The joined forms are reset here and built lazily, only when a non-PF atom in
				// this group needs them.
				sorted_lc_pf_string = null ;
				sorted_pf_string = null ;
				lc_pf_string = null ;
			} 
			else {

				// An atom whose SUI was already typed in this group reuses that type without
				// recomputing it.
				if (sui_hm.containsKey(this_atom.getSui())) {
					this_atom.setStt(StringType.getStringType((String)sui_hm.get(this_atom.getSui())));
				} else {
					// Variant of the preferred form; refined by case and word order below
					String stt = "V";

					cmp_words = FieldedStringTokenizer.split(this_atom.getStr(),
							delim);
					sorted_cmp_words = new String[cmp_words.length];
					lc_cmp_words = new String[cmp_words.length];
					sorted_lc_cmp_words = new String[cmp_words.length];
					for (i = 0; i < cmp_words.length; i++) {
						cmp_word = cmp_words[i];
						sorted_cmp_words[i] = cmp_word;
						lc_cmp_words[i] = cmp_word.toLowerCase();
						sorted_lc_cmp_words[i] = lc_cmp_words[i];
					}
					Arrays.sort(sorted_cmp_words, 0, cmp_words.length);
					Arrays.sort(sorted_lc_cmp_words, 0, cmp_words.length);
					String sorted_lc_cmp_string = join(sorted_lc_cmp_words);
					String sorted_cmp_string = join(sorted_cmp_words);
					String lc_cmp_string = join(lc_cmp_words);
					
					// The empty-string fallbacks apply only when no preferred form has been set
					// yet in this concept.
					if (sorted_lc_pf_string == null && sorted_lc_pf_words != null) {
						sorted_lc_pf_string = join(sorted_lc_pf_words);
					} else if (sorted_lc_pf_words == null)
						sorted_lc_pf_string = "";

					if (sorted_pf_string == null && sorted_pf_words != null) {
						sorted_pf_string = join(sorted_pf_words);
					} else if (sorted_pf_words == null)
						sorted_pf_string = "";

					if (lc_pf_string == null && lc_pf_words != null) {
						lc_pf_string = join(lc_pf_words);
					} else if (lc_pf_words == null)
						lc_pf_string = "";

					// C marks the same words, ignoring case and order, but with different casing.
					// With PF "Heart Attack", the atom "Heart attack" sorts to "Heart attack"
					// against "Attack Heart" (uppercase sorts first), giving C. Its lowercase word
					// order matches, so it gets no W and the type is VC.
					if (sorted_lc_pf_string
							.equals(sorted_lc_cmp_string)
							&& !sorted_pf_string.equals(sorted_cmp_string)) {
						stt += "C";
					}
					// W marks the same words, ignoring case, but in another order. "attack heart"
					// matches the sorted lowercase form but differs both in the case-sensitive
					// sort and in lowercase order, giving VCW.
					if (sorted_lc_pf_string
							.equals(sorted_lc_cmp_string)
							&& !lc_pf_string.equals(lc_cmp_string)) {
						stt += "W";
					}
					// Neither test matched, for example because the words differ altogether, so
					// the atom is VO.
					if (stt.equals("V"))
						stt = "VO";
					this_atom.setStt(StringType.getStringType(stt));
					// Cached so that a later atom with the same SUI in this group takes the same
					// type.
					sui_hm.put(this_atom.getSui(), stt);
				}
			}

		}
	}
		/**
		 * Joins with single spaces but adds none after an empty token, so {"a", "", "b"} gives "a
		 * b" rather than "a  b".
		 */
		private String join(String[] strings) {
		StringBuffer join_buffer = new StringBuffer(100);
	    for (int i = 0; i < strings.length; i++) {
	        String str = strings[i];
	        join_buffer.append(str) ;
	        if ((i < strings.length-1) && (! str.equals(""))) {
	            join_buffer.append(" ") ;
	        }
	    }
	    return join_buffer.toString(); 
	}
	

	public String getName() {
		return ("Precedence");
	}

	public String getConfigurationDetails() {
		StringBuffer sb = new StringBuffer();
		String ls = System.getProperty("line.separator");
		sb.append("Precedence Ranking of Source/Term Type").append(ls);
		// Lists only the visible subset. Names over 67 characters are cut to 64 characters plus
		// "...".
		Iterator iter = getPrecedenceSubset().iterator();
		gov.nih.nlm.umls.meta.SourceTermType tg = null;
		boolean empty_list = true;
		String sn ;
		while (iter.hasNext()) {
			tg = (gov.nih.nlm.umls.meta.SourceTermType) iter.next();
			
			if (sources_to_remove.contains(tg.getSource()))
				continue;

			sn = tg.getSource().getOfficialName();
			// Pads with 68 minus the name length, using at most 67 for the length, so the
			// abbreviation follows 70 characters. A 20-character name gets 48 spaces.
			sb.append("  " +
					  ((sn.length() > 67) ? sn.substring(0, 64) + "..." : sn) +
					   "                                                                  ".substring(0,
				68 - ((sn.length() > 67)
					  ? 67
					  : sn.length())) +
					  tg.getSource().getVersionedSourceAbbreviation() +
					  "|" + tg.getTermType().getAbbreviation()).append(ls);
			empty_list = false;
		}
		if (empty_list)
			sb.append("  <none>").append(ls);

		return sb.toString();

	}

	//**-----Beginning of Public Properties--------------------------------

	/** The engine writes the release's ranking (MRRANK) from the configuration's precedence. */
	public void beginSubsetContent() {
		super.beginSubsetContent();
		user_configuration.setPrecedence(getPrecedence());
	}

	public void clearPrecedence() {
		precedence.clear();
	}

	public java.util.List getPrecedence() {
		return (precedence);
	}

	public void moveSourceTermTypes(int[] drag_row_index, int drop_row_index) {

		// Dragging the first row onto itself, or onto the slot just below it, changes nothing. The
		// index handling below treats indexes as positions in precedence and assumes the drag
		// indexes are in ascending order.
		if ( (drag_row_index[0] == drop_row_index)
			|| (drag_row_index[0] == drop_row_index - 1))
			return;

		fireDataChanged();

		for (int i = 0; i < drag_row_index.length; i++) {

			// Each dragged row is first inserted at the drop point, which leaves its original in
			// the list as well.
			precedence.add(drop_row_index, precedence.get(drag_row_index[i]));

			// inserting the row leaves the original entry behind as a duplicate
			if (drop_row_index < drag_row_index[i]) {

				// When dropping above, the insertion pushes the original down one place, so it is
				// removed at index + 1. The drop point also advances so the next row lands after
				// this one. For example, [A,B,C,D] with {2} dragged to 0 becomes [C,A,B,C,D], then
				// [C,A,B,D] after the removal at 3.
				drop_row_index++;
				// remove the duplicate.
				precedence.remove(drag_row_index[i] + 1);

			}
			else if (drop_row_index > drag_row_index[i]) {

				// When dropping below, removing the original shifts every later row up one, so the
				// remaining drag indexes are lowered first. For example, [A,B,C,D] with {0}
				// dragged to 3 becomes [A,B,C,A,D], then [B,C,A,D].
				for (int j = i + 1; j < drag_row_index.length; j++)
					drag_row_index[j]--;
				precedence.remove(drag_row_index[i]);

			}

		}

		// Refreshes the table from the reordered list.
		setPanelSelections();
	}

	public void cutDoneinCutMode(CutandPasteModeEvent e) {
		// The title shows paste mode while cut rows are being held.
		MMSToolkit.getGui().resetTitleForFilter(panel, "Precedence - paste mode");
	}

	public void cutDoneinPasteMode(CutandPasteModeEvent e) {
		MMSToolkit.notifyUser(MMSToolkit.getGui(),
			"You already have rows on your clipboard.  You must now paste.");
	}

	public void pasteDoneinPasteMode(CutandPasteModeEvent e) {
		MMSToolkit.getGui().resetTitleForFilter(panel, "Precedence");
	}

	public void pasteDoneinCutMode(CutandPasteModeEvent e) {
		MMSToolkit.notifyUser(MMSToolkit.getGui(),
			"You have nothing on your clipboard.  You must cut rows.");
	}

	public boolean validate() {
		if (precedence_table == null)
			return (true);
		// Blocks leaving the screen while cut rows are unpasted; getValidateMessage explains why.
		if (precedence_table.getCutMode())
			return (false);
		return (true);
	}

	public String getValidateMessage() {
		return (
			"You have not pasted the row(s) on your clipboard.\nSelect a paste location and press <Cntrl-V> to paste the row(s).");
	}

	public void focusGained(FocusEvent e) {}

	public void focusLost(FocusEvent e) {
		focusGained(e);
	}

	public void sourcesToRemoveChanged(SourcesToRemoveEvent e) {
		sources_to_remove = e.getSourcesToRemove();
		// Assumes getPanel has built precedence_table. The precedence list itself is not touched,
		// so rows for restored sources reappear.
		prec_model = (PrecedenceTableModel) precedence_table.getModel();
		prec_model.setData((java.util.ArrayList) getPrecedenceSubset());
		prec_model.fireTableDataChanged();
	}

	public java.util.List getPrecedenceSubset() {

		java.util.ArrayList prec_subset = new java.util.ArrayList();

		// Keeps rank order and drops pairs whose source is in sources_to_remove.
		for (int i = 0; i < precedence.size(); i++)
			if (! sources_to_remove.contains( ( (SourceTermType) precedence.get(i)).
				getSource()))
				prec_subset.add(precedence.get(i));

		return (prec_subset);

	}

	public Color getColor() {
		return null;
	}

	public boolean isEfficientEnabled() {
		return true;
	}

}
