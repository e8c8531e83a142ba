package gov.nih.nlm.mms;

import gov.nih.nlm.mms.filters.Filter;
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
 * Imports a new filter to your instance of MMS. The method displays a dialog
 * with a list of filters that are not yet installed, and imports the ones
 * the user selects.
 */
public class ImportFilterAction extends AbstractAction
{
  private MetamorphoSysGUI gui;

  /**
   * Constructs a <code>ImportFilterAction</code> object.
   * @param gui instance of the GUI to obtain the component
   * @param mms instance of MMS
   */
  public ImportFilterAction (MetamorphoSysGUI gui, MetamorphoSys mms)
  {
    this.gui = gui;

    putValue(Action.NAME, "Import Filter..");
    putValue(Action.SHORT_DESCRIPTION, "Import Filter");
    putValue(Action.MNEMONIC_KEY, new Integer('i'));
    putValue(Action.ACCELERATOR_KEY,
        KeyStroke.getKeyStroke(KeyEvent.VK_I,
        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
  }

  /**
   * Actually perform the filter import.
   * @param e The <code>ActionEvent</code>.
   */
  public void actionPerformed(ActionEvent e)
  {
    UserConfiguration user_configuration = gui.getUserConfiguration();
    try
    {
      String filter_options[] = null;
      Filter import_filter = null;
      try
      {
        // These are the class names of every Filter implementation. If the interface cannot be
        // found, an error is reported and nothing is imported.
        filter_options = MMSToolkit.getInterfaceImplementations(
            "gov.nih.nlm.mms.filters.Filter");
      }
      catch (ClassNotFoundException cnfe)
      {
        cnfe.printStackTrace();
        MMSToolkit.reportError(gui,
            "Unexpected error looking for filters to import." +
            "\nMake sure the filter interface exists in your classpath.", 
            false);
        return;
      }
      
      List<Filter> new_filters = new ArrayList<Filter>();
      List valid_filters = user_configuration.getValidFilters();
      
      // Each candidate is instantiated only so its name can be compared with installed filters.
      for(int i =0; i < filter_options.length; i++)
      {
        //Instantiate filters
        Filter this_filter = (Filter) 
          MMSToolkit.instantiateObject(filter_options[i]);

        //Check if this filter has already been installed
        boolean no_match = true;
        // A candidate counts as installed if its name matches a valid filter. Input and output
        // streams are excluded too, but that check sits inside this loop, so with no valid filters
        // the streams are offered as well.
        for(int j =0; j<valid_filters.size(); j++)
        {
          if(((Filter)valid_filters.get(j)).getName().equals(
                this_filter.getName()) ||
                this_filter instanceof MetamorphoSysInputStream ||
                this_filter instanceof MetamorphoSysOutputStream)
          {
            no_match = false;
          }
        }
        
        //If this filter was not found, it is a new filter.
        if(no_match)
        {
          new_filters.add(this_filter);
        }
      }
      
      //Sort display of filters
      SortedSet<Filter> displaySet = new TreeSet<Filter>();
      // The TreeSet sorts by natural ordering, so Filter must be Comparable. Candidates that
      // compare equal appear once.
      for(int i=0;i<new_filters.size();i++) {
        displaySet.add(new_filters.get(i));
      }
      Filter [] display_filters = displaySet.toArray(new Filter[0]);
      
      String display_options[] = new String[display_filters.length];
      for(int i = 0; i<display_options.length; i++){
        display_options[i] = display_filters[i].getName();
      }
      Object user_selections[] = null;
      // With nothing to offer, an error is shown instead of an empty dialog.
      if(display_options.length!=0){
       user_selections = ListDialog.showListMultipleMode(MMSToolkit.getGui(),
          "Choose a Filter to Import.","Import Filters", display_options,
          new Object[0]);
        // null means the dialog was cancelled and nothing is imported.
        if (user_selections == null)
        {
          return;
        }
      }
      else
      {
        MMSToolkit.reportError("There are no filters in the /ext directory " +
            "that have not already been installed.", false);
        return;
      }

      // user_selections' will not return an instance of the filter.. it returns 
      // the string name -- must compare each value with the String equivalent
      // of each filter.
      for (int k=0; k < user_selections.length; k++)
      {
        String filter_name = user_selections[k].toString();
        for (int i=0; i < display_options.length; i++)
        {
          if (filter_name.equals(display_options[i]))
          {
            import_filter = display_filters[i];
          }
        }
        // A GUI is built for every selection, but only non-stream filters are added to the
        // configuration.
        gui.initializeGUIConfigurable(import_filter);
        if(!(import_filter instanceof MetamorphoSysOutputStream) &&
           !(import_filter instanceof MetamorphoSysInputStream))
             user_configuration.importFilter(import_filter);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      MMSToolkit.reportError(gui,
          "Unexpected error while importing filters.\nSee console for details.",
          false);
    }
  }
}
