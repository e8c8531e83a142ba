/*
 * Decides which sources' content is kept in or removed from a subset, in one of two modes: the
 * chosen sources are either the ones to exclude or the ones to keep. initialize reads the mode
 * flags, the chosen sources and the source dependencies from the filter properties, and reads
 * default choices from the application configuration. getProperties writes the same keys back in
 * the same formats. The Swing panel and table edit the chosen set. applySelections then uses
 * isSourceToRemove to strip each concept's atoms, definitions, attributes, co-occurrences,
 * relationships, contexts, mappings and component histories whose source is removed.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.Dependency;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Atom;
import gov.nih.nlm.umls.meta.Attribute;
import gov.nih.nlm.umls.meta.ComponentHistory;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.Context;
import gov.nih.nlm.umls.meta.Coocurrence;
import gov.nih.nlm.umls.meta.Definition;
import gov.nih.nlm.umls.meta.Mapping;
import gov.nih.nlm.umls.meta.Relationship;
import gov.nih.nlm.umls.meta.Source;
import gov.nih.nlm.util.FieldedStringTokenizer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

/**
 * The filter keeps its own state in fields, and the table's selection listener reads and updates
 * that state through the filter's public methods.
 */
public class SourcesToRemoveFilter extends AbstractFilter implements ConceptContentSelector {

    /**
     * This must be set through setConfiguration(ApplicationConfiguration) before initialize runs,
     * because initialize reads the default selections from it.
     */
    protected ApplicationConfiguration default_config;
    private UserConfiguration user_config;
    private Properties filter_props;

    /**
     * Each of the three flags starts as true and is set back to true by resetToDefaults; a
     * properties file can override it.
     */
    private boolean enforce_family_selection      = true;
    private boolean enforce_dep_source_selection  = true;
    private boolean remove_selected_sources       = true;

    /**
     * This holds Dependency objects that pair a source with a source that depends on it, as parsed
     * from the "ip_associations" property.
     */
    private List dependent_sources        = new ArrayList();
    private List default_dependent_sources = new ArrayList();
    /**
     * The same set means "sources to exclude" when remove_selected_sources is true and "sources to
     * keep" when it is false; isSourceToRemove applies this rule.
     */
    private Set selected_sources          = new HashSet();
    /**
     * These are default selections from the application configuration, and resetToDefaults copies
     * them into selected_sources.
     */
    private List default_sources_to_remove = new ArrayList();

    protected SourcesToRemoveJTable source_table;
    protected JPanel panel = null;
    protected JPanel full_panel = null;
    private JRadioButton remove_sources = null;
    private JRadioButton keep_sources = null;

    public SourcesToRemoveFilter () {
    }

