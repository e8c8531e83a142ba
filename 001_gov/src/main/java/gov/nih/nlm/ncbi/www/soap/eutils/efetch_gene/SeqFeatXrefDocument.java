/*
 * Provides a typed XMLBeans view of a cross-reference document. Its root element has two optional
 * children: an id that wraps a FeatIdDocument.FeatId, and a data part that wraps a
 * SeqFeatDataDocument.SeqFeatData. Each interface carries a static SchemaType resolved from one
 * shared type system. Each nested Factory passes that type to the XmlBeans context type loader to
 * create or parse instances, then casts the result back to the interface. A caller starts at the
 * document Factory, reaches the root through getSeqFeatXref or addNewSeqFeatXref, and only then
 * works on the id or data children.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The document object is not the root element itself; its single child, SeqFeatXref, is reached
 * through the three accessors below.
 */
public  interface SeqFeatXrefDocument extends XmlObject
{
    /**
     * Looks up the named type system through this interface's class loader and resolves this
     * type's handle in it; every type field in the file uses the same system name with a different
     * handle, and each handle must exist in that system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SeqFeatXrefDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqfeatxrefd269doctype");
        
    SeqFeatXref getSeqFeatXref();
    
    void setSeqFeatXref(SeqFeatXref seqFeatXref);
    
    /**
     * Creates an empty root element inside this document and returns it for filling in, instead of
     * building a SeqFeatXref on its own and passing it to setSeqFeatXref.
     */
    SeqFeatXref addNewSeqFeatXref();
    
    /**
     * Root element whose two children each have an isSet and unset pair, so a reference may hold
     * an id, data, both or neither.
     */
    public interface SeqFeatXref extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SeqFeatXref.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqfeatxreffba1elemtype");
        
        SeqFeatXrefId getSeqFeatXrefId();
        
        /**
         * Absence of the id child is a valid state, so test this before reading the child.
         */
        boolean isSetSeqFeatXrefId();
        
        void setSeqFeatXrefId(SeqFeatXrefId seqFeatXrefId);
        
        SeqFeatXrefId addNewSeqFeatXrefId();
        
        /**
         * Removes the id child; isSetSeqFeatXrefId then returns false until setSeqFeatXrefId or
         * addNewSeqFeatXrefId puts one back.
         */
        void unsetSeqFeatXrefId();
        
        SeqFeatXrefData getSeqFeatXrefData();
        
        /**
         * Same presence test as for the id, applied to the data child; the two children are set
         * and unset independently.
         */
        boolean isSetSeqFeatXrefData();
        
        void setSeqFeatXrefData(SeqFeatXrefData seqFeatXrefData);
        
        SeqFeatXrefData addNewSeqFeatXrefData();
        
        void unsetSeqFeatXrefData();
        
        /**
         * Wrapper element around a FeatId; the FeatId has no isSet or unset pair here, so this
         * interface gives no way to remove it once added.
         */
        public interface SeqFeatXrefId extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqFeatXrefId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqfeatxrefid35abelemtype");
            
            FeatIdDocument.FeatId getFeatId();
            
            void setFeatId(FeatIdDocument.FeatId featId);
            
            /**
             * Adds an empty FeatId under this wrapper and returns it, ready to be filled in place.
             */
            FeatIdDocument.FeatId addNewFeatId();
            
            public static final class Factory
            {
                /**
                 * Creates a new instance of this element type through the context type loader;
                 * passing null options means the loader's defaults.
                 */
                public static SeqFeatXrefId newInstance() {
                return (SeqFeatXrefId) XmlBeans.getContextTypeLoader().newInstance(SeqFeatXrefId.type, null ); }
                
