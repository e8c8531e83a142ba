/*
 * Binds an XML document whose root element carries one SeqTableMultiData value, so callers can
 * read and build it as typed Java objects instead of raw XML. That value has optional child slots,
 * each holding data in one form: lists of integers, reals, strings or byte arrays, a wrapped
 * CommonStringTable or CommonBytesTable, a hex-encoded bit field, or lists of SeqLoc, SeqId and
 * SeqInterval elements. A typical read path is Factory.parse on the outer document, then
 * getSeqTableMultiData, then the isSet test for each slot before its getter and array accessors.
 * Every nested type exposes a static SchemaType and a Factory that asks the context type loader
 * for an empty instance of that exact type. Of these factories, only the outer one can parse
 * input.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlHexBinary;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlObject gives every instance the generic XmlBeans operations, such as validation,
 * copying and saving back to XML text, in addition to the typed accessors declared here.
 */
public interface SeqTableMultiDataDocument extends XmlObject
{
    /**
     * Resolved once when the interface is initialised: the type system is looked up through this
     * interface's own class loader, and the document type is fetched from it by handle. The
     * Factory methods below pass this value to the loader so that new or parsed objects are typed
     * as this document rather than as a plain XmlObject, which is what makes their casts valid.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SeqTableMultiDataDocument.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidatafa19doctype");
    
    /**
     * Returns the root element's content. When building a new document, call
     * addNewSeqTableMultiData first, because an instance fresh from Factory.newInstance has no
     * root element yet.
     */
    SeqTableMultiData getSeqTableMultiData();
    
    /**
     * Replaces the root element's content with the given value, for example a SeqTableMultiData
     * built separately with its own Factory.
     */
    void setSeqTableMultiData(SeqTableMultiData seqTableMultiData);
    
    /**
     * Creates an empty root element inside this document and returns it, so its fields can be
     * filled in place on the returned object.
     */
    SeqTableMultiData addNewSeqTableMultiData();
    
    /**
     * Content of the root element: optional child slots, one per storage form, each following the
     * same pattern of get, isSet, set, addNew and unset. The bit field uses byte-level and x-typed
     * accessors instead of addNew. Readers should test isSet for each slot rather than assume
     * which form a given document uses.
     */
    public interface SeqTableMultiData extends XmlObject
    {
        /**
         * Schema type of this element's content. It differs from the outer document type, so
         * objects made by the two factories are different interfaces and cannot be cast to each
         * other.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SeqTableMultiData.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidatade01elemtype");
        
        /**
         * Returns the integer-list child; check isSetSeqTableMultiDataInt first, since the slot is
         * optional.
         */
        SeqTableMultiDataInt getSeqTableMultiDataInt();
        
        /**
         * Reports whether the integer-list child is present in the XML.
         */
        boolean isSetSeqTableMultiDataInt();
        
        /**
         * Puts the given integer list into this slot, replacing any integer list already there.
         */
        void setSeqTableMultiDataInt(SeqTableMultiDataInt seqTableMultiDataInt);
        
        /**
         * Creates an empty integer-list child in this slot and returns it, ready for
         * addSeqTableMultiDataIntE calls.
         */
        SeqTableMultiDataInt addNewSeqTableMultiDataInt();
        
        /**
         * Removes the integer-list child entirely, after which isSetSeqTableMultiDataInt reports
         * false.
         */
        void unsetSeqTableMultiDataInt();
        
        /**
         * The real, string and bytes slots below follow the same get, isSet, set, addNew and unset
         * contract as the integer slot and differ only in their element type.
         */
        SeqTableMultiDataReal getSeqTableMultiDataReal();
        
        boolean isSetSeqTableMultiDataReal();
        
        void setSeqTableMultiDataReal(SeqTableMultiDataReal seqTableMultiDataReal);
        
        SeqTableMultiDataReal addNewSeqTableMultiDataReal();
        
