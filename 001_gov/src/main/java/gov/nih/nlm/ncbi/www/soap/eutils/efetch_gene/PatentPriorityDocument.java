package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML document.
 */
public interface PatentPriorityDocument extends XmlObject
{
	/**
	 * The schema type is resolved once, when the interface is initialised, by looking up a handle
	 * in the compiled type system found through this interface's own class loader. If that type
	 * system is not on the same class path, initialisation fails and every factory method below
	 * becomes unusable.
	 */
	SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader( 
			PatentPriorityDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "patentpriority9be6doctype" );
    
    /**
     * Gets the "PatentPriority" element
     */
    PatentPriority getPatentPriority();
    
    /**
     * Sets the "PatentPriority" element
     */
    void setPatentPriority( PatentPriority patentPriority );
    
    /**
     * Appends and returns a new empty "PatentPriority" element
     */
    PatentPriority addNewPatentPriority();
    
    /**
     * An XML PatentPriority(@www.ncbi.nlm.nih.gov).
     *
     * This is a complex type.
     */
    public interface PatentPriority extends XmlObject
    {
        /**
         * The nested element type is resolved from the same compiled type system as the document.
         * Its handle must match the one stored there, or the resolved type will not describe the
         * PatentPriority element.
         */
        SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader( PatentPriority.class.getClassLoader(),
        		"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "patentprioritye4dbelemtype" );
        
        /**
         * Gets the "PatentPriorityCountry" element
         */
        String getPatentPriorityCountry();
        
        /**
         * Gets (as xml) the "PatentPriorityCountry" element
         */
        XmlString xgetPatentPriorityCountry();
        
        /**
         * Sets the "PatentPriorityCountry" element
         */
        void setPatentPriorityCountry( String patentPriorityCountry );
        
        /**
         * Sets (as xml) the "PatentPriorityCountry" element
         */
        void xsetPatentPriorityCountry( XmlString patentPriorityCountry );
        
        /**
         * Gets the "PatentPriorityNumber" element
         */
        String getPatentPriorityNumber();
        
        /**
         * Gets (as xml) the "PatentPriorityNumber" element
         */
        XmlString xgetPatentPriorityNumber();
        
        /**
         * Sets the "PatentPriorityNumber" element
         */
        void setPatentPriorityNumber( String patentPriorityNumber );
        
        /**
         * Sets (as xml) the "PatentPriorityNumber" element
         */
        void xsetPatentPriorityNumber( XmlString patentPriorityNumber );
        
        /**
         * Gets the "PatentPriorityDate" element
         */
        PatentPriorityDate getPatentPriorityDate();
        
        /**
         * Sets the "PatentPriorityDate" element
         */
        void setPatentPriorityDate( PatentPriorityDate patentPriorityDate );
        
        /**
         * Appends and returns a new empty "PatentPriorityDate" element
         */
        PatentPriorityDate addNewPatentPriorityDate();
        
        /**
         * An XML PatentPriorityDate(@www.ncbi.nlm.nih.gov).
         *
         * This is a complex type.
         */
        public interface PatentPriorityDate extends XmlObject
        {
        	/**
        	 * The date wrapper type is resolved from the same type system as its parent. The Date
        	 * it holds is defined in DateDocument, so both schemas have to be compiled into that
        	 * one system.
        	 */
        	SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader( PatentPriorityDate.class.getClassLoader(),
            		"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "patentprioritydatec75belemtype" );
            
            /**
             * Gets the "Date" element
             */
            DateDocument.Date getDate();
            
            /**
             * Sets the "Date" element
             */
            void setDate( DateDocument.Date date );
            
            /**
             * Appends and returns a new empty "Date" element
             */
            DateDocument.Date addNewDate();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static PatentPriorityDate newInstance()
                {
                  // A null options argument makes this the same as the overload below with default
                  // options. The new instance is an empty, detached element of this type.
                  return ( PatentPriorityDate ) XmlBeans.getContextTypeLoader().newInstance( PatentPriorityDate.type, null );
                }
                
                public static PatentPriorityDate newInstance( XmlOptions options )
                {
                  // Options are passed straight through to the context type loader. That loader is
                  // tied to the calling thread's context class loader, not to the loader used to
                  // resolve the type above.
                  return ( PatentPriorityDate ) XmlBeans.getContextTypeLoader().newInstance( PatentPriorityDate.type, options );
                }
                
                /**
                 * The private constructor keeps this class a pure holder of static factory
                 * methods.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static PatentPriority newInstance()
            {
              // A null options argument makes this the same as the overload that takes options,
              // with library defaults. The returned element has no country, number or date set
              // yet.
              return ( PatentPriority ) XmlBeans.getContextTypeLoader().newInstance( PatentPriority.type, null );
            }
            
            public static PatentPriority newInstance( XmlOptions options )
            {
              // The element created here is typed by PatentPriority.type, so its setters follow
              // the schema's child element order.
              return ( PatentPriority ) XmlBeans.getContextTypeLoader().newInstance( PatentPriority.type, options );
            }
            
            /**
             * The private constructor keeps this class a pure holder of static factory methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static PatentPriorityDocument newInstance()
        {
          // This creates an empty document with no root element. A caller must call
          // addNewPatentPriority or setPatentPriority before the document has content.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().newInstance( PatentPriorityDocument.type, null );
        }
        
        public static PatentPriorityDocument newInstance( XmlOptions options )
        {
          // This is the same as the no-argument form, but the given options are passed through to
          // instance creation.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().newInstance( PatentPriorityDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PatentPriorityDocument parse( java.lang.String xmlAsString ) throws XmlException
        {
          // The string must hold a whole XML document whose root matches this document type.
          // Malformed or mismatched input raises XmlException instead of returning null.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, PatentPriorityDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PatentPriorityDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // Parse options are passed through unchanged, so any validation or entity settings come
          // only from the caller.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, PatentPriorityDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PatentPriorityDocument parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // This reads and parses the whole file. I/O failures surface as IOException, and content
          // errors surface as XmlException.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( file, PatentPriorityDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static PatentPriorityDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // This is the same as the file overload above, with caller options passed to the parser.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( file, PatentPriorityDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static PatentPriorityDocument parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          // This opens and reads the URL through the loader. Network or access failures raise
          // IOException.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( u, PatentPriorityDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static PatentPriorityDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Options apply to parsing the content fetched from the URL.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( u, PatentPriorityDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static PatentPriorityDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          // The stream is read until the document ends. Whether it is closed is left to the
          // library, so callers should manage the stream themselves.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( is, PatentPriorityDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static PatentPriorityDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // This is the same as the stream overload above, with caller options.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( is, PatentPriorityDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static PatentPriorityDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          // A Reader supplies characters that are already decoded, so any encoding in the XML
          // declaration does not change how the text is read.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( r, PatentPriorityDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static PatentPriorityDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // This is the same as the Reader overload above, with caller options.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( r, PatentPriorityDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static PatentPriorityDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // The document is built from the reader's current position. On return the reader has
          // been advanced past what was consumed.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( sr, PatentPriorityDocument.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static PatentPriorityDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // This is the same as the XMLStreamReader overload above, with caller options.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( sr, PatentPriorityDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static PatentPriorityDocument parse( org.w3c.dom.Node node ) throws XmlException
        {
          // The document is built from the content of the given DOM node, typed as this document.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( node, PatentPriorityDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static PatentPriorityDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          // This is the same as the DOM overload above, with caller options.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( node, PatentPriorityDocument.type, options );
        }
        
        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static PatentPriorityDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This takes the library's own XMLInputStream type, not the standard StAX one, and can
          // also throw that library's XMLStreamException.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( xis, PatentPriorityDocument.type, null );
        }
        
        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static PatentPriorityDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This is the same as the XMLInputStream overload above, with caller options.
          return ( PatentPriorityDocument ) XmlBeans.getContextTypeLoader().parse( xis, PatentPriorityDocument.type, options );
        }
        
        /** Wraps an {@link org.apache.xmlbeans.xml.stream.XMLInputStream} in one that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This returns a wrapping stream, so validation against this document type happens as
          // the caller reads from it, not here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PatentPriorityDocument.type, null );
        }
        
        /** Wraps an {@link org.apache.xmlbeans.xml.stream.XMLInputStream} in one that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options control how the wrapping stream validates.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PatentPriorityDocument.type, options );
        }
        
        /**
         * The private constructor keeps this class a pure holder of static factory methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
