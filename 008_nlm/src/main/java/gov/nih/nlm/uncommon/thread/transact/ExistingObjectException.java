package gov.nih.nlm.uncommon.thread.transact;

//---------------------------------------------------------------------------
public class  ExistingObjectException
  extends    Exception
{
  //  MEMBER VARIABLES
  
  private final TransObject  mFoundObject;
  
  /**
   * The container in which the duplicate was found.
   */
  private final TransObject  mWhereFound;
  
  //  CONSTRUCTION
  
  //---------------------------------------------------------------------------
  /**
  * Constructs with the given inMessage and a reference to an object
  * that already exists.
  */
  public ExistingObjectException(
    final String  inMessage, final TransObject  inFoundObject, final TransObject  inWhereFound)
  {
    // Checked, so callers must handle a duplicate object explicitly.
    super(inMessage);
    //
    mFoundObject = inFoundObject;
    mWhereFound = inWhereFound;
  }

  //  ACCESS
  
  //---------------------------------------------------------------------------
  /**
  * Returns the object that was found.
  */
  public final TransObject  getFoundObject()
  {
    return mFoundObject;
  }

  //---------------------------------------------------------------------------
  /**
  * Returns the location where this object was found.
  */
  public final TransObject  getWhereFound()
  {
    return mWhereFound;
  }

}
