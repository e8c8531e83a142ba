package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class ObjectIdDocumentImpl extends XmlComplexContentImpl implements ObjectIdDocument
{
    public ObjectIdDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Must match the schema's namespace and local name exactly, including the hyphen, or the
     * lookups below find nothing.
     */
    private static final QName OBJECTID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id");

    /**
     * Gets the "Object-id" element
     */
    @Override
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
    @Override
    public void setObjectId(ObjectIdDocument.ObjectId objectId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdDocument.ObjectId target = null;
            // Overwrites the first "Object-id" if present so the document keeps one root child.
            target = (ObjectIdDocument.ObjectId)get_store().find_element_user(OBJECTID$0, 0);
            if (target == null)
            {
                target = (ObjectIdDocument.ObjectId)get_store().add_element_user(OBJECTID$0);
            }
            target.set(objectId);
        }
    }

    /**
     * Appends and returns a new empty "Object-id" element
     */
    @Override
    public ObjectIdDocument.ObjectId addNewObjectId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectIdDocument.ObjectId target = null;
            // Appends unconditionally; a second call adds a second "Object-id".
            target = (ObjectIdDocument.ObjectId)get_store().add_element_user(OBJECTID$0);
            return target;
        }
    }
    /**
     * An XML Object-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
	public static class ObjectIdImpl extends XmlComplexContentImpl implements ObjectIdDocument.ObjectId
    {
        public ObjectIdImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * "Object-id_id" and "Object-id_str" are separate optional children, each with its own
         * accessors.
         */
        private static final QName OBJECTIDID$0 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id_id");
        private static final QName OBJECTIDSTR$2 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Object-id_str");

        /**
         * Gets the "Object-id_id" element
         */
        @Override
        public BigInteger getObjectIdId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The element is read through SimpleValue so its text converts to a BigInteger; an
                // absent element gives null rather than zero.
                target = (SimpleValue)get_store().find_element_user(OBJECTIDID$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Converts the element's text to a number, e.g. text "42" gives BigInteger 42.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "Object-id_id" element
         */
        @Override
        public XmlInteger xgetObjectIdId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the typed XML node itself, or null when absent, so callers can inspect
                // or change it in place.
                target = (XmlInteger)get_store().find_element_user(OBJECTIDID$0, 0);
                return target;
            }
        }

        /**
         * True if has "Object-id_id" element
         */
        @Override
        public boolean isSetObjectIdId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one "Object-id_id" child exists.
                return get_store().count_elements(OBJECTIDID$0) != 0;
            }
        }

        /**
         * Sets the "Object-id_id" element
         */
        @Override
        public void setObjectIdId(BigInteger objectIdId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first existing element so a set replaces the value instead of adding
                // a second "Object-id_id".
                target = (SimpleValue)get_store().find_element_user(OBJECTIDID$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(OBJECTIDID$0);
                }
                // The value is stored as text of the element; BigInteger keeps integers of any
                // size exact.
                target.setBigIntegerValue(objectIdId);
            }
        }

        /**
         * Sets (as xml) the "Object-id_id" element
         */
        @Override
        public void xsetObjectIdId(XmlInteger objectIdId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(OBJECTIDID$0, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(OBJECTIDID$0);
                }
                // Copies the given XmlInteger's value into the stored element; the argument is not
                // attached.
                target.set(objectIdId);
            }
        }

        /**
         * Unsets the "Object-id_id" element
         */
        @Override
        public void unsetObjectIdId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first "Object-id_id".
                get_store().remove_element(OBJECTIDID$0, 0);
            }
        }

        /**
         * Gets the "Object-id_str" element
         */
        @Override
        public java.lang.String getObjectIdStr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(OBJECTIDSTR$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text; an absent element gives null, unlike a present empty
                // one.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "Object-id_str" element
         */
        @Override
        public XmlString xgetObjectIdStr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(OBJECTIDSTR$2, 0);
                // Gives the live XmlString node, or null when the element is absent.
                return target;
            }
        }

        /**
         * True if has "Object-id_str" element
         */
        @Override
        public boolean isSetObjectIdStr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(OBJECTIDSTR$2) != 0;
            }
        }

        /**
         * Sets the "Object-id_str" element
         */
        @Override
        public void setObjectIdStr(java.lang.String objectIdStr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first existing "Object-id_str" so repeated sets keep one element.
                target = (SimpleValue)get_store().find_element_user(OBJECTIDSTR$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(OBJECTIDSTR$2);
                }
                target.setStringValue(objectIdStr);
            }
        }

        /**
         * Sets (as xml) the "Object-id_str" element
         */
        @Override
        public void xsetObjectIdStr(XmlString objectIdStr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(OBJECTIDSTR$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(OBJECTIDSTR$2);
                }
                // Copies the value of the given XmlString into the stored element.
                target.set(objectIdStr);
            }
        }

        /**
         * Unsets the "Object-id_str" element
         */
        @Override
        public void unsetObjectIdStr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first "Object-id_str".
                get_store().remove_element(OBJECTIDSTR$2, 0);
            }
        }
    }
}
