package gov.nih.nlm.ncbi.snp.docsum;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one "assay" element.
 *
 * This is a complex type.
 */
public interface AssayDocument extends XmlObject
{
  /**
   * This is resolved once, when the interface is first initialized, from the class loader that
   * loaded this interface. If the compiled schema resources are not visible to that loader,
   * initialization fails and every factory method here becomes unusable.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AssayDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("assay3817doctype");

  /**
   * Gets the "assay" element
   */
  Assay getAssay();

  /**
   * Sets the "assay" element
   */
  void setAssay(Assay assay);

  /**
   * Appends and returns a new empty "assay" element
   */
  Assay addNewAssay();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    public static AssayDocument newInstance() {
      // The instance comes from the thread's context type loader, while the type itself was
      // resolved from this class's loader. Both loaders must see the same schema resources.
      return (AssayDocument) XmlBeans.getContextTypeLoader().newInstance(AssayDocument.type, null);
    }

    public static AssayDocument newInstance(XmlOptions options) {
      return (AssayDocument) XmlBeans.getContextTypeLoader().newInstance(AssayDocument.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static AssayDocument parse(java.lang.String xmlAsString) throws XmlException {
        // Passing null options means the loader's defaults apply. Malformed XML, or a document
        // whose root does not match this type, is reported as XmlException rather than returned.
        return (AssayDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AssayDocument.type, null);
    }

    public static AssayDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AssayDocument.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static AssayDocument parse(File file) throws XmlException, IOException {
      // The file is opened and read by the loader. Read errors come back as IOException, and
      // content errors come back as XmlException.
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(file, AssayDocument.type, null);
    }

    public static AssayDocument parse(File file, XmlOptions options) throws XmlException, IOException {
        return (AssayDocument) XmlBeans.getContextTypeLoader().parse(file, AssayDocument.type, options);
    }

    public static AssayDocument parse(java.net.URL url) throws XmlException, IOException {
        return (AssayDocument) XmlBeans.getContextTypeLoader().parse(url, AssayDocument.type, null);
    }

    public static AssayDocument parse(java.net.URL url, XmlOptions options) throws XmlException, IOException {
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(url, AssayDocument.type, options);
    }

    /** @param is a stream from which to load an xml document */
    public static AssayDocument parse(InputStream is) throws XmlException, IOException {
      // The stream is read to the end by the loader. Closing it is left to the caller.
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(is, AssayDocument.type, null);
    }

    public static AssayDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
        return (AssayDocument) XmlBeans.getContextTypeLoader().parse(is, AssayDocument.type, options);
    }

    /** @param r a reader from which to load an xml document */
    public static AssayDocument parse(Reader r) throws XmlException, IOException {
        // Character decoding is left to the Reader, so any encoding declared in the XML prolog
        // does not change how the text is decoded.
        return (AssayDocument) XmlBeans.getContextTypeLoader().parse(r, AssayDocument.type, null);
    }

    public static AssayDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(r, AssayDocument.type, options);
    }

    public static AssayDocument parse(XMLStreamReader sr) throws XmlException {
        return (AssayDocument) XmlBeans.getContextTypeLoader().parse(sr, AssayDocument.type, null);
    }

