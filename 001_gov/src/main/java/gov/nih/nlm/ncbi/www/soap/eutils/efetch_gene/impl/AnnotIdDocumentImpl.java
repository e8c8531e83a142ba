/*
 * Binds the Annot-id element of the efetch_gene namespace to typed Java accessors over the
 * XMLBeans store. A caller goes from the document to its Annot-id child, then to one of four
 * optional children (local, ncbi, general, other), and through the local, general and other
 * wrappers to an Object-id, Dbtag or Textannot-id child. No class keeps element data in fields of
 * its own. Each accessor locks the instance monitor, calls check_orphaned, and reads or changes
 * children through get_store() using a QName constant. Single-valued getters, setters and
 * unsetters act on the first matching child, at index 0.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TextannotIdDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Annot-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class AnnotIdDocumentImpl extends XmlComplexContentImpl implements AnnotIdDocument {

    /**
     * Passes the schema type to the base class, which owns the element store; this class adds no
     * instance state.
     */
    public AnnotIdDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every accessor of the outer document looks up its child by this qualified name, so both the
     * namespace and the local part must match the XML exactly or lookups find nothing.
     */
    private static final QName ANNOTID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annot-id");

    /**
     * Gets the “Annot-id” element
     */
    public AnnotIdDocument.AnnotId getAnnotId() {
        // Holding the shared monitor keeps the lookup consistent with writers working on the same
        // tree.
        synchronized (monitor()) {
            // Fails fast if this object has been detached from its document, so a stale handle is
            // not read.
            check_orphaned();
            AnnotIdDocument.AnnotId target = null;
            // Index 0 selects the first Annot-id child; if addNewAnnotId appended more than one,
            // only the first is visible here.
            target = (AnnotIdDocument.AnnotId) get_store().find_element_user(ANNOTID$0, 0);
            // A missing child yields null; the getter never creates the element.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the “Annot-id” element
     */
    public void setAnnotId(AnnotIdDocument.AnnotId annotId) {
        synchronized (monitor()) {
            check_orphaned();
            AnnotIdDocument.AnnotId target = null;
            // The setter reuses the first existing child, so repeated calls overwrite that child
            // in place instead of adding siblings.
            target = (AnnotIdDocument.AnnotId) get_store().find_element_user(ANNOTID$0, 0);
            // When no child exists it is appended first, so the set below never runs on null.
            if (target == null) {
                target = (AnnotIdDocument.AnnotId) get_store().add_element_user(ANNOTID$0);
            }
            // Replaces the stored child's content with that of the argument; calling this twice
            // leaves one Annot-id that holds the second value.
            target.set(annotId);
        }
    }

    /**
     * Appends and returns a new empty “Annot-id” element
     */
    public AnnotIdDocument.AnnotId addNewAnnotId() {
        // Unlike setAnnotId, this always appends, so calling it when a child already exists gives
        // two Annot-id elements, and getAnnotId still returns the first.
        synchronized (monitor()) {
            check_orphaned();
            AnnotIdDocument.AnnotId target = null;
            // The returned node is live in the document, so filling it in changes the document
            // directly.
            target = (AnnotIdDocument.AnnotId) get_store().add_element_user(ANNOTID$0);
            return target;
        }
    }

    /**
     * An XML Annot-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class AnnotIdImpl extends XmlComplexContentImpl implements AnnotId {

        /**
         * Passes the schema type to the base class; all four optional children live in the base
         * store, not in fields.
         */
        public AnnotIdImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Each child of Annot-id has its own QName constant; every method below passes the
         * matching one to the store.
         */
        private static final QName ANNOTIDLOCAL$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annot-id_local");
        /**
         * This child, unlike the other three, holds a plain integer, so its accessors go through
         * SimpleValue or XmlInteger instead of a nested wrapper type.
         */
        private static final QName ANNOTIDNCBI$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annot-id_ncbi");
        private static final QName ANNOTIDGENERAL$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annot-id_general");
        private static final QName ANNOTIDOTHER$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Annot-id_other");

        /**
         * Gets the “Annot-id_local” element
         */
        public AnnotId.AnnotIdLocal getAnnotIdLocal() {
            synchronized (monitor()) {
                check_orphaned();
                AnnotId.AnnotIdLocal target = null;
                // The first Annot-id_local child is returned, or null when there is none.
                target = (AnnotId.AnnotIdLocal) get_store().find_element_user(ANNOTIDLOCAL$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has “Annot-id_local” element
         */
        public boolean isSetAnnotIdLocal() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts children instead of fetching one, so no node is created; any count above
                // zero, including duplicates from addNewAnnotIdLocal, reports the element as set.
                return get_store().count_elements(ANNOTIDLOCAL$0) != 0;
            }
        }

        /**
         * Sets the “Annot-id_local” element
         */
        public void setAnnotIdLocal(AnnotId.AnnotIdLocal annotIdLocal) {
            synchronized (monitor()) {
                check_orphaned();
                AnnotId.AnnotIdLocal target = null;
                // Same find-or-append pattern as setAnnotId: an existing first child is
                // overwritten, and a new one is appended only when none exists.
                target = (AnnotId.AnnotIdLocal) get_store().find_element_user(ANNOTIDLOCAL$0, 0);
                if (target == null) {
                    target = (AnnotId.AnnotIdLocal) get_store().add_element_user(ANNOTIDLOCAL$0);
                }
                target.set(annotIdLocal);
            }
        }

        /**
         * Appends and returns a new empty “Annot-id_local” element
         */
        public AnnotId.AnnotIdLocal addNewAnnotIdLocal() {
            synchronized (monitor()) {
                check_orphaned();
                AnnotId.AnnotIdLocal target = null;
                // Always appends a new empty child, even when one already exists; the getter keeps
                // returning the first.
                target = (AnnotId.AnnotIdLocal) get_store().add_element_user(ANNOTIDLOCAL$0);
                return target;
            }
        }

        /**
         * Unsets the “Annot-id_local” element
         */
        public void unsetAnnotIdLocal() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the child at index 0; if a second Annot-id_local had been appended,
                // it moves to index 0 and isSetAnnotIdLocal stays true.
                get_store().remove_element(ANNOTIDLOCAL$0, 0);
            }
        }

        /**
         * Gets the “Annot-id_ncbi” element
         */
        public java.math.BigInteger getAnnotIdNcbi() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reading through SimpleValue lets the store convert the element text to a number.
                target = (SimpleValue) get_store().find_element_user(ANNOTIDNCBI$2, 0);
                if (target == null) {
                    // An absent element gives null, not zero, so callers must handle a missing
                    // ncbi value separately from 0.
                    return null;
                }
                // Converts the element text to a BigInteger; for example, text 42 gives BigInteger
                // 42.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the “Annot-id_ncbi” element
         */
        public org.apache.xmlbeans.XmlInteger xgetAnnotIdNcbi() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the typed XmlInteger node itself, or null when absent, instead of a
                // converted number, so the caller can work with the node rather than a copy of its
                // value.
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(ANNOTIDNCBI$2, 0);
                return target;
            }
        }

        /**
         * True if has “Annot-id_ncbi” element
         */
        public boolean isSetAnnotIdNcbi() {
            synchronized (monitor()) {
                check_orphaned();
                // True for any count above zero, so duplicates also read as set.
                return get_store().count_elements(ANNOTIDNCBI$2) != 0;
            }
        }

        /**
         * Sets the “Annot-id_ncbi” element
         */
        public void setAnnotIdNcbi(java.math.BigInteger annotIdNcbi) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The first existing ncbi child is reused; a new one is appended only when none
                // exists.
                target = (SimpleValue) get_store().find_element_user(ANNOTIDNCBI$2, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(ANNOTIDNCBI$2);
                }
                // Writes the number as the element's text content; for example, 7 is stored as 7.
                target.setBigIntegerValue(annotIdNcbi);
            }
        }

        /**
         * Sets (as xml) the “Annot-id_ncbi” element
         */
        public void xsetAnnotIdNcbi(org.apache.xmlbeans.XmlInteger annotIdNcbi) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Same find-or-append step as setAnnotIdNcbi, but the value comes in as an
                // XmlInteger node.
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(ANNOTIDNCBI$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(ANNOTIDNCBI$2);
                }
                // Copies the argument node's value into this element; the argument is not attached
                // to this document by the call.
                target.set(annotIdNcbi);
            }
        }

        /**
         * Unsets the “Annot-id_ncbi” element
         */
        public void unsetAnnotIdNcbi() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first ncbi child, so a later getAnnotIdNcbi returns null unless
                // a duplicate was present.
                get_store().remove_element(ANNOTIDNCBI$2, 0);
            }
        }

        /**
         * Gets the “Annot-id_general” element
         */
        public AnnotId.AnnotIdGeneral getAnnotIdGeneral() {
            synchronized (monitor()) {
                check_orphaned();
                AnnotId.AnnotIdGeneral target = null;
                // The first Annot-id_general child is returned, or null when none exists.
                target = (AnnotId.AnnotIdGeneral) get_store().find_element_user(ANNOTIDGENERAL$4, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has “Annot-id_general” element
         */
        public boolean isSetAnnotIdGeneral() {
            synchronized (monitor()) {
                check_orphaned();
                // Reports set for any count above zero, so an empty appended child also counts.
                return get_store().count_elements(ANNOTIDGENERAL$4) != 0;
            }
        }

        /**
         * Sets the “Annot-id_general” element
         */
        public void setAnnotIdGeneral(AnnotId.AnnotIdGeneral annotIdGeneral) {
            synchronized (monitor()) {
                check_orphaned();
                AnnotId.AnnotIdGeneral target = null;
                // The first existing child is overwritten in place; a new one is appended only
                // when the element is missing.
                target = (AnnotId.AnnotIdGeneral) get_store().find_element_user(ANNOTIDGENERAL$4, 0);
                if (target == null) {
                    target = (AnnotId.AnnotIdGeneral) get_store().add_element_user(ANNOTIDGENERAL$4);
                }
                target.set(annotIdGeneral);
            }
        }

        /**
         * Appends and returns a new empty “Annot-id_general” element
         */
        public AnnotId.AnnotIdGeneral addNewAnnotIdGeneral() {
            synchronized (monitor()) {
                check_orphaned();
                AnnotId.AnnotIdGeneral target = null;
                // Appends unconditionally, which can leave two general children, of which only the
                // first is reachable by the getter.
                target = (AnnotId.AnnotIdGeneral) get_store().add_element_user(ANNOTIDGENERAL$4);
                return target;
            }
        }

        /**
         * Unsets the “Annot-id_general” element
         */
        public void unsetAnnotIdGeneral() {
            synchronized (monitor()) {
                check_orphaned();
                // Only index 0 is removed; a second general child would then become the first.
                get_store().remove_element(ANNOTIDGENERAL$4, 0);
            }
        }

        /**
         * Gets the “Annot-id_other” element
         */
        public AnnotId.AnnotIdOther getAnnotIdOther() {
            synchronized (monitor()) {
                check_orphaned();
                AnnotId.AnnotIdOther target = null;
                // The first Annot-id_other child is returned, or null when it is absent.
                target = (AnnotId.AnnotIdOther) get_store().find_element_user(ANNOTIDOTHER$6, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has “Annot-id_other” element
         */
        public boolean isSetAnnotIdOther() {
            synchronized (monitor()) {
                check_orphaned();
                // Any count above zero reports the element as present.
                return get_store().count_elements(ANNOTIDOTHER$6) != 0;
            }
        }

        /**
         * Sets the “Annot-id_other” element
         */
        public void setAnnotIdOther(AnnotId.AnnotIdOther annotIdOther) {
            synchronized (monitor()) {
                check_orphaned();
                AnnotId.AnnotIdOther target = null;
                // Follows the same find-or-append pattern: reuse the first child, or append one
                // when none exists.
                target = (AnnotId.AnnotIdOther) get_store().find_element_user(ANNOTIDOTHER$6, 0);
                if (target == null) {
                    target = (AnnotId.AnnotIdOther) get_store().add_element_user(ANNOTIDOTHER$6);
                }
                target.set(annotIdOther);
            }
        }

        /**
         * Appends and returns a new empty “Annot-id_other” element
         */
        public AnnotId.AnnotIdOther addNewAnnotIdOther() {
            synchronized (monitor()) {
                check_orphaned();
                AnnotId.AnnotIdOther target = null;
                // Appends even when an Annot-id_other already exists; callers wanting a single
                // element should use the setter.
                target = (AnnotId.AnnotIdOther) get_store().add_element_user(ANNOTIDOTHER$6);
                return target;
            }
        }

        /**
         * Unsets the “Annot-id_other” element
         */
        public void unsetAnnotIdOther() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Annot-id_other only.
                get_store().remove_element(ANNOTIDOTHER$6, 0);
            }
        }

        /**
         * An XML Annot-id_local(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotIdLocalImpl extends XmlComplexContentImpl implements AnnotIdLocal {

            /**
             * Wrapper for Annot-id_local whose single used child is an Object-id, kept in the base
             * store.
             */
            public AnnotIdLocalImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Key for the Object-id child inside Annot-id_local; it shares the namespace of the
             * enclosing element.
             */
            private static final QName OBJECTID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id");

            /**
             * Gets the “Object-id” element
             */
            public ObjectIdDocument.ObjectId getObjectId() {
                synchronized (monitor()) {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    // The first Object-id child is returned, or null when the wrapper is still
                    // empty, as it is right after addNewAnnotIdLocal.
                    target = (ObjectIdDocument.ObjectId) get_store().find_element_user(OBJECTID$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the “Object-id” element
             */
            public void setObjectId(ObjectIdDocument.ObjectId objectId) {
                synchronized (monitor()) {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    // Overwrites the first Object-id, or appends one when the wrapper is empty, so
                    // a single call fills a freshly added local wrapper.
                    target = (ObjectIdDocument.ObjectId) get_store().find_element_user(OBJECTID$0, 0);
                    if (target == null) {
                        target = (ObjectIdDocument.ObjectId) get_store().add_element_user(OBJECTID$0);
                    }
                    target.set(objectId);
                }
            }

            /**
             * Appends and returns a new empty “Object-id” element
             */
            public ObjectIdDocument.ObjectId addNewObjectId() {
                synchronized (monitor()) {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    // Always appends; use it to build a new Object-id in place, then fill in the
                    // returned live node.
                    target = (ObjectIdDocument.ObjectId) get_store().add_element_user(OBJECTID$0);
                    return target;
                }
            }
        }

        /**
         * An XML Annot-id_general(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotIdGeneralImpl extends XmlComplexContentImpl implements AnnotIdGeneral {

            /**
             * Wrapper for Annot-id_general that holds a Dbtag child in the base store.
             */
            public AnnotIdGeneralImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Key for the Dbtag child inside Annot-id_general.
             */
            private static final QName DBTAG$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");

            /**
             * Gets the “Dbtag” element
             */
            public DbtagDocument.Dbtag getDbtag() {
                synchronized (monitor()) {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // The first Dbtag child is returned, or null when none has been added.
                    target = (DbtagDocument.Dbtag) get_store().find_element_user(DBTAG$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the “Dbtag” element
             */
            public void setDbtag(DbtagDocument.Dbtag dbtag) {
                synchronized (monitor()) {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Reuses the first Dbtag, or appends one, before copying the argument's
                    // content into it.
                    target = (DbtagDocument.Dbtag) get_store().find_element_user(DBTAG$0, 0);
                    if (target == null) {
                        target = (DbtagDocument.Dbtag) get_store().add_element_user(DBTAG$0);
                    }
                    target.set(dbtag);
                }
            }

            /**
             * Appends and returns a new empty “Dbtag” element
             */
            public DbtagDocument.Dbtag addNewDbtag() {
                synchronized (monitor()) {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Appends a new empty Dbtag each call; calling it twice leaves two, and
                    // getDbtag sees the first.
                    target = (DbtagDocument.Dbtag) get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
        }

        /**
         * An XML Annot-id_other(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AnnotIdOtherImpl extends XmlComplexContentImpl implements AnnotIdOther {

            /**
             * Wrapper for Annot-id_other that holds a Textannot-id child in the base store.
             */
            public AnnotIdOtherImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Key for the Textannot-id child inside Annot-id_other.
             */
            private static final QName TEXTANNOTID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Textannot-id");

            /**
             * Gets the “Textannot-id” element
             */
            public TextannotIdDocument.TextannotId getTextannotId() {
                synchronized (monitor()) {
                    check_orphaned();
                    TextannotIdDocument.TextannotId target = null;
                    // The first Textannot-id child is returned, or null when the wrapper is empty.
                    target = (TextannotIdDocument.TextannotId) get_store().find_element_user(TEXTANNOTID$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the “Textannot-id” element
             */
            public void setTextannotId(TextannotIdDocument.TextannotId textannotId) {
                synchronized (monitor()) {
                    check_orphaned();
                    TextannotIdDocument.TextannotId target = null;
                    // Find-or-append: an existing first Textannot-id is overwritten, otherwise one
                    // is created and then filled.
                    target = (TextannotIdDocument.TextannotId) get_store().find_element_user(TEXTANNOTID$0, 0);
                    if (target == null) {
                        target = (TextannotIdDocument.TextannotId) get_store().add_element_user(TEXTANNOTID$0);
                    }
                    target.set(textannotId);
                }
            }

            /**
             * Appends and returns a new empty “Textannot-id” element
             */
            public TextannotIdDocument.TextannotId addNewTextannotId() {
                synchronized (monitor()) {
                    check_orphaned();
                    TextannotIdDocument.TextannotId target = null;
                    // Appends unconditionally and returns the live node for the caller to fill.
                    target = (TextannotIdDocument.TextannotId) get_store().add_element_user(TEXTANNOTID$0);
                    return target;
                }
            }
        }
    }
}
