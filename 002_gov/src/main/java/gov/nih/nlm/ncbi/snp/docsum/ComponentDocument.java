package gov.nih.nlm.ncbi.snp.docsum;

/**
 * A document containing one component element.
 */
public interface ComponentDocument extends org.apache.xmlbeans.XmlObject
{
  /**
   * The schema type is resolved once, when this interface is initialized, from the compiled type
   * system found through this interface's own class loader. The helper caches the Class object so
   * that the reflective lookup runs only when the cached field is still null. If the type system
   * resource or the handle is missing, initialization fails and every use of this interface fails
   * with it.
   */
  static final org.apache.xmlbeans.SchemaType type =
    (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
      (gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.componentDocumentClass == null ?
      gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.componentDocumentClass = gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.loadClass("gov.nih.nlm.ncbi.snp.docsum.ComponentDocument") :
      gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.componentDocumentClass)
    .getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("componentc493doctype");

  /**
   * Gets the "component" element
   */
  gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component getComponent();

  /**
   * Sets the "component" element
   */
  void setComponent(gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component component);

  /**
   * Appends and returns a new empty "component" element
   */
  gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component addNewComponent();

  /**
   * An XML component element.
   */
  public interface Component extends org.apache.xmlbeans.XmlObject
  {
    /**
     * This is resolved the same way as the document type, but under its own handle and its own
     * cached Class field. It is the element's type, so it is not the same object as the document
     * type declared above.
     */
    static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        (gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.componentClass == null ?
        gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.componentClass = gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.loadClass("gov.nih.nlm.ncbi.snp.docsum.ComponentDocument$Component") :
        gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.componentClass)
    .getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("component0aaaelemtype");

    /**
     * Gets array of all "mapLoc" elements
     */
    gov.nih.nlm.ncbi.snp.docsum.MapLocDocument.MapLoc[] getMapLocArray();

    /**
     * Gets ith "mapLoc" element
     */
    gov.nih.nlm.ncbi.snp.docsum.MapLocDocument.MapLoc getMapLocArray(int i);

    /**
     * Returns number of "mapLoc" element
     */
    int sizeOfMapLocArray();

    /**
     * Sets array of all "mapLoc" elements
     */
    void setMapLocArray(gov.nih.nlm.ncbi.snp.docsum.MapLocDocument.MapLoc[] mapLocArray);

    /**
     * Sets ith "mapLoc" element
     */
    void setMapLocArray(int i, gov.nih.nlm.ncbi.snp.docsum.MapLocDocument.MapLoc mapLoc);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "mapLoc" element
     */
    gov.nih.nlm.ncbi.snp.docsum.MapLocDocument.MapLoc insertNewMapLoc(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "mapLoc" element
     */
    gov.nih.nlm.ncbi.snp.docsum.MapLocDocument.MapLoc addNewMapLoc();

    /**
     * Removes the ith "mapLoc" element
     */
    void removeMapLoc(int i);

    /**
     * Gets the "componentType" attribute
     */
    gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType.Enum getComponentType();

    /**
     * Gets (as xml) the "componentType" attribute
     */
    gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType xgetComponentType();

    /**
     * True if has "componentType" attribute
     */
    boolean isSetComponentType();

    /**
     * Sets the "componentType" attribute
     */
    void setComponentType(gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType.Enum componentType);

    /**
     * Sets (as xml) the "componentType" attribute
     */
    void xsetComponentType(gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType componentType);

    /**
     * Unsets the "componentType" attribute
     */
    void unsetComponentType();

    /**
     * Gets the "ctgId" attribute
     */
    int getCtgId();

    /**
     * Gets (as xml) the "ctgId" attribute
     */
    org.apache.xmlbeans.XmlInt xgetCtgId();

    /**
     * True if has "ctgId" attribute
     */
    boolean isSetCtgId();

    /**
     * Sets the "ctgId" attribute
     */
    void setCtgId(int ctgId);

    /**
     * Sets (as xml) the "ctgId" attribute
     */
    void xsetCtgId(org.apache.xmlbeans.XmlInt ctgId);

    /**
     * Unsets the "ctgId" attribute
     */
    void unsetCtgId();

    /**
     * Gets the "accession" attribute
     */
    java.lang.String getAccession();

    /**
     * Gets (as xml) the "accession" attribute
     */
    org.apache.xmlbeans.XmlString xgetAccession();

    /**
     * True if has "accession" attribute
     */
    boolean isSetAccession();

    /**
     * Sets the "accession" attribute
     */
    void setAccession(java.lang.String accession);

    /**
     * Sets (as xml) the "accession" attribute
     */
    void xsetAccession(org.apache.xmlbeans.XmlString accession);

    /**
     * Unsets the "accession" attribute
     */
    void unsetAccession();

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();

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
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Unsets the "name" attribute
     */
    void unsetName();

    /**
     * Gets the "chromosome" attribute
     */
    java.lang.String getChromosome();

    /**
     * Gets (as xml) the "chromosome" attribute
     */
    org.apache.xmlbeans.XmlString xgetChromosome();

    /**
     * True if has "chromosome" attribute
     */
    boolean isSetChromosome();

    /**
     * Sets the "chromosome" attribute
     */
    void setChromosome(java.lang.String chromosome);

    /**
     * Sets (as xml) the "chromosome" attribute
     */
    void xsetChromosome(org.apache.xmlbeans.XmlString chromosome);

    /**
     * Unsets the "chromosome" attribute
     */
    void unsetChromosome();

    /**
     * Gets the "start" attribute
     */
    int getStart();

    /**
     * Gets (as xml) the "start" attribute
     */
    org.apache.xmlbeans.XmlInt xgetStart();

    /**
     * True if has "start" attribute
     */
    boolean isSetStart();

    /**
     * Sets the "start" attribute
     */
    void setStart(int start);

    /**
     * Sets (as xml) the "start" attribute
     */
    void xsetStart(org.apache.xmlbeans.XmlInt start);

    /**
     * Unsets the "start" attribute
     */
    void unsetStart();

    /**
     * Gets the "end" attribute
     */
    int getEnd();

    /**
     * Gets (as xml) the "end" attribute
     */
    org.apache.xmlbeans.XmlInt xgetEnd();

    /**
     * True if has "end" attribute
     */
    boolean isSetEnd();

    /**
     * Sets the "end" attribute
     */
    void setEnd(int end);

    /**
     * Sets (as xml) the "end" attribute
     */
    void xsetEnd(org.apache.xmlbeans.XmlInt end);

    /**
     * Unsets the "end" attribute
     */
    void unsetEnd();

    /**
     * Gets the "orientation" attribute
     */
    gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation.Enum getOrientation();

    /**
     * Gets (as xml) the "orientation" attribute
     */
    gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation xgetOrientation();

    /**
     * True if has "orientation" attribute
     */
    boolean isSetOrientation();

    /**
     * Sets the "orientation" attribute
     */
    void setOrientation(gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation.Enum orientation);

    /**
     * Sets (as xml) the "orientation" attribute
     */
    void xsetOrientation(gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation orientation);

    /**
     * Unsets the "orientation" attribute
     */
    void unsetOrientation();

    /**
     * Gets the "gi" attribute
     */
    java.lang.String getGi();

    /**
     * Gets (as xml) the "gi" attribute
     */
    org.apache.xmlbeans.XmlString xgetGi();

    /**
     * True if has "gi" attribute
     */
    boolean isSetGi();

    /**
     * Sets the "gi" attribute
     */
    void setGi(java.lang.String gi);

    /**
     * Sets (as xml) the "gi" attribute
     */
    void xsetGi(org.apache.xmlbeans.XmlString gi);

    /**
     * Unsets the "gi" attribute
     */
    void unsetGi();

    /**
     * Gets the "groupTerm" attribute
     */
    java.lang.String getGroupTerm();

    /**
     * Gets (as xml) the "groupTerm" attribute
     */
    org.apache.xmlbeans.XmlString xgetGroupTerm();

    /**
     * True if has "groupTerm" attribute
     */
    boolean isSetGroupTerm();

    /**
     * Sets the "groupTerm" attribute
     */
    void setGroupTerm(java.lang.String groupTerm);

    /**
     * Sets (as xml) the "groupTerm" attribute
     */
    void xsetGroupTerm(org.apache.xmlbeans.XmlString groupTerm);

    /**
     * Unsets the "groupTerm" attribute
     */
    void unsetGroupTerm();

    /**
     * Gets the "contigLabel" attribute
     */
    java.lang.String getContigLabel();

    /**
     * Gets (as xml) the "contigLabel" attribute
     */
    org.apache.xmlbeans.XmlString xgetContigLabel();

    /**
     * True if has "contigLabel" attribute
     */
    boolean isSetContigLabel();

    /**
     * Sets the "contigLabel" attribute
     */
    void setContigLabel(java.lang.String contigLabel);

    /**
     * Sets (as xml) the "contigLabel" attribute
     */
    void xsetContigLabel(org.apache.xmlbeans.XmlString contigLabel);

    /**
     * Unsets the "contigLabel" attribute
     */
    void unsetContigLabel();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
      /**
       * Every factory call goes through the context type loader of the current thread, so the
       * loader that is current at call time matters.
       */
      public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component newInstance() {
        return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.type, null );
      }

      /**
       * The options are passed straight to the type loader. Passing null here gives the same
       * result as calling the no-argument overload.
       */
      public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.type, options );
      }

