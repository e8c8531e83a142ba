/*
 * Binds an XML Schema gMonth value, such as "--05", that may also carry optional id and href
 * attributes, so it can be built, read or validated as a typed object. The static type descriptor
 * is resolved once, when the interface is first loaded, and every Factory method hands that
 * descriptor to the XmlBeans context type loader, which does the real construction or parsing.
 * Callers get instances only through Factory and then use the id and href accessors on the
 * returned object.
 */
package org.miberel.schemas.soap.encoding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlGMonth;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The month value itself and its conversions come from XmlGMonth; only the two attributes are
 * declared here.
 */
public interface GMonth extends XmlGMonth {
    /**
     * Looked up through this interface's own class loader by handle, so the compiled type system
     * must be reachable from that loader for any Factory call to work.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GMonth.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("gmonth94dftype");

    /**
     * String form of the id attribute; xgetId returns the same attribute as a typed XmlID.
     */
    java.lang.String getId();

    XmlID xgetId();

    /**
     * Presence test for id; pair it with unsetId to remove the attribute altogether.
     */
    boolean isSetId();

    void setId(java.lang.String v);

    void xsetId(XmlID v);

    void unsetId();

    /**
     * href follows the same six-method pattern as id, with XmlAnyURI as its typed form.
     */
    java.lang.String getHref();

    XmlAnyURI xgetHref();

    boolean isSetHref();

    void setHref(java.lang.String v);

    void xsetHref(XmlAnyURI v);

    void unsetHref();

    /**
     * Stateless helpers; each overload without XmlOptions passes null to the loader, so the
     * loader's own defaults apply.
     */
    public static final class Factory {
        public static GMonth newInstance() {
            // The loader returns a generic object; the cast holds because it was asked for
            // GMonth.type.
            return (GMonth) XmlBeans.getContextTypeLoader().newInstance(GMonth.type, null);
        }

        public static GMonth newInstance(XmlOptions options) {
            return (GMonth) XmlBeans.getContextTypeLoader().newInstance(GMonth.type, options);
        }

        /**
         * Parses complete XML text; malformed input is reported as XmlException.
         */
        public static GMonth parse(java.lang.String s) throws XmlException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(s, GMonth.type, null);
        }

        public static GMonth parse(java.lang.String s, XmlOptions options) throws XmlException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(s, GMonth.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also fail while reading, hence the extra
         * IOException.
         */
        public static GMonth parse(File f) throws XmlException, IOException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(f, GMonth.type, null);
        }

        public static GMonth parse(File f, XmlOptions options) throws XmlException, IOException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(f, GMonth.type, options);
        }

        public static GMonth parse(URL u) throws XmlException, IOException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(u, GMonth.type, null);
        }

        public static GMonth parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(u, GMonth.type, options);
        }

        public static GMonth parse(InputStream is) throws XmlException, IOException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(is, GMonth.type, null);
        }

        public static GMonth parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(is, GMonth.type, options);
        }

        public static GMonth parse(Reader r) throws XmlException, IOException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(r, GMonth.type, null);
        }

        public static GMonth parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(r, GMonth.type, options);
        }

        public static GMonth parse(XMLStreamReader sr) throws XmlException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(sr, GMonth.type, null);
        }

        public static GMonth parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(sr, GMonth.type, options);
        }

        /**
         * Builds the value from an existing DOM node instead of raw text.
         */
        public static GMonth parse(Node node) throws XmlException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(node, GMonth.type, null);
        }

        public static GMonth parse(Node node, XmlOptions options) throws XmlException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(node, GMonth.type, options);
        }

        /**
         * XMLInputStream sources may also raise XMLStreamException from the stream itself.
         */
        public static GMonth parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(xis, GMonth.type, null);
        }

        public static GMonth parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GMonth) XmlBeans.getContextTypeLoader().parse(xis, GMonth.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against GMonth.type as they pass, rather
         * than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GMonth.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GMonth.type, options);
        }

        /**
         * Private so Factory cannot be instantiated; all of its members are static.
         */
        private Factory() {
        }
    }
}
