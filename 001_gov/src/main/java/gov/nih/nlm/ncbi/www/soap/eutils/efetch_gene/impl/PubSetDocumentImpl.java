/*
 * Reads and edits, through the XmlBeans store, an XML document whose root is a Pub-set element,
 * and the seven wrapper children that Pub-set can hold. Each wrapper holds a list of one kind of
 * entry: Pub, Medline-entry, Cit-art, Cit-jour, Cit-book, Cit-proc or Cit-pat. Every accessor
 * follows the same path. It takes the shared monitor(), confirms with check_orphaned that the
 * object is still attached, then finds, counts, adds, inserts or removes children in get_store()
 * by QName and index. The document class and PubSetImpl handle single children kept at index 0,
 * while the seven wrapper classes handle indexed lists. Apart from the static QName keys, no
 * object here keeps state of its own, so all content lives in the shared store.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineEntryDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Pub-set(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class PubSetDocumentImpl extends XmlComplexContentImpl implements PubSetDocument
{
    /**
     * Receives the SchemaType of the Pub-set document and hands it to XmlComplexContentImpl, which
     * binds this instance to that type. The constructor keeps nothing else, because every value
     * read or written later comes from get_store().
     */
    public PubSetDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the only key used to reach the root element. Both the namespace URI and the local
     * name must match the XML exactly, or the lookups below find nothing and the adds create an
     * element under a different name.
     */
    private static final QName PUBSET$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-set");
    
    
    /**
     * Gets the "Pub-set" element
     */
    public PubSetDocument.PubSet getPubSet()
    {
        // Every accessor in this file locks the same monitor() before touching the store.
        // Concurrent reads and writes on one document therefore run one at a time instead of
        // interleaving.
        synchronized (monitor())
        {
            // Runs inside the lock, so the attached state checked here cannot change before the
            // store is used. A detached object fails here instead of reading content that no
            // longer belongs to a document.
            check_orphaned();
            PubSetDocument.PubSet target = null;
            // Asks for the first Pub-set child, at index 0. When there is none the store returns
            // null, and that null reaches the caller; reading never creates an element.
            target = (PubSetDocument.PubSet)get_store().find_element_user(PUBSET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Pub-set" element
     */
    public void setPubSet(PubSetDocument.PubSet pubSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PubSetDocument.PubSet target = null;
            // Reuses the first existing Pub-set when there is one. Repeated calls therefore
            // overwrite the same element instead of adding more.
            target = (PubSetDocument.PubSet)get_store().find_element_user(PUBSET$0, 0);
            if (target == null)
            {
                // Reached only when no Pub-set exists yet. It appends an empty one so that the
                // copy below has a target.
                target = (PubSetDocument.PubSet)get_store().add_element_user(PUBSET$0);
            }
            // XmlObject.set copies the content of pubSet into the stored element. The argument
            // itself is not attached, so later edits to it do not reach this document.
            target.set(pubSet);
        }
    }
    
    /**
     * Appends and returns a new empty "Pub-set" element
     */
    public PubSetDocument.PubSet addNewPubSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PubSetDocument.PubSet target = null;
            // Unlike setPubSet, this always appends. Called when a Pub-set already exists, it
            // leaves two of them, and getPubSet still returns only the first. The new element
            // comes back empty for the caller to fill.
            target = (PubSetDocument.PubSet)get_store().add_element_user(PUBSET$0);
            return target;
        }
    }
    /**
     * An XML Pub-set(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PubSetImpl extends XmlComplexContentImpl implements PubSetDocument.PubSet
    {
        /**
         * The SchemaType given here ties this instance to the Pub-set complex type. Like the
         * document class, it stores nothing itself, and the seven children are read from and
         * written to the shared store.
         */
        public PubSetImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One key per wrapper child of Pub-set. Each group of five methods below (get, isSet, set,
         * addNew, unset) uses only its own key. The groups never see each other's elements, and
         * setting one kind does not remove another kind that is already present.
         */
        private static final QName PUBSETPUB$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-set_pub");
        private static final QName PUBSETMEDLINE$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-set_medline");
        private static final QName PUBSETARTICLE$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-set_article");
        private static final QName PUBSETJOURNAL$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-set_journal");
        private static final QName PUBSETBOOK$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-set_book");
        private static final QName PUBSETPROC$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-set_proc");
        private static final QName PUBSETPATENT$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub-set_patent");
        
        
        /**
         * Gets the "Pub-set_pub" element
         */
        public PubSetDocument.PubSet.PubSetPub getPubSetPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetPub target = null;
                // Returns the first Pub-set_pub or null when there is none. A second Pub-set_pub
                // appended by addNewPubSetPub cannot be reached through this getter.
                target = (PubSetDocument.PubSet.PubSetPub)get_store().find_element_user(PUBSETPUB$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pub-set_pub" element
         */
        public boolean isSetPubSetPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts instead of fetching, so the result is true for one or more Pub-set_pub
                // children and false only for zero. With two present the count is 2 and the result
                // is true.
                return get_store().count_elements(PUBSETPUB$0) != 0;
            }
        }
        
        /**
         * Sets the "Pub-set_pub" element
         */
        public void setPubSetPub(PubSetDocument.PubSet.PubSetPub pubSetPub)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetPub target = null;
                // Find-or-create: an existing Pub-set_pub at index 0 is overwritten, otherwise an
                // empty one is appended first.
                target = (PubSetDocument.PubSet.PubSetPub)get_store().find_element_user(PUBSETPUB$0, 0);
                if (target == null)
                {
                    target = (PubSetDocument.PubSet.PubSetPub)get_store().add_element_user(PUBSETPUB$0);
                }
                // Copies the whole content of pubSetPub, including its Pub list, over whatever the
                // stored wrapper held before.
                target.set(pubSetPub);
            }
        }
        
        /**
         * Appends and returns a new empty "Pub-set_pub" element
         */
        public PubSetDocument.PubSet.PubSetPub addNewPubSetPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetPub target = null;
                // Appends after any Pub-set_pub already present instead of replacing it.
                // Afterwards the count from isSetPubSetPub's query rises by one.
                target = (PubSetDocument.PubSet.PubSetPub)get_store().add_element_user(PUBSETPUB$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Pub-set_pub" element
         */
        public void unsetPubSetPub()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Pub-set_pub, at index 0. With two present, one remains
                // and isSetPubSetPub still returns true.
                get_store().remove_element(PUBSETPUB$0, 0);
            }
        }
        
        /**
         * Gets the "Pub-set_medline" element
         */
        public PubSetDocument.PubSet.PubSetMedline getPubSetMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetMedline target = null;
                // Same lookup as getPubSetPub, keyed by PUBSETMEDLINE$2: the first match or null,
                // and nothing is created on read.
                target = (PubSetDocument.PubSet.PubSetMedline)get_store().find_element_user(PUBSETMEDLINE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pub-set_medline" element
         */
        public boolean isSetPubSetMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Looks only at the number of matching children, not at their content. A
                // Pub-set_medline whose Medline-entry list is empty still counts, so the result is
                // true for it.
                return get_store().count_elements(PUBSETMEDLINE$2) != 0;
            }
        }
        
        /**
         * Sets the "Pub-set_medline" element
         */
        public void setPubSetMedline(PubSetDocument.PubSet.PubSetMedline pubSetMedline)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetMedline target = null;
                target = (PubSetDocument.PubSet.PubSetMedline)get_store().find_element_user(PUBSETMEDLINE$2, 0);
                if (target == null)
                {
                    // Because the wrapper is created here when missing, calling set on a Pub-set
                    // that has no medline wrapper grows the document by one child before the copy.
                    target = (PubSetDocument.PubSet.PubSetMedline)get_store().add_element_user(PUBSETMEDLINE$2);
                }
                // Overwrites the stored wrapper's content, including its Medline-entry children,
                // with the content of the argument.
                target.set(pubSetMedline);
            }
        }
        
        /**
         * Appends and returns a new empty "Pub-set_medline" element
         */
        public PubSetDocument.PubSet.PubSetMedline addNewPubSetMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetMedline target = null;
                // Returns the store's own new element, so entries added through the result go
                // straight into this document.
                target = (PubSetDocument.PubSet.PubSetMedline)get_store().add_element_user(PUBSETMEDLINE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Pub-set_medline" element
         */
        public void unsetPubSetMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Uses index 0 again. This unset, like the other six, removes the first matching
                // child only.
                get_store().remove_element(PUBSETMEDLINE$2, 0);
            }
        }
        
        /**
         * Gets the "Pub-set_article" element
         */
        public PubSetDocument.PubSet.PubSetArticle getPubSetArticle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetArticle target = null;
                // First Pub-set_article or null. Its Cit-art entries are reached through the
                // returned PubSetArticle.
                target = (PubSetDocument.PubSet.PubSetArticle)get_store().find_element_user(PUBSETARTICLE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pub-set_article" element
         */
        public boolean isSetPubSetArticle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns true as soon as count_elements returns anything other than 0, whatever
                // the article wrapper contains.
                return get_store().count_elements(PUBSETARTICLE$4) != 0;
            }
        }
        
        /**
         * Sets the "Pub-set_article" element
         */
        public void setPubSetArticle(PubSetDocument.PubSet.PubSetArticle pubSetArticle)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetArticle target = null;
                // Looks for an existing Pub-set_article to reuse, so a second set replaces content
                // instead of adding a sibling.
                target = (PubSetDocument.PubSet.PubSetArticle)get_store().find_element_user(PUBSETARTICLE$4, 0);
                if (target == null)
                {
                    target = (PubSetDocument.PubSet.PubSetArticle)get_store().add_element_user(PUBSETARTICLE$4);
                }
                // Reached with a non-null target either way: the one found at index 0, or the one
                // just appended.
                target.set(pubSetArticle);
            }
        }
        
        /**
         * Appends and returns a new empty "Pub-set_article" element
         */
        public PubSetDocument.PubSet.PubSetArticle addNewPubSetArticle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetArticle target = null;
                // Appends a fresh empty Pub-set_article even when one exists. getPubSetArticle
                // keeps returning the older first one.
                target = (PubSetDocument.PubSet.PubSetArticle)get_store().add_element_user(PUBSETARTICLE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Pub-set_article" element
         */
        public void unsetPubSetArticle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub-set_article along with all the Cit-art entries inside it.
                get_store().remove_element(PUBSETARTICLE$4, 0);
            }
        }
        
        /**
         * Gets the "Pub-set_journal" element
         */
        public PubSetDocument.PubSet.PubSetJournal getPubSetJournal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetJournal target = null;
                // First Pub-set_journal or null. The cast relies on the store producing elements
                // of the registered PubSetJournal type for this name.
                target = (PubSetDocument.PubSet.PubSetJournal)get_store().find_element_user(PUBSETJOURNAL$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pub-set_journal" element
         */
        public boolean isSetPubSetJournal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Checked under the same lock as the setters, so a count taken here cannot overlap
                // a set or unset running on another thread.
                return get_store().count_elements(PUBSETJOURNAL$6) != 0;
            }
        }
        
        /**
         * Sets the "Pub-set_journal" element
         */
        public void setPubSetJournal(PubSetDocument.PubSet.PubSetJournal pubSetJournal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetJournal target = null;
                target = (PubSetDocument.PubSet.PubSetJournal)get_store().find_element_user(PUBSETJOURNAL$6, 0);
                if (target == null)
                {
                    // Appends an empty Pub-set_journal so that set has somewhere to write. This
                    // happens only when the lookup above found none.
                    target = (PubSetDocument.PubSet.PubSetJournal)get_store().add_element_user(PUBSETJOURNAL$6);
                }
                target.set(pubSetJournal);
            }
        }
        
        /**
         * Appends and returns a new empty "Pub-set_journal" element
         */
        public PubSetDocument.PubSet.PubSetJournal addNewPubSetJournal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetJournal target = null;
                // Each call adds another Pub-set_journal child. Two calls on an empty Pub-set give
                // a count of 2.
                target = (PubSetDocument.PubSet.PubSetJournal)get_store().add_element_user(PUBSETJOURNAL$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Pub-set_journal" element
         */
        public void unsetPubSetJournal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the journal wrapper at index 0. Later wrappers of the same name, if any,
                // move down one position.
                get_store().remove_element(PUBSETJOURNAL$6, 0);
            }
        }
        
        /**
         * Gets the "Pub-set_book" element
         */
        public PubSetDocument.PubSet.PubSetBook getPubSetBook()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetBook target = null;
                // First Pub-set_book or null. The book wrapper is never created on read.
                target = (PubSetDocument.PubSet.PubSetBook)get_store().find_element_user(PUBSETBOOK$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pub-set_book" element
         */
        public boolean isSetPubSetBook()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count from 1 upward, false only at 0.
                return get_store().count_elements(PUBSETBOOK$8) != 0;
            }
        }
        
        /**
         * Sets the "Pub-set_book" element
         */
        public void setPubSetBook(PubSetDocument.PubSet.PubSetBook pubSetBook)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetBook target = null;
                target = (PubSetDocument.PubSet.PubSetBook)get_store().find_element_user(PUBSETBOOK$8, 0);
                if (target == null)
                {
                    // Created only when find_element_user found nothing at index 0. Otherwise the
                    // existing book wrapper is overwritten below.
                    target = (PubSetDocument.PubSet.PubSetBook)get_store().add_element_user(PUBSETBOOK$8);
                }
                target.set(pubSetBook);
            }
        }
        
        /**
         * Appends and returns a new empty "Pub-set_book" element
         */
        public PubSetDocument.PubSet.PubSetBook addNewPubSetBook()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetBook target = null;
                // Returns the new empty Pub-set_book straight from the store, ready for
                // addNewCitBook calls on it.
                target = (PubSetDocument.PubSet.PubSetBook)get_store().add_element_user(PUBSETBOOK$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Pub-set_book" element
         */
        public void unsetPubSetBook()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 only: this clears the first book wrapper, not every one of them.
                get_store().remove_element(PUBSETBOOK$8, 0);
            }
        }
        
        /**
         * Gets the "Pub-set_proc" element
         */
        public PubSetDocument.PubSet.PubSetProc getPubSetProc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetProc target = null;
                // First Pub-set_proc or null, through the same find at index 0 used by every
                // single-child getter here.
                target = (PubSetDocument.PubSet.PubSetProc)get_store().find_element_user(PUBSETPROC$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pub-set_proc" element
         */
        public boolean isSetPubSetProc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Answers presence without building an object for the element.
                return get_store().count_elements(PUBSETPROC$10) != 0;
            }
        }
        
        /**
         * Sets the "Pub-set_proc" element
         */
        public void setPubSetProc(PubSetDocument.PubSet.PubSetProc pubSetProc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetProc target = null;
                target = (PubSetDocument.PubSet.PubSetProc)get_store().find_element_user(PUBSETPROC$10, 0);
                if (target == null)
                {
                    // Appends a proc wrapper only when none is present, keeping set idempotent
                    // with respect to the number of children.
                    target = (PubSetDocument.PubSet.PubSetProc)get_store().add_element_user(PUBSETPROC$10);
                }
                target.set(pubSetProc);
            }
        }
        
        /**
         * Appends and returns a new empty "Pub-set_proc" element
         */
        public PubSetDocument.PubSet.PubSetProc addNewPubSetProc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetProc target = null;
                // Always appends, so it can leave several Pub-set_proc children. Only the first is
                // reached by the get, set and unset methods.
                target = (PubSetDocument.PubSet.PubSetProc)get_store().add_element_user(PUBSETPROC$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Pub-set_proc" element
         */
        public void unsetPubSetProc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub-set_proc and everything inside it.
                get_store().remove_element(PUBSETPROC$10, 0);
            }
        }
        
        /**
         * Gets the "Pub-set_patent" element
         */
        public PubSetDocument.PubSet.PubSetPatent getPubSetPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetPatent target = null;
                // First Pub-set_patent or null. It is the last of the seven single-child getters
                // and follows the same pattern.
                target = (PubSetDocument.PubSet.PubSetPatent)get_store().find_element_user(PUBSETPATENT$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Pub-set_patent" element
         */
        public boolean isSetPubSetPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence only. Two patent wrappers and one give the same true.
                return get_store().count_elements(PUBSETPATENT$12) != 0;
            }
        }
        
        /**
         * Sets the "Pub-set_patent" element
         */
        public void setPubSetPatent(PubSetDocument.PubSet.PubSetPatent pubSetPatent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetPatent target = null;
                target = (PubSetDocument.PubSet.PubSetPatent)get_store().find_element_user(PUBSETPATENT$12, 0);
                if (target == null)
                {
                    // Create-if-missing step for the patent wrapper, so the copy below always has
                    // a target.
                    target = (PubSetDocument.PubSet.PubSetPatent)get_store().add_element_user(PUBSETPATENT$12);
                }
                target.set(pubSetPatent);
            }
        }
        
        /**
         * Appends and returns a new empty "Pub-set_patent" element
         */
        public PubSetDocument.PubSet.PubSetPatent addNewPubSetPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PubSetDocument.PubSet.PubSetPatent target = null;
                // Adds a further Pub-set_patent after any existing ones and returns it empty.
                target = (PubSetDocument.PubSet.PubSetPatent)get_store().add_element_user(PUBSETPATENT$12);
                return target;
            }
        }
        
        /**
         * Unsets the "Pub-set_patent" element
         */
        public void unsetPubSetPatent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Pub-set_patent. Each of the seven unset methods works on index
                // 0 only.
                get_store().remove_element(PUBSETPATENT$12, 0);
            }
        }
        /**
         * An XML Pub-set_pub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubSetPubImpl extends XmlComplexContentImpl implements PubSetDocument.PubSet.PubSetPub
        {
            /**
             * Binds this wrapper to the Pub-set_pub type. Its only content is a repeated Pub list
             * kept in the store.
             */
            public PubSetPubImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the repeated Pub children. Every index below counts only elements with this
             * exact name.
             */
            private static final QName PUB$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Pub");
            
            
            /**
             * Gets array of all "Pub" elements
             */
            public PubDocument.Pub[] getPubArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // A raw list gathers the matching children first, because
                    // find_all_element_users fills a List. The typed array is built from it
                    // afterwards.
                    java.util.List targetList = new java.util.ArrayList();
                    // Adds every Pub child in document order. With none present the list stays
                    // empty.
                    get_store().find_all_element_users(PUB$0, targetList);
                    // Sized exactly to the list, so toArray fills this array in place. No Pub
                    // children give a zero-length array, never null.
                    PubDocument.Pub[] result = new PubDocument.Pub[targetList.size()];
                    // The returned array is a snapshot of positions: Pub elements added or removed
                    // later do not change its length.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Pub" element
             */
            public PubDocument.Pub getPubArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PubDocument.Pub target = null;
                    // i counts Pub children only, from 0. Children with other names would not
                    // shift it.
                    target = (PubDocument.Pub)get_store().find_element_user(PUB$0, i);
                    // A null from the store means there is no ith Pub. With 3 Pub children, i = 0,
                    // 1 and 2 return elements, while i = 3 throws instead of returning null,
                    // unlike the single-child getters above.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Pub" element
             */
            public int sizeOfPubArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Valid indexes for the indexed methods run from 0 to this count minus 1. With
                    // 4 Pub children, that is 0 to 3.
                    return get_store().count_elements(PUB$0);
                }
            }
            
            /**
             * Sets array of all "Pub" element
             */
            public void setPubArray(PubDocument.Pub[] pubArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Hands the whole array to XmlBeans' arraySetterHelper. The helper makes the
                    // Pub children follow the array's contents in order, all under the one lock
                    // held here.
                    arraySetterHelper(pubArray, PUB$0);
                }
            }
            
            /**
             * Sets ith "Pub" element
             */
            public void setPubArray(int i, PubDocument.Pub pub)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PubDocument.Pub target = null;
                    // Unlike the find-or-create setters on Pub-set, this indexed setter never
                    // creates an element. The ith Pub must already exist.
                    target = (PubDocument.Pub)get_store().find_element_user(PUB$0, i);
                    if (target == null)
                    {
                        // With 2 Pub children, setPubArray(2, p) ends here and leaves the list
                        // unchanged.
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the content of the ith Pub in place. Its position and the
                    // positions of the other Pub children stay the same.
                    target.set(pub);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Pub" element
             */
            public PubDocument.Pub insertNewPub(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PubDocument.Pub target = null;
                    // Inserts at position i and shifts later Pub children up. With A, B, C,
                    // insertNewPub(1) gives A, new, B, C, and B and C move to indexes 2 and 3.
                    target = (PubDocument.Pub)get_store().insert_element_user(PUB$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Pub" element
             */
            public PubDocument.Pub addNewPub()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PubDocument.Pub target = null;
                    // Appends after the last Pub. With 3 present, the new one gets index 3 and
                    // sizeOfPubArray becomes 4.
                    target = (PubDocument.Pub)get_store().add_element_user(PUB$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Pub" element
             */
            public void removePub(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Pub and shifts later ones down. Removing index 0 from A, B,
                    // C leaves B at 0 and C at 1.
                    get_store().remove_element(PUB$0, i);
                }
            }
        }
        /**
         * An XML Pub-set_medline(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubSetMedlineImpl extends XmlComplexContentImpl implements PubSetDocument.PubSet.PubSetMedline
        {
            /**
             * Binds this wrapper to the Pub-set_medline type. It holds a list of Medline-entry
             * children.
             */
            public PubSetMedlineImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Medline-entry children that every list method in this class reads or
             * changes.
             */
            private static final QName MEDLINEENTRY$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-entry");
            
            
            /**
             * Gets array of all "Medline-entry" elements
             */
            public MedlineEntryDocument.MedlineEntry[] getMedlineEntryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects the matches in a plain list first, because the store fills a List
                    // instead of returning an array.
                    java.util.List targetList = new java.util.ArrayList();
                    // Fills the list with Medline-entry children in document order. With no
                    // matches the list stays empty.
                    get_store().find_all_element_users(MEDLINEENTRY$0, targetList);
                    // Made the same length as the list, so an empty list gives an empty array
                    // rather than null.
                    MedlineEntryDocument.MedlineEntry[] result = new MedlineEntryDocument.MedlineEntry[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Medline-entry" element
             */
            public MedlineEntryDocument.MedlineEntry getMedlineEntryArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineEntryDocument.MedlineEntry target = null;
                    // Positions count Medline-entry children only, starting at 0.
                    target = (MedlineEntryDocument.MedlineEntry)get_store().find_element_user(MEDLINEENTRY$0, i);
                    // A missing ith entry becomes an exception, not a null. With one entry, only i
                    // = 0 succeeds.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Medline-entry" element
             */
            public int sizeOfMedlineEntryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Gives the exclusive upper bound for the indexed methods. A count of 5 allows
                    // i from 0 to 4.
                    return get_store().count_elements(MEDLINEENTRY$0);
                }
            }
            
            /**
             * Sets array of all "Medline-entry" element
             */
            public void setMedlineEntryArray(MedlineEntryDocument.MedlineEntry[] medlineEntryArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the Medline-entry list as a whole through arraySetterHelper, inside
                    // the same lock as every other accessor.
                    arraySetterHelper(medlineEntryArray, MEDLINEENTRY$0);
                }
            }
            
            /**
             * Sets ith "Medline-entry" element
             */
            public void setMedlineEntryArray(int i, MedlineEntryDocument.MedlineEntry medlineEntry)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineEntryDocument.MedlineEntry target = null;
                    // Looks up the existing entry to overwrite. Nothing is appended when it is
                    // missing.
                    target = (MedlineEntryDocument.MedlineEntry)get_store().find_element_user(MEDLINEENTRY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies medlineEntry's content into the ith entry. The list keeps its length
                    // and order.
                    target.set(medlineEntry);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Medline-entry" element
             */
            public MedlineEntryDocument.MedlineEntry insertNewMedlineEntry(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineEntryDocument.MedlineEntry target = null;
                    // Places the new empty entry at position i and moves the entry that was there,
                    // and all after it, one place later.
                    target = (MedlineEntryDocument.MedlineEntry)get_store().insert_element_user(MEDLINEENTRY$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Medline-entry" element
             */
            public MedlineEntryDocument.MedlineEntry addNewMedlineEntry()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineEntryDocument.MedlineEntry target = null;
                    // Adds the new empty entry after the last existing one and returns it for
                    // filling.
                    target = (MedlineEntryDocument.MedlineEntry)get_store().add_element_user(MEDLINEENTRY$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Medline-entry" element
             */
            public void removeMedlineEntry(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Medline-entry. Every later entry's index drops by one.
                    get_store().remove_element(MEDLINEENTRY$0, i);
                }
            }
        }
        /**
         * An XML Pub-set_article(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubSetArticleImpl extends XmlComplexContentImpl implements PubSetDocument.PubSet.PubSetArticle
        {
            /**
             * Binds this wrapper to the Pub-set_article type, which holds a list of Cit-art
             * children.
             */
            public PubSetArticleImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Cit-art children handled by this class.
             */
            private static final QName CITART$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-art");
            
            
            /**
             * Gets array of all "Cit-art" elements
             */
            public CitArtDocument.CitArt[] getCitArtArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Temporary list to receive the Cit-art matches from the store.
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers all Cit-art children in document order.
                    get_store().find_all_element_users(CITART$0, targetList);
                    // Exact-size typed array. Zero Cit-art children give length 0.
                    CitArtDocument.CitArt[] result = new CitArtDocument.CitArt[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Cit-art" element
             */
            public CitArtDocument.CitArt getCitArtArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitArtDocument.CitArt target = null;
                    // i is zero-based among Cit-art children only.
                    target = (CitArtDocument.CitArt)get_store().find_element_user(CITART$0, i);
                    // No element at i means out of range. With 2 Cit-art children, i = 2 throws.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Cit-art" element
             */
            public int sizeOfCitArtArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The count bounds every indexed call in this class: valid i is below this
                    // value.
                    return get_store().count_elements(CITART$0);
                }
            }
            
            /**
             * Sets array of all "Cit-art" element
             */
            public void setCitArtArray(CitArtDocument.CitArt[] citArtArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Rewrites the Cit-art list from citArtArray through the XmlBeans helper, in
                    // one locked step.
                    arraySetterHelper(citArtArray, CITART$0);
                }
            }
            
            /**
             * Sets ith "Cit-art" element
             */
            public void setCitArtArray(int i, CitArtDocument.CitArt citArt)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitArtDocument.CitArt target = null;
                    // The indexed setter only overwrites. It needs an existing Cit-art at i.
                    target = (CitArtDocument.CitArt)get_store().find_element_user(CITART$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Replaces the content of that Cit-art while keeping its place in the list.
                    target.set(citArt);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Cit-art" element
             */
            public CitArtDocument.CitArt insertNewCitArt(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitArtDocument.CitArt target = null;
                    // Inserts the new Cit-art at i. With 2 present, inserting at 0 pushes both
                    // existing ones to indexes 1 and 2.
                    target = (CitArtDocument.CitArt)get_store().insert_element_user(CITART$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Cit-art" element
             */
            public CitArtDocument.CitArt addNewCitArt()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitArtDocument.CitArt target = null;
                    // Appends a new empty Cit-art after the existing ones.
                    target = (CitArtDocument.CitArt)get_store().add_element_user(CITART$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Cit-art" element
             */
            public void removeCitArt(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the Cit-art at i and closes the gap, so the next one takes index i.
                    get_store().remove_element(CITART$0, i);
                }
            }
        }
        /**
         * An XML Pub-set_journal(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubSetJournalImpl extends XmlComplexContentImpl implements PubSetDocument.PubSet.PubSetJournal
        {
            /**
             * Binds this wrapper to the Pub-set_journal type, which holds a list of Cit-jour
             * children.
             */
            public PubSetJournalImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Cit-jour children in this wrapper.
             */
            private static final QName CITJOUR$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-jour");
            
            
            /**
             * Gets array of all "Cit-jour" elements
             */
            public CitJourDocument.CitJour[] getCitJourArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects every Cit-jour child in order into the list.
                    get_store().find_all_element_users(CITJOUR$0, targetList);
                    // Zero matches produce an empty array, so callers can loop without a null
                    // check.
                    CitJourDocument.CitJour[] result = new CitJourDocument.CitJour[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Cit-jour" element
             */
            public CitJourDocument.CitJour getCitJourArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitJourDocument.CitJour target = null;
                    // Position among Cit-jour children, counted from 0.
                    target = (CitJourDocument.CitJour)get_store().find_element_user(CITJOUR$0, i);
                    // Out-of-range indexes surface as IndexOutOfBoundsException. For example, i =
                    // 1 throws when only one Cit-jour exists.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Cit-jour" element
             */
            public int sizeOfCitJourArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of Cit-jour children. An empty journal wrapper gives 0.
                    return get_store().count_elements(CITJOUR$0);
                }
            }
            
            /**
             * Sets array of all "Cit-jour" element
             */
            public void setCitJourArray(CitJourDocument.CitJour[] citJourArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces all Cit-jour children from the array in a single locked call.
                    arraySetterHelper(citJourArray, CITJOUR$0);
                }
            }
            
            /**
             * Sets ith "Cit-jour" element
             */
            public void setCitJourArray(int i, CitJourDocument.CitJour citJour)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitJourDocument.CitJour target = null;
                    // Requires the ith Cit-jour to exist already. No element is appended here.
                    target = (CitJourDocument.CitJour)get_store().find_element_user(CITJOUR$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the content of the ith Cit-jour in place.
                    target.set(citJour);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Cit-jour" element
             */
            public CitJourDocument.CitJour insertNewCitJour(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitJourDocument.CitJour target = null;
                    // New empty Cit-jour at i. Existing ones at i and after shift up by one.
                    target = (CitJourDocument.CitJour)get_store().insert_element_user(CITJOUR$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Cit-jour" element
             */
            public CitJourDocument.CitJour addNewCitJour()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitJourDocument.CitJour target = null;
                    // Adds a new empty Cit-jour after the last one, so sizeOfCitJourArray grows by
                    // one.
                    target = (CitJourDocument.CitJour)get_store().add_element_user(CITJOUR$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Cit-jour" element
             */
            public void removeCitJour(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Deletes the ith Cit-jour. Later ones move down one index.
                    get_store().remove_element(CITJOUR$0, i);
                }
            }
        }
        /**
         * An XML Pub-set_book(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubSetBookImpl extends XmlComplexContentImpl implements PubSetDocument.PubSet.PubSetBook
        {
            /**
             * Binds this wrapper to the Pub-set_book type, which holds a list of Cit-book
             * children.
             */
            public PubSetBookImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Cit-book children in this wrapper.
             */
            private static final QName CITBOOK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-book");
            
            
            /**
             * Gets array of all "Cit-book" elements
             */
            public CitBookDocument.CitBook[] getCitBookArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Every Cit-book child is added in the order it appears.
                    get_store().find_all_element_users(CITBOOK$0, targetList);
                    // Array sized to the match count, so it is never null and may be empty.
                    CitBookDocument.CitBook[] result = new CitBookDocument.CitBook[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Cit-book" element
             */
            public CitBookDocument.CitBook getCitBookArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    // i is zero-based and counts Cit-book children only.
                    target = (CitBookDocument.CitBook)get_store().find_element_user(CITBOOK$0, i);
                    // Turns a missing element into an exception. With 3 Cit-book children, i = 3
                    // throws.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Cit-book" element
             */
            public int sizeOfCitBookArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Upper bound for the indexed methods. A count of 3 allows i from 0 to 2.
                    return get_store().count_elements(CITBOOK$0);
                }
            }
            
            /**
             * Sets array of all "Cit-book" element
             */
            public void setCitBookArray(CitBookDocument.CitBook[] citBookArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Sets the Cit-book list as a whole from citBookArray through XmlBeans.
                    arraySetterHelper(citBookArray, CITBOOK$0);
                }
            }
            
            /**
             * Sets ith "Cit-book" element
             */
            public void setCitBookArray(int i, CitBookDocument.CitBook citBook)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    // Overwrite-only lookup: a missing Cit-book at i is an error, not a reason to
                    // create one.
                    target = (CitBookDocument.CitBook)get_store().find_element_user(CITBOOK$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies citBook's content into the existing ith element.
                    target.set(citBook);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Cit-book" element
             */
            public CitBookDocument.CitBook insertNewCitBook(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    // Inserts at i. Inserting at 2 among A, B, C gives A, B, new, C.
                    target = (CitBookDocument.CitBook)get_store().insert_element_user(CITBOOK$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Cit-book" element
             */
            public CitBookDocument.CitBook addNewCitBook()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitBookDocument.CitBook target = null;
                    // Adds a new empty Cit-book at the end of the list.
                    target = (CitBookDocument.CitBook)get_store().add_element_user(CITBOOK$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Cit-book" element
             */
            public void removeCitBook(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Cit-book and shifts later ones down.
                    get_store().remove_element(CITBOOK$0, i);
                }
            }
        }
        /**
         * An XML Pub-set_proc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubSetProcImpl extends XmlComplexContentImpl implements PubSetDocument.PubSet.PubSetProc
        {
            /**
             * Binds this wrapper to the Pub-set_proc type, which holds a list of Cit-proc
             * children.
             */
            public PubSetProcImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Cit-proc children in this wrapper.
             */
            private static final QName CITPROC$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-proc");
            
            
            /**
             * Gets array of all "Cit-proc" elements
             */
            public CitProcDocument.CitProc[] getCitProcArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Fills the list with every Cit-proc child in document order.
                    get_store().find_all_element_users(CITPROC$0, targetList);
                    // Array sized exactly to the matches. An empty wrapper yields length 0.
                    CitProcDocument.CitProc[] result = new CitProcDocument.CitProc[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Cit-proc" element
             */
            public CitProcDocument.CitProc getCitProcArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitProcDocument.CitProc target = null;
                    // Fetches the Cit-proc at zero-based position i.
                    target = (CitProcDocument.CitProc)get_store().find_element_user(CITPROC$0, i);
                    // No match at i means the index is past the end, reported by exception instead
                    // of null.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Cit-proc" element
             */
            public int sizeOfCitProcArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts Cit-proc children only. Valid indexes are 0 to this count minus 1.
                    return get_store().count_elements(CITPROC$0);
                }
            }
            
            /**
             * Sets array of all "Cit-proc" element
             */
            public void setCitProcArray(CitProcDocument.CitProc[] citProcArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Rewrites the Cit-proc list from the given array in one call under the lock.
                    arraySetterHelper(citProcArray, CITPROC$0);
                }
            }
            
            /**
             * Sets ith "Cit-proc" element
             */
            public void setCitProcArray(int i, CitProcDocument.CitProc citProc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitProcDocument.CitProc target = null;
                    // Looks up the existing Cit-proc to overwrite. Nothing is created if it is
                    // absent.
                    target = (CitProcDocument.CitProc)get_store().find_element_user(CITPROC$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Replaces the element's content while keeping its index unchanged.
                    target.set(citProc);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Cit-proc" element
             */
            public CitProcDocument.CitProc insertNewCitProc(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitProcDocument.CitProc target = null;
                    // Inserts a new empty Cit-proc at i, moving later ones up by one.
                    target = (CitProcDocument.CitProc)get_store().insert_element_user(CITPROC$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Cit-proc" element
             */
            public CitProcDocument.CitProc addNewCitProc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitProcDocument.CitProc target = null;
                    // Appends a new empty Cit-proc. With none present, it becomes index 0.
                    target = (CitProcDocument.CitProc)get_store().add_element_user(CITPROC$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Cit-proc" element
             */
            public void removeCitProc(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Deletes the Cit-proc at i. The one after it takes index i.
                    get_store().remove_element(CITPROC$0, i);
                }
            }
        }
        /**
         * An XML Pub-set_patent(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PubSetPatentImpl extends XmlComplexContentImpl implements PubSetDocument.PubSet.PubSetPatent
        {
            /**
             * Binds this wrapper to the Pub-set_patent type, which holds a list of Cit-pat
             * children.
             */
            public PubSetPatentImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Key for the Cit-pat children in this wrapper.
             */
            private static final QName CITPAT$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-pat");
            
            
            /**
             * Gets array of all "Cit-pat" elements
             */
            public CitPatDocument.CitPat[] getCitPatArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers every Cit-pat child in order.
                    get_store().find_all_element_users(CITPAT$0, targetList);
                    // Typed array with exactly one slot per match. It is empty, not null, when
                    // there are none.
                    CitPatDocument.CitPat[] result = new CitPatDocument.CitPat[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Cit-pat" element
             */
            public CitPatDocument.CitPat getCitPatArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitPatDocument.CitPat target = null;
                    // Zero-based lookup among Cit-pat children only.
                    target = (CitPatDocument.CitPat)get_store().find_element_user(CITPAT$0, i);
                    // A missing Cit-pat at i is reported as out of bounds. With no Cit-pat
                    // children, even i = 0 throws.
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Cit-pat" element
             */
            public int sizeOfCitPatArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count of Cit-pat children, which bounds every indexed method in this class.
                    return get_store().count_elements(CITPAT$0);
                }
            }
            
            /**
             * Sets array of all "Cit-pat" element
             */
            public void setCitPatArray(CitPatDocument.CitPat[] citPatArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole Cit-pat list from the array through the XmlBeans helper.
                    arraySetterHelper(citPatArray, CITPAT$0);
                }
            }
            
            /**
             * Sets ith "Cit-pat" element
             */
            public void setCitPatArray(int i, CitPatDocument.CitPat citPat)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitPatDocument.CitPat target = null;
                    // The ith Cit-pat must exist. This setter never appends.
                    target = (CitPatDocument.CitPat)get_store().find_element_user(CITPAT$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies citPat's content over the ith Cit-pat, leaving list length and order
                    // unchanged.
                    target.set(citPat);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Cit-pat" element
             */
            public CitPatDocument.CitPat insertNewCitPat(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitPatDocument.CitPat target = null;
                    // New empty Cit-pat at position i. Later ones shift to higher indexes.
                    target = (CitPatDocument.CitPat)get_store().insert_element_user(CITPAT$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Cit-pat" element
             */
            public CitPatDocument.CitPat addNewCitPat()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CitPatDocument.CitPat target = null;
                    // Adds a new empty Cit-pat after the last one and returns it.
                    target = (CitPatDocument.CitPat)get_store().add_element_user(CITPAT$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Cit-pat" element
             */
            public void removeCitPat(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Cit-pat. With A, B, removing index 1 leaves only A at index
                    // 0.
                    get_store().remove_element(CITPAT$0, i);
                }
            }
        }
    }
}
