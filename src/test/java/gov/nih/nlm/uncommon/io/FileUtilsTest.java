package gov.nih.nlm.uncommon.io;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import junit.framework.TestCase;

/**
 * io: a failed move leaves the destination as it was, and a gzip file loads into a buffer of its
 * exact size.
 */
public class FileUtilsTest extends TestCase {

  public void testFailedMoveKeepsDestination() throws Exception {
    File theDst = File.createTempFile("move", ".txt");
    // The source name is the destination's name plus ".missing", so no file is expected there.
    File theSrc = new File(theDst.getPath() + ".missing");
    try {
      TextFileUtils.saveTextFile(theDst.getPath(), "kept");
      try {
        FileUtils.moveFile(theSrc.getPath(), theDst.getPath());
        fail("move of a missing file succeeded");
      } catch (IOException e) {
        // expected
      }
      // The failed move must leave the destination's content untouched.
      assertEquals("kept", TextFileUtils.loadTextFile(theDst.getPath()));
    } finally {
      theDst.delete();
    }
  }

  public void testLoadGZipFileIntoExactlySizedBuffer() throws Exception {
    File theFile = File.createTempFile("load", ".gz");
    try {
      byte[] theBytes = new byte[1000];
      for (int i = 0; i < theBytes.length; i++) {
        // The cast wraps after 127, so 1000 bytes cover every byte value more than once.
        theBytes[i] = (byte) i;
      }
      ZipFileUtils.saveGZipFile(theBytes, 0, theBytes.length, theFile.getPath());
      // The buffer has exactly the uncompressed length. The return value is the number of bytes
      // loaded.
      byte[] theLoaded = new byte[theBytes.length];
      assertEquals(theBytes.length, ZipFileUtils.loadGZipFile(theFile.getPath(), theLoaded, 0));
      assertTrue(Arrays.equals(theBytes, theLoaded));
    } finally {
      theFile.delete();
    }
  }
}
