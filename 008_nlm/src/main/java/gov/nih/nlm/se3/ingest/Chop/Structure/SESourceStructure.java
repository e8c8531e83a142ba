package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines information for source-entry sources, which include rooted-at 
  * files and user input streams.
 **/
@SuppressWarnings("unchecked")
public class SESourceStructure
  {
  /**
   * This class describes the data structure used to store information
   * for Source-Entry sources.
   * <dl>
   * <dt> Store subdirectory: 
   *        <dd> SESource </dd>
   * <dt> Files: 
   *        <dd> TypeStrs.dat 
   *               <ul> TypeStrsFilename </ul> 
   *             SourceCountInts.dat 
   *               <ul> SourceCountIntsFilename </ul> </dd>
   * <dt> TypeStrs.dat details:
   *        <dd> The details of how this file stores information about 
   *             Source-Entry types is described by the 
   *             <code>gov.nih.nlm.uncommon.store2.nstring</code> package.    
   *             This file contains an id component that distinctly 
   *             identifies each type string.  See the id documentation 
   *             below for the structure of these ids. </dd>
   * <dt> SourceCountInts.dat details:
   *        <dd> The remaining details are as follows.  This file contains a 
   *             sequence of SESourceIntRecordSize int records.  Each type
   *             has a sequence of records here assigned to it.  The record 
   *             order corresponds to the id order.  Explicitly, all the 
   *             records for the type number 0 go first, followed by all 
   *             the records for type number 1, etc. Each record indicates 
   *             a source and the number of type occurrences corresponding
   *             to that source in that type.  Within each type 
   *             segment, the records for each type are stored in 
   *             decreasing-frequency order where 
   *             then within each frequency sort type-string id. </dd>
   * </dl>
   **/  
  
  public static final String kStoreSubDir = "SESource";  
  /**
   * The type ids that order SourceCountInts.dat are the ids of the type strings in this file.
   */
  public static final String kTypeStrsFilename = "TypeStrs.dat";
  /**
   * Records are grouped by type id, and within a type they are sorted by decreasing count.
   */
  public static final String kSourceCountIntsFilename = "SourceCountInts.dat";
  
  }
