package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML SeqLiteral document.
 *
 * This is a complex type.
 */
public interface SeqLiteralDocument extends XmlObject {

    /**
     * The type handle is resolved once, when the interface is first initialized, from the compiled
     * schema type system visible to this interface's class loader; if that resource is absent from
     * the classpath, initialization fails and every Factory method becomes unusable.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(SeqLiteralDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                    "seqliteralac3edoctype");

    /**
     * Gets the "SeqLiteral" element
     */
    SeqLiteralDocument.SeqLiteral getSeqLiteral();

    /**
     * Sets the "SeqLiteral" element
     */
    void setSeqLiteral(SeqLiteralDocument.SeqLiteral seqLiteral);

    /**
     * Appends and returns a new empty "SeqLiteral" element
     */
    SeqLiteralDocument.SeqLiteral addNewSeqLiteral();

    /**
     * An XML SeqLiteral element.
     *
     * This is a complex type.
     */
    public interface SeqLiteral extends XmlObject {

        /**
         * Resolved through SeqLiteral's own class loader, not the document's, so the nested
         * element type still loads when the two interfaces come from different loaders sharing the
         * same schema system.
         */
        SchemaType type = (SchemaType) XmlBeans
                .typeSystemForClassLoader(SeqLiteralDocument.SeqLiteral.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                        "seqliteral568belemtype");

        /**
         * Gets the "SeqLiteral-length" element
         */
        BigInteger getSeqLiteralLength();

        /**
         * Gets (as xml) the "SeqLiteral-length" element
         */
        XmlInteger xgetSeqLiteralLength();

        /**
         * Sets the "SeqLiteral-length" element
         */
        void setSeqLiteralLength(BigInteger seqLiteralLength);

        /**
         * Sets (as xml) the "SeqLiteral-length" element
         */
        void xsetSeqLiteralLength(XmlInteger seqLiteralLength);

        /**
         * Gets the "SeqLiteral-fuzz" element
         */
        SeqLiteralDocument.SeqLiteral.SeqLiteralFuzz getSeqLiteralFuzz();

        /**
         * True if has "SeqLiteral-fuzz" element
         */
        boolean isSetSeqLiteralFuzz();

        /**
         * Sets the "SeqLiteral-fuzz" element
         */
        void setSeqLiteralFuzz(SeqLiteralDocument.SeqLiteral.SeqLiteralFuzz seqLiteralFuzz);

        /**
         * Appends and returns a new empty "SeqLiteral-fuzz" element
         */
        SeqLiteralDocument.SeqLiteral.SeqLiteralFuzz addNewSeqLiteralFuzz();

        /**
         * Unsets the "SeqLiteral-fuzz" element
         */
        void unsetSeqLiteralFuzz();

        /**
         * Gets the "SeqLiteral-seq-data" element
         */
        SeqLiteralDocument.SeqLiteral.SeqLiteralSeqData getSeqLiteralSeqData();

        /**
         * True if has "SeqLiteral-seq-data" element
         */
        boolean isSetSeqLiteralSeqData();

        /**
         * Sets the "SeqLiteral-seq-data" element
         */
        void setSeqLiteralSeqData(SeqLiteralDocument.SeqLiteral.SeqLiteralSeqData seqLiteralSeqData);

        /**
         * Appends and returns a new empty "SeqLiteral-seq-data" element
         */
        SeqLiteralDocument.SeqLiteral.SeqLiteralSeqData addNewSeqLiteralSeqData();

        /**
         * Unsets the "SeqLiteral-seq-data" element
         */
        void unsetSeqLiteralSeqData();

        /**
         * An XML SeqLiteral-fuzz element.
         *
         * This is a complex type.
         */
        public interface SeqLiteralFuzz extends XmlObject {

            /**
             * The fuzz wrapper is its own element type so that it can be present or absent on
             * SeqLiteral independently of the Int-fuzz content it carries.
             */
            SchemaType type = (SchemaType) XmlBeans
                    .typeSystemForClassLoader(SeqLiteralFuzz.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                            "seqliteralfuzz85d4elemtype");

            /**
             * Gets the "Int-fuzz" element
             */
            IntFuzzDocument.IntFuzz getIntFuzz();

            /**
             * Sets the "Int-fuzz" element
             */
            void setIntFuzz(IntFuzzDocument.IntFuzz intFuzz);

            /**
             * Appends and returns a new empty "Int-fuzz" element
             */
            IntFuzzDocument.IntFuzz addNewIntFuzz();

            /**
             * A factory class with static methods for creating instances of this type.
             */

            public static final class Factory {

                /**
                 * Creates a detached fuzz wrapper with no Int-fuzz child; callers must add or set
                 * one before the fragment matches the element's content.
                 */
                public static SeqLiteralFuzz newInstance() {
                    return (SeqLiteralFuzz) XmlBeans.getContextTypeLoader().newInstance(
                            SeqLiteralFuzz.type, null);
                }

