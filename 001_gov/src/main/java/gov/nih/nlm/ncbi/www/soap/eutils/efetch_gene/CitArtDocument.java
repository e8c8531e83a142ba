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
 * Localname: CitArt
 * Namespace: 
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument
 */
public interface CitArtDocument extends XmlObject
{
    /**
     * A document root.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitArtDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citartd3e1doctype" );
    
    /**
     * Gets the "CitArt" element
     */
    CitArt getCitArt();
    
    /**
     * Sets the "CitArt" element
     */
    void setCitArt(CitArt citArt);
    
    /**
     * Appends and returns a new empty "CitArt" element
     */
    CitArt addNewCitArt();
    
    /**
     * An XML CitArt(@).
     *
     * This is an element type.
     */
    public interface CitArt extends XmlObject
    {
        /**
         * An XML CitArt(@).
         *
         * This is an element type.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitArt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citart6d11elemtype" );
        
        /**
         * Gets the "CitArtTitle" element
         */
        CitArtTitle getCitArtTitle();
        
        /**
         * True if has "CitArtTitle" element
         */
        boolean isSetCitArtTitle();
        
        /**
         * Sets the "CitArtTitle" element
         */
        void setCitArtTitle(CitArtTitle citArtTitle);
        
        /**
         * Appends and returns a new empty "CitArtTitle" element
         */
        CitArtTitle addNewCitArtTitle();
        
        /**
         * Unsets the "CitArtTitle" element
         */
        void unsetCitArtTitle();
        
        /**
         * Gets the "CitArtAuthors" element
         */
        CitArtAuthors getCitArtAuthors();
        
        /**
         * True if has "CitArtAuthors" element
         */
        boolean isSetCitArtAuthors();
        
        /**
         * Sets the "CitArtAuthors" element
         */
        void setCitArtAuthors(CitArtAuthors citArtAuthors);
        
        /**
         * Appends and returns a new empty "CitArtAuthors" element
         */
        CitArtAuthors addNewCitArtAuthors();
        
        /**
         * Unsets the "CitArtAuthors" element
         */
        void unsetCitArtAuthors();
        
        /**
         * Gets the "CitArtFrom" element
         */
        CitArtFrom getCitArtFrom();
        
        /**
         * Sets the "CitArtFrom" element
         */
        void setCitArtFrom(CitArtFrom citArtFrom);
        
        /**
         * Appends and returns a new empty "CitArtFrom" element
         */
        CitArtFrom addNewCitArtFrom();
        
        /**
         * Gets the "CitArtIds" element
         */
        CitArtIds getCitArtIds();
        
        /**
         * True if has "CitArtIds" element
         */
        boolean isSetCitArtIds();
        
        /**
         * Sets the "CitArtIds" element
         */
        void setCitArtIds(CitArtIds citArtIds);
        
        /**
         * Appends and returns a new empty "CitArtIds" element
         */
        CitArtIds addNewCitArtIds();
        
        /**
         * Unsets the "CitArtIds" element
         */
        void unsetCitArtIds();
        
        /**
         * An XML CitArtTitle(@).
         *
         * This is an element type.
         */
        public interface CitArtTitle extends XmlObject
        {
            /**
             * An XML CitArtTitle(@).
             *
             * This is an element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitArtTitle.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citarttitle8d9aelemtype" );
            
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
                 * Builds a detached CitArtTitle through the context type loader, so the type is
                 * resolved from the current thread's class loader. The result belongs to no
                 * document until it is set on a parent.
                 */
                public static CitArtTitle newInstance() {
                  return (CitArtTitle) XmlBeans.getContextTypeLoader().newInstance( CitArtTitle.type, null );
                }
                
                /**
                 * Same as the no-argument form, but forwards the options to the loader. Passing
                 * null here behaves like the no-argument form.
                 */
                public static CitArtTitle newInstance( XmlOptions options ) {
                  return (CitArtTitle) XmlBeans.getContextTypeLoader().newInstance( CitArtTitle.type, options );
                }
                
