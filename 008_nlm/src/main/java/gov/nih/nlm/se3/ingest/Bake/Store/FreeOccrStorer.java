package gov.nih.nlm.se3.ingest.Bake.Store;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.uncommon.store2.data.DataStoreCore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.store2.record.VarLongRAMStore;

import java.io.BufferedOutputStream;
import java.io.IOException;

/** Stores information about free text token occurrences
 */
public class FreeOccrStorer
  extends BakeStorer
{
  /* ------------------------- */
  /* -- instance variables -- */
  /* ------------------------- */

  /** area for which records were gathered **/
  private FreeArea mFreeArea = null;

  /**
   * Token k's string, hit count and doc count share index k across these three stores, so they
   * must always be appended together.
   */
  private ByteDataRAMHashStore mTokenStrs = null;
  private IntRAMStore mHitCountInts = null;
  private IntRAMStore mDocCountInts = null;

  /**
   * Chain record bytes go straight to disk as each token is added; only their cumulative end
   * offsets stay in memory.
   */
  private BufferedOutputStream mChainRecordStream = null;
  /**
   * Holds one more entry than there are tokens: entry 0 is the start offset 0 and entry k+1 is the
   * end of token k's data, so token k spans [offsets[k], offsets[k+1]).
   */
  private VarLongRAMStore mChainRecordOffsets = null;
  private long mChainRecordOffset = -1;

  private BufferedOutputStream mChainOffsetStream = null;
  private VarLongRAMStore mChainOffsetOffsets = null;
  private long mChainOffsetOffset = -1;

  /* ---------------------- */
  /* -- public methods -- */
  /* ---------------------- */

  /** Constructs a FreeOccrStorer.

   @param inDataDir the directory for storing data.
   @param inFreeArea the area for which index information will be stored.
   @throws IOException if there is a problem initializing.
   */
  public FreeOccrStorer(String inDataDir, FreeArea inFreeArea)
    throws IOException
  {
    super(inDataDir + kSlash
      + "FreeOccr" + kSlash
      + inFreeArea.getAreaId()
    );

    mFreeArea = inFreeArea;

    mTokenStrs = new ByteDataRAMHashStore(16384, 16384*16);
    mHitCountInts = new IntRAMStore(16384);
    mDocCountInts = new IntRAMStore(16384);

    mChainRecordStream = openBufferedOutputStream(getStoreDir() + kSlash + "ChainRecordData.dat");
    mChainRecordOffsets = new VarLongRAMStore(3, 1048576); // 2^20
    mChainRecordOffset = 0;
    // Seeds the leading 0 so that each later append records an end offset; with sizes 40 then 25
    // the entries become 0, 40, 65.
    mChainRecordOffsets.appendLong(mChainRecordOffset);

    mChainOffsetStream = openBufferedOutputStream(getStoreDir() + kSlash + "ChainOffsetData.dat");
    mChainOffsetOffsets = new VarLongRAMStore(3, 1048576); // 2^20
    mChainOffsetOffset = 0;
    mChainOffsetOffsets.appendLong(mChainOffsetOffset);
  }

  /** Adds index information about a free text token.

   @param inToken the token as encountered on the area's free text records.
   @param inHitCount the total number of times that this token was used.
   @param inDocCount the total number of documents in which this token was used.
   @param inChainRecords the collected chain records.
   @param inChainOffsets the collected chain offsets.
   @throws IOException if there is a problem storing data out.
   */
  public void addFreeOccr(String inToken
    , int inHitCount
    , int inDocCount
    , ByteRAMStore inChainRecords
    , ByteRAMStore inChainOffsets
  )
    throws IOException
  {
    mTokenStrs.appendUTF8String(inToken);
    mHitCountInts.appendInt(inHitCount);
    mDocCountInts.appendInt(inDocCount);

    // The running offset is advanced before appending so the stored value is the end of this
    // token's bytes; a zero-size store repeats the previous offset.
    mChainRecordOffset += inChainRecords.getSize();
    mChainRecordOffsets.appendLong(mChainRecordOffset);
    // Written in the same order the offsets were appended, so the file layout matches the offset
    // list.
    inChainRecords.store(mChainRecordStream);

    mChainOffsetOffset += inChainOffsets.getSize();
    mChainOffsetOffsets.appendLong(mChainOffsetOffset);
    inChainOffsets.store(mChainOffsetStream);
  }

  /** Closes the records and causes indexes to be written to disk.

   @throws IOException if there is a problem storing data out.
   */
  public void close()
    throws IOException
  {
    // Streams are flushed and closed before the offsets files are written, so the data files are
    // complete when their indexes appear.
    mChainRecordStream.flush();
    mChainRecordStream.close();
    mChainRecordOffsets.store(DataStoreCore.makeOffsetsFilename(getStoreDir() + kSlash + "ChainRecordData.dat"));

    mChainOffsetStream.flush();
    mChainOffsetStream.close();
    mChainOffsetOffsets.store(DataStoreCore.makeOffsetsFilename(getStoreDir() + kSlash + "ChainOffsetData.dat"));

    mTokenStrs.store(getStoreDir() + kSlash + "TokenStrs.dat");
    // Sort map over the token strings, stored beside them; the flag is false here but true for the
    // doc count sort.
    mTokenStrs.getSortMap(false).store(getStoreDir() + kSlash + "TokenSort.dat");
    mHitCountInts.store(getStoreDir() + kSlash + "HitCountInts.dat");
    mDocCountInts.store(getStoreDir() + kSlash + "DocCountInts.dat");
    // Only doc counts get a sort map in this area; hit counts are stored without one.
    mDocCountInts.getSortMap(true).store(getStoreDir() + kSlash + "DocCountSort.dat");

    // RAM stores are released only after every file has been stored, since the sort maps are built
    // from them.
    mTokenStrs.close();
    mHitCountInts.close();
    mDocCountInts.close();
    mChainRecordOffsets.close();
    mChainOffsetOffsets.close();
  }

}
