/*
 * Maps an ArticleId element in the efetch_gene namespace onto Java objects through XmlBeans. A
 * document wrapper holds one ArticleId, which can hold eight optional child elements, each with
 * its own nested type. Every accessor takes the lock from monitor(), calls check_orphaned(), and
 * then reads or edits the XmlBeans store by qualified element name, so no Java field holds element
 * data. Getters read only the first matching child; set methods reuse that first child or create
 * it; addNew methods always append; unset methods remove the first child. The leaf types wrap one
 * integer, string or Dbtag child, and the integer and string leaves have both converting and
 * XmlObject-typed accessors.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type whose content model is a single element.
 *
 * This class is a complete, self-sufficient implementation of
 * the gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument interface.
 */
public class ArticleIdDocumentImpl extends XmlComplexContentImpl implements ArticleIdDocument
{
    /**
     * The XmlBeans type system passes in the schema type for this document; the superclass keeps
     * it, and all content lives in the store reached through get_store(), so this constructor sets
     * nothing of its own.
     */
    public ArticleIdDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the single child element. Every accessor in this class finds the child by
     * this name, so changing its namespace or local part would hide existing ArticleId elements
     * from all of them.
     */
    private static final QName ARTICLEID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId");

    /**
     * Returns the first ArticleId child in the store, or null when the document has none yet. The
     * returned object is bound to that element, so edits made through it change this document
     * directly.
     */
    @Override
    public ArticleId getArticleId()
    {
        // Holding the monitor lock makes the lookup and the following store call one step for
        // every thread that locks the same monitor.
        synchronized (monitor())
        {
            // Runs before any store access, so an object whose element has been removed from its
            // document fails at this point instead of working on a detached store.
            check_orphaned();
            ArticleId target = null;
            // Index 0 picks the first ArticleId element; any later ArticleId elements are never
            // seen by this getter.
            target = (ArticleId)get_store().find_element_user(ARTICLEID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Find-or-create, then copy: the first existing ArticleId is overwritten, or one is added when
     * there is none. Calling this twice therefore still leaves exactly one element from these
     * calls, unlike two calls to addNewArticleId.
     */
    @Override
    public void setArticleId(ArticleId articleId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArticleId target = null;
            target = (ArticleId)get_store().find_element_user(ARTICLEID$0, 0);
            if (target == null)
            {
                // Reached only when no ArticleId element exists yet; add_element_user appends an
                // empty element, which the next line then fills.
                target = (ArticleId)get_store().add_element_user(ARTICLEID$0);
            }
            // XmlObject.set copies the argument's content into the stored element rather than
            // attaching the argument, so later edits to the argument do not reach this document.
            target.set(articleId);
        }
    }

    /**
     * Always appends a new empty ArticleId without checking for an existing one. After two calls
     * the store holds two elements, while getArticleId and setArticleId still work only on the
     * first.
     */
    @Override
    public ArticleId addNewArticleId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArticleId target = null;
            target = (ArticleId)get_store().add_element_user(ARTICLEID$0);
            return target;
        }
    }
    /**
     * An XML ArticleId(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class ArticleIdImpl extends XmlComplexContentImpl implements ArticleId
    {
        /**
         * Created by the XmlBeans type system for each ArticleId element; its eight optional
         * children are read and written through the store, never kept in fields.
         */
        public ArticleIdImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Element names of the eight optional children. Each group of five accessors below (get,
         * isSet, set, addNew, unset) uses exactly one of these names.
         */
        private static final QName ARTICLEIDPUBMED$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId_pubmed");
        private static final QName ARTICLEIDMEDLINE$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId_medline");
        private static final QName ARTICLEIDDOI$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId_doi");
        private static final QName ARTICLEIDPII$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId_pii");
        private static final QName ARTICLEIDPMCID$8 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId_pmcid");
        private static final QName ARTICLEIDPMCPID$10 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId_pmcpid");
        private static final QName ARTICLEIDPMPID$12 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId_pmpid");
        private static final QName ARTICLEIDOTHER$14 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId_other");

