/*
 * Manages the finders shown as tabs in one tabbed pane and tracks which finder is selected.
 * Finders are registered with addFinder. getPanel then sorts them, wraps each finder's panel
 * through getComponentForTab and selects a word search finder when one is present. The two maps
 * link each finder to its tab component in both directions, so stateChanged can turn the selected
 * tab back into current_finder. Font and reset calls go to every registered finder.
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

public class FinderManager implements ChangeListener {

  /**
   * A set, so adding the same finder twice still gives one tab; its iteration order is
   * unspecified, which is why getPanel sorts.
   */
  private final Set finders = new HashSet(10);
  private Finder current_finder;
  private ConceptListManager clm;
  private final JTabbedPane tabbed_pane = new JTabbedPane();
  private final Map gc_to_component_map = new HashMap();
  private final Map component_to_gc_map = new HashMap();

  public FinderManager() {
  }

  public void addFinder(Finder finder) {
    finders.add(finder);
    // Passes the manager held at this moment, so setConceptListManager must run before addFinder
    // for the finder to receive it.
    finder.setConceptListManager(this.clm);
  }
  
  public JPanel getPanel() {
    JPanel finder_manager_panel = new JPanel(new BorderLayout());
    
    // Added before any tab, so the selection that adding the first tab causes already sets
    // current_finder.
    tabbed_pane.addChangeListener(this);
    
    Finder[] finder_array = (Finder[])finders.toArray(new Finder[0]);
    // Requires the finders to be mutually comparable; the sort fixes the tab order.
    Arrays.sort(finder_array);
    // The last finder whose class name ends with WordSearchFinder becomes the initial tab,
    // otherwise the first; with no finders, selecting index 0 throws.
    int initial_index = 0;
    
    for (int i=0; i<finder_array.length; i++) {
      Finder this_finder = (Finder)finder_array[i];
      tabbed_pane.add(getComponentForTab(this_finder), this_finder.getName());
      if (this_finder.getClass().getName().endsWith("WordSearchFinder")) {
        initial_index = i;
      }
    }
          
    finder_manager_panel.add(tabbed_pane, BorderLayout.CENTER);
    tabbed_pane.setSelectedIndex(initial_index);
    return finder_manager_panel;
  }
  
  public Component getComponentForTab(GUIConfigurable gui_configurable) {
    // Returns the cached wrapper, so a finder's getPanel runs only once and its tab component
    // stays the same object used as the reverse-map key.
    if (this.gc_to_component_map.containsKey(gui_configurable))
      return (Component)this.gc_to_component_map.get(gui_configurable); 
    
    JPanel tab_panel = new JPanel(new BorderLayout());
    JPanel gui_panel = new JPanel(new BorderLayout());
    
    gui_panel.add(gui_configurable.getPanel(), BorderLayout.CENTER);
    tab_panel.add(gui_panel, BorderLayout.CENTER);
    this.gc_to_component_map.put(gui_configurable, tab_panel);
    this.component_to_gc_map.put(tab_panel, gui_configurable);
    return tab_panel;
  }
  
  public Finder getCurrentFinder() {
    return this.current_finder;
  }
  
  public void setConceptListManager(ConceptListManager clm) {
    this.clm = clm;
  }

  public void clear() {
    for (Iterator iter=finders.iterator(); iter.hasNext(); ) {
      ((Finder)iter.next()).resetToDefaults();
    }
  }

  public Set getFinders() {
    return finders;
  }

  public void stateChanged(ChangeEvent e) {
    Component c = ((JTabbedPane)e.getSource()).getSelectedComponent();
    // Maps the selected tab back to its finder; a component not in the map gives null.
    this.current_finder = (Finder)this.component_to_gc_map.get(c);
  }  

  public void setFontFamily(String font_family) {
    Finder[] l_finders = (Finder[])finders.toArray(new Finder[0]);
    for (int i=0; i<l_finders.length; i++) {
      Finder finder = (Finder)l_finders[i];
      finder.setFontFamily(font_family);
      // Each finder is refreshed right after its font changes so the new family shows at once.
      finder.refresh();
    }
  }
  public void setFontPointSize(int font_point_size) {
    Finder[] l_finders = (Finder[])finders.toArray(new Finder[0]);
    for (int i=0; i<l_finders.length; i++) {
      Finder finder = (Finder)l_finders[i];
      finder.setFontPointSize(font_point_size);
      finder.refresh();
    }
  }  
  
}
