package gov.nih.nlm.se3.ingest.Chop.Access;

import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;

import java.io.IOException;

/**
 * Text access.
 *
 */
public class TextAccess extends ChopAccess
{

  // FIELDS

  private ByteDataRAMStore mTextStrs = null;

  // CONSTRUCTORS

  /**
   * Constructor given dir.
   */
  public TextAccess(String inDataDir)
    throws IOException
  {
    super(inDataDir, "Text");
    mTextStrs = ByteDataRAMStore.load(getStoreDir() + kSlash + "TextStrs.dat");
  }
  
  // PUBLIC METHODS

  /**
   * Get size.
   */
  public int
  getNTexts()
  {
    return (int)mTextStrs.getSize();
  }

  /**
   * Get record for text ID.
   */
  public String
  getTextForTextId(int inTextId)
    throws IOException
  {
    return mTextStrs.getUTF8String(inTextId);
  }

  /**
   * Copies the stored bytes into ioBytes starting at inByteDelta and returns the store's result.
   */
  public int
  getTextForTextId(int inTextId,
		   byte[] ioBytes,
		   int inByteDelta)
    throws IOException
  {
    return mTextStrs.getBytes(inTextId,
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
    mTextStrs.close();
    mTextStrs = null;
  }
  
} // end of class TextAccess
