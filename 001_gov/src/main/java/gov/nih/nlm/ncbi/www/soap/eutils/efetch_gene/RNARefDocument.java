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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type bean.
 */
public interface RNARefDocument extends XmlObject
{
    /**
     * The schema type is resolved once when the interface is loaded, from the type system bound to
     * this class's loader; every factory method below creates or parses against this handle, so it
     * must resolve for any of them to work.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RNARefDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnaref1de8doctype");

    /**
     * Gets the "RNA-ref" element
     */
    RNARef getRNARef();

    /**
     * Sets the "RNA-ref" element
     */
    void setRNARef(RNARef rnaRef);

    /**
     * Appends and returns a new empty "RNA-ref" element
     */
    RNARef addNewRNARef();

    /**
     * An XML RNA-ref(@).
     *
     * This is a complex type.
     */
    public interface RNARef extends XmlObject
    {
        /**
         * Resolved through the same type system name as the document type, so all nested types
         * here come from one compiled schema set.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(RNARef.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnaref645felemtype");

        /**
         * Gets the "RNA-ref_type" element
         */
        RNARefType getRNARefType();

        /**
         * Sets the "RNA-ref_type" element
         */
        void setRNARefType(RNARefType rnaRefType);

        /**
         * Appends and returns a new empty "RNA-ref_type" element
         */
        RNARefType addNewRNARefType();

        /**
         * Gets the "RNA-ref_pseudo" element
         */
        RNARefPseudo getRNARefPseudo();

        /**
         * True if has "RNA-ref_pseudo" element
         */
        boolean isSetRNARefPseudo();

        /**
         * Sets the "RNA-ref_pseudo" element
         */
        void setRNARefPseudo(RNARefPseudo rnaRefPseudo);

        /**
         * Appends and returns a new empty "RNA-ref_pseudo" element
         */
        RNARefPseudo addNewRNARefPseudo();

        /**
         * Unsets the "RNA-ref_pseudo" element
         */
        void unsetRNARefPseudo();

        /**
         * Gets the "RNA-ref_ext" element
         */
        RNARefExt getRNARefExt();

        /**
         * True if has "RNA-ref_ext" element
         */
        boolean isSetRNARefExt();

        /**
         * Sets the "RNA-ref_ext" element
         */
        void setRNARefExt(RNARefExt rnaRefExt);

        /**
         * Appends and returns a new empty "RNA-ref_ext" element
         */
        RNARefExt addNewRNARefExt();

        /**
         * Unsets the "RNA-ref_ext" element
         */
        void unsetRNARefExt();