    /**
     * This must run after both filter_props and default_config are set, which is why setProperties
     * calls it. It replaces a current setting only for keys that are present, so a property that
     * is missing leaves the current value as it is.
     */
    public void initialize() {
        if (filter_props.containsKey("enforce_family_selection")) {
            // Boolean parsing yields true only for the text "true" in any letter case, so any
            // other value, for example "yes", turns the flag off.
            setEnforceFamilySelection(new Boolean((String) filter_props.get("enforce_family_selection")).booleanValue());
        }
        if (filter_props.containsKey("enforce_dep_source_selection")) {
            setEnforceDependentSourceSelection(new Boolean((String) filter_props.get("enforce_dep_source_selection")).booleanValue());
        }
        if (filter_props.containsKey("remove_selected_sources")) {
            setRemoveSelectedSources(new Boolean((String) filter_props.get("remove_selected_sources")).booleanValue());
        }
        if (filter_props.containsKey("selected_sources")) {
            selected_sources.clear();
            String remove_prop = (String) filter_props.get("selected_sources");
            // Each entry has the form ABBR|FAMILY, the format that getProperties writes. Only the
            // text before the first "|" is looked up as a source.
            String tokens[] = FieldedStringTokenizer.split(remove_prop, ";");
            for (int i = 0; i < tokens.length; i++) {
                // Source names that Source.getSource does not resolve are skipped rather than kept
                // as nulls.
                // an empty list (as getProperties writes it) has no source
                if (tokens[i].indexOf("|") == -1)
                    continue;
                Source local_source = Source.getSource(tokens[i].substring(0, tokens[i].indexOf("|")));
                if (local_source != null)
                    selected_sources.add(local_source);
            }
        }
        if (filter_props.containsKey("ip_associations")) {
            dependent_sources.clear();
            String dep_source_prop = (String) filter_props.get("ip_associations");
            // Each entry is cut into two parts. The source is the text before the first "|", and
            // the dependent source is the text between the first ":" and the last "|". For
            // "A|F:B|G" this gives source "A" and dependent "B".
            StringTokenizer tokens = new StringTokenizer(dep_source_prop, ";");
            while (tokens.hasMoreTokens()) {
                String s = tokens.nextToken();
                Source source = Source.getSource(s.substring(0, s.indexOf("|")));
                Source dep_source = Source.getSource(s.substring(s.indexOf(":") + 1, s.lastIndexOf("|")));
                if ((source != null) && (dep_source != null)) {
                    Dependency dep = new Dependency(source, dep_source);
                    dependent_sources.add(dep);
                }
            }
        }

        //Get default selections (if they exist)
        if (default_config.getProperty(this, "ip_associations") != null) {
            // The defaults are parsed the same way as the user properties, but into separate
            // lists, so resetToDefaults can restore them later.
            default_dependent_sources.clear();
            String dep_source_prop = default_config.getProperty(this, "ip_associations");
            StringTokenizer tokens = new StringTokenizer(dep_source_prop, ";");
            while (tokens.hasMoreTokens()) {
                String s = tokens.nextToken();
                Source source = Source.getSource(s.substring(0, s.indexOf("|")));
                Source dep_source = Source.getSource(s.substring(s.indexOf(":") + 1, s.lastIndexOf("|")));
                if ((source != null) && (dep_source != null)) {
                    Dependency dep = new Dependency(source, dep_source);
                    default_dependent_sources.add(dep);
                }
            }
        }
        // Each default entry, in the ABBR|FAMILY form, becomes a source to remove, and
        // resetToDefaults copies it into selected_sources.
        if (default_config.getProperty(this, "selected_sources") != null) {
            default_sources_to_remove.clear();
            String remove_prop = default_config.getProperty(this, "selected_sources");
            String tokens[] = FieldedStringTokenizer.split(remove_prop, ";");
            for (int i = 0; i < tokens.length; i++) {
                // an empty list (as getProperties writes it) has no source
                if (tokens[i].indexOf("|") == -1)
                    continue;
                Source local_source = Source.getSource(tokens[i].substring(0, tokens[i].indexOf("|")));
                if (local_source != null)
                    default_sources_to_remove.add(local_source);
            }
        }
    }

