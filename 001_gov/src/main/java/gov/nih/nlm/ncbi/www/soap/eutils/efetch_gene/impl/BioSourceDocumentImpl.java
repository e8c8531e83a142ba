/*
 * Maps a BioSource XML element and its nested children onto Java objects backed by an XMLBeans
 * store. Every accessor takes the shared monitor, confirms the object is still attached, and then
 * finds, counts, adds or removes children or attributes in get_store(), keyed by QName constants.
 * The nested static classes follow the XML nesting. BioSourceImpl owns six child elements. Genome
 * and origin hold integer content plus a "value" enumeration attribute, subtype holds an ordered
 * list of SubSource elements, and org and pcr-primers each wrap one further element. Getters
 * return null when a child is absent, setters reuse the first existing child or create one, and
 * addNew methods always append.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PCRReactionSetDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SubSourceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BioSource(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class BioSourceDocumentImpl extends XmlComplexContentImpl implements BioSourceDocument
{
    
    /**
     * Receives the schema type that describes this document; the complex-content superclass uses
     * it to validate and type the children that the store creates.
     */
    public BioSourceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name (namespace plus local name) used for every store lookup of the root child; a
     * lookup matches only when both parts equal the XML exactly, otherwise getters see nothing.
     */
    private static final QName BIOSOURCE$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BioSource");
    
    
    /**
     * Gets the "BioSource" element
     */
    public BioSourceDocument.BioSource getBioSource()
    {
        // All reads and writes go through the store while holding this monitor, so concurrent
        // callers on the same document do not interleave a find with an add.
        synchronized (monitor())
        {
            // Runs before touching the store so that an object already detached from its document
            // fails here instead of working on stale state.
            check_orphaned();
            BioSourceDocument.BioSource target = null;
            // Index 0 selects the first BioSource child; the store yields null when there is none.
            target = (BioSourceDocument.BioSource)get_store().find_element_user(BIOSOURCE$0, 0);
            if (target == null)
            {
                // An absent element reaches the caller as null; the getter never creates one, so
                // reading does not change the XML.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BioSource" element
     */
    public void setBioSource(BioSourceDocument.BioSource bioSource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BioSourceDocument.BioSource target = null;
            // Looks up the existing child first, so that repeated set calls overwrite one element
            // instead of adding one more each time.
            target = (BioSourceDocument.BioSource)get_store().find_element_user(BIOSOURCE$0, 0);
            if (target == null)
            {
                // Only reached when no BioSource child exists yet; the new empty element is then
                // filled by the set call below.
                target = (BioSourceDocument.BioSource)get_store().add_element_user(BIOSOURCE$0);
            }
            // Replaces the content of the found or new element with the content of the argument,
            // so the caller's object is not the one placed in the tree.
            target.set(bioSource);
        }
    }
    
    /**
     * Appends and returns a new empty "BioSource" element
     */
    public BioSourceDocument.BioSource addNewBioSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BioSourceDocument.BioSource target = null;
            // Appends without checking for an existing child, so two calls leave two BioSource
            // elements, while setBioSource would keep one.
            target = (BioSourceDocument.BioSource)get_store().add_element_user(BIOSOURCE$0);
            return target;
        }
    }
    /**
     * An XML BioSource(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class BioSourceImpl extends XmlComplexContentImpl implements BioSourceDocument.BioSource
    {
        
        /**
         * Schema type for the BioSource complex content whose six named children the accessors
         * below manage.
         */
        public BioSourceImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each child accessor group below is keyed by exactly one of these names, so a change to a
         * local part changes which XML elements that group reads and writes.
         */
        private static final QName BIOSOURCEGENOME$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BioSource_genome");
        private static final QName BIOSOURCEORIGIN$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BioSource_origin");
        private static final QName BIOSOURCEORG$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BioSource_org");
        private static final QName BIOSOURCESUBTYPE$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BioSource_subtype");
        /**
         * The hyphen in the local name matches the XML element name as written; only the Java
         * accessor names drop it.
         */
        private static final QName BIOSOURCEISFOCUS$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BioSource_is-focus");
        private static final QName BIOSOURCEPCRPRIMERS$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BioSource_pcr-primers");
        
        
        /**
         * Gets the "BioSource_genome" element
         */
        public BioSourceDocument.BioSource.BioSourceGenome getBioSourceGenome()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceGenome target = null;
                // Returns the first genome child, or null when absent; the object returned is
                // bound to the tree, so changes made through it change this BioSource.
                target = (BioSourceDocument.BioSource.BioSourceGenome)get_store().find_element_user(BIOSOURCEGENOME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "BioSource_genome" element
         */
        public boolean isSetBioSourceGenome()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count above zero counts as present, so this returns true for one genome child
                // or for several, whatever their content.
                return get_store().count_elements(BIOSOURCEGENOME$0) != 0;
            }
        }
        
        /**
         * Sets the "BioSource_genome" element
         */
        public void setBioSourceGenome(BioSourceDocument.BioSource.BioSourceGenome bioSourceGenome)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceGenome target = null;
                // Finds the first genome element before writing, so an existing element keeps its
                // position among the siblings and is overwritten in place.
                target = (BioSourceDocument.BioSource.BioSourceGenome)get_store().find_element_user(BIOSOURCEGENOME$0, 0);
                if (target == null)
                {
                    target = (BioSourceDocument.BioSource.BioSourceGenome)get_store().add_element_user(BIOSOURCEGENOME$0);
                }
                // Copies the argument's integer content and attributes into the element that stays
                // in the tree.
                target.set(bioSourceGenome);
            }
        }
        
        /**
         * Appends and returns a new empty "BioSource_genome" element
         */
        public BioSourceDocument.BioSource.BioSourceGenome addNewBioSourceGenome()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceGenome target = null;
                // Always adds a further genome element, even when one is present; afterwards
                // isSetBioSourceGenome is true and getBioSourceGenome still returns the first one.
                target = (BioSourceDocument.BioSource.BioSourceGenome)get_store().add_element_user(BIOSOURCEGENOME$0);
                return target;
            }
        }
        
        /**
         * Unsets the "BioSource_genome" element
         */
        public void unsetBioSourceGenome()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; if two genome elements had been added, one
                // remains and isSetBioSourceGenome still reports true.
                get_store().remove_element(BIOSOURCEGENOME$0, 0);
            }
        }
        
        /**
         * Gets the "BioSource_origin" element
         */
        public BioSourceDocument.BioSource.BioSourceOrigin getBioSourceOrigin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceOrigin target = null;
                // Same lookup pattern as genome, keyed by the origin name; null means the element
                // is absent.
                target = (BioSourceDocument.BioSource.BioSourceOrigin)get_store().find_element_user(BIOSOURCEORIGIN$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "BioSource_origin" element
         */
        public boolean isSetBioSourceOrigin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count only; an empty origin element still counts as set.
                return get_store().count_elements(BIOSOURCEORIGIN$2) != 0;
            }
        }
        
        /**
         * Sets the "BioSource_origin" element
         */
        public void setBioSourceOrigin(BioSourceDocument.BioSource.BioSourceOrigin bioSourceOrigin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceOrigin target = null;
                // Reuse-or-create keeps a single origin element when set is called repeatedly.
                target = (BioSourceDocument.BioSource.BioSourceOrigin)get_store().find_element_user(BIOSOURCEORIGIN$2, 0);
                if (target == null)
                {
                    target = (BioSourceDocument.BioSource.BioSourceOrigin)get_store().add_element_user(BIOSOURCEORIGIN$2);
                }
                // Overwrites the found or new element's content from the argument.
                target.set(bioSourceOrigin);
            }
        }
        
        /**
         * Appends and returns a new empty "BioSource_origin" element
         */
        public BioSourceDocument.BioSource.BioSourceOrigin addNewBioSourceOrigin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceOrigin target = null;
                // Unconditional append; mixing this with setBioSourceOrigin can leave more than
                // one origin child.
                target = (BioSourceDocument.BioSource.BioSourceOrigin)get_store().add_element_user(BIOSOURCEORIGIN$2);
                return target;
            }
        }
        
        /**
         * Unsets the "BioSource_origin" element
         */
        public void unsetBioSourceOrigin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first origin child only; any later ones shift down to index 0.
                get_store().remove_element(BIOSOURCEORIGIN$2, 0);
            }
        }
        
        /**
         * Gets the "BioSource_org" element
         */
        public BioSourceDocument.BioSource.BioSourceOrg getBioSourceOrg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceOrg target = null;
                // The org child has no isSet or unset method here, so callers learn that it is
                // absent only from this null result.
                target = (BioSourceDocument.BioSource.BioSourceOrg)get_store().find_element_user(BIOSOURCEORG$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "BioSource_org" element
         */
        public void setBioSourceOrg(BioSourceDocument.BioSource.BioSourceOrg bioSourceOrg)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceOrg target = null;
                // Reuse-or-create: the first org child is reused when present, and otherwise one
                // is appended.
                target = (BioSourceDocument.BioSource.BioSourceOrg)get_store().find_element_user(BIOSOURCEORG$4, 0);
                if (target == null)
                {
                    target = (BioSourceDocument.BioSource.BioSourceOrg)get_store().add_element_user(BIOSOURCEORG$4);
                }
                // Content of the argument, including its nested Org-ref, is written into the tree
                // element.
                target.set(bioSourceOrg);
            }
        }
        
        /**
         * Appends and returns a new empty "BioSource_org" element
         */
        public BioSourceDocument.BioSource.BioSourceOrg addNewBioSourceOrg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceOrg target = null;
                // Appends a new empty org element; its Org-ref is added separately through
                // BioSourceOrgImpl.
                target = (BioSourceDocument.BioSource.BioSourceOrg)get_store().add_element_user(BIOSOURCEORG$4);
                return target;
            }
        }
        
        /**
         * Gets the "BioSource_subtype" element
         */
        public BioSourceDocument.BioSource.BioSourceSubtype getBioSourceSubtype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceSubtype target = null;
                // Returns the container element whose SubSource list is managed by
                // BioSourceSubtypeImpl, or null when there is no container.
                target = (BioSourceDocument.BioSource.BioSourceSubtype)get_store().find_element_user(BIOSOURCESUBTYPE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "BioSource_subtype" element
         */
        public boolean isSetBioSourceSubtype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once a subtype container exists, even if it holds zero SubSource entries.
                return get_store().count_elements(BIOSOURCESUBTYPE$6) != 0;
            }
        }
        
        /**
         * Sets the "BioSource_subtype" element
         */
        public void setBioSourceSubtype(BioSourceDocument.BioSource.BioSourceSubtype bioSourceSubtype)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceSubtype target = null;
                // First subtype container is reused so that its position among the siblings stays
                // the same.
                target = (BioSourceDocument.BioSource.BioSourceSubtype)get_store().find_element_user(BIOSOURCESUBTYPE$6, 0);
                if (target == null)
                {
                    target = (BioSourceDocument.BioSource.BioSourceSubtype)get_store().add_element_user(BIOSOURCESUBTYPE$6);
                }
                // Replaces the whole container content, and with it the SubSource list it holds,
                // with the argument's content.
                target.set(bioSourceSubtype);
            }
        }
        
        /**
         * Appends and returns a new empty "BioSource_subtype" element
         */
        public BioSourceDocument.BioSource.BioSourceSubtype addNewBioSourceSubtype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceSubtype target = null;
                // Adds another subtype container after any existing ones rather than reusing one.
                target = (BioSourceDocument.BioSource.BioSourceSubtype)get_store().add_element_user(BIOSOURCESUBTYPE$6);
                return target;
            }
        }
        
        /**
         * Unsets the "BioSource_subtype" element
         */
        public void unsetBioSourceSubtype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the container also removes every SubSource element nested inside it.
                get_store().remove_element(BIOSOURCESUBTYPE$6, 0);
            }
        }
        
        /**
         * Gets the "BioSource_is-focus" element
         */
        public BioSourceDocument.BioSource.BioSourceIsFocus getBioSourceIsFocus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceIsFocus target = null;
                // Returns the is-focus child, or null; the class behind it has no accessors of its
                // own, so presence is all that can be read.
                target = (BioSourceDocument.BioSource.BioSourceIsFocus)get_store().find_element_user(BIOSOURCEISFOCUS$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "BioSource_is-focus" element
         */
        public boolean isSetBioSourceIsFocus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // For is-focus the presence test carries the information, since the element's own
                // class exposes no values.
                return get_store().count_elements(BIOSOURCEISFOCUS$8) != 0;
            }
        }
        
        /**
         * Sets the "BioSource_is-focus" element
         */
        public void setBioSourceIsFocus(BioSourceDocument.BioSource.BioSourceIsFocus bioSourceIsFocus)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceIsFocus target = null;
                // Reuse-or-create keeps the marker from being duplicated when set is called again.
                target = (BioSourceDocument.BioSource.BioSourceIsFocus)get_store().find_element_user(BIOSOURCEISFOCUS$8, 0);
                if (target == null)
                {
                    target = (BioSourceDocument.BioSource.BioSourceIsFocus)get_store().add_element_user(BIOSOURCEISFOCUS$8);
                }
                // Copies the argument into the single is-focus element.
                target.set(bioSourceIsFocus);
            }
        }
        
        /**
         * Appends and returns a new empty "BioSource_is-focus" element
         */
        public BioSourceDocument.BioSource.BioSourceIsFocus addNewBioSourceIsFocus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourceIsFocus target = null;
                // Appending a second is-focus element is possible here, unlike with
                // setBioSourceIsFocus.
                target = (BioSourceDocument.BioSource.BioSourceIsFocus)get_store().add_element_user(BIOSOURCEISFOCUS$8);
                return target;
            }
        }
        
        /**
         * Unsets the "BioSource_is-focus" element
         */
        public void unsetBioSourceIsFocus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first is-focus element; with exactly one present this clears the
                // marker and isSet becomes false.
                get_store().remove_element(BIOSOURCEISFOCUS$8, 0);
            }
        }
        
        /**
         * Gets the "BioSource_pcr-primers" element
         */
        public BioSourceDocument.BioSource.BioSourcePcrPrimers getBioSourcePcrPrimers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourcePcrPrimers target = null;
                // Returns the pcr-primers wrapper, or null; its PCRReactionSet is reached through
                // BioSourcePcrPrimersImpl.
                target = (BioSourceDocument.BioSource.BioSourcePcrPrimers)get_store().find_element_user(BIOSOURCEPCRPRIMERS$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "BioSource_pcr-primers" element
         */
        public boolean isSetBioSourcePcrPrimers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count, so an empty pcr-primers wrapper with no reaction set still
                // counts as set.
                return get_store().count_elements(BIOSOURCEPCRPRIMERS$10) != 0;
            }
        }
        
        /**
         * Sets the "BioSource_pcr-primers" element
         */
        public void setBioSourcePcrPrimers(BioSourceDocument.BioSource.BioSourcePcrPrimers bioSourcePcrPrimers)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourcePcrPrimers target = null;
                // First existing wrapper is reused before any new one is created.
                target = (BioSourceDocument.BioSource.BioSourcePcrPrimers)get_store().find_element_user(BIOSOURCEPCRPRIMERS$10, 0);
                if (target == null)
                {
                    target = (BioSourceDocument.BioSource.BioSourcePcrPrimers)get_store().add_element_user(BIOSOURCEPCRPRIMERS$10);
                }
                // The argument's content, including any PCRReactionSet, replaces the wrapper's
                // content.
                target.set(bioSourcePcrPrimers);
            }
        }
        
        /**
         * Appends and returns a new empty "BioSource_pcr-primers" element
         */
        public BioSourceDocument.BioSource.BioSourcePcrPrimers addNewBioSourcePcrPrimers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BioSourceDocument.BioSource.BioSourcePcrPrimers target = null;
                // Appends a fresh empty wrapper even when one already exists.
                target = (BioSourceDocument.BioSource.BioSourcePcrPrimers)get_store().add_element_user(BIOSOURCEPCRPRIMERS$10);
                return target;
            }
        }
        
        /**
         * Unsets the "BioSource_pcr-primers" element
         */
        public void unsetBioSourcePcrPrimers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first pcr-primers element is removed, together with everything nested
                // in it.
                get_store().remove_element(BIOSOURCEPCRPRIMERS$10, 0);
            }
        }
        /**
         * An XML BioSource_genome(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * Integer content with an optional "value" attribute.
         */
        public static class BioSourceGenomeImpl extends JavaIntegerHolderEx implements BioSourceDocument.BioSource.BioSourceGenome
        {
            
            /**
             * Passes true as the holder's complex flag, because this element carries an attribute
             * as well as its integer text, whereas ValueImpl passes false.
             */
            public BioSourceGenomeImpl(SchemaType sType)
            {
                super(sType, true);
            }
            
            /**
             * Lets subclasses choose the complex flag themselves instead of the fixed true used by
             * the public constructor.
             */
            protected BioSourceGenomeImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * Empty namespace: the attribute is unqualified, so it matches value="..." written
             * without a prefix on the element.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public BioSourceDocument.BioSource.BioSourceGenome.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks only at an attribute actually written on this element.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Falls back to the schema's declared default; for example, with no
                        // attribute in the XML and a default in the schema, the default's constant
                        // is returned instead of null.
                        target = (SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        // Null only when the attribute is absent and the schema declares no
                        // default.
                        return null;
                    }
                    // Converts the attribute's string to the matching constant of the enumeration
                    // type declared by the interface.
                    return (BioSourceDocument.BioSource.BioSourceGenome.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public BioSourceDocument.BioSource.BioSourceGenome.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource.BioSourceGenome.Value target = null;
                    // Like getValue but returns the typed XML object, which can be the schema
                    // default object when the attribute is absent.
                    target = (BioSourceDocument.BioSource.BioSourceGenome.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (BioSourceDocument.BioSource.BioSourceGenome.Value)get_default_attribute_value(VALUE$0);
                    }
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
                    // Checks only the store, ignoring defaults, so this can be false while
                    // getValue returns the default constant.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(BioSourceDocument.BioSource.BioSourceGenome.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses an existing attribute node, and otherwise adds one before the write.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enumeration constant as the attribute's string form.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(BioSourceDocument.BioSource.BioSourceGenome.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource.BioSourceGenome.Value target = null;
                    // Same find-or-add order as setValue, but for the typed XML value.
                    target = (BioSourceDocument.BioSource.BioSourceGenome.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (BioSourceDocument.BioSource.BioSourceGenome.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the typed value into the attribute node that stays on the element.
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
                    // After removal isSetValue is false, and getValue falls back to the schema
                    // default again if one exists.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is a string enumeration type.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements BioSourceDocument.BioSource.BioSourceGenome.Value
            {
                
                /**
                 * Passes false because the attribute value is plain enumerated text with no
                 * attributes or children of its own.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * Subclass hook that passes through whatever flag the caller chooses.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML BioSource_origin(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * Integer content with an optional "value" attribute.
         */
        public static class BioSourceOriginImpl extends JavaIntegerHolderEx implements BioSourceDocument.BioSource.BioSourceOrigin
        {
            
            public BioSourceOriginImpl(SchemaType sType)
            {
                // Same integer-plus-attribute layout as the genome holder, so the complex flag is
                // again true.
                super(sType, true);
            }
            
            protected BioSourceOriginImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * Unqualified attribute name, resolved against this origin element only.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public BioSourceDocument.BioSource.BioSourceOrigin.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attribute written in the XML takes precedence over any schema default.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Schema default used when the attribute is missing from the XML.
                        target = (SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        return null;
                    }
                    // Returns the enumeration constant for the stored string; the constants belong
                    // to the origin type, not the genome type.
                    return (BioSourceDocument.BioSource.BioSourceOrigin.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public BioSourceDocument.BioSource.BioSourceOrigin.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource.BioSourceOrigin.Value target = null;
                    // Returns the stored attribute object, or else the schema default object, or
                    // null when there is neither.
                    target = (BioSourceDocument.BioSource.BioSourceOrigin.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (BioSourceDocument.BioSource.BioSourceOrigin.Value)get_default_attribute_value(VALUE$0);
                    }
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
                    // True only for an attribute present in the XML, never for one supplied by the
                    // default.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(BioSourceDocument.BioSource.BioSourceOrigin.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Find-or-add, so the element never ends up with two value attributes.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the constant's string form into the attribute.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(BioSourceDocument.BioSource.BioSourceOrigin.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource.BioSourceOrigin.Value target = null;
                    // Typed counterpart of setValue with the same find-then-add order.
                    target = (BioSourceDocument.BioSource.BioSourceOrigin.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (BioSourceDocument.BioSource.BioSourceOrigin.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // The argument's value is copied into this element's own attribute.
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
                    // Removes the attribute, so reads fall back to the default if the schema
                    // declares one.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is a string enumeration type.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements BioSourceDocument.BioSource.BioSourceOrigin.Value
            {
                
                public ValueImpl(SchemaType sType)
                {
                    // Flag false: a simple enumerated string with no attributes or children.
                    super(sType, false);
                }
                
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML BioSource_org(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class BioSourceOrgImpl extends XmlComplexContentImpl implements BioSourceDocument.BioSource.BioSourceOrg
        {
            
            public BioSourceOrgImpl(SchemaType sType)
            {
                // Complex content whose only managed child is a single Org-ref element.
                super(sType);
            }
            
            /**
             * Name of the wrapped element in the shared namespace; it is looked up directly under
             * this org element.
             */
            private static final QName ORGREF$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Org-ref");
            
            
            /**
             * Gets the "Org-ref" element
             */
            public OrgRefDocument.OrgRef getOrgRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgRefDocument.OrgRef target = null;
                    // First Org-ref under this org element, or null when none has been added yet.
                    target = (OrgRefDocument.OrgRef)get_store().find_element_user(ORGREF$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Org-ref" element
             */
            public void setOrgRef(OrgRefDocument.OrgRef orgRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgRefDocument.OrgRef target = null;
                    // Reuses the first Org-ref, so repeated set calls keep one child.
                    target = (OrgRefDocument.OrgRef)get_store().find_element_user(ORGREF$0, 0);
                    if (target == null)
                    {
                        target = (OrgRefDocument.OrgRef)get_store().add_element_user(ORGREF$0);
                    }
                    // Writes the argument's organism data into the Org-ref element that stays in
                    // the tree.
                    target.set(orgRef);
                }
            }
            
            /**
             * Appends and returns a new empty "Org-ref" element
             */
            public OrgRefDocument.OrgRef addNewOrgRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgRefDocument.OrgRef target = null;
                    // Appends an Org-ref even if one exists; getOrgRef keeps returning the first.
                    target = (OrgRefDocument.OrgRef)get_store().add_element_user(ORGREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML BioSource_subtype(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class BioSourceSubtypeImpl extends XmlComplexContentImpl implements BioSourceDocument.BioSource.BioSourceSubtype
        {
            
            public BioSourceSubtypeImpl(SchemaType sType)
            {
                // Complex content holding zero or more SubSource elements in document order.
                super(sType);
            }
            
            private static final QName SUBSOURCE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SubSource");
            
            
            /**
             * Gets array of all "SubSource" elements
             */
            public SubSourceDocument.SubSource[] getSubSourceArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Gathers every SubSource child in document order into a temporary list.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(SUBSOURCE$0, targetList);
                    // Array sized from the list, so no SubSource children give a zero-length array
                    // rather than null; later inserts or removals do not change this array.
                    SubSourceDocument.SubSource[] result = new SubSourceDocument.SubSource[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "SubSource" element
             */
            public SubSourceDocument.SubSource getSubSourceArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SubSourceDocument.SubSource target = null;
                    // The store returns null for an index with no matching child, which becomes an
                    // exception below.
                    target = (SubSourceDocument.SubSource)get_store().find_element_user(SUBSOURCE$0, i);
                    if (target == null)
                    {
                        // For example, with two SubSource children an index of 2 finds nothing and
                        // throws here.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "SubSource" element
             */
            public int sizeOfSubSourceArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count of direct SubSource children; this is the exclusive upper bound for
                    // index-based get, set and remove.
                    return get_store().count_elements(SUBSOURCE$0);
                }
            }
            
            /**
             * Sets array of all "SubSource" element
             */
            public void setSubSourceArray(SubSourceDocument.SubSource[] subSourceArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Rewrites the SubSource children so that they match the given array, one
                    // element per array entry, in order.
                    arraySetterHelper(subSourceArray, SUBSOURCE$0);
                }
            }
            
            /**
             * Sets ith "SubSource" element
             */
            public void setSubSourceArray(int i, SubSourceDocument.SubSource subSource)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SubSourceDocument.SubSource target = null;
                    // Index lookup without creation, so this setter cannot grow the list.
                    target = (SubSourceDocument.SubSource)get_store().find_element_user(SUBSOURCE$0, i);
                    if (target == null)
                    {
                        // Out-of-range index fails instead of appending; use addNewSubSource or
                        // insertNewSubSource to grow the list.
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the content of the i-th element in place, keeping its position.
                    target.set(subSource);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "SubSource" element
             */
            public SubSourceDocument.SubSource insertNewSubSource(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SubSourceDocument.SubSource target = null;
                    // New empty element goes in at position i and later ones move up by one; with
                    // three present, inserting at 0 makes the old first element index 1.
                    target = (SubSourceDocument.SubSource)get_store().insert_element_user(SUBSOURCE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "SubSource" element
             */
            public SubSourceDocument.SubSource addNewSubSource()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SubSourceDocument.SubSource target = null;
                    // Appends after the last SubSource, so the new element's index equals the
                    // previous size.
                    target = (SubSourceDocument.SubSource)get_store().add_element_user(SUBSOURCE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "SubSource" element
             */
            public void removeSubSource(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th child; every later SubSource moves down one index, so loops
                    // that remove should go from the end.
                    get_store().remove_element(SUBSOURCE$0, i);
                }
            }
        }
        /**
         * An XML BioSource_is-focus(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class BioSourceIsFocusImpl extends XmlComplexContentImpl implements BioSourceDocument.BioSource.BioSourceIsFocus
        {
            
            public BioSourceIsFocusImpl(SchemaType sType)
            {
                // Declares no accessors of its own; the element is managed only through the
                // parent's is-focus methods.
                super(sType);
            }
        }
        /**
         * An XML BioSource_pcr-primers(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class BioSourcePcrPrimersImpl extends XmlComplexContentImpl implements BioSourceDocument.BioSource.BioSourcePcrPrimers
        {
            
            public BioSourcePcrPrimersImpl(SchemaType sType)
            {
                // Complex content wrapping a single PCRReactionSet child.
                super(sType);
            }
            
            /**
             * Name of the wrapped reaction-set element, searched directly under this pcr-primers
             * element.
             */
            private static final QName PCRREACTIONSET$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PCRReactionSet");
            
            
            /**
             * Gets the "PCRReactionSet" element
             */
            public PCRReactionSetDocument.PCRReactionSet getPCRReactionSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PCRReactionSetDocument.PCRReactionSet target = null;
                    // First PCRReactionSet, or null; the getter never creates one.
                    target = (PCRReactionSetDocument.PCRReactionSet)get_store().find_element_user(PCRREACTIONSET$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "PCRReactionSet" element
             */
            public void setPCRReactionSet(PCRReactionSetDocument.PCRReactionSet pcrReactionSet)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PCRReactionSetDocument.PCRReactionSet target = null;
                    // Reuses the existing reaction set before appending, which keeps a single
                    // child under repeated set calls.
                    target = (PCRReactionSetDocument.PCRReactionSet)get_store().find_element_user(PCRREACTIONSET$0, 0);
                    if (target == null)
                    {
                        target = (PCRReactionSetDocument.PCRReactionSet)get_store().add_element_user(PCRREACTIONSET$0);
                    }
                    // Replaces the reaction set's content with the argument's content.
                    target.set(pcrReactionSet);
                }
            }
            
            /**
             * Appends and returns a new empty "PCRReactionSet" element
             */
            public PCRReactionSetDocument.PCRReactionSet addNewPCRReactionSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PCRReactionSetDocument.PCRReactionSet target = null;
                    // Always appends, even alongside an existing reaction set.
                    target = (PCRReactionSetDocument.PCRReactionSet)get_store().add_element_user(PCRREACTIONSET$0);
                    return target;
                }
            }
        }
    }
}
