/*
 * Binds a Medline-qual element of the efetch_gene schema to typed Java accessors that sit on the
 * XMLBeans store. The document wrapper holds one Medline-qual child. MedlineQualImpl exposes a
 * Medline-qual_mp child and a Medline-qual_subh string child. MedlineQualMpImpl reads and writes
 * an enumerated value attribute, whose values ValueImpl holds. Every accessor takes the instance's
 * monitor() lock, calls check_orphaned() to reject an object detached from its store, and then
 * reads or edits the XML through get_store(), so each change lands directly in the shared document
 * tree and not in Java fields.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineQualDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Medline-qual(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class MedlineQualDocumentImpl extends XmlComplexContentImpl implements MedlineQualDocument {
    /**
     * The XMLBeans type system builds this object with the schema type of the document. Apart from
     * static names, the instance keeps no fields, so all of its content lives in the store.
     */
    public MedlineQualDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace and local name that every find and add in this class uses to locate the child
     * element. Changing either makes the accessors miss elements already in the document.
     */
    private static final QName MEDLINEQUAL$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-qual");

    /**
     * Gets the "Medline-qual" element
     */
    @Override
    public MedlineQual getMedlineQual() {
        synchronized (monitor()) {
            check_orphaned();
            MedlineQual target = null;
            // Index 0 picks the first Medline-qual child. find_element_user gives null when there
            // is none, and the caller then sees a null result.
            target = (MedlineQual) get_store().find_element_user(MEDLINEQUAL$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Medline-qual" element
     */
    @Override
    public void setMedlineQual(MedlineQual medlineQual) {
        synchronized (monitor()) {
            check_orphaned();
            MedlineQual target = null;
            // Reuses the first existing child, so repeated sets overwrite the same element instead
            // of appending more.
            target = (MedlineQual) get_store().find_element_user(MEDLINEQUAL$0, 0);
            if (target == null) {
                // An element is created only when none exists yet. Setting on a fresh document
                // therefore adds exactly one child.
                target = (MedlineQual) get_store().add_element_user(MEDLINEQUAL$0);
            }
            // set copies the contents of the argument into the stored element and does not link
            // the passed object, so later edits to the argument do not reach this document.
            target.set(medlineQual);
        }
    }

    /**
     * Appends and returns a new empty "Medline-qual" element
     */
    @Override
    public MedlineQual addNewMedlineQual() {
        synchronized (monitor()) {
            check_orphaned();
            MedlineQual target = null;
            // Appends unconditionally, even when a Medline-qual already exists. getMedlineQual and
            // setMedlineQual keep working on the first one only.
            target = (MedlineQual) get_store().add_element_user(MEDLINEQUAL$0);
            return target;
        }
    }
    /**
     * A XML Medline-qual(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class MedlineQualImpl extends XmlComplexContentImpl implements MedlineQualDocument.MedlineQual {
        public MedlineQualImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Child element names used by the accessors below. Both are in the efetch_gene namespace,
         * as the schema requires for these children.
         */
        private static final QName MEDLINEQUALMP$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-qual_mp");
        private static final QName MEDLINEQUALSUBH$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-qual_subh");

        /**
         * Gets the "Medline-qual_mp" element
         */
        @Override
        public MedlineQualMp getMedlineQualMp() {
            synchronized (monitor()) {
                check_orphaned();
                MedlineQualMp target = null;
                // Returns the first Medline-qual_mp child, or null when the element is absent.
                target = (MedlineQualMp) get_store().find_element_user(MEDLINEQUALMP$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Medline-qual_mp" element
         */
        @Override
        public boolean isSetMedlineQualMp() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts children instead of fetching one, so true means at least one
                // Medline-qual_mp is present, not exactly one.
                return get_store().count_elements(MEDLINEQUALMP$0) != 0;
            }
        }

        /**
         * Sets the "Medline-qual_mp" element
         */
        @Override
        public void setMedlineQualMp(MedlineQualMp medlineQualMp) {
            synchronized (monitor()) {
                check_orphaned();
                MedlineQualMp target = null;
                target = (MedlineQualMp) get_store().find_element_user(MEDLINEQUALMP$0, 0);
                if (target == null) {
                    // Created on demand, then overwritten by copying the argument's contents.
                    target = (MedlineQualMp) get_store().add_element_user(MEDLINEQUALMP$0);
                }
                target.set(medlineQualMp);
            }
        }

        /**
         * Appends and returns a new empty "Medline-qual_mp" element
         */
        @Override
        public MedlineQualMp addNewMedlineQualMp() {
            synchronized (monitor()) {
                check_orphaned();
                MedlineQualMp target = null;
                // Each call adds another Medline-qual_mp after any existing ones. The
                // single-valued getters still see only the first.
                target = (MedlineQualMp) get_store().add_element_user(MEDLINEQUALMP$0);
                return target;
            }
        }

        /**
         * Unsets the "Medline-qual_mp" element
         */
        @Override
        public void unsetMedlineQualMp() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the child at index 0. Any further Medline-qual_mp children stay in
                // place.
                get_store().remove_element(MEDLINEQUALMP$0, 0);
            }
        }

        /**
         * Gets the "Medline-qual_subh" element
         */
        @Override
        public String getMedlineQualSubh() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // A missing element yields null. A present but empty element yields an empty
                // string from getStringValue.
                target = (SimpleValue) get_store().find_element_user(MEDLINEQUALSUBH$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Medline-qual_subh" element
         */
        @Override
        public XmlString xgetMedlineQualSubh() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the live XmlString node from the store, or null when the element is
                // absent. Edits made through the returned node change the document.
                target = (XmlString) get_store().find_element_user(MEDLINEQUALSUBH$2, 0);
                return target;
            }
        }

        /**
         * Sets the "Medline-qual_subh" element
         */
        @Override
        public void setMedlineQualSubh(String medlineQualSubh) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(MEDLINEQUALSUBH$2, 0);
                if (target == null) {
                    // Adds the element if missing, so setting a string on a new object creates the
                    // child before writing its text.
                    target = (SimpleValue) get_store().add_element_user(MEDLINEQUALSUBH$2);
                }
                target.setStringValue(medlineQualSubh);
            }
        }

        /**
         * Sets (as xml) the "Medline-qual_subh" element
         */
        @Override
        public void xsetMedlineQualSubh(XmlString medlineQualSubh) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(MEDLINEQUALSUBH$2, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(MEDLINEQUALSUBH$2);
                }
                // Copies the given XmlString's value into the stored node. The argument object
                // itself is not inserted.
                target.set(medlineQualSubh);
            }
        }
        /**
         * A XML Medline-qual_mp(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineQualMpImpl extends XmlComplexContentImpl implements MedlineQualDocument.MedlineQual.MedlineQualMp {
            public MedlineQualMpImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Attribute name with an empty namespace, so it matches an unqualified value attribute
             * on Medline-qual_mp.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute
             */
            @Override
            public MedlineQualDocument.MedlineQual.MedlineQualMp.Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // When the attribute is not written in the XML, this falls back to the
                        // default value the schema declares for it. Only when the schema has no
                        // default does the getter return null.
                        target = (SimpleValue) get_default_attribute_value(VALUE$0);
                    }
                    if (target == null) {
                        return null;
                    }
                    // getEnumValue maps the attribute text to the matching enumeration constant,
                    // which is cast to the generated Enum type.
                    return (MedlineQualDocument.MedlineQual.MedlineQualMp.Value.Enum) target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            @Override
            public MedlineQualDocument.MedlineQual.MedlineQualMp.Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    MedlineQualDocument.MedlineQual.MedlineQualMp.Value target = null;
                    target = (MedlineQualDocument.MedlineQual.MedlineQualMp.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Uses the same schema-default fallback as getValue, so the returned
                        // object may come from the schema default and not from an attribute stored
                        // on this element.
                        target = (MedlineQualDocument.MedlineQual.MedlineQualMp.Value) get_default_attribute_value(VALUE$0);
                    }
                    return target;
                }
            }

            /**
             * True if has "value" attribute
             */
            @Override
            public boolean isSetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Checks only the stored attribute and ignores any schema default. This can be
                    // false while getValue still returns the default.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }

            /**
             * Sets the "value" attribute
             */
            @Override
            public void setValue(MedlineQualDocument.MedlineQual.MedlineQualMp.Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue stores the constant's text in the attribute, adding the
                    // attribute first if it is missing.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            @Override
            public void xsetValue(MedlineQualDocument.MedlineQual.MedlineQualMp.Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    MedlineQualDocument.MedlineQual.MedlineQualMp.Value target = null;
                    target = (MedlineQualDocument.MedlineQual.MedlineQualMp.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        target = (MedlineQualDocument.MedlineQual.MedlineQualMp.Value) get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }

            /**
             * Unsets the "value" attribute
             */
            @Override
            public void unsetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // After removal, getValue and xgetValue fall back to the schema default again.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of MedlineQualDocument$MedlineQual$MedlineQualMp$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements MedlineQualDocument.MedlineQual.MedlineQualMp.Value {
                public ValueImpl(SchemaType sType) {
                    // The public constructor fixes the superclass flag to false, while the
                    // protected overload lets subclasses pass their own flag.
                    super(sType, false);
                }

                protected ValueImpl(SchemaType sType, boolean b) {
                    super(sType, b);
                }
            }
        }
    }
}
