/*
 * Maps the Entrezgene XML document of the efetch_gene namespace onto Java objects using the
 * XMLBeans runtime. The outer document class reaches one Entrezgene root element. That element's
 * class reaches nineteen named children: the summary is plain text, and each of the other eighteen
 * has its own nested class wrapping a single record, a repeated list, or an integer with an
 * enumerated attribute. Apart from static QName constants, the objects keep no fields of their
 * own; reads and writes go through get_store(), the tree node behind each wrapper, so an edit made
 * through one wrapper shows up in every other wrapper of the same tree. Every accessor method
 * takes the lock returned by monitor() and calls check_orphaned() before it touches the store.
 * Single-valued setters reuse the first matching child and create one only when it is missing,
 * while addNew and insertNew always create, so they can leave several copies of an element meant
 * to occur once.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BioSourceDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.EntrezgeneDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneCommentaryDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneSourceDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.GeneTrackDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MapsDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProtRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.RNARefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.XtraTermsDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class EntrezgeneDocumentImpl extends XmlComplexContentImpl implements EntrezgeneDocument
{
    /**
     * Receives the schema type the XMLBeans runtime resolved for this document; nothing else is
     * stored, because every value this class exposes is read from and written to the tree node
     * returned by get_store().
     */
    public EntrezgeneDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name that the store matches children against; an Entrezgene element in
     * another namespace, or with a different local name, would not be found by any accessor here.
     */
    private static final QName ENTREZGENE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene");
    
    
    /**
     * Gets the "Entrezgene" element
     */
    public EntrezgeneDocument.Entrezgene getEntrezgene()
    {
        // Holds the tree-wide lock for the whole find-and-return, so a set or remove running on
        // another thread against the same document cannot interleave with this lookup.
        synchronized (monitor())
        {
            // Throws if this wrapper has been cut off from its tree, for example after its node
            // was removed, so a stale reference fails at once instead of reading from a detached
            // node.
            check_orphaned();
            EntrezgeneDocument.Entrezgene target = null;
            // Asks the store for child number 0, the first Entrezgene element; the store answers
            // null when there is none, which is the state of a newly created empty document.
            target = (EntrezgeneDocument.Entrezgene)get_store().find_element_user(ENTREZGENE$0, 0);
            if (target == null)
            {
                // Null tells the caller the root element is missing; setEntrezgene or
                // addNewEntrezgene has to run before code navigates further, or the caller's next
                // call on the result fails with a NullPointerException.
                return null;
            }
            // The returned object is a live view of the stored node, not a copy, so edits made
            // through it change this document directly.
            return target;
        }
    }
    
    /**
     * Sets the "Entrezgene" element
     */
    public void setEntrezgene(EntrezgeneDocument.Entrezgene entrezgene)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntrezgeneDocument.Entrezgene target = null;
            // Looks for an existing root first, so repeated calls overwrite one element instead of
            // piling up Entrezgene siblings.
            target = (EntrezgeneDocument.Entrezgene)get_store().find_element_user(ENTREZGENE$0, 0);
            if (target == null)
            {
                // The element is created only on the first call, as an empty node that the
                // following set fills in; later calls find it in the lookup above.
                target = (EntrezgeneDocument.Entrezgene)get_store().add_element_user(ENTREZGENE$0);
            }
            // XmlObject.set copies the argument's content into the stored node; the argument stays
            // separate, so editing it afterwards does not reach this document.
            target.set(entrezgene);
        }
    }
    
    /**
     * Appends and returns a new empty "Entrezgene" element
     */
    public EntrezgeneDocument.Entrezgene addNewEntrezgene()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EntrezgeneDocument.Entrezgene target = null;
            // Appends without checking for an existing root, unlike setEntrezgene; on a document
            // that already has one, the result holds two Entrezgene children and getEntrezgene
            // keeps returning the first.
            target = (EntrezgeneDocument.Entrezgene)get_store().add_element_user(ENTREZGENE$0);
            // The new element is empty and already attached, so the caller fills it in place
            // instead of building a separate object and passing it to setEntrezgene.
            return target;
        }
    }
    /**
     * An XML Entrezgene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class EntrezgeneImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene {
        /**
         * The runtime builds one of these for each Entrezgene element it wraps; like the outer
         * document, the instance holds no data beyond what its store reaches.
         */
        public EntrezgeneImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Each child element has its own qualified name in the efetch_gene namespace; every
         * accessor passes exactly one of these constants to the store, so pairing a method with
         * the wrong constant would read or write a different child without any error.
         */
        private static final QName ENTREZGENETRACKINFO$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_track-info");
        /**
         * Entrezgene_type is the one child backed by the integer-with-attribute holder nested
         * further down, instead of by complex content.
         */
        private static final QName ENTREZGENETYPE$2 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_type");
        private static final QName ENTREZGENESOURCE$4 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_source");
        private static final QName ENTREZGENEGENE$6 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_gene");
        private static final QName ENTREZGENEPROT$8 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_prot");
        private static final QName ENTREZGENERNA$10 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_rna");
        /**
         * Entrezgene_summary is the one child read and written as text through SimpleValue and
         * XmlString, rather than through a nested wrapper class.
         */
        private static final QName ENTREZGENESUMMARY$12 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_summary");
        /**
         * Location, like the locus, properties, refgene, homology, comments, key and extra-terms
         * holders, wraps repeated children, so its nested class offers array, indexed, insert and
         * remove accessors instead of a single get and set.
         */
        private static final QName ENTREZGENELOCATION$14 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_location");
        private static final QName ENTREZGENEGENESOURCE$16 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_gene-source");
        private static final QName ENTREZGENELOCUS$18 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_locus");
        private static final QName ENTREZGENEPROPERTIES$20 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_properties");
        private static final QName ENTREZGENEREFGENE$22 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_refgene");
        private static final QName ENTREZGENEHOMOLOGY$24 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_homology");
        private static final QName ENTREZGENECOMMENTS$26 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_comments");
        private static final QName ENTREZGENEUNIQUEKEYS$28 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_unique-keys");
        /**
         * The extra-index-terms holder contains repeated plain strings, so its nested class gives
         * both a String view and an XmlString view of the same elements.
         */
        private static final QName ENTREZGENEXTRAINDEXTERMS$30 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_xtra-index-terms");
        private static final QName ENTREZGENEXTRAPROPERTIES$32 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_xtra-properties");
        private static final QName ENTREZGENEXTRAIQ$34 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_xtra-iq");
        private static final QName ENTREZGENENONUNIQUEKEYS$36 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_non-unique-keys");
        
        
        /**
         * Gets the "Entrezgene_track-info" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo getEntrezgeneTrackInfo()
        {
            // Same find-first pattern as the document-level getter: lock, check that the wrapper
            // is still attached, then ask the store for child 0.
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo target = null;
                // Index 0 means only the first Entrezgene_track-info child is read, even if
                // addNewEntrezgeneTrackInfo has appended more than one.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo)get_store().find_element_user(ENTREZGENETRACKINFO$0, 0);
                if (target == null)
                {
                    // Null means the track-info element is absent; isSetEntrezgeneTrackInfo
                    // answers the same question without returning the node.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_track-info" element
         */
        public boolean isSetEntrezgeneTrackInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children instead of fetching one; any count above zero reports
                // true, including the two left behind by a repeated addNew.
                return get_store().count_elements(ENTREZGENETRACKINFO$0) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_track-info" element
         */
        public void setEntrezgeneTrackInfo(EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo entrezgeneTrackInfo)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo target = null;
                // Reusing the first existing child keeps a single track-info element under
                // repeated sets.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo)get_store().find_element_user(ENTREZGENETRACKINFO$0, 0);
                if (target == null)
                {
                    // Created empty when absent, so the copy in the next step always has a node to
                    // land in.
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo)get_store().add_element_user(ENTREZGENETRACKINFO$0);
                }
                // Copies the given track-info, including its Gene-track child, into the stored
                // node; the caller's object is not attached to this record.
                target.set(entrezgeneTrackInfo);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_track-info" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo addNewEntrezgeneTrackInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo target = null;
                // Appends without checking for an existing child, so calling this twice leaves two
                // track-info elements, and later gets, sets and unsets act on the first.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo)get_store().add_element_user(ENTREZGENETRACKINFO$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_track-info" element
         */
        public void unsetEntrezgeneTrackInfo()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes child 0 only; if addNew had appended extras, the next one moves to index
                // 0 and isSetEntrezgeneTrackInfo still reports true.
                get_store().remove_element(ENTREZGENETRACKINFO$0, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_type" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneType getEntrezgeneType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneType target = null;
                // Entrezgene_type has no isSet or unset pair, unlike track-info, so it cannot be
                // removed through this class; a null result here means the record has not yet been
                // filled in.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneType)get_store().find_element_user(ENTREZGENETYPE$2, 0);
                if (target == null)
                {
                    // Null is returned when the element is missing, so code that reads getValue on
                    // the result has to test for null first.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Entrezgene_type" element
         */
        public void setEntrezgeneType(EntrezgeneDocument.Entrezgene.EntrezgeneType entrezgeneType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneType target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneType)get_store().find_element_user(ENTREZGENETYPE$2, 0);
                if (target == null)
                {
                    // Creates the type element on the first set; the copy below then brings across
                    // both its integer content and its value attribute, since set copies the whole
                    // node.
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneType)get_store().add_element_user(ENTREZGENETYPE$2);
                }
                // Overwrites the existing type node's content rather than replacing the node, so
                // wrappers obtained earlier from getEntrezgeneType see the new value.
                target.set(entrezgeneType);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_type" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneType addNewEntrezgeneType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneType target = null;
                // Each call adds another Entrezgene_type child; getEntrezgeneType and
                // setEntrezgeneType keep working on the first one.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneType)get_store().add_element_user(ENTREZGENETYPE$2);
                return target;
            }
        }
        
        /**
         * Gets the "Entrezgene_source" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneSource getEntrezgeneSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneSource target = null;
                // Returns the wrapper around the BioSource child, not the BioSource itself;
                // getBioSource on the result reaches the nested record, and it may be null too.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneSource)get_store().find_element_user(ENTREZGENESOURCE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Entrezgene_source" element
         */
        public void setEntrezgeneSource(EntrezgeneDocument.Entrezgene.EntrezgeneSource entrezgeneSource)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneSource target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneSource)get_store().find_element_user(ENTREZGENESOURCE$4, 0);
                if (target == null)
                {
                    // Like the other required children (type and gene), source is created on
                    // demand here because there is no separate creation step other than addNew.
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneSource)get_store().add_element_user(ENTREZGENESOURCE$4);
                }
                // Copies the whole Entrezgene_source wrapper, including its BioSource child, into
                // the stored node.
                target.set(entrezgeneSource);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_source" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneSource addNewEntrezgeneSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneSource target = null;
                // The empty source wrapper returned here still lacks its BioSource;
                // addNewBioSource or setBioSource on it completes the structure.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneSource)get_store().add_element_user(ENTREZGENESOURCE$4);
                return target;
            }
        }
        
        /**
         * Gets the "Entrezgene_gene" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneGene getEntrezgeneGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneGene target = null;
                // Entrezgene_gene is also a wrapper; the Gene-ref record sits one level down and
                // is reached through getGeneRef on the returned object.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneGene)get_store().find_element_user(ENTREZGENEGENE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Entrezgene_gene" element
         */
        public void setEntrezgeneGene(EntrezgeneDocument.Entrezgene.EntrezgeneGene entrezgeneGene)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneGene target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneGene)get_store().find_element_user(ENTREZGENEGENE$6, 0);
                if (target == null)
                {
                    // Appended only when no gene element exists, which keeps setEntrezgeneGene
                    // idempotent in structure: calling it twice leaves one element holding the
                    // second value.
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneGene)get_store().add_element_user(ENTREZGENEGENE$6);
                }
                // The copy replaces the stored gene wrapper's whole content with the argument's,
                // so a Gene-ref present before is replaced by the argument's own Gene-ref, or
                // dropped when the argument has none.
                target.set(entrezgeneGene);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_gene" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneGene addNewEntrezgeneGene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneGene target = null;
                // Returns an empty, attached gene wrapper; filling it through addNewGeneRef avoids
                // the extra copy that setEntrezgeneGene performs.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneGene)get_store().add_element_user(ENTREZGENEGENE$6);
                return target;
            }
        }
        
        /**
         * Gets the "Entrezgene_prot" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneProt getEntrezgeneProt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneProt target = null;
                // Protein data may be absent, so null here is an ordinary answer rather than a
                // sign of a damaged record.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneProt)get_store().find_element_user(ENTREZGENEPROT$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_prot" element
         */
        public boolean isSetEntrezgeneProt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // From prot onward, every child has isSet and unset accessors, unlike type, source
                // and gene, so code that reads them should test presence first.
                return get_store().count_elements(ENTREZGENEPROT$8) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_prot" element
         */
        public void setEntrezgeneProt(EntrezgeneDocument.Entrezgene.EntrezgeneProt entrezgeneProt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneProt target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneProt)get_store().find_element_user(ENTREZGENEPROT$8, 0);
                if (target == null)
                {
                    // Creates the prot wrapper on first set; a later call reuses it rather than
                    // appending a second one.
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneProt)get_store().add_element_user(ENTREZGENEPROT$8);
                }
                target.set(entrezgeneProt);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_prot" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneProt addNewEntrezgeneProt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneProt target = null;
                // Appending a second prot wrapper is possible through this method, but the getter,
                // setter and unset only ever see the first.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneProt)get_store().add_element_user(ENTREZGENEPROT$8);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_prot" element
         */
        public void unsetEntrezgeneProt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first prot wrapper together with its Prot-ref child; afterwards
                // getEntrezgeneProt returns null unless an extra copy had been appended.
                get_store().remove_element(ENTREZGENEPROT$8, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_rna" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneRna getEntrezgeneRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneRna target = null;
                // RNA data follows the same optional-child pattern as prot: null when absent,
                // first child when present.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneRna)get_store().find_element_user(ENTREZGENERNA$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_rna" element
         */
        public boolean isSetEntrezgeneRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count of zero means no rna element; this avoids creating the element just to
                // check for it, which a set would do.
                return get_store().count_elements(ENTREZGENERNA$10) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_rna" element
         */
        public void setEntrezgeneRna(EntrezgeneDocument.Entrezgene.EntrezgeneRna entrezgeneRna)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneRna target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneRna)get_store().find_element_user(ENTREZGENERNA$10, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneRna)get_store().add_element_user(ENTREZGENERNA$10);
                }
                // Copies the argument's content, so the caller can keep reusing the same RNA
                // wrapper object to fill several records.
                target.set(entrezgeneRna);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_rna" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneRna addNewEntrezgeneRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneRna target = null;
                // The returned wrapper is empty; addNewRNARef on it creates the nested RNA-ref
                // record.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneRna)get_store().add_element_user(ENTREZGENERNA$10);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_rna" element
         */
        public void unsetEntrezgeneRna()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing child 0 detaches the RNA wrapper from this record; the Java wrapper
                // returned earlier by getEntrezgeneRna then fails its check_orphaned call on next
                // use.
                get_store().remove_element(ENTREZGENERNA$10, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_summary" element
         */
        public java.lang.String getEntrezgeneSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The summary node is treated as a SimpleValue so its text can be read without a
                // wrapper class of its own.
                target = (SimpleValue)get_store().find_element_user(ENTREZGENESUMMARY$12, 0);
                if (target == null)
                {
                    // Returns null, not an empty string, when the element is absent, so an absent
                    // summary and an empty summary can be told apart.
                    return null;
                }
                // getStringValue gives the element's text content as stored, without any XML
                // markup.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Entrezgene_summary" element
         */
        public XmlString xgetEntrezgeneSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString node itself, or null when absent; writes through the
                // returned node change the document directly.
                target = (XmlString)get_store().find_element_user(ENTREZGENESUMMARY$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_summary" element
         */
        public boolean isSetEntrezgeneSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Present means at least one Entrezgene_summary child exists, even one with empty
                // text.
                return get_store().count_elements(ENTREZGENESUMMARY$12) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_summary" element
         */
        public void setEntrezgeneSummary(java.lang.String entrezgeneSummary)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ENTREZGENESUMMARY$12, 0);
                if (target == null)
                {
                    // Created on first use so setStringValue always has a node; for example,
                    // setting "abc" on a record without a summary adds one element holding abc,
                    // and a second call with "xyz" replaces that text.
                    target = (SimpleValue)get_store().add_element_user(ENTREZGENESUMMARY$12);
                }
                // Writes the string as the element's text, replacing whatever text the element
                // held before.
                target.setStringValue(entrezgeneSummary);
            }
        }
        
        /**
         * Sets (as xml) the "Entrezgene_summary" element
         */
        public void xsetEntrezgeneSummary(XmlString entrezgeneSummary)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ENTREZGENESUMMARY$12, 0);
                if (target == null)
                {
                    // The XmlString variant follows the same find-or-create step as
                    // setEntrezgeneSummary, so both setters act on the same single node.
                    target = (XmlString)get_store().add_element_user(ENTREZGENESUMMARY$12);
                }
                // Copies the XmlString argument's value into the stored node; the argument itself
                // stays detached from this record.
                target.set(entrezgeneSummary);
            }
        }
        
        /**
         * Unsets the "Entrezgene_summary" element
         */
        public void unsetEntrezgeneSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the whole element, after which getEntrezgeneSummary returns null rather
                // than an empty string.
                get_store().remove_element(ENTREZGENESUMMARY$12, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_location" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneLocation getEntrezgeneLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneLocation target = null;
                // Returns the location wrapper; the Maps entries inside it are listed through
                // getMapsArray on the result.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneLocation)get_store().find_element_user(ENTREZGENELOCATION$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_location" element
         */
        public boolean isSetEntrezgeneLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests for the wrapper only; a location wrapper that exists but holds zero Maps
                // still reports true.
                return get_store().count_elements(ENTREZGENELOCATION$14) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_location" element
         */
        public void setEntrezgeneLocation(EntrezgeneDocument.Entrezgene.EntrezgeneLocation entrezgeneLocation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneLocation target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneLocation)get_store().find_element_user(ENTREZGENELOCATION$14, 0);
                if (target == null)
                {
                    // Created on first set; the copy that follows replaces the whole Maps list of
                    // the stored wrapper with the argument's list.
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneLocation)get_store().add_element_user(ENTREZGENELOCATION$14);
                }
                target.set(entrezgeneLocation);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_location" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneLocation addNewEntrezgeneLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneLocation target = null;
                // An empty location wrapper is returned; addNewMaps on it appends entries one at a
                // time.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneLocation)get_store().add_element_user(ENTREZGENELOCATION$14);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_location" element
         */
        public void unsetEntrezgeneLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the wrapper and every Maps inside it in one step; there is no need to
                // clear the list first.
                get_store().remove_element(ENTREZGENELOCATION$14, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_gene-source" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource getEntrezgeneGeneSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource target = null;
                // Gene-source is optional; the wrapper, when present, holds one Gene-source
                // record.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource)get_store().find_element_user(ENTREZGENEGENESOURCE$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_gene-source" element
         */
        public boolean isSetEntrezgeneGeneSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Checks for the wrapper element only, not for the Gene-source record inside it.
                return get_store().count_elements(ENTREZGENEGENESOURCE$16) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_gene-source" element
         */
        public void setEntrezgeneGeneSource(EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource entrezgeneGeneSource)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource)get_store().find_element_user(ENTREZGENEGENESOURCE$16, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource)get_store().add_element_user(ENTREZGENEGENESOURCE$16);
                }
                // Copies into the existing wrapper when there is one, so only one gene-source
                // element is kept under repeated sets.
                target.set(entrezgeneGeneSource);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_gene-source" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource addNewEntrezgeneGeneSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource target = null;
                // Always appends, so calling it on a record that already has a gene-source leaves
                // two, and the other accessors see only the first.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource)get_store().add_element_user(ENTREZGENEGENESOURCE$16);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_gene-source" element
         */
        public void unsetEntrezgeneGeneSource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first gene-source wrapper, including the record it holds.
                get_store().remove_element(ENTREZGENEGENESOURCE$16, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_locus" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneLocus getEntrezgeneLocus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneLocus target = null;
                // The locus wrapper holds a list of Gene-commentary records; null here means the
                // wrapper itself is absent, not that the list is empty.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneLocus)get_store().find_element_user(ENTREZGENELOCUS$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_locus" element
         */
        public boolean isSetEntrezgeneLocus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A locus wrapper with an empty Gene-commentary list still counts as set.
                return get_store().count_elements(ENTREZGENELOCUS$18) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_locus" element
         */
        public void setEntrezgeneLocus(EntrezgeneDocument.Entrezgene.EntrezgeneLocus entrezgeneLocus)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneLocus target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneLocus)get_store().find_element_user(ENTREZGENELOCUS$18, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneLocus)get_store().add_element_user(ENTREZGENELOCUS$18);
                }
                // The copy replaces the stored wrapper's full Gene-commentary list with the
                // argument's list, not a merge of the two.
                target.set(entrezgeneLocus);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_locus" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneLocus addNewEntrezgeneLocus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneLocus target = null;
                // Returns an empty locus wrapper whose commentary list starts at size zero.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneLocus)get_store().add_element_user(ENTREZGENELOCUS$18);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_locus" element
         */
        public void unsetEntrezgeneLocus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Dropping the locus wrapper removes all its Gene-commentary children with it.
                get_store().remove_element(ENTREZGENELOCUS$18, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_properties" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneProperties getEntrezgeneProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneProperties target = null;
                // The properties wrapper also holds Gene-commentary records, stored separately
                // from the ones under locus.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneProperties)get_store().find_element_user(ENTREZGENEPROPERTIES$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_properties" element
         */
        public boolean isSetEntrezgeneProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of the properties wrapper, independent of how many commentaries it
                // holds.
                return get_store().count_elements(ENTREZGENEPROPERTIES$20) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_properties" element
         */
        public void setEntrezgeneProperties(EntrezgeneDocument.Entrezgene.EntrezgeneProperties entrezgeneProperties)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneProperties target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneProperties)get_store().find_element_user(ENTREZGENEPROPERTIES$20, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneProperties)get_store().add_element_user(ENTREZGENEPROPERTIES$20);
                }
                // Replaces the stored properties content with a copy of the argument's, list
                // included.
                target.set(entrezgeneProperties);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_properties" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneProperties addNewEntrezgeneProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneProperties target = null;
                // Empty properties wrapper, filled afterwards through its own
                // addNewGeneCommentary.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneProperties)get_store().add_element_user(ENTREZGENEPROPERTIES$20);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_properties" element
         */
        public void unsetEntrezgeneProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first properties wrapper and its commentaries.
                get_store().remove_element(ENTREZGENEPROPERTIES$20, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_refgene" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneRefgene getEntrezgeneRefgene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneRefgene target = null;
                // Refgene is another Gene-commentary holder; its list is distinct from those under
                // locus, properties, homology and comments even though all use the same child
                // name.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneRefgene)get_store().find_element_user(ENTREZGENEREFGENE$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_refgene" element
         */
        public boolean isSetEntrezgeneRefgene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether a refgene wrapper exists, without fetching or creating it.
                return get_store().count_elements(ENTREZGENEREFGENE$22) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_refgene" element
         */
        public void setEntrezgeneRefgene(EntrezgeneDocument.Entrezgene.EntrezgeneRefgene entrezgeneRefgene)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneRefgene target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneRefgene)get_store().find_element_user(ENTREZGENEREFGENE$22, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneRefgene)get_store().add_element_user(ENTREZGENEREFGENE$22);
                }
                // Copies the argument into the existing refgene wrapper or into one created just
                // above.
                target.set(entrezgeneRefgene);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_refgene" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneRefgene addNewEntrezgeneRefgene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneRefgene target = null;
                // Appends unconditionally, like every addNew method in this class.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneRefgene)get_store().add_element_user(ENTREZGENEREFGENE$22);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_refgene" element
         */
        public void unsetEntrezgeneRefgene()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first refgene wrapper and its list.
                get_store().remove_element(ENTREZGENEREFGENE$22, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_homology" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneHomology getEntrezgeneHomology()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneHomology target = null;
                // Homology holds a further, separate Gene-commentary list.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneHomology)get_store().find_element_user(ENTREZGENEHOMOLOGY$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_homology" element
         */
        public boolean isSetEntrezgeneHomology()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test, so a second appended homology wrapper also keeps this
                // true after an unset.
                return get_store().count_elements(ENTREZGENEHOMOLOGY$24) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_homology" element
         */
        public void setEntrezgeneHomology(EntrezgeneDocument.Entrezgene.EntrezgeneHomology entrezgeneHomology)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneHomology target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneHomology)get_store().find_element_user(ENTREZGENEHOMOLOGY$24, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneHomology)get_store().add_element_user(ENTREZGENEHOMOLOGY$24);
                }
                // Copies the argument's whole content, replacing the list already stored under the
                // first homology wrapper.
                target.set(entrezgeneHomology);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_homology" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneHomology addNewEntrezgeneHomology()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneHomology target = null;
                // New empty homology wrapper appended to the record.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneHomology)get_store().add_element_user(ENTREZGENEHOMOLOGY$24);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_homology" element
         */
        public void unsetEntrezgeneHomology()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first homology wrapper together with its commentaries.
                get_store().remove_element(ENTREZGENEHOMOLOGY$24, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_comments" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneComments getEntrezgeneComments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneComments target = null;
                // The comments wrapper is the fifth Gene-commentary holder in this record.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneComments)get_store().find_element_user(ENTREZGENECOMMENTS$26, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_comments" element
         */
        public boolean isSetEntrezgeneComments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of the comments wrapper, regardless of list length.
                return get_store().count_elements(ENTREZGENECOMMENTS$26) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_comments" element
         */
        public void setEntrezgeneComments(EntrezgeneDocument.Entrezgene.EntrezgeneComments entrezgeneComments)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneComments target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneComments)get_store().find_element_user(ENTREZGENECOMMENTS$26, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneComments)get_store().add_element_user(ENTREZGENECOMMENTS$26);
                }
                // The stored comments wrapper receives a copy of the argument's content, list
                // included.
                target.set(entrezgeneComments);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_comments" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneComments addNewEntrezgeneComments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneComments target = null;
                // Appends a new empty comments wrapper.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneComments)get_store().add_element_user(ENTREZGENECOMMENTS$26);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_comments" element
         */
        public void unsetEntrezgeneComments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first comments wrapper and everything under it.
                get_store().remove_element(ENTREZGENECOMMENTS$26, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_unique-keys" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys getEntrezgeneUniqueKeys()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys target = null;
                // Unique-keys wraps a list of Dbtag records; the non-unique-keys child further
                // down holds a separate Dbtag list of the same shape.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys)get_store().find_element_user(ENTREZGENEUNIQUEKEYS$28, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_unique-keys" element
         */
        public boolean isSetEntrezgeneUniqueKeys()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the unique-keys wrapper exists, even with no Dbtag inside.
                return get_store().count_elements(ENTREZGENEUNIQUEKEYS$28) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_unique-keys" element
         */
        public void setEntrezgeneUniqueKeys(EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys entrezgeneUniqueKeys)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys)get_store().find_element_user(ENTREZGENEUNIQUEKEYS$28, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys)get_store().add_element_user(ENTREZGENEUNIQUEKEYS$28);
                }
                // Replaces the stored unique-keys content with a copy of the argument's Dbtag
                // list.
                target.set(entrezgeneUniqueKeys);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_unique-keys" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys addNewEntrezgeneUniqueKeys()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys target = null;
                // Appends an empty unique-keys wrapper; addNewDbtag on it adds entries.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys)get_store().add_element_user(ENTREZGENEUNIQUEKEYS$28);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_unique-keys" element
         */
        public void unsetEntrezgeneUniqueKeys()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first unique-keys wrapper and all its Dbtag entries.
                get_store().remove_element(ENTREZGENEUNIQUEKEYS$28, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_xtra-index-terms" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms getEntrezgeneXtraIndexTerms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms target = null;
                // The extra-index-terms wrapper holds a list of strings, read through
                // getEntrezgeneXtraIndexTermsEArray on the result.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms)get_store().find_element_user(ENTREZGENEXTRAINDEXTERMS$30, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_xtra-index-terms" element
         */
        public boolean isSetEntrezgeneXtraIndexTerms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the wrapper only; its string list may still be empty.
                return get_store().count_elements(ENTREZGENEXTRAINDEXTERMS$30) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_xtra-index-terms" element
         */
        public void setEntrezgeneXtraIndexTerms(EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms entrezgeneXtraIndexTerms)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms)get_store().find_element_user(ENTREZGENEXTRAINDEXTERMS$30, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms)get_store().add_element_user(ENTREZGENEXTRAINDEXTERMS$30);
                }
                // Copies the argument's string list into the stored wrapper, replacing what was
                // there.
                target.set(entrezgeneXtraIndexTerms);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_xtra-index-terms" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms addNewEntrezgeneXtraIndexTerms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms target = null;
                // Returns an empty wrapper to which strings are appended with
                // addEntrezgeneXtraIndexTermsE.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms)get_store().add_element_user(ENTREZGENEXTRAINDEXTERMS$30);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_xtra-index-terms" element
         */
        public void unsetEntrezgeneXtraIndexTerms()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first extra-index-terms wrapper and all its strings.
                get_store().remove_element(ENTREZGENEXTRAINDEXTERMS$30, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_xtra-properties" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties getEntrezgeneXtraProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties target = null;
                // Extra-properties wraps a list of Xtra-Terms records; extra-iq below has a
                // separate list of the same element.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties)get_store().find_element_user(ENTREZGENEXTRAPROPERTIES$32, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_xtra-properties" element
         */
        public boolean isSetEntrezgeneXtraProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the extra-properties wrapper exists, whatever its list length.
                return get_store().count_elements(ENTREZGENEXTRAPROPERTIES$32) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_xtra-properties" element
         */
        public void setEntrezgeneXtraProperties(EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties entrezgeneXtraProperties)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties)get_store().find_element_user(ENTREZGENEXTRAPROPERTIES$32, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties)get_store().add_element_user(ENTREZGENEXTRAPROPERTIES$32);
                }
                // Copies the argument's Xtra-Terms list into the stored wrapper, replacing the
                // previous list.
                target.set(entrezgeneXtraProperties);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_xtra-properties" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties addNewEntrezgeneXtraProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties target = null;
                // Appends an empty extra-properties wrapper.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties)get_store().add_element_user(ENTREZGENEXTRAPROPERTIES$32);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_xtra-properties" element
         */
        public void unsetEntrezgeneXtraProperties()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first extra-properties wrapper with its Xtra-Terms.
                get_store().remove_element(ENTREZGENEXTRAPROPERTIES$32, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_xtra-iq" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq getEntrezgeneXtraIq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq target = null;
                // Extra-iq is the second Xtra-Terms holder; edits here do not touch the list under
                // extra-properties.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq)get_store().find_element_user(ENTREZGENEXTRAIQ$34, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_xtra-iq" element
         */
        public boolean isSetEntrezgeneXtraIq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence of the extra-iq wrapper, counted rather than fetched.
                return get_store().count_elements(ENTREZGENEXTRAIQ$34) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_xtra-iq" element
         */
        public void setEntrezgeneXtraIq(EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq entrezgeneXtraIq)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq)get_store().find_element_user(ENTREZGENEXTRAIQ$34, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq)get_store().add_element_user(ENTREZGENEXTRAIQ$34);
                }
                // Copies the argument's content into the first extra-iq wrapper, created above
                // when missing.
                target.set(entrezgeneXtraIq);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_xtra-iq" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq addNewEntrezgeneXtraIq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq target = null;
                // Appends an empty extra-iq wrapper.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq)get_store().add_element_user(ENTREZGENEXTRAIQ$34);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_xtra-iq" element
         */
        public void unsetEntrezgeneXtraIq()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first extra-iq wrapper and its Xtra-Terms list.
                get_store().remove_element(ENTREZGENEXTRAIQ$34, 0);
            }
        }
        
        /**
         * Gets the "Entrezgene_non-unique-keys" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys getEntrezgeneNonUniqueKeys()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys target = null;
                // Non-unique-keys holds its own Dbtag list, separate from the one under
                // unique-keys.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys)get_store().find_element_user(ENTREZGENENONUNIQUEKEYS$36, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Entrezgene_non-unique-keys" element
         */
        public boolean isSetEntrezgeneNonUniqueKeys()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when a non-unique-keys wrapper exists, even one with no Dbtag entries.
                return get_store().count_elements(ENTREZGENENONUNIQUEKEYS$36) != 0;
            }
        }
        
        /**
         * Sets the "Entrezgene_non-unique-keys" element
         */
        public void setEntrezgeneNonUniqueKeys(EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys entrezgeneNonUniqueKeys)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys target = null;
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys)get_store().find_element_user(ENTREZGENENONUNIQUEKEYS$36, 0);
                if (target == null)
                {
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys)get_store().add_element_user(ENTREZGENENONUNIQUEKEYS$36);
                }
                // Replaces the stored Dbtag list with a copy of the argument's list.
                target.set(entrezgeneNonUniqueKeys);
            }
        }
        
        /**
         * Appends and returns a new empty "Entrezgene_non-unique-keys" element
         */
        public EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys addNewEntrezgeneNonUniqueKeys()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys target = null;
                // Appends an empty non-unique-keys wrapper.
                target = (EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys)get_store().add_element_user(ENTREZGENENONUNIQUEKEYS$36);
                return target;
            }
        }
        
        /**
         * Unsets the "Entrezgene_non-unique-keys" element
         */
        public void unsetEntrezgeneNonUniqueKeys()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first non-unique-keys wrapper and all its Dbtag entries.
                get_store().remove_element(ENTREZGENENONUNIQUEKEYS$36, 0);
            }
        }
        /**
         * An XML Entrezgene_track-info(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneTrackInfoImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneTrackInfo {
            /**
             * Wraps Entrezgene_track-info, whose only child handled here is a single Gene-track
             * record.
             */
            public EntrezgeneTrackInfoImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Gene-track shares the efetch_gene namespace with the parent's elements; lookups in
             * this wrapper see only its own children.
             */
            private static final QName GENETRACK$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-track");
            
            
            /**
             * Gets the "Gene-track" element
             */
            public GeneTrackDocument.GeneTrack getGeneTrack()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneTrackDocument.GeneTrack target = null;
                    // First Gene-track child, or null when the track-info wrapper was created
                    // empty by addNewEntrezgeneTrackInfo.
                    target = (GeneTrackDocument.GeneTrack)get_store().find_element_user(GENETRACK$0, 0);
                    if (target == null)
                    {
                        // Null here usually follows an addNew on the parent that was never filled
                        // in.
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Gene-track" element
             */
            public void setGeneTrack(GeneTrackDocument.GeneTrack geneTrack)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneTrackDocument.GeneTrack target = null;
                    target = (GeneTrackDocument.GeneTrack)get_store().find_element_user(GENETRACK$0, 0);
                    if (target == null)
                    {
                        // Created on first set, so a track-info built through addNew can be
                        // completed with this call.
                        target = (GeneTrackDocument.GeneTrack)get_store().add_element_user(GENETRACK$0);
                    }
                    // Copies the given Gene-track into the stored node; later edits to the
                    // argument do not reach the record.
                    target.set(geneTrack);
                }
            }
            
            /**
             * Appends and returns a new empty "Gene-track" element
             */
            public GeneTrackDocument.GeneTrack addNewGeneTrack()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneTrackDocument.GeneTrack target = null;
                    // Appends a new empty Gene-track; a second call leaves two, with the getter
                    // reading the first.
                    target = (GeneTrackDocument.GeneTrack)get_store().add_element_user(GENETRACK$0);
                    return target;
                }
            }
        }
        /**
         * An XML Entrezgene_type(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         */
        public static class EntrezgeneTypeImpl extends JavaIntegerHolderEx implements EntrezgeneDocument.Entrezgene.EntrezgeneType {
            /**
             * Public constructor used for Entrezgene_type elements; the true flag marks the type
             * as complex for the integer holder, since the element carries the value attribute
             * alongside its integer text.
             */
            public EntrezgeneTypeImpl(SchemaType sType) {
                super(sType, true);
            }
            
            /**
             * Protected variant that lets a subtype pass the complex flag itself.
             */
            protected EntrezgeneTypeImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
            
            /**
             * The attribute name has an empty namespace, as unqualified XML attributes do, so it
             * matches a value attribute written without a prefix.
             */
            private static final QName VALUE$0 = new QName("", "value");
            
            
            /**
             * Gets the "value" attribute
             */
            public EntrezgeneDocument.Entrezgene.EntrezgeneType.Value.Enum getValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // find_attribute_user returns null when the element has no value attribute,
                    // which the next step turns into a null result.
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue maps the attribute text to one of the enumeration constants of
                    // the Value type; the cast depends on the attribute being typed as that
                    // enumeration.
                    return (EntrezgeneDocument.Entrezgene.EntrezgeneType.Value.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) the "value" attribute
             */
            public EntrezgeneDocument.Entrezgene.EntrezgeneType.Value xgetValue()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    EntrezgeneDocument.Entrezgene.EntrezgeneType.Value target = null;
                    // Returns the typed attribute node, or null, so a caller can inspect the raw
                    // attribute as well as its enum form.
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneType.Value)get_store().find_attribute_user(VALUE$0);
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
                    // An attribute occurs at most once on an element, so presence is a null check
                    // here rather than the element counts used elsewhere.
                    return get_store().find_attribute_user(VALUE$0) != null;
                }
            }
            
            /**
             * Sets the "value" attribute
             */
            public void setValue(EntrezgeneDocument.Entrezgene.EntrezgeneType.Value.Enum value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // Adds the attribute only when missing, so the element ends up with
                        // exactly one value attribute.
                        target = (SimpleValue)get_store().add_attribute_user(VALUE$0);
                    }
                    // setEnumValue writes the enum constant's string form as the attribute text,
                    // replacing any earlier value.
                    target.setEnumValue(value);
                }
            }
            
            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(EntrezgeneDocument.Entrezgene.EntrezgeneType.Value value)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    EntrezgeneDocument.Entrezgene.EntrezgeneType.Value target = null;
                    target = (EntrezgeneDocument.Entrezgene.EntrezgeneType.Value)get_store().find_attribute_user(VALUE$0);
                    if (target == null)
                    {
                        // The XML-typed setter uses the same find-or-add step, so both setters act
                        // on one attribute.
                        target = (EntrezgeneDocument.Entrezgene.EntrezgeneType.Value)get_store().add_attribute_user(VALUE$0);
                    }
                    // Copies the given Value into the attribute; the argument stays detached.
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
                    // Removes the attribute by name; afterwards getValue returns null and
                    // isSetValue returns false.
                    get_store().remove_attribute(VALUE$0);
                }
            }
            /**
             * An XML "value" attribute type, a string enumeration.
             */
            public static class ValueImpl extends JavaStringEnumerationHolderEx implements EntrezgeneDocument.Entrezgene.EntrezgeneType.Value {
                /**
                 * The false flag marks ValueImpl as a simple type, since an attribute value has no
                 * attributes or children of its own.
                 */
                public ValueImpl(SchemaType sType) {
                    super(sType, false);
                }
                
                /**
                 * Protected variant that lets a subtype choose the flag.
                 */
                protected ValueImpl(SchemaType sType, boolean b) {
                    super(sType, b);
                }
            }
        }
        /**
         * An XML Entrezgene_source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneSourceImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneSource {
            /**
             * Wraps Entrezgene_source, whose content handled here is one BioSource record.
             */
            public EntrezgeneSourceImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Name of the single child this wrapper reads and writes.
             */
            private static final QName BIOSOURCE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "BioSource");
            
            
            /**
             * Gets the "BioSource" element
             */
            public BioSourceDocument.BioSource getBioSource()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource target = null;
                    // First BioSource child, or null when the wrapper was created empty.
                    target = (BioSourceDocument.BioSource)get_store().find_element_user(BIOSOURCE$0, 0);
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
            public void setBioSource(BioSourceDocument.BioSource bioSource)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource target = null;
                    target = (BioSourceDocument.BioSource)get_store().find_element_user(BIOSOURCE$0, 0);
                    if (target == null)
                    {
                        // Creates the BioSource child on first set so the copy below has a target.
                        target = (BioSourceDocument.BioSource)get_store().add_element_user(BIOSOURCE$0);
                    }
                    // Copies the given BioSource into the stored node, replacing any earlier
                    // content.
                    target.set(bioSource);
                }
            }
            
            /**
             * Appends and returns a new empty "BioSource" element
             */
            public BioSourceDocument.BioSource addNewBioSource()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    BioSourceDocument.BioSource target = null;
                    // Appends an empty BioSource; repeated calls add more, of which only the first
                    // is reachable through getBioSource.
                    target = (BioSourceDocument.BioSource)get_store().add_element_user(BIOSOURCE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Entrezgene_gene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneGeneImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneGene {
            /**
             * Wraps Entrezgene_gene, which holds one Gene-ref record.
             */
            public EntrezgeneGeneImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Name of the Gene-ref child matched by the three accessors below.
             */
            private static final QName GENEREF$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-ref");
            
            
            /**
             * Gets the "Gene-ref" element
             */
            public GeneRefDocument.GeneRef getGeneRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneRefDocument.GeneRef target = null;
                    // First Gene-ref child, or null for an empty gene wrapper.
                    target = (GeneRefDocument.GeneRef)get_store().find_element_user(GENEREF$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Gene-ref" element
             */
            public void setGeneRef(GeneRefDocument.GeneRef geneRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneRefDocument.GeneRef target = null;
                    target = (GeneRefDocument.GeneRef)get_store().find_element_user(GENEREF$0, 0);
                    if (target == null)
                    {
                        // Created on first set; a later set overwrites the same node.
                        target = (GeneRefDocument.GeneRef)get_store().add_element_user(GENEREF$0);
                    }
                    // Copies the argument's content; the caller keeps its own separate object.
                    target.set(geneRef);
                }
            }
            
            /**
             * Appends and returns a new empty "Gene-ref" element
             */
            public GeneRefDocument.GeneRef addNewGeneRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneRefDocument.GeneRef target = null;
                    // Appends a new empty Gene-ref to be filled in place.
                    target = (GeneRefDocument.GeneRef)get_store().add_element_user(GENEREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML Entrezgene_prot(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneProtImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneProt {
            public EntrezgeneProtImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Entrezgene_prot wraps one Prot-ref record under this name.
             */
            private static final QName PROTREF$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Prot-ref");
            
            
            /**
             * Gets the "Prot-ref" element
             */
            public ProtRefDocument.ProtRef getProtRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProtRefDocument.ProtRef target = null;
                    // First Prot-ref child, or null when none has been added yet.
                    target = (ProtRefDocument.ProtRef)get_store().find_element_user(PROTREF$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Prot-ref" element
             */
            public void setProtRef(ProtRefDocument.ProtRef protRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProtRefDocument.ProtRef target = null;
                    target = (ProtRefDocument.ProtRef)get_store().find_element_user(PROTREF$0, 0);
                    if (target == null)
                    {
                        // Creates the Prot-ref on first set so setProtRef works on a freshly added
                        // prot wrapper.
                        target = (ProtRefDocument.ProtRef)get_store().add_element_user(PROTREF$0);
                    }
                    // Copies the given Prot-ref's content into the stored node.
                    target.set(protRef);
                }
            }
            
            /**
             * Appends and returns a new empty "Prot-ref" element
             */
            public ProtRefDocument.ProtRef addNewProtRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ProtRefDocument.ProtRef target = null;
                    // Appends a new empty Prot-ref; repeated calls add more, and getProtRef reads
                    // only the first.
                    target = (ProtRefDocument.ProtRef)get_store().add_element_user(PROTREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML Entrezgene_rna(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneRnaImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneRna {
            public EntrezgeneRnaImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Entrezgene_rna wraps one RNA-ref record under this name.
             */
            private static final QName RNAREF$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "RNA-ref");
            
            
            /**
             * Gets the "RNA-ref" element
             */
            public RNARefDocument.RNARef getRNARef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARefDocument.RNARef target = null;
                    // First RNA-ref child, or null for an empty rna wrapper.
                    target = (RNARefDocument.RNARef)get_store().find_element_user(RNAREF$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "RNA-ref" element
             */
            public void setRNARef(RNARefDocument.RNARef rnaRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARefDocument.RNARef target = null;
                    target = (RNARefDocument.RNARef)get_store().find_element_user(RNAREF$0, 0);
                    if (target == null)
                    {
                        // Created on first set, so the following copy always has a node.
                        target = (RNARefDocument.RNARef)get_store().add_element_user(RNAREF$0);
                    }
                    // Copies the argument into the stored RNA-ref.
                    target.set(rnaRef);
                }
            }
            
            /**
             * Appends and returns a new empty "RNA-ref" element
             */
            public RNARefDocument.RNARef addNewRNARef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    RNARefDocument.RNARef target = null;
                    // Appends a new empty RNA-ref.
                    target = (RNARefDocument.RNARef)get_store().add_element_user(RNAREF$0);
                    return target;
                }
            }
        }
        /**
         * An XML Entrezgene_location(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneLocationImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneLocation {
            /**
             * Wraps Entrezgene_location, a list of Maps records addressed by zero-based position.
             */
            public EntrezgeneLocationImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Name of the repeated Maps child.
             */
            private static final QName MAPS$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Maps");
            
            
            /**
             * Gets array of all "Maps" elements
             */
            public MapsDocument.Maps[] getMapsArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects the Maps children in document order into a temporary list, then
                    // copies them into a typed array.
                    List targetList = new ArrayList();
                    get_store().find_all_element_users(MAPS$0, targetList);
                    // Sized to the count found, so a location with no Maps yields an empty array,
                    // never null.
                    MapsDocument.Maps[] result = new MapsDocument.Maps[targetList.size()];
                    // The array is a snapshot: adding or removing Maps later does not change it,
                    // though each entry is still a live view of its element.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Maps" element
             */
            public MapsDocument.Maps getMapsArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MapsDocument.Maps target = null;
                    // Index i counts only Maps children, starting at 0; with two Maps, i = 1
                    // returns the second and i = 2 finds nothing.
                    target = (MapsDocument.Maps)get_store().find_element_user(MAPS$0, i);
                    if (target == null)
                    {
                        // A missing ith element becomes an IndexOutOfBoundsException here, not a
                        // null return as in the single-element getters.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Maps" element
             */
            public int sizeOfMapsArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts Maps children only, giving the exclusive upper bound for the indexed
                    // accessors.
                    return get_store().count_elements(MAPS$0);
                }
            }
            
            /**
             * Sets array of all "Maps" element
             */
            public void setMapsArray(MapsDocument.Maps[] mapsArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the Maps list match the array, reusing, adding or
                    // removing children as needed; for example, three existing Maps and a
                    // two-element array leave two Maps holding copies of the array entries.
                    arraySetterHelper(mapsArray, MAPS$0);
                }
            }
            
            /**
             * Sets ith "Maps" element
             */
            public void setMapsArray(int i, MapsDocument.Maps maps)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MapsDocument.Maps target = null;
                    // Finds an existing ith Maps to overwrite; this method never appends.
                    target = (MapsDocument.Maps)get_store().find_element_user(MAPS$0, i);
                    if (target == null)
                    {
                        // With two Maps, setMapsArray(2, m) throws here; addNewMaps or
                        // insertNewMaps is the way to grow the list.
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument into the existing ith Maps, leaving its position
                    // unchanged.
                    target.set(maps);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Maps" element
             */
            public MapsDocument.Maps insertNewMaps(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MapsDocument.Maps target = null;
                    // Inserts a new empty Maps before the current ith one; for example, [A, B]
                    // with i = 1 becomes [A, new, B], and every later index shifts up by one.
                    target = (MapsDocument.Maps)get_store().insert_element_user(MAPS$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Maps" element
             */
            public MapsDocument.Maps addNewMaps()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    MapsDocument.Maps target = null;
                    // Appends after the last Maps, so the new element's index equals the size
                    // before the call.
                    target = (MapsDocument.Maps)get_store().add_element_user(MAPS$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Maps" element
             */
            public void removeMaps(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Maps and shifts later ones down; removing index 0 from [A,
                    // B] leaves B at index 0, so a loop removing while counting up skips elements.
                    get_store().remove_element(MAPS$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_gene-source(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneGeneSourceImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneGeneSource {
            /**
             * Wraps Entrezgene_gene-source, which holds one Gene-source record.
             */
            public EntrezgeneGeneSourceImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Name of the Gene-source child.
             */
            private static final QName GENESOURCE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-source");
            
            
            /**
             * Gets the "Gene-source" element
             */
            public GeneSourceDocument.GeneSource getGeneSource()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneSourceDocument.GeneSource target = null;
                    // First Gene-source child, or null for an empty wrapper.
                    target = (GeneSourceDocument.GeneSource)get_store().find_element_user(GENESOURCE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "Gene-source" element
             */
            public void setGeneSource(GeneSourceDocument.GeneSource geneSource)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneSourceDocument.GeneSource target = null;
                    target = (GeneSourceDocument.GeneSource)get_store().find_element_user(GENESOURCE$0, 0);
                    if (target == null)
                    {
                        // Created only when missing, keeping one Gene-source under repeated sets.
                        target = (GeneSourceDocument.GeneSource)get_store().add_element_user(GENESOURCE$0);
                    }
                    // Copies the argument's content into the stored Gene-source.
                    target.set(geneSource);
                }
            }
            
            /**
             * Appends and returns a new empty "Gene-source" element
             */
            public GeneSourceDocument.GeneSource addNewGeneSource()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneSourceDocument.GeneSource target = null;
                    // Appends an empty Gene-source to be filled in place.
                    target = (GeneSourceDocument.GeneSource)get_store().add_element_user(GENESOURCE$0);
                    return target;
                }
            }
        }
        /**
         * An XML Entrezgene_locus(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneLocusImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneLocus {
            /**
             * Wraps Entrezgene_locus, a zero-based list of Gene-commentary records.
             */
            public EntrezgeneLocusImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * This constant has the same value as those in the properties, refgene, homology and
             * comments wrappers, but each wrapper searches only its own children.
             */
            private static final QName GENECOMMENTARY$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary");
            
            
            /**
             * Gets array of all "Gene-commentary" elements
             */
            public GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Gathers this wrapper's Gene-commentary children in document order.
                    get_store().find_all_element_users(GENECOMMENTARY$0, targetList);
                    // Sized to the list, so an empty locus gives a zero-length array.
                    GeneCommentaryDocument.GeneCommentary[] result = new GeneCommentaryDocument.GeneCommentary[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Looks up the ith commentary; for example, with three entries, valid indices
                    // are 0, 1 and 2.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        // Past the end, the lookup's null becomes an IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Gene-commentary" element
             */
            public int sizeOfGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The number of Gene-commentary children, used as the bound for the indexed
                    // accessors.
                    return get_store().count_elements(GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets array of all "Gene-commentary" element
             */
            public void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the whole commentary list with copies of the array's entries,
                    // shrinking or growing it to the array's length.
                    arraySetterHelper(geneCommentaryArray, GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets ith "Gene-commentary" element
             */
            public void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Fetches the existing ith commentary to overwrite; indices at or past the
                    // size are rejected below.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies into the existing node, so wrappers held for index i see the new
                    // content.
                    target.set(geneCommentary);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // New empty commentary inserted at position i, pushing the former ith entry
                    // and those after it one place later.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().insert_element_user(GENECOMMENTARY$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary addNewGeneCommentary()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Appends a new empty commentary at the end of the list.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Gene-commentary" element
             */
            public void removeGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith commentary; later indices drop by one.
                    get_store().remove_element(GENECOMMENTARY$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_properties(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgenePropertiesImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneProperties {
            /**
             * Wraps Entrezgene_properties, a second Gene-commentary list with the same accessors
             * as locus.
             */
            public EntrezgenePropertiesImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Same child name as in the locus wrapper, searched only among this wrapper's
             * children.
             */
            private static final QName GENECOMMENTARY$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary");
            
            
            /**
             * Gets array of all "Gene-commentary" elements
             */
            public GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Snapshot of this wrapper's commentaries in document order.
                    get_store().find_all_element_users(GENECOMMENTARY$0, targetList);
                    GeneCommentaryDocument.GeneCommentary[] result = new GeneCommentaryDocument.GeneCommentary[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // For example, with two entries, index 1 is the last valid one.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Gene-commentary" element
             */
            public int sizeOfGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets array of all "Gene-commentary" element
             */
            public void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Makes the list match the array's length and contents, copying each entry.
                    arraySetterHelper(geneCommentaryArray, GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets ith "Gene-commentary" element
             */
            public void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Overwrites only an existing position; an index at or past the size throws
                    // below.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(geneCommentary);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Inserts an empty commentary at i; for example, inserting at 0 puts it first
                    // and moves the others back.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().insert_element_user(GENECOMMENTARY$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary addNewGeneCommentary()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Appends after the last commentary.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Gene-commentary" element
             */
            public void removeGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith entry and shifts the rest down.
                    get_store().remove_element(GENECOMMENTARY$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_refgene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneRefgeneImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneRefgene {
            /**
             * Wraps Entrezgene_refgene, a third Gene-commentary list.
             */
            public EntrezgeneRefgeneImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Child name shared with the other commentary holders, searched only within this
             * wrapper.
             */
            private static final QName GENECOMMENTARY$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary");
            
            
            /**
             * Gets array of all "Gene-commentary" elements
             */
            public GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects this wrapper's commentaries for the snapshot array.
                    get_store().find_all_element_users(GENECOMMENTARY$0, targetList);
                    GeneCommentaryDocument.GeneCommentary[] result = new GeneCommentaryDocument.GeneCommentary[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Zero-based lookup; a null result is turned into an exception below.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Gene-commentary" element
             */
            public int sizeOfGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets array of all "Gene-commentary" element
             */
            public void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the list with copies of the array entries; an empty array leaves no
                    // commentaries.
                    arraySetterHelper(geneCommentaryArray, GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets ith "Gene-commentary" element
             */
            public void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Existing ith commentary, or null when i is past the end.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(geneCommentary);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Inserts before the current ith entry, shifting it and later ones back.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().insert_element_user(GENECOMMENTARY$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary addNewGeneCommentary()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Appends an empty commentary at the end.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Gene-commentary" element
             */
            public void removeGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith commentary, shifting later entries down.
                    get_store().remove_element(GENECOMMENTARY$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_homology(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneHomologyImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneHomology {
            /**
             * Wraps Entrezgene_homology, a fourth Gene-commentary list.
             */
            public EntrezgeneHomologyImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Same child name as the other commentary holders; lookups stay within this wrapper.
             */
            private static final QName GENECOMMENTARY$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary");
            
            
            /**
             * Gets array of all "Gene-commentary" elements
             */
            public GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects this wrapper's commentaries in document order.
                    get_store().find_all_element_users(GENECOMMENTARY$0, targetList);
                    GeneCommentaryDocument.GeneCommentary[] result = new GeneCommentaryDocument.GeneCommentary[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // For example, with one entry only index 0 succeeds.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Gene-commentary" element
             */
            public int sizeOfGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets array of all "Gene-commentary" element
             */
            public void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Makes the stored list match the array, copying each entry.
                    arraySetterHelper(geneCommentaryArray, GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets ith "Gene-commentary" element
             */
            public void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Overwrites an existing position; growing the list needs addNew or insertNew.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(geneCommentary);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Inserts an empty commentary at i and shifts the following ones.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().insert_element_user(GENECOMMENTARY$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary addNewGeneCommentary()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Appends at the end of the homology list.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Gene-commentary" element
             */
            public void removeGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith homology commentary.
                    get_store().remove_element(GENECOMMENTARY$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_comments(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneCommentsImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneComments {
            /**
             * Wraps Entrezgene_comments, the fifth Gene-commentary list.
             */
            public EntrezgeneCommentsImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Shared child name, searched only among this wrapper's children.
             */
            private static final QName GENECOMMENTARY$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Gene-commentary");
            
            
            /**
             * Gets array of all "Gene-commentary" elements
             */
            public GeneCommentaryDocument.GeneCommentary[] getGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Snapshot of the comment entries in document order.
                    get_store().find_all_element_users(GENECOMMENTARY$0, targetList);
                    GeneCommentaryDocument.GeneCommentary[] result = new GeneCommentaryDocument.GeneCommentary[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary getGeneCommentaryArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Zero-based lookup of the ith comment entry.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Gene-commentary" element
             */
            public int sizeOfGeneCommentaryArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets array of all "Gene-commentary" element
             */
            public void setGeneCommentaryArray(GeneCommentaryDocument.GeneCommentary[] geneCommentaryArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the comment list with copies of the array entries, trimming or
                    // extending it to match.
                    arraySetterHelper(geneCommentaryArray, GENECOMMENTARY$0);
                }
            }
            
            /**
             * Sets ith "Gene-commentary" element
             */
            public void setGeneCommentaryArray(int i, GeneCommentaryDocument.GeneCommentary geneCommentary)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Finds the ith comment to overwrite; past the end it throws below.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().find_element_user(GENECOMMENTARY$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(geneCommentary);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary insertNewGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Inserts an empty comment entry at position i.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().insert_element_user(GENECOMMENTARY$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-commentary" element
             */
            public GeneCommentaryDocument.GeneCommentary addNewGeneCommentary()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    GeneCommentaryDocument.GeneCommentary target = null;
                    // Appends an empty comment entry at the end.
                    target = (GeneCommentaryDocument.GeneCommentary)get_store().add_element_user(GENECOMMENTARY$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Gene-commentary" element
             */
            public void removeGeneCommentary(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith comment entry; later ones move up one place.
                    get_store().remove_element(GENECOMMENTARY$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_unique-keys(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneUniqueKeysImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneUniqueKeys {
            /**
             * Wraps Entrezgene_unique-keys, a zero-based list of Dbtag records.
             */
            public EntrezgeneUniqueKeysImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Dbtag child name, also used by the non-unique-keys wrapper for a separate list.
             */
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
                    // Collects the Dbtag children in document order for the snapshot array.
                    get_store().find_all_element_users(DBTAG$0, targetList);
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
                    // ith Dbtag; with three entries, i = 3 finds nothing and throws below.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    if (target == null)
                    {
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
                    // Number of Dbtag children, the bound for indexed access.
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
                    // Makes the Dbtag list match the array's length, copying each entry into
                    // place.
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
                    // Finds the ith Dbtag to overwrite; no element is appended here.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    if (target == null)
                    {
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
                    // Inserts an empty Dbtag at i; for example, [A, B] with i = 2 gives [A, B,
                    // new], the same as appending.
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
                    // Appends an empty Dbtag at the end.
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
                    // Removes the ith Dbtag and shifts later ones down.
                    get_store().remove_element(DBTAG$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_xtra-index-terms(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneXtraIndexTermsImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneXtraIndexTerms {
            /**
             * Wraps Entrezgene_xtra-index-terms, a zero-based list of string elements offered both
             * as String values and as XmlString nodes.
             */
            public EntrezgeneXtraIndexTermsImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Name of the repeated string child.
             */
            private static final QName ENTREZGENEXTRAINDEXTERMSE$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Entrezgene_xtra-index-terms_E");
            
            
            /**
             * Gets array of all "Entrezgene_xtra-index-terms_E" elements
             */
            public String[] getEntrezgeneXtraIndexTermsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Gathers the string elements as store nodes before their text is extracted.
                    get_store().find_all_element_users(ENTREZGENEXTRAINDEXTERMSE$0, targetList);
                    String[] result = new String[targetList.size()];
                    // Converts each node to its text in document order; for example, children
                    // holding a and b give {"a", "b"}, and editing that array changes nothing in
                    // the document.
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Entrezgene_xtra-index-terms_E" element
             */
            public String getEntrezgeneXtraIndexTermsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // ith string element as a SimpleValue so its text can be read directly.
                    target = (SimpleValue)get_store().find_element_user(ENTREZGENEXTRAINDEXTERMSE$0, i);
                    if (target == null)
                    {
                        // Past the end, the lookup's null becomes an IndexOutOfBoundsException
                        // instead of a null string.
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "Entrezgene_xtra-index-terms_E" elements
             */
            public XmlString[] xgetEntrezgeneXtraIndexTermsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Same collection as the String view, but the nodes are returned rather than
                    // their text.
                    get_store().find_all_element_users(ENTREZGENEXTRAINDEXTERMSE$0, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    // The entries are the live nodes, so setting a value through one of them edits
                    // the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Entrezgene_xtra-index-terms_E" element
             */
            public XmlString xgetEntrezgeneXtraIndexTermsEArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // ith node as XmlString; past the end it throws below rather than returning
                    // null.
                    target = (XmlString)get_store().find_element_user(ENTREZGENEXTRAINDEXTERMSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Entrezgene_xtra-index-terms_E" element
             */
            public int sizeOfEntrezgeneXtraIndexTermsEArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Number of string elements, the bound for every indexed accessor in this
                    // class.
                    return get_store().count_elements(ENTREZGENEXTRAINDEXTERMSE$0);
                }
            }
            
            /**
             * Sets array of all "Entrezgene_xtra-index-terms_E" element
             */
            public void setEntrezgeneXtraIndexTermsEArray(String[] entrezgeneXtraIndexTermsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The String overload writes each string as element text and trims or extends
                    // the list to the array's length; for example, {"p"} over [a, b, c] leaves
                    // [p].
                    arraySetterHelper(entrezgeneXtraIndexTermsEArray, ENTREZGENEXTRAINDEXTERMSE$0);
                }
            }
            
            /**
             * Sets ith "Entrezgene_xtra-index-terms_E" element
             */
            public void setEntrezgeneXtraIndexTermsEArray(int i, String entrezgeneXtraIndexTermsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Finds the existing ith element; this setter does not append.
                    target = (SimpleValue)get_store().find_element_user(ENTREZGENEXTRAINDEXTERMSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Replaces that element's text only; its position in the list is unchanged.
                    target.setStringValue(entrezgeneXtraIndexTermsE);
                }
            }
            
            /**
             * Sets (as xml) array of all "Entrezgene_xtra-index-terms_E" element
             */
            public void xsetEntrezgeneXtraIndexTermsEArray(XmlString[] entrezgeneXtraIndexTermsEArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // The XmlString overload makes the list match the array, copying each node's
                    // value.
                    arraySetterHelper(entrezgeneXtraIndexTermsEArray, ENTREZGENEXTRAINDEXTERMSE$0);
                }
            }
            
            /**
             * Sets (as xml) ith "Entrezgene_xtra-index-terms_E" element
             */
            public void xsetEntrezgeneXtraIndexTermsEArray(int i, XmlString entrezgeneXtraIndexTermsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Existing ith node to overwrite; for example, with two strings, i = 2 throws
                    // below.
                    target = (XmlString)get_store().find_element_user(ENTREZGENEXTRAINDEXTERMSE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(entrezgeneXtraIndexTermsE);
                }
            }
            
            /**
             * Inserts the value as the ith "Entrezgene_xtra-index-terms_E" element
             */
            public void insertEntrezgeneXtraIndexTermsE(int i, String entrezgeneXtraIndexTermsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Inserts an empty element at position i, shifting later ones up, and the next
                    // line fills its text; for example, inserting "x" at 0 into [a, b] gives [x,
                    // a, b].
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(ENTREZGENEXTRAINDEXTERMSE$0, i);
                    // Writes the text into the just-inserted node, so the list never keeps an
                    // empty placeholder after this method returns normally.
                    target.setStringValue(entrezgeneXtraIndexTermsE);
                }
            }
            
            /**
             * Appends the value as the last "Entrezgene_xtra-index-terms_E" element
             */
            public void addEntrezgeneXtraIndexTermsE(String entrezgeneXtraIndexTermsE)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends a new element and then writes its text, so adding "c" to [a, b]
                    // gives [a, b, c].
                    target = (SimpleValue)get_store().add_element_user(ENTREZGENEXTRAINDEXTERMSE$0);
                    target.setStringValue(entrezgeneXtraIndexTermsE);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Entrezgene_xtra-index-terms_E" element
             */
            public XmlString insertNewEntrezgeneXtraIndexTermsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Inserts an empty XmlString node at i for the caller to fill; until then it
                    // reads as an empty element.
                    target = (XmlString)get_store().insert_element_user(ENTREZGENEXTRAINDEXTERMSE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Entrezgene_xtra-index-terms_E" element
             */
            public XmlString addNewEntrezgeneXtraIndexTermsE()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Appends an empty XmlString node at the end of the list.
                    target = (XmlString)get_store().add_element_user(ENTREZGENEXTRAINDEXTERMSE$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Entrezgene_xtra-index-terms_E" element
             */
            public void removeEntrezgeneXtraIndexTermsE(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith string element; later ones move up one place.
                    get_store().remove_element(ENTREZGENEXTRAINDEXTERMSE$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_xtra-properties(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneXtraPropertiesImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneXtraProperties {
            /**
             * Wraps Entrezgene_xtra-properties, a zero-based list of Xtra-Terms records.
             */
            public EntrezgeneXtraPropertiesImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Xtra-Terms child name, also used by the extra-iq wrapper for its own separate list.
             */
            private static final QName XTRATERMS$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Xtra-Terms");
            
            
            /**
             * Gets array of all "Xtra-Terms" elements
             */
            public XtraTermsDocument.XtraTerms[] getXtraTermsArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects the Xtra-Terms children in document order.
                    get_store().find_all_element_users(XTRATERMS$0, targetList);
                    XtraTermsDocument.XtraTerms[] result = new XtraTermsDocument.XtraTerms[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Xtra-Terms" element
             */
            public XtraTermsDocument.XtraTerms getXtraTermsArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XtraTermsDocument.XtraTerms target = null;
                    // ith Xtra-Terms record; past the end it throws below.
                    target = (XtraTermsDocument.XtraTerms)get_store().find_element_user(XTRATERMS$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Xtra-Terms" element
             */
            public int sizeOfXtraTermsArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count of Xtra-Terms children, the bound for indexed access.
                    return get_store().count_elements(XTRATERMS$0);
                }
            }
            
            /**
             * Sets array of all "Xtra-Terms" element
             */
            public void setXtraTermsArray(XtraTermsDocument.XtraTerms[] xtraTermsArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Makes the Xtra-Terms list match the array, copying each entry.
                    arraySetterHelper(xtraTermsArray, XTRATERMS$0);
                }
            }
            
            /**
             * Sets ith "Xtra-Terms" element
             */
            public void setXtraTermsArray(int i, XtraTermsDocument.XtraTerms xtraTerms)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XtraTermsDocument.XtraTerms target = null;
                    // Finds the existing ith record to overwrite; it never appends.
                    target = (XtraTermsDocument.XtraTerms)get_store().find_element_user(XTRATERMS$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(xtraTerms);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Xtra-Terms" element
             */
            public XtraTermsDocument.XtraTerms insertNewXtraTerms(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XtraTermsDocument.XtraTerms target = null;
                    // Inserts an empty Xtra-Terms at i, shifting later ones back.
                    target = (XtraTermsDocument.XtraTerms)get_store().insert_element_user(XTRATERMS$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Xtra-Terms" element
             */
            public XtraTermsDocument.XtraTerms addNewXtraTerms()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XtraTermsDocument.XtraTerms target = null;
                    // Appends an empty Xtra-Terms at the end.
                    target = (XtraTermsDocument.XtraTerms)get_store().add_element_user(XTRATERMS$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Xtra-Terms" element
             */
            public void removeXtraTerms(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith Xtra-Terms and shifts the rest down.
                    get_store().remove_element(XTRATERMS$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_xtra-iq(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneXtraIqImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneXtraIq {
            /**
             * Wraps Entrezgene_xtra-iq, a second, independent Xtra-Terms list.
             */
            public EntrezgeneXtraIqImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Same child name as in extra-properties, searched only within this wrapper.
             */
            private static final QName XTRATERMS$0 = new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Xtra-Terms");
            
            
            /**
             * Gets array of all "Xtra-Terms" elements
             */
            public XtraTermsDocument.XtraTerms[] getXtraTermsArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    List targetList = new ArrayList();
                    // Collects this wrapper's Xtra-Terms in document order.
                    get_store().find_all_element_users(XTRATERMS$0, targetList);
                    XtraTermsDocument.XtraTerms[] result = new XtraTermsDocument.XtraTerms[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Xtra-Terms" element
             */
            public XtraTermsDocument.XtraTerms getXtraTermsArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XtraTermsDocument.XtraTerms target = null;
                    // Zero-based lookup; for example, with two records, i = 1 is the last valid
                    // index.
                    target = (XtraTermsDocument.XtraTerms)get_store().find_element_user(XTRATERMS$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Xtra-Terms" element
             */
            public int sizeOfXtraTermsArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(XTRATERMS$0);
                }
            }
            
            /**
             * Sets array of all "Xtra-Terms" element
             */
            public void setXtraTermsArray(XtraTermsDocument.XtraTerms[] xtraTermsArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Replaces the list with copies of the array entries, adjusting its length to
                    // match.
                    arraySetterHelper(xtraTermsArray, XTRATERMS$0);
                }
            }
            
            /**
             * Sets ith "Xtra-Terms" element
             */
            public void setXtraTermsArray(int i, XtraTermsDocument.XtraTerms xtraTerms)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XtraTermsDocument.XtraTerms target = null;
                    // Existing ith record to overwrite, or null past the end.
                    target = (XtraTermsDocument.XtraTerms)get_store().find_element_user(XTRATERMS$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(xtraTerms);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Xtra-Terms" element
             */
            public XtraTermsDocument.XtraTerms insertNewXtraTerms(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XtraTermsDocument.XtraTerms target = null;
                    // Inserts an empty record before the current ith one.
                    target = (XtraTermsDocument.XtraTerms)get_store().insert_element_user(XTRATERMS$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Xtra-Terms" element
             */
            public XtraTermsDocument.XtraTerms addNewXtraTerms()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XtraTermsDocument.XtraTerms target = null;
                    // Appends an empty record at the end of the extra-iq list.
                    target = (XtraTermsDocument.XtraTerms)get_store().add_element_user(XTRATERMS$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Xtra-Terms" element
             */
            public void removeXtraTerms(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ith record; later indices drop by one.
                    get_store().remove_element(XTRATERMS$0, i);
                }
            }
        }
        /**
         * An XML Entrezgene_non-unique-keys(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class EntrezgeneNonUniqueKeysImpl extends XmlComplexContentImpl implements EntrezgeneDocument.Entrezgene.EntrezgeneNonUniqueKeys {
            /**
             * Wraps Entrezgene_non-unique-keys, a Dbtag list kept apart from the one under
             * unique-keys.
             */
            public EntrezgeneNonUniqueKeysImpl(SchemaType sType) {
                super(sType);
            }
            
            /**
             * Same Dbtag child name as in unique-keys, searched only among this wrapper's
             * children.
             */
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
                    // Collects this wrapper's Dbtag children in document order.
                    get_store().find_all_element_users(DBTAG$0, targetList);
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
                    // ith Dbtag; an index at or past the size throws below.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    if (target == null)
                    {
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
                    // Number of Dbtag entries in this list only.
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
                    // Makes the list match the array's length and contents.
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
                    // Finds the existing ith Dbtag to overwrite.
                    target = (DbtagDocument.Dbtag)get_store().find_element_user(DBTAG$0, i);
                    if (target == null)
                    {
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
                    // Inserts an empty Dbtag at i, shifting later ones back.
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
                    // Appends an empty Dbtag at the end.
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
                    // Removes the ith Dbtag; a loop removing while counting up skips the entry
                    // that slides into the freed position.
                    get_store().remove_element(DBTAG$0, i);
                }
            }
        }
    }
}
