package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines occurrence information for source-entry sources, which information 
  * for how each source occurs within each corpus, original input file, and 
  * Source-Entry source.
 **/
@SuppressWarnings("unchecked")
public class SESourceOccrStructure
  {
  /**
   * This class describes the data structure used to store occurrence 
   * information for sources.
   * <dl>
   * <dt> Store subdirectory: 
   *        <dd> SESourceOccr </dd>
   * <dt> Files: 
   *        <dd> FilePathStrs.dat 
   *               <ul> FilePathStrsFilename </ul> 
   *             SourceOccrRecs.dat 
   *               <ul> SourceOccrRecsFilename </ul> </dd>
   * <dt> FilePathStrs.dat details:
   *        <dd> The details of how this file stores information about 
   *             original input file paths is described within the 
   *             <code>gov.nih.nlm.uncommon.store2.nstring</code> package.    
   *             This file contains an id component that distinctly 
   *             identifies each path string.  See the id documentation 
   *             below for the structure of these ids. </dd>
   * <dt> SourceOccrRecs.dat details:
   *        <dd> The remaining details are as follows.  This file contains a 
   *             sequence of SESourceOccrIntRecordSize int records.  Each source
   *             has a sequence of records here assigned to it.  The record 
   *             order corresponds to the id order.  Explicitly, all the 
   *             records for the source number 0 go first, followed by all 
   *             the records for source number 1, etc. Each record indicates 
   *             the file size and file last modified time for the 
   *             rooted at input file corresponding to the id. The offset for 
   *             a source is <code>SESourceOccrIntRecordSize * id</code>. 
   *             </dd>
   * </dl>
   **/   
  
  public static final String kStoreSubDir  = "SESourceOccr";
  /**
   * The source id in each occurrence record is the id of the path string stored in this file.
   */
  public static final String kFilePathStrsFilename = "FilePathStrs.dat";
  /**
   * Each record is five ints, and file size and last-modified time are each split across two ints,
   * high int first. A long is rebuilt as ((long) first << 32) | (second & 0xFFFFFFFFL); the mask
   * keeps a negative low int from sign-extending. With one record per source, source 4 starts at
   * int 20.
   */
  public static final String kSourceOccrRecsFilename = "SourceOccrRecs.dat";

  /** The number of fields in a SESource occr int record. **/
  public static final int kSESourceOccrIntRecordSize = 5;
  
  /** Field index of source id in a SESource occr int record. **/
  public static final int kSourceIdField = 0;
  
  /** Field index of source file size (most significant int) in a SESource
    * occr int record. **/
  public static final int kFileSizeFirstField = 1;
  
  /** Field index of source file size (least significant int) in a SESource
    * occr int record. **/
  public static final int kFileSizeSecondField = 2;
  
  /** Field index of source file last modified time (most significant int) 
    * in a SESource occr int record. **/
  public static final int kLastModifiedFirstField = 3;
  
  /** Field index of source file last modified time (least significant int) 
    * in a SESource occr int record. **/
  public static final int kLastModifiedSecondField = 4;
  
  }
