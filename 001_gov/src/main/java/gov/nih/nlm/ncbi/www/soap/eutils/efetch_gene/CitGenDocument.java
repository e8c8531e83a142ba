package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: CitGen
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitGenDocument
 */
public interface CitGenDocument extends XmlObject
{
    /**
     * The handle is resolved once, when this interface is first loaded, through the class loader
     * that loaded it, so the compiled schema type system must sit on that same class path or
     * initialization fails before any factory method can run.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CitGenDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citgen3c4edoctype");
    
    /**
     * Gets the "CitGen" element
     */
    CitGenDocument.CitGen getCitGen();
    
    /**
     * Sets the "CitGen" element
     */
    void setCitGen(CitGenDocument.CitGen citGen);
    
    /**
     * Appends and returns a new empty "CitGen" element
     */
    CitGenDocument.CitGen addNewCitGen();
    
    /**
     * An XML CitGen(@).
     *
     * This is a complex type.
     */
    public interface CitGen extends XmlObject
    {
        /**
         * Every nested type resolves its handle from the same type system name as the document, so
         * all of them must come from one schema compilation; a type from a different compilation
         * would not match these handles.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(CitGen.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citgen59abelemtype");
        
        /**
         * Gets the "CitGenCit" element
         */
        java.lang.String getCitGenCit();
        
        /**
         * Gets (as xml) the "CitGenCit" element
         */
        org.apache.xmlbeans.XmlString xgetCitGenCit();
        
        /**
         * True if has "CitGenCit" element
         */
        boolean isSetCitGenCit();
        
        /**
         * Sets the "CitGenCit" element
         */
        void setCitGenCit(java.lang.String citGenCit);
        
        /**
         * Sets (as xml) the "CitGenCit" element
         */
        void xsetCitGenCit(org.apache.xmlbeans.XmlString citGenCit);
        
        /**
         * Unsets the "CitGenCit" element
         */
        void unsetCitGenCit();
        
        /**
         * Gets the "CitGenAuthors" element
         */
        CitGenDocument.CitGen.CitGenAuthors getCitGenAuthors();
        
        /**
         * True if has "CitGenAuthors" element
         */
        boolean isSetCitGenAuthors();
        
        /**
         * Sets the "CitGenAuthors" element
         */
        void setCitGenAuthors(CitGenDocument.CitGen.CitGenAuthors citGenAuthors);
        
        /**
         * Appends and returns a new empty "CitGenAuthors" element
         */
        CitGenDocument.CitGen.CitGenAuthors addNewCitGenAuthors();
        
        /**
         * Unsets the "CitGenAuthors" element
         */
        void unsetCitGenAuthors();
        
        /**
         * Gets the "CitGenMuid" element
         */
        java.math.BigInteger getCitGenMuid();
        
        /**
         * Gets (as xml) the "CitGenMuid" element
         */
        org.apache.xmlbeans.XmlInteger xgetCitGenMuid();
        
        /**
         * True if has "CitGenMuid" element
         */
        boolean isSetCitGenMuid();
        
        /**
         * Sets the "CitGenMuid" element
         */
        void setCitGenMuid(java.math.BigInteger citGenMuid);
        
        /**
         * Sets (as xml) the "CitGenMuid" element
         */
        void xsetCitGenMuid(org.apache.xmlbeans.XmlInteger citGenMuid);
        
        /**
         * Unsets the "CitGenMuid" element
         */
        void unsetCitGenMuid();
        
        /**
         * Gets the "CitGenJournal" element
         */
        CitGenDocument.CitGen.CitGenJournal getCitGenJournal();
        
        /**
         * True if has "CitGenJournal" element
         */
        boolean isSetCitGenJournal();
        
        /**
         * Sets the "CitGenJournal" element
         */
        void setCitGenJournal(CitGenDocument.CitGen.CitGenJournal citGenJournal);
        
        /**
         * Appends and returns a new empty "CitGenJournal" element
         */
        CitGenDocument.CitGen.CitGenJournal addNewCitGenJournal();
        
        /**
         * Unsets the "CitGenJournal" element
         */
        void unsetCitGenJournal();
        
        /**
         * Gets the "CitGenVolume" element
         */
        java.lang.String getCitGenVolume();
        
