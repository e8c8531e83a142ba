/*
 * Defines the FreeOccrChunk record: eight fixed fields at indices 0 to 7, then up to 17 context
 * values starting at index 8. FreeOccrChunkStorer fills its buffer in this order.
 */
package gov.nih.nlm.se3.ingest.Mix.Structure;

/**
 *  Structures that defines an FreeOccrChunk on disk.
 */

public class FreeOccrChunkStructure
{
  public final static String kStoreSubDir = "FreeOccrChunk";
  public final static String kChunkFilenameRoot = "Chunk";

  public final static int kMaxContextRange = 8;  // 8 previous terms, 8 following, and center
  public final static int kMaxNContextValues = 17;  // 2 * kMaxContextRange + 1
  
  /**
   * Size of the largest record; a stored record holds 8 ints plus the context-value count kept in
   * field 7.
   */
  public final static int kFreeOccrChunkMaxIntRecordSize = 25; // 8 + kMaxNContextValues
  public final static int kDocNField            = 0;
  public final static int kTextNField           = 1;
  public final static int kTokenNField          = 2;
  public final static int kCharNField           = 3;
  public final static int kPartNField           = 4;
  public final static int kPartNTokensField     = 5;
  public final static int kContextOffsetField   = 6;
  public final static int kNContextValuesField  = 7;
  public final static int kFirstContextValueField   = 8;
}
