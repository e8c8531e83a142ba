/*
 * Maps the OrgName element of the efetch_gene namespace onto typed Java accessors, reading and
 * writing through the XMLBeans node store instead of keeping values in fields. The document
 * wrapper reaches one OrgName element. That element holds optional name, attrib, mod, lineage,
 * gcode, mgcode and div children. The name child holds five optional variants: virus is plain
 * text, and the other four each wrap a single BinomialOrgName, MultiOrgName or PartialOrgName
 * element. The mod child holds a repeating OrgMod list. Every accessor locks the object's monitor
 * and checks the object is still attached, then finds, adds, counts or removes children by
 * qualified name. Callers reach deeper levels through the level above, for example addNewOrgName,
 * then addNewOrgNameName, then addNewOrgNameNameBinomial, before filling in values.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MultiOrgNameDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgModDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PartialOrgNameDocument;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper whose only content is one OrgName child. It keeps no Java state beyond
 * the name constant, so each read and write goes straight to the store returned by get_store().
 */
public class OrgNameDocumentImpl extends XmlComplexContentImpl implements OrgNameDocument
{
    
    /**
     * Passes the schema type to the base class and sets up nothing else. Every accessor below
     * reads its data from the base class's store, so no field needs initialising here.
     */
    public OrgNameDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find the OrgName child. Both the namespace URI and the local part
     * must match the element exactly; if either string differs from the XML, every lookup misses
     * and the getter returns null.
     */
    private static final QName ORGNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName");
    
    
    /**
     * Gets the "OrgName" element
     */
    public OrgNameDocument.OrgName getOrgName()
    {
        // Locks the monitor shared by this node's wrappers, so the find-and-cast below cannot
        // interleave with a writer holding the same monitor on another thread.
        synchronized (monitor())
        {
            // Fails before any store access if this wrapper's node has been detached from its
            // tree, so a stale object is never read as if it were empty.
            check_orphaned();
            OrgNameDocument.OrgName target = null;
            // Index 0 asks for the first OrgName child. If addNewOrgName was called more than
            // once, the later elements are never reached through this getter.
            target = (OrgNameDocument.OrgName)get_store().find_element_user(ORGNAME, 0);
            if (target == null)
            {
                // An absent element yields null rather than an empty object, so callers test for
                // null or call addNewOrgName first.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OrgName" element
     */
    public void setOrgName(OrgNameDocument.OrgName orgName)
    {
        // Holds the monitor across both the find and the possible add. Two threads setting at once
        // therefore cannot both see no element and each append one.
        synchronized (monitor())
        {
            check_orphaned();
            OrgNameDocument.OrgName target = null;
            // Find-or-create: the first OrgName is reused if one exists, otherwise one is
            // appended. Repeated calls leave a single element whose content comes from the latest
            // argument.
            target = (OrgNameDocument.OrgName)get_store().find_element_user(ORGNAME, 0);
            if (target == null)
            {
                target = (OrgNameDocument.OrgName)get_store().add_element_user(ORGNAME);
            }
            // set copies the argument's content into this document's node. The argument stays a
            // separate object, so editing it afterwards does not change this tree.
            target.set(orgName);
        }
    }
    
    /**
     * Appends and returns a new empty "OrgName" element
     */
    public OrgNameDocument.OrgName addNewOrgName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OrgNameDocument.OrgName target = null;
            // Always appends, even when an OrgName already exists. The returned empty node is
            // live, so values written to it land in this document.
            target = (OrgNameDocument.OrgName)get_store().add_element_user(ORGNAME);
            return target;
        }
    }
    
    /**
     * An XML OrgName(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class OrgNameImpl extends XmlComplexContentImpl implements OrgNameDocument.OrgName
    {
        
        /**
         * Wraps the OrgName content. The seven child-name constants below are static, so all
         * instances share them and only the underlying store differs from one instance to the
         * next.
         */
        public OrgNameImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Seven child names sharing one namespace. Each accessor group below works on exactly one
         * of them, so the groups never touch each other's elements.
         */
        private static final QName ORGNAMENAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_name");
        private static final QName ORGNAMEATTRIB = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_attrib");
        private static final QName ORGNAMEMOD = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_mod");
        private static final QName ORGNAMELINEAGE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_lineage");
        private static final QName ORGNAMEGCODE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_gcode");
        private static final QName ORGNAMEMGCODE = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_mgcode");
        private static final QName ORGNAMEDIV = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_div");
        
        
        /**
         * Gets the "OrgName_name" element
         */
        public OrgNameDocument.OrgName.OrgNameName getOrgNameName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OrgNameDocument.OrgName.OrgNameName target = null;
                // Returns the first OrgName_name child as a live node. Changes made through it,
                // such as adding a variant, alter this document directly.
                target = (OrgNameDocument.OrgName.OrgNameName)get_store().find_element_user(ORGNAMENAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "OrgName_name" element
         */
        public boolean isSetOrgNameName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every matching child, so the result is true whether one or several
                // OrgName_name elements exist. It turns false only once none remain.
                return get_store().count_elements(ORGNAMENAME) != 0;
            }
        }
        
