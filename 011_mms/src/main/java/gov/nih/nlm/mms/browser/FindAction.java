/*
 * Menu and toolbar action that opens the find dialog for the current report. The constructor sets
 * the label, the F mnemonic, the platform menu-shortcut plus F accelerator, and a scaled find
 * icon. Triggering the action focuses the current report view, then shows the find dialog and
 * raises it.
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
 * a class that handles the find menu item
 *
 */
public class FindAction extends AbstractAction {

    public FindAction() {
        // Add the action name
        putValue(Action.NAME, "Find");
        // Add a shortcut key, if any
        putValue(Action.MNEMONIC_KEY, new Integer('f'));
        // Add accelerator key
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        // Add short description
        putValue(Action.SHORT_DESCRIPTION, "Find");
        ImageIcon clm_icon = null;
        BufferedImage clm_image = null;
        // Any failure reading or scaling the icon resource becomes a RuntimeException, so the
        // action cannot be constructed without its icon.
        try {
            URL gif_url = getClass().getClassLoader().getResource("config/Find24.gif");
            clm_image = SwingToolkit.readScaledImage(gif_url, 17, false);
            clm_icon = new ImageIcon(clm_image);
        } catch( Exception ex ){
            throw new RuntimeException("Scaled version of config/Find24.gif could not be loaded.");
        }
        putValue(Action.SMALL_ICON, clm_icon);
    }

    public void actionPerformed(ActionEvent e) {
          // The current report view is focused first, then the dialog is shown and brought in
          // front of other windows.
          RRFBrowserGUI.getRRFBrowserGUI().
                getReportsManager().getCurrentView().requestFocus();
            RRFBrowserGUI.getFindDialog().setVisible(true);
            RRFBrowserGUI.getFindDialog().toFront();
        
    }
}
