package gov.nih.nlm.ncbi.snp.docsum;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Java type: gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument
 */
public interface AssemblyDocument extends XmlObject {

    /**
     * Resolves the schema type for the document element from the compiled type system that the
     * class loader of this interface can see. The class is looked up once and cached in
     * ClassLoadHelper, and later reads reuse that cached value. If the type system resource is
     * missing from that loader, interface initialization fails, and every use of AssemblyDocument
     * fails with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (ClassLoadHelper.assemblyDocumentClass == null
                    ? (ClassLoadHelper.assemblyDocumentClass = ClassLoadHelper.classForName(
                    "gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument"))
                    : ClassLoadHelper.assemblyDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("assemblyfb38doctype");

    /**
     * Gets the "assembly" element
     */
    Assembly getAssembly();

    /**
     * Sets the "assembly" element
     */
    void setAssembly(Assembly assembly);

    /**
     * Appends and returns a new empty "assembly" element
     */
    Assembly addNewAssembly();

    /**
     * An XML assembly(@).
     *
     * This is a complex type.
     */
    public interface Assembly extends XmlObject {

        /**
         * Same lookup as the document type, but it resolves the handle for the nested assembly
         * element type. It shares the same type system name, so both must come from one compiled
         * schema.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                (ClassLoadHelper.assemblyClass == null
                        ? (ClassLoadHelper.assemblyClass = ClassLoadHelper.classForName(
                        "gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument$Assembly"))
                        : ClassLoadHelper.assemblyClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("assemblye15aelemtype");

        /**
         * Gets array of all "component" elements
         */
        ComponentDocument.Component[] getComponentArray();

        /**
         * Gets ith "component" element
         */
        ComponentDocument.Component getComponentArray(int i);

        /**
         * Returns number of "component" element
         */
        int sizeOfComponentArray();

        /**
         * Sets array of all "component" element
         */
        void setComponentArray(ComponentDocument.Component[] componentArray);

        /**
         * Sets ith "component" element
         */
        void setComponentArray(int i, ComponentDocument.Component component);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "component" element
         */
        ComponentDocument.Component insertNewComponent(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "component" element
         */
        ComponentDocument.Component addNewComponent();

        /**
         * Removes the ith "component" element
         */
        void removeComponent(int i);

        /**
         * Gets the "snp-stat" element
         */
        SnpStat getSnpStat();

        /**
         * Sets the "snp-stat" element
         */
        void setSnpStat(SnpStat snpStat);

        /**
         * Appends and returns a new empty "snp-stat" element
         */
        SnpStat addNewSnpStat();

        /**
         * Gets the "db-snp-build" attribute
         */
        int getDbSnpBuild();

        /**
         * Gets (as xml) the "db-snp-build" attribute
         */
        XmlInt xgetDbSnpBuild();

        /**
         * Sets the "db-snp-build" attribute
         */
        void setDbSnpBuild(int dbSnpBuild);

        /**
         * Sets (as xml) the "db-snp-build" attribute
         */
        void xsetDbSnpBuild(XmlInt dbSnpBuild);

        /**
         * Gets the "genome-build" attribute
         */
        String getGenomeBuild();

        /**
         * Gets (as xml) the "genome-build" attribute
         */
        XmlString xgetGenomeBuild();

        /**
         * Sets the "genome-build" attribute
         */
        void setGenomeBuild(String genomeBuild);

        /**
         * Sets (as xml) the "genome-build" attribute
         */
        void xsetGenomeBuild(XmlString genomeBuild);

        /**
         * Gets the "group-label" attribute
         */
        String getGroupLabel();

        /**
         * Gets (as xml) the "group-label" attribute
         */
        XmlString xgetGroupLabel();

        /**
         * True if has "group-label" attribute
         */
        boolean isSetGroupLabel();

        /**
         * Sets the "group-label" attribute
         */
        void setGroupLabel(String groupLabel);

        /**
         * Sets (as xml) the "group-label" attribute
         */
        void xsetGroupLabel(XmlString groupLabel);

        /**
         * Unsets the "group-label" attribute
         */
        void unsetGroupLabel();

        /**
         * Gets the "assembly-source" attribute
         */
        String getAssemblySource();

        /**
         * Gets (as xml) the "assembly-source" attribute
         */
        XmlString xgetAssemblySource();

        /**
         * True if has "assembly-source" attribute
         */
        boolean isSetAssemblySource();

        /**
         * Sets the "assembly-source" attribute
         */
        void setAssemblySource(String assemblySource);

        /**
         * Sets (as xml) the "assembly-source" attribute
         */
        void xsetAssemblySource(XmlString assemblySource);

        /**
         * Unsets the "assembly-source" attribute
         */
        void unsetAssemblySource();

        /**
         * Gets the "current" attribute
         */
        boolean getCurrent();

        /**
         * Gets (as xml) the "current" attribute
         */
        XmlBoolean xgetCurrent();

        /**
         * True if has "current" attribute
         */
        boolean isSetCurrent();

        /**
         * Sets the "current" attribute
         */
        void setCurrent(boolean current);

        /**
         * Sets (as xml) the "current" attribute
         */
        void xsetCurrent(XmlBoolean current);

        /**
         * Unsets the "current" attribute
         */
        void unsetCurrent();

        /**
         * Gets the "reference" attribute
         */
        boolean getReference();

        /**
         * Gets (as xml) the "reference" attribute
         */
        XmlBoolean xgetReference();

        /**
         * True if has "reference" attribute
         */
        boolean isSetReference();

        /**
         * Sets the "reference" attribute
         */
        void setReference(boolean reference);

        /**
         * Sets (as xml) the "reference" attribute
         */
        void xsetReference(XmlBoolean reference);

        /**
         * Unsets the "reference" attribute
         */
        void unsetReference();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a detached assembly element that has none of its required attributes set.
             * Callers must set db-snp-build and genome-build before the element can validate.
             */
            public static Assembly newInstance() {
                return (Assembly)XmlBeans.getContextTypeLoader().newInstance(Assembly.type, null);
            }

            public static Assembly newInstance(XmlOptions options) {
                return (Assembly)XmlBeans.getContextTypeLoader().newInstance(Assembly.type, options);
            }

            private Factory() { } // No instance of this class allowed
        }

