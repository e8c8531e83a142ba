/*
 * Maps the Seq-point element of the efetch_gene namespace onto typed Java accessors that read and
 * write an XMLBeans store. The outer class gives access to a single Seq-point child. The nested
 * SeqPointImpl gives access to four children: an integer point, plus strand, id and fuzz wrappers,
 * and each wrapper class exposes one further child element. Each accessor takes the object's
 * monitor lock, checks that the node is still attached to its tree, then finds, appends, counts or
 * removes children by qualified name through the store. Setters reuse the first matching child and
 * append only when none exists, so repeated sets replace content, while addNew calls always append
 * a sibling.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SeqPointDocumentImpl extends XmlComplexContentImpl implements SeqPointDocument {
    /**
     * The schema type is handed to the superclass unchanged; the class keeps no fields of its own,
     * and all content lives in the store returned by get_store().
     */
    public SeqPointDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every lookup in this class uses this name, and both the namespace and the local part must
     * match the element in the XML. On a mismatch, finds return null and adds create an element of
     * the wrong name.
     */
    private static final QName SEQPOINT$0 = new QName(
            "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-point");

    /**
     * Gets the "Seq-point" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint getSeqPoint() {
        // Holding the monitor makes the find and cast a single step relative to other threads that
        // lock the same monitor around the same store.
        synchronized (monitor()) {
            // Checked before touching the store so that a node already detached from its document
            // is rejected rather than read as if it were live.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint target = null;
            // Index 0 asks for the first Seq-point child only; the store answers null when there
            // is none.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint) get_store().find_element_user(
                    SEQPOINT$0, 0);
            // Both branches return target unchanged, so an absent element gives the caller null
            // and does not create one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Seq-point" element
     */
    public void setSeqPoint(
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint seqPoint) {
        synchronized (monitor()) {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint target = null;
            // The lookup comes first so that the existing child is overwritten; without it, every
            // call would append, and a second setSeqPoint would leave two Seq-point elements.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint) get_store().find_element_user(
                    SEQPOINT$0, 0);
            if (target == null) {
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint) get_store().add_element_user(
                        SEQPOINT$0);
            }
            // Replaces the stored element's content with that of the argument; the element node
            // itself stays where it was in the tree.
            target.set(seqPoint);
        }
    }

    /**
     * Appends and returns a new empty "Seq-point" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint addNewSeqPoint() {
        synchronized (monitor()) {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint target = null;
            // There is no lookup first: two calls produce two Seq-point children, and getSeqPoint
            // and setSeqPoint still see only the first of them.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint) get_store().add_element_user(
                    SEQPOINT$0);
            return target;
        }
    }

    /**
     * An XML Seq-point(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqPointImpl extends XmlComplexContentImpl implements SeqPoint {
        /**
         * Backs one Seq-point element. The point and id children have no isSet or unset methods
         * here, while strand and fuzz have both.
         */
        public SeqPointImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * One name constant per child element. Each accessor group below uses only its own
         * constant, so renaming one element affects only that group.
         */
        private static final QName SEQPOINTPOINT$0 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-point_point");
        private static final QName SEQPOINTSTRAND$2 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-point_strand");
        private static final QName SEQPOINTID$4 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-point_id");
        private static final QName SEQPOINTFUZZ$6 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-point_fuzz");

        /**
         * Gets the "Seq-point_point" element
         */
        public java.math.BigInteger getSeqPointPoint() {
            // Reads the first Seq-point_point child as a BigInteger; for example, an element whose
            // text is 42 yields BigInteger 42, and a missing element yields null rather than zero.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                        SEQPOINTPOINT$0, 0);
                if (target == null) {
                    return null;
                }
                // The text is converted by the store's simple-value layer, so the full range of an
                // XML integer is kept without any narrowing to long.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "Seq-point_point" element
         */
        public org.apache.xmlbeans.XmlInteger xgetSeqPointPoint() {
            // Returns the typed XmlInteger node instead of a converted number, so the caller can
            // inspect or edit the element in place. There is no null check, so an absent element
            // comes back as null directly.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(
                        SEQPOINTPOINT$0, 0);
                return target;
            }
        }

        /**
         * Sets the "Seq-point_point" element
         */
        public void setSeqPointPoint(java.math.BigInteger seqPointPoint) {
            // Uses the same find-or-create order as the other setters, so the document keeps one
            // Seq-point_point however many times this runs.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
                        SEQPOINTPOINT$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(
                            SEQPOINTPOINT$0);
                }
                // setBigIntegerValue writes the number back as element text; setting 7 after 42
                // leaves a single element reading 7.
                target.setBigIntegerValue(seqPointPoint);
            }
        }

        /**
         * Sets (as xml) the "Seq-point_point" element
         */
        public void xsetSeqPointPoint(org.apache.xmlbeans.XmlInteger seqPointPoint) {
            // XML-typed counterpart of setSeqPointPoint: the value arrives as an XmlInteger and is
            // applied with set instead of a numeric conversion.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger) get_store().find_element_user(
                        SEQPOINTPOINT$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInteger) get_store().add_element_user(
                            SEQPOINTPOINT$0);
                }
                target.set(seqPointPoint);
            }
        }

        /**
         * Gets the "Seq-point_strand" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand getSeqPointStrand() {
            // Returns the first Seq-point_strand wrapper, or null when the optional strand is
            // absent; isSetSeqPointStrand answers the same question without fetching the node.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand) get_store().find_element_user(
                        SEQPOINTSTRAND$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-point_strand" element
         */
        public boolean isSetSeqPointStrand() {
            // Counts every Seq-point_strand child rather than looking only at index 0: no strands
            // gives false, and one or more gives true.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SEQPOINTSTRAND$2) != 0;
            }
        }

        /**
         * Sets the "Seq-point_strand" element
         */
        public void setSeqPointStrand(
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand seqPointStrand) {
            // Strand is optional, so the append branch below is the normal path the first time a
            // strand is set on a point that lacks one.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand) get_store().find_element_user(
                        SEQPOINTSTRAND$2, 0);
                if (target == null) {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand) get_store().add_element_user(
                            SEQPOINTSTRAND$2);
                }
                target.set(seqPointStrand);
            }
        }

        /**
         * Appends and returns a new empty "Seq-point_strand" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand addNewSeqPointStrand() {
            // Always appends a new empty strand wrapper; calling this when a strand already exists
            // leaves two, and the getter keeps returning the first.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointStrand) get_store().add_element_user(
                        SEQPOINTSTRAND$2);
                return target;
            }
        }

        /**
         * Unsets the "Seq-point_strand" element
         */
        public void unsetSeqPointStrand() {
            // Removes only the child at index 0. After two addNewSeqPointStrand calls, one unset
            // leaves a single strand, so isSetSeqPointStrand still returns true.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SEQPOINTSTRAND$2, 0);
            }
        }

        /**
         * Gets the "Seq-point_id" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId getSeqPointId() {
            // Returns the first Seq-point_id wrapper, or null. Unlike strand and fuzz, this class
            // offers no isSet or unset for it.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId) get_store().find_element_user(
                        SEQPOINTID$4, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Seq-point_id" element
         */
        public void setSeqPointId(
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId seqPointId) {
            // Find-or-create keeps a single id wrapper under repeated sets; the argument's content
            // replaces whatever the existing wrapper held.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId) get_store().find_element_user(
                        SEQPOINTID$4, 0);
                if (target == null) {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId) get_store().add_element_user(
                            SEQPOINTID$4);
                }
                target.set(seqPointId);
            }
        }

        /**
         * Appends and returns a new empty "Seq-point_id" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId addNewSeqPointId() {
            // Appends unconditionally; use setSeqPointId instead when an id may already be
            // present, to avoid duplicate id children.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointId) get_store().add_element_user(
                        SEQPOINTID$4);
                return target;
            }
        }

        /**
         * Gets the "Seq-point_fuzz" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz getSeqPointFuzz() {
            // Returns the first Seq-point_fuzz wrapper, or null when the optional fuzz is missing.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz) get_store().find_element_user(
                        SEQPOINTFUZZ$6, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Seq-point_fuzz" element
         */
        public boolean isSetSeqPointFuzz() {
            // Same counting rule as for strand: true as soon as at least one Seq-point_fuzz child
            // exists, whatever its position.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SEQPOINTFUZZ$6) != 0;
            }
        }

        /**
         * Sets the "Seq-point_fuzz" element
         */
        public void setSeqPointFuzz(
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz seqPointFuzz) {
            // Reuses index 0 when present, so a point with a fuzz still has exactly one after this
            // call if it had one before.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz) get_store().find_element_user(
                        SEQPOINTFUZZ$6, 0);
                if (target == null) {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz) get_store().add_element_user(
                            SEQPOINTFUZZ$6);
                }
                target.set(seqPointFuzz);
            }
        }

        /**
         * Appends and returns a new empty "Seq-point_fuzz" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz addNewSeqPointFuzz() {
            // Appends a new empty fuzz wrapper for the caller to fill in, with no check for an
            // existing one.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument.SeqPoint.SeqPointFuzz) get_store().add_element_user(
                        SEQPOINTFUZZ$6);
                return target;
            }
        }

        /**
         * Unsets the "Seq-point_fuzz" element
         */
        public void unsetSeqPointFuzz() {
            // Drops only the first Seq-point_fuzz; call isSetSeqPointFuzz again afterwards if
            // duplicates may have been appended earlier.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SEQPOINTFUZZ$6, 0);
            }
        }

        /**
         * An XML Seq-point_strand(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqPointStrandImpl extends XmlComplexContentImpl implements
                SeqPointStrand {
            /**
             * Wrapper whose single child is a Na-strand element; the three accessors below follow
             * the same lock, check, find-or-append steps as the outer class.
             */
            public SeqPointStrandImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * This name has no Seq-point_ prefix, so it matches the Na-strand element nested
             * inside the strand wrapper and not a direct child of Seq-point.
             */
            private static final QName NASTRAND$0 = new QName(
                    "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Na-strand");

            /**
             * Gets the "Na-strand" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand getNaStrand() {
                // Returns the first Na-strand inside this wrapper, or null when an empty wrapper
                // was created with addNewSeqPointStrand and never filled.
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand) get_store().find_element_user(
                            NASTRAND$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Na-strand" element
             */
            public void setNaStrand(
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand naStrand) {
                // Fills an empty wrapper on first use and overwrites the existing Na-strand
                // afterwards, so the wrapper keeps at most one that this method created.
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand) get_store().find_element_user(
                            NASTRAND$0, 0);
                    if (target == null) {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand) get_store().add_element_user(
                                NASTRAND$0);
                    }
                    target.set(naStrand);
                }
            }

            /**
             * Appends and returns a new empty "Na-strand" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand addNewNaStrand() {
                // Appends a fresh Na-strand; a wrapper that already held one then has two, and
                // getNaStrand sees only the first.
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand) get_store().add_element_user(
                            NASTRAND$0);
                    return target;
                }
            }
        }

        /**
         * An XML Seq-point_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqPointIdImpl extends XmlComplexContentImpl implements SeqPointId {
            /**
             * Wrapper around a single Seq-id element; its accessors use the same find-or-append
             * pattern, keyed on the name below.
             */
            public SeqPointIdImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Local name Seq-id in the same namespace; it must match the inner element exactly, or
             * getSeqId returns null for valid input.
             */
            private static final QName SEQID$0 = new QName(
                    "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");

            /**
             * Gets the "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId() {
                // Returns the first Seq-id in this wrapper, or null when the wrapper is still
                // empty.
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId) get_store().find_element_user(
                            SEQID$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Seq-id" element
             */
            public void setSeqId(
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId) {
                // Creates the Seq-id on the first call and reuses it on later calls, then replaces
                // its content with the argument's.
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId) get_store().find_element_user(
                            SEQID$0, 0);
                    if (target == null) {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId) get_store().add_element_user(
                                SEQID$0);
                    }
                    target.set(seqId);
                }
            }

            /**
             * Appends and returns a new empty "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId() {
                // Always appends; two calls leave two Seq-id children under one wrapper.
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId) get_store().add_element_user(
                            SEQID$0);
                    return target;
                }
            }
        }

        /**
         * An XML Seq-point_fuzz(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqPointFuzzImpl extends XmlComplexContentImpl implements SeqPointFuzz {
            /**
             * Wrapper around a single Int-fuzz element; the accessors below follow the same lock,
             * check and find-or-append pattern.
             */
            public SeqPointFuzzImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Name of the inner Int-fuzz element, looked up directly under the Seq-point_fuzz
             * wrapper.
             */
            private static final QName INTFUZZ$0 = new QName(
                    "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz");

            /**
             * Gets the "Int-fuzz" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz getIntFuzz() {
                // Returns the first Int-fuzz inside this wrapper, or null when none has been added
                // yet.
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz) get_store().find_element_user(
                            INTFUZZ$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Int-fuzz" element
             */
            public void setIntFuzz(
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz intFuzz) {
                // Find-or-create, then copy the argument's content in; repeated calls keep one
                // Int-fuzz rather than adding siblings.
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz) get_store().find_element_user(
                            INTFUZZ$0, 0);
                    if (target == null) {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz) get_store().add_element_user(
                                INTFUZZ$0);
                    }
                    target.set(intFuzz);
                }
            }

            /**
             * Appends and returns a new empty "Int-fuzz" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz addNewIntFuzz() {
                // Appends a new empty Int-fuzz without checking for an existing one, so the getter
                // and setter keep working on the earliest.
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument.IntFuzz) get_store().add_element_user(
                            INTFUZZ$0);
                    return target;
                }
            }
        }
    }
}
