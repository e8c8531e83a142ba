package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines occurrence information for tokens that occurred in multi-token
  * insertions.
 **/
@SuppressWarnings("unchecked")
public class MultiTokenOccrStructure
  {
  /**
   * This class describes the data structure used to store multi-token
   * instance information.
   * <dl>
   * <dt> Store subdirectory:  
   *        <dd> MultiTokenOccr </dd>
   * <dt> Files:  
   *        <dd> MultiTokenOccrRecs.dat 
   *               <ul> MultiTokenOccrRecsFilename </ul> </dd>
   * <dt> MultiTokenOccrRecs.dat details:  
   *        <dd> Information about instances of multi-tokens. This file 
   *             contains a sequence of int records, each containing the 
   *             indicated number of fields. The particular kinds of records 
   *             contained in the file are documented below within this 
   *             strutcture description. </dd>
   * </dl>
   **/   
   
  public static final String kStoreSubDir  = "MultiTokenOccr";
  /**
   * The record file is read as flat ints in groups of kMultiTokenOccrIntRecordSize, so field i of
   * record r sits at int offset 4 * r + i; for example, record 3's source_n is int 13. Changing
   * the size or any field index changes the file layout.
   */
  public static final String kMultiTokenOccrRecsFilename = "MultiTokenOccrRecs.dat";
  
  /** The number of fields in a rep table record related to multi-token
    * occurrences. **/
  public static final int kMultiTokenOccrIntRecordSize = 4;
  
  /** Field index of multi-token id in a multi-token occurrence int 
    * record. **/
  public static final int kMultiTokenIdField = 0;
  
  /** Field index of source_n in a multi-token occurrence int 
    * record. **/
  public static final int kSourceNField = 1;

  /** Field index of text_n in a multi-token occurrence int 
    * record. **/
  public static final int kTextNField = 2;
  
  /** Field index of context flags in a multi-token occurrence int 
    * record. **/
  public static final int kContextFlagsField = 3;
  
  }
