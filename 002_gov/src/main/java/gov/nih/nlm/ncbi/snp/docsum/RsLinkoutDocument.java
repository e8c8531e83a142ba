/*
 * Binds the linkout document to Java objects: the document wraps one RsLinkout element holding two
 * strings, a resource id and a link value. Each string can be read as a Java String or as a
 * schema-typed XmlString. Both types resolve their SchemaType once, in static fields, from the
 * same compiled type system as PrimarySequenceDocument. Their nested Factory classes pass that
 * type to the context type loader to create or parse instances. To build a document, call
 * Factory.newInstance and then addNewRsLinkout; to read one, use a Factory.parse overload and
 * reach the element through getRsLinkout.
 */
package gov.nih.nlm.ncbi.snp.docsum;

import java.io.File;
import java.io.IOException;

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
 * Document-level view whose only content is the RsLinkout root element.
 */
public interface RsLinkoutDocument extends XmlObject
{
    /**
     * Resolved once at interface initialization through the class loader of this interface; every
     * Factory method passes it as the expected type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RsLinkoutDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("rslinkoutd13ddoctype");
    
    /**
     * May be null on a document built by Factory.newInstance until addNewRsLinkout has been
     * called.
     */
    gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument.RsLinkout getRsLinkout();
    
    void setRsLinkout( gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument.RsLinkout rsLinkout );
    
    /**
     * Creates an empty root element and returns it for filling in with setResourceId and
     * setLinkValue.
     */
    gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument.RsLinkout addNewRsLinkout();
    
    /**
     * Each method forwards to the context type loader, which uses the current thread's context
     * class loader. It passes RsLinkoutDocument.type and the given options (null meaning
     * defaults), then casts the result to this interface.
     */
    public static final class Factory
    {
        /**
         * Empty document of this type, with no root element yet.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument newInstance()
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().newInstance(RsLinkoutDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument newInstance( XmlOptions options )
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().newInstance(RsLinkoutDocument.type, options);
        }
        
        /**
         * Parses XML text contained in the string itself; a string that does not parse raises
         * XmlException.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, RsLinkoutDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, RsLinkoutDocument.type, options);
        }
        
        /**
         * Reads from a file; read errors raise IOException and content errors raise XmlException.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( File file )
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(file, RsLinkoutDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(file, RsLinkoutDocument.type, options);
        }
        
        /**
         * Fetches and parses the resource the URL points to.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( java.net.URL u )
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(u, RsLinkoutDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(u, RsLinkoutDocument.type, options);
        }
        
        /**
         * Byte input, so the parser determines the character encoding from the XML.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( java.io.InputStream is )
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(is, RsLinkoutDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(is, RsLinkoutDocument.type, options);
        }
        
        /**
         * Character input that has already been decoded.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( java.io.Reader r )
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(r, RsLinkoutDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(r, RsLinkoutDocument.type, options);
        }
        
        /**
         * Builds the document from the events of a StAX reader.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( XMLStreamReader sr )
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(sr, RsLinkoutDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(sr, RsLinkoutDocument.type, options);
        }
        
        /**
         * Converts an existing DOM node into this document type.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( Node node )
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(node, RsLinkoutDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(node, RsLinkoutDocument.type, options);
        }
        
        /**
         * Takes XmlBeans' own stream type, whose XMLStreamException comes from
         * org.apache.xmlbeans.xml.stream rather than javax.xml.stream.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(xis, RsLinkoutDocument.type, null);
        }
        
        public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument) XmlBeans.getContextTypeLoader().parse(xis, RsLinkoutDocument.type, options);
        }
        
        /**
         * Returns a stream that checks the events passing through it against this document type,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RsLinkoutDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RsLinkoutDocument.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Element content: two string fields, each with a Java String get/set pair and an x-prefixed
     * pair on XmlString. Neither field has isSet or unset in this interface.
     */
    public interface RsLinkout extends XmlObject
    {
        /**
         * Uses the same type-system name as the document type, so the element type and the
         * document type come from one type system.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RsLinkout.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("rslinkout74feelemtype");
        
        /**
         * Resource id as a plain Java string.
         */
        java.lang.String getResourceId();
        
        /**
         * Same value as an XmlString, which keeps it in schema-typed form for validation or for
         * copying between documents.
         */
        XmlString xgetResourceId();
        
        void setResourceId( java.lang.String resourceId );
        
        void xsetResourceId( XmlString resourceId );
        
        /**
         * Link value, with the same String and XmlString pairs as the resource id.
         */
        java.lang.String getLinkValue();
        
        XmlString xgetLinkValue();
        
        void setLinkValue( java.lang.String linkValue );
        
        void xsetLinkValue( XmlString linkValue );
        
        /**
         * Only creates empty RsLinkout values; whole documents are parsed through the outer
         * Factory.
         */
        public static final class Factory
        {
            public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument.RsLinkout newInstance()
            {
                return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument.RsLinkout) XmlBeans.getContextTypeLoader().newInstance(RsLinkout.type, null);
            }
            
            public static gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument.RsLinkout newInstance( XmlOptions options )
            {
                return (gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument.RsLinkout) XmlBeans.getContextTypeLoader().newInstance(RsLinkout.type, options);
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
