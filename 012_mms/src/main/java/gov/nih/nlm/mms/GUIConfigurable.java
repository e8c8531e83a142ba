package gov.nih.nlm.mms;

import gov.nih.nlm.swing.DataChangeListener;

import java.awt.Color;
import javax.swing.JPanel;

/**
 * A Configurable that the configuration window shows as a tab: its panel, help, description,
 * and whether the user has changed its data. GUIConfigurables compare by name.
 */
public interface GUIConfigurable extends Configurable, Comparable
{
  /**
   * This name labels the tab and is also what GUIConfigurables are ordered by.
   */
  public String getName();

  public JPanel getPanel();

  /** Sets the panel's widgets from the current settings. */
  public void setPanelSelections();

  public JPanel getHelpPanel();

  public String getTabDescription();

  /** The tab's colour, or null for the default. */
  public Color getColor();

  /** Whether the settings may be left as they are. */
  public boolean validate();

  public boolean hasAdvancedOptions();

  public void showOptions();

  public String getConfigurationDetails();

  /**
   * True when the user changed the settings since the flag was last reset.
   */
  public boolean hasDataChanged();

  public void setDataChanged(boolean changed);

  public void resetDataChanged();

  public void addDataChangeListener(DataChangeListener dcl);

  public void removeDataChangeListener(DataChangeListener dcl);
}
