package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines multi-tokens.
 **/
@SuppressWarnings("unchecked")
public class MultiTokenStructure
  {
  /**
   * This class describes the data structure used to store information 
   * about multi-tokens.
   *
   * <dl>
   * <dt> Store subdirectory:  
   *        <dd> MultiToken </dd>
   * <dt> Files:  
   *        <dd> MultiTokenStrs.dat 
   *               <ul> MultiTokenStrsFilename </ul> </dd>
   * <dt> MultiTokenStrs.dat details: 
   *        <dd> The details of how this file stores information about 
   *             multi-tokens is described within the 
   *             <code>gov.nih.nlm.uncommon.store2.nstring</code> package.    
   *            This file contains an id component that distinctly 
   *            identifies each multi-token string. </dd>
   * </dl>
   **/   
  
  public static final String kStoreSubDir  = "MultiToken";
  /**
   * This is the only file named for the MultiToken store; the multi-token ids used in
   * kMultiTokenIdField of the occurrence records are the ids of the strings held here.
   */
  public static final String kMultiTokenStrsFilename   = "MultiTokenStrs.dat";
  
  }
