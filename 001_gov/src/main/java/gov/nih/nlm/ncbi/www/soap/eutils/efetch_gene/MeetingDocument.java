/*
 * Declares the XmlBeans binding for a Meeting XML document, in which MeetingDocument wraps one
 * Meeting element. That element holds a MeetingNumber string, a MeetingDate containing a Date, and
 * a MeetingPlace containing an Affil. Each interface resolves its SchemaType once from the same
 * named type system through its own class loader. Every Factory method hands that type to
 * XmlBeans' context type loader, so creating and parsing both bind to this schema. Parsing is
 * offered only on the document's Factory; the nested parts are reached from a parsed document
 * through the getters, or built empty with addNew methods and the nested factories.
 */
package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: Meeting
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument
 *
 * Automatically generated - do not modify.
 */
public interface MeetingDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the type system is looked up by name
     * through this interface's class loader, and the handle selects the document type within it.
     * Every MeetingDocument.Factory method passes this value, so the loader creates or parses
     * objects of exactly this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MeetingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("meeting97b8doctype");
    
    /**
     * Gets the "Meeting" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting getMeeting();
    
    /**
     * Sets the "Meeting" element
     */
    void setMeeting(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting meeting);
    
    /**
     * Appends and returns a new empty "Meeting" element
     */
    gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting addNewMeeting();
    
    /**
     * An XML Meeting.
     *
     * This is a complex type.
     */
    public interface Meeting extends XmlObject
    {
        /**
         * Schema type of the Meeting element's content, taken from the same type system as the
         * document type but by its own handle. Getters come in pairs: getMeetingNumber gives the
         * text as a Java String, and xgetMeetingNumber gives the typed XmlString view of the same
         * element. Only MeetingPlace has isSet and unset methods, so callers test
         * isSetMeetingPlace before relying on getMeetingPlace.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Meeting.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("meeting53ffelemtype");
        
        /**
         * Gets the "MeetingNumber" element
         */
        java.lang.String getMeetingNumber();
        
        /**
         * Gets (as xml) the "MeetingNumber" element
         */
        org.apache.xmlbeans.XmlString xgetMeetingNumber();
        
        /**
         * Sets the "MeetingNumber" element
         */
        void setMeetingNumber(java.lang.String meetingNumber);
        
        /**
         * Sets (as xml) the "MeetingNumber" element
         */
        void xsetMeetingNumber(org.apache.xmlbeans.XmlString meetingNumber);
        
        /**
         * Gets the "MeetingDate" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingDate getMeetingDate();
        
        /**
         * Sets the "MeetingDate" element
         */
        void setMeetingDate(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingDate meetingDate);
        
        /**
         * Appends and returns a new empty "MeetingDate" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingDate addNewMeetingDate();
        
        /**
         * Gets the "MeetingPlace" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingPlace getMeetingPlace();
        
        /**
         * True if has "MeetingPlace" element
         */
        boolean isSetMeetingPlace();
        
        /**
         * Sets the "MeetingPlace" element
         */
        void setMeetingPlace(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingPlace meetingPlace);
        
        /**
         * Appends and returns a new empty "MeetingPlace" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingPlace addNewMeetingPlace();
        
        /**
         * Unsets the "MeetingPlace" element
         */
        void unsetMeetingPlace();
        
        /**
         * An XML MeetingPlace.
         *
         * This is a complex type.
         */
        public interface MeetingPlace extends XmlObject
        {
            /**
             * Schema type for the MeetingPlace content, which wraps one Affil element from
             * AffilDocument. Like the other nested parts, its Factory only creates empty instances
             * and offers no parse methods.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(MeetingPlace.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("meetingplace294eelemtype");
            
            /**
             * Gets the "Affil" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil getAffil();
            
            /**
             * Sets the "Affil" element
             */
            void setAffil(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil affil);
            
            /**
             * Appends and returns a new empty "Affil" element
             */
            gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.AffilDocument.Affil addNewAffil();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds a standalone, empty MeetingPlace through the context type loader; null
                 * options mean the loader's defaults. The result belongs to no Meeting until it is
                 * passed to setMeetingPlace, whereas Meeting.addNewMeetingPlace creates one
                 * already inside its parent.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingPlace newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingPlace) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }
                
                /**
                 * Same as the no-argument form, but applies the caller's XmlOptions instead of the
                 * defaults.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingPlace newInstance( XmlOptions options ) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingPlace) XmlBeans.getContextTypeLoader().newInstance( type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML MeetingDate.
         *
         * This is a complex type.
         */
        public interface MeetingDate extends XmlObject
        {
            /**
             * Schema type for the MeetingDate content, which wraps one Date element from
             * DateDocument. It is resolved from the same type system as its siblings, so values
             * built here match what getMeetingDate returns from a parsed document.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(MeetingDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("meetingdated9edelemtype");
            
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
                 * Builds a standalone, empty MeetingDate with default options; fill it with
                 * addNewDate or setDate, then attach it with Meeting.setMeetingDate, or use
                 * Meeting.addNewMeetingDate to create it in place.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingDate newInstance() {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingDate) XmlBeans.getContextTypeLoader().newInstance( type, null );
                }
                
                /**
                 * Same as the no-argument form, with caller-supplied XmlOptions.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingDate newInstance( XmlOptions options ) {
                  return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting.MeetingDate) XmlBeans.getContextTypeLoader().newInstance( type, options );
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
             * Builds a standalone, empty Meeting with default options, holding none of its number,
             * date or place yet. To build one directly inside a document, use
             * MeetingDocument.addNewMeeting instead.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting newInstance() {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Same as the no-argument form, with caller-supplied XmlOptions.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting newInstance( XmlOptions options ) {
              return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument.Meeting) XmlBeans.getContextTypeLoader().newInstance( type, options );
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
         * Creates an empty document that has no Meeting element yet. The usual order is to call
         * addNewMeeting first and then fill in the returned Meeting's children.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument newInstance() {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, with caller-supplied XmlOptions.
         */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument newInstance( XmlOptions options ) {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The string must hold a whole XML document. The loader parses it with this document
          // type as the expected type and the result is cast to MeetingDocument; malformed XML is
          // reported as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // As the single-argument string form, with XmlOptions controlling how the text is
          // parsed.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the whole file; failures to read it surface as IOException, and content that is
          // not well-formed surfaces as XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File form with caller-supplied XmlOptions.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens and reads the resource named by the URL, so both network or I/O errors
          // (IOException) and parse errors (XmlException) can occur.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses from a byte stream; the caller opened the stream and so keeps responsibility
          // for closing it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses from a character stream; the caller keeps ownership of the Reader and must
          // close it.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from a StAX reader's events rather than from raw text.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from an existing DOM node, with this document type as the expected
          // type.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own XMLInputStream; stream-level failures arrive as
          // XMLStreamException, separate from XmlException.
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.MeetingDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so its events are validated against this document type as they
          // are read, rather than producing a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
