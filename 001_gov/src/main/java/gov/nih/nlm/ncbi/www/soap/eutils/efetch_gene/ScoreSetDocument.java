/*
 * Gives a typed XML view of a score-set document whose root element holds an ordered, repeatable
 * list of Score elements from ScoreDocument. The list can be read whole, by position, or counted
 * with sizeOfScoreArray, and edited in place by replacing, inserting, appending or removing
 * entries. Documents come from the outer Factory, either created empty or parsed from text, files,
 * URLs, streams, readers or DOM nodes. The nested Factory makes a ScoreSet not attached to any
 * document.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ScoreSetDocument extends XmlObject {
    /**
     * Resolved once, through this interface's class loader, from the same type system name as the
     * score types.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ScoreSetDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("scoreset3064doctype");

    ScoreSet getScoreSet();

    void setScoreSet(ScoreSet scoreSet);

    /**
     * Creates the root element in place and returns it, since a document from newInstance starts
     * without one.
     */
    ScoreSet addNewScoreSet();

    interface ScoreSet extends XmlObject {
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ScoreSet.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("scoreset3157elemtype");

        /**
         * Returns every Score child at once as an array; sizeOfScoreArray with the indexed getter
         * walks them one by one.
         */
        ScoreDocument.Score[] getScoreArray();

        ScoreDocument.Score getScoreArray(int i);

        int sizeOfScoreArray();

        /**
         * Replaces the whole list with the given array, so the count afterwards equals the array
         * length.
         */
        void setScoreArray(ScoreDocument.Score[] scoreArray);

        /**
         * Overwrites the Score at an existing position and does not grow the list, which is what
         * insertNewScore and addNewScore do.
         */
        void setScoreArray(int i, ScoreDocument.Score score);

        /**
         * Creates an empty Score at position i and shifts later ones up. With three scores,
         * insertNewScore(1) moves the old second score to index 2 and leaves four in all.
         */
        ScoreDocument.Score insertNewScore(int i);

        /**
         * Appends an empty Score at the end, so its index equals the sizeOfScoreArray value from
         * before the call.
         */
        ScoreDocument.Score addNewScore();

        /**
         * Removes the Score at i and shifts later ones down, so an index saved before the call may
         * now name a different element.
         */
        void removeScore(int i);

        /**
         * Builds a ScoreSet through the context type loader with ScoreSet.type, not attached to
         * any document.
         */
        final class Factory {
            public static ScoreSet newInstance() {
                return (ScoreSet) XmlBeans.getContextTypeLoader().newInstance(ScoreSet.type, null);
            }

            public static ScoreSet newInstance(XmlOptions options) {
                return (ScoreSet) XmlBeans.getContextTypeLoader().newInstance(ScoreSet.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Each method passes ScoreSetDocument.type so the loader's result can be cast to this
     * interface, and the forms without options pass null for defaults.
     */
    final class Factory {
        public static ScoreSetDocument newInstance() {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().newInstance(ScoreSetDocument.type, null);
        }

        public static ScoreSetDocument newInstance(XmlOptions options) {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().newInstance(ScoreSetDocument.type, options);
        }

        public static ScoreSetDocument parse(String xmlAsString) throws XmlException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ScoreSetDocument.type, null);
        }

        public static ScoreSetDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ScoreSetDocument.type, options);
        }

        /**
         * A file or URL can fail on I/O as well as on bad XML, hence both exceptions.
         */
        public static ScoreSetDocument parse(File file) throws XmlException, IOException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(file, ScoreSetDocument.type, null);
        }

        public static ScoreSetDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(file, ScoreSetDocument.type, options);
        }

        public static ScoreSetDocument parse(URL u) throws XmlException, IOException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(u, ScoreSetDocument.type, null);
        }

        public static ScoreSetDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(u, ScoreSetDocument.type, options);
        }

        public static ScoreSetDocument parse(InputStream is) throws XmlException, IOException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(is, ScoreSetDocument.type, null);
        }

        public static ScoreSetDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(is, ScoreSetDocument.type, options);
        }

        public static ScoreSetDocument parse(Reader r) throws XmlException, IOException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(r, ScoreSetDocument.type, null);
        }

        public static ScoreSetDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(r, ScoreSetDocument.type, options);
        }

        public static ScoreSetDocument parse(XMLStreamReader sr) throws XmlException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(sr, ScoreSetDocument.type, null);
        }

        public static ScoreSetDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(sr, ScoreSetDocument.type, options);
        }

        public static ScoreSetDocument parse(Node node) throws XmlException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(node, ScoreSetDocument.type, null);
        }

        public static ScoreSetDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(node, ScoreSetDocument.type, options);
        }

        public static ScoreSetDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(xis, ScoreSetDocument.type, null);
        }

        public static ScoreSetDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ScoreSetDocument) XmlBeans.getContextTypeLoader().parse(xis, ScoreSetDocument.type, options);
        }

        /**
         * Returns a wrapper that checks events read through it against ScoreSetDocument.type
         * rather than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ScoreSetDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ScoreSetDocument.type, options);
        }

        /**
         * Private, so the Factory cannot be instantiated and serves only its static methods.
         */
        private Factory() {
        }
    }
}
