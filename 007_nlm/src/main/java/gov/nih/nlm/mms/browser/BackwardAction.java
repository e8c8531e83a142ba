/*
 * A Swing action bound to Ctrl+B, with a scaled arrow icon, that moves the browser back one
 * concept in history. Each time it fires it covers the window with the glass pane and runs
 * ConceptListManager.backward on a new thread. That thread removes the pane once backward returns.
 */
package gov.nih.nlm.mms.browser;

import gov.nih.nlm.swing.SwingToolkit;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class BackwardAction extends AbstractAction {
	private ConceptListManager clm;

	public BackwardAction(ConceptListManager clm) {
		this.clm = clm;
		putValue(NAME, "Backward");
		putValue(MNEMONIC_KEY, new Integer('b'));
		putValue(ACCELERATOR_KEY, 
				  KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_MASK));
		putValue(SHORT_DESCRIPTION, "Navigate backward");
		ImageIcon clm_icon = null;
		BufferedImage clm_image = null;
		try{
			URL gif_url = getClass().getClassLoader().getResource("config/arrows_blue_004.gif");
			// The icon is scaled to 17 pixels. A missing or unreadable resource makes the
			// constructor throw a RuntimeException, so the action is never built without an icon.
			clm_image = SwingToolkit.readScaledImage(gif_url,17, false);
			clm_icon = new ImageIcon(clm_image);
		}
		catch(Exception ex){
			throw new RuntimeException("Scaled version of config/arrows_blue_004.gif could not be loaded.");
		}
		putValue(SMALL_ICON,clm_icon);
		
	}

	public void actionPerformed(ActionEvent e) {
		RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
		// The concept read runs off the event thread so the window stays responsive, while the
		// glass pane blocks input until backward has returned.
		Thread thread = new Thread(new Runnable(){
			public void run(){
					clm.backward();
					RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
			}
		});
		thread.start();
	}
}
