package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 */
public interface PatentSeqIdDocument extends XmlObject
{
	/**
	 * The document type is resolved once, at interface initialisation, from the same compiled type
	 * system that PatentPriorityDocument uses. If that system is missing from the class path,
	 * loading fails.
	 */
	SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader( PatentSeqIdDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "patentseqid060bdoctype" );
    
    /**
     * Gets the "PatentSeqId" element
     */
    PatentSeqId getPatentSeqId();
    
    /**
     * Sets the "PatentSeqId" element
     */
    void setPatentSeqId( PatentSeqId patentSeqId );
    
    /**
     * Appends and returns a new empty "PatentSeqId" element
     */
    PatentSeqId addNewPatentSeqId();
    
    /**
     * An XML PatentSeqId(@www.ncbi.nlm.nih.gov).
     *
     * This is a complex type.
     */
    public interface PatentSeqId extends XmlObject
    {
    	/**
    	 * This resolves the element type that holds the BigInteger sequence id and the citation
    	 * wrapper.
    	 */
    	SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader( PatentSeqId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "patentseqidf4a5elemtype" );
        
        /**
         * Gets the "PatentSeqIdSeqid" element
         */
        BigInteger getPatentSeqIdSeqid();
        
        /**
         * Gets (as xml) the "PatentSeqIdSeqid" element
         */
        XmlInteger xgetPatentSeqIdSeqid();
        
        /**
         * Sets the "PatentSeqIdSeqid" element
         */
        void setPatentSeqIdSeqid( BigInteger patentSeqIdSeqid );
        
        /**
         * Sets (as xml) the "PatentSeqIdSeqid" element
         */
        void xsetPatentSeqIdSeqid( XmlInteger patentSeqIdSeqid );
        
        /**
         * Gets the "PatentSeqIdCit" element
         */
        PatentSeqIdCit getPatentSeqIdCit();
        
        /**
         * Sets the "PatentSeqIdCit" element
         */
        void setPatentSeqIdCit( PatentSeqIdCit patentSeqIdCit );
        
        /**
         * Appends and returns a new empty "PatentSeqIdCit" element
         */
        PatentSeqIdCit addNewPatentSeqIdCit();
        
        /**
         * An XML PatentSeqIdCit(@www.ncbi.nlm.nih.gov).
         *
         * This is a complex type.
         */
        public interface PatentSeqIdCit extends XmlObject
        {
        	/**
        	 * The citation wrapper holds an IdPat from IdPatDocument, so that schema must be in
        	 * the same compiled type system.
        	 */
        	SchemaType type = ( SchemaType ) XmlBeans.typeSystemForClassLoader( PatentSeqIdCit.class.getClassLoader(),
        			"schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49" ).resolveHandle( "patentseqidcit4eceelemtype" );
            
            /**
             * Gets the "IdPat" element
             */
            IdPatDocument.IdPat getIdPat();
            
            /**
             * Sets the "IdPat" element
             */
            void setIdPat( IdPatDocument.IdPat idPat );
            
            /**
             * Appends and returns a new empty "IdPat" element
             */
            IdPatDocument.IdPat addNewIdPat();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static PatentSeqIdCit newInstance()
                {
                  // A null options argument gives default options. The wrapper is created empty,
                  // without an IdPat.
                  return ( PatentSeqIdCit ) XmlBeans.getContextTypeLoader().newInstance( PatentSeqIdCit.type, null );
                }
                
                public static PatentSeqIdCit newInstance( XmlOptions options )
                {
                  // Options are passed through to instance creation unchanged.
                  return ( PatentSeqIdCit ) XmlBeans.getContextTypeLoader().newInstance( PatentSeqIdCit.type, options );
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
            public static PatentSeqId newInstance()
            {
              // The element starts with neither the sequence id nor the citation set.
              // getPatentSeqIdSeqid has no value to return until one is set.
              return ( PatentSeqId ) XmlBeans.getContextTypeLoader().newInstance( PatentSeqId.type, null );
            }
            
            public static PatentSeqId newInstance( XmlOptions options )
            {
              // This is the same as the no-argument form, with caller options.
              return ( PatentSeqId ) XmlBeans.getContextTypeLoader().newInstance( PatentSeqId.type, options );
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
        public static PatentSeqIdDocument newInstance()
        {
          // This creates an empty document without a root element. addNewPatentSeqId or
          // setPatentSeqId supplies the root.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().newInstance( PatentSeqIdDocument.type, null );
        }
        
        public static PatentSeqIdDocument newInstance( XmlOptions options )
        {
          // This is the same as the no-argument form, with caller options.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().newInstance( PatentSeqIdDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PatentSeqIdDocument parse( java.lang.String xmlAsString ) throws XmlException
        {
          // The input must be a whole document whose root matches this type. Otherwise
          // XmlException is thrown.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, PatentSeqIdDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PatentSeqIdDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // Caller options are passed to the parser unchanged.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( xmlAsString, PatentSeqIdDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PatentSeqIdDocument parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // This reads the whole file. Read errors surface as IOException, and content errors
          // surface as XmlException.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( file, PatentSeqIdDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static PatentSeqIdDocument parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // This is the same as the file overload above, with caller options.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( file, PatentSeqIdDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static PatentSeqIdDocument parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          // The URL content is fetched and parsed. Access failures raise IOException.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( u, PatentSeqIdDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static PatentSeqIdDocument parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // Options apply to parsing the fetched content.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( u, PatentSeqIdDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static PatentSeqIdDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          // The stream is consumed up to the end of the document. The caller keeps responsibility
          // for closing it.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( is, PatentSeqIdDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static PatentSeqIdDocument parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // This is the same as the stream overload above, with caller options.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( is, PatentSeqIdDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static PatentSeqIdDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          // The characters are already decoded, so the XML declaration's encoding does not affect
          // reading.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( r, PatentSeqIdDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static PatentSeqIdDocument parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
          // This is the same as the Reader overload above, with caller options.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( r, PatentSeqIdDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static PatentSeqIdDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Parsing starts at the reader's current position and advances the reader.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( sr, PatentSeqIdDocument.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static PatentSeqIdDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          // This is the same as the XMLStreamReader overload above, with caller options.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( sr, PatentSeqIdDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static PatentSeqIdDocument parse( org.w3c.dom.Node node ) throws XmlException
        {
          // The document is built from the content of the given DOM node.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( node, PatentSeqIdDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static PatentSeqIdDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          // This is the same as the DOM overload above, with caller options.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( node, PatentSeqIdDocument.type, options );
        }
        
        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static PatentSeqIdDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This uses the library's own XMLInputStream, not StAX, and can throw that library's
          // XMLStreamException.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( xis, PatentSeqIdDocument.type, null );
        }
        
        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static PatentSeqIdDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This is the same as the XMLInputStream overload above, with caller options.
          return ( PatentSeqIdDocument ) XmlBeans.getContextTypeLoader().parse( xis, PatentSeqIdDocument.type, options );
        }
        
        /** Wraps an {@link org.apache.xmlbeans.xml.stream.XMLInputStream} in one that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validation against this document type happens lazily, as the caller reads the returned
          // stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PatentSeqIdDocument.type, null );
        }
        
        /** Wraps an {@link org.apache.xmlbeans.xml.stream.XMLInputStream} in one that validates against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options control how the wrapping stream validates.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PatentSeqIdDocument.type, options );
        }
        
        /**
         * The private constructor keeps this class a pure holder of static factory methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
