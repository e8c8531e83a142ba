/*
 * Binds a Num-ref XML element in the efetch_gene namespace to typed Java objects on top of the
 * XMLBeans store. The outer document holds a Num-ref; that element holds a Num-ref_type child with
 * an enumerated "value" attribute and an optional Num-ref_aligns child, which in turn holds a
 * Seq-align. Every accessor locks the shared monitor, checks that the object is still attached,
 * and then reads or changes the store by qualified name. Getters return null when the child is
 * absent, setters reuse the first existing child or create one, and addNew methods always append a
 * fresh child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqAlignDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Num-ref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class NumRefDocumentImpl extends XmlComplexContentImpl implements NumRefDocument {
    /**
     * XMLBeans calls this with the schema type that describes the document, and the superclass
     * binds the instance to that type.
     */
    public NumRefDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The namespace and local name together must match the schema exactly, or lookups in the store
     * will find nothing.
     */
    private static final QName NUMREF = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Num-ref");

    /**
     * Gets the "Num-ref" element
     */
    @Override
    public NumRef getNumRef() {
        // Synchronizing on monitor() serializes access to the store that the whole document tree
        // shares, so concurrent readers and writers see a consistent child list.
        synchronized (monitor()) {
            check_orphaned();
            NumRef target = null;
            // Index 0 selects the first Num-ref child, and the result is null when there is none.
            target = (NumRef) get_store().find_element_user(NUMREF, 0);
            // An absent element yields null here, and nothing is created, so reading never changes
            // the document.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Num-ref" element
     */
    @Override
    public void setNumRef(NumRef numRef) {
        synchronized (monitor()) {
            check_orphaned();
            NumRef target = null;
            // Find-or-create means that calling this twice still leaves a single Num-ref whose
            // content is replaced, rather than two elements.
            target = (NumRef) get_store().find_element_user(NUMREF, 0);
            if (target == null) {
                target = (NumRef) get_store().add_element_user(NUMREF);
            }
            // The content of the argument is copied into the stored element, so later changes to
            // numRef do not reach the document.
            target.set(numRef);
        }
    }

    /**
     * Appends and returns a new empty "Num-ref" element
     */
    @Override
    public NumRef addNewNumRef() {
        synchronized (monitor()) {
            check_orphaned();
            NumRef target = null;
            // A new child is appended even when one already exists; after setNumRef plus
            // addNewNumRef there are two, and getNumRef still returns the first.
            target = (NumRef) get_store().add_element_user(NUMREF);
            return target;
        }
    }

    /**
     * An XML Num-ref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class NumRefImpl extends XmlComplexContentImpl implements NumRef {
        public NumRefImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * These names locate the two children of Num-ref in its store, each in the same namespace
         * as the parent.
         */
        private static final QName NUMREFTYPE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Num-ref_type");
        private static final QName NUMREFALIGNS = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Num-ref_aligns");

        /**
         * Gets the "Num-ref_type" element
         */
        @Override
        public NumRefType getNumRefType() {
            synchronized (monitor()) {
                check_orphaned();
                NumRefType target = null;
                // Only the first Num-ref_type child is considered.
                target = (NumRefType) get_store().find_element_user(NUMREFTYPE, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Num-ref_type" element
         */
        @Override
        public void setNumRefType(NumRefType numRefType) {
            synchronized (monitor()) {
                check_orphaned();
                NumRefType target = null;
                target = (NumRefType) get_store().find_element_user(NUMREFTYPE, 0);
                if (target == null) {
                    // The type child is created on demand, so setting it on an empty Num-ref both
                    // adds and fills it.
                    target = (NumRefType) get_store().add_element_user(NUMREFTYPE);
                }
                target.set(numRefType);
            }
        }

        /**
         * Appends and returns a new empty "Num-ref_type" element
         */
        @Override
        public NumRefType addNewNumRefType() {
            synchronized (monitor()) {
                check_orphaned();
                NumRefType target = null;
                // The call appends without checking for an existing type child, so callers who
                // want a single child should use the setter instead.
                target = (NumRefType) get_store().add_element_user(NUMREFTYPE);
                return target;
            }
        }

        /**
         * Gets the "Num-ref_aligns" element
         */
        @Override
        public NumRefAligns getNumRefAligns() {
            synchronized (monitor()) {
                check_orphaned();
                NumRefAligns target = null;
                // The aligns child is optional, so a null result is normal and does not mean an
                // error.
                target = (NumRefAligns) get_store().find_element_user(NUMREFALIGNS, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Num-ref_aligns" element
         */
        @Override
        public boolean isSetNumRefAligns() {
            synchronized (monitor()) {
                check_orphaned();
                // The result is true when at least one Num-ref_aligns child exists; with zero it
                // is false.
                return get_store().count_elements(NUMREFALIGNS) != 0;
            }
        }

        /**
         * Sets the "Num-ref_aligns" element
         */
        @Override
        public void setNumRefAligns(NumRefAligns numRefAligns) {
            synchronized (monitor()) {
                check_orphaned();
                NumRefAligns target = null;
                // The same find-or-create pattern as the other setters applies, and it keeps at
                // most the first aligns child in use.
                target = (NumRefAligns) get_store().find_element_user(NUMREFALIGNS, 0);
                if (target == null) {
                    target = (NumRefAligns) get_store().add_element_user(NUMREFALIGNS);
                }
                target.set(numRefAligns);
            }
        }

        /**
         * Appends and returns a new empty "Num-ref_aligns" element
         */
        @Override
        public NumRefAligns addNewNumRefAligns() {
            synchronized (monitor()) {
                check_orphaned();
                NumRefAligns target = null;
                // The empty aligns child is appended and returned so the caller can fill in its
                // Seq-align.
                target = (NumRefAligns) get_store().add_element_user(NUMREFALIGNS);
                return target;
            }
        }

        /**
         * Unsets the "Num-ref_aligns" element
         */
        @Override
        public void unsetNumRefAligns() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first Num-ref_aligns child, at index 0, is removed.
                get_store().remove_element(NUMREFALIGNS, 0);
            }
        }

        /**
         * An XML Num-ref_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class NumRefTypeImpl extends XmlComplexContentImpl implements NumRefType {
            public NumRefTypeImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * The empty namespace makes "value" an unqualified attribute, as attributes usually
             * are in schemas.
             */
            private static final QName VALUE = new QName("", "value");

            /**
             * Gets the "value" attribute
             */
            @Override
            public NumRefType.Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // A missing attribute gives a null target, which is reported to the caller as
                    // null rather than as a default enum.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE);
                    if (target == null) {
                        return null;
                    }
                    // getEnumValue maps the attribute's stored string onto the matching constant
                    // of the schema's enumeration.
                    return (NumRefType.Value.Enum)target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            @Override
            public NumRefType.Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    NumRefType.Value target = null;
                    // The typed XML holder is returned directly without converting to an enum, and
                    // it is null when the attribute is absent.
                    target = (NumRefType.Value)get_store().find_attribute_user(VALUE);
                    return target;
                }
            }

            /**
             * Sets the "value" attribute
             */
            @Override
            public void setValue(NumRefType.Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE);
                    if (target == null) {
                        // The attribute is added on first use, so a fresh Num-ref_type gains
                        // "value" only once something is set.
                        target = (SimpleValue)get_store().add_attribute_user(VALUE);
                    }
                    // The enum is written back as its string form in the attribute.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            @Override
            public void xsetValue(NumRefType.Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    NumRefType.Value target = null;
                    target = (NumRefType.Value)get_store().find_attribute_user(VALUE);
                    if (target == null) {
                        // Like setValue, this creates the attribute if needed, but it copies from
                        // an XML holder instead of an enum constant.
                        target = (NumRefType.Value)get_store().add_attribute_user(VALUE);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements NumRefType.Value {
                /**
                 * The public constructor passes false as the flag to the enumeration holder; the
                 * protected overload lets subclasses choose that flag themselves.
                 */
                public ValueImpl(SchemaType sType) {
                    super(sType, false);
                }

                protected ValueImpl(SchemaType sType, boolean b) {
                    super(sType, b);
                }
            }
        }

        /**
         * An XML Num-ref_aligns(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class NumRefAlignsImpl extends XmlComplexContentImpl implements NumRefAligns {
            public NumRefAlignsImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * The single child of Num-ref_aligns is matched by this name in the shared namespace.
             */
            private static final QName SEQALIGN = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-align");

            /**
             * Gets the "Seq-align" element
             */
            @Override
            public SeqAlignDocument.SeqAlign getSeqAlign() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqAlignDocument.SeqAlign target = null;
                    // Only the first Seq-align child is returned, or null if the aligns element is
                    // empty.
                    target = (SeqAlignDocument.SeqAlign) get_store().find_element_user(SEQALIGN, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Seq-align" element
             */
            @Override
            public void setSeqAlign(SeqAlignDocument.SeqAlign seqAlign) {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqAlignDocument.SeqAlign target = null;
                    target = (SeqAlignDocument.SeqAlign) get_store().find_element_user(SEQALIGN, 0);
                    if (target == null) {
                        // A Seq-align is created when missing, so the setter works on a freshly
                        // added aligns element.
                        target = (SeqAlignDocument.SeqAlign) get_store().add_element_user(SEQALIGN);
                    }
                    target.set(seqAlign);
                }
            }

            /**
             * Appends and returns a new empty "Seq-align" element
             */
            @Override
            public SeqAlignDocument.SeqAlign addNewSeqAlign() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqAlignDocument.SeqAlign target = null;
                    // A new Seq-align is appended on every call, even beside an existing one.
                    target = (SeqAlignDocument.SeqAlign) get_store().add_element_user(SEQALIGN);
                    return target;
                }
            }
        }
    }
}
