package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Localname: "Code-break"
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument
 */
public interface CodeBreakDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * The schema type is resolved once, when this interface is first loaded, from the compiled
     * type system named by this handle; the loader comes from this class so the lookup finds the
     * type system packaged beside it. If that type system is missing from the class path, class
     * loading fails rather than any later call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CodeBreakDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("codebreakafaedoctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document through the context type loader of the current thread, not the
         * loader of this class, so the thread's context loader must be able to see the generated
         * types. A null options argument means default options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }

        /**
         * Same as the no-argument form, with caller-supplied options passed through unchanged;
         * null behaves like the default.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
           return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Every parse overload passes this document's schema type to the context type loader, so
          // the result is typed as a Code-break document; input whose root does not fit that type
          // raises XmlException instead of returning a different object.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Options govern parsing, such as error collection or validation behaviour; null behaves
          // like the single-argument overload.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /** @param file the file from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file; IOException covers read failures, XmlException covers malformed
          // or mismatched XML.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }
        
        /** @param file the file from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /** @param u the URL from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL; network or read failures surface as IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }
        
        /** @param u the URL from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read to build the document; closing it stays with the caller.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /** @param r the Reader from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, so any encoding declared in the XML is not used for decoding; the
          // Reader has already chosen it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }
        
        /** @param r the Reader from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current position, so the reader must be positioned at
          // the element to load.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /** @param node the Node from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds a new XmlBeans document from the DOM node.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }
        
        /** @param node the Node from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans stream interface, whose failures appear as its own
          // XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an XML document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are checked against this document's schema type as
          // they are read; invalid content is reported while reading rather than at this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.type, options );
        }
        
        /**
         * Private constructor keeps the factory purely static.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "Code-break" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak getCodeBreak();
    
    /**
     * Sets the "Code-break" element
     */
    void setCodeBreak( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak codeBreak );
    
    /**
     * Appends and returns a new empty "Code-break" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak addNewCodeBreak();
    
    /**
     * An XML Code-break element.
     *
     * This is a complex type.
     */
    public interface CodeBreak extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Same type-system lookup as the document type but a different handle; each nested type
         * resolves its own handle, so renaming or regenerating one without the others breaks only
         * that type's initialisation.
         */
        public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CodeBreak.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("codebreak4733elemtype");
        
        /**
         * Gets the "Code-break_loc" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakLoc getCodeBreakLoc();
        
        /**
         * Sets the "Code-break_loc" element
         */
        void setCodeBreakLoc( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakLoc codeBreakLoc );
        
        /**
         * Appends and returns a new empty "Code-break_loc" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakLoc addNewCodeBreakLoc();
        
        /**
         * Gets the "Code-break_aa" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakAa getCodeBreakAa();
        
        /**
         * Sets the "Code-break_aa" element
         */
        void setCodeBreakAa( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakAa codeBreakAa );
        
        /**
         * Appends and returns a new empty "Code-break_aa" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakAa addNewCodeBreakAa();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a standalone Code-break element value, outside any document; addNewCodeBreak
             * on a document is the way to create one already attached.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.type, null );
            }
            
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak newInstance( org.apache.xmlbeans.XmlOptions options ) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.type, options );
            }
            
            /**
             * Private constructor keeps the factory purely static.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML Code-break_loc element.
         *
         * This is a complex type.
         */
        public interface CodeBreakLoc extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Resolved from the same compiled type system as its enclosing types; the handle must
             * match the one recorded in that type system or the cast below receives null.
             */
            public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CodeBreakLoc.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("codebreakloc810felemtype");
            
            /**
             * Gets the "Seq-loc" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc getSeqLoc();
            
            /**
             * Sets the "Seq-loc" element
             */
            void setSeqLoc( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc seqLoc );
            
            /**
             * Appends and returns a new empty "Seq-loc" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc addNewSeqLoc();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a standalone Code-break_loc value; use addNewCodeBreakLoc to create one
                 * already inside a Code-break.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakLoc newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakLoc.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakLoc newInstance( org.apache.xmlbeans.XmlOptions options ) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakLoc.type, options );
                }
                
                /**
                 * Private constructor keeps the factory purely static.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML Code-break_aa element.
         *
         * This is a complex type.
         */
        public interface CodeBreakAa extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Resolved like the other nested types; the three integer choices below share this one
             * schema type.
             */
            public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CodeBreakAa.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("codebreakaa53bfelemtype");
            
            /**
             * Gets the "Code-break_aa_ncbieaa" element
             */
            java.math.BigInteger getCodeBreakAaNcbieaa();
            
            /**
             * Gets (as xml) the "Code-break_aa_ncbieaa" element
             */
            org.apache.xmlbeans.XmlInteger xgetCodeBreakAaNcbieaa();
            
            /**
             * True if has "Code-break_aa_ncbieaa" element
             */
            boolean isSetCodeBreakAaNcbieaa();
            
            /**
             * Sets the "Code-break_aa_ncbieaa" element
             */
            void setCodeBreakAaNcbieaa( java.math.BigInteger codeBreakAaNcbieaa );
            
            /**
             * Sets (as xml) the "Code-break_aa_ncbieaa" element
             */
            void xsetCodeBreakAaNcbieaa( org.apache.xmlbeans.XmlInteger codeBreakAaNcbieaa );
            
            /**
             * Unsets the "Code-break_aa_ncbieaa" element
             */
            void unsetCodeBreakAaNcbieaa();
            
            /**
             * Gets the "Code-break_aa_ncbi8aa" element
             */
            java.math.BigInteger getCodeBreakAaNcbi8Aa();
            
            /**
             * Gets (as xml) the "Code-break_aa_ncbi8aa" element
             */
            org.apache.xmlbeans.XmlInteger xgetCodeBreakAaNcbi8Aa();
            
            /**
             * True if has "Code-break_aa_ncbi8aa" element
             */
            boolean isSetCodeBreakAaNcbi8Aa();
            
            /**
             * Sets the "Code-break_aa_ncbi8aa" element
             */
            void setCodeBreakAaNcbi8Aa( java.math.BigInteger codeBreakAaNcbi8Aa );
            
            /**
             * Sets (as xml) the "Code-break_aa_ncbi8aa" element
             */
            void xsetCodeBreakAaNcbi8Aa( org.apache.xmlbeans.XmlInteger codeBreakAaNcbi8Aa );
            
            /**
             * Unsets the "Code-break_aa_ncbi8aa" element
             */
            void unsetCodeBreakAaNcbi8Aa();
            
            /**
             * Gets the "Code-break_aa_ncbistdaa" element
             */
            java.math.BigInteger getCodeBreakAaNcbistdaa();
            
            /**
             * Gets (as xml) the "Code-break_aa_ncbistdaa" element
             */
            org.apache.xmlbeans.XmlInteger xgetCodeBreakAaNcbistdaa();
            
            /**
             * True if has "Code-break_aa_ncbistdaa" element
             */
            boolean isSetCodeBreakAaNcbistdaa();
            
            /**
             * Sets the "Code-break_aa_ncbistdaa" element
             */
            void setCodeBreakAaNcbistdaa( java.math.BigInteger codeBreakAaNcbistdaa );
            
            /**
             * Sets (as xml) the "Code-break_aa_ncbistdaa" element
             */
            void xsetCodeBreakAaNcbistdaa( org.apache.xmlbeans.XmlInteger codeBreakAaNcbistdaa );
            
            /**
             * Unsets the "Code-break_aa_ncbistdaa" element
             */
            void unsetCodeBreakAaNcbistdaa();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a standalone Code-break_aa value with none of its three integer elements
                 * set; each isSet method returns false until a value is assigned.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakAa newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakAa) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakAa.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakAa newInstance( org.apache.xmlbeans.XmlOptions options ) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakAa) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument.CodeBreak.CodeBreakAa.type, options );
                }
                
                /**
                 * Private constructor keeps the factory purely static.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
    }
}
