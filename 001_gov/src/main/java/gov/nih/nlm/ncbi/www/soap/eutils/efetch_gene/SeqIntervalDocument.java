package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing one SeqInterval(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public interface SeqIntervalDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once at class load from the same compiled type system as the other types in this
     * package; a missing schema resource makes the interface fail to initialise.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache
            .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    SeqIntervalDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("seqinterval0cc2doctype");

    /**
     * Gets the "SeqInterval" element
     */
    SeqInterval getSeqInterval();

    /**
     * Sets the "SeqInterval" element
     */
    void setSeqInterval(SeqInterval seqInterval);

    /**
     * Appends and returns a new empty "SeqInterval" element
     */
    SeqInterval addNewSeqInterval();

    /**
     * An XML SeqInterval(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface SeqInterval extends org.apache.xmlbeans.XmlObject {
        /**
         * Element type for the interval itself, from the same type system as its document type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache
                .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                        SeqInterval.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                .resolveHandle("seqintervala333elemtype");

        /**
         * Gets the "SeqInterval_from" element
         */
        java.math.BigInteger getSeqIntervalFrom();

        /**
         * Gets (as xml) the "SeqInterval_from" element
         */
        org.apache.xmlbeans.XmlInteger xgetSeqIntervalFrom();

        /**
         * Sets the "SeqInterval_from" element
         */
        void setSeqIntervalFrom(java.math.BigInteger seqIntervalFrom);

        /**
         * Sets (as xml) the "SeqInterval_from" element
         */
        void xsetSeqIntervalFrom(org.apache.xmlbeans.XmlInteger seqIntervalFrom);

        /**
         * Gets the "SeqInterval_to" element
         */
        java.math.BigInteger getSeqIntervalTo();

        /**
         * Gets (as xml) the "SeqInterval_to" element
         */
        org.apache.xmlbeans.XmlInteger xgetSeqIntervalTo();

        /**
         * Sets the "SeqInterval_to" element
         */
        void setSeqIntervalTo(java.math.BigInteger seqIntervalTo);

        /**
         * Sets (as xml) the "SeqInterval_to" element
         */
        void xsetSeqIntervalTo(org.apache.xmlbeans.XmlInteger seqIntervalTo);

        /**
         * Gets the "SeqInterval_strand" element
         */
        SeqIntervalStrand getSeqIntervalStrand();

        /**
         * True if has "SeqInterval_strand" element
         */
        boolean isSetSeqIntervalStrand();

        /**
         * Sets the "SeqInterval_strand" element
         */
        void setSeqIntervalStrand(SeqIntervalStrand seqIntervalStrand);

        /**
         * Appends and returns a new empty "SeqInterval_strand" element
         */
        SeqIntervalStrand addNewSeqIntervalStrand();

        /**
         * Unsets the "SeqInterval_strand" element
         */
        void unsetSeqIntervalStrand();

        /**
         * Gets the "SeqInterval_id" element
         */
        SeqIntervalId getSeqIntervalId();

        /**
         * Sets the "SeqInterval_id" element
         */
        void setSeqIntervalId(SeqIntervalId seqIntervalId);

        /**
         * Appends and returns a new empty "SeqInterval_id" element
         */
        SeqIntervalId addNewSeqIntervalId();

        /**
         * Gets the "SeqInterval_fuzz-from" element
         */
        SeqIntervalFuzzFrom getSeqIntervalFuzzFrom();

        /**
         * True if has "SeqInterval_fuzz-from" element
         */
        boolean isSetSeqIntervalFuzzFrom();

        /**
         * Sets the "SeqInterval_fuzz-from" element
         */
        void setSeqIntervalFuzzFrom(SeqIntervalFuzzFrom seqIntervalFuzzFrom);

        /**
         * Appends and returns a new empty "SeqInterval_fuzz-from" element
         */
        SeqIntervalFuzzFrom addNewSeqIntervalFuzzFrom();

        /**
         * Unsets the "SeqInterval_fuzz-from" element
         */
        void unsetSeqIntervalFuzzFrom();

        /**
         * Gets the "SeqInterval_fuzz-to" element
         */
        SeqIntervalFuzzTo getSeqIntervalFuzzTo();

        /**
         * True if has "SeqInterval_fuzz-to" element
         */
        boolean isSetSeqIntervalFuzzTo();

        /**
         * Sets the "SeqInterval_fuzz-to" element
         */
        void setSeqIntervalFuzzTo(SeqIntervalFuzzTo seqIntervalFuzzTo);

        /**
         * Appends and returns a new empty "SeqInterval_fuzz-to" element
         */
        SeqIntervalFuzzTo addNewSeqIntervalFuzzTo();

        /**
         * Unsets the "SeqInterval_fuzz-to" element
         */
        void unsetSeqIntervalFuzzTo();

        /**
         * An XML SeqInterval_strand(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqIntervalStrand extends org.apache.xmlbeans.XmlObject {
            /**
             * Strand is optional on the interval; test isSetSeqIntervalStrand first, since the
             * getter gives no wrapper when the element is absent.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache
                    .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                    .typeSystemForClassLoader(
                            SeqIntervalStrand.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqintervalstrand5151elemtype");

            /**
             * Gets the "NA_strand" element
             */
            NaStrandDocument.NaStrand getNaStrand();

            /**
             * Sets the "NA_strand" element
             */
            void setNaStrand(NaStrandDocument.NaStrand naStrand);

            /**
             * Appends and returns a new empty "NA_strand" element
             */
            NaStrandDocument.NaStrand addNewNaStrand();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Created without an NA_strand child, so one must be set or added before the
                 * wrapper is complete.
                 */
                public static SeqIntervalStrand newInstance() {
                    return (SeqIntervalStrand) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqIntervalStrand.type, null);
                }

                /**
                 * Null options give the same result as the no-argument form.
                 */
                public static SeqIntervalStrand newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (SeqIntervalStrand) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqIntervalStrand.type, options);
                }

                /**
                 * Private so the factory cannot be instantiated.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInterval_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqIntervalId extends org.apache.xmlbeans.XmlObject {
            /**
             * Wraps exactly one Seq-id, not a list, unlike the ids wrapper on the history record.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache
                    .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                    .typeSystemForClassLoader(
                            SeqIntervalId.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqintervalida326elemtype");

            /**
             * Gets the "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();

            /**
             * Sets the "Seq-id" element
             */
            void setSeqId(
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);

            /**
             * Appends and returns a new empty "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Created without its Seq-id child; set or add one before use.
                 */
                public static SeqIntervalId newInstance() {
                    return (SeqIntervalId) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqIntervalId.type, null);
                }

                /**
                 * Null options give the same result as the no-argument form.
                 */
                public static SeqIntervalId newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (SeqIntervalId) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqIntervalId.type, options);
                }

                /**
                 * Private so the factory cannot be instantiated.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInterval_fuzz-from(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqIntervalFuzzFrom extends org.apache.xmlbeans.XmlObject {
            /**
             * Fuzz at the start is optional on the interval and is held apart from the plain
             * integer start, so the start position can be read without checking for fuzz.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache
                    .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                    .typeSystemForClassLoader(
                            SeqIntervalFuzzFrom.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqintervalfuzzfrom0b8belemtype");

            /**
             * Gets the "IntFuzz" element
             */
            IntFuzzDocument.IntFuzz getIntFuzz();

            /**
             * Sets the "IntFuzz" element
             */
            void setIntFuzz(IntFuzzDocument.IntFuzz intFuzz);

            /**
             * Appends and returns a new empty "IntFuzz" element
             */
            IntFuzzDocument.IntFuzz addNewIntFuzz();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Created without an IntFuzz child; set or add one before use.
                 */
                public static SeqIntervalFuzzFrom newInstance() {
                    return (SeqIntervalFuzzFrom) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqIntervalFuzzFrom.type, null);
                }

                /**
                 * Null options give the same result as the no-argument form.
                 */
                public static SeqIntervalFuzzFrom newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (SeqIntervalFuzzFrom) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqIntervalFuzzFrom.type, options);
                }

                /**
                 * Private so the factory cannot be instantiated.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqInterval_fuzz-to(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SeqIntervalFuzzTo extends org.apache.xmlbeans.XmlObject {
            /**
             * Same shape as the start fuzz wrapper but bound to a different resolved handle, so
             * the two are not interchangeable even though their methods match.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache
                    .xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                    .typeSystemForClassLoader(
                            SeqIntervalFuzzTo.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("seqintervalfuzzto4a9celemtype");

            /**
             * Gets the "IntFuzz" element
             */
            IntFuzzDocument.IntFuzz getIntFuzz();

            /**
             * Sets the "IntFuzz" element
             */
            void setIntFuzz(IntFuzzDocument.IntFuzz intFuzz);

            /**
             * Appends and returns a new empty "IntFuzz" element
             */
            IntFuzzDocument.IntFuzz addNewIntFuzz();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Created without an IntFuzz child; set or add one before use.
                 */
                public static SeqIntervalFuzzTo newInstance() {
                    return (SeqIntervalFuzzTo) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqIntervalFuzzTo.type, null);
                }

                /**
                 * Null options give the same result as the no-argument form.
                 */
                public static SeqIntervalFuzzTo newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                    return (SeqIntervalFuzzTo) org.apache.xmlbeans.XmlBeans
                            .getContextTypeLoader().newInstance(
                                    SeqIntervalFuzzTo.type, options);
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
             * Creates an interval with no start, end or id; these elements have no isSet or unset
             * methods here, so they are expected to be present before the interval will validate.
             */
            public static SeqInterval newInstance() {
                return (SeqInterval) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(SeqInterval.type,
                                null);
            }

            /**
             * Same as the no-argument form, with caller-supplied options.
             */
            public static SeqInterval newInstance(
                    org.apache.xmlbeans.XmlOptions options) {
                return (SeqInterval) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(SeqInterval.type,
                                options);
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
         * Creates an empty document with no root SeqInterval; add one with addNewSeqInterval
         * before saving or validating.
         */
        public static SeqIntervalDocument newInstance() {
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            SeqIntervalDocument.type, null);
        }

        /**
         * Null options give the same result as the no-argument form.
         */
        public static SeqIntervalDocument newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            SeqIntervalDocument.type, options);
        }

        /**
         * Parses the XML text of the document.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqIntervalDocument parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Input whose root is not SeqInterval in this namespace is rejected with an
            // XmlException.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            SeqIntervalDocument.type, null);
        }

        /**
         * Options apply only to this parse and are not kept on the result.
         */
        public static SeqIntervalDocument parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            SeqIntervalDocument.type, options);
        }

        /**
         * Parses the XML text in the file.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqIntervalDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // An unreadable file fails with IOException before any schema check.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            SeqIntervalDocument.type, null);
        }

        public static SeqIntervalDocument parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the file form above, with options passed through to the loader.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            SeqIntervalDocument.type, options);
        }

        /**
         * Parses the XML text in the URL.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqIntervalDocument parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Fetches the URL contents at call time, so network failures surface as IOException.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            SeqIntervalDocument.type, null);
        }

        public static SeqIntervalDocument parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same as the URL form above, with options passed through to the loader.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            SeqIntervalDocument.type, options);
        }

        /**
         * Parses the XML text in the InputStream.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqIntervalDocument parse(
                java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The caller still owns the stream and must close it after the parse.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            SeqIntervalDocument.type, null);
        }

        /**
         * Same as the stream form above, with options passed through to the loader.
         */
        public static SeqIntervalDocument parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            SeqIntervalDocument.type, options);
        }

        /**
         * Parses the XML text in the Reader.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqIntervalDocument parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The caller still owns the reader and must close it after the parse.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            SeqIntervalDocument.type, null);
        }

        /**
         * Same as the reader form above, with options passed through to the loader.
         */
        public static SeqIntervalDocument parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            SeqIntervalDocument.type, options);
        }

        /**
         * Parses the XML text in the XMLStreamReader.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqIntervalDocument parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reads from the reader's current position, which must be at the SeqInterval start or
            // at the document start.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            SeqIntervalDocument.type, null);
        }

        /**
         * Same as the XMLStreamReader form above, with options passed through to the loader.
         */
        public static SeqIntervalDocument parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            SeqIntervalDocument.type, options);
        }

        /**
         * Parses the XML text in the DOM Node.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqIntervalDocument parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // The node is read into a new store, so later changes to the DOM do not reach the
            // result.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            SeqIntervalDocument.type, null);
        }

        /**
         * Same as the node form above, with options passed through to the loader.
         */
        public static SeqIntervalDocument parse(
                org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            SeqIntervalDocument.type, options);
        }

        /**
         * Parses the XML text in the XMLInputStream.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static SeqIntervalDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the older XMLInputStream API from XmlBeans, which can raise its own
            // XMLStreamException.
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            SeqIntervalDocument.type, null);
        }

        /**
         * Same as the XMLInputStream form above, with options passed through to the loader.
         */
        public static SeqIntervalDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SeqIntervalDocument) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            SeqIntervalDocument.type, options);
        }

        /**
         * Validates the XMLInputStream.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or doesn't match the schema type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Checks events against the interval document type as they stream past, without
            // building a full document in memory.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            SeqIntervalDocument.type, null);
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
                    .newValidatingXMLInputStream(xis,
                            SeqIntervalDocument.type, options);
        }

        /**
         * Private so the factory cannot be instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
