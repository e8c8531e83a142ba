package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document type.
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument
 */
public interface BioseqDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface loads, from the same type system as every other type in
     * this package; a name that does not match the packaged schema resources makes the interface
     * fail to initialise.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BioseqDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("bioseqe566doctype");
    
    /**
     * Gets the bioseq element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq getBioseq();
    
    /**
     * Sets the bioseq element
     */
    void setBioseq(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq bioseq);
    
    /**
     * Appends and returns a new empty bioseq element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq addNewBioseq();
    
    /**
     * An XML bioseq element.
     *
     * This is a complex type.
     */
    public interface Bioseq extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The handle for the bioseq element type; it must come from the same type system as the
         * document type so that the casts in the factories hold.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Bioseq.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("bioseq6933elemtype");
        
        /**
         * Gets the bioseq id element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqId getBioseqId();
        
        /**
         * Sets the bioseq id element
         */
        void setBioseqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqId bioseqId);
        
        /**
         * Appends and returns a new empty bioseq id element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqId addNewBioseqId();
        
        /**
         * Gets the bioseq descr element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqDescr getBioseqDescr();
        
        /**
         * True if has bioseq descr element
         */
        boolean isSetBioseqDescr();
        
        /**
         * Sets the bioseq descr element
         */
        void setBioseqDescr(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqDescr bioseqDescr);
        
        /**
         * Appends and returns a new empty bioseq descr element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqDescr addNewBioseqDescr();
        
        /**
         * Unsets the bioseq descr element
         */
        void unsetBioseqDescr();
        
        /**
         * Gets the bioseq inst element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqInst getBioseqInst();
        
        /**
         * Sets the bioseq inst element
         */
        void setBioseqInst(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqInst bioseqInst);
        
        /**
         * Appends and returns a new empty bioseq inst element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqInst addNewBioseqInst();
        
        /**
         * Gets the bioseq annot element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqAnnot getBioseqAnnot();
        
        /**
         * True if has bioseq annot element
         */
        boolean isSetBioseqAnnot();
        
        /**
         * Sets the bioseq annot element
         */
        void setBioseqAnnot(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqAnnot bioseqAnnot);
        
        /**
         * Appends and returns a new empty bioseq annot element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqAnnot addNewBioseqAnnot();
        
        /**
         * Unsets the bioseq annot element
         */
        void unsetBioseqAnnot();
        
        /**
         * An XML bioseq id element.
         *
         * This is a complex type.
         */
        public interface BioseqId extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle for the id wrapper. Its seq id list is indexed from zero; getSeqIdArray,
             * setSeqIdArray, insertNewSeqId and removeSeqId take positions from 0 to
             * sizeOfSeqIdArray minus one, and insertNewSeqId also takes that size itself to
             * append.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BioseqId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("bioseqid7842elemtype");
            
            /**
             * Gets array of all seq id elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] getSeqIdArray();
            
            /**
             * Gets ith seq id element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqIdArray(int i);
            
            /**
             * Returns number of seq id elements
             */
            int sizeOfSeqIdArray();
            
            /**
             * Sets array of all seq id elements
             */
            void setSeqIdArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] seqIdArray);
            
            /**
             * Sets ith seq id element
             */
            void setSeqIdArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith seq id element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId insertNewSeqId(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last seq id element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * Removes the ith seq id element
             */
            void removeSeqId(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a standalone id wrapper that holds no seq id elements, so
                 * sizeOfSeqIdArray returns 0 until one is added.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqId newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqId.type, null ); }
                
                /**
                 * Options pass straight to the context type loader; null acts like the no-argument
                 * form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqId newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqId.type, options ); }
                
                /**
                 * The private constructor keeps the factory from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML bioseq descr element.
         *
         * This is a complex type.
         */
        public interface BioseqDescr extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The descr wrapper holds one seq descr child; the wrapper itself is optional in a
             * bioseq, so check isSetBioseqDescr before reading it from a parsed document.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BioseqDescr.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("bioseqdescr6248elemtype");
            
            /**
             * Gets the seq descr element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqDescrDocument.SeqDescr getSeqDescr();
            
            /**
             * Sets the seq descr element
             */
            void setSeqDescr(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqDescrDocument.SeqDescr seqDescr);
            
            /**
             * Appends and returns a new empty seq descr element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqDescrDocument.SeqDescr addNewSeqDescr();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty descr wrapper; its seq descr child exists only once it has been
                 * added or set.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqDescr newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqDescr.type, null ); }
                
                /**
                 * Options pass straight to the loader; null matches the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqDescr newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqDescr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqDescr.type, options ); }
                
                /**
                 * The private constructor keeps the factory from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML bioseq inst element.
         *
         * This is a complex type.
         */
        public interface BioseqInst extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The inst wrapper, unlike descr and annot, has no isSet or unset methods on the
             * bioseq, so it counts as a required part of every bioseq.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BioseqInst.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("bioseqinsta12delemtype");
            
            /**
             * Gets the seq inst element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument.SeqInst getSeqInst();
            
            /**
             * Sets the seq inst element
             */
            void setSeqInst(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument.SeqInst seqInst);
            
            /**
             * Appends and returns a new empty seq inst element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqInstDocument.SeqInst addNewSeqInst();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty inst wrapper; add or set its seq inst child before serialising
                 * if the result must pass validation.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqInst newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqInst) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqInst.type, null ); }
                
                /**
                 * Options pass straight to the loader; null matches the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqInst newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqInst) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqInst.type, options ); }
                
                /**
                 * The private constructor keeps the factory from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML bioseq annot element.
         *
         * This is a complex type.
         */
        public interface BioseqAnnot extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle for the annot wrapper. The wrapper is optional on the bioseq, and inside
             * it the seq annot list uses the same zero-based indexing as the seq id list; an empty
             * list has size 0.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BioseqAnnot.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("bioseqannot020delemtype");
            
            /**
             * Gets array of all seq annot elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot[] getSeqAnnotArray();
            
            /**
             * Gets ith seq annot element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot getSeqAnnotArray(int i);
            
            /**
             * Returns number of seq annot elements
             */
            int sizeOfSeqAnnotArray();
            
            /**
             * Sets array of all seq annot elements
             */
            void setSeqAnnotArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot[] seqAnnotArray);
            
            /**
             * Sets ith seq annot element
             */
            void setSeqAnnotArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot seqAnnot);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith seq annot element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot insertNewSeqAnnot(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last seq annot element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAnnotDocument.SeqAnnot addNewSeqAnnot();
            
            /**
             * Removes the ith seq annot element
             */
            void removeSeqAnnot(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty annot wrapper with no seq annot elements.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqAnnot newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqAnnot) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqAnnot.type, null ); }
                
                /**
                 * Options pass straight to the loader; null matches the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqAnnot newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqAnnot) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.BioseqAnnot.type, options ); }
                
                /**
                 * The private constructor keeps the factory from being instantiated.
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
            /**
             * Creates a bioseq with none of its children in place; the id and inst wrappers are
             * not optional, so they must be added before the result can pass validation.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.type, null ); }
            
            /**
             * Options pass straight to the loader; null matches the no-argument form.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.Bioseq.type, options ); }
            
            /**
             * The private constructor keeps the factory from being instantiated.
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
        /**
         * Creates an empty document; call addNewBioseq before reading any of its content.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /**
         * Options pass straight to the loader; null matches the no-argument form.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The loader checks the root against this document type and throws XmlException on a
          // mismatch or on text that is not well-formed, which is why the cast here holds.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The same string parse, with caller options passed through.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Can throw IOException while the file is read, before any XML check is made.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /**
         * The same file parse, with caller options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A null options value matches the one-argument form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetching the URL can fail with IOException; content that does not fit the type raises
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /**
         * The same URL parse, with caller options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options tune parsing only; the type checked against stays this document type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller keeps ownership of the stream and should close it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /**
         * The same stream parse, with caller options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A null options value matches the one-argument form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so the encoding declared in the XML does not apply.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /**
         * The same reader parse, with caller options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader is not closed here; the caller still owns it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader's current position; only XmlException is declared.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /**
         * The same StAX parse, with caller options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // A null options value matches the one-argument form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a separate tree from the DOM node given.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /**
         * The same DOM parse, with caller options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // A null options value matches the one-argument form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The older XMLBeans stream form, which reports its own XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The same older-stream parse, with caller options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are checked against this document type as they are
          // consumed, instead of building a tree.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The same validating wrapper, with options given to the validator.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioseqDocument.type, options ); }
        
        /**
         * The private constructor keeps the factory from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
