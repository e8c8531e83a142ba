package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines information for tokens.  A token is a contiguous string
  * of letters and digits occurring within a text, with certain exceptions.
 **/
@SuppressWarnings("unchecked")
public class TokenStructure
  {
  /**
   * This class describes the data structure used to store information
   * about tokens.  
   *
   * A token is a contiguous string of letters and digits occurring within 
   * a text, with certain exceptions.  For example, <code>avitaminosis</code>
   * and <code>1144</code> are tokens.  The following strings are not tokens
   *
   * <ul>
   * <li> <code>-1144</code>:  Starts with minus sign, which is not 
   *     considered to be part of the number token. </li>
   * <li> <code>mg.</code>: Ends with period, which is not considered 
   *      to be part of the token. </li>
   * </ul>
   *
   * <dl>
   * <dt> Store subdirectory:  
   *        <dd> Token </dd>
   * <dt> Files:  
   *        <dd> TokenStrs.dat 
   *               <ul> TokenStrsFilename </ul> </dd>
   * <dt> TokenStrs.dat details: 
   *        <dd> The details of how this file stores information about 
   *             strings is described by the 
   *             <code>gov.nih.nlm.uncommon.store2.nstring</code> package.    
   *             This file contains an id component that distinctly 
   *             identifies each distinct token. </dd>
   * </dl>
   **/   
  
  public static final String kStoreSubDir = "Token";
  /**
   * Token ids stored in the token and multi-token occurrence records are the ids of the strings in
   * this file.
   */
  public static final String kTokenStrsFilename = "TokenStrs.dat";
  
  }
