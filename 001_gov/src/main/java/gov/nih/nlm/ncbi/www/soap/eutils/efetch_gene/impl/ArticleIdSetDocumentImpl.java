/*
 * Binds the ArticleIdSet element of the efetch_gene namespace to Java. The outer document reaches
 * its ArticleIdSet child through single-valued accessors that act on the first match. The nested
 * ArticleIdSetImpl manages a repeating, ordered list of ArticleId children by index on the
 * XMLBeans store. Indexed getters and setters throw IndexOutOfBoundsException at positions with no
 * element, while the insert and add methods create empty children for the caller to fill. Every
 * accessor locks the monitor and calls check_orphaned before it touches the store.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdSetDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ArticleIdSet(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class ArticleIdSetDocumentImpl extends XmlComplexContentImpl implements ArticleIdSetDocument {

    public ArticleIdSetDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All outer-document accessors look up the ArticleIdSet child by this name.
     */
    private static final QName ARTICLEIDSET$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleIdSet");

    /**
     * Gets the “ArticleIdSet” element
     */
    public ArticleIdSetDocument.ArticleIdSet getArticleIdSet() {
        synchronized (monitor()) {
            check_orphaned();
            ArticleIdSetDocument.ArticleIdSet target = null;
            // The first ArticleIdSet child is returned, or null when the document has none.
            target = (ArticleIdSetDocument.ArticleIdSet) get_store().find_element_user(ARTICLEIDSET$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the “ArticleIdSet” element
     */
    public void setArticleIdSet(ArticleIdSetDocument.ArticleIdSet articleIdSet) {
        synchronized (monitor()) {
            check_orphaned();
            ArticleIdSetDocument.ArticleIdSet target = null;
            // Reuses the first child so that repeated sets overwrite it; a new one is appended
            // only when none exists.
            target = (ArticleIdSetDocument.ArticleIdSet) get_store().find_element_user(ARTICLEIDSET$0, 0);
            if (target == null) {
                target = (ArticleIdSetDocument.ArticleIdSet) get_store().add_element_user(ARTICLEIDSET$0);
            }
            target.set(articleIdSet);
        }
    }

    /**
     * Appends and returns a new empty “ArticleIdSet” element
     */
    public ArticleIdSetDocument.ArticleIdSet addNewArticleIdSet() {
        synchronized (monitor()) {
            check_orphaned();
            ArticleIdSetDocument.ArticleIdSet target = null;
            // Appends even if an ArticleIdSet already exists, and the getter keeps returning the
            // first.
            target = (ArticleIdSetDocument.ArticleIdSet) get_store().add_element_user(ARTICLEIDSET$0);
            return target;
        }
    }

    /**
     * An XML ArticleIdSet(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class ArticleIdSetImpl extends XmlComplexContentImpl implements ArticleIdSet {

        public ArticleIdSetImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The single key shared by every list operation below; indices count only children with
         * this name.
         */
        private static final QName ARTICLEID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "ArticleId");

        /**
         * Gets array of all “ArticleId” elements
         */
        public ArticleIdDocument.ArticleId[] getArticleIdArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers every matching child in document order into the list.
                get_store().find_all_element_users(ARTICLEID$0, targetList);
                // The array is sized to the count found, so an empty set gives a zero-length
                // array, never null; its items are the live nodes.
                ArticleIdDocument.ArticleId[] result = new ArticleIdDocument.ArticleId[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith “ArticleId” element
         */
        public ArticleIdDocument.ArticleId getArticleIdArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ArticleIdDocument.ArticleId target = null;
                // Position i counts from 0; with two ArticleId children, i = 2 finds nothing.
                target = (ArticleIdDocument.ArticleId) get_store().find_element_user(ARTICLEID$0, i);
                if (target == null) {
                    // A missing position throws instead of returning null, unlike the
                    // single-valued getters.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of “ArticleId” element
         */
        public int sizeOfArticleIdArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The count is the number of ArticleId children, which is also one past the
                // highest valid index.
                return get_store().count_elements(ARTICLEID$0);
            }
        }

        /**
         * Sets array of all “ArticleId” element
         */
        public void setArticleIdArray(ArticleIdDocument.ArticleId[] articleIdArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole ArticleId list with the array's contents, in order.
                arraySetterHelper(articleIdArray, ARTICLEID$0);
            }
        }

        /**
         * Sets ith “ArticleId” element
         */
        public void setArticleIdArray(int i, ArticleIdDocument.ArticleId articleId) {
            synchronized (monitor()) {
                check_orphaned();
                ArticleIdDocument.ArticleId target = null;
                // Only an existing position can be set; this never appends, so i must be below
                // sizeOfArticleIdArray.
                target = (ArticleIdDocument.ArticleId) get_store().find_element_user(ARTICLEID$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(articleId);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith “ArticleId” element
         */
        public ArticleIdDocument.ArticleId insertNewArticleId(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ArticleIdDocument.ArticleId target = null;
                // Inserts a new empty ArticleId at position i; children that were at i and after
                // move one place later.
                target = (ArticleIdDocument.ArticleId) get_store().insert_element_user(ARTICLEID$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last “ArticleId” element
         */
        public ArticleIdDocument.ArticleId addNewArticleId() {
            synchronized (monitor()) {
                check_orphaned();
                ArticleIdDocument.ArticleId target = null;
                // Appends after the last ArticleId, so the new node's index equals the size before
                // the call.
                target = (ArticleIdDocument.ArticleId) get_store().add_element_user(ARTICLEID$0);
                return target;
            }
        }

        /**
         * Removes the ith “ArticleId” element
         */
        public void removeArticleId(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later children shift down one place; removing by ascending index in a loop
                // therefore skips every other element.
                get_store().remove_element(ARTICLEID$0, i);
            }
        }
    }
}
