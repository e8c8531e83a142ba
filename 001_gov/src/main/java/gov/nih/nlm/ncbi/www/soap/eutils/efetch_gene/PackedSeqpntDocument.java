package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document.
 * This is a document type whose content model is a subtype of xml fragment.
 *
 * This is a complex type.
 */
public interface PackedSeqpntDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, through this interface's own class
     * loader. If the named type system cannot be found there, loading the interface fails, and so
     * does every use of the factories below. The handle string must match an entry in that type
     * system exactly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PackedSeqpntDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("packedseqpnt6229doctype");

    /**
     * Gets the "Packed-seqpnt" element
     */
    PackedSeqpntDocument.PackedSeqpnt getPackedSeqpnt();

    /**
     * Sets the "Packed-seqpnt" element
     */
    void setPackedSeqpnt(PackedSeqpntDocument.PackedSeqpnt packedSeqpnt);

    /**
     * Appends and returns a new empty "Packed-seqpnt" element
     */
    PackedSeqpntDocument.PackedSeqpnt addNewPackedSeqpnt();

    /**
     * An XML Packed-seqpnt.
     *
     * This is a complex type.
     */
    public interface PackedSeqpnt extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Looked up in the same type system as the document type, so the nested element type and
         * its enclosing document always come from one schema set. A different system name here
         * would pair types that cannot be assigned to each other.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PackedSeqpnt.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("packedseqpntb0e1elemtype");

        /**
         * Gets the "Packed-seqpnt_strand" element
         */
        PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntStrand getPackedSeqpntStrand();

        /**
         * True if has "Packed-seqpnt_strand" element
         */
        boolean isSetPackedSeqpntStrand();

        /**
         * Sets the "Packed-seqpnt_strand" element
         */
        void setPackedSeqpntStrand(PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntStrand packedSeqpntStrand);

        /**
         * Appends and returns a new empty "Packed-seqpnt_strand" element
         */
        PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntStrand addNewPackedSeqpntStrand();

        /**
         * Unsets the "Packed-seqpnt_strand" element
         */
        void unsetPackedSeqpntStrand();

        /**
         * Gets the "Packed-seqpnt_id" element
         */
        PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntId getPackedSeqpntId();

        /**
         * Sets the "Packed-seqpnt_id" element
         */
        void setPackedSeqpntId(PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntId packedSeqpntId);

        /**
         * Appends and returns a new empty "Packed-seqpnt_id" element
         */
        PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntId addNewPackedSeqpntId();

        /**
         * Gets the "Packed-seqpnt_fuzz" element
         */
        PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntFuzz getPackedSeqpntFuzz();

        /**
         * True if has "Packed-seqpnt_fuzz" element
         */
        boolean isSetPackedSeqpntFuzz();

        /**
         * Sets the "Packed-seqpnt_fuzz" element
         */
        void setPackedSeqpntFuzz(PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntFuzz packedSeqpntFuzz);

        /**
         * Appends and returns a new empty "Packed-seqpnt_fuzz" element
         */
        PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntFuzz addNewPackedSeqpntFuzz();

        /**
         * Unsets the "Packed-seqpnt_fuzz" element
         */
        void unsetPackedSeqpntFuzz();

        /**
         * Gets the "Packed-seqpnt_points" element
         */
        PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntPoints getPackedSeqpntPoints();

        /**
         * Sets the "Packed-seqpnt_points" element
         */
        void setPackedSeqpntPoints(PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntPoints packedSeqpntPoints);

        /**
         * Appends and returns a new empty "Packed-seqpnt_points" element
         */
        PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntPoints addNewPackedSeqpntPoints();

        /**
         * An XML Packed-seqpnt_strand.
         *
         * This is a complex type.
         */
        public interface PackedSeqpntStrand extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The strand wrapper has its own schema type, distinct from NaStrand. Code that checks
             * the type of an instance must compare against this handle, not the inner element's
             * type.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PackedSeqpntStrand.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("packedseqpntstrand5e56elemtype");

            /**
             * Gets the "Na-strand" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand getNaStrand();

            /**
             * Sets the "Na-strand" element
             */
            void setNaStrand(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand naStrand);

            /**
             * Appends and returns a new empty "Na-strand" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand addNewNaStrand();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Instances come from the context type loader, which uses the thread's context
                 * class loader, not the loader that resolved the type handle. Both must see the
                 * same schema classes, or the cast can fail.
                 */
                public static PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntStrand newInstance() {
                  return (PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntStrand) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntStrand.type, null );
                }

                /**
                 * Passing options changes only how the new instance is created; the schema type
                 * stays fixed. Null options behave like the no-argument form.
                 */
                public static PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntStrand newInstance( org.apache.xmlbeans.XmlOptions options ) {
                  return (PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntStrand) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntStrand.type, options );
                }

                /**
                 * The factory holds only static methods, so the private constructor keeps it from
                 * being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Packed-seqpnt_id.
         *
         * This is a complex type.
         */
        public interface PackedSeqpntId extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The id wrapper type holds a single Seq-id child. Every Packed-seqpnt has one, and
             * unlike strand and fuzz there is no unset method for it on the parent.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PackedSeqpntId.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("packedseqpntid926belemtype");

            /**
             * Gets the "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();

            /**
             * Sets the "Seq-id" element
             */
            void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);

            /**
             * Appends and returns a new empty "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates a detached id wrapper. It becomes part of a document only when passed to
                 * setPackedSeqpntId, which stores a copy of its content.
                 */
                public static PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntId newInstance() {
                  return (PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntId.type, null );
                }

                public static PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntId newInstance( org.apache.xmlbeans.XmlOptions options ) {
                  return (PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntId.type, options );
                }

                /**
                 * The factory holds only static methods, so the private constructor keeps it from
                 * being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Packed-seqpnt_fuzz.
         *
         * This is a complex type.
         */
        public interface PackedSeqpntFuzz extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The fuzz wrapper type is optional on the parent, so callers should test
             * isSetPackedSeqpntFuzz before reading it.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PackedSeqpntFuzz.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("packedseqpntfuzz98dfelemtype");

            /**
             * Gets the "Int-fuzz" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz getIntFuzz();

            /**
             * Sets the "Int-fuzz" element
             */
            void setIntFuzz(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz intFuzz);

            /**
             * Appends and returns a new empty "Int-fuzz" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz addNewIntFuzz();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates a detached fuzz wrapper. Call addNewIntFuzz on the result before
                 * attaching it if the child element is needed.
                 */
                public static PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntFuzz newInstance() {
                  return (PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntFuzz) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntFuzz.type, null );
                }

                public static PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntFuzz newInstance( org.apache.xmlbeans.XmlOptions options ) {
                  return (PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntFuzz) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntFuzz.type, options );
                }

                /**
                 * The factory holds only static methods, so the private constructor keeps it from
                 * being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Packed-seqpnt_points.
         *
         * This is a complex type.
         */
        public interface PackedSeqpntPoints extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This type carries the list of point values as repeated "E" elements. The accessors
             * below expose them as BigInteger, so values past the long range are kept without
             * overflow; an empty list gives a size of zero and an empty array.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PackedSeqpntPoints.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("packedseqpntpoints00b3elemtype");

            /**
             * Gets array of all "E" elements
             */
            java.math.BigInteger[] getPackedSeqpntPointsEArray();

            /**
             * Gets ith "E" element
             */
            java.math.BigInteger getPackedSeqpntPointsEArray(int i);

            /**
             * Gets (as xml) array of all "E" elements
             */
            org.apache.xmlbeans.XmlInteger[] xgetPackedSeqpntPointsEArray();

            /**
             * Gets (as xml) ith "E" element
             */
            org.apache.xmlbeans.XmlInteger xgetPackedSeqpntPointsEArray(int i);

            /**
             * Returns number of "E" element
             */
            int sizeOfPackedSeqpntPointsEArray();

            /**
             * Sets array of all "E" element
             */
            void setPackedSeqpntPointsEArray(java.math.BigInteger[] pointsEArray);

            /**
             * Sets ith "E" element
             */
            void setPackedSeqpntPointsEArray(int i, java.math.BigInteger points_e);

            /**
             * Sets (as xml) array of all "E" element
             */
            void xsetPackedSeqpntPointsEArray(org.apache.xmlbeans.XmlInteger[] pointsEArray);

            /**
             * Sets (as xml) ith "E" element
             */
            void xsetPackedSeqpntPointsEArray(int i, org.apache.xmlbeans.XmlInteger points_e);

            /**
             * Inserts the value as the ith "E" element
             */
            void insertPackedSeqpntPointsE(int i, java.math.BigInteger points_e);

            /**
             * Appends the value as the last "E" element
             */
            void addPackedSeqpntPointsE(java.math.BigInteger points_e);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "E" element
             */
            org.apache.xmlbeans.XmlInteger insertNewPackedSeqpntPointsE(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "E" element
             */
            org.apache.xmlbeans.XmlInteger addNewPackedSeqpntPointsE();

            /**
             * Removes the ith "E" element
             */
            void removePackedSeqpntPointsE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates an empty points list. Its size is zero until values are added with
                 * addPackedSeqpntPointsE or insertPackedSeqpntPointsE.
                 */
                public static PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntPoints newInstance() {
                  return (PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntPoints.type, null );
                }

                public static PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntPoints newInstance( org.apache.xmlbeans.XmlOptions options ) {
                  return (PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.PackedSeqpntPoints.type, options );
                }

                /**
                 * The factory holds only static methods, so the private constructor keeps it from
                 * being instantiated.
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
             * Creates a Packed-seqpnt outside any document. The id and points children are absent
             * until they are set or added.
             */
            public static PackedSeqpntDocument.PackedSeqpnt newInstance() {
              return (PackedSeqpntDocument.PackedSeqpnt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.type, null );
            }

            public static PackedSeqpntDocument.PackedSeqpnt newInstance( org.apache.xmlbeans.XmlOptions options ) {
              return (PackedSeqpntDocument.PackedSeqpnt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.PackedSeqpnt.type, options );
            }

            /**
             * The factory holds only static methods, so the private constructor keeps it from
             * being instantiated.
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
         * The new document starts with no root element. Call addNewPackedSeqpnt before reading, or
         * getPackedSeqpnt returns null.
         */
        public static PackedSeqpntDocument newInstance() {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.type, null );
        }

        public static PackedSeqpntDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( PackedSeqpntDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static PackedSeqpntDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The parse is tied to the document type. Input whose root is not the expected element
          // fails with XmlException rather than returning an object of another type, so the cast
          // does not fail on well-formed but wrong input.
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, PackedSeqpntDocument.type, null );
        }
        public static PackedSeqpntDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, PackedSeqpntDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static PackedSeqpntDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading a file can fail with IOException as well as XmlException, which is why both
          // are declared here but not on the string overload.
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, PackedSeqpntDocument.type, null );
        }
        public static PackedSeqpntDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, PackedSeqpntDocument.type, options );
        }

        /**
         * The URL is opened and read by the library, so network or access failures come back as
         * IOException.
         */
        public static PackedSeqpntDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, PackedSeqpntDocument.type, null );
        }
        public static PackedSeqpntDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, PackedSeqpntDocument.type, options );
        }

        /**
         * The stream is read to its end. Closing it is left to the caller.
         */
        public static PackedSeqpntDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, PackedSeqpntDocument.type, null );
        }
        public static PackedSeqpntDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, PackedSeqpntDocument.type, options );
        }

        /**
         * A Reader supplies characters that are already decoded, so any encoding declared in the
         * XML prolog is not used to decode the input.
         */
        public static PackedSeqpntDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, PackedSeqpntDocument.type, null );
        }
        public static PackedSeqpntDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, PackedSeqpntDocument.type, options );
        }

        /**
         * Parsing starts from the reader's current position, so the reader should be at the start
         * of the document or of the element.
         */
        public static PackedSeqpntDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, PackedSeqpntDocument.type, null );
        }
        public static PackedSeqpntDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, PackedSeqpntDocument.type, options );
        }

        /**
         * The DOM node is read into a new store. Later changes to the node do not affect the
         * returned object.
         */
        public static PackedSeqpntDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, PackedSeqpntDocument.type, null );
        }
        public static PackedSeqpntDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, PackedSeqpntDocument.type, options );
        }

        /**
         * Takes the library's own stream type, which is why its stream exception is declared
         * instead of IOException.
         */
        public static PackedSeqpntDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, PackedSeqpntDocument.type, null );
        }
        public static PackedSeqpntDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (PackedSeqpntDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, PackedSeqpntDocument.type, options );
        }

        /**
         * Wraps the stream so it is checked against the document type as it is read. Nothing is
         * parsed into an object here; the caller still consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PackedSeqpntDocument.type, null );
        }
        /**
         * Same as the one-argument form, but the options control how the check runs.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PackedSeqpntDocument.type, options );
        }

        /**
         * The factory holds only static methods, so the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