    public static AssayDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(sr, AssayDocument.type, options);
    }

    /**
     * The DOM node is read as the source of the document. Content that does not match this type is
     * reported as XmlException.
     */
    public static AssayDocument parse(Node node) throws XmlException {
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(node, AssayDocument.type, null);
    }

    public static AssayDocument parse(Node node, XmlOptions options) throws XmlException {
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(node, AssayDocument.type, options);
    }

    public static AssayDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(xis, AssayDocument.type, null);
    }

    public static AssayDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (AssayDocument) XmlBeans.getContextTypeLoader().parse(xis, AssayDocument.type, options);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // The stream returned here checks events against this document type as they are read. It
      // does not build an AssayDocument.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AssayDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AssayDocument.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }

  /**
   * An XML "assay" element.
   *
   * This is a complex type.
   */
  public interface Assay extends XmlObject
  {
    /**
     * This is resolved from the same schema type system as the document type. All Assay factory
     * calls depend on it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Assay.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("assay38b2elemtype");

    /**
     * Gets the "method" element
     */
    Method getMethod();

    /**
     * Sets the "method" element
     */
    void setMethod(Method method);

    /**
     * Appends and returns a new empty "method" element
     */
    Method addNewMethod();

    /**
     * Gets the "taxonomy" element
     */
    Taxonomy getTaxonomy();

    /**
     * Sets the "taxonomy" element
     */
    void setTaxonomy(Taxonomy taxonomy);

    /**
     * Appends and returns a new empty "taxonomy" element
     */
    Taxonomy addNewTaxonomy();

    /**
     * Gets array of all "strains" elements
     */
    java.lang.String[] getStrainsArray();

    /**
     * Gets ith "strains" element
     */
    java.lang.String getStrainsArray(int i);

    /**
     * Gets (as xml) array of all "strains" elements
     */
    XmlString[] xgetStrainsArray();

    /**
     * Gets (as xml) ith "strains" element
     */
    XmlString xgetStrainsArray(int i);

    /**
     * Returns number of "strains" element
     */
    int sizeOfStrainsArray();

    /**
     * Sets array of all "strains" element
     */
    void setStrainsArray(java.lang.String[] strainsArray);

    /**
     * Sets ith "strains" element
     */
    void setStrainsArray(int i, java.lang.String strains);

    /**
     * Sets (as xml) array of all "strains" element
     */
    void xsetStrainsArray(XmlString[] strainsArray);

    /**
     * Sets (as xml) ith "strains" element
     */
    void xsetStrainsArray(int i, XmlString strains);

    /**
     * Inserts the value as the ith "strains" element
     */
    void insertStrains(int i, java.lang.String strains);

    /**
     * Appends the value as the last "strains" element
     */
    void addStrains(java.lang.String strains);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "strains" element
     */
    XmlString insertNewStrains(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "strains" element
     */
    XmlString addNewStrains();

    /**
     * Removes the ith "strains" element
     */
    void removeStrains(int i);

    /**
     * Gets the "comment" element
     */
    java.lang.String getComment();

    /**
     * Gets (as xml) the "comment" element
     */
    XmlString xgetComment();

    /**
     * True if has "comment" element
     */
    boolean isSetComment();

    /**
     * Sets the "comment" element
     */
    void setComment(java.lang.String comment);

    /**
     * Sets (as xml) the "comment" element
     */
    void xsetComment(XmlString comment);

    /**
     * Unsets the "comment" element
     */
    void unsetComment();

    /**
     * Gets array of all "citation" elements
     */
    java.lang.String[] getCitationArray();

    /**
     * Gets ith "citation" element
     */
    java.lang.String getCitationArray(int i);

    /**
     * Gets (as xml) array of all "citation" elements
     */
    XmlString[] xgetCitationArray();

    /**
     * Gets (as xml) ith "citation" element
     */
    XmlString xgetCitationArray(int i);

    /**
     * Returns number of "citation" element
     */
    int sizeOfCitationArray();

    /**
     * Sets array of all "citation" element
     */
    void setCitationArray(java.lang.String[] citationArray);

    /**
     * Sets ith "citation" element
     */
    void setCitationArray(int i, java.lang.String citation);

    /**
     * Sets (as xml) array of all "citation" element
     */
    void xsetCitationArray(XmlString[] citationArray);

    /**
     * Sets (as xml) ith "citation" element
     */
    void xsetCitationArray(int i, XmlString citation);

    /**
     * Inserts the value as the ith "citation" element
     */
    void insertCitation(int i, java.lang.String citation);

    /**
     * Appends the value as the last "citation" element
     */
    void addCitation(java.lang.String citation);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "citation" element
     */
    XmlString insertNewCitation(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "citation" element
     */
    XmlString addNewCitation();

    /**
     * Removes the ith "citation" element
     */
    void removeCitation(int i);

    /**
     * Gets the "handle" attribute
     */
    java.lang.String getHandle();

    /**
     * Gets (as xml) the "handle" attribute
     */
    XmlString xgetHandle();

    /**
     * True if has "handle" attribute
     */
    boolean isSetHandle();

    /**
     * Sets the "handle" attribute
     */
    void setHandle(java.lang.String handle);

    /**
     * Sets (as xml) the "handle" attribute
     */
    void xsetHandle(XmlString handle);

    /**
     * Unsets the "handle" attribute
     */
    void unsetHandle();

    /**
     * Gets the "batch" attribute
     */
    java.lang.String getBatch();

    /**
     * Gets (as xml) the "batch" attribute
     */
    XmlString xgetBatch();

    /**
     * True if has "batch" attribute
     */
    boolean isSetBatch();

    /**
     * Sets the "batch" attribute
     */
    void setBatch(java.lang.String batch);

    /**
     * Sets (as xml) the "batch" attribute
     */
    void xsetBatch(XmlString batch);

    /**
     * Unsets the "batch" attribute
     */
    void unsetBatch();

    /**
     * Gets the "batch_id" attribute
     */
    int getBatchId();

    /**
     * Gets (as xml) the "batch_id" attribute
     */
    XmlInt xgetBatchId();

    /**
     * True if has "batch_id" attribute
     */
    boolean isSetBatchId();

    /**
     * Sets the "batch_id" attribute
     */
    void setBatchId(int batchId);

    /**
     * Sets (as xml) the "batch_id" attribute
     */
    void xsetBatchId(XmlInt batchId);

    /**
     * Unsets the "batch_id" attribute
     */
    void unsetBatchId();

    /**
     * Gets the "batch_type" attribute
     */
    BatchType.Enum getBatchType();

    /**
     * Gets (as xml) the "batch_type" attribute
     */
    BatchType xgetBatchType();

    /**
     * True if has "batch_type" attribute
     */
    boolean isSetBatchType();

    /**
     * Sets the "batch_type" attribute
     */
    void setBatchType(BatchType.Enum batchType);

    /**
     * Sets (as xml) the "batch_type" attribute
     */
    void xsetBatchType(BatchType batchType);

    /**
     * Unsets the "batch_type" attribute
     */
    void unsetBatchType();

    /**
     * Gets the "mol_type" attribute
     */
    MolType.Enum getMolType();

    /**
     * Gets (as xml) the "mol_type" attribute
     */
    MolType xgetMolType();

    /**
     * True if has "mol_type" attribute
     */
    boolean isSetMolType();

    /**
     * Sets the "mol_type" attribute
     */
    void setMolType(MolType.Enum molType);

    /**
     * Sets (as xml) the "mol_type" attribute
     */
    void xsetMolType(MolType molType);

    /**
     * Unsets the "mol_type" attribute
     */
    void unsetMolType();

    /**
     * Gets the "sample_size" attribute
     */
    int getSampleSize();

    /**
     * Gets (as xml) the "sample_size" attribute
     */
    XmlInt xgetSampleSize();

    /**
     * True if has "sample_size" attribute
     */
    boolean isSetSampleSize();

    /**
     * Sets the "sample_size" attribute
     */
    void setSampleSize(int sampleSize);

    /**
     * Sets (as xml) the "sample_size" attribute
     */
    void xsetSampleSize(XmlInt sampleSize);

    /**
     * Unsets the "sample_size" attribute
     */
    void unsetSampleSize();

    /**
     * Gets the "population" attribute
     */
    java.lang.String getPopulation();

    /**
     * Gets (as xml) the "population" attribute
     */
    XmlString xgetPopulation();

    /**
     * True if has "population" attribute
     */
    boolean isSetPopulation();

    /**
     * Sets the "population" attribute
     */
    void setPopulation(java.lang.String population);

    /**
     * Sets (as xml) the "population" attribute
     */
    void xsetPopulation(XmlString population);

    /**
     * Unsets the "population" attribute
     */
    void unsetPopulation();

    /**
     * Gets the "linkout_url" attribute
     */
    java.lang.String getLinkoutUrl();

    /**
     * Gets (as xml) the "linkout_url" attribute
     */
    XmlString xgetLinkoutUrl();

    /**
     * True if has "linkout_url" attribute
     */
    boolean isSetLinkoutUrl();

    /**
     * Sets the "linkout_url" attribute
     */
    void setLinkoutUrl(java.lang.String linkoutUrl);

    /**
     * Sets (as xml) the "linkout_url" attribute
     */
    void xsetLinkoutUrl(XmlString linkoutUrl);

    /**
     * Unsets the "linkout_url" attribute
     */
    void unsetLinkoutUrl();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      /**
       * This creates an Assay that is not attached to any document. Use addNewAssay on a document
       * to build one in place.
       */
      public static Assay newInstance() {
        return (Assay) XmlBeans.getContextTypeLoader().newInstance(Assay.type, null);
      }

      public static Assay newInstance(XmlOptions options) {
        // The options apply only to creating this instance.
        return (Assay) XmlBeans.getContextTypeLoader().newInstance(Assay.type, options);
      }

      private Factory() { } // No instance of this class allowed
    }

    /**
     * The "mol_type" attribute type.
     *
     * This is an atomic type that is a restriction of XmlString.
     */
    public interface MolType extends XmlString
    {
      /**
       * This restricts XmlString to the four values listed in the Enum table. Setting any other
       * string is a schema violation.
       */
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MolType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("moltypead66attrtype");

      /**
       * This returns the matching Enum singleton for the current value, so callers can switch on
       * intValue.
       */
      org.apache.xmlbeans.StringEnumAbstractBase enumValue();
      void set(org.apache.xmlbeans.StringEnumAbstractBase e);

      /**
       * These resolve through Enum.forString, so they depend on the table being filled when Enum
       * initializes. A string spelled differently from its table entry would leave the constant
       * null.
       */
      static final Enum GENOMIC = Enum.forString("genomic");
      static final Enum C_DNA = Enum.forString("cDNA");
      static final Enum MITO = Enum.forString("mito");
      static final Enum CHLORO = Enum.forString("chloro");

      static final int INT_GENOMIC = Enum.INT_GENOMIC;
      static final int INT_C_DNA = Enum.INT_C_DNA;
      static final int INT_MITO = Enum.INT_MITO;
      static final int INT_CHLORO = Enum.INT_CHLORO;

      /**
       * Enumeration value class for gov.nih.nlm.ncbi.snp.docsum.AssayDocument$Assay$MolType.
       * These enum values can be used as follows:
       * <pre>
       * enum.toString(); // returns the string value of the enum
       * enum.intValue(); // returns an int value, useful for switches
       * // e.g., case Enum.INT_GENOMIC
       * Enum.forString(s); // returns the enum value for a string
       * Enum.forInt(i); // returns the enum value for an int
       * </pre>
       * Enumeration objects are immutable singleton objects that
       * can be compared using == object equality. They have no
       * public constructor. See the constants defined within this
       * class for all the valid values.
       */
      static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
      {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
          { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
          { return (Enum)table.forInt(i); }

        private Enum(java.lang.String s, int i)
          { super(s, i); }

        /**
         * These codes start at 1 and run in the order of the table below. The interface-level INT_
         * constants copy them, so changing a code here changes every switch that uses them.
         */
        static final int INT_GENOMIC = 1;
        static final int INT_C_DNA = 2;
        static final int INT_MITO = 3;
        static final int INT_CHLORO = 4;

        /**
         * Every constant here must match one of the INT_ codes above and its schema string. forInt
         * and forString look values up only in this table, so an entry left out makes them return
         * null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
          new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
          new Enum[]
          {
            new Enum("genomic", INT_GENOMIC),
            new Enum("cDNA", INT_C_DNA),
            new Enum("mito", INT_MITO),
            new Enum("chloro", INT_CHLORO),
          }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object for the same value. This returns
         * the shared instance from the table, so == comparison still holds after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
      }

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public static final class Factory
      {
        /**
         * This converts obj through the schema type directly and does not use the context type
         * loader, unlike newInstance.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.MolType newValue(java.lang.Object obj) {
          return (gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.MolType) type.newValue( obj ); }

        public static gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.MolType newInstance() {
            return (gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.MolType) XmlBeans.getContextTypeLoader().newInstance(gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.MolType.type, null );
        }

        public static gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.MolType newInstance(XmlOptions options) {
        return (gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.MolType) XmlBeans.getContextTypeLoader().newInstance(gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.MolType.type, options);
 }

        private Factory() { } // No instance of this class allowed
      }
    }

    /**
     * The "batch_type" attribute type.
     *
     * This is an atomic type that is a restriction of XmlString.
     */
    public interface BatchType extends XmlString
    {
      /**
       * This restricts XmlString to the three values listed in the Enum table.
       */
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(BatchType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("batchtype4836attrtype");

      org.apache.xmlbeans.StringEnumAbstractBase enumValue();
      void set(org.apache.xmlbeans.StringEnumAbstractBase e);

      /**
       * These resolve through Enum.forString, so they depend on the table being filled when Enum
       * initializes. A string spelled differently from its table entry would leave the constant
       * null.
       */
      static final Enum SNPASSAY = Enum.forString("snpassay");
      static final Enum VALIDATION = Enum.forString("validation");
      static final Enum DOUBLEHIT = Enum.forString("doublehit");

      static final int INT_SNPASSAY = Enum.INT_SNPASSAY;
      static final int INT_VALIDATION = Enum.INT_VALIDATION;
      static final int INT_DOUBLEHIT = Enum.INT_DOUBLEHIT;

      /**
       * Enumeration value class for gov.nih.nlm.ncbi.snp.docsum.AssayDocument$Assay$BatchType.
       * These enum values can be used as follows:
       * <pre>
       * enum.toString(); // returns the string value of the enum
       * enum.intValue(); // returns an int value, useful for switches
       * // e.g., case Enum.INT_SNPASSAY
       * Enum.forString(s); // returns the enum value for a string
       * Enum.forInt(i); // returns the enum value for an int
       * </pre>
       * Enumeration objects are immutable singleton objects that
       * can be compared using == object equality. They have no
       * public constructor. See the constants defined within this
       * class for all the valid values.
       */
      static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
      {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
          { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
          { return (Enum)table.forInt(i); }

        private Enum(java.lang.String s, int i)
          { super(s, i); }

        /**
         * These codes start at 1 and run in the order of the table below. The interface-level INT_
         * constants copy them, so changing a code here changes every switch that uses them.
         */
        static final int INT_SNPASSAY = 1;
        static final int INT_VALIDATION = 2;
        static final int INT_DOUBLEHIT = 3;

        /**
         * Every constant here must match one of the INT_ codes above and its schema string. forInt
         * and forString look values up only in this table, so an entry left out makes them return
         * null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
          new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
          new Enum[]
          {
            new Enum("snpassay", INT_SNPASSAY),
            new Enum("validation", INT_VALIDATION),
            new Enum("doublehit", INT_DOUBLEHIT),
          }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object for the same value. This returns
         * the shared instance from the table, so == comparison still holds after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
      }

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public static final class Factory
      {
        /**
         * This converts obj through the schema type directly and does not use the context type
         * loader, unlike newInstance.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.BatchType newValue(java.lang.Object obj) {
          return (gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.BatchType) type.newValue( obj ); }

        public static gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.BatchType newInstance() {
            return (gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.BatchType) XmlBeans.getContextTypeLoader().newInstance(gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.BatchType.type, null );
        }

        public static gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.BatchType newInstance(XmlOptions options) {
        return (gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.BatchType) XmlBeans.getContextTypeLoader().newInstance(gov.nih.nlm.ncbi.snp.docsum.AssayDocument.Assay.BatchType.type, options);
 }

        private Factory() { } // No instance of this class allowed
      }
    }

    /**
     * An XML "taxonomy" element.
     *
     * This is a complex type.
     */
    public interface Taxonomy extends XmlObject
    {
      /**
       * This is resolved from the same schema type system as the other types in this file.
       */
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Taxonomy.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("taxonomye605elemtype");

      /**
       * Gets the "id" attribute
       */
      int getId();

      /**
       * Gets (as xml) the "id" attribute
       */
      XmlInt xgetId();

      /**
       * Sets the "id" attribute
       */
      void setId(int id);

      /**
       * Sets (as xml) the "id" attribute
       */
      void xsetId(XmlInt id);

      /**
       * Gets the "organism" attribute
       */
      java.lang.String getOrganism();

      /**
       * Gets (as xml) the "organism" attribute
       */
      XmlString xgetOrganism();

      /**
       * True if has "organism" attribute
       */
      boolean isSetOrganism();

      /**
       * Sets the "organism" attribute
       */
      void setOrganism(java.lang.String organism);

      /**
       * Sets (as xml) the "organism" attribute
       */
      void xsetOrganism(XmlString organism);

      /**
       * Unsets the "organism" attribute
       */
      void unsetOrganism();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory
      {
        /**
         * The new element has no id set. The id attribute has no isSet or unset accessor, unlike
         * organism, so once added it cannot be removed through this interface.
         */
        public static Taxonomy newInstance() {
          return (Taxonomy) XmlBeans.getContextTypeLoader().newInstance(Taxonomy.type, null);
        }

        public static Taxonomy newInstance(XmlOptions options) {
          return (Taxonomy) XmlBeans.getContextTypeLoader().newInstance(Taxonomy.type, options);
        }

        private Factory() { } // No instance of this class allowed
      }
    }

    /**
     * An XML "method" element.
     *
     * This is a complex type.
     */
    public interface Method extends XmlObject
    {
      /**
       * Every attribute of this element, including id, has isSet and unset accessors, so each one
       * can be left out.
       */
      public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Method.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("methodb875elemtype");

      /**
       * Gets the "exception" attribute
       */
      java.lang.String getException();

      /**
       * Gets (as xml) the "exception" attribute
       */
      XmlString xgetException();

      /**
       * True if has "exception" attribute
       */
      boolean isSetException();

      /**
       * Sets the "exception" attribute
       */
      void setException(java.lang.String exception);

      /**
       * Sets (as xml) the "exception" attribute
       */
      void xsetException(XmlString exception);

      /**
       * Unsets the "exception" attribute
       */
      void unsetException();

      /**
       * Gets the "name" attribute
       */
      java.lang.String getName();

      /**
       * Gets (as xml) the "name" attribute
       */
      XmlString xgetName();

      /**
       * True if has "name" attribute
       */
      boolean isSetName();

      /**
       * Sets the "name" attribute
       */
      void setName(java.lang.String name);

      /**
       * Sets (as xml) the "name" attribute
       */
      void xsetName(XmlString name);

      /**
       * Unsets the "name" attribute
       */
      void unsetName();

      /**
       * Gets the "id" attribute
       */
      java.lang.String getId();

      /**
       * Gets (as xml) the "id" attribute
       */
      XmlString xgetId();

      /**
       * True if has "id" attribute
       */
      boolean isSetId();

      /**
       * Sets the "id" attribute
       */
      void setId(java.lang.String id);

      /**
       * Sets (as xml) the "id" attribute
       */
      void xsetId(XmlString id);

      /**
       * Unsets the "id" attribute
       */
      void unsetId();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory
      {
        /**
         * The new element starts with all three attributes absent.
         */
        public static Method newInstance() {
          return (Method) XmlBeans.getContextTypeLoader().newInstance(Method.type, null);
        }

        public static Method newInstance(XmlOptions options) {
          return (Method) XmlBeans.getContextTypeLoader().newInstance(Method.type, options);
        }

        private Factory() { } // No instance of this class allowed
      }
    }
  }
}
