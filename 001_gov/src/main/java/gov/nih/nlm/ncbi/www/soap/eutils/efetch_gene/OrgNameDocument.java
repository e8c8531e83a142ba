package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one OrgName element.
 */
public interface OrgNameDocument extends XmlObject
{
    /**
     * The type is looked up through this interface's own class loader, not the thread context
     * loader, so the compiled schema resources must be reachable from the loader that defined this
     * interface. If that lookup fails, class initialisation fails, and every later use of the
     * interface fails with it. The cast holds only because the handle names a type; a handle
     * naming another kind of schema component would throw ClassCastException here.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OrgNameDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle
            ("orgname970cdoctype");

    /**
     * Gets the OrgName element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName getOrgName();

    /**
     * Sets the OrgName element
     */
    void setOrgName( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName orgName );

    /**
     * Appends and returns a new empty OrgName element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName addNewOrgName();

    /**
     * The OrgName element type.
     */
    public interface OrgName extends XmlObject
    {
        /**
         * Resolved from the same compiled type system as the enclosing document type. The two
         * handles must stay in step with that system, because a handle it does not contain leaves
         * this constant unusable.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(OrgName.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle
                ("orgname39a7elemtype");

        /**
         * Gets the OrgNameName element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName getOrgNameName();

        /**
         * True if has the OrgNameName element
         */
        boolean isSetOrgNameName();

        /**
         * Sets the OrgNameName element
         */
        void setOrgNameName( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName orgNameName );

        /**
         * Appends and returns a new empty OrgNameName element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName addNewOrgNameName();

        /**
         * Unsets the OrgNameName element
         */
        void unsetOrgNameName();

        /**
         * Gets the OrgNameAttrib value
         */
        java.lang.String getOrgNameAttrib();

        /**
         * Gets (as xml) the OrgNameAttrib value
         */
        org.apache.xmlbeans.XmlString xgetOrgNameAttrib();

        /**
         * True if has the OrgNameAttrib value
         */
        boolean isSetOrgNameAttrib();

        /**
         * Sets the OrgNameAttrib value
         */
        void setOrgNameAttrib( java.lang.String orgNameAttrib );

        /**
         * Sets (as xml) the OrgNameAttrib value
         */
        void xsetOrgNameAttrib( org.apache.xmlbeans.XmlString orgNameAttrib );

        /**
         * Unsets the OrgNameAttrib value
         */
        void unsetOrgNameAttrib();

        /**
         * Gets the OrgNameMod element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameMod getOrgNameMod();

        /**
         * True if has the OrgNameMod element
         */
        boolean isSetOrgNameMod();

        /**
         * Sets the OrgNameMod element
         */
        void setOrgNameMod( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameMod orgNameMod );

        /**
         * Appends and returns a new empty OrgNameMod element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameMod addNewOrgNameMod();

        /**
         * Unsets the OrgNameMod element
         */
        void unsetOrgNameMod();

        /**
         * Gets the OrgNameLineage value
         */
        java.lang.String getOrgNameLineage();

        /**
         * Gets (as xml) the OrgNameLineage value
         */
        org.apache.xmlbeans.XmlString xgetOrgNameLineage();

        /**
         * True if has the OrgNameLineage value
         */
        boolean isSetOrgNameLineage();

        /**
         * Sets the OrgNameLineage value
         */
        void setOrgNameLineage( java.lang.String orgNameLineage );

        /**
         * Sets (as xml) the OrgNameLineage value
         */
        void xsetOrgNameLineage( org.apache.xmlbeans.XmlString orgNameLineage );

        /**
         * Unsets the OrgNameLineage value
         */
        void unsetOrgNameLineage();

        /**
         * Gets the OrgNameGcode value
         */
        java.math.BigInteger getOrgNameGcode();

        /**
         * Gets (as xml) the OrgNameGcode value
         */
        org.apache.xmlbeans.XmlInteger xgetOrgNameGcode();