                /**
                 * The private constructor keeps Factory a holder of static methods only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitArtAuthors(@).
         *
         * This is an element type.
         */
        public interface CitArtAuthors extends XmlObject
        {
            /**
             * An XML CitArtAuthors(@).
             *
             * This is an element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitArtAuthors.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citartauthors344aelemtype" );
            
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
                 * Creates a standalone CitArtAuthors of the generated schema type. It holds no
                 * AuthList until one is added or set.
                 */
                public static CitArtAuthors newInstance() {
                  return (CitArtAuthors) XmlBeans.getContextTypeLoader().newInstance( CitArtAuthors.type, null );
                }
                
                /**
                 * Options travel unchanged to the type loader. The no-argument overload passes
                 * null in the same position.
                 */
                public static CitArtAuthors newInstance( XmlOptions options ) {
                  return (CitArtAuthors) XmlBeans.getContextTypeLoader().newInstance( CitArtAuthors.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitArtFrom(@).
         *
         * This is an element type.
         */
        public interface CitArtFrom extends XmlObject
        {
            /**
             * An XML CitArtFrom(@).
             *
             * This is an element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitArtFrom.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citartfrom12f2elemtype" );
            
            /**
             * Gets the "CitArtFromJournal" element
             */
            CitArtFromJournal getCitArtFromJournal();
            
            /**
             * True if has "CitArtFromJournal" element
             */
            boolean isSetCitArtFromJournal();
            
            /**
             * Sets the "CitArtFromJournal" element
             */
            void setCitArtFromJournal(CitArtFromJournal citArtFromJournal);
            
            /**
             * Appends and returns a new empty "CitArtFromJournal" element
             */
            CitArtFromJournal addNewCitArtFromJournal();
            
            /**
             * Unsets the "CitArtFromJournal" element
             */
            void unsetCitArtFromJournal();
            
            /**
             * Gets the "CitArtFromBook" element
             */
            CitArtFromBook getCitArtFromBook();
            
            /**
             * True if has "CitArtFromBook" element
             */
            boolean isSetCitArtFromBook();
            
            /**
             * Sets the "CitArtFromBook" element
             */
            void setCitArtFromBook(CitArtFromBook citArtFromBook);
            
            /**
             * Appends and returns a new empty "CitArtFromBook" element
             */
            CitArtFromBook addNewCitArtFromBook();
            
            /**
             * Unsets the "CitArtFromBook" element
             */
            void unsetCitArtFromBook();
            
            /**
             * Gets the "CitArtFromProc" element
             */
            CitArtFromProc getCitArtFromProc();
            
            /**
             * True if has "CitArtFromProc" element
             */
            boolean isSetCitArtFromProc();
            
            /**
             * Sets the "CitArtFromProc" element
             */
            void setCitArtFromProc(CitArtFromProc citArtFromProc);
            
            /**
             * Appends and returns a new empty "CitArtFromProc" element
             */
            CitArtFromProc addNewCitArtFromProc();
            
            /**
             * Unsets the "CitArtFromProc" element
             */
            void unsetCitArtFromProc();
            
            /**
             * An XML CitArtFromJournal(@).
             *
             * This is an element type.
             */
            public interface CitArtFromJournal extends XmlObject
            {
                /**
                 * An XML CitArtFromJournal(@).
                 *
                 * This is an element type.
                 */
                SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitArtFromJournal.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citartfromjournalcef9elemtype" );
                
                /**
                 * Gets the "CitJour" element
                 */
                CitJourDocument.CitJour getCitJour();
                
                /**
                 * Sets the "CitJour" element
                 */
                void setCitJour(CitJourDocument.CitJour citJour);
                
                /**
                 * Appends and returns a new empty "CitJour" element
                 */
                CitJourDocument.CitJour addNewCitJour();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * Creates an empty CitArtFromJournal. It stays detached until it is passed to
                     * CitArtFrom.setCitArtFromJournal.
                     */
                    public static CitArtFromJournal newInstance() {
                      return (CitArtFromJournal) XmlBeans.getContextTypeLoader().newInstance( CitArtFromJournal.type, null );
                    }
                    
                    /**
                     * The options reach the loader unchanged. This is the only difference from the
                     * overload above.
                     */
                    public static CitArtFromJournal newInstance( XmlOptions options ) {
                      return (CitArtFromJournal) XmlBeans.getContextTypeLoader().newInstance( CitArtFromJournal.type, options );
                    }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML CitArtFromBook(@).
             *
             * This is an element type.
             */
            public interface CitArtFromBook extends XmlObject
            {
                /**
                 * An XML CitArtFromBook(@).
                 *
                 * This is an element type.
                 */
                SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitArtFromBook.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citartfrombook7303elemtype" );
                
                /**
                 * Gets the "CitBook" element
                 */
                CitBookDocument.CitBook getCitBook();
                
                /**
                 * Sets the "CitBook" element
                 */
                void setCitBook(CitBookDocument.CitBook citBook);
                
                /**
                 * Appends and returns a new empty "CitBook" element
                 */
                CitBookDocument.CitBook addNewCitBook();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * Creates an empty CitArtFromBook, the book branch under CitArtFrom.
                     * CitArtFrom holds an optional journal, book and proceedings child, each with
                     * its own isSet and unset methods.
                     */
                    public static CitArtFromBook newInstance() {
                      return (CitArtFromBook) XmlBeans.getContextTypeLoader().newInstance( CitArtFromBook.type, null );
                    }
                    
                    /**
                     * Options are forwarded to the context type loader unchanged.
                     */
                    public static CitArtFromBook newInstance( XmlOptions options ) {
                      return (CitArtFromBook) XmlBeans.getContextTypeLoader().newInstance( CitArtFromBook.type, options );
                    }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML CitArtFromProc(@).
             *
             * This is an element type.
             */
            public interface CitArtFromProc extends XmlObject
            {
                /**
                 * An XML CitArtFromProc(@).
                 *
                 * This is an element type.
                 */
                SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitArtFromProc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citartfromprocc7f6elemtype" );
                
                /**
                 * Gets the "CitProc" element
                 */
                CitProcDocument.CitProc getCitProc();
                
                /**
                 * Sets the "CitProc" element
                 */
                void setCitProc(CitProcDocument.CitProc citProc);
                
                /**
                 * Appends and returns a new empty "CitProc" element
                 */
                CitProcDocument.CitProc addNewCitProc();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * Creates an empty CitArtFromProc, the proceedings branch under CitArtFrom.
                     */
                    public static CitArtFromProc newInstance() {
                      return (CitArtFromProc) XmlBeans.getContextTypeLoader().newInstance( CitArtFromProc.type, null );
                    }
                    
                    /**
                     * Options are forwarded unchanged. A null value matches the no-argument
                     * overload.
                     */
                    public static CitArtFromProc newInstance( XmlOptions options ) {
                      return (CitArtFromProc) XmlBeans.getContextTypeLoader().newInstance( CitArtFromProc.type, options );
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
                 * Creates an empty CitArtFrom. None of its three optional children is set, so all
                 * of their isSet methods return false until one is added.
                 */
                public static CitArtFrom newInstance() {
                  return (CitArtFrom) XmlBeans.getContextTypeLoader().newInstance( CitArtFrom.type, null );
                }
                
                /**
                 * Options are forwarded to the loader unchanged.
                 */
                public static CitArtFrom newInstance( XmlOptions options ) {
                  return (CitArtFrom) XmlBeans.getContextTypeLoader().newInstance( CitArtFrom.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitArtIds(@).
         *
         * This is an element type.
         */
        public interface CitArtIds extends XmlObject
        {
            /**
             * An XML CitArtIds(@).
             *
             * This is an element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( CitArtIds.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "citartids493aelemtype" );
            
            /**
             * Gets the "ArticleIdSet" element
             */
            ArticleIdSetDocument.ArticleIdSet getArticleIdSet();
            
            /**
             * Sets the "ArticleIdSet" element
             */
            void setArticleIdSet(ArticleIdSetDocument.ArticleIdSet articleIdSet);
            
            /**
             * Appends and returns a new empty "ArticleIdSet" element
             */
            ArticleIdSetDocument.ArticleIdSet addNewArticleIdSet();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty CitArtIds. Its ArticleIdSet child is absent until added or set.
                 */
                public static CitArtIds newInstance() {
                  return (CitArtIds) XmlBeans.getContextTypeLoader().newInstance( CitArtIds.type, null );
                }
                
                /**
                 * Options are forwarded unchanged.
                 */
                public static CitArtIds newInstance( XmlOptions options ) {
                  return (CitArtIds) XmlBeans.getContextTypeLoader().newInstance( CitArtIds.type, options );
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
             * Creates a detached CitArt. CitArtFrom has no isSet or unset methods, unlike title,
             * authors and ids, so it is a required child. A fresh instance still lacks it until
             * addNewCitArtFrom or setCitArtFrom is called.
             */
            public static CitArt newInstance() {
              return (CitArt) XmlBeans.getContextTypeLoader().newInstance( CitArt.type, null );
            }
            
            /**
             * Options are forwarded to the loader unchanged.
             */
            public static CitArt newInstance( XmlOptions options ) {
              return (CitArt) XmlBeans.getContextTypeLoader().newInstance( CitArt.type, options );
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
         * Creates an empty document of the CitArt document type. It has no CitArt root until
         * addNewCitArt or setCitArt is called.
         */
        public static CitArtDocument newInstance() {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().newInstance( CitArtDocument.type, null );
        }
        
        /**
         * Options are forwarded unchanged. A null value matches the overload above.
         */
        public static CitArtDocument newInstance( XmlOptions options ) {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().newInstance( CitArtDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CitArtDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses against CitArtDocument.type, so the root must be a CitArt element in no
          // namespace, as the type comment states. Malformed or non-matching input raises
          // XmlException.
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CitArtDocument.type, null );
        }
        
        public static CitArtDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // Same parse as above, with the options passed through, for example load or validation
          // options.
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CitArtDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static CitArtDocument parse( File file ) throws XmlException, IOException {
          // Reads from the file path and can fail with IOException as well as XmlException.
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( file, CitArtDocument.type, null );
        }
        
        public static CitArtDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          // File parse that forwards the options.
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( file, CitArtDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static CitArtDocument parse( URL u ) throws XmlException, IOException {
          // Opens and reads the URL, so network or I/O failures surface as IOException.
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( u, CitArtDocument.type, null );
        }
        
        public static CitArtDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          // URL parse that forwards the options.
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( u, CitArtDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static CitArtDocument parse( InputStream is ) throws XmlException, IOException {
          // Reads the stream, and the parser determines the character encoding. Closing the stream
          // is left to the caller.
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( is, CitArtDocument.type, null );
        }
        
        /**
         * InputStream parse that forwards the options.
         */
        public static CitArtDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( is, CitArtDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static CitArtDocument parse( Reader r ) throws XmlException, IOException {
          // Reads characters already decoded by the Reader. Closing the Reader is left to the
          // caller.
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( r, CitArtDocument.type, null );
        }
        
        /**
         * Reader parse that forwards the options.
         */
        public static CitArtDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( r, CitArtDocument.type, options );
        }
        
        /**
         * Reads from a StAX reader and declares only XmlException, so no IOException is thrown
         * here.
         */
        public static CitArtDocument parse( XMLStreamReader sr ) throws XmlException {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( sr, CitArtDocument.type, null );
        }
        
        /**
         * StAX parse that forwards the options.
         */
        public static CitArtDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( sr, CitArtDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node instead of text.
         */
        public static CitArtDocument parse( Node node ) throws XmlException {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( node, CitArtDocument.type, null );
        }
        
        /**
         * DOM parse that forwards the options.
         */
        public static CitArtDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( node, CitArtDocument.type, options );
        }
        
        /**
         * Uses the XmlBeans XMLInputStream, which can also throw that package's
         * XMLStreamException.
         */
        public static CitArtDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( xis, CitArtDocument.type, null );
        }
        
        /**
         * XMLInputStream parse that forwards the options.
         */
        public static CitArtDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (CitArtDocument) XmlBeans.getContextTypeLoader().parse( xis, CitArtDocument.type, options );
        }
        
        /**
         * Wraps the stream so events are checked against CitArtDocument.type as they are read. No
         * document object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CitArtDocument.type, null );
        }
        
        /**
         * Validating wrapper that forwards the options.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CitArtDocument.type, options );
        }
        
        /**
         * The private constructor makes the factory non-instantiable, leaving only its static
         * entry points.
         */
        private Factory() { } // No instance of this class allowed
    }
}
