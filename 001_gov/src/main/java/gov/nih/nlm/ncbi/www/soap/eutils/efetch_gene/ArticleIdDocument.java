package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one ArticleId element.
 *
 * This is a complex type.
 */
public interface ArticleIdDocument extends XmlObject
{
    /**
     * The compiled type system is looked up through this interface's own class loader, so the
     * generated schema resources must sit on the same class path as this class. If they do not,
     * class initialization fails and every use of this interface fails with it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ArticleIdDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidb96edoctype");
    
    /**
     * Gets the "ArticleId" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId getArticleId();
    
    /**
     * Sets the "ArticleId" element
     */
    void setArticleId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId articleId);
    
    /**
     * Appends and returns a new empty "ArticleId" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId addNewArticleId();
    
    /**
     * An XML ArticleId element.
     *
     * This is a complex type.
     */
    public interface ArticleId extends XmlObject
    {
        /**
         * The handle named here must match an entry in the compiled type system. Renaming or
         * regenerating the schema without regenerating this class breaks the lookup when the class
         * is first loaded.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ArticleId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleid046belemtype");
        
        /**
         * Gets the "ArticleIdPubmed" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPubmed getArticleIdPubmed();
        
        /**
         * True if has "ArticleIdPubmed" element
         */
        boolean isSetArticleIdPubmed();
        
        /**
         * Sets the "ArticleIdPubmed" element
         */
        void setArticleIdPubmed(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPubmed articleIdPubmed);
        
        /**
         * Appends and returns a new empty "ArticleIdPubmed" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPubmed addNewArticleIdPubmed();
        
        /**
         * Unsets the "ArticleIdPubmed" element
         */
        void unsetArticleIdPubmed();
        
        /**
         * Gets the "ArticleIdMedline" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdMedline getArticleIdMedline();
        
        /**
         * True if has "ArticleIdMedline" element
         */
        boolean isSetArticleIdMedline();
        
        /**
         * Sets the "ArticleIdMedline" element
         */
        void setArticleIdMedline(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdMedline articleIdMedline);
        
        /**
         * Appends and returns a new empty "ArticleIdMedline" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdMedline addNewArticleIdMedline();
        
        /**
         * Unsets the "ArticleIdMedline" element
         */
        void unsetArticleIdMedline();
        
        /**
         * Gets the "ArticleIdDoi" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdDoi getArticleIdDoi();
        
        /**
         * True if has "ArticleIdDoi" element
         */
        boolean isSetArticleIdDoi();
        
        /**
         * Sets the "ArticleIdDoi" element
         */
        void setArticleIdDoi(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdDoi articleIdDoi);
        
        /**
         * Appends and returns a new empty "ArticleIdDoi" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdDoi addNewArticleIdDoi();
        
        /**
         * Unsets the "ArticleIdDoi" element
         */
        void unsetArticleIdDoi();
        
        /**
         * Gets the "ArticleIdPii" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPii getArticleIdPii();
        
        /**
         * True if has "ArticleIdPii" element
         */
        boolean isSetArticleIdPii();
        
        /**
         * Sets the "ArticleIdPii" element
         */
        void setArticleIdPii(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPii articleIdPii);
        
        /**
         * Appends and returns a new empty "ArticleIdPii" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPii addNewArticleIdPii();
        
        /**
         * Unsets the "ArticleIdPii" element
         */
        void unsetArticleIdPii();
        
        /**
         * Gets the "ArticleIdPmcid" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcid getArticleIdPmcid();
        
        /**
         * True if has "ArticleIdPmcid" element
         */
        boolean isSetArticleIdPmcid();
        
        /**
         * Sets the "ArticleIdPmcid" element
         */
        void setArticleIdPmcid(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcid articleIdPmcid);
        
        /**
         * Appends and returns a new empty "ArticleIdPmcid" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcid addNewArticleIdPmcid();
        
        /**
         * Unsets the "ArticleIdPmcid" element
         */
        void unsetArticleIdPmcid();
        
        /**
         * Gets the "ArticleIdPmcpid" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcpid getArticleIdPmcpid();
        
        /**
         * True if has "ArticleIdPmcpid" element
         */
        boolean isSetArticleIdPmcpid();
        
        /**
         * Sets the "ArticleIdPmcpid" element
         */
        void setArticleIdPmcpid(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcpid articleIdPmcpid);
        
        /**
         * Appends and returns a new empty "ArticleIdPmcpid" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcpid addNewArticleIdPmcpid();
        
        /**
         * Unsets the "ArticleIdPmcpid" element
         */
        void unsetArticleIdPmcpid();
        
        /**
         * Gets the "ArticleIdPmpid" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmpid getArticleIdPmpid();
        
        /**
         * True if has "ArticleIdPmpid" element
         */
        boolean isSetArticleIdPmpid();
        
        /**
         * Sets the "ArticleIdPmpid" element
         */
        void setArticleIdPmpid(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmpid articleIdPmpid);
        
        /**
         * Appends and returns a new empty "ArticleIdPmpid" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmpid addNewArticleIdPmpid();
        
        /**
         * Unsets the "ArticleIdPmpid" element
         */
        void unsetArticleIdPmpid();
        
        /**
         * Gets the "ArticleIdOther" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdOther getArticleIdOther();
        
        /**
         * True if has "ArticleIdOther" element
         */
        boolean isSetArticleIdOther();
        
        /**
         * Sets the "ArticleIdOther" element
         */
        void setArticleIdOther(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdOther articleIdOther);
        
        /**
         * Appends and returns a new empty "ArticleIdOther" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdOther addNewArticleIdOther();
        
        /**
         * Unsets the "ArticleIdOther" element
         */
        void unsetArticleIdOther();
        
        /**
         * An XML ArticleIdPubmed element.
         *
         * This is a complex type.
         */
        public interface ArticleIdPubmed extends XmlObject
        {
            /**
             * The type is resolved from the same type system as the outer document. All nested
             * ArticleId types therefore stand or fall together when the schema resources are
             * loaded.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ArticleIdPubmed.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidpubmed54a4elemtype");
            
            /**
             * Gets the "PubMedId" element
             */
            java.math.BigInteger getPubMedId();
            
            /**
             * Gets (as xml) the "PubMedId" element
             */
            org.apache.xmlbeans.XmlInteger xgetPubMedId();
            
            /**
             * Sets the "PubMedId" element
             */
            void setPubMedId(java.math.BigInteger pubMedId);
            
            /**
             * Sets (as xml) the "PubMedId" element
             */
            void xsetPubMedId(org.apache.xmlbeans.XmlInteger pubMedId);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The instance is created through the context class loader's type loader, not the
                 * loader used to resolve the type. Both loaders must see the same schema
                 * resources, or the returned object may not be an instance of this interface and
                 * the cast fails.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPubmed newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPubmed) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPubmed.type, null ); }
                
                /**
                 * The options are passed straight to the type loader. A null options object
                 * behaves like the no-argument overload, which passes null itself.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPubmed newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPubmed) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPubmed.type, options ); }
                
                /**
                 * A private constructor keeps this holder to its static methods, since an
                 * interface cannot carry them directly.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML ArticleIdMedline element.
         *
         * This is a complex type.
         */
        public interface ArticleIdMedline extends XmlObject
        {
            /**
             * The handle must match the compiled schema entry for the Medline element. A mismatch
             * fails the first time this interface is initialized.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ArticleIdMedline.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidmedline27e9elemtype");
            
            /**
             * Gets the "MedlineUID" element
             */
            java.math.BigInteger getMedlineUID();
            
            /**
             * Gets (as xml) the "MedlineUID" element
             */
            org.apache.xmlbeans.XmlInteger xgetMedlineUID();
            
            /**
             * Sets the "MedlineUID" element
             */
            void setMedlineUID(java.math.BigInteger medlineUID);
            
            /**
             * Sets (as xml) the "MedlineUID" element
             */
            void xsetMedlineUID(org.apache.xmlbeans.XmlInteger medlineUID);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new element is detached and empty. MedlineUID stays unset until a value is
                 * set.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdMedline newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdMedline) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdMedline.type, null ); }
                
                /**
                 * The options go unchanged to the context type loader, as in the no-argument
                 * overload where they are null.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdMedline newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdMedline) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdMedline.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML ArticleIdDoi element.
         *
         * This is a complex type.
         */
        public interface ArticleIdDoi extends XmlObject
        {
            /**
             * DOI is mapped as a plain string, so any text is accepted here. Format rules, if
             * there are any, come only from the schema during validation.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ArticleIdDoi.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleiddoicd67elemtype");
            
            /**
             * Gets the "DOI" element
             */
            java.lang.String getDOI();
            
            /**
             * Gets (as xml) the "DOI" element
             */
            org.apache.xmlbeans.XmlString xgetDOI();
            
            /**
             * Sets the "DOI" element
             */
            void setDOI(java.lang.String doi);
            
            /**
             * Sets (as xml) the "DOI" element
             */
            void xsetDOI(org.apache.xmlbeans.XmlString doi);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new element starts without a DOI. A read before setting one yields whatever
                 * the bean returns for an absent element.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdDoi newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdDoi) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdDoi.type, null ); }
                
                /**
                 * The options are forwarded unchanged to the context type loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdDoi newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdDoi) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdDoi.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML ArticleIdPii element.
         *
         * This is a complex type.
         */
        public interface ArticleIdPii extends XmlObject
        {
            /**
             * PII is mapped as a string, so setting it does no numeric or format check.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ArticleIdPii.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidpii7eb9elemtype");
            
            /**
             * Gets the "PII" element
             */
            java.lang.String getPII();
            
            /**
             * Gets (as xml) the "PII" element
             */
            org.apache.xmlbeans.XmlString xgetPII();
            
            /**
             * Sets the "PII" element
             */
            void setPII(java.lang.String pii);
            
            /**
             * Sets (as xml) the "PII" element
             */
            void xsetPII(org.apache.xmlbeans.XmlString pii);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new element is detached and has no PII set.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPii newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPii) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPii.type, null ); }
                
                /**
                 * The options go unchanged to the type loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPii newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPii) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPii.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML ArticleIdPmcid element.
         *
         * This is a complex type.
         */
        public interface ArticleIdPmcid extends XmlObject
        {
            /**
             * PmcID is mapped as an integer, unlike PmcPid and PmPid, which are strings. The
             * setter takes a BigInteger, so very large values are not truncated.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ArticleIdPmcid.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidpmcidc2caelemtype");
            
            /**
             * Gets the "PmcID" element
             */
            java.math.BigInteger getPmcID();
            
            /**
             * Gets (as xml) the "PmcID" element
             */
            org.apache.xmlbeans.XmlInteger xgetPmcID();
            
            /**
             * Sets the "PmcID" element
             */
            void setPmcID(java.math.BigInteger pmcID);
            
            /**
             * Sets (as xml) the "PmcID" element
             */
            void xsetPmcID(org.apache.xmlbeans.XmlInteger pmcID);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new element is detached and its PmcID is unset.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcid newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcid) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcid.type, null ); }
                
                /**
                 * The options are forwarded unchanged.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcid newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcid) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcid.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML ArticleIdPmcpid element.
         *
         * This is a complex type.
         */
        public interface ArticleIdPmcpid extends XmlObject
        {
            /**
             * PmcPid is a string value, even though PmcID in the sibling type is an integer.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ArticleIdPmcpid.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidpmcpidf7baelemtype");
            
            /**
             * Gets the "PmcPid" element
             */
            java.lang.String getPmcPid();
            
            /**
             * Gets (as xml) the "PmcPid" element
             */
            org.apache.xmlbeans.XmlString xgetPmcPid();
            
            /**
             * Sets the "PmcPid" element
             */
            void setPmcPid(java.lang.String pmcPid);
            
            /**
             * Sets (as xml) the "PmcPid" element
             */
            void xsetPmcPid(org.apache.xmlbeans.XmlString pmcPid);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new element is detached and has no PmcPid.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcpid newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcpid) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcpid.type, null ); }
                
                /**
                 * The options are forwarded unchanged.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcpid newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcpid) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmcpid.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML ArticleIdPmpid element.
         *
         * This is a complex type.
         */
        public interface ArticleIdPmpid extends XmlObject
        {
            /**
             * PmPid is mapped as a string, like PmcPid.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ArticleIdPmpid.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidpmpid4017elemtype");
            
            /**
             * Gets the "PmPid" element
             */
            java.lang.String getPmPid();
            
            /**
             * Gets (as xml) the "PmPid" element
             */
            org.apache.xmlbeans.XmlString xgetPmPid();
            
            /**
             * Sets the "PmPid" element
             */
            void setPmPid(java.lang.String pmPid);
            
            /**
             * Sets (as xml) the "PmPid" element
             */
            void xsetPmPid(org.apache.xmlbeans.XmlString pmPid);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new element is detached and has no PmPid.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmpid newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmpid) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmpid.type, null ); }
                
                /**
                 * The options are forwarded unchanged.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmpid newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmpid) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdPmpid.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML ArticleIdOther element.
         *
         * This is a complex type.
         */
        public interface ArticleIdOther extends XmlObject
        {
            /**
             * This type holds a Dbtag element from DbtagDocument, not a scalar value. That schema
             * type must resolve from the same type system.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ArticleIdOther.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("articleidother45b9elemtype");
            
            /**
             * Gets the "Dbtag" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag getDbtag();
            
            /**
             * Sets the "Dbtag" element
             */
            void setDbtag(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag dbtag);
            
            /**
             * Appends and returns a new empty "Dbtag" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag addNewDbtag();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new element is detached. Its Dbtag must be created with addNewDbtag or
                 * supplied with setDbtag.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdOther newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdOther) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdOther.type, null ); }
                
                /**
                 * The options are forwarded unchanged.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdOther newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdOther) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.ArticleIdOther.type, options ); }
                
                /**
                 * A private constructor keeps this holder to its static methods.
                 */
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
             * The new ArticleId has none of its optional identifier children set. Each must be
             * added or set on its own, and is checked with its isSet method.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.type, null ); }
            
            /**
             * The options are passed to the type loader unchanged.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId newInstance(XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.ArticleId.type, options ); }
            
            /**
             * A private constructor keeps this holder to its static methods.
             */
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
         * This creates an empty document with no ArticleId root element. Call addNewArticleId
         * before reading children.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /**
         * The options go unchanged to the context type loader.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument newInstance(XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The input is parsed against this document type, so XML whose root does not fit this
          // type raises XmlException rather than returning a wrong type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options control parsing, for example loading or validation settings, and are
          // passed through unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Failures reading the file surface as IOException, and malformed XML surfaces as
          // XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options are forwarded to the type loader unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened by the type loader, so network or access failures appear as
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This method does not close the stream. The caller owns the stream and must close it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options are forwarded unchanged, and the caller still owns and closes the stream.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller owns the reader and must close it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /** @param sr the XMLStreamReader to use to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The reader's current position determines what is parsed. It should be positioned at
          // the document or at the ArticleId element.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /** @param sr the XMLStreamReader to use to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /** @param node the Node to use to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is read into a new XmlBeans store and typed as this document.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /** @param node the Node to use to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /** @param xis the XMLInputStream to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload uses the older XmlBeans XMLInputStream API, which declares its own
          // XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /** @param xis the XMLInputStream to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options are forwarded unchanged.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /**
         * The returned stream checks events against this document type as they are read. A schema
         * violation surfaces during reading, not when this method is called.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, null ); }
        
        /**
         * The options are forwarded to the validating stream unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ArticleIdDocument.type, options ); }
        
        /**
         * A private constructor keeps this holder to its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
