/*
 * Maps a Gene-nomenclature XML document in the efetch_gene namespace onto Java objects through the
 * XmlBeans runtime. The document holds one Gene-nomenclature element. That element holds a status
 * child, optional symbol and name text children, and an optional source child. Status carries an
 * enumerated "value" attribute, and source wraps one Dbtag element. Each accessor takes the lock
 * from monitor(), calls check_orphaned(), and then reads or writes the underlying XML through
 * get_store(). Getters return null for missing content, setters overwrite the first match or
 * append one when there is none, and addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 */
public class GeneNomenclatureDocumentImpl extends XmlComplexContentImpl implements GeneNomenclatureDocument {
    /**
     * Constructor
     */
    public GeneNomenclatureDocumentImpl(SchemaType sType) {
        // The XmlBeans runtime builds instances with the document's schema type, which decides the
        // Java class each child element is bound to; the casts in the accessors below depend on
        // that binding.
        super(sType);
    }

    /**
     * Every accessor in this class looks up the root child by this qualified name, so the
     * namespace and local part must match the XML exactly or the lookups find nothing.
     */
    private static final QName GENENOMENCLATURE$0 = new QName(
            "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
            "Gene-nomenclature");

    /**
     * Gets the "Gene-nomenclature" element
     */
    @Override
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature getGeneNomenclature() {
        // The lock is held across the lookup and the return, so another thread sharing the same
        // document cannot remove or replace the element partway through.
        synchronized (monitor()) {
            // If this object has been cut loose from its document, for example because its element
            // was removed or replaced, this throws instead of reading stale content.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature target = null;
            // Index 0 selects the first child with this name; the store returns null when there is
            // no such child.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature) get_store().find_element_user(
                    GENENOMENCLATURE$0, 0);
            // A document without the element yields null, and nothing is created; callers who need
            // the element should use the setter or addNewGeneNomenclature.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Gene-nomenclature" element
     */
    @Override
    public void setGeneNomenclature(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature geneNomenclature) {
        synchronized (monitor()) {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature target = null;
            // Find-then-add means this setter never adds a second element: an existing first
            // element is overwritten in place, and a new one is appended only when none exists. On
            // an empty document, find returns null, add creates the child, and set fills it.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature) get_store().find_element_user(
                    GENENOMENCLATURE$0, 0);
            if (target == null) {
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature) get_store().add_element_user(
                        GENENOMENCLATURE$0);
            }
            // set copies the argument's content into the element held by the store; the argument
            // object itself is not inserted into this document.
            target.set(geneNomenclature);
        }
    }

    /**
     * Appends and returns a new empty "Gene-nomenclature" element
     */
    @Override
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature addNewGeneNomenclature() {
        synchronized (monitor()) {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature target = null;
            // This skips the lookup the setter does, so calling it when a Gene-nomenclature child
            // already exists leaves two of them. The returned object is live, and edits to it go
            // straight into the document.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature) get_store().add_element_user(
                    GENENOMENCLATURE$0);
            return target;
        }
    }

    /**
     * An XML Gene-nomenclature(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     * This is a complex type.
     */
    public static class GeneNomenclatureImpl extends XmlComplexContentImpl implements GeneNomenclature {
        /**
         * Constructor
         */
        public GeneNomenclatureImpl(SchemaType sType) {
            // Instances are bound to Gene-nomenclature elements by their schema type, like the
            // document class above.
            super(sType);
        }

        /**
         * All four child names share the efetch_gene namespace. Status and source are complex
         * children returned as typed objects, while symbol and name hold plain text and are
         * exposed both as String and as XmlString.
         */
        private static final QName GENENOMENCLATURESTATUS$0 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Gene-nomenclature_status");
        private static final QName GENENOMENCLATURESYMBOL$2 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Gene-nomenclature_symbol");
        private static final QName GENENOMENCLATURENAME$4 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Gene-nomenclature_name");
        private static final QName GENENOMENCLATURESOURCE$6 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Gene-nomenclature_source");

        /**
         * Gets the "Gene-nomenclature_status" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus getGeneNomenclatureStatus() {
            // Same lock-then-check order as the document getter, so a detached Gene-nomenclature
            // throws here rather than returning null.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus target = null;
                // Returns the first status child, or null if the element has none; the result
                // stays connected to the document.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus) get_store().find_element_user(
                        GENENOMENCLATURESTATUS$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Gene-nomenclature_status" element
         */
        @Override
        public void setGeneNomenclatureStatus(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus geneNomenclatureStatus) {
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus target = null;
                // If a status child exists, its content is replaced; otherwise one is appended
                // first, so repeated calls keep a single status element.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus) get_store().find_element_user(
                        GENENOMENCLATURESTATUS$0, 0);
                if (target == null) {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus) get_store().add_element_user(
                            GENENOMENCLATURESTATUS$0);
                }
                // The given status object's content, including its value attribute, is copied into
                // the stored element.
                target.set(geneNomenclatureStatus);
            }
        }

        /**
         * Appends and returns a new empty "Gene-nomenclature_status" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus addNewGeneNomenclatureStatus() {
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus target = null;
                // Appends without checking for an existing status, so a second call yields two
                // status children; getGeneNomenclatureStatus still returns only the first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus) get_store().add_element_user(
                        GENENOMENCLATURESTATUS$0);
                return target;
            }
        }

        /**
         * Gets the "Gene-nomenclature_symbol" element
         */
        @Override
        public java.lang.String getGeneNomenclatureSymbol() {
            synchronized (monitor()) {
                check_orphaned();
                // The child is read as a SimpleValue so its text can be taken directly. For
                // example, a symbol element containing ABC1 gives "ABC1", and a missing element
                // gives null.
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                        GENENOMENCLATURESYMBOL$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Gene-nomenclature_symbol" element
         */
        @Override
        public org.apache.xmlbeans.XmlString xgetGeneNomenclatureSymbol() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Unlike the String getter, this returns the typed node itself, or null when
                // absent. Because the node stays connected, calling set on it changes the
                // document.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(
                        GENENOMENCLATURESYMBOL$2, 0);
                return target;
            }
        }

        /**
         * True if has "Gene-nomenclature_symbol" element
         */
        @Override
        public boolean isSetGeneNomenclatureSymbol() {
            synchronized (monitor()) {
                check_orphaned();
                // Reports presence only. With no symbol child the count is 0 and the result is
                // false; with one child it is 1 and the result is true, even when that element is
                // empty.
                return get_store().count_elements(GENENOMENCLATURESYMBOL$2) != 0;
            }
        }

        /**
         * Sets the "Gene-nomenclature_symbol" element
         */
        @Override
        public void setGeneNomenclatureSymbol(java.lang.String geneNomenclatureSymbol) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first symbol element when present, so setting "ABC1" and then "XYZ2"
                // leaves one element holding XYZ2.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                        GENENOMENCLATURESYMBOL$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(
                            GENENOMENCLATURESYMBOL$2);
                }
                // The string becomes the element's text content and replaces whatever text was
                // there before.
                target.setStringValue(geneNomenclatureSymbol);
            }
        }

        /**
         * Sets (as xml) the "Gene-nomenclature_symbol" element
         */
        @Override
        public void xsetGeneNomenclatureSymbol(org.apache.xmlbeans.XmlString geneNomenclatureSymbol) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-add as the String setter, but the value arrives as an XmlString and
                // is copied in by set.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(
                        GENENOMENCLATURESYMBOL$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(
                            GENENOMENCLATURESYMBOL$2);
                }
                target.set(geneNomenclatureSymbol);
            }
        }

        /**
         * Unsets the "Gene-nomenclature_symbol" element
         */
        @Override
        public void unsetGeneNomenclatureSymbol() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first symbol element at index 0; if the element held more than
                // one, isSetGeneNomenclatureSymbol still reports true afterwards.
                get_store().remove_element(GENENOMENCLATURESYMBOL$2, 0);
            }
        }

        /**
         * Gets the "Gene-nomenclature_name" element
         */
        @Override
        public java.lang.String getGeneNomenclatureName() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The name follows the same pattern as the symbol: optional text, null when
                // missing, read through SimpleValue.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                        GENENOMENCLATURENAME$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Gene-nomenclature_name" element
         */
        @Override
        public org.apache.xmlbeans.XmlString xgetGeneNomenclatureName() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString node for the first name element, or null when there
                // is none.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(
                        GENENOMENCLATURENAME$4, 0);
                return target;
            }
        }

        /**
         * True if has "Gene-nomenclature_name" element
         */
        @Override
        public boolean isSetGeneNomenclatureName() {
            synchronized (monitor()) {
                check_orphaned();
                // True as soon as one name element exists, whatever its text.
                return get_store().count_elements(GENENOMENCLATURENAME$4) != 0;
            }
        }

        /**
         * Sets the "Gene-nomenclature_name" element
         */
        @Override
        public void setGeneNomenclatureName(java.lang.String geneNomenclatureName) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Overwrites the first name element or appends one, so this setter never creates
                // duplicates.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                        GENENOMENCLATURENAME$4, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(
                            GENENOMENCLATURENAME$4);
                }
                // Writes the text content of the name element.
                target.setStringValue(geneNomenclatureName);
            }
        }

        /**
         * Sets (as xml) the "Gene-nomenclature_name" element
         */
        @Override
        public void xsetGeneNomenclatureName(org.apache.xmlbeans.XmlString geneNomenclatureName) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // XmlString variant of the name setter; the argument's value is copied, not
                // attached.
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(
                        GENENOMENCLATURENAME$4, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(
                            GENENOMENCLATURENAME$4);
                }
                target.set(geneNomenclatureName);
            }
        }

        /**
         * Unsets the "Gene-nomenclature_name" element
         */
        @Override
        public void unsetGeneNomenclatureName() {
            synchronized (monitor()) {
                check_orphaned();
                // Deletes the first name element; afterwards getGeneNomenclatureName returns null
                // if no other name element remains.
                get_store().remove_element(GENENOMENCLATURENAME$4, 0);
            }
        }

        /**
         * Gets the "Gene-nomenclature_source" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource getGeneNomenclatureSource() {
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource target = null;
                // The source child is returned as a typed object so its Dbtag can be reached; null
                // means the element has no source.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource) get_store().find_element_user(
                        GENENOMENCLATURESOURCE$6, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Gene-nomenclature_source" element
         */
        @Override
        public boolean isSetGeneNomenclatureSource() {
            synchronized (monitor()) {
                check_orphaned();
                // Unlike status, source has a presence test and an unset method, so callers can
                // check for it and drop it.
                return get_store().count_elements(GENENOMENCLATURESOURCE$6) != 0;
            }
        }

        /**
         * Sets the "Gene-nomenclature_source" element
         */
        @Override
        public void setGeneNomenclatureSource(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource geneNomenclatureSource) {
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource target = null;
                // Find-or-add keeps one source element; an existing source is overwritten in
                // place.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource) get_store().find_element_user(
                        GENENOMENCLATURESOURCE$6, 0);
                if (target == null) {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource) get_store().add_element_user(
                            GENENOMENCLATURESOURCE$6);
                }
                // Copies the given source, including its Dbtag content, into the stored element.
                target.set(geneNomenclatureSource);
            }
        }

        /**
         * Appends and returns a new empty "Gene-nomenclature_source" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource addNewGeneNomenclatureSource() {
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource target = null;
                // Always appends, even when a source is already present; only the first source is
                // seen by the getter and removed by unset.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureSource) get_store().add_element_user(
                        GENENOMENCLATURESOURCE$6);
                return target;
            }
        }

        /**
         * Unsets the "Gene-nomenclature_source" element
         */
        @Override
        public void unsetGeneNomenclatureSource() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first source element and everything beneath it, including its Dbtag.
                get_store().remove_element(GENENOMENCLATURESOURCE$6, 0);
            }
        }

        /**
         * An XML Gene-nomenclature_status(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * This is a complex type.
         */
        public static class GeneNomenclatureStatusImpl extends XmlComplexContentImpl implements GeneNomenclatureStatus {
            /**
             * Constructor
             */
            public GeneNomenclatureStatusImpl(SchemaType sType) {
                // Bound to the Gene-nomenclature_status element, whose only data is the value
                // attribute.
                super(sType);
            }

            /**
             * The empty namespace makes this an unqualified attribute, so it matches value="..."
             * written without a prefix.
             */
            private static final QName VALUE$0 = new QName("", "value");

            /**
             * Gets the "value" attribute
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are looked up by name only, with no index; null means the status
                    // element has no value attribute.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        return null;
                    }
                    // getEnumValue turns the attribute text into the matching constant of
                    // Value.Enum, and the cast narrows it to that generated enum type.
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value.Enum) target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value target = null;
                    // Returns the typed Value holder for the attribute, or null when it is absent;
                    // setting it changes the document.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value) get_store().find_attribute_user(
                            VALUE$0);
                    return target;
                }
            }

            /**
             * Sets the "value" attribute
             */
            @Override
            public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // An element can carry one attribute of a given name, so this find-or-add
                    // updates the existing attribute or creates it once.
                    target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the string form of the given enum constant as the attribute text.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            @Override
            public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value target = null;
                    // Same find-or-add as setValue, but it takes a Value holder whose content set
                    // copies in.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value) get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value) get_store().add_attribute_user(VALUE$0);
                    }
                    // The holder's value is copied onto the attribute; the holder itself stays
                    // separate from the document.
                    target.set(value);
                }
            }

            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument$GeneNomenclature$GeneNomenclatureStatus$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
                    implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneNomenclatureDocument.GeneNomenclature.GeneNomenclatureStatus.Value {
                /**
                 * Holds the value attribute's text as one of the enumeration's string constants;
                 * the public constructor passes false for the flag to the superclass.
                 */
                public ValueImpl(SchemaType sType) {
                    super(sType, false);
                }

                /**
                 * Protected constructor for subclasses that need to pass the flag themselves.
                 */
                protected ValueImpl(SchemaType sType, boolean b) {
                    super(sType, b);
                }
            }
        }

        /**
         * An XML Gene-nomenclature_source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         * This is a complex type.
         */
        public static class GeneNomenclatureSourceImpl extends XmlComplexContentImpl implements GeneNomenclatureSource {
            /**
             * Constructor
             */
            public GeneNomenclatureSourceImpl(SchemaType sType) {
                // Bound to the Gene-nomenclature_source element, which wraps a single Dbtag child.
                super(sType);
            }

            /**
             * The Dbtag element is in the same efetch_gene namespace as the nomenclature elements,
             * and its Java type comes from DbtagDocument.
             */
            private static final QName DBTAG$0 = new QName(
                    "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Dbtag");

            /**
             * Gets the "Dbtag" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag getDbtag() {
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // Returns the first Dbtag child as a live object, or null when the source is
                    // empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag) get_store().find_element_user(
                            DBTAG$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Dbtag" element
             */
            @Override
            public void setDbtag(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag dbtag) {
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // Overwrites the first Dbtag in place, or appends one when the source has
                    // none, so this setter never produces two Dbtag children.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag) get_store().find_element_user(
                            DBTAG$0, 0);
                    if (target == null) {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag) get_store().add_element_user(
                                DBTAG$0);
                    }
                    // Copies the given Dbtag's content into the stored element.
                    target.set(dbtag);
                }
            }

            /**
             * Appends and returns a new empty "Dbtag" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag addNewDbtag() {
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag target = null;
                    // Appends a fresh empty Dbtag without checking for an existing one; getDbtag
                    // and setDbtag only ever act on the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag) get_store().add_element_user(
                            DBTAG$0);
                    return target;
                }
            }
        }
    }
}
