/*
 * Binds an XML document whose root element describes one sequence table column: a header element
 * plus four optional elements named data, sparse, default and sparse-other. Each of these is a
 * wrapper around a single child type defined in sibling documents. The outer Factory parses whole
 * documents from strings, files, URLs, streams, readers, DOM nodes or stream readers, or creates
 * empty ones, always against the static document type. Callers then reach the column through
 * getSeqTableColumn or addNewSeqTableColumn. They build its children with addNew methods, each of
 * which returns the new wrapper to fill. The nested factories only create detached instances.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

public interface SeqTableColumnDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the named schema type system via this
     * interface's class loader. Every Factory method below uses it to type parsed or created
     * documents.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqTableColumnDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablecolumnf431doctype");

    /**
     * Reads the root column element. A document from Factory.newInstance has none until
     * addNewSeqTableColumn or setSeqTableColumn supplies it.
     */
    SeqTableColumn getSeqTableColumn();

    void setSeqTableColumn(SeqTableColumnDocument.SeqTableColumn seqTableColumn);

    /**
     * Creates the root column in this document and returns it, so the header and optional parts
     * are built on the returned object.
     */
    SeqTableColumnDocument.SeqTableColumn addNewSeqTableColumn();

    /**
     * Content of one column. Only the header lacks isSet and unset, so this interface offers no
     * way to remove it. Data, sparse, default and sparse-other each have get, isSet, set, addNew
     * and unset, and this interface links none of the four to another.
     */
    public interface SeqTableColumn extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqTableColumn.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablecolumn38b1elemtype");

        /**
         * The header wraps a SeqTableColumnInfo. Build it with addNewSeqTableColumnHeader and then
         * that wrapper's addNewSeqTableColumnInfo; there is no unset to undo it afterward.
         */
        SeqTableColumn.SeqTableColumnHeader getSeqTableColumnHeader();

        void setSeqTableColumnHeader(SeqTableColumn.SeqTableColumnHeader seqTableColumnHeader);

        SeqTableColumn.SeqTableColumnHeader addNewSeqTableColumnHeader();

        SeqTableColumn.SeqTableColumnData getSeqTableColumnData();

        /**
         * Reports whether the data element is present. Check it before reading, because the
         * element is optional and independent of the other three.
         */
        boolean isSetSeqTableColumnData();

        void setSeqTableColumnData(SeqTableColumn.SeqTableColumnData seqTableColumnData);

        /**
         * Appends an empty data wrapper and returns it; its SeqTableMultiData child still has to
         * be added through the wrapper.
         */
        SeqTableColumn.SeqTableColumnData addNewSeqTableColumnData();

        /**
         * Drops the data element completely; isSetSeqTableColumnData reports false afterward until
         * a set or addNew call restores it.
         */
        void unsetSeqTableColumnData();

        SeqTableColumn.SeqTableColumnSparse getSeqTableColumnSparse();

        /**
         * Same optional pattern for the sparse element, whose wrapper carries a
         * SeqTableSparseIndex.
         */
        boolean isSetSeqTableColumnSparse();

        void setSeqTableColumnSparse(SeqTableColumn.SeqTableColumnSparse seqTableColumnSparse);

        SeqTableColumn.SeqTableColumnSparse addNewSeqTableColumnSparse();

        void unsetSeqTableColumnSparse();

        SeqTableColumn.SeqTableColumnDefault getSeqTableColumnDefault();

        /**
         * Presence test for the default element. Default and sparse-other both wrap
         * SeqTableSingleData, so one accessor family must not be taken for the other: they are
         * distinct elements.
         */
        boolean isSetSeqTableColumnDefault();

        void setSeqTableColumnDefault(SeqTableColumn.SeqTableColumnDefault seqTableColumnDefault);

        SeqTableColumn.SeqTableColumnDefault addNewSeqTableColumnDefault();

        void unsetSeqTableColumnDefault();

        SeqTableColumn.SeqTableColumnSparseOther getSeqTableColumnSparseOther();

        /**
         * Presence test for sparse-other; its unset and addNew below behave like those of default.
         */
        boolean isSetSeqTableColumnSparseOther();

        void setSeqTableColumnSparseOther(SeqTableColumn.SeqTableColumnSparseOther seqTableColumnSparseOther);

        SeqTableColumn.SeqTableColumnSparseOther addNewSeqTableColumnSparseOther();

        void unsetSeqTableColumnSparseOther();

        /**
         * Wrapper whose only content is one SeqTableColumnInfo child; the four wrappers after it
         * share this one-child shape.
         */
        public interface SeqTableColumnHeader extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Resolves from the same type system name as every other type in the document, so all
             * handles must come from one loaded schema system.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqTableColumnHeader.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablecolumnheader3465elemtype");

            SeqTableColumnInfoDocument.SeqTableColumnInfo getSeqTableColumnInfo();

            void setSeqTableColumnInfo(SeqTableColumnInfoDocument.SeqTableColumnInfo seqTableColumnInfo);

            /**
             * Creates the info child in place and returns it for filling, instead of building it
             * apart and passing it to setSeqTableColumnInfo.
             */
            SeqTableColumnInfoDocument.SeqTableColumnInfo addNewSeqTableColumnInfo();

            /**
             * Creates detached header wrappers only; with no parse methods, XML input reaches this
             * type only through a parsed SeqTableColumnDocument.
             */
            public static final class Factory
            {
                public static SeqTableColumn.SeqTableColumnHeader newInstance()
                {
                    // The context type loader ties the lookup to the current thread's context
                    // class loader; null options select the defaults.
                    return (SeqTableColumn.SeqTableColumnHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnHeader.type, null);
                }

                public static SeqTableColumn.SeqTableColumnHeader newInstance(org.apache.xmlbeans.XmlOptions options)
                {
                    return (SeqTableColumn.SeqTableColumnHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnHeader.type, options);
                }

                /**
                 * Private so this static-only holder is never instantiated.
                 */
                private Factory()
                {
                }
            }
            
        }

        /**
         * Wrapper for the data element; its only child is a SeqTableMultiData.
         */
        public interface SeqTableColumnData extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqTableColumnData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablecolumndata3f42elemtype");

            SeqTableMultiDataDocument.SeqTableMultiData getSeqTableMultiData();

            void setSeqTableMultiData(SeqTableMultiDataDocument.SeqTableMultiData seqTableMultiData);

            SeqTableMultiDataDocument.SeqTableMultiData addNewSeqTableMultiData();

            public static final class Factory
            {
                public static SeqTableColumn.SeqTableColumnData newInstance()
                {
                    return (SeqTableColumn.SeqTableColumnData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnData.type, null);
                }

                public static SeqTableColumn.SeqTableColumnData newInstance(org.apache.xmlbeans.XmlOptions options)
                {
                    return (SeqTableColumn.SeqTableColumnData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnData.type, options);
                }

                private Factory()
                {
                }
            }
            
        }

        /**
         * Wrapper for the sparse element; its only child is a SeqTableSparseIndex.
         */
        public interface SeqTableColumnSparse extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqTableColumnSparse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablecolumnsparsedaf8elemtype");

            SeqTableSparseIndexDocument.SeqTableSparseIndex getSeqTableSparseIndex();

            void setSeqTableSparseIndex(SeqTableSparseIndexDocument.SeqTableSparseIndex seqTableSparseIndex);

            SeqTableSparseIndexDocument.SeqTableSparseIndex addNewSeqTableSparseIndex();

            public static final class Factory
            {
                public static SeqTableColumn.SeqTableColumnSparse newInstance()
                {
                    return (SeqTableColumn.SeqTableColumnSparse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnSparse.type, null);
                }

                public static SeqTableColumn.SeqTableColumnSparse newInstance(org.apache.xmlbeans.XmlOptions options)
                {
                    return (SeqTableColumn.SeqTableColumnSparse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnSparse.type, options);
                }

                private Factory()
                {
                }
            }
            
        }

        /**
         * Wrapper for the default element; its only child is a SeqTableSingleData.
         */
        public interface SeqTableColumnDefault extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqTableColumnDefault.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablecolumndefault2833elemtype");

            SeqTableSingleDataDocument.SeqTableSingleData getSeqTableSingleData();

            void setSeqTableSingleData(SeqTableSingleDataDocument.SeqTableSingleData seqTableSingleData);

            SeqTableSingleDataDocument.SeqTableSingleData addNewSeqTableSingleData();

            public static final class Factory
            {
                public static SeqTableColumn.SeqTableColumnDefault newInstance()
                {
                    return (SeqTableColumn.SeqTableColumnDefault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnDefault.type, null);
                }

                public static SeqTableColumn.SeqTableColumnDefault newInstance(org.apache.xmlbeans.XmlOptions options)
                {
                    return (SeqTableColumn.SeqTableColumnDefault) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnDefault.type, options);
                }

                private Factory()
                {
                }
            }
            
        }

        /**
         * Wrapper for the sparse-other element. Its child type matches the default wrapper's, so a
         * SeqTableSingleData suits either setter; the two differ only in which element of the
         * column holds it.
         */
        public interface SeqTableColumnSparseOther extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqTableColumnSparseOther.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablecolumnsparseotherbebbelemtype");

            SeqTableSingleDataDocument.SeqTableSingleData getSeqTableSingleData();

            void setSeqTableSingleData(SeqTableSingleDataDocument.SeqTableSingleData seqTableSingleData);

            SeqTableSingleDataDocument.SeqTableSingleData addNewSeqTableSingleData();

            public static final class Factory
            {
                public static SeqTableColumn.SeqTableColumnSparseOther newInstance()
                {
                    return (SeqTableColumn.SeqTableColumnSparseOther) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnSparseOther.type, null);
                }

                public static SeqTableColumn.SeqTableColumnSparseOther newInstance(org.apache.xmlbeans.XmlOptions options)
                {
                    return (SeqTableColumn.SeqTableColumnSparseOther) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumn.SeqTableColumnSparseOther.type, options);
                }

                private Factory()
                {
                }
            }
            
        }

        /**
         * Creates a SeqTableColumn that belongs to no document; hand it to setSeqTableColumn to
         * make it a document's root.
         */
        public static final class Factory
        {
            public static SeqTableColumnDocument.SeqTableColumn newInstance()
            {
                return (SeqTableColumnDocument.SeqTableColumn) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumnDocument.SeqTableColumn.type, null);
            }

            public static SeqTableColumnDocument.SeqTableColumn newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (SeqTableColumnDocument.SeqTableColumn) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumnDocument.SeqTableColumn.type, options);
            }

            private Factory()
            {
            }
        }
    }

    /**
     * Entry point for reading and creating whole documents. Each method casts the loader's result
     * to SeqTableColumnDocument, and that cast rests on passing SeqTableColumnDocument.type.
     */
    public static final class Factory
    {
        /**
         * Returns a document with no root column yet; addNewSeqTableColumn is the usual next call.
         */
        public static SeqTableColumnDocument newInstance()
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumnDocument.type, null);
        }

        public static SeqTableColumnDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqTableColumnDocument.type, options);
        }

        /**
         * Every parse source comes in a pair: without options the call passes null for defaults,
         * and with options it forwards them unchanged. XML that cannot be parsed raises
         * XmlException.
         */
        public static SeqTableColumnDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqTableColumnDocument.type, null);
        }

        public static SeqTableColumnDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqTableColumnDocument.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException for failures while
         * reading the source.
         */
        public static SeqTableColumnDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SeqTableColumnDocument.type, null);
        }

        public static SeqTableColumnDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SeqTableColumnDocument.type, options);
        }

        public static SeqTableColumnDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SeqTableColumnDocument.type, null);
        }

        public static SeqTableColumnDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SeqTableColumnDocument.type, options);
        }

        public static SeqTableColumnDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SeqTableColumnDocument.type, null);
        }

        public static SeqTableColumnDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SeqTableColumnDocument.type, options);
        }

        public static SeqTableColumnDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SeqTableColumnDocument.type, null);
        }

        public static SeqTableColumnDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SeqTableColumnDocument.type, options);
        }

        /**
         * The stream-reader and DOM node inputs declare only XmlException, unlike the file and
         * stream overloads above.
         */
        public static SeqTableColumnDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SeqTableColumnDocument.type, null);
        }

        public static SeqTableColumnDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SeqTableColumnDocument.type, options);
        }

        public static SeqTableColumnDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SeqTableColumnDocument.type, null);
        }

        public static SeqTableColumnDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SeqTableColumnDocument.type, options);
        }

        /**
         * The XMLInputStream variants add XMLStreamException, raised through that stream type.
         */
        public static SeqTableColumnDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SeqTableColumnDocument.type, null);
        }

        public static SeqTableColumnDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SeqTableColumnDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SeqTableColumnDocument.type, options);
        }

        /**
         * Instead of returning a document, wraps the stream so its events are checked against the
         * document type as they pass through. The overload below only adds options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqTableColumnDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqTableColumnDocument.type, options);
        }

        /**
         * Private so the factory holder is never instantiated.
         */
        private Factory()
        {
        }
    }
}
