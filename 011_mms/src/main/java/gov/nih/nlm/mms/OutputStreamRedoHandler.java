/*
 * Redoes an output-format change. It reapplies the stream through the GUI and selects that
 * stream's tab. It then pushes an OutputStreamUndoHandler entry onto the undo stack, so the undo
 * and redo handlers alternate between stacks with the same field and panel.
 */
package gov.nih.nlm.mms;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class OutputStreamRedoHandler
  implements RedoHandler
{
private MetamorphoSysGUI gui = null;
private JTextField       field = null;
private JPanel           content_panel = null;

public OutputStreamRedoHandler(MetamorphoSysGUI gui,JTextField field,JPanel content_panel)
{
 this.gui = gui;
 this.field = field;
 this.content_panel = content_panel;
}

public String getTitle()
{
  return "Redo change output format";
}

public void redo(Object stream,Object state)
{
  gui.changeOutputStream((MetamorphoSysOutputStream)stream,field,content_panel);
  gui.selectTabForFilter((MetamorphoSysOutputStream)stream);
  // The entry holds the reversing handler at index 0, with the state and stream after it.
  Object[] tuple = new Object[] { new OutputStreamUndoHandler(gui,field,content_panel),
                                  state, 
                                  stream };
  gui.pushOnUndoStack(tuple);
}

}
