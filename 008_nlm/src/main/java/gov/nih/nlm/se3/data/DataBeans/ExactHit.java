/*
 * Unpacks one exact-match hit from an int record, whose layout is given by ExactHitStructure's
 * field indexes, into named fields, and keeps the ExactArea the hit belongs to. The hit's text is
 * fetched on demand from ExactOccrStore by area and text index. A static form of that lookup works
 * without an instance.
 */
package gov.nih.nlm.se3.data.DataBeans;

import gov.nih.nlm.se3.core.SearchDefs.ExactArea;
import gov.nih.nlm.se3.data.ExactTexts.ExactOccrStore;
import gov.nih.nlm.se3.data.HitStores.Structure.ExactHitStructure;
import gov.nih.nlm.uncommon.store2.Allocate;
import gov.nih.nlm.uncommon.store2.MemoryInterface;

//
// ExactHit
//
public class ExactHit
  implements     // Data
    MemoryInterface { // Memory

  //
  // Basic data
  //
  private ExactArea mExactArea = null;
  private int mDocN = -1;
  private int mCharN = -1;
  private int mNChars = -1;
  private int mPartN = -1;
  private int mTextDx = -1;
  private int mHitType = -1;

  //
  // ExactHit
  //
  public ExactHit (ExactArea inExactArea,
                   int[] inExactHitData) {

    //
    // Basic data
    //
    mExactArea = inExactArea;
    // The array must reach the highest field index used. It is read once and not kept, so later
    // changes to it don't affect this hit.
    mDocN = inExactHitData[ExactHitStructure.kDocNField];
    mCharN = inExactHitData[ExactHitStructure.kCharNField];
    mNChars = inExactHitData[ExactHitStructure.kNCharsField];
    mPartN = inExactHitData[ExactHitStructure.kPartNField];
    mTextDx = inExactHitData[ExactHitStructure.kTextDxField];
    mHitType = inExactHitData[ExactHitStructure.kHitTypeField];
    
  }

  //
  // Memory interface
  //
  public long getMemory () {
    // The estimate is 28 bytes of fields plus 4 of overhead, adjusted by Allocate.getObjectMemory.
    // Neither the ExactArea nor the text is counted.
    long theFieldMemory =
        28 +  // Fields
        4 +   // Overhead
        0;
    return Allocate.getObjectMemory(theFieldMemory);
  }
  
  //
  // ExactArea interface
  //
  public ExactArea getExactArea () {
    return mExactArea;
  }
  
  //
  // Fields interface
  //
  public int getDocN () {
    return mDocN;
  }
  public int getCharN () {
    return mCharN;
  }
  public int getNChars () {
    return mNChars;
  }
  public int getPartN () {
    return mPartN;
  }
  public int getTextDx () {
    return mTextDx;
  }
  public int getHitType () {
    return mHitType;
  }
  
  //
  // ExactHit text interface
  //
  public static String getText (
      ExactArea inExactArea,
      int inTextDx) {
    // The text is looked up on each call and not cached, so callers that already have an area and
    // a TextDx can get it without building a hit.
    return ExactOccrStore.getTextForAreaAndTextDx(inExactArea, inTextDx);
  }
  public String getText () {
    return getText(getExactArea(), getTextDx());
  }
  
}
