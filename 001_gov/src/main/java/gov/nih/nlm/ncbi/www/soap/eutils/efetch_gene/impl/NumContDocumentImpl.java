/*
 * Provides XMLBeans bindings for a document whose root element Num-cont holds an integer refnum
 * and two optional child elements, has-zero and ascending, each of which carries an enumerated
 * "value" attribute. Each accessor first locks the store's monitor and calls check_orphaned. It
 * then finds, appends or removes the backing element or attribute in the XML store, keyed by a
 * static QName. Getters return null when a node is absent, while setters reuse the first matching
 * node or create one before writing. Nested classes follow the element nesting: document, then
 * NumContImpl, then the has-zero and ascending holders, then their ValueImpl enumeration holders.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumContDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: Num-cont
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumContDocument
 */
public class NumContDocumentImpl extends XmlComplexContentImpl implements NumContDocument {
    
    /**
     * The base class keeps the SchemaType, which describes the content model; this class adds no
     * instance state, only static QName keys.
     */
    public NumContDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Every store lookup for the root element uses this key, so its namespace and local name must
     * match the schema exactly, or find_element_user finds nothing and getNumCont returns null.
     */
    private static final QName NUM_CONT$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
            "Num-cont");
            
    /**
     * Gets the "Num-cont" element
     */
    public NumCont getNumCont() {
        // Every accessor synchronizes on the same monitor() object that guards the underlying
        // store, so reads and writes from different threads on one tree are serialized.
        synchronized (monitor()) {
            // check_orphaned rejects calls on an object whose node has been detached from its
            // tree, so a stale reference fails instead of reading or writing detached data.
            check_orphaned();
            NumCont target = null;
            // Index 0 selects the first Num-cont element; only that one is ever read here.
            target = (NumCont) get_store().find_element_user(NUM_CONT$0, 0);
            // An absent element yields null rather than an empty object, so callers must check
            // before using the result.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Num-cont" element
     */
    public void setNumCont(NumCont numCont) {
        synchronized (monitor()) {
            check_orphaned();
            NumCont target = null;
            // Looking up the existing element first means a second call to setNumCont overwrites
            // the same node instead of appending another.
            target = (NumCont) get_store().find_element_user(NUM_CONT$0, 0);
            if (target == null) {
                target = (NumCont) get_store().add_element_user(NUM_CONT$0);
            }
            // set copies the content of the argument into the stored node, so later changes to the
            // argument object do not show up in this document.
            target.set(numCont);
        }
    }
    
    /**
     * Appends and returns a new empty "Num-cont" element
     */
    public NumCont addNewNumCont() {
        // Unlike setNumCont, this never looks for an existing element: each call appends another
        // one, while getNumCont still reads only the first.
        NumCont target = null;
        synchronized (monitor()) {
            check_orphaned();
            target = (NumCont) get_store().add_element_user(NUM_CONT$0);
            return target;
        }
    }
    /**
     * An XML Num-cont(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class NumContImpl extends XmlComplexContentImpl implements NumCont {
        
        public NumContImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * The three child element keys share the root's namespace and carry the Num-cont_ prefix
         * in their local names, so a lookup without that prefix would miss.
         */
        private static final QName NUM_CONT_REFNUM$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Num-cont_refnum");
        private static final QName NUM_CONT_HAS_ZERO$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Num-cont_has-zero");
        private static final QName NUM_CONT_ASCENDING$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Num-cont_ascending");
                
        /**
         * Gets the "Num-cont_refnum" element
         */
        public java.math.BigInteger getNumContRefnum() {
            // The refnum lookup mirrors the root getter: lock, orphan check, then the first
            // matching child element.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .find_element_user(NUM_CONT_REFNUM$0, 0);
                // A missing refnum element returns null rather than zero, so null means "absent"
                // and is not a numeric value.
                if (target == null) {
                    return null;
                }
                // BigInteger is used so refnum values of any size convert without overflow;
                // element text "12" becomes BigInteger 12.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Num-cont_refnum" element
         */
        public org.apache.xmlbeans.XmlInteger xgetNumContRefnum() {
            // xget returns the stored XmlInteger node itself rather than a converted value, so
            // callers can inspect it as XML.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns null when the element is absent; there is no default fallback for
                // elements as there is for the attributes below.
                target = (org.apache.xmlbeans.XmlInteger) get_store()
                        .find_element_user(NUM_CONT_REFNUM$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Num-cont_refnum" element
         */
        public void setNumContRefnum(java.math.BigInteger numContRefnum) {
            // The setter reuses the first refnum element if present and appends one only when none
            // exists, so it never creates duplicates.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .find_element_user(NUM_CONT_REFNUM$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store()
                            .add_element_user(NUM_CONT_REFNUM$0);
                }
                // setBigIntegerValue stores the number as the element's text; for example,
                // BigInteger 7 becomes text "7".
                target.setBigIntegerValue(numContRefnum);
            }
        }
        
        /**
         * Sets (as xml) the "Num-cont_refnum" element
         */
        public void xsetNumContRefnum(org.apache.xmlbeans.XmlInteger numContRefnum) {
            // xset takes a whole XmlInteger and copies its value, useful when the caller already
            // holds a schema-typed value.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger) get_store()
                        .find_element_user(NUM_CONT_REFNUM$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInteger) get_store()
                            .add_element_user(NUM_CONT_REFNUM$0);
                }
                target.set(numContRefnum);
            }
        }
        
        /**
         * Gets the "Num-cont_has-zero" element
         */
        public NumCont.NumContHasZero getNumContHasZero() {
            // The has-zero child is optional; this returns the first occurrence or null.
            synchronized (monitor()) {
                check_orphaned();
                NumCont.NumContHasZero target = null;
                target = (NumCont.NumContHasZero) get_store().find_element_user(NUM_CONT_HAS_ZERO$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Num-cont_has-zero" element
         */
        public boolean isSetNumContHasZero() {
            synchronized (monitor()) {
                check_orphaned();
                // count_elements counts every matching child, so any non-zero count, even more
                // than one, reports true.
                return get_store().count_elements(NUM_CONT_HAS_ZERO$2) != 0;
            }
        }
        
        /**
         * Sets the "Num-cont_has-zero" element
         */
        public void setNumContHasZero(NumCont.NumContHasZero numContHasZero) {
            synchronized (monitor()) {
                check_orphaned();
                NumCont.NumContHasZero target = null;
                // As with refnum, the setter finds the first element and appends one only when
                // none exists, then copies the argument's content into it.
                target = (NumCont.NumContHasZero) get_store().find_element_user(NUM_CONT_HAS_ZERO$2, 0);
                if (target == null) {
                    target = (NumCont.NumContHasZero) get_store().add_element_user(NUM_CONT_HAS_ZERO$2);
                }
                target.set(numContHasZero);
            }
        }
        
        /**
         * Appends and returns a new empty "Num-cont_has-zero" element
         */
        public NumCont.NumContHasZero addNewNumContHasZero() {
            NumCont.NumContHasZero target = null;
            synchronized (monitor()) {
                check_orphaned();
                // Always appends without checking for an existing element, so calling it after
                // setNumContHasZero leaves two has-zero elements.
                target = (NumCont.NumContHasZero) get_store().add_element_user(NUM_CONT_HAS_ZERO$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Num-cont_has-zero" element
         */
        public void unsetNumContHasZero() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the element at index 0 is removed; if addNew had created several,
                // isSetNumContHasZero stays true until all are gone.
                get_store().remove_element(NUM_CONT_HAS_ZERO$2, 0);
            }
        }
        
        /**
         * Gets the "Num-cont_ascending" element
         */
        public NumCont.NumContAscending getNumContAscending() {
            synchronized (monitor()) {
                check_orphaned();
                NumCont.NumContAscending target = null;
                // The ascending accessors follow the same pattern as has-zero, using their own
                // QName key.
                target = (NumCont.NumContAscending) get_store().find_element_user(NUM_CONT_ASCENDING$4, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Num-cont_ascending" element
         */
        public boolean isSetNumContAscending() {
            synchronized (monitor()) {
                check_orphaned();
                // Reports presence by count, so it is true as long as at least one ascending
                // element remains.
                return get_store().count_elements(NUM_CONT_ASCENDING$4) != 0;
            }
        }
        
        /**
         * Sets the "Num-cont_ascending" element
         */
        public void setNumContAscending(NumCont.NumContAscending numContAscending) {
            synchronized (monitor()) {
                check_orphaned();
                NumCont.NumContAscending target = null;
                target = (NumCont.NumContAscending) get_store().find_element_user(NUM_CONT_ASCENDING$4, 0);
                if (target == null) {
                    // Creates the ascending element only when none is present, keeping set
                    // idempotent with respect to element count.
                    target = (NumCont.NumContAscending) get_store().add_element_user(NUM_CONT_ASCENDING$4);
                }
                target.set(numContAscending);
            }
        }
        
        /**
         * Appends and returns a new empty "Num-cont_ascending" element
         */
        public NumCont.NumContAscending addNewNumContAscending() {
            NumCont.NumContAscending target = null;
            synchronized (monitor()) {
                check_orphaned();
                // Appends unconditionally, like addNewNumContHasZero; the getter still reads only
                // the first copy.
                target = (NumCont.NumContAscending) get_store().add_element_user(NUM_CONT_ASCENDING$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Num-cont_ascending" element
         */
        public void unsetNumContAscending() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes just the first ascending element.
                get_store().remove_element(NUM_CONT_ASCENDING$4, 0);
            }
        }
        /**
         * An XML Num-cont_has-zero(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class NumContHasZeroImpl extends XmlComplexContentImpl implements NumCont.NumContHasZero {
            
            public NumContHasZeroImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * The empty namespace makes "value" an unqualified attribute, so it matches
             * value="..." written without a prefix.
             */
            private static final QName VALUE$0 = new QName("", "value");
            
            /**
             * Gets the "value" attribute
             */
            public NumCont.NumContHasZero.Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are looked up with find_attribute_user, and there is at most one
                    // per name, so no index is needed.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // When the attribute is not written, the schema's default for it is used,
                        // so a bare element can still return a value.
                        target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(VALUE$0);
                    }
                    // null results only when the attribute is absent and the schema supplies no
                    // default.
                    if (target == null) {
                        return null;
                    }
                    // The stored string is mapped to the enumeration constant declared for this
                    // attribute's type.
                    return (NumCont.NumContHasZero.Value.Enum) target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public NumCont.NumContHasZero.Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    NumCont.NumContHasZero.Value target = null;
                    target = (NumCont.NumContHasZero.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // The same default fallback applies to the XML view, so xgetValue can
                        // return a default node that is not in the document.
                        target = (NumCont.NumContHasZero.Value) get_default_attribute_value(VALUE$0);
                    }
                    return target;
                }
            }
            
            /**
             * True if has "value" attribute
             */
            public boolean isSetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Only an explicitly written attribute counts; getValue may return a default
                    // while this returns false.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(NumCont.NumContHasZero.Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // The attribute is created on first set and reused afterwards.
                        target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue writes the constant's string form into the attribute.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(NumCont.NumContHasZero.Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    NumCont.NumContHasZero.Value target = null;
                    target = (NumCont.NumContHasZero.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        target = (NumCont.NumContHasZero.Value) get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the value from another typed Value holder instead of an enum
                    // constant.
                    target.set(value);
                }
            }
            
            /**
             * Unsets the "value" attribute
             */
            public void unsetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // After removal, getValue falls back to the schema default again instead of
                    // returning the removed value.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumContDocument$NumCont$NumContHasZero$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements NumCont.NumContHasZero.Value {
                
                public ValueImpl(SchemaType sType) {
                    // The public constructor fixes the base-class flag to false; the protected one
                    // below passes the flag through so subclasses can choose it.
                    super(sType, false);
                }
                
                protected ValueImpl(SchemaType sType, boolean b) {
                    // Lets subclasses of this enumeration holder pass their own flag to the base
                    // constructor.
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Num-cont_ascending(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class NumContAscendingImpl extends XmlComplexContentImpl implements NumCont.NumContAscending {
            
            public NumContAscendingImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * The ascending holder uses its own key for the same unqualified "value" attribute
             * name.
             */
            private static final QName VALUE$0 = new QName("", "value");
            
            /**
             * Gets the "value" attribute
             */
            public NumCont.NumContAscending.Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the explicitly written attribute first.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Falls back to the schema default for this attribute when it is not
                        // written.
                        target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(VALUE$0);
                    }
                    if (target == null) {
                        return null;
                    }
                    // Converts the stored string into this type's enumeration constant.
                    return (NumCont.NumContAscending.Value.Enum) target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public NumCont.NumContAscending.Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    NumCont.NumContAscending.Value target = null;
                    target = (NumCont.NumContAscending.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // As for has-zero, the XML view may be a default node rather than one
                        // written in the document.
                        target = (NumCont.NumContAscending.Value) get_default_attribute_value(VALUE$0);
                    }
                    return target;
                }
            }
            
            /**
             * True if has "value" attribute
             */
            public boolean isSetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Presence means an explicit attribute only, regardless of any default.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(NumCont.NumContAscending.Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Creates the attribute on first set.
                        target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(NumCont.NumContAscending.Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    NumCont.NumContAscending.Value target = null;
                    target = (NumCont.NumContAscending.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Creates the attribute when absent, then copies the given typed value
                        // into it.
                        target = (NumCont.NumContAscending.Value) get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            
            /**
             * Unsets the "value" attribute
             */
            public void unsetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removing the attribute restores default-based reads in getValue and
                    // xgetValue.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumContDocument$NumCont$NumContAscending$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements NumCont.NumContAscending.Value {
                
                public ValueImpl(SchemaType sType) {
                    // Same constructor pair as the has-zero ValueImpl, holding the ascending
                    // attribute's enumerated string.
                    super(sType, false);
                }
                
                protected ValueImpl(SchemaType sType, boolean b) {
                    // Passes a subclass's chosen flag through to the base enumeration holder.
                    super(sType, b);
                }
            }
        }
    }
}
