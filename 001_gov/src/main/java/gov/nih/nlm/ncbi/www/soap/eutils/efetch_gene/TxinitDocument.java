package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 */
public interface TxinitDocument extends XmlObject
{
    /**
     * The type is resolved once, when the interface is loaded, through its own class loader and a
     * fixed type-system name. If the compiled schema metadata is missing from that loader,
     * initialization fails and every Factory method below fails with it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TxinitDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinit8023doctype");

    /**
     * Gets the "txinit" element
     */
    Txinit getTxinit();

    /**
     * Sets the "txinit" element
     */
    void setTxinit(Txinit txinit);

    /**
     * Appends and returns a new empty "txinit" element
     */
    Txinit addNewTxinit();

    /**
     * An XML txinit(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
     */
    public interface Txinit extends XmlObject
    {
        /**
         * This handle must name the element type in the same type system as the document type
         * above, or the instances the factories create would not match this interface.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(TxinitDocument.Txinit.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinit2dd3elemtype");

        /**
         * Gets the "Txinit_name" element
         */
        java.lang.String getTxinitName();

        /**
         * Gets (as xml) the "Txinit_name" element
         */
        org.apache.xmlbeans.XmlString xgetTxinitName();

        /**
         * Sets the "Txinit_name" element
         */
        void setTxinitName(java.lang.String txinitName);

        /**
         * Sets (as xml) the "Txinit_name" element
         */
        void xsetTxinitName(org.apache.xmlbeans.XmlString txinitName);

        /**
         * Gets the "Txinit_syn" element
         */
        Txinit.TxinitSyn getTxinitSyn();

        /**
         * True if has "Txinit_syn" element
         */
        boolean isSetTxinitSyn();

        /**
         * Sets the "Txinit_syn" element
         */
        void setTxinitSyn(Txinit.TxinitSyn txinitSyn);

        /**
         * Appends and returns a new empty "Txinit_syn" element
         */
        Txinit.TxinitSyn addNewTxinitSyn();

        /**
         * Unsets the "Txinit_syn" element
         */
        void unsetTxinitSyn();

        /**
         * Gets the "Txinit_gene" element
         */
        Txinit.TxinitGene getTxinitGene();

        /**
         * True if has "Txinit_gene" element
         */
        boolean isSetTxinitGene();

        /**
         * Sets the "Txinit_gene" element
         */
        void setTxinitGene(Txinit.TxinitGene txinitGene);

        /**
         * Appends and returns a new empty "Txinit_gene" element
         */
        Txinit.TxinitGene addNewTxinitGene();

        /**
         * Unsets the "Txinit_gene" element
         */
        void unsetTxinitGene();

        /**
         * Gets the "Txinit_protein" element
         */
        Txinit.TxinitProtein getTxinitProtein();

        /**
         * True if has "Txinit_protein" element
         */
        boolean isSetTxinitProtein();

        /**
         * Sets the "Txinit_protein" element
         */
        void setTxinitProtein(Txinit.TxinitProtein txinitProtein);

        /**
         * Appends and returns a new empty "Txinit_protein" element
         */
        Txinit.TxinitProtein addNewTxinitProtein();

        /**
         * Unsets the "Txinit_protein" element
         */
        void unsetTxinitProtein();

        /**
         * Gets the "Txinit_rna" element
         */
        Txinit.TxinitRna getTxinitRna();

        /**
         * True if has "Txinit_rna" element
         */
        boolean isSetTxinitRna();

        /**
         * Sets the "Txinit_rna" element
         */
        void setTxinitRna(Txinit.TxinitRna txinitRna);

        /**
         * Appends and returns a new empty "Txinit_rna" element
         */
        Txinit.TxinitRna addNewTxinitRna();

        /**
         * Unsets the "Txinit_rna" element
         */
        void unsetTxinitRna();

        /**
         * Gets the "Txinit_expression" element
         */
        java.lang.String getTxinitExpression();

        /**
         * Gets (as xml) the "Txinit_expression" element
         */
        org.apache.xmlbeans.XmlString xgetTxinitExpression();

        /**
         * True if has "Txinit_expression" element
         */
        boolean isSetTxinitExpression();

        /**
         * Sets the "Txinit_expression" element
         */
        void setTxinitExpression(java.lang.String txinitExpression);

        /**
         * Sets (as xml) the "Txinit_expression" element
         */
        void xsetTxinitExpression(org.apache.xmlbeans.XmlString txinitExpression);

        /**
         * Unsets the "Txinit_expression" element
         */
        void unsetTxinitExpression();

        /**
         * Gets the "Txinit_txsystem" element
         */
        Txinit.TxinitTxsystem getTxinitTxsystem();

