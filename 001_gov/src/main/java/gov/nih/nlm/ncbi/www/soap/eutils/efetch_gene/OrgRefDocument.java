/*
 * Declares the XMLBeans binding for a document whose root is one OrgRef element. The nested
 * interfaces mirror the element's children: taxname and common name as single optional strings,
 * Mod and Syn as string lists, Db as a list of Dbtag elements, and Orgname wrapping one OrgName.
 * Each interface resolves its SchemaType once, from the same type system through its own class
 * loader, when the interface is first used. Each Factory passes that type to the context type
 * loader to create or parse instances. To read, call OrgRefDocument.Factory.parse and then
 * getOrgRef. To build, call newInstance, then addNewOrgRef and the setters.
 */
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document holding exactly one OrgRef root element. Instances come only from the Factory methods
 * below.
 */
public interface OrgRefDocument extends XmlObject
{
    /**
     * Every Factory method of this document passes this handle, so parsed input is bound as an
     * OrgRef document rather than as an untyped XmlObject.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OrgRefDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("orgref4e27doctype");
    
    /**
     * On a document just made by newInstance, this returns null until addNewOrgRef or setOrgRef
     * has supplied the root.
     */
    OrgRef getOrgRef();
    
    void setOrgRef(OrgRef orgRef);
    
    /**
     * Creates an empty OrgRef under the document and returns it, so the caller can fill the fields
     * in place without building a separate element first.
     */
    OrgRef addNewOrgRef();
    
    /**
     * The OrgRef element itself: two optional text children and four optional container children,
     * each with its own presence flag.
     */
    public interface OrgRef extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(OrgRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("orgrefc21delemtype");
        
        /**
         * Returns the text of the taxname child as a plain String. Check isSetOrgRefTaxname first
         * when absence must be told apart from a value.
         */
        String getOrgRefTaxname();
        
        /**
         * Returns the same child as an XmlString, which keeps it attached to the tree, unlike the
         * String copy from the plain getter.
         */
        XmlString xgetOrgRefTaxname();
        
        /**
         * Reports whether the optional taxname child is present. A child written with empty text
         * still counts as present.
         */
        boolean isSetOrgRefTaxname();
        
        void setOrgRefTaxname(String orgRefTaxname);
        
        void xsetOrgRefTaxname(XmlString orgRefTaxname);
        
        /**
         * Removes the taxname child entirely, so isSetOrgRefTaxname turns false afterwards.
         */
        void unsetOrgRefTaxname();
        
        /**
         * The common-name child follows the same get, xget, isSet, set, xset and unset pattern as
         * taxname.
         */
        String getOrgRefCommon();
        
        XmlString xgetOrgRefCommon();
        
        boolean isSetOrgRefCommon();
        
        void setOrgRefCommon(String orgRefCommon);
        
        void xsetOrgRefCommon(XmlString orgRefCommon);
        
        void unsetOrgRefCommon();
        
        /**
         * Optional container for the Mod string list. Create it with addNewOrgRefMod before
         * appending items.
         */
        OrgRefMod getOrgRefMod();
        
        boolean isSetOrgRefMod();
        
        void setOrgRefMod(OrgRefMod orgRefMod);
        
        OrgRefMod addNewOrgRefMod();
        
        void unsetOrgRefMod();
        
        /**
         * Optional container for the list of Dbtag references.
         */
        OrgRefDb getOrgRefDb();
        
        boolean isSetOrgRefDb();
        
        void setOrgRefDb(OrgRefDb orgRefDb);
        
        OrgRefDb addNewOrgRefDb();
        
        void unsetOrgRefDb();
        
        /**
         * Optional container for the synonym string list, shaped like the Mod container.
         */
        OrgRefSyn getOrgRefSyn();
        
        boolean isSetOrgRefSyn();
        
        void setOrgRefSyn(OrgRefSyn orgRefSyn);
        
        OrgRefSyn addNewOrgRefSyn();
        
        void unsetOrgRefSyn();
        
        /**
         * Optional container holding a single OrgName element.
         */
        OrgRefOrgname getOrgRefOrgname();
        
        boolean isSetOrgRefOrgname();
        
        void setOrgRefOrgname(OrgRefOrgname orgRefOrgname);
        
        OrgRefOrgname addNewOrgRefOrgname();
        
        void unsetOrgRefOrgname();
        
        /**
         * A repeating list of string items, addressed by zero-based index.
         */
        public interface OrgRefMod extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OrgRefMod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("orgrefmodfcd6elemtype");
            
            /**
             * Returns every item in document order as one array. For an empty list it returns an
             * array of length zero.
             */
            String[] getOrgRefModEArray();
            
            /**
             * Valid indexes run from 0 to sizeOfOrgRefModEArray() minus 1.
             */
            String getOrgRefModEArray(int i);
            
            /**
             * Returns the same items as XmlString objects, one per item, in the same order as the
             * String array.
             */
            XmlString[] xgetOrgRefModEArray();
            
            XmlString xgetOrgRefModEArray(int i);
            
            int sizeOfOrgRefModEArray();
            
            /**
             * Replaces the whole list with the given items, so the new size equals the array
             * length.
             */
            void setOrgRefModEArray(String[] orgRefModEArray);
            
            void setOrgRefModEArray(int i, String orgRefModE);
            
            void xsetOrgRefModEArray(XmlString[] orgRefModEArray);
            
            void xsetOrgRefModEArray(int i, XmlString orgRefModE);
            
            /**
             * Inserts before position i and shifts later items up by one. For example, with [a,
             * b], insertOrgRefModE(1, "x") gives [a, x, b].
             */
            void insertOrgRefModE(int i, String orgRefModE);
            
            void addOrgRefModE(String orgRefModE);
            
            /**
             * Inserts an empty item at i and returns it, so its value can be set afterwards
             * through the returned XmlString.
             */
            XmlString insertNewOrgRefModE(int i);
            
            /**
             * Appends an empty item at the end and returns it for filling.
             */
            XmlString addNewOrgRefModE();
            
            /**
             * Removes the item at i and shifts later items down. With [a, x, b],
             * removeOrgRefModE(0) gives [x, b].
             */
            void removeOrgRefModE(int i);
            
            /**
             * Creates free-standing Mod containers, which can then be attached through
             * setOrgRefMod.
             */
            public static final class Factory
            {
                public static OrgRefMod newInstance() {
                    return (OrgRefMod) XmlBeans.getContextTypeLoader().newInstance( OrgRefMod.type, null );
                }
                
                public static OrgRefMod newInstance(XmlOptions options) {
                    return (OrgRefMod) XmlBeans.getContextTypeLoader().newInstance( OrgRefMod.type, options );
                }
                
                private Factory() { }
            }
        }
        
