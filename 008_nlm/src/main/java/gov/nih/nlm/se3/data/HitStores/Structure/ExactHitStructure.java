/*
 * Names the ExactHit store's subdirectory and its five data files, and fixes the layout of an
 * exact hit record as six ints addressed by field indexes 0 through 5.
 */
package gov.nih.nlm.se3.data.HitStores.Structure;

public class ExactHitStructure {

  // same filenames are used for all stores,
  //   since they are in different directories

  public static final String  kStoreSubDir            = "ExactHit";

  public static final String  kKeyBytesDataFilename   = "KeyBytesData.dat";
  public static final String  kHitCountIntsFilename   = "HitCountInts.dat";
  public static final String  kDocCountIntsFilename   = "DocCountInts.dat";
  public static final String  kChainRecordDataFilename= "ChainRecordData.dat";
  public static final String  kChainOffsetDataFilename= "ChainOffsetData.dat";
  
  /**
   * Must stay equal to the number of field indexes below, which run from 0 to 5.
   */
  public static final int     kExactHitIntRecordSize    = 6;
  
  // hit record fields

  public static final int     kDocNField                  = 0;
  public static final int     kCharNField                 = 1; 
  public static final int     kNCharsField                = 2;
  public static final int     kPartNField                 = 3;
  public static final int     kTextDxField                = 4;
  public static final int     kHitTypeField               = 5;
  
}
