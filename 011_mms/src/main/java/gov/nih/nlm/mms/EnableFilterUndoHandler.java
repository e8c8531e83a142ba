package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.Filter;

import java.util.List;

/**
 * Activates the specified filters.
 */
public class EnableFilterUndoHandler implements UndoHandler
{
  private MetamorphoSysGUI gui = null;
  
  /**
   * Constructs an <code>EnableFilterUndoHandler</code> for undo of filter
   * enable operations.
   * @param gui a reference to the <code>MetamorphoSysGUI</code> for undo
   */
  public EnableFilterUndoHandler(MetamorphoSysGUI gui)
  {
    this.gui = gui;
  }
  
  /**
   * Returns a short description of the action (for menu item labels, etc.).
   */
  public String getTitle()
  {
    return "Undo Enable Filter";
  }

  /**
   * Executes a undo of filter enabling, saving the previous state for 
   * redo.
   * @param to_activate_obj the list of filters to be activated after undo.
   * @param now_filters_obj the list of active filters before undo.
   */
  public void undo(Object to_activate_obj, Object now_filters_obj)
  {
    List filters_to_activate = (List) to_activate_obj;
    
    UserConfiguration uc = gui.getUserConfiguration();

    gui.setIgnoreEvents(true);
    
    List active_filters_now = (List) now_filters_obj;
    
    // Tabs of filters that undo drops are removed before clearFilters empties the active list.
    for(int i = 0; i < active_filters_now.size(); i++){
      Filter filter = (Filter)active_filters_now.get(i);
      if(!filters_to_activate.contains(filter)){
        gui.removeTab(filter);
      }
    }
      
    uc.clearFilters();

    // A GUI is built only for filters not already active, so existing tabs are kept.
    for(int i =0; i<filters_to_activate.size(); i++){
      Filter filter = (Filter)filters_to_activate.get(i);
      uc.enableFilter(filter);
      if(!active_filters_now.contains(filter)){
        gui.initializeGUIConfigurable(filter);
      }
    }
    
    gui.setIgnoreEvents(false);

    // EnableFilterRedoHandler.redo(now, to_activate) gets the two lists in swapped roles. Redo
    // therefore leaves to_activate_obj and reactivates now_filters_obj.
    Object tuple[] = new Object[]
      {new EnableFilterRedoHandler(gui)
      //Save the filters that will be active when redo runs
      ,to_activate_obj,
      //Save the filters that redo will activate again
      now_filters_obj
      };
    
    gui.pushOnRedoStack(tuple);
  }
}
