package gov.nih.nlm.uncommon.store2;

import gov.nih.nlm.uncommon.store2.hash.ByteDataDiskHashStore;
import gov.nih.nlm.uncommon.store2.hash.HashStoreInterface;

import java.io.File;

import junit.framework.TestCase;

/**
 * store2: records written to a disk hash store are found again by key after the store is closed
 * and reopened.
 */
public class StoreRoundTripTest extends TestCase {

  public void testWriteReopenReadByKey() throws Exception {
    File theFile = File.createTempFile("store2", ".hash");
    // Only the unique name is wanted, so the empty temp file is removed before the store opens the
    // path.
    theFile.delete();
    String theFilename = theFile.getPath();
    String[] theKeys = new String[500];
    for (int i = 0; i < theKeys.length; i++) {
      // Multiplying by 7919 keeps the keys distinct, and the accented letter makes each key's
      // UTF-8 form longer than its character count.
      theKeys[i] = "record-" + (i * 7919) + "-\u00e9";
    }
    ByteDataDiskHashStore theStore = new ByteDataDiskHashStore(theFilename, 64);
    try {
      for (int i = 0; i < theKeys.length; i++) {
        theStore.appendUTF8String(theKeys[i]);
      }
    } finally {
      theStore.close();
    }

    theStore = ByteDataDiskHashStore.load(theFilename);
    try {
      assertEquals(theKeys.length, theStore.getSize());
      // Reading backwards checks lookup by key rather than by append order.
      for (int i = theKeys.length - 1; i >= 0; i--) {
        long theIndex = theStore.getIndex(theKeys[i]);
        // A key's index is its append position.
        assertEquals(i, theIndex);
        assertEquals(theKeys[i], theStore.getUTF8String(theIndex));
      }
      assertEquals(HashStoreInterface.kNotFound, theStore.getIndex("record-missing"));
    } finally {
      theStore.close();
      new File(theFilename).delete();
    }
  }
}
