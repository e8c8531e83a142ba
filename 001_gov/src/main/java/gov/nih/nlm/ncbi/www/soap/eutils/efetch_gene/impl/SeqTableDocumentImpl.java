/*
 * Maps a "Seq-table" XML element, its feature-type, feature-subtype, row-count and columns
 * children, and the list of "SeqTable-column" elements inside the columns child onto typed Java
 * getters and setters using the Apache XMLBeans runtime. The outer class reaches the table
 * element, SeqTableImpl reaches the table's children and SeqTableColumnsImpl reaches the column
 * list, so a caller walks down the three levels through their accessors. None of the classes keep
 * values in fields. Each accessor locks the object's monitor, checks that the object is still
 * attached to its document, then reads or writes the backing XMLBeans store by element name, so
 * every value lives in the XML tree itself.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import java.math.BigInteger;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds no data of its own; it only finds, creates or overwrites the "Seq-table" child, whose
 * contents are handled by SeqTableImpl below.
 */
public class SeqTableDocumentImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument {
    /**
     * Creates a new instance of SeqTableDocumentImpl
     * @param sType schema type
     */
    public SeqTableDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Namespace and local name used for every store lookup in this class; a name that did not
     * match the document would make the getter return null and the setters add a differently named
     * element.
     */
    private static final javax.xml.namespace.QName SEQ_TABLE_QNAME = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-table");
    
    
    /**
     * Gets the "Seq-table" element
     * @return the "Seq-table" element
     */
    @Override
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable getSeqTable() {
        // Every accessor in this file takes this monitor, so a lookup and the write that follows
        // it cannot interleave with another thread working through the same lock.
        synchronized (monitor()) {
            // check_orphaned throws when this object is no longer attached to a document, for
            // example after its element was removed, so a stale object fails at once instead of
            // acting on a detached store.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable target = null;
            // Index 0 asks for the first child with this name; the store returns null when there
            // is none, and otherwise returns the live element object, so edits made through it
            // show up in the document.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable)get_store().find_element_user(SEQ_TABLE_QNAME, 0);
            // A missing table reaches the caller as null, so callers must check before going on to
            // the table's children.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-table" element
     * @param seqTable the "Seq-table" element to be set
     */
    @Override
    public void setSeqTable(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable seqTable) {
        synchronized (monitor()) {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable target = null;
            // Looking up the existing element first makes repeated calls overwrite rather than
            // accumulate: calling this twice leaves one "Seq-table" element holding the second
            // value.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable)get_store().find_element_user(SEQ_TABLE_QNAME, 0);
            if (target == null) {
                // Reached only when no table exists yet; appending creates an empty element that
                // the next step fills.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable)get_store().add_element_user(SEQ_TABLE_QNAME);
            }
            // XmlObject.set copies the argument's content into the stored element; the argument
            // itself does not become part of this document, so later edits to it do not reach the
            // tree.
            target.set(seqTable);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-table" element
     * @return a new empty "Seq-table" element
     */
    @Override
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable addNewSeqTable() {
        // Unlike setSeqTable, this does no lookup: each call appends a fresh, empty element and
        // returns it for the caller to fill, so calling it when a table already exists leaves two.
        synchronized (monitor()) {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable target = null;
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable)get_store().add_element_user(SEQ_TABLE_QNAME);
            return target;
        }
    }
    /**
     * An XML Seq-table(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqTableImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable {
        /**
         * Creates a new instance of SeqTableImpl
         * @param sType schema type
         */
        public SeqTableImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Child element names for a table. Feat-type and num-rows have only get, xget, set and
         * xset accessors, while feat-subtype also has isSet and unset, and columns is reached as a
         * whole container object.
         */
        private static final javax.xml.namespace.QName SEQ_TABLE_FEAT_TYPE_QNAME = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-table_feat-type");
        private static final javax.xml.namespace.QName SEQ_TABLE_FEAT_SUBTYPE_QNAME = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-table_feat-subtype");
        private static final javax.xml.namespace.QName SEQ_TABLE_NUM_ROWS_QNAME = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-table_num-rows");
        private static final javax.xml.namespace.QName SEQ_TABLE_COLUMNS_QNAME = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-table_columns");
        
        
        /**
         * Gets the "Seq-table_feat-type" element
         * @return the "Seq-table_feat-type" element
         */
        @Override
        public BigInteger getSeqTableFeatType() {
            // The first feat-type child's text is read as a BigInteger, so a stored "5" gives 5; a
            // missing element gives null rather than zero, keeping "absent" and "0" apart.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ_TABLE_FEAT_TYPE_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seq-table_feat-type" element
         * @return the "Seq-table_feat-type" element
         */
        @Override
        public org.apache.xmlbeans.XmlInteger xgetSeqTableFeatType() {
            // Returns the typed XmlInteger element itself, letting callers inspect or validate the
            // raw XML value; when the element is absent the store's null is passed straight
            // through.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQ_TABLE_FEAT_TYPE_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Seq-table_feat-type" element
         * @param seqTableFeatType the "Seq-table_feat-type" element to be set
         */
        @Override
        public void setSeqTableFeatType(BigInteger seqTableFeatType) {
            // Find-or-append: on a table with no feat-type child, setting 7 appends one holding 7;
            // setting 9 afterwards finds it and overwrites it, still leaving a single element.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ_TABLE_FEAT_TYPE_QNAME, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQ_TABLE_FEAT_TYPE_QNAME);
                }
                target.setBigIntegerValue(seqTableFeatType);
            }
        }
        
        /**
         * Sets (as xml) the "Seq-table_feat-type" element
         * @param seqTableFeatType the "Seq-table_feat-type" element to be set
         */
        @Override
        public void xsetSeqTableFeatType(org.apache.xmlbeans.XmlInteger seqTableFeatType) {
            // Copies the given XmlInteger's value into the first feat-type element, appending one
            // if none exists, rather than linking the argument into the tree.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQ_TABLE_FEAT_TYPE_QNAME, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SEQ_TABLE_FEAT_TYPE_QNAME);
                }
                target.set(seqTableFeatType);
            }
        }
        
        /**
         * Gets the "Seq-table_feat-subtype" element
         * @return the "Seq-table_feat-subtype" element
         */
        @Override
        public BigInteger getSeqTableFeatSubtype() {
            // This child has isSet and unset accessors below, so absence is a normal state; null
            // from here means the element is missing.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ_TABLE_FEAT_SUBTYPE_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seq-table_feat-subtype" element
         * @return the "Seq-table_feat-subtype" element
         */
        @Override
        public org.apache.xmlbeans.XmlInteger xgetSeqTableFeatSubtype() {
            // Same typed view as for feat-type; returns null once unsetSeqTableFeatSubtype has
            // removed the only subtype element.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQ_TABLE_FEAT_SUBTYPE_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "Seq-table_feat-subtype" element
         * @return true if has "Seq-table_feat-subtype" element
         */
        @Override
        public boolean isSetSeqTableFeatSubtype() {
            // Counts matching children instead of fetching one, so presence is answered without
            // converting the value; any count above zero reports true.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SEQ_TABLE_FEAT_SUBTYPE_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "Seq-table_feat-subtype" element
         * @param seqTableFeatSubtype the "Seq-table_feat-subtype" element to be set
         */
        @Override
        public void setSeqTableFeatSubtype(BigInteger seqTableFeatSubtype) {
            // After unsetSeqTableFeatSubtype this appends the element again, so set and unset can
            // be alternated freely.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ_TABLE_FEAT_SUBTYPE_QNAME, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQ_TABLE_FEAT_SUBTYPE_QNAME);
                }
                target.setBigIntegerValue(seqTableFeatSubtype);
            }
        }
        
        /**
         * Sets (as xml) the "Seq-table_feat-subtype" element
         * @param seqTableFeatSubtype the "Seq-table_feat-subtype" element to be set
         */
        @Override
        public void xsetSeqTableFeatSubtype(org.apache.xmlbeans.XmlInteger seqTableFeatSubtype) {
            // XmlInteger form of the subtype setter; its value is copied into the first subtype
            // element, which is created first if missing.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQ_TABLE_FEAT_SUBTYPE_QNAME, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SEQ_TABLE_FEAT_SUBTYPE_QNAME);
                }
                target.set(seqTableFeatSubtype);
            }
        }
        