        /**
         * Gets (as xml) the "CitGenVolume" element
         */
        org.apache.xmlbeans.XmlString xgetCitGenVolume();
        
        /**
         * True if has "CitGenVolume" element
         */
        boolean isSetCitGenVolume();
        
        /**
         * Sets the "CitGenVolume" element
         */
        void setCitGenVolume(java.lang.String citGenVolume);
        
        /**
         * Sets (as xml) the "CitGenVolume" element
         */
        void xsetCitGenVolume(org.apache.xmlbeans.XmlString citGenVolume);
        
        /**
         * Unsets the "CitGenVolume" element
         */
        void unsetCitGenVolume();
        
        /**
         * Gets the "CitGenIssue" element
         */
        java.lang.String getCitGenIssue();
        
        /**
         * Gets (as xml) the "CitGenIssue" element
         */
        org.apache.xmlbeans.XmlString xgetCitGenIssue();
        
        /**
         * True if has "CitGenIssue" element
         */
        boolean isSetCitGenIssue();
        
        /**
         * Sets the "CitGenIssue" element
         */
        void setCitGenIssue(java.lang.String citGenIssue);
        
        /**
         * Sets (as xml) the "CitGenIssue" element
         */
        void xsetCitGenIssue(org.apache.xmlbeans.XmlString citGenIssue);
        
        /**
         * Unsets the "CitGenIssue" element
         */
        void unsetCitGenIssue();
        
        /**
         * Gets the "CitGenPages" element
         */
        java.lang.String getCitGenPages();
        
        /**
         * Gets (as xml) the "CitGenPages" element
         */
        org.apache.xmlbeans.XmlString xgetCitGenPages();
        
        /**
         * True if has "CitGenPages" element
         */
        boolean isSetCitGenPages();
        
        /**
         * Sets the "CitGenPages" element
         */
        void setCitGenPages(java.lang.String citGenPages);
        
        /**
         * Sets (as xml) the "CitGenPages" element
         */
        void xsetCitGenPages(org.apache.xmlbeans.XmlString citGenPages);
        
        /**
         * Unsets the "CitGenPages" element
         */
        void unsetCitGenPages();
        
        /**
         * Gets the "CitGenDate" element
         */
        CitGenDocument.CitGen.CitGenDate getCitGenDate();
        
        /**
         * True if has "CitGenDate" element
         */
        boolean isSetCitGenDate();
        
        /**
         * Sets the "CitGenDate" element
         */
        void setCitGenDate(CitGenDocument.CitGen.CitGenDate citGenDate);
        
        /**
         * Appends and returns a new empty "CitGenDate" element
         */
        CitGenDocument.CitGen.CitGenDate addNewCitGenDate();
        
        /**
         * Unsets the "CitGenDate" element
         */
        void unsetCitGenDate();
        
        /**
         * Gets the "CitGenSerialNumber" element
         */
        java.math.BigInteger getCitGenSerialNumber();
        
        /**
         * Gets (as xml) the "CitGenSerialNumber" element
         */
        org.apache.xmlbeans.XmlInteger xgetCitGenSerialNumber();
        
        /**
         * True if has "CitGenSerialNumber" element
         */
        boolean isSetCitGenSerialNumber();
        
        /**
         * Sets the "CitGenSerialNumber" element
         */
        void setCitGenSerialNumber(java.math.BigInteger citGenSerialNumber);
        
        /**
         * Sets (as xml) the "CitGenSerialNumber" element
         */
        void xsetCitGenSerialNumber(org.apache.xmlbeans.XmlInteger citGenSerialNumber);
        
        /**
         * Unsets the "CitGenSerialNumber" element
         */
        void unsetCitGenSerialNumber();
        
        /**
         * Gets the "CitGenTitle" element
         */
        java.lang.String getCitGenTitle();
        
        /**
         * Gets (as xml) the "CitGenTitle" element
         */
        org.apache.xmlbeans.XmlString xgetCitGenTitle();
        
        /**
         * True if has "CitGenTitle" element
         */
        boolean isSetCitGenTitle();
        
        /**
         * Sets the "CitGenTitle" element
         */
        void setCitGenTitle(java.lang.String citGenTitle);
        
        /**
         * Sets (as xml) the "CitGenTitle" element
         */
        void xsetCitGenTitle(org.apache.xmlbeans.XmlString citGenTitle);
        
