package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.IOException;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: SeqHist
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument
 *
 * Automatically generated - do not modify.
 */
public interface SeqHistDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * A document root.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                SeqHistDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqhist3e1fdoctype");
    
    /**
     * Gets the &quot;SeqHist&quot; element
     */
    SeqHist getSeqHist();
    
    /**
     * Sets the &quot;SeqHist&quot; element
     */
    void setSeqHist(SeqHist seqHist);
    
    /**
     * Appends and returns a new empty &quot;SeqHist&quot; element
     */
    SeqHist addNewSeqHist();
    
    /**
     * An XML SeqHist(@).
     *
     * This is a complex type.
     */
    public interface SeqHist extends org.apache.xmlbeans.XmlObject {
        /**
         * Every type handle is looked up in the same compiled type system, loaded with this
         * interface's class loader. If the schema resource is not visible to that loader, or the
         * handle name does not exist in it, initializing this interface fails. Every class that
         * touches it fails as well.
         */
        public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(
                    SeqHist.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqhist6013elemtype");
        
        /**
         * Gets the &quot;SeqHistAssembly&quot; element
         */
        SeqHistAssembly getSeqHistAssembly();
        
        /**
         * True if has &quot;SeqHistAssembly&quot; element
         */
        boolean isSetSeqHistAssembly();
        
        /**
         * Sets the &quot;SeqHistAssembly&quot; element
         */
        void setSeqHistAssembly(SeqHistAssembly seqHistAssembly);
        
        /**
         * Appends and returns a new empty &quot;SeqHistAssembly&quot; element
         */
        SeqHistAssembly addNewSeqHistAssembly();
        
        /**
         * Unsets the &quot;SeqHistAssembly&quot; element
         */
        void unsetSeqHistAssembly();
        
        /**
         * Gets the &quot;SeqHistReplaces&quot; element
         */
        SeqHistReplaces getSeqHistReplaces();
        
        /**
         * True if has &quot;SeqHistReplaces&quot; element
         */
        boolean isSetSeqHistReplaces();
        
        /**
         * Sets the &quot;SeqHistReplaces&quot; element
         */
        void setSeqHistReplaces(SeqHistReplaces seqHistReplaces);
        
        /**
         * Appends and returns a new empty &quot;SeqHistReplaces&quot; element
         */
        SeqHistReplaces addNewSeqHistReplaces();
        
        /**
         * Unsets the &quot;SeqHistReplaces&quot; element
         */
        void unsetSeqHistReplaces();
        
        /**
         * Gets the &quot;SeqHistReplacedBy&quot; element
         */
        SeqHistReplacedBy getSeqHistReplacedBy();
        
        /**
         * True if has &quot;SeqHistReplacedBy&quot; element
         */
        boolean isSetSeqHistReplacedBy();
        
        /**
         * Sets the &quot;SeqHistReplacedBy&quot; element
         */
        void setSeqHistReplacedBy(SeqHistReplacedBy seqHistReplacedBy);
        
        /**
         * Appends and returns a new empty &quot;SeqHistReplacedBy&quot; element
         */
        SeqHistReplacedBy addNewSeqHistReplacedBy();
        
        /**
         * Unsets the &quot;SeqHistReplacedBy&quot; element
         */
        void unsetSeqHistReplacedBy();
        
        /**
         * Gets the &quot;SeqHistDeleted&quot; element
         */
        SeqHistDeleted getSeqHistDeleted();
        
        /**
         * True if has &quot;SeqHistDeleted&quot; element
         */
        boolean isSetSeqHistDeleted();
        
        /**
         * Sets the &quot;SeqHistDeleted&quot; element
         */
        void setSeqHistDeleted(SeqHistDeleted seqHistDeleted);
        
        /**
         * Appends and returns a new empty &quot;SeqHistDeleted&quot; element
         */
        SeqHistDeleted addNewSeqHistDeleted();
        
        /**
         * Unsets the &quot;SeqHistDeleted&quot; element
         */
        void unsetSeqHistDeleted();
        
        /**
         * An XML SeqHistAssembly(@).
         *
         * This is a complex type.
         */
        public interface SeqHistAssembly extends org.apache.xmlbeans.XmlObject {
            /**
             * Resolved from the same type system as the enclosing document. The handle string ties
             * this interface to one element type in the compiled schema, so it must not be edited
             * by hand.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType)
                    XmlBeans.typeSystemForClassLoader(
                        SeqHistAssembly.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqhistassembly6694elemtype");
            
            /**
             * Gets array of all &quot;SeqAlign&quot; elements
             */
            SeqAlignDocument.SeqAlign[] getSeqAlignArray();
            
            /**
             * Gets ith &quot;SeqAlign&quot; element
             */
            SeqAlignDocument.SeqAlign getSeqAlignArray(int i);
            
            /**
             * Returns number of &quot;SeqAlign&quot; element
             */
            int sizeOfSeqAlignArray();
            
            /**
             * Sets array of all &quot;SeqAlign&quot; element
             */
            void setSeqAlignArray(SeqAlignDocument.SeqAlign[] seqAlignArray);
            
            /**
             * Sets ith &quot;SeqAlign&quot; element
             */
            void setSeqAlignArray(int i, SeqAlignDocument.SeqAlign seqAlign);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith &quot;SeqAlign&quot; element
             */
            SeqAlignDocument.SeqAlign insertNewSeqAlign(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last &quot;SeqAlign&quot; element
             */
            SeqAlignDocument.SeqAlign addNewSeqAlign();
            
            /**
             * Removes the ith &quot;SeqAlign&quot; element
             */
            void removeSeqAlign(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                public static SeqHistAssembly newInstance() {
                    // Creates the instance through the thread's context type loader, not the
                    // loader used to resolve the type above. In environments with separate class
                    // loaders, both loaders must be able to see the schema. Passing null options
                    // means library defaults apply.
                    return (SeqHistAssembly) XmlBeans.getContextTypeLoader().newInstance( SeqHistAssembly.type, null );
                }
                
                public static SeqHistAssembly newInstance( XmlOptions options ) {
                    // The options apply only to creating this instance. They are not stored with
                    // the returned object.
                    return (SeqHistAssembly) XmlBeans.getContextTypeLoader().newInstance( SeqHistAssembly.type, options );
                }
                
                /**
                 * The private constructor keeps Factory a holder for static methods only. It
                 * cannot be instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SeqHistReplaces(@).
         *
         * This is a complex type.
         */
        public interface SeqHistReplaces extends org.apache.xmlbeans.XmlObject {
            /**
             * The handle must name the SeqHistReplaces element type. SeqHistReplacedBy uses a
             * different handle even though its accessors look the same.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType)
                    XmlBeans.typeSystemForClassLoader(
                        SeqHistReplaces.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqhistreplaces29adelemtype");
            
            /**
             * Gets the &quot;SeqHistRec&quot; element
             */
            SeqHistRecDocument.SeqHistRec getSeqHistRec();
            
            /**
             * Sets the &quot;SeqHistRec&quot; element
             */
            void setSeqHistRec(SeqHistRecDocument.SeqHistRec seqHistRec);
            
            /**
             * Appends and returns a new empty &quot;SeqHistRec&quot; element
             */
            SeqHistRecDocument.SeqHistRec addNewSeqHistRec();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                public static SeqHistReplaces newInstance() {
                    // Returns a new empty SeqHistReplaces that is not attached to any SeqHist. Use
                    // SeqHist.setSeqHistReplaces to place it, or use addNewSeqHistReplaces
                    // instead.
                    return (SeqHistReplaces) XmlBeans.getContextTypeLoader().newInstance( SeqHistReplaces.type, null );
                }
                
                public static SeqHistReplaces newInstance( XmlOptions options ) {
                    return (SeqHistReplaces) XmlBeans.getContextTypeLoader().newInstance( SeqHistReplaces.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SeqHistReplacedBy(@).
         *
         * This is a complex type.
         */
        public interface SeqHistReplacedBy extends org.apache.xmlbeans.XmlObject {
            /**
             * This type is kept separate from SeqHistReplaces so the two elements remain distinct
             * schema types. Their instances are not interchangeable when set on SeqHist.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType)
                    XmlBeans.typeSystemForClassLoader(
                        SeqHistReplacedBy.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqhistreplacedby64b4elemtype");
            
            /**
             * Gets the &quot;SeqHistRec&quot; element
             */
            SeqHistRecDocument.SeqHistRec getSeqHistRec();
            
            /**
             * Sets the &quot;SeqHistRec&quot; element
             */
            void setSeqHistRec(SeqHistRecDocument.SeqHistRec seqHistRec);
            
            /**
             * Appends and returns a new empty &quot;SeqHistRec&quot; element
             */
            SeqHistRecDocument.SeqHistRec addNewSeqHistRec();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                public static SeqHistReplacedBy newInstance() {
                    // Returns a new detached instance, as with the other factories. It appears in
                    // a document only after it is set on a SeqHist.
                    return (SeqHistReplacedBy) XmlBeans.getContextTypeLoader().newInstance( SeqHistReplacedBy.type, null );
                }
                
                public static SeqHistReplacedBy newInstance( XmlOptions options ) {
                    return (SeqHistReplacedBy) XmlBeans.getContextTypeLoader().newInstance( SeqHistReplacedBy.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SeqHistDeleted(@).
         *
         * This is a complex type.
         */
        public interface SeqHistDeleted extends org.apache.xmlbeans.XmlObject {
            /**
             * SeqHistDeleted holds two optional children, a boolean flag and a date. Either child,
             * both, or neither may be set, as the isSet and unset accessors show.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType)
                    XmlBeans.typeSystemForClassLoader(
                        SeqHistDeleted.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqhistdeletedf3f9elemtype");
            
            /**
             * Gets the &quot;SeqHistDeletedBool&quot; element
             */
            SeqHistDeletedBool getSeqHistDeletedBool();
            
            /**
             * True if has &quot;SeqHistDeletedBool&quot; element
             */
            boolean isSetSeqHistDeletedBool();
            
            /**
             * Sets the &quot;SeqHistDeletedBool&quot; element
             */
            void setSeqHistDeletedBool(SeqHistDeletedBool seqHistDeletedBool);
            
            /**
             * Appends and returns a new empty &quot;SeqHistDeletedBool&quot; element
             */
            SeqHistDeletedBool addNewSeqHistDeletedBool();
            
            /**
             * Unsets the &quot;SeqHistDeletedBool&quot; element
             */
            void unsetSeqHistDeletedBool();
            
            /**
             * Gets the &quot;SeqHistDeletedDate&quot; element
             */
            SeqHistDeletedDate getSeqHistDeletedDate();
            
            /**
             * True if has &quot;SeqHistDeletedDate&quot; element
             */
            boolean isSetSeqHistDeletedDate();
            
            /**
             * Sets the &quot;SeqHistDeletedDate&quot; element
             */
            void setSeqHistDeletedDate(SeqHistDeletedDate seqHistDeletedDate);
            
            /**
             * Appends and returns a new empty &quot;SeqHistDeletedDate&quot; element
             */
            SeqHistDeletedDate addNewSeqHistDeletedDate();
            
            /**
             * Unsets the &quot;SeqHistDeletedDate&quot; element
             */
            void unsetSeqHistDeletedDate();
            
            /**
             * An XML SeqHistDeletedBool(@).
             *
             * This is a complex type.
             */
            public interface SeqHistDeletedBool extends org.apache.xmlbeans.XmlObject {
                /**
                 * This type carries its content only in the "value" attribute, whose allowed text
                 * is limited to the two Enum entries.
                 */
                public static final org.apache.xmlbeans.SchemaType type =
                    (org.apache.xmlbeans.SchemaType)
                        XmlBeans.typeSystemForClassLoader(
                            SeqHistDeletedBool.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqhistdeletedbool1a2eelemtype");
                
                /**
                 * Gets the &quot;value&quot; attribute
                 */
                Value.Enum getValue();
                
                /**
                 * Gets (as xml) the &quot;value&quot; attribute
                 */
                Value xgetValue();
                
                /**
                 * Sets the &quot;value&quot; attribute
                 */
                void setValue(Value.Enum value);
                
                /**
                 * Sets (as xml) the &quot;value&quot; attribute
                 */
                void xsetValue(Value value);
                
                /**
                 * An XML value(@).
                 *
                 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
                 */
                public interface Value extends org.apache.xmlbeans.XmlString {
                    /**
                     * This restricts XmlString, so xgetValue returns an XML-typed view. getValue
                     * returns the decoded Enum.
                     */
                    public static final org.apache.xmlbeans.SchemaType type =
                        (org.apache.xmlbeans.SchemaType)
                            XmlBeans.typeSystemForClassLoader(
                                Value.class.getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valuebcf5attrtype");
                    
                    /**
                     * Gives the attribute as an Enum singleton rather than as text. Compare the
                     * result with == against TRUE or FALSE.
                     */
                    StringEnumAbstractBase enumValue();
                    /**
                     * Accepts only enum values of this type. Plain strings go through the
                     * XmlString setters instead.
                     */
                    void set(StringEnumAbstractBase e);
                    
                    /**
                     * These are resolved through the table when the class initializes. The strings
                     * must match the table entries exactly, including case; any mismatch leaves
                     * the constant null.
                     */
                    static final Enum TRUE = Enum.forString("true");
                    static final Enum FALSE = Enum.forString("false");
                    /**
                     * These copy the Enum codes so callers can switch on Value.INT_TRUE without
                     * naming the nested Enum class. Keep them in step with Enum.INT_TRUE and
                     * Enum.INT_FALSE.
                     */
                    static final int INT_TRUE = Enum.INT_TRUE;
                    static final int INT_FALSE = Enum.INT_FALSE;
                    
                    /**
                     * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqHistDocument$SeqHist$SeqHistDeleted$SeqHistDeletedBool$Value.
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
                    static final class Enum extends StringEnumAbstractBase {
                        /**
                         * Returns the enum value for a string, or null if none.
                         */
                        public static Enum forString(String s) {
                            // Returns null for any string not in the table, such as "TRUE" or "1".
                            // Callers must handle null rather than expect an exception.
                            return (Enum) table.forString(s);
                        }
                        
                        /**
                         * Returns the enum value corresponding to an int, or null if none.
                         */
                        public static Enum forInt(int i) {
                            // Returns null for any code other than INT_TRUE (1) or INT_FALSE (2).
                            // An example is 0.
                            return (Enum) table.forInt(i);
                        }
                        
                        /**
                         * The constructor is private, so the table entries are the only instances
                         * that can exist. That is what makes == a valid equality test for this
                         * enum.
                         */
                        private Enum(String s, int i) {
                            super(s, i);
                        }
                        
                        /**
                         * The codes start at 1, not 0, and each must be unique within the table.
                         * The intValue() of each entry is what switches and readResolve rely on.
                         */
                        static final int INT_TRUE = 1;
                        static final int INT_FALSE = 2;
                        
                        /**
                         * This table is the single source of Enum instances; forString and forInt
                         * only ever return entries from it. Each string and int pair here must
                         * match the INT_ constants above. A value added without a table entry
                         * would make forString and forInt return null for it.
                         */
                        public static final StringEnumAbstractBase.Table table =
                            new StringEnumAbstractBase.Table( new Enum[] {
                                new Enum("true", INT_TRUE),
                                new Enum("false", INT_FALSE),
                            });
                        private static final long serialVersionUID = 1L;
                        /**
                         * Deserialization would otherwise create a second Enum object for the same
                         * value and break == comparison. Mapping back through forInt(intValue())
                         * returns the existing singleton from the table, so the singleton
                         * guarantee holds across serialization.
                         */
                        private java.lang.Object readResolve() { return forInt(intValue()); }
                     }
                    
                    /**
                     * A factory class with static methods for creating instances
                     * of this type.
                     */
                    public static final class Factory {
                        /**
                         * Converts obj through the schema type, so the result is typed as this
                         * restricted string. A value outside "true" and "false" is not a valid
                         * instance of it.
                         */
                        public static Value newValue(Object obj) {
                          return (Value)type.newValue( obj ); }
                        
                        public static Value newInstance() {
                          return (Value) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                        public static Value newInstance(XmlOptions options) {
                          return (Value) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory {
                    public static SeqHistDeletedBool newInstance() {
                      // Returns a new SeqHistDeletedBool with no "value" attribute yet. Set one of
                      // the two Enum values before serializing.
                      return (SeqHistDeletedBool) XmlBeans.getContextTypeLoader().newInstance( SeqHistDeletedBool.type, null ); }
                    
                    public static SeqHistDeletedBool newInstance(XmlOptions options) {
                      return (SeqHistDeletedBool) XmlBeans.getContextTypeLoader().newInstance( SeqHistDeletedBool.type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML SeqHistDeletedDate(@).
             *
             * This is a complex type.
             */
            public interface SeqHistDeletedDate extends org.apache.xmlbeans.XmlObject {
                /**
                 * The Date element here has get, set and addNew but no isSet or unset. It is
                 * treated as required inside SeqHistDeletedDate.
                 */
                public static final org.apache.xmlbeans.SchemaType type =
                    (org.apache.xmlbeans.SchemaType)
                        XmlBeans.typeSystemForClassLoader(
                            SeqHistDeletedDate.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqhistdeleteddate6beaelemtype");
                
                /**
                 * Gets the &quot;Date&quot; element
                 */
                DateDocument.Date getDate();
                
                /**
                 * Sets the &quot;Date&quot; element
                 */
                void setDate(DateDocument.Date date);
                
                /**
                 * Appends and returns a new empty &quot;Date&quot; element
                 */
                DateDocument.Date addNewDate();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory {
                    public static SeqHistDeletedDate newInstance() {
                        // Returns a new detached instance whose required Date child is still
                        // absent. Call addNewDate or setDate before relying on it.
                        return (SeqHistDeletedDate) XmlBeans.getContextTypeLoader().newInstance( SeqHistDeletedDate.type, null );
                    }
                    
                    public static SeqHistDeletedDate newInstance( XmlOptions options ) {
                        return (SeqHistDeletedDate) XmlBeans.getContextTypeLoader().newInstance( SeqHistDeletedDate.type, options );
                    }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                public static SeqHistDeleted newInstance() {
                    // Returns a new SeqHistDeleted with neither the flag nor the date present.
                    return (SeqHistDeleted) XmlBeans.getContextTypeLoader().newInstance( SeqHistDeleted.type, null );
                }
                
                public static SeqHistDeleted newInstance( XmlOptions options ) {
                    return (SeqHistDeleted) XmlBeans.getContextTypeLoader().newInstance( SeqHistDeleted.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory {
            public static SeqHist newInstance() {
                // Returns a new SeqHist with none of its four optional children set.
                return (SeqHist) XmlBeans.getContextTypeLoader().newInstance( SeqHist.type, null );
            }
            
            public static SeqHist newInstance( XmlOptions options ) {
                return (SeqHist) XmlBeans.getContextTypeLoader().newInstance( SeqHist.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        public static SeqHistDocument newInstance() {
          // Returns a new SeqHist document with no root element yet. Call addNewSeqHist or
          // setSeqHist to create one.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().newInstance( SeqHistDocument.type, null ); }
        
        public static SeqHistDocument newInstance(XmlOptions options) {
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().newInstance( SeqHistDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static SeqHistDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The text is parsed against SeqHistDocument.type, and the result is cast to this
          // interface. Input that cannot be read as this document type ends with an XmlException
          // or a failed cast, not with a partial object.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqHistDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static SeqHistDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options are passed to the loader for this parse only. With null options, as in the
          // one-argument form, defaults apply.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqHistDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static SeqHistDocument parse(java.io.File file) throws XmlException, IOException {
          // Reading the file can raise IOException in addition to XmlException for malformed or
          // mismatched content.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( file, SeqHistDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static SeqHistDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( file, SeqHistDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static SeqHistDocument parse(java.net.URL u) throws XmlException, IOException {
          // Opening the URL does I/O. Failures in fetching it surface as IOException, separately
          // from XML errors.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( u, SeqHistDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static SeqHistDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( u, SeqHistDocument.type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static SeqHistDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // The stream is read by the loader. Closing it stays with the caller, since nothing here
          // closes it.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( is, SeqHistDocument.type, null ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static SeqHistDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( is, SeqHistDocument.type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static SeqHistDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Takes a Reader, so character decoding has already been chosen by whoever built the
          // reader. It is not taken from the XML declaration.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( r, SeqHistDocument.type, null ); }
        
        /** @param r the reader from which to load an xml document */
        public static SeqHistDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( r, SeqHistDocument.type, options ); }
        
        /** @param sr the xml stream reader from which to load an xml document */
        public static SeqHistDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from the stream reader's current position. The caller is responsible for where
          // that position is before the call.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqHistDocument.type, null ); }
        
        /** @param sr the xml stream reader from which to load an xml document */
        public static SeqHistDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqHistDocument.type, options ); }
        
        /** @param node the node from which to load an xml document */
        public static SeqHistDocument parse(Node node) throws XmlException {
          // Builds the document from an existing DOM node rather than from raw text.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( node, SeqHistDocument.type, null ); }
        
        /** @param node the node from which to load an xml document */
        public static SeqHistDocument parse(Node node, XmlOptions options) throws XmlException {
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( node, SeqHistDocument.type, options ); }
        
        /** @param xis the xml input stream from which to load an xml document */
        public static SeqHistDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLInputStream type from the XMLBeans library, which is separate from
          // javax.xml.stream. That library's stream exception is declared in addition to
          // XmlException.
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqHistDocument.type, null ); }
        
        /** @param xis the xml input stream from which to load an xml document */
        public static SeqHistDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SeqHistDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqHistDocument.type, options ); }
        
        /** @param xis the xml input stream to validate against this document type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against SeqHistDocument.type as they are read. It
          // does not parse into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqHistDocument.type, null ); }
        
        /** @param xis the xml input stream to validate against this document type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqHistDocument.type, options ); }
        
        /**
         * The private constructor keeps Factory a holder for static methods only. It cannot be
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
