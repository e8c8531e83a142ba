/*
 * Maps a Gene-track XML element and its nested children onto typed Java getters and setters, built
 * on the XMLBeans store. The outer class holds one Gene-track child. GeneTrackImpl exposes that
 * element's geneid integer, its status, its current-id and three date wrappers. The deeper nested
 * classes handle the status "value" attribute, a repeated Dbtag list and single Date children.
 * Each accessor method locks monitor(), calls check_orphaned, then reads or writes through
 * get_store() by qualified name and position, so all content lives in the store and not in Java
 * fields.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneTrackDocument;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Works at the document level: the only child it manages is a single Gene-track element, whose own
 * fields are handled by the nested GeneTrackImpl.
 */
public class GeneTrackDocumentImpl extends XmlComplexContentImpl implements GeneTrackDocument
{
    /**
     * The schema type goes to the base class unchanged; no Java fields are set here, since all
     * content sits in the store reached through get_store().
     */
    public GeneTrackDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store lookups match both namespace and local name, so a Gene-track element in any other
     * namespace is not seen by these accessors.
     */
    private static final QName GENETRACK$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-track");
    
    
    /**
     * Gets the "Gene-track" element
     */
    public GeneTrack getGeneTrack()
    {
        // Locking monitor() makes the lookup and the later use of its result one step for other
        // threads working on the same tree; check_orphaned then stops access through an object
        // that has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            GeneTrack target = null;
            // Index 0 picks the first matching child; when there is none the store gives null, and
            // the method passes that on rather than creating anything, so reading never changes
            // the document.
            target = (GeneTrack)get_store().find_element_user(GENETRACK$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Gene-track" element
     */
    public void setGeneTrack(GeneTrack geneTrack)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GeneTrack target = null;
            // Find-or-create: the first existing Gene-track is reused, and one is appended only
            // when none exists, so repeated calls keep a single child instead of piling up copies.
            target = (GeneTrack)get_store().find_element_user(GENETRACK$0, 0);
            if (target == null)
            {
                target = (GeneTrack)get_store().add_element_user(GENETRACK$0);
            }
            // set copies the argument's content into the stored element; the caller's object is
            // not itself inserted, so later edits to it do not reach the document.
            target.set(geneTrack);
        }
    }
    
