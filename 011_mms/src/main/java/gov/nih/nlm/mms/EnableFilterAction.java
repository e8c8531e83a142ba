package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.Filter;
import gov.nih.nlm.mms.filters.PrecedenceFilter;
import gov.nih.nlm.mms.filters.SourcesToRemoveFilter;
import gov.nih.nlm.mms.filters.SuppressibleTermgroupsFilter;
import gov.nih.nlm.swing.ListDialog;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Enables or disables loaded filters. The method displays a dialog with a list
 * of filters to choose from. The sources-to-remove, precedence and
 * suppressible-termgroups filters are not listed and always stay enabled.
 * Any change in the set of active filters is pushed on the undo stack.
 */
public class EnableFilterAction extends AbstractAction
{
  private MetamorphoSysGUI gui;

  /**
   * Constructs a <code>EnableFilterAction</code> object.
   * @param gui instance of the GUI to obtain the component
   * @param mms instance of MMS
   */
  public EnableFilterAction (MetamorphoSysGUI gui, MetamorphoSys mms)
  {
    this.gui = gui;

    putValue(Action.NAME, "Enable/Disable Filter");
    putValue(Action.SHORT_DESCRIPTION, "Enable/Disable Filter");
    putValue(Action.MNEMONIC_KEY, new Integer('f'));
    putValue(Action.ACCELERATOR_KEY,
        KeyStroke.getKeyStroke(KeyEvent.VK_E,
        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
  }

  /**
   * Actually perform the filter enable.
   * @param e The <code>ActionEvent</code>.
   */
  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // Here we need to obtain a list of the enabled filters, pass it
      // to the dialog for display, and then determine which filters were
      // included in the list that was returned.

      UserConfiguration user_configuration = gui.getUserConfiguration();
      // A copy, so this before list stays fixed while clearFilters and enableFilter below change
      // the configuration. The casts require getActiveFilters to return an ArrayList.
      List active_filters_before = 
        (ArrayList) ((ArrayList) user_configuration.getActiveFilters()).clone();
      List display_list = user_configuration.getValidFilters();
      SourcesToRemoveFilter strf = null;
      PrecedenceFilter pf = null;
      SuppressibleTermgroupsFilter stf = null;
      // Find the sources-to-remove, precedence and suppressible-termgroups filters. They are kept
      // out of the dialog and re-enabled after clearFilters, so they always stay active.
      for (int i=0; i < display_list.size(); i++)
      {
        if (display_list.get(i) instanceof SourcesToRemoveFilter)
        {
          strf = (SourcesToRemoveFilter) display_list.get(i);
        }
        else if (display_list.get(i) instanceof PrecedenceFilter)
        {
          pf = (PrecedenceFilter) display_list.get(i);
        }
        else if (display_list.get(i) instanceof SuppressibleTermgroupsFilter)
        {
          stf = (SuppressibleTermgroupsFilter) display_list.get(i);
        }
      }
      // A missing filter stays null and is simply not removed.
      if (strf != null) { display_list.remove(strf); }
      if (pf != null) { display_list.remove(pf); }
      if (stf != null) { display_list.remove(stf); }
      
      //Nicely sort filters in TreeSet
      SortedSet displaySet = new TreeSet();
      // The TreeSet sorts by the filters' natural ordering, so Filter must be Comparable. Filters
      // that compare equal are shown only once.
      for(int i=0;i<display_list.size();i++) {
        displaySet.add(display_list.get(i));
      }
      Filter [] display_filters = (Filter []) displaySet.toArray(new Filter[0]);
      
      String display_strings[] = new String[display_filters.length];
      List initial_selections = new ArrayList();
      for (int i=0; i < display_filters.length; i++)
      {
        display_strings[i] = display_filters[i].getName();
      }
      // Preselection is by name. The names of the three hidden filters are passed as well but
      // match no displayed entry.
      for (int i=0; i < active_filters_before.size(); i++)
      {
        initial_selections.add( ((Filter) active_filters_before.get(i)).getName());
      }

      Object user_selections[] = ListDialog.showListMultipleMode(
          MMSToolkit.getGui(), "Choose Filters to be Enabled.", 
          "Enable/Disable Filters", display_strings, 
          initial_selections.toArray(new Object[0]));
      // null means the dialog was cancelled. The configuration is left as it was and nothing goes
      // on the undo stack.
      if (user_selections == null)
      {
        return;
      }

      user_configuration.clearFilters();
      // These must come right after clearFilters, because the dialog never offers them.
      user_configuration.enableFilter(strf);
      user_configuration.enableFilter(pf);
      user_configuration.enableFilter(stf);

      // user_selections' will not return an instance of the filter.. it returns 
      // the string name -- must compare each value with the String equivalent 
      // of each filter.
      for (int k=0; k < user_selections.length; k++)
      {
        // The dialog returns names, so matching is by name. If two displayed filters share a name,
        // selecting it enables both.
        String filter_name = user_selections[k].toString();
        for (int i=0; i < display_strings.length; i++)
        {
          if (filter_name.equals(display_strings[i]))
          {
            Filter enable_filter = display_filters[i];
            user_configuration.enableFilter(enable_filter);
          }
        }
      }
      List active_filters_after =
        (ArrayList) ((ArrayList) user_configuration.getActiveFilters()).clone();
      
      
      // Tab removal and creation run with GUI events ignored. Both loops must finish before they
      // are turned back on.
      gui.setIgnoreEvents(true);
      
      // For each filter that was switched off: drop its tab, pass it to setProperties, and stop
      // the GUI listening to its data changes.
      for(int i =0;i<active_filters_before.size();i++){
        Filter filter = (Filter)active_filters_before.get(i);
        if(!active_filters_after.contains(filter)){
          gui.removeTab(filter);
          user_configuration.setProperties(filter);
          filter.removeDataChangeListener(gui);
        }
      }
      
      // Only newly enabled filters get a GUI built; filters that stay on keep their existing tabs.
      for(int i =0; i<active_filters_after.size(); i++){
        Filter filter = (Filter)active_filters_after.get(i);
        if(!active_filters_before.contains(filter)){
          gui.initializeGUIConfigurable(filter);
        }
      }
      
      gui.setIgnoreEvents(false);
      
      // List.equals depends on order, so the same filters in a different order still count as a
      // change. The tuple order (handler, before, after) matches
      // EnableFilterUndoHandler.undo(to_activate, now).
      if(!active_filters_before.equals(active_filters_after)){
        Object [] tuple = new Object[]{
            new EnableFilterUndoHandler(gui),
            // Save the filters that were loaded before enabling
            active_filters_before,
            // Save the filters that will be loaded after enabling
            active_filters_after};
  
        gui.pushOnUndoStack(tuple);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      MMSToolkit.reportError(MMSToolkit.getGui(), 
          "Unexpected error while enabling filters.\nSee console for details.",
          false);
    }
  }
}
