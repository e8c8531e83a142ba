/*
 * Binds an XML document whose root holds a single MapLoc element in the SNP docsum namespace to
 * typed Java accessors, using the XMLBeans runtime. The outer class reaches that one child through
 * its backing store, and the nested MapLocImpl exposes the element's repeated FxnSet children and
 * its thirteen unqualified attributes. Every accessor first takes the shared monitor lock and
 * confirms the object is still attached, then reads or writes store nodes directly, so no values
 * are cached in fields. Plain getters on absent attributes return null for object types and zero
 * for primitives; isSet and unset methods exist for ten of the attributes but not for asnFrom,
 * asnTo or locType. Two nested enumeration holders back the orient and locType values.
 */
package gov.nih.nlm.ncbi.snp.docsum.impl;

import gov.nih.nlm.ncbi.snp.docsum.FxnSetDocument;
import gov.nih.nlm.ncbi.snp.docsum.MapLocDocument;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one MapLoc(@http://www.ncbi.nlm.nih.gov/SNP/docsum) element.
 *
 * This is a complex type.
 */
public class MapLocDocumentImpl extends XmlComplexContentImpl implements MapLocDocument {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    public MapLocDocumentImpl(SchemaType sType) {
        // Passes the schema type straight to the XMLBeans base class; this class keeps no other
        // per-instance state, so everything it returns is read from the store on demand.
        super(sType);
    }
    
    /**
     * Qualified name of the root child; every accessor in the outer class looks it up at index 0,
     * so an element with the same local name but another namespace reads as no MapLoc at all.
     */
    private static final QName MAPLOC$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "MapLoc");
    
    /**
     * Gets the "MapLoc" element
     */
    public MapLocDocument.MapLoc getMapLoc() {
        // Locking the shared monitor keeps the lookup consistent with edits made concurrently
        // through other objects over the same underlying store.
        synchronized (monitor()) {
            // Fails fast if this object has been disconnected from its backing store, for example
            // after the node it wraps was removed from the tree.
            check_orphaned();
            MapLocDocument.MapLoc target = null;
            // Index 0 selects the first MapLoc child; the cast holds because the store creates
            // child objects from the binding registered for this element's schema type.
            target = (MapLocDocument.MapLoc)get_store().find_element_user(MAPLOC$0, 0);
            // A missing element yields null rather than being created here; addNewMapLoc or
            // setMapLoc is needed to make one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MapLoc" element
     */
    public void setMapLoc(MapLocDocument.MapLoc mapLoc) {
        // The singleton helper copies the given MapLoc's content into the child at index 0,
        // creating that child first when none exists, so repeated calls overwrite the one element
        // instead of accumulating more.
        generatedSetterHelperImpl(mapLoc, MAPLOC$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MapLoc" element
     */
    public MapLocDocument.MapLoc addNewMapLoc() {
        synchronized (monitor()) {
            check_orphaned();
            MapLocDocument.MapLoc target = null;
            // Always appends a fresh empty element after any existing one: on a document that
            // already has a MapLoc this leaves two, and getMapLoc keeps returning the first.
            target = (MapLocDocument.MapLoc)get_store().add_element_user(MAPLOC$0);
            return target;
        }
    }
    /**
     * An XML MapLoc(@http://www.ncbi.nlm.nih.gov/SNP/docsum).
     *
     * This is a complex type.
     */
    public static class MapLocImpl extends XmlComplexContentImpl implements MapLoc {
        /**
         * Serialization version for the nested binding, kept independently of the outer class's
         * value.
         */
        private static final long serialVersionUID = 1L;
        
        public MapLocImpl(SchemaType sType) {
            // Like the outer class, the only state is what the base class holds, so two MapLocImpl
            // objects over the same node see the same values.
            super(sType);
        }
        
        /**
         * The FxnSet child is qualified by the docsum namespace, while every attribute name below
         * uses the empty namespace, so attributes match only when written without a prefix.
         */
        private static final QName FXNSET$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/SNP/docsum", "FxnSet");
        /**
         * asnFrom and asnTo are read and written as arbitrary-precision integers, unlike the
         * int-valued position and count attributes further down.
         */
        private static final QName ASNFROM$2 = 
            new QName("", "asnFrom");
        private static final QName ASNTO$4 = 
            new QName("", "asnTo");
        /**
         * locType and orient are enumerated string attributes whose values are held by LocTypeImpl
         * and OrientImpl at the bottom of this class.
         */
        private static final QName LOCTYPE$6 = 
            new QName("", "locType");
        private static final QName ALNQUALITY$8 = 
            new QName("", "alnQuality");
        private static final QName ORIENT$10 = 
            new QName("", "orient");
        private static final QName PHYSMAPINT$12 = 
            new QName("", "physMapInt");
        private static final QName LEFTFLANKNEIGHBORPOS$14 = 
            new QName("", "leftFlankNeighborPos");
        private static final QName RIGHTFLANKNEIGHBORPOS$16 = 
            new QName("", "rightFlankNeighborPos");
        private static final QName LEFTCONTIGNEIGHBORPOS$18 = 
            new QName("", "leftContigNeighborPos");
        private static final QName RIGHTCONTIGNEIGHBORPOS$20 = 
            new QName("", "rightContigNeighborPos");
        /**
         * The three count attributes below share the int accessor pattern of the neighbour
         * positions: absent means 0 from the plain getter.
         */
        private static final QName NUMBEROFMISMATCHES$22 = 
            new QName("", "numberOfMismatches");
        private static final QName NUMBEROFDELETIONS$24 = 
            new QName("", "numberOfDeletions");
        private static final QName NUMBEROFINSERTIONS$26 = 
            new QName("", "numberOfInsertions");
        
        /**
         * Gets array of all "FxnSet" elements
         */
        public FxnSetDocument.FxnSet[] getFxnSetArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The store fills this list with every FxnSet child in document order; children
                // with other names are skipped.
                List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(FXNSET$0, targetList);
                // Sizing the array from the list lets toArray fill it in place; with no FxnSet
                // children the result is an empty array, never null, and its length is fixed at
                // the moment of the call.
                FxnSetDocument.FxnSet[] result = new FxnSetDocument.FxnSet[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "FxnSet" element
         */
        public FxnSetDocument.FxnSet getFxnSetArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                FxnSetDocument.FxnSet target = null;
                // The store returns null when fewer than i + 1 FxnSet children exist; with three
                // children, i = 3 finds nothing and raises IndexOutOfBoundsException below.
                target = (FxnSetDocument.FxnSet)get_store().find_element_user(FXNSET$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "FxnSet" element
         */
        public int sizeOfFxnSetArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counted from the store on every call, so the value reflects inserts and removals
                // made through any accessor since the last call.
                return get_store().count_elements(FXNSET$0);
            }
        }
        
        /**
         * Sets array of all "FxnSet" element
         */
        public void setFxnSetArray(FxnSetDocument.FxnSet[] fxnSetArray) {
            check_orphaned();
            // The helper makes the FxnSet sequence match the array in order, updating existing
            // children, adding missing ones and removing surplus ones, so an empty array leaves no
            // FxnSet children.
            arraySetterHelper(fxnSetArray, FXNSET$0);
        }
        
        /**
         * Sets ith "FxnSet" element
         */
        public void setFxnSetArray(int i, FxnSetDocument.FxnSet fxnSet) {
            synchronized (monitor()) {
                check_orphaned();
                FxnSetDocument.FxnSet target = null;
                // Only an existing child is overwritten: the element count stays the same, and an
                // out-of-range i throws instead of appending.
                target = (FxnSetDocument.FxnSet)get_store().find_element_user(FXNSET$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // set copies the argument's content into the stored node, leaving the argument
                // itself a separate object outside this document.
                target.set(fxnSet);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "FxnSet" element
         */
        public FxnSetDocument.FxnSet insertNewFxnSet(int i) {
            synchronized (monitor()) {
                check_orphaned();
                FxnSetDocument.FxnSet target = null;
                // The new empty element goes before the current i-th FxnSet, shifting it and later
                // ones up by one; with children A and B, insertNewFxnSet(1) gives A, new, B and
                // returns the new node for the caller to fill.
                target = (FxnSetDocument.FxnSet)get_store().insert_element_user(FXNSET$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "FxnSet" element
         */
        public FxnSetDocument.FxnSet addNewFxnSet() {
            synchronized (monitor()) {
                check_orphaned();
                FxnSetDocument.FxnSet target = null;
                // Appends after the last FxnSet; with children A and B the returned empty node
                // becomes index 2.
                target = (FxnSetDocument.FxnSet)get_store().add_element_user(FXNSET$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "FxnSet" element
         */
        public void removeFxnSet(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later FxnSet children shift down by one; from A, new, B, removeFxnSet(1) leaves
                // A, B, so indices held by callers from before the call may now point at a
                // different element.
                get_store().remove_element(FXNSET$0, i);
            }
        }
        
        /**
         * Gets the "asnFrom" attribute
         */
        public java.math.BigInteger getAsnFrom() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The attribute node is looked up by name only, since an element carries at most
                // one attribute of a given name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ASNFROM$2);
                if (target == null) {
                    // Missing asnFrom reads as null, and with no isSet method this null check is
                    // the only way callers can detect absence.
                    return null;
                }
                // The stored text is converted to an unbounded BigInteger, so values outside the
                // long range are still returned exactly.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "asnFrom" attribute
         */
        public XmlInteger xgetAsnFrom() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                // Returns the live typed attribute node or null, with no conversion, for callers
                // that need the XML value itself rather than a BigInteger.
                target = (XmlInteger)get_store().find_attribute_user(ASNFROM$2);
                return target;
            }
        }
        
        /**
         * Sets the "asnFrom" attribute
         */
        public void setAsnFrom(java.math.BigInteger asnFrom) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ASNFROM$2);
                if (target == null) {
                    // Find-or-create: the attribute is added only when missing, so setting twice
                    // updates the single existing attribute instead of adding a duplicate.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ASNFROM$2);
                }
                target.setBigIntegerValue(asnFrom);
            }
        }
        
        /**
         * Sets (as xml) the "asnFrom" attribute
         */
        public void xsetAsnFrom(XmlInteger asnFrom) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(ASNFROM$2);
                if (target == null) {
                    // Same find-or-create step as the plain setter, but the created node is typed
                    // as XmlInteger so its value can be copied from another XmlInteger.
                    target = (XmlInteger)get_store().add_attribute_user(ASNFROM$2);
                }
                // The argument's value is copied into the attribute; the argument object is not
                // attached to this element.
                target.set(asnFrom);
            }
        }
        
        /**
         * Gets the "asnTo" attribute
         */
        public java.math.BigInteger getAsnTo() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ASNTO$4);
                // Same null-on-absent rule as asnFrom; these methods check no ordering between
                // asnFrom and asnTo, so each is stored exactly as given.
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "asnTo" attribute
         */
        public XmlInteger xgetAsnTo() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                // Typed view of asnTo, null when the attribute is missing.
                target = (XmlInteger)get_store().find_attribute_user(ASNTO$4);
                return target;
            }
        }
        
        /**
         * Sets the "asnTo" attribute
         */
        public void setAsnTo(java.math.BigInteger asnTo) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ASNTO$4);
                if (target == null) {
                    // Creating the attribute on demand lets a freshly added MapLoc take asnTo
                    // without a separate add step.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ASNTO$4);
                }
                target.setBigIntegerValue(asnTo);
            }
        }
        
        /**
         * Sets (as xml) the "asnTo" attribute
         */
        public void xsetAsnTo(XmlInteger asnTo) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_attribute_user(ASNTO$4);
                if (target == null) {
                    // Creation is typed as XmlInteger here so the copy below works on a matching
                    // value type.
                    target = (XmlInteger)get_store().add_attribute_user(ASNTO$4);
                }
                target.set(asnTo);
            }
        }
        
        /**
         * Gets the "locType" attribute
         */
        public MapLocDocument.MapLoc.LocType.Enum getLocType() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // locType likewise has no isSet method, so the null return below doubles as the
                // presence test.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCTYPE$6);
                if (target == null) {
                    return null;
                }
                // getEnumValue maps the stored string to an enumeration constant; the cast relies
                // on the attribute's schema type being the LocType enumeration backed by
                // LocTypeImpl.
                return (MapLocDocument.MapLoc.LocType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "locType" attribute
         */
        public MapLocDocument.MapLoc.LocType xgetLocType() {
            synchronized (monitor()) {
                check_orphaned();
                MapLocDocument.MapLoc.LocType target = null;
                // Returns the LocTypeImpl-backed holder itself, or null, so callers can read the
                // raw string or constant from it.
                target = (MapLocDocument.MapLoc.LocType)get_store().find_attribute_user(LOCTYPE$6);
                return target;
            }
        }
        
        /**
         * Sets the "locType" attribute
         */
        public void setLocType(MapLocDocument.MapLoc.LocType.Enum locType) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOCTYPE$6);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOCTYPE$6);
                }
                // setEnumValue writes the constant's string form into the attribute, replacing any
                // earlier value.
                target.setEnumValue(locType);
            }
        }
        
        /**
         * Sets (as xml) the "locType" attribute
         */
        public void xsetLocType(MapLocDocument.MapLoc.LocType locType) {
            synchronized (monitor()) {
                check_orphaned();
                MapLocDocument.MapLoc.LocType target = null;
                target = (MapLocDocument.MapLoc.LocType)get_store().find_attribute_user(LOCTYPE$6);
                if (target == null) {
                    target = (MapLocDocument.MapLoc.LocType)get_store().add_attribute_user(LOCTYPE$6);
                }
                // Copies the holder's enumeration value into this element's attribute.
                target.set(locType);
            }
        }
        
        /**
         * Gets the "alnQuality" attribute
         */
        public double getAlnQuality() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Absent alnQuality reads as 0.0, exactly like one set to 0.0; isSetAlnQuality is
                // the way to tell them apart.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ALNQUALITY$8);
                if (target == null) {
                    return 0.0;
                }
                // Parses the stored text as a double each time it is read.
                return target.getDoubleValue();
            }
        }
        
        /**
         * Gets (as xml) the "alnQuality" attribute
         */
        public XmlDouble xgetAlnQuality() {
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                // Typed view of the attribute, null when absent, without the 0.0 default the plain
                // getter applies.
                target = (XmlDouble)get_store().find_attribute_user(ALNQUALITY$8);
                return target;
            }
        }
        
        /**
         * True if has "alnQuality" attribute
         */
        public boolean isSetAlnQuality() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test only; the stored value is neither read nor parsed.
                return get_store().find_attribute_user(ALNQUALITY$8) != null;
            }
        }
        
        /**
         * Sets the "alnQuality" attribute
         */
        public void setAlnQuality(double alnQuality) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ALNQUALITY$8);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ALNQUALITY$8);
                }
                // A primitive double can't be null, so this setter always leaves the attribute
                // present; unsetAlnQuality is the only way to remove it.
                target.setDoubleValue(alnQuality);
            }
        }
        
        /**
         * Sets (as xml) the "alnQuality" attribute
         */
        public void xsetAlnQuality(XmlDouble alnQuality) {
            synchronized (monitor()) {
                check_orphaned();
                XmlDouble target = null;
                target = (XmlDouble)get_store().find_attribute_user(ALNQUALITY$8);
                if (target == null) {
                    target = (XmlDouble)get_store().add_attribute_user(ALNQUALITY$8);
                }
                // Copies the XmlDouble's value into the attribute, creating it first when missing.
                target.set(alnQuality);
            }
        }
        
        /**
         * Unsets the "alnQuality" attribute
         */
        public void unsetAlnQuality() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal getAlnQuality reports 0.0 and isSetAlnQuality reports false.
                get_store().remove_attribute(ALNQUALITY$8);
            }
        }
        
        /**
         * Gets the "orient" attribute
         */
        public MapLocDocument.MapLoc.Orient.Enum getOrient() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Unlike the numeric attributes, a missing orient reads as null, though
                // isSetOrient is also offered.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIENT$10);
                if (target == null) {
                    return null;
                }
                // The cast relies on the attribute's schema type being the Orient enumeration held
                // by OrientImpl.
                return (MapLocDocument.MapLoc.Orient.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "orient" attribute
         */
        public MapLocDocument.MapLoc.Orient xgetOrient() {
            synchronized (monitor()) {
                check_orphaned();
                MapLocDocument.MapLoc.Orient target = null;
                // Returns the OrientImpl-backed holder or null, leaving the enumeration value
                // unconverted.
                target = (MapLocDocument.MapLoc.Orient)get_store().find_attribute_user(ORIENT$10);
                return target;
            }
        }
        
        /**
         * True if has "orient" attribute
         */
        public boolean isSetOrient() {
            synchronized (monitor()) {
                check_orphaned();
                // True exactly when getOrient would return a non-null constant.
                return get_store().find_attribute_user(ORIENT$10) != null;
            }
        }
        
        /**
         * Sets the "orient" attribute
         */
        public void setOrient(MapLocDocument.MapLoc.Orient.Enum orient) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ORIENT$10);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ORIENT$10);
                }
                // Overwrites any previous orient value on the single attribute node found or
                // created above.
                target.setEnumValue(orient);
            }
        }
        
        /**
         * Sets (as xml) the "orient" attribute
         */
        public void xsetOrient(MapLocDocument.MapLoc.Orient orient) {
            synchronized (monitor()) {
                check_orphaned();
                MapLocDocument.MapLoc.Orient target = null;
                target = (MapLocDocument.MapLoc.Orient)get_store().find_attribute_user(ORIENT$10);
                if (target == null) {
                    // The created node is typed as Orient so the holder's value can be copied into
                    // it.
                    target = (MapLocDocument.MapLoc.Orient)get_store().add_attribute_user(ORIENT$10);
                }
                target.set(orient);
            }
        }
        
        /**
         * Unsets the "orient" attribute
         */
        public void unsetOrient() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the attribute, after which getOrient returns null and isSetOrient
                // returns false.
                get_store().remove_attribute(ORIENT$10);
            }
        }
        
        /**
         * Gets the "physMapInt" attribute
         */
        public int getPhysMapInt() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PHYSMAPINT$12);
                if (target == null) {
                    // Absent reads as 0, the same as an explicit 0; callers needing the difference
                    // use isSetPhysMapInt.
                    return 0;
                }
                // getIntValue converts the stored text to a Java int on each read.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "physMapInt" attribute
         */
        public XmlInt xgetPhysMapInt() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                // Typed XmlInt view, null when absent and without the 0 default.
                target = (XmlInt)get_store().find_attribute_user(PHYSMAPINT$12);
                return target;
            }
        }
        
        /**
         * True if has "physMapInt" attribute
         */
        public boolean isSetPhysMapInt() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for physMapInt, independent of its value.
                return get_store().find_attribute_user(PHYSMAPINT$12) != null;
            }
        }
        
        /**
         * Sets the "physMapInt" attribute
         */
        public void setPhysMapInt(int physMapInt) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PHYSMAPINT$12);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PHYSMAPINT$12);
                }
                // Writes the primitive as the attribute text; the attribute is present afterwards
                // until unsetPhysMapInt removes it.
                target.setIntValue(physMapInt);
            }
        }
        
        /**
         * Sets (as xml) the "physMapInt" attribute
         */
        public void xsetPhysMapInt(XmlInt physMapInt) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(PHYSMAPINT$12);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(PHYSMAPINT$12);
                }
                // Copies the XmlInt's value rather than attaching the argument.
                target.set(physMapInt);
            }
        }
        
        /**
         * Unsets the "physMapInt" attribute
         */
        public void unsetPhysMapInt() {
            synchronized (monitor()) {
                check_orphaned();
                // After this, getPhysMapInt returns 0 and isSetPhysMapInt returns false.
                get_store().remove_attribute(PHYSMAPINT$12);
            }
        }
        
        /**
         * Gets the "leftFlankNeighborPos" attribute
         */
        public int getLeftFlankNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEFTFLANKNEIGHBORPOS$14);
                if (target == null) {
                    // Neighbour positions default to 0 when absent, so a position of 0 is
                    // ambiguous without the matching isSet call.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "leftFlankNeighborPos" attribute
         */
        public XmlInt xgetLeftFlankNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                // Returns the same store node the plain getter reads, as an XmlInt, or null.
                target = (XmlInt)get_store().find_attribute_user(LEFTFLANKNEIGHBORPOS$14);
                return target;
            }
        }
        
        /**
         * True if has "leftFlankNeighborPos" attribute
         */
        public boolean isSetLeftFlankNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                // Distinguishes a missing leftFlankNeighborPos from one explicitly stored as 0.
                return get_store().find_attribute_user(LEFTFLANKNEIGHBORPOS$14) != null;
            }
        }
        
        /**
         * Sets the "leftFlankNeighborPos" attribute
         */
        public void setLeftFlankNeighborPos(int leftFlankNeighborPos) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEFTFLANKNEIGHBORPOS$14);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LEFTFLANKNEIGHBORPOS$14);
                }
                // Find-or-create keeps at most one leftFlankNeighborPos attribute on the element.
                target.setIntValue(leftFlankNeighborPos);
            }
        }
        
        /**
         * Sets (as xml) the "leftFlankNeighborPos" attribute
         */
        public void xsetLeftFlankNeighborPos(XmlInt leftFlankNeighborPos) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(LEFTFLANKNEIGHBORPOS$14);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(LEFTFLANKNEIGHBORPOS$14);
                }
                // Value copy from the given XmlInt into the found or created attribute.
                target.set(leftFlankNeighborPos);
            }
        }
        
        /**
         * Unsets the "leftFlankNeighborPos" attribute
         */
        public void unsetLeftFlankNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                // Removal makes the plain getter fall back to 0.
                get_store().remove_attribute(LEFTFLANKNEIGHBORPOS$14);
            }
        }
        
        /**
         * Gets the "rightFlankNeighborPos" attribute
         */
        public int getRightFlankNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RIGHTFLANKNEIGHBORPOS$16);
                if (target == null) {
                    // Same 0-when-absent default as the left flank position; the two flank values
                    // are stored independently and not compared.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "rightFlankNeighborPos" attribute
         */
        public XmlInt xgetRightFlankNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                // Typed XmlInt view of rightFlankNeighborPos, or null.
                target = (XmlInt)get_store().find_attribute_user(RIGHTFLANKNEIGHBORPOS$16);
                return target;
            }
        }
        
        /**
         * True if has "rightFlankNeighborPos" attribute
         */
        public boolean isSetRightFlankNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for rightFlankNeighborPos.
                return get_store().find_attribute_user(RIGHTFLANKNEIGHBORPOS$16) != null;
            }
        }
        
        /**
         * Sets the "rightFlankNeighborPos" attribute
         */
        public void setRightFlankNeighborPos(int rightFlankNeighborPos) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RIGHTFLANKNEIGHBORPOS$16);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RIGHTFLANKNEIGHBORPOS$16);
                }
                // Creates the attribute on first use, then stores the int as its text.
                target.setIntValue(rightFlankNeighborPos);
            }
        }
        
        /**
         * Sets (as xml) the "rightFlankNeighborPos" attribute
         */
        public void xsetRightFlankNeighborPos(XmlInt rightFlankNeighborPos) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(RIGHTFLANKNEIGHBORPOS$16);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(RIGHTFLANKNEIGHBORPOS$16);
                }
                // Copies the XmlInt's value into the attribute.
                target.set(rightFlankNeighborPos);
            }
        }
        
        /**
         * Unsets the "rightFlankNeighborPos" attribute
         */
        public void unsetRightFlankNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal getRightFlankNeighborPos returns 0.
                get_store().remove_attribute(RIGHTFLANKNEIGHBORPOS$16);
            }
        }
        
        /**
         * Gets the "leftContigNeighborPos" attribute
         */
        public int getLeftContigNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEFTCONTIGNEIGHBORPOS$18);
                if (target == null) {
                    // Absent leftContigNeighborPos reads as 0; check isSetLeftContigNeighborPos
                    // before treating 0 as a real position.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "leftContigNeighborPos" attribute
         */
        public XmlInt xgetLeftContigNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                // Typed view of leftContigNeighborPos, null when absent.
                target = (XmlInt)get_store().find_attribute_user(LEFTCONTIGNEIGHBORPOS$18);
                return target;
            }
        }
        
        /**
         * True if has "leftContigNeighborPos" attribute
         */
        public boolean isSetLeftContigNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for leftContigNeighborPos.
                return get_store().find_attribute_user(LEFTCONTIGNEIGHBORPOS$18) != null;
            }
        }
        
        /**
         * Sets the "leftContigNeighborPos" attribute
         */
        public void setLeftContigNeighborPos(int leftContigNeighborPos) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEFTCONTIGNEIGHBORPOS$18);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LEFTCONTIGNEIGHBORPOS$18);
                }
                // Stores the int after ensuring the attribute exists.
                target.setIntValue(leftContigNeighborPos);
            }
        }
        
        /**
         * Sets (as xml) the "leftContigNeighborPos" attribute
         */
        public void xsetLeftContigNeighborPos(XmlInt leftContigNeighborPos) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(LEFTCONTIGNEIGHBORPOS$18);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(LEFTCONTIGNEIGHBORPOS$18);
                }
                // Value copy from the given XmlInt.
                target.set(leftContigNeighborPos);
            }
        }
        
        /**
         * Unsets the "leftContigNeighborPos" attribute
         */
        public void unsetLeftContigNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes leftContigNeighborPos; later reads return 0.
                get_store().remove_attribute(LEFTCONTIGNEIGHBORPOS$18);
            }
        }
        
        /**
         * Gets the "rightContigNeighborPos" attribute
         */
        public int getRightContigNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RIGHTCONTIGNEIGHBORPOS$20);
                if (target == null) {
                    // rightContigNeighborPos follows the same 0 default, separate from the left
                    // contig value.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "rightContigNeighborPos" attribute
         */
        public XmlInt xgetRightContigNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                // Typed view of rightContigNeighborPos, null when absent.
                target = (XmlInt)get_store().find_attribute_user(RIGHTCONTIGNEIGHBORPOS$20);
                return target;
            }
        }
        
        /**
         * True if has "rightContigNeighborPos" attribute
         */
        public boolean isSetRightContigNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for rightContigNeighborPos.
                return get_store().find_attribute_user(RIGHTCONTIGNEIGHBORPOS$20) != null;
            }
        }
        
        /**
         * Sets the "rightContigNeighborPos" attribute
         */
        public void setRightContigNeighborPos(int rightContigNeighborPos) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RIGHTCONTIGNEIGHBORPOS$20);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RIGHTCONTIGNEIGHBORPOS$20);
                }
                // Find-or-create, then store the int.
                target.setIntValue(rightContigNeighborPos);
            }
        }
        
        /**
         * Sets (as xml) the "rightContigNeighborPos" attribute
         */
        public void xsetRightContigNeighborPos(XmlInt rightContigNeighborPos) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(RIGHTCONTIGNEIGHBORPOS$20);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(RIGHTCONTIGNEIGHBORPOS$20);
                }
                // Copies the XmlInt's value into the attribute.
                target.set(rightContigNeighborPos);
            }
        }
        
        /**
         * Unsets the "rightContigNeighborPos" attribute
         */
        public void unsetRightContigNeighborPos() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes rightContigNeighborPos; later reads return 0.
                get_store().remove_attribute(RIGHTCONTIGNEIGHBORPOS$20);
            }
        }
        
        /**
         * Gets the "numberOfMismatches" attribute
         */
        public int getNumberOfMismatches() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBEROFMISMATCHES$22);
                if (target == null) {
                    // A missing mismatch count reads as 0, the same as a stored 0;
                    // isSetNumberOfMismatches separates the two.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "numberOfMismatches" attribute
         */
        public XmlInt xgetNumberOfMismatches() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                // Typed view of numberOfMismatches, or null.
                target = (XmlInt)get_store().find_attribute_user(NUMBEROFMISMATCHES$22);
                return target;
            }
        }
        
        /**
         * True if has "numberOfMismatches" attribute
         */
        public boolean isSetNumberOfMismatches() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for numberOfMismatches.
                return get_store().find_attribute_user(NUMBEROFMISMATCHES$22) != null;
            }
        }
        
        /**
         * Sets the "numberOfMismatches" attribute
         */
        public void setNumberOfMismatches(int numberOfMismatches) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBEROFMISMATCHES$22);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NUMBEROFMISMATCHES$22);
                }
                // No range check is made here, so a negative count is stored as given.
                target.setIntValue(numberOfMismatches);
            }
        }
        
        /**
         * Sets (as xml) the "numberOfMismatches" attribute
         */
        public void xsetNumberOfMismatches(XmlInt numberOfMismatches) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(NUMBEROFMISMATCHES$22);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(NUMBEROFMISMATCHES$22);
                }
                // Copies the XmlInt's value into the attribute.
                target.set(numberOfMismatches);
            }
        }
        
        /**
         * Unsets the "numberOfMismatches" attribute
         */
        public void unsetNumberOfMismatches() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes numberOfMismatches; later reads return 0.
                get_store().remove_attribute(NUMBEROFMISMATCHES$22);
            }
        }
        
        /**
         * Gets the "numberOfDeletions" attribute
         */
        public int getNumberOfDeletions() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBEROFDELETIONS$24);
                if (target == null) {
                    // A missing deletion count reads as 0.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "numberOfDeletions" attribute
         */
        public XmlInt xgetNumberOfDeletions() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                // Typed view of numberOfDeletions, or null.
                target = (XmlInt)get_store().find_attribute_user(NUMBEROFDELETIONS$24);
                return target;
            }
        }
        
        /**
         * True if has "numberOfDeletions" attribute
         */
        public boolean isSetNumberOfDeletions() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for numberOfDeletions.
                return get_store().find_attribute_user(NUMBEROFDELETIONS$24) != null;
            }
        }
        
        /**
         * Sets the "numberOfDeletions" attribute
         */
        public void setNumberOfDeletions(int numberOfDeletions) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBEROFDELETIONS$24);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NUMBEROFDELETIONS$24);
                }
                // Stores the count after ensuring the attribute exists.
                target.setIntValue(numberOfDeletions);
            }
        }
        
        /**
         * Sets (as xml) the "numberOfDeletions" attribute
         */
        public void xsetNumberOfDeletions(XmlInt numberOfDeletions) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(NUMBEROFDELETIONS$24);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(NUMBEROFDELETIONS$24);
                }
                // Copies the XmlInt's value into the attribute.
                target.set(numberOfDeletions);
            }
        }
        
        /**
         * Unsets the "numberOfDeletions" attribute
         */
        public void unsetNumberOfDeletions() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes numberOfDeletions; later reads return 0.
                get_store().remove_attribute(NUMBEROFDELETIONS$24);
            }
        }
        
        /**
         * Gets the "numberOfInsertions" attribute
         */
        public int getNumberOfInsertions() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBEROFINSERTIONS$26);
                if (target == null) {
                    // A missing insertion count reads as 0.
                    return 0;
                }
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "numberOfInsertions" attribute
         */
        public XmlInt xgetNumberOfInsertions() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                // Typed view of numberOfInsertions, or null.
                target = (XmlInt)get_store().find_attribute_user(NUMBEROFINSERTIONS$26);
                return target;
            }
        }
        
        /**
         * True if has "numberOfInsertions" attribute
         */
        public boolean isSetNumberOfInsertions() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for numberOfInsertions.
                return get_store().find_attribute_user(NUMBEROFINSERTIONS$26) != null;
            }
        }
        
        /**
         * Sets the "numberOfInsertions" attribute
         */
        public void setNumberOfInsertions(int numberOfInsertions) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBEROFINSERTIONS$26);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NUMBEROFINSERTIONS$26);
                }
                // Stores the count after ensuring the attribute exists.
                target.setIntValue(numberOfInsertions);
            }
        }
        
        /**
         * Sets (as xml) the "numberOfInsertions" attribute
         */
        public void xsetNumberOfInsertions(XmlInt numberOfInsertions) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_attribute_user(NUMBEROFINSERTIONS$26);
                if (target == null) {
                    target = (XmlInt)get_store().add_attribute_user(NUMBEROFINSERTIONS$26);
                }
                // Copies the XmlInt's value into the attribute.
                target.set(numberOfInsertions);
            }
        }
        
        /**
         * Unsets the "numberOfInsertions" attribute
         */
        public void unsetNumberOfInsertions() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes numberOfInsertions; later reads return 0.
                get_store().remove_attribute(NUMBEROFINSERTIONS$26);
            }
        }
        /**
         * An XML orient(@).
         *
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.snp.docsum.MapLocDocument$MapLoc$Orient.
         */
        public static class OrientImpl extends JavaStringEnumerationHolderEx implements MapLocDocument.MapLoc.Orient {
            private static final long serialVersionUID = 1L;
            
            public OrientImpl(SchemaType sType) {
                // The public constructor fixes the base-class flag to false; the protected one
                // below passes a caller-chosen flag through for subclasses.
                super(sType, false);
            }
            
            protected OrientImpl(SchemaType sType, boolean b) {
                // Hands both arguments unchanged to the string-enumeration base class, which holds
                // the orient value.
                super(sType, b);
            }
        }
        /**
         * An XML locType(@).
         *
         * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.snp.docsum.MapLocDocument$MapLoc$LocType.
         */
        public static class LocTypeImpl extends JavaStringEnumerationHolderEx implements MapLocDocument.MapLoc.LocType {
            private static final long serialVersionUID = 1L;
            
            public LocTypeImpl(SchemaType sType) {
                // Same construction pattern as OrientImpl, with the flag fixed to false.
                super(sType, false);
            }
            
            protected LocTypeImpl(SchemaType sType, boolean b) {
                // Passes the caller's flag through to the base class for subclasses of the locType
                // holder.
                super(sType, b);
            }
        }
    }
}
