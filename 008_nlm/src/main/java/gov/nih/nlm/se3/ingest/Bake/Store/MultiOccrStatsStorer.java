package gov.nih.nlm.se3.ingest.Bake.Store;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;

import java.io.IOException;

/** Stores information about a multi-token occurrence
 */
public class MultiOccrStatsStorer
  extends BakeStorer
{
  /* ------------------------- */
  /* -- instance variables -- */
  /* ------------------------- */

  /** area for which records were gathered **/
  private FreeArea mFreeArea = null;

  /**
   * String, hit count and doc count for one multi-token share the same index in these three
   * stores.
   */
  private ByteDataRAMHashStore mMultiTokenStrs = null;
  private IntRAMStore mHitCountInts = null;
  private IntRAMStore mDocCountInts = null;

  /* ---------------------- */
  /* -- public methods -- */
  /* ---------------------- */

  /** Constructs a MultiOccrStatsStorer.

   @param inDataDir the directory for storing data.
   @param inFreeArea the area for which index information will be stored.
   @throws IOException if there is a problem initializing.
   */
  public MultiOccrStatsStorer(String inDataDir, FreeArea inFreeArea)
    throws IOException
  {
    super(inDataDir + kSlash
      + "MultiOccrStats" + kSlash
      + inFreeArea.getAreaId()
    );

    mFreeArea = inFreeArea;

    mMultiTokenStrs = new ByteDataRAMHashStore(16384, 16384*16);
    mHitCountInts = new IntRAMStore(16384);
    mDocCountInts = new IntRAMStore(16384);
  }

  /** Adds index information about a free text multi-token.

   @param inMultiToken the tokens as encountered on the area's free text records.
   @param inHitCount the total number of times that this token was used.
   @param inDocCount the total number of documents in which this token was used.
   @throws IOException if there is a problem storing data out.
   */
  public void addMultiOccrStats(String inMultiToken
    , int inHitCount
    , int inDocCount
  )
    throws IOException
  {
    // All three appends must happen together to keep the indexes of the parallel stores aligned.
    mMultiTokenStrs.appendUTF8String(inMultiToken);
    mHitCountInts.appendInt(inHitCount);
    mDocCountInts.appendInt(inDocCount);
  }

  /** Closes the records and causes indexes to be written to disk.

   @throws IOException if there is a problem storing data out.
   */
  public void close()
    throws IOException
  {
    mMultiTokenStrs.store(getStoreDir() + kSlash + "MultiTokenStrs.dat");
    mMultiTokenStrs.getSortMap(false).store(getStoreDir() + kSlash + "MultiTokenSort.dat");
    mHitCountInts.store(getStoreDir() + kSlash + "HitCountInts.dat");
    // Unlike the single-token storer, both hit counts and doc counts get a sort map here.
    mHitCountInts.getSortMap(true).store(getStoreDir() + kSlash + "HitCountSort.dat");
    mDocCountInts.store(getStoreDir() + kSlash + "DocCountInts.dat");
    mDocCountInts.getSortMap(true).store(getStoreDir() + kSlash + "DocCountSort.dat");

    mMultiTokenStrs.close();
    mHitCountInts.close();
    mDocCountInts.close();
  }

}
