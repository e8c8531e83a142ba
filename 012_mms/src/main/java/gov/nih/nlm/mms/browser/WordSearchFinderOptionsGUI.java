/*
 * Presents a modal dialog, owned by the browser's main window, for editing a WordSearchFinder's
 * matching threshold and language. The finder's current threshold is scaled by 10000 onto a 1 to
 * 100 slider, and its language is preselected in a sorted combo box of "description
 * (abbreviation)" strings. Done, or Enter through the default button, divides the slider value
 * back by 10000, parses the abbreviation out of the selected entry and writes both to the finder
 * before disposing. Cancel or Escape disposes without changing anything. Two inner comparators
 * order Concepts by CUI or by the lowercased preferred name in the language currently selected in
 * the combo box.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Language;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 *  Dialog used to set the matching threshold and language of the word search.
 */
public class WordSearchFinderOptionsGUI extends JDialog {

    /**
     * Slider bounds; with the 10000 scale they correspond to thresholds from 0.0001 through 0.01.
     */
    private static final int MIN_THRESH = 1;
    private static final int MAX_THRESH = 100;
    private JSlider jthreshold;
    private JComboBox languages_box;
    /**
     * Read when the controls are built and written back only when Done is pressed.
     */
    private WordSearchFinder finder;

    /**
     *  Constructs a new <code>WordSearchFinderOptionsGUI</code>.
     *
     *@param  f  Finder used in this dialog
     */
    public WordSearchFinderOptionsGUI(WordSearchFinder f) {
        super(RRFBrowserGUI.getRRFBrowserGUI());
        finder = f;
        // Being modal, the dialog blocks the caller of setVisible until Done or Cancel disposes
        // it.
        setModal(true);
        setTitle("Word Search Options");

        initialize();
    }

