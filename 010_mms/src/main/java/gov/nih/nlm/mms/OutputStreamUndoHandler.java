package gov.nih.nlm.mms;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This handler defines support for undo/redo of changes to filter output format.
 */
public class OutputStreamUndoHandler implements UndoHandler
{
  /**
   * The same GUI, field and panel are passed on to the redo handler created by undo.
   */
  private MetamorphoSysGUI gui = null;
  private JTextField field = null;
  private JPanel content_panel = null;

  public OutputStreamUndoHandler( MetamorphoSysGUI gui, 
				      JTextField field,
				      JPanel content_panel )
  {
    this.gui = gui;
    this.field = field;
    this.content_panel = content_panel;
  }

  /** 
   *
   * Returns the title of this undo event.  This title
   * will be used to show the user information, for example,
   * on a menu item.
   *
   * @return the name of this event
   */
    public String getTitle()
    {
      return "Undo change output format";
    }

  /** 
   *
   * Performs the undo behavior.
   *
   * @param first the object associated with this undo by the creator
   * @param second the object associated with this undo by the creator
   *
   */
  public void undo( Object first, Object second )
  {
    // first is the stream to restore. It must be a MetamorphoSysOutputStream.
    this.gui.changeOutputStream( (MetamorphoSysOutputStream)first, field, content_panel );
    this.gui.selectTabForFilter( (MetamorphoSysOutputStream)first );

    // handler, old, new filter

    Object []tuple = new Object[]{ new OutputStreamRedoHandler(this.gui,this.field,this.content_panel),
				   second,
				   first };
    this.gui.pushOnRedoStack( tuple );
  }
}
