/*
 * Binds the EMBLDbname element and the document that wraps it to typed Java interfaces through
 * XmlBeans, which supplies the implementing objects at run time. Each nested interface holds a
 * static SchemaType looked up by handle in one compiled type system, and every Factory method
 * hands that type to the thread's context type loader. A caller gets a document from the outer
 * Factory's newInstance or parse methods, then reaches EMBLDbname. Its code child carries a value
 * restricted to the eighteen strings of Value.Enum, and its name child is plain text. Both
 * children are optional, so each has isSet and unset accessors.
 */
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

public interface EMBLDbnameDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Looked up once when the interface initializes, and every Factory method below relies on it.
     * Creation, parsing and validation all depend on this handle existing in the named type system
     * on this class loader.
     */
    static final org.apache.xmlbeans.SchemaType type = ((org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(EMBLDbnameDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("embldbnamefee1doctype"));

    /**
     * The document holds one EMBLDbname element. addNewEMBLDbname creates it in place and returns
     * it for filling in, and setEMBLDbname puts a given element in place of the current one.
     */
    EMBLDbname getEMBLDbname();

    void setEMBLDbname(EMBLDbname emblDbname);

    EMBLDbname addNewEMBLDbname();

    /**
     * The element type for the document's child. Its code and name children are optional, which is
     * why each comes with isSet and unset methods, unlike the document's own accessors.
     */
    public interface EMBLDbname extends XmlObject {
        SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EMBLDbname.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("embldbname2291elemtype");

        EMBLDbnameCode getEMBLDbnameCode();

        /**
         * Reports whether the optional code child is present. unsetEMBLDbnameCode removes it, and
         * addNewEMBLDbnameCode creates it.
         */
        boolean isSetEMBLDbnameCode();

        void setEMBLDbnameCode(EMBLDbnameCode embldbnameCode);

        EMBLDbnameCode addNewEMBLDbnameCode();

        void unsetEMBLDbnameCode();

        /**
         * The name child can be read two ways. getEMBLDbnameName returns its text as a Java
         * String, while xgetEMBLDbnameName returns the XmlString node for schema-aware work.
         * setEMBLDbnameName and xsetEMBLDbnameName mirror the same split for writing.
         */
        java.lang.String getEMBLDbnameName();

        org.apache.xmlbeans.XmlString xgetEMBLDbnameName();

        boolean isSetEMBLDbnameName();

        void setEMBLDbnameName(String embldbnameName);

        void xsetEMBLDbnameName(XmlString embldbnameName);

        void unsetEMBLDbnameName();

        /**
         * The code child, whose content is limited to the enumerated Value type declared below.
         */
        public interface EMBLDbnameCode extends XmlObject {
            SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EMBLDbnameCode.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                .resolveHandle("embldbnamecodebd35elemtype");

            /**
             * getValue returns one of the shared Enum constants, so callers can compare it with ==
             * against Value.EMBL and the others. xgetValue returns the typed XML node instead.
             */
            Value.Enum getValue();

            Value xgetValue();

            void setValue(Value.Enum value);

            void xsetValue(Value safeEnum);

            /**
             * A string-based simple type whose allowed values are exactly the entries in
             * Enum.table. enumValue and set take the StringEnumAbstractBase supertype, so any Enum
             * constant can be read or assigned through them.
             */
            public interface Value extends XmlString {
                SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("value53bcattrtype");

                /**
                 * Each constant is fetched from Enum.table by its exact string, so, for example,
                 * forString("genbank") and GENBANK are the same instance. The table exists before
                 * these lookups because referring to Enum first runs Enum's static initializer.
                 */
                Enum EMBL = Enum.forString("embl");
                Enum GENBANK = Enum.forString("genbank");
                Enum DDBJ = Enum.forString("ddbj");
                Enum GENINFO = Enum.forString("geninfo");
                Enum MEDLINE = Enum.forString("medline");
                Enum SWISSPROT = Enum.forString("swissprot");
                Enum PIR = Enum.forString("pir");
                Enum PDB = Enum.forString("pdb");
                Enum EPD = Enum.forString("epd");
                Enum ECD = Enum.forString("ecd");
                Enum TFD = Enum.forString("tfd");
                Enum FLYBASE = Enum.forString("flybase");
                Enum PROSITE = Enum.forString("prosite");
                Enum ENZYME = Enum.forString("enzyme");
                Enum MIM = Enum.forString("mim");
                Enum ECOSEQ = Enum.forString("ecoseq");
                Enum HIV = Enum.forString("hiv");
                Enum OTHER = Enum.forString("other");

                /**
                 * Copies of Enum's int codes, so callers can switch on enumValue().intValue()
                 * using the Value.INT_ names. For example, INT_PIR equals 7.
                 */
                int INT_EMBL = Enum.INT_EMBL;
                int INT_GENBANK = Enum.INT_GENBANK;
                int INT_DDBJ = Enum.INT_DDBJ;
                int INT_GENINFO = Enum.INT_GENINFO;
                int INT_MEDLINE = Enum.INT_MEDLINE;
                int INT_SWISSPROT = Enum.INT_SWISSPROT;
                int INT_PIR = Enum.INT_PIR;
                int INT_PDB = Enum.INT_PDB;
                int INT_EPD = Enum.INT_EPD;
                int INT_ECD = Enum.INT_ECD;
                int INT_TFD = Enum.INT_TFD;
                int INT_FLYBASE = Enum.INT_FLYBASE;
                int INT_PROSITE = Enum.INT_PROSITE;
                int INT_ENZYME = Enum.INT_ENZYME;
                int INT_MIM = Enum.INT_MIM;
                int INT_ECOSEQ = Enum.INT_ECOSEQ;
                int INT_HIV = Enum.INT_HIV;
                int INT_OTHER = Enum.INT_OTHER;

                StringEnumAbstractBase enumValue();

                void set(StringEnumAbstractBase e);

                /**
                 * A closed set of allowed values. The constructor is private, so only the table
                 * below creates instances, which keeps identity comparison between constants
                 * reliable.
                 */
                static final class Enum extends StringEnumAbstractBase {
                    static final int INT_EMBL = 1;
                    static final int INT_GENBANK = 2;
                    static final int INT_DDBJ = 3;
                    static final int INT_GENINFO = 4;
                    static final int INT_MEDLINE = 5;
                    static final int INT_SWISSPROT = 6;
                    static final int INT_PIR = 7;
                    static final int INT_PDB = 8;
                    static final int INT_EPD = 9;
                    static final int INT_ECD = 10;
                    static final int INT_TFD = 11;
                    static final int INT_FLYBASE = 12;
                    static final int INT_PROSITE = 13;
                    static final int INT_ENZYME = 14;
                    static final int INT_MIM = 15;
                    static final int INT_ECOSEQ = 16;
                    static final int INT_HIV = 17;
                    static final int INT_OTHER = 18;

                    /**
                     * Looks the string up in the shared table by exact text, so "embl" maps to
                     * EMBL and the other seventeen strings map to their own constants.
                     */
                    public static Enum forString(String s) {
                        return (Enum) table.forString(s);
                    }

                    /**
                     * The reverse lookup by int code. For example, forInt(3) returns the constant
                     * built from "ddbj" with INT_DDBJ.
                     */
                    public static Enum forInt(int i) {
                        return (Enum) table.forInt(i);
                    }

                    private Enum(String s, int i) {
                        super(s, i);
                    }

                    /**
                     * Each entry pairs a string with its INT_ code, and the codes run 1 through 18
                     * in table order. forString, forInt and readResolve all resolve through this
                     * one table, so adding a value means adding both a code and an entry here.
                     */
                    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                            new Enum("embl", INT_EMBL),
                            new Enum("genbank", INT_GENBANK),
                            new Enum("ddbj", INT_DDBJ),
                            new Enum("geninfo", INT_GENINFO),
                            new Enum("medline", INT_MEDLINE),
                            new Enum("swissprot", INT_SWISSPROT),
                            new Enum("pir", INT_PIR),
                            new Enum("pdb", INT_PDB),
                            new Enum("epd", INT_EPD),
                            new Enum("ecd", INT_ECD),
                            new Enum("tfd", INT_TFD),
                            new Enum("flybase", INT_FLYBASE),
                            new Enum("prosite", INT_PROSITE),
                            new Enum("enzyme", INT_ENZYME),
                            new Enum("mim", INT_MIM),
                            new Enum("ecoseq", INT_ECOSEQ),
                            new Enum("hiv", INT_HIV),
                            new Enum("other", INT_OTHER),
                        });
                    private static final long serialVersionUID = 1L;

                    // Keeps deserialized values identical to the table's instances
                    private Object readResolve() {
                        // intValue is the code fixed at construction. For example, a deserialized
                        // object carrying code 17 is replaced by the HIV constant.
                        return forInt(intValue());
                    }
                }

                /**
                 * Builds Value instances from Value.type. newValue converts an arbitrary Java
                 * object into a Value through the schema type rather than through the table.
                 */
                static final class Factory {
                    public static Value newValue(Object obj) {
                        return (Value) type.newValue(obj);
                    }

                    public static Value newInstance() {
                  /* There is no constructor for types
                   *   that have enumeration values
                   */
                        return (Value)
                            XmlBeans.getContextTypeLoader().newInstance(type, null);
                    }

                    public static Value newInstance(XmlOptions options) {
                  /* There is no constructor for types
                   *   that have enumeration values
                   */
                        return (Value)
                            XmlBeans.getContextTypeLoader().newInstance(type, options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * Creates a new code element of EMBLDbnameCode.type through the context type loader.
             * It can be attached later with setEMBLDbnameCode, and the options, when given, go
             * straight to the loader.
             */
            static final class Factory {
                public static EMBLDbnameCode newInstance() {
                    return (EMBLDbnameCode)
                        XmlBeans.getContextTypeLoader().newInstance(EMBLDbnameCode.type, null);
                }

                public static EMBLDbnameCode newInstance(XmlOptions options) {
                    return (EMBLDbnameCode)
                        XmlBeans.getContextTypeLoader().newInstance(EMBLDbnameCode.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * Creates a new EMBLDbname element that can be passed to setEMBLDbname, here or in any
         * other type that holds one.
         */
        static final class Factory {
            public static EMBLDbname newInstance() {
                return (EMBLDbname)
                    XmlBeans.getContextTypeLoader().newInstance(EMBLDbname.type, null);
            }

            public static EMBLDbname newInstance(XmlOptions options) {
                return (EMBLDbname)
                    XmlBeans.getContextTypeLoader().newInstance(EMBLDbname.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory {
        /**
         * Returns an empty document of this type. The overload without options passes null,
         * leaving the loader's defaults in effect.
         */
        public static EMBLDbnameDocument newInstance() {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().newInstance(EMBLDbnameDocument.type, null);
        }

        public static EMBLDbnameDocument newInstance(XmlOptions options) {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().newInstance(EMBLDbnameDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static EMBLDbnameDocument parse(String xmlAsString)
            throws XmlException {
            // Each parse overload reads XML from a different kind of source and asks the context
            // type loader to build an EMBLDbnameDocument of this type. XML that cannot be parsed
            // is reported as XmlException.
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(xmlAsString, EMBLDbnameDocument.type, null);
        }

        public static EMBLDbnameDocument parse(String xmlAsString, XmlOptions options)
            throws XmlException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(xmlAsString, EMBLDbnameDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static EMBLDbnameDocument parse(File file)
            throws XmlException, IOException {
            // The File, URL, InputStream and Reader sources also read from I/O, so these overloads
            // declare IOException as well as XmlException.
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(file, EMBLDbnameDocument.type, null);
        }

        public static EMBLDbnameDocument parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(file, EMBLDbnameDocument.type, options);
        }

        public static EMBLDbnameDocument parse(URL u)
            throws XmlException, IOException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(u, EMBLDbnameDocument.type, null);
        }

        public static EMBLDbnameDocument parse(URL u, XmlOptions options)
            throws XmlException, IOException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(u, EMBLDbnameDocument.type, options);
        }

        public static EMBLDbnameDocument parse(InputStream is)
            throws XmlException, IOException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(is, EMBLDbnameDocument.type, null);
        }

        public static EMBLDbnameDocument parse(InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(is, EMBLDbnameDocument.type, options);
        }

        public static EMBLDbnameDocument parse(Reader r)
            throws XmlException, IOException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(r, EMBLDbnameDocument.type, null);
        }

        public static EMBLDbnameDocument parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(r, EMBLDbnameDocument.type, options);
        }

        /**
         * Stream-reader and DOM-node overloads take already-opened input, so they declare only
         * XmlException.
         */
        public static EMBLDbnameDocument parse(XMLStreamReader sr)
            throws XmlException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(sr, EMBLDbnameDocument.type, null);
        }

        public static EMBLDbnameDocument parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(sr, EMBLDbnameDocument.type, options);
        }

        public static EMBLDbnameDocument parse(Node node)
            throws XmlException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(node, EMBLDbnameDocument.type, null);
        }

        public static EMBLDbnameDocument parse(Node node, XmlOptions options)
            throws XmlException {
            return (EMBLDbnameDocument)
                XmlBeans.getContextTypeLoader().parse(node, EMBLDbnameDocument.type, options);
        }

  /**
   * Overloads taking the XmlBeans XMLInputStream also declare XMLStreamException for errors raised
   * by that stream.
   */
  public static EMBLDbnameDocument parse(XMLInputStream xis)
      throws XmlException, XMLStreamException {
    return (EMBLDbnameDocument)
        XmlBeans.getContextTypeLoader().parse(xis, EMBLDbnameDocument.type, null);
  }

  public static EMBLDbnameDocument parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException {
    return (EMBLDbnameDocument)
        XmlBeans.getContextTypeLoader().parse(xis, EMBLDbnameDocument.type, options);
  }

  /**
   * Returns a wrapped stream that checks events against this document type as they are read,
   * instead of building a document.
   */
  public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException {
    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EMBLDbnameDocument.type, null);
  }

  public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException {
    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EMBLDbnameDocument.type, options);
  }

        private Factory() {
        } // No instance of this class allowed
    }
}
