/*
 * Provides a typed XMLBeans view of a sequence-gap document. Its root element has a type child,
 * with no isSet or unset pair, and an optional linkage child. Both children are integer-content
 * elements that also carry an optional enumerated string value: SeqGapType allows ten names such
 * as "short-arm" and "centromere", and SeqGapLinkage allows three. Each Value.Enum class maps
 * every name to a small integer through a StringEnumAbstractBase.Table, and the enclosing Value
 * interface re-exports those instances and integers as constants. Static type fields come from one
 * shared type system, and the Factory classes pass them to the context type loader to create,
 * parse or validate instances.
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
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The document object wraps the root element SeqGap, which is reached through getSeqGap, setSeqGap
 * or addNewSeqGap.
 */
public  interface SeqGapDocument extends XmlObject
{
    /**
     * Resolved from the same type system name as every other type field in this file; only the
     * handle differs, and it must exist in that system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SeqGapDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqgapf965doctype");
        
    SeqGap getSeqGap();
    
    void setSeqGap(SeqGap seqGap);
    
    /**
     * Creates an empty root inside this document and returns it, so the type and linkage children
     * can be added in place.
     */
    SeqGap addNewSeqGap();
    
    /**
     * Root element whose type child has no isSet or unset pair, while its linkage child has both,
     * so only the linkage can be removed through this interface.
     */
    public interface SeqGap extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SeqGap.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqgapa319elemtype");
        
        SeqGapType getSeqGapType();
        
        void setSeqGapType(SeqGapType seqGapType);
        
        /**
         * Adds an empty SeqGapType child and returns it; its enumerated value then stays unset
         * until setValue or xsetValue is called on it.
         */
        SeqGapType addNewSeqGapType();
        
        SeqGapLinkage getSeqGapLinkage();
        
        /**
         * Linkage is optional: test this before reading the child, and call unsetSeqGapLinkage to
         * drop it again.
         */
        boolean isSetSeqGapLinkage();
        
        void setSeqGapLinkage(SeqGapLinkage seqGapLinkage);
        
        SeqGapLinkage addNewSeqGapLinkage();
        
        void unsetSeqGapLinkage();
        
        /**
         * Extends XmlInteger, so the element's own content is read as an integer through the
         * inherited accessors, while the enumerated name is a separate optional Value handled by
         * the methods below.
         */
        public interface SeqGapType extends XmlInteger
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqGapType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqgaptype0786elemtype");
            
            /**
             * Returns the name as one of the shared Enum instances, so it can be compared with ==
             * against UNKNOWN, CLONE and the others, or switched on through intValue().
             */
            Value.Enum getValue();
            
            /**
             * Returns the value as an XmlString-based Value object instead of an Enum, giving
             * access to its text and schema type; xsetValue writes such an object back.
             */
            Value xgetValue();
            
            /**
             * The enumerated value may be absent even when the element exists; the name "unknown"
             * is a real value and is not the same as an unset one.
             */
            boolean isSetValue();
            
            /**
             * Accepts only Enum instances, so no name outside the ten listed can be written this
             * way; text must first go through Value.Enum.forString.
             */
            void setValue(Value.Enum value);
            
            void xsetValue(Value value);
            
            /**
             * Removes the enumerated value while leaving the element and its integer content in
             * place.
             */
            void unsetValue();
            
            /**
             * String type limited to the ten gap names below; its Enum instances and int codes are
             * the two forms a caller can compare against.
             */
            public interface Value extends XmlString
            {
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valuef08dattrtype");
                    
                
                /**
                 * Returns the value as the library's base enum type; cast it to Value.Enum to
                 * compare against the constants declared here.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * Reading these fields loads Enum, whose static table is built while Enum
                 * initializes and before forString runs; each name here must match a table entry
                 * exactly, hyphen included in "short-arm", so that each constant is the same
                 * instance that parsing and forInt return.
                 */
                static final Enum UNKNOWN = Enum.forString("unknown");
                static final Enum FRAGMENT = Enum.forString("fragment");
                static final Enum CLONE = Enum.forString("clone");
                static final Enum SHORT_ARM = Enum.forString("short-arm");
                static final Enum HETEROCHROMATIN = Enum.forString("heterochromatin");
                static final Enum CENTROMERE = Enum.forString("centromere");
                static final Enum TELOMERE = Enum.forString("telomere");
                static final Enum REPEAT = Enum.forString("repeat");
                static final Enum CONTIG = Enum.forString("contig");
                static final Enum OTHER = Enum.forString("other");
                
                /**
                 * Plain int copies of Enum's codes for switch statements on getValue().intValue();
                 * for example, a value of "telomere" gives 7, which matches INT_TELOMERE.
                 */
                static final int INT_UNKNOWN = Enum.INT_UNKNOWN;
                static final int INT_FRAGMENT = Enum.INT_FRAGMENT;
                static final int INT_CLONE = Enum.INT_CLONE;
                static final int INT_SHORT_ARM = Enum.INT_SHORT_ARM;
                static final int INT_HETEROCHROMATIN = Enum.INT_HETEROCHROMATIN;
                static final int INT_CENTROMERE = Enum.INT_CENTROMERE;
                static final int INT_TELOMERE = Enum.INT_TELOMERE;
                static final int INT_REPEAT = Enum.INT_REPEAT;
                static final int INT_CONTIG = Enum.INT_CONTIG;
                static final int INT_OTHER = Enum.INT_OTHER;
                
