package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing one stdSeg(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public interface StdSegDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The handle is resolved once, from the same compiled type system as the other document types
     * in this package. Loading fails if that type system is missing.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StdSegDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("stdseg9b28doctype");

    /**
     * Gets the "StdSeg" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg getStdSeg();

    /**
     * Sets the "StdSeg" element
     */
    void setStdSeg( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg stdSeg);

    /**
     * Appends and returns a new empty "StdSeg" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg addNewStdSeg();

    /**
     * An XML StdSeg(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface StdSeg extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This is the element type of StdSeg. Its children are dim and loc, which are always
         * present, and ids and scores, which are optional going by their isSet and unset methods.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StdSeg.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("stdsegcedfelemtype");

        /**
         * Gets the "StdSeg_dim" element
         */
        java.math.BigInteger getStdSegDim();

        /**
         * Gets (as xml) the "StdSeg_dim" element
         */
        org.apache.xmlbeans.XmlInteger xgetStdSegDim();

        /**
         * Sets the "StdSeg_dim" element
         */
        void setStdSegDim(java.math.BigInteger stdSegDim);

        /**
         * Sets (as xml) the "StdSeg_dim" element
         */
        void xsetStdSegDim(org.apache.xmlbeans.XmlInteger stdSegDim);

        /**
         * Gets the "StdSeg_ids" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds getStdSegIds();

        /**
         * True if has "StdSeg_ids" element
         */
        boolean isSetStdSegIds();

        /**
         * Sets the "StdSeg_ids" element
         */
        void setStdSegIds(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds stdSegIds);

        /**
         * Appends and returns a new empty "StdSeg_ids" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds addNewStdSegIds();

        /**
         * Unsets the "StdSeg_ids" element
         */
        void unsetStdSegIds();

        /**
         * Gets the "StdSeg_loc" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc getStdSegLoc();

        /**
         * Sets the "StdSeg_loc" element
         */
        void setStdSegLoc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc stdSegLoc);

        /**
         * Appends and returns a new empty "StdSeg_loc" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc addNewStdSegLoc();

        /**
         * Gets the "StdSeg_scores" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores getStdSegScores();

        /**
         * True if has "StdSeg_scores" element
         */
        boolean isSetStdSegScores();

        /**
         * Sets the "StdSeg_scores" element
         */
        void setStdSegScores(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores stdSegScores);

        /**
         * Appends and returns a new empty "StdSeg_scores" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores addNewStdSegScores();

        /**
         * Unsets the "StdSeg_scores" element
         */
        void unsetStdSegScores();

        /**
         * An XML StdSeg_ids(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface StdSegIds extends org.apache.xmlbeans.XmlObject
        {
            /**
             * StdSeg_ids holds a repeated list of Seq-id elements whose document order is kept.
             * The index methods refer to positions in that order.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StdSegIds.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("stdsegidscd4felemtype");

            /**
             * Gets array of all "Seq-id" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] getSeqIdArray();

            /**
             * Gets ith "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqIdArray(int i);

            /**
             * Returns number of "Seq-id" element
             */
            int sizeOfSeqIdArray();

            /**
             * Sets array of all "Seq-id" element
             */
            void setSeqIdArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] seqIdArray);

            /**
             * Sets ith "Seq-id" element
             */
            void setSeqIdArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId insertNewSeqId(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();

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
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds.type, null ); }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegIds.type, options ); }

                private Factory() { } // No instance
            }
        }

        /**
         * An XML StdSeg_loc(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface StdSegLoc extends org.apache.xmlbeans.XmlObject
        {
            /**
             * StdSeg_loc holds the ordered SeqLoc list. It is required in StdSeg, since it has no
             * isSet or unset method.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StdSegLoc.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("stdsegloc91d7elemtype");

            /**
             * Gets array of all "SeqLoc" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[] getSeqLocArray();

            /**
             * Gets ith "SeqLoc" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc getSeqLocArray(int i);

            /**
             * Returns number of "SeqLoc" element
             */
            int sizeOfSeqLocArray();

            /**
             * Sets array of all "SeqLoc" element
             */
            void setSeqLocArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc[] seqLocArray);

            /**
             * Sets ith "SeqLoc" element
             */
            void setSeqLocArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc seqLoc);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "SeqLoc" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc insertNewSeqLoc(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "SeqLoc" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument.SeqLoc addNewSeqLoc();

            /**
             * Removes the ith "SeqLoc" element
             */
            void removeSeqLoc(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc.type, null ); }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegLoc.type, options ); }

                private Factory() { } // No instance
            }
        }

        /**
         * An XML StdSeg_scores(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface StdSegScores extends org.apache.xmlbeans.XmlObject
        {
            /**
             * StdSeg_scores is optional in StdSeg and holds an ordered list of Score elements.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(StdSegScores.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("stdsegscoresf5d0elemtype");

            /**
             * Gets array of all "Score" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] getScoreArray();

            /**
             * Gets ith "Score" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score getScoreArray(int i);

            /**
             * Returns number of "Score" element
             */
            int sizeOfScoreArray();

            /**
             * Sets array of all "Score" element
             */
            void setScoreArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score[] scoreArray);

            /**
             * Sets ith "Score" element
             */
            void setScoreArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score score);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Score" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score insertNewScore(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Score" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreDocument.Score addNewScore();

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
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores.type, null ); }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.StdSegScores.type, options ); }

                private Factory() { } // No instance
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * This creates a detached StdSeg with no children. dim and loc still have to be set
             * before the element is valid.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.type, null ); }

            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.StdSeg.type, options ); }

            private Factory() { } // No instance
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * This creates an empty document with no root element. Call addNewStdSeg before
         * serialising it.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // A root element other than StdSeg either raises XmlException or makes the cast fail
          // with ClassCastException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read before it is parsed, so both I/O and parse errors can surface from
          // this call.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        /** @param u the url from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        /** @param is the inputstream to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is only read here, and closing it stays with the caller.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        /** @param r the reader to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        /** @param sr the xml stream reader to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream validates against the StdSeg document type while it is being read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.StdSegDocument.type, options ); }

        private Factory() { } // No instance
    }

}
