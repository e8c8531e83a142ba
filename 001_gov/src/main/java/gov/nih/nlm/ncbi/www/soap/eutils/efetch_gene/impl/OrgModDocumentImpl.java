/*
 * XMLBeans-style binding for a document that holds an OrgMod element, whose children are an
 * integer subtype, a string subname and an optional string attrib. The subtype also carries an
 * enumerated "value" attribute. Each accessor runs the same steps: lock the shared monitor, reject
 * a detached object, then find or add the node in the backing store by its QName. Setters reuse
 * the first existing node and create one only when none exists, so calling a setter again
 * overwrites instead of appending. The addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgModDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one OrgMod(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 */
public class OrgModDocumentImpl extends XmlComplexContentImpl implements OrgModDocument {
    /**
     * The schema type is passed to the base class, which keeps it as the type of this document
     * object.
     */
    public OrgModDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Key used for every store lookup of the child element; the namespace and local name must
     * match the schema exactly, or find_element_user returns nothing.
     */
    private static final QName ORGMOD$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgMod");

    /**
     * Gets the "OrgMod" element
     */
    @Override
    public OrgMod getOrgMod() {
        // Holding the monitor serializes this read against writers on the same store, and
        // check_orphaned stops the call when this object is no longer attached to a document.
        synchronized (monitor()) {
            check_orphaned();
            OrgMod target = null;
            // Index 0 reads only the first OrgMod child; when none exists the result is null and
            // nothing is created.
            target = (OrgMod) get_store().find_element_user(ORGMOD$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "OrgMod" element
     */
    @Override
    public void setOrgMod(OrgMod orgMod) {
        synchronized (monitor()) {
            check_orphaned();
            OrgMod target = null;
            // Looking up before adding means a repeated set replaces the existing element rather
            // than adding a second one.
            target = (OrgMod) get_store().find_element_user(ORGMOD$0, 0);
            if (target == null) {
                target = (OrgMod) get_store().add_element_user(ORGMOD$0);
            }
            // set replaces the contents of the stored element with those of the argument; the
            // argument object itself is not placed in the store.
            target.set(orgMod);
        }
    }

    /**
     * Appends and returns a new empty "OrgMod" element
     */
    @Override
    public OrgMod addNewOrgMod() {
        synchronized (monitor()) {
            check_orphaned();
            OrgMod target = null;
            // add_element_user appends unconditionally, so calling this after setOrgMod or twice
            // leaves two OrgMod children, and getOrgMod still sees only the first.
            target = (OrgMod) get_store().add_element_user(ORGMOD$0);
            return target;
        }
    }

    /**
     * An XML OrgMod(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class OrgModImpl extends XmlComplexContentImpl implements OrgMod {
        /**
         * Built with the OrgMod complex type, whose three children are addressed through the
         * QNames below.
         */
        public OrgModImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName ORGMODSUBTYPE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgMod_subtype");
        private static final QName ORGMODSUBNAME$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgMod_subname");
        private static final QName ORGMODATTRIB$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgMod_attrib");

        /**
         * Gets the "OrgMod_subtype" element
         */
        @Override
        public OrgModSubtype getOrgModSubtype() {
            synchronized (monitor()) {
                check_orphaned();
                OrgModSubtype target = null;
                // The object returned is the store's own node, so changes made through it change
                // this document; null means the subtype element is absent.
                target = (OrgModSubtype) get_store().find_element_user(ORGMODSUBTYPE$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "OrgMod_subtype" element
         */
        @Override
        public void setOrgModSubtype(OrgModSubtype orgModSubtype) {
            synchronized (monitor()) {
                check_orphaned();
                OrgModSubtype target = null;
                target = (OrgModSubtype) get_store().find_element_user(ORGMODSUBTYPE$0, 0);
                if (target == null) {
                    // The subtype element is created on first set, then filled from the argument
                    // on the next line.
                    target = (OrgModSubtype) get_store().add_element_user(ORGMODSUBTYPE$0);
                }
                target.set(orgModSubtype);
            }
        }

        /**
         * Appends and returns a new empty "OrgMod_subtype" element
         */
        @Override
        public OrgModSubtype addNewOrgModSubtype() {
            synchronized (monitor()) {
                check_orphaned();
                OrgModSubtype target = null;
                // Appends a fresh, empty subtype element even when one already exists.
                target = (OrgModSubtype) get_store().add_element_user(ORGMODSUBTYPE$0);
                return target;
            }
        }

        /**
         * Gets the "OrgMod_subname" element
         */
        @Override
        public String getOrgModSubname() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // SimpleValue gives the element's text as a Java string; an absent element yields
                // null instead of a string.
                target = (SimpleValue) get_store().find_element_user(ORGMODSUBNAME$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "OrgMod_subname" element
         */
        @Override
        public XmlString xgetOrgModSubname() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the typed XmlString node without converting it, or null when the element
                // is missing.
                target = (XmlString) get_store().find_element_user(ORGMODSUBNAME$2, 0);
                return target;
            }
        }

        /**
         * Sets the "OrgMod_subname" element
         */
        @Override
        public void setOrgModSubname(String orgModSubname) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ORGMODSUBNAME$2, 0);
                if (target == null) {
                    // The element is created on demand, so calling the setter on an empty OrgMod
                    // adds the subname.
                    target = (SimpleValue) get_store().add_element_user(ORGMODSUBNAME$2);
                }
                target.setStringValue(orgModSubname);
            }
        }

        /**
         * Sets (as xml) the "OrgMod_subname" element
         */
        @Override
        public void xsetOrgModSubname(XmlString orgModSubname) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Same find-or-add order as the string setter, but the value is copied from
                // another XmlString node instead of a Java string.
                target = (XmlString) get_store().find_element_user(ORGMODSUBNAME$2, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(ORGMODSUBNAME$2);
                }
                target.set(orgModSubname);
            }
        }

