package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML document type.
 * Localname: seqannot
 * Namespace: 
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument
 */
public interface SeqAnnotDocument extends XmlObject
{
    /**
     * The schema type for the whole document. It is looked up through the class loader of this
     * interface, so the compiled schema type system must be on the same class path. If the handle
     * cannot be resolved, initialization of this interface fails, and every Factory method fails
     * with it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SeqAnnotDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannot53d5doctype");
    
    /**
     * Gets the "seqannot" element
     */
    SeqAnnotDocument.SeqAnnot getSeqAnnot();
    
    /**
     * Sets the "seqannot" element
     */
    void setSeqAnnot(SeqAnnotDocument.SeqAnnot seqAnnot);
    
    /**
     * Appends and returns a new empty "seqannot" element
     */
    SeqAnnotDocument.SeqAnnot addNewSeqAnnot();
    
    /**
     * An XML seqannot(@).
     *
     * This is a complex type.
     */
    public interface SeqAnnot extends XmlObject
    {
        /**
         * The schema type for the seqannot element body. It is resolved from the same type system
         * as the document type, so both must come from one schema build.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SeqAnnot.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotd6b9elemtype");
        
        /**
         * Gets the "seqannot-id" element
         */
        SeqAnnotDocument.SeqAnnot.SeqAnnotId getSeqAnnotId();
        
        /**
         * True if has "seqannot-id" element
         */
        boolean isSetSeqAnnotId();
        
        /**
         * Sets the "seqannot-id" element
         */
        void setSeqAnnotId(SeqAnnotDocument.SeqAnnot.SeqAnnotId seqAnnotId);
        
        /**
         * Appends and returns a new empty "seqannot-id" element
         */
        SeqAnnotDocument.SeqAnnot.SeqAnnotId addNewSeqAnnotId();
        
        /**
         * Unsets the "seqannot-id" element
         */
        void unsetSeqAnnotId();
        
        /**
         * Gets the "seqannot-db" element
         */
        SeqAnnotDocument.SeqAnnot.SeqAnnotDb getSeqAnnotDb();
        
        /**
         * True if has "seqannot-db" element
         */
        boolean isSetSeqAnnotDb();
        
        /**
         * Sets the "seqannot-db" element
         */
        void setSeqAnnotDb(SeqAnnotDocument.SeqAnnot.SeqAnnotDb seqAnnotDb);
        
        /**
         * Appends and returns a new empty "seqannot-db" element
         */
        SeqAnnotDocument.SeqAnnot.SeqAnnotDb addNewSeqAnnotDb();
        
        /**
         * Unsets the "seqannot-db" element
         */
        void unsetSeqAnnotDb();
        
        /**
         * Gets the "seqannot-name" element
         */
        java.lang.String getSeqAnnotName();
        
        /**
         * Gets (as xml) the "seqannot-name" element
         */
        org.apache.xmlbeans.XmlString xgetSeqAnnotName();
        
        /**
         * True if has "seqannot-name" element
         */
        boolean isSetSeqAnnotName();
        
        /**
         * Sets the "seqannot-name" element
         */
        void setSeqAnnotName(java.lang.String seqAnnotName);
        
        /**
         * Sets (as xml) the "seqannot-name" element
         */
        void xsetSeqAnnotName(org.apache.xmlbeans.XmlString seqAnnotName);
        
        /**
         * Unsets the "seqannot-name" element
         */
        void unsetSeqAnnotName();
        
        /**
         * Gets the "seqannot-desc" element
         */
        SeqAnnotDocument.SeqAnnot.SeqAnnotDesc getSeqAnnotDesc();
        
        /**
         * True if has "seqannot-desc" element
         */
        boolean isSetSeqAnnotDesc();
        
        /**
         * Sets the "seqannot-desc" element
         */
        void setSeqAnnotDesc(SeqAnnotDocument.SeqAnnot.SeqAnnotDesc seqAnnotDesc);
        
        /**
         * Appends and returns a new empty "seqannot-desc" element
         */
        SeqAnnotDocument.SeqAnnot.SeqAnnotDesc addNewSeqAnnotDesc();
        
