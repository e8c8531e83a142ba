/*
 * Gives typed Java access to a Spliced-exon XML element in the efetch_gene namespace and to every
 * child it may carry, using the Apache XMLBeans store underneath. The document class works with
 * the first Spliced-exon child. SplicedExonImpl reads and writes that exon's position, id, strand,
 * parts, score, splice-site, partial and extension children, and each nested Impl wraps one of
 * those children and reaches its own inner element, repeated list or attribute. Every accessor
 * follows the same sequence: lock monitor(), confirm with check_orphaned() that the wrapper is
 * still attached, then find, add, insert, count or remove children in get_store() by a fixed
 * QName. The QName constants therefore decide exactly which XML names are matched and written.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonChunkDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Spliced-exon(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SplicedExonDocumentImpl extends XmlComplexContentImpl implements SplicedExonDocument
{
    /**
     * The schema type is handed unchanged to XmlComplexContentImpl, which ties this wrapper to
     * that type. No other state is set up here, and the wrapper keeps no field values of its own;
     * all content lives in the XMLBeans store.
     */
    public SplicedExonDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified name used by every accessor in this class to locate or create the exon
     * child. An element whose namespace URI or local name differs at all is not matched, so the
     * getter returns null for it, and the setter creates a new child.
     */
    private static final QName SPLICEDEXON$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon");
    
    
    /**
     * Gets the "Spliced-exon" element
     */
    public SplicedExonDocument.SplicedExon getSplicedExon()
    {
        // Each accessor synchronizes on the object returned by monitor(). A lookup and a following
        // add in one method therefore run as one step relative to other accessors that use the
        // same monitor.
        synchronized (monitor())
        {
            // check_orphaned throws when this wrapper no longer belongs to a live document, for
            // example after its element was removed. This happens before the store is touched, so
            // a detached wrapper cannot read or write stale content.
            check_orphaned();
            SplicedExonDocument.SplicedExon target = null;
            // Index 0 selects the first matching child. If the XML holds two Spliced-exon
            // elements, this getter never returns the second one.
            target = (SplicedExonDocument.SplicedExon)get_store().find_element_user(SPLICEDEXON$0, 0);
            if (target == null)
            {
                // An absent element yields null rather than an empty object, so callers must test
                // the result before reading any exon field.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Spliced-exon" element
     */
    public void setSplicedExon(SplicedExonDocument.SplicedExon splicedExon)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SplicedExonDocument.SplicedExon target = null;
            // The setter looks for the existing first child before adding one. Setting twice
            // therefore replaces that child's content instead of appending a second Spliced-exon
            // element.
            target = (SplicedExonDocument.SplicedExon)get_store().find_element_user(SPLICEDEXON$0, 0);
            if (target == null)
            {
                // Reached only when no Spliced-exon exists yet. The new child starts empty and
                // receives its content on the next step.
                target = (SplicedExonDocument.SplicedExon)get_store().add_element_user(SPLICEDEXON$0);
            }
            // set copies the content of the argument into the child held by this document. The
            // caller's object itself is not inserted, so later changes should go through
            // getSplicedExon.
            target.set(splicedExon);
        }
    }
    
    /**
     * Appends and returns a new empty "Spliced-exon" element
     */
    public SplicedExonDocument.SplicedExon addNewSplicedExon()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SplicedExonDocument.SplicedExon target = null;
            // add_element_user appends even when an exon already exists. After two calls the
            // document has two Spliced-exon children, and getSplicedExon and setSplicedExon still
            // act only on the first.
            target = (SplicedExonDocument.SplicedExon)get_store().add_element_user(SPLICEDEXON$0);
            // The returned child is empty and attached to this document. Values set on it are
            // written directly into the store.
            return target;
        }
    }
    /**
     * An XML Spliced-exon(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SplicedExonImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon
    {
        /**
         * Binds the exon wrapper to its schema type, in the same way as the document constructor.
         * Child content is reached only through the store, never through fields of this class.
         */
        public SplicedExonImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The fourteen QNames that follow name the child elements of one exon. Each group of
         * accessors below is keyed by exactly one of them.
         */
        private static final QName SPLICEDEXONPRODUCTSTART$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_product-start");
        private static final QName SPLICEDEXONPRODUCTEND$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_product-end");
        /**
         * Genomic start and end are handled as integer text through SimpleValue and XmlInteger.
         * Product start and end, by contrast, are nested wrapper objects.
         */
        private static final QName SPLICEDEXONGENOMICSTART$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_genomic-start");
        private static final QName SPLICEDEXONGENOMICEND$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_genomic-end");
        /**
         * In this class, product-id and each element after it have isSet and unset methods. The
         * four position elements above have neither.
         */
        private static final QName SPLICEDEXONPRODUCTID$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_product-id");
        private static final QName SPLICEDEXONGENOMICID$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_genomic-id");
        private static final QName SPLICEDEXONPRODUCTSTRAND$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_product-strand");
        private static final QName SPLICEDEXONGENOMICSTRAND$14 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_genomic-strand");
        /**
         * The parts child is a container. Its own Impl below holds a repeated list of
         * Spliced-exon-chunk elements rather than a single value.
         */
        private static final QName SPLICEDEXONPARTS$16 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_parts");
        private static final QName SPLICEDEXONSCORES$18 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_scores");
        private static final QName SPLICEDEXONACCEPTORBEFOREEXON$20 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_acceptor-before-exon");
        private static final QName SPLICEDEXONDONORAFTEREXON$22 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_donor-after-exon");
        /**
         * The partial child carries its data in an attribute named value, not in a nested element.
         * SplicedExonPartialImpl reads and writes it.
         */
        private static final QName SPLICEDEXONPARTIAL$24 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_partial");
        private static final QName SPLICEDEXONEXT$26 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon_ext");
        
        
        /**
         * Gets the "Spliced-exon_product-start" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonProductStart getSplicedExonProductStart()
        {
            // Locking before the lookup keeps this read consistent with any setter running on the
            // same document under the same monitor.
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductStart target = null;
                // Fetches the first Spliced-exon_product-start child. The result is null when the
                // exon has none.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductStart)get_store().find_element_user(SPLICEDEXONPRODUCTSTART$0, 0);
                if (target == null)
                {
                    // The null return is the only signal that the element is missing. There is no
                    // separate isSet method for product-start in this class.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Spliced-exon_product-start" element
         */
        public void setSplicedExonProductStart(SplicedExonDocument.SplicedExon.SplicedExonProductStart splicedExonProductStart)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductStart target = null;
                // Find-then-add keeps a single product-start child. A second call to this setter
                // overwrites the content written by the first call.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductStart)get_store().find_element_user(SPLICEDEXONPRODUCTSTART$0, 0);
                if (target == null)
                {
                    // The empty child is created only on this path and is filled at once by set. A
                    // caller never sees it empty.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonProductStart)get_store().add_element_user(SPLICEDEXONPRODUCTSTART$0);
                }
                // The argument's content is copied into the stored child, so the object passed in
                // stays separate from this document.
                target.set(splicedExonProductStart);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_product-start" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonProductStart addNewSplicedExonProductStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductStart target = null;
                // Appends a new product-start even if one exists. The getter and setter above keep
                // working on index 0, so a second one is reachable only through the store.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductStart)get_store().add_element_user(SPLICEDEXONPRODUCTSTART$0);
                // The returned child is empty. Fill it through its own setProductPos or
                // addNewProductPos before the exon is used.
                return target;
            }
        }
        
        /**
         * Gets the "Spliced-exon_product-end" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonProductEnd getSplicedExonProductEnd()
        {
            // Takes the shared document lock for the product-end lookup.
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductEnd target = null;
                // Same first-child lookup as for product-start, but keyed by the
                // Spliced-exon_product-end name. The two positions are stored as separate
                // children.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductEnd)get_store().find_element_user(SPLICEDEXONPRODUCTEND$2, 0);
                if (target == null)
                {
                    // A missing product-end gives null, which callers cannot tell apart from an
                    // unread value except by this null.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Spliced-exon_product-end" element
         */
        public void setSplicedExonProductEnd(SplicedExonDocument.SplicedExon.SplicedExonProductEnd splicedExonProductEnd)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductEnd target = null;
                // Reuses the first product-end child when present. Repeated calls therefore change
                // content in place and do not add children.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductEnd)get_store().find_element_user(SPLICEDEXONPRODUCTEND$2, 0);
                if (target == null)
                {
                    // First write of product-end appends the child after any existing children in
                    // the store's own order.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonProductEnd)get_store().add_element_user(SPLICEDEXONPRODUCTEND$2);
                }
                // Copies the argument's content. The caller's wrapper is not linked into the exon.
                target.set(splicedExonProductEnd);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_product-end" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonProductEnd addNewSplicedExonProductEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductEnd target = null;
                // Each call adds another product-end child. Only the first is seen by
                // getSplicedExonProductEnd.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductEnd)get_store().add_element_user(SPLICEDEXONPRODUCTEND$2);
                // Returned live and empty, so content written to it goes straight into this exon.
                return target;
            }
        }
        
        /**
         * Gets the "Spliced-exon_genomic-start" element
         */
        public BigInteger getSplicedExonGenomicStart()
        {
            // Lock held for both the lookup and the numeric conversion, so the text cannot change
            // between them through another accessor.
            synchronized (monitor())
            {
                check_orphaned();
                // A SimpleValue view is enough here because only the integer content is needed,
                // not the typed XmlInteger wrapper.
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPLICEDEXONGENOMICSTART$4, 0);
                if (target == null)
                {
                    // An absent genomic-start gives null, not zero, so a start of 0 can be told
                    // apart from a missing start.
                    return null;
                }
                // getBigIntegerValue converts the element text to an arbitrary-precision integer.
                // For text 12345 the result is BigInteger 12345, and a value beyond the long range
                // is kept without overflow.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Spliced-exon_genomic-start" element
         */
        public XmlInteger xgetSplicedExonGenomicStart()
        {
            // Locks for the typed read, like the numeric getter above.
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the XmlInteger that is still attached to the document, or null when the
                // element is absent. No conversion to BigInteger takes place.
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONGENOMICSTART$4, 0);
                // Changes made through the returned XmlInteger write into this exon directly.
                return target;
            }
        }
        
        /**
         * Sets the "Spliced-exon_genomic-start" element
         */
        public void setSplicedExonGenomicStart(BigInteger splicedExonGenomicStart)
        {
            synchronized (monitor())
            {
                // Detached wrappers are rejected before the store is touched, so a stale exon
                // cannot gain a child.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the first genomic-start so that an existing value is overwritten and
                // not duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPLICEDEXONGENOMICSTART$4, 0);
                if (target == null)
                {
                    // Creates the element only when missing. After this step exactly one
                    // genomic-start exists, unless others were there before.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPLICEDEXONGENOMICSTART$4);
                }
                // Writes the number as the element's text. For example, BigInteger 500 is stored
                // as text 500 inside Spliced-exon_genomic-start.
                target.setBigIntegerValue(splicedExonGenomicStart);
            }
        }
        
        /**
         * Sets (as xml) the "Spliced-exon_genomic-start" element
         */
        public void xsetSplicedExonGenomicStart(XmlInteger splicedExonGenomicStart)
        {
            synchronized (monitor())
            {
                // Same attachment check as the other writers, made before any change.
                check_orphaned();
                XmlInteger target = null;
                // The typed setter uses the same find-then-add pattern, so it updates the child
                // that the numeric setter would have used.
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONGENOMICSTART$4, 0);
                if (target == null)
                {
                    // A missing genomic-start is appended here before the typed value is copied
                    // in.
                    target = (XmlInteger)get_store().add_element_user(SPLICEDEXONGENOMICSTART$4);
                }
                // Copies the content of another XmlInteger into the stored child, with no
                // conversion from a Java number.
                target.set(splicedExonGenomicStart);
            }
        }
        
        /**
         * Gets the "Spliced-exon_genomic-end" element
         */
        public BigInteger getSplicedExonGenomicEnd()
        {
            // Locks the document for the genomic-end read.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First Spliced-exon_genomic-end child, viewed as a SimpleValue for numeric
                // access.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPLICEDEXONGENOMICEND$6, 0);
                if (target == null)
                {
                    // Null marks an absent genomic-end. A present element with text 0 instead
                    // yields BigInteger zero.
                    return null;
                }
                // Parses the text as a BigInteger. Text 98765 returns 98765.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Spliced-exon_genomic-end" element
         */
        public XmlInteger xgetSplicedExonGenomicEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Typed view of genomic-end, or null when absent. Unlike getSplicedExonGenomicEnd,
                // it does no parsing.
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONGENOMICEND$6, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Spliced-exon_genomic-end" element
         */
        public void setSplicedExonGenomicEnd(BigInteger splicedExonGenomicEnd)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing genomic-end when there is one, so the setter never grows the
                // child count past what already exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPLICEDEXONGENOMICEND$6, 0);
                if (target == null)
                {
                    // Only a first write reaches this add.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPLICEDEXONGENOMICEND$6);
                }
                // Stores the decimal form of the given BigInteger as the element text.
                target.setBigIntegerValue(splicedExonGenomicEnd);
            }
        }
        
        /**
         * Sets (as xml) the "Spliced-exon_genomic-end" element
         */
        public void xsetSplicedExonGenomicEnd(XmlInteger splicedExonGenomicEnd)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Typed counterpart of the setter above. It targets the same first genomic-end
                // child.
                target = (XmlInteger)get_store().find_element_user(SPLICEDEXONGENOMICEND$6, 0);
                if (target == null)
                {
                    // Appends genomic-end when missing so that the typed copy has a target.
                    target = (XmlInteger)get_store().add_element_user(SPLICEDEXONGENOMICEND$6);
                }
                // Copies the XmlInteger's content into this exon's genomic-end.
                target.set(splicedExonGenomicEnd);
            }
        }
        
        /**
         * Gets the "Spliced-exon_product-id" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonProductId getSplicedExonProductId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductId target = null;
                // First Spliced-exon_product-id child, or null when the exon has no product id.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductId)get_store().find_element_user(SPLICEDEXONPRODUCTID$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_product-id" element
         */
        public boolean isSetSplicedExonProductId()
        {
            // Lock held while counting, so the answer matches the store at that moment for
            // accessors sharing the monitor.
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every product-id child, so the result is true for one or
                // more. Zero children give false, and two children also give true.
                return get_store().count_elements(SPLICEDEXONPRODUCTID$8) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_product-id" element
         */
        public void setSplicedExonProductId(SplicedExonDocument.SplicedExon.SplicedExonProductId splicedExonProductId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductId target = null;
                // Find-then-add keeps the setter from creating a second product-id when one is
                // present.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductId)get_store().find_element_user(SPLICEDEXONPRODUCTID$8, 0);
                if (target == null)
                {
                    // Appends the product-id when the exon has none. After this step
                    // isSetSplicedExonProductId returns true.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonProductId)get_store().add_element_user(SPLICEDEXONPRODUCTID$8);
                }
                // Copies the argument's content in, leaving the passed object separate from the
                // document.
                target.set(splicedExonProductId);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_product-id" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonProductId addNewSplicedExonProductId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductId target = null;
                // Appends another product-id each time it is called. The getter, setter and unset
                // all act on the first one only.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductId)get_store().add_element_user(SPLICEDEXONPRODUCTID$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_product-id" element
         */
        public void unsetSplicedExonProductId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only index 0. If addNew had left two product-id children, one remains
                // and isSetSplicedExonProductId still returns true.
                get_store().remove_element(SPLICEDEXONPRODUCTID$8, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon_genomic-id" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonGenomicId getSplicedExonGenomicId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonGenomicId target = null;
                // Reads the first Spliced-exon_genomic-id child. It is kept apart from product-id
                // only by its QName.
                target = (SplicedExonDocument.SplicedExon.SplicedExonGenomicId)get_store().find_element_user(SPLICEDEXONGENOMICID$10, 0);
                if (target == null)
                {
                    // Null signals a missing genomic id. Use isSetSplicedExonGenomicId when only
                    // presence matters.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_genomic-id" element
         */
        public boolean isSetSplicedExonGenomicId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one genomic-id child exists. For counts 0, 1 and 3 the
                // results are false, true and true.
                return get_store().count_elements(SPLICEDEXONGENOMICID$10) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_genomic-id" element
         */
        public void setSplicedExonGenomicId(SplicedExonDocument.SplicedExon.SplicedExonGenomicId splicedExonGenomicId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonGenomicId target = null;
                // Locates the existing genomic-id so that the setter overwrites it rather than
                // adding a duplicate.
                target = (SplicedExonDocument.SplicedExon.SplicedExonGenomicId)get_store().find_element_user(SPLICEDEXONGENOMICID$10, 0);
                if (target == null)
                {
                    // A first-time set appends the genomic-id child here.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonGenomicId)get_store().add_element_user(SPLICEDEXONGENOMICID$10);
                }
                // Content is copied from the argument into the document's own child.
                target.set(splicedExonGenomicId);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_genomic-id" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonGenomicId addNewSplicedExonGenomicId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonGenomicId target = null;
                // Adds a new empty genomic-id after any existing ones. Fill it through its
                // setSeqId or addNewSeqId.
                target = (SplicedExonDocument.SplicedExon.SplicedExonGenomicId)get_store().add_element_user(SPLICEDEXONGENOMICID$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_genomic-id" element
         */
        public void unsetSplicedExonGenomicId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first genomic-id. Later ones, if any, shift down, so the next getter
                // call returns what had been the second.
                get_store().remove_element(SPLICEDEXONGENOMICID$10, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon_product-strand" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonProductStrand getSplicedExonProductStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductStrand target = null;
                // First Spliced-exon_product-strand child, returned live or as null when absent.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductStrand)get_store().find_element_user(SPLICEDEXONPRODUCTSTRAND$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_product-strand" element
         */
        public boolean isSetSplicedExonProductStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts product-strand children. Any count above zero means the strand is set.
                return get_store().count_elements(SPLICEDEXONPRODUCTSTRAND$12) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_product-strand" element
         */
        public void setSplicedExonProductStrand(SplicedExonDocument.SplicedExon.SplicedExonProductStrand splicedExonProductStrand)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductStrand target = null;
                // The setter keeps to the first product-strand child, matching the getter.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductStrand)get_store().find_element_user(SPLICEDEXONPRODUCTSTRAND$12, 0);
                if (target == null)
                {
                    // Appended only when no product-strand exists yet.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonProductStrand)get_store().add_element_user(SPLICEDEXONPRODUCTSTRAND$12);
                }
                // Copies the given strand wrapper's content into the stored child.
                target.set(splicedExonProductStrand);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_product-strand" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonProductStrand addNewSplicedExonProductStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonProductStrand target = null;
                // Each call adds one more product-strand child. Only index 0 is reached by the
                // single-value methods.
                target = (SplicedExonDocument.SplicedExon.SplicedExonProductStrand)get_store().add_element_user(SPLICEDEXONPRODUCTSTRAND$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_product-strand" element
         */
        public void unsetSplicedExonProductStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first product-strand. With exactly one present,
                // isSetSplicedExonProductStrand turns false afterwards.
                get_store().remove_element(SPLICEDEXONPRODUCTSTRAND$12, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon_genomic-strand" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand getSplicedExonGenomicStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand target = null;
                // Genomic strand is a separate child from product strand, so the two can be set or
                // absent independently.
                target = (SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand)get_store().find_element_user(SPLICEDEXONGENOMICSTRAND$14, 0);
                if (target == null)
                {
                    // Returns null when the exon carries no genomic strand.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_genomic-strand" element
         */
        public boolean isSetSplicedExonGenomicStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count: zero means unset, any positive count means set.
                return get_store().count_elements(SPLICEDEXONGENOMICSTRAND$14) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_genomic-strand" element
         */
        public void setSplicedExonGenomicStrand(SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand splicedExonGenomicStrand)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand target = null;
                // Looks up the existing genomic-strand first so repeated sets do not pile up
                // children.
                target = (SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand)get_store().find_element_user(SPLICEDEXONGENOMICSTRAND$14, 0);
                if (target == null)
                {
                    // Creates the genomic-strand child on first use only.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand)get_store().add_element_user(SPLICEDEXONGENOMICSTRAND$14);
                }
                // The argument is copied, not attached, so later edits to it do not reach this
                // exon.
                target.set(splicedExonGenomicStrand);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_genomic-strand" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand addNewSplicedExonGenomicStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand target = null;
                // Appends an empty genomic-strand. Its Na-strand content must be set through the
                // returned wrapper.
                target = (SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand)get_store().add_element_user(SPLICEDEXONGENOMICSTRAND$14);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_genomic-strand" element
         */
        public void unsetSplicedExonGenomicStrand()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops index 0 of genomic-strand. Any later copies shift down by one.
                get_store().remove_element(SPLICEDEXONGENOMICSTRAND$14, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon_parts" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonParts getSplicedExonParts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonParts target = null;
                // Returns the parts container, not the chunks. Use its array methods to reach
                // individual Spliced-exon-chunk elements.
                target = (SplicedExonDocument.SplicedExon.SplicedExonParts)get_store().find_element_user(SPLICEDEXONPARTS$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_parts" element
         */
        public boolean isSetSplicedExonParts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the exon has a parts container, even if that container holds zero
                // chunks.
                return get_store().count_elements(SPLICEDEXONPARTS$16) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_parts" element
         */
        public void setSplicedExonParts(SplicedExonDocument.SplicedExon.SplicedExonParts splicedExonParts)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonParts target = null;
                // The first parts container is reused, so setSplicedExonParts replaces the whole
                // chunk list held in it.
                target = (SplicedExonDocument.SplicedExon.SplicedExonParts)get_store().find_element_user(SPLICEDEXONPARTS$16, 0);
                if (target == null)
                {
                    // A missing parts container is appended before its content is copied in.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonParts)get_store().add_element_user(SPLICEDEXONPARTS$16);
                }
                // Copies every chunk of the argument's container into this exon's container.
                target.set(splicedExonParts);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_parts" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonParts addNewSplicedExonParts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonParts target = null;
                // Adds another parts container. Chunks in a second container are not seen through
                // getSplicedExonParts.
                target = (SplicedExonDocument.SplicedExon.SplicedExonParts)get_store().add_element_user(SPLICEDEXONPARTS$16);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_parts" element
         */
        public void unsetSplicedExonParts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first parts container together with every chunk inside it.
                get_store().remove_element(SPLICEDEXONPARTS$16, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon_scores" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonScores getSplicedExonScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonScores target = null;
                // First Spliced-exon_scores child, or null when no scores are attached.
                target = (SplicedExonDocument.SplicedExon.SplicedExonScores)get_store().find_element_user(SPLICEDEXONSCORES$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_scores" element
         */
        public boolean isSetSplicedExonScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts score containers. The result does not look inside for a Score-set.
                return get_store().count_elements(SPLICEDEXONSCORES$18) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_scores" element
         */
        public void setSplicedExonScores(SplicedExonDocument.SplicedExon.SplicedExonScores splicedExonScores)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonScores target = null;
                // Reuses the first scores child so that a new score set replaces the old one.
                target = (SplicedExonDocument.SplicedExon.SplicedExonScores)get_store().find_element_user(SPLICEDEXONSCORES$18, 0);
                if (target == null)
                {
                    // The scores child is created here when the exon has none.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonScores)get_store().add_element_user(SPLICEDEXONSCORES$18);
                }
                // Copies the given scores object's content into this exon.
                target.set(splicedExonScores);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_scores" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonScores addNewSplicedExonScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonScores target = null;
                // Appends an empty scores child. Set its Score-set afterwards through the returned
                // wrapper.
                target = (SplicedExonDocument.SplicedExon.SplicedExonScores)get_store().add_element_user(SPLICEDEXONSCORES$18);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_scores" element
         */
        public void unsetSplicedExonScores()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first scores child and whatever Score-set it held.
                get_store().remove_element(SPLICEDEXONSCORES$18, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon_acceptor-before-exon" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon getSplicedExonAcceptorBeforeExon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon target = null;
                // Reads the first acceptor-before-exon child, which wraps a Splice-site.
                target = (SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon)get_store().find_element_user(SPLICEDEXONACCEPTORBEFOREEXON$20, 0);
                if (target == null)
                {
                    // Null means no acceptor site is recorded for this exon.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_acceptor-before-exon" element
         */
        public boolean isSetSplicedExonAcceptorBeforeExon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is true for any positive count of acceptor-before-exon children.
                return get_store().count_elements(SPLICEDEXONACCEPTORBEFOREEXON$20) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_acceptor-before-exon" element
         */
        public void setSplicedExonAcceptorBeforeExon(SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon splicedExonAcceptorBeforeExon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon target = null;
                // Looks up the existing acceptor child first, so it is overwritten rather than
                // duplicated.
                target = (SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon)get_store().find_element_user(SPLICEDEXONACCEPTORBEFOREEXON$20, 0);
                if (target == null)
                {
                    // Appends the acceptor child when none exists yet.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon)get_store().add_element_user(SPLICEDEXONACCEPTORBEFOREEXON$20);
                }
                // Copies the argument's Splice-site content into the stored acceptor child.
                target.set(splicedExonAcceptorBeforeExon);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_acceptor-before-exon" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon addNewSplicedExonAcceptorBeforeExon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon target = null;
                // Adds another acceptor child on every call. Only the first is used by the getter,
                // setter and unset.
                target = (SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon)get_store().add_element_user(SPLICEDEXONACCEPTORBEFOREEXON$20);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_acceptor-before-exon" element
         */
        public void unsetSplicedExonAcceptorBeforeExon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0 of acceptor-before-exon. Donor-after-exon is unaffected.
                get_store().remove_element(SPLICEDEXONACCEPTORBEFOREEXON$20, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon_donor-after-exon" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon getSplicedExonDonorAfterExon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon target = null;
                // Donor-after-exon is read the same way as the acceptor, but by its own QName.
                target = (SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon)get_store().find_element_user(SPLICEDEXONDONORAFTEREXON$22, 0);
                if (target == null)
                {
                    // Returns null when the exon has no donor site.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_donor-after-exon" element
         */
        public boolean isSetSplicedExonDonorAfterExon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence check for donor-after-exon.
                return get_store().count_elements(SPLICEDEXONDONORAFTEREXON$22) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_donor-after-exon" element
         */
        public void setSplicedExonDonorAfterExon(SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon splicedExonDonorAfterExon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon target = null;
                // Reuses the first donor child if present.
                target = (SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon)get_store().find_element_user(SPLICEDEXONDONORAFTEREXON$22, 0);
                if (target == null)
                {
                    // Creates the donor child on first write.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon)get_store().add_element_user(SPLICEDEXONDONORAFTEREXON$22);
                }
                // Copies the donor wrapper's content into this exon.
                target.set(splicedExonDonorAfterExon);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_donor-after-exon" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon addNewSplicedExonDonorAfterExon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon target = null;
                // Appends an empty donor child, to be filled through its setSpliceSite or
                // addNewSpliceSite.
                target = (SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon)get_store().add_element_user(SPLICEDEXONDONORAFTEREXON$22);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_donor-after-exon" element
         */
        public void unsetSplicedExonDonorAfterExon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first donor child. Further donor children, if any, remain.
                get_store().remove_element(SPLICEDEXONDONORAFTEREXON$22, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon_partial" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonPartial getSplicedExonPartial()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonPartial target = null;
                // First Spliced-exon_partial child. Its data is the value attribute, read through
                // SplicedExonPartialImpl.
                target = (SplicedExonDocument.SplicedExon.SplicedExonPartial)get_store().find_element_user(SPLICEDEXONPARTIAL$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_partial" element
         */
        public boolean isSetSplicedExonPartial()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when a partial element exists, whether or not its value attribute is
                // present.
                return get_store().count_elements(SPLICEDEXONPARTIAL$24) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_partial" element
         */
        public void setSplicedExonPartial(SplicedExonDocument.SplicedExon.SplicedExonPartial splicedExonPartial)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonPartial target = null;
                // Keeps the setter on the first partial child, in line with the getter.
                target = (SplicedExonDocument.SplicedExon.SplicedExonPartial)get_store().find_element_user(SPLICEDEXONPARTIAL$24, 0);
                if (target == null)
                {
                    // Appends the partial element when the exon has none.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonPartial)get_store().add_element_user(SPLICEDEXONPARTIAL$24);
                }
                // Copies the argument's content, including its value attribute, into the stored
                // child.
                target.set(splicedExonPartial);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_partial" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonPartial addNewSplicedExonPartial()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonPartial target = null;
                // Appends an empty partial element with no value attribute yet.
                target = (SplicedExonDocument.SplicedExon.SplicedExonPartial)get_store().add_element_user(SPLICEDEXONPARTIAL$24);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_partial" element
         */
        public void unsetSplicedExonPartial()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first partial element together with its attribute.
                get_store().remove_element(SPLICEDEXONPARTIAL$24, 0);
            }
        }
        
        /**
         * Gets the "Spliced-exon_ext" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonExt getSplicedExonExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonExt target = null;
                // First Spliced-exon_ext child, which holds a list of User-object elements.
                target = (SplicedExonDocument.SplicedExon.SplicedExonExt)get_store().find_element_user(SPLICEDEXONEXT$26, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Spliced-exon_ext" element
         */
        public boolean isSetSplicedExonExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of the ext container, counted regardless of how many User-object
                // entries it has.
                return get_store().count_elements(SPLICEDEXONEXT$26) != 0;
            }
        }
        
        /**
         * Sets the "Spliced-exon_ext" element
         */
        public void setSplicedExonExt(SplicedExonDocument.SplicedExon.SplicedExonExt splicedExonExt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonExt target = null;
                // Reuses the existing ext container so that set replaces its content.
                target = (SplicedExonDocument.SplicedExon.SplicedExonExt)get_store().find_element_user(SPLICEDEXONEXT$26, 0);
                if (target == null)
                {
                    // Creates the ext container on first write.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonExt)get_store().add_element_user(SPLICEDEXONEXT$26);
                }
                // Copies all of the argument's User-object entries into this exon's ext container.
                target.set(splicedExonExt);
            }
        }
        
        /**
         * Appends and returns a new empty "Spliced-exon_ext" element
         */
        public SplicedExonDocument.SplicedExon.SplicedExonExt addNewSplicedExonExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SplicedExonDocument.SplicedExon.SplicedExonExt target = null;
                // Adds another ext container. The single-value accessors only ever see the first.
                target = (SplicedExonDocument.SplicedExon.SplicedExonExt)get_store().add_element_user(SPLICEDEXONEXT$26);
                return target;
            }
        }
        
        /**
         * Unsets the "Spliced-exon_ext" element
         */
        public void unsetSplicedExonExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ext container and every User-object inside it.
                get_store().remove_element(SPLICEDEXONEXT$26, 0);
            }
        }
        /**
         * An XML Spliced-exon_product-start(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonProductStartImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonProductStart
        {
            /**
             * Binds this product-start wrapper to its schema type. Its only content is a
             * Product-pos child.
             */
            public SplicedExonProductStartImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Product-pos is declared separately in SplicedExonProductEndImpl as well, so the two
             * constants can be changed independently.
             */
            private static final QName PRODUCTPOS$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Product-pos");
            
            
            /**
             * Gets the "Product-pos" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos getProductPos()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos target = null;
                    // Returns the first Product-pos inside product-start, or null when it is
                    // absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos)get_store().find_element_user(PRODUCTPOS$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Product-pos" element
             */
            public void setProductPos(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos productPos)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos target = null;
                    // Looks up the existing Product-pos so that set overwrites it in place.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos)get_store().find_element_user(PRODUCTPOS$0, 0);
                    if (target == null)
                    {
                        // Appends Product-pos when product-start is still empty, as after
                        // addNewSplicedExonProductStart.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos)get_store().add_element_user(PRODUCTPOS$0);
                    }
                    // Copies the given position into the stored Product-pos.
                    target.set(productPos);
                }
            }
            
            /**
             * Appends and returns a new empty "Product-pos" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos addNewProductPos()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos target = null;
                    // Appends an empty Product-pos every time. Only the first one is read by
                    // getProductPos.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos)get_store().add_element_user(PRODUCTPOS$0);
                    return target;
                }
            }
        }
        /**
         * An XML Spliced-exon_product-end(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonProductEndImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonProductEnd
        {
            /**
             * Binds the product-end wrapper. Its content mirrors product-start but sits under a
             * different parent element.
             */
            public SplicedExonProductEndImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName PRODUCTPOS$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Product-pos");
            
            
            /**
             * Gets the "Product-pos" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos getProductPos()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos target = null;
                    // First Product-pos under product-end, or null when it is absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos)get_store().find_element_user(PRODUCTPOS$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Product-pos" element
             */
            public void setProductPos(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos productPos)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos target = null;
                    // Reuses the existing Product-pos under product-end.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos)get_store().find_element_user(PRODUCTPOS$0, 0);
                    if (target == null)
                    {
                        // Creates the Product-pos on first write to an empty product-end.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos)get_store().add_element_user(PRODUCTPOS$0);
                    }
                    // Copies the position's content into this product-end.
                    target.set(productPos);
                }
            }
            
            /**
             * Appends and returns a new empty "Product-pos" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos addNewProductPos()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos target = null;
                    // Adds one more Product-pos under product-end. The getter still returns index
                    // 0.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos)get_store().add_element_user(PRODUCTPOS$0);
                    return target;
                }
            }
        }
        /**
         * An XML Spliced-exon_product-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonProductIdImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonProductId
        {
            /**
             * Binds the product-id wrapper, whose content is a single Seq-id child.
             */
            public SplicedExonProductIdImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Seq-id is also declared in SplicedExonGenomicIdImpl. The two wrappers differ only in
             * the parent element they sit under.
             */
            private static final QName SEQID$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            
            /**
             * Gets the "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // First Seq-id inside product-id, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-id" element
             */
            public void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Looks up the existing Seq-id so that setSeqId replaces its content.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
                    if (target == null)
                    {
                        // Appends a Seq-id when product-id has none yet.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    }
                    // Copies the given Seq-id into the product-id's own child.
                    target.set(seqId);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Appends an empty Seq-id. Only the first is reachable through getSeqId.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Spliced-exon_genomic-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonGenomicIdImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonGenomicId
        {
            /**
             * Binds the genomic-id wrapper, which holds one Seq-id.
             */
            public SplicedExonGenomicIdImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName SEQID$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            
            /**
             * Gets the "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Reads the first Seq-id under genomic-id. The result is null when it is
                    // absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Seq-id" element
             */
            public void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // The setter targets the same first Seq-id that the getter returns.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
                    if (target == null)
                    {
                        // Adds the Seq-id on first write.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    }
                    // Copies content from the argument into the stored Seq-id.
                    target.set(seqId);
                }
            }
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId target = null;
                    // Appends a new empty Seq-id under genomic-id on each call.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
        }
        /**
         * An XML Spliced-exon_product-strand(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonProductStrandImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonProductStrand
        {
            /**
             * Binds the product-strand wrapper, whose content is a Na-strand child.
             */
            public SplicedExonProductStrandImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Na-strand is declared again in SplicedExonGenomicStrandImpl under the same name and
             * namespace.
             */
            private static final QName NASTRAND$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Na-strand");
            
            
            /**
             * Gets the "Na-strand" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand getNaStrand()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand target = null;
                    // First Na-strand inside product-strand, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand)get_store().find_element_user(NASTRAND$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Na-strand" element
             */
            public void setNaStrand(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand naStrand)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand target = null;
                    // Reuses the existing Na-strand so that repeated sets keep one child.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand)get_store().find_element_user(NASTRAND$0, 0);
                    if (target == null)
                    {
                        // Appends Na-strand when product-strand is empty.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand)get_store().add_element_user(NASTRAND$0);
                    }
                    // Copies the given strand into this product-strand's child.
                    target.set(naStrand);
                }
            }
            
            /**
             * Appends and returns a new empty "Na-strand" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand addNewNaStrand()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand target = null;
                    // Appends an empty Na-strand. getNaStrand keeps returning the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand)get_store().add_element_user(NASTRAND$0);
                    return target;
                }
            }
        }
        /**
         * An XML Spliced-exon_genomic-strand(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonGenomicStrandImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand
        {
            /**
             * Binds the genomic-strand wrapper, which has the same shape as product-strand.
             */
            public SplicedExonGenomicStrandImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName NASTRAND$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Na-strand");
            
            
            /**
             * Gets the "Na-strand" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand getNaStrand()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand target = null;
                    // First Na-strand under genomic-strand, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand)get_store().find_element_user(NASTRAND$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Na-strand" element
             */
            public void setNaStrand(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand naStrand)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand target = null;
                    // Looks up the first Na-strand so that the setter updates and does not
                    // duplicate.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand)get_store().find_element_user(NASTRAND$0, 0);
                    if (target == null)
                    {
                        // Creates Na-strand on first write.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand)get_store().add_element_user(NASTRAND$0);
                    }
                    // Copies the argument into the genomic-strand's Na-strand.
                    target.set(naStrand);
                }
            }
            
            /**
             * Appends and returns a new empty "Na-strand" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand addNewNaStrand()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand target = null;
                    // Adds another Na-strand under genomic-strand on each call.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand)get_store().add_element_user(NASTRAND$0);
                    return target;
                }
            }
        }
        /**
         * An XML Spliced-exon_parts(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonPartsImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonParts
        {
            /**
             * Binds the parts wrapper. Unlike the single-child wrappers above, it manages an
             * ordered, repeatable list of chunks.
             */
            public SplicedExonPartsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Every list method below is keyed by this one name. Children with another name inside
             * parts are not counted or indexed.
             */
            private static final QName SPLICEDEXONCHUNK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Spliced-exon-chunk");
            
            
            /**
             * Gets array of all "Spliced-exon-chunk" elements
             */
            public SplicedExonChunkDocument.SplicedExonChunk[] getSplicedExonChunkArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects the chunk wrappers in document order into a fresh list. The array
                    // built from it records which chunks existed at this moment, although each
                    // element still writes into the document.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SPLICEDEXONCHUNK$0, targetList);
                    // The array is sized exactly to the list so that toArray fills it in place.
                    // With no chunks the result is an empty array, not null.
                    SplicedExonChunkDocument.SplicedExonChunk[] result = new SplicedExonChunkDocument.SplicedExonChunk[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Spliced-exon-chunk" element
             */
            public SplicedExonChunkDocument.SplicedExonChunk getSplicedExonChunkArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SplicedExonChunkDocument.SplicedExonChunk target = null;
                    // i counts only Spliced-exon-chunk children, starting at 0.
                    target = (SplicedExonChunkDocument.SplicedExonChunk)get_store().find_element_user(SPLICEDEXONCHUNK$0, i);
                    if (target == null)
                    {
                        // An index past the end gets null from the store and is turned into
                        // IndexOutOfBoundsException here. With three chunks, i = 2 returns the
                        // last one and i = 3 throws.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Spliced-exon-chunk" element
             */
            public int sizeOfSplicedExonChunkArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Returns the current number of chunks. This is one more than the highest
                    // valid index, for example 3 for indexes 0 to 2.
                    return get_store().count_elements(SPLICEDEXONCHUNK$0);
                }
            }
            
            /**
             * Sets array of all "Spliced-exon-chunk" element
             */
            public void setSplicedExonChunkArray(SplicedExonChunkDocument.SplicedExonChunk[] splicedExonChunkArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the chunk children match the given array in number
                    // and order, copying each entry's content. Chunks beyond the array's length
                    // are dropped.
                    arraySetterHelper(splicedExonChunkArray, SPLICEDEXONCHUNK$0);
                }
            }
            
            /**
             * Sets ith "Spliced-exon-chunk" element
             */
            public void setSplicedExonChunkArray(int i, SplicedExonChunkDocument.SplicedExonChunk splicedExonChunk)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SplicedExonChunkDocument.SplicedExonChunk target = null;
                    // This overload replaces an existing chunk only and never grows the list. Use
                    // insertNewSplicedExonChunk or addNewSplicedExonChunk to add one.
                    target = (SplicedExonChunkDocument.SplicedExonChunk)get_store().find_element_user(SPLICEDEXONCHUNK$0, i);
                    if (target == null)
                    {
                        // With two chunks, setting index 2 throws here instead of appending.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given chunk's content into the chunk already at index i.
                    target.set(splicedExonChunk);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Spliced-exon-chunk" element
             */
            public SplicedExonChunkDocument.SplicedExonChunk insertNewSplicedExonChunk(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SplicedExonChunkDocument.SplicedExonChunk target = null;
                    // The new empty chunk is placed before the chunk now at index i. With chunks
                    // A, B, C and i = 1, the order becomes A, new, B, C.
                    target = (SplicedExonChunkDocument.SplicedExonChunk)get_store().insert_element_user(SPLICEDEXONCHUNK$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Spliced-exon-chunk" element
             */
            public SplicedExonChunkDocument.SplicedExonChunk addNewSplicedExonChunk()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SplicedExonChunkDocument.SplicedExonChunk target = null;
                    // Appends after the last chunk. With two chunks present, the new one gets
                    // index 2.
                    target = (SplicedExonChunkDocument.SplicedExonChunk)get_store().add_element_user(SPLICEDEXONCHUNK$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Spliced-exon-chunk" element
             */
            public void removeSplicedExonChunk(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later chunks shift down by one. With A, B, C, removing index 0 leaves B at 0
                    // and C at 1.
                    get_store().remove_element(SPLICEDEXONCHUNK$0, i);
                }
            }
        }
        /**
         * An XML Spliced-exon_scores(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonScoresImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonScores
        {
            /**
             * Binds the scores wrapper, whose content is a single Score-set child.
             */
            public SplicedExonScoresImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName SCORESET$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Score-set");
            
            
            /**
             * Gets the "Score-set" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet getScoreSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet target = null;
                    // First Score-set in the scores element, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet)get_store().find_element_user(SCORESET$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Score-set" element
             */
            public void setScoreSet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet scoreSet)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet target = null;
                    // Reuses the existing Score-set so that setScoreSet replaces its content.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet)get_store().find_element_user(SCORESET$0, 0);
                    if (target == null)
                    {
                        // Appends a Score-set when scores is empty.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet)get_store().add_element_user(SCORESET$0);
                    }
                    // Copies the argument's scores into the stored Score-set.
                    target.set(scoreSet);
                }
            }
            
            /**
             * Appends and returns a new empty "Score-set" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet addNewScoreSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet target = null;
                    // Adds another empty Score-set. getScoreSet still reads index 0.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet)get_store().add_element_user(SCORESET$0);
                    return target;
                }
            }
        }
        /**
         * An XML Spliced-exon_acceptor-before-exon(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonAcceptorBeforeExonImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon
        {
            /**
             * Binds the acceptor wrapper, whose content is one Splice-site child.
             */
            public SplicedExonAcceptorBeforeExonImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Splice-site is declared again in SplicedExonDonorAfterExonImpl. Acceptor and donor
             * differ only in their parent element.
             */
            private static final QName SPLICESITE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Splice-site");
            
            
            /**
             * Gets the "Splice-site" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite getSpliceSite()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite target = null;
                    // First Splice-site under acceptor-before-exon, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite)get_store().find_element_user(SPLICESITE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Splice-site" element
             */
            public void setSpliceSite(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite spliceSite)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite target = null;
                    // Looks up the existing Splice-site so that the setter overwrites it.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite)get_store().find_element_user(SPLICESITE$0, 0);
                    if (target == null)
                    {
                        // Creates the Splice-site on first write.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite)get_store().add_element_user(SPLICESITE$0);
                    }
                    // Copies the given site's content into the acceptor's child.
                    target.set(spliceSite);
                }
            }
            
            /**
             * Appends and returns a new empty "Splice-site" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite addNewSpliceSite()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite target = null;
                    // Appends an empty Splice-site under the acceptor. Only the first is reachable
                    // through getSpliceSite.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite)get_store().add_element_user(SPLICESITE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Spliced-exon_donor-after-exon(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonDonorAfterExonImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon
        {
            /**
             * Binds the donor wrapper, which has the same shape as the acceptor wrapper.
             */
            public SplicedExonDonorAfterExonImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName SPLICESITE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Splice-site");
            
            
            /**
             * Gets the "Splice-site" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite getSpliceSite()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite target = null;
                    // First Splice-site under donor-after-exon, or null.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite)get_store().find_element_user(SPLICESITE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Splice-site" element
             */
            public void setSpliceSite(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite spliceSite)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite target = null;
                    // Reuses the donor's existing Splice-site when present.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite)get_store().find_element_user(SPLICESITE$0, 0);
                    if (target == null)
                    {
                        // Adds a Splice-site when the donor element is empty.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite)get_store().add_element_user(SPLICESITE$0);
                    }
                    // Copies content from the argument into the donor's Splice-site.
                    target.set(spliceSite);
                }
            }
            
            /**
             * Appends and returns a new empty "Splice-site" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite addNewSpliceSite()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite target = null;
                    // Appends another Splice-site under the donor on each call.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite)get_store().add_element_user(SPLICESITE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Spliced-exon_partial(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonPartialImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonPartial
        {
            /**
             * Binds the partial wrapper. Its only data is an enumerated attribute, not a child
             * element.
             */
            public SplicedExonPartialImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The empty namespace URI makes this an unqualified attribute, matched as value
             * written without a prefix.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public SplicedExonDocument.SplicedExon.SplicedExonPartial.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // find_attribute_user returns null when the attribute is absent, so the getter
                    // returns null and no default value is supplied.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue maps the attribute text onto the schema's enumeration, and the
                    // cast narrows it to this attribute's own Enum type.
                    return (SplicedExonDocument.SplicedExon.SplicedExonPartial.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public SplicedExonDocument.SplicedExon.SplicedExonPartial.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SplicedExonDocument.SplicedExon.SplicedExonPartial.Value target = null;
                    // Typed view of the attribute, still attached to the element, or null when the
                    // attribute is missing.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonPartial.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(SplicedExonDocument.SplicedExon.SplicedExonPartial.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up the attribute first, so a second call changes the same attribute.
                    // An element cannot hold two attributes with one name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the value attribute only when it is missing.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enum's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(SplicedExonDocument.SplicedExon.SplicedExonPartial.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SplicedExonDocument.SplicedExon.SplicedExonPartial.Value target = null;
                    // The typed setter works on the same attribute as setValue.
                    target = (SplicedExonDocument.SplicedExon.SplicedExonPartial.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute when it is absent, so that the typed copy has a
                        // target.
                        target = (SplicedExonDocument.SplicedExon.SplicedExonPartial.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the content of another Value object into this attribute.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of SplicedExonDocument$SplicedExon$SplicedExonPartial$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements SplicedExonDocument.SplicedExon.SplicedExonPartial.Value
            {
                /**
                 * The public constructor passes false as the second argument to
                 * JavaStringEnumerationHolderEx. The protected constructor below lets subclasses
                 * choose that flag themselves.
                 */
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Passes both arguments through unchanged. Nothing else is set up, since the base
                 * class holds the enumerated string.
                 */
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Spliced-exon_ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SplicedExonExtImpl extends XmlComplexContentImpl implements SplicedExonDocument.SplicedExon.SplicedExonExt
        {
            /**
             * Binds the ext wrapper, which manages an ordered, repeatable list of User-object
             * elements.
             */
            public SplicedExonExtImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Every list method in this class is keyed by this name. Other children of the ext
             * element are ignored.
             */
            private static final QName USEROBJECT$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "User-object");
            
            
            /**
             * Gets array of all "User-object" elements
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] getUserObjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Gathers all User-object wrappers in document order. The returned array does
                    // not grow when entries are added later.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(USEROBJECT$0, targetList);
                    // Sized to the list so that toArray fills it directly. An ext with no entries
                    // returns an empty array.
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] result = new gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "User-object" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject getUserObjectArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Zero-based index over the User-object children only.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, i);
                    if (target == null)
                    {
                        // Turns a missing entry into IndexOutOfBoundsException. With one entry, i
                        // = 0 works and i = 1 throws.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "User-object" element
             */
            public int sizeOfUserObjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of User-object entries, for example 0 for an empty ext container.
                    return get_store().count_elements(USEROBJECT$0);
                }
            }
            
            /**
             * Sets array of all "User-object" element
             */
            public void setUserObjectArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] userObjectArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Makes the User-object list match the array's length and order, copying each
                    // entry's content. Surplus existing entries are removed.
                    arraySetterHelper(userObjectArray, USEROBJECT$0);
                }
            }
            
            /**
             * Sets ith "User-object" element
             */
            public void setUserObjectArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject userObject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Finds the entry to overwrite. This overload never appends.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().find_element_user(USEROBJECT$0, i);
                    if (target == null)
                    {
                        // Setting index 4 on a list of four entries throws here. Use
                        // addNewUserObject to extend it.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given object's content into the entry at index i.
                    target.set(userObject);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "User-object" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject insertNewUserObject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Inserts before the entry now at i. With X, Y and i = 0, the order becomes
                    // new, X, Y.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().insert_element_user(USEROBJECT$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "User-object" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject addNewUserObject()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject target = null;
                    // Appends at the end. With three entries, the new one gets index 3.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject)get_store().add_element_user(USEROBJECT$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "User-object" element
             */
            public void removeUserObject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Deletes the entry at i, and later entries move down by one. With X, Y, Z,
                    // removing 1 leaves X, Z.
                    get_store().remove_element(USEROBJECT$0, i);
                }
            }
        }
    }
}
