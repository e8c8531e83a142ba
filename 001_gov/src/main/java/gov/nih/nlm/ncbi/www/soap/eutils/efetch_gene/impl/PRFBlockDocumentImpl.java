/*
 * Exposes the PRF-block element of the efetch_gene schema as typed Java objects backed by an
 * Apache XMLBeans store. The outer document holds one PRF-block, and the PRF-block holds an
 * optional extra-source wrapper and an optional keywords wrapper. The extra-source wrapper holds a
 * single PRF-ExtraSrc, and the keywords wrapper holds a repeated list of string elements. Every
 * accessor follows the same sequence: lock the shared monitor, call check_orphaned, then read or
 * change the XML store through the QName constant of the element it handles. Nothing is cached in
 * fields, so each call sees the current state of the underlying XML.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * An XML PRF-block(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class PRFBlockDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument
{


    /**
     * Hands the schema type to the XMLBeans base class, which uses it to tie this object to the
     * content model of the PRF-block document.
     */
    public PRFBlockDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Every store lookup in the outer class uses this namespace and local name, and they must
     * match the schema exactly, otherwise find_element_user returns null and set or add create an
     * element under the wrong name.
     */
    private static final javax.xml.namespace.QName PRFBLOCK$0 =
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PRF-block");

    /**
     * Gets the "PRF-block" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock getPRFBlock()
    {
        // Locking on monitor() rather than on this object makes all objects that share the same
        // underlying XML document use one lock, so reads and writes through different wrappers
        // cannot interleave.
        synchronized (monitor())
        {
            // Runs before any store access so that a wrapper whose element has been removed from
            // its tree fails here instead of working on detached data.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock target = null;
            // Index 0 asks for the first PRF-block child, and find_element_user returns null when
            // there is none.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock)get_store().find_element_user(PRFBLOCK$0, 0);
            // An absent element gives null rather than an exception, so callers must check the
            // result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "PRF-block" element
     */
    public void setPRFBlock(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock prfBlock)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock target = null;
            // The set methods reuse the first existing element when there is one, so a repeated
            // set overwrites that element instead of adding another.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock)get_store().find_element_user(PRFBLOCK$0, 0);
            if (target == null)
            {
                // Only reached when no PRF-block exists yet; the new empty element is appended and
                // then filled on the next step.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock)get_store().add_element_user(PRFBLOCK$0);
            }
            // XmlObject.set copies the content of the argument into the stored element, so later
            // changes to the caller's object do not reach this document.
            target.set(prfBlock);
        }
    }

    /**
     * Appends and returns a new empty "PRF-block" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock addNewPRFBlock()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock target = null;
            // Unlike setPRFBlock, this does not look for an existing element first, so calling it
            // while a PRF-block is present leaves two of them in the store.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock)get_store().add_element_user(PRFBLOCK$0);
            return target;
        }
    }
    /**
     * An XML PRF-block(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PRFBlockImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock
    {


        /**
         * The same constructor pattern as the outer class, but bound to the PRF-block complex
         * type, whose children are the two optional wrappers below.
         */
        public PRFBlockImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }

        /**
         * This name and the next one key every lookup in PRFBlockImpl; each one selects one of the
         * two optional child elements.
         */
        private static final javax.xml.namespace.QName PRFBLOCKEXTRASRC$0 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PRF-block_extra-src");
        private static final javax.xml.namespace.QName PRFBLOCKKEYWORDS$2 =
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PRF-block_keywords");

        /**
         * Gets the "PRF-block_extra-src" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc getPRFBlockExtraSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc target = null;
                // Returns the first extra-src child, or null when the element is unset, which
                // matches what isSetPRFBlockExtraSrc reports.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc)get_store().find_element_user(PRFBLOCKEXTRASRC$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "PRF-block_extra-src" element
         */
        public boolean isSetPRFBlockExtraSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting instead of fetching tests presence without building a wrapper object;
                // any count of one or more reads as set.
                return get_store().count_elements(PRFBLOCKEXTRASRC$0) != 0;
            }
        }

        /**
         * Sets the "PRF-block_extra-src" element
         */
        public void setPRFBlockExtraSrc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc prfBlockExtraSrc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc)get_store().find_element_user(PRFBLOCKEXTRASRC$0, 0);
                if (target == null)
                {
                    // The extra-src wrapper is created only when missing, so setPRFBlockExtraSrc
                    // never produces a duplicate.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc)get_store().add_element_user(PRFBLOCKEXTRASRC$0);
                }
                // Copies the argument's content; the object the caller passed in stays separate
                // from the document.
                target.set(prfBlockExtraSrc);
            }
        }

        /**
         * Appends and returns a new empty "PRF-block_extra-src" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc addNewPRFBlockExtraSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc target = null;
                // Always appends, even when an extra-src element already exists.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc)get_store().add_element_user(PRFBLOCKEXTRASRC$0);
                return target;
            }
        }

        /**
         * Unsets the "PRF-block_extra-src" element
         */
        public void unsetPRFBlockExtraSrc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first extra-src child, which is index 0.
                get_store().remove_element(PRFBLOCKEXTRASRC$0, 0);
            }
        }

        /**
         * Gets the "PRF-block_keywords" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords getPRFBlockKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords target = null;
                // Same find-or-null lookup as the extra-src getter, keyed by the keywords QName
                // instead.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords)get_store().find_element_user(PRFBLOCKKEYWORDS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "PRF-block_keywords" element
         */
        public boolean isSetPRFBlockKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same presence test by count, applied to the keywords wrapper.
                return get_store().count_elements(PRFBLOCKKEYWORDS$2) != 0;
            }
        }

        /**
         * Sets the "PRF-block_keywords" element
         */
        public void setPRFBlockKeywords(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords prfBlockKeywords)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords target = null;
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords)get_store().find_element_user(PRFBLOCKKEYWORDS$2, 0);
                if (target == null)
                {
                    // Appends a keywords wrapper only when none exists, so a later set overwrites
                    // it rather than adding another.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords)get_store().add_element_user(PRFBLOCKKEYWORDS$2);
                }
                target.set(prfBlockKeywords);
            }
        }

        /**
         * Appends and returns a new empty "PRF-block_keywords" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords addNewPRFBlockKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords target = null;
                // Appends unconditionally, like the other addNew methods.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords)get_store().add_element_user(PRFBLOCKKEYWORDS$2);
                return target;
            }
        }

        /**
         * Unsets the "PRF-block_keywords" element
         */
        public void unsetPRFBlockKeywords()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first keywords child together with all the keyword strings it
                // contains.
                get_store().remove_element(PRFBLOCKKEYWORDS$2, 0);
            }
        }
        /**
         * An XML PRF-block_extra-src(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PRFBlockExtraSrcImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockExtraSrc
        {


            /**
             * Bound to the extra-src wrapper type, whose only child is a single PRF-ExtraSrc
             * element.
             */
            public PRFBlockExtraSrcImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Key for the one PRF-ExtraSrc child that sits inside the extra-src wrapper.
             */
            private static final javax.xml.namespace.QName PRFEXTRASRC$0 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PRF-ExtraSrc");

            /**
             * Gets the "PRF-ExtraSrc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc getPRFExtraSrc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc target = null;
                    // Returns the nested PRF-ExtraSrc object, or null when the wrapper is still
                    // empty, for example right after addNewPRFBlockExtraSrc.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc)get_store().find_element_user(PRFEXTRASRC$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "PRF-ExtraSrc" element
             */
            public void setPRFExtraSrc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc prfExtraSrc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc target = null;
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc)get_store().find_element_user(PRFEXTRASRC$0, 0);
                    if (target == null)
                    {
                        // Creates the child only on the first set; later sets copy new content
                        // into the same element.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc)get_store().add_element_user(PRFEXTRASRC$0);
                    }
                    target.set(prfExtraSrc);
                }
            }

            /**
             * Appends and returns a new empty "PRF-ExtraSrc" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc addNewPRFExtraSrc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc target = null;
                    // Appends a new empty PRF-ExtraSrc for the caller to fill in place; it does
                    // not replace an existing one.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFExtraSrcDocument.PRFExtraSrc)get_store().add_element_user(PRFEXTRASRC$0);
                    return target;
                }
            }
        }
        /**
         * An XML PRF-block_keywords(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PRFBlockKeywordsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument.PRFBlock.PRFBlockKeywords
        {


            /**
             * Bound to the keywords wrapper type, whose content is a repeated list of
             * PRF-block_keywords_E string elements accessed by index.
             */
            public PRFBlockKeywordsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }

            /**
             * Every method of PRFBlockKeywordsImpl uses this single key; positions are counted
             * only among elements with this name.
             */
            private static final javax.xml.namespace.QName PRFBLOCKKEYWORDSE$0 =
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PRF-block_keywords_E");

            /**
             * Gets array of all "PRF-block_keywords_E" elements
             */
            public java.lang.String[] getPRFBlockKeywordsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects every matching element in document order, then converts each one to
                    // its text. With three keywords "a", "b" and "c" the result is {"a","b","c"};
                    // with none it is an empty array, not null.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(PRFBLOCKKEYWORDSE$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++)
                        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }

            /**
             * Gets ith "PRF-block_keywords_E" element
             */
            public java.lang.String getPRFBlockKeywordsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up the element at position i; an index with no element there gives
                    // null, which the next check turns into IndexOutOfBoundsException.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRFBLOCKKEYWORDSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) array of all "PRF-block_keywords_E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetPRFBlockKeywordsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Hands back the store's own XmlString objects rather than copies of their
                    // text, so changing one of them edits the document.
                    get_store().find_all_element_users(PRFBLOCKKEYWORDSE$0, targetList);
                    org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Gets (as xml) ith "PRF-block_keywords_E" element
             */
            public org.apache.xmlbeans.XmlString xgetPRFBlockKeywordsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The typed counterpart of the indexed string getter: it returns the live
                    // XmlString and throws IndexOutOfBoundsException when position i is empty.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRFBLOCKKEYWORDSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "PRF-block_keywords_E" element
             */
            public int sizeOfPRFBlockKeywordsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Gives the upper bound for the indexed getters and setters; valid indexes run
                    // from 0 to this count minus one.
                    return get_store().count_elements(PRFBLOCKKEYWORDSE$0);
                }
            }

            /**
             * Sets array of all "PRF-block_keywords_E" element
             */
            public void setPRFBlockKeywordsEArray(java.lang.String[] prfBlockKeywordsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper replaces the whole run of keyword elements with the
                    // array's values, adding or removing elements so the count matches the array
                    // length.
                    arraySetterHelper(prfBlockKeywordsEArray, PRFBLOCKKEYWORDSE$0);
                }
            }

            /**
             * Sets ith "PRF-block_keywords_E" element
             */
            public void setPRFBlockKeywordsEArray(int i, java.lang.String prfBlockKeywordsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The indexed setters change an existing element only and never grow the list;
                    // to add a keyword use add or insert.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRFBLOCKKEYWORDSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Writes the plain string as the element's text value.
                    target.setStringValue(prfBlockKeywordsE);
                }
            }

            /**
             * Sets (as xml) array of all "PRF-block_keywords_E" element
             */
            public void xsetPRFBlockKeywordsEArray(org.apache.xmlbeans.XmlString[] prfBlockKeywordsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same whole-list replacement as the string version, but takes XmlString
                    // values.
                    arraySetterHelper(prfBlockKeywordsEArray, PRFBLOCKKEYWORDSE$0);
                }
            }

            /**
             * Sets (as xml) ith "PRF-block_keywords_E" element
             */
            public void xsetPRFBlockKeywordsEArray(int i, org.apache.xmlbeans.XmlString prfBlockKeywordsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Indexed lookup as in the string setter, with the same
                    // IndexOutOfBoundsException when no element exists at i.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRFBLOCKKEYWORDSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the given XmlString's value into the stored element instead of
                    // putting the argument object into the tree.
                    target.set(prfBlockKeywordsE);
                }
            }

            /**
             * Inserts the value as the ith "PRF-block_keywords_E" element
             */
            public void insertPRFBlockKeywordsE(int i, java.lang.String prfBlockKeywordsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Inserts a new element before the current element i and shifts the later ones
                    // up. With [a, b], inserting "x" at 1 gives [a, x, b].
                    target = (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PRFBLOCKKEYWORDSE$0, i);
                    target.setStringValue(prfBlockKeywordsE);
                }
            }

            /**
             * Appends the value as the last "PRF-block_keywords_E" element
             */
            public void addPRFBlockKeywordsE(java.lang.String prfBlockKeywordsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends after the last keyword. With [a, x, b], adding "c" gives [a, x, b,
                    // c].
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRFBLOCKKEYWORDSE$0);
                    target.setStringValue(prfBlockKeywordsE);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "PRF-block_keywords_E" element
             */
            public org.apache.xmlbeans.XmlString insertNewPRFBlockKeywordsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Creates an empty element at position i and returns it for the caller to
                    // fill; later elements shift up as in insertPRFBlockKeywordsE.
                    target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(PRFBLOCKKEYWORDSE$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "PRF-block_keywords_E" element
             */
            public org.apache.xmlbeans.XmlString addNewPRFBlockKeywordsE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Appends an empty element and returns it, so the caller sets its value
                    // directly through the returned XmlString.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PRFBLOCKKEYWORDSE$0);
                    return target;
                }
            }

            /**
             * Removes the ith "PRF-block_keywords_E" element
             */
            public void removePRFBlockKeywordsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Deletes the element at i and shifts the later ones down. With [a, x, b],
                    // removing index 0 leaves [x, b], and indexes the caller held before the call
                    // now refer to different keywords.
                    get_store().remove_element(PRFBLOCKKEYWORDSE$0, i);
                }
            }
        }
    }
}
