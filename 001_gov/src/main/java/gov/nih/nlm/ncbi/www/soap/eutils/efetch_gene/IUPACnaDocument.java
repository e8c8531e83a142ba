package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document type wrapping a single "IUPACna" string element; instances come only from the nested
 * Factory, since the implementation is supplied by the XMLBeans type system.
 */
public interface IUPACnaDocument extends XmlObject
{
    /**
     * The handle and the system name must match the compiled schema resources on the class path;
     * if either is missing or renamed, resolving fails when this interface is first loaded and
     * every member of it becomes unusable.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(IUPACnaDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("iupacnae296doctype");
    
    /**
     * Gets the "IUPACna" element
     */
    String getIUPACna();
    
    /**
     * Gets (as xml) the "IUPACna" element
     */
    org.apache.xmlbeans.XmlString xgetIUPACna();
    
    /**
     * Sets the "IUPACna" element
     */
    void setIUPACna(String iupacna);
    
    /**
     * Sets (as xml) the "IUPACna" element
     */
    void xsetIUPACna(org.apache.xmlbeans.XmlString iupacna);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type through the context type loader, so the thread's
         * context class loader must be able to see the compiled schema types.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().newInstance( IUPACnaDocument.type, null );
        }
        
        /**
         * Same as the no-argument form but passes the options through; a null options value
         * behaves like the no-argument form.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument newInstance( XmlOptions options ) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().newInstance( IUPACnaDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text and casts the result; the document element must match this type or
          // XmlException is thrown rather than returning a differently typed object.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, IUPACnaDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, IUPACnaDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( file, IUPACnaDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( file, IUPACnaDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( u, IUPACnaDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( u, IUPACnaDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( is, IUPACnaDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( is, IUPACnaDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( r, IUPACnaDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( r, IUPACnaDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( sr, IUPACnaDocument.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( sr, IUPACnaDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( node, IUPACnaDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( node, IUPACnaDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( xis, IUPACnaDocument.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACnaDocument) XmlBeans.getContextTypeLoader().parse( xis, IUPACnaDocument.type, options );
        }
        
        /**
         * Wraps the stream so events are checked against this type while they are read; validation
         * errors surface as exceptions during reading, not here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IUPACnaDocument.type, null );
        }
        
        /**
         * Options-taking form of the validating wrapper; passing null gives the same result as the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IUPACnaDocument.type, options );
        }
        
        /**
         * Private constructor keeps this a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