                public static SeqFeatXrefId newInstance(XmlOptions options) {
                return (SeqFeatXrefId) XmlBeans.getContextTypeLoader().newInstance( SeqFeatXrefId.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * Wrapper element around a SeqFeatData, with the same get, set and addNew shape as the id
         * wrapper and no way to unset its child.
         */
        public interface SeqFeatXrefData extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqFeatXrefData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqfeatxrefdata137aelemtype");
            
            SeqFeatDataDocument.SeqFeatData getSeqFeatData();
            
            void setSeqFeatData(SeqFeatDataDocument.SeqFeatData seqFeatData);
            
            SeqFeatDataDocument.SeqFeatData addNewSeqFeatData();
            
            public static final class Factory
            {
                public static SeqFeatXrefData newInstance() {
                return (SeqFeatXrefData) XmlBeans.getContextTypeLoader().newInstance(SeqFeatXrefData.type, null ); }
                
                public static SeqFeatXrefData newInstance(XmlOptions options) {
                return (SeqFeatXrefData) XmlBeans.getContextTypeLoader().newInstance( SeqFeatXrefData.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * Creates root elements by themselves; use the document Factory below to get an object
         * that can be parsed or saved as a whole document.
         */
        public static final class Factory
        {
            public static SeqFeatXref newInstance() {
            return (SeqFeatXref) XmlBeans.getContextTypeLoader().newInstance(SeqFeatXref.type, null ); }
            
            public static SeqFeatXref newInstance(XmlOptions options) {
            return (SeqFeatXref) XmlBeans.getContextTypeLoader().newInstance( SeqFeatXref.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Every method passes SeqFeatXrefDocument.type to the context type loader, which resolves
     * through the current thread's context class loader, so the schema types must be visible there
     * as well as to the loader used by the type fields.
     */
    public static final class Factory
    {
        public static SeqFeatXrefDocument newInstance() {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().newInstance(SeqFeatXrefDocument.type, null); }
        
        public static SeqFeatXrefDocument newInstance(XmlOptions options) {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().newInstance(SeqFeatXrefDocument.type, options); }
        
        /** @param xmlAsString the string value to parse */
        public static SeqFeatXrefDocument parse(String xmlAsString) throws XmlException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqFeatXrefDocument.type, null); }
        
        /**
         * Same as the single-argument form, but applies the given XmlOptions to the parse; every
         * other paired overload below follows this pattern.
         */
        public static SeqFeatXrefDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqFeatXrefDocument.type, options); }
        
        /** @param file the file from which to load an xml document */
        public static SeqFeatXrefDocument parse(File file) throws XmlException, IOException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(file, SeqFeatXrefDocument.type, null); }
        
        public static SeqFeatXrefDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(file, SeqFeatXrefDocument.type, options); }
        
        public static SeqFeatXrefDocument parse(URL u) throws XmlException, IOException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(u, SeqFeatXrefDocument.type, null); }
        
        public static SeqFeatXrefDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(u, SeqFeatXrefDocument.type, options); }
        
        public static SeqFeatXrefDocument parse(InputStream is) throws XmlException, IOException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(is, SeqFeatXrefDocument.type, null); }
        
        public static SeqFeatXrefDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(is, SeqFeatXrefDocument.type, options); }
        
        public static SeqFeatXrefDocument parse(Reader r) throws XmlException, IOException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(r, SeqFeatXrefDocument.type, null ); }
        
        public static SeqFeatXrefDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(r, SeqFeatXrefDocument.type, options); }
        
        /**
         * Reads from a standard StAX reader and consumes its events from the reader's current
         * position.
         */
        public static SeqFeatXrefDocument parse(XMLStreamReader sr) throws XmlException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(sr, SeqFeatXrefDocument.type, null); }
        
        public static SeqFeatXrefDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(sr, SeqFeatXrefDocument.type, options); }
        
        /**
         * Builds the typed document from an existing DOM node, such as a document or element
         * loaded by a DOM parser.
         */
        public static SeqFeatXrefDocument parse(Node node) throws XmlException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(node, SeqFeatXrefDocument.type, null); }
        
        public static SeqFeatXrefDocument parse(Node node, XmlOptions options) throws XmlException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(node, SeqFeatXrefDocument.type, options); }
        
        /**
         * Takes the XMLBeans streaming interface rather than the javax StAX reader above, so
         * stream errors surface as that package's XMLStreamException.
         */
        public static SeqFeatXrefDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(xis, SeqFeatXrefDocument.type, null); }
        
        public static SeqFeatXrefDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (SeqFeatXrefDocument) XmlBeans.getContextTypeLoader().parse(xis, SeqFeatXrefDocument.type, options); }
        
        /**
         * Wraps the given stream so that its events are checked against the document type while
         * they are read, rather than producing a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqFeatXrefDocument.type, null); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqFeatXrefDocument.type, options); }
        
        private Factory() { } // No instance of this class allowed
    }
}
