package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing one SeqHistRec(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public interface SeqHistRecDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * The schema type is resolved once, when this interface is first loaded, from the compiled
     * type system found through this interface's own class loader; if that type system is not on
     * the same class path the interface fails to initialise, so the generated schema resources
     * must ship together with these classes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache
            .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    SeqHistRecDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("seqhistrecc362doctype");

    /**
     * Gets the "SeqHistRec" element
     */
    SeqHistRec getSeqHistRec();

    /**
     * Sets the "SeqHistRec" element
     */
    void setSeqHistRec(SeqHistRec seqHistRec);

    /**
     * Appends and returns a new empty "SeqHistRec" element
     */
    SeqHistRec addNewSeqHistRec();

    /**
     * An XML SeqHistRec(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface SeqHistRec extends org.apache.xmlbeans.XmlObject {
        /**
         * Resolved from the same compiled type system as the document type, so the element type
         * and its enclosing document always come from one class loader and cannot mismatch.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache
                .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                        SeqHistRec.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                .resolveHandle("seqhistrec8f33elemtype");

        /**
         * Gets the "SeqHistRec_date" element
         */
        SeqHistRecDate getSeqHistRecDate();

        /**
         * True if has "SeqHistRec_date" element
         */
        boolean isSetSeqHistRecDate();

        /**
         * Sets the "SeqHistRec_date" element
         */
        void setSeqHistRecDate(SeqHistRecDate seqHistRecDate);

        /**
         * Appends and returns a new empty "SeqHistRec_date" element
         */
        SeqHistRecDate addNewSeqHistRecDate();

        /**
         * Unsets the "SeqHistRec_date" element
         */
        void unsetSeqHistRecDate();

        /**
         * Gets the "SeqHistRec_ids" element
         */
        SeqHistRecIds getSeqHistRecIds();

        /**
         * Sets the "SeqHistRec_ids" element
         */
        void setSeqHistRecIds(SeqHistRecIds seqHistRecIds);

        /**
         * Appends and returns a new empty "SeqHistRec_ids" element
         */
        SeqHistRecIds addNewSeqHistRecIds();

        /**
         * An XML SeqHistRec_date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqHistRecDate extends org.apache.xmlbeans.XmlObject {
            /**
             * Nested element types carry their own resolved handle, so a date wrapper can be
             * created or validated on its own without first building the enclosing record.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache
                    .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                    .typeSystemForClassLoader(
                            SeqHistRecDate.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqhistrecdateeb59elemtype");

            /**
             * Gets the "Date" element
             */
            DateDocument.Date getDate();

            /**
             * Sets the "Date" element
             */
            void setDate(DateDocument.Date xdate);

            /**
             * Appends and returns a new empty "Date" element
             */
            DateDocument.Date addNewDate();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Instances come from the context type loader of the current thread, not from the
                 * loader that resolved the type; in containers with separate class loaders both
                 * must see the same schema classes or the cast fails.
                 */
                public static SeqHistRecDate newInstance() {
                    return (SeqHistRecDate) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqHistRecDate.type, null);
                }

                /**
                 * Passing null options, as the one-argument form does, gives the library's default
                 * creation behaviour.
                 */
                public static SeqHistRecDate newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (SeqHistRecDate) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqHistRecDate.type, options);
                }

                /**
                 * Private so the factory is used only through its static methods.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqHistRec_ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqHistRecIds extends org.apache.xmlbeans.XmlObject {
            /**
             * This wrapper holds a repeated list of ids, unlike the single-valued wrappers beside
             * it, hence the array and index accessors below.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache
                    .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                    .typeSystemForClassLoader(
                            SeqHistRecIds.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqhistrecids5b7belemtype");

            /**
             * Gets array of all "SeqId" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] getSeqIdArray();

            /**
             * Gets ith "SeqId" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqIdArray(int i);

            /**
             * Returns number of "SeqId" element
             */
            int sizeOfSeqIdArray();

            /**
             * Sets array of all "SeqId" element
             */
            void setSeqIdArray(
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId[] seqIdArray);

            /**
             * Sets ith "SeqId" element
             */
            void setSeqIdArray(
                    int i,
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "SeqId" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId insertNewSeqId(
                    int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "SeqId" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();

            /**
             * Removes the ith "SeqId" element
             */
            void removeSeqId(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * A new instance starts with no SeqId children, so sizeOfSeqIdArray returns zero
                 * until ids are added.
                 */
                public static SeqHistRecIds newInstance() {
                    return (SeqHistRecIds) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqHistRecIds.type, null);
                }

                /**
                 * Options are handed straight to the type loader; null behaves as the no-argument
                 * form.
                 */
                public static SeqHistRecIds newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (SeqHistRecIds) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqHistRecIds.type, options);
                }

                /**
                 * Private so the factory cannot be instantiated.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates a record with neither date nor ids; the ids element is not optional in this
             * interface, so a caller must add it before the result will validate against the
             * schema.
             */
            public static SeqHistRec newInstance() {
                return (SeqHistRec) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(SeqHistRec.type,
                                null);
            }

            /**
             * Same as the no-argument form, but with caller-supplied options such as a document
             * type or line numbering.
             */
            public static SeqHistRec newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (SeqHistRec) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(SeqHistRec.type,
                                options);
            }

            /**
             * Private so the factory is used only through its static methods.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document with no root SeqHistRec; call addNewSeqHistRec to give it one
         * before saving or validating.
         */
        public static SeqHistRecDocument newInstance() {
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            SeqHistRecDocument.type, null);
        }

        /**
         * Null options give the same result as the no-argument form.
         */
        public static SeqHistRecDocument newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            SeqHistRecDocument.type, options);
        }

        /**
         * Parses the XML text of the document.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqHistRecDocument parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parsing is checked against this document type; input whose root element is not
            // SeqHistRec in this namespace is rejected with an XmlException instead of being
            // returned as some other type.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            SeqHistRecDocument.type, null);
        }

        /**
         * Options such as load strictness apply only to this call and are not kept on the returned
         * document.
         */
        public static SeqHistRecDocument parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            SeqHistRecDocument.type, options);
        }

        /**
         * Parses the XML text in the file.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqHistRecDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Reads and closes nothing beyond the file itself; an unreadable file fails with
            // IOException before any schema check.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            SeqHistRecDocument.type, null);
        }

        public static SeqHistRecDocument parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the file form above, with options passed through to the loader.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            SeqHistRecDocument.type, options);
        }

        /**
         * Parses the XML text in the URL.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqHistRecDocument parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Fetches the URL contents at call time, so network failures surface as IOException.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            SeqHistRecDocument.type, null);
        }

        public static SeqHistRecDocument parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the URL form above, with options passed through to the loader.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            SeqHistRecDocument.type, options);
        }

        /**
         * Parses the XML text in the InputStream.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqHistRecDocument parse(
                java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The stream is consumed by the parse; the caller still owns it and must close it.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            SeqHistRecDocument.type, null);
        }

        /**
         * Same as the stream form above, with options passed through to the loader.
         */
        public static SeqHistRecDocument parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            SeqHistRecDocument.type, options);
        }

        /**
         * Parses the XML text in the Reader.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqHistRecDocument parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The reader is consumed by the parse; the caller still owns it and must close it.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            SeqHistRecDocument.type, null);
        }

        /**
         * Same as the reader form above, with options passed through to the loader.
         */
        public static SeqHistRecDocument parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            SeqHistRecDocument.type, options);
        }

        /**
         * Parses the XML text in the XMLStreamReader.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqHistRecDocument parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the document from the reader's current position, so the reader must be
            // positioned at the SeqHistRec start or at the document start.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            SeqHistRecDocument.type, null);
        }

        /**
         * Same as the XMLStreamReader form above, with options passed through to the loader.
         */
        public static SeqHistRecDocument parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            SeqHistRecDocument.type, options);
        }

        /**
         * Parses the XML text in the DOM Node.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqHistRecDocument parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // The DOM node is read into a new XmlBeans store; later changes to the node do not
            // reach the returned document.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            SeqHistRecDocument.type, null);
        }

        /**
         * Same as the node form above, with options passed through to the loader.
         */
        public static SeqHistRecDocument parse(
                org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            SeqHistRecDocument.type, options);
        }

        /**
         * Parses the XML text in the XMLInputStream.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqHistRecDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the older XMLInputStream API from XmlBeans, which can also raise that API's own
            // XMLStreamException.
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            SeqHistRecDocument.type, null);
        }

        /**
         * Same as the XMLInputStream form above, with options passed through to the loader.
         */
        public static SeqHistRecDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SeqHistRecDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            SeqHistRecDocument.type, options);
        }

        /**
         * Validates the XMLInputStream.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper that checks events against this document type as they are read,
            // without building a full document in memory.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, SeqHistRecDocument.type,
                            null);
        }

        /**
         * Same as the validating form above, with options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, SeqHistRecDocument.type,
                            options);
        }

        /**
         * Private so the factory cannot be instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
