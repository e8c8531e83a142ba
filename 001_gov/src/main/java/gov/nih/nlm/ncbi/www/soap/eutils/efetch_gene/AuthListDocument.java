package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML authlist.
 *
 * This is a document type.
 */
public interface AuthListDocument extends XmlObject
{
    /**
     * Resolves this document's schema type from a compiled type system looked up by name through
     * this interface's class loader. The type system name and the handle must match the generated
     * schema resources packaged with these classes; if either is renamed or missing, this static
     * initializer fails and the interface cannot be loaded at all.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(AuthListDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authlist5160doctype");

    /**
     * Gets the "AuthList" element
     */
    AuthList getAuthList();

    /**
     * Sets the "AuthList" element
     */
    void setAuthList(AuthList authlist);

    /**
     * Appends and returns a new empty "AuthList" element
     */
    AuthList addNewAuthList();

    /**
     * An XML AuthList.
     *
     * This is a complex type.
     */
    public interface AuthList extends XmlObject
    {
        /**
         * Same type-system lookup as the document type, but resolving the handle for the anonymous
         * element type of AuthList. Each nested interface resolves its own handle, so every handle
         * string must stay paired with the interface it is declared in.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(AuthList.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authlistd94felemtype");

        /**
         * Gets the "AuthListNames" element
         */
        AuthListNames getAuthListNames();

        /**
         * Sets the "AuthListNames" element
         */
        void setAuthListNames(AuthListNames authlistNames);

        /**
         * Appends and returns a new empty "AuthListNames" element
         */
        AuthListNames addNewAuthListNames();

        /**
         * Gets the "AuthListAffil" element
         */
        AuthListAffil getAuthListAffil();

        /**
         * True if has "AuthListAffil" element
         */
        boolean isSetAuthListAffil();

        /**
         * Sets the "AuthListAffil" element
         */
        void setAuthListAffil(AuthListAffil authlistAffil);

        /**
         * Appends and returns a new empty "AuthListAffil" element
         */
        AuthListAffil addNewAuthListAffil();

        /**
         * Unsets the "AuthListAffil" element
         */
        void unsetAuthListAffil();

        /**
         * An XML AuthListNames.
         *
         * This is a complex type.
         */
        public interface AuthListNames extends XmlObject
        {
            /**
             * Resolves the element type for AuthListNames. Its three children, Std, Ml and Str,
             * each have isSet and unset accessors, so any of them may be absent and callers should
             * test isSet before reading.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(AuthListNames.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authlistnamesc347elemtype");

            /**
             * Gets the "AuthListNamesStd" element
             */
            AuthListNamesStd getAuthListNamesStd();

            /**
             * True if has "AuthListNamesStd" element
             */
            boolean isSetAuthListNamesStd();

            /**
             * Sets the "AuthListNamesStd" element
             */
            void setAuthListNamesStd(AuthListNamesStd authlistNamesStd);

            /**
             * Appends and returns a new empty "AuthListNamesStd" element
             */
            AuthListNamesStd addNewAuthListNamesStd();

            /**
             * Unsets the "AuthListNamesStd" element
             */
            void unsetAuthListNamesStd();

            /**
             * Gets the "AuthListNamesMl" element
             */
            AuthListNamesMl getAuthListNamesMl();

            /**
             * True if has "AuthListNamesMl" element
             */
            boolean isSetAuthListNamesMl();

            /**
             * Sets the "AuthListNamesMl" element
             */
            void setAuthListNamesMl(AuthListNamesMl authlistNamesMl);

            /**
             * Appends and returns a new empty "AuthListNamesMl" element
             */
            AuthListNamesMl addNewAuthListNamesMl();

            /**
             * Unsets the "AuthListNamesMl" element
             */
            void unsetAuthListNamesMl();

            /**
             * Gets the "AuthListNamesStr" element
             */
            AuthListNamesStr getAuthListNamesStr();

            /**
             * True if has "AuthListNamesStr" element
             */
            boolean isSetAuthListNamesStr();

            /**
             * Sets the "AuthListNamesStr" element
             */
            void setAuthListNamesStr(AuthListNamesStr authlistNamesStr);

            /**
             * Appends and returns a new empty "AuthListNamesStr" element
             */
            AuthListNamesStr addNewAuthListNamesStr();

            /**
             * Unsets the "AuthListNamesStr" element
             */
            void unsetAuthListNamesStr();

