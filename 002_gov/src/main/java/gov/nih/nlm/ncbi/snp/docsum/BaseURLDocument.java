/*
 * Declares the XMLBeans binding for a document whose root is a single baseURL element: the element
 * holds string content plus urlId, resourceName and resourceId attributes. Each attribute can be
 * read as a Java value or as an XML value, tested with isSet, written and unset. Both nested types
 * resolve their SchemaType once, when the interface is initialized, through a Class cached in
 * BaseURLDocumentHelper. The two Factory classes then pass that SchemaType to the context type
 * loader to create new instances or parse existing XML.
 */
package gov.nih.nlm.ncbi.snp.docsum;

/**
 * A document containing one baseURL element.
 */
public interface BaseURLDocument extends org.apache.xmlbeans.XmlObject
{
  /**
   * Resolves the document's SchemaType while the interface is initialized. If the helper has no
   * cached Class yet, it loads one by name and stores it. That class's loader then finds the
   * compiled type system, whose handle is looked up to give the type. A missing class ends in
   * NoClassDefFoundError, so initialization fails rather than leaving type null.
   */
  static final org.apache.xmlbeans.SchemaType type =
    (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
      (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocumentHelper.baseURLDocumentClass == null ?
      gov.nih.nlm.ncbi.snp.docsum.BaseURLDocumentHelper.baseURLDocumentClass = gov.nih.nlm.ncbi.snp.docsum.BaseURLDocumentHelper.loadClass("gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument") :
      gov.nih.nlm.ncbi.snp.docsum.BaseURLDocumentHelper.baseURLDocumentClass)
    .getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("baseurl03d2doctype");

  /**
   * Gets the "baseURL" element
   */
  gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.BaseURL getBaseURL();

  /**
   * Sets the "baseURL" element
   */
  void setBaseURL(gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.BaseURL baseURL);

  /**
   * Appends and returns a new empty "baseURL" element
   */
  gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.BaseURL addNewBaseURL();

  /**
   * An XML baseURL element.
   */
  public interface BaseURL extends org.apache.xmlbeans.XmlString
  {
    /**
     * Works the same way as the document type, but caches in its own helper field, baseURLClass.
     * It loads the nested interface by its binary name with '$', the form Class.forName needs for
     * a member type. Every BaseURL factory and cast depends on this value.
     */
    static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocumentHelper.baseURLClass == null ?
        gov.nih.nlm.ncbi.snp.docsum.BaseURLDocumentHelper.baseURLClass = gov.nih.nlm.ncbi.snp.docsum.BaseURLDocumentHelper.loadClass("gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument$BaseURL") :
        gov.nih.nlm.ncbi.snp.docsum.BaseURLDocumentHelper.baseURLClass)
    .getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("baseurlabe8elemtype");

    /**
     * Gets the "urlId" attribute
     */
    int getUrlId();

    /**
     * Gets (as xml) the "urlId" attribute
     */
    org.apache.xmlbeans.XmlInt xgetUrlId();

    /**
     * True if has "urlId" attribute
     */
    boolean isSetUrlId();

    /**
     * Sets the "urlId" attribute
     */
    void setUrlId(int urlId);

    /**
     * Sets (as xml) the "urlId" attribute
     */
    void xsetUrlId(org.apache.xmlbeans.XmlInt urlId);

    /**
     * Unsets the "urlId" attribute
     */
    void unsetUrlId();

    /**
     * Gets the "resourceName" attribute
     */
    java.lang.String getResourceName();

    /**
     * Gets (as xml) the "resourceName" attribute
     */
    org.apache.xmlbeans.XmlString xgetResourceName();

    /**
     * True if has "resourceName" attribute
     */
    boolean isSetResourceName();

    /**
     * Sets the "resourceName" attribute
     */
    void setResourceName(java.lang.String resourceName);

    /**
     * Sets (as xml) the "resourceName" attribute
     */
    void xsetResourceName(org.apache.xmlbeans.XmlString resourceName);

    /**
     * Unsets the "resourceName" attribute
     */
    void unsetResourceName();

    /**
     * Gets the "resourceId" attribute
     */
    java.lang.String getResourceId();

    /**
     * Gets (as xml) the "resourceId" attribute
     */
    org.apache.xmlbeans.XmlString xgetResourceId();

    /**
     * True if has "resourceId" attribute
     */
    boolean isSetResourceId();

    /**
     * Sets the "resourceId" attribute
     */
    void setResourceId(java.lang.String resourceId);

    /**
     * Sets (as xml) the "resourceId" attribute
     */
    void xsetResourceId(org.apache.xmlbeans.XmlString resourceId);

    /**
     * Unsets the "resourceId" attribute
     */
    void unsetResourceId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
      /**
       * Creates a new BaseURL of BaseURL.type that is not attached to any document, using the
       * loader for the current context. Passing null options means the loader's defaults apply.
       */
      public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.BaseURL newInstance() {
        return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.BaseURL) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.BaseURL.type, null );
      }

      /**
       * Same as the no-argument form, but the caller's XmlOptions are passed to the loader.
       */
      public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.BaseURL newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.BaseURL) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.BaseURL.type, options );
      }

      /**
       * The private constructor means the Factory is only ever used through its static methods.
       */
      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
    /**
     * Creates an empty document of BaseURLDocument.type. Its baseURL element exists only after
     * addNewBaseURL or setBaseURL is called.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument newInstance() {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }

    /**
     * Same as newInstance(), but the caller's XmlOptions are passed to the loader.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
    {
      // Parses the text as XML of BaseURLDocument.type and casts the loader's result to this
      // interface. Malformed input surfaces as XmlException.
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }
    /**
     * Same as parse(String), with the caller's XmlOptions applied to the parse.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // Reads and parses the file as BaseURLDocument.type. Read failures come through as
      // IOException and XML errors as XmlException.
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }
    /**
     * File variant that also passes the caller's XmlOptions.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /**
     * Fetches the content the URL points to and parses it as BaseURLDocument.type. Both I/O and
     * XML errors can be thrown.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }
    /**
     * URL variant that also passes the caller's XmlOptions.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /**
     * Parses bytes from the stream, so the parser, not the caller, decides the character encoding.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }
    /**
     * InputStream variant that also passes the caller's XmlOptions.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /**
     * Parses characters that have already been decoded by the Reader, so any byte encoding is
     * handled by whoever built the Reader.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }
    /**
     * Reader variant that also passes the caller's XmlOptions.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /**
     * Builds the document from a StAX XMLStreamReader instead of raw text. Only XmlException is
     * declared here.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }
    /**
     * StAX variant that also passes the caller's XmlOptions.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /**
     * Builds the document from an existing DOM node, as BaseURLDocument.type.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }
    /**
     * DOM variant that also passes the caller's XmlOptions.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /**
     * Parses from XMLBeans' own XMLInputStream API, so that API's XMLStreamException can be thrown
     * as well.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }

    /**
     * XMLInputStream variant that also passes the caller's XmlOptions.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /**
     * Returns a stream rather than a document. It wraps the input so its events are checked
     * against BaseURLDocument.type as they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, null );
    }
    /**
     * Validating-stream variant that also passes the caller's XmlOptions.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.snp.docsum.BaseURLDocument.type, options );
    }

    /**
     * As with the nested Factory, the private constructor means no instance can be created.
     */
    private Factory() { } // No instance of this class allowed
  }
}
