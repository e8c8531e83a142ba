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

/**
 * A document containing one PDBReplace element.
 *
 * This is a complex type.
 */
public interface PDBReplaceDocument extends XmlObject
{
    /**
     * The handle is resolved once, when the interface is first loaded, from the compiled schema
     * type system found through this interface's own class loader; if that system is not on the
     * same class path, class initialization fails and every factory below becomes unusable. Each
     * nested type resolves its own handle from the same system, so all of them must stay in step
     * with one schema compilation.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PDBReplaceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbreplace4dd2doctype");
    
    /**
     * Gets the PDBReplace element
     */
    PDBReplaceDocument.PDBReplace getPDBReplace();
    
    /**
     * Sets the PDBReplace element
     */
    void setPDBReplace(PDBReplaceDocument.PDBReplace pdbReplace);
    
    /**
     * Appends and returns a new empty PDBReplace element
     */
    PDBReplaceDocument.PDBReplace addNewPDBReplace();
    
    /**
     * An XML PDBReplace element.
     *
     * This is a complex type.
     */
    public interface PDBReplace extends XmlObject
    {
        /**
         * Resolved from the same type system as the document type; the handle names the anonymous
         * element type, so this type only exists as the content of a PDBReplace element and has no
         * document wrapper of its own.
         */
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PDBReplace.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbreplace46b3elemtype");
        
        /**
         * Gets the PDBReplaceDate element
         */
        PDBReplaceDocument.PDBReplace.PDBReplaceDate getPDBReplaceDate();
        
        /**
         * Sets the PDBReplaceDate element
         */
        void setPDBReplaceDate(PDBReplaceDocument.PDBReplace.PDBReplaceDate pdbReplaceDate);
        
        /**
         * Appends and returns a new empty PDBReplaceDate element
         */
        PDBReplaceDocument.PDBReplace.PDBReplaceDate addNewPDBReplaceDate();
        
        /**
         * Gets the PDBReplaceIds element
         */
        PDBReplaceDocument.PDBReplace.PDBReplaceIds getPDBReplaceIds();
        
        /**
         * Sets the PDBReplaceIds element
         */
        void setPDBReplaceIds(PDBReplaceDocument.PDBReplace.PDBReplaceIds pdbReplaceIds);
        
        /**
         * Appends and returns a new empty PDBReplaceIds element
         */
        PDBReplaceDocument.PDBReplace.PDBReplaceIds addNewPDBReplaceIds();
        
        /**
         * An XML PDBReplaceDate element.
         *
         * This is a complex type.
         */
        public interface PDBReplaceDate extends XmlObject
        {
            /**
             * Same type system again; PDBReplaceDate only wraps a Date element defined elsewhere
             * in the package, so changes to that Date type show up here without edits to this
             * file.
             */
            static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PDBReplaceDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbreplacedate0c47elemtype");
            
            /**
             * Gets the Date element
             */
            DateDocument.Date getDate();
            
            /**
             * Sets the Date element
             */
            void setDate(DateDocument.Date date);
            
            /**
             * Appends and returns a new empty Date element
             */
            DateDocument.Date addNewDate();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached, empty PDBReplaceDate with no Date child yet; a caller must
                 * add or set the Date before the result can validate against a schema that
                 * requires it.
                 */
                public static PDBReplaceDocument.PDBReplace.PDBReplaceDate newInstance() {
                    return (PDBReplaceDocument.PDBReplace.PDBReplaceDate) XmlBeans.getContextTypeLoader().newInstance( PDBReplaceDocument.PDBReplace.PDBReplaceDate.type, null ); }
                
                /**
                 * Passing null options behaves the same as the no-argument form, which passes null
                 * explicitly.
                 */
                public static PDBReplaceDocument.PDBReplace.PDBReplaceDate newInstance( XmlOptions options ) {
                    return (PDBReplaceDocument.PDBReplace.PDBReplaceDate) XmlBeans.getContextTypeLoader().newInstance( PDBReplaceDocument.PDBReplace.PDBReplaceDate.type, options ); }
                
