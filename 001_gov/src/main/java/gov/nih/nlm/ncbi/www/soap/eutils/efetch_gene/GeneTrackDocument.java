package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: GeneTrack
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneTrackDocument
 *
 * Automatically generated - do not modify.
 */
public interface GeneTrackDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, from the compiled schema type system
     * under this interface's class loader; each Factory and parse method below depends on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GeneTrackDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("genetrack6522doctype");
    
    /**
     * Gets the "GeneTrack" element
     */
    GeneTrackDocument.GeneTrack getGeneTrack();
    
    /**
     * Sets the "GeneTrack" element
     */
    void setGeneTrack(GeneTrackDocument.GeneTrack geneTrack);
    
    /**
     * Appends and returns a new empty "GeneTrack" element
     */
    GeneTrackDocument.GeneTrack addNewGeneTrack();
    
    /**
     * An XML GeneTrack(@).
     *
     * This is a complex type.
     */
    public interface GeneTrack extends XmlObject
    {
        /**
         * Each nested type resolves its own handle within the same type system, so the type system
         * name must stay the same across all of these lookups.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(GeneTrack.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("genetrackc3b3elemtype");
        
        /**
         * Gets the "GeneTrack_geneid" element
         */
        BigInteger getGeneTrackGeneid();
        
        /**
         * Gets (as xml) the "GeneTrack_geneid" element
         */
        org.apache.xmlbeans.XmlInteger xgetGeneTrackGeneid();
        
        /**
         * Sets the "GeneTrack_geneid" element
         */
        void setGeneTrackGeneid(BigInteger geneTrackGeneid);
        
        /**
         * Sets (as xml) the "GeneTrack_geneid" element
         */
        void xsetGeneTrackGeneid(org.apache.xmlbeans.XmlInteger geneTrackGeneid);
        
        /**
         * Gets the "GeneTrack_status" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackStatus getGeneTrackStatus();
        
        /**
         * True if has "GeneTrack_status" element
         */
        boolean isSetGeneTrackStatus();
        
        /**
         * Sets the "GeneTrack_status" element
         */
        void setGeneTrackStatus(GeneTrackDocument.GeneTrack.GeneTrackStatus geneTrackStatus);
        
        /**
         * Appends and returns a new empty "GeneTrack_status" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackStatus addNewGeneTrackStatus();
        
        /**
         * Unsets the "GeneTrack_status" element
         */
        void unsetGeneTrackStatus();
        
        /**
         * Gets the "GeneTrack_currentid" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackCurrentId getGeneTrackCurrentId();
        
        /**
         * True if has "GeneTrack_currentid" element
         */
        boolean isSetGeneTrackCurrentId();
        
        /**
         * Sets the "GeneTrack_currentid" element
         */
        void setGeneTrackCurrentId(GeneTrackDocument.GeneTrack.GeneTrackCurrentId geneTrackCurrentId);
        
        /**
         * Appends and returns a new empty "GeneTrack_currentid" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackCurrentId addNewGeneTrackCurrentId();
        
        /**
         * Unsets the "GeneTrack_currentid" element
         */
        void unsetGeneTrackCurrentId();
        
        /**
         * Gets the "GeneTrack_createdate" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackCreateDate getGeneTrackCreateDate();
        
        /**
         * Sets the "GeneTrack_createdate" element
         */
        void setGeneTrackCreateDate(GeneTrackDocument.GeneTrack.GeneTrackCreateDate geneTrackCreateDate);
        
        /**
         * Appends and returns a new empty "GeneTrack_createdate" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackCreateDate addNewGeneTrackCreateDate();
        
        /**
         * Gets the "GeneTrack_updatedate" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackUpdateDate getGeneTrackUpdateDate();
        
        /**
         * Sets the "GeneTrack_updatedate" element
         */
        void setGeneTrackUpdateDate(GeneTrackDocument.GeneTrack.GeneTrackUpdateDate geneTrackUpdateDate);
        
        /**
         * Appends and returns a new empty "GeneTrack_updatedate" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackUpdateDate addNewGeneTrackUpdateDate();
        
        /**
         * Gets the "GeneTrack_discontinuedate" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackDiscontinueDate getGeneTrackDiscontinueDate();
        
        /**
         * True if has "GeneTrack_discontinuedate" element
         */
        boolean isSetGeneTrackDiscontinueDate();
        
        /**
         * Sets the "GeneTrack_discontinuedate" element
         */
        void setGeneTrackDiscontinueDate(GeneTrackDocument.GeneTrack.GeneTrackDiscontinueDate geneTrackDiscontinueDate);
        
        /**
         * Appends and returns a new empty "GeneTrack_discontinuedate" element
         */
        GeneTrackDocument.GeneTrack.GeneTrackDiscontinueDate addNewGeneTrackDiscontinueDate();
        
        /**
         * Unsets the "GeneTrack_discontinuedate" element
         */
        void unsetGeneTrackDiscontinueDate();
        
        /**
         * An XML GeneTrack_status(@).
         *
         * This is a complex type.
         */
        public interface GeneTrackStatus extends org.apache.xmlbeans.XmlInteger
        {
            /**
             * The status element holds integer content, being an XmlInteger, and also carries an
             * optional string attribute "value" restricted to the four Enum strings.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneTrackStatus.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("genetrackstatusc19delemtype");
            
            /**
             * Gets the "value" attribute
             */
            GeneTrackDocument.GeneTrack.GeneTrackStatus.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            GeneTrackDocument.GeneTrack.GeneTrackStatus.Value xgetValue();
            
            /**
             * True if has "value" attribute
             */
            boolean isSetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(GeneTrackDocument.GeneTrack.GeneTrackStatus.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(GeneTrackDocument.GeneTrack.GeneTrackStatus.Value value);
            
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
                 * The schema restricts this type to the strings in the Enum table.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valuebe36attrtype");
                
                /**
                 * Returns the status as a shared enum constant; set takes one of those constants
                 * in place of a raw string.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * These constants are fetched back out of the table by string, so each one is the
                 * same object the table holds and can be compared with ==.
                 */
                static final Enum LIVE = Enum.forString("live");
                static final Enum SECONDARY = Enum.forString("secondary");
                static final Enum DISCONTINUED = Enum.forString("discontinued");
                static final Enum NEWENTRY = Enum.forString("newentry");
                
                /**
                 * These mirror the Enum codes so that a switch on intValue() can use them
                 * directly; they run from 1 to 4, and forInt returns null for any other int.
                 */
                static final int INT_LIVE = Enum.INT_LIVE;
                static final int INT_SECONDARY = Enum.INT_SECONDARY;
                static final int INT_DISCONTINUED = Enum.INT_DISCONTINUED;
                static final int INT_NEWENTRY = Enum.INT_NEWENTRY;
                
                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneTrackDocument$GeneTrack$GeneTrackStatus$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_LIVE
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
                     * The constructor is private, so the table entries are the only instances,
                     * which is what makes == comparison valid.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * Codes start at 1, not 0, so an int of 0 never matches any status value.
                     */
                    static final int INT_LIVE = 1;
                    static final int INT_SECONDARY = 2;
                    static final int INT_DISCONTINUED = 3;
                    static final int INT_NEWENTRY = 4;
                    
                    /**
                     * The int codes given here must stay unique and match the INT_ constants,
                     * because forInt and readResolve look entries up by int; forString looks them
                     * up by the exact lowercase strings.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                            new Enum("live", INT_LIVE),
                            new Enum("secondary", INT_SECONDARY),
                            new Enum("discontinued", INT_DISCONTINUED),
                            new Enum("newentry", INT_NEWENTRY),
                        }
                    );
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization yields the shared constant from the table for this int, so
                     * == comparisons between enum values stay valid after a round trip through
                     * serialization.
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
                     * Builds a detached value of this attribute type from obj; the conversion
                     * itself is left to XmlBeans.
                     */
                    public static GeneTrackDocument.GeneTrack.GeneTrackStatus.Value newValue(java.lang.Object obj) {
                      return (GeneTrackDocument.GeneTrack.GeneTrackStatus.Value) GeneTrackDocument.GeneTrack.GeneTrackStatus.Value.type.newValue( obj );
                    }
                    
                    /**
                     * The new instance is not attached to any document and has no status string
                     * set.
                     */
                    public static GeneTrackDocument.GeneTrack.GeneTrackStatus.Value newInstance() {
                      return (GeneTrackDocument.GeneTrack.GeneTrackStatus.Value) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackStatus.Value.type, null );
                    }
                    
                    public static GeneTrackDocument.GeneTrack.GeneTrackStatus.Value newInstance(XmlOptions options) {
                      return (GeneTrackDocument.GeneTrack.GeneTrackStatus.Value) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackStatus.Value.type, options );
                    }
                    
                    /**
                     * The private constructor keeps this holder of static methods from being
                     * instantiated.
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
                 * Creates a detached status element with no value attribute set.
                 */
                public static GeneTrackDocument.GeneTrack.GeneTrackStatus newInstance() {
                  return (GeneTrackDocument.GeneTrack.GeneTrackStatus) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackStatus.type, null );
                }
                
                public static GeneTrackDocument.GeneTrack.GeneTrackStatus newInstance(XmlOptions options) {
                  return (GeneTrackDocument.GeneTrack.GeneTrackStatus) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackStatus.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneTrack_currentid(@).
         *
         * This is a complex type.
         */
        public interface GeneTrackCurrentId extends XmlObject
        {
            /**
             * Holds any number of Dbtag children; the indexed accessors take a zero-based position
             * below sizeOfDbtagArray().
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneTrackCurrentId.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("genetrackcurrentid4adaelemtype");
            
            /**
             * Gets array of all "Dbtag" elements
             */
            DbtagDocument.Dbtag[] getDbtagArray();
            
            /**
             * Gets ith "Dbtag" element
             */
            DbtagDocument.Dbtag getDbtagArray(int i);
            
            /**
             * Returns number of "Dbtag" element
             */
            int sizeOfDbtagArray();
            
            /**
             * Sets array of all "Dbtag" element
             */
            void setDbtagArray(DbtagDocument.Dbtag[] dbtagArray);
            
            /**
             * Sets ith "Dbtag" element
             */
            void setDbtagArray(int i, DbtagDocument.Dbtag dbtag);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Dbtag" element
             */
            DbtagDocument.Dbtag insertNewDbtag(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Dbtag" element
             */
            DbtagDocument.Dbtag addNewDbtag();
            
            /**
             * Removes the ith "Dbtag" element
             */
            void removeDbtag(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Creates a detached wrapper with no Dbtag children, so sizeOfDbtagArray() returns
                 * 0.
                 */
                public static GeneTrackDocument.GeneTrack.GeneTrackCurrentId newInstance() {
                  return (GeneTrackDocument.GeneTrack.GeneTrackCurrentId) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackCurrentId.type, null );
                }
                
                public static GeneTrackDocument.GeneTrack.GeneTrackCurrentId newInstance(XmlOptions options) {
                  return (GeneTrackDocument.GeneTrack.GeneTrackCurrentId) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackCurrentId.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneTrack_createdate(@).
         *
         * This is a complex type.
         */
        public interface GeneTrackCreateDate extends XmlObject
        {
            /**
             * Create, update and discontinue dates each wrap a single Date element. Only the
             * discontinue date wrapper can be unset on GeneTrack.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneTrackCreateDate.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("genetrackcreatedatef462elemtype");
            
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
                /**
                 * Creates a detached wrapper; its Date is absent until setDate or addNewDate is
                 * called.
                 */
                public static GeneTrackDocument.GeneTrack.GeneTrackCreateDate newInstance() {
                  return (GeneTrackDocument.GeneTrack.GeneTrackCreateDate) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackCreateDate.type, null );
                }
                
                public static GeneTrackDocument.GeneTrack.GeneTrackCreateDate newInstance(XmlOptions options) {
                  return (GeneTrackDocument.GeneTrack.GeneTrackCreateDate) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackCreateDate.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneTrack_updatedate(@).
         *
         * This is a complex type.
         */
        public interface GeneTrackUpdateDate extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneTrackUpdateDate.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("genetrackupdatedate8f75elemtype");
            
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
                /**
                 * Creates a detached wrapper; its Date is absent until setDate or addNewDate is
                 * called.
                 */
                public static GeneTrackDocument.GeneTrack.GeneTrackUpdateDate newInstance() {
                  return (GeneTrackDocument.GeneTrack.GeneTrackUpdateDate) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackUpdateDate.type, null );
                }
                
                public static GeneTrackDocument.GeneTrack.GeneTrackUpdateDate newInstance(XmlOptions options) {
                  return (GeneTrackDocument.GeneTrack.GeneTrackUpdateDate) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackUpdateDate.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneTrack_discontinuedate(@).
         *
         * This is a complex type.
         */
        public interface GeneTrackDiscontinueDate extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(GeneTrackDiscontinueDate.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("genetrackdiscontinuedate74f1elemtype");
            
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
                /**
                 * Creates a detached wrapper; its Date is absent until setDate or addNewDate is
                 * called.
                 */
                public static GeneTrackDocument.GeneTrack.GeneTrackDiscontinueDate newInstance() {
                  return (GeneTrackDocument.GeneTrack.GeneTrackDiscontinueDate) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackDiscontinueDate.type, null );
                }
                
                public static GeneTrackDocument.GeneTrack.GeneTrackDiscontinueDate newInstance(XmlOptions options) {
                  return (GeneTrackDocument.GeneTrack.GeneTrackDiscontinueDate) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.GeneTrackDiscontinueDate.type, options );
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
             * Creates a detached GeneTrack with no children; the geneid and the required dates
             * must be set before it is a complete record.
             */
            public static GeneTrackDocument.GeneTrack newInstance() {
              return (GeneTrackDocument.GeneTrack) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.type, null );
            }
            
            public static GeneTrackDocument.GeneTrack newInstance(XmlOptions options) {
              return (GeneTrackDocument.GeneTrack) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.GeneTrack.type, options );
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
         * Creates an empty document. Call addNewGeneTrack or setGeneTrack to give it its root
         * element.
         */
        public static GeneTrackDocument newInstance() {
          return (GeneTrackDocument) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.type, null );
        }
        
        /**
         * When options are given, they are passed through unchanged; the overloads without options
         * pass null.
         */
        public static GeneTrackDocument newInstance(XmlOptions options) {
          return (GeneTrackDocument) XmlBeans.getContextTypeLoader().newInstance( GeneTrackDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static GeneTrackDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Each parse overload passes this document type as the expected type, so input whose
            // root is not a GeneTrack document fails with XmlException.
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneTrackDocument.type, null );
        }
        public static GeneTrackDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, GeneTrackDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static GeneTrackDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Besides XmlException, reading from a file, URL, stream or reader can fail with
          // IOException.
          return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( file, GeneTrackDocument.type, null );
        }
        public static GeneTrackDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( file, GeneTrackDocument.type, options );
        }
        
        public static GeneTrackDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( u, GeneTrackDocument.type, null );
        }
        public static GeneTrackDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( u, GeneTrackDocument.type, options );
        }
        
        public static GeneTrackDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( is, GeneTrackDocument.type, null );
        }
        public static GeneTrackDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( is, GeneTrackDocument.type, options );
        }
        
        public static GeneTrackDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( r, GeneTrackDocument.type, null );
        }
        public static GeneTrackDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( r, GeneTrackDocument.type, options );
        }
        
        public static GeneTrackDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( sr, GeneTrackDocument.type, null );
        }
        public static GeneTrackDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( sr, GeneTrackDocument.type, options );
        }
        
        public static GeneTrackDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( node, GeneTrackDocument.type, null );
        }
        public static GeneTrackDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( node, GeneTrackDocument.type, options );
        }
        
        /**
         * These overloads take the older XmlBeans XMLInputStream API, not javax.xml.stream, and
         * can also throw its XMLStreamException.
         */
        public static GeneTrackDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( xis, GeneTrackDocument.type, null );
        }
        public static GeneTrackDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (GeneTrackDocument) XmlBeans.getContextTypeLoader().parse( xis, GeneTrackDocument.type, options );
        }
        
        /**
         * Wraps the given stream so that events read through it are validated against this
         * document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneTrackDocument.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GeneTrackDocument.type, options );
        }
        
        /**
         * The private constructor keeps this holder of static methods from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
