package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;

import java.io.IOException;

/**
 * Multi-token access.
 *
 */
public class MultiTokenAccess extends ChopAccess
{

  // FIELDS

  private ByteDataRAMStore mMultiTokenStrs = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public MultiTokenAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir, "MultiToken");
    mMultiTokenStrs = ByteDataRAMStore.load(getStoreDir() + kSlash + "MultiTokenStrs.dat");
  }
  
  // PUBLIC METHODS

  /**
   * Get size.
   */
  public int
  getNMultiTokens()
  {
    return (int)mMultiTokenStrs.getSize();
  }

  /**
   * Get record for multi-token ID.
   */
  public String
  getMultiTokenForMultiTokenId(int inMultiTokenId)
  {
    // IDs run from 0 to getNMultiTokens() minus 1.
    return mMultiTokenStrs.getUTF8String(inMultiTokenId);
  }

  /**
   * Copies the stored bytes into ioBytes starting at inByteDelta and returns the store's result
   * rather than building a String.
   */
  public int
  getMultiTokenForMultiTokenId(int inMultiTokenId,
			       byte[] ioBytes,
			       int inByteDelta)
  {
    return mMultiTokenStrs.getBytes(inMultiTokenId,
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
    mMultiTokenStrs.close();
    mMultiTokenStrs = null;
  }
  
} // end of class MultiTokenAccess
