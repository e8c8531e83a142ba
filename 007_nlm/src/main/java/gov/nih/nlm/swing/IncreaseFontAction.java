/*
 * A Swing action labelled Increase Font and bound to Ctrl+]. Each time it fires, it calls
 * FontSizeManager.increaseFontSize and ignores the event.
 */
package gov.nih.nlm.swing;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public class IncreaseFontAction extends AbstractAction {

    public IncreaseFontAction() {
        super();
        putValue(AbstractAction.NAME, "Increase Font");
        putValue(AbstractAction.SHORT_DESCRIPTION, "Increase Font Size");
        putValue(AbstractAction.MNEMONIC_KEY, new Integer('i'));
        // Ctrl with the close-bracket key mirrors the Ctrl with open-bracket shortcut that
        // DecreaseFontAction uses.
        putValue(AbstractAction.ACCELERATOR_KEY,
                 KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET,
                                        ActionEvent.CTRL_MASK));
    }

    public void actionPerformed(ActionEvent e) {
        FontSizeManager.increaseFontSize();
    }

}
