/*
 * Maps a MolInfo XML element and its children onto Java getters and setters by reading and editing
 * the XMLBeans backing store, with no data fields of its own. The outer document type owns one
 * MolInfo child. MolInfoImpl exposes five optional children of it. Three of them (biomol, tech,
 * completeness) are typed holders with integer content and an enumerated "value" attribute, and
 * two (techexp, gbmoltype) are plain strings. Every accessor locks the shared monitor, checks that
 * the object is still attached, and then finds, adds or removes store nodes by qualified name.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MolInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one MolInfo(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class MolInfoDocumentImpl extends XmlComplexContentImpl implements MolInfoDocument {
    /**
     * Passes the schema type to the XMLBeans base class, which uses it to type this node and the
     * children the store hands back to the accessors below.
     */
    public MolInfoDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element lookups match both the namespace URI and the local part, so a MolInfo element in
     * another namespace, or in none, is invisible to every accessor in this class.
     */
    private static final QName MOLINFO$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "MolInfo");

    /**
     * Gets the "MolInfo" element
     */
    public MolInfo getMolInfo() {
        // The lock is the store's shared monitor, so this lookup cannot interleave with an add or
        // remove made through another accessor on the same document.
        synchronized (monitor()) {
            // Throws if this object has been detached from its document, so a stale reference
            // fails here instead of reading a store it no longer belongs to.
            check_orphaned();
            MolInfoDocument.MolInfo target = null;
            // Index 0 reads only the first MolInfo child; any extra ones appended by addNewMolInfo
            // are not reachable through this getter.
            target = (MolInfoDocument.MolInfo) get_store().find_element_user(MOLINFO$0, 0);
            // An absent element gives null; unlike the attribute getters further down, no default
            // value is consulted for elements.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "MolInfo" element
     */
    public void setMolInfo(MolInfoDocument.MolInfo molInfo) {
        synchronized (monitor()) {
            check_orphaned();
            MolInfoDocument.MolInfo target = null;
            // Looking up the existing first child before adding is what makes repeated calls
            // overwrite instead of stacking siblings: two setMolInfo calls in a row still leave
            // exactly one MolInfo element.
            target = (MolInfoDocument.MolInfo) get_store().find_element_user(MOLINFO$0, 0);
            if (target == null) {
                target = (MolInfoDocument.MolInfo) get_store().add_element_user(MOLINFO$0);
            }
            // Writes the argument's value into the node found or created above, so an existing
            // first MolInfo keeps its place in the document.
            target.set(molInfo);
        }
    }

    /**
     * Appends and returns a new empty "MolInfo" element
     */
    public MolInfo addNewMolInfo() {
        synchronized (monitor()) {
            check_orphaned();
            MolInfoDocument.MolInfo target = null;
            // Always appends, even when a MolInfo already exists; after two calls the document
            // holds two MolInfo children, and getMolInfo returns the first, not the one just
            // returned.
            target = (MolInfoDocument.MolInfo) get_store().add_element_user(MOLINFO$0);
            return target;
        }
    }

    /**
     * An XML MolInfo(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class MolInfoImpl extends XmlComplexContentImpl implements MolInfo {
        public MolInfoImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * All five child names share the document's namespace, so each child must be
         * namespace-qualified in the XML to be found by these accessors.
         */
        private static final QName MOLINFOBIOMOL$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "MolInfo_biomol");
        private static final QName MOLINFOTECH$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "MolInfo_tech");
        private static final QName MOLINFOTECHEXP$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "MolInfo_techexp");
        private static final QName MOLINFOCOMPLETENESS$6 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "MolInfo_completeness");
        private static final QName MOLINFOGBMOLTYPE$8 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "MolInfo_gbmoltype");

        /**
         * Gets the "MolInfo_biomol" element
         */
        public MolInfoDocument.MolInfo.MolInfoBiomol getMolInfoBiomol() {
            synchronized (monitor()) {
                check_orphaned();
                MolInfoDocument.MolInfo.MolInfoBiomol target = null;
                // Only the first MolInfo_biomol child is read; null means there is none.
                target = (MolInfoDocument.MolInfo.MolInfoBiomol) get_store().find_element_user(MOLINFOBIOMOL$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "MolInfo_biomol" element
         */
        public boolean isSetMolInfoBiomol() {
            synchronized (monitor()) {
                check_orphaned();
                // Counting rather than finding means this is true for one or many MolInfo_biomol
                // children, including duplicates left by repeated addNew calls.
                return get_store().count_elements(MOLINFOBIOMOL$0) != 0;
            }
        }

        /**
         * Sets the "MolInfo_biomol" element
         */
        public void setMolInfoBiomol(MolInfoDocument.MolInfo.MolInfoBiomol molInfoBiomol) {
            synchronized (monitor()) {
                check_orphaned();
                MolInfoDocument.MolInfo.MolInfoBiomol target = null;
                // Find-then-add keeps the setter idempotent in element count: the first existing
                // node is reused and a new one is appended only when the count is zero.
                target = (MolInfoDocument.MolInfo.MolInfoBiomol) get_store().find_element_user(MOLINFOBIOMOL$0, 0);
                if (target == null) {
                    target = (MolInfoDocument.MolInfo.MolInfoBiomol) get_store().add_element_user(MOLINFOBIOMOL$0);
                }
                // The holder's content is replaced through set, which keeps the node and its
                // position in the tree.
                target.set(molInfoBiomol);
            }
        }

        /**
         * Appends and returns a new empty "MolInfo_biomol" element
         */
        public MolInfoDocument.MolInfo.MolInfoBiomol addNewMolInfoBiomol() {
            synchronized (monitor()) {
                check_orphaned();
                MolInfoDocument.MolInfo.MolInfoBiomol target = null;
                // Unlike setMolInfoBiomol this never reuses an existing node, so callers who need
                // a single child should check isSetMolInfoBiomol first.
                target = (MolInfoDocument.MolInfo.MolInfoBiomol) get_store().add_element_user(MOLINFOBIOMOL$0);
                return target;
            }
        }

        /**
         * Unsets the "MolInfo_biomol" element
         */
        public void unsetMolInfoBiomol() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first match; after two addNewMolInfoBiomol calls, one unset
                // leaves one element, and isSetMolInfoBiomol still returns true.
                get_store().remove_element(MOLINFOBIOMOL$0, 0);
            }
        }

        /**
         * Gets the "MolInfo_tech" element
         */
        public MolInfoDocument.MolInfo.MolInfoTech getMolInfoTech() {
            synchronized (monitor()) {
                check_orphaned();
                MolInfoDocument.MolInfo.MolInfoTech target = null;
                // Reads the first MolInfo_tech child only; null when absent.
                target = (MolInfoDocument.MolInfo.MolInfoTech) get_store().find_element_user(MOLINFOTECH$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "MolInfo_tech" element
         */
        public boolean isSetMolInfoTech() {
            synchronized (monitor()) {
                check_orphaned();
                // Nonzero count, so duplicates also count as set.
                return get_store().count_elements(MOLINFOTECH$2) != 0;
            }
        }

        /**
         * Sets the "MolInfo_tech" element
         */
        public void setMolInfoTech(MolInfoDocument.MolInfo.MolInfoTech molInfoTech) {
            synchronized (monitor()) {
                check_orphaned();
                MolInfoDocument.MolInfo.MolInfoTech target = null;
                // The same find-or-append step as the biomol setter: an existing first
                // MolInfo_tech is overwritten instead of a second one being added.
                target = (MolInfoDocument.MolInfo.MolInfoTech) get_store().find_element_user(MOLINFOTECH$2, 0);
                if (target == null) {
                    target = (MolInfoDocument.MolInfo.MolInfoTech) get_store().add_element_user(MOLINFOTECH$2);
                }
                target.set(molInfoTech);
            }
        }

        /**
         * Appends and returns a new empty "MolInfo_tech" element
         */
        public MolInfoDocument.MolInfo.MolInfoTech addNewMolInfoTech() {
            synchronized (monitor()) {
                check_orphaned();
                MolInfoDocument.MolInfo.MolInfoTech target = null;
                // Appends unconditionally; the returned node is empty until its content or value
                // attribute is set.
                target = (MolInfoDocument.MolInfo.MolInfoTech) get_store().add_element_user(MOLINFOTECH$2);
                return target;
            }
        }

        /**
         * Unsets the "MolInfo_tech" element
         */
        public void unsetMolInfoTech() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first MolInfo_tech only, so any later duplicates remain.
                get_store().remove_element(MOLINFOTECH$2, 0);
            }
        }

        /**
         * Gets the "MolInfo_techexp" element
         */
        public String getMolInfoTechexp() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The child is read as a SimpleValue because only its text is needed here, not a
                // typed holder.
                target = (SimpleValue) get_store().find_element_user(MOLINFOTECHEXP$4, 0);
                if (target == null) {
                    return null;
                }
                // Returns the element text of the first MolInfo_techexp; null is returned only
                // when no such element exists.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "MolInfo_techexp" element
         */
        public XmlString xgetMolInfoTechexp() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the typed XmlString node itself, or null when absent, without converting
                // it to a Java String.
                target = (XmlString) get_store().find_element_user(MOLINFOTECHEXP$4, 0);
                return target;
            }
        }

        /**
         * True if has "MolInfo_techexp" element
         */
        public boolean isSetMolInfoTechexp() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts MolInfo_techexp children, so this is true whenever at least one exists.
                return get_store().count_elements(MOLINFOTECHEXP$4) != 0;
            }
        }

        /**
         * Sets the "MolInfo_techexp" element
         */
        public void setMolInfoTechexp(String molInfoTechexp) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The same find-or-append pattern as the complex setters, applied to a text
                // element.
                target = (SimpleValue) get_store().find_element_user(MOLINFOTECHEXP$4, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(MOLINFOTECHEXP$4);
                }
                // Replaces the text of the chosen node with the given string.
                target.setStringValue(molInfoTechexp);
            }
        }

        /**
         * Sets (as xml) the "MolInfo_techexp" element
         */
        public void xsetMolInfoTechexp(XmlString molInfoTechexp) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Takes a typed XmlString instead of a Java String, for callers that already hold
                // the value as an XML object; the node handling matches setMolInfoTechexp.
                target = (XmlString) get_store().find_element_user(MOLINFOTECHEXP$4, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(MOLINFOTECHEXP$4);
                }
                target.set(molInfoTechexp);
            }
        }

        /**
         * Unsets the "MolInfo_techexp" element
         */
        public void unsetMolInfoTechexp() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first MolInfo_techexp; afterwards getMolInfoTechexp returns null
                // unless a duplicate followed it.
                get_store().remove_element(MOLINFOTECHEXP$4, 0);
            }
        }

        /**
         * Gets the "MolInfo_completeness" element
         */
        public MolInfoDocument.MolInfo.MolInfoCompleteness getMolInfoCompleteness() {
            synchronized (monitor()) {
                check_orphaned();
                MolInfoDocument.MolInfo.MolInfoCompleteness target = null;
                // First MolInfo_completeness child, or null when there is none.
                target = (MolInfoDocument.MolInfo.MolInfoCompleteness) get_store()
                        .find_element_user(MOLINFOCOMPLETENESS$6, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "MolInfo_completeness" element
         */
        public boolean isSetMolInfoCompleteness() {
            synchronized (monitor()) {
                check_orphaned();
                // True for any nonzero count of MolInfo_completeness children.
                return get_store().count_elements(MOLINFOCOMPLETENESS$6) != 0;
            }
        }

        /**
         * Sets the "MolInfo_completeness" element
         */
        public void setMolInfoCompleteness(MolInfoDocument.MolInfo.MolInfoCompleteness molInfoCompleteness) {
            synchronized (monitor()) {
                check_orphaned();
                MolInfoDocument.MolInfo.MolInfoCompleteness target = null;
                // Reuses the first existing node so repeated sets never create duplicates.
                target = (MolInfoDocument.MolInfo.MolInfoCompleteness) get_store()
                        .find_element_user(MOLINFOCOMPLETENESS$6, 0);
                if (target == null) {
                    target = (MolInfoDocument.MolInfo.MolInfoCompleteness) get_store()
                            .add_element_user(MOLINFOCOMPLETENESS$6);
                }
                // Replaces the node's content with the argument's value.
                target.set(molInfoCompleteness);
            }
        }

        /**
         * Appends and returns a new empty "MolInfo_completeness" element
         */
        public MolInfoDocument.MolInfo.MolInfoCompleteness addNewMolInfoCompleteness() {
            synchronized (monitor()) {
                check_orphaned();
                MolInfoDocument.MolInfo.MolInfoCompleteness target = null;
                // Always appends a new, empty MolInfo_completeness child.
                target = (MolInfoDocument.MolInfo.MolInfoCompleteness) get_store()
                        .add_element_user(MOLINFOCOMPLETENESS$6);
                return target;
            }
        }

        /**
         * Unsets the "MolInfo_completeness" element
         */
        public void unsetMolInfoCompleteness() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first MolInfo_completeness is removed.
                get_store().remove_element(MOLINFOCOMPLETENESS$6, 0);
            }
        }

        /**
         * Gets the "MolInfo_gbmoltype" element
         */
        public String getMolInfoGbmoltype() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first MolInfo_gbmoltype as plain text.
                target = (SimpleValue) get_store().find_element_user(MOLINFOGBMOLTYPE$8, 0);
                if (target == null) {
                    return null;
                }
                // Null is returned above only for absence; here the element's text is returned.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "MolInfo_gbmoltype" element
         */
        public XmlString xgetMolInfoGbmoltype() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Gives the typed XmlString node, or null when the element is missing.
                target = (XmlString) get_store().find_element_user(MOLINFOGBMOLTYPE$8, 0);
                return target;
            }
        }

        /**
         * True if has "MolInfo_gbmoltype" element
         */
        public boolean isSetMolInfoGbmoltype() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts children, so it reports presence regardless of how many exist.
                return get_store().count_elements(MOLINFOGBMOLTYPE$8) != 0;
            }
        }

        /**
         * Sets the "MolInfo_gbmoltype" element
         */
        public void setMolInfoGbmoltype(String molInfoGbmoltype) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-append: overwrites the first MolInfo_gbmoltype if present, or else
                // appends one.
                target = (SimpleValue) get_store().find_element_user(MOLINFOGBMOLTYPE$8, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(MOLINFOGBMOLTYPE$8);
                }
                target.setStringValue(molInfoGbmoltype);
            }
        }

        /**
         * Sets (as xml) the "MolInfo_gbmoltype" element
         */
        public void xsetMolInfoGbmoltype(XmlString molInfoGbmoltype) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Same node choice as setMolInfoGbmoltype, but the value comes in as an XmlString.
                target = (XmlString) get_store().find_element_user(MOLINFOGBMOLTYPE$8, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(MOLINFOGBMOLTYPE$8);
                }
                target.set(molInfoGbmoltype);
            }
        }

        /**
         * Unsets the "MolInfo_gbmoltype" element
         */
        public void unsetMolInfoGbmoltype() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first MolInfo_gbmoltype only.
                get_store().remove_element(MOLINFOGBMOLTYPE$8, 0);
            }
        }

        /**
         * An XML MolInfo_biomol element: integer content with a "value" attribute.
         */
        public static class MolInfoBiomolImpl extends JavaIntegerHolderEx implements MolInfoBiomol {
            /**
             * The true flag tells the integer holder base class that this type carries more than
             * simple content, here the "value" attribute next to the integer text.
             */
            public MolInfoBiomolImpl(SchemaType sType) {
                super(sType, true);
            }

            /**
             * Lets subclasses pass the base-class flag themselves instead of the fixed true used
             * by the public constructor.
             */
            protected MolInfoBiomolImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }

            /**
             * The empty namespace URI makes this an unqualified attribute: a "value" attribute
             * carrying any namespace prefix is not matched.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute
             */
            public MolInfoBiomol.Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks for an attribute written in the document; attributes occur at most
                    // once per element, so no index is needed.
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Falls back to the schema's declared default when the attribute is absent
                        // from the document.
                        target = (SimpleValue) get_default_attribute_value(VALUE$0);
                    }
                    // Null only when the attribute is neither written nor given a schema default.
                    if (target == null) {
                        return null;
                    }
                    // getEnumValue turns the attribute text into the matching generated Enum
                    // constant; if a default exists and the attribute is missing, this returns the
                    // default while isSetValue returns false.
                    return (MolInfoBiomol.Value.Enum) target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            public MolInfoBiomol.Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    MolInfoBiomol.Value target = null;
                    target = (MolInfoBiomol.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // xgetValue applies the same default fallback as getValue, so the returned
                        // object may come from the schema default and not from the document.
                        target = (MolInfoBiomol.Value) get_default_attribute_value(VALUE$0);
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
                    // Looks only at the explicit attribute and ignores defaults, which is how
                    // callers can tell a written value from a defaulted one.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }

            /**
             * Sets the "value" attribute
             */
            public void setValue(MolInfoBiomol.Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Creates the attribute only when missing, so at most one "value"
                        // attribute ever exists on the element.
                        target = (SimpleValue) get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enum constant as the attribute's text.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(MolInfoBiomol.Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    MolInfoBiomol.Value target = null;
                    target = (MolInfoBiomol.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        target = (MolInfoBiomol.Value) get_store().add_attribute_user(VALUE$0);
                    }
                    // Sets the attribute from a typed Value object instead of an Enum constant;
                    // the attribute is created first if missing.
                    target.set(value);
                }
            }

            /**
             * Unsets the "value" attribute
             */
            public void unsetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // After removal, getValue falls back to the schema default again, or to null
                    // if there is none.
                    get_store().remove_attribute(VALUE$0);
                }
            }

            /**
             * An XML value(@).
             *
             * This is an atomic type, a string enumeration.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements MolInfoBiomol.Value {
                public ValueImpl(SchemaType sType) {
                    // Passes false because this is a simple string enumeration with no attributes
                    // or child elements of its own.
                    super(sType, false);
                }

                protected ValueImpl(SchemaType sType, boolean b) {
                    // Lets subclasses choose the base-class flag explicitly.
                    super(sType, b);
                }
            }
        }

        /**
         * An XML MolInfo_tech element: integer content with a "value" attribute.
         */
        public static class MolInfoTechImpl extends JavaIntegerHolderEx implements MolInfoTech {
            public MolInfoTechImpl(SchemaType sType) {
                // Same content model as the biomol holder: integer text plus a "value" attribute,
                // hence the true flag.
                super(sType, true);
            }

            protected MolInfoTechImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }

            /**
             * Unqualified "value" attribute name, matched only when it carries no namespace.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute
             */
            public MolInfoTech.Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Checks the written attribute first and the schema default second, so an
                    // explicit value always wins over the default.
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        target = (SimpleValue) get_default_attribute_value(VALUE$0);
                    }
                    if (target == null) {
                        return null;
                    }
                    // Maps the attribute text to a MolInfoTech.Value.Enum constant.
                    return (MolInfoTech.Value.Enum) target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            public MolInfoTech.Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    MolInfoTech.Value target = null;
                    target = (MolInfoTech.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Falls back to the default as the typed object, which can be non-null
                        // even when isSetValue is false.
                        target = (MolInfoTech.Value) get_default_attribute_value(VALUE$0);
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
                    // Explicit attribute only; defaults do not count as set.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }

            /**
             * Sets the "value" attribute
             */
            public void setValue(MolInfoTech.Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Adds the attribute only if it is not already there, then overwrites its
                        // value.
                        target = (SimpleValue) get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(MolInfoTech.Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    MolInfoTech.Value target = null;
                    target = (MolInfoTech.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // The typed counterpart of setValue, with the same create-if-missing step.
                        target = (MolInfoTech.Value) get_store().add_attribute_user(VALUE$0);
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
                    // Removing the attribute makes getValue report the default again, if the
                    // schema has one.
                    get_store().remove_attribute(VALUE$0);
                }
            }

            /**
             * An XML value(@).
             *
             * This is an atomic type, a string enumeration.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements MolInfoTech.Value {
                public ValueImpl(SchemaType sType) {
                    // Simple enumeration content, so the complex flag is false.
                    super(sType, false);
                }

                protected ValueImpl(SchemaType sType, boolean b) {
                    super(sType, b);
                }
            }
        }

        /**
         * An XML MolInfo_completeness element: integer content with a "value" attribute.
         */
        public static class MolInfoCompletenessImpl extends JavaIntegerHolderEx implements MolInfoCompleteness {
            public MolInfoCompletenessImpl(SchemaType sType) {
                // Integer content with an attribute, so the holder is built with the complex flag
                // set.
                super(sType, true);
            }

            protected MolInfoCompletenessImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }

            /**
             * Empty-namespace QName for the unqualified "value" attribute on MolInfo_completeness.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute
             */
            public MolInfoCompleteness.Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Explicit attribute first, schema default second, null last.
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        target = (SimpleValue) get_default_attribute_value(VALUE$0);
                    }
                    if (target == null) {
                        return null;
                    }
                    // Turns the stored text into the matching MolInfoCompleteness.Value.Enum
                    // constant.
                    return (MolInfoCompleteness.Value.Enum) target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            public MolInfoCompleteness.Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    MolInfoCompleteness.Value target = null;
                    target = (MolInfoCompleteness.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Like getValue, returns a default-derived object when the attribute is
                        // absent.
                        target = (MolInfoCompleteness.Value) get_default_attribute_value(VALUE$0);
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
                    // True only when the attribute is present in the document itself.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }

            /**
             * Sets the "value" attribute
             */
            public void setValue(MolInfoCompleteness.Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Creates the attribute when absent; one call therefore turns isSetValue
                        // from false to true.
                        target = (SimpleValue) get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(MolInfoCompleteness.Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    MolInfoCompleteness.Value target = null;
                    target = (MolInfoCompleteness.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Typed setter; reuses the existing attribute or adds it first.
                        target = (MolInfoCompleteness.Value) get_store().add_attribute_user(VALUE$0);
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
                    // Drops the written attribute, so reads fall back to the default.
                    get_store().remove_attribute(VALUE$0);
                }
            }

            /**
             * An XML value(@).
             *
             * This is an atomic type, a string enumeration.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements MolInfoCompleteness.Value {
                public ValueImpl(SchemaType sType) {
                    // False flag: a plain string enumeration with no element content or
                    // attributes.
                    super(sType, false);
                }

                protected ValueImpl(SchemaType sType, boolean b) {
                    super(sType, b);
                }
            }
        }
    }
}
