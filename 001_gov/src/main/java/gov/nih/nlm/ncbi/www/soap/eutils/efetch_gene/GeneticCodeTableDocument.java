/*
 * Binds XML documents whose root is Genetic-code-table, a list of zero or more Genetic-code
 * entries whose element type is GeneticCodeDocument.GeneticCode. A caller either builds a tree
 * with the outer Factory, then addNewGeneticCodeTable and addNewGeneticCode, or parses existing
 * XML with one of the parse overloads. Each factory method hands the static SchemaType of its
 * interface to the context type loader and casts the returned object to the matching interface.
 * The type fields are resolved when each interface is first initialized, so they are set before
 * any factory method runs.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: Genetic-code-table
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneticCodeTableDocument
 */
public interface GeneticCodeTableDocument extends XmlObject
{
    /**
     * Resolved from the same named type system that GeneticCodeDocument uses, so the Genetic-code
     * entries listed in this table come from one type system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GeneticCodeTableDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("geneticcodetable96f1doctype");

    /**
     * Gets the "Genetic-code-table" element
     */
    GeneticCodeTableDocument.GeneticCodeTable getGeneticCodeTable();

    /**
     * Sets the "Genetic-code-table" element
     */
    void setGeneticCodeTable(GeneticCodeTableDocument.GeneticCodeTable geneticCodeTable);

    /**
     * Appends and returns a new empty "Genetic-code-table" element
     */
    GeneticCodeTableDocument.GeneticCodeTable addNewGeneticCodeTable();

    /**
     * An XML Genetic-code-table.
     *
     * This is a complex type.
     */
    public interface GeneticCodeTable extends XmlObject
    {
        /**
         * Element type of the table body; its array methods index Genetic-code children from 0,
         * and insertNewGeneticCode(i) places the new entry before the current ith one.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GeneticCodeTable.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("geneticcodetable1913elemtype");

        /**
         * Gets array of all "Genetic-code" elements
         */
        GeneticCodeDocument.GeneticCode[] getGeneticCodeArray();

        /**
         * Gets ith "Genetic-code" element
         */
        GeneticCodeDocument.GeneticCode getGeneticCodeArray(int i);

        /**
         * Returns number of "Genetic-code" element
         */
        int sizeOfGeneticCodeArray();

        /**
         * Sets array of all "Genetic-code" element
         */
        void setGeneticCodeArray(GeneticCodeDocument.GeneticCode[] geneticCodeArray);

        /**
         * Sets ith "Genetic-code" element
         */
        void setGeneticCodeArray(int i, GeneticCodeDocument.GeneticCode geneticCode);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Genetic-code" element
         */
        GeneticCodeDocument.GeneticCode insertNewGeneticCode(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "Genetic-code" element
         */
        GeneticCodeDocument.GeneticCode addNewGeneticCode();

        /**
         * Removes the ith "Genetic-code" element
         */
        void removeGeneticCode(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Builds a bare Genetic-code-table fragment with no enclosing document; use the outer
             * Factory and addNewGeneticCodeTable when a full document is needed.
             */
            public static GeneticCodeTableDocument.GeneticCodeTable newInstance() {
              // Passing null options makes the loader use its default options.
              return (GeneticCodeTableDocument.GeneticCodeTable) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeTableDocument.GeneticCodeTable.type, null );
            }

            /**
             * Same as the no-argument form, but the caller's options go to the loader.
             */
            public static GeneticCodeTableDocument.GeneticCodeTable newInstance(XmlOptions options) {
              return (GeneticCodeTableDocument.GeneticCodeTable) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeTableDocument.GeneticCodeTable.type, options );
            }

            /**
             * The private constructor means this Factory only holds static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * The new document has no Genetic-code-table root until addNewGeneticCodeTable or
         * setGeneticCodeTable is called.
         */
        public static GeneticCodeTableDocument newInstance() {
          // The cast matches the type passed, because the loader creates an instance of
          // GeneticCodeTableDocument.type.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeTableDocument.type, null );
        }

        public static GeneticCodeTableDocument newInstance(XmlOptions options) {
          // Options passed here, such as a document type to use, apply only to this new instance.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().newInstance( GeneticCodeTableDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static GeneticCodeTableDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as one document expected to be of this type; parse errors come
          // back as XmlException.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneticCodeTableDocument.type, null );
        }

        public static GeneticCodeTableDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options let the caller change parsing behaviour, such as error collection, for this
          // call only.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneticCodeTableDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static GeneticCodeTableDocument parse(File file) throws XmlException, IOException {
          // Reads the file from disk, so IOException covers read failures and XmlException covers
          // content that does not parse as this type.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( file, GeneticCodeTableDocument.type, null );
        }

        public static GeneticCodeTableDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          // File parse with caller options; the file is read the same way as in the overload
          // above.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( file, GeneticCodeTableDocument.type, options );
        }

        public static GeneticCodeTableDocument parse(URL u) throws XmlException, IOException {
          // Fetches the document from the URL before parsing, so network or access errors show up
          // as IOException.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( u, GeneticCodeTableDocument.type, null );
        }

        public static GeneticCodeTableDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with caller options.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( u, GeneticCodeTableDocument.type, options );
        }

        public static GeneticCodeTableDocument parse(InputStream is) throws XmlException, IOException {
          // Reads the document from the stream.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( is, GeneticCodeTableDocument.type, null );
        }

        public static GeneticCodeTableDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Stream parse with caller options.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( is, GeneticCodeTableDocument.type, options );
        }

        public static GeneticCodeTableDocument parse(Reader r) throws XmlException, IOException {
          // Reads characters rather than bytes, so the Reader has already decoded the text.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( r, GeneticCodeTableDocument.type, null );
        }

        public static GeneticCodeTableDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with caller options.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( r, GeneticCodeTableDocument.type, options );
        }

        public static GeneticCodeTableDocument parse(XMLStreamReader sr) throws XmlException {
          // Takes a StAX reader that already exists, so there is no IOException; only XmlException
          // is declared.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( sr, GeneticCodeTableDocument.type, null );
        }

        public static GeneticCodeTableDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with caller options.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( sr, GeneticCodeTableDocument.type, options );
        }

        public static GeneticCodeTableDocument parse(Node node) throws XmlException {
          // Builds the typed object from an existing DOM node instead of from text.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( node, GeneticCodeTableDocument.type, null );
        }

        public static GeneticCodeTableDocument parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with caller options.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( node, GeneticCodeTableDocument.type, options );
        }

        public static GeneticCodeTableDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans stream API, so stream failures come back as XMLStreamException.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( xis, GeneticCodeTableDocument.type, null );
        }

        public static GeneticCodeTableDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // XMLInputStream parse with caller options.
          return (GeneticCodeTableDocument) XmlBeans.getContextTypeLoader().parse( xis, GeneticCodeTableDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapped stream rather than a parsed object, so events are checked against
          // this document type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneticCodeTableDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneticCodeTableDocument.type, options );
        }

        /**
         * Private constructor, as in the nested Factory above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
