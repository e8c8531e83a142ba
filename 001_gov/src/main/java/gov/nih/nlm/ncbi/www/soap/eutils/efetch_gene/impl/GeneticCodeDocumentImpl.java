package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneticCodeDocument;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document holding a &quot;Genetic-code&quot; element.
 */
public class GeneticCodeDocumentImpl extends XmlComplexContentImpl
    implements GeneticCodeDocument {

    public GeneticCodeDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the single child element, in the efetch_gene namespace. Every accessor
     * below looks up the child by this exact name, so the namespace and local name must match the
     * schema or lookups find nothing.
     */
    private static final QName GENETICCODE$0 = new QName(
        "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Genetic-code");

    /**
     * Get the GeneticCode value.
     *
     * Gets the &quot;Genetic-code&quot; element.
     */
    @Override
    public GeneticCode getGeneticCode() {
        // All store access is done while holding the monitor() lock so reads and edits of the
        // underlying XML tree are serialized with other threads touching the same document.
        synchronized (monitor()) {
            // Checked before any store access, so a wrapper whose node has been removed from its
            // tree fails here instead of reading or writing a detached store.
            check_orphaned();
            GeneticCode target = null;
            // Index 0 is used because the document holds at most one such element; a missing
            // element comes back as null rather than an exception.
            target = (GeneticCode) get_store().find_element_user(
                GENETICCODE$0, 0);
            // Absence is reported as null, so callers must test the result before use.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Set the GeneticCode value.
     *
     * Sets the &quot;Genetic-code&quot; element.
     */
    @Override
    public void setGeneticCode(GeneticCode geneticCode) {
        // Same lock as the getter, so the find-or-create below cannot race with another thread
        // adding the element twice.
        synchronized (monitor()) {
            check_orphaned();
            GeneticCode target = null;
            target = (GeneticCode) get_store().find_element_user(
                GENETICCODE$0, 0);
            // The element is created only when absent, which keeps at most one child under this
            // name no matter how often the setter is called.
            if (target == null) {
                target = (GeneticCode) get_store()
                    .add_element_user(GENETICCODE$0);
            }
            // The content of the argument is copied into the element held by the store; the
            // argument itself is not attached to the tree.
            target.set(geneticCode);
        }
    }

    /**
     * Add the GeneticCode instance.
     *
     * Adds and returns a new &quot;Genetic-code&quot; element.
     *
     * @see #setGeneticCode
     * @see #getGeneticCode
     */
    @Override
    public GeneticCode addNewGeneticCode() {
        // Unlike the setter, this always appends, so calling it when an element already exists
        // adds a second one rather than replacing the first.
        synchronized (monitor()) {
            check_orphaned();
            GeneticCode target = null;
            // The returned object is the live element in the store, and later edits to it change
            // the document directly.
            target = (GeneticCode) get_store().add_element_user(
                GENETICCODE$0);
            return target;
        }
    }

    /**
     * An XML element in a document, holding a list of
     * &quot;Genetic-code_E&quot; elements.
     */
    public static class GeneticCodeImpl extends XmlComplexContentImpl
        implements GeneticCodeDocument.GeneticCode {

        public GeneticCodeImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Name shared by every repeated entry element; all indexed accessors of this class count
         * and address entries only under this name.
         */
        private static final QName GENETICCODEE$0 = new QName(
            "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
            "Genetic-code_E");

        /**
         * Get the GeneticCodeE array.
         *
         * Gets array of all &quot;Genetic-code_E&quot; elements.
         */
        @Override
        public GeneticCodeE[] getGeneticCodeEArray() {
            // The whole snapshot is taken under the lock so the array reflects one consistent
            // state of the list.
            synchronized (monitor()) {
                check_orphaned();
                // Filled by the store with every matching element in document order; an empty list
                // gives a zero-length array, never null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(
                    GENETICCODEE$0, targetList);
                // Sized exactly from the list, so toArray fills this array instead of allocating a
                // new one.
                final GeneticCodeE[] result = new GeneticCodeE[targetList
                    .size()];
                // The array is a snapshot: adding or removing entries later does not change it,
                // though the elements inside are still the live ones.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Get the GeneticCodeE value.
         *
         * Gets the (indexed) &quot;Genetic-code_E&quot; element.
         *
         * @param i The 0-based index.
         * @see #setGeneticCodeEArray(GeneticCodeE[])
         */
        @Override
        public GeneticCodeE getGeneticCodeEArray(int i) {
            // Reading by position is done under the lock so the index stays valid for the lookup.
            synchronized (monitor()) {
                check_orphaned();
                GeneticCodeE target = null;
                // The index is zero-based; a position with no element returns null here.
                target = (GeneticCodeE) get_store().find_element_user(
                    GENETICCODEE$0, i);
                // A missing position becomes IndexOutOfBoundsException, so this getter never
                // returns null. For a list of 3 entries, indexes 0 to 2 are valid and 3 throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Get the number of GeneticCodeE elements.
         *
         * Gets size of array of all &quot;Genetic-code_E&quot; elements.
         *
         * @see #getGeneticCodeEArray
         */
        @Override
        public int sizeOfGeneticCodeEArray() {
            // Counts only elements with the entry name, so unrelated children do not affect the
            // size.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(GENETICCODEE$0);
            }
        }

        /**
         * Set the GeneticCodeE array.
         *
         * Sets array of all &quot;Genetic-code_E&quot; elements.
         *
         * @see #getGeneticCodeEArray
         */
        @Override
        public void setGeneticCodeEArray(GeneticCodeE[] geneticCodeEArray) {
            // Replacing the whole list is done under one lock so no reader sees a half-replaced
            // list.
            synchronized (monitor()) {
                check_orphaned();
                // The helper makes the stored list match the given array, adding or removing
                // entries so the final count equals the array length.
                arraySetterHelper(geneticCodeEArray,
                    GENETICCODEE$0);
            }
        }

        /**
         * Set the GeneticCodeE value.
         *
         * Sets the (indexed) &quot;Genetic-code_E&quot; element.
         *
         * @param i The 0-based index.
         * @see #getGeneticCodeEArray(int)
         */
        @Override
        public void setGeneticCodeEArray(int i, GeneticCodeE geneticCodeE) {
            // Unlike the single-element setters, this one never creates an entry: the index must
            // already exist.
            synchronized (monitor()) {
                check_orphaned();
                GeneticCodeE target = null;
                target = (GeneticCodeE) get_store().find_element_user(
                    GENETICCODEE$0, i);
                // An index at or past the current size throws instead of growing the list; use
                // insertNewGeneticCodeE or addNewGeneticCodeE to add entries.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the content of the argument into the existing entry at that position; the
                // argument is not placed into the tree.
                target.set(geneticCodeE);
            }
        }

        /**
         * Inserts the GeneticCodeE instance.
         *
         * Inserts and returns a new (indexed) &quot;Genetic-code_E&quot;
         * element.
         *
         * @param i The 0-based index.
         */
        @Override
        public GeneticCodeE insertNewGeneticCodeE(int i) {
            // Insertion shifts later entries up by one, so indexes held by callers from earlier
            // reads can point to a different entry afterwards.
            synchronized (monitor()) {
                check_orphaned();
                GeneticCodeE target = null;
                // The new empty entry is placed at index i; e.g. inserting at 1 into entries A, B
                // gives A, new, B.
                target = (GeneticCodeE) get_store().insert_element_user(
                    GENETICCODEE$0, i);
                return target;
            }
        }

        /**
         * Add the GeneticCodeE instance.
         *
         * Adds and returns a new &quot;Genetic-code_E&quot; element.
         *
         * @see #setGeneticCodeEArray(int, GeneticCodeE)
         * @see #getGeneticCodeEArray(int)
         */
        @Override
        public GeneticCodeE addNewGeneticCodeE() {
            // Always appends at the end, so the new entry's index equals the size before the call.
            synchronized (monitor()) {
                check_orphaned();
                GeneticCodeE target = null;
                // The returned entry is live in the store and starts empty, so its fields must be
                // set afterwards.
                target = (GeneticCodeE) get_store().add_element_user(
                    GENETICCODEE$0);
                return target;
            }
        }

        /**
         * Removes the GeneticCodeE instance.
         *
         * Removes the (indexed) &quot;Genetic-code_E&quot; element.
         *
         * @param i The 0-based index.
         */
        @Override
        public void removeGeneticCodeE(int i) {
            // Removal shifts later entries down by one, so any stored index past i now refers to
            // the next entry.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(GENETICCODEE$0, i);
            }
        }

        /**
         * An XML element in a document, holding the elements of one
         * genetic code entry.
         */
        public static class GeneticCodeEImpl extends XmlComplexContentImpl
            implements GeneticCodeE {

            public GeneticCodeEImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * The eight child names below share the same namespace; each accessor group uses
             * exactly one of them, and mixing them up would read or write the wrong child.
             */
            private static final QName GENETICCODEENAME$0 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Genetic-code_E_name");
            /**
             * This child is read and written as an integer value through BigInteger, so values of
             * any size fit without overflow.
             */
            private static final QName GENETICCODEEID$2 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Genetic-code_E_id");
            private static final QName GENETICCODEENCBIEAA$4 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Genetic-code_E_ncbieaa");
            /**
             * This child and the other byte-valued ones are held as hexBinary content and surface
             * as byte arrays.
             */
            private static final QName GENETICCODEENCBI8AA$6 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Genetic-code_E_ncbi8aa");
            private static final QName GENETICCODEENCBISTDAA$8 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Genetic-code_E_ncbistdaa");
            private static final QName GENETICCODEESNCBIEAA$10 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Genetic-code_E_sncbieaa");
            private static final QName GENETICCODEESNCBI8AA$12 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Genetic-code_E_sncbi8aa");
            private static final QName GENETICCODEESNCBISTDAA$14 = new QName(
                "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Genetic-code_E_sncbistdaa");

            /**
             * Get the GeneticCodeEName value.
             *
             * Gets the &quot;Genetic-code_E_name&quot; element.
             *
             * @see #xgetGeneticCodeEName()
             * @see #isSetGeneticCodeEName()
             * @see #setGeneticCodeEName(String)
             * @see #xsetGeneticCodeEName(XmlString)
             * @see #unsetGeneticCodeEName()
             */
            @Override
            public String getGeneticCodeEName() {
                // Each accessor in this class takes the lock and checks orphan state first, like
                // the outer classes.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Only the first element with this name is considered; the accessors treat
                    // each child as optional and single.
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEENAME$0, 0);
                    // A missing child is reported as null, which is how this getter distinguishes
                    // absent from empty text.
                    if (target == null) {
                        return null;
                    }
                    // Returns the text content as a plain string, dropping the typed wrapper.
                    return target.getStringValue();
                }
            }

            /**
             * Get the GeneticCodeEName value.
             *
             * Gets the &quot;Genetic-code_E_name&quot; element.
             *
             * @see #getGeneticCodeEName()
             * @see #isSetGeneticCodeEName()
             * @see #setGeneticCodeEName(String)
             * @see #xsetGeneticCodeEName(XmlString)
             * @see #unsetGeneticCodeEName()
             */
            @Override
            public XmlString xgetGeneticCodeEName() {
                // Returns the typed wrapper instead of its text, so callers can inspect or edit
                // the stored value in place.
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    // May return null when the child is absent; no element is created by this
                    // read.
                    target = (XmlString) get_store().find_element_user(
                        GENETICCODEENAME$0, 0);
                    return target;
                }
            }

            /**
             * Tests for whether has a GeneticCodeEName value.
             *
             * Tests if the &quot;Genetic-code_E_name&quot; element exists.
             *
             * @see #xgetGeneticCodeEName()
             * @see #getGeneticCodeEName()
             * @see #setGeneticCodeEName(String)
             * @see #xsetGeneticCodeEName(XmlString)
             * @see #unsetGeneticCodeEName()
             */
            @Override
            public boolean isSetGeneticCodeEName() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Presence test only: an element with empty content still counts as set.
                    return get_store().count_elements(GENETICCODEENAME$0) != 0;
                }
            }

            /**
             * Set the GeneticCodeEName value.
             *
             * Sets the &quot;Genetic-code_E_name&quot; element.
             *
             * @see #xgetGeneticCodeEName()
             * @see #isSetGeneticCodeEName()
             * @see #getGeneticCodeEName()
             * @see #xsetGeneticCodeEName(XmlString)
             * @see #unsetGeneticCodeEName()
             */
            @Override
            public void setGeneticCodeEName(String geneticCodeEName) {
                // The setter creates the child on first use, so calling it on a fresh entry both
                // adds and fills the element.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEENAME$0, 0);
                    // Creation happens only when no child exists, which keeps the single-child
                    // rule across repeated calls.
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(
                            GENETICCODEENAME$0);
                    }
                    // The string replaces any earlier text in that child.
                    target.setStringValue(geneticCodeEName);
                }
            }

            /**
             * Set the GeneticCodeEName value.
             *
             * Sets the &quot;Genetic-code_E_name&quot; element.
             *
             * @see #xgetGeneticCodeEName()
             * @see #isSetGeneticCodeEName()
             * @see #getGeneticCodeEName()
             * @see #setGeneticCodeEName(String)
             * @see #unsetGeneticCodeEName()
             */
            @Override
            public void xsetGeneticCodeEName(XmlString geneticCodeEName) {
                // Typed variant of the setter; it copies the value held by the argument rather
                // than attaching the argument itself.
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(
                        GENETICCODEENAME$0, 0);
                    // Same find-or-create step as the plain setter, so both forms leave exactly
                    // one child.
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(
                            GENETICCODEENAME$0);
                    }
                    target.set(geneticCodeEName);
                }
            }

            /**
             * Unset the GeneticCodeEName value.
             *
             * Unsets the &quot;Genetic-code_E_name&quot; element.
             *
             * @see #getGeneticCodeEName()
             * @see #xgetGeneticCodeEName()
             * @see #isSetGeneticCodeEName()
             * @see #setGeneticCodeEName(String)
             * @see #xsetGeneticCodeEName(XmlString)
             */
            @Override
            public void unsetGeneticCodeEName() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first child with this name; after this, the getter returns null
                    // and the presence test returns false.
                    get_store().remove_element(GENETICCODEENAME$0, 0);
                }
            }

            /**
             * Get the GeneticCodeEId value.
             *
             * Gets the &quot;Genetic-code_E_id&quot; element.
             *
             * @see #xgetGeneticCodeEId()
             * @see #isSetGeneticCodeEId()
             * @see #setGeneticCodeEId(BigInteger)
             * @see #xsetGeneticCodeEId(XmlInteger)
             * @see #unsetGeneticCodeEId()
             */
            @Override
            public BigInteger getGeneticCodeEId() {
                // The integer getter and the setters below follow the same pattern as the name
                // accessors, only with BigInteger content.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEEID$2, 0);
                    // An absent child yields null rather than zero, so zero and missing stay
                    // distinguishable.
                    if (target == null) {
                        return null;
                    }
                    // The text of the child is parsed into a BigInteger by the value wrapper.
                    return target.getBigIntegerValue();
                }
            }

            /**
             * Get the GeneticCodeEId value.
             *
             * Gets the &quot;Genetic-code_E_id&quot; element.
             *
             * @see #getGeneticCodeEId()
             * @see #isSetGeneticCodeEId()
             * @see #setGeneticCodeEId(BigInteger)
             * @see #xsetGeneticCodeEId(XmlInteger)
             * @see #unsetGeneticCodeEId()
             */
            @Override
            public XmlInteger xgetGeneticCodeEId() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    // Returns the typed integer wrapper or null; nothing is created on read.
                    target = (XmlInteger) get_store().find_element_user(
                        GENETICCODEEID$2, 0);
                    return target;
                }
            }

            /**
             * Tests for whether has a GeneticCodeEId value.
             *
             * Tests if the &quot;Genetic-code_E_id&quot; element exists.
             *
             * @see #xgetGeneticCodeEId()
             * @see #getGeneticCodeEId()
             * @see #setGeneticCodeEId(BigInteger)
             * @see #xsetGeneticCodeEId(XmlInteger)
             * @see #unsetGeneticCodeEId()
             */
            @Override
            public boolean isSetGeneticCodeEId() {
                synchronized (monitor()) {
                    check_orphaned();
                    // True as soon as one child with this name exists, whatever its value.
                    return get_store().count_elements(GENETICCODEEID$2) != 0;
                }
            }

            /**
             * Set the GeneticCodeEId value.
             *
             * Sets the &quot;Genetic-code_E_id&quot; element.
             *
             * @see #xgetGeneticCodeEId()
             * @see #isSetGeneticCodeEId()
             * @see #getGeneticCodeEId()
             * @see #xsetGeneticCodeEId(XmlInteger)
             * @see #unsetGeneticCodeEId()
             */
            @Override
            public void setGeneticCodeEId(BigInteger geneticCodeEId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEEID$2, 0);
                    // The child is added on first use, so the id can be set before any other field
                    // of the entry.
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(
                            GENETICCODEEID$2);
                    }
                    // The number is stored as its text form in the element.
                    target.setBigIntegerValue(geneticCodeEId);
                }
            }

            /**
             * Set the GeneticCodeEId value.
             *
             * Sets the &quot;Genetic-code_E_id&quot; element.
             *
             * @see #xgetGeneticCodeEId()
             * @see #isSetGeneticCodeEId()
             * @see #getGeneticCodeEId()
             * @see #setGeneticCodeEId(BigInteger)
             * @see #unsetGeneticCodeEId()
             */
            @Override
            public void xsetGeneticCodeEId(XmlInteger geneticCodeEId) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger) get_store().find_element_user(
                        GENETICCODEEID$2, 0);
                    // Find-or-create keeps at most one id child regardless of which setter is
                    // used.
                    if (target == null) {
                        target = (XmlInteger) get_store().add_element_user(
                            GENETICCODEEID$2);
                    }
                    // Copies the wrapped integer value into the stored child.
                    target.set(geneticCodeEId);
                }
            }

            /**
             * Unset the GeneticCodeEId value.
             *
             * Unsets the &quot;Genetic-code_E_id&quot; element.
             *
             * @see #getGeneticCodeEId()
             * @see #xgetGeneticCodeEId()
             * @see #isSetGeneticCodeEId()
             * @see #setGeneticCodeEId(BigInteger)
             * @see #xsetGeneticCodeEId(XmlInteger)
             */
            @Override
            public void unsetGeneticCodeEId() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first id child; later reads return null until it is set again.
                    get_store().remove_element(GENETICCODEEID$2, 0);
                }
            }

            /**
             * Get the GeneticCodeENcbieaa value.
             *
             * Gets the &quot;Genetic-code_E_ncbieaa&quot; element.
             *
             * @see #xgetGeneticCodeENcbieaa()
             * @see #isSetGeneticCodeENcbieaa()
             * @see #setGeneticCodeENcbieaa(String)
             * @see #xsetGeneticCodeENcbieaa(XmlString)
             * @see #unsetGeneticCodeENcbieaa()
             */
            @Override
            public String getGeneticCodeENcbieaa() {
                // Text accessor for this child; the same absent-as-null rule as for the name
                // applies.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEENCBIEAA$4, 0);
                    // Missing child gives null, not an empty string.
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Get the GeneticCodeENcbieaa value.
             *
             * Gets the &quot;Genetic-code_E_ncbieaa&quot; element.
             *
             * @see #getGeneticCodeENcbieaa()
             * @see #isSetGeneticCodeENcbieaa()
             * @see #setGeneticCodeENcbieaa(String)
             * @see #xsetGeneticCodeENcbieaa(XmlString)
             * @see #unsetGeneticCodeENcbieaa()
             */
            @Override
            public XmlString xgetGeneticCodeENcbieaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    // Typed read with no side effects; null when the child is missing.
                    target = (XmlString) get_store().find_element_user(
                        GENETICCODEENCBIEAA$4, 0);
                    return target;
                }
            }

            /**
             * Tests for whether has a GeneticCodeENcbieaa value.
             *
             * Tests if the &quot;Genetic-code_E_ncbieaa&quot; element exists.
             *
             * @see #xgetGeneticCodeENcbieaa()
             * @see #getGeneticCodeENcbieaa()
             * @see #setGeneticCodeENcbieaa(String)
             * @see #xsetGeneticCodeENcbieaa(XmlString)
             * @see #unsetGeneticCodeENcbieaa()
             */
            @Override
            public boolean isSetGeneticCodeENcbieaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Counts children by name; a count above zero means set.
                    return get_store().count_elements(GENETICCODEENCBIEAA$4) != 0;
                }
            }

            /**
             * Set the GeneticCodeENcbieaa value.
             *
             * Sets the &quot;Genetic-code_E_ncbieaa&quot; element.
             *
             * @see #xgetGeneticCodeENcbieaa()
             * @see #isSetGeneticCodeENcbieaa()
             * @see #getGeneticCodeENcbieaa()
             * @see #xsetGeneticCodeENcbieaa(XmlString)
             * @see #unsetGeneticCodeENcbieaa()
             */
            @Override
            public void setGeneticCodeENcbieaa(String geneticCodeENcbieaa) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEENCBIEAA$4, 0);
                    // Created on first write so repeated sets overwrite rather than append.
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(
                            GENETICCODEENCBIEAA$4);
                    }
                    // The given string replaces the whole previous content.
                    target.setStringValue(geneticCodeENcbieaa);
                }
            }

            /**
             * Set the GeneticCodeENcbieaa value.
             *
             * Sets the &quot;Genetic-code_E_ncbieaa&quot; element.
             *
             * @see #xgetGeneticCodeENcbieaa()
             * @see #isSetGeneticCodeENcbieaa()
             * @see #getGeneticCodeENcbieaa()
             * @see #setGeneticCodeENcbieaa(String)
             * @see #unsetGeneticCodeENcbieaa()
             */
            @Override
            public void xsetGeneticCodeENcbieaa(XmlString geneticCodeENcbieaa) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(
                        GENETICCODEENCBIEAA$4, 0);
                    // The typed setter shares the find-or-create rule with the plain one.
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(
                            GENETICCODEENCBIEAA$4);
                    }
                    target.set(geneticCodeENcbieaa);
                }
            }

            /**
             * Unset the GeneticCodeENcbieaa value.
             *
             * Unsets the &quot;Genetic-code_E_ncbieaa&quot; element.
             *
             * @see #getGeneticCodeENcbieaa()
             * @see #xgetGeneticCodeENcbieaa()
             * @see #isSetGeneticCodeENcbieaa()
             * @see #setGeneticCodeENcbieaa(String)
             * @see #xsetGeneticCodeENcbieaa(XmlString)
             */
            @Override
            public void unsetGeneticCodeENcbieaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first child of this name; reads return null afterwards.
                    get_store().remove_element(GENETICCODEENCBIEAA$4, 0);
                }
            }

            /**
             * Get the GeneticCodeENcbi8Aa value.
             *
             * Gets the &quot;Genetic-code_E_ncbi8aa&quot; element.
             *
             * @see #xgetGeneticCodeENcbi8Aa()
             * @see #isSetGeneticCodeENcbi8Aa()
             * @see #setGeneticCodeENcbi8Aa(byte[])
             * @see #xsetGeneticCodeENcbi8Aa(XmlHexBinary)
             * @see #unsetGeneticCodeENcbi8Aa()
             */
            @Override
            public byte[] getGeneticCodeENcbi8Aa() {
                // Byte-array accessors follow the same find, null-on-absent pattern as the text
                // ones.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEENCBI8AA$6, 0);
                    // A missing child gives null, which differs from a present child with zero
                    // bytes.
                    if (target == null) {
                        return null;
                    }
                    // The hexBinary text is turned into a byte array by the value wrapper.
                    return target.getByteArrayValue();
                }
            }

            /**
             * Get the GeneticCodeENcbi8Aa value.
             *
             * Gets the &quot;Genetic-code_E_ncbi8aa&quot; element.
             *
             * @see #getGeneticCodeENcbi8Aa()
             * @see #isSetGeneticCodeENcbi8Aa()
             * @see #setGeneticCodeENcbi8Aa(byte[])
             * @see #xsetGeneticCodeENcbi8Aa(XmlHexBinary)
             * @see #unsetGeneticCodeENcbi8Aa()
             */
            @Override
            public XmlHexBinary xgetGeneticCodeENcbi8Aa() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Typed hexBinary wrapper or null; reading never adds the child.
                    target = (XmlHexBinary) get_store().find_element_user(
                        GENETICCODEENCBI8AA$6, 0);
                    return target;
                }
            }

            /**
             * Tests for whether has a GeneticCodeENcbi8Aa value.
             *
             * Tests if the &quot;Genetic-code_E_ncbi8aa&quot; element exists.
             *
             * @see #xgetGeneticCodeENcbi8Aa()
             * @see #getGeneticCodeENcbi8Aa()
             * @see #setGeneticCodeENcbi8Aa(byte[])
             * @see #xsetGeneticCodeENcbi8Aa(XmlHexBinary)
             * @see #unsetGeneticCodeENcbi8Aa()
             */
            @Override
            public boolean isSetGeneticCodeENcbi8Aa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Presence only; a zero-length value still counts as set.
                    return get_store().count_elements(GENETICCODEENCBI8AA$6) != 0;
                }
            }

            /**
             * Set the GeneticCodeENcbi8Aa value.
             *
             * Sets the &quot;Genetic-code_E_ncbi8aa&quot; element.
             *
             * @see #xgetGeneticCodeENcbi8Aa()
             * @see #isSetGeneticCodeENcbi8Aa()
             * @see #getGeneticCodeENcbi8Aa()
             * @see #xsetGeneticCodeENcbi8Aa(XmlHexBinary)
             * @see #unsetGeneticCodeENcbi8Aa()
             */
            @Override
            public void setGeneticCodeENcbi8Aa(byte[] geneticCodeENcbi8Aa) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEENCBI8AA$6, 0);
                    // Added on first write so each entry keeps one such child.
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(
                            GENETICCODEENCBI8AA$6);
                    }
                    // The bytes are stored as hexBinary text in the element, replacing any earlier
                    // value.
                    target.setByteArrayValue(geneticCodeENcbi8Aa);
                }
            }

            /**
             * Set the GeneticCodeENcbi8Aa value.
             *
             * Sets the &quot;Genetic-code_E_ncbi8aa&quot; element.
             *
             * @see #xgetGeneticCodeENcbi8Aa()
             * @see #isSetGeneticCodeENcbi8Aa()
             * @see #getGeneticCodeENcbi8Aa()
             * @see #setGeneticCodeENcbi8Aa(byte[])
             * @see #unsetGeneticCodeENcbi8Aa()
             */
            @Override
            public void xsetGeneticCodeENcbi8Aa(XmlHexBinary geneticCodeENcbi8Aa) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    target = (XmlHexBinary) get_store().find_element_user(
                        GENETICCODEENCBI8AA$6, 0);
                    // Find-or-create shared with the byte-array setter.
                    if (target == null) {
                        target = (XmlHexBinary) get_store().add_element_user(
                            GENETICCODEENCBI8AA$6);
                    }
                    // Copies the wrapped binary value into the stored child.
                    target.set(geneticCodeENcbi8Aa);
                }
            }

            /**
             * Unset the GeneticCodeENcbi8Aa value.
             *
             * Unsets the &quot;Genetic-code_E_ncbi8aa&quot; element.
             *
             * @see #getGeneticCodeENcbi8Aa()
             * @see #xgetGeneticCodeENcbi8Aa()
             * @see #isSetGeneticCodeENcbi8Aa()
             * @see #setGeneticCodeENcbi8Aa(byte[])
             * @see #xsetGeneticCodeENcbi8Aa(XmlHexBinary)
             */
            @Override
            public void unsetGeneticCodeENcbi8Aa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first child with this name.
                    get_store().remove_element(GENETICCODEENCBI8AA$6, 0);
                }
            }

            /**
             * Get the GeneticCodeENcbistdaa value.
             *
             * Gets the &quot;Genetic-code_E_ncbistdaa&quot; element.
             *
             * @see #xgetGeneticCodeENcbistdaa()
             * @see #isSetGeneticCodeENcbistdaa()
             * @see #setGeneticCodeENcbistdaa(byte[])
             * @see #xsetGeneticCodeENcbistdaa(XmlHexBinary)
             * @see #unsetGeneticCodeENcbistdaa()
             */
            @Override
            public byte[] getGeneticCodeENcbistdaa() {
                // Same byte-array read rules as the previous child, under its own name.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEENCBISTDAA$8, 0);
                    // Absent child returns null rather than an empty array.
                    if (target == null) {
                        return null;
                    }
                    return target.getByteArrayValue();
                }
            }

            /**
             * Get the GeneticCodeENcbistdaa value.
             *
             * Gets the &quot;Genetic-code_E_ncbistdaa&quot; element.
             *
             * @see #getGeneticCodeENcbistdaa()
             * @see #isSetGeneticCodeENcbistdaa()
             * @see #setGeneticCodeENcbistdaa(byte[])
             * @see #xsetGeneticCodeENcbistdaa(XmlHexBinary)
             * @see #unsetGeneticCodeENcbistdaa()
             */
            @Override
            public XmlHexBinary xgetGeneticCodeENcbistdaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Returns the stored wrapper or null.
                    target = (XmlHexBinary) get_store().find_element_user(
                        GENETICCODEENCBISTDAA$8, 0);
                    return target;
                }
            }

            /**
             * Tests for whether has a GeneticCodeENcbistdaa value.
             *
             * Tests if the &quot;Genetic-code_E_ncbistdaa&quot; element exists.
             *
             * @see #xgetGeneticCodeENcbistdaa()
             * @see #getGeneticCodeENcbistdaa()
             * @see #setGeneticCodeENcbistdaa(byte[])
             * @see #xsetGeneticCodeENcbistdaa(XmlHexBinary)
             * @see #unsetGeneticCodeENcbistdaa()
             */
            @Override
            public boolean isSetGeneticCodeENcbistdaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Set means at least one child with this name exists.
                    return get_store()
                        .count_elements(GENETICCODEENCBISTDAA$8) != 0;
                }
            }

            /**
             * Set the GeneticCodeENcbistdaa value.
             *
             * Sets the &quot;Genetic-code_E_ncbistdaa&quot; element.
             *
             * @see #xgetGeneticCodeENcbistdaa()
             * @see #isSetGeneticCodeENcbistdaa()
             * @see #getGeneticCodeENcbistdaa()
             * @see #xsetGeneticCodeENcbistdaa(XmlHexBinary)
             * @see #unsetGeneticCodeENcbistdaa()
             */
            @Override
            public void setGeneticCodeENcbistdaa(byte[] geneticCodeENcbistdaa) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEENCBISTDAA$8, 0);
                    // Created only when absent, preserving a single child.
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(
                            GENETICCODEENCBISTDAA$8);
                    }
                    // Replaces the stored bytes with the given array's content.
                    target.setByteArrayValue(geneticCodeENcbistdaa);
                }
            }

            /**
             * Set the GeneticCodeENcbistdaa value.
             *
             * Sets the &quot;Genetic-code_E_ncbistdaa&quot; element.
             *
             * @see #xgetGeneticCodeENcbistdaa()
             * @see #isSetGeneticCodeENcbistdaa()
             * @see #getGeneticCodeENcbistdaa()
             * @see #setGeneticCodeENcbistdaa(byte[])
             * @see #unsetGeneticCodeENcbistdaa()
             */
            @Override
            public void xsetGeneticCodeENcbistdaa(
                XmlHexBinary geneticCodeENcbistdaa) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    target = (XmlHexBinary) get_store().find_element_user(
                        GENETICCODEENCBISTDAA$8, 0);
                    // Typed write shares the find-or-create step.
                    if (target == null) {
                        target = (XmlHexBinary) get_store().add_element_user(
                            GENETICCODEENCBISTDAA$8);
                    }
                    target.set(geneticCodeENcbistdaa);
                }
            }

            /**
             * Unset the GeneticCodeENcbistdaa value.
             *
             * Unsets the &quot;Genetic-code_E_ncbistdaa&quot; element.
             *
             * @see #getGeneticCodeENcbistdaa()
             * @see #xgetGeneticCodeENcbistdaa()
             * @see #isSetGeneticCodeENcbistdaa()
             * @see #setGeneticCodeENcbistdaa(byte[])
             * @see #xsetGeneticCodeENcbistdaa(XmlHexBinary)
             */
            @Override
            public void unsetGeneticCodeENcbistdaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first such child; later reads give null.
                    get_store().remove_element(GENETICCODEENCBISTDAA$8, 0);
                }
            }

            /**
             * Get the GeneticCodeESncbieaa value.
             *
             * Gets the &quot;Genetic-code_E_sncbieaa&quot; element.
             *
             * @see #xgetGeneticCodeESncbieaa()
             * @see #isSetGeneticCodeESncbieaa()
             * @see #setGeneticCodeESncbieaa(String)
             * @see #xsetGeneticCodeESncbieaa(XmlString)
             * @see #unsetGeneticCodeESncbieaa()
             */
            @Override
            public String getGeneticCodeESncbieaa() {
                // Text read of this child; null when missing.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEESNCBIEAA$10, 0);
                    // Null marks absence, separate from empty text.
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Get the GeneticCodeESncbieaa value.
             *
             * Gets the &quot;Genetic-code_E_sncbieaa&quot; element.
             *
             * @see #getGeneticCodeESncbieaa()
             * @see #isSetGeneticCodeESncbieaa()
             * @see #setGeneticCodeESncbieaa(String)
             * @see #xsetGeneticCodeESncbieaa(XmlString)
             * @see #unsetGeneticCodeESncbieaa()
             */
            @Override
            public XmlString xgetGeneticCodeESncbieaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    // Typed read; no element is created.
                    target = (XmlString) get_store().find_element_user(
                        GENETICCODEESNCBIEAA$10, 0);
                    return target;
                }
            }

            /**
             * Tests for whether has a GeneticCodeESncbieaa value.
             *
             * Tests if the &quot;Genetic-code_E_sncbieaa&quot; element exists.
             *
             * @see #xgetGeneticCodeESncbieaa()
             * @see #getGeneticCodeESncbieaa()
             * @see #setGeneticCodeESncbieaa(String)
             * @see #xsetGeneticCodeESncbieaa(XmlString)
             * @see #unsetGeneticCodeESncbieaa()
             */
            @Override
            public boolean isSetGeneticCodeESncbieaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Counts children by name to test presence.
                    return get_store().count_elements(
                        GENETICCODEESNCBIEAA$10) != 0;
                }
            }

            /**
             * Set the GeneticCodeESncbieaa value.
             *
             * Sets the &quot;Genetic-code_E_sncbieaa&quot; element.
             *
             * @see #xgetGeneticCodeESncbieaa()
             * @see #isSetGeneticCodeESncbieaa()
             * @see #getGeneticCodeESncbieaa()
             * @see #xsetGeneticCodeESncbieaa(XmlString)
             * @see #unsetGeneticCodeESncbieaa()
             */
            @Override
            public void setGeneticCodeESncbieaa(String geneticCodeESncbieaa) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEESNCBIEAA$10, 0);
                    // Added on first write so later writes overwrite it.
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(
                            GENETICCODEESNCBIEAA$10);
                    }
                    // The string replaces the prior content.
                    target.setStringValue(geneticCodeESncbieaa);
                }
            }

            /**
             * Set the GeneticCodeESncbieaa value.
             *
             * Sets the &quot;Genetic-code_E_sncbieaa&quot; element.
             *
             * @see #xgetGeneticCodeESncbieaa()
             * @see #isSetGeneticCodeESncbieaa()
             * @see #getGeneticCodeESncbieaa()
             * @see #setGeneticCodeESncbieaa(String)
             * @see #unsetGeneticCodeESncbieaa()
             */
            @Override
            public void xsetGeneticCodeESncbieaa(XmlString geneticCodeESncbieaa) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(
                        GENETICCODEESNCBIEAA$10, 0);
                    // The typed setter keeps the single-child rule as well.
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(
                            GENETICCODEESNCBIEAA$10);
                    }
                    target.set(geneticCodeESncbieaa);
                }
            }

            /**
             * Unset the GeneticCodeESncbieaa value.
             *
             * Unsets the &quot;Genetic-code_E_sncbieaa&quot; element.
             *
             * @see #getGeneticCodeESncbieaa()
             * @see #xgetGeneticCodeESncbieaa()
             * @see #isSetGeneticCodeESncbieaa()
             * @see #setGeneticCodeESncbieaa(String)
             * @see #xsetGeneticCodeESncbieaa(XmlString)
             */
            @Override
            public void unsetGeneticCodeESncbieaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first child with this name.
                    get_store().remove_element(GENETICCODEESNCBIEAA$10, 0);
                }
            }

            /**
             * Get the GeneticCodeESncbi8Aa value.
             *
             * Gets the &quot;Genetic-code_E_sncbi8aa&quot; element.
             *
             * @see #xgetGeneticCodeESncbi8Aa()
             * @see #isSetGeneticCodeESncbi8Aa()
             * @see #setGeneticCodeESncbi8Aa(byte[])
             * @see #xsetGeneticCodeESncbi8Aa(XmlHexBinary)
             * @see #unsetGeneticCodeESncbi8Aa()
             */
            @Override
            public byte[] getGeneticCodeESncbi8Aa() {
                // Byte-array read; null when the child is missing.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEESNCBI8AA$12, 0);
                    // Null distinguishes a missing child from zero bytes.
                    if (target == null) {
                        return null;
                    }
                    return target.getByteArrayValue();
                }
            }

            /**
             * Get the GeneticCodeESncbi8Aa value.
             *
             * Gets the &quot;Genetic-code_E_sncbi8aa&quot; element.
             *
             * @see #getGeneticCodeESncbi8Aa()
             * @see #isSetGeneticCodeESncbi8Aa()
             * @see #setGeneticCodeESncbi8Aa(byte[])
             * @see #xsetGeneticCodeESncbi8Aa(XmlHexBinary)
             * @see #unsetGeneticCodeESncbi8Aa()
             */
            @Override
            public XmlHexBinary xgetGeneticCodeESncbi8Aa() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Returns the wrapper or null without side effects.
                    target = (XmlHexBinary) get_store().find_element_user(
                        GENETICCODEESNCBI8AA$12, 0);
                    return target;
                }
            }

            /**
             * Tests for whether has a GeneticCodeESncbi8Aa value.
             *
             * Tests if the &quot;Genetic-code_E_sncbi8aa&quot; element exists.
             *
             * @see #xgetGeneticCodeESncbi8Aa()
             * @see #getGeneticCodeESncbi8Aa()
             * @see #setGeneticCodeESncbi8Aa(byte[])
             * @see #xsetGeneticCodeESncbi8Aa(XmlHexBinary)
             * @see #unsetGeneticCodeESncbi8Aa()
             */
            @Override
            public boolean isSetGeneticCodeESncbi8Aa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Presence is true for any existing child, including an empty one.
                    return get_store().count_elements(
                        GENETICCODEESNCBI8AA$12) != 0;
                }
            }

            /**
             * Set the GeneticCodeESncbi8Aa value.
             *
             * Sets the &quot;Genetic-code_E_sncbi8aa&quot; element.
             *
             * @see #xgetGeneticCodeESncbi8Aa()
             * @see #isSetGeneticCodeESncbi8Aa()
             * @see #getGeneticCodeESncbi8Aa()
             * @see #xsetGeneticCodeESncbi8Aa(XmlHexBinary)
             * @see #unsetGeneticCodeESncbi8Aa()
             */
            @Override
            public void setGeneticCodeESncbi8Aa(byte[] geneticCodeESncbi8Aa) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEESNCBI8AA$12, 0);
                    // Created once, then reused by later writes.
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(
                            GENETICCODEESNCBI8AA$12);
                    }
                    // Stores the bytes as hexBinary text, replacing the old value.
                    target.setByteArrayValue(geneticCodeESncbi8Aa);
                }
            }

            /**
             * Set the GeneticCodeESncbi8Aa value.
             *
             * Sets the &quot;Genetic-code_E_sncbi8aa&quot; element.
             *
             * @see #xgetGeneticCodeESncbi8Aa()
             * @see #isSetGeneticCodeESncbi8Aa()
             * @see #getGeneticCodeESncbi8Aa()
             * @see #setGeneticCodeESncbi8Aa(byte[])
             * @see #unsetGeneticCodeESncbi8Aa()
             */
            @Override
            public void xsetGeneticCodeESncbi8Aa(
                XmlHexBinary geneticCodeESncbi8Aa) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    target = (XmlHexBinary) get_store().find_element_user(
                        GENETICCODEESNCBI8AA$12, 0);
                    // Same find-or-create step as the byte-array setter.
                    if (target == null) {
                        target = (XmlHexBinary) get_store().add_element_user(
                            GENETICCODEESNCBI8AA$12);
                    }
                    target.set(geneticCodeESncbi8Aa);
                }
            }

            /**
             * Unset the GeneticCodeESncbi8Aa value.
             *
             * Unsets the &quot;Genetic-code_E_sncbi8aa&quot; element.
             *
             * @see #getGeneticCodeESncbi8Aa()
             * @see #xgetGeneticCodeESncbi8Aa()
             * @see #isSetGeneticCodeESncbi8Aa()
             * @see #setGeneticCodeESncbi8Aa(byte[])
             * @see #xsetGeneticCodeESncbi8Aa(XmlHexBinary)
             */
            @Override
            public void unsetGeneticCodeESncbi8Aa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first child with this name.
                    get_store().remove_element(GENETICCODEESNCBI8AA$12, 0);
                }
            }

            /**
             * Get the GeneticCodeESncbistdaa value.
             *
             * Gets the &quot;Genetic-code_E_sncbistdaa&quot; element.
             *
             * @see #xgetGeneticCodeESncbistdaa()
             * @see #isSetGeneticCodeESncbistdaa()
             * @see #setGeneticCodeESncbistdaa(byte[])
             * @see #xsetGeneticCodeESncbistdaa(XmlHexBinary)
             * @see #unsetGeneticCodeESncbistdaa()
             */
            @Override
            public byte[] getGeneticCodeESncbistdaa() {
                // Byte-array read for the last child; null when missing.
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEESNCBISTDAA$14, 0);
                    // Null here means absent, not empty.
                    if (target == null) {
                        return null;
                    }
                    return target.getByteArrayValue();
                }
            }

            /**
             * Get the GeneticCodeESncbistdaa value.
             *
             * Gets the &quot;Genetic-code_E_sncbistdaa&quot; element.
             *
             * @see #getGeneticCodeESncbistdaa()
             * @see #isSetGeneticCodeESncbistdaa()
             * @see #setGeneticCodeESncbistdaa(byte[])
             * @see #xsetGeneticCodeESncbistdaa(XmlHexBinary)
             * @see #unsetGeneticCodeESncbistdaa()
             */
            @Override
            public XmlHexBinary xgetGeneticCodeESncbistdaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    // Typed read; the child is not created.
                    target = (XmlHexBinary) get_store().find_element_user(
                        GENETICCODEESNCBISTDAA$14, 0);
                    return target;
                }
            }

            /**
             * Tests for whether has a GeneticCodeESncbistdaa value.
             *
             * Tests if the &quot;Genetic-code_E_sncbistdaa&quot; element exists.
             *
             * @see #xgetGeneticCodeESncbistdaa()
             * @see #getGeneticCodeESncbistdaa()
             * @see #setGeneticCodeESncbistdaa(byte[])
             * @see #xsetGeneticCodeESncbistdaa(XmlHexBinary)
             * @see #unsetGeneticCodeESncbistdaa()
             */
            @Override
            public boolean isSetGeneticCodeESncbistdaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Set as soon as one such child exists.
                    return get_store().count_elements(
                        GENETICCODEESNCBISTDAA$14) != 0;
                }
            }

            /**
             * Set the GeneticCodeESncbistdaa value.
             *
             * Sets the &quot;Genetic-code_E_sncbistdaa&quot; element.
             *
             * @see #xgetGeneticCodeESncbistdaa()
             * @see #isSetGeneticCodeESncbistdaa()
             * @see #getGeneticCodeESncbistdaa()
             * @see #xsetGeneticCodeESncbistdaa(XmlHexBinary)
             * @see #unsetGeneticCodeESncbistdaa()
             */
            @Override
            public void setGeneticCodeESncbistdaa(
                byte[] geneticCodeESncbistdaa) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(
                        GENETICCODEESNCBISTDAA$14, 0);
                    // Created only when absent, so one child remains.
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(
                            GENETICCODEESNCBISTDAA$14);
                    }
                    // Replaces the stored bytes with the given content.
                    target.setByteArrayValue(geneticCodeESncbistdaa);
                }
            }

            /**
             * Set the GeneticCodeESncbistdaa value.
             *
             * Sets the &quot;Genetic-code_E_sncbistdaa&quot; element.
             *
             * @see #xgetGeneticCodeESncbistdaa()
             * @see #isSetGeneticCodeESncbistdaa()
             * @see #getGeneticCodeESncbistdaa()
             * @see #setGeneticCodeESncbistdaa(byte[])
             * @see #unsetGeneticCodeESncbistdaa()
             */
            @Override
            public void xsetGeneticCodeESncbistdaa(
                XmlHexBinary geneticCodeESncbistdaa) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlHexBinary target = null;
                    target = (XmlHexBinary) get_store().find_element_user(
                        GENETICCODEESNCBISTDAA$14, 0);
                    // The typed setter uses the same find-or-create step.
                    if (target == null) {
                        target = (XmlHexBinary) get_store().add_element_user(
                            GENETICCODEESNCBISTDAA$14);
                    }
                    target.set(geneticCodeESncbistdaa);
                }
            }

            /**
             * Unset the GeneticCodeESncbistdaa value.
             *
             * Unsets the &quot;Genetic-code_E_sncbistdaa&quot; element.
             *
             * @see #getGeneticCodeESncbistdaa()
             * @see #xgetGeneticCodeESncbistdaa()
             * @see #isSetGeneticCodeESncbistdaa()
             * @see #setGeneticCodeESncbistdaa(byte[])
             * @see #xsetGeneticCodeESncbistdaa(XmlHexBinary)
             */
            @Override
            public void unsetGeneticCodeESncbistdaa() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the first child with this name; reads return null until it is set
                    // again.
                    get_store().remove_element(GENETICCODEESNCBISTDAA$14, 0);
                }
            }

        }

    }

}