        /**
         * Unsets the "seqannot-desc" element
         */
        void unsetSeqAnnotDesc();
        
        /**
         * Gets the "seqannot-data" element
         */
        SeqAnnotDocument.SeqAnnot.SeqAnnotData getSeqAnnotData();
        
        /**
         * Sets the "seqannot-data" element
         */
        void setSeqAnnotData(SeqAnnotDocument.SeqAnnot.SeqAnnotData seqAnnotData);
        
        /**
         * Appends and returns a new empty "seqannot-data" element
         */
        SeqAnnotDocument.SeqAnnot.SeqAnnotData addNewSeqAnnotData();
        
        /**
         * An XML seqannot-id(@).
         *
         * This is a complex type.
         */
        public interface SeqAnnotId extends XmlObject
        {
            /**
             * The schema type for the seqannot-id wrapper, which holds zero or more annot-id
             * children in order.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqAnnotId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotidec97elemtype");
            
            /**
             * Gets array of all "annot-id" elements
             */
            AnnotIdDocument.AnnotId[] getAnnotIdArray();
            
            /**
             * Gets ith "annot-id" element
             */
            AnnotIdDocument.AnnotId getAnnotIdArray(int i);
            
            /**
             * Returns number of "annot-id" element
             */
            int sizeOfAnnotIdArray();
            
            /**
             * Sets array of all "annot-id" element
             */
            void setAnnotIdArray(AnnotIdDocument.AnnotId[] annotIdArray);
            
