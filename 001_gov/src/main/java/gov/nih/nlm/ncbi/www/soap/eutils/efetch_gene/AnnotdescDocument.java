package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing one annotdesc element.
 *
 * This is a complex type.
 */
public interface AnnotdescDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when this interface is first initialised, through the class loader that
     * loaded it, so the compiled schema type system must be reachable from that same loader. If
     * the system name or handle does not match a compiled type, class initialisation fails and
     * every later use of this interface fails with it. The handle text must be kept exactly as it
     * stands.
     */
    final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnnotdescDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("annotdesc60d4doctype");

    /**
     * Gets the annotdesc element
     */
    Annotdesc getAnnotdesc();

    /**
     * Sets the annotdesc element
     */
    void setAnnotdesc(Annotdesc annotdesc);

    /**
     * Appends and returns a new empty annotdesc element
     */
    Annotdesc addNewAnnotdesc();

    /**
     * An XML annotdesc element.
     *
     * This is a complex type.
     */
    public interface Annotdesc extends org.apache.xmlbeans.XmlObject {
        /**
         * Resolved the same way as the document type but from its own handle. The element type and
         * the document type are distinct schema types, so a factory must pass the type that
         * matches the object it casts to.
         */
        final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Annotdesc.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                        .resolveHandle("annotdesc6a37elemtype");

        /**
         * Gets the annotdesc name element
         */
        java.lang.String getAnnotdescName();

        /**
         * Gets (as xml) the annotdesc name element
         */
        org.apache.xmlbeans.XmlString xgetAnnotdescName();

        /**
         * True if has annotdesc name element
         */
        boolean isSetAnnotdescName();

        /**
         * Sets the annotdesc name element
         */
        void setAnnotdescName(java.lang.String annotdescName);

        /**
         * Sets (as xml) the annotdesc name element
         */
        void xsetAnnotdescName(org.apache.xmlbeans.XmlString annotdescName);

        /**
         * Unsets the annotdesc name element
         */
        void unsetAnnotdescName();

        /**
         * Gets the annotdesc title element
         */
        java.lang.String getAnnotdescTitle();

        /**
         * Gets (as xml) the annotdesc title element
         */
        org.apache.xmlbeans.XmlString xgetAnnotdescTitle();

        /**
         * True if has annotdesc title element
         */
        boolean isSetAnnotdescTitle();

        /**
         * Sets the annotdesc title element
         */
        void setAnnotdescTitle(java.lang.String annotdescTitle);

        /**
         * Sets (as xml) the annotdesc title element
         */
        void xsetAnnotdescTitle(org.apache.xmlbeans.XmlString annotdescTitle);

        /**
         * Unsets the annotdesc title element
         */
        void unsetAnnotdescTitle();

        /**
         * Gets the annotdesc comment element
         */
        java.lang.String getAnnotdescComment();

        /**
         * Gets (as xml) the annotdesc comment element
         */
        org.apache.xmlbeans.XmlString xgetAnnotdescComment();

        /**
         * True if has annotdesc comment element
         */
        boolean isSetAnnotdescComment();

        /**
         * Sets the annotdesc comment element
         */
        void setAnnotdescComment(java.lang.String annotdescComment);

        /**
         * Sets (as xml) the annotdesc comment element
         */
        void xsetAnnotdescComment(org.apache.xmlbeans.XmlString annotdescComment);

        /**
         * Unsets the annotdesc comment element
         */
        void unsetAnnotdescComment();

        /**
         * Gets the annotdesc pub element
         */
        AnnotdescPub getAnnotdescPub();

        /**
         * True if has annotdesc pub element
         */
        boolean isSetAnnotdescPub();

        /**
         * Sets the annotdesc pub element
         */
        void setAnnotdescPub(AnnotdescPub annotdescPub);

        /**
         * Appends and returns a new empty annotdesc pub element
         */
        AnnotdescPub addNewAnnotdescPub();

        /**
         * Unsets the annotdesc pub element
         */
        void unsetAnnotdescPub();

        /**
         * Gets the annotdesc user element
         */
        AnnotdescUser getAnnotdescUser();

        /**
         * True if has annotdesc user element
         */
        boolean isSetAnnotdescUser();

        /**
         * Sets the annotdesc user element
         */
        void setAnnotdescUser(AnnotdescUser annotdescUser);

        /**
         * Appends and returns a new empty annotdesc user element
         */
        AnnotdescUser addNewAnnotdescUser();

        /**
         * Unsets the annotdesc user element
         */
        void unsetAnnotdescUser();

        /**
         * Gets the annotdesc create date element
         */
        AnnotdescCreateDate getAnnotdescCreateDate();

        /**
         * True if has annotdesc create date element
         */
        boolean isSetAnnotdescCreateDate();

        /**
         * Sets the annotdesc create date element
         */
        void setAnnotdescCreateDate(AnnotdescCreateDate annotdescCreateDate);

        /**
         * Appends and returns a new empty annotdesc create date element
         */
        AnnotdescCreateDate addNewAnnotdescCreateDate();

        /**
         * Unsets the annotdesc create date element
         */
        void unsetAnnotdescCreateDate();

        /**
         * Gets the annotdesc update date element
         */
        AnnotdescUpdateDate getAnnotdescUpdateDate();

        /**
         * True if has annotdesc update date element
         */
        boolean isSetAnnotdescUpdateDate();

        /**
         * Sets the annotdesc update date element
         */
        void setAnnotdescUpdateDate(AnnotdescUpdateDate annotdescUpdateDate);

        /**
         * Appends and returns a new empty annotdesc update date element
         */
        AnnotdescUpdateDate addNewAnnotdescUpdateDate();

        /**
         * Unsets the annotdesc update date element
         */
        void unsetAnnotdescUpdateDate();

        /**
         * Gets the annotdesc src element
         */
        AnnotdescSrc getAnnotdescSrc();

        /**
         * True if has annotdesc src element
         */
        boolean isSetAnnotdescSrc();

        /**
         * Sets the annotdesc src element
         */
        void setAnnotdescSrc(AnnotdescSrc annotdescSrc);

        /**
         * Appends and returns a new empty annotdesc src element
         */
        AnnotdescSrc addNewAnnotdescSrc();

        /**
         * Unsets the annotdesc src element
         */
        void unsetAnnotdescSrc();

        /**
         * Gets the annotdesc align element
         */
        AnnotdescAlign getAnnotdescAlign();

        /**
         * True if has annotdesc align element
         */
        boolean isSetAnnotdescAlign();

        /**
         * Sets the annotdesc align element
         */
        void setAnnotdescAlign(AnnotdescAlign annotdescAlign);

        /**
         * Appends and returns a new empty annotdesc align element
         */
        AnnotdescAlign addNewAnnotdescAlign();

        /**
         * Unsets the annotdesc align element
         */
        void unsetAnnotdescAlign();

        /**
         * Gets the annotdesc region element
         */
        AnnotdescRegion getAnnotdescRegion();

        /**
         * True if has annotdesc region element
         */
        boolean isSetAnnotdescRegion();

        /**
         * Sets the annotdesc region element
         */
        void setAnnotdescRegion(AnnotdescRegion annotdescRegion);

        /**
         * Appends and returns a new empty annotdesc region element
         */
        AnnotdescRegion addNewAnnotdescRegion();

        /**
         * Unsets the annotdesc region element
         */
        void unsetAnnotdescRegion();

        /**
         * An XML annotdesc pub element.
         *
         * This is a complex type.
         */
        public interface AnnotdescPub extends org.apache.xmlbeans.XmlObject {
            /**
             * Same type system and loader rule as the outer types. The handle must match the
             * compiled type exactly.
             */
            final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnnotdescPub.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                            .resolveHandle("annotdescpub74d8elemtype");

            /**
             * Gets the pubdesc element
             */
            PubdescDocument.Pubdesc getPubdesc();

            /**
             * Sets the pubdesc element
             */
            void setPubdesc(PubdescDocument.Pubdesc pubdesc);

            /**
             * Appends and returns a new empty pubdesc element
             */
            PubdescDocument.Pubdesc addNewPubdesc();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Passing null options means the type loader's defaults apply. The cast holds only
                 * while the type constant resolves to this interface's schema type.
                 */
                public static AnnotdescPub newInstance() {
                    return (AnnotdescPub) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescPub.type, null);
                }

                /**
                 * The options are handed to the loader unchanged, and a null here behaves like the
                 * no-argument overload.
                 */
                public static AnnotdescPub newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (AnnotdescPub) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescPub.type, options);
                }

                /**
                 * A private constructor keeps the factory static-only, so instances always come
                 * from the type loader rather than from new.
                 */
                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML annotdesc user element.
         *
         * This is a complex type.
         */
        public interface AnnotdescUser extends org.apache.xmlbeans.XmlObject {
            /**
             * Same type system and loader rule as the outer types. The handle must match the
             * compiled type exactly.
             */
            final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnnotdescUser.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                            .resolveHandle("annotdescuserea66elemtype");

            /**
             * Gets the user object element
             */
            UserObjectDocument.UserObject getUserObject();

            /**
             * Sets the user object element
             */
            void setUserObject(UserObjectDocument.UserObject userObject);

            /**
             * Appends and returns a new empty user object element
             */
            UserObjectDocument.UserObject addNewUserObject();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Passing null options means the type loader's defaults apply. The cast relies on
                 * the type constant above.
                 */
                public static AnnotdescUser newInstance() {
                    return (AnnotdescUser) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescUser.type, null);
                }

                /**
                 * The options are handed to the loader unchanged.
                 */
                public static AnnotdescUser newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (AnnotdescUser) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescUser.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML annotdesc create date element.
         *
         * This is a complex type.
         */
        public interface AnnotdescCreateDate extends org.apache.xmlbeans.XmlObject {
            /**
             * Same type system and loader rule as the outer types. The create date and update date
             * wrappers have the same members but separate handles, so their instances are not
             * interchangeable.
             */
            final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnnotdescCreateDate.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                            .resolveHandle("annotdesccreatedatefcbaelemtype");

            /**
             * Gets the date element
             */
            DateDocument.Date getDate();

            /**
             * Sets the date element
             */
            void setDate(DateDocument.Date date);

            /**
             * Appends and returns a new empty date element
             */
            DateDocument.Date addNewDate();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Passing null options means the type loader's defaults apply. The cast relies on
                 * the type constant above.
                 */
                public static AnnotdescCreateDate newInstance() {
                    return (AnnotdescCreateDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescCreateDate.type, null);
                }

                /**
                 * The options are handed to the loader unchanged.
                 */
                public static AnnotdescCreateDate newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (AnnotdescCreateDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescCreateDate.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML annotdesc update date element.
         *
         * This is a complex type.
         */
        public interface AnnotdescUpdateDate extends org.apache.xmlbeans.XmlObject {
            /**
             * Same type system and loader rule as the outer types. This handle differs from the
             * create date wrapper's handle even though the members are identical.
             */
            final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnnotdescUpdateDate.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                            .resolveHandle("annotdescupdatedate408delemtype");

            /**
             * Gets the date element
             */
            DateDocument.Date getDate();

            /**
             * Sets the date element
             */
            void setDate(DateDocument.Date date);

            /**
             * Appends and returns a new empty date element
             */
            DateDocument.Date addNewDate();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Passing null options means the type loader's defaults apply. The cast relies on
                 * the type constant above.
                 */
                public static AnnotdescUpdateDate newInstance() {
                    return (AnnotdescUpdateDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescUpdateDate.type, null);
                }

                /**
                 * The options are handed to the loader unchanged.
                 */
                public static AnnotdescUpdateDate newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (AnnotdescUpdateDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescUpdateDate.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML annotdesc src element.
         *
         * This is a complex type.
         */
        public interface AnnotdescSrc extends org.apache.xmlbeans.XmlObject {
            /**
             * Same type system and loader rule as the outer types. The handle must match the
             * compiled type exactly.
             */
            final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnnotdescSrc.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                            .resolveHandle("annotdescsrca53felemtype");

            /**
             * Gets the seq id element
             */
            SeqIdDocument.SeqId getSeqId();

            /**
             * Sets the seq id element
             */
            void setSeqId(SeqIdDocument.SeqId seqId);

            /**
             * Appends and returns a new empty seq id element
             */
            SeqIdDocument.SeqId addNewSeqId();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Passing null options means the type loader's defaults apply. The cast relies on
                 * the type constant above.
                 */
                public static AnnotdescSrc newInstance() {
                    return (AnnotdescSrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescSrc.type, null);
                }

                /**
                 * The options are handed to the loader unchanged.
                 */
                public static AnnotdescSrc newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (AnnotdescSrc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescSrc.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML annotdesc align element.
         *
         * This is a complex type.
         */
        public interface AnnotdescAlign extends org.apache.xmlbeans.XmlObject {
            /**
             * Same type system and loader rule as the outer types. The handle must match the
             * compiled type exactly.
             */
            final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnnotdescAlign.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                            .resolveHandle("annotdescalign84e0elemtype");

            /**
             * Gets the align def element
             */
            AlignDefDocument.AlignDef getAlignDef();

            /**
             * Sets the align def element
             */
            void setAlignDef(AlignDefDocument.AlignDef alignDef);

            /**
             * Appends and returns a new empty align def element
             */
            AlignDefDocument.AlignDef addNewAlignDef();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Passing null options means the type loader's defaults apply. The cast relies on
                 * the type constant above.
                 */
                public static AnnotdescAlign newInstance() {
                    return (AnnotdescAlign) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescAlign.type, null);
                }

                /**
                 * The options are handed to the loader unchanged.
                 */
                public static AnnotdescAlign newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (AnnotdescAlign) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescAlign.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML annotdesc region element.
         *
         * This is a complex type.
         */
        public interface AnnotdescRegion extends org.apache.xmlbeans.XmlObject {
            /**
             * Same type system and loader rule as the outer types. The handle must match the
             * compiled type exactly.
             */
            final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnnotdescRegion.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                            .resolveHandle("annotdescregionb00felemtype");

            /**
             * Gets the seq loc element
             */
            SeqLocDocument.SeqLoc getSeqLoc();

            /**
             * Sets the seq loc element
             */
            void setSeqLoc(SeqLocDocument.SeqLoc seqLoc);

            /**
             * Appends and returns a new empty seq loc element
             */
            SeqLocDocument.SeqLoc addNewSeqLoc();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                /**
                 * Passing null options means the type loader's defaults apply. The cast relies on
                 * the type constant above.
                 */
                public static AnnotdescRegion newInstance() {
                    return (AnnotdescRegion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescRegion.type, null);
                }

                /**
                 * The options are handed to the loader unchanged.
                 */
                public static AnnotdescRegion newInstance(org.apache.xmlbeans.XmlOptions options) {
                    return (AnnotdescRegion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescRegion.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * This creates a bare element-typed object, not a document, so it carries no document
             * root of its own. Use the outer factory when a whole document is wanted.
             */
            public static Annotdesc newInstance() {
                return (Annotdesc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Annotdesc.type, null);
            }

            /**
             * The options are handed to the loader unchanged.
             */
            public static Annotdesc newInstance(org.apache.xmlbeans.XmlOptions options) {
                return (Annotdesc) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Annotdesc.type, options);
            }

            /**
             * A private constructor keeps the factory static-only.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * This creates an empty document whose annotdesc element is still absent until it is set
         * or added.
         */
        public static AnnotdescDocument newInstance() {
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescDocument.type, null);
        }

        /**
         * The options are handed to the loader unchanged, and a null here behaves like the
         * no-argument overload.
         */
        public static AnnotdescDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AnnotdescDocument.type, options);
        }

        /**
         * Parses the XML text in the given {@link java.lang.String}.
         */
        public static AnnotdescDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The whole string is parsed against the document type. Malformed XML surfaces as an
            // XmlException, and the cast assumes the loader returns an object of this type.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, AnnotdescDocument.type, null);
        }

        /**
         * Parses the XML text in the given {@link java.lang.String}.
         */
        public static AnnotdescDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // This is the same as the string overload, with caller options passed through to the
            // parser.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, AnnotdescDocument.type, options);
        }

        /**
         * Parses the XML text in the given {@link java.io.File}.
         */
        public static AnnotdescDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file can fail with an IOException, which is distinct from an
            // XmlException raised for bad content.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AnnotdescDocument.type, null);
        }

        /**
         * Parses the XML text in the given {@link java.io.File}.
         */
        public static AnnotdescDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // This is the same as the file overload, with caller options passed through to the
            // parser.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AnnotdescDocument.type, options);
        }

        /**
         * Parses the XML text in the given {@link java.net.URL}.
         */
        public static AnnotdescDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetching the URL can fail with an IOException as well as content failing with an
            // XmlException.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, AnnotdescDocument.type, null);
        }

        /**
         * Parses the XML text in the given {@link java.net.URL}.
         */
        public static AnnotdescDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // This is the same as the URL overload, with caller options passed through to the
            // parser.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, AnnotdescDocument.type, options);
        }

        /**
         * Parses the XML text in the given {@link java.io.InputStream}.
         */
        public static AnnotdescDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream is read by the loader. Closing it is left to the caller, since nothing
            // here closes it.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, AnnotdescDocument.type, null);
        }

        /**
         * Parses the XML text in the given {@link java.io.InputStream}.
         */
        public static AnnotdescDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // This is the same as the input stream overload, with caller options passed through to
            // the parser.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, AnnotdescDocument.type, options);
        }

        /**
         * Parses the XML text in the given {@link java.io.Reader}.
         */
        public static AnnotdescDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters come already decoded from the reader, which the caller still owns and
            // must close.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, AnnotdescDocument.type, null);
        }

        /**
         * Parses the XML text in the given {@link java.io.Reader}.
         */
        public static AnnotdescDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // This is the same as the reader overload, with caller options passed through to the
            // parser.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, AnnotdescDocument.type, options);
        }

        /**
         * Parses the XML text in the given {@link javax.xml.stream.XMLStreamReader}.
         */
        public static AnnotdescDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Parsing starts from the reader's current position. No IOException is declared here,
            // unlike the stream and file overloads.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, AnnotdescDocument.type, null);
        }

        /**
         * Parses the XML text in the given {@link javax.xml.stream.XMLStreamReader}.
         */
        public static AnnotdescDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // This is the same as the stream reader overload, with caller options passed through
            // to the parser.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, AnnotdescDocument.type, options);
        }

        /**
         * Parses the XML text in the given {@link org.w3c.dom.Node}.
         */
        public static AnnotdescDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // The DOM node is parsed as the document type, and problems surface as an
            // XmlException.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, AnnotdescDocument.type, null);
        }

        /**
         * Parses the XML text in the given {@link org.w3c.dom.Node}.
         */
        public static AnnotdescDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // This is the same as the node overload, with caller options passed through to the
            // parser.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, AnnotdescDocument.type, options);
        }

        /**
         * Parses the XML text in the given {@link org.apache.xmlbeans.xml.stream.XMLInputStream}.
         */
        public static AnnotdescDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This uses the library's own stream type, so its stream exception is declared
            // alongside XmlException.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, AnnotdescDocument.type, null);
        }

        /**
         * Parses the XML text in the given {@link org.apache.xmlbeans.xml.stream.XMLInputStream}.
         */
        public static AnnotdescDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This is the same as the previous overload, with caller options passed through to the
            // parser.
            return (AnnotdescDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, AnnotdescDocument.type, options);
        }

        /**
         * Returns a stream that validates the XML text in the given {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This returns a wrapping stream rather than a parsed document. Validation against the
            // document type happens as the returned stream is consumed.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AnnotdescDocument.type, null);
        }

        /**
         * Returns a stream that validates the XML text in the given {@link org.apache.xmlbeans.xml.stream.XMLInputStream}
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This is the same as the previous overload, with caller options passed through.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AnnotdescDocument.type, options);
        }

        /**
         * A private constructor keeps the factory static-only, so documents come only from the
         * methods above.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
