package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type.
 */
public interface RealGraphDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type once, when the interface is first loaded, from the compiled type
     * system named here, using this interface's own class loader. If that type system is not on
     * the same loader's classpath, initialisation fails, and every use of this interface fails
     * with it.
     */
    SchemaType type = (SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RealGraphDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
            resolveHandle("realgraph5aeedoctype");

    /**
     * Gets the "RealGraph" element
     */
    RealGraph getRealGraph();

    /**
     * Sets the "RealGraph" element
     */
    void setRealGraph(RealGraph realGraph);

    /**
     * Appends and returns a new empty "RealGraph" element
     */
    RealGraph addNewRealGraph();

    /**
     * An XML RealGraph.
     *
     * This is a complex type.
     */
    interface RealGraph extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The handle string must match an entry in the compiled type system. Renaming it here
         * alone breaks resolution for the nested RealGraph type while the document type still
         * loads.
         */
        SchemaType type = (SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RealGraph.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                resolveHandle("realgraph8f33elemtype");

        /**
         * Gets the "RealGraph-max" element
         */
        double getRealGraphMax();

        /**
         * Gets (as xml) the "RealGraph-max" element
         */
        org.apache.xmlbeans.XmlDouble xgetRealGraphMax();

        /**
         * Sets the "RealGraph-max" element
         */
        void setRealGraphMax(double realGraphMax);

        /**
         * Sets (as xml) the "RealGraph-max" element
         */
        void xsetRealGraphMax(org.apache.xmlbeans.XmlDouble realGraphMax);

        /**
         * Gets the "RealGraph-min" element
         */
        double getRealGraphMin();

        /**
         * Gets (as xml) the "RealGraph-min" element
         */
        org.apache.xmlbeans.XmlDouble xgetRealGraphMin();

        /**
         * Sets the "RealGraph-min" element
         */
        void setRealGraphMin(double realGraphMin);

        /**
         * Sets (as xml) the "RealGraph-min" element
         */
        void xsetRealGraphMin(org.apache.xmlbeans.XmlDouble realGraphMin);

        /**
         * Gets the "RealGraph-axis" element
         */
        double getRealGraphAxis();

        /**
         * Gets (as xml) the "RealGraph-axis" element
         */
        org.apache.xmlbeans.XmlDouble xgetRealGraphAxis();

        /**
         * Sets the "RealGraph-axis" element
         */
        void setRealGraphAxis(double realGraphAxis);

        /**
         * Sets (as xml) the "RealGraph-axis" element
         */
        void xsetRealGraphAxis(org.apache.xmlbeans.XmlDouble realGraphAxis);

        /**
         * Gets the "RealGraph_values" element
         */
        RealGraph.RealGraphValues getRealGraphValues();

        /**
         * Sets the "RealGraph_values" element
         */
        void setRealGraphValues(RealGraph.RealGraphValues realGraphValues);

        /**
         * Appends and returns a new empty "RealGraph_values" element
         */
        RealGraph.RealGraphValues addNewRealGraphValues();

        /**
         * An XML RealGraph_values.
         *
         * This is a complex type.
         */
        interface RealGraphValues extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Same type system as the enclosing types. The values element has its own handle, so
             * it can be created and validated on its own through its Factory.
             */
            SchemaType type = (SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RealGraphValues.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                    resolveHandle("realgraphvaluesfa01elemtype");

            /**
             * Gets array of all "E" elements
             */
            double[] getRealGraphValuesEArray();

            /**
             * Gets ith "E" element
             */
            double getRealGraphValuesEArray(int i);

            /**
             * Gets (as xml) array of all "E" elements
             */
            org.apache.xmlbeans.XmlDouble[] xgetRealGraphValuesEArray();

            /**
             * Gets (as xml) ith "E" element
             */
            org.apache.xmlbeans.XmlDouble xgetRealGraphValuesEArray(int i);

            /**
             * Returns number of "E" element
             */
            int sizeOfRealGraphValuesEArray();

            /**
             * Sets array of all "E" element
             */
            void setRealGraphValuesEArray(double[] eArray);

            /**
             * Sets ith "E" element
             */
            void setRealGraphValuesEArray(int i, double e);

            /**
             * Sets (as xml) array of all "E" element
             */
            void xsetRealGraphValuesEArray(org.apache.xmlbeans.XmlDouble[] eArray);

            /**
             * Sets (as xml) ith "E" element
             */
            void xsetRealGraphValuesEArray(int i, org.apache.xmlbeans.XmlDouble e);

            /**
             * Inserts the value as the ith "E" element
             */
            void insertRealGraphValuesE(int i, double e);

            /**
             * Appends the value as the last "E" element
             */
            void addRealGraphValuesE(double e);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "E" element
             */
            org.apache.xmlbeans.XmlDouble insertNewRealGraphValuesE(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "E" element
             */
            org.apache.xmlbeans.XmlDouble addNewRealGraphValuesE();

            /**
             * Removes the ith "E" element
             */
            void removeRealGraphValuesE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            final class Factory
            {
                /**
                 * Creates a detached, empty values element through the context type loader, which
                 * is the current thread's context class loader and not necessarily the one that
                 * loaded this interface. The cast holds only when that loader resolves the type to
                 * this interface.
                 */
                public static RealGraph.RealGraphValues newInstance() {
                    return (RealGraph.RealGraphValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RealGraph.RealGraphValues.type, null);
                }

                /**
                 * The options are passed through unchanged; null behaves like the no-argument
                 * overload, which passes null itself.
                 */
                public static RealGraph.RealGraphValues newInstance(XmlOptions options) {
                    return (RealGraph.RealGraphValues) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RealGraph.RealGraphValues.type, options);
                }

                /**
                 * Private so the class cannot be instantiated; it only groups static creation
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

        final class Factory
        {
            /**
             * Produces a standalone RealGraph that is not attached to any document. The max, min,
             * axis and values children start absent until they are set.
             */
            public static RealGraph newInstance() {
                return (RealGraph) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RealGraph.type, null);
            }

            /**
             * The options reach the type loader as given. Passing null is what the no-argument
             * form does.
             */
            public static RealGraph newInstance(XmlOptions options) {
                return (RealGraph) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RealGraph.type, options);
            }

            /**
             * Private so the class cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * The new document starts with no RealGraph element. Call addNewRealGraph or setRealGraph
         * before reading getRealGraph.
         */
        public static RealGraphDocument newInstance() {
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RealGraphDocument.type, null);
        }

        /**
         * The options are handed to the type loader as they are; null matches the overload above.
         */
        public static RealGraphDocument newInstance(XmlOptions options) {
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(RealGraphDocument.type, options);
        }

        /**
         * Parses the XML text in the given string.
         */
        public static RealGraphDocument parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // Every parse overload passes this document type, so input whose root is not RealGraph
            // raises XmlException instead of producing another type. The cast relies on that.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RealGraphDocument.type, null);
        }

        /**
         * The options, for example validation or entity handling, go to the parser unchanged.
         */
        public static RealGraphDocument parse(String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, RealGraphDocument.type, options);
        }

        /**
         * Parses the XML text in the given file.
         */
        public static RealGraphDocument parse(File file)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // The file is opened and read by the type loader. Read failures surface as
            // IOException, malformed or mismatched XML as XmlException.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RealGraphDocument.type, null);
        }

        public static RealGraphDocument parse(File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // As above, but with caller-supplied parse options.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, RealGraphDocument.type, options);
        }

        /**
         * Parses the XML text from the given URL.
         */
        public static RealGraphDocument parse(URL u)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // The URL is fetched during this call, so network errors appear here as IOException.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RealGraphDocument.type, null);
        }

        public static RealGraphDocument parse(URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // The URL is fetched during parsing, with the given options applied.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, RealGraphDocument.type, options);
        }

        /**
         * Parses the XML text from the given input stream.
         */
        public static RealGraphDocument parse(InputStream is)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // The stream's content is consumed by this call. Closing the stream stays with the
            // caller.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RealGraphDocument.type, null);
        }

        public static RealGraphDocument parse(InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Same as the stream overload above, with options.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, RealGraphDocument.type, options);
        }

        /**
         * Parses the XML text from the given reader.
         */
        public static RealGraphDocument parse(Reader r)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Reading from a Reader skips byte-level encoding detection, because the characters
            // are already decoded.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RealGraphDocument.type, null);
        }

        public static RealGraphDocument parse(Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // Same as the Reader overload above, with options.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, RealGraphDocument.type, options);
        }

        /**
         * Parses the XML text from the given XML stream reader.
         */
        public static RealGraphDocument parse(XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Parsing starts from the reader's current position, so the reader must be positioned
            // at the RealGraph element or the document start.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RealGraphDocument.type, null);
        }

        public static RealGraphDocument parse(XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // Same as the stream-reader overload above, with options.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, RealGraphDocument.type, options);
        }

        public static RealGraphDocument parse(Node node)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from an existing DOM node; the node must match the RealGraph
            // document type.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RealGraphDocument.type, null);
        }

        public static RealGraphDocument parse(Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // Same as the node overload above, with options.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, RealGraphDocument.type, options);
        }

        public static RealGraphDocument parse(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from the legacy XMLInputStream API, which throws its own XMLStreamException
            // as well as XmlException.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RealGraphDocument.type, null);
        }

        public static RealGraphDocument parse(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same as the legacy stream overload above, with options.
            return (RealGraphDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, RealGraphDocument.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so that events are checked against this document type as they are
            // read, and nothing is built into a tree.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RealGraphDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same validating wrapper as above, with options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RealGraphDocument.type, options);
        }

        /**
         * Private so the class cannot be instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
