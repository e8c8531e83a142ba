package gov.nih.nlm.uncommon.thread.transact;

//---------------------------------------------------------------------------
public class  MissingObjectException
  extends     Exception
{
  //  MEMBER VARIABLES
  
  private final long  mMissingObjectId;
  
  /**
   * The object whose lookup failed.
   */
  private final TransObject  mWhereMissing;
  
  //  CONSTRUCTION
  
  //---------------------------------------------------------------------------
  /**
  * Constructs with the given inMessage, the objectId of the missing object
  * and the object in which it was missing.
  */
  public MissingObjectException(
    final String  inMessage, final long  inMissingObjectId, final TransObject  inWhereMissing)
  {
    // Checked; it carries only the id, since the object itself does not exist.
    super(inMessage);
    //
    mMissingObjectId = inMissingObjectId;
    mWhereMissing = inWhereMissing;
  }

  //  ACCESS
  
  //---------------------------------------------------------------------------
  /**
  * Returns the objectId of the object that is missing.
  */
  public final long  getMissingObjectId()
  {
    return mMissingObjectId;
  }

  //---------------------------------------------------------------------------
  /**
  * Returns the object in which the object was missing.
  */
  public final TransObject  getWhereMissing()
  {
    return mWhereMissing;
  }

}
