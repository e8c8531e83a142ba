package gov.nih.nlm.ncbi.www.soap.eutils;

import gov.nih.nlm.ncbi.eutils.standin.EUtilsStandIn;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.EFetchRequest;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch.MedlineCitationType;
import gov.nih.nlm.ncbi.www.soap.eutils.esearch.ESearchRequest;

import java.io.File;
import java.net.URLEncoder;
import java.util.Arrays;

import junit.framework.TestCase;

/**
 * The paper search's E-utilities calls (search, then fetch of a found paper) through the
 * locator, with the WSDL settings pointed at the E-utilities stand-in.
 */
public class EUtilsServiceLocatorTest extends TestCase {

	public void testSearchThenFetch() throws Exception {
		// Built from the /eutils test resources; it is stopped in finally, so a failing assertion
		// does not leave it running.
		EUtilsStandIn standIn = new EUtilsStandIn(new File(getClass().getResource("/eutils").toURI()), 0);
		try {
			// Both WSDL properties are set before geteUtilsServiceSoap is called and cleared in
			// finally, so later tests in the same JVM do not reach this service.
			System.setProperty(EUtilsServiceSoap.WSDL_PROPERTY, standIn.getEUtilsWsdl().toString());
			System.setProperty(EUtilsServiceSoap.FETCH_WSDL_PROPERTY, standIn.getEFetchWsdl().toString());
			EUtilsServiceSoap utils = new EUtilsServiceLocator().geteUtilsServiceSoap();
			ESearchRequest search = new ESearchRequest();
			search.setDb("pubmed");
			// as PubMedCore sends it: URL-encoded, with the language clause of the preferences
			search.setTerm(URLEncoder.encode("TP53 AND ( English[language])", "UTF-8"));
			String[] ids = utils.run_eSearch(search).getIdList();
			assertTrue(Arrays.asList(ids).contains("10000002"));

			EFetchRequest fetch = new EFetchRequest();
			fetch.setDb("pubmed");
			fetch.setId("10000002");
			// Only the first article of the set is read, as the fetch asks for a single ID.
			MedlineCitationType citation = utils.run_eFetch(fetch).getPubmedArticleSet()[0].getMedlineCitation();
			assertEquals("Germline TP53 mutations in early-onset breast cancer.",
					citation.getArticle().getArticleTitle());
		} finally {
			System.clearProperty(EUtilsServiceSoap.WSDL_PROPERTY);
			System.clearProperty(EUtilsServiceSoap.FETCH_WSDL_PROPERTY);
			standIn.stop();
		}
	}
}