        /**
         * An XML RNA-ref_type(@).
         *
         * This is a complex type.
         */
        public interface RNARefType extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(RNARefType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnareftypeada9elemtype");

            /**
             * Gets the "value" attribute
             */
            Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            Value xgetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(Value value);

            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends XmlString {
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value96b0attrtype");

                /**
                 * These constants are looked up from the table by their exact string, so the
                 * spelling and case must match the table entries; a mismatch would leave the
                 * constant null rather than fail at compile time.
                 */
                final Enum UNKNOWN = Enum.forString("unknown");
                final Enum PREMSG = Enum.forString("premsg");
                final Enum M_RNA = Enum.forString("mRNA");
                final Enum T_RNA = Enum.forString("tRNA");
                final Enum R_RNA = Enum.forString("rRNA");
                final Enum SN_RNA = Enum.forString("snRNA");
                final Enum SC_RNA = Enum.forString("scRNA");
                final Enum SNO_RNA = Enum.forString("snoRNA");
                final Enum NC_RNA = Enum.forString("ncRNA");
                final Enum TM_RNA = Enum.forString("tmRNA");
                final Enum MISC_RNA = Enum.forString("miscRNA");
                final Enum OTHER = Enum.forString("other");

                /**
                 * These aliases let callers switch on intValue() through the Value interface
                 * without reaching into the package-private Enum class.
                 */
                final int INT_UNKNOWN = Enum.INT_UNKNOWN;
                final int INT_PREMSG = Enum.INT_PREMSG;
                final int INT_M_RNA = Enum.INT_M_RNA;
                final int INT_T_RNA = Enum.INT_T_RNA;
                final int INT_R_RNA = Enum.INT_R_RNA;
                final int INT_SN_RNA = Enum.INT_SN_RNA;
                final int INT_SC_RNA = Enum.INT_SC_RNA;
                final int INT_SNO_RNA = Enum.INT_SNO_RNA;
                final int INT_NC_RNA = Enum.INT_NC_RNA;
                final int INT_TM_RNA = Enum.INT_TM_RNA;
                final int INT_MISC_RNA = Enum.INT_MISC_RNA;
                final int INT_OTHER = Enum.INT_OTHER;

                StringEnumAbstractBase enumValue();
                void set(StringEnumAbstractBase e);

                /**
                 * Each allowed string of the "value" attribute maps to one shared instance with a
                 * fixed int code from 1 to 12; instances are created only by the table below.
                 */
                static final class Enum extends StringEnumAbstractBase {
                    static final int INT_UNKNOWN = 1;
                    static final int INT_PREMSG = 2;
                    static final int INT_M_RNA = 3;
                    static final int INT_T_RNA = 4;
                    static final int INT_R_RNA = 5;
                    static final int INT_SN_RNA = 6;
                    static final int INT_SC_RNA = 7;
                    static final int INT_SNO_RNA = 8;
                    static final int INT_NC_RNA = 9;
                    static final int INT_TM_RNA = 10;
                    static final int INT_MISC_RNA = 11;
                    static final int INT_OTHER = 12;

                    /**
                     * Returns the shared instance whose string matches exactly, or null when the
                     * string is not one of the twelve listed values.
                     */
                    public static Enum forString(String s) {
                        return (Enum)table.forString(s);
                    }
                    /**
                     * Returns the shared instance for a code from 1 to 12, or null for any other
                     * int.
                     */
                    public static Enum forInt(int i) {
                        return (Enum)table.forInt(i);
                    }

                    private Enum(String s, int i) {
                        super(s, i);
                    }

                    /**
                     * The int codes here must match the INT_ constants above one for one; forInt
                     * and the INT_ aliases on Value depend on that pairing, so reordering or
                     * renumbering an entry changes which string an int resolves to.
                     */
                    public static final Table table = new Table(new Enum[]{
                        new Enum("unknown", 1),
                        new Enum("premsg", 2),
                        new Enum("mRNA", 3),
                        new Enum("tRNA", 4),
                        new Enum("rRNA", 5),
                        new Enum("snRNA", 6),
                        new Enum("scRNA", 7),
                        new Enum("snoRNA", 8),
                        new Enum("ncRNA", 9),
                        new Enum("tmRNA", 10),
                        new Enum("miscRNA", 11),
                        new Enum("other", 12),
                    });
                    /**
                     * Kept at 1 so serialized forms stay readable as long as the table is
                     * unchanged.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization returns the shared instance for this int code rather than a
                     * fresh copy, so identity comparisons against constants such as M_RNA keep
                     * working after a round trip through Java serialization.
                     */
                    private java.lang.Object readResolve() {
                        return forInt(intValue());
                    }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    /**
                     * Builds a standalone attribute value of this restricted string type from the
                     * given object; conversion and checking of the object are left to the schema
                     * type.
                     */
                    public static Value newValue(java.lang.Object obj) {
                        return (Value)type.newValue(obj);
                    }

                    public static Value newInstance() {
                      // Uses the context type loader, so the instance is created under whatever
                      // loader is current on the calling thread.
                      return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, null);
                    }

                    public static Value newInstance(XmlOptions options) {
                      return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, options);
                    }

                    /**
                     * Private so the factory stays a holder of static methods only.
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
                public static RNARefType newInstance() {
                  return (RNARefType) XmlBeans.getContextTypeLoader().newInstance(RNARefType.type, null);
                }

                public static RNARefType newInstance(XmlOptions options) {
                  return (RNARefType) XmlBeans.getContextTypeLoader().newInstance(RNARefType.type, options);
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML RNA-ref_pseudo(@).
         *
         * This is a complex type.
         */
        public interface RNARefPseudo extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(RNARefPseudo.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnarefpseudo692delemtype");

            /**
             * Gets the "value" attribute
             */
            Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            Value xgetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(Value value);

            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends XmlString {
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value2c74attrtype");

                /**
                 * The attribute holds the strings "true" and "false" as an enumeration, not an XML
                 * boolean, so values like "1" or "0" are not among the allowed ones.
                 */
                final Enum TRUE = Enum.forString("true");
                final Enum FALSE = Enum.forString("false");

                final int INT_TRUE = Enum.INT_TRUE;
                final int INT_FALSE = Enum.INT_FALSE;

                StringEnumAbstractBase enumValue();
                void set(StringEnumAbstractBase e);

                static final class Enum extends StringEnumAbstractBase {
                    static final int INT_TRUE = 1;
                    static final int INT_FALSE = 2;

                    /**
                     * Returns null for any string other than the exact "true" or "false".
                     */
                    public static Enum forString(String s) {
                        return (Enum)table.forString(s);
                    }
                    public static Enum forInt(int i) {
                        return (Enum)table.forInt(i);
                    }

                    private Enum(String s, int i) {
                        super(s, i);
                    }

                    /**
                     * "true" is code 1 and "false" code 2; these must stay paired with INT_TRUE
                     * and INT_FALSE above.
                     */
                    public static final Table table = new Table(new Enum[]{
                        new Enum("true", 1),
                        new Enum("false", 2),
                    });
                    private static final long serialVersionUID = 1L;
                    /**
                     * Resolves back to the shared instance on deserialization so that comparisons
                     * with TRUE and FALSE by identity stay valid.
                     */
                    private java.lang.Object readResolve() {
                        return forInt(intValue());
                    }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static Value newValue(java.lang.Object obj) {
                        return (Value)type.newValue(obj);
                    }

                    public static Value newInstance() {
                      return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, null);
                    }

                    public static Value newInstance(XmlOptions options) {
                      return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, options);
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
                public static RNARefPseudo newInstance() {
                  return (RNARefPseudo) XmlBeans.getContextTypeLoader().newInstance(RNARefPseudo.type, null);
                }

                public static RNARefPseudo newInstance(XmlOptions options) {
                  return (RNARefPseudo) XmlBeans.getContextTypeLoader().newInstance(RNARefPseudo.type, options);
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML RNA-ref_ext(@).
         *
         * This is a complex type.
         */
        public interface RNARefExt extends XmlObject
        {
            /**
             * The name, tRNA and general extension elements are each optional, each with its own
             * isSet and unset pair.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(RNARefExt.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnarefext57f8elemtype");

            /**
             * Gets the "RNA-ref_ext_name" element
             */
            java.lang.String getRNARefExtName();

            /**
             * Gets (as xml) the "RNA-ref_ext_name" element
             */
            org.apache.xmlbeans.XmlString xgetRNARefExtName();

            /**
             * True if has "RNA-ref_ext_name" element
             */
            boolean isSetRNARefExtName();

            /**
             * Sets the "RNA-ref_ext_name" element
             */
            void setRNARefExtName(java.lang.String rnaRefExtName);

            /**
             * Sets (as xml) the "RNA-ref_ext_name" element
             */
            void xsetRNARefExtName(org.apache.xmlbeans.XmlString rnaRefExtName);

            /**
             * Unsets the "RNA-ref_ext_name" element
             */
            void unsetRNARefExtName();

            /**
             * Gets the "RNA-ref_ext_TRNA" element
             */
            RNARefExtTRNA getRNARefExtTRNA();

            /**
             * True if has "RNA-ref_ext_TRNA" element
             */
            boolean isSetRNARefExtTRNA();

            /**
             * Sets the "RNA-ref_ext_TRNA" element
             */
            void setRNARefExtTRNA(RNARefExtTRNA rnaRefExtTRNA);

            /**
             * Appends and returns a new empty "RNA-ref_ext_TRNA" element
             */
            RNARefExtTRNA addNewRNARefExtTRNA();

            /**
             * Unsets the "RNA-ref_ext_TRNA" element
             */
            void unsetRNARefExtTRNA();

            /**
             * Gets the "RNA-ref_ext_gen" element
             */
            RNARefExtGen getRNARefExtGen();

            /**
             * True if has "RNA-ref_ext_gen" element
             */
            boolean isSetRNARefExtGen();

            /**
             * Sets the "RNA-ref_ext_gen" element
             */
            void setRNARefExtGen(RNARefExtGen rnaRefExtGen);

            /**
             * Appends and returns a new empty "RNA-ref_ext_gen" element
             */
            RNARefExtGen addNewRNARefExtGen();

            /**
             * Unsets the "RNA-ref_ext_gen" element
             */
            void unsetRNARefExtGen();

            /**
             * An XML RNA-ref_ext_TRNA(@).
             *
             * This is a complex type.
             */
            public interface RNARefExtTRNA extends XmlObject
            {
                /**
                 * Wraps exactly one Trna-ext element, which has no isSet or unset methods here,
                 * unlike the optional siblings.
                 */
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(RNARefExtTRNA.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnarefexttrna28b7elemtype");

                /**
                 * Gets the "Trna-ext" element
                 */
                TrnaExtDocument.TrnaExt getTrnaExt();

                /**
                 * Sets the "Trna-ext" element
                 */
                void setTrnaExt(TrnaExtDocument.TrnaExt trnaExt);

                /**
                 * Appends and returns a new empty "Trna-ext" element
                 */
                TrnaExtDocument.TrnaExt addNewTrnaExt();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static RNARefExtTRNA newInstance() {
                      return (RNARefExtTRNA) XmlBeans.getContextTypeLoader().newInstance(RNARefExtTRNA.type, null);
                    }

                    public static RNARefExtTRNA newInstance(XmlOptions options) {
                      return (RNARefExtTRNA) XmlBeans.getContextTypeLoader().newInstance(RNARefExtTRNA.type, options);
                    }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML RNA-ref_ext_gen(@).
             *
             * This is a complex type.
             */
            public interface RNARefExtGen extends XmlObject
            {
                /**
                 * Wraps exactly one RNA-gen element, with no isSet or unset methods here.
                 */
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(RNARefExtGen.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("rnarefextgen1d22elemtype");

                /**
                 * Gets the "RNA-gen" element
                 */
                RNAGenDocument.RNAGen getRNAGen();

                /**
                 * Sets the "RNA-gen" element
                 */
                void setRNAGen(RNAGenDocument.RNAGen rnaGen);

                /**
                 * Appends and returns a new empty "RNA-gen" element
                 */
                RNAGenDocument.RNAGen addNewRNAGen();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static RNARefExtGen newInstance() {
                      return (RNARefExtGen) XmlBeans.getContextTypeLoader().newInstance(RNARefExtGen.type, null);
                    }

                    public static RNARefExtGen newInstance(XmlOptions options) {
                      return (RNARefExtGen) XmlBeans.getContextTypeLoader().newInstance(RNARefExtGen.type, options);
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
                public static RNARefExt newInstance() {
                  return (RNARefExt) XmlBeans.getContextTypeLoader().newInstance(RNARefExt.type, null);
                }

                public static RNARefExt newInstance(XmlOptions options) {
                  return (RNARefExt) XmlBeans.getContextTypeLoader().newInstance(RNARefExt.type, options);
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
            public static RNARef newInstance() {
              return (RNARef) XmlBeans.getContextTypeLoader().newInstance(RNARef.type, null);
            }

            public static RNARef newInstance(XmlOptions options) {
              return (RNARef) XmlBeans.getContextTypeLoader().newInstance(RNARef.type, options);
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
         * Creates an empty document; the RNA-ref element must be added before the result holds any
         * content.
         */
        public static RNARefDocument newInstance() {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().newInstance(RNARefDocument.type, null);
        }

        public static RNARefDocument newInstance(XmlOptions options) {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().newInstance(RNARefDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static RNARefDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text and checks that its root matches this document type; XmlException is
          // thrown for malformed text or a different root.
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, RNARefDocument.type, null);
        }

        public static RNARefDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, RNARefDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static RNARefDocument parse(File file) throws XmlException, IOException {
          // Reading the file can fail with IOException in addition to the parse failures of the
          // string form.
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(file, RNARefDocument.type, null);
        }

        public static RNARefDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(file, RNARefDocument.type, options);
        }

        /**
         * The content is fetched from the URL before parsing, so network failures surface as
         * IOException.
         */
        public static RNARefDocument parse(URL u) throws XmlException, IOException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(u, RNARefDocument.type, null);
        }

        public static RNARefDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(u, RNARefDocument.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static RNARefDocument parse(InputStream is) throws XmlException, IOException {
          // The stream is read as the XML source; closing it is left to the caller.
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(is, RNARefDocument.type, null);
        }

        public static RNARefDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(is, RNARefDocument.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static RNARefDocument parse(Reader r) throws XmlException, IOException {
          // Characters are taken from the reader as given, so any byte decoding has already
          // happened before this call.
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(r, RNARefDocument.type, null);
        }

        public static RNARefDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(r, RNARefDocument.type, options);
        }

        /**
         * Parses from the reader's current position using this document type as the expected root.
         */
        public static RNARefDocument parse(XMLStreamReader sr) throws XmlException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(sr, RNARefDocument.type, null);
        }

        public static RNARefDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(sr, RNARefDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node rather than from text.
         */
        public static RNARefDocument parse(Node node) throws XmlException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(node, RNARefDocument.type, null);
        }

        public static RNARefDocument parse(Node node, XmlOptions options) throws XmlException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(node, RNARefDocument.type, options);
        }

        /**
         * Uses the older XMLInputStream interface, so stream errors come as XMLStreamException
         * alongside XmlException.
         */
        public static RNARefDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(xis, RNARefDocument.type, null);
        }

        public static RNARefDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (RNARefDocument) XmlBeans.getContextTypeLoader().parse(xis, RNARefDocument.type, options);
        }

        /**
         * Wraps the stream so that events are checked against this document type as they are read,
         * instead of parsing into a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RNARefDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RNARefDocument.type, options);
        }

        /**
         * Private so this holder of static factory methods is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
