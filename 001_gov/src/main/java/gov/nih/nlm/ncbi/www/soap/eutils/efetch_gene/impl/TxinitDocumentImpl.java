/*
 * Maps one XML element named Txinit, and everything nested under it, onto Java objects that read
 * and write a shared XML store instead of holding their own fields. The outer document class holds
 * a single Txinit child. TxinitImpl reaches its thirteen kinds of children through one QName
 * constant each. Wrapper classes hold repeated Txinit_syn_E strings, RNA strings, Gene-ref,
 * Prot-ref and Tx-evidence entries, one Org-ref, or an enumerated "value" attribute. Every
 * accessor method locks the store monitor, checks the object is still attached, then calls the
 * store; the objects returned are live views, so writing through them changes the document.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxEvidenceDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TxinitDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level binding: its only content is the Txinit root element, reached through TXINIT$0.
 * Callers normally fetch or create that child here and then do all further work on the returned
 * TxinitImpl.
 */
public class TxinitDocumentImpl extends XmlComplexContentImpl implements TxinitDocument
{
    
    public TxinitDocumentImpl(SchemaType sType)
    {
        // Passes the schema type to XmlComplexContentImpl, which uses it to interpret this
        // object's store content; the class adds no instance fields, so all state lives in the
        // store.
        super(sType);
    }
    
    /**
     * Lookups match both the namespace URI and the local name exactly, so a change to either
     * string makes every get, set and add in this class miss elements already in a parsed
     * document.
     */
    private static final QName TXINIT$0 = 
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit");
    
    
    /**
     * Gets the "Txinit" element
     */
    public TxinitDocument.Txinit getTxinit()
    {
        // Takes the lock that guards the backing store, so this lookup cannot interleave with
        // another thread's edit through any other object that shares the same monitor.
        synchronized (monitor())
        {
            // Runs inside the lock and before any store access, so an object whose element has
            // already been removed from the document fails here instead of reading store state it
            // no longer belongs to.
            check_orphaned();
            TxinitDocument.Txinit target = null;
            // Index 0 picks the first Txinit child; the store returns null when there is none, and
            // that null is passed straight back to the caller.
            target = (TxinitDocument.Txinit)get_store().find_element_user(TXINIT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Txinit" element
     */
    public void setTxinit(TxinitDocument.Txinit txinit)
    {
        synchronized (monitor())
        {
            // Follows the same lock-then-check order as the getter; every method in this file
            // repeats it, so new accessors should keep it.
            check_orphaned();
            TxinitDocument.Txinit target = null;
            // Set is find-or-append on index 0: on an empty document the first call appends one
            // Txinit, and a second call reuses that same element, so the count stays at 1 however
            // often set is called.
            target = (TxinitDocument.Txinit)get_store().find_element_user(TXINIT$0, 0);
            if (target == null)
            {
                target = (TxinitDocument.Txinit)get_store().add_element_user(TXINIT$0);
            }
            // Copies the given object's content into the element held by the store, so later
            // changes to the argument are not reflected here.
            target.set(txinit);
        }
    }
    
    /**
     * Appends and returns a new empty "Txinit" element
     */
    public TxinitDocument.Txinit addNewTxinit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TxinitDocument.Txinit target = null;
            // Unlike setTxinit this never looks for an existing child: after setTxinit, one call
            // here leaves two Txinit children, and getTxinit still returns the first.
            target = (TxinitDocument.Txinit)get_store().add_element_user(TXINIT$0);
            return target;
        }
    }
    /**
     * An XML Txinit(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class TxinitImpl extends XmlComplexContentImpl implements TxinitDocument.Txinit
    {
        
        /**
         * Content type of the Txinit element. Each of its thirteen children has its own QName
         * constant and accessor group; optional children also get isSet and unset, and structured
         * children are handed out as the nested *Impl wrappers declared further down.
         */
        public TxinitImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The thirteen constants below differ only in local name; the even suffixes are part of
         * the field names and carry no meaning in lookups. Each accessor uses exactly one of them,
         * so a wrong constant silently reads or writes another child.
         */
        private static final QName TXINITNAME$0 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_name");
        private static final QName TXINITSYN$2 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_syn");
        private static final QName TXINITGENE$4 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_gene");
        private static final QName TXINITPROTEIN$6 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_protein");
        private static final QName TXINITRNA$8 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_rna");
        private static final QName TXINITEXPRESSION$10 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_expression");
        private static final QName TXINITTXSYSTEM$12 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_txsystem");
        private static final QName TXINITTXDESCR$14 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_txdescr");
        private static final QName TXINITTXORG$16 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_txorg");
        private static final QName TXINITMAPPINGPRECISE$18 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_mapping-precise");
        private static final QName TXINITLOCATIONACCURATE$20 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_location-accurate");
        private static final QName TXINITINITTYPE$22 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_inittype");
        private static final QName TXINITEVIDENCE$24 = 
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_evidence");
        
        
        /**
         * Gets the "Txinit_name" element
         */
        public java.lang.String getTxinitName()
        {
            synchronized (monitor())
            {
                // Every TxinitImpl accessor checks attachment first, so using a Txinit obtained
                // earlier after it has been removed from its document fails at this call.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first Txinit_name child is read as a SimpleValue so its text can be taken as
                // a plain Java string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITNAME$0, 0);
                if (target == null)
                {
                    // Null here means the element is absent, which callers can tell apart from an
                    // element present with empty text.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Txinit_name" element
         */
        public org.apache.xmlbeans.XmlString xgetTxinitName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString itself rather than its text, or null when absent,
                // because there is no null check before the return; edits made through the
                // returned object go straight into this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITNAME$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Txinit_name" element
         */
        public void setTxinitName(java.lang.String txinitName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Txinit_name has no isSet or unset here, so once this setter creates the element,
                // no method of this class removes it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITNAME$0, 0);
                if (target == null)
                {
                    // Appending happens only when no Txinit_name exists yet, so repeated calls
                    // overwrite one element rather than adding more.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXINITNAME$0);
                }
                target.setStringValue(txinitName);
            }
        }
        
        /**
         * Sets (as xml) the "Txinit_name" element
         */
        public void xsetTxinitName(org.apache.xmlbeans.XmlString txinitName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Works on the typed XmlString rather than on text, so the argument's value is
                // transferred by set instead of being parsed from a string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITNAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TXINITNAME$0);
                }
                target.set(txinitName);
            }
        }
        
        /**
         * Gets the "Txinit_syn" element
         */
        public TxinitDocument.Txinit.TxinitSyn getTxinitSyn()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitSyn target = null;
                // The result is the TxinitSynImpl wrapper for the first Txinit_syn child, or null;
                // its string list is read and edited through that wrapper.
                target = (TxinitDocument.Txinit.TxinitSyn)get_store().find_element_user(TXINITSYN$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Txinit_syn" element
         */
        public boolean isSetTxinitSyn()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count test: zero children gives false, one or more gives true.
                return get_store().count_elements(TXINITSYN$2) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_syn" element
         */
        public void setTxinitSyn(TxinitDocument.Txinit.TxinitSyn txinitSyn)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitSyn target = null;
                // Same find-or-append rule as the name setter, but the argument is a whole complex
                // object whose content replaces that of the existing first Txinit_syn.
                target = (TxinitDocument.Txinit.TxinitSyn)get_store().find_element_user(TXINITSYN$2, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitSyn)get_store().add_element_user(TXINITSYN$2);
                }
                target.set(txinitSyn);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_syn" element
         */
        public TxinitDocument.Txinit.TxinitSyn addNewTxinitSyn()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitSyn target = null;
                // Always appends, even when a Txinit_syn already exists; the new, empty element is
                // returned so the caller can fill its list.
                target = (TxinitDocument.Txinit.TxinitSyn)get_store().add_element_user(TXINITSYN$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Txinit_syn" element
         */
        public void unsetTxinitSyn()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only index 0. Example: two addNewTxinitSyn calls give a count of 2; one
                // unset leaves 1, so isSetTxinitSyn still returns true and getTxinitSyn now
                // returns what was the second element.
                get_store().remove_element(TXINITSYN$2, 0);
            }
        }
        
