/*
 * Binds an XML document whose root holds one MapLoc record to typed Java accessors on top of
 * XmlBeans. Each nested interface gets its static type field by loading its own Class through
 * ClassLiteralLookup, taking that class loader to find a compiled type system, and resolving a
 * handle inside it. The Factory classes pass that SchemaType to XmlBeans' context type loader to
 * create or parse instances, then cast the result. MapLoc exposes indexed FxnSet children and
 * scalar values; asnFrom, asnTo and locType have no isSet or unset accessors, while the others do.
 * Orient and LocType limit a string to fixed values that each carry an integer code.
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
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MapLocDocument extends XmlObject {
    /**
     * The ternary reads the cached Class in ClassLiteralLookup first. Only on first use does
     * loadClass run Class.forName on this interface's own name and store the result, so later
     * reads skip the lookup. A missing class is rethrown as NoClassDefFoundError. The class's
     * loader is then used to find the type system named by the string, and resolveHandle picks
     * this document type out of it.
     */
    public static final SchemaType type = (SchemaType)XmlBeans
            .typeSystemForClassLoader((
                    ClassLiteralLookup.mapLocDocumentClass == null
                            ? ClassLiteralLookup.mapLocDocumentClass = ClassLiteralLookup.loadClass("gov.nih.nlm.ncbi.snp.docsum.MapLocDocument")
                            : ClassLiteralLookup.mapLocDocumentClass)
                    .getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
            .resolveHandle("maploc18dadoctype");

    /**
     * The document holds a single MapLoc under its root, so there is one getter and setter here,
     * not the indexed array accessors used for FxnSet below.
     */
    MapLocDocument.MapLoc getMapLoc();

    void setMapLoc(MapLocDocument.MapLoc mapLoc);

    /**
     * Creates an empty MapLoc, attaches it under the root, and returns it so the caller can fill
     * in its fields in place.
     */
    MapLocDocument.MapLoc addNewMapLoc();

    /**
     * Cannot be instantiated. Every method sends the work to XmlBeans.getContextTypeLoader() along
     * with MapLocDocument.type, so the loader builds or parses an instance of this document type.
     * The cast on each result depends on that.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * A null options argument means XmlBeans defaults; the overload that takes XmlOptions
         * forwards them unchanged.
         */
        public static MapLocDocument newInstance() {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().newInstance(MapLocDocument.type, null);
        }

        public static MapLocDocument newInstance(XmlOptions options) {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().newInstance(MapLocDocument.type, options);
        }

        /**
         * Each source type comes as a pair of overloads, one passing null options and one passing
         * the caller's. Malformed XML or a document that does not fit the type raises
         * XmlException.
         */
        public static MapLocDocument parse(String s) throws XmlException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(s, MapLocDocument.type, null);
        }

        public static MapLocDocument parse(String s, XmlOptions options) throws XmlException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(s, MapLocDocument.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException, because the loader
         * does the reading itself.
         */
        public static MapLocDocument parse(File file) throws XmlException, IOException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(file, MapLocDocument.type, null);
        }

        public static MapLocDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(file, MapLocDocument.type, options);
        }

        public static MapLocDocument parse(URL url) throws XmlException, IOException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(url, MapLocDocument.type, null);
        }

        public static MapLocDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(url, MapLocDocument.type, options);
        }

        public static MapLocDocument parse(InputStream stream) throws XmlException, IOException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(stream, MapLocDocument.type, null);
        }

        public static MapLocDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(stream, MapLocDocument.type, options);
        }

        public static MapLocDocument parse(Reader reader) throws XmlException, IOException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(reader, MapLocDocument.type, null);
        }

        public static MapLocDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(reader, MapLocDocument.type, options);
        }

        /**
         * Here the caller's StAX reader performs the I/O, so only XmlException is declared.
         */
        public static MapLocDocument parse(XMLStreamReader reader) throws XmlException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(reader, MapLocDocument.type, null);
        }

        public static MapLocDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(reader, MapLocDocument.type, options);
        }

        /**
         * Parses from an existing DOM node rather than from text, so no IOException is declared.
         */
        public static MapLocDocument parse(Node node) throws XmlException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(node, MapLocDocument.type, null);
        }

        public static MapLocDocument parse(Node node, XmlOptions options) throws XmlException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(node, MapLocDocument.type, options);
        }

        /**
         * Uses the XmlBeans stream types, so the declared XMLStreamException is the
         * org.apache.xmlbeans.xml.stream one imported above, not the javax.xml.stream class.
         */
        public static MapLocDocument parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(stream, MapLocDocument.type, null);
        }

        public static MapLocDocument parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (MapLocDocument)XmlBeans.getContextTypeLoader().parse(stream, MapLocDocument.type, options);
        }

        /**
         * Nothing is parsed into an object here. The returned stream wraps the input and checks
         * its events against MapLocDocument.type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MapLocDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MapLocDocument.type, options);
        }
    }

    /**
     * Its type field is resolved the same way as the document's. The loaded class name uses '$'
     * because Class.forName needs the binary name of a nested interface, and the result is cached
     * in mapLocClass.
     */
    public interface MapLoc extends XmlObject {
        SchemaType type = (SchemaType)XmlBeans
                .typeSystemForClassLoader((
                        ClassLiteralLookup.mapLocClass == null
                                ? ClassLiteralLookup.mapLocClass = ClassLiteralLookup.loadClass("gov.nih.nlm.ncbi.snp.docsum.MapLocDocument$MapLoc")
                                : ClassLiteralLookup.mapLocClass)
                        .getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
                .resolveHandle("maploc73daelemtype");

        /**
         * The no-argument form returns all current FxnSet children as an array. The indexed
         * accessors expect 0 <= i < sizeOfFxnSetArray().
         */
        FxnSetDocument.FxnSet[] getFxnSetArray();

        FxnSetDocument.FxnSet getFxnSetArray(int i);

        int sizeOfFxnSetArray();

        /**
         * The array form replaces the whole sequence of FxnSet children. The indexed form replaces
         * the child at position i.
         */
        void setFxnSetArray(FxnSetDocument.FxnSet[] fxnSetArray);

        void setFxnSetArray(int i, FxnSetDocument.FxnSet fxnSet);

        /**
         * insertNewFxnSet(i) creates a child at position i, moving later ones up by one.
         * addNewFxnSet appends at the end. Both return the new child so it can be filled in.
         */
        FxnSetDocument.FxnSet insertNewFxnSet(int i);

        FxnSetDocument.FxnSet addNewFxnSet();

        void removeFxnSet(int i);

        /**
         * get/set work with a plain BigInteger. xget/xset work with the XmlInteger view, which
         * keeps the schema typing; the same pairing holds for every value below.
         */
        BigInteger getAsnFrom();

        XmlInteger xgetAsnFrom();

        void setAsnFrom(BigInteger asnFrom);

        void xsetAsnFrom(XmlInteger asnFrom);

        BigInteger getAsnTo();

        XmlInteger xgetAsnTo();

        void setAsnTo(BigInteger asnTo);

        void xsetAsnTo(XmlInteger asnTo);

        /**
         * The plain getter returns the shared Enum constant, such as LocType.EXACT. xgetLocType
         * returns the typed LocType XML value.
         */
        MapLocDocument.MapLoc.LocType.Enum getLocType();

        MapLocDocument.MapLoc.LocType xgetLocType();

        void setLocType(MapLocDocument.MapLoc.LocType.Enum locType);

        void xsetLocType(MapLocDocument.MapLoc.LocType locType);

        /**
         * This optional value has isSetAlnQuality to test whether it is present and
         * unsetAlnQuality to remove it. Callers should check isSet before relying on the primitive
         * double.
         */
        double getAlnQuality();

        XmlDouble xgetAlnQuality();

        boolean isSetAlnQuality();

        void setAlnQuality(double alnQuality);

        void xsetAlnQuality(XmlDouble alnQuality);

        void unsetAlnQuality();

        /**
         * Orient is optional like alnQuality, and its values are limited to the two Orient.Enum
         * constants.
         */
        MapLocDocument.MapLoc.Orient.Enum getOrient();

        MapLocDocument.MapLoc.Orient xgetOrient();

        boolean isSetOrient();

        void setOrient(MapLocDocument.MapLoc.Orient.Enum orient);

        void xsetOrient(MapLocDocument.MapLoc.Orient orient);

        void unsetOrient();

        /**
         * The optional integers from here down follow the same get/xget/isSet/set/xset/unset
         * pattern, each as a Java int with an XmlInt view.
         */
        int getPhysMapInt();

        XmlInt xgetPhysMapInt();

        boolean isSetPhysMapInt();

        void setPhysMapInt(int physMapInt);

        void xsetPhysMapInt(XmlInt physMapInt);

        void unsetPhysMapInt();

        /**
         * Four neighbor positions, left and right for both flank and contig, each set or unset on
         * its own.
         */
        int getLeftFlankNeighborPos();

        XmlInt xgetLeftFlankNeighborPos();

        boolean isSetLeftFlankNeighborPos();

        void setLeftFlankNeighborPos(int leftFlankNeighborPos);

        void xsetLeftFlankNeighborPos(XmlInt leftFlankNeighborPos);

        void unsetLeftFlankNeighborPos();

        int getRightFlankNeighborPos();

        XmlInt xgetRightFlankNeighborPos();

        boolean isSetRightFlankNeighborPos();

        void setRightFlankNeighborPos(int rightFlankNeighborPos);

        void xsetRightFlankNeighborPos(XmlInt rightFlankNeighborPos);

        void unsetRightFlankNeighborPos();

        int getLeftContigNeighborPos();

        XmlInt xgetLeftContigNeighborPos();

        boolean isSetLeftContigNeighborPos();

        void setLeftContigNeighborPos(int leftContigNeighborPos);

        void xsetLeftContigNeighborPos(XmlInt leftContigNeighborPos);

        void unsetLeftContigNeighborPos();

        int getRightContigNeighborPos();

        XmlInt xgetRightContigNeighborPos();

        boolean isSetRightContigNeighborPos();

        void setRightContigNeighborPos(int rightContigNeighborPos);

        void xsetRightContigNeighborPos(XmlInt rightContigNeighborPos);

        void unsetRightContigNeighborPos();

        /**
         * Mismatch, deletion and insertion counts are separate optional ints that are not tied to
         * one another.
         */
        int getNumberOfMismatches();

        XmlInt xgetNumberOfMismatches();

        boolean isSetNumberOfMismatches();

        void setNumberOfMismatches(int numberOfMismatches);

        void xsetNumberOfMismatches(XmlInt numberOfMismatches);

        void unsetNumberOfMismatches();

        int getNumberOfDeletions();

        XmlInt xgetNumberOfDeletions();

        boolean isSetNumberOfDeletions();

        void setNumberOfDeletions(int numberOfDeletions);

        void xsetNumberOfDeletions(XmlInt numberOfDeletions);

        void unsetNumberOfDeletions();

        int getNumberOfInsertions();

        XmlInt xgetNumberOfInsertions();

        boolean isSetNumberOfInsertions();

        void setNumberOfInsertions(int numberOfInsertions);

        void xsetNumberOfInsertions(XmlInt numberOfInsertions);

        void unsetNumberOfInsertions();

        /**
         * This Factory only creates empty instances; parsing is done through the document-level
         * Factory.
         */
        public static final class Factory {
            private Factory() {
            }

            public static MapLocDocument.MapLoc newInstance() {
                return (MapLocDocument.MapLoc)XmlBeans.getContextTypeLoader().newInstance(MapLocDocument.MapLoc.type, null);
            }

            public static MapLocDocument.MapLoc newInstance(XmlOptions options) {
                return (MapLocDocument.MapLoc)XmlBeans.getContextTypeLoader().newInstance(MapLocDocument.MapLoc.type, options);
            }
        }

        /**
         * An XmlString whose value must be one of the Enum strings. Its type handle is resolved
         * through the orientClass cache.
         */
        public interface Orient extends XmlString {
            SchemaType type = (SchemaType)XmlBeans
                    .typeSystemForClassLoader((
                            ClassLiteralLookup.orientClass == null
                                    ? ClassLiteralLookup.orientClass = ClassLiteralLookup.loadClass("gov.nih.nlm.ncbi.snp.docsum.MapLocDocument$MapLoc$Orient")
                                    : ClassLiteralLookup.orientClass)
                            .getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
                    .resolveHandle("orientc815attrtype");
            /**
             * Both constants come from Enum.forString, so they are the same objects stored in
             * Enum.table. Comparing them with == works.
             */
            Enum FORWARD = Enum.forString("forward");
            Enum REVERSE = Enum.forString("reverse");
            /**
             * These codes match the ints stored in Enum.table. For example, "reverse" maps to 2,
             * so a switch on enumValue().intValue() can use INT_REVERSE.
             */
            int INT_FORWARD = 1;
            int INT_REVERSE = 2;

            /**
             * Returns the stored string as its StringEnumAbstractBase constant. set takes a
             * constant such as FORWARD.
             */
            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase value);

            public static final class Factory {
                private Factory() {
                }

                /**
                 * Builds a typed Orient value through the schema type's newValue. For example,
                 * newValue("forward") gives a value whose enumValue() is FORWARD.
                 */
                public static MapLocDocument.MapLoc.Orient newValue(Object o) {
                    return (MapLocDocument.MapLoc.Orient)MapLocDocument.MapLoc.Orient.type.newValue(o);
                }

                public static MapLocDocument.MapLoc.Orient newInstance() {
                    return (MapLocDocument.MapLoc.Orient)XmlBeans.getContextTypeLoader().newInstance(MapLocDocument.MapLoc.Orient.type, null);
                }

                public static MapLocDocument.MapLoc.Orient newInstance(XmlOptions options) {
                    return (MapLocDocument.MapLoc.Orient)XmlBeans.getContextTypeLoader().newInstance(MapLocDocument.MapLoc.Orient.type, options);
                }
            }

            /**
             * Each allowed string has one instance held in table, which maps both ways between
             * string and int code.
             */
            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_FORWARD = 1;
                static final int INT_REVERSE = 2;
                /**
                 * The position in the array plays no part in lookup; each instance carries its own
                 * code, so forInt(1) and forString("forward") return the same object.
                 */
                public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("forward", 1), new Enum("reverse", 2)});
                private static final long serialVersionUID = 1L;

                public static Enum forString(String s) {
                    return (Enum)table.forString(s);
                }

                public static Enum forInt(int i) {
                    return (Enum)table.forInt(i);
                }

                /**
                 * The constructor is private, so the only instances are the ones created for
                 * table.
                 */
                private Enum(String s, int i) {
                    super(s, i);
                }

                /**
                 * Java deserialization creates a fresh object. Mapping it back by its int code
                 * returns the canonical instance from table, so == comparisons still work after a
                 * round trip.
                 */
                private Object readResolve() {
                    return forInt(this.intValue());
                }
            }
        }

        /**
         * Same scheme as Orient, with six allowed strings and the locTypeClass cache.
         */
        public interface LocType extends XmlString {
            SchemaType type = (SchemaType)XmlBeans
                    .typeSystemForClassLoader((
                            ClassLiteralLookup.locTypeClass == null
                                    ? ClassLiteralLookup.locTypeClass = ClassLiteralLookup.loadClass("gov.nih.nlm.ncbi.snp.docsum.MapLocDocument$MapLoc$LocType")
                                    : ClassLiteralLookup.locTypeClass)
                            .getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE")
                    .resolveHandle("loctype9b18attrtype");
            /**
             * Hyphenated strings such as "range-ins" become constants with underscores, like
             * RANGE_INS.
             */
            Enum INSERTION = Enum.forString("insertion");
            Enum EXACT = Enum.forString("exact");
            Enum DELETION = Enum.forString("deletion");
            Enum RANGE_INS = Enum.forString("range-ins");
            Enum RANGE_EXACT = Enum.forString("range-exact");
            Enum RANGE_DEL = Enum.forString("range-del");
            /**
             * Codes run from 1 to 6 in the same order as table. For example, "deletion" maps to 3
             * and "range-exact" maps to 5.
             */
            int INT_INSERTION = 1;
            int INT_EXACT = 2;
            int INT_DELETION = 3;
            int INT_RANGE_INS = 4;
            int INT_RANGE_EXACT = 5;
            int INT_RANGE_DEL = 6;

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase value);

            public static final class Factory {
                private Factory() {
                }

                public static MapLocDocument.MapLoc.LocType newValue(Object o) {
                    return (MapLocDocument.MapLoc.LocType)MapLocDocument.MapLoc.LocType.type.newValue(o);
                }

                public static MapLocDocument.MapLoc.LocType newInstance() {
                    return (MapLocDocument.MapLoc.LocType)XmlBeans.getContextTypeLoader().newInstance(MapLocDocument.MapLoc.LocType.type, null);
                }

                public static MapLocDocument.MapLoc.LocType newInstance(XmlOptions options) {
                    return (MapLocDocument.MapLoc.LocType)XmlBeans.getContextTypeLoader().newInstance(MapLocDocument.MapLoc.LocType.type, options);
                }
            }

            public static final class Enum extends StringEnumAbstractBase {
                static final int INT_INSERTION = 1;
                static final int INT_EXACT = 2;
                static final int INT_DELETION = 3;
                static final int INT_RANGE_INS = 4;
                static final int INT_RANGE_EXACT = 5;
                static final int INT_RANGE_DEL = 6;
                /**
                 * Each string is paired with its code here, and these pairs are the source of
                 * truth that the INT_ constants above must match.
                 */
                public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("insertion", 1), new Enum("exact", 2), new Enum("deletion", 3), new Enum("range-ins", 4), new Enum("range-exact", 5), new Enum("range-del", 6)});
                private static final long serialVersionUID = 1L;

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
                 * Swaps a deserialized copy for the table instance with the same code, so it stays
                 * identical to constants such as EXACT.
                 */
                private Object readResolve() {
                    return forInt(this.intValue());
                }
            }
        }
    }
}
