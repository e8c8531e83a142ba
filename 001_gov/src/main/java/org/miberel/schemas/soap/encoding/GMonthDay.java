/*
 * Binds an XML Schema gMonthDay value, such as "--12-25", together with optional id and href
 * attributes, so it can be created, parsed or validated as a typed object. The interface resolves
 * its schema type descriptor once during class initialisation, and each Factory method passes that
 * descriptor, plus any options, to the XmlBeans context type loader, which performs the work.
 * Client code obtains instances only through Factory and then reads or changes the attributes
 * through the accessor pairs declared here.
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
import org.apache.xmlbeans.XmlGMonthDay;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The month-and-day value and its conversions are inherited from XmlGMonthDay; this interface adds
 * just the id and href attributes.
 */
public interface GMonthDay extends XmlGMonthDay {
    /**
     * Resolved by handle through this interface's class loader, so the compiled type system has to
     * be visible to that loader before any Factory method can succeed.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GMonthDay.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("gmonthday1f17type");

    /**
     * Plain string view of the id attribute; xgetId exposes the same attribute as an XmlID object.
     */
    java.lang.String getId();

    XmlID xgetId();

    /**
     * Reports whether id is present; unsetId is the way to drop it from the element.
     */
    boolean isSetId();

    void setId(java.lang.String v);

    void xsetId(XmlID v);

    void unsetId();

    /**
     * href repeats the id pattern, using XmlAnyURI for the typed getter and setter.
     */
    java.lang.String getHref();

    XmlAnyURI xgetHref();

    boolean isSetHref();

    void setHref(java.lang.String v);

    void xsetHref(XmlAnyURI v);

    void unsetHref();

    /**
     * Holds no state; overloads without an XmlOptions argument pass null, leaving the loader's
     * defaults in force.
     */
    public static final class Factory {
        public static GMonthDay newInstance() {
            // The cast is sound because the loader is asked for an instance of GMonthDay.type
            // specifically.
            return (GMonthDay) XmlBeans.getContextTypeLoader().newInstance(GMonthDay.type, null);
        }

        public static GMonthDay newInstance(XmlOptions options) {
            return (GMonthDay) XmlBeans.getContextTypeLoader().newInstance(GMonthDay.type, options);
        }

        /**
         * Parses a full XML string; badly formed input surfaces as XmlException.
         */
        public static GMonthDay parse(java.lang.String s) throws XmlException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(s, GMonthDay.type, null);
        }

        public static GMonthDay parse(java.lang.String s, XmlOptions options) throws XmlException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(s, GMonthDay.type, options);
        }

        /**
         * Sources read from disk, network or streams can additionally fail with IOException.
         */
        public static GMonthDay parse(File f) throws XmlException, IOException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(f, GMonthDay.type, null);
        }

        public static GMonthDay parse(File f, XmlOptions options) throws XmlException, IOException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(f, GMonthDay.type, options);
        }

        public static GMonthDay parse(URL u) throws XmlException, IOException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(u, GMonthDay.type, null);
        }

        public static GMonthDay parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(u, GMonthDay.type, options);
        }

        public static GMonthDay parse(InputStream is) throws XmlException, IOException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(is, GMonthDay.type, null);
        }

        public static GMonthDay parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(is, GMonthDay.type, options);
        }

        public static GMonthDay parse(Reader r) throws XmlException, IOException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(r, GMonthDay.type, null);
        }

        public static GMonthDay parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(r, GMonthDay.type, options);
        }

        public static GMonthDay parse(XMLStreamReader sr) throws XmlException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(sr, GMonthDay.type, null);
        }

        public static GMonthDay parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(sr, GMonthDay.type, options);
        }

        /**
         * Takes an already parsed DOM node, so no text parsing happens here.
         */
        public static GMonthDay parse(Node node) throws XmlException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(node, GMonthDay.type, null);
        }

        public static GMonthDay parse(Node node, XmlOptions options) throws XmlException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(node, GMonthDay.type, options);
        }

        /**
         * The XMLInputStream variants can also throw XMLStreamException raised while the stream is
         * read.
         */
        public static GMonthDay parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(xis, GMonthDay.type, null);
        }

        public static GMonthDay parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GMonthDay) XmlBeans.getContextTypeLoader().parse(xis, GMonthDay.type, options);
        }

        /**
         * Produces a stream that validates passing events against GMonthDay.type instead of
         * returning a bound object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GMonthDay.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GMonthDay.type, options);
        }

        /**
         * Blocks instantiation of Factory, which offers only static methods.
         */
        private Factory() {
        }
    }
}
