/*
 * Binds one XML document to typed Java objects through XmlBeans. The root element
 * SeqTable-single-data carries up to eight optional child elements: an integer, a double, a
 * string, hex-encoded bytes, a bit element with an enumerated value attribute, and three wrappers
 * that hold a Seq-loc, a Seq-id or a Seq-interval. Every accessor follows the same steps. It locks
 * the tree's monitor, checks that the object is still attached, and then finds, adds, counts or
 * removes children in the shared store by qualified name, working only on the first match. Getters
 * return null, or 0.0 for the double, when a child is absent; setters reuse or create that child,
 * and addNew calls add another one.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIntervalDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqLocDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableSingleDataDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SeqTable-single-data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
 *
 * This is a complex type.
 */
public class SeqTableSingleDataDocumentImpl extends XmlComplexContentImpl implements SeqTableSingleDataDocument
{
    /**
     * The schema type is handed unchanged to the XmlBeans base class, which uses it for store
     * access and type checks; no other state is set here.
     */
    public SeqTableSingleDataDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Lookups compare both the namespace URI and the local name, so this pair must match the
     * schema exactly. If either part is wrong, the getter returns null for real documents and the
     * setter adds an element the schema does not expect.
     */
    private static final QName SEQTABLESINGLEDATA$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data");

    /**
     * Gets the "SeqTable-single-data" element
     */
    public SeqTableSingleData getSeqTableSingleData()
    {
    // Every read and write locks the monitor that the whole XmlBeans tree shares, so concurrent
    // callers on the same document take turns instead of seeing a half-updated store.
    synchronized (monitor())
    {
        // This throws if the object has been detached from its store, for example after its
        // element was removed or replaced. That stops later get_store calls from acting on a stale
        // node.
        check_orphaned();
        SeqTableSingleData target = null;
        // Index 0 means only the first matching child is seen. Extra copies that addNew appended
        // stay in the document, but this getter ignores them.
        target = (SeqTableSingleData)get_store().find_element_user(SEQTABLESINGLEDATA$0, 0);
        // An absent element comes back as null, so callers must check for null before calling
        // methods on the result.
        if (target == null)
        {
            return null;
        }
        return target;
    }
  }
  
