package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumContDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumEnumDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumRealDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumRefDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NumberingDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class NumberingDocumentImpl extends XmlComplexContentImpl implements NumberingDocument
{
    /**
     * Created by the XMLBeans type system with the schema type it was compiled for; the type is
     * passed up so the store can resolve child elements against it.
     */
    public NumberingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Lookups match both namespace and local name, so this QName must stay identical to the
     * schema's element name or every accessor below finds nothing.
     */
    private static final QName NUMBERING$0 =
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Numbering");

    /**
     * Gets the "Numbering" element
     */
    @Override
    public NumberingDocument.Numbering getNumbering()
    {
        // Every accessor locks on the shared monitor of the document before touching the store, so
        // reads and writes from several threads on one tree never interleave.
        synchronized (monitor())
        {
            // Fails fast when this object has been detached from its tree, before the store is
            // used.
            check_orphaned();
            NumberingDocument.Numbering target = null;
            // Index 0 takes the first matching child; when there are several, later ones are
            // ignored here.
            target = (NumberingDocument.Numbering)get_store().find_element_user(NUMBERING$0, 0);
            if (target == null)
            {
                // A missing element gives null, not an empty element; callers must check for it.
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
        synchronized (monitor())
        {
            check_orphaned();
            NumberingDocument.Numbering target = null;
            // Looks up the existing child first so that setting replaces it in place instead of
            // adding a second "Numbering" element.
            target = (NumberingDocument.Numbering)get_store().find_element_user(NUMBERING$0, 0);
            if (target == null)
            {
                // Only reached when no child exists yet, so after this step there is exactly one
                // element to copy into.
                target = (NumberingDocument.Numbering)get_store().add_element_user(NUMBERING$0);
            }
            // Copies the contents of the argument into the element held by this document; the
            // argument itself is not attached to the tree.
            target.set(numbering);
        }
    }

    /**
     * Appends and returns a new empty "Numbering" element
     */
    @Override
    public NumberingDocument.Numbering addNewNumbering()
    {
        synchronized (monitor())
        {
            check_orphaned();
            NumberingDocument.Numbering target = null;
            // Adds unconditionally, unlike setNumbering; calling it twice leaves two "Numbering"
            // children, and getNumbering still returns the first.
            target = (NumberingDocument.Numbering)get_store().add_element_user(NUMBERING$0);
            return target;
        }
    }
    /**
     * An XML Numbering(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
	public static class NumberingImpl extends XmlComplexContentImpl implements NumberingDocument.Numbering
    {
        public NumberingImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * The four child names below are separate optional elements; each has its own get, isSet,
         * set, addNew and unset methods keyed on its QName.
         */
        private static final QName NUMBERINGCONT$0 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Numbering_cont");
        private static final QName NUMBERINGENUM$2 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Numbering_enum");
        private static final QName NUMBERINGREF$4 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Numbering_ref");
        private static final QName NUMBERINGREAL$6 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Numbering_real");

        /**
         * Gets the "Numbering_cont" element
         */
        @Override
        public NumberingDocument.Numbering.NumberingCont getNumberingCont()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingCont target = null;
                // Gives null when "Numbering_cont" is absent; isSetNumberingCont answers the same
                // question without fetching.
                target = (NumberingDocument.Numbering.NumberingCont)get_store().find_element_user(NUMBERINGCONT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Numbering_cont" element
         */
        @Override
        public boolean isSetNumberingCont()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matches rather than fetching one, so true means at least one
                // "Numbering_cont" child is present.
                return get_store().count_elements(NUMBERINGCONT$0) != 0;
            }
        }

        /**
         * Sets the "Numbering_cont" element
         */
        @Override
        public void setNumberingCont(NumberingDocument.Numbering.NumberingCont numberingCont)
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingCont target = null;
                // Reuses the first existing "Numbering_cont" so repeated sets keep one element
                // instead of adding more.
                target = (NumberingDocument.Numbering.NumberingCont)get_store().find_element_user(NUMBERINGCONT$0, 0);
                if (target == null)
                {
                    target = (NumberingDocument.Numbering.NumberingCont)get_store().add_element_user(NUMBERINGCONT$0);
                }
                // Copies the argument's contents into the stored element; later changes to the
                // argument do not reach this tree.
                target.set(numberingCont);
            }
        }

        /**
         * Appends and returns a new empty "Numbering_cont" element
         */
        @Override
        public NumberingDocument.Numbering.NumberingCont addNewNumberingCont()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingCont target = null;
                // Always appends, even when a "Numbering_cont" already exists; the getter only
                // sees the first.
                target = (NumberingDocument.Numbering.NumberingCont)get_store().add_element_user(NUMBERINGCONT$0);
                return target;
            }
        }

        /**
         * Unsets the "Numbering_cont" element
         */
        @Override
        public void unsetNumberingCont()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first "Numbering_cont"; any further copies stay in place.
                get_store().remove_element(NUMBERINGCONT$0, 0);
            }
        }

        /**
         * Gets the "Numbering_enum" element
         */
        @Override
        public NumberingDocument.Numbering.NumberingEnum getNumberingEnum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingEnum target = null;
                target = (NumberingDocument.Numbering.NumberingEnum)get_store().find_element_user(NUMBERINGENUM$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Numbering_enum" element
         */
        @Override
        public boolean isSetNumberingEnum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(NUMBERINGENUM$2) != 0;
            }
        }

        /**
         * Sets the "Numbering_enum" element
         */
        @Override
        public void setNumberingEnum(NumberingDocument.Numbering.NumberingEnum numberingEnum)
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingEnum target = null;
                // Finds the existing "Numbering_enum" first so a set overwrites rather than
                // duplicates.
                target = (NumberingDocument.Numbering.NumberingEnum)get_store().find_element_user(NUMBERINGENUM$2, 0);
                if (target == null)
                {
                    target = (NumberingDocument.Numbering.NumberingEnum)get_store().add_element_user(NUMBERINGENUM$2);
                }
                target.set(numberingEnum);
            }
        }

        /**
         * Appends and returns a new empty "Numbering_enum" element
         */
        @Override
        public NumberingDocument.Numbering.NumberingEnum addNewNumberingEnum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingEnum target = null;
                // Appends another "Numbering_enum" whether or not one is there already.
                target = (NumberingDocument.Numbering.NumberingEnum)get_store().add_element_user(NUMBERINGENUM$2);
                return target;
            }
        }

        /**
         * Unsets the "Numbering_enum" element
         */
        @Override
        public void unsetNumberingEnum()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at index 0 only.
                get_store().remove_element(NUMBERINGENUM$2, 0);
            }
        }

        /**
         * Gets the "Numbering_ref" element
         */
        @Override
        public NumberingDocument.Numbering.NumberingRef getNumberingRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingRef target = null;
                target = (NumberingDocument.Numbering.NumberingRef)get_store().find_element_user(NUMBERINGREF$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Numbering_ref" element
         */
        @Override
        public boolean isSetNumberingRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(NUMBERINGREF$4) != 0;
            }
        }

        /**
         * Sets the "Numbering_ref" element
         */
        @Override
        public void setNumberingRef(NumberingDocument.Numbering.NumberingRef numberingRef)
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingRef target = null;
                // Replaces the first "Numbering_ref" in place, creating it only when absent.
                target = (NumberingDocument.Numbering.NumberingRef)get_store().find_element_user(NUMBERINGREF$4, 0);
                if (target == null)
                {
                    target = (NumberingDocument.Numbering.NumberingRef)get_store().add_element_user(NUMBERINGREF$4);
                }
                target.set(numberingRef);
            }
        }

        /**
         * Appends and returns a new empty "Numbering_ref" element
         */
        @Override
        public NumberingDocument.Numbering.NumberingRef addNewNumberingRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingRef target = null;
                // Appends unconditionally; repeated calls give several "Numbering_ref" children.
                target = (NumberingDocument.Numbering.NumberingRef)get_store().add_element_user(NUMBERINGREF$4);
                return target;
            }
        }

        /**
         * Unsets the "Numbering_ref" element
         */
        @Override
        public void unsetNumberingRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "Numbering_ref" only.
                get_store().remove_element(NUMBERINGREF$4, 0);
            }
        }

        /**
         * Gets the "Numbering_real" element
         */
        @Override
        public NumberingDocument.Numbering.NumberingReal getNumberingReal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingReal target = null;
                target = (NumberingDocument.Numbering.NumberingReal)get_store().find_element_user(NUMBERINGREAL$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Numbering_real" element
         */
        @Override
        public boolean isSetNumberingReal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(NUMBERINGREAL$6) != 0;
            }
        }

        /**
         * Sets the "Numbering_real" element
         */
        @Override
        public void setNumberingReal(NumberingDocument.Numbering.NumberingReal numberingReal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingReal target = null;
                // Replaces the first "Numbering_real" in place, creating it only when absent.
                target = (NumberingDocument.Numbering.NumberingReal)get_store().find_element_user(NUMBERINGREAL$6, 0);
                if (target == null)
                {
                    target = (NumberingDocument.Numbering.NumberingReal)get_store().add_element_user(NUMBERINGREAL$6);
                }
                target.set(numberingReal);
            }
        }

        /**
         * Appends and returns a new empty "Numbering_real" element
         */
        @Override
        public NumberingDocument.Numbering.NumberingReal addNewNumberingReal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                NumberingDocument.Numbering.NumberingReal target = null;
                // Appends unconditionally; repeated calls give several "Numbering_real" children.
                target = (NumberingDocument.Numbering.NumberingReal)get_store().add_element_user(NUMBERINGREAL$6);
                return target;
            }
        }

        /**
         * Unsets the "Numbering_real" element
         */
        @Override
        public void unsetNumberingReal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "Numbering_real" only.
                get_store().remove_element(NUMBERINGREAL$6, 0);
            }
        }

        /**
         * An XML Numbering_cont(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class NumberingContImpl extends XmlComplexContentImpl implements NumberingDocument.Numbering.NumberingCont
        {
            public NumberingContImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * The local name contains a hyphen, which is a legal XML name; it must match the
             * schema exactly.
             */
            private static final QName NUMCONT$0 =
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Num-cont");

            /**
             * Gets the "Num-cont" element
             */
            @Override
            public NumContDocument.NumCont getNumCont()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumContDocument.NumCont target = null;
                    target = (NumContDocument.NumCont)get_store().find_element_user(NUMCONT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Num-cont" element
             */
            @Override
            public void setNumCont(NumContDocument.NumCont numCont)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumContDocument.NumCont target = null;
                    // Keeps a single "Num-cont" child: an existing one is overwritten, otherwise
                    // one is created.
                    target = (NumContDocument.NumCont)get_store().find_element_user(NUMCONT$0, 0);
                    if (target == null)
                    {
                        target = (NumContDocument.NumCont)get_store().add_element_user(NUMCONT$0);
                    }
                    target.set(numCont);
                }
            }

            /**
             * Appends and returns a new empty "Num-cont" element
             */
            @Override
            public NumContDocument.NumCont addNewNumCont()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumContDocument.NumCont target = null;
                    // Appends a fresh "Num-cont" even if one exists; getNumCont keeps returning
                    // the first.
                    target = (NumContDocument.NumCont)get_store().add_element_user(NUMCONT$0);
                    return target;
                }
            }
        }

        /**
         * An XML Numbering_enum(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class NumberingEnumImpl extends XmlComplexContentImpl implements NumberingDocument.Numbering.NumberingEnum
        {
            public NumberingEnumImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName NUMENUM$0 =
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Num-enum");

            /**
             * Gets the "Num-enum" element
             */
            @Override
            public NumEnumDocument.NumEnum getNumEnum()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumEnumDocument.NumEnum target = null;
                    target = (NumEnumDocument.NumEnum)get_store().find_element_user(NUMENUM$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Num-enum" element
             */
            @Override
            public void setNumEnum(NumEnumDocument.NumEnum numEnum)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumEnumDocument.NumEnum target = null;
                    // Keeps a single "Num-enum" child: an existing one is overwritten, otherwise
                    // one is created.
                    target = (NumEnumDocument.NumEnum)get_store().find_element_user(NUMENUM$0, 0);
                    if (target == null)
                    {
                        target = (NumEnumDocument.NumEnum)get_store().add_element_user(NUMENUM$0);
                    }
                    target.set(numEnum);
                }
            }

            /**
             * Appends and returns a new empty "Num-enum" element
             */
            @Override
            public NumEnumDocument.NumEnum addNewNumEnum()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumEnumDocument.NumEnum target = null;
                    // Appends a fresh "Num-enum" even if one exists.
                    target = (NumEnumDocument.NumEnum)get_store().add_element_user(NUMENUM$0);
                    return target;
                }
            }
        }

        /**
         * An XML Numbering_ref(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class NumberingRefImpl extends XmlComplexContentImpl implements NumberingDocument.Numbering.NumberingRef
        {
            public NumberingRefImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName NUMREF$0 =
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Num-ref");

            /**
             * Gets the "Num-ref" element
             */
            @Override
            public NumRefDocument.NumRef getNumRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumRefDocument.NumRef target = null;
                    target = (NumRefDocument.NumRef)get_store().find_element_user(NUMREF$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Num-ref" element
             */
            @Override
            public void setNumRef(NumRefDocument.NumRef numRef)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumRefDocument.NumRef target = null;
                    // Keeps a single "Num-ref" child: an existing one is overwritten, otherwise
                    // one is created.
                    target = (NumRefDocument.NumRef)get_store().find_element_user(NUMREF$0, 0);
                    if (target == null)
                    {
                        target = (NumRefDocument.NumRef)get_store().add_element_user(NUMREF$0);
                    }
                    target.set(numRef);
                }
            }

            /**
             * Appends and returns a new empty "Num-ref" element
             */
            @Override
            public NumRefDocument.NumRef addNewNumRef()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumRefDocument.NumRef target = null;
                    // Appends a fresh "Num-ref" even if one exists.
                    target = (NumRefDocument.NumRef)get_store().add_element_user(NUMREF$0);
                    return target;
                }
            }
        }

        /**
         * An XML Numbering_real(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class NumberingRealImpl extends XmlComplexContentImpl implements NumberingDocument.Numbering.NumberingReal
        {
            public NumberingRealImpl(SchemaType sType)
            {
                super(sType);
            }

            private static final QName NUMREAL$0 =
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Num-real");

            /**
             * Gets the "Num-real" element
             */
            @Override
            public NumRealDocument.NumReal getNumReal()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumRealDocument.NumReal target = null;
                    target = (NumRealDocument.NumReal)get_store().find_element_user(NUMREAL$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Num-real" element
             */
            @Override
            public void setNumReal(NumRealDocument.NumReal numReal)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumRealDocument.NumReal target = null;
                    // Keeps a single "Num-real" child: an existing one is overwritten, otherwise
                    // one is created.
                    target = (NumRealDocument.NumReal)get_store().find_element_user(NUMREAL$0, 0);
                    if (target == null)
                    {
                        target = (NumRealDocument.NumReal)get_store().add_element_user(NUMREAL$0);
                    }
                    target.set(numReal);
                }
            }

            /**
             * Appends and returns a new empty "Num-real" element
             */
            @Override
            public NumRealDocument.NumReal addNewNumReal()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    NumRealDocument.NumReal target = null;
                    // Appends a fresh "Num-real" even if one exists.
                    target = (NumRealDocument.NumReal)get_store().add_element_user(NUMREAL$0);
                    return target;
                }
            }
        }
    }
}