        /**
         * A repeating list of Dbtag elements that follows the same indexed pattern as the string
         * lists. There is no xget or xset pair, because the items are complex elements.
         */
        public interface OrgRefDb extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OrgRefDb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("orgrefdb708celemtype");
            
            /**
             * Returns all Dbtag children in document order. The array is empty when the container
             * has none.
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag[] getDbtagArray();
            
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag getDbtagArray(int i);
            
            int sizeOfDbtagArray();
            
            void setDbtagArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag[] dbtagArray);
            
            void setDbtagArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag dbtag);
            
            /**
             * Inserts an empty Dbtag before position i and returns it for filling. Later entries
             * move up by one.
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag insertNewDbtag(int i);
            
            /**
             * Appends an empty Dbtag and returns it, which is the usual way to grow the list.
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag addNewDbtag();
            
            void removeDbtag(int i);
            
            public static final class Factory
            {
                public static OrgRefDb newInstance() {
                    return (OrgRefDb) XmlBeans.getContextTypeLoader().newInstance( OrgRefDb.type, null );
                }
                
                public static OrgRefDb newInstance(XmlOptions options) {
                    return (OrgRefDb) XmlBeans.getContextTypeLoader().newInstance( OrgRefDb.type, options );
                }
                
                private Factory() { }
            }
        }
        
        /**
         * The synonym list, with the same zero-based insert, append and remove behaviour as the
         * Mod list.
         */
        public interface OrgRefSyn extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OrgRefSyn.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("orgrefsynbe9celemtype");
            
            String[] getOrgRefSynEArray();
            
            String getOrgRefSynEArray(int i);
            
            XmlString[] xgetOrgRefSynEArray();
            
            XmlString xgetOrgRefSynEArray(int i);
            
            int sizeOfOrgRefSynEArray();
            
            void setOrgRefSynEArray(String[] orgRefSynEArray);
            
            void setOrgRefSynEArray(int i, String orgRefSynE);
            
            void xsetOrgRefSynEArray(XmlString[] orgRefSynEArray);
            
            void xsetOrgRefSynEArray(int i, XmlString orgRefSynE);
            
            void insertOrgRefSynE(int i, String orgRefSynE);
            
            void addOrgRefSynE(String orgRefSynE);
            
            XmlString insertNewOrgRefSynE(int i);
            
            XmlString addNewOrgRefSynE();
            
            void removeOrgRefSynE(int i);
            
            public static final class Factory
            {
                public static OrgRefSyn newInstance() {
                    return (OrgRefSyn) XmlBeans.getContextTypeLoader().newInstance( OrgRefSyn.type, null );
                }
                
                public static OrgRefSyn newInstance(XmlOptions options) {
                    return (OrgRefSyn) XmlBeans.getContextTypeLoader().newInstance( OrgRefSyn.type, options );
                }
                
