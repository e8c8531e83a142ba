/*
 * Stand-in for NCBI's EFetch SOAP service (efetch_lit: run_eFetch and run_eFetch_MS for PubMed and
 * NLM Catalog records), which cannot be reached from here. It implements 015's EUtilsServiceSoap
 * and returns the records of a PubMedRecords folder.
 */
package gov.nih.nlm.ncbi.eutils.standin;

import gov.nih.nlm.ncbi.eutils.standin.PubMedRecords.Record;
import gov.nih.nlm.ncbi.soap.eutils.fetch.EFetchRequest;
import gov.nih.nlm.ncbi.soap.eutils.fetch.EFetchRequestMS;
import gov.nih.nlm.ncbi.soap.eutils.fetch.EFetchResult;
import gov.nih.nlm.ncbi.soap.eutils.fetch.EFetchResultMS;
import gov.nih.nlm.ncbi.soap.eutils.fetch.EFetchResultType;
import gov.nih.nlm.ncbi.soap.eutils.fetch.NLMCatalogRecordSetType;
import gov.nih.nlm.ncbi.soap.eutils.fetch.NLMCatalogRecordType;
import gov.nih.nlm.ncbi.soap.eutils.fetch.PubmedArticleSetType;
import gov.nih.nlm.ncbi.soap.eutils.fetch.PubmedArticleType;

import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@WebService(serviceName = "eUtilsService", portName = "eUtilsServiceSoap",
        targetNamespace = "http://www.ncbi.nlm.nih.gov/soap/eutils/",
        endpointInterface = "gov.nih.nlm.ncbi.soap.eutils.fetch.EUtilsServiceSoap")
public class EFetchEndpoint implements gov.nih.nlm.ncbi.soap.eutils.fetch.EUtilsServiceSoap {

    private static final String EFETCH = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch";

    private final PubMedRecords records;
    private final Unmarshaller unmarshaller;

    public EFetchEndpoint(PubMedRecords records) throws JAXBException {
        this.records = records;
        this.unmarshaller = JAXBContext.newInstance(PubmedArticleType.class, NLMCatalogRecordType.class).createUnmarshaller();
    }

    public EFetchResult runEFetch(EFetchRequest r) {
        return fetch(r.getDb(), r.getId(), r.getWebEnv(), r.getQueryKey(), r.getRetstart(), r.getRetmax());
    }

    public EFetchResultMS runEFetchMS(EFetchRequestMS r) {
        EFetchResultMS ms = new EFetchResultMS();
        ms.setEFetchResult(EUtilsEndpoint.convert(fetch(r.getDb(), r.getId(), r.getWebEnv(), r.getQueryKey(),
                r.getRetstart(), r.getRetmax()), EFetchResultType.class));
        return ms;
    }

    synchronized EFetchResult fetch(String db, String id, String webEnv, String queryKey, String retstart, String retmax) {
        EFetchResult result = new EFetchResult();
        List<String> ids = EUtilsEndpoint.page(records.ids(id, webEnv, queryKey), retstart, retmax);
        if (ids.isEmpty()) {
            result.setERROR("Empty id list - nothing todo");
            return result;
        }
        Map<String, Record> held = records.records(db);
        PubmedArticleSetType articles = new PubmedArticleSetType();
        NLMCatalogRecordSetType journals = new NLMCatalogRecordSetType();
        try {
            for (String one : ids) {
                Record record = held.get(one);
                if (record == null) {
                    continue;
                }
                if (record.db.equals(PubMedRecords.PUBMED)) {
                    articles.getPubmedArticle().add(read(record.element, PubmedArticleType.class));
                } else {
                    journals.getNLMCatalogRecord().add(read(record.element, NLMCatalogRecordType.class));
                }
            }
        } catch (Exception e) {
            result.setERROR(e.toString());
            return result;
        }
        if (!articles.getPubmedArticle().isEmpty()) {
            result.setPubmedArticleSet(articles);
        } else if (!journals.getNLMCatalogRecord().isEmpty()) {
            result.setNLMCatalogRecordSet(journals);
        } else {
            result.setERROR("No records of " + (db == null ? PubMedRecords.PUBMED : db) + " for id " + id);
        }
        return result;
    }

    /** a record of the folder, whose elements have no namespace, read as the efetch schema's type */
    private <T> T read(Element element, Class<T> type) throws Exception {
        Document copy = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Node node = copy.importNode(element, true);
        copy.appendChild(node);
        intoNamespace(copy, node);
        return unmarshaller.unmarshal(copy.getDocumentElement(), type).getValue();
    }

    private static void intoNamespace(Document document, Node node) {
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            intoNamespace(document, children.item(i));
        }
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            document.renameNode(node, EFETCH, node.getLocalName() == null ? node.getNodeName() : node.getLocalName());
        }
    }
}
