package gov.nih.nlm.uncommon.store2.simple;

import gov.nih.nlm.uncommon.store2.simple.single.StringIntSingleInterface;

import java.io.File;
import java.util.Iterator;

import junit.framework.TestCase;

/**
 * Sample's round trip: a string-to-int store built through SingleStoreFactory, closed, reopened
 * from its files, gives back its keys and values in append order and by key, takes appends after
 * reopening, and keeps them through another close.
 */
public class SampleStoreTest extends TestCase {

  public void testAppendCloseReopenGet() throws Exception {
    File theDir = File.createTempFile("simple", "");
    // The unique temp name is reused as a directory for the store files.
    theDir.delete();
    theDir.mkdir();
    String theDirName = theDir.getPath();
    // The flag is true only for this first access and false for each reopen.
    StringIntSingleInterface theSingle = SingleStoreFactory.accessStringIntStore(theDirName, "Test", true, 0);
    for (int i = 0; i < 300; i++) {
      // Keys run "Key0:0", "Key1:31", ... with values 0, 10, 20, ...
      theSingle.append("Key" + i + ":" + (i * 31), i * 10);
    }
    theSingle.close();

    theSingle = SingleStoreFactory.accessStringIntStore(theDirName, "Test", false, 0);
    assertEquals(300, theSingle.getSize());
    Iterator theKeys = theSingle.getKeyIterator();
    Iterator theValues = theSingle.getValueIterator();
    for (int i = 0; i < 300; i++) {
      assertEquals("Key" + i + ":" + (i * 31), theKeys.next());
      assertEquals(new Integer(i * 10), theValues.next());
    }
    assertFalse(theKeys.hasNext());
    assertFalse(theValues.hasNext());
    // 123 * 31 = 3813, and the value is 123 * 10 = 1230.
    assertEquals(1230, theSingle.get("Key123:3813"));
    // The right number with the wrong suffix is not a key, so get gives -1.
    assertEquals(-1, theSingle.get("Key123:0"));
    theSingle.append("Added", 7);
    theSingle.close();

    theSingle = SingleStoreFactory.accessStringIntStore(theDirName, "Test", false, 0);
    assertEquals(301, theSingle.getSize());
    assertEquals(7, theSingle.get("Added"));
    // 299 * 31 = 9269: entries from before the reopen survive the later append.
    assertEquals(2990, theSingle.get("Key299:9269"));
    theSingle.close();
    File[] theFiles = theDir.listFiles();
    for (int i = 0; i < theFiles.length; i++) {
      theFiles[i].delete();
    }
    theDir.delete();
  }
}
