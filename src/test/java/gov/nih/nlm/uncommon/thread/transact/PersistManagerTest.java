package gov.nih.nlm.uncommon.thread.transact;

import gov.nih.nlm.uncommon.io.DirUtils;
import gov.nih.nlm.uncommon.io.TextFileUtils;

import java.io.File;

import junit.framework.TestCase;

/**
 * transact: a version written after the last consistent mark (left by an interrupted run) is not
 * loaded, even after later writes move the mark past its write count.
 */
public class PersistManagerTest extends TestCase {

  private static String objectXML(long inObjectId, String inName) {
    return "<object id=\"" + inObjectId + "\">\n  <name value=\"" + inName + "\"/>\n"
        + "  <color value=\"1\"/>\n  <group value=\"0\"/>\n</object>\n";
  }

  public void testUncommittedVersionIsNotLoadedLater() throws Exception {
    File theDir = File.createTempFile("persist", "");
    // The unique temp name becomes the data directory, created by the mkdirs calls below.
    theDir.delete();
    String theData = theDir.getPath();
    try {
      // Consistent at write 2; object 1's version 2 (write 3) is left from an interrupted run.
      new File(theDir, "deleted").mkdirs();
      new File(theDir, "1").mkdirs();
      new File(theDir, "2").mkdirs();
      TextFileUtils.saveTextFile(theData + "/LastConsistentNWrites.txt", "2");
      TextFileUtils.saveTextFile(theData + "/1/1_1_1.xml", objectXML(1, "Kept"));
      TextFileUtils.saveTextFile(theData + "/2/2_1_2.xml", objectXML(2, "Other"));
      // File names read object_version_write; write 3 is past the mark of 2, so this version must
      // never be loaded.
      TextFileUtils.saveTextFile(theData + "/1/1_2_3.xml", objectXML(1, "Uncommitted"));

      // A change of object 2 is saved as write 3, and the mark moves to 3.
      final PersistManager theManager = new PersistManager(theData, new XmplBuilder1());
      // This change is saved as write 3 too, the same count as the leftover file, so the mark
      // reaches it.
      new Transaction("SetName") {
        public Object doTask(Transaction inTransaction, Object inParameters) throws Exception {
          TransIndex theGlobalIndex = theManager.getGlobalIndex();
          getReadAccess(theGlobalIndex);
          XmplObject1 theObject = (XmplObject1) theGlobalIndex.getObject(inTransaction, 2);
          getWriteAccess(theObject);
          theObject.setName(inTransaction, "Changed");
          return null;
        }
      }.execute();
      // The mark can be written after execute returns; poll up to 100 times 50 ms, 5 seconds.
      for (int i = 0; i < 100
          && !"3".equals(TextFileUtils.loadTextFile(theData + "/LastConsistentNWrites.txt").trim()); i++) {
        Thread.sleep(50);
      }
      theManager.close();
      assertEquals("3", TextFileUtils.loadTextFile(theData + "/LastConsistentNWrites.txt").trim());

      final PersistManager theReloaded = new PersistManager(theData, new XmplBuilder1());
      try {
        Object theName = new Transaction("GetName") {
          public Object doTask(Transaction inTransaction, Object inParameters) throws Exception {
            TransIndex theGlobalIndex = theReloaded.getGlobalIndex();
            getReadAccess(theGlobalIndex);
            XmplObject1 theObject = (XmplObject1) theGlobalIndex.getObject(inTransaction, 1);
            getReadAccess(theObject);
            return theObject.getName(inTransaction);
          }
        }.execute();
        // Object 1 still loads its committed version 1, not the leftover version 2.
        assertEquals("Kept", theName);
      } finally {
        theReloaded.close();
      }
    } finally {
      // Runs even when an assertion fails, so no data directory is left behind.
      DirUtils.deleteDir(theData);
    }
  }
}
