/*
 * Stores and retrieves a Gene-source element and its nested content in an XMLBeans store, not in
 * Java fields, so every read and write goes straight to the underlying XML tree. The outer class
 * holds a single root child. GeneSourceImpl exposes seven child elements: a src string with no
 * isSet or unset pair, an optional integer, two optional strings, and three optional complex
 * elements. Each of those three complex children carries one unqualified "value" attribute, typed
 * as a string enumeration, whose getters fall back to the schema default. Every accessor locks on
 * monitor() and calls check_orphaned() before its first store call, so accessors that share that
 * monitor run one at a time.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneSourceDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Gene-source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class GeneSourceDocumentImpl extends XmlComplexContentImpl implements GeneSourceDocument
{
    /**
     * The schema type goes straight to XmlComplexContentImpl, which uses it to type the values the
     * store hands back; no other state is set up here.
     */
    public GeneSourceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the one root child. Every lookup, insert and count in the outer class keys
     * on it, so the namespace URI and local part must match the XML exactly, or find_element_user
     * finds nothing.
     */
    private static final QName GENESOURCE$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-source");
    
    
    /**
     * Gets the "Gene-source" element
     */
    public GeneSourceDocument.GeneSource getGeneSource()
    {
        // Holding monitor() keeps the lookup and the return together, so another accessor locking
        // the same monitor cannot insert or remove the child in between.
        synchronized (monitor())
        {
            // Stops before any store call if this object is no longer attached to a store.
            check_orphaned();
            GeneSourceDocument.GeneSource target = null;
            // Index 0 selects the first Gene-source child only. If addNewGeneSource has added more
            // than one, the later ones are never returned here.
            target = (GeneSourceDocument.GeneSource)get_store().find_element_user(GENESOURCE$0, 0);
            // A missing element yields null instead of a new empty one, so reading never changes
            // the document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Gene-source" element
     */
    public void setGeneSource(GeneSourceDocument.GeneSource geneSource)
    {
        // Find-or-create under one lock. Checking and adding inside the same synchronized block
        // stops two setters that share the monitor from each adding a child.
        synchronized (monitor())
        {
            check_orphaned();
            GeneSourceDocument.GeneSource target = null;
            // Reuses the first existing child. Once one is present, repeated calls overwrite it
            // and leave the child count unchanged.
            target = (GeneSourceDocument.GeneSource)get_store().find_element_user(GENESOURCE$0, 0);
            if (target == null)
            {
                // Runs only when no Gene-source child exists yet. The new element is then filled
                // by the set call below, so the caller never sees it empty.
                target = (GeneSourceDocument.GeneSource)get_store().add_element_user(GENESOURCE$0);
            }
            // Overwrites the stored element's content with the argument's content. The argument
            // object itself is not placed into the tree.
            target.set(geneSource);
        }
    }
    
    /**
     * Appends and returns a new empty "Gene-source" element
     */
    public GeneSourceDocument.GeneSource addNewGeneSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GeneSourceDocument.GeneSource target = null;
            // Unlike setGeneSource, this appends even when a child already exists. With one
            // present, the new element sits at index 1, where getGeneSource, which reads index 0,
            // will not return it.
            target = (GeneSourceDocument.GeneSource)get_store().add_element_user(GENESOURCE$0);
            return target;
        }
    }
    /**
     * An XML Gene-source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class GeneSourceImpl extends XmlComplexContentImpl implements GeneSourceDocument.GeneSource
    {
        /**
         * Forwards the schema type for the Gene-source complex type to the base class, exactly as
         * the outer constructor does.
         */
        public GeneSourceImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Seven names key the children of Gene-source, all in the efetch_gene namespace. Each
         * accessor pair below uses exactly one of them, so renaming a constant moves the whole
         * group of get, set, isSet and unset.
         */
        private static final QName GENESOURCESRC$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-source_src");
        private static final QName GENESOURCESRCINT$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-source_src-int");
        private static final QName GENESOURCESRCSTR1$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-source_src-str1");
        private static final QName GENESOURCESRCSTR2$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-source_src-str2");
        private static final QName GENESOURCEGENEDISPLAY$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-source_gene-display");
        private static final QName GENESOURCELOCUSDISPLAY$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-source_locus-display");
        private static final QName GENESOURCEEXTRATERMS$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-source_extra-terms");
        
        
        /**
         * Gets the "Gene-source_src" element
         */
        public String getGeneSourceSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The store object is read as a SimpleValue so its text can be converted with
                // getStringValue below.
                target = (SimpleValue)get_store().find_element_user(GENESOURCESRC$0, 0);
                if (target == null)
                {
                    // Returns null only when the element is missing. A present but empty element
                    // reaches the next line and comes back as a string.
                    return null;
                }
                // Converts the element's text content to a Java String.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Gene-source_src" element
         */
        public XmlString xgetGeneSourceSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the store's own typed XmlString object, or null when the element is
                // absent. Changes made through it change the document.
                target = (XmlString)get_store().find_element_user(GENESOURCESRC$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Gene-source_src" element
         */
        public void setGeneSourceSrc(String geneSourceSrc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The src child has no isSet or unset method, so once created by this setter it
                // cannot be removed through this class.
                target = (SimpleValue)get_store().find_element_user(GENESOURCESRC$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GENESOURCESRC$0);
                }
                // Replaces the text of the first src child with the given string.
                target.setStringValue(geneSourceSrc);
            }
        }
        
        /**
         * Sets (as xml) the "Gene-source_src" element
         */
        public void xsetGeneSourceSrc(XmlString geneSourceSrc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-create rule as setGeneSourceSrc, but the value arrives as an
                // XmlString rather than a Java String.
                target = (XmlString)get_store().find_element_user(GENESOURCESRC$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(GENESOURCESRC$0);
                }
                // Copies the typed value's content into the stored element.
                target.set(geneSourceSrc);
            }
        }
        
        /**
         * Gets the "Gene-source_src-int" element
         */
        public java.math.BigInteger getGeneSourceSrcInt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first src-int child. Any further occurrences are ignored by this
                // getter.
                target = (SimpleValue)get_store().find_element_user(GENESOURCESRCINT$2, 0);
                if (target == null)
                {
                    // null means the element is absent. This lets callers tell a missing element
                    // apart from a present value such as zero.
                    return null;
                }
                // Parses the element text as an arbitrary-precision integer, so large values are
                // not cut to long range.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Gene-source_src-int" element
         */
        public org.apache.xmlbeans.XmlInteger xgetGeneSourceSrcInt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Gives the stored XmlInteger itself, or null when absent, with no default
                // substituted.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(GENESOURCESRCINT$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "Gene-source_src-int" element
         */
        public boolean isSetGeneSourceSrcInt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every src-int child, not just the first. One child gives 1 != 0, so true;
                // none gives 0 != 0, so false.
                return get_store().count_elements(GENESOURCESRCINT$2) != 0;
            }
        }
        
        /**
         * Sets the "Gene-source_src-int" element
         */
        public void setGeneSourceSrcInt(java.math.BigInteger geneSourceSrcInt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Lookup at index 0 comes first so an existing element is updated in place rather
                // than duplicated.
                target = (SimpleValue)get_store().find_element_user(GENESOURCESRCINT$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GENESOURCESRCINT$2);
                }
                // Writes the integer as the element's text, replacing whatever the first src-int
                // child held.
                target.setBigIntegerValue(geneSourceSrcInt);
            }
        }
        
        /**
         * Sets (as xml) the "Gene-source_src-int" element
         */
        public void xsetGeneSourceSrcInt(org.apache.xmlbeans.XmlInteger geneSourceSrcInt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // The XmlInteger variant keeps the same find-or-create order as the BigInteger
                // setter, so both overwrite the same first element.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(GENESOURCESRCINT$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(GENESOURCESRCINT$2);
                }
                // Copies the supplied XmlInteger's content into the stored element.
                target.set(geneSourceSrcInt);
            }
        }
        
        /**
         * Unsets the "Gene-source_src-int" element
         */
        public void unsetGeneSourceSrcInt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0. With two src-int children the count drops
                // from 2 to 1, and isSetGeneSourceSrcInt still reports true.
                get_store().remove_element(GENESOURCESRCINT$2, 0);
            }
        }
        
        /**
         * Gets the "Gene-source_src-str1" element
         */
        public String getGeneSourceSrcStr1()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same pattern as the src getter, keyed on the first src-str1 child.
                target = (SimpleValue)get_store().find_element_user(GENESOURCESRCSTR1$4, 0);
                if (target == null)
                {
                    // An absent src-str1 gives null, which the optional string getters share as
                    // their "not present" signal.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Gene-source_src-str1" element
         */
        public org.apache.xmlbeans.XmlString xgetGeneSourceSrcStr1()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored XmlString directly, or null, without creating anything.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENESOURCESRCSTR1$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Gene-source_src-str1" element
         */
        public boolean isSetGeneSourceSrcStr1()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Answers presence by count rather than by lookup. The result is true whenever at
                // least one src-str1 child exists.
                return get_store().count_elements(GENESOURCESRCSTR1$4) != 0;
            }
        }
        
        /**
         * Sets the "Gene-source_src-str1" element
         */
        public void setGeneSourceSrcStr1(String geneSourceSrcStr1)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An existing first child is reused; a new one is added only when the count is
                // zero.
                target = (SimpleValue)get_store().find_element_user(GENESOURCESRCSTR1$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GENESOURCESRCSTR1$4);
                }
                // Sets the text of the first src-str1 child.
                target.setStringValue(geneSourceSrcStr1);
            }
        }
        
        /**
         * Sets (as xml) the "Gene-source_src-str1" element
         */
        public void xsetGeneSourceSrcStr1(org.apache.xmlbeans.XmlString geneSourceSrcStr1)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed setter with the same find-or-create order as setGeneSourceSrcStr1.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENESOURCESRCSTR1$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GENESOURCESRCSTR1$4);
                }
                // Copies the given XmlString's content into the stored element.
                target.set(geneSourceSrcStr1);
            }
        }
        
        /**
         * Unsets the "Gene-source_src-str1" element
         */
        public void unsetGeneSourceSrcStr1()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first src-str1 child. Afterwards the string getter returns null if no
                // other occurrence remains.
                get_store().remove_element(GENESOURCESRCSTR1$4, 0);
            }
        }
        
        /**
         * Gets the "Gene-source_src-str2" element
         */
        public String getGeneSourceSrcStr2()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first src-str2 child, mirroring the src-str1 accessors but under
                // its own name.
                target = (SimpleValue)get_store().find_element_user(GENESOURCESRCSTR2$6, 0);
                if (target == null)
                {
                    // null signals a missing src-str2 element.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Gene-source_src-str2" element
         */
        public org.apache.xmlbeans.XmlString xgetGeneSourceSrcStr2()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Hands back the stored object or null; neither the x-getter nor the string getter
                // ever adds an element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENESOURCESRCSTR2$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "Gene-source_src-str2" element
         */
        public boolean isSetGeneSourceSrcStr2()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Example: after setGeneSourceSrcStr2 on an empty parent, the count is 1, so this
                // returns true; after unset it is 0, so it returns false.
                return get_store().count_elements(GENESOURCESRCSTR2$6) != 0;
            }
        }
        
        /**
         * Sets the "Gene-source_src-str2" element
         */
        public void setGeneSourceSrcStr2(String geneSourceSrcStr2)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps at most the single element this setter itself creates.
                target = (SimpleValue)get_store().find_element_user(GENESOURCESRCSTR2$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(GENESOURCESRCSTR2$6);
                }
                // Replaces the text of the first src-str2 child.
                target.setStringValue(geneSourceSrcStr2);
            }
        }
        
        /**
         * Sets (as xml) the "Gene-source_src-str2" element
         */
        public void xsetGeneSourceSrcStr2(org.apache.xmlbeans.XmlString geneSourceSrcStr2)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed variant using the same lookup and insert steps as the string setter.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GENESOURCESRCSTR2$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GENESOURCESRCSTR2$6);
                }
                // Copies the typed value into the stored src-str2 element.
                target.set(geneSourceSrcStr2);
            }
        }
        
        /**
         * Unsets the "Gene-source_src-str2" element
         */
        public void unsetGeneSourceSrcStr2()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first src-str2 child only.
                get_store().remove_element(GENESOURCESRCSTR2$6, 0);
            }
        }
        
        /**
         * Gets the "Gene-source_gene-display" element
         */
        public GeneSourceDocument.GeneSource.GeneSourceGeneDisplay getGeneSourceGeneDisplay()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneSourceDocument.GeneSource.GeneSourceGeneDisplay target = null;
                // The gene-display child is a complex element, so the store object itself is
                // returned, typed as the nested interface, rather than converted to a simple
                // value.
                target = (GeneSourceDocument.GeneSource.GeneSourceGeneDisplay)get_store().find_element_user(GENESOURCEGENEDISPLAY$8, 0);
                if (target == null)
                {
                    // null when the element is absent. Callers that want to fill in a new element
                    // use addNewGeneSourceGeneDisplay instead.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Gene-source_gene-display" element
         */
        public boolean isSetGeneSourceGeneDisplay()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the count of gene-display children is one or more.
                return get_store().count_elements(GENESOURCEGENEDISPLAY$8) != 0;
            }
        }
        
        /**
         * Sets the "Gene-source_gene-display" element
         */
        public void setGeneSourceGeneDisplay(GeneSourceDocument.GeneSource.GeneSourceGeneDisplay geneSourceGeneDisplay)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneSourceDocument.GeneSource.GeneSourceGeneDisplay target = null;
                // Reuses the first gene-display child when present, so the set below overwrites it
                // instead of adding a sibling.
                target = (GeneSourceDocument.GeneSource.GeneSourceGeneDisplay)get_store().find_element_user(GENESOURCEGENEDISPLAY$8, 0);
                if (target == null)
                {
                    target = (GeneSourceDocument.GeneSource.GeneSourceGeneDisplay)get_store().add_element_user(GENESOURCEGENEDISPLAY$8);
                }
                // Copies the argument's content, including its value attribute, into the stored
                // element.
                target.set(geneSourceGeneDisplay);
            }
        }
        
        /**
         * Appends and returns a new empty "Gene-source_gene-display" element
         */
        public GeneSourceDocument.GeneSource.GeneSourceGeneDisplay addNewGeneSourceGeneDisplay()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneSourceDocument.GeneSource.GeneSourceGeneDisplay target = null;
                // Always appends a new empty gene-display child and returns it. Attributes must
                // then be set on the returned object.
                target = (GeneSourceDocument.GeneSource.GeneSourceGeneDisplay)get_store().add_element_user(GENESOURCEGENEDISPLAY$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Gene-source_gene-display" element
         */
        public void unsetGeneSourceGeneDisplay()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first gene-display child together with its attribute.
                get_store().remove_element(GENESOURCEGENEDISPLAY$8, 0);
            }
        }
        
        /**
         * Gets the "Gene-source_locus-display" element
         */
        public GeneSourceDocument.GeneSource.GeneSourceLocusDisplay getGeneSourceLocusDisplay()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneSourceDocument.GeneSource.GeneSourceLocusDisplay target = null;
                // Same lookup as the gene-display getter, keyed on the locus-display name.
                target = (GeneSourceDocument.GeneSource.GeneSourceLocusDisplay)get_store().find_element_user(GENESOURCELOCUSDISPLAY$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Gene-source_locus-display" element
         */
        public boolean isSetGeneSourceLocusDisplay()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count; a second locus-display child added through addNew keeps
                // this true after one unset.
                return get_store().count_elements(GENESOURCELOCUSDISPLAY$10) != 0;
            }
        }
        
        /**
         * Sets the "Gene-source_locus-display" element
         */
        public void setGeneSourceLocusDisplay(GeneSourceDocument.GeneSource.GeneSourceLocusDisplay geneSourceLocusDisplay)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneSourceDocument.GeneSource.GeneSourceLocusDisplay target = null;
                // Find-or-create on the first locus-display child.
                target = (GeneSourceDocument.GeneSource.GeneSourceLocusDisplay)get_store().find_element_user(GENESOURCELOCUSDISPLAY$10, 0);
                if (target == null)
                {
                    target = (GeneSourceDocument.GeneSource.GeneSourceLocusDisplay)get_store().add_element_user(GENESOURCELOCUSDISPLAY$10);
                }
                // Copies the argument's content into the stored locus-display element.
                target.set(geneSourceLocusDisplay);
            }
        }
        
        /**
         * Appends and returns a new empty "Gene-source_locus-display" element
         */
        public GeneSourceDocument.GeneSource.GeneSourceLocusDisplay addNewGeneSourceLocusDisplay()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneSourceDocument.GeneSource.GeneSourceLocusDisplay target = null;
                // Appends unconditionally. The returned element starts without a value attribute
                // until setValue is called on it.
                target = (GeneSourceDocument.GeneSource.GeneSourceLocusDisplay)get_store().add_element_user(GENESOURCELOCUSDISPLAY$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Gene-source_locus-display" element
         */
        public void unsetGeneSourceLocusDisplay()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Detaches the first locus-display child from the tree.
                get_store().remove_element(GENESOURCELOCUSDISPLAY$10, 0);
            }
        }
        
        /**
         * Gets the "Gene-source_extra-terms" element
         */
        public GeneSourceDocument.GeneSource.GeneSourceExtraTerms getGeneSourceExtraTerms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneSourceDocument.GeneSource.GeneSourceExtraTerms target = null;
                // Returns the first extra-terms child as its nested interface, or null when
                // absent.
                target = (GeneSourceDocument.GeneSource.GeneSourceExtraTerms)get_store().find_element_user(GENESOURCEEXTRATERMS$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Gene-source_extra-terms" element
         */
        public boolean isSetGeneSourceExtraTerms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts extra-terms children; zero gives false.
                return get_store().count_elements(GENESOURCEEXTRATERMS$12) != 0;
            }
        }
        
        /**
         * Sets the "Gene-source_extra-terms" element
         */
        public void setGeneSourceExtraTerms(GeneSourceDocument.GeneSource.GeneSourceExtraTerms geneSourceExtraTerms)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneSourceDocument.GeneSource.GeneSourceExtraTerms target = null;
                // The first extra-terms child is reused if present.
                target = (GeneSourceDocument.GeneSource.GeneSourceExtraTerms)get_store().find_element_user(GENESOURCEEXTRATERMS$12, 0);
                if (target == null)
                {
                    target = (GeneSourceDocument.GeneSource.GeneSourceExtraTerms)get_store().add_element_user(GENESOURCEEXTRATERMS$12);
                }
                // Copies the argument's content into the stored extra-terms element.
                target.set(geneSourceExtraTerms);
            }
        }
        
        /**
         * Appends and returns a new empty "Gene-source_extra-terms" element
         */
        public GeneSourceDocument.GeneSource.GeneSourceExtraTerms addNewGeneSourceExtraTerms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneSourceDocument.GeneSource.GeneSourceExtraTerms target = null;
                // Always adds a new empty extra-terms child, even when one exists.
                target = (GeneSourceDocument.GeneSource.GeneSourceExtraTerms)get_store().add_element_user(GENESOURCEEXTRATERMS$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Gene-source_extra-terms" element
         */
        public void unsetGeneSourceExtraTerms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first extra-terms child.
                get_store().remove_element(GENESOURCEEXTRATERMS$12, 0);
            }
        }
        /**
         * An XML Gene-source_gene-display(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type with a "value" attribute.
         */
        public static class GeneSourceGeneDisplayImpl extends XmlComplexContentImpl implements GeneSourceDocument.GeneSource.GeneSourceGeneDisplay
        {
            /**
             * Binds the gene-display complex type, which holds only the value attribute accessed
             * below.
             */
            public GeneSourceGeneDisplayImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Empty namespace URI: the attribute is unqualified, so lookups match value="..."
             * written without a prefix.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The explicitly written attribute is tried first.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // When the attribute is not written, the schema's default for it is used
                        // if one is declared. So a missing attribute can still yield a value here.
                        target = (SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        // Reached only when the attribute is missing and no default exists.
                        return null;
                    }
                    // Converts the attribute text to the generated enumeration constant through
                    // getEnumValue.
                    return (GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value target = null;
                    target = (GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Falls back to the default value object just as getValue does. A non-null
                        // result therefore does not mean the attribute is written in the XML.
                        target = (GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value)get_default_attribute_value(VALUE$0);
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
                    // Checks only for an explicitly written attribute and ignores defaults.
                    // getValue can return a default while this returns false.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // An element holds at most one attribute of a name, so find-or-create here
                    // never duplicates it.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enumeration constant's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value target = null;
                    // The typed setter creates the attribute the same way before copying into it.
                    target = (GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given Value object's content into the stored attribute.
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
                    // Removes the written attribute. Afterwards getValue reports the schema
                    // default if there is one, otherwise null.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements GeneSourceDocument.GeneSource.GeneSourceGeneDisplay.Value
            {
                /**
                 * Holder for the enumerated attribute value. This public constructor always passes
                 * false to JavaStringEnumerationHolderEx.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected constructor that lets a caller choose the base-class flag instead of
                 * the fixed false.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Gene-source_locus-display(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type with a "value" attribute.
         */
        public static class GeneSourceLocusDisplayImpl extends XmlComplexContentImpl implements GeneSourceDocument.GeneSource.GeneSourceLocusDisplay
        {
            /**
             * Binds the locus-display type; its members mirror GeneSourceGeneDisplayImpl but use
             * its own Value enumeration.
             */
            public GeneSourceLocusDisplayImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified attribute name, declared separately from the one in the gene-display
             * class.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Prefers the written attribute over any default.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Schema default lookup, used only when the attribute is absent.
                        target = (SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        return null;
                    }
                    // The cast targets the locus-display Value.Enum, which differs from the
                    // gene-display enumeration type.
                    return (GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value target = null;
                    target = (GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Returns the default object when nothing is written, so callers cannot
                        // tell a default from a written value here.
                        target = (GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value)get_default_attribute_value(VALUE$0);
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
                    // Explicit presence only; defaults are not counted.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-create of the single value attribute.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enumeration constant as attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value target = null;
                    target = (GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the attribute before copying when it is missing.
                        target = (GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value)get_store().add_attribute_user(VALUE$0);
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
                    // After removal, reads fall back to the schema default.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements GeneSourceDocument.GeneSource.GeneSourceLocusDisplay.Value
            {
                /**
                 * Enumeration holder for locus-display values; always passes false to the base
                 * class.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Constructor with a caller-chosen flag, forwarded unchanged.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Gene-source_extra-terms(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type with a "value" attribute.
         */
        public static class GeneSourceExtraTermsImpl extends XmlComplexContentImpl implements GeneSourceDocument.GeneSource.GeneSourceExtraTerms
        {
            /**
             * Binds the extra-terms type; its attribute accessors follow the same pattern as the
             * two display classes.
             */
            public GeneSourceExtraTermsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified "value" attribute name for extra-terms elements.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Uses the written attribute first.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Default fallback when the attribute is absent.
                        target = (SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        return null;
                    }
                    // Cast to the extra-terms enumeration type.
                    return (GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value target = null;
                    target = (GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // May return the schema default instead of a written attribute.
                        target = (GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value)get_default_attribute_value(VALUE$0);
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
                    // Reports only an explicitly written attribute.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the existing attribute when present.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the chosen enumeration constant.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value target = null;
                    target = (GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute when missing, then copies into it.
                        target = (GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value)get_store().add_attribute_user(VALUE$0);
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
                    // Removes the written attribute; getValue then reflects any default.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements GeneSourceDocument.GeneSource.GeneSourceExtraTerms.Value
            {
                public ValueImpl(SchemaType sType)
                {
                    // Enumeration holder for extra-terms values, always passing false to the base
                    // class.
                    super(sType, false);
                }
                
                /**
                 * Forwards the caller's flag unchanged to JavaStringEnumerationHolderEx.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
