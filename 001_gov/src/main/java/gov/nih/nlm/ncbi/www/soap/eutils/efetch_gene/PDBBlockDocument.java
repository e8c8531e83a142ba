package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document.
 * This is a document type.
 */
public interface PDBBlockDocument extends org.apache.xmlbeans.XmlObject
    {
    /**
     * The schema type is resolved once, when this interface is first loaded, through this
     * interface's own class loader; if the compiled schema metadata is not on that loader's
     * classpath, initialization fails and every Factory call fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PDBBlockDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbblock2f2bdoctype");
    
    /**
     * Gets the "PDB-Block" element
     */
    PDBBlockDocument.PDBBlock getPDBBlock();
    
    /**
     * Sets the "PDB-Block" element
     */
    void setPDBBlock(PDBBlockDocument.PDBBlock pdbBlock);
    
    /**
     * Appends and returns a new empty "PDB-Block" element
     */
    PDBBlockDocument.PDBBlock addNewPDBBlock();
    
    /**
     * An XML PDB-Block(@).
     *
     * This is a complex type.
     */
    public interface PDBBlock extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Each nested type resolves its own handle from the same compiled type system, so a
         * renamed or regenerated handle must be changed here and in the schema metadata together,
         * or resolution no longer finds the type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PDBBlock.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbblock3c65elemtype");
        
        /**
         * Gets the "PDB-Block_deposition" element
         */
        PDBBlockDocument.PDBBlock.PDBBlockDeposition getPDBBlockDeposition();
        
        /**
         * Sets the "PDB-Block_deposition" element
         */
        void setPDBBlockDeposition(PDBBlockDocument.PDBBlock.PDBBlockDeposition pdbBlockDeposition);
        
        /**
         * Appends and returns a new empty "PDB-Block_deposition" element
         */
        PDBBlockDocument.PDBBlock.PDBBlockDeposition addNewPDBBlockDeposition();
        
        /**
         * Gets the "PDB-Block_class" element
         */
        java.lang.String getPDBBlockClass();
        
        /**
         * Gets (as xml) the "PDB-Block_class" element
         */
        org.apache.xmlbeans.XmlString xgetPDBBlockClass();
        
        /**
         * Sets the "PDB-Block_class" element
         */
        void setPDBBlockClass(java.lang.String pdbBlockClass);
        
        /**
         * Sets (as xml) the "PDB-Block_class" element
         */
        void xsetPDBBlockClass(org.apache.xmlbeans.XmlString pdbBlockClass);
        
        /**
         * Gets the "PDB-Block_compound" element
         */
        PDBBlockDocument.PDBBlock.PDBBlockCompound getPDBBlockCompound();
        
        /**
         * Sets the "PDB-Block_compound" element
         */
        void setPDBBlockCompound(PDBBlockDocument.PDBBlock.PDBBlockCompound pdbBlockCompound);
        
        /**
         * Appends and returns a new empty "PDB-Block_compound" element
         */
        PDBBlockDocument.PDBBlock.PDBBlockCompound addNewPDBBlockCompound();
        
        /**
         * Gets the "PDB-Block_source" element
         */
        PDBBlockDocument.PDBBlock.PDBBlockSource getPDBBlockSource();
        
        /**
         * Sets the "PDB-Block_source" element
         */
        void setPDBBlockSource(PDBBlockDocument.PDBBlock.PDBBlockSource pdbBlockSource);
        
        /**
         * Appends and returns a new empty "PDB-Block_source" element
         */
        PDBBlockDocument.PDBBlock.PDBBlockSource addNewPDBBlockSource();
        
        /**
         * Gets the "PDB-Block_exp-method" element
         */
        java.lang.String getPDBBlockExpMethod();
        
        /**
         * Gets (as xml) the "PDB-Block_exp-method" element
         */
        org.apache.xmlbeans.XmlString xgetPDBBlockExpMethod();
        
        /**
         * True if has "PDB-Block_exp-method" element
         */
        boolean isSetPDBBlockExpMethod();
        
        /**
         * Sets the "PDB-Block_exp-method" element
         */
        void setPDBBlockExpMethod(java.lang.String pdbBlockExpMethod);
        
        /**
         * Sets (as xml) the "PDB-Block_exp-method" element
         */
        void xsetPDBBlockExpMethod(org.apache.xmlbeans.XmlString pdbBlockExpMethod);
        
        /**
         * Unsets the "PDB-Block_exp-method" element
         */
        void unsetPDBBlockExpMethod();
        
        /**
         * Gets the "PDB-Block_replace" element
         */
        PDBBlockDocument.PDBBlock.PDBBlockReplace getPDBBlockReplace();
        
        /**
         * True if has "PDB-Block_replace" element
         */
        boolean isSetPDBBlockReplace();
        
        /**
         * Sets the "PDB-Block_replace" element
         */
        void setPDBBlockReplace(PDBBlockDocument.PDBBlock.PDBBlockReplace pdbBlockReplace);
        
        /**
         * Appends and returns a new empty "PDB-Block_replace" element
         */
        PDBBlockDocument.PDBBlock.PDBBlockReplace addNewPDBBlockReplace();
        
        /**
         * Unsets the "PDB-Block_replace" element
         */
        void unsetPDBBlockReplace();
        
        /**
         * An XML PDB-Block_deposition.
         *
         * This is a complex type.
         */
        public interface PDBBlockDeposition extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This handle belongs to the deposition wrapper element only, not to the date it
             * holds; the date keeps its own type in DateDocument.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PDBBlockDeposition.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbblockdeposition893celemtype");
            
            /**
             * Gets the "date" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate();
            
            /**
             * Sets the "date" element
             */
            void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date);
            
            /**
             * Appends and returns a new empty "date" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate();
            
            /**
             * Factory methods
             */
            public static final class Factory
            {
                public static PDBBlockDocument.PDBBlock.PDBBlockDeposition newInstance() {
                  // The context type loader is used here, not the loader that resolved the type,
                  // so the type it finds depends on the calling thread's context class loader.
                  return (PDBBlockDocument.PDBBlock.PDBBlockDeposition) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.PDBBlockDeposition.type, null );
                }
                
                /**
                 * Options given here control only this new instance; passing null behaves the same
                 * as the no-argument form.
                 */
                public static PDBBlockDocument.PDBBlock.PDBBlockDeposition newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (PDBBlockDocument.PDBBlock.PDBBlockDeposition) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.PDBBlockDeposition.type, options );
                }
            /**
             * The private constructor keeps Factory a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML PDB-Block_compound(@).
         *
         * This is a complex type.
         */
        public interface PDBBlockCompound extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The compound wrapper holds a repeated string child, so the array accessors below
             * take indexes from zero up to sizeOfPDBBlockCompoundEArray() minus one; for example,
             * with three entries the valid indexes are 0, 1 and 2.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PDBBlockCompound.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbblockcompoundf2fdelemtype");
            
            /**
             * Gets array of all "PDB-Block_compound_E" elements
             */
            java.lang.String[] getPDBBlockCompoundEArray();
            
            /**
             * Gets ith "PDB-Block_compound_E" element
             */
            java.lang.String getPDBBlockCompoundEArray(int i);
            
            /**
             * Gets (as xml) array of all "PDB-Block_compound_E" elements
             */
            org.apache.xmlbeans.XmlString[] xgetPDBBlockCompoundEArray();
            
            /**
             * Gets (as xml) ith "PDB-Block_compound_E" element
             */
            org.apache.xmlbeans.XmlString xgetPDBBlockCompoundEArray(int i);
            
            /**
             * Returns number of "PDB-Block_compound_E" element
             */
            int sizeOfPDBBlockCompoundEArray();
            
            /**
             * Sets array of all "PDB-Block_compound_E" element
             */
            void setPDBBlockCompoundEArray(java.lang.String[] pdbBlockCompoundEArray);
            
            /**
             * Sets ith "PDB-Block_compound_E" element
             */
            void setPDBBlockCompoundEArray(int i, java.lang.String pdbBlockCompoundE);
            
            /**
             * Sets (as xml) array of all "PDB-Block_compound_E" element
             */
            void xsetPDBBlockCompoundEArray(org.apache.xmlbeans.XmlString[]pdbBlockCompoundEArray);
            
            /**
             * Sets (as xml) ith "PDB-Block_compound_E" element
             */
            void xsetPDBBlockCompoundEArray(int i, org.apache.xmlbeans.XmlString pdbBlockCompoundE);
            
            /**
             * Inserts the value as the ith "PDB-Block_compound_E" element
             */
            void insertPDBBlockCompoundE(int i, java.lang.String pdbBlockCompoundE);
            
            /**
             * Appends the value as the last "PDB-Block_compound_E" element
             */
            void addPDBBlockCompoundE(java.lang.String pdbBlockCompoundE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "PDB-Block_compound_E" element
             */
            org.apache.xmlbeans.XmlString insertNewPDBBlockCompoundE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "PDB-Block_compound_E" element
             */
            org.apache.xmlbeans.XmlString addNewPDBBlockCompoundE();
            
            /**
             * Removes the ith "PDB-Block_compound_E" element
             */
            void removePDBBlockCompoundE(int i);
            
            /**
             * Factory methods
             */
            public static final class Factory
            {
                /**
                 * The new compound starts with no entries, so sizeOfPDBBlockCompoundEArray()
                 * returns zero until one is added.
                 */
                public static PDBBlockDocument.PDBBlock.PDBBlockCompound newInstance() {
                  return (PDBBlockDocument.PDBBlock.PDBBlockCompound) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.PDBBlockCompound.type, null );
                }
                
                public static PDBBlockDocument.PDBBlock.PDBBlockCompound newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (PDBBlockDocument.PDBBlock.PDBBlockCompound) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.PDBBlockCompound.type, options );
                }
            /**
             * The private constructor keeps Factory a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML PDB-Block_source(@).
         *
         * This is a complex type.
         */
        public interface PDBBlockSource extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The source wrapper follows the same indexed rules as the compound wrapper: indexes
             * run from zero to sizeOfPDBBlockSourceEArray() minus one, and insert or remove shifts
             * the later entries by one place.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PDBBlockSource.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbblocksourceafadelemtype");
            
            /**
             * Gets array of all "PDB-Block_source_E" elements
             */
            java.lang.String[] getPDBBlockSourceEArray();
            
            /**
             * Gets ith "PDB-Block_source_E" element
             */
            java.lang.String getPDBBlockSourceEArray(int i);
            
            /**
             * Gets (as xml) array of all "PDB-Block_source_E" elements
             */
            org.apache.xmlbeans.XmlString[] xgetPDBBlockSourceEArray();
            
            /**
             * Gets (as xml) ith "PDB-Block_source_E" element
             */
            org.apache.xmlbeans.XmlString xgetPDBBlockSourceEArray(int i);
            
            /**
             * Returns number of "PDB-Block_source_E" element
             */
            int sizeOfPDBBlockSourceEArray();
            
            /**
             * Sets array of all "PDB-Block_source_E" element
             */
            void setPDBBlockSourceEArray(java.lang.String[] pdbBlockSourceEArray);
            
            /**
             * Sets ith "PDB-Block_source_E" element
             */
            void setPDBBlockSourceEArray(int i, java.lang.String pdbBlockSourceE);
            
            /**
             * Sets (as xml) array of all "PDB-Block_source_E" element
             */
            void xsetPDBBlockSourceEArray(org.apache.xmlbeans.XmlString[]pdbBlockSourceEArray);
            
            /**
             * Sets (as xml) ith "PDB-Block_source_E" element
             */
            void xsetPDBBlockSourceEArray(int i, org.apache.xmlbeans.XmlString pdbBlockSourceE);
            
            /**
             * Inserts the value as the ith "PDB-Block_source_E" element
             */
            void insertPDBBlockSourceE(int i, java.lang.String pdbBlockSourceE);
            
            /**
             * Appends the value as the last "PDB-Block_source_E" element
             */
            void addPDBBlockSourceE(java.lang.String pdbBlockSourceE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "PDB-Block_source_E" element
             */
            org.apache.xmlbeans.XmlString insertNewPDBBlockSourceE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "PDB-Block_source_E" element
             */
            org.apache.xmlbeans.XmlString addNewPDBBlockSourceE();
            
            /**
             * Removes the ith "PDB-Block_source_E" element
             */
            void removePDBBlockSourceE(int i);
            
            /**
             * Factory methods
             */
            public static final class Factory
            {
                /**
                 * The new source starts with no entries, so sizeOfPDBBlockSourceEArray() returns
                 * zero until one is added.
                 */
                public static PDBBlockDocument.PDBBlock.PDBBlockSource newInstance() {
                  return (PDBBlockDocument.PDBBlock.PDBBlockSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.PDBBlockSource.type, null );
                }
                
                /**
                 * Options given here control only this new instance; passing null behaves the same
                 * as the no-argument form.
                 */
                public static PDBBlockDocument.PDBBlock.PDBBlockSource newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (PDBBlockDocument.PDBBlock.PDBBlockSource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.PDBBlockSource.type, options );
                }
            /**
             * The private constructor keeps Factory a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML PDB-Block_replace(@).
         *
         * This is a complex type.
         */
        public interface PDBBlockReplace extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The replace wrapper is optional inside PDB-Block; test isSetPDBBlockReplace() before
             * reading, because an absent element is not the same as an empty one.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PDBBlockReplace.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbblockreplace5694elemtype");
            
            /**
             * Gets the "PDB-Replace" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PDBReplaceDocument.PDBReplace getPDBReplace();
            
            /**
             * Sets the "PDB-Replace" element
             */
            void setPDBReplace(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PDBReplaceDocument.PDBReplace pdbReplace);
            
            /**
             * Appends and returns a new empty "PDB-Replace" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PDBReplaceDocument.PDBReplace addNewPDBReplace();
            
            /**
             * Factory methods
             */
            public static final class Factory
            {
                /**
                 * The new replace wrapper holds no PDB-Replace child until one is set or added.
                 */
                public static PDBBlockDocument.PDBBlock.PDBBlockReplace newInstance() {
                  return (PDBBlockDocument.PDBBlock.PDBBlockReplace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.PDBBlockReplace.type, null );
                }
                
                public static PDBBlockDocument.PDBBlock.PDBBlockReplace newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (PDBBlockDocument.PDBBlock.PDBBlockReplace) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.PDBBlockReplace.type, options );
                }
            /**
             * The private constructor keeps Factory a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * Factory methods
         */
        public static final class Factory
        {
            /**
             * This builds a bare PDB-Block value with no document root around it; use
             * PDBBlockDocument.Factory when a whole document is wanted.
             */
            public static PDBBlockDocument.PDBBlock newInstance() {
              return (PDBBlockDocument.PDBBlock) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.type, null );
            }
            
            public static PDBBlockDocument.PDBBlock newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (PDBBlockDocument.PDBBlock) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.PDBBlock.type, options );
            }
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Factory methods
     */
    public static final class Factory
    {
        /**
         * The new document has no PDB-Block element yet; call addNewPDBBlock() or setPDBBlock()
         * before reading it.
         */
        public static PDBBlockDocument newInstance() {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.type, null );
        }
        
        public static PDBBlockDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PDBBlockDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PDBBlockDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing checks the root against PDBBlockDocument.type, so input whose root element is
          // of another type raises XmlException and is not returned as a document.
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, PDBBlockDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PDBBlockDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, PDBBlockDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PDBBlockDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read and parsed in one call; read failures raise IOException, and
          // malformed or mistyped content raises XmlException.
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, PDBBlockDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static PDBBlockDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, PDBBlockDocument.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static PDBBlockDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read during this call, so network or access failures come back
          // as IOException.
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, PDBBlockDocument.type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static PDBBlockDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, PDBBlockDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static PDBBlockDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read here but not closed; the caller keeps ownership of it and must
          // close it.
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, PDBBlockDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static PDBBlockDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, PDBBlockDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static PDBBlockDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader is read here but not closed; the caller keeps ownership of it and must
          // close it.
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, PDBBlockDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static PDBBlockDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, PDBBlockDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static PDBBlockDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts at the reader's current position, so the caller must place it at the
          // element or document to be read.
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, PDBBlockDocument.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static PDBBlockDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, PDBBlockDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static PDBBlockDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is read as given; it must hold a PDB-Block element, or the type check raises
          // XmlException.
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, PDBBlockDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static PDBBlockDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, PDBBlockDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static PDBBlockDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload takes the XMLBeans stream type, not the StAX reader, and may also raise
          // that library's stream exception.
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, PDBBlockDocument.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static PDBBlockDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (PDBBlockDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, PDBBlockDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This only wraps the stream; checks against PDBBlockDocument.type happen as events are
          // read from the returned stream, not when this method returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PDBBlockDocument.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options given here apply to the validation done while the wrapped stream is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PDBBlockDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
