/*
 * Maps the "Medline-field" XML element of the efetch_gene namespace onto Java objects through
 * Apache XMLBeans, with typed accessors over the XMLBeans backing store. The outer document class
 * holds one Medline-field child. MedlineFieldImpl reads and writes that child's type, string and
 * ids children; MedlineFieldTypeImpl holds an integer that also carries an enumerated "value"
 * attribute; MedlineFieldIdsImpl manages an ordered list of DocRef children. Every accessor takes
 * the shared monitor and checks that the object is still attached, then works through get_store()
 * by QName. Setters find or create the first matching child and then copy the value into it.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineFieldDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MedlineFieldDocumentImpl extends XmlComplexContentImpl implements MedlineFieldDocument
{
    /**
     * The store matches children by namespace URI plus local name, so every accessor in the outer
     * class finds its element only through this pair.
     */
    private static final QName MEDLINEFIELD$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-field");
    
    /**
     * Passes the SchemaType unchanged to the XMLBeans base class, which keeps it as the schema
     * type of this instance.
     */
    public MedlineFieldDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "Medline-field" element
     */
    public MedlineFieldDocument.MedlineField getMedlineField()
    {
        // Locking monitor() orders this read against other threads using the same store, so the
        // lookup sees a tree that is not half edited.
        synchronized (monitor())
        {
            // check_orphaned rejects calls on an object that has been detached from its document,
            // so a stale reference cannot read or write data outside the tree.
            check_orphaned();
            MedlineFieldDocument.MedlineField target = null;
            // Index 0 picks the first child with this name; the store gives null when there is
            // none, so callers must treat null as "element missing".
            target = (MedlineFieldDocument.MedlineField)get_store().find_element_user(MEDLINEFIELD$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Medline-field" element
     */
    public void setMedlineField(MedlineFieldDocument.MedlineField medlineField)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MedlineFieldDocument.MedlineField target = null;
            // The setter first looks for an existing element so that repeated calls overwrite it
            // instead of piling up copies.
            target = (MedlineFieldDocument.MedlineField)get_store().find_element_user(MEDLINEFIELD$0, 0);
            if (target == null)
            {
                // Runs only when the element is missing, so target is never null when set() is
                // called below.
                target = (MedlineFieldDocument.MedlineField)get_store().add_element_user(MEDLINEFIELD$0);
            }
            // set() copies the argument's content into the element the store holds; the argument
            // object is not itself attached to the tree.
            target.set(medlineField);
        }
    }
    
    /**
     * Appends and returns a new empty "Medline-field" element
     */
    public MedlineFieldDocument.MedlineField addNewMedlineField()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MedlineFieldDocument.MedlineField target = null;
            // Unlike setMedlineField this always appends, so calling it while a Medline-field
            // already exists leaves two such children, and the getter still returns the first.
            target = (MedlineFieldDocument.MedlineField)get_store().add_element_user(MEDLINEFIELD$0);
            return target;
        }
    }
    /**
     * An XML Medline-field(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class MedlineFieldImpl extends XmlComplexContentImpl implements MedlineFieldDocument.MedlineField
    {
        
        /**
         * The schema type comes from XMLBeans when it builds this child object and is handed
         * unchanged to the base class.
         */
        public MedlineFieldImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each of the three child accessors below addresses its element only through one of these
         * constants, and changing one makes its getter return null for existing documents.
         */
        private static final QName MEDLINEFIELDTYPE$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-field_type");
        private static final QName MEDLINEFIELDSTR$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-field_str");
        private static final QName MEDLINEFIELDIDS$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Medline-field_ids");
        
        /**
         * Gets the "Medline-field_type" element
         */
        public MedlineFieldDocument.MedlineField.MedlineFieldType getMedlineFieldType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineFieldDocument.MedlineField.MedlineFieldType target = null;
                // Returns the first Medline-field_type child or null; the caller gets the live
                // object, so changes made to it show up in the document.
                target = (MedlineFieldDocument.MedlineField.MedlineFieldType)get_store().find_element_user(MEDLINEFIELDTYPE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Medline-field_type" element
         */
        public void setMedlineFieldType(MedlineFieldDocument.MedlineField.MedlineFieldType medlineFieldType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineFieldDocument.MedlineField.MedlineFieldType target = null;
                // Reuses an existing child when there is one; only an absent child leads to
                // creation on the next line.
                target = (MedlineFieldDocument.MedlineField.MedlineFieldType)get_store().find_element_user(MEDLINEFIELDTYPE$0, 0);
                if (target == null)
                {
                    // Creating the child here lets set() always have a target, so the first call
                    // on a fresh element works the same as later ones.
                    target = (MedlineFieldDocument.MedlineField.MedlineFieldType)get_store().add_element_user(MEDLINEFIELDTYPE$0);
                }
                target.set(medlineFieldType);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-field_type" element
         */
        public MedlineFieldDocument.MedlineField.MedlineFieldType addNewMedlineFieldType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineFieldDocument.MedlineField.MedlineFieldType target = null;
                // Always appends a new empty child; use the setter instead when a single child
                // should be replaced.
                target = (MedlineFieldDocument.MedlineField.MedlineFieldType)get_store().add_element_user(MEDLINEFIELDTYPE$0);
                return target;
            }
        }
        
        /**
         * Gets the "Medline-field_str" element
         */
        public java.lang.String getMedlineFieldStr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // SimpleValue is enough here because only the text of the element is read, not its
                // schema type.
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDLINEFIELDSTR$2, 0);
                if (target == null)
                {
                    // null means the element is missing, which callers can tell apart from an
                    // element that is present with no text.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Medline-field_str" element
         */
        public org.apache.xmlbeans.XmlString xgetMedlineFieldStr()
        {
            // Returns the XmlString wrapper itself, or null when missing, giving schema-level
            // access such as validation instead of a plain Java String.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEFIELDSTR$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Medline-field_str" element
         */
        public void setMedlineFieldStr(java.lang.String medlineFieldStr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the first existing child so that the text is overwritten in place and the
                // element keeps its position among its siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEDLINEFIELDSTR$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEDLINEFIELDSTR$2);
                }
                // setStringValue replaces the element's whole text content with the given string.
                target.setStringValue(medlineFieldStr);
            }
        }
        
        /**
         * Sets (as xml) the "Medline-field_str" element
         */
        public void xsetMedlineFieldStr(org.apache.xmlbeans.XmlString medlineFieldStr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create path as the plain setter, but the value arrives as an
                // XmlString and is copied with set().
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MEDLINEFIELDSTR$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MEDLINEFIELDSTR$2);
                }
                target.set(medlineFieldStr);
            }
        }
        
        /**
         * Gets the "Medline-field_ids" element
         */
        public MedlineFieldDocument.MedlineField.MedlineFieldIds getMedlineFieldIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineFieldDocument.MedlineField.MedlineFieldIds target = null;
                // Returns the first ids child or null; use isSetMedlineFieldIds when only presence
                // matters.
                target = (MedlineFieldDocument.MedlineField.MedlineFieldIds)get_store().find_element_user(MEDLINEFIELDIDS$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Medline-field_ids" element
         */
        public boolean isSetMedlineFieldIds()
        {
            // Of the three children, only ids gets isSet and unset methods in this class.
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every matching child, so the result is true when one or more are present.
                return get_store().count_elements(MEDLINEFIELDIDS$4) != 0;
            }
        }
        
        /**
         * Sets the "Medline-field_ids" element
         */
        public void setMedlineFieldIds(MedlineFieldDocument.MedlineField.MedlineFieldIds medlineFieldIds)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineFieldDocument.MedlineField.MedlineFieldIds target = null;
                target = (MedlineFieldDocument.MedlineField.MedlineFieldIds)get_store().find_element_user(MEDLINEFIELDIDS$4, 0);
                if (target == null)
                {
                    // Created only when absent, so repeated calls always replace the content of
                    // the first ids child.
                    target = (MedlineFieldDocument.MedlineField.MedlineFieldIds)get_store().add_element_user(MEDLINEFIELDIDS$4);
                }
                target.set(medlineFieldIds);
            }
        }
        
        /**
         * Appends and returns a new empty "Medline-field_ids" element
         */
        public MedlineFieldDocument.MedlineField.MedlineFieldIds addNewMedlineFieldIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MedlineFieldDocument.MedlineField.MedlineFieldIds target = null;
                // Appends regardless of existing children; after two calls count_elements would
                // report 2.
                target = (MedlineFieldDocument.MedlineField.MedlineFieldIds)get_store().add_element_user(MEDLINEFIELDIDS$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Medline-field_ids" element
         */
        public void unsetMedlineFieldIds()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; if addNewMedlineFieldIds added extra copies,
                // those that follow stay and move down one place.
                get_store().remove_element(MEDLINEFIELDIDS$4, 0);
            }
        }
        /**
         * An XML Medline-field_type(@).
         *
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineFieldDocument$MedlineField$MedlineFieldType.
         */
        public static class MedlineFieldTypeImpl extends org.apache.xmlbeans.impl.values.JavaIntegerHolderEx implements MedlineFieldDocument.MedlineField.MedlineFieldType
        {
            
            public MedlineFieldTypeImpl(SchemaType sType)
            {
                // The flag is true here and false in ValueImpl; this type carries an attribute,
                // while ValueImpl is a bare attribute value.
                super(sType, true);
            }
            
            protected MedlineFieldTypeImpl(SchemaType sType, boolean b)
            {
                // Lets subclasses choose the base-class flag themselves instead of the fixed true
                // of the public constructor.
                super(sType, b);
            }
            
            /**
             * Every lookup of the enumerated attribute below goes through this name.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            /**
             * Gets the "value" attribute
             */
            public MedlineFieldDocument.MedlineField.MedlineFieldType.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // find_attribute_user gives null when the attribute is absent, which this
                    // getter passes on as null instead of a default enum.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue returns the matching enumeration constant, and the cast narrows
                    // it to this type's own Value.Enum.
                    return (MedlineFieldDocument.MedlineField.MedlineFieldType.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public MedlineFieldDocument.MedlineField.MedlineFieldType.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineFieldDocument.MedlineField.MedlineFieldType.Value target = null;
                    // Returns the attribute as a live XML object, or null when missing.
                    target = (MedlineFieldDocument.MedlineField.MedlineFieldType.Value)get_store().find_attribute_user(VALUE$0);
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
                    // Presence alone decides the result; the attribute's content is not checked.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(MedlineFieldDocument.MedlineField.MedlineFieldType.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses the existing attribute if present, because an element may hold each
                    // attribute name only once.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute when missing so setEnumValue below always has a
                        // target.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the enumeration constant as the attribute's text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(MedlineFieldDocument.MedlineField.MedlineFieldType.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MedlineFieldDocument.MedlineField.MedlineFieldType.Value target = null;
                    target = (MedlineFieldDocument.MedlineField.MedlineFieldType.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Created the same way as in setValue, then filled by copying the given
                        // XML value.
                        target = (MedlineFieldDocument.MedlineField.MedlineFieldType.Value)get_store().add_attribute_user(VALUE$0);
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
                    // Removes the attribute entirely, after which getValue returns null and
                    // isSetValue returns false.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MedlineFieldDocument$MedlineField$MedlineFieldType$Value.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements MedlineFieldDocument.MedlineField.MedlineFieldType.Value
            {
                
                public ValueImpl(SchemaType sType)
                {
                    // False flag: the attribute value is plain text with no attributes of its own.
                    super(sType, false);
                }
                
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Medline-field_ids(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MedlineFieldIdsImpl extends XmlComplexContentImpl implements MedlineFieldDocument.MedlineField.MedlineFieldIds
        {
            
            public MedlineFieldIdsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The DocRef children of an ids element are all found through this name and kept in
             * document order.
             */
            private static final QName DOCREF$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "DocRef");
            
            /**
             * Gets array of all "DocRef" elements
             */
            public DocRefDocument.DocRef[] getDocRefArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Gathers every DocRef child in document order into a temporary list before
                    // copying it into a typed array.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(DOCREF$0, targetList);
                    // The array is built fresh on each call, so later adds or removes do not
                    // change it, though its entries are the live child objects.
                    DocRefDocument.DocRef[] result = new DocRefDocument.DocRef[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "DocRef" element
             */
            public DocRefDocument.DocRef getDocRefArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DocRefDocument.DocRef target = null;
                    // With three DocRef children, valid indexes are 0 to 2; i = 3 gives null and
                    // so the exception below.
                    target = (DocRefDocument.DocRef)get_store().find_element_user(DOCREF$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "DocRef" element
             */
            public int sizeOfDocRefArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts the DocRef children; this is the first index that getDocRefArray(int)
                    // rejects.
                    return get_store().count_elements(DOCREF$0);
                }
            }
            
            /**
             * Sets array of all "DocRef" element
             */
            public void setDocRefArray(DocRefDocument.DocRef[] docRefArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the DocRef children match the given array, replacing
                    // the existing sequence.
                    arraySetterHelper(docRefArray, DOCREF$0);
                }
            }
            
            /**
             * Sets ith "DocRef" element
             */
            public void setDocRefArray(int i, DocRefDocument.DocRef docRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DocRefDocument.DocRef target = null;
                    // Only an existing position can be overwritten; to grow the list use
                    // addNewDocRef or insertNewDocRef.
                    target = (DocRefDocument.DocRef)get_store().find_element_user(DOCREF$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(docRef);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "DocRef" element
             */
            public DocRefDocument.DocRef insertNewDocRef(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DocRefDocument.DocRef target = null;
                    // Inserts at position i and shifts later children up; with two children,
                    // insertNewDocRef(0) places the new one first and the old index 0 becomes 1.
                    target = (DocRefDocument.DocRef)get_store().insert_element_user(DOCREF$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "DocRef" element
             */
            public DocRefDocument.DocRef addNewDocRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DocRefDocument.DocRef target = null;
                    // Appends after the last DocRef, so the new element's index equals the count
                    // before the call.
                    target = (DocRefDocument.DocRef)get_store().add_element_user(DOCREF$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "DocRef" element
             */
            public void removeDocRef(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later DocRef children shift down by one, so removing in a rising loop over
                    // indexes skips elements.
                    get_store().remove_element(DOCREF$0, i);
                }
            }
        }
    }
}
