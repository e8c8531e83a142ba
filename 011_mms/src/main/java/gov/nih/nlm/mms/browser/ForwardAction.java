/*
 * Action that steps the concept list manager forward, with the platform menu-shortcut plus right
 * arrow as its accelerator and a scaled arrow icon. The step runs on a new thread while the GUI's
 * glass pane blocks input, so the event thread stays free during the move.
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

/**
 * This class spawns a forward navigation
 *
 */

public class ForwardAction extends AbstractAction {

    private ConceptListManager clm;

    public ForwardAction(ConceptListManager clm) {
        this.clm = clm;
        // Add the action name
        putValue(Action.NAME, "Forward");
        // Add a shortcut key, if any
        putValue(Action.MNEMONIC_KEY, new Integer('f'));
        // Add accelerator key
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        // Add short description
        putValue(Action.SHORT_DESCRIPTION, "Navigate forward");
        ImageIcon clm_icon = null;
        BufferedImage clm_image = null;
        // A missing or unreadable icon resource turns into a RuntimeException, so construction
        // fails.
        try {
            URL gif_url = getClass().getClassLoader().getResource("config/arrows_blue_005.gif");
            clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
            clm_icon = new ImageIcon(clm_image);
        } catch( Exception ex ){
            throw new RuntimeException("Scaled version of config/arrows_blue_005.gif could not be loaded.");
        }
        putValue(Action.SMALL_ICON, clm_icon);
    }

    public void actionPerformed(ActionEvent e){
        // The glass pane is enabled on the calling thread before the worker starts, so no input
        // reaches the GUI between the click and clm.forward().
        RRFBrowserGUI.getRRFBrowserGUI().enableGlassPane();
        Thread thread = new Thread( new Runnable(){
            public void run(){
                clm.forward();
                // Runs on the worker thread once forward() has returned normally.
                RRFBrowserGUI.getRRFBrowserGUI().disableGlassPane();
            }
        });
        thread.start();
    }
}
