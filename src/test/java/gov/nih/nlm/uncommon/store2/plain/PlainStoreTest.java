package gov.nih.nlm.uncommon.store2.plain;

import java.io.File;

import junit.framework.TestCase;

/**
 * store2.plain: a disk fill writes the value asked for, packed offsets read back as stored, and a
 * rolled-back truncation brings the removed values back.
 */
public class PlainStoreTest extends TestCase {

  public void testRepeatedFillsWriteTheValue() throws Exception {
    File theFile = File.createTempFile("store2", ".bytes");
    theFile.delete();
    ByteDiskStore theStore = new ByteDiskStore(theFile.getPath());
    try {
      // Ten bytes, positions 0 to 9, for each fill to overwrite.
      theStore.appendGap(10);
      // Later fills reuse the pooled buffers of earlier ones.
      for (int theRound = 1; theRound <= 10; theRound++) {
        // Each round writes a new value, so a byte left over from a reused buffer would show the
        // previous round's number.
        theStore.setBytes(0, (byte) theRound, 10);
        for (int i = 0; i < 10; i++) {
          assertEquals(theRound, theStore.getByte(i));
        }
      }
    } finally {
      theStore.closeAndDelete();
    }
  }

  public void testOffsetStoreReadsValuesNotStartingAtZero() {
    long[] theLongs = new long[40];
    for (int i = 0; i < theLongs.length; i++) {
      // Values run 1000, 1003, ... 1117, so the smallest is 1000 and not zero.
      theLongs[i] = 1000 + 3 * i;
    }
    OffsetRAMStore theStore = new OffsetRAMStore(new LongRAMStore(theLongs));
    for (int i = 0; i < theLongs.length; i++) {
      assertEquals(theLongs[i], theStore.getLong(i));
    }
  }

  public void testRollbackOfTruncateRestoresValues() throws Exception {
    File theFile1 = File.createTempFile("store2", ".ints1");
    File theFile2 = File.createTempFile("store2", ".ints2");
    IntRAMStore theRAMStore = new IntRAMStore(new int[] { 1, 2, 3, 4, 5 });
    // Both files start with the same five ints, 1 to 5.
    theRAMStore.store(theFile1.getPath());
    theRAMStore.store(theFile2.getPath());

    IntSafeStore theStore = IntSafeStore.load(theFile1.getPath(), theFile2.getPath());
    try {
      // Drops 4 and 5, which the rollback must bring back at indexes 3 and 4.
      theStore.truncateBy(2);
      // Growing past the capacity moves the values that are left into new slices.
      theStore.appendGap(100);
      theStore.rollbackChanges();
      assertEquals(5, theStore.getSize());
      assertEquals(4, theStore.getInt(3));
      assertEquals(5, theStore.getInt(4));
    } finally {
      theStore.close();
      theFile1.delete();
      theFile2.delete();
    }
  }
}
