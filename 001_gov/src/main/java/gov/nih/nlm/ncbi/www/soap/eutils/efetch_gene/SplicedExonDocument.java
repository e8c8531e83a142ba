package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML document type.
 * Localname: splicedexon
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument
 */
public interface SplicedExonDocument extends XmlObject {
    /**
     * The type is looked up by handle in the compiled schema resource found through this
     * interface's class loader. If that resource is not on the same class path, or the handle is
     * not in it, loading this interface fails before any factory can run.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexon8f66doctype");

    /**
     * Gets the "splicedexon" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon getSplicedExon();

    /**
     * Sets the "splicedexon" element
     */
    void setSplicedExon(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon splicedExon);

    /**
     * Appends and returns a new empty "splicedexon" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon addNewSplicedExon();

    /**
     * An XML splicedexon.
     *
     * This is a complex type.
     */
    public interface SplicedExon extends XmlObject {
        /**
         * This handle must name the element type of "splicedexon" in the same compiled resource as
         * the document type above, so both resolve through one type system.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExon.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexon86b3elemtype");

        /**
         * Gets the "splicedexon-product-start" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStart getSplicedExonProductStart();

        /**
         * Sets the "splicedexon-product-start" element
         */
        void setSplicedExonProductStart(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStart splicedExonProductStart);

        /**
         * Appends and returns a new empty "splicedexon-product-start" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStart addNewSplicedExonProductStart();

        /**
         * Gets the "splicedexon-product-end" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductEnd getSplicedExonProductEnd();

        /**
         * Sets the "splicedexon-product-end" element
         */
        void setSplicedExonProductEnd(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductEnd splicedExonProductEnd);

        /**
         * Appends and returns a new empty "splicedexon-product-end" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductEnd addNewSplicedExonProductEnd();

        /**
         * Gets the "splicedexon-genomic-start" element
         */
        java.math.BigInteger getSplicedExonGenomicStart();

        /**
         * Gets (as xml) the "splicedexon-genomic-start" element
         */
        XmlInteger xgetSplicedExonGenomicStart();

        /**
         * Sets the "splicedexon-genomic-start" element
         */
        void setSplicedExonGenomicStart(java.math.BigInteger splicedExonGenomicStart);

        /**
         * Sets (as xml) the "splicedexon-genomic-start" element
         */
        void xsetSplicedExonGenomicStart(XmlInteger splicedExonGenomicStart);

        /**
         * Gets the "splicedexon-genomic-end" element
         */
        java.math.BigInteger getSplicedExonGenomicEnd();

        /**
         * Gets (as xml) the "splicedexon-genomic-end" element
         */
        XmlInteger xgetSplicedExonGenomicEnd();

        /**
         * Sets the "splicedexon-genomic-end" element
         */
        void setSplicedExonGenomicEnd(java.math.BigInteger splicedExonGenomicEnd);

        /**
         * Sets (as xml) the "splicedexon-genomic-end" element
         */
        void xsetSplicedExonGenomicEnd(XmlInteger splicedExonGenomicEnd);

        /**
         * Gets the "splicedexon-product-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductId getSplicedExonProductId();

        /**
         * True if has "splicedexon-product-id" element
         */
        boolean isSetSplicedExonProductId();

        /**
         * Sets the "splicedexon-product-id" element
         */
        void setSplicedExonProductId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductId splicedExonProductId);

        /**
         * Appends and returns a new empty "splicedexon-product-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductId addNewSplicedExonProductId();

        /**
         * Unsets the "splicedexon-product-id" element
         */
        void unsetSplicedExonProductId();

        /**
         * Gets the "splicedexon-genomic-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicId getSplicedExonGenomicId();

        /**
         * True if has "splicedexon-genomic-id" element
         */
        boolean isSetSplicedExonGenomicId();

