/*
 * Lets the user replace the configured output stream with another installed
 * MetamorphoSysOutputStream implementation, chosen from a single-selection list dialog. Each
 * action instantiates every implementation found to read its display name and preselects the entry
 * whose name matches the current stream. If a different name is chosen, it passes the old stream
 * to the user configuration's setProperties, asks the GUI to switch to a fresh instance and pushes
 * an undo tuple. Lookup failures are printed, and an IOException is also reported to the user.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.ListDialog;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * An <code>Action</code> for selecting an output stream object and inserting the
 * object name text into the output stream text field.
 */

public class ConceptOutputStreamAction extends AbstractAction {
  
  protected JTextField mmsys_output_stream_field = null;
  protected MetamorphoSysGUI gui;
  protected UserConfiguration user_configuration;
  protected JPanel content_panel;
  
  public ConceptOutputStreamAction (MetamorphoSysGUI gui, JTextField cisf,JPanel content_panel) { 
    super ();
    mmsys_output_stream_field = cisf;
    this.gui = gui;
    this.content_panel = content_panel;
    putValue(NAME, "Browse..");
    putValue(SHORT_DESCRIPTION, "Choose Output Format");
  } 

  /**
   * Invoked when an action occurs.
   */
  public void actionPerformed (ActionEvent e) {
    
    // Fetched on every action, so the choice is compared against whatever configuration the GUI
    // holds now.
    user_configuration = gui.getUserConfiguration();
    try {
      String [] subinterfaces = MMSToolkit.getInterfaceImplementations("gov.nih.nlm.mms.MetamorphoSysOutputStream");
      // Parallel to subinterfaces by index, so a chosen name maps back to the class name to
      // instantiate.
      String [] display_subinterfaces = new String [subinterfaces.length];
      
      // Stays 0 when no name matches, so the first entry is then preselected.
      int initial_selection = 0;
      
      for (int i = 0; i < subinterfaces.length; i++) {
        MetamorphoSysOutputStream cis = (MetamorphoSysOutputStream)
          MMSToolkit.instantiateObject(subinterfaces[i]);
        display_subinterfaces[i] = cis.getName();
        
        // save the available interface implementations and record which
        // one is currently selected
        
        if (display_subinterfaces[i].equals(user_configuration.getOutputStream().getName())) { 
          initial_selection = i;
        }
      } // end of for()
      
      String mmsys_output_stream_name = (String) ListDialog.showListSingleMode (MMSToolkit.getGui(), "", "Output File Format",
                                                                              display_subinterfaces, display_subinterfaces[initial_selection]);

      // Choosing the current stream's name again changes nothing and leaves the undo stack alone.
      if (user_configuration.getOutputStream().getName().equals(mmsys_output_stream_name)) return; // no new selection

      for (int i = 0; i < display_subinterfaces.length; i++) {
        if (display_subinterfaces[i].equals(mmsys_output_stream_name)) {
          
          MetamorphoSysOutputStream old_stream = user_configuration.getOutputStream();
          
          // Done before changeOutputStream, so the outgoing stream is handed over while it is
          // still the configured one.
          user_configuration.setProperties(old_stream);
          
          gui.changeOutputStream((MetamorphoSysOutputStream)MMSToolkit.instantiateObject(subinterfaces[i]), mmsys_output_stream_field,content_panel);
          
          // Holds the undo handler, the stream being replaced and the stream read back after the
          // switch.
          Object[] tuple = { new OutputStreamUndoHandler (gui,mmsys_output_stream_field,content_panel),old_stream,
                             user_configuration.getOutputStream() };
          gui.pushOnUndoStack(tuple);
          
          return;
        } // end of if()
      } // end of for()
    } // end of try
    catch (ClassNotFoundException cnfe) {
      cnfe.printStackTrace();
    }
    catch (IOException ie) {
      ie.printStackTrace();
      MMSToolkit.reportError (MMSToolkit.getGui(), "Unexpected error while looking for installed output handlers.\n" +
                              "This is a serious error that cannot be recovered from.", false);
    }  
  } // end of actionPerformed(ActionEvent)
  
} // end of class ConceptOutputStreamAction
