package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing one affil(ELEMENT) element.
 *
 * This is a complex type.
 */
public interface AffilDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface is first loaded, from the compiled schema type system found
     * through this class's own class loader. If that type system is not on the same class path,
     * loading this type fails, and every Factory call along with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AffilDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("affile281doctype");

    /**
     * Gets the "affil" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil getAffil();

    /**
     * Sets the "affil" element
     */
    void setAffil(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil affil);

    /**
     * Appends and returns a new empty "affil" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil addNewAffil();

    /**
     * An XML affil(@).
     *
     * This is a complex type.
     */
    public interface Affil extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Every type in this file resolves its handle in the same type system name, so all of
         * these types must ship together with that schema resource.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Affil.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("affil6291elemtype");

        /**
         * Gets the "affilStr" element
         */
        java.lang.String getAffilStr();

        /**
         * Gets (as xml) the "affilStr" element
         */
        org.apache.xmlbeans.XmlString xgetAffilStr();

        /**
         * True if has "affilStr" element
         */
        boolean isSetAffilStr();

        /**
         * Sets the "affilStr" element
         */
        void setAffilStr(java.lang.String affilStr);

        /**
         * Sets (as xml) the "affilStr" element
         */
        void xsetAffilStr(org.apache.xmlbeans.XmlString affilStr);

        /**
         * Unsets the "affilStr" element
         */
        void unsetAffilStr();

        /**
         * Gets the "affilStd" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.AffilStd getAffilStd();

        /**
         * True if has "affilStd" element
         */
        boolean isSetAffilStd();

        /**
         * Sets the "affilStd" element
         */
        void setAffilStd(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.AffilStd affilStd);

        /**
         * Appends and returns a new empty "affilStd" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.AffilStd addNewAffilStd();

        /**
         * Unsets the "affilStd" element
         */
        void unsetAffilStd();

        /**
         * An XML affilStd(@).
         *
         * This is a complex type.
         */
        public interface AffilStd extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Child element types nest inside their parent interfaces, so a schema change that
             * renames a handle must be regenerated as a whole rather than edited by hand.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
              org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AffilStd.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("affilstd6805elemtype");
        
            /**
             * Gets the "AffilStdAffil" element
             */
            java.lang.String getAffilStdAffil();
        
            /**
             * Gets (as xml) the "AffilStdAffil" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdAffil();
        
            /**
             * True if has "AffilStdAffil" element
             */
            boolean isSetAffilStdAffil();
        
            /**
             * Sets the "AffilStdAffil" element
             */
            void setAffilStdAffil(java.lang.String affil);
        
            /**
             * Sets (as xml) the "AffilStdAffil" element
             */
            void xsetAffilStdAffil(org.apache.xmlbeans.XmlString affil);
        
            /**
             * Unsets the "AffilStdAffil" element
             */
            void unsetAffilStdAffil();
        
            /**
             * Gets the "AffilStdDiv" element
             */
            java.lang.String getAffilStdDiv();
        
            /**
             * Gets (as xml) the "AffilStdDiv" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdDiv();
        
            /**
             * True if has "AffilStdDiv" element
             */
            boolean isSetAffilStdDiv();
        
            /**
             * Sets the "AffilStdDiv" element
             */
            void setAffilStdDiv(java.lang.String div);
        
            /**
             * Sets (as xml) the "AffilStdDiv" element
             */
            void xsetAffilStdDiv(org.apache.xmlbeans.XmlString div);
        
            /**
             * Unsets the "AffilStdDiv" element
             */
            void unsetAffilStdDiv();
        
            /**
             * Gets the "AffilStdCity" element
             */
            java.lang.String getAffilStdCity();
        
            /**
             * Gets (as xml) the "AffilStdCity" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdCity();
        
            /**
             * True if has "AffilStdCity" element
             */
            boolean isSetAffilStdCity();
        
            /**
             * Sets the "AffilStdCity" element
             */
            void setAffilStdCity(java.lang.String city);
        
            /**
             * Sets (as xml) the "AffilStdCity" element
             */
            void xsetAffilStdCity(org.apache.xmlbeans.XmlString city);
        
            /**
             * Unsets the "AffilStdCity" element
             */
            void unsetAffilStdCity();
        
            /**
             * Gets the "AffilStdSub" element
             */
            java.lang.String getAffilStdSub();
        
            /**
             * Gets (as xml) the "AffilStdSub" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdSub();
        
            /**
             * True if has "AffilStdSub" element
             */
            boolean isSetAffilStdSub();
        
            /**
             * Sets the "AffilStdSub" element
             */
            void setAffilStdSub(java.lang.String sub);
        
            /**
             * Sets (as xml) the "AffilStdSub" element
             */
            void xsetAffilStdSub(org.apache.xmlbeans.XmlString sub);
        
            /**
             * Unsets the "AffilStdSub" element
             */
            void unsetAffilStdSub();
        
            /**
             * Gets the "AffilStdCountry" element
             */
            java.lang.String getAffilStdCountry();
        
            /**
             * Gets (as xml) the "AffilStdCountry" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdCountry();
        
            /**
             * True if has "AffilStdCountry" element
             */
            boolean isSetAffilStdCountry();
        
            /**
             * Sets the "AffilStdCountry" element
             */
            void setAffilStdCountry(java.lang.String country);
        
            /**
             * Sets (as xml) the "AffilStdCountry" element
             */
            void xsetAffilStdCountry(org.apache.xmlbeans.XmlString country);
        
            /**
             * Unsets the "AffilStdCountry" element
             */
            void unsetAffilStdCountry();
        
            /**
             * Gets the "AffilStdStreet" element
             */
            java.lang.String getAffilStdStreet();
        
            /**
             * Gets (as xml) the "AffilStdStreet" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdStreet();
        
            /**
             * True if has "AffilStdStreet" element
             */
            boolean isSetAffilStdStreet();
        
            /**
             * Sets the "AffilStdStreet" element
             */
            void setAffilStdStreet(java.lang.String street);
        
            /**
             * Sets (as xml) the "AffilStdStreet" element
             */
            void xsetAffilStdStreet(org.apache.xmlbeans.XmlString street);
        
            /**
             * Unsets the "AffilStdStreet" element
             */
            void unsetAffilStdStreet();
        
            /**
             * Gets the "AffilStdEmail" element
             */
            java.lang.String getAffilStdEmail();
        
            /**
             * Gets (as xml) the "AffilStdEmail" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdEmail();
        
            /**
             * True if has "AffilStdEmail" element
             */
            boolean isSetAffilStdEmail();
        
            /**
             * Sets the "AffilStdEmail" element
             */
            void setAffilStdEmail(java.lang.String email);
        
            /**
             * Sets (as xml) the "AffilStdEmail" element
             */
            void xsetAffilStdEmail(org.apache.xmlbeans.XmlString email);
        
            /**
             * Unsets the "AffilStdEmail" element
             */
            void unsetAffilStdEmail();
        
            /**
             * Gets the "AffilStdFax" element
             */
            java.lang.String getAffilStdFax();
        
            /**
             * Gets (as xml) the "AffilStdFax" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdFax();
        
            /**
             * True if has "AffilStdFax" element
             */
            boolean isSetAffilStdFax();
        
            /**
             * Sets the "AffilStdFax" element
             */
            void setAffilStdFax(java.lang.String fax);
        
            /**
             * Sets (as xml) the "AffilStdFax" element
             */
            void xsetAffilStdFax(org.apache.xmlbeans.XmlString fax);
        
            /**
             * Unsets the "AffilStdFax" element
             */
            void unsetAffilStdFax();
        
            /**
             * Gets the "AffilStdPhone" element
             */
            java.lang.String getAffilStdPhone();
        
            /**
             * Gets (as xml) the "AffilStdPhone" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdPhone();
        
            /**
             * True if has "AffilStdPhone" element
             */
            boolean isSetAffilStdPhone();
        
            /**
             * Sets the "AffilStdPhone" element
             */
            void setAffilStdPhone(java.lang.String phone);
        
            /**
             * Sets (as xml) the "AffilStdPhone" element
             */
            void xsetAffilStdPhone(org.apache.xmlbeans.XmlString phone);
        
            /**
             * Unsets the "AffilStdPhone" element
             */
            void unsetAffilStdPhone();
        
            /**
             * Gets the "AffilStdPostalCode" element
             */
            java.lang.String getAffilStdPostalCode();
        
            /**
             * Gets (as xml) the "AffilStdPostalCode" element
             */
            org.apache.xmlbeans.XmlString xgetAffilStdPostalCode();
        
            /**
             * True if has "AffilStdPostalCode" element
             */
            boolean isSetAffilStdPostalCode();
        
            /**
             * Sets the "AffilStdPostalCode" element
             */
            void setAffilStdPostalCode(java.lang.String postalCode);
        
            /**
             * Sets (as xml) the "AffilStdPostalCode" element
             */
            void xsetAffilStdPostalCode(org.apache.xmlbeans.XmlString postalCode);
        
            /**
             * Unsets the "AffilStdPostalCode" element
             */
            void unsetAffilStdPostalCode();
        
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
        
            public static final class Factory
            {
                /**
                 * Creates a detached, empty instance. Nothing is validated here, so elements that
                 * the schema requires can be left unset until the document is validated.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.AffilStd newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.AffilStd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.AffilStd.type, null ); }
                
                /**
                 * Options are passed straight to the context type loader; null behaves the same as
                 * the no-argument overload.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.AffilStd newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.AffilStd) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.AffilStd.type, options ); }
                
                /**
                 * The private constructor keeps this a static-only holder.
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
             * Uses the context type loader, which is the thread's context class loader, not the
             * loader that resolved the type; both loaders must see the same schema.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.type, null ); }
            
            /**
             * Same as the no-argument form, but with loader options such as document type or
             * character encoding.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil.type, options ); }
            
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
         * Creates a new empty document, and the affil element still has to be added with
         * addNewAffil or setAffil. Each parse overload below casts the result to this interface,
         * so input whose root does not match this document type fails in the loader with
         * XmlException rather than at the cast.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // A null options argument is equivalent to the no-options overload; the other pairs
          // below follow the same pattern.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The whole string is read into an in-memory store. Parse errors are reported as
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is opened and read by the loader, so I/O failures arise as IOException,
          // separate from XML errors.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content from the URL at call time, so this call may block on the network.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader but not owned by it; the caller still closes it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character data from the Reader bypasses the byte-level encoding declaration in the XML
          // prolog.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reading begins at the reader's current position, so the reader must be positioned at
          // or before the document's root.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an independent XmlBeans store from the DOM; later edits to the node are not
          // reflected here.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This uses the older XmlBeans stream API, so failures can arise as XMLStreamException
          // as well as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against this document type while they are
          // read, rather than after a full parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, null ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options go to the validating wrapper, for example an error listener to collect
          // validation errors.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.type, options ); }
        
        /**
         * The private constructor keeps this a static-only holder.
         */
        private Factory() { } // No instance of this class allowed
    }
}
