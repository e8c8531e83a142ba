/*
 * Binds a document holding one Meeting element to Java, with nested classes for the meeting
 * content and for its date and place children. A Meeting holds a string number, a date wrapper
 * around one Date element and a place wrapper around one Affil element; only the place child has
 * isSet and unset methods here. Every accessor takes the monitor, checks that the node is still in
 * its document, and then finds, appends or removes children in the XMLBeans store by qualified
 * name. Getters and setters act on the first matching child, with setters creating it when absent,
 * while addNew methods always append. Values passed to setters are copied into the tree.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Meeting(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class MeetingDocumentImpl extends XmlComplexContentImpl implements MeetingDocument
{
    public MeetingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root Meeting child; all three root accessors look it up or append it
     * by this name.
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
            // Index 0 picks the first Meeting child; the live node is returned, or null when the
            // document has none.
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
                // Only when no Meeting child exists is an empty one appended, so repeated sets
                // reuse one element.
                target = (MeetingDocument.Meeting)get_store().add_element_user(MEETING$0);
            }
            // Copies the argument's content into the child in the tree instead of inserting the
            // argument itself.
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
            // Appends without checking for an existing Meeting, so a second call leaves two, and
            // getMeeting still returns the first.
            target = (MeetingDocument.Meeting)get_store().add_element_user(MEETING$0);
            return target;
        }
    }
    /**
     * An XML Meeting(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class MeetingImpl extends XmlComplexContentImpl implements MeetingDocument.Meeting
    {
        public MeetingImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of Meeting's three children in the schema namespace; each accessor group below is
         * keyed to one of these constants.
         */
        private static final QName MEETINGNUMBER$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Meeting_number");
        private static final QName MEETINGDATE$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Meeting_date");
        private static final QName MEETINGPLACE$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Meeting_place");
        
        
        /**
         * Gets the "Meeting_number" element
         */
        public java.lang.String getMeetingNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first number child and converts it with getStringValue; an absent
                // child gives null, not an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEETINGNUMBER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Meeting_number" element
         */
        public org.apache.xmlbeans.XmlString xgetMeetingNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString node itself rather than a copy of its text, or null when
                // the number element is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEETINGNUMBER$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Meeting_number" element
         */
        public void setMeetingNumber(java.lang.String meetingNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEETINGNUMBER$0, 0);
                if (target == null)
                {
                    // Creates the number child only when missing, then writes the string, so one
                    // set both adds and fills the element on first use.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEETINGNUMBER$0);
                }
                target.setStringValue(meetingNumber);
            }
        }
        
        /**
         * Sets (as xml) the "Meeting_number" element
         */
        public void xsetMeetingNumber(org.apache.xmlbeans.XmlString meetingNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create order as setMeetingNumber, but the whole XmlString value is
                // copied in.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEETINGNUMBER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEETINGNUMBER$0);
                }
                target.set(meetingNumber);
            }
        }
        
        /**
         * Gets the "Meeting_date" element
         */
        public MeetingDocument.Meeting.MeetingDate getMeetingDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MeetingDocument.Meeting.MeetingDate target = null;
                // Returns the live date wrapper, through which the nested Date can be read or
                // changed; null when absent.
                target = (MeetingDocument.Meeting.MeetingDate)get_store().find_element_user(MEETINGDATE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Meeting_date" element
         */
        public void setMeetingDate(MeetingDocument.Meeting.MeetingDate meetingDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MeetingDocument.Meeting.MeetingDate target = null;
                target = (MeetingDocument.Meeting.MeetingDate)get_store().find_element_user(MEETINGDATE$2, 0);
                if (target == null)
                {
                    // The date wrapper is added only when absent, and the next line copies the
                    // argument's content into it.
                    target = (MeetingDocument.Meeting.MeetingDate)get_store().add_element_user(MEETINGDATE$2);
                }
                target.set(meetingDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Meeting_date" element
         */
        public MeetingDocument.Meeting.MeetingDate addNewMeetingDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MeetingDocument.Meeting.MeetingDate target = null;
                // Appends another date wrapper even if one exists; getMeetingDate keeps reading
                // the first.
                target = (MeetingDocument.Meeting.MeetingDate)get_store().add_element_user(MEETINGDATE$2);
                return target;
            }
        }
        
        /**
         * Gets the "Meeting_place" element
         */
        public MeetingDocument.Meeting.MeetingPlace getMeetingPlace()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MeetingDocument.Meeting.MeetingPlace target = null;
                // The place child may be absent, in which case this returns null;
                // isSetMeetingPlace answers the same question as a boolean.
                target = (MeetingDocument.Meeting.MeetingPlace)get_store().find_element_user(MEETINGPLACE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Meeting_place" element
         */
        public boolean isSetMeetingPlace()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every place child; any count above zero reports true.
                return get_store().count_elements(MEETINGPLACE$4) != 0;
            }
        }
        
        /**
         * Sets the "Meeting_place" element
         */
        public void setMeetingPlace(MeetingDocument.Meeting.MeetingPlace meetingPlace)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MeetingDocument.Meeting.MeetingPlace target = null;
                target = (MeetingDocument.Meeting.MeetingPlace)get_store().find_element_user(MEETINGPLACE$4, 0);
                if (target == null)
                {
                    // Created only when missing, so the first place child is overwritten on later
                    // calls.
                    target = (MeetingDocument.Meeting.MeetingPlace)get_store().add_element_user(MEETINGPLACE$4);
                }
                target.set(meetingPlace);
            }
        }
        
        /**
         * Appends and returns a new empty "Meeting_place" element
         */
        public MeetingDocument.Meeting.MeetingPlace addNewMeetingPlace()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MeetingDocument.Meeting.MeetingPlace target = null;
                // Appends without checking, so callers who want a single place child should check
                // isSetMeetingPlace first.
                target = (MeetingDocument.Meeting.MeetingPlace)get_store().add_element_user(MEETINGPLACE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Meeting_place" element
         */
        public void unsetMeetingPlace()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first place child, at index 0; any further place children stay
                // in place.
                get_store().remove_element(MEETINGPLACE$4, 0);
            }
        }
        /**
         * An XML Meeting_date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MeetingDateImpl extends XmlComplexContentImpl implements MeetingDocument.Meeting.MeetingDate
        {
            public MeetingDateImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the Date element inside Meeting_date; it lives in the same namespace as the
             * Meeting children.
             */
            private static final QName DATE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            
            /**
             * Gets the "Date" element
             */
            public DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Returns the first Date node inside the wrapper, or null when the wrapper is
                    // still empty, as after addNewMeetingDate.
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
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
            public void setDate(DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Adds the Date element only when none exists, so repeated sets reuse one
                        // child.
                        target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    // Copies the argument's content into the Date node already in the tree.
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Appends another Date even if one exists; getDate keeps returning the first.
                    target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Meeting_place(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MeetingPlaceImpl extends XmlComplexContentImpl implements MeetingDocument.Meeting.MeetingPlace
        {
            public MeetingPlaceImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the Affil element that the place wrapper holds, in the same namespace as the
             * other Meeting children.
             */
            private static final QName AFFIL$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Affil");
            
            
            /**
             * Gets the "Affil" element
             */
            public AffilDocument.Affil getAffil()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AffilDocument.Affil target = null;
                    // Returns the first Affil node inside the place wrapper, or null when it holds
                    // none.
                    target = (AffilDocument.Affil)get_store().find_element_user(AFFIL$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Affil" element
             */
            public void setAffil(AffilDocument.Affil affil)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AffilDocument.Affil target = null;
                    target = (AffilDocument.Affil)get_store().find_element_user(AFFIL$0, 0);
                    if (target == null)
                    {
                        // Adds the Affil element only when missing; the next line copies the
                        // argument's content into it.
                        target = (AffilDocument.Affil)get_store().add_element_user(AFFIL$0);
                    }
                    target.set(affil);
                }
            }
            
            /**
             * Appends and returns a new empty "Affil" element
             */
            public AffilDocument.Affil addNewAffil()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AffilDocument.Affil target = null;
                    // Appends a new empty Affil without checking, so two calls leave two, and
                    // getAffil still reads the first.
                    target = (AffilDocument.Affil)get_store().add_element_user(AFFIL$0);
                    return target;
                }
            }
        }
    }
}
