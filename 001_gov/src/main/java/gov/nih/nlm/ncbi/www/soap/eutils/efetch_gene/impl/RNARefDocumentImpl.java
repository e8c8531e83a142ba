/*
 * Binds the efetch_gene RNA-ref element to Java objects backed by an XMLBeans store. The outer
 * document type holds one RNA-ref child. That child holds a type child, pseudo and ext children
 * (which can also be tested and removed), and the ext child holds a name string, a tRNA wrapper
 * and a gen wrapper. Every accessor takes the store monitor, checks the object is still attached,
 * and then reads or writes children by qualified name through get_store(). Getters return the
 * first match or null, setters copy into the first match or a newly appended child, addNew always
 * appends, and unset removes the first match.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNAGenDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TrnaExtDocument;

/**
 * An XML RNA-ref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class RNARefDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RNARefDocument
{
    
    /**
     * Receives the SchemaType for the RNA-ref document; the XMLBeans superclass uses it to type
     * the children it creates in the store.
     */
    public RNARefDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element lookups match both namespace and local name, so an RNA-ref in any other namespace is
     * not found by this class.
     */
    private static final javax.xml.namespace.QName RNAREF$0 = 
        new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-ref");
    
    
    /**
     * Gets the "RNA-ref" element
     */
    public RNARef getRNARef()
    {
        // Locks on the monitor shared with the underlying store, so reads and writes of the same
        // XML tree from different threads do not interleave.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been detached from its document.
            check_orphaned();
            RNARef target = null;
            // Index 0 selects the first RNA-ref child; any extra RNA-ref children appended through
            // addNewRNARef are never returned here.
            target = (RNARef)get_store().find_element_user(RNAREF$0, 0);
            if (target == null)
            {
                // An absent child is reported as null rather than created, so reading never
                // changes the document.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RNA-ref" element
     */
    public void setRNARef(RNARef rnaRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RNARef target = null;
            // Looking up the existing first child lets repeated calls replace its content instead
            // of adding siblings.
            target = (RNARef)get_store().find_element_user(RNAREF$0, 0);
            if (target == null)
            {
                // A child is appended only when none exists, giving the copy below a target.
                target = (RNARef)get_store().add_element_user(RNAREF$0);
            }
            // set copies rnaRef's content into the child owned by this document; the argument
            // itself is not attached, so editing it later does not change this document.
            target.set(rnaRef);
        }
    }
    
    /**
     * Appends and returns a new empty "RNA-ref" element
     */
    public RNARef addNewRNARef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RNARef target = null;
            // Appends unconditionally, unlike setRNARef; with one RNA-ref already present this
            // yields two, and getRNARef keeps returning the first.
            target = (RNARef)get_store().add_element_user(RNAREF$0);
            // The returned object is live, so values set on it are written straight into this
            // document.
            return target;
        }
    }
    /**
     * An XML RNA-ref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class RNARefImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RNARef
    {
        
        /**
         * Receives the SchemaType of the RNA-ref complex type, used by the superclass to type the
         * type, pseudo and ext children.
         */
        public RNARefImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names for type, pseudo and ext, all in the efetch_gene namespace; every
         * accessor below selects its child by one of these three names.
         */
        private static final javax.xml.namespace.QName RNAREFTYPE$0 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-ref_type");
        private static final javax.xml.namespace.QName RNAREFPSEUDO$2 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-ref_pseudo");
        private static final javax.xml.namespace.QName RNAREFEXT$4 = 
            new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-ref_ext");
        
        
        /**
         * Gets the "RNA-ref_type" element
         */
        public RNARef.RNARefType getRNARefType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNARef.RNARefType target = null;
                // Returns the first RNA-ref_type child or null; unlike pseudo and ext, this child
                // has no isSet or unset accessor here.
                target = (RNARef.RNARefType)get_store().find_element_user(RNAREFTYPE$0, 0);
                if (target == null)
                {
                    // Null signals absence; no empty type child is created on read.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "RNA-ref_type" element
         */
        public void setRNARefType(RNARef.RNARefType rnaRefType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNARef.RNARefType target = null;
                // Reuses the first existing type child so setting twice keeps a single element.
                target = (RNARef.RNARefType)get_store().find_element_user(RNAREFTYPE$0, 0);
                if (target == null)
                {
                    // Appended only if no type child exists yet.
                    target = (RNARef.RNARefType)get_store().add_element_user(RNAREFTYPE$0);
                }
                // Copies the argument's content; the argument stays detached from this document.
                target.set(rnaRefType);
            }
        }
        
        /**
         * Appends and returns a new empty "RNA-ref_type" element
         */
        public RNARef.RNARefType addNewRNARefType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNARef.RNARefType target = null;
                // Always appends a fresh empty type child, even if one exists, and returns it for
                // the caller to fill.
                target = (RNARef.RNARefType)get_store().add_element_user(RNAREFTYPE$0);
                return target;
            }
        }
        
        /**
         * Gets the "RNA-ref_pseudo" element
         */
        public RNARef.RNARefPseudo getRNARefPseudo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNARef.RNARefPseudo target = null;
                // Returns the first pseudo child, or null when none is present.
                target = (RNARef.RNARefPseudo)get_store().find_element_user(RNAREFPSEUDO$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RNA-ref_pseudo" element
         */
        public boolean isSetRNARefPseudo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by counting, so one or more pseudo children give true and
                // zero gives false; the content is not examined.
                return get_store().count_elements(RNAREFPSEUDO$2) != 0;
            }
        }
        
        /**
         * Sets the "RNA-ref_pseudo" element
         */
        public void setRNARefPseudo(RNARef.RNARefPseudo rnaRefPseudo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNARef.RNARefPseudo target = null;
                // Finding the first pseudo child first makes the setter overwrite rather than
                // duplicate.
                target = (RNARef.RNARefPseudo)get_store().find_element_user(RNAREFPSEUDO$2, 0);
                if (target == null)
                {
                    // Creates the pseudo child only on first set, after which isSetRNARefPseudo
                    // reports true.
                    target = (RNARef.RNARefPseudo)get_store().add_element_user(RNAREFPSEUDO$2);
                }
                // Copies rather than attaches the argument.
                target.set(rnaRefPseudo);
            }
        }
        
        /**
         * Appends and returns a new empty "RNA-ref_pseudo" element
         */
        public RNARef.RNARefPseudo addNewRNARefPseudo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNARef.RNARefPseudo target = null;
                // Appends regardless of existing pseudo children; the new one becomes visible to
                // getRNARefPseudo only if it is the first.
                target = (RNARef.RNARefPseudo)get_store().add_element_user(RNAREFPSEUDO$2);
                return target;
            }
        }
        
        /**
         * Unsets the "RNA-ref_pseudo" element
         */
        public void unsetRNARefPseudo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first pseudo child; if addNewRNARefPseudo ran twice, one copy
                // remains and isSetRNARefPseudo still reports true.
                get_store().remove_element(RNAREFPSEUDO$2, 0);
            }
        }
        
        /**
         * Gets the "RNA-ref_ext" element
         */
        public RNARef.RNARefExt getRNARefExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNARef.RNARefExt target = null;
                // Returns the first ext child or null; the name, tRNA and gen parts are reached
                // through the returned object.
                target = (RNARef.RNARefExt)get_store().find_element_user(RNAREFEXT$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RNA-ref_ext" element
         */
        public boolean isSetRNARefExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one ext child exists, whatever its content, even an empty one
                // made by addNewRNARefExt.
                return get_store().count_elements(RNAREFEXT$4) != 0;
            }
        }
        
        /**
         * Sets the "RNA-ref_ext" element
         */
        public void setRNARefExt(RNARef.RNARefExt rnaRefExt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNARef.RNARefExt target = null;
                // Overwrites the first ext child if present, keeping the element count unchanged.
                target = (RNARef.RNARefExt)get_store().find_element_user(RNAREFEXT$4, 0);
                if (target == null)
                {
                    // Only an absent ext child triggers an append.
                    target = (RNARef.RNARefExt)get_store().add_element_user(RNAREFEXT$4);
                }
                // Copies the argument's whole subtree into the stored ext child.
                target.set(rnaRefExt);
            }
        }
        
        /**
         * Appends and returns a new empty "RNA-ref_ext" element
         */
        public RNARef.RNARefExt addNewRNARefExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RNARef.RNARefExt target = null;
                // Appends a new empty ext child each call; the caller fills it through the
                // returned live object.
                target = (RNARef.RNARefExt)get_store().add_element_user(RNAREFEXT$4);
                return target;
            }
        }
        
        /**
         * Unsets the "RNA-ref_ext" element
         */
        public void unsetRNARefExt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ext child together with everything nested inside it.
                get_store().remove_element(RNAREFEXT$4, 0);
            }
        }
        /**
         * An XML RNA-ref_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class RNARefTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RNARef.RNARefType
        {
            
            /**
             * Receives the SchemaType of the RNA-ref_type complex type, whose only content handled
             * here is the value attribute.
             */
            public RNARefTypeImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The empty namespace makes value an unqualified attribute, unlike the namespaced
             * element names used elsewhere in this document.
             */
            private static final javax.xml.namespace.QName VALUE$0 = 
                new javax.xml.namespace.QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public RNARef.RNARefType.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are found by name alone, without an index, because an element
                    // carries at most one attribute of a given name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // A missing attribute yields null rather than a default enumeration
                        // constant.
                        return null;
                    }
                    // getEnumValue maps the attribute's text to the matching constant of the Value
                    // enumeration; the cast narrows the general enum base type SimpleValue
                    // returns.
                    return (RNARef.RNARefType.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public RNARef.RNARefType.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefType.Value target = null;
                    // Returns the typed XML view of the attribute, which allows inspecting or
                    // validating the raw value; null when the attribute is absent.
                    target = (RNARef.RNARefType.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(RNARef.RNARefType.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute on first set, so getValue returns non-null
                        // afterwards.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Writes the constant's string form into the attribute.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(RNARef.RNARefType.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefType.Value target = null;
                    // Reuses an existing attribute so the element never ends up with two value
                    // attributes.
                    target = (RNARef.RNARefType.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (RNARef.RNARefType.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given XML value into the attribute rather than attaching the
                    // argument.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is a string enumeration.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements RNARef.RNARefType.Value
            {
                
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    // The public constructor fixes the superclass flag to false; the protected one
                    // below lets a subclass pass its own.
                    super(sType, false);
                }
                
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    // Forwards the caller's flag unchanged to JavaStringEnumerationHolderEx.
                    super(sType, b);
                }
            }
        }
        /**
         * An XML RNA-ref_pseudo(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class RNARefPseudoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RNARef.RNARefPseudo
        {
            
            /**
             * Receives the SchemaType of the RNA-ref_pseudo complex type.
             */
            public RNARefPseudoImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Same unqualified attribute name as in RNARefTypeImpl, but the enumeration behind it
             * is RNARefPseudo.Value, so constants from the two are not interchangeable.
             */
            private static final javax.xml.namespace.QName VALUE$0 = 
                new javax.xml.namespace.QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public RNARef.RNARefPseudo.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up the attribute by name only; there is at most one per element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Returns null when the pseudo element carries no value attribute.
                        return null;
                    }
                    // Converts the stored text to the RNARefPseudo.Value constant it names.
                    return (RNARef.RNARefPseudo.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public RNARef.RNARefPseudo.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefPseudo.Value target = null;
                    // Typed XML view of the attribute, or null when it is absent.
                    target = (RNARef.RNARefPseudo.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(RNARef.RNARefPseudo.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the attribute only if missing, so repeated sets overwrite in place.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // Stores the enumeration constant's string form.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(RNARef.RNARefPseudo.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefPseudo.Value target = null;
                    target = (RNARef.RNARefPseudo.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Created on first use so the copy below has a target.
                        target = (RNARef.RNARefPseudo.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the XML value into the attribute.
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is a string enumeration.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements RNARef.RNARefPseudo.Value
            {
                
                public ValueImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    // Passes false to the superclass; subclasses can choose the flag through the
                    // protected constructor.
                    super(sType, false);
                }
                
                protected ValueImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
                {
                    // Forwards the caller's flag unchanged.
                    super(sType, b);
                }
            }
        }
        /**
         * An XML RNA-ref_ext(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class RNARefExtImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RNARef.RNARefExt
        {
            
            /**
             * Receives the SchemaType of the RNA-ref_ext complex type, whose children are the
             * name, tRNA and gen elements.
             */
            public RNARefExtImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Child names for the ext parts; the name child holds plain text, while the tRNA and
             * gen children wrap elements typed by TrnaExtDocument and RNAGenDocument.
             */
            private static final javax.xml.namespace.QName RNAREFEXTNAME$0 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-ref_ext_name");
            private static final javax.xml.namespace.QName RNAREFEXTTRNA$2 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-ref_ext_tRNA");
            private static final javax.xml.namespace.QName RNAREFEXTGEN$4 = 
                new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-ref_ext_gen");
            
            
            /**
             * Gets the "RNA-ref_ext_name" element
             */
            public String getRNARefExtName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The name element has simple string content, so it is read through
                    // SimpleValue rather than as a complex child.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RNAREFEXTNAME$0, 0);
                    if (target == null)
                    {
                        // Null only signals that no name element exists.
                        return null;
                    }
                    // Returns the element's text content as stored.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "RNA-ref_ext_name" element
             */
            public org.apache.xmlbeans.XmlString xgetRNARefExtName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the first name element as an XmlString for typed access, or null
                    // when absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RNAREFEXTNAME$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "RNA-ref_ext_name" element
             */
            public boolean isSetRNARefExtName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts name children; true for one or more, false for none.
                    return get_store().count_elements(RNAREFEXTNAME$0) != 0;
                }
            }
            
            /**
             * Sets the "RNA-ref_ext_name" element
             */
            public void setRNARefExtName(String rnaRefExtName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses the first name element so setting again replaces its text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RNAREFEXTNAME$0, 0);
                    if (target == null)
                    {
                        // Appends a name element only when none exists.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RNAREFEXTNAME$0);
                    }
                    // Writes the text content of the name element.
                    target.setStringValue(rnaRefExtName);
                }
            }
            
            /**
             * Sets (as xml) the "RNA-ref_ext_name" element
             */
            public void xsetRNARefExtName(org.apache.xmlbeans.XmlString rnaRefExtName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Same find-then-append pattern as setRNARefExtName, but copying a whole
                    // XmlString.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RNAREFEXTNAME$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RNAREFEXTNAME$0);
                    }
                    // Copies the XmlString's value into the stored element.
                    target.set(rnaRefExtName);
                }
            }
            
            /**
             * Unsets the "RNA-ref_ext_name" element
             */
            public void unsetRNARefExtName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first name element only.
                    get_store().remove_element(RNAREFEXTNAME$0, 0);
                }
            }
            
            /**
             * Gets the "RNA-ref_ext_tRNA" element
             */
            public RNARef.RNARefExt.RNARefExtTRNA getRNARefExtTRNA()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefExt.RNARefExtTRNA target = null;
                    // Returns the first tRNA wrapper child or null.
                    target = (RNARef.RNARefExt.RNARefExtTRNA)get_store().find_element_user(RNAREFEXTTRNA$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "RNA-ref_ext_tRNA" element
             */
            public boolean isSetRNARefExtTRNA()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one tRNA wrapper is present, regardless of whether it
                    // holds a Trna-ext.
                    return get_store().count_elements(RNAREFEXTTRNA$2) != 0;
                }
            }
            
            /**
             * Sets the "RNA-ref_ext_tRNA" element
             */
            public void setRNARefExtTRNA(RNARef.RNARefExt.RNARefExtTRNA rnaRefExtTRNA)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefExt.RNARefExtTRNA target = null;
                    // Overwrites the first tRNA wrapper if one exists.
                    target = (RNARef.RNARefExt.RNARefExtTRNA)get_store().find_element_user(RNAREFEXTTRNA$2, 0);
                    if (target == null)
                    {
                        // Appended only when no tRNA wrapper exists.
                        target = (RNARef.RNARefExt.RNARefExtTRNA)get_store().add_element_user(RNAREFEXTTRNA$2);
                    }
                    // Copies the argument's subtree, including any Trna-ext inside it.
                    target.set(rnaRefExtTRNA);
                }
            }
            
            /**
             * Appends and returns a new empty "RNA-ref_ext_tRNA" element
             */
            public RNARef.RNARefExt.RNARefExtTRNA addNewRNARefExtTRNA()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefExt.RNARefExtTRNA target = null;
                    // Always appends; a second call leaves two tRNA wrappers, and the getter sees
                    // only the first.
                    target = (RNARef.RNARefExt.RNARefExtTRNA)get_store().add_element_user(RNAREFEXTTRNA$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "RNA-ref_ext_tRNA" element
             */
            public void unsetRNARefExtTRNA()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first tRNA wrapper and its nested Trna-ext.
                    get_store().remove_element(RNAREFEXTTRNA$2, 0);
                }
            }
            
            /**
             * Gets the "RNA-ref_ext_gen" element
             */
            public RNARef.RNARefExt.RNARefExtGen getRNARefExtGen()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefExt.RNARefExtGen target = null;
                    // Returns the first gen wrapper child or null.
                    target = (RNARef.RNARefExt.RNARefExtGen)get_store().find_element_user(RNAREFEXTGEN$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "RNA-ref_ext_gen" element
             */
            public boolean isSetRNARefExtGen()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for one or more gen wrappers, false for none.
                    return get_store().count_elements(RNAREFEXTGEN$4) != 0;
                }
            }
            
            /**
             * Sets the "RNA-ref_ext_gen" element
             */
            public void setRNARefExtGen(RNARef.RNARefExt.RNARefExtGen rnaRefExtGen)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefExt.RNARefExtGen target = null;
                    // Looks up the first gen wrapper so the setter replaces rather than
                    // duplicates.
                    target = (RNARef.RNARefExt.RNARefExtGen)get_store().find_element_user(RNAREFEXTGEN$4, 0);
                    if (target == null)
                    {
                        // Appended only when no gen wrapper exists.
                        target = (RNARef.RNARefExt.RNARefExtGen)get_store().add_element_user(RNAREFEXTGEN$4);
                    }
                    // Copies the argument's subtree into the stored gen wrapper.
                    target.set(rnaRefExtGen);
                }
            }
            
            /**
             * Appends and returns a new empty "RNA-ref_ext_gen" element
             */
            public RNARef.RNARefExt.RNARefExtGen addNewRNARefExtGen()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARef.RNARefExt.RNARefExtGen target = null;
                    // Appends a new empty gen wrapper every call and returns it live.
                    target = (RNARef.RNARefExt.RNARefExtGen)get_store().add_element_user(RNAREFEXTGEN$4);
                    return target;
                }
            }
            
            /**
             * Unsets the "RNA-ref_ext_gen" element
             */
            public void unsetRNARefExtGen()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first gen wrapper along with its RNA-gen content.
                    get_store().remove_element(RNAREFEXTGEN$4, 0);
                }
            }
            /**
             * An XML RNA-ref_ext_tRNA(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class RNARefExtTRNAImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RNARef.RNARefExt.RNARefExtTRNA
            {
                
                /**
                 * Receives the SchemaType of the RNA-ref_ext_tRNA wrapper, whose one child here is
                 * a Trna-ext element typed by TrnaExtDocument.
                 */
                public RNARefExtTRNAImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * The wrapped element comes from another document type, so its fields are edited
                 * through TrnaExtDocument.TrnaExt, not here.
                 */
                private static final javax.xml.namespace.QName TRNAEXT$0 = 
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Trna-ext");
                
                
                /**
                 * Gets the "Trna-ext" element
                 */
                public TrnaExtDocument.TrnaExt getTrnaExt()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        TrnaExtDocument.TrnaExt target = null;
                        // Returns the first Trna-ext child, or null when the wrapper is empty.
                        target = (TrnaExtDocument.TrnaExt)get_store().find_element_user(TRNAEXT$0, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * Sets the "Trna-ext" element
                 */
                public void setTrnaExt(TrnaExtDocument.TrnaExt trnaExt)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        TrnaExtDocument.TrnaExt target = null;
                        // Reuses the first Trna-ext child so repeated sets keep one element.
                        target = (TrnaExtDocument.TrnaExt)get_store().find_element_user(TRNAEXT$0, 0);
                        if (target == null)
                        {
                            // Appended only when the wrapper has no Trna-ext yet.
                            target = (TrnaExtDocument.TrnaExt)get_store().add_element_user(TRNAEXT$0);
                        }
                        // Copies the argument's content into the wrapper's own child.
                        target.set(trnaExt);
                    }
                }
                
                /**
                 * Appends and returns a new empty "Trna-ext" element
                 */
                public TrnaExtDocument.TrnaExt addNewTrnaExt()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        TrnaExtDocument.TrnaExt target = null;
                        // Appends unconditionally; the returned object writes directly into this
                        // wrapper.
                        target = (TrnaExtDocument.TrnaExt)get_store().add_element_user(TRNAEXT$0);
                        return target;
                    }
                }
            }
            /**
             * An XML RNA-ref_ext_gen(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class RNARefExtGenImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RNARef.RNARefExt.RNARefExtGen
            {
                
                /**
                 * Receives the SchemaType of the RNA-ref_ext_gen wrapper, whose one child here is
                 * an RNA-gen element typed by RNAGenDocument.
                 */
                public RNARefExtGenImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * RNA-gen belongs to a separate document type, so its own fields are reached
                 * through RNAGenDocument.RNAGen.
                 */
                private static final javax.xml.namespace.QName RNAGEN$0 = 
                    new javax.xml.namespace.QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-gen");
                
                
                /**
                 * Gets the "RNA-gen" element
                 */
                public RNAGenDocument.RNAGen getRNAGen()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        RNAGenDocument.RNAGen target = null;
                        // Returns the first RNA-gen child or null when absent.
                        target = (RNAGenDocument.RNAGen)get_store().find_element_user(RNAGEN$0, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * Sets the "RNA-gen" element
                 */
                public void setRNAGen(RNAGenDocument.RNAGen rnaGen)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        RNAGenDocument.RNAGen target = null;
                        // Reuses the first RNA-gen child so repeated sets keep one element.
                        target = (RNAGenDocument.RNAGen)get_store().find_element_user(RNAGEN$0, 0);
                        if (target == null)
                        {
                            // Appended only when the wrapper holds no RNA-gen.
                            target = (RNAGenDocument.RNAGen)get_store().add_element_user(RNAGEN$0);
                        }
                        // Copies the argument's content into the wrapper's child.
                        target.set(rnaGen);
                    }
                }
                
                /**
                 * Appends and returns a new empty "RNA-gen" element
                 */
                public RNAGenDocument.RNAGen addNewRNAGen()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        RNAGenDocument.RNAGen target = null;
                        // Always appends a fresh empty RNA-gen and returns it for in-place
                        // filling.
                        target = (RNAGenDocument.RNAGen)get_store().add_element_user(RNAGEN$0);
                        return target;
                    }
                }
            }
        }
    }
}