        /**
         * Unsets the "Seq-table_feat-subtype" element
         */
        @Override
        public void unsetSeqTableFeatSubtype() {
            // Removes the first subtype child; with one present beforehand,
            // isSetSeqTableFeatSubtype then returns false and getSeqTableFeatSubtype returns null.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SEQ_TABLE_FEAT_SUBTYPE_QNAME, 0);
            }
        }
        
        /**
         * Gets the "Seq-table_num-rows" element
         * @return the "Seq-table_num-rows" element
         */
        @Override
        public BigInteger getSeqTableNumRows() {
            // Row count as stored text converted to BigInteger, or null when absent; this class
            // never compares it with the number or contents of the columns.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ_TABLE_NUM_ROWS_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seq-table_num-rows" element
         * @return the "Seq-table_num-rows" element
         */
        @Override
        public org.apache.xmlbeans.XmlInteger xgetSeqTableNumRows() {
            // Typed view of the num-rows element, or null when it is absent.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQ_TABLE_NUM_ROWS_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Seq-table_num-rows" element
         * @param seqTableNumRows the "Seq-table_num-rows" element to be set
         */
        @Override
        public void setSeqTableNumRows(BigInteger seqTableNumRows) {
            // BigInteger lets the stored count exceed the long range; the value is written as
            // given, with no clamping or range check here.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQ_TABLE_NUM_ROWS_QNAME, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQ_TABLE_NUM_ROWS_QNAME);
                }
                target.setBigIntegerValue(seqTableNumRows);
            }
        }
        
        /**
         * Sets (as xml) the "Seq-table_num-rows" element
         * @param seqTableNumRows the "Seq-table_num-rows" element to be set
         */
        @Override
        public void xsetSeqTableNumRows(org.apache.xmlbeans.XmlInteger seqTableNumRows) {
            // Copies an XmlInteger into the num-rows element, appending one first if the table has
            // none.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(SEQ_TABLE_NUM_ROWS_QNAME, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(SEQ_TABLE_NUM_ROWS_QNAME);
                }
                target.set(seqTableNumRows);
            }
        }
        
        /**
         * Gets the "Seq-table_columns" element
         * @return the "Seq-table_columns" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns getSeqTableColumns() {
            // Returns the live columns container, or null when the table has none yet; its column
            // list is then reached through getSeqTableColumnArray.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns)get_store().find_element_user(SEQ_TABLE_COLUMNS_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Seq-table_columns" element
         * @param seqTableColumns the "Seq-table_columns" element to be set
         */
        @Override
        public void setSeqTableColumns(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns seqTableColumns) {
            // Copies the whole given container, all its column children included, over the first
            // existing container, or into a newly appended one when none exists.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns)get_store().find_element_user(SEQ_TABLE_COLUMNS_QNAME, 0);
                if (target == null) {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns)get_store().add_element_user(SEQ_TABLE_COLUMNS_QNAME);
                }
                target.set(seqTableColumns);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-table_columns" element
         * @return a new empty "Seq-table_columns" element
         */
        @Override
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns addNewSeqTableColumns() {
            // Always appends; a table is typically built by calling this once and then
            // addNewSeqTableColumn on the result for each column.
            synchronized (monitor()) {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns)get_store().add_element_user(SEQ_TABLE_COLUMNS_QNAME);
                return target;
            }
        }
        /**
         * An XML Seq-table_columns(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableColumnsImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableDocument.SeqTable.SeqTableColumns {
            /**
             * Creates a new instance of SeqTableColumnsImpl
             * @param sType schema type
             */
            public SeqTableColumnsImpl(org.apache.xmlbeans.SchemaType sType) {
                super(sType);
            }
            
            /**
             * Single repeated child name; the list methods below address these children by
             * position among same-named siblings, counted from 0.
             */
            private static final javax.xml.namespace.QName SEQ_TABLE_COLUMN_QNAME = new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column");
            
            
            /**
             * Gets array of all "SeqTable-column" elements
             * @return array of "SeqTable-column" elements
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn[] getSeqTableColumnArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    // The store fills this list with every column child in document order before
                    // the values are copied into a typed array.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQ_TABLE_COLUMN_QNAME, targetList);
                    // Sized from the list, so a table with no columns yields an empty array rather
                    // than null.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn[targetList.size()];
                    targetList.toArray(result);
                    // The array is a snapshot: adding or removing columns later does not change
                    // it, though its entries are the live column objects.
                    return result;
                }
            }
            
            /**
             * Gets ith "SeqTable-column" element
             * @param i int element index
             * @return the "SeqTable-column" element
             * @throws IndexOutOfBoundsException if index is invalid
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn getSeqTableColumnArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn target = null;
                    // Positional lookup: with three columns, i from 0 to 2 returns one and i = 3
                    // finds nothing.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn)get_store().find_element_user(SEQ_TABLE_COLUMN_QNAME, i);
                    // The store's null for an out-of-range index is turned into
                    // IndexOutOfBoundsException instead of being returned.
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns the number of "SeqTable-column" element
             * @return the number of "SeqTable-column" element
             */
            @Override
            public int sizeOfSeqTableColumnArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Counts matching children without building an array of them.
                    return get_store().count_elements(SEQ_TABLE_COLUMN_QNAME);
                }
            }
            
            /**
             * Sets array of all "SeqTable-column" element
             * @param seqTableColumnArray of the "SeqTable-column" element
             */
            @Override
            public void setSeqTableColumnArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn[] seqTableColumnArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // arraySetterHelper from the XMLBeans base class makes the column children
                    // match the given array, adding or removing elements as needed and copying
                    // each entry's value in order.
                    arraySetterHelper(seqTableColumnArray, SEQ_TABLE_COLUMN_QNAME);
                }
            }
            
            /**
             * Sets ith "SeqTable-column" element
             * @param i int element index
             * @param seqTableColumn of the ith "SeqTable-column" element
             * @throws IndexOutOfBoundsException if index is invalid
             */
            @Override
            public void setSeqTableColumnArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn seqTableColumn) {
                // Replaces an existing column only; unlike the single-element setters above it
                // never appends, so i must be below sizeOfSeqTableColumnArray().
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn)get_store().find_element_user(SEQ_TABLE_COLUMN_QNAME, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given column's content into the element at position i, leaving
                    // the other columns and their order untouched.
                    target.set(seqTableColumn);
                }
            }
            
            /**
             * Inserts and returns a new empty ith "SeqTable-column" element
             * @param i int index
             * @return a new empty "SeqTable-column" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn insertNewSeqTableColumn(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn target = null;
                    // Inserts an empty column at position i and shifts later ones up: with columns
                    // A, B, C, inserting at 1 gives A, new, B, C, and B moves to index 2.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn)get_store().insert_element_user(SEQ_TABLE_COLUMN_QNAME, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty "SeqTable-column" element
             * @return a new empty "SeqTable-column" element
             */
            @Override
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn addNewSeqTableColumn() {
                synchronized (monitor()) {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn target = null;
                    // Appends at the end, so the new column's index equals the size before the
                    // call: on a list of two it lands at index 2.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnDocument.SeqTableColumn)get_store().add_element_user(SEQ_TABLE_COLUMN_QNAME);
                    return target;
                }
            }
            
            /**
             * Removes the ith "SeqTable-column" element
             * @param i int index
             */
            @Override
            public void removeSeqTableColumn(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Later columns shift down by one, so removing several by ascending index
                    // skips elements; removing from the highest index down avoids that.
                    get_store().remove_element(SEQ_TABLE_COLUMN_QNAME, i);
                }
            }
        }
    }
}
