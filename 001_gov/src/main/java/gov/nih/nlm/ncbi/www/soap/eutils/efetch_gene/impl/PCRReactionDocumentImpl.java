/*
 * Wraps an XML document whose root is a PCRReaction element and gives typed access down a fixed
 * chain: the document holds a PCRReaction, which may hold a PCRReaction_forward and a
 * PCRReaction_reverse, and each of those holds a PCRPrimerSet. Every accessor locks the shared
 * monitor(), checks that the object is still attached, then reads or edits the underlying store by
 * qualified element name. Getters and setters act only on the first matching child (index 0),
 * while the addNew methods always append another child. A parent element must exist, through its
 * own set or addNew call, before the wrapper for its nested element can be reached.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PCRPrimerSetDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PCRReactionDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public class PCRReactionDocumentImpl extends XmlComplexContentImpl
    implements PCRReactionDocument
{


  /**
   * Constructor
   *
   * @param sType
   */
    public PCRReactionDocumentImpl (SchemaType sType)
    {
        super(sType);
    }


  /**
   * Store lookups match on namespace URI and local name together, so both strings must equal the
   * schema's exactly, or find_element_user finds nothing and the getter returns null.
   */
  private static final QName PCRREACTION_QNAME = new QName
     ("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PCRReaction");

/**
 * Gets the "PCRReaction" element
 */

    public PCRReactionDocument.PCRReaction getPCRReaction()
    {
        // Holding the shared monitor makes the find-then-read sequence atomic with respect to
        // other accessors on the same store.
        synchronized (monitor())
        {
            // Throws if this wrapper has been detached from its document, so a stale store is
            // never read.
            check_orphaned();
            PCRReactionDocument.PCRReaction target = null;
            // Index 0 picks the first PCRReaction child, so a second one appended by
            // addNewPCRReaction is never returned here.
            target = (PCRReactionDocument.PCRReaction)get_store().find_element_user
                 (PCRREACTION_QNAME, 0);
            // An absent element yields null rather than an exception, so callers must check for
            // null before going on to the forward or reverse element.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

/**
 * Sets the "PCRReaction" element
 */

    public void setPCRReaction(PCRReactionDocument.PCRReaction pcrReaction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PCRReactionDocument.PCRReaction target = null;
            // Reuses the first existing element when there is one, so repeated set calls keep a
            // single PCRReaction instead of adding more.
            target = (PCRReactionDocument.PCRReaction)get_store().find_element_user
                 (PCRREACTION_QNAME, 0);
            if (target == null)
            {
                // An element is appended only when none exists, which makes this setter create the
                // element or overwrite it as needed.
                target = (PCRReactionDocument.PCRReaction)get_store().add_element_user
                 (PCRREACTION_QNAME);
            }
            // The found or newly added element takes the argument's value through set, so the
            // object held in the store is target and not the argument.
            target.set(pcrReaction);
        }
    }

/**
 * Appends and returns a new empty "PCRReaction" element
 */

    public PCRReactionDocument.PCRReaction addNewPCRReaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PCRReactionDocument.PCRReaction target = null;
            // Appends unconditionally: calling this when a PCRReaction already exists gives two of
            // them, and the getter and setter keep working on the first. The returned element is
            // empty and ready to fill.
            target = (PCRReactionDocument.PCRReaction)get_store().add_element_user
                 (PCRREACTION_QNAME);
            return target;
        }
    }
    /**
     * An XML PCRReaction(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PCRReactionImpl extends XmlComplexContentImpl
        implements PCRReactionDocument.PCRReaction
    {


  /**
   * Constructor
   *
   * @param sType
   */
        public PCRReactionImpl (SchemaType sType)
        {
            super(sType);
        }


      /**
       * Forward and reverse are separate child names of PCRReaction, and each has its own get,
       * isSet, set, addNew and unset methods below.
       */
      private static final QName PCRREACTIONFORWARD_QNAME = new QName
         ("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PCRReaction_forward");

      private static final QName PCRREACTIONREVERSE_QNAME = new QName
         ("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PCRReaction_reverse");

    /**
     * Gets the "PCRReaction_forward" element
     */

        public PCRReactionDocument.PCRReaction.PCRReactionForward getPCRReactionForward()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PCRReactionDocument.PCRReaction.PCRReactionForward target = null;
                target = (PCRReactionDocument.PCRReaction.PCRReactionForward)get_store()
                     .find_element_user (PCRREACTIONFORWARD_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

    /**
     * True if has "PCRReaction_forward" element
     */

        public boolean isSetPCRReactionForward()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any count of one or more counts as set; for example, after two
                // addNewPCRReactionForward calls the count is 2 and this returns true.
                return get_store().count_elements(PCRREACTIONFORWARD_QNAME) != 0;
            }
        }

    /**
     * Sets the "PCRReaction_forward" element
     */

        public void setPCRReactionForward(PCRReactionDocument.PCRReaction.PCRReactionForward pcrReactionForward)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PCRReactionDocument.PCRReaction.PCRReactionForward target = null;
                // As in the outer setter, this finds the first forward element and appends one
                // only if none exists.
                target = (PCRReactionDocument.PCRReaction.PCRReactionForward)get_store()
                     .find_element_user (PCRREACTIONFORWARD_QNAME, 0);
                if (target == null)
                {
                    target = (PCRReactionDocument.PCRReaction.PCRReactionForward)get_store()
                     .add_element_user (PCRREACTIONFORWARD_QNAME);
                }
                // The value goes into the stored element target, so a later getPCRReactionForward
                // returns target and not the argument object.
                target.set(pcrReactionForward);
            }
        }

    /**
     * Appends and returns a new empty "PCRReaction_forward" element
     */

        public PCRReactionDocument.PCRReaction.PCRReactionForward addNewPCRReactionForward()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PCRReactionDocument.PCRReaction.PCRReactionForward target = null;
                // Appends another forward element even if one is already present; the getter,
                // setter and unset methods see only the first.
                target = (PCRReactionDocument.PCRReaction.PCRReactionForward)get_store()
                     .add_element_user (PCRREACTIONFORWARD_QNAME);
                return target;
            }
        }

    /**
     * Unsets the "PCRReaction_forward" element
     */

        public void unsetPCRReactionForward()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first forward element; if two are present, the second moves to
                // index 0, so isSetPCRReactionForward still returns true afterwards.
                get_store().remove_element (PCRREACTIONFORWARD_QNAME, 0);
            }
        }

    /**
     * Gets the "PCRReaction_reverse" element
     */

        public PCRReactionDocument.PCRReaction.PCRReactionReverse getPCRReactionReverse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PCRReactionDocument.PCRReaction.PCRReactionReverse target = null;
                // Returns null when no reverse element exists, whether or not a forward element is
                // present.
                target = (PCRReactionDocument.PCRReaction.PCRReactionReverse)get_store()
                     .find_element_user (PCRREACTIONREVERSE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

    /**
     * True if has "PCRReaction_reverse" element
     */

        public boolean isSetPCRReactionReverse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Uses the same count test as the forward check, applied to the reverse element's
                // name.
                return get_store().count_elements(PCRREACTIONREVERSE_QNAME) != 0;
            }
        }

    /**
     * Sets the "PCRReaction_reverse" element
     */

        public void setPCRReactionReverse(PCRReactionDocument.PCRReaction.PCRReactionReverse pcrReactionReverse)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PCRReactionDocument.PCRReaction.PCRReactionReverse target = null;
                // Finds the first reverse element and appends one only when none exists, so
                // repeated calls keep one reverse element.
                target = (PCRReactionDocument.PCRReaction.PCRReactionReverse)get_store()
                     .find_element_user (PCRREACTIONREVERSE_QNAME, 0);
                if (target == null)
                {
                    target = (PCRReactionDocument.PCRReaction.PCRReactionReverse)get_store()
                     .add_element_user (PCRREACTIONREVERSE_QNAME);
                }
                target.set(pcrReactionReverse);
            }
        }

    /**
     * Appends and returns a new empty "PCRReaction_reverse" element
     */

        public PCRReactionDocument.PCRReaction.PCRReactionReverse addNewPCRReactionReverse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PCRReactionDocument.PCRReaction.PCRReactionReverse target = null;
                // Appends unconditionally, so calling this twice leaves two reverse elements, and
                // the getter returns the first.
                target = (PCRReactionDocument.PCRReaction.PCRReactionReverse)get_store()
                     .add_element_user (PCRREACTIONREVERSE_QNAME);
                return target;
            }
        }

    /**
     * Unsets the "PCRReaction_reverse" element
     */

        public void unsetPCRReactionReverse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first reverse element and leaves any later ones in place.
                get_store().remove_element (PCRREACTIONREVERSE_QNAME, 0);
            }
        }
        /**
         * An XML PCRReaction_forward(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PCRReactionForwardImpl extends XmlComplexContentImpl
            implements PCRReactionDocument.PCRReaction.PCRReactionForward
        {


  /**
   * Constructor
   *
   * @param sType
   */
            public PCRReactionForwardImpl (SchemaType sType)
            {
                super(sType);
            }


          /**
           * The reverse wrapper declares this same name, but each wrapper searches only its own
           * element's children, so the forward and reverse primer sets never collide.
           */
          private static final QName PCRPRIMERSET_QNAME = new QName
             ("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PCRPrimerSet");

        /**
         * Gets the "PCRPrimerSet" element
         */

            public PCRPrimerSetDocument.PCRPrimerSet getPCRPrimerSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PCRPrimerSetDocument.PCRPrimerSet target = null;
                    // Returns the first PCRPrimerSet under this forward element, or null if none
                    // has been set or added.
                    target = (PCRPrimerSetDocument.PCRPrimerSet)get_store()
                         .find_element_user (PCRPRIMERSET_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

        /**
         * Sets the "PCRPrimerSet" element
         */

            public void setPCRPrimerSet(PCRPrimerSetDocument.PCRPrimerSet pcrPrimerSet)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PCRPrimerSetDocument.PCRPrimerSet target = null;
                    target = (PCRPrimerSetDocument.PCRPrimerSet)get_store()
                         .find_element_user (PCRPRIMERSET_QNAME, 0);
                    if (target == null)
                    {
                        target = (PCRPrimerSetDocument.PCRPrimerSet)get_store()
                         .add_element_user (PCRPRIMERSET_QNAME);
                    }
                    // Writes the primer set beneath this forward element only; the reverse
                    // element's primer set is a separate element and is not touched.
                    target.set(pcrPrimerSet);
                }
            }

        /**
         * Appends and returns a new empty "PCRPrimerSet" element
         */

            public PCRPrimerSetDocument.PCRPrimerSet addNewPCRPrimerSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PCRPrimerSetDocument.PCRPrimerSet target = null;
                    // Appends a new PCRPrimerSet on every call; getPCRPrimerSet keeps returning
                    // the first.
                    target = (PCRPrimerSetDocument.PCRPrimerSet)get_store()
                         .add_element_user (PCRPRIMERSET_QNAME);
                    return target;
                }
            }
        }
        /**
         * An XML PCRReaction_reverse(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PCRReactionReverseImpl extends XmlComplexContentImpl
            implements PCRReactionDocument.PCRReaction.PCRReactionReverse
        {


  /**
   * Constructor
   *
   * @param sType
   */
            public PCRReactionReverseImpl (SchemaType sType)
            {
                super(sType);
            }


          /**
           * Same name as in the forward wrapper, but here it is searched only among the reverse
           * element's children.
           */
          private static final QName PCRPRIMERSET_QNAME = new QName
             ("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "PCRPrimerSet");

        /**
         * Gets the "PCRPrimerSet" element
         */

            public PCRPrimerSetDocument.PCRPrimerSet getPCRPrimerSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PCRPrimerSetDocument.PCRPrimerSet target = null;
                    // Returns null when this reverse element has no PCRPrimerSet yet.
                    target = (PCRPrimerSetDocument.PCRPrimerSet)get_store()
                         .find_element_user (PCRPRIMERSET_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

        /**
         * Sets the "PCRPrimerSet" element
         */

            public void setPCRPrimerSet(PCRPrimerSetDocument.PCRPrimerSet pcrPrimerSet)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PCRPrimerSetDocument.PCRPrimerSet target = null;
                    // Reuses the first primer set under this reverse element, or appends one when
                    // none exists.
                    target = (PCRPrimerSetDocument.PCRPrimerSet)get_store()
                         .find_element_user (PCRPRIMERSET_QNAME, 0);
                    if (target == null)
                    {
                        target = (PCRPrimerSetDocument.PCRPrimerSet)get_store()
                         .add_element_user (PCRPRIMERSET_QNAME);
                    }
                    target.set(pcrPrimerSet);
                }
            }

        /**
         * Appends and returns a new empty "PCRPrimerSet" element
         */

            public PCRPrimerSetDocument.PCRPrimerSet addNewPCRPrimerSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PCRPrimerSetDocument.PCRPrimerSet target = null;
                    // Appends unconditionally, so a second call leaves two primer sets under this
                    // reverse element.
                    target = (PCRPrimerSetDocument.PCRPrimerSet)get_store()
                         .add_element_user (PCRPRIMERSET_QNAME);
                    return target;
                }
            }
        }
    }
}
