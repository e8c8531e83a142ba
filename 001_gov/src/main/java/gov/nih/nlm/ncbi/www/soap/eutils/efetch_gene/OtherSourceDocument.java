package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one OtherSource element.
 *
 * This is a complex type.
 */
public interface OtherSourceDocument extends XmlObject
{
    /**
     * Resolved from the same compiled type system as OrgRefDocument. A wrong handle breaks class
     * initialization.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OtherSourceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("othersource1f47doctype");
    
    /**
     * Gets the "OtherSource" element
     */
    OtherSource getOtherSource();
    
    /**
     * Sets the "OtherSource" element
     */
    void setOtherSource(OtherSource otherSource);
    
    /**
     * Appends and returns a new empty "OtherSource" element
     */
    OtherSource addNewOtherSource();
    
    /**
     * An XML OtherSource element.
     *
     * This is a complex type.
     */
    public interface OtherSource extends XmlObject
    {
        /**
         * The element type, kept separate from the document type. Both must be resolved from the
         * same type system.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(OtherSource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("othersourcea893elemtype");
        
        /**
         * Gets the "OtherSource_src" element
         */
        OtherSourceSrc getOtherSourceSrc();
        
        /**
         * True if has "OtherSource_src" element
         */
        boolean isSetOtherSourceSrc();
        
        /**
         * Sets the "OtherSource_src" element
         */
        void setOtherSourceSrc(OtherSourceSrc otherSourceSrc);
        
        /**
         * Appends and returns a new empty "OtherSource_src" element
         */
        OtherSourceSrc addNewOtherSourceSrc();
        
        /**
         * Unsets the "OtherSource_src" element
         */
        void unsetOtherSourceSrc();
        
        /**
         * Gets the "OtherSource_pre-text" element
         */
        String getOtherSourcePreText();
        
        /**
         * Gets (as xml) the "OtherSource_pre-text" element
         */
        org.apache.xmlbeans.XmlString xgetOtherSourcePreText();
        
        /**
         * True if has "OtherSource_pre-text" element
         */
        boolean isSetOtherSourcePreText();
        
        /**
         * Sets the "OtherSource_pre-text" element
         */
        void setOtherSourcePreText(String otherSourcePreText);
        
        /**
         * Sets (as xml) the "OtherSource_pre-text" element
         */
        void xsetOtherSourcePreText(org.apache.xmlbeans.XmlString otherSourcePreText);
        
        /**
         * Unsets the "OtherSource_pre-text" element
         */
        void unsetOtherSourcePreText();
        
        /**
         * Gets the "OtherSource_anchor" element
         */
        String getOtherSourceAnchor();
        
        /**
         * Gets (as xml) the "OtherSource_anchor" element
         */
        org.apache.xmlbeans.XmlString xgetOtherSourceAnchor();
        
        /**
         * True if has "OtherSource_anchor" element
         */
        boolean isSetOtherSourceAnchor();
        
        /**
         * Sets the "OtherSource_anchor" element
         */
        void setOtherSourceAnchor(String otherSourceAnchor);
        
        /**
         * Sets (as xml) the "OtherSource_anchor" element
         */
        void xsetOtherSourceAnchor(org.apache.xmlbeans.XmlString otherSourceAnchor);
        
        /**
         * Unsets the "OtherSource_anchor" element
         */
        void unsetOtherSourceAnchor();
        
        /**
         * Gets the "OtherSource_url" element
         */
        String getOtherSourceUrl();
        
        /**
         * Gets (as xml) the "OtherSource_url" element
         */
        org.apache.xmlbeans.XmlString xgetOtherSourceUrl();
        
        /**
         * True if has "OtherSource_url" element
         */
        boolean isSetOtherSourceUrl();
        
        /**
         * Sets the "OtherSource_url" element
         */
        void setOtherSourceUrl(String otherSourceUrl);
        
        /**
         * Sets (as xml) the "OtherSource_url" element
         */
        void xsetOtherSourceUrl(org.apache.xmlbeans.XmlString otherSourceUrl);
        
        /**
         * Unsets the "OtherSource_url" element
         */
        void unsetOtherSourceUrl();
        
        /**
         * Gets the "OtherSource_post-text" element
         */
        String getOtherSourcePostText();
        
        /**
         * Gets (as xml) the "OtherSource_post-text" element
         */
        org.apache.xmlbeans.XmlString xgetOtherSourcePostText();
        
        /**
         * True if has "OtherSource_post-text" element
         */
        boolean isSetOtherSourcePostText();
        
        /**
         * Sets the "OtherSource_post-text" element
         */
        void setOtherSourcePostText(String otherSourcePostText);
        
        /**
         * Sets (as xml) the "OtherSource_post-text" element
         */
        void xsetOtherSourcePostText(org.apache.xmlbeans.XmlString otherSourcePostText);
        
