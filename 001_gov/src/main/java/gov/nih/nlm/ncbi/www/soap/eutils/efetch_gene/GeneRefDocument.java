package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one GeneRef(@http://www.ncbi.nlm.nih.gov) element.
 *
 * This is a complex type.
 */
public interface GeneRefDocument extends XmlObject {
    
    /**
     * The type is resolved once from the schema type system bundled beside this interface, found
     * through this class's own loader. The holder name and the handle must match the compiled
     * schema resources on the classpath, or class initialization fails and every Factory call
     * fails with it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GeneRefDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("generefacaadoctype");
    
    /**
     * Gets the "GeneRef" element
     */
    GeneRefDocument.GeneRef getGeneRef();
    
    /**
     * Sets the "GeneRef" element
     */
    void setGeneRef(GeneRefDocument.GeneRef geneRef);
    
    /**
     * Appends and returns a new empty "GeneRef" element
     */
    GeneRefDocument.GeneRef addNewGeneRef();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The result is an empty document with no GeneRef element yet; call addNewGeneRef or
         * setGeneRef before reading fields.
         */
        public static GeneRefDocument newInstance() {
          // A null options argument means the loader's default settings are used.
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.type, null );
        }
        
        public static GeneRefDocument newInstance( XmlOptions options ) {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static GeneRefDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // The cast holds because the parse is made against this type; input whose root element
          // is a different element gives an XmlException, not a ClassCastException.
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneRefDocument.type, null );
        }
        
        /**
         * Options are passed to the loader unchanged, so settings such as document type or
         * validation come from the caller.
         */
        public static GeneRefDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneRefDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static GeneRefDocument parse( java.io.File file ) throws XmlException, IOException {
          // Both the file and the URL forms can fail on I/O as well as on XML content, so they
          // declare IOException next to XmlException.
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( file, GeneRefDocument.type, null );
        }
        
        public static GeneRefDocument parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( file, GeneRefDocument.type, options );
        }
        
        public static GeneRefDocument parse( java.net.URL u ) throws XmlException, IOException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( u, GeneRefDocument.type, null );
        }
        
        public static GeneRefDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( u, GeneRefDocument.type, options );
        }
        
        /**
         * The stream is read by the loader; closing it is left to the caller.
         */
        public static GeneRefDocument parse( java.io.InputStream is ) throws XmlException, IOException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( is, GeneRefDocument.type, null );
        }
        
        public static GeneRefDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( is, GeneRefDocument.type, options );
        }
        
        /**
         * A Reader supplies characters already decoded, so any encoding declared inside the XML is
         * not used to decode it.
         */
        public static GeneRefDocument parse( java.io.Reader r ) throws XmlException, IOException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( r, GeneRefDocument.type, null );
        }
        
        public static GeneRefDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( r, GeneRefDocument.type, options );
        }
        
        /**
         * Parsing starts from the reader's current position; no IOException is declared since the
         * reader handles its own input.
         */
        public static GeneRefDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( sr, GeneRefDocument.type, null );
        }
        
        public static GeneRefDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( sr, GeneRefDocument.type, options );
        }
        
        /**
         * The node is read as the root of the document to be parsed.
         */
        public static GeneRefDocument parse( org.w3c.dom.Node node ) throws XmlException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( node, GeneRefDocument.type, null );
        }
        
        public static GeneRefDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( node, GeneRefDocument.type, options );
        }
        
        /**
         * These XMLInputStream overloads use the XmlBeans stream type, not StAX, and declare its
         * own XMLStreamException.
         */
        public static GeneRefDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( xis, GeneRefDocument.type, null );
        }
        
        public static GeneRefDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (GeneRefDocument) XmlBeans.getContextTypeLoader().parse( xis, GeneRefDocument.type, options );
        }
        
        /**
         * The returned stream checks events against this document type as they are read, instead
         * of building a document first.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneRefDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneRefDocument.type, options );
        }
        
        /**
         * Factory only holds static methods, so the private constructor blocks instances.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML GeneRef(@http://www.ncbi.nlm.nih.gov).
     *
     * This is a complex type.
     */
    public interface GeneRef extends XmlObject {
        
        /**
         * The nested types each resolve their own handle in the same type system, so all of them
         * depend on the same bundled resources as the document type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GeneRef.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("generef6b33elemtype");
        
        /**
         * Gets the "Gene-ref_locus" element
         */
        java.lang.String getGeneRefLocus();
        
        /**
         * Gets (as xml) the "Gene-ref_locus" element
         */
        org.apache.xmlbeans.XmlString xgetGeneRefLocus();
        
        /**
         * True if has "Gene-ref_locus" element
         */
        boolean isSetGeneRefLocus();
        
        /**
         * Sets the "Gene-ref_locus" element
         */
        void setGeneRefLocus(java.lang.String geneRefLocus);
        
        /**
         * Sets (as xml) the "Gene-ref_locus" element
         */
        void xsetGeneRefLocus(org.apache.xmlbeans.XmlString geneRefLocus);
        
        /**
         * Unsets the "Gene-ref_locus" element
         */
        void unsetGeneRefLocus();
        
        /**
         * Gets the "Gene-ref_allele" element
         */
        java.lang.String getGeneRefAllele();
        
        /**
         * Gets (as xml) the "Gene-ref_allele" element
         */
        org.apache.xmlbeans.XmlString xgetGeneRefAllele();
        
        /**
         * True if has "Gene-ref_allele" element
         */
        boolean isSetGeneRefAllele();
        
        /**
         * Sets the "Gene-ref_allele" element
         */
        void setGeneRefAllele(java.lang.String geneRefAllele);
        
        /**
         * Sets (as xml) the "Gene-ref_allele" element
         */
        void xsetGeneRefAllele(org.apache.xmlbeans.XmlString geneRefAllele);
        
        /**
         * Unsets the "Gene-ref_allele" element
         */
        void unsetGeneRefAllele();
        
        /**
         * Gets the "Gene-ref_desc" element
         */
        java.lang.String getGeneRefDesc();
        
        /**
         * Gets (as xml) the "Gene-ref_desc" element
         */
        org.apache.xmlbeans.XmlString xgetGeneRefDesc();
        
        /**
         * True if has "Gene-ref_desc" element
         */
        boolean isSetGeneRefDesc();
        
        /**
         * Sets the "Gene-ref_desc" element
         */
        void setGeneRefDesc(java.lang.String geneRefDesc);
        
        /**
         * Sets (as xml) the "Gene-ref_desc" element
         */
        void xsetGeneRefDesc(org.apache.xmlbeans.XmlString geneRefDesc);
        
        /**
         * Unsets the "Gene-ref_desc" element
         */
        void unsetGeneRefDesc();
        
        /**
         * Gets the "Gene-ref_maploc" element
         */
        java.lang.String getGeneRefMaploc();
        
        /**
         * Gets (as xml) the "Gene-ref_maploc" element
         */
        org.apache.xmlbeans.XmlString xgetGeneRefMaploc();
        
        /**
         * True if has "Gene-ref_maploc" element
         */
        boolean isSetGeneRefMaploc();
        
        /**
         * Sets the "Gene-ref_maploc" element
         */
        void setGeneRefMaploc(java.lang.String geneRefMaploc);
        
        /**
         * Sets (as xml) the "Gene-ref_maploc" element
         */
        void xsetGeneRefMaploc(org.apache.xmlbeans.XmlString geneRefMaploc);
        
        /**
         * Unsets the "Gene-ref_maploc" element
         */
        void unsetGeneRefMaploc();
        
        /**
         * Gets the "Gene-ref_pseudo" element
         */
        GeneRefDocument.GeneRef.GeneRefPseudo getGeneRefPseudo();
        
        /**
         * True if has "Gene-ref_pseudo" element
         */
        boolean isSetGeneRefPseudo();
        
        /**
         * Sets the "Gene-ref_pseudo" element
         */
        void setGeneRefPseudo(GeneRefDocument.GeneRef.GeneRefPseudo geneRefPseudo);
        
        /**
         * Appends and returns a new empty "Gene-ref_pseudo" element
         */
        GeneRefDocument.GeneRef.GeneRefPseudo addNewGeneRefPseudo();
        
        /**
         * Unsets the "Gene-ref_pseudo" element
         */
        void unsetGeneRefPseudo();
        
        /**
         * Gets the "Gene-ref_db" element
         */
        GeneRefDocument.GeneRef.GeneRefDb getGeneRefDb();
        
        /**
         * True if has "Gene-ref_db" element
         */
        boolean isSetGeneRefDb();
        
        /**
         * Sets the "Gene-ref_db" element
         */
        void setGeneRefDb(GeneRefDocument.GeneRef.GeneRefDb geneRefDb);
        
        /**
         * Appends and returns a new empty "Gene-ref_db" element
         */
        GeneRefDocument.GeneRef.GeneRefDb addNewGeneRefDb();
        
        /**
         * Unsets the "Gene-ref_db" element
         */
        void unsetGeneRefDb();
        
        /**
         * Gets the "Gene-ref_syn" element
         */
        GeneRefDocument.GeneRef.GeneRefSyn getGeneRefSyn();
        
        /**
         * True if has "Gene-ref_syn" element
         */
        boolean isSetGeneRefSyn();
        
        /**
         * Sets the "Gene-ref_syn" element
         */
        void setGeneRefSyn(GeneRefDocument.GeneRef.GeneRefSyn geneRefSyn);
        
        /**
         * Appends and returns a new empty "Gene-ref_syn" element
         */
        GeneRefDocument.GeneRef.GeneRefSyn addNewGeneRefSyn();
        
        /**
         * Unsets the "Gene-ref_syn" element
         */
        void unsetGeneRefSyn();
        
        /**
         * Gets the "Gene-ref_locus-tag" element
         */
        java.lang.String getGeneRefLocusTag();
        
        /**
         * Gets (as xml) the "Gene-ref_locus-tag" element
         */
        org.apache.xmlbeans.XmlString xgetGeneRefLocusTag();
        
        /**
         * True if has "Gene-ref_locus-tag" element
         */
        boolean isSetGeneRefLocusTag();
        
        /**
         * Sets the "Gene-ref_locus-tag" element
         */
        void setGeneRefLocusTag(java.lang.String geneRefLocusTag);
        
        /**
         * Sets (as xml) the "Gene-ref_locus-tag" element
         */
        void xsetGeneRefLocusTag(org.apache.xmlbeans.XmlString geneRefLocusTag);
        
        /**
         * Unsets the "Gene-ref_locus-tag" element
         */
        void unsetGeneRefLocusTag();
        
        /**
         * Gets the "Gene-ref_formal-name" element
         */
        GeneRefDocument.GeneRef.GeneRefFormalName getGeneRefFormalName();
        
        /**
         * True if has "Gene-ref_formal-name" element
         */
        boolean isSetGeneRefFormalName();
        
        /**
         * Sets the "Gene-ref_formal-name" element
         */
        void setGeneRefFormalName(GeneRefDocument.GeneRef.GeneRefFormalName geneRefFormalName);
        
        /**
         * Appends and returns a new empty "Gene-ref_formal-name" element
         */
        GeneRefDocument.GeneRef.GeneRefFormalName addNewGeneRefFormalName();
        
        /**
         * Unsets the "Gene-ref_formal-name" element
         */
        void unsetGeneRefFormalName();
        
        /**
         * An XML Gene-ref_pseudo(@http://www.ncbi.nlm.nih.gov).
         *
         * This is a complex type.
         */
        public interface GeneRefPseudo extends XmlObject {
            
            /**
             * Same type system as the enclosing types; only the handle differs.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneRefPseudo.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("generefpseudo62a1elemtype");
            
            /**
             * Gets the "value" attribute
             */
            GeneRefDocument.GeneRef.GeneRefPseudo.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            GeneRefDocument.GeneRef.GeneRefPseudo.Value xgetValue();
            
            /**
             * True if has "value" attribute
             */
            boolean isSetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(GeneRefDocument.GeneRef.GeneRefPseudo.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(GeneRefDocument.GeneRef.GeneRefPseudo.Value value);
            
            /**
             * Unsets the "value" attribute
             */
            void unsetValue();
            
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of GeneRefDocument$GeneRef$GeneRefPseudo$Value.
             */
            public interface Value extends org.apache.xmlbeans.XmlString {
                
                /**
                 * The attribute type is a string restriction, so it is checked against the
                 * enumeration in the table below when validated.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value05faattrtype");
                
                /**
                 * The result can be compared with TRUE or FALSE, or cast to Enum for intValue in a
                 * switch.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * These constants are built by forString before use, so they hold the same
                 * instances as the table, and == against TRUE or FALSE works for any value read
                 * back through getValue.
                 */
                static final Enum TRUE = Enum.forString("true");
                static final Enum FALSE = Enum.forString("false");
                
                /**
                 * These mirror the Enum codes so switch statements can use Value.INT_TRUE without
                 * naming the inner class, and they stay equal because they are copied, not
                 * redefined.
                 */
                static final int INT_TRUE = Enum.INT_TRUE;
                static final int INT_FALSE = Enum.INT_FALSE;
                
                /**
                 * Enumeration value class for GeneRefDocument$GeneRef$GeneRefPseudo$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_TRUE
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
                    /**
                     * Returns the enum value for a string, or null if none.
                     */
                    public static Enum forString(java.lang.String s) {
                        // A string outside the table, including a different letter case such as
                        // "True", gives null, not an exception, so callers must check before
                        // calling intValue.
                        return (Enum)table.forString(s);
                    }
                    
                    /**
                     * Returns the enum value corresponding to an int, or null if none.
                     */
                    public static Enum forInt(int i) {
                        // Only 1 and 2 resolve; any other int, 0 among them, gives null.
                        return (Enum)table.forInt(i);
                    }
                    
                    /**
                     * The constructor is private so the table entries are the only instances there
                     * can be.
                     */
                    private Enum(java.lang.String s, int i) {
                        super(s, i);
                    }
                    
                    /**
                     * The int codes start at 1, not 0, so an int of zero never names a value and
                     * forInt(0) falls through to the table's no-match result. Keep each code
                     * unique, since the table maps it back to exactly one Enum.
                     */
                    static final int INT_TRUE = 1;
                    static final int INT_FALSE = 2;
                    
                    /**
                     * The table holds every legal value of the "value" attribute, and forString
                     * and forInt look up only here. Adding a value means a new Enum entry with its
                     * own int code, since forInt resolves by that code alone.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                            new Enum("true", INT_TRUE),
                            new Enum("false", INT_FALSE),
                        }
                    );
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization would otherwise make a second Enum object, so readResolve
                     * maps the restored int code back to the shared instance from the table. This
                     * keeps == comparison valid after an Enum is read from a stream; dropping it
                     * breaks the singleton rule the class comment promises.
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
                     * Converts a plain object into a typed attribute value; obj must fit the
                     * restriction, so only "true" or "false" fit as strings.
                     */
                    public static GeneRefDocument.GeneRef.GeneRefPseudo.Value newValue(java.lang.Object obj) {
                      return (GeneRefDocument.GeneRef.GeneRefPseudo.Value) type.newValue( obj ); }
                    
                    /**
                     * A new Value holds no content until set is called.
                     */
                    public static GeneRefDocument.GeneRef.GeneRefPseudo.Value newInstance() {
                      return (GeneRefDocument.GeneRef.GeneRefPseudo.Value) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefPseudo.Value.type, null ); }
                    
                    public static GeneRefDocument.GeneRef.GeneRefPseudo.Value newInstance( XmlOptions options ) {
                      return (GeneRefDocument.GeneRef.GeneRefPseudo.Value) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefPseudo.Value.type, options ); }
                    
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
                 * A new Gene-ref_pseudo has no value attribute until setValue is called, and
                 * isSetValue is false until then.
                 */
                public static GeneRefDocument.GeneRef.GeneRefPseudo newInstance() {
                  return (GeneRefDocument.GeneRef.GeneRefPseudo) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefPseudo.type, null ); }
                
                public static GeneRefDocument.GeneRef.GeneRefPseudo newInstance( XmlOptions options ) {
                  return (GeneRefDocument.GeneRef.GeneRefPseudo) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefPseudo.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Gene-ref_db(@http://www.ncbi.nlm.nih.gov).
         *
         * This is a complex type.
         */
        public interface GeneRefDb extends XmlObject {
            
            /**
             * Same type system; the Dbtag children are held in document order.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneRefDb.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("generefdbf361elemtype");
            
            /**
             * Gets array of all "Dbtag" elements
             */
            DbtagDocument.Dbtag[] getDbtagArray();
            
            /**
             * Gets ith "Dbtag" element
             */
            DbtagDocument.Dbtag getDbtagArray( int i );
            
            /**
             * Returns number of "Dbtag" element
             */
            int sizeOfDbtagArray();
            
            /**
             * Sets array of all "Dbtag" element
             */
            void setDbtagArray( DbtagDocument.Dbtag[] dbtagArray );
            
            /**
             * Sets ith "Dbtag" element
             */
            void setDbtagArray( int i, DbtagDocument.Dbtag dbtag );
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Dbtag" element
             */
            DbtagDocument.Dbtag insertNewDbtag( int i );
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Dbtag" element
             */
            DbtagDocument.Dbtag addNewDbtag();
            
            /**
             * Removes the ith "Dbtag" element
             */
            void removeDbtag( int i );
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * A new Gene-ref_db starts with no Dbtag children, so sizeOfDbtagArray returns 0.
                 */
                public static GeneRefDocument.GeneRef.GeneRefDb newInstance() {
                  return (GeneRefDocument.GeneRef.GeneRefDb) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefDb.type, null ); }
                
                public static GeneRefDocument.GeneRef.GeneRefDb newInstance( XmlOptions options ) {
                  return (GeneRefDocument.GeneRef.GeneRefDb) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefDb.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Gene-ref_syn(@http://www.ncbi.nlm.nih.gov).
         *
         * This is a complex type.
         */
        public interface GeneRefSyn extends XmlObject {
            
            /**
             * Same type system; the synonym strings keep document order and may repeat.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneRefSyn.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("generefsynba53elemtype");
            
            /**
             * Gets array of all "Gene-ref_syn_E" elements
             */
            java.lang.String[] getGeneRefSynEArray();
            
            /**
             * Gets ith "Gene-ref_syn_E" element
             */
            java.lang.String getGeneRefSynEArray( int i );
            
            /**
             * Gets (as xml) array of all "Gene-ref_syn_E" elements
             */
            org.apache.xmlbeans.XmlString[] xgetGeneRefSynEArray();
            
            /**
             * Gets (as xml) ith "Gene-ref_syn_E" element
             */
            org.apache.xmlbeans.XmlString xgetGeneRefSynEArray( int i );
            
            /**
             * Returns number of "Gene-ref_syn_E" element
             */
            int sizeOfGeneRefSynEArray();
            
            /**
             * Sets array of all "Gene-ref_syn_E" element
             */
            void setGeneRefSynEArray( java.lang.String[] geneRefSynEArray );
            
            /**
             * Sets ith "Gene-ref_syn_E" element
             */
            void setGeneRefSynEArray( int i, java.lang.String geneRefSynE );
            
            /**
             * Sets (as xml) array of all "Gene-ref_syn_E" element
             */
            void xsetGeneRefSynEArray( org.apache.xmlbeans.XmlString[] geneRefSynEArray );
            
            /**
             * Sets (as xml) ith "Gene-ref_syn_E" element
             */
            void xsetGeneRefSynEArray( int i, org.apache.xmlbeans.XmlString geneRefSynE );
            
            /**
             * Inserts the value as the ith "Gene-ref_syn_E" element
             */
            void insertGeneRefSynE( int i, java.lang.String geneRefSynE );
            
            /**
             * Appends the value as the last "Gene-ref_syn_E" element
             */
            void addGeneRefSynE( java.lang.String geneRefSynE );
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-ref_syn_E" element
             */
            org.apache.xmlbeans.XmlString insertNewGeneRefSynE( int i );
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-ref_syn_E" element
             */
            org.apache.xmlbeans.XmlString addNewGeneRefSynE();
            
            /**
             * Removes the ith "Gene-ref_syn_E" element
             */
            void removeGeneRefSynE( int i );
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * A new Gene-ref_syn starts with no synonyms, so sizeOfGeneRefSynEArray returns 0.
                 */
                public static GeneRefDocument.GeneRef.GeneRefSyn newInstance() {
                  return (GeneRefDocument.GeneRef.GeneRefSyn) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefSyn.type, null ); }
                
                public static GeneRefDocument.GeneRef.GeneRefSyn newInstance( XmlOptions options ) {
                  return (GeneRefDocument.GeneRef.GeneRefSyn) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefSyn.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Gene-ref_formal-name(@http://www.ncbi.nlm.nih.gov).
         *
         * This is a complex type.
         */
        public interface GeneRefFormalName extends XmlObject {
            
            /**
             * Same type system; holds a single Gene-nomenclature child.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneRefFormalName.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("generefformalnamebbf4elemtype");
            
            /**
             * Gets the "Gene-nomenclature" element
             */
            GeneNomenclatureDocument.GeneNomenclature getGeneNomenclature();
            
            /**
             * Sets the "Gene-nomenclature" element
             */
            void setGeneNomenclature(GeneNomenclatureDocument.GeneNomenclature geneNomenclature);
            
            /**
             * Appends and returns a new empty "Gene-nomenclature" element
             */
            GeneNomenclatureDocument.GeneNomenclature addNewGeneNomenclature();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * A new Gene-ref_formal-name holds no Gene-nomenclature child until one is added
                 * or set.
                 */
                public static GeneRefDocument.GeneRef.GeneRefFormalName newInstance() {
                  return (GeneRefDocument.GeneRef.GeneRefFormalName) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefFormalName.type, null ); }
                
                public static GeneRefDocument.GeneRef.GeneRefFormalName newInstance( XmlOptions options ) {
                  return (GeneRefDocument.GeneRef.GeneRefFormalName) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.GeneRefFormalName.type, options ); }
                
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
             * A GeneRef made here stands alone, outside any document; setGeneRef on a document is
             * needed to place it inside one.
             */
            public static GeneRefDocument.GeneRef newInstance() {
              return (GeneRefDocument.GeneRef) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.type, null ); }
            
            public static GeneRefDocument.GeneRef newInstance( XmlOptions options ) {
              return (GeneRefDocument.GeneRef) XmlBeans.getContextTypeLoader().newInstance( GeneRefDocument.GeneRef.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
