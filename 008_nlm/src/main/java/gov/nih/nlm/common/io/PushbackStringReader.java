package gov.nih.nlm.common.io;

import java.io.IOException;
import java.io.StringReader;

/**
 *  Wraps a String in a pushback reader. The String is pushed back initially,
 *  so that the contents can be read (the first time) upon calling
 *  readLine().
 */
public class PushbackStringReader extends PushbackBufferedReader {

  /** rcs id */
   static private String rcsId =
    "$Header: /clindevel/cs_repository/common/common_core/src/gov/nih/nlm/common/io/PushbackStringReader.java,v 1.2 2001-08-23 21:03:08 userc Exp $";

   /** unused; the pushed line is held by the superclass */
  private String _pushedLine;

  /**
   *  Constructor
   *
   *@param  inbuf             String to be read through a readLine() call
   *@exception  IOException   
   */
  public PushbackStringReader(String inbuf) throws java.io.IOException{
    // The wrapped reader is empty, so after the pushed string comes back, readLine returns null.
    super(new StringReader(""));
    
    // The whole string comes back as one "line", even if it contains '\n'.
    pushLine(inbuf);
  }

  /**
   *  Driver
   *
   *@param  argv  someString
   */
  public static void main(String argv[]){

    if (argv.length < 1){
      System.err.println("Usage: PushbackStringReader someString");   
      System.exit(1);
    }

    try {
      String someString = argv[0];
      PushbackStringReader pbReader = new PushbackStringReader(someString);
      String inline;
      while( (inline = pbReader.readLine()) != null){
        System.out.println(inline);
      }
    }
    catch (Throwable t){
      t.printStackTrace();
    }

    System.exit(0);
  }


}
