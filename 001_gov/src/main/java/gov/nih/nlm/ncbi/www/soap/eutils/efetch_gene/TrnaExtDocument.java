package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: trnaext
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TrnaExtDocument
 */
public interface TrnaExtDocument extends XmlObject
{
    /**
     * Resolves this document type by handle from the compiled schema type system found through
     * this interface's class loader. If that type system is not on the same class path, loading
     * the interface fails, and every Factory method below depends on this field.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TrnaExtDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("trnaext08d4doctype");
    
    /**
     * Gets the "trnaext" element
     */
    TrnaExtDocument.TrnaExt getTrnaExt();
    
    /**
     * Sets the "trnaext" element
     */
    void setTrnaExt(TrnaExtDocument.TrnaExt trnaext);
    
    /**
     * Appends and returns a new empty "trnaext" element
     */
    TrnaExtDocument.TrnaExt addNewTrnaExt();
    
    /**
     * An XML trnaext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface TrnaExt extends XmlObject
    {
        /**
         * The element type is resolved from the same type system as the document. The handle names
         * the anonymous type of the "trnaext" element, not the document that wraps it.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(TrnaExt.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("trnaext0cf3elemtype");
        
        /**
         * Gets the "trna-ext-aa" element
         */
        TrnaExtDocument.TrnaExt.TrnaExtAa getTrnaExtAa();
        
        /**
         * True if has "trna-ext-aa" element
         */
        boolean isSetTrnaExtAa();
        
        /**
         * Sets the "trna-ext-aa" element
         */
        void setTrnaExtAa(TrnaExtDocument.TrnaExt.TrnaExtAa trnaExtAa);
        
        /**
         * Appends and returns a new empty "trna-ext-aa" element
         */
        TrnaExtDocument.TrnaExt.TrnaExtAa addNewTrnaExtAa();
        
        /**
         * Unsets the "trna-ext-aa" element
         */
        void unsetTrnaExtAa();
        
        /**
         * Gets the "trna-ext-codon" element
         */
        TrnaExtDocument.TrnaExt.TrnaExtCodon getTrnaExtCodon();
        
        /**
         * True if has "trna-ext-codon" element
         */
        boolean isSetTrnaExtCodon();
        
        /**
         * Sets the "trna-ext-codon" element
         */
        void setTrnaExtCodon(TrnaExtDocument.TrnaExt.TrnaExtCodon trnaExtCodon);
        
        /**
         * Appends and returns a new empty "trna-ext-codon" element
         */
        TrnaExtDocument.TrnaExt.TrnaExtCodon addNewTrnaExtCodon();
        
        /**
         * Unsets the "trna-ext-codon" element
         */
        void unsetTrnaExtCodon();
        
        /**
         * Gets the "trna-ext-anticodon" element
         */
        TrnaExtDocument.TrnaExt.TrnaExtAnticodon getTrnaExtAnticodon();
        
        /**
         * True if has "trna-ext-anticodon" element
         */
        boolean isSetTrnaExtAnticodon();
        
        /**
         * Sets the "trna-ext-anticodon" element
         */
        void setTrnaExtAnticodon(TrnaExtDocument.TrnaExt.TrnaExtAnticodon trnaExtAnticodon);
        
        /**
         * Appends and returns a new empty "trna-ext-anticodon" element
         */
        TrnaExtDocument.TrnaExt.TrnaExtAnticodon addNewTrnaExtAnticodon();
        
        /**
         * Unsets the "trna-ext-anticodon" element
         */
        void unsetTrnaExtAnticodon();
        
        /**
         * An XML trna-ext-aa(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface TrnaExtAa extends XmlObject
        {
            /**
             * Describes the "trna-ext-aa" content. It holds up to four integer-valued
             * alternatives, each with its own isSet and unset methods, so callers should check
             * isSet before reading a value.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TrnaExtAa.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("trnaextaaa959elemtype");
            
            /**
             * Gets the "trna-ext-aa_iupacaa" element
             */
            java.math.BigInteger getTrnaExtAaIupacaa();
            
            /**
             * Gets (as xml) the "trna-ext-aa_iupacaa" element
             */
            org.apache.xmlbeans.XmlInteger xgetTrnaExtAaIupacaa();
            
