package gov.nih.nlm.se3.ingest.Chop.Accum;

import junit.framework.TestCase;

/**
 * The chopper's text accumulator: a text of the longest kept length (400 chars) in a script that
 * takes three bytes a char in UTF-8 is accumulated whole.
 */
public class TextAccumTest extends TestCase {

    public void testLongNonAsciiTextIsAccumulated() {
        char[] theChars = new char[400];
        java.util.Arrays.fill(theChars, '\u5fc3');
        TextAccum theAccum = new TextAccum();
        // The 400 chars take 1200 bytes in UTF-8. Appending the same text twice returns 0 both
        // times and still leaves one entry.
        assertEquals(0, theAccum.append(theChars, theChars.length));
        assertEquals(0, theAccum.append(theChars, theChars.length));
        assertEquals(1, theAccum.getSize());
    }
}
