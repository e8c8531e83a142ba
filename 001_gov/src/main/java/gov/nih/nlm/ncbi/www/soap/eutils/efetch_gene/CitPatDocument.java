package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

/**
 * This is the document-level view, whose single root element is CitPat. Parse and create instances
 * through its Factory so that the result is typed against this schema type.
 */
public interface CitPatDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is resolved once, when this interface is first loaded, through this
     * interface's own class loader. The named type system must be visible to that loader. If the
     * lookup fails, class initialisation fails and every member of this interface becomes
     * unusable, including the factories.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitPatDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citpat6a21doctype");
    
    /**
     * Gets the "CitPat" element
     */
    CitPat getCitPat();
    
    /**
     * Sets the "CitPat" element
     */
    void setCitPat(CitPat citPat);
    
    /**
     * Appends and returns a new empty "CitPat" element
     */
    CitPat addNewCitPat();
    
    /**
     * An XML CitPat(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     *
     * This is a complex type.
     */
    public interface CitPat extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This is resolved separately from the document type above. CitPat is the element's
         * content type, while CitPatDocument.type describes the document that holds a CitPat root
         * element. Code that checks or creates instances must use the type that matches the level
         * it works at.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitPat.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citpatc991elemtype");
        
        /**
         * Gets the "CitPatTitle" element
         */
        java.lang.String getCitPatTitle();
        
        /**
         * Gets (as xml) the "CitPatTitle" element
         */
        org.apache.xmlbeans.XmlString xgetCitPatTitle();
        
        /**
         * Sets the "CitPatTitle" element
         */
        void setCitPatTitle(java.lang.String citPatTitle);
        
        /**
         * Sets (as xml) the "CitPatTitle" element
         */
        void xsetCitPatTitle(org.apache.xmlbeans.XmlString citPatTitle);
        
        /**
         * Gets the "CitPatAuthors" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAuthors getCitPatAuthors();
        
        /**
         * Sets the "CitPatAuthors" element
         */
        void setCitPatAuthors(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAuthors citPatAuthors);
        
        /**
         * Appends and returns a new empty "CitPatAuthors" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAuthors addNewCitPatAuthors();
        
        /**
         * Gets the "CitPatCountry" element
         */
        java.lang.String getCitPatCountry();
        
        /**
         * Gets (as xml) the "CitPatCountry" element
         */
        org.apache.xmlbeans.XmlString xgetCitPatCountry();
        
        /**
         * Sets the "CitPatCountry" element
         */
        void setCitPatCountry(java.lang.String citPatCountry);
        
        /**
         * Sets (as xml) the "CitPatCountry" element
         */
        void xsetCitPatCountry(org.apache.xmlbeans.XmlString citPatCountry);
        
        /**
         * Gets the "CitPatDocType" element
         */
        java.lang.String getCitPatDocType();
        
        /**
         * Gets (as xml) the "CitPatDocType" element
         */
        org.apache.xmlbeans.XmlString xgetCitPatDocType();
        
        /**
         * Sets the "CitPatDocType" element
         */
        void setCitPatDocType(java.lang.String citPatDocType);
        
        /**
         * Sets (as xml) the "CitPatDocType" element
         */
        void xsetCitPatDocType(org.apache.xmlbeans.XmlString citPatDocType);
        
        /**
         * Gets the "CitPatNumber" element
         */
        java.lang.String getCitPatNumber();
        
        /**
         * Gets (as xml) the "CitPatNumber" element
         */
        org.apache.xmlbeans.XmlString xgetCitPatNumber();
        
        /**
         * True if has "CitPatNumber" element
         */
        boolean isSetCitPatNumber();
        
        /**
         * Sets the "CitPatNumber" element
         */
        void setCitPatNumber(java.lang.String citPatNumber);
        
        /**
         * Sets (as xml) the "CitPatNumber" element
         */
        void xsetCitPatNumber(org.apache.xmlbeans.XmlString citPatNumber);
        
        /**
         * Unsets the "CitPatNumber" element
         */
        void unsetCitPatNumber();
        
        /**
         * Gets the "CitPatDateIssue" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatDateIssue getCitPatDateIssue();
        
        /**
         * True if has "CitPatDateIssue" element
         */
        boolean isSetCitPatDateIssue();
        
        /**
         * Sets the "CitPatDateIssue" element
         */
        void setCitPatDateIssue(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatDateIssue citPatDateIssue);
        
        /**
         * Appends and returns a new empty "CitPatDateIssue" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatDateIssue addNewCitPatDateIssue();
        
        /**
         * Unsets the "CitPatDateIssue" element
         */
        void unsetCitPatDateIssue();
        
        /**
         * Gets the "CitPatClass" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatClass getCitPatClass();
        
        /**
         * True if has "CitPatClass" element
         */
        boolean isSetCitPatClass();
        
        /**
         * Sets the "CitPatClass" element
         */
        void setCitPatClass(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatClass citPatClass);
        
        /**
         * Appends and returns a new empty "CitPatClass" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatClass addNewCitPatClass();
        
        /**
         * Unsets the "CitPatClass" element
         */
        void unsetCitPatClass();
        
        /**
         * Gets the "CitPatAppNumber" element
         */
        java.lang.String getCitPatAppNumber();
        
        /**
         * Gets (as xml) the "CitPatAppNumber" element
         */
        org.apache.xmlbeans.XmlString xgetCitPatAppNumber();
        
        /**
         * True if has "CitPatAppNumber" element
         */
        boolean isSetCitPatAppNumber();
        
        /**
         * Sets the "CitPatAppNumber" element
         */
        void setCitPatAppNumber(java.lang.String citPatAppNumber);
        
        /**
         * Sets (as xml) the "CitPatAppNumber" element
         */
        void xsetCitPatAppNumber(org.apache.xmlbeans.XmlString citPatAppNumber);
        
        /**
         * Unsets the "CitPatAppNumber" element
         */
        void unsetCitPatAppNumber();
        
        /**
         * Gets the "CitPatAppDate" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAppDate getCitPatAppDate();
        
        /**
         * True if has "CitPatAppDate" element
         */
        boolean isSetCitPatAppDate();
        
        /**
         * Sets the "CitPatAppDate" element
         */
        void setCitPatAppDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAppDate citPatAppDate);
        
        /**
         * Appends and returns a new empty "CitPatAppDate" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAppDate addNewCitPatAppDate();
        
        /**
         * Unsets the "CitPatAppDate" element
         */
        void unsetCitPatAppDate();
        
        /**
         * Gets the "CitPatApplicants" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatApplicants getCitPatApplicants();
        
        /**
         * True if has "CitPatApplicants" element
         */
        boolean isSetCitPatApplicants();
        
        /**
         * Sets the "CitPatApplicants" element
         */
        void setCitPatApplicants(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatApplicants citPatApplicants);
        
        /**
         * Appends and returns a new empty "CitPatApplicants" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatApplicants addNewCitPatApplicants();
        
        /**
         * Unsets the "CitPatApplicants" element
         */
        void unsetCitPatApplicants();
        
        /**
         * Gets the "CitPatAssignees" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAssignees getCitPatAssignees();
        
        /**
         * True if has "CitPatAssignees" element
         */
        boolean isSetCitPatAssignees();
        
        /**
         * Sets the "CitPatAssignees" element
         */
        void setCitPatAssignees(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAssignees citPatAssignees);
        
        /**
         * Appends and returns a new empty "CitPatAssignees" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAssignees addNewCitPatAssignees();
        
        /**
         * Unsets the "CitPatAssignees" element
         */
        void unsetCitPatAssignees();
        
        /**
         * Gets the "CitPatPriority" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatPriority getCitPatPriority();
        
        /**
         * True if has "CitPatPriority" element
         */
        boolean isSetCitPatPriority();
        
        /**
         * Sets the "CitPatPriority" element
         */
        void setCitPatPriority(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatPriority citPatPriority);
        
        /**
         * Appends and returns a new empty "CitPatPriority" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatPriority addNewCitPatPriority();
        
        /**
         * Unsets the "CitPatPriority" element
         */
        void unsetCitPatPriority();
        
        /**
         * Gets the "CitPatAbstract" element
         */
        java.lang.String getCitPatAbstract();
        
        /**
         * Gets (as xml) the "CitPatAbstract" element
         */
        org.apache.xmlbeans.XmlString xgetCitPatAbstract();
        
        /**
         * True if has "CitPatAbstract" element
         */
        boolean isSetCitPatAbstract();
        
        /**
         * Sets the "CitPatAbstract" element
         */
        void setCitPatAbstract(java.lang.String citPatAbstract);
        
        /**
         * Sets (as xml) the "CitPatAbstract" element
         */
        void xsetCitPatAbstract(org.apache.xmlbeans.XmlString citPatAbstract);
        
        /**
         * Unsets the "CitPatAbstract" element
         */
        void unsetCitPatAbstract();
        
        /**
         * An XML CitPatAuthors(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface CitPatAuthors extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This type is distinct from the CitPatApplicants and CitPatAssignees types, even
             * though all three hold just one AuthList. Instances of one do not satisfy the others'
             * setters.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitPatAuthors.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citpatauthors470aelemtype");
            
            /**
             * Gets the "AuthList" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList getAuthList();
            
            /**
             * Sets the "AuthList" element
             */
            void setAuthList(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList authList);
            
            /**
             * Appends and returns a new empty "AuthList" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList addNewAuthList();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates an empty, unattached authors wrapper. Its single AuthList child is
                 * required and starts out absent.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAuthors newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAuthors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAuthors.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with caller options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAuthors newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAuthors) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAuthors.type, options );
                }
                
                /**
                 * The private constructor keeps this factory from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitPatDateIssue(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface CitPatDateIssue extends org.apache.xmlbeans.XmlObject
        {
            /**
             * CitPatDateIssue and CitPatAppDate both wrap a single Date but are separate schema
             * types, so one cannot be passed where the other is expected.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitPatDateIssue.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citpatdateissuea942elemtype");
            
            /**
             * Gets the "Date" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate();
            
            /**
             * Sets the "Date" element
             */
            void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date);
            
            /**
             * Appends and returns a new empty "Date" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates an empty issue-date wrapper. Its Date child must be added before
                 * the content is valid.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatDateIssue newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatDateIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatDateIssue.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with caller options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatDateIssue newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatDateIssue) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatDateIssue.type, options );
                }
                
                /**
                 * The private constructor keeps this factory from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitPatClass(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface CitPatClass extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This type holds a repeated string element, CitPatClassE. Indexed accessors address
             * positions in document order, starting at zero.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitPatClass.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citpatclass977aelemtype");
            
            /**
             * Gets array of all "CitPatClassE" elements
             */
            java.lang.String[] getCitPatClassEArray();
            
            /**
             * Gets ith "CitPatClassE" element
             */
            java.lang.String getCitPatClassEArray(int i);
            
            /**
             * Gets (as xml) array of all "CitPatClassE" elements
             */
            org.apache.xmlbeans.XmlString[] xgetCitPatClassEArray();
            
            /**
             * Gets (as xml) ith "CitPatClassE" element
             */
            org.apache.xmlbeans.XmlString xgetCitPatClassEArray(int i);
            
            /**
             * Returns number of "CitPatClassE" element
             */
            int sizeOfCitPatClassEArray();
            
            /**
             * Sets array of all "CitPatClassE" element
             */
            void setCitPatClassEArray(java.lang.String[] citPatClassEArray);
            
            /**
             * Sets ith "CitPatClassE" element
             */
            void setCitPatClassEArray(int i, java.lang.String citPatClassE);
            
            /**
             * Sets (as xml) array of all "CitPatClassE" element
             */
            void xsetCitPatClassEArray(org.apache.xmlbeans.XmlString[] citPatClassEArray);
            
            /**
             * Sets (as xml) ith "CitPatClassE" element
             */
            void xsetCitPatClassEArray(int i, org.apache.xmlbeans.XmlString citPatClassE);
            
            /**
             * Inserts the value as the ith "CitPatClassE" element
             */
            void insertCitPatClassE(int i, java.lang.String citPatClassE);
            
            /**
             * Appends the value as the last "CitPatClassE" element
             */
            void addCitPatClassE(java.lang.String citPatClassE);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "CitPatClassE" element
             */
            org.apache.xmlbeans.XmlString insertNewCitPatClassE(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "CitPatClassE" element
             */
            org.apache.xmlbeans.XmlString addNewCitPatClassE();
            
            /**
             * Removes the ith "CitPatClassE" element
             */
            void removeCitPatClassE(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates a classification wrapper with no CitPatClassE entries.
                 * sizeOfCitPatClassEArray returns zero until entries are added.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatClass newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatClass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatClass.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with caller options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatClass newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatClass) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatClass.type, options );
                }
                
                /**
                 * The private constructor keeps this factory from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitPatAppDate(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface CitPatAppDate extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This is separate from CitPatDateIssue.type even though the content model looks the
             * same.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitPatAppDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citpatappdate2be2elemtype");
            
            /**
             * Gets the "Date" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date getDate();
            
            /**
             * Sets the "Date" element
             */
            void setDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date date);
            
            /**
             * Appends and returns a new empty "Date" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DateDocument.Date addNewDate();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates an empty application-date wrapper. Its Date child must be added.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAppDate newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAppDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAppDate.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with caller options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAppDate newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAppDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAppDate.type, options );
                }
                
                /**
                 * The private constructor keeps this factory from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitPatApplicants(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface CitPatApplicants extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This has the same shape as CitPatAuthors but is resolved to its own type, so values
             * are not interchangeable between the two.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitPatApplicants.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citpatapplicantsd9f9elemtype");
            
            /**
             * Gets the "AuthList" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList getAuthList();
            
            /**
             * Sets the "AuthList" element
             */
            void setAuthList(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList authList);
            
            /**
             * Appends and returns a new empty "AuthList" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList addNewAuthList();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates an empty applicants wrapper. An AuthList has to be added or set.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatApplicants newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatApplicants) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatApplicants.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with caller options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatApplicants newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatApplicants) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatApplicants.type, options );
                }
                
                /**
                 * The private constructor keeps this factory from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitPatAssignees(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface CitPatAssignees extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This has the same shape as CitPatAuthors and CitPatApplicants but is resolved to its
             * own type.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitPatAssignees.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citpatassignees7006elemtype");
            
            /**
             * Gets the "AuthList" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList getAuthList();
            
            /**
             * Sets the "AuthList" element
             */
            void setAuthList(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList authList);
            
            /**
             * Appends and returns a new empty "AuthList" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AuthListDocument.AuthList addNewAuthList();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates an empty assignees wrapper. An AuthList has to be added or set.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAssignees newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAssignees) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAssignees.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with caller options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAssignees newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAssignees) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatAssignees.type, options );
                }
                
                /**
                 * The private constructor keeps this factory from being instantiated.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML CitPatPriority(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface CitPatPriority extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This holds a repeated PatentPriority element. Unlike CitPatClass, it offers no plain
             * value setters, because each entry is a complex element that is inserted or appended
             * as an object.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CitPatPriority.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("citpatpriority27acelemtype");
            
            /**
             * Gets array of all "PatentPriority" elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PatentPriorityDocument.PatentPriority[] getPatentPriorityArray();
            
            /**
             * Gets ith "PatentPriority" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PatentPriorityDocument.PatentPriority getPatentPriorityArray(int i);
            
            /**
             * Returns number of "PatentPriority" element
             */
            int sizeOfPatentPriorityArray();
            
            /**
             * Sets array of all "PatentPriority" element
             */
            void setPatentPriorityArray(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PatentPriorityDocument.PatentPriority[] patentPriorityArray);
            
            /**
             * Sets ith "PatentPriority" element
             */
            void setPatentPriorityArray(int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PatentPriorityDocument.PatentPriority patentPriority);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "PatentPriority" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PatentPriorityDocument.PatentPriority insertNewPatentPriority(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "PatentPriority" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PatentPriorityDocument.PatentPriority addNewPatentPriority();
            
            /**
             * Removes the ith "PatentPriority" element
             */
            void removePatentPriority(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * This creates a priority wrapper with no PatentPriority entries, so
                 * sizeOfPatentPriorityArray returns zero.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatPriority newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatPriority) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatPriority.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with caller options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatPriority newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatPriority) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.CitPatPriority.type, options );
                }
                
                /**
                 * The private constructor keeps this factory from being instantiated.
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
             * This creates an empty CitPat that is not attached to any document. Required children
             * such as CitPatTitle, CitPatAuthors, CitPatCountry and CitPatDocType start out
             * absent, so the instance is invalid until they are set.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.type, null );
            }
            
            /**
             * This is the same as newInstance() but takes the caller's options; null means the
             * defaults.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.CitPat.type, options );
            }
            
            /**
             * The private constructor keeps this factory from being instantiated.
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
         * Factories resolve through the thread's context type loader, but the "type" constants
         * were resolved through this interface's class loader. Where these two loaders differ, the
         * returned object may not cast to this interface.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument newInstance() {
          // Null options means the library defaults are used. The cast succeeds only if the loader
          // builds an object that implements this interface.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        /**
         * The options are passed straight to the loader. The same options object may be reused
         * across calls.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parsing is bound to CitPatDocument.type, so input whose root is not the CitPat
            // element of this namespace is rejected with an XmlException rather than returned as a
            // different type.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        /**
         * This works like the plain string overload, but the caller's options control parsing, for
         * example validation or substitution of the document type.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File input can fail with an IOException before any XML is read. Malformed or
            // non-matching content raises an XmlException instead.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read by the loader. Network or access failures surface as an
            // IOException.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader reads the stream, but the caller still owns it and is responsible for
            // closing it.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies characters that are already decoded, so any encoding declared
            // inside the XML does not change how the text is read.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // The reader is consumed from its current position. The caller must position it at the
            // document's start or at the CitPat element.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // The DOM node is converted into an XmlObject typed as CitPatDocument. A node holding
            // other content fails with an XmlException.
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the older XMLInputStream form and is kept alongside the StAX overload. It can
          // also throw the library's own XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream checks events against CitPatDocument.type as they are read.
          // Invalid content fails while the stream is being consumed, not when this method is
          // called.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.CitPatDocument.type, options );
        }
        
        /**
         * The private constructor keeps this holder of static methods from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
