package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * A document containing one Entrezgene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
@SuppressWarnings("serial")
public interface EntrezgeneDocument extends XmlObject
{
    /**
     * Looked up once, when the interface is initialized, through this interface's own class
     * loader. Both the type-system name and the handle must match the schema resources on that
     * loader's path, or class initialization fails and every later use of the type fails too.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EntrezgeneDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenea680doctype");

    /**
     * Gets the "Entrezgene" element
     */
    EntrezgeneDocument.Entrezgene getEntrezgene();

    /**
     * Sets the "Entrezgene" element
     */
    void setEntrezgene(EntrezgeneDocument.Entrezgene entrezgene);

    /**
     * Appends and returns a new empty "Entrezgene" element
     */
    EntrezgeneDocument.Entrezgene addNewEntrezgene();

    /**
     * An XML Entrezgene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface Entrezgene extends XmlObject
    {
        /**
         * Same lookup as the document type, but for the element's own type. Every nested type
         * below resolves its handle from the same type system.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Entrezgene.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgene6c73elemtype");

        /**
         * Gets the "Entrezgene_track-info" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo getEntrezgeneTrackInfo();

        /**
         * True if has "Entrezgene_track-info" element
         */
        boolean isSetEntrezgeneTrackInfo();

        /**
         * Sets the "Entrezgene_track-info" element
         */
        void setEntrezgeneTrackInfo(EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo entrezgeneTrackInfo);

        /**
         * Appends and returns a new empty "Entrezgene_track-info" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo addNewEntrezgeneTrackInfo();

        /**
         * Unsets the "Entrezgene_track-info" element
         */
        void unsetEntrezgeneTrackInfo();

        /**
         * Gets the "Entrezgene_type" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneType getEntrezgeneType();

        /**
         * Sets the "Entrezgene_type" element
         */
        void setEntrezgeneType(EntrezgeneDocument.Entrezgene.EntrezgeneType entrezgeneType);

        /**
         * Appends and returns a new empty "Entrezgene_type" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneType addNewEntrezgeneType();

        /**
         * Gets the "Entrezgene_source" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneSource getEntrezgeneSource();

        /**
         * Sets the "Entrezgene_source" element
         */
        void setEntrezgeneSource(EntrezgeneDocument.Entrezgene.EntrezgeneSource entrezgeneSource);

        /**
         * Appends and returns a new empty "Entrezgene_source" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneSource addNewEntrezgeneSource();

        /**
         * Gets the "Entrezgene_gene" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneGene getEntrezgeneGene();

        /**
         * Sets the "Entrezgene_gene" element
         */
        void setEntrezgeneGene(EntrezgeneDocument.Entrezgene.EntrezgeneGene entrezgeneGene);

        /**
         * Appends and returns a new empty "Entrezgene_gene" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneGene addNewEntrezgeneGene();

        /**
         * Gets the "Entrezgene_prot" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneProt getEntrezgeneProt();

        /**
         * True if has "Entrezgene_prot" element
         */
        boolean isSetEntrezgeneProt();

        /**
         * Sets the "Entrezgene_prot" element
         */
        void setEntrezgeneProt(EntrezgeneDocument.Entrezgene.EntrezgeneProt entrezgeneProt);

        /**
         * Appends and returns a new empty "Entrezgene_prot" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneProt addNewEntrezgeneProt();

        /**
         * Unsets the "Entrezgene_prot" element
         */
        void unsetEntrezgeneProt();

        /**
         * Gets the "Entrezgene_rna" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneRna getEntrezgeneRna();

        /**
         * True if has "Entrezgene_rna" element
         */
        boolean isSetEntrezgeneRna();

        /**
         * Sets the "Entrezgene_rna" element
         */
        void setEntrezgeneRna(EntrezgeneDocument.Entrezgene.EntrezgeneRna entrezgeneRna);

        /**
         * Appends and returns a new empty "Entrezgene_rna" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneRna addNewEntrezgeneRna();

        /**
         * Unsets the "Entrezgene_rna" element
         */
        void unsetEntrezgeneRna();

        /**
         * Gets the "Entrezgene_summary" element
         */
        java.lang.String getEntrezgeneSummary();

        /**
         * Gets (as xml) the "Entrezgene_summary" element
         */
        org.apache.xmlbeans.XmlString xgetEntrezgeneSummary();

        /**
         * True if has "Entrezgene_summary" element
         */
        boolean isSetEntrezgeneSummary();

        /**
         * Sets the "Entrezgene_summary" element
         */
        void setEntrezgeneSummary(java.lang.String entrezgeneSummary);

