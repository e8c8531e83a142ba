package gov.nih.nlm.mms.browser;

import gov.nih.nlm.mms.MMSToolkit;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * A class that exits the RRF.
 *
 */
public class ExitRRFAction extends AbstractAction{

    /**
     * The accelerator is Q with the platform menu modifier.
     */
    public ExitRRFAction() {
        // Add the action name
        putValue(Action.NAME, "Exit");
        // Add the short description
        putValue(Action.SHORT_DESCRIPTION, "Exit");
        // Add a shortcut key
        putValue(Action.MNEMONIC_KEY, new Integer('E'));
        // Add accelerator key
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Q,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public void actionPerformed(ActionEvent e){
        // A failure to write the CUI file is ignored, so exiting to the welcome screen still
        // happens.
        try{
            RRFBrowserGUI.getRRFBrowserGUI().writeCuiToFile();
        }
        catch(Exception ex) {}
        MMSToolkit.exitToWelcomeGUI(RRFBrowserGUI.getRRFBrowserGUI());
    }
}
