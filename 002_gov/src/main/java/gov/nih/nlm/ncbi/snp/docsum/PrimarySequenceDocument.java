/*
 * Binds the primary-sequence document to Java objects. The outer document wraps one
 * PrimarySequence element. That element holds an ordered list of MapLoc children, two int values
 * (dbSnpBuild and gi) with no isSet/unset pair, and two optional values: a Source enumeration and
 * an accession string. Each type resolves its SchemaType once, in a static field, from the same
 * compiled type system. Its nested Factory hands that type to the context type loader to create or
 * parse instances. Source narrows a string to five fixed values held in Enum's table, so callers
 * can compare constants or switch on their int codes.
 */
package gov.nih.nlm.ncbi.snp.docsum;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Document-level view whose only content is the PrimarySequence root element. Parse input through
 * Factory so the result is typed against this document's type.
 */
public interface PrimarySequenceDocument extends XmlObject
{
    /**
     * Looked up once when the interface is initialized. The class loader of this interface
     * supplies the compiled type system named by the string, and resolveHandle picks this document
     * type out of it. Every Factory method below passes this value so the loader knows what to
     * build or parse into.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PrimarySequenceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("primarysequence2c2ddoctype");
    
    /**
     * May be null on a document built by Factory.newInstance until addNewPrimarySequence has been
     * called.
     */
    gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence getPrimarySequence();
    
    void setPrimarySequence(gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence primarySequence);
    
    /**
     * Creates an empty root element in this document and returns it for filling in; this is the
     * usual way to start building a document after Factory.newInstance.
     */
    gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence addNewPrimarySequence();
    
    /**
     * Each method forwards to XmlBeans.getContextTypeLoader(), which uses the current thread's
     * context class loader. It passes PrimarySequenceDocument.type as the expected type and the
     * caller's options (null meaning defaults), then casts the result to this interface.
     */
    public static final class Factory
    {
        /**
         * Builds an empty document of this type with default options; it has no root element until
         * addNewPrimarySequence is called.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument newInstance()
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().newInstance(PrimarySequenceDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument newInstance( XmlOptions options )
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().newInstance(PrimarySequenceDocument.type, options);
        }
        
        /**
         * Parses XML text held in the string itself, not a path or URL; input that does not parse
         * surfaces as XmlException.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(java.lang.String xmlAsString)
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, PrimarySequenceDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, PrimarySequenceDocument.type, options);
        }
        
        /**
         * Reads the document from a file; read failures raise IOException and content that does
         * not parse raises XmlException.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(File file)
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(file, PrimarySequenceDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(file, PrimarySequenceDocument.type, options);
        }
        
        /**
         * Fetches and parses the resource the URL points to.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(java.net.URL u)
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(u, PrimarySequenceDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(u, PrimarySequenceDocument.type, options);
        }
        
        /**
         * Byte input, so the parser works out the character encoding from the XML itself.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(java.io.InputStream is)
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(is, PrimarySequenceDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(is, PrimarySequenceDocument.type, options);
        }
        
        /**
         * Character input that has already been decoded.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(java.io.Reader r)
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(r, PrimarySequenceDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(r, PrimarySequenceDocument.type, options);
        }
        
        /**
         * Builds the document from the events of a StAX reader.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(XMLStreamReader sr)
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(sr, PrimarySequenceDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(sr, PrimarySequenceDocument.type, options);
        }
        
        /**
         * Converts an existing DOM node into this document type.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(Node node)
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(node, PrimarySequenceDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(node, PrimarySequenceDocument.type, options);
        }
        
        /**
         * Takes XmlBeans' own stream type, whose XMLStreamException comes from
         * org.apache.xmlbeans.xml.stream rather than javax.xml.stream.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(xis, PrimarySequenceDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument) XmlBeans.getContextTypeLoader().parse(xis, PrimarySequenceDocument.type, options);
        }
        
        /**
         * Wraps the stream so that events read through it are checked against this document type
         * as they pass, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PrimarySequenceDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PrimarySequenceDocument.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Content of the root element. Each value field comes as a Java-typed get/set pair plus an
     * x-prefixed pair that works on the schema-typed XmlObject. Only source and accession have
     * isSet/unset, so only those two can be tested for absence through this interface.
     */
    public interface PrimarySequence extends XmlObject
    {
        /**
         * Uses PrimarySequence's own class loader but the same type-system name as the document
         * type, so both types resolve from one type system.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PrimarySequence.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("primarysequenceb6deelemtype");
        
        /**
         * Returns every MapLoc child in document order as an array.
         */
        MapLocDocument.MapLoc[] getMapLocArray();
        
