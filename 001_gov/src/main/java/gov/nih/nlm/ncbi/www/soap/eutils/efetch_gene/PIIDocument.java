/*
 * Declares the XMLBeans binding for a document whose root is one PII element carrying a string
 * value, read and written as a plain String or as an XmlString. The nested Factory creates empty
 * documents or parses XML from text, files, URLs, streams, readers, StAX readers, DOM nodes or
 * XMLInputStreams. Every factory method passes the shared type constant to the thread's context
 * type loader and casts the result, so all entry points bind to the same schema type.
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
 * A document containing one PII element.
 */
public interface PIIDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a handle in the schema
     * type system found through this interface's class loader. Every factory call below hands this
     * value to the loader, so changing it changes what all of them build and parse.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PIIDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pii660ddoctype");
    
    /**
     * Gets the PII element
     */
    java.lang.String getPII();
    
    /**
     * Gets (as xml) the PII element
     */
    org.apache.xmlbeans.XmlString xgetPII();
    
    /**
     * Sets the PII element
     */
    void setPII(java.lang.String pii);
    
    /**
     * Sets (as xml) the PII element
     */
    void xsetPII(org.apache.xmlbeans.XmlString pii);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document of this type through the type loader of the current thread's
         * context class loader; the null options mean library defaults.
         */
        public static PIIDocument newInstance() {
            return (PIIDocument) XmlBeans.getContextTypeLoader().newInstance( PIIDocument.type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options steer how the new document is
         * created.
         */
        public static PIIDocument newInstance( XmlOptions options ) {
            return (PIIDocument) XmlBeans.getContextTypeLoader().newInstance( PIIDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static PIIDocument parse( java.lang.String xmlAsString ) throws XmlException {
            // Parses the whole string as XML and binds it to this document type; text that is not
            // well-formed XML raises XmlException.
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PIIDocument.type, null ); }
        
        /**
         * Each overload taking XmlOptions matches its neighbour above except that it passes those
         * options instead of null.
         */
        public static PIIDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PIIDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static PIIDocument parse( File file ) throws XmlException, IOException {
            // Reads and parses the file's contents; failures reading the file surface as
            // IOException, bad XML as XmlException.
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( file, PIIDocument.type, null ); }
        
        public static PIIDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( file, PIIDocument.type, options ); }
        
        /**
         * Opens the URL and parses what it returns, so network or access errors come back as
         * IOException.
         */
        public static PIIDocument parse( URL u ) throws XmlException, IOException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( u, PIIDocument.type, null ); }
        
        public static PIIDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( u, PIIDocument.type, options ); }
        
        /**
         * Consumes the byte stream for parsing; the caller still owns the stream and its closing.
         */
        public static PIIDocument parse( InputStream is ) throws XmlException, IOException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( is, PIIDocument.type, null ); }
        
        public static PIIDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( is, PIIDocument.type, options ); }
        
        /**
         * Character-based form of the stream overload, for input that is already decoded.
         */
        public static PIIDocument parse( Reader r ) throws XmlException, IOException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( r, PIIDocument.type, null ); }
        
        public static PIIDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( r, PIIDocument.type, options ); }
        
        /**
         * Parses from a StAX reader positioned on the content to bind.
         */
        public static PIIDocument parse( XMLStreamReader sr ) throws XmlException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( sr, PIIDocument.type, null ); }
        
        public static PIIDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( sr, PIIDocument.type, options ); }
        
        /**
         * Binds an existing DOM node as this document type instead of parsing text.
         */
        public static PIIDocument parse( Node node ) throws XmlException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( node, PIIDocument.type, null ); }
        
        public static PIIDocument parse( Node node, XmlOptions options ) throws XmlException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( node, PIIDocument.type, options ); }
        
        /**
         * Parses from the XMLBeans event stream; stream errors are reported as XMLStreamException.
         */
        public static PIIDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( xis, PIIDocument.type, null ); }
        
        public static PIIDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (PIIDocument) XmlBeans.getContextTypeLoader().parse( xis, PIIDocument.type, options ); }
        
        /**
         * Returns a wrapper stream that checks events against this document type as they are read,
         * rather than building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PIIDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PIIDocument.type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
