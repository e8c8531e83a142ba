/*
 * XMLBeans binding classes for a document whose root element is SeqTable-column-info, with typed
 * access to its three child elements and to the enumerated attribute on one of them. The outer
 * class reads and writes the root element, SeqTableColumnInfoImpl handles the title, field-id and
 * field-name children, SeqTableColumnInfoFieldIdImpl holds an integer plus a "value" attribute,
 * and ValueImpl carries that attribute's string enumeration. Every accessor follows the same
 * sequence: lock monitor(), call check_orphaned(), then find, add or remove a node in get_store()
 * by QName. No state is kept in these objects beyond the schema type; all values live in the
 * shared XMLBeans store. Set methods find or create the first match, so repeated calls overwrite
 * it, while addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnInfoDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one SeqTable-column-info(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public class SeqTableColumnInfoDocumentImpl extends XmlComplexContentImpl implements SeqTableColumnInfoDocument
{
    /**
     * Called by the XMLBeans type system with the compiled schema type, which the base class keeps
     * for validation and type checks on the stored content.
     */
    public SeqTableColumnInfoDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name must match the schema exactly; every find and add below keys on
     * this QName, and a mismatch would make lookups return null.
     */
    private static final QName SEQTABLECOLUMNINFO$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column-info");
    
    
    /**
     * Gets the "SeqTable-column-info" element
     */
    public SeqTableColumnInfoDocument.SeqTableColumnInfo getSeqTableColumnInfo()
    {
        // Locks the monitor shared by the whole store, so reads and writes through any object
        // bound to the same document happen one at a time.
        synchronized (monitor())
        {
            // Runs before any store access so a node already removed from its document is rejected
            // instead of being read.
            check_orphaned();
            SeqTableColumnInfoDocument.SeqTableColumnInfo target = null;
            // Index 0 selects the first matching child; a document holds a single root, so this is
            // the only candidate.
            target = (SeqTableColumnInfoDocument.SeqTableColumnInfo)get_store().find_element_user(SEQTABLECOLUMNINFO$0, 0);
            // The store gives null when no root element exists yet, and the method passes that
            // null on to the caller.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SeqTable-column-info" element
     */
    public void setSeqTableColumnInfo(SeqTableColumnInfoDocument.SeqTableColumnInfo seqTableColumnInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqTableColumnInfoDocument.SeqTableColumnInfo target = null;
            // Looks for an existing root first so that a second set call replaces its content
            // rather than adding a second root.
            target = (SeqTableColumnInfoDocument.SeqTableColumnInfo)get_store().find_element_user(SEQTABLECOLUMNINFO$0, 0);
            if (target == null)
            {
                target = (SeqTableColumnInfoDocument.SeqTableColumnInfo)get_store().add_element_user(SEQTABLECOLUMNINFO$0);
            }
            // Copies the argument's content into the stored node; the node itself stays the one
            // owned by the store.
            target.set(seqTableColumnInfo);
        }
    }
    
    /**
     * Appends and returns a new empty "SeqTable-column-info" element
     */
    public SeqTableColumnInfoDocument.SeqTableColumnInfo addNewSeqTableColumnInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SeqTableColumnInfoDocument.SeqTableColumnInfo target = null;
            // Unlike the setter, this never checks for an existing element, so calling it when a
            // root is already present leaves two in the store.
            target = (SeqTableColumnInfoDocument.SeqTableColumnInfo)get_store().add_element_user(SEQTABLECOLUMNINFO$0);
            return target;
        }
    }
    /**
     * An XML SeqTable-column-info(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqTableColumnInfoImpl extends XmlComplexContentImpl implements SeqTableColumnInfoDocument.SeqTableColumnInfo
    {
        /**
         * Created by the schema type system for each SeqTable-column-info node it binds.
         */
        public SeqTableColumnInfoImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Three child QNames in the same namespace; each accessor group below uses only its own
         * constant.
         */
        private static final QName SEQTABLECOLUMNINFOTITLE$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column-info_title");
        private static final QName SEQTABLECOLUMNINFOFIELDID$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column-info_field-id");
        private static final QName SEQTABLECOLUMNINFOFIELDNAME$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-column-info_field-name");
        
        
        /**
         * Gets the "SeqTable-column-info_title" element
         */
        public String getSeqTableColumnInfoTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The title is optional, so a missing element gives null here rather than an
                // exception.
                target = (SimpleValue)get_store().find_element_user(SEQTABLECOLUMNINFOTITLE$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content converted to a Java String.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SeqTable-column-info_title" element
         */
        public XmlString xgetSeqTableColumnInfoTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the live store node, or null when absent; changes made through it change
                // the document directly.
                target = (XmlString)get_store().find_element_user(SEQTABLECOLUMNINFOTITLE$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "SeqTable-column-info_title" element
         */
        public boolean isSetSeqTableColumnInfoTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count above zero means present; nothing here limits the count to one, but only
                // index 0 is read and written.
                return get_store().count_elements(SEQTABLECOLUMNINFOTITLE$0) != 0;
            }
        }
        
        /**
         * Sets the "SeqTable-column-info_title" element
         */
        public void setSeqTableColumnInfoTitle(String seqTableColumnInfoTitle)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create: the first call adds the title element and later calls reuse it,
                // so at most one title is created through this setter.
                target = (SimpleValue)get_store().find_element_user(SEQTABLECOLUMNINFOTITLE$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SEQTABLECOLUMNINFOTITLE$0);
                }
                // Writes the text through SimpleValue, which converts the Java String to the
                // element's simple content.
                target.setStringValue(seqTableColumnInfoTitle);
            }
        }
        
        /**
         * Sets (as xml) the "SeqTable-column-info_title" element
         */
        public void xsetSeqTableColumnInfoTitle(XmlString seqTableColumnInfoTitle)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-create order as the String setter, but the value is copied from an
                // XmlString node instead of a Java String.
                target = (XmlString)get_store().find_element_user(SEQTABLECOLUMNINFOTITLE$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(SEQTABLECOLUMNINFOTITLE$0);
                }
                target.set(seqTableColumnInfoTitle);
            }
        }
        
        /**
         * Unsets the "SeqTable-column-info_title" element
         */
        public void unsetSeqTableColumnInfoTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first title element; any further ones added directly to the
                // store remain.
                get_store().remove_element(SEQTABLECOLUMNINFOTITLE$0, 0);
            }
        }
        
        /**
         * Gets the "SeqTable-column-info_field-id" element
         */
        public SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId getSeqTableColumnInfoFieldId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId target = null;
                // The field-id element is returned as its generated type, so the caller gets the
                // integer value and the attribute accessors in one object.
                target = (SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId)get_store().find_element_user(SEQTABLECOLUMNINFOFIELDID$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SeqTable-column-info_field-id" element
         */
        public boolean isSetSeqTableColumnInfoFieldId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by element count, the same rule the other optional children use.
                return get_store().count_elements(SEQTABLECOLUMNINFOFIELDID$2) != 0;
            }
        }
        
        /**
         * Sets the "SeqTable-column-info_field-id" element
         */
        public void setSeqTableColumnInfoFieldId(SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId seqTableColumnInfoFieldId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId target = null;
                // Reuses the first field-id element if there is one, so its value and attribute
                // are overwritten by the copy on the next line.
                target = (SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId)get_store().find_element_user(SEQTABLECOLUMNINFOFIELDID$2, 0);
                if (target == null)
                {
                    target = (SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId)get_store().add_element_user(SEQTABLECOLUMNINFOFIELDID$2);
                }
                target.set(seqTableColumnInfoFieldId);
            }
        }
        
        /**
         * Appends and returns a new empty "SeqTable-column-info_field-id" element
         */
        public SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId addNewSeqTableColumnInfoFieldId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId target = null;
                // Always appends a new field-id element, even when one exists; the getter and
                // setter only ever see the first.
                target = (SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId)get_store().add_element_user(SEQTABLECOLUMNINFOFIELDID$2);
                return target;
            }
        }
        
        /**
         * Unsets the "SeqTable-column-info_field-id" element
         */
        public void unsetSeqTableColumnInfoFieldId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first field-id element together with its value attribute.
                get_store().remove_element(SEQTABLECOLUMNINFOFIELDID$2, 0);
            }
        }
        
        /**
         * Gets the "SeqTable-column-info_field-name" element
         */
        public String getSeqTableColumnInfoFieldName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first field-name element; returns null when the element is not
                // present.
                target = (SimpleValue)get_store().find_element_user(SEQTABLECOLUMNINFOFIELDNAME$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SeqTable-column-info_field-name" element
         */
        public XmlString xgetSeqTableColumnInfoFieldName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Gives the raw XmlString node so callers can inspect or validate it as XML; null
                // when absent.
                target = (XmlString)get_store().find_element_user(SEQTABLECOLUMNINFOFIELDNAME$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "SeqTable-column-info_field-name" element
         */
        public boolean isSetSeqTableColumnInfoFieldName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts field-name elements in the store; true for one or more.
                return get_store().count_elements(SEQTABLECOLUMNINFOFIELDNAME$4) != 0;
            }
        }
        
        /**
         * Sets the "SeqTable-column-info_field-name" element
         */
        public void setSeqTableColumnInfoFieldName(String seqTableColumnInfoFieldName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single field-name element under repeated calls.
                target = (SimpleValue)get_store().find_element_user(SEQTABLECOLUMNINFOFIELDNAME$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SEQTABLECOLUMNINFOFIELDNAME$4);
                }
                target.setStringValue(seqTableColumnInfoFieldName);
            }
        }
        
        /**
         * Sets (as xml) the "SeqTable-column-info_field-name" element
         */
        public void xsetSeqTableColumnInfoFieldName(XmlString seqTableColumnInfoFieldName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // XML-typed variant of the field-name setter; creates the element if missing, then
                // copies the given node's content into it.
                target = (XmlString)get_store().find_element_user(SEQTABLECOLUMNINFOFIELDNAME$4, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(SEQTABLECOLUMNINFOFIELDNAME$4);
                }
                target.set(seqTableColumnInfoFieldName);
            }
        }
        
        /**
         * Unsets the "SeqTable-column-info_field-name" element
         */
        public void unsetSeqTableColumnInfoFieldName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first field-name element from the store.
                get_store().remove_element(SEQTABLECOLUMNINFOFIELDNAME$4, 0);
            }
        }
        /**
         * An XML SeqTable-column-info_field-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnInfoDocument$SeqTableColumnInfo$SeqTableColumnInfoFieldId.
         */
        public static class SeqTableColumnInfoFieldIdImpl extends JavaIntegerHolderEx implements SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId
        {
            /**
             * Passes true as the complex flag to the integer holder base, so the node holds an
             * integer value and can also carry the value attribute.
             */
            public SeqTableColumnInfoFieldIdImpl(SchemaType sType)
            {
                super(sType, true);
            }
            
            /**
             * Lets subclasses choose the flag passed to the integer holder base themselves instead
             * of the fixed true above.
             */
            protected SeqTableColumnInfoFieldIdImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * Empty namespace URI: the value attribute is unqualified, so it is matched by local
             * name alone.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attributes are unique per element, so the lookup takes no index; null means
                    // the attribute is not set.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue turns the stored string into the generated Enum constant, cast
                    // to this attribute's own enumeration type.
                    return (SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value target = null;
                    // Returns the live attribute node typed as Value, or null when the attribute
                    // is absent.
                    target = (SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value)get_store().find_attribute_user(VALUE$0);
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
                    // Presence is checked by looking the attribute up, since attributes have no
                    // count the way elements do.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-create: reuse the attribute if it exists, otherwise add it, then
                    // assign the enum below.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue stores the enumeration's string form in the attribute.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value target = null;
                    // Same find-or-create order as setValue, but the content is copied from an XML
                    // Value node.
                    target = (SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value)get_store().add_attribute_user(VALUE$0);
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
                    // Removes the value attribute; the element and its integer content are left in
                    // place.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableColumnInfoDocument$SeqTableColumnInfo$SeqTableColumnInfoFieldId$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements SeqTableColumnInfoDocument.SeqTableColumnInfo.SeqTableColumnInfoFieldId.Value
            {
                /**
                 * Passes false as the complex flag to the string-enumeration holder, so the
                 * attribute is a plain simple value with no child content.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Protected form that lets a subclass pick the complex flag for the enumeration
                 * holder.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