        /**
         * Sets (as xml) the "Entrezgene_summary" element
         */
        void xsetEntrezgeneSummary(org.apache.xmlbeans.XmlString entrezgeneSummary);

        /**
         * Unsets the "Entrezgene_summary" element
         */
        void unsetEntrezgeneSummary();

        /**
         * Gets the "Entrezgene_location" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneLocation getEntrezgeneLocation();

        /**
         * True if has "Entrezgene_location" element
         */
        boolean isSetEntrezgeneLocation();

        /**
         * Sets the "Entrezgene_location" element
         */
        void setEntrezgeneLocation(EntrezgeneDocument.Entrezgene.EntrezgeneLocation entrezgeneLocation);

        /**
         * Appends and returns a new empty "Entrezgene_location" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneLocation addNewEntrezgeneLocation();

        /**
         * Unsets the "Entrezgene_location" element
         */
        void unsetEntrezgeneLocation();

        /**
         * Gets the "Entrezgene_gene-source" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource getEntrezgeneGeneSource();

        /**
         * True if has "Entrezgene_gene-source" element
         */
        boolean isSetEntrezgeneGeneSource();

        /**
         * Sets the "Entrezgene_gene-source" element
         */
        void setEntrezgeneGeneSource(EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource entrezgeneGeneSource);

        /**
         * Appends and returns a new empty "Entrezgene_gene-source" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource addNewEntrezgeneGeneSource();

        /**
         * Unsets the "Entrezgene_gene-source" element
         */
        void unsetEntrezgeneGeneSource();

        /**
         * Gets the "Entrezgene_locus" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneLocus getEntrezgeneLocus();

        /**
         * True if has "Entrezgene_locus" element
         */
        boolean isSetEntrezgeneLocus();

        /**
         * Sets the "Entrezgene_locus" element
         */
        void setEntrezgeneLocus(EntrezgeneDocument.Entrezgene.EntrezgeneLocus entrezgeneLocus);

        /**
         * Appends and returns a new empty "Entrezgene_locus" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneLocus addNewEntrezgeneLocus();

        /**
         * Unsets the "Entrezgene_locus" element
         */
        void unsetEntrezgeneLocus();

        /**
         * Gets the "Entrezgene_properties" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneProperties getEntrezgeneProperties();

        /**
         * True if has "Entrezgene_properties" element
         */
        boolean isSetEntrezgeneProperties();

        /**
         * Sets the "Entrezgene_properties" element
         */
        void setEntrezgeneProperties(EntrezgeneDocument.Entrezgene.EntrezgeneProperties entrezgeneProperties);

        /**
         * Appends and returns a new empty "Entrezgene_properties" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneProperties addNewEntrezgeneProperties();

        /**
         * Unsets the "Entrezgene_properties" element
         */
        void unsetEntrezgeneProperties();

        /**
         * Gets the "Entrezgene_refgene" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneRefgene getEntrezgeneRefgene();

        /**
         * True if has "Entrezgene_refgene" element
         */
        boolean isSetEntrezgeneRefgene();

        /**
         * Sets the "Entrezgene_refgene" element
         */
        void setEntrezgeneRefgene(EntrezgeneDocument.Entrezgene.EntrezgeneRefgene entrezgeneRefgene);

        /**
         * Appends and returns a new empty "Entrezgene_refgene" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneRefgene addNewEntrezgeneRefgene();

        /**
         * Unsets the "Entrezgene_refgene" element
         */
        void unsetEntrezgeneRefgene();

        /**
         * Gets the "Entrezgene_homology" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneHomology getEntrezgeneHomology();

        /**
         * True if has "Entrezgene_homology" element
         */
        boolean isSetEntrezgeneHomology();

        /**
         * Sets the "Entrezgene_homology" element
         */
        void setEntrezgeneHomology(EntrezgeneDocument.Entrezgene.EntrezgeneHomology entrezgeneHomology);

        /**
         * Appends and returns a new empty "Entrezgene_homology" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneHomology addNewEntrezgeneHomology();

        /**
         * Unsets the "Entrezgene_homology" element
         */
        void unsetEntrezgeneHomology();

        /**
         * Gets the "Entrezgene_comments" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneComments getEntrezgeneComments();

        /**
         * True if has "Entrezgene_comments" element
         */
        boolean isSetEntrezgeneComments();

        /**
         * Sets the "Entrezgene_comments" element
         */
        void setEntrezgeneComments(EntrezgeneDocument.Entrezgene.EntrezgeneComments entrezgeneComments);

        /**
         * Appends and returns a new empty "Entrezgene_comments" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneComments addNewEntrezgeneComments();

        /**
         * Unsets the "Entrezgene_comments" element
         */
        void unsetEntrezgeneComments();

