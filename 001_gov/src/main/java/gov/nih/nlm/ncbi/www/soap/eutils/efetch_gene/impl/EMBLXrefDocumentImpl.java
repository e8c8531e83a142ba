/*
 * Gives typed read and write access to an EMBL-xref element of the efetch_gene XML schema, on top
 * of XMLBeans' generic content store. The types nest as the XML does: the document holds one
 * EMBL-xref, which holds an optional dbname wrapper and an optional id wrapper. The dbname wrapper
 * holds one EMBL-dbname, and the id wrapper holds a repeating list of Object-id children. Every
 * accessor takes the node's monitor() lock and calls check_orphaned() before it touches
 * get_store(), so calls on one XML tree run one at a time and a node that was cut from its tree
 * fails before any read or write. Single-value setters reuse the first matching child or append
 * one, while addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLDbnameDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLXrefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EMBLXrefDocumentImpl extends XmlComplexContentImpl implements EMBLXrefDocument {
    /**
     * XMLBeans builds this through its schema type system; sType is passed up so the base class
     * knows which schema type governs validation and child creation.
     */
    public EMBLXrefDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Key for every store lookup in this class; both the namespace and the local name must match
     * the element exactly, or find_element_user returns null and addNew creates an element the
     * schema does not expect.
     */
    private static final QName EMBLXREF$0 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "EMBL-xref");

    @Override
    public EMBLXref getEMBLXref() {
        // Locks the monitor shared by the whole XML tree, so a concurrent add or remove cannot
        // change the store between the lookup and the return.
        synchronized (monitor()) {
            // Throws if this node has been detached from its document, rather than reading a store
            // that no longer belongs to a live tree.
            check_orphaned();
            EMBLXrefDocument.EMBLXref target = null;
            // Index 0 picks the first EMBL-xref child, and the call yields null when there is
            // none, so a missing element reads as null and nothing is created.
            target = (EMBLXrefDocument.EMBLXref) get_store().find_element_user(EMBLXREF$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setEMBLXref(EMBLXrefDocument.EMBLXref emblXref) {
        synchronized (monitor()) {
            check_orphaned();
            EMBLXrefDocument.EMBLXref target = null;
            // The lookup comes first, so repeated calls overwrite one element and never pile up
            // several EMBL-xref children.
            target = (EMBLXrefDocument.EMBLXref) get_store().find_element_user(EMBLXREF$0, 0);
            if (target == null) {
                // Creates the element only when it is absent; on an empty document the first call
                // appends it, and later calls reach the set below directly.
                target = (EMBLXrefDocument.EMBLXref) get_store().add_element_user(EMBLXREF$0);
            }
            // Replaces the target's content with that of the argument, so the element stays at its
            // place in the tree.
            target.set(emblXref);
        }
    }

    @Override
    public EMBLXref addNewEMBLXref() {
        synchronized (monitor()) {
            check_orphaned();
            EMBLXrefDocument.EMBLXref target = null;
            // Appends without a lookup; after setEMBLXref this gives a second EMBL-xref, and
            // getEMBLXref still returns the first one.
            target = (EMBLXrefDocument.EMBLXref) get_store().add_element_user(EMBLXREF$0);
            return target;
        }
    }

    /**
     * Content of one EMBL-xref element: two child slots, dbname and id, each reached as the first
     * child with its QName.
     */
    public static class EMBLXrefImpl extends XmlComplexContentImpl implements EMBLXref {
        public EMBLXrefImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The two QNames keep the dbname and id children apart in the same store; each accessor
         * below uses only its own name.
         */
        private static final QName EMBLXREFDBNAME$0 =
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "EMBL-xref_dbname");
        private static final QName EMBLXREFID$2 =
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "EMBL-xref_id");

        @Override
        public EMBLXrefDbname getEMBLXrefDbname() {
            synchronized (monitor()) {
                check_orphaned();
                EMBLXrefDocument.EMBLXref.EMBLXrefDbname target = null;
                // Returns null when no dbname child exists, so a caller must check before it
                // dereferences the result.
                target = (EMBLXrefDocument.EMBLXref.EMBLXrefDbname) get_store()
                        .find_element_user(EMBLXREFDBNAME$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setEMBLXrefDbname(EMBLXrefDocument.EMBLXref.EMBLXrefDbname emblXrefDbname) {
            synchronized (monitor()) {
                check_orphaned();
                EMBLXrefDocument.EMBLXref.EMBLXrefDbname target = null;
                // Looks up the existing dbname first, so the set below overwrites it in place
                // instead of adding a second one.
                target = (EMBLXrefDocument.EMBLXref.EMBLXrefDbname) get_store()
                        .find_element_user(EMBLXREFDBNAME$0, 0);
                if (target == null) {
                    target = (EMBLXrefDocument.EMBLXref.EMBLXrefDbname) get_store()
                            .add_element_user(EMBLXREFDBNAME$0);
                }
                target.set(emblXrefDbname);
            }
        }

        @Override
        public EMBLXrefDbname addNewEMBLXrefDbname() {
            synchronized (monitor()) {
                check_orphaned();
                EMBLXrefDocument.EMBLXref.EMBLXrefDbname target = null;
                // Always appends, even when a dbname child is already there.
                target = (EMBLXrefDocument.EMBLXref.EMBLXrefDbname) get_store()
                        .add_element_user(EMBLXREFDBNAME$0);
                return target;
            }
        }

        @Override
        public EMBLXrefId getEMBLXrefId() {
            synchronized (monitor()) {
                check_orphaned();
                EMBLXrefDocument.EMBLXref.EMBLXrefId target = null;
                // Same first-child lookup as the dbname getter, keyed on the id name; absent gives
                // null.
                target = (EMBLXrefDocument.EMBLXref.EMBLXrefId) get_store()
                        .find_element_user(EMBLXREFID$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        @Override
        public void setEMBLXrefId(EMBLXrefDocument.EMBLXref.EMBLXrefId emblXrefId) {
            synchronized (monitor()) {
                check_orphaned();
                EMBLXrefDocument.EMBLXref.EMBLXrefId target = null;
                // Reuses the first id child when present; otherwise the next branch creates one
                // before set fills it.
                target = (EMBLXrefDocument.EMBLXref.EMBLXrefId) get_store()
                        .find_element_user(EMBLXREFID$2, 0);
                if (target == null) {
                    target = (EMBLXrefDocument.EMBLXref.EMBLXrefId) get_store()
                            .add_element_user(EMBLXREFID$2);
                }
                target.set(emblXrefId);
            }
        }

        @Override
        public EMBLXrefId addNewEMBLXrefId() {
            synchronized (monitor()) {
                check_orphaned();
                EMBLXrefDocument.EMBLXref.EMBLXrefId target = null;
                // Appends a fresh, empty id child that the caller then fills, for example through
                // addNewObjectId.
                target = (EMBLXrefDocument.EMBLXref.EMBLXrefId) get_store()
                        .add_element_user(EMBLXREFID$2);
                return target;
            }
        }

        /**
         * Wrapper whose single EMBL-dbname child is read and written with the same find-or-append
         * pattern as the outer classes.
         */
        public static class EMBLXrefDbnameImpl extends XmlComplexContentImpl
                implements EMBLXrefDbname {
            public EMBLXrefDbnameImpl(SchemaType sType) {
                super(sType);
            }

            private static final QName EMBLDBNAME$0 =
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "EMBL-dbname");

            @Override
            public EMBLDbnameDocument.EMBLDbname getEMBLDbname() {
                synchronized (monitor()) {
                    check_orphaned();
                    EMBLDbnameDocument.EMBLDbname target = null;
                    target = (EMBLDbnameDocument.EMBLDbname) get_store()
                            .find_element_user(EMBLDBNAME$0, 0);
                    if (target == null) {
                        return null;
                    }
                    return target;
                }
            }

            @Override
            public void setEMBLDbname(EMBLDbnameDocument.EMBLDbname emblDbname) {
                synchronized (monitor()) {
                    check_orphaned();
                    EMBLDbnameDocument.EMBLDbname target = null;
                    // An absent child is appended first, so the set below always has a target.
                    target = (EMBLDbnameDocument.EMBLDbname) get_store()
                            .find_element_user(EMBLDBNAME$0, 0);
                    if (target == null) {
                        target = (EMBLDbnameDocument.EMBLDbname) get_store()
                                .add_element_user(EMBLDBNAME$0);
                    }
                    target.set(emblDbname);
                }
            }

            @Override
            public EMBLDbnameDocument.EMBLDbname addNewEMBLDbname() {
                synchronized (monitor()) {
                    check_orphaned();
                    EMBLDbnameDocument.EMBLDbname target = null;
                    target = (EMBLDbnameDocument.EMBLDbname) get_store()
                            .add_element_user(EMBLDBNAME$0);
                    return target;
                }
            }
        }

        /**
         * Wrapper around a repeating Object-id list, addressed by zero-based index in document
         * order.
         */
        public static class EMBLXrefIdImpl extends XmlComplexContentImpl
                implements EMBLXrefId {
            public EMBLXrefIdImpl(SchemaType sType) {
                super(sType);
            }

            private static final QName OBJECTID$0 =
                    new QName(
                            "http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id");

            @Override
            public ObjectIdDocument.ObjectId[] getObjectIdArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Collects all Object-id children in document order, then copies them into a
                    // new typed array; with no children the result is an empty array, and later
                    // changes to the store do not alter the array already returned.
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(OBJECTID$0, targetList);
                    ObjectIdDocument.ObjectId[] result =
                            new ObjectIdDocument.ObjectId[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            @Override
            public ObjectIdDocument.ObjectId getObjectIdArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    // Null here means i is past the last child, for example i = 2 with two
                    // children, and it is turned into IndexOutOfBoundsException instead of being
                    // returned.
                    target = (ObjectIdDocument.ObjectId) get_store()
                            .find_element_user(OBJECTID$0, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            @Override
            public int sizeOfObjectIdArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Counts the Object-id children only, so valid indices for the indexed methods
                    // run from 0 to this value minus one.
                    return get_store().count_elements(OBJECTID$0);
                }
            }

            @Override
            public void setObjectIdArray(
                    ObjectIdDocument.ObjectId[] objectIdArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // XMLBeans' helper makes the Object-id children match the given array as a
                    // whole, adding or removing elements as the length requires.
                    arraySetterHelper(objectIdArray, OBJECTID$0);
                }
            }

            @Override
            public void setObjectIdArray(int i,
                                         ObjectIdDocument.ObjectId objectId) {
                synchronized (monitor()) {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    target = (ObjectIdDocument.ObjectId) get_store()
                            .find_element_user(OBJECTID$0, i);
                    if (target == null) {
                        // Only an existing position can be overwritten; use addNewObjectId or
                        // insertNewObjectId to grow the list.
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(objectId);
                }
            }

            @Override
            public ObjectIdDocument.ObjectId insertNewObjectId(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    target = (ObjectIdDocument.ObjectId) get_store()
                            .insert_element_user(OBJECTID$0, i);
                    return target;
                }
            }

            @Override
            public ObjectIdDocument.ObjectId addNewObjectId() {
                synchronized (monitor()) {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    target = (ObjectIdDocument.ObjectId) get_store()
                            .add_element_user(OBJECTID$0);
                    return target;
                }
            }

            @Override
            public void removeObjectId(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the child at i; every later child's index drops by one, so
                    // index-based loops that remove items should run from the end.
                    get_store().remove_element(OBJECTID$0, i);
                }
            }
        }
    }
}
