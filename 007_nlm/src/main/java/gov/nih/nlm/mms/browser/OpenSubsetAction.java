/*
 * Swing action that asks the user for a subset folder, checks it through the input stream from the
 * user configuration and, when it is valid, hands it to the browser window. The work runs on a new
 * thread behind the glass pane. The folder chooser itself is shown on the event thread through
 * invokeAndWait, and the chosen folder comes back through the source_dir field.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.mms.MetamorphoSysInputStream;
import gov.nih.nlm.mms.UserConfiguration;
import gov.nih.nlm.swing.SwingToolkit;

import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

public class OpenSubsetAction extends AbstractAction {
  
  private UserConfiguration user_configuration;
  private File source_dir;

  public OpenSubsetAction(UserConfiguration uc, ConceptListManager clm) {
    this.user_configuration = uc;
    putValue(NAME, "Open Subset");
    putValue(SHORT_DESCRIPTION, "Open Subset");
        
    ImageIcon clm_icon = null;
    BufferedImage clm_image = null;
    
    try {
      URL gif_url = this.getClass().getClassLoader().getResource("config/Open24.gif");
      clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
      clm_icon = new ImageIcon(clm_image);
    } catch (Exception ex) {
      throw new RuntimeException("Scaled version of config/Open24.gif could not be loaded.");
    }
        
    putValue(SMALL_ICON, clm_icon);  
  }  

  public void actionPerformed(ActionEvent e) {
    RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();    
    Thread thread = new Thread(
    new Runnable() {
      public void run() {
      try {
        // Read on the worker thread and captured as final for use inside the chooser task.
        final File default_dir = RRFBrowserGUI.getRRFBrowserGUI().getSubsetDirectory();
        try {
          // invokeAndWait blocks the worker until the chooser closes, so source_dir is set before
          // it is read below.
          SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
              source_dir = MMSToolkit.chooseFile("Select and Open the Subset Folder", "Open..", JFileChooser.DIRECTORIES_ONLY, default_dir, default_dir, RRFBrowserGUI.getRRFBrowserGUI());
            }
          });
        } catch (Exception e) {
          e.printStackTrace();
          MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error while opening subset folder.\nSee the console for more details.", false);
          RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();                                                        
        }                                
        // When source_dir is null, nothing is opened.
        if (source_dir != null) {
          final MetamorphoSysInputStream is = user_configuration.getInputStream();
          // Validation checks the folder's absolute path.
          if (is.validateSourcePath(source_dir.getAbsolutePath())) {           
            RRFBrowserGUI.getRRFBrowserGUI().subsetDirectoryOpened(source_dir);
          } else {                             
            // Only the first validation error is shown.
            MMSToolkit.reportError(RRFBrowserGUI.getRRFBrowserGUI(), is.getValidationErrors()[0], false);
          }
        }
      } catch (Exception ex) {
      ex.printStackTrace();
      MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "Unexpected error opening a subset.\nSee the console for more details.");
      RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();          
      }
      // Reached whichever branch ran, so the glass pane ends disabled after each attempt.
      RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();          
      }
    }          
    );
    thread.start();
  }
}
