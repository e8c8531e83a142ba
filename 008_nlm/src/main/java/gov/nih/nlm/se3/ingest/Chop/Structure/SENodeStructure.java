package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines source-entry node information.
 **/
@SuppressWarnings("unchecked")
public class SENodeStructure
  {
  /**
   * This class describes the data structure used to store source-entry 
   * node information.
   * <dl>
   * <dt> Store subdirectory: 
   *        <dd> SENode </dd>
   * <dt> Files: 
   *        <dd> PathStrs.dat 
   *               <ul> PathStrsFilename </ul> 
   *             NodeRecs.dat 
   *               <ul> NodeRecsFilename </ul> </dd>
   * <dt> PathStrs.dat details:
   *        <dd> The details of how this file stores information about 
   *             nodes is described by the 
   *             <code>gov.nih.nlm.uncommon.store2.nstring</code> package.    
   *             This file contains an id component that distinctly 
   *             identifies each path string.  See the id documentation 
   *             below for the structure of these ids. </dd>
   * <dt> NodeRecs.dat details:
   *        <dd> The remaining details are as follows.  This file contains a 
   *             sequence of SENodeIntRecordSize int records.  Each node 
   *             has a sequence of records here assigned to it.  The record 
   *             order corresponds to the id order.  Explicitly, all the 
   *             records for the node number 0 go first, followed by all 
   *             the records for node number 1, etc. Each record indicates 
   *             a source-type pair for the node and the number of times 
   *             that source-type pair appears for that node in the 
   *             corpus. Within each node segment, the records for each 
   *             node are stored in decreasing-frequency order where 
   *             then within each frequency sort type-string id. </dd>
   * </dl>
   **/   
  
  public static final String kStoreSubDir = "SENode";  
  /**
   * The node ids that order NodeRecs.dat are the ids of the path strings in this file, so the two
   * files must be written together.
   */
  public static final String kPathStrsFilename = "PathStrs.dat";
  /**
   * Records are four ints, grouped by node id in id order and, within a node, by decreasing
   * occurrence count. Finding a node's records therefore needs that node's start offset, because
   * nodes can hold different numbers of records.
   */
  public static final String kNodeRecsFilename = "NodeRecs.dat";
  
  /** The number of fields in a node count int record. **/
  public static final int kSENodeIntRecordSize = 4;
  
  /** Field index of source id in a node count int record. **/
  public static final int kSourceIdField = 0;
  
  /** Field index of type id in a node count int record. **/
  public static final int kTypeField = 1;
  
  /** Field index of occurrence count in a node count int record. **/
  public static final int kOccrCountField = 2;
  
  /** Field index of source count in a node count int record. **/
  public static final int kSourceCountField = 3;
  
  }