                /**
                 * The private constructor keeps the factory a holder of static methods only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML PDBReplaceIds element.
         *
         * This is a complex type.
         */
        public interface PDBReplaceIds extends XmlObject
        {
            /**
             * This type holds a repeated string child, so its accessors below are index based;
             * indexes run from zero to sizeOfPDBReplaceIdsEArray() minus one.
             */
            static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PDBReplaceIds.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbreplaceids374delemtype");
            
            /**
             * Gets ith PDBReplaceIdsE element
             */
            java.lang.String getPDBReplaceIdsEArray( int i );
            
            /**
             * Gets array of all PDBReplaceIdsE elements
             */
            java.lang.String[] getPDBReplaceIdsEArray();
            
            /**
             * Returns number of PDBReplaceIdsE element
             */
            int sizeOfPDBReplaceIdsEArray();
            
            /**
             * Sets array of all PDBReplaceIdsE element
             */
            void setPDBReplaceIdsEArray( java.lang.String[] pdbReplaceIdsE );
            
            /**
             * Sets ith PDBReplaceIdsE element
             */
            void setPDBReplaceIdsEArray( int i, java.lang.String pdbReplaceIdsE );
            
            /**
             * Gets (as xml) ith PDBReplaceIdsE element
             */
            org.apache.xmlbeans.XmlString xgetPDBReplaceIdsEArray( int i );
            
            /**
             * Gets (as xml) array of all PDBReplaceIdsE elements
             */
            org.apache.xmlbeans.XmlString[] xgetPDBReplaceIdsEArray();
            
            /**
             * Sets (as xml) array of all PDBReplaceIdsE element
             */
            void xsetPDBReplaceIdsEArray( org.apache.xmlbeans.XmlString[] pdbReplaceIdsE );
            
            /**
             * Sets (as xml) ith PDBReplaceIdsE element
             */
            void xsetPDBReplaceIdsEArray( int i, org.apache.xmlbeans.XmlString pdbReplaceIdsE );
            
            /**
             * Inserts the value as the ith PDBReplaceIdsE element
             */
            void insertPDBReplaceIdsE( int i, java.lang.String pdbReplaceIdsE );
            
            /**
             * Appends the value as the last PDBReplaceIdsE element
             */
            void addPDBReplaceIdsE( java.lang.String pdbReplaceIdsE );
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith PDBReplaceIdsE element
             */
            org.apache.xmlbeans.XmlString insertNewPDBReplaceIdsE( int i );
            
            /**
             * Appends and returns a new empty value (as xml) as the last PDBReplaceIdsE element
             */
            org.apache.xmlbeans.XmlString addNewPDBReplaceIdsE();
            
            /**
             * Removes the ith PDBReplaceIdsE element
             */
            void removePDBReplaceIdsE( int i );
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Returns an element with zero PDBReplaceIdsE children, so
                 * sizeOfPDBReplaceIdsEArray() is 0 and any indexed get, set or remove fails until
                 * values are added.
                 */
                public static PDBReplaceDocument.PDBReplace.PDBReplaceIds newInstance() {
                    return (PDBReplaceDocument.PDBReplace.PDBReplaceIds) XmlBeans.getContextTypeLoader().newInstance( PDBReplaceDocument.PDBReplace.PDBReplaceIds.type, null ); }
                
                /**
                 * Options apply only to the new instance; the type is fixed to PDBReplaceIds.type
                 * either way.
                 */
                public static PDBReplaceDocument.PDBReplace.PDBReplaceIds newInstance( XmlOptions options ) {
                    return (PDBReplaceDocument.PDBReplace.PDBReplaceIds) XmlBeans.getContextTypeLoader().newInstance( PDBReplaceDocument.PDBReplace.PDBReplaceIds.type, options ); }
                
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
             * The new PDBReplace has neither a date nor an id list; both getters return nothing
             * useful until addNewPDBReplaceDate and addNewPDBReplaceIds have been called.
             */
            public static PDBReplaceDocument.PDBReplace newInstance() {
                return (PDBReplaceDocument.PDBReplace) XmlBeans.getContextTypeLoader().newInstance( PDBReplaceDocument.PDBReplace.type, null ); }
            
