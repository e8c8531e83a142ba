/*
 * Apache XMLBeans bindings for a splicedSegModifier XML element in the efetch_gene namespace. The
 * outer document type wraps exactly one such element, which in turn holds an optional
 * start-codon-found child and an optional stop-codon-found child, each carrying a "value"
 * attribute limited to the strings "true" and "false". Each nested interface publishes a static
 * SchemaType taken from the same named type system, and every Factory builds or parses instances
 * by handing that SchemaType to the context type loader, then casting the result to the interface.
 * Callers normally start at the outer Factory (parse or newInstance), then walk down through
 * getSplicedSegModifier and the child getters, using isSet and unset to test or drop the optional
 * children.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing one splicedSegModifier(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public interface SplicedSegModifierDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document, looked up by handle in the shared type system through
     * this interface's own class loader; it is computed once, when the interface is first
     * initialized, and every outer Factory method passes it to the loader so the result can be
     * cast to this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegModifierDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedsegmodifier9c63doctype");

    /**
     * Gets the "splicedSegModifier" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier getSplicedSegModifier();

    /**
     * Sets the "splicedSegModifier" element
     */
    void setSplicedSegModifier( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier splicedSegModifier);

    /**
     * Appends and returns a new empty "splicedSegModifier" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier addNewSplicedSegModifier();

    /**
     * An XML splicedSegModifier(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface SplicedSegModifier extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the splicedSegModifier element itself, resolved from the same type system
         * as the document type; the nested Factory below relies on it to create free-standing
         * element instances that can later be attached with setSplicedSegModifier.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegModifier.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedsegmodifier0c13elemtype");

        /**
         * Gets the "splicedSegModifier_startCodonFound" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound getSplicedSegModifierStartCodonFound();

        /**
         * True if has "splicedSegModifier_startCodonFound" element
         */
        boolean isSetSplicedSegModifierStartCodonFound();

        /**
         * Sets the "splicedSegModifier_startCodonFound" element
         */
        void setSplicedSegModifierStartCodonFound( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound splicedSegModifierStartCodonFound);

        /**
         * Appends and returns a new empty "splicedSegModifier_startCodonFound" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound addNewSplicedSegModifierStartCodonFound();

        /**
         * Unsets the "splicedSegModifier_startCodonFound" element
         */
        void unsetSplicedSegModifierStartCodonFound();

        /**
         * Gets the "splicedSegModifier_stopCodonFound" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound getSplicedSegModifierStopCodonFound();

        /**
         * True if has "splicedSegModifier_stopCodonFound" element
         */
        boolean isSetSplicedSegModifierStopCodonFound();

        /**
         * Sets the "splicedSegModifier_stopCodonFound" element
         */
        void setSplicedSegModifierStopCodonFound( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound splicedSegModifierStopCodonFound);

        /**
         * Appends and returns a new empty "splicedSegModifier_stopCodonFound" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound addNewSplicedSegModifierStopCodonFound();

        /**
         * Unsets the "splicedSegModifier_stopCodonFound" element
         */
        void unsetSplicedSegModifierStopCodonFound();

        /**
         * An XML splicedSegModifier_startCodonFound(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SplicedSegModifierStartCodonFound extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type for the start-codon-found child; because this child is optional, a
             * parent without it reports false from isSetSplicedSegModifierStartCodonFound, and
             * addNew creates one of this type in place.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegModifierStartCodonFound.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedsegmodifierstartcodonfoundff05elemtype");

            /**
             * Gets the value of the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value xgetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value value);

            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends org.apache.xmlbeans.XmlString
            {
                /**
                 * Schema type of the "value" attribute under the start-codon-found child, a string
                 * restricted to the two enumeration entries defined in Enum below; Value.Factory
                 * uses it both for newValue and newInstance.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value428cattrtype");

                /**
                 * Returns the attribute's current content as one of the shared Enum instances, so
                 * callers can compare it against TRUE or FALSE with == or switch on intValue().
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                /**
                 * Stores an enumeration entry as the attribute's text; passing TRUE writes the
                 * string "true".
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);

                /**
                 * Looked up by string through Enum.forString, so reading this constant forces
                 * Enum's class to initialize and build its table first; the result is the very
                 * same object held in the table, not a copy.
                 */
                static final Enum TRUE = Enum.forString("true");
                /**
                 * Same lookup for "false"; forString is case-sensitive on the table keys, so only
                 * the exact lower-case string yields this entry.
                 */
                static final Enum FALSE = Enum.forString("false");

                /**
                 * Copies a compile-time constant (1) from Enum, so it is inlined and reading it
                 * does not trigger Enum's class initialization.
                 */
                static final int INT_TRUE = Enum.INT_TRUE;
                /**
                 * Inlined constant 2, matching the second table entry; use it in switch cases on
                 * intValue().
                 */
                static final int INT_FALSE = Enum.INT_FALSE;

                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument$SplicedSegModifier$SplicedSegModifierStartCodonFound$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * Value.Enum enumValue = Value.Enum.forString("x");
                 * // Or, using a switch statement
                 * switch (enumValue.intValue())
                 * {
                 *      case Value.Enum.INT_X_X:
                 *      case Value.Enum.INT_Y_Y:
                 * }
                 * </pre>
                 */
                public final static class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
                     * Private so that the only instances are the ones built in the table below;
                     * forString, forInt and readResolve all hand back those table entries, which
                     * keeps identity comparison reliable.
                     */
                    private Enum(java.lang.String s, int i)
                    {
                        // The base class records the string and its int code; intValue() and
                        // toString() later return these two values.
                        super(s, i);
                    }

                    /**
                     * Int code of the "true" entry; forInt(1) returns that entry, while a code
                     * outside 1 and 2, such as 0 or 3, makes forInt return null.
                     */
                    static final int INT_TRUE = 1;
                    /**
                     * Int code of the "false" entry; keep these codes in step with the table
                     * entries and the outer INT_ constants, which copy them.
                     */
                    static final int INT_FALSE = 2;

                    /**
                     * Lookup table for both directions: forString("true") and forInt(1) both
                     * return the first entry. Adding a value means adding an entry here plus its
                     * INT_ code and the outer constants.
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
                     * Fixed serial version so serialized Enum instances remain readable as long as
                     * the class shape stays the same.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * Called during Java deserialization to replace the freshly read object with
                     * the canonical table entry for its int code; without it, a deserialized TRUE
                     * would not be == to Value.TRUE.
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
                     * Builds a Value from an arbitrary Java object by delegating to the
                     * attribute's SchemaType, for example from the string "true"; the result is
                     * cast to Value.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value newValue(java.lang.Object obj) {
                      // The cast holds because newValue is called on this Value's own type.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value) type.newValue( obj ); }

                    /**
                     * Creates an empty, unattached Value through the context type loader with no
                     * options; it can later be stored on a parent with xsetValue.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value newInstance() {
                      // Null options means the loader's defaults apply.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value.type, null );
                    }

                    /**
                     * Same as the no-argument form but forwards the given XmlOptions to the
                     * loader.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                      // The options object is passed through unchanged to newInstance.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.Value.type, options ); }

                    /**
                     * Private constructor so the class only serves as a holder for its static
                     * methods.
                     */
                    private Factory() { } // No instance
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Creates a standalone start-codon-found element with default options; attach it
                 * with setSplicedSegModifierStartCodonFound, or use addNew on the parent to create
                 * it in place instead.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound newInstance() {
                  // The cast is valid because the loader is asked for exactly this interface's
                  // SchemaType.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.type, null ); }

                /**
                 * Variant that forwards caller-supplied XmlOptions to the loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // Delegates to the context type loader with this child's type and the given
                  // options.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStartCodonFound.type, options ); }

                /**
                 * Blocks instantiation; all members are static.
                 */
                private Factory() { } // No instance
            }
        }

        /**
         * An XML splicedSegModifier_stopCodonFound(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SplicedSegModifierStopCodonFound extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type for the stop-codon-found child, resolved from the same type system as
             * its start-codon sibling; it mirrors that sibling's structure exactly but is a
             * distinct type, so instances of one are not instances of the other.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegModifierStopCodonFound.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedsegmodifierstopcodonfounde1ebelemtype");

            /**
             * Gets the value of the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value xgetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value value);

            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends org.apache.xmlbeans.XmlString
            {
                /**
                 * Schema type of the stop-codon "value" attribute; although it allows the same two
                 * strings as the start-codon attribute, it is a separate type with its own Enum
                 * class, so the two Enum classes' instances are never interchangeable.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value9184attrtype");

                /**
                 * Returns the attribute content as one of this type's own shared Enum entries.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                /**
                 * Writes the given enumeration entry's string as the attribute text.
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);

                /**
                 * Resolved via forString, which initializes this Enum class and its table before
                 * the lookup, and returns the table's own entry.
                 */
                static final Enum TRUE = Enum.forString("true");
                /**
                 * Table entry for "false"; an unknown string such as "True" would give null from
                 * forString.
                 */
                static final Enum FALSE = Enum.forString("false");

                /**
                 * Inlined copy of Enum.INT_TRUE (1); reading it does not load Enum.
                 */
                static final int INT_TRUE = Enum.INT_TRUE;
                /**
                 * Inlined copy of Enum.INT_FALSE (2).
                 */
                static final int INT_FALSE = Enum.INT_FALSE;

                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument$SplicedSegModifier$SplicedSegModifierStopCodonFound$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * Value.Enum enumValue = Value.Enum.forString("x");
                 * // Or, using a switch statement
                 * switch (enumValue.intValue())
                 * {
                 *      case Value.Enum.INT_X_X:
                 *      case Value.Enum.INT_Y_Y:
                 * }
                 * </pre>
                 */
                public final static class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
                     * Private so that only the table creates instances, which lets == comparison
                     * against TRUE and FALSE work.
                     */
                    private Enum(java.lang.String s, int i)
                    {
                        // Hands the string and int code to the base class, which returns them from
                        // toString() and intValue().
                        super(s, i);
                    }

                    /**
                     * Code for the "true" entry; forInt(1) returns it.
                     */
                    static final int INT_TRUE = 1;
                    /**
                     * Code for the "false" entry; any code other than 1 or 2 makes forInt return
                     * null.
                     */
                    static final int INT_FALSE = 2;

                    /**
                     * Two-way lookup between strings and int codes for this attribute; entries
                     * here, the INT_ codes and the outer constants must agree.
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
                     * Fixed serial version for Java serialization of these entries.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * On deserialization, swaps the read object for the table entry with the same
                     * int code, so identity with FALSE or TRUE survives a serialization round
                     * trip.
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
                     * Converts a Java object into a stop-codon Value through this attribute's
                     * SchemaType, for example the string "false".
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value newValue(java.lang.Object obj) {
                      // The cast is safe because newValue runs on this Value's own type.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value) type.newValue( obj ); }

                    /**
                     * Creates an empty Value with default loader options, for later use with
                     * xsetValue on the stop-codon child.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value newInstance() {
                      // Passing null for the options selects the loader defaults.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value.type, null );
                    }

                    /**
                     * Same, forwarding the given XmlOptions.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                      // Options go straight to the loader's newInstance call.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.Value.type, options ); }

                    /**
                     * Prevents instances; the class only holds static factory methods.
                     */
                    private Factory() { } // No instance
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Creates a detached stop-codon-found element with default options; the parent's
                 * addNewSplicedSegModifierStopCodonFound creates one already attached.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound newInstance() {
                  // The cast is valid because the loader is given this interface's SchemaType.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.type, null ); }

                /**
                 * Variant accepting caller XmlOptions.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // Forwards the options to the loader unchanged.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.SplicedSegModifierStopCodonFound.type, options ); }

                /**
                 * No instances; static methods only.
                 */
                private Factory() { } // No instance
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached splicedSegModifier element with neither optional child set, so
             * both isSet methods start out false.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier newInstance() {
              // Loader call with this element's SchemaType and default options.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.type, null ); }

            /**
             * Same with caller-supplied XmlOptions.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Options are forwarded unchanged.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier.type, options ); }

            /**
             * Blocks instantiation of this holder class.
             */
            private Factory() { } // No instance
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no splicedSegModifier element yet; call
         * addNewSplicedSegModifier or setSplicedSegModifier to fill it.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument newInstance() {
          // Default options are used when null is passed.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /**
         * Same, forwarding caller XmlOptions to the loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Every method of this Factory follows this pattern: delegate to the context type loader
          // with the document's SchemaType, then cast.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this document type; malformed text, or text that cannot be read as
          // this type, raises XmlException instead of returning a value.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with XmlOptions forwarded to the loader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; a read failure surfaces as IOException, a parse failure as
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /**
         * File parse with caller XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options are passed through to the loader's parse.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /** @param u the url from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL and parses it; network or read errors come out as
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /**
         * URL parse with caller XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same delegation, carrying the options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /** @param is the inputstream to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream; the stream is read by the loader, and the caller keeps
          // responsibility for it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /**
         * InputStream parse with caller XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /** @param r the reader to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream; because the input is already characters, no byte
          // decoding step applies.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /**
         * Reader parse with caller XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options are forwarded to the loader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /** @param sr the xml stream reader to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader; only XmlException is declared, since stream errors are
          // reported through it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /**
         * StAX parse with caller XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /**
         * Binds an existing DOM node as this document type, instead of reading text.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Delegates with default options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /**
         * DOM parse with caller XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options passed through to the loader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /**
         * Parses from the XMLBeans XMLInputStream type; besides XmlException it may throw that
         * API's XMLStreamException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Default-options delegation for the XMLInputStream input.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /**
         * XMLInputStream parse with caller XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /**
         * Wraps the given stream so that its content is checked against the document's SchemaType
         * as it is read, and returns the wrapper rather than a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses default options for the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, null ); }

        /**
         * Validating wrapper with caller XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options are forwarded to the loader's validating-stream call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.type, options ); }

        /**
         * Prevents instantiation; the class only groups the static create and parse entry points
         * for the document.
         */
        private Factory() { } // No instance
    }

}
