package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * A document containing one splicedseg(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene) element.
 *
 * This is a complex type.
 */
public interface SplicedSegDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loading the type system through this interface's own class loader ties schema lookup to
     * where the generated classes live. The type system name and the handle must match the
     * compiled schema resources, or resolving fails when the interface is first used. Every
     * factory and parse method below depends on this constant.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedseg97eddoctype");
    
    /**
     * Gets the "splicedseg" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg getSplicedSeg();
    
    /**
     * Sets the "splicedseg" element
     */
    void setSplicedSeg(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg splicedSeg);
    
    /**
     * Appends and returns a new empty "splicedseg" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg addNewSplicedSeg();
    
    /**
     * An XML splicedseg(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface SplicedSeg extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Like the document type, this handle must exist in the same compiled type system.
         * Factories for SplicedSeg create instances of this exact schema type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSeg.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedseg8fa9elemtype");
        
        /**
         * Gets the "splicedseg-product-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductId getSplicedSegProductId();
        
        /**
         * True if has "splicedseg-product-id" element
         */
        boolean isSetSplicedSegProductId();
        
        /**
         * Sets the "splicedseg-product-id" element
         */
        void setSplicedSegProductId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductId splicedSegProductId);
        
        /**
         * Appends and returns a new empty "splicedseg-product-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductId addNewSplicedSegProductId();
        
        /**
         * Unsets the "splicedseg-product-id" element
         */
        void unsetSplicedSegProductId();
        
        /**
         * Gets the "splicedseg-genomic-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicId getSplicedSegGenomicId();
        
        /**
         * True if has "splicedseg-genomic-id" element
         */
        boolean isSetSplicedSegGenomicId();
        
        /**
         * Sets the "splicedseg-genomic-id" element
         */
        void setSplicedSegGenomicId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicId splicedSegGenomicId);
        
        /**
         * Appends and returns a new empty "splicedseg-genomic-id" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicId addNewSplicedSegGenomicId();
        
        /**
         * Unsets the "splicedseg-genomic-id" element
         */
        void unsetSplicedSegGenomicId();
        
        /**
         * Gets the "splicedseg-product-strand" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductStrand getSplicedSegProductStrand();
        
        /**
         * True if has "splicedseg-product-strand" element
         */
        boolean isSetSplicedSegProductStrand();
        
        /**
         * Sets the "splicedseg-product-strand" element
         */
        void setSplicedSegProductStrand(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductStrand splicedSegProductStrand);
        
        /**
         * Appends and returns a new empty "splicedseg-product-strand" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductStrand addNewSplicedSegProductStrand();
        
        /**
         * Unsets the "splicedseg-product-strand" element
         */
        void unsetSplicedSegProductStrand();
        
        /**
         * Gets the "splicedseg-genomic-strand" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicStrand getSplicedSegGenomicStrand();
        
        /**
         * True if has "splicedseg-genomic-strand" element
         */
        boolean isSetSplicedSegGenomicStrand();
        
        /**
         * Sets the "splicedseg-genomic-strand" element
         */
        void setSplicedSegGenomicStrand(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicStrand splicedSegGenomicStrand);
        
        /**
         * Appends and returns a new empty "splicedseg-genomic-strand" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicStrand addNewSplicedSegGenomicStrand();
        
        /**
         * Unsets the "splicedseg-genomic-strand" element
         */
        void unsetSplicedSegGenomicStrand();
        
        /**
         * Gets the "splicedseg-product-type" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType getSplicedSegProductType();
        
        /**
         * Sets the "splicedseg-product-type" element
         */
        void setSplicedSegProductType(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType splicedSegProductType);
        
        /**
         * Appends and returns a new empty "splicedseg-product-type" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType addNewSplicedSegProductType();
        
        /**
         * Gets the "splicedseg-exons" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegExons getSplicedSegExons();
        
        /**
         * Sets the "splicedseg-exons" element
         */
        void setSplicedSegExons(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegExons splicedSegExons);
        
        /**
         * Appends and returns a new empty "splicedseg-exons" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegExons addNewSplicedSegExons();
        
        /**
         * Gets the "splicedseg-poly-A" element
         */
        java.math.BigInteger getSplicedSegPolyA();
        
        /**
         * Gets (as xml) the "splicedseg-poly-A" element
         */
        org.apache.xmlbeans.XmlInteger xgetSplicedSegPolyA();
        
        /**
         * True if has "splicedseg-poly-A" element
         */
        boolean isSetSplicedSegPolyA();
        
        /**
         * Sets the "splicedseg-poly-A" element
         */
        void setSplicedSegPolyA(java.math.BigInteger splicedSegPolyA);
        
        /**
         * Sets (as xml) the "splicedseg-poly-A" element
         */
        void xsetSplicedSegPolyA(org.apache.xmlbeans.XmlInteger splicedSegPolyA);
        
        /**
         * Unsets the "splicedseg-poly-A" element
         */
        void unsetSplicedSegPolyA();
        
        /**
         * Gets the "splicedseg-product-length" element
         */
        java.math.BigInteger getSplicedSegProductLength();
        
        /**
         * Gets (as xml) the "splicedseg-product-length" element
         */
        org.apache.xmlbeans.XmlInteger xgetSplicedSegProductLength();
        
        /**
         * True if has "splicedseg-product-length" element
         */
        boolean isSetSplicedSegProductLength();
        
        /**
         * Sets the "splicedseg-product-length" element
         */
        void setSplicedSegProductLength(java.math.BigInteger splicedSegProductLength);
        
        /**
         * Sets (as xml) the "splicedseg-product-length" element
         */
        void xsetSplicedSegProductLength(org.apache.xmlbeans.XmlInteger splicedSegProductLength);
        
        /**
         * Unsets the "splicedseg-product-length" element
         */
        void unsetSplicedSegProductLength();
        
        /**
         * Gets the "splicedseg-modifiers" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegModifiers getSplicedSegModifiers();
        
        /**
         * True if has "splicedseg-modifiers" element
         */
        boolean isSetSplicedSegModifiers();
        
        /**
         * Sets the "splicedseg-modifiers" element
         */
        void setSplicedSegModifiers(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegModifiers splicedSegModifiers);
        
        /**
         * Appends and returns a new empty "splicedseg-modifiers" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegModifiers addNewSplicedSegModifiers();
        
        /**
         * Unsets the "splicedseg-modifiers" element
         */
        void unsetSplicedSegModifiers();
        
        /**
         * An XML splicedseg-product-id(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SplicedSegProductId extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle selects the schema type for the splicedseg-product-id wrapper. The
             * factories below create instances from this type.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegProductId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedsegproductid924delemtype");
            
            /**
             * Gets the "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();
            
            /**
             * Sets the "Seq-id" element
             */
            void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates a new, unattached wrapper through the context type loader instead
                 * of through this class's loader. Passing null as options uses the loader's
                 * defaults.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductId newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductId.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductId newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductId.type, options );
                }
                
                /**
                 * The private constructor keeps this holder of static methods from being
                 * instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML splicedseg-genomic-id(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SplicedSegGenomicId extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle selects the schema type for the splicedseg-genomic-id wrapper, which
             * holds one Seq-id just like the product id wrapper. The two are still distinct schema
             * types.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegGenomicId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedseggenomicidbbd4elemtype");
            
            /**
             * Gets the "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId getSeqId();
            
            /**
             * Sets the "Seq-id" element
             */
            void setSeqId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId seqId);
            
            /**
             * Appends and returns a new empty "Seq-id" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument.SeqId addNewSeqId();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicId newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicId.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicId newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicId.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML splicedseg-product-strand(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SplicedSegProductStrand extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle selects the schema type for the splicedseg-product-strand wrapper, which
             * holds one na-strand element.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegProductStrand.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedsegproductstrand6eb8elemtype");
            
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
            
            public static final class Factory
            {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductStrand newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductStrand) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductStrand.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductStrand newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductStrand) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductStrand.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML splicedseg-genomic-strand(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SplicedSegGenomicStrand extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle selects the schema type for the splicedseg-genomic-strand wrapper. It has
             * the same shape as the product strand wrapper but a separate schema type.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegGenomicStrand.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedseggenomicstrand7cbfelemtype");
            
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
            
            public static final class Factory
            {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicStrand newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicStrand) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicStrand.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicStrand newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicStrand) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegGenomicStrand.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML splicedseg-product-type(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SplicedSegProductType extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle selects the schema type for splicedseg-product-type, whose content is a
             * value attribute limited to the enumerated strings.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegProductType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedsegproducttypeb12celemtype");
            
            /**
             * Gets the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value.Enum getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value xgetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value.Enum value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value value);
            
            /**
             * An XML value(@).
             *
             * This is an atomic type that is a restriction of gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument$SplicedSeg$SplicedSegProductType$Value.
             */
            public interface Value extends org.apache.xmlbeans.XmlString
            {
                /**
                 * The attribute type is resolved from the same schema type system as every other
                 * type in this file. The handle string must match an entry in that compiled
                 * system, or class initialization fails.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Value.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valued0b3attrtype");
                
                /**
                 * These constants are looked up through the table, so they are the same objects
                 * that forString and forInt return. Comparing a parsed value to TRANSCRIPT or
                 * PROTEIN with == therefore works.
                 */
                public static final Enum TRANSCRIPT = Enum.forString("transcript");
                public static final Enum PROTEIN = Enum.forString("protein");
                
                /**
                 * These mirror the package-private Enum ints so callers outside the package can
                 * switch on them. They must stay equal to Enum.INT_TRANSCRIPT and
                 * Enum.INT_PROTEIN, which holds because they are assigned directly from them.
                 */
                public static final int INT_TRANSCRIPT = Enum.INT_TRANSCRIPT;
                public static final int INT_PROTEIN = Enum.INT_PROTEIN;
                
                /**
                 * Returns the enum value of this simple value
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                
                /**
                 * Sets this simple value from an enum value
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * Enumeration value class for gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument$SplicedSeg$SplicedSegProductType$Value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_TRANSCRIPT
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constant declarations
                 * within this class for all the valid values.
                 */
                public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
                {
                    /**
                     * Returns the enum value for a string, or null if none.
                     */
                    public static Enum forString(java.lang.String s)
                        { return (Enum)table.forString(s); }
                    /**
                     * Returns the enum value corresponding to an int, or null if none.
                     */
                    public static Enum forInt(int i)
                        { return (Enum)table.forInt(i); }
                    
                    /**
                     * The private constructor means the only instances are the two built in the
                     * table below. That is what makes == equality between Enum values reliable.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * These ints are the values intValue returns and that switch statements match
                     * on. Transcript is 1 and protein is 2. Renumbering them changes every switch
                     * that uses the INT_ constants and the int that forInt expects.
                     */
                    static final int INT_TRANSCRIPT = 1;
                    static final int INT_PROTEIN = 2;
                    
                    /**
                     * The table is the single source for forString and forInt. Each string and int
                     * pair must appear exactly once, so a lookup by either key returns the same
                     * instance. A string or int not listed here makes those lookups return null
                     * rather than throw.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                          new Enum("transcript", INT_TRANSCRIPT),
                          new Enum("protein", INT_PROTEIN),
                        }
                    );
                    /**
                     * The serial version is fixed so that serialized Enum values stay readable as
                     * long as the class shape is compatible.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization must yield the shared singleton for the code, not a fresh
                     * copy, because Enum values are compared with ==. A copy made by
                     * readResolve-free deserialization would fail those comparisons even with the
                     * same string and int.
                     */
                    private java.lang.Object readResolve() { return forInt(intValue()); } 
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * This converts a plain Java object into a validated Value of the restricted
                     * string type. Only the strings listed in the Enum table are valid members of
                     * this restriction.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value newValue(java.lang.Object obj) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value) type.newValue( obj ); }
                    
                    /**
                     * This creates an unattached Value through the context type loader. It starts
                     * with no content, so it is not one of the enumerated strings until a value is
                     * set.
                     */
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value newInstance() {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value.type, null );
                    }
                    
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.Value.type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegProductType.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML splicedseg-exons(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SplicedSegExons extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle selects the schema type for the exons container. Its splicedexon children
             * form an ordered array, addressed by index through the accessors above.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegExons.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedsegexons3447elemtype");
            
            /**
             * Gets array of all "splicedexon" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon[] getSplicedExonArray();
            
            /**
             * Gets ith "splicedexon" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon getSplicedExonArray(int i);
            
            /**
             * Returns number of "splicedexon" element
             */
            int sizeOfSplicedExonArray();
            
            /**
             * Sets array of all "splicedexon" element
             */
            void setSplicedExonArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon[] splicedExonArray);
            
            /**
             * Sets ith "splicedexon" element
             */
            void setSplicedExonArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon splicedExon);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "splicedexon" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon insertNewSplicedExon(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "splicedexon" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedExonDocument.SplicedExon addNewSplicedExon();
            
            /**
             * Removes the ith "splicedexon" element
             */
            void removeSplicedExon(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegExons newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegExons) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegExons.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegExons newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegExons) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegExons.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML splicedseg-modifiers(@http://www.ncbi.nlm.nih.gov/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface SplicedSegModifiers extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The handle selects the schema type for the modifiers container. Its
             * splicedseg-modifier children form an ordered array addressed by index.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SplicedSegModifiers.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("splicedsegmodifiers9962elemtype");
            
            /**
             * Gets array of all "splicedseg-modifier" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier[] getSplicedSegModifierArray();
            
            /**
             * Gets ith "splicedseg-modifier" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier getSplicedSegModifierArray(int i);
            
            /**
             * Returns number of "splicedseg-modifier" element
             */
            int sizeOfSplicedSegModifierArray();
            
            /**
             * Sets array of all "splicedseg-modifier" element
             */
            void setSplicedSegModifierArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier[] splicedSegModifierArray);
            
            /**
             * Sets ith "splicedseg-modifier" element
             */
            void setSplicedSegModifierArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier splicedSegModifier);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "splicedseg-modifier" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier insertNewSplicedSegModifier(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "splicedseg-modifier" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegModifierDocument.SplicedSegModifier addNewSplicedSegModifier();
            
            /**
             * Removes the ith "splicedseg-modifier" element
             */
            void removeSplicedSegModifier(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegModifiers newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegModifiers) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegModifiers.type, null );
                }
                
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegModifiers newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegModifiers) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.SplicedSegModifiers.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * This creates a free-standing SplicedSeg that is not inside any document. Use
             * SplicedSegDocument.addNewSplicedSeg instead when the element must belong to a
             * document.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.type, null );
            }
            
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.SplicedSeg.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document starts empty. Its splicedseg element must be added with
         * addNewSplicedSeg or setSplicedSeg before it holds any content.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing is done against the document type, so the root element must be splicedseg in
          // the efetch_gene namespace. Otherwise the loader raises XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input is parsed against this document type. I/O failures surface as IOException
          // and content problems as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader. Network or read errors surface as
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader. The caller still owns the stream and is responsible
          // for closing it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader is consumed by the loader, but closing it stays with the caller.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The parse starts from the reader's current position. The element there must match this
          // document type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node's content is parsed into a new store typed as this document.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload is deprecated because it takes the older XMLInputStream API. Prefer the
          // XMLStreamReader overload.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the input so it is checked against this document type while it is read. It
          // is deprecated along with XMLInputStream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SplicedSegDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
