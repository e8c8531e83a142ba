/*
 * Maps one Rs element of the docsum namespace, held in an Apache XMLBeans store, to typed Java
 * accessors: RsDocumentImpl wraps the document root and its Rs child, and the nested classes cover
 * Rs and each of its complex and enumerated children. Most accessors take the lock from monitor(),
 * check that the object is still attached, then find, add, insert or remove a node by qualified
 * name through get_store(). The only fields are constant names, so every call reads or writes the
 * XML tree itself. Plain getters report absent content as null, false or zero, while the xget and
 * isSet forms reveal real absence.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.AssemblyDocument;
import gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument;
import gov.nih.nlm.ncbi.snp.docsum.RsDocument;
import gov.nih.nlm.ncbi.snp.docsum.RsLinkoutDocument;
import gov.nih.nlm.ncbi.snp.docsum.RsStructDocument;
import gov.nih.nlm.ncbi.snp.docsum.SsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class RsDocumentImpl extends XmlComplexContentImpl implements RsDocument {
    /**
     * Fixed serial version for Java serialization of this document bean; each nested bean class
     * below declares the same value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Qualified name of the document's root child. The namespace URI has to match the XML exactly,
     * otherwise the store finds no Rs and getRs() returns null.
     */
    private static final QName RS = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Rs");

    /**
     * Receives the schema type from the XMLBeans type system. That type tells the store which Java
     * classes to create for child nodes, which is what lets the casts to Rs below succeed.
     */
    public RsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the first Rs child, or null when the document holds none, as for a freshly created
     * document before addNewRs() or setRs() has run.
     */
    public Rs getRs() {
        // The monitor serializes this lookup with every other synchronized accessor on the same
        // tree, so a concurrent add or remove cannot interleave with it.
        synchronized (monitor()) {
            // Throws when this object has been disconnected from its document, for instance after
            // its node was removed or replaced. Doing this first keeps the lookup from touching a
            // detached store.
            check_orphaned();
            Rs target = null;
            // Index 0 selects the first Rs. The cast holds because the schema type binds that
            // element name to the Rs interface.
            target = (Rs) get_store().find_element_user(RS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Writes the given value into the first Rs child and creates that child when it is absent. The
     * short 1 asks the helper for single-element handling, so only index 0 is touched.
     */
    public void setRs(Rs rs) {
        generatedSetterHelperImpl(rs, RS, 0, (short) 1);
    }

    /**
     * Appends a new, empty Rs and returns a live view of it for the caller to fill. On a document
     * that already has an Rs this yields a second one, and getRs() still returns the first.
     */
    public Rs addNewRs() {
        synchronized (monitor()) {
            check_orphaned();
            Rs target = null;
            target = (Rs) get_store().add_element_user(RS);
            return target;
        }
    }
    /**
     * An XML Rs(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     * <p>
     * This is a complex type.
     */
    public static class RsImpl extends XmlComplexContentImpl implements Rs {
        /**
         * Bean over one Rs element. Sixteen kinds of child element in the docsum namespace are
         * looked up by name, and nine unqualified attributes sit on Rs itself.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Child element names carry the docsum namespace URI. An element written without that
         * namespace in the XML is invisible to every element accessor here.
         */
        private static final QName HET = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Het");
        private static final QName VALIDATION = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Validation");
        private static final QName CREATE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Create");
        private static final QName UPDATE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Update");
        private static final QName SEQUENCE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Sequence");
        /**
         * Ss, Assembly, PrimarySequence, RsStruct and RsLinkout are bound to the imported document
         * interfaces rather than nested types, so their accessors cast to SsDocument.Ss and its
         * siblings.
         */
        private static final QName SS = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Ss");
        private static final QName ASSEMBLY = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Assembly");
        private static final QName PRIMARYSEQUENCE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "PrimarySequence");
        private static final QName RSSTRUCT = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "RsStruct");
        private static final QName RSLINKOUT = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "RsLinkout");
        private static final QName MERGEHISTORY = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "MergeHistory");
        private static final QName HGVS = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "hgvs");
        private static final QName ALLELEORIGIN = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "AlleleOrigin");
        private static final QName PHENOTYPE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Phenotype");
        private static final QName BIOSOURCE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "BioSource");
        private static final QName FREQUENCY = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Frequency");
        /**
         * Attribute names use the empty namespace, matching plain attributes such as rsId. A
         * namespace-qualified attribute with the same local name would not be found.
         */
        private static final QName RSID = new QName("", "rsId");
        private static final QName SNPCLASS = new QName("", "snpClass");
        private static final QName SNPTYPE = new QName("", "snpType");
        private static final QName MOLTYPE = new QName("", "molType");
        private static final QName VALIDPROBMIN = new QName("", "validProbMin");
        private static final QName VALIDPROBMAX = new QName("", "validProbMax");
        private static final QName GENOTYPE = new QName("", "genotype");
        private static final QName BITFIELD = new QName("", "bitField");
        private static final QName TAXID = new QName("", "taxId");

        /**
         * Takes the schema type from the type system; child beans created under this Rs are typed
         * from it.
         */
        public RsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Returns the first Het child, or null when Het is absent. The isSetHet and unsetHet pair
         * below treats Het as optional.
         */
        public Het getHet() {
            synchronized (monitor()) {
                check_orphaned();
                Het target = null;
                target = (Het) get_store().find_element_user(HET, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Tests presence by counting Het children instead of fetching one; any count above zero
         * reports true.
         */
        public boolean isSetHet() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(HET) != 0;
            }
        }

        /**
         * Writes the given Het into the first Het child and adds the child when there is none, so
         * repeated calls keep a single Het.
         */
        public void setHet(Het het) {
            generatedSetterHelperImpl(het, HET, 0, (short) 1);
        }

        /**
         * Always appends a new, empty Het. Calling it when one already exists leaves two, and
         * getHet() keeps returning the first.
         */
        public Het addNewHet() {
            synchronized (monitor()) {
                check_orphaned();
                Het target = null;
                target = (Het) get_store().add_element_user(HET);
                return target;
            }
        }

        /**
         * Deletes the first Het child. Afterwards isSetHet() reports false unless a second Het was
         * present, which then becomes the first.
         */
        public void unsetHet() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(HET, 0);
            }
        }

        /**
         * Returns the first Validation child or null. No isSet or unset accessor exists for it, so
         * the null result is the only presence test.
         */
        public Validation getValidation() {
            synchronized (monitor()) {
                check_orphaned();
                Validation target = null;
                target = (Validation) get_store().find_element_user(VALIDATION, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Replaces the content of the first Validation with the given value, or adds that element
         * when it is missing.
         */
        public void setValidation(Validation validation) {
            generatedSetterHelperImpl(validation, VALIDATION, 0, (short) 1);
        }

        /**
         * Appends an empty Validation and returns it for the caller to populate through the
         * Validation accessors.
         */
        public Validation addNewValidation() {
            synchronized (monitor()) {
                check_orphaned();
                Validation target = null;
                target = (Validation) get_store().add_element_user(VALIDATION);
                return target;
            }
        }

        /**
         * Returns the first Create child, or null when this Rs has none.
         */
        public Create getCreate() {
            synchronized (monitor()) {
                check_orphaned();
                Create target = null;
                target = (Create) get_store().find_element_user(CREATE, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Writes into index 0 of the Create children and creates the element when it is absent.
         */
        public void setCreate(Create create) {
            generatedSetterHelperImpl(create, CREATE, 0, (short) 1);
        }

        /**
         * Appends a new Create. Its build and date attributes start unset, so getBuild() on it
         * returns 0 until a value is written.
         */
        public Create addNewCreate() {
            synchronized (monitor()) {
                check_orphaned();
                Create target = null;
                target = (Create) get_store().add_element_user(CREATE);
                return target;
            }
        }

        /**
         * Returns the first Update child or null; isSetUpdate() answers the same question without
         * returning the node.
         */
        public Update getUpdate() {
            synchronized (monitor()) {
                check_orphaned();
                Update target = null;
                target = (Update) get_store().find_element_user(UPDATE, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True when at least one Update child exists, checked by count.
         */
        public boolean isSetUpdate() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(UPDATE) != 0;
            }
        }

        /**
         * Replaces the first Update or adds one. The previous Update content is overwritten, not
         * kept alongside.
         */
        public void setUpdate(Update update) {
            generatedSetterHelperImpl(update, UPDATE, 0, (short) 1);
        }

        /**
         * Appends an empty Update and returns a live view of it.
         */
        public Update addNewUpdate() {
            synchronized (monitor()) {
                check_orphaned();
                Update target = null;
                target = (Update) get_store().add_element_user(UPDATE);
                return target;
            }
        }

        /**
         * Removes the first Update element only. When it was the single one, getUpdate() returns
         * null afterwards.
         */
        public void unsetUpdate() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(UPDATE, 0);
            }
        }

        /**
         * Returns the first Sequence child or null. Its flanking sequences and observed text are
         * read through the Sequence accessors.
         */
        public Sequence getSequence() {
            synchronized (monitor()) {
                check_orphaned();
                Sequence target = null;
                target = (Sequence) get_store().find_element_user(SEQUENCE, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Overwrites or creates the first Sequence child with the given content.
         */
        public void setSequence(Sequence sequence) {
            generatedSetterHelperImpl(sequence, SEQUENCE, 0, (short) 1);
        }

        /**
         * Appends a new Sequence whose Seq5, Observed and Seq3 children start absent, so their
         * getters return null until set.
         */
        public Sequence addNewSequence() {
            synchronized (monitor()) {
                check_orphaned();
                Sequence target = null;
                target = (Sequence) get_store().add_element_user(SEQUENCE);
                return target;
            }
        }

        /**
         * Collects every Ss child in document order into a fresh array. The array is a snapshot,
         * but each entry is a live node: editing an entry changes the tree, while later adds or
         * removes do not change the array's length.
         */
        public SsDocument.Ss[] getSsArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The store fills this raw list, which is then copied into an array sized to it.
                // With no Ss children the result is an empty array, not null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(SS, targetList);
                SsDocument.Ss[] result = new SsDocument.Ss[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the Ss at position i. Where the single-element getters give null, this one
         * throws IndexOutOfBoundsException, for example for i = 3 when only indices 0 to 2 exist.
         */
        public SsDocument.Ss getSsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SsDocument.Ss target = null;
                target = (SsDocument.Ss) get_store().find_element_user(SS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Counts Ss children without building the array; this is the upper bound for every indexed
         * Ss accessor.
         */
        public int sizeOfSsArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SS);
            }
        }

        /**
         * Replaces the whole run of Ss children with one element per array entry, in array order.
         * An empty array leaves no Ss children.
         */
        public void setSsArray(SsDocument.Ss[] ssArray) {
            check_orphaned();
            arraySetterHelper(ssArray, SS);
        }

        /**
         * Overwrites the content of an existing Ss at position i. It does not create one, so i
         * must be below sizeOfSsArray() or the call throws.
         */
        public void setSsArray(int i, SsDocument.Ss ss) {
            synchronized (monitor()) {
                check_orphaned();
                SsDocument.Ss target = null;
                target = (SsDocument.Ss) get_store().find_element_user(SS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // set copies the argument's content into the node already in the tree; the
                // argument object itself is not attached.
                target.set(ss);
            }
        }

        /**
         * Creates an empty Ss at position i among the Ss children. With three present,
         * insertNewSs(1) returns the new index 1, and the old indices 1 and 2 become 2 and 3.
         */
        public SsDocument.Ss insertNewSs(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SsDocument.Ss target = null;
                target = (SsDocument.Ss) get_store().insert_element_user(SS, i);
                return target;
            }
        }

        /**
         * Appends an empty Ss after the existing ones. With two present, the new node is index 2.
         */
        public SsDocument.Ss addNewSs() {
            synchronized (monitor()) {
                check_orphaned();
                SsDocument.Ss target = null;
                target = (SsDocument.Ss) get_store().add_element_user(SS);
                return target;
            }
        }

        /**
         * Deletes the Ss at position i and shifts later ones down by one. A loop removing several
         * of them should therefore walk from the highest index down.
         */
        public void removeSs(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SS, i);
            }
        }

        /**
         * Snapshot array of all Assembly children in document order, each entry a live node.
         * Returns an empty array when there are none.
         */
        public AssemblyDocument.Assembly[] getAssemblyArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(ASSEMBLY, targetList);
                AssemblyDocument.Assembly[] result = new AssemblyDocument.Assembly[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the Assembly at position i, or throws IndexOutOfBoundsException when no such
         * position exists.
         */
        public AssemblyDocument.Assembly getAssemblyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AssemblyDocument.Assembly target = null;
                target = (AssemblyDocument.Assembly) get_store().find_element_user(ASSEMBLY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Number of Assembly children currently in the tree.
         */
        public int sizeOfAssemblyArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ASSEMBLY);
            }
        }

        /**
         * Makes the Assembly children match the array one for one, adding or dropping elements
         * until the count equals the array length.
         */
        public void setAssemblyArray(AssemblyDocument.Assembly[] assemblyArray) {
            check_orphaned();
            arraySetterHelper(assemblyArray, ASSEMBLY);
        }

        /**
         * Copies the given Assembly into the existing node at position i. An index at or past
         * sizeOfAssemblyArray() throws.
         */
        public void setAssemblyArray(int i, AssemblyDocument.Assembly assembly) {
            synchronized (monitor()) {
                check_orphaned();
                AssemblyDocument.Assembly target = null;
                target = (AssemblyDocument.Assembly) get_store().find_element_user(ASSEMBLY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(assembly);
            }
        }

        /**
         * Inserts an empty Assembly so that it becomes index i; the one that held i, and every one
         * after it, moves up by one.
         */
        public AssemblyDocument.Assembly insertNewAssembly(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AssemblyDocument.Assembly target = null;
                target = (AssemblyDocument.Assembly) get_store().insert_element_user(ASSEMBLY, i);
                return target;
            }
        }

        /**
         * Appends an empty Assembly at the end of the Assembly children and returns it.
         */
        public AssemblyDocument.Assembly addNewAssembly() {
            synchronized (monitor()) {
                check_orphaned();
                AssemblyDocument.Assembly target = null;
                target = (AssemblyDocument.Assembly) get_store().add_element_user(ASSEMBLY);
                return target;
            }
        }

        /**
         * Removes the Assembly at position i. A reference still held to that node is then
         * disconnected, and its accessors fail the orphan check.
         */
        public void removeAssembly(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ASSEMBLY, i);
            }
        }

        /**
         * All PrimarySequence children as a new array in document order. The array can be kept,
         * but its entries still track the tree.
         */
        public PrimarySequenceDocument.PrimarySequence[] getPrimarySequenceArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(PRIMARYSEQUENCE, targetList);
                PrimarySequenceDocument.PrimarySequence[] result = new PrimarySequenceDocument.PrimarySequence[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the PrimarySequence at position i, or throws IndexOutOfBoundsException when the
         * list is shorter.
         */
        public PrimarySequenceDocument.PrimarySequence getPrimarySequenceArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PrimarySequenceDocument.PrimarySequence target = null;
                target = (PrimarySequenceDocument.PrimarySequence) get_store().find_element_user(PRIMARYSEQUENCE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Count of PrimarySequence children.
         */
        public int sizeOfPrimarySequenceArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PRIMARYSEQUENCE);
            }
        }

        /**
         * Rewrites the PrimarySequence children from the array. Passing three entries when five
         * exist leaves exactly three.
         */
        public void setPrimarySequenceArray(PrimarySequenceDocument.PrimarySequence[] primarySequenceArray) {
            check_orphaned();
            arraySetterHelper(primarySequenceArray, PRIMARYSEQUENCE);
        }

        /**
         * Overwrites an existing PrimarySequence at i with the given content; a missing position
         * throws instead of adding.
         */
        public void setPrimarySequenceArray(int i, PrimarySequenceDocument.PrimarySequence primarySequence) {
            synchronized (monitor()) {
                check_orphaned();
                PrimarySequenceDocument.PrimarySequence target = null;
                target = (PrimarySequenceDocument.PrimarySequence) get_store().find_element_user(PRIMARYSEQUENCE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(primarySequence);
            }
        }

        /**
         * Inserts an empty PrimarySequence so that it becomes index i, shifting later ones up.
         */
        public PrimarySequenceDocument.PrimarySequence insertNewPrimarySequence(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PrimarySequenceDocument.PrimarySequence target = null;
                target = (PrimarySequenceDocument.PrimarySequence) get_store().insert_element_user(PRIMARYSEQUENCE, i);
                return target;
            }
        }

        /**
         * Appends an empty PrimarySequence and returns it for filling.
         */
        public PrimarySequenceDocument.PrimarySequence addNewPrimarySequence() {
            synchronized (monitor()) {
                check_orphaned();
                PrimarySequenceDocument.PrimarySequence target = null;
                target = (PrimarySequenceDocument.PrimarySequence) get_store().add_element_user(PRIMARYSEQUENCE);
                return target;
            }
        }

        /**
         * Removes the PrimarySequence at i; indices above i move down by one.
         */
        public void removePrimarySequence(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PRIMARYSEQUENCE, i);
            }
        }

        /**
         * Snapshot array of every RsStruct child in document order. The entries are live nodes,
         * the array itself is not.
         */
        public RsStructDocument.RsStruct[] getRsStructArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(RSSTRUCT, targetList);
                RsStructDocument.RsStruct[] result = new RsStructDocument.RsStruct[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the RsStruct at position i, throwing when fewer than i + 1 exist.
         */
        public RsStructDocument.RsStruct getRsStructArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                RsStructDocument.RsStruct target = null;
                target = (RsStructDocument.RsStruct) get_store().find_element_user(RSSTRUCT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Current number of RsStruct children.
         */
        public int sizeOfRsStructArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(RSSTRUCT);
            }
        }

        /**
         * Replaces all RsStruct children with the array contents, one element per entry in array
         * order.
         */
        public void setRsStructArray(RsStructDocument.RsStruct[] rsStructArray) {
            check_orphaned();
            arraySetterHelper(rsStructArray, RSSTRUCT);
        }

        /**
         * Copies content into the existing RsStruct at i. It does not grow the list, so the index
         * must already be in range.
         */
        public void setRsStructArray(int i, RsStructDocument.RsStruct rsStruct) {
            synchronized (monitor()) {
                check_orphaned();
                RsStructDocument.RsStruct target = null;
                target = (RsStructDocument.RsStruct) get_store().find_element_user(RSSTRUCT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(rsStruct);
            }
        }

        /**
         * Inserts an empty RsStruct at position i; with two present, insertNewRsStruct(0) makes
         * the former first element index 1.
         */
        public RsStructDocument.RsStruct insertNewRsStruct(int i) {
            synchronized (monitor()) {
                check_orphaned();
                RsStructDocument.RsStruct target = null;
                target = (RsStructDocument.RsStruct) get_store().insert_element_user(RSSTRUCT, i);
                return target;
            }
        }

        /**
         * Appends an empty RsStruct at the end and returns it.
         */
        public RsStructDocument.RsStruct addNewRsStruct() {
            synchronized (monitor()) {
                check_orphaned();
                RsStructDocument.RsStruct target = null;
                target = (RsStructDocument.RsStruct) get_store().add_element_user(RSSTRUCT);
                return target;
            }
        }

        /**
         * Removes the RsStruct at i and closes the gap.
         */
        public void removeRsStruct(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(RSSTRUCT, i);
            }
        }

        /**
         * All RsLinkout children as a fresh array in document order, or an empty array when there
         * are none.
         */
        public RsLinkoutDocument.RsLinkout[] getRsLinkoutArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(RSLINKOUT, targetList);
                RsLinkoutDocument.RsLinkout[] result = new RsLinkoutDocument.RsLinkout[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the RsLinkout at position i; an out-of-range index throws
         * IndexOutOfBoundsException rather than yielding null.
         */
        public RsLinkoutDocument.RsLinkout getRsLinkoutArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                RsLinkoutDocument.RsLinkout target = null;
                target = (RsLinkoutDocument.RsLinkout) get_store().find_element_user(RSLINKOUT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Count of RsLinkout children, read directly from the store.
         */
        public int sizeOfRsLinkoutArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(RSLINKOUT);
            }
        }

        /**
         * Sets the RsLinkout children to exactly the array's entries; for an array of length 1,
         * only one RsLinkout remains.
         */
        public void setRsLinkoutArray(RsLinkoutDocument.RsLinkout[] rsLinkoutArray) {
            check_orphaned();
            arraySetterHelper(rsLinkoutArray, RSLINKOUT);
        }

        /**
         * Copies content into the RsLinkout already at i and throws when that position is empty.
         */
        public void setRsLinkoutArray(int i, RsLinkoutDocument.RsLinkout rsLinkout) {
            synchronized (monitor()) {
                check_orphaned();
                RsLinkoutDocument.RsLinkout target = null;
                target = (RsLinkoutDocument.RsLinkout) get_store().find_element_user(RSLINKOUT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(rsLinkout);
            }
        }

        /**
         * Inserts an empty RsLinkout at i, moving later ones up by one.
         */
        public RsLinkoutDocument.RsLinkout insertNewRsLinkout(int i) {
            synchronized (monitor()) {
                check_orphaned();
                RsLinkoutDocument.RsLinkout target = null;
                target = (RsLinkoutDocument.RsLinkout) get_store().insert_element_user(RSLINKOUT, i);
                return target;
            }
        }

        /**
         * Appends an empty RsLinkout and returns it.
         */
        public RsLinkoutDocument.RsLinkout addNewRsLinkout() {
            synchronized (monitor()) {
                check_orphaned();
                RsLinkoutDocument.RsLinkout target = null;
                target = (RsLinkoutDocument.RsLinkout) get_store().add_element_user(RSLINKOUT);
                return target;
            }
        }

        /**
         * Deletes the RsLinkout at i; later entries shift down.
         */
        public void removeRsLinkout(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(RSLINKOUT, i);
            }
        }

        /**
         * All MergeHistory children in document order. MergeHistory is a nested type, so each
         * entry exposes rsId, buildId and orientFlip through the MergeHistory accessors below.
         */
        public MergeHistory[] getMergeHistoryArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(MERGEHISTORY, targetList);
                MergeHistory[] result = new MergeHistory[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the MergeHistory at position i, or throws when the position does not exist.
         */
        public MergeHistory getMergeHistoryArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                MergeHistory target = null;
                target = (MergeHistory) get_store().find_element_user(MERGEHISTORY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Number of MergeHistory children.
         */
        public int sizeOfMergeHistoryArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(MERGEHISTORY);
            }
        }

        /**
         * Rewrites the MergeHistory list so it holds one element per array entry, in array order.
         */
        public void setMergeHistoryArray(MergeHistory[] mergeHistoryArray) {
            check_orphaned();
            arraySetterHelper(mergeHistoryArray, MERGEHISTORY);
        }

        /**
         * Overwrites the MergeHistory at i with the given content; it does not add a new one.
         */
        public void setMergeHistoryArray(int i, MergeHistory mergeHistory) {
            synchronized (monitor()) {
                check_orphaned();
                MergeHistory target = null;
                target = (MergeHistory) get_store().find_element_user(MERGEHISTORY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(mergeHistory);
            }
        }

        /**
         * Inserts an empty MergeHistory at i, whose attributes start unset.
         */
        public MergeHistory insertNewMergeHistory(int i) {
            synchronized (monitor()) {
                check_orphaned();
                MergeHistory target = null;
                target = (MergeHistory) get_store().insert_element_user(MERGEHISTORY, i);
                return target;
            }
        }

        /**
         * Appends an empty MergeHistory; getRsId() on it returns 0 until rsId is written.
         */
        public MergeHistory addNewMergeHistory() {
            synchronized (monitor()) {
                check_orphaned();
                MergeHistory target = null;
                target = (MergeHistory) get_store().add_element_user(MERGEHISTORY);
                return target;
            }
        }

        /**
         * Removes the MergeHistory at i; later entries move down by one.
         */
        public void removeMergeHistory(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(MERGEHISTORY, i);
            }
        }

        /**
         * Unlike the object arrays above, this reads each hgvs element's text and returns plain
         * strings, so the result holds values rather than live nodes.
         */
        public String[] getHgvsArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(HGVS, targetList);
                String[] result = new String[targetList.size()];
                // Each element's text comes through SimpleValue, so changing a returned string
                // does not touch the tree.
                for (int i = 0, len = targetList.size(); i < len; i++) {
                    result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
                }
                return result;
            }
        }

        /**
         * Text of the hgvs element at position i. A missing position throws rather than returning
         * null.
         */
        public String getHgvsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(HGVS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed form of the same list: returns the XmlString nodes themselves, which stay attached
         * and can be validated or edited in place.
         */
        public XmlString[] xgetHgvsArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(HGVS, targetList);
                XmlString[] result = new XmlString[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * XmlString node at position i, or IndexOutOfBoundsException when absent.
         */
        public XmlString xgetHgvsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(HGVS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Number of hgvs elements.
         */
        public int sizeOfHgvsArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(HGVS);
            }
        }

        /**
         * Makes the hgvs elements equal the string array one for one. An array {"x", "y"} leaves
         * two elements holding those texts.
         */
        public void setHgvsArray(String[] stringArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(stringArray, HGVS);
            }
        }

        /**
         * Replaces the text of the existing hgvs element at i; it never adds an element.
         */
        public void setHgvsArray(int i, String string) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(HGVS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(string);
            }
        }

        /**
         * Same effect as setHgvsArray, but takes typed XmlString values whose contents are written
         * into the elements.
         */
        public void xsetHgvsArray(XmlString[] hgvsArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(hgvsArray, HGVS);
            }
        }

        /**
         * Copies a typed value into the existing hgvs element at i; an index past the end throws.
         */
        public void xsetHgvsArray(int i, XmlString hgvs) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(HGVS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(hgvs);
            }
        }

        /**
         * Creates the hgvs element at i and writes its text inside one locked block, so other
         * callers synchronized on the same monitor do not see it half-built.
         */
        public void insertHgvs(int i, String string) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().insert_element_user(HGVS, i);
                target.setStringValue(string);
            }
        }

        /**
         * Appends an hgvs element and writes its text under the same lock.
         */
        public void addHgvs(String string) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().add_element_user(HGVS);
                target.setStringValue(string);
            }
        }

        /**
         * Inserts an empty hgvs element at i and returns it for the caller to fill through
         * XmlString.
         */
        public XmlString insertNewHgvs(int i) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().insert_element_user(HGVS, i);
                return target;
            }
        }

        /**
         * Appends an empty hgvs element for the caller to fill through XmlString.
         */
        public XmlString addNewHgvs() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().add_element_user(HGVS);
                return target;
            }
        }

        /**
         * Removes the hgvs element at i; the remaining ones close the gap.
         */
        public void removeHgvs(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(HGVS, i);
            }
        }

        /**
         * All AlleleOrigin children in document order. Each entry carries integer content plus an
         * allele attribute, as handled by the AlleleOrigin holder below.
         */
        public AlleleOrigin[] getAlleleOriginArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(ALLELEORIGIN, targetList);
                AlleleOrigin[] result = new AlleleOrigin[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the AlleleOrigin at position i, or throws when it does not exist.
         */
        public AlleleOrigin getAlleleOriginArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AlleleOrigin target = null;
                target = (AlleleOrigin) get_store().find_element_user(ALLELEORIGIN, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Number of AlleleOrigin children.
         */
        public int sizeOfAlleleOriginArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ALLELEORIGIN);
            }
        }

        /**
         * Replaces every AlleleOrigin child with the array contents, one per entry.
         */
        public void setAlleleOriginArray(AlleleOrigin[] alleleOriginArray) {
            check_orphaned();
            arraySetterHelper(alleleOriginArray, ALLELEORIGIN);
        }

        /**
         * Copies integer content and attributes into the AlleleOrigin already at i.
         */
        public void setAlleleOriginArray(int i, AlleleOrigin alleleOrigin) {
            synchronized (monitor()) {
                check_orphaned();
                AlleleOrigin target = null;
                target = (AlleleOrigin) get_store().find_element_user(ALLELEORIGIN, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(alleleOrigin);
            }
        }

        /**
         * Inserts an empty AlleleOrigin at i, moving later ones up by one.
         */
        public AlleleOrigin insertNewAlleleOrigin(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AlleleOrigin target = null;
                target = (AlleleOrigin) get_store().insert_element_user(ALLELEORIGIN, i);
                return target;
            }
        }

        /**
         * Appends an empty AlleleOrigin and returns it.
         */
        public AlleleOrigin addNewAlleleOrigin() {
            synchronized (monitor()) {
                check_orphaned();
                AlleleOrigin target = null;
                target = (AlleleOrigin) get_store().add_element_user(ALLELEORIGIN);
                return target;
            }
        }

        /**
         * Removes the AlleleOrigin at i; later indices drop by one.
         */
        public void removeAlleleOrigin(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ALLELEORIGIN, i);
            }
        }

        /**
         * All Phenotype children in document order, each one holding a list of
         * ClinicalSignificance strings.
         */
        public Phenotype[] getPhenotypeArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(PHENOTYPE, targetList);
                Phenotype[] result = new Phenotype[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the Phenotype at i, or throws IndexOutOfBoundsException.
         */
        public Phenotype getPhenotypeArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Phenotype target = null;
                target = (Phenotype) get_store().find_element_user(PHENOTYPE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Number of Phenotype children.
         */
        public int sizeOfPhenotypeArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PHENOTYPE);
            }
        }

        /**
         * Rewrites the Phenotype children to match the array exactly.
         */
        public void setPhenotypeArray(Phenotype[] phenotypeArray) {
            check_orphaned();
            arraySetterHelper(phenotypeArray, PHENOTYPE);
        }

        /**
         * Overwrites the Phenotype already at i with the given content.
         */
        public void setPhenotypeArray(int i, Phenotype phenotype) {
            synchronized (monitor()) {
                check_orphaned();
                Phenotype target = null;
                target = (Phenotype) get_store().find_element_user(PHENOTYPE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(phenotype);
            }
        }

        /**
         * Inserts an empty Phenotype at i; its ClinicalSignificance list starts empty.
         */
        public Phenotype insertNewPhenotype(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Phenotype target = null;
                target = (Phenotype) get_store().insert_element_user(PHENOTYPE, i);
                return target;
            }
        }

        /**
         * Appends an empty Phenotype and returns it.
         */
        public Phenotype addNewPhenotype() {
            synchronized (monitor()) {
                check_orphaned();
                Phenotype target = null;
                target = (Phenotype) get_store().add_element_user(PHENOTYPE);
                return target;
            }
        }

        /**
         * Removes the Phenotype at i and shifts later ones down.
         */
        public void removePhenotype(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PHENOTYPE, i);
            }
        }

        /**
         * All BioSource children in document order. Each entry holds Genome and Origin string
         * lists.
         */
        public BioSource[] getBioSourceArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(BIOSOURCE, targetList);
                BioSource[] result = new BioSource[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the BioSource at position i, or throws when the list is shorter.
         */
        public BioSource getBioSourceArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BioSource target = null;
                target = (BioSource) get_store().find_element_user(BIOSOURCE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Number of BioSource children.
         */
        public int sizeOfBioSourceArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(BIOSOURCE);
            }
        }

        /**
         * Sets the BioSource children to the array's entries, in order.
         */
        public void setBioSourceArray(BioSource[] bioSourceArray) {
            check_orphaned();
            arraySetterHelper(bioSourceArray, BIOSOURCE);
        }

        /**
         * Copies content into the BioSource already at i; a missing position throws.
         */
        public void setBioSourceArray(int i, BioSource bioSource) {
            synchronized (monitor()) {
                check_orphaned();
                BioSource target = null;
                target = (BioSource) get_store().find_element_user(BIOSOURCE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(bioSource);
            }
        }

        /**
         * Inserts an empty BioSource at position i.
         */
        public BioSource insertNewBioSource(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BioSource target = null;
                target = (BioSource) get_store().insert_element_user(BIOSOURCE, i);
                return target;
            }
        }

        /**
         * Appends an empty BioSource and returns it.
         */
        public BioSource addNewBioSource() {
            synchronized (monitor()) {
                check_orphaned();
                BioSource target = null;
                target = (BioSource) get_store().add_element_user(BIOSOURCE);
                return target;
            }
        }

        /**
         * Deletes the BioSource at i; later ones move down by one.
         */
        public void removeBioSource(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(BIOSOURCE, i);
            }
        }

        /**
         * All Frequency children in document order. Each exposes freq, allele, popId and
         * sampleSize attributes.
         */
        public Frequency[] getFrequencyArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(FREQUENCY, targetList);
                Frequency[] result = new Frequency[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the Frequency at position i, or throws IndexOutOfBoundsException.
         */
        public Frequency getFrequencyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Frequency target = null;
                target = (Frequency) get_store().find_element_user(FREQUENCY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Number of Frequency children.
         */
        public int sizeOfFrequencyArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FREQUENCY);
            }
        }

        /**
         * Rewrites the Frequency children from the array, one element per entry.
         */
        public void setFrequencyArray(Frequency[] frequencyArray) {
            check_orphaned();
            arraySetterHelper(frequencyArray, FREQUENCY);
        }

        /**
         * Copies content into the existing Frequency at i; it does not create one.
         */
        public void setFrequencyArray(int i, Frequency frequency) {
            synchronized (monitor()) {
                check_orphaned();
                Frequency target = null;
                target = (Frequency) get_store().find_element_user(FREQUENCY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(frequency);
            }
        }

        /**
         * Inserts an empty Frequency at i; its attributes start unset, so getFreq() on it returns
         * 0.0.
         */
        public Frequency insertNewFrequency(int i) {
            synchronized (monitor()) {
                check_orphaned();
                Frequency target = null;
                target = (Frequency) get_store().insert_element_user(FREQUENCY, i);
                return target;
            }
        }

        /**
         * Appends an empty Frequency and returns it.
         */
        public Frequency addNewFrequency() {
            synchronized (monitor()) {
                check_orphaned();
                Frequency target = null;
                target = (Frequency) get_store().add_element_user(FREQUENCY);
                return target;
            }
        }

        /**
         * Removes the Frequency at i and shifts later ones down.
         */
        public void removeFrequency(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FREQUENCY, i);
            }
        }

        /**
         * Reads the rsId attribute as an int and returns 0 when the attribute is absent. Since 0
         * may also be a stored value, only xgetRsId() != null tells the two cases apart.
         */
        public int getRsId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are looked up by name alone, with no index, because an element
                // carries each attribute at most once.
                target = (SimpleValue) get_store().find_attribute_user(RSID);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Returns the typed attribute node, or null when rsId is not present; absence does not
         * raise an exception here.
         */
        public XmlInt xgetRsId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(RSID);
                return target;
            }
        }

        /**
         * Find-or-create: it reuses the rsId attribute when present and adds it otherwise, then
         * writes the number, so repeated calls never duplicate the attribute.
         */
        public void setRsId(int rsId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(RSID);
                if (target == null) {
                    // Reached only when rsId is missing, so the attribute is created once and
                    // later calls reuse it.
                    target = (SimpleValue) get_store().add_attribute_user(RSID);
                }
                target.setIntValue(rsId);
            }
        }

        /**
         * Typed setter using the same find-or-create step, copying the XmlInt value into the
         * attribute.
         */
        public void xsetRsId(XmlInt rsId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(RSID);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(RSID);
                }
                target.set(rsId);
            }
        }

        /**
         * Returns the snpClass enumeration constant, or null when the attribute is absent. The
         * cast relies on the attribute's schema type being the SnpClass enumeration.
         */
        public SnpClass.Enum getSnpClass() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(SNPCLASS);
                if (target == null) {
                    return null;
                }
                // getEnumValue maps the attribute text to the matching enumeration constant of the
                // schema type.
                return (SnpClass.Enum)target.getEnumValue();
            }
        }

        /**
         * Returns the attribute as a SnpClass holder, or null when snpClass is not set.
         */
        public SnpClass xgetSnpClass() {
            synchronized (monitor()) {
                check_orphaned();
                SnpClass target = null;
                target = (SnpClass) get_store().find_attribute_user(SNPCLASS);
                return target;
            }
        }

        /**
         * Stores the constant's string form through setEnumValue, creating the attribute on first
         * use.
         */
        public void setSnpClass(SnpClass.Enum snpClass) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(SNPCLASS);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(SNPCLASS);
                }
                target.setEnumValue(snpClass);
            }
        }

        /**
         * Copies a typed SnpClass value into the attribute, adding it when absent.
         */
        public void xsetSnpClass(SnpClass snpClass) {
            synchronized (monitor()) {
                check_orphaned();
                SnpClass target = null;
                target = (SnpClass) get_store().find_attribute_user(SNPCLASS);
                if (target == null) {
                    target = (SnpClass) get_store().add_attribute_user(SNPCLASS);
                }
                target.set(snpClass);
            }
        }

        /**
         * Returns the snpType constant, or null when the attribute is missing.
         */
        public SnpType.Enum getSnpType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(SNPTYPE);
                if (target == null) {
                    return null;
                }
                return (SnpType.Enum)target.getEnumValue();
            }
        }

        /**
         * Typed snpType holder, or null when absent.
         */
        public SnpType xgetSnpType() {
            synchronized (monitor()) {
                check_orphaned();
                SnpType target = null;
                target = (SnpType) get_store().find_attribute_user(SNPTYPE);
                return target;
            }
        }

        /**
         * Writes the snpType constant and creates the attribute when needed.
         */
        public void setSnpType(SnpType.Enum snpType) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(SNPTYPE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(SNPTYPE);
                }
                target.setEnumValue(snpType);
            }
        }

        /**
         * Copies a typed SnpType value into the attribute, creating it first when it is missing.
         */
        public void xsetSnpType(SnpType snpType) {
            synchronized (monitor()) {
                check_orphaned();
                SnpType target = null;
                target = (SnpType) get_store().find_attribute_user(SNPTYPE);
                if (target == null) {
                    target = (SnpType) get_store().add_attribute_user(SNPTYPE);
                }
                target.set(snpType);
            }
        }

        /**
         * Returns the molType constant, or null when no molType attribute exists.
         */
        public MolType.Enum getMolType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(MOLTYPE);
                if (target == null) {
                    return null;
                }
                return (MolType.Enum)target.getEnumValue();
            }
        }

        /**
         * Typed molType holder, or null.
         */
        public MolType xgetMolType() {
            synchronized (monitor()) {
                check_orphaned();
                MolType target = null;
                target = (MolType) get_store().find_attribute_user(MOLTYPE);
                return target;
            }
        }

        /**
         * Writes the molType constant through setEnumValue, adding the attribute on first use.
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

        /**
         * Copies a typed MolType value into the attribute, creating it when absent.
         */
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
         * Returns validProbMin as a BigInteger, or null when absent. Being an object type, null
         * already marks absence here, unlike the int getters.
         */
        public java.math.BigInteger getValidProbMin() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VALIDPROBMIN);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        /**
         * Typed XmlInteger view of validProbMin, or null.
         */
        public XmlInteger xgetValidProbMin() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_attribute_user(VALIDPROBMIN);
                return target;
            }
        }

        /**
         * Presence test on the attribute node itself, independent of its value; a stored 0 still
         * reports true.
         */
        public boolean isSetValidProbMin() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VALIDPROBMIN) != null;
            }
        }

        /**
         * Writes the BigInteger into validProbMin, creating the attribute when it is missing.
         */
        public void setValidProbMin(java.math.BigInteger validProbMin) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VALIDPROBMIN);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VALIDPROBMIN);
                }
                target.setBigIntegerValue(validProbMin);
            }
        }

        /**
         * Copies a typed XmlInteger into validProbMin, adding the attribute first if needed.
         */
        public void xsetValidProbMin(XmlInteger validProbMin) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_attribute_user(VALIDPROBMIN);
                if (target == null) {
                    target = (XmlInteger) get_store().add_attribute_user(VALIDPROBMIN);
                }
                target.set(validProbMin);
            }
        }

        /**
         * Removes validProbMin. Afterwards getValidProbMin() returns null and isSetValidProbMin()
         * returns false.
         */
        public void unsetValidProbMin() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VALIDPROBMIN);
            }
        }

        /**
         * Returns validProbMax as a BigInteger, or null when absent; it is read independently of
         * validProbMin.
         */
        public java.math.BigInteger getValidProbMax() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VALIDPROBMAX);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        /**
         * Typed view of validProbMax, or null when the attribute is missing.
         */
        public XmlInteger xgetValidProbMax() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_attribute_user(VALIDPROBMAX);
                return target;
            }
        }

        /**
         * True only when the validProbMax attribute node exists.
         */
        public boolean isSetValidProbMax() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(VALIDPROBMAX) != null;
            }
        }

        /**
         * Find-or-create write of validProbMax from a BigInteger.
         */
        public void setValidProbMax(java.math.BigInteger validProbMax) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VALIDPROBMAX);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VALIDPROBMAX);
                }
                target.setBigIntegerValue(validProbMax);
            }
        }

        /**
         * Copies a typed XmlInteger into validProbMax, creating the attribute first when absent.
         */
        public void xsetValidProbMax(XmlInteger validProbMax) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger) get_store().find_attribute_user(VALIDPROBMAX);
                if (target == null) {
                    target = (XmlInteger) get_store().add_attribute_user(VALIDPROBMAX);
                }
                target.set(validProbMax);
            }
        }

        /**
         * Deletes validProbMax; the getter then returns null.
         */
        public void unsetValidProbMax() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(VALIDPROBMAX);
            }
        }

        /**
         * Returns false both when genotype is absent and when it holds false; isSetGenotype()
         * separates the two cases.
         */
        public boolean getGenotype() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GENOTYPE);
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Typed XmlBoolean view of genotype, or null when absent.
         */
        public XmlBoolean xgetGenotype() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(GENOTYPE);
                return target;
            }
        }

        /**
         * True when the genotype attribute exists, whatever its value.
         */
        public boolean isSetGenotype() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(GENOTYPE) != null;
            }
        }

        /**
         * Writes the boolean into genotype, adding the attribute on first use.
         */
        public void setGenotype(boolean genotype) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(GENOTYPE);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(GENOTYPE);
                }
                target.setBooleanValue(genotype);
            }
        }

        /**
         * Copies a typed XmlBoolean into genotype, creating the attribute when it is missing.
         */
        public void xsetGenotype(XmlBoolean genotype) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(GENOTYPE);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(GENOTYPE);
                }
                target.set(genotype);
            }
        }

        /**
         * Removes genotype, so getGenotype() falls back to false.
         */
        public void unsetGenotype() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(GENOTYPE);
            }
        }

        /**
         * Returns the bitField attribute as raw text, or null when absent; no decoding of the text
         * happens here.
         */
        public String getBitField() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BITFIELD);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed XmlString view of bitField, or null.
         */
        public XmlString xgetBitField() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(BITFIELD);
                return target;
            }
        }

        /**
         * True when bitField is present on the element.
         */
        public boolean isSetBitField() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(BITFIELD) != null;
            }
        }

        /**
         * Writes the string into bitField, creating the attribute when needed.
         */
        public void setBitField(String bitField) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(BITFIELD);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(BITFIELD);
                }
                target.setStringValue(bitField);
            }
        }

        /**
         * Copies a typed XmlString into bitField, adding the attribute first if absent.
         */
        public void xsetBitField(XmlString bitField) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(BITFIELD);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(BITFIELD);
                }
                target.set(bitField);
            }
        }

        /**
         * Deletes bitField; getBitField() then returns null.
         */
        public void unsetBitField() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(BITFIELD);
            }
        }

        /**
         * Reads taxId as an int and returns 0 when absent. Unlike rsId, it has an isSet test to
         * tell absence from a stored 0.
         */
        public int getTaxId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TAXID);
                if (target == null) {
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Typed XmlInt view of taxId, or null.
         */
        public XmlInt xgetTaxId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(TAXID);
                return target;
            }
        }

        /**
         * True when the taxId attribute exists.
         */
        public boolean isSetTaxId() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(TAXID) != null;
            }
        }

        /**
         * Find-or-create write of taxId.
         */
        public void setTaxId(int taxId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TAXID);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TAXID);
                }
                target.setIntValue(taxId);
            }
        }

        /**
         * Copies a typed XmlInt into taxId, creating the attribute when it is missing.
         */
        public void xsetTaxId(XmlInt taxId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt) get_store().find_attribute_user(TAXID);
                if (target == null) {
                    target = (XmlInt) get_store().add_attribute_user(TAXID);
                }
                target.set(taxId);
            }
        }

        /**
         * Removes taxId; getTaxId() then returns 0.
         */
        public void unsetTaxId() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(TAXID);
            }
        }
        /**
         * An XML snpClass(@).
         * <p>
         * This is a string enumeration type.
         */
        public static class SnpClassImpl extends JavaStringEnumerationHolderEx
                implements SnpClass {
            /**
             * Holder for the snpClass string enumeration. It adds no members of its own, and its
             * behaviour comes from the enumeration holder base.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Public constructor that fixes the holder's second argument to false.
             */
            public SnpClassImpl(SchemaType type) {
                super(type, false);
            }

            /**
             * Protected form that lets a subclass pass its own value for the holder's flag.
             */
            protected SnpClassImpl(SchemaType type, boolean isWrappedType) {
                super(type, isWrappedType);
            }
        }

        /**
         * An XML snpType(@).
         * <p>
         * This is a string enumeration type.
         */
        public static class SnpTypeImpl extends JavaStringEnumerationHolderEx
                implements SnpType {
            /**
             * Holder for the snpType string enumeration, built on the same base as the snpClass
             * holder.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Public constructor that fixes the holder's flag to false.
             */
            public SnpTypeImpl(SchemaType type) {
                super(type, false);
            }

            /**
             * Protected constructor exposing the flag to subclasses.
             */
            protected SnpTypeImpl(SchemaType type, boolean isWrappedType) {
                super(type, isWrappedType);
            }
        }

        /**
         * An XML molType(@).
         * <p>
         * This is a string enumeration type.
         */
        public static class MolTypeImpl extends JavaStringEnumerationHolderEx
                implements MolType {
            /**
             * Holder for the molType string enumeration, with no members beyond its constructors.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Public constructor that fixes the holder's flag to false.
             */
            public MolTypeImpl(SchemaType type) {
                super(type, false);
            }

            /**
             * Protected constructor for subclasses that set the flag themselves.
             */
            protected MolTypeImpl(SchemaType type, boolean isWrappedType) {
                super(type, isWrappedType);
            }
        }

        /**
         * An XML Het(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type.
         */
        public static class HetImpl extends XmlComplexContentImpl implements Het {
            /**
             * Bean over one Het element whose data lives only in three unqualified attributes:
             * type, value and stdError.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Attribute names in the empty namespace; the Het element itself is qualified, but its
             * attributes are not.
             */
            private static final QName TYPE = new QName("", "type");
            private static final QName VALUE = new QName("", "value");
            private static final QName STDERROR = new QName("", "stdError");

            public HetImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Returns the Het type constant, or null when the type attribute is absent.
             */
            public Het.Type.Enum getType() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(TYPE);
                    if (target == null) {
                        return null;
                    }
                    // The cast relies on the attribute's schema type being the nested Het.Type
                    // enumeration.
                    return (Het.Type.Enum)target.getEnumValue();
                }
            }

            /**
             * Typed Het.Type holder, or null when unset.
             */
            public Het.Type xgetType() {
                synchronized (monitor()) {
                    check_orphaned();
                    Het.Type target = null;
                    target = (Het.Type) get_store().find_attribute_user(TYPE);
                    return target;
                }
            }

            /**
             * Writes the type constant through setEnumValue, adding the attribute on first use.
             */
            public void setType(Het.Type.Enum type) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(TYPE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(TYPE);
                    }
                    target.setEnumValue(type);
                }
            }

            /**
             * Copies a typed Het.Type into the attribute, creating it when needed.
             */
            public void xsetType(Het.Type type) {
                synchronized (monitor()) {
                    check_orphaned();
                    Het.Type target = null;
                    target = (Het.Type) get_store().find_attribute_user(TYPE);
                    if (target == null) {
                        target = (Het.Type) get_store().add_attribute_user(TYPE);
                    }
                    target.set(type);
                }
            }

            /**
             * Returns value as a float and falls back to 0.0f when absent. With no isSetValue
             * here, xgetValue() == null is the only absence test.
             */
            public float getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE);
                    if (target == null) {
                        return 0.0f;
                    }
                    return target.getFloatValue();
                }
            }

            /**
             * Typed XmlFloat view of value, or null.
             */
            public XmlFloat xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlFloat target = null;
                    target = (XmlFloat) get_store().find_attribute_user(VALUE);
                    return target;
                }
            }

            /**
             * Writes the float into value, creating the attribute on first use.
             */
            public void setValue(float value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(VALUE);
                    }
                    target.setFloatValue(value);
                }
            }

            /**
             * Copies a typed XmlFloat into value, adding the attribute first if absent.
             */
            public void xsetValue(XmlFloat value) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlFloat target = null;
                    target = (XmlFloat) get_store().find_attribute_user(VALUE);
                    if (target == null) {
                        target = (XmlFloat) get_store().add_attribute_user(VALUE);
                    }
                    target.set(value);
                }
            }

            /**
             * Returns stdError, or 0.0f when absent; isSetStdError() distinguishes a real 0.0f.
             */
            public float getStdError() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(STDERROR);
                    if (target == null) {
                        return 0.0f;
                    }
                    return target.getFloatValue();
                }
            }

            /**
             * Typed XmlFloat view of stdError, or null.
             */
            public XmlFloat xgetStdError() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlFloat target = null;
                    target = (XmlFloat) get_store().find_attribute_user(STDERROR);
                    return target;
                }
            }

            /**
             * True when stdError is present, regardless of its value.
             */
            public boolean isSetStdError() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(STDERROR) != null;
                }
            }

            /**
             * Find-or-create write of stdError.
             */
            public void setStdError(float stdError) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(STDERROR);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(STDERROR);
                    }
                    target.setFloatValue(stdError);
                }
            }

            /**
             * Copies a typed XmlFloat into stdError, creating the attribute when missing.
             */
            public void xsetStdError(XmlFloat stdError) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlFloat target = null;
                    target = (XmlFloat) get_store().find_attribute_user(STDERROR);
                    if (target == null) {
                        target = (XmlFloat) get_store().add_attribute_user(STDERROR);
                    }
                    target.set(stdError);
                }
            }

            /**
             * Removes stdError; getStdError() then returns 0.0f.
             */
            public void unsetStdError() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(STDERROR);
                }
            }
            /**
             * An XML type(@).
             * <p>
             * This is a string enumeration type.
             */
            public static class TypeImpl extends JavaStringEnumerationHolderEx
                    implements Type {
                /**
                 * Holder for the Het type string enumeration; it has only constructors.
                 */
                private static final long serialVersionUID = 1L;

                /**
                 * Public constructor that fixes the holder's flag to false.
                 */
                public TypeImpl(SchemaType type) {
                    super(type, false);
                }

                /**
                 * Protected constructor that lets subclasses choose the flag.
                 */
                protected TypeImpl(SchemaType type, boolean isWrappedType) {
                    super(type, isWrappedType);
                }
            }
        }

        /**
         * An XML Validation(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type.
         */
        public static class ValidationImpl extends XmlComplexContentImpl implements Validation {
            /**
             * Bean over one Validation element: five repeated int-valued child lists and one
             * repeated string list in the docsum namespace, plus seven optional boolean
             * attributes.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Repeated child element names in the docsum namespace; each list is addressed by
             * position within its own name only.
             */
            private static final QName OTHERPOPBATCHID = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "otherPopBatchId");
            private static final QName TWOHIT2ALLELEBATCHID = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "twoHit2AlleleBatchId");
            private static final QName FREQUENCYCLASS = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "FrequencyClass");
            private static final QName HAPMAPPHASE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "HapMapPhase");
            private static final QName TGPPHASE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "TGPPhase");
            private static final QName SUSPECTEVIDENCE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "SuspectEvidence");
            /**
             * Boolean attribute names in the empty namespace; each has get, xget, isSet, set, xset
             * and unset accessors.
             */
            private static final QName BYCLUSTER = new QName("", "byCluster");
            private static final QName BYFREQUENCY = new QName("", "byFrequency");
            private static final QName BYOTHERPOP = new QName("", "byOtherPop");
            private static final QName BY2HIT2ALLELE = new QName("", "by2Hit2Allele");
            private static final QName BYHAPMAP = new QName("", "byHapMap");
            private static final QName BY1000G = new QName("", "by1000G");
            private static final QName SUSPECT = new QName("", "suspect");

            public ValidationImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Converts each otherPopBatchId element's text to int; the result is a fresh array,
             * empty when no elements exist.
             */
            public int[] getOtherPopBatchIdArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(OTHERPOPBATCHID, targetList);
                    int[] result = new int[targetList.size()];
                    // Index i of the result follows document order, so result[0] is the first
                    // otherPopBatchId element.
                    for (int i = 0, len = targetList.size(); i < len; i++) {
                        result[i] = ((SimpleValue) targetList.get(i)).getIntValue();
                    }
                    return result;
                }
            }

            /**
             * Int value of the otherPopBatchId at i, or IndexOutOfBoundsException when absent.
             */
            public int getOtherPopBatchIdArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(OTHERPOPBATCHID, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Typed XmlInt nodes for every otherPopBatchId, still attached to the tree.
             */
            public XmlInt[] xgetOtherPopBatchIdArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(OTHERPOPBATCHID, targetList);
                    XmlInt[] result = new XmlInt[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Typed node at position i, throwing when the position is missing.
             */
            public XmlInt xgetOtherPopBatchIdArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(OTHERPOPBATCHID, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of otherPopBatchId elements.
             */
            public int sizeOfOtherPopBatchIdArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(OTHERPOPBATCHID);
                }
            }

            /**
             * Rewrites the whole list from primitive ints; an array {5, 7} leaves exactly two
             * elements holding 5 and 7.
             */
            public void setOtherPopBatchIdArray(int[] otherPopBatchIdArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(otherPopBatchIdArray, OTHERPOPBATCHID);
                }
            }

            /**
             * Changes the value of the existing element at i; an index at or past the count
             * throws.
             */
            public void setOtherPopBatchIdArray(int i, int otherPopBatchId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(OTHERPOPBATCHID, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setIntValue(otherPopBatchId);
                }
            }

            /**
             * Rewrites the list from typed XmlInt values, one element per entry.
             */
            public void xsetOtherPopBatchIdArray(XmlInt[] otherPopBatchIdArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(otherPopBatchIdArray, OTHERPOPBATCHID);
                }
            }

            /**
             * Copies a typed XmlInt into the existing element at i.
             */
            public void xsetOtherPopBatchIdArray(int i, XmlInt otherPopBatchId) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(OTHERPOPBATCHID, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(otherPopBatchId);
                }
            }

            /**
             * Creates an element at position i and writes the int inside one locked block.
             */
            public void insertOtherPopBatchId(int i, int otherPopBatchId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().insert_element_user(OTHERPOPBATCHID, i);
                    target.setIntValue(otherPopBatchId);
                }
            }

            /**
             * Appends an element and writes the int; with two present, the new value lands at
             * index 2.
             */
            public void addOtherPopBatchId(int otherPopBatchId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().add_element_user(OTHERPOPBATCHID);
                    target.setIntValue(otherPopBatchId);
                }
            }

            /**
             * Inserts an empty otherPopBatchId at i for the caller to fill through XmlInt.
             */
            public XmlInt insertNewOtherPopBatchId(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().insert_element_user(OTHERPOPBATCHID, i);
                    return target;
                }
            }

            /**
             * Appends an empty otherPopBatchId and returns the typed node.
             */
            public XmlInt addNewOtherPopBatchId() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().add_element_user(OTHERPOPBATCHID);
                    return target;
                }
            }

            /**
             * Removes the otherPopBatchId at i; later values shift down.
             */
            public void removeOtherPopBatchId(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(OTHERPOPBATCHID, i);
                }
            }

            /**
             * Int values of all twoHit2AlleleBatchId elements in document order, or an empty
             * array.
             */
            public int[] getTwoHit2AlleleBatchIdArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(TWOHIT2ALLELEBATCHID, targetList);
                    int[] result = new int[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++) {
                        result[i] = ((SimpleValue) targetList.get(i)).getIntValue();
                    }
                    return result;
                }
            }

            /**
             * Int value at position i, throwing when the list is shorter.
             */
            public int getTwoHit2AlleleBatchIdArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(TWOHIT2ALLELEBATCHID, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Typed, attached XmlInt nodes for the twoHit2AlleleBatchId list.
             */
            public XmlInt[] xgetTwoHit2AlleleBatchIdArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(TWOHIT2ALLELEBATCHID, targetList);
                    XmlInt[] result = new XmlInt[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Typed node at i, or IndexOutOfBoundsException.
             */
            public XmlInt xgetTwoHit2AlleleBatchIdArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(TWOHIT2ALLELEBATCHID, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Count of twoHit2AlleleBatchId elements.
             */
            public int sizeOfTwoHit2AlleleBatchIdArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(TWOHIT2ALLELEBATCHID);
                }
            }

            /**
             * Replaces the list with the ints given; an empty array clears it.
             */
            public void setTwoHit2AlleleBatchIdArray(int[] twoHit2AlleleBatchIdArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(twoHit2AlleleBatchIdArray, TWOHIT2ALLELEBATCHID);
                }
            }

            /**
             * Updates the value at i without changing the count.
             */
            public void setTwoHit2AlleleBatchIdArray(int i, int twoHit2AlleleBatchId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(TWOHIT2ALLELEBATCHID, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setIntValue(twoHit2AlleleBatchId);
                }
            }

            /**
             * Replaces the list from typed XmlInt values.
             */
            public void xsetTwoHit2AlleleBatchIdArray(XmlInt[] twoHit2AlleleBatchIdArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(twoHit2AlleleBatchIdArray, TWOHIT2ALLELEBATCHID);
                }
            }

            /**
             * Copies a typed value into the element at i; a missing position throws.
             */
            public void xsetTwoHit2AlleleBatchIdArray(int i, XmlInt twoHit2AlleleBatchId) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(TWOHIT2ALLELEBATCHID, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(twoHit2AlleleBatchId);
                }
            }

            /**
             * Inserts a value at position i; with [3, 9], inserting 4 at 1 gives [3, 4, 9].
             */
            public void insertTwoHit2AlleleBatchId(int i, int twoHit2AlleleBatchId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().insert_element_user(TWOHIT2ALLELEBATCHID, i);
                    target.setIntValue(twoHit2AlleleBatchId);
                }
            }

            /**
             * Appends a value at the end of the list.
             */
            public void addTwoHit2AlleleBatchId(int twoHit2AlleleBatchId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().add_element_user(TWOHIT2ALLELEBATCHID);
                    target.setIntValue(twoHit2AlleleBatchId);
                }
            }

            /**
             * Inserts an empty element at i and returns it typed.
             */
            public XmlInt insertNewTwoHit2AlleleBatchId(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().insert_element_user(TWOHIT2ALLELEBATCHID, i);
                    return target;
                }
            }

            /**
             * Appends an empty element and returns it typed.
             */
            public XmlInt addNewTwoHit2AlleleBatchId() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().add_element_user(TWOHIT2ALLELEBATCHID);
                    return target;
                }
            }

            /**
             * Removes the value at i; with [3, 4, 9], removing index 0 leaves [4, 9].
             */
            public void removeTwoHit2AlleleBatchId(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(TWOHIT2ALLELEBATCHID, i);
                }
            }

            /**
             * Int values of all FrequencyClass elements in document order; an empty array when
             * there are none.
             */
            public int[] getFrequencyClassArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(FREQUENCYCLASS, targetList);
                    int[] result = new int[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++) {
                        result[i] = ((SimpleValue) targetList.get(i)).getIntValue();
                    }
                    return result;
                }
            }

            /**
             * FrequencyClass value at i, or IndexOutOfBoundsException.
             */
            public int getFrequencyClassArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(FREQUENCYCLASS, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Attached XmlInt nodes for the FrequencyClass list.
             */
            public XmlInt[] xgetFrequencyClassArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(FREQUENCYCLASS, targetList);
                    XmlInt[] result = new XmlInt[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Typed FrequencyClass node at i, throwing when absent.
             */
            public XmlInt xgetFrequencyClassArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(FREQUENCYCLASS, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of FrequencyClass elements.
             */
            public int sizeOfFrequencyClassArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(FREQUENCYCLASS);
                }
            }

            /**
             * Makes the FrequencyClass elements match the int array one for one.
             */
            public void setFrequencyClassArray(int[] frequencyClassArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(frequencyClassArray, FREQUENCYCLASS);
                }
            }

            /**
             * Overwrites the FrequencyClass value at i; it does not add an element.
             */
            public void setFrequencyClassArray(int i, int frequencyClass) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(FREQUENCYCLASS, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setIntValue(frequencyClass);
                }
            }

            /**
             * Rewrites FrequencyClass from typed XmlInt values.
             */
            public void xsetFrequencyClassArray(XmlInt[] frequencyClassArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(frequencyClassArray, FREQUENCYCLASS);
                }
            }

            /**
             * Copies a typed value into FrequencyClass at i.
             */
            public void xsetFrequencyClassArray(int i, XmlInt frequencyClass) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(FREQUENCYCLASS, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(frequencyClass);
                }
            }

            /**
             * Inserts a FrequencyClass value at i, shifting later ones up.
             */
            public void insertFrequencyClass(int i, int frequencyClass) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().insert_element_user(FREQUENCYCLASS, i);
                    target.setIntValue(frequencyClass);
                }
            }

            /**
             * Appends a FrequencyClass value.
             */
            public void addFrequencyClass(int frequencyClass) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().add_element_user(FREQUENCYCLASS);
                    target.setIntValue(frequencyClass);
                }
            }

            /**
             * Inserts an empty FrequencyClass at i and returns the node.
             */
            public XmlInt insertNewFrequencyClass(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().insert_element_user(FREQUENCYCLASS, i);
                    return target;
                }
            }

            /**
             * Appends an empty FrequencyClass and returns the node.
             */
            public XmlInt addNewFrequencyClass() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().add_element_user(FREQUENCYCLASS);
                    return target;
                }
            }

            /**
             * Removes the FrequencyClass at i.
             */
            public void removeFrequencyClass(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(FREQUENCYCLASS, i);
                }
            }

            /**
             * Int values of all HapMapPhase elements in document order.
             */
            public int[] getHapMapPhaseArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(HAPMAPPHASE, targetList);
                    int[] result = new int[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++) {
                        result[i] = ((SimpleValue) targetList.get(i)).getIntValue();
                    }
                    return result;
                }
            }

            /**
             * HapMapPhase value at i, throwing when out of range.
             */
            public int getHapMapPhaseArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(HAPMAPPHASE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Attached XmlInt nodes for the HapMapPhase list.
             */
            public XmlInt[] xgetHapMapPhaseArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(HAPMAPPHASE, targetList);
                    XmlInt[] result = new XmlInt[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Typed HapMapPhase node at i, or IndexOutOfBoundsException.
             */
            public XmlInt xgetHapMapPhaseArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(HAPMAPPHASE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of HapMapPhase elements.
             */
            public int sizeOfHapMapPhaseArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(HAPMAPPHASE);
                }
            }

            /**
             * Rewrites the HapMapPhase list from the int array, one element per entry.
             */
            public void setHapMapPhaseArray(int[] hapMapPhaseArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(hapMapPhaseArray, HAPMAPPHASE);
                }
            }

            /**
             * Overwrites the HapMapPhase value at an existing position.
             */
            public void setHapMapPhaseArray(int i, int hapMapPhase) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(HAPMAPPHASE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setIntValue(hapMapPhase);
                }
            }

            /**
             * Rewrites HapMapPhase from typed XmlInt values.
             */
            public void xsetHapMapPhaseArray(XmlInt[] hapMapPhaseArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(hapMapPhaseArray, HAPMAPPHASE);
                }
            }

            /**
             * Copies a typed value into HapMapPhase at i.
             */
            public void xsetHapMapPhaseArray(int i, XmlInt hapMapPhase) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(HAPMAPPHASE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(hapMapPhase);
                }
            }

            /**
             * Inserts a HapMapPhase value at i under a single lock.
             */
            public void insertHapMapPhase(int i, int hapMapPhase) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().insert_element_user(HAPMAPPHASE, i);
                    target.setIntValue(hapMapPhase);
                }
            }

            /**
             * Appends a HapMapPhase value.
             */
            public void addHapMapPhase(int hapMapPhase) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().add_element_user(HAPMAPPHASE);
                    target.setIntValue(hapMapPhase);
                }
            }

            /**
             * Inserts an empty HapMapPhase at i and returns it.
             */
            public XmlInt insertNewHapMapPhase(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().insert_element_user(HAPMAPPHASE, i);
                    return target;
                }
            }

            /**
             * Appends an empty HapMapPhase and returns it.
             */
            public XmlInt addNewHapMapPhase() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().add_element_user(HAPMAPPHASE);
                    return target;
                }
            }

            /**
             * Removes the HapMapPhase at i; later values move down.
             */
            public void removeHapMapPhase(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(HAPMAPPHASE, i);
                }
            }

            /**
             * Int values of all TGPPhase elements in document order, or an empty array.
             */
            public int[] getTGPPhaseArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(TGPPHASE, targetList);
                    int[] result = new int[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++) {
                        result[i] = ((SimpleValue) targetList.get(i)).getIntValue();
                    }
                    return result;
                }
            }

            /**
             * TGPPhase value at i, or IndexOutOfBoundsException.
             */
            public int getTGPPhaseArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(TGPPHASE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Attached XmlInt nodes for the TGPPhase list.
             */
            public XmlInt[] xgetTGPPhaseArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(TGPPHASE, targetList);
                    XmlInt[] result = new XmlInt[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Typed TGPPhase node at i, throwing when absent.
             */
            public XmlInt xgetTGPPhaseArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(TGPPHASE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of TGPPhase elements.
             */
            public int sizeOfTGPPhaseArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(TGPPHASE);
                }
            }

            /**
             * Makes the TGPPhase elements equal the int array; {1, 3} leaves two elements.
             */
            public void setTGPPhaseArray(int[] tpgPhaseArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(tpgPhaseArray, TGPPHASE);
                }
            }

            /**
             * Overwrites the TGPPhase value at i; the index must already exist.
             */
            public void setTGPPhaseArray(int i, int TGPPhase) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(TGPPHASE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setIntValue(TGPPhase);
                }
            }

            /**
             * Rewrites TGPPhase from typed XmlInt values.
             */
            public void xsetTGPPhaseArray(XmlInt[] tgpPhaseArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(tgpPhaseArray, TGPPHASE);
                }
            }

            /**
             * Copies a typed value into TGPPhase at i.
             */
            public void xsetTGPPhaseArray(int i, XmlInt TGPPhase) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_element_user(TGPPHASE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(TGPPhase);
                }
            }

            /**
             * Inserts a TGPPhase value at position i.
             */
            public void insertTGPPhase(int i, int TGPPhase) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().insert_element_user(TGPPHASE, i);
                    target.setIntValue(TGPPhase);
                }
            }

            /**
             * Appends a TGPPhase value at the end.
             */
            public void addTGPPhase(int TGPPhase) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().add_element_user(TGPPHASE);
                    target.setIntValue(TGPPhase);
                }
            }

            /**
             * Inserts an empty TGPPhase at i and returns the node.
             */
            public XmlInt insertNewTGPPhase(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().insert_element_user(TGPPHASE, i);
                    return target;
                }
            }

            /**
             * Appends an empty TGPPhase and returns the node.
             */
            public XmlInt addNewTGPPhase() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().add_element_user(TGPPHASE);
                    return target;
                }
            }

            /**
             * Removes the TGPPhase at i.
             */
            public void removeTGPPhase(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(TGPPHASE, i);
                }
            }

            /**
             * Texts of all SuspectEvidence elements as plain strings; editing them does not change
             * the tree.
             */
            public String[] getSuspectEvidenceArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SUSPECTEVIDENCE, targetList);
                    String[] result = new String[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++) {
                        result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }

            /**
             * SuspectEvidence text at i, or IndexOutOfBoundsException.
             */
            public String getSuspectEvidenceArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(SUSPECTEVIDENCE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Attached XmlString nodes for the SuspectEvidence list.
             */
            public XmlString[] xgetSuspectEvidenceArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SUSPECTEVIDENCE, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Typed SuspectEvidence node at i, throwing when missing.
             */
            public XmlString xgetSuspectEvidenceArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(SUSPECTEVIDENCE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of SuspectEvidence elements.
             */
            public int sizeOfSuspectEvidenceArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(SUSPECTEVIDENCE);
                }
            }

            /**
             * Rewrites SuspectEvidence from the string array, one element per entry in array
             * order.
             */
            public void setSuspectEvidenceArray(String[] suspectEvidenceArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(suspectEvidenceArray, SUSPECTEVIDENCE);
                }
            }

            /**
             * Replaces the text at an existing position without growing the list.
             */
            public void setSuspectEvidenceArray(int i, String suspectEvidence) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(SUSPECTEVIDENCE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(suspectEvidence);
                }
            }

            /**
             * Rewrites SuspectEvidence from typed XmlString values.
             */
            public void xsetSuspectEvidenceArray(XmlString[] suspectEvidenceArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(suspectEvidenceArray, SUSPECTEVIDENCE);
                }
            }

            /**
             * Copies a typed value into SuspectEvidence at i.
             */
            public void xsetSuspectEvidenceArray(int i, XmlString suspectEvidence) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(SUSPECTEVIDENCE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(suspectEvidence);
                }
            }

            /**
             * Inserts a SuspectEvidence element at i and writes its text under one lock.
             */
            public void insertSuspectEvidence(int i, String suspectEvidence) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().insert_element_user(SUSPECTEVIDENCE, i);
                    target.setStringValue(suspectEvidence);
                }
            }

            /**
             * Appends a SuspectEvidence element with the given text.
             */
            public void addSuspectEvidence(String suspectEvidence) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().add_element_user(SUSPECTEVIDENCE);
                    target.setStringValue(suspectEvidence);
                }
            }

            /**
             * Inserts an empty SuspectEvidence at i and returns it.
             */
            public XmlString insertNewSuspectEvidence(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().insert_element_user(SUSPECTEVIDENCE, i);
                    return target;
                }
            }

            /**
             * Appends an empty SuspectEvidence and returns it.
             */
            public XmlString addNewSuspectEvidence() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().add_element_user(SUSPECTEVIDENCE);
                    return target;
                }
            }

            /**
             * Removes the SuspectEvidence at i.
             */
            public void removeSuspectEvidence(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(SUSPECTEVIDENCE, i);
                }
            }

            /**
             * Returns byCluster, or false when absent; isSetByCluster() tells a stored false from
             * a missing attribute.
             */
            public boolean getByCluster() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BYCLUSTER);
                    if (target == null) {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Typed XmlBoolean view of byCluster, or null.
             */
            public XmlBoolean xgetByCluster() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BYCLUSTER);
                    return target;
                }
            }

            /**
             * True when byCluster exists as an attribute.
             */
            public boolean isSetByCluster() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(BYCLUSTER) != null;
                }
            }

            /**
             * Find-or-create write of byCluster.
             */
            public void setByCluster(boolean byCluster) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BYCLUSTER);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(BYCLUSTER);
                    }
                    target.setBooleanValue(byCluster);
                }
            }

            /**
             * Copies a typed XmlBoolean into byCluster, adding it when absent.
             */
            public void xsetByCluster(XmlBoolean byCluster) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BYCLUSTER);
                    if (target == null) {
                        target = (XmlBoolean) get_store().add_attribute_user(BYCLUSTER);
                    }
                    target.set(byCluster);
                }
            }

            /**
             * Removes byCluster, so the getter falls back to false.
             */
            public void unsetByCluster() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(BYCLUSTER);
                }
            }

            /**
             * Returns byFrequency, defaulting to false when the attribute is missing.
             */
            public boolean getByFrequency() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BYFREQUENCY);
                    if (target == null) {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Typed view of byFrequency, or null.
             */
            public XmlBoolean xgetByFrequency() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BYFREQUENCY);
                    return target;
                }
            }

            /**
             * Presence test for byFrequency.
             */
            public boolean isSetByFrequency() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(BYFREQUENCY) != null;
                }
            }

            /**
             * Writes byFrequency, creating the attribute on first use.
             */
            public void setByFrequency(boolean byFrequency) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BYFREQUENCY);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(BYFREQUENCY);
                    }
                    target.setBooleanValue(byFrequency);
                }
            }

            /**
             * Copies a typed XmlBoolean into byFrequency.
             */
            public void xsetByFrequency(XmlBoolean byFrequency) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BYFREQUENCY);
                    if (target == null) {
                        target = (XmlBoolean) get_store().add_attribute_user(BYFREQUENCY);
                    }
                    target.set(byFrequency);
                }
            }

            /**
             * Removes byFrequency.
             */
            public void unsetByFrequency() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(BYFREQUENCY);
                }
            }

            /**
             * Returns byOtherPop, defaulting to false when absent.
             */
            public boolean getByOtherPop() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BYOTHERPOP);
                    if (target == null) {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Typed view of byOtherPop, or null.
             */
            public XmlBoolean xgetByOtherPop() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BYOTHERPOP);
                    return target;
                }
            }

            /**
             * True when byOtherPop is present.
             */
            public boolean isSetByOtherPop() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(BYOTHERPOP) != null;
                }
            }

            /**
             * Find-or-create write of byOtherPop.
             */
            public void setByOtherPop(boolean byOtherPop) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BYOTHERPOP);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(BYOTHERPOP);
                    }
                    target.setBooleanValue(byOtherPop);
                }
            }

            /**
             * Copies a typed XmlBoolean into byOtherPop.
             */
            public void xsetByOtherPop(XmlBoolean byOtherPop) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BYOTHERPOP);
                    if (target == null) {
                        target = (XmlBoolean) get_store().add_attribute_user(BYOTHERPOP);
                    }
                    target.set(byOtherPop);
                }
            }

            /**
             * Removes byOtherPop; getByOtherPop() then returns false.
             */
            public void unsetByOtherPop() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(BYOTHERPOP);
                }
            }

            /**
             * Returns by2Hit2Allele, defaulting to false when absent.
             */
            public boolean getBy2Hit2Allele() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BY2HIT2ALLELE);
                    if (target == null) {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Typed view of by2Hit2Allele, or null.
             */
            public XmlBoolean xgetBy2Hit2Allele() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BY2HIT2ALLELE);
                    return target;
                }
            }

            /**
             * Presence test for by2Hit2Allele.
             */
            public boolean isSetBy2Hit2Allele() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(BY2HIT2ALLELE) != null;
                }
            }

            /**
             * Writes by2Hit2Allele, creating it when missing.
             */
            public void setBy2Hit2Allele(boolean by2Hit2Allele) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BY2HIT2ALLELE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(BY2HIT2ALLELE);
                    }
                    target.setBooleanValue(by2Hit2Allele);
                }
            }

            /**
             * Copies a typed XmlBoolean into by2Hit2Allele.
             */
            public void xsetBy2Hit2Allele(XmlBoolean by2Hit2Allele) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BY2HIT2ALLELE);
                    if (target == null) {
                        target = (XmlBoolean) get_store().add_attribute_user(BY2HIT2ALLELE);
                    }
                    target.set(by2Hit2Allele);
                }
            }

            /**
             * Removes by2Hit2Allele.
             */
            public void unsetBy2Hit2Allele() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(BY2HIT2ALLELE);
                }
            }

            /**
             * Returns byHapMap, defaulting to false when absent.
             */
            public boolean getByHapMap() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BYHAPMAP);
                    if (target == null) {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Typed view of byHapMap, or null.
             */
            public XmlBoolean xgetByHapMap() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BYHAPMAP);
                    return target;
                }
            }

            /**
             * True when byHapMap is present.
             */
            public boolean isSetByHapMap() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(BYHAPMAP) != null;
                }
            }

            /**
             * Find-or-create write of byHapMap.
             */
            public void setByHapMap(boolean byHapMap) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BYHAPMAP);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(BYHAPMAP);
                    }
                    target.setBooleanValue(byHapMap);
                }
            }

            /**
             * Copies a typed XmlBoolean into byHapMap.
             */
            public void xsetByHapMap(XmlBoolean byHapMap) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BYHAPMAP);
                    if (target == null) {
                        target = (XmlBoolean) get_store().add_attribute_user(BYHAPMAP);
                    }
                    target.set(byHapMap);
                }
            }

            /**
             * Removes byHapMap.
             */
            public void unsetByHapMap() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(BYHAPMAP);
                }
            }

            /**
             * Returns by1000G, defaulting to false when absent.
             */
            public boolean getBy1000G() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BY1000G);
                    if (target == null) {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Typed view of by1000G, or null.
             */
            public XmlBoolean xgetBy1000G() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BY1000G);
                    return target;
                }
            }

            /**
             * Presence test for by1000G.
             */
            public boolean isSetBy1000G() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(BY1000G) != null;
                }
            }

            /**
             * Writes by1000G, creating the attribute on first use.
             */
            public void setBy1000G(boolean by1000G) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BY1000G);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(BY1000G);
                    }
                    target.setBooleanValue(by1000G);
                }
            }

            /**
             * Copies a typed XmlBoolean into by1000G.
             */
            public void xsetBy1000G(XmlBoolean by1000G) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(BY1000G);
                    if (target == null) {
                        target = (XmlBoolean) get_store().add_attribute_user(BY1000G);
                    }
                    target.set(by1000G);
                }
            }

            /**
             * Removes by1000G.
             */
            public void unsetBy1000G() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(BY1000G);
                }
            }

            /**
             * Returns the suspect attribute, or false when absent; this attribute is separate from
             * the SuspectEvidence element list.
             */
            public boolean getSuspect() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(SUSPECT);
                    if (target == null) {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Typed view of suspect, or null.
             */
            public XmlBoolean xgetSuspect() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(SUSPECT);
                    return target;
                }
            }

            /**
             * True when suspect is present.
             */
            public boolean isSetSuspect() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(SUSPECT) != null;
                }
            }

            /**
             * Find-or-create write of suspect.
             */
            public void setSuspect(boolean suspect) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(SUSPECT);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(SUSPECT);
                    }
                    target.setBooleanValue(suspect);
                }
            }

            /**
             * Copies a typed XmlBoolean into suspect.
             */
            public void xsetSuspect(XmlBoolean suspect) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(SUSPECT);
                    if (target == null) {
                        target = (XmlBoolean) get_store().add_attribute_user(SUSPECT);
                    }
                    target.set(suspect);
                }
            }

            /**
             * Removes suspect; getSuspect() then returns false.
             */
            public void unsetSuspect() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(SUSPECT);
                }
            }
        }

        /**
         * An XML Create(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type.
         */
        public static class CreateImpl extends XmlComplexContentImpl implements Create {
            /**
             * Bean over a Create element carrying an optional int build and an optional string
             * date, both as unqualified attributes.
             */
            private static final long serialVersionUID = 1L;

            private static final QName BUILD = new QName("", "build");
            private static final QName DATE = new QName("", "date");

            public CreateImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Returns build, or 0 when absent; isSetBuild() distinguishes a stored 0.
             */
            public int getBuild() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BUILD);
                    if (target == null) {
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Typed XmlInt view of build, or null.
             */
            public XmlInt xgetBuild() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(BUILD);
                    return target;
                }
            }

            /**
             * True when the build attribute exists.
             */
            public boolean isSetBuild() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(BUILD) != null;
                }
            }

            /**
             * Writes build, adding the attribute on first use.
             */
            public void setBuild(int build) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BUILD);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(BUILD);
                    }
                    target.setIntValue(build);
                }
            }

            /**
             * Copies a typed XmlInt into build.
             */
            public void xsetBuild(XmlInt build) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(BUILD);
                    if (target == null) {
                        target = (XmlInt) get_store().add_attribute_user(BUILD);
                    }
                    target.set(build);
                }
            }

            /**
             * Removes build, so getBuild() returns 0.
             */
            public void unsetBuild() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(BUILD);
                }
            }

            /**
             * Returns the date attribute as raw text, or null when absent; no format is checked
             * here.
             */
            public String getDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(DATE);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Typed XmlString view of date, or null.
             */
            public XmlString xgetDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(DATE);
                    return target;
                }
            }

            /**
             * True when date is present.
             */
            public boolean isSetDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(DATE) != null;
                }
            }

            /**
             * Writes the date text as given, creating the attribute when needed.
             */
            public void setDate(String date) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(DATE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(DATE);
                    }
                    target.setStringValue(date);
                }
            }

            /**
             * Copies a typed XmlString into date.
             */
            public void xsetDate(XmlString date) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(DATE);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(DATE);
                    }
                    target.set(date);
                }
            }

            /**
             * Removes date; getDate() then returns null.
             */
            public void unsetDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(DATE);
                }
            }
        }

        /**
         * An XML Update(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type.
         */
        public static class UpdateImpl extends XmlComplexContentImpl implements Update {
            /**
             * Bean over an Update element with the same build and date attribute layout as Create,
             * but as a separate node.
             */
            private static final long serialVersionUID = 1L;

            private static final QName BUILD = new QName("", "build");
            private static final QName DATE = new QName("", "date");

            public UpdateImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Returns the Update build, or 0 when absent.
             */
            public int getBuild() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BUILD);
                    if (target == null) {
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Typed view of build, or null.
             */
            public XmlInt xgetBuild() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(BUILD);
                    return target;
                }
            }

            /**
             * Presence test for build.
             */
            public boolean isSetBuild() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(BUILD) != null;
                }
            }

            /**
             * Find-or-create write of build.
             */
            public void setBuild(int build) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BUILD);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(BUILD);
                    }
                    target.setIntValue(build);
                }
            }

            /**
             * Copies a typed XmlInt into build.
             */
            public void xsetBuild(XmlInt build) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(BUILD);
                    if (target == null) {
                        target = (XmlInt) get_store().add_attribute_user(BUILD);
                    }
                    target.set(build);
                }
            }

            /**
             * Removes build from this Update only; the Create node is unaffected.
             */
            public void unsetBuild() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(BUILD);
                }
            }

            /**
             * Returns the Update date text, or null when absent.
             */
            public String getDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(DATE);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Typed view of date, or null.
             */
            public XmlString xgetDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(DATE);
                    return target;
                }
            }

            /**
             * True when date is present on this Update.
             */
            public boolean isSetDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(DATE) != null;
                }
            }

            /**
             * Writes the date text, creating the attribute when missing.
             */
            public void setDate(String date) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(DATE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(DATE);
                    }
                    target.setStringValue(date);
                }
            }

            /**
             * Copies a typed XmlString into date.
             */
            public void xsetDate(XmlString date) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(DATE);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(DATE);
                    }
                    target.set(date);
                }
            }

            /**
             * Removes date.
             */
            public void unsetDate() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(DATE);
                }
            }
        }

        /**
         * An XML Sequence(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type.
         */
        public static class SequenceImpl extends XmlComplexContentImpl implements Sequence {
            /**
             * Bean over a Sequence element: Seq5, Observed and Seq3 are single text children in
             * the docsum namespace, while exemplarSs and ancestralAllele are unqualified
             * attributes.
             */
            private static final long serialVersionUID = 1L;

            private static final QName SEQ5 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Seq5");
            private static final QName OBSERVED = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Observed");
            private static final QName SEQ3 = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Seq3");
            private static final QName EXEMPLARSS = new QName("", "exemplarSs");
            private static final QName ANCESTRALALLELE = new QName("", "ancestralAllele");

            public SequenceImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Returns the text of the first Seq5 child, or null when Seq5 is absent.
             */
            public String getSeq5() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(SEQ5, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Typed XmlString view of Seq5, or null.
             */
            public XmlString xgetSeq5() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(SEQ5, 0);
                    return target;
                }
            }

            /**
             * True when at least one Seq5 element exists.
             */
            public boolean isSetSeq5() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(SEQ5) != 0;
                }
            }

            /**
             * Find-or-create for a child element: it reuses the first Seq5 when present and
             * appends one otherwise, then writes its text.
             */
            public void setSeq5(String seq5) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(SEQ5, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(SEQ5);
                    }
                    target.setStringValue(seq5);
                }
            }

            /**
             * Copies a typed XmlString into Seq5, creating the element when missing.
             */
            public void xsetSeq5(XmlString seq5) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(SEQ5, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(SEQ5);
                    }
                    target.set(seq5);
                }
            }

            /**
             * Removes the first Seq5 element; getSeq5() then returns null if it was the only one.
             */
            public void unsetSeq5() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(SEQ5, 0);
                }
            }

            /**
             * Returns the Observed text, or null. There is no isSet or unset for Observed, so null
             * is the only absence signal.
             */
            public String getObserved() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(OBSERVED, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Typed view of Observed, or null.
             */
            public XmlString xgetObserved() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(OBSERVED, 0);
                    return target;
                }
            }

            /**
             * Writes the Observed text, appending the element when none exists.
             */
            public void setObserved(String observed) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(OBSERVED, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(OBSERVED);
                    }
                    target.setStringValue(observed);
                }
            }

            /**
             * Copies a typed XmlString into Observed.
             */
            public void xsetObserved(XmlString observed) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(OBSERVED, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(OBSERVED);
                    }
                    target.set(observed);
                }
            }

            /**
             * Returns the text of the first Seq3 child, or null.
             */
            public String getSeq3() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(SEQ3, 0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Typed view of Seq3, or null.
             */
            public XmlString xgetSeq3() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(SEQ3, 0);
                    return target;
                }
            }

            /**
             * True when a Seq3 element exists.
             */
            public boolean isSetSeq3() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(SEQ3) != 0;
                }
            }

            /**
             * Find-or-create write of the Seq3 text.
             */
            public void setSeq3(String seq3) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(SEQ3, 0);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_element_user(SEQ3);
                    }
                    target.setStringValue(seq3);
                }
            }

            /**
             * Copies a typed XmlString into Seq3.
             */
            public void xsetSeq3(XmlString seq3) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(SEQ3, 0);
                    if (target == null) {
                        target = (XmlString) get_store().add_element_user(SEQ3);
                    }
                    target.set(seq3);
                }
            }

            /**
             * Removes the first Seq3 element.
             */
            public void unsetSeq3() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(SEQ3, 0);
                }
            }

            /**
             * Returns exemplarSs as an int, or 0 when absent. With no isSet here, xgetExemplarSs()
             * == null is the absence test.
             */
            public int getExemplarSs() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(EXEMPLARSS);
                    if (target == null) {
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Typed XmlInt view of exemplarSs, or null.
             */
            public XmlInt xgetExemplarSs() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(EXEMPLARSS);
                    return target;
                }
            }

            /**
             * Writes exemplarSs, creating the attribute on first use.
             */
            public void setExemplarSs(int exemplarSs) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(EXEMPLARSS);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(EXEMPLARSS);
                    }
                    target.setIntValue(exemplarSs);
                }
            }

            /**
             * Copies a typed XmlInt into exemplarSs.
             */
            public void xsetExemplarSs(XmlInt exemplarSs) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(EXEMPLARSS);
                    if (target == null) {
                        target = (XmlInt) get_store().add_attribute_user(EXEMPLARSS);
                    }
                    target.set(exemplarSs);
                }
            }

            /**
             * Returns ancestralAllele text, or null when absent.
             */
            public String getAncestralAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ANCESTRALALLELE);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Typed view of ancestralAllele, or null.
             */
            public XmlString xgetAncestralAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ANCESTRALALLELE);
                    return target;
                }
            }

            /**
             * True when ancestralAllele is present.
             */
            public boolean isSetAncestralAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(ANCESTRALALLELE) != null;
                }
            }

            /**
             * Find-or-create write of ancestralAllele.
             */
            public void setAncestralAllele(String ancestralAllele) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ANCESTRALALLELE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(ANCESTRALALLELE);
                    }
                    target.setStringValue(ancestralAllele);
                }
            }

            /**
             * Copies a typed XmlString into ancestralAllele.
             */
            public void xsetAncestralAllele(XmlString ancestralAllele) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ANCESTRALALLELE);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(ANCESTRALALLELE);
                    }
                    target.set(ancestralAllele);
                }
            }

            /**
             * Removes ancestralAllele.
             */
            public void unsetAncestralAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(ANCESTRALALLELE);
                }
            }
        }

        /**
         * An XML MergeHistory(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type.
         */
        public static class MergeHistoryImpl extends XmlComplexContentImpl implements MergeHistory {
            /**
             * Bean over a MergeHistory element with three unqualified attributes: rsId, buildId
             * and orientFlip.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Its own rsId name constant, separate from the one on Rs; both name an unqualified
             * rsId attribute, but each reads the element it is bound to.
             */
            private static final QName RSID = new QName("", "rsId");
            private static final QName BUILDID = new QName("", "buildId");
            private static final QName ORIENTFLIP = new QName("", "orientFlip");

            public MergeHistoryImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Returns rsId, or 0 when absent; no isSet exists, so xgetRsId() == null reveals
             * absence.
             */
            public int getRsId() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(RSID);
                    if (target == null) {
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Typed view of this entry's rsId, or null.
             */
            public XmlInt xgetRsId() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(RSID);
                    return target;
                }
            }

            /**
             * Writes rsId, creating the attribute when missing.
             */
            public void setRsId(int rsId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(RSID);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(RSID);
                    }
                    target.setIntValue(rsId);
                }
            }

            /**
             * Copies a typed XmlInt into rsId.
             */
            public void xsetRsId(XmlInt rsId) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(RSID);
                    if (target == null) {
                        target = (XmlInt) get_store().add_attribute_user(RSID);
                    }
                    target.set(rsId);
                }
            }

            /**
             * Returns buildId, or 0 when absent; isSetBuildId() separates a stored 0.
             */
            public int getBuildId() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BUILDID);
                    if (target == null) {
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Typed view of buildId, or null.
             */
            public XmlInt xgetBuildId() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(BUILDID);
                    return target;
                }
            }

            /**
             * True when buildId is present.
             */
            public boolean isSetBuildId() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(BUILDID) != null;
                }
            }

            /**
             * Find-or-create write of buildId.
             */
            public void setBuildId(int buildId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(BUILDID);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(BUILDID);
                    }
                    target.setIntValue(buildId);
                }
            }

            /**
             * Copies a typed XmlInt into buildId.
             */
            public void xsetBuildId(XmlInt buildId) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(BUILDID);
                    if (target == null) {
                        target = (XmlInt) get_store().add_attribute_user(BUILDID);
                    }
                    target.set(buildId);
                }
            }

            /**
             * Removes buildId.
             */
            public void unsetBuildId() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(BUILDID);
                }
            }

            /**
             * Returns orientFlip, defaulting to false when absent.
             */
            public boolean getOrientFlip() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ORIENTFLIP);
                    if (target == null) {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Typed view of orientFlip, or null.
             */
            public XmlBoolean xgetOrientFlip() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(ORIENTFLIP);
                    return target;
                }
            }

            /**
             * True when orientFlip is present.
             */
            public boolean isSetOrientFlip() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(ORIENTFLIP) != null;
                }
            }

            /**
             * Writes orientFlip, creating it on first use.
             */
            public void setOrientFlip(boolean orientFlip) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ORIENTFLIP);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(ORIENTFLIP);
                    }
                    target.setBooleanValue(orientFlip);
                }
            }

            /**
             * Copies a typed XmlBoolean into orientFlip.
             */
            public void xsetOrientFlip(XmlBoolean orientFlip) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(ORIENTFLIP);
                    if (target == null) {
                        target = (XmlBoolean) get_store().add_attribute_user(ORIENTFLIP);
                    }
                    target.set(orientFlip);
                }
            }

            /**
             * Removes orientFlip; the getter then returns false.
             */
            public void unsetOrientFlip() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(ORIENTFLIP);
                }
            }
        }

        /**
         * An XML AlleleOrigin(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type with simple integer content.
         */
        public static class AlleleOriginImpl extends JavaIntegerHolderEx implements AlleleOrigin {
            /**
             * Extends the integer holder, so the element's own text is an integer handled by
             * inherited accessors, while the allele attribute is handled here.
             */
            private static final long serialVersionUID = 1L;

            private static final QName ALLELE = new QName("", "allele");

            /**
             * Public constructor that fixes the holder's second argument to true, unlike the
             * enumeration holders, which pass false.
             */
            public AlleleOriginImpl(SchemaType sType) {
                super(sType, true);
            }

            /**
             * Protected constructor that lets a subclass choose the holder's flag.
             */
            protected AlleleOriginImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }

            /**
             * Returns the allele attribute text, or null when absent.
             */
            public String getAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ALLELE);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Typed view of allele, or null.
             */
            public XmlString xgetAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ALLELE);
                    return target;
                }
            }

            /**
             * True when allele is present.
             */
            public boolean isSetAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(ALLELE) != null;
                }
            }

            /**
             * Writes allele, creating the attribute when missing; the integer content is left
             * unchanged.
             */
            public void setAllele(String allele) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ALLELE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(ALLELE);
                    }
                    target.setStringValue(allele);
                }
            }

            /**
             * Copies a typed XmlString into allele.
             */
            public void xsetAllele(XmlString allele) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ALLELE);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(ALLELE);
                    }
                    target.set(allele);
                }
            }

            /**
             * Removes allele; the integer content stays.
             */
            public void unsetAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(ALLELE);
                }
            }
        }

        /**
         * An XML Phenotype(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type.
         */
        public static class PhenotypeImpl extends XmlComplexContentImpl implements Phenotype {
            /**
             * Bean over a Phenotype element holding only a repeated ClinicalSignificance text
             * child.
             */
            private static final long serialVersionUID = 1L;

            private static final QName CLINICALSIGNIFICANCE = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "ClinicalSignificance");

            public PhenotypeImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Texts of all ClinicalSignificance children as plain strings in document order, or an
             * empty array.
             */
            public String[] getClinicalSignificanceArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(CLINICALSIGNIFICANCE, targetList);
                    String[] result = new String[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++) {
                        result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }

            /**
             * ClinicalSignificance text at i, or IndexOutOfBoundsException.
             */
            public String getClinicalSignificanceArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(CLINICALSIGNIFICANCE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Attached XmlString nodes for the ClinicalSignificance list.
             */
            public XmlString[] xgetClinicalSignificanceArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(CLINICALSIGNIFICANCE, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Typed node at i, throwing when absent.
             */
            public XmlString xgetClinicalSignificanceArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(CLINICALSIGNIFICANCE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of ClinicalSignificance children.
             */
            public int sizeOfClinicalSignificanceArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(CLINICALSIGNIFICANCE);
                }
            }

            /**
             * Rewrites the ClinicalSignificance list from the string array, in array order.
             */
            public void setClinicalSignificanceArray(String[] clinicalSignificanceArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(clinicalSignificanceArray, CLINICALSIGNIFICANCE);
                }
            }

            /**
             * Replaces the text at an existing position; it does not add one.
             */
            public void setClinicalSignificanceArray(int i, String clinicalSignificance) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(CLINICALSIGNIFICANCE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(clinicalSignificance);
                }
            }

            /**
             * Rewrites the list from typed XmlString values.
             */
            public void xsetClinicalSignificanceArray(XmlString[] clinicalSignificanceArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(clinicalSignificanceArray, CLINICALSIGNIFICANCE);
                }
            }

            /**
             * Copies a typed value into position i.
             */
            public void xsetClinicalSignificanceArray(int i, XmlString clinicalSignificance) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(CLINICALSIGNIFICANCE, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(clinicalSignificance);
                }
            }

            /**
             * Inserts a ClinicalSignificance with text at position i under one lock.
             */
            public void insertClinicalSignificance(int i, String clinicalSignificance) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().insert_element_user(CLINICALSIGNIFICANCE, i);
                    target.setStringValue(clinicalSignificance);
                }
            }

            /**
             * Appends a ClinicalSignificance with the given text.
             */
            public void addClinicalSignificance(String clinicalSignificance) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().add_element_user(CLINICALSIGNIFICANCE);
                    target.setStringValue(clinicalSignificance);
                }
            }

            /**
             * Inserts an empty ClinicalSignificance at i and returns it.
             */
            public XmlString insertNewClinicalSignificance(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().insert_element_user(CLINICALSIGNIFICANCE, i);
                    return target;
                }
            }

            /**
             * Appends an empty ClinicalSignificance and returns it.
             */
            public XmlString addNewClinicalSignificance() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().add_element_user(CLINICALSIGNIFICANCE);
                    return target;
                }
            }

            /**
             * Removes the ClinicalSignificance at i; later entries shift down.
             */
            public void removeClinicalSignificance(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(CLINICALSIGNIFICANCE, i);
                }
            }
        }

        /**
         * An XML BioSource(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type.
         */
        public static class BioSourceImpl extends XmlComplexContentImpl implements BioSource {
            /**
             * Bean over a BioSource element with two independent repeated text lists, Genome and
             * Origin; positions in one list do not relate to positions in the other.
             */
            private static final long serialVersionUID = 1L;

            private static final QName GENOME = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Genome");
            private static final QName ORIGIN = new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Origin");

            public BioSourceImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Texts of all Genome children in document order, or an empty array.
             */
            public String[] getGenomeArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(GENOME, targetList);
                    String[] result = new String[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++) {
                        result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }

            /**
             * Genome text at i, or IndexOutOfBoundsException.
             */
            public String getGenomeArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(GENOME, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Attached XmlString nodes for Genome.
             */
            public XmlString[] xgetGenomeArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(GENOME, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Typed Genome node at i, throwing when absent.
             */
            public XmlString xgetGenomeArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(GENOME, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of Genome children.
             */
            public int sizeOfGenomeArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(GENOME);
                }
            }

            /**
             * Rewrites Genome from the string array; Origin is untouched.
             */
            public void setGenomeArray(String[] genomeArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(genomeArray, GENOME);
                }
            }

            /**
             * Replaces the Genome text at an existing position.
             */
            public void setGenomeArray(int i, String genome) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(GENOME, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(genome);
                }
            }

            /**
             * Rewrites Genome from typed XmlString values.
             */
            public void xsetGenomeArray(XmlString[] genomeArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(genomeArray, GENOME);
                }
            }

            /**
             * Copies a typed value into Genome at i.
             */
            public void xsetGenomeArray(int i, XmlString genome) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(GENOME, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(genome);
                }
            }

            /**
             * Inserts a Genome with text at position i.
             */
            public void insertGenome(int i, String genome) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().insert_element_user(GENOME, i);
                    target.setStringValue(genome);
                }
            }

            /**
             * Appends a Genome with the given text.
             */
            public void addGenome(String genome) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().add_element_user(GENOME);
                    target.setStringValue(genome);
                }
            }

            /**
             * Inserts an empty Genome at i and returns it.
             */
            public XmlString insertNewGenome(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().insert_element_user(GENOME, i);
                    return target;
                }
            }

            /**
             * Appends an empty Genome and returns it.
             */
            public XmlString addNewGenome() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().add_element_user(GENOME);
                    return target;
                }
            }

            /**
             * Removes the Genome at i.
             */
            public void removeGenome(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(GENOME, i);
                }
            }

            /**
             * Texts of all Origin children in document order, or an empty array.
             */
            public String[] getOriginArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(ORIGIN, targetList);
                    String[] result = new String[targetList.size()];
                    for (int i = 0, len = targetList.size(); i < len; i++) {
                        result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }

            /**
             * Origin text at i, or IndexOutOfBoundsException.
             */
            public String getOriginArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(ORIGIN, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Attached XmlString nodes for Origin.
             */
            public XmlString[] xgetOriginArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(ORIGIN, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Typed Origin node at i, throwing when absent.
             */
            public XmlString xgetOriginArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(ORIGIN, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Number of Origin children.
             */
            public int sizeOfOriginArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().count_elements(ORIGIN);
                }
            }

            /**
             * Rewrites Origin from the string array; Genome is untouched.
             */
            public void setOriginArray(String[] originArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(originArray, ORIGIN);
                }
            }

            /**
             * Replaces the Origin text at an existing position.
             */
            public void setOriginArray(int i, String origin) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_element_user(ORIGIN, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(origin);
                }
            }

            /**
             * Rewrites Origin from typed XmlString values.
             */
            public void xsetOriginArray(XmlString[] originArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    arraySetterHelper(originArray, ORIGIN);
                }
            }

            /**
             * Copies a typed value into Origin at i.
             */
            public void xsetOriginArray(int i, XmlString origin) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_element_user(ORIGIN, i);
                    if (target == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(origin);
                }
            }

            /**
             * Inserts an Origin with text at position i.
             */
            public void insertOrigin(int i, String origin) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().insert_element_user(ORIGIN, i);
                    target.setStringValue(origin);
                }
            }

            /**
             * Appends an Origin with the given text.
             */
            public void addOrigin(String origin) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().add_element_user(ORIGIN);
                    target.setStringValue(origin);
                }
            }

            /**
             * Inserts an empty Origin at i and returns it.
             */
            public XmlString insertNewOrigin(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().insert_element_user(ORIGIN, i);
                    return target;
                }
            }

            /**
             * Appends an empty Origin and returns it.
             */
            public XmlString addNewOrigin() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().add_element_user(ORIGIN);
                    return target;
                }
            }

            /**
             * Removes the Origin at i.
             */
            public void removeOrigin(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_element(ORIGIN, i);
                }
            }
        }

        /**
         * An XML Frequency(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
         * <p>
         * This is a complex type.
         */
        public static class FrequencyImpl extends XmlComplexContentImpl implements Frequency {
            /**
             * Bean over a Frequency element with four optional unqualified attributes: a double
             * freq, a string allele, and BigInteger popId and sampleSize.
             */
            private static final long serialVersionUID = 1L;

            private static final QName FREQ = new QName("", "freq");
            private static final QName ALLELE = new QName("", "allele");
            private static final QName POPID = new QName("", "popId");
            private static final QName SAMPLESIZE = new QName("", "sampleSize");

            public FrequencyImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Returns freq as a double, or 0.0 when absent; isSetFreq() tells a stored 0.0 from a
             * missing attribute.
             */
            public double getFreq() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(FREQ);
                    if (target == null) {
                        return 0.0;
                    }
                    return target.getDoubleValue();
                }
            }

            /**
             * Typed XmlDouble view of freq, or null.
             */
            public XmlDouble xgetFreq() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlDouble target = null;
                    target = (XmlDouble) get_store().find_attribute_user(FREQ);
                    return target;
                }
            }

            /**
             * True when freq is present.
             */
            public boolean isSetFreq() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(FREQ) != null;
                }
            }

            /**
             * Writes freq, creating the attribute on first use.
             */
            public void setFreq(double freq) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(FREQ);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(FREQ);
                    }
                    target.setDoubleValue(freq);
                }
            }

            /**
             * Copies a typed XmlDouble into freq.
             */
            public void xsetFreq(XmlDouble freq) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlDouble target = null;
                    target = (XmlDouble) get_store().find_attribute_user(FREQ);
                    if (target == null) {
                        target = (XmlDouble) get_store().add_attribute_user(FREQ);
                    }
                    target.set(freq);
                }
            }

            /**
             * Removes freq; getFreq() then returns 0.0.
             */
            public void unsetFreq() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(FREQ);
                }
            }

            /**
             * Returns the allele text, or null when absent.
             */
            public String getAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ALLELE);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Typed view of allele, or null.
             */
            public XmlString xgetAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ALLELE);
                    return target;
                }
            }

            /**
             * True when allele is present.
             */
            public boolean isSetAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(ALLELE) != null;
                }
            }

            /**
             * Find-or-create write of allele.
             */
            public void setAllele(String allele) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ALLELE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(ALLELE);
                    }
                    target.setStringValue(allele);
                }
            }

            /**
             * Copies a typed XmlString into allele.
             */
            public void xsetAllele(XmlString allele) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(ALLELE);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(ALLELE);
                    }
                    target.set(allele);
                }
            }

            /**
             * Removes allele.
             */
            public void unsetAllele() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(ALLELE);
                }
            }

            /**
             * Returns popId as a BigInteger, or null when absent.
             */
            public java.math.BigInteger getPopId() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(POPID);
                    if (target == null) {
                        return null;
                    }
                    return target.getBigIntegerValue();
                }
            }

            /**
             * Typed XmlInteger view of popId, or null.
             */
            public XmlInteger xgetPopId() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger) get_store().find_attribute_user(POPID);
                    return target;
                }
            }

            /**
             * True when popId is present.
             */
            public boolean isSetPopId() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(POPID) != null;
                }
            }

            /**
             * Writes popId, creating the attribute when missing.
             */
            public void setPopId(java.math.BigInteger popId) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(POPID);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(POPID);
                    }
                    target.setBigIntegerValue(popId);
                }
            }

            /**
             * Copies a typed XmlInteger into popId.
             */
            public void xsetPopId(XmlInteger popId) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger) get_store().find_attribute_user(POPID);
                    if (target == null) {
                        target = (XmlInteger) get_store().add_attribute_user(POPID);
                    }
                    target.set(popId);
                }
            }

            /**
             * Removes popId; the getter then returns null.
             */
            public void unsetPopId() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(POPID);
                }
            }

            /**
             * Returns sampleSize as a BigInteger, or null when absent.
             */
            public java.math.BigInteger getSampleSize() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(SAMPLESIZE);
                    if (target == null) {
                        return null;
                    }
                    return target.getBigIntegerValue();
                }
            }

            /**
             * Typed view of sampleSize, or null.
             */
            public XmlInteger xgetSampleSize() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger) get_store().find_attribute_user(SAMPLESIZE);
                    return target;
                }
            }

            /**
             * True when sampleSize is present.
             */
            public boolean isSetSampleSize() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(SAMPLESIZE) != null;
                }
            }

            /**
             * Find-or-create write of sampleSize.
             */
            public void setSampleSize(java.math.BigInteger sampleSize) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(SAMPLESIZE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(SAMPLESIZE);
                    }
                    target.setBigIntegerValue(sampleSize);
                }
            }

            /**
             * Copies a typed XmlInteger into sampleSize.
             */
            public void xsetSampleSize(XmlInteger sampleSize) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger) get_store().find_attribute_user(SAMPLESIZE);
                    if (target == null) {
                        target = (XmlInteger) get_store().add_attribute_user(SAMPLESIZE);
                    }
                    target.set(sampleSize);
                }
            }

            /**
             * Removes sampleSize; getSampleSize() then returns null.
             */
            public void unsetSampleSize() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(SAMPLESIZE);
                }
            }
        }
    }
}
