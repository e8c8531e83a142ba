package gov.nih.nlm.nls.simpleCorpusStatistics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * SimpleCorpusStatistics indexes a small "frequency|word" list (its stores go under the
 * working folder, corpusDir "." of corpusStats.cfg), then finds the words' frequencies from
 * standard input: numbers and words at or below the cutoff are not stored and come back 0.
 */
public class SimpleCorpusStatisticsTest extends TestCase {

  public void testIndexThenFind() throws Exception {
    // The name is unique on every run; the store folder of that name is created under the working
    // directory and removed in finally.
    String theName = "scsTest" + System.nanoTime();
    File theInput = File.createTempFile("freqs", ".txt");
    FileWriter theWriter = new FileWriter(theInput);
    // Case is kept: asthma (33) and Asthma (6) are separate entries.
    theWriter.write("120|the\n33|asthma\n3|rare\n1999|2004\n6|Asthma\n");
    theWriter.close();
    InputStream theIn = System.in;
    PrintStream theOut = System.out;
    ByteArrayOutputStream theFound = new ByteArrayOutputStream();
    try {
      SimpleCorpusStatistics.run(new String[] {"--index", "--corpusName=" + theName,
          "--inputFile=" + theInput.getPath()});
      // Standard input is replaced only for the find run, after indexing.
      System.setIn(new ByteArrayInputStream("asthma\nthe\nrare\nAsthma\n2004\nmissing\n".getBytes("UTF-8")));
      System.setOut(new PrintStream(theFound, true, "UTF-8"));
      SimpleCorpusStatistics.run(new String[] {"--find", "--corpusName=" + theName});
    } finally {
      System.setIn(theIn);
      System.setOut(theOut);
      theInput.delete();
      // Store files are deleted one level deep before the folder; listFiles returns null if the
      // folder was never made.
      File theDir = new File(theName);
      File[] theFiles = theDir.listFiles();
      for (int i = 0; theFiles != null && i < theFiles.length; i++) {
        theFiles[i].delete();
      }
      theDir.delete();
    }
    // Each output line ends in the platform line separator.
    String nl = System.getProperty("line.separator");
    assertEquals("asthma|33" + nl + "the|120" + nl + "rare|0" + nl + "Asthma|6" + nl + "2004|0" + nl
        + "missing|0" + nl, theFound.toString("UTF-8"));
  }
}
