package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines instances of texts within the input collection text corpus, 
  * where we keep occurrence information for Type/token elements.
 **/
@SuppressWarnings("unchecked")
public class TextOccrStructure
  {
  /**
   * This class describes the data structure used to store instance 
   * information for text sequences.  
   * <dl>
   * <dt> Store subdirectory:  
   *        <dd> TextOccr </dd>
   * <dt> Files:  
   *        <dd> TextOccrRecs.dat 
   *               <ul> TextOccrRecsFilename </ul> </dd>
   * <dt> TextOccrRecs.dat details: 
   *        <dd> Rep information about instances of Texts. See below for 
   *             a discussion of the structure of this file. </dd>
   * </dl>
   * The text occurrence information is arranged into one file.  We
   * describe the information for each field below.
   *
   * Text instances correspond to individual source text lines observed 
   * by Chop, so the simplest way to think of the Text Occurrence 
   * structure is as a way to "store the corpus". 
   **/
   
  public static final String kStoreSubDir = "TextOccr";
  /**
   * Each record is five ints, so field i of record r is int 5 * r + i. The text id points into
   * TextStrs.dat, and char_n plus the number of characters marks where the line falls in the
   * source.
   */
  public static final String kTextOccrRecsFilename = "TextOccrRecs.dat";
  
   
  /** The number of fields in a rep table record related to text 
    * occurrences. **/
  public static final int kTextOccrIntRecordSize = 5;
  
  /** Field index of text id in a text occurrence int record. **/
  public static final int kTextIdField = 0;
  
  /** Field index of source_n in a text occurrence int record. **/
  public static final int kSourceNField = 1;

  /** Field index of text_n in a text occurrence int record. **/
  public static final int kTextNField = 2;
  
  /** Field index of char_n in a text occurrence int record. **/
  public static final int kCharNField = 3;
  
  /** Field index of the number of characters in a text occurrence int record. **/
  public static final int kNCharsField = 4;
  
  }
