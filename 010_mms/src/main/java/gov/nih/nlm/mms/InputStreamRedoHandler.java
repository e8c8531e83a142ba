package gov.nih.nlm.mms;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This handler re-applies an input format change. It then pushes an undo entry so the same change
 * can be reversed again.
 */
public class InputStreamRedoHandler implements RedoHandler {
    private MetamorphoSysGUI gui = null;
    private JTextField field = null;
    private JPanel content_panel = null;

    /**
     * Constructor.
     */
    public InputStreamRedoHandler(MetamorphoSysGUI gui, JTextField field,
            JPanel content_panel) {
        this.gui = gui;
        this.field = field;
        this.content_panel = content_panel;
    }

    /**
     * Gets the title of the input format change redo.
     */
    public String getTitle() {
        return "Redo change input format";
    }

    /**
     * Redoes the switch of the input stream.
     */
    public void redo(Object stream_obj, Object other_obj) {
        gui.changeInputStream((MetamorphoSysInputStream)stream_obj, field,
                content_panel);
        gui.selectTabForFilter(
                (MetamorphoSysInputStream)stream_obj);

        // push back on the undo stack
        Object objs[] = {
            new InputStreamUndoHandler(gui, field, content_panel),
            stream_obj, other_obj
        };
        gui.pushOnUndoStack(objs);
    }
}
