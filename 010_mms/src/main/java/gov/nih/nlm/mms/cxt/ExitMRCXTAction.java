/*
 * Menu action labelled "Exit" with mnemonic E that passes its frame to
 * MMSToolkit.exitToWelcomeGUI.
 */
package gov.nih.nlm.mms.cxt;

import gov.nih.nlm.mms.MMSToolkit;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Action used to close the application and return
 * to the MetamorphoSys welcome screen.
 */
public class
ExitMRCXTAction
  extends AbstractAction
{
  private MRCXTBuilderGUI gui = null;

  public
  ExitMRCXTAction(MRCXTBuilderGUI gui)
  {
    this.gui = gui;

    putValue(Action.NAME, "Exit");
    putValue(Action.SHORT_DESCRIPTION, "Exit");
    putValue(MNEMONIC_KEY, new Integer(KeyEvent.VK_E));
    // The accelerator is Q combined with the platform's menu shortcut modifier key, as reported by
    // getMenuShortcutKeyMask.
    putValue
      (ACCELERATOR_KEY,
       KeyStroke.getKeyStroke
         (KeyEvent.VK_Q, 
          Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
  }

  public void
  actionPerformed(ActionEvent e)
  {
    try {
      // Any exception from the exit call is discarded.
      MMSToolkit.exitToWelcomeGUI(gui);
    } catch(Exception ex) {}
  }

}
