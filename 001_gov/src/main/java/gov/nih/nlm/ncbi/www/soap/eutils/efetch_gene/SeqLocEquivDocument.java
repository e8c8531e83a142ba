/*
 * Binds XML whose root element is SeqLocEquiv to typed Java objects through XmlBeans; that root
 * holds an ordered, index-addressed list of SeqLoc elements. Each interface gets its SchemaType by
 * resolving a handle in a compiled schema type system, found through that interface's own class
 * loader. Each Factory method sends its input and that SchemaType to the context type loader and
 * casts the result. Parsing produces a document, and the caller reaches the element via
 * getSeqLocEquiv. A new empty document is filled through addNewSeqLocEquiv or setSeqLocEquiv.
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
 * Localname: SeqLocEquiv
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocEquivDocument
 *
 * Automatically generated - do not modify.
 */
public interface SeqLocEquivDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, from schema metadata on the same
     * class path as this interface. Every document Factory method passes this value so the loader
     * knows which type to build, parse or validate against.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SeqLocEquivDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocequiv9fb8doctype");

    /**
     * Gets the "SeqLocEquiv" element
     */
    SeqLocEquiv getSeqLocEquiv();

    /**
     * Sets the "SeqLocEquiv" element
     */
    void setSeqLocEquiv( SeqLocEquiv seqLocEquiv );

    /**
     * Appends and returns a new empty "SeqLocEquiv" element
     */
    SeqLocEquiv addNewSeqLocEquiv();

    /**
     * An XML SeqLocEquiv.
     *
     * This is a complex type.
     */
    interface SeqLocEquiv extends XmlObject
    {
        /**
         * A separate handle from the document type: it describes the element's content, the
         * repeated SeqLoc list, rather than the enclosing document. The nested Factory builds
         * instances of it.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SeqLocEquiv.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocequiv2dffelemtype");

        /**
         * Gets array of all "SeqLoc" elements
         */
        SeqLocDocument.SeqLoc[] getSeqLocArray();

        /**
         * Gets ith "SeqLoc" element
         */
        SeqLocDocument.SeqLoc getSeqLocArray(int i);

        /**
         * Returns number of "SeqLoc" element
         */
        int sizeOfSeqLocArray();

        /**
         * Sets array of all "SeqLoc" element
         */
        void setSeqLocArray( SeqLocDocument.SeqLoc[] seqLocArray );

        /**
         * Sets ith "SeqLoc" element
         */
        void setSeqLocArray( int i, SeqLocDocument.SeqLoc seqLoc );

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SeqLoc" element
         */
        SeqLocDocument.SeqLoc insertNewSeqLoc( int i );

        /**
         * Appends and returns a new empty value (as xml) as the last "SeqLoc" element
         */
        SeqLocDocument.SeqLoc addNewSeqLoc();

        /**
         * Removes the ith "SeqLoc" element
         */
        void removeSeqLoc( int i );

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Builds a free-standing element with no SeqLoc children, so sizeOfSeqLocArray starts
             * at 0. Null options means the loader's defaults.
             */
            public static SeqLocEquiv newInstance() {
              return (SeqLocEquiv) XmlBeans.getContextTypeLoader().newInstance( SeqLocEquiv.type, null );
            }

            /**
             * The options go straight to the loader and shape how the new instance is set up.
             */
            public static SeqLocEquiv newInstance( XmlOptions options ) {
              return (SeqLocEquiv) XmlBeans.getContextTypeLoader().newInstance( SeqLocEquiv.type, options );
            }

            /**
             * Keeps the Factory static-only.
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
         * The new document has no SeqLocEquiv root yet. Call addNewSeqLocEquiv before adding
         * SeqLoc entries to it.
         */
        public static SeqLocEquivDocument newInstance() {
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().newInstance( SeqLocEquivDocument.type, null );
        }

        /**
         * Same as the no-argument form, with caller-chosen loader options.
         */
        public static SeqLocEquivDocument newInstance( XmlOptions options ) {
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().newInstance( SeqLocEquivDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static SeqLocEquivDocument parse( String xmlAsString ) throws XmlException {
          // The loader parses the text against the document type. Malformed XML surfaces as
          // XmlException, and the cast assumes the loader returned that type.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqLocEquivDocument.type, null );
        }

        public static SeqLocEquivDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          // Options such as validation or error collection apply to this parse only.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqLocEquivDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static SeqLocEquivDocument parse( File file ) throws XmlException, IOException {
          // Reads the whole file. Read failures surface as IOException, and XML errors surface as
          // XmlException.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( file, SeqLocEquivDocument.type, null );
        }

        public static SeqLocEquivDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          // File variant with caller-chosen options.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( file, SeqLocEquivDocument.type, options );
        }

        public static SeqLocEquivDocument parse( URL u ) throws XmlException, IOException {
          // The loader opens and reads the URL itself, so network or access failures arrive as
          // IOException.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( u, SeqLocEquivDocument.type, null );
        }

        public static SeqLocEquivDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          // URL variant with caller-chosen options.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( u, SeqLocEquivDocument.type, options );
        }

        public static SeqLocEquivDocument parse( InputStream is ) throws XmlException, IOException {
          // Reads from the stream and lets the parser work out the character encoding.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( is, SeqLocEquivDocument.type, null );
        }

        public static SeqLocEquivDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // InputStream variant with caller-chosen options.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( is, SeqLocEquivDocument.type, options );
        }

        public static SeqLocEquivDocument parse( Reader r ) throws XmlException, IOException {
          // Characters are already decoded, so any encoding declared in the XML does not drive
          // decoding.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( r, SeqLocEquivDocument.type, null );
        }

        public static SeqLocEquivDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          // Reader variant with caller-chosen options.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( r, SeqLocEquivDocument.type, options );
        }

        public static SeqLocEquivDocument parse( XMLStreamReader sr ) throws XmlException {
          // Consumes events from a StAX reader. No IOException is declared, so stream faults come
          // back as XmlException.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqLocEquivDocument.type, null );
        }

        public static SeqLocEquivDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX variant with caller-chosen options.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqLocEquivDocument.type, options );
        }

        public static SeqLocEquivDocument parse( Node node ) throws XmlException {
          // Builds the typed view from an existing DOM node, not from text.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( node, SeqLocEquivDocument.type, null );
        }

        public static SeqLocEquivDocument parse( Node node, XmlOptions options ) throws XmlException {
          // DOM variant with caller-chosen options.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( node, SeqLocEquivDocument.type, options );
        }

        public static SeqLocEquivDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Uses the XmlBeans stream API, whose failures arrive as XMLStreamException.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqLocEquivDocument.type, null );
        }

        public static SeqLocEquivDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // XMLInputStream variant with caller-chosen options.
          return (SeqLocEquivDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqLocEquivDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Does not parse. It wraps xis so that events are checked against the document type as
          // they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqLocEquivDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Validating wrapper with caller-chosen options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqLocEquivDocument.type, options );
        }

        /**
         * Blocks instantiation; every member is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
