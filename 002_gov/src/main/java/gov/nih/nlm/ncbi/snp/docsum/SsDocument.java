/*
 * Gives typed access to an XML document whose root holds an Ss element, which carries scalar
 * attributes and a nested Sequence element. Data enters through SsDocument.Factory. It hands
 * strings, files, URLs, streams, readers or DOM nodes to the XmlBeans context type loader along
 * with the resolved schema type, and returns an SsDocument whose getSs reaches the Ss element. Ss
 * exposes each value as a Java-typed get/set pair and an XmlBeans-typed xget/xset pair, and
 * optional values add isSet and unset. The nested enumeration types map each allowed string to a
 * fixed int code through one lookup table per type, so values can be compared by identity or
 * switched on.
 */
package gov.nih.nlm.ncbi.snp.docsum;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The deprecation suppression covers the XMLInputStream overloads in Factory, which use XmlBeans'
 * deprecated streaming API.
 */
@SuppressWarnings({"unused", "deprecation"})
public interface SsDocument extends XmlObject
{
    // Resolved once, when the interface is first initialized: the type system is looked up through
    // this interface's class loader, and the handle picks the document type within it. Every
    // Factory method passes this value, so the loader builds or checks instances against it. Each
    // nested type below names the same type system with a different handle, so all of them come
    // from one schema type system.
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SsDocument.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("ssf6bedoctype");

    // Returns the root Ss element; a document from Factory.newInstance() has none until addNewSs
    // or setSs supplies one.
    Ss getSs();

    // Sets the root element from an existing Ss value, such as one made with
    // Ss.Factory.newInstance().
    void setSs(Ss ss);

    // Creates an empty Ss element as the root and returns it for filling in; building a document
    // from scratch is Factory.newInstance(), then addNewSs(), then the Ss setters.
    Ss addNewSs();
    
    // Entry point for creating and loading documents. Each overload forwards to
    // XmlBeans.getContextTypeLoader() with SsDocument.type, and the overloads without options pass
    // null so the loader uses its defaults. The cast to SsDocument on each result matches the type
    // the loader was asked for.
    public static final class Factory {
        /**
         * Builds an empty document in memory, with no root element yet.
         */
        public static SsDocument newInstance() {
            return (SsDocument) XmlBeans.getContextTypeLoader().newInstance(SsDocument.type, null);
        }

        /**
         * Same as newInstance() but forwards the caller's XmlOptions to the loader.
         */
        public static SsDocument newInstance(XmlOptions options) {
            return (SsDocument) XmlBeans.getContextTypeLoader().newInstance(SsDocument.type, options);
        }

        /**
         * Parses XML held in a string; content that cannot be parsed as this document type
         * surfaces as XmlException.
         */
        public static SsDocument parse(String xmlAsString) throws XmlException {
            return (SsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SsDocument.type, null);
        }

