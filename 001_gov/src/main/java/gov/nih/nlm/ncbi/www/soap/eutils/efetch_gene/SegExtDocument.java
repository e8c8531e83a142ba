/*
 * Gives a typed XML view of a document whose root SegExt element holds an ordered, repeatable list
 * of SeqLoc elements from SeqLocDocument. The root is read or created with getSegExt, setSegExt
 * and addNewSegExt. The list is read and edited by position through the SeqLoc array methods. The
 * outer Factory creates empty documents or parses them from text, files, URLs, streams, readers or
 * DOM nodes, each call tied to SegExtDocument.type. The nested Factory builds a SegExt not
 * attached to any document.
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

public interface SegExtDocument extends XmlObject {
    /**
     * Resolved once, when the interface initialises, through its own class loader and the same
     * type system name as the score types.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SegExtDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("segext1b26doctype");

    SegExt getSegExt();

    void setSegExt(SegExt segExt);

    /**
     * Creates the root element in place and returns it, since a document from newInstance starts
     * without one.
     */
    SegExt addNewSegExt();

    interface SegExt extends XmlObject {
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SegExt.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("segext695belemtype");

        /**
         * Returns every SeqLoc child at once as an array; sizeOfSeqLocArray with the indexed
         * getter reads them one by one.
         */
        SeqLocDocument.SeqLoc[] getSeqLocArray();

        SeqLocDocument.SeqLoc getSeqLocArray(int i);

        int sizeOfSeqLocArray();

        /**
         * Replaces the whole list, so the count afterwards equals the array length.
         */
        void setSeqLocArray(SeqLocDocument.SeqLoc[] seqLocArray);

        /**
         * Overwrites one existing position without changing the list length.
         */
        void setSeqLocArray(int i, SeqLocDocument.SeqLoc seqLoc);

        /**
         * Creates an empty SeqLoc at position i and shifts later ones up. With two locations,
         * insertNewSeqLoc(0) puts the new one first and moves the former index 0 to index 1.
         */
        SeqLocDocument.SeqLoc insertNewSeqLoc(int i);

        /**
         * Appends an empty SeqLoc, whose index equals the count from before the call.
         */
        SeqLocDocument.SeqLoc addNewSeqLoc();

        /**
         * Removes the SeqLoc at i and shifts later ones down, so an index saved before the call
         * may name a different element.
         */
        void removeSeqLoc(int i);

        /**
         * Builds a SegExt through the context type loader with SegExt.type, not attached to any
         * document.
         */
        final class Factory {
            public static SegExt newInstance() {
                return (SegExt) XmlBeans.getContextTypeLoader().newInstance(SegExt.type, null);
            }

            public static SegExt newInstance(XmlOptions options) {
                return (SegExt) XmlBeans.getContextTypeLoader().newInstance(SegExt.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Each method passes SegExtDocument.type so the loader's result can be cast to this interface,
     * and forms without options pass null for defaults.
     */
    final class Factory {
        public static SegExtDocument newInstance() {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().newInstance(SegExtDocument.type, null);
        }

        public static SegExtDocument newInstance(XmlOptions options) {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().newInstance(SegExtDocument.type, options);
        }

        /**
         * Throws XmlException when the text cannot be parsed as this type.
         */
        public static SegExtDocument parse(String xmlAsString) throws XmlException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SegExtDocument.type, null);
        }

        public static SegExtDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SegExtDocument.type, options);
        }

        /**
         * File and URL reads can fail on I/O as well as on bad XML, hence IOException too.
         */
        public static SegExtDocument parse(File file) throws XmlException, IOException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(file, SegExtDocument.type, null);
        }

        public static SegExtDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(file, SegExtDocument.type, options);
        }

        public static SegExtDocument parse(URL u) throws XmlException, IOException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(u, SegExtDocument.type, null);
        }

        public static SegExtDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(u, SegExtDocument.type, options);
        }

        public static SegExtDocument parse(InputStream is) throws XmlException, IOException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(is, SegExtDocument.type, null);
        }

        public static SegExtDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(is, SegExtDocument.type, options);
        }

        public static SegExtDocument parse(Reader r) throws XmlException, IOException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(r, SegExtDocument.type, null);
        }

        public static SegExtDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(r, SegExtDocument.type, options);
        }

        public static SegExtDocument parse(XMLStreamReader sr) throws XmlException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(sr, SegExtDocument.type, null);
        }

        public static SegExtDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(sr, SegExtDocument.type, options);
        }

        public static SegExtDocument parse(Node node) throws XmlException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(node, SegExtDocument.type, null);
        }

        public static SegExtDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(node, SegExtDocument.type, options);
        }

        public static SegExtDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(xis, SegExtDocument.type, null);
        }

        public static SegExtDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SegExtDocument) XmlBeans.getContextTypeLoader().parse(xis, SegExtDocument.type, options);
        }

        /**
         * Returns a wrapper that checks events read through it against SegExtDocument.type; no
         * object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SegExtDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SegExtDocument.type, options);
        }

        /**
         * Private, so the Factory cannot be instantiated and serves only its static methods.
         */
        private Factory() {
        }
    }
}
