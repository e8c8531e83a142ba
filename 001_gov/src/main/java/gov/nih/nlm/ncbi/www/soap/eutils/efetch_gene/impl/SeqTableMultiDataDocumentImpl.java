/*
 * Binds the SeqTable-multi-data XML element to typed Java objects through XMLBeans. The outer
 * document class owns the root element, and the nested SeqTableMultiDataImpl exposes ten children,
 * any of which may be absent; each can be read, replaced, created or removed through the shared
 * element store. The int, real, string and bytes children are wrapped in nested classes that hold
 * repeated _E entries and convert them to and from BigInteger, double, String and byte[]. The loc,
 * id and interval children hold repeated Seq-loc, Seq-id and Seq-interval elements, the two common
 * children each hold one table element, and the bit child is a hexBinary value read and written
 * directly. Every accessor takes the document-wide monitor and checks that the object is still
 * attached before it touches the store, so calls on one document run one at a time and calls on a
 * detached object fail.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonBytesTableDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CommonStringTableDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIntervalDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableMultiDataDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/*
 * An XML document type.
 * Localname: SeqTable-multi-data
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableMultiDataDocument
 */
public class SeqTableMultiDataDocumentImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument
{
    /**
     * XMLBeans creates instances through this constructor and passes in the compiled schema type.
     * The element content lives in the store reached through get_store(), not in fields of this
     * class, so every accessor below reads and writes through that store.
     */
    public SeqTableMultiDataDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name of the root element. Every store lookup in this class matches children by
     * this namespace and local name, so if it disagrees with the schema, lookups find nothing and
     * the getter returns null.
     */
    private static final QName SEQTABLEMULTIDATA$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data");
    
    /**
     * Returns the first child with the root name, or null when there is none, for example in a
     * freshly created empty document before set or addNew has been called.
     */
    public SeqTableMultiDataDocument.SeqTableMultiData getSeqTableMultiData()
    {
        // Locks on the monitor shared by the whole XMLBeans document. A setter running on another
        // object of the same tree therefore cannot change the children while this lookup runs.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document. The check runs before any
            // store access, so a stale reference fails instead of reading a removed tree.
            check_orphaned();
            SeqTableMultiDataDocument.SeqTableMultiData target = null;
            // Index 0 selects the first matching child. The cast relies on the store creating
            // children of this name as SeqTableMultiData instances.
            target = (SeqTableMultiDataDocument.SeqTableMultiData)get_store().find_element_user(SEQTABLEMULTIDATA$0, 0);
            // A null from the store means no such child exists. The caller gets null rather than
            // an exception, so callers must check for null before use.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Find-or-create: reuses the first root child if one exists, otherwise appends one, then
     * copies the argument's content into it. Repeated calls therefore never add a second child.
     */
    public void setSeqTableMultiData(SeqTableMultiDataDocument.SeqTableMultiData seqTableMultiData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqTableMultiDataDocument.SeqTableMultiData target = null;
            // Same index-0 lookup as the getter. Any later occurrences of the name are left
            // untouched by this setter.
            target = (SeqTableMultiDataDocument.SeqTableMultiData)get_store().find_element_user(SEQTABLEMULTIDATA$0, 0);
            if (target == null)
            {
                // Reached only when no child exists yet. Appending here gives the following set
                // call a non-null target.
                target = (SeqTableMultiDataDocument.SeqTableMultiData)get_store().add_element_user(SEQTABLEMULTIDATA$0);
            }
            // XmlObject.set replaces the target's content with a copy of the argument's content.
            // The argument object itself is not linked into the tree, so later edits to it do not
            // appear here.
            target.set(seqTableMultiData);
        }
    }
    
