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
 * A document containing one PDBSeqId element.
 *
 * This is a complex type.
 */
public interface PDBSeqIdDocument extends XmlObject
{
    /**
     * Loaded from the same compiled type system as the other documents in this package; a missing
     * or mismatched type system makes class initialization fail, which breaks every factory method
     * here.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PDBSeqIdDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbseqid2717doctype");
    
    /**
     * Gets the PDBSeqId element
     */
    PDBSeqIdDocument.PDBSeqId getPDBSeqId();
    
    /**
     * Sets the PDBSeqId element
     */
    void setPDBSeqId(PDBSeqIdDocument.PDBSeqId pdbSeqId);
    
    /**
     * Appends and returns a new empty PDBSeqId element
     */
    PDBSeqIdDocument.PDBSeqId addNewPDBSeqId();
    
    /**
     * An XML PDBSeqId element.
     *
     * This is a complex type.
     */
    public interface PDBSeqId extends XmlObject
    {
        /**
         * The anonymous element type holding a molecule id, a chain number and an optional
         * relation date.
         */
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PDBSeqId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbseqid59d3elemtype");
        
        /**
         * Gets the PDBSeqIdMol element
         */
        PDBSeqIdDocument.PDBSeqId.PDBSeqIdMol getPDBSeqIdMol();
        
        /**
         * Sets the PDBSeqIdMol element
         */
        void setPDBSeqIdMol(PDBSeqIdDocument.PDBSeqId.PDBSeqIdMol pdbSeqIdMol);
        
        /**
         * Appends and returns a new empty PDBSeqIdMol element
         */
        PDBSeqIdDocument.PDBSeqId.PDBSeqIdMol addNewPDBSeqIdMol();
        
        /**
         * Gets the PDBSeqIdChain element
         */
        java.math.BigInteger getPDBSeqIdChain();
        
        /**
         * Gets (as xml) the PDBSeqIdChain element
         */
        org.apache.xmlbeans.XmlInteger xgetPDBSeqIdChain();
        
        /**
         * Sets the PDBSeqIdChain element
         */
        void setPDBSeqIdChain(java.math.BigInteger pdbSeqIdChain);
        
        /**
         * Sets (as xml) the PDBSeqIdChain element
         */
        void xsetPDBSeqIdChain(org.apache.xmlbeans.XmlInteger pdbSeqIdChain);
        
        /**
         * Gets the PDBSeqIdRel element
         */
        PDBSeqIdDocument.PDBSeqId.PDBSeqIdRel getPDBSeqIdRel();
        
        /**
         * True if has PDBSeqIdRel element
         */
        boolean isSetPDBSeqIdRel();
        
        /**
         * Sets the PDBSeqIdRel element
         */
        void setPDBSeqIdRel(PDBSeqIdDocument.PDBSeqId.PDBSeqIdRel pdbSeqIdRel);
        
        /**
         * Appends and returns a new empty PDBSeqIdRel element
         */
        PDBSeqIdDocument.PDBSeqId.PDBSeqIdRel addNewPDBSeqIdRel();
        
        /**
         * Unsets the PDBSeqIdRel element
         */
        void unsetPDBSeqIdRel();
        
        /**
         * An XML PDBSeqIdMol element.
         *
         * This is a complex type.
         */
        public interface PDBSeqIdMol extends XmlObject
        {
            /**
             * Holds a single PDBMolId string; the xget and xset pair exposes it as an XmlString so
             * it can be handled as XML rather than a plain Java string.
             */
            static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PDBSeqIdMol.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbseqidmol37a2elemtype");
            
            /**
             * Gets the PDBMolId element
             */
            java.lang.String getPDBMolId();
            
            /**
             * Gets (as xml) the PDBMolId element
             */
            org.apache.xmlbeans.XmlString xgetPDBMolId();
            
            /**
             * Sets the PDBMolId element
             */
            void setPDBMolId(java.lang.String pdbMolId);
            
            /**
             * Sets (as xml) the PDBMolId element
             */
            void xsetPDBMolId(org.apache.xmlbeans.XmlString pdbMolId);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * The new PDBSeqIdMol has no PDBMolId set yet.
                 */
                public static PDBSeqIdDocument.PDBSeqId.PDBSeqIdMol newInstance() {
                    return (PDBSeqIdDocument.PDBSeqId.PDBSeqIdMol) XmlBeans.getContextTypeLoader().newInstance( PDBSeqIdDocument.PDBSeqId.PDBSeqIdMol.type, null ); }
                
