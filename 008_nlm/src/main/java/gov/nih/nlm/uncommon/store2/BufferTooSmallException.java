/*
 * Unchecked exception that carries the size it was given and the size it needed, both in its
 * message (for example "Given 10, Needs 16") and through getters for callers that catch it.
 */
package gov.nih.nlm.uncommon.store2;

//=============================================================================
public class
  BufferTooSmallException
//=============================================================================
  extends RuntimeException
{

  /**
   * Both -1 defaults are overwritten by the only constructor, so the getters return the values
   * passed in.
   */
  private long  mGivenSize      = -1;
  private long  mRequiredSize   = -1;

//-----------------------------------------------------------------------------
  public
    BufferTooSmallException (
      long                inGivenSize,
      long                inRequiredSize )
    {

      super ( "Given " + inGivenSize + ", Needs " + inRequiredSize );

      mGivenSize    = inGivenSize;
      mRequiredSize = inRequiredSize;

    }
//-----------------------------------------------------------------------------
  public long
    getGivenSize ()
    {

      return ( mGivenSize );

    }
//-----------------------------------------------------------------------------
  public long
    getRequiredSize ()
    {

      return ( mRequiredSize );

    }

}