    /**
     * Always appends a fresh, empty root child and returns it for the caller to fill in. It does
     * not look for an existing child, so calling it twice leaves two, and getSeqTableMultiData
     * keeps returning the first.
     */
    public SeqTableMultiDataDocument.SeqTableMultiData addNewSeqTableMultiData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqTableMultiDataDocument.SeqTableMultiData target = null;
            // The returned object is the newly stored element. Fields set on it afterwards become
            // part of this document.
            target = (SeqTableMultiDataDocument.SeqTableMultiData)get_store().add_element_user(SEQTABLEMULTIDATA$0);
            return target;
        }
    }
    /**
     * An XML SeqTable-multi-data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqTableMultiDataImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData
    {
        /**
         * XMLBeans instantiates this class for the content of the root element. Its ten children
         * are addressed only through the QName constants below, and each single-child accessor
         * works on the first occurrence at index 0.
         */
        public SeqTableMultiDataImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Names of the ten children this type manages. The numeric suffixes only keep the
         * constants distinct, and each name drives one group of accessors below.
         */
        private static final QName SEQTABLEMULTIDATAINT$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_int");
        private static final QName SEQTABLEMULTIDATAREAL$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_real");
        private static final QName SEQTABLEMULTIDATASTRING$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_string");
        private static final QName SEQTABLEMULTIDATABYTES$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_bytes");
        /**
         * The common-string and common-bytes children each wrap a single table element rather than
         * a list of _E entries. Their nested classes therefore offer only get, set and addNew for
         * that one table.
         */
        private static final QName SEQTABLEMULTIDATACOMMONSTRING$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_common-string");
        private static final QName SEQTABLEMULTIDATACOMMONBYTES$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_common-bytes");
        /**
         * The bit child differs from its siblings: it is a simple hexBinary value, decoded to
         * bytes by its accessors. It has no nested wrapper class.
         */
        private static final QName SEQTABLEMULTIDATABIT$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_bit");
        /**
         * The loc, id and interval children wrap repeated Seq-loc, Seq-id and Seq-interval
         * elements. The nested classes near the end of this class manage those elements.
         */
        private static final QName SEQTABLEMULTIDATALOC$14 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_loc");
        private static final QName SEQTABLEMULTIDATAID$16 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_id");
        private static final QName SEQTABLEMULTIDATAINTERVAL$18 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_interval");
        
        /**
         * Returns the int wrapper, or null when absent. isSetSeqTableMultiDataInt tests for
         * presence without fetching the wrapper.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt getSeqTableMultiDataInt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt target = null;
                // The lookup by position 0 returns the first int child. A second one created
                // through addNew stays reachable only through the store, not through this getter.
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt)get_store().find_element_user(SEQTABLEMULTIDATAINT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Counts every child with the int name. The result is true for one or more occurrences and
         * false only when there are none.
         */
        public boolean isSetSeqTableMultiDataInt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATAINT$0) != 0;
            }
        }
        
        /**
         * Overwrites the first int child with the argument's content, creating that child first
         * when it is absent. Any later occurrences are left as they are.
         */
        public void setSeqTableMultiDataInt(SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt seqTableMultiDataInt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt)get_store().find_element_user(SEQTABLEMULTIDATAINT$0, 0);
                if (target == null)
                {
                    target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt)get_store().add_element_user(SEQTABLEMULTIDATAINT$0);
                }
                // Content is copied into the stored child, so the wrapper passed in stays
                // independent of this document after the call.
                target.set(seqTableMultiDataInt);
            }
        }
        
        /**
         * Appends a new empty int wrapper without checking for an existing one. The getter, setter
         * and unset still act only on index 0, so a second wrapper added here is not what they
         * see.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt addNewSeqTableMultiDataInt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt)get_store().add_element_user(SEQTABLEMULTIDATAINT$0);
                return target;
            }
        }
        
        /**
         * Removes only the child at index 0. If two were present, the second moves into index 0
         * and isSetSeqTableMultiDataInt still returns true afterwards.
         */
        public void unsetSeqTableMultiDataInt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATAINT$0, 0);
            }
        }
        
        /**
         * Returns the real wrapper, or null when the document has no such child. The wrapper is
         * the stored element, so edits through it change this document.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal getSeqTableMultiDataReal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal)get_store().find_element_user(SEQTABLEMULTIDATAREAL$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True when at least one real child exists. This is the cheap presence test before calling
         * the getter.
         */
        public boolean isSetSeqTableMultiDataReal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATAREAL$2) != 0;
            }
        }
        
        /**
         * Find-or-create on the first real child, then copies the argument's content into it.
         * Calling it again replaces that content rather than adding a second real child.
         */
        public void setSeqTableMultiDataReal(SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal seqTableMultiDataReal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal)get_store().find_element_user(SEQTABLEMULTIDATAREAL$2, 0);
                if (target == null)
                {
                    target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal)get_store().add_element_user(SEQTABLEMULTIDATAREAL$2);
                }
                target.set(seqTableMultiDataReal);
            }
        }
        
        /**
         * Appends an empty real wrapper on every call. Fill it through the returned object,
         * because the getter only ever returns the first one.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal addNewSeqTableMultiDataReal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal)get_store().add_element_user(SEQTABLEMULTIDATAREAL$2);
                return target;
            }
        }
        
        /**
         * Deletes the first real child. When none exists, the call leaves nothing of this name
         * behind either way.
         */
        public void unsetSeqTableMultiDataReal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATAREAL$2, 0);
            }
        }
        
        /**
         * Returns the string wrapper, or null when absent. The returned wrapper holds the repeated
         * string entries managed by SeqTableMultiDataStringImpl.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString getSeqTableMultiDataString()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString)get_store().find_element_user(SEQTABLEMULTIDATASTRING$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Presence test by count. Any number of string children above zero gives true.
         */
        public boolean isSetSeqTableMultiDataString()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATASTRING$4) != 0;
            }
        }
        
        /**
         * Reuses the first string child or appends one when missing, then copies the argument's
         * entries into it.
         */
        public void setSeqTableMultiDataString(SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString seqTableMultiDataString)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString)get_store().find_element_user(SEQTABLEMULTIDATASTRING$4, 0);
                if (target == null)
                {
                    target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString)get_store().add_element_user(SEQTABLEMULTIDATASTRING$4);
                }
                target.set(seqTableMultiDataString);
            }
        }
        
        /**
         * Adds another string wrapper at the end regardless of existing ones. The returned object
         * is the new, empty child.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString addNewSeqTableMultiDataString()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString)get_store().add_element_user(SEQTABLEMULTIDATASTRING$4);
                return target;
            }
        }
        
        /**
         * Drops the string child at index 0. Siblings of other names are unaffected.
         */
        public void unsetSeqTableMultiDataString()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATASTRING$4, 0);
            }
        }
        
        /**
         * Returns the bytes wrapper, or null when absent. Its entries are the hexBinary rows
         * managed by SeqTableMultiDataBytesImpl.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes getSeqTableMultiDataBytes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes)get_store().find_element_user(SEQTABLEMULTIDATABYTES$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True while at least one bytes child is present.
         */
        public boolean isSetSeqTableMultiDataBytes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATABYTES$6) != 0;
            }
        }
        
        /**
         * Overwrites the first bytes child, creating it when there is none. This keeps a single
         * bytes child under repeated calls.
         */
        public void setSeqTableMultiDataBytes(SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes seqTableMultiDataBytes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes)get_store().find_element_user(SEQTABLEMULTIDATABYTES$6, 0);
                if (target == null)
                {
                    target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes)get_store().add_element_user(SEQTABLEMULTIDATABYTES$6);
                }
                target.set(seqTableMultiDataBytes);
            }
        }
        
        /**
         * Unconditionally appends an empty bytes wrapper and hands it back for filling.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes addNewSeqTableMultiDataBytes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes)get_store().add_element_user(SEQTABLEMULTIDATABYTES$6);
                return target;
            }
        }
        
        /**
         * Removes the first bytes child only.
         */
        public void unsetSeqTableMultiDataBytes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATABYTES$6, 0);
            }
        }
        
        /**
         * Returns the common-string wrapper, or null when absent. The wrapper in turn holds one
         * CommonString-table element.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString getSeqTableMultiDataCommonString()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString)get_store().find_element_user(SEQTABLEMULTIDATACOMMONSTRING$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Counts common-string children. A result above zero means present.
         */
        public boolean isSetSeqTableMultiDataCommonString()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATACOMMONSTRING$8) != 0;
            }
        }
        
        /**
         * Find-or-create on the first common-string child, then copies the argument, including its
         * table, into that child.
         */
        public void setSeqTableMultiDataCommonString(SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString seqTableMultiDataCommonString)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString)get_store().find_element_user(SEQTABLEMULTIDATACOMMONSTRING$8, 0);
                if (target == null)
                {
                    target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString)get_store().add_element_user(SEQTABLEMULTIDATACOMMONSTRING$8);
                }
                target.set(seqTableMultiDataCommonString);
            }
        }
        
        /**
         * Appends an empty common-string wrapper. Its table is absent until the caller sets it or
         * calls addNewCommonStringTable on the result.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString addNewSeqTableMultiDataCommonString()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString)get_store().add_element_user(SEQTABLEMULTIDATACOMMONSTRING$8);
                return target;
            }
        }
        
        /**
         * Removes the first common-string child together with the table it contains.
         */
        public void unsetSeqTableMultiDataCommonString()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATACOMMONSTRING$8, 0);
            }
        }
        
        /**
         * Returns the common-bytes wrapper, or null when absent. Its single CommonBytes-table
         * child is reached through getCommonBytesTable.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes getSeqTableMultiDataCommonBytes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes)get_store().find_element_user(SEQTABLEMULTIDATACOMMONBYTES$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Presence test for the common-bytes child by element count.
         */
        public boolean isSetSeqTableMultiDataCommonBytes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATACOMMONBYTES$10) != 0;
            }
        }
        
        /**
         * Copies the argument into the first common-bytes child, creating the child when it is
         * missing.
         */
        public void setSeqTableMultiDataCommonBytes(SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes seqTableMultiDataCommonBytes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes)get_store().find_element_user(SEQTABLEMULTIDATACOMMONBYTES$10, 0);
                if (target == null)
                {
                    target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes)get_store().add_element_user(SEQTABLEMULTIDATACOMMONBYTES$10);
                }
                target.set(seqTableMultiDataCommonBytes);
            }
        }
        
        /**
         * Always adds a new empty common-bytes wrapper and returns it.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes addNewSeqTableMultiDataCommonBytes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes)get_store().add_element_user(SEQTABLEMULTIDATACOMMONBYTES$10);
                return target;
            }
        }
        
        /**
         * Deletes the common-bytes child at index 0 along with its table.
         */
        public void unsetSeqTableMultiDataCommonBytes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATACOMMONBYTES$10, 0);
            }
        }
        
        /**
         * Decodes the first bit child from its hexBinary text into bytes. For example, the text
         * 0A1F becomes the two bytes 0x0A and 0x1F. Returns null when the child is absent, so
         * callers must tell null apart from an empty array.
         */
        public byte[] getSeqTableMultiDataBit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The child is read as a plain SimpleValue because only its decoded byte content
                // is needed here, not the XmlHexBinary object.
                target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATABIT$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getByteArrayValue();
            }
        }
        
        /**
         * Returns the XmlHexBinary child itself, or null when absent, because the store result is
         * passed back unchecked. This gives access to the XML value rather than the decoded bytes.
         */
        public org.apache.xmlbeans.XmlHexBinary xgetSeqTableMultiDataBit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlHexBinary target = null;
                target = (org.apache.xmlbeans.XmlHexBinary)get_store().find_element_user(SEQTABLEMULTIDATABIT$12, 0);
                return target;
            }
        }
        
        /**
         * True when one or more bit children exist. This tells an absent bit value apart from one
         * that is present but empty.
         */
        public boolean isSetSeqTableMultiDataBit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATABIT$12) != 0;
            }
        }
        
        /**
         * Encodes the byte array into the first bit child, creating the child if needed. For
         * example, the bytes 0x0A and 0x1F are stored as four hex digits, two per byte.
         */
        public void setSeqTableMultiDataBit(byte[] seqTableMultiDataBit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATABIT$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SEQTABLEMULTIDATABIT$12);
                }
                // setByteArrayValue does the hexBinary encoding. No length limit is applied here,
                // so any array size is written out in full.
                target.setByteArrayValue(seqTableMultiDataBit);
            }
        }
        
        /**
         * Typed counterpart of setSeqTableMultiDataBit. It copies an existing XmlHexBinary value
         * into the first bit child instead of converting from a byte array.
         */
        public void xsetSeqTableMultiDataBit(org.apache.xmlbeans.XmlHexBinary seqTableMultiDataBit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlHexBinary target = null;
                target = (org.apache.xmlbeans.XmlHexBinary)get_store().find_element_user(SEQTABLEMULTIDATABIT$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlHexBinary)get_store().add_element_user(SEQTABLEMULTIDATABIT$12);
                }
                target.set(seqTableMultiDataBit);
            }
        }
        
        /**
         * Removes the bit child at index 0. Afterwards getSeqTableMultiDataBit returns null unless
         * another bit child follows.
         */
        public void unsetSeqTableMultiDataBit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATABIT$12, 0);
            }
        }
        
        /**
         * Returns the loc wrapper, or null when absent. Its Seq-loc elements are listed through
         * SeqTableMultiDataLocImpl.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc getSeqTableMultiDataLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc)get_store().find_element_user(SEQTABLEMULTIDATALOC$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Presence test for the loc child. Any count above zero gives true.
         */
        public boolean isSetSeqTableMultiDataLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATALOC$14) != 0;
            }
        }
        
        /**
         * Find-or-create on the first loc child, then copies the argument's Seq-loc list into it,
         * replacing what was there.
         */
        public void setSeqTableMultiDataLoc(SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc seqTableMultiDataLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc)get_store().find_element_user(SEQTABLEMULTIDATALOC$14, 0);
                if (target == null)
                {
                    target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc)get_store().add_element_user(SEQTABLEMULTIDATALOC$14);
                }
                target.set(seqTableMultiDataLoc);
            }
        }
        
        /**
         * Appends a new empty loc wrapper on each call and returns it.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc addNewSeqTableMultiDataLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc)get_store().add_element_user(SEQTABLEMULTIDATALOC$14);
                return target;
            }
        }
        
        /**
         * Removes the first loc child and every Seq-loc it contains.
         */
        public void unsetSeqTableMultiDataLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATALOC$14, 0);
            }
        }
        
        /**
         * Returns the id wrapper, or null when absent. Its entries are the Seq-id elements handled
         * by SeqTableMultiDataIdImpl.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId getSeqTableMultiDataId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId)get_store().find_element_user(SEQTABLEMULTIDATAID$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True when at least one id child exists.
         */
        public boolean isSetSeqTableMultiDataId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATAID$16) != 0;
            }
        }
        
        /**
         * Overwrites the first id child with the argument's content, appending the child first
         * when none exists.
         */
        public void setSeqTableMultiDataId(SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId seqTableMultiDataId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId)get_store().find_element_user(SEQTABLEMULTIDATAID$16, 0);
                if (target == null)
                {
                    target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId)get_store().add_element_user(SEQTABLEMULTIDATAID$16);
                }
                target.set(seqTableMultiDataId);
            }
        }
        
        /**
         * Always appends an empty id wrapper, even when one is already present.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId addNewSeqTableMultiDataId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId)get_store().add_element_user(SEQTABLEMULTIDATAID$16);
                return target;
            }
        }
        
        /**
         * Removes the first id child only.
         */
        public void unsetSeqTableMultiDataId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATAID$16, 0);
            }
        }
        
        /**
         * Returns the interval wrapper, or null when absent. Its Seq-interval elements are managed
         * by SeqTableMultiDataIntervalImpl.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval getSeqTableMultiDataInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval)get_store().find_element_user(SEQTABLEMULTIDATAINTERVAL$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Presence test for the interval child by count.
         */
        public boolean isSetSeqTableMultiDataInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQTABLEMULTIDATAINTERVAL$18) != 0;
            }
        }
        
        /**
         * Find-or-create on the first interval child, then copies the argument into it.
         */
        public void setSeqTableMultiDataInterval(SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval seqTableMultiDataInterval)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval)get_store().find_element_user(SEQTABLEMULTIDATAINTERVAL$18, 0);
                if (target == null)
                {
                    target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval)get_store().add_element_user(SEQTABLEMULTIDATAINTERVAL$18);
                }
                target.set(seqTableMultiDataInterval);
            }
        }
        
        /**
         * Appends an empty interval wrapper and returns it for the caller to populate.
         */
        public SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval addNewSeqTableMultiDataInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval target = null;
                target = (SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval)get_store().add_element_user(SEQTABLEMULTIDATAINTERVAL$18);
                return target;
            }
        }
        
        /**
         * Deletes the interval child at index 0.
         */
        public void unsetSeqTableMultiDataInterval()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQTABLEMULTIDATAINTERVAL$18, 0);
            }
        }
        /**
         * An XML SeqTable-multi-data_int(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableMultiDataIntImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInt
        {
            /**
             * Holds the repeated SeqTable-multi-data_int_E entries. Every accessor addresses them
             * by position among children with that name, so indexes are 0-based and contiguous.
             */
            public SeqTableMultiDataIntImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Name of each integer entry. All positional lookups, counts and inserts in this class
             * match on it.
             */
            private static final QName SEQTABLEMULTIDATAINTE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_int_E");
            
            /**
             * Takes a snapshot of all integer entries: collects the matching children in document
             * order, then converts each to BigInteger. For example, entries 5, -2 and 40 give an
             * array of length 3 in that order; no entries give an empty array, never null.
             */
            public java.math.BigInteger[] getSeqTableMultiDataIntEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The list is local and filled with the stored child objects. The returned
                    // array is built from it once, so it does not follow later edits.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQTABLEMULTIDATAINTE$0, targetList);
                    java.math.BigInteger[] result = new java.math.BigInteger[targetList.size()];
                    int len = targetList.size();
                    // Converts one child at a time through SimpleValue, so each result element
                    // matches the child at the same position.
                    for (int i = 0 ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getBigIntegerValue();
                    return result;
                }
            }
            
            /**
             * Reads one entry by position. find_element_user returns null for an index past the
             * end, for example i = 3 with three entries, and that null becomes an
             * IndexOutOfBoundsException here.
             */
            public java.math.BigInteger getSeqTableMultiDataIntEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATAINTE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Returns the XmlInteger objects themselves, copied into a new typed array with
             * List.toArray. Their values can then be inspected or changed as XML, and changes to
             * them reach the stored entries.
             */
            public XmlInteger[] xgetSeqTableMultiDataIntEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQTABLEMULTIDATAINTE$0, targetList);
                    XmlInteger[] result = new XmlInteger[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Positional variant of the XML-typed getter. It applies the same rule and throws
             * IndexOutOfBoundsException rather than returning null for a missing index.
             */
            public XmlInteger xgetSeqTableMultiDataIntEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().find_element_user(SEQTABLEMULTIDATAINTE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Number of integer entries currently present. Valid indexes for the positional
             * accessors run from 0 to this value minus 1.
             */
            public int sizeOfSeqTableMultiDataIntEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SEQTABLEMULTIDATAINTE$0);
                }
            }
            
            /**
             * Replaces the whole list: arraySetterHelper makes the number of entries equal to the
             * array length, adding or removing children as needed, and writes each value in order.
             * For example, setting {1, 2} over five entries leaves two, holding 1 and 2.
             */
            public void setSeqTableMultiDataIntEArray(java.math.BigInteger[] seqTableMultiDataIntEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqTableMultiDataIntEArray, SEQTABLEMULTIDATAINTE$0);
                }
            }
            
            /**
             * Overwrites the value at an existing position only. It never appends, so i equal to
             * the current size throws instead of growing the list.
             */
            public void setSeqTableMultiDataIntEArray(int i, java.math.BigInteger seqTableMultiDataIntE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATAINTE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.setBigIntegerValue(seqTableMultiDataIntE);
                }
            }
            
            /**
             * XML-typed form of the bulk setter. It copies each XmlInteger's value into the entry
             * at the same position and resizes the list to the array length.
             */
            public void xsetSeqTableMultiDataIntEArray(XmlInteger[] seqTableMultiDataIntEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqTableMultiDataIntEArray, SEQTABLEMULTIDATAINTE$0);
                }
            }
            
            /**
             * Copies one XmlInteger into the entry already at i. As with the BigInteger form, a
             * missing index throws rather than creating an entry.
             */
            public void xsetSeqTableMultiDataIntEArray(int i, XmlInteger seqTableMultiDataIntE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().find_element_user(SEQTABLEMULTIDATAINTE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(seqTableMultiDataIntE);
                }
            }
            
            /**
             * Creates a new entry at position i, shifting the entry previously at i and every
             * later one up by one, then stores the value. For example, inserting 7 at 1 into [5,
             * 9] gives [5, 7, 9].
             */
            public void insertSeqTableMultiDataIntE(int i, java.math.BigInteger seqTableMultiDataIntE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(SEQTABLEMULTIDATAINTE$0, i);
                    target.setBigIntegerValue(seqTableMultiDataIntE);
                }
            }
            
            /**
             * Appends after the last integer entry and sets its value. The new entry lands at the
             * index equal to the previous size.
             */
            public void addSeqTableMultiDataIntE(java.math.BigInteger seqTableMultiDataIntE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().add_element_user(SEQTABLEMULTIDATAINTE$0);
                    target.setBigIntegerValue(seqTableMultiDataIntE);
                }
            }
            
            /**
             * Inserts an entry with no value at i and returns it. The entry stays empty until the
             * caller sets it through the returned XmlInteger.
             */
            public XmlInteger insertNewSeqTableMultiDataIntE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().insert_element_user(SEQTABLEMULTIDATAINTE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty XmlInteger entry for the caller to fill in. Until then, reading it
             * as BigInteger gives no number.
             */
            public XmlInteger addNewSeqTableMultiDataIntE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    target = (XmlInteger)get_store().add_element_user(SEQTABLEMULTIDATAINTE$0);
                    return target;
                }
            }
            
            /**
             * Deletes the entry at i; later entries move down by one. For example, after removing
             * index 0 from [5, 7, 9], the 9 sits at index 1.
             */
            public void removeSeqTableMultiDataIntE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SEQTABLEMULTIDATAINTE$0, i);
                }
            }
        }
        /**
         * An XML SeqTable-multi-data_real(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableMultiDataRealImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataReal
        {
            /**
             * Holds the repeated SeqTable-multi-data_real_E entries as doubles. The positional
             * rules are those of the integer wrapper: 0-based, contiguous, and resized by the bulk
             * setters.
             */
            public SeqTableMultiDataRealImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Name of each real entry. Lookups in this class match children only by this name.
             */
            private static final QName SEQTABLEMULTIDATAREALE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_real_E");
            
            /**
             * Collects the real entries in document order and converts each to a primitive double.
             * For example, entries 1.5 and 2.0 give {1.5, 2.0}; with no entries the result is an
             * empty array.
             */
            public double[] getSeqTableMultiDataRealEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQTABLEMULTIDATAREALE$0, targetList);
                    double[] result = new double[targetList.size()];
                    int len = targetList.size();
                    // The loop fills result positions in the same order as the store returned the
                    // children, keeping index i aligned with the entry at i.
                    for (int i = 0 ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getDoubleValue();
                    return result;
                }
            }
            
            /**
             * Returns one entry as a primitive double. Since the return type cannot be null, a
             * missing index is reported only through IndexOutOfBoundsException.
             */
            public double getSeqTableMultiDataRealEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATAREALE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getDoubleValue();
                }
            }
            
            /**
             * Returns the stored XmlDouble children in a fresh array. The array itself is new, but
             * changes made to its elements reach the document.
             */
            public XmlDouble[] xgetSeqTableMultiDataRealEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQTABLEMULTIDATAREALE$0, targetList);
                    XmlDouble[] result = new XmlDouble[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Positional XML-typed read. It throws IndexOutOfBoundsException when fewer than i + 1
             * real entries exist.
             */
            public XmlDouble xgetSeqTableMultiDataRealEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlDouble target = null;
                    target = (XmlDouble)get_store().find_element_user(SEQTABLEMULTIDATAREALE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Current number of real entries. This is the upper bound, exclusive, for every
             * positional accessor here.
             */
            public int sizeOfSeqTableMultiDataRealEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SEQTABLEMULTIDATAREALE$0);
                }
            }
            
            /**
             * Bulk replacement through arraySetterHelper. After the call, the entry count equals
             * the array length and entry k holds element k; for example, an empty array removes
             * every real entry.
             */
            public void setSeqTableMultiDataRealEArray(double[] seqTableMultiDataRealEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqTableMultiDataRealEArray, SEQTABLEMULTIDATAREALE$0);
                }
            }
            
            /**
             * Changes the value at an existing index only. It does not extend the list, so i must
             * be below sizeOfSeqTableMultiDataRealEArray.
             */
            public void setSeqTableMultiDataRealEArray(int i, double seqTableMultiDataRealE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATAREALE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.setDoubleValue(seqTableMultiDataRealE);
                }
            }
            
            /**
             * XML-typed bulk replacement. Each XmlDouble's value is copied into the entry at the
             * matching position.
             */
            public void xsetSeqTableMultiDataRealEArray(XmlDouble[] seqTableMultiDataRealEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqTableMultiDataRealEArray, SEQTABLEMULTIDATAREALE$0);
                }
            }
            
            /**
             * Copies one XmlDouble into the existing entry at i. An out-of-range index throws
             * before anything is written.
             */
            public void xsetSeqTableMultiDataRealEArray(int i, XmlDouble seqTableMultiDataRealE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlDouble target = null;
                    target = (XmlDouble)get_store().find_element_user(SEQTABLEMULTIDATAREALE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(seqTableMultiDataRealE);
                }
            }
            
            /**
             * Inserts a new real entry at i and stores the value, shifting later entries up. For
             * example, inserting 0.5 at 0 into [1.5] gives [0.5, 1.5].
             */
            public void insertSeqTableMultiDataRealE(int i, double seqTableMultiDataRealE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(SEQTABLEMULTIDATAREALE$0, i);
                    target.setDoubleValue(seqTableMultiDataRealE);
                }
            }
            
            /**
             * Adds a real entry at the end, at the index equal to the old size, and sets its
             * value.
             */
            public void addSeqTableMultiDataRealE(double seqTableMultiDataRealE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().add_element_user(SEQTABLEMULTIDATAREALE$0);
                    target.setDoubleValue(seqTableMultiDataRealE);
                }
            }
            
            /**
             * Inserts an empty XmlDouble at i for the caller to fill in. Later entries move up by
             * one.
             */
            public XmlDouble insertNewSeqTableMultiDataRealE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlDouble target = null;
                    target = (XmlDouble)get_store().insert_element_user(SEQTABLEMULTIDATAREALE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty XmlDouble entry and returns it.
             */
            public XmlDouble addNewSeqTableMultiDataRealE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlDouble target = null;
                    target = (XmlDouble)get_store().add_element_user(SEQTABLEMULTIDATAREALE$0);
                    return target;
                }
            }
            
            /**
             * Removes the real entry at i and closes the gap, so the size drops by one.
             */
            public void removeSeqTableMultiDataRealE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SEQTABLEMULTIDATAREALE$0, i);
                }
            }
        }
        /**
         * An XML SeqTable-multi-data_string(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableMultiDataStringImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataString
        {
            /**
             * Holds the repeated SeqTable-multi-data_string_E entries as Java strings, with the
             * same 0-based positional rules as the other value wrappers.
             */
            public SeqTableMultiDataStringImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Name of each string entry. Only children with this name are counted, read or
             * replaced here.
             */
            private static final QName SEQTABLEMULTIDATASTRINGE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_string_E");
            
            /**
             * Reads every string entry in document order into a new array. For example, entries
             * "a" and "b" give {"a", "b"}, and zero entries give a length-0 array.
             */
            public String[] getSeqTableMultiDataStringEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQTABLEMULTIDATASTRINGE$0, targetList);
                    String[] result = new String[targetList.size()];
                    int len = targetList.size();
                    for (int i = 0 ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Returns the text of the entry at i. A missing index, such as 2 with two entries,
             * throws IndexOutOfBoundsException.
             */
            public String getSeqTableMultiDataStringEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATASTRINGE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Returns the stored XmlString children in document order, in a newly allocated array.
             */
            public XmlString[] xgetSeqTableMultiDataStringEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQTABLEMULTIDATASTRINGE$0, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * XML-typed read of one string entry. It throws when the index is past the end.
             */
            public XmlString xgetSeqTableMultiDataStringEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(SEQTABLEMULTIDATASTRINGE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Count of string entries. Use it to bound loops over the positional getters.
             */
            public int sizeOfSeqTableMultiDataStringEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SEQTABLEMULTIDATASTRINGE$0);
                }
            }
            
            /**
             * Replaces all string entries with the array's values, in order, adding or removing
             * children so the count matches the array length.
             */
            public void setSeqTableMultiDataStringEArray(String[] seqTableMultiDataStringEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqTableMultiDataStringEArray, SEQTABLEMULTIDATASTRINGE$0);
                }
            }
            
            /**
             * Rewrites the text of an existing entry. It throws rather than appending when i is
             * not below the current size.
             */
            public void setSeqTableMultiDataStringEArray(int i, String seqTableMultiDataStringE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATASTRINGE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(seqTableMultiDataStringE);
                }
            }
            
            /**
             * XML-typed bulk replacement of the string entries, position by position.
             */
            public void xsetSeqTableMultiDataStringEArray(XmlString[] seqTableMultiDataStringEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqTableMultiDataStringEArray, SEQTABLEMULTIDATASTRINGE$0);
                }
            }
            
            /**
             * Copies one XmlString into the existing entry at i, after the same bounds check.
             */
            public void xsetSeqTableMultiDataStringEArray(int i, XmlString seqTableMultiDataStringE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(SEQTABLEMULTIDATASTRINGE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(seqTableMultiDataStringE);
                }
            }
            
            /**
             * Inserts a string entry at i, shifting later ones up. For example, inserting "x" at 1
             * into ["a", "b"] gives ["a", "x", "b"].
             */
            public void insertSeqTableMultiDataStringE(int i, String seqTableMultiDataStringE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(SEQTABLEMULTIDATASTRINGE$0, i);
                    target.setStringValue(seqTableMultiDataStringE);
                }
            }
            
            /**
             * Appends a string entry at the end and sets its text.
             */
            public void addSeqTableMultiDataStringE(String seqTableMultiDataStringE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().add_element_user(SEQTABLEMULTIDATASTRINGE$0);
                    target.setStringValue(seqTableMultiDataStringE);
                }
            }
            
            /**
             * Inserts an empty XmlString at i and returns it for the caller to fill.
             */
            public XmlString insertNewSeqTableMultiDataStringE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().insert_element_user(SEQTABLEMULTIDATASTRINGE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty XmlString entry and returns it.
             */
            public XmlString addNewSeqTableMultiDataStringE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().add_element_user(SEQTABLEMULTIDATASTRINGE$0);
                    return target;
                }
            }
            
            /**
             * Removes the string entry at i; the entries after it shift down by one.
             */
            public void removeSeqTableMultiDataStringE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SEQTABLEMULTIDATASTRINGE$0, i);
                }
            }
        }
        /**
         * An XML SeqTable-multi-data_bytes(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableMultiDataBytesImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataBytes
        {
            /**
             * Holds the repeated SeqTable-multi-data_bytes_E entries. Each entry is a hexBinary
             * value exposed as one byte[] row.
             */
            public SeqTableMultiDataBytesImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * Name of each bytes entry. All positional access in this class matches on it.
             */
            private static final QName SEQTABLEMULTIDATABYTESE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-multi-data_bytes_E");
            
            /**
             * Decodes every bytes entry into its own row of a jagged array, so rows can differ in
             * length. For example, entries 00FF and 10 give a first row of 2 bytes and a second
             * row of 1 byte.
             */
            public byte[][] getSeqTableMultiDataBytesEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQTABLEMULTIDATABYTESE$0, targetList);
                    // Only the outer dimension is allocated here. Each inner array comes from
                    // decoding one entry in the loop below.
                    byte[][] result = new byte[targetList.size()][];
                    int len = targetList.size();
                    for (int i = 0 ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getByteArrayValue();
                    return result;
                }
            }
            
            /**
             * Decodes the single entry at i into bytes, or throws IndexOutOfBoundsException when
             * no entry exists at that position.
             */
            public byte[] getSeqTableMultiDataBytesEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATABYTESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getByteArrayValue();
                }
            }
            
            /**
             * Returns the stored XmlHexBinary entries, undecoded, in document order.
             */
            public XmlHexBinary[] xgetSeqTableMultiDataBytesEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQTABLEMULTIDATABYTESE$0, targetList);
                    XmlHexBinary[] result = new XmlHexBinary[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * XML-typed read of one bytes entry. It is bounds-checked like the decoded form.
             */
            public XmlHexBinary xgetSeqTableMultiDataBytesEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    target = (XmlHexBinary)get_store().find_element_user(SEQTABLEMULTIDATABYTESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Number of bytes entries, which is also the outer length that
             * getSeqTableMultiDataBytesEArray() returns.
             */
            public int sizeOfSeqTableMultiDataBytesEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SEQTABLEMULTIDATABYTESE$0);
                }
            }
            
            /**
             * Replaces all entries: row k of the argument is encoded into entry k, and the entry
             * count is made equal to the number of rows.
             */
            public void setSeqTableMultiDataBytesEArray(byte[][] seqTableMultiDataBytesEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqTableMultiDataBytesEArray, SEQTABLEMULTIDATABYTESE$0);
                }
            }
            
            /**
             * Re-encodes the entry at an existing index with new bytes. It throws instead of
             * appending when i is out of range.
             */
            public void setSeqTableMultiDataBytesEArray(int i, byte[] seqTableMultiDataBytesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQTABLEMULTIDATABYTESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.setByteArrayValue(seqTableMultiDataBytesE);
                }
            }
            
            /**
             * XML-typed bulk replacement, copying each XmlHexBinary into the entry at the same
             * position.
             */
            public void xsetSeqTableMultiDataBytesEArray(XmlHexBinary[] seqTableMultiDataBytesEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqTableMultiDataBytesEArray, SEQTABLEMULTIDATABYTESE$0);
                }
            }
            
            /**
             * Copies one XmlHexBinary into the existing entry at i.
             */
            public void xsetSeqTableMultiDataBytesEArray(int i, XmlHexBinary seqTableMultiDataBytesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    target = (XmlHexBinary)get_store().find_element_user(SEQTABLEMULTIDATABYTESE$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(seqTableMultiDataBytesE);
                }
            }
            
            /**
             * Inserts a new bytes entry at i and encodes the array into it. Entries previously at
             * i and after shift up by one.
             */
            public void insertSeqTableMultiDataBytesE(int i, byte[] seqTableMultiDataBytesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(SEQTABLEMULTIDATABYTESE$0, i);
                    target.setByteArrayValue(seqTableMultiDataBytesE);
                }
            }
            
            /**
             * Appends a bytes entry at the end and stores the encoded array there.
             */
            public void addSeqTableMultiDataBytesE(byte[] seqTableMultiDataBytesE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().add_element_user(SEQTABLEMULTIDATABYTESE$0);
                    target.setByteArrayValue(seqTableMultiDataBytesE);
                }
            }
            
            /**
             * Inserts an empty XmlHexBinary at i and returns it unfilled.
             */
            public XmlHexBinary insertNewSeqTableMultiDataBytesE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    target = (XmlHexBinary)get_store().insert_element_user(SEQTABLEMULTIDATABYTESE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty XmlHexBinary entry for the caller to set.
             */
            public XmlHexBinary addNewSeqTableMultiDataBytesE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlHexBinary target = null;
                    target = (XmlHexBinary)get_store().add_element_user(SEQTABLEMULTIDATABYTESE$0);
                    return target;
                }
            }
            
            /**
             * Removes the bytes entry at i; later rows move down one position.
             */
            public void removeSeqTableMultiDataBytesE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SEQTABLEMULTIDATABYTESE$0, i);
                }
            }
        }
        /**
         * An XML SeqTable-multi-data_common-string(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableMultiDataCommonStringImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonString
        {
            /**
             * Wraps one CommonString-table element. Unlike the list wrappers, its accessors work
             * only on the table at index 0.
             */
            public SeqTableMultiDataCommonStringImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName COMMONSTRINGTABLE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonString-table");
            
            /**
             * Returns the contained string table, or null when the wrapper is still empty, for
             * example one just made by addNewSeqTableMultiDataCommonString.
             */
            public CommonStringTableDocument.CommonStringTable getCommonStringTable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CommonStringTableDocument.CommonStringTable target = null;
                    target = (CommonStringTableDocument.CommonStringTable)get_store().find_element_user(COMMONSTRINGTABLE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Find-or-create on the table, then copies the argument's content into it. Repeated
             * calls keep one table.
             */
            public void setCommonStringTable(CommonStringTableDocument.CommonStringTable commonStringTable)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CommonStringTableDocument.CommonStringTable target = null;
                    target = (CommonStringTableDocument.CommonStringTable)get_store().find_element_user(COMMONSTRINGTABLE$0, 0);
                    if (target == null)
                    {
                        target = (CommonStringTableDocument.CommonStringTable)get_store().add_element_user(COMMONSTRINGTABLE$0);
                    }
                    target.set(commonStringTable);
                }
            }
            
            /**
             * Appends a new empty table each time. A second call adds a second table, while the
             * getter and setter keep using the first.
             */
            public CommonStringTableDocument.CommonStringTable addNewCommonStringTable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CommonStringTableDocument.CommonStringTable target = null;
                    target = (CommonStringTableDocument.CommonStringTable)get_store().add_element_user(COMMONSTRINGTABLE$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqTable-multi-data_common-bytes(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableMultiDataCommonBytesImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataCommonBytes
        {
            /**
             * Wraps one CommonBytes-table element and applies the same single-table rules as the
             * common-string wrapper.
             */
            public SeqTableMultiDataCommonBytesImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName COMMONBYTESTABLE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "CommonBytes-table");
            
            /**
             * Returns the contained bytes table, or null when it has not been created yet.
             */
            public CommonBytesTableDocument.CommonBytesTable getCommonBytesTable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CommonBytesTableDocument.CommonBytesTable target = null;
                    target = (CommonBytesTableDocument.CommonBytesTable)get_store().find_element_user(COMMONBYTESTABLE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Copies the argument into the first bytes table, appending one first when none
             * exists.
             */
            public void setCommonBytesTable(CommonBytesTableDocument.CommonBytesTable commonBytesTable)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CommonBytesTableDocument.CommonBytesTable target = null;
                    target = (CommonBytesTableDocument.CommonBytesTable)get_store().find_element_user(COMMONBYTESTABLE$0, 0);
                    if (target == null)
                    {
                        target = (CommonBytesTableDocument.CommonBytesTable)get_store().add_element_user(COMMONBYTESTABLE$0);
                    }
                    target.set(commonBytesTable);
                }
            }
            
            /**
             * Appends and returns a new empty bytes table, regardless of whether one already
             * exists.
             */
            public CommonBytesTableDocument.CommonBytesTable addNewCommonBytesTable()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CommonBytesTableDocument.CommonBytesTable target = null;
                    target = (CommonBytesTableDocument.CommonBytesTable)get_store().add_element_user(COMMONBYTESTABLE$0);
                    return target;
                }
            }
        }
        /**
         * An XML SeqTable-multi-data_loc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableMultiDataLocImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataLoc
        {
            /**
             * Holds repeated Seq-loc elements. These are complex elements, so values pass through
             * without conversion and getters return the stored objects.
             */
            public SeqTableMultiDataLocImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName SEQLOC$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");
            
            /**
             * Returns all Seq-loc children in document order in a new array. The array is fresh,
             * but editing an element in it edits the document.
             */
            public SeqLocDocument.SeqLoc[] getSeqLocArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQLOC$0, targetList);
                    SeqLocDocument.SeqLoc[] result = new SeqLocDocument.SeqLoc[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Returns the Seq-loc at i, or throws IndexOutOfBoundsException when fewer than i + 1
             * exist.
             */
            public SeqLocDocument.SeqLoc getSeqLocArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLocDocument.SeqLoc target = null;
                    target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Count of Seq-loc children. Valid positions run from 0 to this minus 1.
             */
            public int sizeOfSeqLocArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SEQLOC$0);
                }
            }
            
            /**
             * Replaces the whole Seq-loc list with copies of the array's elements, resizing the
             * list to the array length.
             */
            public void setSeqLocArray(SeqLocDocument.SeqLoc[] seqLocArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqLocArray, SEQLOC$0);
                }
            }
            
            /**
             * Copies one Seq-loc's content over the existing element at i. It never appends.
             */
            public void setSeqLocArray(int i, SeqLocDocument.SeqLoc seqLoc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLocDocument.SeqLoc target = null;
                    target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(seqLoc);
                }
            }
            
            /**
             * Inserts an empty Seq-loc at i, shifting later ones up, and returns it for the caller
             * to fill.
             */
            public SeqLocDocument.SeqLoc insertNewSeqLoc(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLocDocument.SeqLoc target = null;
                    target = (SeqLocDocument.SeqLoc)get_store().insert_element_user(SEQLOC$0, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty Seq-loc at the end and returns it.
             */
            public SeqLocDocument.SeqLoc addNewSeqLoc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqLocDocument.SeqLoc target = null;
                    target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
                    return target;
                }
            }
            
            /**
             * Removes the Seq-loc at i; later ones move down by one index.
             */
            public void removeSeqLoc(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SEQLOC$0, i);
                }
            }
        }
        /**
         * An XML SeqTable-multi-data_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableMultiDataIdImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataId
        {
            /**
             * Holds repeated Seq-id elements, with the same positional list operations as the
             * Seq-loc wrapper.
             */
            public SeqTableMultiDataIdImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName SEQID$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");
            
            /**
             * Returns every Seq-id child in document order, or an empty array when there are none.
             */
            public SeqIdDocument.SeqId[] getSeqIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQID$0, targetList);
                    SeqIdDocument.SeqId[] result = new SeqIdDocument.SeqId[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Returns the Seq-id at i. An index at or past the count throws
             * IndexOutOfBoundsException.
             */
            public SeqIdDocument.SeqId getSeqIdArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Number of Seq-id children currently stored.
             */
            public int sizeOfSeqIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SEQID$0);
                }
            }
            
            /**
             * Makes the Seq-id list match the array: same length, and each position holds a copy
             * of the corresponding element.
             */
            public void setSeqIdArray(SeqIdDocument.SeqId[] seqIdArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqIdArray, SEQID$0);
                }
            }
            
            /**
             * Overwrites the existing Seq-id at i with the argument's content, after a bounds
             * check.
             */
            public void setSeqIdArray(int i, SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(seqId);
                }
            }
            
            /**
             * Inserts an empty Seq-id at i and returns it. For example, inserting at 0 pushes the
             * former first Seq-id to index 1.
             */
            public SeqIdDocument.SeqId insertNewSeqId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    target = (SeqIdDocument.SeqId)get_store().insert_element_user(SEQID$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns an empty Seq-id.
             */
            public SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    target = (SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    return target;
                }
            }
            
            /**
             * Deletes the Seq-id at i and shifts later ones down.
             */
            public void removeSeqId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SEQID$0, i);
                }
            }
        }
        /**
         * An XML SeqTable-multi-data_interval(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqTableMultiDataIntervalImpl extends XmlComplexContentImpl implements SeqTableMultiDataDocument.SeqTableMultiData.SeqTableMultiDataInterval
        {
            /**
             * Holds repeated Seq-interval elements, managed by position like the Seq-loc and
             * Seq-id lists.
             */
            public SeqTableMultiDataIntervalImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName SEQINTERVAL$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-interval");
            
            /**
             * Returns all Seq-interval children, in order, in a newly built array.
             */
            public SeqIntervalDocument.SeqInterval[] getSeqIntervalArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SEQINTERVAL$0, targetList);
                    SeqIntervalDocument.SeqInterval[] result = new SeqIntervalDocument.SeqInterval[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Returns the Seq-interval at i, or throws IndexOutOfBoundsException when it does not
             * exist.
             */
            public SeqIntervalDocument.SeqInterval getSeqIntervalArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIntervalDocument.SeqInterval target = null;
                    target = (SeqIntervalDocument.SeqInterval)get_store().find_element_user(SEQINTERVAL$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Count of Seq-interval children, the exclusive upper bound for i in the positional
             * methods.
             */
            public int sizeOfSeqIntervalArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SEQINTERVAL$0);
                }
            }
            
            /**
             * Replaces the Seq-interval list so that it has the array's length and content, in
             * order.
             */
            public void setSeqIntervalArray(SeqIntervalDocument.SeqInterval[] seqIntervalArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(seqIntervalArray, SEQINTERVAL$0);
                }
            }
            
            /**
             * Copies one Seq-interval over the existing element at i. It does not grow the list.
             */
            public void setSeqIntervalArray(int i, SeqIntervalDocument.SeqInterval seqInterval)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIntervalDocument.SeqInterval target = null;
                    target = (SeqIntervalDocument.SeqInterval)get_store().find_element_user(SEQINTERVAL$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(seqInterval);
                }
            }
            
            /**
             * Inserts an empty Seq-interval at i for the caller to fill; entries from i onward
             * move up one.
             */
            public SeqIntervalDocument.SeqInterval insertNewSeqInterval(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIntervalDocument.SeqInterval target = null;
                    target = (SeqIntervalDocument.SeqInterval)get_store().insert_element_user(SEQINTERVAL$0, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty Seq-interval at the end and returns it.
             */
            public SeqIntervalDocument.SeqInterval addNewSeqInterval()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIntervalDocument.SeqInterval target = null;
                    target = (SeqIntervalDocument.SeqInterval)get_store().add_element_user(SEQINTERVAL$0);
                    return target;
                }
            }
            
            /**
             * Removes the Seq-interval at i; the size drops by one and later entries shift down.
             */
            public void removeSeqInterval(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SEQINTERVAL$0, i);
                }
            }
        }
    }
}