        /**
         * Unsets the "CitGenTitle" element
         */
        void unsetCitGenTitle();
        
        /**
         * Gets the "CitGenPmid" element
         */
        CitGenDocument.CitGen.CitGenPmid getCitGenPmid();
        
        /**
         * True if has "CitGenPmid" element
         */
        boolean isSetCitGenPmid();
        
        /**
         * Sets the "CitGenPmid" element
         */
        void setCitGenPmid(CitGenDocument.CitGen.CitGenPmid citGenPmid);
        
        /**
         * Appends and returns a new empty "CitGenPmid" element
         */
        CitGenDocument.CitGen.CitGenPmid addNewCitGenPmid();
        
        /**
         * Unsets the "CitGenPmid" element
         */
        void unsetCitGenPmid();
        
        /**
         * An XML CitGenAuthors(@).
         *
         * This is a complex type.
         */
        public interface CitGenAuthors extends XmlObject
        {
            /**
             * The authors wrapper holds exactly one AuthList child with no isSet or unset pair, so
             * an empty wrapper, as made by addNewCitGenAuthors, is not schema valid until
             * addNewAuthList or setAuthList fills it.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(CitGenAuthors.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citgenauthorsd3d1elemtype");
            
            /**
             * Gets the "AuthList" element
             */
            AuthListDocument.AuthList getAuthList();
            
            /**
             * Sets the "AuthList" element
             */
            void setAuthList(AuthListDocument.AuthList authList);
            
            /**
             * Appends and returns a new empty "AuthList" element
             */
            AuthListDocument.AuthList addNewAuthList();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Uses the context type loader of the current thread rather than this interface's
                 * class loader, so in a container the thread's loader must also see the compiled
                 * schema; the cast fails otherwise.
                 */
                public static CitGenAuthors newInstance() {
                  return (CitGenAuthors) XmlBeans.getContextTypeLoader().newInstance( CitGenAuthors.type, null );
                }
                
                /**
                 * Options are passed straight to the loader; a null options value behaves the same
                 * as the no argument form above.
                 */
                public static CitGenAuthors newInstance(XmlOptions options) {
                  return (CitGenAuthors) XmlBeans.getContextTypeLoader().newInstance( CitGenAuthors.type, options );
                }
                
                /**
                 * Private so the factory stays a holder of static methods only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitGenJournal(@).
         *
         * This is a complex type.
         */
        public interface CitGenJournal extends XmlObject
        {
            /**
             * The journal wrapper has one required Title child with no unset method; to drop the
             * title, unset the whole CitGenJournal element on the parent instead.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(CitGenJournal.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citgenjournal1bc0elemtype");
            
            /**
             * Gets the "Title" element
             */
            TitleDocument.Title getTitle();
            
            /**
             * Sets the "Title" element
             */
            void setTitle(TitleDocument.Title title);
            
            /**
             * Appends and returns a new empty "Title" element
             */
            TitleDocument.Title addNewTitle();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Returns a detached instance; to place it in a document, pass it to
                 * setCitGenJournal, which stores the value under the parent rather than this
                 * object itself.
                 */
                public static CitGenJournal newInstance() {
                  return (CitGenJournal) XmlBeans.getContextTypeLoader().newInstance( CitGenJournal.type, null );
                }
                
