/*
 * Binds the IUPAC_aa XML element, whose content is a single string, to Java through Apache
 * XMLBeans. Factory methods pass their input and the schema type held in the type field to the
 * context type loader, which builds or reads the XML tree and returns it cast to this interface.
 * The root holds only text, so the document interface itself exposes the value: getIUPACaa and
 * setIUPACaa use a plain String, and xgetIUPACaa and xsetIUPACaa use an XmlString bound to the XML
 * tree. The Java accessor names drop the underscore of the element name, while the XML keeps
 * IUPAC_aa as written.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML document type.
 * Localname: IUPAC_aa
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument
 */
public interface IUPACaaDocument extends XmlObject
{
    /**
     * Resolved once at interface initialization from the schema type system loaded through this
     * interface's class loader, using the handle for the IUPAC_aa document. Every Factory method
     * relies on it, and a failure here makes class initialization fail.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(IUPACaaDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("iupacaa7483doctype");
    
    /**
     * A core document "reader" factory class.
     */
    public static final class Factory
    {
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument newInstance() {
          // Returns a document with no IUPAC_aa element yet. After setIUPACaa("abc"), getIUPACaa
          // returns "abc" and xgetIUPACaa returns an XmlString holding the same text. A null
          // options argument, used by every one-argument overload here, selects library defaults.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument newInstance(XmlOptions options) {
          // Forwards the options unchanged; null behaves like the no-argument form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string and checks that the root is an IUPAC_aa element; malformed text or
          // another root element raises XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.io.File file)
            throws XmlException, IOException {
          // Reads a file on disk; IOException signals a failure to open or read the file, and
          // XmlException signals bad or wrongly typed content.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.net.URL u)
            throws XmlException, IOException {
          // Retrieves the content behind the URL, blocking for that access, and reports a failed
          // retrieval as IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.io.InputStream is)
            throws XmlException, IOException {
          // Accepts raw bytes, so the XML parser determines the encoding from them and from any
          // encoding declaration.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.io.Reader r)
            throws XmlException, IOException {
          // Accepts characters the Reader has already decoded, so the document's encoding
          // declaration does not alter how the text is read.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
          // Builds from a StAX XMLStreamReader; this pair declares only XmlException, with no
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Reads from a DOM node held in memory, for instance a Document returned by a DOM
          // parser.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream event API, which is why XMLStreamException from that
          // package is declared as well.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no document; it wraps the stream so that the events it passes on are checked
          // against the IUPAC_aa document type while the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IUPACaaDocument.type, options ); }
        
        /**
         * Private, leaving Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "IUPAC_aa" element
     */
    java.lang.String getIUPACaa();
    
    /**
     * Gets (as xml) the "IUPAC_aa" element
     */
    org.apache.xmlbeans.XmlString xgetIUPACaa();
    
    /**
     * Sets the "IUPAC_aa" element
     */
    void setIUPACaa(java.lang.String iupacAa);
    
    /**
     * Sets (as xml) the "IUPAC_aa" element
     */
    void xsetIUPACaa(org.apache.xmlbeans.XmlString iupacAa);
}
