/*
 * Undo command with the Ctrl+Z accelerator. Each call pops one entry from the GUI's undo stack:
 * element 0 is the UndoHandler, and elements 1 and 2 are passed to its undo method.
 */
package gov.nih.nlm.mms;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/** invokes the popOffUndoStack method of MetamorphoSysGUI */
public class UndoAction extends AbstractAction
{
        MetamorphoSysGUI gui;

        /** invokes the popOffUndoStack method of MetamorphoSysGUI */
        public UndoAction( MetamorphoSysGUI gui )
        {
                super();
                this.gui = gui;
                putValue(Action.NAME, "Undo");
                putValue(Action.SHORT_DESCRIPTION, "Undo");
                putValue(Action.MNEMONIC_KEY,new Integer(122));
                putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z,ActionEvent.CTRL_MASK));
        }

        /** invokes the popOffUndoStack method of MetamorphoSysGUI */
        public void actionPerformed(ActionEvent e){
                // The popped array must have at least three elements with an UndoHandler first, or
                // the cast and indexing below throw.
                Object[] tuple = gui.popOffUndoStack();
                ((UndoHandler)tuple[0]).undo(tuple[1],tuple[2]);
        }
}
