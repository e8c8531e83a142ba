package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one SeqAlign(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 * <p/>
 * This is a complex type.
 */
public interface SeqAlignDocument extends XmlObject {
    /**
     * Resolves this document type from the compiled schema type system found on this interface's
     * class loader. If those schema binaries are missing from that loader, or the handle does not
     * match them, class initialization fails and every use of this interface fails with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqaligne5d4doctype");

    /**
     * Gets the "SeqAlign" element
     */
    SeqAlign getSeqAlign();

    /**
     * Sets the "SeqAlign" element
     */
    void setSeqAlign(SeqAlign seqAlign);

    /**
     * Appends and returns a new empty "SeqAlign" element
     */
    SeqAlign addNewSeqAlign();

    /**
     * An XML SeqAlign(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     * <p/>
     * This is a complex type.
     */
    public static interface SeqAlign extends XmlObject {
        /**
         * Uses the same type system as the document type, so all nested types here must come from
         * one consistent schema compilation.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlign.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignf437elemtype");

        /**
         * Gets the "SeqAlign_type" element
         */
        SeqAlignType getSeqAlignType();

        /**
         * Sets the "SeqAlign_type" element
         */
        void setSeqAlignType(SeqAlignType seqAlignType);

        /**
         * Appends and returns a new empty "SeqAlign_type" element
         */
        SeqAlignType addNewSeqAlignType();

        /**
         * Gets the "SeqAlign_dim" element
         */
        java.math.BigInteger getSeqAlignDim();

        /**
         * Gets (as xml) the "SeqAlign_dim" element
         */
        org.apache.xmlbeans.XmlInteger xgetSeqAlignDim();

        /**
         * True if has "SeqAlign_dim" element
         */
        boolean isSetSeqAlignDim();

        /**
         * Sets the "SeqAlign_dim" element
         */
        void setSeqAlignDim(java.math.BigInteger seqAlignDim);

        /**
         * Sets (as xml) the "SeqAlign_dim" element
         */
        void xsetSeqAlignDim(org.apache.xmlbeans.XmlInteger seqAlignDim);

        /**
         * Unsets the "SeqAlign_dim" element
         */
        void unsetSeqAlignDim();

        /**
         * Gets the "SeqAlign_score" element
         */
        SeqAlignScore getSeqAlignScore();

        /**
         * True if has "SeqAlign_score" element
         */
        boolean isSetSeqAlignScore();

        /**
         * Sets the "SeqAlign_score" element
         */
        void setSeqAlignScore(SeqAlignScore seqAlignScore);

        /**
         * Appends and returns a new empty "SeqAlign_score" element
         */
        SeqAlignScore addNewSeqAlignScore();

        /**
         * Unsets the "SeqAlign_score" element
         */
        void unsetSeqAlignScore();

        /**
         * Gets the "SeqAlign_segs" element
         */
        SeqAlignSegs getSeqAlignSegs();

        /**
         * Sets the "SeqAlign_segs" element
         */
        void setSeqAlignSegs(SeqAlignSegs seqAlignSegs);

        /**
         * Appends and returns a new empty "SeqAlign_segs" element
         */
        SeqAlignSegs addNewSeqAlignSegs();

        /**
         * Gets the "SeqAlign_bounds" element
         */
        SeqAlignBounds getSeqAlignBounds();

        /**
         * True if has "SeqAlign_bounds" element
         */
        boolean isSetSeqAlignBounds();

        /**
         * Sets the "SeqAlign_bounds" element
         */
        void setSeqAlignBounds(SeqAlignBounds seqAlignBounds);

        /**
         * Appends and returns a new empty "SeqAlign_bounds" element
         */
        SeqAlignBounds addNewSeqAlignBounds();

        /**
         * Unsets the "SeqAlign_bounds" element
         */
        void unsetSeqAlignBounds();

        /**
         * Gets the "SeqAlign_id" element
         */
        SeqAlignId getSeqAlignId();

        /**
         * True if has "SeqAlign_id" element
         */
        boolean isSetSeqAlignId();

        /**
         * Sets the "SeqAlign_id" element
         */
        void setSeqAlignId(SeqAlignId seqAlignId);

        /**
         * Appends and returns a new empty "SeqAlign_id" element
         */
        SeqAlignId addNewSeqAlignId();

        /**
         * Unsets the "SeqAlign_id" element
         */
        void unsetSeqAlignId();

        /**
         * Gets the "SeqAlign_ext" element
         */
        SeqAlignExt getSeqAlignExt();

        /**
         * True if has "SeqAlign_ext" element
         */
        boolean isSetSeqAlignExt();

        /**
         * Sets the "SeqAlign_ext" element
         */
        void setSeqAlignExt(SeqAlignExt seqAlignExt);

        /**
         * Appends and returns a new empty "SeqAlign_ext" element
         */
        SeqAlignExt addNewSeqAlignExt();

        /**
         * Unsets the "SeqAlign_ext" element
         */
        void unsetSeqAlignExt();

        /**
         * An XML SeqAlign_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * <p/>
         * This is a complex type.
         */
        public static interface SeqAlignType extends XmlObject {
            /**
             * The element carries its data in the "value" attribute, not in text content. Its
             * accessors therefore work on that attribute.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqaligntype0c55elemtype");

            /**
             * Gets the "value" attribute
             */
            SeqAlignType.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            SeqAlignType.Value xgetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(SeqAlignType.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(SeqAlignType.Value value);

            /**
             * An XML value(@).
             * <p/>
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public static interface Value extends XmlString {
                /**
                 * The type of the "value" attribute is a string restricted to the six literals
                 * below. Any other text is invalid against the schema.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valued41cattrtype");

                /**
                 * Returns the attribute as its shared enum instance, so callers can compare with
                 * == or switch on intValue().
                 */
                StringEnumAbstractBase enumValue();

                /**
                 * Stores the enum's string form as the attribute text.
                 */
                void set(StringEnumAbstractBase e);

                /**
                 * Each constant is looked up from the table, not built anew. These are therefore
                 * the same instances that forString and forInt return, and identity comparison
                 * holds. forString returns null for any string not in the table, so a spelling
                 * change here must match the table entries below.
                 */
                public static final Enum NOT_SET = Enum.forString("not-set");
                public static final Enum GLOBAL = Enum.forString("global");
                public static final Enum DIAGS = Enum.forString("diags");
                public static final Enum PARTIAL = Enum.forString("partial");
                public static final Enum DISC = Enum.forString("disc");
                public static final Enum OTHER = Enum.forString("other");

                /**
                 * Closed set of allowed values for the attribute. Instances exist only in the
                 * table, since the constructor is private.
                 */
                public final static class Enum extends StringEnumAbstractBase {
                    /**
                     * Returns the enum corresponding to the given String, or null if it doesn't exist.
                     */
                    public static Enum forString(String s) {
                        // Matching is exact on the literal, for example "global" finds GLOBAL.
                        // Unknown text, or text with different case, gives null rather than an
                        // exception, so callers must handle null.
                        return (Enum) table.forString(s);
                    }

                    /**
                     * Returns the enum corresponding to the given int, or null if it doesn't exist.
                     */
                    public static Enum forInt(int i) {
                        // Only 1 through 6 map to a value. Zero, negative or larger numbers give
                        // null.
                        return (Enum) table.forInt(i);
                    }

                    /**
                     * Private, so no instance can exist outside the table. This keeps ==
                     * comparison and readResolve correct.
                     */
                    private Enum(String s, int i) {
                        super(s, i);
                    }

                    /**
                     * The int codes run from 1 to 6 in table order. They must stay unique and
                     * match the table entries, because forInt and readResolve look instances up by
                     * these numbers.
                     */
                    static final int INT_NOT_SET = 1;
                    static final int INT_GLOBAL = 2;
                    static final int INT_DIAGS = 3;
                    static final int INT_PARTIAL = 4;
                    static final int INT_DISC = 5;
                    static final int INT_OTHER = 6;

                    /**
                     * The single registry of instances. forString, forInt and readResolve all read
                     * from it. Adding a value means adding a new constant, a new int code and a
                     * new entry here together.
                     */
                    public static final StringEnumAbstractBase.Table table =
                            new StringEnumAbstractBase.Table
                                    (
                                            new Enum[]
                                                    {
                                                            new Enum("not-set", INT_NOT_SET),
                                                            new Enum("global", INT_GLOBAL),
                                                            new Enum("diags", INT_DIAGS),
                                                            new Enum("partial", INT_PARTIAL),
                                                            new Enum("disc", INT_DISC),
                                                            new Enum("other", INT_OTHER),
                                                    }
                                    );
                    /**
                     * Fixed so that serialized enum values stay readable while the class shape is
                     * unchanged.
                     */
                    private static final long serialVersionUID = 1L;

                    /**
                     * After deserialization, swaps the new copy for the canonical table instance,
                     * so == still works on deserialized values. If the stored int is not in the
                     * table, this yields null.
                     */
                    private Object readResolve() {
                        return forInt(intValue());
                    }
                }

                /**
                 * Copies of the Enum int codes at interface level, so callers can switch on them
                 * without naming the inner class.
                 */
                public static final int INT_NOT_SET = Enum.INT_NOT_SET;
                public static final int INT_GLOBAL = Enum.INT_GLOBAL;
                public static final int INT_DIAGS = Enum.INT_DIAGS;
                public static final int INT_PARTIAL = Enum.INT_PARTIAL;
                public static final int INT_DISC = Enum.INT_DISC;
                public static final int INT_OTHER = Enum.INT_OTHER;

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory {
                    /**
                     * Builds a value of the restricted attribute type from a plain object, such as
                     * a String literal. Text outside the six literals is not a valid value of this
                     * type.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value newValue(Object obj) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value) type.newValue(obj);
                    }

                    /**
                     * The context type loader is found through the current thread's context class
                     * loader. A null options argument means the default options.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value newInstance() {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value) XmlBeans.getContextTypeLoader().newInstance(type, null);
                    }

                    /**
                     * Same as the no-argument form, with caller-supplied options applied to the
                     * new instance.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value newInstance(XmlOptions options) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType.Value) XmlBeans.getContextTypeLoader().newInstance(type, options);
                    }

                    /**
                     * Only the static methods are used; the class cannot be instantiated.
                     */
                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Creates a detached, empty element of this type, with no "value" attribute set
                 * until setValue is called.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignType) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqAlign_score(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * <p/>
         * This is a complex type.
         */
        public static interface SeqAlignScore extends XmlObject {
            /**
             * Holds any number of Score children in document order. An empty array means none are
             * present.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignScore.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignscorea7edelemtype");

            /**
             * Gets array of all "Score" elements
             */
            ScoreDocument.Score[] getScoreArray();

            /**
             * Gets ith "Score" element
             */
            ScoreDocument.Score getScoreArray(int i);

            /**
             * Returns number of "Score" element
             */
            int sizeOfScoreArray();

            /**
             * Sets array of all "Score" element
             */
            void setScoreArray(ScoreDocument.Score[] scoreArray);

            /**
             * Sets ith "Score" element
             */
            void setScoreArray(int i, ScoreDocument.Score score);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Score" element
             */
            ScoreDocument.Score insertNewScore(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Score" element
             */
            ScoreDocument.Score addNewScore();

            /**
             * Removes the ith "Score" element
             */
            void removeScore(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Creates a detached, empty container with zero Score elements.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignScore) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqAlign_segs(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * <p/>
         * This is a complex type.
         */
        public static interface SeqAlignSegs extends XmlObject {
            /**
             * Each segment form has its own isSet and unset pair. A getter for a form that is
             * absent returns null, so test with isSet before reading.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignSegs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignsegs05d9elemtype");

            /**
             * Gets the "SeqAlign_segs_dendiag" element
             */
            SeqAlignSegs.SeqAlignSegsDendiag getSeqAlignSegsDendiag();

            /**
             * True if has "SeqAlign_segs_dendiag" element
             */
            boolean isSetSeqAlignSegsDendiag();

            /**
             * Sets the "SeqAlign_segs_dendiag" element
             */
            void setSeqAlignSegsDendiag(SeqAlignSegs.SeqAlignSegsDendiag seqAlignSegsDendiag);

            /**
             * Appends and returns a new empty "SeqAlign_segs_dendiag" element
             */
            SeqAlignSegs.SeqAlignSegsDendiag addNewSeqAlignSegsDendiag();

            /**
             * Unsets the "SeqAlign_segs_dendiag" element
             */
            void unsetSeqAlignSegsDendiag();

            /**
             * Gets the "SeqAlign_segs_denseg" element
             */
            SeqAlignSegs.SeqAlignSegsDenseg getSeqAlignSegsDenseg();

            /**
             * True if has "SeqAlign_segs_denseg" element
             */
            boolean isSetSeqAlignSegsDenseg();

            /**
             * Sets the "SeqAlign_segs_denseg" element
             */
            void setSeqAlignSegsDenseg(SeqAlignSegs.SeqAlignSegsDenseg seqAlignSegsDenseg);

            /**
             * Appends and returns a new empty "SeqAlign_segs_denseg" element
             */
            SeqAlignSegs.SeqAlignSegsDenseg addNewSeqAlignSegsDenseg();

            /**
             * Unsets the "SeqAlign_segs_denseg" element
             */
            void unsetSeqAlignSegsDenseg();

            /**
             * Gets the "SeqAlign_segs_std" element
             */
            SeqAlignSegs.SeqAlignSegsStd getSeqAlignSegsStd();

            /**
             * True if has "SeqAlign_segs_std" element
             */
            boolean isSetSeqAlignSegsStd();

            /**
             * Sets the "SeqAlign_segs_std" element
             */
            void setSeqAlignSegsStd(SeqAlignSegs.SeqAlignSegsStd seqAlignSegsStd);

            /**
             * Appends and returns a new empty "SeqAlign_segs_std" element
             */
            SeqAlignSegs.SeqAlignSegsStd addNewSeqAlignSegsStd();

            /**
             * Unsets the "SeqAlign_segs_std" element
             */
            void unsetSeqAlignSegsStd();

            /**
             * Gets the "SeqAlign_segs_packed" element
             */
            SeqAlignSegs.SeqAlignSegsPacked getSeqAlignSegsPacked();

            /**
             * True if has "SeqAlign_segs_packed" element
             */
            boolean isSetSeqAlignSegsPacked();

            /**
             * Sets the "SeqAlign_segs_packed" element
             */
            void setSeqAlignSegsPacked(SeqAlignSegs.SeqAlignSegsPacked seqAlignSegsPacked);

            /**
             * Appends and returns a new empty "SeqAlign_segs_packed" element
             */
            SeqAlignSegs.SeqAlignSegsPacked addNewSeqAlignSegsPacked();

            /**
             * Unsets the "SeqAlign_segs_packed" element
             */
            void unsetSeqAlignSegsPacked();

            /**
             * Gets the "SeqAlign_segs_disc" element
             */
            SeqAlignSegs.SeqAlignSegsDisc getSeqAlignSegsDisc();

            /**
             * True if has "SeqAlign_segs_disc" element
             */
            boolean isSetSeqAlignSegsDisc();

            /**
             * Sets the "SeqAlign_segs_disc" element
             */
            void setSeqAlignSegsDisc(SeqAlignSegs.SeqAlignSegsDisc seqAlignSegsDisc);

            /**
             * Appends and returns a new empty "SeqAlign_segs_disc" element
             */
            SeqAlignSegs.SeqAlignSegsDisc addNewSeqAlignSegsDisc();

            /**
             * Unsets the "SeqAlign_segs_disc" element
             */
            void unsetSeqAlignSegsDisc();

            /**
             * Gets the "SeqAlign_segs_spliced" element
             */
            SeqAlignSegs.SeqAlignSegsSpliced getSeqAlignSegsSpliced();

            /**
             * True if has "SeqAlign_segs_spliced" element
             */
            boolean isSetSeqAlignSegsSpliced();

            /**
             * Sets the "SeqAlign_segs_spliced" element
             */
            void setSeqAlignSegsSpliced(SeqAlignSegs.SeqAlignSegsSpliced seqAlignSegsSpliced);

            /**
             * Appends and returns a new empty "SeqAlign_segs_spliced" element
             */
            SeqAlignSegs.SeqAlignSegsSpliced addNewSeqAlignSegsSpliced();

            /**
             * Unsets the "SeqAlign_segs_spliced" element
             */
            void unsetSeqAlignSegsSpliced();

            /**
             * Gets the "SeqAlign_segs_sparse" element
             */
            SeqAlignSegs.SeqAlignSegsSparse getSeqAlignSegsSparse();

            /**
             * True if has "SeqAlign_segs_sparse" element
             */
            boolean isSetSeqAlignSegsSparse();

            /**
             * Sets the "SeqAlign_segs_sparse" element
             */
            void setSeqAlignSegsSparse(SeqAlignSegs.SeqAlignSegsSparse seqAlignSegsSparse);

            /**
             * Appends and returns a new empty "SeqAlign_segs_sparse" element
             */
            SeqAlignSegs.SeqAlignSegsSparse addNewSeqAlignSegsSparse();

            /**
             * Unsets the "SeqAlign_segs_sparse" element
             */
            void unsetSeqAlignSegsSparse();

            /**
             * An XML SeqAlign_segs_dendiag(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             * <p/>
             * This is a complex type.
             */
            public static interface SeqAlignSegsDendiag extends XmlObject {
                /**
                 * Holds DenseDiag children as a list. Index-based methods throw when the index is
                 * outside 0 to size-1.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignSegsDendiag.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignsegsdendiag315eelemtype");

                /**
                 * Gets array of all "DenseDiag" elements
                 */
                DenseDiagDocument.DenseDiag[] getDenseDiagArray();

                /**
                 * Gets ith "DenseDiag" element
                 */
                DenseDiagDocument.DenseDiag getDenseDiagArray(int i);

                /**
                 * Returns number of "DenseDiag" element
                 */
                int sizeOfDenseDiagArray();

                /**
                 * Sets array of all "DenseDiag" element
                 */
                void setDenseDiagArray(DenseDiagDocument.DenseDiag[] denseDiagArray);

                /**
                 * Sets ith "DenseDiag" element
                 */
                void setDenseDiagArray(int i, DenseDiagDocument.DenseDiag denseDiag);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "DenseDiag" element
                 */
                DenseDiagDocument.DenseDiag insertNewDenseDiag(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "DenseDiag" element
                 */
                DenseDiagDocument.DenseDiag addNewDenseDiag();

                /**
                 * Removes the ith "DenseDiag" element
                 */
                void removeDenseDiag(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory {
                    /**
                     * Creates a detached, empty list holder with zero DenseDiag elements.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag newInstance() {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag) XmlBeans.getContextTypeLoader().newInstance(type, null);
                    }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag newInstance(XmlOptions options) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDendiag) XmlBeans.getContextTypeLoader().newInstance(type, options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * An XML SeqAlign_segs_denseg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             * <p/>
             * This is a complex type.
             */
            public static interface SeqAlignSegsDenseg extends XmlObject {
                /**
                 * Wraps a single DenseSeg child. It has no isSet or unset methods, so that child
                 * is expected to be present.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignSegsDenseg.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignsegsdensege50celemtype");

                /**
                 * Gets the "DenseSeg" element
                 */
                DenseSegDocument.DenseSeg getDenseSeg();

                /**
                 * Sets the "DenseSeg" element
                 */
                void setDenseSeg(DenseSegDocument.DenseSeg denseSeg);

                /**
                 * Appends and returns a new empty "DenseSeg" element
                 */
                DenseSegDocument.DenseSeg addNewDenseSeg();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory {
                    /**
                     * The returned holder has no DenseSeg until setDenseSeg or addNewDenseSeg is
                     * called.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg newInstance() {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg) XmlBeans.getContextTypeLoader().newInstance(type, null);
                    }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg newInstance(XmlOptions options) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDenseg) XmlBeans.getContextTypeLoader().newInstance(type, options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * An XML SeqAlign_segs_std(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             * <p/>
             * This is a complex type.
             */
            public static interface SeqAlignSegsStd extends XmlObject {
                /**
                 * List of StdSeg children. insertNewStdSeg(i) shifts the existing element i and
                 * those after it one place later.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignSegsStd.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignsegsstda893elemtype");

                /**
                 * Gets array of all "StdSeg" elements
                 */
                StdSegDocument.StdSeg[] getStdSegArray();

                /**
                 * Gets ith "StdSeg" element
                 */
                StdSegDocument.StdSeg getStdSegArray(int i);

                /**
                 * Returns number of "StdSeg" element
                 */
                int sizeOfStdSegArray();

                /**
                 * Sets array of all "StdSeg" element
                 */
                void setStdSegArray(StdSegDocument.StdSeg[] stdSegArray);

                /**
                 * Sets ith "StdSeg" element
                 */
                void setStdSegArray(int i, StdSegDocument.StdSeg stdSeg);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "StdSeg" element
                 */
                StdSegDocument.StdSeg insertNewStdSeg(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "StdSeg" element
                 */
                StdSegDocument.StdSeg addNewStdSeg();

                /**
                 * Removes the ith "StdSeg" element
                 */
                void removeStdSeg(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory {
                    /**
                     * Creates a detached, empty holder with zero StdSeg elements.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd newInstance() {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd) XmlBeans.getContextTypeLoader().newInstance(type, null);
                    }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd newInstance(XmlOptions options) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsStd) XmlBeans.getContextTypeLoader().newInstance(type, options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * An XML SeqAlign_segs_packed(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             * <p/>
             * This is a complex type.
             */
            public static interface SeqAlignSegsPacked extends XmlObject {
                /**
                 * Wraps exactly one PackedSeg child, with no unset method.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignSegsPacked.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignsegspacked3bbcelemtype");

                /**
                 * Gets the "PackedSeg" element
                 */
                PackedSegDocument.PackedSeg getPackedSeg();

                /**
                 * Sets the "PackedSeg" element
                 */
                void setPackedSeg(PackedSegDocument.PackedSeg packedSeg);

                /**
                 * Appends and returns a new empty "PackedSeg" element
                 */
                PackedSegDocument.PackedSeg addNewPackedSeg();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory {
                    /**
                     * The holder starts without its PackedSeg child.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked newInstance() {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked) XmlBeans.getContextTypeLoader().newInstance(type, null);
                    }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked newInstance(XmlOptions options) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsPacked) XmlBeans.getContextTypeLoader().newInstance(type, options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * An XML SeqAlign_segs_disc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             * <p/>
             * This is a complex type.
             */
            public static interface SeqAlignSegsDisc extends XmlObject {
                /**
                 * Nests a whole SeqAlign_set, so alignments can contain further alignments to any
                 * depth.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignSegsDisc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignsegsdisc9f7felemtype");

                /**
                 * Gets the "SeqAlign_set" element
                 */
                SeqAlignSetDocument.SeqAlignSet getSeqAlignSet();

                /**
                 * Sets the "SeqAlign_set" element
                 */
                void setSeqAlignSet(SeqAlignSetDocument.SeqAlignSet seqAlignSet);

                /**
                 * Appends and returns a new empty "SeqAlign_set" element
                 */
                SeqAlignSetDocument.SeqAlignSet addNewSeqAlignSet();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory {
                    /**
                     * The holder starts without its SeqAlign_set child.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc newInstance() {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc) XmlBeans.getContextTypeLoader().newInstance(type, null);
                    }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc newInstance(XmlOptions options) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsDisc) XmlBeans.getContextTypeLoader().newInstance(type, options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * An XML SeqAlign_segs_spliced(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             * <p/>
             * This is a complex type.
             */
            public static interface SeqAlignSegsSpliced extends XmlObject {
                /**
                 * Wraps exactly one SplicedSeg child, with no unset method.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignSegsSpliced.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignsegssplicedfeeeelemtype");

                /**
                 * Gets the "SplicedSeg" element
                 */
                SplicedSegDocument.SplicedSeg getSplicedSeg();

                /**
                 * Sets the "SplicedSeg" element
                 */
                void setSplicedSeg(SplicedSegDocument.SplicedSeg splicedSeg);

                /**
                 * Appends and returns a new empty "SplicedSeg" element
                 */
                SplicedSegDocument.SplicedSeg addNewSplicedSeg();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory {
                    /**
                     * The holder starts without its SplicedSeg child.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced newInstance() {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced) XmlBeans.getContextTypeLoader().newInstance(type, null);
                    }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced newInstance(XmlOptions options) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSpliced) XmlBeans.getContextTypeLoader().newInstance(type, options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * An XML SeqAlign_segs_sparse(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             * <p/>
             * This is a complex type.
             */
            public static interface SeqAlignSegsSparse extends XmlObject {
                /**
                 * Wraps exactly one SparseSeg child, with no unset method.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignSegsSparse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignsegssparse1f14elemtype");

                /**
                 * Gets the "SparseSeg" element
                 */
                SparseSegDocument.SparseSeg getSparseSeg();

                /**
                 * Sets the "SparseSeg" element
                 */
                void setSparseSeg(SparseSegDocument.SparseSeg sparseSeg);

                /**
                 * Appends and returns a new empty "SparseSeg" element
                 */
                SparseSegDocument.SparseSeg addNewSparseSeg();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory {
                    /**
                     * The holder starts without its SparseSeg child.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse newInstance() {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse) XmlBeans.getContextTypeLoader().newInstance(type, null);
                    }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse newInstance(XmlOptions options) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs.SeqAlignSegsSparse) XmlBeans.getContextTypeLoader().newInstance(type, options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Creates an empty segs holder with no segment form set. Add exactly the form the
                 * data uses.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignSegs) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqAlign_bounds(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * <p/>
         * This is a complex type.
         */
        public static interface SeqAlignBounds extends XmlObject {
            /**
             * List of Seq-loc children. removeSeqLoc(i) shifts the later elements down by one
             * place.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignBounds.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignboundsc350elemtype");

            /**
             * Gets array of all "Seq-loc" elements
             */
            SeqLocDocument.SeqLoc[] getSeqLocArray();

            /**
             * Gets ith "Seq-loc" element
             */
            SeqLocDocument.SeqLoc getSeqLocArray(int i);

            /**
             * Returns number of "Seq-loc" element
             */
            int sizeOfSeqLocArray();

            /**
             * Sets array of all "Seq-loc" element
             */
            void setSeqLocArray(SeqLocDocument.SeqLoc[] seqLocArray);

            /**
             * Sets ith "Seq-loc" element
             */
            void setSeqLocArray(int i, SeqLocDocument.SeqLoc seqLoc);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-loc" element
             */
            SeqLocDocument.SeqLoc insertNewSeqLoc(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-loc" element
             */
            SeqLocDocument.SeqLoc addNewSeqLoc();

            /**
             * Removes the ith "Seq-loc" element
             */
            void removeSeqLoc(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Creates a detached, empty holder with zero Seq-loc elements.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignBounds) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqAlign_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * <p/>
         * This is a complex type.
         */
        public static interface SeqAlignId extends XmlObject {
            /**
             * List of Object-id children, kept in document order.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignid30b6elemtype");

            /**
             * Gets array of all "Object-id" elements
             */
            ObjectIdDocument.ObjectId[] getObjectIdArray();

            /**
             * Gets ith "Object-id" element
             */
            ObjectIdDocument.ObjectId getObjectIdArray(int i);

            /**
             * Returns number of "Object-id" element
             */
            int sizeOfObjectIdArray();

            /**
             * Sets array of all "Object-id" element
             */
            void setObjectIdArray(ObjectIdDocument.ObjectId[] objectIdArray);

            /**
             * Sets ith "Object-id" element
             */
            void setObjectIdArray(int i, ObjectIdDocument.ObjectId objectId);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Object-id" element
             */
            ObjectIdDocument.ObjectId insertNewObjectId(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Object-id" element
             */
            ObjectIdDocument.ObjectId addNewObjectId();

            /**
             * Removes the ith "Object-id" element
             */
            void removeObjectId(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Creates a detached, empty holder with zero Object-id elements.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignId) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqAlign_ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * <p/>
         * This is a complex type.
         */
        public static interface SeqAlignExt extends XmlObject {
            /**
             * List of User-object children, kept in document order.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqAlignExt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqalignext24fcelemtype");

            /**
             * Gets array of all "User-object" elements
             */
            UserObjectDocument.UserObject[] getUserObjectArray();

            /**
             * Gets ith "User-object" element
             */
            UserObjectDocument.UserObject getUserObjectArray(int i);

            /**
             * Returns number of "User-object" element
             */
            int sizeOfUserObjectArray();

            /**
             * Sets array of all "User-object" element
             */
            void setUserObjectArray(UserObjectDocument.UserObject[] userObjectArray);

            /**
             * Sets ith "User-object" element
             */
            void setUserObjectArray(int i, UserObjectDocument.UserObject userObject);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "User-object" element
             */
            UserObjectDocument.UserObject insertNewUserObject(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "User-object" element
             */
            UserObjectDocument.UserObject addNewUserObject();

            /**
             * Removes the ith "User-object" element
             */
            void removeUserObject(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Creates a detached, empty holder with zero User-object elements.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign.SeqAlignExt) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * A new SeqAlign lacks its SeqAlign_type and SeqAlign_segs children, which have no
             * unset methods. Add both before the result can be valid.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign newInstance() {
                return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign newInstance(XmlOptions options) {
                return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument.SeqAlign) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document with no root element. Call addNewSeqAlign to create the root.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument newInstance() {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument newInstance(XmlOptions options) {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text of type SeqAlign
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(String xmlAsString) throws XmlException {
            // Parsing against this type fails with XmlException when the root is not this SeqAlign
            // element. It does not validate the content; call validate() on the result for that.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Parses the XML text of type SeqAlign
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(File file) throws XmlException, IOException {
            // Reads the whole file, so I/O errors surface as IOException, separate from
            // XmlException for bad XML.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the XML text of type SeqAlign
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(java.net.URL u) throws XmlException, IOException {
            // Opens and reads the URL's stream. Network and I/O failures surface as IOException.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the XML text of type SeqAlign
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(InputStream is) throws XmlException, IOException {
            // Reads the stream, and the encoding is detected from the XML itself. The caller still
            // owns the stream and closes it.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the XML text of type SeqAlign
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(Reader r) throws XmlException, IOException {
            // Characters are already decoded here, so any encoding declared in the XML text is not
            // used to decode them.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the XML text of type SeqAlign
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(XMLStreamReader sr) throws XmlException {
            // Consumes events from the reader's current position.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the XML text of type SeqAlign
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(Node node) throws XmlException {
            // Builds the typed document from an existing DOM node.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(Node node, XmlOptions options) throws XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the older XmlBeans stream API, which is why XMLStreamException can also be thrown.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that events are checked against this document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Only the static methods are used; the class cannot be instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
