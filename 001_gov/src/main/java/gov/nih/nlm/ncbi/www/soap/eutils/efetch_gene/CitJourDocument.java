/*
 * An XMLBeans binding for a document that holds one CitJour element, which in turn holds two
 * wrappers: CitJourTitle around a Title and CitJourImp around an Imprint. Each level stores its
 * SchemaType in a static field, resolved from one shared type system, and its Factory hands that
 * type to the context type loader and casts the result. A caller first gets a document from
 * CitJourDocument.Factory, either empty through newInstance or filled through one of the parse
 * overloads. It then reaches or builds the tree top down: the root through getCitJour or
 * addNewCitJour, then the two children, then the Title and Imprint inside them.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one CitJour(@) element.
 */
public interface CitJourDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by looking up a handle in the type system
     * tied to this interface's class loader. The compiled schema resources must be reachable from
     * that same class loader. Every Factory method of the outer document passes this value, so the
     * loader builds, parses or validates against exactly this document type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CitJourDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citjour4010doctype");
    
    /**
     * Gets the "CitJour" element
     */
    CitJourDocument.CitJour getCitJour();
    
    /**
     * Sets the "CitJour" element
     */
    void setCitJour(CitJourDocument.CitJour citJour);
    
    /**
     * Appends and returns a new empty "CitJour" element
     */
    CitJourDocument.CitJour addNewCitJour();
    
    /**
     * An XML CitJour(@).
     *
     * This is a complex type.
     */
    public interface CitJour extends XmlObject
    {
        /**
         * This is the element-level type of CitJour, distinct from the document type above. It is
         * looked up by its own handle in the same named type system, so both types must come from
         * one compiled schema.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(CitJour.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citjour6f73elemtype");
        
        /**
         * Gets the "CitJourTitle" element
         */
        CitJourDocument.CitJour.CitJourTitle getCitJourTitle();
        
        /**
         * Sets the "CitJourTitle" element
         */
        void setCitJourTitle(CitJourDocument.CitJour.CitJourTitle citJourTitle);
        
        /**
         * Appends and returns a new empty "CitJourTitle" element
         */
        CitJourDocument.CitJour.CitJourTitle addNewCitJourTitle();
        
        /**
         * Gets the "CitJourImp" element
         */
        CitJourDocument.CitJour.CitJourImp getCitJourImp();
        
        /**
         * Sets the "CitJourImp" element
         */
        void setCitJourImp(CitJourDocument.CitJour.CitJourImp citJourImp);
        
        /**
         * Appends and returns a new empty "CitJourImp" element
         */
        CitJourDocument.CitJour.CitJourImp addNewCitJourImp();
        
        /**
         * An XML CitJourTitle(@).
         *
         * This is a complex type.
         */
        public interface CitJourTitle extends XmlObject
        {
            /**
             * The title wrapper shows no isSet or unset accessor for its Title child, unlike
             * optional elements elsewhere. Callers should expect it to be present rather than test
             * for it.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(CitJourTitle.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citjourtitle0789elemtype");
            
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
                 * Builds a standalone CitJourTitle outside any document. To place it under a
                 * CitJour, pass it to setCitJourTitle. Use addNewCitJourTitle instead when the
                 * child should be created directly inside an existing CitJour.
                 */
                public static CitJourTitle newInstance() {
                  // Passing null for the options makes the loader use its defaults. The cast holds
                  // because the loader is asked for an instance of CitJourTitle.type.
                  return (CitJourTitle) XmlBeans.getContextTypeLoader().newInstance( CitJourTitle.type, null );
                }
                
                public static CitJourTitle newInstance(XmlOptions options) {
                  // Caller-supplied XmlOptions are forwarded unchanged; this overload is otherwise
                  // the same as the one above.
                  return (CitJourTitle) XmlBeans.getContextTypeLoader().newInstance( CitJourTitle.type, options );
                }
                
                /**
                 * The private constructor leaves the Factory as a holder of static methods only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitJourImp(@).
         *
         * This is a complex type.
         */
        public interface CitJourImp extends XmlObject
        {
            /**
             * The imprint wrapper is resolved the same way, by its own handle. Like the title
             * wrapper, it exposes a single Imprint child with get, set and addNew accessors only.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(CitJourImp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citjourimp827delemtype");
            
            /**
             * Gets the "Imprint" element
             */
            ImprintDocument.Imprint getImprint();
            
            /**
             * Sets the "Imprint" element
             */
            void setImprint(ImprintDocument.Imprint imprint);
            
            /**
             * Appends and returns a new empty "Imprint" element
             */
            ImprintDocument.Imprint addNewImprint();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached CitJourImp, ready to be filled through addNewImprint and then
                 * attached with setCitJourImp.
                 */
                public static CitJourImp newInstance() {
                  return (CitJourImp) XmlBeans.getContextTypeLoader().newInstance( CitJourImp.type, null );
                }
                
                public static CitJourImp newInstance(XmlOptions options) {
                  // Forwards the given options; null behaves like the no-argument overload.
                  return (CitJourImp) XmlBeans.getContextTypeLoader().newInstance( CitJourImp.type, options );
                }
                
                /**
                 * Prevents instantiation; all creation goes through the static methods.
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
             * Creates a CitJour element value with neither child present yet. Both children still
             * have to be supplied through their addNew or set methods before the element is
             * complete.
             */
            public static CitJour newInstance() {
              return (CitJour) XmlBeans.getContextTypeLoader().newInstance( CitJour.type, null );
            }
            
            public static CitJour newInstance(XmlOptions options) {
              // Same as above, with the given XmlOptions passed straight to the loader.
              return (CitJour) XmlBeans.getContextTypeLoader().newInstance( CitJour.type, options );
            }
            
            /**
             * Keeps this Factory static-only, like the nested ones.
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
         * Starts an empty document with no root element. Call addNewCitJour on the result to
         * create the CitJour element in place.
         */
        public static CitJourDocument newInstance() {
          return (CitJourDocument) XmlBeans.getContextTypeLoader().newInstance( CitJourDocument.type, null );
        }
        
        public static CitJourDocument newInstance(XmlOptions options) {
          // Options reach the loader unchanged, so any settings they carry apply to the new
          // document.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().newInstance( CitJourDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CitJourDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against CitJourDocument.type. An XmlException means the text
          // could not be turned into a document of this type.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CitJourDocument.type, null );
        }
        
        public static CitJourDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse, with caller options forwarded.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CitJourDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static CitJourDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from a file adds IOException for failures to read, alongside XmlException for
          // content that cannot be parsed.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( file, CitJourDocument.type, null );
        }
        
        public static CitJourDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( file, CitJourDocument.type, options );
        }
        
        public static CitJourDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the given URL. A failed fetch surfaces as IOException.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( u, CitJourDocument.type, null );
        }
        
        public static CitJourDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with options forwarded to the loader.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( u, CitJourDocument.type, options );
        }
        
        public static CitJourDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole document from the byte stream. The stream is supplied by the caller,
          // who holds it before and after the call.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( is, CitJourDocument.type, null );
        }
        
        public static CitJourDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with options.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( is, CitJourDocument.type, options );
        }
        
        public static CitJourDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The character-based counterpart of the InputStream overload; the reader supplies
          // already decoded text.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( r, CitJourDocument.type, null );
        }
        
        public static CitJourDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( r, CitJourDocument.type, options );
        }
        
        public static CitJourDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX reader. This overload declares only XmlException, not
          // IOException.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( sr, CitJourDocument.type, null );
        }
        
        public static CitJourDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( sr, CitJourDocument.type, options );
        }
        
        public static CitJourDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of raw text.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( node, CitJourDocument.type, null );
        }
        
        public static CitJourDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( node, CitJourDocument.type, options );
        }
        
        public static CitJourDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans streaming type rather than StAX, so it may also throw that API's
          // XMLStreamException.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( xis, CitJourDocument.type, null );
        }
        
        public static CitJourDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans stream variant with options.
          return (CitJourDocument) XmlBeans.getContextTypeLoader().parse( xis, CitJourDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream instead of a document, so the events passing through it are
          // checked against CitJourDocument.type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CitJourDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CitJourDocument.type, options );
        }
        
        /**
         * Private so that the outer Factory, like the nested ones, is used only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