        /**
         * True if has the OrgNameGcode value
         */
        boolean isSetOrgNameGcode();

        /**
         * Sets the OrgNameGcode value
         */
        void setOrgNameGcode( java.math.BigInteger orgNameGcode );

        /**
         * Sets (as xml) the OrgNameGcode value
         */
        void xsetOrgNameGcode( org.apache.xmlbeans.XmlInteger orgNameGcode );

        /**
         * Unsets the OrgNameGcode value
         */
        void unsetOrgNameGcode();

        /**
         * Gets the OrgNameMgcode value
         */
        java.math.BigInteger getOrgNameMgcode();

        /**
         * Gets (as xml) the OrgNameMgcode value
         */
        org.apache.xmlbeans.XmlInteger xgetOrgNameMgcode();

        /**
         * True if has the OrgNameMgcode value
         */
        boolean isSetOrgNameMgcode();

        /**
         * Sets the OrgNameMgcode value
         */
        void setOrgNameMgcode( java.math.BigInteger orgNameMgcode );

        /**
         * Sets (as xml) the OrgNameMgcode value
         */
        void xsetOrgNameMgcode( org.apache.xmlbeans.XmlInteger orgNameMgcode );

        /**
         * Unsets the OrgNameMgcode value
         */
        void unsetOrgNameMgcode();

        /**
         * Gets the OrgNameDiv value
         */
        java.lang.String getOrgNameDiv();

        /**
         * Gets (as xml) the OrgNameDiv value
         */
        org.apache.xmlbeans.XmlString xgetOrgNameDiv();

        /**
         * True if has the OrgNameDiv value
         */
        boolean isSetOrgNameDiv();

        /**
         * Sets the OrgNameDiv value
         */
        void setOrgNameDiv( java.lang.String orgNameDiv );

        /**
         * Sets (as xml) the OrgNameDiv value
         */
        void xsetOrgNameDiv( org.apache.xmlbeans.XmlString orgNameDiv );

        /**
         * Unsets the OrgNameDiv value
         */
        void unsetOrgNameDiv();

        /**
         * The OrgNameName element type.
         */
        public interface OrgNameName extends XmlObject
        {
            /**
             * Same lookup rule as the outer types: it uses this nested interface's class loader
             * and a handle from the shared type system. Each nested element type keeps its own
             * handle, so renaming a handle in the schema build requires changing only the matching
             * constant.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OrgNameName.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle
                    ("orgnamenamedc9eelemtype");

            /**
             * Gets the binomial element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial getOrgNameNameBinomial();

            /**
             * True if has the binomial element
             */
            boolean isSetOrgNameNameBinomial();

            /**
             * Sets the binomial element
             */
            void setOrgNameNameBinomial( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial orgNameNameBinomial );

            /**
             * Appends and returns a new empty binomial element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial addNewOrgNameNameBinomial();

            /**
             * Unsets the binomial element
             */
            void unsetOrgNameNameBinomial();

            /**
             * Gets the virus value
             */
            java.lang.String getOrgNameNameVirus();

            /**
             * Gets (as xml) the virus value
             */
            org.apache.xmlbeans.XmlString xgetOrgNameNameVirus();

            /**
             * True if has the virus value
             */
            boolean isSetOrgNameNameVirus();

            /**
             * Sets the virus value
             */
            void setOrgNameNameVirus( java.lang.String orgNameNameVirus );

            /**
             * Sets (as xml) the virus value
             */
            void xsetOrgNameNameVirus( org.apache.xmlbeans.XmlString orgNameNameVirus );

            /**
             * Unsets the virus value
             */
            void unsetOrgNameNameVirus();

            /**
             * Gets the hybrid element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid getOrgNameNameHybrid();

            /**
             * True if has the hybrid element
             */
            boolean isSetOrgNameNameHybrid();

            /**
             * Sets the hybrid element
             */
            void setOrgNameNameHybrid( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid orgNameNameHybrid );