    /**
     * The panel is built once and cached, so later calls return the same components, and the radio
     * buttons show the mode that was current when the panel was first built.
     */
    public JPanel getPanel() {
        if (full_panel != null) {
            return full_panel;
        }

        full_panel = new JPanel();
        JPanel toggle_panel = new JPanel(new BorderLayout());
        remove_sources = new JRadioButton("Select sources to EXCLUDE from subset");
        keep_sources = new JRadioButton("Select sources to INCLUDE in subset");
        ButtonGroup group = new ButtonGroup();
        group.add(remove_sources);
        group.add(keep_sources);
        remove_sources.setSelected(removeSelectedSources());
        // The listener uses the panel field only when clicked, and by then the field has been set
        // lower in this method.
        remove_sources.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setRemoveSelectedSources(true);
                MMSToolkit.getGui().resetTitleForFilter(panel, "Sources to Exclude");
            }
        });
        toggle_panel.add(remove_sources, BorderLayout.CENTER);
        keep_sources.setSelected(!removeSelectedSources());
        keep_sources.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setRemoveSelectedSources(false);
                MMSToolkit.getGui().resetTitleForFilter(panel, "Sources to Include");
            }
        });
        toggle_panel.add(keep_sources, BorderLayout.SOUTH);

        // The table gets this filter so that its selection listener can add and remove chosen
        // sources.
        source_table = new SourcesToRemoveJTable(default_config, this);
        if (removeSelectedSources()) {
            panel = MMSToolkit.makeCard(source_table, " Sources to Exclude ");
        } else {
            panel = MMSToolkit.makeCard(source_table, " Sources to Include ");
        }

        full_panel.setLayout(new BorderLayout());
        full_panel.add(toggle_panel, BorderLayout.NORTH);
        full_panel.add(panel, BorderLayout.CENTER);

        return full_panel;
    }

    /**
     * This needs getPanel to have run first, because source_table and the radio buttons exist only
     * after that. It pushes the filter state into the table, the card title and the radio buttons.
     */
    public void setPanelSelections() {
        source_table.setSelections(getSelectedSources());
        if (removeSelectedSources()) {
            MMSToolkit.getGui().resetTitleForFilter(panel, "Sources to Exclude");
            remove_sources.setSelected(true);
        } else {
            MMSToolkit.getGui().resetTitleForFilter(panel, "Sources to Include");
            keep_sources.setSelected(true);
        }
    }

    /**
     * The sample text is drawn in the current look and feel's table selection colours, so the help
     * line matches how selected rows really look.
     */
    public String getTabDescription() {
        Color c = getHighlightedColor();
        int b_red = c.getRed();
        int b_green = c.getGreen();
        int b_blue = c.getBlue();
        c = getHighlightedTextColor();
        int f_red = c.getRed();
        int f_green = c.getGreen();
        int f_blue = c.getBlue();
        return new StringBuffer()
        .append("<html>Indicate below to INCLUDE or EXCLUDE selected sources.  <br>")
        .append("SELECTED sources appear on a dark background, e.g., <font style=\"background-color:rgb(")
        .append(b_red)
        .append(",")
        .append(b_green)
        .append(",")
        .append(b_blue)
        .append("); color:rgb(")
        .append(f_red)
        .append(",")
        .append(f_green)
        .append(",")
        .append(f_blue)
        .append(")\"> AI/RHEUM, 1993 </font>")
        .append(".").append("<br><br>")
        .append("To undo selections and return to default source list, select \"Reset Source List\" ")
        .append("from Reset menu at top.")
        .append("</html>")
        .toString();
    }

    private Color getHighlightedColor() {
        // A throwaway one-cell table with every cell selected is the source of the look and feel's
        // selection colours.
        JTable bogus_table = new JTable(1,1);
        bogus_table.selectAll();
        return bogus_table.getSelectionBackground();
    }

    private Color getHighlightedTextColor() {
        JTable bogus_table = new JTable(1,1);
        bogus_table.setValueAt("test", 0, 0);
        bogus_table.selectAll();
        return bogus_table.getSelectionForeground();
    }

    /**
     * This restores the default selections and dependencies and sets all three flags back to true.
     * It then asks the GUI to show this filter's tab.
     */
    public void resetToDefaults() {
        setSelectedSources(default_sources_to_remove);
        setEnforceFamilySelection(true);
        setEnforceDependentSourceSelection(true);
        setRemoveSelectedSources(true);
        setSourceDependencies(default_dependent_sources);
        MMSToolkit.getGui().selectTabForFilter(this);
    }

    public void showOptions() {
        SourcesToRemoveOptionsGUI source_options_gui = new SourcesToRemoveOptionsGUI(this);
        source_options_gui.setVisible(true);
    }

    public boolean hasAdvancedOptions() {
        return true;
    }

    public JPanel getHelpPanel() {
        return SwingToolkit.getPanelForHTML(this.getClass().getClassLoader().getResource("config/SourcesToRemoveHelp.html"));
    }

    public void setConfiguration(ApplicationConfiguration c) {
        default_config = c;
    }

    public ApplicationConfiguration getConfiguration() {
        return default_config;
    }

    /**
     * The output uses the same keys and formats that initialize parses, so
     * setProperties(getProperties()) restores the same state. The sources are written in sorted
     * order.
     */
    public Properties getProperties() {
         Properties new_filter_props = new Properties();
         new_filter_props.setProperty("enforce_family_selection", new Boolean(enforceFamilySelection()).toString());
         new_filter_props.setProperty("enforce_dep_source_selection", new Boolean(enforceDependentSourceSelection()).toString());
         new_filter_props.setProperty("remove_selected_sources", new Boolean(removeSelectedSources()).toString());
         List selected_list = getSelectedSources();
         StringBuffer line = new StringBuffer();
         for (int i = 0; i < selected_list.size(); i++) {
            line.append(((Source)selected_list.get(i)).getRootSourceAbbreviation());
            line.append("|");
            line.append(((Source)selected_list.get(i)).getSourceFamily());
            // A ";" is added after every entry except the last. With three sources, i = 0 and i =
            // 1 get separators and i = 2 does not, which gives "A|F;B|G;C|H".
            if (i <= selected_list.size()-2)
                line.append(";");
         }
         new_filter_props.setProperty("selected_sources", line.toString());
         // Each Dependency is written with its toString, so reading it back depends on that text
         // matching the "ip_associations" format that initialize parses.
         ArrayList ds = (ArrayList)getSourceDependencies();
         StringBuffer line2 = new StringBuffer();
         for (int i = 0; i < ds.size(); i++) {
            line2.append(ds.get(i).toString());
            if (i <= ds.size()-2)
                line2.append(";");
         }
         new_filter_props.setProperty("ip_associations", line2.toString());
        return new_filter_props;
    }

    /**
     * The Properties object is kept by reference and read at once by initialize.
     */
    public void setProperties(Properties p) {
        filter_props = p;
        initialize();
    }

    /**
     * Every component type is checked against isSourceToRemove, and the concept is changed in
     * place.
     */
    public void applySelections(Concept concept) {
        boolean remove_src_atoms_in_concept = false;

        Atom[] atoms = concept.getAtoms();
        // Each loop walks a copy of the component array from its last element to its first, while
        // removals go through the concept.
        for (int i = atoms.length - 1; i >= 0; i--) {
            Atom atom = atoms[i];
            Source source = atom.getSource();
            if (isSourceToRemove(source)) {
                concept.removeAtom(atom);
            }

            // An atom from the "SRC" source with term type RAB or VAB has a source name as its
            // string, so it refers to that source.
            if (source.getVersionedSourceAbbreviation().equals("SRC")
            && (atom.getTty().getAbbreviation().equals("RAB")
            || atom.getTty().getAbbreviation().equals("VAB"))) {
                // If the name does not resolve, the value is null, and in include mode
                // isSourceToRemove(null) is true, so the reference is also dropped.
                Source src = Source.getSource(atom.getStr());
                if (isSourceToRemove(src)) {
                    remove_src_atoms_in_concept = true;
                }
            }
        }

        //If the actual source is removed, the "reference" to
        //the source through the SRC atoms is also removed
        if (remove_src_atoms_in_concept) {
            // A fresh array is read, so atoms removed in the first loop are not visited again.
            // Every "SRC" atom in the concept goes, not only the RAB and VAB atoms.
            Atom[] src_concept_atoms = concept.getAtoms();
            for (int j = 0; j < src_concept_atoms.length; j++) {
                if (src_concept_atoms[j].getSource().getVersionedSourceAbbreviation().equals("SRC")) {
                    concept.removeAtom(src_concept_atoms[j]);
                }
            }
        }

        // Stop processing if the concept has no atoms left
        if (concept.isEmpty()) {
            return;
        }

        // The checks below run only for concepts that still have atoms.
        Definition[] definitions = concept.getDefinitions();
        for (int i = definitions.length - 1; i >= 0; i--) {
            Definition def = definitions[i];
            Source source = def.getSource();
            if (isSourceToRemove(source)) {
                concept.removeDefinition(def);
            }
        }
        Attribute[] attributes = concept.getAttributes();
        for (int i = attributes.length - 1; i >= 0; i--) {
            Attribute attribute = attributes[i];
            Source source = attribute.getSource();
            if (isSourceToRemove(source)) {
                concept.removeAttribute(attribute);
            }
        }
        Coocurrence[] coocurrences = concept.getCoocurrences();
        for (int i = coocurrences.length - 1; i >= 0; i--) {
            Coocurrence coc = coocurrences[i];
            Source soc = coc.getSource();
            if (isSourceToRemove(soc)) {
                concept.removeCoocurrence(coc);
            }
        }
        Relationship[] relationships = concept.getRelationships();
        for (int i = relationships.length - 1; i >= 0; i--) {
            Relationship rel = relationships[i];
            Source source = rel.getSource();
            Source sl = rel.getSl();
            // A relationship is dropped when either its own source or its sl source is removed.
            if (isSourceToRemove(source) ||
                isSourceToRemove(sl)) {
                concept.removeRelationship(rel);
            }
        }
        Context[] contexts = concept.getContexts();
        for (int i = contexts.length - 1; i >= 0; i--) {
            Context context = contexts[i];
            Source source = context.getSource();
            if (isSourceToRemove(source)) {
                concept.removeContext(context);
            }
        }
        Mapping[] mappings = concept.getMappings();
        for (int i = mappings.length - 1; i >= 0; i--) {
            Mapping mapping = mappings[i];
            if (isSourceToRemove(mapping.getSource())) {
                concept.removeMapping(mapping);
            }
            // A mapping is also dropped when the source of its from or to component is removed,
            // but only while that source is in the current subset. Null components or sources are
            // skipped.
            if (mapping.getFrom() != null
            && mapping.getFrom().getSource() != null
            && mapping.getFrom().getSource().inCurrentSubset()) {
                if (isSourceToRemove(mappings[i].getFrom().getSource())) {
                    concept.removeMapping(mapping);
                }
            }
            if (mapping.getTo() != null
            && mapping.getTo().getSource() != null
            && mapping.getTo().getSource().inCurrentSubset()) {
                if (isSourceToRemove(mapping.getTo().getSource())) {
                    concept.removeMapping(mapping);
                }
            }

        }
        // Component histories use the same per-source test as the other components.
        ComponentHistory[] chs = concept.getComponentHistories();
        for (int i = chs.length - 1; i >= 0; i--) {
          ComponentHistory ch = chs[i];
          Source source = ch.getSource();
          if (isSourceToRemove(source)) {
            concept.removeComponentHistory(ch);
          }
        }

    }

    public String getName() {
        return "Source List";
    }

    /**
     * This builds a plain-text report in two sections, "Excluded Sources" and "Kept Sources". Each
     * section is sorted and lists only sources that have an official name, are in the current
     * subset and are not "SRC".
     */
    public String getConfigurationDetails () {
        StringBuffer sb = new StringBuffer (5000);
        String ls = System.getProperty("line.separator");
        Source[] sources;
        Source s;
        String sn;
        boolean empty_list = true;

        //section for excluded sources
        sb.append("Excluded Sources").append(ls);
        // In exclude mode the chosen set is the excluded list, and in include mode its complement
        // among all known sources is the excluded list.
        sources = removeSelectedSources() ? (Source[])getSelectedSources().toArray(new Source[0])
                                          : (Source[])getSelectedSourcesInverse().toArray(new Source[0]);
        Arrays.sort(sources);
        for (int i = 0; i < sources.length; i++) {
            s = sources[i];
            sn = s.getOfficialName();
            if ((!sn.equals("")) && (!s.getVersionedSourceAbbreviation().equals("SRC")) && s.inCurrentSubset()) {
                // Names longer than 67 characters become their first 64 characters plus "...",
                // which is 67 in all. The padding is 68 minus the name length, so every
                // abbreviation starts at the same column. A name of 10 characters gets 58 spaces,
                // and a truncated name gets 1.
                sb.append("  ")
                  .append(sn.length() > 67 ? sn.substring(0,64) + "..." : sn)
                  .append("                                                                    "
                  .substring(0,68 - (sn.length() > 67 ? 67 : sn.length())))
                  .append(s.getVersionedSourceAbbreviation())
                  .append(ls);
                empty_list = false;
            }
        }
        if (empty_list) sb.append("  <none>").append(ls);

        //section for kept sources
        empty_list = true;
        sb.append(ls).append("Kept Sources").append(ls);
        sources = removeSelectedSources() ? (Source[])getSelectedSourcesInverse().toArray(new Source[0])
                                          : (Source[])getSelectedSources().toArray(new Source[0]);
        Arrays.sort(sources);
        for (int i = 0; i < sources.length; i++) {
            s = sources[i];
            sn = s.getOfficialName();
            if ((!sn.equals("")) && (!s.getVersionedSourceAbbreviation().equals("SRC")) && s.inCurrentSubset()) {
                sb.append("  ")
                  .append(sn.length() > 67 ? sn.substring(0,64) + "..." : sn)
                  .append("                                                                    "
                  .substring(0,68 - (sn.length() > 67 ? 67 : sn.length())))
                  .append(s.getVersionedSourceAbbreviation())
                  .append(ls);
                empty_list = false;
            }
        }
        if (empty_list) sb.append("  <none>").append(ls);

        return sb.toString();
    }

    public void clearSelectedSources() {
        selected_sources.clear();
    }

    public void addSelectedSource(Source source) {
        if (!selected_sources.contains(source)) {
            selected_sources.add(source);
        }
    }

    public void removeSelectedSource(Source source) {
        selected_sources.remove(source);
    }

    /**
     * This returns a new sorted list, so callers may change it without touching the selection.
     */
    public List getSelectedSources() {
        ArrayList list = new ArrayList(selected_sources);
        Collections.sort(list);
        return list;
    }

    /**
     * This returns the field itself, so changes made through this set change the selection
     * directly.
     */
    public Set getSelectedSourcesAsSet() {
        return selected_sources;
    }

    /**
     * The list is new in both modes, so removing "SRC" from it does not change selected_sources.
     */
    public List getSourcesToRemove() {
        List sources_to_remove = null;
        if (removeSelectedSources()) {
            sources_to_remove = getSelectedSources();
        } else {
            sources_to_remove = getSelectedSourcesInverse();
        }
        sources_to_remove.remove(Source.getSource("SRC"));  //SRC is never removed.
        return sources_to_remove;
    }

    /**
     * The result keeps the order of Source.getSourcesAsList and holds every known source that is
     * not chosen.
     */
    public List getSelectedSourcesInverse() {
        ArrayList selected_inverse = new ArrayList();
        ArrayList sources = (ArrayList)Source.getSourcesAsList();
        for (int i = 0; i < sources.size(); i++) {
            if (!selected_sources.contains(sources.get(i))) {
                selected_inverse.add(sources.get(i));
            }
        }
        return selected_inverse;
    }

    public Set getSelectedSourcesInverseAsSet() {
        return new HashSet(getSelectedSourcesInverse());
    }

    public List getDefaultSourcesToRemove() {
        return default_sources_to_remove;
    }

    public Set getDefaultSourcesToRemoveAsSet() {
        return new HashSet(default_sources_to_remove);
    }

    /**
     * The selection is cleared first, so the result has exactly the given sources. Duplicates
     * collapse into one, and an empty list clears the selection.
     */
    public void setSelectedSources(List sources) {
        selected_sources.clear();
        for (int i = 0; i < sources.size(); i++) {
            Source s = (Source)sources.get(i);
            addSelectedSource(s);
        }
    }

    public void setSelectedSources(Set sources) {
        setSelectedSources(new ArrayList(sources));
    }

    /**
     * "SRC" is never reported as removable. Any other source is removable when its membership in
     * the chosen set matches the mode.
     */
    public boolean isSourceToRemove(Source s) {
        if (s == null) {
            // A null source counts as kept in exclude mode and as removed in include mode, because
            // it can never be in the chosen set.
            if (removeSelectedSources()) {
                return false;
            } else {
                return true;
            }
        } else if (s.getVersionedSourceAbbreviation().equals("SRC")) {
            return false;
        } else if (removeSelectedSources()) {
            return selected_sources.contains(s);
        } else {
            return (!selected_sources.contains(s));
        }
    }

    public boolean enforceFamilySelection() {
        return enforce_family_selection;
    }

    public void setEnforceFamilySelection(boolean b) {
        enforce_family_selection = b;
    }

    public boolean enforceDependentSourceSelection() {
        return enforce_dep_source_selection;
    }

    public void setEnforceDependentSourceSelection(boolean b) {
        enforce_dep_source_selection = b;
    }

    public boolean removeSelectedSources() {
        return remove_selected_sources;
    }

    public void setRemoveSelectedSources(boolean b) {
        remove_selected_sources = b;
    }

    public boolean getAutomaticSelection() {
        return user_config.getAutomaticSelection();
    }

    /**
     * getAutomaticSelection needs this to be set first.
     */
    public void setConfiguration(UserConfiguration c) {
        user_config = c;
    }

    public List getSourceDependencies() {
        return dependent_sources;
    }

    public Set getSourceDependenciesAsSet() {
        return new HashSet(dependent_sources);
    }

    public List getDependentSources(Source source) {
        return new ArrayList(getDependentSourcesAsSet(source));
    }

    /**
     * This collects the dependents of every Dependency whose source equals the given one. If a
     * dependent is listed twice, it appears only once.
     */
    public Set getDependentSourcesAsSet(Source source) {
        Set dep_sources = new HashSet();
        for (int i = 0; i < dependent_sources.size(); i++) {
            if (((Dependency)dependent_sources.get(i)).getSource().equals(source))
                dep_sources.add(((Dependency)dependent_sources.get(i)).getDependentSource());
        }
        return dep_sources;
    }

    /**
     * This is true when at least one stored Dependency has the given source as its source.
     */
    public boolean hasDependentSource(Source source) {
        for (int i = 0; i < dependent_sources.size(); i++) {
            if (((Dependency)dependent_sources.get(i)).getSource().equals(source))
                return true;
        }
        return false;
    }

    public void clearSourceDependencies() {
        dependent_sources.clear();
    }

    public void setSourceDependencies(List source_dependencies) {
        // Copy so the given list (e.g. the defaults) is not shared and later cleared
        List new_dependencies = source_dependencies == null ? null : new ArrayList(source_dependencies);
        dependent_sources.clear();
        dependent_sources = new_dependencies;
    }

    public List getSources() {
        return Source.getSourcesAsList();
    }

    public java.awt.Color getColor() {
        return null;
    }

    public boolean isEfficientEnabled() {
        return true;
    }

}
