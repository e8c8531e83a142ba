/*
 * Binds an XML document whose root element is AnnotDescr to typed Java interfaces through Apache
 * XMLBeans. The outer interface stands for the whole document and exposes its single root element.
 * The nested AnnotDescr interface holds an indexed, repeatable list of Annotdesc elements, reached
 * by position, as a whole array, or through insert, append and remove. Each nested Factory turns a
 * static SchemaType into live objects by handing it to the context type loader, either to create
 * an empty instance or to parse existing XML. Callers get objects through these factories, then
 * move down the tree with getAnnotDescr and getAnnotdescArray.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: AnnotDescr
 * Namespace: 
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument
 *
 * Automatically generated - do not modify.
 */
public interface AnnotDescrDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized: the named compiled type system is
     * loaded through this interface's class loader, and the handle picks out the document type
     * inside it. Every method in the outer Factory passes this value, so the loader builds or
     * checks the root against this document type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
            AnnotDescrDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("annotdescrbf77doctype");

    /**
     * Gets the "AnnotDescr" element.
     */
    public AnnotDescr getAnnotDescr();

    /**
     * Sets the "AnnotDescr" element.
     */
    public void setAnnotDescr(AnnotDescr elem);

    /**
     * Appends and returns a new empty "AnnotDescr" element.
     */
    public AnnotDescr addNewAnnotDescr();

    /**
     * An XML AnnotDescr(@).
     *
     * This is a complex type.
     */
    public interface AnnotDescr extends XmlObject {
        /**
         * The content type of the AnnotDescr element itself, separate from the document-level type
         * above. It is looked up in the same type system, so both must come from one schema
         * compilation. AnnotDescr.Factory hands this type, not the document type, to the loader,
         * which yields an AnnotDescr value with no enclosing document.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                AnnotDescr.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                .resolveHandle("annotdescre53delemtype");

        /**
         * Gets array of all "Annotdesc" elements.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc[] getAnnotdescArray();

        /**
         * Gets ith "Annotdesc" element.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc getAnnotdescArray(int i);

        /**
         * Returns number of "Annotdesc" element.
         */
        public int sizeOfAnnotdescArray();

        /**
         * Sets array of all "Annotdesc" element.
         */
        public void setAnnotdescArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc[] arr);

        /**
         * Sets ith "Annotdesc" element.
         */
        public void setAnnotdescArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc elem);

        /**
         * Inserts and returns a new empty "Annotdesc" element.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc insertNewAnnotdesc(int i);

        /**
         * Appends and returns a new empty "Annotdesc" element.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotdescDocument.Annotdesc addNewAnnotdesc();

        /**
         * Removes the ith "Annotdesc" element.
         */
        public void removeAnnotdesc(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates an empty AnnotDescr that belongs to no document; to place one inside a
             * document, use addNewAnnotDescr on the document or pass it to setAnnotDescr.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr newInstance() {
              // The loader is the one tied to the current thread's context class loader, so the
              // result depends on which class loader the calling thread carries. Null options
              // leave every loader setting at its default.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr.type, null );
            }
            
            /**
             * Works like the no-argument form, but the given XmlOptions steer how the empty
             * instance is created.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr newInstance(XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.AnnotDescr.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document of this type; call addNewAnnotDescr or setAnnotDescr to give
         * it its root element before reading through getAnnotDescr.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument newInstance() {
          // The cast relies on the loader returning an object of the document type passed in; any
          // other object would raise ClassCastException here.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument newInstance(XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string against the document type; malformed XML surfaces as
          // XmlException rather than as a returned object.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        /**
         * Every parse overload comes in a pair like this one: the single-argument form passes null
         * options, and the two-argument form passes the caller's XmlOptions through unchanged.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the file; besides XmlException for bad XML, IOException reports
          // failures opening or reading it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the document from the URL, so a network or resource failure shows up as
          // IOException rather than XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser works out the character encoding, not the caller;
          // use the Reader overload when the text is already decoded.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Takes characters that are already decoded, so an encoding declared inside the XML text
          // does not change how these characters are read.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml    document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from a standard StAX reader; unlike the file, URL, stream and
          // Reader overloads, this signature declares no IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /**
         * @param node the DOM Node to load from
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Loads from an existing DOM node instead of text, so the node's tree is read as this
          // document type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /**
         * Uses the XMLBeans-specific XMLInputStream, whose stream problems surface as its own
         * XMLStreamException alongside XmlException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /**
         * Wraps the given stream so that events read through the returned stream are validated
         * against the document type. Unlike parse, nothing is built into an AnnotDescrDocument
         * here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, null );
        }
        
        /**
         * Does the same wrapping with options; no cast is needed because the loader already
         * returns an XMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotDescrDocument.type, options );
        }
        
        /**
         * The outer Factory, like AnnotDescr.Factory, has no fields, so each call depends only on
         * its arguments, the type field and the context type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
