/*
 * Gives a typed XML view of a score document. Its one root element holds an optional identifier,
 * built from an object id, and a value element whose real and integer children are each optional.
 * Callers get a document from the outer Factory, either empty or parsed from a string, file, URL,
 * stream, reader or DOM node. They read it with getScore, getScoreId and getScoreValue, or build
 * it with the addNew methods. Each nested Factory creates a detached fragment of one element type,
 * and every type handle here is resolved from the same named XmlBeans type system.
 */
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
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ScoreDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialised, through this interface's own class loader.
     * Every outer Factory method passes this value, so the loader creates or parses objects of
     * exactly this schema type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ScoreDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("score244fdoctype");

    /**
     * A document from newInstance has no root element until addNewScore or setScore creates one.
     */
    Score getScore();

    void setScore(Score score);

    Score addNewScore();

    /**
     * Only the identifier child has an isSet and unset pair, so test isSetScoreId before relying
     * on getScoreId. The value child offers no such pair.
     */
    interface Score extends XmlObject {
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Score.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("score382delemtype");

        ScoreId getScoreId();

        boolean isSetScoreId();

        void setScoreId(ScoreId scoreId);

        /**
         * Creates an empty identifier child in place and returns it for filling, instead of
         * building a ScoreId apart and passing it to setScoreId.
         */
        ScoreId addNewScoreId();

        /**
         * Removes the identifier child, after which isSetScoreId reports false.
         */
        void unsetScoreId();

        ScoreValue getScoreValue();

        void setScoreValue(ScoreValue scoreValue);

        ScoreValue addNewScoreValue();

        interface ScoreId extends XmlObject {
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(ScoreId.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("scoreid4cd1elemtype");

            /**
             * The identifier's content is the nested ObjectId type from ObjectIdDocument, not
             * plain text.
             */
            ObjectIdDocument.ObjectId getObjectId();

            void setObjectId(ObjectIdDocument.ObjectId objectId);

            ObjectIdDocument.ObjectId addNewObjectId();

            /**
             * Creates a ScoreId through the context type loader, not attached to any Score. The
             * cast holds because the loader is asked for ScoreId.type.
             */
            final class Factory {
                public static ScoreId newInstance() {
                    return (ScoreId) XmlBeans.getContextTypeLoader().newInstance(ScoreId.type, null);
                }

                public static ScoreId newInstance(XmlOptions options) {
                    return (ScoreId) XmlBeans.getContextTypeLoader().newInstance(ScoreId.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * Holds two independent optional children, one real and one integer, each with its own
         * isSet and unset. Nothing in this interface stops both or neither being set, so test each
         * before choosing which to read.
         */
        interface ScoreValue extends XmlObject {
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(ScoreValue.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("scorevalue9dfdelemtype");

            /**
             * The get form returns a plain double, while xget returns the XmlDouble node, which
             * keeps the schema-typed form and is written back through xsetScoreValueReal.
             */
            double getScoreValueReal();

            XmlDouble xgetScoreValueReal();

            boolean isSetScoreValueReal();

            void setScoreValueReal(double scoreValueReal);

            void xsetScoreValueReal(XmlDouble scoreValueReal);

            void unsetScoreValueReal();

            /**
             * Integer values are returned as BigInteger, so any magnitude held in the XML is kept
             * without overflow.
             */
            BigInteger getScoreValueInt();

            XmlInteger xgetScoreValueInt();

            boolean isSetScoreValueInt();

            void setScoreValueInt(BigInteger scoreValueInt);

            void xsetScoreValueInt(XmlInteger scoreValueInt);

            void unsetScoreValueInt();

            final class Factory {
                public static ScoreValue newInstance() {
                    return (ScoreValue) XmlBeans.getContextTypeLoader().newInstance(ScoreValue.type, null);
                }

                public static ScoreValue newInstance(XmlOptions options) {
                    return (ScoreValue) XmlBeans.getContextTypeLoader().newInstance(ScoreValue.type, options);
                }

                private Factory() {
                }
            }
        }

        final class Factory {
            public static Score newInstance() {
                return (Score) XmlBeans.getContextTypeLoader().newInstance(Score.type, null);
            }

            public static Score newInstance(XmlOptions options) {
                return (Score) XmlBeans.getContextTypeLoader().newInstance(Score.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Entry point for whole documents, and each call passes ScoreDocument.type so its result can
     * be cast to this interface.
     */
    final class Factory {
        public static ScoreDocument newInstance() {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().newInstance(ScoreDocument.type, null);
        }

        public static ScoreDocument newInstance(XmlOptions options) {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().newInstance(ScoreDocument.type, options);
        }

        /**
         * Throws XmlException when the text cannot be parsed as this type, and the forms without
         * options pass null for library defaults.
         */
        public static ScoreDocument parse(String xmlAsString) throws XmlException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ScoreDocument.type, null);
        }

        public static ScoreDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ScoreDocument.type, options);
        }

        /**
         * Reading a file or URL can fail on I/O as well as on bad XML, hence IOException alongside
         * XmlException.
         */
        public static ScoreDocument parse(File file) throws XmlException, IOException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(file, ScoreDocument.type, null);
        }

        public static ScoreDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(file, ScoreDocument.type, options);
        }

        public static ScoreDocument parse(URL u) throws XmlException, IOException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(u, ScoreDocument.type, null);
        }

        public static ScoreDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(u, ScoreDocument.type, options);
        }

        public static ScoreDocument parse(InputStream is) throws XmlException, IOException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(is, ScoreDocument.type, null);
        }

        public static ScoreDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(is, ScoreDocument.type, options);
        }

        public static ScoreDocument parse(Reader r) throws XmlException, IOException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(r, ScoreDocument.type, null);
        }

        public static ScoreDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(r, ScoreDocument.type, options);
        }

        public static ScoreDocument parse(XMLStreamReader sr) throws XmlException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(sr, ScoreDocument.type, null);
        }

        public static ScoreDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(sr, ScoreDocument.type, options);
        }

        public static ScoreDocument parse(Node node) throws XmlException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(node, ScoreDocument.type, null);
        }

        public static ScoreDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(node, ScoreDocument.type, options);
        }

        public static ScoreDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(xis, ScoreDocument.type, null);
        }

        public static ScoreDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ScoreDocument) XmlBeans.getContextTypeLoader().parse(xis, ScoreDocument.type, options);
        }

        /**
         * Wraps the stream so that events read through it are checked against ScoreDocument.type;
         * no object is built here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ScoreDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ScoreDocument.type, options);
        }

        /**
         * Private, so the Factory cannot be instantiated and serves only as a holder of static
         * methods.
         */
        private Factory() {
        }
    }
}