            /**
             * Appends and returns a new empty hybrid element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid addNewOrgNameNameHybrid();

            /**
             * Unsets the hybrid element
             */
            void unsetOrgNameNameHybrid();

            /**
             * Gets the named hybrid element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid getOrgNameNameNamedhybrid();

            /**
             * True if has the named hybrid element
             */
            boolean isSetOrgNameNameNamedhybrid();

            /**
             * Sets the named hybrid element
             */
            void setOrgNameNameNamedhybrid( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid orgNameNameNamedhybrid );

            /**
             * Appends and returns a new empty named hybrid element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid addNewOrgNameNameNamedhybrid();

            /**
             * Unsets the named hybrid element
             */
            void unsetOrgNameNameNamedhybrid();

            /**
             * Gets the partial element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial getOrgNameNamePartial();

            /**
             * True if has the partial element
             */
            boolean isSetOrgNameNamePartial();

            /**
             * Sets the partial element
             */
            void setOrgNameNamePartial( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial orgNameNamePartial );

            /**
             * Appends and returns a new empty partial element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial addNewOrgNameNamePartial();

            /**
             * Unsets the partial element
             */
            void unsetOrgNameNamePartial();

            /**
             * The binomial element type.
             */
            public interface OrgNameNameBinomial extends XmlObject
            {
                /**
                 * Resolved like the other nested types. This wrapper holds exactly one
                 * BinomialOrgName, with no isSet or unset pair, so once the wrapper exists that
                 * child is expected to be present.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(OrgNameNameBinomial.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle
                        ("orgnamenamebinomial95dfelemtype");

                /**
                 * Gets the BinomialOrgName element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName getBinomialOrgName();

                /**
                 * Sets the BinomialOrgName element
                 */
                void setBinomialOrgName( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName binomialOrgName );

                /**
                 * Appends and returns a new empty BinomialOrgName element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName addNewBinomialOrgName();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial newInstance() {
                      // Creates a detached, empty binomial wrapper using the thread context type
                      // loader. The wrapper has no BinomialOrgName child until one is set or
                      // added. The cast is valid only while the type passed is this interface's
                      // own type.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial) XmlBeans.getContextTypeLoader().newInstance( OrgNameNameBinomial.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial newInstance( XmlOptions options ) {
                      // Same as the no-argument form; a null options argument, as used there,
                      // means default behaviour.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameBinomial) XmlBeans.getContextTypeLoader().newInstance( OrgNameNameBinomial.type, options ); }

                    /**
                     * The private constructor keeps this class a holder of static methods only.
                     */
                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * The hybrid element type.
             */
            public interface OrgNameNameHybrid extends XmlObject
            {
                /**
                 * Resolved like the other nested types. The hybrid wrapper carries a single
                 * MultiOrgName child and has no isSet or unset methods for it.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(OrgNameNameHybrid.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle
                        ("orgnamenamehybrid6152elemtype");

                /**
                 * Gets the MultiOrgName element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MultiOrgNameDocument.MultiOrgName getMultiOrgName();

                /**
                 * Sets the MultiOrgName element
                 */
                void setMultiOrgName( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MultiOrgNameDocument.MultiOrgName multiOrgName );