        /**
         * Returns the MapLoc at zero-based position i.
         */
        MapLocDocument.MapLoc getMapLocArray( int i );
        
        /**
         * Valid indexes for the index-based MapLoc methods run from 0 to this count minus 1.
         */
        int sizeOfMapLocArray();
        
        /**
         * Replaces the whole list with the given elements, so afterwards the count equals the
         * array length.
         */
        void setMapLocArray( MapLocDocument.MapLoc[] mapLocArray );
        
        /**
         * Replaces the child at position i, leaving the count unchanged.
         */
        void setMapLocArray( int i, MapLocDocument.MapLoc mapLoc );
        
        /**
         * Inserts a new empty MapLoc at position i and returns it; children from i onward move up
         * one place. For example, with 3 children, insertNewMapLoc(1) puts the new one at 1 and
         * moves the old 1 and 2 to 2 and 3.
         */
        MapLocDocument.MapLoc insertNewMapLoc( int i );
        
        /**
         * Appends a new empty MapLoc after the last one and returns it for filling in.
         */
        MapLocDocument.MapLoc addNewMapLoc();
        
        /**
         * Later children move down one place. A forward loop that removes at i must therefore not
         * advance i, or it skips the next child.
         */
        void removeMapLoc( int i );
        
        /**
         * Java int view of dbSnpBuild; xgetDbSnpBuild gives the same value in schema-typed form.
         */
        int getDbSnpBuild();
        
        /**
         * Schema-typed XmlInt view of the same value, useful for validation or for copying between
         * documents without going through int.
         */
        XmlInt xgetDbSnpBuild();
        
        void setDbSnpBuild( int dbSnpBuild );
        
        void xsetDbSnpBuild( XmlInt dbSnpBuild );
        
        /**
         * gi follows the same four-method pattern as dbSnpBuild: int get/set and XmlInt xget/xset.
         */
        int getGi();
        
        XmlInt xgetGi();
        
        void setGi( int gi );
        
        void xsetGi( XmlInt gi );
        
        /**
         * Returns one of the five Enum constants in Source, which can be compared with == or
         * switched on through intValue() against the INT_ codes.
         */
        gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source.Enum getSource();
        
        /**
         * Schema-typed view of the source; its enumValue() yields the constant that getSource
         * returns.
         */
        gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source xgetSource();
        
        /**
         * True only when the optional source value is present; check this first when the value may
         * be absent.
         */
        boolean isSetSource();
        
        /**
         * Stores the constant's string; afterwards isSetSource is true.
         */
        void setSource( gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source.Enum source );
        
        void xsetSource( gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source source );
        
        /**
         * Removes the source entirely, after which isSetSource is false.
         */
        void unsetSource();
        
        /**
         * Accession as a plain string; it is optional like source, so pair it with isSetAccession.
         */
        java.lang.String getAccession();
        
        XmlString xgetAccession();
        
        boolean isSetAccession();
        
        void setAccession( java.lang.String accession );
        
        void xsetAccession( XmlString accession );
        
        /**
         * Removes the accession, after which isSetAccession is false.
         */
        void unsetAccession();
        
        /**
         * Only creates empty PrimarySequence values. There is no parse method here, so whole
         * documents are read through the outer Factory and this element is reached through
         * getPrimarySequence.
         */
        public static final class Factory
        {
            public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence newInstance()
            {
                return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence) XmlBeans.getContextTypeLoader().newInstance(PrimarySequence.type, null);
            }
            
            public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence newInstance( XmlOptions options )
            {
                return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence) XmlBeans.getContextTypeLoader().newInstance(PrimarySequence.type, options);
            }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * String-valued type restricted to five values. enumValue and set move between the stored
         * string and the matching Enum constant.
         */
        public interface Source extends XmlString
        {
            /**
             * Resolved from the same type system as the types above; Factory.newValue and
             * newInstance both build values of this type.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Source.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("source60c3attrtype");
            
            /**
             * Returns the constant matching the stored string, typed as the base class; cast to
             * Source.Enum to use it as one.
             */
            StringEnumAbstractBase enumValue();
            