        /**
         * Gets the "Entrezgene_unique-keys" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys getEntrezgeneUniqueKeys();

        /**
         * True if has "Entrezgene_unique-keys" element
         */
        boolean isSetEntrezgeneUniqueKeys();

        /**
         * Sets the "Entrezgene_unique-keys" element
         */
        void setEntrezgeneUniqueKeys(EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys entrezgeneUniqueKeys);

        /**
         * Appends and returns a new empty "Entrezgene_unique-keys" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys addNewEntrezgeneUniqueKeys();

        /**
         * Unsets the "Entrezgene_unique-keys" element
         */
        void unsetEntrezgeneUniqueKeys();

        /**
         * Gets the "Entrezgene_xtra-index-terms" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms getEntrezgeneXtraIndexTerms();

        /**
         * True if has "Entrezgene_xtra-index-terms" element
         */
        boolean isSetEntrezgeneXtraIndexTerms();

        /**
         * Sets the "Entrezgene_xtra-index-terms" element
         */
        void setEntrezgeneXtraIndexTerms(EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms entrezgeneXtraIndexTerms);

        /**
         * Appends and returns a new empty "Entrezgene_xtra-index-terms" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms addNewEntrezgeneXtraIndexTerms();

        /**
         * Unsets the "Entrezgene_xtra-index-terms" element
         */
        void unsetEntrezgeneXtraIndexTerms();

        /**
         * Gets the "Entrezgene_xtra-properties" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties getEntrezgeneXtraProperties();

        /**
         * True if has "Entrezgene_xtra-properties" element
         */
        boolean isSetEntrezgeneXtraProperties();

        /**
         * Sets the "Entrezgene_xtra-properties" element
         */
        void setEntrezgeneXtraProperties(EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties entrezgeneXtraProperties);

        /**
         * Appends and returns a new empty "Entrezgene_xtra-properties" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties addNewEntrezgeneXtraProperties();

        /**
         * Unsets the "Entrezgene_xtra-properties" element
         */
        void unsetEntrezgeneXtraProperties();

        /**
         * Gets the "Entrezgene_xtra-iq" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq getEntrezgeneXtraIq();

        /**
         * True if has "Entrezgene_xtra-iq" element
         */
        boolean isSetEntrezgeneXtraIq();

        /**
         * Sets the "Entrezgene_xtra-iq" element
         */
        void setEntrezgeneXtraIq(EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq entrezgeneXtraIq);

        /**
         * Appends and returns a new empty "Entrezgene_xtra-iq" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq addNewEntrezgeneXtraIq();

        /**
         * Unsets the "Entrezgene_xtra-iq" element
         */
        void unsetEntrezgeneXtraIq();

        /**
         * Gets the "Entrezgene_non-unique-keys" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys getEntrezgeneNonUniqueKeys();

        /**
         * True if has "Entrezgene_non-unique-keys" element
         */
        boolean isSetEntrezgeneNonUniqueKeys();

        /**
         * Sets the "Entrezgene_non-unique-keys" element
         */
        void setEntrezgeneNonUniqueKeys(EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys entrezgeneNonUniqueKeys);

        /**
         * Appends and returns a new empty "Entrezgene_non-unique-keys" element
         */
        EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys addNewEntrezgeneNonUniqueKeys();

        /**
         * Unsets the "Entrezgene_non-unique-keys" element
         */
        void unsetEntrezgeneNonUniqueKeys();

        /**
         * An XML Entrezgene_track-info(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneTrackInfo extends XmlObject
        {
            /**
             * Entrezgene_track-info is optional in its parent (it has isSet and unset there), but
             * once present it holds exactly one Gene-track.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneTrackInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenetrackinfo093delemtype");

            /**
             * Gets the "Gene-track" element
             */
            GeneTrackDocument.GeneTrack getGeneTrack();

            /**
             * Sets the "Gene-track" element
             */
            void setGeneTrack(GeneTrackDocument.GeneTrack geneTrack);

