/*
 * Binds an XML document whose root is the single "NCBI_pna" element, whose content is binary data
 * typed as XmlHexBinary, to Java objects through Apache XmlBeans. The static type field resolves
 * the schema type from a compiled type system found through this interface's class loader. Each
 * Factory method passes that type to the context type loader, so every created or parsed document
 * is treated as this type. Callers get an instance from newInstance or a parse overload, then read
 * or write the element as a byte array or as the XML hexBinary value.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBIpnaDocument
 */
public interface NCBIpnaDocument extends XmlObject {
    /**
     * A document root - may be auto-generated for unnamed types.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NCBIpnaDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("ncbipna5784doctype");

    /**
     * Gets the "NCBI_pna" element
     */
    byte[] getNCBIpna();

    /**
     * Gets (as xml) the "NCBI_pna" element
     */
    XmlHexBinary xgetNCBIpna();

    /**
     * Sets the "NCBI_pna" element
     */
    void setNCBIpna(byte[] ncBIpna);

    /**
     * Sets (as xml) the "NCBI_pna" element
     */
    void xsetNCBIpna(XmlHexBinary ncBIpna);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * The private constructor blocks instantiation, leaving Factory as a holder for the static
         * methods only.
         */
        private Factory() {
        }


        /**
         * Creates an empty document of this type with default settings, ready to be filled through
         * setNCBIpna or xsetNCBIpna.
         */
        public static NCBIpnaDocument newInstance() {
            // The context type loader works through the current thread's context class loader;
            // null means default options, and the cast matches the type requested from the loader.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().newInstance(NCBIpnaDocument.type, null);
        }

        /**
         * Same as the no-argument form, with the caller's options forwarded to the loader as
         * given.
         */
        public static NCBIpnaDocument newInstance(XmlOptions options) {
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().newInstance(NCBIpnaDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static NCBIpnaDocument parse(String xmlAsString) throws XmlException {
            // Treats the entire string as one XML document of this type; text that cannot be read
            // is reported as XmlException instead of returning null.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, NCBIpnaDocument.type, null);
        }

        public static NCBIpnaDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Forwards options so parsing behavior, such as error collection, can be set by the
            // caller.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, NCBIpnaDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static NCBIpnaDocument parse(File file) throws XmlException, IOException {
            // Reads the file contents directly; file access problems raise IOException, while
            // invalid XML raises XmlException.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(file, NCBIpnaDocument.type, null);
        }

        public static NCBIpnaDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(file, NCBIpnaDocument.type, options);
        }

        public static NCBIpnaDocument parse(URL u) throws XmlException, IOException {
            // The loader fetches the URL itself, so connection or read failures appear as
            // IOException.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(u, NCBIpnaDocument.type, null);
        }

        public static NCBIpnaDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(u, NCBIpnaDocument.type, options);
        }

        public static NCBIpnaDocument parse(InputStream is) throws XmlException, IOException {
            // Given raw bytes, the parser works out the character encoding from the document; the
            // Reader forms skip that step because their input is already characters.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(is, NCBIpnaDocument.type, null);
        }

        public static NCBIpnaDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(is, NCBIpnaDocument.type, options);
        }

        public static NCBIpnaDocument parse(Reader r) throws XmlException, IOException {
            // For text already decoded into characters, so the encoding in the XML declaration
            // plays no part in reading it.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(r, NCBIpnaDocument.type, null);
        }

        public static NCBIpnaDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(r, NCBIpnaDocument.type, options);
        }

        public static NCBIpnaDocument parse(XMLStreamReader sr) throws XmlException {
            // Builds the document by pulling events from a StAX reader rather than parsing text.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(sr, NCBIpnaDocument.type, null);
        }

        public static NCBIpnaDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(sr, NCBIpnaDocument.type, options);
        }

        public static NCBIpnaDocument parse(Node node) throws XmlException {
            // Builds the document from a DOM node the caller already holds.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(node, NCBIpnaDocument.type, null);
        }

        public static NCBIpnaDocument parse(Node node, XmlOptions options) throws XmlException {
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(node, NCBIpnaDocument.type, options);
        }

        public static NCBIpnaDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads XmlBeans' own XMLInputStream; errors in the stream come as XMLStreamException,
            // parsing errors as XmlException.
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(xis, NCBIpnaDocument.type, null);
        }

        public static NCBIpnaDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (NCBIpnaDocument) XmlBeans.getContextTypeLoader().parse(xis, NCBIpnaDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Does not build a document: it wraps the stream so each event read through it is
            // checked against this document type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NCBIpnaDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same wrapping, with caller options passed through to the validating stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NCBIpnaDocument.type, options);
        }
    }
}