                public static PDBSeqIdDocument.PDBSeqId.PDBSeqIdMol newInstance( XmlOptions options ) {
                    return (PDBSeqIdDocument.PDBSeqId.PDBSeqIdMol) XmlBeans.getContextTypeLoader().newInstance( PDBSeqIdDocument.PDBSeqId.PDBSeqIdMol.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML PDBSeqIdRel element.
         *
         * This is a complex type.
         */
        public interface PDBSeqIdRel extends XmlObject
        {
            /**
             * Wraps a Date element defined elsewhere in the package, like PDBReplaceDate.
             */
            static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PDBSeqIdRel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("pdbseqidreleaf1elemtype");
            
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
                 * Created empty; add a Date before attaching it with setPDBSeqIdRel.
                 */
                public static PDBSeqIdDocument.PDBSeqId.PDBSeqIdRel newInstance() {
                    return (PDBSeqIdDocument.PDBSeqId.PDBSeqIdRel) XmlBeans.getContextTypeLoader().newInstance( PDBSeqIdDocument.PDBSeqId.PDBSeqIdRel.type, null ); }
                
                public static PDBSeqIdDocument.PDBSeqId.PDBSeqIdRel newInstance( XmlOptions options ) {
                    return (PDBSeqIdDocument.PDBSeqId.PDBSeqIdRel) XmlBeans.getContextTypeLoader().newInstance( PDBSeqIdDocument.PDBSeqId.PDBSeqIdRel.type, options ); }
                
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
             * A new PDBSeqId has no molecule, chain or relation; the chain must be set for the
             * element to carry a number.
             */
            public static PDBSeqIdDocument.PDBSeqId newInstance() {
                return (PDBSeqIdDocument.PDBSeqId) XmlBeans.getContextTypeLoader().newInstance( PDBSeqIdDocument.PDBSeqId.type, null ); }
            
            public static PDBSeqIdDocument.PDBSeqId newInstance( XmlOptions options ) {
                return (PDBSeqIdDocument.PDBSeqId) XmlBeans.getContextTypeLoader().newInstance( PDBSeqIdDocument.PDBSeqId.type, options ); }
            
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
         * Creates an empty document; the PDBSeqId element is added with addNewPDBSeqId.
         */
        public static PDBSeqIdDocument newInstance() {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().newInstance( PDBSeqIdDocument.type, null ); }
        
        public static PDBSeqIdDocument newInstance( XmlOptions options ) {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().newInstance( PDBSeqIdDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static PDBSeqIdDocument parse( java.lang.String xmlAsString ) throws XmlException {
            // Parsing is bound to PDBSeqIdDocument.type; any other root fails with XmlException,
            // which is what makes the cast safe.
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PDBSeqIdDocument.type, null ); }
        
        public static PDBSeqIdDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PDBSeqIdDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static PDBSeqIdDocument parse( File file ) throws XmlException, IOException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( file, PDBSeqIdDocument.type, null ); }
        
        public static PDBSeqIdDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( file, PDBSeqIdDocument.type, options ); }
        
        public static PDBSeqIdDocument parse( URL u ) throws XmlException, IOException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( u, PDBSeqIdDocument.type, null ); }
        
        public static PDBSeqIdDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( u, PDBSeqIdDocument.type, options ); }
        
        /**
         * The caller keeps ownership of the stream and closes it.
         */
        public static PDBSeqIdDocument parse( InputStream is ) throws XmlException, IOException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( is, PDBSeqIdDocument.type, null ); }
        
        public static PDBSeqIdDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( is, PDBSeqIdDocument.type, options ); }
        
        public static PDBSeqIdDocument parse( Reader r ) throws XmlException, IOException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( r, PDBSeqIdDocument.type, null ); }
        
        public static PDBSeqIdDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( r, PDBSeqIdDocument.type, options ); }
        
        public static PDBSeqIdDocument parse( XMLStreamReader sr ) throws XmlException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( sr, PDBSeqIdDocument.type, null ); }
        
        public static PDBSeqIdDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( sr, PDBSeqIdDocument.type, options ); }
        
        public static PDBSeqIdDocument parse( Node node ) throws XmlException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( node, PDBSeqIdDocument.type, null ); }
        
        public static PDBSeqIdDocument parse( Node node, XmlOptions options ) throws XmlException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( node, PDBSeqIdDocument.type, options ); }
        
        public static PDBSeqIdDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( xis, PDBSeqIdDocument.type, null ); }
        
        public static PDBSeqIdDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (PDBSeqIdDocument) XmlBeans.getContextTypeLoader().parse( xis, PDBSeqIdDocument.type, options ); }
        
        /**
         * Validates events against PDBSeqIdDocument.type while they stream, without building a
         * document.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PDBSeqIdDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PDBSeqIdDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
