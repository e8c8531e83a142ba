/*
 * Declares the XMLBeans binding for a SeqId XML document: the outer document interface holds one
 * SeqId element, and each child of that element is either an integer value or a wrapper element
 * around one record from a sibling document type. Every interface resolves its SchemaType from a
 * single compiled type system through a static type field. Each Factory passes that type to the
 * context type loader to create or parse instances. A caller usually parses or creates a
 * SeqIdDocument through its Factory, reaches the SeqId through getSeqId or addNewSeqId, and tests
 * each optional child with its isSet method before reading it.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: SeqId
 * Namespace: http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene
 * Java type: gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.SeqIdDocument
 */
public interface SeqIdDocument extends XmlObject {

    /**
     * Resolved once, when the interface is initialised: the type system named by the string is
     * loaded through this interface's own class loader, and the handle picks the document type out
     * of it. Every parse, newInstance and newValidatingXMLInputStream call in the outer Factory
     * passes this value. The compiled schema resources must therefore be reachable from that
     * loader, or the first use of the interface fails.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            SeqIdDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqid9758doctype");

    /**
     *
     * Gets the SeqId element
     */
    SeqId getSeqId();

    /**
     *
     * Set the value of SeqId element
     */
    void setSeqId(SeqId seqId);

    /**
     *
     * Appends and returns a new empty SeqId element
     */
    SeqId addNewSeqId();


    /**
     * An XML SeqId element.
     *
     * This is a complex type.
     */
    interface SeqId extends XmlObject {

        /**
         * Uses the same type system string as the document type and the SeqId interface's own
         * loader. Only the handle differs: it selects the element's complex type rather than the
         * document wrapper.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                SeqId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqid7973elemtype");


        /**
         * In XMLBeans-generated code an absent optional child reads as null. Test isSetSeqIdLocal
         * first rather than relying on the object returned here.
         */
        SeqIdLocal getSeqIdLocal();

        /**
         * Presence test for this optional child. The same get, isSet, set, addNew and unset group
         * repeats below for every wrapper-typed child of SeqId.
         */
        boolean isSetSeqIdLocal();

        /**
         * Takes a child object built elsewhere, for example by SeqIdLocal.Factory.newInstance.
         * addNewSeqIdLocal is the alternative that builds the child in place inside this element.
         */
        void setSeqIdLocal(SeqIdLocal seqIdLocal);

        /**
         * Returns a live child that already belongs to this SeqId's tree, so it can be filled in
         * afterwards, for example by calling addNewObjectId on it, with no further set call.
         */
        SeqIdLocal addNewSeqIdLocal();

        /**
         * Removes the optional child, after which isSetSeqIdLocal reports false. Use this to drop
         * a child, since there is no separate remove method.
         */
        void unsetSeqIdLocal();

        /**
         * Integer-valued child. The plain getter converts the element text to a BigInteger, so
         * values outside the long range come back unchanged.
         */
        BigInteger getSeqIdGibbsq();

        /**
         * Returns the same child as an XmlInteger, the schema-typed view. A caller can validate
         * that view or move it as XML without converting it to BigInteger.
         */
        XmlInteger xgetSeqIdGibbsq();

        /**
         * Optional like the wrapper children, so test it before calling getSeqIdGibbsq.
         */
        boolean isSetSeqIdGibbsq();

        /**
         * Writes the number as the element's text; for example, the BigInteger 12345 becomes the
         * text 12345.
         */
        void setSeqIdGibbsq(BigInteger seqIdGibbsq);

        /**
         * Assigns from an XmlInteger, keeping the value in schema-typed form. It pairs with
         * xgetSeqIdGibbsq when a value is moved between documents.
         */
        void xsetSeqIdGibbsq(XmlInteger seqIdGibbsq);

        /**
         * Removes the optional integer element entirely rather than leaving an empty value behind.
         */
        void unsetSeqIdGibbsq();

        /**
         * Gibbmt follows the same pattern as Gibbsq: BigInteger get and set, XmlInteger xget and
         * xset, plus isSet and unset for the optional element.
         */
        BigInteger getSeqIdGibbmt();

        XmlInteger xgetSeqIdGibbmt();

        boolean isSetSeqIdGibbmt();

        void setSeqIdGibbmt(BigInteger seqIdGibbmt);

        void xsetSeqIdGibbmt(XmlInteger seqIdGibbmt);

        void unsetSeqIdGibbmt();