                /**
                 * Appends and returns a new empty MultiOrgName element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MultiOrgNameDocument.MultiOrgName addNewMultiOrgName();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid newInstance() {
                      // Creates a detached, empty hybrid wrapper with no MultiOrgName child yet.
                      // The type loader is the thread context one, not the class loader used for
                      // the type constant.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid) XmlBeans.getContextTypeLoader().newInstance( OrgNameNameHybrid.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid newInstance( XmlOptions options ) {
                      // Same as the no-argument form, with caller-supplied options passed through
                      // unchanged.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameHybrid) XmlBeans.getContextTypeLoader().newInstance( OrgNameNameHybrid.type, options ); }

                    /**
                     * The private constructor keeps this class a holder of static methods only.
                     */
                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * The named hybrid element type.
             */
            public interface OrgNameNameNamedhybrid extends XmlObject
            {
                /**
                 * Resolved like the other nested types. The named hybrid reuses the
                 * BinomialOrgName child type, so a change to that type affects both this wrapper
                 * and the binomial wrapper.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(OrgNameNameNamedhybrid.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle
                        ("orgnamenamenamedhybrid2bd1elemtype");

                /**
                 * Gets the BinomialOrgName element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName getBinomialOrgName();

                /**
                 * Sets the BinomialOrgName element
                 */
                void setBinomialOrgName( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName binomialOrgName );

                /**
                 * Appends and returns a new empty BinomialOrgName element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.BinomialOrgNameDocument.BinomialOrgName addNewBinomialOrgName();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid newInstance() {
                      // Creates a detached, empty named hybrid wrapper. Its BinomialOrgName child
                      // must be set or added before the wrapper is complete.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid) XmlBeans.getContextTypeLoader().newInstance( OrgNameNameNamedhybrid.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid newInstance( XmlOptions options ) {
                      // Same as the no-argument form, with options passed through.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNameNamedhybrid) XmlBeans.getContextTypeLoader().newInstance( OrgNameNameNamedhybrid.type, options ); }

                    /**
                     * The private constructor keeps this class a holder of static methods only.
                     */
                    private Factory() { } // No instance of this class allowed
                }
            }

            /**
             * The partial element type.
             */
            public interface OrgNameNamePartial extends XmlObject
            {
                /**
                 * Resolved like the other nested types. The wrapper holds a single PartialOrgName
                 * child.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(OrgNameNamePartial.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle
                        ("orgnamenamepartial8545elemtype");

                /**
                 * Gets the PartialOrgName element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PartialOrgNameDocument.PartialOrgName getPartialOrgName();

                /**
                 * Sets the PartialOrgName element
                 */
                void setPartialOrgName( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PartialOrgNameDocument.PartialOrgName partialOrgName );