        /**
         * Sets the "Txinit_txsystem" element
         */
        void setTxinitTxsystem(Txinit.TxinitTxsystem txinitTxsystem);

        /**
         * Appends and returns a new empty "Txinit_txsystem" element
         */
        Txinit.TxinitTxsystem addNewTxinitTxsystem();

        /**
         * Gets the "Txinit_txdescr" element
         */
        java.lang.String getTxinitTxdescr();

        /**
         * Gets (as xml) the "Txinit_txdescr" element
         */
        org.apache.xmlbeans.XmlString xgetTxinitTxdescr();

        /**
         * True if has "Txinit_txdescr" element
         */
        boolean isSetTxinitTxdescr();

        /**
         * Sets the "Txinit_txdescr" element
         */
        void setTxinitTxdescr(java.lang.String txinitTxdescr);

        /**
         * Sets (as xml) the "Txinit_txdescr" element
         */
        void xsetTxinitTxdescr(org.apache.xmlbeans.XmlString txinitTxdescr);

        /**
         * Unsets the "Txinit_txdescr" element
         */
        void unsetTxinitTxdescr();

        /**
         * Gets the "Txinit_txorg" element
         */
        Txinit.TxinitTxorg getTxinitTxorg();

        /**
         * True if has "Txinit_txorg" element
         */
        boolean isSetTxinitTxorg();

        /**
         * Sets the "Txinit_txorg" element
         */
        void setTxinitTxorg(Txinit.TxinitTxorg txinitTxorg);

        /**
         * Appends and returns a new empty "Txinit_txorg" element
         */
        Txinit.TxinitTxorg addNewTxinitTxorg();

        /**
         * Unsets the "Txinit_txorg" element
         */
        void unsetTxinitTxorg();

        /**
         * Gets the "Txinit_mappingPrecise" element
         */
        Txinit.TxinitMappingPrecise getTxinitMappingPrecise();

        /**
         * True if has "Txinit_mappingPrecise" element
         */
        boolean isSetTxinitMappingPrecise();

        /**
         * Sets the "Txinit_mappingPrecise" element
         */
        void setTxinitMappingPrecise(Txinit.TxinitMappingPrecise txinitMappingPrecise);

        /**
         * Appends and returns a new empty "Txinit_mappingPrecise" element
         */
        Txinit.TxinitMappingPrecise addNewTxinitMappingPrecise();

        /**
         * Unsets the "Txinit_mappingPrecise" element
         */
        void unsetTxinitMappingPrecise();

        /**
         * Gets the "Txinit_location_accurate" element
         */
        Txinit.TxinitLocationAccurate getTxinitLocationAccurate();

        /**
         * True if has "Txinit_location_accurate" element
         */
        boolean isSetTxinitLocationAccurate();

        /**
         * Sets the "Txinit_location_accurate" element
         */
        void setTxinitLocationAccurate(Txinit.TxinitLocationAccurate txinitLocationAccurate);

        /**
         * Appends and returns a new empty "Txinit_location_accurate" element
         */
        Txinit.TxinitLocationAccurate addNewTxinitLocationAccurate();

        /**
         * Unsets the "Txinit_location_accurate" element
         */
        void unsetTxinitLocationAccurate();

        /**
         * Gets the "Txinit_inittype" element
         */
        Txinit.TxinitInittype getTxinitInittype();

        /**
         * True if has "Txinit_inittype" element
         */
        boolean isSetTxinitInittype();

        /**
         * Sets the "Txinit_inittype" element
         */
        void setTxinitInittype(Txinit.TxinitInittype txinitInittype);

        /**
         * Appends and returns a new empty "Txinit_inittype" element
         */
        Txinit.TxinitInittype addNewTxinitInittype();

        /**
         * Unsets the "Txinit_inittype" element
         */
        void unsetTxinitInittype();

        /**
         * Gets the "Txinit_evidence" element
         */
        Txinit.TxinitEvidence getTxinitEvidence();

        /**
         * True if has "Txinit_evidence" element
         */
        boolean isSetTxinitEvidence();

        /**
         * Sets the "Txinit_evidence" element
         */
        void setTxinitEvidence(Txinit.TxinitEvidence txinitEvidence);

        /**
         * Appends and returns a new empty "Txinit_evidence" element
         */
        Txinit.TxinitEvidence addNewTxinitEvidence();

        /**
         * Unsets the "Txinit_evidence" element
         */
        void unsetTxinitEvidence();

        /**
         * An XML Txinit_syn(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         */
        public interface TxinitSyn extends XmlObject
        {
            /**
             * This handle binds the interface to its schema type; the factories below pass it to
             * the loader, so it has to resolve before any instance can be built.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitSyn.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinitsyn1b6celemtype");

            /**
             * Gets array of all "Txinit_syn_e" elements
             */
            java.lang.String[] getTxinitSynEArray();

