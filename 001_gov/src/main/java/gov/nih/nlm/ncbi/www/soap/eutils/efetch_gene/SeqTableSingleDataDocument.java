package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML document.
 * This is a document type.
 */
public interface SeqTableSingleDataDocument
    extends XmlObject
{
    /**
     * This resolves the document type by handle from the compiled schema type system found through
     * this interface's class loader. The system name and handle must match the schema resources on
     * the classpath, or class initialization fails. Every factory below relies on this field.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(
            SeqTableSingleDataDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            . resolveHandle("seqtablesingledata0a40doctype")
    ;
    
    /**
     * Gets the "SeqTable-single-data" element
     */
    SeqTableSingleDataDocument.SeqTableSingleData getSeqTableSingleData();
    
    /**
     * Sets the "SeqTable-single-data" element
     */
    void setSeqTableSingleData(SeqTableSingleDataDocument.SeqTableSingleData seqTableSingleData);
    
    /**
     * Appends and returns a new empty "SeqTable-single-data" element
     */
    SeqTableSingleDataDocument.SeqTableSingleData addNewSeqTableSingleData();
    
    /**
     * An XML SeqTable-single-data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface SeqTableSingleData
        extends XmlObject
    {
        /**
         * The nested element type is resolved from the same type system as the document, so both
         * must be deployed together. A handle that resolves to nothing leaves type null, and
         * newInstance or parse against it fails.
         */
        public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                SeqTableSingleData.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                .resolveHandle("seqtablesingledatac373elemtype")
        ;
        
        /**
         * Gets the "SeqTable-single-data-int" element
         */
        java.math.BigInteger getSeqTableSingleDataInt();
        
        /**
         * Gets (as xml) the "SeqTable-single-data-int" element
         */
        org.apache.xmlbeans.XmlInteger xgetSeqTableSingleDataInt();
        
        /**
         * True if has "SeqTable-single-data-int" element
         */
        boolean isSetSeqTableSingleDataInt();
        
        /**
         * Sets the "SeqTable-single-data-int" element
         */
        void setSeqTableSingleDataInt(java.math.BigInteger seqTableSingleDataInt);
        
        /**
         * Sets (as xml) the "SeqTable-single-data-int" element
         */
        void xsetSeqTableSingleDataInt(org.apache.xmlbeans.XmlInteger seqTableSingleDataInt);
        
        /**
         * Unsets the "SeqTable-single-data-int" element
         */
        void unsetSeqTableSingleDataInt();
        
        /**
         * Gets the "SeqTable-single-data-real" element
         */
        double getSeqTableSingleDataReal();
        
        /**
         * Gets (as xml) the "SeqTable-single-data-real" element
         */
        org.apache.xmlbeans.XmlDouble xgetSeqTableSingleDataReal();
        
        /**
         * True if has "SeqTable-single-data-real" element
         */
        boolean isSetSeqTableSingleDataReal();
        
        /**
         * Sets the "SeqTable-single-data-real" element
         */
        void setSeqTableSingleDataReal(double seqTableSingleDataReal);
        
        /**
         * Sets (as xml) the "SeqTable-single-data-real" element
         */
        void xsetSeqTableSingleDataReal(org.apache.xmlbeans.XmlDouble seqTableSingleDataReal);
        
        /**
         * Unsets the "SeqTable-single-data-real" element
         */
        void unsetSeqTableSingleDataReal();
        
        /**
         * Gets the "SeqTable-single-data-string" element
         */
        java.lang.String getSeqTableSingleDataString();
        
        /**
         * Gets (as xml) the "SeqTable-single-data-string" element
         */
        org.apache.xmlbeans.XmlString xgetSeqTableSingleDataString();
        
        /**
         * True if has "SeqTable-single-data-string" element
         */
        boolean isSetSeqTableSingleDataString();
        
        /**
         * Sets the "SeqTable-single-data-string" element
         */
        void setSeqTableSingleDataString(java.lang.String seqTableSingleDataString);
        
        /**
         * Sets (as xml) the "SeqTable-single-data-string" element
         */
        void xsetSeqTableSingleDataString(org.apache.xmlbeans.XmlString seqTableSingleDataString);
        
        /**
         * Unsets the "SeqTable-single-data-string" element
         */
        void unsetSeqTableSingleDataString();
        
        /**
         * Gets the "SeqTable-single-data-bytes" element
         */
        byte[] getSeqTableSingleDataBytes();
        
        /**
         * Gets (as xml) the "SeqTable-single-data-bytes" element
         */
        org.apache.xmlbeans.XmlHexBinary xgetSeqTableSingleDataBytes();
        
        /**
         * True if has "SeqTable-single-data-bytes" element
         */
        boolean isSetSeqTableSingleDataBytes();
        
        /**
         * Sets the "SeqTable-single-data-bytes" element
         */
        void setSeqTableSingleDataBytes(byte[] seqTableSingleDataBytes);
        
        /**
         * Sets (as xml) the "SeqTable-single-data-bytes" element
         */
        void xsetSeqTableSingleDataBytes(org.apache.xmlbeans.XmlHexBinary seqTableSingleDataBytes);
        
        /**
         * Unsets the "SeqTable-single-data-bytes" element
         */
        void unsetSeqTableSingleDataBytes();
        
        /**
         * Gets the "SeqTable-single-data-bit" element
         */
        SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit getSeqTableSingleDataBit();
        
        /**
         * True if has "SeqTable-single-data-bit" element
         */
        boolean isSetSeqTableSingleDataBit();
        
        /**
         * Sets the "SeqTable-single-data-bit" element
         */
        void setSeqTableSingleDataBit(SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit seqTableSingleDataBit);
        
        /**
         * Appends and returns a new empty "SeqTable-single-data-bit" element
         */
        SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit addNewSeqTableSingleDataBit();
        
        /**
         * Unsets the "SeqTable-single-data-bit" element
         */
        void unsetSeqTableSingleDataBit();
        
        /**
         * Gets the "SeqTable-single-data-loc" element
         */
        SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataLoc getSeqTableSingleDataLoc();
        
        /**
         * True if has "SeqTable-single-data-loc" element
         */
        boolean isSetSeqTableSingleDataLoc();
        
        /**
         * Sets the "SeqTable-single-data-loc" element
         */
        void setSeqTableSingleDataLoc(SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataLoc seqTableSingleDataLoc);
        
        /**
         * Appends and returns a new empty "SeqTable-single-data-loc" element
         */
        SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataLoc addNewSeqTableSingleDataLoc();
        
        /**
         * Unsets the "SeqTable-single-data-loc" element
         */
        void unsetSeqTableSingleDataLoc();
        
        /**
         * Gets the "SeqTable-single-data-id" element
         */
        SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataId getSeqTableSingleDataId();
        
        /**
         * True if has "SeqTable-single-data-id" element
         */
        boolean isSetSeqTableSingleDataId();
        
        /**
         * Sets the "SeqTable-single-data-id" element
         */
        void setSeqTableSingleDataId(SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataId seqTableSingleDataId);
        
        /**
         * Appends and returns a new empty "SeqTable-single-data-id" element
         */
        SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataId addNewSeqTableSingleDataId();
        
        /**
         * Unsets the "SeqTable-single-data-id" element
         */
        void unsetSeqTableSingleDataId();
        
        /**
         * Gets the "SeqTable-single-data-interval" element
         */
        SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataInterval getSeqTableSingleDataInterval();
        
        /**
         * True if has "SeqTable-single-data-interval" element
         */
        boolean isSetSeqTableSingleDataInterval();
        
        /**
         * Sets the "SeqTable-single-data-interval" element
         */
        void setSeqTableSingleDataInterval(SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataInterval seqTableSingleDataInterval);
        
        /**
         * Appends and returns a new empty "SeqTable-single-data-interval" element
         */
        SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataInterval addNewSeqTableSingleDataInterval();
        
        /**
         * Unsets the "SeqTable-single-data-interval" element
         */
        void unsetSeqTableSingleDataInterval();
        
        /**
         * An XML SeqTable-single-data-bit(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqTableSingleDataBit
            extends XmlObject
        {
            /**
             * This resolves the type of the bit element, which has a single enumerated "value"
             * attribute and no children shown here.
             */
            public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqTableSingleDataBit.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqtablesingledatabitad2eelemtype")
            ;
            
            /**
             * Gets the "value" attribute
             */
            SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value xgetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value value);
            
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of xs:string.
             */
            public interface Value
                extends XmlString
            {
                /**
                 * This is the restricted string type of the "value" attribute. Instances accept
                 * only the strings listed in the Enum table.
                 */
                public static final SchemaType type =
                    (SchemaType) XmlBeans.typeSystemForClassLoader(
                        Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                        .resolveHandle("value98f5attrtype")
                ;
                
                /**
                 * This returns the attribute's value as one of the table's Enum instances, so
                 * callers can compare it against TRUE or FALSE with ==.
                 */
                StringEnumAbstractBase enumValue();
                /**
                 * This accepts only values from the enumeration. A string outside "true" and
                 * "false" cannot be passed through this path; raw strings go through the inherited
                 * XmlString setters instead.
                 */
                void set(StringEnumAbstractBase e);
                
                /**
                 * These constants are filled by looking up the table, so they must name strings
                 * the table holds exactly, including case. "True" or "1" would leave the constant
                 * null.
                 */
                static final Enum TRUE = Enum.forString("true");
                static final Enum FALSE = Enum.forString("false");
                
                /**
                 * These copy the Enum codes so callers can switch on intValue() with
                 * Value.INT_TRUE without naming the nested Enum class.
                 */
                static final int INT_TRUE = Enum.INT_TRUE;
                static final int INT_FALSE = Enum.INT_FALSE;
                
                /**
                 * Enumeration value class for SeqTableSingleDataDocument$SeqTableSingleData$SeqTableSingleDataBit$Value.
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
                static final class Enum extends StringEnumAbstractBase
                {
                    /**
                     * Returns the enum value for a string, or null if none.
                     */
                    public static Enum forString(String s)
                        { return (Enum)table.forString(s); }
                    /**
                     * Returns the enum value corresponding to an int, or null if none.
                     */
                    public static Enum forInt(int i)
                        { return (Enum)table.forInt(i); }
                    
                    /**
                     * The constructor is private, so the table holds the only instances. That is
                     * what makes == equality between enum values reliable.
                     */
                    private Enum(String s, int i)
                        { super(s, i); }
                    
                    /**
                     * These codes start at 1 and must stay unique within the table, because forInt
                     * and readResolve map an int back to exactly one Enum. Changing a number
                     * breaks any switch written against INT_TRUE or INT_FALSE.
                     */
                    static final int INT_TRUE = 1;
                    static final int INT_FALSE = 2;
                    
                    /**
                     * The table is the only source forString and forInt look up. Each entry pairs
                     * a schema string with an int code, so a value added here needs a matching
                     * INT_ constant and a matching constant on Value. A string or int missing from
                     * the table makes forString or forInt return null rather than throw.
                     */
                    public static final StringEnumAbstractBase.Table table =
                        new StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                            new Enum("true", INT_TRUE),
                            new Enum("false", INT_FALSE),
                        }
                    );
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization would otherwise create a second Enum object with the same
                     * value, and == comparisons against TRUE or FALSE would then fail. Resolving
                     * through forInt returns the single instance held in the table, so identity
                     * comparison keeps working for enums read from a stream.
                     */
                    private Object readResolve() { return forInt(intValue()); } 
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * This builds a Value from a plain Java object through the schema type. The
                     * object must convert to one of the allowed strings for the result to be
                     * valid.
                     */
                    public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value newValue(Object obj) {
                      return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value) type.newValue( obj ); }
                    
                    /**
                     * This creates an empty Value through the context type loader. It has no enum
                     * value until one is set, so enumValue() cannot be relied on before then.
                     */
                    public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value newInstance() {
                      return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    /**
                     * This works like the no-argument form, but options such as a document type or
                     * error listener are passed to the loader.
                     */
                    public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value newInstance(XmlOptions options) {
                      return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.Value) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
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
                 * This creates a bare bit element whose "value" attribute is still unset. Set it
                 * before calling getValue if a non-null result is needed.
                 */
                public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit newInstance() {
                  return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.type, null ); }
                
                public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit newInstance(XmlOptions options) {
                  return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataBit.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SeqTable-single-data-loc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqTableSingleDataLoc
            extends XmlObject
        {
            /**
             * The loc wrapper holds exactly one Seq-loc child, reached through getSeqLoc,
             * setSeqLoc and addNewSeqLoc.
             */
            public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqTableSingleDataLoc.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqtablesingledataloc6ea1elemtype")
            ;
            
            /**
             * Gets the "Seq-loc" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc getSeqLoc();
            
            /**
             * Sets the "Seq-loc" element
             */
            void setSeqLoc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc seqLoc);
            
            /**
             * Appends and returns a new empty "Seq-loc" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc addNewSeqLoc();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates an empty loc wrapper. Call addNewSeqLoc or setSeqLoc to supply its
                 * required child.
                 */
                public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataLoc newInstance() {
                  return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataLoc) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataLoc.type, null ); }
                
                public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataLoc newInstance(XmlOptions options) {
                  return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataLoc) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataLoc.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SeqTable-single-data-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqTableSingleDataId
            extends XmlObject
        {
            /**
             * The id wrapper holds exactly one Seq-id child.
             */
            public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqTableSingleDataId.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqtablesingledataid92a8elemtype")
            ;
            
            /**
             * Gets the "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();
            
            /**
             * Sets the "Seq-id" element
             */
            void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates an empty id wrapper. Its Seq-id child must be added separately.
                 */
                public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataId newInstance() {
                  return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataId) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataId.type, null ); }
                
                public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataId newInstance(XmlOptions options) {
                  return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataId) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataId.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML SeqTable-single-data-interval(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqTableSingleDataInterval
            extends XmlObject
        {
            /**
             * The interval wrapper holds exactly one Seq-interval child.
             */
            public static final SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqTableSingleDataInterval.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqtablesingledatainterval7752elemtype")
            ;
            
            /**
             * Gets the "Seq-interval" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIntervalDocument.SeqInterval getSeqInterval();
            
            /**
             * Sets the "Seq-interval" element
             */
            void setSeqInterval(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIntervalDocument.SeqInterval seqInterval);
            
            /**
             * Appends and returns a new empty "Seq-interval" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIntervalDocument.SeqInterval addNewSeqInterval();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates an empty interval wrapper. Its Seq-interval child must be added
                 * separately.
                 */
                public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataInterval newInstance() {
                  return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataInterval) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataInterval.type, null ); }
                
                public static SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataInterval newInstance(XmlOptions options) {
                  return (SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataInterval) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.SeqTableSingleDataInterval.type, options ); }
                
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
             * This creates a SeqTable-single-data with no variant set. Every isSet method returns
             * false until one setter or addNew method is called.
             */
            public static SeqTableSingleDataDocument.SeqTableSingleData newInstance() {
              return (SeqTableSingleDataDocument.SeqTableSingleData) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.type, null ); }
            
            public static SeqTableSingleDataDocument.SeqTableSingleData newInstance(XmlOptions options) {
              return (SeqTableSingleDataDocument.SeqTableSingleData) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.SeqTableSingleData.type, options ); }
            
            /**
             * The private constructor keeps this a static holder only; all creation goes through
             * the static methods.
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
         * This creates an empty document. getSeqTableSingleData has nothing to return until
         * addNewSeqTableSingleData or setSeqTableSingleData supplies the root element.
         */
        public static SeqTableSingleDataDocument newInstance() {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.type, null ); }
        
        public static SeqTableSingleDataDocument newInstance(XmlOptions options) {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().newInstance( SeqTableSingleDataDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static SeqTableSingleDataDocument parse(java.lang.String xmlAsString) throws XmlException {
          // This parses against the document type, so the root must be SeqTable-single-data in
          // this namespace. A different root either raises XmlException or yields an object that
          // fails validation. Each parse overload behaves the same way; only the input source
          // differs.
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqTableSingleDataDocument.type, null ); }
        
        public static SeqTableSingleDataDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqTableSingleDataDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static SeqTableSingleDataDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // This reads the whole file. A missing or unreadable file raises IOException, and
          // malformed XML raises XmlException.
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( file, SeqTableSingleDataDocument.type, null ); }
        
        public static SeqTableSingleDataDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( file, SeqTableSingleDataDocument.type, options ); }
        
        /**
         * This fetches the URL, so network errors surface as IOException.
         */
        public static SeqTableSingleDataDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( u, SeqTableSingleDataDocument.type, null ); }
        
        public static SeqTableSingleDataDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( u, SeqTableSingleDataDocument.type, options ); }
        
        /**
         * This reads from the stream but does not close it, so the caller keeps ownership of the
         * stream.
         */
        public static SeqTableSingleDataDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( is, SeqTableSingleDataDocument.type, null ); }
        
        public static SeqTableSingleDataDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( is, SeqTableSingleDataDocument.type, options ); }
        
        /**
         * The Reader supplies characters that are already decoded, so any encoding declared in the
         * XML prolog has no effect on decoding.
         */
        public static SeqTableSingleDataDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( r, SeqTableSingleDataDocument.type, null ); }
        
        public static SeqTableSingleDataDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( r, SeqTableSingleDataDocument.type, options ); }
        
        /**
         * This consumes events from the reader's current position. Callers should position it at
         * the document or root element start.
         */
        public static SeqTableSingleDataDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqTableSingleDataDocument.type, null ); }
        
        public static SeqTableSingleDataDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqTableSingleDataDocument.type, options ); }
        
        /**
         * This parses an existing DOM node as the document. The node must be a document or an
         * element whose name matches the root.
         */
        public static SeqTableSingleDataDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( node, SeqTableSingleDataDocument.type, null ); }
        
        public static SeqTableSingleDataDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( node, SeqTableSingleDataDocument.type, options ); }
        
        /**
         * This overload uses the XmlBeans streaming interface and can also raise that package's
         * XMLStreamException.
         */
        public static SeqTableSingleDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqTableSingleDataDocument.type, null ); }
        
        public static SeqTableSingleDataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SeqTableSingleDataDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqTableSingleDataDocument.type, options ); }
        
        /**
         * This wraps the stream so events are checked against the document type as they pass.
         * Schema errors show up while reading rather than after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqTableSingleDataDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqTableSingleDataDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
