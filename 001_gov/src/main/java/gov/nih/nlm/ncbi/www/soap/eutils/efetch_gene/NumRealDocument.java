package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XML-Bean which describes a document containing one "NumReal" element.
 */
public interface NumRealDocument
    extends XmlObject
{

  /**
   * Resolved once, when the interface is first initialized, from the compiled schema type system
   * visible to this interface's class loader. If that type system cannot be found on the
   * classpath, initialization fails and every factory method below becomes unusable.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)
      XmlBeans.typeSystemForClassLoader(NumRealDocument.class.getClassLoader(),
                                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
      .resolveHandle("numreal2954doctype");

  /**
   * The "NumReal" element: two double values A and B with optional units.
   */
  public interface NumReal
      extends XmlObject
  {

    /**
     * Resolved the same way as the document type, from the same schema type system. Both handles
     * must come from that one system, or instances built here will not match the type their
     * document expects.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(NumReal.class.getClassLoader(),
                                          "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
        .resolveHandle("numrealbcf3elemtype");

    /**
     * Gets the "NumRealA" element
     */
    public double getNumRealA();

    /**
     * Gets (as xml) the "NumRealA" element
     */
    public org.apache.xmlbeans.XmlDouble xgetNumRealA();

    /**
     * Sets the "NumRealA" element
     */
    public void setNumRealA(double numRealA);

    /**
     * Sets (as xml) the "NumRealA" element
     */
    public void xsetNumRealA(org.apache.xmlbeans.XmlDouble numRealA);

    /**
     * Gets the "NumRealB" element
     */
    public double getNumRealB();

    /**
     * Gets (as xml) the "NumRealB" element
     */
    public org.apache.xmlbeans.XmlDouble xgetNumRealB();

    /**
     * Sets the "NumRealB" element
     */
    public void setNumRealB(double numRealB);

    /**
     * Sets (as xml) the "NumRealB" element
     */
    public void xsetNumRealB(org.apache.xmlbeans.XmlDouble numRealB);

    /**
     * Gets the "NumRealUnits" element
     */
    public java.lang.String getNumRealUnits();

    /**
     * Gets (as xml) the "NumRealUnits" element
     */
    public org.apache.xmlbeans.XmlString xgetNumRealUnits();

    /**
     * True if has "NumRealUnits" element
     */
    public boolean isSetNumRealUnits();

    /**
     * Sets the "NumRealUnits" element
     */
    public void setNumRealUnits(java.lang.String numRealUnits);

    /**
     * Sets (as xml) the "NumRealUnits" element
     */
    public void xsetNumRealUnits(org.apache.xmlbeans.XmlString numRealUnits);

    /**
     * Unsets the "NumRealUnits" element
     */
    public void unsetNumRealUnits();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
      /**
       * Creates a detached NumReal that belongs to no document. Attach it with setNumReal on a
       * document, or start from addNewNumReal, so that it is serialized inside a "NumReal"
       * element.
       */
      public static NumReal newInstance() {
        return (NumReal) XmlBeans.getContextTypeLoader().newInstance(NumReal.type, null);
      }

      public static NumReal newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (NumReal) XmlBeans.getContextTypeLoader().newInstance(NumReal.type, options);
      }

      /**
       * Private so that this class only groups its static methods and cannot be instantiated.
       */
      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * Gets the "NumReal" element
   */
  public NumReal getNumReal();

  /**
   * Sets the "NumReal" element
   */
  public void setNumReal(NumReal numReal);

  /**
   * Appends and returns a new empty "NumReal" element
   */
  public NumReal addNewNumReal();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Uses the context type loader, which is tied to the current thread's context class loader. If
     * that loader cannot see the schema classes, creation does not yield this type.
     */
    public static NumRealDocument newInstance() {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().newInstance(NumRealDocument.type, null);
    }

    public static NumRealDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().newInstance(NumRealDocument.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static NumRealDocument parse(String xmlAsString)
        throws XmlException {
      // Every parse overload validates only against the "NumReal" document type. The cast throws
      // ClassCastException if the loader returns an object of another type. XmlException is thrown
      // when the input is not well-formed XML or cannot be read as this type.
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, NumRealDocument.type, null);
    }

    /**
     * Passing options lets the caller set parsing behaviour such as validation or namespace
     * handling; the overloads without options pass null, which means library defaults.
     */
    public static NumRealDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws XmlException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, NumRealDocument.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static NumRealDocument parse(File file)
        throws XmlException, IOException {
      // The file is opened and read by the library; IOException reports failures to read it,
      // separately from XmlException for bad content.
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(file, NumRealDocument.type, null);
    }

    public static NumRealDocument parse(File file, org.apache.xmlbeans.XmlOptions options)
        throws XmlException, IOException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(file, NumRealDocument.type, options);
    }

    /**
     * Fetching the URL happens inside this call, so it may block on network access and throws
     * IOException when the resource cannot be read.
     */
    public static NumRealDocument parse(URL u)
        throws XmlException, IOException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(u, NumRealDocument.type, null);
    }

    public static NumRealDocument parse(URL u, org.apache.xmlbeans.XmlOptions options)
        throws XmlException, IOException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(u, NumRealDocument.type, options);
    }

    /**
     * The stream is read by the library; the caller keeps ownership and remains responsible for
     * closing it.
     */
    public static NumRealDocument parse(InputStream is)
        throws XmlException, IOException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(is, NumRealDocument.type, null);
    }

    public static NumRealDocument parse(InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws XmlException, IOException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(is, NumRealDocument.type, options);
    }

    /**
     * The reader is read by the library; the caller keeps ownership and remains responsible for
     * closing it.
     */
    public static NumRealDocument parse(Reader r)
        throws XmlException, IOException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(r, NumRealDocument.type, null);
    }

    public static NumRealDocument parse(Reader r, org.apache.xmlbeans.XmlOptions options)
        throws XmlException, IOException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(r, NumRealDocument.type, options);
    }

    public static NumRealDocument parse(XMLStreamReader sr)
        throws XmlException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(sr, NumRealDocument.type, null);
    }

    public static NumRealDocument parse(XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws XmlException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(sr, NumRealDocument.type, options);
    }

    /**
     * The DOM node is copied into a new XmlBeans store, so later changes to the node are not seen
     * by the returned document.
     */
    public static NumRealDocument parse(Node node)
        throws XmlException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(node, NumRealDocument.type, null);
    }

    public static NumRealDocument parse(Node node, org.apache.xmlbeans.XmlOptions options)
        throws XmlException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(node, NumRealDocument.type, options);
    }

    /**
     * Uses the deprecated XMLInputStream API of XmlBeans; it throws XMLStreamException for stream
     * errors as well as XmlException for content errors.
     */
    public static NumRealDocument parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(xis, NumRealDocument.type, null);
    }

    public static NumRealDocument parse(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws XmlException, XMLStreamException {
      return (NumRealDocument) XmlBeans.getContextTypeLoader().parse(xis, NumRealDocument.type, options);
    }

    /**
     * Wraps the given stream so that events are checked against the "NumReal" document type as
     * they are read, rather than building a whole document first.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NumRealDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, NumRealDocument.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }
}
