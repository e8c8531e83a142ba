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
 * An XML document type.
 * Localname: CitBook
 * Namespace: 
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument
 */
public interface CitBookDocument extends XmlObject
{
    /**
     * A document root.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitBookDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citbookd6d7doctype" );
    
    /**
     * Gets the "CitBook" element
     */
    CitBook getCitBook();
    
    /**
     * Sets the "CitBook" element
     */
    void setCitBook(CitBook citBook);
    
    /**
     * Appends and returns a new empty "CitBook" element
     */
    CitBook addNewCitBook();
    
    /**
     * An XML CitBook(@).
     *
     * This is an element type.
     */
    public interface CitBook extends XmlObject
    {
        /**
         * An XML CitBook(@).
         *
         * This is an element type.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitBook.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citbook3d13elemtype" );
        
        /**
         * Gets the "CitBookTitle" element
         */
        CitBookTitle getCitBookTitle();
        
        /**
         * Sets the "CitBookTitle" element
         */
        void setCitBookTitle(CitBookTitle citBookTitle);
        
        /**
         * Appends and returns a new empty "CitBookTitle" element
         */
        CitBookTitle addNewCitBookTitle();
        
        /**
         * Gets the "CitBookColl" element
         */
        CitBookColl getCitBookColl();
        
        /**
         * True if has "CitBookColl" element
         */
        boolean isSetCitBookColl();
        
        /**
         * Sets the "CitBookColl" element
         */
        void setCitBookColl(CitBookColl citBookColl);
        
        /**
         * Appends and returns a new empty "CitBookColl" element
         */
        CitBookColl addNewCitBookColl();
        
        /**
         * Unsets the "CitBookColl" element
         */
        void unsetCitBookColl();
        
        /**
         * Gets the "CitBookAuthors" element
         */
        CitBookAuthors getCitBookAuthors();
        
        /**
         * Sets the "CitBookAuthors" element
         */
        void setCitBookAuthors(CitBookAuthors citBookAuthors);
        
        /**
         * Appends and returns a new empty "CitBookAuthors" element
         */
        CitBookAuthors addNewCitBookAuthors();
        
        /**
         * Gets the "CitBookImp" element
         */
        CitBookImp getCitBookImp();
        
        /**
         * Sets the "CitBookImp" element
         */
        void setCitBookImp(CitBookImp citBookImp);
        
        /**
         * Appends and returns a new empty "CitBookImp" element
         */
        CitBookImp addNewCitBookImp();
        
        /**
         * An XML CitBookTitle(@).
         *
         * This is an element type.
         */
        public interface CitBookTitle extends XmlObject
        {
            /**
             * An XML CitBookTitle(@).
             *
             * This is an element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitBookTitle.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citbooktitle0b70elemtype" );
            
            /**
             * Gets the "Title" element
             */
            TitleDocument.Title getTitle();
            
            /**
             * Sets the "Title" element
             */
            void setTitle(TitleDocument.Title title);
            
            /**
             * Appends and returns a new empty "Title" element
             */
            TitleDocument.Title addNewTitle();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached CitBookTitle. This is a distinct schema type from
                 * CitArtTitle, although both wrap a TitleDocument.Title.
                 */
                public static CitBookTitle newInstance() {
                  return (CitBookTitle) XmlBeans.getContextTypeLoader().newInstance( CitBookTitle.type, null );
                }
                
