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
 * Localname: SeqLocMix
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocMixDocument
 *
 * Automatically generated - do not modify.
 */
public interface SeqLocMixDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, from the same compiled type system as
     * SeqLocEquivDocument. If the handle is missing, class initialization fails and every later
     * use of this interface fails too.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SeqLocMixDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocmix19dedoctype");

    /**
     * Gets the "SeqLocMix" element
     */
    SeqLocMix getSeqLocMix();

    /**
     * Sets the "SeqLocMix" element
     */
    void setSeqLocMix( SeqLocMix seqLocMix );

    /**
     * Appends and returns a new empty "SeqLocMix" element
     */
    SeqLocMix addNewSeqLocMix();

    /**
     * An XML SeqLocMix.
     *
     * This is a complex type.
     */
    interface SeqLocMix extends XmlObject
    {
        /**
         * Element content type. It has the same list of SeqLoc children as SeqLocEquiv but a
         * separate schema type, so an instance of one cannot be used where the other is expected.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SeqLocMix.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqlocmixd9cbelemtype");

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
             * Starts with zero SeqLoc children. addNewSeqLoc appends at the end, and
             * insertNewSeqLoc(i) shifts later entries up by one; for example, inserting at 0 into
             * [a, b] gives [new, a, b].
             */
            public static SeqLocMix newInstance() {
              return (SeqLocMix) XmlBeans.getContextTypeLoader().newInstance( SeqLocMix.type, null );
            }

            /**
             * options is passed through to the loader; the no-argument form passes null, meaning
             * defaults.
             */
            public static SeqLocMix newInstance( XmlOptions options ) {
              return (SeqLocMix) XmlBeans.getContextTypeLoader().newInstance( SeqLocMix.type, options );
            }

            /**
             * Private constructor: the factory only holds static methods.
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
         * Creates an empty document; the SeqLocMix root is absent until addNewSeqLocMix or
         * setSeqLocMix is called.
         */
        public static SeqLocMixDocument newInstance() {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().newInstance( SeqLocMixDocument.type, null );
        }

        public static SeqLocMixDocument newInstance( XmlOptions options ) {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().newInstance( SeqLocMixDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static SeqLocMixDocument parse( String xmlAsString ) throws XmlException {
          // All parse overloads give the loader SeqLocMixDocument.type, so a document rooted at
          // SeqLocEquiv or another element is rejected rather than converted.
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqLocMixDocument.type, null );
        }

        public static SeqLocMixDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqLocMixDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static SeqLocMixDocument parse( File file ) throws XmlException, IOException {
          // Sources that read bytes or characters can also throw IOException.
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( file, SeqLocMixDocument.type, null );
        }

        public static SeqLocMixDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( file, SeqLocMixDocument.type, options );
        }

        public static SeqLocMixDocument parse( URL u ) throws XmlException, IOException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( u, SeqLocMixDocument.type, null );
        }

        public static SeqLocMixDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( u, SeqLocMixDocument.type, options );
        }

        public static SeqLocMixDocument parse( InputStream is ) throws XmlException, IOException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( is, SeqLocMixDocument.type, null );
        }

        public static SeqLocMixDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( is, SeqLocMixDocument.type, options );
        }

        public static SeqLocMixDocument parse( Reader r ) throws XmlException, IOException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( r, SeqLocMixDocument.type, null );
        }

        public static SeqLocMixDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( r, SeqLocMixDocument.type, options );
        }

        /**
         * Parsing from an existing StAX reader or DOM node throws only XmlException.
         */
        public static SeqLocMixDocument parse( XMLStreamReader sr ) throws XmlException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqLocMixDocument.type, null );
        }

        public static SeqLocMixDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqLocMixDocument.type, options );
        }

        public static SeqLocMixDocument parse( Node node ) throws XmlException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( node, SeqLocMixDocument.type, null );
        }

        public static SeqLocMixDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( node, SeqLocMixDocument.type, options );
        }

        /**
         * Older XMLInputStream source, which brings its own XMLStreamException.
         */
        public static SeqLocMixDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqLocMixDocument.type, null );
        }

        public static SeqLocMixDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (SeqLocMixDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqLocMixDocument.type, options );
        }

        /**
         * Returns a wrapping stream that validates events against SeqLocMixDocument.type as they
         * pass, without building the object tree.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqLocMixDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqLocMixDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
