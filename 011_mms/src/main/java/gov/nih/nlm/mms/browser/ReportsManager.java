/*
 * Keeps the concept views shown as tabs in the browser and tracks which one is current. Views are
 * registered with addConceptView. getPanel then sorts them, wraps each in a cached tab panel and
 * selects a tab. Two maps link each view to its tab panel and back, so stateChanged can turn the
 * selected tab into the current view and point the find dialog at that view's finder handler. The
 * remaining methods pass a concept, font, reset, refresh or search restriction to every registered
 * view.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.GUIConfigurable;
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

/**
 *
 * The reports manager handles which concept view is currently visible (via the tabs)
 * and updates the find dialog's handler when a tab changes.
 */
public class ReportsManager implements ChangeListener {

  /**
   * Views are kept in registration order. getPanel sorts a copy, not this list.
   */
  private final List<ConceptView> concept_views = new ArrayList<ConceptView>();
  /**
   * Holds the most recently added view until a tab selection replaces it.
   */
  private ConceptView current_view;
  private ConceptListManager clm;
  private final Map<GUIConfigurable, Component> gc_to_component_map = new HashMap<GUIConfigurable, Component>();
  private final Map<Component, GUIConfigurable> component_to_gc_map = new HashMap<Component, GUIConfigurable>();   // Used to find the view of the selected tab

  public JPanel getPanel() {
    JPanel reports_manager_panel = new JPanel(new BorderLayout(5, 5));
    JTabbedPane tabbed_pane = new JTabbedPane();
    tabbed_pane.addChangeListener(this);

    tabbed_pane.setBorder(new EmptyBorder(0, 5, 0, 0));

    // Sort the Concept Views
    ConceptView[] concept_view_array = concept_views.toArray(new ConceptView[0]);
    // Sorting uses ConceptView's natural ordering, and that order becomes the tab order.
    Arrays.sort(concept_view_array);

    int initial_index = 0;
    for (int i = 0; i < concept_view_array.length; i++) {
      ConceptView this_cv = concept_view_array[i];
      // Cannot add the i-th concept view to tab panel until
      // it is created and its panel is obtained.
      tabbed_pane.add(getComponentForTab(this_cv), this_cv.getName());

      // setConceptListManager must be called before getPanel, otherwise each view is handed a null
      // manager.
      this_cv.setConceptListManager(clm);
      // The last view whose class name ends with ExpandableConceptView becomes the initially
      // selected tab. If there is none, index 0 is selected.
      if (this_cv.getClass().getName().endsWith("ExpandableConceptView")) {
        initial_index = i;
      }
    }


    tabbed_pane.setSelectedIndex(initial_index);

    reports_manager_panel.add(tabbed_pane, BorderLayout.CENTER);

    return reports_manager_panel;
  }

  public Component getComponentForTab(GUIConfigurable gui_configurable) {
    // The wrapper panel is created once per configurable and then reused, so the two maps stay
    // consistent and repeated calls return the same component.
    if (gc_to_component_map.containsKey(gui_configurable)) {
      return gc_to_component_map.get(gui_configurable);
    }
    JPanel tab_panel = new JPanel(new BorderLayout());
    tab_panel.add(gui_configurable.getPanel(), BorderLayout.CENTER);
    gc_to_component_map.put(gui_configurable, tab_panel);
    component_to_gc_map.put(tab_panel, gui_configurable);
    return tab_panel;
  }

  public void addConceptView(ConceptView concept_view) {
    concept_views.add(concept_view);
    current_view = concept_view;
  }

  public void setConceptListManager(ConceptListManager clm) {
    this.clm = clm;
  }

  public void setConcept(Concept concept) {
    Set concept_views = getConceptViews();
    Iterator iter = concept_views.iterator();
    while (iter.hasNext()) {
      ((ConceptView) iter.next()).setConcept(concept);
    }
  } // setConcept

  public ConceptView getCurrentView() {
    return current_view;
  }

  public void clear() {
    Iterator iter = concept_views.iterator();
    while (iter.hasNext()) {
      ((ConceptView) iter.next()).resetToDefaults();
    }
  } // clear

  public void refresh() {
    Iterator iter = concept_views.iterator();
    while (iter.hasNext()) {
      ((ConceptView) iter.next()).refresh();
    }
  } // refresh

  /**
   * Returns a copy, so callers can't change the registered list. Registration order is not
   * preserved.
   */
  public Set getConceptViews() {
    return new HashSet<ConceptView>(concept_views);
  }

  @Override
  public void stateChanged(ChangeEvent e) {
    Component c = ((JTabbedPane) e.getSource()).getSelectedComponent();

    // The selected tab panel is mapped back to its view. This assumes every tab came from a
    // ConceptView through getComponentForTab.
    current_view = (ConceptView) component_to_gc_map.get(c);
    FinderHandler finder_handler = current_view.getFinderHandler();
    finder_handler.setDialog(RRFBrowserGUI.getFindDialog());
    RRFBrowserGUI.getFindDialog().setHandler(finder_handler);
  }

  /**
   * Set the font family to all of the managed views
   * @param font_family
   */
  public void setFontFamily(String font_family) {
    for (int i = 0; i < concept_views.size(); i++) {
      ConceptView l_concept_view = concept_views.get(i);
      l_concept_view.setFontFamily(font_family);
      l_concept_view.refresh();
    }
  }

  /**
   * As in setFontFamily, each view is refreshed right after the change so it redraws at the new
   * size.
   */
  public void setFontPointSize(int font_point_size) {
    for (int i = 0; i < concept_views.size(); i++) {
      ConceptView l_concept_view = concept_views.get(i);
      l_concept_view.setFontPointSize(font_point_size);
      l_concept_view.refresh();
    }
  }

  public void setBrowserRestrictor(BrowserRestrictor br) {
    // Each view is given its own new SearchOptions object, and all of them hold the same
    // restrictor.
    for(int i=0; i<concept_views.size(); i++){
      ConceptView l_concept_view = concept_views.get(i);
      SearchOptions so = new SearchOptions();
      so.setRestrictor(br);
      l_concept_view.setSearchOptions(so);
    }
  }

}
