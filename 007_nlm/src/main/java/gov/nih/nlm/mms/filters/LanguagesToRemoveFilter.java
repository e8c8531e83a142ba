/*
 * Removes from each concept every atom whose language abbreviation is in a chosen set. It also
 * shows a table of all languages, where that set is picked by selecting rows. The set lives in
 * languages_to_remove: valueChanged rebuilds it from the selected rows, and setPanelSelections
 * pushes it back into the table with events muted so the two do not overwrite each other. It is
 * saved and restored as one semicolon-joined property and defaults to every language except ENG.
 * getPanel must run before setPanelSelections or valueChanged, since both read language_table.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.IgnorableListener;
import gov.nih.nlm.swing.NoEditTableModel;
import gov.nih.nlm.swing.SortableJTable;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.swing.TableSortEvent;
import gov.nih.nlm.swing.TableSortListener;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Language;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

public class LanguagesToRemoveFilter extends AbstractFilter implements TableSortListener, IgnorableListener, ConceptContentSelector {

    /**
     * When true, valueChanged skips selection events. It is set while rows are selected in code
     * and while the table sorts.
     */
    private boolean ignore_events = false;
    /**
     * Holds the chosen Language objects, with no duplicates when they are added through
     * addLanguageToRemove. valueChanged replaces the whole list.
     */
    private java.util.List languages_to_remove = new java.util.ArrayList();
    private SortableJTable language_table = null;

    //**-----Beginning of Public Methods------------------------------------
    public JPanel getPanel() {

        java.util.List lat_list = Language.getLanguagesAsList();

        // Rows start in the natural order of Language. Column 1 holds the abbreviation that the
        // other methods read back with getValueAt(i, 1).
        java.util.Collections.sort(lat_list);

        String[][] lat_data = new String[lat_list.size()][2];

        for (int i = 0; i < lat_data.length; i++) {
            lat_data[i][0] = ((Language) lat_list.get(i)).getDescription();
            lat_data[i][1] = ((Language) lat_list.get(i)).getAbbreviation();
        }

        language_table = new SortableJTable(new NoEditTableModel(lat_data,
               new Object[]{"Language", "Language Abbreviation"}));

        language_table.getSelectionModel().addListSelectionListener(this);
        language_table.addTableSortListener(this);

        JPanel panel = MMSToolkit.makeCard(language_table,
           " Languages to Exclude ");

        return (panel);

    }

    public void setPanelSelections() {

        // Without this, clearSelection would fire valueChanged with nothing selected and empty the
        // list before the loop below could read it.
        setIgnoreEvents(true);

        language_table.clearSelection();

        for (int i = 0; i < language_table.getRowCount(); i++)
            if (isLanguageToRemove((String) language_table.getValueAt(i, 1)))
                language_table.addRowSelectionInterval(i, i);

        setIgnoreEvents(false);

    }

    public String getTabDescription() {
        return "Please select one or more languages to remove from the UMLS Metathesaurus.  All terms with one of the selected languages will be removed, as well as all attributes and relationships connected to those terms.";
    }

    /**
     * Default is every language in the table except ENG. The table is built first when the filter
     * is initialized before its panel is shown (a configuration read at start, a batch run).
     */
    public void resetToDefaults() {

        if (language_table == null)
            getPanel();
        clearLanguagesToRemove();

        for (int i = 0; i < language_table.getRowCount(); i++) {
            String lat = (String) language_table.getValueAt(i, 1);
            if (!lat.equals("ENG"))
                addLanguageToRemove(Language.getLanguage(lat));

        }

    }

    public JPanel getHelpPanel() {
        return (SwingToolkit.getPanelForHTML(
           this.getClass().getClassLoader().getResource(
              "config/LanguagesToRemoveHelp.html")));
    }

    public void setConfiguration(ApplicationConfiguration configuration) {
    }

    public Properties getProperties() {

        Properties new_filter_props = new Properties();

        java.util.List ltr = getLanguagesToRemove();

        StringBuffer line = new StringBuffer();

        // Joins abbreviations with ';' and adds no trailing separator, so FRE and GER give
        // "FRE;GER", which setProperties splits back.
        for (int i = 0; i < ltr.size(); i++) {
            line.append(((Language) ltr.get(i)).getAbbreviation());
            if (i < ltr.size() - 1)
                line.append(";");

        }

        new_filter_props.setProperty("selected_languages", line.toString());

        return (new_filter_props);
    }

    public void setProperties(java.util.Properties props) {

        // Either key is accepted, and when both are present selected_languages wins. With neither
        // key the current list is kept as it is.
        if (props.containsKey("languages_to_remove") ||
           props.containsKey("selected_languages")) {

            languages_to_remove.clear();

            String selected_prop = "";

            if (props.containsKey("selected_languages"))
                selected_prop = (String) props.get("selected_languages");
            else
                selected_prop = (String) props.get("languages_to_remove");

            StringTokenizer tokens = new StringTokenizer(selected_prop, ";");

            while (tokens.hasMoreTokens()) {

                Language local_language =
                   Language.getLanguage(tokens.nextToken());

                // Abbreviations that Language.getLanguage cannot resolve are dropped. Only the
                // list changes here; setPanelSelections updates the table later.
                if (local_language != null)
                    addLanguageToRemove(local_language);

            }

        }

    }

    public void applySelections(Concept concept) {

        Atom[] atoms = concept.getAtoms();

        for (int i = 0; i < atoms.length; i++) {
            // Matches on the abbreviation through isLanguageToRemove, walking the array fetched
            // before any atom is removed.
            String lat = atoms[i].getLanguage().getAbbreviation();
            if (isLanguageToRemove(lat))
                concept.removeAtom(atoms[i]);
        }

    }

    public String getName() {
        return ("Languages To Exclude");
    }

    public String getConfigurationDetails() {
        StringBuffer sb = new StringBuffer();
        String ls = System.getProperty("line.separator");
        sb.append("Terms with the following languages were excluded from subset.").append(ls);
        Iterator iter = languages_to_remove.iterator();
        Language lang = null;
        boolean empty_list = true;
        while (iter.hasNext()) {
            lang = (Language) iter.next();
            // Pads each description so the abbreviation starts at a fixed column. A 10-character
            // description gets 3 + 65 - 10 = 58 spaces, so the abbreviation follows 2 + 10 + 58 =
            // 70 characters.
            sb.append("  " + lang.getDescription() +
                "                                                                                 ".substring(0, 3 + 65 - lang.getDescription().length()) +
                lang.getAbbreviation()).append(ls);
            empty_list = false;
        }
        if (empty_list)
            sb.append("  <none>").append(ls);

        return sb.toString();
    }

    //**-----Beginning of Public Properties--------------------------------
    public void clearLanguagesToRemove() {
        languages_to_remove.clear();
    }

    public void addLanguageToRemove(Language language) {

        // Duplicates are skipped, judged by Language equality.
        if (!languages_to_remove.contains(language))
            languages_to_remove.add(language);

    }

    public void removeLanguageToRemove(Language language) {
        languages_to_remove.remove(language);
    }

    public boolean isLanguageToRemove(String language) {

        // Compares abbreviation strings, so callers pass a code such as "ENG" rather than a
        // Language.
        for (int i = 0; i < languages_to_remove.size(); i++)
            if (((Language) languages_to_remove.get(i)).getAbbreviation().equals(
               language))
                return (true);

        return (false);
    }

    public java.util.List getLanguagesToRemove() {
        // Returns the field itself, so a caller's changes to the list alter the filter's set
        // directly.
        return (languages_to_remove);
    }

    public boolean ignoreEvents() {
        return (ignore_events);
    }

    public void setIgnoreEvents(boolean b) {
        ignore_events = b;
    }

    public void tableSortStarted(TableSortEvent e) {
        // Sorting moves rows and their selection, which would otherwise be read as edits by the
        // user.
        setIgnoreEvents(true);
    }

    public void tableSortFinished(TableSortEvent e) {
        setIgnoreEvents(false);
    }

    public void valueChanged(ListSelectionEvent e) {
        // Skips intermediate drag events, and any events raised during sorting or
        // setPanelSelections.
        if (e.getValueIsAdjusting() || ignoreEvents())
            return;

        java.util.List new_selections = new java.util.ArrayList();

        // Collects the Language for each selected row by reading the abbreviation column.
        for (int i = 0; i <= language_table.getRowCount(); i++) {

            if (language_table.getSelectionModel().isSelectedIndex(i))
                new_selections.add(Language.getLanguage((String) language_table.getValueAt(
                   i, 1)));

        }

        boolean changed = false;

        // added_selections ends up holding newly selected languages and removed_selections the
        // deselected ones. If either is non-empty, the set changed.
        java.util.List added_selections = new java.util.ArrayList(
           new_selections);

        java.util.List removed_selections = new java.util.ArrayList(
           languages_to_remove);

        added_selections.removeAll(languages_to_remove);
        removed_selections.removeAll(new_selections);

        changed = (added_selections.size() != 0
           || removed_selections.size() != 0);

        // Listeners are told and the list is replaced only on a real change, so selecting the same
        // rows again does nothing.
        if (changed) {
            fireDataChanged();
            languages_to_remove = new_selections;
        }

    }

    public Color getColor() {
        return null;
    }

    public boolean isEfficientEnabled() {
        return true;
    }

}