            /**
             * An XML AuthListNamesStd.
             *
             * This is a complex type.
             */
            public interface AuthListNamesStd extends XmlObject
            {
                /**
                 * Resolves the element type for AuthListNamesStd, which holds a repeating Author
                 * element. The indexed accessors take a zero-based position, and the size method
                 * gives the count to bound them.
                 */
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(AuthListNamesStd.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authlistnamesstdcba3elemtype");

                /**
                 * Gets array of all "Author" elements
                 */
                AuthorDocument.Author[] getAuthorArray();

                /**
                 * Gets ith "Author" element
                 */
                AuthorDocument.Author getAuthorArray(int i);

                /**
                 * Returns number of "Author" element
                 */
                int sizeOfAuthorArray();

                /**
                 * Sets array of all "Author" element
                 */
                void setAuthorArray(AuthorDocument.Author[] authorArray);

                /**
                 * Sets ith "Author" element
                 */
                void setAuthorArray(int i, AuthorDocument.Author author);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Author" element
                 */
                AuthorDocument.Author insertNewAuthor(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "Author" element
                 */
                AuthorDocument.Author addNewAuthor();

                /**
                 * Removes the ith "Author" element
                 */
                void removeAuthor(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    /**
                     * Creates a detached AuthListNamesStd through the context type loader with
                     * default options. The result is not attached to any AuthListNames; attaching
                     * it goes through setAuthListNamesStd or addNewAuthListNamesStd on the parent.
                     */
                    public static AuthListNamesStd newInstance() {
                      return (AuthListNamesStd) XmlBeans.getContextTypeLoader().newInstance( AuthListNamesStd.type, null );
                    }

                    /**
                     * Same as the no-argument form, but passes the given options to the loader.
                     * Passing null here behaves the same as the no-argument form, which itself
                     * passes null.
                     */
                    public static AuthListNamesStd newInstance(XmlOptions options) {
                      return (AuthListNamesStd) XmlBeans.getContextTypeLoader().newInstance( AuthListNamesStd.type, options );
                    }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML AuthListNamesMl.
             *
             * This is a complex type.
             */
            public interface AuthListNamesMl extends XmlObject
            {
                /**
                 * Resolves the element type for AuthListNamesMl, whose content is a repeating "E"
                 * string element. Plain get and set methods work on Java strings, while the
                 * x-prefixed forms work on XmlString so the XML value itself can be read or
                 * replaced.
                 */
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(AuthListNamesMl.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authlistnamesml9695elemtype");

                /**
                 * Gets array of all "E" elements
                 */
                String[] getAuthListNamesMlEArray();

                /**
                 * Gets ith "E" element
                 */
                String getAuthListNamesMlEArray(int i);

                /**
                 * Gets (as xml) array of all "E" elements
                 */
                org.apache.xmlbeans.XmlString[] xgetAuthListNamesMlEArray();

                /**
                 * Gets (as xml) ith "E" element
                 */
                org.apache.xmlbeans.XmlString xgetAuthListNamesMlEArray(int i);

                /**
                 * Returns number of "E" element
                 */
                int sizeOfAuthListNamesMlEArray();

                /**
                 * Sets array of all "E" element
                 */
                void setAuthListNamesMlEArray(String[] authlistNamesMlEArray);

                /**
                 * Sets ith "E" element
                 */
                void setAuthListNamesMlEArray(int i, String authlistNamesMlE);

                /**
                 * Sets (as xml) array of all "E" element
                 */
                void xsetAuthListNamesMlEArray(org.apache.xmlbeans.XmlString[] authlistNamesMlEArray);

                /**
                 * Sets (as xml) ith "E" element
                 */
                void xsetAuthListNamesMlEArray(int i, org.apache.xmlbeans.XmlString authlistNamesMlE);

                /**
                 * Inserts the value as the ith "E" element
                 */
                void insertAuthListNamesMlE(int i, String authlistNamesMlE);

                /**
                 * Appends the value as the last "E" element
                 */
                void addAuthListNamesMlE(String authlistNamesMlE);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "E" element
                 */
                org.apache.xmlbeans.XmlString insertNewAuthListNamesMlE(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "E" element
                 */
                org.apache.xmlbeans.XmlString addNewAuthListNamesMlE();

                /**
                 * Removes the ith "E" element
                 */
                void removeAuthListNamesMlE(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    /**
                     * Creates a detached AuthListNamesMl with default options; it gains a parent
                     * only when set or added through AuthListNames.
                     */
                    public static AuthListNamesMl newInstance() {
                      return (AuthListNamesMl) XmlBeans.getContextTypeLoader().newInstance( AuthListNamesMl.type, null );
                    }

                    /**
                     * Options-taking form of the AuthListNamesMl factory; a null options argument
                     * matches the no-argument form.
                     */
                    public static AuthListNamesMl newInstance(XmlOptions options) {
                      return (AuthListNamesMl) XmlBeans.getContextTypeLoader().newInstance( AuthListNamesMl.type, options );
                    }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML AuthListNamesStr.
             *
             * This is a complex type.
             */
            public interface AuthListNamesStr extends XmlObject
            {
                /**
                 * Resolves the element type for AuthListNamesStr. It has the same repeating "E"
                 * string shape as AuthListNamesMl but is a distinct schema type, so instances of
                 * one cannot be passed where the other is expected.
                 */
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(AuthListNamesStr.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authlistnamesstr4f31elemtype");

                /**
                 * Gets array of all "E" elements
                 */
                String[] getAuthListNamesStrEArray();

                /**
                 * Gets ith "E" element
                 */
                String getAuthListNamesStrEArray(int i);

                /**
                 * Gets (as xml) array of all "E" elements
                 */
                org.apache.xmlbeans.XmlString[] xgetAuthListNamesStrEArray();

                /**
                 * Gets (as xml) ith "E" element
                 */
                org.apache.xmlbeans.XmlString xgetAuthListNamesStrEArray(int i);

                /**
                 * Returns number of "E" element
                 */
                int sizeOfAuthListNamesStrEArray();

                /**
                 * Sets array of all "E" element
                 */
                void setAuthListNamesStrEArray(String[] authlistNamesStrEArray);

                /**
                 * Sets ith "E" element
                 */
                void setAuthListNamesStrEArray(int i, String authlistNamesStrE);

                /**
                 * Sets (as xml) array of all "E" element
                 */
                void xsetAuthListNamesStrEArray(org.apache.xmlbeans.XmlString[] authlistNamesStrEArray);

                /**
                 * Sets (as xml) ith "E" element
                 */
                void xsetAuthListNamesStrEArray(int i, org.apache.xmlbeans.XmlString authlistNamesStrE);

                /**
                 * Inserts the value as the ith "E" element
                 */
                void insertAuthListNamesStrE(int i, String authlistNamesStrE);

                /**
                 * Appends the value as the last "E" element
                 */
                void addAuthListNamesStrE(String authlistNamesStrE);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "E" element
                 */
                org.apache.xmlbeans.XmlString insertNewAuthListNamesStrE(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "E" element
                 */
                org.apache.xmlbeans.XmlString addNewAuthListNamesStrE();

                /**
                 * Removes the ith "E" element
                 */
                void removeAuthListNamesStrE(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    /**
                     * Creates a detached AuthListNamesStr with default options.
                     */
                    public static AuthListNamesStr newInstance() {
                      return (AuthListNamesStr) XmlBeans.getContextTypeLoader().newInstance( AuthListNamesStr.type, null );
                    }

                    /**
                     * Options-taking form of the AuthListNamesStr factory.
                     */
                    public static AuthListNamesStr newInstance(XmlOptions options) {
                      return (AuthListNamesStr) XmlBeans.getContextTypeLoader().newInstance( AuthListNamesStr.type, options );
                    }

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
                 * Creates a detached AuthListNames with default options. None of its optional
                 * children are present until they are set or added.
                 */
                public static AuthListNames newInstance() {
                  return (AuthListNames) XmlBeans.getContextTypeLoader().newInstance( AuthListNames.type, null );
                }

                /**
                 * Options-taking form of the AuthListNames factory.
                 */
                public static AuthListNames newInstance(XmlOptions options) {
                  return (AuthListNames) XmlBeans.getContextTypeLoader().newInstance( AuthListNames.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML AuthListAffil.
         *
         * This is a complex type.
         */
        public interface AuthListAffil extends XmlObject
        {
            /**
             * Resolves the element type for AuthListAffil, which wraps a single Affil. Unlike the
             * Std, Ml and Str children, Affil has no isSet or unset accessors here.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(AuthListAffil.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authlistaffil03c3elemtype");

            /**
             * Gets the "Affil" element
             */
            AffilDocument.Affil getAffil();

            /**
             * Sets the "Affil" element
             */
            void setAffil(AffilDocument.Affil affil);

            /**
             * Appends and returns a new empty "Affil" element
             */
            AffilDocument.Affil addNewAffil();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Creates a detached AuthListAffil with default options.
                 */
                public static AuthListAffil newInstance() {
                  return (AuthListAffil) XmlBeans.getContextTypeLoader().newInstance( AuthListAffil.type, null );
                }

                /**
                 * Options-taking form of the AuthListAffil factory.
                 */
                public static AuthListAffil newInstance(XmlOptions options) {
                  return (AuthListAffil) XmlBeans.getContextTypeLoader().newInstance( AuthListAffil.type, options );
                }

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
             * Creates a standalone AuthList with default options. AuthListNames has no isSet or
             * unset accessors, while AuthListAffil may be left unset.
             */
            public static AuthList newInstance() {
              return (AuthList) XmlBeans.getContextTypeLoader().newInstance( AuthList.type, null );
            }

            /**
             * Options-taking form of the AuthList factory.
             */
            public static AuthList newInstance(XmlOptions options) {
              return (AuthList) XmlBeans.getContextTypeLoader().newInstance( AuthList.type, options );
            }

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
         * Creates an empty AuthListDocument with no root element; call addNewAuthList or
         * setAuthList before using it as content.
         */
        public static AuthListDocument newInstance() {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().newInstance( AuthListDocument.type, null );
        }

        /**
         * Options-taking form of the document factory.
         */
        public static AuthListDocument newInstance(XmlOptions options) {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().newInstance( AuthListDocument.type, options );
        }

        /**
         * Parses the whole string as an AuthListDocument. XmlException signals that the text could
         * not be read as this document type.
         */
        public static AuthListDocument parse(String xmlAsString) throws XmlException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthListDocument.type, null );
        }

        /**
         * Same as the string parse, but passes the given options to the parser.
         */
        public static AuthListDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthListDocument.type, options );
        }

        /**
         * Reads and parses the file. IOException covers read failures, and XmlException covers
         * content that cannot be read as this document type.
         */
        public static AuthListDocument parse(java.io.File file) throws XmlException, IOException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( file, AuthListDocument.type, null );
        }

        /**
         * File parse with the given options passed to the parser.
         */
        public static AuthListDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( file, AuthListDocument.type, options );
        }

        /**
         * Reads and parses from the given URL, so it has the same IOException and XmlException
         * split as the file form.
         */
        public static AuthListDocument parse(java.net.URL u) throws XmlException, IOException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( u, AuthListDocument.type, null );
        }

        /**
         * URL parse with the given options passed to the parser.
         */
        public static AuthListDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( u, AuthListDocument.type, options );
        }

        /**
         * Parses from a byte stream.
         */
        public static AuthListDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( is, AuthListDocument.type, null );
        }

        /**
         * Byte-stream parse with the given options passed to the parser.
         */
        public static AuthListDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( is, AuthListDocument.type, options );
        }

        /**
         * Parses from a character stream, so the reader's own decoding applies rather than any
         * byte-level encoding detection.
         */
        public static AuthListDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( r, AuthListDocument.type, null );
        }

        /**
         * Character-stream parse with the given options passed to the parser.
         */
        public static AuthListDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( r, AuthListDocument.type, options );
        }

        /**
         * Parses from a StAX reader; only XmlException is declared, so read problems surface
         * through it.
         */
        public static AuthListDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( sr, AuthListDocument.type, null );
        }

        /**
         * StAX parse with the given options passed to the parser.
         */
        public static AuthListDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( sr, AuthListDocument.type, options );
        }

        /**
         * Builds the document from an existing DOM node rather than from text.
         */
        public static AuthListDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( node, AuthListDocument.type, null );
        }

        /**
         * DOM-node parse with the given options passed to the parser.
         */
        public static AuthListDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( node, AuthListDocument.type, options );
        }

        /**
         * Parses from the XMLBeans XMLInputStream type, which declares its own XMLStreamException
         * in addition to XmlException.
         */
        public static AuthListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( xis, AuthListDocument.type, null );
        }

        /**
         * XMLInputStream parse with the given options passed to the parser.
         */
        public static AuthListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (AuthListDocument) XmlBeans.getContextTypeLoader().parse( xis, AuthListDocument.type, options );
        }

        /**
         * Wraps the given stream so that its events are checked against this document type as they
         * are read, rather than producing a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthListDocument.type, null );
        }

        /**
         * Validating-stream wrapper with the given options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthListDocument.type, options );
        }

        /**
         * The private constructor keeps this holder of static factory methods from being
         * instantiated; every nested Factory uses the same pattern.
         */
        private Factory() { } // No instance of this class allowed
    }
}