        void unsetSeqTableMultiDataReal();
        
        SeqTableMultiDataString getSeqTableMultiDataString();
        
        boolean isSetSeqTableMultiDataString();
        
        void setSeqTableMultiDataString(SeqTableMultiDataString seqTableMultiDataString);
        
        SeqTableMultiDataString addNewSeqTableMultiDataString();
        
        void unsetSeqTableMultiDataString();
        
        SeqTableMultiDataBytes getSeqTableMultiDataBytes();
        
        boolean isSetSeqTableMultiDataBytes();
        
        void setSeqTableMultiDataBytes(SeqTableMultiDataBytes seqTableMultiDataBytes);
        
        SeqTableMultiDataBytes addNewSeqTableMultiDataBytes();
        
        void unsetSeqTableMultiDataBytes();
        
        /**
         * Slot wrapping a CommonStringTable from CommonStringTableDocument; like the other slots
         * it is optional and guarded by its isSet method.
         */
        SeqTableMultiDataCommonString getSeqTableMultiDataCommonString();
        
        boolean isSetSeqTableMultiDataCommonString();
        
        void setSeqTableMultiDataCommonString(SeqTableMultiDataCommonString seqTableMultiDataCommonString);
        
        SeqTableMultiDataCommonString addNewSeqTableMultiDataCommonString();
        
        void unsetSeqTableMultiDataCommonString();
        
        /**
         * Slot wrapping a CommonBytesTable, with the same optional-slot contract as the common
         * string slot above.
         */
        SeqTableMultiDataCommonBytes getSeqTableMultiDataCommonBytes();
        
        boolean isSetSeqTableMultiDataCommonBytes();
        
        void setSeqTableMultiDataCommonBytes(SeqTableMultiDataCommonBytes seqTableMultiDataCommonBytes);
        
        SeqTableMultiDataCommonBytes addNewSeqTableMultiDataCommonBytes();
        
        void unsetSeqTableMultiDataCommonBytes();
        
        /**
         * Returns the bit field already decoded from hexadecimal text into raw bytes. The value
         * sits directly in this element, so unlike the other slots there is no addNew method.
         */
        byte[] getSeqTableMultiDataBit();
        
        /**
         * Returns the same value as an XmlHexBinary, which keeps schema typing and lets the caller
         * validate it or inspect its lexical form.
         */
        XmlHexBinary xgetSeqTableMultiDataBit();
        
        boolean isSetSeqTableMultiDataBit();
        
        /**
         * Stores raw bytes, which are written out as hexadecimal text; for example, the two bytes
         * 0x0F and 0xA0 serialize as 0FA0.
         */
        void setSeqTableMultiDataBit(byte[] seqTableMultiDataBit);
        
        /**
         * Sets the bit field from another hex-binary XML value instead of a byte array.
         */
        void xsetSeqTableMultiDataBit(XmlHexBinary seqTableMultiDataBit);
        
        void unsetSeqTableMultiDataBit();
        
        /**
         * Location-list slot whose content is a list of SeqLoc elements; the id and interval slots
         * after it follow the same optional-slot contract.
         */
        SeqTableMultiDataLoc getSeqTableMultiDataLoc();
        
        boolean isSetSeqTableMultiDataLoc();
        
        void setSeqTableMultiDataLoc(SeqTableMultiDataLoc seqTableMultiDataLoc);
        
        SeqTableMultiDataLoc addNewSeqTableMultiDataLoc();
        
        void unsetSeqTableMultiDataLoc();
        
        SeqTableMultiDataId getSeqTableMultiDataId();
        
        boolean isSetSeqTableMultiDataId();
        
        void setSeqTableMultiDataId(SeqTableMultiDataId seqTableMultiDataId);
        
        SeqTableMultiDataId addNewSeqTableMultiDataId();
        
        void unsetSeqTableMultiDataId();
        
        SeqTableMultiDataInterval getSeqTableMultiDataInterval();
        
