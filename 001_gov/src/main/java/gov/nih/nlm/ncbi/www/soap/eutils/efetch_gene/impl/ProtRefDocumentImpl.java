/*
 * Maps a protein-reference XML document in the efetch_gene namespace onto typed Java accessors
 * that read and write the underlying XmlBeans store, holding no field values of their own. The
 * outer document wraps one Prot-ref element. ProtRefImpl exposes six children, each with get, set
 * and isSet or unset methods: name, ec and activity hold repeated string items, db holds repeated
 * Dbtag entries, desc is plain text, and processed carries an enumerated value attribute. Every
 * accessor first locks the store's monitor and confirms the object is still attached. It then
 * finds, adds, inserts, counts or removes children by qualified name and position.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level binding whose only content is the Prot-ref element; it keeps no Java state, and
 * every call delegates to the store returned by get_store().
 */
public class ProtRefDocumentImpl extends XmlComplexContentImpl implements ProtRefDocument
{
    /**
     * The SchemaType is handed straight to the base class, which uses it to describe this node's
     * allowed content; no other setup happens here.
     */
    public ProtRefDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used as the lookup key in every store call below. Namespace and local name
     * must match the schema exactly, or finds return nothing and adds create a differently named
     * element.
     */
    private static final QName PROTREF$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref");
    
    
    /**
     * Gets the "Prot-ref" element
     */
    public ProtRef getProtRef()
    {
        // Locking on monitor() serialises this call with every other accessor working on the same
        // store, so a concurrent set or remove cannot interleave with the lookup.
        synchronized (monitor())
        {
            // check_orphaned throws when this object no longer belongs to a live document, for
            // example after the node it wrapped was removed, so a stale reference fails instead of
            // reading a dead node.
            check_orphaned();
            ProtRef target = null;
            // Index 0 selects the first Prot-ref child; the store returns null when there is none.
            target = (ProtRef)get_store().find_element_user(PROTREF$0, 0);
            if (target == null)
            {
                // A missing element maps to null rather than being created, so reading never
                // changes the document.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Prot-ref" element
     */
    public void setProtRef(ProtRef protRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProtRef target = null;
            // The first existing element is reused when present, so repeated set calls overwrite
            // in place and never produce a second Prot-ref.
            target = (ProtRef)get_store().find_element_user(PROTREF$0, 0);
            if (target == null)
            {
                // Only when nothing is found is a new element appended, which makes this method
                // create-or-replace.
                target = (ProtRef)get_store().add_element_user(PROTREF$0);
            }
            // set copies the argument's content into the stored node; the caller's object is not
            // linked into the document.
            target.set(protRef);
        }
    }
    
    /**
     * Appends and returns a new empty "Prot-ref" element
     */
    public ProtRef addNewProtRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProtRef target = null;
            // add_element_user appends without checking for an existing child. After setProtRef or
            // an earlier addNew, this leaves two Prot-ref elements, and getProtRef still sees only
            // the first.
            target = (ProtRef)get_store().add_element_user(PROTREF$0);
            return target;
        }
    }
    /**
     * An XML Prot-ref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class ProtRefImpl extends XmlComplexContentImpl implements ProtRef
    {
        /**
         * Same construction rule as the outer document: the schema type alone determines which
         * child names this node accepts.
         */
        public ProtRefImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One qualified name per child. Each accessor group below uses exactly one of these, and
         * the order of the groups follows the order of these constants.
         */
        private static final QName PROTREFNAME$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref_name");
        private static final QName PROTREFDESC$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref_desc");
        private static final QName PROTREFEC$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref_ec");
        private static final QName PROTREFACTIVITY$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref_activity");
        private static final QName PROTREFDB$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref_db");
        private static final QName PROTREFPROCESSED$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref_processed");
        
        
        /**
         * Gets the "Prot-ref_name" element
         */
        public ProtRefName getProtRefName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefName target = null;
                // Returns the live ProtRefName node at position 0, or null; edits made through the
                // returned object go straight into this document.
                target = (ProtRefName)get_store().find_element_user(PROTREFNAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Prot-ref_name" element
         */
        public boolean isSetProtRefName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every child with this name, so any count above zero
                // reports true, including when a second name element was appended by
                // addNewProtRefName.
                return get_store().count_elements(PROTREFNAME$0) != 0;
            }
        }
        
        /**
         * Sets the "Prot-ref_name" element
         */
        public void setProtRefName(ProtRefName protRefName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefName target = null;
                // Find-then-add keeps at most one element created by this setter; an existing
                // first element is overwritten through set rather than replaced by a new node.
                target = (ProtRefName)get_store().find_element_user(PROTREFNAME$0, 0);
                if (target == null)
                {
                    target = (ProtRefName)get_store().add_element_user(PROTREFNAME$0);
                }
                // Copies the argument's content into the stored element, so later changes to the
                // argument do not reach the document.
                target.set(protRefName);
            }
        }
        
        /**
         * Appends and returns a new empty "Prot-ref_name" element
         */
        public ProtRefName addNewProtRefName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefName target = null;
                // Appends unconditionally and returns the new empty node for the caller to fill;
                // the getters keep reading index 0, so this is only visible to them when no name
                // element existed before.
                target = (ProtRefName)get_store().add_element_user(PROTREFNAME$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Prot-ref_name" element
         */
        public void unsetProtRefName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Prot-ref_name. If two were present, the second becomes
                // index 0 and isSetProtRefName still returns true.
                get_store().remove_element(PROTREFNAME$0, 0);
            }
        }
        
        /**
         * Gets the "Prot-ref_desc" element
         */
        public String getProtRefDesc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Text is read through SimpleValue. An absent element gives null, while a present
                // one returns its string content even when that content is blank, so callers can
                // tell missing from blank.
                target = (SimpleValue)get_store().find_element_user(PROTREFDESC$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Prot-ref_desc" element
         */
        public XmlString xgetProtRefDesc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the live XmlString node without converting it, or null when absent,
                // because no fallback is applied; writes made through this object change the
                // document directly.
                target = (XmlString)get_store().find_element_user(PROTREFDESC$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Prot-ref_desc" element
         */
        public boolean isSetProtRefDesc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as at least one desc element exists, whatever its text.
                return get_store().count_elements(PROTREFDESC$2) != 0;
            }
        }
        
        /**
         * Sets the "Prot-ref_desc" element
         */
        public void setProtRefDesc(String protRefDesc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first desc element, so setProtRefDesc followed by getProtRefDesc
                // returns the value just written.
                target = (SimpleValue)get_store().find_element_user(PROTREFDESC$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PROTREFDESC$2);
                }
                // setStringValue replaces the element's whole text. The element was created just
                // above when missing, so this line always has a target.
                target.setStringValue(protRefDesc);
            }
        }
        
        /**
         * Sets (as xml) the "Prot-ref_desc" element
         */
        public void xsetProtRefDesc(XmlString protRefDesc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same create-or-replace lookup as setProtRefDesc, but the typed XmlString form is
                // used so that set can copy a schema-typed value.
                target = (XmlString)get_store().find_element_user(PROTREFDESC$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(PROTREFDESC$2);
                }
                // set copies the argument's value into the stored node; the argument itself stays
                // outside the document.
                target.set(protRefDesc);
            }
        }
        
        /**
         * Unsets the "Prot-ref_desc" element
         */
        public void unsetProtRefDesc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first desc element; getProtRefDesc then returns null unless another
                // desc element remains.
                get_store().remove_element(PROTREFDESC$2, 0);
            }
        }
        
        /**
         * Gets the "Prot-ref_ec" element
         */
        public ProtRefEc getProtRefEc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefEc target = null;
                // Gives the container of repeated EC items, not the items themselves; use
                // ProtRefEcImpl's array methods on the result.
                target = (ProtRefEc)get_store().find_element_user(PROTREFEC$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Prot-ref_ec" element
         */
        public boolean isSetProtRefEc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether the container element exists, not whether it holds any
                // Prot-ref_ec_E items; an empty container still gives true.
                return get_store().count_elements(PROTREFEC$4) != 0;
            }
        }
        
        /**
         * Sets the "Prot-ref_ec" element
         */
        public void setProtRefEc(ProtRefEc protRefEc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefEc target = null;
                // Reuses the first container if one is present, so set replaces that container's
                // entire item list with a copy of the argument's.
                target = (ProtRefEc)get_store().find_element_user(PROTREFEC$4, 0);
                if (target == null)
                {
                    target = (ProtRefEc)get_store().add_element_user(PROTREFEC$4);
                }
                target.set(protRefEc);
            }
        }
        
        /**
         * Appends and returns a new empty "Prot-ref_ec" element
         */
        public ProtRefEc addNewProtRefEc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefEc target = null;
                // Appends a fresh empty container even if one already exists; items are then added
                // through the returned object.
                target = (ProtRefEc)get_store().add_element_user(PROTREFEC$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Prot-ref_ec" element
         */
        public void unsetProtRefEc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the container also removes every EC item inside it.
                get_store().remove_element(PROTREFEC$4, 0);
            }
        }
        
        /**
         * Gets the "Prot-ref_activity" element
         */
        public ProtRefActivity getProtRefActivity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefActivity target = null;
                // Null means no activity container exists; a non-null result may still hold zero
                // items.
                target = (ProtRefActivity)get_store().find_element_user(PROTREFACTIVITY$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Prot-ref_activity" element
         */
        public boolean isSetProtRefActivity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Checks only for the container's presence, so it is independent of
                // sizeOfProtRefActivityEArray on the returned object.
                return get_store().count_elements(PROTREFACTIVITY$6) != 0;
            }
        }
        
        /**
         * Sets the "Prot-ref_activity" element
         */
        public void setProtRefActivity(ProtRefActivity protRefActivity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefActivity target = null;
                target = (ProtRefActivity)get_store().find_element_user(PROTREFACTIVITY$6, 0);
                if (target == null)
                {
                    target = (ProtRefActivity)get_store().add_element_user(PROTREFACTIVITY$6);
                }
                // The container and all its items are overwritten with a copy of the argument's
                // content.
                target.set(protRefActivity);
            }
        }
        
        /**
         * Appends and returns a new empty "Prot-ref_activity" element
         */
        public ProtRefActivity addNewProtRefActivity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefActivity target = null;
                // Returns the appended empty container; when one already existed,
                // getProtRefActivity keeps returning the older first one.
                target = (ProtRefActivity)get_store().add_element_user(PROTREFACTIVITY$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Prot-ref_activity" element
         */
        public void unsetProtRefActivity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first activity container together with its items.
                get_store().remove_element(PROTREFACTIVITY$6, 0);
            }
        }
        
        /**
         * Gets the "Prot-ref_db" element
         */
        public ProtRefDb getProtRefDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefDb target = null;
                // Returns the Dbtag container; its entries are read with getDbtagArray on the
                // result.
                target = (ProtRefDb)get_store().find_element_user(PROTREFDB$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Prot-ref_db" element
         */
        public boolean isSetProtRefDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever a db container exists, even one with no Dbtag children.
                return get_store().count_elements(PROTREFDB$8) != 0;
            }
        }
        
        /**
         * Sets the "Prot-ref_db" element
         */
        public void setProtRefDb(ProtRefDb protRefDb)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefDb target = null;
                target = (ProtRefDb)get_store().find_element_user(PROTREFDB$8, 0);
                if (target == null)
                {
                    target = (ProtRefDb)get_store().add_element_user(PROTREFDB$8);
                }
                // Copies every Dbtag of the argument into the first db container, creating that
                // container first if it is absent.
                target.set(protRefDb);
            }
        }
        
        /**
         * Appends and returns a new empty "Prot-ref_db" element
         */
        public ProtRefDb addNewProtRefDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefDb target = null;
                // Always appends a new container; fill it through addNewDbtag on the returned
                // object.
                target = (ProtRefDb)get_store().add_element_user(PROTREFDB$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Prot-ref_db" element
         */
        public void unsetProtRefDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first db container along with all Dbtag entries under it.
                get_store().remove_element(PROTREFDB$8, 0);
            }
        }
        
        /**
         * Gets the "Prot-ref_processed" element
         */
        public ProtRefProcessed getProtRefProcessed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefProcessed target = null;
                // The processed element's payload is its value attribute, reached through getValue
                // on the result.
                target = (ProtRefProcessed)get_store().find_element_user(PROTREFPROCESSED$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Prot-ref_processed" element
         */
        public boolean isSetProtRefProcessed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether the processed element exists; whether its value attribute is set
                // is a separate question, answered by isSetValue.
                return get_store().count_elements(PROTREFPROCESSED$10) != 0;
            }
        }
        
        /**
         * Sets the "Prot-ref_processed" element
         */
        public void setProtRefProcessed(ProtRefProcessed protRefProcessed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefProcessed target = null;
                target = (ProtRefProcessed)get_store().find_element_user(PROTREFPROCESSED$10, 0);
                if (target == null)
                {
                    target = (ProtRefProcessed)get_store().add_element_user(PROTREFPROCESSED$10);
                }
                // Copies the argument, including its value attribute, into the first processed
                // element.
                target.set(protRefProcessed);
            }
        }
        
        /**
         * Appends and returns a new empty "Prot-ref_processed" element
         */
        public ProtRefProcessed addNewProtRefProcessed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ProtRefProcessed target = null;
                // The new element has no value attribute of its own until setValue is called;
                // getValue then falls back to any schema default.
                target = (ProtRefProcessed)get_store().add_element_user(PROTREFPROCESSED$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Prot-ref_processed" element
         */
        public void unsetProtRefProcessed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first processed element and its attribute together.
                get_store().remove_element(PROTREFPROCESSED$10, 0);
            }
        }
        /**
         * An XML Prot-ref_name(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ProtRefNameImpl extends XmlComplexContentImpl implements ProtRefName
        {
            /**
             * Binds the container of repeated name items; every method below acts on its
             * Prot-ref_name_E children only.
             */
            public ProtRefNameImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of each repeated item; all list operations locate items by this name and a
             * zero-based position.
             */
            private static final QName PROTREFNAMEE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref_name_E");
            
            
            /**
             * Gets array of all "Prot-ref_name_E" elements
             */
            public String[] getProtRefNameEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // find_all_element_users fills targetList with every matching child in
                    // document order.
                    get_store().find_all_element_users(PROTREFNAMEE$0, targetList);
                    // The result is a new snapshot. Three items give a length-3 array and none
                    // give an empty array, never null, and writing into it does not touch the
                    // document.
                    String[] result = new String[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++)
                    {
                        // Each stored node is converted to its text, so the array holds plain
                        // strings rather than live nodes.
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }
            
            /**
             * Gets ith "Prot-ref_name_E" element
             */
            public String getProtRefNameEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The store returns null when i is past the last item, for example i = 2 when
                    // only two items exist.
                    target = (SimpleValue)get_store().find_element_user(PROTREFNAMEE$0, i);
                    if (target == null)
                    {
                        // A missing position is reported as IndexOutOfBoundsException instead of
                        // null, unlike the single-element getters, which return null.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Prot-ref_name_E" elements
             */
            public XmlString[] xgetProtRefNameEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects the live item nodes in document order.
                    get_store().find_all_element_users(PROTREFNAMEE$0, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    // toArray copies the references into a typed XmlString array. The array is
                    // new, but its entries are the document's own nodes, so changing one changes
                    // the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Prot-ref_name_E" element
             */
            public XmlString xgetProtRefNameEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the live node at position i; as in the string form, a missing index
                    // throws instead of returning null.
                    target = (XmlString)get_store().find_element_user(PROTREFNAMEE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Prot-ref_name_E" element
             */
            public int sizeOfProtRefNameEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts only Prot-ref_name_E children, which gives the valid range 0 to count
                    // minus one for the indexed methods.
                    return get_store().count_elements(PROTREFNAMEE$0);
                }
            }
            
            /**
             * Sets array of all "Prot-ref_name_E" element
             */
            public void setProtRefNameEArray(String[] protRefNameEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper replaces the whole run of items with the array's values in
                    // order; a shorter array drops trailing items and a longer one adds new items.
                    arraySetterHelper(protRefNameEArray, PROTREFNAMEE$0);
                }
            }
            
            /**
             * Sets ith "Prot-ref_name_E" element
             */
            public void setProtRefNameEArray(int i, String protRefNameE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Overwriting needs an existing item at i; this setter never extends the list,
                    // so appending must go through addProtRefNameE.
                    target = (SimpleValue)get_store().find_element_user(PROTREFNAMEE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Replaces only the text of item i; its position and the other items stay as
                    // they were.
                    target.setStringValue(protRefNameE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Prot-ref_name_E" element
             */
            public void xsetProtRefNameEArray(XmlString[] protRefNameEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // XmlString overload of the same helper; each array entry's value is copied
                    // into the document rather than linked into it.
                    arraySetterHelper(protRefNameEArray, PROTREFNAMEE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Prot-ref_name_E" element
             */
            public void xsetProtRefNameEArray(int i, XmlString protRefNameE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // The same bounds rule as the string setter applies: no item at i means an
                    // exception, not an append.
                    target = (XmlString)get_store().find_element_user(PROTREFNAMEE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the value of the argument into item i.
                    target.set(protRefNameE);
                }
            }
            
            /**
             * Inserts the value as the ith "Prot-ref_name_E" element
             */
            public void insertProtRefNameE(int i, String protRefNameE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // insert_element_user creates a new item before the current ith one and shifts
                    // the later items up by one; inserting value c at 0 into [a, b] yields [c, a,
                    // b].
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(PROTREFNAMEE$0, i);
                    // The new item starts empty and receives its text here, so the insert and the
                    // write happen under one lock.
                    target.setStringValue(protRefNameE);
                }
            }
            
            /**
             * Appends the value as the last "Prot-ref_name_E" element
             */
            public void addProtRefNameE(String protRefNameE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends after the last existing item; with [a, b], adding c gives [a, b, c]
                    // and sizeOfProtRefNameEArray becomes 3.
                    target = (SimpleValue)get_store().add_element_user(PROTREFNAMEE$0);
                    target.setStringValue(protRefNameE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Prot-ref_name_E" element
             */
            public XmlString insertNewProtRefNameE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Inserts an empty typed item at i and returns it for the caller to fill;
                    // until then it holds no text.
                    target = (XmlString)get_store().insert_element_user(PROTREFNAMEE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Prot-ref_name_E" element
             */
            public XmlString addNewProtRefNameE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Appends an empty typed item at the end and returns the live node.
                    target = (XmlString)get_store().add_element_user(PROTREFNAMEE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Prot-ref_name_E" element
             */
            public void removeProtRefNameE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes item i; later items shift down, so removing index 0 from [a, b, c]
                    // leaves [b, c].
                    get_store().remove_element(PROTREFNAMEE$0, i);
                }
            }
        }
        /**
         * An XML Prot-ref_ec(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ProtRefEcImpl extends XmlComplexContentImpl implements ProtRefEc
        {
            /**
             * Binds the EC container; its list methods mirror the name container exactly, but on
             * Prot-ref_ec_E children.
             */
            public ProtRefEcImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Repeated item name for this container; a value passed in with another name is not
             * counted or found here.
             */
            private static final QName PROTREFECE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref_ec_E");
            
            
            /**
             * Gets array of all "Prot-ref_ec_E" elements
             */
            public String[] getProtRefEcEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Gathers every EC item in document order, so the array index equals the
                    // position used by the indexed methods.
                    get_store().find_all_element_users(PROTREFECE$0, targetList);
                    // A fresh String array sized to the item count; an empty container yields a
                    // zero-length array.
                    String[] result = new String[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++)
                    {
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }
            
            /**
             * Gets ith "Prot-ref_ec_E" element
             */
            public String getProtRefEcEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // A null result means no EC item at position i.
                    target = (SimpleValue)get_store().find_element_user(PROTREFECE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Prot-ref_ec_E" elements
             */
            public XmlString[] xgetProtRefEcEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(PROTREFECE$0, targetList);
                    // Copies live node references into a new typed array, so edits to an entry
                    // reach the document.
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Prot-ref_ec_E" element
             */
            public XmlString xgetProtRefEcEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PROTREFECE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Prot-ref_ec_E" element
             */
            public int sizeOfProtRefEcEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts EC items only; the container itself is not included.
                    return get_store().count_elements(PROTREFECE$0);
                }
            }
            
            /**
             * Sets array of all "Prot-ref_ec_E" element
             */
            public void setProtRefEcEArray(String[] protRefEcEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Rewrites the full list of EC items to match the array, adding or dropping
                    // trailing items as the lengths require.
                    arraySetterHelper(protRefEcEArray, PROTREFECE$0);
                }
            }
            
            /**
             * Sets ith "Prot-ref_ec_E" element
             */
            public void setProtRefEcEArray(int i, String protRefEcE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PROTREFECE$0, i);
                    // Requires an existing item at i; use insertProtRefEcE or addProtRefEcE to
                    // grow the list.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(protRefEcE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Prot-ref_ec_E" element
             */
            public void xsetProtRefEcEArray(XmlString[] protRefEcEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Copies each XmlString value into the item list, resized to the array's
                    // length.
                    arraySetterHelper(protRefEcEArray, PROTREFECE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Prot-ref_ec_E" element
             */
            public void xsetProtRefEcEArray(int i, XmlString protRefEcE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Finds item i for an in-place typed overwrite; an out-of-range i throws
                    // rather than appending.
                    target = (XmlString)get_store().find_element_user(PROTREFECE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(protRefEcE);
                }
            }
            
            /**
             * Inserts the value as the ith "Prot-ref_ec_E" element
             */
            public void insertProtRefEcE(int i, String protRefEcE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The item inserted at i pushes the old item i and everything after it one
                    // place later.
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(PROTREFECE$0, i);
                    target.setStringValue(protRefEcE);
                }
            }
            
            /**
             * Appends the value as the last "Prot-ref_ec_E" element
             */
            public void addProtRefEcE(String protRefEcE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Adds the new text as the final EC item.
                    target = (SimpleValue)get_store().add_element_user(PROTREFECE$0);
                    target.setStringValue(protRefEcE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Prot-ref_ec_E" element
             */
            public XmlString insertNewProtRefEcE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns an empty item inserted at i, which stays blank until the caller sets
                    // it.
                    target = (XmlString)get_store().insert_element_user(PROTREFECE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Prot-ref_ec_E" element
             */
            public XmlString addNewProtRefEcE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns an empty item appended at the end.
                    target = (XmlString)get_store().add_element_user(PROTREFECE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Prot-ref_ec_E" element
             */
            public void removeProtRefEcE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Deleting item i renumbers all later items down by one, so indices obtained
                    // earlier may point at different items afterwards.
                    get_store().remove_element(PROTREFECE$0, i);
                }
            }
        }
        /**
         * An XML Prot-ref_activity(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ProtRefActivityImpl extends XmlComplexContentImpl implements ProtRefActivity
        {
            /**
             * Binds the activity container; its members behave like those of the name and EC
             * containers but address Prot-ref_activity_E children.
             */
            public ProtRefActivityImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for each repeated activity item.
             */
            private static final QName PROTREFACTIVITYE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref_activity_E");
            
            
            /**
             * Gets array of all "Prot-ref_activity_E" elements
             */
            public String[] getProtRefActivityEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects all activity items in document order.
                    get_store().find_all_element_users(PROTREFACTIVITYE$0, targetList);
                    String[] result = new String[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++)
                    {
                        // Converts each node to its string; an empty container produces a
                        // zero-length array.
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }
            
            /**
             * Gets ith "Prot-ref_activity_E" element
             */
            public String getProtRefActivityEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Position i counts from zero among activity items only.
                    target = (SimpleValue)get_store().find_element_user(PROTREFACTIVITYE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Prot-ref_activity_E" elements
             */
            public XmlString[] xgetProtRefActivityEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(PROTREFACTIVITYE$0, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    // The array holds live nodes, not copies.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Prot-ref_activity_E" element
             */
            public XmlString xgetProtRefActivityEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PROTREFACTIVITYE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Prot-ref_activity_E" element
             */
            public int sizeOfProtRefActivityEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The count gives the upper bound for indexed access: valid i is below this
                    // value.
                    return get_store().count_elements(PROTREFACTIVITYE$0);
                }
            }
            
            /**
             * Sets array of all "Prot-ref_activity_E" element
             */
            public void setProtRefActivityEArray(String[] protRefActivityEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces every activity item with the array's values, resizing the list as
                    // needed.
                    arraySetterHelper(protRefActivityEArray, PROTREFACTIVITYE$0);
                }
            }
            
            /**
             * Sets ith "Prot-ref_activity_E" element
             */
            public void setProtRefActivityEArray(int i, String protRefActivityE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Throws for a missing i rather than appending.
                    target = (SimpleValue)get_store().find_element_user(PROTREFACTIVITYE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(protRefActivityE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Prot-ref_activity_E" element
             */
            public void xsetProtRefActivityEArray(XmlString[] protRefActivityEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Typed form of the bulk replace; values are copied from each array entry.
                    arraySetterHelper(protRefActivityEArray, PROTREFACTIVITYE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Prot-ref_activity_E" element
             */
            public void xsetProtRefActivityEArray(int i, XmlString protRefActivityE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Item i must already exist; its value is replaced with a copy of the
                    // argument's.
                    target = (XmlString)get_store().find_element_user(PROTREFACTIVITYE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(protRefActivityE);
                }
            }
            
            /**
             * Inserts the value as the ith "Prot-ref_activity_E" element
             */
            public void insertProtRefActivityE(int i, String protRefActivityE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Inserts before position i, shifting later activity items back by one.
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(PROTREFACTIVITYE$0, i);
                    target.setStringValue(protRefActivityE);
                }
            }
            
            /**
             * Appends the value as the last "Prot-ref_activity_E" element
             */
            public void addProtRefActivityE(String protRefActivityE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends the text as a new last item.
                    target = (SimpleValue)get_store().add_element_user(PROTREFACTIVITYE$0);
                    target.setStringValue(protRefActivityE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Prot-ref_activity_E" element
             */
            public XmlString insertNewProtRefActivityE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the empty item now at position i.
                    target = (XmlString)get_store().insert_element_user(PROTREFACTIVITYE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Prot-ref_activity_E" element
             */
            public XmlString addNewProtRefActivityE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the empty item now at the end of the list.
                    target = (XmlString)get_store().add_element_user(PROTREFACTIVITYE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Prot-ref_activity_E" element
             */
            public void removeProtRefActivityE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes item i and closes the gap it leaves.
                    get_store().remove_element(PROTREFACTIVITYE$0, i);
                }
            }
        }
        /**
         * An XML Prot-ref_db(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ProtRefDbImpl extends XmlComplexContentImpl implements ProtRefDb
        {
            /**
             * Binds the db container, whose repeated children are complex Dbtag elements.
             */
            public ProtRefDbImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Its repeated items are Dbtag elements typed by DbtagDocument, not strings, so this
             * class has no string or xget/xset variants and no add-by-value method.
             */
            private static final QName DBTAG$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");
            
            
            /**
             * Gets array of all "Dbtag" elements
             */
            public DbtagDocument.Dbtag[] getDbtagArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects every Dbtag child in document order.
                    get_store().find_all_element_users(DBTAG$0, targetList);
                    DbtagDocument.Dbtag[] result = new DbtagDocument.Dbtag[targetList.size()];
                    // Copies live references into a new typed array; modifying an entry edits the
                    // document's Dbtag.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Dbtag" element
             */
            public DbtagDocument.Dbtag getDbtagArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Returns the live Dbtag at i; a null from the store means no such position
                    // and becomes an exception.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Dbtag" element
             */
            public int sizeOfDbtagArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts Dbtag children, which sets the valid index range 0 to count minus
                    // one.
                    return get_store().count_elements(DBTAG$0);
                }
            }
            
            /**
             * Sets array of all "Dbtag" element
             */
            public void setDbtagArray(DbtagDocument.Dbtag[] dbtagArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole Dbtag list with copies of the array's entries, in order.
                    arraySetterHelper(dbtagArray, DBTAG$0);
                }
            }
            
            /**
             * Sets ith "Dbtag" element
             */
            public void setDbtagArray(int i, DbtagDocument.Dbtag dbtag)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Overwriting requires an existing Dbtag at i.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the whole Dbtag content of the argument into the stored entry.
                    target.set(dbtag);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Dbtag" element
             */
            public DbtagDocument.Dbtag insertNewDbtag(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Inserts an empty Dbtag before position i and returns it for the caller to
                    // fill.
                    target = (DbtagDocument.Dbtag)get_store().insert_element_user(DBTAG$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Dbtag" element
             */
            public DbtagDocument.Dbtag addNewDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Appends an empty Dbtag and returns it, since entries are built through the
                    // returned node.
                    target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Dbtag" element
             */
            public void removeDbtag(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes Dbtag i; later entries shift down by one.
                    get_store().remove_element(DBTAG$0, i);
                }
            }
        }
        /**
         * An XML Prot-ref_processed(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ProtRefProcessedImpl extends XmlComplexContentImpl implements ProtRefProcessed
        {
            /**
             * Binds the processed element, whose only modelled content is the value attribute.
             */
            public ProtRefProcessedImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The attribute name has an empty namespace, so the value attribute is unqualified and
             * carries no prefix in the XML.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public ProtRefProcessed.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks for an attribute actually present on the element first.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // If the attribute is absent, the value comes from the schema's declared
                        // default.
                        target = (SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        // Null only when the attribute is both absent and has no schema default.
                        return null;
                    }
                    // getEnumValue maps the text to its enumeration constant; the cast relies on
                    // the attribute being typed by the Value enumeration.
                    return (ProtRefProcessed.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public ProtRefProcessed.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProtRefProcessed.Value target = null;
                    // Returns the typed node for a present attribute.
                    target = (ProtRefProcessed.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Falls back to the schema default, just as getValue does; the default
                        // node is not inserted into the document.
                        target = (ProtRefProcessed.Value)get_default_attribute_value(VALUE$0);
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
                    // Ignores defaults, so isSetValue can be false while getValue still returns a
                    // non-null default constant.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(ProtRefProcessed.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The attribute is created only when missing, so setting twice overwrites
                    // rather than duplicating.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue writes the constant's text form into the attribute.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(ProtRefProcessed.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProtRefProcessed.Value target = null;
                    target = (ProtRefProcessed.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute when absent before copying the typed value into
                        // it.
                        target = (ProtRefProcessed.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the value of the argument; the argument stays separate from the
                    // document.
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
                    // After removal, getValue reverts to the schema default, or to null if none is
                    // declared.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument$ProtRef$ProtRefProcessed$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements ProtRefProcessed.Value
            {
                /**
                 * Passes false as the second argument of the string-enumeration holder base; the
                 * values this type accepts are set by the schema type.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Lets a subclass pick the flag that the public constructor fixes at false.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
