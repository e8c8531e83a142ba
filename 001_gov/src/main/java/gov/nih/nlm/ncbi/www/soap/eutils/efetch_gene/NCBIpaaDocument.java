/*
 * Binds an XML document whose root is the single "NCBI_paa" element, holding binary content typed
 * as XmlHexBinary, to Java objects through Apache XmlBeans. The static type field looks up the
 * schema type in a compiled type system loaded with this interface's class loader. Every Factory
 * method passes that same type to the context type loader, so documents are built or parsed as
 * this type. A caller first gets an instance from newInstance or a parse overload, then reads or
 * writes the element as raw bytes or as the XML hexBinary value.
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
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBIpaaDocument
 */
public interface NCBIpaaDocument extends XmlObject {
    /**
     * A document root - may be auto-generated for unnamed types.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NCBIpaaDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("ncbipaae971doctype");

    /**
     * Gets the "NCBI_paa" element
     */
    byte[] getNCBIpaa();

    /**
     * Gets (as xml) the "NCBI_paa" element
     */
    XmlHexBinary xgetNCBIpaa();

    /**
     * Sets the "NCBI_paa" element
     */
    void setNCBIpaa(byte[] ncBIpaa);

    /**
     * Sets (as xml) the "NCBI_paa" element
     */
    void xsetNCBIpaa(XmlHexBinary ncBIpaa);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * The private constructor keeps Factory from being instantiated, so it serves only as a
         * holder for the static creation methods.
         */
        private Factory() {
        }


        /**
         * Creates an empty document of this type with default settings, for callers that build the
         * content through the setters rather than parse it.
         */
        public static NCBIpaaDocument newInstance() {
            // The context type loader resolves types through the current thread's context class
            // loader; null options means defaults, and the cast holds because the loader is asked
            // for exactly NCBIpaaDocument.type.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().newInstance(NCBIpaaDocument.type, null);
        }

        /**
         * Same as the no-argument form, but hands the caller's XmlOptions to the loader unchanged.
         */
        public static NCBIpaaDocument newInstance(XmlOptions options) {
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().newInstance(NCBIpaaDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static NCBIpaaDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as one XML document of this type; text the loader cannot
            // read is reported as XmlException rather than a null result.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, NCBIpaaDocument.type, null);
        }

        public static NCBIpaaDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Passes options through so the caller can control parsing, for example line numbers
            // or error collection.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, NCBIpaaDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static NCBIpaaDocument parse(File file) throws XmlException, IOException {
            // Reads the file from disk; a failure to read it comes back as IOException, while bad
            // XML content comes back as XmlException.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(file, NCBIpaaDocument.type, null);
        }

        public static NCBIpaaDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(file, NCBIpaaDocument.type, options);
        }

        public static NCBIpaaDocument parse(URL u) throws XmlException, IOException {
            // The loader opens and reads the URL itself, so network or access failures surface as
            // IOException.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(u, NCBIpaaDocument.type, null);
        }

        public static NCBIpaaDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(u, NCBIpaaDocument.type, options);
        }

        public static NCBIpaaDocument parse(InputStream is) throws XmlException, IOException {
            // A byte stream lets the parser detect the character encoding from the XML itself,
            // unlike the Reader overloads, which receive characters already decoded.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(is, NCBIpaaDocument.type, null);
        }

        public static NCBIpaaDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(is, NCBIpaaDocument.type, options);
        }

        public static NCBIpaaDocument parse(Reader r) throws XmlException, IOException {
            // Use this form when the text is already decoded into characters; any encoding named
            // in the XML declaration does not change how those characters are read.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(r, NCBIpaaDocument.type, null);
        }

        public static NCBIpaaDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(r, NCBIpaaDocument.type, options);
        }

        public static NCBIpaaDocument parse(XMLStreamReader sr) throws XmlException {
            // Builds the document from events pulled from a StAX reader instead of raw text.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(sr, NCBIpaaDocument.type, null);
        }

        public static NCBIpaaDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(sr, NCBIpaaDocument.type, options);
        }

        public static NCBIpaaDocument parse(Node node) throws XmlException {
            // Builds the document from an existing DOM node, for callers that already hold the XML
            // in DOM form.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(node, NCBIpaaDocument.type, null);
        }

        public static NCBIpaaDocument parse(Node node, XmlOptions options) throws XmlException {
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(node, NCBIpaaDocument.type, options);
        }

        public static NCBIpaaDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads from XmlBeans' own XMLInputStream; faults in the stream itself arrive as
            // XMLStreamException, separate from XmlException.
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(xis, NCBIpaaDocument.type, null);
        }

        public static NCBIpaaDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (NCBIpaaDocument) XmlBeans.getContextTypeLoader().parse(xis, NCBIpaaDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapped stream rather than a document: events read through it are checked
            // against this document type as they pass.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NCBIpaaDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same wrapping with caller options, which can shape how validation runs on the
            // stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NCBIpaaDocument.type, options);
        }
    }
}
