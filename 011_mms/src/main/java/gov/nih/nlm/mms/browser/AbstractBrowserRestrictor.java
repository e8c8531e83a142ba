package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.ApplicationConfiguration;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.DataChangeEvent;
import gov.nih.nlm.swing.DataChangeListener;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JPanel;

/**
 * Base of the browser restrictors: the three modes (finder restriction, concept view hide and
 * highlight, defaults as in BrowserRestrictorOptionsGUI), kept in the properties under the class
 * name, the concept data selector, and the GUIConfigurable plumbing.
 */
public abstract class AbstractBrowserRestrictor implements BrowserRestrictor
{
  /** The concept data the finders read for keep(Concept); atoms by default. */
  protected ConceptDataSelector cds = ConceptDataSelector.getAtomsOnlyDataSelector();

  /**
   * These defaults must match resetToDefaults().
   */
  private boolean finder_restriction_enabled = true;
  private boolean hide_mode = false;
  private boolean highlight_mode = true;
  private boolean data_changed = false;
  /**
   * Called in the order they were added.
   */
  private List<DataChangeListener> listeners = new ArrayList<DataChangeListener>();

  /** Ordered as the subclass's compare orders them (by name). */
  public int compareTo(Object o) {
    // Uses compare with this as the first argument, so compareTo and compare agree.
    return compare(this, o);
  }

  public boolean isFinderRestrictionEnabled() {
    return finder_restriction_enabled;
  }

  public void setFinderRestrictionEnabled(boolean enabled) {
    finder_restriction_enabled = enabled;
  }

  public boolean isConceptViewHideModeEnabled() {
    return hide_mode;
  }

  public void setConceptViewHideModeEnabled(boolean enabled) {
    hide_mode = enabled;
  }

  public boolean isConceptViewHighlightModeEnabled() {
    return highlight_mode;
  }

  public void setConceptViewHighlightModeEnabled(boolean enabled) {
    highlight_mode = enabled;
  }

  public ConceptDataSelector getConceptDataSelector() {
    return cds;
  }

  /**
   * No colors unless a subclass overrides this.
   */
  public List<Color> getColor(Object o) {
    return new ArrayList<Color>();
  }

  public List<String> getStyle(Object o) {
    return new ArrayList<String>();
  }

  public String getStyleLegend() {
    return "";
  }

  public Properties getProperties() {
    Properties props = new Properties();
    // Keys start with the runtime class name, so each subclass keeps its own settings in a shared
    // Properties. Renaming a class loses its saved settings.
    String name = getClass().getName();
    props.setProperty(name + " finder_restriction", String.valueOf(finder_restriction_enabled));
    props.setProperty(name + " hide_mode", String.valueOf(hide_mode));
    props.setProperty(name + " highlight_mode", String.valueOf(highlight_mode));
    return props;
  }

  public void setProperties(Properties props) {
    String name = getClass().getName();
    // A missing key keeps the current value; any text other than "true" (in any case) gives false.
    finder_restriction_enabled = Boolean.valueOf(props.getProperty(name + " finder_restriction",
        String.valueOf(finder_restriction_enabled))).booleanValue();
    hide_mode = Boolean.valueOf(props.getProperty(name + " hide_mode",
        String.valueOf(hide_mode))).booleanValue();
    highlight_mode = Boolean.valueOf(props.getProperty(name + " highlight_mode",
        String.valueOf(highlight_mode))).booleanValue();
  }

  /**
   * The same values as the field initializers.
   */
  public void resetToDefaults() {
    finder_restriction_enabled = true;
    hide_mode = false;
    highlight_mode = true;
  }

  public void setConfiguration(ApplicationConfiguration configuration) {
  }

  public void setConfiguration(UserConfiguration configuration) {
  }

  public JPanel getPanel() {
    return new JPanel();
  }

  public void setPanelSelections() {
  }

  public JPanel getHelpPanel() {
    // Null means no help panel.
    return null;
  }

  public Color getColor() {
    return Color.white;
  }

  public boolean validate() {
    return true;
  }

  public boolean hasAdvancedOptions() {
    return true;
  }

  public void showOptions() {
  }

  public String getConfigurationDetails() {
    return "";
  }

  public boolean hasDataChanged() {
    return data_changed;
  }

  /**
   * Listeners are told on every call, even when the value does not change, and also when it is set
   * to false.
   */
  public void setDataChanged(boolean changed) {
    data_changed = changed;
    DataChangeEvent e = new DataChangeEvent(this);
    // The size is read on each pass, so a listener added during the loop is called in the same
    // round.
    for (int i = 0; i < listeners.size(); i++)
      listeners.get(i).dataChanged(e);
  }

  /**
   * Clears the flag without telling the listeners.
   */
  public void resetDataChanged() {
    data_changed = false;
  }

  public void addDataChangeListener(DataChangeListener dcl) {
    listeners.add(dcl);
  }

  public void removeDataChangeListener(DataChangeListener dcl) {
    listeners.remove(dcl);
  }
}
