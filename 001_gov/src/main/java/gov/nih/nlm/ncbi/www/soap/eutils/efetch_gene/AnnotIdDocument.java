package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: AnnotId
 * Namespace: 
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument
 *
 * Automatically generated - do not modify.
 */
public interface AnnotIdDocument extends XmlObject {
    /**
     * The document type is resolved once, at interface initialisation, from the same compiled type
     * system as the other types in this package. A missing type system on the classpath makes
     * class initialisation fail.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
            AnnotIdDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("annotid0e11doctype");

    /**
     * Gets the "AnnotId" element.
     */
    public AnnotId getAnnotId();

    /**
     * Sets the "AnnotId" element.
     */
    public void setAnnotId(AnnotId elem);

    /**
     * Appends and returns a new empty "AnnotId" element.
     */
    public AnnotId addNewAnnotId();

    /**
     * An XML AnnotId(@).
     *
     * This is a complex type.
     */
    public interface AnnotId extends XmlObject {
        /**
         * This is the content type of the AnnotId element. It uses the same type system name as
         * the document type, and the two must match the compiled schema.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                AnnotId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                .resolveHandle("annotid54d3elemtype");

        /**
         * A general local id
         *
         * This is a complex type.
         */
        public interface AnnotIdLocal extends XmlObject {
            /**
             * This is the type of the AnnotId-local wrapper, which holds a single ObjectId
             * element. It is resolved from the same type system.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    AnnotIdLocal.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("annotidlocal48bdelemtype");
    
            /**
             * Gets the "ObjectId" element.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId getObjectId();
    
            /**
             * Sets the "ObjectId" element.
             */
            public void setObjectId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId elem);
    
            /**
             * Appends and returns a new empty "ObjectId" element.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.ObjectIdDocument.ObjectId addNewObjectId();
    
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * This creates a detached, empty AnnotId-local. Its ObjectId child is absent until
                 * addNewObjectId or setObjectId is called.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdLocal newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdLocal) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdLocal.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with options passed to the context
                 * type loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdLocal newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdLocal) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdLocal.type, options );
                }
                
                /**
                 * The private constructor keeps the factory static-only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * Gets the "AnnotId-local" element.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdLocal getAnnotIdLocal();

        /**
         * True if has "AnnotId-local" element.
         */
        public boolean isSetAnnotIdLocal();

        /**
         * Sets the "AnnotId-local" element.
         */
        public void setAnnotIdLocal(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdLocal annotIdLocal);

        /**
         * Appends and returns a new empty "AnnotId-local" element.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdLocal addNewAnnotIdLocal();

        /**
         * Unsets the "AnnotId-local" element.
         */
        public void unsetAnnotIdLocal();

        /**
         * Gets the "AnnotId-ncbi" element.
         */
        public java.math.BigInteger getAnnotIdNcbi();

        /**
         * Gets (as xml) the "AnnotId-ncbi" element.
         */
        public org.apache.xmlbeans.XmlInteger xgetAnnotIdNcbi();

        /**
         * True if has "AnnotId-ncbi" element.
         */
        public boolean isSetAnnotIdNcbi();

        /**
         * Sets the "AnnotId-ncbi" element.
         */
        public void setAnnotIdNcbi(java.math.BigInteger annotIdNcbi);

        /**
         * Sets (as xml) the "AnnotId-ncbi" element.
         */
        public void xsetAnnotIdNcbi(org.apache.xmlbeans.XmlInteger annotIdNcbi);

        /**
         * Unsets the "AnnotId-ncbi" element.
         */
        public void unsetAnnotIdNcbi();

        /**
         * A specific database identifier
         *
         * This is a complex type.
         */
        public interface AnnotIdGeneral extends XmlObject {
            /**
             * This is the type of the AnnotId-general wrapper, which holds a single Dbtag element.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    AnnotIdGeneral.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("annotidgeneral2f3aelemtype");
    
            /**
             * Gets the "Dbtag" element.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag getDbtag();
    
            /**
             * Sets the "Dbtag" element.
             */
            public void setDbtag(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag elem);
    
