package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface CommonStringTableDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, through its own class loader from
     * the same compiled schema type system as the other efetch_gene types. The handle must match
     * an entry there; if it does not, or the resources cannot be found, static initialization
     * fails and the interface cannot be used. The cast is needed because resolveHandle returns a
     * general schema component.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommonStringTableDocument.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("commonstringtable032cdoctype");

    /**
     * Gets the "CommonStringTable" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable getCommonStringTable();

    /**
     * Sets the "CommonStringTable" element
     */
    void setCommonStringTable(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable commonStringTable);

    /**
     * Appends and returns a new empty "CommonStringTable" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable addNewCommonStringTable();

    /**
     * An XML CommonStringTable(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     * This is a complex type.
     */
    public interface CommonStringTable extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type handle for the nested CommonStringTable element. It is looked up through
         * CommonStringTable's class loader, which must see the generated schema resources. A
         * handle that no longer matches the type system fails initialization on first use.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommonStringTable.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("commonstringtable9bf3elemtype");

        /**
         * Gets the "CommonStringTableStrings" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableStrings getCommonStringTableStrings();

        /**
         * Sets the "CommonStringTableStrings" element
         */
        void setCommonStringTableStrings(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableStrings commonStringTableStrings);

        /**
         * Appends and returns a new empty "CommonStringTableStrings" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableStrings addNewCommonStringTableStrings();

        /**
         * Gets the "CommonStringTableIndexes" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableIndexes getCommonStringTableIndexes();

        /**
         * Sets the "CommonStringTableIndexes" element
         */
        void setCommonStringTableIndexes(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableIndexes commonStringTableIndexes);

        /**
         * Appends and returns a new empty "CommonStringTableIndexes" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableIndexes addNewCommonStringTableIndexes();

        /**
         * An XML CommonStringTableStrings(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * This is a complex type.
         */
        public interface CommonStringTableStrings extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Type handle for the CommonStringTableStrings child. Its repeated "E" entries are
             * plain XML strings exposed as java.lang.String. It is resolved once, at interface
             * initialization, against the shared type system.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommonStringTableStrings.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("commonstringtablestrings0a8felemtype");

            /**
             * Gets array of all "E" elements
             */
            public java.lang.String[] getCommonStringTableStringsEArray();

            /**
             * Gets ith "E" element
             */
            public java.lang.String getCommonStringTableStringsEArray(int i);

            /**
             * Gets (as xml) array of all "E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetCommonStringTableStringsEArray();

            /**
             * Gets (as xml) ith "E" element
             */
            public org.apache.xmlbeans.XmlString xgetCommonStringTableStringsEArray(int i);

            /**
             * Returns number of "E" element
             */
            public int sizeOfCommonStringTableStringsEArray();

            /**
             * Sets array of all "E" element
             */
            public void setCommonStringTableStringsEArray(java.lang.String[] commonStringTableStringsEArray);

            /**
             * Sets ith "E" element
             */
            public void setCommonStringTableStringsEArray(int i, java.lang.String commonStringTableStringsE);

            /**
             * Sets (as xml) array of all "E" element
             */
            public void xsetCommonStringTableStringsEArray(org.apache.xmlbeans.XmlString[] commonStringTableStringsEArray);

            /**
             * Sets (as xml) ith "E" element
             */
            public void xsetCommonStringTableStringsEArray(int i, org.apache.xmlbeans.XmlString commonStringTableStringsE);

            /**
             * Inserts the value as the ith "E" element
             */
            public void insertCommonStringTableStringsE(int i, java.lang.String commonStringTableStringsE);

            /**
             * Appends the value as the last "E" element
             */
            public void addCommonStringTableStringsE(java.lang.String commonStringTableStringsE);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "E" element
             */
            public org.apache.xmlbeans.XmlString insertNewCommonStringTableStringsE(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "E" element
             */
            public org.apache.xmlbeans.XmlString addNewCommonStringTableStringsE();

            /**
             * Removes the ith "E" element
             */
            public void removeCommonStringTableStringsE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Creates an empty, detached CommonStringTableStrings with default options. The
                 * context type loader is used, and the explicit type argument makes the returned
                 * object this schema type, so the cast matches.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableStrings newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableStrings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableStrings.type, null );
                }

                /**
                 * Options variant. Passing null is the same as calling the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableStrings newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableStrings) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableStrings.type, options );
                }

                /**
                 * Private constructor: Factory only offers static methods and is never
                 * instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML CommonStringTableIndexes(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * This is a complex type.
         */
        public interface CommonStringTableIndexes extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Type handle for CommonStringTableIndexes. Its "E" entries are integers exposed as
             * BigInteger, so they are not limited to int or long range. The lookup happens once,
             * against the same compiled type system as its sibling.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CommonStringTableIndexes.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("commonstringtableindexesd08delemtype");

            /**
             * Gets array of all "E" elements
             */
            public java.math.BigInteger[] getCommonStringTableIndexesEArray();

            /**
             * Gets ith "E" element
             */
            public java.math.BigInteger getCommonStringTableIndexesEArray(int i);

            /**
             * Gets (as xml) array of all "E" elements
             */
            public org.apache.xmlbeans.XmlInteger[] xgetCommonStringTableIndexesEArray();

            /**
             * Gets (as xml) ith "E" element
             */
            public org.apache.xmlbeans.XmlInteger xgetCommonStringTableIndexesEArray(int i);

            /**
             * Returns number of "E" element
             */
            public int sizeOfCommonStringTableIndexesEArray();

            /**
             * Sets array of all "E" element
             */
            public void setCommonStringTableIndexesEArray(java.math.BigInteger[] commonStringTableIndexesEArray);

            /**
             * Sets ith "E" element
             */
            public void setCommonStringTableIndexesEArray(int i, java.math.BigInteger commonStringTableIndexesE);

            /**
             * Sets (as xml) array of all "E" element
             */
            public void xsetCommonStringTableIndexesEArray(org.apache.xmlbeans.XmlInteger[] commonStringTableIndexesEArray);

            /**
             * Sets (as xml) ith "E" element
             */
            public void xsetCommonStringTableIndexesEArray(int i, org.apache.xmlbeans.XmlInteger commonStringTableIndexesE);

            /**
             * Inserts the value as the ith "E" element
             */
            public void insertCommonStringTableIndexesE(int i, java.math.BigInteger commonStringTableIndexesE);

            /**
             * Appends the value as the last "E" element
             */
            public void addCommonStringTableIndexesE(java.math.BigInteger commonStringTableIndexesE);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "E" element
             */
            public org.apache.xmlbeans.XmlInteger insertNewCommonStringTableIndexesE(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "E" element
             */
            public org.apache.xmlbeans.XmlInteger addNewCommonStringTableIndexesE();

            /**
             * Removes the ith "E" element
             */
            public void removeCommonStringTableIndexesE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                /**
                 * Builds an empty CommonStringTableIndexes with default options. The explicit type
                 * argument fixes the runtime schema type that the cast relies on.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableIndexes newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableIndexes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableIndexes.type, null );
                }

                /**
                 * Options variant. Null options mean defaults.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableIndexes newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableIndexes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.CommonStringTableIndexes.type, options );
                }

                /**
                 * Static-only holder; construction is blocked.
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
             * Creates a standalone CommonStringTable with neither the Strings nor the Indexes
             * child present. The addNew or set methods supply them. Default options are used.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.type, null );
            }

            /**
             * Options variant of the CommonStringTable factory. Null equals the form above.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.CommonStringTable.type, options );
            }

            /**
             * No instances; static methods only.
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
         * Creates an empty CommonStringTableDocument with no root element. addNewCommonStringTable
         * adds one.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /**
         * Same as above with caller options. Null behaves like the no-argument form.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as a CommonStringTable document. Malformed XML, or a root that
          // does not fit this document type, raises XmlException instead of returning a mistyped
          // object.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /**
         * String parse with options. Null options equal the overload above.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the file. Access failures give IOException; bad or mismatched content
          // gives XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /**
         * File parse with options. The same two failure kinds apply.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches and parses the URL. Connection or access failures give IOException, and XML
          // problems give XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /**
         * URL parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses raw bytes, with decoding left to the XML parser. The stream is not closed here
          // and remains the caller's to close.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /**
         * InputStream parse with options. The caller still owns the stream.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses already decoded characters, so an encoding declared in the XML does not affect
          // decoding. Read errors give IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /**
         * Reader parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds from the StAX reader at its current position. Only XmlException is declared, so
          // reader errors surface wrapped in it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /**
         * XMLStreamReader parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds from an in-memory DOM node. There is no I/O, so only XmlException can occur.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /**
         * DOM parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the older XmlBeans XMLInputStream API, retained for compatibility.
          // Stream-level failures come as XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Deprecated XMLInputStream parse with options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapping stream rather than a document. Events are checked against this
          // document type as the caller reads them, so errors appear during consumption, not at
          // this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, null );
        }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating wrapper with options. Null equals the overload above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument.type, options );
        }

        /**
         * Static-only holder; no instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