            /**
             * True if has "trna-ext-aa_iupacaa" element
             */
            boolean isSetTrnaExtAaIupacaa();
            
            /**
             * Sets the "trna-ext-aa_iupacaa" element
             */
            void setTrnaExtAaIupacaa(java.math.BigInteger trnaExtAaIupacaa);
            
            /**
             * Sets (as xml) the "trna-ext-aa_iupacaa" element
             */
            void xsetTrnaExtAaIupacaa(org.apache.xmlbeans.XmlInteger trnaExtAaIupacaa);
            
            /**
             * Unsets the "trna-ext-aa_iupacaa" element
             */
            void unsetTrnaExtAaIupacaa();
            
            /**
             * Gets the "trna-ext-aa_ncbieaa" element
             */
            java.math.BigInteger getTrnaExtAaNcbieaa();
            
            /**
             * Gets (as xml) the "trna-ext-aa_ncbieaa" element
             */
            org.apache.xmlbeans.XmlInteger xgetTrnaExtAaNcbieaa();
            
            /**
             * True if has "trna-ext-aa_ncbieaa" element
             */
            boolean isSetTrnaExtAaNcbieaa();
            
            /**
             * Sets the "trna-ext-aa_ncbieaa" element
             */
            void setTrnaExtAaNcbieaa(java.math.BigInteger trnaExtAaNcbieaa);
            
            /**
             * Sets (as xml) the "trna-ext-aa_ncbieaa" element
             */
            void xsetTrnaExtAaNcbieaa(org.apache.xmlbeans.XmlInteger trnaExtAaNcbieaa);
            
            /**
             * Unsets the "trna-ext-aa_ncbieaa" element
             */
            void unsetTrnaExtAaNcbieaa();
            
            /**
             * Gets the "trna-ext-aa_ncbi8aa" element
             */
            java.math.BigInteger getTrnaExtAaNcbi8Aa();
            
            /**
             * Gets (as xml) the "trna-ext-aa_ncbi8aa" element
             */
            org.apache.xmlbeans.XmlInteger xgetTrnaExtAaNcbi8Aa();
            
            /**
             * True if has "trna-ext-aa_ncbi8aa" element
             */
            boolean isSetTrnaExtAaNcbi8Aa();
            
            /**
             * Sets the "trna-ext-aa_ncbi8aa" element
             */
            void setTrnaExtAaNcbi8Aa(java.math.BigInteger trnaExtAaNcbi8Aa);
            
            /**
             * Sets (as xml) the "trna-ext-aa_ncbi8aa" element
             */
            void xsetTrnaExtAaNcbi8Aa(org.apache.xmlbeans.XmlInteger trnaExtAaNcbi8Aa);
            
            /**
             * Unsets the "trna-ext-aa_ncbi8aa" element
             */
            void unsetTrnaExtAaNcbi8Aa();
            
            /**
             * Gets the "trna-ext-aa_ncbistdaa" element
             */
            java.math.BigInteger getTrnaExtAaNcbistdaa();
            
            /**
             * Gets (as xml) the "trna-ext-aa_ncbistdaa" element
             */
            org.apache.xmlbeans.XmlInteger xgetTrnaExtAaNcbistdaa();
            
            /**
             * True if has "trna-ext-aa_ncbistdaa" element
             */
            boolean isSetTrnaExtAaNcbistdaa();
            
            /**
             * Sets the "trna-ext-aa_ncbistdaa" element
             */
            void setTrnaExtAaNcbistdaa(java.math.BigInteger trnaExtAaNcbistdaa);
            
            /**
             * Sets (as xml) the "trna-ext-aa_ncbistdaa" element
             */
            void xsetTrnaExtAaNcbistdaa(org.apache.xmlbeans.XmlInteger trnaExtAaNcbistdaa);
            
