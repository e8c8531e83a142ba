/*
 * Swing action that prints the concept view the reports manager currently holds, labelled Print
 * with mnemonic p, Ctrl+P and a scaled printer icon.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SwingToolkit;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class PrintAction extends AbstractAction {
  
  public PrintAction() {
    putValue(NAME, "Print");
    putValue(MNEMONIC_KEY, new Integer('p'));
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_P, ActionEvent.CTRL_MASK));
    putValue(SHORT_DESCRIPTION, "Print");
    
    ImageIcon clm_icon = null;
    BufferedImage clm_image = null;
    
    try {
      URL gif_url = this.getClass().getClassLoader().getResource("config/Print24.gif");
      clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
      clm_icon = new ImageIcon(clm_image);
    } catch (Exception ex) {
      // A failure to load or scale the icon aborts construction with an unchecked exception.
      throw new RuntimeException("Scaled version of config/Print24.gif could not be loaded.");
    }
        
    putValue(SMALL_ICON, clm_icon);
  }
  
  public void actionPerformed(ActionEvent e) {
    // Printing runs on a new thread behind the glass pane so the window stays responsive; any
    // exception is printed to the console and reported to the user, and the pane is lowered at the
    // end either way.
    RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();    
    Thread thread = new Thread(
    new Runnable() {
      public void run() {
      try {
        System.out.println("Printing Concept View...");
        // The current view is the last added view until a tab selection changes it.
        ConceptView cv = RRFBrowserGUI.getRRFBrowserGUI().getReportsManager().getCurrentView();
        cv.print();
      } catch (Exception ex) {
      ex.printStackTrace();
      MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(), "There was an error printing the concept view.\nSee the console for more details.");
      RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();          
      }
      RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();          
      }
    }          
    );
    thread.start();
  }
}
