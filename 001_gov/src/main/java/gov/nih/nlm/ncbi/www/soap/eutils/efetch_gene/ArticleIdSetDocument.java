package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one ArticleIdSet element.
 *
 * This is a complex type.
 */
public interface ArticleIdSetDocument extends XmlObject
{
    /**
     * The type is resolved through this class's loader from the same compiled type system as
     * ArticleIdDocument. Both therefore need the same schema resources on the class path.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ArticleIdSetDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidset0d40doctype");
    
    /**
     * Gets the "ArticleIdSet" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.ArticleIdSet getArticleIdSet();
    
    /**
     * Sets the "ArticleIdSet" element
     */
    void setArticleIdSet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.ArticleIdSet articleIdSet);
    
    /**
     * Appends and returns a new empty "ArticleIdSet" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.ArticleIdSet addNewArticleIdSet();
    
    /**
     * An XML ArticleIdSet element.
     *
     * This is a complex type.
     */
    public interface ArticleIdSet extends XmlObject
    {
        /**
         * The set holds a repeating list of ArticleId elements taken from ArticleIdDocument. Index
         * arguments below count only ArticleId children, in document order.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ArticleIdSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidsetd773elemtype");
        
        /**
         * Gets array of all "ArticleId" elements
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId[] getArticleIdArray();
        
        /**
         * Gets ith "ArticleId" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId getArticleIdArray(int i);
        
        /**
         * Returns number of "ArticleId" element
         */
        int sizeOfArticleIdArray();
        
        /**
         * Sets array of all "ArticleId" element
         */
        void setArticleIdArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId[] articleIdArray);
        
        /**
         * Sets ith "ArticleId" element
         */
        void setArticleIdArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId articleId);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ArticleId" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId insertNewArticleId(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ArticleId" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId addNewArticleId();
        
        /**
         * Removes the ith "ArticleId" element
         */
        void removeArticleId(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The new set starts with zero ArticleId elements, so sizeOfArticleIdArray returns 0
             * until elements are added.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.ArticleIdSet newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.ArticleIdSet) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.ArticleIdSet.type, null ); }
            
            /**
             * The options are forwarded unchanged.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.ArticleIdSet newInstance(XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.ArticleIdSet) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.ArticleIdSet.type, options ); }
            
            /**
             * A private constructor keeps this holder to its static methods.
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
         * This creates an empty document with no ArticleIdSet root. Call addNewArticleIdSet before
         * adding ids.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /**
         * The options are forwarded unchanged.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument newInstance(XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // XML whose root does not match ArticleIdSet raises XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded unchanged to the type loader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Read failures surface as IOException, and bad XML surfaces as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened by the type loader, and failures appear as IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This method does not close the stream. The caller owns the stream and must close it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options are forwarded unchanged, and the caller still closes the stream.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller owns the reader and must close it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /** @param sr the XMLStreamReader to use to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current position.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /** @param sr the XMLStreamReader to use to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /** @param node the Node to use to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is copied into a typed XmlBeans document.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /** @param node the Node to use to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /** @param xis the XMLInputStream to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload uses the older XmlBeans XMLInputStream API, which declares its own
          // XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /** @param xis the XMLInputStream to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /**
         * Validation happens as events are pulled from the returned stream, not when this method
         * is called.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, null ); }
        
        /**
         * The options are forwarded to the validating stream unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument.type, options ); }
        
        /**
         * A private constructor keeps this holder to its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
