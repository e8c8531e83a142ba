/*
 * Swing action that steps the concept list manager back one entry. The constructor sets the label,
 * mnemonic, a menu-shortcut plus left-arrow accelerator, a tooltip and an icon scaled from a
 * classpath image. actionPerformed shows the glass pane, runs the backward step on a new thread,
 * and hides the pane when the step ends.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.swing.SwingToolkit;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class BackwardAction extends AbstractAction {
	private ConceptListManager clm ;

	public BackwardAction( ConceptListManager clm ) {
		this.clm = clm;
		putValue(Action.NAME, "Backward");
		putValue(Action.MNEMONIC_KEY, new Integer('b'));
		putValue(Action.ACCELERATOR_KEY,
				 KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,
														 Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		putValue(Action.SHORT_DESCRIPTION, "Navigate backward");

        ImageIcon clm_icon = null;
        BufferedImage clm_image = null ;
        try 
        {
          URL gif_url = getClass().getClassLoader()
                          .getResource("config/arrows_blue_004.gif") ;
          clm_image = SwingToolkit.readScaledImage( gif_url, 17, false ) ;
          clm_icon = new ImageIcon( clm_image );
        }
        catch (Exception ex) 
        { 
          // Any failure finding or scaling the image stops construction, and the cause is not
          // attached to the RuntimeException.
          throw new RuntimeException( "Scaled version of config/arrows_blue_004.gif could not be loaded." );
        }        
		putValue(Action.SMALL_ICON, clm_icon);
	}

	public void actionPerformed(ActionEvent e) {
		RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();

		// Running backward() on its own thread lets the glass pane show while it works; the pane
		// is disabled only after backward() returns normally.
		Thread thread = new Thread(new Runnable() {
				public void run() {
					clm.backward();
					RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
				}
			} );

		thread.start();
	}
}
