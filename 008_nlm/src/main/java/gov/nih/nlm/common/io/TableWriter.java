package gov.nih.nlm.common.io;

import gov.nih.nlm.common.log.Say;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public class TableWriter extends Writer {
  //----------------------
  // CLASS CONSTANTS
  //----------------------

  /** SCCS id */
  static final String __ID =
  "$Id: TableWriter.java,v 1.7 2004-12-10 20:47:34 userd Exp $";

  /** Class name */
  static final String ME = TableWriter.class.getName();


  //----------------------
  // INSTANCE VARIABLES
  //----------------------

  /**
   * The thing we're using write through.
   */
  protected Writer _out;

  /**
   * The separator character. Defaults to '|'.
   */
  private char _sep;

  /**
   * Which column we're on.
   */
  private int _column;

  //----------------------
  // CONSTRUCTORS
  //----------------------

  /**
   * Primary constructor.
   * The default separator is '|'.
   * @param out writer to write through.
   */
  public TableWriter(Writer out){
    _sep = '|';
    _column = 0;
    _out = out;
  }

  //----------------------
  // METHODS: Implement Writer iface
  //----------------------

  /** Writes a portion of an array of characters.
   *  @param  cbuf  Array of characters
   *  @param  off   Offset from which to start writing characters
   *  @param  len   Number of characters to write
   */
  public void write(char[] cbuf, int off, int len) throws IOException {
    _out.write(cbuf, off, len);
  }

  /** Closes the underlying writer. */
  public void close() throws IOException {
    _out.close();
  }

  /**
   * Flushes the underlying writer.
   *@exception IOException on error
   */
  public void flush() throws IOException {
    _out.flush();
  }

  //----------------------
  // METHODS: writing rows and columns
  //----------------------

  /**
   * Writes a line; fields separated by _sep
   *@param row the field values
   */
  public void write(String [] row) throws IOException {
    for(int i = 0; i < row.length; i++){
      writeColumn(row[i]);
    }
    writeRowEnd();
  }

  /**
   * Encode and return a string so it's nice for our table format.
   *@param raw raw string
   *@return Encoded string
   */
  protected String encode(String raw){
    int n = raw.length();
    // The capacity is sized for the worst case, where every character is escaped.
    StringBuffer sb = new StringBuffer(2 * n);
    for(int i = 0; i < n; i++){
      char c = raw.charAt(i);
      // CR and LF are turned into spaces because a row must stay on one line.
      if (c == '\r' || c == '\n') {
        Say.warning(ME, 0, "coercing \\r or \\n to space: '" + raw + "'");
        c = ' ';
      }
      // Backslash is escaped too, so that a reader can tell an escaped separator from a literal
      // backslash.
      if (c == _sep || c == '\\') sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Writes a field, after writing a separator if there was a previous field.
   * @param vValue the column value
   */
  public TableWriter writeColumn(Object vValue) throws IOException {
    if (_column > 0) {
      write(_sep);
    }
    // A null value throws NullPointerException here.
    write(this.encode(vValue.toString()));
    ++_column;

    return(this);
  }

  /**
   * Starts a new row; resets to column zero.
   */
  public TableWriter writeRowEnd() throws IOException {
    _column = 0;
    write("\n");
    // Each row is flushed as soon as it is written, so rows appear right away, at the cost of a
    // flush per row.
    flush();

    return(this);
  }

  //----------------------
  // Test driver
  //----------------------

  /**
   *  Main, for test purpose.
   *
   *@param  args  Command-line args: (ignored)
   *@exception  Exception  Thrown if anything goes wrong
   */
  public static void test(String args[]) throws Exception {
    TableWriter tw = new TableWriter(new PrintWriter(System.out));
    tw.write(new String[] { "able", "baker", "charlie" });
    tw.write(new String[] { "delta", "tan|go", "fox trot" });
    tw.write(new String[] { "gamma\rray", "hello\nworld", "ida\tho" });
    tw.close();
  }

  public static void main(String args[]) throws Exception {
    test(args);
  }
}
