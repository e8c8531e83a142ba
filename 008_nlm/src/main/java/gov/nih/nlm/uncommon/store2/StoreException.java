/*
 * Unchecked store failure, so callers need not declare it; each constructor hands its message and
 * cause straight to RuntimeException.
 */
package gov.nih.nlm.uncommon.store2;

/**
 * General class for store exceptions.
 */
public class StoreException extends RuntimeException
{
  public StoreException()
  {
    super();
  }

  public StoreException(String inMessage)
  {
    super(inMessage);
  }

  public StoreException(Throwable inCause)
  {
    super(inCause);
  }

  public StoreException(String inMessage, Throwable inCause)
  {
    super(inMessage, inCause);
  }
}
