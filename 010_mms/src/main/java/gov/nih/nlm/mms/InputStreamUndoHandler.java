/*
 * Undoes an input format change by switching the GUI back to stream_obj and selecting that
 * stream's filter tab, then records the matching redo step.
 */
package gov.nih.nlm.mms;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class InputStreamUndoHandler implements UndoHandler {
    private MetamorphoSysGUI gui = null;
    private JTextField field = null;
    private JPanel content_panel = null;
    
    /**
     * Constructor.
     */
    public InputStreamUndoHandler(MetamorphoSysGUI gui, JTextField field,
            JPanel content_panel) {
        this.gui = gui;
        this.field = field;
        this.content_panel = content_panel;
    }

    /**
     * Gets the undo text.
     */
    public String getTitle() {
        return "Undo change input format";
    }

    /**
     * Undoes the switch of the input stream.
     */
    public void undo(Object stream_obj, Object other_obj) {
        // Both arguments arrive as Object, so stream_obj must be a MetamorphoSysInputStream or the
        // cast throws ClassCastException.
        gui.changeInputStream((MetamorphoSysInputStream)stream_obj, field,
                content_panel);
        gui.selectTabForFilter(
                (MetamorphoSysInputStream)stream_obj);

        // push on the redo stack
        Object objs[] = {
            new InputStreamRedoHandler(gui, field, content_panel),
            other_obj, stream_obj
        };
        // The streams are pushed swapped, so redo switches to other_obj and pushes them back in
        // the original order, letting undo and redo alternate.
        gui.pushOnRedoStack(objs);
    }
}
