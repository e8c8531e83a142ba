package gov.nih.nlm.mms;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This handler defines support for undo/redo of changes to filter output format.
 *
 */
public class OutputStreamRedoHandler implements RedoHandler
{
  /**
   * The three references are passed on unchanged to the undo handler this redo creates, so undo
   * and redo keep operating on the same GUI and widgets.
   */
  private MetamorphoSysGUI gui = null;
  private JTextField field = null;
  private JPanel content_panel = null;

  public OutputStreamRedoHandler( MetamorphoSysGUI gui, 
				      JTextField field,
				      JPanel content_panel )
  {
    this.gui = gui;
    this.field = field;
    this.content_panel = content_panel;
  }

  /**
   *
   * Returns the title of this redo event.  This title
   * will be used to show the user information, for example,
   * on a menu item.
   *
   * @return the name of this event
   */
    public String getTitle()
    {
      return "Redo change output format";
    }

  /**
   *
   * Performs the redo behavior. 
   *
   * @param first the object that was associated with this redo by the creator
   * @param second the object that was associated with this redo by the creator
   */
  public void redo( Object first, Object second )
  {
    // first is the output stream to switch to. It must be a MetamorphoSysOutputStream, or the cast
    // fails.
    this.gui.changeOutputStream( (MetamorphoSysOutputStream)first, field, content_panel );
    this.gui.selectTabForFilter( (MetamorphoSysOutputStream)first );

    // handler, old, new filter
    Object []tuple = new Object[]{ new OutputStreamUndoHandler(this.gui,this.field,this.content_panel),
				   second,
				   first };
    this.gui.pushOnUndoStack( tuple );
  }
}
