/*
 * Gives typed read and write access to an XML document whose root element is "CommonBytes-table".
 * That root holds a "bytes" child, a list of hexBinary entries, and an "indexes" child, a list of
 * integer entries. Every accessor locks the object's monitor, calls check_orphaned, and then
 * finds, adds, inserts or removes child elements in the XMLBeans store by their qualified name.
 * Single-child setters reuse the first matching child or append one before copying the value in.
 * List accessors that take a position throw IndexOutOfBoundsException when the store has no
 * element there.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlInteger;

/**
 * An XML document.
 * local name "CommonBytes-table".
 *
 * This is a complex type.
 */
public class CommonBytesTableDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CommonBytesTableDocument {
    
    /**
     * The schema type passed in is kept by the superclass and governs how the store types and
     * validates the children created through this object.
     */
    public CommonBytesTableDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Namespace plus local name; the store matches children on both parts, so all three root
     * accessors depend on this exact pair.
     */
    private static final QName COMMONBYTESTABLE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonBytes-table");
    
    
    /**
     * Gets the "CommonBytes-table" element
     */
    @Override
    public CommonBytesTable getCommonBytesTable() {
        // Holding monitor() serializes this call with other objects on the same store, and
        // check_orphaned rejects use of an object no longer attached to a document before the
        // store is touched.
        synchronized (monitor()) {
            check_orphaned();
            CommonBytesTable target = null;
            // Position 0 means only the first matching child is ever read; any further
            // "CommonBytes-table" children are invisible to this getter.
            target = (CommonBytesTable) get_store().find_element_user(COMMONBYTESTABLE, 0);
            if (target == null) {
                // An absent element yields null rather than an exception, so callers must check
                // before navigating into the table.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CommonBytes-table" element
     */
    @Override
    public void setCommonBytesTable(CommonBytesTable commonBytesTable) {
        synchronized (monitor()) {
            check_orphaned();
            CommonBytesTable target = null;
            // Looking up the first child before adding keeps repeated calls from piling up
            // elements; calling this setter twice leaves one child holding the second value.
            target = (CommonBytesTable) get_store().find_element_user(COMMONBYTESTABLE, 0);
            if (target == null) {
                // Only when no child exists yet is one appended, so the first call on an empty
                // document creates the element.
                target = (CommonBytesTable) get_store().add_element_user(COMMONBYTESTABLE);
            }
            // The argument's content is copied into the stored child through set, so the caller's
            // object is not itself attached to this document.
            target.set(commonBytesTable);
        }
    }
    
    /**
     * Appends and returns a new empty "CommonBytes-table" element
     */
    @Override
    public CommonBytesTable addNewCommonBytesTable() {
        synchronized (monitor()) {
            check_orphaned();
            CommonBytesTable target = null;
            // Unlike the setter this always appends, even when a child already exists; after set
            // then addNew there are two children and the getter still returns the first.
            target = (CommonBytesTable) get_store().add_element_user(COMMONBYTESTABLE);
            return target;
        }
    }
    /**
     * An XML CommonBytes-table(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CommonBytesTableImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CommonBytesTable {
        
        /**
         * Built by the XMLBeans runtime for each "CommonBytes-table" element; the schema type
         * fixes which children the store accepts.
         */
        public CommonBytesTableImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Name of the child holding the list of hexBinary entries; used by its get, set and addNew
         * methods below.
         */
        private static final QName COMMONBYTESTABLEBYTES = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonBytes-table_bytes");
        /**
         * Name of the child holding the list of integer entries; used by its get, set and addNew
         * methods below.
         */
        private static final QName COMMONBYTESTABLEINDEXES = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonBytes-table_indexes");
        
        
        /**
         * Gets the "CommonBytes-table_bytes" element
         */
        @Override
        public CommonBytesTableBytes getCommonBytesTableBytes() {
            synchronized (monitor()) {
                check_orphaned();
                CommonBytesTableBytes target = null;
                // Only the first "CommonBytes-table_bytes" child is considered; a missing child
                // makes this return null.
                target = (CommonBytesTableBytes) get_store().find_element_user(COMMONBYTESTABLEBYTES, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "CommonBytes-table_bytes" element
         */
        @Override
        public void setCommonBytesTableBytes(CommonBytesTableBytes commonBytesTableBytes) {
            synchronized (monitor()) {
                check_orphaned();
                CommonBytesTableBytes target = null;
                // Same find-or-append pattern as the root setter: the first existing child is
                // overwritten, otherwise a new one is appended and then filled.
                target = (CommonBytesTableBytes) get_store().find_element_user(COMMONBYTESTABLEBYTES, 0);
                if (target == null) {
                    target = (CommonBytesTableBytes) get_store().add_element_user(COMMONBYTESTABLEBYTES);
                }
                // Copies the given element's content, including its entry list, into the stored
                // child.
                target.set(commonBytesTableBytes);
            }
        }
        
        /**
         * Appends and returns a new empty "CommonBytes-table_bytes" element
         */
        @Override
        public CommonBytesTableBytes addNewCommonBytesTableBytes() {
            synchronized (monitor()) {
                check_orphaned();
                CommonBytesTableBytes target = null;
                // Appends unconditionally, so a second call gives a second bytes child that
                // getCommonBytesTableBytes will not return.
                target = (CommonBytesTableBytes) get_store().add_element_user(COMMONBYTESTABLEBYTES);
                return target;
            }
        }
        
        /**
         * Gets the "CommonBytes-table_indexes" element
         */
        @Override
        public CommonBytesTableIndexes getCommonBytesTableIndexes() {
            synchronized (monitor()) {
                check_orphaned();
                CommonBytesTableIndexes target = null;
                // Reads only the first "CommonBytes-table_indexes" child, returning null if there
                // is none.
                target = (CommonBytesTableIndexes) get_store().find_element_user(COMMONBYTESTABLEINDEXES, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "CommonBytes-table_indexes" element
         */
        @Override
        public void setCommonBytesTableIndexes(CommonBytesTableIndexes commonBytesTableIndexes) {
            synchronized (monitor()) {
                check_orphaned();
                CommonBytesTableIndexes target = null;
                // Reuses the first indexes child if present so the table keeps a single one across
                // repeated sets.
                target = (CommonBytesTableIndexes) get_store().find_element_user(COMMONBYTESTABLEINDEXES, 0);
                if (target == null) {
                    target = (CommonBytesTableIndexes) get_store().add_element_user(COMMONBYTESTABLEINDEXES);
                }
                // The supplied element's content replaces what the stored child held.
                target.set(commonBytesTableIndexes);
            }
        }
        
        /**
         * Appends and returns a new empty "CommonBytes-table_indexes" element
         */
        @Override
        public CommonBytesTableIndexes addNewCommonBytesTableIndexes() {
            synchronized (monitor()) {
                check_orphaned();
                CommonBytesTableIndexes target = null;
                // Always appends a new indexes child, whether or not one already exists.
                target = (CommonBytesTableIndexes) get_store().add_element_user(COMMONBYTESTABLEINDEXES);
                return target;
            }
        }
        /**
         * An XML CommonBytes-table_bytes(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CommonBytesTableBytesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CommonBytesTableBytes {
            
            /**
             * Wraps one "CommonBytes-table_bytes" element; its children are a repeated list of
             * hexBinary entries.
             */
            public CommonBytesTableBytesImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Every list accessor in this class is keyed on this name, so the order of entries is
             * their document order under this element.
             */
            private static final QName COMMONBYTESTABLEBYTESE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonBytes-table_bytes_E");
            
            
            /**
             * Gets array of all "CommonBytes-table_bytes_E" elements
             */
            @Override
            public byte[][] getCommonBytesTableBytesEArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects every matching child in document order into targetList; an element
                    // with no entries gives an empty list and a zero-length result.
                    get_store().find_all_element_users(COMMONBYTESTABLEBYTESE, targetList);
                    byte[][] result = new byte[targetList.size()][];
                    for (int i = 0, len = targetList.size(); i < len; i++ ) {
                        // Each entry is read as raw bytes; for three entries the result has length
                        // 3 with result[0] taken from the first in the document.
                        result[i] = ((SimpleValue)targetList.get(i)).getByteArrayValue();
                    }
                    return result;
                }
            }
            
            /**
             * Gets ith "CommonBytes-table_bytes_E" element
             */
            @Override
            public byte[] getCommonBytesTableBytesEArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Asks the store for the entry at position i; a negative or too-large i comes
                    // back as null here.
                    target = (SimpleValue)get_store().find_element_user(COMMONBYTESTABLEBYTESE, i);
                    if (target == null) {
                        // Turns a missing entry into IndexOutOfBoundsException, so with two
                        // entries i = 2 fails instead of returning null.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "CommonBytes-table_bytes_E" elements
             */
            @Override
            public XmlHexBinary[] xgetCommonBytesTableBytesEArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(COMMONBYTESTABLEBYTESE, targetList);
                    XmlHexBinary[] result = new XmlHexBinary[targetList.size()];
                    // The collected store objects go into the typed array as they are, with no
                    // conversion to byte arrays, so callers get the XML-typed values.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "CommonBytes-table_bytes_E" element
             */
            @Override
            public XmlHexBinary xgetCommonBytesTableBytesEArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    target = (XmlHexBinary)get_store().find_element_user(COMMONBYTESTABLEBYTESE, i);
                    if (target == null) {
                        // As in the plain getter, a position with no entry raises
                        // IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "CommonBytes-table_bytes_E" element
             */
            @Override
            public int sizeOfCommonBytesTableBytesEArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Counts matching children in the store; valid positions for the indexed
                    // methods run from 0 to this count minus one.
                    return get_store().count_elements(COMMONBYTESTABLEBYTESE);
                }
            }
            
            /**
             * Sets array of all "CommonBytes-table_bytes_E" element
             */
            @Override
            public void setCommonBytesTableBytesEArray(byte[][] commonBytesTableBytesEArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // The superclass helper makes the entry list match the given array; passing an
                    // array of two after having five leaves two entries.
                    arraySetterHelper(commonBytesTableBytesEArray, COMMONBYTESTABLEBYTESE);
                }
            }
            
            /**
             * Sets ith "CommonBytes-table_bytes_E" element
             */
            @Override
            public void setCommonBytesTableBytesEArray(int i, byte[] commonBytesTableBytesE) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // An existing entry must be at i; this method replaces a value and never grows
                    // the list.
                    target = (SimpleValue)get_store().find_element_user(COMMONBYTESTABLEBYTESE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Stores the bytes as the entry's hexBinary value.
                    target.setByteArrayValue(commonBytesTableBytesE);
                }
            }
            
            /**
             * Sets (as xml) array of all "CommonBytes-table_bytes_E" element
             */
            @Override
            public void xsetCommonBytesTableBytesEArray(XmlHexBinary[] commonBytesTableBytesEArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // XML-typed version of the whole-list setter, handing the same element name to
                    // the same helper.
                    arraySetterHelper(commonBytesTableBytesEArray, COMMONBYTESTABLEBYTESE);
                }
            }
            
            /**
             * Sets (as xml) ith "CommonBytes-table_bytes_E" element
             */
            @Override
            public void xsetCommonBytesTableBytesEArray(int i, XmlHexBinary commonBytesTableBytesE) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Requires an entry already at i, otherwise IndexOutOfBoundsException, so this
                    // cannot append.
                    target = (XmlHexBinary)get_store().find_element_user(COMMONBYTESTABLEBYTESE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given XML value into the stored entry.
                    target.set(commonBytesTableBytesE);
                }
            }
            
            /**
             * Inserts the value as the ith "CommonBytes-table_bytes_E" element
             */
            @Override
            public void insertCommonBytesTableBytesE(int i, byte[] commonBytesTableBytesE) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target =
                            (SimpleValue)get_store().insert_element_user(COMMONBYTESTABLEBYTESE, i);
                    // The new entry is created empty by the store and only then given its byte
                    // value.
                    target.setByteArrayValue(commonBytesTableBytesE);
                }
            }
            
            /**
             * Appends the value as the last "CommonBytes-table_bytes_E" element
             */
            @Override
            public void addCommonBytesTableBytesE(byte[] commonBytesTableBytesE) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends after the last entry, so after this call sizeOf grows by one and the
                    // value sits at the final index.
                    target = (SimpleValue)get_store().add_element_user(COMMONBYTESTABLEBYTESE);
                    target.setByteArrayValue(commonBytesTableBytesE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "CommonBytes-table_bytes_E" element
             */
            @Override
            public XmlHexBinary insertNewCommonBytesTableBytesE(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Same shifting as the value insert, but the empty entry is returned for the
                    // caller to fill.
                    target = (XmlHexBinary)get_store().insert_element_user(COMMONBYTESTABLEBYTESE, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "CommonBytes-table_bytes_E" element
             */
            @Override
            public XmlHexBinary addNewCommonBytesTableBytesE() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Appends an empty entry and returns it; until the caller sets it, it holds no
                    // value.
                    target = (XmlHexBinary)get_store().add_element_user(COMMONBYTESTABLEBYTESE);
                    return target;
                }
            }
            
            /**
             * Removes the ith "CommonBytes-table_bytes_E" element
             */
            @Override
            public void removeCommonBytesTableBytesE(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the entry at i and the later entries move up one position, so their
                    // indexes drop by one.
                    get_store().remove_element(COMMONBYTESTABLEBYTESE, i);
                }
            }
        }
        /**
         * An XML CommonBytes-table_indexes(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CommonBytesTableIndexesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CommonBytesTableIndexes {
            
            /**
             * Wraps one "CommonBytes-table_indexes" element, whose children are a repeated list of
             * integer entries.
             */
            public CommonBytesTableIndexesImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Key for every list accessor in this class; entries keep their document order under
             * this element.
             */
            private static final QName COMMONBYTESTABLEINDEXESE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonBytes-table_indexes_E");
            
            
            /**
             * Gets array of all "CommonBytes-table_indexes_E" elements
             */
            @Override
            public java.math.BigInteger[] getCommonBytesTableIndexesEArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers all integer entries in document order; none gives a zero-length
                    // array.
                    get_store().find_all_element_users(COMMONBYTESTABLEINDEXESE, targetList);
                    java.math.BigInteger[] result = new java.math.BigInteger[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++ ) {
                        // Each entry is read as a BigInteger, so values beyond the long range are
                        // kept whole.
                        result[i] = ((SimpleValue)targetList.get(i)).getBigIntegerValue();
                    }
                    return result;
                }
            }
            
            /**
             * Gets ith "CommonBytes-table_indexes_E" element
             */
            @Override
            public java.math.BigInteger getCommonBytesTableIndexesEArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Returns null from the store when there is no entry at i.
                    target = (SimpleValue)get_store().find_element_user(COMMONBYTESTABLEINDEXESE, i);
                    if (target == null) {
                        // That null becomes IndexOutOfBoundsException, so with four entries any i
                        // outside 0..3 fails.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "CommonBytes-table_indexes_E" elements
             */
            @Override
            public XmlInteger[] xgetCommonBytesTableIndexesEArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(COMMONBYTESTABLEINDEXESE, targetList);
                    XmlInteger[] result = new XmlInteger[targetList.size()];
                    // The store objects are placed in the typed array without conversion, giving
                    // XmlInteger values instead of BigInteger.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "CommonBytes-table_indexes_E" element
             */
            @Override
            public XmlInteger xgetCommonBytesTableIndexesEArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().find_element_user(COMMONBYTESTABLEINDEXESE, i);
                    if (target == null) {
                        // A missing position raises IndexOutOfBoundsException, as in the other
                        // indexed getters.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "CommonBytes-table_indexes_E" element
             */
            @Override
            public int sizeOfCommonBytesTableIndexesEArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Number of integer entries; it bounds i for the indexed get, set and remove
                    // methods.
                    return get_store().count_elements(COMMONBYTESTABLEINDEXESE);
                }
            }
            
            /**
             * Sets array of all "CommonBytes-table_indexes_E" element
             */
            @Override
            public void setCommonBytesTableIndexesEArray(java.math.BigInteger[] commonBytesTableIndexesEArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // The helper makes the entry list match the given BigInteger array in length
                    // and order.
                    arraySetterHelper(commonBytesTableIndexesEArray, COMMONBYTESTABLEINDEXESE);
                }
            }
            
            /**
             * Sets ith "CommonBytes-table_indexes_E" element
             */
            @Override
            public void setCommonBytesTableIndexesEArray(int i, java.math.BigInteger commonBytesTableIndexesE) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // This replaces an existing entry only; an index beyond the list fails.
                    target = (SimpleValue)get_store().find_element_user(COMMONBYTESTABLEINDEXESE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Writes the BigInteger as the entry's integer value.
                    target.setBigIntegerValue(commonBytesTableIndexesE);
                }
            }
            
            /**
             * Sets (as xml) array of all "CommonBytes-table_indexes_E" element
             */
            @Override
            public void xsetCommonBytesTableIndexesEArray(XmlInteger[] commonBytesTableIndexesEArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Whole-list replacement from XML-typed values, keyed by the same element
                    // name.
                    arraySetterHelper(commonBytesTableIndexesEArray, COMMONBYTESTABLEINDEXESE);
                }
            }
            
            /**
             * Sets (as xml) ith "CommonBytes-table_indexes_E" element
             */
            @Override
            public void xsetCommonBytesTableIndexesEArray(int i, XmlInteger commonBytesTableIndexesE) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    // Needs an entry already at i, or IndexOutOfBoundsException is thrown.
                    target = (XmlInteger)get_store().find_element_user(COMMONBYTESTABLEINDEXESE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given XmlInteger's value into the stored entry.
                    target.set(commonBytesTableIndexesE);
                }
            }
            
            /**
             * Inserts the value as the ith "CommonBytes-table_indexes_E" element
             */
            @Override
            public void insertCommonBytesTableIndexesE(int i, java.math.BigInteger commonBytesTableIndexesE) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target =
                            (SimpleValue)get_store().insert_element_user(COMMONBYTESTABLEINDEXESE, i);
                    // The freshly inserted empty entry receives its integer value here.
                    target.setBigIntegerValue(commonBytesTableIndexesE);
                }
            }
            
            /**
             * Appends the value as the last "CommonBytes-table_indexes_E" element
             */
            @Override
            public void addCommonBytesTableIndexesE(java.math.BigInteger commonBytesTableIndexesE) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Adds after the current last entry; the new value ends up at index sizeOf
                    // minus one.
                    target = (SimpleValue)get_store().add_element_user(COMMONBYTESTABLEINDEXESE);
                    target.setBigIntegerValue(commonBytesTableIndexesE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "CommonBytes-table_indexes_E" element
             */
            @Override
            public XmlInteger insertNewCommonBytesTableIndexesE(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    // Inserts an empty entry at i and returns it without a value.
                    target = (XmlInteger)get_store().insert_element_user(COMMONBYTESTABLEINDEXESE, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "CommonBytes-table_indexes_E" element
             */
            @Override
            public XmlInteger addNewCommonBytesTableIndexesE() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    // Appends an empty entry for the caller to fill.
                    target = (XmlInteger)get_store().add_element_user(COMMONBYTESTABLEINDEXESE);
                    return target;
                }
            }
            
            /**
             * Removes the ith "CommonBytes-table_indexes_E" element
             */
            @Override
            public void removeCommonBytesTableIndexesE(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removing position i moves the later entries one place toward the front.
                    get_store().remove_element(COMMONBYTESTABLEINDEXESE, i);
                }
            }
        }
    }
}