            public static PDBReplaceDocument.PDBReplace newInstance( XmlOptions options ) {
                return (PDBReplaceDocument.PDBReplace) XmlBeans.getContextTypeLoader().newInstance( PDBReplaceDocument.PDBReplace.type, options ); }
            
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
         * Creates an empty document; a PDBReplace element exists only after addNewPDBReplace or
         * setPDBReplace.
         */
        public static PDBReplaceDocument newInstance() {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().newInstance( PDBReplaceDocument.type, null ); }
        
        public static PDBReplaceDocument newInstance( XmlOptions options ) {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().newInstance( PDBReplaceDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static PDBReplaceDocument parse( java.lang.String xmlAsString ) throws XmlException {
            // Parsing is bound to PDBReplaceDocument.type, so input whose root is not a PDBReplace
            // element is rejected with XmlException rather than returned as a different type; the
            // cast is therefore safe only because of that binding.
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PDBReplaceDocument.type, null ); }
        
        public static PDBReplaceDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PDBReplaceDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static PDBReplaceDocument parse( File file ) throws XmlException, IOException {
            // The file is read through the context type loader, so I/O failures surface as
            // IOException and malformed XML as XmlException.
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( file, PDBReplaceDocument.type, null ); }
        
        public static PDBReplaceDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( file, PDBReplaceDocument.type, options ); }
        
        /**
         * The URL is opened by the loader itself; a network or access failure comes back as
         * IOException.
         */
        public static PDBReplaceDocument parse( URL u ) throws XmlException, IOException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( u, PDBReplaceDocument.type, null ); }
        
        public static PDBReplaceDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( u, PDBReplaceDocument.type, options ); }
        
        /**
         * The stream is consumed by the parse; the caller keeps ownership and must close it.
         */
        public static PDBReplaceDocument parse( InputStream is ) throws XmlException, IOException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( is, PDBReplaceDocument.type, null ); }
        
        public static PDBReplaceDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( is, PDBReplaceDocument.type, options ); }
        
        /**
         * A Reader bypasses byte-level encoding detection, so the caller decides how characters
         * were decoded.
         */
        public static PDBReplaceDocument parse( Reader r ) throws XmlException, IOException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( r, PDBReplaceDocument.type, null ); }
        
        public static PDBReplaceDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( r, PDBReplaceDocument.type, options ); }
        
        /**
         * Reads from the stream reader's current position; the caller positions and closes it.
         */
        public static PDBReplaceDocument parse( XMLStreamReader sr ) throws XmlException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( sr, PDBReplaceDocument.type, null ); }
        
        public static PDBReplaceDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( sr, PDBReplaceDocument.type, options ); }
        
        /**
         * Works on an existing DOM node instead of text, with the same root-type check.
         */
        public static PDBReplaceDocument parse( Node node ) throws XmlException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( node, PDBReplaceDocument.type, null ); }
        
        public static PDBReplaceDocument parse( Node node, XmlOptions options ) throws XmlException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( node, PDBReplaceDocument.type, options ); }
        
        /**
         * Uses the older XmlBeans stream API; stream errors come back as XMLStreamException.
         */
        public static PDBReplaceDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( xis, PDBReplaceDocument.type, null ); }
        
        public static PDBReplaceDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (PDBReplaceDocument) XmlBeans.getContextTypeLoader().parse( xis, PDBReplaceDocument.type, options ); }
        
        /**
         * Wraps the given stream so events are checked against PDBReplaceDocument.type as they are
         * read, instead of building a document first.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PDBReplaceDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PDBReplaceDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
