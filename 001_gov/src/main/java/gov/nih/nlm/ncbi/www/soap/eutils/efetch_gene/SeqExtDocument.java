package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one seqExt element.
 *
 * This is a complex type.
 */
public interface SeqExtDocument extends XmlObject
{
    /**
     * This type is resolved once, when the interface is first initialised, by loading the schema
     * type system through this interface's own class loader. If that loader cannot see the
     * matching schema resources, initialisation fails, and every later use of this interface or
     * its factories fails with it. The system name and handle must match the compiled schema
     * exactly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SeqExtDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqext7530doctype");
    
    /**
     * Gets the "seqExt" element
     */
    SeqExtDocument.SeqExt getSeqExt();
    
    /**
     * Sets the "seqExt" element
     */
    void setSeqExt(SeqExtDocument.SeqExt seqExt);
    
    /**
     * Appends and returns a new empty "seqExt" element
     */
    SeqExtDocument.SeqExt addNewSeqExt();
    
    /**
     * An XML seqExt.
     *
     * This is a complex type.
     */
    public interface SeqExt extends XmlObject
    {
        /**
         * The element type is resolved from the same type system as the document. Each nested type
         * resolves its own handle, so renaming a handle breaks only that type, and only on first
         * use.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(SeqExt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqext98efelemtype");
        
        /**
         * Gets the "seqExtSeg" element
         */
        SeqExtDocument.SeqExt.SeqExtSeg getSeqExtSeg();
        
        /**
         * True if has "seqExtSeg" element
         */
        boolean isSetSeqExtSeg();
        
        /**
         * Sets the "seqExtSeg" element
         */
        void setSeqExtSeg(SeqExtDocument.SeqExt.SeqExtSeg seqExtSeg);
        
        /**
         * Appends and returns a new empty "seqExtSeg" element
         */
        SeqExtDocument.SeqExt.SeqExtSeg addNewSeqExtSeg();
        
        /**
         * Unsets the "seqExtSeg" element
         */
        void unsetSeqExtSeg();
        
        /**
         * Gets the "seqExtRef" element
         */
        SeqExtDocument.SeqExt.SeqExtRef getSeqExtRef();
        
        /**
         * True if has "seqExtRef" element
         */
        boolean isSetSeqExtRef();
        
        /**
         * Sets the "seqExtRef" element
         */
        void setSeqExtRef(SeqExtDocument.SeqExt.SeqExtRef seqExtRef);
        
        /**
         * Appends and returns a new empty "seqExtRef" element
         */
        SeqExtDocument.SeqExt.SeqExtRef addNewSeqExtRef();
        
        /**
         * Unsets the "seqExtRef" element
         */
        void unsetSeqExtRef();
        
        /**
         * Gets the "seqExtMap" element
         */
        SeqExtDocument.SeqExt.SeqExtMap getSeqExtMap();
        
        /**
         * True if has "seqExtMap" element
         */
        boolean isSetSeqExtMap();
        
        /**
         * Sets the "seqExtMap" element
         */
        void setSeqExtMap(SeqExtDocument.SeqExt.SeqExtMap seqExtMap);
        
        /**
         * Appends and returns a new empty "seqExtMap" element
         */
        SeqExtDocument.SeqExt.SeqExtMap addNewSeqExtMap();
        
        /**
         * Unsets the "seqExtMap" element
         */
        void unsetSeqExtMap();
        
        /**
         * Gets the "seqExtDelta" element
         */
        SeqExtDocument.SeqExt.SeqExtDelta getSeqExtDelta();
        
        /**
         * True if has "seqExtDelta" element
         */
        boolean isSetSeqExtDelta();
        
        /**
         * Sets the "seqExtDelta" element
         */
        void setSeqExtDelta(SeqExtDocument.SeqExt.SeqExtDelta seqExtDelta);
        
        /**
         * Appends and returns a new empty "seqExtDelta" element
         */
        SeqExtDocument.SeqExt.SeqExtDelta addNewSeqExtDelta();
        
        /**
         * Unsets the "seqExtDelta" element
         */
        void unsetSeqExtDelta();
        
        /**
         * An XML seqExtSeg.
         *
         * This is a complex type.
         */
        public interface SeqExtSeg extends XmlObject
        {
            /**
             * The segment type is looked up through SeqExtSeg's class loader. In a shared
             * class-loader setup this is normally the same loader as the enclosing types.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqExtSeg.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqextsegaa04elemtype");
            
            /**
             * Gets the "segExt" element
             */
            SegExtDocument.SegExt getSegExt();
            
            /**
             * Sets the "segExt" element
             */
            void setSegExt(SegExtDocument.SegExt segExt);
            
            /**
             * Appends and returns a new empty "segExt" element
             */
            SegExtDocument.SegExt addNewSegExt();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static SeqExtDocument.SeqExt.SeqExtSeg newInstance() {
                  // This uses the context type loader, so creation goes through the thread's
                  // context class loader, not the loader used to resolve the type. Passing null
                  // options means the library defaults apply.
                  return (SeqExtDocument.SeqExt.SeqExtSeg) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.SeqExtSeg.type, null );
                }
                
                public static SeqExtDocument.SeqExt.SeqExtSeg newInstance(XmlOptions options) {
                  return (SeqExtDocument.SeqExt.SeqExtSeg) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.SeqExtSeg.type, options );
                }
                
                /**
                 * The private constructor means this factory is only a holder for static methods.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML seqExtRef.
         *
         * This is a complex type.
         */
        public interface SeqExtRef extends XmlObject
        {
            /**
             * The reference type resolves its handle in the same type system as the segment, map
             * and delta types.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqExtRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqextref9842elemtype");
            
            /**
             * Gets the "refExt" element
             */
            RefExtDocument.RefExt getRefExt();
            