                /**
                 * Options are passed straight to the context type loader; passing null here
                 * behaves the same as the no-argument form.
                 */
                public static SeqLiteralFuzz newInstance(XmlOptions options) {
                    return (SeqLiteralFuzz) XmlBeans.getContextTypeLoader().newInstance(
                            SeqLiteralFuzz.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SeqLiteral-seq-data element.
         *
         * This is a complex type.
         */
        public interface SeqLiteralSeqData extends XmlObject {

            /**
             * As with the fuzz wrapper, this element type exists so that SeqLiteral can report and
             * unset the sequence data as a whole through isSet and unset calls.
             */
            SchemaType type = (SchemaType) XmlBeans
                    .typeSystemForClassLoader(SeqLiteralSeqData.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle(
                            "seqliteralseqdata34ddelemtype");

            /**
             * Gets the "Seq-data" element
             */
            SeqDataDocument.SeqData getSeqData();

            /**
             * Sets the "Seq-data" element
             */
            void setSeqData(SeqDataDocument.SeqData seqData);

            /**
             * Appends and returns a new empty "Seq-data" element
             */
            SeqDataDocument.SeqData addNewSeqData();

            /**
             * A factory class with static methods for creating instances of this type.
             */

            public static final class Factory {

                /**
                 * Creates a detached seq-data wrapper with no Seq-data child yet.
                 */
                public static SeqLiteralSeqData newInstance() {
                    return (SeqLiteralSeqData) XmlBeans.getContextTypeLoader().newInstance(
                            SeqLiteralSeqData.type, null);
                }

                /**
                 * Same as the no-argument form but with loader options applied at creation time.
                 */
                public static SeqLiteralSeqData newInstance(XmlOptions options) {
                    return (SeqLiteralSeqData) XmlBeans.getContextTypeLoader().newInstance(
                            SeqLiteralSeqData.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances of this type.
         */

        public static final class Factory {

            /**
             * Returns a bare SeqLiteral with no length, fuzz or seq-data children; the length
             * element has no isSet or unset accessors here, so it has to be set before the object
             * is serialized as schema-valid content.
             */
            public static SeqLiteral newInstance() {
                return (SeqLiteral) XmlBeans.getContextTypeLoader().newInstance(
                        SeqLiteral.type, null);
            }

            /**
             * Options are handed unchanged to the context type loader.
             */
            public static SeqLiteral newInstance(XmlOptions options) {
                return (SeqLiteral) XmlBeans.getContextTypeLoader().newInstance(
                        SeqLiteral.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {

        /**
         * Produces an empty document with no SeqLiteral root; call addNewSeqLiteral or
         * setSeqLiteral before saving it.
         */
        public static SeqLiteralDocument newInstance() {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().newInstance(
                    SeqLiteralDocument.type, null);
        }

        /**
         * Options, for example a document type or character encoding, are applied only when the
         * document is created.
         */
        public static SeqLiteralDocument newInstance(XmlOptions options) {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().newInstance(
                    SeqLiteralDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static SeqLiteralDocument parse(String xmlAsString)
                throws XmlException {
            // All parse overloads cast the loader result to SeqLiteralDocument; the type argument
            // makes the loader expect this document type, and input whose root does not match
            // raises XmlException instead of returning an unrelated object.
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SeqLiteralDocument.type, null);
        }

        /**
         * The options may change parse behavior, such as loading line numbers or replacing the
         * document element.
         */
        public static SeqLiteralDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SeqLiteralDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static SeqLiteralDocument parse(File file) throws XmlException, IOException {
            // The File and URL variants add IOException, since reading the source can fail before
            // any XML is seen.
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(file,
                    SeqLiteralDocument.type, null);
        }

        public static SeqLiteralDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(file,
                    SeqLiteralDocument.type, options);
        }

        /**
         * The URL is opened and read by the loader in this call.
         */
        public static SeqLiteralDocument parse(URL u) throws XmlException, IOException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(u,
                    SeqLiteralDocument.type, null);
        }

        public static SeqLiteralDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(u,
                    SeqLiteralDocument.type, options);
        }

        /**
         * The stream is read by the loader; closing it remains the caller's job.
         */
        public static SeqLiteralDocument parse(InputStream is) throws XmlException, IOException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(is,
                    SeqLiteralDocument.type, null);
        }

        public static SeqLiteralDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(is,
                    SeqLiteralDocument.type, options);
        }

        /**
         * A Reader supplies characters that are already decoded, so any encoding declared inside
         * the XML has no effect on decoding.
         */
        public static SeqLiteralDocument parse(Reader r) throws XmlException, IOException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(r,
                    SeqLiteralDocument.type, null);
        }

        public static SeqLiteralDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(r,
                    SeqLiteralDocument.type, options);
        }

        /**
         * Parsing starts at the reader's current position, so the reader should be positioned on
         * the document or element start.
         */
        public static SeqLiteralDocument parse(XMLStreamReader sr) throws XmlException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    SeqLiteralDocument.type, null);
        }

        public static SeqLiteralDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    SeqLiteralDocument.type, options);
        }

        /**
         * The DOM node is read as the source; the result is a separate XmlBeans store.
         */
        public static SeqLiteralDocument parse(Node node) throws XmlException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(node,
                    SeqLiteralDocument.type, null);
        }

        public static SeqLiteralDocument parse(Node node, XmlOptions options)
                throws XmlException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(node,
                    SeqLiteralDocument.type, options);
        }

        /**
         * This overload uses the XMLInputStream API from the org.apache.xmlbeans.xml.stream
         * package, not StAX, and so can also throw that package's XMLStreamException.
         */
        public static SeqLiteralDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    SeqLiteralDocument.type, null);
        }

        public static SeqLiteralDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SeqLiteralDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    SeqLiteralDocument.type, options);
        }

        /**
         * Wraps the given stream so that its events are validated against this document type while
         * they are read; no object tree is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    SeqLiteralDocument.type, null);
        }

        /**
         * Options are applied to the validating stream, for example to collect errors.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, SeqLiteralDocument.type, options);
        }

        /**
         * The private constructor keeps this a static-only holder, as with the nested factories.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
