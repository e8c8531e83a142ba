package gov.nih.nlm.uts.webservice;

import gov.nih.nlm.uts.webservice.history.ConceptMergeDTO;
import gov.nih.nlm.uts.webservice.metadata.GetAllLanguages;
import gov.nih.nlm.uts.webservice.metadata.GetAllLanguagesResponse;
import gov.nih.nlm.uts.webservice.metadata.LanguageDTO;
import gov.nih.nlm.uts.webservice.metadata.ObjectFactory;
import gov.nih.nlm.uts.webservice.security.GetProxyGrantTicket;
import gov.nih.nlm.uts.webservice.semnet.GetAllSemanticTypes;
import gov.nih.nlm.uts.webservice.semnet.GetAllSemanticTypesResponse;
import gov.nih.nlm.uts.webservice.semnet.SemanticTypeDTO;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Element;

import junit.framework.TestCase;

public class UtsWrappersTest extends TestCase {

    /**
     * roundTrip wraps each value in a "message" element in this namespace.
     */
    private static final String NS = "http://webservice.uts.umls.nlm.nih.gov/";

    public void testMetadataRequestAndResponse() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        GetAllLanguages request = factory.createGetAllLanguages();
        request.setTicket("ST-1");
        request.setVersion("2014AA");
        GetAllLanguagesResponse response = factory.createGetAllLanguagesResponse();
        LanguageDTO english = factory.createLanguageDTO();
        english.setAbbreviation("ENG");
        english.setExpandedForm("English");
        response.getReturn().add(english);

        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        // The factory wraps the request in its own named element, which the marshaller needs as
        // the root.
        String xml = write(context, factory.createGetAllLanguages(request));
        // Child elements come unqualified, ticket before version; the match is past position 0
        // because the XML declaration comes first.
        assertTrue(xml, xml.indexOf("<ticket>ST-1</ticket><version>2014AA</version>") > 0);
        // The root was written through the factory, so unmarshal returns a JAXBElement whose value
        // is the request.
        GetAllLanguages requestBack = (GetAllLanguages) ((JAXBElement) context.createUnmarshaller().unmarshal(new StringReader(xml))).getValue();
        assertEquals("2014AA", requestBack.getVersion());

        xml = write(context, factory.createGetAllLanguagesResponse(response));
        GetAllLanguagesResponse responseBack = (GetAllLanguagesResponse) ((JAXBElement) context.createUnmarshaller().unmarshal(new StringReader(xml))).getValue();
        LanguageDTO language = responseBack.getReturn().get(0);
        assertEquals("ENG", language.getAbbreviation());
        assertEquals("English", language.getExpandedForm());
    }

    public void testFinderAndHistoryResponses() throws Exception {
        FindSourceConceptsResponse found = new FindSourceConceptsResponse();
        UiLabelRootSource hit = new UiLabelRootSource();
        hit.setUi("D001249");
        hit.setLabel("Asthma");
        hit.setRootSource("MSH");
        found.getReturn().add(hit);
        FindSourceConceptsResponse foundBack = roundTrip(found, FindSourceConceptsResponse.class);
        assertEquals("Asthma", foundBack.getReturn().get(0).getLabel());
        assertEquals("MSH", foundBack.getReturn().get(0).getRootSource());

        GetConceptMergesResponse merges = new GetConceptMergesResponse();
        ConceptMergeDTO merge = new ConceptMergeDTO();
        merge.setUi("C0000005");
        merge.setReason("merged");
        merges.getReturn().add(merge);
        assertEquals("C0000005", roundTrip(merges, GetConceptMergesResponse.class).getReturn().get(0).getUi());

        FindConcepts find = new FindConcepts();
        find.setString("asthma");
        find.setPsf(new Psf());
        // An empty Psf is still written as an element, so it reads back as non-null.
        FindConcepts findBack = roundTrip(find, FindConcepts.class);
        assertEquals("asthma", findBack.getString());
        assertNotNull(findBack.getPsf());
    }

    public void testSecurityAndSemanticNetworkWrappers() throws Exception {
        GetProxyGrantTicket login = new GetProxyGrantTicket();
        login.setUser("user");
        login.setPw("secret");
        assertEquals("secret", roundTrip(login, GetProxyGrantTicket.class).getPw());

        GetAllSemanticTypes request = new GetAllSemanticTypes();
        request.setVersion("2014AA");
        assertEquals("2014AA", roundTrip(request, GetAllSemanticTypes.class).getVersion());
        // Unmarshalled by declared type, the root's name is not checked; the empty second return
        // still counts as an entry.
        String xml = "<message><return><ui>T047</ui><value>Disease or Syndrome</value></return><return/></message>";
        GetAllSemanticTypesResponse response = JAXBContext.newInstance(GetAllSemanticTypesResponse.class).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)), GetAllSemanticTypesResponse.class).getValue();
        List<SemanticTypeDTO> back = roundTrip(response, GetAllSemanticTypesResponse.class).getReturn();
        assertEquals(2, back.size());
        // Content holds the children as DOM elements in document order with no whitespace between
        // them, so ui is at 0 and value at 1.
        assertEquals("Disease or Syndrome", ((Element) back.get(0).getContent().get(1)).getTextContent());
    }

    private static String write(JAXBContext context, Object element) throws Exception {
        StringWriter out = new StringWriter();
        context.createMarshaller().marshal(element, out);
        return out.toString();
    }

    private static <T> T roundTrip(T value, Class<T> type) throws Exception {
        // A context for the one type alone.
        JAXBContext context = JAXBContext.newInstance(type);
        String xml = write(context, new JAXBElement<T>(new QName(NS, "message"), type, value));
        // Reading with the declared type ignores the wrapper's name.
        return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
    }
}