            /**
             * Gets ith "Txinit_syn_e" element
             */
            java.lang.String getTxinitSynEArray(int i);

            /**
             * Gets (as xml) array of all "Txinit_syn_e" elements
             */
            org.apache.xmlbeans.XmlString[] xgetTxinitSynEArray();

            /**
             * Gets (as xml) ith "Txinit_syn_e" element
             */
            org.apache.xmlbeans.XmlString xgetTxinitSynEArray(int i);

            /**
             * Returns number of "Txinit_syn_e" element
             */
            int sizeOfTxinitSynEArray();

            /**
             * Sets array of all "Txinit_syn_e" element
             */
            void setTxinitSynEArray(java.lang.String[] txinitSynEArray);

            /**
             * Sets ith "Txinit_syn_e" element
             */
            void setTxinitSynEArray(int i, java.lang.String txinitSynE);

            /**
             * Sets (as xml) array of all "Txinit_syn_e" element
             */
            void xsetTxinitSynEArray(org.apache.xmlbeans.XmlString[] txinitSynEArray);

            /**
             * Sets (as xml) ith "Txinit_syn_e" element
             */
            void xsetTxinitSynEArray(int i, org.apache.xmlbeans.XmlString txinitSynE);

            /**
             * Inserts the value as the ith "Txinit_syn_e" element
             */
            void insertTxinitSynE(int i, java.lang.String txinitSynE);

            /**
             * Appends the value as the last "Txinit_syn_e" element
             */
            void addTxinitSynE(java.lang.String txinitSynE);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Txinit_syn_e" element
             */
            org.apache.xmlbeans.XmlString insertNewTxinitSynE(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Txinit_syn_e" element
             */
            org.apache.xmlbeans.XmlString addNewTxinitSynE();

            /**
             * Removes the ith "Txinit_syn_e" element
             */
            void removeTxinitSynE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static Txinit.TxinitSyn newInstance() {
                    // The instance comes from the context type loader of the current thread, so
                    // the thread's loader must be able to see the compiled schema, and a null
                    // options value means the defaults.
                    return (Txinit.TxinitSyn) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitSyn.type, null );
                }

                public static Txinit.TxinitSyn newInstance(XmlOptions options) {
                    // The options are passed to the loader unchanged; the type is the same as in
                    // the no-argument overload.
                    return (Txinit.TxinitSyn) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitSyn.type, options );
                }

                /**
                 * Only the static methods are meant to be used, so the constructor is private.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Txinit_gene(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         */
        public interface TxinitGene extends XmlObject
        {
            /**
             * Resolved from the same type system as the enclosing types so that the Gene-ref
             * children built here match the schema of the document.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitGene.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinitgeneebffelemtype");

            /**
             * Gets array of all "Gene-ref" elements
             */
            GeneRefDocument.GeneRef[] getGeneRefArray();

            /**
             * Gets ith "Gene-ref" element
             */
            GeneRefDocument.GeneRef getGeneRefArray(int i);

            /**
             * Returns number of "Gene-ref" element
             */
            int sizeOfGeneRefArray();

            /**
             * Sets array of all "Gene-ref" element
             */
            void setGeneRefArray(GeneRefDocument.GeneRef[] geneRefArray);

