/*
 * Lets a Dbtag document be read and written as typed Java objects: the document itself, its Dbtag
 * element, that element's Dbtag_db text and Dbtag_tag child, and the tag's Object-id child. Each
 * nesting level is its own class, and each accessor takes the underlying store's monitor, checks
 * that the object is still attached, then looks up or appends a child element by its qualified
 * name. Getters return the first matching child or null, setters reuse that first child or create
 * it before assigning the value, and addNew methods always append. A tree is built top-down, for
 * example addNewDbtag, then addNewDbtagTag, then addNewObjectId, or by setting each level from an
 * existing object.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Dbtag(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class DbtagDocumentImpl extends XmlComplexContentImpl implements DbtagDocument
{
    
    /**
     * Hands the schema type to the XMLBeans base class, which keeps it as this object's type; no
     * child element is created here.
     */
    public DbtagDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace and the local name together form the key that every lookup in this class
     * matches; a change to either string stops the accessors from finding Dbtag elements in parsed
     * documents.
     */
    private static final QName DBTAG$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag");
    
    
    /**
     * Gets the "Dbtag" element
     */
    public DbtagDocument.Dbtag getDbtag()
    {
        // Holding the store's monitor makes the lookup and any append one step when several
        // threads use the same document.
        synchronized (monitor())
        {
            // check_orphaned fails if this object has been detached from its document, so a stale
            // wrapper cannot read or change content it no longer belongs to.
            check_orphaned();
            DbtagDocument.Dbtag target = null;
            // Index 0 selects the first Dbtag child; if addNewDbtag was called twice, this getter
            // never reaches the second element.
            target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Dbtag" element
     */
    public void setDbtag(DbtagDocument.Dbtag dbtag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DbtagDocument.Dbtag target = null;
            // Looking for an existing child before appending makes repeated setDbtag calls
            // overwrite one element rather than add siblings.
            target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, 0);
            if (target == null)
            {
                target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
            }
            // set replaces the content of the found or newly added element with that of the
            // argument; the argument object is not inserted into the tree itself.
            target.set(dbtag);
        }
    }
    
    /**
     * Appends and returns a new empty "Dbtag" element
     */
    public DbtagDocument.Dbtag addNewDbtag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DbtagDocument.Dbtag target = null;
            // Unlike setDbtag, this never looks for an existing element, so each call adds one
            // more Dbtag child, and the returned empty element is the one to fill in.
            target = (DbtagDocument.Dbtag)get_store().add_element_user(DBTAG$0);
            return target;
        }
    }
    /**
     * An XML Dbtag(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class DbtagImpl extends XmlComplexContentImpl implements DbtagDocument.Dbtag
    {
        
        public DbtagImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Dbtag_db is read as plain text, while Dbtag_tag is a complex child with its own wrapper;
         * each key must match the schema's element names exactly.
         */
        private static final QName DBTAGDB$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag_db");
        private static final QName DBTAGTAG$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Dbtag_tag");
        
        
        /**
         * Gets the "Dbtag_db" element
         */
        public String getDbtagDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DBTAGDB$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue gives the element's text as a String; xgetDbtagDb returns the
                // XmlString node itself when the typed value is needed.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Dbtag_db" element
         */
        public org.apache.xmlbeans.XmlString xgetDbtagDb()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DBTAGDB$0, 0);
                // No separate null branch is needed, because a missing Dbtag_db already makes the
                // lookup return null, and that null is returned as is.
                return target;
            }
        }
        
        /**
         * Sets the "Dbtag_db" element
         */
        public void setDbtagDb(String dbtagDb)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DBTAGDB$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(DBTAGDB$0);
                }
                // Example: setDbtagDb("A") followed by setDbtagDb("B") leaves a single Dbtag_db
                // element whose text is B, because the second call finds the element the first one
                // added.
                target.setStringValue(dbtagDb);
            }
        }
        
        /**
         * Sets (as xml) the "Dbtag_db" element
         */
        public void xsetDbtagDb(org.apache.xmlbeans.XmlString dbtagDb)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DBTAGDB$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DBTAGDB$0);
                }
                // Works like setDbtagDb but takes an XmlString node, whose value set copies into
                // the found or newly added element.
                target.set(dbtagDb);
            }
        }
        
        /**
         * Gets the "Dbtag_tag" element
         */
        public DbtagDocument.Dbtag.DbtagTag getDbtagTag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DbtagDocument.Dbtag.DbtagTag target = null;
                target = (DbtagDocument.Dbtag.DbtagTag)get_store().find_element_user(DBTAGTAG$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Dbtag_tag" element
         */
        public void setDbtagTag(DbtagDocument.Dbtag.DbtagTag dbtagTag)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DbtagDocument.Dbtag.DbtagTag target = null;
                target = (DbtagDocument.Dbtag.DbtagTag)get_store().find_element_user(DBTAGTAG$2, 0);
                if (target == null)
                {
                    target = (DbtagDocument.Dbtag.DbtagTag)get_store().add_element_user(DBTAGTAG$2);
                }
                // The same find-or-add rule as setDbtag applies, so at most one Dbtag_tag is
                // written by this setter however often it is called.
                target.set(dbtagTag);
            }
        }
        
        /**
         * Appends and returns a new empty "Dbtag_tag" element
         */
        public DbtagDocument.Dbtag.DbtagTag addNewDbtagTag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DbtagDocument.Dbtag.DbtagTag target = null;
                // Each call appends another Dbtag_tag; getDbtagTag and setDbtagTag only ever
                // address the first one.
                target = (DbtagDocument.Dbtag.DbtagTag)get_store().add_element_user(DBTAGTAG$2);
                return target;
            }
        }
        /**
         * An XML Dbtag_tag(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class DbtagTagImpl extends XmlComplexContentImpl implements DbtagDocument.Dbtag.DbtagTag
        {
            
            public DbtagTagImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The only child key of the tag; the hyphen is part of the schema's element name and
             * must stay for lookups to match.
             */
            private static final QName OBJECTID$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id");
            
            
            /**
             * Gets the "Object-id" element
             */
            public ObjectIdDocument.ObjectId getObjectId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    target = (ObjectIdDocument.ObjectId)get_store().find_element_user(OBJECTID$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Object-id" element
             */
            public void setObjectId(ObjectIdDocument.ObjectId objectId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    target = (ObjectIdDocument.ObjectId)get_store().find_element_user(OBJECTID$0, 0);
                    if (target == null)
                    {
                        target = (ObjectIdDocument.ObjectId)get_store().add_element_user(OBJECTID$0);
                    }
                    // Overwrites the first Object-id, created just above if none existed, with the
                    // content of the given object.
                    target.set(objectId);
                }
            }
            
            /**
             * Appends and returns a new empty "Object-id" element
             */
            public ObjectIdDocument.ObjectId addNewObjectId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ObjectIdDocument.ObjectId target = null;
                    // Returns a fresh empty Object-id appended after any existing ones;
                    // getObjectId still returns the first.
                    target = (ObjectIdDocument.ObjectId)get_store().add_element_user(OBJECTID$0);
                    return target;
                }
            }
        }
    }
}
