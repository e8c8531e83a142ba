/*
 * Collects the finders, builds one tab per finder in a JTabbedPane and tracks which finder's tab
 * is selected, while passing fonts, search restriction, resets and refreshes on to every finder.
 * Each tab is a wrapper panel, and two maps tie each GUIConfigurable to its wrapper and back;
 * stateChanged uses the reverse map to turn the selected tab into current_finder.
 * setConceptListManager should be called before addFinder, because addFinder hands each finder the
 * manager held at that moment. getPanel shows only the finders added before it is called.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.GUIConfigurable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FinderManager
        implements ChangeListener {

    /**
     * A set, so a finder equal to one already held is not added twice; its iteration order is
     * unspecified, which is why getPanel sorts the finders before building tabs.
     */
    private final Set<Finder> finders = new HashSet<Finder>(10);
    /**
     * Set only by stateChanged when the tabbed pane's selection changes; null until then.
     */
    private Finder current_finder;
    private ConceptListManager clm;
    private final JTabbedPane tabbed_pane = new JTabbedPane();
    private final Map<GUIConfigurable,Component> gc_to_component_map = new HashMap<GUIConfigurable,Component>();
    private final Map<Component,GUIConfigurable> component_to_gc_map = new HashMap<Component,GUIConfigurable>();

    public FinderManager(){}

    /**
     * Adds given finder and sets up the finder to work with the clm
     * @param finder
     */
    public void addFinder(Finder finder){
        finders.add(finder);
        // The manager held now is passed on; a later setConceptListManager does not reach finders
        // already added.
        finder.setConceptListManager(clm);
    }

    public JPanel getPanel(){

        JPanel finder_manager_panel = new JPanel(new BorderLayout());

        // Registered before any tab is added, so selection changes made while building, including
        // the final setSelectedIndex, update current_finder.
        tabbed_pane.addChangeListener(this);

        // transform Set to array
        Finder[] finder_array = finders.toArray(new Finder[0]);

        // sort
        Arrays.sort(finder_array);

        // add word and unique identifier tabs first
        int word_search_index = 0;
        // Non-browser finders go first, in sorted order. The tab index of the last one whose class
        // name ends in WordSearchFinder is kept: with non-browser finders sorted as A,
        // WordSearchFinder, B it is 1, and with none it stays 0.
        for(int i = 0; i < finder_array.length; i++){
            Finder this_finder = finder_array[i];
            if( !(this_finder instanceof Browser) ){
                tabbed_pane.add(getComponentForTab(this_finder), this_finder.getName());
                if(this_finder.getClass().getName().endsWith("WordSearchFinder"))
                    word_search_index = tabbed_pane.getComponentCount() - 1; 
            }
        }
        // add browsers next
        for(int i = 0; i < finder_array.length; i++){
            Finder this_finder = finder_array[i];
            if( this_finder instanceof Browser ){
                tabbed_pane.add(getComponentForTab(this_finder), this_finder.getName());
            }
        }

        // At least one finder must have been added, because with no tabs setSelectedIndex(0) below
        // is outside JTabbedPane's allowed range and throws.
        finder_manager_panel.add(tabbed_pane, BorderLayout.CENTER);
        
        //set selected index
        tabbed_pane.setSelectedIndex(word_search_index);

        return finder_manager_panel;
    }

    /**
     * Returns the component for the tab managed by this class
     * associated with given gui configurable.
     * @param gui_configurable the gui configurable of interest
     * @return the component for the tab managed by this class
     * associated with given gui configurable
     */
    public Component getComponentForTab(GUIConfigurable gui_configurable){
        // Cached per configurable, so a repeated call returns the same wrapper that stateChanged
        // will later look up in the reverse map.
        if(gc_to_component_map.containsKey(gui_configurable))
            return gc_to_component_map.get(gui_configurable);
        JPanel tab_panel = new JPanel(new BorderLayout());
        JPanel gui_panel = new JPanel(new BorderLayout());
        gui_panel.add(gui_configurable.getPanel(), BorderLayout.CENTER);
        tab_panel.add(gui_panel, BorderLayout.CENTER);

        gc_to_component_map.put(gui_configurable, tab_panel);
        component_to_gc_map.put(tab_panel, gui_configurable);
        return tab_panel;
    }

    public Finder getCurrentFinder(){
        return current_finder;
    }

    public void setConceptListManager(ConceptListManager clm) {
        this.clm = clm;
    }

    public void clear() {
        Iterator iter = finders.iterator();
        while(iter.hasNext())
            ((Finder)iter.next()).resetToDefaults();
    }

    public void refresh() {
        Iterator iter = finders.iterator();
        while(iter.hasNext())
            ((Finder)iter.next()).refresh();
    }

    public Set getFinders() {
        return finders;
    }

    public void stateChanged(ChangeEvent e){
        // Maps the selected wrapper panel back to its finder; a component not made by
        // getComponentForTab gives null.
        Component c = ((JTabbedPane)e.getSource()).getSelectedComponent();
        current_finder = (Finder) component_to_gc_map.get(c);
    }

    public void setFontFamily(String font_family) {
        Finder[] l_finders = finders.toArray(new Finder[0]);
        for( int i = 0; i < l_finders.length; i++ ){
            Finder finder = l_finders[i];
            finder.setFontFamily(font_family);
        }
    }

    public void setFontPointSize(int font_point_size) {
        Finder[] l_finders = finders.toArray(new Finder[0]);
        for( int i = 0; i < l_finders.length; i++ ){
            Finder finder = l_finders[i];
            finder.setFontPointSize(font_point_size);
        }
    }

    public void setBrowserRestrictor(BrowserRestrictor br) {
        Finder[] l_finders = finders.toArray(new Finder[0]);        
        for( int i = 0; i < l_finders.length; i++ ){
            Finder finder = l_finders[i];
            // Each finder gets its own fresh SearchOptions, whose restrictor stays null unless
            // finder restriction is enabled. CuiSearchFinder treats a null restrictor as keeping
            // every concept. The concept data selector is passed on either way.
            SearchOptions so = new SearchOptions();
            if( br.isFinderRestrictionEnabled() )
                so.setRestrictor(br);
            finder.setSearchOptions(so);
            finder.setConceptDataSelector(br.getConceptDataSelector());
        }
    }
}
