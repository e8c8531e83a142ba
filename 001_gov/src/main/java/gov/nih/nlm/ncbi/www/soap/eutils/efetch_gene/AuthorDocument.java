package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing one Author(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public interface AuthorDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type system is resolved once, on first use of this interface, through this interface's
     * own class loader. The schema type system named here must be reachable from that loader, or
     * the lookup fails and the interface cannot be initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authord29adoctype");
    
    /**
     * Gets the "Author" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author getAuthor();
    
    /**
     * Sets the "Author" element
     */
    void setAuthor(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author author);
    
    /**
     * Appends and returns a new empty "Author" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author addNewAuthor();
    
    /**
     * An XML Author(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface Author extends org.apache.xmlbeans.XmlObject
    {
        /**
         * AuthorName is the only child with no isSet or unset methods, so it is required.
         * AuthorLevel, AuthorRole, AuthorAffil and AuthorIsCorr are optional, and their getters
         * return null when absent, so test isSetX before using the result. Calling
         * addNewAuthorName when one already exists appends a second AuthorName rather than
         * replacing the first.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Author.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("author03b3elemtype");
        
        /**
         * Gets the "AuthorName" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorName getAuthorName();
        
        /**
         * Sets the "AuthorName" element
         */
        void setAuthorName(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorName authorName);
        
        /**
         * Appends and returns a new empty "AuthorName" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorName addNewAuthorName();
        
        /**
         * Gets the "AuthorLevel" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel getAuthorLevel();
        
        /**
         * True if has "AuthorLevel" element
         */
        boolean isSetAuthorLevel();
        
        /**
         * Sets the "AuthorLevel" element
         */
        void setAuthorLevel(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel authorLevel);
        
        /**
         * Appends and returns a new empty "AuthorLevel" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel addNewAuthorLevel();
        
        /**
         * Unsets the "AuthorLevel" element
         */
        void unsetAuthorLevel();
        
        /**
         * Gets the "AuthorRole" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole getAuthorRole();
        
        /**
         * True if has "AuthorRole" element
         */
        boolean isSetAuthorRole();
        
        /**
         * Sets the "AuthorRole" element
         */
        void setAuthorRole(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole authorRole);
        
        /**
         * Appends and returns a new empty "AuthorRole" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole addNewAuthorRole();
        
        /**
         * Unsets the "AuthorRole" element
         */
        void unsetAuthorRole();
        
        /**
         * Gets the "AuthorAffil" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorAffil getAuthorAffil();
        
        /**
         * True if has "AuthorAffil" element
         */
        boolean isSetAuthorAffil();
        
        /**
         * Sets the "AuthorAffil" element
         */
        void setAuthorAffil(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorAffil authorAffil);
        
        /**
         * Appends and returns a new empty "AuthorAffil" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorAffil addNewAuthorAffil();
        
        /**
         * Unsets the "AuthorAffil" element
         */
        void unsetAuthorAffil();
        
        /**
         * Gets the "AuthorIsCorr" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr getAuthorIsCorr();
        
        /**
         * True if has "AuthorIsCorr" element
         */
        boolean isSetAuthorIsCorr();
        
        /**
         * Sets the "AuthorIsCorr" element
         */
        void setAuthorIsCorr(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr authorIsCorr);
        
        /**
         * Appends and returns a new empty "AuthorIsCorr" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr addNewAuthorIsCorr();
        
        /**
         * Unsets the "AuthorIsCorr" element
         */
        void unsetAuthorIsCorr();
        
        /**
         * An XML AuthorName(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface AuthorName extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Wraps exactly one PersonId. PersonId has no isSet or unset methods, so an AuthorName
             * without it is not valid.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authorname187eelemtype");
            
            /**
             * Gets the "PersonId" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PersonIdDocument.PersonId getPersonId();
            
            /**
             * Sets the "PersonId" element
             */
            void setPersonId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PersonIdDocument.PersonId personId);
            
            /**
             * Appends and returns a new empty "PersonId" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PersonIdDocument.PersonId addNewPersonId();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty instance through the thread's context type loader, not the
                 * class loader that resolved type above. The required PersonId still has to be
                 * added.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorName newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorName.type, null ); }
                
                /**
                 * A null options argument behaves exactly like the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorName newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorName.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML AuthorLevel(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface AuthorLevel extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The value attribute has no isSet or unset methods, so it is required. It may hold
             * only the two Enum entries below.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authorlevelcf3felemtype");
            
            /**
             * Gets the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value xgetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value value);
            
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends org.apache.xmlbeans.XmlString
            {
                /**
                 * Each of the three Value interfaces in this file is a separate type. An
                 * AuthorRole.Value cannot be passed where an AuthorLevel.Value is expected, even
                 * though all three restrict XmlString.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value4e06attrtype");
                
                /**
                 * Returns the value as the shared enum instance, which can be compared with ==
                 * against the constants below.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                /**
                 * Takes an enum object rather than a string, so pass one of the constants below
                 * instead of text.
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * Each spelling must match a table entry exactly. A mismatch would leave the
                 * constant null with no error when the class loads.
                 */
                static final Enum PRIMARY = Enum.forString("primary");
                static final Enum SECONDARY = Enum.forString("secondary");
                
                /**
                 * These repeat the Enum codes as compile-time constants, so they can serve as case
                 * labels in a switch on intValue(). Because they are inlined, callers keep an old
                 * value until they are recompiled.
                 */
                static final int INT_PRIMARY = Enum.INT_PRIMARY;
                static final int INT_SECONDARY = Enum.INT_SECONDARY;
                
                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument$Author$AuthorLevel$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_PRIMARY
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
                     * The constructor is private, so the entries in the table are the only
                     * instances. That is what makes == a valid comparison between values.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * Codes start at 1 and are what forInt and readResolve look up. forInt(0) and
                     * forInt(3) return null, and renumbering changes what existing switches and
                     * serialized values mean.
                     */
                    static final int INT_PRIMARY = 1;
                    static final int INT_SECONDARY = 2;
                    
                    /**
                     * This table is the lookup for forString, forInt and readResolve. A value left
                     * out of it cannot be obtained through any of the three, even if a constant
                     * names it.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                            new Enum("primary", INT_PRIMARY),
                            new Enum("secondary", INT_SECONDARY),
                        }
                    );
                    /**
                     * Changing this number makes enum values that were serialized earlier fail to
                     * deserialize.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization would otherwise create a second object for the same value
                     * and break == comparisons. This swaps it for the table's shared instance by
                     * its int code, so the codes must not change while serialized values exist.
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
                     * Builds a standalone value of this restricted string type from obj. The value
                     * belongs to no element until it is passed to xsetValue.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value newValue(java.lang.Object obj) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value) type.newValue( obj ); }
                    
                    /**
                     * Creates an empty value. Its content is not one of the enumerated strings
                     * until it is set.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value.type, null ); }
                    
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.Value.type, options ); }
                    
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
                 * Creates an empty AuthorLevel through the thread's context type loader. Its
                 * required value attribute is unset until setValue or xsetValue is called.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.type, null ); }
                
                /**
                 * A null options argument behaves exactly like the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorLevel.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML AuthorRole(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface AuthorRole extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The value attribute has no isSet or unset methods, so it is required. It may hold
             * only the four Enum entries below.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorRole.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authorroleea29elemtype");
            
            /**
             * Gets the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value xgetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value value);
            
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends org.apache.xmlbeans.XmlString
            {
                /**
                 * This is a separate type from the other Value interfaces in this file. It is
                 * accepted only by AuthorRole.xsetValue.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valuef682attrtype");
                
                /**
                 * Returns the value as the shared enum instance, which can be compared with ==
                 * against the constants below.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                /**
                 * Takes an enum object rather than a string, so pass one of the constants below
                 * instead of text.
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * Each spelling must match a table entry exactly. A mismatch would leave the
                 * constant null with no error when the class loads.
                 */
                static final Enum COMPILER = Enum.forString("compiler");
                static final Enum EDITOR = Enum.forString("editor");
                /**
                 * The hyphen is part of the XML value, so forString("patent_assignee") returns
                 * null.
                 */
                static final Enum PATENT_ASSIGNEE = Enum.forString("patent-assignee");
                static final Enum TRANSLATOR = Enum.forString("translator");
                
                /**
                 * These repeat the Enum codes as compile-time constants for use as case labels in
                 * a switch on intValue(). Callers compiled against them keep the old numbers until
                 * they are recompiled.
                 */
                static final int INT_COMPILER = Enum.INT_COMPILER;
                static final int INT_EDITOR = Enum.INT_EDITOR;
                static final int INT_PATENT_ASSIGNEE = Enum.INT_PATENT_ASSIGNEE;
                static final int INT_TRANSLATOR = Enum.INT_TRANSLATOR;
                
                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument$Author$AuthorRole$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_COMPILER
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
                     * The constructor is private, so the four table entries are the only
                     * instances. That is what makes == a valid comparison between values.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * Codes 1 to 4 follow the order of the table below. forInt(0) and forInt(5)
                     * return null, and renumbering changes what existing switches and serialized
                     * values mean.
                     */
                    static final int INT_COMPILER = 1;
                    static final int INT_EDITOR = 2;
                    static final int INT_PATENT_ASSIGNEE = 3;
                    static final int INT_TRANSLATOR = 4;
                    
                    /**
                     * This table is the lookup for forString, forInt and readResolve. A value left
                     * out of it cannot be obtained through any of the three.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                            new Enum("compiler", INT_COMPILER),
                            new Enum("editor", INT_EDITOR),
                            new Enum("patent-assignee", INT_PATENT_ASSIGNEE),
                            new Enum("translator", INT_TRANSLATOR),
                        }
                    );
                    /**
                     * Changing this number makes enum values that were serialized earlier fail to
                     * deserialize.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * Swaps a deserialized value for the table's shared instance with the same int
                     * code. This keeps == comparison valid after serialization, and it relies on
                     * codes 1 to 4 keeping their meaning.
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
                     * Builds a standalone value of this restricted string type from obj. The value
                     * belongs to no element until it is passed to xsetValue.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value newValue(java.lang.Object obj) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value) type.newValue( obj ); }
                    
                    /**
                     * Creates an empty value. Its content is not one of the enumerated strings
                     * until it is set.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value.type, null ); }
                    
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.Value.type, options ); }
                    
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
                 * Creates an empty AuthorRole through the thread's context type loader. Its
                 * required value attribute is unset until setValue or xsetValue is called.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.type, null ); }
                
                /**
                 * A null options argument behaves exactly like the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorRole.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML AuthorAffil(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface AuthorAffil extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Holds one required Affil element. An AuthorAffil made by addNewAuthorAffil stays
             * invalid until setAffil or addNewAffil fills it.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorAffil.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authoraffil557felemtype");
            
            /**
             * Gets the "Affil" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil getAffil();
            
            /**
             * Sets the "Affil" element
             */
            void setAffil(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil affil);
            
            /**
             * Appends and returns a new empty "Affil" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil addNewAffil();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an empty AuthorAffil through the thread's context type loader. It needs
                 * an Affil before it is valid.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorAffil newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorAffil) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorAffil.type, null ); }
                
                /**
                 * A null options argument behaves exactly like the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorAffil newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorAffil) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorAffil.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML AuthorIsCorr(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface AuthorIsCorr extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The value attribute has no isSet or unset methods, so it is required. It may hold
             * only the two Enum entries below.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorIsCorr.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("authoriscorr3ceaelemtype");
            
            /**
             * Gets the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value xgetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value value);
            
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public interface Value extends org.apache.xmlbeans.XmlString
            {
                /**
                 * This is a separate type from the other Value interfaces in this file. It is
                 * accepted only by AuthorIsCorr.xsetValue.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value25f1attrtype");
                
                /**
                 * Returns the value as the shared enum instance, which can be compared with ==
                 * against TRUE or FALSE.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                /**
                 * Takes an enum object rather than a string, so pass TRUE or FALSE instead of
                 * text.
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * The attribute is a string enumeration, not a boolean type. Only the exact
                 * spellings "true" and "false" resolve, so forString("1") or forString("TRUE")
                 * returns null.
                 */
                static final Enum TRUE = Enum.forString("true");
                static final Enum FALSE = Enum.forString("false");
                
                /**
                 * These repeat the Enum codes as compile-time constants for use as case labels in
                 * a switch on intValue(). Callers keep the inlined numbers until they are
                 * recompiled.
                 */
                static final int INT_TRUE = Enum.INT_TRUE;
                static final int INT_FALSE = Enum.INT_FALSE;
                
                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument$Author$AuthorIsCorr$Value.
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
                public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
                     * The constructor is private, so the two table entries are the only instances.
                     * That is what makes == a valid comparison between values.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * TRUE is 1 and FALSE is 2, so intValue() is not a 0/1 boolean. Compare
                     * against these constants rather than against 0 or 1.
                     */
                    static final int INT_TRUE = 1;
                    static final int INT_FALSE = 2;
                    
                    /**
                     * This table is the lookup for forString, forInt and readResolve. A value left
                     * out of it cannot be obtained through any of the three.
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
                     * Changing this number makes enum values that were serialized earlier fail to
                     * deserialize.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * Swaps a deserialized value for the shared TRUE or FALSE instance by its int
                     * code. Without this, a round-tripped value would fail an == test against the
                     * constants.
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
                     * Builds a standalone value of this restricted string type from obj. The value
                     * belongs to no element until it is passed to xsetValue.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value newValue(java.lang.Object obj) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value) type.newValue( obj ); }
                    
                    /**
                     * Creates an empty value. Its content is not one of the enumerated strings
                     * until it is set.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value.type, null ); }
                    
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.Value.type, options ); }
                    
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
                 * Creates an empty AuthorIsCorr through the thread's context type loader. Its
                 * required value attribute is unset until setValue or xsetValue is called.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.type, null ); }
                
                /**
                 * A null options argument behaves exactly like the no-argument form.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.AuthorIsCorr.type, options ); }
                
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
             * Creates a free-standing Author. To place one inside a document, use addNewAuthor or
             * setAuthor on AuthorDocument.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.type, null ); }
            
            /**
             * A null options argument behaves exactly like the no-argument form.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.Author.type, options ); }
            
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
         * Creates an empty document. The Author element exists only after setAuthor or
         * addNewAuthor is called.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        /**
         * A null options argument behaves exactly like the no-argument form.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing alone does not check the content against the schema, so call validate() on the
          // result when the input might not match. Malformed XML raises XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        /**
         * A null options argument behaves exactly like the one-argument form.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read errors surface as IOException, and malformed content surfaces as
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        /**
         * This form fetches the URL itself, so network failures surface as IOException.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        /**
         * Bytes are decoded according to the document's own encoding declaration, unlike the
         * Reader form below.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        /**
         * Characters arrive already decoded here, so any encoding in the XML declaration is not
         * used to decode them.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        /**
         * This form takes the XMLBeans stream interface, not StAX; the XMLStreamReader form above
         * is for javax.xml.stream readers.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        /**
         * Returns a stream that checks events against AuthorDocument.type as they are read. Schema
         * errors therefore appear while reading, not after a parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, null ); }
        
        /**
         * A null options argument behaves exactly like the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthorDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
