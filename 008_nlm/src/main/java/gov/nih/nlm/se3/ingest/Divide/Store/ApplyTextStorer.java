package gov.nih.nlm.se3.ingest.Divide.Store;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.uncommon.store2.data.ByteDataRAMStore;
import gov.nih.nlm.uncommon.store2.hash.ByteDataRAMHashStore;
import gov.nih.nlm.uncommon.store2.plain.IntRAMStore;
import gov.nih.nlm.uncommon.util.sort.SortUtils;

import java.io.IOException;

/** - For a given {@link ExactArea}, stores all the texts in that area occurring in a {@link gov.nih.nlm.se3.core.SearchDefs.Doc} */
public class ApplyTextStorer extends DivideStorer {
  private ExactArea mExactArea = null; // As input
  /** Store of texts in doc */
  private ByteDataRAMHashStore mTexts = null;
  private IntRAMStore mHitCounts = null;
  private IntRAMStore mDocCounts = null;
  private IntRAMStore mLastDocNs = null; // Scratch
  private int mMaxTextChars = 0; // Longest text added, in chars

  /** Constructor.
    * @param inDataDir - Store where the DIVIDE product tree resides
    * @param inExactArea - Input oracle defining the area (like, metadata, NameTerms, etc) occurred in
    * @throws IOException */
  public ApplyTextStorer(String inDataDir, ExactArea inExactArea) throws IOException {
    // The trailing 'a' keeps this output directory apart from the one AreaTextStorer uses for the
    // same area id.
    super(inDataDir, "AreaText" + kSlash + inExactArea.getAreaId() + 'a');
    mExactArea = inExactArea;
    mTexts = new ByteDataRAMHashStore(65536, 32*65536);
    mHitCounts = new IntRAMStore(65536);
    mDocCounts = new IntRAMStore(65536);
    mLastDocNs = new IntRAMStore(65536);
  }

  public int getSize() { return (int)mTexts.getSize(); }

  @Override
  public long getMemory() {
    // 40: 5 objects * 8 mem/object
    long theMemory = super.getMemory() + 40 + mTexts.getMemory()
      + mHitCounts.getMemory() + mDocCounts.getMemory() + mLastDocNs.getMemory();
    return theMemory;
  }

  public ExactArea getExactArea() { return mExactArea; }

  /** Adds/increments the Text in this Area within the current document.
    * @param inText - Text to add
    * @param inDocN - Doc (&lt; 2,147,483,648) being added
    * @return int - entryIndex for the Text's ByteDataStore
    * @throws IOException */
  public int addText(String inText, int inDocN) throws IOException {
    // appendUTF8String returns -1 only when the text was new and got appended; otherwise it
    // returns the existing entry index.
    int theTextDx = (int)mTexts.appendUTF8String(inText);
    if (theTextDx == -1) {
      // A new text is the last entry, so its index is size minus one; the three count stores grow
      // in step with it.
      theTextDx = (int)mTexts.getSize()-1;
      mMaxTextChars = Math.max(mMaxTextChars, inText.length());
      mHitCounts.appendInt(1);
      mDocCounts.appendInt(1);
      mLastDocNs.appendInt(inDocN);
    } else {
      mHitCounts.setInt(theTextDx,mHitCounts.getInt(theTextDx)+1);
      // Doc count rises only when the doc number changes, so this assumes all hits of one doc
      // arrive together; interleaved docs would be counted more than once.
      if (inDocN != mLastDocNs.getInt(theTextDx)) {
        mDocCounts.setInt(theTextDx,mDocCounts.getInt(theTextDx)+1);
        mLastDocNs.setInt(theTextDx,inDocN);
      }
    }
    return theTextDx;
  }

  public void close() throws IOException {
    mLastDocNs.close();
    // The sort map lists original entry indexes in the order given by hit count; every output file
    // below is written in that order.
    IntRAMStore theSortMap = mHitCounts.getSortMap(true);
    long theNTexts = mHitCounts.getSize();
    //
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
    //
    // A char takes at most 3 bytes in UTF-8, so this holds the longest text.
    byte[] theBytes = new byte[Math.max(400, 3*mMaxTextChars)];
    ByteDataRAMStore theSortedAreaTexts = new ByteDataRAMStore(theNTexts,theNTexts*8);
    for (int i=0; i<theNTexts; i++) {
      int theIndex = theSortMap.getInt(i);
      int theNBytes = mTexts.getBytes(theIndex,theBytes,0);
      theSortedAreaTexts.appendBytes(theBytes,0,theNBytes);
    }
    mTexts.close();
    theSortedAreaTexts.store(getStoreDir() + kSlash + "TextStrs.dat");
    theSortedAreaTexts.close();
    //
    IntRAMStore theSortOrder = new IntRAMStore(SortUtils.sortOrder(theSortMap.getAllInts()));
    theSortMap.close();
    theSortOrder.store(getStoreDir() + kSlash + "SortOrderInts.dat");
    theSortOrder.close();
    //
    mTexts = null;
    mHitCounts = null;
    mDocCounts = null;
    mLastDocNs = null;
  }
}
