/*
 * Undoes an output-format change by switching the GUI back to the given stream and selecting its
 * tab. It then pushes a matching OutputStreamRedoHandler entry onto the redo stack, which lets the
 * change be reapplied later.
 */
package gov.nih.nlm.mms;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class OutputStreamUndoHandler
  implements UndoHandler
{
private MetamorphoSysGUI gui = null;
private JTextField       field = null;
private JPanel           content_panel = null;

public OutputStreamUndoHandler(MetamorphoSysGUI gui,JTextField field,JPanel content_panel)
{
 this.gui = gui;
 this.field = field;
 this.content_panel = content_panel;
}

public String getTitle()
{
  return "Undo change output format";
}

public void undo(Object stream,Object state)
{
  gui.changeOutputStream((MetamorphoSysOutputStream)stream,field,content_panel);
  gui.selectTabForFilter((MetamorphoSysOutputStream)stream);
  // The layout matches the entries that RedoAction pops: the handler comes first, then two payload
  // objects.
  Object[] tuple = new Object[] { new OutputStreamRedoHandler(gui,field,content_panel),
                                  state, 
                                  stream };
  gui.pushOnRedoStack(tuple);
}

}
