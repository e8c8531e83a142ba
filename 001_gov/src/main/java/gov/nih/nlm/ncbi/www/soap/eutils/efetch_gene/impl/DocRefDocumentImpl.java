/*
 * Backs a DocRef XML element with XmlBeans. A document wrapper holds one DocRef child, which
 * carries a DocRef_type child and an integer DocRef_uid child. The type child holds integer
 * content plus an optional enumerated "value" attribute. No instance fields keep element data:
 * every accessor looks up its child by qualified name in the node's backing store on each call, so
 * a value written through one accessor is seen by all the others. Each method first takes the
 * store's monitor and checks that the node is still attached before it finds, creates or removes a
 * child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML DocRef(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class DocRefDocumentImpl extends XmlComplexContentImpl implements DocRefDocument {
    /**
     * Takes the schema type this node is read and written against; all element data lives in the
     * superclass's store rather than in fields here.
     */
    public DocRefDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified name of the DocRef child in the efetch_gene namespace; every lookup, append and
     * copy in this class keys on it, so it must match the schema name exactly or the accessors
     * find nothing.
     */
    private static final QName DOCREF$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "DocRef");
    
    
    /**
     * Gets the "DocRef" element
     */
    public DocRef getDocRef() {
        // Locking the store's monitor keeps this lookup from interleaving with a concurrent write
        // to the same tree, and check_orphaned then rejects a node that has already been detached
        // from its document.
        synchronized (monitor()) {
            check_orphaned();
            DocRef target = null;
            // Index 0 picks the first DocRef child; when the document has none, the lookup yields
            // null and that null is returned to the caller.
            target = (DocRef)get_store().find_element_user(DOCREF$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DocRef" element
     */
    public void setDocRef(DocRef docRef) {
        synchronized (monitor()) {
            check_orphaned();
            DocRef target = null;
            // Reuses the first existing child, so repeated calls overwrite it rather than add to
            // it; a new child is appended only when the document has none.
            target = (DocRef)get_store().find_element_user(DOCREF$0, 0);
            if (target == null) {
                target = (DocRef)get_store().add_element_user(DOCREF$0);
            }
            // set copies the contents of the given DocRef into the stored child, so the argument
            // object itself does not become part of this document.
            target.set(docRef);
        }
    }
    
    /**
     * Appends and returns a new empty "DocRef" element
     */
    public DocRef addNewDocRef() {
        synchronized (monitor()) {
            check_orphaned();
            DocRef target = null;
            // Appends unconditionally: after two calls there are two DocRef children, and
            // getDocRef and setDocRef still reach only the first.
            target = (DocRef)get_store().add_element_user(DOCREF$0);
            return target;
        }
    }
    /**
     * An XML DocRef(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class DocRefImpl extends XmlComplexContentImpl implements DocRef {
        public DocRefImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Names of the two children of DocRef; DocRef_type is read as a nested typed object and
         * DocRef_uid as an integer.
         */
        private static final QName DOCREFTYPE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "DocRef_type");
        private static final QName DOCREFUID$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "DocRef_uid");
        
        
        /**
         * Gets the "DocRef_type" element
         */
        public DocRefType getDocRefType() {
            synchronized (monitor()) {
                check_orphaned();
                DocRefType target = null;
                // Same first-child rule as the outer getter; an absent DocRef_type gives null.
                target = (DocRefType)get_store().find_element_user(DOCREFTYPE$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "DocRef_type" element
         */
        public void setDocRefType(DocRefType docRefType) {
            synchronized (monitor()) {
                check_orphaned();
                DocRefType target = null;
                target = (DocRefType)get_store().find_element_user(DOCREFTYPE$0, 0);
                if (target == null) {
                    target = (DocRefType)get_store().add_element_user(DOCREFTYPE$0);
                }
                target.set(docRefType);
            }
        }
        
        /**
         * Appends and returns a new empty "DocRef_type" element
         */
        public DocRefType addNewDocRefType() {
            synchronized (monitor()) {
                check_orphaned();
                DocRefType target = null;
                target = (DocRefType)get_store().add_element_user(DOCREFTYPE$0);
                return target;
            }
        }
        
        /**
         * Gets the "DocRef_uid" element
         */
        public BigInteger getDocRefUid() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reading through the untyped SimpleValue view lets the element text be parsed
                // into a BigInteger; an absent DocRef_uid gives null rather than zero.
                target = (SimpleValue)get_store().find_element_user(DOCREFUID$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "DocRef_uid" element
         */
        public XmlInteger xgetDocRefUid() {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                // Returns the typed XmlInteger child as found in the store, or null when absent,
                // for callers that need the XML value rather than the number.
                target = (XmlInteger)get_store().find_element_user(DOCREFUID$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "DocRef_uid" element
         */
        public void setDocRefUid(BigInteger docRefUid) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DOCREFUID$2, 0);
                if (target == null) {
                    // Appends DocRef_uid only when it is missing, so the number below always lands
                    // in the single first occurrence.
                    target = (SimpleValue)get_store().add_element_user(DOCREFUID$2);
                }
                target.setBigIntegerValue(docRefUid);
            }
        }
        
        /**
         * Sets (as xml) the "DocRef_uid" element
         */
        public void xsetDocRefUid(XmlInteger docRefUid) {
            synchronized (monitor()) {
                check_orphaned();
                XmlInteger target = null;
                // Same find-or-append rule as setDocRefUid, but the whole XmlInteger is copied
                // instead of just a number.
                target = (XmlInteger)get_store().find_element_user(DOCREFUID$2, 0);
                if (target == null) {
                    target = (XmlInteger)get_store().add_element_user(DOCREFUID$2);
                }
                target.set(docRefUid);
            }
        }
        /**
         * An XML DocRef_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class DocRefTypeImpl extends JavaIntegerHolderEx implements DocRefType {
            /**
             * Integer content holder that also carries an attribute; the public constructor passes
             * true, while the protected one lets subclasses choose the flag given to the
             * superclass.
             */
            public DocRefTypeImpl(SchemaType sType) {
                super(sType, true);
            }
            
            protected DocRefTypeImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
            
            /**
             * The empty namespace makes the attribute unqualified, even though its owner element
             * sits in the efetch_gene namespace.
             */
            private static final QName VALUE$0 = 
                new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public Value.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // Attributes are found by name alone, with no index, because an element has at
                    // most one attribute of a given name.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        return null;
                    }
                    // getEnumValue maps the stored text to a constant of the Value enumeration;
                    // the cast depends on the attribute's schema type being that enumeration.
                    return (Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public Value xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    Value target = null;
                    target = (Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * True if has "value" attribute
             */
            public boolean isSetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // True exactly when the attribute exists, whatever text it holds.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(Value.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // The attribute is created on first use, so calling setValue twice changes one
                    // attribute rather than adding another.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(Value value) {
                synchronized (monitor()) {
                    check_orphaned();
                    Value target = null;
                    target = (Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null) {
                        // Same create-on-first-use rule as setValue, but a whole Value instance is
                        // copied in.
                        target = (Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            
            /**
             * Unsets the "value" attribute
             */
            public void unsetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // After removal, getValue and xgetValue return null and isSetValue returns
                    // false.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DocRefDocument$DocRef$DocRefType$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements Value {
                public ValueImpl(SchemaType sType) {
                    // Holds the attribute's text restricted to the strings allowed by the Value
                    // enumeration.
                    super(sType, false);
                }
                
                protected ValueImpl(SchemaType sType, boolean b) {
                    super(sType, b);
                }
            }
        }
    }
}