            /**
             * Sets ith "annot-id" element
             */
            void setAnnotIdArray(int i, AnnotIdDocument.AnnotId annotId);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "annot-id" element
             */
            AnnotIdDocument.AnnotId insertNewAnnotId(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "annot-id" element
             */
            AnnotIdDocument.AnnotId addNewAnnotId();
            
            /**
             * Removes the ith "annot-id" element
             */
            void removeAnnotId(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static SeqAnnotDocument.SeqAnnot.SeqAnnotId newInstance() {
                  // Creates a detached, empty seqannot-id. It can later be attached with
                  // setSeqAnnotId, which stores its content under the parent element.
                  return (SeqAnnotDocument.SeqAnnot.SeqAnnotId) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotId.type, null );
                }
                
                public static SeqAnnotDocument.SeqAnnot.SeqAnnotId newInstance(XmlOptions options) {
                  return (SeqAnnotDocument.SeqAnnot.SeqAnnotId) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotId.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML seqannot-db(@).
         *
         * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlInteger.
         */
        public interface SeqAnnotDb extends org.apache.xmlbeans.XmlInteger
        {
            /**
             * Element content is an integer, since this extends XmlInteger. The "value" attribute
             * separately carries one of the enumerated names. The two are read and set
             * independently.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqAnnotDb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotdb577aelemtype");
            
            /**
             * Gets the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value xgetValue();
            
            /**
             * True if has "value" attribute
             */
            boolean isSetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value value);
            
            /**
             * Unsets the "value" attribute
             */
            void unsetValue();
            
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument$SeqAnnot$SeqAnnotDb$Value.
             */
            public interface Value extends XmlString
            {
                /**
                 * The schema type for the restricted string of the "value" attribute. Its allowed
                 * strings are the eight listed below.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value6501attrtype");
                
                /**
                 * Returns the attribute's current value as the shared enumeration object. Compare
                 * the result against the constants above with ==.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                /**
                 * Sets the attribute from an enumeration object. It should be one of this type's
                 * Enum values, so that the stored string is one the schema allows.
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * Obtained through forString rather than constructed, so each constant is the same
                 * object held in the table. For example, GENBANK == Enum.forInt(1). These are
                 * never null, because every string here has a table entry.
                 */
                static final Enum GENBANK = Enum.forString("genbank");
                static final Enum EMBL = Enum.forString("embl");
                static final Enum DDBJ = Enum.forString("ddbj");
                static final Enum PIR = Enum.forString("pir");
                static final Enum SP = Enum.forString("sp");
                static final Enum BBONE = Enum.forString("bbone");
                static final Enum PDB = Enum.forString("pdb");
                static final Enum OTHER = Enum.forString("other");
                
                /**
                 * These copy the codes from Enum so callers can write case Value.INT_GENBANK
                 * without naming the nested class. They must stay equal to the Enum codes.
                 */
                static final int INT_GENBANK = Enum.INT_GENBANK;
                static final int INT_EMBL = Enum.INT_EMBL;
                static final int INT_DDBJ = Enum.INT_DDBJ;
                static final int INT_PIR = Enum.INT_PIR;
                static final int INT_SP = Enum.INT_SP;
                static final int INT_BBONE = Enum.INT_BBONE;
                static final int INT_PDB = Enum.INT_PDB;
                static final int INT_OTHER = Enum.INT_OTHER;
                
                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument$SeqAnnot$SeqAnnotDb$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_GENBANK
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constant declarations
                 * within this class for all the values.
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
                     * Private, so the table entries are the only Enum instances. That is what lets
                     * callers compare values with ==.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * These codes run from 1 to 8 with no gaps and are what intValue() returns and
                     * what switch statements test. Renumbering changes the meaning of any code
                     * already stored or compared elsewhere.
                     */
                    static final int INT_GENBANK = 1;
                    static final int INT_EMBL = 2;
                    static final int INT_DDBJ = 3;
                    static final int INT_PIR = 4;
                    static final int INT_SP = 5;
                    static final int INT_BBONE = 6;
                    static final int INT_PDB = 7;
                    static final int INT_OTHER = 8;
                    
                    /**
                     * The lookup table behind forString and forInt. Each entry pairs a schema
                     * string with its INT_ code, and every string and code appears once. An
                     * unknown string or code looks up nothing, so both methods return null. Adding
                     * a value means adding both a constant and an entry here.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                          {
                            new Enum("genbank", INT_GENBANK),
                            new Enum("embl", INT_EMBL),
                            new Enum("ddbj", INT_DDBJ),
                            new Enum("pir", INT_PIR),
                            new Enum("sp", INT_SP),
                            new Enum("bbone", INT_BBONE),
                            new Enum("pdb", INT_PDB),
                            new Enum("other", INT_OTHER),
                          }
                    );
                    /**
                     * Fixed so that serialized Enum values stay readable as long as the class
                     * shape is kept compatible.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization would otherwise create a second Enum object with the same
                     * code. Returning the table entry for intValue() keeps each value a singleton,
                     * so == comparison stays correct after a serialize and read round trip.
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
                     * Builds a Value from a plain Java object by converting it through this schema
                     * type. Pass a string that is one of the enumerated names, or an Enum
                     * constant.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value newValue(java.lang.Object obj) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value) type.newValue( obj ); }
                    
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value) XmlBeans.getContextTypeLoader().newInstance( type, null );
                    }
                    
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value newInstance(XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot.SeqAnnotDb.Value) XmlBeans.getContextTypeLoader().newInstance( type, options );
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
                public static SeqAnnotDocument.SeqAnnot.SeqAnnotDb newInstance() {
                  // Creates a detached seqannot-db with no integer content and no "value"
                  // attribute set.
                  return (SeqAnnotDocument.SeqAnnot.SeqAnnotDb) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotDb.type, null );
                }
                
                public static SeqAnnotDocument.SeqAnnot.SeqAnnotDb newInstance(XmlOptions options) {
                  return (SeqAnnotDocument.SeqAnnot.SeqAnnotDb) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotDb.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML seqannot-desc(@).
         *
         * This is a complex type.
         */
        public interface SeqAnnotDesc extends XmlObject
        {
            /**
             * The schema type for the seqannot-desc wrapper. Unlike the repeating wrappers, it
             * holds a single annot-descr child.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqAnnotDesc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotdescd94delemtype");
            
            /**
             * Gets the "annot-descr" element
             */
            AnnotDescrDocument.AnnotDescr getAnnotDescr();
            
            /**
             * Sets the "annot-descr" element
             */
            void setAnnotDescr(AnnotDescrDocument.AnnotDescr annotDescr);
            
            /**
             * Appends and returns a new empty "annot-descr" element
             */
            AnnotDescrDocument.AnnotDescr addNewAnnotDescr();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static SeqAnnotDocument.SeqAnnot.SeqAnnotDesc newInstance() {
                  return (SeqAnnotDocument.SeqAnnot.SeqAnnotDesc) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotDesc.type, null );
                }
                
                public static SeqAnnotDocument.SeqAnnot.SeqAnnotDesc newInstance(XmlOptions options) {
                  return (SeqAnnotDocument.SeqAnnot.SeqAnnotDesc) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotDesc.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML seqannot-data(@).
         *
         * This is a complex type.
         */
        public interface SeqAnnotData extends XmlObject
        {
            /**
             * The schema type for seqannot-data. Each of its six children has an isSet and unset
             * pair, so any of them may be absent.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqAnnotData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotdataa4e6elemtype");
            
            /**
             * Gets the "seqannot-data_ftable" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable getSeqAnnotDataFtable();
            
            /**
             * True if has "seqannot-data_ftable" element
             */
            boolean isSetSeqAnnotDataFtable();
            
            /**
             * Sets the "seqannot-data_ftable" element
             */
            void setSeqAnnotDataFtable(SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable seqAnnotDataFtable);
            
            /**
             * Appends and returns a new empty "seqannot-data_ftable" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable addNewSeqAnnotDataFtable();
            
            /**
             * Unsets the "seqannot-data_ftable" element
             */
            void unsetSeqAnnotDataFtable();
            
            /**
             * Gets the "seqannot-data_align" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign getSeqAnnotDataAlign();
            
            /**
             * True if has "seqannot-data_align" element
             */
            boolean isSetSeqAnnotDataAlign();
            
            /**
             * Sets the "seqannot-data_align" element
             */
            void setSeqAnnotDataAlign(SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign seqAnnotDataAlign);
            
            /**
             * Appends and returns a new empty "seqannot-data_align" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign addNewSeqAnnotDataAlign();
            
            /**
             * Unsets the "seqannot-data_align" element
             */
            void unsetSeqAnnotDataAlign();
            
            /**
             * Gets the "seqannot-data_graph" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph getSeqAnnotDataGraph();
            
            /**
             * True if has "seqannot-data_graph" element
             */
            boolean isSetSeqAnnotDataGraph();
            
            /**
             * Sets the "seqannot-data_graph" element
             */
            void setSeqAnnotDataGraph(SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph seqAnnotDataGraph);
            
            /**
             * Appends and returns a new empty "seqannot-data_graph" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph addNewSeqAnnotDataGraph();
            
            /**
             * Unsets the "seqannot-data_graph" element
             */
            void unsetSeqAnnotDataGraph();
            
            /**
             * Gets the "seqannot-data_ids" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds getSeqAnnotDataIds();
            
            /**
             * True if has "seqannot-data_ids" element
             */
            boolean isSetSeqAnnotDataIds();
            
            /**
             * Sets the "seqannot-data_ids" element
             */
            void setSeqAnnotDataIds(SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds seqAnnotDataIds);
            
            /**
             * Appends and returns a new empty "seqannot-data_ids" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds addNewSeqAnnotDataIds();
            
            /**
             * Unsets the "seqannot-data_ids" element
             */
            void unsetSeqAnnotDataIds();
            
            /**
             * Gets the "seqannot-data_locs" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs getSeqAnnotDataLocs();
            
            /**
             * True if has "seqannot-data_locs" element
             */
            boolean isSetSeqAnnotDataLocs();
            
            /**
             * Sets the "seqannot-data_locs" element
             */
            void setSeqAnnotDataLocs(SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs seqAnnotDataLocs);
            
            /**
             * Appends and returns a new empty "seqannot-data_locs" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs addNewSeqAnnotDataLocs();
            
            /**
             * Unsets the "seqannot-data_locs" element
             */
            void unsetSeqAnnotDataLocs();
            
            /**
             * Gets the "seqannot-data_seq-table" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable getSeqAnnotDataSeqTable();
            
            /**
             * True if has "seqannot-data_seq-table" element
             */
            boolean isSetSeqAnnotDataSeqTable();
            
            /**
             * Sets the "seqannot-data_seq-table" element
             */
            void setSeqAnnotDataSeqTable(SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable seqAnnotDataSeqTable);
            
            /**
             * Appends and returns a new empty "seqannot-data_seq-table" element
             */
            SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable addNewSeqAnnotDataSeqTable();
            
            /**
             * Unsets the "seqannot-data_seq-table" element
             */
            void unsetSeqAnnotDataSeqTable();
            
            /**
             * An XML seqannot-data_ftable(@).
             *
             * This is a complex type.
             */
            public interface SeqAnnotDataFtable extends XmlObject
            {
                /**
                 * The schema type for the feature table wrapper. The i-based methods below take
                 * indexes from 0 to sizeOfSeqFeatArray() minus 1, and insertNewSeqFeat also
                 * accepts the size itself.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(SeqAnnotDataFtable.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotdataftable65a4elemtype");
                
                /**
                 * Gets array of all "seq-feat" elements
                 */
                SeqFeatDocument.SeqFeat[] getSeqFeatArray();
                
                /**
                 * Gets ith "seq-feat" element
                 */
                SeqFeatDocument.SeqFeat getSeqFeatArray(int i);
                
                /**
                 * Returns number of "seq-feat" element
                 */
                int sizeOfSeqFeatArray();
                
                /**
                 * Sets array of all "seq-feat" element
                 */
                void setSeqFeatArray(SeqFeatDocument.SeqFeat[] seqFeatArray);
                
                /**
                 * Sets ith "seq-feat" element
                 */
                void setSeqFeatArray(int i, SeqFeatDocument.SeqFeat seqFeat);
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "seq-feat" element
                 */
                SeqFeatDocument.SeqFeat insertNewSeqFeat(int i);
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "seq-feat" element
                 */
                SeqFeatDocument.SeqFeat addNewSeqFeat();
                
                /**
                 * Removes the ith "seq-feat" element
                 */
                void removeSeqFeat(int i);
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable newInstance() {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable.type, null );
                    }
                    
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable newInstance(XmlOptions options) {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataFtable.type, options );
                    }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML seqannot-data_align(@).
             *
             * This is a complex type.
             */
            public interface SeqAnnotDataAlign extends XmlObject
            {
                /**
                 * The schema type for the alignment wrapper, a repeating list of seq-align
                 * children.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(SeqAnnotDataAlign.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotdataalign7cd3elemtype");
                
                /**
                 * Gets array of all "seq-align" elements
                 */
                SeqAlignDocument.SeqAlign[] getSeqAlignArray();
                
                /**
                 * Gets ith "seq-align" element
                 */
                SeqAlignDocument.SeqAlign getSeqAlignArray(int i);
                
                /**
                 * Returns number of "seq-align" element
                 */
                int sizeOfSeqAlignArray();
                
                /**
                 * Sets array of all "seq-align" element
                 */
                void setSeqAlignArray(SeqAlignDocument.SeqAlign[] seqAlignArray);
                
                /**
                 * Sets ith "seq-align" element
                 */
                void setSeqAlignArray(int i, SeqAlignDocument.SeqAlign seqAlign);
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "seq-align" element
                 */
                SeqAlignDocument.SeqAlign insertNewSeqAlign(int i);
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "seq-align" element
                 */
                SeqAlignDocument.SeqAlign addNewSeqAlign();
                
                /**
                 * Removes the ith "seq-align" element
                 */
                void removeSeqAlign(int i);
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign newInstance() {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign.type, null );
                    }
                    
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign newInstance(XmlOptions options) {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataAlign.type, options );
                    }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML seqannot-data_graph(@).
             *
             * This is a complex type.
             */
            public interface SeqAnnotDataGraph extends XmlObject
            {
                /**
                 * The schema type for the graph wrapper, a repeating list of seq-graph children.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(SeqAnnotDataGraph.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotdatagraph4b2aelemtype");
                
                /**
                 * Gets array of all "seq-graph" elements
                 */
                SeqGraphDocument.SeqGraph[] getSeqGraphArray();
                
                /**
                 * Gets ith "seq-graph" element
                 */
                SeqGraphDocument.SeqGraph getSeqGraphArray(int i);
                
                /**
                 * Returns number of "seq-graph" element
                 */
                int sizeOfSeqGraphArray();
                
                /**
                 * Sets array of all "seq-graph" element
                 */
                void setSeqGraphArray(SeqGraphDocument.SeqGraph[] seqGraphArray);
                
                /**
                 * Sets ith "seq-graph" element
                 */
                void setSeqGraphArray(int i, SeqGraphDocument.SeqGraph seqGraph);
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "seq-graph" element
                 */
                SeqGraphDocument.SeqGraph insertNewSeqGraph(int i);
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "seq-graph" element
                 */
                SeqGraphDocument.SeqGraph addNewSeqGraph();
                
                /**
                 * Removes the ith "seq-graph" element
                 */
                void removeSeqGraph(int i);
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph newInstance() {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph.type, null );
                    }
                    
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph newInstance(XmlOptions options) {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataGraph.type, options );
                    }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML seqannot-data_ids(@).
             *
             * This is a complex type.
             */
            public interface SeqAnnotDataIds extends XmlObject
            {
                /**
                 * The schema type for the id wrapper, a repeating list of seq-id children.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(SeqAnnotDataIds.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotdataids9380elemtype");
                
                /**
                 * Gets array of all "seq-id" elements
                 */
                SeqIdDocument.SeqId[] getSeqIdArray();
                
                /**
                 * Gets ith "seq-id" element
                 */
                SeqIdDocument.SeqId getSeqIdArray(int i);
                
                /**
                 * Returns number of "seq-id" element
                 */
                int sizeOfSeqIdArray();
                
                /**
                 * Sets array of all "seq-id" element
                 */
                void setSeqIdArray(SeqIdDocument.SeqId[] seqIdArray);
                
                /**
                 * Sets ith "seq-id" element
                 */
                void setSeqIdArray(int i, SeqIdDocument.SeqId seqId);
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "seq-id" element
                 */
                SeqIdDocument.SeqId insertNewSeqId(int i);
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "seq-id" element
                 */
                SeqIdDocument.SeqId addNewSeqId();
                
                /**
                 * Removes the ith "seq-id" element
                 */
                void removeSeqId(int i);
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds newInstance() {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds.type, null );
                    }
                    
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds newInstance(XmlOptions options) {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataIds.type, options );
                    }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML seqannot-data_locs(@).
             *
             * This is a complex type.
             */
            public interface SeqAnnotDataLocs extends XmlObject
            {
                /**
                 * The schema type for the location wrapper, a repeating list of seq-loc children.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(SeqAnnotDataLocs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotdatalocsb5f9elemtype");
                
                /**
                 * Gets array of all "seq-loc" elements
                 */
                SeqLocDocument.SeqLoc[] getSeqLocArray();
                
                /**
                 * Gets ith "seq-loc" element
                 */
                SeqLocDocument.SeqLoc getSeqLocArray(int i);
                
                /**
                 * Returns number of "seq-loc" element
                 */
                int sizeOfSeqLocArray();
                
                /**
                 * Sets array of all "seq-loc" element
                 */
                void setSeqLocArray(SeqLocDocument.SeqLoc[] seqLocArray);
                
                /**
                 * Sets ith "seq-loc" element
                 */
                void setSeqLocArray(int i, SeqLocDocument.SeqLoc seqLoc);
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "seq-loc" element
                 */
                SeqLocDocument.SeqLoc insertNewSeqLoc(int i);
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "seq-loc" element
                 */
                SeqLocDocument.SeqLoc addNewSeqLoc();
                
                /**
                 * Removes the ith "seq-loc" element
                 */
                void removeSeqLoc(int i);
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs newInstance() {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs.type, null );
                    }
                    
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs newInstance(XmlOptions options) {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataLocs.type, options );
                    }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML seqannot-data_seq-table(@).
             *
             * This is a complex type.
             */
            public interface SeqAnnotDataSeqTable extends XmlObject
            {
                /**
                 * The schema type for the seq-table wrapper. It holds exactly one seq-table child,
                 * with no isSet or unset pair.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(SeqAnnotDataSeqTable.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqannotdataseqtableb9d8elemtype");
                
                /**
                 * Gets the "seq-table" element
                 */
                SeqTableDocument.SeqTable getSeqTable();
                
