package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: SeqInst
 * Namespace: https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument
 *
 * Automatically generated - do not modify.
 */
public interface SeqInstDocument extends XmlObject
{
    /**
     * A document containing one SeqInst(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
     * <p>
     * This is a complex type.
     * </p>
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( SeqInstDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinst3b43doctype" );

    /**
     * Gets the "SeqInst" element
     */
    SeqInstDocument.SeqInst getSeqInst();

    /**
     * Sets the "SeqInst" element
     */
    void setSeqInst( SeqInstDocument.SeqInst seqInst );

    /**
     * Appends and returns a new empty "SeqInst" element
     */
    SeqInstDocument.SeqInst addNewSeqInst();

    /**
     * An XML SeqInst(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface SeqInst extends XmlObject
    {
        /**
         * This handle is separate from the document type. SeqInst.Factory creates a bare element,
         * not a whole document.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( SeqInst.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinst8193elemtype" );

        /**
         * Gets the "SeqInst_repr" element
         */
        SeqInstDocument.SeqInst.SeqInstRepr getSeqInstRepr();

        /**
         * Sets the "SeqInst_repr" element
         */
        void setSeqInstRepr( SeqInstDocument.SeqInst.SeqInstRepr seqInstRepr );

        /**
         * Appends and returns a new empty "SeqInst_repr" element
         */
        SeqInstDocument.SeqInst.SeqInstRepr addNewSeqInstRepr();

        /**
         * Gets the "SeqInst_mol" element
         */
        SeqInstDocument.SeqInst.SeqInstMol getSeqInstMol();

        /**
         * Sets the "SeqInst_mol" element
         */
        void setSeqInstMol( SeqInstDocument.SeqInst.SeqInstMol seqInstMol );

        /**
         * Appends and returns a new empty "SeqInst_mol" element
         */
        SeqInstDocument.SeqInst.SeqInstMol addNewSeqInstMol();

        /**
         * Gets the "SeqInst_length" element
         */
        BigInteger getSeqInstLength();

        /**
         * Gets (as xml) the "SeqInst_length" element
         */
        XmlInteger xgetSeqInstLength();

        /**
         * True if has "SeqInst_length" element
         */
        boolean isSetSeqInstLength();

        /**
         * Sets the "SeqInst_length" element
         */
        void setSeqInstLength( BigInteger seqInstLength );

        /**
         * Sets (as xml) the "SeqInst_length" element
         */
        void xsetSeqInstLength( XmlInteger seqInstLength );

        /**
         * Unsets the "SeqInst_length" element
         */
        void unsetSeqInstLength();

        /**
         * Gets the "SeqInst_fuzz" element
         */
        SeqInstDocument.SeqInst.SeqInstFuzz getSeqInstFuzz();

        /**
         * True if has "SeqInst_fuzz" element
         */
        boolean isSetSeqInstFuzz();

        /**
         * Sets the "SeqInst_fuzz" element
         */
        void setSeqInstFuzz( SeqInstDocument.SeqInst.SeqInstFuzz seqInstFuzz );

        /**
         * Appends and returns a new empty "SeqInst_fuzz" element
         */
        SeqInstDocument.SeqInst.SeqInstFuzz addNewSeqInstFuzz();

        /**
         * Unsets the "SeqInst_fuzz" element
         */
        void unsetSeqInstFuzz();

        /**
         * Gets the "SeqInst_topology" element
         */
        SeqInstDocument.SeqInst.SeqInstTopology getSeqInstTopology();

        /**
         * True if has "SeqInst_topology" element
         */
        boolean isSetSeqInstTopology();

        /**
         * Sets the "SeqInst_topology" element
         */
        void setSeqInstTopology( SeqInstDocument.SeqInst.SeqInstTopology seqInstTopology );

        /**
         * Appends and returns a new empty "SeqInst_topology" element
         */
        SeqInstDocument.SeqInst.SeqInstTopology addNewSeqInstTopology();

        /**
         * Unsets the "SeqInst_topology" element
         */
        void unsetSeqInstTopology();

        /**
         * Gets the "SeqInst_strand" element
         */
        SeqInstDocument.SeqInst.SeqInstStrand getSeqInstStrand();