        public static SsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SsDocument.type, options);
        }

        /**
         * Reads and parses the file: IOException reports trouble reading it, XmlException trouble
         * with its content.
         */
        public static SsDocument parse(File file) throws XmlException, IOException {
            return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, null);
        }

        public static SsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
        	return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, options);
        }

        /**
         * Fetches the document from the URL and parses it, with the same split between IOException
         * and XmlException as the File overload.
         */
        public static SsDocument parse(URL file) throws XmlException, IOException {
            return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, null);
        }

        public static SsDocument parse(URL file, XmlOptions options) throws XmlException, IOException {
        	return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, options);
        }

        /**
         * Parses from raw bytes, so the parser itself decodes the characters, unlike the Reader
         * overload, which receives characters already decoded.
         */
        public static SsDocument parse(InputStream file) throws XmlException, IOException {
            return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, null);
        }

        public static SsDocument parse(InputStream file, XmlOptions options) throws XmlException, IOException {
        	return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, options);
        }

        /**
         * Parses characters from the reader; decoding was already done by the reader, so an
         * encoding declared inside the XML does not change how the text is read.
         */
        public static SsDocument parse(Reader file) throws XmlException, IOException {
            return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, null);
        }

        public static SsDocument parse(Reader file, XmlOptions options) throws XmlException, IOException {
        	return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, options);
        }

        /**
         * Parses from a StAX reader supplied by the caller; the signature declares only
         * XmlException here.
         */
        public static SsDocument parse(XMLStreamReader file) throws XmlException {
            return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, null);
        }

        public static SsDocument parse(XMLStreamReader file, XmlOptions options) throws XmlException {
        	return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, options);
        }

        /**
         * Parses from an existing DOM node rather than raw text, for example a Document built by a
         * DOM parser.
         */
        public static SsDocument parse(Node file) throws XmlException {
        	return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, null);
        }

        public static SsDocument parse(Node file, XmlOptions options) throws XmlException {
            return (SsDocument) XmlBeans.getContextTypeLoader().parse(file, SsDocument.type, options);
        }

        /**
         * Parses from XmlBeans' older XMLInputStream event API; XMLStreamException can come from
         * the stream itself.
         */
        public static SsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SsDocument) XmlBeans.getContextTypeLoader().parse(xis, SsDocument.type, null);
        }

        public static SsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        	return (SsDocument) XmlBeans.getContextTypeLoader().parse(xis, SsDocument.type, options);
        }

        /**
         * Wraps the given stream so that its events are checked against SsDocument.type as they
         * are read; it returns the wrapping stream, not a parsed document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SsDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SsDocument.type, options);
        }

        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() {}
    }

    // Root element of the document. Its values come in pairs: get/set work on Java values (int,
    // String, BigInteger or enum constants), while xget/xset work on XmlBeans objects that keep
    // their schema typing and can be validated. Members with isSet/unset are optional. ssId,
    // handle and batchId have no such pair, so this interface offers no way to test whether they
    // are present or to remove them.
    public interface Ss extends XmlObject {
        /**
         * Resolved from the same type system as SsDocument.type but with its own handle;
         * Ss.Factory creates instances against it.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SsDocument.Ss.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("ss09daelemtype");

        /**
         * Returns the nested Sequence child; addNewSequence creates an empty one to fill in, and
         * setSequence installs one built elsewhere.
         */
        Sequence getSequence();

        void setSequence(Sequence sequence);

        Sequence addNewSequence();

        /**
         * Returns ssId as a plain int. xgetSsId returns the XmlInt wrapper instead, which keeps
         * schema typing for validation or access to its text.
         */
        int getSsId();

        org.apache.xmlbeans.XmlInt xgetSsId();

        void setSsId(int ssId);

        void xsetSsId(org.apache.xmlbeans.XmlInt ssId);

        /**
         * handle is exposed as a plain String, with XmlString as its typed form; like ssId it has
         * no isSet/unset pair.
         */
        String getHandle();

        org.apache.xmlbeans.XmlString xgetHandle();

        void setHandle(String handle);

        void xsetHandle(org.apache.xmlbeans.XmlString handle);

        /**
         * batchId follows the same int and XmlInt pattern as ssId.
         */
        int getBatchId();

        org.apache.xmlbeans.XmlInt xgetBatchId();

        void setBatchId(int batchId);

        void xsetBatchId(org.apache.xmlbeans.XmlInt batchId);

        /**
         * locSnpId is optional: call isSetLocSnpId before relying on getLocSnpId, and use
         * unsetLocSnpId to remove the value entirely rather than setting it to an empty string.
         */
        String getLocSnpId();

        org.apache.xmlbeans.XmlString xgetLocSnpId();

        boolean isSetLocSnpId();

        void setLocSnpId(String locSnpId);

        void xsetLocSnpId(org.apache.xmlbeans.XmlString locSnpId);

        void unsetLocSnpId();

        /**
         * Returns the value as one of the shared SubSnpClass.Enum instances, so a test such as
         * getSubSnpClass() == SubSnpClass.SNP works. xgetSubSnpClass returns the string-based
         * schema object instead.
         */
        SubSnpClass.Enum getSubSnpClass();

        SubSnpClass xgetSubSnpClass();

        boolean isSetSubSnpClass();

        void setSubSnpClass(SubSnpClass.Enum subSnpClass);

        void xsetSubSnpClass(SubSnpClass subSnpClass);

        void unsetSubSnpClass();

        /**
         * Orient, Strand, MolType, MethodClass and Validated follow the same enum pattern as
         * SubSnpClass: an Enum getter and setter, a schema-typed xget/xset pair, and isSet/unset
         * because each is optional.
         */
        Orient.Enum getOrient();

        Orient xgetOrient();

        boolean isSetOrient();

        void setOrient(Orient.Enum orient);

        void xsetOrient(Orient orient);

        void unsetOrient();

        Strand.Enum getStrand();

        Strand xgetStrand();

        boolean isSetStrand();

        void setStrand(Strand.Enum strand);

        void xsetStrand(Strand strand);

        void unsetStrand();

        MolType.Enum getMolType();

        MolType xgetMolType();

        boolean isSetMolType();

        void setMolType(MolType.Enum molType);

        void xsetMolType(MolType molType);

        void unsetMolType();

        /**
         * The int return cannot express absence, so check isSetBuildId first when a record may
         * lack buildId.
         */
        int getBuildId();

        org.apache.xmlbeans.XmlInt xgetBuildId();

        boolean isSetBuildId();

        void setBuildId(int buildId);

        void xsetBuildId(org.apache.xmlbeans.XmlInt buildId);

        void unsetBuildId();

        MethodClass.Enum getMethodClass();

        MethodClass xgetMethodClass();

        boolean isSetMethodClass();

        void setMethodClass(MethodClass.Enum methodClass);

        void xsetMethodClass(MethodClass methodClass);

        void unsetMethodClass();

        Validated.Enum getValidated();

        Validated xgetValidated();

        boolean isSetValidated();

        void setValidated(Validated.Enum validated);

        void xsetValidated(Validated validated);

        void unsetValidated();

        /**
         * linkoutUrl is held as a plain String; this interface does no URL checking of its own.
         */
        String getLinkoutUrl();

        org.apache.xmlbeans.XmlString xgetLinkoutUrl();

        boolean isSetLinkoutUrl();

        void setLinkoutUrl(String linkoutUrl);

        void xsetLinkoutUrl(org.apache.xmlbeans.XmlString linkoutUrl);

        void unsetLinkoutUrl();

        String getSsAlias();

        org.apache.xmlbeans.XmlString xgetSsAlias();

        boolean isSetSsAlias();

        void setSsAlias(String ssAlias);

        void xsetSsAlias(org.apache.xmlbeans.XmlString ssAlias);

        void unsetSsAlias();

        /**
         * alleleOrigin maps to BigInteger, so integers beyond the range of long survive a round
         * trip; xgetAlleleOrigin returns it as XmlInteger.
         */
        BigInteger getAlleleOrigin();

        org.apache.xmlbeans.XmlInteger xgetAlleleOrigin();

        boolean isSetAlleleOrigin();

        void setAlleleOrigin(BigInteger alleleOrigin);

        void xsetAlleleOrigin(org.apache.xmlbeans.XmlInteger alleleOrigin);

        void unsetAlleleOrigin();

        /**
         * clinicalSignificance is a free string here, not one of the enumerated types below.
         */
        String getClinicalSignificance();

        org.apache.xmlbeans.XmlString xgetClinicalSignificance();

        boolean isSetClinicalSignificance();

        void setClinicalSignificance(String clinicalSignificance);

        void xsetClinicalSignificance(org.apache.xmlbeans.XmlString clinicalSignificance);

        void unsetClinicalSignificance();
        
        /**
         * Creates standalone Ss elements, for example to pass to SsDocument.setSs. It has no parse
         * methods, so whole documents are read through SsDocument.Factory.
         */
        public static final class Factory {
            public static Ss newInstance() {
                return (Ss) XmlBeans.getContextTypeLoader().newInstance(Ss.type, null);
            }

            public static Ss newInstance(XmlOptions options) {
                return (Ss) XmlBeans.getContextTypeLoader().newInstance(Ss.type, options);
            }

            private Factory() {}
        }

        /**
         * Nested sequence element of Ss. seq5 and seq3 are optional, with isSet/unset pairs, while
         * observed has neither, so it cannot be tested for or removed through this interface.
         */
        public interface Sequence extends XmlObject {
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SsDocument.Ss.Sequence.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle(
                    "sequencedafdelemtype");

            /**
             * Check isSetSeq5 before relying on this value; unsetSeq5 removes it.
             */
            String getSeq5();

            org.apache.xmlbeans.XmlString xgetSeq5();

            boolean isSetSeq5();

            void setSeq5(String seq5);

            void xsetSeq5(org.apache.xmlbeans.XmlString seq5);

            void unsetSeq5();

            /**
             * observed offers only get/set and the typed xget/xset, with no presence test.
             */
            String getObserved();

            org.apache.xmlbeans.XmlString xgetObserved();

            void setObserved(String observed);

            void xsetObserved(org.apache.xmlbeans.XmlString observed);

            /**
             * seq3 mirrors seq5: optional, with the same isSet/unset pair.
             */
            String getSeq3();

            org.apache.xmlbeans.XmlString xgetSeq3();

            boolean isSetSeq3();

            void setSeq3(String seq3);

            void xsetSeq3(org.apache.xmlbeans.XmlString seq3);

            void unsetSeq3();

            /**
             * Creates standalone Sequence values, for example to hand to Ss.setSequence.
             */
            public static final class Factory {
                public static Sequence newInstance() {
                    return (Sequence) XmlBeans.getContextTypeLoader().newInstance(Sequence.type, null);
                }

                public static Sequence newInstance(XmlOptions options) {
                    return (Sequence) XmlBeans.getContextTypeLoader().newInstance(Sequence.type, options);
                }

                private Factory() {}
            }
        }
        /**
         * String type limited to the eight values in Enum.table. enumValue returns the matching
         * Enum instance, and set stores one.
         */
        public interface SubSnpClass extends org.apache.xmlbeans.XmlString {
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SsDocument.Ss.SubSnpClass.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle(
                    "subsnpclass576fattrtype");

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase stringEnumAbstractBase);

            /**
             * Each constant comes from Enum.forString, which first initializes Enum and builds its
             * table. These are therefore the same instances the table holds and that
             * Ss.getSubSnpClass returns.
             */
            Enum SNP = Enum.forString("snp");
            Enum IN_DEL = Enum.forString("in-del");
            Enum HETEROZYGOUS = Enum.forString("heterozygous");
            Enum MICROSATELLITE = Enum.forString("microsatellite");
            Enum NAMED_LOCUS = Enum.forString("named-locus");
            Enum NO_VARIATION = Enum.forString("no-variation");
            Enum MIXED = Enum.forString("mixed");
            Enum MULTINUCLEOTIDE_POLYMORPHISM = Enum.forString("multinucleotide-polymorphism");

            /**
             * Plain int copies of the codes, usable as case labels when switching on
             * enumValue().intValue().
             */
            int INT_SNP = Enum.INT_SNP;
            int INT_IN_DEL = Enum.INT_IN_DEL;
            int INT_HETEROZYGOUS = Enum.INT_HETEROZYGOUS;
            int INT_MICROSATELLITE = Enum.INT_MICROSATELLITE;
            int INT_NAMED_LOCUS = Enum.INT_NAMED_LOCUS;
            int INT_NO_VARIATION = Enum.INT_NO_VARIATION;
            int INT_MIXED = Enum.INT_MIXED;
            int INT_MULTINUCLEOTIDE_POLYMORPHISM = Enum.INT_MULTINUCLEOTIDE_POLYMORPHISM;

            public static final class Factory {
                /**
                 * Builds a value of this type from a Java object through the schema type, for
                 * example newValue("mixed").
                 */
                public static SubSnpClass newValue(Object obj) {
                    return (SubSnpClass) SubSnpClass.type.newValue(obj);
                }

                public static SubSnpClass newInstance() {
                    return (SubSnpClass) XmlBeans.getContextTypeLoader().newInstance(SubSnpClass.type, null);
                }

                public static SubSnpClass newInstance(XmlOptions options) {
                    return (SubSnpClass) XmlBeans.getContextTypeLoader().newInstance(SubSnpClass.type, options);
                }

                private Factory() {}
            }

            /**
             * Each instance pairs one allowed string with one int code, and the table serves
             * lookups in both directions.
             */
            public static final class Enum extends StringEnumAbstractBase {
                /**
                 * Codes run from 1 to 8 in the same order as the table rows and the interface
                 * constants.
                 */
                static final int INT_SNP = 1;
                static final int INT_IN_DEL = 2;
                static final int INT_HETEROZYGOUS = 3;
                static final int INT_MICROSATELLITE = 4;
                static final int INT_NAMED_LOCUS = 5;
                static final int INT_NO_VARIATION = 6;
                static final int INT_MIXED = 7;
                static final int INT_MULTINUCLEOTIDE_POLYMORPHISM = 8;

                /**
                 * Because the constructor is private, these rows are the only instances that
                 * exist, and every lookup returns one of these eight objects.
                 */
                public static final Table table = new Table(new Enum[] {
                    new Enum("snp", INT_SNP),
                    new Enum("in-del", INT_IN_DEL),
                    new Enum("heterozygous", INT_HETEROZYGOUS),
                    new Enum("microsatellite", INT_MICROSATELLITE),
                    new Enum("named-locus", INT_NAMED_LOCUS),
                    new Enum("no-variation", INT_NO_VARIATION),
                    new Enum("mixed", INT_MIXED),
                    new Enum("multinucleotide-polymorphism", INT_MULTINUCLEOTIDE_POLYMORPHISM),
                });

                /**
                 * Fixed serial id, so serialized forms stay compatible as long as the class shape
                 * is unchanged.
                 */
                private static final long serialVersionUID = 1L;

                /**
                 * Lookup by exact string, so case matters: "in-del" gives IN_DEL with intValue 2,
                 * while "In-Del" matches no row and gives null.
                 */
                public static Enum forString(String s) { return (Enum) table.forString(s); }

                /**
                 * Reverse lookup by code; for example, forInt(7) gives the instance for "mixed".
                 */
                public static Enum forInt(int i) { return (Enum) table.forInt(i); }

                private Enum(String s, int i) { super(s, i); }

                /**
                 * Deserialization creates a new object, so this swaps it for the table's instance
                 * with the same int code. Without it, == comparisons against the constants would
                 * fail after a round trip.
                 */
                private Object readResolve() { return forInt(intValue()); } 
            }
        }

        /**
         * String type limited to "forward" (code 1) and "reverse" (code 2). For example,
         * Orient.Enum.forInt(2) returns the same object as Orient.REVERSE.
         */
        public interface Orient extends org.apache.xmlbeans.XmlString {
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SsDocument.Ss.Orient.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("orientc915attrtype");

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase stringEnumAbstractBase);

            /**
             * Built through forString, so they share identity with the table rows.
             */
            Enum FORWARD = Enum.forString("forward");
            Enum REVERSE = Enum.forString("reverse");

            int INT_FORWARD = Enum.INT_FORWARD;
            int INT_REVERSE = Enum.INT_REVERSE;

            public static final class Factory {
                public static Orient newValue(Object obj) {
                    return (Orient) Orient.type.newValue(obj);
                }

                public static Orient newInstance() {
                    return (Orient) XmlBeans.getContextTypeLoader().newInstance(Orient.type, null);
                }

                public static Orient newInstance(XmlOptions options) {
                    return (Orient) XmlBeans.getContextTypeLoader().newInstance(Orient.type, options);
                }

                private Factory() {}
            }

            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_FORWARD = 1;
                static final int INT_REVERSE = 2;

                /**
                 * Two rows; any other string passed to forString gives null.
                 */
                public static final Table table = new Table(new Enum[] {
                    new Enum("forward", INT_FORWARD),
                    new Enum("reverse", INT_REVERSE),
                });

                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) { return (Enum) table.forString(s); }

                public static Enum forInt(int i) { return (Enum) table.forInt(i); }

                private Enum(String s, int i) { super(s, i); }

                /**
                 * Same canonical-instance swap as SubSnpClass.Enum, so Orient values stay
                 * comparable with == after deserialization.
                 */
                private Object readResolve() { return forInt(intValue()); } 
            }
        }
        /**
         * String type limited to "top" (code 1) and "bottom" (code 2). Lookups are case-sensitive,
         * so forString("Top") matches nothing.
         */
        public interface Strand extends org.apache.xmlbeans.XmlString {
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SsDocument.Ss.Strand.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("strand8d74attrtype");

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase stringEnumAbstractBase);

            Enum TOP = Enum.forString("top");
            Enum BOTTOM = Enum.forString("bottom");

            int INT_TOP = Enum.INT_TOP;
            int INT_BOTTOM = Enum.INT_BOTTOM;

            public static final class Factory {
                public static Strand newValue(Object obj) {
                    return (Strand) Strand.type.newValue(obj);
                }

                public static Strand newInstance() {
                    return (Strand) XmlBeans.getContextTypeLoader().newInstance(Strand.type, null);
                }

                public static Strand newInstance(XmlOptions options) {
                    return (Strand) XmlBeans.getContextTypeLoader().newInstance(Strand.type, options);
                }

                private Factory() {}
            }

            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_TOP = 1;
                static final int INT_BOTTOM = 2;

                /**
                 * Row order matches the codes: top is 1 and bottom is 2.
                 */
                public static final Table table = new Table(new Enum[] {
                        new Enum("top", INT_TOP),
                        new Enum("bottom", INT_BOTTOM),
                });

                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) { return (Enum) table.forString(s); }

                public static Enum forInt(int i) { return (Enum) table.forInt(i); }

                private Enum(String s, int i) { super(s, i); }

                /**
                 * Returns the table instance for the deserialized code, keeping one object per
                 * value.
                 */
                private Object readResolve() { return forInt(intValue()); } 
            }
        }
        /**
         * String type limited to five values. "cDNA" is mixed case, so forString("cdna") finds no
         * row.
         */
        public interface MolType extends org.apache.xmlbeans.XmlString {
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SsDocument.Ss.MolType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("moltype158eattrtype");

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase stringEnumAbstractBase);

            Enum GENOMIC = Enum.forString("genomic");
            Enum C_DNA = Enum.forString("cDNA");
            Enum MITO = Enum.forString("mito");
            Enum CHLORO = Enum.forString("chloro");
            Enum UNKNOWN = Enum.forString("unknown");

            int INT_GENOMIC = Enum.INT_GENOMIC;
            int INT_C_DNA = Enum.INT_C_DNA;
            int INT_MITO = Enum.INT_MITO;
            int INT_CHLORO = Enum.INT_CHLORO;
            int INT_UNKNOWN = Enum.INT_UNKNOWN;

            public static final class Factory {
                public static MolType newValue(Object obj) {
                    return (MolType) MolType.type.newValue(obj);
                }

                public static MolType newInstance() {
                    return (MolType) XmlBeans.getContextTypeLoader().newInstance(MolType.type, null);
                }

                public static MolType newInstance(XmlOptions options) {
                    return (MolType) XmlBeans.getContextTypeLoader().newInstance(MolType.type, options);
                }

                private Factory() {}
            }

            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_GENOMIC = 1;
                static final int INT_C_DNA = 2;
                static final int INT_MITO = 3;
                static final int INT_CHLORO = 4;
                static final int INT_UNKNOWN = 5;

                /**
                 * Codes run from genomic as 1 to unknown as 5, in row order.
                 */
                public static final Table table = new Table(new Enum[] {
                        new Enum("genomic", INT_GENOMIC),
                        new Enum("cDNA", INT_C_DNA),
                        new Enum("mito", INT_MITO),
                        new Enum("chloro", INT_CHLORO),
                        new Enum("unknown", INT_UNKNOWN),
                });

                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) { return (Enum) table.forString(s); }

                public static Enum forInt(int i) { return (Enum) table.forInt(i); }

                private Enum(String s, int i) { super(s, i); }

                /**
                 * Keeps deserialized MolType values identical to the table rows.
                 */
                private Object readResolve() { return forInt(intValue()); }
            }
        }
        /**
         * String type limited to eight values, three of them upper case (DHPLC, SSCP and RFLP).
         * Codes follow table order, not alphabetical order: RFLP is 7 and sequence is 8.
         */
        public interface MethodClass extends org.apache.xmlbeans.XmlString {
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SsDocument.Ss.MethodClass.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("methodclass783battrtype");

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase stringEnumAbstractBase);

            Enum DHPLC = Enum.forString("DHPLC");
            Enum HYBRIDIZE = Enum.forString("hybridize");
            Enum COMPUTED = Enum.forString("computed");
            Enum SSCP = Enum.forString("SSCP");
            /**
             * OTHER and UNKNOWN are separate values with separate codes, 5 and 6.
             */
            Enum OTHER = Enum.forString("other");
            Enum UNKNOWN = Enum.forString("unknown");
            Enum RFLP = Enum.forString("RFLP");
            Enum SEQUENCE = Enum.forString("sequence");

            int INT_DHPLC = Enum.INT_DHPLC;
            int INT_HYBRIDIZE = Enum.INT_HYBRIDIZE;
            int INT_COMPUTED = Enum.INT_COMPUTED;
            int INT_SSCP = Enum.INT_SSCP;
            int INT_OTHER = Enum.INT_OTHER;
            int INT_UNKNOWN = Enum.INT_UNKNOWN;
            int INT_RFLP = Enum.INT_RFLP;
            int INT_SEQUENCE = Enum.INT_SEQUENCE;

            public static final class Factory {
                public static MethodClass newValue(Object obj) {
                    return (MethodClass) MethodClass.type.newValue(obj);
                }

                public static MethodClass newInstance() {
                    return (MethodClass) XmlBeans.getContextTypeLoader().newInstance(MethodClass.type, null);
                }

                public static MethodClass newInstance(XmlOptions options) {
                    return (MethodClass) XmlBeans.getContextTypeLoader().newInstance(MethodClass.type, options);
                }

                private Factory() {}
            }

            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_DHPLC = 1;
                static final int INT_HYBRIDIZE = 2;
                static final int INT_COMPUTED = 3;
                static final int INT_SSCP = 4;
                static final int INT_OTHER = 5;
                static final int INT_UNKNOWN = 6;
                static final int INT_RFLP = 7;
                static final int INT_SEQUENCE = 8;

                /**
                 * The row order fixes the int codes; inserting a row in the middle would shift no
                 * existing code, because each row names its own constant, but the constants
                 * themselves must stay unique.
                 */
                public static final Table table = new Table(new Enum[] {
                    new Enum("DHPLC", INT_DHPLC),
                    new Enum("hybridize", INT_HYBRIDIZE),
                    new Enum("computed", INT_COMPUTED),
                    new Enum("SSCP", INT_SSCP),
                    new Enum("other", INT_OTHER),
                    new Enum("unknown", INT_UNKNOWN),
                    new Enum("RFLP", INT_RFLP),
                    new Enum("sequence", INT_SEQUENCE),
                });

                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) { return (Enum) table.forString(s); }

                public static Enum forInt(int i) { return (Enum) table.forInt(i); }

                private Enum(String s, int i) { super(s, i); }

                /**
                 * Keeps deserialized MethodClass values identical to the table rows.
                 */
                private Object readResolve() { return forInt(intValue()); } 
            }
        }        
        /**
         * String type limited to three values: by-submitter (1), by-frequency (2) and by-cluster
         * (3).
         */
        public interface Validated extends org.apache.xmlbeans.XmlString {
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SsDocument.Ss.Validated.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle(
                    "validated5b24attrtype");

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase stringEnumAbstractBase);

            Enum BY_SUBMITTER = Enum.forString("by-submitter");
            Enum BY_FREQUENCY = Enum.forString("by-frequency");
            Enum BY_CLUSTER = Enum.forString("by-cluster");

            int INT_BY_SUBMITTER = Enum.INT_BY_SUBMITTER;
            int INT_BY_FREQUENCY = Enum.INT_BY_FREQUENCY;
            int INT_BY_CLUSTER = Enum.INT_BY_CLUSTER;

            public static final class Factory {
                public static Validated newValue(Object obj) {
                    return (Validated) Validated.type.newValue(obj);
                }

                public static Validated newInstance() {
                    return (Validated) XmlBeans.getContextTypeLoader().newInstance(Validated.type, null);
                }

                public static Validated newInstance(XmlOptions options) {
                    return (Validated) XmlBeans.getContextTypeLoader().newInstance(Validated.type, options);
                }

                private Factory() {}
            }

            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_BY_SUBMITTER = 1;
                static final int INT_BY_FREQUENCY = 2;
                static final int INT_BY_CLUSTER = 3;

                /**
                 * The three rows here are the only Validated.Enum instances; forString returns
                 * null for any other string.
                 */
                public static final Table table = new Table(new Enum[] {
                        new Enum("by-submitter", INT_BY_SUBMITTER),
                        new Enum("by-frequency", INT_BY_FREQUENCY),
                        new Enum("by-cluster", INT_BY_CLUSTER),
                });

                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) { return (Enum) table.forString(s); }

                public static Enum forInt(int i) { return (Enum) table.forInt(i); }

                private Enum(String s, int i) { super(s, i); }

                /**
                 * Returns the canonical instance after deserialization, so Validated values keep
                 * working with ==.
                 */
                private Object readResolve() { return forInt(intValue()); }
            }
        }
    }
}
