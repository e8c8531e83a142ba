/*
 * Binds an XML document whose root element holds a sequence point: an integer position, an id
 * element, and optional strand and fuzz elements. Each of these is read and written through typed
 * accessors over the XML store. The outer Factory is the entry point: it parses XML from strings,
 * files, URLs, streams, readers, DOM nodes or stream readers into a SeqPointDocument, or creates
 * an empty one, all against one static schema type. From the document, getSeqPoint or
 * addNewSeqPoint reaches the root element, whose nested wrapper interfaces each hold one child
 * type defined in sibling documents. The nested factories only create detached instances; none of
 * them parses input.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.math.BigInteger;

public interface SeqPointDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the named schema type system found
     * through this interface's own class loader. Every Factory method below passes this value, so
     * parsed or created objects are typed as this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqPointDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqpoint04dfdoctype");

    /**
     * Reads the root element. A document fresh from Factory.newInstance has no root yet, so call
     * addNewSeqPoint first and then fill its children.
     */
    SeqPoint getSeqPoint();

    void setSeqPoint(SeqPointDocument.SeqPoint seqPoint);

    SeqPointDocument.SeqPoint addNewSeqPoint();

    /**
     * Content of the root element. Point and id have plain get, set and addNew accessors with no
     * isSet or unset pair, so this interface offers no way to remove them; strand and fuzz carry
     * the full optional set.
     */
    public interface SeqPoint extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqPoint.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqpointf9cdelemtype");

        /**
         * BigInteger holds any integer the schema admits without overflow. xgetSeqPointPoint
         * returns the same value as a schema-typed XmlInteger, and xsetSeqPointPoint accepts one,
         * for callers working with XML-level values instead of Java numbers.
         */
        BigInteger getSeqPointPoint();

        org.apache.xmlbeans.XmlInteger xgetSeqPointPoint();

        void setSeqPointPoint(BigInteger seqPointPoint);

        void xsetSeqPointPoint(org.apache.xmlbeans.XmlInteger seqPointPoint);

        SeqPoint.SeqPointStrand getSeqPointStrand();

        /**
         * Tells an absent strand element apart from a present one; check it before reading. Use
         * unsetSeqPointStrand to drop the element entirely rather than leaving an empty wrapper
         * behind.
         */
        boolean isSetSeqPointStrand();

        void setSeqPointStrand(SeqPoint.SeqPointStrand seqPointStrand);

        /**
         * Creates an empty strand wrapper under this point and returns it; the caller then fills
         * its NaStrand through the returned object's addNewNaStrand.
         */
        SeqPoint.SeqPointStrand addNewSeqPointStrand();

        void unsetSeqPointStrand();

        SeqPoint.SeqPointId getSeqPointId();

        void setSeqPointId(SeqPoint.SeqPointId seqPointId);

        SeqPoint.SeqPointId addNewSeqPointId();

        SeqPoint.SeqPointFuzz getSeqPointFuzz();

        /**
         * Same optional pattern as strand: after unsetSeqPointFuzz, this reports false until a set
         * or addNew call puts the element back.
         */
        boolean isSetSeqPointFuzz();

        void setSeqPointFuzz(SeqPoint.SeqPointFuzz seqPointFuzz);

        SeqPoint.SeqPointFuzz addNewSeqPointFuzz();

        void unsetSeqPointFuzz();

        /**
         * Wrapper element whose only content is one NaStrand child. SeqPointId and SeqPointFuzz
         * below follow the same shape around SeqId and IntFuzz.
         */
        public interface SeqPointStrand extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Uses the same type system name as the enclosing types, so all of these handles must
             * resolve within one loaded schema system.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqPointStrand.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqpointstrand5a4celemtype");

            NaStrandDocument.NaStrand getNaStrand();

            void setNaStrand(NaStrandDocument.NaStrand naStrand);

            NaStrandDocument.NaStrand addNewNaStrand();

            /**
             * Only builds detached instances. Unlike the document Factory it has no parse methods,
             * so XML input reaches this type only by parsing a whole SeqPointDocument.
             */
            public static final class Factory
            {
                public static SeqPoint.SeqPointStrand newInstance()
                {
                    // The context type loader decides, through the current thread's context class
                    // loader, which schema types answer; passing null options selects the
                    // defaults.
                    return (SeqPoint.SeqPointStrand) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPoint.SeqPointStrand.type, null);
                }

                public static SeqPoint.SeqPointStrand newInstance(org.apache.xmlbeans.XmlOptions options)
                {
                    return (SeqPoint.SeqPointStrand) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPoint.SeqPointStrand.type, options);
                }

                /**
                 * Private so this holder of static methods is never instantiated.
                 */
                private Factory()
                {
                }
            }
            
        }

        public interface SeqPointId extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqPointId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqpointid0861elemtype");

            SeqIdDocument.SeqId getSeqId();

            void setSeqId(SeqIdDocument.SeqId seqId);

            SeqIdDocument.SeqId addNewSeqId();

            public static final class Factory
            {
                public static SeqPoint.SeqPointId newInstance()
                {
                    return (SeqPoint.SeqPointId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPoint.SeqPointId.type, null);
                }

                public static SeqPoint.SeqPointId newInstance(org.apache.xmlbeans.XmlOptions options)
                {
                    return (SeqPoint.SeqPointId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPoint.SeqPointId.type, options);
                }

                private Factory()
                {
                }
            }
            
        }

        public interface SeqPointFuzz extends org.apache.xmlbeans.XmlObject
        {
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SeqPointFuzz.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqpointfuzz2855elemtype");

            IntFuzzDocument.IntFuzz getIntFuzz();

            void setIntFuzz(IntFuzzDocument.IntFuzz intFuzz);

            IntFuzzDocument.IntFuzz addNewIntFuzz();

            public static final class Factory
            {
                public static SeqPoint.SeqPointFuzz newInstance()
                {
                    return (SeqPoint.SeqPointFuzz) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPoint.SeqPointFuzz.type, null);
                }

                public static SeqPoint.SeqPointFuzz newInstance(org.apache.xmlbeans.XmlOptions options)
                {
                    return (SeqPoint.SeqPointFuzz) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPoint.SeqPointFuzz.type, options);
                }

                private Factory()
                {
                }
            }
            
        }

        /**
         * Creates a SeqPoint that belongs to no document; pass it to setSeqPoint to place it as a
         * document's root.
         */
        public static final class Factory
        {
            public static SeqPointDocument.SeqPoint newInstance()
            {
                return (SeqPointDocument.SeqPoint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPointDocument.SeqPoint.type, null);
            }

            public static SeqPointDocument.SeqPoint newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (SeqPointDocument.SeqPoint) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPointDocument.SeqPoint.type, options);
            }

            private Factory()
            {
            }
        }
    }

    /**
     * Entry point for reading and creating whole documents. Each method casts the loader's result
     * to SeqPointDocument, and that cast rests on the call naming SeqPointDocument.type.
     */
    public static final class Factory
    {
        /**
         * Returns a document with no root element yet; follow with addNewSeqPoint to start
         * building.
         */
        public static SeqPointDocument newInstance()
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPointDocument.type, null);
        }

        public static SeqPointDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SeqPointDocument.type, options);
        }

        /**
         * Every parse source comes in a pair. The overload without options passes null for
         * defaults, and the other forwards the caller's options; XML that cannot be parsed
         * surfaces as XmlException.
         */
        public static SeqPointDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqPointDocument.type, null);
        }

        public static SeqPointDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqPointDocument.type, options);
        }

        /**
         * Sources read from outside memory (file here, then URL, InputStream and Reader) also
         * declare IOException for read failures.
         */
        public static SeqPointDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SeqPointDocument.type, null);
        }

        public static SeqPointDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, SeqPointDocument.type, options);
        }

        public static SeqPointDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SeqPointDocument.type, null);
        }

        public static SeqPointDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, SeqPointDocument.type, options);
        }

        public static SeqPointDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SeqPointDocument.type, null);
        }

        public static SeqPointDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, SeqPointDocument.type, options);
        }

        public static SeqPointDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SeqPointDocument.type, null);
        }

        public static SeqPointDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, SeqPointDocument.type, options);
        }

        /**
         * The stream-reader and DOM node inputs declare only XmlException, unlike the file and
         * stream overloads above.
         */
        public static SeqPointDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SeqPointDocument.type, null);
        }

        public static SeqPointDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, SeqPointDocument.type, options);
        }

        public static SeqPointDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SeqPointDocument.type, null);
        }

        public static SeqPointDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, SeqPointDocument.type, options);
        }

        /**
         * The XMLInputStream variants also declare XMLStreamException, raised through that stream
         * type.
         */
        public static SeqPointDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SeqPointDocument.type, null);
        }

        public static SeqPointDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SeqPointDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, SeqPointDocument.type, options);
        }

        /**
         * Rather than building an object, wraps the given stream so its events are checked against
         * the document type as they are read. The overload below differs only in forwarding
         * options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqPointDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqPointDocument.type, options);
        }

        private Factory()
        {
        }
    }
}
