/*
 * Maps the Patent-seq-id XML element onto typed Java accessors over an XmlBeans store. The
 * document class leads to PatentSeqIdImpl, which holds an integer sequence id and a citation
 * wrapper. PatentSeqIdCitImpl holds a single Id-pat child, following the nesting of the XML. Each
 * accessor locks the object's monitor and checks that the object is still attached before finding
 * children by qualified name in the efetch_gene namespace. Getters return the first match or null,
 * setters update the first match or append one first, and addNew methods always append a new
 * child.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.impl;

import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.IdPatDocument;
import gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PatentSeqIdDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PatentSeqIdDocumentImpl extends XmlComplexContentImpl implements PatentSeqIdDocument
{
    public PatentSeqIdDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * This is the single key for all three root accessors; its namespace and local name must match
     * the XML for find_element_user to see existing children.
     */
    private static final QName PATENTSEQID$0 =
        new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Patent-seq-id");

    /**
     * Gets the "Patent-seq-id" element
     */
    public PatentSeqIdDocument.PatentSeqId getPatentSeqId()
    {
        // The lock is held for the whole method, which keeps the setter's lookup and conditional
        // append from interleaving with other threads on the same document.
        synchronized (monitor())
        {
            check_orphaned();
            PatentSeqIdDocument.PatentSeqId target = null;
            // Only the first Patent-seq-id child is returned; null means none exists yet.
            target = (PatentSeqIdDocument.PatentSeqId)get_store().find_element_user(PATENTSEQID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Patent-seq-id" element
     */
    public void setPatentSeqId(PatentSeqIdDocument.PatentSeqId patentSeqId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PatentSeqIdDocument.PatentSeqId target = null;
            target = (PatentSeqIdDocument.PatentSeqId)get_store().find_element_user(PATENTSEQID$0, 0);
            if (target == null)
            {
                // Appended only when absent, so a fresh document can be filled through the setter
                // without calling addNewPatentSeqId first.
                target = (PatentSeqIdDocument.PatentSeqId)get_store().add_element_user(PATENTSEQID$0);
            }
            target.set(patentSeqId);
        }
    }

    /**
     * Appends and returns a new empty "Patent-seq-id" element
     */
    public PatentSeqIdDocument.PatentSeqId addNewPatentSeqId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PatentSeqIdDocument.PatentSeqId target = null;
            // Appends even if a child exists; two calls give two siblings, and getPatentSeqId and
            // setPatentSeqId still address the first.
            target = (PatentSeqIdDocument.PatentSeqId)get_store().add_element_user(PATENTSEQID$0);
            return target;
        }
    }

    /**
     * An XML Patent-seq-id(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public static class PatentSeqIdImpl extends XmlComplexContentImpl implements PatentSeqIdDocument.PatentSeqId
    {
        public PatentSeqIdImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Patent-seq-id has two children, the numeric id and the citation wrapper, told apart only
         * by these names.
         */
        private static final QName PATENTSEQIDSEQID$0 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Patent-seq-id_seqid");
        private static final QName PATENTSEQIDCIT$2 =
            new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Patent-seq-id_cit");

        /**
         * Gets the "Patent-seq-id_seqid" element
         */
        public java.math.BigInteger getPatentSeqIdSeqid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PATENTSEQIDSEQID$0, 0);
                if (target == null)
                {
                    return null;
                }
                // The element text is read as a BigInteger, so an id such as 12345678901234567890,
                // larger than the long maximum 9223372036854775807, is still returned exactly.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "Patent-seq-id_seqid" element
         */
        public org.apache.xmlbeans.XmlInteger xgetPatentSeqIdSeqid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                // Returns the XmlInteger node itself, or null, without converting its text to a
                // BigInteger.
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PATENTSEQIDSEQID$0, 0);
                return target;
            }
        }

        /**
         * Sets the "Patent-seq-id_seqid" element
         */
        public void setPatentSeqIdSeqid(java.math.BigInteger patentSeqIdSeqid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PATENTSEQIDSEQID$0, 0);
                if (target == null)
                {
                    // Created on demand, so a single setter call is enough on an object that has
                    // no id yet.
                    target = (SimpleValue)get_store().add_element_user(PATENTSEQIDSEQID$0);
                }
                target.setBigIntegerValue(patentSeqIdSeqid);
            }
        }

        /**
         * Sets (as xml) the "Patent-seq-id_seqid" element
         */
        public void xsetPatentSeqIdSeqid(org.apache.xmlbeans.XmlInteger patentSeqIdSeqid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlInteger target = null;
                target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(PATENTSEQIDSEQID$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(PATENTSEQIDSEQID$0);
                }
                // Writes from an XmlInteger node rather than a BigInteger, reusing the same
                // find-or-append target as setPatentSeqIdSeqid.
                target.set(patentSeqIdSeqid);
            }
        }

        /**
         * Gets the "Patent-seq-id_cit" element
         */
        public PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit getPatentSeqIdCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit target = null;
                // First citation wrapper or null; the patent identifier itself sits one level
                // deeper and is read with getIdPat.
                target = (PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit)get_store().find_element_user(PATENTSEQIDCIT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "Patent-seq-id_cit" element
         */
        public void setPatentSeqIdCit(PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit patentSeqIdCit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit target = null;
                target = (PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit)get_store().find_element_user(PATENTSEQIDCIT$2, 0);
                if (target == null)
                {
                    // Appended only when missing, so the following set call always has a target.
                    target = (PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit)get_store().add_element_user(PATENTSEQIDCIT$2);
                }
                target.set(patentSeqIdCit);
            }
        }

        /**
         * Appends and returns a new empty "Patent-seq-id_cit" element
         */
        public PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit addNewPatentSeqIdCit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit target = null;
                // Each call appends another citation wrapper; the getter and setter keep operating
                // on index 0 only.
                target = (PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit)get_store().add_element_user(PATENTSEQIDCIT$2);
                return target;
            }
        }

        /**
         * An XML Patent-seq-id_cit(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public static class PatentSeqIdCitImpl extends XmlComplexContentImpl implements PatentSeqIdDocument.PatentSeqId.PatentSeqIdCit
        {
            /**
             * Wraps the Patent-seq-id_cit element, whose one child handled here is Id-pat; the
             * constructor just forwards the schema type.
             */
            public PatentSeqIdCitImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * The local name is a plain Id-pat, not prefixed like the Patent-seq-id_ children,
             * which matches the separately defined IdPatDocument type.
             */
            private static final QName IDPAT$0 =
                new QName("http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene", "Id-pat");

            /**
             * Gets the "Id-pat" element
             */
            public IdPatDocument.IdPat getIdPat()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IdPatDocument.IdPat target = null;
                    // Returns null for a citation wrapper that has no Id-pat yet, for example one
                    // just created by addNewPatentSeqIdCit.
                    target = (IdPatDocument.IdPat)get_store().find_element_user(IDPAT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "Id-pat" element
             */
            public void setIdPat(IdPatDocument.IdPat idPat)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IdPatDocument.IdPat target = null;
                    target = (IdPatDocument.IdPat)get_store().find_element_user(IDPAT$0, 0);
                    if (target == null)
                    {
                        // Created only when missing, so setIdPat on a fresh citation wrapper works
                        // without addNewIdPat.
                        target = (IdPatDocument.IdPat)get_store().add_element_user(IDPAT$0);
                    }
                    target.set(idPat);
                }
            }

            /**
             * Appends and returns a new empty "Id-pat" element
             */
            public IdPatDocument.IdPat addNewIdPat()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    IdPatDocument.IdPat target = null;
                    // Appends a new Id-pat on every call; getIdPat and setIdPat stay on the first.
                    target = (IdPatDocument.IdPat)get_store().add_element_user(IDPAT$0);
                    return target;
                }
            }
        }
    }
}
