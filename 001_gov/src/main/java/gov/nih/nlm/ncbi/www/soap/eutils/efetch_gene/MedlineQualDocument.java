package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one Medline_Qual element.
 *
 * This is a complex type.
 */
public interface MedlineQualDocument extends XmlObject {
    /**
     * Each type constant resolves its schema type by handle from the compiled type system. The
     * system name and handle must match the generated schema resources on the classpath, or class
     * initialization of this interface fails.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(MedlineQualDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("medlinequalcf0bdoctype");

    /**
     * Gets the "Medline_Qual" element
     */
    MedlineQual getMedlineQual();

    /**
     * Sets the "Medline_Qual" element
     */
    void setMedlineQual(MedlineQual medlineQual);

    /**
     * Appends and returns a new empty "Medline_Qual" element
     */
    MedlineQual addNewMedlineQual();

    /**
     * An XML Medline_Qual element.
     *
     * This is a complex type.
     */
    public interface MedlineQual extends XmlObject {
        /**
         * This resolves through MedlineQual's own class loader, so the schema resources must be
         * visible to the loader that loads this interface.
         */
        SchemaType type = (SchemaType) XmlBeans
                .typeSystemForClassLoader(MedlineQual.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                .resolveHandle("medlinequala813elemtype");

        /**
         * Gets the "Medline_Qual_MP" element
         */
        MedlineQualMp getMedlineQualMp();

        /**
         * True if has "Medline_Qual_MP" element
         */
        boolean isSetMedlineQualMp();

        /**
         * Sets the "Medline_Qual_MP" element
         */
        void setMedlineQualMp(MedlineQualMp medlineQualMp);

        /**
         * Appends and returns a new empty "Medline_Qual_MP" element
         */
        MedlineQualMp addNewMedlineQualMp();

        /**
         * Unsets the "Medline_Qual_MP" element
         */
        void unsetMedlineQualMp();

        /**
         * Gets the "Medline_Qual_Subh" element
         */
        java.lang.String getMedlineQualSubh();

        /**
         * Gets (as xml) the "Medline_Qual_Subh" element
         */
        org.apache.xmlbeans.XmlString xgetMedlineQualSubh();

        /**
         * Sets the "Medline_Qual_Subh" element
         */
        void setMedlineQualSubh(java.lang.String medlineQualSubh);

        /**
         * Sets (as xml) the "Medline_Qual_Subh" element
         */
        void xsetMedlineQualSubh(org.apache.xmlbeans.XmlString medlineQualSubh);

        /**
         * An XML Medline_Qual_MP element.
         *
         * This is a complex type.
         */
        public interface MedlineQualMp extends XmlObject {
            /**
             * This handle names the element type for Medline_Qual_MP. It is optional inside
             * Medline_Qual, so check isSetMedlineQualMp before relying on getMedlineQualMp.
             */
            SchemaType type = (SchemaType) XmlBeans
                    .typeSystemForClassLoader(MedlineQualMp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("medlinequalmpc165elemtype");

            /**
             * Gets the "value" attribute
             */
            MedlineQualMp.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            MedlineQualMp.Value xgetValue();

            /**
             * True if has "value" attribute
             */
            boolean isSetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(MedlineQualMp.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(MedlineQualMp.Value value);

            /**
             * Unsets the "value" attribute
             */
            void unsetValue();

            /**
             * An XML "value" attribute.
             *
             * This is an atomic type that is a restriction of
             * org.apache.xmlbeans.XmlString.
             */
            public interface Value extends org.apache.xmlbeans.XmlString {
                /**
                 * This is the restricted string type of the "value" attribute. Only "true" and
                 * "false" are enumerated; other text fails validation against this type.
                 */
                SchemaType type = (SchemaType) XmlBeans
                        .typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                        .resolveHandle("valuefbbeattrtype");

                /**
                 * Returns the current attribute value as the shared Enum singleton, which callers
                 * may cast to Value.Enum.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();

                void set(org.apache.xmlbeans.StringEnumAbstractBase e);

                /**
                 * These fields call forString, which reads the table, so they rely on Enum being
                 * fully initialized first. Java initializes the nested class on first use, which
                 * is before these lookups return.
                 */
                static final Enum TRUE = Enum.forString("true");
                static final Enum FALSE = Enum.forString("false");
                /**
                 * These mirror the Enum codes so callers can write case Value.INT_TRUE without
                 * naming the nested class.
                 */
                static final int INT_TRUE = Enum.INT_TRUE;
                static final int INT_FALSE = Enum.INT_FALSE;

                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineQualDocument$MedlineQual$MedlineQualMp$Value.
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
                 * public constructor. See the constant declarations
                 * within this class for all the values.
                 */
                static final class Enum extends StringEnumAbstractBase {
                    /**
                     * Returns the enum value for a string, or null if none.
                     */
                    public static Enum forString(String s) {
                        // Returns null for any string not in the table, including "TRUE" or "1".
                        // Matching is exact, so callers must handle null for attribute text
                        // outside "true" and "false".
                        return (Enum) table.forString(s);
                    }

                    /**
                     * Returns the enum value corresponding to an int, or null if none.
                     */
                    public static Enum forInt(int i) {
                        // Returns null for any int other than INT_TRUE or INT_FALSE.
                        return (Enum) table.forInt(i);
                    }

                    /**
                     * The constructor is private, so the table entries are the only instances.
                     * This is what makes == equality reliable.
                     */
                    private Enum(String s, int i) {
                        super(s, i);
                    }

                    /**
                     * The int codes start at 1, so 0 never maps to a value and forInt(0) returns
                     * null. A switch on intValue() should use these constants rather than literal
                     * numbers.
                     */
                    static final int INT_TRUE = 1;
                    static final int INT_FALSE = 2;

                    /**
                     * The table is the only source of Enum instances, because the constructor is
                     * private. Each string and int pair here must match the INT_ constants and the
                     * TRUE/FALSE fields; a value added to one place but not the table makes
                     * forString and forInt return null for it.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                            new Enum[] { new Enum("true", INT_TRUE), new Enum("false", INT_FALSE), });
                    private static final long serialVersionUID = 1L;

                    /**
                     * Deserialization would otherwise create a second Enum object; mapping back
                     * through forInt keeps each value a singleton, so == comparisons stay valid
                     * after a round trip.
                     */
                    private java.lang.Object readResolve() {
                        return forInt(intValue());
                    }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory {
                    /**
                     * Converts obj into this restricted string type. A string outside the
                     * enumeration is not a valid member of Value.
                     */
                    public static Value newValue(Object obj) {
                        return (Value) type.newValue(obj);
                    }

                    /**
                     * Uses the context class loader's type loader, so the schema must also be
                     * reachable from the thread's context loader, not just this class's loader.
                     */
                    public static Value newInstance() {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, null);
                    }

                    public static Value newInstance(XmlOptions options) {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, options);
                    }

                    /**
                     * The factory classes hold only static methods, and the private constructor
                     * prevents instantiation.
                     */
                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                public static MedlineQualMp newInstance() {
                    return (MedlineQualMp) XmlBeans.getContextTypeLoader().newInstance(MedlineQualMp.type, null);
                }

                public static MedlineQualMp newInstance(XmlOptions options) {
                    return (MedlineQualMp) XmlBeans.getContextTypeLoader().newInstance(MedlineQualMp.type, options);
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            public static MedlineQual newInstance() {
                return (MedlineQual) XmlBeans.getContextTypeLoader().newInstance(MedlineQual.type, null);
            }

            public static MedlineQual newInstance(XmlOptions options) {
                return (MedlineQual) XmlBeans.getContextTypeLoader().newInstance(MedlineQual.type, options);
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no Medline_Qual element yet; call addNewMedlineQual to
         * populate it.
         */
        public static MedlineQualDocument newInstance() {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().newInstance(MedlineQualDocument.type, null);
        }

        public static MedlineQualDocument newInstance(XmlOptions options) {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().newInstance(MedlineQualDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static MedlineQualDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Parsing is bound to MedlineQualDocument.type, so input whose root element is not
            // Medline_Qual raises XmlException instead of returning a document of another type.
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, MedlineQualDocument.type, null);
        }

        public static MedlineQualDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, MedlineQualDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static MedlineQualDocument parse(File file) throws XmlException, IOException {
            // The file overloads, like those for URL, InputStream and Reader, can also throw
            // IOException from reading the source, which is separate from XmlException for
            // malformed or mismatched content.
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(file, MedlineQualDocument.type, null);
        }

        public static MedlineQualDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(file, MedlineQualDocument.type, options);
        }

        public static MedlineQualDocument parse(URL u) throws XmlException, IOException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(u, MedlineQualDocument.type, null);
        }

        public static MedlineQualDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(u, MedlineQualDocument.type, options);
        }

        public static MedlineQualDocument parse(InputStream is) throws XmlException, IOException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(is, MedlineQualDocument.type, null);
        }

        public static MedlineQualDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(is, MedlineQualDocument.type, options);
        }

        public static MedlineQualDocument parse(Reader r) throws XmlException, IOException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(r, MedlineQualDocument.type, null);
        }

        public static MedlineQualDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(r, MedlineQualDocument.type, options);
        }

        public static MedlineQualDocument parse(XMLStreamReader sr) throws XmlException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(sr, MedlineQualDocument.type, null);
        }

        public static MedlineQualDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(sr, MedlineQualDocument.type, options);
        }

        /**
         * Parses an existing DOM node instead of text, so no IOException is possible here.
         */
        public static MedlineQualDocument parse(Node node) throws XmlException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(node, MedlineQualDocument.type, null);
        }

        public static MedlineQualDocument parse(Node node, XmlOptions options) throws XmlException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(node, MedlineQualDocument.type, options);
        }

        public static MedlineQualDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(xis, MedlineQualDocument.type, null);
        }

        public static MedlineQualDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (MedlineQualDocument) XmlBeans.getContextTypeLoader().parse(xis, MedlineQualDocument.type, options);
        }

        /**
         * Wraps the stream so that events are checked against this document type while they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MedlineQualDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MedlineQualDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
