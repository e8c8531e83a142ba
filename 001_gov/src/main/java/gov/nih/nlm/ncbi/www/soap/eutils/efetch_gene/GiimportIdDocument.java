/*
 * Binds the giimport-id XML element to typed Java access through Apache XMLBeans. Each Factory
 * method passes its input together with the schema type held in the type field to the context type
 * loader, which reads or creates the XML tree and returns it cast to this interface. From the
 * document, getGiimportId reaches the nested GiimportId record, whose get and set pairs read and
 * write the giimport-id-id, giimport-id-db and giimport-id-release children, either as Java values
 * or, through the x-prefixed forms, as XMLBeans simple-type objects. The id child has no isSet or
 * unset method while db and release have both, so only db and release are handled as optional. To
 * build a document from scratch, call Factory.newInstance and then addNewGiimportId before setting
 * any child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML document type.
 * Localname: giimport-id
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument
 */
public interface GiimportIdDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the named schema type
     * system through this interface's own class loader and looking up the document-type handle in
     * it. Every Factory method below passes this object, so if the lookup throws, class
     * initialization fails and no member of the interface can be used.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GiimportIdDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("giimportid009edoctype");
    
    /**
     * A core document "reader" factory class.
     */
    public static final class Factory
    {
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument newInstance() {
          // Creates a document that holds no giimport-id element yet. The null options argument
          // means library defaults, which is what each one-argument overload below also passes.
          // The loader here comes from the current thread's context class loader, not from the
          // class loader used for the type field.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument newInstance(XmlOptions options) {
          // Options are forwarded unchanged, and passing null behaves exactly like the no-argument
          // form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string and checks that its root is a giimport-id document; malformed
          // text or a root of another type ends in XmlException rather than a partially filled
          // object.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.io.File file)
            throws XmlException, IOException {
          // Reads from a file on disk, so callers must handle two kinds of failure: IOException
          // when the file cannot be opened or read, and XmlException when its content is not a
          // valid document of this type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.net.URL u)
            throws XmlException, IOException {
          // Fetches the content behind the URL, so the call blocks for that access and fails with
          // IOException if it cannot be completed.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.io.InputStream is)
            throws XmlException, IOException {
          // Consumes raw bytes, leaving the XML parser to work out the character encoding from the
          // bytes and any encoding declaration.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.io.Reader r)
            throws XmlException, IOException {
          // Takes characters the Reader has already decoded, so an encoding declaration inside the
          // XML does not change how the text is read.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
          // Builds the document from a StAX reader; this pair declares only XmlException, with no
          // IOException as in the file, URL and stream forms.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Reads from a DOM node already held in memory, such as a parsed org.w3c.dom.Document.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream event API, which is why this pair also declares that
          // API's own XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document; it wraps the given stream so that the events it passes on are
          // checked against this document type, letting a caller validate while streaming.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "giimport-id" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId getGiimportId();
    
    /**
     * Sets the "giimport-id" element
     */
    void setGiimportId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId giimportId);
    
    /**
     * Appends and returns a new empty "giimport-id" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId addNewGiimportId();
    
    /**
     * An XML giimport-id element.
     *
     * This is a complex type.
     */
    public interface GiimportId extends XmlObject
    {
        /**
         * Comes from the same schema type system as the document type but through a different
         * handle, so it describes the element's content rather than the document that wraps it.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GiimportId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("giimportidd74belemtype");
        
        /**
         * A core document "reader" factory class.
         */
        public static final class Factory
        {
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId newInstance() {
              // Creates a GiimportId on its own, outside any document; put it into a document with
              // setGiimportId, or build one in place with addNewGiimportId instead. For example,
              // setting the id to BigInteger.valueOf(42) makes getGiimportIdId return 42, and
              // because the id is a BigInteger, values beyond the range of long are kept exactly.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId.type, null ); }
            
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId newInstance(XmlOptions options) {
              // This Factory offers no parse methods; to read a GiimportId from XML, parse the
              // enclosing document and call getGiimportId.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GiimportIdDocument.GiimportId.type, options ); }
            
            /**
             * Private so that this Factory, too, is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * Gets the "giimport-id-id" element
         */
        java.math.BigInteger getGiimportIdId();
        
        /**
         * Gets (as xml) the "giimport-id-id" element
         */
        org.apache.xmlbeans.XmlInteger xgetGiimportIdId();
        
        /**
         * Sets the "giimport-id-id" element
         */
        void setGiimportIdId(java.math.BigInteger giimportIdId);
        
        /**
         * Sets (as xml) the "giimport-id-id" element
         */
        void xsetGiimportIdId(org.apache.xmlbeans.XmlInteger giimportIdId);
        
        /**
         * Gets the "giimport-id-db" element
         */
        java.lang.String getGiimportIdDb();
        
        /**
         * Gets (as xml) the "giimport-id-db" element
         */
        org.apache.xmlbeans.XmlString xgetGiimportIdDb();
        
        /**
         * True if has "giimport-id-db" element
         */
        boolean isSetGiimportIdDb();
        
        /**
         * Sets the "giimport-id-db" element
         */
        void setGiimportIdDb(java.lang.String giimportIdDb);
        
        /**
         * Sets (as xml) the "giimport-id-db" element
         */
        void xsetGiimportIdDb(org.apache.xmlbeans.XmlString giimportIdDb);
        
        /**
         * Unsets the "giimport-id-db" element
         */
        void unsetGiimportIdDb();
        
        /**
         * Gets the "giimport-id-release" element
         */
        java.lang.String getGiimportIdRelease();
        
        /**
         * Gets (as xml) the "giimport-id-release" element
         */
        org.apache.xmlbeans.XmlString xgetGiimportIdRelease();
        
        /**
         * True if has "giimport-id-release" element
         */
        boolean isSetGiimportIdRelease();
        
        /**
         * Sets the "giimport-id-release" element
         */
        void setGiimportIdRelease(java.lang.String giimportIdRelease);
        
        /**
         * Sets (as xml) the "giimport-id-release" element
         */
        void xsetGiimportIdRelease(org.apache.xmlbeans.XmlString giimportIdRelease);
        
        /**
         * Unsets the "giimport-id-release" element
         */
        void unsetGiimportIdRelease();
    }
}