        /**
         * Returns the first ArticleId_pubmed child, or null when there is none; a null here and
         * false from isSetArticleIdPubmed describe the same state.
         */
        @Override
        public ArticleIdPubmed getArticleIdPubmed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPubmed target = null;
                target = (ArticleIdPubmed)get_store().find_element_user(ARTICLEIDPUBMED$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Counts every ArticleId_pubmed child instead of probing index 0, so the result is true
         * for one or more. Example: after two addNewArticleIdPubmed calls and one
         * unsetArticleIdPubmed, the count is 1 and this still returns true.
         */
        @Override
        public boolean isSetArticleIdPubmed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ARTICLEIDPUBMED$0) != 0;
            }
        }

        /**
         * Overwrites the first ArticleId_pubmed child with a copy of the argument, or creates that
         * child first when it is absent; later children are left untouched.
         */
        @Override
        public void setArticleIdPubmed(ArticleIdPubmed articleIdPubmed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPubmed target = null;
                target = (ArticleIdPubmed)get_store().find_element_user(ARTICLEIDPUBMED$0, 0);
                if (target == null)
                {
                    // Creation happens only on this path, so a set call never adds a second
                    // ArticleId_pubmed element.
                    target = (ArticleIdPubmed)get_store().add_element_user(ARTICLEIDPUBMED$0);
                }
                target.set(articleIdPubmed);
            }
        }

        /**
         * Appends unconditionally and returns the new, empty child for the caller to fill. If one
         * already exists, the getter keeps returning the older one at index 0.
         */
        @Override
        public ArticleIdPubmed addNewArticleIdPubmed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPubmed target = null;
                target = (ArticleIdPubmed)get_store().add_element_user(ARTICLEIDPUBMED$0);
                return target;
            }
        }

        /**
         * Removes only the first ArticleId_pubmed child. With two children present, one remains,
         * and getArticleIdPubmed then returns the one that was second.
         */
        @Override
        public void unsetArticleIdPubmed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ARTICLEIDPUBMED$0, 0);
            }
        }

        /**
         * Same pattern as the pubmed getter, but for the ArticleId_medline child: the first match,
         * or null.
         */
        @Override
        public ArticleIdMedline getArticleIdMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdMedline target = null;
                target = (ArticleIdMedline)get_store().find_element_user(ARTICLEIDMEDLINE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetArticleIdMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Non-zero count means at least one ArticleId_medline child exists, whichever
                // index it sits at.
                return get_store().count_elements(ARTICLEIDMEDLINE$2) != 0;
            }
        }

        /**
         * Find-or-create, then copy; repeated calls keep rewriting the same first
         * ArticleId_medline element.
         */
        @Override
        public void setArticleIdMedline(ArticleIdMedline articleIdMedline)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdMedline target = null;
                target = (ArticleIdMedline)get_store().find_element_user(ARTICLEIDMEDLINE$2, 0);
                if (target == null)
                {
                    target = (ArticleIdMedline)get_store().add_element_user(ARTICLEIDMEDLINE$2);
                }
                target.set(articleIdMedline);
            }
        }

        @Override
        public ArticleIdMedline addNewArticleIdMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdMedline target = null;
                // Unlike setArticleIdMedline, this never looks for an existing child, so each call
                // adds one more ArticleId_medline element.
                target = (ArticleIdMedline)get_store().add_element_user(ARTICLEIDMEDLINE$2);
                return target;
            }
        }

        /**
         * Removes the first ArticleId_medline child only; call isSetArticleIdMedline afterwards to
         * see whether others remain.
         */
        @Override
        public void unsetArticleIdMedline()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ARTICLEIDMEDLINE$2, 0);
            }
        }

        /**
         * Returns the first ArticleId_doi child bound to the document, or null when none has been
         * added or parsed.
         */
        @Override
        public ArticleIdDoi getArticleIdDoi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdDoi target = null;
                target = (ArticleIdDoi)get_store().find_element_user(ARTICLEIDDOI$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetArticleIdDoi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count of at least one; a document holding three ArticleId_doi
                // children still reports just true.
                return get_store().count_elements(ARTICLEIDDOI$4) != 0;
            }
        }

        /**
         * Copies the argument's content into the first ArticleId_doi child, adding that child only
         * when the count is zero.
         */
        @Override
        public void setArticleIdDoi(ArticleIdDoi articleIdDoi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdDoi target = null;
                target = (ArticleIdDoi)get_store().find_element_user(ARTICLEIDDOI$4, 0);
                if (target == null)
                {
                    target = (ArticleIdDoi)get_store().add_element_user(ARTICLEIDDOI$4);
                }
                target.set(articleIdDoi);
            }
        }

        /**
         * Appends a fresh ArticleId_doi child and returns it, whether or not one already exists.
         */
        @Override
        public ArticleIdDoi addNewArticleIdDoi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdDoi target = null;
                target = (ArticleIdDoi)get_store().add_element_user(ARTICLEIDDOI$4);
                return target;
            }
        }

        @Override
        public void unsetArticleIdDoi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 means the earliest ArticleId_doi in document order is the one removed.
                get_store().remove_element(ARTICLEIDDOI$4, 0);
            }
        }

        /**
         * First ArticleId_pii child, or null when absent; the result is a live binding, not a
         * copy.
         */
        @Override
        public ArticleIdPii getArticleIdPii()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPii target = null;
                target = (ArticleIdPii)get_store().find_element_user(ARTICLEIDPII$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetArticleIdPii()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ARTICLEIDPII$6) != 0;
            }
        }

        /**
         * Reuses the first ArticleId_pii child when present, so repeated calls update rather than
         * accumulate.
         */
        @Override
        public void setArticleIdPii(ArticleIdPii articleIdPii)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPii target = null;
                target = (ArticleIdPii)get_store().find_element_user(ARTICLEIDPII$6, 0);
                if (target == null)
                {
                    target = (ArticleIdPii)get_store().add_element_user(ARTICLEIDPII$6);
                }
                target.set(articleIdPii);
            }
        }

        @Override
        public ArticleIdPii addNewArticleIdPii()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPii target = null;
                // Always creates a new ArticleId_pii element, even when one already exists.
                target = (ArticleIdPii)get_store().add_element_user(ARTICLEIDPII$6);
                return target;
            }
        }

        @Override
        public void unsetArticleIdPii()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ArticleId_pii child; any later ones shift forward and become
                // visible to getArticleIdPii.
                get_store().remove_element(ARTICLEIDPII$6, 0);
            }
        }

        /**
         * Returns the first ArticleId_pmcid child, or null; same lookup rule as the other seven
         * getters.
         */
        @Override
        public ArticleIdPmcid getArticleIdPmcid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPmcid target = null;
                target = (ArticleIdPmcid)get_store().find_element_user(ARTICLEIDPMCID$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetArticleIdPmcid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting instead of fetching index 0 avoids creating or converting anything just
                // to test presence.
                return get_store().count_elements(ARTICLEIDPMCID$8) != 0;
            }
        }

        /**
         * Find-or-create on ArticleId_pmcid, then a content copy via set.
         */
        @Override
        public void setArticleIdPmcid(ArticleIdPmcid articleIdPmcid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPmcid target = null;
                target = (ArticleIdPmcid)get_store().find_element_user(ARTICLEIDPMCID$8, 0);
                if (target == null)
                {
                    target = (ArticleIdPmcid)get_store().add_element_user(ARTICLEIDPMCID$8);
                }
                target.set(articleIdPmcid);
            }
        }

        @Override
        public ArticleIdPmcid addNewArticleIdPmcid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPmcid target = null;
                // Appends another ArticleId_pmcid element without checking the current count.
                target = (ArticleIdPmcid)get_store().add_element_user(ARTICLEIDPMCID$8);
                return target;
            }
        }

        @Override
        public void unsetArticleIdPmcid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first ArticleId_pmcid child only.
                get_store().remove_element(ARTICLEIDPMCID$8, 0);
            }
        }

        /**
         * Returns the first ArticleId_pmcpid child or null.
         */
        @Override
        public ArticleIdPmcpid getArticleIdPmcpid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPmcpid target = null;
                target = (ArticleIdPmcpid)get_store().find_element_user(ARTICLEIDPMCPID$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetArticleIdPmcpid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ARTICLEIDPMCPID$10) != 0;
            }
        }

        /**
         * Overwrites the first ArticleId_pmcpid child with a copy of the argument, creating it
         * when missing.
         */
        @Override
        public void setArticleIdPmcpid(ArticleIdPmcpid articleIdPmcpid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPmcpid target = null;
                target = (ArticleIdPmcpid)get_store().find_element_user(ARTICLEIDPMCPID$10, 0);
                if (target == null)
                {
                    target = (ArticleIdPmcpid)get_store().add_element_user(ARTICLEIDPMCPID$10);
                }
                target.set(articleIdPmcpid);
            }
        }

        @Override
        public ArticleIdPmcpid addNewArticleIdPmcpid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPmcpid target = null;
                // Adds a new ArticleId_pmcpid element each time it is called.
                target = (ArticleIdPmcpid)get_store().add_element_user(ARTICLEIDPMCPID$10);
                return target;
            }
        }

        @Override
        public void unsetArticleIdPmcpid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ARTICLEIDPMCPID$10, 0);
            }
        }

        /**
         * Returns the first ArticleId_pmpid child or null.
         */
        @Override
        public ArticleIdPmpid getArticleIdPmpid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPmpid target = null;
                target = (ArticleIdPmpid)get_store().find_element_user(ARTICLEIDPMPID$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetArticleIdPmpid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ARTICLEIDPMPID$12) != 0;
            }
        }

        /**
         * Find-or-create on ArticleId_pmpid; only the first element is ever written by this
         * method.
         */
        @Override
        public void setArticleIdPmpid(ArticleIdPmpid articleIdPmpid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPmpid target = null;
                target = (ArticleIdPmpid)get_store().find_element_user(ARTICLEIDPMPID$12, 0);
                if (target == null)
                {
                    target = (ArticleIdPmpid)get_store().add_element_user(ARTICLEIDPMPID$12);
                }
                target.set(articleIdPmpid);
            }
        }

        @Override
        public ArticleIdPmpid addNewArticleIdPmpid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdPmpid target = null;
                // Appends one more ArticleId_pmpid element per call.
                target = (ArticleIdPmpid)get_store().add_element_user(ARTICLEIDPMPID$12);
                return target;
            }
        }

        @Override
        public void unsetArticleIdPmpid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ARTICLEIDPMPID$12, 0);
            }
        }

        /**
         * Returns the first ArticleId_other child or null; its content is a Dbtag handled by
         * ArticleIdOtherImpl.
         */
        @Override
        public ArticleIdOther getArticleIdOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdOther target = null;
                target = (ArticleIdOther)get_store().find_element_user(ARTICLEIDOTHER$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetArticleIdOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more ArticleId_other children exist.
                return get_store().count_elements(ARTICLEIDOTHER$14) != 0;
            }
        }

        /**
         * Copies the argument into the first ArticleId_other child, adding that child only when
         * none exists.
         */
        @Override
        public void setArticleIdOther(ArticleIdOther articleIdOther)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdOther target = null;
                target = (ArticleIdOther)get_store().find_element_user(ARTICLEIDOTHER$14, 0);
                if (target == null)
                {
                    target = (ArticleIdOther)get_store().add_element_user(ARTICLEIDOTHER$14);
                }
                target.set(articleIdOther);
            }
        }

        @Override
        public ArticleIdOther addNewArticleIdOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArticleIdOther target = null;
                // Always appends a new ArticleId_other element.
                target = (ArticleIdOther)get_store().add_element_user(ARTICLEIDOTHER$14);
                return target;
            }
        }

        @Override
        public void unsetArticleIdOther()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ArticleId_other child; any later ones stay in place.
                get_store().remove_element(ARTICLEIDOTHER$14, 0);
            }
        }
        /**
         * An XML ArticleId_pubmed(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ArticleIdPubmedImpl extends XmlComplexContentImpl implements ArticleIdPubmed
        {
            /**
             * Holds one PubMedId element; its value is read and written as a BigInteger or as an
             * XmlInteger.
             */
            public ArticleIdPubmedImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Name of the single integer child that all four accessors in this class share.
             */
            private static final QName PUBMEDID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PubMedId");

            /**
             * Returns the PubMedId text converted to a BigInteger, or null when the element is
             * absent, so a missing element and an element are told apart by null.
             */
            @Override
            public BigInteger getPubMedId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Cast to SimpleValue because only its conversion methods are needed here;
                    // xgetPubMedId returns the same stored object typed as XmlInteger.
                    target = (SimpleValue)get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getBigIntegerValue converts the element text, so text such as 123 gives
                    // BigInteger 123.
                    return target.getBigIntegerValue();
                }
            }

            /**
             * Returns the element as an XmlInteger without converting its text, or null when
             * absent.
             */
            @Override
            public XmlInteger xgetPubMedId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().find_element_user(PUBMEDID$0, 0);
                    return target;
                }
            }

            /**
             * Writes pubMedId as the text of the first PubMedId element, adding that element first
             * when missing, so at most this one element is changed.
             */
            @Override
            public void setPubMedId(BigInteger pubMedId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(PUBMEDID$0);
                    }
                    // The conversion runs on the element chosen above, so the value always lands
                    // in the first PubMedId.
                    target.setBigIntegerValue(pubMedId);
                }
            }

            /**
             * Copies the value of an XmlInteger instead of converting a BigInteger; the
             * find-or-add rule is the same as in setPubMedId.
             */
            @Override
            public void xsetPubMedId(XmlInteger pubMedId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().find_element_user(PUBMEDID$0, 0);
                    if (target == null)
                    {
                        target = (XmlInteger)get_store().add_element_user(PUBMEDID$0);
                    }
                    // set copies the argument's value; the passed XmlInteger stays separate from
                    // this document.
                    target.set(pubMedId);
                }
            }
        }
        /**
         * An XML ArticleId_medline(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ArticleIdMedlineImpl extends XmlComplexContentImpl implements ArticleIdMedline
        {
            /**
             * Holds one MedlineUID integer element with converting and XmlInteger-typed accessors.
             */
            public ArticleIdMedlineImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName MEDLINEUID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "MedlineUID");

            /**
             * Returns MedlineUID converted to a BigInteger, or null when the element does not
             * exist.
             */
            @Override
            public BigInteger getMedlineUID()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(MEDLINEUID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getBigIntegerValue();
                }
            }

            /**
             * Raw XmlInteger view of MedlineUID, or null; no conversion is done on this path.
             */
            @Override
            public XmlInteger xgetMedlineUID()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().find_element_user(MEDLINEUID$0, 0);
                    return target;
                }
            }

            /**
             * Converts medlineUID into the text of the first MedlineUID element, creating it when
             * absent.
             */
            @Override
            public void setMedlineUID(BigInteger medlineUID)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(MEDLINEUID$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(MEDLINEUID$0);
                    }
                    target.setBigIntegerValue(medlineUID);
                }
            }

            /**
             * Same find-or-add as setMedlineUID, but copies an XmlInteger's value directly.
             */
            @Override
            public void xsetMedlineUID(XmlInteger medlineUID)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().find_element_user(MEDLINEUID$0, 0);
                    if (target == null)
                    {
                        target = (XmlInteger)get_store().add_element_user(MEDLINEUID$0);
                    }
                    target.set(medlineUID);
                }
            }
        }
        /**
         * An XML ArticleId_doi(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ArticleIdDoiImpl extends XmlComplexContentImpl implements ArticleIdDoi
        {
            /**
             * Holds one DOI element whose value is a plain string.
             */
            public ArticleIdDoiImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName DOI$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "DOI");

            /**
             * Returns the DOI element's text as a String, or null when the element is absent; an
             * existing but empty element gives a non-null result.
             */
            @Override
            public String getDOI()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(DOI$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Returns the DOI element typed as XmlString, or null when absent.
             */
            @Override
            public XmlString xgetDOI()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(DOI$0, 0);
                    return target;
                }
            }

            /**
             * Stores doi as the text of the first DOI element, adding that element when none
             * exists.
             */
            @Override
            public void setDOI(String doi)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(DOI$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(DOI$0);
                    }
                    target.setStringValue(doi);
                }
            }

            /**
             * Copies an XmlString's value into the first DOI element, using the same find-or-add
             * rule.
             */
            @Override
            public void xsetDOI(XmlString doi)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(DOI$0, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(DOI$0);
                    }
                    target.set(doi);
                }
            }
        }
        /**
         * An XML ArticleId_pii(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ArticleIdPiiImpl extends XmlComplexContentImpl implements ArticleIdPii
        {
            /**
             * Holds one PII element with a string value.
             */
            public ArticleIdPiiImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName PII$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PII");

            /**
             * Text of the PII element, or null when the element is missing.
             */
            @Override
            public String getPII()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PII$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * XmlString view of the PII element, or null.
             */
            @Override
            public XmlString xgetPII()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PII$0, 0);
                    return target;
                }
            }

            /**
             * Writes pii into the first PII element, creating it if needed.
             */
            @Override
            public void setPII(String pii)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PII$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(PII$0);
                    }
                    target.setStringValue(pii);
                }
            }

            /**
             * Copies an XmlString value into the first PII element.
             */
            @Override
            public void xsetPII(XmlString pii)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PII$0, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(PII$0);
                    }
                    target.set(pii);
                }
            }
        }
        /**
         * An XML ArticleId_pmcid(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ArticleIdPmcidImpl extends XmlComplexContentImpl implements ArticleIdPmcid
        {
            /**
             * Holds one PmcID element whose value is an integer, unlike the string-valued
             * siblings.
             */
            public ArticleIdPmcidImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName PMCID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PmcID");

            /**
             * Converts the PmcID text to a BigInteger, or returns null when the element is absent.
             */
            @Override
            public BigInteger getPmcID()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PMCID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getBigIntegerValue();
                }
            }

            /**
             * XmlInteger view of PmcID, or null; the text is not converted here.
             */
            @Override
            public XmlInteger xgetPmcID()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().find_element_user(PMCID$0, 0);
                    return target;
                }
            }

            /**
             * Converts pmcID to text in the first PmcID element, adding that element when it is
             * missing.
             */
            @Override
            public void setPmcID(BigInteger pmcID)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PMCID$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(PMCID$0);
                    }
                    target.setBigIntegerValue(pmcID);
                }
            }

            /**
             * Copies an XmlInteger's value into PmcID with the same find-or-add rule.
             */
            @Override
            public void xsetPmcID(XmlInteger pmcID)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().find_element_user(PMCID$0, 0);
                    if (target == null)
                    {
                        target = (XmlInteger)get_store().add_element_user(PMCID$0);
                    }
                    target.set(pmcID);
                }
            }
        }
        /**
         * An XML ArticleId_pmcpid(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ArticleIdPmcpidImpl extends XmlComplexContentImpl implements ArticleIdPmcpid
        {
            /**
             * Holds one PmcPid element whose value is a string.
             */
            public ArticleIdPmcpidImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName PMCPID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PmcPid");

            /**
             * PmcPid text as a String, or null when the element is absent.
             */
            @Override
            public String getPmcPid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PMCPID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * XmlString view of PmcPid, or null.
             */
            @Override
            public XmlString xgetPmcPid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PMCPID$0, 0);
                    return target;
                }
            }

            /**
             * Writes pmcPid into the first PmcPid element, creating it first when absent.
             */
            @Override
            public void setPmcPid(String pmcPid)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PMCPID$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(PMCPID$0);
                    }
                    target.setStringValue(pmcPid);
                }
            }

            /**
             * Copies an XmlString value into PmcPid.
             */
            @Override
            public void xsetPmcPid(XmlString pmcPid)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PMCPID$0, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(PMCPID$0);
                    }
                    target.set(pmcPid);
                }
            }
        }
        /**
         * An XML ArticleId_pmpid(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ArticleIdPmpidImpl extends XmlComplexContentImpl implements ArticleIdPmpid
        {
            /**
             * Holds one PmPid element whose value is a string.
             */
            public ArticleIdPmpidImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName PMPID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PmPid");

            /**
             * PmPid text, or null when the element is missing.
             */
            @Override
            public String getPmPid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PMPID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * XmlString view of PmPid, or null.
             */
            @Override
            public XmlString xgetPmPid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PMPID$0, 0);
                    return target;
                }
            }

            /**
             * Stores pmPid as the text of the first PmPid element, adding it if absent.
             */
            @Override
            public void setPmPid(String pmPid)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PMPID$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(PMPID$0);
                    }
                    target.setStringValue(pmPid);
                }
            }

            /**
             * Copies an XmlString value into the first PmPid element.
             */
            @Override
            public void xsetPmPid(XmlString pmPid)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PMPID$0, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(PMPID$0);
                    }
                    target.set(pmPid);
                }
            }
        }
        /**
         * An XML ArticleId_other(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class ArticleIdOtherImpl extends XmlComplexContentImpl implements ArticleIdOther
        {
            /**
             * Holds a nested Dbtag element; unlike the other leaves, its content is a complex
             * type, not a single value.
             */
            public ArticleIdOtherImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Name of the Dbtag child; it uses the same namespace as every other name in this
             * file.
             */
            private static final QName DBTAG$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");

            /**
             * Returns the first Dbtag child bound to the document, or null; presence is checked by
             * comparing the result with null, since this class has no isSet method.
             */
            @Override
            public DbtagDocument.Dbtag getDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Overwrites the first Dbtag with a copy of the argument, creating it when absent, so
             * this method never adds a second Dbtag.
             */
            @Override
            public void setDbtag(DbtagDocument.Dbtag dbtag)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
                    if (target == null)
                    {
                        target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    }
                    target.set(dbtag);
                }
            }

            /**
             * Appends a new empty Dbtag and returns it for filling in place; calling it when one
             * exists leaves getDbtag still returning the first.
             */
            @Override
            public DbtagDocument.Dbtag addNewDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
        }
    }
}
