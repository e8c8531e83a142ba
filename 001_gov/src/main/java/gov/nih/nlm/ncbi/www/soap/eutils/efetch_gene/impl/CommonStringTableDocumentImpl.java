/*
 * Maps the CommonString-table element of the efetch_gene namespace onto Java objects. The outer
 * document type holds the table element. The table holds one strings child and one indexes child.
 * Those two hold repeated string entries and repeated integer entries. Every accessor follows the
 * same steps: lock the shared monitor, confirm the object is still attached to its XML store, then
 * find, add, insert or remove children in that store by qualified name and position. No values are
 * cached in fields, so a change made through one accessor is seen at once by every other accessor
 * on the same document.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one CommonString-table(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class CommonStringTableDocumentImpl extends XmlComplexContentImpl implements CommonStringTableDocument
{
    /**
     * Takes the schema type this instance stands for and hands it to the XMLBeans base class,
     * which keeps it as this value's type.
     */
    public CommonStringTableDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name for every store lookup of the table child; the hyphenated local name must
     * match the schema spelling exactly, not the Java method names.
     */
    private static final QName COMMONSTRINGTABLE$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonString-table");
    
    
    /**
     * Gets the "CommonString-table" element
     */
    public CommonStringTable getCommonStringTable()
    {
        // Holding the monitor makes the lookup and return one step, so another thread working on
        // the same store cannot change the children partway through.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, rather than reading from
            // a store it no longer belongs to.
            check_orphaned();
            CommonStringTable target = null;
            // Position 0 picks the first matching child; if the XML holds more than one table
            // element, this getter never sees the later ones.
            target = (CommonStringTable)get_store().find_element_user(COMMONSTRINGTABLE$0, 0);
            // A missing element gives null here, unlike the indexed getters further down, which
            // throw instead.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CommonString-table" element
     */
    public void setCommonStringTable(CommonStringTable commonStringTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommonStringTable target = null;
            // Looking up the existing child first means a second call overwrites the element in
            // place instead of adding another one.
            target = (CommonStringTable)get_store().find_element_user(COMMONSTRINGTABLE$0, 0);
            if (target == null)
            {
                // A child is appended only when none exists yet, so repeated calls to this setter
                // keep a single table element.
                target = (CommonStringTable)get_store().add_element_user(COMMONSTRINGTABLE$0);
            }
            // The given value's content is copied into the stored child; the argument itself does
            // not become part of this document.
            target.set(commonStringTable);
        }
    }
    
    /**
     * Appends and returns a new empty "CommonString-table" element
     */
    public CommonStringTable addNewCommonStringTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CommonStringTable target = null;
            // Appends without checking for an existing child. Calling it twice leaves two table
            // elements, and getCommonStringTable still returns the first of them.
            target = (CommonStringTable)get_store().add_element_user(COMMONSTRINGTABLE$0);
            // The returned object is live inside the store, so the caller fills it in after this
            // call and the changes land in the document.
            return target;
        }
    }
    /**
     * An XML CommonString-table(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CommonStringTableImpl extends XmlComplexContentImpl implements CommonStringTable
    {
        /**
         * Takes the schema type for the table element and passes it to the base class, which keeps
         * it as this value's type.
         */
        public CommonStringTableImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Names of the table's two children; each accessor pair below looks up only its own name,
         * so either child can be present while the other is absent.
         */
        private static final QName COMMONSTRINGTABLESTRINGS$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonString-table_strings");
        private static final QName COMMONSTRINGTABLEINDEXES$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonString-table_indexes");
        
        
        /**
         * Gets the "CommonString-table_strings" element
         */
        public CommonStringTableStrings getCommonStringTableStrings()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CommonStringTableStrings target = null;
                // Reads only the strings child; the indexes child is neither checked nor touched.
                target = (CommonStringTableStrings)get_store().find_element_user(COMMONSTRINGTABLESTRINGS$0, 0);
                // Gives null when no strings child exists yet, for example on a table just created
                // by addNewCommonStringTable.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "CommonString-table_strings" element
         */
        public void setCommonStringTableStrings(CommonStringTableStrings commonStringTableStrings)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CommonStringTableStrings target = null;
                // The same first-child lookup as the getter, so an existing strings child is
                // reused rather than duplicated.
                target = (CommonStringTableStrings)get_store().find_element_user(COMMONSTRINGTABLESTRINGS$0, 0);
                if (target == null)
                {
                    // Creates the strings child only on first use; later calls overwrite it
                    // through the set below.
                    target = (CommonStringTableStrings)get_store().add_element_user(COMMONSTRINGTABLESTRINGS$0);
                }
                target.set(commonStringTableStrings);
            }
        }
        
        /**
         * Appends and returns a new empty "CommonString-table_strings" element
         */
        public CommonStringTableStrings addNewCommonStringTableStrings()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CommonStringTableStrings target = null;
                // Always appends, even when a strings child already exists; the getter keeps
                // returning the first one.
                target = (CommonStringTableStrings)get_store().add_element_user(COMMONSTRINGTABLESTRINGS$0);
                return target;
            }
        }
        
        /**
         * Gets the "CommonString-table_indexes" element
         */
        public CommonStringTableIndexes getCommonStringTableIndexes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CommonStringTableIndexes target = null;
                // Reads only the indexes child, whatever the state of the strings child.
                target = (CommonStringTableIndexes)get_store().find_element_user(COMMONSTRINGTABLEINDEXES$2, 0);
                if (target == null)
                {
                    // Null here means the table has no indexes child yet.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "CommonString-table_indexes" element
         */
        public void setCommonStringTableIndexes(CommonStringTableIndexes commonStringTableIndexes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CommonStringTableIndexes target = null;
                // Reuses the first indexes child if there is one, so this setter never adds a
                // second.
                target = (CommonStringTableIndexes)get_store().find_element_user(COMMONSTRINGTABLEINDEXES$2, 0);
                if (target == null)
                {
                    // Appended only when missing, so the following set always has a target.
                    target = (CommonStringTableIndexes)get_store().add_element_user(COMMONSTRINGTABLEINDEXES$2);
                }
                target.set(commonStringTableIndexes);
            }
        }
        
        /**
         * Appends and returns a new empty "CommonString-table_indexes" element
         */
        public CommonStringTableIndexes addNewCommonStringTableIndexes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CommonStringTableIndexes target = null;
                // Unconditional append, like addNewCommonStringTableStrings; pair it with a check
                // if only one indexes child is wanted.
                target = (CommonStringTableIndexes)get_store().add_element_user(COMMONSTRINGTABLEINDEXES$2);
                return target;
            }
        }
        /**
         * An XML CommonString-table_strings(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CommonStringTableStringsImpl extends XmlComplexContentImpl implements CommonStringTableStrings
        {
            /**
             * Takes the schema type for the strings container and passes it to the base class,
             * which keeps it as this value's type.
             */
            public CommonStringTableStringsImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Each string entry is a separate child with this name; its order in the document is
             * what the index parameters below count.
             */
            private static final QName COMMONSTRINGTABLESTRINGSE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonString-table_strings_E");
            
            
            /**
             * Gets array of all "CommonString-table_strings_E" elements
             */
            public String[] getCommonStringTableStringsEArray()
            {
                // Builds a snapshot of all entries, so later edits to the document do not change
                // an array already returned.
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects every matching child in document order into the list.
                    get_store().find_all_element_users(COMMONSTRINGTABLESTRINGSE$0, targetList);
                    // The array is sized from the list, so a container with no entries gives an
                    // empty array, never null.
                    String[] result = new String[targetList.size()];
                    int len = targetList.size();
                    // Each child is read as a SimpleValue so its text comes back as a plain Java
                    // String.
                    for (int i = 0 ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "CommonString-table_strings_E" element
             */
            public String getCommonStringTableStringsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The index is zero-based over the string entries only. With three entries, i
                    // from 0 to 2 finds a child and i equal to 3 finds none.
                    target = (SimpleValue)get_store().find_element_user(COMMONSTRINGTABLESTRINGSE$0, i);
                    if (target == null)
                    {
                      // A missing entry throws rather than giving null, so callers must keep i
                      // below sizeOfCommonStringTableStringsEArray.
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "CommonString-table_strings_E" elements
             */
            public XmlString[] xgetCommonStringTableStringsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Same collection as the String version, but the typed objects are kept rather
                    // than converted.
                    get_store().find_all_element_users(COMMONSTRINGTABLESTRINGSE$0, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    // The array holds the stored XmlString objects themselves, so writing through
                    // them changes the document, unlike the String snapshot.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "CommonString-table_strings_E" element
             */
            public XmlString xgetCommonStringTableStringsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the live stored entry; out-of-range positions throw below rather
                    // than returning null.
                    target = (XmlString)get_store().find_element_user(COMMONSTRINGTABLESTRINGSE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "CommonString-table_strings_E" element
             */
            public int sizeOfCommonStringTableStringsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts in the store on each call, so the result reflects any adds, inserts
                    // or removals made so far.
                    return get_store().count_elements(COMMONSTRINGTABLESTRINGSE$0);
                }
            }
            
            /**
             * Sets array of all "CommonString-table_strings_E" element
             */
            public void setCommonStringTableStringsEArray(String[] commonStringTableStringsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole run of string entries with the given array, so afterwards
                    // the entry count equals the array length.
                    arraySetterHelper(commonStringTableStringsEArray, COMMONSTRINGTABLESTRINGSE$0);
                }
            }
            
            /**
             * Sets ith "CommonString-table_strings_E" element
             */
            public void setCommonStringTableStringsEArray(int i, String commonStringTableStringsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Only an existing entry can be set; this method cannot extend the sequence,
                    // so use add or insert for new positions.
                    target = (SimpleValue)get_store().find_element_user(COMMONSTRINGTABLESTRINGSE$0, i);
                    if (target == null)
                    {
                      // With two entries, setting position 2 throws here instead of appending.
                      throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the text of the entry at i in place; the other entries keep their
                    // positions.
                    target.setStringValue(commonStringTableStringsE);
                }
            }
            
            /**
             * Sets (as xml) array of all "CommonString-table_strings_E" element
             */
            public void xsetCommonStringTableStringsEArray(XmlString[]commonStringTableStringsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same wholesale replacement as the String version, but each value is taken
                    // from an XmlString.
                    arraySetterHelper(commonStringTableStringsEArray, COMMONSTRINGTABLESTRINGSE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "CommonString-table_strings_E" element
             */
            public void xsetCommonStringTableStringsEArray(int i, XmlString commonStringTableStringsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Finds the entry to overwrite; an out-of-range i throws before anything is
                    // changed.
                    target = (XmlString)get_store().find_element_user(COMMONSTRINGTABLESTRINGSE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    // Copies the given XmlString's content into the stored entry rather than
                    // attaching the argument.
                    target.set(commonStringTableStringsE);
                }
            }
            
            /**
             * Inserts the value as the ith "CommonString-table_strings_E" element
             */
            public void insertCommonStringTableStringsE(int i, String commonStringTableStringsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Inserting at i moves the entry at i and every later one down one place. With
                    // entries a and b, inserting x at 1 gives a, x, b.
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(COMMONSTRINGTABLESTRINGSE$0, i);
                    // The new child starts empty, so its text is written straight after it is
                    // created.
                    target.setStringValue(commonStringTableStringsE);
                }
            }
            
            /**
             * Appends the value as the last "CommonString-table_strings_E" element
             */
            public void addCommonStringTableStringsE(String commonStringTableStringsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appending always adds a new last entry, so with n entries the value ends up
                    // at position n.
                    target = (SimpleValue)get_store().add_element_user(COMMONSTRINGTABLESTRINGSE$0);
                    target.setStringValue(commonStringTableStringsE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "CommonString-table_strings_E" element
             */
            public XmlString insertNewCommonStringTableStringsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Same shifting as insertCommonStringTableStringsE, but the new entry is
                    // returned empty for the caller to fill.
                    target = (XmlString)get_store().insert_element_user(COMMONSTRINGTABLESTRINGSE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "CommonString-table_strings_E" element
             */
            public XmlString addNewCommonStringTableStringsE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the new last entry live, so values set on it later go straight into
                    // the document.
                    target = (XmlString)get_store().add_element_user(COMMONSTRINGTABLESTRINGSE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "CommonString-table_strings_E" element
             */
            public void removeCommonStringTableStringsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later entries move up one place. Removing position 0 of a, b, c leaves b at
                    // 0 and c at 1.
                    get_store().remove_element(COMMONSTRINGTABLESTRINGSE$0, i);
                }
            }
        }
        /**
         * An XML CommonString-table_indexes(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CommonStringTableIndexesImpl extends XmlComplexContentImpl implements CommonStringTableIndexes
        {
            /**
             * Takes the schema type for the indexes container and passes it to the base class,
             * which keeps it as this value's type.
             */
            public CommonStringTableIndexesImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Each integer entry is a separate child with this name, counted by position in the
             * same way as the string entries.
             */
            private static final QName COMMONSTRINGTABLEINDEXESE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonString-table_indexes_E");
            
            
            /**
             * Gets array of all "CommonString-table_indexes_E" elements
             */
            public java.math.BigInteger[] getCommonStringTableIndexesEArray()
            {
                // Builds a detached snapshot of every integer entry in document order; an empty
                // container gives an empty array.
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(COMMONSTRINGTABLEINDEXESE$0, targetList);
                    // Sized from the collected list so the loop below fills every slot.
                    java.math.BigInteger[] result = new java.math.BigInteger[targetList.size()];
                    int len = targetList.size();
                    // Each entry is read through SimpleValue as a BigInteger, so values of any
                    // size come back without overflow.
                    for (int i = 0 ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getBigIntegerValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "CommonString-table_indexes_E" element
             */
            public java.math.BigInteger getCommonStringTableIndexesEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Zero-based position among the integer entries only.
                    target = (SimpleValue)get_store().find_element_user(COMMONSTRINGTABLEINDEXESE$0, i);
                    if (target == null)
                    {
                      // A position at or past the count throws rather than giving null.
                      throw new IndexOutOfBoundsException();
                    }
                    // BigInteger carries the stored value at full precision, unlike a narrower
                    // Java int or long.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "CommonString-table_indexes_E" elements
             */
            public XmlInteger[] xgetCommonStringTableIndexesEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Same collection as the BigInteger version, but the typed objects are kept
                    // rather than converted.
                    get_store().find_all_element_users(COMMONSTRINGTABLEINDEXESE$0, targetList);
                    XmlInteger[] result = new XmlInteger[targetList.size()];
                    // The array holds the stored XmlInteger objects, so writing through them
                    // changes the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "CommonString-table_indexes_E" element
             */
            public XmlInteger xgetCommonStringTableIndexesEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Returns the live stored entry; a missing position throws below.
                    target = (XmlInteger)get_store().find_element_user(COMMONSTRINGTABLEINDEXESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "CommonString-table_indexes_E" element
             */
            public int sizeOfCommonStringTableIndexesEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counted in the store on each call, so the result reflects any changes made
                    // since the last call.
                    return get_store().count_elements(COMMONSTRINGTABLEINDEXESE$0);
                }
            }
            
            /**
             * Sets array of all "CommonString-table_indexes_E" element
             */
            public void setCommonStringTableIndexesEArray(java.math.BigInteger[] commonStringTableIndexesEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces every integer entry with the given values in order, so the entry
                    // count becomes the array length.
                    arraySetterHelper(commonStringTableIndexesEArray, COMMONSTRINGTABLEINDEXESE$0);
                }
            }
            
            /**
             * Sets ith "CommonString-table_indexes_E" element
             */
            public void setCommonStringTableIndexesEArray(int i, java.math.BigInteger commonStringTableIndexesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Only an existing position can be written; new entries need add or insert.
                    target = (SimpleValue)get_store().find_element_user(COMMONSTRINGTABLEINDEXESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the value of the entry at i in place as a BigInteger.
                    target.setBigIntegerValue(commonStringTableIndexesE);
                }
            }
            
            /**
             * Sets (as xml) array of all "CommonString-table_indexes_E" element
             */
            public void xsetCommonStringTableIndexesEArray(XmlInteger[]commonStringTableIndexesEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same wholesale replacement as the BigInteger version, but each value is
                    // taken from an XmlInteger.
                    arraySetterHelper(commonStringTableIndexesEArray, COMMONSTRINGTABLEINDEXESE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "CommonString-table_indexes_E" element
             */
            public void xsetCommonStringTableIndexesEArray(int i, XmlInteger commonStringTableIndexesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // An out-of-range i throws before anything is written.
                    target = (XmlInteger)get_store().find_element_user(COMMONSTRINGTABLEINDEXESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    // Copies the given XmlInteger's content into the stored entry.
                    target.set(commonStringTableIndexesE);
                }
            }
            
            /**
             * Inserts the value as the ith "CommonString-table_indexes_E" element
             */
            public void insertCommonStringTableIndexesE(int i, java.math.BigInteger commonStringTableIndexesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Entries at i and beyond move down one place. With entries 5 and 9, inserting
                    // 7 at 1 gives 5, 7, 9.
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(COMMONSTRINGTABLEINDEXESE$0, i);
                    // The new child starts empty, so its value is written right away.
                    target.setBigIntegerValue(commonStringTableIndexesE);
                }
            }
            
            /**
             * Appends the value as the last "CommonString-table_indexes_E" element
             */
            public void addCommonStringTableIndexesE(java.math.BigInteger commonStringTableIndexesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends after the current last entry, so with n entries the new value sits
                    // at position n.
                    target = (SimpleValue)get_store().add_element_user(COMMONSTRINGTABLEINDEXESE$0);
                    target.setBigIntegerValue(commonStringTableIndexesE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "CommonString-table_indexes_E" element
             */
            public XmlInteger insertNewCommonStringTableIndexesE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Same shifting as insertCommonStringTableIndexesE, but the empty entry is
                    // returned for the caller to fill.
                    target = (XmlInteger)get_store().insert_element_user(COMMONSTRINGTABLEINDEXESE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "CommonString-table_indexes_E" element
             */
            public XmlInteger addNewCommonStringTableIndexesE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // The new last entry is returned live for the caller to fill.
                    target = (XmlInteger)get_store().add_element_user(COMMONSTRINGTABLEINDEXESE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "CommonString-table_indexes_E" element
             */
            public void removeCommonStringTableIndexesE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later entries move up one place, so positions held by callers past i now
                    // refer to different entries.
                    get_store().remove_element(COMMONSTRINGTABLEINDEXESE$0, i);
                }
            }
        }
    }
}
