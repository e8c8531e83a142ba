package gov.nih.nlm.mms;

/**
 * A redo implementation must push its matching undo entry itself. RedoAction only pops the stack
 * and calls redo.
 */
public interface RedoHandler
{
  /**
   *
   * Returns the title of this redo event.  This title
   * will be used to show the user information, for example,
   * on a menu item.
   *
   * @return the name of this event
   */
  public String getTitle();

  /**
   *
   * Performs the redo behavior.  If the redo has state that
   * needs to be preserved for the undo operation, this method
   * is responsible for preserving that state, usually into
   * a third Object.  It is also responsible for pushing the
   * undo counterpart to the redo on to the undo stack.
   *
   * @param first the object that was associated with this redo by the creator
   * @param second the object that was associated with this redo by the creator
   */
  public void redo( Object first, Object second );
}
