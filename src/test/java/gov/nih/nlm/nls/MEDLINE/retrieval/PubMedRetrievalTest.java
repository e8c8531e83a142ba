package gov.nih.nlm.nls.MEDLINE.retrieval;

import gov.nih.nlm.ncbi.eutils.standin.EUtilsStandIn;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 * PubMedRetrieval's esearch over HTTP, pointed by its setting at the E-utilities stand-in.
 */
public class PubMedRetrievalTest extends TestCase {

	public void testSearchReturnsThePmidsOfTheMatchingRecords() throws Exception {
		EUtilsStandIn standIn = new EUtilsStandIn(new File(getClass().getResource("/eutils").toURI()), 0);
		try {
			// Cleared in finally, so other tests do not reach EUtilsStandIn's address.
			System.setProperty("eutils.url", standIn.getAddress() + "/entrez/eutils/");
			List<Integer> pmids = PubMedRetrieval.retrieveDocumentList("warfarin", 5);
			// List equality checks the order as well as the members: 10000004 comes first.
			assertEquals(Arrays.asList(10000004, 10000003), pmids);
		} finally {
			System.clearProperty("eutils.url");
			standIn.stop();
		}
	}
}
