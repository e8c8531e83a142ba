package gov.nih.nlm.uncommon.store2.record;

import java.io.File;

import junit.framework.TestCase;

/**
 * Disk var stores narrowed to a smaller width keep each value, over one whole chunk of
 * 1048576 records and a remainder.
 */
public class VarDiskStoreResizeTest extends TestCase {

  static final int kNRecords = 1048576 + 3;

  static String tempName() throws Exception {
    File theFile = File.createTempFile("vardisk", "");
    theFile.delete();
    theFile.deleteOnExit();
    return theFile.getPath();
  }

  public void testIntNarrowKeepsValues() throws Exception {
    VarIntDiskStore theStore = new VarIntDiskStore(2, tempName());
    int[] theInts = new int[kNRecords];
    for (int i = 0; i < kNRecords; i++) {
      theInts[i] = (i % 200) - 100;
    }
    theStore.appendInts(theInts);
    theStore.setIntSize(1);
    assertEquals(1, theStore.getIntSize());
    int[] theRead = theStore.getAllInts();
    for (int i = 0; i < kNRecords; i++) {
      assertEquals("record " + i, theInts[i], theRead[i]);
    }
    theStore.closeAndDelete();
  }

  public void testLongNarrowKeepsValues() throws Exception {
    VarLongDiskStore theStore = new VarLongDiskStore(5, tempName());
    long[] theLongs = new long[kNRecords];
    for (int i = 0; i < kNRecords; i++) {
      theLongs[i] = (i % 60000) - 30000;
    }
    theStore.appendLongs(theLongs);
    theStore.setLongSize(2);
    assertEquals(2, theStore.getLongSize());
    for (int i = 0; i < kNRecords; i += 997) {
      assertEquals("record " + i, theLongs[i], theStore.getLong(i));
    }
    assertEquals(theLongs[kNRecords - 1], theStore.getLong(kNRecords - 1));
    theStore.closeAndDelete();
  }
}