        /**
         * Gets the "Txinit_gene" element
         */
        public TxinitDocument.Txinit.TxinitGene getTxinitGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitGene target = null;
                // Returns the first Txinit_gene wrapper or null; the Gene-ref entries themselves
                // live inside it and are managed by TxinitGeneImpl.
                target = (TxinitDocument.Txinit.TxinitGene)get_store().find_element_user(TXINITGENE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Txinit_gene" element
         */
        public boolean isSetTxinitGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any nonzero count, so it cannot tell one Txinit_gene apart from
                // several.
                return get_store().count_elements(TXINITGENE$4) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_gene" element
         */
        public void setTxinitGene(TxinitDocument.Txinit.TxinitGene txinitGene)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitGene target = null;
                // Find-or-append on the first Txinit_gene, then copy the argument's content into
                // it.
                target = (TxinitDocument.Txinit.TxinitGene)get_store().find_element_user(TXINITGENE$4, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitGene)get_store().add_element_user(TXINITGENE$4);
                }
                target.set(txinitGene);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_gene" element
         */
        public TxinitDocument.Txinit.TxinitGene addNewTxinitGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitGene target = null;
                // Appends a new empty Txinit_gene whatever already exists; getTxinitGene keeps
                // returning the earlier first one if there was one.
                target = (TxinitDocument.Txinit.TxinitGene)get_store().add_element_user(TXINITGENE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "Txinit_gene" element
         */
        public void unsetTxinitGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first Txinit_gene is removed; any later ones shift down one place.
                get_store().remove_element(TXINITGENE$4, 0);
            }
        }
        
        /**
         * Gets the "Txinit_protein" element
         */
        public TxinitDocument.Txinit.TxinitProtein getTxinitProtein()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitProtein target = null;
                // Returns the first Txinit_protein wrapper or null; its Prot-ref list is edited
                // through TxinitProteinImpl.
                target = (TxinitDocument.Txinit.TxinitProtein)get_store().find_element_user(TXINITPROTEIN$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Txinit_protein" element
         */
        public boolean isSetTxinitProtein()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts Txinit_protein children and compares with zero.
                return get_store().count_elements(TXINITPROTEIN$6) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_protein" element
         */
        public void setTxinitProtein(TxinitDocument.Txinit.TxinitProtein txinitProtein)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitProtein target = null;
                // The same find-or-append step as the other complex setters; the copy replaces the
                // content of the existing first element rather than adding a sibling.
                target = (TxinitDocument.Txinit.TxinitProtein)get_store().find_element_user(TXINITPROTEIN$6, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitProtein)get_store().add_element_user(TXINITPROTEIN$6);
                }
                target.set(txinitProtein);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_protein" element
         */
        public TxinitDocument.Txinit.TxinitProtein addNewTxinitProtein()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitProtein target = null;
                // Appends unconditionally and returns the new empty wrapper.
                target = (TxinitDocument.Txinit.TxinitProtein)get_store().add_element_user(TXINITPROTEIN$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Txinit_protein" element
         */
        public void unsetTxinitProtein()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the Txinit_protein at index 0 only.
                get_store().remove_element(TXINITPROTEIN$6, 0);
            }
        }
        
        /**
         * Gets the "Txinit_rna" element
         */
        public TxinitDocument.Txinit.TxinitRna getTxinitRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitRna target = null;
                // Returns the first Txinit_rna wrapper or null; its Txinit_rna_E strings are
                // handled by TxinitRnaImpl.
                target = (TxinitDocument.Txinit.TxinitRna)get_store().find_element_user(TXINITRNA$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Txinit_rna" element
         */
        public boolean isSetTxinitRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one Txinit_rna child is present.
                return get_store().count_elements(TXINITRNA$8) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_rna" element
         */
        public void setTxinitRna(TxinitDocument.Txinit.TxinitRna txinitRna)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitRna target = null;
                // Find-or-append on index 0 keeps a single Txinit_rna when only this setter is
                // used.
                target = (TxinitDocument.Txinit.TxinitRna)get_store().find_element_user(TXINITRNA$8, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitRna)get_store().add_element_user(TXINITRNA$8);
                }
                target.set(txinitRna);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_rna" element
         */
        public TxinitDocument.Txinit.TxinitRna addNewTxinitRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitRna target = null;
                // Appends a new Txinit_rna even when one exists.
                target = (TxinitDocument.Txinit.TxinitRna)get_store().add_element_user(TXINITRNA$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Txinit_rna" element
         */
        public void unsetTxinitRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Txinit_rna.
                get_store().remove_element(TXINITRNA$8, 0);
            }
        }
        
        /**
         * Gets the "Txinit_expression" element
         */
        public java.lang.String getTxinitExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Txinit_expression is a plain string child like Txinit_name, but optional: unlike
                // the name it has isSet and unset.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITEXPRESSION$10, 0);
                if (target == null)
                {
                    return null;
                }
                // Text of the first Txinit_expression; the null branch above is what callers see
                // when the element is absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Txinit_expression" element
         */
        public org.apache.xmlbeans.XmlString xgetTxinitExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed view of the first Txinit_expression, or null because there is no check
                // before returning.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITEXPRESSION$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "Txinit_expression" element
         */
        public boolean isSetTxinitExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence without reading the text, so an empty Txinit_expression still
                // counts as set.
                return get_store().count_elements(TXINITEXPRESSION$10) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_expression" element
         */
        public void setTxinitExpression(java.lang.String txinitExpression)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-append, then the string becomes the element's text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITEXPRESSION$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXINITEXPRESSION$10);
                }
                target.setStringValue(txinitExpression);
            }
        }
        
        /**
         * Sets (as xml) the "Txinit_expression" element
         */
        public void xsetTxinitExpression(org.apache.xmlbeans.XmlString txinitExpression)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-append as the string setter, but the content is taken from another
                // XmlString by set.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITEXPRESSION$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TXINITEXPRESSION$10);
                }
                target.set(txinitExpression);
            }
        }
        
        /**
         * Unsets the "Txinit_expression" element
         */
        public void unsetTxinitExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Txinit_expression; afterwards getTxinitExpression returns null
                // if no other one remains.
                get_store().remove_element(TXINITEXPRESSION$10, 0);
            }
        }
        
        /**
         * Gets the "Txinit_txsystem" element
         */
        public TxinitDocument.Txinit.TxinitTxsystem getTxinitTxsystem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitTxsystem target = null;
                // Returns the first Txinit_txsystem wrapper or null; its content is the enumerated
                // "value" attribute held by TxinitTxsystemImpl.
                target = (TxinitDocument.Txinit.TxinitTxsystem)get_store().find_element_user(TXINITTXSYSTEM$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Txinit_txsystem" element
         */
        public void setTxinitTxsystem(TxinitDocument.Txinit.TxinitTxsystem txinitTxsystem)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitTxsystem target = null;
                // Txinit_txsystem has no isSet or unset here, so after this setter creates it, it
                // stays in the document as far as this class is concerned.
                target = (TxinitDocument.Txinit.TxinitTxsystem)get_store().find_element_user(TXINITTXSYSTEM$12, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitTxsystem)get_store().add_element_user(TXINITTXSYSTEM$12);
                }
                target.set(txinitTxsystem);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_txsystem" element
         */
        public TxinitDocument.Txinit.TxinitTxsystem addNewTxinitTxsystem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitTxsystem target = null;
                // Appends a new Txinit_txsystem with no "value" attribute yet; getValue on it
                // returns null until setValue is called.
                target = (TxinitDocument.Txinit.TxinitTxsystem)get_store().add_element_user(TXINITTXSYSTEM$12);
                return target;
            }
        }
        
        /**
         * Gets the "Txinit_txdescr" element
         */
        public java.lang.String getTxinitTxdescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Txinit_txdescr follows the same optional-string pattern as Txinit_expression.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITTXDESCR$14, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the text of the first Txinit_txdescr, or null when the element is
                // absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Txinit_txdescr" element
         */
        public org.apache.xmlbeans.XmlString xgetTxinitTxdescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the first typed element or null, with no null check.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITTXDESCR$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "Txinit_txdescr" element
         */
        public boolean isSetTxinitTxdescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by counting; the text is not read.
                return get_store().count_elements(TXINITTXDESCR$14) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_txdescr" element
         */
        public void setTxinitTxdescr(java.lang.String txinitTxdescr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITTXDESCR$14, 0);
                if (target == null)
                {
                    // Appends only when absent, so the count stays at one across repeated sets.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXINITTXDESCR$14);
                }
                target.setStringValue(txinitTxdescr);
            }
        }
        
        /**
         * Sets (as xml) the "Txinit_txdescr" element
         */
        public void xsetTxinitTxdescr(org.apache.xmlbeans.XmlString txinitTxdescr)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITTXDESCR$14, 0);
                if (target == null)
                {
                    // The typed setter creates the element the same way before copying the
                    // XmlString value into it.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TXINITTXDESCR$14);
                }
                target.set(txinitTxdescr);
            }
        }
        
        /**
         * Unsets the "Txinit_txdescr" element
         */
        public void unsetTxinitTxdescr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Txinit_txdescr child.
                get_store().remove_element(TXINITTXDESCR$14, 0);
            }
        }
        
        /**
         * Gets the "Txinit_txorg" element
         */
        public TxinitDocument.Txinit.TxinitTxorg getTxinitTxorg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitTxorg target = null;
                // Returns the first Txinit_txorg wrapper or null; the single Org-ref inside it is
                // reached through TxinitTxorgImpl.
                target = (TxinitDocument.Txinit.TxinitTxorg)get_store().find_element_user(TXINITTXORG$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Txinit_txorg" element
         */
        public boolean isSetTxinitTxorg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more Txinit_txorg children exist.
                return get_store().count_elements(TXINITTXORG$16) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_txorg" element
         */
        public void setTxinitTxorg(TxinitDocument.Txinit.TxinitTxorg txinitTxorg)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitTxorg target = null;
                // Find-or-append, then copy the argument's content into the first Txinit_txorg.
                target = (TxinitDocument.Txinit.TxinitTxorg)get_store().find_element_user(TXINITTXORG$16, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitTxorg)get_store().add_element_user(TXINITTXORG$16);
                }
                target.set(txinitTxorg);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_txorg" element
         */
        public TxinitDocument.Txinit.TxinitTxorg addNewTxinitTxorg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitTxorg target = null;
                // Appends a new empty Txinit_txorg even when one is already present.
                target = (TxinitDocument.Txinit.TxinitTxorg)get_store().add_element_user(TXINITTXORG$16);
                return target;
            }
        }
        
        /**
         * Unsets the "Txinit_txorg" element
         */
        public void unsetTxinitTxorg()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes index 0 only.
                get_store().remove_element(TXINITTXORG$16, 0);
            }
        }
        
        /**
         * Gets the "Txinit_mapping-precise" element
         */
        public TxinitDocument.Txinit.TxinitMappingPrecise getTxinitMappingPrecise()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitMappingPrecise target = null;
                // Returns the first Txinit_mapping-precise wrapper or null; reading its attribute
                // through getValue can fall back to a schema default.
                target = (TxinitDocument.Txinit.TxinitMappingPrecise)get_store().find_element_user(TXINITMAPPINGPRECISE$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Txinit_mapping-precise" element
         */
        public boolean isSetTxinitMappingPrecise()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tells whether the child element exists, not whether its "value" attribute is
                // set; use isSetValue on the wrapper for that.
                return get_store().count_elements(TXINITMAPPINGPRECISE$18) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_mapping-precise" element
         */
        public void setTxinitMappingPrecise(TxinitDocument.Txinit.TxinitMappingPrecise txinitMappingPrecise)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitMappingPrecise target = null;
                // Same find-or-append and copy as the other complex children.
                target = (TxinitDocument.Txinit.TxinitMappingPrecise)get_store().find_element_user(TXINITMAPPINGPRECISE$18, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitMappingPrecise)get_store().add_element_user(TXINITMAPPINGPRECISE$18);
                }
                target.set(txinitMappingPrecise);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_mapping-precise" element
         */
        public TxinitDocument.Txinit.TxinitMappingPrecise addNewTxinitMappingPrecise()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitMappingPrecise target = null;
                // Appends a new Txinit_mapping-precise that has no "value" attribute yet.
                target = (TxinitDocument.Txinit.TxinitMappingPrecise)get_store().add_element_user(TXINITMAPPINGPRECISE$18);
                return target;
            }
        }
        
        /**
         * Unsets the "Txinit_mapping-precise" element
         */
        public void unsetTxinitMappingPrecise()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Txinit_mapping-precise.
                get_store().remove_element(TXINITMAPPINGPRECISE$18, 0);
            }
        }
        
        /**
         * Gets the "Txinit_location-accurate" element
         */
        public TxinitDocument.Txinit.TxinitLocationAccurate getTxinitLocationAccurate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitLocationAccurate target = null;
                // Returns the first Txinit_location-accurate wrapper or null.
                target = (TxinitDocument.Txinit.TxinitLocationAccurate)get_store().find_element_user(TXINITLOCATIONACCURATE$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Txinit_location-accurate" element
         */
        public boolean isSetTxinitLocationAccurate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts child elements named Txinit_location-accurate; it says nothing about
                // their attribute.
                return get_store().count_elements(TXINITLOCATIONACCURATE$20) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_location-accurate" element
         */
        public void setTxinitLocationAccurate(TxinitDocument.Txinit.TxinitLocationAccurate txinitLocationAccurate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitLocationAccurate target = null;
                // Find-or-append on index 0, then copy.
                target = (TxinitDocument.Txinit.TxinitLocationAccurate)get_store().find_element_user(TXINITLOCATIONACCURATE$20, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitLocationAccurate)get_store().add_element_user(TXINITLOCATIONACCURATE$20);
                }
                target.set(txinitLocationAccurate);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_location-accurate" element
         */
        public TxinitDocument.Txinit.TxinitLocationAccurate addNewTxinitLocationAccurate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitLocationAccurate target = null;
                // Appends an empty Txinit_location-accurate element.
                target = (TxinitDocument.Txinit.TxinitLocationAccurate)get_store().add_element_user(TXINITLOCATIONACCURATE$20);
                return target;
            }
        }
        
        /**
         * Unsets the "Txinit_location-accurate" element
         */
        public void unsetTxinitLocationAccurate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Txinit_location-accurate.
                get_store().remove_element(TXINITLOCATIONACCURATE$20, 0);
            }
        }
        
        /**
         * Gets the "Txinit_inittype" element
         */
        public TxinitDocument.Txinit.TxinitInittype getTxinitInittype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitInittype target = null;
                // Returns the first Txinit_inittype wrapper or null.
                target = (TxinitDocument.Txinit.TxinitInittype)get_store().find_element_user(TXINITINITTYPE$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Txinit_inittype" element
         */
        public boolean isSetTxinitInittype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any nonzero count of Txinit_inittype children.
                return get_store().count_elements(TXINITINITTYPE$22) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_inittype" element
         */
        public void setTxinitInittype(TxinitDocument.Txinit.TxinitInittype txinitInittype)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitInittype target = null;
                // Find-or-append, then copy the argument's content into the first Txinit_inittype.
                target = (TxinitDocument.Txinit.TxinitInittype)get_store().find_element_user(TXINITINITTYPE$22, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitInittype)get_store().add_element_user(TXINITINITTYPE$22);
                }
                target.set(txinitInittype);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_inittype" element
         */
        public TxinitDocument.Txinit.TxinitInittype addNewTxinitInittype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitInittype target = null;
                // Appends a new Txinit_inittype regardless of existing ones.
                target = (TxinitDocument.Txinit.TxinitInittype)get_store().add_element_user(TXINITINITTYPE$22);
                return target;
            }
        }
        
        /**
         * Unsets the "Txinit_inittype" element
         */
        public void unsetTxinitInittype()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Txinit_inittype only.
                get_store().remove_element(TXINITINITTYPE$22, 0);
            }
        }
        
        /**
         * Gets the "Txinit_evidence" element
         */
        public TxinitDocument.Txinit.TxinitEvidence getTxinitEvidence()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitEvidence target = null;
                // Returns the first Txinit_evidence wrapper or null; its Tx-evidence list lives in
                // TxinitEvidenceImpl.
                target = (TxinitDocument.Txinit.TxinitEvidence)get_store().find_element_user(TXINITEVIDENCE$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Txinit_evidence" element
         */
        public boolean isSetTxinitEvidence()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count.
                return get_store().count_elements(TXINITEVIDENCE$24) != 0;
            }
        }
        
        /**
         * Sets the "Txinit_evidence" element
         */
        public void setTxinitEvidence(TxinitDocument.Txinit.TxinitEvidence txinitEvidence)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitEvidence target = null;
                // Find-or-append on index 0 followed by a content copy.
                target = (TxinitDocument.Txinit.TxinitEvidence)get_store().find_element_user(TXINITEVIDENCE$24, 0);
                if (target == null)
                {
                    target = (TxinitDocument.Txinit.TxinitEvidence)get_store().add_element_user(TXINITEVIDENCE$24);
                }
                target.set(txinitEvidence);
            }
        }
        
        /**
         * Appends and returns a new empty "Txinit_evidence" element
         */
        public TxinitDocument.Txinit.TxinitEvidence addNewTxinitEvidence()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TxinitDocument.Txinit.TxinitEvidence target = null;
                // Appends a new, empty Txinit_evidence.
                target = (TxinitDocument.Txinit.TxinitEvidence)get_store().add_element_user(TXINITEVIDENCE$24);
                return target;
            }
        }
        
        /**
         * Unsets the "Txinit_evidence" element
         */
        public void unsetTxinitEvidence()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Txinit_evidence.
                get_store().remove_element(TXINITEVIDENCE$24, 0);
            }
        }
        /**
         * An XML Txinit_syn(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitSynImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitSyn
        {
            
            /**
             * Holds an ordered list of Txinit_syn_E string elements; every method addresses that
             * list by position through the single constant below.
             */
            public TxinitSynImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Each list operation in this class names its elements through this one constant, so
             * it defines which children belong to the list.
             */
            private static final QName TXINITSYNE$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_syn_E");
            
            
            /**
             * Gets array of all "Txinit_syn_E" elements
             */
            public java.lang.String[] getTxinitSynEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects every Txinit_syn_E child into a fresh list in document order; with
                    // none, the result is an empty array, not null.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(TXINITSYNE$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Each entry's text is copied out, so the returned strings are a snapshot:
                    // three children "a", "b", "c" give {"a","b","c"}, and later edits to the
                    // document do not change this array.
                    for (int i = 0, len = targetList.size(); i < len; i++)
                        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Txinit_syn_E" element
             */
            public java.lang.String getTxinitSynEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Position i counts only Txinit_syn_E children; with three present, i = 3
                    // finds nothing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITSYNE$0, i);
                    if (target == null)
                    {
                        // That absent case is reported as IndexOutOfBoundsException, not as a null
                        // return.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Txinit_syn_E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetTxinitSynEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers the elements themselves rather than their text, so the returned
                    // XmlString objects stay tied to the document.
                    get_store().find_all_element_users(TXINITSYNE$0, targetList);
                    org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                    // The array is sized to the list beforehand, so toArray fills and returns that
                    // same array.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Txinit_syn_E" element
             */
            public org.apache.xmlbeans.XmlString xgetTxinitSynEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITSYNE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Txinit_syn_E" element
             */
            public int sizeOfTxinitSynEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The count of Txinit_syn_E children; valid indexes for the get and set
                    // methods run from 0 to this value minus one.
                    return get_store().count_elements(TXINITSYNE$0);
                }
            }
            
            /**
             * Sets array of all "Txinit_syn_E" element
             */
            public void setTxinitSynEArray(java.lang.String[] txinitSynEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The helper replaces the whole list so its length afterwards equals the
                    // array's: three existing entries and a two-entry array leave two, with the
                    // first two overwritten and the third removed.
                    arraySetterHelper(txinitSynEArray, TXINITSYNE$0);
                }
            }
            
            /**
             * Sets ith "Txinit_syn_E" element
             */
            public void setTxinitSynEArray(int i, java.lang.String txinitSynE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Per-index setters never append: i must name an existing element, otherwise
                    // the exception below is thrown.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITSYNE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(txinitSynE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Txinit_syn_E" element
             */
            public void xsetTxinitSynEArray(org.apache.xmlbeans.XmlString[] txinitSynEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Same whole-list replacement as the string version, taking typed XmlString
                    // values.
                    arraySetterHelper(txinitSynEArray, TXINITSYNE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Txinit_syn_E" element
             */
            public void xsetTxinitSynEArray(int i, org.apache.xmlbeans.XmlString txinitSynE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Overwrites an existing element in place, copying the XmlString's value; an
                    // index past the end throws below.
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITSYNE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(txinitSynE);
                }
            }
            
            /**
             * Inserts the value as the ith "Txinit_syn_E" element
             */
            public void insertTxinitSynE(int i, java.lang.String txinitSynE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The new element becomes the i-th Txinit_syn_E: with {"a","b","c"}, inserting
                    // "x" at 1 gives {"a","x","b","c"}.
                    org.apache.xmlbeans.SimpleValue target = 
                            (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(TXINITSYNE$0, i);
                    target.setStringValue(txinitSynE);
                }
            }
            
            /**
             * Appends the value as the last "Txinit_syn_E" element
             */
            public void addTxinitSynE(java.lang.String txinitSynE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends after the current last element, then writes the text; size grows by
                    // one.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXINITSYNE$0);
                    target.setStringValue(txinitSynE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Txinit_syn_E" element
             */
            public org.apache.xmlbeans.XmlString insertNewTxinitSynE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Inserts an empty element at position i and returns it, so the caller
                    // supplies its value later.
                    target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(TXINITSYNE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Txinit_syn_E" element
             */
            public org.apache.xmlbeans.XmlString addNewTxinitSynE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Appends an empty element and returns it for the caller to fill.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TXINITSYNE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Txinit_syn_E" element
             */
            public void removeTxinitSynE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th Txinit_syn_E; later entries shift down by one, so indexes
                    // held from before now name different elements.
                    get_store().remove_element(TXINITSYNE$0, i);
                }
            }
        }
        /**
         * An XML Txinit_gene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitGeneImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitGene
        {
            
            /**
             * Holds an ordered list of Gene-ref complex elements, with the same index rules as
             * TxinitSynImpl but without string views.
             */
            public TxinitGeneImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The one element name this wrapper manages.
             */
            private static final QName GENEREF$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-ref");
            
            
            /**
             * Gets array of all "Gene-ref" elements
             */
            public GeneRefDocument.GeneRef[] getGeneRefArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects every Gene-ref in document order into a list; an empty list gives a
                    // zero-length array.
                    get_store().find_all_element_users(GENEREF$0, targetList);
                    GeneRefDocument.GeneRef[] result = new GeneRefDocument.GeneRef[targetList.size()];
                    // The entries are live GeneRef objects, so edits through them change this
                    // document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Gene-ref" element
             */
            public GeneRefDocument.GeneRef getGeneRefArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneRefDocument.GeneRef target = null;
                    // Returns the i-th Gene-ref; an index equal to or beyond the count throws
                    // below.
                    target = (GeneRefDocument.GeneRef)get_store().find_element_user(GENEREF$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Gene-ref" element
             */
            public int sizeOfGeneRefArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count of Gene-ref children, the upper bound for valid indexes.
                    return get_store().count_elements(GENEREF$0);
                }
            }
            
            /**
             * Sets array of all "Gene-ref" element
             */
            public void setGeneRefArray(GeneRefDocument.GeneRef[] geneRefArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole Gene-ref list so its length matches the array.
                    arraySetterHelper(geneRefArray, GENEREF$0);
                }
            }
            
            /**
             * Sets ith "Gene-ref" element
             */
            public void setGeneRefArray(int i, GeneRefDocument.GeneRef geneRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneRefDocument.GeneRef target = null;
                    // The i-th Gene-ref must already exist; there is no append here.
                    target = (GeneRefDocument.GeneRef)get_store().find_element_user(GENEREF$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's content into the existing element at position i.
                    target.set(geneRef);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-ref" element
             */
            public GeneRefDocument.GeneRef insertNewGeneRef(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneRefDocument.GeneRef target = null;
                    // Inserts an empty Gene-ref so it becomes the i-th one, shifting later ones
                    // up.
                    target = (GeneRefDocument.GeneRef)get_store().insert_element_user(GENEREF$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-ref" element
             */
            public GeneRefDocument.GeneRef addNewGeneRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneRefDocument.GeneRef target = null;
                    // Appends an empty Gene-ref after the last one.
                    target = (GeneRefDocument.GeneRef)get_store().add_element_user(GENEREF$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Gene-ref" element
             */
            public void removeGeneRef(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th Gene-ref; indexes of later ones drop by one.
                    get_store().remove_element(GENEREF$0, i);
                }
            }
        }
        /**
         * An XML Txinit_protein(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitProteinImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitProtein
        {
            
            /**
             * Holds an ordered list of Prot-ref elements; its methods match those of
             * TxinitGeneImpl, with this element name.
             */
            public TxinitProteinImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The one element name this wrapper manages.
             */
            private static final QName PROTREF$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref");
            
            
            /**
             * Gets array of all "Prot-ref" elements
             */
            public ProtRefDocument.ProtRef[] getProtRefArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Collects all Prot-ref children in document order; none gives an empty array.
                    get_store().find_all_element_users(PROTREF$0, targetList);
                    ProtRefDocument.ProtRef[] result = new ProtRefDocument.ProtRef[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Prot-ref" element
             */
            public ProtRefDocument.ProtRef getProtRefArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProtRefDocument.ProtRef target = null;
                    // Looks up the i-th Prot-ref; absence turns into IndexOutOfBoundsException
                    // below.
                    target = (ProtRefDocument.ProtRef)get_store().find_element_user(PROTREF$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Prot-ref" element
             */
            public int sizeOfProtRefArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count of Prot-ref children.
                    return get_store().count_elements(PROTREF$0);
                }
            }
            
            /**
             * Sets array of all "Prot-ref" element
             */
            public void setProtRefArray(ProtRefDocument.ProtRef[] protRefArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole Prot-ref list with the array's contents and length.
                    arraySetterHelper(protRefArray, PROTREF$0);
                }
            }
            
            /**
             * Sets ith "Prot-ref" element
             */
            public void setProtRefArray(int i, ProtRefDocument.ProtRef protRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProtRefDocument.ProtRef target = null;
                    // Requires an existing element at i before copying into it.
                    target = (ProtRefDocument.ProtRef)get_store().find_element_user(PROTREF$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(protRef);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Prot-ref" element
             */
            public ProtRefDocument.ProtRef insertNewProtRef(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProtRefDocument.ProtRef target = null;
                    // Inserts an empty Prot-ref at position i and returns it.
                    target = (ProtRefDocument.ProtRef)get_store().insert_element_user(PROTREF$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Prot-ref" element
             */
            public ProtRefDocument.ProtRef addNewProtRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProtRefDocument.ProtRef target = null;
                    // Appends an empty Prot-ref and returns it.
                    target = (ProtRefDocument.ProtRef)get_store().add_element_user(PROTREF$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Prot-ref" element
             */
            public void removeProtRef(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th Prot-ref.
                    get_store().remove_element(PROTREF$0, i);
                }
            }
        }
        /**
         * An XML Txinit_rna(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitRnaImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitRna
        {
            
            /**
             * Holds an ordered list of Txinit_rna_E strings, with the same string and typed views
             * as TxinitSynImpl.
             */
            public TxinitRnaImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The one element name this wrapper manages.
             */
            private static final QName TXINITRNAE$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Txinit_rna_E");
            
            
            /**
             * Gets array of all "Txinit_rna_E" elements
             */
            public java.lang.String[] getTxinitRnaEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers every Txinit_rna_E child in document order before their text is
                    // copied out below.
                    get_store().find_all_element_users(TXINITRNAE$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Copies each entry's text into the result, so later document edits do not
                    // change the returned array.
                    for (int i = 0, len = targetList.size(); i < len; i++)
                        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Txinit_rna_E" element
             */
            public java.lang.String getTxinitRnaEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The i-th Txinit_rna_E; an absent index throws below rather than returning
                    // null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITRNAE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Txinit_rna_E" elements
             */
            public org.apache.xmlbeans.XmlString[] xgetTxinitRnaEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Typed views of all entries, tied to the document.
                    get_store().find_all_element_users(TXINITRNAE$0, targetList);
                    org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Txinit_rna_E" element
             */
            public org.apache.xmlbeans.XmlString xgetTxinitRnaEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITRNAE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Txinit_rna_E" element
             */
            public int sizeOfTxinitRnaEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count of Txinit_rna_E children.
                    return get_store().count_elements(TXINITRNAE$0);
                }
            }
            
            /**
             * Sets array of all "Txinit_rna_E" element
             */
            public void setTxinitRnaEArray(java.lang.String[] txinitRnaEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Whole-list replacement from plain strings; the resulting count equals the
                    // array length.
                    arraySetterHelper(txinitRnaEArray, TXINITRNAE$0);
                }
            }
            
            /**
             * Sets ith "Txinit_rna_E" element
             */
            public void setTxinitRnaEArray(int i, java.lang.String txinitRnaE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Per-index set requires that the element already exists.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXINITRNAE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(txinitRnaE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Txinit_rna_E" element
             */
            public void xsetTxinitRnaEArray(org.apache.xmlbeans.XmlString[] txinitRnaEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Whole-list replacement from typed values.
                    arraySetterHelper(txinitRnaEArray, TXINITRNAE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Txinit_rna_E" element
             */
            public void xsetTxinitRnaEArray(int i, org.apache.xmlbeans.XmlString txinitRnaE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Overwrites the existing i-th element with the XmlString's value.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TXINITRNAE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(txinitRnaE);
                }
            }
            
            /**
             * Inserts the value as the ith "Txinit_rna_E" element
             */
            public void insertTxinitRnaE(int i, java.lang.String txinitRnaE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Inserts a new element at position i, then writes the text into it.
                    org.apache.xmlbeans.SimpleValue target = 
                            (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(TXINITRNAE$0, i);
                    target.setStringValue(txinitRnaE);
                }
            }
            
            /**
             * Appends the value as the last "Txinit_rna_E" element
             */
            public void addTxinitRnaE(java.lang.String txinitRnaE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends a new element, then writes the text into it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXINITRNAE$0);
                    target.setStringValue(txinitRnaE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Txinit_rna_E" element
             */
            public org.apache.xmlbeans.XmlString insertNewTxinitRnaE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Inserts an empty element at i and returns it.
                    target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(TXINITRNAE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Txinit_rna_E" element
             */
            public org.apache.xmlbeans.XmlString addNewTxinitRnaE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Appends an empty element and returns it.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TXINITRNAE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Txinit_rna_E" element
             */
            public void removeTxinitRnaE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th Txinit_rna_E, shifting later entries down.
                    get_store().remove_element(TXINITRNAE$0, i);
                }
            }
        }
        /**
         * An XML Txinit_txsystem(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitTxsystemImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitTxsystem
        {
            
            /**
             * Carries only the enumerated "value" attribute, with no element children; unlike the
             * mapping-precise and location-accurate wrappers, it has no default fallback, isSet or
             * unset.
             */
            public TxinitTxsystemImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * An empty namespace URI means the attribute is matched unqualified, as written on the
             * element with no prefix.
             */
            private static final QName VALUE$0 = 
                    new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public TxinitDocument.Txinit.TxinitTxsystem.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are looked up by name alone, as an element carries at most one
                    // attribute with a given name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Null means the attribute is absent; no schema default is consulted here.
                        return null;
                    }
                    // Reads the stored text as the enumeration constant; the cast relies on the
                    // store binding this attribute to the Value type.
                    return (TxinitDocument.Txinit.TxinitTxsystem.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public TxinitDocument.Txinit.TxinitTxsystem.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxinitDocument.Txinit.TxinitTxsystem.Value target = null;
                    // Returns the typed attribute object or null, with no null check.
                    target = (TxinitDocument.Txinit.TxinitTxsystem.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(TxinitDocument.Txinit.TxinitTxsystem.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find-or-create: the attribute is added only when absent, and setEnumValue
                    // then writes the chosen constant.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(TxinitDocument.Txinit.TxinitTxsystem.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxinitDocument.Txinit.TxinitTxsystem.Value target = null;
                    // Same find-or-create, then copies the typed Value into the attribute.
                    target = (TxinitDocument.Txinit.TxinitTxsystem.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (TxinitDocument.Txinit.TxinitTxsystem.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements TxinitDocument.Txinit.TxinitTxsystem.Value
            {
                
                /**
                 * Holds the attribute's text restricted to its schema enumeration; the public
                 * constructor fixes the superclass's second argument to false.
                 */
                public ValueImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                /**
                 * The protected constructor passes its second argument through unchanged, for use
                 * by subclasses.
                 */
                protected ValueImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Txinit_txorg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitTxorgImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitTxorg
        {
            
            /**
             * Wraps at most one Org-ref child, read and written at index 0; there is no list
             * access or unset here.
             */
            public TxinitTxorgImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The one element name this wrapper manages.
             */
            private static final QName ORGREF$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Org-ref");
            
            
            /**
             * Gets the "Org-ref" element
             */
            public OrgRefDocument.OrgRef getOrgRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgRefDocument.OrgRef target = null;
                    // Returns the first Org-ref or null.
                    target = (OrgRefDocument.OrgRef)get_store().find_element_user(ORGREF$0, 0);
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
            public void setOrgRef(OrgRefDocument.OrgRef orgRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgRefDocument.OrgRef target = null;
                    // Find-or-append, so setOrgRef keeps a single Org-ref when used on its own.
                    target = (OrgRefDocument.OrgRef)get_store().find_element_user(ORGREF$0, 0);
                    if (target == null)
                    {
                        target = (OrgRefDocument.OrgRef)get_store().add_element_user(ORGREF$0);
                    }
                    // Copies the argument's content into the existing or newly appended Org-ref.
                    target.set(orgRef);
                }
            }
            
            /**
             * Appends and returns a new empty "Org-ref" element
             */
            public OrgRefDocument.OrgRef addNewOrgRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    OrgRefDocument.OrgRef target = null;
                    // Appends unconditionally; after setOrgRef this makes two Org-ref children,
                    // and getOrgRef keeps returning the first.
                    target = (OrgRefDocument.OrgRef)get_store().add_element_user(ORGREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML Txinit_mapping-precise(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitMappingPreciseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitMappingPrecise
        {
            
            /**
             * Carries an optional enumerated "value" attribute that, unlike Txinit_txsystem's,
             * falls back to the schema's default when it is absent.
             */
            public TxinitMappingPreciseImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified attribute name, matched with an empty namespace URI.
             */
            private static final QName VALUE$0 = 
                    new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public TxinitDocument.Txinit.TxinitMappingPrecise.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // First looks for an attribute actually written on the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // When none is present, the schema's default value for the attribute is
                        // used instead, if the schema declares one.
                        target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        // Null is returned only when the attribute is absent and the schema gives
                        // no default.
                        return null;
                    }
                    return (TxinitDocument.Txinit.TxinitMappingPrecise.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public TxinitDocument.Txinit.TxinitMappingPrecise.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxinitDocument.Txinit.TxinitMappingPrecise.Value target = null;
                    target = (TxinitDocument.Txinit.TxinitMappingPrecise.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // The typed getter uses the same fallback, so it can return a default
                        // object while isSetValue reports false.
                        target = (TxinitDocument.Txinit.TxinitMappingPrecise.Value)get_default_attribute_value(VALUE$0);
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
                    // Checks only for an attribute really present; a value supplied by the schema
                    // default does not count.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(TxinitDocument.Txinit.TxinitMappingPrecise.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Writing always targets a real attribute, creating it when absent, so
                        // after this call isSetValue returns true.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(TxinitDocument.Txinit.TxinitMappingPrecise.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxinitDocument.Txinit.TxinitMappingPrecise.Value target = null;
                    target = (TxinitDocument.Txinit.TxinitMappingPrecise.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Same find-or-create step before copying the typed Value.
                        target = (TxinitDocument.Txinit.TxinitMappingPrecise.Value)get_store().add_attribute_user(VALUE$0);
                    }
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
                    // Removes the real attribute; getValue then falls back to the schema default
                    // again, or null if there is none.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements TxinitDocument.Txinit.TxinitMappingPrecise.Value
            {
                
                /**
                 * Enumeration holder for this attribute; the public constructor fixes the
                 * superclass's second argument to false, and the protected one below forwards it.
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
         * An XML Txinit_location-accurate(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitLocationAccurateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitLocationAccurate
        {
            
            /**
             * Same attribute handling as TxinitMappingPreciseImpl, including the fallback to the
             * schema default on read.
             */
            public TxinitLocationAccurateImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified attribute name.
             */
            private static final QName VALUE$0 = 
                    new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public TxinitDocument.Txinit.TxinitLocationAccurate.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // A real attribute takes priority; the schema default is tried only when it is
                    // absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // With no attribute present this returns the schema default, or null when
                        // the schema declares none.
                        target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(VALUE$0);
                    }
                    if (target == null)
                    {
                        return null;
                    }
                    return (TxinitDocument.Txinit.TxinitLocationAccurate.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public TxinitDocument.Txinit.TxinitLocationAccurate.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxinitDocument.Txinit.TxinitLocationAccurate.Value target = null;
                    // Typed read with the same default fallback, so a non-null result does not
                    // prove the attribute is written.
                    target = (TxinitDocument.Txinit.TxinitLocationAccurate.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (TxinitDocument.Txinit.TxinitLocationAccurate.Value)get_default_attribute_value(VALUE$0);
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
                    // True only for an attribute actually present on the element.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(TxinitDocument.Txinit.TxinitLocationAccurate.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Creates the attribute when absent, then writes the enumeration constant.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(TxinitDocument.Txinit.TxinitLocationAccurate.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxinitDocument.Txinit.TxinitLocationAccurate.Value target = null;
                    target = (TxinitDocument.Txinit.TxinitLocationAccurate.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Find-or-create, then copy the typed Value.
                        target = (TxinitDocument.Txinit.TxinitLocationAccurate.Value)get_store().add_attribute_user(VALUE$0);
                    }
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
                    // Removing the attribute brings back the default-or-null behaviour of
                    // getValue.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements TxinitDocument.Txinit.TxinitLocationAccurate.Value
            {
                
                /**
                 * Enumeration holder for the location-accurate attribute, built like the other
                 * ValueImpl classes.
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
         * An XML Txinit_inittype(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitInittypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitInittype
        {
            
            /**
             * Like TxinitTxsystemImpl: a "value" attribute with no default fallback, isSet or
             * unset.
             */
            public TxinitInittypeImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified attribute name.
             */
            private static final QName VALUE$0 = 
                    new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public TxinitDocument.Txinit.TxinitInittype.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Returns null when the attribute is absent; no schema default is consulted.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts the stored text to the enumeration constant via the store's enum
                    // binding.
                    return (TxinitDocument.Txinit.TxinitInittype.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public TxinitDocument.Txinit.TxinitInittype.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxinitDocument.Txinit.TxinitInittype.Value target = null;
                    // Typed attribute object or null.
                    target = (TxinitDocument.Txinit.TxinitInittype.Value)get_store().find_attribute_user(VALUE$0);
                    return target;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(TxinitDocument.Txinit.TxinitInittype.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find-or-create, then write the constant.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(TxinitDocument.Txinit.TxinitInittype.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxinitDocument.Txinit.TxinitInittype.Value target = null;
                    // Find-or-create, then copy the typed Value.
                    target = (TxinitDocument.Txinit.TxinitInittype.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        target = (TxinitDocument.Txinit.TxinitInittype.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    target.set(value);
                }
            }
            /**
             * An XML value(@).
             *
             * This is an atomic string enumeration type.
             */
            public static class ValueImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements TxinitDocument.Txinit.TxinitInittype.Value
            {
                
                /**
                 * Enumeration holder for the inittype attribute; the public constructor passes
                 * false and the protected one forwards its argument.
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
         * An XML Txinit_evidence(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class TxinitEvidenceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TxinitDocument.Txinit.TxinitEvidence
        {
            
            /**
             * Holds an ordered list of Tx-evidence complex elements, with the same index rules as
             * the Gene-ref and Prot-ref wrappers.
             */
            public TxinitEvidenceImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The one element name this wrapper manages.
             */
            private static final QName TXEVIDENCE$0 = 
                    new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Tx-evidence");
            
            
            /**
             * Gets array of all "Tx-evidence" elements
             */
            public TxEvidenceDocument.TxEvidence[] getTxEvidenceArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // All Tx-evidence children in document order; none gives a zero-length array.
                    get_store().find_all_element_users(TXEVIDENCE$0, targetList);
                    TxEvidenceDocument.TxEvidence[] result = new TxEvidenceDocument.TxEvidence[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Tx-evidence" element
             */
            public TxEvidenceDocument.TxEvidence getTxEvidenceArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxEvidenceDocument.TxEvidence target = null;
                    // Looks up the i-th Tx-evidence; absence turns into IndexOutOfBoundsException
                    // below.
                    target = (TxEvidenceDocument.TxEvidence)get_store().find_element_user(TXEVIDENCE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Tx-evidence" element
             */
            public int sizeOfTxEvidenceArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count of Tx-evidence children, the upper bound for valid indexes.
                    return get_store().count_elements(TXEVIDENCE$0);
                }
            }
            
            /**
             * Sets array of all "Tx-evidence" element
             */
            public void setTxEvidenceArray(TxEvidenceDocument.TxEvidence[] txEvidenceArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole Tx-evidence list so its length matches the array.
                    arraySetterHelper(txEvidenceArray, TXEVIDENCE$0);
                }
            }
            
            /**
             * Sets ith "Tx-evidence" element
             */
            public void setTxEvidenceArray(int i, TxEvidenceDocument.TxEvidence txEvidence)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxEvidenceDocument.TxEvidence target = null;
                    // Requires an existing element at position i; there is no append here.
                    target = (TxEvidenceDocument.TxEvidence)get_store().find_element_user(TXEVIDENCE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(txEvidence);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Tx-evidence" element
             */
            public TxEvidenceDocument.TxEvidence insertNewTxEvidence(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxEvidenceDocument.TxEvidence target = null;
                    // Inserts an empty Tx-evidence as the i-th entry and returns it.
                    target = (TxEvidenceDocument.TxEvidence)get_store().insert_element_user(TXEVIDENCE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Tx-evidence" element
             */
            public TxEvidenceDocument.TxEvidence addNewTxEvidence()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    TxEvidenceDocument.TxEvidence target = null;
                    // Appends an empty Tx-evidence and returns it.
                    target = (TxEvidenceDocument.TxEvidence)get_store().add_element_user(TXEVIDENCE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Tx-evidence" element
             */
            public void removeTxEvidence(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th Tx-evidence; later entries move down one index.
                    get_store().remove_element(TXEVIDENCE$0, i);
                }
            }
        }
    }
}
