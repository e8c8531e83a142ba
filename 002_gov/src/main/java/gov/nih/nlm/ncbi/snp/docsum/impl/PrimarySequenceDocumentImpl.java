/*
 * Maps the PrimarySequence element of the SNP docsum namespace onto objects backed by an XmlBeans
 * store. The outer document class holds one PrimarySequence child at index 0. The nested
 * PrimarySequenceImpl exposes an ordered, repeatable list of MapLoc child elements and four
 * unqualified attributes: dbSnpBuild, gi, source and accession. SourceImpl holds the enumerated
 * source value. Most accessors lock on monitor(), call check_orphaned() so that a detached object
 * fails before the store is touched, and then read or write the node through get_store() by a
 * QName constant. Attribute setters look the attribute up first and add it only when it is absent,
 * so repeated sets overwrite one attribute instead of adding another.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.MapLocDocument;
import gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wraps a document whose content is a PrimarySequence element; the SchemaType passed to the
 * constructor fixes which schema type this instance represents.
 */
public class PrimarySequenceDocumentImpl extends XmlComplexContentImpl implements PrimarySequenceDocument
{
    private static final long serialVersionUID = 1L;
    
    public PrimarySequenceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The single PrimarySequence child is looked up, added and replaced under this qualified name.
     * It carries the docsum namespace, unlike the attribute names in the nested class.
     */
    private static final QName PRIMARYSEQUENCE$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "PrimarySequence");
    
    
    /**
     * Gets the "PrimarySequence" element
     */
    public PrimarySequenceDocument.PrimarySequence getPrimarySequence()
    {
        synchronized (monitor())
        {
            // Throws if this object has been detached from its store, before any read of the store
            // happens.
            check_orphaned();
            PrimarySequenceDocument.PrimarySequence target = null;
            // Only index 0 is read because the document holds one root. A missing child yields
            // null here rather than an exception, unlike the indexed MapLoc getter.
            target = (PrimarySequenceDocument.PrimarySequence)get_store().find_element_user(PRIMARYSEQUENCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PrimarySequence" element
     */
    public void setPrimarySequence(PrimarySequenceDocument.PrimarySequence primarySequence)
    {
        // Singleton mode targets the child at index 0, adding it first when none exists, and then
        // copies the argument's content into it.
        generatedSetterHelperImpl(primarySequence, PRIMARYSEQUENCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PrimarySequence" element
     */
    public PrimarySequenceDocument.PrimarySequence addNewPrimarySequence()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PrimarySequenceDocument.PrimarySequence target = null;
            // Appends unconditionally, so calling this when a PrimarySequence already exists
            // leaves two children, and getPrimarySequence still returns the first one.
            target = (PrimarySequenceDocument.PrimarySequence)get_store().add_element_user(PRIMARYSEQUENCE$0);
            return target;
        }
    }
    /**
     * An XML PrimarySequence(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     *
     * This is a complex type.
     */
    public static class PrimarySequenceImpl extends XmlComplexContentImpl implements PrimarySequence
    {
        private static final long serialVersionUID = 1L;
        
        public PrimarySequenceImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * MapLoc children are matched in the docsum namespace, while the four attribute names
         * below use the empty namespace, so they match only unprefixed attributes.
         */
        private static final QName MAPLOC$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "MapLoc");
        private static final QName DBSNPBUILD$2 = 
            new QName("", "dbSnpBuild");
        private static final QName GI$4 = 
            new QName("", "gi");
        private static final QName SOURCE$6 = 
            new QName("", "source");
        private static final QName ACCESSION$8 = 
            new QName("", "accession");
        
        
        /**
         * Gets array of all "MapLoc" elements
         */
        public MapLocDocument.MapLoc[] getMapLocArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills this list in document order, and it is then copied into an array
                // of exactly its size. Three MapLoc children give an array of length 3, and no
                // children give a zero-length array, never null. The array is new, but its entries
                // are the live MapLoc objects, so editing one changes the document.
                java.util.List<MapLocDocument.MapLoc> targetList = new java.util.ArrayList<MapLocDocument.MapLoc>();
                get_store().find_all_element_users(MAPLOC$0, targetList);
                MapLocDocument.MapLoc[] result = new MapLocDocument.MapLoc[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "MapLoc" element
         */
        public MapLocDocument.MapLoc getMapLocArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MapLocDocument.MapLoc target = null;
                target = (MapLocDocument.MapLoc)get_store().find_element_user(MAPLOC$0, i);
                // An index outside 0 to sizeOfMapLocArray()-1 finds nothing, and that null is
                // turned into IndexOutOfBoundsException instead of being returned.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "MapLoc" element
         */
        public int sizeOfMapLocArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count is taken from the store on each call, so it reflects inserts and
                // removals made through the other MapLoc methods.
                return get_store().count_elements(MAPLOC$0);
            }
        }
        
        /**
         * Sets array of all "MapLoc" element
         */
        public void setMapLocArray(MapLocDocument.MapLoc[] mapLocArray)
        {
            check_orphaned();
            // Replaces the whole MapLoc sequence with the array's contents, so the element count
            // afterwards matches the array length.
            arraySetterHelper(mapLocArray, MAPLOC$0);
        }
        
        /**
         * Sets ith "MapLoc" element
         */
        public void setMapLocArray(int i, MapLocDocument.MapLoc mapLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MapLocDocument.MapLoc target = null;
                // The child must already exist at i; this method never grows the list, so use
                // insertNewMapLoc or addNewMapLoc to add positions.
                target = (MapLocDocument.MapLoc)get_store().find_element_user(MAPLOC$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies mapLoc's content into the existing child at i, keeping its position; the
                // argument object itself is not placed in the document.
                target.set(mapLoc);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "MapLoc" element
         */
        public MapLocDocument.MapLoc insertNewMapLoc(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MapLocDocument.MapLoc target = null;
                // Inserts at position i and shifts the later MapLocs up by one. With two children,
                // i=0 puts the new empty element first and moves the old ones to indexes 1 and 2.
                target = (MapLocDocument.MapLoc)get_store().insert_element_user(MAPLOC$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "MapLoc" element
         */
        public MapLocDocument.MapLoc addNewMapLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MapLocDocument.MapLoc target = null;
                // Appends after the last MapLoc, so the new element's index equals the value
                // sizeOfMapLocArray() had before the call.
                target = (MapLocDocument.MapLoc)get_store().add_element_user(MAPLOC$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "MapLoc" element
         */
        public void removeMapLoc(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements shift down by one, so a loop that removes by ascending index
                // skips the element that followed each removed one.
                get_store().remove_element(MAPLOC$0, i);
            }
        }
        
        /**
         * Gets the "dbSnpBuild" attribute
         */
        public int getDbSnpBuild()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are looked up by unqualified name; a missing attribute comes back as
                // null rather than throwing.
                target = (SimpleValue)get_store().find_attribute_user(DBSNPBUILD$2);
                if (target == null)
                {
                    // An absent dbSnpBuild reads as 0, so 0 cannot be told apart from missing
                    // here; xgetDbSnpBuild returns null in that case.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "dbSnpBuild" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetDbSnpBuild()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                // Returns the stored attribute node itself, or null when the attribute is absent.
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(DBSNPBUILD$2);
                return target;
            }
        }
        
        /**
         * Sets the "dbSnpBuild" attribute
         */
        public void setDbSnpBuild(int dbSnpBuild)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An existing attribute node is reused and one is created only when it is absent,
                // so repeated calls overwrite a single dbSnpBuild attribute.
                target = (SimpleValue)get_store().find_attribute_user(DBSNPBUILD$2);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(DBSNPBUILD$2);
                }
                target.setIntValue(dbSnpBuild);
            }
        }
        
        /**
         * Sets (as xml) the "dbSnpBuild" attribute
         */
        public void xsetDbSnpBuild(org.apache.xmlbeans.XmlInt dbSnpBuild)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(DBSNPBUILD$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(DBSNPBUILD$2);
                }
                // Copies the XmlInt's value into the stored attribute rather than attaching the
                // argument object.
                target.set(dbSnpBuild);
            }
        }
        
        /**
         * Gets the "gi" attribute
         */
        public int getGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(GI$4);
                if (target == null)
                {
                    // As with dbSnpBuild, a missing gi reads as 0. This class has no isSet or
                    // unset method for gi or dbSnpBuild, so once set they cannot be removed
                    // through it.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "gi" attribute
         */
        public org.apache.xmlbeans.XmlInt xgetGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(GI$4);
                return target;
            }
        }
        
        /**
         * Sets the "gi" attribute
         */
        public void setGi(int gi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-then-add keeps exactly one gi attribute: the first call creates it and
                // later calls change its value.
                target = (SimpleValue)get_store().find_attribute_user(GI$4);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(GI$4);
                }
                target.setIntValue(gi);
            }
        }
        
        /**
         * Sets (as xml) the "gi" attribute
         */
        public void xsetGi(org.apache.xmlbeans.XmlInt gi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInt target = null;
                target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(GI$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(GI$4);
                }
                target.set(gi);
            }
        }
        
        /**
         * Gets the "source" attribute
         */
        public PrimarySequenceDocument.PrimarySequence.Source.Enum getSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(SOURCE$6);
                if (target == null)
                {
                    // Unlike the int attributes, a missing source reads as null.
                    return null;
                }
                // The stored string is converted to the matching constant of the Source
                // enumeration declared on the interface.
                return (PrimarySequenceDocument.PrimarySequence.Source.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "source" attribute
         */
        public PrimarySequenceDocument.PrimarySequence.Source xgetSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PrimarySequenceDocument.PrimarySequence.Source target = null;
                target = (PrimarySequenceDocument.PrimarySequence.Source)get_store().find_attribute_user(SOURCE$6);
                return target;
            }
        }
        
        /**
         * True if has "source" attribute
         */
        public boolean isSetSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence only and does not check whether the stored value is a valid
                // enumeration member.
                return get_store().find_attribute_user(SOURCE$6) != null;
            }
        }
        
        /**
         * Sets the "source" attribute
         */
        public void setSource(PrimarySequenceDocument.PrimarySequence.Source.Enum source)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(SOURCE$6);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(SOURCE$6);
                }
                // Stores the enumeration constant's string form in the attribute, creating the
                // attribute first when it is absent.
                target.setEnumValue(source);
            }
        }
        
        /**
         * Sets (as xml) the "source" attribute
         */
        public void xsetSource(PrimarySequenceDocument.PrimarySequence.Source source)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PrimarySequenceDocument.PrimarySequence.Source target = null;
                target = (PrimarySequenceDocument.PrimarySequence.Source)get_store().find_attribute_user(SOURCE$6);
                if (target == null)
                {
                    target = (PrimarySequenceDocument.PrimarySequence.Source)get_store().add_attribute_user(SOURCE$6);
                }
                // Copies the content of the given Source value into the stored attribute.
                target.set(source);
            }
        }
        
        /**
         * Unsets the "source" attribute
         */
        public void unsetSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute node, so afterwards isSetSource returns false and
                // getSource returns null.
                get_store().remove_attribute(SOURCE$6);
            }
        }
        
        /**
         * Gets the "accession" attribute
         */
        public java.lang.String getAccession()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ACCESSION$8);
                if (target == null)
                {
                    // A missing accession returns null, which differs from an attribute that is
                    // present with an empty value.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "accession" attribute
         */
        public org.apache.xmlbeans.XmlString xgetAccession()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ACCESSION$8);
                return target;
            }
        }
        
        /**
         * True if has "accession" attribute
         */
        public boolean isSetAccession()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test only; an accession attribute with an empty value still counts as
                // set.
                return get_store().find_attribute_user(ACCESSION$8) != null;
            }
        }
        
        /**
         * Sets the "accession" attribute
         */
        public void setAccession(java.lang.String accession)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ACCESSION$8);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(ACCESSION$8);
                }
                target.setStringValue(accession);
            }
        }
        
        /**
         * Sets (as xml) the "accession" attribute
         */
        public void xsetAccession(org.apache.xmlbeans.XmlString accession)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ACCESSION$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ACCESSION$8);
                }
                // Copies the XmlString's value into the stored attribute rather than attaching the
                // argument object.
                target.set(accession);
            }
        }
        
        /**
         * Unsets the "accession" attribute
         */
        public void unsetAccession()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute node, so afterwards isSetAccession returns false and
                // getAccession returns null.
                get_store().remove_attribute(ACCESSION$8);
            }
        }
        /**
         * An XML source(@).
         *
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.snp.docsum.PrimarySequenceDocument$PrimarySequence$Source.
         */
        public static class SourceImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements PrimarySequenceDocument.PrimarySequence.Source
        {
            private static final long serialVersionUID = 1L;
            
            public SourceImpl(SchemaType sType)
            {
                // The public constructor passes false as the base class's second argument; the
                // protected constructor lets a subclass choose it.
                super(sType, false);
            }
            
            protected SourceImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