            /**
             * Stores the string of the given constant.
             */
            void set( StringEnumAbstractBase e );
            
            /**
             * Each constant is looked up by its schema string in Enum's table. It is therefore the
             * very object Enum.forString returns for that string and can be compared with ==.
             */
            public static final Enum SUBMITTER = Enum.forString("submitter");
            public static final Enum BLASTMB = Enum.forString("blastmb");
            public static final Enum XM = Enum.forString("xm");
            public static final Enum REMAP = Enum.forString("remap");
            public static final Enum HGVS = Enum.forString("hgvs");
            /**
             * Public copies of Enum's package-private codes, so code outside this package can
             * switch on them. They run from 1 to 5 in table order; INT_XM is 3.
             */
            public static final int INT_SUBMITTER = Enum.INT_SUBMITTER;
            public static final int INT_BLASTMB = Enum.INT_BLASTMB;
            public static final int INT_XM = Enum.INT_XM;
            public static final int INT_REMAP = Enum.INT_REMAP;
            public static final int INT_HGVS = Enum.INT_HGVS;
            
            public static final class Factory
            {
                /**
                 * Builds a Source value from a Java object, such as one of the table's strings, by
                 * handing it to the schema type's newValue.
                 */
                public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source newValue( Object obj )
                {
                    return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source) type.newValue(obj);
                }
                
                public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source newInstance()
                {
                    return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source) XmlBeans.getContextTypeLoader().newInstance(Source.type, null);
                }
                
                public static gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source newInstance( XmlOptions options )
                {
                    return (gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument.PrimarySequence.Source) XmlBeans.getContextTypeLoader().newInstance(Source.type, options);
                }
                
                private Factory() { } // No instance of this class allowed
            }
            
            /**
             * Closed set of the five source strings, each paired with an int code. The private
             * constructor means the only instances are those built in the table below.
             */
            public static final class Enum extends StringEnumAbstractBase
            {
                /**
                 * Codes start at 1 and must stay distinct, because the table finds constants by
                 * them; forInt(3) returns the xm constant.
                 */
                static final int INT_SUBMITTER = 1;
                static final int INT_BLASTMB = 2;
                static final int INT_XM = 3;
                static final int INT_REMAP = 4;
                static final int INT_HGVS = 5;

                /**
                 * Built once at class initialization and holds the only instances. Table maps each
                 * string and each code to its constant, which forString, forInt and readResolve
                 * all rely on.
                 */
                public static final Table table = new Table
                    (
                        new Enum[]{
                        new Enum("submitter", INT_SUBMITTER),
                        new Enum("blastmb", INT_BLASTMB),
                        new Enum("xm", INT_XM),
                        new Enum("remap", INT_REMAP),
                        new Enum("hgvs", INT_HGVS),
                        }
                    );
                /**
                 * Kept fixed so serialized constants read back into this class.
                 */
                private static final long serialVersionUID = 1L;

                /**
                 * Looks up the constant for an exact schema string; forString("remap") gives the
                 * constant whose intValue() is 4. A string not in the table gives null.
                 */
                public static Enum forString( java.lang.String s )
                { return (Enum) table.forString(s); }

                /**
                 * Looks up by code; forInt(5) gives the hgvs constant, and a code with no entry
                 * gives null.
                 */
                public static Enum forInt( int i )
                { return (Enum) table.forInt(i); }

                /**
                 * Hands the string and code to the base class, which reports them through toString
                 * and intValue.
                 */
                private Enum( java.lang.String s, int i )
                { super(s, i); }

                /**
                 * Called by Java serialization after an Enum is read. It swaps the fresh copy for
                 * the table's constant with the same code, so deserialized values stay identical
                 * to SUBMITTER and the rest and == checks keep working.
                 */
                private Object readResolve()
                { return forInt(intValue()); }
            } // end of enum class Enum
        } // end of Source
    } // end of PrimarySequence
}
