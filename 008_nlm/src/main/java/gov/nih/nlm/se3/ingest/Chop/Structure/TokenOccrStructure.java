package gov.nih.nlm.se3.ingest.Chop.Structure;

/**
  * Defines occurrence information for tokens.
 **/
@SuppressWarnings("unchecked")
public class TokenOccrStructure
  {
  /**
   * This class describes the data structure used to store instance
   * information for tokens.  
   * <dl>
   * <dt> Store subdirectory:  
   *        <dd> TokenOccr </dd>
   * <dt> Files:  
   *        <dd> TokenOccrRecs.dat 
   *               <ul> TokenOccrRecsFilename </ul> </dd>
   * <dt> TokenOccrRecs.dat details: 
   *        <dd> Information about instances of tokens. See below for 
   *             a discussion of the structure of this file. </dd>
   * </dl>
   * The token occurrence information is arranged into one file.  We
   * describe the information for each field below.
   **/
   
  public static final String kStoreSubDir = "TokenOccr";
  /**
   * The context flags field packs the trailing-space bit (bit 0) with a two-bit case code (bits 1
   * and 2). Read the case as flags & kCaseBitMask and compare the result with the four case
   * values; for example, 0x05 means trailing space plus a leading capital.
   */
  public static final String kTokenOccrRecsFilename = "TokenOccrRecs.dat";
  
  /** Trailing white-space flag bit. **/
  public static final int kTrailingSpaceFlag = 0x01;
  
  /** Bits constituting the case flag. **/
  public static final int kCaseBitMask          = 0x06;
  
  /** Bits constituting the no upper case flag. **/
  public static final int kNoUpperCaseBits      = 0x00;
  
  /** Bits constituting the all upper case flag. **/
  public static final int kAllUpperCaseBits     = 0x02;

  /** Bits constituting the leading capital case flag. **/
  public static final int kLeadingCapitalBits   = 0x04;
  
  /** Bits constituting the other mixed case flag. **/
  public static final int kOtherMixedCaseBits   = 0x06;

  /** The number of fields in a rep table record related to token 
    * occurrences. **/
  public static final int kTokenOccrIntRecordSize = 6;
  
  /** Field index of token id in a token occurrence int record. **/
  public static final int kTokenIdField = 0;
  
  /** Field index of source_n in a token occurrence int record. **/
  public static final int kSourceNField = 1;

  /** Field index of text_n in a token occurrence int record. **/
  public static final int kTextNField = 2;
  
  /** Field index of token_n in a token occurrence int record. **/
  public static final int kTokenNField = 3;
  
  /** Field index of char_n in a token occurrence int record. **/
  public static final int kCharNField = 4;
  
  /** Field index of context flags in a token occurrence int record. **/
  public static final int kContextFlagsField = 5;
    
  }