                private Factory() { }
            }
        }
        
        /**
         * Wraps exactly one OrgName child. Only get, set and addNew are declared here, with no
         * isSet or unset.
         */
        public interface OrgRefOrgname extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OrgRefOrgname.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("orgreforgnameb6c3elemtype");
            
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName getOrgName();
            
            void setOrgName(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName orgName);
            
            /**
             * Creates the OrgName child and returns it empty, ready to be filled.
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName addNewOrgName();
            
            public static final class Factory
            {
                public static OrgRefOrgname newInstance() {
                    return (OrgRefOrgname) XmlBeans.getContextTypeLoader().newInstance( OrgRefOrgname.type, null );
                }
                
                public static OrgRefOrgname newInstance(XmlOptions options) {
                    return (OrgRefOrgname) XmlBeans.getContextTypeLoader().newInstance( OrgRefOrgname.type, options );
                }
                
                private Factory() { }
            }
        }
        
        /**
         * Creates free-standing OrgRef elements, for example to pass to setOrgRef on a document.
         */
        public static final class Factory
        {
            public static OrgRef newInstance() {
                return (OrgRef) XmlBeans.getContextTypeLoader().newInstance( OrgRef.type, null );
            }
            
            public static OrgRef newInstance(XmlOptions options) {
                return (OrgRef) XmlBeans.getContextTypeLoader().newInstance( OrgRef.type, options );
            }
            
            private Factory() { }
        }
    }
    
    /**
     * Entry point for the whole binding: creates empty documents, or parses XML from many kinds of
     * source into an OrgRefDocument.
     */
    public static final class Factory
    {
        /**
         * Returns a document with no root yet. Call addNewOrgRef before reading any fields.
         */
        public static OrgRefDocument newInstance() {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().newInstance( OrgRefDocument.type, null );
        }
        
        public static OrgRefDocument newInstance(XmlOptions options) {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().newInstance( OrgRefDocument.type, options );
        }

        
        /**
         * Parses XML text and binds it to the OrgRef document type. Malformed or mismatched input
         * surfaces as XmlException.
         */
        public static OrgRefDocument parse(String xmlAsString) throws XmlException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, OrgRefDocument.type, null);
        }
        
        public static OrgRefDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, OrgRefDocument.type, options );
        }
        
        /**
         * Reads and parses the file. Read errors surface as IOException, and parse errors as
         * XmlException.
         */
        public static OrgRefDocument parse(File file) throws XmlException, IOException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( file, OrgRefDocument.type, null );
        }
        
        public static OrgRefDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( file, OrgRefDocument.type, options );
        }
        
        /**
         * Fetches the content from the URL before parsing, so network failures surface as
         * IOException.
         */
        public static OrgRefDocument parse(URL u) throws XmlException, IOException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( u, OrgRefDocument.type, null );
        }
        
        public static OrgRefDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( u, OrgRefDocument.type, options );
        }
        
        /**
         * Parses from the stream. The caller still owns the stream and decides when it is closed.
         */
        public static OrgRefDocument parse(InputStream is) throws XmlException, IOException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( is, OrgRefDocument.type, null );
        }
        
        public static OrgRefDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( is, OrgRefDocument.type, options );
        }
        
        /**
         * Parses character data from a Reader, so the caller supplies the text decoding.
         */
        public static OrgRefDocument parse(Reader r) throws XmlException, IOException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( r, OrgRefDocument.type, null );
        }
        
        public static OrgRefDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( r, OrgRefDocument.type, options );
        }
        
        /**
         * Parses from a StAX reader that has already been positioned by the caller.
         */
        public static OrgRefDocument parse(XMLStreamReader sr) throws XmlException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( sr, OrgRefDocument.type, null );
        }
        
        public static OrgRefDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( sr, OrgRefDocument.type, options );
        }
        
        /**
         * Binds an existing DOM node instead of raw text.
         */
        public static OrgRefDocument parse(Node node) throws XmlException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( node, OrgRefDocument.type, null );
        }
        
        public static OrgRefDocument parse(Node node, XmlOptions options) throws XmlException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( node, OrgRefDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans stream type, which can also raise XMLStreamException.
         */
        public static OrgRefDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( xis, OrgRefDocument.type, null );
        }
        
        public static OrgRefDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (OrgRefDocument) XmlBeans.getContextTypeLoader().parse( xis, OrgRefDocument.type, options );
        }
        
        /**
         * Wraps the stream so events passing through are checked against the OrgRef document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OrgRefDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OrgRefDocument.type, options );
        }
        
        /**
         * The private constructor keeps the Factory from being instantiated, so only the static
         * methods are used.
         */
        private Factory() { }
    }
}
