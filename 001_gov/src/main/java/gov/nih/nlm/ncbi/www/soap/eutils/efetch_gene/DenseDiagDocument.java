package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one DenseDiag(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public interface DenseDiagDocument extends XmlObject
{
    /**
     * Resolved once when the interface is first initialized; the handle must match an entry in the
     * compiled type system named here, or class initialization fails and every use of this
     * interface throws.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader (DenseDiagDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
        resolveHandle("densediag36e8doctype");
    
    /**
     * Gets the "DenseDiag" element
     */
    DenseDiagDocument.DenseDiag getDenseDiag();
    
    /**
     * Sets the "DenseDiag" element
     */
    void setDenseDiag(DenseDiagDocument.DenseDiag denseDiag);
    
    /**
     * Appends and returns a new empty "DenseDiag" element
     */
    DenseDiagDocument.DenseDiag addNewDenseDiag();
    
    /**
     * An XML DenseDiag(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface DenseDiag extends XmlObject
    {
        /**
         * Resolved through this nested interface's own class loader, so the type system jar must
         * be visible to the same loader that loaded the generated interfaces.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader (DenseDiag.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
            resolveHandle("densediag5573elemtype");
        
        /**
         * Gets the "DenseDiag-dim" element
         */
        java.math.BigInteger getDenseDiagDim();
        
        /**
         * Gets (as xml) the "DenseDiag-dim" element
         */
        XmlInteger xgetDenseDiagDim();
        
        /**
         * Sets the "DenseDiag-dim" element
         */
        void setDenseDiagDim(java.math.BigInteger denseDiagDim);
        
        /**
         * Sets (as xml) the "DenseDiag-dim" element
         */
        void xsetDenseDiagDim(XmlInteger denseDiagDim);
        
        /**
         * Gets the "DenseDiag-ids" element
         */
        DenseDiagDocument.DenseDiag.DenseDiagIds getDenseDiagIds();
        
        /**
         * Sets the "DenseDiag-ids" element
         */
        void setDenseDiagIds(DenseDiagDocument.DenseDiag.DenseDiagIds denseDiagIds);
        
        /**
         * Appends and returns a new empty "DenseDiag-ids" element
         */
        DenseDiagDocument.DenseDiag.DenseDiagIds addNewDenseDiagIds();
        
        /**
         * Gets the "DenseDiag-starts" element
         */
        DenseDiagDocument.DenseDiag.DenseDiagStarts getDenseDiagStarts();
        
        /**
         * Sets the "DenseDiag-starts" element
         */
        void setDenseDiagStarts(DenseDiagDocument.DenseDiag.DenseDiagStarts denseDiagStarts);
        
        /**
         * Appends and returns a new empty "DenseDiag-starts" element
         */
        DenseDiagDocument.DenseDiag.DenseDiagStarts addNewDenseDiagStarts();
        
        /**
         * Gets the "DenseDiag-len" element
         */
        java.math.BigInteger getDenseDiagLen();
        
        /**
         * Gets (as xml) the "DenseDiag-len" element
         */
        XmlInteger xgetDenseDiagLen();
        
        /**
         * Sets the "DenseDiag-len" element
         */
        void setDenseDiagLen(java.math.BigInteger denseDiagLen);
        
        /**
         * Sets (as xml) the "DenseDiag-len" element
         */
        void xsetDenseDiagLen(XmlInteger denseDiagLen);
        
        /**
         * Gets the "DenseDiag-strands" element
         */
        DenseDiagDocument.DenseDiag.DenseDiagStrands getDenseDiagStrands();
        
        /**
         * True if has "DenseDiag-strands" element
         */
        boolean isSetDenseDiagStrands();
        
        /**
         * Sets the "DenseDiag-strands" element
         */
        void setDenseDiagStrands(DenseDiagDocument.DenseDiag.DenseDiagStrands denseDiagStrands);
        
        /**
         * Appends and returns a new empty "DenseDiag-strands" element
         */
        DenseDiagDocument.DenseDiag.DenseDiagStrands addNewDenseDiagStrands();
        
        /**
         * Unsets the "DenseDiag-strands" element
         */
        void unsetDenseDiagStrands();
        
        /**
         * Gets the "DenseDiag-scores" element
         */
        DenseDiagDocument.DenseDiag.DenseDiagScores getDenseDiagScores();
        
        /**
         * True if has "DenseDiag-scores" element
         */
        boolean isSetDenseDiagScores();
        
        /**
         * Sets the "DenseDiag-scores" element
         */
        void setDenseDiagScores(DenseDiagDocument.DenseDiag.DenseDiagScores denseDiagScores);
        
        /**
         * Appends and returns a new empty "DenseDiag-scores" element
         */
        DenseDiagDocument.DenseDiag.DenseDiagScores addNewDenseDiagScores();
        
        /**
         * Unsets the "DenseDiag-scores" element
         */
        void unsetDenseDiagScores();
        
        /**
         * An XML DenseDiag-ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface DenseDiagIds extends XmlObject
        {
            /**
             * This handle is distinct from the parent DenseDiag handle; both name entries in the
             * same type system, so renaming one without regenerating breaks only that type.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader (DenseDiagIds.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                resolveHandle("densediagidsf681elemtype");
            
            /**
             * Gets array of all "Seq-id" elements
             */
            SeqIdDocument.SeqId[] getSeqIdArray();
            
            /**
             * Gets ith "Seq-id" element
             */
            SeqIdDocument.SeqId getSeqIdArray(int i);
            
            /**
             * Returns number of "Seq-id" element
             */
            int sizeOfSeqIdArray();
            
            /**
             * Sets array of all "Seq-id" element
             */
            void setSeqIdArray(SeqIdDocument.SeqId[] seqIdArray);
            
            /**
             * Sets ith "Seq-id" element
             */
            void setSeqIdArray(int i, SeqIdDocument.SeqId seqId);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-id" element
             */
            SeqIdDocument.SeqId insertNewSeqId(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-id" element
             */
            SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * Removes the ith "Seq-id" element
             */
            void removeSeqId(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The cast is checked at run time; it succeeds because the loader builds an
                 * instance of exactly the type passed in.
                 */
                public static DenseDiagDocument.DenseDiag.DenseDiagIds newInstance() {
                  // Passing null options uses the library defaults for the new empty instance.
                  return (DenseDiagDocument.DenseDiag.DenseDiagIds) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.DenseDiagIds.type, null ); }
                
                /**
                 * Options given here apply only to the creation of this instance, not to later
                 * edits of it.
                 */
                public static DenseDiagDocument.DenseDiag.DenseDiagIds newInstance(XmlOptions options) {
                  return (DenseDiagDocument.DenseDiag.DenseDiagIds) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.DenseDiagIds.type, options ); }
                
                /**
                 * The private constructor keeps this holder of static methods from being
                 * instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML DenseDiag-starts(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface DenseDiagStarts extends XmlObject
        {
            /**
             * The starts list carries unbounded integers, so values are exposed as BigInteger
             * rather than int or long and never overflow on read.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader (DenseDiagStarts.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                resolveHandle("densediagstarts4076elemtype");
            
            /**
             * Gets array of all "DenseDiag-starts_E" elements
             */
            java.math.BigInteger[] getDenseDiagStartsEArray();
            
            /**
             * Gets ith "DenseDiag-starts_E" element
             */
            java.math.BigInteger getDenseDiagStartsEArray(int i);
            
            /**
             * Gets (as xml) array of all "DenseDiag-starts_E" elements
             */
            XmlInteger[] xgetDenseDiagStartsEArray();
            
            /**
             * Gets (as xml) ith "DenseDiag-starts_E" element
             */
            XmlInteger xgetDenseDiagStartsEArray(int i);
            
            /**
             * Returns number of "DenseDiag-starts_E" element
             */
            int sizeOfDenseDiagStartsEArray();
            
            /**
             * Sets array of all "DenseDiag-starts_E" element
             */
            void setDenseDiagStartsEArray(java.math.BigInteger[] denseDiagStartsEArray);
            
            /**
             * Sets ith "DenseDiag-starts_E" element
             */
            void setDenseDiagStartsEArray(int i, java.math.BigInteger denseDiagStartsE);
            
            /**
             * Sets (as xml) array of all "DenseDiag-starts_E" element
             */
            void xsetDenseDiagStartsEArray(XmlInteger[] denseDiagStartsEArray);
            
            /**
             * Sets (as xml) ith "DenseDiag-starts_E" element
             */
            void xsetDenseDiagStartsEArray(int i, XmlInteger denseDiagStartsE);
            
            /**
             * Inserts the value as the ith "DenseDiag-starts_E" element
             */
            void insertDenseDiagStartsE(int i, java.math.BigInteger denseDiagStartsE);
            
            /**
             * Appends the value as the last "DenseDiag-starts_E" element
             */
            void addDenseDiagStartsE(java.math.BigInteger denseDiagStartsE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "DenseDiag-starts_E" element
             */
            XmlInteger insertNewDenseDiagStartsE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "DenseDiag-starts_E" element
             */
            XmlInteger addNewDenseDiagStartsE();
            
            /**
             * Removes the ith "DenseDiag-starts_E" element
             */
            void removeDenseDiagStartsE(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The instance starts with no starts entries; add them with addDenseDiagStartsE or
                 * set the whole array at once.
                 */
                public static DenseDiagDocument.DenseDiag.DenseDiagStarts newInstance() {
                  return (DenseDiagDocument.DenseDiag.DenseDiagStarts) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.DenseDiagStarts.type, null ); }
                
                /**
                 * Options given here apply only to the creation of this instance.
                 */
                public static DenseDiagDocument.DenseDiag.DenseDiagStarts newInstance(XmlOptions options) {
                  return (DenseDiagDocument.DenseDiag.DenseDiagStarts) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.DenseDiagStarts.type, options ); }
                
                /**
                 * The private constructor keeps this holder of static methods from being
                 * instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML DenseDiag-strands(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface DenseDiagStrands extends XmlObject
        {
            /**
             * The strands element is optional in DenseDiag, so code reading these entries should
             * check isSetDenseDiagStrands on the parent first.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader (DenseDiagStrands.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                resolveHandle("densediagstrandscd36elemtype");
            
            /**
             * Gets array of all "Na-strand" elements
             */
            NaStrandDocument.NaStrand[] getNaStrandArray();
            
            /**
             * Gets ith "Na-strand" element
             */
            NaStrandDocument.NaStrand getNaStrandArray(int i);
            
            /**
             * Returns number of "Na-strand" element
             */
            int sizeOfNaStrandArray();
            
            /**
             * Sets array of all "Na-strand" element
             */
            void setNaStrandArray(NaStrandDocument.NaStrand[] naStrandArray);
            
            /**
             * Sets ith "Na-strand" element
             */
            void setNaStrandArray(int i, NaStrandDocument.NaStrand naStrand);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Na-strand" element
             */
            NaStrandDocument.NaStrand insertNewNaStrand(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Na-strand" element
             */
            NaStrandDocument.NaStrand addNewNaStrand();
            
            /**
             * Removes the ith "Na-strand" element
             */
            void removeNaStrand(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The instance starts with no Na-strand entries; attach it to a parent with
                 * setDenseDiagStrands, or use addNewDenseDiagStrands on the parent instead.
                 */
                public static DenseDiagDocument.DenseDiag.DenseDiagStrands newInstance() {
                  return (DenseDiagDocument.DenseDiag.DenseDiagStrands) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.DenseDiagStrands.type, null ); }
                
                /**
                 * Options given here apply only to the creation of this instance.
                 */
                public static DenseDiagDocument.DenseDiag.DenseDiagStrands newInstance(XmlOptions options) {
                  return (DenseDiagDocument.DenseDiag.DenseDiagStrands) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.DenseDiagStrands.type, options ); }
                
                /**
                 * The private constructor keeps this holder of static methods from being
                 * instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML DenseDiag-scores(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface DenseDiagScores extends XmlObject
        {
            /**
             * The scores element is optional in DenseDiag as well; check isSetDenseDiagScores on
             * the parent before relying on it.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader (DenseDiagScores.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                resolveHandle("densediagscoresa046elemtype");
            
            /**
             * Gets array of all "Score" elements
             */
            ScoreDocument.Score[] getScoreArray();
            
            /**
             * Gets ith "Score" element
             */
            ScoreDocument.Score getScoreArray(int i);
            
            /**
             * Returns number of "Score" element
             */
            int sizeOfScoreArray();
            
            /**
             * Sets array of all "Score" element
             */
            void setScoreArray(ScoreDocument.Score[] scoreArray);
            
            /**
             * Sets ith "Score" element
             */
            void setScoreArray(int i, ScoreDocument.Score score);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Score" element
             */
            ScoreDocument.Score insertNewScore(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Score" element
             */
            ScoreDocument.Score addNewScore();
            
            /**
             * Removes the ith "Score" element
             */
            void removeScore(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The instance starts with no Score entries; attach it to a parent with
                 * setDenseDiagScores.
                 */
                public static DenseDiagDocument.DenseDiag.DenseDiagScores newInstance() {
                  return (DenseDiagDocument.DenseDiag.DenseDiagScores) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.DenseDiagScores.type, null ); }
                
                /**
                 * Options given here apply only to the creation of this instance.
                 */
                public static DenseDiagDocument.DenseDiag.DenseDiagScores newInstance(XmlOptions options) {
                  return (DenseDiagDocument.DenseDiag.DenseDiagScores) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.DenseDiagScores.type, options ); }
                
                /**
                 * The private constructor keeps this holder of static methods from being
                 * instantiated.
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
             * The new DenseDiag has none of its required children yet, so it will not validate
             * until dim, ids, starts and len are set.
             */
            public static DenseDiagDocument.DenseDiag newInstance() {
              return (DenseDiagDocument.DenseDiag) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.type, null ); }
            
            /**
             * Options given here apply only to the creation of this instance.
             */
            public static DenseDiagDocument.DenseDiag newInstance(XmlOptions options) {
              return (DenseDiagDocument.DenseDiag) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.DenseDiag.type, options ); }
            
            /**
             * The private constructor keeps this holder of static methods from being instantiated.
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
         * Creates an empty document with no DenseDiag element; call addNewDenseDiag to create the
         * root content.
         */
        public static DenseDiagDocument newInstance() {
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.type, null ); }
        
        /**
         * Options given here apply only to the creation of this document.
         */
        public static DenseDiagDocument newInstance(XmlOptions options) {
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().newInstance( DenseDiagDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static DenseDiagDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing is checked against the document type, so input whose root is not this element
          // fails with XmlException instead of returning a mismatched object.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DenseDiagDocument.type, null ); }
        
        public static DenseDiagDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options here can change parse behavior, such as how the input's document element is
          // treated.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DenseDiagDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static DenseDiagDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Both XmlException for bad XML and IOException for read failures can be thrown, so
          // callers must handle both.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( file, DenseDiagDocument.type, null ); }
        
        public static DenseDiagDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // Options apply only to this parse call.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( file, DenseDiagDocument.type, options ); }
        
        public static DenseDiagDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The URL is opened and read by the library; network or access failures surface as
          // IOException.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( u, DenseDiagDocument.type, null ); }
        
        public static DenseDiagDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // Options apply only to this parse call.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( u, DenseDiagDocument.type, options ); }
        
        public static DenseDiagDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The stream is read by the library; it is not closed here.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( is, DenseDiagDocument.type, null ); }
        
        public static DenseDiagDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Options apply only to this parse call.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( is, DenseDiagDocument.type, options ); }
        
        public static DenseDiagDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The reader supplies characters directly, so no encoding detection is applied to it.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( r, DenseDiagDocument.type, null ); }
        
        public static DenseDiagDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // Options apply only to this parse call.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( r, DenseDiagDocument.type, options ); }
        
        public static DenseDiagDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reading starts at the stream reader's current position.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( sr, DenseDiagDocument.type, null ); }
        
        public static DenseDiagDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // Options apply only to this parse call.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( sr, DenseDiagDocument.type, options ); }
        
        public static DenseDiagDocument parse(org.w3c.dom.Node node) throws XmlException {
          // The node's content is read into a new XmlBeans store rather than wrapped in place.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( node, DenseDiagDocument.type, null ); }
        
        public static DenseDiagDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // Options apply only to this parse call.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( node, DenseDiagDocument.type, options ); }
        
        public static DenseDiagDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload uses the XmlBeans streaming interface, so its stream errors are reported
          // as that library's XMLStreamException.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( xis, DenseDiagDocument.type, null ); }
        
        public static DenseDiagDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options apply only to this parse call.
          return (DenseDiagDocument) XmlBeans.getContextTypeLoader().parse( xis, DenseDiagDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that events are checked against this document type as they
          // are read, rather than building a full object first.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DenseDiagDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options apply only to this wrapped stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DenseDiagDocument.type, options ); }
        
        /**
         * The private constructor keeps this holder of static methods from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
