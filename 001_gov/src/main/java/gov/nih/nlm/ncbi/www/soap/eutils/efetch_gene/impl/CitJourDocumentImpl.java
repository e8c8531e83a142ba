/*
 * Wraps a journal-citation XML tree in typed Java objects on top of an XMLBeans store: the
 * document holds a Cit-jour element, which holds a title wrapper and an imprint wrapper, which
 * hold a Title and an Imprint element. Every accessor first takes the lock from monitor(), then
 * calls check_orphaned(), and only then reads or edits the child list from get_store() by
 * qualified name. Getters return the first matching child or null. Setters reuse that first child
 * or append one, then copy the argument into it. The addNew methods always append, so repeated
 * calls build siblings that getters never reach beyond the first.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ImprintDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TitleDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CitJourDocumentImpl extends XmlComplexContentImpl implements CitJourDocument
{
    
    /**
     * Takes the schema type that describes this document, and keeps it in the XMLBeans base so the
     * store knows which children are allowed.
     */
    public CitJourDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names the single top-level child; every lookup, replace and append in this class matches
     * children against this namespace and local name.
     */
    private static final QName CITJOUR$0 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-jour");
    
    
    /**
     * Gets the "Cit-jour" element
     */
    public CitJourDocument.CitJour getCitJour()
    {
        // Getters and setters share this lock, so a lookup and the append that may follow it
        // cannot interleave with another thread working on the same tree.
        synchronized (monitor())
        {
            // Runs before the store is touched, so a node that has been detached from its document
            // fails at this point instead of reading or writing a stale tree.
            check_orphaned();
            CitJourDocument.CitJour target = null;
            // Index 0 selects the first Cit-jour child; when there is none the store yields null,
            // and that null is passed back to the caller.
            target = (CitJourDocument.CitJour)get_store().find_element_user(CITJOUR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Cit-jour" element
     */
    public void setCitJour(CitJourDocument.CitJour citJour)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CitJourDocument.CitJour target = null;
            // Looks up before appending, so a second call overwrites the first Cit-jour rather
            // than adding a sibling; the append happens only when the element is absent.
            target = (CitJourDocument.CitJour)get_store().find_element_user(CITJOUR$0, 0);
            if (target == null)
            {
                target = (CitJourDocument.CitJour)get_store().add_element_user(CITJOUR$0);
            }
            // Copies the argument's content into the child that belongs to this tree; later edits
            // to the caller's object do not reach the document.
            target.set(citJour);
        }
    }
    
    /**
     * Appends and returns a new empty "Cit-jour" element
     */
    public CitJourDocument.CitJour addNewCitJour()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CitJourDocument.CitJour target = null;
            // Appends without checking for an existing child; after two calls getCitJour still
            // returns the first, empty-or-filled, element.
            target = (CitJourDocument.CitJour)get_store().add_element_user(CITJOUR$0);
            return target;
        }
    }
    /**
     * An XML Cit-jour(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CitJourImpl extends XmlComplexContentImpl implements CitJourDocument.CitJour
    {
        
        /**
         * Built with the schema type of the nested Cit-jour element; its two children are looked
         * up by the names below.
         */
        public CitJourImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both names sit in the same namespace as the outer document; the suffixes $0 and $2 only
         * keep the constants distinct.
         */
        private static final QName CITJOURTITLE$0 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-jour_title");
        private static final QName CITJOURIMP$2 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-jour_imp");
        
        
        /**
         * Gets the "Cit-jour_title" element
         */
        public CitJourDocument.CitJour.CitJourTitle getCitJourTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitJourDocument.CitJour.CitJourTitle target = null;
                // Returns the first title wrapper, or null when the journal entry has none, so
                // callers must test before navigating to the Title inside it.
                target = (CitJourDocument.CitJour.CitJourTitle)get_store().find_element_user(CITJOURTITLE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Cit-jour_title" element
         */
        public void setCitJourTitle(CitJourDocument.CitJour.CitJourTitle citJourTitle)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitJourDocument.CitJour.CitJourTitle target = null;
                // Find-then-append keeps at most one title wrapper created through this setter;
                // the copy below replaces its whole content.
                target = (CitJourDocument.CitJour.CitJourTitle)get_store().find_element_user(CITJOURTITLE$0, 0);
                if (target == null)
                {
                    target = (CitJourDocument.CitJour.CitJourTitle)get_store().add_element_user(CITJOURTITLE$0);
                }
                target.set(citJourTitle);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-jour_title" element
         */
        public CitJourDocument.CitJour.CitJourTitle addNewCitJourTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitJourDocument.CitJour.CitJourTitle target = null;
                // Adds a fresh wrapper at the end of this entry's children, even when one already
                // exists, and hands back the new node so it can be filled in place.
                target = (CitJourDocument.CitJour.CitJourTitle)get_store().add_element_user(CITJOURTITLE$0);
                return target;
            }
        }
        
        /**
         * Gets the "Cit-jour_imp" element
         */
        public CitJourDocument.CitJour.CitJourImp getCitJourImp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitJourDocument.CitJour.CitJourImp target = null;
                // Same first-match rule as the title: null means no imprint wrapper, not an empty
                // one.
                target = (CitJourDocument.CitJour.CitJourImp)get_store().find_element_user(CITJOURIMP$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Cit-jour_imp" element
         */
        public void setCitJourImp(CitJourDocument.CitJour.CitJourImp citJourImp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitJourDocument.CitJour.CitJourImp target = null;
                target = (CitJourDocument.CitJour.CitJourImp)get_store().find_element_user(CITJOURIMP$2, 0);
                // When the wrapper exists it is reused, so the Imprint inside it is replaced by
                // the copy rather than duplicated.
                if (target == null)
                {
                    target = (CitJourDocument.CitJour.CitJourImp)get_store().add_element_user(CITJOURIMP$2);
                }
                target.set(citJourImp);
            }
        }
        
        /**
         * Appends and returns a new empty "Cit-jour_imp" element
         */
        public CitJourDocument.CitJour.CitJourImp addNewCitJourImp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CitJourDocument.CitJour.CitJourImp target = null;
                target = (CitJourDocument.CitJour.CitJourImp)get_store().add_element_user(CITJOURIMP$2);
                return target;
            }
        }
        /**
         * An XML Cit-jour_title(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitJourTitleImpl extends XmlComplexContentImpl implements CitJourDocument.CitJour.CitJourTitle
        {
            
            /**
             * Implements the title wrapper, whose only child is a Title element looked up by the
             * name below.
             */
            public CitJourTitleImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The Title element is matched by this qualified name; a child in another namespace
             * would not be found.
             */
            private static final QName TITLE$0 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Title");
            
            
            /**
             * Gets the "Title" element
             */
            public TitleDocument.Title getTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TitleDocument.Title target = null;
                    // Yields the first Title under this wrapper or null; other Title siblings stay
                    // reachable only through the store.
                    target = (TitleDocument.Title)get_store().find_element_user(TITLE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Title" element
             */
            public void setTitle(TitleDocument.Title title)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TitleDocument.Title target = null;
                    // Reuses an existing Title when present, so the copy on the next lines
                    // overwrites it in place.
                    target = (TitleDocument.Title)get_store().find_element_user(TITLE$0, 0);
                    if (target == null)
                    {
                        target = (TitleDocument.Title)get_store().add_element_user(TITLE$0);
                    }
                    target.set(title);
                }
            }
            
            /**
             * Appends and returns a new empty "Title" element
             */
            public TitleDocument.Title addNewTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TitleDocument.Title target = null;
                    // The new Title is created empty and already attached, so fields set on the
                    // returned object land in the document directly.
                    target = (TitleDocument.Title)get_store().add_element_user(TITLE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Cit-jour_imp(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitJourImpImpl extends XmlComplexContentImpl implements CitJourDocument.CitJour.CitJourImp
        {
            
            /**
             * Implements the imprint wrapper, which holds a single Imprint child under the name
             * below.
             */
            public CitJourImpImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Lookups in this wrapper match only this namespace and local name.
             */
            private static final QName IMPRINT$0 =  new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Imprint");
            
            
            /**
             * Gets the "Imprint" element
             */
            public ImprintDocument.Imprint getImprint()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ImprintDocument.Imprint target = null;
                    // Null here means the wrapper has no Imprint child yet; a caller can then use
                    // addNewImprint or setImprint.
                    target = (ImprintDocument.Imprint)get_store().find_element_user(IMPRINT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Imprint" element
             */
            public void setImprint(ImprintDocument.Imprint imprint)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ImprintDocument.Imprint target = null;
                    // Find-or-append, then copy: calling this twice leaves one Imprint holding the
                    // second argument's content.
                    target = (ImprintDocument.Imprint)get_store().find_element_user(IMPRINT$0, 0);
                    if (target == null)
                    {
                        target = (ImprintDocument.Imprint)get_store().add_element_user(IMPRINT$0);
                    }
                    target.set(imprint);
                }
            }
            
            /**
             * Appends and returns a new empty "Imprint" element
             */
            public ImprintDocument.Imprint addNewImprint()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ImprintDocument.Imprint target = null;
                    // Each call appends another Imprint; only the first is what getImprint
                    // returns.
                    target = (ImprintDocument.Imprint)get_store().add_element_user(IMPRINT$0);
                    return target;
                }
            }
        }
    }
}
