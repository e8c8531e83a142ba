/*
 * Binds an XML document holding one Int-graph element to typed Java accessors, on top of the
 * XMLBeans store that holds the parsed tree. The outer document type reaches the Int-graph
 * element. IntGraphImpl exposes its three integer children (max, min, axis) and its values
 * container, and IntGraphValuesImpl exposes the repeated integer entries in that container as an
 * indexed list. Every accessor locks the tree's shared monitor(), calls check_orphaned(), and then
 * finds, adds, inserts or removes children by qualified name. Single-child getters return null for
 * an absent child, while the indexed get and set methods throw IndexOutOfBoundsException.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntGraphDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Int-graph(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class IntGraphDocumentImpl extends XmlComplexContentImpl implements IntGraphDocument
{
    /**
     * Passes the schema type for Int-graph documents to the XMLBeans base class, which uses it to
     * describe this element's allowed content.
     */
    public IntGraphDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the root element. Lookups match both namespace and local name, so an
     * "Int-graph" element in any other namespace is not found by these accessors.
     */
    private static final QName INTGRAPH$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-graph");
    
    
    /**
     * Gets the "Int-graph" element
     */
    public IntGraphDocument.IntGraph getIntGraph()
    {
        // Locks the monitor shared by the whole tree, so this lookup cannot interleave with
        // another thread's edits to the same document.
        synchronized (monitor())
        {
            // Fails before touching the store if this object has been detached from its tree,
            // rather than reading content that no longer belongs to a document.
            check_orphaned();
            IntGraphDocument.IntGraph target = null;
            // Index 0 selects the first Int-graph child. When there is none the store gives null,
            // which reaches the caller unchanged.
            target = (IntGraphDocument.IntGraph)get_store().find_element_user(INTGRAPH$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Int-graph" element
     */
    public void setIntGraph(IntGraphDocument.IntGraph intGraph)
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntGraphDocument.IntGraph target = null;
            // Reuses the first Int-graph child when one exists, so repeated calls overwrite the
            // same element instead of adding more. A new child is appended only when none is
            // present.
            target = (IntGraphDocument.IntGraph)get_store().find_element_user(INTGRAPH$0, 0);
            if (target == null)
            {
                target = (IntGraphDocument.IntGraph)get_store().add_element_user(INTGRAPH$0);
            }
            // Writes the argument's content into the stored element rather than attaching the
            // argument object into the tree.
            target.set(intGraph);
        }
    }
    
    /**
     * Appends and returns a new empty "Int-graph" element
     */
    public IntGraphDocument.IntGraph addNewIntGraph()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntGraphDocument.IntGraph target = null;
            // Appends unconditionally, unlike setIntGraph. If an Int-graph already exists, a
            // second one is added, and getIntGraph keeps returning the first.
            target = (IntGraphDocument.IntGraph)get_store().add_element_user(INTGRAPH$0);
            return target;
        }
    }
    /**
     * An XML Int-graph(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class IntGraphImpl extends XmlComplexContentImpl implements IntGraph
    {
        public IntGraphImpl(SchemaType sType)
        {
            // Keeps the schema type of the Int-graph element for the XMLBeans base class.
            super(sType);
        }

        /**
         * Each of these four names is shared by the plain and the x-prefixed accessors of one
         * child element, so both views read and write the same node.
         */
        private static final QName INTGRAPHMAX$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-graph_max");
        private static final QName INTGRAPHMIN$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-graph_min");
        private static final QName INTGRAPHAXIS$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-graph_axis");
        private static final QName INTGRAPHVALUES$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-graph_values");
        
        
        /**
         * Gets the "Int-graph_max" element
         */
        public java.math.BigInteger getIntGraphMax()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first Int-graph_max child. With no such child the method returns null,
                // not zero, so callers can tell an absent maximum from a stored 0.
                target = (SimpleValue)get_store().find_element_user(INTGRAPHMAX$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Int-graph_max" element
         */
        public XmlInteger xgetIntGraphMax()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the stored XmlInteger node itself, or null when absent, so changes made
                // through it go straight into the document.
                target = (XmlInteger)get_store().find_element_user(INTGRAPHMAX$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Int-graph_max" element
         */
        public void setIntGraphMax(java.math.BigInteger intGraphMax)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create: an existing Int-graph_max is overwritten, and only a missing one
                // is appended, so there is never more than the one this method touches.
                target = (SimpleValue)get_store().find_element_user(INTGRAPHMAX$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(INTGRAPHMAX$0);
                }
                // Stores the number as the element's integer content. For example, 250 is written
                // as the text 250.
                target.setBigIntegerValue(intGraphMax);
            }
        }
        
        /**
         * Sets (as xml) the "Int-graph_max" element
         */
        public void xsetIntGraphMax(XmlInteger intGraphMax)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(INTGRAPHMAX$0, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(INTGRAPHMAX$0);
                }
                // Copies the argument's value into the stored node, so the passed XmlInteger stays
                // separate from the tree.
                target.set(intGraphMax);
            }
        }
        
        /**
         * Gets the "Int-graph_min" element
         */
        public java.math.BigInteger getIntGraphMin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as for the maximum, keyed by the Int-graph_min name. An absent
                // minimum yields null.
                target = (SimpleValue)get_store().find_element_user(INTGRAPHMIN$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Int-graph_min" element
         */
        public XmlInteger xgetIntGraphMin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Live node for the minimum, or null when the element is missing.
                target = (XmlInteger)get_store().find_element_user(INTGRAPHMIN$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Int-graph_min" element
         */
        public void setIntGraphMin(java.math.BigInteger intGraphMin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Overwrites the existing minimum or appends a new Int-graph_min element when none
                // exists.
                target = (SimpleValue)get_store().find_element_user(INTGRAPHMIN$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(INTGRAPHMIN$2);
                }
                target.setBigIntegerValue(intGraphMin);
            }
        }
        
        /**
         * Sets (as xml) the "Int-graph_min" element
         */
        public void xsetIntGraphMin(XmlInteger intGraphMin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Same find-or-create step as setIntGraphMin, but it takes the value from an
                // XmlInteger node instead of a BigInteger.
                target = (XmlInteger)get_store().find_element_user(INTGRAPHMIN$2, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(INTGRAPHMIN$2);
                }
                target.set(intGraphMin);
            }
        }
        
        /**
         * Gets the "Int-graph_axis" element
         */
        public java.math.BigInteger getIntGraphAxis()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first Int-graph_axis child. As with max and min, absence gives null
                // rather than a default number.
                target = (SimpleValue)get_store().find_element_user(INTGRAPHAXIS$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Int-graph_axis" element
         */
        public XmlInteger xgetIntGraphAxis()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Live node for the axis value, or null when missing.
                target = (XmlInteger)get_store().find_element_user(INTGRAPHAXIS$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Int-graph_axis" element
         */
        public void setIntGraphAxis(java.math.BigInteger intGraphAxis)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates Int-graph_axis only if no such element exists, then writes the number
                // into it.
                target = (SimpleValue)get_store().find_element_user(INTGRAPHAXIS$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(INTGRAPHAXIS$4);
                }
                target.setBigIntegerValue(intGraphAxis);
            }
        }
        
        /**
         * Sets (as xml) the "Int-graph_axis" element
         */
        public void xsetIntGraphAxis(XmlInteger intGraphAxis)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Reuses or appends the axis element before copying the XmlInteger's value into
                // it.
                target = (XmlInteger)get_store().find_element_user(INTGRAPHAXIS$4, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(INTGRAPHAXIS$4);
                }
                target.set(intGraphAxis);
            }
        }
        
        /**
         * Gets the "Int-graph_values" element
         */
        public IntGraphDocument.IntGraph.IntGraphValues getIntGraphValues()
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntGraphDocument.IntGraph.IntGraphValues target = null;
                // Returns the first Int-graph_values container, or null if the graph has no values
                // element yet.
                target = (IntGraphDocument.IntGraph.IntGraphValues)get_store().find_element_user(INTGRAPHVALUES$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Int-graph_values" element
         */
        public void setIntGraphValues(IntGraphDocument.IntGraph.IntGraphValues intGraphValues)
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntGraphDocument.IntGraph.IntGraphValues target = null;
                // Find-or-create keeps a single values container when this setter is called
                // repeatedly; the argument's content replaces what the container held.
                target = (IntGraphDocument.IntGraph.IntGraphValues)get_store().find_element_user(INTGRAPHVALUES$6, 0);
                if (target == null)
                {
                    target = (IntGraphDocument.IntGraph.IntGraphValues)get_store().add_element_user(INTGRAPHVALUES$6);
                }
                target.set(intGraphValues);
            }
        }
        
        /**
         * Appends and returns a new empty "Int-graph_values" element
         */
        public IntGraphDocument.IntGraph.IntGraphValues addNewIntGraphValues()
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntGraphDocument.IntGraph.IntGraphValues target = null;
                // Appends a new empty container each time, even when one exists, and returns it so
                // entries can be added to it.
                target = (IntGraphDocument.IntGraph.IntGraphValues)get_store().add_element_user(INTGRAPHVALUES$6);
                return target;
            }
        }
        /**
         * An XML Int-graph_values(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class IntGraphValuesImpl extends XmlComplexContentImpl implements IntGraphDocument.IntGraph.IntGraphValues
        {
            public IntGraphValuesImpl(SchemaType sType)
            {
                // Keeps the schema type of the Int-graph_values container for the XMLBeans base
                // class.
                super(sType);
            }

            /**
             * Name of the repeated entry element. All list methods below address entries by this
             * name and by their position among such entries.
             */
            private static final QName INTGRAPHVALUESE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-graph_values_E");
            
            
            /**
             * Gets array of all "Int-graph_values_E" elements
             */
            public java.math.BigInteger[] getIntGraphValuesEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects every entry into targetList in document order. With no entries the
                    // loop does not run and an empty array is returned, never null.
                    get_store().find_all_element_users(INTGRAPHVALUESE$0, targetList);
                    java.math.BigInteger[] result = new java.math.BigInteger[targetList.size()];
                    // Converts each node to BigInteger by position, so entries 3 and 7 in the
                    // document give the array {3, 7}.
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getBigIntegerValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Int-graph_values_E" element
             */
            public java.math.BigInteger getIntGraphValuesEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Index i counts only Int-graph_values_E children, from 0. With three entries,
                    // i = 3 finds nothing and reaches the throw below.
                    target = (SimpleValue)get_store().find_element_user(INTGRAPHVALUESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Int-graph_values_E" elements
             */
            public XmlInteger[] xgetIntGraphValuesEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(INTGRAPHVALUESE$0, targetList);
                    XmlInteger[] result = new XmlInteger[targetList.size()];
                    // Fills the result array with the live XmlInteger nodes, so editing an element
                    // of the returned array changes the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Int-graph_values_E" element
             */
            public XmlInteger xgetIntGraphValuesEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Same bounds rule as the BigInteger version: a missing ith entry raises
                    // IndexOutOfBoundsException instead of returning null.
                    target = (XmlInteger)get_store().find_element_user(INTGRAPHVALUESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Int-graph_values_E" element
             */
            public int sizeOfIntGraphValuesEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts only the Int-graph_values_E children of this container. The result is
                    // 0 when the list is empty.
                    return get_store().count_elements(INTGRAPHVALUESE$0);
                }
            }
            
            /**
             * Sets array of all "Int-graph_values_E" element
             */
            public void setIntGraphValuesEArray(java.math.BigInteger[] intGraphValuesEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the entire list with the array's values, so afterwards the entry
                    // count equals the array length.
                    arraySetterHelper(intGraphValuesEArray, INTGRAPHVALUESE$0);
                }
            }
            
            /**
             * Sets ith "Int-graph_values_E" element
             */
            public void setIntGraphValuesEArray(int i, java.math.BigInteger intGraphValuesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Overwrites only an entry that already exists. The list cannot be grown this
                    // way, so use addIntGraphValuesE or insertIntGraphValuesE for new positions.
                    target = (SimpleValue)get_store().find_element_user(INTGRAPHVALUESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.setBigIntegerValue(intGraphValuesE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Int-graph_values_E" element
             */
            public void xsetIntGraphValuesEArray(XmlInteger[] intGraphValuesEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // XmlInteger counterpart of the whole-list setter, taking node values instead
                    // of numbers.
                    arraySetterHelper(intGraphValuesEArray, INTGRAPHVALUESE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Int-graph_values_E" element
             */
            public void xsetIntGraphValuesEArray(int i, XmlInteger intGraphValuesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // As in the BigInteger setter, the ith entry must already exist, otherwise
                    // nothing is written and an exception is thrown.
                    target = (XmlInteger)get_store().find_element_user(INTGRAPHVALUESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(intGraphValuesE);
                }
            }
            
            /**
             * Inserts the value as the ith "Int-graph_values_E" element
             */
            public void insertIntGraphValuesE(int i, java.math.BigInteger intGraphValuesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Creates a new entry at position i and moves the former ith entry and all
                    // later ones one place back. With entries [3, 7], inserting 5 at 1 gives [3,
                    // 5, 7].
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(INTGRAPHVALUESE$0, i);
                    target.setBigIntegerValue(intGraphValuesE);
                }
            }
            
            /**
             * Appends the value as the last "Int-graph_values_E" element
             */
            public void addIntGraphValuesE(java.math.BigInteger intGraphValuesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends after the current last entry. With entries [3, 7], adding 9 gives
                    // [3, 7, 9].
                    target = (SimpleValue)get_store().add_element_user(INTGRAPHVALUESE$0);
                    target.setBigIntegerValue(intGraphValuesE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Int-graph_values_E" element
             */
            public XmlInteger insertNewIntGraphValuesE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Inserts an empty entry at i and returns it. The caller must set its value,
                    // or the document holds an entry without a number.
                    target = (XmlInteger)get_store().insert_element_user(INTGRAPHVALUESE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Int-graph_values_E" element
             */
            public XmlInteger addNewIntGraphValuesE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Appends an empty entry and returns it for the caller to fill in.
                    target = (XmlInteger)get_store().add_element_user(INTGRAPHVALUESE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Int-graph_values_E" element
             */
            public void removeIntGraphValuesE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Deletes the ith entry and shifts the later ones forward. Removing index 0
                    // from [3, 5, 7] leaves [5, 7], so removing several entries by ascending index
                    // skips every other one.
                    get_store().remove_element(INTGRAPHVALUESE$0, i);
                }
            }
        }
    }
}