                /**
                 * Sets the "seq-table" element
                 */
                void setSeqTable(SeqTableDocument.SeqTable seqTable);
                
                /**
                 * Appends and returns a new empty "seq-table" element
                 */
                SeqTableDocument.SeqTable addNewSeqTable();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable newInstance() {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable.type, null );
                    }
                    
                    public static SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable newInstance(XmlOptions options) {
                      return (SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.SeqAnnotDataSeqTable.type, options );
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
                 * Creates an empty seqannot-data with none of its six alternative children set.
                 */
                public static SeqAnnotDocument.SeqAnnot.SeqAnnotData newInstance() {
                  return (SeqAnnotDocument.SeqAnnot.SeqAnnotData) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.type, null );
                }
                
                public static SeqAnnotDocument.SeqAnnot.SeqAnnotData newInstance(XmlOptions options) {
                  return (SeqAnnotDocument.SeqAnnot.SeqAnnotData) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.SeqAnnotData.type, options );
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
             * Creates a detached seqannot body. The required seqannot-data child is not created,
             * so it must be added before the result is valid.
             */
            public static SeqAnnotDocument.SeqAnnot newInstance() {
              return (SeqAnnotDocument.SeqAnnot) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.type, null );
            }
            
            public static SeqAnnotDocument.SeqAnnot newInstance(XmlOptions options) {
              return (SeqAnnotDocument.SeqAnnot) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.SeqAnnot.type, options );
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
         * Creates an empty document with default options. It uses the context type loader, so the
         * type must be visible from the current thread's context class loader.
         */
        public static SeqAnnotDocument newInstance() {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.type, null );
        }
        
