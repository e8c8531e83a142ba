package gov.nih.nlm.uncommon.thread.transact;

/**
* Provides a snapshot of a PersistObject, including its version,
* at the time it is constructed.
*/
//---------------------------------------------------------------------------
public class  PersistData
  extends     TransData
{
  //  MEMBER VARIABLES
  
  //  The object version at the time of construction.
  //
  private final long  mVersion;

  //  CONSTRUCTION
  
  //---------------------------------------------------------------------------
  /**
  * Constructs a snapshot of inObject.
  */
  public PersistData(
    final Transaction  inTransaction,
    final PersistObject  inObject)
  {
    // The version is read with the same transaction as the base snapshot, so both describe the
    // same state.
    super(inTransaction, inObject);
    //
    mVersion = inObject.getVersion(inTransaction);
  }

  //  ACCESS
  
  //---------------------------------------------------------------------------
  /**
  * Gets the version at the time the snapshot was taken.
  */
  public final long  getVersion()
  {
    return mVersion;
  }

}
