package gov.nih.nlm.mms;

/**
 * An undo implementation must push its matching redo entry itself. UndoAction only pops the
 * stack and calls undo.
 */
public interface UndoHandler
{
  /**
   * Returns the title of this undo event, shown to the user (for example on a menu item).
   */
  public String getTitle();

  /**
   * Performs the undo behavior, and pushes the redo counterpart on to the redo stack.
   *
   * @param first the object that was associated with this undo by the creator
   * @param second the object that was associated with this undo by the creator
   */
  public void undo( Object first, Object second );
}
