/*
 * Implements, on the XMLBeans store, the typed view of an Align-def document: a root holding an
 * Align-def element, which holds an align-type element and an ids element that lists Seq-id
 * elements. Each accessor takes the store's monitor lock and calls check_orphaned first. It then
 * finds, adds, inserts or removes children by qualified name and index. Setters reuse the first
 * existing child or append one, then copy the given value into it, while the addNew methods always
 * append. The align-type element carries an enumerated value attribute, whose type is the
 * innermost nested class.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AlignDefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Align-def(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class AlignDefDocumentImpl extends XmlComplexContentImpl implements AlignDefDocument
{
    

    public AlignDefDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that every lookup of the root's Align-def child uses; both the namespace and
     * the local name must match the stored element, or find_element_user finds nothing.
     */
    private static final QName ALIGNDEF$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Align-def");

    /**
     * Gets the "Align-def" element
     */
    public AlignDefDocument.AlignDef getAlignDef()
    {
        // All store access runs under the document's shared monitor, so threads reading and
        // writing the same tree see it in a consistent state.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails at once instead of reading a tree it no longer belongs to.
            check_orphaned();
            AlignDefDocument.AlignDef target = null;
            // Index 0 selects the first Align-def child; when there is none the store returns null
            // rather than throwing.
            target = (AlignDefDocument.AlignDef)get_store().find_element_user(ALIGNDEF$0, 0);
            // With no child present, the getter reports absence as null and never creates an
            // element as a side effect.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Align-def" element
     */
    public void setAlignDef(AlignDefDocument.AlignDef alignDef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlignDefDocument.AlignDef target = null;
            // Looks for an existing child first, so a second call overwrites that child's content
            // instead of adding another Align-def.
            target = (AlignDefDocument.AlignDef)get_store().find_element_user(ALIGNDEF$0, 0);
            if (target == null)
            {
                target = (AlignDefDocument.AlignDef)get_store().add_element_user(ALIGNDEF$0);
            }
            // Copies the argument's content into the stored child; the argument itself is not
            // attached to this tree, so later changes to it do not show up here.
            target.set(alignDef);
        }
    }

    /**
     * Appends and returns a new empty "Align-def" element
     */
    public AlignDefDocument.AlignDef addNewAlignDef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlignDefDocument.AlignDef target = null;
            // Appends with no check for an existing child, so calling this twice leaves two
            // Align-def elements, and the getter and setter then act only on the first.
            target = (AlignDefDocument.AlignDef)get_store().add_element_user(ALIGNDEF$0);
            return target;
        }
    }
    /**
     * An XML Align-def(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class AlignDefImpl extends XmlComplexContentImpl implements AlignDefDocument.AlignDef
    {
        

        public AlignDefImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two children of Align-def; the getters, setters and isSet methods below
         * find children only through these constants.
         */
        private static final QName ALIGNDEFALIGNTYPE$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Align-def_align-type");
        private static final QName ALIGNDEFIDS$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Align-def_ids");

        /**
         * Gets the "Align-def_align-type" element
         */
        public AlignDefDocument.AlignDef.AlignDefAlignType getAlignDefAlignType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AlignDefDocument.AlignDef.AlignDefAlignType target = null;
                // Returns the first align-type child, or null when it has not been set or added
                // yet.
                target = (AlignDefDocument.AlignDef.AlignDefAlignType)get_store().find_element_user(ALIGNDEFALIGNTYPE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Align-def_align-type" element
         */
        public void setAlignDefAlignType(AlignDefDocument.AlignDef.AlignDefAlignType alignDefAlignType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AlignDefDocument.AlignDef.AlignDefAlignType target = null;
                // Same reuse-or-append pattern as the root setter, keeping at most one align-type
                // child created through this method.
                target = (AlignDefDocument.AlignDef.AlignDefAlignType)get_store().find_element_user(ALIGNDEFALIGNTYPE$0, 0);
                if (target == null)
                {
                    target = (AlignDefDocument.AlignDef.AlignDefAlignType)get_store().add_element_user(ALIGNDEFALIGNTYPE$0);
                }
                target.set(alignDefAlignType);
            }
        }

        /**
         * Appends and returns a new empty "Align-def_align-type" element
         */
        public AlignDefDocument.AlignDef.AlignDefAlignType addNewAlignDefAlignType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AlignDefDocument.AlignDef.AlignDefAlignType target = null;
                // Always appends, even when an align-type child already exists.
                target = (AlignDefDocument.AlignDef.AlignDefAlignType)get_store().add_element_user(ALIGNDEFALIGNTYPE$0);
                return target;
            }
        }

        /**
         * Gets the "Align-def_ids" element
         */
        public AlignDefDocument.AlignDef.AlignDefIds getAlignDefIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AlignDefDocument.AlignDef.AlignDefIds target = null;
                // Returns null when no ids child exists, so callers should check isSetAlignDefIds
                // or test for null before walking the Seq-id list.
                target = (AlignDefDocument.AlignDef.AlignDefIds)get_store().find_element_user(ALIGNDEFIDS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Align-def_ids" element
         */
        public boolean isSetAlignDefIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the children instead of fetching one, so the result is true for one or
                // more ids children; for example, a count of 2 gives 2 != 0, which is true.
                return get_store().count_elements(ALIGNDEFIDS$2) != 0;
            }
        }

        /**
         * Sets the "Align-def_ids" element
         */
        public void setAlignDefIds(AlignDefDocument.AlignDef.AlignDefIds alignDefIds)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AlignDefDocument.AlignDef.AlignDefIds target = null;
                // Reuses the first ids child if present; otherwise a new one is appended before
                // its content is replaced.
                target = (AlignDefDocument.AlignDef.AlignDefIds)get_store().find_element_user(ALIGNDEFIDS$2, 0);
                if (target == null)
                {
                    target = (AlignDefDocument.AlignDef.AlignDefIds)get_store().add_element_user(ALIGNDEFIDS$2);
                }
                target.set(alignDefIds);
            }
        }

        /**
         * Appends and returns a new empty "Align-def_ids" element
         */
        public AlignDefDocument.AlignDef.AlignDefIds addNewAlignDefIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AlignDefDocument.AlignDef.AlignDefIds target = null;
                // Appends a new empty ids child without removing any existing one.
                target = (AlignDefDocument.AlignDef.AlignDefIds)get_store().add_element_user(ALIGNDEFIDS$2);
                return target;
            }
        }

        /**
         * Unsets the "Align-def_ids" element
         */
        public void unsetAlignDefIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the ids child at index 0; any further ids children appended through
                // addNewAlignDefIds stay in place.
                get_store().remove_element(ALIGNDEFIDS$2, 0);
            }
        }
        /**
         * An XML Align-def_align-type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AlignDefAlignTypeImpl extends JavaIntegerHolderEx implements AlignDefDocument.AlignDef.AlignDefAlignType
        {
            

            public AlignDefAlignTypeImpl(SchemaType sType)
            {
                // The public constructor fixes the base-class flag to true; the protected
                // constructor below forwards whatever flag a subclass passes.
                super(sType, true);
            }

            protected AlignDefAlignTypeImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * Attribute name used by every get, set, test and removal of the value attribute on
             * this element.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");

            /**
             * Gets the "value" attribute
             */
            public AlignDefDocument.AlignDef.AlignDefAlignType.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attributes are found by name alone, with no index, because an element holds
                    // at most one attribute of a given name.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // The stored attribute text is returned as the schema's enumeration constant,
                    // cast to this type's Enum class.
                    return (AlignDefDocument.AlignDef.AlignDefAlignType.Value.Enum)target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            public AlignDefDocument.AlignDef.AlignDefAlignType.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AlignDefDocument.AlignDef.AlignDefAlignType.Value target = null;
                    // Returns the typed attribute node itself, or null when it is absent, so
                    // callers can inspect or validate it as XML rather than as an enum.
                    target = (AlignDefDocument.AlignDef.AlignDefAlignType.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }

            /**
             * True if has "value" attribute
             */
            public boolean isSetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence is tested by looking the attribute up, so this is true exactly when
                    // getValue would return a non-null result.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }

            /**
             * Sets the "value" attribute
             */
            public void setValue(AlignDefDocument.AlignDef.AlignDefAlignType.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // The attribute is created only when missing, so repeated calls rewrite
                        // the one attribute rather than adding more.
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enum constant's text into the attribute node.
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(AlignDefDocument.AlignDef.AlignDefAlignType.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    AlignDefDocument.AlignDef.AlignDefAlignType.Value target = null;
                    // Same find-or-create step as setValue, but the typed node's content is then
                    // copied in with set instead of an enum value.
                    target = (AlignDefDocument.AlignDef.AlignDefAlignType.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (AlignDefDocument.AlignDef.AlignDefAlignType.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }

            /**
             * Unsets the "value" attribute
             */
            public void unsetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the value attribute from this element; isSetValue returns false
                    // afterwards.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of AlignDefDocument$AlignDef$AlignDefAlignType$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements AlignDefDocument.AlignDef.AlignDefAlignType.Value
            {
                

                public ValueImpl(SchemaType sType)
                {
                    // Passes false to the string enumeration holder base, unlike the align-type
                    // constructor, which passes true.
                    super(sType, false);
                }

                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Align-def_ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class AlignDefIdsImpl extends XmlComplexContentImpl implements AlignDefDocument.AlignDef.AlignDefIds
        {
            

            public AlignDefIdsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the repeated child; every Seq-id list operation below counts and indexes
             * only the children that carry this name.
             */
            private static final QName SEQID$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");

            /**
             * Gets array of all "Seq-id" elements
             */
            public SeqIdDocument.SeqId[] getSeqIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects every Seq-id child in document order into the list, which is then
                    // copied into an array of exactly that size; an ids element with no Seq-id
                    // children yields an empty array, not null.
                    get_store().find_all_element_users(SEQID$0, targetList);
                    SeqIdDocument.SeqId[] result = new SeqIdDocument.SeqId[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }

            /**
             * Gets ith "Seq-id" element
             */
            public SeqIdDocument.SeqId getSeqIdArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // The store returns null when i is past the last child, and the null is turned
                    // into IndexOutOfBoundsException; with 3 Seq-id children, i = 3 throws.
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }

            /**
             * Returns number of "Seq-id" element
             */
            public int sizeOfSeqIdArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts the Seq-id children directly in the store, so the result reflects
                    // inserts and removals made through any of these methods.
                    return get_store().count_elements(SEQID$0);
                }
            }

            /**
             * Sets array of all "Seq-id" element
             */
            public void setSeqIdArray(SeqIdDocument.SeqId[] seqIdArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The helper makes the number of Seq-id children equal the array length and
                    // sets each child from the entry at the same position, so passing 2 entries
                    // where 5 children exist leaves 2.
                    arraySetterHelper(seqIdArray, SEQID$0);
                }
            }

            /**
             * Sets ith "Seq-id" element
             */
            public void setSeqIdArray(int i, SeqIdDocument.SeqId seqId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Replaces the content of an existing child only; unlike the single-element
                    // setters, it never appends, so i must be below sizeOfSeqIdArray.
                    target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies seqId into the child at position i, leaving every other Seq-id child
                    // unchanged.
                    target.set(seqId);
                }
            }

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Seq-id" element
             */
            public SeqIdDocument.SeqId insertNewSeqId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // The new element goes in front of the current ith child, so i = 0 makes it
                    // first, and i equal to the current size places it last.
                    target = (SeqIdDocument.SeqId)get_store().insert_element_user(SEQID$0, i);
                    return target;
                }
            }

            /**
             * Appends and returns a new empty value (as xml) as the last "Seq-id" element
             */
            public SeqIdDocument.SeqId addNewSeqId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqIdDocument.SeqId target = null;
                    // Always appends after the last Seq-id child and returns the new empty
                    // element, which the caller fills in.
                    target = (SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
                    return target;
                }
            }

            /**
             * Removes the ith "Seq-id" element
             */
            public void removeSeqId(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later Seq-id children move down one index after the removal, so removing by
                    // increasing index inside a loop skips every other entry.
                    get_store().remove_element(SEQID$0, i);
                }
            }
        }
    }
}
