package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines occurrence information for source-entry nodes, which indicates 
  * which sequences of text includes segments corresponding to the node
  * and which within each of those sequences of text occurs the segment 
  * corresponding to the node.
 **/
@SuppressWarnings("unchecked")
public class SENodeOccrStructure
  {
  /**
   * This class describes the data structure used to store occurrence 
   * information about source-entry nodes.
   * <dl>
   * <dt> Store subdirectory:  
   *        <dd> SENodeOccr </dd>
   * <dt> Files:  
   *        <dd> NodeOccrRecs.dat 
   *               <ul> NodeOccrRecsFilename </ul> </dd>
   * <dt> NodeOccrRecs.dat details:  
   *        <dd> Information about instances of nodes. This file contains a 
   *             sequence of int records, each containing the indicated number 
   *             of fields. The particular kinds of records contained in the 
   *             file are documented below within this strutcture description. 
   *             </dd>
   * </dl>
   **/   
  
  public static final String kStoreSubDir  = "SENodeOccr";   
  /**
   * Each record is six ints, so field i of record r is int 6 * r + i; record 2's char_n is int 16.
   * The field indexes below must stay within 0 to 5 and must not change while files written with
   * this layout are still read.
   */
  public static final String kNodeOccrRecsFilename = "NodeOccrRecs.dat";

  /** The number of fields in a rep table record related to node 
    * occurrences. **/
  public static final int kSENodeOccrIntRecordSize = 6;
  
  /** Field index of node id in a node count int record. **/
  public static final int kNodeIdField = 0;
  
  /** Field index of source_n in a node count int record. **/
  public static final int kSourceNField = 1;
  
  /** Field index of text_n in a node count int record. **/
  public static final int kTextNField = 2;
  
  /** Field index of n of text occurrences in a node count int record. **/
  public static final int kNTextsField = 3;
  
  /** Field index of char_n in a node count int record.  The char_n is 
    * a character index into the text for the beginning of the segment 
    * corresponding to the node. **/
  public static final int kCharNField = 4;
  
  /** Field index of n of character occurrences in a node count int record. **/
  public static final int kNCharsField = 5;
  
  }
