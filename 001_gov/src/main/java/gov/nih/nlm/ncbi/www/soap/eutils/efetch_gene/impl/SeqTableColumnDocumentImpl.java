/*
 * Maps the SeqTable-column XML element onto the XmlBeans store. The outer document holds one
 * column element. The column holds a header plus optional data, sparse, default and sparse-other
 * children, and each of those wraps one nested element of another generated type. Every accessor
 * takes the monitor lock, checks that the object is still attached, then reads or edits the store
 * by qualified element name, so no child object is kept in a field. Getters and setters act on the
 * first child with a given name, while addNew methods always append; mixing the two on one name
 * can leave extra children that only the returned reference can reach.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnInfoDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableMultiDataDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableSingleDataDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableSparseIndexDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one SeqTable-column(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SeqTableColumnDocumentImpl extends XmlComplexContentImpl implements SeqTableColumnDocument
{
    /**
     * The XmlBeans runtime builds this with the schema type of the document. All element state
     * lives in the inherited store, so the constructor only passes the type up.
     */
    public SeqTableColumnDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The single root child name. Every store lookup in the outer class compares against this
     * exact namespace and local name, so a spelling change here would make getters return null and
     * setters add a differently named element.
     */
    private static final QName SEQTABLECOLUMN = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column");
    
    
    /**
     * Gets the "SeqTable-column" element
     */
    public SeqTableColumnDocument.SeqTableColumn getSeqTableColumn()
    {
        // Holding monitor() keeps the lookup and the cast in step with writes made through other
        // objects that share the same lock.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before any store access
            // is attempted.
            check_orphaned();
            SeqTableColumnDocument.SeqTableColumn target = null;
            // Index 0 picks the first matching child. When there is none, find_element_user yields
            // null and that null reaches the caller unchanged.
            target = (SeqTableColumnDocument.SeqTableColumn)get_store().find_element_user(SEQTABLECOLUMN, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SeqTable-column" element
     */
    public void setSeqTableColumn(SeqTableColumnDocument.SeqTableColumn seqTableColumn)
    {
        // Reuses the existing first child when there is one and appends only when there is none.
        // Calling this twice therefore still leaves exactly one SeqTable-column element, holding
        // the second value.
        synchronized (monitor())
        {
            check_orphaned();
            SeqTableColumnDocument.SeqTableColumn target = null;
            target = (SeqTableColumnDocument.SeqTableColumn)get_store().find_element_user(SEQTABLECOLUMN, 0);
            if (target == null)
            {
                // Creates the missing element so that the set call below always has a target. On a
                // fresh, empty document this branch is always taken.
                target = (SeqTableColumnDocument.SeqTableColumn)get_store().add_element_user(SEQTABLECOLUMN);
            }
            // Overwrites the content of the stored child with that of the argument. The child
            // keeps its place in the tree, so earlier references to it see the new content.
            target.set(seqTableColumn);
        }
    }
    
    /**
     * Appends and returns a new empty "SeqTable-column" element
     */
    public SeqTableColumnDocument.SeqTableColumn addNewSeqTableColumn()
    {
        // Appends without first looking for an existing child. After setSeqTableColumn followed by
        // this call the store holds two column elements, and getSeqTableColumn still returns the
        // first one.
        synchronized (monitor())
        {
            check_orphaned();
            SeqTableColumnDocument.SeqTableColumn target = null;
            // The returned element is empty until the caller fills it through its own accessors,
            // for example addNewSeqTableColumnHeader on the result.
            target = (SeqTableColumnDocument.SeqTableColumn)get_store().add_element_user(SEQTABLECOLUMN);
            return target;
        }
    }
    /**
     * An XML SeqTable-column(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqTableColumnImpl extends XmlComplexContentImpl implements SeqTableColumnDocument.SeqTableColumn
    {
        /**
         * Called by the runtime with the column's complex type. Like the document, this keeps no
         * fields of its own beyond the shared name constants.
         */
        public SeqTableColumnImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The five child names of a column. The accessor groups below differ only in which of
         * these constants they hand to the store, and they use underscores to join the parent name
         * to the child role.
         */
        private static final QName SEQTABLECOLUMNHEADER = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column_header");
        private static final QName SEQTABLECOLUMNDATA = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column_data");
        private static final QName SEQTABLECOLUMNSPARSE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column_sparse");
        private static final QName SEQTABLECOLUMNDEFAULT = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column_default");
        private static final QName SEQTABLECOLUMNSPARSEOTHER = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column_sparse-other");
        
        
        /**
         * Gets the "SeqTable-column_header" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader getSeqTableColumnHeader()
        {
            // Synchronizes on the same monitor as the writers so that a concurrent set or unset
            // cannot change the child list mid-lookup.
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader target = null;
                // Yields null when the column has no header child yet, for instance right after
                // addNewSeqTableColumn created it.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader)get_store().find_element_user(SEQTABLECOLUMNHEADER, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SeqTable-column_header" element
         */
        public void setSeqTableColumnHeader(SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader seqTableColumnHeader)
        {
            synchronized (monitor())
            {
                // The header has no isSet or unset pair, unlike the other four children. A null
                // from getSeqTableColumnHeader is the only way this class reports that it is
                // absent.
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader target = null;
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader)get_store().find_element_user(SEQTABLECOLUMNHEADER, 0);
                if (target == null)
                {
                    // Only reached when no header exists. The single header is then created in
                    // place and filled by the set call that follows.
                    target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader)get_store().add_element_user(SEQTABLECOLUMNHEADER);
                }
                target.set(seqTableColumnHeader);
            }
        }
        
        /**
         * Appends and returns a new empty "SeqTable-column_header" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader addNewSeqTableColumnHeader()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader target = null;
                // Appends even when a header already exists. Two calls give two header children,
                // and the getter and setter above only ever see the first.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader)get_store().add_element_user(SEQTABLECOLUMNHEADER);
                return target;
            }
        }
        
        /**
         * Gets the "SeqTable-column_data" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData getSeqTableColumnData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData target = null;
                // Returns the first SeqTable-column_data child, or null when the column carries
                // none.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData)get_store().find_element_user(SEQTABLECOLUMNDATA, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SeqTable-column_data" element
         */
        public boolean isSetSeqTableColumnData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every data child, so the result is true for one or more. After two addNew
                // calls the count is 2 and this reports true.
                return get_store().count_elements(SEQTABLECOLUMNDATA) != 0;
            }
        }
        
        /**
         * Sets the "SeqTable-column_data" element
         */
        public void setSeqTableColumnData(SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData seqTableColumnData)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData target = null;
                // Looks up the current first data child so that set replaces its content instead
                // of adding a sibling.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData)get_store().find_element_user(SEQTABLECOLUMNDATA, 0);
                if (target == null)
                {
                    // Appending here keeps the invariant that a setter leaves exactly as many data
                    // children as before, or one when there were none.
                    target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData)get_store().add_element_user(SEQTABLECOLUMNDATA);
                }
                target.set(seqTableColumnData);
            }
        }
        
        /**
         * Appends and returns a new empty "SeqTable-column_data" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData addNewSeqTableColumnData()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData target = null;
                // Unlike setSeqTableColumnData this never looks for an existing child. Use the
                // returned reference to fill the new element, since the getter may return an older
                // one.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData)get_store().add_element_user(SEQTABLECOLUMNDATA);
                return target;
            }
        }
        
        /**
         * Unsets the "SeqTable-column_data" element
         */
        public void unsetSeqTableColumnData()
        {
            synchronized (monitor())
            {
                // The attachment check runs before removal, so a detached column fails here rather
                // than editing a store it no longer belongs to.
                check_orphaned();
                // Removes only the child at index 0. If addNew was used twice, one data child
                // remains and isSetSeqTableColumnData still returns true.
                get_store().remove_element(SEQTABLECOLUMNDATA, 0);
            }
        }
        
        /**
         * Gets the "SeqTable-column_sparse" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse getSeqTableColumnSparse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse target = null;
                // Same first-child lookup as the other getters, here for SeqTable-column_sparse. A
                // missing sparse child gives null, not an empty object.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse)get_store().find_element_user(SEQTABLECOLUMNSPARSE, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SeqTable-column_sparse" element
         */
        public boolean isSetSeqTableColumnSparse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any positive count means present. Zero, the state of a newly created column,
                // gives false.
                return get_store().count_elements(SEQTABLECOLUMNSPARSE) != 0;
            }
        }
        
        /**
         * Sets the "SeqTable-column_sparse" element
         */
        public void setSeqTableColumnSparse(SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse seqTableColumnSparse)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse target = null;
                // Finds the sparse child to overwrite. The find-then-add order matters, because
                // reversing it would append a second sparse element on every call.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse)get_store().find_element_user(SEQTABLECOLUMNSPARSE, 0);
                if (target == null)
                {
                    target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse)get_store().add_element_user(SEQTABLECOLUMNSPARSE);
                }
                // Writes the argument's content into the one stored sparse child, leaving any
                // other children of the column untouched.
                target.set(seqTableColumnSparse);
            }
        }
        
        /**
         * Appends and returns a new empty "SeqTable-column_sparse" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse addNewSeqTableColumnSparse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse target = null;
                // Always creates a new sparse element at the end of this name's children, whatever
                // is already present.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse)get_store().add_element_user(SEQTABLECOLUMNSPARSE);
                return target;
            }
        }
        
        /**
         * Unsets the "SeqTable-column_sparse" element
         */
        public void unsetSeqTableColumnSparse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first sparse child only. Calling this once after two appends leaves
                // one sparse child in the store.
                get_store().remove_element(SEQTABLECOLUMNSPARSE, 0);
            }
        }
        
        /**
         * Gets the "SeqTable-column_default" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault getSeqTableColumnDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault target = null;
                // Returns the default child, SeqTable-column_default, or null when the column has
                // none.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault)get_store().find_element_user(SEQTABLECOLUMNDEFAULT, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SeqTable-column_default" element
         */
        public boolean isSetSeqTableColumnDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for a count of one or more default children; the store is read under the
                // lock, so the count matches the moment of the call.
                return get_store().count_elements(SEQTABLECOLUMNDEFAULT) != 0;
            }
        }
        
        /**
         * Sets the "SeqTable-column_default" element
         */
        public void setSeqTableColumnDefault(SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault seqTableColumnDefault)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault target = null;
                // Lookup of the existing default child, so that repeated calls update one element
                // instead of stacking copies.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault)get_store().find_element_user(SEQTABLECOLUMNDEFAULT, 0);
                if (target == null)
                {
                    // Only taken on a column with no default child. That child is created empty
                    // and then filled by the following set.
                    target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault)get_store().add_element_user(SEQTABLECOLUMNDEFAULT);
                }
                target.set(seqTableColumnDefault);
            }
        }
        
        /**
         * Appends and returns a new empty "SeqTable-column_default" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault addNewSeqTableColumnDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault target = null;
                // Appends a new empty default child; after a prior set the column then has two,
                // and getSeqTableColumnDefault keeps returning the first.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault)get_store().add_element_user(SEQTABLECOLUMNDEFAULT);
                return target;
            }
        }
        
        /**
         * Unsets the "SeqTable-column_default" element
         */
        public void unsetSeqTableColumnDefault()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 means the first default child is removed. Any later appended ones shift
                // forward, so a second call removes the next.
                get_store().remove_element(SEQTABLECOLUMNDEFAULT, 0);
            }
        }
        
        /**
         * Gets the "SeqTable-column_sparse-other" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther getSeqTableColumnSparseOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther target = null;
                // Reads the first sparse-other child by its hyphenated local name,
                // SeqTable-column_sparse-other, which must match exactly.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther)get_store().find_element_user(SEQTABLECOLUMNSPARSEOTHER, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SeqTable-column_sparse-other" element
         */
        public boolean isSetSeqTableColumnSparseOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence by count, so one or more sparse-other children gives true and
                // none gives false.
                return get_store().count_elements(SEQTABLECOLUMNSPARSEOTHER) != 0;
            }
        }
        
        /**
         * Sets the "SeqTable-column_sparse-other" element
         */
        public void setSeqTableColumnSparseOther(SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther seqTableColumnSparseOther)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther target = null;
                // The same reuse-or-create step as the other setters. Existing sparse-other
                // content is replaced rather than duplicated.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther)get_store().find_element_user(SEQTABLECOLUMNSPARSEOTHER, 0);
                if (target == null)
                {
                    target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther)get_store().add_element_user(SEQTABLECOLUMNSPARSEOTHER);
                }
                // Copies the argument's content into the located or newly appended child.
                target.set(seqTableColumnSparseOther);
            }
        }
        
        /**
         * Appends and returns a new empty "SeqTable-column_sparse-other" element
         */
        public SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther addNewSeqTableColumnSparseOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther target = null;
                // Unconditional append. The new element is reachable through the returned
                // reference even when an earlier one hides it from the getter.
                target = (SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther)get_store().add_element_user(SEQTABLECOLUMNSPARSEOTHER);
                return target;
            }
        }
        
        /**
         * Unsets the "SeqTable-column_sparse-other" element
         */
        public void unsetSeqTableColumnSparseOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first sparse-other child. Removal at index 0 makes a later appended
                // one the new first, which the getter then returns.
                get_store().remove_element(SEQTABLECOLUMNSPARSEOTHER, 0);
            }
        }
        /**
         * An XML SeqTable-column_header(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableColumnHeaderImpl extends XmlComplexContentImpl implements SeqTableColumnDocument.SeqTableColumn.SeqTableColumnHeader
        {
            /**
             * Built by the runtime for the header's complex type. It holds one nested element and
             * has no isSet or unset of its own.
             */
            public SeqTableColumnHeaderImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Note the hyphen in column-info. This child uses a different naming style from the
             * column's underscore names, and lookups depend on that exact spelling.
             */
            private static final QName SEQTABLECOLUMNINFO = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column-info");
            
            
            /**
             * Gets the "SeqTable-column-info" element
             */
            public SeqTableColumnInfoDocument.SeqTableColumnInfo getSeqTableColumnInfo()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableColumnInfoDocument.SeqTableColumnInfo target = null;
                    // Returns the header's first SeqTable-column-info child, or null on a header
                    // created by addNewSeqTableColumnHeader and not yet filled.
                    target = (SeqTableColumnInfoDocument.SeqTableColumnInfo)get_store().find_element_user(SEQTABLECOLUMNINFO, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "SeqTable-column-info" element
             */
            public void setSeqTableColumnInfo(SeqTableColumnInfoDocument.SeqTableColumnInfo seqTableColumnInfo)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableColumnInfoDocument.SeqTableColumnInfo target = null;
                    // Finds the existing info child so that set updates it in place. Two calls
                    // still leave one info element.
                    target = (SeqTableColumnInfoDocument.SeqTableColumnInfo)get_store().find_element_user(SEQTABLECOLUMNINFO, 0);
                    if (target == null)
                    {
                        // Creates the info element when the header is empty, so that the set call
                        // below never has a null target.
                        target = (SeqTableColumnInfoDocument.SeqTableColumnInfo)get_store().add_element_user(SEQTABLECOLUMNINFO);
                    }
                    target.set(seqTableColumnInfo);
                }
            }
            
            /**
             * Appends and returns a new empty "SeqTable-column-info" element
             */
            public SeqTableColumnInfoDocument.SeqTableColumnInfo addNewSeqTableColumnInfo()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableColumnInfoDocument.SeqTableColumnInfo target = null;
                    // Appends a new info child every time. On a header that already has one, the
                    // getter keeps returning the older child.
                    target = (SeqTableColumnInfoDocument.SeqTableColumnInfo)get_store().add_element_user(SEQTABLECOLUMNINFO);
                    return target;
                }
            }
        }
        /**
         * An XML SeqTable-column_data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableColumnDataImpl extends XmlComplexContentImpl implements SeqTableColumnDocument.SeqTableColumn.SeqTableColumnData
        {
            /**
             * Runtime-built wrapper for SeqTable-column_data. Its only content is one multi-data
             * child, reached by the methods below.
             */
            public SeqTableColumnDataImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The nested element's own name, declared in its separate document type. Only the
             * QName ties this class to it.
             */
            private static final QName SEQTABLEMULTIDATA = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data");
            
            
            /**
             * Gets the "SeqTable-multi-data" element
             */
            public SeqTableMultiDataDocument.SeqTableMultiData getSeqTableMultiData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableMultiDataDocument.SeqTableMultiData target = null;
                    // Returns the first multi-data child, or null when the data wrapper is still
                    // empty.
                    target = (SeqTableMultiDataDocument.SeqTableMultiData)get_store().find_element_user(SEQTABLEMULTIDATA, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "SeqTable-multi-data" element
             */
            public void setSeqTableMultiData(SeqTableMultiDataDocument.SeqTableMultiData seqTableMultiData)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableMultiDataDocument.SeqTableMultiData target = null;
                    // Reuses an existing multi-data child. Set then replaces its content, keeping
                    // a single child under this data element.
                    target = (SeqTableMultiDataDocument.SeqTableMultiData)get_store().find_element_user(SEQTABLEMULTIDATA, 0);
                    if (target == null)
                    {
                        target = (SeqTableMultiDataDocument.SeqTableMultiData)get_store().add_element_user(SEQTABLEMULTIDATA);
                    }
                    target.set(seqTableMultiData);
                }
            }
            
            /**
             * Appends and returns a new empty "SeqTable-multi-data" element
             */
            public SeqTableMultiDataDocument.SeqTableMultiData addNewSeqTableMultiData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableMultiDataDocument.SeqTableMultiData target = null;
                    // Appends a fresh multi-data child without checking for one. Fill it through
                    // the returned reference.
                    target = (SeqTableMultiDataDocument.SeqTableMultiData)get_store().add_element_user(SEQTABLEMULTIDATA);
                    return target;
                }
            }
        }
        /**
         * An XML SeqTable-column_sparse(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableColumnSparseImpl extends XmlComplexContentImpl implements SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparse
        {
            /**
             * Runtime-built wrapper for SeqTable-column_sparse that carries one sparse-index
             * child.
             */
            public SeqTableColumnSparseImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName SEQTABLESPARSEINDEX = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-sparse-index");
            
            
            /**
             * Gets the "SeqTable-sparse-index" element
             */
            public SeqTableSparseIndexDocument.SeqTableSparseIndex getSeqTableSparseIndex()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableSparseIndexDocument.SeqTableSparseIndex target = null;
                    // Returns null when the sparse wrapper holds no SeqTable-sparse-index child,
                    // for example right after addNewSeqTableColumnSparse.
                    target = (SeqTableSparseIndexDocument.SeqTableSparseIndex)get_store().find_element_user(SEQTABLESPARSEINDEX, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "SeqTable-sparse-index" element
             */
            public void setSeqTableSparseIndex(SeqTableSparseIndexDocument.SeqTableSparseIndex seqTableSparseIndex)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableSparseIndexDocument.SeqTableSparseIndex target = null;
                    // Looks up the current sparse index so that it is overwritten rather than
                    // joined by a second one.
                    target = (SeqTableSparseIndexDocument.SeqTableSparseIndex)get_store().find_element_user(SEQTABLESPARSEINDEX, 0);
                    if (target == null)
                    {
                        target = (SeqTableSparseIndexDocument.SeqTableSparseIndex)get_store().add_element_user(SEQTABLESPARSEINDEX);
                    }
                    target.set(seqTableSparseIndex);
                }
            }
            
            /**
             * Appends and returns a new empty "SeqTable-sparse-index" element
             */
            public SeqTableSparseIndexDocument.SeqTableSparseIndex addNewSeqTableSparseIndex()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableSparseIndexDocument.SeqTableSparseIndex target = null;
                    // Always appends a new sparse-index child to this wrapper, even if one exists.
                    target = (SeqTableSparseIndexDocument.SeqTableSparseIndex)get_store().add_element_user(SEQTABLESPARSEINDEX);
                    return target;
                }
            }
        }
        /**
         * An XML SeqTable-column_default(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableColumnDefaultImpl extends XmlComplexContentImpl implements SeqTableColumnDocument.SeqTableColumn.SeqTableColumnDefault
        {
            /**
             * Runtime-built wrapper for SeqTable-column_default. Its single child is a
             * SeqTable-single-data element.
             */
            public SeqTableColumnDefaultImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The same element name that SeqTableColumnSparseOtherImpl declares for its own child.
             * Both wrappers hold the same kind of nested element.
             */
            private static final QName SEQTABLESINGLEDATA = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data");
            
            
            /**
             * Gets the "SeqTable-single-data" element
             */
            public SeqTableSingleDataDocument.SeqTableSingleData getSeqTableSingleData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableSingleDataDocument.SeqTableSingleData target = null;
                    // Yields the first single-data child of the default wrapper, or null when none
                    // has been added.
                    target = (SeqTableSingleDataDocument.SeqTableSingleData)get_store().find_element_user(SEQTABLESINGLEDATA, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "SeqTable-single-data" element
             */
            public void setSeqTableSingleData(SeqTableSingleDataDocument.SeqTableSingleData seqTableSingleData)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableSingleDataDocument.SeqTableSingleData target = null;
                    // Find-then-add keeps at most one single-data child here when only the setter
                    // is used.
                    target = (SeqTableSingleDataDocument.SeqTableSingleData)get_store().find_element_user(SEQTABLESINGLEDATA, 0);
                    if (target == null)
                    {
                        target = (SeqTableSingleDataDocument.SeqTableSingleData)get_store().add_element_user(SEQTABLESINGLEDATA);
                    }
                    target.set(seqTableSingleData);
                }
            }
            
            /**
             * Appends and returns a new empty "SeqTable-single-data" element
             */
            public SeqTableSingleDataDocument.SeqTableSingleData addNewSeqTableSingleData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableSingleDataDocument.SeqTableSingleData target = null;
                    // Appends a new single-data child. Mixing this with setSeqTableSingleData can
                    // give two, of which only the first is seen by the getter.
                    target = (SeqTableSingleDataDocument.SeqTableSingleData)get_store().add_element_user(SEQTABLESINGLEDATA);
                    return target;
                }
            }
        }
        /**
         * An XML SeqTable-column_sparse-other(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableColumnSparseOtherImpl extends XmlComplexContentImpl implements SeqTableColumnDocument.SeqTableColumn.SeqTableColumnSparseOther
        {
            /**
             * Runtime-built wrapper for SeqTable-column_sparse-other. Its accessors mirror those
             * of the default wrapper exactly.
             */
            public SeqTableColumnSparseOtherImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Declared again in this class with the same value as in SeqTableColumnDefaultImpl.
             * Lookups here and there therefore match the same element name.
             */
            private static final QName SEQTABLESINGLEDATA = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data");
            
            
            /**
             * Gets the "SeqTable-single-data" element
             */
            public SeqTableSingleDataDocument.SeqTableSingleData getSeqTableSingleData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableSingleDataDocument.SeqTableSingleData target = null;
                    // Returns the first single-data child under sparse-other, or null when the
                    // wrapper is empty.
                    target = (SeqTableSingleDataDocument.SeqTableSingleData)get_store().find_element_user(SEQTABLESINGLEDATA, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "SeqTable-single-data" element
             */
            public void setSeqTableSingleData(SeqTableSingleDataDocument.SeqTableSingleData seqTableSingleData)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableSingleDataDocument.SeqTableSingleData target = null;
                    // Finds the existing single-data child to overwrite, so repeated calls keep
                    // one child under this wrapper.
                    target = (SeqTableSingleDataDocument.SeqTableSingleData)get_store().find_element_user(SEQTABLESINGLEDATA, 0);
                    if (target == null)
                    {
                        target = (SeqTableSingleDataDocument.SeqTableSingleData)get_store().add_element_user(SEQTABLESINGLEDATA);
                    }
                    target.set(seqTableSingleData);
                }
            }
            
            /**
             * Appends and returns a new empty "SeqTable-single-data" element
             */
            public SeqTableSingleDataDocument.SeqTableSingleData addNewSeqTableSingleData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableSingleDataDocument.SeqTableSingleData target = null;
                    // Appends unconditionally. The caller fills the new single-data element
                    // through the returned reference.
                    target = (SeqTableSingleDataDocument.SeqTableSingleData)get_store().add_element_user(SEQTABLESINGLEDATA);
                    return target;
                }
            }
        }
    }
}
