package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * This is the document-level wrapper, whose only child is a single UserField element. Build
 * instances through Factory so that the schema type is attached. Plain Java construction is not
 * possible because this is an interface.
 */
public interface UserFieldDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The handle string must match an entry in the compiled schema type system that this
     * interface's class loader can find. If the resource is missing or renamed, resolving fails
     * while the interface is initialising, so every later use of this type fails too.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfield0c87doctype");

    /**
     * Gets the "UserField" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField getUserField();

    /**
     * Sets the "UserField" element
     */
    void setUserField(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField userField);

    /**
     * Appends and returns a new empty "UserField" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField addNewUserField();

    /**
     * An XML UserField.
     *
     * This is a complex type.
     */
    public interface UserField extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This resolves against the same type-system resource as the outer document but under its
         * own handle. Keep the two in step if the schema resources are rebuilt.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserField.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfieldafd3elemtype");

        /**
         * Gets the "UserFieldLabel" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldLabel getUserFieldLabel();

        /**
         * Sets the "UserFieldLabel" element
         */
        void setUserFieldLabel(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldLabel userFieldLabel);

        /**
         * Appends and returns a new empty "UserFieldLabel" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldLabel addNewUserFieldLabel();

        /**
         * Gets the "UserFieldNum" element
         */
        java.math.BigInteger getUserFieldNum();

        /**
         * Gets (as xml) the "UserFieldNum" element
         */
        org.apache.xmlbeans.XmlInteger xgetUserFieldNum();

        /**
         * True if has "UserFieldNum" element
         */
        boolean isSetUserFieldNum();

        /**
         * Sets the "UserFieldNum" element
         */
        void setUserFieldNum(java.math.BigInteger userFieldNum);

        /**
         * Sets (as xml) the "UserFieldNum" element
         */
        void xsetUserFieldNum(org.apache.xmlbeans.XmlInteger userFieldNum);

        /**
         * Unsets the "UserFieldNum" element
         */
        void unsetUserFieldNum();

        /**
         * Gets the "UserFieldData" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData getUserFieldData();

        /**
         * Sets the "UserFieldData" element
         */
        void setUserFieldData(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData userFieldData);

        /**
         * Appends and returns a new empty "UserFieldData" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData addNewUserFieldData();

        /**
         * An XML UserFieldLabel.
         *
         * This is a complex type.
         */
        public interface UserFieldLabel extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This label type holds exactly one ObjectId child. getObjectId returns whatever the
             * parsed or built tree contains and does not create the child; use addNewObjectId when
             * the child has not been added yet.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldLabel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfieldlabel4d3celemtype");

            /**
             * Gets the "ObjectId" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId getObjectId();

            /**
             * Sets the "ObjectId" element
             */
            void setObjectId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId objectId);

            /**
             * Appends and returns a new empty "ObjectId" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId addNewObjectId();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * This creates a detached, empty label bound to the label schema type. The context
                 * type loader comes from the current thread's context class loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldLabel newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldLabel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldLabel.type, null ); }

                /**
                 * This is the same as the no-argument form, with the options applied at creation;
                 * null means the defaults.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldLabel newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldLabel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldLabel.type, options ); }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML UserFieldData.
         *
         * This is a complex type.
         */
        public interface UserFieldData extends org.apache.xmlbeans.XmlObject
        {
            /**
             * UserFieldData lists many optional alternatives, each with an isSet and unset pair. A
             * caller should test isSet before reading a member, because the getters report what is
             * present rather than a default.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfielddata6470elemtype");

            /**
             * Gets the "UserFieldDataStr" element
             */
            java.lang.String getUserFieldDataStr();

            /**
             * Gets (as xml) the "UserFieldDataStr" element
             */
            org.apache.xmlbeans.XmlString xgetUserFieldDataStr();

            /**
             * True if has "UserFieldDataStr" element
             */
            boolean isSetUserFieldDataStr();

            /**
             * Sets the "UserFieldDataStr" element
             */
            void setUserFieldDataStr(java.lang.String userFieldDataStr);

            /**
             * Sets (as xml) the "UserFieldDataStr" element
             */
            void xsetUserFieldDataStr(org.apache.xmlbeans.XmlString userFieldDataStr);

            /**
             * Unsets the "UserFieldDataStr" element
             */
            void unsetUserFieldDataStr();

            /**
             * Gets the "UserFieldDataInt" element
             */
            java.math.BigInteger getUserFieldDataInt();

            /**
             * Gets (as xml) the "UserFieldDataInt" element
             */
            org.apache.xmlbeans.XmlInteger xgetUserFieldDataInt();

            /**
             * True if has "UserFieldDataInt" element
             */
            boolean isSetUserFieldDataInt();

            /**
             * Sets the "UserFieldDataInt" element
             */
            void setUserFieldDataInt(java.math.BigInteger userFieldDataInt);

            /**
             * Sets (as xml) the "UserFieldDataInt" element
             */
            void xsetUserFieldDataInt(org.apache.xmlbeans.XmlInteger userFieldDataInt);

            /**
             * Unsets the "UserFieldDataInt" element
             */
            void unsetUserFieldDataInt();

            /**
             * Gets the "UserFieldDataReal" element
             */
            double getUserFieldDataReal();

            /**
             * Gets (as xml) the "UserFieldDataReal" element
             */
            org.apache.xmlbeans.XmlDouble xgetUserFieldDataReal();

            /**
             * True if has "UserFieldDataReal" element
             */
            boolean isSetUserFieldDataReal();

            /**
             * Sets the "UserFieldDataReal" element
             */
            void setUserFieldDataReal(double userFieldDataReal);

            /**
             * Sets (as xml) the "UserFieldDataReal" element
             */
            void xsetUserFieldDataReal(org.apache.xmlbeans.XmlDouble userFieldDataReal);

            /**
             * Unsets the "UserFieldDataReal" element
             */
            void unsetUserFieldDataReal();

            /**
             * Gets the "UserFieldDataBool" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool getUserFieldDataBool();

            /**
             * True if has "UserFieldDataBool" element
             */
            boolean isSetUserFieldDataBool();

            /**
             * Sets the "UserFieldDataBool" element
             */
            void setUserFieldDataBool(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool userFieldDataBool);

            /**
             * Appends and returns a new empty "UserFieldDataBool" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool addNewUserFieldDataBool();

            /**
             * Unsets the "UserFieldDataBool" element
             */
            void unsetUserFieldDataBool();

            /**
             * Gets the "UserFieldDataOs" element
             */
            byte[] getUserFieldDataOs();

            /**
             * Gets (as xml) the "UserFieldDataOs" element
             */
            org.apache.xmlbeans.XmlHexBinary xgetUserFieldDataOs();

            /**
             * True if has "UserFieldDataOs" element
             */
            boolean isSetUserFieldDataOs();

            /**
             * Sets the "UserFieldDataOs" element
             */
            void setUserFieldDataOs(byte[] userFieldDataOs);

            /**
             * Sets (as xml) the "UserFieldDataOs" element
             */
            void xsetUserFieldDataOs(org.apache.xmlbeans.XmlHexBinary userFieldDataOs);

            /**
             * Unsets the "UserFieldDataOs" element
             */
            void unsetUserFieldDataOs();

            /**
             * Gets the "UserFieldDataObject" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObject getUserFieldDataObject();

            /**
             * True if has "UserFieldDataObject" element
             */
            boolean isSetUserFieldDataObject();

            /**
             * Sets the "UserFieldDataObject" element
             */
            void setUserFieldDataObject(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObject userFieldDataObject);

            /**
             * Appends and returns a new empty "UserFieldDataObject" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObject addNewUserFieldDataObject();

            /**
             * Unsets the "UserFieldDataObject" element
             */
            void unsetUserFieldDataObject();

            /**
             * Gets the "UserFieldDataStrs" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataStrs getUserFieldDataStrs();

            /**
             * True if has "UserFieldDataStrs" element
             */
            boolean isSetUserFieldDataStrs();

            /**
             * Sets the "UserFieldDataStrs" element
             */
            void setUserFieldDataStrs(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataStrs userFieldDataStrs);

            /**
             * Appends and returns a new empty "UserFieldDataStrs" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataStrs addNewUserFieldDataStrs();

            /**
             * Unsets the "UserFieldDataStrs" element
             */
            void unsetUserFieldDataStrs();

            /**
             * Gets the "UserFieldDataInts" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataInts getUserFieldDataInts();

            /**
             * True if has "UserFieldDataInts" element
             */
            boolean isSetUserFieldDataInts();

            /**
             * Sets the "UserFieldDataInts" element
             */
            void setUserFieldDataInts(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataInts userFieldDataInts);

            /**
             * Appends and returns a new empty "UserFieldDataInts" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataInts addNewUserFieldDataInts();

            /**
             * Unsets the "UserFieldDataInts" element
             */
            void unsetUserFieldDataInts();

            /**
             * Gets the "UserFieldDataReals" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataReals getUserFieldDataReals();

            /**
             * True if has "UserFieldDataReals" element
             */
            boolean isSetUserFieldDataReals();

            /**
             * Sets the "UserFieldDataReals" element
             */
            void setUserFieldDataReals(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataReals userFieldDataReals);

            /**
             * Appends and returns a new empty "UserFieldDataReals" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataReals addNewUserFieldDataReals();

            /**
             * Unsets the "UserFieldDataReals" element
             */
            void unsetUserFieldDataReals();

            /**
             * Gets the "UserFieldDataOss" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataOss getUserFieldDataOss();

            /**
             * True if has "UserFieldDataOss" element
             */
            boolean isSetUserFieldDataOss();

            /**
             * Sets the "UserFieldDataOss" element
             */
            void setUserFieldDataOss(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataOss userFieldDataOss);

            /**
             * Appends and returns a new empty "UserFieldDataOss" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataOss addNewUserFieldDataOss();

            /**
             * Unsets the "UserFieldDataOss" element
             */
            void unsetUserFieldDataOss();

            /**
             * Gets the "UserFieldDataFields" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataFields getUserFieldDataFields();

            /**
             * True if has "UserFieldDataFields" element
             */
            boolean isSetUserFieldDataFields();

            /**
             * Sets the "UserFieldDataFields" element
             */
            void setUserFieldDataFields(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataFields userFieldDataFields);

            /**
             * Appends and returns a new empty "UserFieldDataFields" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataFields addNewUserFieldDataFields();

            /**
             * Unsets the "UserFieldDataFields" element
             */
            void unsetUserFieldDataFields();

            /**
             * Gets the "UserFieldDataObjects" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObjects getUserFieldDataObjects();

            /**
             * True if has "UserFieldDataObjects" element
             */
            boolean isSetUserFieldDataObjects();

            /**
             * Sets the "UserFieldDataObjects" element
             */
            void setUserFieldDataObjects(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObjects userFieldDataObjects);

            /**
             * Appends and returns a new empty "UserFieldDataObjects" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObjects addNewUserFieldDataObjects();

            /**
             * Unsets the "UserFieldDataObjects" element
             */
            void unsetUserFieldDataObjects();

            /**
             * An XML UserFieldDataBool.
             *
             * This is a complex type.
             */
            public interface UserFieldDataBool extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * The boolean here is carried in a "value" attribute limited to the two enumerated
                 * strings. It is not stored as element text.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldDataBool.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfielddataboold484elemtype");

                /**
                 * Gets the "value" attribute
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value.Enum getValue();

                /**
                 * Gets (as xml) the "value" attribute
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value xgetValue();

                /**
                 * Sets the "value" attribute
                 */
                void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value.Enum value);

                /**
                 * Sets (as xml) the "value" attribute
                 */
                void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value value);

                /**
                 * An XML value(@).
                 *
                 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
                 */
                public interface Value extends org.apache.xmlbeans.XmlString
                {
                    /**
                     * This is the attribute's restricted string type. Values outside the
                     * enumeration can still be set through the string form but will fail schema
                     * validation.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valuee18battrtype");

                    /**
                     * This returns the matching Enum singleton for the current text. Text outside
                     * the table has no singleton.
                     */
                    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                    /**
                     * This sets the attribute text from an enumeration constant. Pass one of the
                     * constants below so that the stored string stays within the restriction.
                     */
                    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

                    /**
                     * TRUE and FALSE are looked up from the Enum table by their exact strings.
                     * Lookup is therefore tied to the spellings "true" and "false" used in the
                     * table below.
                     */
                    static final Enum TRUE = Enum.forString("true");
                    /**
                     * If the table spelling is changed, this lookup returns null and the constant
                     * is left null without any error.
                     */
                    static final Enum FALSE = Enum.forString("false");

                    /**
                     * These mirror the Enum ints so that callers can switch on Value.INT_TRUE and
                     * Value.INT_FALSE without naming the nested class.
                     */
                    static final int INT_TRUE = Enum.INT_TRUE;
                    static final int INT_FALSE = Enum.INT_FALSE;

                    /**
                     * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument$UserField$UserFieldData$UserFieldDataBool$Value.
                     * These enum values can be used as follows:
                     * <pre>
                     * enum.toString(); // returns the string value of the enum
                     * enum.intValue(); // returns an int value, useful for switches
                     * // e.g., case Enum.INT_TRUE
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
                         * Returns the enum constant with the specified string value,
                         * or null if no such constant exists.
                         */
                        public static Enum forString(java.lang.String s)
                            { return (Enum)table.forString(s); }

                        /**
                         * Returns the enum constant with the specified int value,
                         * or null if no such constant exists.
                         */
                        public static Enum forInt(int i)
                            { return (Enum)table.forInt(i); }

                        /**
                         * The private constructor means that the only instances are the two
                         * created in the table, which is what makes comparison with == valid.
                         */
                        private Enum(java.lang.String s, int i)
                            { super(s, i); }

                        /**
                         * These ints are the keys used by forInt and intValue. They start at 1, so
                         * 0 never maps to a constant and forInt(0) returns null.
                         */
                        static final int INT_TRUE = 1;
                        /**
                         * Adding a constant needs a new distinct int here, plus a matching entry
                         * in the table below.
                         */
                        static final int INT_FALSE = 2;

                        /**
                         * The table is the single registry behind forString and forInt. Each
                         * string and each int must appear once, otherwise lookups become
                         * ambiguous.
                         */
                        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                            new org.apache.xmlbeans.StringEnumAbstractBase.Table
                        (
                            new Enum[]
                            {
                                new Enum("true", INT_TRUE),
                                new Enum("false", INT_FALSE),
                            }
                        );
                        /**
                         * This is fixed so that serialized constants stay readable across builds
                         * of this class.
                         */
                        private static final long serialVersionUID = 1L;
                        /**
                         * On deserialization, the copy that was read in is swapped for the table
                         * singleton with the same int. Without this, == against TRUE or FALSE
                         * would fail for deserialized values.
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
                         * This coerces obj into the restricted string type through the schema
                         * type. The text is not checked against the enumeration at this point.
                         */
                        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value newValue(java.lang.Object obj) {
                          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value) type.newValue( obj ); }

                        /**
                         * This creates an empty value using the context type loader with default
                         * options.
                         */
                        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value newInstance() {
                          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                        /**
                         * The options are passed through to the type loader; null behaves like the
                         * no-argument form.
                         */
                        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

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
                     * The new element starts without its required "value" attribute. Set it before
                     * validating or serializing.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataBool.type, options ); }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML UserFieldDataObject.
             *
             * This is a complex type.
             */
            public interface UserFieldDataObject extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * This wrapper holds exactly one UserObject child. addNewUserObject creates it
                 * when it is absent.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldDataObject.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfielddataobjectcf59elemtype");

                /**
                 * Gets the "UserObject" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject getUserObject();

                /**
                 * Sets the "UserObject" element
                 */
                void setUserObject(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject userObject);

                /**
                 * Appends and returns a new empty "UserObject" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject addNewUserObject();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObject newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObject.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObject newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObject.type, options ); }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML UserFieldDataStrs.
             *
             * This is a complex type.
             */
            public interface UserFieldDataStrs extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * Elements are kept in document order. Indexed getters, setters and removals throw
                 * when i is outside 0 to size minus 1, while insert positions can also equal the
                 * size.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldDataStrs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfielddatastrs01fcelemtype");

                /**
                 * Gets array of all "UserFieldDataStrsE" elements
                 */
                java.lang.String[] getUserFieldDataStrsEArray();

                /**
                 * Gets ith "UserFieldDataStrsE" element
                 */
                java.lang.String getUserFieldDataStrsEArray(int i);

                /**
                 * Gets (as xml) array of all "UserFieldDataStrsE" elements
                 */
                org.apache.xmlbeans.XmlString[] xgetUserFieldDataStrsEArray();

                /**
                 * Gets (as xml) ith "UserFieldDataStrsE" element
                 */
                org.apache.xmlbeans.XmlString xgetUserFieldDataStrsEArray(int i);

                /**
                 * Returns number of "UserFieldDataStrsE" element
                 */
                int sizeOfUserFieldDataStrsEArray();

                /**
                 * Sets array of all "UserFieldDataStrsE" element
                 */
                void setUserFieldDataStrsEArray(java.lang.String[] userFieldDataStrsEArray);

                /**
                 * Sets ith "UserFieldDataStrsE" element
                 */
                void setUserFieldDataStrsEArray(int i, java.lang.String userFieldDataStrsE);

                /**
                 * Sets (as xml) array of all "UserFieldDataStrsE" element
                 */
                void xsetUserFieldDataStrsEArray(org.apache.xmlbeans.XmlString[] userFieldDataStrsEArray);

                /**
                 * Sets (as xml) ith "UserFieldDataStrsE" element
                 */
                void xsetUserFieldDataStrsEArray(int i, org.apache.xmlbeans.XmlString userFieldDataStrsE);

                /**
                 * Inserts the value as the ith "UserFieldDataStrsE" element
                 */
                void insertUserFieldDataStrsE(int i, java.lang.String userFieldDataStrsE);

                /**
                 * Appends the value as the last "UserFieldDataStrsE" element
                 */
                void addUserFieldDataStrsE(java.lang.String userFieldDataStrsE);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "UserFieldDataStrsE" element
                 */
                org.apache.xmlbeans.XmlString insertNewUserFieldDataStrsE(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "UserFieldDataStrsE" element
                 */
                org.apache.xmlbeans.XmlString addNewUserFieldDataStrsE();

                /**
                 * Removes the ith "UserFieldDataStrsE" element
                 */
                void removeUserFieldDataStrsE(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataStrs newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataStrs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataStrs.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataStrs newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataStrs) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataStrs.type, options ); }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML UserFieldDataInts.
             *
             * This is a complex type.
             */
            public interface UserFieldDataInts extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * The integers are BigInteger, so values wider than a long are kept without
                 * overflow.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldDataInts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfielddataintsc7feelemtype");

                /**
                 * Gets array of all "UserFieldDataIntsE" elements
                 */
                java.math.BigInteger[] getUserFieldDataIntsEArray();

                /**
                 * Gets ith "UserFieldDataIntsE" element
                 */
                java.math.BigInteger getUserFieldDataIntsEArray(int i);

                /**
                 * Gets (as xml) array of all "UserFieldDataIntsE" elements
                 */
                org.apache.xmlbeans.XmlInteger[] xgetUserFieldDataIntsEArray();

                /**
                 * Gets (as xml) ith "UserFieldDataIntsE" element
                 */
                org.apache.xmlbeans.XmlInteger xgetUserFieldDataIntsEArray(int i);

                /**
                 * Returns number of "UserFieldDataIntsE" element
                 */
                int sizeOfUserFieldDataIntsEArray();

                /**
                 * Sets array of all "UserFieldDataIntsE" element
                 */
                void setUserFieldDataIntsEArray(java.math.BigInteger[] userFieldDataIntsEArray);

                /**
                 * Sets ith "UserFieldDataIntsE" element
                 */
                void setUserFieldDataIntsEArray(int i, java.math.BigInteger userFieldDataIntsE);

                /**
                 * Sets (as xml) array of all "UserFieldDataIntsE" element
                 */
                void xsetUserFieldDataIntsEArray(org.apache.xmlbeans.XmlInteger[] userFieldDataIntsEArray);

                /**
                 * Sets (as xml) ith "UserFieldDataIntsE" element
                 */
                void xsetUserFieldDataIntsEArray(int i, org.apache.xmlbeans.XmlInteger userFieldDataIntsE);

                /**
                 * Inserts the value as the ith "UserFieldDataIntsE" element
                 */
                void insertUserFieldDataIntsE(int i, java.math.BigInteger userFieldDataIntsE);

                /**
                 * Appends the value as the last "UserFieldDataIntsE" element
                 */
                void addUserFieldDataIntsE(java.math.BigInteger userFieldDataIntsE);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "UserFieldDataIntsE" element
                 */
                org.apache.xmlbeans.XmlInteger insertNewUserFieldDataIntsE(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "UserFieldDataIntsE" element
                 */
                org.apache.xmlbeans.XmlInteger addNewUserFieldDataIntsE();

                /**
                 * Removes the ith "UserFieldDataIntsE" element
                 */
                void removeUserFieldDataIntsE(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataInts newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataInts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataInts.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataInts newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataInts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataInts.type, options ); }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML UserFieldDataReals.
             *
             * This is a complex type.
             */
            public interface UserFieldDataReals extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * Reals use double, so decimal text may come back rounded to the nearest double.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldDataReals.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfielddatareals1aa3elemtype");

                /**
                 * Gets array of all "UserFieldDataRealsE" elements
                 */
                double[] getUserFieldDataRealsEArray();

                /**
                 * Gets ith "UserFieldDataRealsE" element
                 */
                double getUserFieldDataRealsEArray(int i);

                /**
                 * Gets (as xml) array of all "UserFieldDataRealsE" elements
                 */
                org.apache.xmlbeans.XmlDouble[] xgetUserFieldDataRealsEArray();

                /**
                 * Gets (as xml) ith "UserFieldDataRealsE" element
                 */
                org.apache.xmlbeans.XmlDouble xgetUserFieldDataRealsEArray(int i);

                /**
                 * Returns number of "UserFieldDataRealsE" element
                 */
                int sizeOfUserFieldDataRealsEArray();

                /**
                 * Sets array of all "UserFieldDataRealsE" element
                 */
                void setUserFieldDataRealsEArray(double[] userFieldDataRealsEArray);

                /**
                 * Sets ith "UserFieldDataRealsE" element
                 */
                void setUserFieldDataRealsEArray(int i, double userFieldDataRealsE);

                /**
                 * Sets (as xml) array of all "UserFieldDataRealsE" element
                 */
                void xsetUserFieldDataRealsEArray(org.apache.xmlbeans.XmlDouble[] userFieldDataRealsEArray);

                /**
                 * Sets (as xml) ith "UserFieldDataRealsE" element
                 */
                void xsetUserFieldDataRealsEArray(int i, org.apache.xmlbeans.XmlDouble userFieldDataRealsE);

                /**
                 * Inserts the value as the ith "UserFieldDataRealsE" element
                 */
                void insertUserFieldDataRealsE(int i, double userFieldDataRealsE);

                /**
                 * Appends the value as the last "UserFieldDataRealsE" element
                 */
                void addUserFieldDataRealsE(double userFieldDataRealsE);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "UserFieldDataRealsE" element
                 */
                org.apache.xmlbeans.XmlDouble insertNewUserFieldDataRealsE(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "UserFieldDataRealsE" element
                 */
                org.apache.xmlbeans.XmlDouble addNewUserFieldDataRealsE();

                /**
                 * Removes the ith "UserFieldDataRealsE" element
                 */
                void removeUserFieldDataRealsE(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataReals newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataReals) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataReals.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataReals newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataReals) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataReals.type, options ); }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML UserFieldDataOss.
             *
             * This is a complex type.
             */
            public interface UserFieldDataOss extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * Each entry is hex-encoded binary in the XML. A byte[] of length 0 serializes as
                 * empty text.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldDataOss.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfielddataossd59delemtype");

                /**
                 * Gets array of all "UserFieldDataOssE" elements
                 */
                byte[][] getUserFieldDataOssEArray();

                /**
                 * Gets ith "UserFieldDataOssE" element
                 */
                byte[] getUserFieldDataOssEArray(int i);

                /**
                 * Gets (as xml) array of all "UserFieldDataOssE" elements
                 */
                org.apache.xmlbeans.XmlHexBinary[] xgetUserFieldDataOssEArray();

                /**
                 * Gets (as xml) ith "UserFieldDataOssE" element
                 */
                org.apache.xmlbeans.XmlHexBinary xgetUserFieldDataOssEArray(int i);

                /**
                 * Returns number of "UserFieldDataOssE" element
                 */
                int sizeOfUserFieldDataOssEArray();

                /**
                 * Sets array of all "UserFieldDataOssE" element
                 */
                void setUserFieldDataOssEArray(byte[][] userFieldDataOssEArray);

                /**
                 * Sets ith "UserFieldDataOssE" element
                 */
                void setUserFieldDataOssEArray(int i, byte[] userFieldDataOssE);

                /**
                 * Sets (as xml) array of all "UserFieldDataOssE" element
                 */
                void xsetUserFieldDataOssEArray(org.apache.xmlbeans.XmlHexBinary[] userFieldDataOssEArray);

                /**
                 * Sets (as xml) ith "UserFieldDataOssE" element
                 */
                void xsetUserFieldDataOssEArray(int i, org.apache.xmlbeans.XmlHexBinary userFieldDataOssE);

                /**
                 * Inserts the value as the ith "UserFieldDataOssE" element
                 */
                void insertUserFieldDataOssE(int i, byte[] userFieldDataOssE);

                /**
                 * Appends the value as the last "UserFieldDataOssE" element
                 */
                void addUserFieldDataOssE(byte[] userFieldDataOssE);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "UserFieldDataOssE" element
                 */
                org.apache.xmlbeans.XmlHexBinary insertNewUserFieldDataOssE(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "UserFieldDataOssE" element
                 */
                org.apache.xmlbeans.XmlHexBinary addNewUserFieldDataOssE();

                /**
                 * Removes the ith "UserFieldDataOssE" element
                 */
                void removeUserFieldDataOssE(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataOss newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataOss) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataOss.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataOss newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataOss) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataOss.type, options ); }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML UserFieldDataFields.
             *
             * This is a complex type.
             */
            public interface UserFieldDataFields extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * This type nests UserField recursively, so trees can be arbitrarily deep. Walks
                 * over them should not assume that the depth is bounded.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldDataFields.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfielddatafields72d3elemtype");

                /**
                 * Gets array of all "UserField" elements
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField[] getUserFieldArray();

                /**
                 * Gets ith "UserField" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField getUserFieldArray(int i);

                /**
                 * Returns number of "UserField" element
                 */
                int sizeOfUserFieldArray();

                /**
                 * Sets array of all "UserField" element
                 */
                void setUserFieldArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField[] userFieldArray);

                /**
                 * Sets ith "UserField" element
                 */
                void setUserFieldArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField userField);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "UserField" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField insertNewUserField(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "UserField" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField addNewUserField();

                /**
                 * Removes the ith "UserField" element
                 */
                void removeUserField(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataFields newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataFields) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataFields.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataFields newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataFields) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataFields.type, options ); }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * An XML UserFieldDataObjects.
             *
             * This is a complex type.
             */
            public interface UserFieldDataObjects extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * The UserObject items keep their insertion order. Removing entry i shifts the
                 * later entries down by one.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserFieldDataObjects.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("userfielddataobjects52a2elemtype");

                /**
                 * Gets array of all "UserObject" elements
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] getUserObjectArray();

                /**
                 * Gets ith "UserObject" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject getUserObjectArray(int i);

                /**
                 * Returns number of "UserObject" element
                 */
                int sizeOfUserObjectArray();

                /**
                 * Sets array of all "UserObject" element
                 */
                void setUserObjectArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] userObjectArray);

                /**
                 * Sets ith "UserObject" element
                 */
                void setUserObjectArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject userObject);

                /**
                 * Inserts and returns a new empty value (as xml) as the ith "UserObject" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject insertNewUserObject(int i);

                /**
                 * Appends and returns a new empty value (as xml) as the last "UserObject" element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject addNewUserObject();

                /**
                 * Removes the ith "UserObject" element
                 */
                void removeUserObject(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObjects newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObjects) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObjects.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObjects newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObjects) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.UserFieldDataObjects.type, options ); }

                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.type, null ); }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.UserFieldData.type, options ); }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.type, null ); }

            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.UserField.type, options ); }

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
         * This creates an empty document with no UserField child yet. Call addNewUserField before
         * filling it in.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing checks that the root matches this document type and throws XmlException on
          // malformed input or a mismatch. Null options use the defaults.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read in full during parsing. Missing or unreadable files raise
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the type loader, so network errors surface as
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This reads from the stream; the caller keeps ownership and closes it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This reads characters from the reader; the caller closes it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current position.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is read as XML input for this type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This uses the library's own stream type rather than StAX and can also raise its
          // XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the stream so that its events are checked against this document type as
          // they are read. Errors appear while the stream is consumed, not when it is created.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserFieldDocument.type, options ); }

        /**
         * Every factory here is only a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
