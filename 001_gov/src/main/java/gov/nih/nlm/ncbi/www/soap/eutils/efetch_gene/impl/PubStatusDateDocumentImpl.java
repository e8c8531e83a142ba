/*
 * Gives a typed XmlBeans view of the PubStatusDate element in the efetch_gene namespace, as a tree
 * of nested views. The document impl holds one PubStatusDate child. Its impl holds
 * PubStatusDate_pubstatus and PubStatusDate_date children, which wrap a PubStatus and a Date
 * element in turn. Every accessor locks the store monitor, checks that the object is still
 * attached, then finds or appends a child by its qualified name. Getters return the first match or
 * null, setters reuse or create the first match before copying in, and addNew methods append, so
 * state lives only in the store.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML PubStatusDate(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class PubStatusDateDocumentImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument
{
    /**
     * The schema type passed in decides which element content this instance is bound to; the
     * XmlBeans type system supplies it when building the view.
     */
    public PubStatusDateDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The name key used by every store lookup in this class; it must match the namespace and local
     * name exactly, or getters return null and setters add an element under the wrong name.
     */
    private static final QName PUBSTATUSDATE$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubStatusDate");
    
    
    /**
     * Gets the "PubStatusDate" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate getPubStatusDate()
    {
        // Locking on the store's monitor, not on this object, serialises access with every other
        // view that shares the same underlying XML tree.
        synchronized (monitor())
        {
            // Throws if this view has been detached from its store, so a stale reference fails at
            // once instead of reading or writing a tree it no longer belongs to.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate target = null;
            // Index 0 selects the first PubStatusDate child; any later siblings with the same name
            // are ignored here.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate)get_store().find_element_user(PUBSTATUSDATE$0, 0);
            // The lookup yields null when no such child exists, so callers get null rather than an
            // empty element; nothing is created on read.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PubStatusDate" element
     */
    public void setPubStatusDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate pubStatusDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate target = null;
            // The setter reuses the first existing child, so repeated calls overwrite one element
            // instead of adding siblings.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate)get_store().find_element_user(PUBSTATUSDATE$0, 0);
            // Only when no child exists yet is a new one created, which keeps exactly one
            // PubStatusDate after a set on an empty document.
            if (target == null)
            {
                // The appended element starts empty and is filled by the set call that follows.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate)get_store().add_element_user(PUBSTATUSDATE$0);
            }
            // XmlObject.set copies the argument's content into the stored element, so later
            // changes to the argument do not reach this tree.
            target.set(pubStatusDate);
        }
    }
    
    /**
     * Appends and returns a new empty "PubStatusDate" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate addNewPubStatusDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate target = null;
            // Unlike the setter, this always appends, even when a PubStatusDate child already
            // exists; calling it twice leaves two children, and getPubStatusDate still returns
            // only the first.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate)get_store().add_element_user(PUBSTATUSDATE$0);
            return target;
        }
    }
    /**
     * An XML PubStatusDate(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PubStatusDateImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate
    {
        /**
         * Built by the type system for each PubStatusDate element; this view reads and writes its
         * two named children through the shared store.
         */
        public PubStatusDateImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name key for the status child; it is paired with the getter, setter and addNew method
         * that follow.
         */
        private static final QName PUBSTATUSDATEPUBSTATUS$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubStatusDate_pubstatus");
        /**
         * Name key for the date child; the pubstatus and date accessors use separate keys, so
         * changing one child never touches the other.
         */
        private static final QName PUBSTATUSDATEDATE$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubStatusDate_date");
        
        
        /**
         * Gets the "PubStatusDate_pubstatus" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus getPubStatusDatePubstatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus target = null;
                // Returns the first PubStatusDate_pubstatus child or null when there is none; the
                // PubStatus inside it is reached through the returned view.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus)get_store().find_element_user(PUBSTATUSDATEPUBSTATUS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "PubStatusDate_pubstatus" element
         */
        public void setPubStatusDatePubstatus(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus pubStatusDatePubstatus)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus target = null;
                // Looks up the existing child first so the set replaces its content rather than
                // adding a second status child.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus)get_store().find_element_user(PUBSTATUSDATEPUBSTATUS$0, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus)get_store().add_element_user(PUBSTATUSDATEPUBSTATUS$0);
                }
                // The whole PubStatusDate_pubstatus content, including its nested PubStatus, is
                // replaced by a copy of the argument.
                target.set(pubStatusDatePubstatus);
            }
        }
        
        /**
         * Appends and returns a new empty "PubStatusDate_pubstatus" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus addNewPubStatusDatePubstatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus target = null;
                // Appends a fresh empty status child regardless of existing ones; the caller fills
                // it through the returned view.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus)get_store().add_element_user(PUBSTATUSDATEPUBSTATUS$0);
                return target;
            }
        }
        
        /**
         * Gets the "PubStatusDate_date" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate getPubStatusDateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate target = null;
                // Same lookup rule as the status getter: the first date child, or null if the
                // element has none.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate)get_store().find_element_user(PUBSTATUSDATEDATE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "PubStatusDate_date" element
         */
        public void setPubStatusDateDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate pubStatusDateDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate target = null;
                // If no date child exists, the one appended next becomes the element that receives
                // the copied value.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate)get_store().find_element_user(PUBSTATUSDATEDATE$2, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate)get_store().add_element_user(PUBSTATUSDATEDATE$2);
                }
                // Replaces the date child's whole content, nested Date included, with a copy of
                // the given value.
                target.set(pubStatusDateDate);
            }
        }
        
        /**
         * Appends and returns a new empty "PubStatusDate_date" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate addNewPubStatusDateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate target = null;
                // Each call adds another date child; only the first stays visible through
                // getPubStatusDateDate.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate)get_store().add_element_user(PUBSTATUSDATEDATE$2);
                return target;
            }
        }
        /**
         * An XML PubStatusDate_pubstatus(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubStatusDatePubstatusImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDatePubstatus
        {
            /**
             * View over a PubStatusDate_pubstatus element, whose single interesting child is a
             * PubStatus element.
             */
            public PubStatusDatePubstatusImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name key for the nested PubStatus child, used by all three accessors below.
             */
            private static final QName PUBSTATUS$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubStatus");
            
            
            /**
             * Gets the "PubStatus" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus getPubStatus()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus target = null;
                    // Returns the first PubStatus child or null; reading the status value itself
                    // goes through the returned PubStatus view.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus)get_store().find_element_user(PUBSTATUS$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "PubStatus" element
             */
            public void setPubStatus(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus pubStatus)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus target = null;
                    // Finds or creates the first PubStatus child so that a set on an empty wrapper
                    // still succeeds.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus)get_store().find_element_user(PUBSTATUS$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus)get_store().add_element_user(PUBSTATUS$0);
                    }
                    // Copies the given PubStatus content over the existing child's content.
                    target.set(pubStatus);
                }
            }
            
            /**
             * Appends and returns a new empty "PubStatus" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus addNewPubStatus()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus target = null;
                    // Always appends another PubStatus child, unlike the setter, which reuses the
                    // first one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDocument.PubStatus)get_store().add_element_user(PUBSTATUS$0);
                    return target;
                }
            }
        }
        /**
         * An XML PubStatusDate_date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubStatusDateDateImpl extends XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubStatusDateDocument.PubStatusDate.PubStatusDateDate
        {
            /**
             * View over a PubStatusDate_date element, which wraps a single Date element.
             */
            public PubStatusDateDateImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name key for the nested Date child; a different namespace or local name here would
             * make getDate return null for valid input.
             */
            private static final QName DATE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            
            /**
             * Gets the "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // The first Date child is returned, or null when the wrapper is empty.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Date" element
             */
            public void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Reuses the first Date child when present and appends one only when absent,
                    // so this setter keeps at most the one it writes.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    // Copies the given Date content, with its own children, into the stored Date
                    // element.
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date target = null;
                    // Appends a new empty Date child every time; repeated calls build up siblings
                    // that getDate does not return.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
    }
}
