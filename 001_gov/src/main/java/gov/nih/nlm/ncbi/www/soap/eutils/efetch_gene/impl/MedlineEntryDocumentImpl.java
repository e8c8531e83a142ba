/*
 * Maps a Medline-entry XML element and its nested parts onto typed Java objects backed by an
 * XMLBeans store. The outer document class reaches the single Medline-entry child, and the entry
 * class reads and writes thirteen named children: the uid and abstract as converted simple values,
 * the rest as nested objects whose classes are declared inside it. Every accessor locks the
 * object's monitor, checks that the object is still attached, then finds, adds, inserts or removes
 * children in the store by a fixed qualified name. Single-valued setters reuse the first existing
 * child or append one, while the list classes offer indexed get, set, insert, add and remove plus
 * whole-array replacement. The status class also carries an enumerated value attribute that falls
 * back to a schema default when it is absent.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineFieldDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineMeshDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineRnDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineSiDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Medline-entry(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 */
public class MedlineEntryDocumentImpl extends XmlComplexContentImpl implements MedlineEntryDocument
{
    /**
     * Passes the schema type describing this document to the XMLBeans base class, which then
     * governs the element's content model. The XMLBeans type system builds instances through this
     * constructor; application code normally gets one from a factory or a parse.
     */
    public MedlineEntryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the one child element this document wraps. Every accessor below matches on
     * both this namespace and the local name "Medline-entry", so a change to either string makes
     * lookups miss: getters return null and setters append a new element under the changed name.
     */
    private static final QName MEDLINEENTRY$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry");
    
    
    /**
     * Gets the "Medline-entry" element
     */
    public MedlineEntry getMedlineEntry()
    {
        // Each accessor holds the lock from monitor() for its whole body, so a find-then-add
        // sequence in a setter cannot interleave with another thread working on the same tree and
        // produce two children where one was meant.
        synchronized (monitor())
        {
            // Fails at once if this object has been detached from its backing store, for example
            // after its element was removed or replaced. Without it the store calls below would
            // work on a node that no longer belongs to the document.
            check_orphaned();
            MedlineEntry target = null;
            // Index 0 asks the store for the first child with this name in document order. The
            // store returns null when there is no such child, which the next check turns into the
            // getter's null result.
            target = (MedlineEntry)get_store().find_element_user(MEDLINEENTRY$0, 0);
            if (target == null)
            {
                // A missing child comes back as null and no element is created, so a read never
                // changes the document. Callers must check for null before going further down the
                // tree.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Medline-entry" element
     */
    public void setMedlineEntry(MedlineEntry medlineEntry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MedlineEntry target = null;
            // The setter first looks for an existing first child so that it can overwrite it in
            // place. Because of this, repeated calls to setMedlineEntry keep a single
            // Medline-entry element rather than adding one per call.
            target = (MedlineEntry)get_store().find_element_user(MEDLINEENTRY$0, 0);
            if (target == null)
            {
                // Only reached when no Medline-entry child exists yet: a new empty one is
                // appended, so after the first call the getter returns non-null.
                target = (MedlineEntry)get_store().add_element_user(MEDLINEENTRY$0);
            }
            // Overwrites the stored element's content with that of the argument. The store keeps
            // its own node, so the argument object is not itself attached to this document by the
            // call.
            target.set(medlineEntry);
        }
    }
    
    /**
     * Appends and returns a new empty "Medline-entry" element
     */
    public MedlineEntry addNewMedlineEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MedlineEntry target = null;
            // Always appends, even when a Medline-entry child already exists. Calling it twice
            // leaves two such children, and getMedlineEntry and setMedlineEntry then act only on
            // the first one. The returned object is live: filling it in edits the document
            // directly.
            target = (MedlineEntry)get_store().add_element_user(MEDLINEENTRY$0);
            return target;
        }
    }
    /**
     * An XML Medline-entry(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class MedlineEntryImpl extends XmlComplexContentImpl implements MedlineEntry
    {
        /**
         * Receives the schema type of the Medline-entry complex type from the XMLBeans runtime;
         * the base class uses it when the store creates and checks the child elements named below.
         */
        public MedlineEntryImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Thirteen qualified names follow, one per child element of Medline-entry, all in the same
         * namespace. Each one is the store key for its accessor group, and each name is a fixed
         * schema element name, so it must match the incoming XML exactly, down to hyphens and
         * underscores such as "Medline-entry_pub-type".
         */
        private static final QName MEDLINEENTRYUID$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_uid");
        private static final QName MEDLINEENTRYEM$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_em");
        private static final QName MEDLINEENTRYCIT$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_cit");
        private static final QName MEDLINEENTRYABSTRACT$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_abstract");
        private static final QName MEDLINEENTRYMESH$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_mesh");
        private static final QName MEDLINEENTRYSUBSTANCE$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_substance");
        private static final QName MEDLINEENTRYXREF$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_xref");
        private static final QName MEDLINEENTRYIDNUM$14 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_idnum");
        private static final QName MEDLINEENTRYGENE$16 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_gene");
        private static final QName MEDLINEENTRYPMID$18 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_pmid");
        private static final QName MEDLINEENTRYPUBTYPE$20 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_pub-type");
        private static final QName MEDLINEENTRYMLFIELD$22 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_mlfield");
        private static final QName MEDLINEENTRYSTATUS$24 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_status");
        
        
        /**
         * Gets the "Medline-entry_uid" element
         */
        public java.math.BigInteger getMedlineEntryUid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first uid child as a SimpleValue so that its text can be converted
                // below. No element is created when none exists.
                target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYUID$0, 0);
                if (target == null)
                {
                    // An absent uid gives null rather than zero, which lets callers tell "no uid"
                    // apart from a uid whose value is 0.
                    return null;
                }
                // Converts the element's text to a BigInteger, so element text "12345" yields
                // BigInteger 12345. BigInteger is used so that integers beyond the long range
                // still convert without overflow.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Medline-entry_uid" element
         */
        public org.apache.xmlbeans.XmlInteger xgetMedlineEntryUid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the stored XmlInteger node itself, or null when absent, without any
                // conversion. Callers use this form to inspect the raw XML value or to edit it in
                // place, and changes they make through it land in the document.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(MEDLINEENTRYUID$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_uid" element
         */
        public boolean isSetMedlineEntryUid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts uid children instead of fetching one: a count of 0 gives false, and 1 or
                // more gives true. It therefore agrees with getMedlineEntryUid returning non-null.
                return get_store().count_elements(MEDLINEENTRYUID$0) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_uid" element
         */
        public void setMedlineEntryUid(java.math.BigInteger medlineEntryUid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYUID$0, 0);
                if (target == null)
                {
                    // Creates the uid element only when it is missing, so setting the uid twice,
                    // say to 7 and then to 9, leaves one element whose value is 9.
                    target = (SimpleValue)get_store().add_element_user(MEDLINEENTRYUID$0);
                }
                // Writes the number back as element text, the reverse of the getBigIntegerValue
                // conversion in getMedlineEntryUid, so a value set here reads back equal.
                target.setBigIntegerValue(medlineEntryUid);
            }
        }
        
        /**
         * Sets (as xml) the "Medline-entry_uid" element
         */
        public void xsetMedlineEntryUid(org.apache.xmlbeans.XmlInteger medlineEntryUid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(MEDLINEENTRYUID$0, 0);
                if (target == null)
                {
                    // The XML-typed setter follows the same find-or-append order as
                    // setMedlineEntryUid, so mixing the two forms still keeps a single uid
                    // element.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(MEDLINEENTRYUID$0);
                }
                // Copies the argument's integer value into the stored node instead of attaching
                // the argument object, so later edits to the argument do not reach this document.
                target.set(medlineEntryUid);
            }
        }
        
        /**
         * Unsets the "Medline-entry_uid" element
         */
        public void unsetMedlineEntryUid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first uid child (index 0). If the input held just one,
                // isSetMedlineEntryUid is false afterwards and getMedlineEntryUid returns null.
                get_store().remove_element(MEDLINEENTRYUID$0, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_em" element
         */
        public MedlineEntry.MedlineEntryEm getMedlineEntryEm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryEm target = null;
                // Returns the em child as a live typed object, so reading or changing its nested
                // Date goes straight to this entry's XML.
                target = (MedlineEntry.MedlineEntryEm)get_store().find_element_user(MEDLINEENTRYEM$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Medline-entry_em" element
         */
        public void setMedlineEntryEm(MedlineEntry.MedlineEntryEm medlineEntryEm)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryEm target = null;
                target = (MedlineEntry.MedlineEntryEm)get_store().find_element_user(MEDLINEENTRYEM$2, 0);
                if (target == null)
                {
                    // Appends an em child only when none exists, which keeps set idempotent in
                    // element count: three set calls still leave one Medline-entry_em.
                    target = (MedlineEntry.MedlineEntryEm)get_store().add_element_user(MEDLINEENTRYEM$2);
                }
                // Replaces the em child's content, including its nested Date, with the argument's
                // content in a single step.
                target.set(medlineEntryEm);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_em" element
         */
        public MedlineEntry.MedlineEntryEm addNewMedlineEntryEm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryEm target = null;
                // Unlike setMedlineEntryEm, this appends unconditionally, so call it only on an
                // entry without an em child if the entry is to keep a single one;
                // getMedlineEntryEm keeps returning the first.
                target = (MedlineEntry.MedlineEntryEm)get_store().add_element_user(MEDLINEENTRYEM$2);
                return target;
            }
        }
        
        /**
         * Gets the "Medline-entry_cit" element
         */
        public MedlineEntry.MedlineEntryCit getMedlineEntryCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryCit target = null;
                // Finds the first citation child; the returned MedlineEntryCit object is the entry
                // point to its Cit-art content through MedlineEntryCitImpl below.
                target = (MedlineEntry.MedlineEntryCit)get_store().find_element_user(MEDLINEENTRYCIT$4, 0);
                if (target == null)
                {
                    // No citation element yields null; nothing is added to the document by this
                    // read.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Medline-entry_cit" element
         */
        public void setMedlineEntryCit(MedlineEntry.MedlineEntryCit medlineEntryCit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryCit target = null;
                target = (MedlineEntry.MedlineEntryCit)get_store().find_element_user(MEDLINEENTRYCIT$4, 0);
                if (target == null)
                {
                    // A missing citation element is appended first so that the following set has a
                    // node to write into.
                    target = (MedlineEntry.MedlineEntryCit)get_store().add_element_user(MEDLINEENTRYCIT$4);
                }
                target.set(medlineEntryCit);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_cit" element
         */
        public MedlineEntry.MedlineEntryCit addNewMedlineEntryCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryCit target = null;
                // Appends an empty citation child and returns it for filling, typically followed
                // by addNewCitArt on the result to build the article part.
                target = (MedlineEntry.MedlineEntryCit)get_store().add_element_user(MEDLINEENTRYCIT$4);
                return target;
            }
        }
        
        /**
         * Gets the "Medline-entry_abstract" element
         */
        public java.lang.String getMedlineEntryAbstract()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the abstract as a SimpleValue so that its text can be returned as a plain
                // Java string.
                target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYABSTRACT$6, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content as a String; an element that is present but
                // empty gives an empty string, not null, while a missing element gives null above.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Medline-entry_abstract" element
         */
        public org.apache.xmlbeans.XmlString xgetMedlineEntryAbstract()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString node itself, or null when absent, for callers that need
                // the XML form rather than a plain String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEENTRYABSTRACT$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_abstract" element
         */
        public boolean isSetMedlineEntryAbstract()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Present means at least one abstract child exists; the value of that child plays
                // no part.
                return get_store().count_elements(MEDLINEENTRYABSTRACT$6) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_abstract" element
         */
        public void setMedlineEntryAbstract(java.lang.String medlineEntryAbstract)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYABSTRACT$6, 0);
                if (target == null)
                {
                    // Appends the abstract element only when absent, so the later setStringValue
                    // always has a node to write to.
                    target = (SimpleValue)get_store().add_element_user(MEDLINEENTRYABSTRACT$6);
                }
                // Stores the argument as the element's text, which getMedlineEntryAbstract then
                // returns.
                target.setStringValue(medlineEntryAbstract);
            }
        }
        
        /**
         * Sets (as xml) the "Medline-entry_abstract" element
         */
        public void xsetMedlineEntryAbstract(org.apache.xmlbeans.XmlString medlineEntryAbstract)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEENTRYABSTRACT$6, 0);
                if (target == null)
                {
                    // Same find-or-append step as setMedlineEntryAbstract, so the string and XML
                    // setters share one abstract element.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEDLINEENTRYABSTRACT$6);
                }
                target.set(medlineEntryAbstract);
            }
        }
        
        /**
         * Unsets the "Medline-entry_abstract" element
         */
        public void unsetMedlineEntryAbstract()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes only the first abstract child; any further abstract children stay in
                // place and the first of them becomes the new index 0.
                get_store().remove_element(MEDLINEENTRYABSTRACT$6, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_mesh" element
         */
        public MedlineEntry.MedlineEntryMesh getMedlineEntryMesh()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryMesh target = null;
                // Returns the first mesh child, whose MedlineEntryMeshImpl wraps the repeated
                // Medline-mesh list.
                target = (MedlineEntry.MedlineEntryMesh)get_store().find_element_user(MEDLINEENTRYMESH$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_mesh" element
         */
        public boolean isSetMedlineEntryMesh()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tells whether the mesh wrapper exists at all; an existing wrapper may still hold
                // zero Medline-mesh items, which sizeOfMedlineMeshArray reports.
                return get_store().count_elements(MEDLINEENTRYMESH$8) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_mesh" element
         */
        public void setMedlineEntryMesh(MedlineEntry.MedlineEntryMesh medlineEntryMesh)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryMesh target = null;
                target = (MedlineEntry.MedlineEntryMesh)get_store().find_element_user(MEDLINEENTRYMESH$8, 0);
                if (target == null)
                {
                    // The mesh wrapper is appended only if missing, so repeated set calls update
                    // one wrapper.
                    target = (MedlineEntry.MedlineEntryMesh)get_store().add_element_user(MEDLINEENTRYMESH$8);
                }
                // Replaces the whole wrapper content, including every Medline-mesh item inside it,
                // with the argument's items.
                target.set(medlineEntryMesh);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_mesh" element
         */
        public MedlineEntry.MedlineEntryMesh addNewMedlineEntryMesh()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryMesh target = null;
                // Appends a new, empty mesh wrapper; items are then added to it with
                // addNewMedlineMesh or insertNewMedlineMesh.
                target = (MedlineEntry.MedlineEntryMesh)get_store().add_element_user(MEDLINEENTRYMESH$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-entry_mesh" element
         */
        public void unsetMedlineEntryMesh()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first mesh wrapper together with every Medline-mesh item nested in
                // it.
                get_store().remove_element(MEDLINEENTRYMESH$8, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_substance" element
         */
        public MedlineEntry.MedlineEntrySubstance getMedlineEntrySubstance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntrySubstance target = null;
                // Returns the first substance wrapper, which holds the repeated Medline-rn items
                // through MedlineEntrySubstanceImpl.
                target = (MedlineEntry.MedlineEntrySubstance)get_store().find_element_user(MEDLINEENTRYSUBSTANCE$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_substance" element
         */
        public boolean isSetMedlineEntrySubstance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any substance wrapper exists, whether or not it contains Medline-rn
                // items.
                return get_store().count_elements(MEDLINEENTRYSUBSTANCE$10) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_substance" element
         */
        public void setMedlineEntrySubstance(MedlineEntry.MedlineEntrySubstance medlineEntrySubstance)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntrySubstance target = null;
                target = (MedlineEntry.MedlineEntrySubstance)get_store().find_element_user(MEDLINEENTRYSUBSTANCE$10, 0);
                if (target == null)
                {
                    // Appends a substance wrapper only when none exists, keeping a single wrapper
                    // across repeated set calls.
                    target = (MedlineEntry.MedlineEntrySubstance)get_store().add_element_user(MEDLINEENTRYSUBSTANCE$10);
                }
                // Overwrites the wrapper's content, so every existing Medline-rn item is replaced
                // by those of the argument.
                target.set(medlineEntrySubstance);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_substance" element
         */
        public MedlineEntry.MedlineEntrySubstance addNewMedlineEntrySubstance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntrySubstance target = null;
                // Always appends; a second call produces a second substance wrapper that
                // getMedlineEntrySubstance will not return.
                target = (MedlineEntry.MedlineEntrySubstance)get_store().add_element_user(MEDLINEENTRYSUBSTANCE$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-entry_substance" element
         */
        public void unsetMedlineEntrySubstance()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first substance wrapper and every Medline-rn item inside it.
                get_store().remove_element(MEDLINEENTRYSUBSTANCE$10, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_xref" element
         */
        public MedlineEntry.MedlineEntryXref getMedlineEntryXref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryXref target = null;
                // Returns the first xref wrapper, whose MedlineEntryXrefImpl exposes the repeated
                // Medline-si items.
                target = (MedlineEntry.MedlineEntryXref)get_store().find_element_user(MEDLINEENTRYXREF$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_xref" element
         */
        public boolean isSetMedlineEntryXref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports only whether the wrapper exists; use sizeOfMedlineSiArray on the result
                // to count the entries inside.
                return get_store().count_elements(MEDLINEENTRYXREF$12) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_xref" element
         */
        public void setMedlineEntryXref(MedlineEntry.MedlineEntryXref medlineEntryXref)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryXref target = null;
                target = (MedlineEntry.MedlineEntryXref)get_store().find_element_user(MEDLINEENTRYXREF$12, 0);
                if (target == null)
                {
                    // Appends the xref wrapper when it is missing, so set always has one node to
                    // write into.
                    target = (MedlineEntry.MedlineEntryXref)get_store().add_element_user(MEDLINEENTRYXREF$12);
                }
                // Replaces the wrapper's content, including all nested Medline-si items, with
                // those of the argument.
                target.set(medlineEntryXref);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_xref" element
         */
        public MedlineEntry.MedlineEntryXref addNewMedlineEntryXref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryXref target = null;
                // Appends an empty xref wrapper whether or not one already exists.
                target = (MedlineEntry.MedlineEntryXref)get_store().add_element_user(MEDLINEENTRYXREF$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-entry_xref" element
         */
        public void unsetMedlineEntryXref()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first xref wrapper and its nested Medline-si items.
                get_store().remove_element(MEDLINEENTRYXREF$12, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_idnum" element
         */
        public MedlineEntry.MedlineEntryIdnum getMedlineEntryIdnum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryIdnum target = null;
                // Returns the first idnum wrapper; its MedlineEntryIdnumImpl gives the repeated
                // Medline-entry_idnum_E string items.
                target = (MedlineEntry.MedlineEntryIdnum)get_store().find_element_user(MEDLINEENTRYIDNUM$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_idnum" element
         */
        public boolean isSetMedlineEntryIdnum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Zero idnum wrappers gives false; otherwise true, even if the wrapper holds no
                // strings.
                return get_store().count_elements(MEDLINEENTRYIDNUM$14) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_idnum" element
         */
        public void setMedlineEntryIdnum(MedlineEntry.MedlineEntryIdnum medlineEntryIdnum)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryIdnum target = null;
                target = (MedlineEntry.MedlineEntryIdnum)get_store().find_element_user(MEDLINEENTRYIDNUM$14, 0);
                if (target == null)
                {
                    // Appends an idnum wrapper only if absent, then the next line fills it.
                    target = (MedlineEntry.MedlineEntryIdnum)get_store().add_element_user(MEDLINEENTRYIDNUM$14);
                }
                // Replaces the wrapper's content, so its list of idnum strings becomes the
                // argument's list.
                target.set(medlineEntryIdnum);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_idnum" element
         */
        public MedlineEntry.MedlineEntryIdnum addNewMedlineEntryIdnum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryIdnum target = null;
                // Always appends a new, empty idnum wrapper.
                target = (MedlineEntry.MedlineEntryIdnum)get_store().add_element_user(MEDLINEENTRYIDNUM$14);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-entry_idnum" element
         */
        public void unsetMedlineEntryIdnum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first idnum wrapper and every string item it holds.
                get_store().remove_element(MEDLINEENTRYIDNUM$14, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_gene" element
         */
        public MedlineEntry.MedlineEntryGene getMedlineEntryGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryGene target = null;
                // Returns the first gene wrapper, whose MedlineEntryGeneImpl holds the repeated
                // Medline-entry_gene_E strings.
                target = (MedlineEntry.MedlineEntryGene)get_store().find_element_user(MEDLINEENTRYGENE$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_gene" element
         */
        public boolean isSetMedlineEntryGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Existence check on the wrapper alone; an empty wrapper still counts as set.
                return get_store().count_elements(MEDLINEENTRYGENE$16) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_gene" element
         */
        public void setMedlineEntryGene(MedlineEntry.MedlineEntryGene medlineEntryGene)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryGene target = null;
                target = (MedlineEntry.MedlineEntryGene)get_store().find_element_user(MEDLINEENTRYGENE$16, 0);
                if (target == null)
                {
                    // Appends the gene wrapper only when it is missing, so the following set has a
                    // target.
                    target = (MedlineEntry.MedlineEntryGene)get_store().add_element_user(MEDLINEENTRYGENE$16);
                }
                // Replaces the gene wrapper's strings with those of the argument.
                target.set(medlineEntryGene);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_gene" element
         */
        public MedlineEntry.MedlineEntryGene addNewMedlineEntryGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryGene target = null;
                // Appends an empty gene wrapper; getMedlineEntryGene keeps returning the first
                // wrapper if more than one exists.
                target = (MedlineEntry.MedlineEntryGene)get_store().add_element_user(MEDLINEENTRYGENE$16);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-entry_gene" element
         */
        public void unsetMedlineEntryGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first gene wrapper with all its string items.
                get_store().remove_element(MEDLINEENTRYGENE$16, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_pmid" element
         */
        public MedlineEntry.MedlineEntryPmid getMedlineEntryPmid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryPmid target = null;
                // Returns the first pmid wrapper, which carries one PubMedId integer through
                // MedlineEntryPmidImpl.
                target = (MedlineEntry.MedlineEntryPmid)get_store().find_element_user(MEDLINEENTRYPMID$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_pmid" element
         */
        public boolean isSetMedlineEntryPmid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the pmid wrapper exists; the PubMedId inside it may still be absent,
                // in which case getPubMedId returns null.
                return get_store().count_elements(MEDLINEENTRYPMID$18) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_pmid" element
         */
        public void setMedlineEntryPmid(MedlineEntry.MedlineEntryPmid medlineEntryPmid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryPmid target = null;
                target = (MedlineEntry.MedlineEntryPmid)get_store().find_element_user(MEDLINEENTRYPMID$18, 0);
                if (target == null)
                {
                    // Appends the pmid wrapper when it is missing before copying into it.
                    target = (MedlineEntry.MedlineEntryPmid)get_store().add_element_user(MEDLINEENTRYPMID$18);
                }
                // Overwrites the wrapper's content, including its PubMedId, with the argument's
                // content.
                target.set(medlineEntryPmid);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_pmid" element
         */
        public MedlineEntry.MedlineEntryPmid addNewMedlineEntryPmid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryPmid target = null;
                // Appends an empty pmid wrapper; setPubMedId on the result then stores the number.
                target = (MedlineEntry.MedlineEntryPmid)get_store().add_element_user(MEDLINEENTRYPMID$18);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-entry_pmid" element
         */
        public void unsetMedlineEntryPmid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first pmid wrapper and the identifier it holds.
                get_store().remove_element(MEDLINEENTRYPMID$18, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_pub-type" element
         */
        public MedlineEntry.MedlineEntryPubType getMedlineEntryPubType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryPubType target = null;
                // Returns the first pub-type wrapper, whose MedlineEntryPubTypeImpl holds a list
                // of string items.
                target = (MedlineEntry.MedlineEntryPubType)get_store().find_element_user(MEDLINEENTRYPUBTYPE$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_pub-type" element
         */
        public boolean isSetMedlineEntryPubType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether the pub-type wrapper exists, regardless of how many strings it
                // contains.
                return get_store().count_elements(MEDLINEENTRYPUBTYPE$20) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_pub-type" element
         */
        public void setMedlineEntryPubType(MedlineEntry.MedlineEntryPubType medlineEntryPubType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryPubType target = null;
                target = (MedlineEntry.MedlineEntryPubType)get_store().find_element_user(MEDLINEENTRYPUBTYPE$20, 0);
                if (target == null)
                {
                    // Appends a pub-type wrapper only if none is present.
                    target = (MedlineEntry.MedlineEntryPubType)get_store().add_element_user(MEDLINEENTRYPUBTYPE$20);
                }
                // Replaces the wrapper's string list with the argument's list in one step.
                target.set(medlineEntryPubType);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_pub-type" element
         */
        public MedlineEntry.MedlineEntryPubType addNewMedlineEntryPubType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryPubType target = null;
                // Appends an empty pub-type wrapper without checking for an existing one.
                target = (MedlineEntry.MedlineEntryPubType)get_store().add_element_user(MEDLINEENTRYPUBTYPE$20);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-entry_pub-type" element
         */
        public void unsetMedlineEntryPubType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first pub-type wrapper together with its strings.
                get_store().remove_element(MEDLINEENTRYPUBTYPE$20, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_mlfield" element
         */
        public MedlineEntry.MedlineEntryMlfield getMedlineEntryMlfield()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryMlfield target = null;
                // Returns the first mlfield wrapper, which exposes a list of Medline-field items
                // through MedlineEntryMlfieldImpl.
                target = (MedlineEntry.MedlineEntryMlfield)get_store().find_element_user(MEDLINEENTRYMLFIELD$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_mlfield" element
         */
        public boolean isSetMedlineEntryMlfield()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one mlfield wrapper exists, even an empty one.
                return get_store().count_elements(MEDLINEENTRYMLFIELD$22) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_mlfield" element
         */
        public void setMedlineEntryMlfield(MedlineEntry.MedlineEntryMlfield medlineEntryMlfield)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryMlfield target = null;
                target = (MedlineEntry.MedlineEntryMlfield)get_store().find_element_user(MEDLINEENTRYMLFIELD$22, 0);
                if (target == null)
                {
                    // Appends an mlfield wrapper only when missing, keeping a single one across
                    // set calls.
                    target = (MedlineEntry.MedlineEntryMlfield)get_store().add_element_user(MEDLINEENTRYMLFIELD$22);
                }
                // Replaces the wrapper's Medline-field items with those of the argument.
                target.set(medlineEntryMlfield);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_mlfield" element
         */
        public MedlineEntry.MedlineEntryMlfield addNewMedlineEntryMlfield()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryMlfield target = null;
                // Always appends a fresh, empty mlfield wrapper.
                target = (MedlineEntry.MedlineEntryMlfield)get_store().add_element_user(MEDLINEENTRYMLFIELD$22);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-entry_mlfield" element
         */
        public void unsetMedlineEntryMlfield()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first mlfield wrapper and the Medline-field items in it.
                get_store().remove_element(MEDLINEENTRYMLFIELD$22, 0);
            }
        }
        
        /**
         * Gets the "Medline-entry_status" element
         */
        public MedlineEntry.MedlineEntryStatus getMedlineEntryStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryStatus target = null;
                // Returns the first status child, typed as MedlineEntryStatusImpl: integer content
                // plus an enumerated value attribute.
                target = (MedlineEntry.MedlineEntryStatus)get_store().find_element_user(MEDLINEENTRYSTATUS$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-entry_status" element
         */
        public boolean isSetMedlineEntryStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Checks the status element's presence only; its value attribute may still be
                // unset, see isSetValue.
                return get_store().count_elements(MEDLINEENTRYSTATUS$24) != 0;
            }
        }
        
        /**
         * Sets the "Medline-entry_status" element
         */
        public void setMedlineEntryStatus(MedlineEntry.MedlineEntryStatus medlineEntryStatus)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryStatus target = null;
                target = (MedlineEntry.MedlineEntryStatus)get_store().find_element_user(MEDLINEENTRYSTATUS$24, 0);
                if (target == null)
                {
                    // Appends a status element only if absent, so the set below always has a node.
                    target = (MedlineEntry.MedlineEntryStatus)get_store().add_element_user(MEDLINEENTRYSTATUS$24);
                }
                // Copies both the integer content and the value attribute of the argument into the
                // stored element.
                target.set(medlineEntryStatus);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-entry_status" element
         */
        public MedlineEntry.MedlineEntryStatus addNewMedlineEntryStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineEntry.MedlineEntryStatus target = null;
                // Appends an empty status element; its integer content and value attribute are
                // then set on the result.
                target = (MedlineEntry.MedlineEntryStatus)get_store().add_element_user(MEDLINEENTRYSTATUS$24);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-entry_status" element
         */
        public void unsetMedlineEntryStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first status element, dropping its integer content and its attribute
                // together.
                get_store().remove_element(MEDLINEENTRYSTATUS$24, 0);
            }
        }
        /**
         * An XML Medline-entry_em(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntryEmImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntryEm
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_em elements, with the schema type
             * that allows the nested Date child.
             */
            public MedlineEntryEmImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the em wrapper's nested Date element; the accessors below match on
             * exactly this namespace and local name.
             */
            private static final QName DATE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            
            /**
             * Gets the "Date" element
             */
            public DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Returns the first Date child or null; the em wrapper gives no indexed
                    // access, so only the first Date can be read here.
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Date" element
             */
            public void setDate(DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Appends a Date only when none exists, so setDate overwrites rather than
                        // accumulates.
                        target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Appends a new Date unconditionally and returns it live for the caller to
                    // fill.
                    target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Medline-entry_cit(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntryCitImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntryCit
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_cit elements, whose content is a
             * Cit-art child.
             */
            public MedlineEntryCitImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the nested Cit-art element; all three accessors below look it up by
             * this name.
             */
            private static final QName CITART$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-art");
            
            
            /**
             * Gets the "Cit-art" element
             */
            public CitArtDocument.CitArt getCitArt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitArtDocument.CitArt target = null;
                    // Returns the first Cit-art child, or null if the citation wrapper is still
                    // empty.
                    target = (CitArtDocument.CitArt)get_store().find_element_user(CITART$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Cit-art" element
             */
            public void setCitArt(CitArtDocument.CitArt citArt)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitArtDocument.CitArt target = null;
                    target = (CitArtDocument.CitArt)get_store().find_element_user(CITART$0, 0);
                    if (target == null)
                    {
                        // Appends Cit-art only if missing, then the next line copies the
                        // argument's content into it.
                        target = (CitArtDocument.CitArt)get_store().add_element_user(CITART$0);
                    }
                    target.set(citArt);
                }
            }
            
            /**
             * Appends and returns a new empty "Cit-art" element
             */
            public CitArtDocument.CitArt addNewCitArt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitArtDocument.CitArt target = null;
                    // Appends and returns an empty Cit-art; use it to build the article content
                    // step by step.
                    target = (CitArtDocument.CitArt)get_store().add_element_user(CITART$0);
                    return target;
                }
            }
        }
        /**
         * An XML Medline-entry_mesh(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntryMeshImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntryMesh
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_mesh elements, which hold a
             * repeating Medline-mesh list.
             */
            public MedlineEntryMeshImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the repeated Medline-mesh items; every list operation in this class
             * uses it.
             */
            private static final QName MEDLINEMESH$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-mesh");
            
            
            /**
             * Gets array of all "Medline-mesh" elements
             */
            public MedlineMeshDocument.MedlineMesh[] getMedlineMeshArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects every Medline-mesh child in document order into a temporary list.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(MEDLINEMESH$0, targetList);
                    MedlineMeshDocument.MedlineMesh[] result = new MedlineMeshDocument.MedlineMesh[targetList.size()];
                    // The array is sized to the list, so it is filled exactly: three children give
                    // a length-3 array and none gives an empty array, never null. The array is a
                    // snapshot, but its elements are live nodes of the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Medline-mesh" element
             */
            public MedlineMeshDocument.MedlineMesh getMedlineMeshArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineMeshDocument.MedlineMesh target = null;
                    // Fetches the ith Medline-mesh, counting from 0 among the Medline-mesh
                    // children only.
                    target = (MedlineMeshDocument.MedlineMesh)get_store().find_element_user(MEDLINEMESH$0, i);
                    if (target == null)
                    {
                        // The store gives null for an index past the end, which becomes an
                        // IndexOutOfBoundsException: with 2 items, index 2 throws while index 1
                        // returns the last one.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Medline-mesh" element
             */
            public int sizeOfMedlineMeshArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Returns the live count of Medline-mesh children, which is the valid index
                    // range 0 to count-1 for the indexed methods.
                    return get_store().count_elements(MEDLINEMESH$0);
                }
            }
            
            /**
             * Sets array of all "Medline-mesh" element
             */
            public void setMedlineMeshArray(MedlineMeshDocument.MedlineMesh[] medlineMeshArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Makes the Medline-mesh children match the array in order and length: passing
                    // two items where five existed leaves exactly two, and an empty array clears
                    // the list.
                    arraySetterHelper(medlineMeshArray, MEDLINEMESH$0);
                }
            }
            
            /**
             * Sets ith "Medline-mesh" element
             */
            public void setMedlineMeshArray(int i, MedlineMeshDocument.MedlineMesh medlineMesh)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineMeshDocument.MedlineMesh target = null;
                    // Looks up the existing ith item; unlike the single-valued setters, this never
                    // appends a missing one.
                    target = (MedlineMeshDocument.MedlineMesh)get_store().find_element_user(MEDLINEMESH$0, i);
                    if (target == null)
                    {
                        // An index with no existing item throws instead of growing the list; use
                        // addNewMedlineMesh or insertNewMedlineMesh to add.
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(medlineMesh);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Medline-mesh" element
             */
            public MedlineMeshDocument.MedlineMesh insertNewMedlineMesh(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineMeshDocument.MedlineMesh target = null;
                    // Inserts a new empty item at position i and returns it: with items A, B, C,
                    // inserting at 1 gives A, new, B, C, so the old indexes 1 and up each shift by
                    // one.
                    target = (MedlineMeshDocument.MedlineMesh)get_store().insert_element_user(MEDLINEMESH$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Medline-mesh" element
             */
            public MedlineMeshDocument.MedlineMesh addNewMedlineMesh()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineMeshDocument.MedlineMesh target = null;
                    // Appends a new empty item after the last Medline-mesh; its index equals the
                    // size before the call.
                    target = (MedlineMeshDocument.MedlineMesh)get_store().add_element_user(MEDLINEMESH$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Medline-mesh" element
             */
            public void removeMedlineMesh(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith item; later items move down one place, so with A, B, C
                    // removing index 0 leaves B at index 0.
                    get_store().remove_element(MEDLINEMESH$0, i);
                }
            }
        }
        /**
         * An XML Medline-entry_substance(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntrySubstanceImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntrySubstance
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_substance elements, holding a
             * repeating Medline-rn list.
             */
            public MedlineEntrySubstanceImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the repeated Medline-rn items managed by this class.
             */
            private static final QName MEDLINERN$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-rn");
            
            
            /**
             * Gets array of all "Medline-rn" elements
             */
            public MedlineRnDocument.MedlineRn[] getMedlineRnArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers all Medline-rn children in document order before they are copied
                    // into a typed array.
                    get_store().find_all_element_users(MEDLINERN$0, targetList);
                    MedlineRnDocument.MedlineRn[] result = new MedlineRnDocument.MedlineRn[targetList.size()];
                    // Fills an exactly sized array, so an empty substance list yields a
                    // zero-length array rather than null.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Medline-rn" element
             */
            public MedlineRnDocument.MedlineRn getMedlineRnArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineRnDocument.MedlineRn target = null;
                    // Fetches the ith Medline-rn, 0-based among those children only.
                    target = (MedlineRnDocument.MedlineRn)get_store().find_element_user(MEDLINERN$0, i);
                    if (target == null)
                    {
                        // An index at or past the count yields null from the store and is reported
                        // as IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Medline-rn" element
             */
            public int sizeOfMedlineRnArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of Medline-rn children, which bounds the index accepted by the get,
                    // set and remove methods.
                    return get_store().count_elements(MEDLINERN$0);
                }
            }
            
            /**
             * Sets array of all "Medline-rn" element
             */
            public void setMedlineRnArray(MedlineRnDocument.MedlineRn[] medlineRnArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole Medline-rn list so that it matches the array's order and
                    // length.
                    arraySetterHelper(medlineRnArray, MEDLINERN$0);
                }
            }
            
            /**
             * Sets ith "Medline-rn" element
             */
            public void setMedlineRnArray(int i, MedlineRnDocument.MedlineRn medlineRn)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineRnDocument.MedlineRn target = null;
                    // Requires the ith item to exist already; set by index never extends the list.
                    target = (MedlineRnDocument.MedlineRn)get_store().find_element_user(MEDLINERN$0, i);
                    if (target == null)
                    {
                        // Setting index 4 on a list of 4 items throws here instead of appending a
                        // fifth.
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(medlineRn);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Medline-rn" element
             */
            public MedlineRnDocument.MedlineRn insertNewMedlineRn(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineRnDocument.MedlineRn target = null;
                    // Inserts an empty item at i, moving the item previously at i and those after
                    // it up by one.
                    target = (MedlineRnDocument.MedlineRn)get_store().insert_element_user(MEDLINERN$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Medline-rn" element
             */
            public MedlineRnDocument.MedlineRn addNewMedlineRn()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineRnDocument.MedlineRn target = null;
                    // Appends an empty Medline-rn at the end and returns it for filling.
                    target = (MedlineRnDocument.MedlineRn)get_store().add_element_user(MEDLINERN$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Medline-rn" element
             */
            public void removeMedlineRn(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Medline-rn; the indexes of later items drop by one.
                    get_store().remove_element(MEDLINERN$0, i);
                }
            }
        }
        /**
         * An XML Medline-entry_xref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntryXrefImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntryXref
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_xref elements, holding a repeating
             * Medline-si list.
             */
            public MedlineEntryXrefImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the repeated Medline-si items handled by this class.
             */
            private static final QName MEDLINESI$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-si");
            
            
            /**
             * Gets array of all "Medline-si" elements
             */
            public MedlineSiDocument.MedlineSi[] getMedlineSiArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects all Medline-si children in document order into the temporary list.
                    get_store().find_all_element_users(MEDLINESI$0, targetList);
                    MedlineSiDocument.MedlineSi[] result = new MedlineSiDocument.MedlineSi[targetList.size()];
                    // Copies the list into an exactly sized array; the array will not follow later
                    // additions or removals.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Medline-si" element
             */
            public MedlineSiDocument.MedlineSi getMedlineSiArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineSiDocument.MedlineSi target = null;
                    // Fetches the ith Medline-si, counting from 0.
                    target = (MedlineSiDocument.MedlineSi)get_store().find_element_user(MEDLINESI$0, i);
                    if (target == null)
                    {
                        // Reports a missing ith item as IndexOutOfBoundsException instead of
                        // returning null, unlike the single-valued getters of the entry class.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Medline-si" element
             */
            public int sizeOfMedlineSiArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Current number of Medline-si children.
                    return get_store().count_elements(MEDLINESI$0);
                }
            }
            
            /**
             * Sets array of all "Medline-si" element
             */
            public void setMedlineSiArray(MedlineSiDocument.MedlineSi[] medlineSiArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Rewrites the Medline-si list to match the array, adding or removing items as
                    // needed.
                    arraySetterHelper(medlineSiArray, MEDLINESI$0);
                }
            }
            
            /**
             * Sets ith "Medline-si" element
             */
            public void setMedlineSiArray(int i, MedlineSiDocument.MedlineSi medlineSi)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineSiDocument.MedlineSi target = null;
                    // Locates the existing ith item to overwrite; an absent one is an error rather
                    // than a reason to append.
                    target = (MedlineSiDocument.MedlineSi)get_store().find_element_user(MEDLINESI$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(medlineSi);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Medline-si" element
             */
            public MedlineSiDocument.MedlineSi insertNewMedlineSi(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineSiDocument.MedlineSi target = null;
                    // Inserts an empty Medline-si at position i; items from i onward shift up by
                    // one.
                    target = (MedlineSiDocument.MedlineSi)get_store().insert_element_user(MEDLINESI$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Medline-si" element
             */
            public MedlineSiDocument.MedlineSi addNewMedlineSi()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineSiDocument.MedlineSi target = null;
                    // Appends an empty Medline-si after the current last one.
                    target = (MedlineSiDocument.MedlineSi)get_store().add_element_user(MEDLINESI$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Medline-si" element
             */
            public void removeMedlineSi(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Medline-si and closes the gap.
                    get_store().remove_element(MEDLINESI$0, i);
                }
            }
        }
        /**
         * An XML Medline-entry_idnum(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntryIdnumImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntryIdnum
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_idnum elements, whose items are
             * plain strings.
             */
            public MedlineEntryIdnumImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the repeated string items; both the String and XmlString accessors
             * below use it, so the two views see the same elements.
             */
            private static final QName MEDLINEENTRYIDNUME$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_idnum_E");
            
            
            /**
             * Gets array of all "Medline-entry_idnum_E" elements
             */
            public java.lang.String[] getMedlineEntryIdnumEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Finds all string items in document order before their text values are
                    // extracted.
                    get_store().find_all_element_users(MEDLINEENTRYIDNUME$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Each item's text is read into the result array in order, e.g. items "a" and
                    // "b" give {"a", "b"}; the strings are plain values, so later document edits
                    // do not change this array.
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Medline-entry_idnum_E" element
             */
            public java.lang.String getMedlineEntryIdnumEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the ith item as a SimpleValue so that its text can be returned.
                    target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYIDNUME$0, i);
                    if (target == null)
                    {
                        // An index past the end yields IndexOutOfBoundsException, so callers
                        // should check sizeOfMedlineEntryIdnumEArray first.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Medline-entry_idnum_E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetMedlineEntryIdnumEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(MEDLINEENTRYIDNUME$0, targetList);
                    // Unlike getMedlineEntryIdnumEArray, this returns the XmlString nodes
                    // themselves, and edits made through them change the document.
                    org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Medline-entry_idnum_E" element
             */
            public org.apache.xmlbeans.XmlString xgetMedlineEntryIdnumEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the ith item as a live XmlString node for XML-level access.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEENTRYIDNUME$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Medline-entry_idnum_E" element
             */
            public int sizeOfMedlineEntryIdnumEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Current number of idnum string items, the bound for every indexed method
                    // here.
                    return get_store().count_elements(MEDLINEENTRYIDNUME$0);
                }
            }
            
            /**
             * Sets array of all "Medline-entry_idnum_E" element
             */
            public void setMedlineEntryIdnumEArray(java.lang.String[] medlineEntryIdnumEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the string list so that it matches the array: {"x"} over three
                    // existing items leaves one item "x".
                    arraySetterHelper(medlineEntryIdnumEArray, MEDLINEENTRYIDNUME$0);
                }
            }
            
            /**
             * Sets ith "Medline-entry_idnum_E" element
             */
            public void setMedlineEntryIdnumEArray(int i, java.lang.String medlineEntryIdnumE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Finds the existing ith item; a missing one throws below rather than being
                    // created.
                    target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYIDNUME$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites only the text of the ith item; the other items keep their values
                    // and places.
                    target.setStringValue(medlineEntryIdnumE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Medline-entry_idnum_E" element
             */
            public void xsetMedlineEntryIdnumEArray(org.apache.xmlbeans.XmlString[]medlineEntryIdnumEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // XML-typed whole-list replacement; the result matches the array just as with
                    // the String form.
                    arraySetterHelper(medlineEntryIdnumEArray, MEDLINEENTRYIDNUME$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Medline-entry_idnum_E" element
             */
            public void xsetMedlineEntryIdnumEArray(int i, org.apache.xmlbeans.XmlString medlineEntryIdnumE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Requires the ith node to exist before copying the argument's value into it.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEENTRYIDNUME$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(medlineEntryIdnumE);
                }
            }
            
            /**
             * Inserts the value as the ith "Medline-entry_idnum_E" element
             */
            public void insertMedlineEntryIdnumE(int i, java.lang.String medlineEntryIdnumE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // A new item is inserted at i first, and the next line gives it the value:
                    // with items "a", "b", inserting "x" at 1 gives "a", "x", "b".
                    target = (SimpleValue)get_store().insert_element_user(MEDLINEENTRYIDNUME$0, i);
                    target.setStringValue(medlineEntryIdnumE);
                }
            }
            
            /**
             * Appends the value as the last "Medline-entry_idnum_E" element
             */
            public void addMedlineEntryIdnumE(java.lang.String medlineEntryIdnumE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends a new item at the end and then writes the string into it, so the
                    // value becomes the last element.
                    target = (SimpleValue)get_store().add_element_user(MEDLINEENTRYIDNUME$0);
                    target.setStringValue(medlineEntryIdnumE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Medline-entry_idnum_E" element
             */
            public org.apache.xmlbeans.XmlString insertNewMedlineEntryIdnumE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Inserts an empty XmlString at i and returns it for the caller to fill.
                    target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(MEDLINEENTRYIDNUME$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Medline-entry_idnum_E" element
             */
            public org.apache.xmlbeans.XmlString addNewMedlineEntryIdnumE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Appends an empty XmlString at the end and returns the live node.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEDLINEENTRYIDNUME$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Medline-entry_idnum_E" element
             */
            public void removeMedlineEntryIdnumE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith string item; later items shift down one index.
                    get_store().remove_element(MEDLINEENTRYIDNUME$0, i);
                }
            }
        }
        /**
         * An XML Medline-entry_gene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntryGeneImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntryGene
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_gene elements, whose repeated items
             * are plain strings.
             */
            public MedlineEntryGeneImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the repeated gene string items, shared by the String and XmlString
             * accessors below.
             */
            private static final QName MEDLINEENTRYGENEE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_gene_E");
            
            
            /**
             * Gets array of all "Medline-entry_gene_E" elements
             */
            public java.lang.String[] getMedlineEntryGeneEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects all gene items in document order before their text is copied out.
                    get_store().find_all_element_users(MEDLINEENTRYGENEE$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Copies each item's text into the exactly sized array; no items give an empty
                    // array.
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Medline-entry_gene_E" element
             */
            public java.lang.String getMedlineEntryGeneEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the ith gene item as a SimpleValue to extract its text.
                    target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYGENEE$0, i);
                    if (target == null)
                    {
                        // An out-of-range index is reported here because the store returned null
                        // for it.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Medline-entry_gene_E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetMedlineEntryGeneEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(MEDLINEENTRYGENEE$0, targetList);
                    // Returns the XmlString nodes rather than their text, so callers can edit the
                    // items in place.
                    org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Medline-entry_gene_E" element
             */
            public org.apache.xmlbeans.XmlString xgetMedlineEntryGeneEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the ith gene item as a live XmlString node.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEENTRYGENEE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Medline-entry_gene_E" element
             */
            public int sizeOfMedlineEntryGeneEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of gene string items currently under this wrapper.
                    return get_store().count_elements(MEDLINEENTRYGENEE$0);
                }
            }
            
            /**
             * Sets array of all "Medline-entry_gene_E" element
             */
            public void setMedlineEntryGeneEArray(java.lang.String[] medlineEntryGeneEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Rewrites the gene list to the array's contents, in order and length.
                    arraySetterHelper(medlineEntryGeneEArray, MEDLINEENTRYGENEE$0);
                }
            }
            
            /**
             * Sets ith "Medline-entry_gene_E" element
             */
            public void setMedlineEntryGeneEArray(int i, java.lang.String medlineEntryGeneE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Overwriting by index requires the item to exist already.
                    target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYGENEE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Changes only the ith item's text; neither count nor order changes.
                    target.setStringValue(medlineEntryGeneE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Medline-entry_gene_E" element
             */
            public void xsetMedlineEntryGeneEArray(org.apache.xmlbeans.XmlString[]medlineEntryGeneEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // XML-typed form of the whole-list replacement above.
                    arraySetterHelper(medlineEntryGeneEArray, MEDLINEENTRYGENEE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Medline-entry_gene_E" element
             */
            public void xsetMedlineEntryGeneEArray(int i, org.apache.xmlbeans.XmlString medlineEntryGeneE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Looks up the ith node; a missing one throws instead of being appended.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEENTRYGENEE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(medlineEntryGeneE);
                }
            }
            
            /**
             * Inserts the value as the ith "Medline-entry_gene_E" element
             */
            public void insertMedlineEntryGeneE(int i, java.lang.String medlineEntryGeneE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Inserts a node at i, then the next line writes the string, so the list grows
                    // by exactly one.
                    target = (SimpleValue)get_store().insert_element_user(MEDLINEENTRYGENEE$0, i);
                    target.setStringValue(medlineEntryGeneE);
                }
            }
            
            /**
             * Appends the value as the last "Medline-entry_gene_E" element
             */
            public void addMedlineEntryGeneE(java.lang.String medlineEntryGeneE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends a node at the end and stores the string in it.
                    target = (SimpleValue)get_store().add_element_user(MEDLINEENTRYGENEE$0);
                    target.setStringValue(medlineEntryGeneE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Medline-entry_gene_E" element
             */
            public org.apache.xmlbeans.XmlString insertNewMedlineEntryGeneE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Inserts an empty node at i; the item previously at i moves to i+1.
                    target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(MEDLINEENTRYGENEE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Medline-entry_gene_E" element
             */
            public org.apache.xmlbeans.XmlString addNewMedlineEntryGeneE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Appends an empty node and returns it for the caller to fill.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEDLINEENTRYGENEE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Medline-entry_gene_E" element
             */
            public void removeMedlineEntryGeneE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith gene item and moves later ones down by one.
                    get_store().remove_element(MEDLINEENTRYGENEE$0, i);
                }
            }
        }
        /**
         * An XML Medline-entry_pmid(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntryPmidImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntryPmid
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_pmid elements, which hold a single
             * PubMedId integer.
             */
            public MedlineEntryPmidImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the nested PubMedId element read and written by this class.
             */
            private static final QName PUBMEDID$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubMedId");
            
            
            /**
             * Gets the "PubMedId" element
             */
            public java.math.BigInteger getPubMedId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Finds the first PubMedId child without creating one.
                    target = (SimpleValue)get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null)
                    {
                        // Returns null when the identifier is absent, so that it is distinct from
                        // an identifier of 0.
                        return null;
                    }
                    // Converts the element text to a BigInteger, for example "987" to 987, with no
                    // overflow for large values.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "PubMedId" element
             */
            public org.apache.xmlbeans.XmlInteger xgetPubMedId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Returns the stored XmlInteger node or null, without conversion.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PUBMEDID$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "PubMedId" element
             */
            public void setPubMedId(java.math.BigInteger pubMedId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null)
                    {
                        // Appends PubMedId only when it is missing, so repeated sets change one
                        // element.
                        target = (SimpleValue)get_store().add_element_user(PUBMEDID$0);
                    }
                    // Stores the number as element text, which getPubMedId reads back.
                    target.setBigIntegerValue(pubMedId);
                }
            }
            
            /**
             * Sets (as xml) the "PubMedId" element
             */
            public void xsetPubMedId(org.apache.xmlbeans.XmlInteger pubMedId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null)
                    {
                        // The XML-typed setter uses the same find-or-append step, so both setters
                        // write the same single element.
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(PUBMEDID$0);
                    }
                    target.set(pubMedId);
                }
            }
        }
        /**
         * An XML Medline-entry_pub-type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntryPubTypeImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntryPubType
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_pub-type elements, whose repeated
             * items are plain strings.
             */
            public MedlineEntryPubTypeImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the repeated pub-type string items, shared by the String and XmlString
             * accessors.
             */
            private static final QName MEDLINEENTRYPUBTYPEE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry_pub-type_E");
            
            
            /**
             * Gets array of all "Medline-entry_pub-type_E" elements
             */
            public java.lang.String[] getMedlineEntryPubTypeEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects every pub-type item in document order.
                    get_store().find_all_element_users(MEDLINEENTRYPUBTYPEE$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Fills the array with each item's text in document order; an empty wrapper
                    // gives a zero-length array.
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Medline-entry_pub-type_E" element
             */
            public java.lang.String getMedlineEntryPubTypeEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the ith pub-type item as a SimpleValue for text access.
                    target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYPUBTYPEE$0, i);
                    if (target == null)
                    {
                        // A missing ith item is reported as IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Medline-entry_pub-type_E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetMedlineEntryPubTypeEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(MEDLINEENTRYPUBTYPEE$0, targetList);
                    // Returns the live XmlString nodes instead of copies of their text.
                    org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Medline-entry_pub-type_E" element
             */
            public org.apache.xmlbeans.XmlString xgetMedlineEntryPubTypeEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the ith pub-type item as a live XmlString node.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEENTRYPUBTYPEE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Medline-entry_pub-type_E" element
             */
            public int sizeOfMedlineEntryPubTypeEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Current count of pub-type items.
                    return get_store().count_elements(MEDLINEENTRYPUBTYPEE$0);
                }
            }
            
            /**
             * Sets array of all "Medline-entry_pub-type_E" element
             */
            public void setMedlineEntryPubTypeEArray(java.lang.String[] medlineEntryPubTypeEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Makes the pub-type list match the array, adding or removing items as needed.
                    arraySetterHelper(medlineEntryPubTypeEArray, MEDLINEENTRYPUBTYPEE$0);
                }
            }
            
            /**
             * Sets ith "Medline-entry_pub-type_E" element
             */
            public void setMedlineEntryPubTypeEArray(int i, java.lang.String medlineEntryPubTypeE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Overwriting by index needs an existing item at i.
                    target = (SimpleValue)get_store().find_element_user(MEDLINEENTRYPUBTYPEE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Writes the new text into the ith item only.
                    target.setStringValue(medlineEntryPubTypeE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Medline-entry_pub-type_E" element
             */
            public void xsetMedlineEntryPubTypeEArray(org.apache.xmlbeans.XmlString[]medlineEntryPubTypeEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // XML-typed whole-list replacement with the same result as the String form.
                    arraySetterHelper(medlineEntryPubTypeEArray, MEDLINEENTRYPUBTYPEE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Medline-entry_pub-type_E" element
             */
            public void xsetMedlineEntryPubTypeEArray(int i, org.apache.xmlbeans.XmlString medlineEntryPubTypeE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Finds the ith node; absence is reported below rather than fixed by
                    // appending.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEENTRYPUBTYPEE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(medlineEntryPubTypeE);
                }
            }
            
            /**
             * Inserts the value as the ith "Medline-entry_pub-type_E" element
             */
            public void insertMedlineEntryPubTypeE(int i, java.lang.String medlineEntryPubTypeE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Inserts at i and then sets the text, so the new value ends up at index i.
                    target = (SimpleValue)get_store().insert_element_user(MEDLINEENTRYPUBTYPEE$0, i);
                    target.setStringValue(medlineEntryPubTypeE);
                }
            }
            
            /**
             * Appends the value as the last "Medline-entry_pub-type_E" element
             */
            public void addMedlineEntryPubTypeE(java.lang.String medlineEntryPubTypeE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends an item at the end and stores the given text in it.
                    target = (SimpleValue)get_store().add_element_user(MEDLINEENTRYPUBTYPEE$0);
                    target.setStringValue(medlineEntryPubTypeE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Medline-entry_pub-type_E" element
             */
            public org.apache.xmlbeans.XmlString insertNewMedlineEntryPubTypeE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Inserts an empty node at i and returns it for the caller to fill.
                    target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(MEDLINEENTRYPUBTYPEE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Medline-entry_pub-type_E" element
             */
            public org.apache.xmlbeans.XmlString addNewMedlineEntryPubTypeE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Appends an empty node at the end and returns it.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEDLINEENTRYPUBTYPEE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Medline-entry_pub-type_E" element
             */
            public void removeMedlineEntryPubTypeE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith pub-type item; the rest shift down.
                    get_store().remove_element(MEDLINEENTRYPUBTYPEE$0, i);
                }
            }
        }
        /**
         * An XML Medline-entry_mlfield(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineEntryMlfieldImpl extends XmlComplexContentImpl implements MedlineEntry.MedlineEntryMlfield
        {
            /**
             * Built by the XMLBeans runtime for Medline-entry_mlfield elements, holding a
             * repeating Medline-field list.
             */
            public MedlineEntryMlfieldImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Store key for the repeated Medline-field items in this wrapper.
             */
            private static final QName MEDLINEFIELD$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-field");
            
            
            /**
             * Gets array of all "Medline-field" elements
             */
            public MedlineFieldDocument.MedlineField[] getMedlineFieldArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers all Medline-field children in document order.
                    get_store().find_all_element_users(MEDLINEFIELD$0, targetList);
                    MedlineFieldDocument.MedlineField[] result = new MedlineFieldDocument.MedlineField[targetList.size()];
                    // Copies the live nodes into an exactly sized array; the array itself is a
                    // snapshot of the list.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Medline-field" element
             */
            public MedlineFieldDocument.MedlineField getMedlineFieldArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineFieldDocument.MedlineField target = null;
                    // Fetches the ith Medline-field, counting from 0.
                    target = (MedlineFieldDocument.MedlineField)get_store().find_element_user(MEDLINEFIELD$0, i);
                    if (target == null)
                    {
                        // Index past the end, for example 3 with three items, throws
                        // IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Medline-field" element
             */
            public int sizeOfMedlineFieldArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of Medline-field children, the bound for every indexed method here.
                    return get_store().count_elements(MEDLINEFIELD$0);
                }
            }
            
            /**
             * Sets array of all "Medline-field" element
             */
            public void setMedlineFieldArray(MedlineFieldDocument.MedlineField[] medlineFieldArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the Medline-field list to match the array's order and length.
                    arraySetterHelper(medlineFieldArray, MEDLINEFIELD$0);
                }
            }
            
            /**
             * Sets ith "Medline-field" element
             */
            public void setMedlineFieldArray(int i, MedlineFieldDocument.MedlineField medlineField)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineFieldDocument.MedlineField target = null;
                    // Requires an existing item at i before overwriting its content.
                    target = (MedlineFieldDocument.MedlineField)get_store().find_element_user(MEDLINEFIELD$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(medlineField);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Medline-field" element
             */
            public MedlineFieldDocument.MedlineField insertNewMedlineField(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineFieldDocument.MedlineField target = null;
                    // Inserts an empty Medline-field at i, moving the items from i onward up by
                    // one.
                    target = (MedlineFieldDocument.MedlineField)get_store().insert_element_user(MEDLINEFIELD$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Medline-field" element
             */
            public MedlineFieldDocument.MedlineField addNewMedlineField()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineFieldDocument.MedlineField target = null;
                    // Appends an empty Medline-field after the last one and returns it.
                    target = (MedlineFieldDocument.MedlineField)get_store().add_element_user(MEDLINEFIELD$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Medline-field" element
             */
            public void removeMedlineField(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Medline-field; later items move down one index.
                    get_store().remove_element(MEDLINEFIELD$0, i);
                }
            }
        }
        /**
         * An XML Medline-entry_status(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * Holds integer content with a "value" attribute.
         */
        public static class MedlineEntryStatusImpl extends JavaIntegerHolderEx implements MedlineEntry.MedlineEntryStatus
        {
            /**
             * Used by the XMLBeans runtime to build status elements; it passes true as the base
             * class flag, while the protected constructor below lets a caller choose it.
             */
            public MedlineEntryStatusImpl(SchemaType sType)
            {
                super(sType, true);
            }
            
            /**
             * Lets a subclass or the runtime supply the base class flag itself instead of the
             * fixed true used above.
             */
            protected MedlineEntryStatusImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * Key for the "value" attribute; its namespace is empty, so the attribute is matched
             * unqualified on the status element.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public MedlineEntry.MedlineEntryStatus.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks for an attribute actually written on this element first.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // When the attribute is absent, falls back to the default value declared
                        // for it in the schema, so a getter can report a value that is not present
                        // in the XML.
                        target = (SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        // Null only when the attribute is both absent and has no schema default.
                        return null;
                    }
                    // Turns the stored text into the matching constant of the Value enumeration.
                    return (MedlineEntry.MedlineEntryStatus.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public MedlineEntry.MedlineEntryStatus.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineEntry.MedlineEntryStatus.Value target = null;
                    target = (MedlineEntry.MedlineEntryStatus.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Same default fallback as getValue, but returns the XML node rather than
                        // the enumeration constant.
                        target = (MedlineEntry.MedlineEntryStatus.Value)get_default_attribute_value(VALUE$0);
                    }
                    return target;
                }
            }
            
            /**
             * True if has "value" attribute
             */
            public boolean isSetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Tests only for an attribute present on the element, ignoring any schema
                    // default, so isSetValue can be false while getValue returns a default.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(MedlineEntry.MedlineEntryStatus.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the attribute when it is absent, so setValue always leaves it
                        // present and isSetValue true.
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enumeration constant as the attribute's text; getValue reads it
                    // back as the same constant.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(MedlineEntry.MedlineEntryStatus.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineEntry.MedlineEntryStatus.Value target = null;
                    target = (MedlineEntry.MedlineEntryStatus.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // The XML-typed setter also creates the attribute when missing before
                        // copying the argument's value into it.
                        target = (MedlineEntry.MedlineEntryStatus.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            
            /**
             * Unsets the "value" attribute
             */
            public void unsetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the explicit attribute; afterwards getValue returns the schema
                    // default if one exists, otherwise null.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * A string enumeration for the "value" attribute.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements MedlineEntry.MedlineEntryStatus.Value
            {
                /**
                 * Holds the value attribute as one of a fixed set of strings; this constructor
                 * passes false as the base class flag.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets a subclass or the runtime choose the base class flag instead of the fixed
                 * false used above.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
