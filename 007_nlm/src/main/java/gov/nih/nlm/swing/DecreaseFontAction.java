/*
 * A Swing action labelled Decrease Font and bound to Ctrl+[. Each time it fires, it calls
 * FontSizeManager.decreaseFontSize and ignores the event.
 */
package gov.nih.nlm.swing;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public class DecreaseFontAction extends AbstractAction {

    public DecreaseFontAction() {
        super();
        putValue(AbstractAction.NAME, "Decrease Font");
        putValue(AbstractAction.SHORT_DESCRIPTION, "Decrease Font Size");
        putValue(AbstractAction.MNEMONIC_KEY, new Integer('d'));
        // Ctrl with the open-bracket key mirrors the Ctrl with close-bracket shortcut that
        // IncreaseFontAction uses.
        putValue(AbstractAction.ACCELERATOR_KEY,
                 KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET,
                                        ActionEvent.CTRL_MASK));
    }

    public void actionPerformed(ActionEvent e) {
        FontSizeManager.decreaseFontSize();
    }

}
