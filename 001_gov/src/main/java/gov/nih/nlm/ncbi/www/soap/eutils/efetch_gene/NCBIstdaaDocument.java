/*
 * Binds an XML document whose root is the single "NCBI_stdaa" element, holding binary content
 * typed as XmlHexBinary, to Java objects through Apache XmlBeans. The static type field fetches
 * the schema type from a compiled type system located with this interface's class loader. All
 * Factory methods give that type to the context type loader, so new and parsed documents are both
 * handled as this type. Usage is two steps: obtain an instance with newInstance or a parse
 * overload, then read or set the element either as raw bytes or as the XML hexBinary value.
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
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBIstdaaDocument
 */
public interface NCBIstdaaDocument extends XmlObject {
    /**
     * A document root - may be auto-generated for unnamed types.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NCBIstdaaDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("ncbistdaa4424doctype");

    /**
     * Gets the "NCBI_stdaa" element
     */
    byte[] getNCBIstdaa();

    /**
     * Gets (as xml) the "NCBI_stdaa" element
     */
    XmlHexBinary xgetNCBIstdaa();

    /**
     * Sets the "NCBI_stdaa" element
     */
    void setNCBIstdaa(byte[] ncBIstdaa);

    /**
     * Sets (as xml) the "NCBI_stdaa" element
     */
    void xsetNCBIstdaa(XmlHexBinary ncBIstdaa);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * The private constructor prevents creating Factory objects; the class only groups the
         * static creation methods.
         */
        private Factory() {
        }


        /**
         * Returns an empty document of this type with default settings, to be filled later through
         * setNCBIstdaa or xsetNCBIstdaa.
         */
        public static NCBIstdaaDocument newInstance() {
            // The context type loader uses the current thread's context class loader to find
            // types; null options means defaults, and the cast is valid because the loader builds
            // the exact type requested.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().newInstance(NCBIstdaaDocument.type, null);
        }

        /**
         * Identical to the no-argument form except that the caller's XmlOptions go to the loader
         * as given.
         */
        public static NCBIstdaaDocument newInstance(XmlOptions options) {
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().newInstance(NCBIstdaaDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static NCBIstdaaDocument parse(String xmlAsString) throws XmlException {
            // Parses the full string as one document of this type; unreadable text leads to
            // XmlException, never a null return.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, NCBIstdaaDocument.type, null);
        }

        public static NCBIstdaaDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // The options let the caller adjust parsing, such as collecting errors into a list.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, NCBIstdaaDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static NCBIstdaaDocument parse(File file) throws XmlException, IOException {
            // Loads the document from the file; read failures throw IOException and bad content
            // throws XmlException.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(file, NCBIstdaaDocument.type, null);
        }

        public static NCBIstdaaDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(file, NCBIstdaaDocument.type, options);
        }

        public static NCBIstdaaDocument parse(URL u) throws XmlException, IOException {
            // The loader opens the URL and reads it itself, so fetch failures surface as
            // IOException.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(u, NCBIstdaaDocument.type, null);
        }

        public static NCBIstdaaDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(u, NCBIstdaaDocument.type, options);
        }

        public static NCBIstdaaDocument parse(InputStream is) throws XmlException, IOException {
            // Passing bytes lets the parser find the encoding from the document, whereas the
            // Reader overloads take characters that are already decoded.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(is, NCBIstdaaDocument.type, null);
        }

        public static NCBIstdaaDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(is, NCBIstdaaDocument.type, options);
        }

        public static NCBIstdaaDocument parse(Reader r) throws XmlException, IOException {
            // Suits input already held as characters; the encoding named in the XML declaration
            // has no effect on how it is read.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(r, NCBIstdaaDocument.type, null);
        }

        public static NCBIstdaaDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(r, NCBIstdaaDocument.type, options);
        }

        public static NCBIstdaaDocument parse(XMLStreamReader sr) throws XmlException {
            // Constructs the document from events pulled off a StAX reader instead of from raw
            // text.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(sr, NCBIstdaaDocument.type, null);
        }

        public static NCBIstdaaDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(sr, NCBIstdaaDocument.type, options);
        }

        public static NCBIstdaaDocument parse(Node node) throws XmlException {
            // Constructs the document from a DOM node the caller already has.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(node, NCBIstdaaDocument.type, null);
        }

        public static NCBIstdaaDocument parse(Node node, XmlOptions options) throws XmlException {
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(node, NCBIstdaaDocument.type, options);
        }

        public static NCBIstdaaDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Takes XmlBeans' own XMLInputStream; problems in the stream raise XMLStreamException,
            // parsing problems raise XmlException.
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(xis, NCBIstdaaDocument.type, null);
        }

        public static NCBIstdaaDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (NCBIstdaaDocument) XmlBeans.getContextTypeLoader().parse(xis, NCBIstdaaDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Yields a wrapped stream, not a document: events pulled through it are checked
            // against this document type as they go.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NCBIstdaaDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same as the previous wrapper, but the caller's options are passed to the validating
            // stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NCBIstdaaDocument.type, options);
        }
    }
}
