/*
 * Lets the user pick the input-format implementation: each class MMSToolkit lists for
 * MetamorphoSysInputStream is instantiated to get its display name, and the names are offered in a
 * single-choice list with the current format preselected. A different choice passes the old stream
 * to the configuration's setProperties and swaps in a new instance through the GUI. It then pushes
 * an undo tuple of handler, old stream and new stream onto the GUI's undo stack.
 */
package gov.nih.nlm.mms;

import gov.nih.nlm.swing.ListDialog;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ConceptInputStreamAction extends AbstractAction {
    protected JTextField mmsys_input_stream_field = null;
    protected MetamorphoSysGUI gui;
    protected UserConfiguration user_configuration;
    protected JPanel content_panel;

    public ConceptInputStreamAction(MetamorphoSysGUI gui, 
                                    JTextField cisf, 
                                    JPanel content_panel) {
        super();
        this.mmsys_input_stream_field = cisf;
        this.gui = gui;
        this.content_panel = content_panel;

        putValue(NAME, "Browse..");
        putValue(SHORT_DESCRIPTION, "Choose Input Format");
    }

    public void actionPerformed(ActionEvent e) {
        // Fetched on each click, so it reflects the configuration the GUI currently holds.
        user_configuration = gui.getUserConfiguration();

        try {
            String[] subinterfaces = MMSToolkit.getInterfaceImplementations("gov.nih.nlm.mms.MetamorphoSysInputStream");
            String[] display_subinterfaces = new String[subinterfaces.length];

            int initial_selection = 0;
            MetamorphoSysInputStream cis;
            for (int i = 0; i < subinterfaces.length; i++) {
                // Every implementation is instantiated just to read its name; when none matches
                // the current stream's name, index 0 is preselected.
                cis = (MetamorphoSysInputStream) MMSToolkit.instantiateObject(subinterfaces[i]);
                display_subinterfaces[i] = cis.getName();
                if (display_subinterfaces[i].equals(user_configuration.getInputStream().getName())) {
                    initial_selection = i;
                } // end if

            }

          String mmsys_input_stream_name =
              (String) ListDialog.showListSingleMode(
                  MMSToolkit.getGui(),
                  "",
                  "File Input Format",
                  display_subinterfaces,
                  display_subinterfaces[initial_selection]);

          // Choosing the current format changes nothing and adds no undo entry; a null result
          // matches no name below, so nothing happens then either.
          if (user_configuration.getInputStream().getName().equals(mmsys_input_stream_name)) {
              return;
          }
          // Matching is by display name, so if two implementations share a name, the first one
          // listed wins.
          for (int i = 0; i < display_subinterfaces.length; i++) {
                if (display_subinterfaces[i].equals(mmsys_input_stream_name)) {
                    MetamorphoSysInputStream old_stream = user_configuration.getInputStream(); 
                    user_configuration.setProperties(old_stream);
                    // A fresh instance is made here rather than reusing the one built only to read
                    // its name.
                    gui.changeInputStream((MetamorphoSysInputStream) MMSToolkit.instantiateObject(subinterfaces[i]),
                                            mmsys_input_stream_field, content_panel);
                    Object[] tuple = new Object[3];
                    tuple[0] = new InputStreamUndoHandler(this.gui, mmsys_input_stream_field, content_panel);
                    tuple[1] = old_stream; 
                    tuple[2] = user_configuration.getInputStream();
                    gui.pushOnUndoStack(tuple);
                    return;
                }
          }
        } catch (ClassNotFoundException cnfe) {
            cnfe.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
            MMSToolkit.reportError(
                MMSToolkit.getGui(),
                "Unexpected error while looking for installed input handlers.\n"
                + "This is a serious error that cannot be recovered from.",
                false);
        }
    } // end actionPerformed()
}