        /**
         * Same as above, with caller-supplied options. Passing null means the defaults are used.
         */
        public static SeqAnnotDocument newInstance(XmlOptions options) {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().newInstance( SeqAnnotDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static SeqAnnotDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a whole document held in a string. Malformed XML is reported as XmlException,
          // as is a root that does not match this document type.
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqAnnotDocument.type, null );
        }
        
        public static SeqAnnotDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqAnnotDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static SeqAnnotDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures surface as IOException and XML problems as
          // XmlException.
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( file, SeqAnnotDocument.type, null );
        }
        
        public static SeqAnnotDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( file, SeqAnnotDocument.type, options );
        }
        
        /**
         * Fetches the content from the URL before parsing, so network failures appear as
         * IOException.
         */
        public static SeqAnnotDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( u, SeqAnnotDocument.type, null );
        }
        
        public static SeqAnnotDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( u, SeqAnnotDocument.type, options );
        }
        
        /**
         * Parses from the stream, letting the parser detect the encoding. The caller keeps
         * ownership of the stream and must close it.
         */
        public static SeqAnnotDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( is, SeqAnnotDocument.type, null );
        }
        
        public static SeqAnnotDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( is, SeqAnnotDocument.type, options );
        }
        
        /**
         * Parses character data that has already been decoded. The caller keeps ownership of the
         * reader and must close it.
         */
        public static SeqAnnotDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( r, SeqAnnotDocument.type, null );
        }
        
        public static SeqAnnotDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( r, SeqAnnotDocument.type, options );
        }
        
        /**
         * Parses starting at the reader's current position, using StAX input.
         */
        public static SeqAnnotDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqAnnotDocument.type, null );
        }
        
        public static SeqAnnotDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqAnnotDocument.type, options );
        }
        
        /**
         * Parses from an existing DOM node rather than from text.
         */
        public static SeqAnnotDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( node, SeqAnnotDocument.type, null );
        }
        
        public static SeqAnnotDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( node, SeqAnnotDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans-specific stream type. That type's stream failures are declared
         * separately from XmlException.
         */
        public static SeqAnnotDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqAnnotDocument.type, null );
        }
        
        public static SeqAnnotDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SeqAnnotDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqAnnotDocument.type, options );
        }
        
        /**
         * Wraps the stream so that content is checked against this document type as it is read,
         * instead of being parsed into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqAnnotDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqAnnotDocument.type, options );
        }
        
        /**
         * Private, so the class only groups static methods. The same applies to every nested
         * Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
