package gov.nih.nlm.mms;

import java.util.Properties;

/**
 * This class, given a GUIConfigurable, sets the properties of the
 * GUIConfigurable object for undo, and sets its panel with the
 * previous properties.
 */
public class GUIConfigurableUndoHandler
  implements UndoHandler
{
  private GUIConfigurable gc = null;
  private MetamorphoSysGUI gui = null;

  /**
   * Constructs a <code>GUIConfigurableUndoHandler</code> for a given filter
   * or object that implements the <code>GUIConfigurable</code> interface.
   * @param gc an object to undo
   * @param gui a reference to the <code>MetamorphoSysGUI</code> for undo
   */
  public GUIConfigurableUndoHandler(GUIConfigurable gc,
      MetamorphoSysGUI gui)
  {
    this.gc = gc;
    this.gui = gui;
  }

  /**
   * Returns a short description of the action (for menu item labels, etc.).
   */
  public String getTitle()
  {
    // The input and output stream checks come before the name, so those two always get fixed
    // titles.
    if (gc instanceof MetamorphoSysInputStream)
    {
      return "Undo Input Options action";
    }
    else if (gc instanceof MetamorphoSysOutputStream)
    {
      return "Undo Output Options action";
    }
    else
    {
      return "Undo " + gc.getName() + " action";
    }
  }

  /**
   * Executes a undo of filter property changes.
   * @param saved_properties the previous state of the filter properties
   * @param saved_data_changed if the data has changed from the current run
   */
  public void undo(Object saved_properties, Object saved_data_changed)
  {
    // The current properties and flag are copied before they are overwritten, so redo can restore
    // them.
    Properties redo_tp = (Properties) gc.getProperties().clone();
    Boolean redo_data_changed = Boolean.valueOf(gc.hasDataChanged());
    Properties properties = (Properties) saved_properties;
    // The casts require the tuple to hold a Properties and a Boolean. A null flag throws at
    // booleanValue.
    Boolean data_changed = (Boolean) saved_data_changed;

    gc.setProperties(properties);
    gc.setDataChanged(data_changed.booleanValue());
    // The panel is refreshed from the restored properties, and its tab is selected so the change
    // is visible.
    gc.setPanelSelections();
    gui.selectTabForFilter(gc);
    
    // The tuple order (handler, properties, flag) matches GUIConfigurableRedoHandler.redo.
    Object tuple[] = new Object[]
      {new GUIConfigurableRedoHandler(gc,gui),
       redo_tp, redo_data_changed};

    gui.pushOnRedoStack(tuple);
  }
}
