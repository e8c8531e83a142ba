package gov.nih.nlm.se3.ingest.Reports.MoreReports;

import gov.nih.nlm.uncommon.io.TextFileUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

/**
 * Ingests the sample collection of src/test/resources/se3 with a few more studies, one of them
 * with a rare misspelling, and writes the misspellings report (each program in its own JVM).
 */
public class MisspellingReportsTest extends TestCase {

    private File mDir;

    protected void setUp() throws Exception {
        mDir = File.createTempFile("se3", "");
        mDir.delete();
        new File(mDir, "docs").mkdirs();
    }

    protected void tearDown() throws Exception {
        delete(mDir);
    }

    private static void delete(File inFile) {
        File[] theFiles = inFile.listFiles();
        for (int i = 0; theFiles != null && i < theFiles.length; i++)
            delete(theFiles[i]);
        inFile.delete();
    }

    private void writeDoc(int inPMID, String inAbstract) throws Exception {
        FileWriter theWriter = new FileWriter(new File(mDir, "docs/b" + inPMID + ".xml"));
        theWriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<article><pmid>" + inPMID
            + "</pmid><title>Steroids</title><abstract>" + inAbstract
            + "</abstract><year>2005</year><specialty>Pulmonology</specialty></article>\n");
        theWriter.close();
    }

    private void run(String inMainClass) throws Exception {
        List theCommand = new ArrayList();
        theCommand.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        theCommand.add("-Djava.awt.headless=true");
        theCommand.add("-Dse3.data.data_dir=" + new File(mDir, "data").getPath());
        theCommand.add("-Dse3.reports.report_dir=" + new File(mDir, "reports").getPath());
        theCommand.add("-Dse3.sources.source_dir_list=src/test/resources/se3/docs,"
            + new File(mDir, "docs").getPath());
        theCommand.add("-cp");
        theCommand.add(System.getProperty("java.class.path"));
        theCommand.add(inMainClass);
        ProcessBuilder theBuilder = new ProcessBuilder(theCommand);
        theBuilder.redirectErrorStream(true);
        theBuilder.redirectOutput(new File(mDir, "run.log"));
        Process theProcess = theBuilder.start();
        assertTrue(inMainClass + " ended", theProcess.waitFor(120, TimeUnit.SECONDS));
        assertEquals(inMainClass + " exit code", 0, theProcess.exitValue());
    }

    public void testContextMarkupIsShownAsText() throws Exception {
        for (int i = 1; i <= 5; i++)
            writeDoc(200 + i, "Inhaled corticosteroids reduced asthma attacks.");
        writeDoc(206, "Inhaled corticosteriods reduced &lt;b&gt;wheeze&lt;/b&gt; attacks.");
        run("gov.nih.nlm.se3.ingest.Ingest.Ingest");
        run("gov.nih.nlm.se3.ingest.Reports.MoreReports.MisspellingReports");
        String theReport = TextFileUtils.loadTextFile(new File(mDir,
            "reports/MoreReports/Misspellings/MisspellingsInFreeStudyALLFIELDS.html").getPath());
        assertTrue(theReport, theReport.indexOf("corticosteriods reduced &lt;b&gt;wheeze&lt;/b") >= 0);
        assertTrue(theReport, theReport.indexOf("<b>") < 0);
    }
}
