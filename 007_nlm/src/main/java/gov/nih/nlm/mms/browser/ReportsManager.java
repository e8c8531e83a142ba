/*
 * Keeps the concept views shown as report tabs, builds their tabbed panel and tracks which view is
 * current. getPanel sorts the views, gives each one the concept list manager and wraps each panel
 * through getComponentForTab. Its two maps let stateChanged turn the selected tab back into a
 * view, whose finder handler is then attached to the shared find dialog. Concepts, resets and font
 * changes go to every view. setConceptListManager must run before getPanel and the font setters.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.umls.meta.Concept;
import gov.nih.nlm.util.FinderHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ReportsManager implements ChangeListener {

  /**
   * A list, which keeps duplicates; getConceptViews collapses them into a set.
   */
  private final List concept_views = new ArrayList();
  private ConceptView current_view;
  private ConceptListManager clm;
  private final Map gc_to_component_map = new HashMap();
  private final Map component_to_gc_map = new HashMap();

  public ReportsManager() {
  }

  public JPanel getPanel() {
    JPanel reports_manager_panel = new JPanel(new BorderLayout(5, 5));
    JTabbedPane tabbed_pane = new JTabbedPane();
    // A new tab pane is built on each call; the listener is attached before tabs are added, so the
    // first tab's automatic selection already sets current_view.
    tabbed_pane.addChangeListener(this);
    tabbed_pane.setBorder(new EmptyBorder(0,5,0,0));

    ConceptView[] concept_view_array =
      (ConceptView[]) (concept_views.toArray(new ConceptView[0]));
    // Views must be mutually comparable; the sort fixes the tab order.
    Arrays.sort(concept_view_array);

    int initial_index = 0;
    
    for (int i = 0; i < concept_view_array.length; i++) {
      ConceptView this_cv = (ConceptView) concept_view_array[i];
      this_cv.setConceptListManager(this.clm);
      tabbed_pane.add(getComponentForTab(this_cv), this_cv.getName());
      // The last ExpandableConceptView becomes the initial tab, otherwise the first; with no
      // views, selecting index 0 throws.
      if (this_cv.getClass().getName().endsWith("ExpandableConceptView"))
        initial_index = i;
    }
    
    tabbed_pane.setSelectedIndex(initial_index);

    reports_manager_panel.add(tabbed_pane, BorderLayout.CENTER);

    return reports_manager_panel;
  }

  public Component getComponentForTab(GUIConfigurable gui_configurable) {
    // Cached, so each view's getPanel runs once and its tab component stays the reverse-map key.
    if (this.gc_to_component_map.containsKey(gui_configurable))
      return (Component) this.gc_to_component_map.get(gui_configurable);

    JPanel tab_panel = new JPanel(new BorderLayout());
    tab_panel.add(gui_configurable.getPanel(), BorderLayout.CENTER);
    
    this.gc_to_component_map.put(gui_configurable, tab_panel);
    this.component_to_gc_map.put(tab_panel, gui_configurable);

    return tab_panel;
  }

  public void addConceptView(ConceptView concept_view) {
    concept_views.add(concept_view);
    // The newest view is current until a tab selection replaces it.
    this.current_view = concept_view;
  }

  public void setConceptListManager(ConceptListManager clm) {
    this.clm = clm;
  }
  
  public void setConcept(Concept concept) {
    // Iterates a set copy, so views receive the concept in no fixed order.
    Set concept_views = this.getConceptViews();
    for (Iterator iter = concept_views.iterator(); iter.hasNext(); ) {
      ((ConceptView)iter.next()).setConcept(concept);
    }
  }
  public ConceptView getCurrentView() {
    return current_view;
  }

  public void clear() {
    for (Iterator iter = concept_views.iterator(); iter.hasNext(); ) {
      ((ConceptView) iter.next()).resetToDefaults();
    }
  }

  public Set getConceptViews() {
    return new HashSet(concept_views);
  }

  
  public void stateChanged(ChangeEvent e) {
    Component c = ((JTabbedPane)e.getSource()).getSelectedComponent();
    this.current_view = (ConceptView)this.component_to_gc_map.get(c);

    // Each selection re-initializes the view's finder handler and makes it the find dialog's
    // handler, so Find acts on the visible tab; an init failure is reported, but the handler is
    // still attached.
    FinderHandler finder_handler = this.current_view.getFinderHandler();
    try {
      finder_handler.init();
    } catch (Exception ex) {
      ex.printStackTrace();
      MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error initializing the find dialog.\nPlease see console for details.", false);      
    }
    finder_handler.setDialog(RRFBrowserGUI.getFindDialog());
    RRFBrowserGUI.getFindDialog().setHandler(finder_handler);
  }  

  public void setFontFamily(String font_family) {
    for (int i=0; i<concept_views.size(); i++) {
      ConceptView l_concept_view = (ConceptView)concept_views.get(i);
      l_concept_view.setFontFamily(font_family);      
      // When a concept is current, it is read again through the manager and set on the view so the
      // new font takes effect; otherwise only the font is stored.
      if (this.clm.getCurrentConcept() != null) {
        final Concept current_concept = this.clm.readConcept(this.clm.getCurrentConcept());          
        l_concept_view.setConcept(current_concept);        
      }      
    }
  }
  public void setFontPointSize(int font_point_size) {
    for (int i=0; i<concept_views.size(); i++) {
      ConceptView l_concept_view = (ConceptView)concept_views.get(i);
      l_concept_view.setFontPointSize(font_point_size);      
      if (this.clm.getCurrentConcept() != null) {
        final Concept current_concept = this.clm.readConcept(this.clm.getCurrentConcept());          
        l_concept_view.setConcept(current_concept);        
      }      
    }
  }  
  
}