        /**
         * True if has "SeqInst_strand" element
         */
        boolean isSetSeqInstStrand();

        /**
         * Sets the "SeqInst_strand" element
         */
        void setSeqInstStrand( SeqInstDocument.SeqInst.SeqInstStrand seqInstStrand );

        /**
         * Appends and returns a new empty "SeqInst_strand" element
         */
        SeqInstDocument.SeqInst.SeqInstStrand addNewSeqInstStrand();

        /**
         * Unsets the "SeqInst_strand" element
         */
        void unsetSeqInstStrand();

        /**
         * Gets the "SeqInst_seq-data" element
         */
        SeqInstDocument.SeqInst.SeqInstSeqData getSeqInstSeqData();

        /**
         * True if has "SeqInst_seq-data" element
         */
        boolean isSetSeqInstSeqData();

        /**
         * Sets the "SeqInst_seq-data" element
         */
        void setSeqInstSeqData( SeqInstDocument.SeqInst.SeqInstSeqData seqInstSeqData );

        /**
         * Appends and returns a new empty "SeqInst_seq-data" element
         */
        SeqInstDocument.SeqInst.SeqInstSeqData addNewSeqInstSeqData();

        /**
         * Unsets the "SeqInst_seq-data" element
         */
        void unsetSeqInstSeqData();

        /**
         * Gets the "SeqInst_ext" element
         */
        SeqInstDocument.SeqInst.SeqInstExt getSeqInstExt();

        /**
         * True if has "SeqInst_ext" element
         */
        boolean isSetSeqInstExt();

        /**
         * Sets the "SeqInst_ext" element
         */
        void setSeqInstExt( SeqInstDocument.SeqInst.SeqInstExt seqInstExt );

        /**
         * Appends and returns a new empty "SeqInst_ext" element
         */
        SeqInstDocument.SeqInst.SeqInstExt addNewSeqInstExt();

        /**
         * Unsets the "SeqInst_ext" element
         */
        void unsetSeqInstExt();

        /**
         * Gets the "SeqInst_hist" element
         */
        SeqInstDocument.SeqInst.SeqInstHist getSeqInstHist();

        /**
         * True if has "SeqInst_hist" element
         */
        boolean isSetSeqInstHist();

        /**
         * Sets the "SeqInst_hist" element
         */
        void setSeqInstHist( SeqInstDocument.SeqInst.SeqInstHist seqInstHist );

        /**
         * Appends and returns a new empty "SeqInst_hist" element
         */
        SeqInstDocument.SeqInst.SeqInstHist addNewSeqInstHist();

        /**
         * Unsets the "SeqInst_hist" element
         */
        void unsetSeqInstHist();

        /**
         * An XML SeqInst_repr(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqInstRepr extends XmlObject
        {
            /**
             * Topology has isSetValue and unsetValue but this type does not, so here Value is
             * treated as always present.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader( SeqInstRepr.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinstrepr56bfelemtype" );

            /**
             * Gets the "Value" attribute
             */
            SeqInstDocument.SeqInst.SeqInstRepr.Value.Enum getValue();

            /**
             * Gets (as xml) the "Value" attribute
             */
            SeqInstDocument.SeqInst.SeqInstRepr.Value xgetValue();

            /**
             * Sets the "Value" attribute
             */
            void setValue( SeqInstDocument.SeqInst.SeqInstRepr.Value.Enum value );

            /**
             * Sets (as xml) the "Value" attribute
             */
            void xsetValue( SeqInstDocument.SeqInst.SeqInstRepr.Value value );

            /**
             * An XML Value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends XmlString
            {
                /**
                 * This is the attribute's own simple type, with values restricted to the strings
                 * in Enum.table.
                 */
                SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader( Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "valuefc58attrtype" );

                StringEnumAbstractBase enumValue();
                void set( StringEnumAbstractBase e );