      /**
       * A private constructor keeps this holder purely static.
       */
      private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML orientation attribute type, a string enumeration.
     */
    public interface Orientation extends org.apache.xmlbeans.XmlString
    {
      /**
       * This attribute type has its own handle and its own cached Class field in the helper, and
       * it is resolved when this interface is initialized.
       */
      static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
          (gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.orientationClass == null ?
          gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.orientationClass = gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.loadClass("gov.nih.nlm.ncbi.snp.docsum.ComponentDocument$Component$Orientation") :
          gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.orientationClass)
      .getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("orientation5f72attrtype");

      /**
       * This returns the attribute's value as a shared enumeration object rather than as a string.
       */
      org.apache.xmlbeans.StringEnumAbstractBase enumValue();
      void set(org.apache.xmlbeans.StringEnumAbstractBase e);

      /**
       * These constants are looked up from the table below. A string that is missing from the
       * table would make the constant null.
       */
      static final Enum FWD = Enum.forString("fwd");
      static final Enum REV = Enum.forString("rev");
      static final Enum UNKNOWN = Enum.forString("unknown");

      /**
       * These int codes copy the ones in Enum so that callers can switch on intValue(), for
       * example case INT_REV for 2. The two sets of codes must stay equal.
       */
      static final int INT_FWD = Enum.INT_FWD;
      static final int INT_REV = Enum.INT_REV;
      static final int INT_UNKNOWN = Enum.INT_UNKNOWN;

