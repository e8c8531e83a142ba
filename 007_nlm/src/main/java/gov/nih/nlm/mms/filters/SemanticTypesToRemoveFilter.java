/*
 * Keeps or drops concepts by comparing their semantic types with a user-chosen list, under two
 * switches. remove_selected_stys selects exclude or include mode. any_sty selects whether one
 * matching type decides the result or whether all of the concept's types must agree. The list is
 * filled from table selections in valueChanged, from properties in setProperties, or through the
 * add and remove methods. keep reads it for each concept, and getProperties and
 * getConfigurationDetails report it.
 */
package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SwingToolkit;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.umls.meta.HierarchicalSemanticType;
import gov.nih.nlm.umls.meta.SemanticType;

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
import javax.swing.event.ListSelectionEvent;

public class SemanticTypesToRemoveFilter extends AbstractFilter implements ConceptSelector {
    
    /**
     * Set by code outside this class while it changes table rows itself, so that valueChanged does
     * not rebuild the list mid-change.
     */
    protected boolean ignore_events = false;
    /**
     * Holds the chosen types in either mode; despite the name it also holds the types to include
     * when remove_selected_stys is false.
     */
    private List    semantic_types_to_remove = new ArrayList();
    protected SemanticTypesToRemoveJTable semantic_type_table = null;
    private boolean remove_selected_stys = true;
    /**
     * True means one matching semantic type decides the result; false means every type of the
     * concept is considered.
     */
    private boolean any_sty = true;
    protected JPanel panel = null;
    protected JPanel full_panel = null;
    private JRadioButton remove_stys = null;
    private JRadioButton keep_stys = null;
    