        /**
         * An XML snp-stat(@).
         *
         * This is a complex type.
         */
        public interface SnpStat extends XmlObject {

            /**
             * Resolves the snp-stat element type from the same type system. The cache field is
             * separate from the other types, so each nested interface initializes on its own.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    (ClassLoadHelper.snpStatClass == null
                            ? (ClassLoadHelper.snpStatClass = ClassLoadHelper.classForName(
                            "gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument$Assembly$SnpStat"))
                            : ClassLoadHelper.snpStatClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("snpstatc3c5elemtype");

            /**
             * Gets the "map-weight" attribute
             */
            SnpStat.MapWeight.Enum getMapWeight();

            /**
             * Gets (as xml) the "map-weight" attribute
             */
            SnpStat.MapWeight xgetMapWeight();

            /**
             * Sets the "map-weight" attribute
             */
            void setMapWeight(SnpStat.MapWeight.Enum mapWeight);

            /**
             * Sets (as xml) the "map-weight" attribute
             */
            void xsetMapWeight(SnpStat.MapWeight mapWeight);

            /**
             * Gets the "chrom-count" attribute
             */
            int getChromCount();

            /**
             * Gets (as xml) the "chrom-count" attribute
             */
            XmlInt xgetChromCount();

            /**
             * True if has "chrom-count" attribute
             */
            boolean isSetChromCount();

            /**
             * Sets the "chrom-count" attribute
             */
            void setChromCount(int chromCount);

            /**
             * Sets (as xml) the "chrom-count" attribute
             */
            void xsetChromCount(XmlInt chromCount);

            /**
             * Unsets the "chrom-count" attribute
             */
            void unsetChromCount();

            /**
             * Gets the "placed-contig-count" attribute
             */
            int getPlacedContigCount();

            /**
             * Gets (as xml) the "placed-contig-count" attribute
             */
            XmlInt xgetPlacedContigCount();

            /**
             * True if has "placed-contig-count" attribute
             */
            boolean isSetPlacedContigCount();

            /**
             * Sets the "placed-contig-count" attribute
             */
            void setPlacedContigCount(int placedContigCount);

            /**
             * Sets (as xml) the "placed-contig-count" attribute
             */
            void xsetPlacedContigCount(XmlInt placedContigCount);

            /**
             * Unsets the "placed-contig-count" attribute
             */
            void unsetPlacedContigCount();

            /**
             * Gets the "unplaced-contig-count" attribute
             */
            int getUnplacedContigCount();

            /**
             * Gets (as xml) the "unplaced-contig-count" attribute
             */
            XmlInt xgetUnplacedContigCount();

            /**
             * True if has "unplaced-contig-count" attribute
             */
            boolean isSetUnplacedContigCount();

            /**
             * Sets the "unplaced-contig-count" attribute
             */
            void setUnplacedContigCount(int unplacedContigCount);

            /**
             * Sets (as xml) the "unplaced-contig-count" attribute
             */
            void xsetUnplacedContigCount(XmlInt unplacedContigCount);

