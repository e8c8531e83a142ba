package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Typed view of a repeated "Id" string element; indexes in the array accessors are zero-based
 * positions among the "Id" children in document order.
 */
public interface IdListType extends XmlObject
{
    /**
     * Resolves the schema type for the list when the interface is first loaded; the handle must
     * exist in the named type system resources or loading this interface fails.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(IdListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("idlisttypef1b2type");
    
    /**
     * Gets array of all "Id" elements
     */
    String[] getIdArray();
    
    /**
     * Gets ith "Id" element
     */
    String getIdArray(int i);
    
    /**
     * Gets (as xml) array of all "Id" elements
     */
    org.apache.xmlbeans.XmlString[] xgetIdArray();
    
    /**
     * Gets (as xml) ith "Id" element
     */
    org.apache.xmlbeans.XmlString xgetIdArray(int i);
    
    /**
     * Returns number of "Id" element
     */
    int sizeOfIdArray();
    
    /**
     * Sets array of all "Id" element
     */
    void setIdArray(String[] idArray);
    
    /**
     * Sets ith "Id" element
     */
    void setIdArray(int i, String id);
    
    /**
     * Sets (as xml) array of all "Id" element
     */
    void xsetIdArray(org.apache.xmlbeans.XmlString[] idArray);
    
    /**
     * Sets (as xml) ith "Id" element
     */
    void xsetIdArray(int i, org.apache.xmlbeans.XmlString id);
    
    /**
     * Inserts the value as the ith "Id" element
     */
    void insertId(int i, String id);
    
    /**
     * Appends the value as the last "Id" element
     */
    void addId(String id);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Id" element
     */
    org.apache.xmlbeans.XmlString insertNewId(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Id" element
     */
    org.apache.xmlbeans.XmlString addNewId();
    
    /**
     * Removes the ith "Id" element
     */
    void removeId(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty list with no "Id" children, so sizeOfIdArray returns zero until ids are
         * added.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().newInstance( IdListType.type, null );
        }
        
        /**
         * Like the no-argument form, with the options handed to the type loader unchanged.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType newInstance( XmlOptions options ) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().newInstance( IdListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The parsed root must be of this list type; otherwise XmlException is thrown before the
          // cast is reached.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, IdListType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, IdListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( file, IdListType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( file, IdListType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( u, IdListType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( u, IdListType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( is, IdListType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( is, IdListType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( r, IdListType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( r, IdListType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( sr, IdListType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( sr, IdListType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( node, IdListType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( node, IdListType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( xis, IdListType.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdListType) XmlBeans.getContextTypeLoader().parse( xis, IdListType.type, options );
        }
        
        /**
         * Returns a stream that checks the events against the list type while they are read, so an
         * invalid document fails during reading rather than on this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IdListType.type, null );
        }
        
        /**
         * Options-taking form of the validating wrapper; null options act like the one-argument
         * call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IdListType.type, options );
        }
        
        /**
         * Private constructor keeps the factory from being instantiated; it only groups static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
