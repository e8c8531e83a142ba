package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: DocRef
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument
 *
 * Automatically generated - do not modify.
 */
public interface DocRefDocument extends XmlObject
{
    /**
     * The DocRef document type is resolved from the same named type system as DenseSeg, so both
     * types must ship in the same compiled schema resources.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DocRefDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("docrefc94adoctype");
    
    /**
     * Gets the "DocRef" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef getDocRef();
    
    /**
     * Sets the "DocRef" element
     */
    void setDocRef(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef docRef);
    
    /**
     * Appends and returns a new empty "DocRef" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef addNewDocRef();
    
    /**
     * An XML DocRef(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface DocRef extends XmlObject
    {
        /**
         * Handle for the DocRef element, whose DocRef_type and DocRef_uid children have no isSet
         * or unset methods and are therefore treated as always present.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DocRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("docref89b3elemtype");
        
        /**
         * Gets the "DocRef_type" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType getDocRefType();
        
        /**
         * Sets the "DocRef_type" element
         */
        void setDocRefType(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType docRefType);
        
        /**
         * Appends and returns a new empty "DocRef_type" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType addNewDocRefType();
        
        /**
         * Gets the "DocRef_uid" element
         */
        java.math.BigInteger getDocRefUid();
        
        /**
         * Gets (as xml) the "DocRef_uid" element
         */
        org.apache.xmlbeans.XmlInteger xgetDocRefUid();
        
        /**
         * Sets the "DocRef_uid" element
         */
        void setDocRefUid(java.math.BigInteger docRefUid);
        
        /**
         * Sets (as xml) the "DocRef_uid" element
         */
        void xsetDocRefUid(org.apache.xmlbeans.XmlInteger docRefUid);
        
        /**
         * An XML DocRef_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is an integer type with a "value" attribute.
         */
        public interface DocRefType extends org.apache.xmlbeans.XmlInteger
        {
            /**
             * DocRef_type extends XmlInteger, so it has an integer content and also carries an
             * optional "value" string attribute; the two are set independently.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(DocRefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("docreftypebf3delemtype");
            
            /**
             * Gets the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value xgetValue();
            
            /**
             * True if has "value" attribute
             */
            boolean isSetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value value);
            
            /**
             * Unsets the "value" attribute
             */
            void unsetValue();
            
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends org.apache.xmlbeans.XmlString
            {
                /**
                 * Type of the "value" attribute, a string restricted to the three constants below.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valuecb96attrtype");
                
                /**
                 * Returns the current value as one of the shared enum singletons.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * Each constant is looked up from the table below, so it is the same instance that
                 * forString returns for that text, and == comparison works.
                 */
                static final Enum MEDLINE = Enum.forString("medline");
                static final Enum PUBMED = Enum.forString("pubmed");
                static final Enum NCBIGI = Enum.forString("ncbigi");
                
                /**
                 * The int codes are mirrored here so they can be used as switch case labels
                 * without referring to the nested Enum class.
                 */
                static final int INT_MEDLINE = Enum.INT_MEDLINE;
                static final int INT_PUBMED = Enum.INT_PUBMED;
                static final int INT_NCBIGI = Enum.INT_NCBIGI;
                
                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument$DocRef$DocRefType$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_MEDLINE
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
                {
                    /**
                     * Returns the enum value for a string, or null if none.
                     */
                    public static Enum forString(java.lang.String s)
                        { return (Enum)table.forString(s); }
                    /**
                     * Returns the enum value corresponding to an int, or null if none.
                     */
                    public static Enum forInt(int i)
                        { return (Enum)table.forInt(i); }
                    
                    /**
                     * Private, so only the three table entries exist; this keeps == comparison
                     * valid.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * These codes, 1 to 3, must match the table entries below; forInt(0) or any
                     * other number returns null.
                     */
                    static final int INT_MEDLINE = 1;
                    static final int INT_PUBMED = 2;
                    static final int INT_NCBIGI = 3;
                    
                    /**
                     * The table maps both the strings and the ints to the singletons, and
                     * forString and forInt both read from it. Adding a value means adding both an
                     * INT_ constant and a table entry.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                          new Enum("medline", INT_MEDLINE),
                          new Enum("pubmed", INT_PUBMED),
                          new Enum("ncbigi", INT_NCBIGI),
                        }
                    );
                    
                    /**
                     * A serialized enum is resolved back to the shared singleton by its int code,
                     * so == still holds after deserialization.
                     */
                    private static final long serialVersionUID = 1L;
                    private java.lang.Object readResolve() { return forInt(intValue()); } 
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * Builds a value from an object via the schema type, such as a String or one
                     * of the enum constants.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value newValue(java.lang.Object obj) {
                            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value) type.newValue( obj ); }
                        
                    /**
                     * Creates a detached, unset value.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value.type, null );
                    }
                    
                    /**
                     * Passes the caller's options to the loader unchanged; null gives the same
                     * result as the no-argument form.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value newInstance(XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType.Value.type, options );
                    }
                    
                    /**
                     * The private constructor keeps this class static-only.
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
                 * Creates a detached DocRef_type with no integer content and no value attribute,
                 * so isSetValue returns false.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }
                
                /**
                 * Passes the caller's options to the loader unchanged; null gives the same result
                 * as the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef.DocRefType) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }
                
                /**
                 * The private constructor keeps this class static-only.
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
             * Creates an empty DocRef whose required type and uid children are not set yet.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Passes the caller's options to the loader unchanged; null gives the same result as
             * the no-argument form.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef newInstance(XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.DocRef) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * The private constructor keeps this class static-only.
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
         * Creates an empty document with no DocRef root; call addNewDocRef before use.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, passing the given options to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument newInstance( XmlOptions options ) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the string against the DocRef document type; malformed input raises
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the whole file; read errors raise IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same file parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Opens and parses the URL; network errors raise IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same URL parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from the stream, which the caller still owns and closes.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same stream parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from the reader, which the caller still owns.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same reader parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from the StAX reader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same StAX parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        /** @param node the DOM node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from a DOM node.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same DOM parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to parse the document from */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the XMLBeans XMLInputStream.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same XMLInputStream parse, with the caller's options passed to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so that events are validated against the DocRef document type while
          // they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument.type, options );
        }
        
        /**
         * The private constructor keeps this class static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