      /**
       * Enumeration value class for gov.nih.nlm.ncbi.snp.docsum.ComponentDocument$Component$Orientation.
       * These enum values can be used as follows:
       * <pre>
       * enum.toString(); // returns the string value of the enum
       * enum.intValue(); // returns an int value, useful for switches
       * // e.g., case Enum.INT_FWD
       * Enum.forString(s); // returns the enum value for a string
       * Enum.forInt(i); // returns the enum value for an int
       * </pre>
       * Enumeration objects are immutable singletons that can be compared using == object
       * equality. They have no public constructor. See the constants defined within this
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

        /**
         * The constructor is private, so the table below holds the only instances and ==
         * comparison works between values.
         */
        private Enum(java.lang.String s, int i)
          { super(s, i); }

        /**
         * The codes start at 1 and each one must match its entry in the table. forInt returns null
         * for any code that is not listed.
         */
        static final int INT_FWD = 1;
        static final int INT_REV = 2;
        static final int INT_UNKNOWN = 3;

        /**
         * The table maps strings and int codes to the same singletons. Lookups for "fwd" and for 1
         * both return FWD.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
          new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
          new Enum[]
          {
            new Enum("fwd", INT_FWD),
            new Enum("rev", INT_REV),
            new Enum("unknown", INT_UNKNOWN),
          }
        );
        /**
         * After deserialization, readResolve looks the value up again by its int code, so the
         * singleton is returned and == still holds.
         */
        private static final long serialVersionUID = 1L;
        private java.lang.Object readResolve() { return forInt(intValue()); }
      }

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public static final class Factory
      {
        /**
         * The object is converted by the schema type, and a value that is not among the listed
         * strings is not valid for this type.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation newValue(java.lang.Object obj) {
          return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation) type.newValue( obj ); }
        /**
         * This creates an empty instance with no value set.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation newInstance() {
          return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation.type, null ); }

        /**
         * The options are passed straight to the type loader.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.Orientation.type, options ); }

        /**
         * A private constructor keeps this holder purely static.
         */
        private Factory() { } // No instance of this class allowed
      }
    }

    /**
     * An XML componentType attribute type, a string enumeration.
     */
    public interface ComponentType extends org.apache.xmlbeans.XmlString
    {
      /**
       * This attribute type has its own handle and its own cached Class field in the helper, and
       * it is resolved when this interface is initialized.
       */
      static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
          (gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.componentTypeClass == null ?
          gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.componentTypeClass = gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.loadClass("gov.nih.nlm.ncbi.snp.docsum.ComponentDocument$Component$ComponentType") :
          gov.nih.nlm.ncbi.snp.docsum.ComponentDocumentHelper.componentTypeClass)
      .getClassLoader(), "schemaorg_apache_xmlbeans.system.sCE8037E900E02A60C9599A60B337F2AE").resolveHandle("componenttypebf8battrtype");

      /**
       * This returns the attribute's value as a shared enumeration object rather than as a string.
       */
      org.apache.xmlbeans.StringEnumAbstractBase enumValue();
      void set(org.apache.xmlbeans.StringEnumAbstractBase e);

      /**
       * These constants are looked up from the table below. A string that is missing from the
       * table would make the constant null.
       */
      static final Enum CONTIG = Enum.forString("contig");
      static final Enum MRNA = Enum.forString("mrna");

      /**
       * These int codes copy the ones in Enum so that callers can switch on intValue(), for
       * example case INT_MRNA for 2. The two sets of codes must stay equal.
       */
      static final int INT_CONTIG = Enum.INT_CONTIG;
      static final int INT_MRNA = Enum.INT_MRNA;

      /**
       * Enumeration value class for gov.nih.nlm.ncbi.snp.docsum.ComponentDocument$Component$ComponentType.
       * These enum values can be used as follows:
       * <pre>
       * enum.toString(); // returns the string value of the enum
       * enum.intValue(); // returns an int value, useful for switches
       * // e.g., case Enum.INT_CONTIG
       * Enum.forString(s); // returns the enum value for a string
       * Enum.forInt(i); // returns the enum value for an int
       * </pre>
       * Enumeration objects are immutable singletons that can be compared using == object
       * equality. They have no public constructor. See the constants defined within this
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

        /**
         * The constructor is private, so the table below holds the only instances and ==
         * comparison works between values.
         */
        private Enum(java.lang.String s, int i)
          { super(s, i); }

        /**
         * The codes start at 1 and each one must match its entry in the table. forInt returns null
         * for any code that is not listed.
         */
        static final int INT_CONTIG = 1;
        static final int INT_MRNA = 2;

        /**
         * The table maps strings and int codes to the same singletons. Lookups for "contig" and
         * for 1 both return CONTIG.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
          new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
          new Enum[]
          {
            new Enum("contig", INT_CONTIG),
            new Enum("mrna", INT_MRNA),
          }
        );
        /**
         * After deserialization, readResolve looks the value up again by its int code, so the
         * singleton is returned and == still holds.
         */
        private static final long serialVersionUID = 1L;
        private java.lang.Object readResolve() { return forInt(intValue()); }
      }

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public static final class Factory
      {
        /**
         * The object is converted by the schema type, and a value that is not among the listed
         * strings is not valid for this type.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType newValue(java.lang.Object obj) {
          return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType) type.newValue( obj ); }
        /**
         * This creates an empty instance with no value set.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType newInstance() {
          return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType.type, null ); }

        /**
         * The options are passed straight to the type loader.
         */
        public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.Component.ComponentType.type, options ); }

        /**
         * A private constructor keeps this holder purely static.
         */
        private Factory() { } // No instance of this class allowed
      }
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
    /**
     * This builds an empty document of this type with no component element yet. Callers add the
     * element with addNewComponent before they read it.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument newInstance() {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }

    /**
     * The options are passed straight to the type loader. Passing null here gives the same result
     * as calling the no-argument overload.
     */
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
    {
      // Parsing is tied to this document type. XmlException is thrown when the text cannot be
      // parsed, or when the loader cannot treat the parsed content as this type.
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // IOException covers failures while reading the file. XmlException covers parse and typing
      // failures.
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // The URL is opened and read inside the parse call, so network and stream errors surface as
      // IOException.
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // The parse call reads from this stream but does not create it, so the caller keeps
      // ownership and closes it.
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      // The character decoding is already fixed by the Reader, so the encoding declared in the
      // document does not choose it.
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
    {
      // This reads from the stream reader's current position.
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
    {
      // The DOM node is the source of the content that is parsed into this type.
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }
    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
    {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // This overload uses the older XMLInputStream interface from xmlbeans, which is separate
      // from the javax.xml.stream API.
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }

    public static gov.nih.nlm.ncbi.snp.docsum.ComponentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (gov.nih.nlm.ncbi.snp.docsum.ComponentDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    /**
     * This wraps the stream so that it is validated against this document type as it is read.
     * Nothing is parsed into an object here.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, null );
    }
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.snp.docsum.ComponentDocument.type, options );
    }

    /**
     * A private constructor keeps this holder purely static.
     */
    private Factory() { } // No instance of this class allowed
  }
}
