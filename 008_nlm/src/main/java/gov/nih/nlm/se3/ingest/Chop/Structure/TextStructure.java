package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines information about each distinct text (single-line) 
  * sequence observed by Chop.
 **/
@SuppressWarnings("unchecked")
public class TextStructure
  {
  /**
   * This class describes the data structure used to store information
   * about distinct text line strings.  
   * <dl>
   * <dt> Store subdirectory: 
   *        <dd> Text </dd>
   * <dt> Files: 
   *        <dd> TextStrs.dat 
   *               <ul> TextStrsFilename </ul> </dd>
   * <dt> TextStrs.dat details:
   *        <dd> The details of how this file stores information about 
   *             Text string information is described within the 
   *             <code>gov.nih.nlm.uncommon.store2.nstring</code> package.    
   *             This file contains an id component that distinctly 
   *             identifies each text string. </dd>
   * </dl>
   **/   
  
  public static final String kStoreSubDir = "Text";
  /**
   * Text ids stored in TextOccrRecs.dat are the ids of the distinct line strings in this file.
   */
  public static final String kTextStrsFilename = "TextStrs.dat";
  
  }
