package gov.nih.nlm.mms.filters;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.CuiList;
import gov.nih.nlm.mms.GUIConfigurable;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.DataChangeEvent;
import gov.nih.nlm.swing.DataChangeListener;
import gov.nih.nlm.umls.meta.Concept;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The base of the filters: it keeps the configurations, the CUI list, the pass the engine is in
 * and the data-change state with its listeners. applyFilter runs the filter as the selector,
 * content selector or manipulator that it is.
 */
public abstract class AbstractFilter implements Filter
{
  protected ApplicationConfiguration default_configuration;
  protected UserConfiguration user_configuration;
  protected CuiList cui_list;
  /** True while the engine builds the CUI list. */
  protected boolean init_cui = false;
  /** True while the engine subsets the content. */
  protected boolean subset_content = false;
  /**
   * Stays true until setDataChanged(false) or resetDataChanged clears it.
   */
  protected boolean data_changed = false;
  /**
   * Raw list of DataChangeListener, kept free of duplicates by addDataChangeListener.
   */
  protected List listeners = new ArrayList();

  public abstract String getName();

  public abstract JPanel getPanel();

  public void setConfiguration(ApplicationConfiguration configuration)
  { default_configuration = configuration; }

  public void setConfiguration(UserConfiguration configuration)
  { user_configuration = configuration; }

  public void setCuiList(CuiList cui_list)
  { this.cui_list = cui_list; }

  public void beginInitializeCuiList()
  { init_cui = true; }

  public void endInitializeCuiList()
  { init_cui = false; }

  public void beginSubsetContent()
  { subset_content = true; }

  public void endSubsetContent()
  { subset_content = false; }

  public void applyFilter(Concept concept)
  {
    // A selector that drops the concept clears it and returns at once, so content selectors and
    // manipulators never see it.
    if (this instanceof ConceptSelector && !((ConceptSelector) this).keep(concept))
    {
      concept.clear();
      return;
    }
    if (this instanceof ConceptContentSelector)
      ((ConceptContentSelector) this).applySelections(concept);
    // A filter may be several kinds at once; they run as selector, content selector, manipulator,
    // and manipulators skip a concept the content selector emptied.
    if (this instanceof ConceptManipulator && !concept.isEmpty())
      ((ConceptManipulator) this).applyChanges(concept);
  }

  public boolean isEfficientEnabled()
  { return false; }

  public void setPanelSelections() {}

  public JPanel getHelpPanel()
  { return new JPanel(); }

  public String getTabDescription()
  { return getName(); }

  /**
   * Null unless a subclass gives a color of its own.
   */
  public Color getColor()
  { return null; }

  public boolean validate()
  { return true; }

  /**
   * Empty here, since validate() in this class always accepts.
   */
  public String getValidateMessage()
  { return ""; }

  public boolean hasAdvancedOptions()
  { return false; }

  public void showOptions() {}

  public String getConfigurationDetails()
  { return getName(); }

  public boolean hasDataChanged()
  { return data_changed; }

  public void setDataChanged(boolean changed)
  { data_changed = changed; }

  public void resetDataChanged()
  { data_changed = false; }

  public void addDataChangeListener(DataChangeListener dcl)
  {
    // A listener added twice is kept once, so it hears each change only once.
    if (!listeners.contains(dcl))
      listeners.add(dcl);
  }

  public void removeDataChangeListener(DataChangeListener dcl)
  { listeners.remove(dcl); }

  /**
   * Tells the listeners that the data is about to change (the configuration window keeps the
   * settings as they still are, for undo), then marks the data as changed. Call it before
   * changing the settings.
   */
  protected void fireDataChanged()
  {
    // A listener that throws stops the rest and leaves data_changed unset; each listener gets a
    // new event.
    for (int i = 0; i < listeners.size(); i++)
      ((DataChangeListener) listeners.get(i)).dataChanged(new DataChangeEvent(this));
    data_changed = true;
  }

  /** Marks the data as changed without an undo entry. */
  protected void fireNotUndoableDataChanged()
  { data_changed = true; }

  /** Compares two GUIConfigurables by name. */
  public int compareTo(Object o)
  { return getName().compareTo(((GUIConfigurable) o).getName()); }
}