            /**
             * Unsets the "unplaced-contig-count" attribute
             */
            void unsetUnplacedContigCount();

            /**
             * Gets the "seqloc-count" attribute
             */
            int getSeqlocCount();

            /**
             * Gets (as xml) the "seqloc-count" attribute
             */
            XmlInt xgetSeqlocCount();

            /**
             * True if has "seqloc-count" attribute
             */
            boolean isSetSeqlocCount();

            /**
             * Sets the "seqloc-count" attribute
             */
            void setSeqlocCount(int seqlocCount);

            /**
             * Sets (as xml) the "seqloc-count" attribute
             */
            void xsetSeqlocCount(XmlInt seqlocCount);

            /**
             * Unsets the "seqloc-count" attribute
             */
            void unsetSeqlocCount();

            /**
             * Gets the "hap-count" attribute
             */
            int getHapCount();

            /**
             * Gets (as xml) the "hap-count" attribute
             */
            XmlInt xgetHapCount();

            /**
             * True if has "hap-count" attribute
             */
            boolean isSetHapCount();

            /**
             * Sets the "hap-count" attribute
             */
            void setHapCount(int hapCount);

            /**
             * Sets (as xml) the "hap-count" attribute
             */
            void xsetHapCount(XmlInt hapCount);

            /**
             * Unsets the "hap-count" attribute
             */
            void unsetHapCount();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                public static SnpStat newInstance() {
                    return (SnpStat)XmlBeans.getContextTypeLoader().newInstance(SnpStat.type, null);
                }

                public static SnpStat newInstance(XmlOptions options) {
                    return (SnpStat)XmlBeans.getContextTypeLoader().newInstance(SnpStat.type, options);
                }

                private Factory() { } // No instance of this class allowed
            }

            /**
             * An XML map-weight(@).
             *
             * This is an atomic type that is a restriction of XmlString.
             */
            public interface MapWeight extends XmlString {

                /**
                 * Resolves the map-weight attribute type, which is a string restricted to the five
                 * values listed below. Any other string can be parsed, but it fails validation.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                        (ClassLoadHelper.mapWeightClass == null
                                ? (ClassLoadHelper.mapWeightClass = ClassLoadHelper.classForName(
                                "gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument$Assembly$SnpStat$MapWeight"))
                                : ClassLoadHelper.mapWeightClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("mapweight4de9attrtype");

                /**
                 * These constants are looked up in the table through forString, so each string
                 * must match a table entry exactly. A mismatch would leave the constant null. The
                 * trailing numbers repeat the int codes that the table assigns.
                 */
                Enum UNMAPPED = Enum.forString("unmapped"); // 1
                Enum UNIQUE_IN_CONTIG = Enum.forString("unique-in-contig"); // 2
                Enum TWO_HITS_IN_CONTIG = Enum.forString("two-hits-in-contig"); // 3
                Enum LESS_10_HITS = Enum.forString("less-10-hits"); // 4
                Enum MULTIPLE_HITS = Enum.forString("multiple-hits"); // 5

