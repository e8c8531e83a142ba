package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.ingest.Chop.Access.MultiTokenAccess;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.io.IOException;

/** Stores each instance of a MultiToken in a {@link FreeArea} */
public class AreaMultiTokenStorer extends DivideStorer {
  private FreeArea mFreeArea = null; // As input
  // Store of multiTokenIds occurring in MultiTokens
  private IntRAMHashStore mMultiTokenIdLookup = null;
  private IntRAMStore mHitCounts = null;
  private IntRAMStore mDocCounts = null;
  private IntRAMStore mLastDocNs = null;

  /** Constructor.
    * @param inDataDir - Store where the DIVIDE product tree resides
    * @param inFreeArea - Input oracle defining the area (like, metadata, nameTerms, etc) occurred in
    * @throws IOException */
  public AreaMultiTokenStorer(String inDataDir, FreeArea inFreeArea) throws IOException {
    super(inDataDir, "AreaMultiToken" + kSlash + inFreeArea.getAreaId());
    mFreeArea = inFreeArea;
    mMultiTokenIdLookup = new IntRAMHashStore(1024);
    mHitCounts = new IntRAMStore(1024);
    mDocCounts = new IntRAMStore(1024);
    mLastDocNs = new IntRAMStore(1024);
  }

  public int getSize() { return (int)mMultiTokenIdLookup.getSize(); }

  @Override
  public long getMemory() {
    // 40: 5 objects * 8 mem/object
    long theMemory = super.getMemory() + 40 + mMultiTokenIdLookup.getMemory()
      + mHitCounts.getMemory() + mDocCounts.getMemory() + mLastDocNs.getMemory();
    return theMemory;
  }

  /** @return {@link #mFreeArea} */
  public FreeArea getFreeArea() { return mFreeArea; }

  /** Adds/increments the MultiToken in this Area within the current document.
    * @param inMultiTokenId 
    * @param inDocN - Doc (&lt; 2,147,483,648) being added
    * @return int - entryIndex for the MultiToken's IntStore
    * @throws IOException */
  public int addMultiTokenId(int inMultiTokenId, int inDocN) throws IOException {
    // A -1 index means this id has not been seen in the area yet.
    int theMultiTokenDx = (int)mMultiTokenIdLookup.getIndex(inMultiTokenId);
    if (theMultiTokenDx == -1) {
      // Taken before appending, so the new entry's index equals the old size and matches the count
      // stores' next slot.
      theMultiTokenDx = (int) mMultiTokenIdLookup.getSize();
      mMultiTokenIdLookup.appendInt(inMultiTokenId);
      mHitCounts.appendInt(1);
      mDocCounts.appendInt(1);
      mLastDocNs.appendInt(inDocN);
    } else {
      mHitCounts.setInt(theMultiTokenDx, mHitCounts.getInt(theMultiTokenDx) + 1);
      // Doc count rises only when the doc number differs from the last one seen for this id, so
      // hits of one doc must arrive together.
      if (inDocN != mLastDocNs.getInt(theMultiTokenDx)) {
        mDocCounts.setInt(theMultiTokenDx,mDocCounts.getInt(theMultiTokenDx) + 1);
        mLastDocNs.setInt(theMultiTokenDx, inDocN);
      }
    }
    return theMultiTokenDx;
  }

  /** Writes the sorted stores and closes.
    * @throws IOException */
  public void close(MultiTokenAccess inMultiTokens) throws IOException {
    mLastDocNs.close();
    // Sort map holds original entry indexes ordered by hit count; counts, strings and order file
    // all follow it.
    IntRAMStore theSortMap = mHitCounts.getSortMap(true);
    long theNMultiTokens = mHitCounts.getSize();
    // Count data
    IntRAMStore theSortedDocCounts = new IntRAMStore(theNMultiTokens);
    IntRAMStore theSortedHitCounts = new IntRAMStore(theNMultiTokens);
    for (int i=0; i<theNMultiTokens; i++) {
      int theIndex = theSortMap.getInt(i);
      theSortedDocCounts.appendInt(mDocCounts.getInt(theIndex));
      theSortedHitCounts.appendInt(mHitCounts.getInt(theIndex));
    }
    mDocCounts.close();
    mHitCounts.close();
    theSortedDocCounts.store(getStoreDir() + kSlash + "DocCountInts.dat");
    theSortedDocCounts.close();
    theSortedHitCounts.store(getStoreDir() + kSlash + "HitCountInts.dat");
    theSortedHitCounts.close();
    // MultiToken strings
    byte[] theBytes = new byte[120];
    ByteDataRAMStore theSortedAreaMultiTokens = new ByteDataRAMStore(theNMultiTokens,theNMultiTokens*12);
    for (int i=0; i<theNMultiTokens; i++) {
      int theIndex = theSortMap.getInt(i);
      // Sort map entries index the hash store entries
      int theMultiTokenId = mMultiTokenIdLookup.getInt(theIndex);
      // Strings are looked up from the shared multi-token access by id, since only ids are kept
      // here.
      int theNBytes = inMultiTokens.getMultiTokenForMultiTokenId(theMultiTokenId,theBytes,0);
      theSortedAreaMultiTokens.appendBytes(theBytes,0,theNBytes);
    }
    mMultiTokenIdLookup.close();
    theSortedAreaMultiTokens.store(getStoreDir() + kSlash + "MultiTokenStrs.dat");
    theSortedAreaMultiTokens.close();
    // Sort map
    IntRAMStore theSortOrder = new IntRAMStore(SortUtils.sortOrder(theSortMap.getAllInts()));
    theSortMap.close();
    theSortOrder.store(getStoreDir() + kSlash + "SortOrderInts.dat");
    theSortOrder.close();
  }
}
