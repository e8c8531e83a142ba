/*
 * Swing action labeled "Redo" and bound to the platform menu-shortcut key plus Y. It pops the
 * newest entry from the GUI's redo stack and passes the entry's two payload elements to the
 * handler stored at index 0.
 */
package gov.nih.nlm.mms;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

@SuppressWarnings("serial")
public class RedoAction extends AbstractAction
{

MetamorphoSysGUI gui;

public RedoAction(MetamorphoSysGUI gui)
{
    super();
    this.gui = gui;
    putValue(Action.NAME,"Redo");
    putValue(Action.SHORT_DESCRIPTION,"Redo");
    putValue(Action.MNEMONIC_KEY,new Integer(121));
    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y,
             Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
}

public void actionPerformed(ActionEvent e)
{
  // The popped entry is used without a null or length check, so this action relies on the redo
  // stack having an entry.
  Object[] tuple = gui.popOffRedoStack();
  ((RedoHandler)tuple[0]).redo(tuple[1],tuple[2]); 
}

}
