package jp.quadevex.concierge.plugin.ipapers.download;

import gov.nih.nlm.ncbi.eutils.standin.EUtilsStandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import jp.quadevex.concierge.plugin.ipapers.Paper;
import junit.framework.TestCase;

/**
 * Download PDF of a PubMed paper follows its link-out to the publisher's page (the stand-in's
 * Highwire-form page where the records folder holds the PDF) and saves the PDF; a paper with no
 * PDF ends in the download's error.
 */
public class DownloadPDFTest extends TestCase {

	public void testPDFOfARecordIsSaved() throws Exception {
		File records = new File(getClass().getResource("/eutils").toURI());
		EUtilsStandIn standIn = new EUtilsStandIn(records, 0);
		try {
			System.setProperty("eutils.url", standIn.getAddress() + "/entrez/eutils/");
			Paper paper = new Paper("10000001", "pubmed");
			downloadPDF download = new downloadPDF(paper.getURL());
			// The temporary file already exists, and fetchPDF writes the download into it.
			File saved = File.createTempFile("paper", ".pdf");
			download.fetchPDF(download.PDFLocation(), saved.getPath());
			// The saved bytes must equal the record's PDF exactly.
			assertTrue(Arrays.equals(Files.readAllBytes(new File(records, "10000001.pdf").toPath()),
					Files.readAllBytes(saved.toPath())));
			try {
				// PDFLocation itself throws, before anything is downloaded.
				new downloadPDF(new Paper("10000002", "pubmed").getURL()).PDFLocation();
				fail("a paper without a PDF has no PDF link");
			} catch (PDFDownloadException e) {
				assertTrue(e.getMessage(), e.getMessage().startsWith("PDF link not found"));
			}
		} finally {
			System.clearProperty("eutils.url");
			standIn.stop();
		}
	}
}