                /**
                 * These constants call forString, which reads Enum.table. Enum is initialized on
                 * first use, so the table is filled before the lookup runs. If a string here stops
                 * matching an entry in the table, the constant silently becomes null.
                 */
                Enum NOT_SET = Enum.forString( "not-set" );
                Enum VIRTUAL = Enum.forString( "virtual" );
                Enum RAW = Enum.forString( "raw" );
                Enum SEG = Enum.forString( "seg" );
                Enum CONST = Enum.forString( "const" );
                Enum REF = Enum.forString( "ref" );
                Enum CONSEN = Enum.forString( "consen" );
                Enum MAP = Enum.forString( "map" );
                Enum DELTA = Enum.forString( "delta" );
                Enum OTHER = Enum.forString( "other" );

                /**
                 * These mirror the Enum codes so that callers can switch on enumValue().intValue()
                 * without naming the nested class.
                 */
                int INT_NOT_SET = Enum.INT_NOT_SET;
                int INT_VIRTUAL = Enum.INT_VIRTUAL;
                int INT_RAW = Enum.INT_RAW;
                int INT_SEG = Enum.INT_SEG;
                int INT_CONST = Enum.INT_CONST;
                int INT_REF = Enum.INT_REF;
                int INT_CONSEN = Enum.INT_CONSEN;
                int INT_MAP = Enum.INT_MAP;
                int INT_DELTA = Enum.INT_DELTA;
                int INT_OTHER = Enum.INT_OTHER;

                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument$SeqInst$SeqInstRepr$Value.
                 * These enumeration values are used in the XML.
                 */
                final class Enum extends StringEnumAbstractBase
                {
                    /**
                     * The codes run 1..10 in the same order as the table. A new value needs a new
                     * code, a table entry and a matching constant on the Value interface.
                     */
                    static final int INT_NOT_SET = 1;
                    static final int INT_VIRTUAL = 2;
                    static final int INT_RAW = 3;
                    static final int INT_SEG = 4;
                    static final int INT_CONST = 5;
                    static final int INT_REF = 6;
                    static final int INT_CONSEN = 7;
                    static final int INT_MAP = 8;
                    static final int INT_DELTA = 9;
                    static final int INT_OTHER = 10;

                    /**
                     * This returns null for a string that is not among the listed values. The
                     * match is exact, so "DNA" does not find "dna". Callers must handle the null.
                     */
                    public static Enum forString( String s )
                    {
                        return (Enum) table.forString( s );
                    }

                    /**
                     * This returns null for a code outside 1..10. Codes start at 1, not 0.
                     */
                    public static Enum forInt( int i )
                    {
                        return (Enum) table.forInt( i );
                    }

                    private Enum( String s, int i )
                    {
                        super( s, i );
                    }

                    /**
                     * The table is the only source of instances, because the constructor is
                     * private. Each string must pair with exactly one INT_ code. Because it is
                     * declared after the INT_ constants, those constants are already initialized
                     * when the Enum entries are built.
                     */
                    public static final StringEnumAbstractBase.Table table =
                        new StringEnumAbstractBase.Table( new Enum[] {new Enum( "not-set", INT_NOT_SET ), new Enum( "virtual",
                            INT_VIRTUAL ), new Enum( "raw", INT_RAW ), new Enum( "seg", INT_SEG ), new Enum( "const",
                            INT_CONST ), new Enum( "ref", INT_REF ), new Enum( "consen", INT_CONSEN ), new Enum( "map",
                            INT_MAP ), new Enum( "delta", INT_DELTA ), new Enum( "other", INT_OTHER ), 
                        } );
                    private static final long serialVersionUID = 1L;