        /**
         * This wrapper's body is a GiimportId record from GiimportIdDocument, not the TextseqId
         * record that most other wrappers carry.
         */
        SeqIdGiim getSeqIdGiim();

        boolean isSetSeqIdGiim();

        void setSeqIdGiim(SeqIdGiim seqIdGiim);

        SeqIdGiim addNewSeqIdGiim();

        void unsetSeqIdGiim();

        /**
         * The Genbank child wraps a TextseqId record, as do Embl, Pir, Swissprot, Other, Ddbj,
         * Prf, Tpg, Tpe, Tpd, Gpipe and NamedAnnotTrack further down. Code that reads a TextseqId
         * can therefore be shared across all of them once the right wrapper has been found through
         * its isSet method.
         */
        SeqIdGenbank getSeqIdGenbank();

        boolean isSetSeqIdGenbank();

        void setSeqIdGenbank(SeqIdGenbank seqIdGenbank);

        SeqIdGenbank addNewSeqIdGenbank();

        void unsetSeqIdGenbank();

        SeqIdEmbl getSeqIdEmbl();

        boolean isSetSeqIdEmbl();

        void setSeqIdEmbl(SeqIdEmbl seqIdEmbl);

        SeqIdEmbl addNewSeqIdEmbl();

        void unsetSeqIdEmbl();

        SeqIdPir getSeqIdPir();

        boolean isSetSeqIdPir();

        void setSeqIdPir(SeqIdPir seqIdPir);

        SeqIdPir addNewSeqIdPir();

        void unsetSeqIdPir();

        SeqIdSwissprot getSeqIdSwissprot();

        boolean isSetSeqIdSwissprot();

        void setSeqIdSwissprot(SeqIdSwissprot seqIdSwissprot);

        SeqIdSwissprot addNewSeqIdSwissprot();

        void unsetSeqIdSwissprot();

        /**
         * Unlike the text-identifier wrappers, this child holds a PatentSeqId record from
         * PatentSeqIdDocument.
         */
        SeqIdPatent getSeqIdPatent();

        boolean isSetSeqIdPatent();

        void setSeqIdPatent(SeqIdPatent seqIdPatent);

        SeqIdPatent addNewSeqIdPatent();

        void unsetSeqIdPatent();

        SeqIdOther getSeqIdOther();

        boolean isSetSeqIdOther();

        void setSeqIdOther(SeqIdOther seqIdOther);

        SeqIdOther addNewSeqIdOther();

        void unsetSeqIdOther();

        /**
         * This child holds a Dbtag record from DbtagDocument instead of a TextseqId.
         */
        SeqIdGeneral getSeqIdGeneral();

        boolean isSetSeqIdGeneral();

        void setSeqIdGeneral(SeqIdGeneral seqIdGeneral);

        SeqIdGeneral addNewSeqIdGeneral();

        void unsetSeqIdGeneral();

        /**
         * The third integer-valued child, with the same BigInteger and XmlInteger accessor pairs
         * as Gibbsq and Gibbmt.
         */
        BigInteger getSeqIdGi();

        XmlInteger xgetSeqIdGi();

        boolean isSetSeqIdGi();

        void setSeqIdGi(BigInteger seqIdGi);

        void xsetSeqIdGi(XmlInteger seqIdGi);

        void unsetSeqIdGi();

        SeqIdDdbj getSeqIdDdbj();

        boolean isSetSeqIdDdbj();

        void setSeqIdDdbj(SeqIdDdbj seqIdDdbj);

        SeqIdDdbj addNewSeqIdDdbj();

        void unsetSeqIdDdbj();

        SeqIdPrf getSeqIdPrf();

        boolean isSetSeqIdPrf();

        void setSeqIdPrf(SeqIdPrf seqIdPrf);

        SeqIdPrf addNewSeqIdPrf();

        void unsetSeqIdPrf();

        /**
         * This child holds a PDBSeqId record from PDBSeqIdDocument.
         */
        SeqIdPdb getSeqIdPdb();

        boolean isSetSeqIdPdb();

        void setSeqIdPdb(SeqIdPdb seqIdPdb);

        SeqIdPdb addNewSeqIdPdb();

        void unsetSeqIdPdb();

        SeqIdTpg getSeqIdTpg();

        boolean isSetSeqIdTpg();

        void setSeqIdTpg(SeqIdTpg seqIdTpg);

        SeqIdTpg addNewSeqIdTpg();

        void unsetSeqIdTpg();

        SeqIdTpe getSeqIdTpe();

        boolean isSetSeqIdTpe();

