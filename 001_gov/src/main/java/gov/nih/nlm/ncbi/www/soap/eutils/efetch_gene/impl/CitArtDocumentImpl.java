/*
 * Maps the Cit-art XML element and its nested parts onto typed Java objects backed by the XmlBeans
 * store. The outer class reaches the single Cit-art child. CitArtImpl reaches its title, authors,
 * from and ids children, and deeper nested classes each wrap one further element (Title,
 * Auth-list, Cit-jour, Cit-book, Cit-proc, ArticleIdSet). Every accessor takes the same path: lock
 * monitor(), confirm the object is still attached with check_orphaned(), then find, count, append
 * or remove children in get_store() by qualified name. Getters return the first matching child or
 * null, setters reuse that first child or append one before writing into it, and addNew methods
 * always append. Navigation goes down one level per call, as in
 * getCitArt().getCitArtFrom().getCitArtFromJournal().getCitJour(), so each step needs its own null
 * check.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitArtDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitBookDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitJourDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitProcDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TitleDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Cit-art(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class CitArtDocumentImpl extends XmlComplexContentImpl implements CitArtDocument {
    /**
     * Takes the schema type that describes this document. The base class keeps it, and all element
     * content lives in the base class's store rather than in fields here.
     */
    public CitArtDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name, namespace plus local name, used for every store lookup in this class. QName
     * equality compares both parts, so a Cit-art element in another namespace is never matched.
     */
    private static final QName CITART$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Cit-art");

    /**
     * Gets the "Cit-art" element.
     */
    @Override
    public CitArtDocument.CitArt getCitArt() {
        // Locks on monitor(), which XmlBeans uses as the shared lock for the document, so store
        // reads and writes from several threads do not interleave. check_orphaned() then fails the
        // call if this object has been detached from its tree, before the store is touched.
        synchronized (monitor()) {
            check_orphaned();
            CitArtDocument.CitArt target = null;
            // Index 0 selects the first Cit-art child. The cast relies on the store building a
            // CitArt object for an element with this name.
            target = (CitArtDocument.CitArt) get_store().find_element_user(CITART$0, 0);
            // An absent element yields null rather than a newly created empty one, so reading
            // never alters the document. Callers must test the result before navigating further.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Cit-art" element.
     */
    @Override
    public void setCitArt(CitArtDocument.CitArt citArt) {
        synchronized (monitor()) {
            check_orphaned();
            CitArtDocument.CitArt target = null;
            // Looks for an existing first child before doing anything else. This lets repeated set
            // calls overwrite one element in place instead of piling up siblings.
            target = (CitArtDocument.CitArt) get_store().find_element_user(CITART$0, 0);
            if (target == null) {
                // Appends an empty Cit-art only when none exists. A document that starts with zero
                // or one Cit-art therefore holds exactly one after any number of set calls.
                target = (CitArtDocument.CitArt) get_store().add_element_user(CITART$0);
            }
            // Writes the argument's content into target, which is the child that belongs to this
            // document. The argument object itself is not inserted into the tree.
            target.set(citArt);
        }
    }

    /**
     * Appends and returns a new empty "Cit-art" element.
     */
    @Override
    public CitArtDocument.CitArt addNewCitArt() {
        synchronized (monitor()) {
            check_orphaned();
            CitArtDocument.CitArt target = null;
            // Appends without checking what is already there. If the document already holds a
            // Cit-art, this creates a second one, while getCitArt keeps returning the first. The
            // returned element is empty and is filled through the returned object.
            target = (CitArtDocument.CitArt) get_store().add_element_user(CITART$0);
            return target;
        }
    }

    /**
     * An XML Cit-art(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class CitArtImpl extends XmlComplexContentImpl implements CitArtDocument.CitArt {
        /**
         * Receives the schema type for one Cit-art element. Its four optional children are read
         * and written through the store, never cached in fields, so every call sees the current
         * tree.
         */
        public CitArtImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Name of the Cit-art_title child. Every title accessor below passes this exact QName to
         * the store.
         */
        private static final QName CITARTTITLE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Cit-art_title");
        /**
         * Name of the Cit-art_authors child, used by the authors accessors.
         */
        private static final QName CITARTAUTHORS$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Cit-art_authors");
        /**
         * Name of the Cit-art_from child, used by getCitArtFrom, setCitArtFrom and
         * addNewCitArtFrom.
         */
        private static final QName CITARTFROM$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Cit-art_from");
        /**
         * Name of the Cit-art_ids child, used by the ids accessors.
         */
        private static final QName CITARTIDS$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Cit-art_ids");

        /**
         * Gets the "Cit-art_title" element.
         */
        @Override
        public CitArtDocument.CitArt.CitArtTitle getCitArtTitle() {
            // Uses the same lock and orphan check as the outer class. All reads below go through
            // the store while that lock is held.
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtTitle target = null;
                // Fetches the first Cit-art_title child. The null test that follows gives the same
                // answer isSetCitArtTitle does, only in object form.
                target = (CitArtDocument.CitArt.CitArtTitle) get_store().find_element_user(CITARTTITLE$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Cit-art_title" element.
         */
        @Override
        public boolean isSetCitArtTitle() {
            synchronized (monitor()) {
                check_orphaned();
                // Counting answers the presence question without building or casting a child
                // object. Any count above zero reads as true, including two titles left behind by
                // addNewCitArtTitle.
                return get_store().count_elements(CITARTTITLE$0) != 0;
            }
        }

        /**
         * Sets the "Cit-art_title" element.
         */
        @Override
        public void setCitArtTitle(CitArtDocument.CitArt.CitArtTitle citArtTitle) {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtTitle target = null;
                // Finds the first title so it can be overwritten. Any further duplicate titles are
                // left untouched, because only index 0 is consulted.
                target = (CitArtDocument.CitArt.CitArtTitle) get_store().find_element_user(CITARTTITLE$0, 0);
                if (target == null) {
                    // Creates the title element only when none was found, so a set on an empty
                    // Cit-art adds exactly one child.
                    target = (CitArtDocument.CitArt.CitArtTitle) get_store().add_element_user(CITARTTITLE$0);
                }
                // Copies the supplied title into the in-tree element found or created above.
                target.set(citArtTitle);
            }
        }

        /**
         * Appends and returns a new empty "Cit-art_title" element.
         */
        @Override
        public CitArtDocument.CitArt.CitArtTitle addNewCitArtTitle() {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtTitle target = null;
                // Always appends, even when a title exists. Example: after one setCitArtTitle and
                // one addNewCitArtTitle the count is 2, and getCitArtTitle returns the set one.
                target = (CitArtDocument.CitArt.CitArtTitle) get_store().add_element_user(CITARTTITLE$0);
                return target;
            }
        }

        /**
         * Unsets the "Cit-art_title" element.
         */
        @Override
        public void unsetCitArtTitle() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first Cit-art_title child (index 0). In the two-title example
                // above, one title remains and isSetCitArtTitle still returns true.
                get_store().remove_element(CITARTTITLE$0, 0);
            }
        }

        /**
         * Gets the "Cit-art_authors" element.
         */
        @Override
        public CitArtDocument.CitArt.CitArtAuthors getCitArtAuthors() {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtAuthors target = null;
                // Returns the first Cit-art_authors child, or null when the store has none.
                target = (CitArtDocument.CitArt.CitArtAuthors) get_store().find_element_user(CITARTAUTHORS$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Cit-art_authors" element.
         */
        @Override
        public boolean isSetCitArtAuthors() {
            synchronized (monitor()) {
                check_orphaned();
                // True for one or more authors children. It needs only the store's count, not the
                // child object itself.
                return get_store().count_elements(CITARTAUTHORS$2) != 0;
            }
        }

        /**
         * Sets the "Cit-art_authors" element.
         */
        @Override
        public void setCitArtAuthors(CitArtDocument.CitArt.CitArtAuthors citArtAuthors) {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtAuthors target = null;
                // Same find-then-append order as the title setter: reuse index 0 if present,
                // otherwise add one child, then write into it.
                target = (CitArtDocument.CitArt.CitArtAuthors) get_store().find_element_user(CITARTAUTHORS$2, 0);
                if (target == null) {
                    target = (CitArtDocument.CitArt.CitArtAuthors) get_store().add_element_user(CITARTAUTHORS$2);
                }
                // The value lands in the child that belongs to this document, not in the argument
                // object.
                target.set(citArtAuthors);
            }
        }

        /**
         * Appends and returns a new empty "Cit-art_authors" element.
         */
        @Override
        public CitArtDocument.CitArt.CitArtAuthors addNewCitArtAuthors() {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtAuthors target = null;
                // Appends a new, empty authors element every time. Calling it twice leaves two
                // siblings, and the getter sees only the first.
                target = (CitArtDocument.CitArt.CitArtAuthors) get_store().add_element_user(CITARTAUTHORS$2);
                return target;
            }
        }

        /**
         * Unsets the "Cit-art_authors" element.
         */
        @Override
        public void unsetCitArtAuthors() {
            synchronized (monitor()) {
                check_orphaned();
                // Deletes just the first authors child. Later duplicates move up, so the next
                // getCitArtAuthors returns what was the second one.
                get_store().remove_element(CITARTAUTHORS$2, 0);
            }
        }

        /**
         * Gets the "Cit-art_from" element.
         */
        @Override
        public CitArtDocument.CitArt.CitArtFrom getCitArtFrom() {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtFrom target = null;
                // Presence of Cit-art_from is learned by checking this result for null. This class
                // gives the element get, set and addNew operations only.
                target = (CitArtDocument.CitArt.CitArtFrom) get_store().find_element_user(CITARTFROM$4, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Cit-art_from" element.
         */
        @Override
        public void setCitArtFrom(CitArtDocument.CitArt.CitArtFrom citArtFrom) {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtFrom target = null;
                // Reuses the first Cit-art_from if one exists, so setCitArtFrom keeps a single
                // from child when the document started with zero or one.
                target = (CitArtDocument.CitArt.CitArtFrom) get_store().find_element_user(CITARTFROM$4, 0);
                if (target == null) {
                    // Reached only when no Cit-art_from exists yet. The new empty child is then
                    // filled by the set call below.
                    target = (CitArtDocument.CitArt.CitArtFrom) get_store().add_element_user(CITARTFROM$4);
                }
                target.set(citArtFrom);
            }
        }

        /**
         * Appends and returns a new empty "Cit-art_from" element.
         */
        @Override
        public CitArtDocument.CitArt.CitArtFrom addNewCitArtFrom() {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtFrom target = null;
                // Appends a fresh Cit-art_from whether or not one is already present. Callers
                // building a new article normally call this once and then choose a journal, book
                // or proc child on the result.
                target = (CitArtDocument.CitArt.CitArtFrom) get_store().add_element_user(CITARTFROM$4);
                return target;
            }
        }

        /**
         * Gets the "Cit-art_ids" element.
         */
        @Override
        public CitArtDocument.CitArt.CitArtIds getCitArtIds() {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtIds target = null;
                // Gives the first Cit-art_ids child, or null when the article carries no
                // identifiers.
                target = (CitArtDocument.CitArt.CitArtIds) get_store().find_element_user(CITARTIDS$6, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Cit-art_ids" element.
         */
        @Override
        public boolean isSetCitArtIds() {
            synchronized (monitor()) {
                check_orphaned();
                // Zero children gives false, and one or more gives true.
                return get_store().count_elements(CITARTIDS$6) != 0;
            }
        }

        /**
         * Sets the "Cit-art_ids" element.
         */
        @Override
        public void setCitArtIds(CitArtDocument.CitArt.CitArtIds citArtIds) {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtIds target = null;
                // Finds the first ids child so the set overwrites it instead of adding a
                // duplicate.
                target = (CitArtDocument.CitArt.CitArtIds) get_store().find_element_user(CITARTIDS$6, 0);
                if (target == null) {
                    target = (CitArtDocument.CitArt.CitArtIds) get_store().add_element_user(CITARTIDS$6);
                }
                // Copies the given ids content into the child owned by this tree.
                target.set(citArtIds);
            }
        }

        /**
         * Appends and returns a new empty "Cit-art_ids" element.
         */
        @Override
        public CitArtDocument.CitArt.CitArtIds addNewCitArtIds() {
            synchronized (monitor()) {
                check_orphaned();
                CitArtDocument.CitArt.CitArtIds target = null;
                // Unconditional append. A second call produces a second ids element that
                // getCitArtIds will not return while the first exists.
                target = (CitArtDocument.CitArt.CitArtIds) get_store().add_element_user(CITARTIDS$6);
                return target;
            }
        }

        /**
         * Unsets the "Cit-art_ids" element.
         */
        @Override
        public void unsetCitArtIds() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first Cit-art_ids child only. Its ArticleIdSet goes with it, because
                // it is nested inside that element.
                get_store().remove_element(CITARTIDS$6, 0);
            }
        }

        /**
         * An XML Cit-art_title(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitArtTitleImpl extends XmlComplexContentImpl implements CitArtDocument.CitArt.CitArtTitle {
            /**
             * Schema type for a Cit-art_title wrapper, whose single reachable child here is a
             * Title element.
             */
            public CitArtTitleImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Name of the wrapped Title element. It lives in the same namespace as every other
             * name in this file.
             */
            private static final QName TITLE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Title");

            /**
             * Gets the "Title" element.
             */
            @Override
            public TitleDocument.Title getTitle() {
                synchronized (monitor()) {
                    check_orphaned();
                    TitleDocument.Title target = null;
                    // First Title inside the wrapper, or null when the wrapper is empty. An
                    // element made by addNewCitArtTitle starts in that state.
                    target = (TitleDocument.Title) get_store().find_element_user(TITLE$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Title" element.
             */
            @Override
            public void setTitle(TitleDocument.Title title) {
                synchronized (monitor()) {
                    check_orphaned();
                    TitleDocument.Title target = null;
                    // A set on an empty wrapper creates the Title; on a filled one it overwrites
                    // the first Title in place.
                    target = (TitleDocument.Title) get_store().find_element_user(TITLE$0, 0);
                    if (target == null) {
                        target = (TitleDocument.Title) get_store().add_element_user(TITLE$0);
                    }
                    // Fills the in-tree Title from the argument. The wrapper ends with at least
                    // one Title after this returns.
                    target.set(title);
                }
            }

            /**
             * Appends and returns a new empty "Title" element.
             */
            @Override
            public TitleDocument.Title addNewTitle() {
                synchronized (monitor()) {
                    check_orphaned();
                    TitleDocument.Title target = null;
                    // Appends another Title even if one exists. The getter and setter both keep
                    // working on the first of them.
                    target = (TitleDocument.Title) get_store().add_element_user(TITLE$0);
                    return target;
                }
            }
        }

        /**
         * An XML Cit-art_authors(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitArtAuthorsImpl extends XmlComplexContentImpl
                implements CitArtDocument.CitArt.CitArtAuthors {
            /**
             * Schema type for a Cit-art_authors wrapper, which holds an Auth-list element.
             */
            public CitArtAuthorsImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Name of the Auth-list element that the wrapper contains.
             */
            private static final QName AUTHLIST$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Auth-list");

            /**
             * Gets the "Auth-list" element.
             */
            @Override
            public AuthListDocument.AuthList getAuthList() {
                synchronized (monitor()) {
                    check_orphaned();
                    AuthListDocument.AuthList target = null;
                    // Returns the first Auth-list, or null when the wrapper was created empty and
                    // never filled.
                    target = (AuthListDocument.AuthList) get_store().find_element_user(AUTHLIST$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Auth-list" element.
             */
            @Override
            public void setAuthList(AuthListDocument.AuthList authList) {
                synchronized (monitor()) {
                    check_orphaned();
                    AuthListDocument.AuthList target = null;
                    // Looks up the existing Auth-list first, so repeated sets update one list
                    // rather than adding more.
                    target = (AuthListDocument.AuthList) get_store().find_element_user(AUTHLIST$0, 0);
                    if (target == null) {
                        // Adds an empty Auth-list only in the absent case. The set call below then
                        // fills it.
                        target = (AuthListDocument.AuthList) get_store().add_element_user(AUTHLIST$0);
                    }
                    // Copies the supplied author list into the child that belongs to this
                    // document.
                    target.set(authList);
                }
            }

            /**
             * Appends and returns a new empty "Auth-list" element.
             */
            @Override
            public AuthListDocument.AuthList addNewAuthList() {
                synchronized (monitor()) {
                    check_orphaned();
                    AuthListDocument.AuthList target = null;
                    // Appends a new empty Auth-list. Authors are then added through the returned
                    // object's own methods.
                    target = (AuthListDocument.AuthList) get_store().add_element_user(AUTHLIST$0);
                    return target;
                }
            }
        }

        /**
         * An XML Cit-art_from(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitArtFromImpl extends XmlComplexContentImpl implements CitArtDocument.CitArt.CitArtFrom {
            /**
             * Schema type for Cit-art_from, which can hold a journal, book or proc child, each
             * handled by its own group of methods below.
             */
            public CitArtFromImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Name of the journal child of Cit-art_from.
             */
            private static final QName CITARTFROMJOURNAL$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Cit-art_from_journal");
            /**
             * Name of the book child of Cit-art_from.
             */
            private static final QName CITARTFROMBOOK$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Cit-art_from_book");
            /**
             * Name of the proc child of Cit-art_from.
             */
            private static final QName CITARTFROMPROC$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Cit-art_from_proc");

            /**
             * Gets the "Cit-art_from_journal" element.
             */
            @Override
            public CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal getCitArtFromJournal() {
                synchronized (monitor()) {
                    check_orphaned();
                    CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal target = null;
                    // First journal child, or null. The book and proc children are not consulted,
                    // so a null here says nothing about them.
                    target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal) get_store().find_element_user(
                            CITARTFROMJOURNAL$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Cit-art_from_journal" element.
             */
            @Override
            public boolean isSetCitArtFromJournal() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Checks only the journal child. Switching a citation from journal to book
                    // takes unsetCitArtFromJournal as well as setCitArtFromBook, because neither
                    // method removes the other child.
                    return get_store().count_elements(CITARTFROMJOURNAL$0) != 0;
                }
            }

            /**
             * Sets the "Cit-art_from_journal" element.
             */
            @Override
            public void setCitArtFromJournal(CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal citArtFromJournal) {
                synchronized (monitor()) {
                    check_orphaned();
                    CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal target = null;
                    // Reuses the first journal child when present, keeping one journal element
                    // across repeated sets.
                    target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal) get_store().find_element_user(
                            CITARTFROMJOURNAL$0, 0);
                    if (target == null) {
                        // Appends a journal child only when none exists. The book and proc
                        // children are left exactly as they were.
                        target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal) get_store().add_element_user(
                                CITARTFROMJOURNAL$0);
                    }
                    // Writes the supplied journal content into the in-tree child.
                    target.set(citArtFromJournal);
                }
            }

            /**
             * Appends and returns a new empty "Cit-art_from_journal" element.
             */
            @Override
            public CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal addNewCitArtFromJournal() {
                synchronized (monitor()) {
                    check_orphaned();
                    CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal target = null;
                    // Adds another journal child unconditionally. Getters still see only the
                    // first, so this is meant for building an element that has none yet.
                    target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal) get_store().add_element_user(
                            CITARTFROMJOURNAL$0);
                    return target;
                }
            }

            /**
             * Unsets the "Cit-art_from_journal" element.
             */
            @Override
            public void unsetCitArtFromJournal() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first journal child only. Book and proc children stay untouched.
                    get_store().remove_element(CITARTFROMJOURNAL$0, 0);
                }
            }

            /**
             * Gets the "Cit-art_from_book" element.
             */
            @Override
            public CitArtDocument.CitArt.CitArtFrom.CitArtFromBook getCitArtFromBook() {
                synchronized (monitor()) {
                    check_orphaned();
                    CitArtDocument.CitArt.CitArtFrom.CitArtFromBook target = null;
                    // First book child, or null. Its result is independent of whether a journal or
                    // proc child exists.
                    target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromBook) get_store().find_element_user(CITARTFROMBOOK$2,
                            0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Cit-art_from_book" element.
             */
            @Override
            public boolean isSetCitArtFromBook() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Presence test for the book child alone, based on the store's element count.
                    return get_store().count_elements(CITARTFROMBOOK$2) != 0;
                }
            }

            /**
             * Sets the "Cit-art_from_book" element.
             */
            @Override
            public void setCitArtFromBook(CitArtDocument.CitArt.CitArtFrom.CitArtFromBook citArtFromBook) {
                synchronized (monitor()) {
                    check_orphaned();
                    CitArtDocument.CitArt.CitArtFrom.CitArtFromBook target = null;
                    // Finds the existing book child so the set overwrites it in place.
                    target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromBook) get_store().find_element_user(CITARTFROMBOOK$2,
                            0);
                    if (target == null) {
                        // Creates a book child only when none is present, so a later
                        // getCitArtFromBook returns this element.
                        target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromBook) get_store().add_element_user(
                                CITARTFROMBOOK$2);
                    }
                    // Fills the in-tree book child from the supplied value.
                    target.set(citArtFromBook);
                }
            }

            /**
             * Appends and returns a new empty "Cit-art_from_book" element.
             */
            @Override
            public CitArtDocument.CitArt.CitArtFrom.CitArtFromBook addNewCitArtFromBook() {
                synchronized (monitor()) {
                    check_orphaned();
                    CitArtDocument.CitArt.CitArtFrom.CitArtFromBook target = null;
                    // Appends a new empty book child without checking for an existing one.
                    target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromBook) get_store().add_element_user(
                            CITARTFROMBOOK$2);
                    return target;
                }
            }

            /**
             * Unsets the "Cit-art_from_book" element.
             */
            @Override
            public void unsetCitArtFromBook() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Drops the first book child. Any journal or proc child remains.
                    get_store().remove_element(CITARTFROMBOOK$2, 0);
                }
            }

            /**
             * Gets the "Cit-art_from_proc" element.
             */
            @Override
            public CitArtDocument.CitArt.CitArtFrom.CitArtFromProc getCitArtFromProc() {
                synchronized (monitor()) {
                    check_orphaned();
                    CitArtDocument.CitArt.CitArtFrom.CitArtFromProc target = null;
                    // First proc child, or null when the from element has none.
                    target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromProc) get_store().find_element_user(CITARTFROMPROC$4,
                            0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * True if has "Cit-art_from_proc" element.
             */
            @Override
            public boolean isSetCitArtFromProc() {
                synchronized (monitor()) {
                    check_orphaned();
                    // True when at least one proc child is present. The other two kinds do not
                    // affect the answer.
                    return get_store().count_elements(CITARTFROMPROC$4) != 0;
                }
            }

            /**
             * Sets the "Cit-art_from_proc" element.
             */
            @Override
            public void setCitArtFromProc(CitArtDocument.CitArt.CitArtFrom.CitArtFromProc citArtFromProc) {
                synchronized (monitor()) {
                    check_orphaned();
                    CitArtDocument.CitArt.CitArtFrom.CitArtFromProc target = null;
                    // Reuses the first proc child if present; otherwise the next step appends one.
                    target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromProc) get_store().find_element_user(CITARTFROMPROC$4,
                            0);
                    if (target == null) {
                        // Only reached on the absent case. After it, exactly one proc child exists
                        // before the value is written.
                        target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromProc) get_store().add_element_user(
                                CITARTFROMPROC$4);
                    }
                    // Writes the given proc content into the child owned by this document.
                    target.set(citArtFromProc);
                }
            }

            /**
             * Appends and returns a new empty "Cit-art_from_proc" element.
             */
            @Override
            public CitArtDocument.CitArt.CitArtFrom.CitArtFromProc addNewCitArtFromProc() {
                synchronized (monitor()) {
                    check_orphaned();
                    CitArtDocument.CitArt.CitArtFrom.CitArtFromProc target = null;
                    // Always appends a new empty proc child, which is then filled through the
                    // returned object.
                    target = (CitArtDocument.CitArt.CitArtFrom.CitArtFromProc) get_store().add_element_user(
                            CITARTFROMPROC$4);
                    return target;
                }
            }

            /**
             * Unsets the "Cit-art_from_proc" element.
             */
            @Override
            public void unsetCitArtFromProc() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first proc child only; journal and book children are left in
                    // place.
                    get_store().remove_element(CITARTFROMPROC$4, 0);
                }
            }

            /**
             * An XML Cit-art_from_journal(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class CitArtFromJournalImpl extends XmlComplexContentImpl
                    implements CitArtDocument.CitArt.CitArtFrom.CitArtFromJournal {
                /**
                 * Schema type for the journal wrapper, whose single reachable child is a Cit-jour
                 * element.
                 */
                public CitArtFromJournalImpl(SchemaType sType) {
                    super(sType);
                }

                /**
                 * Name of the Cit-jour element inside the journal wrapper.
                 */
                private static final QName CITJOUR$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                        "Cit-jour");

                /**
                 * Gets the "Cit-jour" element.
                 */
                @Override
                public CitJourDocument.CitJour getCitJour() {
                    synchronized (monitor()) {
                        check_orphaned();
                        CitJourDocument.CitJour target = null;
                        // Returns the first Cit-jour, or null when the wrapper has not been filled
                        // yet.
                        target = (CitJourDocument.CitJour) get_store().find_element_user(CITJOUR$0, 0);
                        if (target == null) {
                            return null;
                        }
                        return target;
                    }
                }

                /**
                 * Sets the "Cit-jour" element.
                 */
                @Override
                public void setCitJour(CitJourDocument.CitJour citJour) {
                    synchronized (monitor()) {
                        check_orphaned();
                        CitJourDocument.CitJour target = null;
                        // Reuses an existing Cit-jour so that repeated sets keep one journal
                        // citation.
                        target = (CitJourDocument.CitJour) get_store().find_element_user(CITJOUR$0, 0);
                        if (target == null) {
                            target = (CitJourDocument.CitJour) get_store().add_element_user(CITJOUR$0);
                        }
                        // Copies the supplied journal citation into the child that lives in the
                        // tree.
                        target.set(citJour);
                    }
                }

                /**
                 * Appends and returns a new empty "Cit-jour" element.
                 */
                @Override
                public CitJourDocument.CitJour addNewCitJour() {
                    synchronized (monitor()) {
                        check_orphaned();
                        CitJourDocument.CitJour target = null;
                        // Appends a Cit-jour every time it is called. A second call leaves two,
                        // and getCitJour returns the first.
                        target = (CitJourDocument.CitJour) get_store().add_element_user(CITJOUR$0);
                        return target;
                    }
                }
            }

            /**
             * An XML Cit-art_from_book(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class CitArtFromBookImpl extends XmlComplexContentImpl
                    implements CitArtDocument.CitArt.CitArtFrom.CitArtFromBook {
                /**
                 * Schema type for the book wrapper, whose single reachable child is a Cit-book
                 * element.
                 */
                public CitArtFromBookImpl(SchemaType sType) {
                    super(sType);
                }

                /**
                 * Name of the Cit-book element inside the book wrapper.
                 */
                private static final QName CITBOOK$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                        "Cit-book");

                /**
                 * Gets the "Cit-book" element.
                 */
                @Override
                public CitBookDocument.CitBook getCitBook() {
                    synchronized (monitor()) {
                        check_orphaned();
                        CitBookDocument.CitBook target = null;
                        // First Cit-book, or null when the wrapper is empty.
                        target = (CitBookDocument.CitBook) get_store().find_element_user(CITBOOK$0, 0);
                        if (target == null) {
                            return null;
                        }
                        return target;
                    }
                }

                /**
                 * Sets the "Cit-book" element.
                 */
                @Override
                public void setCitBook(CitBookDocument.CitBook citBook) {
                    synchronized (monitor()) {
                        check_orphaned();
                        CitBookDocument.CitBook target = null;
                        // Finds the current Cit-book so the set replaces its content rather than
                        // adding a sibling.
                        target = (CitBookDocument.CitBook) get_store().find_element_user(CITBOOK$0, 0);
                        if (target == null) {
                            // Creates the Cit-book only in the absent case, so one child exists
                            // before the write below.
                            target = (CitBookDocument.CitBook) get_store().add_element_user(CITBOOK$0);
                        }
                        target.set(citBook);
                    }
                }

                /**
                 * Appends and returns a new empty "Cit-book" element.
                 */
                @Override
                public CitBookDocument.CitBook addNewCitBook() {
                    synchronized (monitor()) {
                        check_orphaned();
                        CitBookDocument.CitBook target = null;
                        // Unconditional append of an empty Cit-book, filled afterwards through the
                        // returned object.
                        target = (CitBookDocument.CitBook) get_store().add_element_user(CITBOOK$0);
                        return target;
                    }
                }
            }

            /**
             * An XML Cit-art_from_proc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class CitArtFromProcImpl extends XmlComplexContentImpl
                    implements CitArtDocument.CitArt.CitArtFrom.CitArtFromProc {
                /**
                 * Schema type for the proc wrapper, whose single reachable child is a Cit-proc
                 * element.
                 */
                public CitArtFromProcImpl(SchemaType sType) {
                    super(sType);
                }

                /**
                 * Name of the Cit-proc element inside the proc wrapper.
                 */
                private static final QName CITPROC$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                        "Cit-proc");

                /**
                 * Gets the "Cit-proc" element.
                 */
                @Override
                public CitProcDocument.CitProc getCitProc() {
                    synchronized (monitor()) {
                        check_orphaned();
                        CitProcDocument.CitProc target = null;
                        // First Cit-proc, or null when the wrapper has no child yet.
                        target = (CitProcDocument.CitProc) get_store().find_element_user(CITPROC$0, 0);
                        if (target == null) {
                            return null;
                        }
                        return target;
                    }
                }

                /**
                 * Sets the "Cit-proc" element.
                 */
                @Override
                public void setCitProc(CitProcDocument.CitProc citProc) {
                    synchronized (monitor()) {
                        check_orphaned();
                        CitProcDocument.CitProc target = null;
                        // Looks up the existing Cit-proc first so repeated sets overwrite one
                        // element.
                        target = (CitProcDocument.CitProc) get_store().find_element_user(CITPROC$0, 0);
                        if (target == null) {
                            target = (CitProcDocument.CitProc) get_store().add_element_user(CITPROC$0);
                        }
                        // Writes the argument into the in-tree Cit-proc found or created just
                        // above.
                        target.set(citProc);
                    }
                }

                /**
                 * Appends and returns a new empty "Cit-proc" element.
                 */
                @Override
                public CitProcDocument.CitProc addNewCitProc() {
                    synchronized (monitor()) {
                        check_orphaned();
                        CitProcDocument.CitProc target = null;
                        // Appends a new Cit-proc even if one is already present; the getter keeps
                        // returning the first.
                        target = (CitProcDocument.CitProc) get_store().add_element_user(CITPROC$0);
                        return target;
                    }
                }
            }
        }

        /**
         * An XML Cit-art_ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class CitArtIdsImpl extends XmlComplexContentImpl implements CitArtDocument.CitArt.CitArtIds {
            /**
             * Schema type for Cit-art_ids, whose single reachable child is an ArticleIdSet.
             */
            public CitArtIdsImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Name of the ArticleIdSet element held by Cit-art_ids.
             */
            private static final QName ARTICLEIDSET$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "ArticleIdSet");

            /**
             * Gets the "ArticleIdSet" element.
             */
            @Override
            public ArticleIdSetDocument.ArticleIdSet getArticleIdSet() {
                synchronized (monitor()) {
                    check_orphaned();
                    ArticleIdSetDocument.ArticleIdSet target = null;
                    // First ArticleIdSet, or null when Cit-art_ids was created empty.
                    target = (ArticleIdSetDocument.ArticleIdSet) get_store().find_element_user(ARTICLEIDSET$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "ArticleIdSet" element.
             */
            @Override
            public void setArticleIdSet(ArticleIdSetDocument.ArticleIdSet articleIdSet) {
                synchronized (monitor()) {
                    check_orphaned();
                    ArticleIdSetDocument.ArticleIdSet target = null;
                    // Reuses the first ArticleIdSet so that setting identifiers twice keeps a
                    // single set element.
                    target = (ArticleIdSetDocument.ArticleIdSet) get_store().find_element_user(ARTICLEIDSET$0, 0);
                    if (target == null) {
                        // Appends an empty ArticleIdSet only when none exists, ready to be filled
                        // on the next line.
                        target = (ArticleIdSetDocument.ArticleIdSet) get_store().add_element_user(ARTICLEIDSET$0);
                    }
                    // Copies the supplied identifier set into the child that belongs to this
                    // document.
                    target.set(articleIdSet);
                }
            }

            /**
             * Appends and returns a new empty "ArticleIdSet" element.
             */
            @Override
            public ArticleIdSetDocument.ArticleIdSet addNewArticleIdSet() {
                synchronized (monitor()) {
                    check_orphaned();
                    ArticleIdSetDocument.ArticleIdSet target = null;
                    // Adds a new empty ArticleIdSet unconditionally. Individual identifiers are
                    // then added through the returned object.
                    target = (ArticleIdSetDocument.ArticleIdSet) get_store().add_element_user(ARTICLEIDSET$0);
                    return target;
                }
            }
        }
    }
}
