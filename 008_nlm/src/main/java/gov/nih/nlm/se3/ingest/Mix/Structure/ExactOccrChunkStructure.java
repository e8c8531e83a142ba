/*
 * Defines the four-int ExactOccrChunk record; field indices 0 to 3 follow the order in which
 * ExactOccrChunkStorer fills its buffer, and chunk files are named Chunk plus a sequence number.
 */
package gov.nih.nlm.se3.ingest.Mix.Structure;

/**
 *  Structures that defines an ExactOccrChunk on disk.
 */

public class ExactOccrChunkStructure
{
  public final static String kStoreSubDir = "ExactOccrChunk";
  public final static String kChunkFilenameRoot = "Chunk";
  
  public final static int kExactOccrChunkIntRecordSize = 4;
  public final static int kDocNField      = 0;
  public final static int kCharNField     = 1;
  public final static int kNCharsField    = 2;
  public final static int kPartNField     = 3;
}
