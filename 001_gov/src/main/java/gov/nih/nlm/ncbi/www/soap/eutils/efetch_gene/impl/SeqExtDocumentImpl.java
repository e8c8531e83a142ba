/*
 * XmlBeans-backed classes that read and edit an XML document holding one Seq-ext element, plus the
 * nested types for Seq-ext and its four wrapper children (seg, ref, map, delta), each of which in
 * turn holds a single extension element typed by another document interface. Every accessor takes
 * the same path: it locks the object's monitor, calls check_orphaned(), then reads or changes
 * child elements in the backing store from get_store(), looking them up by a namespace-qualified
 * element name. Getters return null when the child is absent. Setters reuse the first matching
 * child or create one, then overwrite its contents. addNew methods always append, whatever is
 * already present.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DeltaExtDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapExtDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RefExtDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SegExtDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqExtDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Seq-ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SeqExtDocumentImpl extends XmlComplexContentImpl implements SeqExtDocument
{
    
    /**
     * The schema type passed in is handed straight to XmlComplexContentImpl, which uses it to
     * govern this object's content; no other state is set up here.
     */
    public SeqExtDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single child element this document manages; getSeqExt, setSeqExt and
     * addNewSeqExt all find or create children by exactly this name and namespace, so changing
     * either string changes which element every accessor touches.
     */
    private static final QName SEQEXT$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-ext");
    
    
    /**
     * Gets the "Seq-ext" element
     */
    public SeqExt getSeqExt()
    {
        // All store access runs inside the XmlBeans monitor so that a find followed by an add
        // cannot interleave with another thread editing the same document.
        synchronized (monitor())
        {
            // Runs before the store is touched, so calls on an object that has been cut off from
            // its document go no further than this check.
            check_orphaned();
            SeqExt target = null;
            // Index 0 asks for the first Seq-ext child; if there is none, the store yields null
            // and that null is what the caller receives.
            target = (SeqExt)get_store().find_element_user(SEQEXT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-ext" element
     */
    public void setSeqExt(SeqExt seqExt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqExt target = null;
            // Find-then-add keeps set idempotent: the first call creates the element, and later
            // calls reuse it instead of adding a second Seq-ext child.
            target = (SeqExt)get_store().find_element_user(SEQEXT$0, 0);
            if (target == null)
            {
                target = (SeqExt)get_store().add_element_user(SEQEXT$0);
            }
            // Copies the argument's contents into the element that lives in this document; the
            // argument object itself is not placed into the tree.
            target.set(seqExt);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-ext" element
     */
    public SeqExt addNewSeqExt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqExt target = null;
            // Unlike setSeqExt there is no lookup first, so calling this after a Seq-ext already
            // exists adds another one next to it rather than replacing it.
            target = (SeqExt)get_store().add_element_user(SEQEXT$0);
            return target;
        }
    }
    /**
     * An XML Seq-ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqExtImpl extends XmlComplexContentImpl implements SeqExt
    {
        
        /**
         * Same pattern as the outer constructor: the schema type goes to the XmlBeans base, and
         * the child list starts as whatever the store already holds.
         */
        public SeqExtImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the four wrapper children Seq-ext can hold. Each of them has its own get,
         * isSet, set, addNew and unset methods, and no method here touches another wrapper's name,
         * so setting one wrapper leaves any others already present in place.
         */
        private static final QName SEQEXTSEG$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-ext_seg");
        private static final QName SEQEXTREF$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-ext_ref");
        private static final QName SEQEXTMAP$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-ext_map");
        private static final QName SEQEXTDELTA$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-ext_delta");
        
        
        /**
         * Gets the "Seq-ext_seg" element
         */
        public SeqExt.SeqExtSeg getSeqExtSeg()
        {
            // The getters below follow one pattern: lock, check attachment, then return the first
            // child with the given name, or null if the store has none.
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtSeg target = null;
                // Only index 0 is read, so if addNewSeqExtSeg has been called more than once,
                // later Seq-ext_seg children are not reachable through this getter.
                target = (SeqExt.SeqExtSeg)get_store().find_element_user(SEQEXTSEG$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-ext_seg" element
         */
        public boolean isSetSeqExtSeg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children instead of fetching one, so the answer is true for one or
                // several Seq-ext_seg elements and false only when there are zero.
                return get_store().count_elements(SEQEXTSEG$0) != 0;
            }
        }
        
        /**
         * Sets the "Seq-ext_seg" element
         */
        public void setSeqExtSeg(SeqExt.SeqExtSeg seqExtSeg)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtSeg target = null;
                // If a Seq-ext_seg already exists it is reused; otherwise one is appended. Either
                // way the step below writes into exactly one element.
                target = (SeqExt.SeqExtSeg)get_store().find_element_user(SEQEXTSEG$0, 0);
                if (target == null)
                {
                    target = (SeqExt.SeqExtSeg)get_store().add_element_user(SEQEXTSEG$0);
                }
                // Overwrites the contents of the reused or new Seq-ext_seg with those of the
                // argument; elements under the other three wrapper names are not changed.
                target.set(seqExtSeg);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-ext_seg" element
         */
        public SeqExt.SeqExtSeg addNewSeqExtSeg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtSeg target = null;
                // Appends without checking for an existing Seq-ext_seg; the returned empty element
                // is attached to this object's store and can be filled in place.
                target = (SeqExt.SeqExtSeg)get_store().add_element_user(SEQEXTSEG$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-ext_seg" element
         */
        public void unsetSeqExtSeg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Seq-ext_seg (index 0); if several were appended, calling
                // this once leaves the rest, and isSetSeqExtSeg then still reports true.
                get_store().remove_element(SEQEXTSEG$0, 0);
            }
        }
        
        /**
         * Gets the "Seq-ext_ref" element
         */
        public SeqExt.SeqExtRef getSeqExtRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtRef target = null;
                // Same lookup as getSeqExtSeg but keyed by the Seq-ext_ref name, so it returns
                // null unless a Seq-ext_ref child is present.
                target = (SeqExt.SeqExtRef)get_store().find_element_user(SEQEXTREF$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-ext_ref" element
         */
        public boolean isSetSeqExtRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one Seq-ext_ref child exists, whether or not other wrappers
                // are present as well.
                return get_store().count_elements(SEQEXTREF$2) != 0;
            }
        }
        
        /**
         * Sets the "Seq-ext_ref" element
         */
        public void setSeqExtRef(SeqExt.SeqExtRef seqExtRef)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtRef target = null;
                // Find-or-create on Seq-ext_ref: a second set call reuses the element made by the
                // first instead of adding one.
                target = (SeqExt.SeqExtRef)get_store().find_element_user(SEQEXTREF$2, 0);
                if (target == null)
                {
                    target = (SeqExt.SeqExtRef)get_store().add_element_user(SEQEXTREF$2);
                }
                target.set(seqExtRef);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-ext_ref" element
         */
        public SeqExt.SeqExtRef addNewSeqExtRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtRef target = null;
                // Always appends a fresh Seq-ext_ref, even when one exists; getSeqExtRef will
                // still return the first of them.
                target = (SeqExt.SeqExtRef)get_store().add_element_user(SEQEXTREF$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-ext_ref" element
         */
        public void unsetSeqExtRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first Seq-ext_ref only; repeated calls are needed to remove each
                // appended copy.
                get_store().remove_element(SEQEXTREF$2, 0);
            }
        }
        
        /**
         * Gets the "Seq-ext_map" element
         */
        public SeqExt.SeqExtMap getSeqExtMap()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtMap target = null;
                // Returns the first Seq-ext_map child, or null when there is none.
                target = (SeqExt.SeqExtMap)get_store().find_element_user(SEQEXTMAP$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-ext_map" element
         */
        public boolean isSetSeqExtMap()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count check, true for one or more Seq-ext_map children.
                return get_store().count_elements(SEQEXTMAP$4) != 0;
            }
        }
        
        /**
         * Sets the "Seq-ext_map" element
         */
        public void setSeqExtMap(SeqExt.SeqExtMap seqExtMap)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtMap target = null;
                // Reuses an existing Seq-ext_map before creating one, so set never leaves two map
                // wrappers behind.
                target = (SeqExt.SeqExtMap)get_store().find_element_user(SEQEXTMAP$4, 0);
                if (target == null)
                {
                    target = (SeqExt.SeqExtMap)get_store().add_element_user(SEQEXTMAP$4);
                }
                target.set(seqExtMap);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-ext_map" element
         */
        public SeqExt.SeqExtMap addNewSeqExtMap()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtMap target = null;
                // Appends unconditionally; two calls give two Seq-ext_map children, with only the
                // first visible through getSeqExtMap.
                target = (SeqExt.SeqExtMap)get_store().add_element_user(SEQEXTMAP$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-ext_map" element
         */
        public void unsetSeqExtMap()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Targets index 0, the same element that getSeqExtMap would return.
                get_store().remove_element(SEQEXTMAP$4, 0);
            }
        }
        
        /**
         * Gets the "Seq-ext_delta" element
         */
        public SeqExt.SeqExtDelta getSeqExtDelta()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtDelta target = null;
                // Returns the first Seq-ext_delta child, or null when it is absent.
                target = (SeqExt.SeqExtDelta)get_store().find_element_user(SEQEXTDELTA$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-ext_delta" element
         */
        public boolean isSetSeqExtDelta()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the count of Seq-ext_delta children is one or more.
                return get_store().count_elements(SEQEXTDELTA$6) != 0;
            }
        }
        
        /**
         * Sets the "Seq-ext_delta" element
         */
        public void setSeqExtDelta(SeqExt.SeqExtDelta seqExtDelta)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtDelta target = null;
                // Find-or-create keyed by Seq-ext_delta, mirroring the other three setters in this
                // class.
                target = (SeqExt.SeqExtDelta)get_store().find_element_user(SEQEXTDELTA$6, 0);
                if (target == null)
                {
                    target = (SeqExt.SeqExtDelta)get_store().add_element_user(SEQEXTDELTA$6);
                }
                target.set(seqExtDelta);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-ext_delta" element
         */
        public SeqExt.SeqExtDelta addNewSeqExtDelta()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqExt.SeqExtDelta target = null;
                // Appends a new empty Seq-ext_delta regardless of what is already there.
                target = (SeqExt.SeqExtDelta)get_store().add_element_user(SEQEXTDELTA$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-ext_delta" element
         */
        public void unsetSeqExtDelta()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seq-ext_delta; other wrappers and any further delta copies
                // remain.
                get_store().remove_element(SEQEXTDELTA$6, 0);
            }
        }
        /**
         * An XML Seq-ext_seg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqExtSegImpl extends XmlComplexContentImpl implements SeqExtSeg
        {
            
            /**
             * Wrapper type whose only content is one Seg-ext element; its accessors use the same
             * monitor, orphan check and store lookup as the outer classes.
             */
            public SeqExtSegImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The Seg-ext element lives in the same namespace as its wrapper, so the lookup below
             * matches only a Seg-ext child in that namespace.
             */
            private static final QName SEGEXT$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seg-ext");
            
            
            /**
             * Gets the "Seg-ext" element
             */
            public SegExtDocument.SegExt getSegExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SegExtDocument.SegExt target = null;
                    // Returns the first Seg-ext inside this wrapper, or null if the wrapper is
                    // still empty, as it is right after addNewSeqExtSeg.
                    target = (SegExtDocument.SegExt)get_store().find_element_user(SEGEXT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seg-ext" element
             */
            public void setSegExt(SegExtDocument.SegExt segExt)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SegExtDocument.SegExt target = null;
                    target = (SegExtDocument.SegExt)get_store().find_element_user(SEGEXT$0, 0);
                    if (target == null)
                    {
                        // Creates the Seg-ext only when none exists, so repeated set calls
                        // overwrite one element instead of growing a list.
                        target = (SegExtDocument.SegExt)get_store().add_element_user(SEGEXT$0);
                    }
                    target.set(segExt);
                }
            }
            
            /**
             * Appends and returns a new empty "Seg-ext" element
             */
            public SegExtDocument.SegExt addNewSegExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SegExtDocument.SegExt target = null;
                    // Appends another Seg-ext even if one is present; no unset method exists here,
                    // so extra copies stay until removed by other means.
                    target = (SegExtDocument.SegExt)get_store().add_element_user(SEGEXT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-ext_ref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqExtRefImpl extends XmlComplexContentImpl implements SeqExtRef
        {
            
            /**
             * Holds one Ref-ext element; built the same way as the other wrappers, from the schema
             * type alone.
             */
            public SeqExtRefImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Qualified name under which the Ref-ext child is found and created by the three
             * accessors below.
             */
            private static final QName REFEXT$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Ref-ext");
            
            
            /**
             * Gets the "Ref-ext" element
             */
            public RefExtDocument.RefExt getRefExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RefExtDocument.RefExt target = null;
                    // Null means this Seq-ext_ref wrapper has no Ref-ext child yet.
                    target = (RefExtDocument.RefExt)get_store().find_element_user(REFEXT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Ref-ext" element
             */
            public void setRefExt(RefExtDocument.RefExt refExt)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RefExtDocument.RefExt target = null;
                    target = (RefExtDocument.RefExt)get_store().find_element_user(REFEXT$0, 0);
                    if (target == null)
                    {
                        // Reached only when no Ref-ext exists yet; afterwards the set call below
                        // always has a target to write into.
                        target = (RefExtDocument.RefExt)get_store().add_element_user(REFEXT$0);
                    }
                    target.set(refExt);
                }
            }
            
            /**
             * Appends and returns a new empty "Ref-ext" element
             */
            public RefExtDocument.RefExt addNewRefExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RefExtDocument.RefExt target = null;
                    // Appends a new empty Ref-ext that the caller fills in place; an existing one
                    // is left as it is.
                    target = (RefExtDocument.RefExt)get_store().add_element_user(REFEXT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-ext_map(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqExtMapImpl extends XmlComplexContentImpl implements SeqExtMap
        {
            
            /**
             * Holds one Map-ext element, with the same get, set and addNew pattern as the sibling
             * wrappers.
             */
            public SeqExtMapImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Qualified name of the Map-ext child inside this wrapper.
             */
            private static final QName MAPEXT$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Map-ext");
            
            
            /**
             * Gets the "Map-ext" element
             */
            public MapExtDocument.MapExt getMapExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MapExtDocument.MapExt target = null;
                    // Reads the first Map-ext, giving null when the wrapper is empty.
                    target = (MapExtDocument.MapExt)get_store().find_element_user(MAPEXT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Map-ext" element
             */
            public void setMapExt(MapExtDocument.MapExt mapExt)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MapExtDocument.MapExt target = null;
                    target = (MapExtDocument.MapExt)get_store().find_element_user(MAPEXT$0, 0);
                    if (target == null)
                    {
                        // Creates the Map-ext only if absent, so the set call below always writes
                        // into exactly one element.
                        target = (MapExtDocument.MapExt)get_store().add_element_user(MAPEXT$0);
                    }
                    target.set(mapExt);
                }
            }
            
            /**
             * Appends and returns a new empty "Map-ext" element
             */
            public MapExtDocument.MapExt addNewMapExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MapExtDocument.MapExt target = null;
                    // Appends rather than replaces; getMapExt keeps returning the first Map-ext.
                    target = (MapExtDocument.MapExt)get_store().add_element_user(MAPEXT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-ext_delta(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqExtDeltaImpl extends XmlComplexContentImpl implements SeqExtDelta
        {
            
            /**
             * Holds one Delta-ext element; like its siblings it has no unset or isSet method, only
             * get, set and addNew.
             */
            public SeqExtDeltaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Qualified name of the Delta-ext child within this wrapper.
             */
            private static final QName DELTAEXT$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Delta-ext");
            
            
            /**
             * Gets the "Delta-ext" element
             */
            public DeltaExtDocument.DeltaExt getDeltaExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DeltaExtDocument.DeltaExt target = null;
                    // Null is returned when no Delta-ext has been added to this wrapper yet.
                    target = (DeltaExtDocument.DeltaExt)get_store().find_element_user(DELTAEXT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Delta-ext" element
             */
            public void setDeltaExt(DeltaExtDocument.DeltaExt deltaExt)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DeltaExtDocument.DeltaExt target = null;
                    target = (DeltaExtDocument.DeltaExt)get_store().find_element_user(DELTAEXT$0, 0);
                    if (target == null)
                    {
                        // Adds the Delta-ext only when none is found, keeping a single element
                        // under repeated set calls.
                        target = (DeltaExtDocument.DeltaExt)get_store().add_element_user(DELTAEXT$0);
                    }
                    target.set(deltaExt);
                }
            }
            
            /**
             * Appends and returns a new empty "Delta-ext" element
             */
            public DeltaExtDocument.DeltaExt addNewDeltaExt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DeltaExtDocument.DeltaExt target = null;
                    // Appends a new Delta-ext and returns it live, so edits made through the
                    // returned object land directly in this document.
                    target = (DeltaExtDocument.DeltaExt)get_store().add_element_user(DELTAEXT$0);
                    return target;
                }
            }
        }
    }
}
