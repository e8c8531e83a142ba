/*
 * Maps a Cdregion XML element and its nested children onto typed Java accessors backed by an
 * XmlBeans store. The outer class reaches the single Cdregion child. CdregionImpl exposes eight
 * children, each with isSet and unset methods: orf, frame, conflict, code and code-break are
 * objects, and gaps, mismatch and stops are integers. The innermost classes handle a "value"
 * attribute or a repeated Code-break list. Each accessor locks monitor(), calls check_orphaned(),
 * then finds, adds or removes children in get_store() by QName. The Java objects hold no data of
 * their own.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CodeBreakDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneticCodeDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Cdregion(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class CdregionDocumentImpl extends XmlComplexContentImpl implements CdregionDocument
{
    
    /**
     * The SchemaType goes straight to XmlComplexContentImpl. This class declares no instance
     * fields, so all content lives in the store reached through get_store().
     */
    public CdregionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Cdregion child. The namespace URI must match the instance exactly, or
     * find_element_user will not see the element and getCdregion returns null.
     */
    private static final QName CDREGION$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion");
    
    
    /**
     * Gets the "Cdregion" element
     */
    public CdregionDocument.Cdregion getCdregion()
    {
        // Every accessor in this file synchronizes on monitor(). Because of this, a lookup and a
        // following insert in one call cannot interleave with another thread working on the same
        // document.
        synchronized (monitor())
        {
            // check_orphaned() throws when this wrapper no longer belongs to a live store. That
            // stops the lookup below from touching detached content.
            check_orphaned();
            CdregionDocument.Cdregion target = null;
            // Index 0 selects the first Cdregion child. find_element_user returns null rather than
            // throwing when there is none, as in a freshly created empty document.
            target = (CdregionDocument.Cdregion)get_store().find_element_user(CDREGION$0, 0);
            // The null branch and the final return give the same result. Callers must therefore
            // read null as "element absent", not as an error.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Cdregion" element
     */
    public void setCdregion(CdregionDocument.Cdregion cdregion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CdregionDocument.Cdregion target = null;
            // The lookup comes before any add. A second setCdregion call then overwrites the
            // existing child instead of creating a second one.
            target = (CdregionDocument.Cdregion)get_store().find_element_user(CDREGION$0, 0);
            if (target == null)
            {
                target = (CdregionDocument.Cdregion)get_store().add_element_user(CDREGION$0);
            }
            // set copies the argument's content into the store-owned target. Later edits to the
            // caller's object do not reach this document.
            target.set(cdregion);
        }
    }
    
    /**
     * Appends and returns a new empty "Cdregion" element
     */
    public CdregionDocument.Cdregion addNewCdregion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CdregionDocument.Cdregion target = null;
            // No lookup happens first, unlike setCdregion. Calling this twice leaves two Cdregion
            // children, and getCdregion keeps returning the first.
            target = (CdregionDocument.Cdregion)get_store().add_element_user(CDREGION$0);
            return target;
        }
    }
    /**
     * An XML Cdregion(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CdregionImpl extends XmlComplexContentImpl implements CdregionDocument.Cdregion
    {
        
        /**
         * Only forwards the type to the superclass. Children are read from the store on every
         * call, so there is no cached copy that could go stale.
         */
        public CdregionImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * All eight child names below share the efetch_gene namespace. Each accessor addresses its
         * child only through one of these QNames, so a wrong URI or local part makes that child
         * invisible.
         */
        private static final QName CDREGIONORF$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion_orf");
        private static final QName CDREGIONFRAME$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion_frame");
        private static final QName CDREGIONCONFLICT$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion_conflict");
        private static final QName CDREGIONGAPS$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion_gaps");
        private static final QName CDREGIONMISMATCH$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion_mismatch");
        private static final QName CDREGIONCODE$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion_code");
        private static final QName CDREGIONCODEBREAK$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion_code-break");
        private static final QName CDREGIONSTOPS$14 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cdregion_stops");
        
        
        /**
         * Gets the "Cdregion_orf" element
         */
        public CdregionDocument.Cdregion.CdregionOrf getCdregionOrf()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionOrf target = null;
                // Only the first Cdregion_orf child is read. If two exist, for example after two
                // addNewCdregionOrf calls, no getter in this class returns the second.
                target = (CdregionDocument.Cdregion.CdregionOrf)get_store().find_element_user(CDREGIONORF$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Cdregion_orf" element
         */
        public boolean isSetCdregionOrf()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every Cdregion_orf child, so a count of 1 or 2 both read
                // as set. Only a count of 0 gives false.
                return get_store().count_elements(CDREGIONORF$0) != 0;
            }
        }
        
        /**
         * Sets the "Cdregion_orf" element
         */
        public void setCdregionOrf(CdregionDocument.Cdregion.CdregionOrf cdregionOrf)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionOrf target = null;
                target = (CdregionDocument.Cdregion.CdregionOrf)get_store().find_element_user(CDREGIONORF$0, 0);
                if (target == null)
                {
                    // Creating the child on demand lets this setter work on an empty Cdregion. The
                    // orf count goes from 0 to 1, and the copy lands in the new child.
                    target = (CdregionDocument.Cdregion.CdregionOrf)get_store().add_element_user(CDREGIONORF$0);
                }
                target.set(cdregionOrf);
            }
        }
        
        /**
         * Appends and returns a new empty "Cdregion_orf" element
         */
        public CdregionDocument.Cdregion.CdregionOrf addNewCdregionOrf()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionOrf target = null;
                // The new child exists in the store at once. isSetCdregionOrf turns true even
                // before the caller fills in the returned object.
                target = (CdregionDocument.Cdregion.CdregionOrf)get_store().add_element_user(CDREGIONORF$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Cdregion_orf" element
         */
        public void unsetCdregionOrf()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0. With two orf children, one remains and
                // isSetCdregionOrf stays true.
                get_store().remove_element(CDREGIONORF$0, 0);
            }
        }
        
        /**
         * Gets the "Cdregion_frame" element
         */
        public CdregionDocument.Cdregion.CdregionFrame getCdregionFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionFrame target = null;
                // Same first-child lookup as for orf. A null result means the frame child is
                // absent, not that its attribute is empty.
                target = (CdregionDocument.Cdregion.CdregionFrame)get_store().find_element_user(CDREGIONFRAME$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Cdregion_frame" element
         */
        public boolean isSetCdregionFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This checks presence of the Cdregion_frame element only. Its value attribute has
                // its own isSetValue in CdregionFrameImpl.
                return get_store().count_elements(CDREGIONFRAME$2) != 0;
            }
        }
        
        /**
         * Sets the "Cdregion_frame" element
         */
        public void setCdregionFrame(CdregionDocument.Cdregion.CdregionFrame cdregionFrame)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionFrame target = null;
                target = (CdregionDocument.Cdregion.CdregionFrame)get_store().find_element_user(CDREGIONFRAME$2, 0);
                if (target == null)
                {
                    // Added only when missing, so the frame count stays at 1 across repeated
                    // setCdregionFrame calls.
                    target = (CdregionDocument.Cdregion.CdregionFrame)get_store().add_element_user(CDREGIONFRAME$2);
                }
                target.set(cdregionFrame);
            }
        }
        
        /**
         * Appends and returns a new empty "Cdregion_frame" element
         */
        public CdregionDocument.Cdregion.CdregionFrame addNewCdregionFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionFrame target = null;
                // Appends unconditionally. After a set followed by this call there are two frame
                // children, and getCdregionFrame still returns the one that was set.
                target = (CdregionDocument.Cdregion.CdregionFrame)get_store().add_element_user(CDREGIONFRAME$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Cdregion_frame" element
         */
        public void unsetCdregionFrame()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first frame child. Any later one then moves to index 0 and
                // becomes what getCdregionFrame returns.
                get_store().remove_element(CDREGIONFRAME$2, 0);
            }
        }
        
        /**
         * Gets the "Cdregion_conflict" element
         */
        public CdregionDocument.Cdregion.CdregionConflict getCdregionConflict()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionConflict target = null;
                // Looks up the first Cdregion_conflict child by its QName. The null check below
                // turns absence into a null return.
                target = (CdregionDocument.Cdregion.CdregionConflict)get_store().find_element_user(CDREGIONCONFLICT$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Cdregion_conflict" element
         */
        public boolean isSetCdregionConflict()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any positive count of Cdregion_conflict children.
                return get_store().count_elements(CDREGIONCONFLICT$4) != 0;
            }
        }
        
        /**
         * Sets the "Cdregion_conflict" element
         */
        public void setCdregionConflict(CdregionDocument.Cdregion.CdregionConflict cdregionConflict)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionConflict target = null;
                target = (CdregionDocument.Cdregion.CdregionConflict)get_store().find_element_user(CDREGIONCONFLICT$4, 0);
                if (target == null)
                {
                    // Without this add, set would have no target on a Cdregion that lacks the
                    // conflict child.
                    target = (CdregionDocument.Cdregion.CdregionConflict)get_store().add_element_user(CDREGIONCONFLICT$4);
                }
                target.set(cdregionConflict);
            }
        }
        
        /**
         * Appends and returns a new empty "Cdregion_conflict" element
         */
        public CdregionDocument.Cdregion.CdregionConflict addNewCdregionConflict()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionConflict target = null;
                // The returned object is empty until the caller sets its value attribute through
                // the nested conflict class.
                target = (CdregionDocument.Cdregion.CdregionConflict)get_store().add_element_user(CDREGIONCONFLICT$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Cdregion_conflict" element
         */
        public void unsetCdregionConflict()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first conflict child.
                get_store().remove_element(CDREGIONCONFLICT$4, 0);
            }
        }
        
        /**
         * Gets the "Cdregion_gaps" element
         */
        public java.math.BigInteger getCdregionGaps()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Read as a plain SimpleValue so its text can be converted. getBigIntegerValue
                // parses it into an integer of unbounded size, so large counts cannot overflow as
                // an int or long could.
                target = (SimpleValue)get_store().find_element_user(CDREGIONGAPS$6, 0);
                if (target == null)
                {
                    return null;
                }
                // An absent element yields null rather than zero. Callers can thus tell "no gaps
                // element" apart from an explicit 0.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Cdregion_gaps" element
         */
        public org.apache.xmlbeans.XmlInteger xgetCdregionGaps()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the typed XmlInteger view without converting. It is null when the
                // element is absent, so no explicit null branch is needed.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(CDREGIONGAPS$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "Cdregion_gaps" element
         */
        public boolean isSetCdregionGaps()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test only. A gaps element holding 0 still counts as set.
                return get_store().count_elements(CDREGIONGAPS$6) != 0;
            }
        }
        
        /**
         * Sets the "Cdregion_gaps" element
         */
        public void setCdregionGaps(java.math.BigInteger cdregionGaps)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CDREGIONGAPS$6, 0);
                if (target == null)
                {
                    // Created when missing, so setting gaps on an empty Cdregion goes from zero
                    // children to one.
                    target = (SimpleValue)get_store().add_element_user(CDREGIONGAPS$6);
                }
                // Writes the number as the element's text, so the getter returns the same value
                // afterward; for example, setting 5 reads back 5.
                target.setBigIntegerValue(cdregionGaps);
            }
        }
        
        /**
         * Sets (as xml) the "Cdregion_gaps" element
         */
        public void xsetCdregionGaps(org.apache.xmlbeans.XmlInteger cdregionGaps)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(CDREGIONGAPS$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(CDREGIONGAPS$6);
                }
                // set copies the XmlInteger's value into the store child rather than linking the
                // two objects.
                target.set(cdregionGaps);
            }
        }
        
        /**
         * Unsets the "Cdregion_gaps" element
         */
        public void unsetCdregionGaps()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this, getCdregionGaps returns null again as long as no other gaps child
                // remains.
                get_store().remove_element(CDREGIONGAPS$6, 0);
            }
        }
        
        /**
         * Gets the "Cdregion_mismatch" element
         */
        public java.math.BigInteger getCdregionMismatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same conversion path as gaps, for the Cdregion_mismatch child.
                target = (SimpleValue)get_store().find_element_user(CDREGIONMISMATCH$8, 0);
                if (target == null)
                {
                    return null;
                }
                // A null return from this getter means absent, while 0 means an explicit zero
                // mismatch count.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Cdregion_mismatch" element
         */
        public org.apache.xmlbeans.XmlInteger xgetCdregionMismatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // The typed view lets callers validate or inspect the XML value that
                // getCdregionMismatch would only convert.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(CDREGIONMISMATCH$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "Cdregion_mismatch" element
         */
        public boolean isSetCdregionMismatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one mismatch child exists.
                return get_store().count_elements(CDREGIONMISMATCH$8) != 0;
            }
        }
        
        /**
         * Sets the "Cdregion_mismatch" element
         */
        public void setCdregionMismatch(java.math.BigInteger cdregionMismatch)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CDREGIONMISMATCH$8, 0);
                if (target == null)
                {
                    // Ensures there is one target element to write into, so the set below never
                    // runs on null.
                    target = (SimpleValue)get_store().add_element_user(CDREGIONMISMATCH$8);
                }
                // The BigInteger becomes the element text; passing 7 makes getCdregionMismatch
                // return 7.
                target.setBigIntegerValue(cdregionMismatch);
            }
        }
        
        /**
         * Sets (as xml) the "Cdregion_mismatch" element
         */
        public void xsetCdregionMismatch(org.apache.xmlbeans.XmlInteger cdregionMismatch)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(CDREGIONMISMATCH$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(CDREGIONMISMATCH$8);
                }
                // Copies the XmlInteger's value into the existing or newly added mismatch child.
                target.set(cdregionMismatch);
            }
        }
        
        /**
         * Unsets the "Cdregion_mismatch" element
         */
        public void unsetCdregionMismatch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed.
                get_store().remove_element(CDREGIONMISMATCH$8, 0);
            }
        }
        
        /**
         * Gets the "Cdregion_code" element
         */
        public CdregionDocument.Cdregion.CdregionCode getCdregionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionCode target = null;
                // Returns the first Cdregion_code child, whose own content is a nested
                // Genetic-code element.
                target = (CdregionDocument.Cdregion.CdregionCode)get_store().find_element_user(CDREGIONCODE$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Cdregion_code" element
         */
        public boolean isSetCdregionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence of Cdregion_code only. It does not check whether that child
                // holds a Genetic-code.
                return get_store().count_elements(CDREGIONCODE$10) != 0;
            }
        }
        
        /**
         * Sets the "Cdregion_code" element
         */
        public void setCdregionCode(CdregionDocument.Cdregion.CdregionCode cdregionCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionCode target = null;
                target = (CdregionDocument.Cdregion.CdregionCode)get_store().find_element_user(CDREGIONCODE$10, 0);
                if (target == null)
                {
                    // Added when absent, then overwritten by copy. The caller's CdregionCode
                    // object is not inserted itself.
                    target = (CdregionDocument.Cdregion.CdregionCode)get_store().add_element_user(CDREGIONCODE$10);
                }
                target.set(cdregionCode);
            }
        }
        
        /**
         * Appends and returns a new empty "Cdregion_code" element
         */
        public CdregionDocument.Cdregion.CdregionCode addNewCdregionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionCode target = null;
                // An empty code child is appended. Fill it through addNewGeneticCode or
                // setGeneticCode on the returned object.
                target = (CdregionDocument.Cdregion.CdregionCode)get_store().add_element_user(CDREGIONCODE$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Cdregion_code" element
         */
        public void unsetCdregionCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the code child also drops any Genetic-code element it contains, since
                // that element lives inside it.
                get_store().remove_element(CDREGIONCODE$10, 0);
            }
        }
        
        /**
         * Gets the "Cdregion_code-break" element
         */
        public CdregionDocument.Cdregion.CdregionCodeBreak getCdregionCodeBreak()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionCodeBreak target = null;
                // Returns the first Cdregion_code-break container. Its Code-break entries are
                // reached through the array methods of CdregionCodeBreakImpl.
                target = (CdregionDocument.Cdregion.CdregionCodeBreak)get_store().find_element_user(CDREGIONCODEBREAK$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Cdregion_code-break" element
         */
        public boolean isSetCdregionCodeBreak()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once a container exists, even when it holds zero Code-break entries.
                return get_store().count_elements(CDREGIONCODEBREAK$12) != 0;
            }
        }
        
        /**
         * Sets the "Cdregion_code-break" element
         */
        public void setCdregionCodeBreak(CdregionDocument.Cdregion.CdregionCodeBreak cdregionCodeBreak)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionCodeBreak target = null;
                target = (CdregionDocument.Cdregion.CdregionCodeBreak)get_store().find_element_user(CDREGIONCODEBREAK$12, 0);
                if (target == null)
                {
                    // Copying the argument replaces the existing container's whole content,
                    // including its Code-break list.
                    target = (CdregionDocument.Cdregion.CdregionCodeBreak)get_store().add_element_user(CDREGIONCODEBREAK$12);
                }
                target.set(cdregionCodeBreak);
            }
        }
        
        /**
         * Appends and returns a new empty "Cdregion_code-break" element
         */
        public CdregionDocument.Cdregion.CdregionCodeBreak addNewCdregionCodeBreak()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CdregionDocument.Cdregion.CdregionCodeBreak target = null;
                // Appends an empty container. Add entries afterwards with addNewCodeBreak or
                // insertNewCodeBreak.
                target = (CdregionDocument.Cdregion.CdregionCodeBreak)get_store().add_element_user(CDREGIONCODEBREAK$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Cdregion_code-break" element
         */
        public void unsetCdregionCodeBreak()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first container together with all Code-break entries inside it.
                get_store().remove_element(CDREGIONCODEBREAK$12, 0);
            }
        }
        
        /**
         * Gets the "Cdregion_stops" element
         */
        public java.math.BigInteger getCdregionStops()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same integer lookup as gaps and mismatch, for the Cdregion_stops child.
                target = (SimpleValue)get_store().find_element_user(CDREGIONSTOPS$14, 0);
                if (target == null)
                {
                    return null;
                }
                // Null when absent. Otherwise the element text is parsed as an unbounded integer.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Cdregion_stops" element
         */
        public org.apache.xmlbeans.XmlInteger xgetCdregionStops()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the typed element directly, or null when there is no stops child.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(CDREGIONSTOPS$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "Cdregion_stops" element
         */
        public boolean isSetCdregionStops()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test; a stops value of 0 still reports true.
                return get_store().count_elements(CDREGIONSTOPS$14) != 0;
            }
        }
        
        /**
         * Sets the "Cdregion_stops" element
         */
        public void setCdregionStops(java.math.BigInteger cdregionStops)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CDREGIONSTOPS$14, 0);
                if (target == null)
                {
                    // Created on demand so the first setCdregionStops call works on an empty
                    // Cdregion.
                    target = (SimpleValue)get_store().add_element_user(CDREGIONSTOPS$14);
                }
                // Writes the value as element text; setting 2 reads back 2 through
                // getCdregionStops.
                target.setBigIntegerValue(cdregionStops);
            }
        }
        
        /**
         * Sets (as xml) the "Cdregion_stops" element
         */
        public void xsetCdregionStops(org.apache.xmlbeans.XmlInteger cdregionStops)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(CDREGIONSTOPS$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(CDREGIONSTOPS$14);
                }
                // Copies the XML integer's value into the store child.
                target.set(cdregionStops);
            }
        }
        
        /**
         * Unsets the "Cdregion_stops" element
         */
        public void unsetCdregionStops()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first stops child.
                get_store().remove_element(CDREGIONSTOPS$14, 0);
            }
        }
        /**
         * An XML Cdregion_orf(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CdregionOrfImpl extends XmlComplexContentImpl implements CdregionDocument.Cdregion.CdregionOrf
        {
            
            /**
             * Only forwards the type. The value attribute is read from the store on every call.
             */
            public CdregionOrfImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The empty namespace URI means the attribute is unqualified, while the surrounding
             * elements use the efetch_gene namespace.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public CdregionDocument.Cdregion.CdregionOrf.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attributes are unique by name, so no index is needed. A null here means the
                    // attribute is missing.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue returns the enumeration constant matching the attribute text.
                    // The cast narrows it to this attribute's own Enum type.
                    return (CdregionDocument.Cdregion.CdregionOrf.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public CdregionDocument.Cdregion.CdregionOrf.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CdregionDocument.Cdregion.CdregionOrf.Value target = null;
                    // Unlike the frame class, no schema default is consulted here, so a missing
                    // attribute gives null.
                    target = (CdregionDocument.Cdregion.CdregionOrf.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(CdregionDocument.Cdregion.CdregionOrf.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the existing attribute first so the setter overwrites it rather
                    // than adding a duplicate.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enum's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(CdregionDocument.Cdregion.CdregionOrf.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CdregionDocument.Cdregion.CdregionOrf.Value target = null;
                    target = (CdregionDocument.Cdregion.CdregionOrf.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (CdregionDocument.Cdregion.CdregionOrf.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the typed value's content into the attribute held by the store.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument$Cdregion$CdregionOrf$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements CdregionDocument.Cdregion.CdregionOrf.Value
            {
                
                /**
                 * The public constructor fixes the superclass flag to false.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * The protected variant passes the flag through unchanged to
                 * JavaStringEnumerationHolderEx.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Cdregion_frame(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CdregionFrameImpl extends XmlComplexContentImpl implements CdregionDocument.Cdregion.CdregionFrame
        {
            
            /**
             * Only forwards the type. This class is the one nested wrapper here whose attribute
             * getters fall back on a schema default.
             */
            public CdregionFrameImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified attribute name, looked up on the Cdregion_frame element.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public CdregionDocument.Cdregion.CdregionFrame.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // An explicit attribute in the store takes priority over any default.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // When the attribute is missing, get_default_attribute_value supplies the
                        // schema-declared default. getValue can then return a value while
                        // isSetValue is false.
                        target = (SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    // Reached as null only when the attribute is absent and the schema declares no
                    // default for it.
                    if (target == null)
                    {
                        return null;
                    }
                    return (CdregionDocument.Cdregion.CdregionFrame.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public CdregionDocument.Cdregion.CdregionFrame.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CdregionDocument.Cdregion.CdregionFrame.Value target = null;
                    // As in getValue, an explicit attribute is preferred.
                    target = (CdregionDocument.Cdregion.CdregionFrame.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // The typed default value is returned the same way as in getValue, so the
                        // two getters agree.
                        target = (CdregionDocument.Cdregion.CdregionFrame.Value)get_default_attribute_value(VALUE$0);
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
                    // Tests only for an attribute actually present, ignoring the default. After
                    // unsetValue this is false, while getValue may still return the default.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(CdregionDocument.Cdregion.CdregionFrame.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the attribute when only the default applied. From then on
                        // isSetValue reports true.
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enum's text, replacing any default for this element.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(CdregionDocument.Cdregion.CdregionFrame.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CdregionDocument.Cdregion.CdregionFrame.Value target = null;
                    target = (CdregionDocument.Cdregion.CdregionFrame.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (CdregionDocument.Cdregion.CdregionFrame.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the typed value into the present or newly added attribute.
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
                    // Removes the explicit attribute, so reads fall back to the schema default
                    // again.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument$Cdregion$CdregionFrame$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements CdregionDocument.Cdregion.CdregionFrame.Value
            {
                
                public ValueImpl(SchemaType sType)
                {
                    // The public constructor passes false to the enumeration holder; the protected
                    // one passes its flag through.
                    super(sType, false);
                }
                
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Cdregion_conflict(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CdregionConflictImpl extends XmlComplexContentImpl implements CdregionDocument.Cdregion.CdregionConflict
        {
            
            /**
             * Only forwards the type. Like the orf class, it offers no isSetValue or unsetValue.
             */
            public CdregionConflictImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified name of the conflict flag's attribute.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public CdregionDocument.Cdregion.CdregionConflict.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the attribute with no default fallback.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts the stored text to its enumeration constant.
                    return (CdregionDocument.Cdregion.CdregionConflict.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public CdregionDocument.Cdregion.CdregionConflict.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CdregionDocument.Cdregion.CdregionConflict.Value target = null;
                    // Returns the typed attribute object, or null when it is missing.
                    target = (CdregionDocument.Cdregion.CdregionConflict.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(CdregionDocument.Cdregion.CdregionConflict.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute when missing so setEnumValue has a target.
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(CdregionDocument.Cdregion.CdregionConflict.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CdregionDocument.Cdregion.CdregionConflict.Value target = null;
                    target = (CdregionDocument.Cdregion.CdregionConflict.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (CdregionDocument.Cdregion.CdregionConflict.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given typed value into the store's attribute.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CdregionDocument$Cdregion$CdregionConflict$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements CdregionDocument.Cdregion.CdregionConflict.Value
            {
                
                public ValueImpl(SchemaType sType)
                {
                    // Fixes the superclass flag to false for normal construction.
                    super(sType, false);
                }
                
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Cdregion_code(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CdregionCodeImpl extends XmlComplexContentImpl implements CdregionDocument.Cdregion.CdregionCode
        {
            
            /**
             * Only forwards the type. This wrapper holds a single Genetic-code child, which has no
             * isSet or unset method here.
             */
            public CdregionCodeImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The element name includes a hyphen, which is legal in XML names. The QName must keep
             * it exactly.
             */
            private static final QName GENETICCODE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Genetic-code");
            
            
            /**
             * Gets the "Genetic-code" element
             */
            public GeneticCodeDocument.GeneticCode getGeneticCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneticCodeDocument.GeneticCode target = null;
                    // First Genetic-code child, or null when the code element is still empty.
                    target = (GeneticCodeDocument.GeneticCode)get_store().find_element_user(GENETICCODE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Genetic-code" element
             */
            public void setGeneticCode(GeneticCodeDocument.GeneticCode geneticCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneticCodeDocument.GeneticCode target = null;
                    // Looked up first so repeated setGeneticCode calls overwrite one child instead
                    // of adding more.
                    target = (GeneticCodeDocument.GeneticCode)get_store().find_element_user(GENETICCODE$0, 0);
                    if (target == null)
                    {
                        target = (GeneticCodeDocument.GeneticCode)get_store().add_element_user(GENETICCODE$0);
                    }
                    // Copies the argument's content into the store-owned Genetic-code element.
                    target.set(geneticCode);
                }
            }
            
            /**
             * Appends and returns a new empty "Genetic-code" element
             */
            public GeneticCodeDocument.GeneticCode addNewGeneticCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneticCodeDocument.GeneticCode target = null;
                    // Appends without checking, so a second call leaves two Genetic-code children
                    // while getGeneticCode returns the first.
                    target = (GeneticCodeDocument.GeneticCode)get_store().add_element_user(GENETICCODE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Cdregion_code-break(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CdregionCodeBreakImpl extends XmlComplexContentImpl implements CdregionDocument.Cdregion.CdregionCodeBreak
        {
            
            /**
             * Only forwards the type. This is the one wrapper here that treats its child as a
             * repeated list, indexed from 0.
             */
            public CdregionCodeBreakImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Every array method below addresses the Code-break entries by this single QName.
             */
            private static final QName CODEBREAK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Code-break");
            
            
            /**
             * Gets array of all "Code-break" elements
             */
            public CodeBreakDocument.CodeBreak[] getCodeBreakArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The store fills this fresh list with the current Code-break children in
                    // document order.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(CODEBREAK$0, targetList);
                    // The array is sized to the list, so an empty container yields a zero-length
                    // array, not null.
                    CodeBreakDocument.CodeBreak[] result = new CodeBreakDocument.CodeBreak[targetList.size()];
                    // The array is a snapshot. Later adds or removes do not change it, but the
                    // element objects it holds still refer into the store.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Code-break" element
             */
            public CodeBreakDocument.CodeBreak getCodeBreakArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CodeBreakDocument.CodeBreak target = null;
                    // Looks up entry i by position among Code-break children only.
                    target = (CodeBreakDocument.CodeBreak)get_store().find_element_user(CODEBREAK$0, i);
                    if (target == null)
                    {
                        // Throws rather than returning null: with three entries, indices 0 to 2
                        // succeed and 3 throws IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Code-break" element
             */
            public int sizeOfCodeBreakArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The count matches the length getCodeBreakArray() would return at the same
                    // moment under the same lock.
                    return get_store().count_elements(CODEBREAK$0);
                }
            }
            
            /**
             * Sets array of all "Code-break" element
             */
            public void setCodeBreakArray(CodeBreakDocument.CodeBreak[] codeBreakArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the list match the array. Setting two entries on a
                    // container holding five leaves exactly two.
                    arraySetterHelper(codeBreakArray, CODEBREAK$0);
                }
            }
            
            /**
             * Sets ith "Code-break" element
             */
            public void setCodeBreakArray(int i, CodeBreakDocument.CodeBreak codeBreak)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CodeBreakDocument.CodeBreak target = null;
                    // This setter cannot grow the list. The index must already exist.
                    target = (CodeBreakDocument.CodeBreak)get_store().find_element_user(CODEBREAK$0, i);
                    if (target == null)
                    {
                        // An index equal to the current size throws. Grow the list with
                        // addNewCodeBreak or insertNewCodeBreak instead.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given entry's content over entry i in place, so its position is
                    // unchanged.
                    target.set(codeBreak);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Code-break" element
             */
            public CodeBreakDocument.CodeBreak insertNewCodeBreak(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CodeBreakDocument.CodeBreak target = null;
                    // Inserts at position i and shifts later entries up. Inserting at 1 into A, B,
                    // C gives A, new, B, C, so B moves from index 1 to 2.
                    target = (CodeBreakDocument.CodeBreak)get_store().insert_element_user(CODEBREAK$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Code-break" element
             */
            public CodeBreakDocument.CodeBreak addNewCodeBreak()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CodeBreakDocument.CodeBreak target = null;
                    // Appends after the last entry, so the new one's index equals the size before
                    // the call.
                    target = (CodeBreakDocument.CodeBreak)get_store().add_element_user(CODEBREAK$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Code-break" element
             */
            public void removeCodeBreak(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes entry i and shifts later ones down. With A, B, C, removing index 0
                    // puts B at index 0 and leaves the size at 2.
                    get_store().remove_element(CODEBREAK$0, i);
                }
            }
        }
    }
}
