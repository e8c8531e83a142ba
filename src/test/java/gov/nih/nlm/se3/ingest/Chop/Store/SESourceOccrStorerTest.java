package gov.nih.nlm.se3.ingest.Chop.Store;

import gov.nih.nlm.se3.ingest.Chop.Access.SESourceOccrAccess;

import java.io.File;

import junit.framework.TestCase;

public class SESourceOccrStorerTest extends TestCase {

    public void testSamePathMergedTwiceKeepsPathsAndRecordsAligned() throws Exception {
        File theDir = File.createTempFile("se3", "");
        theDir.delete();
        SESourceOccrStorer theStorer = new SESourceOccrStorer(theDir.getPath());
        assertEquals(0, theStorer.merge(0, "/docs/a.xml", 10, 100));
        assertEquals(1, theStorer.merge(0, "/docs/a.xml", 10, 100));
        assertEquals(2, theStorer.merge(0, "/docs/b.xml", 20, 200));
        theStorer.store();
        theStorer.close();

        SESourceOccrAccess theAccess = new SESourceOccrAccess(theDir.getPath());
        assertEquals(3, theAccess.getNSESourceOccrs());
        assertEquals("/docs/b.xml", theAccess.getSESourceOccrForSourceN(2).getFilePath());
        assertEquals(20, theAccess.getSESourceOccrForSourceN(2).getFileSize());
        delete(theDir);
    }

    private static void delete(File inFile) {
        File[] theFiles = inFile.listFiles();
        for (int i = 0; theFiles != null && i < theFiles.length; i++)
            delete(theFiles[i]);
        inFile.delete();
    }
}