            /**
             * Sets the "refExt" element
             */
            void setRefExt(RefExtDocument.RefExt refExt);
            
            /**
             * Appends and returns a new empty "refExt" element
             */
            RefExtDocument.RefExt addNewRefExt();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static SeqExtDocument.SeqExt.SeqExtRef newInstance() {
                  return (SeqExtDocument.SeqExt.SeqExtRef) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.SeqExtRef.type, null );
                }
                
                public static SeqExtDocument.SeqExt.SeqExtRef newInstance(XmlOptions options) {
                  return (SeqExtDocument.SeqExt.SeqExtRef) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.SeqExtRef.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML seqExtMap.
         *
         * This is a complex type.
         */
        public interface SeqExtMap extends XmlObject
        {
            /**
             * The map type uses the same type system name as its sibling types. All of them must
             * change together if the schema is recompiled under a new name.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqExtMap.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqextmape40belemtype");
            
            /**
             * Gets the "mapExt" element
             */
            MapExtDocument.MapExt getMapExt();
            
            /**
             * Sets the "mapExt" element
             */
            void setMapExt(MapExtDocument.MapExt mapExt);
            
            /**
             * Appends and returns a new empty "mapExt" element
             */
            MapExtDocument.MapExt addNewMapExt();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static SeqExtDocument.SeqExt.SeqExtMap newInstance() {
                  return (SeqExtDocument.SeqExt.SeqExtMap) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.SeqExtMap.type, null );
                }
                
                public static SeqExtDocument.SeqExt.SeqExtMap newInstance(XmlOptions options) {
                  return (SeqExtDocument.SeqExt.SeqExtMap) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.SeqExtMap.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML seqExtDelta.
         *
         * This is a complex type.
         */
        public interface SeqExtDelta extends XmlObject
        {
            /**
             * The delta type resolves through the same type system as its siblings.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqExtDelta.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqextdelta7f67elemtype");
            
            /**
             * Gets the "deltaExt" element
             */
            DeltaExtDocument.DeltaExt getDeltaExt();
            
            /**
             * Sets the "deltaExt" element
             */
            void setDeltaExt(DeltaExtDocument.DeltaExt deltaExt);
            
            /**
             * Appends and returns a new empty "deltaExt" element
             */
            DeltaExtDocument.DeltaExt addNewDeltaExt();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                public static SeqExtDocument.SeqExt.SeqExtDelta newInstance() {
                  return (SeqExtDocument.SeqExt.SeqExtDelta) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.SeqExtDelta.type, null );
                }
                
                public static SeqExtDocument.SeqExt.SeqExtDelta newInstance(XmlOptions options) {
                  return (SeqExtDocument.SeqExt.SeqExtDelta) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.SeqExtDelta.type, options );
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
             * This creates a detached seqExt element instance with no enclosing document. Use
             * addNewSeqExt on a document to build the element in place instead.
             */
            public static SeqExtDocument.SeqExt newInstance() {
              return (SeqExtDocument.SeqExt) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.type, null );
            }
            
            public static SeqExtDocument.SeqExt newInstance(XmlOptions options) {
              return (SeqExtDocument.SeqExt) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.SeqExt.type, options );
            }
            
            /**
             * The private constructor means this factory is only a holder for static methods.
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
         * This creates an empty document with no seqExt child. getSeqExt returns nothing useful
         * until the child is set or added.
         */
        public static SeqExtDocument newInstance() {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.type, null );
        }
        
        public static SeqExtDocument newInstance(XmlOptions options) {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().newInstance( SeqExtDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static SeqExtDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The input is parsed and checked against the document type. Input whose root is not
          // seqExt, or that is malformed, raises XmlException instead of returning a document of
          // another type.
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqExtDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static SeqExtDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqExtDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static SeqExtDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // The file is read through the context type loader. I/O failures surface as IOException,
          // and content errors as XmlException.
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( file, SeqExtDocument.type, null );
        }
        
        public static SeqExtDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( file, SeqExtDocument.type, options );
        }
        
        public static SeqExtDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( u, SeqExtDocument.type, null );
        }
        
        public static SeqExtDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( u, SeqExtDocument.type, options );
        }
        
        /**
         * The stream is not closed here, so the caller keeps ownership of it.
         */
        public static SeqExtDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( is, SeqExtDocument.type, null );
        }
        
        public static SeqExtDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( is, SeqExtDocument.type, options );
        }
        
        /**
         * The reader is not closed here, so the caller keeps ownership of it.
         */
        public static SeqExtDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( r, SeqExtDocument.type, null );
        }
        
        public static SeqExtDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( r, SeqExtDocument.type, options );
        }
        
        /**
         * The parse reads from the reader's current position. The caller must position it on or
         * before the seqExt element.
         */
        public static SeqExtDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqExtDocument.type, null );
        }
        
        public static SeqExtDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqExtDocument.type, options );
        }
        
        /**
         * A DOM node is converted into a new XmlBeans store. Later changes to the returned
         * document do not write back to the node.
         */
        public static SeqExtDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( node, SeqExtDocument.type, null );
        }
        
        public static SeqExtDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( node, SeqExtDocument.type, options );
        }
        
        public static SeqExtDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqExtDocument.type, null );
        }
        
        public static SeqExtDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SeqExtDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqExtDocument.type, options );
        }
        
        /**
         * This wraps the stream so events are validated against the document type as they are
         * read. Errors show up while reading, not when this method is called.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqExtDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqExtDocument.type, options );
        }
        
        /**
         * The private constructor means Factory is only a holder for static creation and parse
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
