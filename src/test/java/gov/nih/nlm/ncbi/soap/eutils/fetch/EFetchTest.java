package gov.nih.nlm.ncbi.soap.eutils.fetch;

import gov.nih.nlm.ncbi.eutils.standin.EUtilsStandIn;

import java.io.File;

import javax.xml.namespace.QName;

import junit.framework.TestCase;

public class EFetchTest extends TestCase {

    public void testFetchOfAKnownPmid() throws Exception {
        EUtilsStandIn standIn = new EUtilsStandIn(new File(getClass().getResource("/eutils").toURI()), 0);
        try {
            // EFetch has its own WSDL and its own generated service classes in this package.
            EUtilsServiceSoap eFetch = new EUtilsService(standIn.getEFetchWsdl(),
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsService")).getEUtilsServiceSoap();
            EFetchRequest request = new EFetchRequest();
            request.setDb("pubmed");
            request.setId("10000002");
            EFetchResult result = eFetch.runEFetch(request);
            // No ERROR element is expected for a known PMID.
            assertNull(result.getERROR());
            assertEquals(1, result.getPubmedArticleSet().getPubmedArticle().size());
            MedlineCitationType citation = result.getPubmedArticleSet().getPubmedArticle().get(0).getMedlineCitation();
            assertEquals("10000002", citation.getPMID());
            assertEquals("Germline TP53 mutations in early-onset breast cancer.", citation.getArticle().getArticleTitle());
            assertEquals("Lindqvist", citation.getArticle().getAuthorList().getAuthor().get(0).getLastName());
            assertEquals("Tumor Suppressor Protein p53",
                    citation.getMeshHeadingList().getMeshHeading().get(0).getDescriptorName().getValue());
        } finally {
            standIn.stop();
        }
    }
}
