package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one seq-data element.
 *
 * This is a complex type.
 */
public interface SeqDataDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, from the compiled schema type system
     * found through this interface's class loader. The handle string must match an entry in that
     * type system, or the schema types for the whole document cannot be looked up.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            SeqDataDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqdata9aa7doctype");

    /**
     * Gets the "Seq-data" element
     */
    SeqData getSeqData();

    /**
     * Sets the "Seq-data" element
     */
    void setSeqData(SeqData seqData);

    /**
     * Appends and returns a new empty "Seq-data" element
     */
    SeqData addNewSeqData();

    /**
     * gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqDataDocument$SeqData
     * 
     * This is a complex type.
     */
    interface SeqData extends XmlObject {
        /**
         * All nested types resolve their handles from the same type system name as the document
         * type. If that name is changed here, it must be changed in every other nested type as
         * well, or lookups will go to different type systems.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SeqData.class
                .getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                "seqdatabb13elemtype");

        /**
         * Gets the "Seq-data_iupacna" element
         */
        SeqDataIupacna getSeqDataIupacna();

        /**
         * True if has "Seq-data_iupacna" element
         */
        boolean isSetSeqDataIupacna();

        /**
         * Sets the "Seq-data_iupacna" element
         */
        void setSeqDataIupacna(SeqDataIupacna seqDataIupacna);

        /**
         * Appends and returns a new empty "Seq-data_iupacna" element
         */
        SeqDataIupacna addNewSeqDataIupacna();

        /**
         * Unsets the "Seq-data_iupacna" element
         */
        void unsetSeqDataIupacna();

        /**
         * Gets the "Seq-data_iupacaa" element
         */
        SeqDataIupacaa getSeqDataIupacaa();

        /**
         * True if has "Seq-data_iupacaa" element
         */
        boolean isSetSeqDataIupacaa();

        /**
         * Sets the "Seq-data_iupacaa" element
         */
        void setSeqDataIupacaa(SeqDataIupacaa seqDataIupacaa);

        /**
         * Appends and returns a new empty "Seq-data_iupacaa" element
         */
        SeqDataIupacaa addNewSeqDataIupacaa();

        /**
         * Unsets the "Seq-data_iupacaa" element
         */
        void unsetSeqDataIupacaa();

        /**
         * Gets the "Seq-data_ncbi2na" element
         */
        SeqDataNcbi2Na getSeqDataNcbi2Na();

        /**
         * True if has "Seq-data_ncbi2na" element
         */
        boolean isSetSeqDataNcbi2Na();

        /**
         * Sets the "Seq-data_ncbi2na" element
         */
        void setSeqDataNcbi2Na(SeqDataNcbi2Na seqDataNcbi2Na);

        /**
         * Appends and returns a new empty "Seq-data_ncbi2na" element
         */
        SeqDataNcbi2Na addNewSeqDataNcbi2Na();

        /**
         * Unsets the "Seq-data_ncbi2na" element
         */
        void unsetSeqDataNcbi2Na();

        /**
         * Gets the "Seq-data_ncbi4na" element
         */
        SeqDataNcbi4Na getSeqDataNcbi4Na();

        /**
         * True if has "Seq-data_ncbi4na" element
         */
        boolean isSetSeqDataNcbi4Na();

        /**
         * Sets the "Seq-data_ncbi4na" element
         */
        void setSeqDataNcbi4Na(SeqDataNcbi4Na seqDataNcbi4Na);

        /**
         * Appends and returns a new empty "Seq-data_ncbi4na" element
         */
        SeqDataNcbi4Na addNewSeqDataNcbi4Na();

        /**
         * Unsets the "Seq-data_ncbi4na" element
         */
        void unsetSeqDataNcbi4Na();

        /**
         * Gets the "Seq-data_ncbi8na" element
         */
        SeqDataNcbi8Na getSeqDataNcbi8Na();

        /**
         * True if has "Seq-data_ncbi8na" element
         */
        boolean isSetSeqDataNcbi8Na();

        /**
         * Sets the "Seq-data_ncbi8na" element
         */
        void setSeqDataNcbi8Na(SeqDataNcbi8Na seqDataNcbi8Na);

        /**
         * Appends and returns a new empty "Seq-data_ncbi8na" element
         */
        SeqDataNcbi8Na addNewSeqDataNcbi8Na();

        /**
         * Unsets the "Seq-data_ncbi8na" element
         */
        void unsetSeqDataNcbi8Na();

        /**
         * Gets the "Seq-data_ncbipna" element
         */
        SeqDataNcbipna getSeqDataNcbipna();

        /**
         * True if has "Seq-data_ncbipna" element
         */
        boolean isSetSeqDataNcbipna();

        /**
         * Sets the "Seq-data_ncbipna" element
         */
        void setSeqDataNcbipna(SeqDataNcbipna seqDataNcbipna);

        /**
         * Appends and returns a new empty "Seq-data_ncbipna" element
         */
        SeqDataNcbipna addNewSeqDataNcbipna();

        /**
         * Unsets the "Seq-data_ncbipna" element
         */
        void unsetSeqDataNcbipna();

        /**
         * Gets the "Seq-data_ncbi8aa" element
         */
        SeqDataNcbi8Aa getSeqDataNcbi8Aa();

        /**
         * True if has "Seq-data_ncbi8aa" element
         */
        boolean isSetSeqDataNcbi8Aa();

        /**
         * Sets the "Seq-data_ncbi8aa" element
         */
        void setSeqDataNcbi8Aa(SeqDataNcbi8Aa seqDataNcbi8Aa);

        /**
         * Appends and returns a new empty "Seq-data_ncbi8aa" element
         */
        SeqDataNcbi8Aa addNewSeqDataNcbi8Aa();

        /**
         * Unsets the "Seq-data_ncbi8aa" element
         */
        void unsetSeqDataNcbi8Aa();

        /**
         * Gets the "Seq-data_ncbieaa" element
         */
        SeqDataNcbieaa getSeqDataNcbieaa();

        /**
         * True if has "Seq-data_ncbieaa" element
         */
        boolean isSetSeqDataNcbieaa();

        /**
         * Sets the "Seq-data_ncbieaa" element
         */
        void setSeqDataNcbieaa(SeqDataNcbieaa seqDataNcbieaa);

        /**
         * Appends and returns a new empty "Seq-data_ncbieaa" element
         */
        SeqDataNcbieaa addNewSeqDataNcbieaa();

        /**
         * Unsets the "Seq-data_ncbieaa" element
         */
        void unsetSeqDataNcbieaa();

        /**
         * Gets the "Seq-data_ncbipaa" element
         */
        SeqDataNcbipaa getSeqDataNcbipaa();

        /**
         * True if has "Seq-data_ncbipaa" element
         */
        boolean isSetSeqDataNcbipaa();

        /**
         * Sets the "Seq-data_ncbipaa" element
         */
        void setSeqDataNcbipaa(SeqDataNcbipaa seqDataNcbipaa);

        /**
         * Appends and returns a new empty "Seq-data_ncbipaa" element
         */
        SeqDataNcbipaa addNewSeqDataNcbipaa();

        /**
         * Unsets the "Seq-data_ncbipaa" element
         */
        void unsetSeqDataNcbipaa();

        /**
         * Gets the "Seq-data_ncbistdaa" element
         */
        SeqDataNcbistdaa getSeqDataNcbistdaa();

        /**
         * True if has "Seq-data_ncbistdaa" element
         */
        boolean isSetSeqDataNcbistdaa();

        /**
         * Sets the "Seq-data_ncbistdaa" element
         */
        void setSeqDataNcbistdaa(SeqDataNcbistdaa seqDataNcbistdaa);

        /**
         * Appends and returns a new empty "Seq-data_ncbistdaa" element
         */
        SeqDataNcbistdaa addNewSeqDataNcbistdaa();

        /**
         * Unsets the "Seq-data_ncbistdaa" element
         */
        void unsetSeqDataNcbistdaa();

        /**
         * Gets the "Seq-data_gap" element
         */
        SeqDataGap getSeqDataGap();

        /**
         * True if has "Seq-data_gap" element
         */
        boolean isSetSeqDataGap();

        /**
         * Sets the "Seq-data_gap" element
         */
        void setSeqDataGap(SeqDataGap seqDataGap);

        /**
         * Appends and returns a new empty "Seq-data_gap" element
         */
        SeqDataGap addNewSeqDataGap();

        /**
         * Unsets the "Seq-data_gap" element
         */
        void unsetSeqDataGap();

        /**
         * An XML Seq-data_iupacna element.
         *
         * This is a complex type.
         */
        interface SeqDataIupacna extends XmlObject {
            /**
             * Each nested element type resolves its own handle when it is first used. The handle
             * suffix must stay exactly as written, because it is a lookup key in the type system
             * and is not worked out from the interface name.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataIupacna.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdataiupacna0d81elemtype");

            /**
             * Gets the "IUPACna" element
             */
            String getIUPACna();

            /**
             * Gets (as xml) the "IUPACna" element
             */
            XmlString xgetIUPACna();

            /**
             * Sets the "IUPACna" element
             */
            void setIUPACna(String iupacna);

            /**
             * Sets (as xml) the "IUPACna" element
             */
            void xsetIUPACna(XmlString iupacna);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                /**
                 * Uses the context type loader, which depends on the calling thread's context
                 * class loader, while the type constant above is resolved through this interface's
                 * class loader. Both must be able to see the same schema type system.
                 */
                public static SeqDataIupacna newInstance() {
                    return (SeqDataIupacna) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataIupacna.type, null);
                }

                /**
                 * When options is null this behaves the same as the no-argument overload, which
                 * passes null itself.
                 */
                public static SeqDataIupacna newInstance(XmlOptions options) {
                    return (SeqDataIupacna) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataIupacna.type, options);
                }

                /**
                 * The private constructor means the factory can only be reached through its static
                 * methods.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_iupacaa element.
         *
         * This is a complex type.
         */
        interface SeqDataIupacaa extends XmlObject {
            /**
             * This is resolved from the same type system as its sibling element types, so it is
             * set up in the same way as the others.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataIupacaa.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdataiupacaabfaeelemtype");

            /**
             * Gets the "IUPACaa" element
             */
            String getIUPACaa();

            /**
             * Gets (as xml) the "IUPACaa" element
             */
            XmlString xgetIUPACaa();

            /**
             * Sets the "IUPACaa" element
             */
            void setIUPACaa(String iupacaa);

            /**
             * Sets (as xml) the "IUPACaa" element
             */
            void xsetIUPACaa(XmlString iupacaa);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                /**
                 * The returned element is unattached and empty. Nothing is set until setIUPACaa or
                 * xsetIUPACaa is called.
                 */
                public static SeqDataIupacaa newInstance() {
                    return (SeqDataIupacaa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataIupacaa.type, null);
                }

                public static SeqDataIupacaa newInstance(XmlOptions options) {
                    return (SeqDataIupacaa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataIupacaa.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_ncbi2na element.
         *
         * This is a complex type.
         */
        interface SeqDataNcbi2Na extends XmlObject {
            /**
             * The NCBI2na value is carried as hexBinary. Callers go through byte arrays, and the
             * xget and xset methods expose the XML hex form.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataNcbi2Na.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdatancbi2na8891elemtype");

            /**
             * Gets the "NCBI2na" element
             */
            byte[] getNCBI2Na();

            /**
             * Gets (as xml) the "NCBI2na" element
             */
            XmlHexBinary xgetNCBI2Na();

            /**
             * Sets the "NCBI2na" element
             */
            void setNCBI2Na(byte[] ncbi2Na);

            /**
             * Sets (as xml) the "NCBI2na" element
             */
            void xsetNCBI2Na(XmlHexBinary ncbi2Na);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                /**
                 * This creates a standalone element of this type. It is not added to any parent
                 * SeqData.
                 */
                public static SeqDataNcbi2Na newInstance() {
                    return (SeqDataNcbi2Na) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbi2Na.type, null);
                }

                public static SeqDataNcbi2Na newInstance(XmlOptions options) {
                    return (SeqDataNcbi2Na) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbi2Na.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_ncbi4na element.
         *
         * This is a complex type.
         */
        interface SeqDataNcbi4Na extends XmlObject {
            /**
             * The NCBI4na value is hexBinary as well, so the byte array accessors convert to and
             * from the hex text.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataNcbi4Na.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdatancbi4na8593elemtype");

            /**
             * Gets the "NCBI4na" element
             */
            byte[] getNCBI4Na();

            /**
             * Gets (as xml) the "NCBI4na" element
             */
            XmlHexBinary xgetNCBI4Na();

            /**
             * Sets the "NCBI4na" element
             */
            void setNCBI4Na(byte[] ncbi4Na);

            /**
             * Sets (as xml) the "NCBI4na" element
             */
            void xsetNCBI4Na(XmlHexBinary ncbi4Na);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                public static SeqDataNcbi4Na newInstance() {
                    return (SeqDataNcbi4Na) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbi4Na.type, null);
                }

                public static SeqDataNcbi4Na newInstance(XmlOptions options) {
                    return (SeqDataNcbi4Na) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbi4Na.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_ncbi8na element.
         *
         * This is a complex type.
         */
        interface SeqDataNcbi8Na extends XmlObject {
            /**
             * The NCBI8na value is hexBinary, so it is handled like the other byte-valued
             * encodings.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataNcbi8Na.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdatancbi8na7f97elemtype");

            /**
             * Gets the "NCBI8na" element
             */
            byte[] getNCBI8Na();

            /**
             * Gets (as xml) the "NCBI8na" element
             */
            XmlHexBinary xgetNCBI8Na();

            /**
             * Sets the "NCBI8na" element
             */
            void setNCBI8Na(byte[] ncbi8Na);

            /**
             * Sets (as xml) the "NCBI8na" element
             */
            void xsetNCBI8Na(XmlHexBinary ncbi8Na);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                public static SeqDataNcbi8Na newInstance() {
                    return (SeqDataNcbi8Na) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbi8Na.type, null);
                }

                public static SeqDataNcbi8Na newInstance(XmlOptions options) {
                    return (SeqDataNcbi8Na) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbi8Na.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_ncbipna element.
         *
         * This is a complex type.
         */
        interface SeqDataNcbipna extends XmlObject {
            /**
             * The NCBIpna value is hexBinary and is read and written as a byte array.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataNcbipna.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdatancbipna2bcfelemtype");

            /**
             * Gets the "NCBIpna" element
             */
            byte[] getNCBIpna();

            /**
             * Gets (as xml) the "NCBIpna" element
             */
            XmlHexBinary xgetNCBIpna();

            /**
             * Sets the "NCBIpna" element
             */
            void setNCBIpna(byte[] ncbIpna);

            /**
             * Sets (as xml) the "NCBIpna" element
             */
            void xsetNCBIpna(XmlHexBinary ncbIpna);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                public static SeqDataNcbipna newInstance() {
                    return (SeqDataNcbipna) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbipna.type, null);
                }

                public static SeqDataNcbipna newInstance(XmlOptions options) {
                    return (SeqDataNcbipna) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbipna.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_ncbi8aa element.
         *
         * This is a complex type.
         */
        interface SeqDataNcbi8Aa extends XmlObject {
            /**
             * The NCBI8aa value is hexBinary and is read and written as a byte array.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataNcbi8Aa.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdatancbi8aa31c4elemtype");

            /**
             * Gets the "NCBI8aa" element
             */
            byte[] getNCBI8Aa();

            /**
             * Gets (as xml) the "NCBI8aa" element
             */
            XmlHexBinary xgetNCBI8Aa();

            /**
             * Sets the "NCBI8aa" element
             */
            void setNCBI8Aa(byte[] ncbi8Aa);

            /**
             * Sets (as xml) the "NCBI8aa" element
             */
            void xsetNCBI8Aa(XmlHexBinary ncbi8Aa);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                public static SeqDataNcbi8Aa newInstance() {
                    return (SeqDataNcbi8Aa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbi8Aa.type, null);
                }

                public static SeqDataNcbi8Aa newInstance(XmlOptions options) {
                    return (SeqDataNcbi8Aa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbi8Aa.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_ncbieaa element.
         *
         * This is a complex type.
         */
        interface SeqDataNcbieaa extends XmlObject {
            /**
             * Unlike the byte-valued siblings, the NCBIeaa value is an XmlString and is accessed
             * as a String.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataNcbieaa.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdatancbieaa6e71elemtype");

            /**
             * Gets the "NCBIeaa" element
             */
            String getNCBIeaa();

            /**
             * Gets (as xml) the "NCBIeaa" element
             */
            XmlString xgetNCBIeaa();

            /**
             * Sets the "NCBIeaa" element
             */
            void setNCBIeaa(String ncbIeaa);

            /**
             * Sets (as xml) the "NCBIeaa" element
             */
            void xsetNCBIeaa(XmlString ncbIeaa);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                public static SeqDataNcbieaa newInstance() {
                    return (SeqDataNcbieaa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbieaa.type, null);
                }

                public static SeqDataNcbieaa newInstance(XmlOptions options) {
                    return (SeqDataNcbieaa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbieaa.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_ncbipaa element.
         *
         * This is a complex type.
         */
        interface SeqDataNcbipaa extends XmlObject {
            /**
             * The NCBIpaa value is hexBinary and is read and written as a byte array.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataNcbipaa.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdatancbipaaddfcelemtype");

            /**
             * Gets the "NCBIpaa" element
             */
            byte[] getNCBIpaa();

            /**
             * Gets (as xml) the "NCBIpaa" element
             */
            XmlHexBinary xgetNCBIpaa();

            /**
             * Sets the "NCBIpaa" element
             */
            void setNCBIpaa(byte[] ncbIpaa);

            /**
             * Sets (as xml) the "NCBIpaa" element
             */
            void xsetNCBIpaa(XmlHexBinary ncbIpaa);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                public static SeqDataNcbipaa newInstance() {
                    return (SeqDataNcbipaa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbipaa.type, null);
                }

                public static SeqDataNcbipaa newInstance(XmlOptions options) {
                    return (SeqDataNcbipaa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbipaa.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_ncbistdaa element.
         *
         * This is a complex type.
         */
        interface SeqDataNcbistdaa extends XmlObject {
            /**
             * The NCBIstdaa value is hexBinary and is read and written as a byte array.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataNcbistdaa.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdatancbistdaa0defelemtype");

            /**
             * Gets the "NCBIstdaa" element
             */
            byte[] getNCBIstdaa();

            /**
             * Gets (as xml) the "NCBIstdaa" element
             */
            XmlHexBinary xgetNCBIstdaa();

            /**
             * Sets the "NCBIstdaa" element
             */
            void setNCBIstdaa(byte[] ncbIstdaa);

            /**
             * Sets (as xml) the "NCBIstdaa" element
             */
            void xsetNCBIstdaa(XmlHexBinary ncbIstdaa);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                public static SeqDataNcbistdaa newInstance() {
                    return (SeqDataNcbistdaa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbistdaa.type, null);
                }

                public static SeqDataNcbistdaa newInstance(XmlOptions options) {
                    return (SeqDataNcbistdaa) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataNcbistdaa.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML Seq-data_gap element.
         *
         * This is a complex type.
         */
        interface SeqDataGap extends XmlObject {
            /**
             * This element wraps a nested Seq-gap element from SeqGapDocument rather than a simple
             * value, so it has no String or byte array accessors.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqDataGap.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqdatagap6c7eelemtype");

            /**
             * Gets the "Seq-gap" element
             */
            SeqGapDocument.SeqGap getSeqGap();

            /**
             * Sets the "Seq-gap" element
             */
            void setSeqGap(SeqGapDocument.SeqGap seqGap);

            /**
             * Appends and returns a new empty "Seq-gap" element
             */
            SeqGapDocument.SeqGap addNewSeqGap();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                /**
                 * The new Seq-data_gap element has no Seq-gap child until addNewSeqGap or
                 * setSeqGap is called.
                 */
                public static SeqDataGap newInstance() {
                    return (SeqDataGap) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataGap.type, null);
                }

                public static SeqDataGap newInstance(XmlOptions options) {
                    return (SeqDataGap) XmlBeans.getContextTypeLoader().newInstance(
                            SeqDataGap.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory {
            /**
             * The new SeqData has none of the optional encoding children set. Each isSet method
             * returns false until a child is added.
             */
            public static SeqData newInstance() {
                return (SeqData) XmlBeans.getContextTypeLoader().newInstance(SeqData.type, null);
            }

            public static SeqData newInstance(XmlOptions options) {
                return (SeqData) XmlBeans.getContextTypeLoader().newInstance(SeqData.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * This creates an empty document. Use addNewSeqData to create its single Seq-data element.
         */
        public static SeqDataDocument newInstance() {
            return (SeqDataDocument) XmlBeans
                    .getContextTypeLoader().newInstance(SeqDataDocument.type, null);
        }

        /**
         * The options are passed through unchanged to the type loader.
         */
        public static SeqDataDocument newInstance(XmlOptions options) {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().newInstance(SeqDataDocument.type,
                    options);
        }

        /**
         * Parses the XML text in the given string. This string must be a valid
         * XML document. If you want to strip leading or trailing whitespace in this
         * string, you should call {@link String#trim()} on the argument first.
         */
        public static SeqDataDocument parse(String xmlAsString) throws XmlException {
            // The result is typed against SeqDataDocument.type. Input whose root element does not
            // fit that type causes an XmlException.
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SeqDataDocument.type, null);
        }

        /**
         * This behaves like the overload above, but the given options control parsing.
         */
        public static SeqDataDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SeqDataDocument.type, options);
        }

        /**
         * XmlException is thrown for malformed XML, and IOException is thrown when the file cannot
         * be read.
         */
        public static SeqDataDocument parse(File file) throws XmlException, IOException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(file,
                    SeqDataDocument.type, null);
        }

        public static SeqDataDocument parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(file,
                    SeqDataDocument.type, options);
        }

        /**
         * The content is read from the URL, so network failures appear as an IOException.
         */
        public static SeqDataDocument parse(URL u) throws XmlException, IOException {
            return (SeqDataDocument) XmlBeans
                    .getContextTypeLoader().parse(u, SeqDataDocument.type, null);
        }

        public static SeqDataDocument parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (SeqDataDocument) XmlBeans .getContextTypeLoader().parse(u, SeqDataDocument.type,
                    options);
        }

        /**
         * The stream is not closed here; closing it stays with the caller.
         */
        public static SeqDataDocument parse(InputStream is) throws XmlException, IOException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(is,
                    SeqDataDocument.type, null);
        }

        public static SeqDataDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(is,
                    SeqDataDocument.type, options);
        }

        /**
         * The Reader supplies characters that are already decoded, so any encoding declared in the
         * document does not change how the text is read.
         */
        public static SeqDataDocument parse(Reader r) throws XmlException, IOException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(r,
                    SeqDataDocument.type, null);
        }

        public static SeqDataDocument parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (SeqDataDocument) XmlBeans .getContextTypeLoader().parse(r, SeqDataDocument.type,
                    options);
        }

        /**
         * Parsing starts from the reader's current position.
         */
        public static SeqDataDocument parse(XMLStreamReader sr) throws XmlException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(sr, SeqDataDocument.type, null);
        }

        public static SeqDataDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(sr, SeqDataDocument.type,
                    options);
        }

        /**
         * The DOM node is parsed as the document content and must match the document type.
         */
        public static SeqDataDocument parse(Node node) throws XmlException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(node,
                    SeqDataDocument.type, null);
        }

        public static SeqDataDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(node,
                    SeqDataDocument.type, options);
        }

        /**
         * XMLInputStream is the older stream API from XmlBeans. Errors in that stream are reported
         * as XMLStreamException.
         */
        public static SeqDataDocument parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    SeqDataDocument.type, null);
        }

        public static SeqDataDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SeqDataDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    SeqDataDocument.type, options);
        }

        /**
         * This wraps the stream so that events are checked against the document type while they
         * are read, and it returns the wrapped stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    SeqDataDocument.type, null);
        }

        /**
         * This is the same as the overload above, but the given options apply to the validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    SeqDataDocument.type, options);
        }

        /**
         * The private constructor means the factory can only be reached through its static
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