  /**
     * Sets the "SeqTable-single-data" element
     */
    public void setSeqTableSingleData(SeqTableSingleData seqTableSingleData)
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData target = null;
        // This is find-or-create: an existing first element is reused, and a new one is added only
        // when none exists. Calling this twice therefore leaves one element rather than two.
        target = (SeqTableSingleData)get_store().find_element_user(SEQTABLESINGLEDATA$0, 0);
        if (target == null)
        {
            target = (SeqTableSingleData)get_store().add_element_user(SEQTABLESINGLEDATA$0);
        }
        // XmlObject.set copies the argument's content into the store-owned element rather than
        // attaching the argument itself. Later changes to the caller's object are not reflected in
        // this document.
        target.set(seqTableSingleData);
    }
  }
  
  /**
     * Appends and returns a new empty "SeqTable-single-data" element
     */
    public SeqTableSingleData addNewSeqTableSingleData()
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData target = null;
        // This adds a new child even when one already exists. After two calls there are two
        // elements, and getSeqTableSingleData still returns the first one. The returned object is
        // live, so edits to it go straight into the document.
        target = (SeqTableSingleData)get_store().add_element_user(SEQTABLESINGLEDATA$0);
        return target;
    }
  }
  
  /**
     * An XML SeqTable-single-data(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqTableSingleDataImpl extends XmlComplexContentImpl implements SeqTableSingleData
    {
        /**
         * As with the outer class, the schema type goes straight to the base class, and no fields
         * beyond the static names below need setting up.
         */
        public SeqTableSingleDataImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Each constant names one optional child, and all of them share the document's namespace.
         * Each group of accessors below uses only its own constant, so setting one kind leaves the
         * others untouched. Callers who want a single kind present must unset the others
         * themselves.
         */
        private static final QName SEQTABLESINGLEDATAINT$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data_int");
        private static final QName SEQTABLESINGLEDATAREAL$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data_real");
        private static final QName SEQTABLESINGLEDATASTRING$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data_string");
        private static final QName SEQTABLESINGLEDATABYTES$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data_bytes");
        private static final QName SEQTABLESINGLEDATABIT$8 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data_bit");
        private static final QName SEQTABLESINGLEDATALOC$10 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data_loc");
        private static final QName SEQTABLESINGLEDATAID$12 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data_id");
        private static final QName SEQTABLESINGLEDATAINTERVAL$14 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "SeqTable-single-data_interval");

        /**
     * Gets the "SeqTable-single-data_int" element
     */
    public BigInteger getSeqTableSingleDataInt()
    {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            // The int child is read as a SimpleValue, so the conversion below is done by XmlBeans
            // from the element's text.
            target = (SimpleValue)get_store().find_element_user(SEQTABLESINGLEDATAINT$0, 0);
            if (target == null)
            {
                return null;
            }
            // getBigIntegerValue converts the element text to an arbitrary-size integer, so large
            // values such as 99999999999999999999 come back intact with no overflow. An absent
            // element has already returned null above.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "SeqTable-single-data_int" element
     */
    public XmlInteger xgetSeqTableSingleDataInt()
    {
      synchronized (monitor())
      {
            check_orphaned();
            XmlInteger target = null;
            // This returns the typed XML view without converting it, or null when absent. It lets
            // callers inspect the XmlInteger directly, including its lexical form.
            target = (XmlInteger)get_store().find_element_user(SEQTABLESINGLEDATAINT$0, 0);
            return target;
        }
    }
    
    /**
         * True if has "SeqTable-single-data_int" element
     */
    public boolean isSetSeqTableSingleDataInt()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // The count covers all matching children, so the result is true for one copy and also
            // for two copies left by repeated appends elsewhere in the tree.
            return get_store().count_elements(SEQTABLESINGLEDATAINT$0) != 0;
            }
    }
    
    /**
     * Sets the "SeqTable-single-data_int" element
     */
    public void setSeqTableSingleDataInt(BigInteger seqTableSingleDataInt)
    {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEQTABLESINGLEDATAINT$0, 0);
            if (target == null)
            {
                // Appending happens only when no int child exists yet; otherwise the first one is
                // overwritten in place.
                target = (SimpleValue)get_store().add_element_user(SEQTABLESINGLEDATAINT$0);
            }
            // The BigInteger is written as the element's text. Because this is a SimpleValue
            // setter, the element keeps its position and only its content changes.
            target.setBigIntegerValue(seqTableSingleDataInt);
        }
    }
    
    /**
         * Sets (as xml) the "SeqTable-single-data_int" element
     */
    public void xsetSeqTableSingleDataInt(XmlInteger seqTableSingleDataInt)
    {
      synchronized (monitor())
      {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(SEQTABLESINGLEDATAINT$0, 0);
            if (target == null)
            {
                target = (XmlInteger)get_store().add_element_user(SEQTABLESINGLEDATAINT$0);
            }
            // This copies the given XmlInteger's value into the existing or new child. The
            // argument stays separate from the document afterwards.
            target.set(seqTableSingleDataInt);
        }
    }
    
    /**
         * Unsets the "SeqTable-single-data_int" element
     */
    public void unsetSeqTableSingleDataInt()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // Only the first matching child is removed. If two int children existed, the second
            // becomes index 0 and isSetSeqTableSingleDataInt still returns true.
            get_store().remove_element(SEQTABLESINGLEDATAINT$0, 0);
        }
    }
    
    /**
     * Gets the "SeqTable-single-data_real" element
     */
    public double getSeqTableSingleDataReal()
    {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            // The lookup is the same first-match search used for the int child, only under the
            // real element's name.
            target = (SimpleValue)get_store().find_element_user(SEQTABLESINGLEDATAREAL$2, 0);
            if (target == null)
            {
                // A primitive double cannot be null, so an absent element reads as 0.0. That is
                // the same value an element containing 0 gives. Callers that need to tell the two
                // apart check isSetSeqTableSingleDataReal first.
                return 0.0d;
            }
            // getDoubleValue parses the element text as an XML double. Text such as 1.5E2 yields
            // 150.0.
            return target.getDoubleValue();
        }
    }

    /**
     * Gets (as xml) the "SeqTable-single-data_real" element
     */
    public XmlDouble xgetSeqTableSingleDataReal()
    {
      synchronized (monitor())
      {
            check_orphaned();
            XmlDouble target = null;
            // Unlike the primitive getter, this returns null when the element is absent, so it can
            // tell absence from a stored 0.0.
            target = (XmlDouble)get_store().find_element_user(SEQTABLESINGLEDATAREAL$2, 0);
            return target;
        }
    }
    
    /**
         * True if has "SeqTable-single-data_real" element
     */
    public boolean isSetSeqTableSingleDataReal()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // This is the reliable presence test for the real child, because its primitive getter
            // cannot signal absence.
            return get_store().count_elements(SEQTABLESINGLEDATAREAL$2) != 0;
            }
    }
    
    /**
     * Sets the "SeqTable-single-data_real" element
     */
    public void setSeqTableSingleDataReal(double seqTableSingleDataReal)
    {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEQTABLESINGLEDATAREAL$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SEQTABLESINGLEDATAREAL$2);
            }
            // The primitive double is written as the element's text. A value of 0.0 is stored as a
            // real element, so afterwards isSet returns true even though the getter gives the same
            // 0.0 as before.
            target.setDoubleValue(seqTableSingleDataReal);
        }
    }
    
    /**
         * Sets (as xml) the "SeqTable-single-data_real" element
     */
    public void xsetSeqTableSingleDataReal(XmlDouble seqTableSingleDataReal)
    {
      synchronized (monitor())
      {
            check_orphaned();
            XmlDouble target = null;
            target = (XmlDouble)get_store().find_element_user(SEQTABLESINGLEDATAREAL$2, 0);
            if (target == null)
            {
                target = (XmlDouble)get_store().add_element_user(SEQTABLESINGLEDATAREAL$2);
            }
            // This copies the XmlDouble's value into the first real child, creating that child if
            // none was present.
            target.set(seqTableSingleDataReal);
        }
    }
    
    /**
         * Unsets the "SeqTable-single-data_real" element
     */
    public void unsetSeqTableSingleDataReal()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // Removing the first real child makes the primitive getter fall back to 0.0 when no
            // other copy remains.
            get_store().remove_element(SEQTABLESINGLEDATAREAL$2, 0);
        }
    }
    
    /**
     * Gets the "SeqTable-single-data_string" element
     */
    public java.lang.String getSeqTableSingleDataString()
    {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            // The string child is fetched as a SimpleValue so its text can be read without the
            // typed wrapper.
            target = (SimpleValue)get_store().find_element_user(SEQTABLESINGLEDATASTRING$4, 0);
            if (target == null)
            {
                return null;
            }
            // getStringValue returns the element's text content, and an empty element gives an
            // empty string rather than null. Null here means only that the element is absent.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "SeqTable-single-data_string" element
     */
    public XmlString xgetSeqTableSingleDataString()
    {
      synchronized (monitor())
      {
            check_orphaned();
            XmlString target = null;
            // The typed XmlString view is returned as is, or null when there is no string child.
            target = (XmlString)get_store().find_element_user(SEQTABLESINGLEDATASTRING$4, 0);
            return target;
        }
    }
    
    /**
         * True if has "SeqTable-single-data_string" element
     */
    public boolean isSetSeqTableSingleDataString()
    {
      synchronized (monitor())
      {
            check_orphaned();
            return get_store().count_elements(SEQTABLESINGLEDATASTRING$4) != 0;
            }
    }
    
    /**
     * Sets the "SeqTable-single-data_string" element
     */
    public void setSeqTableSingleDataString(java.lang.String seqTableSingleDataString)
    {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEQTABLESINGLEDATASTRING$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SEQTABLESINGLEDATASTRING$4);
            }
            // The given text becomes the element's content. The first existing string child is
            // reused, so its position among its siblings is kept.
            target.setStringValue(seqTableSingleDataString);
        }
    }
    
    /**
         * Sets (as xml) the "SeqTable-single-data_string" element
     */
    public void xsetSeqTableSingleDataString(XmlString seqTableSingleDataString)
    {
      synchronized (monitor())
      {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SEQTABLESINGLEDATASTRING$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SEQTABLESINGLEDATASTRING$4);
            }
            // This copies the XmlString's value into the first string child, adding that child
            // first when needed.
            target.set(seqTableSingleDataString);
        }
    }
    
    /**
         * Unsets the "SeqTable-single-data_string" element
     */
    public void unsetSeqTableSingleDataString()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // Only the first string child is deleted; any later copies remain and shift down to
            // index 0.
            get_store().remove_element(SEQTABLESINGLEDATASTRING$4, 0);
        }
    }
    
    /**
     * Gets the "SeqTable-single-data_bytes" element
     */
    public byte[] getSeqTableSingleDataBytes()
    {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEQTABLESINGLEDATABYTES$6, 0);
            if (target == null)
            {
                return null;
            }
            // getByteArrayValue decodes the element's hexBinary text, two hex digits per byte. For
            // example, text 0AFF gives two bytes, 0x0A and 0xFF, the second being -1 as a Java
            // byte.
            return target.getByteArrayValue();
        }
    }

    /**
     * Gets (as xml) the "SeqTable-single-data_bytes" element
     */
    public XmlHexBinary xgetSeqTableSingleDataBytes()
    {
      synchronized (monitor())
      {
            check_orphaned();
            XmlHexBinary target = null;
            // The XmlHexBinary view exposes the stored hex text and value without decoding them
            // into a new array.
            target = (XmlHexBinary)get_store().find_element_user(SEQTABLESINGLEDATABYTES$6, 0);
            return target;
        }
    }
    
    /**
         * True if has "SeqTable-single-data_bytes" element
     */
    public boolean isSetSeqTableSingleDataBytes()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // The check is true whenever at least one bytes child exists, whatever its content,
            // including an empty one.
            return get_store().count_elements(SEQTABLESINGLEDATABYTES$6) != 0;
            }
    }
    
    /**
     * Sets the "SeqTable-single-data_bytes" element
     */
    public void setSeqTableSingleDataBytes(byte[] seqTableSingleDataBytes)
    {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEQTABLESINGLEDATABYTES$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SEQTABLESINGLEDATABYTES$6);
            }
            // setByteArrayValue encodes the array as hexBinary text, two characters per byte, so
            // three bytes become six hex digits.
            target.setByteArrayValue(seqTableSingleDataBytes);
        }
    }
    
    /**
         * Sets (as xml) the "SeqTable-single-data_bytes" element
     */
    public void xsetSeqTableSingleDataBytes(XmlHexBinary seqTableSingleDataBytes)
    {
      synchronized (monitor())
      {
            check_orphaned();
            XmlHexBinary target = null;
            target = (XmlHexBinary)get_store().find_element_user(SEQTABLESINGLEDATABYTES$6, 0);
            if (target == null)
            {
                target = (XmlHexBinary)get_store().add_element_user(SEQTABLESINGLEDATABYTES$6);
            }
            // This copies the XmlHexBinary's value into the first bytes child, creating that child
            // when it is missing.
            target.set(seqTableSingleDataBytes);
        }
    }
    
    /**
         * Unsets the "SeqTable-single-data_bytes" element
     */
    public void unsetSeqTableSingleDataBytes()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // The first bytes child is removed; the getter then returns null unless another copy
            // follows it.
            get_store().remove_element(SEQTABLESINGLEDATABYTES$6, 0);
        }
    }
    
    /**
     * Gets the "SeqTable-single-data_bit" element
     */
    public SeqTableSingleData.SeqTableSingleDataBit getSeqTableSingleDataBit()
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataBit target = null;
        // The bit child is a complex element carrying an attribute, so it is returned as a live
        // typed object rather than a converted value.
        target = (SeqTableSingleData.SeqTableSingleDataBit)get_store().find_element_user(SEQTABLESINGLEDATABIT$8, 0);
        if (target == null)
        {
            return null;
        }
        return target;
    }
  }
  
  /**
         * True if has "SeqTable-single-data_bit" element
     */
    public boolean isSetSeqTableSingleDataBit()
    {
      synchronized (monitor())
    {
            check_orphaned();
        // Presence is counted on the bit element itself. An element whose value attribute has not
        // been set still counts.
        return get_store().count_elements(SEQTABLESINGLEDATABIT$8) != 0;
        }
  }
  
  /**
     * Sets the "SeqTable-single-data_bit" element
     */
    public void setSeqTableSingleDataBit(SeqTableSingleData.SeqTableSingleDataBit seqTableSingleDataBit)
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataBit target = null;
        target = (SeqTableSingleData.SeqTableSingleDataBit)get_store().find_element_user(SEQTABLESINGLEDATABIT$8, 0);
        if (target == null)
        {
            target = (SeqTableSingleData.SeqTableSingleDataBit)get_store().add_element_user(SEQTABLESINGLEDATABIT$8);
        }
        // Copying the argument into the first bit child carries its value attribute along with it.
        target.set(seqTableSingleDataBit);
    }
  }
  
  /**
     * Appends and returns a new empty "SeqTable-single-data_bit" element
     */
    public SeqTableSingleData.SeqTableSingleDataBit addNewSeqTableSingleDataBit()
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataBit target = null;
        // The new bit element starts with no value attribute, so its getValue returns null until
        // setValue or xsetValue is called on it.
        target = (SeqTableSingleData.SeqTableSingleDataBit)get_store().add_element_user(SEQTABLESINGLEDATABIT$8);
        return target;
    }
  }
  
  /**
         * Unsets the "SeqTable-single-data_bit" element
     */
    public void unsetSeqTableSingleDataBit()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // Removing the first bit element also drops its value attribute, because the attribute
            // belongs to that element.
            get_store().remove_element(SEQTABLESINGLEDATABIT$8, 0);
        }
    }
    
    /**
     * Gets the "SeqTable-single-data_loc" element
     */
    public SeqTableSingleData.SeqTableSingleDataLoc getSeqTableSingleDataLoc()
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataLoc target = null;
        // The loc wrapper is found the same way as the other children, as the first element with
        // this name.
        target = (SeqTableSingleData.SeqTableSingleDataLoc)get_store().find_element_user(SEQTABLESINGLEDATALOC$10, 0);
        if (target == null)
        {
            return null;
        }
        return target;
    }
  }
  
  /**
         * True if has "SeqTable-single-data_loc" element
     */
    public boolean isSetSeqTableSingleDataLoc()
    {
      synchronized (monitor())
    {
            check_orphaned();
        return get_store().count_elements(SEQTABLESINGLEDATALOC$10) != 0;
        }
  }
  
  /**
     * Sets the "SeqTable-single-data_loc" element
     */
    public void setSeqTableSingleDataLoc(SeqTableSingleData.SeqTableSingleDataLoc seqTableSingleDataLoc)
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataLoc target = null;
        target = (SeqTableSingleData.SeqTableSingleDataLoc)get_store().find_element_user(SEQTABLESINGLEDATALOC$10, 0);
        if (target == null)
        {
            target = (SeqTableSingleData.SeqTableSingleDataLoc)get_store().add_element_user(SEQTABLESINGLEDATALOC$10);
        }
        // The argument's content, including any Seq-loc inside it, replaces the content of the
        // first loc wrapper.
        target.set(seqTableSingleDataLoc);
    }
  }
  
  /**
     * Appends and returns a new empty "SeqTable-single-data_loc" element
     */
    public SeqTableSingleData.SeqTableSingleDataLoc addNewSeqTableSingleDataLoc()
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataLoc target = null;
        // The new wrapper is empty, so getSeqLoc on it returns null until a Seq-loc is set or
        // added.
        target = (SeqTableSingleData.SeqTableSingleDataLoc)get_store().add_element_user(SEQTABLESINGLEDATALOC$10);
        return target;
    }
  }
  
  /**
         * Unsets the "SeqTable-single-data_loc" element
     */
    public void unsetSeqTableSingleDataLoc()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // Unsetting removes the first wrapper together with the Seq-loc it holds.
            get_store().remove_element(SEQTABLESINGLEDATALOC$10, 0);
        }
    }
    
    /**
     * Gets the "SeqTable-single-data_id" element
     */
    public SeqTableSingleData.SeqTableSingleDataId getSeqTableSingleDataId()
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataId target = null;
        // The id wrapper is fetched as the first element named SeqTable-single-data_id, or null
        // when there is none.
        target = (SeqTableSingleData.SeqTableSingleDataId)get_store().find_element_user(SEQTABLESINGLEDATAID$12, 0);
        if (target == null)
        {
            return null;
        }
        return target;
    }
  }
  
  /**
         * True if has "SeqTable-single-data_id" element
     */
    public boolean isSetSeqTableSingleDataId()
    {
      synchronized (monitor())
    {
            check_orphaned();
        return get_store().count_elements(SEQTABLESINGLEDATAID$12) != 0;
        }
  }
  
  /**
     * Sets the "SeqTable-single-data_id" element
     */
    public void setSeqTableSingleDataId(SeqTableSingleData.SeqTableSingleDataId seqTableSingleDataId)
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataId target = null;
        target = (SeqTableSingleData.SeqTableSingleDataId)get_store().find_element_user(SEQTABLESINGLEDATAID$12, 0);
        if (target == null)
        {
            target = (SeqTableSingleData.SeqTableSingleDataId)get_store().add_element_user(SEQTABLESINGLEDATAID$12);
        }
        // This copies the argument into the first id wrapper, replacing whatever Seq-id that
        // wrapper held.
        target.set(seqTableSingleDataId);
    }
  }
  
  /**
     * Appends and returns a new empty "SeqTable-single-data_id" element
     */
    public SeqTableSingleData.SeqTableSingleDataId addNewSeqTableSingleDataId()
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataId target = null;
        // An appended id wrapper is empty; call addNewSeqId or setSeqId on it to fill it.
        target = (SeqTableSingleData.SeqTableSingleDataId)get_store().add_element_user(SEQTABLESINGLEDATAID$12);
        return target;
    }
  }
  
  /**
         * Unsets the "SeqTable-single-data_id" element
     */
    public void unsetSeqTableSingleDataId()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // Only the first id wrapper is removed, and its Seq-id goes with it.
            get_store().remove_element(SEQTABLESINGLEDATAID$12, 0);
        }
    }
    
    /**
     * Gets the "SeqTable-single-data_interval" element
     */
    public SeqTableSingleData.SeqTableSingleDataInterval getSeqTableSingleDataInterval()
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataInterval target = null;
        // The interval wrapper comes back live, so changes made through it edit the document
        // directly.
        target = (SeqTableSingleData.SeqTableSingleDataInterval)get_store().find_element_user(SEQTABLESINGLEDATAINTERVAL$14, 0);
        if (target == null)
        {
            return null;
        }
        return target;
    }
  }
  
  /**
         * True if has "SeqTable-single-data_interval" element
     */
    public boolean isSetSeqTableSingleDataInterval()
    {
      synchronized (monitor())
    {
            check_orphaned();
        return get_store().count_elements(SEQTABLESINGLEDATAINTERVAL$14) != 0;
        }
  }
  
  /**
     * Sets the "SeqTable-single-data_interval" element
     */
    public void setSeqTableSingleDataInterval(SeqTableSingleData.SeqTableSingleDataInterval seqTableSingleDataInterval)
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataInterval target = null;
        target = (SeqTableSingleData.SeqTableSingleDataInterval)get_store().find_element_user(SEQTABLESINGLEDATAINTERVAL$14, 0);
        if (target == null)
        {
            target = (SeqTableSingleData.SeqTableSingleDataInterval)get_store().add_element_user(SEQTABLESINGLEDATAINTERVAL$14);
        }
        // This copies the argument into the first interval wrapper, creating that wrapper when
        // none exists.
        target.set(seqTableSingleDataInterval);
    }
  }
  
  /**
     * Appends and returns a new empty "SeqTable-single-data_interval" element
     */
    public SeqTableSingleData.SeqTableSingleDataInterval addNewSeqTableSingleDataInterval()
    {
    synchronized (monitor())
    {
        check_orphaned();
        SeqTableSingleData.SeqTableSingleDataInterval target = null;
        // The new interval wrapper starts empty, and getSeqInterval on it returns null until it is
        // filled.
        target = (SeqTableSingleData.SeqTableSingleDataInterval)get_store().add_element_user(SEQTABLESINGLEDATAINTERVAL$14);
        return target;
    }
  }
  
  /**
         * Unsets the "SeqTable-single-data_interval" element
     */
    public void unsetSeqTableSingleDataInterval()
    {
      synchronized (monitor())
      {
            check_orphaned();
            // Unsetting removes the first interval wrapper and the Seq-interval nested inside it.
            get_store().remove_element(SEQTABLESINGLEDATAINTERVAL$14, 0);
        }
    }
    /**
     * An XML SeqTable-single-data_bit(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqTableSingleDataBitImpl extends XmlComplexContentImpl implements SeqTableSingleData.SeqTableSingleDataBit
    {
        /**
         * The schema type is passed straight to the base class; the bit element holds no child
         * elements here, only its attribute.
         */
        public SeqTableSingleDataBitImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * An empty namespace URI makes this an unqualified attribute, written as a plain value
         * with no prefix.
         */
        private static final QName VALUE$0 = new QName("", "value");

        /**
       * Gets the "value" attribute
       */
      public SeqTableSingleData.SeqTableSingleDataBit.Value.Enum getValue()
      {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            // A missing attribute gives null, so a bit element created by addNew reports no value
            // until one is set.
            target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the attribute text to the matching enumeration constant, and the
            // cast narrows it to the generated Enum type.
            return (SeqTableSingleData.SeqTableSingleDataBit.Value.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "value" attribute
     */
    public SeqTableSingleData.SeqTableSingleDataBit.Value xgetValue()
    {
      synchronized (monitor())
      {
            check_orphaned();
            SeqTableSingleData.SeqTableSingleDataBit.Value target = null;
            // This returns the typed attribute holder, or null when the attribute is absent,
            // without mapping it to an enum constant.
            target = (SeqTableSingleData.SeqTableSingleDataBit.Value)get_store().find_attribute_user(VALUE$0);
            return target;
        }
    }
    
    /**
         * Sets the "value" attribute
     */
    public void setValue(SeqTableSingleData.SeqTableSingleDataBit.Value.Enum value)
    {
      synchronized (monitor())
      {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
            if (target == null)
            {
                // An element holds at most one attribute with a given name, so find-or-add here
                // keeps a single value attribute.
                target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
            }
            // setEnumValue stores the text of the given constant as the attribute value.
            target.setEnumValue(value);
        }
    }
    
    /**
         * Sets (as xml) the "value" attribute
     */
    public void xsetValue(SeqTableSingleData.SeqTableSingleDataBit.Value value)
    {
      synchronized (monitor())
      {
            check_orphaned();
            SeqTableSingleData.SeqTableSingleDataBit.Value target = null;
            target = (SeqTableSingleData.SeqTableSingleDataBit.Value)get_store().find_attribute_user(VALUE$0);
            if (target == null)
            {
                target = (SeqTableSingleData.SeqTableSingleDataBit.Value)get_store().add_attribute_user(VALUE$0);
            }
            // This copies the given holder's value into the attribute, creating the attribute
            // first when it is missing.
            target.set(value);
        }
    }
    /**
       * An XML value(@).
       *
       * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqTableSingleDataDocument$SeqTableSingleData$SeqTableSingleDataBit$Value.
       */
      public static class ValueImpl extends JavaStringEnumerationHolderEx implements SeqTableSingleData.SeqTableSingleDataBit.Value
      {
          public ValueImpl(SchemaType sType)
          {
              // The public constructor always passes false for the base class flag.
              super(sType, false);
          }

          protected ValueImpl(SchemaType sType, boolean b)
          {
              // This form lets subclasses choose the base class flag themselves instead of fixing
              // it to false.
              super(sType, b);
          }
      }
    }
    
    /**
     * An XML SeqTable-single-data_loc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqTableSingleDataLocImpl extends XmlComplexContentImpl implements SeqTableSingleData.SeqTableSingleDataLoc
    {
        public SeqTableSingleDataLocImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * The Seq-loc child uses the same namespace as the document's other elements.
         */
        private static final QName SEQLOC$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-loc");

        /**
       * Gets the "Seq-loc" element
       */
      public SeqLocDocument.SeqLoc getSeqLoc()
      {
      synchronized (monitor())
      {
            check_orphaned();
            SeqLocDocument.SeqLoc target = null;
            // This returns the first Seq-loc inside the wrapper, or null when the wrapper is
            // empty.
            target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Seq-loc" element
     */
    public void setSeqLoc(SeqLocDocument.SeqLoc seqLoc)
    {
      synchronized (monitor())
      {
            check_orphaned();
            SeqLocDocument.SeqLoc target = null;
            target = (SeqLocDocument.SeqLoc)get_store().find_element_user(SEQLOC$0, 0);
            if (target == null)
            {
                target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
            }
            // This copies the given Seq-loc into the wrapper's first one, adding that one when the
            // wrapper was empty.
            target.set(seqLoc);
        }
    }
    
    /**
         * Appends and returns a new empty "Seq-loc" element
     */
    public SeqLocDocument.SeqLoc addNewSeqLoc()
    {
      synchronized (monitor())
      {
            check_orphaned();
            SeqLocDocument.SeqLoc target = null;
            // An extra Seq-loc is added even if one exists; getSeqLoc keeps returning the first.
            target = (SeqLocDocument.SeqLoc)get_store().add_element_user(SEQLOC$0);
            return target;
        }
    }
    }
    
    /**
     * An XML SeqTable-single-data_id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqTableSingleDataIdImpl extends XmlComplexContentImpl implements SeqTableSingleData.SeqTableSingleDataId
    {
        public SeqTableSingleDataIdImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * The Seq-id child shares the document namespace; a mismatched name would make getSeqId
         * return null.
         */
        private static final QName SEQID$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-id");

        /**
       * Gets the "Seq-id" element
       */
      public SeqIdDocument.SeqId getSeqId()
      {
      synchronized (monitor())
      {
            check_orphaned();
            SeqIdDocument.SeqId target = null;
            // This returns the first Seq-id in the wrapper, or null when none has been set or
            // added.
            target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Seq-id" element
     */
    public void setSeqId(SeqIdDocument.SeqId seqId)
    {
      synchronized (monitor())
      {
            check_orphaned();
            SeqIdDocument.SeqId target = null;
            target = (SeqIdDocument.SeqId)get_store().find_element_user(SEQID$0, 0);
            if (target == null)
            {
                target = (SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
            }
            // The given Seq-id's content is copied into the wrapper's first one, so later changes
            // to the argument do not show here.
            target.set(seqId);
        }
    }
    
    /**
         * Appends and returns a new empty "Seq-id" element
     */
    public SeqIdDocument.SeqId addNewSeqId()
    {
      synchronized (monitor())
      {
            check_orphaned();
            SeqIdDocument.SeqId target = null;
            // This adds another Seq-id each time it is called, and only the first is visible
            // through getSeqId.
            target = (SeqIdDocument.SeqId)get_store().add_element_user(SEQID$0);
            return target;
        }
    }
    }
    
    /**
     * An XML SeqTable-single-data_interval(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqTableSingleDataIntervalImpl extends XmlComplexContentImpl implements SeqTableSingleData.SeqTableSingleDataInterval
    {
        public SeqTableSingleDataIntervalImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * The Seq-interval child uses the document's namespace.
         */
        private static final QName SEQINTERVAL$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Seq-interval");

        /**
       * Gets the "Seq-interval" element
       */
      public SeqIntervalDocument.SeqInterval getSeqInterval()
      {
      synchronized (monitor())
      {
            check_orphaned();
            SeqIntervalDocument.SeqInterval target = null;
            // This returns the first Seq-interval in the wrapper, or null when the wrapper holds
            // none.
            target = (SeqIntervalDocument.SeqInterval)get_store().find_element_user(SEQINTERVAL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Seq-interval" element
     */
    public void setSeqInterval(SeqIntervalDocument.SeqInterval seqInterval)
    {
      synchronized (monitor())
      {
            check_orphaned();
            SeqIntervalDocument.SeqInterval target = null;
            target = (SeqIntervalDocument.SeqInterval)get_store().find_element_user(SEQINTERVAL$0, 0);
            if (target == null)
            {
                target = (SeqIntervalDocument.SeqInterval)get_store().add_element_user(SEQINTERVAL$0);
            }
            // This copies the given interval into the first existing child, or into a newly added
            // one when none exists.
            target.set(seqInterval);
        }
    }
    
    /**
         * Appends and returns a new empty "Seq-interval" element
     */
    public SeqIntervalDocument.SeqInterval addNewSeqInterval()
    {
      synchronized (monitor())
      {
            check_orphaned();
            SeqIntervalDocument.SeqInterval target = null;
            // Each call adds a new empty Seq-interval; repeated calls leave several, of which
            // getSeqInterval returns the first.
            target = (SeqIntervalDocument.SeqInterval)get_store().add_element_user(SEQINTERVAL$0);
            return target;
        }
    }
    }
}
}
