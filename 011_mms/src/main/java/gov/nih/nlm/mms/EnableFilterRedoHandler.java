package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.Filter;

import java.util.List;

/**
 * Activates the specified filters for redo of a filter enable operation.
 */
public class EnableFilterRedoHandler implements RedoHandler
{
  private MetamorphoSysGUI gui = null;

  /**
   * Constructs an <code>EnableFilterRedoHandler</code> for redo of a 
   * filter enable operations.
   * @param gui a reference to the <code>MetamorphoSysGUI</code> for redo
   */
  public EnableFilterRedoHandler(MetamorphoSysGUI gui)
  {
    this.gui = gui;
  }

  /**
   * Returns a short description of the action (for menu item labels, etc.).
   */
  public String getTitle()
  {
    return "Redo Enable Filter";
  }

  /**
   * Activates the filters in the list for redo of a previous enable 
   * filters operation.
   * @param now_filters_obj a list of the filters active before redo
   * @param to_activate_obj a list of the filters to be activated after redo
   */
  public void redo(Object now_filters_obj, Object to_activate_obj)
  {
    List filters_to_activate = (List) to_activate_obj;
    UserConfiguration uc = gui.getUserConfiguration();

    gui.setIgnoreEvents(true);
    
    List active_filters_now = (List) now_filters_obj;
    
    // Tabs of filters that redo drops are removed before clearFilters empties the active list.
    for(int i = 0; i<active_filters_now.size(); i++){
      Filter filter = (Filter)active_filters_now.get(i);
      if(!filters_to_activate.contains(filter)){
        gui.removeTab(filter);
      }
    }
    
    uc.clearFilters();
    
    // A GUI is built only for filters not already active, so existing tabs are kept. Filters are
    // enabled in list order.
    for(int i =0; i<filters_to_activate.size(); i++){
      Filter filter = (Filter)filters_to_activate.get(i);
      uc.enableFilter(filter);
      if(!active_filters_now.contains(filter)){
        gui.initializeGUIConfigurable(filter);
      }
    }
    
    gui.setIgnoreEvents(false);

    // The tuple order matches EnableFilterUndoHandler.undo(to_activate, now), so undo restores
    // now_filters_obj.
    Object undo_tuple[] = new Object[] { new EnableFilterUndoHandler(gui), 
      // Save the set of filters to restore on undo
      now_filters_obj,
      // Save the set of filters enabled now
      to_activate_obj};

    gui.pushOnUndoStack(undo_tuple);
  }
}
