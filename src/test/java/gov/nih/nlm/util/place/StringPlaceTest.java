package gov.nih.nlm.util.place;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import junit.framework.TestCase;

/**
 * StringPlace: what is written through its output stream is stored once, even when both a
 * wrapping writer and the stream itself are closed.
 */
public class StringPlaceTest extends TestCase {

  public void testOutputStreamClosedTwice() throws Exception {
    StringPlace thePlace = new StringPlace();
    OutputStream theStream = thePlace.openOutputStream(false);
    Writer theWriter = new OutputStreamWriter(theStream);
    theWriter.write("hello");
    theWriter.close();
    theStream.close();
    char[] theChars = new char[20];
    int theN = thePlace.openReader().read(theChars);
    assertEquals("hello", new String(theChars, 0, theN));
  }
}
