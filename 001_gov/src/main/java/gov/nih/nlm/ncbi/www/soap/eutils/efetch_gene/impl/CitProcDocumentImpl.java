/*
 * Binds an XML proceedings citation to Java objects in three nested levels: the document wraps a
 * Cit-proc element, which holds Cit-proc_book and Cit-proc_meet children, and those in turn wrap a
 * Cit-book and a Meeting element typed elsewhere. No class keeps Java fields beyond its QName
 * constants; every accessor reads or changes the XmlBeans store behind the object while holding
 * its monitor. Getters and setters act only on the first matching child, while add methods always
 * append, so mixing them can leave extra children that the getters never see.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Cit-proc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class CitProcDocumentImpl extends XmlComplexContentImpl implements CitProcDocument
{
    
    /**
     * Binds this instance to the schema type passed in; every store call below relies on the
     * superclass state set up here.
     */
    public CitProcDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup, append and copy in this class matches children by this exact namespace and
     * local name; a child whose name differs in either part is invisible here, so the getter
     * returns null and the setter appends a new element instead.
     */
    private static final QName CITPROC$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-proc");
    
    
    /**
     * Gets the "Cit-proc" element
     */
    public CitProcDocument.CitProc getCitProc()
    {
        // Holds the store's monitor for the whole find-then-use sequence, so another thread using
        // the same monitor cannot change the children between the lookup and the return.
        synchronized (monitor())
        {
            // Fails before touching the store if this object has been detached from its document,
            // rather than reading a tree it no longer belongs to.
            check_orphaned();
            CitProcDocument.CitProc target = null;
            // Index 0 selects the first Cit-proc child; the store returns null when there is none,
            // so callers must handle a null result.
            target = (CitProcDocument.CitProc)get_store().find_element_user(CITPROC$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Cit-proc" element
     */
    public void setCitProc(CitProcDocument.CitProc citProc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CitProcDocument.CitProc target = null;
            // Reuses the first existing child so repeated calls overwrite one element: with no
            // child, the first call appends one and fills it; a second call finds it at index 0
            // and replaces its content, leaving the count at one.
            target = (CitProcDocument.CitProc)get_store().find_element_user(CITPROC$0, 0);
            if (target == null)
            {
                target = (CitProcDocument.CitProc)get_store().add_element_user(CITPROC$0);
            }
            // The argument's content is copied into the stored element, so later changes to the
            // caller's object do not reach this document.
            target.set(citProc);
        }
    }
    
    /**
     * Appends and returns a new empty "Cit-proc" element
     */
    public CitProcDocument.CitProc addNewCitProc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CitProcDocument.CitProc target = null;
            // Appends even when a Cit-proc already exists: after two calls there are two,
            // getCitProc still returns the first, and the second is reachable only through this
            // returned reference.
            target = (CitProcDocument.CitProc)get_store().add_element_user(CITPROC$0);
            return target;
        }
    }
    /**
     * An XML Cit-proc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CitProcImpl extends XmlComplexContentImpl implements CitProcDocument.CitProc
    {
        
        /**
         * Same schema-type binding as the outer class, applied to the Cit-proc element's own
         * content.
         */
        public CitProcImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Book and meeting children are tracked under separate names and are looked up
         * independently, so this class allows both, either or neither to be present.
         */
        private static final QName CITPROCBOOK$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-proc_book");
        private static final QName CITPROCMEET$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-proc_meet");
        
        
        /**
         * Gets the "Cit-proc_book" element
         */
        public CitProcDocument.CitProc.CitProcBook getCitProcBook()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitProcDocument.CitProc.CitProcBook target = null;
                // Returns the first Cit-proc_book or null; it never creates one, so a read cannot
                // change the document.
                target = (CitProcDocument.CitProc.CitProcBook)get_store().find_element_user(CITPROCBOOK$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Cit-proc_book" element
         */
        public void setCitProcBook(CitProcDocument.CitProc.CitProcBook citProcBook)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitProcDocument.CitProc.CitProcBook target = null;
                // Find-or-append keeps the book child single under repeated sets; only a missing
                // child triggers the append.
                target = (CitProcDocument.CitProc.CitProcBook)get_store().find_element_user(CITPROCBOOK$0, 0);
                if (target == null)
                {
                    target = (CitProcDocument.CitProc.CitProcBook)get_store().add_element_user(CITPROCBOOK$0);
                }
                target.set(citProcBook);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-proc_book" element
         */
        public CitProcDocument.CitProc.CitProcBook addNewCitProcBook()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitProcDocument.CitProc.CitProcBook target = null;
                // Always adds another Cit-proc_book, so calling it after setCitProcBook leaves
                // two, and the getter keeps returning the earlier one.
                target = (CitProcDocument.CitProc.CitProcBook)get_store().add_element_user(CITPROCBOOK$0);
                return target;
            }
        }
        
        /**
         * Gets the "Cit-proc_meet" element
         */
        public CitProcDocument.CitProc.CitProcMeet getCitProcMeet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitProcDocument.CitProc.CitProcMeet target = null;
                // Looks only at Cit-proc_meet children; a present book child has no effect on this
                // result.
                target = (CitProcDocument.CitProc.CitProcMeet)get_store().find_element_user(CITPROCMEET$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Cit-proc_meet" element
         */
        public void setCitProcMeet(CitProcDocument.CitProc.CitProcMeet citProcMeet)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitProcDocument.CitProc.CitProcMeet target = null;
                // Same overwrite-first rule as the book setter, applied to the meeting child.
                target = (CitProcDocument.CitProc.CitProcMeet)get_store().find_element_user(CITPROCMEET$2, 0);
                if (target == null)
                {
                    target = (CitProcDocument.CitProc.CitProcMeet)get_store().add_element_user(CITPROCMEET$2);
                }
                target.set(citProcMeet);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-proc_meet" element
         */
        public CitProcDocument.CitProc.CitProcMeet addNewCitProcMeet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitProcDocument.CitProc.CitProcMeet target = null;
                // Unconditional append, as with addNewCitProcBook, so duplicates are possible.
                target = (CitProcDocument.CitProc.CitProcMeet)get_store().add_element_user(CITPROCMEET$2);
                return target;
            }
        }
        /**
         * An XML Cit-proc_book(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitProcBookImpl extends XmlComplexContentImpl implements CitProcDocument.CitProc.CitProcBook
        {
            
            /**
             * Binds this wrapper to its schema type; its only content is the Cit-book child
             * handled below.
             */
            public CitProcBookImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * This name is local to the book wrapper, so Cit-book elements elsewhere in the
             * document are not found through it.
             */
            private static final QName CITBOOK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-book");
            
            
            /**
             * Gets the "Cit-book" element
             */
            public CitBookDocument.CitBook getCitBook()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    // Returns the first Cit-book inside this wrapper, or null if the wrapper is
                    // still empty.
                    target = (CitBookDocument.CitBook)get_store().find_element_user(CITBOOK$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Cit-book" element
             */
            public void setCitBook(CitBookDocument.CitBook citBook)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    target = (CitBookDocument.CitBook)get_store().find_element_user(CITBOOK$0, 0);
                    if (target == null)
                    {
                        target = (CitBookDocument.CitBook)get_store().add_element_user(CITBOOK$0);
                    }
                    // Copies the given Cit-book into the existing or newly appended child, keeping
                    // one Cit-book under repeated sets.
                    target.set(citBook);
                }
            }
            
            /**
             * Appends and returns a new empty "Cit-book" element
             */
            public CitBookDocument.CitBook addNewCitBook()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    // Appends a fresh, empty Cit-book that the caller fills through the returned
                    // reference.
                    target = (CitBookDocument.CitBook)get_store().add_element_user(CITBOOK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Cit-proc_meet(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitProcMeetImpl extends XmlComplexContentImpl implements CitProcDocument.CitProc.CitProcMeet
        {
            
            /**
             * Binds the meeting wrapper to its schema type; it holds only the Meeting child.
             */
            public CitProcMeetImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Meeting children are matched by this qualified name only within this wrapper.
             */
            private static final QName MEETING$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Meeting");
            
            
            /**
             * Gets the "Meeting" element
             */
            public MeetingDocument.Meeting getMeeting()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MeetingDocument.Meeting target = null;
                    // First Meeting child, or null when the wrapper is empty.
                    target = (MeetingDocument.Meeting)get_store().find_element_user(MEETING$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Meeting" element
             */
            public void setMeeting(MeetingDocument.Meeting meeting)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MeetingDocument.Meeting target = null;
                    target = (MeetingDocument.Meeting)get_store().find_element_user(MEETING$0, 0);
                    if (target == null)
                    {
                        target = (MeetingDocument.Meeting)get_store().add_element_user(MEETING$0);
                    }
                    // Overwrites the first Meeting when one exists, otherwise appends and fills a
                    // new one.
                    target.set(meeting);
                }
            }
            
            /**
             * Appends and returns a new empty "Meeting" element
             */
            public MeetingDocument.Meeting addNewMeeting()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MeetingDocument.Meeting target = null;
                    // Adds a Meeting even if one is already present; later reads still return the
                    // first.
                    target = (MeetingDocument.Meeting)get_store().add_element_user(MEETING$0);
                    return target;
                }
            }
        }
    }
}
