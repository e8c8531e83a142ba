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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one gbqual element.
 */
public interface GbQualDocument extends XmlObject {
    /**
     * Gets the "gbqual" element
     */
    GbQual getGbQual();

    /**
     * Sets the "gbqual" element
     */
    void setGbQual(GbQual gbQual);

    /**
     * Appends and returns a new empty "gbqual" element
     */
    GbQual addNewGbQual();

    /**
     * Holds the "qual" and "val" string elements.
     */
    interface GbQual extends XmlObject {
        /**
         * Gets the "qual" element
         */
        String getGbQualQual();

        /**
         * Gets (as xml) the "qual" element
         */
        XmlString xgetGbQualQual();

        /**
         * Sets the "qual" element
         */
        void setGbQualQual(String qual);

        /**
         * Sets (as xml) the "qual" element
         */
        void xsetGbQualQual(XmlString qual);

        /**
         * Gets the "val" element
         */
        String getGbQualVal();

        /**
         * Gets (as xml) the "val" element
         */
        XmlString xgetGbQualVal();

        /**
         * Sets the "val" element
         */
        void setGbQualVal(String val);

        /**
         * Sets (as xml) the "val" element
         */
        void xsetGbQualVal(XmlString val);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            public static GbQual newInstance() {
                // Creates a detached gbqual of the schema type resolved below, with no options, so
                // its qual and val elements start unset; the cast holds only while GbQual.type
                // resolves to this element type.
                return (GbQual) XmlBeans.getContextTypeLoader().newInstance(GbQual.type, null);
            }

            public static GbQual newInstance(XmlOptions options) {
                // The options go straight to the type loader; passing null behaves the same as the
                // no-argument overload.
                return (GbQual) XmlBeans.getContextTypeLoader().newInstance(GbQual.type, options);
            }

            /**
             * The private constructor keeps this holder of static methods from being instantiated
             * or subclassed.
             */
            private Factory() {
            } // No instance of this class allowed
        }

        /**
         * A static final field holding the SchemaType for this type
         */
        SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GbQual.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("gbqual600belemtype");
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        public static GbQualDocument newInstance() {
            // The new document is empty, so getGbQual returns nothing until setGbQual or
            // addNewGbQual fills it.
            return (GbQualDocument) XmlBeans.getContextTypeLoader().newInstance(GbQualDocument.type, null);
        }

        public static GbQualDocument newInstance(XmlOptions options) {
            return (GbQualDocument) XmlBeans.getContextTypeLoader().newInstance(GbQualDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static GbQualDocument parse(String xmlAsString) throws XmlException {
            // The parse is bound to GbQualDocument.type, so content whose root is not this
            // document type fails with XmlException rather than a ClassCastException at the cast.
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, GbQualDocument.type, null);
        }

        public static GbQualDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, GbQualDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static GbQualDocument parse(File file) throws XmlException, IOException {
            // This overload can also fail with IOException, which comes from reading the file,
            // apart from any XmlException for content that is not well formed.
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(file, GbQualDocument.type, null);
        }

        public static GbQualDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(file, GbQualDocument.type, options);
        }

        public static GbQualDocument parse(URL u) throws XmlException, IOException {
            // The loader itself opens the URL, so any IOException comes from fetching it before
            // parsing starts.
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(u, GbQualDocument.type, null);
        }

        public static GbQualDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(u, GbQualDocument.type, options);
        }

        public static GbQualDocument parse(InputStream is) throws XmlException, IOException {
            // The stream is read by the loader; closing it stays with the caller.
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(is, GbQualDocument.type, null);
        }

        public static GbQualDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(is, GbQualDocument.type, options);
        }

        public static GbQualDocument parse(Reader r) throws XmlException, IOException {
            // This overload takes a Reader, so characters are already decoded and any encoding
            // declared in the xml text is not used to decode them.
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(r, GbQualDocument.type, null);
        }

        public static GbQualDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(r, GbQualDocument.type, options);
        }

        public static GbQualDocument parse(XMLStreamReader sr) throws XmlException {
            // The StAX reader is consumed from its current position, so the caller must place it
            // on or before the gbqual element.
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(sr, GbQualDocument.type, null);
        }

        public static GbQualDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(sr, GbQualDocument.type, options);
        }

        public static GbQualDocument parse(Node node) throws XmlException {
            // The DOM node supplies the content to parse; nothing in this method ties the result
            // to later changes of that node.
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(node, GbQualDocument.type, null);
        }

        public static GbQualDocument parse(Node node, XmlOptions options) throws XmlException {
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(node, GbQualDocument.type, options);
        }

        public static GbQualDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // The XMLInputStream overloads also declare XMLStreamException from the older stream
            // API, in addition to XmlException.
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(xis, GbQualDocument.type, null);
        }

        public static GbQualDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GbQualDocument) XmlBeans.getContextTypeLoader().parse(xis, GbQualDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the stream so that events are checked against GbQualDocument.type as they are
            // read; the stream is not parsed into a document here.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GbQualDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GbQualDocument.type, options);
        }

        /**
         * The private constructor keeps this factory from being instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * A static final field holding the SchemaType for this type
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GbQualDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("gbqual9d7edoctype");
}
