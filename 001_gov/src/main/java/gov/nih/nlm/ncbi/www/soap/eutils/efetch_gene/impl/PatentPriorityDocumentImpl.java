/*
 * Maps the Patent-priority XML element and its nested children onto typed Java accessors backed by
 * an XmlBeans store. The outer document class leads to PatentPriorityImpl, which holds a country
 * string, a number string and a date wrapper. PatentPriorityDateImpl in turn holds a single Date
 * child, following the nesting of the XML. Every accessor takes the object's monitor, confirms the
 * object is still attached, and then finds children by qualified name in the efetch_gene
 * namespace. Getters return the first matching child or null, setters overwrite the first match or
 * append one when none exists, and the addNew methods append a fresh child unconditionally.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PatentPriorityDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PatentPriorityDocumentImpl extends XmlComplexContentImpl implements PatentPriorityDocument
{
    public PatentPriorityDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace and local name must both match the XML exactly; if either differed,
     * find_element_user would miss existing children and the setter would append a second,
     * differently named element instead.
     */
    private static final QName PATENTPRIORITY$0 =
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Patent-priority");

    /**
     * Gets the "Patent-priority" element
     */
    public PatentPriorityDocument.PatentPriority getPatentPriority()
    {
        // Holding the monitor across the whole method keeps a setter's find-then-append pair
        // atomic, so two threads cannot both see no child and each append one.
        synchronized (monitor())
        {
            // Throws before the store is touched if this object has been detached from its
            // document, so a stale wrapper does not go on to read or write.
            check_orphaned();
            PatentPriorityDocument.PatentPriority target = null;
            // Index 0 picks the first Patent-priority child; further siblings created by
            // addNewPatentPriority cannot be reached through this getter.
            target = (PatentPriorityDocument.PatentPriority)get_store().find_element_user(PATENTPRIORITY$0, 0);
            // An absent element comes back as null rather than an exception, so callers must check
            // before navigating into it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Patent-priority" element
     */
    public void setPatentPriority(PatentPriorityDocument.PatentPriority patentPriority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PatentPriorityDocument.PatentPriority target = null;
            // Looks for the existing first child so that repeated setter calls update it in place
            // rather than stacking new siblings.
            target = (PatentPriorityDocument.PatentPriority)get_store().find_element_user(PATENTPRIORITY$0, 0);
            if (target == null)
            {
                // Only reached when no child exists yet; after this the store has at least one
                // Patent-priority child to write into.
                target = (PatentPriorityDocument.PatentPriority)get_store().add_element_user(PATENTPRIORITY$0);
            }
            // The given object's content is written into the first child; if two children exist
            // after earlier addNew calls, only the first changes.
            target.set(patentPriority);
        }
    }

    /**
     * Appends and returns a new empty "Patent-priority" element
     */
    public PatentPriorityDocument.PatentPriority addNewPatentPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PatentPriorityDocument.PatentPriority target = null;
            // Appends without checking for an existing child: calling this twice yields two
            // Patent-priority siblings, while getPatentPriority keeps returning the first of them.
            target = (PatentPriorityDocument.PatentPriority)get_store().add_element_user(PATENTPRIORITY$0);
            return target;
        }
    }

    /**
     * An XML Patent-priority(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PatentPriorityImpl extends XmlComplexContentImpl implements PatentPriorityDocument.PatentPriority
    {
        public PatentPriorityImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * The three child names share the namespace and differ only after the Patent-priority_
         * prefix, so each accessor pair below is tied to its element solely through one of these
         * constants.
         */
        private static final QName PATENTPRIORITYCOUNTRY$0 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Patent-priority_country");
        private static final QName PATENTPRIORITYNUMBER$2 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Patent-priority_number");
        private static final QName PATENTPRIORITYDATE$4 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Patent-priority_date");

        /**
         * Gets the "Patent-priority_country" element
         */
        public java.lang.String getPatentPriorityCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first country child; absence gives null, while a present element
                // yields its text through getStringValue.
                target = (SimpleValue)get_store().find_element_user(PATENTPRIORITYCOUNTRY$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Patent-priority_country" element
         */
        public org.apache.xmlbeans.XmlString xgetPatentPriorityCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString node itself, or null when missing, without
                // converting it to a Java String, so the node can be inspected directly.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATENTPRIORITYCOUNTRY$0, 0);
                return target;
            }
        }

        /**
         * Sets the "Patent-priority_country" element
         */
        public void setPatentPriorityCountry(java.lang.String patentPriorityCountry)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PATENTPRIORITYCOUNTRY$0, 0);
                if (target == null)
                {
                    // Created on demand so that setting a country on a fresh object works without
                    // any prior add call.
                    target = (SimpleValue)get_store().add_element_user(PATENTPRIORITYCOUNTRY$0);
                }
                target.setStringValue(patentPriorityCountry);
            }
        }

        /**
         * Sets (as xml) the "Patent-priority_country" element
         */
        public void xsetPatentPriorityCountry(org.apache.xmlbeans.XmlString patentPriorityCountry)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATENTPRIORITYCOUNTRY$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PATENTPRIORITYCOUNTRY$0);
                }
                // Unlike setPatentPriorityCountry, this writes from an XmlString object rather
                // than a plain String, using the same find-or-append target.
                target.set(patentPriorityCountry);
            }
        }

        /**
         * Gets the "Patent-priority_number" element
         */
        public java.lang.String getPatentPriorityNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as the country getter but keyed by PATENTPRIORITYNUMBER$2; the value
                // is handled as text and is not parsed as a number.
                target = (SimpleValue)get_store().find_element_user(PATENTPRIORITYNUMBER$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Patent-priority_number" element
         */
        public org.apache.xmlbeans.XmlString xgetPatentPriorityNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Raw XmlString view of the number, or null when the element is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATENTPRIORITYNUMBER$2, 0);
                return target;
            }
        }

        /**
         * Sets the "Patent-priority_number" element
         */
        public void setPatentPriorityNumber(java.lang.String patentPriorityNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PATENTPRIORITYNUMBER$2, 0);
                if (target == null)
                {
                    // Appends the number element only when it is missing, so repeated setter calls
                    // do not add siblings.
                    target = (SimpleValue)get_store().add_element_user(PATENTPRIORITYNUMBER$2);
                }
                target.setStringValue(patentPriorityNumber);
            }
        }

        /**
         * Sets (as xml) the "Patent-priority_number" element
         */
        public void xsetPatentPriorityNumber(org.apache.xmlbeans.XmlString patentPriorityNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATENTPRIORITYNUMBER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PATENTPRIORITYNUMBER$2);
                }
                target.set(patentPriorityNumber);
            }
        }

        /**
         * Gets the "Patent-priority_date" element
         */
        public PatentPriorityDocument.PatentPriority.PatentPriorityDate getPatentPriorityDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PatentPriorityDocument.PatentPriority.PatentPriorityDate target = null;
                // Returns the first date wrapper, or null if none exists; the actual Date inside
                // it must then be read through getDate.
                target = (PatentPriorityDocument.PatentPriority.PatentPriorityDate)get_store().find_element_user(PATENTPRIORITYDATE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Patent-priority_date" element
         */
        public void setPatentPriorityDate(PatentPriorityDocument.PatentPriority.PatentPriorityDate patentPriorityDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PatentPriorityDocument.PatentPriority.PatentPriorityDate target = null;
                target = (PatentPriorityDocument.PatentPriority.PatentPriorityDate)get_store().find_element_user(PATENTPRIORITYDATE$4, 0);
                if (target == null)
                {
                    // Appends an empty date wrapper when one is missing, and the set call below
                    // then fills it from the argument.
                    target = (PatentPriorityDocument.PatentPriority.PatentPriorityDate)get_store().add_element_user(PATENTPRIORITYDATE$4);
                }
                target.set(patentPriorityDate);
            }
        }

        /**
         * Appends and returns a new empty "Patent-priority_date" element
         */
        public PatentPriorityDocument.PatentPriority.PatentPriorityDate addNewPatentPriorityDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PatentPriorityDocument.PatentPriority.PatentPriorityDate target = null;
                // Always appends: after two calls there are two date wrappers, and
                // getPatentPriorityDate and setPatentPriorityDate both act only on the first.
                target = (PatentPriorityDocument.PatentPriority.PatentPriorityDate)get_store().add_element_user(PATENTPRIORITYDATE$4);
                return target;
            }
        }

        /**
         * An XML Patent-priority_date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PatentPriorityDateImpl extends XmlComplexContentImpl implements PatentPriorityDocument.PatentPriority.PatentPriorityDate
        {
            /**
             * Wraps the Patent-priority_date element, whose only child handled here is Date; the
             * constructor just forwards the schema type.
             */
            public PatentPriorityDateImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * The local name is a plain Date, not prefixed like the Patent-priority_ children,
             * which matches the separately defined DateDocument type.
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
                    // First Date child, or null when the wrapper is empty, for example right after
                    // addNewPatentPriorityDate has created it.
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
                        // Created only when missing, so a wrapper from addNewPatentPriorityDate
                        // can be filled directly with setDate.
                        target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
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
                    // Appends another Date on each call; getDate and setDate keep working on the
                    // first one.
                    target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
    }
}
