package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing an alignDef(ELEMENT) element.
 *
 * This is a complex type.
 */
public interface AlignDefDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved at class load from the same schema type system as AffilDocument; a missing or
     * mismatched resource breaks every type in this package.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlignDefDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("aligndefdffadoctype");
    
    /**
     * Gets the "alignDef" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef getAlignDef();
    
    /**
     * Sets the "alignDef" element
     */
    void setAlignDef(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef alignDef);
    
    /**
     * Appends and returns a new empty "alignDef" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef addNewAlignDef();
    
    /**
     * An XML alignDef(@).
     *
     * This is a complex type.
     */
    public interface AlignDef extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The type for the inner alignDef element. The AlignDefAlignType element has no isSet or
         * unset methods, unlike AlignDefIds, which marks it as a required child.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlignDef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("aligndefdf83elemtype");
        
        /**
         * Gets the "AlignDefAlignType" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType getAlignDefAlignType();
        
        /**
         * Sets the "AlignDefAlignType" element
         */
        void setAlignDefAlignType(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType alignDefAlignType);
        
        /**
         * Appends and returns a new empty "AlignDefAlignType" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType addNewAlignDefAlignType();
        
        /**
         * Gets the "AlignDefIds" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefIds getAlignDefIds();
        
        /**
         * True if has "AlignDefIds" element
         */
        boolean isSetAlignDefIds();
        
        /**
         * Sets the "AlignDefIds" element
         */
        void setAlignDefIds(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefIds alignDefIds);
        
        /**
         * Appends and returns a new empty "AlignDefIds" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefIds addNewAlignDefIds();
        
        /**
         * Unsets the "AlignDefIds" element
         */
        void unsetAlignDefIds();
        
        /**
         * An XML AlignDefAlignType(@).
         *
         * This is an integer type extended with a "value" attribute.
         */
        public interface AlignDefAlignType extends org.apache.xmlbeans.XmlInteger
        {
            /**
             * An integer element that also carries a string-valued "value" attribute. The integer
             * content and the attribute are set separately and need not agree.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlignDefAlignType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("aligndefaligntypead83elemtype");
            
            /**
             * Gets the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value xgetValue();
            
            /**
             * True if has "value" attribute
             */
            boolean isSetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value value);
            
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
                 * The attribute type is a string restricted to the four values listed below; other
                 * strings fail schema validation.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value440aattrtype");
                
                /**
                 * Returns the current value as an enum singleton, or null when the text is not one
                 * of the listed values.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                /**
                 * Takes the base enum type, so passing an enum from another table is not caught by
                 * the compiler.
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * These constants are shared singletons from Enum.table, so they can be compared
                 * with ==.
                 */
                static final Enum REF = Enum.forString("ref");
                static final Enum ALT = Enum.forString("alt");
                static final Enum BLOCKS = Enum.forString("blocks");
                static final Enum OTHER = Enum.forString("other");
                
                /**
                 * Int mirrors of the constants, for use in a switch on intValue().
                 */
                static final int INT_REF = Enum.INT_REF;
                static final int INT_ALT = Enum.INT_ALT;
                static final int INT_BLOCKS = Enum.INT_BLOCKS;
                static final int INT_OTHER = Enum.INT_OTHER;
                
                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument$AlignDef$AlignDefAlignType$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_REF
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constant declarations
                 * within this class for all the values.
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
                     * Private so that only the instances in table exist, which is what makes ==
                     * comparison reliable.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * Numbering starts at 1 and follows the table order; forInt returns null for 0
                     * and for any other unlisted number.
                     */
                    static final int INT_REF = 1;
                    static final int INT_ALT = 2;
                    static final int INT_BLOCKS = 3;
                    static final int INT_OTHER = 4;
                    
                    /**
                     * A string lookup is an exact, case-sensitive match: "ref" resolves but "Ref"
                     * gives null.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                            new Enum("ref", INT_REF),
                            new Enum("alt", INT_ALT),
                            new Enum("blocks", INT_BLOCKS),
                            new Enum("other", INT_OTHER),
                        }
                    );
                    /**
                     * Fixed so that serialized enum values stay readable across builds.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * After deserialization the result is mapped back to its table singleton, so
                     * == comparison still holds.
                     */
                    private java.lang.Object readResolve() { return forInt(intValue()); } 
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    /**
                     * Converts a String or enum into a typed value; input outside the enumeration
                     * raises an XmlValueOutOfRangeException from XmlBeans.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value newValue(java.lang.Object obj) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value) type.newValue( obj ); }
                    
                    /**
                     * An empty instance carries no enum value, so enumValue() returns null until
                     * one is set.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value.type, null ); }
                    
                    /**
                     * A null options argument behaves the same as the no-argument overload.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.Value.type, options ); }
                    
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
                 * A new element has neither integer content nor a "value" attribute; both must be
                 * set by the caller.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.type, null ); }
                
                /**
                 * Passes the options through to the context type loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefAlignType.type, options ); }
                
                /**
                 * The private constructor keeps this a static-only holder.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML AlignDefIds(@).
         *
         * This is a complex type.
         */
        public interface AlignDefIds extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The SeqId children form an ordered, repeating list, and their indices shift on every
             * insert or remove.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlignDefIds.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("aligndefids9f85elemtype");
            
            /**
             * Gets array of all "SeqID" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] getSeqIdArray();
            
            /**
             * Gets ith "SeqID" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqIdArray(int i);
            
            /**
             * Returns number of "SeqID" element
             */
            int sizeOfSeqIdArray();
            
            /**
             * Sets array of all "SeqID" element
             */
            void setSeqIdArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] seqIDArray);
            
            /**
             * Sets ith "SeqID" element
             */
            void setSeqIdArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqID);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "SeqID" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId insertNewSeqId(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "SeqID" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * Removes the ith "SeqID" element
             */
            void removeSeqId(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Creates a detached list with no SeqId entries, so sizeOfSeqIdArray() returns 0.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefIds newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefIds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefIds.type, null ); }
                
                /**
                 * Passes the options through to the context type loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefIds newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefIds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.AlignDefIds.type, options ); }
                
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
             * A fresh alignDef has no AlignDefAlignType, so one must be added before the document
             * validates.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.type, null ); }
            
            /**
             * Passes the options through to the context type loader.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.AlignDef.type, options ); }
            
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
         * Creates an empty document; setAlignDef or addNewAlignDef supplies its root element.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // A null options argument is the same as the no-options overload; the parse methods
          // below keep that pairing.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Input whose root element differs from this document type is rejected by the loader
          // with XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file, so I/O errors come back as IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content is fetched from the URL during the call, which may block on the network.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller keeps ownership of the stream and must close it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader input is already decoded, so the encoding in the XML prolog is not used.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current event.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies from the DOM into a new store; the two are not kept in sync afterwards.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        /** @param node a DOM Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XmlBeans stream API, which can also throw XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation against this type happens as the events are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, null ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options may carry an error listener that gathers the validation errors.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument.type, options ); }
        
        /**
         * The private constructor keeps this a static-only holder.
         */
        private Factory() { } // No instance of this class allowed
    }
}