            /**
             * Unsets the "trna-ext-aa_ncbistdaa" element
             */
            void unsetTrnaExtAaNcbistdaa();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds a detached "trna-ext-aa" fragment through the context type loader. To
                 * attach it, pass it to setTrnaExtAa, or use addNewTrnaExtAa, which creates the
                 * element in place instead.
                 */
                public static TrnaExtDocument.TrnaExt.TrnaExtAa newInstance() {
                  return (TrnaExtDocument.TrnaExt.TrnaExtAa) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.TrnaExt.TrnaExtAa.type, null );
                }
                
                /**
                 * Same as the no-argument form, but the given options are handed to the type
                 * loader. Passing null here behaves like the other overload.
                 */
                public static TrnaExtDocument.TrnaExt.TrnaExtAa newInstance( XmlOptions options ) {
                  return (TrnaExtDocument.TrnaExt.TrnaExtAa) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.TrnaExt.TrnaExtAa.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML trna-ext-codon(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface TrnaExtCodon extends XmlObject
        {
            /**
             * Describes the "trna-ext-codon" content, a repeated "e" integer element. Indexed
             * accessors assume 0 <= i < sizeOfTrnaExtCodonEArray(); insert accepts i up to the
             * size, which appends.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TrnaExtCodon.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("trnaextcodon640celemtype");
            
            /**
             * Gets array of all "e" elements
             */
            java.math.BigInteger[] getTrnaExtCodonEArray();
            
            /**
             * Gets ith "e" element
             */
            java.math.BigInteger getTrnaExtCodonEArray(int i);
            
            /**
             * Gets (as xml) array of all "e" elements
             */
            org.apache.xmlbeans.XmlInteger[] xgetTrnaExtCodonEArray();
            
            /**
             * Gets (as xml) ith "e" element
             */
            org.apache.xmlbeans.XmlInteger xgetTrnaExtCodonEArray(int i);
            
            /**
             * Returns number of "e" element
             */
            int sizeOfTrnaExtCodonEArray();
            
            /**
             * Sets array of all "e" element
             */
            void setTrnaExtCodonEArray(java.math.BigInteger[] trnaExtCodonEArray);
            
            /**
             * Sets ith "e" element
             */
            void setTrnaExtCodonEArray(int i, java.math.BigInteger trnaExtCodonE);
            
            /**
             * Sets (as xml) array of all "e" element
             */
            void xsetTrnaExtCodonEArray(org.apache.xmlbeans.XmlInteger[] trnaExtCodonEArray);
            
            /**
             * Sets (as xml) ith "e" element
             */
            void xsetTrnaExtCodonEArray(int i, org.apache.xmlbeans.XmlInteger trnaExtCodonE);
            
            /**
             * Inserts the value as the ith "e" element
             */
            void insertTrnaExtCodonE(int i, java.math.BigInteger trnaExtCodonE);
            
            /**
             * Appends the value as the last "e" element
             */
            void addTrnaExtCodonE(java.math.BigInteger trnaExtCodonE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "e" element
             */
            org.apache.xmlbeans.XmlInteger insertNewTrnaExtCodonE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "e" element
             */
            org.apache.xmlbeans.XmlInteger addNewTrnaExtCodonE();
            
            /**
             * Removes the ith "e" element
             */
            void removeTrnaExtCodonE(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty codon holder with zero "e" elements, so
                 * sizeOfTrnaExtCodonEArray() starts at 0.
                 */
                public static TrnaExtDocument.TrnaExt.TrnaExtCodon newInstance() {
                  return (TrnaExtDocument.TrnaExt.TrnaExtCodon) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.TrnaExt.TrnaExtCodon.type, null );
                }
                
                /**
                 * The options are forwarded unchanged to the context type loader.
                 */
                public static TrnaExtDocument.TrnaExt.TrnaExtCodon newInstance( XmlOptions options ) {
                  return (TrnaExtDocument.TrnaExt.TrnaExtCodon) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.TrnaExt.TrnaExtCodon.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML trna-ext-anticodon(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface TrnaExtAnticodon extends XmlObject
        {
            /**
             * Describes the "trna-ext-anticodon" content. It wraps a single "Seq-loc" element of
             * the SeqLocDocument type from this package and has no isSet or unset, so the element
             * is treated as required.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TrnaExtAnticodon.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("trnaextanticodon516aelemtype");
            
            /**
             * Gets the "Seq-loc" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc getSeqLoc();
            
            /**
             * Sets the "Seq-loc" element
             */
            void setSeqLoc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc seqLoc);
            
            /**
             * Appends and returns a new empty "Seq-loc" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc addNewSeqLoc();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached anticodon holder whose "Seq-loc" is not yet present. Call
                 * addNewSeqLoc or setSeqLoc before serializing, or the content will not match the
                 * schema type.
                 */
                public static TrnaExtDocument.TrnaExt.TrnaExtAnticodon newInstance() {
                  return (TrnaExtDocument.TrnaExt.TrnaExtAnticodon) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.TrnaExt.TrnaExtAnticodon.type, null );
                }
                
                /**
                 * The options are forwarded unchanged to the context type loader.
                 */
                public static TrnaExtDocument.TrnaExt.TrnaExtAnticodon newInstance( XmlOptions options ) {
                  return (TrnaExtDocument.TrnaExt.TrnaExtAnticodon) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.TrnaExt.TrnaExtAnticodon.type, options );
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
             * Creates an empty "trnaext" element value. All three children are optional here, so
             * the empty value is well formed.
             */
            public static TrnaExtDocument.TrnaExt newInstance() {
              return (TrnaExtDocument.TrnaExt) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.TrnaExt.type, null );
            }
            
            /**
             * The options are forwarded unchanged to the context type loader.
             */
            public static TrnaExtDocument.TrnaExt newInstance( XmlOptions options ) {
              return (TrnaExtDocument.TrnaExt) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.TrnaExt.type, options );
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
         * Creates an empty document with no "trnaext" root yet. Call addNewTrnaExt to give it
         * content.
         */
        public static TrnaExtDocument newInstance() {
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.type, null );
        }
        
        /**
         * The options are forwarded unchanged, for example to set a document-level option when
         * creating the document.
         */
        public static TrnaExtDocument newInstance( XmlOptions options ) {
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().newInstance( TrnaExtDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TrnaExtDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the string against the document type. Content whose root is not "trnaext" in
          // this namespace raises XmlException instead of returning a mistyped object.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TrnaExtDocument.type, null );
        }
        
        /**
         * Like the one-argument parse, with the options handed to the loader, for example for
         * validation or entity settings.
         */
        public static TrnaExtDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TrnaExtDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TrnaExtDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file as a trnaext document. I/O failures surface as IOException, and
          // content errors surface as XmlException.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( file, TrnaExtDocument.type, null );
        }
        
        public static TrnaExtDocument parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file form, with the caller's options applied to the parse.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( file, TrnaExtDocument.type, options );
        }
        
        public static TrnaExtDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL through the loader, so network errors surface as IOException.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( u, TrnaExtDocument.type, null );
        }
        
        public static TrnaExtDocument parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL form, with the caller's options applied.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( u, TrnaExtDocument.type, options );
        }
        
        public static TrnaExtDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes the stream; this method does not close it, so the caller keeps ownership.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( is, TrnaExtDocument.type, null );
        }
        
        public static TrnaExtDocument parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream form, with options. The caller still owns and closes the stream.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( is, TrnaExtDocument.type, options );
        }
        
        public static TrnaExtDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters from the Reader, so any byte encoding was already decided when the
          // Reader was built.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( r, TrnaExtDocument.type, null );
        }
        
        public static TrnaExtDocument parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader form, with the caller's options applied.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( r, TrnaExtDocument.type, options );
        }
        
        public static TrnaExtDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX reader positioned by the caller. Only XmlException is
          // declared, because reading errors are wrapped.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( sr, TrnaExtDocument.type, null );
        }
        
        public static TrnaExtDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // The StAX form, with options.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( sr, TrnaExtDocument.type, options );
        }
        
        public static TrnaExtDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Converts an existing DOM node. The node must be a document or element matching the
          // trnaext root.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( node, TrnaExtDocument.type, null );
        }
        
        public static TrnaExtDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // The DOM form, with options.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( node, TrnaExtDocument.type, options );
        }
        
        public static TrnaExtDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream interface, so XMLStreamException may also propagate
          // from the input.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( xis, TrnaExtDocument.type, null );
        }
        
        public static TrnaExtDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLInputStream form, with options.
          return (TrnaExtDocument) XmlBeans.getContextTypeLoader().parse( xis, TrnaExtDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input so that events are checked against the trnaext document type as they
          // are read, rather than parsing into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TrnaExtDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating wrapper, with the caller's options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TrnaExtDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
