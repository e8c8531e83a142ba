/*
 * Declares the XmlBeans binding for an NCBI2Na XML document whose single element holds binary data
 * in XML Schema hexBinary form. Java code can read and write that content as a byte array, or as
 * an XmlHexBinary when the typed XML value is needed. The schema type is resolved once from a
 * named type system through this interface's class loader. Every Factory method passes that type
 * to XmlBeans' context type loader to create an empty document, parse one from a source, or wrap a
 * stream for validation.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: NCBI2Na
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument
 *
 * Automatically generated - do not modify.
 */
public interface NCBI2NaDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the same type system name as the
     * other efetch_gene bindings; the handle selects this document type. With hexBinary content,
     * each byte is written as two hex digits, so the bytes 0x1F and 0xA0 appear in the XML as the
     * text 1FA0.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(NCBI2NaDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("ncbi2nab1c6doctype");
    
    /**
     * Gets the value of the "NCBI2Na" element
     */
    byte[] getNCBI2Na();
    
    /**
     * Gets (as xml) the "NCBI2Na" element
     */
    org.apache.xmlbeans.XmlHexBinary xgetNCBI2Na();
    
    /**
     * Sets the "NCBI2Na" element
     */
    void setNCBI2Na(byte[] ncbi2Na);
    
    /**
     * Sets (as xml) the "NCBI2Na" element
     */
    void xsetNCBI2Na(org.apache.xmlbeans.XmlHexBinary ncbi2Na);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument newInstance() {
          // Creates an empty document with default options; the content is then set with
          // setNCBI2Na or xsetNCBI2Na.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument newInstance( XmlOptions options ) {
          // Same as the no-argument form, with caller-supplied XmlOptions.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The string must hold a complete XML document. It is parsed with this document type as
          // the expected type and cast to NCBI2NaDocument; malformed XML raises XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the whole file; read failures surface as IOException and malformed content as
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens and reads the resource at the URL, so I/O errors and parse errors can both
          // occur.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses from a byte stream that the caller opened and must close.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses from a character stream that the caller owns and must close.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from a StAX reader's events rather than from raw text.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an existing DOM node, with this document type as the expected
          // type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own XMLInputStream; stream failures arrive as XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NCBI2NaDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are validated against this document type while being
          // read; no parsed object is returned.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
