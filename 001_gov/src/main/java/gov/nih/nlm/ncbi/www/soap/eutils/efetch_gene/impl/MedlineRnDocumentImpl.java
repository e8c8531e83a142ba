/*
 * Binds a Medline-rn element of the efetch_gene schema to typed Java accessors backed by the
 * XMLBeans store. The document wrapper holds one Medline-rn child. MedlineRnImpl reaches three
 * children: a Medline-rn_type element, a Medline-rn_cit string, and a Medline-rn_name string. Of
 * these, only Medline-rn_cit has isSet and unset methods. MedlineRnTypeImpl reads and writes an
 * enumerated value attribute, whose values ValueImpl holds. Each accessor locks monitor(), calls
 * check_orphaned() to reject an object cut off from its store, and then finds, adds, counts or
 * removes nodes through get_store(). Getters return null for absent nodes, and setters create the
 * first matching node on demand.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineRnDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Medline-rn(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class MedlineRnDocumentImpl extends XmlComplexContentImpl implements MedlineRnDocument {
    /**
     * The XMLBeans type system constructs this object with the document's schema type. No instance
     * fields are kept, so the store is the only place content lives.
     */
    public MedlineRnDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name that the find and add calls in this class use. It must match the namespace
     * and local name of Medline-rn in the document for lookups to succeed.
     */
    private static final QName MEDLINERN$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-rn");

    /**
     * Gets the "Medline-rn" element
     */
    @Override
    public MedlineRn getMedlineRn() {
        synchronized (monitor()) {
            check_orphaned();
            MedlineRn target = null;
            // Looks up the first Medline-rn child at index 0. An absent child gives null.
            target = (MedlineRn) get_store().find_element_user(MEDLINERN$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Medline-rn" element
     */
    @Override
    public void setMedlineRn(MedlineRn medlineRn) {
        synchronized (monitor()) {
            check_orphaned();
            MedlineRn target = null;
            // Finding before adding means repeated sets replace the first Medline-rn instead of
            // appending new ones.
            target = (MedlineRn) get_store().find_element_user(MEDLINERN$0, 0);
            if (target == null) {
                target = (MedlineRn) get_store().add_element_user(MEDLINERN$0);
            }
            // Copies the argument's contents into the stored element, so the caller's object stays
            // separate from this document.
            target.set(medlineRn);
        }
    }

    /**
     * Appends and returns a new empty "Medline-rn" element
     */
    @Override
    public MedlineRn addNewMedlineRn() {
        synchronized (monitor()) {
            check_orphaned();
            MedlineRn target = null;
            // Always appends a new empty Medline-rn, even next to an existing one. The getter and
            // setter here only ever touch the first.
            target = (MedlineRn) get_store().add_element_user(MEDLINERN$0);
            return target;
        }
    }
    /**
     * A XML Medline-rn(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class MedlineRnImpl extends XmlComplexContentImpl implements MedlineRnDocument.MedlineRn {
        public MedlineRnImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Names of the three children. All share the efetch_gene namespace, and each accessor
         * group below uses exactly one of them.
         */
        private static final QName MEDLINERNTYPE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-rn_type");
        private static final QName MEDLINERNCIT$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-rn_cit");
        private static final QName MEDLINERNNAME$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-rn_name");

        /**
         * Gets the "Medline-rn_type" element
         */
        @Override
        public MedlineRnType getMedlineRnType() {
            synchronized (monitor()) {
                check_orphaned();
                MedlineRnType target = null;
                // Returns the first Medline-rn_type child or null. No isSet or unset pair exists
                // for this child, so null is the only signal of absence.
                target = (MedlineRnType) get_store().find_element_user(MEDLINERNTYPE$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Medline-rn_type" element
         */
        @Override
        public void setMedlineRnType(MedlineRnType medlineRnType) {
            synchronized (monitor()) {
                check_orphaned();
                MedlineRnType target = null;
                target = (MedlineRnType) get_store().find_element_user(MEDLINERNTYPE$0, 0);
                if (target == null) {
                    // The child is added only if no Medline-rn_type exists yet. The argument's
                    // contents are then copied in.
                    target = (MedlineRnType) get_store().add_element_user(MEDLINERNTYPE$0);
                }
                target.set(medlineRnType);
            }
        }

        /**
         * Appends and returns a new empty "Medline-rn_type" element
         */
        @Override
        public MedlineRnType addNewMedlineRnType() {
            synchronized (monitor()) {
                check_orphaned();
                MedlineRnType target = null;
                // Appends another Medline-rn_type each time it is called. Later calls to
                // getMedlineRnType still return the first one.
                target = (MedlineRnType) get_store().add_element_user(MEDLINERNTYPE$0);
                return target;
            }
        }

        /**
         * Gets the "Medline-rn_cit" element
         */
        @Override
        public String getMedlineRnCit() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Returns null when Medline-rn_cit is absent. An empty element gives an empty
                // string instead.
                target = (SimpleValue) get_store().find_element_user(MEDLINERNCIT$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Medline-rn_cit" element
         */
        @Override
        public XmlString xgetMedlineRnCit() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Hands back the live node, or null if absent. Writing through it edits the
                // document directly.
                target = (XmlString) get_store().find_element_user(MEDLINERNCIT$2, 0);
                return target;
            }
        }

        /**
         * True if has "Medline-rn_cit" element
         */
        @Override
        public boolean isSetMedlineRnCit() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one Medline-rn_cit exists. The count is compared with zero,
                // so duplicates also count as set.
                return get_store().count_elements(MEDLINERNCIT$2) != 0;
            }
        }

        /**
         * Sets the "Medline-rn_cit" element
         */
        @Override
        public void setMedlineRnCit(String medlineRnCit) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(MEDLINERNCIT$2, 0);
                if (target == null) {
                    // Creates the element on first use, then writes the text. Passing a value to a
                    // new object therefore adds the child.
                    target = (SimpleValue) get_store().add_element_user(MEDLINERNCIT$2);
                }
                target.setStringValue(medlineRnCit);
            }
        }

        /**
         * Sets (as xml) the "Medline-rn_cit" element
         */
        @Override
        public void xsetMedlineRnCit(XmlString medlineRnCit) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(MEDLINERNCIT$2, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(MEDLINERNCIT$2);
                }
                // Copies the XmlString's value into the stored node rather than inserting the
                // argument object.
                target.set(medlineRnCit);
            }
        }

        /**
         * Unsets the "Medline-rn_cit" element
         */
        @Override
        public void unsetMedlineRnCit() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first Medline-rn_cit. Later duplicates remain, and
                // isSetMedlineRnCit would stay true if any exist.
                get_store().remove_element(MEDLINERNCIT$2, 0);
            }
        }

        /**
         * Gets the "Medline-rn_name" element
         */
        @Override
        public String getMedlineRnName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Absent Medline-rn_name yields null. Unlike the citation, this child has no isSet
                // method, so a null check is how callers detect absence.
                target = (SimpleValue) get_store().find_element_user(MEDLINERNNAME$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Medline-rn_name" element
         */
        @Override
        public XmlString xgetMedlineRnName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the stored XmlString node directly, or null when no Medline-rn_name is
                // present.
                target = (XmlString) get_store().find_element_user(MEDLINERNNAME$4, 0);
                return target;
            }
        }

        /**
         * Sets the "Medline-rn_name" element
         */
        @Override
        public void setMedlineRnName(String medlineRnName) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(MEDLINERNNAME$4, 0);
                if (target == null) {
                    // Adds the element if needed before setting its text, so the first set on a
                    // new object creates the child.
                    target = (SimpleValue) get_store().add_element_user(MEDLINERNNAME$4);
                }
                target.setStringValue(medlineRnName);
            }
        }

        /**
         * Sets (as xml) the "Medline-rn_name" element
         */
        @Override
        public void xsetMedlineRnName(XmlString medlineRnName) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(MEDLINERNNAME$4, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(MEDLINERNNAME$4);
                }
                // Copies the given XmlString value into the first Medline-rn_name node.
                target.set(medlineRnName);
            }
        }
        /**
         * A XML Medline-rn_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineRnTypeImpl extends XmlComplexContentImpl implements MedlineRnDocument.MedlineRn.MedlineRnType {
            public MedlineRnTypeImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Unqualified attribute name with an empty namespace, used by every accessor in
             * MedlineRnTypeImpl.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute
             */
            @Override
            public MedlineRnDocument.MedlineRn.MedlineRnType.Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads only the stored attribute, with no schema-default fallback, so a
                    // missing value attribute always yields null here.
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        return null;
                    }
                    // getEnumValue turns the attribute text into the generated enumeration
                    // constant.
                    return (MedlineRnDocument.MedlineRn.MedlineRnType.Value.Enum) target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            @Override
            public MedlineRnDocument.MedlineRn.MedlineRnType.Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    MedlineRnDocument.MedlineRn.MedlineRnType.Value target = null;
                    target = (MedlineRnDocument.MedlineRn.MedlineRnType.Value) get_store().find_attribute_user(VALUE$0);
                    // Returns the stored attribute node or null. No default value is substituted.
                    return target;
                }
            }

            /**
             * Sets the "value" attribute
             */
            @Override
            public void setValue(MedlineRnDocument.MedlineRn.MedlineRnType.Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Adds the attribute when it is missing, then stores the enumeration
                        // constant's text in it.
                        target = (SimpleValue) get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            @Override
            public void xsetValue(MedlineRnDocument.MedlineRn.MedlineRnType.Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    MedlineRnDocument.MedlineRn.MedlineRnType.Value target = null;
                    target = (MedlineRnDocument.MedlineRn.MedlineRnType.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Creates the attribute if absent, then copies the given value's content
                        // into it.
                        target = (MedlineRnDocument.MedlineRn.MedlineRnType.Value) get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of MedlineRnDocument$MedlineRn$MedlineRnType$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements MedlineRnDocument.MedlineRn.MedlineRnType.Value {
                public ValueImpl(SchemaType sType) {
                    // The public constructor passes false for the superclass flag. The protected
                    // overload below lets subclasses choose that flag themselves.
                    super(sType, false);
                }

                protected ValueImpl(SchemaType sType, boolean b) {
                    super(sType, b);
                }
            }
        }
    }
}
