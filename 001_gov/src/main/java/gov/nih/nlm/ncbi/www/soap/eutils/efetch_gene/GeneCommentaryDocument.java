/*
 * Declares the typed XMLBeans view of one gene commentary XML document: a document wrapper, the
 * commentary element with its scalar and nested children, an enumerated type code, and factories
 * that create or parse instances. Reading starts at Factory.parse, which returns the wrapper;
 * getGeneCommentary then leads down to the children, and the Products, Properties and Comment
 * lists hold further GeneCommentary elements, so a commentary forms a tree. Building starts at
 * Factory.newInstance followed by addNewGeneCommentary, then addNew or set calls fill in each
 * part. Every nested interface resolves its own schema type from the same named type system, and
 * its Factory creates instances against that handle.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.IOException;
import java.math.BigInteger;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.w3c.dom.Node;

/**
 * Wraps a document whose root is a single GeneCommentary element; the wrapper itself holds no data
 * beyond that root.
 */
public interface GeneCommentaryDocument
    extends XmlObject
{
    /**
     * Schema type handle that every Factory method below passes to the type loader, so new and
     * parsed objects are bound to this document type. It is resolved once, when the interface is
     * first initialised, through the class loader that loaded this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            GeneCommentaryDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
            resolveHandle("genecommentary2cdedoctype");
    
    /**
     * Returns the root element. On a document just made by Factory.newInstance it is null until
     * setGeneCommentary or addNewGeneCommentary has been called.
     */
    GeneCommentaryDocument.GeneCommentary getGeneCommentary();
    
    /**
     * Replaces the root element's content with the given commentary.
     */
    void setGeneCommentary(
        GeneCommentaryDocument.GeneCommentary
            geneCommentary);
    
    /**
     * Creates an empty root element, attaches it to this document and returns it. This is the
     * usual first step when building a document from scratch, after which the children are added
     * to the returned object.
     */
    GeneCommentaryDocument.GeneCommentary addNewGeneCommentary();
    
    
    /**
     * An XML GeneCommentary.
     * 
     * This is a complex type.
     */
    public interface GeneCommentary
        extends XmlObject
    {
        /**
         * Schema type handle for the commentary element; Factory.newInstance uses it to make a
         * standalone element outside any document.
         */
        public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
                GeneCommentary.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                resolveHandle("genecommentaryb8cbelemtype");
        
        /**
         * The type child has no isSet or unset pair, unlike the other children here, so the schema
         * treats it as required. A document missing it can still be parsed, but will not validate.
         */
        GeneCommentaryType getGeneCommentaryType();
        
        void setGeneCommentaryType(
            GeneCommentaryType geneCommentaryType);
        
        /**
         * Creates and attaches an empty type child and returns it. Its enumerated Value still has
         * to be set separately through setValue.
         */
        GeneCommentaryType addNewGeneCommentaryType();
        
        /**
         * Returns the heading text, or null when the element is absent. Call
         * isSetGeneCommentaryHeading first to tell absence apart from an empty string.
         */
        String getGeneCommentaryHeading();
        
        /**
         * Same data as getGeneCommentaryHeading, but as an XmlString, so schema-level operations
         * such as validate stay available.
         */
        XmlString xgetGeneCommentaryHeading();
        
        /**
         * True only when the heading element is present in the XML.
         */
        boolean isSetGeneCommentaryHeading();
        
        /**
         * Writes the heading text, creating the element when it is absent.
         */
        void setGeneCommentaryHeading(
            String geneCommentaryHeading);
        
        /**
         * Sets the heading from an XmlString instead of a plain Java string.
         */
        void xsetGeneCommentaryHeading(
            XmlString geneCommentaryHeading);
        
        /**
         * Removes the heading element; afterwards isSetGeneCommentaryHeading is false and the
         * getter returns null.
         */
        void unsetGeneCommentaryHeading();
        
        /**
         * Label follows the same optional-string pattern as the heading: null when absent, with
         * isSet, xget, xset and unset behaving the same way.
         */
        String getGeneCommentaryLabel();
        
        XmlString xgetGeneCommentaryLabel();
        
        boolean isSetGeneCommentaryLabel();
        
        void setGeneCommentaryLabel(
            String geneCommentaryLabel);
        
        void xsetGeneCommentaryLabel(
            XmlString geneCommentaryLabel);
        
        void unsetGeneCommentaryLabel();
        
        /**
         * Text is another optional string child with the same get, isSet, set and unset rules as
         * the heading and the label.
         */
        String getGeneCommentaryText();
        
        XmlString xgetGeneCommentaryText();
        
        boolean isSetGeneCommentaryText();
        
        void setGeneCommentaryText(
            String geneCommentaryText);
        
        void xsetGeneCommentaryText(
            XmlString geneCommentaryText);
        
        void unsetGeneCommentaryText();
        
        /**
         * Accession is an optional string child. As with the other strings, the getter yields null
         * when the element is missing.
         */
        String getGeneCommentaryAccession();
        
        XmlString xgetGeneCommentaryAccession();
        
        boolean isSetGeneCommentaryAccession();
        
        void setGeneCommentaryAccession(
            String geneCommentaryAccession);
        
        void xsetGeneCommentaryAccession(
            XmlString geneCommentaryAccession);
        
        void unsetGeneCommentaryAccession();
        
        /**
         * Version is read as a BigInteger, so large values never overflow. For example, element
         * text 2 returns BigInteger.valueOf(2), and a missing element returns null rather than
         * zero.
         */
        BigInteger getGeneCommentaryVersion();
        
        /**
         * Returns the version as an XmlInteger, which keeps the lexical and schema view of the
         * value.
         */
        XmlInteger xgetGeneCommentaryVersion();
        
        boolean isSetGeneCommentaryVersion();
        
        /**
         * Writes the version; because a BigInteger is passed, any integer size is accepted without
         * truncation.
         */
        void setGeneCommentaryVersion(
            BigInteger geneCommentaryVersion);
        
        void xsetGeneCommentaryVersion(
            XmlInteger geneCommentaryVersion);
        
        void unsetGeneCommentaryVersion();
        
        /**
         * Returns the container of XtraTerms entries, or null when it is absent. Entries are read
         * through the container's array accessors.
         */
        GeneCommentaryXtraProperties getGeneCommentaryXtraProperties();
        
        boolean isSetGeneCommentaryXtraProperties();
        
        void setGeneCommentaryXtraProperties(
            GeneCommentaryXtraProperties geneCommentaryXtraProperties);
        
        /**
         * Creates an empty container and attaches it. Entries are then added with addNewXtraTerms
         * on the returned object.
         */
        GeneCommentaryXtraProperties addNewGeneCommentaryXtraProperties();
        
        void unsetGeneCommentaryXtraProperties();
        
        /**
         * Optional container of Pub entries; null when absent.
         */
        GeneCommentaryRefs getGeneCommentaryRefs();
        
        boolean isSetGeneCommentaryRefs();
        
        void setGeneCommentaryRefs(
            GeneCommentaryRefs geneCommentaryRefs);
        
        GeneCommentaryRefs addNewGeneCommentaryRefs();
        
        void unsetGeneCommentaryRefs();
        
        /**
         * Optional container of OtherSource entries; null when absent.
         */
        GeneCommentarySource getGeneCommentarySource();
        
        boolean isSetGeneCommentarySource();
        
        void setGeneCommentarySource(
            GeneCommentarySource geneCommentarySource);
        
        GeneCommentarySource addNewGeneCommentarySource();
        
        void unsetGeneCommentarySource();
        
        /**
         * Optional container of SeqLoc entries. It has the same shape as the Seqs container but is
         * a separate child element.
         */
        GeneCommentaryGenomicCoords getGeneCommentaryGenomicCoords();
        
        boolean isSetGeneCommentaryGenomicCoords();
        
        void setGeneCommentaryGenomicCoords(
            GeneCommentaryGenomicCoords geneCommentaryGenomicCoords);
        
        GeneCommentaryGenomicCoords addNewGeneCommentaryGenomicCoords();
        
        void unsetGeneCommentaryGenomicCoords();
        
        /**
         * Second optional SeqLoc container, independent of GenomicCoords, so editing one never
         * affects the other.
         */
        GeneCommentarySeqs getGeneCommentarySeqs();
        
        boolean isSetGeneCommentarySeqs();
        
        void setGeneCommentarySeqs(
            GeneCommentarySeqs geneCommentarySeqs);
        
        GeneCommentarySeqs addNewGeneCommentarySeqs();
        
        void unsetGeneCommentarySeqs();
        
        /**
         * Optional container whose entries are themselves GeneCommentary elements. This is one of
         * the three ways a commentary nests further commentaries, so code that walks the data has
         * to recurse.
         */
        GeneCommentaryProducts getGeneCommentaryProducts();
        
        boolean isSetGeneCommentaryProducts();
        
        void setGeneCommentaryProducts(
            GeneCommentaryProducts geneCommentaryProducts);
        
        GeneCommentaryProducts addNewGeneCommentaryProducts();
        
        void unsetGeneCommentaryProducts();
        
        /**
         * Optional container of nested GeneCommentary entries, structured like Products and
         * Comment.
         */
        GeneCommentaryProperties getGeneCommentaryProperties();
        
        boolean isSetGeneCommentaryProperties();
        
        void setGeneCommentaryProperties(
            GeneCommentaryProperties geneCommentaryProperties);
        
        GeneCommentaryProperties addNewGeneCommentaryProperties();
        
        void unsetGeneCommentaryProperties();
        
        /**
         * Optional container of nested GeneCommentary entries. It holds full commentary elements,
         * not plain text.
         */
        GeneCommentaryComment getGeneCommentaryComment();
        
        boolean isSetGeneCommentaryComment();
        
        void setGeneCommentaryComment(
            GeneCommentaryComment geneCommentaryComment);
        
        GeneCommentaryComment addNewGeneCommentaryComment();
        
        void unsetGeneCommentaryComment();
        
        /**
         * Optional wrapper around a single Date element; null when the create date is absent.
         */
        GeneCommentaryCreateDate getGeneCommentaryCreateDate();
        
        boolean isSetGeneCommentaryCreateDate();
        
        void setGeneCommentaryCreateDate(
            GeneCommentaryCreateDate geneCommentaryCreateDate);
        
        /**
         * Creates an empty create-date wrapper. Its required Date still has to be supplied with
         * addNewDate or setDate.
         */
        GeneCommentaryCreateDate addNewGeneCommentaryCreateDate();
        
        void unsetGeneCommentaryCreateDate();
        
        /**
         * Optional wrapper around a single Date, mirroring the create date.
         */
        GeneCommentaryUpdateDate getGeneCommentaryUpdateDate();
        
        boolean isSetGeneCommentaryUpdateDate();
        
        void setGeneCommentaryUpdateDate(
            GeneCommentaryUpdateDate geneCommentaryUpdateDate);
        
        GeneCommentaryUpdateDate addNewGeneCommentaryUpdateDate();
        
        void unsetGeneCommentaryUpdateDate();
        
        /**
         * An XML GeneCommentaryType.
         * 
         * This is a complex type.
         */
        public interface GeneCommentaryType
            extends XmlInteger
        {
            /**
             * Schema type handle for the type child. Because the interface extends XmlInteger, the
             * element's own content is an integer, and it carries the enumerated Value alongside
             * that content.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentaryType.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentarytypedcdfelemtype");
            
            /**
             * Returns the enumerated value as a singleton constant, or null when it is not set.
             * The integer content of the element is read separately through the XmlInteger
             * methods.
             */
            Value.Enum getValue();
            
            /**
             * Returns the value as a typed Value object instead of an Enum constant; it is null
             * when absent.
             */
            Value xgetValue();
            
            /**
             * True only when the enumerated value is present; the integer content does not affect
             * this.
             */
            boolean isSetValue();
            
            /**
             * Takes one of the Value constants, such as Value.M_RNA, so only the listed strings
             * can be written this way.
             */
            void setValue(
                Value.Enum value);
            
            /**
             * Sets the value from a Value instance, for example one built by
             * Value.Factory.newValue.
             */
            void xsetValue(
                Value value);
            
            /**
             * Removes the enumerated value; afterwards getValue returns null.
             */
            void unsetValue();
            
            /**
             * An XML value.
             * 
             * This is an atomic type that is a restriction of XmlString.
             */
            public interface Value
                extends XmlString
            {
                /**
                 * Schema type handle for the restricted string that holds the enumeration;
                 * Value.Factory uses it.
                 */
                public static final org.apache.xmlbeans.SchemaType type =
                    (org.apache.xmlbeans.SchemaType) XmlBeans.
                        typeSystemForClassLoader(
                            Value.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                            resolveHandle("valuee0e6attrtype");
                
                /**
                 * Returns the current string as its Enum singleton. For example, text "tRNA"
                 * yields T_RNA, whose intValue() is 5.
                 */
                StringEnumAbstractBase enumValue();
                
                /**
                 * Sets the string from an enum singleton. A StringEnumAbstractBase is accepted, so
                 * the caller should pass one of the Enum constants below.
                 */
                void set(
                    StringEnumAbstractBase value);
                
                /**
                 * Each constant is looked up from Enum's table by its exact string. Calling
                 * forString first triggers Enum's initialisation, so the table exists before any
                 * lookup and the same singleton is returned, which makes comparison with == valid.
                 */
                public static final Enum GENOMIC = Enum.forString("genomic");
                public static final Enum PRE_RNA = Enum.forString("pre-RNA");
                public static final Enum M_RNA = Enum.forString("mRNA");
                public static final Enum R_RNA = Enum.forString("rRNA");
                public static final Enum T_RNA = Enum.forString("tRNA");
                public static final Enum SN_RNA = Enum.forString("snRNA");
                public static final Enum SC_RNA = Enum.forString("scRNA");
                public static final Enum PEPTIDE = Enum.forString("peptide");
                public static final Enum OTHER_GENETIC = Enum.forString("other-genetic");
                /**
                 * The string for this constant joins two words with a hyphen, and lookup needs
                 * exactly "genomic-mRNA" with this casing.
                 */
                public static final Enum GENOMIC_M_RNA = Enum.forString("genomic-mRNA");
                public static final Enum C_RNA = Enum.forString("cRNA");
                public static final Enum MATURE_PEPTIDE = Enum.forString("mature-peptide");
                public static final Enum PRE_PROTEIN = Enum.forString("pre-protein");
                public static final Enum MISC_RNA = Enum.forString("miscRNA");
                public static final Enum SNO_RNA = Enum.forString("snoRNA");
                public static final Enum PROPERTY = Enum.forString("property");
                public static final Enum REFERENCE = Enum.forString("reference");
                public static final Enum GENERIF = Enum.forString("generif");
                public static final Enum PHENOTYPE = Enum.forString("phenotype");
                public static final Enum COMPLEX = Enum.forString("complex");
                public static final Enum COMPOUND = Enum.forString("compound");
                public static final Enum NC_RNA = Enum.forString("ncRNA");
                public static final Enum GENE_GROUP = Enum.forString("gene-group");
                public static final Enum COMMENT = Enum.forString("comment");
                /**
                 * Last of the 25 string constants; every string in Enum's table has a matching
                 * constant here.
                 */
                public static final Enum OTHER = Enum.forString("other");
                
                /**
                 * These are constant expressions copied from Enum, so they can serve as case
                 * labels. For example, switch on getValue().intValue() with case INT_M_RNA selects
                 * the branch for "mRNA", whose code is 3.
                 */
                static final int INT_GENOMIC = Enum.INT_GENOMIC;
                static final int INT_PRE_RNA = Enum.INT_PRE_RNA;
                static final int INT_M_RNA = Enum.INT_M_RNA;
                static final int INT_R_RNA = Enum.INT_R_RNA;
                static final int INT_T_RNA = Enum.INT_T_RNA;
                static final int INT_SN_RNA = Enum.INT_SN_RNA;
                static final int INT_SC_RNA = Enum.INT_SC_RNA;
                static final int INT_PEPTIDE = Enum.INT_PEPTIDE;
                static final int INT_OTHER_GENETIC = Enum.INT_OTHER_GENETIC;
                static final int INT_GENOMIC_M_RNA = Enum.INT_GENOMIC_M_RNA;
                static final int INT_C_RNA = Enum.INT_C_RNA;
                static final int INT_MATURE_PEPTIDE = Enum.INT_MATURE_PEPTIDE;
                static final int INT_PRE_PROTEIN = Enum.INT_PRE_PROTEIN;
                static final int INT_MISC_RNA = Enum.INT_MISC_RNA;
                static final int INT_SNO_RNA = Enum.INT_SNO_RNA;
                static final int INT_PROPERTY = Enum.INT_PROPERTY;
                static final int INT_REFERENCE = Enum.INT_REFERENCE;
                static final int INT_GENERIF = Enum.INT_GENERIF;
                static final int INT_PHENOTYPE = Enum.INT_PHENOTYPE;
                static final int INT_COMPLEX = Enum.INT_COMPLEX;
                static final int INT_COMPOUND = Enum.INT_COMPOUND;
                static final int INT_NC_RNA = Enum.INT_NC_RNA;
                static final int INT_GENE_GROUP = Enum.INT_GENE_GROUP;
                static final int INT_COMMENT = Enum.INT_COMMENT;
                static final int INT_OTHER = Enum.INT_OTHER;
                
                /**
                 * Enumeration value class for
                 * GeneCommentaryDocument$.GeneCommentary$.GeneCommentaryType$.Value.
                 * <p>
                 * These enum values can be used as follows:
                 * </p>
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_GENOMIC
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                static final class Enum
                    extends StringEnumAbstractBase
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
                     * Private, so the table entries below are the only instances. Equality by ==
                     * depends on that.
                     */
                    private Enum(String s, int i)
                        { super(s, i); }
                    
                    /**
                     * Codes run from 1 to 25 in the same order as the table, and no code is 0, so
                     * forInt(0), like forInt(26), finds no entry and returns null.
                     */
                    static final int INT_GENOMIC = 1;
                    static final int INT_PRE_RNA = 2;
                    static final int INT_M_RNA = 3;
                    static final int INT_R_RNA = 4;
                    static final int INT_T_RNA = 5;
                    static final int INT_SN_RNA = 6;
                    static final int INT_SC_RNA = 7;
                    static final int INT_PEPTIDE = 8;
                    static final int INT_OTHER_GENETIC = 9;
                    static final int INT_GENOMIC_M_RNA = 10;
                    static final int INT_C_RNA = 11;
                    static final int INT_MATURE_PEPTIDE = 12;
                    static final int INT_PRE_PROTEIN = 13;
                    static final int INT_MISC_RNA = 14;
                    static final int INT_SNO_RNA = 15;
                    static final int INT_PROPERTY = 16;
                    static final int INT_REFERENCE = 17;
                    static final int INT_GENERIF = 18;
                    static final int INT_PHENOTYPE = 19;
                    static final int INT_COMPLEX = 20;
                    static final int INT_COMPOUND = 21;
                    static final int INT_NC_RNA = 22;
                    static final int INT_GENE_GROUP = 23;
                    static final int INT_COMMENT = 24;
                    static final int INT_OTHER = 25;
                    
                    /**
                     * Holds all 25 singletons and backs both forString and forInt. Adding a value
                     * means adding an entry here, plus a code and the matching constants, or
                     * lookups for it return null.
                     */
                    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                            new Enum("genomic", INT_GENOMIC),
                            new Enum("pre-RNA", INT_PRE_RNA),
                            new Enum("mRNA", INT_M_RNA),
                            new Enum("rRNA", INT_R_RNA),
                            new Enum("tRNA", INT_T_RNA),
                            new Enum("snRNA", INT_SN_RNA),
                            new Enum("scRNA", INT_SC_RNA),
                            new Enum("peptide", INT_PEPTIDE),
                            new Enum("other-genetic", INT_OTHER_GENETIC),
                            new Enum("genomic-mRNA", INT_GENOMIC_M_RNA),
                            new Enum("cRNA", INT_C_RNA),
                            new Enum("mature-peptide", INT_MATURE_PEPTIDE),
                            new Enum("pre-protein", INT_PRE_PROTEIN),
                            new Enum("miscRNA", INT_MISC_RNA),
                            new Enum("snoRNA", INT_SNO_RNA),
                            new Enum("property", INT_PROPERTY),
                            new Enum("reference", INT_REFERENCE),
                            new Enum("generif", INT_GENERIF),
                            new Enum("phenotype", INT_PHENOTYPE),
                            new Enum("complex", INT_COMPLEX),
                            new Enum("compound", INT_COMPOUND),
                            new Enum("ncRNA", INT_NC_RNA),
                            new Enum("gene-group", INT_GENE_GROUP),
                            new Enum("comment", INT_COMMENT),
                            new Enum("other", INT_OTHER),
                        }
                    );
                    /**
                     * Fixed serialization version for these singletons, which readResolve swaps
                     * back after deserialization.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization would otherwise create a second object for the same value.
                     * Mapping back through forInt returns the table singleton, so == checks keep
                     * working; for example, a deserialized "peptide" resolves to forInt(8), which
                     * is PEPTIDE.
                     */
                    private java.lang.Object readResolve() { return forInt(intValue()); } 
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                final class Factory
                {
                    /**
                     * Builds a Value from an arbitrary object through the schema type. This is the
                     * usual way to get an argument for xsetValue.
                     */
                    public static Value newValue(Object obj)
                        { return (Value) type.newValue(obj); }
                    
                    /**
                     * Creates an empty, unattached Value using the context type loader.
                     */
                    public static Value newInstance() {
                      return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, null); }
                    
                    /**
                     * Same as newInstance(), but applies the given XmlOptions when creating the
                     * instance.
                     */
                    public static Value newInstance(XmlOptions options) {
                      return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, options); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                /**
                 * Creates a standalone type element that is not attached to any commentary. To
                 * attach it, pass it to setGeneCommentaryType.
                 */
                public static GeneCommentaryType newInstance() {
                  return (GeneCommentaryType) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryType.type, null); }
                
                /**
                 * Same as the no-argument form, with options passed through to the type loader.
                 */
                public static GeneCommentaryType newInstance(XmlOptions options) {
                  return (GeneCommentaryType) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryType.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentaryXtraProperties.
         * 
         * This is a complex type.
         */
        public interface GeneCommentaryXtraProperties
            extends XmlObject
        {
            /**
             * Schema type handle for the XtraTerms container.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentaryXtraProperties.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentaryxtraproperties474eelemtype");
            
            /**
             * Returns every XtraTerms entry in document order; when there are none the array is
             * empty.
             */
            XtraTermsDocument.XtraTerms[] getXtraTermsArray();
            
            /**
             * Returns the entry at index i, counted from zero. An index outside 0 to
             * sizeOfXtraTermsArray() - 1 throws IndexOutOfBoundsException.
             */
            XtraTermsDocument.XtraTerms getXtraTermsArray(
                int i);
            
            /**
             * Counts the entries without building an array, which suits loops that use the indexed
             * getter.
             */
            int sizeOfXtraTermsArray();
            
            /**
             * Replaces all existing entries with the array's contents, so the size afterwards
             * equals the array length.
             */
            void setXtraTermsArray(
                XtraTermsDocument.XtraTerms[] xtraTermsArray);
            
            /**
             * Overwrites the entry at index i in place and leaves the count unchanged.
             */
            void setXtraTermsArray(
                int i,
                XtraTermsDocument.XtraTerms
                    xtraTerms);
            
            /**
             * Inserts a new empty entry at i and shifts the entry there, and any after it, up by
             * one. With three entries, insertNewXtraTerms(1) moves the old index 1 to index 2 and
             * the size becomes 4.
             */
            XtraTermsDocument.XtraTerms insertNewXtraTerms(
                int i);
            
            /**
             * Appends an empty entry at the end and returns it for filling in.
             */
            XtraTermsDocument.XtraTerms addNewXtraTerms();
            
            /**
             * Deletes the entry at i, and later entries shift down by one. Removing index 0 from
             * four entries leaves three, with the old index 1 now at 0.
             */
            void removeXtraTerms(
                int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentaryXtraProperties newInstance() {
                  return (GeneCommentaryXtraProperties) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryXtraProperties.type, null); }
                
                public static GeneCommentaryXtraProperties newInstance(XmlOptions options) {
                  return (GeneCommentaryXtraProperties) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryXtraProperties.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentaryRefs.
         * 
         * This is a complex type.
         */
        public interface GeneCommentaryRefs
            extends XmlObject
        {
            /**
             * Schema type handle for the Pub container.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentaryRefs.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentaryrefs45e5elemtype");
            
            /**
             * The Pub list uses the same indexed accessors as XtraTerms: zero-based indexes,
             * shifting on insert and remove, and whole-list replacement through setPubArray.
             */
            PubDocument.Pub[] getPubArray();
            
            PubDocument.Pub getPubArray(
                int i);
            
            int sizeOfPubArray();
            
            void setPubArray(
                PubDocument.Pub[] pubArray);
            
            void setPubArray(
                int i,
                PubDocument.Pub pub);
            
            /**
             * Inserts an empty Pub at position i, moving later entries up by one.
             */
            PubDocument.Pub insertNewPub(
                int i);
            
            PubDocument.Pub addNewPub();
            
            void removePub(
                int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentaryRefs newInstance() {
                  return (GeneCommentaryRefs) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryRefs.type, null); }
                
                public static GeneCommentaryRefs newInstance(XmlOptions options) {
                  return (GeneCommentaryRefs) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryRefs.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentarySource.
         * 
         * This is a complex type.
         */
        public interface GeneCommentarySource
            extends XmlObject
        {
            /**
             * Schema type handle for the OtherSource container.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentarySource.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentarysource7d40elemtype");
            
            /**
             * OtherSource entries follow the same list rules as the other containers, with
             * zero-based indexes and an empty array when there are no entries.
             */
            OtherSourceDocument.OtherSource[] getOtherSourceArray();
            
            OtherSourceDocument.OtherSource getOtherSourceArray(
                int i);
            
            int sizeOfOtherSourceArray();
            
            void setOtherSourceArray(
                OtherSourceDocument.OtherSource[] otherSourceArray);
            
            void setOtherSourceArray(
                int i,
                OtherSourceDocument.OtherSource
                    otherSource);
            
            /**
             * Adds an empty OtherSource at i and returns it; the entry previously at i moves to i
             * + 1.
             */
            OtherSourceDocument.OtherSource insertNewOtherSource(
                int i);
            
            OtherSourceDocument.OtherSource addNewOtherSource();
            
            void removeOtherSource(
                int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentarySource newInstance() {
                  return (GeneCommentarySource) XmlBeans.getContextTypeLoader().newInstance(GeneCommentarySource.type, null); }
                
                public static GeneCommentarySource newInstance(XmlOptions options) {
                  return (GeneCommentarySource) XmlBeans.getContextTypeLoader().newInstance(GeneCommentarySource.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentaryGenomicCoords.
         * 
         * This is a complex type.
         */
        public interface GeneCommentaryGenomicCoords
            extends XmlObject
        {
            /**
             * Schema type handle for the genomic coordinates container. It differs from the Seqs
             * handle even though the two interfaces have identical members.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentaryGenomicCoords.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentarygenomiccoords81e8elemtype");
            
            /**
             * Returns the SeqLoc entries of this container only; entries under Seqs are not
             * included.
             */
            SeqLocDocument.SeqLoc[] getSeqLocArray();
            
            SeqLocDocument.SeqLoc getSeqLocArray(
                int i);
            
            int sizeOfSeqLocArray();
            
            void setSeqLocArray(
                SeqLocDocument.SeqLoc[] seqLocArray);
            
            void setSeqLocArray(
                int i,
                SeqLocDocument.SeqLoc seqLoc);
            
            /**
             * Inserts an empty SeqLoc at i, shifting later entries up.
             */
            SeqLocDocument.SeqLoc insertNewSeqLoc(
                int i);
            
            SeqLocDocument.SeqLoc addNewSeqLoc();
            
            void removeSeqLoc(
                int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentaryGenomicCoords newInstance() {
                  return (GeneCommentaryGenomicCoords) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryGenomicCoords.type, null); }
                
                public static GeneCommentaryGenomicCoords newInstance(XmlOptions options) {
                  return (GeneCommentaryGenomicCoords) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryGenomicCoords.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentarySeqs.
         * 
         * This is a complex type.
         */
        public interface GeneCommentarySeqs
            extends XmlObject
        {
            /**
             * Schema type handle for the Seqs container.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentarySeqs.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentaryseqs3f99elemtype");
            
            /**
             * Returns the SeqLoc entries held under Seqs, in document order.
             */
            SeqLocDocument.SeqLoc[] getSeqLocArray();
            
            SeqLocDocument.SeqLoc getSeqLocArray(
                int i);
            
            int sizeOfSeqLocArray();
            
            void setSeqLocArray(
                SeqLocDocument.SeqLoc[] seqLocArray);
            
            void setSeqLocArray(
                int i,
                SeqLocDocument.SeqLoc seqLoc);
            
            /**
             * Inserts an empty SeqLoc at i in this list; the GenomicCoords list is not touched.
             */
            SeqLocDocument.SeqLoc insertNewSeqLoc(
                int i);
            
            SeqLocDocument.SeqLoc addNewSeqLoc();
            
            void removeSeqLoc(
                int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentarySeqs newInstance() {
                  return (GeneCommentarySeqs) XmlBeans.getContextTypeLoader().newInstance(GeneCommentarySeqs.type, null); }
                
                public static GeneCommentarySeqs newInstance(XmlOptions options) {
                  return (GeneCommentarySeqs) XmlBeans.getContextTypeLoader().newInstance(GeneCommentarySeqs.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentaryProducts.
         * 
         * This is a complex type.
         */
        public interface GeneCommentaryProducts
            extends XmlObject
        {
            /**
             * Schema type handle for the Products container.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentaryProducts.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentaryproducts1609elemtype");
            
            /**
             * Returns the nested commentaries in document order. Each one may hold its own
             * Products, Properties or Comment lists, so depth is limited only by the data.
             */
            GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray();
            
            GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(
                int i);
            
            int sizeOfGeneCommentaryArray();
            
            void setGeneCommentaryArray(
                GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray);
            
            void setGeneCommentaryArray(
                int i,
                GeneCommentaryDocument.GeneCommentary
                    geneCommentary);
            
            /**
             * Inserts an empty nested commentary at i. It still needs a type child added before it
             * satisfies the schema.
             */
            GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(
                int i);
            
            /**
             * Appends an empty nested commentary; as with insertNewGeneCommentary, its required
             * type child still has to be added.
             */
            GeneCommentaryDocument.GeneCommentary addNewGeneCommentary();
            
            void removeGeneCommentary(
                int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentaryProducts newInstance() {
                  return (GeneCommentaryProducts) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryProducts.type, null); }
                
                public static GeneCommentaryProducts newInstance(XmlOptions options) {
                  return (GeneCommentaryProducts) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryProducts.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentaryProperties.
         * 
         * This is a complex type.
         */
        public interface GeneCommentaryProperties
            extends XmlObject
        {
            /**
             * Schema type handle for the Properties container.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentaryProperties.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentaryproperties7f58elemtype");
            
            /**
             * Returns the nested commentaries under Properties, using the same element type as
             * Products.
             */
            GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray();
            
            GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(
                int i);
            
            int sizeOfGeneCommentaryArray();
            
            void setGeneCommentaryArray(
                GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray);
            
            void setGeneCommentaryArray(
                int i,
                GeneCommentaryDocument.GeneCommentary
                    geneCommentary);
            
            /**
             * Inserts an empty commentary at i, shifting later entries up by one.
             */
            GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(
                int i);
            
            GeneCommentaryDocument.GeneCommentary addNewGeneCommentary();
            
            void removeGeneCommentary(
                int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentaryProperties newInstance() {
                  return (GeneCommentaryProperties) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryProperties.type, null); }
                
                public static GeneCommentaryProperties newInstance(XmlOptions options) {
                  return (GeneCommentaryProperties) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryProperties.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentaryComment.
         * 
         * This is a complex type.
         */
        public interface GeneCommentaryComment
            extends XmlObject
        {
            /**
             * Schema type handle for the Comment container.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentaryComment.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentarycomment7f98elemtype");
            
            /**
             * Returns the nested commentaries under Comment; each entry is a full GeneCommentary
             * rather than text.
             */
            GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray();
            
            GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(
                int i);
            
            int sizeOfGeneCommentaryArray();
            
            void setGeneCommentaryArray(
                GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray);
            
            void setGeneCommentaryArray(
                int i,
                GeneCommentaryDocument.GeneCommentary
                    geneCommentary);
            
            /**
             * Inserts an empty commentary at i in this list.
             */
            GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(
                int i);
            
            GeneCommentaryDocument.GeneCommentary addNewGeneCommentary();
            
            void removeGeneCommentary(
                int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentaryComment newInstance() {
                  return (GeneCommentaryComment) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryComment.type, null); }
                
                public static GeneCommentaryComment newInstance(XmlOptions options) {
                  return (GeneCommentaryComment) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryComment.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentaryCreateDate.
         * 
         * This is a complex type.
         */
        public interface GeneCommentaryCreateDate
            extends XmlObject
        {
            /**
             * Schema type handle for the create-date wrapper.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentaryCreateDate.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentarycreatedatefa18elemtype");
            
            /**
             * The wrapper has no isSet or unset for Date, so the schema requires it. A wrapper
             * created by newInstance or addNewGeneCommentaryCreateDate still returns null here
             * until a date is added.
             */
            DateDocument.Date getDate();
            
            void setDate(
                DateDocument.Date date);
            
            /**
             * Creates the Date element inside this wrapper and returns it for filling in.
             */
            DateDocument.Date addNewDate();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentaryCreateDate newInstance() {
                  return (GeneCommentaryCreateDate) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryCreateDate.type, null); }
                
                public static GeneCommentaryCreateDate newInstance(XmlOptions options) {
                  return (GeneCommentaryCreateDate) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryCreateDate.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GeneCommentaryUpdateDate.
         * 
         * This is a complex type.
         */
        public interface GeneCommentaryUpdateDate
            extends XmlObject
        {
            /**
             * Schema type handle for the update-date wrapper.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                        GeneCommentaryUpdateDate.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                        resolveHandle("genecommentaryupdatedate196belemtype");
            
            /**
             * Required Date of the update wrapper; it behaves like the create date, null until set
             * or added.
             */
            DateDocument.Date getDate();
            
            void setDate(
                DateDocument.Date date);
            
            /**
             * Creates and returns the Date element for the update wrapper.
             */
            DateDocument.Date addNewDate();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                public static GeneCommentaryUpdateDate newInstance() {
                  return (GeneCommentaryUpdateDate) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryUpdateDate.type, null); }
                
                public static GeneCommentaryUpdateDate newInstance(XmlOptions options) {
                  return (GeneCommentaryUpdateDate) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryUpdateDate.type, options); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory
        {
            /**
             * Creates a standalone commentary element with no document wrapper, for example to
             * pass to setGeneCommentary or to a container's set method.
             */
            public static GeneCommentary newInstance() {
              return (GeneCommentary) XmlBeans.getContextTypeLoader().newInstance(GeneCommentary.type, null); }
            
            public static GeneCommentary newInstance(XmlOptions options) {
              return (GeneCommentary) XmlBeans.getContextTypeLoader().newInstance(GeneCommentary.type, options); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Creates an empty document with no root element yet; addNewGeneCommentary adds one.
         */
        public static GeneCommentaryDocument newInstance() {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryDocument.type, null); }
        
        /**
         * Same as newInstance(), but passes the options through to the type loader.
         */
        public static GeneCommentaryDocument newInstance(XmlOptions options) {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().newInstance(GeneCommentaryDocument.type, options); }
        
        /** @param xmlAsString the string value to parse */
        public static GeneCommentaryDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into this document type and throws XmlException when the text cannot
          // be parsed. Parsing does not check the content against the schema; call validate() on
          // the result for that.
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, GeneCommentaryDocument.type, null); }
        
        /** @param xmlAsString the string value to parse */
        public static GeneCommentaryDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with options, for example to control how the input is read.
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, GeneCommentaryDocument.type, options); }
        
        /** @param file the file from which to load an xml document */
        public static GeneCommentaryDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses a file; I/O failures come back as IOException and malformed XML as
          // XmlException.
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(file, GeneCommentaryDocument.type, null); }
        
        /** @param file the file from which to load an xml document */
        public static GeneCommentaryDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(file, GeneCommentaryDocument.type, options); }
        
        /**
         * Fetches the document from a URL and parses it, with the same two exception kinds as the
         * file form.
         */
        public static GeneCommentaryDocument parse(java.net.URL u) throws XmlException, IOException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(u, GeneCommentaryDocument.type, null); }
        
        public static GeneCommentaryDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(u, GeneCommentaryDocument.type, options); }
        
        /**
         * Parses from a byte stream. The caller still owns the stream and is responsible for
         * closing it.
         */
        public static GeneCommentaryDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(is, GeneCommentaryDocument.type, null); }
        
        public static GeneCommentaryDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(is, GeneCommentaryDocument.type, options); }
        
        /**
         * Parses from a character stream, where the text is already decoded. The caller closes the
         * reader.
         */
        public static GeneCommentaryDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(r, GeneCommentaryDocument.type, null); }
        
        public static GeneCommentaryDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(r, GeneCommentaryDocument.type, options); }
        
        /**
         * Parses from a StAX reader positioned on the content to read; no IOException is declared
         * for this form.
         */
        public static GeneCommentaryDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(sr, GeneCommentaryDocument.type, null); }
        
        public static GeneCommentaryDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(sr, GeneCommentaryDocument.type, options); }
        
        /**
         * Builds the typed view from an existing DOM node instead of raw text.
         */
        public static GeneCommentaryDocument parse(Node node) throws XmlException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(node, GeneCommentaryDocument.type, null); }
        
        public static GeneCommentaryDocument parse(Node node, XmlOptions options) throws XmlException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(node, GeneCommentaryDocument.type, options); }
        
        /**
         * Parses from the XMLBeans XMLInputStream type; stream errors surface as
         * XMLStreamException.
         */
        public static GeneCommentaryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(xis, GeneCommentaryDocument.type, null); }
        
        public static GeneCommentaryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (GeneCommentaryDocument) XmlBeans.getContextTypeLoader().parse(xis, GeneCommentaryDocument.type, options); }
        
        /**
         * Wraps the input so that it is validated against this document type as it is read,
         * instead of producing a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GeneCommentaryDocument.type, null); }
        
        /**
         * Validating wrapper with options passed through to the type loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GeneCommentaryDocument.type, options); }
        
        private Factory() { } // No instance of this class allowed
    }
}
