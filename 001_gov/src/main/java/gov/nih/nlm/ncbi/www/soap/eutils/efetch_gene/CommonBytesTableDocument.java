package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface CommonBytesTableDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the compiled schema type
     * system that this interface's own class loader can see. The handle string must match an entry
     * in that type system. If it does not, or if the schema resources are absent from the
     * classpath, class initialization fails and every use of this interface fails with it.
     * resolveHandle returns a general schema component, so the cast to SchemaType is required.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommonBytesTableDocument.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("commonbytestable4abedoctype");

    /**
     * Gets the "CommonBytesTable" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable getCommonBytesTable();

    /**
     * Sets the "CommonBytesTable" element
     */
    void setCommonBytesTable(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable commonBytesTable);

    /**
     * Appends and returns a new empty "CommonBytesTable" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable addNewCommonBytesTable();

    /**
     * An XML CommonBytesTable(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     * This is a complex type.
     */
    public interface CommonBytesTable extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Same lookup as the document type, but for the nested CommonBytesTable element type. It
         * uses CommonBytesTable's class loader, which must also see the generated schema
         * resources. The handle must stay in step with the compiled type system, or the first use
         * of this interface fails during static initialization.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommonBytesTable.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("commonbytestablec10belemtype");

        /**
         * Gets the "CommonBytesTableBytes" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableBytes getCommonBytesTableBytes();

        /**
         * Sets the "CommonBytesTableBytes" element
         */
        void setCommonBytesTableBytes(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableBytes commonBytesTableBytes);

        /**
         * Appends and returns a new empty "CommonBytesTableBytes" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableBytes addNewCommonBytesTableBytes();

        /**
         * Gets the "CommonBytesTableIndexes" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableIndexes getCommonBytesTableIndexes();

        /**
         * Sets the "CommonBytesTableIndexes" element
         */
        void setCommonBytesTableIndexes(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableIndexes commonBytesTableIndexes);

        /**
         * Appends and returns a new empty "CommonBytesTableIndexes" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableIndexes addNewCommonBytesTableIndexes();

        /**
         * An XML CommonBytesTableBytes(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * This is a complex type.
         */
        public interface CommonBytesTableBytes extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Type handle for the CommonBytesTableBytes child, whose repeated "E" entries are
             * hex-binary values surfaced as byte[]. Like the other handles, it is looked up once
             * through this interface's class loader, and a mismatch with the compiled type system
             * breaks initialization of this interface.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommonBytesTableBytes.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("commonbytestablebytesfd84elemtype");

            /**
             * Gets array of all "E" elements
             */
            public byte[][] getCommonBytesTableBytesEArray();

            /**
             * Gets ith "E" element
             */
            public byte[] getCommonBytesTableBytesEArray(int i);

            /**
             * Gets (as xml) array of all "E" elements
             */
            public org.apache.xmlbeans.XmlHexBinary[] xgetCommonBytesTableBytesEArray();

            /**
             * Gets (as xml) ith "E" element
             */
            public org.apache.xmlbeans.XmlHexBinary xgetCommonBytesTableBytesEArray(int i);

            /**
             * Returns number of "E" element
             */
            public int sizeOfCommonBytesTableBytesEArray();

            /**
             * Sets array of all "E" element
             */
            public void setCommonBytesTableBytesEArray(byte[][] commonBytesTableBytesEArray);

            /**
             * Sets ith "E" element
             */
            public void setCommonBytesTableBytesEArray(int i, byte[] commonBytesTableBytesE);

            /**
             * Sets (as xml) array of all "E" element
             */
            public void xsetCommonBytesTableBytesEArray(org.apache.xmlbeans.XmlHexBinary[] commonBytesTableBytesEArray);

            /**
             * Sets (as xml) ith "E" element
             */
            public void xsetCommonBytesTableBytesEArray(int i, org.apache.xmlbeans.XmlHexBinary commonBytesTableBytesE);

            /**
             * Inserts the value as the ith "E" element
             */
            public void insertCommonBytesTableBytesE(int i, byte[] commonBytesTableBytesE);

            /**
             * Appends the value as the last "E" element
             */
            public void addCommonBytesTableBytesE(byte[] commonBytesTableBytesE);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "E" element
             */
            public org.apache.xmlbeans.XmlHexBinary insertNewCommonBytesTableBytesE(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "E" element
             */
            public org.apache.xmlbeans.XmlHexBinary addNewCommonBytesTableBytesE();

            /**
             * Removes the ith "E" element
             */
            public void removeCommonBytesTableBytesE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates a detached, empty CommonBytesTableBytes with default options. It goes
                 * through the context type loader, not the class loader used for the type field.
                 * Because the type is passed explicitly, the object the loader returns is of this
                 * schema type, which is what lets the cast hold.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableBytes newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableBytes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableBytes.type, null );
                }

                /**
                 * Same as the no-argument form, but the given options shape the new instance. A
                 * null here behaves exactly like the overload above, which itself passes null.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableBytes newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableBytes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableBytes.type, options );
                }

                /**
                 * A private constructor keeps Factory a holder of static methods only; it is never
                 * instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML CommonBytesTableIndexes(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * This is a complex type.
         */
        public interface CommonBytesTableIndexes extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Type handle for the CommonBytesTableIndexes child. Its "E" entries are xsd-style
             * integers exposed as BigInteger, so values are not bounded by int or long. Resolution
             * happens once, at interface initialization, against the same compiled type system as
             * the sibling types.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommonBytesTableIndexes.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("commonbytestableindexes6219elemtype");

            /**
             * Gets array of all "E" elements
             */
            public java.math.BigInteger[] getCommonBytesTableIndexesEArray();

            /**
             * Gets ith "E" element
             */
            public java.math.BigInteger getCommonBytesTableIndexesEArray(int i);

            /**
             * Gets (as xml) array of all "E" elements
             */
            public org.apache.xmlbeans.XmlInteger[] xgetCommonBytesTableIndexesEArray();

            /**
             * Gets (as xml) ith "E" element
             */
            public org.apache.xmlbeans.XmlInteger xgetCommonBytesTableIndexesEArray(int i);

            /**
             * Returns number of "E" element
             */
            public int sizeOfCommonBytesTableIndexesEArray();

            /**
             * Sets array of all "E" element
             */
            public void setCommonBytesTableIndexesEArray(java.math.BigInteger[] commonBytesTableIndexesEArray);

            /**
             * Sets ith "E" element
             */
            public void setCommonBytesTableIndexesEArray(int i, java.math.BigInteger commonBytesTableIndexesE);

            /**
             * Sets (as xml) array of all "E" element
             */
            public void xsetCommonBytesTableIndexesEArray(org.apache.xmlbeans.XmlInteger[] commonBytesTableIndexesEArray);

            /**
             * Sets (as xml) ith "E" element
             */
            public void xsetCommonBytesTableIndexesEArray(int i, org.apache.xmlbeans.XmlInteger commonBytesTableIndexesE);

            /**
             * Inserts the value as the ith "E" element
             */
            public void insertCommonBytesTableIndexesE(int i, java.math.BigInteger commonBytesTableIndexesE);

            /**
             * Appends the value as the last "E" element
             */
            public void addCommonBytesTableIndexesE(java.math.BigInteger commonBytesTableIndexesE);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "E" element
             */
            public org.apache.xmlbeans.XmlInteger insertNewCommonBytesTableIndexesE(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "E" element
             */
            public org.apache.xmlbeans.XmlInteger addNewCommonBytesTableIndexesE();

            /**
             * Removes the ith "E" element
             */
            public void removeCommonBytesTableIndexesE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Builds an empty, detached CommonBytesTableIndexes with default options. The
                 * explicit type argument fixes the runtime schema type, which makes the downcast
                 * match.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableIndexes newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableIndexes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableIndexes.type, null );
                }

                /**
                 * Options variant. Null options give the same result as the overload above.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableIndexes newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableIndexes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.CommonBytesTableIndexes.type, options );
                }

                /**
                 * Only static factory methods exist, so construction is blocked.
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
             * Creates a standalone CommonBytesTable element value with no Bytes or Indexes
             * children yet. Callers add those with the addNew or set methods. Default options are
             * used.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.type, null );
            }

            /**
             * Options variant of the CommonBytesTable factory. Null means defaults.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.CommonBytesTable.type, options );
            }

            /**
             * Static-only holder; no instances.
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
         * Creates an empty CommonBytesTableDocument with no root element. addNewCommonBytesTable
         * must be called before the document has content.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /**
         * Same as above with caller options. Null behaves like the no-argument form.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as a CommonBytesTable document. Malformed XML, or a root
          // element that does not fit this document type, raises XmlException instead of returning
          // a wrong-typed object. Default options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /**
         * String parse with options. Null options equal the overload above.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the file. File access problems surface as IOException; content
          // problems surface as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /**
         * File parse with options. Both exception kinds apply, as in the form above.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the URL and parses the result. Network or access failure gives IOException,
          // and bad or mismatched XML gives XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /**
         * URL parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses from the stream, with byte decoding left to the XML parser. Read failures give
          // IOException. This method does not close the stream; the caller keeps ownership of it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /**
         * InputStream parse with options. Ownership of the stream stays with the caller.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses already decoded characters, so any encoding declared in the XML does not drive
          // decoding here. Read errors give IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /**
         * Reader parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from the StAX reader's current position. Only XmlException is
          // declared, so stream errors arrive wrapped in it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /**
         * XMLStreamReader parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from an existing DOM node rather than from text. No I/O takes
          // place, hence only XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /**
         * DOM parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the older XmlBeans XMLInputStream API, which is kept only for
          // compatibility. Failures of the stream itself come as XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Deprecated XMLInputStream parse with options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Does not build a document. It wraps the stream so events are checked against this
          // document type as they are read, and invalid content is reported while the stream is
          // consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating wrapper with options. Null equals the overload above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument.type, options );
        }

        /**
         * Static-only holder; no instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
