package gov.nih.nlm.common.io;

import gov.nih.nlm.common.utils.StrUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
*  A text processor utility. Reads text input from a specified input file,
*  breaks the text into records, breaks each record into fields, by
*  recognizing the occurrence of a given separator character in the text.
*/

public class TableReader {
  //----------------------
  // CLASS CONSTANTS
  //----------------------

  /** SCCS ID */
  static final String __ID =
  "$Id: TableReader.java,v 1.4 2004-06-11 13:19:30 usere Exp $";

  //----------------------
  // INSTANCE VARIABLES
  //----------------------

  /** Name of text source**/
  private String      _name;

  /** Line number of text **/
  private int         _linenum;

  /** Separator character **/
  private char        _sep;

  /** Number of columns text was read with **/
  private int         _numColumns;

  /** Buffered reader **/
  private BufferedReader   _rdr;

  //----------------------
  // CONSTRUCTORS
  //----------------------

  /** Create a TableReader. */
  public TableReader()
  {
    _name = "(input)";

    _linenum = 0;
    _sep = '|';
    _numColumns = 0;
  }

  /** Create a TableReader which reads from given Reader. */
  public TableReader(Reader reader)
  {
    this();
    setInput(reader);
  }

  /** Create a TableReader which reads from given InputStream. */
  public TableReader(InputStream in)
  {
    this();
    setInput(in);
  }


  //----------------------
  // PUBLIC METHODS
  //----------------------

  /**
   *  Specify the name of the text input being processed (for debugging
   *  purpose).  By default, the text input is named "(input)".
   *
   *@param  name  descriptive name of text input, used in debugging
   */
  public void setName(String name){
    _name = name;
  }

  /**
   *  Specify the separator character used to break a line of input text
   *  into fields.  The default field separator is the pipe ('|').
   *
   *@param  sep  separator character
   */
  public void setSeparator(char sep){
    _sep = sep;
  }

  /**
   *  Assert the number of expected columns of the text input (for verification
   *  purpose). If number of columns assasigned, readRow() will pad or truncate
   *  columns as necessary to ensure all rows are of equal length.
   *
   *  @param numColumns The number of columns expected
   */
  public void setNumColumns(int numColumns){
    _numColumns = numColumns;
  }

  /**
   *  Sets the input from an InputStream, read as UTF-8.
   *
   *@param in InputStream to read from
   */
  public void setInput(InputStream in){
    try {
      // UTF-8 is always supported, so the wrapped exception is not expected in practice.
      _rdr = new BufferedReader(new InputStreamReader(in, "UTF-8"));
    }catch(Exception e){
      throw new RuntimeException(e);
    }
  }

  /**
   *  Sets the input for a Reader.
   *
   *@param reader Reader to read from
   */
  public void setInput(Reader reader){

    _rdr = new BufferedReader(reader);
  }

  /**
   *  Read the next line from the input.
   *
   *@return                   next line
   *@exception  IOException


   */
  private String readLine() throws java.io.IOException{

    String line = _rdr.readLine();
	// The counter counts only lines actually read and is never used for splitting.
	if (line != null)
	  ++_linenum;

    return line;
  }

  /**
  *  Read the next row from the input.
  *  The contents of the line are split according to <B>setSeparator</B>.
   *
   *@return                     row represented as String array
   *@exception  IOException
   *
   */
  public String[] readRow() throws IOException {

    String line = readLine();
    if (line == null)
      return null;

    // break it into columns
    String[] cols = StrUtil.cut(line, _sep);

    // return as is, if no expected number of columns
    if (_numColumns <= 0)
      return cols;

    // Pad or truncate to expected number of columns
    String[] fixedCols = new String[_numColumns];
    for(int i = 0; i < _numColumns; i++){
      // Missing trailing fields become empty strings, and extra fields are dropped.
      fixedCols[i] = i < cols.length ? cols[i] : "";
    }

    return fixedCols;
  }
}