        /**
         * Unsets the "OtherSource_post-text" element
         */
        void unsetOtherSourcePostText();
        
        /**
         * An XML OtherSource_src element.
         *
         * This is a complex type.
         */
        public interface OtherSourceSrc extends XmlObject
        {
            /**
             * The src child holds exactly one Dbtag and has no isSet or unset methods of its own.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OtherSourceSrc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("othersourcesrc6bacelemtype");
            
            /**
             * Gets the "Dbtag" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag getDbtag();
            
            /**
             * Sets the "Dbtag" element
             */
            void setDbtag(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag dbtag);
            
            /**
             * Appends and returns a new empty "Dbtag" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag addNewDbtag();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached, empty OtherSourceSrc.
                 */
                public static OtherSourceSrc newInstance() {
                  return (OtherSourceSrc) XmlBeans.getContextTypeLoader().newInstance( OtherSourceSrc.type, null );
                }
                
                /**
                 * The options, for example the document type or the character encoding, apply only
                 * to this new instance.
                 */
                public static OtherSourceSrc newInstance(XmlOptions options) {
                  return (OtherSourceSrc) XmlBeans.getContextTypeLoader().newInstance( OtherSourceSrc.type, options );
                }
                
                

                /**
                 * Prevents instantiation of this holder of static methods.
                 */
                private Factory() { }
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached OtherSource with none of its optional children set.
             */
            public static OtherSource newInstance() {
              return (OtherSource) XmlBeans.getContextTypeLoader().newInstance( OtherSource.type, null );
            }
            
            /**
             * Same as the no-argument form, but with the given XmlOptions instead of the defaults.
             */
            public static OtherSource newInstance(XmlOptions options) {
              return (OtherSource) XmlBeans.getContextTypeLoader().newInstance( OtherSource.type, options );
            }
            
            

            /**
             * Prevents instantiation of this holder of static methods.
             */
            private Factory() { }
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no OtherSource root yet. Call addNewOtherSource to create
         * one.
         */
        public static OtherSourceDocument newInstance() {
          return (OtherSourceDocument) XmlBeans.getContextTypeLoader().newInstance( OtherSourceDocument.type, null );
        }
        
        /**
         * A null options value in the other overload behaves as the defaults. Here the caller
         * supplies them.
         */
        public static OtherSourceDocument newInstance(XmlOptions options) {
          return (OtherSourceDocument) XmlBeans.getContextTypeLoader().newInstance( OtherSourceDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static OtherSourceDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Throws XmlException when the text is not well-formed or its root does not match this
            // document type.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, OtherSourceDocument.type, null );
        }
        
        /**
         * Options can change parsing, for example how whitespace or line numbers are handled.
         */
        public static OtherSourceDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, OtherSourceDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static OtherSourceDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file can fail with IOException before any XML parsing starts.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( file, OtherSourceDocument.type, null );
        }
        
        public static OtherSourceDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the no-options overload, but with the given settings.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( file, OtherSourceDocument.type, options );
        }
        
        public static OtherSourceDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the content from the URL, so network and I/O errors show up as IOException.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( u, OtherSourceDocument.type, null );
        }
        
        public static OtherSourceDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the URL overload above, with the given options.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( u, OtherSourceDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static OtherSourceDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the stream fully to build the document.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( is, OtherSourceDocument.type, null );
        }
        
        public static OtherSourceDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the InputStream overload above, with the given options.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( is, OtherSourceDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static OtherSourceDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads characters from the Reader, so the byte encoding has already been decided by
            // whoever created it.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( r, OtherSourceDocument.type, null );
        }
        
        public static OtherSourceDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the Reader overload above, with the given options.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( r, OtherSourceDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static OtherSourceDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the document from the reader's current position in the stream of events.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( sr, OtherSourceDocument.type, null );
        }
        
        public static OtherSourceDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the XMLStreamReader overload above, with the given options.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( sr, OtherSourceDocument.type, options );
        }
        
        /** @param node a Node from which to load an xml document */
        public static OtherSourceDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds a new XmlBeans document from a DOM node.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( node, OtherSourceDocument.type, null );
        }
        
        public static OtherSourceDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the Node overload above, with the given options.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( node, OtherSourceDocument.type, options );
        }
        
        public static OtherSourceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the library's own XMLInputStream API, which can throw XMLStreamException.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( xis, OtherSourceDocument.type, null );
        }
        
        public static OtherSourceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the XMLInputStream overload above, with the given options.
            return (OtherSourceDocument) XmlBeans.getContextTypeLoader().parse( xis, OtherSourceDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks its events against OtherSourceDocument while they are
            // read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OtherSourceDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validating wrapper, with the given options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OtherSourceDocument.type, options );
        }
        
        /**
         * Prevents instantiation of this holder of static methods.
         */
        private Factory() { }
    }
}