        /**
         * Sets the "OrgName_name" element
         */
        public void setOrgNameName(OrgNameDocument.OrgName.OrgNameName orgNameName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OrgNameDocument.OrgName.OrgNameName target = null;
                // Same find-or-create pattern as setOrgName: at most one new OrgName_name is
                // appended here, and an existing first one is overwritten with the argument's
                // content.
                target = (OrgNameDocument.OrgName.OrgNameName)get_store().find_element_user(ORGNAMENAME, 0);
                if (target == null)
                {
                    target = (OrgNameDocument.OrgName.OrgNameName)get_store().add_element_user(ORGNAMENAME);
                }
                target.set(orgNameName);
            }
        }
        
        /**
         * Appends and returns a new empty "OrgName_name" element
         */
        public OrgNameDocument.OrgName.OrgNameName addNewOrgNameName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OrgNameDocument.OrgName.OrgNameName target = null;
                // Appends without checking for an existing OrgName_name. After two calls
                // count_elements gives 2, while the getter and setter keep addressing only the
                // first.
                target = (OrgNameDocument.OrgName.OrgNameName)get_store().add_element_user(ORGNAMENAME);
                return target;
            }
        }
        
        /**
         * Unsets the "OrgName_name" element
         */
        public void unsetOrgNameName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first OrgName_name only. With two present, the second moves to index
                // 0, so getOrgNameName returns it and isSetOrgNameName stays true.
                get_store().remove_element(ORGNAMENAME, 0);
            }
        }
        
        /**
         * Gets the "OrgName_attrib" element
         */
        public String getOrgNameAttrib()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The simple-content child is read as a SimpleValue so its text can come back as a
                // Java String without the caller handling XML types.
                target = (SimpleValue)get_store().find_element_user(ORGNAMEATTRIB, 0);
                if (target == null)
                {
                    // Null means the element is absent. Any present OrgName_attrib returns its
                    // text, so null and a real value never collide.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "OrgName_attrib" element
         */
        public XmlString xgetOrgNameAttrib()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the live XmlString node, or null when absent. There is no conversion, so
                // the caller can inspect, validate or edit the node itself.
                target = (XmlString)get_store().find_element_user(ORGNAMEATTRIB, 0);
                return target;
            }
        }
        
        /**
         * True if has "OrgName_attrib" element
         */
        public boolean isSetOrgNameAttrib()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Answers presence by counting matching children, without converting or returning
                // the value.
                return get_store().count_elements(ORGNAMEATTRIB) != 0;
            }
        }
        
        /**
         * Sets the "OrgName_attrib" element
         */
        public void setOrgNameAttrib(String orgNameAttrib)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ORGNAMEATTRIB, 0);
                if (target == null)
                {
                    // Created lazily on the first write. Later writes find this element and
                    // rewrite it in place, so the count stays at one.
                    target = (SimpleValue)get_store().add_element_user(ORGNAMEATTRIB);
                }
                // setStringValue replaces the element's text with the Java string; it neither adds
                // nor removes any element.
                target.setStringValue(orgNameAttrib);
            }
        }
        
        /**
         * Sets (as xml) the "OrgName_attrib" element
         */
        public void xsetOrgNameAttrib(XmlString orgNameAttrib)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ORGNAMEATTRIB, 0);
                if (target == null)
                {
                    // The XML-typed setter follows the same find-or-create path as the String
                    // setter, so the two can be mixed on one element without creating duplicates.
                    target = (XmlString)get_store().add_element_user(ORGNAMEATTRIB);
                }
                // Copies the value held by the given XmlString node into the stored element,
                // instead of converting from a Java String.
                target.set(orgNameAttrib);
            }
        }
        
        /**
         * Unsets the "OrgName_attrib" element
         */
        public void unsetOrgNameAttrib()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this, with only one OrgName_attrib present before, getOrgNameAttrib and
                // xgetOrgNameAttrib return null and isSetOrgNameAttrib returns false.
                get_store().remove_element(ORGNAMEATTRIB, 0);
            }
        }
        
        /**
         * Gets the "OrgName_mod" element
         */
        public OrgNameDocument.OrgName.OrgNameMod getOrgNameMod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OrgNameDocument.OrgName.OrgNameMod target = null;
                target = (OrgNameDocument.OrgName.OrgNameMod)get_store().find_element_user(ORGNAMEMOD, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "OrgName_mod" element
         */
        public boolean isSetOrgNameMod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ORGNAMEMOD) != 0;
            }
        }
        
        /**
         * Sets the "OrgName_mod" element
         */
        public void setOrgNameMod(OrgNameDocument.OrgName.OrgNameMod orgNameMod)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OrgNameDocument.OrgName.OrgNameMod target = null;
                target = (OrgNameDocument.OrgName.OrgNameMod)get_store().find_element_user(ORGNAMEMOD, 0);
                if (target == null)
                {
                    target = (OrgNameDocument.OrgName.OrgNameMod)get_store().add_element_user(ORGNAMEMOD);
                }
                target.set(orgNameMod);
            }
        }
        
        /**
         * Appends and returns a new empty "OrgName_mod" element
         */
        public OrgNameDocument.OrgName.OrgNameMod addNewOrgNameMod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OrgNameDocument.OrgName.OrgNameMod target = null;
                target = (OrgNameDocument.OrgName.OrgNameMod)get_store().add_element_user(ORGNAMEMOD);
                return target;
            }
        }
        
        /**
         * Unsets the "OrgName_mod" element
         */
        public void unsetOrgNameMod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ORGNAMEMOD, 0);
            }
        }
        
        /**
         * Gets the "OrgName_lineage" element
         */
        public String getOrgNameLineage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Lineage is handled exactly like attrib: only the first matching child is read,
                // its text comes back as a String, and null means absent.
                target = (SimpleValue)get_store().find_element_user(ORGNAMELINEAGE, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "OrgName_lineage" element
         */
        public XmlString xgetOrgNameLineage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Gives back the node itself, so a caller can read or replace its value in XML
                // form, or validate it, without passing through String.
                target = (XmlString)get_store().find_element_user(ORGNAMELINEAGE, 0);
                return target;
            }
        }
        
        /**
         * True if has "OrgName_lineage" element
         */
        public boolean isSetOrgNameLineage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ORGNAMELINEAGE) != 0;
            }
        }
        
        /**
         * Sets the "OrgName_lineage" element
         */
        public void setOrgNameLineage(String orgNameLineage)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ORGNAMELINEAGE, 0);
                if (target == null)
                {
                    // Creates the lineage element on the first write; each later call rewrites its
                    // text in place.
                    target = (SimpleValue)get_store().add_element_user(ORGNAMELINEAGE);
                }
                target.setStringValue(orgNameLineage);
            }
        }
        
        /**
         * Sets (as xml) the "OrgName_lineage" element
         */
        public void xsetOrgNameLineage(XmlString orgNameLineage)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ORGNAMELINEAGE, 0);
                if (target == null)
                {
                    // Same lazy creation as the String setter, so setOrgNameLineage and
                    // xsetOrgNameLineage always target the same single element.
                    target = (XmlString)get_store().add_element_user(ORGNAMELINEAGE);
                }
                target.set(orgNameLineage);
            }
        }
        
        /**
         * Unsets the "OrgName_lineage" element
         */
        public void unsetOrgNameLineage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops only the first OrgName_lineage. Other children keep their relative order,
                // because only one node leaves the sequence.
                get_store().remove_element(ORGNAMELINEAGE, 0);
            }
        }
        
        /**
         * Gets the "OrgName_gcode" element
         */
        public BigInteger getOrgNameGcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The integer child is located as a SimpleValue so its text can be read back as a
                // number, not as a string.
                target = (SimpleValue)get_store().find_element_user(ORGNAMEGCODE, 0);
                if (target == null)
                {
                    return null;
                }
                // The value comes back as a BigInteger, so no size limit applies at this layer. A
                // caller narrowing it to int must check the range first.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "OrgName_gcode" element
         */
        public XmlInteger xgetOrgNameGcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Returns the XmlInteger node, the typed view of the same element getOrgNameGcode
                // reads, or null when absent.
                target = (XmlInteger)get_store().find_element_user(ORGNAMEGCODE, 0);
                return target;
            }
        }
        
        /**
         * True if has "OrgName_gcode" element
         */
        public boolean isSetOrgNameGcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Lets a caller tell an absent gcode from a present one without converting the
                // text to a number.
                return get_store().count_elements(ORGNAMEGCODE) != 0;
            }
        }
        
        /**
         * Sets the "OrgName_gcode" element
         */
        public void setOrgNameGcode(BigInteger orgNameGcode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Example: with no OrgName_gcode present, setOrgNameGcode(BigInteger.valueOf(11))
                // finds null, appends an element and stores 11. A second call with 2 finds that
                // element and overwrites it, so the count stays at 1.
                target = (SimpleValue)get_store().find_element_user(ORGNAMEGCODE, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ORGNAMEGCODE);
                }
                // setBigIntegerValue writes the number as the element's value; the element count
                // is unchanged.
                target.setBigIntegerValue(orgNameGcode);
            }
        }
        
        /**
         * Sets (as xml) the "OrgName_gcode" element
         */
        public void xsetOrgNameGcode(XmlInteger orgNameGcode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                target = (XmlInteger)get_store().find_element_user(ORGNAMEGCODE, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(ORGNAMEGCODE);
                }
                // Copies the value of the given XmlInteger node into the stored element, which is
                // created first if missing.
                target.set(orgNameGcode);
            }
        }
        
        /**
         * Unsets the "OrgName_gcode" element
         */
        public void unsetOrgNameGcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first OrgName_gcode. A later getOrgNameGcode returns null unless
                // another one was appended earlier.
                get_store().remove_element(ORGNAMEGCODE, 0);
            }
        }
        
        /**
         * Gets the "OrgName_mgcode" element
         */
        public BigInteger getOrgNameMgcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ORGNAMEMGCODE, 0);
                if (target == null)
                {
                    // A null return tells an absent mgcode apart from every numeric value,
                    // including zero.
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "OrgName_mgcode" element
         */
        public XmlInteger xgetOrgNameMgcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // The typed node for mgcode, null when absent. Edits through it change the stored
                // element directly.
                target = (XmlInteger)get_store().find_element_user(ORGNAMEMGCODE, 0);
                return target;
            }
        }
        
        /**
         * True if has "OrgName_mgcode" element
         */
        public boolean isSetOrgNameMgcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ORGNAMEMGCODE) != 0;
            }
        }
        
        /**
         * Sets the "OrgName_mgcode" element
         */
        public void setOrgNameMgcode(BigInteger orgNameMgcode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Each integer field keeps its own element, so writing mgcode never creates or
                // changes gcode, even when given the same number.
                target = (SimpleValue)get_store().find_element_user(ORGNAMEMGCODE, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ORGNAMEMGCODE);
                }
                target.setBigIntegerValue(orgNameMgcode);
            }
        }
        
        /**
         * Sets (as xml) the "OrgName_mgcode" element
         */
        public void xsetOrgNameMgcode(XmlInteger orgNameMgcode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // The XML setter shares the find-or-create path, so it also leaves one
                // OrgName_mgcode when called repeatedly.
                target = (XmlInteger)get_store().find_element_user(ORGNAMEMGCODE, 0);
                if (target == null)
                {
                    target = (XmlInteger)get_store().add_element_user(ORGNAMEMGCODE);
                }
                target.set(orgNameMgcode);
            }
        }
        
        /**
         * Unsets the "OrgName_mgcode" element
         */
        public void unsetOrgNameMgcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first OrgName_mgcode only. gcode and the other children keep their
                // order relative to each other.
                get_store().remove_element(ORGNAMEMGCODE, 0);
            }
        }
        
        /**
         * Gets the "OrgName_div" element
         */
        public String getOrgNameDiv()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The div child is handled like attrib and lineage: first match only, its text as
                // a String, null when absent.
                target = (SimpleValue)get_store().find_element_user(ORGNAMEDIV, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "OrgName_div" element
         */
        public XmlString xgetOrgNameDiv()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the div node or null. No conversion is done, so its value can be handled
                // as XML.
                target = (XmlString)get_store().find_element_user(ORGNAMEDIV, 0);
                return target;
            }
        }
        
        /**
         * True if has "OrgName_div" element
         */
        public boolean isSetOrgNameDiv()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for div by count; it reports true for any count above zero.
                return get_store().count_elements(ORGNAMEDIV) != 0;
            }
        }
        
        /**
         * Sets the "OrgName_div" element
         */
        public void setOrgNameDiv(String orgNameDiv)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first div and appends one only if the lookup fails, so at most one
                // element is added per call.
                target = (SimpleValue)get_store().find_element_user(ORGNAMEDIV, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ORGNAMEDIV);
                }
                target.setStringValue(orgNameDiv);
            }
        }
        
        /**
         * Sets (as xml) the "OrgName_div" element
         */
        public void xsetOrgNameDiv(XmlString orgNameDiv)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Mirrors setOrgNameDiv but copies from an XmlString node rather than a Java
                // String.
                target = (XmlString)get_store().find_element_user(ORGNAMEDIV, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(ORGNAMEDIV);
                }
                target.set(orgNameDiv);
            }
        }
        
        /**
         * Unsets the "OrgName_div" element
         */
        public void unsetOrgNameDiv()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first OrgName_div, after which isSetOrgNameDiv is false if it was
                // the only one.
                get_store().remove_element(ORGNAMEDIV, 0);
            }
        }
        /**
         * An XML OrgName_name(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class OrgNameNameImpl extends XmlComplexContentImpl implements OrgNameDocument.OrgName.OrgNameName
        {
            
            /**
             * Wraps the OrgName_name content, whose five variant children are reached only through
             * the accessors below.
             */
            public OrgNameNameImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Five variant child names. Nothing in this class relates them: setting one variant
             * leaves any other already present untouched, and each isSet answers only for its own
             * name.
             */
            private static final QName ORGNAMENAMEBINOMIAL = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_name_binomial");
            private static final QName ORGNAMENAMEVIRUS = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_name_virus");
            private static final QName ORGNAMENAMEHYBRID = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_name_hybrid");
            private static final QName ORGNAMENAMENAMEDHYBRID = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_name_namedhybrid");
            private static final QName ORGNAMENAMEPARTIAL = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgName_name_partial");
            
            
            /**
             * Gets the "OrgName_name_binomial" element
             */
            public OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial getOrgNameNameBinomial()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial target = null;
                    // Returns the first binomial variant as a live node, or null when this name
                    // has no binomial child.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial)get_store().find_element_user(ORGNAMENAMEBINOMIAL, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "OrgName_name_binomial" element
             */
            public boolean isSetOrgNameNameBinomial()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one OrgName_name_binomial child exists; it says nothing
                    // about the other four variants.
                    return get_store().count_elements(ORGNAMENAMEBINOMIAL) != 0;
                }
            }
            
            /**
             * Sets the "OrgName_name_binomial" element
             */
            public void setOrgNameNameBinomial(OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial orgNameNameBinomial)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial target = null;
                    // Reuses the first binomial variant if present, otherwise appends one, then
                    // copies the argument's content into it.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial)get_store().find_element_user(ORGNAMENAMEBINOMIAL, 0);
                    if (target == null)
                    {
                        target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial)get_store().add_element_user(ORGNAMENAMEBINOMIAL);
                    }
                    target.set(orgNameNameBinomial);
                }
            }
            
            /**
             * Appends and returns a new empty "OrgName_name_binomial" element
             */
            public OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial addNewOrgNameNameBinomial()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial target = null;
                    // Always appends a fresh binomial variant. A second call gives two, and the
                    // getter still returns the first.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial)get_store().add_element_user(ORGNAMENAMEBINOMIAL);
                    return target;
                }
            }
            
            /**
             * Unsets the "OrgName_name_binomial" element
             */
            public void unsetOrgNameNameBinomial()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removing the binomial variant also removes the BinomialOrgName nested inside
                    // it, since that element is its child.
                    get_store().remove_element(ORGNAMENAMEBINOMIAL, 0);
                }
            }
            
            /**
             * Gets the "OrgName_name_virus" element
             */
            public String getOrgNameNameVirus()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The virus variant is plain text, unlike the other four variants, which are
                    // element wrappers; it is read as a SimpleValue and returned as a String.
                    target = (SimpleValue)get_store().find_element_user(ORGNAMENAMEVIRUS, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // The text of the first OrgName_name_virus; the earlier branch returns null
                    // when there is none.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "OrgName_name_virus" element
             */
            public XmlString xgetOrgNameNameVirus()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed node for the virus text, or null when absent.
                    target = (XmlString)get_store().find_element_user(ORGNAMENAMEVIRUS, 0);
                    return target;
                }
            }
            
            /**
             * True if has "OrgName_name_virus" element
             */
            public boolean isSetOrgNameNameVirus()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test for the virus text by count; it does not look at the other
                    // variants.
                    return get_store().count_elements(ORGNAMENAMEVIRUS) != 0;
                }
            }
            
            /**
             * Sets the "OrgName_name_virus" element
             */
            public void setOrgNameNameVirus(String orgNameNameVirus)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Creates the virus element only when missing, so repeated calls rewrite one
                    // element's text.
                    target = (SimpleValue)get_store().find_element_user(ORGNAMENAMEVIRUS, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(ORGNAMENAMEVIRUS);
                    }
                    target.setStringValue(orgNameNameVirus);
                }
            }
            
            /**
             * Sets (as xml) the "OrgName_name_virus" element
             */
            public void xsetOrgNameNameVirus(XmlString orgNameNameVirus)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Same lazy creation as setOrgNameNameVirus, but copies from an XmlString
                    // node.
                    target = (XmlString)get_store().find_element_user(ORGNAMENAMEVIRUS, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(ORGNAMENAMEVIRUS);
                    }
                    target.set(orgNameNameVirus);
                }
            }
            
            /**
             * Unsets the "OrgName_name_virus" element
             */
            public void unsetOrgNameNameVirus()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first virus element, leaving the other variants untouched.
                    get_store().remove_element(ORGNAMENAMEVIRUS, 0);
                }
            }
            
            /**
             * Gets the "OrgName_name_hybrid" element
             */
            public OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid getOrgNameNameHybrid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid target = null;
                    // Returns the hybrid variant, which wraps a MultiOrgName, or null when absent.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid)get_store().find_element_user(ORGNAMENAMEHYBRID, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "OrgName_name_hybrid" element
             */
            public boolean isSetOrgNameNameHybrid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for any count of hybrid variants above zero.
                    return get_store().count_elements(ORGNAMENAMEHYBRID) != 0;
                }
            }
            
            /**
             * Sets the "OrgName_name_hybrid" element
             */
            public void setOrgNameNameHybrid(OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid orgNameNameHybrid)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid target = null;
                    // Find-or-create on the hybrid variant, followed by a content copy from the
                    // argument.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid)get_store().find_element_user(ORGNAMENAMEHYBRID, 0);
                    if (target == null)
                    {
                        target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid)get_store().add_element_user(ORGNAMENAMEHYBRID);
                    }
                    target.set(orgNameNameHybrid);
                }
            }
            
            /**
             * Appends and returns a new empty "OrgName_name_hybrid" element
             */
            public OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid addNewOrgNameNameHybrid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid target = null;
                    // Appends a new empty hybrid variant; a MultiOrgName still has to be added
                    // inside it through addNewMultiOrgName.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid)get_store().add_element_user(ORGNAMENAMEHYBRID);
                    return target;
                }
            }
            
            /**
             * Unsets the "OrgName_name_hybrid" element
             */
            public void unsetOrgNameNameHybrid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Drops the first hybrid variant together with its nested MultiOrgName.
                    get_store().remove_element(ORGNAMENAMEHYBRID, 0);
                }
            }
            
            /**
             * Gets the "OrgName_name_namedhybrid" element
             */
            public OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid getOrgNameNameNamedhybrid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid target = null;
                    // Returns the named-hybrid variant or null. Its content model holds a
                    // BinomialOrgName, the same element the binomial variant holds.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid)get_store().find_element_user(ORGNAMENAMENAMEDHYBRID, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "OrgName_name_namedhybrid" element
             */
            public boolean isSetOrgNameNameNamedhybrid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts only OrgName_name_namedhybrid children, so a binomial variant does
                    // not make this true.
                    return get_store().count_elements(ORGNAMENAMENAMEDHYBRID) != 0;
                }
            }
            
            /**
             * Sets the "OrgName_name_namedhybrid" element
             */
            public void setOrgNameNameNamedhybrid(OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid orgNameNameNamedhybrid)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid target = null;
                    // Find-or-create on the named-hybrid variant, then copies the argument's
                    // content into it.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid)get_store().find_element_user(ORGNAMENAMENAMEDHYBRID, 0);
                    if (target == null)
                    {
                        target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid)get_store().add_element_user(ORGNAMENAMENAMEDHYBRID);
                    }
                    target.set(orgNameNameNamedhybrid);
                }
            }
            
            /**
             * Appends and returns a new empty "OrgName_name_namedhybrid" element
             */
            public OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid addNewOrgNameNameNamedhybrid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid target = null;
                    // Appends an empty named-hybrid variant, to be filled through
                    // addNewBinomialOrgName on the returned node.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid)get_store().add_element_user(ORGNAMENAMENAMEDHYBRID);
                    return target;
                }
            }
            
            /**
             * Unsets the "OrgName_name_namedhybrid" element
             */
            public void unsetOrgNameNameNamedhybrid()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first named-hybrid variant and everything nested in it.
                    get_store().remove_element(ORGNAMENAMENAMEDHYBRID, 0);
                }
            }
            
            /**
             * Gets the "OrgName_name_partial" element
             */
            public OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial getOrgNameNamePartial()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial target = null;
                    // Returns the partial variant, which wraps a PartialOrgName, or null when
                    // absent.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial)get_store().find_element_user(ORGNAMENAMEPARTIAL, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "OrgName_name_partial" element
             */
            public boolean isSetOrgNameNamePartial()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test for the partial variant alone.
                    return get_store().count_elements(ORGNAMENAMEPARTIAL) != 0;
                }
            }
            
            /**
             * Sets the "OrgName_name_partial" element
             */
            public void setOrgNameNamePartial(OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial orgNameNamePartial)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial target = null;
                    // Reuses or appends the partial variant, then copies the argument's content.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial)get_store().find_element_user(ORGNAMENAMEPARTIAL, 0);
                    if (target == null)
                    {
                        target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial)get_store().add_element_user(ORGNAMENAMEPARTIAL);
                    }
                    target.set(orgNameNamePartial);
                }
            }
            
            /**
             * Appends and returns a new empty "OrgName_name_partial" element
             */
            public OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial addNewOrgNameNamePartial()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial target = null;
                    // Appends an empty partial variant; its PartialOrgName is added separately
                    // through the returned node.
                    target = (OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial)get_store().add_element_user(ORGNAMENAMEPARTIAL);
                    return target;
                }
            }
            
            /**
             * Unsets the "OrgName_name_partial" element
             */
            public void unsetOrgNameNamePartial()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first partial variant and its nested PartialOrgName.
                    get_store().remove_element(ORGNAMENAMEPARTIAL, 0);
                }
            }
            /**
             * An XML OrgName_name_binomial(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class OrgNameNameBinomialImpl extends XmlComplexContentImpl implements OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial
            {
                
                /**
                 * Wraps the binomial variant, which holds a single BinomialOrgName child. No isSet
                 * or unset is offered for that child, so to drop it a caller removes the whole
                 * variant through unsetOrgNameNameBinomial.
                 */
                public OrgNameNameBinomialImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Private to this class. OrgNameNameNamedhybridImpl keeps its own constant with
                 * the same namespace and local name, and both match the same element name.
                 */
                private static final QName BINOMIALORGNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BinomialOrgName");
                
                
                /**
                 * Gets the "BinomialOrgName" element
                 */
                public BinomialOrgNameDocument.BinomialOrgName getBinomialOrgName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        BinomialOrgNameDocument.BinomialOrgName target = null;
                        // The first BinomialOrgName inside this variant, or null if the variant
                        // was created empty and never filled.
                        target = (BinomialOrgNameDocument.BinomialOrgName)get_store().find_element_user(BINOMIALORGNAME, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * Sets the "BinomialOrgName" element
                 */
                public void setBinomialOrgName(BinomialOrgNameDocument.BinomialOrgName binomialOrgName)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        BinomialOrgNameDocument.BinomialOrgName target = null;
                        // Find-or-create, so filling an empty variant and replacing an existing
                        // BinomialOrgName both go through this one path.
                        target = (BinomialOrgNameDocument.BinomialOrgName)get_store().find_element_user(BINOMIALORGNAME, 0);
                        if (target == null)
                        {
                            target = (BinomialOrgNameDocument.BinomialOrgName)get_store().add_element_user(BINOMIALORGNAME);
                        }
                        // Copies the given BinomialOrgName's content into this document's child.
                        target.set(binomialOrgName);
                    }
                }
                
                /**
                 * Appends and returns a new empty "BinomialOrgName" element
                 */
                public BinomialOrgNameDocument.BinomialOrgName addNewBinomialOrgName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        BinomialOrgNameDocument.BinomialOrgName target = null;
                        // Appends without checking, so calling it on a variant that already holds
                        // a BinomialOrgName leaves two.
                        target = (BinomialOrgNameDocument.BinomialOrgName)get_store().add_element_user(BINOMIALORGNAME);
                        return target;
                    }
                }
            }
            /**
             * An XML OrgName_name_hybrid(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class OrgNameNameHybridImpl extends XmlComplexContentImpl implements OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid
            {
                
                /**
                 * Wraps the hybrid variant, which holds a single MultiOrgName child, with get, set
                 * and add-new only.
                 */
                public OrgNameNameHybridImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Qualified name for the MultiOrgName child inside the hybrid variant.
                 */
                private static final QName MULTIORGNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "MultiOrgName");
                
                
                /**
                 * Gets the "MultiOrgName" element
                 */
                public MultiOrgNameDocument.MultiOrgName getMultiOrgName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        MultiOrgNameDocument.MultiOrgName target = null;
                        // The first MultiOrgName, or null when the hybrid variant is still empty.
                        target = (MultiOrgNameDocument.MultiOrgName)get_store().find_element_user(MULTIORGNAME, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * Sets the "MultiOrgName" element
                 */
                public void setMultiOrgName(MultiOrgNameDocument.MultiOrgName multiOrgName)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        MultiOrgNameDocument.MultiOrgName target = null;
                        // Find-or-create on MultiOrgName, so repeated calls keep one child and
                        // overwrite its content.
                        target = (MultiOrgNameDocument.MultiOrgName)get_store().find_element_user(MULTIORGNAME, 0);
                        if (target == null)
                        {
                            target = (MultiOrgNameDocument.MultiOrgName)get_store().add_element_user(MULTIORGNAME);
                        }
                        target.set(multiOrgName);
                    }
                }
                
                /**
                 * Appends and returns a new empty "MultiOrgName" element
                 */
                public MultiOrgNameDocument.MultiOrgName addNewMultiOrgName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        MultiOrgNameDocument.MultiOrgName target = null;
                        // Always appends a MultiOrgName and returns it as a live node for the
                        // caller to fill.
                        target = (MultiOrgNameDocument.MultiOrgName)get_store().add_element_user(MULTIORGNAME);
                        return target;
                    }
                }
            }
            /**
             * An XML OrgName_name_namedhybrid(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class OrgNameNameNamedhybridImpl extends XmlComplexContentImpl implements OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid
            {
                
                /**
                 * Wraps the named-hybrid variant. Its accessors match those of
                 * OrgNameNameBinomialImpl, working on a BinomialOrgName child.
                 */
                public OrgNameNameNamedhybridImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Same qualified name as the constant in OrgNameNameBinomialImpl. It is kept
                 * separately here because each nested class has its own private constants.
                 */
                private static final QName BINOMIALORGNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BinomialOrgName");
                
                
                /**
                 * Gets the "BinomialOrgName" element
                 */
                public BinomialOrgNameDocument.BinomialOrgName getBinomialOrgName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        BinomialOrgNameDocument.BinomialOrgName target = null;
                        // The BinomialOrgName inside this named-hybrid variant, or null when none
                        // was added.
                        target = (BinomialOrgNameDocument.BinomialOrgName)get_store().find_element_user(BINOMIALORGNAME, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * Sets the "BinomialOrgName" element
                 */
                public void setBinomialOrgName(BinomialOrgNameDocument.BinomialOrgName binomialOrgName)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        BinomialOrgNameDocument.BinomialOrgName target = null;
                        // Reuses the first BinomialOrgName if present, otherwise appends one, then
                        // copies the argument into it.
                        target = (BinomialOrgNameDocument.BinomialOrgName)get_store().find_element_user(BINOMIALORGNAME, 0);
                        if (target == null)
                        {
                            target = (BinomialOrgNameDocument.BinomialOrgName)get_store().add_element_user(BINOMIALORGNAME);
                        }
                        target.set(binomialOrgName);
                    }
                }
                
                /**
                 * Appends and returns a new empty "BinomialOrgName" element
                 */
                public BinomialOrgNameDocument.BinomialOrgName addNewBinomialOrgName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        BinomialOrgNameDocument.BinomialOrgName target = null;
                        // Appends a new BinomialOrgName in this variant; a second call creates a
                        // second child.
                        target = (BinomialOrgNameDocument.BinomialOrgName)get_store().add_element_user(BINOMIALORGNAME);
                        return target;
                    }
                }
            }
            /**
             * An XML OrgName_name_partial(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
             *
             * This is a complex type.
             */
            public static class OrgNameNamePartialImpl extends XmlComplexContentImpl implements OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial
            {
                
                /**
                 * Wraps the partial variant, which holds a single PartialOrgName child.
                 */
                public OrgNameNamePartialImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Qualified name for the PartialOrgName child of the partial variant.
                 */
                private static final QName PARTIALORGNAME = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PartialOrgName");
                
                
                /**
                 * Gets the "PartialOrgName" element
                 */
                public PartialOrgNameDocument.PartialOrgName getPartialOrgName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        PartialOrgNameDocument.PartialOrgName target = null;
                        // The first PartialOrgName, or null when the variant is still empty.
                        target = (PartialOrgNameDocument.PartialOrgName)get_store().find_element_user(PARTIALORGNAME, 0);
                        if (target == null)
                        {
                            return null;
                        }
                        return target;
                    }
                }
                
                /**
                 * Sets the "PartialOrgName" element
                 */
                public void setPartialOrgName(PartialOrgNameDocument.PartialOrgName partialOrgName)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        PartialOrgNameDocument.PartialOrgName target = null;
                        // Find-or-create on PartialOrgName, followed by a content copy from the
                        // argument.
                        target = (PartialOrgNameDocument.PartialOrgName)get_store().find_element_user(PARTIALORGNAME, 0);
                        if (target == null)
                        {
                            target = (PartialOrgNameDocument.PartialOrgName)get_store().add_element_user(PARTIALORGNAME);
                        }
                        target.set(partialOrgName);
                    }
                }
                
                /**
                 * Appends and returns a new empty "PartialOrgName" element
                 */
                public PartialOrgNameDocument.PartialOrgName addNewPartialOrgName()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        PartialOrgNameDocument.PartialOrgName target = null;
                        // Unconditionally appends a PartialOrgName and returns it live.
                        target = (PartialOrgNameDocument.PartialOrgName)get_store().add_element_user(PARTIALORGNAME);
                        return target;
                    }
                }
            }
        }
        /**
         * An XML OrgName_mod(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class OrgNameModImpl extends XmlComplexContentImpl implements OrgNameDocument.OrgName.OrgNameMod
        {
            
            /**
             * Wraps the OrgName_mod content, a sequence of OrgMod children addressed by position.
             * Unlike the other levels, it offers indexed get, set, insert and remove.
             */
            public OrgNameModImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Every OrgMod child matches this name. Positions used by the indexed methods count
             * only these children, in document order.
             */
            private static final QName ORGMOD = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "OrgMod");
            
            
            /**
             * Gets array of all "OrgMod" elements
             */
            public OrgModDocument.OrgMod[] getOrgModArray()
            {
                // Returns every OrgMod child in document order. The array is new on each call, so
                // later adds or removals do not change it, though its elements are live nodes.
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(ORGMOD, targetList);
                    // The array is sized from the list before toArray fills it. With zero OrgMod
                    // children the result is an empty array, not null.
                    OrgModDocument.OrgMod[] result = new OrgModDocument.OrgMod[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "OrgMod" element
             */
            public OrgModDocument.OrgMod getOrgModArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgModDocument.OrgMod target = null;
                    // Looks up the child at position i among OrgMod elements only.
                    target = (OrgModDocument.OrgMod)get_store().find_element_user(ORGMOD, i);
                    if (target == null)
                    {
                        // Out-of-range positions throw instead of returning null. Example: with
                        // three OrgMod children, index 3 finds nothing and raises
                        // IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "OrgMod" element
             */
            public int sizeOfOrgModArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The current number of OrgMod children; valid indexes for the indexed getter
                    // and setter run from 0 to this value minus one.
                    return get_store().count_elements(ORGMOD);
                }
            }
            
            /**
             * Sets array of all "OrgMod" element
             */
            public void setOrgModArray(OrgModDocument.OrgMod[] orgModArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole OrgMod sequence with the array's contents, so afterwards
                    // sizeOfOrgModArray equals the array's length.
                    arraySetterHelper(orgModArray, ORGMOD);
                }
            }
            
            /**
             * Sets ith "OrgMod" element
             */
            public void setOrgModArray(int i, OrgModDocument.OrgMod orgMod)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgModDocument.OrgMod target = null;
                    // Only an existing position can be overwritten. This never appends;
                    // addNewOrgMod or insertNewOrgMod grows the list.
                    target = (OrgModDocument.OrgMod)get_store().find_element_user(ORGMOD, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the OrgMod already at position i, leaving
                    // the count unchanged.
                    target.set(orgMod);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "OrgMod" element
             */
            public OrgModDocument.OrgMod insertNewOrgMod(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgModDocument.OrgMod target = null;
                    // Example: with children A, B, C, insertNewOrgMod(1) gives A, new, B, C and
                    // returns the new empty node, so former indexes from 1 upward each shift by
                    // one.
                    target = (OrgModDocument.OrgMod)get_store().insert_element_user(ORGMOD, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "OrgMod" element
             */
            public OrgModDocument.OrgMod addNewOrgMod()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgModDocument.OrgMod target = null;
                    // Appends after the last OrgMod, so the new node's index equals the size
                    // before the call.
                    target = (OrgModDocument.OrgMod)get_store().add_element_user(ORGMOD);
                    return target;
                }
            }
            
            /**
             * Removes the ith "OrgMod" element
             */
            public void removeOrgMod(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Later OrgMod elements move down by one. With A, B, C, removeOrgMod(0) leaves
                    // B, C, and a following removeOrgMod(1) removes C, skipping B. To remove
                    // several, go from the highest index down.
                    get_store().remove_element(ORGMOD, i);
                }
            }
        }
    }
}