            /**
             * Appends and returns a new empty "Gene-track" element
             */
            GeneTrackDocument.GeneTrack addNewGeneTrack();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo newInstance() {
                  // Passing null for the options uses the loader's defaults. The result is a new,
                  // empty instance that is not attached to any document.
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is an atomic type that is a restriction of XmlInteger.
         */
        public interface EntrezgeneType extends XmlInteger
        {
            /**
             * The element's content is an integer, but its kind is carried in the optional "value"
             * attribute. Check isSetValue before relying on getValue.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenetype2b87elemtype");

            /**
             * Gets the "value" attribute
             */
            EntrezgeneDocument.Entrezgene.EntrezgeneType.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            EntrezgeneDocument.Entrezgene.EntrezgeneType.Value xgetValue();

            /**
             * True if has "value" attribute
             */
            boolean isSetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(EntrezgeneDocument.Entrezgene.EntrezgeneType.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(EntrezgeneDocument.Entrezgene.EntrezgeneType.Value value);

            /**
             * Unsets the "value" attribute
             */
            void unsetValue();

            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of XmlString.
             */
            public interface Value extends XmlString
            {
                /**
                 * Resolves the attribute's simple type in the same type system as the enclosing
                 * element. The handle must exist there, or initializing this interface fails.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value7a60attrtype");

                /**
                 * Each constant is fetched from the Enum table by its exact string, so the text
                 * must match a table entry. A mismatch leaves the constant null.
                 */
                Enum UNKNOWN = Enum.forString("unknown");
                Enum T_RNA = Enum.forString("tRNA");
                Enum R_RNA = Enum.forString("rRNA");
                Enum SN_RNA = Enum.forString("snRNA");
                Enum SC_RNA = Enum.forString("scRNA");
                Enum SNO_RNA = Enum.forString("snoRNA");
                Enum PROTEIN_CODING = Enum.forString("protein-coding");
                Enum PSEUDO = Enum.forString("pseudo");
                Enum TRANSPOSON = Enum.forString("transposon");
                Enum MISC_RNA = Enum.forString("miscRNA");
                Enum NC_RNA = Enum.forString("ncRNA");
                Enum OTHER = Enum.forString("other");

                /**
                 * These mirror the Enum codes as compile-time constants so callers can switch on
                 * enumValue().intValue() without naming the nested class. Each must equal its Enum
                 * counterpart.
                 */
                int INT_UNKNOWN = Enum.INT_UNKNOWN;
                int INT_T_RNA = Enum.INT_T_RNA;
                int INT_R_RNA = Enum.INT_R_RNA;
                int INT_SN_RNA = Enum.INT_SN_RNA;
                int INT_SC_RNA = Enum.INT_SC_RNA;
                int INT_SNO_RNA = Enum.INT_SNO_RNA;
                int INT_PROTEIN_CODING = Enum.INT_PROTEIN_CODING;
                int INT_PSEUDO = Enum.INT_PSEUDO;
                int INT_TRANSPOSON = Enum.INT_TRANSPOSON;
                int INT_MISC_RNA = Enum.INT_MISC_RNA;
                int INT_NC_RNA = Enum.INT_NC_RNA;
                int INT_OTHER = Enum.INT_OTHER;

                /**
                 * Gets the enum value of this simple value
                 */
                StringEnumAbstractBase enumValue();

                /**
                 * Sets this simple value from an enum value
                 */
                void set(StringEnumAbstractBase e);

                /**
                 * Enumeration value class for EntrezgeneDocument$Entrezgene$EntrezgeneType$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_UNKNOWN
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constant declarations
                 * within this class for all the valid values.
                */
                public static final class Enum extends StringEnumAbstractBase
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
                     * The constructor is private so that no instance exists outside the table,
                     * which is what makes == comparison of enum values valid.
                     */
                    private Enum(String s, int i)
                        { super(s, i); }

                    /**
                     * These codes must stay unique and must match the entries in the table below.
                     * forInt looks values up by these numbers, and the INT_ constants on Value
                     * copy them for use as switch cases. Renumbering one changes what forInt
                     * returns for stored or serialized codes.
                     */
                    static final int INT_UNKNOWN = 1;
                    static final int INT_T_RNA = 2;
                    static final int INT_R_RNA = 3;
                    static final int INT_SN_RNA = 4;
                    static final int INT_SC_RNA = 5;
                    static final int INT_SNO_RNA = 6;
                    static final int INT_PROTEIN_CODING = 7;
                    static final int INT_PSEUDO = 8;
                    static final int INT_TRANSPOSON = 9;
                    static final int INT_MISC_RNA = 10;
                    static final int INT_NC_RNA = 11;
                    static final int INT_OTHER = 12;

                    /**
                     * This table is the only place Enum instances are created, because the
                     * constructor is private. forString and forInt return null for any string or
                     * int not listed here. "unknown" is a real entry and differs from that null.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                            new Enum("unknown", INT_UNKNOWN),
                            new Enum("tRNA", INT_T_RNA),
                            new Enum("rRNA", INT_R_RNA),
                            new Enum("snRNA", INT_SN_RNA),
                            new Enum("scRNA", INT_SC_RNA),
                            new Enum("snoRNA", INT_SNO_RNA),
                            new Enum("protein-coding", INT_PROTEIN_CODING),
                            new Enum("pseudo", INT_PSEUDO),
                            new Enum("transposon", INT_TRANSPOSON),
                            new Enum("miscRNA", INT_MISC_RNA),
                            new Enum("ncRNA", INT_NC_RNA),
                            new Enum("other", INT_OTHER),
                        }
                    );
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization would otherwise create a second copy of an enum value.
                     * Looking the int code up in the table returns the shared instance again, so
                     * == comparisons keep working after a round trip. This relies on every int
                     * code having a table entry.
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
                     * Converts an arbitrary Java value through the schema type. A value outside
                     * the listed enumeration does not map to any Enum constant.
                     */
                    public static EntrezgeneDocument.Entrezgene.EntrezgeneType.Value newValue(Object obj) {
                      return (EntrezgeneDocument.Entrezgene.EntrezgeneType.Value) type.newValue( obj ); }
                    
                    public static EntrezgeneDocument.Entrezgene.EntrezgeneType.Value newInstance() {
                      return (EntrezgeneDocument.Entrezgene.EntrezgeneType.Value) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneType.Value.type, null );
                    }

                    public static EntrezgeneDocument.Entrezgene.EntrezgeneType.Value newInstance(XmlOptions options) {
                      return (EntrezgeneDocument.Entrezgene.EntrezgeneType.Value) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneType.Value.type, options );
                    }
                    
                    private Factory() { } // No instance
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneType newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneType) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneType.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneType newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneType) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneType.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneSource extends XmlObject
        {
            /**
             * Entrezgene_source has no isSet or unset accessor in its parent, so it is treated as
             * required there. It wraps a single BioSource.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneSource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenesource2128elemtype");

            /**
             * Gets the "BioSource" element
             */
            BioSourceDocument.BioSource getBioSource();

            /**
             * Sets the "BioSource" element
             */
            void setBioSource(BioSourceDocument.BioSource bioSource);

            /**
             * Appends and returns a new empty "BioSource" element
             */
            BioSourceDocument.BioSource addNewBioSource();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneSource newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneSource) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneSource.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneSource newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneSource) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneSource.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_gene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneGene extends XmlObject
        {
            /**
             * Required in the parent, like the source. It wraps a single Gene-ref.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneGene.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenegene4422elemtype");

            /**
             * Gets the "Gene-ref" element
             */
            GeneRefDocument.GeneRef getGeneRef();

            /**
             * Sets the "Gene-ref" element
             */
            void setGeneRef(GeneRefDocument.GeneRef geneRef);

            /**
             * Appends and returns a new empty "Gene-ref" element
             */
            GeneRefDocument.GeneRef addNewGeneRef();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneGene newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneGene) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneGene.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneGene newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneGene) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneGene.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_prot(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneProt extends XmlObject
        {
            /**
             * Optional in the parent. It wraps a single Prot-ref.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneProt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgeneprot04f4elemtype");

            /**
             * Gets the "Prot-ref" element
             */
            ProtRefDocument.ProtRef getProtRef();

            /**
             * Sets the "Prot-ref" element
             */
            void setProtRef(ProtRefDocument.ProtRef protRef);

            /**
             * Appends and returns a new empty "Prot-ref" element
             */
            ProtRefDocument.ProtRef addNewProtRef();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneProt newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneProt) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneProt.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneProt newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneProt) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneProt.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_rna(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneRna extends XmlObject
        {
            /**
             * Optional in the parent. It wraps a single RNA-ref.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneRna.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenerna3b46elemtype");

            /**
             * Gets the "RNA-ref" element
             */
            RNARefDocument.RNARef getRNARef();

            /**
             * Sets the "RNA-ref" element
             */
            void setRNARef(RNARefDocument.RNARef rnaRef);

            /**
             * Appends and returns a new empty "RNA-ref" element
             */
            RNARefDocument.RNARef addNewRNARef();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneRna newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneRna) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneRna.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneRna newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneRna) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneRna.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_location(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneLocation extends XmlObject
        {
            /**
             * Holds zero or more Maps in document order. Indexed accessors take 0 to
             * sizeOfMapsArray() - 1. insertNewMaps(i) shifts later entries up by one, and
             * removeMaps(i) shifts them down.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneLocation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenelocationd5c2elemtype");

            /**
             * Gets array of all "Maps" elements
             */
            MapsDocument.Maps[] getMapsArray();

            /**
             * Gets ith "Maps" element
             */
            MapsDocument.Maps getMapsArray(int i);

            /**
             * Returns number of "Maps" element
             */
            int sizeOfMapsArray();

            /**
             * Sets array of all "Maps" element
             */
            void setMapsArray(MapsDocument.Maps[] mapsArray);

            /**
             * Sets ith "Maps" element
             */
            void setMapsArray(int i, MapsDocument.Maps maps);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Maps" element
             */
            MapsDocument.Maps insertNewMaps(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Maps" element
             */
            MapsDocument.Maps addNewMaps();

            /**
             * Removes the ith "Maps" element
             */
            void removeMaps(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneLocation newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneLocation) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneLocation.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneLocation newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneLocation) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneLocation.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_gene-source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneGeneSource extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneGeneSource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenegenesource64f4elemtype");

            /**
             * Gets the "Gene-source" element
             */
            GeneSourceDocument.GeneSource getGeneSource();

            /**
             * Sets the "Gene-source" element
             */
            void setGeneSource(GeneSourceDocument.GeneSource geneSource);

            /**
             * Appends and returns a new empty "Gene-source" element
             */
            GeneSourceDocument.GeneSource addNewGeneSource();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_locus(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneLocus extends XmlObject
        {
            /**
             * A repeating list of Gene-commentary with the same indexing rules as Maps. The same
             * list shape is reused by properties, refgene, homology and comments.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneLocus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenelocus313felemtype");

            /**
             * Gets array of all "Gene-commentary" elements
             */
            GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray();

            /**
             * Gets ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i);

            /**
             * Returns number of "Gene-commentary" element
             */
            int sizeOfGeneCommentaryArray();

            /**
             * Sets array of all "Gene-commentary" element
             */
            void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray);

            /**
             * Sets ith "Gene-commentary" element
             */
            void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary addNewGeneCommentary();

            /**
             * Removes the ith "Gene-commentary" element
             */
            void removeGeneCommentary(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneLocus newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneLocus) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneLocus.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneLocus newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneLocus) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneLocus.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_properties(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneProperties extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgeneproperties6140elemtype");

            /**
             * Gets array of all "Gene-commentary" elements
             */
            GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray();

            /**
             * Gets ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i);

            /**
             * Returns number of "Gene-commentary" element
             */
            int sizeOfGeneCommentaryArray();

            /**
             * Sets array of all "Gene-commentary" element
             */
            void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray);

            /**
             * Sets ith "Gene-commentary" element
             */
            void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary addNewGeneCommentary();

            /**
             * Removes the ith "Gene-commentary" element
             */
            void removeGeneCommentary(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneProperties newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneProperties) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneProperties.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneProperties newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneProperties) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneProperties.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_refgene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneRefgene extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneRefgene.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenerefgene5589elemtype");

            /**
             * Gets array of all "Gene-commentary" elements
             */
            GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray();

            /**
             * Gets ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i);

            /**
             * Returns number of "Gene-commentary" element
             */
            int sizeOfGeneCommentaryArray();

            /**
             * Sets array of all "Gene-commentary" element
             */
            void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray);

            /**
             * Sets ith "Gene-commentary" element
             */
            void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary addNewGeneCommentary();

            /**
             * Removes the ith "Gene-commentary" element
             */
            void removeGeneCommentary(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneRefgene newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneRefgene) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneRefgene.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneRefgene newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneRefgene) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneRefgene.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_homology(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneHomology extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneHomology.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenehomologya06belemtype");

            /**
             * Gets array of all "Gene-commentary" elements
             */
            GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray();

            /**
             * Gets ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i);

            /**
             * Returns number of "Gene-commentary" element
             */
            int sizeOfGeneCommentaryArray();

            /**
             * Sets array of all "Gene-commentary" element
             */
            void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray);

            /**
             * Sets ith "Gene-commentary" element
             */
            void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary addNewGeneCommentary();

            /**
             * Removes the ith "Gene-commentary" element
             */
            void removeGeneCommentary(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneHomology newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneHomology) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneHomology.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneHomology newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneHomology) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneHomology.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_comments(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneComments extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneComments.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenecomments41c1elemtype");

            /**
             * Gets array of all "Gene-commentary" elements
             */
            GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray();

            /**
             * Gets ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i);

            /**
             * Returns number of "Gene-commentary" element
             */
            int sizeOfGeneCommentaryArray();

            /**
             * Sets array of all "Gene-commentary" element
             */
            void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray);

            /**
             * Sets ith "Gene-commentary" element
             */
            void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            GeneCommentaryDocument.GeneCommentary addNewGeneCommentary();

            /**
             * Removes the ith "Gene-commentary" element
             */
            void removeGeneCommentary(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneComments newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneComments) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneComments.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneComments newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneComments) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneComments.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_unique-keys(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneUniqueKeys extends XmlObject
        {
            /**
             * A repeating list of Dbtag. The same shape is used by the non-unique keys.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneUniqueKeys.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgeneuniquekeysded1elemtype");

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
                public static EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_xtra-index-terms(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneXtraIndexTerms extends XmlObject
        {
            /**
             * Repeated plain strings. The get and set methods work on Java String values, while
             * the xget and xset methods work on XmlString, which keeps the XML-level value.
             * Indices run from 0 to size - 1.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneXtraIndexTerms.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenextraindexterms7f77elemtype");

            /**
             * Gets array of all "Entrezgene_xtra-index-terms_E" elements
             */
            java.lang.String[] getEntrezgeneXtraIndexTermsEArray();

            /**
             * Gets ith "Entrezgene_xtra-index-terms_E" element
             */
            java.lang.String getEntrezgeneXtraIndexTermsEArray(int i);

            /**
             * Gets (as xml) array of all "Entrezgene_xtra-index-terms_E" elements
             */
            org.apache.xmlbeans.XmlString[] xgetEntrezgeneXtraIndexTermsEArray();

            /**
             * Gets (as xml) ith "Entrezgene_xtra-index-terms_E" element
             */
            org.apache.xmlbeans.XmlString xgetEntrezgeneXtraIndexTermsEArray(int i);

            /**
             * Returns number of "Entrezgene_xtra-index-terms_E" element
             */
            int sizeOfEntrezgeneXtraIndexTermsEArray();

            /**
             * Sets array of all "Entrezgene_xtra-index-terms_E" element
             */
            void setEntrezgeneXtraIndexTermsEArray(java.lang.String[] entrezgeneXtraIndexTermsEArray);

            /**
             * Sets ith "Entrezgene_xtra-index-terms_E" element
             */
            void setEntrezgeneXtraIndexTermsEArray(int i, java.lang.String entrezgeneXtraIndexTermsE);

            /**
             * Sets (as xml) array of all "Entrezgene_xtra-index-terms_E" element
             */
            void xsetEntrezgeneXtraIndexTermsEArray(org.apache.xmlbeans.XmlString[] entrezgeneXtraIndexTermsEArray);

            /**
             * Sets (as xml) ith "Entrezgene_xtra-index-terms_E" element
             */
            void xsetEntrezgeneXtraIndexTermsEArray(int i, org.apache.xmlbeans.XmlString entrezgeneXtraIndexTermsE);

            /**
             * Inserts the value as the ith "Entrezgene_xtra-index-terms_E" element
             */
            void insertEntrezgeneXtraIndexTermsE(int i, java.lang.String entrezgeneXtraIndexTermsE);

            /**
             * Appends the value as the last "Entrezgene_xtra-index-terms_E" element
             */
            void addEntrezgeneXtraIndexTermsE(java.lang.String entrezgeneXtraIndexTermsE);

            /**
             * Inserts an empty (as xml) element as the ith "Entrezgene_xtra-index-terms_E" element
             */
            org.apache.xmlbeans.XmlString insertNewEntrezgeneXtraIndexTermsE(int i);

            /**
             * Appends and returns an empty (as xml) element as the last "Entrezgene_xtra-index-terms_E" element
             */
            org.apache.xmlbeans.XmlString addNewEntrezgeneXtraIndexTermsE();

            /**
             * Removes the ith "Entrezgene_xtra-index-terms_E" element
             */
            void removeEntrezgeneXtraIndexTermsE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_xtra-properties(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneXtraProperties extends XmlObject
        {
            /**
             * A repeating list of Xtra-Terms. Entrezgene_xtra-iq uses the same shape.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneXtraProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenextraproperties20b6elemtype");

            /**
             * Gets array of all "Xtra-Terms" elements
             */
            XtraTermsDocument.XtraTerms[] getXtraTermsArray();

            /**
             * Gets ith "Xtra-Terms" element
             */
            XtraTermsDocument.XtraTerms getXtraTermsArray(int i);

            /**
             * Returns number of "Xtra-Terms" element
             */
            int sizeOfXtraTermsArray();

            /**
             * Sets array of all "Xtra-Terms" element
             */
            void setXtraTermsArray(XtraTermsDocument.XtraTerms[] xtraTermsArray);

            /**
             * Sets ith "Xtra-Terms" element
             */
            void setXtraTermsArray(int i, XtraTermsDocument.XtraTerms xtraTerms);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Xtra-Terms" element
             */
            XtraTermsDocument.XtraTerms insertNewXtraTerms(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Xtra-Terms" element
             */
            XtraTermsDocument.XtraTerms addNewXtraTerms();

            /**
             * Removes the ith "Xtra-Terms" element
             */
            void removeXtraTerms(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_xtra-iq(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneXtraIq extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneXtraIq.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenextraiqf3ebelemtype");

            /**
             * Gets array of all "Xtra-Terms" elements
             */
            XtraTermsDocument.XtraTerms[] getXtraTermsArray();

            /**
             * Gets ith "Xtra-Terms" element
             */
            XtraTermsDocument.XtraTerms getXtraTermsArray(int i);

            /**
             * Returns number of "Xtra-Terms" element
             */
            int sizeOfXtraTermsArray();

            /**
             * Sets array of all "Xtra-Terms" element
             */
            void setXtraTermsArray(XtraTermsDocument.XtraTerms[] xtraTermsArray);

            /**
             * Sets ith "Xtra-Terms" element
             */
            void setXtraTermsArray(int i, XtraTermsDocument.XtraTerms xtraTerms);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Xtra-Terms" element
             */
            XtraTermsDocument.XtraTerms insertNewXtraTerms(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Xtra-Terms" element
             */
            XtraTermsDocument.XtraTerms addNewXtraTerms();

            /**
             * Removes the ith "Xtra-Terms" element
             */
            void removeXtraTerms(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * An XML Entrezgene_non-unique-keys(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface EntrezgeneNonUniqueKeys extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(EntrezgeneNonUniqueKeys.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("entrezgenenonuniquekeys8ad1elemtype");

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
                public static EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys newInstance() {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys.type, null );
                }

                public static EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys newInstance(XmlOptions options) {
                  return (EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys.type, options );
                }
                
                // No constructor
                private Factory() { }
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached Entrezgene. To place it in a document, use setEntrezgene, or use
             * addNewEntrezgene on the document instead.
             */
            public static EntrezgeneDocument.Entrezgene newInstance() {
              return (EntrezgeneDocument.Entrezgene) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.type, null );
            }

            public static EntrezgeneDocument.Entrezgene newInstance(XmlOptions options) {
              return (EntrezgeneDocument.Entrezgene) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.Entrezgene.type, options );
            }
            
            // No constructor
            private Factory() { }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element until addNewEntrezgene or setEntrezgene
         * is called.
         */
        public static EntrezgeneDocument newInstance() {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.type, null );
        }

        public static EntrezgeneDocument newInstance(XmlOptions options) {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().newInstance( EntrezgeneDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static EntrezgeneDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses with the document type as the expected type. The cast assumes the loader
          // returns an object of that type for this content.
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EntrezgeneDocument.type, null );
        }
        
        public static EntrezgeneDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EntrezgeneDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static EntrezgeneDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. Read failures surface as IOException, and malformed
          // XML surfaces as XmlException.
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( file, EntrezgeneDocument.type, null );
        }
        
        public static EntrezgeneDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( file, EntrezgeneDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static EntrezgeneDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL. Network and read errors surface as IOException.
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( u, EntrezgeneDocument.type, null );
        }
        
        public static EntrezgeneDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( u, EntrezgeneDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static EntrezgeneDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes the stream. The caller still owns it and must close it.
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( is, EntrezgeneDocument.type, null );
        }
        
        public static EntrezgeneDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( is, EntrezgeneDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static EntrezgeneDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes the reader. The caller still owns it and must close it.
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( r, EntrezgeneDocument.type, null );
        }
        
        public static EntrezgeneDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( r, EntrezgeneDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static EntrezgeneDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the stream reader's current position.
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( sr, EntrezgeneDocument.type, null );
        }
        
        public static EntrezgeneDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( sr, EntrezgeneDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static EntrezgeneDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node.
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( node, EntrezgeneDocument.type, null );
        }
        
        public static EntrezgeneDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( node, EntrezgeneDocument.type, options );
        }
        
        /**
         * Uses the XmlBeans-specific input stream, whose errors surface as its own
         * XMLStreamException.
         */
        public static EntrezgeneDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( xis, EntrezgeneDocument.type, null );
        }
        
        public static EntrezgeneDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (EntrezgeneDocument) XmlBeans.getContextTypeLoader().parse( xis, EntrezgeneDocument.type, options );
        }
        
        /**
         * Wraps the stream so that events are validated against the document type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EntrezgeneDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EntrezgeneDocument.type, options );
        }
        
        /**
         * The private constructor blocks instantiation, because every member of this class is
         * static.
         */
        private Factory() { } // No instance
    }
}