                /**
                 * Options are forwarded to the context type loader unchanged.
                 */
                public static CitBookTitle newInstance( XmlOptions options ) {
                  return (CitBookTitle) XmlBeans.getContextTypeLoader().newInstance( CitBookTitle.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitBookColl(@).
         *
         * This is an element type.
         */
        public interface CitBookColl extends XmlObject
        {
            /**
             * An XML CitBookColl(@).
             *
             * This is an element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitBookColl.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citbookcoll4ce2elemtype" );
            
            /**
             * Gets the "Title" element
             */
            TitleDocument.Title getTitle();
            
            /**
             * Sets the "Title" element
             */
            void setTitle(TitleDocument.Title title);
            
            /**
             * Appends and returns a new empty "Title" element
             */
            TitleDocument.Title addNewTitle();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty CitBookColl. It is the only optional child of CitBook, which
                 * has isSet and unset methods only for this child.
                 */
                public static CitBookColl newInstance() {
                  return (CitBookColl) XmlBeans.getContextTypeLoader().newInstance( CitBookColl.type, null );
                }
                
                /**
                 * Options are forwarded unchanged.
                 */
                public static CitBookColl newInstance( XmlOptions options ) {
                  return (CitBookColl) XmlBeans.getContextTypeLoader().newInstance( CitBookColl.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitBookAuthors(@).
         *
         * This is an element type.
         */
        public interface CitBookAuthors extends XmlObject
        {
            /**
             * An XML CitBookAuthors(@).
             *
             * This is an element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitBookAuthors.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citbookauthors1120elemtype" );
            
            /**
             * Gets the "AuthList" element
             */
            AuthListDocument.AuthList getAuthList();
            
            /**
             * Sets the "AuthList" element
             */
            void setAuthList(AuthListDocument.AuthList authList);
            
            /**
             * Appends and returns a new empty "AuthList" element
             */
            AuthListDocument.AuthList addNewAuthList();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty CitBookAuthors wrapping an AuthList. CitBook has no unset
                 * method for authors, so a CitBook needs one.
                 */
                public static CitBookAuthors newInstance() {
                  return (CitBookAuthors) XmlBeans.getContextTypeLoader().newInstance( CitBookAuthors.type, null );
                }
                
                /**
                 * Options are forwarded unchanged.
                 */
                public static CitBookAuthors newInstance( XmlOptions options ) {
                  return (CitBookAuthors) XmlBeans.getContextTypeLoader().newInstance( CitBookAuthors.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitBookImp(@).
         *
         * This is an element type.
         */
        public interface CitBookImp extends XmlObject
        {
            /**
             * An XML CitBookImp(@).
             *
             * This is an element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitBookImp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citbookimp6c24elemtype" );
            
            /**
             * Gets the "Imprint" element
             */
            ImprintDocument.Imprint getImprint();
            
            /**
             * Sets the "Imprint" element
             */
            void setImprint(ImprintDocument.Imprint imprint);
            
            /**
             * Appends and returns a new empty "Imprint" element
             */
            ImprintDocument.Imprint addNewImprint();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty CitBookImp holding an Imprint, another required child of
                 * CitBook.
                 */
                public static CitBookImp newInstance() {
                  return (CitBookImp) XmlBeans.getContextTypeLoader().newInstance( CitBookImp.type, null );
                }
                
                /**
                 * Options are forwarded unchanged.
                 */
                public static CitBookImp newInstance( XmlOptions options ) {
                  return (CitBookImp) XmlBeans.getContextTypeLoader().newInstance( CitBookImp.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached CitBook. Title, authors and imprint are required children, since
             * they have no isSet or unset methods, but a fresh instance has none of them until
             * each is added.
             */
            public static CitBook newInstance() {
              return (CitBook) XmlBeans.getContextTypeLoader().newInstance( CitBook.type, null );
            }
            
            /**
             * Options are forwarded to the loader unchanged.
             */
            public static CitBook newInstance( XmlOptions options ) {
              return (CitBook) XmlBeans.getContextTypeLoader().newInstance( CitBook.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty CitBook document with no root element yet.
         */
        public static CitBookDocument newInstance() {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().newInstance( CitBookDocument.type, null );
        }
        
        /**
         * Options are forwarded unchanged.
         */
        public static CitBookDocument newInstance( XmlOptions options ) {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().newInstance( CitBookDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CitBookDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses against CitBookDocument.type, which expects a CitBook root in no namespace.
          // Other input raises XmlException.
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CitBookDocument.type, null );
        }
        
        public static CitBookDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CitBookDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static CitBookDocument parse( File file ) throws XmlException, IOException {
          // Reads from the file path and can throw IOException as well as XmlException.
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( file, CitBookDocument.type, null );
        }
        
        public static CitBookDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( file, CitBookDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static CitBookDocument parse( URL u ) throws XmlException, IOException {
          // Fetches the URL, so I/O failures surface as IOException.
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( u, CitBookDocument.type, null );
        }
        
        public static CitBookDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( u, CitBookDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static CitBookDocument parse( InputStream is ) throws XmlException, IOException {
          // The parser detects the stream's encoding. The caller still owns and must close the
          // stream.
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( is, CitBookDocument.type, null );
        }
        
        public static CitBookDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( is, CitBookDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static CitBookDocument parse( Reader r ) throws XmlException, IOException {
          // Reads characters already decoded by the Reader. The caller closes the Reader.
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( r, CitBookDocument.type, null );
        }
        
        public static CitBookDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( r, CitBookDocument.type, options );
        }
        
        /**
         * StAX input declares only XmlException.
         */
        public static CitBookDocument parse( XMLStreamReader sr ) throws XmlException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( sr, CitBookDocument.type, null );
        }
        
        public static CitBookDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( sr, CitBookDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node.
         */
        public static CitBookDocument parse( Node node ) throws XmlException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( node, CitBookDocument.type, null );
        }
        
        public static CitBookDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( node, CitBookDocument.type, options );
        }
        
        /**
         * XmlBeans stream input can also throw that package's XMLStreamException.
         */
        public static CitBookDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( xis, CitBookDocument.type, null );
        }
        
        public static CitBookDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (CitBookDocument) XmlBeans.getContextTypeLoader().parse( xis, CitBookDocument.type, options );
        }
        
        /**
         * Wraps the stream so it is validated against CitBookDocument.type while being read,
         * without building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CitBookDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CitBookDocument.type, options );
        }
        
        /**
         * The private constructor keeps the factory non-instantiable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
