/*
 * Stand-in for NCBI's E-utilities over plain HTTP (/entrez/eutils/esearch.fcgi, esummary.fcgi,
 * efetch.fcgi, elink.fcgi, espell.fcgi, einfo.fcgi, egquery.fcgi), which cannot be reached from
 * here. It answers from the same records as the SOAP stand-in, in the XML of the HTTP forms.
 */
package gov.nih.nlm.ncbi.eutils.standin;

import gov.nih.nlm.ncbi.eutils.standin.PubMedRecords.Record;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

public class EUtilsHttp implements HttpHandler {

    private final PubMedRecords records;
    private final EUtilsEndpoint eutils;
    private final PublisherPages publishers;

    public EUtilsHttp(PubMedRecords records, EUtilsEndpoint eutils, PublisherPages publishers) {
        this.records = records;
        this.eutils = eutils;
        this.publishers = publishers;
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String utility = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> p = parameters(exchange.getRequestURI().getRawQuery());
            Object answer;
            if (utility.equals("esearch.fcgi")) {
                answer = eutils.search(p.get("db"), p.get("term"), p.get("usehistory"), p.get("WebEnv"),
                        p.get("retstart"), p.get("retmax"));
            } else if (utility.equals("esummary.fcgi")) {
                answer = eutils.summary(p.get("db"), p.get("id"), p.get("WebEnv"), p.get("query_key"),
                        p.get("retstart"), p.get("retmax"));
            } else if (utility.equals("espell.fcgi")) {
                answer = eutils.spell(p.get("db"), p.get("term"));
            } else if (utility.equals("einfo.fcgi")) {
                answer = eutils.info(p.get("db"));
            } else if (utility.equals("egquery.fcgi")) {
                answer = eutils.globalQuery(p.get("term"));
            } else if (utility.equals("elink.fcgi") && "prlinks".equals(p.get("cmd")) && "ref".equals(p.get("retmode"))) {
                // The publisher's article page where the folder holds the record's PDF, else the record itself.
                String article = publishers.articlePath(p.get("id"));
                exchange.getResponseHeaders().set("Location", article != null ? article : "efetch.fcgi?db="
                        + (p.get("dbfrom") == null ? PubMedRecords.PUBMED : p.get("dbfrom")) + "&id=" + p.get("id") + "&retmode=xml");
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            } else if (utility.equals("elink.fcgi")) {
                answer = eutils.link(p.get("dbfrom"), p.get("db"), p.get("id") == null ? Arrays.<String>asList()
                        : Arrays.asList(p.get("id").split(",")), p.get("WebEnv"), p.get("query_key"), p.get("cmd"));
            } else if (utility.equals("efetch.fcgi")) {
                answer = fetch(p);
            } else {
                // EPost and any other utility get 404 here, though the E-utilities also offer
                // EPost.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            Document document = answer instanceof Document ? (Document) answer : plain(answer);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(document), new StreamResult(bytes));
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.size());
            OutputStream out = exchange.getResponseBody();
            bytes.writeTo(out);
            out.close();
        } catch (Exception e) {
            byte[] message = e.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(400, message.length);
            exchange.getResponseBody().write(message);
            exchange.close();
        }
    }

    /** the records that the id list or the kept search names, as a PubmedArticleSet or NLMCatalogRecordSet */
    private Document fetch(Map<String, String> p) throws Exception {
        // rettype and retmode are ignored, so the answer is always the held XML, unlike EFetch,
        // which can also give other formats such as MEDLINE or abstract text.
        List<String> ids = EUtilsEndpoint.page(records.ids(p.get("id"), p.get("WebEnv"), p.get("query_key")),
                p.get("retstart"), p.get("retmax"));
        Map<String, Record> held = records.records(p.get("db"));
        boolean catalog = p.get("db") != null && p.get("db").equalsIgnoreCase(PubMedRecords.NLMCATALOG);
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element set = document.createElement(catalog ? "NLMCatalogRecordSet" : "PubmedArticleSet");
        document.appendChild(set);
        for (String id : ids) {
            if (held.containsKey(id)) {
                set.appendChild(document.importNode(held.get(id).element, true));
            }
        }
        return document;
    }

    /** a result of the SOAP schema in the XML of the HTTP form: the same elements, in no namespace */
    private static Document plain(Object result) throws Exception {
        DOMResult dom = new DOMResult();
        JAXBContext.newInstance(result.getClass()).createMarshaller().marshal(result, dom);
        Document document = (Document) dom.getNode();
        noNamespace(document, document.getDocumentElement());
        return document;
    }

    private static void noNamespace(Document document, Node node) {
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            noNamespace(document, children.item(i));
        }
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            NamedNodeMap attributes = node.getAttributes();
            for (int i = attributes.getLength() - 1; i >= 0; i--) {
                Attr attribute = (Attr) attributes.item(i);
                if ("http://www.w3.org/2000/xmlns/".equals(attribute.getNamespaceURI())) {
                    ((Element) node).removeAttributeNode(attribute);
                }
            }
            document.renameNode(node, null, node.getLocalName());
        }
    }

    private static Map<String, String> parameters(String query) throws IOException {
        Map<String, String> parameters = new HashMap<String, String>();
        if (query == null) {
            return parameters;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                parameters.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return parameters;
    }
}
