/*
 * Binds an XML document whose root is a Seq-bond element in the efetch_gene namespace. Seq-bond
 * holds a Seq-bond_a child and a Seq-bond_b child, and each of those holds one Seq-point element.
 * Every accessor follows the same path: take the lock returned by monitor(), call
 * check_orphaned(), then read or change the child elements through get_store(), keyed by a QName
 * constant. Getters return the first matching child or null. Setters reuse the first child or
 * create one, then copy into it. The addNew methods always append a new child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqBondDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqPointDocument;

/**
 * A document containing one Seq-bond(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SeqBondDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqBondDocument
{
    
    /**
     * The schema type passed in goes straight to the base class, which ties this instance to that
     * type. Instances are expected to come from the type system rather than from plain calls.
     */
    public SeqBondDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This namespace and local-name pair is the only key used to find the root child. It must
     * match the element name exactly, including the hyphen.
     */
    private static final javax.xml.namespace.QName SEQBOND$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-bond");
    
    
    /**
     * Gets the "Seq-bond" element
     */
    public SeqBond getSeqBond()
    {
        // Lookup and mutation run under the same monitor, so a concurrent get and set on one tree
        // cannot interleave between the find and the add.
        synchronized (monitor())
        {
            // This runs before any store access, so the store is only touched for an object still
            // attached to its document.
            check_orphaned();
            SeqBond target = null;
            // Index 0 selects the first Seq-bond child. Any later duplicates created by
            // addNewSeqBond are never seen by this getter.
            target = (SeqBond)get_store().find_element_user(SEQBOND$0, 0);
            if (target == null)
            {
                // An absent element gives null rather than an exception, so callers must check the
                // result before using it.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seq-bond" element
     */
    public void setSeqBond(SeqBond seqBond)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqBond target = null;
            // This is find-or-create. Calling the setter twice replaces the contents of the one
            // existing element instead of adding a second one.
            target = (SeqBond)get_store().find_element_user(SEQBOND$0, 0);
            if (target == null)
            {
                target = (SeqBond)get_store().add_element_user(SEQBOND$0);
            }
            // set copies the argument's contents into the stored element. Later changes to the
            // argument do not reach this document.
            target.set(seqBond);
        }
    }
    
    /**
     * Appends and returns a new empty "Seq-bond" element
     */
    public SeqBond addNewSeqBond()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqBond target = null;
            // No lookup happens first. For example, calling this on a document that already has
            // one Seq-bond leaves two, and getSeqBond still returns the first.
            target = (SeqBond)get_store().add_element_user(SEQBOND$0);
            return target;
        }
    }
    /**
     * An XML Seq-bond(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqBondImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqBondDocument.SeqBond
    {
        
        public SeqBondImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Seq-bond_a has no isSet or unset method in this class, unlike Seq-bond_b below. Code
         * here never removes it once it has been added.
         */
        private static final javax.xml.namespace.QName SEQBONDA$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-bond_a");
        /**
         * The suffixes $0 and $2 only keep these constants distinct; lookups use the QName value.
         */
        private static final javax.xml.namespace.QName SEQBONDB$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-bond_b");
        
        
        /**
         * Gets the "Seq-bond_a" element
         */
        public SeqBondA getSeqBondA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqBondA target = null;
                // This returns null until setSeqBondA or addNewSeqBondA has created the element.
                target = (SeqBondA)get_store().find_element_user(SEQBONDA$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Seq-bond_a" element
         */
        public void setSeqBondA(SeqBondA seqBondA)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqBondA target = null;
                // Same find-or-create rule as setSeqBond: at most one Seq-bond_a is created by
                // this setter.
                target = (SeqBondA)get_store().find_element_user(SEQBONDA$0, 0);
                if (target == null)
                {
                    target = (SeqBondA)get_store().add_element_user(SEQBONDA$0);
                }
                target.set(seqBondA);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-bond_a" element
         */
        public SeqBondA addNewSeqBondA()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqBondA target = null;
                // Each call appends. Two calls give two Seq-bond_a children, and getSeqBondA
                // returns the earlier one.
                target = (SeqBondA)get_store().add_element_user(SEQBONDA$0);
                return target;
            }
        }
        
        /**
         * Gets the "Seq-bond_b" element
         */
        public SeqBondB getSeqBondB()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqBondB target = null;
                target = (SeqBondB)get_store().find_element_user(SEQBONDB$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seq-bond_b" element
         */
        public boolean isSetSeqBondB()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This counts every Seq-bond_b child, not just the first. After two addNewSeqBondB
                // calls the count is 2, so the result stays true even after one unsetSeqBondB.
                return get_store().count_elements(SEQBONDB$2) != 0;
            }
        }
        
        /**
         * Sets the "Seq-bond_b" element
         */
        public void setSeqBondB(SeqBondB seqBondB)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqBondB target = null;
                // This reuses the existing Seq-bond_b if present, so setting it on a bond that
                // already has one keeps the count at 1.
                target = (SeqBondB)get_store().find_element_user(SEQBONDB$2, 0);
                if (target == null)
                {
                    target = (SeqBondB)get_store().add_element_user(SEQBONDB$2);
                }
                target.set(seqBondB);
            }
        }
        
        /**
         * Appends and returns a new empty "Seq-bond_b" element
         */
        public SeqBondB addNewSeqBondB()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqBondB target = null;
                // This appends unconditionally, like addNewSeqBondA. A caller wanting a single
                // Seq-bond_b should check isSetSeqBondB first.
                target = (SeqBondB)get_store().add_element_user(SEQBONDB$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Seq-bond_b" element
         */
        public void unsetSeqBondB()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This removes only the child at index 0. With two Seq-bond_b children, one
                // remains and getSeqBondB then returns it.
                get_store().remove_element(SEQBONDB$2, 0);
            }
        }
        /**
         * An XML Seq-bond_a(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqBondAImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqBondDocument.SeqBond.SeqBondA
        {
            
            /**
             * Like the outer constructors, this hands the schema type to the base class unchanged.
             */
            public SeqBondAImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Both SeqBondAImpl and SeqBondBImpl use this same Seq-point name, so each side of the
             * bond stores its point under an identical child name.
             */
            private static final javax.xml.namespace.QName SEQPOINT$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-point");
            
            
            /**
             * Gets the "Seq-point" element
             */
            public SeqPointDocument.SeqPoint getSeqPoint()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqPointDocument.SeqPoint target = null;
                    // This returns the first Seq-point under Seq-bond_a, or null when none has
                    // been set or added.
                    target = (SeqPointDocument.SeqPoint)get_store().find_element_user(SEQPOINT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-point" element
             */
            public void setSeqPoint(SeqPointDocument.SeqPoint seqPoint)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqPointDocument.SeqPoint target = null;
                    target = (SeqPointDocument.SeqPoint)get_store().find_element_user(SEQPOINT$0, 0);
                    if (target == null)
                    {
                        // The element is created only when missing, so repeated setSeqPoint calls
                        // overwrite one Seq-point.
                        target = (SeqPointDocument.SeqPoint)get_store().add_element_user(SEQPOINT$0);
                    }
                    target.set(seqPoint);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-point" element
             */
            public SeqPointDocument.SeqPoint addNewSeqPoint()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqPointDocument.SeqPoint target = null;
                    // This always appends a new empty Seq-point that the caller fills in.
                    // getSeqPoint keeps returning the first one if several exist.
                    target = (SeqPointDocument.SeqPoint)get_store().add_element_user(SEQPOINT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seq-bond_b(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqBondBImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SeqBondDocument.SeqBond.SeqBondB
        {
            
            public SeqBondBImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * This is a separate private constant with the same value as in SeqBondAImpl; changing
             * one does not change the other.
             */
            private static final javax.xml.namespace.QName SEQPOINT$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-point");
            
            
            /**
             * Gets the "Seq-point" element
             */
            public SeqPointDocument.SeqPoint getSeqPoint()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqPointDocument.SeqPoint target = null;
                    // This returns the first Seq-point under Seq-bond_b, or null when the element
                    // is absent.
                    target = (SeqPointDocument.SeqPoint)get_store().find_element_user(SEQPOINT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-point" element
             */
            public void setSeqPoint(SeqPointDocument.SeqPoint seqPoint)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqPointDocument.SeqPoint target = null;
                    target = (SeqPointDocument.SeqPoint)get_store().find_element_user(SEQPOINT$0, 0);
                    if (target == null)
                    {
                        // This creates the Seq-point on first use so the following copy always has
                        // a target.
                        target = (SeqPointDocument.SeqPoint)get_store().add_element_user(SEQPOINT$0);
                    }
                    target.set(seqPoint);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-point" element
             */
            public SeqPointDocument.SeqPoint addNewSeqPoint()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqPointDocument.SeqPoint target = null;
                    // This appends without checking for an existing Seq-point. The new element is
                    // returned empty for the caller to populate.
                    target = (SeqPointDocument.SeqPoint)get_store().add_element_user(SEQPOINT$0);
                    return target;
                }
            }
        }
    }
}