                /**
                 * These mirror the Enum int codes so they can be used as switch labels without
                 * qualifying them with Enum. They must stay equal to the codes in the table.
                 */
                int INT_UNMAPPED = Enum.INT_UNMAPPED;
                int INT_UNIQUE_IN_CONTIG = Enum.INT_UNIQUE_IN_CONTIG;
                int INT_TWO_HITS_IN_CONTIG = Enum.INT_TWO_HITS_IN_CONTIG;
                int INT_LESS_10_HITS = Enum.INT_LESS_10_HITS;
                int INT_MULTIPLE_HITS = Enum.INT_MULTIPLE_HITS;

                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument$Assembly$SnpStat$MapWeight.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_UNMAPPED
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                static final class Enum extends StringEnumAbstractBase {

                    /**
                     * Returns the enum value for a string, or null if none.
                     */
                    public static Enum forString(String s) {
                        // Returns null for a string that is not one of the five values, and also
                        // for a different case or added whitespace. Callers must check for null
                        // rather than expect an exception.
                        return (Enum)table.forString(s);
                    }

                    /**
                     * Returns the enum value corresponding to an int, or null if none.
                     */
                    public static Enum forInt(int i) {
                        // Returns null for any int outside 1 to 5, including 0.
                        return (Enum)table.forInt(i);
                    }

                    /**
                     * The constructor is private, so the table holds the only instances, and ==
                     * comparison between values is valid.
                     */
                    private Enum(String s, int i) {
                        super(s, i);
                    }

                    /**
                     * The int codes start at 1 and run without gaps up to 5, in the same order as
                     * the string values. Code that switches on intValue depends on these exact
                     * numbers.
                     */
                    static final int INT_UNMAPPED = 1;
                    static final int INT_UNIQUE_IN_CONTIG = 2;
                    static final int INT_TWO_HITS_IN_CONTIG = 3;
                    static final int INT_LESS_10_HITS = 4;
                    static final int INT_MULTIPLE_HITS = 5;

                    /**
                     * This table is the single source of the enum instances. forString, forInt and
                     * the interface constants all go through it. Adding a value needs a new int
                     * code here and a matching constant above.
                     */
                    public static final StringEnumAbstractBase.Table table =
                            new StringEnumAbstractBase.Table(
                                    new Enum[]{
                                            new Enum("unmapped", INT_UNMAPPED),
                                            new Enum("unique-in-contig", INT_UNIQUE_IN_CONTIG),
                                            new Enum("two-hits-in-contig", INT_TWO_HITS_IN_CONTIG),
                                            new Enum("less-10-hits", INT_LESS_10_HITS),
                                            new Enum("multiple-hits", INT_MULTIPLE_HITS),
                                    }
                            );
                    private static final long serialVersionUID = 1L;

                    /**
                     * On deserialization, this returns the table instance with the same code in
                     * place of a new copy. That keeps == comparison valid after a round trip
                     * through Java serialization.
                     */
                    private Object readResolve() {
                        return forInt(intValue());
                    }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory {
                    /**
                     * Converts a Java value into a map-weight value, using the conversion and
                     * checks of the schema type.
                     */
                    public static MapWeight newValue(Object obj) {
                        return (MapWeight)type.newValue(obj);
                    }

                    public static MapWeight newInstance() {
                        return (MapWeight)XmlBeans.getContextTypeLoader().newInstance(MapWeight.type, null);
                    }

                    public static MapWeight newInstance(XmlOptions options) {
                        return (MapWeight)XmlBeans.getContextTypeLoader().newInstance(MapWeight.type, options);
                    }

                    private Factory() { } // No instance of this class allowed
                }
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no assembly element. getAssembly returns no element until
         * addNewAssembly or setAssembly is called.
         */
        public static AssemblyDocument newInstance() {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().newInstance(AssemblyDocument.type, null);
        }

        public static AssemblyDocument newInstance(XmlOptions options) {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().newInstance(AssemblyDocument.type, options);
        }

        /**
         * Parses the XML text into a {@link AssemblyDocument} instance.
         */
        public static AssemblyDocument parse(String xmlAsString) throws XmlException {
            // Parses the input against the document type. The parse throws XmlException on
            // malformed XML, and also when the root element does not match the document type. It
            // does not fully validate the values. Running validate afterwards catches values such
            // as a map-weight outside the enumeration.
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, AssemblyDocument.type, null);
        }

        public static AssemblyDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, AssemblyDocument.type, options);
        }

        /**
         * Reading from a file can also fail with IOException, in addition to XML errors. The same
         * holds for the URL, InputStream and Reader overloads.
         */
        public static AssemblyDocument parse(File file) throws XmlException, IOException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(file, AssemblyDocument.type, null);
        }

        public static AssemblyDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(file, AssemblyDocument.type, options);
        }

        public static AssemblyDocument parse(URL u) throws XmlException, IOException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(u, AssemblyDocument.type, null);
        }

        public static AssemblyDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(u, AssemblyDocument.type, options);
        }

        public static AssemblyDocument parse(InputStream is) throws XmlException, IOException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(is, AssemblyDocument.type, null);
        }

        public static AssemblyDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(is, AssemblyDocument.type, options);
        }

        public static AssemblyDocument parse(Reader r) throws XmlException, IOException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(r, AssemblyDocument.type, null);
        }

        public static AssemblyDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(r, AssemblyDocument.type, options);
        }

        public static AssemblyDocument parse(XMLStreamReader sr) throws XmlException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(sr, AssemblyDocument.type, null);
        }

        public static AssemblyDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(sr, AssemblyDocument.type, options);
        }

        public static AssemblyDocument parse(Node node) throws XmlException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(node, AssemblyDocument.type, null);
        }

        public static AssemblyDocument parse(Node node, XmlOptions options) throws XmlException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(node, AssemblyDocument.type, options);
        }

        public static AssemblyDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(xis, AssemblyDocument.type, null);
        }

        public static AssemblyDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AssemblyDocument)XmlBeans.getContextTypeLoader().parse(xis, AssemblyDocument.type, options);
        }

        /**
         * Wraps the stream so that events are checked against the document type as they are read.
         * The legacy XMLInputStream API is used here, not StAX.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AssemblyDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AssemblyDocument.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
