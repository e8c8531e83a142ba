package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;

import java.io.IOException;

/**
 * Token access.
 *
 */
public class TokenAccess extends ChopAccess
{

  // FIELDS

  private ByteDataRAMStore mTokenStrs = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public TokenAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir, "Token");
    mTokenStrs = ByteDataRAMStore.load(getStoreDir() + kSlash + "TokenStrs.dat");
  }
  
  // PUBLIC METHODS

  /**
   * Get size.
   */
  public int
  getNTokens()
  {
    return (int)mTokenStrs.getSize();
  }

  /**
   * Get record for token ID.
   */
  public String
  getTokenForTokenId(int inTokenId)
  {
    return mTokenStrs.getUTF8String(inTokenId);
  }

  /**
   * Copies the stored bytes into ioBytes starting at inByteDelta and returns the store's result.
   */
  public int
  getTokenForTokenId(int inTokenId,
		     byte[] ioBytes,
		     int inByteDelta)
  {
    return mTokenStrs.getBytes(inTokenId,
			       ioBytes,
			       inByteDelta);
  }
  
  /**
   * Close input streams.
   */
  public void
  close()
    throws IOException
  {
    mTokenStrs.close();
    mTokenStrs = null;
  }
  
} // end of class TokenAccess
