package gov.nih.nlm.ncbi.soap.eutils;

import gov.nih.nlm.ncbi.eutils.standin.EUtilsStandIn;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchRequest;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchResult;
import gov.nih.nlm.ncbi.soap.eutils.esummary.DocSumType;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryRequest;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ESummaryResult;
import gov.nih.nlm.ncbi.soap.eutils.esummary.ItemType;

import java.io.File;
import java.util.Arrays;

import javax.xml.namespace.QName;

import junit.framework.TestCase;

public class EUtilsServiceTest extends TestCase {

    private EUtilsStandIn standIn;
    private EUtilsServiceSoap eUtils;

    protected void setUp() throws Exception {
        standIn = new EUtilsStandIn(new File(getClass().getResource("/eutils").toURI()), 0);
        eUtils = new EUtilsService(standIn.getEUtilsWsdl(),
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsService")).getEUtilsServiceSoap();
    }

    protected void tearDown() {
        standIn.stop();
    }

    public void testSearchThenSummaryOfTheHits() {
        ESearchRequest search = new ESearchRequest();
        search.setDb("pubmed");
        search.setTerm("warfarin");
        // With usehistory set, the result carries the WebEnv and query key that the summary
        // request uses below.
        search.setUsehistory("y");
        ESearchResult found = eUtils.runESearch(search);
        assertEquals("2", found.getCount());
        // The hits come back in this order. That is why summary index 1 is 10000003.
        assertEquals(Arrays.asList("10000004", "10000003"), found.getIdList().getId());

        // the summaries of the kept search, by WebEnv and query_key
        ESummaryRequest summary = new ESummaryRequest();
        summary.setDb("pubmed");
        summary.setWebEnv(found.getWebEnv());
        summary.setQueryKey(found.getQueryKey());
        ESummaryResult summaries = eUtils.runESummary(summary);
        assertEquals(2, summaries.getDocSum().size());
        DocSumType docSum = summaries.getDocSum().get(1);
        assertEquals("10000003", docSum.getId());
        for (ItemType item : docSum.getItem()) {
            if (item.getName().equals("Title")) {
                assertEquals(Arrays.asList("Warfarin dose requirements and VKORC1 genotype."), item.getContent());
            }
        }
    }

    public void testTermWithNoHitsCountsZero() {
        ESearchRequest search = new ESearchRequest();
        search.setDb("pubmed");
        search.setTerm("KRAS");
        ESearchResult found = eUtils.runESearch(search);
        assertEquals("0", found.getCount());
        // A search with no hits may give either no IdList or an empty one, and both are accepted.
        assertTrue(found.getIdList() == null || found.getIdList().getId().isEmpty());
    }
}