                /**
                 * Each instance pairs one schema name with one int code; both directions of lookup
                 * go through the single static table.
                 */
                public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
                {
                    /**
                     * Codes run from 1 to 10 in table order and must stay distinct, because forInt
                     * looks up by code.
                     */
                    static final int INT_UNKNOWN = 1;
                    static final int INT_FRAGMENT = 2;
                    static final int INT_CLONE = 3;
                    static final int INT_SHORT_ARM = 4;
                    static final int INT_HETEROCHROMATIN = 5;
                    static final int INT_CENTROMERE = 6;
                    static final int INT_TELOMERE = 7;
                    static final int INT_REPEAT = 8;
                    static final int INT_CONTIG = 9;
                    static final int INT_OTHER = 10;
                    
                    /**
                     * Looks up by exact name: forString("repeat") returns the REPEAT instance,
                     * whose intValue() is 8.
                     */
                    public static Enum forString(String s) {
                    return (Enum) table.forString(s); }
                    
                    /**
                     * Reverse lookup by code: forInt(6) returns CENTROMERE, and readResolve relies
                     * on it to map a deserialized code back to the shared instance.
                     */
                    public static Enum forInt(int i) {
                    return (Enum) table.forInt(i); }
                    
                    /**
                     * Private, so within this code instances are created only in the table below,
                     * which is what keeps == comparisons between Enum values meaningful.
                     */
                    private Enum(String s, int i) { super(s, i); }
                    
                    /**
                     * Holds every name and code pair for this type; adding a gap name means adding
                     * an entry here, an Enum INT code, and the matching constants in Value.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                            new Enum("unknown", INT_UNKNOWN),
                            new Enum("fragment", INT_FRAGMENT),
                            new Enum("clone", INT_CLONE),
                            new Enum("short-arm", INT_SHORT_ARM),
                            new Enum("heterochromatin", INT_HETEROCHROMATIN),
                            new Enum("centromere", INT_CENTROMERE),
                            new Enum("telomere", INT_TELOMERE),
                            new Enum("repeat", INT_REPEAT),
                            new Enum("contig", INT_CONTIG),
                            new Enum("other", INT_OTHER),
                        });
                    private static final long serialVersionUID = 1L;
                    
                    // Keeps deserialized values identical to the table's instances
                    private Object readResolve() { return forInt(intValue()); }
                }
                
                /**
                 * Builds Value objects of the gap-type enumeration without attaching them to a
                 * SeqGapType element; pass the result to xsetValue to use it.
                 */
                public static final class Factory
                {
                    /**
                     * Turns a plain Java object into a Value of this simple type through
                     * SchemaType.newValue, for example the string "clone".
                     */
                    public static Value newValue(Object obj) { return (Value) type.newValue( obj ); }
                    
                    public static Value newInstance() {
                    return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, null ); }
                    
                    public static Value newInstance(XmlOptions options) {
                    return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * Creates a SeqGapType element on its own; the SeqGap root offers addNewSeqGapType to
             * create one already in place.
             */
            public static final class Factory
            {
                public static SeqGapType newInstance() {
                return (SeqGapType) XmlBeans.getContextTypeLoader().newInstance(SeqGapType.type, null ); }
                
                public static SeqGapType newInstance(XmlOptions options) {
                return (SeqGapType) XmlBeans.getContextTypeLoader().newInstance( SeqGapType.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * Same shape as SeqGapType, except that the element itself is optional under SeqGap, so
         * both it and its enumerated value can be absent.
         */
        public interface SeqGapLinkage extends XmlInteger
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqGapLinkage.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqgaplinkageab53elemtype");
            
            /**
             * Returns one of the three linkage instances, which can be compared with == against
             * UNLINKED, LINKED or OTHER.
             */
            Value.Enum getValue();
            
            Value xgetValue();
            
            boolean isSetValue();
            
            void setValue(Value.Enum value);
            
            void xsetValue(Value value);
            
            void unsetValue();
            
            /**
             * String type limited to the three linkage names; it is a separate type from the
             * gap-type Value even though both share the simple name Value.
             */
            public interface Value extends XmlString
            {
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value50ecattrtype");
                    
                
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * OTHER here is a different instance from SeqGapType's OTHER: it belongs to a
                 * separate Enum class and has code 3 rather than 10, so the two cannot be compared
                 * or interchanged.
                 */
                static final Enum UNLINKED = Enum.forString("unlinked");
                static final Enum LINKED = Enum.forString("linked");
                static final Enum OTHER = Enum.forString("other");
                
                /**
                 * Int copies for switch statements; for example, a value of "linked" gives
                 * getValue().intValue() of 2.
                 */
                static final int INT_UNLINKED = Enum.INT_UNLINKED;
                static final int INT_LINKED = Enum.INT_LINKED;
                static final int INT_OTHER = Enum.INT_OTHER;
                
                public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
                {
                    /**
                     * Codes run from 1 to 3 in table order; forInt(3) returns OTHER.
                     */
                    static final int INT_UNLINKED = 1;
                    static final int INT_LINKED = 2;
                    static final int INT_OTHER = 3;
                    
                    /**
                     * Exact-name lookup: forString("unlinked") returns UNLINKED, with code 1.
                     */
                    public static Enum forString(String s) {
                    return (Enum) table.forString(s); }
                    
                    public static Enum forInt(int i) {
                    return (Enum) table.forInt(i); }
                    
                    private Enum(String s, int i) { super(s, i); }
                    
                    /**
                     * The only table for linkage names; its entries must spell each name exactly
                     * as the forString calls in Value do.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                            new Enum("unlinked", INT_UNLINKED),
                            new Enum("linked", INT_LINKED),
                            new Enum("other", INT_OTHER),
                        });
                    private static final long serialVersionUID = 1L;
                    
                    // Keeps deserialized values identical to the table's instances
                    private Object readResolve() { return forInt(intValue()); }
                }
                
                public static final class Factory
                {
                    /**
                     * Wraps a plain Java object such as the string "linked" as a linkage Value,
                     * ready for xsetValue.
                     */
                    public static Value newValue(Object obj) { return (Value) type.newValue( obj ); }
                    
                    public static Value newInstance() {
                    return (Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, null ); }
                    
                    public static Value newInstance(XmlOptions options) {
                    return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            public static final class Factory
            {
                public static SeqGapLinkage newInstance() {
                return (SeqGapLinkage) XmlBeans.getContextTypeLoader().newInstance(SeqGapLinkage.type, null ); }
                
                public static SeqGapLinkage newInstance(XmlOptions options) {
                return (SeqGapLinkage) XmlBeans.getContextTypeLoader().newInstance( SeqGapLinkage.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * Creates SeqGap roots on their own; the document Factory below is the one that can parse
         * input.
         */
        public static final class Factory
        {
            public static SeqGap newInstance() {
            return (SeqGap) XmlBeans.getContextTypeLoader().newInstance(SeqGap.type, null ); }
            
            public static SeqGap newInstance(XmlOptions options) {
            return (SeqGap) XmlBeans.getContextTypeLoader().newInstance( SeqGap.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Every method passes SeqGapDocument.type to the context type loader, which resolves through
     * the current thread's context class loader, so the schema types must be visible there too.
     */
    public static final class Factory
    {
        public static SeqGapDocument newInstance() {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().newInstance(SeqGapDocument.type, null); }
        
        public static SeqGapDocument newInstance(XmlOptions options) {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().newInstance(SeqGapDocument.type, options); }
        
        /** @param xmlAsString the string value to parse */
        public static SeqGapDocument parse(String xmlAsString) throws XmlException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqGapDocument.type, null); }
        
        /**
         * Same as the single-argument form, but applies the given XmlOptions; every other paired
         * overload below follows this pattern.
         */
        public static SeqGapDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqGapDocument.type, options); }
        
        /** @param file the file from which to load an xml document */
        public static SeqGapDocument parse(File file) throws XmlException, IOException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(file, SeqGapDocument.type, null); }
        
        public static SeqGapDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(file, SeqGapDocument.type, options); }
        
        public static SeqGapDocument parse(URL u) throws XmlException, IOException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(u, SeqGapDocument.type, null); }
        
        public static SeqGapDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(u, SeqGapDocument.type, options); }
        
        public static SeqGapDocument parse(InputStream is) throws XmlException, IOException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(is, SeqGapDocument.type, null); }
        
        public static SeqGapDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(is, SeqGapDocument.type, options); }
        
        public static SeqGapDocument parse(Reader r) throws XmlException, IOException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(r, SeqGapDocument.type, null ); }
        
        public static SeqGapDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(r, SeqGapDocument.type, options); }
        
        public static SeqGapDocument parse(XMLStreamReader sr) throws XmlException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(sr, SeqGapDocument.type, null); }
        
        public static SeqGapDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(sr, SeqGapDocument.type, options); }
        
        /**
         * Builds the typed document from an existing DOM node, such as one loaded by a DOM parser.
         */
        public static SeqGapDocument parse(Node node) throws XmlException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(node, SeqGapDocument.type, null); }
        
        public static SeqGapDocument parse(Node node, XmlOptions options) throws XmlException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(node, SeqGapDocument.type, options); }
        
        /**
         * Takes the XMLBeans streaming interface rather than the javax StAX reader, so stream
         * errors arrive as that package's XMLStreamException.
         */
        public static SeqGapDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(xis, SeqGapDocument.type, null); }
        
        public static SeqGapDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (SeqGapDocument) XmlBeans.getContextTypeLoader().parse(xis, SeqGapDocument.type, options); }
        
        /**
         * Wraps the given stream so that its events are checked against SeqGapDocument.type while
         * they are read, instead of building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqGapDocument.type, null); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqGapDocument.type, options); }
        
        private Factory() { } // No instance of this class allowed
    }
}
