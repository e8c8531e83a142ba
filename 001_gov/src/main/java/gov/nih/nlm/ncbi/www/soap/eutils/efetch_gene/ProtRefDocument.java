/*
 * Apache XmlBeans interfaces for reading and building an XML tree whose root document holds one
 * ProtRef element, with optional name, description, EC, activity, db and processed children. Each
 * interface's static type field resolves its SchemaType by handle from one shared type system,
 * which is loaded through that interface's class loader. Every Factory method hands that
 * SchemaType to the context type loader, which creates or parses an instance of the matching type.
 * A caller either parses input through ProtRefDocument.Factory.parse and navigates with
 * getProtRef, or calls newInstance and then addNewProtRef to fill a new tree top-down.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface ProtRefDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. Every ProtRefDocument.Factory method
     * passes this SchemaType, so the loader knows which document type to build, parse or validate
     * against.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ProtRefDocument.class.getClassLoader(),
                                          "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("protrefd6fcdoctype");
    
    /**
     * Gives the document's single ProtRef child, the entry point for every read below.
     */
    ProtRef getProtRef();
    
    /**
     * Replaces the document's ProtRef content with the given element. Use addNewProtRef instead
     * when building a fresh tree.
     */
    void setProtRef(ProtRef protRef);
    
    /**
     * Creates an empty ProtRef child and returns it, so the caller can fill it through the setters
     * and addNew methods below.
     */
    ProtRef addNewProtRef();
    
    /**
     * Each child of the element follows the same pattern of get, isSet, set, addNew and unset. The
     * one plain-string child, ProtRefDesc, also has xget and xset methods for its typed XmlString
     * form.
     */
    public interface ProtRef extends org.apache.xmlbeans.XmlObject {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ProtRef.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("protref23f3elemtype");
    
        /**
         * Check isSetProtRefName before relying on this getter, because the child is optional and
         * may be absent from parsed input.
         */
        ProtRefName getProtRefName();

        boolean isSetProtRefName();

        void setProtRefName(ProtRefName protRefName);

        /**
         * Creates an empty name wrapper in place; entries are then added through the returned
         * object's add or insert methods.
         */
        ProtRefName addNewProtRefName();

        /**
         * Removes the child entirely, after which isSetProtRefName reports false.
         */
        void unsetProtRefName();

        /**
         * Gives the description as a plain Java String. xgetProtRefDesc gives the same content as
         * an XmlString bound to the document.
         */
        String getProtRefDesc();

        org.apache.xmlbeans.XmlString xgetProtRefDesc();

        boolean isSetProtRefDesc();

        void setProtRefDesc(String protRefDesc);

        /**
         * Takes an XmlString rather than a String, so a typed value from another document can be
         * assigned directly.
         */
        void xsetProtRefDesc(org.apache.xmlbeans.XmlString protRefDesc);

        /**
         * Removes the description element, as opposed to setting it to an empty string.
         */
        void unsetProtRefDesc();

        ProtRefEc getProtRefEc();

        boolean isSetProtRefEc();

        void setProtRefEc(ProtRefEc protRefEc);

        ProtRefEc addNewProtRefEc();

        void unsetProtRefEc();

        ProtRefActivity getProtRefActivity();

        boolean isSetProtRefActivity();

        void setProtRefActivity(ProtRefActivity protRefActivity);

        ProtRefActivity addNewProtRefActivity();

        void unsetProtRefActivity();

        ProtRefDb getProtRefDb();

        boolean isSetProtRefDb();

        void setProtRefDb(ProtRefDb protRefDb);

        ProtRefDb addNewProtRefDb();

        void unsetProtRefDb();

        ProtRefProcessed getProtRefProcessed();

        boolean isSetProtRefProcessed();

        void setProtRefProcessed(ProtRefProcessed protRefProcessed);

        ProtRefProcessed addNewProtRefProcessed();

        void unsetProtRefProcessed();
    
        /**
         * Wrapper holding a list of string entries that are addressed by zero-based index. Array
         * methods read or replace the whole list; indexed methods touch one entry.
         */
        public interface ProtRefName extends org.apache.xmlbeans.XmlObject {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ProtRefName.class.getClassLoader(),
                                                  "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("protrefnamedd5celemtype");
        
            /**
             * Returns every entry as Java Strings. The x-prefixed form below returns the same
             * entries as XmlString objects.
             */
            String[] getProtRefNameEArray();

            String getProtRefNameEArray(int i);

            org.apache.xmlbeans.XmlString[] xgetProtRefNameEArray();

            org.apache.xmlbeans.XmlString xgetProtRefNameEArray(int i);

            /**
             * Number of entries, so valid indexes for the indexed get, set and remove methods run
             * from 0 to this value minus one.
             */
            int sizeOfProtRefNameEArray();

            /**
             * Replaces the whole list with the given strings. With three entries present, passing
             * a one-element array leaves sizeOfProtRefNameEArray at 1.
             */
            void setProtRefNameEArray(String[] protRefNameEArray);

            void setProtRefNameEArray(int i, String protRefNameE);

            void xsetProtRefNameEArray(org.apache.xmlbeans.XmlString[] protRefNameEArray);

            void xsetProtRefNameEArray(int i, org.apache.xmlbeans.XmlString protRefNameE);

            /**
             * Puts a new entry at index i and shifts later entries up. Inserting at 0 into the
             * list a, b gives new, a, b.
             */
            void insertProtRefNameE(int i, String protRefNameE);

            /**
             * Appends after the last entry, so the size grows by one.
             */
            void addProtRefNameE(String protRefNameE);

            /**
             * Like insertProtRefNameE, but creates an empty XmlString at i and returns it for the
             * caller to set.
             */
            org.apache.xmlbeans.XmlString insertNewProtRefNameE(int i);

            org.apache.xmlbeans.XmlString addNewProtRefNameE();

            /**
             * Deletes the entry at i and shifts later entries down. Removing index 1 from a, b, c
             * leaves a, c.
             */
            void removeProtRefNameE(int i);
        
            /**
             * The private constructor stops instantiation. Both methods create a new, empty
             * ProtRefName that is not yet attached to any document.
             */
            public static final class Factory {
                public static ProtRefName newInstance() {
                    // A null XmlOptions means the loader uses its default settings.
                    return (ProtRefName) XmlBeans.getContextTypeLoader().newInstance(ProtRefName.type, null); }
            
                public static ProtRefName newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (ProtRefName) XmlBeans.getContextTypeLoader().newInstance(ProtRefName.type, options); }
            
                private Factory() { } // No instance of this class allowed
            }
        }
    
        /**
         * Same list-of-strings pattern as ProtRefName, holding the EC entries; the indexing and
         * shifting rules are identical.
         */
        public interface ProtRefEc extends org.apache.xmlbeans.XmlObject {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ProtRefEc.class.getClassLoader(),
                                                  "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("protrefecba2felemtype");
        
            String[] getProtRefEcEArray();

            String getProtRefEcEArray(int i);

            org.apache.xmlbeans.XmlString[] xgetProtRefEcEArray();

            org.apache.xmlbeans.XmlString xgetProtRefEcEArray(int i);

            int sizeOfProtRefEcEArray();

            void setProtRefEcEArray(String[] protRefEcEArray);

            void setProtRefEcEArray(int i, String protRefEcE);

            void xsetProtRefEcEArray(org.apache.xmlbeans.XmlString[] protRefEcEArray);

            void xsetProtRefEcEArray(int i, org.apache.xmlbeans.XmlString protRefEcE);

            void insertProtRefEcE(int i, String protRefEcE);

            void addProtRefEcE(String protRefEcE);

            org.apache.xmlbeans.XmlString insertNewProtRefEcE(int i);

            org.apache.xmlbeans.XmlString addNewProtRefEcE();

            void removeProtRefEcE(int i);
        
            /**
             * Creates a new, empty ProtRefEc that is not attached to any document, through the
             * context type loader.
             */
            public static final class Factory {
                public static ProtRefEc newInstance() {
                    return (ProtRefEc) XmlBeans.getContextTypeLoader().newInstance(ProtRefEc.type, null); }
            
                public static ProtRefEc newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (ProtRefEc) XmlBeans.getContextTypeLoader().newInstance(ProtRefEc.type, options); }
            
                private Factory() { } // No instance of this class allowed
            }
        }
    
        /**
         * Same list-of-strings pattern as ProtRefName, holding the activity entries; insert and
         * remove shift later indexes in the same way.
         */
        public interface ProtRefActivity extends org.apache.xmlbeans.XmlObject {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ProtRefActivity.class.getClassLoader(),
                                                  "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("protrefactivity03e0elemtype");
        
            String[] getProtRefActivityEArray();

            String getProtRefActivityEArray(int i);

            org.apache.xmlbeans.XmlString[] xgetProtRefActivityEArray();

            org.apache.xmlbeans.XmlString xgetProtRefActivityEArray(int i);

            int sizeOfProtRefActivityEArray();

            void setProtRefActivityEArray(String[] protRefActivityEArray);

            void setProtRefActivityEArray(int i, String protRefActivityE);

            void xsetProtRefActivityEArray(org.apache.xmlbeans.XmlString[] protRefActivityEArray);

            void xsetProtRefActivityEArray(int i, org.apache.xmlbeans.XmlString protRefActivityE);

            void insertProtRefActivityE(int i, String protRefActivityE);

            void addProtRefActivityE(String protRefActivityE);

            org.apache.xmlbeans.XmlString insertNewProtRefActivityE(int i);

            org.apache.xmlbeans.XmlString addNewProtRefActivityE();

            void removeProtRefActivityE(int i);
        
            /**
             * Creates a new, empty ProtRefActivity that is not attached to any document, through
             * the context type loader.
             */
            public static final class Factory {
                public static ProtRefActivity newInstance() {
                    return (ProtRefActivity) XmlBeans.getContextTypeLoader().newInstance(ProtRefActivity.type, null); }
            
                public static ProtRefActivity newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (ProtRefActivity) XmlBeans.getContextTypeLoader().newInstance(ProtRefActivity.type, options); }
            
                private Factory() { } // No instance of this class allowed
            }
        }
    
        /**
         * Holds a list of Dbtag elements defined in DbtagDocument. Entries are complex elements,
         * not strings, so there are no x-prefixed accessors and no add or insert methods that take
         * values.
         */
        public interface ProtRefDb extends org.apache.xmlbeans.XmlObject {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ProtRefDb.class.getClassLoader(),
                                                  "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("protrefdb620felemtype");
        
            DbtagDocument.Dbtag[] getDbtagArray();

            DbtagDocument.Dbtag getDbtagArray(int i);

            int sizeOfDbtagArray();

            void setDbtagArray(DbtagDocument.Dbtag[] dbtagArray);

            void setDbtagArray(int i, DbtagDocument.Dbtag dbtag);

            /**
             * Creates an empty Dbtag at index i, shifts later entries up, and returns the new
             * entry for the caller to fill.
             */
            DbtagDocument.Dbtag insertNewDbtag(int i);

            DbtagDocument.Dbtag addNewDbtag();

            /**
             * Deletes the Dbtag at i; entries after it move down one index.
             */
            void removeDbtag(int i);
        
            public static final class Factory {
                public static ProtRefDb newInstance() {
                    return (ProtRefDb) XmlBeans.getContextTypeLoader().newInstance(ProtRefDb.type, null); }
            
                public static ProtRefDb newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (ProtRefDb) XmlBeans.getContextTypeLoader().newInstance(ProtRefDb.type, options); }
            
                private Factory() { } // No instance of this class allowed
            }
        }
    
        /**
         * Carries a single optional value restricted to the five strings listed in Value. Use
         * isSetValue to tell an absent value from a present one.
         */
        public interface ProtRefProcessed extends org.apache.xmlbeans.XmlObject {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ProtRefProcessed.class.getClassLoader(),
                                                  "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("protrefprocessedf36belemtype");
        
            /**
             * Returns the value as an Enum constant, so callers can compare it with == against
             * Value.MATURE and the other constants.
             */
            Value.Enum getValue();

            /**
             * Returns the same value as a typed Value object that stays bound to the document.
             */
            Value xgetValue();

            boolean isSetValue();

            /**
             * Accepts only Enum constants, which keeps the stored string within the allowed set.
             */
            void setValue(Value.Enum value);

            void xsetValue(Value value);

            void unsetValue();
        
            /**
             * An XmlString type restricted to the five enumerated strings. enumValue and set
             * convert between this typed string and the shared Enum instances.
             */
            public static interface Value extends org.apache.xmlbeans.XmlString {
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valuee572attrtype");
            
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();

                void set(org.apache.xmlbeans.StringEnumAbstractBase value);
            
                /**
                 * Obtained by looking up table, so each constant is the same object as the
                 * matching table entry. For example, Enum.forString("mature") and forInt(3) both
                 * return MATURE.
                 */
                public static final Enum NOT_SET = Enum.forString("not-set");

                public static final Enum PREPROTEIN = Enum.forString("preprotein");

                public static final Enum MATURE = Enum.forString("mature");

                public static final Enum SIGNAL_PEPTIDE = Enum.forString("signal-peptide");

                public static final Enum TRANSIT_PEPTIDE = Enum.forString("transit-peptide");

                /**
                 * Copies of Enum's int codes, so callers can switch on enumValue().intValue()
                 * without referring to the nested Enum class.
                 */
                static final int INT_NOT_SET = Enum.INT_NOT_SET;

                static final int INT_PREPROTEIN = Enum.INT_PREPROTEIN;

                static final int INT_MATURE = Enum.INT_MATURE;

                static final int INT_SIGNAL_PEPTIDE = Enum.INT_SIGNAL_PEPTIDE;

                static final int INT_TRANSIT_PEPTIDE = Enum.INT_TRANSIT_PEPTIDE;
            
                public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
                    /**
                     * Codes run from 1 to 5 in the same order as the constants and the table
                     * entries. forInt(2) yields PREPROTEIN.
                     */
                    static final int INT_NOT_SET = 1;
                    static final int INT_PREPROTEIN = 2;
                    static final int INT_MATURE = 3;
                    static final int INT_SIGNAL_PEPTIDE = 4;
                    static final int INT_TRANSIT_PEPTIDE = 5;
                
                    /**
                     * Looks up the shared instance by its exact string, such as signal-peptide.
                     */
                    public static Enum forString(java.lang.String s) {
                        return (Enum) table.forString( s ); }
                
                    /**
                     * Looks up the shared instance by its int code.
                     */
                    public static Enum forInt(int i) {
                        return (Enum) table.forInt( i ); }
                
                    /**
                     * Private, so the only instances are the five created in table.
                     */
                    private Enum(java.lang.String s, int i) {
                        super( s, i ); }
                
                    /**
                     * The single source of the enum instances. Each entry pairs one string with
                     * its code, and both lookup methods read from this table.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table( new Enum[] {
                            new Enum( "not-set", INT_NOT_SET ),
                            new Enum( "preprotein", INT_PREPROTEIN ),
                            new Enum( "mature", INT_MATURE ),
                            new Enum( "signal-peptide", INT_SIGNAL_PEPTIDE ),
                            new Enum( "transit-peptide", INT_TRANSIT_PEPTIDE ),
                        } );
                
                    private static final long serialVersionUID = 1L;
                
                    // Keeps deserialized values identical to the table entries
                    private java.lang.Object readResolve() {
                        // Looking up by int code returns the table instance rather than the new
                        // deserialized object. This keeps == comparisons with NOT_SET and the
                        // other constants working after deserialization.
                        return forInt( intValue() ); }
                }
            
                public static final class Factory {
                    public static Value newValue(java.lang.Object obj) {
                        // Converts an arbitrary object into a Value through the type's own
                        // conversion, so the result is checked against this string type.
                        return (Value) type.newValue( obj ); }
                
                    public static Value newInstance() {
                        return (Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Value.type, null ); }
                
                    public static Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                        return (Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Value.type, options ); }
                
                    private Factory() { } // No instance of this class allowed
                }
            }
        
            /**
             * Creates a new, empty ProtRefProcessed that is not attached to any document, through
             * the context type loader.
             */
            public static final class Factory {
                public static ProtRefProcessed newInstance() {
                    return (ProtRefProcessed) XmlBeans.getContextTypeLoader().newInstance(ProtRefProcessed.type, null); }
            
                public static ProtRefProcessed newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (ProtRefProcessed) XmlBeans.getContextTypeLoader().newInstance(ProtRefProcessed.type, options); }
            
                private Factory() { } // No instance of this class allowed
            }
        }
    
        /**
         * Builds a standalone ProtRef element. To create one inside a document, use
         * ProtRefDocument.addNewProtRef instead.
         */
        public static final class Factory {
            public static ProtRef newInstance() {
                return (ProtRef) XmlBeans.getContextTypeLoader().newInstance(ProtRef.type, null); }
        
            public static ProtRef newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (ProtRef) XmlBeans.getContextTypeLoader().newInstance(ProtRef.type, options); }
        
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Every overload passes ProtRefDocument.type to the context type loader and casts the result,
     * so the input is expected to be a ProtRef document. Each input source has a variant without
     * options, which passes null, and a variant that takes XmlOptions.
     */
    public static final class Factory {
        public static ProtRefDocument newInstance() {
          // Creates an empty document. Call addNewProtRef on it before setting any content.
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().newInstance( ProtRefDocument.type, null ); }
        
        public static ProtRefDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().newInstance( ProtRefDocument.type, options ); }
        
        public static ProtRefDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in a String. Input that the loader cannot read raises
          // XmlException.
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProtRefDocument.type, null ); }
        
        public static ProtRefDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProtRefDocument.type, options ); }
        
        public static ProtRefDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file; read failures surface as IOException, and parse failures as
          // XmlException.
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( file, ProtRefDocument.type, null ); }
        
        public static ProtRefDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( file, ProtRefDocument.type, options ); }
        
        public static ProtRefDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( u, ProtRefDocument.type, null ); }
        
        public static ProtRefDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( u, ProtRefDocument.type, options ); }
        
        public static ProtRefDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( is, ProtRefDocument.type, null ); }
        
        public static ProtRefDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( is, ProtRefDocument.type, options ); }
        
        public static ProtRefDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( r, ProtRefDocument.type, null ); }
        
        public static ProtRefDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( r, ProtRefDocument.type, options ); }
        
        public static ProtRefDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader. This variant declares only XmlException, not IOException.
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( sr, ProtRefDocument.type, null ); }
        
        public static ProtRefDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( sr, ProtRefDocument.type, options ); }
        
        public static ProtRefDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses an existing DOM node instead of raw text.
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( node, ProtRefDocument.type, null ); }
        
        public static ProtRefDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( node, ProtRefDocument.type, options ); }
        
        public static ProtRefDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( xis, ProtRefDocument.type, null ); }
        
        public static ProtRefDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ProtRefDocument) XmlBeans.getContextTypeLoader().parse( xis, ProtRefDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream in a new one that validates events against ProtRefDocument.type as
          // they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProtRefDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProtRefDocument.type, options ); }
        
        /**
         * The private constructor leaves only the static methods above usable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
