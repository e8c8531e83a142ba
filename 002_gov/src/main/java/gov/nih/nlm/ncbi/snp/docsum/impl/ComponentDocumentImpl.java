/*
 * Binds an XML document whose root is one Component element to Java objects kept in an XMLBeans
 * store. The outer class reaches that root through getComponent, setComponent and addNewComponent.
 * The nested ComponentImpl offers a repeating MapLoc child list and eleven optional attributes.
 * Each attribute has the same get, xget, isSet, set, xset and unset calls, which find or create
 * nodes in the store by qualified name. setComponent and setMapLocArray pass their work to
 * base-class helpers; every other accessor holds the shared monitor() lock and calls
 * check_orphaned first, so calls on one tree from several threads run one at a time and calls on a
 * detached object fail early. The two innermost classes hold the enumerated string values of the
 * componentType and orientation attributes.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.ComponentDocument;
import gov.nih.nlm.ncbi.snp.docsum.MapLocDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type whose content model is a subtype of xml document.
 */
public class ComponentDocumentImpl extends XmlComplexContentImpl implements ComponentDocument
{
    /**
     * A fixed serialization version, so serialized instances stay compatible as long as this value
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Ties this document object to its schema type, which the base class uses for type checks and
     * for building child values.
     */
    public ComponentDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element in the docsum namespace; the root accessors below look up
     * the element by this name, so it must match the schema exactly.
     */
    private static final QName COMPONENT$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "Component");
    
    
    /**
     * Gets the "Component" element
     */
    @Override
    public Component getComponent()
    {
        // Locks on the store's shared monitor so that this read cannot interleave with a write to
        // the same tree from another thread.
        synchronized (monitor())
        {
            // Throws if this object was detached from its store, for example after its node was
            // removed, so a stale handle cannot read from a tree it no longer belongs to.
            check_orphaned();
            Component target;
            target = null;
            // Asks the store for the first child element (index 0) with the Component name; the
            // store returns null when there is none.
            target = (Component)get_store().find_element_user(COMPONENT$0, 0);
            // A missing root is reported as null rather than as an exception, so callers must
            // check before use.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Component" element
     */
    @Override
    public void setComponent(Component component)
    {
        // The singleton helper of the base class finds the element at index 0 and overwrites it
        // with the given value, or creates it first if it is absent, so repeated calls never add a
        // second root.
        generatedSetterHelperImpl(component, COMPONENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Component" element
     */
    @Override
    public Component addNewComponent()
    {
        // Holds the monitor so that creating the element and returning it happen as one step with
        // respect to other threads.
        synchronized (monitor())
        {
            check_orphaned();
            Component target;
            target = null;
            // Always appends a fresh empty element after any existing one; getComponent still
            // returns the one at index 0, so calling this when a root already exists leaves the
            // new element unreachable through getComponent.
            target = (Component)get_store().add_element_user(COMPONENT$0);
            return target;
        }
    }
    /**
     * An XML Component(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     *
     * This is a complex type.
     */
    public static class ComponentImpl extends XmlComplexContentImpl implements Component
    {
        /**
         * A fixed serialization version for the nested class, separate from the outer one.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Ties this Component to its schema type, which the base class uses to type-check
         * attribute and child values.
         */
        public ComponentImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The only child element name, in the same namespace as the root; every MapLoc method
         * below passes this name to the store.
         */
        private static final QName MAPLOC$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "MapLoc");
        /**
         * The attribute names that follow are built without a prefix, unlike the MapLoc element
         * name, and each is used by one group of accessors below.
         */
        private static final QName COMPONENTTYPE$2 = 
            new QName("", "componentType");
        private static final QName CTGID$4 = 
            new QName("", "ctgId");
        private static final QName ACCESSION$6 = 
            new QName("", "accession");
        private static final QName NAME$8 = 
            new QName("", "name");
        private static final QName CHROMOSOME$10 = 
            new QName("", "chromosome");
        private static final QName START$12 = 
            new QName("", "start");
        private static final QName END$14 = 
            new QName("", "end");
        private static final QName ORIENTATION$16 = 
            new QName("", "orientation");
        private static final QName GI$18 = 
            new QName("", "gi");
        private static final QName GROUPTERM$20 = 
            new QName("", "groupTerm");
        private static final QName CONTIGLABEL$22 = 
            new QName("", "contigLabel");
        
        
        /**
         * Gets array of all "MapLoc" elements
         */
        @Override
        public MapLocDocument.MapLoc[] getMapLocArray()
        {
            // Takes the lock for the whole collect-and-copy step, so the result reflects one
            // consistent state of the child list.
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // The store appends every matching child to targetList in document order.
                get_store().find_all_element_users(MAPLOC$0, targetList);
                // The array is sized from the collected list, so zero MapLoc children give an
                // empty array, never null.
                MapLocDocument.MapLoc[] result = new MapLocDocument.MapLoc[targetList.size()];
                // Copies the children into the typed array; the entries are the live child
                // objects, so changing them changes the document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "MapLoc" element
         */
        @Override
        public MapLocDocument.MapLoc getMapLocArray(int i)
        {
            // Reads one child by position under the same lock as the other list operations.
            synchronized (monitor())
            {
                check_orphaned();
                MapLocDocument.MapLoc target;
                target = null;
                // Positions start at 0 and follow document order among MapLoc children only; the
                // store returns null when no child exists at that position.
                target = (MapLocDocument.MapLoc)get_store().find_element_user(MAPLOC$0, i);
                // A missing child is turned into an exception instead of null; with two MapLoc
                // children, index 2 finds nothing and throws here.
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
        @Override
        public int sizeOfMapLocArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children with the MapLoc name, so this is the exclusive upper bound
                // for the indexed getters and setters.
                return get_store().count_elements(MAPLOC$0);
            }
        }
        
        /**
         * Sets array of all "MapLoc" element  WARNING: This method is not atomicaly synchronized.
         */
        @Override
        public void setMapLocArray(MapLocDocument.MapLoc[] mapLocArray)
        {
            // Checks for detachment once, up front, before handing the whole replacement to the
            // base-class helper.
            check_orphaned();
            // The helper makes the MapLoc children match the given array in count and order,
            // adding or removing elements as needed.
            arraySetterHelper(mapLocArray, MAPLOC$0);
        }
        
        /**
         * Sets ith "MapLoc" element
         */
        @Override
        public void setMapLocArray(int i, MapLocDocument.MapLoc mapLoc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MapLocDocument.MapLoc target;
                target = null;
                // The target element must already exist; this setter never grows the list, so use
                // addNewMapLoc or insertNewMapLoc first.
                target = (MapLocDocument.MapLoc)get_store().find_element_user(MAPLOC$0, i);
                if (target == null)
                {
                    // Thrown when i is not a position of an existing child, for example i equal to
                    // sizeOfMapLocArray().
                    throw new IndexOutOfBoundsException();
                }
                // Writes the given value into the element already at position i instead of
                // swapping in the caller's object, so the node keeps its place in the tree.
                target.set(mapLoc);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "MapLoc" element
         */
        @Override
        public MapLocDocument.MapLoc insertNewMapLoc(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MapLocDocument.MapLoc target;
                target = null;
                // Children that were at i or later move up one place; inserting at 1 into [A, B]
                // gives [A, new, B].
                target = (MapLocDocument.MapLoc)get_store().insert_element_user(MAPLOC$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "MapLoc" element
         */
        @Override
        public MapLocDocument.MapLoc addNewMapLoc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MapLocDocument.MapLoc target;
                target = null;
                // The new child goes after all existing MapLoc children, so its index equals the
                // size before the call.
                target = (MapLocDocument.MapLoc)get_store().add_element_user(MAPLOC$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "MapLoc" element
         */
        @Override
        public void removeMapLoc(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Children after position i move down one place, so removing inside a loop that
                // counts upward skips the next element.
                get_store().remove_element(MAPLOC$0, i);
            }
        }
        
        /**
         * Gets the "componentType" attribute
         */
        @Override
        public ComponentType.Enum getComponentType()
        {
            // The enum getter and the other componentType accessors all look up the same attribute
            // node by name under the lock.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The store gives back the attribute's value object, or null when the attribute is
                // not on the element.
                target = (SimpleValue)get_store().find_attribute_user(COMPONENTTYPE$2);
                if (target == null)
                {
                    // An absent attribute reads as null, which is also what isSetComponentType
                    // being false means here.
                    return null;
                }
                // Converts the stored text to its enum constant; the cast holds because the
                // attribute's schema type is the enumeration held by ComponentTypeImpl.
                return (ComponentType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "componentType" attribute
         */
        @Override
        public ComponentType xgetComponentType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ComponentType target = null;
                // Returns the live attribute value object, or null when absent; changes made
                // through it go straight into the document.
                target = (ComponentType)get_store().find_attribute_user(COMPONENTTYPE$2);
                return target;
            }
        }
        
        /**
         * Returns true if the "componentType" attribute exists
         */
        @Override
        public boolean isSetComponentType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test only: an attribute that exists with any value counts as set.
                return get_store().find_attribute_user(COMPONENTTYPE$2) != null;
            }
        }
        
        /**
         * Sets the "componentType" attribute
         */
        @Override
        public void setComponentType(ComponentType.Enum componentType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create: the attribute node is added only when missing, so calling the
                // setter twice updates one attribute rather than adding a duplicate.
                target = (SimpleValue)get_store().find_attribute_user(COMPONENTTYPE$2);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(COMPONENTTYPE$2);
                }
                // Stores the enum constant as the attribute's text.
                target.setEnumValue(componentType);
            }
        }
        
        /**
         * Sets (as xml) the "componentType" attribute
         */
        @Override
        public void xsetComponentType(ComponentType componentType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ComponentType target = null;
                // Same find-or-create step as the plain setter, but typed to the schema's
                // enumeration type.
                target = (ComponentType)get_store().find_attribute_user(COMPONENTTYPE$2);
                if (target == null)
                {
                    target = (ComponentType)get_store().add_attribute_user(COMPONENTTYPE$2);
                }
                // Copies the given XML value into the attribute node; the caller's object does not
                // become part of the tree.
                target.set(componentType);
            }
        }
        
        /**
         * Unsets the "componentType" attribute
         */
        @Override
        public void unsetComponentType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getComponentType returns null and xgetComponentType returns null
                // until the attribute is set again.
                get_store().remove_attribute(COMPONENTTYPE$2);
            }
        }
        
        /**
         * Gets the "ctgId" attribute
         */
        @Override
        public int getCtgId()
        {
            // ctgId is read as an int, so its getter cannot use null to signal absence.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(CTGID$4);
                if (target == null)
                {
                    // An absent ctgId reads as 0, the same as a stored 0; callers that must tell
                    // them apart call isSetCtgId first.
                    return 0;
                }
                // Parses the stored text as an int through the value's typed accessor.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "ctgId" attribute
         */
        @Override
        public XmlInt xgetCtgId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                // Gives the raw XmlInt node for callers that need the schema-level value or want
                // to validate it, or null when absent.
                target = (XmlInt)get_store().find_attribute_user(CTGID$4);
                return target;
            }
        }
        
        /**
         * Returns true if the "ctgId" attribute exists
         */
        @Override
        public boolean isSetCtgId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only reliable way to tell a missing ctgId from a stored 0.
                return get_store().find_attribute_user(CTGID$4) != null;
            }
        }
        
        /**
         * Sets the "ctgId" attribute
         */
        @Override
        public void setCtgId(int ctgId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(CTGID$4);
                if (target == null)
                {
                    // Created only on first use, so the attribute appears in the document only
                    // once a value has been set.
                    target = (SimpleValue)get_store().add_attribute_user(CTGID$4);
                }
                // Stores the int as the attribute's text; for example setCtgId(42) followed by
                // getCtgId() returns 42.
                target.setIntValue(ctgId);
            }
        }
        
        /**
         * Sets (as xml) the "ctgId" attribute
         */
        @Override
        public void xsetCtgId(XmlInt ctgId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(CTGID$4);
                if (target == null)
                {
                    target = (XmlInt)get_store().add_attribute_user(CTGID$4);
                }
                // The XmlInt value is copied into the existing or new attribute node.
                target.set(ctgId);
            }
        }
        
        /**
         * Unsets the "ctgId" attribute
         */
        @Override
        public void unsetCtgId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing ctgId makes getCtgId fall back to 0 and isSetCtgId return false.
                get_store().remove_attribute(CTGID$4);
            }
        }
        
        /**
         * Gets the "accession" attribute
         */
        @Override
        public java.lang.String getAccession()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // String attributes use the same lookup as the int ones, but an absent value reads
                // as null instead of a number.
                target = (SimpleValue)get_store().find_attribute_user(ACCESSION$6);
                if (target == null)
                {
                    return null;
                }
                // Returns the attribute text as stored, with no conversion.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "accession" attribute
         */
        @Override
        public XmlString xgetAccession()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed access to the accession attribute node, or null when the attribute is
                // missing.
                target = (XmlString)get_store().find_attribute_user(ACCESSION$6);
                return target;
            }
        }
        
        /**
         * Returns true if the "accession" attribute exists
         */
        @Override
        public boolean isSetAccession()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once the attribute exists, whatever its text.
                return get_store().find_attribute_user(ACCESSION$6) != null;
            }
        }
        
        /**
         * Sets the "accession" attribute
         */
        @Override
        public void setAccession(java.lang.String accession)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ACCESSION$6);
                if (target == null)
                {
                    // Adds the accession attribute only when it does not exist yet.
                    target = (SimpleValue)get_store().add_attribute_user(ACCESSION$6);
                }
                target.setStringValue(accession);
            }
        }
        
        /**
         * Sets (as xml) the "accession" attribute
         */
        @Override
        public void xsetAccession(XmlString accession)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(ACCESSION$6);
                if (target == null)
                {
                    // Creates the node before copying into it, since set needs an existing target.
                    target = (XmlString)get_store().add_attribute_user(ACCESSION$6);
                }
                target.set(accession);
            }
        }
        
        /**
         * Unsets the "accession" attribute
         */
        @Override
        public void unsetAccession()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Clears accession so that getAccession returns null again.
                get_store().remove_attribute(ACCESSION$6);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        @Override
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The name attribute follows the same read path as accession: find by name, null
                // when missing.
                target = (SimpleValue)get_store().find_attribute_user(NAME$8);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" attribute
         */
        @Override
        public XmlString xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the live name node; setting a value on it changes the document directly.
                target = (XmlString)get_store().find_attribute_user(NAME$8);
                return target;
            }
        }
        
        /**
         * Returns true if the "name" attribute exists
         */
        @Override
        public boolean isSetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the name attribute.
                return get_store().find_attribute_user(NAME$8) != null;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        @Override
        public void setName(java.lang.String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(NAME$8);
                if (target == null)
                {
                    // Creates the name attribute on first assignment.
                    target = (SimpleValue)get_store().add_attribute_user(NAME$8);
                }
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" attribute
         */
        @Override
        public void xsetName(XmlString name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(NAME$8);
                if (target == null)
                {
                    // Same find-or-create step, typed as XmlString for the copy below.
                    target = (XmlString)get_store().add_attribute_user(NAME$8);
                }
                target.set(name);
            }
        }
        
        /**
         * Unsets the "name" attribute
         */
        @Override
        public void unsetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the name attribute; a later getName returns null.
                get_store().remove_attribute(NAME$8);
            }
        }
        
        /**
         * Gets the "chromosome" attribute
         */
        @Override
        public java.lang.String getChromosome()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // chromosome is kept as text, so values of any form round-trip unchanged through
                // the string setter and getter.
                target = (SimpleValue)get_store().find_attribute_user(CHROMOSOME$10);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "chromosome" attribute
         */
        @Override
        public XmlString xgetChromosome()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed access to the chromosome node, or null when absent.
                target = (XmlString)get_store().find_attribute_user(CHROMOSOME$10);
                return target;
            }
        }
        
        /**
         * Returns true if the "chromosome" attribute exists
         */
        @Override
        public boolean isSetChromosome()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for chromosome.
                return get_store().find_attribute_user(CHROMOSOME$10) != null;
            }
        }
        
        /**
         * Sets the "chromosome" attribute
         */
        @Override
        public void setChromosome(java.lang.String chromosome)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(CHROMOSOME$10);
                if (target == null)
                {
                    // The chromosome attribute is added only when it is missing.
                    target = (SimpleValue)get_store().add_attribute_user(CHROMOSOME$10);
                }
                target.setStringValue(chromosome);
            }
        }
        
        /**
         * Sets (as xml) the "chromosome" attribute
         */
        @Override
        public void xsetChromosome(XmlString chromosome)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(CHROMOSOME$10);
                if (target == null)
                {
                    // Creates the chromosome node before the copy below.
                    target = (XmlString)get_store().add_attribute_user(CHROMOSOME$10);
                }
                target.set(chromosome);
            }
        }
        
        /**
         * Unsets the "chromosome" attribute
         */
        @Override
        public void unsetChromosome()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, isSetChromosome returns false.
                get_store().remove_attribute(CHROMOSOME$10);
            }
        }
        
        /**
         * Gets the "start" attribute
         */
        @Override
        public int getStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // start is read as an int; like ctgId it has no null form.
                target = (SimpleValue)get_store().find_attribute_user(START$12);
                if (target == null)
                {
                    // An absent start reads as 0; isSetStart separates that from a stored 0.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "start" attribute
         */
        @Override
        public XmlInt xgetStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                // Raw XmlInt access to start, or null when absent.
                target = (XmlInt)get_store().find_attribute_user(START$12);
                return target;
            }
        }
        
        /**
         * Returns true if the "start" attribute exists
         */
        @Override
        public boolean isSetStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test needed to tell a missing start from a start of 0.
                return get_store().find_attribute_user(START$12) != null;
            }
        }
        
        /**
         * Sets the "start" attribute
         */
        @Override
        public void setStart(int start)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(START$12);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(START$12);
                }
                // Stores any int; nothing here compares start with end, so the caller keeps their
                // order consistent.
                target.setIntValue(start);
            }
        }
        
        /**
         * Sets (as xml) the "start" attribute
         */
        @Override
        public void xsetStart(XmlInt start)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(START$12);
                if (target == null)
                {
                    // Creates the start attribute so the XmlInt copy below has a target.
                    target = (XmlInt)get_store().add_attribute_user(START$12);
                }
                target.set(start);
            }
        }
        
        /**
         * Unsets the "start" attribute
         */
        @Override
        public void unsetStart()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing start makes getStart fall back to 0.
                get_store().remove_attribute(START$12);
            }
        }
        
        /**
         * Gets the "end" attribute
         */
        @Override
        public int getEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // end uses the same int read path as start and ctgId.
                target = (SimpleValue)get_store().find_attribute_user(END$14);
                if (target == null)
                {
                    // An absent end also reads as 0; a Component with neither bound set returns 0
                    // for both getters.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "end" attribute
         */
        @Override
        public XmlInt xgetEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(END$14);
                // Raw XmlInt access to end, or null when absent.
                return target;
            }
        }
        
        /**
         * Returns true if the "end" attribute exists
         */
        @Override
        public boolean isSetEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for end.
                return get_store().find_attribute_user(END$14) != null;
            }
        }
        
        /**
         * Sets the "end" attribute
         */
        @Override
        public void setEnd(int end)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(END$14);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(END$14);
                }
                // Stores the int as the attribute's text, with no range check against start.
                target.setIntValue(end);
            }
        }
        
        /**
         * Sets (as xml) the "end" attribute
         */
        @Override
        public void xsetEnd(XmlInt end)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(END$14);
                if (target == null)
                {
                    // Creates the end attribute when missing before copying into it.
                    target = (XmlInt)get_store().add_attribute_user(END$14);
                }
                target.set(end);
            }
        }
        
        /**
         * Unsets the "end" attribute
         */
        @Override
        public void unsetEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes end; getEnd then reads 0 and isSetEnd reads false.
                get_store().remove_attribute(END$14);
            }
        }
        
        /**
         * Gets the "orientation" attribute
         */
        @Override
        public Orientation.Enum getOrientation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // orientation is an enumerated attribute, read like componentType.
                target = (SimpleValue)get_store().find_attribute_user(ORIENTATION$16);
                if (target == null)
                {
                    return null;
                }
                // The cast holds because the attribute's schema type is the enumeration held by
                // OrientationImpl.
                return (Orientation.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "orientation" attribute
         */
        @Override
        public Orientation xgetOrientation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Orientation target = null;
                // Returns the typed enumeration node, or null when absent.
                target = (Orientation)get_store().find_attribute_user(ORIENTATION$16);
                return target;
            }
        }
        
        /**
         * Returns true if the "orientation" attribute exists
         */
        @Override
        public boolean isSetOrientation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for orientation.
                return get_store().find_attribute_user(ORIENTATION$16) != null;
            }
        }
        
        /**
         * Sets the "orientation" attribute
         */
        @Override
        public void setOrientation(Orientation.Enum orientation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ORIENTATION$16);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(ORIENTATION$16);
                }
                // Stores the constant's text as the attribute value.
                target.setEnumValue(orientation);
            }
        }
        
        /**
         * Sets (as xml) the "orientation" attribute
         */
        @Override
        public void xsetOrientation(Orientation orientation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Orientation target = null;
                target = (Orientation)get_store().find_attribute_user(ORIENTATION$16);
                if (target == null)
                {
                    // Creates the orientation attribute before the copy below.
                    target = (Orientation)get_store().add_attribute_user(ORIENTATION$16);
                }
                target.set(orientation);
            }
        }
        
        /**
         * Unsets the "orientation" attribute
         */
        @Override
        public void unsetOrientation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes orientation; getOrientation then returns null.
                get_store().remove_attribute(ORIENTATION$16);
            }
        }
        
        /**
         * Gets the "gi" attribute
         */
        @Override
        public java.lang.String getGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // gi is typed as a string here, so its getter returns the stored text without
                // numeric parsing.
                target = (SimpleValue)get_store().find_attribute_user(GI$18);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "gi" attribute
         */
        @Override
        public XmlString xgetGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed XmlString access to gi, or null when absent.
                target = (XmlString)get_store().find_attribute_user(GI$18);
                return target;
            }
        }
        
        /**
         * Returns true if the "gi" attribute exists
         */
        @Override
        public boolean isSetGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for gi.
                return get_store().find_attribute_user(GI$18) != null;
            }
        }
        
        /**
         * Sets the "gi" attribute
         */
        @Override
        public void setGi(java.lang.String gi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(GI$18);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(GI$18);
                }
                // The text is stored as given; no numeric format is enforced by this setter.
                target.setStringValue(gi);
            }
        }
        
        /**
         * Sets (as xml) the "gi" attribute
         */
        @Override
        public void xsetGi(XmlString gi)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(GI$18);
                if (target == null)
                {
                    // Creates the gi attribute when missing.
                    target = (XmlString)get_store().add_attribute_user(GI$18);
                }
                target.set(gi);
            }
        }
        
        /**
         * Unsets the "gi" attribute
         */
        @Override
        public void unsetGi()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes gi; getGi then returns null.
                get_store().remove_attribute(GI$18);
            }
        }
        
        /**
         * Gets the "groupTerm" attribute
         */
        @Override
        public java.lang.String getGroupTerm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // groupTerm is a plain string attribute read by name, null when missing.
                target = (SimpleValue)get_store().find_attribute_user(GROUPTERM$20);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "groupTerm" attribute
         */
        @Override
        public XmlString xgetGroupTerm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed access to the groupTerm node.
                target = (XmlString)get_store().find_attribute_user(GROUPTERM$20);
                return target;
            }
        }
        
        /**
         * Returns true if the "groupTerm" attribute exists
         */
        @Override
        public boolean isSetGroupTerm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for groupTerm.
                return get_store().find_attribute_user(GROUPTERM$20) != null;
            }
        }
        
        /**
         * Sets the "groupTerm" attribute
         */
        @Override
        public void setGroupTerm(java.lang.String groupTerm)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(GROUPTERM$20);
                if (target == null)
                {
                    // Adds groupTerm only on first assignment.
                    target = (SimpleValue)get_store().add_attribute_user(GROUPTERM$20);
                }
                target.setStringValue(groupTerm);
            }
        }
        
        /**
         * Sets (as xml) the "groupTerm" attribute
         */
        @Override
        public void xsetGroupTerm(XmlString groupTerm)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(GROUPTERM$20);
                if (target == null)
                {
                    // Creates the groupTerm node before copying into it.
                    target = (XmlString)get_store().add_attribute_user(GROUPTERM$20);
                }
                target.set(groupTerm);
            }
        }
        
        /**
         * Unsets the "groupTerm" attribute
         */
        @Override
        public void unsetGroupTerm()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes groupTerm so later reads return null.
                get_store().remove_attribute(GROUPTERM$20);
            }
        }
        
        /**
         * Gets the "contigLabel" attribute
         */
        @Override
        public java.lang.String getContigLabel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // contigLabel, the last attribute, uses the same string read path: null when
                // missing, stored text otherwise.
                target = (SimpleValue)get_store().find_attribute_user(CONTIGLABEL$22);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "contigLabel" attribute
         */
        @Override
        public XmlString xgetContigLabel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed access to the contigLabel node, or null when absent.
                target = (XmlString)get_store().find_attribute_user(CONTIGLABEL$22);
                return target;
            }
        }
        
        /**
         * Returns true if the "contigLabel" attribute exists
         */
        @Override
        public boolean isSetContigLabel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for contigLabel.
                return get_store().find_attribute_user(CONTIGLABEL$22) != null;
            }
        }
        
        /**
         * Sets the "contigLabel" attribute
         */
        @Override
        public void setContigLabel(java.lang.String contigLabel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(CONTIGLABEL$22);
                if (target == null)
                {
                    // Adds contigLabel only when it is not already present.
                    target = (SimpleValue)get_store().add_attribute_user(CONTIGLABEL$22);
                }
                target.setStringValue(contigLabel);
            }
        }
        
        /**
         * Sets (as xml) the "contigLabel" attribute
         */
        @Override
        public void xsetContigLabel(XmlString contigLabel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(CONTIGLABEL$22);
                if (target == null)
                {
                    // Creates the contigLabel node so the copy below has a target.
                    target = (XmlString)get_store().add_attribute_user(CONTIGLABEL$22);
                }
                target.set(contigLabel);
            }
        }
        
        /**
         * Unsets the "contigLabel" attribute
         */
        @Override
        public void unsetContigLabel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes contigLabel; isSetContigLabel then returns false.
                get_store().remove_attribute(CONTIGLABEL$22);
            }
        }
        /**
         * An XML componentType(@).
         *
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.snp.docsum.ComponentDocument$Component$ComponentType.
         */
        public static class ComponentTypeImpl extends JavaStringEnumerationHolderEx implements ComponentType
        {
            private static final long serialVersionUID = 1L;
            
            public ComponentTypeImpl(SchemaType sType)
            {
                // The public constructor always passes false for the base-class flag; the
                // protected one lets subclasses choose it.
                super(sType, false);
            }
            
            /**
             * Lets subclasses of this value type pass their own flag to the base class.
             */
            protected ComponentTypeImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML orientation(@).
         *
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.snp.docsum.ComponentDocument$Component$Orientation.
         */
        public static class OrientationImpl extends JavaStringEnumerationHolderEx implements Orientation
        {
            private static final long serialVersionUID = 1L;
            
            public OrientationImpl(SchemaType sType)
            {
                // Like ComponentTypeImpl, the public constructor fixes the base-class flag to
                // false.
                super(sType, false);
            }
            
            /**
             * Lets subclasses pass their own flag to the base class.
             */
            protected OrientationImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
