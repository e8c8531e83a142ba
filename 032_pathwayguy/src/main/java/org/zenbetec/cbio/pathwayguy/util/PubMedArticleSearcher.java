package org.zenbetec.cbio.pathwayguy.util;

import gov.nih.nlm.ncbi.soap.eutils.EUtilsService;
import gov.nih.nlm.ncbi.soap.eutils.EUtilsServiceSoap;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchRequest;
import gov.nih.nlm.ncbi.soap.eutils.esearch.ESearchResult;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

/**
 * Counts PubMed articles through the E-utilities ESearch service. The service's WSDL address is
 * the system property eutils.wsdl, NCBI's by default.
 */
public class PubMedArticleSearcher {

    public static final String WSDL_PROPERTY = "eutils.wsdl";
    public static final String DEFAULT_WSDL = "http://www.ncbi.nlm.nih.gov/entrez/eutils/soap/eutils_lite.wsdl";

    private final EUtilsServiceSoap eUtils;

    public PubMedArticleSearcher() throws JAXBException {
        String address = System.getProperty(WSDL_PROPERTY, DEFAULT_WSDL);
        try {
            // Creating the service reads the WSDL at this address, so an unreachable address fails
            // here, not at the first search.
            eUtils = new EUtilsService(new URL(address),
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/", "eUtilsService")).getEUtilsServiceSoap();
        } catch (MalformedURLException e) {
            // Rethrown as a JAXBException, the only checked exception the constructor declares,
            // with the cause attached.
            throw new JAXBException("Not a WSDL address: " + address, e);
        }
    }

    /**
     * @param term a PubMed query, such as a gene name
     * @return how many PubMed articles match the term
     */
    public int getNumberOfArticles(String term) {
        ESearchRequest request = new ESearchRequest();
        request.setDb("pubmed");
        request.setTerm(term);
        // only the count is read, so no ids need to come back
        request.setRetMax("0");
        ESearchResult result = eUtils.runESearch(request);
        // parseInt throws NumberFormatException if the count is null, non-numeric, or above
        // Integer.MAX_VALUE.
        return Integer.parseInt(result.getCount());
    }
}