        void setSeqIdTpe(SeqIdTpe seqIdTpe);

        SeqIdTpe addNewSeqIdTpe();

        void unsetSeqIdTpe();

        SeqIdTpd getSeqIdTpd();

        boolean isSetSeqIdTpd();

        void setSeqIdTpd(SeqIdTpd seqIdTpd);

        SeqIdTpd addNewSeqIdTpd();

        void unsetSeqIdTpd();

        SeqIdGpipe getSeqIdGpipe();

        boolean isSetSeqIdGpipe();

        void setSeqIdGpipe(SeqIdGpipe seqIdGpipe);

        SeqIdGpipe addNewSeqIdGpipe();

        void unsetSeqIdGpipe();

        SeqIdNamedAnnotTrack getSeqIdNamedAnnotTrack();

        boolean isSetSeqIdNamedAnnotTrack();

        void setSeqIdNamedAnnotTrack(SeqIdNamedAnnotTrack seqIdNamedAnnotTrack);

        SeqIdNamedAnnotTrack addNewSeqIdNamedAnnotTrack();

        /**
         * Last of the optional children. In Java, SeqId states no order and no exclusivity between
         * them, so any such rule lives in the compiled schema and is checked through validate().
         */
        void unsetSeqIdNamedAnnotTrack();

        /**
         * An XML seqIdLocal(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdLocal extends XmlObject {

            /**
             * Each wrapper interface resolves its own element type handle from the shared type
             * system, through its own class loader.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdLocal.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidlocalf264elemtype");


            /**
             * The wrapper has no isSet or unset for this child; XMLBeans omits those methods for
             * elements the schema makes mandatory.
             */
            ObjectIdDocument.ObjectId getObjectId();

            void setObjectId(ObjectIdDocument.ObjectId objectId);

            /**
             * Builds the ObjectId in place inside this wrapper, so after addNewSeqIdLocal a caller
             * can chain straight into filling the record.
             */
            ObjectIdDocument.ObjectId addNewObjectId();

            /**
             * Creates free-standing SeqIdLocal objects for use with setSeqIdLocal. Nested types
             * get only newInstance; parsing is offered only at the document level.
             */
            final class Factory {
                /**
                 * Passes null options, so the type loader uses its default settings.
                 */
                public static SeqIdLocal newInstance() {
                    return (SeqIdLocal) XmlBeans.getContextTypeLoader().newInstance(SeqIdLocal.type, null);
                }

                /**
                 * Options are passed through unchanged to the context type loader.
                 */
                public static SeqIdLocal newInstance(XmlOptions options) {
                    return (SeqIdLocal) XmlBeans.getContextTypeLoader().newInstance(SeqIdLocal.type, options);
                }