                public static CitGenJournal newInstance(XmlOptions options) {
                  return (CitGenJournal) XmlBeans.getContextTypeLoader().newInstance( CitGenJournal.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitGenDate(@).
         *
         * This is a complex type.
         */
        public interface CitGenDate extends XmlObject
        {
            /**
             * The date wrapper requires one Date child, so a new empty CitGenDate stays invalid
             * until addNewDate or setDate is called.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(CitGenDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citgendate6fc3elemtype");
            
            /**
             * Gets the "Date" element
             */
            DateDocument.Date getDate();
            
            /**
             * Sets the "Date" element
             */
            void setDate(DateDocument.Date date);
            
            /**
             * Appends and returns a new empty "Date" element
             */
            DateDocument.Date addNewDate();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static CitGenDate newInstance() {
                  return (CitGenDate) XmlBeans.getContextTypeLoader().newInstance( CitGenDate.type, null );
                }
                
                public static CitGenDate newInstance(XmlOptions options) {
                  return (CitGenDate) XmlBeans.getContextTypeLoader().newInstance( CitGenDate.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitGenPmid(@).
         *
         * This is a complex type.
         */
        public interface CitGenPmid extends XmlObject
        {
            /**
             * PubMedId is read as a BigInteger, so values are not limited to the long range;
             * callers that narrow it to a primitive must check its size themselves.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(CitGenPmid.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citgenpmidf5edelemtype");
            
            /**
             * Gets the "PubMedId" element
             */
            java.math.BigInteger getPubMedId();
            
            /**
             * Gets (as xml) the "PubMedId" element
             */
            org.apache.xmlbeans.XmlInteger xgetPubMedId();
            
            /**
             * Sets the "PubMedId" element
             */
            void setPubMedId(java.math.BigInteger pubMedId);
            
            /**
             * Sets (as xml) the "PubMedId" element
             */
            void xsetPubMedId(org.apache.xmlbeans.XmlInteger pubMedId);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Same loader rule as the other factories: the thread's context loader must see
                 * this schema type system.
                 */
                public static CitGenPmid newInstance() {
                  return (CitGenPmid) XmlBeans.getContextTypeLoader().newInstance( CitGenPmid.type, null );
                }
                
                public static CitGenPmid newInstance(XmlOptions options) {
                  return (CitGenPmid) XmlBeans.getContextTypeLoader().newInstance( CitGenPmid.type, options );
                }
                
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
             * Creates a free standing CitGen with every optional child unset; each isSet method
             * returns false until the matching set or addNew method is called.
             */
            public static CitGen newInstance() {
              return (CitGen) XmlBeans.getContextTypeLoader().newInstance( CitGen.type, null );
            }
            
            public static CitGen newInstance(XmlOptions options) {
              return (CitGen) XmlBeans.getContextTypeLoader().newInstance( CitGen.type, options );
            }
            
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
         * The new document has no root element; call addNewCitGen or setCitGen before saving, or
         * the output holds no CitGen at all.
         */
        public static CitGenDocument newInstance() {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().newInstance( CitGenDocument.type, null );
        }
        
        public static CitGenDocument newInstance(XmlOptions options) {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().newInstance( CitGenDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CitGenDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing is checked against CitGenDocument.type, so a document whose root is not CitGen
          // raises XmlException instead of returning a value of the wrong type.
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CitGenDocument.type, null );
        }
        
        public static CitGenDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CitGenDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static CitGenDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Any IOException comes from reading the file and is kept separate from XmlException,
          // which reports bad or non matching XML.
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( file, CitGenDocument.type, null );
        }
        
        public static CitGenDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( file, CitGenDocument.type, options );
        }
        
        /**
         * The URL is opened and read during this call, so any failure to fetch it appears here as
         * an IOException.
         */
        public static CitGenDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( u, CitGenDocument.type, null );
        }
        
        public static CitGenDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( u, CitGenDocument.type, options );
        }
        
        /**
         * The stream is read to the end while building the document.
         */
        public static CitGenDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( is, CitGenDocument.type, null );
        }
        
        public static CitGenDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( is, CitGenDocument.type, options );
        }
        
        public static CitGenDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( r, CitGenDocument.type, null );
        }
        
        public static CitGenDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( r, CitGenDocument.type, options );
        }
        
        /**
         * Parses from the reader's current position, so the reader should sit on the CitGen start
         * element or on the document start.
         */
        public static CitGenDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( sr, CitGenDocument.type, null );
        }
        
        public static CitGenDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( sr, CitGenDocument.type, options );
        }
        
        /**
         * The DOM node is parsed into a new XmlBeans store, so later changes to the node do not
         * show up in the returned document.
         */
        public static CitGenDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( node, CitGenDocument.type, null );
        }
        
        public static CitGenDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( node, CitGenDocument.type, options );
        }
        
        /**
         * Uses the older XMLInputStream API, which has its own XMLStreamException distinct from
         * the javax.xml.stream one.
         */
        public static CitGenDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( xis, CitGenDocument.type, null );
        }
        
        public static CitGenDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (CitGenDocument) XmlBeans.getContextTypeLoader().parse( xis, CitGenDocument.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against CitGenDocument.type while they are
         * read, rather than building a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CitGenDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CitGenDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
