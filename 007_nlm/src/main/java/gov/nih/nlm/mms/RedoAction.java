/*
 * A Swing "Redo" action, with mnemonic y and shortcut Ctrl+Y, that replays the top entry of the
 * GUI's redo stack.
 */
package gov.nih.nlm.mms;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

public class RedoAction extends AbstractAction {

    MetamorphoSysGUI gui;

    public RedoAction(MetamorphoSysGUI gui) {
        this.gui = gui;
        putValue(Action.NAME, "Redo");
        putValue(Action.SHORT_DESCRIPTION, "Redo");
        putValue(Action.MNEMONIC_KEY, new Integer('y'));
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y, ActionEvent.CTRL_MASK));
    }
    public void actionPerformed(ActionEvent e) {
        // The popped entry must hold a RedoHandler in slot 0; slots 1 and 2 are passed to its
        // redo.
        Object[] tuple = gui.popOffRedoStack();
        ((RedoHandler) tuple[0]).redo(tuple[1],tuple[2]);
    }
}