    private void initialize() {

        getContentPane().setLayout(new BorderLayout());

        GridBagLayout gridbag = new GridBagLayout();
        JPanel data_panel = new JPanel(gridbag);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(2, 2, 2, 2);

        // gridy starts as GridBagConstraints.RELATIVE (-1), so this increment puts the first label
        // in row 0; each later component bumps gridy again, stacking everything in one column at
        // gridx 2.
        constraints.gridy++;
        constraints.gridx = 2;
        constraints.gridwidth = 1;

        FlowLayout done_layout = new FlowLayout();
        JPanel done_panel = new JPanel(done_layout);
        JPanel complete_panel = new JPanel(new BorderLayout());

        // build help menu bar
        JMenuBar menu_bar = new JMenuBar();
        setJMenuBar(menu_bar);
        menu_bar.add(Box.createHorizontalGlue());
        JMenu help_menu = new JMenu("Help");
        menu_bar.add(help_menu);

        help_menu.add(MMSToolkit.getURLHelpMenu("LVG Norm Search Documentation  ",
                "http://umlslex.nlm.nih.gov/lvg/current/docs/userDoc/index.html", RRFBrowserGUI.getRRFBrowserGUI()));

        JLabel slider_label = new JLabel("Select Matching Threshold:");
        data_panel.add(slider_label, constraints);

        // Scales the fractional threshold to slider units and truncates, so 0.005 becomes 50. The
        // finder's threshold must lie between 0.0001 and 0.01, since the slider's model throws
        // IllegalArgumentException for a starting value outside MIN_THRESH..MAX_THRESH.
        int init_thresh = new Double(finder.getThreshold() * 10000).intValue();
        jthreshold = new JSlider(JSlider.HORIZONTAL, MIN_THRESH, MAX_THRESH, init_thresh);
        jthreshold.setMajorTickSpacing(10);
        Hashtable labelTable = new Hashtable();
        labelTable.put(new Integer(MIN_THRESH), new JLabel("More"));
        labelTable.put(new Integer(MAX_THRESH), new JLabel("Fewer"));
        jthreshold.setLabelTable(labelTable);
        jthreshold.setPaintLabels(true);
        constraints.gridy++;
        // The larger bottom inset leaves space under the slider; insets are reset right after so
        // later rows get the default spacing.
        constraints.insets = new Insets(2, 2, 10, 2);
        data_panel.add(jthreshold, constraints);
        constraints.insets = new Insets(2, 2, 2, 2);

        JLabel languages_label = new JLabel("Select a Language:");
        constraints.gridy++;

        data_panel.add(languages_label, constraints);
        Language[] lats = Language.getLanguages();
        String[] lat_values = new String[lats.length];

        for (int i = 0; i < lats.length; ++i) {
            lat_values[i] = getLanguageValue(lats[i]);
        }

        // The description leads each string, so sorting the whole strings orders the entries by
        // description.
        Arrays.sort(lat_values);

        languages_box = new JComboBox(lat_values);
        // The finder's language is formatted the same way so the string can match a list entry; a
        // string with no match leaves the combo's default selection in place.
        languages_box.setSelectedItem(getLanguageValue(finder.getLanguage()));

        constraints.gridy++;
        constraints.insets = new Insets(2, 2, 10, 2);
        data_panel.add(languages_box, constraints);
        constraints.insets = new Insets(2, 2, 2, 2);

        JButton jdone = new JButton("Done");
        jdone.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Reverses the scaling from initialize: a slider value of 50 sets a
                        // threshold of 0.005.
                        finder.setThreshold(new Integer(jthreshold.getValue()).doubleValue() / 10000);
                        finder.setLanguage(getSelectedLanguage());
                        dispose();
                    }
                }
                );

        done_panel.add(jdone);

        Action cancelAction =
                new AbstractAction("Cancel") {
                    {
                        // Copies the name "Cancel" into the action command, so events fired by
                        // this action carry it.
                        putValue(ACTION_COMMAND_KEY, getValue(NAME));
                    }

                    public void actionPerformed(ActionEvent e) {
                        dispose();
                    }
                };

        // ESC closes the window too:
        JButton jcancel = new JButton(cancelAction);

        // Binds Escape anywhere in the window to the key "Cancel", which the action map below
        // resolves to cancelAction; both maps must use the same key for the binding to work.
        done_panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke("ESCAPE"), cancelAction.getValue(Action.NAME));
        done_panel.getActionMap().put(cancelAction.getValue(Action.NAME), cancelAction);

        done_panel.add(jcancel);

        complete_panel.add(data_panel, BorderLayout.CENTER);
        complete_panel.add(done_panel, BorderLayout.SOUTH);

        EtchedBorder etched_border = new EtchedBorder(EtchedBorder.RAISED);
        complete_panel.setBorder(new CompoundBorder(
                etched_border,
                new EmptyBorder(10, 10, 10, 10)
                ));

        getContentPane().add(complete_panel, BorderLayout.CENTER);

        // Makes Enter trigger Done, which applies the settings.
        getRootPane().setDefaultButton(jdone);
        // pack sizes the dialog first so that setLocationRelativeTo(null) centers its final size
        // on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Builds the combo entry text: description D and abbreviation A give "D (A)".
     * getSelectedLanguage depends on this exact format.
     */
    private String getLanguageValue(Language lat) {
        return new StringBuffer()
                .append(lat.getDescription())
                .append(" (")
                .append(lat.getAbbreviation())
                .append(")")
                .toString();
    }

    /**
     * Takes the text between the first '(' and the first ')' of the selected entry, so "D (A)"
     * yields "A", and looks the Language up by it; this holds while descriptions contain no
     * parentheses of their own.
     */
    private Language getSelectedLanguage() {
        String value = (String) languages_box.getSelectedItem();
        return Language.getLanguage(value.substring(value.indexOf('(') + 1, value.indexOf(')')));
    }

    /**
     *  Allows for sorting a list of Concepts by the CUI
     */
    protected class CuiSortOrderComparator implements Comparator {

        /**
         *  Constructs a new <code>CuiSortOrderComparator</code>.
         */
        public CuiSortOrderComparator() {
        }

        /**
         *  Sorts by comparison of the CUIs.
         *
         *@param  o1  first object for sorting
         *@param  o2  second object for sorting
         *@return     result of comparison for sorting
         */
        public int compare(Object o1, Object o2) {
            // Nulls and non-Concept objects compare as equal to anything, leaving their position
            // to the sort.
            if (o1 == null || o2 == null || !(o1 instanceof Concept) || !(o2 instanceof Concept)) {
                return 0;
            }

            Concept s1 = (Concept) o1;
            Concept s2 = (Concept) o2;

            String cui1 = s1.getCui();
            String cui2 = s2.getCui();

            // Plain String ordering, so CUIs compare character by character and case-sensitively.
            return cui1.compareTo(cui2);
        }

        /**
         *  Used to identify this comparison method.
         *
         *@return    # name of this sort comparison method
         */
        public String toString() {
            return "CUI Sort Order";
        }

        /**
         *  Determines if the input is the same class as this comparator.
         */
        public boolean equals(Comparator comp) {
            // True for any instance of this class, whichever dialog encloses it.
            return (comp instanceof CuiSortOrderComparator);
        }
    }

    /**
     *  Allows for sorting a list of Concepts by the concept's string
     */
    protected class StringSortOrderComparator implements Comparator {

        /**
         *  Constructs a new <code>StringSortOrderComparator</code>.
         */
        public StringSortOrderComparator() {
        }

        /**
         *  Sorts by case-insensitive comparison of the concepts' names.
         *
         *@param  o1  first object for sorting
         *@param  o2  second object for sorting
         *@return     result of comparison for sorting
         */
        public int compare(Object o1, Object o2) {
            if (o1 == null || o2 == null || !(o1 instanceof Concept) || !(o2 instanceof Concept)) {
                return 0;
            }

            Concept c1 = (Concept) o1;
            Concept c2 = (Concept) o2;

            // getPreferredName lowercases both names, which makes the comparison case-insensitive;
            // a concept with no matching atom gets an empty name and sorts ahead of every named
            // one.
            return getPreferredName(c1).compareTo(getPreferredName(c2));
        }

        /**
         *  Gets the preferred name of the concept
         *
         *@param  c  the concept
         *@return    the preferred name
         */
        public String getPreferredName(Concept c) {
            // Returns the first atom flagged preferred at all three identifier levels whose
            // language equals the dialog's current combo selection, so changing that selection
            // changes the ordering this comparator gives.
            Atom[] atoms = c.getAtoms();
            for (int i = 0; i < atoms.length; ++i) {
                Atom atom = atoms[i];
                if (atom.hasPreferredAtomIdentifier() &&
                        atom.hasPreferredStringIdentifier() &&
                        atom.hasPreferredTermIdentifier() &&
                        atom.getLanguage().equals(getSelectedLanguage())) {
                    return atom.getStr().toLowerCase();
                }
            }
            return "";
        }

        /**
         *  Used to identify this comparison method.
         *
         *@return    # name of this sort comparison method
         */
        public String toString() {
            return "Concept Name Sort Order";
        }

        /**
         *  Determines if the input is the same class as this comparator.
         */
        public boolean equals(Comparator comp) {
            return (comp instanceof StringSortOrderComparator);
        }
    }
}