        /**
         * Gets the "OrgMod_attrib" element
         */
        @Override
        public String getOrgModAttrib() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // OrgMod_attrib is optional; null here means it is absent, which isSetOrgModAttrib
                // reports as false.
                target = (SimpleValue) get_store().find_element_user(ORGMODATTRIB$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "OrgMod_attrib" element
         */
        @Override
        public XmlString xgetOrgModAttrib() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // A null result means no attrib element is present.
                target = (XmlString) get_store().find_element_user(ORGMODATTRIB$4, 0);
                return target;
            }
        }

        /**
         * True if has "OrgMod_attrib" element
         */
        @Override
        public boolean isSetOrgModAttrib() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts every OrgMod_attrib child, so the result is true whenever one or more are
                // present.
                return get_store().count_elements(ORGMODATTRIB$4) != 0;
            }
        }

        /**
         * Sets the "OrgMod_attrib" element
         */
        @Override
        public void setOrgModAttrib(String orgModAttrib) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ORGMODATTRIB$4, 0);
                if (target == null) {
                    // When attrib is absent, setting it creates the element; afterwards
                    // isSetOrgModAttrib returns true.
                    target = (SimpleValue) get_store().add_element_user(ORGMODATTRIB$4);
                }
                target.setStringValue(orgModAttrib);
            }
        }

        /**
         * Sets (as xml) the "OrgMod_attrib" element
         */
        @Override
        public void xsetOrgModAttrib(XmlString orgModAttrib) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(ORGMODATTRIB$4, 0);
                if (target == null) {
                    // The XmlString argument's value is applied to the first attrib element, which
                    // is created when missing.
                    target = (XmlString) get_store().add_element_user(ORGMODATTRIB$4);
                }
                target.set(orgModAttrib);
            }
        }

        /**
         * Unsets the "OrgMod_attrib" element
         */
        @Override
        public void unsetOrgModAttrib() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first OrgMod_attrib child; any later ones would stay and keep
                // isSetOrgModAttrib true.
                get_store().remove_element(ORGMODATTRIB$4, 0);
            }
        }

        /**
         * An XML OrgMod_subtype(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlInteger.
         */
        public static class OrgModSubtypeImpl extends JavaIntegerHolderEx implements OrgModSubtype {
            /**
             * The true flag marks this integer holder as complex content, because besides its
             * integer text it carries the "value" attribute.
             */
            public OrgModSubtypeImpl(SchemaType sType) {
                super(sType, true);
            }

            /**
             * Lets subclasses choose the complex flag themselves.
             */
            protected OrgModSubtypeImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }

            /**
             * An empty namespace makes "value" an unqualified attribute, so it must appear without
             * a prefix in the XML.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute
             */
            @Override
            public Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attributes are looked up by name alone, with no index, because an element
                    // holds at most one attribute of a given name.
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        return null;
                    }
                    // getEnumValue converts the attribute text to the matching enumeration
                    // constant, which the cast narrows to Value.Enum.
                    return (Value.Enum) target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            @Override
            public Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    Value target = null;
                    // Returns the typed attribute node for schema-level access, or null when the
                    // attribute is absent.
                    target = (Value) get_store().find_attribute_user(VALUE$0);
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
                    // Presence check only; an attribute that is present but empty still counts as
                    // set.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }

            /**
             * Sets the "value" attribute
             */
            @Override
            public void setValue(Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // The attribute is added on first use, so setValue works on a subtype that
                        // has no "value" yet.
                        target = (SimpleValue) get_store().add_attribute_user(VALUE$0);
                    }
                    // The argument is one of the Value.Enum constants, and the attribute text is
                    // taken from that constant.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            @Override
            public void xsetValue(Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    Value target = null;
                    target = (Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Creates the attribute when missing, then copies the argument's value
                        // into it.
                        target = (Value) get_store().add_attribute_user(VALUE$0);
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
                    // After removal, getValue and xgetValue return null and isSetValue returns
                    // false.
                    get_store().remove_attribute(VALUE$0);
                }
            }

            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements Value {
                /**
                 * The false flag marks this enumerated string as plain atomic content with no
                 * attributes of its own.
                 */
                public ValueImpl(SchemaType sType) {
                    super(sType, false);
                }

                /**
                 * Subclasses can pass their own complex flag instead.
                 */
                protected ValueImpl(SchemaType sType, boolean b) {
                    super(sType, b);
                }
            }
        }
    }
}