        boolean isSetSeqTableMultiDataInterval();
        
        void setSeqTableMultiDataInterval(SeqTableMultiDataInterval seqTableMultiDataInterval);
        
        SeqTableMultiDataInterval addNewSeqTableMultiDataInterval();
        
        void unsetSeqTableMultiDataInterval();
        
        /**
         * List of integer elements. Values come back as BigInteger because the schema integer type
         * has no fixed width, so a value larger than Long.MAX_VALUE still round-trips without
         * overflow.
         */
        public interface SeqTableMultiDataInt extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqTableMultiDataInt.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidataint5919elemtype");
            
            /**
             * Returns every integer in document order; the positional accessors below use the same
             * zero-based order.
             */
            BigInteger[] getSeqTableMultiDataIntEArray();
            
            /**
             * Returns only the value at position i, which must lie between 0 and
             * sizeOfSeqTableMultiDataIntEArray() minus one.
             */
            BigInteger getSeqTableMultiDataIntEArray(int i);
            
            /**
             * Typed XmlInteger views of the same elements, for callers that need schema validation
             * or the text form rather than the numeric value.
             */
            XmlInteger[] xgetSeqTableMultiDataIntEArray();
            
            XmlInteger xgetSeqTableMultiDataIntEArray(int i);
            
            /**
             * Count of integer elements; it is zero for an empty list.
             */
            int sizeOfSeqTableMultiDataIntEArray();
            
            /**
             * Replaces the whole list with the given values, so the new size equals the array
             * length.
             */
            void setSeqTableMultiDataIntEArray(BigInteger[] seqTableMultiDataIntE);
            
            /**
             * Overwrites one existing element in place; the list size is unchanged.
             */
            void setSeqTableMultiDataIntEArray(int i, BigInteger seqTableMultiDataIntE);
            
            void xsetSeqTableMultiDataIntEArray(XmlInteger[] seqTableMultiDataIntE);
            
            void xsetSeqTableMultiDataIntEArray(int i, XmlInteger seqTableMultiDataIntE);
            
            /**
             * Inserts a new element before position i and shifts later ones up by one: with values
             * 5 and 7, insertSeqTableMultiDataIntE(1, 6) gives 5, 6, 7 and a size of 3.
             */
            void insertSeqTableMultiDataIntE(int i, BigInteger seqTableMultiDataIntE);
            
            /**
             * Appends one value after the last element.
             */
            void addSeqTableMultiDataIntE(BigInteger seqTableMultiDataIntE);
            
            /**
             * Inserts an empty typed element at i and returns it, so its value can be set
             * afterwards.
             */
            XmlInteger insertNewSeqTableMultiDataIntE(int i);
            
            XmlInteger addNewSeqTableMultiDataIntE();
            
            /**
             * Deletes the element at i and shifts later ones down; from 5, 6, 7, removing index 0
             * leaves 6, 7.
             */
            void removeSeqTableMultiDataIntE(int i);
            
            /**
             * Creates standalone instances of the integer-list type. There are no parse methods,
             * so such objects are attached to a parent through setSeqTableMultiDataInt.
             */
            public static final class Factory
            {
                public static SeqTableMultiDataInt newInstance()
                {
                    return (SeqTableMultiDataInt) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataInt.type, null );
                }
                
                public static SeqTableMultiDataInt newInstance( XmlOptions options )
                {
                    return (SeqTableMultiDataInt) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataInt.type, options );
                }
                
