package gov.nih.nlm.mms;

import java.util.Properties;

/**
 * This class, given a GUIConfigurable, sets the properties of the
 * GUIConfigurable object for redo, and sets its panel with the
 * new properties.
 */
public class GUIConfigurableRedoHandler
  implements RedoHandler
{
  private GUIConfigurable gc = null;
  private MetamorphoSysGUI gui = null;

  /**
   * Constructs a <code>GUIConfigurableRedoHandler</code> for a given filter
   * or object that implements the <code>GUIConfigurable</code> interface.
   * @param gc an object to redo
   * @param gui a reference to the <code>MetamorphoSysGUI</code> for redo
   */
  public GUIConfigurableRedoHandler(GUIConfigurable gc,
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
      return "Redo Input Options action";
    }
    else if (gc instanceof MetamorphoSysOutputStream)
    {
      return "Redo Output Options action";
    }
    else
    {
      return "Redo " + gc.getName() + " action";
    }
  }

  /**
   * Executes a redo of filter property changes.
   * @param saved_properties the state of the filter properties to restore
   * @param saved_data_changed if the data has changed from the current run
   */
  public void redo(Object saved_properties, Object saved_data_changed)
  {
    // The current properties and flag are copied before they are overwritten, so undo can restore
    // them.
    Properties undo_tp = (Properties) gc.getProperties().clone();
    Boolean undo_data_changed = Boolean.valueOf(gc.hasDataChanged());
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
    
    // The tuple order (handler, properties, flag) matches GUIConfigurableUndoHandler.undo.
    Object undo_tuple[] = new Object[] { new GUIConfigurableUndoHandler(gc
        ,gui),
      // Save the properties for undo
      undo_tp, 
      // Save the data changed flag for undo
      undo_data_changed};

    gui.pushOnUndoStack(undo_tuple);
  }
}
