package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.ingest.Chop.Access.TokenAccess;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.io.IOException;

/** Stores each instance of a Token in a {@link FreeArea} */
public class AreaTokenStorer extends DivideStorer {
  private FreeArea mFreeArea = null; // As input
  // Store of tokenIds occurring in Tokens
  private IntRAMHashStore mTokenIdLookup = null;
  private IntRAMStore mHitCounts = null;
  private IntRAMStore mDocCounts = null;
  private IntRAMStore mLastDocNs = null; // Used only for doc tally

  /** Constructor.
    * @param inDataDir - Store where the DIVIDE product tree resides
    * @param inFreeArea - Input oracle defining the area (like, metadata, nameTerms, etc) occurred in
    * @throws IOException */
  public AreaTokenStorer(String inDataDir, FreeArea inFreeArea) throws IOException {
    super(inDataDir, "AreaToken" + kSlash + inFreeArea.getAreaId());
    mFreeArea = inFreeArea;
    mTokenIdLookup = new IntRAMHashStore(1024);
    mHitCounts = new IntRAMStore(1024);
    mDocCounts = new IntRAMStore(1024);
    mLastDocNs = new IntRAMStore(1024);
  }

  public int getSize() { return (int)mTokenIdLookup.getSize(); }

  @Override
  public long getMemory() {
    // 40: 5 objects * 8 mem/object
    long theMemory = super.getMemory() + 40 + mTokenIdLookup.getMemory()
      + mHitCounts.getMemory() + mDocCounts.getMemory() + mLastDocNs.getMemory();
    return theMemory;
  }

  /** @return {@link #mFreeArea} */
  public FreeArea getFreeArea() { return mFreeArea; }

  /** Adds/increments the Token in this Area within the current document.
    * @param inTokenId 
    * @param inDocN - Doc (&lt; 2,147,483,648) being added
    * @return int - entryIndex for the Token's IntStore */
  public int addTokenId(int inTokenId, int inDocN) {
    // A -1 index means this token id is new in the area.
    int theTokenDx = (int)mTokenIdLookup.getIndex(inTokenId);
    if (theTokenDx == -1) {
      // Read before appending, so the new index equals the old size and lines up with the count
      // stores.
      theTokenDx = (int) mTokenIdLookup.getSize();
      mTokenIdLookup.appendInt(inTokenId);
      mHitCounts.appendInt(1);
      mDocCounts.appendInt(1);
      mLastDocNs.appendInt(inDocN);
    } else {
      mHitCounts.setInt(theTokenDx, mHitCounts.getInt(theTokenDx) + 1);
      // Doc count rises only on a change of doc number, so a doc's hits must arrive consecutively.
      if (inDocN != mLastDocNs.getInt(theTokenDx)) {
        mDocCounts.setInt(theTokenDx,mDocCounts.getInt(theTokenDx) + 1);
        mLastDocNs.setInt(theTokenDx, inDocN);
      }
    }
    return theTokenDx;
  }

  /** Writes the sorted stores and closes.
    * @throws IOException */
  public void close(TokenAccess inTokens) throws IOException {
    mLastDocNs.close();
    // Sort map holds original entry indexes ordered by hit count; all output files are written in
    // that order.
    IntRAMStore theSortMap = mHitCounts.getSortMap(true);
    long theNTokens = mHitCounts.getSize();
    // Count data
    IntRAMStore theSortedDocCounts = new IntRAMStore(theNTokens);
    IntRAMStore theSortedHitCounts = new IntRAMStore(theNTokens);
    for (int i=0; i<theNTokens; i++) {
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
    // Token strings
    byte[] theBytes = new byte[120];
    ByteDataRAMStore theSortedAreaTokens = new ByteDataRAMStore(theNTokens,theNTokens*8);
    for (int i=0; i<theNTokens; i++) {
      int theIndex = theSortMap.getInt(i);
      // Sort map entries index the hash store entries
      int theTokenId = mTokenIdLookup.getInt(theIndex);
      int theNBytes = inTokens.getTokenForTokenId(theTokenId,theBytes,0);
      theSortedAreaTokens.appendBytes(theBytes,0,theNBytes);
    }
    mTokenIdLookup.close();
    theSortedAreaTokens.store(getStoreDir() + kSlash + "TokenStrs.dat");
    theSortedAreaTokens.close();
    // Sort map
    IntRAMStore theSortOrder = new IntRAMStore(SortUtils.sortOrder(theSortMap.getAllInts()));
    theSortMap.close();
    theSortOrder.store(getStoreDir() + kSlash + "SortOrderInts.dat");
    theSortOrder.close();
  }
}
