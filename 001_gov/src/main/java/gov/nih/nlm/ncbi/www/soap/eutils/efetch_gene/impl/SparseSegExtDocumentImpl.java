/*
 * Wraps an XML document holding a single Sparse-seg-ext element, and that element's one
 * Sparse-seg-ext_index integer child, on top of the XmlBeans backing store. Every accessor takes
 * the object's monitor and checks that the object is still attached, then looks up children by
 * qualified name through get_store(). Setters reuse the first existing child and create one only
 * when none is found, while addNewSparseSegExt always appends. The outer class hands out
 * SparseSegExtImpl views, whose index accessors expose the value either as a BigInteger or as the
 * live XmlInteger node.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SparseSegExtDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Sparse-seg-ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SparseSegExtDocumentImpl extends XmlComplexContentImpl implements SparseSegExtDocument
{
    public SparseSegExtDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name used both to find and to create the child; it must match the
     * element name in the incoming XML exactly, or the getters find nothing.
     */
    private static final QName SPARSESEGEXT$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-seg-ext");
    
    
    /**
     * Gets the "Sparse-seg-ext" element
     */
    public SparseSegExtDocument.SparseSegExt getSparseSegExt()
    {
        // Each read and write holds the monitor() lock, so concurrent calls on the same document
        // tree do not interleave their store operations.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before any store access
            // happens.
            check_orphaned();
            SparseSegExtDocument.SparseSegExt target = null;
            // Index 0 means only the first Sparse-seg-ext child is seen; if a document holds two,
            // for instance after two addNew calls, the second is ignored here.
            target = (SparseSegExtDocument.SparseSegExt)get_store().find_element_user(SPARSESEGEXT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Sparse-seg-ext" element
     */
    public void setSparseSegExt(SparseSegExtDocument.SparseSegExt sparseSegExt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SparseSegExtDocument.SparseSegExt target = null;
            // Find-then-add keeps repeated sets from multiplying children: the first call on an
            // empty document appends one, and later calls overwrite that same child.
            target = (SparseSegExtDocument.SparseSegExt)get_store().find_element_user(SPARSESEGEXT$0, 0);
            if (target == null)
            {
                target = (SparseSegExtDocument.SparseSegExt)get_store().add_element_user(SPARSESEGEXT$0);
            }
            // set copies the argument's content into the stored child rather than linking the
            // argument object itself into the tree.
            target.set(sparseSegExt);
        }
    }
    
    /**
     * Appends and returns a new empty "Sparse-seg-ext" element
     */
    public SparseSegExtDocument.SparseSegExt addNewSparseSegExt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SparseSegExtDocument.SparseSegExt target = null;
            // Unlike setSparseSegExt, this appends without looking for an existing child, so
            // calling it twice leaves two Sparse-seg-ext elements.
            target = (SparseSegExtDocument.SparseSegExt)get_store().add_element_user(SPARSESEGEXT$0);
            return target;
        }
    }
    /**
     * An XML Sparse-seg-ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SparseSegExtImpl extends XmlComplexContentImpl implements SparseSegExtDocument.SparseSegExt
    {
        public SparseSegExtImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the single integer child inside Sparse-seg-ext; lookups in this inner class use
         * only this name.
         */
        private static final QName SPARSESEGEXTINDEX$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Sparse-seg-ext_index");
        
        
        /**
         * Gets the "Sparse-seg-ext_index" element
         */
        public BigInteger getSparseSegExtIndex()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing index child yields null rather than zero, so callers can tell an
                // absent value from an index of 0.
                target = (SimpleValue)get_store().find_element_user(SPARSESEGEXTINDEX$0, 0);
                if (target == null)
                {
                    return null;
                }
                // The element text is read as an unbounded integer, so large values come back
                // without overflow.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Sparse-seg-ext_index" element
         */
        public XmlInteger xgetSparseSegExtIndex()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the stored node itself, or null if absent; changes made through the
                // returned XmlInteger write straight into the document.
                target = (XmlInteger)get_store().find_element_user(SPARSESEGEXTINDEX$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Sparse-seg-ext_index" element
         */
        public void setSparseSegExtIndex(BigInteger sparseSegExtIndex)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Example: with no index child, setSparseSegExtIndex(5) finds null, appends a
                // child and stores 5; a later call with 7 finds that child and overwrites it,
                // leaving one child holding 7.
                target = (SimpleValue)get_store().find_element_user(SPARSESEGEXTINDEX$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SPARSESEGEXTINDEX$0);
                }
                target.setBigIntegerValue(sparseSegExtIndex);
            }
        }
        
        /**
         * Sets (as xml) the "Sparse-seg-ext_index" element
         */
        public void xsetSparseSegExtIndex(XmlInteger sparseSegExtIndex)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(SPARSESEGEXTINDEX$0, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(SPARSESEGEXTINDEX$0);
                }
                // Copies the value of the given XmlInteger into the stored child, so later changes
                // to the argument object do not reach this document.
                target.set(sparseSegExtIndex);
            }
        }
    }
}