                /**
                 * Private constructor, so the class serves only as a holder of static methods.
                 */
                private Factory()
                {
                }
            }
        }
        
        /**
         * List of real values, returned as primitive double by the plain accessors and as
         * XmlDouble by the x-prefixed ones; its methods mirror the integer list one for one.
         */
        public interface SeqTableMultiDataReal extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqTableMultiDataReal.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidatareal7d1eelemtype");
            
            /**
             * Returns all reals in document order as primitive doubles.
             */
            double[] getSeqTableMultiDataRealEArray();
            
            double getSeqTableMultiDataRealEArray(int i);
            
            XmlDouble[] xgetSeqTableMultiDataRealEArray();
            
            XmlDouble xgetSeqTableMultiDataRealEArray(int i);
            
            int sizeOfSeqTableMultiDataRealEArray();
            
            void setSeqTableMultiDataRealEArray(double[] seqTableMultiDataRealE);
            
            void setSeqTableMultiDataRealEArray(int i, double seqTableMultiDataRealE);
            
            void xsetSeqTableMultiDataRealEArray(XmlDouble[] seqTableMultiDataRealE);
            
            void xsetSeqTableMultiDataRealEArray(int i, XmlDouble seqTableMultiDataRealE);
            
            /**
             * Insert and remove shift positions exactly as they do in the integer list.
             */
            void insertSeqTableMultiDataRealE(int i, double seqTableMultiDataRealE);
            
            void addSeqTableMultiDataRealE(double seqTableMultiDataRealE);
            
            XmlDouble insertNewSeqTableMultiDataRealE(int i);
            
            XmlDouble addNewSeqTableMultiDataRealE();
            
            void removeSeqTableMultiDataRealE(int i);
            
            public static final class Factory
            {
                public static SeqTableMultiDataReal newInstance()
                {
                    return (SeqTableMultiDataReal) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataReal.type, null );
                }
                
                public static SeqTableMultiDataReal newInstance( XmlOptions options )
                {
                    return (SeqTableMultiDataReal) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataReal.type, options );
                }
                
                private Factory()
                {
                }
            }
        }
        
        /**
         * List of string elements with the same positional accessors; the set calls write the
         * given Java strings as element text.
         */
        public interface SeqTableMultiDataString extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqTableMultiDataString.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidatastring6cd1elemtype");
            
            String[] getSeqTableMultiDataStringEArray();
            
            String getSeqTableMultiDataStringEArray(int i);
            
            XmlString[] xgetSeqTableMultiDataStringEArray();
            
            XmlString xgetSeqTableMultiDataStringEArray(int i);
            
            /**
             * Number of string elements currently in the list.
             */
            int sizeOfSeqTableMultiDataStringEArray();
            
            void setSeqTableMultiDataStringEArray(String[] seqTableMultiDataStringE);
            
            void setSeqTableMultiDataStringEArray(int i, String seqTableMultiDataStringE);
            
            void xsetSeqTableMultiDataStringEArray(XmlString[] seqTableMultiDataStringE);
            
            void xsetSeqTableMultiDataStringEArray(int i, XmlString seqTableMultiDataStringE);
            
            void insertSeqTableMultiDataStringE(int i, String seqTableMultiDataStringE);
            
            void addSeqTableMultiDataStringE(String seqTableMultiDataStringE);
            
            XmlString insertNewSeqTableMultiDataStringE(int i);
            
            XmlString addNewSeqTableMultiDataStringE();
            
            void removeSeqTableMultiDataStringE(int i);
            
            public static final class Factory
            {
                public static SeqTableMultiDataString newInstance()
                {
                    return (SeqTableMultiDataString) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataString.type, null );
                }
                
                public static SeqTableMultiDataString newInstance( XmlOptions options )
                {
                    return (SeqTableMultiDataString) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataString.type, options );
                }
                
                private Factory()
                {
                }
            }
        }
        
        /**
         * List of hex-binary elements in which each entry is one byte array, so the plain array
         * getter returns byte[][] with one inner array per element.
         */
        public interface SeqTableMultiDataBytes extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqTableMultiDataBytes.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidatabytes7c55elemtype");
            
            /**
             * Returns every entry decoded from hex text into bytes, indexed in the same order as
             * the list.
             */
            byte[][] getSeqTableMultiDataBytesEArray();
            
            byte[] getSeqTableMultiDataBytesEArray(int i);
            
            XmlHexBinary[] xgetSeqTableMultiDataBytesEArray();
            
            XmlHexBinary xgetSeqTableMultiDataBytesEArray(int i);
            
            int sizeOfSeqTableMultiDataBytesEArray();
            
            /**
             * Replaces the list; an input of three byte arrays produces three elements, each
             * written as hexadecimal text.
             */
            void setSeqTableMultiDataBytesEArray(byte[][] seqTableMultiDataBytesE);
            
            void setSeqTableMultiDataBytesEArray(int i, byte[] seqTableMultiDataBytesE);
            
            void xsetSeqTableMultiDataBytesEArray(XmlHexBinary[] seqTableMultiDataBytesE);
            
            void xsetSeqTableMultiDataBytesEArray(int i, XmlHexBinary seqTableMultiDataBytesE);
            
            void insertSeqTableMultiDataBytesE(int i, byte[] seqTableMultiDataBytesE);
            
            void addSeqTableMultiDataBytesE(byte[] seqTableMultiDataBytesE);
            
            XmlHexBinary insertNewSeqTableMultiDataBytesE(int i);
            
            XmlHexBinary addNewSeqTableMultiDataBytesE();
            
            void removeSeqTableMultiDataBytesE(int i);
            
            public static final class Factory
            {
                public static SeqTableMultiDataBytes newInstance()
                {
                    return (SeqTableMultiDataBytes) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataBytes.type, null );
                }
                
                public static SeqTableMultiDataBytes newInstance( XmlOptions options )
                {
                    return (SeqTableMultiDataBytes) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataBytes.type, options );
                }
                
                private Factory()
                {
                }
            }
        }
        
        /**
         * Wrapper around one CommonStringTable. It has no isSet or unset for that child, so the
         * child is treated as required and should be created with addNewCommonStringTable when
         * building.
         */
        public interface SeqTableMultiDataCommonString extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqTableMultiDataCommonString.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidatacommonstring591delemtype");
            
            /**
             * Returns the wrapped shared string table.
             */
            CommonStringTableDocument.CommonStringTable getCommonStringTable();
            
            void setCommonStringTable(CommonStringTableDocument.CommonStringTable commonStringTable);
            
            CommonStringTableDocument.CommonStringTable addNewCommonStringTable();
            
            public static final class Factory
            {
                public static SeqTableMultiDataCommonString newInstance()
                {
                    return (SeqTableMultiDataCommonString) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataCommonString.type, null );
                }
                
                public static SeqTableMultiDataCommonString newInstance( XmlOptions options )
                {
                    return (SeqTableMultiDataCommonString) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataCommonString.type, options );
                }
                
                private Factory()
                {
                }
            }
        }
        
        /**
         * Wrapper around one CommonBytesTable, with the same required-child pattern as the common
         * string wrapper.
         */
        public interface SeqTableMultiDataCommonBytes extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqTableMultiDataCommonBytes.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidatacommonbytesd689elemtype");
            
            /**
             * Returns the wrapped shared bytes table.
             */
            CommonBytesTableDocument.CommonBytesTable getCommonBytesTable();
            
            void setCommonBytesTable(CommonBytesTableDocument.CommonBytesTable commonBytesTable);
            
            CommonBytesTableDocument.CommonBytesTable addNewCommonBytesTable();
            
            public static final class Factory
            {
                public static SeqTableMultiDataCommonBytes newInstance()
                {
                    return (SeqTableMultiDataCommonBytes) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataCommonBytes.type, null );
                }
                
                public static SeqTableMultiDataCommonBytes newInstance( XmlOptions options )
                {
                    return (SeqTableMultiDataCommonBytes) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataCommonBytes.type, options );
                }
                
                private Factory()
                {
                }
            }
        }
        
        /**
         * List of SeqLoc elements. Because SeqLoc is a complex type, there is no add-by-value
         * method; new entries come from addNewSeqLoc or insertNewSeqLoc and are then filled in on
         * the returned object.
         */
        public interface SeqTableMultiDataLoc extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqTableMultiDataLoc.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidatalocd86aelemtype");
            
            /**
             * Returns all SeqLoc entries in document order.
             */
            SeqLocDocument.SeqLoc[] getSeqLocArray();
            
            SeqLocDocument.SeqLoc getSeqLocArray(int i);
            
            int sizeOfSeqLocArray();
            
            /**
             * Replaces all entries with the given array.
             */
            void setSeqLocArray(SeqLocDocument.SeqLoc[] seqLocArray);
            
            void setSeqLocArray(int i, SeqLocDocument.SeqLoc seqLoc);
            
            SeqLocDocument.SeqLoc insertNewSeqLoc(int i);
            
            SeqLocDocument.SeqLoc addNewSeqLoc();
            
            /**
             * Removes the entry at i; later entries move down one position.
             */
            void removeSeqLoc(int i);
            
            public static final class Factory
            {
                public static SeqTableMultiDataLoc newInstance()
                {
                    return (SeqTableMultiDataLoc) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataLoc.type, null );
                }
                
                public static SeqTableMultiDataLoc newInstance( XmlOptions options )
                {
                    return (SeqTableMultiDataLoc) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataLoc.type, options );
                }
                
                private Factory()
                {
                }
            }
        }
        
        /**
         * List of SeqId elements, using the same build-in-place pattern as the location list.
         */
        public interface SeqTableMultiDataId extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqTableMultiDataId.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidataidb75belemtype");
            
            /**
             * Returns all SeqId entries in document order.
             */
            SeqIdDocument.SeqId[] getSeqIdArray();
            
            SeqIdDocument.SeqId getSeqIdArray(int i);
            
            int sizeOfSeqIdArray();
            
            void setSeqIdArray(SeqIdDocument.SeqId[] seqIdArray);
            
            void setSeqIdArray(int i, SeqIdDocument.SeqId seqId);
            
            SeqIdDocument.SeqId insertNewSeqId(int i);
            
            SeqIdDocument.SeqId addNewSeqId();
            
            void removeSeqId(int i);
            
            public static final class Factory
            {
                public static SeqTableMultiDataId newInstance()
                {
                    return (SeqTableMultiDataId) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataId.type, null );
                }
                
                public static SeqTableMultiDataId newInstance( XmlOptions options )
                {
                    return (SeqTableMultiDataId) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataId.type, options );
                }
                
                private Factory()
                {
                }
            }
        }
        
        /**
         * List of SeqInterval elements, managed the same way as the location and id lists.
         */
        public interface SeqTableMultiDataInterval extends XmlObject
        {
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SeqTableMultiDataInterval.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqtablemultidataintervalbec5elemtype");
            
            /**
             * Returns all SeqInterval entries in document order.
             */
            SeqIntervalDocument.SeqInterval[] getSeqIntervalArray();
            
            SeqIntervalDocument.SeqInterval getSeqIntervalArray(int i);
            
            int sizeOfSeqIntervalArray();
            
            void setSeqIntervalArray(SeqIntervalDocument.SeqInterval[] seqIntervalArray);
            
            void setSeqIntervalArray(int i, SeqIntervalDocument.SeqInterval seqInterval);
            
            SeqIntervalDocument.SeqInterval insertNewSeqInterval(int i);
            
            SeqIntervalDocument.SeqInterval addNewSeqInterval();
            
            void removeSeqInterval(int i);
            
            public static final class Factory
            {
                public static SeqTableMultiDataInterval newInstance()
                {
                    return (SeqTableMultiDataInterval) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataInterval.type, null );
                }
                
                public static SeqTableMultiDataInterval newInstance( XmlOptions options )
                {
                    return (SeqTableMultiDataInterval) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataInterval.type, options );
                }
                
                private Factory()
                {
                }
            }
        }
        
        /**
         * Creates standalone SeqTableMultiData content, for example to build it separately and
         * install it on a document with setSeqTableMultiData.
         */
        public static final class Factory
        {
            public static SeqTableMultiData newInstance()
            {
                return (SeqTableMultiData) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiData.type, null );
            }
            
            /**
             * Same as newInstance() but lets XmlOptions tune creation; the no-argument form passes
             * null, which means default options.
             */
            public static SeqTableMultiData newInstance( XmlOptions options )
            {
                return (SeqTableMultiData) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiData.type, options );
            }
            
            private Factory()
            {
            }
        }
    }
    
    /**
     * Entry points for the whole document: empty creation plus parse overloads for strings, files,
     * URLs, byte and character streams, StAX readers, DOM nodes and XMLInputStream. Each one casts
     * the loader's result to this document type, relying on the loader having been given
     * SeqTableMultiDataDocument.type.
     */
    public static final class Factory
    {
        public static SeqTableMultiDataDocument newInstance()
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataDocument.type, null );
        }
        
        /**
         * Like newInstance() but applies the given XmlOptions.
         */
        public static SeqTableMultiDataDocument newInstance( XmlOptions options )
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().newInstance( SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Parses XML text held in a string; malformed input surfaces as XmlException.
         */
        public static SeqTableMultiDataDocument parse( java.lang.String xmlAsString )
            throws XmlException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqTableMultiDataDocument.type, null );
        }
        
        public static SeqTableMultiDataDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Reads and parses a file; I/O problems raise IOException, which is separate from the
         * XmlException raised for bad XML.
         */
        public static SeqTableMultiDataDocument parse( File file )
            throws XmlException, IOException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( file, SeqTableMultiDataDocument.type, null );
        }
        
        public static SeqTableMultiDataDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( file, SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Fetches the content at the URL and parses it, with the same two exception kinds as the
         * file form.
         */
        public static SeqTableMultiDataDocument parse( URL u )
            throws XmlException, IOException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( u, SeqTableMultiDataDocument.type, null );
        }
        
        public static SeqTableMultiDataDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( u, SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Parses from a byte stream, so the character encoding is taken from the XML itself.
         */
        public static SeqTableMultiDataDocument parse( InputStream is )
            throws XmlException, IOException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( is, SeqTableMultiDataDocument.type, null );
        }
        
        public static SeqTableMultiDataDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( is, SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Parses from a character stream whose text is already decoded, so any encoding declared
         * in the XML is not used to decode it.
         */
        public static SeqTableMultiDataDocument parse( Reader r )
            throws XmlException, IOException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( r, SeqTableMultiDataDocument.type, null );
        }
        
        public static SeqTableMultiDataDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( r, SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Builds the document from events pulled from a StAX reader.
         */
        public static SeqTableMultiDataDocument parse( XMLStreamReader sr )
            throws XmlException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqTableMultiDataDocument.type, null );
        }
        
        public static SeqTableMultiDataDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( sr, SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node instead of from text.
         */
        public static SeqTableMultiDataDocument parse( Node node )
            throws XmlException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( node, SeqTableMultiDataDocument.type, null );
        }
        
        public static SeqTableMultiDataDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( node, SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream event API; stream failures surface as that API's
         * XMLStreamException.
         */
        public static SeqTableMultiDataDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqTableMultiDataDocument.type, null );
        }
        
        public static SeqTableMultiDataDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return (SeqTableMultiDataDocument) XmlBeans.getContextTypeLoader().parse( xis, SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Wraps the given stream so that events read through the returned stream are checked
         * against this document type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqTableMultiDataDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SeqTableMultiDataDocument.type, options );
        }
        
        /**
         * Private constructor, so the factory is never instantiated.
         */
        private Factory()
        {
        }
    }
}
