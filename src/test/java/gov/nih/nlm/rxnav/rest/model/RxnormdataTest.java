package gov.nih.nlm.rxnav.rest.model;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import junit.framework.TestCase;

public class RxnormdataTest extends TestCase {

    /**
     * The test writes this back and compares it character for character, so element order and the
     * empty <synonym></synonym> must match the marshaller's own output.
     */
    private static final String DOC = "<rxnormdata>"
            + "<drugGroup><name>cymbalta</name>"
            + "<conceptGroup><tty>SBD</tty>"
            + "<conceptProperties><rxcui>596928</rxcui><name>duloxetine 20 MG [Cymbalta]</name>"
            + "<synonym>Cymbalta 20 MG</synonym><tty>SBD</tty><language>ENG</language>"
            + "<suppress>N</suppress><umlscui>C1</umlscui></conceptProperties>"
            + "</conceptGroup></drugGroup>"
            + "<ndcGroup><rxcui>596928</rxcui><ndcList><ndc>00002323530</ndc><ndc>00002323560</ndc></ndcList></ndcGroup>"
            + "<properties><rxcui>20610</rxcui><name>cetirizine</name><synonym></synonym><tty>IN</tty>"
            + "<language>ENG</language><suppress>N</suppress><umlscui>C0055147</umlscui></properties>"
            + "</rxnormdata>";

    public void testDocumentReadsAndWritesBack() throws Exception {
        JAXBContext context = JAXBContext.newInstance(Rxnormdata.class);
        Rxnormdata data = (Rxnormdata) context.createUnmarshaller().unmarshal(new StringReader(DOC));

        ConceptGroup group = data.getDrugGroup().getConceptGroup().get(0);
        assertEquals("SBD", group.getTty().getContent());
        ConceptProperties concept = group.getConceptProperties().get(0);
        assertEquals("596928", concept.getRxcui().getContent());
        assertEquals("Cymbalta 20 MG", concept.getSynonym().getContent());
        assertEquals("N", concept.getSuppress().getContent());
        assertEquals("C1", concept.getUmlscui().getContent());
        assertEquals(2, data.getNdcGroup().getNdcList().getNdc().size());
        assertEquals("00002323560", data.getNdcGroup().getNdcList().getNdc().get(1).getContent());

        // properties holds mixed content: seven elements in document order, with rxcui at index 0
        // and tty at index 3.
        List<Object> properties = data.getProperties().getContent();
        assertEquals(7, properties.size());
        assertEquals("20610", ((Rxcui) properties.get(0)).getContent());
        assertEquals("IN", ((Tty) properties.get(3)).getContent());

        Marshaller marshaller = context.createMarshaller();
        // A fragment has no XML declaration, so the output can equal DOC.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
        StringWriter out = new StringWriter();
        marshaller.marshal(data, out);
        assertEquals(DOC, out.toString());
    }
}