            /**
             * Appends and returns a new empty "Dbtag" element.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.DbtagDocument.Dbtag addNewDbtag();
    
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * This creates a detached, empty AnnotId-general. Its Dbtag child must be added
                 * before the value is meaningful.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdGeneral newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdGeneral) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdGeneral.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with caller options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdGeneral newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdGeneral) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdGeneral.type, options );
                }
                
                /**
                 * The private constructor keeps the factory static-only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * Gets the "AnnotId-general" element.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdGeneral getAnnotIdGeneral();

        /**
         * True if has "AnnotId-general" element.
         */
        public boolean isSetAnnotIdGeneral();

        /**
         * Sets the "AnnotId-general" element.
         */
        public void setAnnotIdGeneral(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdGeneral annotIdGeneral);

        /**
         * Appends and returns a new empty "AnnotId-general" element.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdGeneral addNewAnnotIdGeneral();

        /**
         * Unsets the "AnnotId-general" element.
         */
        public void unsetAnnotIdGeneral();

        /**
         * other annotation identifier choices
         *
         * This is a complex type.
         */
        public interface AnnotIdOther extends XmlObject {
            /**
             * This is the type of the AnnotId-other wrapper, which holds a single TextannotId
             * element.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    AnnotIdOther.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                    .resolveHandle("annotidotherb622elemtype");
    
            /**
             * Gets the "TextannotId" element.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TextannotIdDocument.TextannotId getTextannotId();
    
            /**
             * Sets the "TextannotId" element.
             */
            public void setTextannotId(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TextannotIdDocument.TextannotId elem);
    
            /**
             * Appends and returns a new empty "TextannotId" element.
             */
            public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.TextannotIdDocument.TextannotId addNewTextannotId();
    
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * This creates a detached, empty AnnotId-other. Its TextannotId is absent until
                 * added.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdOther newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdOther) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdOther.type, null );
                }
                
                /**
                 * This is the same as the no-argument form, with caller options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdOther newInstance(XmlOptions options) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdOther) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdOther.type, options );
                }
                
                /**
                 * The private constructor keeps the factory static-only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * Gets the "AnnotId-other" element.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdOther getAnnotIdOther();

        /**
         * True if has "AnnotId-other" element.
         */
        public boolean isSetAnnotIdOther();

        /**
         * Sets the "AnnotId-other" element.
         */
        public void setAnnotIdOther(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdOther annotIdOther);

        /**
         * Appends and returns a new empty "AnnotId-other" element.
         */
        public gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.AnnotIdOther addNewAnnotIdOther();

        /**
         * Unsets the "AnnotId-other" element.
         */
        public void unsetAnnotIdOther();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * This creates an AnnotId with none of its optional children set, so every isSet
             * method reports false. Use isSet to test presence before relying on a get, since
             * getters on absent elements do not signal absence by exception.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.type, null );
            }
            
            /**
             * This is the same as the no-argument form, with caller options.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId newInstance(XmlOptions options) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.AnnotId.type, options );
            }
            
            /**
             * The private constructor keeps the factory static-only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * This creates an empty AnnotId document without its root element. Add one with
         * addNewAnnotId or setAnnotId.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        /**
         * This is the same as the no-argument form, with caller options passed through.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument newInstance(XmlOptions options) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The text is parsed as this document type, and bad XML raises XmlException. The cast is
          // valid because the loader is asked for exactly this type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // This is the string parse with caller-supplied options. Null means the defaults.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // The file is parsed as this document type, and read failures raise IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // This is the file parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( file, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The document is fetched from the URL and parsed, and access failures raise
          // IOException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // This is the URL parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( u, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The stream is parsed with the encoding taken from the XML itself.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // This is the stream parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( is, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The reader supplies characters, so no byte encoding detection takes place.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // This is the reader parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( r, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml    document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The document is built from a StAX reader, and only XmlException is declared.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // This is the StAX parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( sr, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        /**
         * @param node the DOM Node to load from
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(org.w3c.dom.Node node) throws XmlException {
          // The document is loaded from an existing DOM node.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // This is the DOM load with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( node, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This parses from the XmlBeans XMLInputStream type, which may also raise its
          // XMLStreamException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the XMLInputStream parse with caller-supplied options.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument) XmlBeans.getContextTypeLoader().parse( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This returns a stream that checks events against this document type while reading. No
          // document is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AnnotIdDocument.type, options );
        }
        
        /**
         * The private constructor keeps the factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
