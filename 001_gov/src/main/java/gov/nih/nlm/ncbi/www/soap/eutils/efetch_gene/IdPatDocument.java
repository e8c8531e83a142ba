package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document holding one "IdPat" element, which nests the country, an "IdPatId" group and an
 * optional document type.
 */
public interface IdPatDocument extends XmlObject
{
    /**
     * Resolves the document type at interface load time from the shared schema type system; the
     * same system name is used by the nested types, so all of them must come from one compiled
     * schema.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(IdPatDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("idpat1700doctype");
    
    /**
     * Gets the "IdPat" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat getIdPat();
    
    /**
     * Sets the "IdPat" element
     */
    void setIdPat(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat idPat);
    
    /**
     * Appends and returns a new empty "IdPat" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat addNewIdPat();
    
    /**
     * An XML IdPat.
     *
     * This is a complex type.
     */
    public interface IdPat extends XmlObject
    {
        /**
         * Type handle of the nested "IdPat" element; it is resolved through the nested interface's
         * own class loader, which must see the same schema resources as the outer document.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(IdPat.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("idpat9673elemtype");
        
        /**
         * Gets the "IdPatCountry" element
         */
        String getIdPatCountry();
        
        /**
         * Gets (as xml) the "IdPatCountry" element
         */
        org.apache.xmlbeans.XmlString xgetIdPatCountry();
        
        /**
         * Sets the "IdPatCountry" element
         */
        void setIdPatCountry(String idPatCountry);
        
        /**
         * Sets (as xml) the "IdPatCountry" element
         */
        void xsetIdPatCountry(org.apache.xmlbeans.XmlString idPatCountry);
        
        /**
         * Gets the "IdPatId" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.IdPatId getIdPatId();
        
        /**
         * Sets the "IdPatId" element
         */
        void setIdPatId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.IdPatId idPatId);
        
        /**
         * Appends and returns a new empty "IdPatId" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.IdPatId addNewIdPatId();
        
        /**
         * Gets the "IdPatDocType" element
         */
        String getIdPatDocType();
        
        /**
         * Gets (as xml) the "IdPatDocType" element
         */
        org.apache.xmlbeans.XmlString xgetIdPatDocType();
        
        /**
         * True if has "IdPatDocType" element
         */
        boolean isSetIdPatDocType();
        
        /**
         * Sets the "IdPatDocType" element
         */
        void setIdPatDocType(String idPatDocType);
        
        /**
         * Sets (as xml) the "IdPatDocType" element
         */
        void xsetIdPatDocType(org.apache.xmlbeans.XmlString idPatDocType);
        
        /**
         * Unsets the "IdPatDocType" element
         */
        void unsetIdPatDocType();
        
        /**
         * An XML IdPatId.
         *
         * This is a complex type.
         */
        public interface IdPatId extends XmlObject
        {
            /**
             * Type handle for "IdPatId"; both of its child elements are optional, so callers
             * should test with the isSet methods before reading them.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(IdPatId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("idpatid5828elemtype");
            
            /**
             * Gets the "IdPatIdNumber" element
             */
            String getIdPatIdNumber();
            
            /**
             * Gets (as xml) the "IdPatIdNumber" element
             */
            org.apache.xmlbeans.XmlString xgetIdPatIdNumber();
            
            /**
             * True if has "IdPatIdNumber" element
             */
            boolean isSetIdPatIdNumber();
            
            /**
             * Sets the "IdPatIdNumber" element
             */
            void setIdPatIdNumber(String idPatIdNumber);
            
            /**
             * Sets (as xml) the "IdPatIdNumber" element
             */
            void xsetIdPatIdNumber(org.apache.xmlbeans.XmlString idPatIdNumber);
            
            /**
             * Unsets the "IdPatIdNumber" element
             */
            void unsetIdPatIdNumber();
            
            /**
             * Gets the "IdPatIdAppNumber" element
             */
            String getIdPatIdAppNumber();
            
            /**
             * Gets (as xml) the "IdPatIdAppNumber" element
             */
            org.apache.xmlbeans.XmlString xgetIdPatIdAppNumber();
            
            /**
             * True if has "IdPatIdAppNumber" element
             */
            boolean isSetIdPatIdAppNumber();
            
            /**
             * Sets the "IdPatIdAppNumber" element
             */
            void setIdPatIdAppNumber(String idPatIdAppNumber);
            
            /**
             * Sets (as xml) the "IdPatIdAppNumber" element
             */
            void xsetIdPatIdAppNumber(org.apache.xmlbeans.XmlString idPatIdAppNumber);
            
            /**
             * Unsets the "IdPatIdAppNumber" element
             */
            void unsetIdPatIdAppNumber();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds a detached "IdPatId"; it becomes part of a document only after it is
                 * passed to setIdPatId or created through addNewIdPatId.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.IdPatId newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.IdPatId) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.IdPatId.type, null );
                }
                
                /**
                 * Like the no-argument form, passing the options on to the type loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.IdPatId newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.IdPatId) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.IdPatId.type, options );
                }
                
                /**
                 * Private constructor; this factory has only static creation methods and no parse
                 * methods, because this type is reached through its enclosing element.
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
             * Builds a detached "IdPat" element; attach it with setIdPat, or use addNewIdPat to
             * create it in place inside a document.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.type, null );
            }
            
            /**
             * Like the no-argument form, with the options forwarded to the type loader.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat newInstance(XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument.IdPat.type, options );
            }
            
            /**
             * Private constructor; the nested factory only creates instances and does not parse.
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
         * Creates an empty document with no "IdPat" element; getIdPat then has nothing to return
         * until one is set or added.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().newInstance( IdPatDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, with the options forwarded to the type loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument newInstance(XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().newInstance( IdPatDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The root element of the parsed text must be "IdPat" for this type; a mismatched root
          // raises XmlException rather than failing at the cast.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, IdPatDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, IdPatDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( file, IdPatDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( file, IdPatDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( u, IdPatDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( u, IdPatDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( is, IdPatDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( is, IdPatDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( r, IdPatDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( r, IdPatDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( sr, IdPatDocument.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( sr, IdPatDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( node, IdPatDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( node, IdPatDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( xis, IdPatDocument.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument) XmlBeans.getContextTypeLoader().parse( xis, IdPatDocument.type, options );
        }
        
        /**
         * Wraps the stream so its events are validated against this document type as they are
         * read; errors appear while reading the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IdPatDocument.type, null );
        }
        
        /**
         * Options-taking validating wrapper; null options behave like the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IdPatDocument.type, options );
        }
        
        /**
         * Private constructor keeps the factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
