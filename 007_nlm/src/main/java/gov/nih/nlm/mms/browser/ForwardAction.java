/*
 * Swing action that moves the concept list manager forward, labelled Forward with mnemonic f,
 * Ctrl+F and a scaled 17-pixel arrow icon.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.swing.SwingToolkit;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class ForwardAction extends AbstractAction {
  private ConceptListManager clm;
  
  public ForwardAction(ConceptListManager clm) {
    this.clm = clm;
    putValue(NAME, "Forward");
    putValue(MNEMONIC_KEY, new Integer('f'));
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F, ActionEvent.CTRL_MASK));
    putValue(SHORT_DESCRIPTION, "Navigate forward");
        
    ImageIcon clm_icon = null;
    BufferedImage clm_image = null;
    
    try {
      URL gif_url = this.getClass().getClassLoader().getResource("config/arrows_blue_005.gif");
      clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
      clm_icon = new ImageIcon(clm_image);
    } catch (Exception ex) {
      // Any failure while loading or scaling the icon aborts construction with an unchecked
      // exception.
      throw new RuntimeException("Scaled version of config/arrows_blue_005.gif could not be loaded.");
    }
        
    putValue(SMALL_ICON, clm_icon);   
  }
  
  public void actionPerformed(ActionEvent e) {
    // The glass pane is raised on the calling thread, then forward runs on a new thread so the
    // event thread stays free; the pane is lowered once forward returns.
    RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();    
    Thread thread = new Thread(    
      new Runnable() {
        public void run() {
          clm.forward();
          RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();                        
        }
      } 
    );
    thread.start();
  }
}
