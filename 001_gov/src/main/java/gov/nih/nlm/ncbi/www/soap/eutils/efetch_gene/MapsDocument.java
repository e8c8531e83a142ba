/*
 * Binds the Maps XML element to typed Java objects through XmlBeans. MapsDocument wraps a single
 * Maps element. Maps carries a display string and a Maps_method child, and Maps_method in turn
 * carries an optional proxy string and an optional Maps_method_map-type element. That element's
 * value attribute is limited to the five strings held in Value.Enum. Each nesting level has its
 * own SchemaType resolved from one shared type system and its own Factory, so a tree is built
 * top-down with addNewMaps, addNewMapsMethod and addNewMapsMethodMapType, or read whole through
 * the document Factory's parse overloads.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document.
 */
public interface MapsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, from the type system reached through this interface's class loader. The
     * document Factory passes it on every newInstance, parse and validating-stream call, which is
     * what makes the results castable to MapsDocument.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MapsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("maps8be6doctype");
    
    /**
     * Gets the "Maps" element
     */
    MapsDocument.Maps getMaps();
    
    /**
     * Sets the "Maps" element
     */
    void setMaps(MapsDocument.Maps maps);
    
    /**
     * Appends and returns a new empty "Maps" element
     */
    MapsDocument.Maps addNewMaps();
    
    /**
     * An XML Maps(@).
     *
     * This is an inner type.
     */
    public interface Maps extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the Maps element's content. It comes from the same type system as the document
         * type but under its own handle, and Maps.Factory creates instances of it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Maps.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("mapsa4b3elemtype");
        
        /**
         * Gets the "Maps_display-str" element
         */
        java.lang.String getMapsDisplayStr();
        
        /**
         * Gets (as xml) the "Maps_display-str" element
         */
        org.apache.xmlbeans.XmlString xgetMapsDisplayStr();
        
        /**
         * Sets the "Maps_display-str" element
         */
        void setMapsDisplayStr(java.lang.String mapsDisplayStr);
        
        /**
         * Sets (as xml) the "Maps_display-str" element
         */
        void xsetMapsDisplayStr(org.apache.xmlbeans.XmlString mapsDisplayStr);
        
        /**
         * Gets the "Maps_method" element
         */
        MapsDocument.Maps.MapsMethod getMapsMethod();
        
        /**
         * Sets the "Maps_method" element
         */
        void setMapsMethod(MapsDocument.Maps.MapsMethod mapsMethod);
        
        /**
         * Appends and returns a new empty "Maps_method" element
         */
        MapsDocument.Maps.MapsMethod addNewMapsMethod();
        
        /**
         * An XML Maps_method(@).
         *
         * This is an inner type.
         */
        public interface MapsMethod extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Type of the Maps_method element. Unlike the children at the Maps level, both of its
             * children come with isSet and unset methods, so a Maps_method may lack either one;
             * test with isSetMapsMethodProxy or isSetMapsMethodMapType before reading.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MapsMethod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("mapsmethod2b48elemtype");
            
            /**
             * Gets the "Maps_method_proxy" element
             */
            java.lang.String getMapsMethodProxy();
            
            /**
             * Gets (as xml) the "Maps_method_proxy" element
             */
            org.apache.xmlbeans.XmlString xgetMapsMethodProxy();
            
            /**
             * True if has "Maps_method_proxy" element
             */
            boolean isSetMapsMethodProxy();
            
            /**
             * Sets the "Maps_method_proxy" element
             */
            void setMapsMethodProxy(java.lang.String mapsMethodProxy);
            
            /**
             * Sets (as xml) the "Maps_method_proxy" element
             */
            void xsetMapsMethodProxy(org.apache.xmlbeans.XmlString mapsMethodProxy);
            
            /**
             * Unsets the "Maps_method_proxy" element
             */
            void unsetMapsMethodProxy();
            
            /**
             * Gets the "Maps_method_map-type" element
             */
            MapsDocument.Maps.MapsMethod.MapsMethodMapType getMapsMethodMapType();
            
            /**
             * True if has "Maps_method_map-type" element
             */
            boolean isSetMapsMethodMapType();
            
            /**
             * Sets the "Maps_method_map-type" element
             */
            void setMapsMethodMapType(MapsDocument.Maps.MapsMethod.MapsMethodMapType mapsMethodMapType);
            
            /**
             * Appends and returns a new empty "Maps_method_map-type" element
             */
            MapsDocument.Maps.MapsMethod.MapsMethodMapType addNewMapsMethodMapType();
            
            /**
             * Unsets the "Maps_method_map-type" element
             */
            void unsetMapsMethodMapType();
            
            /**
             * An XML Maps_method_map-type(@).
             *
             * This is an inner type.
             */
            public interface MapsMethodMapType extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * Type of the Maps_method_map-type element, whose only data is the value
                 * attribute. getValue returns that attribute as a Value.Enum singleton, and
                 * xgetValue returns it as the XML-typed Value wrapper.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MapsMethodMapType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("mapsmethodmaptypecb05elemtype");
                
                /**
                 * Gets the "value" attribute
                 */
                MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value.Enum getValue();
                
                /**
                 * Gets (as xml) the "value" attribute
                 */
                MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value xgetValue();
                
                /**
                 * Sets the "value" attribute
                 */
                void setValue(MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value.Enum value);
                
                /**
                 * Sets (as xml) the "value" attribute
                 */
                void xsetValue(MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value value);
                
                /**
                 * An XML value(@).
                 *
                 * This is an atomic type that is a restriction of XmlString.
                 */
                public interface Value extends org.apache.xmlbeans.XmlString
                {
                    /**
                     * Type of the value attribute itself, a restriction of XmlString. The
                     * Value.Factory methods create objects of this type, and the strings it allows
                     * are the five entries in Enum's table.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valuec60cattrtype");
                    
                    /**
                     * Reads the stored string as its enum object; set below does the reverse and
                     * writes an enum object back as its string.
                     */
                    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                    
                    /**
                     * Each constant is fetched from the Enum table by its exact string, so CYTO is
                     * the same object that forInt(INT_CYTO) returns, and values can be compared
                     * with ==. C_M and C_R correspond to the mixed-case strings "cM" and "cR",
                     * which are separate entries.
                     */
                    static final Enum CYTO = Enum.forString("cyto");
                    static final Enum BP = Enum.forString("bp");
                    static final Enum C_M = Enum.forString("cM");
                    static final Enum C_R = Enum.forString("cR");
                    static final Enum MIN = Enum.forString("min");
                    
                    /**
                     * Copies of Enum's int codes, so code holding a Value can switch on
                     * Value.INT_BP and the others without naming Enum. They are read from Enum's
                     * own fields, so the two sets always carry the same numbers.
                     */
                    static final int INT_CYTO = Enum.INT_CYTO;
                    static final int INT_BP = Enum.INT_BP;
                    static final int INT_C_M = Enum.INT_C_M;
                    static final int INT_C_R = Enum.INT_C_R;
                    static final int INT_MIN = Enum.INT_MIN;
                    
                    /**
                     * Enumeration value class for MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value.
                     * These enum values can be used as follows:
                     * <pre>
                     * enum.toString(); // returns the string value of the enum
                     * enum.intValue(); // returns an int value, useful for switches
                     * // e.g., case Enum.INT_CYTO
                     * Enum.forString(s); // returns the enum value for a string
                     * Enum.forInt(i); // returns the enum value for an int
                     * </pre>
                     * Enumeration objects are immutable singleton objects that
                     * can be compared using == object equality. They have no
                     * public constructor. See the constant definitions
                     * for the values defined for this type.
                     */
                    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
                         * Private, so the only instances are the five built in the table below;
                         * toString and intValue return the string and code passed to the
                         * superclass here.
                         */
                        private Enum(java.lang.String s, int i)
                            { super(s, i); }
                        
                        /**
                         * Codes run from 1 to 5 in the same order as the table entries. For
                         * example, forInt(2) returns BP, whose toString is "bp", while forInt(0)
                         * or forInt(6) matches no entry.
                         */
                        static final int INT_CYTO = 1;
                        static final int INT_BP = 2;
                        static final int INT_C_M = 3;
                        static final int INT_C_R = 4;
                        static final int INT_MIN = 5;
                        
                        /**
                         * Built when Enum is first initialized, which happens when the Value
                         * constants above call forString. It owns the single instance for each
                         * string and serves both the forString and the forInt lookups.
                         */
                        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                            new org.apache.xmlbeans.StringEnumAbstractBase.Table
                        (
                            new Enum[]
                            {
                                new Enum("cyto", INT_CYTO),
                                new Enum("bp", INT_BP),
                                new Enum("cM", INT_C_M),
                                new Enum("cR", INT_C_R),
                                new Enum("min", INT_MIN),
                            }
                        );
                        /**
                         * Pins the serialized form's version number, so deserialization does not
                         * depend on a UID computed from the class's shape.
                         */
                        private static final long serialVersionUID = 1L;
                        /**
                         * Replaces each deserialized copy with the table's singleton for the same
                         * int code; a stream holding code 3, for example, yields C_M itself.
                         * Without this, a deserialized value would be a new object, and ==
                         * comparisons against the constants would fail.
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
                         * Converts an arbitrary Java object into a Value through the schema type's
                         * own newValue, not through the context type loader that newInstance uses;
                         * passing the string "bp", for instance, gives a Value holding "bp".
                         */
                        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value newValue(java.lang.Object obj) {
                          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value) type.newValue( obj ); }
                        
                        /**
                         * Creates an empty Value through the context type loader; passing null for
                         * options means defaults.
                         */
                        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value newInstance() {
                          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value.type, null ); }
                        
                        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value.type, options ); }
                        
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
                     * Creates a detached Maps_method_map-type element whose value attribute is not
                     * yet set; setValue with one of the Value constants fills it in.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.type, null ); }
                    
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.type, options ); }
                    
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
                 * Creates a detached Maps_method with no children yet. The proxy and the map-type
                 * are each added separately, with setMapsMethodProxy and addNewMapsMethodMapType.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.type, null ); }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.type, options ); }
                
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
             * Creates a detached Maps element; its display string and Maps_method are then filled
             * in with setMapsDisplayStr and addNewMapsMethod.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.type, null ); }
            
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.type, options ); }
            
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
         * Creates an empty document to build from scratch. addNewMaps adds the root element, after
         * which the nested addNew methods build the rest of the tree.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        /**
         * Options variant of the call above; the no-argument form passes null.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against MapsDocument.type with default options, and reports failures
          // to parse the input as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        /**
         * Every parse overload has a pair; this form passes the caller's XmlOptions to the loader
         * instead of null.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file, so IOException is declared for open or read failures in addition to
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content behind the URL before parsing, and failures to retrieve it show
          // up as IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and leaves character decoding to the parser, whereas the Reader
          // overload receives characters.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the events of a StAX reader; only XmlException is declared.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an existing DOM node into a typed MapsDocument instead of parsing serialized
          // text.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XmlBeans XMLInputStream, whose errors are declared as
          // XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a document: the events from xis are checked against
          // MapsDocument.type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, but with the caller's options; the one-argument form above passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
