/*
 * Maps the Int-fuzz XML element of the efetch_gene namespace onto Java objects and keeps no data
 * of its own: every getter and setter reads or writes child elements and attributes in the
 * XMLBeans store reached through get_store(). The outer document class holds the Int-fuzz element.
 * Its class has accessors for five optional children: two plain integers (p-m and pct) and three
 * nested complex elements (range, lim, alt), each backed by its own class here. Range holds a max
 * and a min integer, lim holds one enumerated value attribute, and alt holds a repeating list of
 * integers addressed by index. Every accessor method locks on monitor() and calls check_orphaned()
 * before it touches the store, and the single-element setters look up the first matching child and
 * append one only when none exists.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IntFuzzDocument;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one IntFuzz(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class IntFuzzDocumentImpl extends XmlComplexContentImpl implements IntFuzzDocument
{
    /**
     * The schema type goes to the base class and nothing else is set up, because all content lives
     * in the backing store rather than in fields of this object.
     */
    public IntFuzzDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; both namespace and local name, hyphen included, must
     * match the XML exactly, or the store lookups below will not find the element.
     */
    private static final QName INTFUZZ$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz");
    
    
    /**
     * Gets the "Int-fuzz" element
     */
    public IntFuzzDocument.IntFuzz getIntFuzz()
    {
        // Locks on monitor(), the lock the XMLBeans object shares with the rest of its XML tree,
        // so reads and writes here are serialised with other threads using the same document.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been cut off from its store, for example
            // after its element was removed, instead of letting the lookup run against a stale
            // node.
            check_orphaned();
            IntFuzzDocument.IntFuzz target = null;
            // Index 0 selects the first Int-fuzz child; null means the document has none yet.
            target = (IntFuzzDocument.IntFuzz)get_store().find_element_user(INTFUZZ$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Int-fuzz" element
     */
    public void setIntFuzz(IntFuzzDocument.IntFuzz intFuzz)
    {
        synchronized (monitor())
        {
            // Same lock and orphan check as the getter, so the lookup and any append below happen
            // as one step with no other thread interleaving.
            check_orphaned();
            IntFuzzDocument.IntFuzz target = null;
            // The existing first element is looked up and reused, so calling the setter twice
            // overwrites one element instead of adding a sibling.
            target = (IntFuzzDocument.IntFuzz)get_store().find_element_user(INTFUZZ$0, 0);
            if (target == null)
            {
                // An element is appended only when the lookup found nothing, so after this line
                // target always refers to a live child in the store.
                target = (IntFuzzDocument.IntFuzz)get_store().add_element_user(INTFUZZ$0);
            }
            // XmlObject.set copies the argument's content into the stored element; the tree keeps
            // the target, and later changes to the argument object do not reach the document.
            target.set(intFuzz);
        }
    }
    
    /**
     * Appends and returns a new empty "Int-fuzz" element
     */
    public IntFuzzDocument.IntFuzz addNewIntFuzz()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IntFuzzDocument.IntFuzz target = null;
            // Unlike setIntFuzz this always appends, so calling it while an Int-fuzz already
            // exists leaves two of them, and getIntFuzz keeps returning the first.
            target = (IntFuzzDocument.IntFuzz)get_store().add_element_user(INTFUZZ$0);
            return target;
        }
    }
    /**
     * An XML Int-fuzz(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class IntFuzzImpl extends XmlComplexContentImpl implements IntFuzzDocument.IntFuzz
    {
        /**
         * Instances are bound to their schema type here; like the document class, this object
         * holds no values itself and delegates everything to the store.
         */
        public IntFuzzImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the five child elements an Int-fuzz may hold; each group of accessors below
         * works on exactly one of these names.
         */
        private static final QName INTFUZZPM$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz_p-m");
        private static final QName INTFUZZRANGE$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz_range");
        private static final QName INTFUZZPCT$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz_pct");
        private static final QName INTFUZZLIM$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz_lim");
        private static final QName INTFUZZALT$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz_alt");
        
        
        /**
         * Gets the "Int-fuzz_p-m" element
         */
        public BigInteger getIntFuzzPM()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Only the first Int-fuzz_p-m child is read; any later duplicates are ignored by
                // every accessor in this group.
                target = (SimpleValue)get_store().find_element_user(INTFUZZPM$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue parses the element's text as an integer, so text "5" yields
                // 5; a missing element returns null rather than zero, letting callers tell absent
                // from 0.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Int-fuzz_p-m" element
         */
        public XmlInteger xgetIntFuzzPM()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the store's own XmlInteger node, or null when the element is absent;
                // changes made through the returned object change the document directly.
                target = (XmlInteger)get_store().find_element_user(INTFUZZPM$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "Int-fuzz_p-m" element
         */
        public boolean isSetIntFuzzPM()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children instead of parsing one, so an element whose text is empty or not
                // a valid integer still counts as set.
                return get_store().count_elements(INTFUZZPM$0) != 0;
            }
        }
        
        /**
         * Sets the "Int-fuzz_p-m" element
         */
        public void setIntFuzzPM(BigInteger intFuzzPM)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-append: an existing first element is reused so the value is replaced,
                // not duplicated.
                target = (SimpleValue)get_store().find_element_user(INTFUZZPM$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(INTFUZZPM$0);
                }
                // The BigInteger is written as the element's text, so 42 becomes "42" in the XML.
                target.setBigIntegerValue(intFuzzPM);
            }
        }
        
        /**
         * Sets (as xml) the "Int-fuzz_p-m" element
         */
        public void xsetIntFuzzPM(XmlInteger intFuzzPM)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Same find-or-append as setIntFuzzPM, but the value arrives as an XML object
                // rather than a BigInteger.
                target = (XmlInteger)get_store().find_element_user(INTFUZZPM$0, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(INTFUZZPM$0);
                }
                // set copies the given XmlInteger's value into the stored node; the argument
                // itself is not inserted into the tree.
                target.set(intFuzzPM);
            }
        }
        
        /**
         * Unsets the "Int-fuzz_p-m" element
         */
        public void unsetIntFuzzPM()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Int-fuzz_p-m; if several were present, isSetIntFuzzPM
                // stays true afterwards.
                get_store().remove_element(INTFUZZPM$0, 0);
            }
        }
        
        /**
         * Gets the "Int-fuzz_range" element
         */
        public IntFuzzDocument.IntFuzz.IntFuzzRange getIntFuzzRange()
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntFuzzDocument.IntFuzz.IntFuzzRange target = null;
                // Returns the live nested range object, through which its max and min are read and
                // written; null when there is no range child.
                target = (IntFuzzDocument.IntFuzz.IntFuzzRange)get_store().find_element_user(INTFUZZRANGE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Int-fuzz_range" element
         */
        public boolean isSetIntFuzzRange()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by count alone, so an empty range element with neither max
                // nor min still reports true.
                return get_store().count_elements(INTFUZZRANGE$2) != 0;
            }
        }
        
        /**
         * Sets the "Int-fuzz_range" element
         */
        public void setIntFuzzRange(IntFuzzDocument.IntFuzz.IntFuzzRange intFuzzRange)
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntFuzzDocument.IntFuzz.IntFuzzRange target = null;
                // The first range child is reused when present, so its contents are replaced
                // rather than a second range being added.
                target = (IntFuzzDocument.IntFuzz.IntFuzzRange)get_store().find_element_user(INTFUZZRANGE$2, 0);
                if (target == null)
                {
                    target = (IntFuzzDocument.IntFuzz.IntFuzzRange)get_store().add_element_user(INTFUZZRANGE$2);
                }
                // The whole range, max and min included, is copied from the argument into the
                // stored element.
                target.set(intFuzzRange);
            }
        }
        
        /**
         * Appends and returns a new empty "Int-fuzz_range" element
         */
        public IntFuzzDocument.IntFuzz.IntFuzzRange addNewIntFuzzRange()
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntFuzzDocument.IntFuzz.IntFuzzRange target = null;
                // Always appends an empty range; the usual pattern is to call this and then set
                // max and min on the returned object, which stays linked to the document.
                target = (IntFuzzDocument.IntFuzz.IntFuzzRange)get_store().add_element_user(INTFUZZRANGE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Int-fuzz_range" element
         */
        public void unsetIntFuzzRange()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first range child and everything inside it.
                get_store().remove_element(INTFUZZRANGE$2, 0);
            }
        }
        
        /**
         * Gets the "Int-fuzz_pct" element
         */
        public BigInteger getIntFuzzPct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Lookup of the first Int-fuzz_pct; it follows the same rules as the p-m getter,
                // with null for absent.
                target = (SimpleValue)get_store().find_element_user(INTFUZZPCT$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Text such as "10" parses to 10; no range check is applied here, so any integer
                // the text holds is returned.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Int-fuzz_pct" element
         */
        public XmlInteger xgetIntFuzzPct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Live XML view of the pct element, or null when absent.
                target = (XmlInteger)get_store().find_element_user(INTFUZZPCT$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Int-fuzz_pct" element
         */
        public boolean isSetIntFuzzPct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one pct child exists, whatever its text.
                return get_store().count_elements(INTFUZZPCT$4) != 0;
            }
        }
        
        /**
         * Sets the "Int-fuzz_pct" element
         */
        public void setIntFuzzPct(BigInteger intFuzzPct)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first pct element if there is one, so the value is overwritten in
                // place.
                target = (SimpleValue)get_store().find_element_user(INTFUZZPCT$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(INTFUZZPCT$4);
                }
                // The element's text becomes the decimal form of the BigInteger.
                target.setBigIntegerValue(intFuzzPct);
            }
        }
        
        /**
         * Sets (as xml) the "Int-fuzz_pct" element
         */
        public void xsetIntFuzzPct(XmlInteger intFuzzPct)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // XML-typed variant of the pct setter, with the same find-or-append order.
                target = (XmlInteger)get_store().find_element_user(INTFUZZPCT$4, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(INTFUZZPCT$4);
                }
                // Copies the argument's value into the stored node.
                target.set(intFuzzPct);
            }
        }
        
        /**
         * Unsets the "Int-fuzz_pct" element
         */
        public void unsetIntFuzzPct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first pct child only.
                get_store().remove_element(INTFUZZPCT$4, 0);
            }
        }
        
        /**
         * Gets the "Int-fuzz_lim" element
         */
        public IntFuzzDocument.IntFuzz.IntFuzzLim getIntFuzzLim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntFuzzDocument.IntFuzz.IntFuzzLim target = null;
                // Returns the nested lim object, whose one attribute holds the enumerated value;
                // null if the element is missing.
                target = (IntFuzzDocument.IntFuzz.IntFuzzLim)get_store().find_element_user(INTFUZZLIM$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Int-fuzz_lim" element
         */
        public boolean isSetIntFuzzLim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts lim children; an element without its value attribute still counts as set.
                return get_store().count_elements(INTFUZZLIM$6) != 0;
            }
        }
        
        /**
         * Sets the "Int-fuzz_lim" element
         */
        public void setIntFuzzLim(IntFuzzDocument.IntFuzz.IntFuzzLim intFuzzLim)
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntFuzzDocument.IntFuzz.IntFuzzLim target = null;
                target = (IntFuzzDocument.IntFuzz.IntFuzzLim)get_store().find_element_user(INTFUZZLIM$6, 0);
                // Existing first lim element is reused, so a second call replaces its attribute
                // rather than creating another element.
                if (target == null)
                {
                    target = (IntFuzzDocument.IntFuzz.IntFuzzLim)get_store().add_element_user(INTFUZZLIM$6);
                }
                // Copies the argument's content, including its value attribute, into the stored
                // element.
                target.set(intFuzzLim);
            }
        }
        
        /**
         * Appends and returns a new empty "Int-fuzz_lim" element
         */
        public IntFuzzDocument.IntFuzz.IntFuzzLim addNewIntFuzzLim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntFuzzDocument.IntFuzz.IntFuzzLim target = null;
                // Always appends an empty lim element; its value attribute is then set through
                // setValue on the returned object.
                target = (IntFuzzDocument.IntFuzz.IntFuzzLim)get_store().add_element_user(INTFUZZLIM$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Int-fuzz_lim" element
         */
        public void unsetIntFuzzLim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first lim child together with its attribute.
                get_store().remove_element(INTFUZZLIM$6, 0);
            }
        }
        
        /**
         * Gets the "Int-fuzz_alt" element
         */
        public IntFuzzDocument.IntFuzz.IntFuzzAlt getIntFuzzAlt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntFuzzDocument.IntFuzz.IntFuzzAlt target = null;
                // Returns the nested alt object, which exposes the repeating integer list; null
                // when absent.
                target = (IntFuzzDocument.IntFuzz.IntFuzzAlt)get_store().find_element_user(INTFUZZALT$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Int-fuzz_alt" element
         */
        public boolean isSetIntFuzzAlt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True if any alt child exists, even one holding no integers.
                return get_store().count_elements(INTFUZZALT$8) != 0;
            }
        }
        
        /**
         * Sets the "Int-fuzz_alt" element
         */
        public void setIntFuzzAlt(IntFuzzDocument.IntFuzz.IntFuzzAlt intFuzzAlt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntFuzzDocument.IntFuzz.IntFuzzAlt target = null;
                target = (IntFuzzDocument.IntFuzz.IntFuzzAlt)get_store().find_element_user(INTFUZZALT$8, 0);
                // The first alt element is reused when present, keeping at most the one that was
                // already there.
                if (target == null)
                {
                    target = (IntFuzzDocument.IntFuzz.IntFuzzAlt)get_store().add_element_user(INTFUZZALT$8);
                }
                // Copies the argument's whole list of integers into the stored element.
                target.set(intFuzzAlt);
            }
        }
        
        /**
         * Appends and returns a new empty "Int-fuzz_alt" element
         */
        public IntFuzzDocument.IntFuzz.IntFuzzAlt addNewIntFuzzAlt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                IntFuzzDocument.IntFuzz.IntFuzzAlt target = null;
                // Always appends an empty alt element; integers are then added through the
                // returned object.
                target = (IntFuzzDocument.IntFuzz.IntFuzzAlt)get_store().add_element_user(INTFUZZALT$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Int-fuzz_alt" element
         */
        public void unsetIntFuzzAlt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first alt child along with every integer in it.
                get_store().remove_element(INTFUZZALT$8, 0);
            }
        }
        /**
         * An XML Int-fuzz_range(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class IntFuzzRangeImpl extends XmlComplexContentImpl implements IntFuzzDocument.IntFuzz.IntFuzzRange
        {
            /**
             * Bound to the range schema type; max and min live in the store, not in fields.
             */
            public IntFuzzRangeImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names of the two integer children of a range element.
             */
            private static final QName INTFUZZRANGEMAX$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz_range_max");
            private static final QName INTFUZZRANGEMIN$2 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz_range_min");
            
            
            /**
             * Gets the "Int-fuzz_range_max" element
             */
            public BigInteger getIntFuzzRangeMax()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Only the first max child is read; null is returned when it is absent.
                    target = (SimpleValue)get_store().find_element_user(INTFUZZRANGEMAX$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Parses the element text as an integer, so "300" yields 300.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "Int-fuzz_range_max" element
             */
            public XmlInteger xgetIntFuzzRangeMax()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Live XML node for max, or null when absent; no isSet accessor exists for
                    // max, so a null here is how presence is tested.
                    target = (XmlInteger)get_store().find_element_user(INTFUZZRANGEMAX$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "Int-fuzz_range_max" element
             */
            public void setIntFuzzRangeMax(BigInteger intFuzzRangeMax)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-append, so repeated calls overwrite the same max element.
                    target = (SimpleValue)get_store().find_element_user(INTFUZZRANGEMAX$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(INTFUZZRANGEMAX$0);
                    }
                    // Stores the BigInteger as the element's text; nothing here compares it with
                    // the min.
                    target.setBigIntegerValue(intFuzzRangeMax);
                }
            }
            
            /**
             * Sets (as xml) the "Int-fuzz_range_max" element
             */
            public void xsetIntFuzzRangeMax(XmlInteger intFuzzRangeMax)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // XML-typed max setter, same order of steps: look up the first element, append
                    // one only if missing, then copy the value.
                    target = (XmlInteger)get_store().find_element_user(INTFUZZRANGEMAX$0, 0);
                    if (target == null)
                    {
                        target = (XmlInteger)get_store().add_element_user(INTFUZZRANGEMAX$0);
                    }
                    target.set(intFuzzRangeMax);
                }
            }
            
            /**
             * Gets the "Int-fuzz_range_min" element
             */
            public BigInteger getIntFuzzRangeMin()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first min child, null when missing.
                    target = (SimpleValue)get_store().find_element_user(INTFUZZRANGEMIN$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Parses the min text as an integer, so "100" yields 100.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "Int-fuzz_range_min" element
             */
            public XmlInteger xgetIntFuzzRangeMin()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Live XML node for min, or null when absent, which doubles as the presence
                    // test.
                    target = (XmlInteger)get_store().find_element_user(INTFUZZRANGEMIN$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "Int-fuzz_range_min" element
             */
            public void setIntFuzzRangeMin(BigInteger intFuzzRangeMin)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the existing min element so the value is replaced in place.
                    target = (SimpleValue)get_store().find_element_user(INTFUZZRANGEMIN$2, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(INTFUZZRANGEMIN$2);
                    }
                    // Writes the BigInteger as the element's text.
                    target.setBigIntegerValue(intFuzzRangeMin);
                }
            }
            
            /**
             * Sets (as xml) the "Int-fuzz_range_min" element
             */
            public void xsetIntFuzzRangeMin(XmlInteger intFuzzRangeMin)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // XML-typed min setter; the argument's value is copied into the found or new
                    // element.
                    target = (XmlInteger)get_store().find_element_user(INTFUZZRANGEMIN$2, 0);
                    if (target == null)
                    {
                        target = (XmlInteger)get_store().add_element_user(INTFUZZRANGEMIN$2);
                    }
                    target.set(intFuzzRangeMin);
                }
            }
        }
        /**
         * An XML Int-fuzz_lim(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class IntFuzzLimImpl extends XmlComplexContentImpl implements IntFuzzDocument.IntFuzz.IntFuzzLim
        {
            /**
             * Bound to the lim schema type; its only content is the value attribute held in the
             * store.
             */
            public IntFuzzLimImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Attribute name with an empty namespace, so it matches a plain unqualified value
             * attribute on the element.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public IntFuzzDocument.IntFuzz.IntFuzzLim.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attributes are unique by name on an element, so the lookup takes no index,
                    // unlike the element lookups above.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue maps the attribute text to one of the Value.Enum constants; the
                    // cast relies on the attribute being typed as the Value enumeration.
                    return (IntFuzzDocument.IntFuzz.IntFuzzLim.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public IntFuzzDocument.IntFuzz.IntFuzzLim.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IntFuzzDocument.IntFuzz.IntFuzzLim.Value target = null;
                    // Returns the live attribute node as the enumeration type, or null when the
                    // attribute is absent.
                    target = (IntFuzzDocument.IntFuzz.IntFuzzLim.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(IntFuzzDocument.IntFuzz.IntFuzzLim.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The attribute is looked up first and added only when missing, so an element
                    // never ends up with two of them.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enum constant's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(IntFuzzDocument.IntFuzz.IntFuzzLim.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IntFuzzDocument.IntFuzz.IntFuzzLim.Value target = null;
                    // XML-typed variant; it takes the same find-or-add path for the attribute.
                    target = (IntFuzzDocument.IntFuzz.IntFuzzLim.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (IntFuzzDocument.IntFuzz.IntFuzzLim.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given Value object's value into the stored attribute.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements IntFuzzDocument.IntFuzz.IntFuzzLim.Value
            {
                /**
                 * The public constructor always passes false to the enumeration base class.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * The protected constructor lets a subclass choose the base class's flag instead
                 * of the fixed false.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Int-fuzz_alt(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class IntFuzzAltImpl extends XmlComplexContentImpl implements IntFuzzDocument.IntFuzz.IntFuzzAlt
        {
            /**
             * Bound to the alt schema type; the integers it holds are child elements in the store,
             * reached by position.
             */
            public IntFuzzAltImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name shared by every repeated integer child of an alt element; all list accessors
             * below work through it.
             */
            private static final QName INTFUZZALTE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Int-fuzz_alt_E");
            
            
            /**
             * Gets array of all "Int-fuzz_alt_E" elements
             */
            public BigInteger[] getIntFuzzAltEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects every matching child in document order; for children "1", "4", "9"
                    // the result is [1, 4, 9], and with none it is an empty array, never null.
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(INTFUZZALTE$0, targetList);
                    BigInteger[] result = new BigInteger[targetList.size()];
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getBigIntegerValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Int-fuzz_alt_E" element
             */
            public BigInteger getIntFuzzAltEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Index i is zero-based and counts only Int-fuzz_alt_E children.
                    target = (SimpleValue)get_store().find_element_user(INTFUZZALTE$0, i);
                    if (target == null)
                    {
                        // An out-of-range index throws, unlike the single-element getters, which
                        // return null when nothing is found.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Int-fuzz_alt_E" elements
             */
            public XmlInteger[] xgetIntFuzzAltEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Gathers the live XML nodes in document order.
                    get_store().find_all_element_users(INTFUZZALTE$0, targetList);
                    XmlInteger[] result = new XmlInteger[targetList.size()];
                    // The array is pre-sized to the list length, so toArray fills it in place; its
                    // entries stay linked to the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Int-fuzz_alt_E" element
             */
            public XmlInteger xgetIntFuzzAltEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Returns the live node at position i, so changes through it write straight
                    // into the document.
                    target = (XmlInteger)get_store().find_element_user(INTFUZZALTE$0, i);
                    if (target == null)
                    {
                        // A missing position throws instead of returning null, which keeps this
                        // consistent with the BigInteger overload.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Int-fuzz_alt_E" element
             */
            public int sizeOfIntFuzzAltEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of Int-fuzz_alt_E children; valid indices for the indexed accessors
                    // run from 0 to this value minus 1.
                    return get_store().count_elements(INTFUZZALTE$0);
                }
            }
            
            /**
             * Sets array of all "Int-fuzz_alt_E" element
             */
            public void setIntFuzzAltEArray(BigInteger[] intFuzzAltEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the children match the array: existing elements are
                    // overwritten in order, surplus ones removed and missing ones appended, so
                    // setting [2, 3] on [1, 4, 9] leaves [2, 3].
                    arraySetterHelper(intFuzzAltEArray, INTFUZZALTE$0);
                }
            }
            
            /**
             * Sets ith "Int-fuzz_alt_E" element
             */
            public void setIntFuzzAltEArray(int i, BigInteger intFuzzAltE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Only an existing position can be set; this never appends, so the list length
                    // stays the same.
                    target = (SimpleValue)get_store().find_element_user(INTFUZZALTE$0, i);
                    if (target == null)
                    {
                        // Thrown when i is at or beyond the current size, for example i = 3 with
                        // three elements.
                        throw new IndexOutOfBoundsException();
                    }
                    // Replaces the text of the element at position i with the new integer.
                    target.setBigIntegerValue(intFuzzAltE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Int-fuzz_alt_E" element
             */
            public void xsetIntFuzzAltEArray(XmlInteger[] intFuzzAltEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same whole-list replacement as the BigInteger overload, with values copied
                    // from the given XML objects.
                    arraySetterHelper(intFuzzAltEArray, INTFUZZALTE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Int-fuzz_alt_E" element
             */
            public void xsetIntFuzzAltEArray(int i, XmlInteger intFuzzAltE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Looks up the node at position i; no element is created when i is out of
                    // range.
                    target = (XmlInteger)get_store().find_element_user(INTFUZZALTE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's value into the existing node at i.
                    target.set(intFuzzAltE);
                }
            }
            
            /**
             * Inserts the value as the ith "Int-fuzz_alt_E" element
             */
            public void insertIntFuzzAltE(int i, BigInteger intFuzzAltE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // insert_element_user creates an empty element at position i and shifts later
                    // ones back; inserting 2 at index 1 into [1, 4, 9] gives [1, 2, 4, 9].
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(INTFUZZALTE$0, i);
                    // The new element is empty until this line writes the value into it.
                    target.setBigIntegerValue(intFuzzAltE);
                }
            }
            
            /**
             * Appends the value as the last "Int-fuzz_alt_E" element
             */
            public void addIntFuzzAltE(BigInteger intFuzzAltE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends after the last existing child, so the new value takes index equal to
                    // the old size.
                    target = (SimpleValue)get_store().add_element_user(INTFUZZALTE$0);
                    target.setBigIntegerValue(intFuzzAltE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Int-fuzz_alt_E" element
             */
            public XmlInteger insertNewIntFuzzAltE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Same positional insert as insertIntFuzzAltE, but the empty node is returned
                    // for the caller to fill.
                    target = (XmlInteger)get_store().insert_element_user(INTFUZZALTE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Int-fuzz_alt_E" element
             */
            public XmlInteger addNewIntFuzzAltE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Appends an empty node at the end and returns it; until a value is written,
                    // its element has no integer text.
                    target = (XmlInteger)get_store().add_element_user(INTFUZZALTE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Int-fuzz_alt_E" element
             */
            public void removeIntFuzzAltE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the child at position i, shifting later ones forward; removing index
                    // 0 from [1, 4, 9] leaves [4, 9].
                    get_store().remove_element(INTFUZZALTE$0, i);
                }
            }
        }
    }
}
