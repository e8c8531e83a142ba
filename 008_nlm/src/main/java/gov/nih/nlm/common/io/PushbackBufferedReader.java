package gov.nih.nlm.common.io;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/**
 *  A BufferedReader that provides support for "pushback" of one line.
 *  A special operation is provide to push back one line, and to read
 *  it back again later. If more than one line is pushed back, an
 *  error message is printed to standard error, but no exception is thrown.
 */
public class PushbackBufferedReader extends BufferedReader {

  static private String rcsId =
    "$Header: /clindevel/cs_repository/common/common_core/src/gov/nih/nlm/common/io/PushbackBufferedReader.java,v 1.1 1999-10-28 20:21:12 usera Exp $";

  /** cached pushed line */
  private String _pushedLine;

  /**
   *  Creates a buffering character-input stream that uses an input buffer of
   *  the specified size with pushback support.
   *
   *@param  in    A Reader
   *@param  size  Size of the input buffer
   */
  public PushbackBufferedReader(Reader in, int size) {
    super(in, size);
  }

  /**
   *  Creates a buffering character-input stream that uses a default-sized
   *  input buffer.
   *
   *@param  in  A Reader
   */
  public PushbackBufferedReader(Reader in) {
    super(in);
  }

  /**
   *  Pushback the last read line of input.
   *
   *@param  line  A line of text to be made available again 
   */
  public void pushLine(String line) {
    // A second push overwrites the first; the earlier line is lost with only a warning on stderr.
    if (_pushedLine != null)
      System.err.println("Lost pushback -- multiple not supported!");

    // Pushing null clears any pending line, so the next readLine reads from the stream again.
    _pushedLine = line;
  }

  /**
   *  Same semantics as BufferedReader, but will 
   *  return a pushed back line, if applicable.
   *
   *@return                   A String containing the contents of the line
   *      , not including any line-termination characters, or null if the end
   *      of the stream has been reached 
   *@exception  IOException  If an I/O error occurs
   */
  public String readLine() throws java.io.IOException {

    String returnLine;

    // A pushed line is returned as-is and does not advance the underlying reader.
    if (_pushedLine == null) {
      // hasn't been pushed back, can just call super's method
      returnLine = super.readLine();
    } else {
      // simply return what's been pushed back
      returnLine = _pushedLine;
      _pushedLine = null;
    }

    return returnLine;
  }

  /**
   *  Test driver
   *
   *@param  argv  Command line arguments: filename lineNumberToPush
   */
  public static void main(String argv[]){
    int count = 0;
    if (argv.length < 2){
      System.err.println("Usage: PushbackBufferedReader filename lineNumberToPush");   
      System.exit(1);
    }

    try {
      String filename = argv[0];
      String lineNumber_s = argv[1];
      int lineNumber_i = Integer.parseInt(lineNumber_s);

      PushbackBufferedReader pbReader = new PushbackBufferedReader(
        new FileReader(filename));

      String inline;
      while( (inline = pbReader.readLine()) != null){
        count++;
        System.out.println(inline);

        // push back the line if requested
        if (count == lineNumber_i)
          pbReader.pushLine(inline);

      }
    }
    catch (Throwable t){
      t.printStackTrace();
    }

    System.exit(0);
  }

  
}