                /**
                 * A private constructor keeps Factory a holder of static methods only.
                 */
                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdGiim(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdGiim extends XmlObject {

            /**
             * The handle selects the Giim wrapper's element type from the same type system as all
             * the other types here.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdGiim.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidgiim827belemtype");


            /**
             * The single mandatory child of the Giim wrapper. Its record type is declared in
             * GiimportIdDocument.
             */
            GiimportIdDocument.GiimportId getGiimportId();

            void setGiimportId(GiimportIdDocument.GiimportId giimportId);

            GiimportIdDocument.GiimportId addNewGiimportId();

            /**
             * Builds detached SeqIdGiim objects through the thread's context type loader, for
             * passing to setSeqIdGiim.
             */
            final class Factory {
                public static SeqIdGiim newInstance() {
                    return (SeqIdGiim) XmlBeans.getContextTypeLoader().newInstance(SeqIdGiim.type, null);
                }

                public static SeqIdGiim newInstance(XmlOptions options) {
                    return (SeqIdGiim) XmlBeans.getContextTypeLoader().newInstance(SeqIdGiim.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdGenbank(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdGenbank extends XmlObject {

            /**
             * This wrapper's element type comes from the same shared type system under its own
             * handle.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdGenbank.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidgenbankf345elemtype");


            /**
             * Genbank's body is a TextseqId record, the type shared by most wrappers here.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            /**
             * Creates a standalone Genbank wrapper; addNewSeqIdGenbank on a SeqId avoids the
             * separate set step.
             */
            final class Factory {
                public static SeqIdGenbank newInstance() {
                    return (SeqIdGenbank) XmlBeans.getContextTypeLoader().newInstance(SeqIdGenbank.type, null);
                }

                public static SeqIdGenbank newInstance(XmlOptions options) {
                    return (SeqIdGenbank) XmlBeans.getContextTypeLoader().newInstance(SeqIdGenbank.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdEmbl(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdEmbl extends XmlObject {

            /**
             * Resolved through SeqIdEmbl's class loader, like every type field in this file.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdEmbl.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidembl86e7elemtype");


            /**
             * Same TextseqId body as Genbank, so a single reader can serve both wrappers.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdEmbl newInstance() {
                    return (SeqIdEmbl) XmlBeans.getContextTypeLoader().newInstance(SeqIdEmbl.type, null);
                }

                public static SeqIdEmbl newInstance(XmlOptions options) {
                    return (SeqIdEmbl) XmlBeans.getContextTypeLoader().newInstance(SeqIdEmbl.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdPir(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdPir extends XmlObject {

            /**
             * The handle picks the Pir wrapper type out of the shared type system.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdPir.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidpirc292elemtype");


            /**
             * Returns the TextseqId inside the Pir wrapper. The wrapper has no presence test of
             * its own for this child.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdPir newInstance() {
                    return (SeqIdPir) XmlBeans.getContextTypeLoader().newInstance(SeqIdPir.type, null);
                }

                public static SeqIdPir newInstance(XmlOptions options) {
                    return (SeqIdPir) XmlBeans.getContextTypeLoader().newInstance(SeqIdPir.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdSwissprot(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdSwissprot extends XmlObject {

            /**
             * The Swissprot wrapper's element type, resolved like its siblings.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdSwissprot.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidswissprotc5c5elemtype");


            /**
             * Its body is again a TextseqId record.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdSwissprot newInstance() {
                    return (SeqIdSwissprot) XmlBeans.getContextTypeLoader().newInstance(SeqIdSwissprot.type, null);
                }

                public static SeqIdSwissprot newInstance(XmlOptions options) {
                    return (SeqIdSwissprot) XmlBeans.getContextTypeLoader().newInstance(SeqIdSwissprot.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdPatent(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdPatent extends XmlObject {

            /**
             * The Patent wrapper's type handle, resolved from the shared type system.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdPatent.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidpatent415delemtype");


            /**
             * The only wrapper in this file whose body is a PatentSeqId record.
             */
            PatentSeqIdDocument.PatentSeqId getPatentSeqId();

            void setPatentSeqId(PatentSeqIdDocument.PatentSeqId patentSeqId);

            PatentSeqIdDocument.PatentSeqId addNewPatentSeqId();

            /**
             * Creates detached Patent wrappers. Fill one with addNewPatentSeqId before handing it
             * to setSeqIdPatent.
             */
            final class Factory {
                public static SeqIdPatent newInstance() {
                    return (SeqIdPatent) XmlBeans.getContextTypeLoader().newInstance(SeqIdPatent.type, null);
                }

                public static SeqIdPatent newInstance(XmlOptions options) {
                    return (SeqIdPatent) XmlBeans.getContextTypeLoader().newInstance(SeqIdPatent.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdOther(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdOther extends XmlObject {

            /**
             * The Other wrapper's element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdOther.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidotherda49elemtype");


            /**
             * Carries a TextseqId, like most other wrappers.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdOther newInstance() {
                    return (SeqIdOther) XmlBeans.getContextTypeLoader().newInstance(SeqIdOther.type, null);
                }

                public static SeqIdOther newInstance(XmlOptions options) {
                    return (SeqIdOther) XmlBeans.getContextTypeLoader().newInstance(SeqIdOther.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdGeneral(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdGeneral extends XmlObject {

            /**
             * The General wrapper's element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdGeneral.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidgeneralb9a1elemtype");


            /**
             * The General wrapper is the only one here whose body is a Dbtag record.
             */
            DbtagDocument.Dbtag getDbtag();

            void setDbtag(DbtagDocument.Dbtag dbtag);

            DbtagDocument.Dbtag addNewDbtag();

            /**
             * Builds detached General wrappers; the options overload lets a caller pass the same
             * XmlOptions as elsewhere.
             */
            final class Factory {
                public static SeqIdGeneral newInstance() {
                    return (SeqIdGeneral) XmlBeans.getContextTypeLoader().newInstance(SeqIdGeneral.type, null);
                }

                public static SeqIdGeneral newInstance(XmlOptions options) {
                    return (SeqIdGeneral) XmlBeans.getContextTypeLoader().newInstance(SeqIdGeneral.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdDdbj(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdDdbj extends XmlObject {

            /**
             * The Ddbj wrapper's element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdDdbj.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidddbj083delemtype");


            /**
             * Ddbj holds a TextseqId record, the same shape as the Genbank and Embl wrappers.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdDdbj newInstance() {
                    return (SeqIdDdbj) XmlBeans.getContextTypeLoader().newInstance(SeqIdDdbj.type, null);
                }

                public static SeqIdDdbj newInstance(XmlOptions options) {
                    return (SeqIdDdbj) XmlBeans.getContextTypeLoader().newInstance(SeqIdDdbj.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdPrf(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdPrf extends XmlObject {

            /**
             * The Prf wrapper's element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdPrf.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidprfb75delemtype");


            /**
             * Prf's body is a TextseqId record.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdPrf newInstance() {
                    return (SeqIdPrf) XmlBeans.getContextTypeLoader().newInstance(SeqIdPrf.type, null);
                }

                public static SeqIdPrf newInstance(XmlOptions options) {
                    return (SeqIdPrf) XmlBeans.getContextTypeLoader().newInstance(SeqIdPrf.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdPdb(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdPdb extends XmlObject {

            /**
             * The Pdb wrapper's element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdPdb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidpdb0627elemtype");


            /**
             * The Pdb wrapper holds a PDBSeqId record, a record type unlike any other wrapper body
             * in this file.
             */
            PDBSeqIdDocument.PDBSeqId getPDBSeqId();

            void setPDBSeqId(PDBSeqIdDocument.PDBSeqId pdbSeqId);

            PDBSeqIdDocument.PDBSeqId addNewPDBSeqId();

            /**
             * Creates standalone Pdb wrappers.
             */
            final class Factory {
                public static SeqIdPdb newInstance() {
                    return (SeqIdPdb) XmlBeans.getContextTypeLoader().newInstance(SeqIdPdb.type, null);
                }

                public static SeqIdPdb newInstance(XmlOptions options) {
                    return (SeqIdPdb) XmlBeans.getContextTypeLoader().newInstance(SeqIdPdb.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdTpg(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdTpg extends XmlObject {

            /**
             * The Tpg wrapper's element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdTpg.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidtpg9ce4elemtype");


            /**
             * Tpg, Tpe and Tpd each carry a TextseqId record.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdTpg newInstance() {
                    return (SeqIdTpg) XmlBeans.getContextTypeLoader().newInstance(SeqIdTpg.type, null);
                }

                public static SeqIdTpg newInstance(XmlOptions options) {
                    return (SeqIdTpg) XmlBeans.getContextTypeLoader().newInstance(SeqIdTpg.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdTpe(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdTpe extends XmlObject {

            /**
             * The Tpe wrapper's element type, resolved under its own handle.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdTpe.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidtpe3662elemtype");


            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdTpe newInstance() {
                    return (SeqIdTpe) XmlBeans.getContextTypeLoader().newInstance(SeqIdTpe.type, null);
                }

                public static SeqIdTpe newInstance(XmlOptions options) {
                    return (SeqIdTpe) XmlBeans.getContextTypeLoader().newInstance(SeqIdTpe.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdTpd(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdTpd extends XmlObject {

            /**
             * The Tpd wrapper's element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdTpd.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidtpd8321elemtype");


            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdTpd newInstance() {
                    return (SeqIdTpd) XmlBeans.getContextTypeLoader().newInstance(SeqIdTpd.type, null);
                }

                public static SeqIdTpd newInstance(XmlOptions options) {
                    return (SeqIdTpd) XmlBeans.getContextTypeLoader().newInstance(SeqIdTpd.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdGpipe(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdGpipe extends XmlObject {

            /**
             * The Gpipe wrapper's element type.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdGpipe.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidgpipe320eelemtype");


            /**
             * Gpipe also carries a TextseqId record.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            final class Factory {
                public static SeqIdGpipe newInstance() {
                    return (SeqIdGpipe) XmlBeans.getContextTypeLoader().newInstance(SeqIdGpipe.type, null);
                }

                public static SeqIdGpipe newInstance(XmlOptions options) {
                    return (SeqIdGpipe) XmlBeans.getContextTypeLoader().newInstance(SeqIdGpipe.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * An XML seqIdNamedAnnotTrack(@http://www.ncbi.nlm.nih.gov/soap/eutils/efetch_gene).
         *
         * This is a complex type.
         */
        interface SeqIdNamedAnnotTrack extends XmlObject {

            /**
             * The NamedAnnotTrack wrapper's element type, the last nested type resolved from the
             * shared type system.
             */
            SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                    SeqIdNamedAnnotTrack.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").resolveHandle("seqidnamedannottrack87e9elemtype");


            /**
             * Its body is again a TextseqId record.
             */
            TextseqIdDocument.TextseqId getTextseqId();

            void setTextseqId(TextseqIdDocument.TextseqId textseqId);

            TextseqIdDocument.TextseqId addNewTextseqId();

            /**
             * Creates standalone NamedAnnotTrack wrappers; every nested Factory in this file
             * offers the same two methods.
             */
            final class Factory {
                public static SeqIdNamedAnnotTrack newInstance() {
                    return (SeqIdNamedAnnotTrack) XmlBeans.getContextTypeLoader().newInstance(SeqIdNamedAnnotTrack.type, null);
                }

                public static SeqIdNamedAnnotTrack newInstance(XmlOptions options) {
                    return (SeqIdNamedAnnotTrack) XmlBeans.getContextTypeLoader().newInstance(SeqIdNamedAnnotTrack.type, options);
                }

                private Factory() {
                }
            }
        }

        /**
         * Builds a detached SeqId. To embed one in a document, use setSeqId on it, or call
         * addNewSeqId on the document instead of creating one here.
         */
        final class Factory {
            /**
             * The type comes from SeqId.type, but the object is created by the context type loader
             * of the calling thread, not by the loader that resolved the type.
             */
            public static SeqId newInstance() {
                return (SeqId) XmlBeans.getContextTypeLoader().newInstance(SeqId.type, null);
            }

            public static SeqId newInstance(XmlOptions options) {
                return (SeqId) XmlBeans.getContextTypeLoader().newInstance(SeqId.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Returns an empty document of this type; call addNewSeqId to create its root element.
         */
        public static SeqIdDocument newInstance() {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().newInstance(SeqIdDocument.type, null);
        }

        public static SeqIdDocument newInstance(XmlOptions options) {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().newInstance(SeqIdDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static SeqIdDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as one document of type SeqIdDocument.type; XML that is not
            // well-formed raises XmlException.
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqIdDocument.type, null);
        }

        public static SeqIdDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // The options are passed through to the loader, so parsing behaviour can be tuned per
            // call.
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SeqIdDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static SeqIdDocument parse(File file) throws XmlException, IOException {
            // Reads and parses the file. IOException reports read failures and XmlException
            // reports parse failures.
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(file, SeqIdDocument.type, null);
        }

        public static SeqIdDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(file, SeqIdDocument.type, options);
        }

        /**
         * Opens the URL and parses its content; failures to reach or read it surface as
         * IOException.
         */
        public static SeqIdDocument parse(URL u) throws XmlException, IOException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(u, SeqIdDocument.type, null);
        }

        public static SeqIdDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(u, SeqIdDocument.type, options);
        }

        /**
         * Parses XML read from the byte stream, with the same exceptions as the File and URL
         * overloads.
         */
        public static SeqIdDocument parse(InputStream is) throws XmlException, IOException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(is, SeqIdDocument.type, null);
        }

        public static SeqIdDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(is, SeqIdDocument.type, options);
        }

        /**
         * Character-based variant: the Reader supplies already decoded text rather than bytes.
         */
        public static SeqIdDocument parse(Reader r) throws XmlException, IOException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(r, SeqIdDocument.type, null);
        }

        public static SeqIdDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(r, SeqIdDocument.type, options);
        }

        /**
         * Builds the document from a StAX reader's events. Only XmlException is declared, unlike
         * the stream and file overloads.
         */
        public static SeqIdDocument parse(XMLStreamReader sr) throws XmlException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(sr, SeqIdDocument.type, null);
        }

        public static SeqIdDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(sr, SeqIdDocument.type, options);
        }

        /**
         * Builds the document from the content of a DOM node.
         */
        public static SeqIdDocument parse(Node node) throws XmlException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(node, SeqIdDocument.type, null);
        }

        public static SeqIdDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(node, SeqIdDocument.type, options);
        }

        /**
         * Reads from the XMLBeans XMLInputStream stream type, so XMLStreamException is declared as
         * well.
         */
        public static SeqIdDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(xis, SeqIdDocument.type, null);
        }

        public static SeqIdDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SeqIdDocument) XmlBeans.getContextTypeLoader().parse(xis, SeqIdDocument.type, options);
        }

        /**
         * Returns a wrapping stream whose events are checked against SeqIdDocument.type as they
         * pass through, without building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqIdDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same as the overload above, with caller-supplied options for the validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SeqIdDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

}
