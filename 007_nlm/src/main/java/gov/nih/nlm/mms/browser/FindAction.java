/*
 * A Ctrl+F action that shows the find dialog from a background thread while the glass pane covers
 * the window, then removes the pane and brings the dialog to the front. If showing the dialog
 * throws, the stack trace is printed and the user is told before the same cleanup runs.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;
import gov.nih.nlm.swing.SwingToolkit;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class FindAction extends AbstractAction {
	public FindAction(){
		putValue(NAME, "Find");
		putValue(MNEMONIC_KEY, new Integer('f'));
		putValue(ACCELERATOR_KEY, 
				  KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK));
		putValue(SHORT_DESCRIPTION, "Find");
		ImageIcon clm_icon = null;
		BufferedImage clm_image = null;
		try{
			// Scaled to 17 pixels, like the backward arrow. A missing or unreadable resource makes
			// the constructor throw a RuntimeException.
			URL gif_url = getClass().getClassLoader().getResource("config/Find24.gif");
			clm_image = SwingToolkit.readScaledImage(gif_url,17, false);
			clm_icon = new ImageIcon(clm_image);
		}
		catch(Exception ex){
			throw new RuntimeException("Scaled version of config/Find24.gif could not be loaded.");
		}
		putValue(SMALL_ICON,clm_icon);
	}
	
	public void actionPerformed(ActionEvent e){
		RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
		Thread thread = new Thread(new Runnable(){
			public void run(){
				try{
					RRFBrowserGUI.getFindDialog().setVisible(true);
				}
				catch(Exception ex){
					ex.printStackTrace();
					MMSToolkit.notifyUser(RRFBrowserGUI.getRRFBrowserGUI(),"There was an error displaying the concept view.\nSee the console for more details.");
					RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
				}
				// Reached whether or not setVisible threw, so after a failure the dialog is still
				// brought to the front.
				RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
				RRFBrowserGUI.getFindDialog().toFront();
			}
		});
		thread.start();
	}

}