            /**
             * Sets ith "Gene-ref" element
             */
            void setGeneRefArray(int i, GeneRefDocument.GeneRef geneRef);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Gene-ref" element
             */
            GeneRefDocument.GeneRef insertNewGeneRef(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Gene-ref" element
             */
            GeneRefDocument.GeneRef addNewGeneRef();

            /**
             * Removes the ith "Gene-ref" element
             */
            void removeGeneRef(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static Txinit.TxinitGene newInstance() {
                    // This creates a detached, empty Txinit_gene with no Gene-ref children; it has
                    // to be attached through setTxinitGene to become part of a document.
                    return (Txinit.TxinitGene) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitGene.type, null );
                }

                public static Txinit.TxinitGene newInstance(XmlOptions options) {
                    return (Txinit.TxinitGene) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitGene.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Txinit_protein(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         */
        public interface TxinitProtein extends XmlObject
        {
            /**
             * The handle ties this interface to its schema type for the factories and casts below.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitProtein.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinitprotein7567elemtype");

            /**
             * Gets array of all "Prot-ref" elements
             */
            ProtRefDocument.ProtRef[] getProtRefArray();

            /**
             * Gets ith "Prot-ref" element
             */
            ProtRefDocument.ProtRef getProtRefArray(int i);

            /**
             * Returns number of "Prot-ref" element
             */
            int sizeOfProtRefArray();

            /**
             * Sets array of all "Prot-ref" element
             */
            void setProtRefArray(ProtRefDocument.ProtRef[] protRefArray);

            /**
             * Sets ith "Prot-ref" element
             */
            void setProtRefArray(int i, ProtRefDocument.ProtRef protRef);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Prot-ref" element
             */
            ProtRefDocument.ProtRef insertNewProtRef(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Prot-ref" element
             */
            ProtRefDocument.ProtRef addNewProtRef();

            /**
             * Removes the ith "Prot-ref" element
             */
            void removeProtRef(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static Txinit.TxinitProtein newInstance() {
                    // This creates an empty, detached instance through the thread's context type
                    // loader.
                    return (Txinit.TxinitProtein) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitProtein.type, null );
                }

                public static Txinit.TxinitProtein newInstance(XmlOptions options) {
                    return (Txinit.TxinitProtein) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitProtein.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Txinit_rna(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         */
        public interface TxinitRna extends XmlObject
        {
            /**
             * The handle ties this interface to its schema type; the casts in the factory depend
             * on it resolving to this exact type.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitRna.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinitrna5489elemtype");

            /**
             * Gets array of all "Txinit_rna_e" elements
             */
            java.lang.String[] getTxinitRnaEArray();

            /**
             * Gets ith "Txinit_rna_e" element
             */
            java.lang.String getTxinitRnaEArray(int i);

            /**
             * Gets (as xml) array of all "Txinit_rna_e" elements
             */
            org.apache.xmlbeans.XmlString[] xgetTxinitRnaEArray();

            /**
             * Gets (as xml) ith "Txinit_rna_e" element
             */
            org.apache.xmlbeans.XmlString xgetTxinitRnaEArray(int i);

            /**
             * Returns number of "Txinit_rna_e" element
             */
            int sizeOfTxinitRnaEArray();

            /**
             * Sets array of all "Txinit_rna_e" element
             */
            void setTxinitRnaEArray(java.lang.String[] txinitRnaEArray);

            /**
             * Sets ith "Txinit_rna_e" element
             */
            void setTxinitRnaEArray(int i, java.lang.String txinitRnaE);

            /**
             * Sets (as xml) array of all "Txinit_rna_e" element
             */
            void xsetTxinitRnaEArray(org.apache.xmlbeans.XmlString[] txinitRnaEArray);

            /**
             * Sets (as xml) ith "Txinit_rna_e" element
             */
            void xsetTxinitRnaEArray(int i, org.apache.xmlbeans.XmlString txinitRnaE);

            /**
             * Inserts the value as the ith "Txinit_rna_e" element
             */
            void insertTxinitRnaE(int i, java.lang.String txinitRnaE);

            /**
             * Appends the value as the last "Txinit_rna_e" element
             */
            void addTxinitRnaE(java.lang.String txinitRnaE);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Txinit_rna_e" element
             */
            org.apache.xmlbeans.XmlString insertNewTxinitRnaE(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Txinit_rna_e" element
             */
            org.apache.xmlbeans.XmlString addNewTxinitRnaE();

            /**
             * Removes the ith "Txinit_rna_e" element
             */
            void removeTxinitRnaE(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static Txinit.TxinitRna newInstance() {
                    // This creates an empty, detached instance, with no Txinit_rna_e entries,
                    // through the context type loader.
                    return (Txinit.TxinitRna) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitRna.type, null );
                }

                public static Txinit.TxinitRna newInstance(XmlOptions options) {
                    return (Txinit.TxinitRna) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitRna.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Txinit_txsystem(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface TxinitTxsystem extends XmlObject
        {
            /**
             * This type has a required "value" attribute, since there are no isSet or unset
             * methods; the handle below connects it to that schema definition.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitTxsystem.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinittxsystem1e9delemtype");

            /**
             * Gets the "value" attribute
             */
            TxinitTxsystem.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            TxinitTxsystem.Value xgetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(TxinitTxsystem.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(TxinitTxsystem.Value value);

            /**
             * An XML value(@).
             */
            public interface Value extends XmlString
            {
                /**
                 * The attribute's type is an XmlString limited to the enumeration below, so
                 * setting a string outside that set does not yield an Enum constant.
                 */
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(TxinitTxsystem.Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value5676attrtype");

                /**
                 * These constants are looked up by string in the table below. Each string has to
                 * match a table entry exactly, including case, because forString returns null for
                 * a miss and the constant would silently be null.
                 */
                final Enum UNKNOWN = Enum.forString("unknown");
                final Enum POL_1 = Enum.forString("pol1");
                final Enum POL_2 = Enum.forString("pol2");
                final Enum POL_3 = Enum.forString("pol3");
                final Enum BACTERIAL = Enum.forString("bacterial");
                final Enum VIRAL = Enum.forString("viral");
                final Enum RNA = Enum.forString("rna");
                final Enum ORGANELLE = Enum.forString("organelle");
                final Enum OTHER = Enum.forString("other");

                /**
                 * These simply mirror the codes in Enum so callers can switch on intValue()
                 * without naming the nested class. They run from 1 to 9 in table order, and
                 * changing a code in Enum changes it here as well.
                 */
                final int INT_UNKNOWN = Enum.INT_UNKNOWN;
                final int INT_POL_1 = Enum.INT_POL_1;
                final int INT_POL_2 = Enum.INT_POL_2;
                final int INT_POL_3 = Enum.INT_POL_3;
                final int INT_BACTERIAL = Enum.INT_BACTERIAL;
                final int INT_VIRAL = Enum.INT_VIRAL;
                final int INT_RNA = Enum.INT_RNA;
                final int INT_ORGANELLE = Enum.INT_ORGANELLE;
                final int INT_OTHER = Enum.INT_OTHER;

                StringEnumAbstractBase enumValue();
                void set(StringEnumAbstractBase e);

                /**
                 * Enumeration value class for value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_UNKNOWN
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                static final class Enum extends StringEnumAbstractBase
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

                    private Enum(java.lang.String s, int i)
                    { super(s, i); }

                    /**
                     * These codes are what forInt, intValue and readResolve work with. They start
                     * at 1 and must stay unique and matched to the strings in the table, or values
                     * read back after serialization would resolve to the wrong constant.
                     */
                    static final int INT_UNKNOWN = 1;
                    static final int INT_POL_1 = 2;
                    static final int INT_POL_2 = 3;
                    static final int INT_POL_3 = 4;
                    static final int INT_BACTERIAL = 5;
                    static final int INT_VIRAL = 6;
                    static final int INT_RNA = 7;
                    static final int INT_ORGANELLE = 8;
                    static final int INT_OTHER = 9;

                    /**
                     * The table is the only source of enum instances; forString and forInt both
                     * look values up here. A string missing from this list cannot be represented,
                     * and the constructor is private so no other instance can be made.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                            new org.apache.xmlbeans.StringEnumAbstractBase.Table
                                    (
                                            new Enum[]
                                                    {
                                                            new Enum("unknown", INT_UNKNOWN),
                                                            new Enum("pol1", INT_POL_1),
                                                            new Enum("pol2", INT_POL_2),
                                                            new Enum("pol3", INT_POL_3),
                                                            new Enum("bacterial", INT_BACTERIAL),
                                                            new Enum("viral", INT_VIRAL),
                                                            new Enum("rna", INT_RNA),
                                                            new Enum("organelle", INT_ORGANELLE),
                                                            new Enum("other", INT_OTHER),
                                                    }
                                    );
                    private static final long serialVersionUID = 1L;
                    /**
                     * Deserialization would otherwise create a second instance of a constant.
                     * Resolving through forInt(intValue()) hands back the singleton from the
                     * table, so == comparisons between enum values still hold after an object is
                     * read back from a stream.
                     */
                    private java.lang.Object readResolve() { return forInt(intValue()); }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                static final class Factory
                {
                    public static Value newValue(java.lang.Object obj) {
                        // The object is converted to the restricted attribute type; whether a
                        // string outside the enumeration is accepted is up to the type system, not
                        // this code.
                        return (Value) type.newValue( obj );
                    }

                    public static Value newInstance() {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, null );
                    }

                    public static Value newInstance(XmlOptions options) {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, options );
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
                public static Txinit.TxinitTxsystem newInstance() {
                    // The new instance has no "value" attribute yet, although the schema requires
                    // one, so it must be set before the result is valid.
                    return (Txinit.TxinitTxsystem) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitTxsystem.type, null );
                }

                public static Txinit.TxinitTxsystem newInstance(XmlOptions options) {
                    return (Txinit.TxinitTxsystem) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitTxsystem.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Txinit_txorg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         */
        public interface TxinitTxorg extends XmlObject
        {
            /**
             * The handle binds this wrapper, which holds exactly one Org-ref child, to its schema
             * type.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitTxorg.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinittxorg0d44elemtype");

            /**
             * Gets the "Org-ref" element
             */
            OrgRefDocument.OrgRef getOrgRef();

            /**
             * Sets the "Org-ref" element
             */
            void setOrgRef(OrgRefDocument.OrgRef orgRef);

            /**
             * Appends and returns a new empty "Org-ref" element
             */
            OrgRefDocument.OrgRef addNewOrgRef();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static Txinit.TxinitTxorg newInstance() {
                    // The new wrapper starts without its Org-ref child, so add one before
                    // validating.
                    return (Txinit.TxinitTxorg) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitTxorg.type, null );
                }

                public static Txinit.TxinitTxorg newInstance(XmlOptions options) {
                    return (Txinit.TxinitTxorg) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitTxorg.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Txinit_mappingPrecise(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface TxinitMappingPrecise extends XmlObject
        {
            /**
             * Unlike the txsystem attribute, the "value" here is optional; isSetValue and
             * unsetValue are the means to tell an absent value from one that is present.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitMappingPrecise.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinitmappingprecise8280elemtype");

            /**
             * Gets the "value" attribute
             */
            TxinitMappingPrecise.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            TxinitMappingPrecise.Value xgetValue();

            /**
             * True if has "value" attribute
             */
            boolean isSetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(TxinitMappingPrecise.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(TxinitMappingPrecise.Value value);

            /**
             * Unsets the "value" attribute
             */
            void unsetValue();

            /**
             * An XML value(@).
             */
            public interface Value extends XmlString
            {
                /**
                 * The attribute type is a string restricted to "true" and "false", not xs:boolean,
                 * so it is read through the Enum rather than as a Java boolean.
                 */
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(TxinitMappingPrecise.Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value7487attrtype");

                /**
                 * Both constants are looked up in the table, so the literal must be exactly "true"
                 * or "false"; any other spelling would leave the constant null.
                 */
                final Enum TRUE = Enum.forString("true");
                final Enum FALSE = Enum.forString("false");

                final int INT_TRUE = Enum.INT_TRUE;
                final int INT_FALSE = Enum.INT_FALSE;

                StringEnumAbstractBase enumValue();
                void set(StringEnumAbstractBase e);

                /**
                 * Enumeration value class for value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_TRUE
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                static final class Enum extends StringEnumAbstractBase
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

                    private Enum(java.lang.String s, int i)
                    { super(s, i); }

                    /**
                     * The int codes are 1 and 2, not a Java boolean, so a switch on intValue()
                     * must use these names rather than assume 0 or 1.
                     */
                    static final int INT_TRUE = 1;
                    static final int INT_FALSE = 2;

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
                     * As for the other enumerations, this maps a deserialized copy back to the
                     * shared TRUE or FALSE instance so that == keeps working; without it a
                     * read-back value would fail identity checks against the constants.
                     */
                    private java.lang.Object readResolve() { return forInt(intValue()); }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                static final class Factory
                {
                    public static Value newValue(java.lang.Object obj) {
                        // The object is turned into the true/false string type through the type's
                        // own newValue.
                        return (Value) type.newValue( obj );
                    }

                    public static Value newInstance() {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, null );
                    }

                    public static Value newInstance(XmlOptions options) {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, options );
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
                public static Txinit.TxinitMappingPrecise newInstance() {
                    // The new instance has no attribute, so isSetValue returns false until a value
                    // is set.
                    return (Txinit.TxinitMappingPrecise) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitMappingPrecise.type, null );
                }

                public static Txinit.TxinitMappingPrecise newInstance(XmlOptions options) {
                    return (Txinit.TxinitMappingPrecise) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitMappingPrecise.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Txinit_location_accurate(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface TxinitLocationAccurate extends XmlObject
        {
            /**
             * The "value" attribute is optional here as well, so check isSetValue before relying
             * on getValue.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitLocationAccurate.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinitlocationaccurate08f0elemtype");

            /**
             * Gets the "value" attribute
             */
            TxinitLocationAccurate.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            TxinitLocationAccurate.Value xgetValue();

            /**
             * True if has "value" attribute
             */
            boolean isSetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(TxinitLocationAccurate.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(TxinitLocationAccurate.Value value);

            /**
             * Unsets the "value" attribute
             */
            void unsetValue();

            /**
             * An XML value(@).
             */
            public interface Value extends XmlString
            {
                /**
                 * This is restricted to the two strings in the table below, just like the mapping
                 * flag, but it belongs to a type of its own.
                 */
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(TxinitLocationAccurate.Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("value9537attrtype");

                /**
                 * These resolve against this attribute's own table, which is separate from the one
                 * in TxinitMappingPrecise even though the strings are the same, so the constants
                 * of the two types are distinct objects.
                 */
                final Enum TRUE = Enum.forString("true");
                final Enum FALSE = Enum.forString("false");

                final int INT_TRUE = Enum.INT_TRUE;
                final int INT_FALSE = Enum.INT_FALSE;

                StringEnumAbstractBase enumValue();
                void set(StringEnumAbstractBase e);

                /**
                 * Enumeration value class for value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_TRUE
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                static final class Enum extends StringEnumAbstractBase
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

                    private Enum(java.lang.String s, int i)
                    { super(s, i); }

                    /**
                     * The codes 1 and 2 have to agree with the table entries below, because
                     * readResolve rebuilds constants from these numbers.
                     */
                    static final int INT_TRUE = 1;
                    static final int INT_FALSE = 2;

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
                     * This returns the table's singleton for the int code instead of the freshly
                     * deserialized object, so constants stay comparable with ==.
                     */
                    private java.lang.Object readResolve() { return forInt(intValue()); }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                static final class Factory
                {
                    public static Value newValue(java.lang.Object obj) {
                        // The object is turned into this attribute's restricted string type.
                        return (Value) type.newValue( obj );
                    }

                    public static Value newInstance() {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, null );
                    }

                    public static Value newInstance(XmlOptions options) {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, options );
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
                public static Txinit.TxinitLocationAccurate newInstance() {
                    // This creates an instance without the optional "value" attribute.
                    return (Txinit.TxinitLocationAccurate) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitLocationAccurate.type, null );
                }

                public static Txinit.TxinitLocationAccurate newInstance(XmlOptions options) {
                    return (Txinit.TxinitLocationAccurate) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitLocationAccurate.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Txinit_inittype(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        public interface TxinitInittype extends XmlObject
        {
            /**
             * The "value" attribute is required here, since no isSet or unset accessor is
             * declared.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitInittype.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinitinittypeb7f4elemtype");

            /**
             * Gets the "value" attribute
             */
            TxinitInittype.Value.Enum getValue();

            /**
             * Gets (as xml) the "value" attribute
             */
            TxinitInittype.Value xgetValue();

            /**
             * Sets the "value" attribute
             */
            void setValue(TxinitInittype.Value.Enum value);

            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(TxinitInittype.Value value);

            /**
             * An XML value(@).
             */
            public interface Value extends XmlString
            {
                /**
                 * This handle names the attribute's own restricted string type; it is not shared
                 * with the txsystem attribute even though both contain "unknown".
                 */
                public static final SchemaType type = (SchemaType)
                        XmlBeans.typeSystemForClassLoader(TxinitInittype.Value.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("valueefcdattrtype");

                /**
                 * The strings must match table entries exactly; forString gives null for anything
                 * else.
                 */
                final Enum UNKNOWN = Enum.forString("unknown");
                final Enum SINGLE = Enum.forString("single");
                final Enum MULTIPLE = Enum.forString("multiple");
                final Enum REGION = Enum.forString("region");

                final int INT_UNKNOWN = Enum.INT_UNKNOWN;
                final int INT_SINGLE = Enum.INT_SINGLE;
                final int INT_MULTIPLE = Enum.INT_MULTIPLE;
                final int INT_REGION = Enum.INT_REGION;

                StringEnumAbstractBase enumValue();
                void set(StringEnumAbstractBase e);

                /**
                 * Enumeration value class for value.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Enum.INT_UNKNOWN
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within this
                 * class for all the valid values.
                 */
                static final class Enum extends StringEnumAbstractBase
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

                    private Enum(java.lang.String s, int i)
                    { super(s, i); }

                    /**
                     * The codes run 1 to 4 in table order and serve forInt and readResolve, so
                     * renumbering them changes which constant a serialized value comes back as.
                     */
                    static final int INT_UNKNOWN = 1;
                    static final int INT_SINGLE = 2;
                    static final int INT_MULTIPLE = 3;
                    static final int INT_REGION = 4;

                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                            new org.apache.xmlbeans.StringEnumAbstractBase.Table
                                    (
                                            new Enum[]
                                                    {
                                                            new Enum("unknown", INT_UNKNOWN),
                                                            new Enum("single", INT_SINGLE),
                                                            new Enum("multiple", INT_MULTIPLE),
                                                            new Enum("region", INT_REGION),
                                                    }
                                    );
                    private static final long serialVersionUID = 1L;
                    /**
                     * A deserialized value is swapped for the table entry with the same int code,
                     * which keeps the one-instance-per-constant rule that == comparisons depend
                     * on.
                     */
                    private java.lang.Object readResolve() { return forInt(intValue()); }
                }

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                static final class Factory
                {
                    public static Value newValue(java.lang.Object obj) {
                        // The object is converted to the four-value string type.
                        return (Value) type.newValue( obj );
                    }

                    public static Value newInstance() {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, null );
                    }

                    public static Value newInstance(XmlOptions options) {
                        return (Value) XmlBeans.getContextTypeLoader().newInstance( Value.type, options );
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
                public static Txinit.TxinitInittype newInstance() {
                    // The required "value" attribute starts out absent in a new instance and must
                    // be set.
                    return (Txinit.TxinitInittype) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitInittype.type, null );
                }

                public static Txinit.TxinitInittype newInstance(XmlOptions options) {
                    return (Txinit.TxinitInittype) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitInittype.type, options );
                }

                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML Txinit_evidence(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         */
        public interface TxinitEvidence extends XmlObject
        {
            /**
             * The handle binds this interface, a list of Tx-evidence children, to its schema type.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(TxinitEvidence.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("txinitevidence0441elemtype");

            /**
             * Gets array of all "Tx-evidence" elements
             */
            TxEvidenceDocument.TxEvidence[] getTxEvidenceArray();

            /**
             * Gets ith "Tx-evidence" element
             */
            TxEvidenceDocument.TxEvidence getTxEvidenceArray(int i);

            /**
             * Returns number of "Tx-evidence" element
             */
            int sizeOfTxEvidenceArray();

            /**
             * Sets array of all "Tx-evidence" element
             */
            void setTxEvidenceArray(TxEvidenceDocument.TxEvidence[] txEvidenceArray);

            /**
             * Sets ith "Tx-evidence" element
             */
            void setTxEvidenceArray(int i, TxEvidenceDocument.TxEvidence txEvidence);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "Tx-evidence" element
             */
            TxEvidenceDocument.TxEvidence insertNewTxEvidence(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "Tx-evidence" element
             */
            TxEvidenceDocument.TxEvidence addNewTxEvidence();

            /**
             * Removes the ith "Tx-evidence" element
             */
            void removeTxEvidence(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static Txinit.TxinitEvidence newInstance() {
                    // This creates an empty evidence list, with no Tx-evidence children.
                    return (Txinit.TxinitEvidence) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitEvidence.type, null );
                }

                public static Txinit.TxinitEvidence newInstance(XmlOptions options) {
                    return (Txinit.TxinitEvidence) XmlBeans.getContextTypeLoader().newInstance( Txinit.TxinitEvidence.type, options );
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
            public static Txinit newInstance() {
                // This creates a detached element with none of its children. Txinit_name and
                // Txinit_txsystem have no unset methods and have to be filled in before the
                // element is valid.
                return (Txinit) XmlBeans.getContextTypeLoader().newInstance( Txinit.type, null );
            }

            public static Txinit newInstance(XmlOptions options) {
                return (Txinit) XmlBeans.getContextTypeLoader().newInstance( Txinit.type, options );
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
        public static TxinitDocument newInstance() {
            // This creates an empty document with no root element; use addNewTxinit or setTxinit
            // to supply one.
            return (TxinitDocument) XmlBeans.getContextTypeLoader().newInstance( TxinitDocument.type, null );
        }

        public static TxinitDocument newInstance(XmlOptions options) {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().newInstance( TxinitDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static TxinitDocument parse(java.lang.String xmlAsString) throws XmlException {
            // The result is cast to TxinitDocument, so the parsed content has to resolve to this
            // document type; malformed XML raises XmlException.
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TxinitDocument.type, null );
        }

        public static TxinitDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TxinitDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static TxinitDocument parse(java.io.File file) throws XmlException, java.io.IOException {
            // I/O failures surface as IOException and bad XML as XmlException.
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( file, TxinitDocument.type, null );
        }

        public static TxinitDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( file, TxinitDocument.type, options );
        }

        /**
         * The URL is read through the loader, so network failures come up as IOException.
         */
        public static TxinitDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( u, TxinitDocument.type, null );
        }

        public static TxinitDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( u, TxinitDocument.type, options );
        }

        /**
         * The stream is read through the loader; this method does not close it.
         */
        public static TxinitDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( is, TxinitDocument.type, null );
        }

        public static TxinitDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( is, TxinitDocument.type, options );
        }

        /**
         * As with the stream version, the reader is used as given and not closed here.
         */
        public static TxinitDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( r, TxinitDocument.type, null );
        }

        public static TxinitDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( r, TxinitDocument.type, options );
        }

        /**
         * Parsing starts from the reader's current position.
         */
        public static TxinitDocument parse(XMLStreamReader sr) throws XmlException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( sr, TxinitDocument.type, null );
        }

        public static TxinitDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( sr, TxinitDocument.type, options );
        }

        /**
         * A DOM node is parsed into a new XMLBeans document of this type.
         */
        public static TxinitDocument parse(Node node) throws XmlException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( node, TxinitDocument.type, null );
        }

        public static TxinitDocument parse(Node node, XmlOptions options) throws XmlException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( node, TxinitDocument.type, options );
        }

        /**
         * This reads from the XMLBeans stream API, not StAX, so stream errors come up as
         * XMLStreamException.
         */
        public static TxinitDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( xis, TxinitDocument.type, null );
        }

        public static TxinitDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TxinitDocument) XmlBeans.getContextTypeLoader().parse( xis, TxinitDocument.type, options );
        }

        /**
         * This wraps the stream so that it is checked against the document type as it is read;
         * nothing is built in memory.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TxinitDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TxinitDocument.type, options );
        }

        /**
         * This class holds only static factory and parse methods, so no instance is needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