    /**
     * Appends and returns a new empty "Gene-track" element
     */
    public GeneTrack addNewGeneTrack()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GeneTrack target = null;
            // Unlike the setter, this always appends: after two calls the store holds two
            // Gene-track children, and getGeneTrack still returns only the first. The returned
            // object belongs to the document, so filling it in edits the document directly.
            target = (GeneTrack)get_store().add_element_user(GENETRACK$0);
            return target;
        }
    }
    /**
     * An XML Gene-track(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class GeneTrackImpl extends XmlComplexContentImpl implements GeneTrack
    {
        /**
         * Each instance stands for one Gene-track element; its six children are reached only
         * through the store by the names declared below.
         */
        public GeneTrackImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each constant names one child of Gene-track, all in the document's namespace; if a name
         * does not match the instance text, nothing is found and the getters return null.
         */
        private static final QName GENETRACKGENEID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-track_geneid");
        private static final QName GENETRACKSTATUS$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-track_status");
        private static final QName GENETRACKCURRENTID$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-track_current-id");
        private static final QName GENETRACKCREATEDATE$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-track_create-date");
        private static final QName GENETRACKUPDATEDATE$8 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-track_update-date");
        private static final QName GENETRACKDISCONTINUEDATE$10 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-track_discontinue-date");
        
        
        /**
         * Gets the "Gene-track_geneid" element
         */
        public BigInteger getGeneTrackGeneid()
        {
            // A missing element yields null, so callers can tell an absent geneid from one whose
            // value is zero.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GENETRACKGENEID$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue parses the element text as an integer of any size, so a
                // geneid longer than a long can hold still converts exactly.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Gene-track_geneid" element
         */
        public XmlInteger xgetGeneTrackGeneid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the XmlInteger itself with no conversion, or null when absent, which
                // gives access to the raw text and schema checks that the BigInteger getter hides.
                target = (XmlInteger)get_store().find_element_user(GENETRACKGENEID$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Gene-track_geneid" element
         */
        public void setGeneTrackGeneid(BigInteger geneTrackGeneid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GENETRACKGENEID$0, 0);
                if (target == null)
                {
                    // Creates the element on the first write, so the typed setter also works on a
                    // Gene-track that has no geneid yet.
                    target = (SimpleValue)get_store().add_element_user(GENETRACKGENEID$0);
                }
                target.setBigIntegerValue(geneTrackGeneid);
            }
        }
        
        /**
         * Sets (as xml) the "Gene-track_geneid" element
         */
        public void xsetGeneTrackGeneid(XmlInteger geneTrackGeneid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(GENETRACKGENEID$0, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(GENETRACKGENEID$0);
                }
                // Copies the given XmlInteger's value into the stored element rather than placing
                // the argument object in the document.
                target.set(geneTrackGeneid);
            }
        }
        
        /**
         * Gets the "Gene-track_status" element
         */
        public GeneTrackStatus getGeneTrackStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackStatus target = null;
                target = (GeneTrackStatus)get_store().find_element_user(GENETRACKSTATUS$2, 0);
                if (target == null)
                {
                    // No default is supplied; absence shows only as null, and isSetGeneTrackStatus
                    // answers the presence question without fetching the element.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Gene-track_status" element
         */
        public boolean isSetGeneTrackStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the matches instead of fetching index 0; any count above zero means set,
                // so with two status elements present this still returns true.
                return get_store().count_elements(GENETRACKSTATUS$2) != 0;
            }
        }
        
        /**
         * Sets the "Gene-track_status" element
         */
        public void setGeneTrackStatus(GeneTrackStatus geneTrackStatus)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackStatus target = null;
                target = (GeneTrackStatus)get_store().find_element_user(GENETRACKSTATUS$2, 0);
                if (target == null)
                {
                    // Same find-or-create as the other single-child setters: only the first status
                    // element is ever overwritten.
                    target = (GeneTrackStatus)get_store().add_element_user(GENETRACKSTATUS$2);
                }
                target.set(geneTrackStatus);
            }
        }
        
        /**
         * Appends and returns a new empty "Gene-track_status" element
         */
        public GeneTrackStatus addNewGeneTrackStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackStatus target = null;
                // Appends even when a status already exists, which is how a second status element
                // can arise; the getter, setter and unset keep working only on the first.
                target = (GeneTrackStatus)get_store().add_element_user(GENETRACKSTATUS$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Gene-track_status" element
         */
        public void unsetGeneTrackStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0 only. With two status elements, one call leaves one behind and
                // isSetGeneTrackStatus stays true.
                get_store().remove_element(GENETRACKSTATUS$2, 0);
            }
        }
        
        /**
         * Gets the "Gene-track_current-id" element
         */
        public GeneTrackCurrentId getGeneTrackCurrentId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackCurrentId target = null;
                target = (GeneTrackCurrentId)get_store().find_element_user(GENETRACKCURRENTID$4, 0);
                if (target == null)
                {
                    // Null when the element is absent; callers that only need presence can use
                    // isSetGeneTrackCurrentId instead.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Gene-track_current-id" element
         */
        public boolean isSetGeneTrackCurrentId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count above zero, the same rule as the status test.
                return get_store().count_elements(GENETRACKCURRENTID$4) != 0;
            }
        }
        
        /**
         * Sets the "Gene-track_current-id" element
         */
        public void setGeneTrackCurrentId(GeneTrackCurrentId geneTrackCurrentId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackCurrentId target = null;
                target = (GeneTrackCurrentId)get_store().find_element_user(GENETRACKCURRENTID$4, 0);
                if (target == null)
                {
                    target = (GeneTrackCurrentId)get_store().add_element_user(GENETRACKCURRENTID$4);
                }
                target.set(geneTrackCurrentId);
            }
        }
        
        /**
         * Appends and returns a new empty "Gene-track_current-id" element
         */
        public GeneTrackCurrentId addNewGeneTrackCurrentId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackCurrentId target = null;
                // Appends a new current-id even if one exists; getGeneTrackCurrentId keeps
                // returning the first one.
                target = (GeneTrackCurrentId)get_store().add_element_user(GENETRACKCURRENTID$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Gene-track_current-id" element
         */
        public void unsetGeneTrackCurrentId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first current-id element; any later ones stay and shift down to
                // index 0.
                get_store().remove_element(GENETRACKCURRENTID$4, 0);
            }
        }
        
        /**
         * Gets the "Gene-track_create-date" element
         */
        public GeneTrackCreateDate getGeneTrackCreateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackCreateDate target = null;
                target = (GeneTrackCreateDate)get_store().find_element_user(GENETRACKCREATEDATE$6, 0);
                if (target == null)
                {
                    // An absent create-date wrapper shows up here only as null.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Gene-track_create-date" element
         */
        public void setGeneTrackCreateDate(GeneTrackCreateDate geneTrackCreateDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackCreateDate target = null;
                target = (GeneTrackCreateDate)get_store().find_element_user(GENETRACKCREATEDATE$6, 0);
                if (target == null)
                {
                    // The wrapper is created on the first write; set then copies the argument's
                    // content into it.
                    target = (GeneTrackCreateDate)get_store().add_element_user(GENETRACKCREATEDATE$6);
                }
                target.set(geneTrackCreateDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Gene-track_create-date" element
         */
        public GeneTrackCreateDate addNewGeneTrackCreateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackCreateDate target = null;
                target = (GeneTrackCreateDate)get_store().add_element_user(GENETRACKCREATEDATE$6);
                return target;
            }
        }
        
        /**
         * Gets the "Gene-track_update-date" element
         */
        public GeneTrackUpdateDate getGeneTrackUpdateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackUpdateDate target = null;
                target = (GeneTrackUpdateDate)get_store().find_element_user(GENETRACKUPDATEDATE$8, 0);
                if (target == null)
                {
                    // Null when there is no update-date wrapper; no default is supplied.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Gene-track_update-date" element
         */
        public void setGeneTrackUpdateDate(GeneTrackUpdateDate geneTrackUpdateDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackUpdateDate target = null;
                target = (GeneTrackUpdateDate)get_store().find_element_user(GENETRACKUPDATEDATE$8, 0);
                if (target == null)
                {
                    // Reuses the first update-date wrapper if there is one; otherwise appends
                    // exactly one.
                    target = (GeneTrackUpdateDate)get_store().add_element_user(GENETRACKUPDATEDATE$8);
                }
                target.set(geneTrackUpdateDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Gene-track_update-date" element
         */
        public GeneTrackUpdateDate addNewGeneTrackUpdateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackUpdateDate target = null;
                target = (GeneTrackUpdateDate)get_store().add_element_user(GENETRACKUPDATEDATE$8);
                return target;
            }
        }
        
        /**
         * Gets the "Gene-track_discontinue-date" element
         */
        public GeneTrackDiscontinueDate getGeneTrackDiscontinueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackDiscontinueDate target = null;
                target = (GeneTrackDiscontinueDate)get_store().find_element_user(GENETRACKDISCONTINUEDATE$10, 0);
                if (target == null)
                {
                    // Null when absent, which callers can also check up front with
                    // isSetGeneTrackDiscontinueDate.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Gene-track_discontinue-date" element
         */
        public boolean isSetGeneTrackDiscontinueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Checks presence by count; two discontinue-date elements still read as true.
                return get_store().count_elements(GENETRACKDISCONTINUEDATE$10) != 0;
            }
        }
        
        /**
         * Sets the "Gene-track_discontinue-date" element
         */
        public void setGeneTrackDiscontinueDate(GeneTrackDiscontinueDate geneTrackDiscontinueDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackDiscontinueDate target = null;
                target = (GeneTrackDiscontinueDate)get_store().find_element_user(GENETRACKDISCONTINUEDATE$10, 0);
                if (target == null)
                {
                    target = (GeneTrackDiscontinueDate)get_store().add_element_user(GENETRACKDISCONTINUEDATE$10);
                }
                target.set(geneTrackDiscontinueDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Gene-track_discontinue-date" element
         */
        public GeneTrackDiscontinueDate addNewGeneTrackDiscontinueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GeneTrackDiscontinueDate target = null;
                // Always appends, so after this call getGeneTrackDiscontinueDate returns the new
                // wrapper only if none existed before.
                target = (GeneTrackDiscontinueDate)get_store().add_element_user(GENETRACKDISCONTINUEDATE$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Gene-track_discontinue-date" element
         */
        public void unsetGeneTrackDiscontinueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first discontinue-date wrapper only; with exactly one present,
                // isSetGeneTrackDiscontinueDate turns false afterwards.
                get_store().remove_element(GENETRACKDISCONTINUEDATE$10, 0);
            }
        }
        /**
         * An XML Gene-track_status(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class GeneTrackStatusImpl extends JavaIntegerHolderEx implements GeneTrackStatus
        {
            public GeneTrackStatusImpl(SchemaType sType)
            {
                // Unlike the other nested types, this one extends an integer holder, so the status
                // element carries integer text of its own as well as the "value" attribute handled
                // below.
                super(sType, true);
            }
            
            /**
             * The protected form lets a subclass choose the flag passed to the base class; the
             * public constructor always passes true.
             */
            protected GeneTrackStatusImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            private static final QName VALUE$0 = new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks first for an attribute actually written in the instance.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Falls back to the schema's declared default when the attribute is
                        // absent, so getValue can return an enum constant while isSetValue reports
                        // false.
                        target = (SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        // Null only when the attribute is absent and the schema gives no default.
                        return null;
                    }
                    // getEnumValue turns the attribute text into one of the Value.Enum constants.
                    return (Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    Value target = null;
                    target = (Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Same default fallback as getValue, so the returned object may stand for
                        // the default rather than an attribute present in the document.
                        target = (Value)get_default_attribute_value(VALUE$0);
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
                    // Checks presence only and ignores defaults; this is how callers tell a
                    // written value from a defaulted one.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the attribute on the first write; XML allows only one attribute of
                        // a given name per element, so no index is involved.
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue writes the enum constant's string form as the attribute text.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    Value target = null;
                    target = (Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given Value into the attribute instead of attaching the argument
                    // object.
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
                    // After removal, getValue returns the schema default again if one is declared,
                    // or null otherwise.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneTrackDocument$GeneTrack$GeneTrackStatus$Value.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements Value
            {
                /**
                 * Holds the attribute as one of a fixed set of strings; the public constructor
                 * passes false to the base, and the protected one lets a subclass choose.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Gene-track_current-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class GeneTrackCurrentIdImpl extends XmlComplexContentImpl implements GeneTrackCurrentId
        {
            /**
             * Current-id holds a repeated list of Dbtag children, so its accessors work by
             * position instead of always using index 0.
             */
            public GeneTrackCurrentIdImpl(SchemaType sType)
            {
                super(sType);
            }
            
            private static final QName DBTAG$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");
            
            
            /**
             * Gets array of all "Dbtag" elements
             */
            public DbtagDocument.Dbtag[] getDbtagArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects every Dbtag child, in document order, into the list.
                    get_store().find_all_element_users(DBTAG$0, targetList);
                    // The array is sized from the list so toArray fills it exactly; a current-id
                    // with no Dbtag children gives an empty array, never null. Resizing or
                    // reassigning slots of the returned array does not change the store; use the
                    // set, insert and remove methods for that.
                    DbtagDocument.Dbtag[] result = new DbtagDocument.Dbtag[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Dbtag" element
             */
            public DbtagDocument.Dbtag getDbtagArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    if (target == null)
                    {
                        // A missing position is reported by exception rather than by null: with
                        // three Dbtag children, i = 3 throws IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Dbtag" element
             */
            public int sizeOfDbtagArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The count is read from the store each time, so it reflects inserts and
                    // removals made through any accessor.
                    return get_store().count_elements(DBTAG$0);
                }
            }
            
            /**
             * Sets array of all "Dbtag" element
             */
            public void setDbtagArray(DbtagDocument.Dbtag[] dbtagArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the sequence of Dbtag children match the given
                    // array, adding or removing children as needed.
                    arraySetterHelper(dbtagArray, DBTAG$0);
                }
            }
            
            /**
             * Sets ith "Dbtag" element
             */
            public void setDbtagArray(int i, DbtagDocument.Dbtag dbtag)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    if (target == null)
                    {
                        // Only overwrites an existing position and never lengthens the list: with
                        // two children, i = 2 throws. Use addNewDbtag or insertNewDbtag to grow
                        // it.
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(dbtag);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Dbtag" element
             */
            public DbtagDocument.Dbtag insertNewDbtag(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // Inserts at position i and shifts later children up: with [a, b], inserting
                    // at 0 leaves the new empty element at 0, a at 1 and b at 2.
                    target = (DbtagDocument.Dbtag)get_store().insert_element_user(DBTAG$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Dbtag" element
             */
            public DbtagDocument.Dbtag addNewDbtag()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    // The new element lands at the index equal to the old size: with two children
                    // present, it becomes index 2.
                    target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Dbtag" element
             */
            public void removeDbtag(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later children shift down after removal: removing index 0 from [a, b, c]
                    // leaves b at 0 and c at 1, so removing in a loop is safest from the highest
                    // index down.
                    get_store().remove_element(DBTAG$0, i);
                }
            }
        }
        /**
         * An XML Gene-track_create-date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class GeneTrackCreateDateImpl extends XmlComplexContentImpl implements GeneTrackCreateDate
        {
            public GeneTrackCreateDateImpl(SchemaType sType)
            {
                // Create-date wraps a single Date child; the update and discontinue wrappers below
                // follow the same pattern with their own copy of the Date name.
                super(sType);
            }
            
            /**
             * The Date child is looked up under this name, in the same namespace as Gene-track,
             * inside this wrapper only.
             */
            private static final QName DATE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            
            /**
             * Gets the "Date" element
             */
            public DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // First Date child or null; no default is supplied.
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Date" element
             */
            public void setDate(DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Appended only when no Date exists yet, so repeated setDate calls keep
                        // one child and overwrite its content.
                        target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Appends another Date even when one exists; getDate keeps returning the
                    // first.
                    target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Gene-track_update-date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class GeneTrackUpdateDateImpl extends XmlComplexContentImpl implements GeneTrackUpdateDate
        {
            public GeneTrackUpdateDateImpl(SchemaType sType)
            {
                // Update-date wrapper with one Date child, handled exactly as in create-date; each
                // wrapper class keeps its own Date constant, so editing one does not affect the
                // others.
                super(sType);
            }
            
            private static final QName DATE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            
            /**
             * Gets the "Date" element
             */
            public DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Returns the first Date inside this update-date wrapper, or null when it has
                    // none.
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Date" element
             */
            public void setDate(DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Find-or-create, then set copies the argument's content into the stored
                        // Date.
                        target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Always appends; a second Date added here is not returned by getDate, which
                    // reads index 0.
                    target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Gene-track_discontinue-date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class GeneTrackDiscontinueDateImpl extends XmlComplexContentImpl implements GeneTrackDiscontinueDate
        {
            public GeneTrackDiscontinueDateImpl(SchemaType sType)
            {
                // Discontinue-date wrapper. Unlike create-date and update-date, its parent can
                // test for it and remove it, but the Date inside is handled the same way.
                super(sType);
            }
            
            private static final QName DATE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Date");
            
            
            /**
             * Gets the "Date" element
             */
            public DateDocument.Date getDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Null when no Date child has been added to this wrapper yet.
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Date" element
             */
            public void setDate(DateDocument.Date date)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        // Creates the Date only when missing, then copies the argument's content
                        // into it.
                        target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    }
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            public DateDocument.Date addNewDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    // Appends another Date whether or not one exists; the returned element belongs
                    // to the document, so filling it in edits the discontinue date directly.
                    target = (DateDocument.Date)get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
    }
}
