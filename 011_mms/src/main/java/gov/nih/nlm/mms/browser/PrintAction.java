/*
 * Defines a Swing action that prints the concept view currently selected in the browser's reports
 * manager. The constructor sets the action's name, shortcut and icon. actionPerformed covers the
 * browser with its glass pane, prints on a separate thread, then removes the glass pane.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SwingToolkit;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/*
 *  The action that handles printing of the current concept view.
 */
public class PrintAction extends AbstractAction {

  public PrintAction() {
    putValue("Name", "Print");
    putValue("MnemonicKey", new Integer(112));
    // The accelerator is P combined with the platform's menu shortcut modifier, as reported by the
    // default AWT toolkit.
    putValue("AcceleratorKey",
            KeyStroke.getKeyStroke(KeyEvent.VK_P,
            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    putValue("ShortDescription", "Print");

    ImageIcon clm_icon = null;
    BufferedImage clm_image = null;
    // The icon is read from the classpath and scaled. Any failure is rethrown as an unchecked
    // exception, so building the action fails instead of leaving it without an icon.
    try {
      URL gif_url = getClass().getClassLoader().getResource("config/Print24.gif");
      clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
      clm_icon = new ImageIcon(clm_image);
    } catch (Exception ex) {
      throw new RuntimeException("Scaled version of config/Print24.gif could not be loaded.");
    }

    putValue("SmallIcon", clm_icon);

  }

  public void actionPerformed(ActionEvent e) {
    RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
    // Printing runs off the event thread, so the interface keeps repainting while the glass pane
    // blocks input.
    Thread thread = new Thread(new Runnable() {

      public void run() {

	try {
	  System.out.println("Printing Concept View...");
	  ConceptView cv =
	    RRFBrowserGUI.getRRFBrowserGUI().getReportsManager().getCurrentView();
	  cv.print();
        }catch(Exception ex){
          ex.printStackTrace();
          MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),
                                "There was an error printing the concept view.\nSee the console for more details.");
          RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
        }
        RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
      }
    });
    thread.start();
  }

}