                    /**
                     * Deserialization would otherwise create a second instance of a constant that
                     * should exist only once. This method swaps it for the table entry with the
                     * same int code, so == comparisons and switch statements on intValue() keep
                     * working after a round trip. It depends on the INT_ codes never being
                     * renumbered between the writer and the reader.
                     */
                    private Object readResolve()
                    {
                        return forInt( intValue() );
                    }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory
                {
                    /**
                     * The result is cast to Value. A value the type cannot accept fails inside
                     * newValue, before any cast succeeds.
                     */
                    public static SeqInstDocument.SeqInst.SeqInstRepr.Value newValue( Object obj )
                    {
                        return (SeqInstDocument.SeqInst.SeqInstRepr.Value) type.newValue( obj );
                    }
 
                    public static SeqInstDocument.SeqInst.SeqInstRepr.Value newInstance()
                    {
                        // The context type loader is used, so the result depends on the calling
                        // thread's loader being able to see this schema.
                        return (SeqInstDocument.SeqInst.SeqInstRepr.Value) XmlBeans.getContextTypeLoader().newInstance( type, null );
                    }

                    public static SeqInstDocument.SeqInst.SeqInstRepr.Value newInstance( XmlOptions options )
                    {
                        return (SeqInstDocument.SeqInst.SeqInstRepr.Value) XmlBeans.getContextTypeLoader().newInstance( type, options );
                    }

                    private Factory()
                    {
                    } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SeqInstDocument.SeqInst.SeqInstRepr newInstance()
                {
                    return (SeqInstDocument.SeqInst.SeqInstRepr) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }

                public static SeqInstDocument.SeqInst.SeqInstRepr newInstance( XmlOptions options )
                {
                    return (SeqInstDocument.SeqInst.SeqInstRepr) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInst_mol(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqInstMol extends XmlObject
        {
            /**
             * This is the element type that holds the molecule Value attribute. As with Repr,
             * there is no unset for Value.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader( SeqInstMol.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinstmolcfceelemtype" );

            /**
             * Gets the "Value" attribute
             */
            SeqInstDocument.SeqInst.SeqInstMol.Value.Enum getValue();

            /**
             * Gets (as xml) the "Value" attribute
             */
            SeqInstDocument.SeqInst.SeqInstMol.Value xgetValue();

            /**
             * Sets the "Value" attribute
             */
            void setValue( SeqInstDocument.SeqInst.SeqInstMol.Value.Enum value );

            /**
             * Sets (as xml) the "Value" attribute
             */
            void xsetValue( SeqInstDocument.SeqInst.SeqInstMol.Value value );

            /**
             * An XML Value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends XmlString
            {
                /**
                 * This is the attribute type whose strings are limited to the molecule Enum
                 * entries.
                 */
                SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader( Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "value9315attrtype" );

                StringEnumAbstractBase enumValue();
                void set( StringEnumAbstractBase e );

                Enum NOT_SET = Enum.forString( "not-set" );
                Enum DNA = Enum.forString( "dna" );
                Enum RNA = Enum.forString( "rna" );
                Enum AA = Enum.forString( "aa" );
                Enum NA = Enum.forString( "na" );
                Enum OTHER = Enum.forString( "other" );

                int INT_NOT_SET = Enum.INT_NOT_SET;
                int INT_DNA = Enum.INT_DNA;
                int INT_RNA = Enum.INT_RNA;
                int INT_AA = Enum.INT_AA;
                int INT_NA = Enum.INT_NA;
                int INT_OTHER = Enum.INT_OTHER;

                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument$SeqInst$SeqInstMol$Value.
                 * These enumeration values are used in the XML.
                 */
                final class Enum extends StringEnumAbstractBase
                {
                    /**
                     * The codes run 1..6. forInt returns null outside that range, and readResolve
                     * relies on these numbers staying stable.
                     */
                    static final int INT_NOT_SET = 1;
                    static final int INT_DNA = 2;
                    static final int INT_RNA = 3;
                    static final int INT_AA = 4;
                    static final int INT_NA = 5;
                    static final int INT_OTHER = 6;

                    /**
                     * This returns null for an unlisted or differently cased string, for example
                     * "DNA" instead of "dna".
                     */
                    public static Enum forString( String s )
                    {
                        return (Enum) table.forString( s );
                    }

                    public static Enum forInt( int i )
                    {
                        return (Enum) table.forInt( i );
                    }

                    private Enum( String s, int i )
                    {
                        super( s, i );
                    }

                    /**
                     * This pairs each lowercase string with its code. It is the only place
                     * instances are created.
                     */
                    public static final StringEnumAbstractBase.Table table =
                        new StringEnumAbstractBase.Table( new Enum[] {new Enum( "not-set", INT_NOT_SET ), new Enum( "dna",
                            INT_DNA ), new Enum( "rna", INT_RNA ), new Enum( "aa", INT_AA ), new Enum( "na", INT_NA ), new Enum(
                            "other", INT_OTHER ), 
                        } );
                    private static final long serialVersionUID = 1L;

                    /**
                     * This keeps the constants unique after deserialization, so identity
                     * comparison stays valid.
                     */
                    private Object readResolve()
                    {
                        return forInt( intValue() );
                    }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory
                {
                    public static SeqInstDocument.SeqInst.SeqInstMol.Value newValue( Object obj )
                    {
                        return (SeqInstDocument.SeqInst.SeqInstMol.Value) type.newValue( obj );
                    }
 
                    public static SeqInstDocument.SeqInst.SeqInstMol.Value newInstance()
                    {
                        return (SeqInstDocument.SeqInst.SeqInstMol.Value) XmlBeans.getContextTypeLoader().newInstance( type, null );
                    }

                    public static SeqInstDocument.SeqInst.SeqInstMol.Value newInstance( XmlOptions options )
                    {
                        return (SeqInstDocument.SeqInst.SeqInstMol.Value) XmlBeans.getContextTypeLoader().newInstance( type, options );
                    }

                    private Factory()
                    {
                    } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SeqInstDocument.SeqInst.SeqInstMol newInstance()
                {
                    return (SeqInstDocument.SeqInst.SeqInstMol) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }

                public static SeqInstDocument.SeqInst.SeqInstMol newInstance( XmlOptions options )
                {
                    return (SeqInstDocument.SeqInst.SeqInstMol) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInst_fuzz(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqInstFuzz extends XmlObject
        {
            /**
             * This is a wrapper element. Its only content is a single Int-fuzz child.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader( SeqInstFuzz.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinstfuzz8719elemtype" );

            /**
             * Gets the "Int-fuzz" element
             */
            IntFuzzDocument.IntFuzz getIntFuzz();

            /**
             * Sets the "Int-fuzz" element
             */
            void setIntFuzz( IntFuzzDocument.IntFuzz intFuzz );

            /**
             * Appends and returns a new empty "Int-fuzz" element
             */
            IntFuzzDocument.IntFuzz addNewIntFuzz();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SeqInstDocument.SeqInst.SeqInstFuzz newInstance()
                {
                    return (SeqInstDocument.SeqInst.SeqInstFuzz) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }

                public static SeqInstDocument.SeqInst.SeqInstFuzz newInstance( XmlOptions options )
                {
                    return (SeqInstDocument.SeqInst.SeqInstFuzz) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInst_topology(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqInstTopology extends XmlObject
        {
            /**
             * Only this attribute type offers isSetValue and unsetValue, so callers must handle a
             * missing topology value.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader( SeqInstTopology.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinsttopology4bb9elemtype" );

            /**
             * Gets the "Value" attribute
             */
            SeqInstDocument.SeqInst.SeqInstTopology.Value.Enum getValue();

            /**
             * Gets (as xml) the "Value" attribute
             */
            SeqInstDocument.SeqInst.SeqInstTopology.Value xgetValue();

            /**
             * True if has "Value" attribute
             */
            boolean isSetValue();

            /**
             * Sets the "Value" attribute
             */
            void setValue( SeqInstDocument.SeqInst.SeqInstTopology.Value.Enum value );

            /**
             * Sets (as xml) the "Value" attribute
             */
            void xsetValue( SeqInstDocument.SeqInst.SeqInstTopology.Value value );

            /**
             * Unsets the "Value" attribute
             */
            void unsetValue();

            /**
             * An XML Value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends XmlString
            {
                /**
                 * This is the attribute type limited to the topology Enum strings.
                 */
                SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader( Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "value7cd2attrtype" );

                StringEnumAbstractBase enumValue();
                void set( StringEnumAbstractBase e );

                Enum NOT_SET = Enum.forString( "not-set" );
                Enum LINEAR = Enum.forString( "linear" );
                Enum CIRCULAR = Enum.forString( "circular" );
                Enum TANDEM = Enum.forString( "tandem" );
                Enum OTHER = Enum.forString( "other" );

                int INT_NOT_SET = Enum.INT_NOT_SET;
                int INT_LINEAR = Enum.INT_LINEAR;
                int INT_CIRCULAR = Enum.INT_CIRCULAR;
                int INT_TANDEM = Enum.INT_TANDEM;
                int INT_OTHER = Enum.INT_OTHER;

                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument$SeqInst$SeqInstTopology$Value.
                 * These enumeration values are used in the XML.
                 */
                final class Enum extends StringEnumAbstractBase
                {
                    /**
                     * The codes run 1..5. forInt returns null for 0 or any value above 5.
                     */
                    static final int INT_NOT_SET = 1;
                    static final int INT_LINEAR = 2;
                    static final int INT_CIRCULAR = 3;
                    static final int INT_TANDEM = 4;
                    static final int INT_OTHER = 5;

                    public static Enum forString( String s )
                    {
                        return (Enum) table.forString( s );
                    }

                    public static Enum forInt( int i )
                    {
                        return (Enum) table.forInt( i );
                    }

                    private Enum( String s, int i )
                    {
                        super( s, i );
                    }

                    /**
                     * This is the only source of instances. The order and codes must match the
                     * constants declared on Value.
                     */
                    public static final StringEnumAbstractBase.Table table =
                        new StringEnumAbstractBase.Table( new Enum[] {new Enum( "not-set", INT_NOT_SET ), new Enum( "linear",
                            INT_LINEAR ), new Enum( "circular", INT_CIRCULAR ), new Enum( "tandem", INT_TANDEM ), new Enum(
                            "other", INT_OTHER ), 
                        } );
                    private static final long serialVersionUID = 1L;

                    /**
                     * This maps a deserialized copy back onto its table entry by its int code.
                     */
                    private Object readResolve()
                    {
                        return forInt( intValue() );
                    }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory
                {
                    public static SeqInstDocument.SeqInst.SeqInstTopology.Value newValue( Object obj )
                    {
                        return (SeqInstDocument.SeqInst.SeqInstTopology.Value) type.newValue( obj );
                    }
 
                    public static SeqInstDocument.SeqInst.SeqInstTopology.Value newInstance()
                    {
                        return (SeqInstDocument.SeqInst.SeqInstTopology.Value) XmlBeans.getContextTypeLoader().newInstance( type, null );
                    }

                    public static SeqInstDocument.SeqInst.SeqInstTopology.Value newInstance( XmlOptions options )
                    {
                        return (SeqInstDocument.SeqInst.SeqInstTopology.Value) XmlBeans.getContextTypeLoader().newInstance( type, options );
                    }

                    private Factory()
                    {
                    } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SeqInstDocument.SeqInst.SeqInstTopology newInstance()
                {
                    return (SeqInstDocument.SeqInst.SeqInstTopology) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }

                public static SeqInstDocument.SeqInst.SeqInstTopology newInstance( XmlOptions options )
                {
                    return (SeqInstDocument.SeqInst.SeqInstTopology) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInst_strand(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqInstStrand extends XmlObject
        {
            /**
             * This is the element holding the strand Value attribute. It has no unset, matching
             * Repr and Mol.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader( SeqInstStrand.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinststrand8350elemtype" );

            /**
             * Gets the "Value" attribute
             */
            SeqInstDocument.SeqInst.SeqInstStrand.Value.Enum getValue();

            /**
             * Gets (as xml) the "Value" attribute
             */
            SeqInstDocument.SeqInst.SeqInstStrand.Value xgetValue();

            /**
             * Sets the "Value" attribute
             */
            void setValue( SeqInstDocument.SeqInst.SeqInstStrand.Value.Enum value );

            /**
             * Sets (as xml) the "Value" attribute
             */
            void xsetValue( SeqInstDocument.SeqInst.SeqInstStrand.Value value );

            /**
             * An XML Value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends XmlString
            {
                SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader( Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "value26a9attrtype" );

                StringEnumAbstractBase enumValue();
                void set( StringEnumAbstractBase e );

                Enum NOT_SET = Enum.forString( "not-set" );
                Enum SS = Enum.forString( "ss" );
                Enum DS = Enum.forString( "ds" );
                Enum MIXED = Enum.forString( "mixed" );
                Enum OTHER = Enum.forString( "other" );

                int INT_NOT_SET = Enum.INT_NOT_SET;
                int INT_SS = Enum.INT_SS;
                int INT_DS = Enum.INT_DS;
                int INT_MIXED = Enum.INT_MIXED;
                int INT_OTHER = Enum.INT_OTHER;

                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument$SeqInst$SeqInstStrand$Value.
                 * These enumeration values are used in the XML.
                 */
                final class Enum extends StringEnumAbstractBase
                {
                    /**
                     * The codes run 1..5. The string forms "ss" and "ds" are the exact XML values;
                     * other spellings find no match.
                     */
                    static final int INT_NOT_SET = 1;
                    static final int INT_SS = 2;
                    static final int INT_DS = 3;
                    static final int INT_MIXED = 4;
                    static final int INT_OTHER = 5;

                    public static Enum forString( String s )
                    {
                        return (Enum) table.forString( s );
                    }

                    public static Enum forInt( int i )
                    {
                        return (Enum) table.forInt( i );
                    }

                    private Enum( String s, int i )
                    {
                        super( s, i );
                    }

                    /**
                     * This is the only source of instances. Every string must pair with exactly
                     * one code.
                     */
                    public static final StringEnumAbstractBase.Table table =
                        new StringEnumAbstractBase.Table( new Enum[] {new Enum( "not-set", INT_NOT_SET ), new Enum( "ss",
                            INT_SS ), new Enum( "ds", INT_DS ), new Enum( "mixed", INT_MIXED ), new Enum( "other", INT_OTHER ),
                        } );
                    private static final long serialVersionUID = 1L;

                    /**
                     * This maps a deserialized copy back to its table entry so that == comparisons
                     * stay valid.
                     */
                    private Object readResolve()
                    {
                        return forInt( intValue() );
                    }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory
                {
                    public static SeqInstDocument.SeqInst.SeqInstStrand.Value newValue( Object obj )
                    {
                        return (SeqInstDocument.SeqInst.SeqInstStrand.Value) type.newValue( obj );
                    }
 
                    public static SeqInstDocument.SeqInst.SeqInstStrand.Value newInstance()
                    {
                        return (SeqInstDocument.SeqInst.SeqInstStrand.Value) XmlBeans.getContextTypeLoader().newInstance( type, null );
                    }

                    public static SeqInstDocument.SeqInst.SeqInstStrand.Value newInstance( XmlOptions options )
                    {
                        return (SeqInstDocument.SeqInst.SeqInstStrand.Value) XmlBeans.getContextTypeLoader().newInstance( type, options );
                    }

                    private Factory()
                    {
                    } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SeqInstDocument.SeqInst.SeqInstStrand newInstance()
                {
                    return (SeqInstDocument.SeqInst.SeqInstStrand) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }

                public static SeqInstDocument.SeqInst.SeqInstStrand newInstance( XmlOptions options )
                {
                    return (SeqInstDocument.SeqInst.SeqInstStrand) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInst_seq-data(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqInstSeqData extends XmlObject
        {
            /**
             * This is a wrapper element around exactly one Seq-data child.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader( SeqInstSeqData.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinstseqdata6a62elemtype" );

            /**
             * Gets the "Seq-data" element
             */
            SeqDataDocument.SeqData getSeqData();

            /**
             * Sets the "Seq-data" element
             */
            void setSeqData( SeqDataDocument.SeqData seqData );

            /**
             * Appends and returns a new empty "Seq-data" element
             */
            SeqDataDocument.SeqData addNewSeqData();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SeqInstDocument.SeqInst.SeqInstSeqData newInstance()
                {
                    return (SeqInstDocument.SeqInst.SeqInstSeqData) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }

                public static SeqInstDocument.SeqInst.SeqInstSeqData newInstance( XmlOptions options )
                {
                    return (SeqInstDocument.SeqInst.SeqInstSeqData) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInst_ext(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqInstExt extends XmlObject
        {
            /**
             * This is a wrapper element around exactly one Seq-ext child.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader( SeqInstExt.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinstextca25elemtype" );

            /**
             * Gets the "Seq-ext" element
             */
            SeqExtDocument.SeqExt getSeqExt();

            /**
             * Sets the "Seq-ext" element
             */
            void setSeqExt( SeqExtDocument.SeqExt seqExt );

            /**
             * Appends and returns a new empty "Seq-ext" element
             */
            SeqExtDocument.SeqExt addNewSeqExt();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SeqInstDocument.SeqInst.SeqInstExt newInstance()
                {
                    return (SeqInstDocument.SeqInst.SeqInstExt) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }

                public static SeqInstDocument.SeqInst.SeqInstExt newInstance( XmlOptions options )
                {
                    return (SeqInstDocument.SeqInst.SeqInstExt) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInst_hist(@https://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqInstHist extends XmlObject
        {
            /**
             * This is a wrapper element around exactly one Seq-hist child.
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader( SeqInstHist.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "seqinsthistfe2celemtype" );

            /**
             * Gets the "Seq-hist" element
             */
            SeqHistDocument.SeqHist getSeqHist();

            /**
             * Sets the "Seq-hist" element
             */
            void setSeqHist( SeqHistDocument.SeqHist seqHist );

            /**
             * Appends and returns a new empty "Seq-hist" element
             */
            SeqHistDocument.SeqHist addNewSeqHist();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SeqInstDocument.SeqInst.SeqInstHist newInstance()
                {
                    return (SeqInstDocument.SeqInst.SeqInstHist) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }

                public static SeqInstDocument.SeqInst.SeqInstHist newInstance( XmlOptions options )
                {
                    return (SeqInstDocument.SeqInst.SeqInstHist) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }

                private Factory()
                {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * This builds a detached SeqInst element. To get a full document, use
             * SeqInstDocument.Factory and call addNewSeqInst.
             */
            public static SeqInstDocument.SeqInst newInstance()
            {
                return (SeqInstDocument.SeqInst) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }

            public static SeqInstDocument.SeqInst newInstance( XmlOptions options )
            {
                return (SeqInstDocument.SeqInst) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }

            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * This uses the document type, so the result can hold one top-level SeqInst element.
         */
        public static SeqInstDocument newInstance()
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().newInstance( SeqInstDocument.type, null );
        }

        public static SeqInstDocument newInstance( XmlOptions options )
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().newInstance( SeqInstDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static SeqInstDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
            // This parses against the document type. Input whose root is not SeqInst throws
            // XmlException instead of returning a mistyped object.
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqInstDocument.type, null );
        }

        public static SeqInstDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqInstDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static SeqInstDocument parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
            // The file is read through the type loader. I/O failures surface as IOException,
            // separate from XML errors.
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( file, SeqInstDocument.type, null );
        }

        public static SeqInstDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( file, SeqInstDocument.type, options );
        }

        public static SeqInstDocument parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( u, SeqInstDocument.type, null );
        }

        public static SeqInstDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( u, SeqInstDocument.type, options );
        }

        public static SeqInstDocument parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( is, SeqInstDocument.type, null );
        }

        public static SeqInstDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( is, SeqInstDocument.type, options );
        }

        public static SeqInstDocument parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( r, SeqInstDocument.type, null );
        }

        public static SeqInstDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( r, SeqInstDocument.type, options );
        }

        public static SeqInstDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqInstDocument.type, null );
        }

        public static SeqInstDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqInstDocument.type, options );
        }

        public static SeqInstDocument parse( org.w3c.dom.Node node )
            throws XmlException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( node, SeqInstDocument.type, null );
        }

        public static SeqInstDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( node, SeqInstDocument.type, options );
        }

    
        /**
         * The null is cast to XmlOptions to pick this overload over the other three-argument parse
         * methods.
         */
        public static SeqInstDocument parse( final XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqInstDocument.type, (XmlOptions) null );
        }
    
        public static SeqInstDocument parse( final XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (SeqInstDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqInstDocument.type, options );
        }

        /**
         * This wraps the stream so that events are checked against the document type as they are
         * read, instead of after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqInstDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqInstDocument.type, options );
        }

        /**
         * The private constructor means Factory exists only for its static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
