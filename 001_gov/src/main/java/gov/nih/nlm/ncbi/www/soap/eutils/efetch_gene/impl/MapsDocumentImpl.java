/*
 * Generated XMLBeans bindings read and write a Maps XML document through typed accessors. Each
 * nested class wraps one level of that tree: the document holds a Maps element, Maps holds a
 * display string and a method element, the method element holds an optional proxy string and an
 * optional map-type element, and map-type carries one enumerated "value" attribute. Every accessor
 * follows the same sequence. It locks on monitor(), calls check_orphaned(), and then reads or
 * changes the backing store by qualified name. Getters return the first matching child, setters
 * reuse that child or create one, and addNew methods always append another.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

/**
 * An XML Maps(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class MapsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument
{
    
    /**
     * Passes the schema type it is given straight to the XmlBeans base class, which holds it for
     * this instance; nothing else is initialised here.
     */
    public MapsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store lookups match on both namespace URI and local name, so changing either part means
     * existing Maps elements are no longer found by any accessor in this class.
     */
    private static final javax.xml.namespace.QName MAPS$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Maps");
    
    
    /**
     * Gets the "Maps" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps getMaps()
    {
        // Every accessor synchronizes on the same monitor() object, so reads and writes on one
        // document run one at a time and a find-then-add sequence cannot interleave with another
        // thread's.
        synchronized (monitor())
        {
            // Runs before any store access so that an instance detached from its document fails
            // here instead of reading or writing a store it no longer belongs to.
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps target = null;
            // Index 0 selects only the first Maps child, so if addNewMaps has appended several,
            // the later ones are never returned here.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps)get_store().find_element_user(MAPS$0, 0);
            // A missing element gives null rather than an empty object, so callers must check
            // before using the result.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Maps" element
     */
    public void setMaps(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps maps)
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps target = null;
            // Find-or-create: an existing first Maps element is reused, so calling setMaps twice
            // still leaves exactly one element instead of two.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps)get_store().find_element_user(MAPS$0, 0);
            if (target == null)
            {
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps)get_store().add_element_user(MAPS$0);
            }
            // The argument's content is written into the element the store holds; the object kept
            // in the document is target, not the maps argument itself.
            target.set(maps);
        }
    }
    
    /**
     * Appends and returns a new empty "Maps" element
     */
    public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps addNewMaps()
    {
        synchronized (monitor())
        {
            check_orphaned();
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps target = null;
            // Appends unconditionally, with no lookup first. After setMaps followed by addNewMaps
            // the document holds two Maps elements, and getMaps still returns the first, not the
            // new one.
            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps)get_store().add_element_user(MAPS$0);
            return target;
        }
    }
    /**
     * An XML Maps(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class MapsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps
    {
        
        /**
         * Same pattern as the outer constructor: the schema type is handed to the base class
         * unchanged.
         */
        public MapsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names inside Maps; both are qualified in the same namespace as the outer
         * Maps element, and lookups fail if the XML uses a different namespace.
         */
        private static final javax.xml.namespace.QName MAPSDISPLAYSTR$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Maps_display-str");
        private static final javax.xml.namespace.QName MAPSMETHOD$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Maps_method");
        
        
        /**
         * Gets the "Maps_display-str" element
         */
        public java.lang.String getMapsDisplayStr()
        {
            // Locks the same monitor() used by every other accessor, so string reads never see a
            // half-finished set from another thread.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only the first display-string child is read; any duplicates added elsewhere are
                // ignored.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPSDISPLAYSTR$0, 0);
                if (target == null)
                {
                    // Null here means the element is absent, which callers can tell apart from an
                    // element that is present but has empty text.
                    return null;
                }
                // Returns the element's text content converted to a Java String instead of the
                // typed XML object.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Maps_display-str" element
         */
        public org.apache.xmlbeans.XmlString xgetMapsDisplayStr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString, or null when the element is missing; the null case
                // needs no branch because casting null yields null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAPSDISPLAYSTR$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Maps_display-str" element
         */
        public void setMapsDisplayStr(java.lang.String mapsDisplayStr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the first existing element before writing so that repeated sets
                // overwrite one element rather than appending more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPSDISPLAYSTR$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAPSDISPLAYSTR$0);
                }
                // Writes the text through the SimpleValue interface, which applies the element's
                // schema type when storing the string.
                target.setStringValue(mapsDisplayStr);
            }
        }
        
        /**
         * Sets (as xml) the "Maps_display-str" element
         */
        public void xsetMapsDisplayStr(org.apache.xmlbeans.XmlString mapsDisplayStr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create step as the String setter, so the String and XML setters can
                // be mixed freely without creating duplicates.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAPSDISPLAYSTR$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MAPSDISPLAYSTR$0);
                }
                // Copies the content of the supplied XmlString into the stored element; target
                // stays the node that lives in the document.
                target.set(mapsDisplayStr);
            }
        }
        
        /**
         * Gets the "Maps_method" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod getMapsMethod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod target = null;
                // Reads only the first method child; null is returned below when none exists.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod)get_store().find_element_user(MAPSMETHOD$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Maps_method" element
         */
        public void setMapsMethod(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod mapsMethod)
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod target = null;
                // Reuses the first method element if present, so setMapsMethod never grows the
                // list of method children.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod)get_store().find_element_user(MAPSMETHOD$2, 0);
                if (target == null)
                {
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod)get_store().add_element_user(MAPSMETHOD$2);
                }
                // Replaces the stored method element's content with the argument's, including its
                // proxy and map-type children.
                target.set(mapsMethod);
            }
        }
        
        /**
         * Appends and returns a new empty "Maps_method" element
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod addNewMapsMethod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod target = null;
                // Always appends a new empty method element, even if one already exists;
                // getMapsMethod keeps returning the first.
                target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod)get_store().add_element_user(MAPSMETHOD$2);
                return target;
            }
        }
        /**
         * An XML Maps_method(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class MapsMethodImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod
        {
            
            /**
             * Hands the schema type to the base class; no fields of this class are set up here.
             */
            public MapsMethodImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Element names under Maps_method; both children are optional, which is why isSet and
             * unset accessors exist for them below.
             */
            private static final javax.xml.namespace.QName MAPSMETHODPROXY$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Maps_method_proxy");
            private static final javax.xml.namespace.QName MAPSMETHODMAPTYPE$2 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Maps_method_map-type");
            
            
            /**
             * Gets the "Maps_method_proxy" element
             */
            public java.lang.String getMapsMethodProxy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first proxy child, returning null when it is absent and its text
                    // otherwise.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPSMETHODPROXY$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Maps_method_proxy" element
             */
            public org.apache.xmlbeans.XmlString xgetMapsMethodProxy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed view of the same first proxy element, or null if there is none.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAPSMETHODPROXY$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Maps_method_proxy" element
             */
            public boolean isSetMapsMethodProxy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts all proxy children, so the result is true for one or more and false
                    // only at zero.
                    return get_store().count_elements(MAPSMETHODPROXY$0) != 0;
                }
            }
            
            /**
             * Sets the "Maps_method_proxy" element
             */
            public void setMapsMethodProxy(java.lang.String mapsMethodProxy)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up the first proxy element and creates it only when missing, keeping
                    // the count at one for repeated sets.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPSMETHODPROXY$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAPSMETHODPROXY$0);
                    }
                    // Stores the string as the element's text through SimpleValue.
                    target.setStringValue(mapsMethodProxy);
                }
            }
            
            /**
             * Sets (as xml) the "Maps_method_proxy" element
             */
            public void xsetMapsMethodProxy(org.apache.xmlbeans.XmlString mapsMethodProxy)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Same find-or-create step as setMapsMethodProxy, but writes the typed
                    // XmlString instead of a plain String.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAPSMETHODPROXY$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MAPSMETHODPROXY$0);
                    }
                    target.set(mapsMethodProxy);
                }
            }
            
            /**
             * Unsets the "Maps_method_proxy" element
             */
            public void unsetMapsMethodProxy()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the child at index 0. If two proxy elements exist, one unset
                    // leaves the second, and isSetMapsMethodProxy still returns true until it is
                    // called again.
                    get_store().remove_element(MAPSMETHODPROXY$0, 0);
                }
            }
            
            /**
             * Gets the "Maps_method_map-type" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType getMapsMethodMapType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType target = null;
                    // Returns the first map-type child itself, typed as the generated interface,
                    // or null when absent.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType)get_store().find_element_user(MAPSMETHODMAPTYPE$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Maps_method_map-type" element
             */
            public boolean isSetMapsMethodMapType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True whenever at least one map-type element exists; count_elements looks at
                    // every match, not just the first.
                    return get_store().count_elements(MAPSMETHODMAPTYPE$2) != 0;
                }
            }
            
            /**
             * Sets the "Maps_method_map-type" element
             */
            public void setMapsMethodMapType(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType mapsMethodMapType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType target = null;
                    // Find-or-create keeps a single map-type element across repeated sets.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType)get_store().find_element_user(MAPSMETHODMAPTYPE$2, 0);
                    if (target == null)
                    {
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType)get_store().add_element_user(MAPSMETHODMAPTYPE$2);
                    }
                    // Writes the argument's content, including its value attribute, into the
                    // stored element.
                    target.set(mapsMethodMapType);
                }
            }
            
            /**
             * Appends and returns a new empty "Maps_method_map-type" element
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType addNewMapsMethodMapType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType target = null;
                    // Appends without checking, so after setMapsMethodMapType this creates a
                    // second map-type element while getMapsMethodMapType still returns the first.
                    target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType)get_store().add_element_user(MAPSMETHODMAPTYPE$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "Maps_method_map-type" element
             */
            public void unsetMapsMethodMapType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first map-type element only; further appended ones stay and keep
                    // isSetMapsMethodMapType true.
                    get_store().remove_element(MAPSMETHODMAPTYPE$2, 0);
                }
            }
            /**
             * An XML Maps_method_map-type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class MapsMethodMapTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType
            {
                
                /**
                 * Passes the schema type to the base class; the attribute itself is created lazily
                 * by the setters below.
                 */
                public MapsMethodMapTypeImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * The empty namespace URI means the attribute is unqualified, unlike the child
                 * elements above, so it must appear without a prefix to be found.
                 */
                private static final javax.xml.namespace.QName VALUE$0 = 
                    new javax.xml.namespace.QName("", "value");
                
                
                /**
                 * Gets the "value" attribute
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value.Enum getValue()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        org.apache.xmlbeans.SimpleValue target = null;
                        // Attributes are unique by name on an element, so the lookup takes no
                        // index, unlike the element finds above.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                        if (target == null)
                        {
                            // A missing attribute returns null, not a default enum constant.
                            return null;
                        }
                        // getEnumValue yields the library's generic enum object, which is cast to
                        // the generated Value.Enum for this attribute.
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value.Enum)target.getEnumValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "value" attribute
                 */
                public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value xgetValue()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value target = null;
                        // Returns the typed attribute holder, or null if the attribute is not
                        // present.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value)get_store().find_attribute_user(VALUE$0);
                        return target;
                    }
                }
                
                /**
                 * Sets the "value" attribute
                 */
                public void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value.Enum value)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        org.apache.xmlbeans.SimpleValue target = null;
                        // Finds the existing attribute and adds it only when it is missing, so the
                        // element never ends up with two attributes of the same name.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                        if (target == null)
                        {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                        }
                        // Stores the enum through setEnumValue, which writes that constant's
                        // string form as the attribute text.
                        target.setEnumValue(value);
                    }
                }
                
                /**
                 * Sets (as xml) the "value" attribute
                 */
                public void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value value)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value target = null;
                        // Same find-or-create step as setValue, done on the typed Value holder.
                        target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value)get_store().find_attribute_user(VALUE$0);
                        if (target == null)
                        {
                            target = (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value)get_store().add_attribute_user(VALUE$0);
                        }
                        // Copies the supplied Value holder's content into the attribute owned by
                        // this element.
                        target.set(value);
                    }
                }
                /**
                 * An XML value(@).
                 *
                 * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument$Maps$MapsMethod$MapsMethodMapType$Value.
                 */
                public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument.Maps.MapsMethod.MapsMethodMapType.Value
                {
                    
                    /**
                     * The public constructor always passes false as the base-class flag; only the
                     * protected constructor below lets a caller choose it.
                     */
                    public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                    {
                        super(sType, false);
                    }
                    
                    /**
                     * Passes both the schema type and the caller's flag through unchanged to
                     * JavaStringEnumerationHolderEx.
                     */
                    protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                    {
                        super(sType, b);
                    }
                }
            }
        }
    }
}
