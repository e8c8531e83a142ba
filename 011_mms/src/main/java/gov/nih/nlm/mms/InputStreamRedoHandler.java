package gov.nih.nlm.mms;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Redoes a change of the input stream and pushes the matching undo
 * action on the undo stack.
 */
public class InputStreamRedoHandler
  implements RedoHandler
{
  private MetamorphoSysGUI gui = null;
  private JTextField field = null;
  private JPanel content_panel = null;

  /**
   * Constructs an <code>InputStreamRedoHandler</code> for a given input 
   * stream, text field, and panel for redo.
   * @param gui a reference to the <code>MetamorphoSysGUI</code> for redo
   * @param field the input file field for the new stream
   * @param content_panel the panel that contains the input stream options
   */
  public InputStreamRedoHandler(MetamorphoSysGUI gui,
      JTextField field, JPanel content_panel)
  {
    this.gui = gui;
    this.field = field;
    this.content_panel = content_panel;
  }

  /**
   * Returns a short description of the action (for menu item labels, etc.).
   */
  public String getTitle()
  {
    return "Redo change input format";
  }

  /**
   * Executes a redo of input stream change
   * @param input_stream the input stream to be redone
   * @param previous_input_stream the previous input stream, saved for undo
   */
  public void redo(Object input_stream, Object previous_input_stream)
  {
    // The field and panel captured at construction are reused, so redo acts on the same components
    // as the original change.
    gui.changeInputStream( (MetamorphoSysInputStream) input_stream,
      field, content_panel);
    // The stream's tab is selected so the change is visible.
    gui.selectTabForFilter( (MetamorphoSysInputStream) input_stream);
    
    // The undo handler is given the same field and panel. The previous stream comes first, then
    // the stream just applied.
    Object tuple[] = new Object[]{
        new InputStreamUndoHandler(gui, field, content_panel),
        // Save previous input stream for future undo
        previous_input_stream,
        // Save new input stream for future undo
        input_stream};
    gui.pushOnUndoStack(tuple);
  }
}
