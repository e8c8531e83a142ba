/*
 * Reads a compressed free-hit chain one hit at a time. The constructor wraps the chain's record
 * and offset stores in a Decompressor; step, step(n) and skipTo move it, and each getter reads a
 * field or a context value of the current hit, and FreeHitChain's walks call step before each
 * read. Hit-type and fragment-type overrides other than -1 replace the stored values in the typed
 * getters, in the field arrays and in the fixed-field reports. Context values are rendered as
 * strings through FreeHit using a private scratch buffer, and sanityCheck tests every field of the
 * current hit against bounds.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.Doc;
import gov.nih.nlm.se3.core.SearchDefs.FreeArea;
import gov.nih.nlm.se3.core.SearchDefs.Part;
import gov.nih.nlm.se3.data.Compress.Decompressor;
import gov.nih.nlm.se3.data.HitStores.Structure.FreeHitStructure;
import gov.nih.nlm.uncommon.store2.plain.ByteRAMStore;
import gov.nih.nlm.uncommon.util.DebugObject;
import gov.nih.nlm.uncommon.util.str.ReportUtils;

public class FreeHitStepper extends ReportUtils {
  /**
   * -1 means no override; any other value replaces the stored field for every hit.
   */
  public static final int kNoHitTypeOverride = -1;
  public static final int kNoFragmentTypeOverride = -1;
  
  private FreeArea mFreeArea = null;
  private int mHitCount = -1;
  private int mDocCount = -1;
  private int mHitTypeOverride = kNoHitTypeOverride;
  private int mFragmentTypeOverride = kNoFragmentTypeOverride;
  
  private Decompressor mDecompressor = null;
  
  /**
   * A 256-entry scratch array that getContextString and getMatchString refill on each call, so it
   * holds at most 256 context values.
   */
  private int[] mBuffer = null;
  
  public FreeHitStepper(FreeArea inFreeArea, int inHitCount, int inDocCount,
      int inHitTypeOverride, int inFragmentTypeOverride,
      ByteRAMStore inChainRecords, ByteRAMStore inChainOffsets)
  {
    mFreeArea = inFreeArea;
    mHitCount = inHitCount;
    mDocCount = inDocCount;
    mHitTypeOverride = inHitTypeOverride;
    mFragmentTypeOverride = inFragmentTypeOverride;
    mDecompressor = new Decompressor(inChainRecords, inChainOffsets);
    mBuffer = new int[256];
  }
  
  public Doc getDoc() { return mFreeArea.getDoc(); }
  public FreeArea getFreeArea() { return mFreeArea; }
  
  public int getHitCount() { return mHitCount; }
  public int getDocCount() { return mDocCount; }
  public boolean getHasAllDocOccrs() { return mDocCount == getDoc().getNDocOccrs(); }
  
  // Field 8 holds the hit type, field 9 the fragment type.
  public void getFreeHitData(int[] ioFreeHitData) {
    // Fills the caller's array in place with all fields of the current hit and then patches in the
    // overrides, so it agrees with getHitType and getFragmentType.
    mDecompressor.getFields(ioFreeHitData);
    if (mHitTypeOverride != kNoHitTypeOverride) ioFreeHitData[FreeHitStructure.kHitTypeField] = mHitTypeOverride;
    if (mFragmentTypeOverride != kNoFragmentTypeOverride) ioFreeHitData[FreeHitStructure.kFragmentTypeField] = mFragmentTypeOverride;
  }
  
  public int[] getFreeHitData() {
    // Same as the in-place form, but the fields come back in an array from the decompressor.
    int[] theFreeHitData = mDecompressor.getFields();
    if (mHitTypeOverride != kNoHitTypeOverride) theFreeHitData[FreeHitStructure.kHitTypeField] = mHitTypeOverride;
    if (mFragmentTypeOverride != kNoFragmentTypeOverride) theFreeHitData[FreeHitStructure.kFragmentTypeField] = mFragmentTypeOverride;
    return theFreeHitData;
  }
  
  /**
   * Plain field reads of the current hit; only the hit type and fragment type getters apply the
   * overrides.
   */
  public int getDocN() { return mDecompressor.getField(FreeHitStructure.kDocNField); }
  public int getTextN() { return mDecompressor.getField(FreeHitStructure.kTextNField); }
  public int getTokenN() { return mDecompressor.getField(FreeHitStructure.kTokenNField); }
  public int getCharN() { return mDecompressor.getField(FreeHitStructure.kCharNField); }
  public int getPartN() { return mDecompressor.getField(FreeHitStructure.kPartNField); }
  public Part getPart() { 
    // The part number is resolved to a Part through the FreeArea.
    return mFreeArea.getPart(getPartN()); 
  }
  public int getNTokens() { return mDecompressor.getField(FreeHitStructure.kNTokensField); }
  public int getNChars() { return mDecompressor.getField(FreeHitStructure.kNCharsField); }
  public int getPartNTokens() { return mDecompressor.getField(FreeHitStructure.kPartNTokensField); }
  public int getHitType() { 
    if (mHitTypeOverride != kNoHitTypeOverride) return mHitTypeOverride;
    return mDecompressor.getField(FreeHitStructure.kHitTypeField); 
  }
  public int getFragmentType() { 
    if (mFragmentTypeOverride != kNoFragmentTypeOverride) return mFragmentTypeOverride;
    return mDecompressor.getField(FreeHitStructure.kFragmentTypeField); 
  }
  
  public int getSpread() { return mDecompressor.getField(FreeHitStructure.kSpreadField); }
  public int getSpreadOffset() { return mDecompressor.getField(FreeHitStructure.kSpreadOffsetField); }
  public int getContextOffset() { return mDecompressor.getField(FreeHitStructure.kContextOffsetField); }
  
  public int getNContextValues() { return mDecompressor.getNDatas(); }
  public int getContextValue(int inIndex) { 
    return mDecompressor.getData(inIndex); 
  }
  // The token index sits above the low 4 bits of a context value.
  public int getContextTokenDx(int inIndex) { 
    // Unsigned shift: a value of 83 gives index 5, and a negative value becomes a large positive
    // index that sanityCheck rejects.
    return (getContextValue(inIndex) >>> 4); 
  }
  
  public int[] getContextValues() { 
    return mDecompressor.getDatas(); 
  }
  public int getContextValues(int[] ioContextValues) { 
    return mDecompressor.getDatas(ioContextValues); 
  }
  public int getMatchValue(int inIndex) { 
    // Match values are the hit's own tokens inside its context window, starting at the context
    // offset: with offset 3, match index 1 reads context value 4.
    return getContextValue(inIndex + getContextOffset());
  }
  public int getMatchValues(int[] ioMatchValues) { 
    // Copies NTokens values starting at the context offset and returns that count; the caller's
    // array must hold at least that many.
    int theNTokens = getNTokens();
    int theContextOffset = getContextOffset();
    for (int i= 0; i < theNTokens; ++i) {
      ioMatchValues[i] = getContextValue(theContextOffset + i);
    }
    return theNTokens;
  }
  public int[] getMatchValues() { 
    int[] theMatchValues = new int[getNTokens()];
    getMatchValues(theMatchValues);
    return theMatchValues;
  }
  
  public String getContextString(boolean inUseCase) {
    // Loads every context value into the shared buffer and renders all of them.
    int theNContextValues = getContextValues(mBuffer);
    return FreeHit.makeContextString(mFreeArea, mBuffer, 0, theNContextValues, inUseCase);
  }
  public String getMatchString(boolean inUseCase) {
    // Refills the buffer, then renders only the NTokens values starting at the context offset, the
    // same slice that getMatchValues returns.
    getContextValues(mBuffer);
    int theContextOffset = getContextOffset();
    return FreeHit.makeContextString(getFreeArea(), mBuffer, theContextOffset, getNTokens(), inUseCase);
  }
  public String getSentenceString() {
    // Builds the text from the FreeArea using DocN, CharN and NChars, not from the context values.
    return FreeHit.makeSentenceString(getFreeArea(), getDocN(), getCharN(), getNChars());
  }
  
  public FreeHit getFreeHit() {
    int[] theContextValues = getContextValues();
    // Takes a snapshot of the current hit as a FreeHit, with the overrides applied and every
    // context value included.
    return new FreeHit(getFreeArea(), getFreeHitData(), theContextValues, theContextValues.length);
  }
  
  public boolean[] getFixedFields() {
    // Overridden fields are marked as fixed, so a reader of these arrays treats the override as
    // one value shared by all hits.
    boolean[] theFixedFields = mDecompressor.getFixedFields();
    if (mHitTypeOverride != kNoHitTypeOverride) theFixedFields[FreeHitStructure.kHitTypeField] = true;
    if (mFragmentTypeOverride != kNoFragmentTypeOverride) theFixedFields[FreeHitStructure.kFragmentTypeField] = true;
    return theFixedFields;
  }
  
  public int[] getFixedFieldValues() {
    int[] theFixedFieldValues = mDecompressor.getFixedFieldValues();
    if (mHitTypeOverride != kNoHitTypeOverride) theFixedFieldValues[FreeHitStructure.kHitTypeField] = mHitTypeOverride;
    if (mFragmentTypeOverride != kNoFragmentTypeOverride) theFixedFieldValues[FreeHitStructure.kFragmentTypeField] = mFragmentTypeOverride;
    return theFixedFieldValues;
  }
  
  /**
   * Delegates to the decompressor; FreeHitChain takes a true result to mean the chain is
   * exhausted.
   */
  public boolean step() { return mDecompressor.step(); }
  public boolean step(long inNSkipped) { return mDecompressor.step(inNSkipped); }
  /**
   * Forwards to the decompressor's skip by DocN alone, or by DocN and TextN in the overload below.
   */
  public boolean skipTo(int inDocN) { return mDecompressor.skipTo(inDocN); }
  public boolean skipTo(int inDocN, int inTextN) { 
    return mDecompressor.skipTo(inDocN, inTextN);
  }
  
  /**
   * Throws on the first field out of range, with a debug dump of the hit. DocN must lie below the
   * Doc's occurrence count, PartN below the FreeArea's part count, and each context token index
   * below its unique token count. The other fields have fixed ranges, such as NTokens and NChars
   * below 1000 and SpreadOffset and ContextOffset from -100 to 99.
   */
  public void sanityCheck() {
    int theDocN = getDocN();
    if (theDocN < 0 || theDocN >= mFreeArea.getDoc().getNDocOccrs()) {
      throw new RuntimeException("Corrupt free hit:  DocN=" + theDocN + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theTextN = getTextN();
    if ((theTextN < 0) || (theTextN >= 100000000)) {
      throw new RuntimeException("Corrupt free hit:  TextN=" + theTextN + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theTokenN = getTokenN();
    if ((theTokenN < 0) || (theTokenN >= 1000000000)) {
      throw new RuntimeException("Corrupt free hit:  TokenN=" + theTokenN + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theCharN = getCharN();
    if ((theCharN < 0) || (theCharN >= 1000000000)) {
      throw new RuntimeException("Corrupt free hit:  CharN=" + theCharN + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit())
        );
    }
    int thePartN = getPartN();
    if ((thePartN < 0) || (thePartN >= mFreeArea.getNParts())) {
      throw new RuntimeException("Corrupt free hit:  PartN=" + thePartN + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theNTokens = getNTokens();
    if ((theNTokens < 0) || (theNTokens >= 1000)) {
      throw new RuntimeException("Corrupt free hit:  NTokens=" + theNTokens + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theNChars = getNChars();
    if ((theNChars < 0) || (theNChars >= 1000)) {
      throw new RuntimeException("Corrupt free hit:  NChars=" + theNChars + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    // Read through getHitType, so an override value must itself lie in 0..99 to pass.
    int theHitType = getHitType();
    if ((theHitType < 0) || (theHitType >= 100)) {
      throw new RuntimeException("Corrupt free hit:  HitType=" + theHitType + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theFragmentType = getFragmentType();
    if ((theFragmentType < 0) || (theFragmentType >= 10000)) {
      throw new RuntimeException("Corrupt free hit:  FragmentType=" + theFragmentType + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theSpread = getSpread();
    if ((theSpread < 0) || (theSpread >= 100)) {
      throw new RuntimeException("Corrupt free hit:  Spread=" + theSpread + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theSpreadOffset = getSpreadOffset();
    if ((theSpreadOffset < -100) || (theSpreadOffset >= 100)) {
      throw new RuntimeException("Corrupt free hit:  SpreadOffset=" + theSpreadOffset + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theContextOffset = getContextOffset();
    if ((theContextOffset < -100) || (theContextOffset >= 100)) {
      throw new RuntimeException("Corrupt free hit:  ContextOffset=" + theContextOffset + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    int theNContextValues = getNContextValues();
    if ((theNContextValues < 0) || (theNContextValues >= 100)) {
      throw new RuntimeException("Corrupt free hit:  NContextValues=" + theNContextValues + kEOL
          + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
          + mDecompressor.dump()
        );
    }
    // Each context value's token index is checked, not only those in the match window.
    for (int i= 0; i < theNContextValues; ++i) {
      int theContextTokenDx = getContextTokenDx(i);
      if ((theContextTokenDx < 0) || (theContextTokenDx >= mFreeArea.getNUniqueTokens())) {
        throw new RuntimeException("Corrupt free hit:  "
            + "ContextTokenDx(" + i + ")=" + theContextTokenDx + kEOL
            + DebugObject.getDebugString(0, 6, getFreeHit()) + kEOL
            + mDecompressor.dump()
          );
      }
    }
  } // end public void sanityCheck()
} // end public class FreeHitStepper
