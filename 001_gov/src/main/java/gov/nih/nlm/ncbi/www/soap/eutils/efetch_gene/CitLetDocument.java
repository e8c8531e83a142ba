/*
 * Binds an XML document whose root is a CitLet element to Java objects through Apache XMLBeans,
 * with nested interfaces mirroring the element nesting. The document holds one CitLet, which holds
 * a CitLet_Cit wrapping a Cit-book, an optional Man-Id string and an optional CitLet_Type whose
 * "value" attribute is limited to three strings. Each interface carries a static type resolved
 * from one shared schema type system, and its Factory hands that type to the context type loader
 * to create or parse instances. To read, call the document Factory's parse, then getCitLet and the
 * nested getters; to build, call newInstance and then the addNew methods down the tree.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * An XML CitLet(@).
 *
 * This is a complex type.
 */
public interface CitLetDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised: typeSystemForClassLoader locates the named
     * schema type system through this interface's own class loader, and resolveHandle picks the
     * document type out of it. Every Factory method of the document passes this value to the
     * loader, so it decides which schema type is built, parsed or validated against. The nested
     * types below resolve their handles from the same type system name, so all of them must be
     * reachable from one class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitLetDocument.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citlet0f99doctype");
    
    /**
     * Gets the "CitLet" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet getCitLet();
    
    /**
     * Sets the "CitLet" element
     */
    void setCitLet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet citLet);
    
    /**
     * Appends and returns a new empty "CitLet" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet addNewCitLet();
    
    /**
     * An XML CitLet(@).
     *
     * This is a complex type.
     */
    public interface CitLet extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for the CitLet element's content type. Of its three children, only Man-Id and
         * CitLet_Type have isSet and unset methods, so only those two can be tested for and
         * removed. CitLet_Cit has only get, set and addNew. Man-Id has two views: getCitLetManId
         * returns plain Java text, while xgetCitLetManId returns the XmlString node. For Man-Id,
         * check isSetCitLetManId before relying on what the getter returns.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitLet.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citlet9e81elemtype");
        
        /**
         * Gets the "CitLet_Cit" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetCit getCitLetCit();
        
        /**
         * Sets the "CitLet_Cit" element
         */
        void setCitLetCit(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetCit citLetCit);
        
        /**
         * Appends and returns a new empty "CitLet_Cit" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetCit addNewCitLetCit();
        
        /**
         * Gets the "CitLet_Man-Id" element
         */
        java.lang.String getCitLetManId();
        
        /**
         * Gets (as xml) the "CitLet_Man-Id" element
         */
        org.apache.xmlbeans.XmlString xgetCitLetManId();
        
        /**
         * True if has "CitLet_Man-Id" element
         */
        boolean isSetCitLetManId();
        
        /**
         * Sets the "CitLet_Man-Id" element
         */
        void setCitLetManId(java.lang.String citLetManId);
        
        /**
         * Sets (as xml) the "CitLet_Man-Id" element
         */
        void xsetCitLetManId(org.apache.xmlbeans.XmlString citLetManId);
        
        /**
         * Unsets the "CitLet_Man-Id" element
         */
        void unsetCitLetManId();
        
        /**
         * Gets the "CitLet_Type" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType getCitLetType();
        
        /**
         * True if has "CitLet_Type" element
         */
        boolean isSetCitLetType();
        
        /**
         * Sets the "CitLet_Type" element
         */
        void setCitLetType(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType citLetType);
        
        /**
         * Appends and returns a new empty "CitLet_Type" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType addNewCitLetType();
        
        /**
         * Unsets the "CitLet_Type" element
         */
        void unsetCitLetType();
        
        /**
         * An XML CitLet_Cit(@).
         *
         * This is a complex type.
         */
        public interface CitLetCit extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Handle for the CitLet_Cit content type, whose single child is a Cit-book of the type
             * declared in CitBookDocument. A book citation is therefore attached by setCitBook or
             * built in place by addNewCitBook.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitLetCit.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citletcitd278elemtype");
            
            /**
             * Gets the "Cit-book" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook getCitBook();
            
            /**
             * Sets the "Cit-book" element
             */
            void setCitBook(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook citBook);
            
            /**
             * Appends and returns a new empty "Cit-book" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument.CitBook addNewCitBook();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Passing null options makes the loader use its defaults. The object returned
                 * stands alone; to place it under a CitLet, pass it to setCitLetCit, or call
                 * addNewCitLetCit on the parent instead.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetCit newInstance() {
                  // getContextTypeLoader returns a loader tied to the current thread's context
                  // class loader. The cast is needed because newInstance is declared to return the
                  // generic XmlObject.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetCit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetCit.type, null );
                }
                
                /**
                 * Same as the no-argument form, but the caller's XmlOptions reach the loader
                 * unchanged.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetCit newInstance( org.apache.xmlbeans.XmlOptions options ) {
                  // The options are passed through as given; a null here behaves like the
                  // no-argument overload.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetCit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetCit.type, options );
                }
                
                /**
                 * A private constructor means Factory can never be instantiated, so it is used
                 * only through its static methods.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitLet_Type(@).
         *
         * This is a complex type.
         */
        public interface CitLetType extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Handle for the CitLet_Type content type. Its only member is the "value" attribute,
             * reachable either as an Enum constant (getValue/setValue) or as a Value node
             * (xgetValue/xsetValue).
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitLetType.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citlettype8f3aelemtype");
            
            /**
             * Gets the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value xgetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value value);
            
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends org.apache.xmlbeans.XmlString
            {
                /**
                 * Handle for the "value" attribute type, a string restriction. A Value instance is
                 * therefore an XmlString whose text is limited to the entries of Enum.table.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(),
                                                                          "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value7841attrtype");
                
                /**
                 * Returns the enum object matching the current text, so callers can compare it
                 * with == against the constants below rather than comparing strings.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                /**
                 * Sets the text from an enum object; for example, set(LETTER) stores the string
                 * "letter".
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * Each constant is fetched through forString, which looks it up in Enum.table. The
                 * constant is therefore the very singleton held in the table, and == works.
                 * Touching Enum here initialises that class, building the table before the lookup
                 * runs.
                 */
                static final Enum MANUSCRIPT = Enum.forString("manuscript");
                /**
                 * Resolves to the table entry built as new Enum("letter", 2).
                 */
                static final Enum LETTER = Enum.forString("letter");
                /**
                 * Resolves to the table entry built as new Enum("thesis", 3).
                 */
                static final Enum THESIS = Enum.forString("thesis");
                
                /**
                 * Int mirrors of the Enum codes, for switch statements over intValue(). For
                 * example, getValue().intValue() == INT_MANUSCRIPT holds when the attribute text
                 * is "manuscript".
                 */
                static final int INT_MANUSCRIPT = Enum.INT_MANUSCRIPT;
                /**
                 * Equals 2, so case INT_LETTER matches LETTER.intValue().
                 */
                static final int INT_LETTER = Enum.INT_LETTER;
                /**
                 * Equals 3, the code of the "thesis" entry.
                 */
                static final int INT_THESIS = Enum.INT_THESIS;
                
                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument$CitLet$CitLetType$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_MANUSCRIPT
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
                    
                    /**
                     * The constructor is private, so the three entries created in the table
                     * initialiser are the only instances. super stores both the string and the
                     * int, which toString and intValue later return.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * Codes run from 1 to 3. forInt(2) returns the "letter" entry, and a code
                     * outside that range, such as 0 or 4, gets the null that forInt documents.
                     */
                    static final int INT_MANUSCRIPT = 1;
                    /**
                     * Both LETTER in Value and INT_LETTER in Value read this code.
                     */
                    static final int INT_LETTER = 2;
                    /**
                     * Highest code in use; a new entry would need a new number and a new table
                     * row.
                     */
                    static final int INT_THESIS = 3;
                    
                    /**
                     * Two-way index over the three entries, used by forString and forInt. For
                     * example, forString("thesis") returns the entry whose intValue() is 3, and
                     * forInt(3) returns that same object. It must stay public and static because
                     * the Value constants and readResolve look values up through it.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                          new Enum("manuscript", INT_MANUSCRIPT),
                          new Enum("letter", INT_LETTER),
                          new Enum("thesis", INT_THESIS),
                        }
                    );
                    /**
                     * Fixed serial version, so serialized enum values keep matching this class.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialisation creates a fresh object; this replaces it with the table
                     * singleton that has the same code. For example, a stream holding code 2
                     * resolves back to the shared "letter" entry, keeping == comparisons valid
                     * after a round trip.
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
                     * Converts a Java object into a Value. Here the unqualified type resolves to
                     * Value.type, the innermost enclosing field of that name, not to
                     * CitLetType.type. For example, newValue("letter") asks that schema type to
                     * build a Value holding that text.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value newValue(java.lang.Object obj) {
                      // The cast narrows the generic result of newValue to Value.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value) type.newValue( obj ); }
                    
                    /**
                     * Creates an empty, unattached Value through the context type loader, with
                     * default options.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value newInstance() {
                      // Uses Value.type explicitly, so the result is typed as the attribute's
                      // restricted string.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value.type, null );
                    }
                    
                    /**
                     * Option-taking variant of newInstance; the options go to the loader as given.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value newInstance( org.apache.xmlbeans.XmlOptions options ) {
                      // Same call as the default variant, except the caller's options replace
                      // null.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.Value.type, options );
                    }
                    
                    /**
                     * Private constructor, so this factory is reached only through its static
                     * methods.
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
                 * Creates an empty CitLet_Type with no "value" text yet. To place it under a
                 * CitLet, pass it to setCitLetType, or use addNewCitLetType on the parent instead.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType newInstance() {
                  // Passes CitLetType.type with null options to the context type loader.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.type, null );
                }
                
                /**
                 * Same as above, with the caller's XmlOptions passed through.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType newInstance( org.apache.xmlbeans.XmlOptions options ) {
                  // The cast narrows the loader's XmlObject result to CitLetType.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.CitLetType.type, options );
                }
                
                /**
                 * Private constructor, so this factory is reached only through its static methods.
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
             * Creates an empty CitLet with none of its children present; its children are then
             * built with addNewCitLetCit, setCitLetManId and addNewCitLetType.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet newInstance() {
              // Uses CitLet.type, the element's content type, rather than the document type.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.type, null );
            }
            
            /**
             * Option-taking variant; the options go to the loader unchanged.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet newInstance( org.apache.xmlbeans.XmlOptions options ) {
              // Same call as above, with the given options in place of null.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.CitLet.type, options );
            }
            
            /**
             * Private constructor, so this factory is reached only through its static methods.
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
         * Creates an empty document with no CitLet yet. addNewCitLet is the usual next call when
         * building a document from scratch.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument newInstance() {
          // Passes CitLetDocument.type with default options, so the result is typed as the whole
          // document.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null );
        }
        
        /**
         * Same as above, with the caller's XmlOptions passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // The cast is needed because the loader's newInstance returns XmlObject.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against CitLetDocument.type with default options. Problems in the
          // input are reported as the declared XmlException, and no I/O exception is declared
          // because the whole text is already in memory.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null);
        }
        
        /**
         * String parse that also takes options, passing them to the loader unchanged.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Identical to the one-argument form, apart from the options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it against the document type. Besides XmlException for the
          // content, it declares IOException for failures while reading.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null);
        }
        
        /**
         * File parse with options, for callers that need non-default loader settings.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same loader call as the default file parse, with options in place of null.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options);
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL and parses it. It declares IOException as well, since
          // fetching can fail before any XML is seen.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null);
        }
        
        /**
         * URL parse with options, passed to the loader as given.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates to the same parse(URL, type, options) call used by the default URL form.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the byte stream against the document type and declares IOException for
          // read failures.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null);
        }
        
        /**
         * Byte-stream parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same delegation as the default stream form, with options in place of null.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream counterpart of the InputStream parse; it also declares IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null);
        }
        
        /**
         * Reader parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes the reader, the document type and the options to the loader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options);
        }
        
        /** @param reader the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(javax.xml.stream.XMLStreamReader reader) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader, which the caller has already positioned over the input.
          // Only XmlException is declared here.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null);
        }
        
        /**
         * StAX parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(javax.xml.stream.XMLStreamReader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same loader call as the default StAX form, with the given options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options);
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the binding from an existing DOM node rather than from raw text. It declares
          // only XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null);
        }
        
        /**
         * DOM parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the node, the document type and the options to the loader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options);
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream, declaring that API's own XMLStreamException
         * next to XmlException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Delegates with CitLetDocument.type and null options, like the other default forms.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null);
        }
        
        /**
         * XMLInputStream parse with options.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Identical loader call, apart from the caller's options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options);
        }
        
        /**
         * Does not parse: it wraps the given stream so that events read through the result are
         * checked against CitLetDocument.type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Default options; the checking type is the document type, not CitLet.type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, null);
        }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper call as above, with the options passed through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitLetDocument.type, options);
        }
        
        /**
         * Private constructor, so the document factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
