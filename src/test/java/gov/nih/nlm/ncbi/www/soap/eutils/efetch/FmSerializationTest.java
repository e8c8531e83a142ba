package gov.nih.nlm.ncbi.www.soap.eutils.efetch;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.namespace.QName;

import junit.framework.TestCase;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.client.AxisClient;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.SOAPEnvelope;
import org.xml.sax.InputSource;

/**
 * Writes an _fm bean with the Axis bean serializers and reads it back out of a SOAP response
 * envelope.
 */
public class FmSerializationTest extends TestCase {

    private static final String NS = "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch";

    private MessageContext context;

    protected void setUp() throws Exception {
        context = new MessageContext(new AxisClient());
        context.setEncodingStyle("");
        TypeMapping mapping = context.getTypeMapping();
        // Each name is registered as class _name and as QName ">name" of the efetch namespace; a
        // child type of _fm missing here cannot be written or read.
        String[] names = { "fm", "dochead", "bibl", "cor" };
        for (int i = 0; i < names.length; i++) {
            Class type = Class.forName("gov.nih.nlm.ncbi.www.soap.eutils.efetch._" + names[i]);
            QName xmlType = new QName(NS, ">" + names[i]);
            mapping.register(type, xmlType, new BeanSerializerFactory(type, xmlType), new BeanDeserializerFactory(type, xmlType));
        }
    }

    public void testFrontMatterWritesAndReadsBack() throws Exception {
        _fm fm = new _fm();
        fm.setDochead(new _dochead());
        fm.setBibl(new _bibl());
        fm.setCor(new _cor[] { new _cor(), new _cor() });

        String xml = write(new QName(NS, "fm"), fm);
        // An empty child is written as a self-closing element under a prefix; the check does not
        // depend on which prefix is chosen.
        assertTrue(xml, xml.indexOf(":dochead/>") > 0);
        // The xml goes on after the last ":cor/>", so split gives 3 pieces for 2 occurrences.
        assertEquals(xml, 2, xml.split(":cor/>").length - 1);

        _fm back = (_fm) read(xml, _fm.class);
        assertEquals(2, back.getCor().length);
        assertNotNull(back.getBibl());
        // abs was never set, so it must still be null after the round trip.
        assertNull(back.getAbs());
        assertEquals(fm, back);
    }

    private String write(QName element, Object bean) throws Exception {
        StringWriter out = new StringWriter();
        SerializationContext serializer = new SerializationContext(out, context);
        // Without pretty printing or an XML declaration, the result can be placed straight into
        // the envelope body built by read.
        serializer.setPretty(false);
        serializer.setSendDecl(false);
        serializer.serialize(element, null, bean);
        return out.toString();
    }

    private Object read(String xml, Class type) throws Exception {
        // DeserializationContext parses a whole message, so the bean is wrapped in an envelope and
        // read from the first body element.
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + xml + "</soapenv:Body></soapenv:Envelope>";
        DeserializationContext parser = new DeserializationContext(new InputSource(new StringReader(envelope)), context, Message.RESPONSE);
        parser.parse();
        SOAPEnvelope env = parser.getEnvelope();
        MessageElement body = (MessageElement) env.getFirstBody();
        return body.getObjectValue(type);
    }
}
