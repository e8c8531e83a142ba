/*
 * Gives typed Java access to an Assay document held in an Apache XMLBeans store. The outer class
 * reaches the single Assay child element. The nested classes read and write that element's
 * children and attributes, those of its Method and Taxonomy children, and the two enumerated
 * attribute values. Every accessor takes the store's monitor lock, checks that the object is still
 * attached, then finds, adds, inserts or removes a node keyed by one of the QName constants. No
 * Java field holds data; all state lives in the store, so a value written through one accessor is
 * seen by every other accessor on the same node.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.AssayDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wraps the document root, whose one piece of content is the Assay element; the three accessors
 * below all reach it with the ASSAY key, either at index 0 or by appending.
 */
public class AssayDocumentImpl extends XmlComplexContentImpl implements AssayDocument {
    private static final long serialVersionUID = 1L;

    /**
     * The schema type is handed unchanged to the base class; this class keeps no other state of
     * its own.
     */
    public AssayDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element key in the docsum namespace. Every element lookup in this file uses a
     * namespace-qualified QName, while attribute keys use the empty namespace; a QName in the
     * wrong namespace would match no node.
     */
    private static final QName ASSAY = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Assay");

    /**
     * Returns the first Assay child, or null while none exists, so a fresh document needs
     * addNewAssay or setAssay before the nested accessors can be reached.
     */
    public Assay getAssay() {
        // Holding the store's monitor for the whole lookup keeps a write from another thread from
        // interleaving with it.
        synchronized (monitor()) {
            // check_orphaned throws if this object is no longer attached to its store, instead of
            // reading from a node that is gone.
            check_orphaned();
            Assay target = null;
            // Index 0 picks the first matching child in document order; any later Assay sibling
            // cannot be reached through this getter.
            target = (Assay) get_store().find_element_user(ASSAY, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Delegates to the inherited helper in singleton mode, which writes into the first existing
     * Assay child or adds one when there is none, so repeated calls do not stack up extra Assay
     * elements.
     */
    public void setAssay(Assay assay) {
        generatedSetterHelperImpl(assay, ASSAY, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Always appends a new, empty Assay and returns it; calling it when one already exists leaves
     * the document with two, and getAssay still returns the first.
     */
    public Assay addNewAssay() {
        synchronized (monitor()) {
            check_orphaned();
            Assay target = null;
            target = (Assay) get_store().add_element_user(ASSAY);
            return target;
        }
    }

    /**
     * An XML Assay(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     * This is a complex type.
     */
    public static class AssayImpl extends XmlComplexContentImpl implements Assay {
        private static final long serialVersionUID = 1L;

        /**
         * Handles the Assay element itself. Like the outer class, it keeps no state beyond the
         * schema type and the store, and every accessor follows the same lock, check and
         * store-call sequence.
         */
        public AssayImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Element keys: Method, Taxonomy and Comment are read at index 0 as single children, while
         * Strains and Citation are treated as repeating lists addressed by position.
         */
        private static final QName METHOD = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Method");
        private static final QName TAXONOMY = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Taxonomy");
        private static final QName STRAINS = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Strains");
        private static final QName COMMENT = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Comment");
        private static final QName CITATION = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Citation");
        /**
         * Attribute keys use the empty namespace, so they match unprefixed attributes on the Assay
         * element. An element carries at most one attribute of a given name, which is why these
         * accessors never take an index.
         */
        private static final QName HANDLE = new QName("", "handle");
        private static final QName BATCH = new QName("", "batch");
        private static final QName BATCHID = new QName("", "batchId");
        private static final QName BATCHTYPE = new QName("", "batchType");
        private static final QName MOLTYPE = new QName("", "molType");
        private static final QName SAMPLESIZE = new QName("", "sampleSize");
        private static final QName POPULATION = new QName("", "population");
        private static final QName LINKOUTURL = new QName("", "linkoutUrl");

        /**
         * Returns the first Method child, or null when the Assay has none; callers must check for
         * null before using MethodImpl accessors on the result.
         */
        public Method getMethod() {
            synchronized (monitor()) {
                check_orphaned();
                Method target = null;
                target = (Method) get_store().find_element_user(METHOD, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Uses the same singleton helper as setAssay: the first Method child, if any, is set from
         * the given value; otherwise a new child is appended first.
         */
        public void setMethod(Method method) {
            generatedSetterHelperImpl(method, METHOD, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends without checking for an existing Method, so call getMethod first when only one
         * is wanted.
         */
        public Method addNewMethod() {
            synchronized (monitor()) {
                check_orphaned();
                Method target = null;
                target = (Method) get_store().add_element_user(METHOD);
                return target;
            }
        }

        /**
         * Taxonomy is reached exactly like Method: the first child at index 0, or null when it is
         * missing.
         */
        public Taxonomy getTaxonomy() {
            synchronized (monitor()) {
                check_orphaned();
                Taxonomy target = null;
                target = (Taxonomy) get_store().find_element_user(TAXONOMY, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public void setTaxonomy(Taxonomy taxonomy) {
            generatedSetterHelperImpl(taxonomy, TAXONOMY, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Returns the new empty Taxonomy so that its id and organism can be filled in through
         * TaxonomyImpl.
         */
        public Taxonomy addNewTaxonomy() {
            synchronized (monitor()) {
                check_orphaned();
                Taxonomy target = null;
                target = (Taxonomy) get_store().add_element_user(TAXONOMY);
                return target;
            }
        }

        /**
         * Builds a snapshot. Every Strains child is collected in document order and its text
         * placed in a new String array, so later edits to the document do not change the returned
         * array. With no Strains children the result is an empty array, never null.
         */
        public String[] getStrainsArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // find_all_element_users appends the matching nodes to the list it is given, which
                // is why a fresh empty list is created just above.
                get_store().find_all_element_users(STRAINS, targetList);
                String[] result = new String[targetList.size()];
                for (int i = 0, len = targetList.size(); i < len; i++)
                    result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
                return result;
            }
        }

        /**
         * Position i counts only Strains children. With two of them, i of 0 or 1 returns text,
         * while i of 2 finds nothing and throws IndexOutOfBoundsException rather than returning
         * null.
         */
        public String getStrainsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(STRAINS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the nodes themselves instead of their text, so each element can be changed in
         * place through its XmlString; like the String form, it yields an empty array when there
         * are no Strains.
         */
        public XmlString[] xgetStrainsArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(STRAINS, targetList);
                XmlString[] result = new XmlString[targetList.size()];
                // The array is already sized to the list, so toArray fills it directly.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Typed form of the indexed getter, with the same bounds rule: a position with no node
         * throws rather than returning null.
         */
        public XmlString xgetStrainsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(STRAINS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Counts Strains children directly in the store. This is the upper bound for every indexed
         * Strains call, which accepts 0 through this count minus one.
         */
        public int sizeOfStrainsArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(STRAINS);
            }
        }

        /**
         * Replaces the whole Strains sequence through the inherited array helper, so afterwards
         * the element count matches the array length.
         */
        public void setStrainsArray(String[] strainsArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(strainsArray, STRAINS);
            }
        }

        /**
         * Only overwrites an existing position and cannot grow the list. Writing at an index equal
         * to sizeOfStrainsArray throws; use addStrains or insertStrains to add entries.
         */
        public void setStrainsArray(int i, String strains) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(STRAINS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(strains);
            }
        }

        /**
         * Does the same whole-sequence replacement as setStrainsArray, but takes typed nodes.
         */
        public void xsetStrainsArray(XmlString[] strainsArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(strainsArray, STRAINS);
            }
        }

        /**
         * The stored node at position i takes its value from the argument; a position out of range
         * throws, as in the String form.
         */
        public void xsetStrainsArray(int i, XmlString strains) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(STRAINS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(strains);
            }
        }

        /**
         * Inserts a new Strains child at position i and then sets its text, so later entries shift
         * up by one; for example, inserting x at 1 into a, b gives a, x, b.
         */
        public void insertStrains(int i, String strains) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // insert_element_user creates the node at position i and returns it, so the text
                // is set on the node that is already in the list.
                target = (SimpleValue) get_store().insert_element_user(STRAINS, i);
                target.setStringValue(strains);
            }
        }

        /**
         * Appends at the end. The new child is created first and its text set afterwards, both
         * inside the same lock, so no other accessor of this class sees it empty.
         */
        public void addStrains(String strains) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().add_element_user(STRAINS);
                target.setStringValue(strains);
            }
        }

        /**
         * Inserts an empty Strains child at position i and returns it for the caller to fill;
         * until then the list holds an entry with no text.
         */
        public XmlString insertNewStrains(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().insert_element_user(STRAINS, i);
                return target;
            }
        }

        /**
         * Appending counterpart of insertNewStrains; the returned node is already part of the
         * document.
         */
        public XmlString addNewStrains() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().add_element_user(STRAINS);
                return target;
            }
        }

        /**
         * Removes the Strains child at position i, and later entries move down by one, so when
         * removing several, go from the highest index down.
         */
        public void removeStrains(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(STRAINS, i);
            }
        }

        /**
         * Comment is optional, and null means there is no Comment child; use isSetComment to test
         * for presence without reading the text.
         */
        public String getComment() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(COMMENT, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the stored node, or null when it is absent; unlike the indexed Strains getters,
         * it does not throw.
         */
        public XmlString xgetComment() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(COMMENT, 0);
                return target;
            }
        }

        /**
         * Presence is tested by counting Comment children, so any count above zero counts as set.
         */
        public boolean isSetComment() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(COMMENT) != 0;
            }
        }

        /**
         * Find-or-add: writes into the first Comment child when there is one and adds a child only
         * when none exists, so repeated calls keep a single Comment.
         */
        public void setComment(String comment) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(COMMENT, 0);
                if (target == null) {
                    // Reached only when no Comment exists; the new child is appended.
                    target = (SimpleValue) get_store().add_element_user(COMMENT);
                }
                target.setStringValue(comment);
            }
        }

        /**
         * Typed variant of setComment, with the same find-or-add rule.
         */
        public void xsetComment(XmlString comment) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(COMMENT, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(COMMENT);
                }
                target.set(comment);
            }
        }

        /**
         * Removes the Comment at index 0. If the document held a second Comment, it moves to index
         * 0 and is what getComment returns next.
         */
        public void unsetComment() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(COMMENT, 0);
            }
        }

        /**
         * Citation mirrors Strains: a repeating element read in document order into a fresh String
         * array, which is empty when there are no Citation children.
         */
        public String[] getCitationArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(CITATION, targetList);
                String[] result = new String[targetList.size()];
                for (int i = 0, len = targetList.size(); i < len; i++)
                    result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
                return result;
            }
        }

        /**
         * Throws IndexOutOfBoundsException when position i holds no Citation; for example, with
         * three citations, i of 3 throws.
         */
        public String getCitationArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CITATION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }

        /**
         * Node form of getCitationArray, for when each Citation must be changed in place as an
         * XmlString.
         */
        public XmlString[] xgetCitationArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(CITATION, targetList);
                XmlString[] result = new XmlString[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        public XmlString xgetCitationArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(CITATION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Citation count from the store; indexed Citation calls accept 0 through this value minus
         * one.
         */
        public int sizeOfCitationArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CITATION);
            }
        }

        /**
         * Replaces all Citation children at once; a shorter array than the current list leaves
         * only as many children as there are array entries.
         */
        public void setCitationArray(String[] citationArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(citationArray, CITATION);
            }
        }

        /**
         * Overwrites one existing Citation and never adds, so the index must be below
         * sizeOfCitationArray.
         */
        public void setCitationArray(int i, String citation) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(CITATION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(citation);
            }
        }

        public void xsetCitationArray(XmlString[] citationArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(citationArray, CITATION);
            }
        }

        /**
         * Typed overwrite at position i, with the same bounds rule as the String form.
         */
        public void xsetCitationArray(int i, XmlString citation) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(CITATION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(citation);
            }
        }

        /**
         * Inserts at position i, shifting later citations up by one, then sets the text of the new
         * node.
         */
        public void insertCitation(int i, String citation) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().insert_element_user(CITATION, i);
                target.setStringValue(citation);
            }
        }

        /**
         * Appends one Citation with the given text to the end of the list.
         */
        public void addCitation(String citation) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().add_element_user(CITATION);
                target.setStringValue(citation);
            }
        }

        /**
         * Inserts an empty Citation at position i for the caller to fill through the returned
         * node.
         */
        public XmlString insertNewCitation(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().insert_element_user(CITATION, i);
                return target;
            }
        }

        public XmlString addNewCitation() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().add_element_user(CITATION);
                return target;
            }
        }

        /**
         * Removes the Citation at position i; later citations move down one place.
         */
        public void removeCitation(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CITATION, i);
            }
        }

        /**
         * Attributes are fetched with find_attribute_user and need no index; null here means
         * handle is not present on the Assay element.
         */
        public String getHandle() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(HANDLE);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the attribute node or null; writing through that node changes the attribute in
         * the document.
         */
        public XmlString xgetHandle() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(HANDLE);
                return target;
            }
        }

        /**
         * Presence is judged by whether the attribute node exists, rather than by counting as the
         * element-based isSet methods do.
         */
        public boolean isSetHandle() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(HANDLE) != null;
            }
        }

        /**
         * Find-or-add: reuses the existing handle attribute or creates it, then sets the text, so
         * the element never gets a second handle.
         */
        public void setHandle(String handle) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(HANDLE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(HANDLE);
                }
                target.setStringValue(handle);
            }
        }

        /**
         * Typed counterpart of setHandle, which sets the attribute's value from the given
         * XmlString.
         */
        public void xsetHandle(XmlString handle) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(HANDLE);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(HANDLE);
                }
                target.set(handle);
            }
        }

        /**
         * Removes the handle attribute; afterwards getHandle returns null and isSetHandle returns
         * false.
         */
        public void unsetHandle() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(HANDLE);
            }
        }

        /**
         * batch follows the same string-attribute pattern as handle and returns null when the
         * attribute is absent.
         */
        public String getBatch() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BATCH);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetBatch() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(BATCH);
                return target;
            }
        }

        public boolean isSetBatch() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(BATCH) != null;
            }
        }

        /**
         * Creates the batch attribute on first use and overwrites its text on later calls.
         */
        public void setBatch(String batch) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BATCH);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(BATCH);
                }
                target.setStringValue(batch);
            }
        }

        public void xsetBatch(XmlString batch) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(BATCH);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(BATCH);
                }
                target.set(batch);
            }
        }

        public void unsetBatch() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(BATCH);
            }
        }

        /**
         * Returns 0 when batchId is absent, so a stored 0 and a missing attribute look the same
         * here. For example, with batchId absent this returns 0; after setBatchId(0) it also
         * returns 0, but isSetBatchId turns true.
         */
        public int getBatchId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BATCHID);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Returns the XmlInt node or null, which gives a way to read batchId that keeps absence
         * distinct from 0.
         */
        public XmlInt xgetBatchId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(BATCHID);
                return target;
            }
        }

        /**
         * The only accessor that reports whether batchId is present, since getBatchId maps absence
         * to 0.
         */
        public boolean isSetBatchId() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(BATCHID) != null;
            }
        }

        /**
         * Creates batchId on first use; setIntValue stores the int as the attribute's value.
         */
        public void setBatchId(int batchId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BATCHID);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(BATCHID);
                }
                target.setIntValue(batchId);
            }
        }

        /**
         * Typed counterpart of setBatchId: the stored XmlInt takes its value from the argument.
         */
        public void xsetBatchId(XmlInt batchId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(BATCHID);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(BATCHID);
                }
                target.set(batchId);
            }
        }

        /**
         * After removal, getBatchId falls back to 0.
         */
        public void unsetBatchId() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(BATCHID);
            }
        }

        /**
         * Reads batchType as a value of the BatchType enumeration, or null when the attribute is
         * absent; the cast relies on the attribute being held by a BatchType node.
         */
        public BatchType.Enum getBatchType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BATCHTYPE);
                if (target == null) {
                    return null;
                }
                return (BatchType.Enum) target.getEnumValue();
            }
        }

        /**
         * Returns the attribute as a BatchType holder node, or null when it is absent.
         */
        public BatchType xgetBatchType() {
            synchronized (monitor()) {
                check_orphaned();
                BatchType target = null;
                target = (BatchType) get_store().find_attribute_user(BATCHTYPE);
                return target;
            }
        }

        public boolean isSetBatchType() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(BATCHTYPE) != null;
            }
        }

        /**
         * Creates the attribute when needed and stores the enumeration value, so this method
         * accepts only BatchType.Enum values, while xsetBatchType takes a node.
         */
        public void setBatchType(BatchType.Enum batchType) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BATCHTYPE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(BATCHTYPE);
                }
                target.setEnumValue(batchType);
            }
        }

        /**
         * Sets batchType from another BatchType node, adding the attribute first if it is missing.
         */
        public void xsetBatchType(BatchType batchType) {
            synchronized (monitor()) {
                check_orphaned();
                BatchType target = null;
                target = (BatchType) get_store().find_attribute_user(BATCHTYPE);
                if (target == null) {
                    target = (BatchType) get_store().add_attribute_user(BATCHTYPE);
                }
                target.set(batchType);
            }
        }

        public void unsetBatchType() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(BATCHTYPE);
            }
        }

        /**
         * molType uses the same enumerated-attribute pattern as batchType, backed by MolType and
         * its Enum.
         */
        public MolType.Enum getMolType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(MOLTYPE);
                if (target == null) {
                    return null;
                }
                return (MolType.Enum) target.getEnumValue();
            }
        }

        public MolType xgetMolType() {
            synchronized (monitor()) {
                check_orphaned();
                MolType target = null;
                target = (MolType) get_store().find_attribute_user(MOLTYPE);
                return target;
            }
        }

        public boolean isSetMolType() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(MOLTYPE) != null;
            }
        }

        /**
         * Find-or-add on the molType attribute, then stores the MolType.Enum value.
         */
        public void setMolType(MolType.Enum molType) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(MOLTYPE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(MOLTYPE);
                }
                target.setEnumValue(molType);
            }
        }

        public void xsetMolType(MolType molType) {
            synchronized (monitor()) {
                check_orphaned();
                MolType target = null;
                target = (MolType) get_store().find_attribute_user(MOLTYPE);
                if (target == null) {
                    target = (MolType) get_store().add_attribute_user(MOLTYPE);
                }
                target.set(molType);
            }
        }

        /**
         * Removing molType makes getMolType return null.
         */
        public void unsetMolType() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(MOLTYPE);
            }
        }

        /**
         * Like getBatchId, a missing sampleSize reads as 0; check isSetSampleSize when 0 could be
         * a real value.
         */
        public int getSampleSize() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(SAMPLESIZE);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        public XmlInt xgetSampleSize() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(SAMPLESIZE);
                return target;
            }
        }

        public boolean isSetSampleSize() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(SAMPLESIZE) != null;
            }
        }

        /**
         * Creates sampleSize on first use and overwrites it on later calls.
         */
        public void setSampleSize(int sampleSize) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(SAMPLESIZE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(SAMPLESIZE);
                }
                target.setIntValue(sampleSize);
            }
        }

        public void xsetSampleSize(XmlInt sampleSize) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(SAMPLESIZE);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(SAMPLESIZE);
                }
                target.set(sampleSize);
            }
        }

        public void unsetSampleSize() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(SAMPLESIZE);
            }
        }

        /**
         * population is a plain string attribute; null means it is not present.
         */
        public String getPopulation() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(POPULATION);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetPopulation() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(POPULATION);
                return target;
            }
        }

        public boolean isSetPopulation() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(POPULATION) != null;
            }
        }

        /**
         * Writes population, adding the attribute only when it does not exist yet.
         */
        public void setPopulation(String population) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(POPULATION);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(POPULATION);
                }
                target.setStringValue(population);
            }
        }

        public void xsetPopulation(XmlString population) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(POPULATION);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(POPULATION);
                }
                target.set(population);
            }
        }

        public void unsetPopulation() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(POPULATION);
            }
        }

        /**
         * linkoutUrl is held as a plain string attribute; the value comes back as stored, without
         * being parsed into any URL type.
         */
        public String getLinkoutUrl() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(LINKOUTURL);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetLinkoutUrl() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(LINKOUTURL);
                return target;
            }
        }

        public boolean isSetLinkoutUrl() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(LINKOUTURL) != null;
            }
        }

        /**
         * Stores the given text as linkoutUrl, creating the attribute on first use.
         */
        public void setLinkoutUrl(String linkoutUrl) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(LINKOUTURL);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(LINKOUTURL);
                }
                target.setStringValue(linkoutUrl);
            }
        }

        public void xsetLinkoutUrl(XmlString linkoutUrl) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(LINKOUTURL);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(LINKOUTURL);
                }
                target.set(linkoutUrl);
            }
        }

        public void unsetLinkoutUrl() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(LINKOUTURL);
            }
        }

        /**
         * An XML Method(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * This is a complex type.
         */
        public static class MethodImpl extends XmlComplexContentImpl implements Method {
            private static final long serialVersionUID = 1L;

            /**
             * Handles a Method element: one optional Exception child plus name and Id attributes,
             * all read and written through the same lock and store calls as AssayImpl.
             */
            public MethodImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Exception is a namespace-qualified child element, while name and Id are unqualified
             * attributes. Id has a capital I, and QName matching is case-sensitive, so it differs
             * from the lowercase id key in TaxonomyImpl.
             */
            private static final QName EXCEPTION = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Exception");
            private static final QName NAME = new QName("", "name");
            private static final QName ID = new QName("", "Id");

            /**
             * Returns the text of the first Exception child, or null when the Method has none.
             */
            public String getException() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(EXCEPTION, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            public XmlString xgetException() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(EXCEPTION, 0);
                    return target;
                }
            }

            /**
             * Counts Exception children, as isSetComment does for Comment.
             */
            public boolean isSetException() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(EXCEPTION) != 0;
                }
            }

            /**
             * Find-or-add on the Exception child, so this method creates at most one.
             */
            public void setException(String exception) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(EXCEPTION, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(EXCEPTION);
                    }
                    target.setStringValue(exception);
                }
            }

            public void xsetException(XmlString exception) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(EXCEPTION, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(EXCEPTION);
                    }
                    target.set(exception);
                }
            }

            /**
             * Removes the Exception at index 0; getException then returns null unless another
             * Exception followed it.
             */
            public void unsetException() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(EXCEPTION, 0);
                }
            }

            /**
             * Returns the name attribute's text, or null when it is absent.
             */
            public String getName() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(NAME);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            public XmlString xgetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(NAME);
                    return target;
                }
            }

            public boolean isSetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(NAME) != null;
                }
            }

            /**
             * Adds name only if it is missing, then sets it.
             */
            public void setName(String name) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(NAME);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(NAME);
                    }
                    target.setStringValue(name);
                }
            }

            public void xsetName(XmlString name) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(NAME);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(NAME);
                    }
                    target.set(name);
                }
            }

            public void unsetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(NAME);
                }
            }

            /**
             * Id is read as text here, unlike TaxonomyImpl, where id is read as an int.
             */
            public String getId() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ID);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            public XmlString xgetId() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ID);
                    return target;
                }
            }

            public boolean isSetId() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(ID) != null;
                }
            }

            /**
             * Creates Id on first use and stores the given text.
             */
            public void setId(String id) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ID);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(ID);
                    }
                    target.setStringValue(id);
                }
            }

            public void xsetId(XmlString id) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ID);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(ID);
                    }
                    target.set(id);
                }
            }

            /**
             * Removes Id, after which getId returns null.
             */
            public void unsetId() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(ID);
                }
            }
        }

        /**
         * An XML Taxonomy(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * This is a complex type.
         */
        public static class TaxonomyImpl extends XmlComplexContentImpl implements Taxonomy {
            private static final long serialVersionUID = 1L;

            /**
             * Covers the two attributes of a Taxonomy element: organism has isSet and unset
             * accessors here, while id has neither.
             */
            public TaxonomyImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Lowercase id, a key distinct from the Id key in MethodImpl.
             */
            private static final QName ID = new QName("", "id");
            private static final QName ORGANISM = new QName("", "organism");

            /**
             * Returns 0 when id is absent. With no isSetId in this class, xgetId returning null is
             * how to tell a missing id from a stored 0.
             */
            public int getId() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ID);
                    if (target == null) {
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            public XmlInt xgetId() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(ID);
                    return target;
                }
            }

            /**
             * Creates id on first use and stores the int.
             */
            public void setId(int id) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ID);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(ID);
                    }
                    target.setIntValue(id);
                }
            }

            /**
             * Typed counterpart of setId, adding the attribute first when it is missing.
             */
            public void xsetId(XmlInt id) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(ID);
                    if (target == null) {
                        target = (XmlInt) get_store().add_attribute_user(ID);
                    }
                    target.set(id);
                }
            }

            /**
             * Returns the organism text, or null when it is absent.
             */
            public String getOrganism() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ORGANISM);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            public XmlString xgetOrganism() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ORGANISM);
                    return target;
                }
            }

            /**
             * Tests for the presence of the organism attribute node.
             */
            public boolean isSetOrganism() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(ORGANISM) != null;
                }
            }

            /**
             * Adds organism only when it is missing, then writes the text.
             */
            public void setOrganism(String organism) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ORGANISM);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(ORGANISM);
                    }
                    target.setStringValue(organism);
                }
            }

            public void xsetOrganism(XmlString organism) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ORGANISM);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(ORGANISM);
                    }
                    target.set(organism);
                }
            }

            /**
             * Removes organism, after which getOrganism returns null and isSetOrganism returns
             * false.
             */
            public void unsetOrganism() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(ORGANISM);
                }
            }
        }

        /**
         * An XML batchType(@).
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.snp.docsum.AssayDocument$Assay$BatchType.
         */
        public static class BatchTypeImpl extends JavaStringEnumerationHolderEx implements BatchType {
            private static final long serialVersionUID = 1L;

            /**
             * Holds a batchType value as one of the schema's enumerated strings; this constructor
             * passes false as the base class's second argument.
             */
            public BatchTypeImpl(SchemaType sType) {
                super(sType, false);
            }

            /**
             * Lets a subclass choose the base-class flag that the public constructor fixes to
             * false.
             */
            protected BatchTypeImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }

        /**
         * An XML molType(@).
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.snp.docsum.AssayDocument$Assay$MolType.
         */
        public static class MolTypeImpl extends JavaStringEnumerationHolderEx implements MolType {
            private static final long serialVersionUID = 1L;

            /**
             * Same holder shape as BatchTypeImpl, used for molType values.
             */
            public MolTypeImpl(SchemaType sType) {
                super(sType, false);
            }

            /**
             * Subclass hook for the flag, as in BatchTypeImpl.
             */
            protected MolTypeImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }
    }
}
