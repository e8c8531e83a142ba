/*
 * Binds the EMBLXref element, which pairs a database name with a list of identifiers, to typed
 * Java interfaces through XmlBeans, using the same compiled type system as EMBLDbnameDocument. The
 * EMBLXrefDbname child wraps an EMBLDbnameDocument.EMBLDbname, so the enumerated database code and
 * the name come from that type. The EMBLXrefId child holds an indexed, repeating list of
 * ObjectIdDocument.ObjectId elements. Callers create or parse a document through the outer Factory
 * and descend with get or addNew accessors. The nested Factory classes create standalone parts
 * that the matching setters can attach.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EMBLXrefDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved from the same type system string as EMBLDbnameDocument. Every Factory method below
     * passes this type to the context type loader.
     */
    static final org.apache.xmlbeans.SchemaType type = ((org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(EMBLXrefDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("emblxrefc773doctype"));

    /**
     * The document holds one EMBLXref. addNewEMBLXref creates it in place and returns it for
     * filling in.
     */
    EMBLXref getEMBLXref();

    void setEMBLXref(EMBLXref emblXref);

    EMBLXref addNewEMBLXref();

    /**
     * Neither child, dbname nor id, has isSet or unset accessors, so this type gives no way to
     * test for or remove either child. Each is reached through get, replaced through set, or
     * created through addNew.
     */
    interface EMBLXref extends XmlObject {
        SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EMBLXref.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
            .resolveHandle("emblxref40f5elemtype");

        EMBLXrefDbname getEMBLXrefDbname();

        void setEMBLXrefDbname(EMBLXrefDbname emblxrefDbname);

        EMBLXrefDbname addNewEMBLXrefDbname();

        EMBLXrefId getEMBLXrefId();

        void setEMBLXrefId(EMBLXrefId emblxrefId);

        EMBLXrefId addNewEMBLXrefId();

        /**
         * A wrapper whose only content is one EMBLDbname from EMBLDbnameDocument. It reuses that
         * type's enumerated code and optional name instead of declaring its own.
         */
        public interface EMBLXrefDbname extends XmlObject {
            SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EMBLXrefDbname.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                .resolveHandle("emblxrefdbnamedde3elemtype");

            /**
             * Works with the EMBLDbname type itself, so an element built by
             * EMBLDbnameDocument.EMBLDbname.Factory can be passed to setEMBLDbname here.
             */
            EMBLDbnameDocument.EMBLDbname getEMBLDbname();

            void setEMBLDbname(EMBLDbnameDocument.EMBLDbname emblDbname);

            EMBLDbnameDocument.EMBLDbname addNewEMBLDbname();

            static final class Factory {
                public static EMBLXrefDbname newInstance() {
                    return (EMBLXrefDbname)
                        XmlBeans.getContextTypeLoader().newInstance(EMBLXrefDbname.type, null);
                }

                public static EMBLXrefDbname newInstance(XmlOptions options) {
                    return (EMBLXrefDbname)
                        XmlBeans.getContextTypeLoader().newInstance(EMBLXrefDbname.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * Holds a repeating ObjectId child, managed as an indexed array whose order follows
         * document order.
         */
        public interface EMBLXrefId extends XmlObject {
            SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EMBLXrefId.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49")
                .resolveHandle("emblxrefid9075elemtype");

            /**
             * The array form returns all ObjectId children at once. The indexed form reads one
             * position, valid from 0 up to sizeOfObjectIdArray() minus 1.
             */
            ObjectIdDocument.ObjectId[] getObjectIdArray();

            ObjectIdDocument.ObjectId getObjectIdArray(int i);

            int sizeOfObjectIdArray();

            void setObjectIdArray(ObjectIdDocument.ObjectId[] objectIdArray);

            /**
             * Replaces the child at position i without changing the count. insertNewObjectId(i)
             * instead shifts later children up: with 2 children, insertNewObjectId(1) leaves 3,
             * with the new one at index 1.
             */
            void setObjectIdArray(int i, ObjectIdDocument.ObjectId objectId);

            ObjectIdDocument.ObjectId insertNewObjectId(int i);

            /**
             * addNewObjectId appends after the last child. removeObjectId(i) shifts later children
             * down, so any index a caller held beyond i points one element further after a
             * removal.
             */
            ObjectIdDocument.ObjectId addNewObjectId();

            void removeObjectId(int i);

            /**
             * Creates a standalone EMBLXrefId that can be filled with ObjectId children before
             * being attached through setEMBLXrefId.
             */
            static final class Factory {
                public static EMBLXrefId newInstance() {
                    return (EMBLXrefId)
                        XmlBeans.getContextTypeLoader().newInstance(EMBLXrefId.type, null);
                }

                public static EMBLXrefId newInstance(XmlOptions options) {
                    return (EMBLXrefId)
                        XmlBeans.getContextTypeLoader().newInstance(EMBLXrefId.type, options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * Creates a standalone EMBLXref that can be handed to setEMBLXref on a document.
         */
        static final class Factory {
            public static EMBLXref newInstance() {
                return (EMBLXref)
                    XmlBeans.getContextTypeLoader().newInstance(EMBLXref.type, null);
            }

            public static EMBLXref newInstance(XmlOptions options) {
                return (EMBLXref)
                    XmlBeans.getContextTypeLoader().newInstance(EMBLXref.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory {
        /**
         * Returns an empty document of this type. The overload without options passes null,
         * leaving the loader's defaults in effect.
         */
        public static EMBLXrefDocument newInstance() {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().newInstance(EMBLXrefDocument.type, null);
        }

        public static EMBLXrefDocument newInstance(XmlOptions options) {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().newInstance(EMBLXrefDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static EMBLXrefDocument parse(String xmlAsString)
            throws XmlException {
            // Each parse overload reads XML from a different kind of source and asks the context
            // type loader to build an EMBLXrefDocument of this type. XML that cannot be parsed is
            // reported as XmlException.
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(xmlAsString, EMBLXrefDocument.type, null);
        }

        public static EMBLXrefDocument parse(String xmlAsString, XmlOptions options)
            throws XmlException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(xmlAsString, EMBLXrefDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static EMBLXrefDocument parse(File file)
            throws XmlException, IOException {
            // The File, URL, InputStream and Reader sources also read from I/O, so these overloads
            // declare IOException as well.
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(file, EMBLXrefDocument.type, null);
        }

        public static EMBLXrefDocument parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(file, EMBLXrefDocument.type, options);
        }

        public static EMBLXrefDocument parse(URL u)
            throws XmlException, IOException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(u, EMBLXrefDocument.type, null);
        }

        public static EMBLXrefDocument parse(URL u, XmlOptions options)
            throws XmlException, IOException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(u, EMBLXrefDocument.type, options);
        }

        public static EMBLXrefDocument parse(InputStream is)
            throws XmlException, IOException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(is, EMBLXrefDocument.type, null);
        }

        public static EMBLXrefDocument parse(InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(is, EMBLXrefDocument.type, options);
        }

        public static EMBLXrefDocument parse(Reader r)
            throws XmlException, IOException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(r, EMBLXrefDocument.type, null);
        }

        public static EMBLXrefDocument parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(r, EMBLXrefDocument.type, options);
        }

        public static EMBLXrefDocument parse(XMLStreamReader sr)
            throws XmlException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(sr, EMBLXrefDocument.type, null);
        }

        public static EMBLXrefDocument parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(sr, EMBLXrefDocument.type, options);
        }

        public static EMBLXrefDocument parse(Node node)
            throws XmlException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(node, EMBLXrefDocument.type, null);
        }

        public static EMBLXrefDocument parse(Node node, XmlOptions options)
            throws XmlException {
            return (EMBLXrefDocument)
                XmlBeans.getContextTypeLoader().parse(node, EMBLXrefDocument.type, options);
        }

  /**
   * Overloads taking the XmlBeans XMLInputStream also declare XMLStreamException for errors raised
   * by that stream.
   */
  public static EMBLXrefDocument parse(XMLInputStream xis)
      throws XmlException, XMLStreamException {
    return (EMBLXrefDocument)
        XmlBeans.getContextTypeLoader().parse(xis, EMBLXrefDocument.type, null);
  }

  public static EMBLXrefDocument parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException {
    return (EMBLXrefDocument)
        XmlBeans.getContextTypeLoader().parse(xis, EMBLXrefDocument.type, options);
  }

  /**
   * Returns a wrapped stream that checks events against this document type as they pass through,
   * instead of building a document.
   */
  public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException {
    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EMBLXrefDocument.type, null);
  }

  public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException {
    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EMBLXrefDocument.type, options);
  }

        private Factory() {
        } // No instance of this class allowed
    }
}