    public JPanel getPanel() {
	// The panel is built once and cached; later calls return the same instance.
	if (full_panel != null) return full_panel;
	full_panel = new JPanel();
	JPanel  toggle_panel = new JPanel(new BorderLayout());
	remove_stys = new JRadioButton("Select semantic types to EXCLUDE from subset");
	keep_stys = new JRadioButton ("Select semantic types to INCLUDE in subset");
	ButtonGroup group = new ButtonGroup();
	group.add(remove_stys);
	group.add(keep_stys);
	
	remove_stys.setSelected(removeSelectedSemanticTypes());
	// Each radio button switches mode and retitles the card; the title must match the mode because
	// the same table serves both.
	remove_stys.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		setRemoveSelectedSemanticTypes(true);
		MMSToolkit.getGui().resetTitleForFilter(panel, "Semantic Types to Exclude");
	    }
	});
	toggle_panel.add(remove_stys, BorderLayout.CENTER);
	keep_stys.setSelected(!removeSelectedSemanticTypes());
	keep_stys.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		setRemoveSelectedSemanticTypes(false);
		MMSToolkit.getGui().resetTitleForFilter(panel, "Semantic Types to Include");

	    }
	});
	toggle_panel.add(keep_stys, BorderLayout.SOUTH);
	semantic_type_table = new SemanticTypesToRemoveJTable(this);
	if (removeSelectedSemanticTypes()) {
	panel = MMSToolkit.makeCard(semantic_type_table, " Semantic Types to Exclude ");
	} else {
	    panel = MMSToolkit.makeCard(semantic_type_table, " Semantic Types to Include ");
	}
	full_panel.setLayout(new BorderLayout());
	full_panel.add(toggle_panel, BorderLayout.NORTH);
	full_panel.add(panel, BorderLayout.CENTER);
	return full_panel;
   }

    /**
     * Requires getPanel first, since the table and radio buttons are created there.
     */
    public void setPanelSelections() {
       	semantic_type_table.setSelections(getSemanticTypesToRemove());
	if (removeSelectedSemanticTypes()) {
	    MMSToolkit.getGui().resetTitleForFilter(panel, "Semantic Types to Exclude");
	    remove_stys.setSelected(true);
	} else {
	    MMSToolkit.getGui().resetTitleForFilter(panel, "Semantic Types to Include");
	    keep_stys.setSelected(true);
	}
    }

    public String getTabDescription( ) {
	return "Select one or more semantic types below.  Your customized Metathesaurus subset will exclude or include any concepts assigned to selected semantic types.";
    }

    /**
     * The defaults are an empty list, exclude mode and any-type matching.
     */
    public void resetToDefaults() {
	setSemanticTypesToRemove(new ArrayList());
	setAnySty(true);
	setRemoveSelectedSemanticTypes(true);
    }

    public void showOptions() {
	SemanticTypesToRemoveOptionsGUI sem_types_options_gui =
	    new SemanticTypesToRemoveOptionsGUI(this);
	sem_types_options_gui.setVisible(true);
    }

    public boolean hasAdvancedOptions() {
	return true;
    }

    public JPanel getHelpPanel( ) {
	return SwingToolkit.getPanelForHTML(getClass( ).getClassLoader( ).getResource( "config/SemanticTypesToRemoveHelp.html"));
    }

    public Properties getProperties() {
	Properties new_filter_props = new Properties();
	List ltr = getSemanticTypesToRemove();
        StringBuffer line = new StringBuffer();
        // Type names are joined with ";", e.g. two types give "A;B" with no trailing separator.
        for(int i=0; i<ltr.size(); i++){
            line.append(((HierarchicalSemanticType)ltr.get(i)).getName());
            if(i < ltr.size()-1){
                line.append(";");
            }
        }
	new_filter_props.setProperty("selected_semantic_types", 
				     line.toString() );
	new_filter_props.setProperty("any_sty", 
				     (new Boolean(anySty())).toString());
	new_filter_props.setProperty("remove_selected_stys", 
				     (new Boolean(removeSelectedSemanticTypes())).toString());
	return new_filter_props;
    }

    public void setProperties(Properties props) {
	// The older keys remove_any_sty and semantic_types_to_remove are still read; when both the new
	// and the old key exist, the new key wins.
	if (props.containsKey("any_sty") ||
	    props.containsKey("remove_any_sty")) {
	    if (props.containsKey("any_sty")) {
		setAnySty((new Boolean((String)props.get("any_sty"))).booleanValue());
	    } else {

		setAnySty((new Boolean((String)props.get("remove_any_sty"))).booleanValue());
	    }
	}
	if (props.containsKey("remove_selected_stys")) {
	    setRemoveSelectedSemanticTypes((new Boolean((String)props.get("remove_selected_stys"))).booleanValue());
	}
	if (props.containsKey("semantic_types_to_remove") ||
	    props.containsKey("selected_semantic_types")) {
	    semantic_types_to_remove = new ArrayList();
	    String selected_prop = "";
	    if(props.containsKey("selected_semantic_types")){
	        selected_prop = (String)props.get("selected_semantic_types");
            }else{
                selected_prop = (String)props.get("semantic_types_to_remove");
            }
	    StringTokenizer tokens = 
		new StringTokenizer(selected_prop, ";");
	    while (tokens.hasMoreTokens()) {
		String sem_type = tokens.nextToken();
		HierarchicalSemanticType local_hst =
		HierarchicalSemanticType.getHierarchicalSemanticType(sem_type);
		// Names that do not resolve to a known semantic type are skipped silently.
		if (local_hst != null)  {
		    addSemanticTypeToRemove(local_hst);
		}
	    }
	}
    }

    /**
     * Types are compared by UI. Example with concept types T047 and T121 and list {T047}:
     * exclude/any drops it, exclude/all keeps it because T121 is unlisted, include/any keeps it,
     * and include/all drops it.
     */
    public boolean keep(Concept concept) {
	SemanticType [] semantic_types_in_concept = concept.getSemanticTypes();
	// Take the easy way out.  A list, rather than a search tree.
	if (removeSelectedSemanticTypes()) {
	    for (int i=0; i<semantic_types_in_concept.length; i++) {
		boolean found = false;
		for (int j = 0; j < semantic_types_to_remove.size(); j++) {
		    if (semantic_types_in_concept[i].getSemanticType ().getUi().
			equals(((HierarchicalSemanticType)semantic_types_to_remove.get(j)).getUi())) {
			found = true;
			if (any_sty) return false; 
			break;
		    }
		}
		if (!found) {
		    if (!any_sty) {
			return true;
		    }
		}
	    }
	    // In exclude/all mode this is reached only when every type was listed, or when the concept
	    // has no types, so the concept is dropped.
	    if (!any_sty) return false;
		return true;
	} else {
	    for (int i=0; i<semantic_types_in_concept.length; i++) {
		boolean found = false;
		for (int j = 0; j < semantic_types_to_remove.size(); j++) {
		    if (semantic_types_in_concept[i].getSemanticType ().getUi().
			equals(((HierarchicalSemanticType)semantic_types_to_remove.get(j)).getUi())) {
			found = true;
			break;
		    }
		}
		if (found) {
		    if (any_sty) {
			return true;
		    }
		}
		if (!found && !any_sty) return false;
	    }
	    // In include/any mode no type matched, so the concept is dropped; in include/all mode
	    // every type matched, or there were none, so it is kept.
	    if (any_sty) return false;
	    return true;
	}
    }

    public String getName() {
	return "Semantic Types List";
    }	
	
    /**
     * Returns a formatted string describing the configuration details for the semantic type list based on
     * the current configuration.
     */
    public String getConfigurationDetails( ) {
	StringBuffer sb = new StringBuffer( );
	String ls = System.getProperty( "line.separator" );

        if ( removeSelectedSemanticTypes( ) ) {
            sb.append( "Concepts with the following Semantic Types were excluded from the subset" ).append( ls );
        } else {
            sb.append( "Concepts with the following Semantic Types were included in the subset" ).append( ls );
        }
        Iterator iter = semantic_types_to_remove.iterator( );
        boolean empty_list = true;
        while ( iter.hasNext( ) ) {
            HierarchicalSemanticType st =
		(HierarchicalSemanticType)iter.next();
	    String tui = st.getUi();
	    
            // Pads each UI to a fixed column: a four-character UI such as T047 gets 64 spaces, so
            // the type name starts 68 characters after the indent.
            sb.append(
                    new StringBuffer( "  " ).append( tui ).append(
                    "                                                                    "
                            .substring( 0, 68 - tui.length( ) ) ).append( st.getSty( ) ).toString( ) ).append( ls );
            empty_list = false;
        }
        if ( empty_list ) {
	    sb.append( "  <none>" ).append( ls );
        }
	return sb.toString( );
    }

    /**
     * Uses contains, so a type already present is not added twice and list order follows first
     * insertion.
     */
    public void addSemanticTypeToRemove(HierarchicalSemanticType semantic_type) {
	if (!semantic_types_to_remove.contains(semantic_type)) {
	    semantic_types_to_remove.add(semantic_type);
	}
    }

    public void removeSemanticTypeToRemove(HierarchicalSemanticType semantic_type) {
	semantic_types_to_remove.remove(semantic_type);
    }

    public boolean isSemanticTypeToRemove(HierarchicalSemanticType semantic_type) {
	if (semantic_type == null) return false;
	return semantic_types_to_remove.contains(semantic_type);
    }

    /**
     * Returns the live list; changes made by the caller alter the filter directly.
     */
    public List getSemanticTypesToRemove() {
	return semantic_types_to_remove;
    }

    /**
     * Clears first, then adds through addSemanticTypeToRemove so duplicates in types collapse.
     */
    public void setSemanticTypesToRemove(List types) {
	semantic_types_to_remove.clear();
	for (int i=0; i < types.size(); i++) {
	    HierarchicalSemanticType type = (HierarchicalSemanticType)types.get(i);
	    addSemanticTypeToRemove(type);
	}
    }

    /**
     * Only types already in the list are searched, by name and not by UI; null means not selected.
     */
    public HierarchicalSemanticType getSTYForString(String sem_type)  {
	for (int i=0; i<semantic_types_to_remove.size(); i++) {
	    if (sem_type.
		equals(((HierarchicalSemanticType)(semantic_types_to_remove.get(i))).getSty())) {
		return (HierarchicalSemanticType)(semantic_types_to_remove.get(i));
	    }
	}
	return null;
    }

    public boolean getAutomaticSelection() {
        return user_configuration.getAutomaticSelection();
    }

    public boolean anySty() {
        return any_sty;
    }

    public void setAnySty(boolean any) {
        // Fires a not-undoable change before the flag is updated; setRemoveSelectedSemanticTypes
        // fires no notice at all.
        fireNotUndoableDataChanged();
	any_sty = any;
    }

    public boolean removeSelectedSemanticTypes() {
	return remove_selected_stys;
    }

    public void setRemoveSelectedSemanticTypes(boolean remove) {
	remove_selected_stys = remove;
    }

    public void valueChanged(ListSelectionEvent e)  {
	// Ignore events if flag is set
	if (ignore_events) return;
	fireDataChanged();
	
	// Rebuilds the list from scratch from the table's current selection, looking each type up by
	// the text in column 0.
	semantic_types_to_remove = new ArrayList();
	for (int i=0; i <= semantic_type_table.getRowCount();i++) {
	    if (semantic_type_table.getSelectionModel().isSelectedIndex(i)) {
		addSemanticTypeToRemove(HierarchicalSemanticType.getHierarchicalSemanticType(semantic_type_table.getValueAt(i, 0).toString()));
	    }
	}
    }
    
    public Color getColor( ) {
	return null;
    }

    public boolean isEfficientEnabled( ) {
	return true;
    }
}
