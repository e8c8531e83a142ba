package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.ingest.Chop.Access.TextAccess;
import gov.nih.nlm.se3.ingest.Chop.Chopper;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.IntRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.io.IOException;

/** - For a given {@link ExactArea}, stores all the texts in that area occurring in a {@link gov.nih.nlm.se3.core.SearchDefs.Doc} */
public class AreaTextStorer extends DivideStorer {
  private ExactArea mExactArea = null; // As input
  /** Store of textIds occurring in Texts */
  private IntRAMHashStore mTextIdLookup = null;
  private IntRAMStore mHitCounts = null;
  private IntRAMStore mDocCounts = null;
  private IntRAMStore mLastDocNs = null; // Scratch

  /** Constructor.
    * @param inDataDir - Store where the DIVIDE product tree resides
    * @param inExactArea - Input oracle defining the area (like, metadata, NameTerms, etc) occurred in
    * @throws IOException */
  public AreaTextStorer(String inDataDir, ExactArea inExactArea) throws IOException {
    super(inDataDir, "AreaText" + kSlash + inExactArea.getAreaId());
    mExactArea = inExactArea;
    mTextIdLookup = new IntRAMHashStore(1024);
    mHitCounts = new IntRAMStore(1024);
    mDocCounts = new IntRAMStore(1024);
    mLastDocNs = new IntRAMStore(1024);
  }

  public int getSize() { return (int)mTextIdLookup.getSize(); }

  @Override
  public long getMemory() {
    // 40: 5 objects * 8 mem/object
    long theMemory = super.getMemory() + 40 + mTextIdLookup.getMemory()
      + mHitCounts.getMemory() + mDocCounts.getMemory() + mLastDocNs.getMemory();
    return theMemory;
  }

  /** @return {@link #mExactArea} */
  public ExactArea getExactArea() { return mExactArea; }

  /** Adds/increments the Text in this Area within the current document.
    * @param inTextId
    * @param inDocN - Doc (&lt; 2,147,483,648) being added
    * @return int - entryIndex for the Text's IntStore
    * @throws IOException */
  public int addTextId(int inTextId, int inDocN) throws IOException {
    // A -1 index means this text id is new in the area.
    int theTextDx = (int)mTextIdLookup.getIndex(inTextId);
    if (theTextDx == -1) {
      // Read before appending, so the new index equals the old size and lines up with the count
      // stores.
      theTextDx = (int) mTextIdLookup.getSize();
      mTextIdLookup.appendInt(inTextId);
      mHitCounts.appendInt(1);
      mDocCounts.appendInt(1);
      mLastDocNs.appendInt(inDocN);
    } else {
      mHitCounts.setInt(theTextDx,mHitCounts.getInt(theTextDx)+1);
      // Doc count rises only on a change of doc number, which assumes each doc's hits are added
      // consecutively.
      if (inDocN != mLastDocNs.getInt(theTextDx)) {
        mDocCounts.setInt(theTextDx,mDocCounts.getInt(theTextDx)+1);
        mLastDocNs.setInt(theTextDx,inDocN);
      }
    }
    return theTextDx;
  }

  /** Writes the sorted stores and closes.
    * @throws IOException */
  public void close(TextAccess inTexts) throws IOException {
    mLastDocNs.close();
    // Sort map holds original entry indexes ordered by hit count; all output files follow that
    // order.
    IntRAMStore theSortMap = mHitCounts.getSortMap(true);
    long theNTexts = mHitCounts.getSize();
    // Count data
    IntRAMStore theSortedDocCounts = new IntRAMStore(theNTexts);
    IntRAMStore theSortedHitCounts = new IntRAMStore(theNTexts);
    for (int i=0; i<theNTexts; i++) {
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
    // Text strings
    // A text holds at most kTextCutoffLength chars, and a char takes at most 3 bytes in UTF-8.
    byte[] theBytes = new byte[Math.max(800, 3*Chopper.kTextCutoffLength)];
    ByteDataRAMStore theSortedAreaTexts = new ByteDataRAMStore(theNTexts,theNTexts*8);
    for (int i=0; i<theNTexts; i++) {
      int theIndex = theSortMap.getInt(i);
      // Sort map entries index the hash store entries
      int theTextId = mTextIdLookup.getInt(theIndex);
      int theNBytes = inTexts.getTextForTextId(theTextId,theBytes,0);
      theSortedAreaTexts.appendBytes(theBytes,0,theNBytes);
    }
    mTextIdLookup.close();
    theSortedAreaTexts.store(getStoreDir() + kSlash + "TextStrs.dat");
    theSortedAreaTexts.close();
    // Sort map
    IntRAMStore theSortOrder = new IntRAMStore(SortUtils.sortOrder(theSortMap.getAllInts()));
    theSortMap.close();
    theSortOrder.store(getStoreDir() + kSlash + "SortOrderInts.dat");
    theSortOrder.close();
  }
}