        /**
         * Sets the "splicedexon-genomic-id" element
         */
        void setSplicedExonGenomicId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicId splicedExonGenomicId);

        /**
         * Appends and returns a new empty "splicedexon-genomic-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicId addNewSplicedExonGenomicId();

        /**
         * Unsets the "splicedexon-genomic-id" element
         */
        void unsetSplicedExonGenomicId();

        /**
         * Gets the "splicedexon-product-strand" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStrand getSplicedExonProductStrand();

        /**
         * True if has "splicedexon-product-strand" element
         */
        boolean isSetSplicedExonProductStrand();

        /**
         * Sets the "splicedexon-product-strand" element
         */
        void setSplicedExonProductStrand(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStrand splicedExonProductStrand);

        /**
         * Appends and returns a new empty "splicedexon-product-strand" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStrand addNewSplicedExonProductStrand();

        /**
         * Unsets the "splicedexon-product-strand" element
         */
        void unsetSplicedExonProductStrand();

        /**
         * Gets the "splicedexon-genomic-strand" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand getSplicedExonGenomicStrand();

        /**
         * True if has "splicedexon-genomic-strand" element
         */
        boolean isSetSplicedExonGenomicStrand();

        /**
         * Sets the "splicedexon-genomic-strand" element
         */
        void setSplicedExonGenomicStrand(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand splicedExonGenomicStrand);

        /**
         * Appends and returns a new empty "splicedexon-genomic-strand" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand addNewSplicedExonGenomicStrand();

        /**
         * Unsets the "splicedexon-genomic-strand" element
         */
        void unsetSplicedExonGenomicStrand();

        /**
         * Gets the "splicedexon-parts" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonParts getSplicedExonParts();

        /**
         * True if has "splicedexon-parts" element
         */
        boolean isSetSplicedExonParts();

        /**
         * Sets the "splicedexon-parts" element
         */
        void setSplicedExonParts(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonParts splicedExonParts);

        /**
         * Appends and returns a new empty "splicedexon-parts" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonParts addNewSplicedExonParts();

        /**
         * Unsets the "splicedexon-parts" element
         */
        void unsetSplicedExonParts();

        /**
         * Gets the "splicedexon-scores" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonScores getSplicedExonScores();

        /**
         * True if has "splicedexon-scores" element
         */
        boolean isSetSplicedExonScores();

        /**
         * Sets the "splicedexon-scores" element
         */
        void setSplicedExonScores(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonScores splicedExonScores);

        /**
         * Appends and returns a new empty "splicedexon-scores" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonScores addNewSplicedExonScores();

        /**
         * Unsets the "splicedexon-scores" element
         */
        void unsetSplicedExonScores();

        /**
         * Gets the "splicedexon-acceptor-before-exon" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon getSplicedExonAcceptorBeforeExon();

        /**
         * True if has "splicedexon-acceptor-before-exon" element
         */
        boolean isSetSplicedExonAcceptorBeforeExon();

        /**
         * Sets the "splicedexon-acceptor-before-exon" element
         */
        void setSplicedExonAcceptorBeforeExon(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon splicedExonAcceptorBeforeExon);

        /**
         * Appends and returns a new empty "splicedexon-acceptor-before-exon" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon addNewSplicedExonAcceptorBeforeExon();

        /**
         * Unsets the "splicedexon-acceptor-before-exon" element
         */
        void unsetSplicedExonAcceptorBeforeExon();

        /**
         * Gets the "splicedexon-donor-after-exon" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon getSplicedExonDonorAfterExon();

        /**
         * True if has "splicedexon-donor-after-exon" element
         */
        boolean isSetSplicedExonDonorAfterExon();

        /**
         * Sets the "splicedexon-donor-after-exon" element
         */
        void setSplicedExonDonorAfterExon(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon splicedExonDonorAfterExon);

        /**
         * Appends and returns a new empty "splicedexon-donor-after-exon" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon addNewSplicedExonDonorAfterExon();

        /**
         * Unsets the "splicedexon-donor-after-exon" element
         */
        void unsetSplicedExonDonorAfterExon();

        /**
         * Gets the "splicedexon-partial" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial getSplicedExonPartial();

        /**
         * True if has "splicedexon-partial" element
         */
        boolean isSetSplicedExonPartial();

        /**
         * Sets the "splicedexon-partial" element
         */
        void setSplicedExonPartial(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial splicedExonPartial);

        /**
         * Appends and returns a new empty "splicedexon-partial" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial addNewSplicedExonPartial();

        /**
         * Unsets the "splicedexon-partial" element
         */
        void unsetSplicedExonPartial();

        /**
         * Gets the "splicedexon-ext" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonExt getSplicedExonExt();

        /**
         * True if has "splicedexon-ext" element
         */
        boolean isSetSplicedExonExt();

        /**
         * Sets the "splicedexon-ext" element
         */
        void setSplicedExonExt(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonExt splicedExonExt);

        /**
         * Appends and returns a new empty "splicedexon-ext" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonExt addNewSplicedExonExt();

        /**
         * Unsets the "splicedexon-ext" element
         */
        void unsetSplicedExonExt();

        /**
         * An XML splicedexon-product-start.
         *
         * This is a complex type.
         */
        public interface SplicedExonProductStart extends XmlObject {
            /**
             * Each nested type gets its own handle from the same resource. Nested types are
             * resolved one by one, so a wrong handle fails only when that type is first used.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonProductStart.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexonproductstart2e4belemtype");

            /**
             * Gets the "product-pos" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos getProductPos();

            /**
             * Sets the "product-pos" element
             */
            void setProductPos(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos productPos);

            /**
             * Appends and returns a new empty "product-pos" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos addNewProductPos();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStart newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStart) XmlBeans.getContextTypeLoader().newInstance(SplicedExonProductStart.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStart newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStart) XmlBeans.getContextTypeLoader().newInstance(SplicedExonProductStart.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-product-end.
         *
         * This is a complex type.
         */
        public interface SplicedExonProductEnd extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonProductEnd.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexonproductend6304elemtype");

            /**
             * Gets the "product-pos" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos getProductPos();

            /**
             * Sets the "product-pos" element
             */
            void setProductPos(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos productPos);

            /**
             * Appends and returns a new empty "product-pos" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ProductPosDocument.ProductPos addNewProductPos();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductEnd newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductEnd) XmlBeans.getContextTypeLoader().newInstance(SplicedExonProductEnd.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductEnd newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductEnd) XmlBeans.getContextTypeLoader().newInstance(SplicedExonProductEnd.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-product-id.
         *
         * This is a complex type.
         */
        public interface SplicedExonProductId extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonProductId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexonproductid9ea0elemtype");

            /**
             * Gets the "seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();

            /**
             * Sets the "seq-id" element
             */
            void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);

            /**
             * Appends and returns a new empty "seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductId newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductId) XmlBeans.getContextTypeLoader().newInstance(SplicedExonProductId.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductId newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductId) XmlBeans.getContextTypeLoader().newInstance(SplicedExonProductId.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-genomic-id.
         *
         * This is a complex type.
         */
        public interface SplicedExonGenomicId extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonGenomicId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexongenomicid8267elemtype");

            /**
             * Gets the "seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();

            /**
             * Sets the "seq-id" element
             */
            void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);

            /**
             * Appends and returns a new empty "seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicId newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicId) XmlBeans.getContextTypeLoader().newInstance(SplicedExonGenomicId.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicId newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicId) XmlBeans.getContextTypeLoader().newInstance(SplicedExonGenomicId.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-product-strand.
         *
         * This is a complex type.
         */
        public interface SplicedExonProductStrand extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonProductStrand.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexonproductstrandbfcbelemtype");

            /**
             * Gets the "na-strand" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand getNaStrand();

            /**
             * Sets the "na-strand" element
             */
            void setNaStrand(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand naStrand);

            /**
             * Appends and returns a new empty "na-strand" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand addNewNaStrand();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStrand newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStrand) XmlBeans.getContextTypeLoader().newInstance(SplicedExonProductStrand.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStrand newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonProductStrand) XmlBeans.getContextTypeLoader().newInstance(SplicedExonProductStrand.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-genomic-strand.
         *
         * This is a complex type.
         */
        public interface SplicedExonGenomicStrand extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonGenomicStrand.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexongenomicstrand6812elemtype");

            /**
             * Gets the "na-strand" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand getNaStrand();

            /**
             * Sets the "na-strand" element
             */
            void setNaStrand(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand naStrand);

            /**
             * Appends and returns a new empty "na-strand" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.NaStrandDocument.NaStrand addNewNaStrand();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand) XmlBeans.getContextTypeLoader().newInstance(SplicedExonGenomicStrand.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonGenomicStrand) XmlBeans.getContextTypeLoader().newInstance(SplicedExonGenomicStrand.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-parts.
         *
         * This is a complex type.
         */
        public interface SplicedExonParts extends XmlObject {
            /**
             * The chunk list keeps document order. The index taken by the get, set, insert and
             * remove methods is zero-based, and it must be within the current size (or equal to it
             * for insert).
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonParts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexonparts0427elemtype");

            /**
             * Gets array of all "splicedexon-chunk" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonChunkDocument.SplicedExonChunk[] getSplicedExonChunkArray();
            
            /**
             * Gets ith "splicedexon-chunk" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonChunkDocument.SplicedExonChunk getSplicedExonChunkArray(int i);
            
            /**
             * Returns number of "splicedexon-chunk" element
             */
            int sizeOfSplicedExonChunkArray();
            
            /**
             * Sets array of all "splicedexon-chunk" element
             */
            void setSplicedExonChunkArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonChunkDocument.SplicedExonChunk[] splicedExonChunkArray);
            
            /**
             * Sets ith "splicedexon-chunk" element
             */
            void setSplicedExonChunkArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonChunkDocument.SplicedExonChunk splicedExonChunk);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "splicedexon-chunk" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonChunkDocument.SplicedExonChunk insertNewSplicedExonChunk(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "splicedexon-chunk" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonChunkDocument.SplicedExonChunk addNewSplicedExonChunk();
            
            /**
             * Removes the ith "splicedexon-chunk" element
             */
            void removeSplicedExonChunk(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonParts newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonParts) XmlBeans.getContextTypeLoader().newInstance(SplicedExonParts.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonParts newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonParts) XmlBeans.getContextTypeLoader().newInstance(SplicedExonParts.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-scores.
         *
         * This is a complex type.
         */
        public interface SplicedExonScores extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonScores.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexonscores1208elemtype");

            /**
             * Gets the "score-set" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet getScoreSet();

            /**
             * Sets the "score-set" element
             */
            void setScoreSet(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet scoreSet);

            /**
             * Appends and returns a new empty "score-set" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ScoreSetDocument.ScoreSet addNewScoreSet();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonScores newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonScores) XmlBeans.getContextTypeLoader().newInstance(SplicedExonScores.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonScores newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonScores) XmlBeans.getContextTypeLoader().newInstance(SplicedExonScores.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-acceptor-before-exon.
         *
         * This is a complex type.
         */
        public interface SplicedExonAcceptorBeforeExon extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonAcceptorBeforeExon.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexonacceptorbeforeexon7225elemtype");

            /**
             * Gets the "splice-site" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite getSpliceSite();

            /**
             * Sets the "splice-site" element
             */
            void setSpliceSite(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite spliceSite);

            /**
             * Appends and returns a new empty "splice-site" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite addNewSpliceSite();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon) XmlBeans.getContextTypeLoader().newInstance(SplicedExonAcceptorBeforeExon.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonAcceptorBeforeExon) XmlBeans.getContextTypeLoader().newInstance(SplicedExonAcceptorBeforeExon.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-donor-after-exon.
         *
         * This is a complex type.
         */
        public interface SplicedExonDonorAfterExon extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonDonorAfterExon.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexondonorafterexon8a91elemtype");

            /**
             * Gets the "splice-site" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite getSpliceSite();

            /**
             * Sets the "splice-site" element
             */
            void setSpliceSite(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite spliceSite);

            /**
             * Appends and returns a new empty "splice-site" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SpliceSiteDocument.SpliceSite addNewSpliceSite();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon) XmlBeans.getContextTypeLoader().newInstance(SplicedExonDonorAfterExon.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonDonorAfterExon) XmlBeans.getContextTypeLoader().newInstance(SplicedExonDonorAfterExon.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-partial.
         *
         * This is a complex type.
         */
        public interface SplicedExonPartial extends XmlObject {
            /**
             * "value" is an attribute, not a child element, so getValue() reads the attribute
             * through the Value enumeration below.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonPartial.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexonpartial8088elemtype");

            /**
             * Gets the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value xgetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value value);

            /**
             * An XML value.
             *
             * This is an atomic type that is a restriction of XmlString.
             */
            public interface Value extends XmlString {
                /**
                 * The handle names a type compiled into the same schema resource as every other
                 * type here, so it must be kept in step with that resource or class initialization
                 * fails.
                 */
                public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valued5cfattrtype");

                /**
                 * The result is the shared Enum constant for the current text, or null if the text
                 * is not one of the listed strings.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);

                /**
                 * The constants come from the table by string lookup. Renaming an entry in the
                 * table without changing the string here would leave the constant null.
                 */
                static final Enum TRUE = Enum.forString("true");
                static final Enum FALSE = Enum.forString("false");

                /**
                 * These repeat the numbers from Enum so callers can switch on them through Value
                 * without naming the nested class.
                 */
                static final int INT_TRUE = Enum.INT_TRUE;
                static final int INT_FALSE = Enum.INT_FALSE;

                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument$SplicedExon$SplicedExonPartial$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_VALUE1
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
                    /**
                     * Returns the enum value for a string, or null if none.
                     */
                    public static Enum forString(java.lang.String s) {
                        // The result is null for a null or unknown string, so callers must check
                        // before calling intValue().
                        return (Enum)table.forString(s);
                    }

                    /**
                     * Returns the enum value corresponding to an int, or null if none.
                     */
                    public static Enum forInt(int i) {
                        // The result is null for any number other than 1 or 2.
                        return (Enum)table.forInt(i);
                    }

                    private Enum(java.lang.String s, int i) {
                        super(s, i);
                    }

                    /**
                     * The numbering starts at 1, not 0, so forInt(0) finds no entry and returns
                     * null. Switches over intValue() need cases 1 and 2 only.
                     */
                    static final int INT_TRUE = 1;
                    static final int INT_FALSE = 2;

                    /**
                     * Only the exact strings "true" and "false" are in this table. Any other
                     * spelling, such as "True" or "1", makes forString return null rather than a
                     * value.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                            new org.apache.xmlbeans.StringEnumAbstractBase.Table
                            (
                                    new Enum[]
                                            {
                                                    new Enum("true", INT_TRUE),
                                                    new Enum("false", INT_FALSE),
                                            }
                            );
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization would otherwise make a second object for the same value, and
                     * the == comparison promised above would then fail. Mapping back through
                     * forInt returns the shared constant.
                     */
                    private java.lang.Object readResolve() { return forInt(intValue()); } 
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value newValue(java.lang.Object obj) {
                        // The given object is converted through the schema type of the attribute,
                        // so only values that fit the "true"/"false" restriction give a usable
                        // result.
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value) type.newValue(obj);
                    }
                    
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value newInstance() {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, null);
                    }
                    
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value newInstance(XmlOptions options) {
                        return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial.Value) XmlBeans.getContextTypeLoader().newInstance(Value.type, options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial) XmlBeans.getContextTypeLoader().newInstance(SplicedExonPartial.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonPartial) XmlBeans.getContextTypeLoader().newInstance(SplicedExonPartial.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML splicedexon-ext.
         *
         * This is a complex type.
         */
        public interface SplicedExonExt extends XmlObject {
            /**
             * The user-object list follows the same zero-based index rules as the chunk list in
             * splicedexon-parts.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SplicedExonExt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedexonexta128elemtype");

            /**
             * Gets array of all "user-object" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] getUserObjectArray();
            
            /**
             * Gets ith "user-object" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject getUserObjectArray(int i);
            
            /**
             * Returns number of "user-object" element
             */
            int sizeOfUserObjectArray();
            
            /**
             * Sets array of all "user-object" element
             */
            void setUserObjectArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject[] userObjectArray);
            
            /**
             * Sets ith "user-object" element
             */
            void setUserObjectArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject userObject);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "user-object" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject insertNewUserObject(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "user-object" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.UserObjectDocument.UserObject addNewUserObject();
            
            /**
             * Removes the ith "user-object" element
             */
            void removeUserObject(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonExt newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonExt) XmlBeans.getContextTypeLoader().newInstance(SplicedExonExt.type, null);
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonExt newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon.SplicedExonExt) XmlBeans.getContextTypeLoader().newInstance(SplicedExonExt.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon newInstance() {
                // This makes a detached "splicedexon" element type with no children. The required
                // start, end and genomic positions stay absent until they are set.
                return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon) XmlBeans.getContextTypeLoader().newInstance(SplicedExon.type, null);
            }
            
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon newInstance(XmlOptions options) {
                return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon) XmlBeans.getContextTypeLoader().newInstance(SplicedExon.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Instances come from the thread's context type loader, not the class loader used to
         * resolve type. In containers both must see the same schema resource.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().newInstance( SplicedExonDocument.type, null );
        }
        
        /**
         * Options passed here apply only to this new instance. A null value, as in the overload
         * above, means the defaults.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument newInstance(XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().newInstance( SplicedExonDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.lang.String xmlAsString) throws XmlException {
            // This throws XmlException when the text is not well-formed XML. The result is cast to
            // this document type, so the root must be the "splicedexon" element this type
            // describes.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SplicedExonDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SplicedExonDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.io.File file) throws XmlException, java.io.IOException {
            // The file is read in full here, and both I/O failures and XML errors reach the caller
            // as exceptions.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( file, SplicedExonDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( file, SplicedExonDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( u, SplicedExonDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( u, SplicedExonDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( is, SplicedExonDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( is, SplicedExonDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( r, SplicedExonDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( r, SplicedExonDocument.type, options );
        }
        
        /**
         * The reader is used from its current position, so the caller must place it at the start
         * of the document or element.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( sr, SplicedExonDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( sr, SplicedExonDocument.type, options );
        }
        
        /**
         * The node is read into a new XmlBeans store, so later changes to the DOM node are not
         * seen by the returned object.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( node, SplicedExonDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( node, SplicedExonDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( xis, SplicedExonDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument) XmlBeans.getContextTypeLoader().parse( xis, SplicedExonDocument.type, options );
        }
        
        /**
         * This wraps the stream so that events are checked against this document type as they are
         * read, instead of after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SplicedExonDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SplicedExonDocument.type, options );
        }
        
        /**
         * This constructor is private, so the factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
