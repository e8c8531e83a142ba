package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.XmlBeans;

/**
 * Root document type whose single child is the SeqGraph element. Parse and create instances
 * through its Factory so the schema type is attached.
 */
public interface SeqGraphDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * The handle strings key into the schema type system loaded through this interface's class
     * loader. They must stay exactly as they are, because renaming either one breaks type
     * resolution when the class initialises.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) XmlBeans
                    .typeSystemForClassLoader(SeqGraphDocument.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                            "seqgraphad9ddoctype");

    /**
     * Gets the "SeqGraph" element
     */
    SeqGraph getSeqGraph();

    /**
     * Sets the "SeqGraph" element
     */
    void setSeqGraph(SeqGraph seqGraph);

    /**
     * Appends and returns a new empty "SeqGraph" element
     */
    SeqGraph addNewSeqGraph();

    /**
     * An XML SeqGraph(@http://www.ncbi.nlm.nih.gov/gene).
     * <p>
     * <p/>
     * This is a complex type.
     */
    public interface SeqGraph extends org.apache.xmlbeans.XmlObject {
        /**
         * This is resolved with the same type system name as the document type. All nested types
         * here must come from one type system so that instances stay compatible.
         */
        public static final org.apache.xmlbeans.SchemaType type =
                (org.apache.xmlbeans.SchemaType) XmlBeans
                        .typeSystemForClassLoader(SeqGraph.class.getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                                "seqgraph1e49elemtype");

        /**
         * Gets the "SeqGraph-title" element
         */
        java.lang.String getSeqGraphTitle();

        /**
         * Gets (as xml) the "SeqGraph-title" element
         */
        org.apache.xmlbeans.XmlString xgetSeqGraphTitle();

        /**
         * True if has "SeqGraph-title" element
         */
        boolean isSetSeqGraphTitle();

        /**
         * Sets the "SeqGraph-title" element
         */
        void setSeqGraphTitle(java.lang.String seqGraphTitle);

        /**
         * Sets (as xml) the "SeqGraph-title" element
         */
        void xsetSeqGraphTitle(org.apache.xmlbeans.XmlString seqGraphTitle);

        /**
         * Unsets the "SeqGraph-title" element
         */
        void unsetSeqGraphTitle();

        /**
         * Gets the "SeqGraph-comment" element
         */
        java.lang.String getSeqGraphComment();

        /**
         * Gets (as xml) the "SeqGraph-comment" element
         */
        org.apache.xmlbeans.XmlString xgetSeqGraphComment();

        /**
         * True if has "SeqGraph-comment" element
         */
        boolean isSetSeqGraphComment();

        /**
         * Sets the "SeqGraph-comment" element
         */
        void setSeqGraphComment(java.lang.String seqGraphComment);

        /**
         * Sets (as xml) the "SeqGraph-comment" element
         */
        void xsetSeqGraphComment(org.apache.xmlbeans.XmlString seqGraphComment);

        /**
         * Unsets the "SeqGraph-comment" element
         */
        void unsetSeqGraphComment();

        /**
         * Gets the "SeqGraph-loc" element
         */
        SeqGraphLoc getSeqGraphLoc();

        /**
         * Sets the "SeqGraph-loc" element
         */
        void setSeqGraphLoc(SeqGraphLoc seqGraphLoc);

        /**
         * Appends and returns a new empty "SeqGraph-loc" element
         */
        SeqGraphLoc addNewSeqGraphLoc();

        /**
         * Gets the "SeqGraph-title_x" element
         */
        java.lang.String getSeqGraphTitleX();

        /**
         * Gets (as xml) the "SeqGraph-title_x" element
         */
        org.apache.xmlbeans.XmlString xgetSeqGraphTitleX();

        /**
         * True if has "SeqGraph-title_x" element
         */
        boolean isSetSeqGraphTitleX();

        /**
         * Sets the "SeqGraph-title_x" element
         */
        void setSeqGraphTitleX(java.lang.String seqGraphTitleX);

        /**
         * Sets (as xml) the "SeqGraph-title_x" element
         */
        void xsetSeqGraphTitleX(org.apache.xmlbeans.XmlString seqGraphTitleX);

        /**
         * Unsets the "SeqGraph-title_x" element
         */
        void unsetSeqGraphTitleX();

        /**
         * Gets the "SeqGraph-title_y" element
         */
        java.lang.String getSeqGraphTitleY();

        /**
         * Gets (as xml) the "SeqGraph-title_y" element
         */
        org.apache.xmlbeans.XmlString xgetSeqGraphTitleY();

        /**
         * True if has "SeqGraph-title_y" element
         */
        boolean isSetSeqGraphTitleY();

        /**
         * Sets the "SeqGraph-title_y" element
         */
        void setSeqGraphTitleY(java.lang.String seqGraphTitleY);

        /**
         * Sets (as xml) the "SeqGraph-title_y" element
         */
        void xsetSeqGraphTitleY(org.apache.xmlbeans.XmlString seqGraphTitleY);

        /**
         * Unsets the "SeqGraph-title_y" element
         */
        void unsetSeqGraphTitleY();

        /**
         * Gets the "SeqGraph-comp" element
         */
        java.math.BigInteger getSeqGraphComp();

        /**
         * Gets (as xml) the "SeqGraph-comp" element
         */
        org.apache.xmlbeans.XmlInteger xgetSeqGraphComp();

        /**
         * True if has "SeqGraph-comp" element
         */
        boolean isSetSeqGraphComp();

        /**
         * Sets the "SeqGraph-comp" element
         */
        void setSeqGraphComp(java.math.BigInteger seqGraphComp);

        /**
         * Sets (as xml) the "SeqGraph-comp" element
         */
        void xsetSeqGraphComp(org.apache.xmlbeans.XmlInteger seqGraphComp);

        /**
         * Unsets the "SeqGraph-comp" element
         */
        void unsetSeqGraphComp();

        /**
         * Gets the "SeqGraph-a" element
         */
        double getSeqGraphA();

        /**
         * Gets (as xml) the "SeqGraph-a" element
         */
        org.apache.xmlbeans.XmlDouble xgetSeqGraphA();

        /**
         * True if has "SeqGraph-a" element
         */
        boolean isSetSeqGraphA();

        /**
         * Sets the "SeqGraph-a" element
         */
        void setSeqGraphA(double seqGraphA);

        /**
         * Sets (as xml) the "SeqGraph-a" element
         */
        void xsetSeqGraphA(org.apache.xmlbeans.XmlDouble seqGraphA);

        /**
         * Unsets the "SeqGraph-a" element
         */
        void unsetSeqGraphA();

        /**
         * Gets the "SeqGraph-b" element
         */
        double getSeqGraphB();

        /**
         * Gets (as xml) the "SeqGraph-b" element
         */
        org.apache.xmlbeans.XmlDouble xgetSeqGraphB();

        /**
         * True if has "SeqGraph-b" element
         */
        boolean isSetSeqGraphB();

        /**
         * Sets the "SeqGraph-b" element
         */
        void setSeqGraphB(double seqGraphB);

        /**
         * Sets (as xml) the "SeqGraph-b" element
         */
        void xsetSeqGraphB(org.apache.xmlbeans.XmlDouble seqGraphB);

        /**
         * Unsets the "SeqGraph-b" element
         */
        void unsetSeqGraphB();

        /**
         * Gets the "SeqGraph-numval" element
         */
        java.math.BigInteger getSeqGraphNumval();

        /**
         * Gets (as xml) the "SeqGraph-numval" element
         */
        org.apache.xmlbeans.XmlInteger xgetSeqGraphNumval();

        /**
         * Sets the "SeqGraph-numval" element
         */
        void setSeqGraphNumval(java.math.BigInteger seqGraphNumval);

        /**
         * Sets (as xml) the "SeqGraph-numval" element
         */
        void xsetSeqGraphNumval(org.apache.xmlbeans.XmlInteger seqGraphNumval);

        /**
         * Gets the "SeqGraph-graph" element
         */
        SeqGraphGraph getSeqGraphGraph();

        /**
         * Sets the "SeqGraph-graph" element
         */
        void setSeqGraphGraph(SeqGraphGraph seqGraphGraph);

        /**
         * Appends and returns a new empty "SeqGraph-graph" element
         */
        SeqGraphGraph addNewSeqGraphGraph();

        /**
         * An XML SeqGraph-loc(@http://www.ncbi.nlm.nih.gov/gene).
         * <p>
         * <p/>
         * This is a complex type.
         */
        public interface SeqGraphLoc extends org.apache.xmlbeans.XmlObject {
            /**
             * Wrapper type for the location. SeqGraph has no isSet or unset for it, so it is a
             * required child.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                    (org.apache.xmlbeans.SchemaType) XmlBeans
                            .typeSystemForClassLoader(SeqGraphLoc.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                                    "seqgraphloce9f6elemtype");

            /**
             * Gets the "Seq-loc" element
             */
            SeqLocDocument.SeqLoc getSeqLoc();

            /**
             * Sets the "Seq-loc" element
             */
            void setSeqLoc(SeqLocDocument.SeqLoc seqLoc);

            /**
             * Appends and returns a new empty "Seq-loc" element
             */
            SeqLocDocument.SeqLoc addNewSeqLoc();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                /**
                 * This uses the thread context type loader, not the class loader used for the type
                 * constant. In containers with separate loaders both must see the same schema
                 * classes.
                 */
                public static SeqGraphLoc newInstance() {
                    return (SeqGraphLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .newInstance(SeqGraphLoc.type, null);
                }

                /**
                 * Null options elsewhere in this factory mean the loader's defaults. This overload
                 * lets callers pass settings such as a document type override.
                 */
                public static SeqGraphLoc newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqGraphLoc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .newInstance(SeqGraphLoc.type, options);
                }

                /**
                 * The private constructor means the factory is used only through its static
                 * methods.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqGraph-graph(@http://www.ncbi.nlm.nih.gov/gene).
         * <p>
         * <p/>
         * This is a complex type.
         */
        public interface SeqGraphGraph extends org.apache.xmlbeans.XmlObject {
            /**
             * Holds one of three graph forms: real, int or byte. Each has isSet and unset, so
             * check isSet before calling get, which yields null for an absent form.
             */
            public static final org.apache.xmlbeans.SchemaType type =
                    (org.apache.xmlbeans.SchemaType) XmlBeans
                            .typeSystemForClassLoader(SeqGraphGraph.class.getClassLoader(),
                                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                                    "seqgraphgraphfcc4elemtype");

            /**
             * Gets the "SeqGraph-graph_real" element
             */
            SeqGraphGraphReal getSeqGraphGraphReal();

            /**
             * True if has "SeqGraph-graph_real" element
             */
            boolean isSetSeqGraphGraphReal();

            /**
             * Sets the "SeqGraph-graph_real" element
             */
            void setSeqGraphGraphReal(SeqGraphGraphReal seqGraphGraphReal);

            /**
             * Appends and returns a new empty "SeqGraph-graph_real" element
             */
            SeqGraphGraphReal addNewSeqGraphGraphReal();

            /**
             * Unsets the "SeqGraph-graph_real" element
             */
            void unsetSeqGraphGraphReal();

            /**
             * Gets the "SeqGraph-graph_int" element
             */
            SeqGraphGraphInt getSeqGraphGraphInt();

            /**
             * True if has "SeqGraph-graph_int" element
             */
            boolean isSetSeqGraphGraphInt();

            /**
             * Sets the "SeqGraph-graph_int" element
             */
            void setSeqGraphGraphInt(SeqGraphGraphInt seqGraphGraphInt);

            /**
             * Appends and returns a new empty "SeqGraph-graph_int" element
             */
            SeqGraphGraphInt addNewSeqGraphGraphInt();

            /**
             * Unsets the "SeqGraph-graph_int" element
             */
            void unsetSeqGraphGraphInt();

            /**
             * Gets the "SeqGraph-graph_byte" element
             */
            SeqGraphGraphByte getSeqGraphGraphByte();

            /**
             * True if has "SeqGraph-graph_byte" element
             */
            boolean isSetSeqGraphGraphByte();

            /**
             * Sets the "SeqGraph-graph_byte" element
             */
            void setSeqGraphGraphByte(SeqGraphGraphByte seqGraphGraphByte);

            /**
             * Appends and returns a new empty "SeqGraph-graph_byte" element
             */
            SeqGraphGraphByte addNewSeqGraphGraphByte();

            /**
             * Unsets the "SeqGraph-graph_byte" element
             */
            void unsetSeqGraphGraphByte();

            /**
             * An XML SeqGraph-graph_real(@http://www.ncbi.nlm.nih.gov/gene).
             * <p>
             * <p/>
             * This is a complex type.
             */
            public interface SeqGraphGraphReal extends org.apache.xmlbeans.XmlObject {
                /**
                 * Real-valued variant of the graph choice. It wraps a single required Real-graph
                 * element.
                 */
                public static final org.apache.xmlbeans.SchemaType type =
                        (org.apache.xmlbeans.SchemaType) XmlBeans
                                .typeSystemForClassLoader(SeqGraphGraphReal.class.getClassLoader(),
                                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                                .resolveHandle("seqgraphgraphrealf52eelemtype");

                /**
                 * Gets the "Real-graph" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RealGraphDocument.RealGraph getRealGraph();

                /**
                 * Sets the "Real-graph" element
                 */
                void setRealGraph(
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RealGraphDocument.RealGraph realGraph);

                /**
                 * Appends and returns a new empty "Real-graph" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RealGraphDocument.RealGraph addNewRealGraph();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                final class Factory {
                    /**
                     * Creates a detached fragment of this type. Attach it to a graph with
                     * setSeqGraphGraphReal, or use addNewSeqGraphGraphReal to create it in place.
                     */
                    public static SeqGraphGraphReal newInstance() {
                        return (SeqGraphGraphReal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance(SeqGraphGraphReal.type, null);
                    }

                    public static SeqGraphGraphReal newInstance(org.apache.xmlbeans.XmlOptions options) {
                        return (SeqGraphGraphReal) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance(SeqGraphGraphReal.type, options);
                    }

                    /**
                     * The private constructor means the factory is used only through its static
                     * methods.
                     */
                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * An XML SeqGraph-graph_int(@http://www.ncbi.nlm.nih.gov/gene).
             * <p>
             * <p/>
             * This is a complex type.
             */
            public interface SeqGraphGraphInt extends org.apache.xmlbeans.XmlObject {
                /**
                 * Integer variant of the graph choice. It wraps a single required Int-graph
                 * element.
                 */
                public static final org.apache.xmlbeans.SchemaType type =
                        (org.apache.xmlbeans.SchemaType) XmlBeans
                                .typeSystemForClassLoader(SeqGraphGraphInt.class.getClassLoader(),
                                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                                .resolveHandle("seqgraphgraphintb22felemtype");

                /**
                 * Gets the "Int-graph" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph getIntGraph();

                /**
                 * Sets the "Int-graph" element
                 */
                void setIntGraph(
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph intGraph);

                /**
                 * Appends and returns a new empty "Int-graph" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument.IntGraph addNewIntGraph();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                final class Factory {
                    /**
                     * Creates a detached fragment of this type. Prefer addNewSeqGraphGraphInt when
                     * building inside an existing graph.
                     */
                    public static SeqGraphGraphInt newInstance() {
                        return (SeqGraphGraphInt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance(SeqGraphGraphInt.type, null);
                    }

                    public static SeqGraphGraphInt newInstance(org.apache.xmlbeans.XmlOptions options) {
                        return (SeqGraphGraphInt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance(SeqGraphGraphInt.type, options);
                    }

                    /**
                     * The private constructor means the factory is used only through its static
                     * methods.
                     */
                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * An XML SeqGraph-graph_byte(@http://www.ncbi.nlm.nih.gov/gene).
             * <p>
             * <p/>
             * This is a complex type.
             */
            public interface SeqGraphGraphByte extends org.apache.xmlbeans.XmlObject {
                /**
                 * Byte variant of the graph choice. It wraps a single required Byte-graph element.
                 */
                public static final org.apache.xmlbeans.SchemaType type =
                        (org.apache.xmlbeans.SchemaType) XmlBeans
                                .typeSystemForClassLoader(SeqGraphGraphByte.class.getClassLoader(),
                                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                                .resolveHandle("seqgraphgraphbyte5718elemtype");

                /**
                 * Gets the "Byte-graph" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ByteGraphDocument.ByteGraph getByteGraph();

                /**
                 * Sets the "Byte-graph" element
                 */
                void setByteGraph(
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ByteGraphDocument.ByteGraph byteGraph);

                /**
                 * Appends and returns a new empty "Byte-graph" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ByteGraphDocument.ByteGraph addNewByteGraph();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                final class Factory {
                    /**
                     * Creates a detached fragment of this type. Prefer addNewSeqGraphGraphByte
                     * when building inside an existing graph.
                     */
                    public static SeqGraphGraphByte newInstance() {
                        return (SeqGraphGraphByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance(SeqGraphGraphByte.type, null);
                    }

                    public static SeqGraphGraphByte newInstance(org.apache.xmlbeans.XmlOptions options) {
                        return (SeqGraphGraphByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                .newInstance(SeqGraphGraphByte.type, options);
                    }

                    /**
                     * The private constructor means the factory is used only through its static
                     * methods.
                     */
                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory {
                /**
                 * Creates an empty graph holder with no form chosen. A caller must add exactly one
                 * of the real, int or byte forms.
                 */
                public static SeqGraphGraph newInstance() {
                    return (SeqGraphGraph) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .newInstance(SeqGraphGraph.type, null);
                }

                public static SeqGraphGraph newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (SeqGraphGraph) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .newInstance(SeqGraphGraph.type, options);
                }

                /**
                 * The private constructor means the factory is used only through its static
                 * methods.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory {
            /**
             * Creates a SeqGraph that is not wrapped in a document. Numval, loc and graph have no
             * unset and must be filled before the instance validates.
             */
            public static SeqGraph newInstance() {
                return (SeqGraph) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(SeqGraph.type, null);
            }

            public static SeqGraph newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (SeqGraph) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(SeqGraph.type, options);
            }

            /**
             * The private constructor means the factory is used only through its static methods.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates an empty document. Call addNewSeqGraph to create its root element.
         */
        public static SeqGraphDocument newInstance() {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(SeqGraphDocument.type, null);
        }

        /**
         * Options are passed through to the context type loader unchanged.
         */
        public static SeqGraphDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newInstance(SeqGraphDocument.type, options);
        }

        /**
         * Parses the XML text of a document.
         * @throws org.apache.xmlbeans.XmlException If the XML value is not valid or well-formed
         */
        public static SeqGraphDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The text must have SeqGraph as its root element. Malformed text, or text whose root
            // does not match the document type, raises XmlException.
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, SeqGraphDocument.type, null);
        }

        /**
         * This variant accepts load options, for example to substitute the expected document type
         * or strip whitespace.
         */
        public static SeqGraphDocument parse(java.lang.String xmlAsString,
                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, SeqGraphDocument.type, options);
        }

        /**
         * Besides XmlException for bad content, this reports read failures on the file as
         * IOException.
         */
        public static SeqGraphDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, SeqGraphDocument.type, null);
        }

        /**
         * This is the same as the file overload above, with caller-supplied load options.
         */
        public static SeqGraphDocument parse(java.io.File file,
                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, SeqGraphDocument.type, options);
        }

        /**
         * The URL is opened and read by the loader, so network or access failures surface as
         * IOException.
         */
        public static SeqGraphDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, SeqGraphDocument.type, null);
        }

        /**
         * This is the same as the URL overload above, with caller-supplied load options.
         */
        public static SeqGraphDocument parse(java.net.URL u,
                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, SeqGraphDocument.type, options);
        }

        /**
         * The stream is read as XML bytes, with the encoding taken from the XML declaration.
         */
        public static SeqGraphDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, SeqGraphDocument.type, null);
        }

        /**
         * This is the same as the stream overload above, with caller-supplied load options.
         */
        public static SeqGraphDocument parse(java.io.InputStream is,
                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, SeqGraphDocument.type, options);
        }

        /**
         * Characters are read as already decoded, so any encoding in the XML declaration does not
         * change how they are read.
         */
        public static SeqGraphDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, SeqGraphDocument.type, null);
        }

        /**
         * This is the same as the reader overload above, with caller-supplied load options.
         */
        public static SeqGraphDocument parse(java.io.Reader r,
                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, SeqGraphDocument.type, options);
        }

        /**
         * Reading starts at the StAX reader's current position, so position it at the document or
         * root element first.
         */
        public static SeqGraphDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, SeqGraphDocument.type, null);
        }

        /**
         * This is the same as the StAX overload above, with caller-supplied load options.
         */
        public static SeqGraphDocument parse(javax.xml.stream.XMLStreamReader sr,
                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, SeqGraphDocument.type, options);
        }

        /**
         * The DOM node is converted into a new store. Later edits to the node do not show in the
         * result.
         */
        public static SeqGraphDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, SeqGraphDocument.type, null);
        }

        /**
         * This is the same as the DOM overload above, with caller-supplied load options.
         */
        public static SeqGraphDocument parse(org.w3c.dom.Node node,
                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, SeqGraphDocument.type, options);
        }

        /**
         * This reads from the XMLBeans stream API, which can also raise XMLStreamException.
         */
        public static SeqGraphDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, SeqGraphDocument.type, null);
        }

        /**
         * This is the same as the XMLInputStream overload above, with caller-supplied load
         * options.
         */
        public static SeqGraphDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                             org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (SeqGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, SeqGraphDocument.type, options);
        }

        /**
         * Wraps the stream so that events are checked against the SeqGraph document type as they
         * are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, SeqGraphDocument.type, null);
        }

        /**
         * This is the same as the validating wrapper above, with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, SeqGraphDocument.type, options);
        }

        /**
         * The private constructor means the factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
