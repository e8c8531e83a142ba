/*
 * Binds the Seq-loc XML element of the efetch_gene namespace to Java objects through the XmlBeans
 * runtime. The outer class holds the single Seq-loc element of a document, the nested SeqLocImpl
 * reads and writes eleven optional variant children beneath it, and every other nested class
 * except the one for Seq-loc_null wraps one child element inside a variant. No element data is
 * held in Java fields. Every accessor locks the store's monitor, checks that the object is still
 * attached, and then finds, adds, counts or removes children in the backing XML store by qualified
 * name. Get and set always act on the first child with a given name, while addNew always appends.
 * Repeated addNew calls can therefore leave several same-named children, of which only the first
 * is reachable through get and set.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.FeatIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSeqintDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PackedSeqpntDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIntervalDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocEquivDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocMixDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: Seq-loc
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument
 */
public class SeqLocDocumentImpl extends XmlComplexContentImpl implements SeqLocDocument {
    /**
     * The schema type passed in fixes which Seq-loc document type this instance stands for; the
     * superclass keeps it and provides the store and monitor that every accessor here uses.
     */
    public SeqLocDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Lookup key for the root child: namespace plus local name must match the element in the XML
     * exactly, or lookups miss an element that is actually present.
     */
    private static final QName SEQLOC$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");
    
    
    /**
     * Gets the "Seq-loc" element
     */
    public SeqLoc getSeqLoc() {
        // Holding the monitor shared by the whole XML tree makes the lookup and return atomic
        // against other accessors editing the same document.
        synchronized (monitor()) {
            // Stops here with an exception if this wrapper has been detached from its tree, for
            // example after its element was removed, so a stale object never reads a store it no
            // longer belongs to.
            check_orphaned();
            SeqLoc target = null;
            // Index 0 asks for the first Seq-loc child; the store answers null when there is none,
            // and the cast relies on the schema binding this element name to SeqLoc.
            target = (SeqLoc) get_store().find_element_user(SEQLOC$0, 0);
            // Absence is reported as null, not as an empty object, so callers must null-check or
            // create the element with setSeqLoc or addNewSeqLoc first.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-loc" element
     */
    public void setSeqLoc(SeqLoc seqLoc) {
        // Lookup, optional creation and the write all happen under one lock, so no other accessor
        // of this document can add a competing Seq-loc between the find and the add.
        synchronized (monitor()) {
            check_orphaned();
            SeqLoc target = null;
            // Reusing an existing first Seq-loc means repeated setSeqLoc calls overwrite one
            // element rather than piling up children.
            target = (SeqLoc) get_store().find_element_user(SEQLOC$0, 0);
            if (target == null) {
                // Only when nothing was found is an empty element appended, so there is always a
                // target for the following write.
                target = (SeqLoc) get_store().add_element_user(SEQLOC$0);
            }
            // Replaces the target's content with that of the argument, leaving the target node
            // itself in its place in the document.
            target.set(seqLoc);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-loc" element
     */
    public SeqLoc addNewSeqLoc() {
        synchronized (monitor()) {
            check_orphaned();
            SeqLoc target = null;
            // Appends without checking: if a Seq-loc already exists this adds a second one, and
            // getSeqLoc and setSeqLoc keep addressing the first, so the object returned here is
            // not what getSeqLoc returns.
            target = (SeqLoc) get_store().add_element_user(SEQLOC$0);
            // The returned element already sits in the document, so filling it in changes the tree
            // directly and no separate setSeqLoc call is needed.
            return target;
        }
    }
    /**
     * An XML Seq-loc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqLocImpl extends XmlComplexContentImpl implements SeqLoc {
        /**
         * Built the same way as the outer class; the schema type identifies this instance as the
         * Seq-loc complex type whose variant children it manages.
         */
        public SeqLocImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * One name per location variant. Each get, isSet, set, addNew and unset group below
         * touches only its own name, so setting one variant never removes another. To switch from
         * one variant to a different one so that only one remains, call the old variant's unset
         * method.
         */
        private static final QName SEQLOCNULL$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_null");
        private static final QName SEQLOCEMPTY$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_empty");
        private static final QName SEQLOCWHOLE$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_whole");
        private static final QName SEQLOCINT$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_int");
        private static final QName SEQLOCPACKEDINT$8 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_packed-int");
        private static final QName SEQLOCPNT$10 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_pnt");
        private static final QName SEQLOCPACKEDPNT$12 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_packed-pnt");
        private static final QName SEQLOCMIX$14 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_mix");
        private static final QName SEQLOCEQUIV$16 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_equiv");
        private static final QName SEQLOCBOND$18 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_bond");
        /**
         * The names mix underscores and hyphens exactly as in the XML, as in Seq-loc_packed-int;
         * any change in punctuation would make every lookup for that variant miss.
         */
        private static final QName SEQLOCFEAT$20 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc_feat");
        
        
        /**
         * Gets the "Seq-loc_null" element
         */
        public SeqLoc.SeqLocNull getSeqLocNull() {
            // Every variant accessor takes the document-wide monitor, the same one the outer
            // document methods use, since both operate on one shared XML store.
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocNull target = null;
                // First Seq-loc_null child or null; the getters for the other ten variants use
                // this same find-at-index-0 pattern with their own names.
                target = (SeqLoc.SeqLocNull) get_store().find_element_user(SEQLOCNULL$0, 0);
                // A null here means the variant is absent, which is also the case in which
                // isSetSeqLocNull reports false.
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_null" element
         */
        public boolean isSetSeqLocNull() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts rather than fetches: zero gives false, one or more gives true. After two
                // addNewSeqLocNull calls and one unsetSeqLocNull, the count goes 2 then 1, so this
                // still returns true.
                return get_store().count_elements(SEQLOCNULL$0) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_null" element
         */
        public void setSeqLocNull(SeqLoc.SeqLocNull seqLocNull) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocNull target = null;
                // Looking for an existing first element before adding keeps the number of
                // Seq-loc_null children from growing on repeated calls.
                target = (SeqLoc.SeqLocNull) get_store().find_element_user(SEQLOCNULL$0, 0);
                if (target == null) {
                    // Creation happens only when no Seq-loc_null child exists, so the write below
                    // always has a target.
                    target = (SeqLoc.SeqLocNull) get_store().add_element_user(SEQLOCNULL$0);
                }
                // Overwrites the content of the stored element with that of the argument; the
                // element node itself stays where it was among its siblings.
                target.set(seqLocNull);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_null" element
         */
        public SeqLoc.SeqLocNull addNewSeqLocNull() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocNull target = null;
                // Appends even when a Seq-loc_null child already exists; get and set still address
                // the older first element, not this one.
                target = (SeqLoc.SeqLocNull) get_store().add_element_user(SEQLOCNULL$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_null" element
         */
        public void unsetSeqLocNull() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the child at index 0; with duplicates from repeated addNew calls,
                // one unset call per copy is needed before isSetSeqLocNull turns false.
                get_store().remove_element(SEQLOCNULL$0, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_empty" element
         */
        public SeqLoc.SeqLocEmpty getSeqLocEmpty() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocEmpty target = null;
                // Same index-0 lookup as the other variants, under the Seq-loc_empty name.
                target = (SeqLoc.SeqLocEmpty) get_store().find_element_user(SEQLOCEMPTY$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_empty" element
         */
        public boolean isSetSeqLocEmpty() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one Seq-loc_empty child exists; with zero children it is
                // false and getSeqLocEmpty returns null, so the two always agree.
                return get_store().count_elements(SEQLOCEMPTY$2) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_empty" element
         */
        public void setSeqLocEmpty(SeqLoc.SeqLocEmpty seqLocEmpty) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocEmpty target = null;
                // An existing Seq-loc_empty is reused, so a second setSeqLocEmpty overwrites
                // rather than adds.
                target = (SeqLoc.SeqLocEmpty) get_store().find_element_user(SEQLOCEMPTY$2, 0);
                if (target == null) {
                    target = (SeqLoc.SeqLocEmpty) get_store().add_element_user(SEQLOCEMPTY$2);
                }
                // The stored element takes the argument's content, including its Seq-id child if
                // the argument has one.
                target.set(seqLocEmpty);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_empty" element
         */
        public SeqLoc.SeqLocEmpty addNewSeqLocEmpty() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocEmpty target = null;
                // Returns a fresh empty Seq-loc_empty whose Seq-id must still be filled in through
                // the returned object's own accessors.
                target = (SeqLoc.SeqLocEmpty) get_store().add_element_user(SEQLOCEMPTY$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_empty" element
         */
        public void unsetSeqLocEmpty() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the first Seq-loc_empty together with everything nested in it, such as its
                // Seq-id.
                get_store().remove_element(SEQLOCEMPTY$2, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_whole" element
         */
        public SeqLoc.SeqLocWhole getSeqLocWhole() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocWhole target = null;
                // Same lookup pattern under the Seq-loc_whole name; a null result means this
                // variant is not present.
                target = (SeqLoc.SeqLocWhole) get_store().find_element_user(SEQLOCWHOLE$4, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_whole" element
         */
        public boolean isSetSeqLocWhole() {
            synchronized (monitor()) {
                check_orphaned();
                // Counting by name means a Seq-loc_whole present alongside another variant still
                // reports true; this check says nothing about which other variants exist.
                return get_store().count_elements(SEQLOCWHOLE$4) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_whole" element
         */
        public void setSeqLocWhole(SeqLoc.SeqLocWhole seqLocWhole) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocWhole target = null;
                // Reuses the first Seq-loc_whole when it exists, so repeated calls do not add
                // further Seq-loc_whole children.
                target = (SeqLoc.SeqLocWhole) get_store().find_element_user(SEQLOCWHOLE$4, 0);
                if (target == null) {
                    target = (SeqLoc.SeqLocWhole) get_store().add_element_user(SEQLOCWHOLE$4);
                }
                // The argument's content, including its nested Seq-id, replaces what the stored
                // element held.
                target.set(seqLocWhole);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_whole" element
         */
        public SeqLoc.SeqLocWhole addNewSeqLocWhole() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocWhole target = null;
                // Always appends. Calling this on a SeqLoc that already holds one Seq-loc_whole
                // leaves two, and isSetSeqLocWhole then stays true until both are unset.
                target = (SeqLoc.SeqLocWhole) get_store().add_element_user(SEQLOCWHOLE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_whole" element
         */
        public void unsetSeqLocWhole() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Seq-loc_whole only; other variants under the same SeqLoc are
                // not affected.
                get_store().remove_element(SEQLOCWHOLE$4, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_int" element
         */
        public SeqLoc.SeqLocInt getSeqLocInt() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocInt target = null;
                // Looks up the interval variant by name at index 0, returning null when the SeqLoc
                // holds no Seq-loc_int.
                target = (SeqLoc.SeqLocInt) get_store().find_element_user(SEQLOCINT$6, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_int" element
         */
        public boolean isSetSeqLocInt() {
            synchronized (monitor()) {
                check_orphaned();
                // Zero matching children gives false; any positive count gives true, whatever
                // other variants also exist.
                return get_store().count_elements(SEQLOCINT$6) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_int" element
         */
        public void setSeqLocInt(SeqLoc.SeqLocInt seqLocInt) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocInt target = null;
                // Fetching before adding means setSeqLocInt on a SeqLoc that already has an
                // interval replaces that interval's content instead of creating a second one.
                target = (SeqLoc.SeqLocInt) get_store().find_element_user(SEQLOCINT$6, 0);
                if (target == null) {
                    // Reached only on a SeqLoc with no Seq-loc_int yet; the new element starts
                    // empty and is filled by the next line.
                    target = (SeqLoc.SeqLocInt) get_store().add_element_user(SEQLOCINT$6);
                }
                // The stored Seq-loc_int takes over the argument's content, so its nested
                // Seq-interval comes from the argument as well.
                target.set(seqLocInt);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_int" element
         */
        public SeqLoc.SeqLocInt addNewSeqLocInt() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocInt target = null;
                // A second call here creates a second Seq-loc_int, and getSeqLocInt then still
                // returns the first, so code that builds an interval should keep the object
                // returned here.
                target = (SeqLoc.SeqLocInt) get_store().add_element_user(SEQLOCINT$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_int" element
         */
        public void unsetSeqLocInt() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first Seq-loc_int is removed; if a point or another variant was set as
                // well, it stays in place.
                get_store().remove_element(SEQLOCINT$6, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_packed-int" element
         */
        public SeqLoc.SeqLocPackedInt getSeqLocPackedInt() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocPackedInt target = null;
                // Index-0 lookup for Seq-loc_packed-int, null when absent.
                target = (SeqLoc.SeqLocPackedInt) get_store().find_element_user(SEQLOCPACKEDINT$8, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_packed-int" element
         */
        public boolean isSetSeqLocPackedInt() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is decided by count alone, so an empty Seq-loc_packed-int child with no
                // Packed-seqint inside still makes this true.
                return get_store().count_elements(SEQLOCPACKEDINT$8) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_packed-int" element
         */
        public void setSeqLocPackedInt(SeqLoc.SeqLocPackedInt seqLocPackedInt) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocPackedInt target = null;
                // The existing packed-interval element is reused; only on a miss does the next
                // line append one.
                target = (SeqLoc.SeqLocPackedInt) get_store().find_element_user(SEQLOCPACKEDINT$8, 0);
                if (target == null) {
                    target = (SeqLoc.SeqLocPackedInt) get_store().add_element_user(SEQLOCPACKEDINT$8);
                }
                // The argument's content, including its Packed-seqint, replaces that of the stored
                // element.
                target.set(seqLocPackedInt);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_packed-int" element
         */
        public SeqLoc.SeqLocPackedInt addNewSeqLocPackedInt() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocPackedInt target = null;
                // Appends a Seq-loc_packed-int with no Packed-seqint yet; fill it with
                // addNewPackedSeqint or setPackedSeqint on the returned object.
                target = (SeqLoc.SeqLocPackedInt) get_store().add_element_user(SEQLOCPACKEDINT$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_packed-int" element
         */
        public void unsetSeqLocPackedInt() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Seq-loc_packed-int together with its nested content.
                get_store().remove_element(SEQLOCPACKEDINT$8, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_pnt" element
         */
        public SeqLoc.SeqLocPnt getSeqLocPnt() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocPnt target = null;
                // Looks up the point variant; null signals that no Seq-loc_pnt child exists.
                target = (SeqLoc.SeqLocPnt) get_store().find_element_user(SEQLOCPNT$10, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_pnt" element
         */
        public boolean isSetSeqLocPnt() {
            synchronized (monitor()) {
                check_orphaned();
                // True for one or more Seq-loc_pnt children, false for none.
                return get_store().count_elements(SEQLOCPNT$10) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_pnt" element
         */
        public void setSeqLocPnt(SeqLoc.SeqLocPnt seqLocPnt) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocPnt target = null;
                // Lookup comes first so that the write below lands on an existing point element
                // when there is one.
                target = (SeqLoc.SeqLocPnt) get_store().find_element_user(SEQLOCPNT$10, 0);
                if (target == null) {
                    target = (SeqLoc.SeqLocPnt) get_store().add_element_user(SEQLOCPNT$10);
                }
                // Replaces the stored point element's content, nested Seq-point included, with the
                // argument's.
                target.set(seqLocPnt);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_pnt" element
         */
        public SeqLoc.SeqLocPnt addNewSeqLocPnt() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocPnt target = null;
                // Unconditional append; on a SeqLoc that already has a point, the new element is a
                // second Seq-loc_pnt that getSeqLocPnt does not return.
                target = (SeqLoc.SeqLocPnt) get_store().add_element_user(SEQLOCPNT$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_pnt" element
         */
        public void unsetSeqLocPnt() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Seq-loc_pnt only, leaving any further duplicates and all other
                // variants.
                get_store().remove_element(SEQLOCPNT$10, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_packed-pnt" element
         */
        public SeqLoc.SeqLocPackedPnt getSeqLocPackedPnt() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocPackedPnt target = null;
                // Index-0 lookup for Seq-loc_packed-pnt; absence gives null.
                target = (SeqLoc.SeqLocPackedPnt) get_store().find_element_user(SEQLOCPACKEDPNT$12, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_packed-pnt" element
         */
        public boolean isSetSeqLocPackedPnt() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts Seq-loc_packed-pnt children; an element with no Packed-seqpnt inside
                // still counts.
                return get_store().count_elements(SEQLOCPACKEDPNT$12) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_packed-pnt" element
         */
        public void setSeqLocPackedPnt(SeqLoc.SeqLocPackedPnt seqLocPackedPnt) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocPackedPnt target = null;
                // Reuses the first packed-point element if present, keeping the child count
                // unchanged.
                target = (SeqLoc.SeqLocPackedPnt) get_store().find_element_user(SEQLOCPACKEDPNT$12, 0);
                if (target == null) {
                    target = (SeqLoc.SeqLocPackedPnt) get_store().add_element_user(SEQLOCPACKEDPNT$12);
                }
                // The stored element takes the argument's content, nested Packed-seqpnt included.
                target.set(seqLocPackedPnt);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_packed-pnt" element
         */
        public SeqLoc.SeqLocPackedPnt addNewSeqLocPackedPnt() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocPackedPnt target = null;
                // Appends an empty packed-point element, to be filled through its
                // addNewPackedSeqpnt or setPackedSeqpnt.
                target = (SeqLoc.SeqLocPackedPnt) get_store().add_element_user(SEQLOCPACKEDPNT$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_packed-pnt" element
         */
        public void unsetSeqLocPackedPnt() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Seq-loc_packed-pnt and what it contains.
                get_store().remove_element(SEQLOCPACKEDPNT$12, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_mix" element
         */
        public SeqLoc.SeqLocMix getSeqLocMix() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocMix target = null;
                // Looks up the Seq-loc_mix variant; its own child inside uses the separate
                // hyphenated name Seq-loc-mix.
                target = (SeqLoc.SeqLocMix) get_store().find_element_user(SEQLOCMIX$14, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_mix" element
         */
        public boolean isSetSeqLocMix() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence check by count under Seq-loc_mix, not under the nested Seq-loc-mix
                // name.
                return get_store().count_elements(SEQLOCMIX$14) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_mix" element
         */
        public void setSeqLocMix(SeqLoc.SeqLocMix seqLocMix) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocMix target = null;
                // Reuses an existing Seq-loc_mix, so setting twice keeps one mix element.
                target = (SeqLoc.SeqLocMix) get_store().find_element_user(SEQLOCMIX$14, 0);
                if (target == null) {
                    target = (SeqLoc.SeqLocMix) get_store().add_element_user(SEQLOCMIX$14);
                }
                // The argument's content replaces the stored mix element's content.
                target.set(seqLocMix);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_mix" element
         */
        public SeqLoc.SeqLocMix addNewSeqLocMix() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocMix target = null;
                // Appends a new Seq-loc_mix; if one exists already, getSeqLocMix keeps returning
                // the older one.
                target = (SeqLoc.SeqLocMix) get_store().add_element_user(SEQLOCMIX$14);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_mix" element
         */
        public void unsetSeqLocMix() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Seq-loc_mix only.
                get_store().remove_element(SEQLOCMIX$14, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_equiv" element
         */
        public SeqLoc.SeqLocEquiv getSeqLocEquiv() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocEquiv target = null;
                // Index-0 lookup for Seq-loc_equiv, null when absent.
                target = (SeqLoc.SeqLocEquiv) get_store().find_element_user(SEQLOCEQUIV$16, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_equiv" element
         */
        public boolean isSetSeqLocEquiv() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one Seq-loc_equiv child is present.
                return get_store().count_elements(SEQLOCEQUIV$16) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_equiv" element
         */
        public void setSeqLocEquiv(SeqLoc.SeqLocEquiv seqLocEquiv) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocEquiv target = null;
                // An existing Seq-loc_equiv is reused when found, so the count does not grow.
                target = (SeqLoc.SeqLocEquiv) get_store().find_element_user(SEQLOCEQUIV$16, 0);
                if (target == null) {
                    target = (SeqLoc.SeqLocEquiv) get_store().add_element_user(SEQLOCEQUIV$16);
                }
                // The stored element takes the argument's content.
                target.set(seqLocEquiv);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_equiv" element
         */
        public SeqLoc.SeqLocEquiv addNewSeqLocEquiv() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocEquiv target = null;
                // Appends a new empty Seq-loc_equiv; a duplicate arises if one already existed.
                target = (SeqLoc.SeqLocEquiv) get_store().add_element_user(SEQLOCEQUIV$16);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_equiv" element
         */
        public void unsetSeqLocEquiv() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Seq-loc_equiv.
                get_store().remove_element(SEQLOCEQUIV$16, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_bond" element
         */
        public SeqLoc.SeqLocBond getSeqLocBond() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocBond target = null;
                // Index-0 lookup for the bond variant, null when absent.
                target = (SeqLoc.SeqLocBond) get_store().find_element_user(SEQLOCBOND$18, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_bond" element
         */
        public boolean isSetSeqLocBond() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts Seq-loc_bond children; a nonzero count means present.
                return get_store().count_elements(SEQLOCBOND$18) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_bond" element
         */
        public void setSeqLocBond(SeqLoc.SeqLocBond seqLocBond) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocBond target = null;
                // Reuse before creation, as in the other variant setters.
                target = (SeqLoc.SeqLocBond) get_store().find_element_user(SEQLOCBOND$18, 0);
                if (target == null) {
                    target = (SeqLoc.SeqLocBond) get_store().add_element_user(SEQLOCBOND$18);
                }
                // The argument's content replaces the stored bond element's content.
                target.set(seqLocBond);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_bond" element
         */
        public SeqLoc.SeqLocBond addNewSeqLocBond() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocBond target = null;
                // Unconditional append of a Seq-loc_bond, even next to an existing one.
                target = (SeqLoc.SeqLocBond) get_store().add_element_user(SEQLOCBOND$18);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_bond" element
         */
        public void unsetSeqLocBond() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first Seq-loc_bond.
                get_store().remove_element(SEQLOCBOND$18, 0);
            }
        }
        
        /**
         * Gets the "Seq-loc_feat" element
         */
        public SeqLoc.SeqLocFeat getSeqLocFeat() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocFeat target = null;
                // Index-0 lookup for Seq-loc_feat, the last of the eleven variant names.
                target = (SeqLoc.SeqLocFeat) get_store().find_element_user(SEQLOCFEAT$20, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-loc_feat" element
         */
        public boolean isSetSeqLocFeat() {
            synchronized (monitor()) {
                check_orphaned();
                // A nonzero count of Seq-loc_feat children means present.
                return get_store().count_elements(SEQLOCFEAT$20) != 0;
            }
        }
        
        /**
         * Sets the "Seq-loc_feat" element
         */
        public void setSeqLocFeat(SeqLoc.SeqLocFeat seqLocFeat) {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocFeat target = null;
                // Reuses an existing Seq-loc_feat rather than adding another.
                target = (SeqLoc.SeqLocFeat) get_store().find_element_user(SEQLOCFEAT$20, 0);
                if (target == null) {
                    target = (SeqLoc.SeqLocFeat) get_store().add_element_user(SEQLOCFEAT$20);
                }
                // Replaces the stored content with the argument's, nested Feat-id included.
                target.set(seqLocFeat);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-loc_feat" element
         */
        public SeqLoc.SeqLocFeat addNewSeqLocFeat() {
            synchronized (monitor()) {
                check_orphaned();
                SeqLoc.SeqLocFeat target = null;
                // Appends an empty Seq-loc_feat, to be filled via addNewFeatId or setFeatId.
                target = (SeqLoc.SeqLocFeat) get_store().add_element_user(SEQLOCFEAT$20);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-loc_feat" element
         */
        public void unsetSeqLocFeat() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Seq-loc_feat and its Feat-id.
                get_store().remove_element(SEQLOCFEAT$20, 0);
            }
        }
        /**
         * An XML Seq-loc_null(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocNullImpl extends XmlComplexContentImpl implements SeqLocNull {
            /**
             * Seq-loc_null has no child elements here, so this class adds no accessors; whether
             * the variant is present shows only through isSetSeqLocNull on the parent.
             */
            public SeqLocNullImpl(SchemaType sType) {
                super(sType);
            }
        }
        /**
         * An XML Seq-loc_empty(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocEmptyImpl extends XmlComplexContentImpl implements SeqLocEmpty {
            /**
             * Wraps one Seq-id child; the constructor only records the schema type, like every
             * other wrapper in this file.
             */
            public SeqLocEmptyImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Same qualified name as the Seq-id constant in SeqLocWholeImpl, but each class keeps
             * its own private copy, so editing one does not change the other.
             */
            private static final QName SEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            
            /**
             * Gets the "Seq-id" element
             */
            public SeqIdDocument.SeqId getSeqId() {
                // Takes the monitor shared by the whole tree, so this nested access is serialised
                // with calls on the parent SeqLoc and the document.
                synchronized (monitor()) {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // First Seq-id child or null; a Seq-loc_empty made by addNewSeqLocEmpty
                    // returns null here until a Seq-id is set or added.
                    target = (SeqIdDocument.SeqId) get_store().find_element_user(SEQID$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-id" element
             */
            public void setSeqId(SeqIdDocument.SeqId seqId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Reuses an existing Seq-id, so setSeqId by itself never leaves two Seq-id
                    // children.
                    target = (SeqIdDocument.SeqId) get_store().find_element_user(SEQID$0, 0);
                    if (target == null) {
                        target = (SeqIdDocument.SeqId) get_store().add_element_user(SEQID$0);
                    }
                    // Replaces the stored Seq-id's content with the argument's.
                    target.set(seqId);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            public SeqIdDocument.SeqId addNewSeqId() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Appends even if a Seq-id is present; getSeqId and setSeqId continue to act
                    // on the first.
                    target = (SeqIdDocument.SeqId) get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-loc_whole(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocWholeImpl extends XmlComplexContentImpl implements SeqLocWhole {
            public SeqLocWholeImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Same Seq-id name as the one used under Seq-loc_empty, so both variants hold the same
             * kind of child.
             */
            private static final QName SEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            
            /**
             * Gets the "Seq-id" element
             */
            public SeqIdDocument.SeqId getSeqId() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Null until a Seq-id has been set or added under this Seq-loc_whole.
                    target = (SeqIdDocument.SeqId) get_store().find_element_user(SEQID$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-id" element
             */
            public void setSeqId(SeqIdDocument.SeqId seqId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Lookup before creation keeps a single Seq-id child across repeated setSeqId
                    // calls.
                    target = (SeqIdDocument.SeqId) get_store().find_element_user(SEQID$0, 0);
                    if (target == null) {
                        target = (SeqIdDocument.SeqId) get_store().add_element_user(SEQID$0);
                    }
                    // The stored Seq-id takes the argument's content.
                    target.set(seqId);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            public SeqIdDocument.SeqId addNewSeqId() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Unconditional append of a Seq-id child; the first existing one stays what
                    // getSeqId returns.
                    target = (SeqIdDocument.SeqId) get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-loc_int(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocIntImpl extends XmlComplexContentImpl implements SeqLocInt {
            public SeqLocIntImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Name of the interval child held under Seq-loc_int.
             */
            private static final QName SEQINTERVAL$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-interval");
            
            
            /**
             * Gets the "Seq-interval" element
             */
            public SeqIntervalDocument.SeqInterval getSeqInterval() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqIntervalDocument.SeqInterval target = null;
                    // First Seq-interval or null; a Seq-loc_int from addNewSeqLocInt has none
                    // until filled.
                    target = (SeqIntervalDocument.SeqInterval) get_store().find_element_user(SEQINTERVAL$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-interval" element
             */
            public void setSeqInterval(SeqIntervalDocument.SeqInterval seqInterval) {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqIntervalDocument.SeqInterval target = null;
                    // An existing Seq-interval is reused, so repeated sets keep one.
                    target = (SeqIntervalDocument.SeqInterval) get_store().find_element_user(SEQINTERVAL$0, 0);
                    if (target == null) {
                        target = (SeqIntervalDocument.SeqInterval) get_store().add_element_user(SEQINTERVAL$0);
                    }
                    // The stored interval takes the argument's content.
                    target.set(seqInterval);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-interval" element
             */
            public SeqIntervalDocument.SeqInterval addNewSeqInterval() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqIntervalDocument.SeqInterval target = null;
                    // Appends a fresh Seq-interval to be filled through the returned object; a
                    // second call would add a second interval.
                    target = (SeqIntervalDocument.SeqInterval) get_store().add_element_user(SEQINTERVAL$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-loc_packed-int(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocPackedIntImpl extends XmlComplexContentImpl implements SeqLocPackedInt {
            public SeqLocPackedIntImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Child name Packed-seqint, distinct from the parent-level variant name
             * Seq-loc_packed-int.
             */
            private static final QName PACKEDSEQINT$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Packed-seqint");
            
            
            /**
             * Gets the "Packed-seqint" element
             */
            public PackedSeqintDocument.PackedSeqint getPackedSeqint() {
                synchronized (monitor()) {
                    check_orphaned();
                    PackedSeqintDocument.PackedSeqint target = null;
                    // Null until a Packed-seqint has been set or added.
                    target = (PackedSeqintDocument.PackedSeqint) get_store().find_element_user(PACKEDSEQINT$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Packed-seqint" element
             */
            public void setPackedSeqint(PackedSeqintDocument.PackedSeqint packedSeqint) {
                synchronized (monitor()) {
                    check_orphaned();
                    PackedSeqintDocument.PackedSeqint target = null;
                    // Reuses the first Packed-seqint when present.
                    target = (PackedSeqintDocument.PackedSeqint) get_store().find_element_user(PACKEDSEQINT$0, 0);
                    if (target == null) {
                        target = (PackedSeqintDocument.PackedSeqint) get_store().add_element_user(PACKEDSEQINT$0);
                    }
                    // The stored packed intervals take the argument's content.
                    target.set(packedSeqint);
                }
            }
            
            /**
             * Appends and returns a new empty "Packed-seqint" element
             */
            public PackedSeqintDocument.PackedSeqint addNewPackedSeqint() {
                synchronized (monitor()) {
                    check_orphaned();
                    PackedSeqintDocument.PackedSeqint target = null;
                    // Appends a new empty Packed-seqint regardless of any existing one.
                    target = (PackedSeqintDocument.PackedSeqint) get_store().add_element_user(PACKEDSEQINT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-loc_pnt(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocPntImpl extends XmlComplexContentImpl implements SeqLocPnt {
            public SeqLocPntImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Name of the point child held under Seq-loc_pnt.
             */
            private static final QName SEQPOINT$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-point");
            
            
            /**
             * Gets the "Seq-point" element
             */
            public SeqPointDocument.SeqPoint getSeqPoint() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqPointDocument.SeqPoint target = null;
                    // First Seq-point or null.
                    target = (SeqPointDocument.SeqPoint) get_store().find_element_user(SEQPOINT$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-point" element
             */
            public void setSeqPoint(SeqPointDocument.SeqPoint seqPoint) {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqPointDocument.SeqPoint target = null;
                    // Reuses an existing Seq-point so repeated sets keep one.
                    target = (SeqPointDocument.SeqPoint) get_store().find_element_user(SEQPOINT$0, 0);
                    if (target == null) {
                        target = (SeqPointDocument.SeqPoint) get_store().add_element_user(SEQPOINT$0);
                    }
                    // The stored point takes the argument's content.
                    target.set(seqPoint);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-point" element
             */
            public SeqPointDocument.SeqPoint addNewSeqPoint() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqPointDocument.SeqPoint target = null;
                    // Appends a new empty Seq-point; getSeqPoint still returns any earlier one.
                    target = (SeqPointDocument.SeqPoint) get_store().add_element_user(SEQPOINT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-loc_packed-pnt(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocPackedPntImpl extends XmlComplexContentImpl implements SeqLocPackedPnt {
            public SeqLocPackedPntImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Child name Packed-seqpnt, distinct from the parent-level Seq-loc_packed-pnt.
             */
            private static final QName PACKEDSEQPNT$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Packed-seqpnt");
            
            
            /**
             * Gets the "Packed-seqpnt" element
             */
            public PackedSeqpntDocument.PackedSeqpnt getPackedSeqpnt() {
                synchronized (monitor()) {
                    check_orphaned();
                    PackedSeqpntDocument.PackedSeqpnt target = null;
                    // First Packed-seqpnt or null.
                    target = (PackedSeqpntDocument.PackedSeqpnt) get_store().find_element_user(PACKEDSEQPNT$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Packed-seqpnt" element
             */
            public void setPackedSeqpnt(PackedSeqpntDocument.PackedSeqpnt packedSeqpnt) {
                synchronized (monitor()) {
                    check_orphaned();
                    PackedSeqpntDocument.PackedSeqpnt target = null;
                    // Reuses the first Packed-seqpnt when present.
                    target = (PackedSeqpntDocument.PackedSeqpnt) get_store().find_element_user(PACKEDSEQPNT$0, 0);
                    if (target == null) {
                        target = (PackedSeqpntDocument.PackedSeqpnt) get_store().add_element_user(PACKEDSEQPNT$0);
                    }
                    // The stored element takes the argument's content.
                    target.set(packedSeqpnt);
                }
            }
            
            /**
             * Appends and returns a new empty "Packed-seqpnt" element
             */
            public PackedSeqpntDocument.PackedSeqpnt addNewPackedSeqpnt() {
                synchronized (monitor()) {
                    check_orphaned();
                    PackedSeqpntDocument.PackedSeqpnt target = null;
                    // Appends a new empty Packed-seqpnt unconditionally.
                    target = (PackedSeqpntDocument.PackedSeqpnt) get_store().add_element_user(PACKEDSEQPNT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-loc_mix(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocMixImpl extends XmlComplexContentImpl implements SeqLocMix {
            public SeqLocMixImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Hyphenated Seq-loc-mix, not the underscore form Seq-loc_mix used one level up;
             * confusing the two would make this lookup miss.
             */
            private static final QName SEQLOCMIX$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc-mix");
            
            
            /**
             * Gets the "Seq-loc-mix" element
             */
            public SeqLocMixDocument.SeqLocMix getSeqLocMix() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqLocMixDocument.SeqLocMix target = null;
                    // First Seq-loc-mix child or null.
                    target = (SeqLocMixDocument.SeqLocMix) get_store().find_element_user(SEQLOCMIX$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-loc-mix" element
             */
            public void setSeqLocMix(SeqLocMixDocument.SeqLocMix seqLocMix) {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqLocMixDocument.SeqLocMix target = null;
                    // Reuses an existing Seq-loc-mix so repeated sets keep one.
                    target = (SeqLocMixDocument.SeqLocMix) get_store().find_element_user(SEQLOCMIX$0, 0);
                    if (target == null) {
                        target = (SeqLocMixDocument.SeqLocMix) get_store().add_element_user(SEQLOCMIX$0);
                    }
                    // The stored mix takes the argument's content.
                    target.set(seqLocMix);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-loc-mix" element
             */
            public SeqLocMixDocument.SeqLocMix addNewSeqLocMix() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqLocMixDocument.SeqLocMix target = null;
                    // Appends a new empty Seq-loc-mix even if one is already present.
                    target = (SeqLocMixDocument.SeqLocMix) get_store().add_element_user(SEQLOCMIX$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-loc_equiv(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocEquivImpl extends XmlComplexContentImpl implements SeqLocEquiv {
            public SeqLocEquivImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Hyphenated Seq-loc-equiv, distinct from the parent-level Seq-loc_equiv name.
             */
            private static final QName SEQLOCEQUIV$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc-equiv");
            
            
            /**
             * Gets the "Seq-loc-equiv" element
             */
            public SeqLocEquivDocument.SeqLocEquiv getSeqLocEquiv() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqLocEquivDocument.SeqLocEquiv target = null;
                    // First Seq-loc-equiv child or null.
                    target = (SeqLocEquivDocument.SeqLocEquiv) get_store().find_element_user(SEQLOCEQUIV$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-loc-equiv" element
             */
            public void setSeqLocEquiv(SeqLocEquivDocument.SeqLocEquiv seqLocEquiv) {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqLocEquivDocument.SeqLocEquiv target = null;
                    // Reuses the first Seq-loc-equiv when present.
                    target = (SeqLocEquivDocument.SeqLocEquiv) get_store().find_element_user(SEQLOCEQUIV$0, 0);
                    if (target == null) {
                        target = (SeqLocEquivDocument.SeqLocEquiv) get_store().add_element_user(SEQLOCEQUIV$0);
                    }
                    // The stored element takes the argument's content.
                    target.set(seqLocEquiv);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-loc-equiv" element
             */
            public SeqLocEquivDocument.SeqLocEquiv addNewSeqLocEquiv() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqLocEquivDocument.SeqLocEquiv target = null;
                    // Appends a new empty Seq-loc-equiv unconditionally.
                    target = (SeqLocEquivDocument.SeqLocEquiv) get_store().add_element_user(SEQLOCEQUIV$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-loc_bond(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocBondImpl extends XmlComplexContentImpl implements SeqLocBond {
            public SeqLocBondImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Name of the bond child held under Seq-loc_bond.
             */
            private static final QName SEQBOND$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-bond");
            
            
            /**
             * Gets the "Seq-bond" element
             */
            public SeqBondDocument.SeqBond getSeqBond() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqBondDocument.SeqBond target = null;
                    // First Seq-bond or null.
                    target = (SeqBondDocument.SeqBond) get_store().find_element_user(SEQBOND$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-bond" element
             */
            public void setSeqBond(SeqBondDocument.SeqBond seqBond) {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqBondDocument.SeqBond target = null;
                    // Reuses an existing Seq-bond so repeated sets keep one.
                    target = (SeqBondDocument.SeqBond) get_store().find_element_user(SEQBOND$0, 0);
                    if (target == null) {
                        target = (SeqBondDocument.SeqBond) get_store().add_element_user(SEQBOND$0);
                    }
                    // The stored bond takes the argument's content.
                    target.set(seqBond);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-bond" element
             */
            public SeqBondDocument.SeqBond addNewSeqBond() {
                synchronized (monitor()) {
                    check_orphaned();
                    SeqBondDocument.SeqBond target = null;
                    // Appends a new empty Seq-bond; getSeqBond keeps returning any earlier one.
                    target = (SeqBondDocument.SeqBond) get_store().add_element_user(SEQBOND$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-loc_feat(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqLocFeatImpl extends XmlComplexContentImpl implements SeqLocFeat {
            public SeqLocFeatImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Name of the feature-id child held under Seq-loc_feat.
             */
            private static final QName FEATID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Feat-id");
            
            
            /**
             * Gets the "Feat-id" element
             */
            public FeatIdDocument.FeatId getFeatId() {
                synchronized (monitor()) {
                    check_orphaned();
                    FeatIdDocument.FeatId target = null;
                    // First Feat-id or null.
                    target = (FeatIdDocument.FeatId) get_store().find_element_user(FEATID$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Feat-id" element
             */
            public void setFeatId(FeatIdDocument.FeatId featId) {
                synchronized (monitor()) {
                    check_orphaned();
                    FeatIdDocument.FeatId target = null;
                    // Reuses an existing Feat-id so repeated sets keep one.
                    target = (FeatIdDocument.FeatId) get_store().find_element_user(FEATID$0, 0);
                    if (target == null) {
                        target = (FeatIdDocument.FeatId) get_store().add_element_user(FEATID$0);
                    }
                    // The stored Feat-id takes the argument's content.
                    target.set(featId);
                }
            }
            
            /**
             * Appends and returns a new empty "Feat-id" element
             */
            public FeatIdDocument.FeatId addNewFeatId() {
                synchronized (monitor()) {
                    check_orphaned();
                    FeatIdDocument.FeatId target = null;
                    // Appends a new empty Feat-id even if one already exists.
                    target = (FeatIdDocument.FeatId) get_store().add_element_user(FEATID$0);
                    return target;
                }
            }
        }
    }
}
