/*
 * Binds an XML document whose root is a Seqdesc element, together with that element's optional
 * children, to typed Java accessors that read and edit the XMLBeans store behind each object. Each
 * accessor first takes the object's monitor and checks that the object is still attached to its
 * document. It then finds, counts, adds or removes children by qualified name in the efetch_gene
 * namespace. Single-valued children are read at index 0, set by updating that first child or by
 * appending one when none exists, and unset by removing index 0. Most nested wrapper classes hold
 * one named inner element, while the Seqdesc_modif wrapper keeps an indexed list of GIBB-mod
 * children. A caller walks from the document to Seqdesc, then to a wrapper such as Seqdesc_org,
 * then to its inner element.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EMBLBlockDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GBBlockDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMethodDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBModDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GIBBMolDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MolInfoDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PDBBlockDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PIRBlockDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PRFBlockDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubdescDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SPBlockDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqdescDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class SeqdescDocumentImpl extends XmlComplexContentImpl implements SeqdescDocument
{
    
    /**
     * Hands the schema type to XmlComplexContentImpl, which keeps it as this object's type; all
     * element storage used below is reached through the get_store() that base class provides.
     */
    public SeqdescDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element, namespace plus local name; the store matches children on
     * both parts, so an element with the same local name in another namespace is not seen by the
     * three accessors below.
     */
    private static final QName SEQDESC$0 = 
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
            "Seqdesc");
    
    
    /**
     * Gets the "Seqdesc" element
     */
    @Override
    public SeqdescDocument.Seqdesc getSeqdesc()
    {
        // Each accessor in this file opens the same way: it locks monitor() so no other thread
        // changes the store between look-up and use, then check_orphaned() rejects the call if
        // this object is no longer attached to a live document.
        synchronized (monitor())
        {
            check_orphaned();
            SeqdescDocument.Seqdesc target = null;
            // find_element_user returns the child at the given position among the matching
            // children, here the first; when the document has no root yet it yields null, which is
            // passed back rather than creating an element.
            target = (SeqdescDocument.Seqdesc)
                get_store().find_element_user(SEQDESC$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Seqdesc" element
     */
    @Override
    public void setSeqdesc(SeqdescDocument.Seqdesc seqdesc)
    {
        // Setting is find-or-create: an existing first Seqdesc is overwritten in place, otherwise
        // one is appended and then filled, so calling this twice in a row still leaves a single
        // root element.
        synchronized (monitor())
        {
            check_orphaned();
            SeqdescDocument.Seqdesc target = null;
            target = (SeqdescDocument.Seqdesc)
                get_store().find_element_user(SEQDESC$0, 0);
            // Only reached for a document with no root yet; the element appended here is empty
            // until the set call below gives it the argument's content.
            if (target == null)
            {
                target = (SeqdescDocument.Seqdesc)
                    get_store().add_element_user(SEQDESC$0);
            }
            // set transfers the argument's content onto the stored target, whether that target was
            // found above or just appended.
            target.set(seqdesc);
        }
    }
    
    /**
     * Appends and returns a new empty "Seqdesc" element
     */
    @Override
    public SeqdescDocument.Seqdesc addNewSeqdesc()
    {
        // Appends with no look-up first; if a root already exists the document then holds two, and
        // getSeqdesc and setSeqdesc keep working on the first, not on the element returned here.
        synchronized (monitor())
        {
            check_orphaned();
            SeqdescDocument.Seqdesc target = null;
            // The returned element is empty and already part of the store, so filling it through
            // its own setters changes this document directly.
            target = (SeqdescDocument.Seqdesc)
                get_store().add_element_user(SEQDESC$0);
            return target;
        }
    }
    /**
     * An XML Seqdesc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class SeqdescImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc
    {
        
        /**
         * Same base-class setup as the document constructor; this object stands for one Seqdesc
         * element and reaches its children through get_store().
         */
        public SeqdescImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the twenty-four optional children of Seqdesc, all in one namespace; each
         * accessor group below passes exactly one of them to the store, which picks children by
         * both namespace and local name.
         */
        private static final QName SEQDESCMOLTYPE$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_mol-type");
        private static final QName SEQDESCMODIF$2 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_modif");
        private static final QName SEQDESCMETHOD$4 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_method");
        private static final QName SEQDESCNAME$6 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_name");
        private static final QName SEQDESCTITLE$8 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_title");
        private static final QName SEQDESCORG$10 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_org");
        private static final QName SEQDESCCOMMENT$12 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_comment");
        private static final QName SEQDESCNUM$14 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_num");
        /**
         * Seqdesc_maploc and Seqdesc_dbxref both wrap a Dbtag, yet they are separate children with
         * separate names, so setting or removing one leaves the other untouched.
         */
        private static final QName SEQDESCMAPLOC$16 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_maploc");
        private static final QName SEQDESCPIR$18 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_pir");
        private static final QName SEQDESCGENBANK$20 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_genbank");
        private static final QName SEQDESCPUB$22 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_pub");
        private static final QName SEQDESCREGION$24 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_region");
        private static final QName SEQDESCUSER$26 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_user");
        private static final QName SEQDESCSP$28 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_sp");
        private static final QName SEQDESCDBXREF$30 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_dbxref");
        private static final QName SEQDESCEMBL$32 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_embl");
        /**
         * The create-date and update-date children each wrap a Date but carry distinct element
         * names, so they are found, counted and removed independently of each other.
         */
        private static final QName SEQDESCCREATEDATE$34 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_create-date");
        private static final QName SEQDESCUPDATEDATE$36 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_update-date");
        private static final QName SEQDESCPRF$38 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_prf");
        private static final QName SEQDESCPDB$40 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_pdb");
        private static final QName SEQDESCHET$42 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_het");
        private static final QName SEQDESCSOURCE$44 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_source");
        private static final QName SEQDESCMOLINFO$46 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                "Seqdesc_molinfo");
        
        
        /**
         * Gets the "Seqdesc_mol-type" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescMolType getSeqdescMolType()
        {
            // Returns the first Seqdesc_mol-type child, or null when there is none; the wrapper
            // comes from the store itself, so calling its setGIBBMol edits this Seqdesc directly.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMolType target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMolType)
                    get_store().find_element_user(SEQDESCMOLTYPE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_mol-type" element
         */
        @Override
        public boolean isSetSeqdescMolType()
        {
            // Tests presence by counting instead of fetching: one child gives 1 != 0, true; none
            // gives 0 != 0, false; any duplicate children also give true.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCMOLTYPE$0) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_mol-type" element
         */
        @Override
        public void setSeqdescMolType(SeqdescDocument.Seqdesc.SeqdescMolType seqdescMolType)
        {
            // Overwrites the first Seqdesc_mol-type if one exists, else appends one and fills it;
            // the child count therefore goes from 0 to 1 or stays as it was.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMolType target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMolType)
                    get_store().find_element_user(SEQDESCMOLTYPE$0, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescMolType)
                        get_store().add_element_user(SEQDESCMOLTYPE$0);
                }
                target.set(seqdescMolType);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_mol-type" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescMolType addNewSeqdescMolType()
        {
            // Appends an empty Seqdesc_mol-type after any existing ones, skipping the look-up
            // setSeqdescMolType does; after two calls the count is 2 while get and set still reach
            // only index 0.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMolType target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMolType)
                    get_store().add_element_user(SEQDESCMOLTYPE$0);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_mol-type" element
         */
        @Override
        public void unsetSeqdescMolType()
        {
            // Removes only the child at index 0; if addNewSeqdescMolType had made a second one, it
            // moves up to index 0 and isSetSeqdescMolType still reports true afterwards.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCMOLTYPE$0, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_modif" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescModif getSeqdescModif()
        {
            // Gives back the first Seqdesc_modif wrapper or null; its GIBB-mod list is then read
            // and edited through the array accessors of SeqdescModifImpl below.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescModif target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescModif)
                    get_store().find_element_user(SEQDESCMODIF$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_modif" element
         */
        @Override
        public boolean isSetSeqdescModif()
        {
            // True as soon as at least one Seqdesc_modif child exists; it says nothing about
            // whether that wrapper holds any GIBB-mod entries, which may number zero.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCMODIF$2) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_modif" element
         */
        @Override
        public void setSeqdescModif(SeqdescDocument.Seqdesc.SeqdescModif seqdescModif)
        {
            // Find-or-create on the first Seqdesc_modif; the wrapper's whole content, including
            // its GIBB-mod list, is taken from the argument by set.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescModif target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescModif)
                    get_store().find_element_user(SEQDESCMODIF$2, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescModif)
                        get_store().add_element_user(SEQDESCMODIF$2);
                }
                target.set(seqdescModif);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_modif" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescModif addNewSeqdescModif()
        {
            // Appends a second or later Seqdesc_modif without checking for an existing one;
            // getSeqdescModif keeps returning the first, so the new wrapper is reachable only
            // through the reference returned here.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescModif target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescModif)
                    get_store().add_element_user(SEQDESCMODIF$2);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_modif" element
         */
        @Override
        public void unsetSeqdescModif()
        {
            // Drops the first Seqdesc_modif together with every GIBB-mod entry inside it; other
            // Seqdesc children are unaffected.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCMODIF$2, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_method" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescMethod getSeqdescMethod()
        {
            // Reads the first Seqdesc_method child at index 0 and returns null when the store has
            // none, leaving the tree unchanged.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMethod target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMethod)
                    get_store().find_element_user(SEQDESCMETHOD$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_method" element
         */
        @Override
        public boolean isSetSeqdescMethod()
        {

            // Counts Seqdesc_method children and compares with zero, so the answer is the same for
            // one child or several.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCMETHOD$4) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_method" element
         */
        @Override
        public void setSeqdescMethod(SeqdescDocument.Seqdesc.SeqdescMethod seqdescMethod)
        {

            // When a Seqdesc_method is already present its content is replaced; otherwise a new
            // child is appended first, so the element exists after the call either way.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMethod target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMethod)
                    get_store().find_element_user(SEQDESCMETHOD$4, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescMethod)
                        get_store().add_element_user(SEQDESCMETHOD$4);
                }
                // Content arrives through set, so the target object, not the argument, is what
                // stays in this Seqdesc.
                target.set(seqdescMethod);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_method" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescMethod addNewSeqdescMethod()
        {

            // Unlike setSeqdescMethod, no search happens here; each call raises the Seqdesc_method
            // count by one and returns the new, empty child.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMethod target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMethod)
                    get_store().add_element_user(SEQDESCMETHOD$4);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_method" element
         */
        @Override
        public void unsetSeqdescMethod()
        {

            // Deletes index 0 only; with two children present, the count drops from 2 to 1 and the
            // former second child becomes the one that get and set reach.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCMETHOD$4, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_name" element
         */
        @Override
        public String getSeqdescName()
        {

            // A text child, unlike the wrapper children above: the first Seqdesc_name is looked up
            // as a SimpleValue so its content can be read as a string.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)
                    get_store().find_element_user(SEQDESCNAME$6, 0);
                if (target == null)
                {
                    return null;
                }
                // For <Seqdesc_name>abc</Seqdesc_name> this yields "abc"; the null returned above
                // lets callers tell a missing child from any stored text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seqdesc_name" element
         */
        @Override
        public XmlString xgetSeqdescName()
        {

            // Returns the same first child typed as XmlString, giving access to XmlObject
            // operations such as validation; a missing child already comes back from the store as
            // null, so no separate test is needed.
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)
                    get_store().find_element_user(SEQDESCNAME$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_name" element
         */
        @Override
        public boolean isSetSeqdescName()
        {
            // Presence by count: true for one or more Seqdesc_name children, false only when the
            // count is 0.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCNAME$6) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_name" element
         */
        @Override
        public void setSeqdescName(String seqdescName)
        {
            // Find-or-create, but the value goes in as text through setStringValue; calling it
            // with "abc" on a Seqdesc with no name child appends one and leaves the count at 1.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)
                    get_store().find_element_user(SEQDESCNAME$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)
                        get_store().add_element_user(SEQDESCNAME$6);
                }
                // Replaces whatever text the first Seqdesc_name held; earlier text is not kept
                // anywhere.
                target.setStringValue(seqdescName);
            }
        }
        
        /**
         * Sets (as xml) the "Seqdesc_name" element
         */
        @Override
        public void xsetSeqdescName(XmlString seqdescName)
        {
            // Like setSeqdescName, but assigns from an XmlString through set, so a value read with
            // xgetSeqdescName on another Seqdesc can be stored here directly.
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)
                    get_store().find_element_user(SEQDESCNAME$6, 0);
                if (target == null)
                {
                    target = (XmlString)
                        get_store().add_element_user(SEQDESCNAME$6);
                }
                target.set(seqdescName);
            }
        }
        
        /**
         * Unsets the first "Seqdesc_name" element
         */
        @Override
        public void unsetSeqdescName()
        {
            // Removes the first Seqdesc_name; afterwards getSeqdescName returns null unless a
            // second name child had been present and moved up to index 0.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCNAME$6, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_title" element
         */
        @Override
        public String getSeqdescTitle()
        {
            // Returns the text of the first Seqdesc_title, or null when the child is missing; the
            // string comes from getStringValue on the stored SimpleValue.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)
                    get_store().find_element_user(SEQDESCTITLE$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seqdesc_title" element
         */
        @Override
        public XmlString xgetSeqdescTitle()
        {
            // XmlString view of the first Seqdesc_title, or null when absent; it is the stored
            // child itself, so calling its setters changes this Seqdesc.
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)
                    get_store().find_element_user(SEQDESCTITLE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_title" element
         */
        @Override
        public boolean isSetSeqdescTitle()
        {
            // Counts Seqdesc_title children; the result is true for any count above zero.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCTITLE$8) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_title" element
         */
        @Override
        public void setSeqdescTitle(String seqdescTitle)
        {
            // Appends a Seqdesc_title only when none exists, then writes the text; a second call
            // with "b" after one with "a" leaves a single title reading "b".
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)
                    get_store().find_element_user(SEQDESCTITLE$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)
                        get_store().add_element_user(SEQDESCTITLE$8);
                }
                target.setStringValue(seqdescTitle);
            }
        }
        
        /**
         * Sets (as xml) the "Seqdesc_title" element
         */
        @Override
        public void xsetSeqdescTitle(XmlString seqdescTitle)
        {
            // Same find-or-create path as setSeqdescTitle, but the value is taken from an
            // XmlString through set instead of from a Java string.
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)
                    get_store().find_element_user(SEQDESCTITLE$8, 0);
                if (target == null)
                {
                    target = (XmlString)
                        get_store().add_element_user(SEQDESCTITLE$8);
                }
                target.set(seqdescTitle);
            }
        }
        
        /**
         * Unsets the first "Seqdesc_title" element
         */
        @Override
        public void unsetSeqdescTitle()
        {
            // Removes the title at index 0; titles added later with no setter in between are not
            // touched by this call.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCTITLE$8, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_org" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescOrg getSeqdescOrg()
        {
            // Returns the first Seqdesc_org wrapper, or null; the organism data sits one level
            // deeper, in the Org-ref reached through SeqdescOrgImpl.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescOrg target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescOrg)
                    get_store().find_element_user(SEQDESCORG$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_org" element
         */
        @Override
        public boolean isSetSeqdescOrg()
        {
            // True when at least one Seqdesc_org child exists, even one whose Org-ref has not been
            // filled yet, as after addNewSeqdescOrg.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCORG$10) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_org" element
         */
        @Override
        public void setSeqdescOrg(SeqdescDocument.Seqdesc.SeqdescOrg seqdescOrg)
        {
            // Overwrites the first Seqdesc_org in place when present, otherwise appends one;
            // either way, getSeqdescOrg afterwards returns the element that received the content.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescOrg target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescOrg)
                    get_store().find_element_user(SEQDESCORG$10, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescOrg)
                        get_store().add_element_user(SEQDESCORG$10);
                }
                target.set(seqdescOrg);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_org" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescOrg addNewSeqdescOrg()
        {
            // Appends an empty Seqdesc_org whose Org-ref is still missing; the caller typically
            // fills it with addNewOrgRef or setOrgRef on the returned wrapper.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescOrg target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescOrg)
                    get_store().add_element_user(SEQDESCORG$10);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_org" element
         */
        @Override
        public void unsetSeqdescOrg()
        {
            // Removes the first Seqdesc_org and its Org-ref with it.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCORG$10, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_comment" element
         */
        @Override
        public String getSeqdescComment()
        {
            // Text of the first Seqdesc_comment, read through getStringValue, or null if there is
            // no such child.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)
                    get_store().find_element_user(SEQDESCCOMMENT$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seqdesc_comment" element
         */
        @Override
        public XmlString xgetSeqdescComment()
        {
            // Returns the first Seqdesc_comment as an XmlString, null when absent; unlike
            // getSeqdescComment, it hands back the stored element rather than a copy of its text.
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)
                    get_store().find_element_user(SEQDESCCOMMENT$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_comment" element
         */
        @Override
        public boolean isSetSeqdescComment()
        {
            // Count-based presence test for Seqdesc_comment: 0 gives false, 1 or more gives true.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCCOMMENT$12) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_comment" element
         */
        @Override
        public void setSeqdescComment(String seqdescComment)
        {
            // Reuses the first Seqdesc_comment or appends one when the count is 0, then writes the
            // text, so repeated calls keep a single comment child.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)
                    get_store().find_element_user(SEQDESCCOMMENT$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)
                        get_store().add_element_user(SEQDESCCOMMENT$12);
                }
                target.setStringValue(seqdescComment);
            }
        }
        
        /**
         * Sets (as xml) the "Seqdesc_comment" element
         */
        @Override
        public void xsetSeqdescComment(XmlString seqdescComment)
        {
            // Assigns a Seqdesc_comment from an XmlString through set, after the same
            // find-or-create step as the string setter.
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)
                    get_store().find_element_user(SEQDESCCOMMENT$12, 0);
                if (target == null)
                {
                    target = (XmlString)
                        get_store().add_element_user(SEQDESCCOMMENT$12);
                }
                target.set(seqdescComment);
            }
        }
        
        /**
         * Unsets the first "Seqdesc_comment" element
         */
        @Override
        public void unsetSeqdescComment()
        {
            // Removes index 0 of the Seqdesc_comment children; the remaining ones, if any, shift
            // up by one.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCCOMMENT$12, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_num" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescNum getSeqdescNum()
        {
            // First Seqdesc_num wrapper or null; its Numbering content is handled by
            // SeqdescNumImpl.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescNum target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescNum)
                    get_store().find_element_user(SEQDESCNUM$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_num" element
         */
        @Override
        public boolean isSetSeqdescNum()
        {
            // Reports whether any Seqdesc_num child is present by comparing its count with zero.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCNUM$14) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_num" element
         */
        @Override
        public void setSeqdescNum(SeqdescDocument.Seqdesc.SeqdescNum seqdescNum)
        {
            // If a Seqdesc_num exists its content is replaced, else one is appended and filled;
            // the count never rises above 1 through this method.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescNum target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescNum)
                    get_store().find_element_user(SEQDESCNUM$14, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescNum)
                        get_store().add_element_user(SEQDESCNUM$14);
                }
                target.set(seqdescNum);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_num" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescNum addNewSeqdescNum()
        {
            // Appends a fresh, empty Seqdesc_num with no search first, so calling it when one
            // already exists leaves two, and get or set reach only the first.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescNum target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescNum)
                    get_store().add_element_user(SEQDESCNUM$14);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_num" element
         */
        @Override
        public void unsetSeqdescNum()
        {
            // Removes the first Seqdesc_num together with the Numbering it contains.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCNUM$14, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_maploc" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescMaploc getSeqdescMaploc()
        {
            // Returns the first Seqdesc_maploc wrapper, whose Dbtag is reached through
            // SeqdescMaplocImpl; null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMaploc target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMaploc)
                    get_store().find_element_user(SEQDESCMAPLOC$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_maploc" element
         */
        @Override
        public boolean isSetSeqdescMaploc()
        {
            // True for one or more Seqdesc_maploc children; a Seqdesc_dbxref child does not count
            // here even though it also wraps a Dbtag.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCMAPLOC$16) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_maploc" element
         */
        @Override
        public void setSeqdescMaploc(SeqdescDocument.Seqdesc.SeqdescMaploc seqdescMaploc)
        {
            // Find-or-create on Seqdesc_maploc, then content copied in by set, as for the other
            // wrapper children.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMaploc target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMaploc)
                    get_store().find_element_user(SEQDESCMAPLOC$16, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescMaploc)
                        get_store().add_element_user(SEQDESCMAPLOC$16);
                }
                target.set(seqdescMaploc);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_maploc" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescMaploc addNewSeqdescMaploc()
        {
            // Always appends; the returned wrapper has no Dbtag until one is set or added on it.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMaploc target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMaploc)
                    get_store().add_element_user(SEQDESCMAPLOC$16);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_maploc" element
         */
        @Override
        public void unsetSeqdescMaploc()
        {
            // Removes the Seqdesc_maploc at index 0 only.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCMAPLOC$16, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_pir" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescPir getSeqdescPir()
        {
            // First Seqdesc_pir wrapper or null; the PIR-block inside is handled by
            // SeqdescPirImpl.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPir target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPir)
                    get_store().find_element_user(SEQDESCPIR$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_pir" element
         */
        @Override
        public boolean isSetSeqdescPir()
        {
            // Presence of Seqdesc_pir by count, true for any count above zero.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCPIR$18) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_pir" element
         */
        @Override
        public void setSeqdescPir(SeqdescDocument.Seqdesc.SeqdescPir seqdescPir)
        {
            // Overwrites an existing first Seqdesc_pir, or appends one when the count is 0, then
            // sets its content from the argument.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPir target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPir)
                    get_store().find_element_user(SEQDESCPIR$18, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescPir)
                        get_store().add_element_user(SEQDESCPIR$18);
                }
                target.set(seqdescPir);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_pir" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescPir addNewSeqdescPir()
        {
            // Appends an empty Seqdesc_pir after any existing ones and returns it, with no look-up
            // first.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPir target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPir)
                    get_store().add_element_user(SEQDESCPIR$18);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_pir" element
         */
        @Override
        public void unsetSeqdescPir()
        {
            // Deletes the first Seqdesc_pir; a later one, if present, becomes index 0.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCPIR$18, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_genbank" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescGenbank getSeqdescGenbank()
        {
            // Returns the first Seqdesc_genbank wrapper, or null; its GB-block lives one level
            // down, in SeqdescGenbankImpl.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescGenbank target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescGenbank)
                    get_store().find_element_user(SEQDESCGENBANK$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_genbank" element
         */
        @Override
        public boolean isSetSeqdescGenbank()
        {
            // Count test on Seqdesc_genbank children: true when one or more exist.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCGENBANK$20) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_genbank" element
         */
        @Override
        public void setSeqdescGenbank(SeqdescDocument.Seqdesc.SeqdescGenbank seqdescGenbank)
        {
            // When a Seqdesc_genbank is present it is reused, so the element keeps its place among
            // the Seqdesc children; otherwise a new one is appended at the end.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescGenbank target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescGenbank)
                    get_store().find_element_user(SEQDESCGENBANK$20, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescGenbank)
                        get_store().add_element_user(SEQDESCGENBANK$20);
                }
                target.set(seqdescGenbank);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_genbank" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescGenbank addNewSeqdescGenbank()
        {
            // Each call adds one more Seqdesc_genbank; only the first remains reachable through
            // getSeqdescGenbank.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescGenbank target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescGenbank)
                    get_store().add_element_user(SEQDESCGENBANK$20);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_genbank" element
         */
        @Override
        public void unsetSeqdescGenbank()
        {
            // Removes only the first Seqdesc_genbank child.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCGENBANK$20, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_pub" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescPub getSeqdescPub()
        {
            // First Seqdesc_pub wrapper or null; the Pubdesc inside is reached through
            // SeqdescPubImpl.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPub target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPub)
                    get_store().find_element_user(SEQDESCPUB$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_pub" element
         */
        @Override
        public boolean isSetSeqdescPub()
        {
            // True when the Seqdesc_pub count is not zero.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCPUB$22) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_pub" element
         */
        @Override
        public void setSeqdescPub(SeqdescDocument.Seqdesc.SeqdescPub seqdescPub)
        {
            // Find-or-create, then set: the first Seqdesc_pub ends up holding the argument's
            // content, and no second one is created.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPub target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPub)
                    get_store().find_element_user(SEQDESCPUB$22, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescPub)
                        get_store().add_element_user(SEQDESCPUB$22);
                }
                target.set(seqdescPub);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_pub" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescPub addNewSeqdescPub()
        {
            // Appends an empty Seqdesc_pub and returns it; unlike setSeqdescPub, this grows the
            // count even when one already exists.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPub target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPub)
                    get_store().add_element_user(SEQDESCPUB$22);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_pub" element
         */
        @Override
        public void unsetSeqdescPub()
        {
            // Removes the Seqdesc_pub at index 0 along with its Pubdesc.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCPUB$22, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_region" element
         */
        @Override
        public String getSeqdescRegion()
        {
            // Text of the first Seqdesc_region, or null when absent, read as a SimpleValue string.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)
                    get_store().find_element_user(SEQDESCREGION$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Seqdesc_region" element
         */
        @Override
        public XmlString xgetSeqdescRegion()
        {
            // The first Seqdesc_region typed as XmlString, or null; useful when the caller needs
            // the XML object rather than its text.
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)
                    get_store().find_element_user(SEQDESCREGION$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_region" element
         */
        @Override
        public boolean isSetSeqdescRegion()
        {
            // Any count of Seqdesc_region above zero gives true.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCREGION$24) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_region" element
         */
        @Override
        public void setSeqdescRegion(String seqdescRegion)
        {
            // Writes the text into the first Seqdesc_region, appending one first when the count is
            // 0; the count afterwards is at least 1.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)
                    get_store().find_element_user(SEQDESCREGION$24, 0);
                if (target == null)
                {
                    target = (SimpleValue)
                        get_store().add_element_user(SEQDESCREGION$24);
                }
                target.setStringValue(seqdescRegion);
            }
        }
        
        /**
         * Sets (as xml) the "Seqdesc_region" element
         */
        @Override
        public void xsetSeqdescRegion(XmlString seqdescRegion)
        {
            // Same find-or-create path as setSeqdescRegion, with the value taken from an XmlString
            // through set.
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)
                    get_store().find_element_user(SEQDESCREGION$24, 0);
                if (target == null)
                {
                    target = (XmlString)
                        get_store().add_element_user(SEQDESCREGION$24);
                }
                target.set(seqdescRegion);
            }
        }
        
        /**
         * Unsets the first "Seqdesc_region" element
         */
        @Override
        public void unsetSeqdescRegion()
        {
            // Removes only the first Seqdesc_region; later ones move up one position.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCREGION$24, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_user" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescUser getSeqdescUser()
        {
            // Returns the first Seqdesc_user wrapper, whose User-object is handled by
            // SeqdescUserImpl, or null when missing.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescUser target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescUser)
                    get_store().find_element_user(SEQDESCUSER$26, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_user" element
         */
        @Override
        public boolean isSetSeqdescUser()
        {
            // Count-based presence test for Seqdesc_user.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCUSER$26) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_user" element
         */
        @Override
        public void setSeqdescUser(SeqdescDocument.Seqdesc.SeqdescUser seqdescUser)
        {
            // Reuses the first Seqdesc_user if present, else appends one, then sets its content,
            // so the count goes 0 to 1 or stays unchanged.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescUser target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescUser)
                    get_store().find_element_user(SEQDESCUSER$26, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescUser)
                        get_store().add_element_user(SEQDESCUSER$26);
                }
                target.set(seqdescUser);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_user" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescUser addNewSeqdescUser()
        {
            // Appends without searching; repeated calls stack up Seqdesc_user children, of which
            // get and set see only the first.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescUser target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescUser)
                    get_store().add_element_user(SEQDESCUSER$26);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_user" element
         */
        @Override
        public void unsetSeqdescUser()
        {
            // Removes the first Seqdesc_user and its User-object.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCUSER$26, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_sp" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescSp getSeqdescSp()
        {
            // First Seqdesc_sp wrapper or null; its SP-block is reached through SeqdescSpImpl.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescSp target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescSp)
                    get_store().find_element_user(SEQDESCSP$28, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_sp" element
         */
        @Override
        public boolean isSetSeqdescSp()
        {
            // True if the Seqdesc_sp count is 1 or more.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCSP$28) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_sp" element
         */
        @Override
        public void setSeqdescSp(SeqdescDocument.Seqdesc.SeqdescSp seqdescSp)
        {
            // Overwrites the first Seqdesc_sp or appends one when none exists, then takes content
            // from the argument through set.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescSp target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescSp)
                    get_store().find_element_user(SEQDESCSP$28, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescSp)
                        get_store().add_element_user(SEQDESCSP$28);
                }
                target.set(seqdescSp);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_sp" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescSp addNewSeqdescSp()
        {
            // Appends one more empty Seqdesc_sp and returns it for the caller to fill.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescSp target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescSp)
                    get_store().add_element_user(SEQDESCSP$28);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_sp" element
         */
        @Override
        public void unsetSeqdescSp()
        {
            // Removes index 0 of the Seqdesc_sp children.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCSP$28, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_dbxref" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescDbxref getSeqdescDbxref()
        {
            // First Seqdesc_dbxref wrapper or null; the Dbtag inside is reached through
            // SeqdescDbxrefImpl, not through the Seqdesc_maploc accessors.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescDbxref target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescDbxref)
                    get_store().find_element_user(SEQDESCDBXREF$30, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_dbxref" element
         */
        @Override
        public boolean isSetSeqdescDbxref()
        {
            // Counts only Seqdesc_dbxref children; Seqdesc_maploc children with their own Dbtag do
            // not affect the result.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCDBXREF$30) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_dbxref" element
         */
        @Override
        public void setSeqdescDbxref(SeqdescDocument.Seqdesc.SeqdescDbxref seqdescDbxref)
        {
            // Find-or-create on the first Seqdesc_dbxref followed by set, leaving exactly one more
            // child than before only when there was none.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescDbxref target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescDbxref)
                    get_store().find_element_user(SEQDESCDBXREF$30, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescDbxref)
                        get_store().add_element_user(SEQDESCDBXREF$30);
                }
                target.set(seqdescDbxref);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_dbxref" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescDbxref addNewSeqdescDbxref()
        {
            // Appends an empty Seqdesc_dbxref; getSeqdescDbxref still returns the first one if an
            // earlier one existed.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescDbxref target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescDbxref)
                    get_store().add_element_user(SEQDESCDBXREF$30);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_dbxref" element
         */
        @Override
        public void unsetSeqdescDbxref()
        {
            // Removes the first Seqdesc_dbxref only.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCDBXREF$30, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_embl" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescEmbl getSeqdescEmbl()
        {
            // Returns the first Seqdesc_embl wrapper, or null; its EMBL-block is handled by
            // SeqdescEmblImpl.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescEmbl target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescEmbl)
                    get_store().find_element_user(SEQDESCEMBL$32, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_embl" element
         */
        @Override
        public boolean isSetSeqdescEmbl()
        {
            // True when at least one Seqdesc_embl child is stored.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCEMBL$32) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_embl" element
         */
        @Override
        public void setSeqdescEmbl(SeqdescDocument.Seqdesc.SeqdescEmbl seqdescEmbl)
        {
            // If a Seqdesc_embl exists, its content is replaced in place; otherwise one is
            // appended and then filled.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescEmbl target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescEmbl)
                    get_store().find_element_user(SEQDESCEMBL$32, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescEmbl)
                        get_store().add_element_user(SEQDESCEMBL$32);
                }
                target.set(seqdescEmbl);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_embl" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescEmbl addNewSeqdescEmbl()
        {
            // Unconditionally appends an empty Seqdesc_embl and returns it.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescEmbl target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescEmbl)
                    get_store().add_element_user(SEQDESCEMBL$32);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_embl" element
         */
        @Override
        public void unsetSeqdescEmbl()
        {
            // Removes the Seqdesc_embl at index 0.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCEMBL$32, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_create-date" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescCreateDate getSeqdescCreateDate()
        {
            // First Seqdesc_create-date wrapper or null; its Date is read through
            // SeqdescCreateDateImpl.getDate.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescCreateDate target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescCreateDate)
                    get_store().find_element_user(SEQDESCCREATEDATE$34, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_create-date" element
         */
        @Override
        public boolean isSetSeqdescCreateDate()
        {
            // Counts Seqdesc_create-date children; a Seqdesc_update-date does not count here.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCCREATEDATE$34) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_create-date" element
         */
        @Override
        public void setSeqdescCreateDate(SeqdescDocument.Seqdesc.SeqdescCreateDate seqdescCreateDate)
        {
            // Find-or-create on the first Seqdesc_create-date, then set, so repeated calls replace
            // the creation date instead of adding another.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescCreateDate target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescCreateDate)
                    get_store().find_element_user(SEQDESCCREATEDATE$34, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescCreateDate)
                        get_store().add_element_user(SEQDESCCREATEDATE$34);
                }
                target.set(seqdescCreateDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_create-date" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescCreateDate addNewSeqdescCreateDate()
        {
            // Appends an empty Seqdesc_create-date whose Date is still missing; fill it through
            // the returned wrapper.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescCreateDate target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescCreateDate)
                    get_store().add_element_user(SEQDESCCREATEDATE$34);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_create-date" element
         */
        @Override
        public void unsetSeqdescCreateDate()
        {
            // Removes the first Seqdesc_create-date; the update date, a separate child, is left in
            // place.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCCREATEDATE$34, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_update-date" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescUpdateDate getSeqdescUpdateDate()
        {
            // First Seqdesc_update-date wrapper or null, read independently of the creation date.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescUpdateDate target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescUpdateDate)
                    get_store().find_element_user(SEQDESCUPDATEDATE$36, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_update-date" element
         */
        @Override
        public boolean isSetSeqdescUpdateDate()
        {
            // True when one or more Seqdesc_update-date children exist.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCUPDATEDATE$36) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_update-date" element
         */
        @Override
        public void setSeqdescUpdateDate(SeqdescDocument.Seqdesc.SeqdescUpdateDate seqdescUpdateDate)
        {
            // Replaces the first Seqdesc_update-date content, or appends one when the count is 0.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescUpdateDate target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescUpdateDate)
                    get_store().find_element_user(SEQDESCUPDATEDATE$36, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescUpdateDate)
                        get_store().add_element_user(SEQDESCUPDATEDATE$36);
                }
                target.set(seqdescUpdateDate);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_update-date" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescUpdateDate addNewSeqdescUpdateDate()
        {
            // Appends another Seqdesc_update-date with no look-up; only the first is reachable
            // through getSeqdescUpdateDate.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescUpdateDate target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescUpdateDate)
                    get_store().add_element_user(SEQDESCUPDATEDATE$36);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_update-date" element
         */
        @Override
        public void unsetSeqdescUpdateDate()
        {
            // Removes only the first Seqdesc_update-date child.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCUPDATEDATE$36, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_prf" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescPrf getSeqdescPrf()
        {
            // Returns the first Seqdesc_prf wrapper, whose PRF-block is handled by SeqdescPrfImpl,
            // or null.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPrf target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPrf)
                    get_store().find_element_user(SEQDESCPRF$38, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_prf" element
         */
        @Override
        public boolean isSetSeqdescPrf()
        {
            // Presence of Seqdesc_prf by count compared with zero.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCPRF$38) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_prf" element
         */
        @Override
        public void setSeqdescPrf(SeqdescDocument.Seqdesc.SeqdescPrf seqdescPrf)
        {
            // Find-or-create, then set: the first Seqdesc_prf receives the argument's content.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPrf target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPrf)
                    get_store().find_element_user(SEQDESCPRF$38, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescPrf)
                        get_store().add_element_user(SEQDESCPRF$38);
                }
                target.set(seqdescPrf);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_prf" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescPrf addNewSeqdescPrf()
        {
            // Appends an empty Seqdesc_prf and returns it; the count rises by one each call.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPrf target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPrf)
                    get_store().add_element_user(SEQDESCPRF$38);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_prf" element
         */
        @Override
        public void unsetSeqdescPrf()
        {
            // Removes the Seqdesc_prf at index 0.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCPRF$38, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_pdb" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescPdb getSeqdescPdb()
        {
            // First Seqdesc_pdb wrapper or null; its PDB-block is reached through SeqdescPdbImpl.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPdb target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPdb)
                    get_store().find_element_user(SEQDESCPDB$40, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_pdb" element
         */
        @Override
        public boolean isSetSeqdescPdb()
        {
            // True when the Seqdesc_pdb count is above zero.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCPDB$40) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_pdb" element
         */
        @Override
        public void setSeqdescPdb(SeqdescDocument.Seqdesc.SeqdescPdb seqdescPdb)
        {
            // Reuses an existing first Seqdesc_pdb or appends one, then sets its content from the
            // argument.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPdb target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPdb)
                    get_store().find_element_user(SEQDESCPDB$40, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescPdb)
                        get_store().add_element_user(SEQDESCPDB$40);
                }
                target.set(seqdescPdb);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_pdb" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescPdb addNewSeqdescPdb()
        {
            // Appends an empty Seqdesc_pdb regardless of any existing one.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescPdb target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescPdb)
                    get_store().add_element_user(SEQDESCPDB$40);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_pdb" element
         */
        @Override
        public void unsetSeqdescPdb()
        {
            // Removes only the first Seqdesc_pdb child.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCPDB$40, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_het" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescHet getSeqdescHet()
        {
            // First Seqdesc_het wrapper or null; its text lives in a Heterogen child read through
            // SeqdescHetImpl.getHeterogen.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescHet target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescHet)
                    get_store().find_element_user(SEQDESCHET$42, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_het" element
         */
        @Override
        public boolean isSetSeqdescHet()
        {
            // Counts Seqdesc_het children; a wrapper with no Heterogen still counts.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCHET$42) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_het" element
         */
        @Override
        public void setSeqdescHet(SeqdescDocument.Seqdesc.SeqdescHet seqdescHet)
        {
            // Overwrites the first Seqdesc_het in place, or appends one when none exists, before
            // set copies the argument's content in.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescHet target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescHet)
                    get_store().find_element_user(SEQDESCHET$42, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescHet)
                        get_store().add_element_user(SEQDESCHET$42);
                }
                target.set(seqdescHet);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_het" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescHet addNewSeqdescHet()
        {
            // Appends one more empty Seqdesc_het and returns it; its Heterogen text is still
            // missing until setHeterogen is called on it.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescHet target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescHet)
                    get_store().add_element_user(SEQDESCHET$42);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_het" element
         */
        @Override
        public void unsetSeqdescHet()
        {
            // Removes the Seqdesc_het at index 0.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCHET$42, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_source" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescSource getSeqdescSource()
        {
            // Returns the first Seqdesc_source wrapper, whose BioSource is handled by
            // SeqdescSourceImpl, or null.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescSource target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescSource)
                    get_store().find_element_user(SEQDESCSOURCE$44, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_source" element
         */
        @Override
        public boolean isSetSeqdescSource()
        {
            // True when one or more Seqdesc_source children exist.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCSOURCE$44) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_source" element
         */
        @Override
        public void setSeqdescSource(SeqdescDocument.Seqdesc.SeqdescSource seqdescSource)
        {
            // Find-or-create on the first Seqdesc_source, then set, so the count never exceeds its
            // previous value plus one.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescSource target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescSource)
                    get_store().find_element_user(SEQDESCSOURCE$44, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescSource)
                        get_store().add_element_user(SEQDESCSOURCE$44);
                }
                target.set(seqdescSource);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_source" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescSource addNewSeqdescSource()
        {
            // Appends an empty Seqdesc_source and returns it without checking for an existing one.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescSource target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescSource)
                    get_store().add_element_user(SEQDESCSOURCE$44);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_source" element
         */
        @Override
        public void unsetSeqdescSource()
        {
            // Removes the first Seqdesc_source with its BioSource.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCSOURCE$44, 0);
            }
        }
        
        /**
         * Gets the "Seqdesc_molinfo" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescMolinfo getSeqdescMolinfo()
        {
            // First Seqdesc_molinfo wrapper or null; distinct from Seqdesc_mol-type, which has its
            // own accessors above and a different inner element.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMolinfo target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMolinfo)
                    get_store().find_element_user(SEQDESCMOLINFO$46, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Seqdesc_molinfo" element
         */
        @Override
        public boolean isSetSeqdescMolinfo()
        {
            // Counts only Seqdesc_molinfo children; Seqdesc_mol-type children are not included.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEQDESCMOLINFO$46) != 0;
            }
        }
        
        /**
         * Sets the "Seqdesc_molinfo" element
         */
        @Override
        public void setSeqdescMolinfo(SeqdescDocument.Seqdesc.SeqdescMolinfo seqdescMolinfo)
        {
            // Replaces the first Seqdesc_molinfo content in place, or appends one when the count
            // is 0.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMolinfo target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMolinfo)
                    get_store().find_element_user(SEQDESCMOLINFO$46, 0);
                if (target == null)
                {
                    target = (SeqdescDocument.Seqdesc.SeqdescMolinfo)
                        get_store().add_element_user(SEQDESCMOLINFO$46);
                }
                target.set(seqdescMolinfo);
            }
        }
        
        /**
         * Appends and returns a new empty "Seqdesc_molinfo" element
         */
        @Override
        public SeqdescDocument.Seqdesc.SeqdescMolinfo addNewSeqdescMolinfo()
        {
            // Appends an empty Seqdesc_molinfo; its MolInfo is filled through the returned
            // wrapper.
            synchronized (monitor())
            {
                check_orphaned();
                SeqdescDocument.Seqdesc.SeqdescMolinfo target = null;
                target = (SeqdescDocument.Seqdesc.SeqdescMolinfo)
                    get_store().add_element_user(SEQDESCMOLINFO$46);
                return target;
            }
        }
        
        /**
         * Unsets the first "Seqdesc_molinfo" element
         */
        @Override
        public void unsetSeqdescMolinfo()
        {
            // Removes the Seqdesc_molinfo at index 0, the last accessor group of Seqdesc.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEQDESCMOLINFO$46, 0);
            }
        }
        /**
         * An XML Seqdesc_mol-type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescMolTypeImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescMolType
        {
            
            /**
             * Wrapper for the Seqdesc_mol-type element; it holds one GIBB-mol child and offers
             * get, set and addNew but no presence test or removal.
             */
            public SeqdescMolTypeImpl(SchemaType sType)
            {
                super(sType);
            }
            /**
             * Name of the single inner child; lookups in this wrapper see only GIBB-mol elements
             * in the efetch_gene namespace.
             */
            private static final QName GIBBMOL$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "GIBB-mol");
            
            /**
             * Gets the "GIBB-mol" element
             */
            @Override
            public GIBBMolDocument.GIBBMol getGIBBMol()
            {
                // Returns the first GIBB-mol inside this wrapper, or null when the wrapper was
                // created empty, for example by addNewSeqdescMolType.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBMolDocument.GIBBMol target = null;
                    target = (GIBBMolDocument.GIBBMol)
                        get_store().find_element_user(GIBBMOL$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "GIBB-mol" element
             */
            @Override
            public void setGIBBMol(GIBBMolDocument.GIBBMol gibbMol)
            {
                // Overwrites the first GIBB-mol or appends one when none exists; the argument's
                // content is applied through set.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBMolDocument.GIBBMol target = null;
                    target = (GIBBMolDocument.GIBBMol)
                        get_store().find_element_user(GIBBMOL$0, 0);
                    if (target == null)
                    {
                        target = (GIBBMolDocument.GIBBMol)
                            get_store().add_element_user(GIBBMOL$0);
                    }
                    target.set(gibbMol);
                }
            }
            
            /**
             * Appends and returns a new empty "GIBB-mol" element
             */
            @Override
            public GIBBMolDocument.GIBBMol addNewGIBBMol()
            {
                // Appends a GIBB-mol without looking for an existing one; if one was there,
                // getGIBBMol still returns the earlier element.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBMolDocument.GIBBMol target = null;
                    target = (GIBBMolDocument.GIBBMol)
                        get_store().add_element_user(GIBBMOL$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_modif(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescModifImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescModif
        {
            
            /**
             * Wrapper for Seqdesc_modif, the one list-valued child: it holds any number of
             * GIBB-mod elements addressed by zero-based index.
             */
            public SeqdescModifImpl(SchemaType sType)
            {
                super(sType);
            }
            /**
             * Name shared by every list entry; count, index and removal all apply only to children
             * with this name.
             */
            private static final QName GIBBMOD$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "GIBB-mod");
            
            /**
             * Gets array of all "GIBB-mod" elements
             */
            @Override
            public GIBBModDocument.GIBBMod[] getGIBBModArray()
            {
                // Collects every GIBB-mod into a list in document order, then copies the list into
                // an array of the same size; with no entries the result is a zero-length array,
                // not null.
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(GIBBMOD$0, targetList);
                    // Sizing the array to the list means toArray fills it in place; for three
                    // entries, elements 0, 1 and 2 of the array are the first, second and third
                    // GIBB-mod.
                    GIBBModDocument.GIBBMod[] result = new GIBBModDocument.GIBBMod[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "GIBB-mod" element
             */
            @Override
            public GIBBModDocument.GIBBMod getGIBBModArray(int i)
            {
                // Index lookup with a bounds rule: with three entries, i from 0 to 2 returns an
                // element, while i = 3 finds nothing and raises IndexOutOfBoundsException instead
                // of returning null.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBModDocument.GIBBMod target = null;
                    target = (GIBBModDocument.GIBBMod)
                        get_store().find_element_user(GIBBMOD$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "GIBB-mod" element
             */
            @Override
            public int sizeOfGIBBModArray()
            {
                // Number of GIBB-mod entries; valid indices for the indexed get and set run from 0
                // to this value minus 1.
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(GIBBMOD$0);
                }
            }
            
            /**
             * Sets array of all "GIBB-mod" element
             */
            @Override
            public void setGIBBModArray(GIBBModDocument.GIBBMod[] gibbModArray)
            {
                // Replaces the whole list in one step through arraySetterHelper, so afterwards the
                // entries follow the given array one for one.
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(gibbModArray, GIBBMOD$0);
                }
            }
            
            /**
             * Sets ith "GIBB-mod" element
             */
            @Override
            public void setGIBBModArray(int i, GIBBModDocument.GIBBMod gibbMod)
            {
                // Changes an existing entry only; unlike the single-child setters, it never
                // appends, so with two entries i = 2 throws, and addNewGIBBMod is the way to grow
                // the list.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBModDocument.GIBBMod target = null;
                    target = (GIBBModDocument.GIBBMod)
                        get_store().find_element_user(GIBBMOD$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(gibbMod);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "GIBB-mod" element
             */
            @Override
            public GIBBModDocument.GIBBMod insertNewGIBBMod(int i)
            {
                // Inserts an empty entry at position i and shifts later ones back: with three
                // entries, inserting at 1 moves the former entries 1 and 2 to 2 and 3, giving
                // four.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBModDocument.GIBBMod target = null;
                    target = (GIBBModDocument.GIBBMod)
                        get_store().insert_element_user(GIBBMOD$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "GIBB-mod" element
             */
            @Override
            public GIBBModDocument.GIBBMod addNewGIBBMod()
            {
                // Appends an empty entry at the end, so its index equals the size before the call.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBModDocument.GIBBMod target = null;
                    target = (GIBBModDocument.GIBBMod)
                        get_store().add_element_user(GIBBMOD$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "GIBB-mod" element
             */
            @Override
            public void removeGIBBMod(int i)
            {
                // Removes the entry at i; later entries move forward, so with entries 0 to 3,
                // removing 1 leaves the former 2 and 3 at 1 and 2.
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(GIBBMOD$0, i);
                }
            }
        }
        /**
         * An XML Seqdesc_method(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescMethodImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescMethod
        {
            
            /**
             * Wrapper for Seqdesc_method holding one GIBB-method child, with get, set and addNew
             * only.
             */
            public SeqdescMethodImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName GIBBMETHOD$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "GIBB-method");
            
            /**
             * Gets the "GIBB-method" element
             */
            @Override
            public GIBBMethodDocument.GIBBMethod getGIBBMethod()
            {
                // First GIBB-method in this wrapper, or null when none has been stored.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBMethodDocument.GIBBMethod target = null;
                    target = (GIBBMethodDocument.GIBBMethod)
                        get_store().find_element_user(GIBBMETHOD$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "GIBB-method" element
             */
            @Override
            public void setGIBBMethod(GIBBMethodDocument.GIBBMethod gibbMethod)
            {
                // Reuses the first GIBB-method or appends one, then applies the argument's content
                // with set.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBMethodDocument.GIBBMethod target = null;
                    target = (GIBBMethodDocument.GIBBMethod)
                        get_store().find_element_user(GIBBMETHOD$0, 0);
                    if (target == null)
                    {
                        target = (GIBBMethodDocument.GIBBMethod)
                            get_store().add_element_user(GIBBMETHOD$0);
                    }
                    target.set(gibbMethod);
                }
            }
            
            /**
             * Appends and returns a new empty "GIBB-method" element
             */
            @Override
            public GIBBMethodDocument.GIBBMethod addNewGIBBMethod()
            {
                // Appends a GIBB-method with no look-up; getGIBBMethod keeps returning the first
                // if one existed.
                synchronized (monitor())
                {
                    check_orphaned();
                    GIBBMethodDocument.GIBBMethod target = null;
                    target = (GIBBMethodDocument.GIBBMethod)
                        get_store().add_element_user(GIBBMETHOD$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_org(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescOrgImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescOrg
        {
            
            /**
             * Wrapper for Seqdesc_org holding one Org-ref child; it has no presence test, so
             * getOrgRef returning null is how absence is detected.
             */
            public SeqdescOrgImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName ORGREF$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Org-ref");
            
            /**
             * Gets the "Org-ref" element
             */
            @Override
            public OrgRefDocument.OrgRef getOrgRef()
            {
                // Returns the first Org-ref, or null when the wrapper is still empty.
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgRefDocument.OrgRef target = null;
                    target = (OrgRefDocument.OrgRef)
                        get_store().find_element_user(ORGREF$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Org-ref" element
             */
            @Override
            public void setOrgRef(OrgRefDocument.OrgRef orgRef)
            {
                // Find-or-create on Org-ref, so repeated calls overwrite one organism reference
                // instead of adding more.
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgRefDocument.OrgRef target = null;
                    target = (OrgRefDocument.OrgRef)
                        get_store().find_element_user(ORGREF$0, 0);
                    if (target == null)
                    {
                        target = (OrgRefDocument.OrgRef)
                            get_store().add_element_user(ORGREF$0);
                    }
                    target.set(orgRef);
                }
            }
            
            /**
             * Appends and returns a new empty "Org-ref" element
             */
            @Override
            public OrgRefDocument.OrgRef addNewOrgRef()
            {
                // Appends an empty Org-ref and returns it for the caller to fill through its own
                // setters.
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgRefDocument.OrgRef target = null;
                    target = (OrgRefDocument.OrgRef)
                        get_store().add_element_user(ORGREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_num(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescNumImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescNum
        {
            
            /**
             * Wrapper for Seqdesc_num holding one Numbering child through get, set and addNew.
             */
            public SeqdescNumImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName NUMBERING$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Numbering");
            
            /**
             * Gets the "Numbering" element
             */
            @Override
            public NumberingDocument.Numbering getNumbering()
            {
                // First Numbering inside this wrapper, or null if there is none.
                synchronized (monitor())
                {
                    check_orphaned();
                    NumberingDocument.Numbering target = null;
                    target = (NumberingDocument.Numbering)
                        get_store().find_element_user(NUMBERING$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Numbering" element
             */
            @Override
            public void setNumbering(NumberingDocument.Numbering numbering)
            {
                // Overwrites an existing first Numbering or appends one when absent, then sets its
                // content.
                synchronized (monitor())
                {
                    check_orphaned();
                    NumberingDocument.Numbering target = null;
                    target = (NumberingDocument.Numbering)
                        get_store().find_element_user(NUMBERING$0, 0);
                    if (target == null)
                    {
                        target = (NumberingDocument.Numbering)
                            get_store().add_element_user(NUMBERING$0);
                    }
                    target.set(numbering);
                }
            }
            
            /**
             * Appends and returns a new empty "Numbering" element
             */
            @Override
            public NumberingDocument.Numbering addNewNumbering()
            {
                // Appends an empty Numbering without searching; a second call leaves two, of which
                // only the first is reachable through getNumbering.
                synchronized (monitor())
                {
                    check_orphaned();
                    NumberingDocument.Numbering target = null;
                    target = (NumberingDocument.Numbering)
                        get_store().add_element_user(NUMBERING$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_maploc(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescMaplocImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescMaploc
        {
            
            /**
             * Wrapper for Seqdesc_maploc holding one Dbtag child; its accessors mirror those of
             * the Seqdesc_dbxref wrapper but act on a different parent element.
             */
            public SeqdescMaplocImpl(SchemaType sType)
            {
                super(sType);
            }
            /**
             * Same qualified name as in SeqdescDbxrefImpl; each class searches only its own
             * element's children, so the two never see each other's Dbtag.
             */
            private static final QName DBTAG$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Dbtag");
            
            /**
             * Gets the "Dbtag" element
             */
            @Override
            public DbtagDocument.Dbtag getDbtag()
            {
                // Returns the first Dbtag in this map-location wrapper, or null when empty.
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)
                        get_store().find_element_user(DBTAG$0, 0);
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
            @Override
            public void setDbtag(DbtagDocument.Dbtag dbtag)
            {
                // Reuses the first Dbtag or appends one when none exists, then applies the
                // argument through set.
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)
                        get_store().find_element_user(DBTAG$0, 0);
                    if (target == null)
                    {
                        target = (DbtagDocument.Dbtag)
                            get_store().add_element_user(DBTAG$0);
                    }
                    target.set(dbtag);
                }
            }
            
            /**
             * Appends and returns a new empty "Dbtag" element
             */
            @Override
            public DbtagDocument.Dbtag addNewDbtag()
            {
                // Appends an empty Dbtag and returns it; no existing Dbtag is checked for.
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)
                        get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_pir(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescPirImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescPir
        {
            
            /**
             * Wrapper for Seqdesc_pir holding one PIR-block child.
             */
            public SeqdescPirImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName PIRBLOCK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "PIR-block");
            
            /**
             * Gets the "PIR-block" element
             */
            @Override
            public PIRBlockDocument.PIRBlock getPIRBlock()
            {
                // First PIR-block or null; the null case arises for a wrapper added empty through
                // addNewSeqdescPir.
                synchronized (monitor())
                {
                    check_orphaned();
                    PIRBlockDocument.PIRBlock target = null;
                    target = (PIRBlockDocument.PIRBlock)
                        get_store().find_element_user(PIRBLOCK$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "PIR-block" element
             */
            @Override
            public void setPIRBlock(PIRBlockDocument.PIRBlock pirBlock)
            {
                // Find-or-create on PIR-block followed by set, keeping a single PIR-block across
                // repeated calls.
                synchronized (monitor())
                {
                    check_orphaned();
                    PIRBlockDocument.PIRBlock target = null;
                    target = (PIRBlockDocument.PIRBlock)
                        get_store().find_element_user(PIRBLOCK$0, 0);
                    if (target == null)
                    {
                        target = (PIRBlockDocument.PIRBlock)
                            get_store().add_element_user(PIRBLOCK$0);
                    }
                    target.set(pirBlock);
                }
            }
            
            /**
             * Appends and returns a new empty "PIR-block" element
             */
            @Override
            public PIRBlockDocument.PIRBlock addNewPIRBlock()
            {
                // Appends an empty PIR-block and returns it for filling.
                synchronized (monitor())
                {
                    check_orphaned();
                    PIRBlockDocument.PIRBlock target = null;
                    target = (PIRBlockDocument.PIRBlock)
                        get_store().add_element_user(PIRBLOCK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_genbank(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescGenbankImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescGenbank
        {
            
            /**
             * Wrapper for Seqdesc_genbank holding one GB-block child.
             */
            public SeqdescGenbankImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName GBBLOCK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "GB-block");
            
            /**
             * Gets the "GB-block" element
             */
            @Override
            public GBBlockDocument.GBBlock getGBBlock()
            {
                // Returns the first GB-block, or null when none has been stored.
                synchronized (monitor())
                {
                    check_orphaned();
                    GBBlockDocument.GBBlock target = null;
                    target = (GBBlockDocument.GBBlock)
                        get_store().find_element_user(GBBLOCK$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "GB-block" element
             */
            @Override
            public void setGBBlock(GBBlockDocument.GBBlock gbBlock)
            {
                // Overwrites the first GB-block in place, or appends one when absent, before set
                // applies the argument's content.
                synchronized (monitor())
                {
                    check_orphaned();
                    GBBlockDocument.GBBlock target = null;
                    target = (GBBlockDocument.GBBlock)
                        get_store().find_element_user(GBBLOCK$0, 0);
                    if (target == null)
                    {
                        target = (GBBlockDocument.GBBlock)
                            get_store().add_element_user(GBBLOCK$0);
                    }
                    target.set(gbBlock);
                }
            }
            
            /**
             * Appends and returns a new empty "GB-block" element
             */
            @Override
            public GBBlockDocument.GBBlock addNewGBBlock()
            {
                // Appends a GB-block with no search first; if one existed, getGBBlock still
                // returns that earlier one.
                synchronized (monitor())
                {
                    check_orphaned();
                    GBBlockDocument.GBBlock target = null;
                    target = (GBBlockDocument.GBBlock)
                        get_store().add_element_user(GBBLOCK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_pub(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescPubImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescPub
        {
            
            /**
             * Wrapper for Seqdesc_pub holding one Pubdesc child.
             */
            public SeqdescPubImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName PUBDESC$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Pubdesc");
            
            /**
             * Gets the "Pubdesc" element
             */
            @Override
            public PubdescDocument.Pubdesc getPubdesc()
            {
                // First Pubdesc in this wrapper, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    PubdescDocument.Pubdesc target = null;
                    target = (PubdescDocument.Pubdesc)
                        get_store().find_element_user(PUBDESC$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Pubdesc" element
             */
            @Override
            public void setPubdesc(PubdescDocument.Pubdesc pubdesc)
            {
                // Find-or-create on Pubdesc, then set, so the wrapper keeps a single publication
                // description across repeated calls.
                synchronized (monitor())
                {
                    check_orphaned();
                    PubdescDocument.Pubdesc target = null;
                    target = (PubdescDocument.Pubdesc)
                        get_store().find_element_user(PUBDESC$0, 0);
                    if (target == null)
                    {
                        target = (PubdescDocument.Pubdesc)
                            get_store().add_element_user(PUBDESC$0);
                    }
                    target.set(pubdesc);
                }
            }
            
            /**
             * Appends and returns a new empty "Pubdesc" element
             */
            @Override
            public PubdescDocument.Pubdesc addNewPubdesc()
            {
                // Appends an empty Pubdesc and returns it.
                synchronized (monitor())
                {
                    check_orphaned();
                    PubdescDocument.Pubdesc target = null;
                    target = (PubdescDocument.Pubdesc)
                        get_store().add_element_user(PUBDESC$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_user(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescUserImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescUser
        {
            
            /**
             * Wrapper for Seqdesc_user holding one User-object child.
             */
            public SeqdescUserImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName USEROBJECT$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "User-object");
            
            /**
             * Gets the "User-object" element
             */
            @Override
            public UserObjectDocument.UserObject getUserObject()
            {
                // Returns the first User-object, or null when the wrapper has none.
                synchronized (monitor())
                {
                    check_orphaned();
                    UserObjectDocument.UserObject target = null;
                    target = (UserObjectDocument.UserObject)
                        get_store().find_element_user(USEROBJECT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "User-object" element
             */
            @Override
            public void setUserObject(UserObjectDocument.UserObject userObject)
            {
                // Reuses the first User-object or appends one, then applies the argument's content
                // with set.
                synchronized (monitor())
                {
                    check_orphaned();
                    UserObjectDocument.UserObject target = null;
                    target = (UserObjectDocument.UserObject)
                        get_store().find_element_user(USEROBJECT$0, 0);
                    if (target == null)
                    {
                        target = (UserObjectDocument.UserObject)
                            get_store().add_element_user(USEROBJECT$0);
                    }
                    target.set(userObject);
                }
            }
            
            /**
             * Appends and returns a new empty "User-object" element
             */
            @Override
            public UserObjectDocument.UserObject addNewUserObject()
            {
                // Appends an empty User-object unconditionally and returns it.
                synchronized (monitor())
                {
                    check_orphaned();
                    UserObjectDocument.UserObject target = null;
                    target = (UserObjectDocument.UserObject)
                        get_store().add_element_user(USEROBJECT$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_sp(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescSpImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescSp
        {
            
            /**
             * Wrapper for Seqdesc_sp holding one SP-block child.
             */
            public SeqdescSpImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName SPBLOCK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "SP-block");
            
            /**
             * Gets the "SP-block" element
             */
            @Override
            public SPBlockDocument.SPBlock getSPBlock()
            {
                // First SP-block or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    SPBlockDocument.SPBlock target = null;
                    target = (SPBlockDocument.SPBlock)
                        get_store().find_element_user(SPBLOCK$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "SP-block" element
             */
            @Override
            public void setSPBlock(SPBlockDocument.SPBlock spBlock)
            {
                // Overwrites the first SP-block, or appends one when none exists, then sets it
                // from the argument.
                synchronized (monitor())
                {
                    check_orphaned();
                    SPBlockDocument.SPBlock target = null;
                    target = (SPBlockDocument.SPBlock)
                        get_store().find_element_user(SPBLOCK$0, 0);
                    if (target == null)
                    {
                        target = (SPBlockDocument.SPBlock)
                            get_store().add_element_user(SPBLOCK$0);
                    }
                    target.set(spBlock);
                }
            }
            
            /**
             * Appends and returns a new empty "SP-block" element
             */
            @Override
            public SPBlockDocument.SPBlock addNewSPBlock()
            {
                // Appends an empty SP-block; getSPBlock keeps returning the first if one was
                // already there.
                synchronized (monitor())
                {
                    check_orphaned();
                    SPBlockDocument.SPBlock target = null;
                    target = (SPBlockDocument.SPBlock)
                        get_store().add_element_user(SPBLOCK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_dbxref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescDbxrefImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescDbxref
        {
            
            /**
             * Wrapper for Seqdesc_dbxref holding one Dbtag child, independent of the Dbtag under
             * Seqdesc_maploc.
             */
            public SeqdescDbxrefImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName DBTAG$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Dbtag");
            
            /**
             * Gets the "Dbtag" element
             */
            @Override
            public DbtagDocument.Dbtag getDbtag()
            {
                // Returns the first Dbtag in this cross-reference wrapper, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)
                        get_store().find_element_user(DBTAG$0, 0);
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
            @Override
            public void setDbtag(DbtagDocument.Dbtag dbtag)
            {
                // Find-or-create on Dbtag, then set, leaving one Dbtag after repeated calls.
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)
                        get_store().find_element_user(DBTAG$0, 0);
                    if (target == null)
                    {
                        target = (DbtagDocument.Dbtag)
                            get_store().add_element_user(DBTAG$0);
                    }
                    target.set(dbtag);
                }
            }
            
            /**
             * Appends and returns a new empty "Dbtag" element
             */
            @Override
            public DbtagDocument.Dbtag addNewDbtag()
            {
                // Appends an empty Dbtag and returns it for the caller to fill.
                synchronized (monitor())
                {
                    check_orphaned();
                    DbtagDocument.Dbtag target = null;
                    target = (DbtagDocument.Dbtag)
                        get_store().add_element_user(DBTAG$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_embl(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescEmblImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescEmbl
        {
            
            /**
             * Wrapper for Seqdesc_embl holding one EMBL-block child.
             */
            public SeqdescEmblImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName EMBLBLOCK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "EMBL-block");
            
            /**
             * Gets the "EMBL-block" element
             */
            @Override
            public EMBLBlockDocument.EMBLBlock getEMBLBlock()
            {
                // First EMBL-block or null when the wrapper is empty.
                synchronized (monitor())
                {
                    check_orphaned();
                    EMBLBlockDocument.EMBLBlock target = null;
                    target = (EMBLBlockDocument.EMBLBlock)
                        get_store().find_element_user(EMBLBLOCK$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "EMBL-block" element
             */
            @Override
            public void setEMBLBlock(EMBLBlockDocument.EMBLBlock emblBlock)
            {
                // Reuses the first EMBL-block or appends one, then applies the argument through
                // set.
                synchronized (monitor())
                {
                    check_orphaned();
                    EMBLBlockDocument.EMBLBlock target = null;
                    target = (EMBLBlockDocument.EMBLBlock)
                        get_store().find_element_user(EMBLBLOCK$0, 0);
                    if (target == null)
                    {
                        target = (EMBLBlockDocument.EMBLBlock)
                            get_store().add_element_user(EMBLBLOCK$0);
                    }
                    target.set(emblBlock);
                }
            }
            
            /**
             * Appends and returns a new empty "EMBL-block" element
             */
            @Override
            public EMBLBlockDocument.EMBLBlock addNewEMBLBlock()
            {
                // Appends an empty EMBL-block without looking for an existing one.
                synchronized (monitor())
                {
                    check_orphaned();
                    EMBLBlockDocument.EMBLBlock target = null;
                    target = (EMBLBlockDocument.EMBLBlock)
                        get_store().add_element_user(EMBLBLOCK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_create-date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescCreateDateImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescCreateDate
        {
            
            /**
             * Wrapper for Seqdesc_create-date holding one Date child; SeqdescUpdateDateImpl has
             * the same shape but belongs to a different parent element.
             */
            public SeqdescCreateDateImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName DATE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Date");
            
            /**
             * Gets the "Date" element
             */
            @Override
            public DateDocument.Date getDate()
            {
                // Returns the first Date in the creation-date wrapper, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)
                        get_store().find_element_user(DATE$0, 0);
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
            @Override
            public void setDate(DateDocument.Date date)
            {
                // Overwrites the first Date or appends one when absent, then sets its content, so
                // the creation date is replaced rather than duplicated.
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)
                        get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        target = (DateDocument.Date)
                            get_store().add_element_user(DATE$0);
                    }
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            @Override
            public DateDocument.Date addNewDate()
            {
                // Appends an empty Date and returns it; with one already present, getDate still
                // returns the earlier one.
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)
                        get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_update-date(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescUpdateDateImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescUpdateDate
        {
            
            /**
             * Wrapper for Seqdesc_update-date holding one Date child, searched only among this
             * element's own children.
             */
            public SeqdescUpdateDateImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName DATE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Date");
            
            /**
             * Gets the "Date" element
             */
            @Override
            public DateDocument.Date getDate()
            {
                // First Date in the update-date wrapper, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)
                        get_store().find_element_user(DATE$0, 0);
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
            @Override
            public void setDate(DateDocument.Date date)
            {
                // Find-or-create on Date followed by set, keeping a single update date across
                // repeated calls.
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)
                        get_store().find_element_user(DATE$0, 0);
                    if (target == null)
                    {
                        target = (DateDocument.Date)
                            get_store().add_element_user(DATE$0);
                    }
                    target.set(date);
                }
            }
            
            /**
             * Appends and returns a new empty "Date" element
             */
            @Override
            public DateDocument.Date addNewDate()
            {
                // Appends an empty Date unconditionally and returns it.
                synchronized (monitor())
                {
                    check_orphaned();
                    DateDocument.Date target = null;
                    target = (DateDocument.Date)
                        get_store().add_element_user(DATE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_prf(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescPrfImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescPrf
        {
            
            /**
             * Wrapper for Seqdesc_prf holding one PRF-block child.
             */
            public SeqdescPrfImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName PRFBLOCK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "PRF-block");
            
            /**
             * Gets the "PRF-block" element
             */
            @Override
            public PRFBlockDocument.PRFBlock getPRFBlock()
            {
                // Returns the first PRF-block or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    PRFBlockDocument.PRFBlock target = null;
                    target = (PRFBlockDocument.PRFBlock)
                        get_store().find_element_user(PRFBLOCK$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "PRF-block" element
             */
            @Override
            public void setPRFBlock(PRFBlockDocument.PRFBlock prfBlock)
            {
                // Overwrites the first PRF-block, or appends one when none exists, then applies
                // the argument's content.
                synchronized (monitor())
                {
                    check_orphaned();
                    PRFBlockDocument.PRFBlock target = null;
                    target = (PRFBlockDocument.PRFBlock)
                        get_store().find_element_user(PRFBLOCK$0, 0);
                    if (target == null)
                    {
                        target = (PRFBlockDocument.PRFBlock)
                            get_store().add_element_user(PRFBLOCK$0);
                    }
                    target.set(prfBlock);
                }
            }
            
            /**
             * Appends and returns a new empty "PRF-block" element
             */
            @Override
            public PRFBlockDocument.PRFBlock addNewPRFBlock()
            {
                // Appends an empty PRF-block and returns it.
                synchronized (monitor())
                {
                    check_orphaned();
                    PRFBlockDocument.PRFBlock target = null;
                    target = (PRFBlockDocument.PRFBlock)
                        get_store().add_element_user(PRFBLOCK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_pdb(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescPdbImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescPdb
        {
            
            /**
             * Wrapper for Seqdesc_pdb holding one PDB-block child.
             */
            public SeqdescPdbImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName PDBBLOCK$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "PDB-block");
            
            /**
             * Gets the "PDB-block" element
             */
            @Override
            public PDBBlockDocument.PDBBlock getPDBBlock()
            {
                // First PDB-block or null when the wrapper is empty.
                synchronized (monitor())
                {
                    check_orphaned();
                    PDBBlockDocument.PDBBlock target = null;
                    target = (PDBBlockDocument.PDBBlock)
                        get_store().find_element_user(PDBBLOCK$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "PDB-block" element
             */
            @Override
            public void setPDBBlock(PDBBlockDocument.PDBBlock pdbBlock)
            {
                // Reuses the first PDB-block or appends one, then sets it from the argument.
                synchronized (monitor())
                {
                    check_orphaned();
                    PDBBlockDocument.PDBBlock target = null;
                    target = (PDBBlockDocument.PDBBlock)
                        get_store().find_element_user(PDBBLOCK$0, 0);
                    if (target == null)
                    {
                        target = (PDBBlockDocument.PDBBlock)
                            get_store().add_element_user(PDBBLOCK$0);
                    }
                    target.set(pdbBlock);
                }
            }
            
            /**
             * Appends and returns a new empty "PDB-block" element
             */
            @Override
            public PDBBlockDocument.PDBBlock addNewPDBBlock()
            {
                // Appends an empty PDB-block without checking for an existing one.
                synchronized (monitor())
                {
                    check_orphaned();
                    PDBBlockDocument.PDBBlock target = null;
                    target = (PDBBlockDocument.PDBBlock)
                        get_store().add_element_user(PDBBLOCK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_het(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescHetImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescHet
        {
            
            /**
             * Wrapper for Seqdesc_het whose only child, Heterogen, holds text, so it offers string
             * and XmlString accessors instead of a nested object.
             */
            public SeqdescHetImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName HETEROGEN$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "Heterogen");
            
            /**
             * Gets the "Heterogen" element
             */
            @Override
            public String getHeterogen()
            {
                // Reads the first Heterogen as a SimpleValue so its text can be returned; with no
                // Heterogen child the result is null.
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)
                        get_store().find_element_user(HETEROGEN$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // For <Heterogen>abc</Heterogen> this yields "abc".
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Heterogen" element
             */
            @Override
            public XmlString xgetHeterogen()
            {
                // The first Heterogen typed as XmlString, or null when absent; the store already
                // returns null in that case, so no separate check is needed.
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)
                        get_store().find_element_user(HETEROGEN$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "Heterogen" element
             */
            @Override
            public void setHeterogen(String heterogen)
            {
                // Find-or-create, then setStringValue writes the text; calling it twice with
                // different strings leaves one Heterogen holding the second.
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)
                        get_store().find_element_user(HETEROGEN$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)
                            get_store().add_element_user(HETEROGEN$0);
                    }
                    target.setStringValue(heterogen);
                }
            }
            
            /**
             * Sets (as xml) the "Heterogen" element
             */
            @Override
            public void xsetHeterogen(XmlString heterogen)
            {
                // Same find-or-create path, but the value comes from an XmlString through set, for
                // example one read with xgetHeterogen elsewhere.
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)
                        get_store().find_element_user(HETEROGEN$0, 0);
                    if (target == null)
                    {
                        target = (XmlString)
                            get_store().add_element_user(HETEROGEN$0);
                    }
                    target.set(heterogen);
                }
            }
        }
        /**
         * An XML Seqdesc_source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescSourceImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescSource
        {
            
            /**
             * Wrapper for Seqdesc_source holding one BioSource child.
             */
            public SeqdescSourceImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName BIOSOURCE$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "BioSource");
            
            /**
             * Gets the "BioSource" element
             */
            @Override
            public BioSourceDocument.BioSource getBioSource()
            {
                // Returns the first BioSource, or null when none has been stored.
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource target = null;
                    target = (BioSourceDocument.BioSource)
                        get_store().find_element_user(BIOSOURCE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "BioSource" element
             */
            @Override
            public void setBioSource(BioSourceDocument.BioSource bioSource)
            {
                // Overwrites the first BioSource in place, or appends one when absent, then
                // applies the argument with set.
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource target = null;
                    target = (BioSourceDocument.BioSource)
                        get_store().find_element_user(BIOSOURCE$0, 0);
                    if (target == null)
                    {
                        target = (BioSourceDocument.BioSource)
                            get_store().add_element_user(BIOSOURCE$0);
                    }
                    target.set(bioSource);
                }
            }
            
            /**
             * Appends and returns a new empty "BioSource" element
             */
            @Override
            public BioSourceDocument.BioSource addNewBioSource()
            {
                // Appends an empty BioSource and returns it; an existing one stays first and is
                // what getBioSource returns.
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource target = null;
                    target = (BioSourceDocument.BioSource)
                        get_store().add_element_user(BIOSOURCE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Seqdesc_molinfo(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class SeqdescMolinfoImpl extends XmlComplexContentImpl implements SeqdescDocument.Seqdesc.SeqdescMolinfo
        {
            
            /**
             * Wrapper for Seqdesc_molinfo holding one MolInfo child.
             */
            public SeqdescMolinfoImpl(SchemaType sType)
            {
                super(sType);
            }
            private static final QName MOLINFO$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene",
                    "MolInfo");
            
            /**
             * Gets the "MolInfo" element
             */
            @Override
            public MolInfoDocument.MolInfo getMolInfo()
            {
                // First MolInfo in this wrapper, or null.
                synchronized (monitor())
                {
                    check_orphaned();
                    MolInfoDocument.MolInfo target = null;
                    target = (MolInfoDocument.MolInfo)
                        get_store().find_element_user(MOLINFO$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "MolInfo" element
             */
            @Override
            public void setMolInfo(MolInfoDocument.MolInfo molInfo)
            {
                // Find-or-create on MolInfo, then set, keeping a single MolInfo across repeated
                // calls.
                synchronized (monitor())
                {
                    check_orphaned();
                    MolInfoDocument.MolInfo target = null;
                    target = (MolInfoDocument.MolInfo)
                        get_store().find_element_user(MOLINFO$0, 0);
                    if (target == null)
                    {
                        target = (MolInfoDocument.MolInfo)
                            get_store().add_element_user(MOLINFO$0);
                    }
                    target.set(molInfo);
                }
            }
            
            /**
             * Appends and returns a new empty "MolInfo" element
             */
            @Override
            public MolInfoDocument.MolInfo addNewMolInfo()
            {
                // Appends an empty MolInfo unconditionally and returns it for the caller to fill.
                synchronized (monitor())
                {
                    check_orphaned();
                    MolInfoDocument.MolInfo target = null;
                    target = (MolInfoDocument.MolInfo)
                        get_store().add_element_user(MOLINFO$0);
                    return target;
                }
            }
        }
    }
}
