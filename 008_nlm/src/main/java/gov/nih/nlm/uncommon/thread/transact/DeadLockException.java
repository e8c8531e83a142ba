package gov.nih.nlm.uncommon.thread.transact;

/**
* A class for representing an attempted deadlock.
*/
//---------------------------------------------------------------------------
public class  DeadLockException
  extends     RuntimeException
{
  //  MEMBER VARIABLES
  
  private final Transaction  mTransaction;
  
  /**
   * The object whose lock request was refused.
   */
  private final TransObject  mObject;
  
  //  CONSTRUCTION
  
  //---------------------------------------------------------------------------
  /**
  * Constructs with the given inMessage and the Transaction and object involved.
  */
  public DeadLockException(
    final String  inMessage, final Transaction  inTransaction, final TransObject  inObject)
  {
    // Unchecked, so it can pass through doTask bodies without being declared.
    super(inMessage);
    //
    mTransaction = inTransaction;
    mObject = inObject;
  }

  //  ACCESS
  
  //---------------------------------------------------------------------------
  /**
  * Returns the Transaction that was placing the conflicting lock.
  */
  public final Transaction  getTransaction()
  {
    return mTransaction;
  }

  //---------------------------------------------------------------------------
  /**
  * Returns the conflicting object.
  */
  public final TransObject  getObject()
  {
    return mObject;
  }

}
