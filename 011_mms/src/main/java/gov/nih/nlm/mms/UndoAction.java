/*
 * Menu action that undoes the latest change by popping a tuple off the GUI's undo stack and
 * passing its second and third elements to the UndoHandler held in the first. Its accelerator is Z
 * with the platform's menu shortcut modifier.
 */
package gov.nih.nlm.mms;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/** Action Handler for Undo */

public class UndoAction extends AbstractAction {
  MetamorphoSysGUI gui = null ;

  public UndoAction(MetamorphoSysGUI gui) {
    this.gui = gui ;
    putValue(Action.NAME, "Undo");
    putValue(Action.SHORT_DESCRIPTION, "Undo");
    putValue(Action.MNEMONIC_KEY, new Integer(122));
    putValue(Action.ACCELERATOR_KEY,
             KeyStroke.getKeyStroke
             ( KeyEvent.VK_Z,
               Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )
             );
  }

  public void actionPerformed(ActionEvent e) {
    Object[] tuple   = gui.popOffUndoStack() ;
    ((UndoHandler) tuple[0]).undo( tuple[1], tuple[2]) ;
  }
}