                /**
                 * Appends and returns a new empty PartialOrgName element
                 */
                gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PartialOrgNameDocument.PartialOrgName addNewPartialOrgName();

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory
                {
                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial newInstance() {
                      // Creates a detached, empty partial wrapper with no PartialOrgName child
                      // yet.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial) XmlBeans.getContextTypeLoader().newInstance( OrgNameNamePartial.type, null ); }

                    public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial newInstance( XmlOptions options ) {
                      // Same as the no-argument form, with options passed through.
                      return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName.OrgNameNamePartial) XmlBeans.getContextTypeLoader().newInstance( OrgNameNamePartial.type, options ); }

                    /**
                     * The private constructor keeps this class a holder of static methods only.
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
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName newInstance() {
                  // Creates an empty OrgNameName in which none of the alternatives is set, so
                  // every isSet method returns false on the fresh instance.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName) XmlBeans.getContextTypeLoader().newInstance( OrgNameName.type, null ); }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName newInstance( XmlOptions options ) {
                  // Same as the no-argument form, with options passed through.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameName) XmlBeans.getContextTypeLoader().newInstance( OrgNameName.type, options ); }

                /**
                 * The private constructor keeps this class a holder of static methods only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * The OrgNameMod element type.
         */
        public interface OrgNameMod extends XmlObject
        {
            /**
             * Resolved like the other nested types. OrgMod children are index-addressed. Inserting
             * or removing at position i shifts every later index, so indices read before a change
             * must not be reused after it.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OrgNameMod.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle
                    ("orgnamemod9e45elemtype");

            /**
             * Gets array of all OrgMod elements
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgModDocument.OrgMod[] getOrgModArray();

            /**
             * Gets ith OrgMod element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgModDocument.OrgMod getOrgModArray( int i );

            /**
             * Returns number of OrgMod elements
             */
            int sizeOfOrgModArray();

            /**
             * Sets array of all OrgMod elements
             */
            void setOrgModArray( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgModDocument.OrgMod[] orgModArray );

            /**
             * Sets ith OrgMod element
             */
            void setOrgModArray( int i, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgModDocument.OrgMod orgMod );

            /**
             * Inserts and returns a new empty value (as xml) as the ith OrgMod element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgModDocument.OrgMod insertNewOrgMod( int i );

            /**
             * Appends and returns a new empty value (as xml) as the last OrgMod element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgModDocument.OrgMod addNewOrgMod();

            /**
             * Removes the ith OrgMod element
             */
            void removeOrgMod( int i );

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameMod newInstance() {
                  // Creates an empty OrgNameMod; sizeOfOrgModArray is zero on the fresh instance.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameMod) XmlBeans.getContextTypeLoader().newInstance( OrgNameMod.type, null ); }

                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameMod newInstance( XmlOptions options ) {
                  // Same as the no-argument form, with options passed through.
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName.OrgNameMod) XmlBeans.getContextTypeLoader().newInstance( OrgNameMod.type, options ); }

                /**
                 * The private constructor keeps this class a holder of static methods only.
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
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName newInstance() {
              // Creates an empty OrgName. All optional parts start unset, so the getters for them
              // return null until a value is set or added.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName) XmlBeans.getContextTypeLoader().newInstance( OrgName.type, null ); }

            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName newInstance( XmlOptions options ) {
              // Same as the no-argument form, with options passed through.
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument.OrgName) XmlBeans.getContextTypeLoader().newInstance( OrgName.type, options ); }

            /**
             * The private constructor keeps this class a holder of static methods only.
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
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument newInstance() {
          // Creates a new document without an OrgName element. Call addNewOrgName or setOrgName
          // before the document is used or serialised.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().newInstance( OrgNameDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument newInstance( XmlOptions options ) {
          // Same as the no-argument form, with options passed through.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().newInstance( OrgNameDocument.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the string against this document type using the thread context type loader.
          // Malformed XML raises XmlException rather than returning null. The cast relies on the
          // type argument staying OrgNameDocument.type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, OrgNameDocument.type, null ); }

        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Same as the string form, with caller options such as validation or entity settings
          // passed to the loader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, OrgNameDocument.type, options ); }

        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures surface as IOException, and bad content
          // surfaces as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( file, OrgNameDocument.type, null ); }

        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file form, with options passed through.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( file, OrgNameDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL before parsing. Both network errors and parse errors reach the
          // caller.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( u, OrgNameDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL form, with options passed through.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( u, OrgNameDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the stream as bytes, so the character encoding comes from the XML itself. The
          // caller keeps ownership of the stream and is responsible for closing it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( is, OrgNameDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream form, with options passed through.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( is, OrgNameDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already decoded characters, so any encoding declaration in the XML has no
          // effect on decoding. The caller owns the reader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( r, OrgNameDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the reader form, with options passed through.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( r, OrgNameDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader at its current position. The reader's position after parsing
          // depends on the loader.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( sr, OrgNameDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Same as the StAX form, with options passed through.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( sr, OrgNameDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node as this document type. Only XmlException is declared,
          // because no I/O takes place.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( node, OrgNameDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM form, with options passed through.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( node, OrgNameDocument.type, options ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream type. Stream errors surface as
          // XMLStreamException in addition to XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( xis, OrgNameDocument.type, null ); }

        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the XMLInputStream form, with options passed through.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.OrgNameDocument) XmlBeans.getContextTypeLoader().parse( xis, OrgNameDocument.type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input so that its content is checked against this document type as it is
          // read. The returned stream is new, and the caller should read from it instead of the
          // original.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OrgNameDocument.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the validating wrapper above, with options passed through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OrgNameDocument.type, options ); }

        /**
         * The private constructor keeps this class a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
