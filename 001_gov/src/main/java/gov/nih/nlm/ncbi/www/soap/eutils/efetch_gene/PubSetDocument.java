package gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one pubset element.
 */
public interface PubSetDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, from the class loader that loaded
     * this interface. If the compiled schema metadata named here cannot be found by that loader,
     * initialization fails and every member of this interface becomes unusable. The handle string
     * must match the compiled schema exactly, so a schema recompile that renames it needs this
     * line changed in step.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(PubSetDocument.class.
            getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
            resolveHandle("pubset3d8fdoctype");

    /**
     * Gets the "pubset" element
     */
    PubSetDocument.PubSet getPubSet();

    /**
     * Sets the "pubset" element
     */
    void setPubSet(PubSetDocument.PubSet pubSet);

    /**
     * Appends and returns a new empty "pubset" element
     */
    PubSetDocument.PubSet addNewPubSet();

    /**
     * An XML pubset.
     *
     * This is a complex type.
     */
    public interface PubSet extends XmlObject {
        /**
         * The nested type resolves its own handle from the same schema system as the document
         * type. The document type and the element type are distinct schema types, so a PubSet
         * instance cannot stand in for a PubSetDocument or the other way round.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PubSet.class.
                getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                resolveHandle("pubset7eedelemtype");

        /**
         * Gets the "PubSetPub" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPub getPubSetPub();

        /**
         * True if has "PubSetPub" element
         */
        boolean isSetPubSetPub();

        /**
         * Sets the "PubSetPub" element
         */
        void setPubSetPub(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPub pubSetPub);

        /**
         * Appends and returns a new empty "PubSetPub" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPub addNewPubSetPub();

        /**
         * Unsets the "PubSetPub" element
         */
        void unsetPubSetPub();

        /**
         * Gets the "PubSetMedline" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetMedline getPubSetMedline();

        /**
         * True if has "PubSetMedline" element
         */
        boolean isSetPubSetMedline();

        /**
         * Sets the "PubSetMedline" element
         */
        void setPubSetMedline(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetMedline pubSetMedline);

        /**
         * Appends and returns a new empty "PubSetMedline" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetMedline addNewPubSetMedline();

        /**
         * Unsets the "PubSetMedline" element
         */
        void unsetPubSetMedline();

        /**
         * Gets the "PubSetArticle" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetArticle getPubSetArticle();

        /**
         * True if has "PubSetArticle" element
         */
        boolean isSetPubSetArticle();

        /**
         * Sets the "PubSetArticle" element
         */
        void setPubSetArticle(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetArticle pubSetArticle);

        /**
         * Appends and returns a new empty "PubSetArticle" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetArticle addNewPubSetArticle();

        /**
         * Unsets the "PubSetArticle" element
         */
        void unsetPubSetArticle();

        /**
         * Gets the "PubSetJournal" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetJournal getPubSetJournal();

        /**
         * True if has "PubSetJournal" element
         */
        boolean isSetPubSetJournal();

        /**
         * Sets the "PubSetJournal" element
         */
        void setPubSetJournal(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetJournal pubSetJournal);

        /**
         * Appends and returns a new empty "PubSetJournal" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetJournal addNewPubSetJournal();

        /**
         * Unsets the "PubSetJournal" element
         */
        void unsetPubSetJournal();

        /**
         * Gets the "PubSetBook" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetBook getPubSetBook();

        /**
         * True if has "PubSetBook" element
         */
        boolean isSetPubSetBook();

        /**
         * Sets the "PubSetBook" element
         */
        void setPubSetBook(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetBook pubSetBook);

        /**
         * Appends and returns a new empty "PubSetBook" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetBook addNewPubSetBook();

        /**
         * Unsets the "PubSetBook" element
         */
        void unsetPubSetBook();

        /**
         * Gets the "PubSetProc" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetProc getPubSetProc();

        /**
         * True if has "PubSetProc" element
         */
        boolean isSetPubSetProc();

        /**
         * Sets the "PubSetProc" element
         */
        void setPubSetProc(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetProc pubSetProc);

        /**
         * Appends and returns a new empty "PubSetProc" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetProc addNewPubSetProc();

        /**
         * Unsets the "PubSetProc" element
         */
        void unsetPubSetProc();

        /**
         * Gets the "PubSetPatent" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPatent getPubSetPatent();

        /**
         * True if has "PubSetPatent" element
         */
        boolean isSetPubSetPatent();

        /**
         * Sets the "PubSetPatent" element
         */
        void setPubSetPatent(gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPatent pubSetPatent);

        /**
         * Appends and returns a new empty "PubSetPatent" element
         */
        gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPatent addNewPubSetPatent();

        /**
         * Unsets the "PubSetPatent" element
         */
        void unsetPubSetPatent();

        /**
         * An XML PubSetPub.
         *
         * This is a complex type.
         */
        public interface PubSetPub extends XmlObject {
            /**
             * Each choice branch of pubset is its own element type with its own handle. All of
             * them use the same schema system name, so they must be regenerated together with the
             * enclosing interface.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(PubSetPub.class.
                    getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                    resolveHandle("pubsetpub7a09elemtype");

            /**
             * Gets array of all "pub" elements
             */
            PubDocument.Pub[] getPubArray();

            /**
             * Gets ith "pub" element
             */
            PubDocument.Pub getPubArray(int i);

            /**
             * Returns number of "pub" element
             */
            int sizeOfPubArray();

            /**
             * Sets array of all "pub" element
             */
            void setPubArray(PubDocument.Pub[] pubArray);

            /**
             * Sets ith "pub" element
             */
            void setPubArray(int i, PubDocument.Pub pub);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "pub" element
             */
            PubDocument.Pub insertNewPub(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "pub" element
             */
            PubDocument.Pub addNewPub();

            /**
             * Removes the ith "pub" element
             */
            void removePub(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Creates a detached PubSetPub that is not yet part of any pubset. It has to be
                 * attached with setPubSetPub, or built in place with addNewPubSetPub instead.
                 * Passing null options means the loader defaults apply.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPub newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPub) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPub.type, null );
                }

                /**
                 * Same as the no-argument form, but the caller's options are passed through to the
                 * context type loader.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPub newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPub) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPub.type, options );
                }

                /**
                 * No constructor
                 */
                private Factory() {
                }
            }
        }

        /**
         * An XML PubSetMedline.
         *
         * This is a complex type.
         */
        public interface PubSetMedline extends XmlObject {
            /**
             * Handle for the PubSetMedline element type. The rules for the PubSetPub handle apply
             * here unchanged.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(PubSetMedline.class.
                    getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                    resolveHandle("pubsetmedline464celemtype");

            /**
             * Gets array of all "MedlineEntry" elements
             */
            MedlineEntryDocument.MedlineEntry[] getMedlineEntryArray();

            /**
             * Gets ith "MedlineEntry" element
             */
            MedlineEntryDocument.MedlineEntry getMedlineEntryArray(int i);

            /**
             * Returns number of "MedlineEntry" element
             */
            int sizeOfMedlineEntryArray();

            /**
             * Sets array of all "MedlineEntry" element
             */
            void setMedlineEntryArray(MedlineEntryDocument.MedlineEntry[] medlineEntryArray);

            /**
             * Sets ith "MedlineEntry" element
             */
            void setMedlineEntryArray(int i, MedlineEntryDocument.MedlineEntry medlineEntry);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "MedlineEntry" element
             */
            MedlineEntryDocument.MedlineEntry insertNewMedlineEntry(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "MedlineEntry" element
             */
            MedlineEntryDocument.MedlineEntry addNewMedlineEntry();

            /**
             * Removes the ith "MedlineEntry" element
             */
            void removeMedlineEntry(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * The context type loader is taken from the current thread on each call, not from
                 * the loader captured in the static type field. Code running under a different
                 * context class loader still gets the same type, because the type is passed
                 * explicitly.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetMedline newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetMedline) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetMedline.type, null );
                }

                /**
                 * Options are passed through unchanged to the loader's newInstance.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetMedline newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetMedline) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetMedline.type, options );
                }

                /**
                 * No constructor
                 */
                private Factory() {
                }
            }
        }

        /**
         * An XML PubSetArticle.
         *
         * This is a complex type.
         */
        public interface PubSetArticle extends XmlObject {
            /**
             * Handle for the PubSetArticle element type, resolved from the same schema system as
             * its siblings.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(PubSetArticle.class.
                    getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                    resolveHandle("pubsetarticle3d82elemtype");

            /**
             * Gets array of all "CitArt" elements
             */
            CitArtDocument.CitArt[] getCitArtArray();

            /**
             * Gets ith "CitArt" element
             */
            CitArtDocument.CitArt getCitArtArray(int i);

            /**
             * Returns number of "CitArt" element
             */
            int sizeOfCitArtArray();

            /**
             * Sets array of all "CitArt" element
             */
            void setCitArtArray(CitArtDocument.CitArt[] citArtArray);

            /**
             * Sets ith "CitArt" element
             */
            void setCitArtArray(int i, CitArtDocument.CitArt citArt);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "CitArt" element
             */
            CitArtDocument.CitArt insertNewCitArt(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "CitArt" element
             */
            CitArtDocument.CitArt addNewCitArt();

            /**
             * Removes the ith "CitArt" element
             */
            void removeCitArt(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Returns a new empty PubSetArticle with no CitArt children. sizeOfCitArtArray
                 * reports zero until entries are added.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetArticle newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetArticle) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetArticle.type, null );
                }

                /**
                 * Same as the no-argument form, with caller-supplied options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetArticle newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetArticle) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetArticle.type, options );
                }

                /**
                 * No constructor
                 */
                private Factory() {
                }
            }
        }

        /**
         * An XML PubSetJournal.
         *
         * This is a complex type.
         */
        public interface PubSetJournal extends XmlObject {
            /**
             * Handle for the PubSetJournal element type, resolved from the same schema system as
             * its siblings.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(PubSetJournal.class.
                    getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                    resolveHandle("pubsetjournalc6c3elemtype");

            /**
             * Gets array of all "CitJour" elements
             */
            CitJourDocument.CitJour[] getCitJourArray();

            /**
             * Gets ith "CitJour" element
             */
            CitJourDocument.CitJour getCitJourArray(int i);

            /**
             * Returns number of "CitJour" element
             */
            int sizeOfCitJourArray();

            /**
             * Sets array of all "CitJour" element
             */
            void setCitJourArray(CitJourDocument.CitJour[] citJourArray);

            /**
             * Sets ith "CitJour" element
             */
            void setCitJourArray(int i, CitJourDocument.CitJour citJour);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "CitJour" element
             */
            CitJourDocument.CitJour insertNewCitJour(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "CitJour" element
             */
            CitJourDocument.CitJour addNewCitJour();

            /**
             * Removes the ith "CitJour" element
             */
            void removeCitJour(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Returns a new empty PubSetJournal with no CitJour children.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetJournal newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetJournal) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetJournal.type, null );
                }

                /**
                 * Same as the no-argument form, with caller-supplied options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetJournal newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetJournal) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetJournal.type, options );
                }

                /**
                 * No constructor
                 */
                private Factory() {
                }
            }
        }

        /**
         * An XML PubSetBook.
         *
         * This is a complex type.
         */
        public interface PubSetBook extends XmlObject {
            /**
             * Handle for the PubSetBook element type, resolved from the same schema system as its
             * siblings.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(PubSetBook.class.
                    getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                    resolveHandle("pubsetbook571felemtype");

            /**
             * Gets array of all "CitBook" elements
             */
            CitBookDocument.CitBook[] getCitBookArray();

            /**
             * Gets ith "CitBook" element
             */
            CitBookDocument.CitBook getCitBookArray(int i);

            /**
             * Returns number of "CitBook" element
             */
            int sizeOfCitBookArray();

            /**
             * Sets array of all "CitBook" element
             */
            void setCitBookArray(CitBookDocument.CitBook[] citBookArray);

            /**
             * Sets ith "CitBook" element
             */
            void setCitBookArray(int i, CitBookDocument.CitBook citBook);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "CitBook" element
             */
            CitBookDocument.CitBook insertNewCitBook(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "CitBook" element
             */
            CitBookDocument.CitBook addNewCitBook();

            /**
             * Removes the ith "CitBook" element
             */
            void removeCitBook(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Returns a new empty PubSetBook with no CitBook children.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetBook newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetBook) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetBook.type, null );
                }

                /**
                 * Same as the no-argument form, with caller-supplied options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetBook newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetBook) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetBook.type, options );
                }

                /**
                 * No constructor
                 */
                private Factory() {
                }
            }
        }

        /**
         * An XML PubSetProc.
         *
         * This is a complex type.
         */
        public interface PubSetProc extends XmlObject {
            /**
             * Handle for the PubSetProc element type, resolved from the same schema system as its
             * siblings.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(PubSetProc.class.
                    getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                    resolveHandle("pubsetproc1a8celemtype");

            /**
             * Gets array of all "CitProc" elements
             */
            CitProcDocument.CitProc[] getCitProcArray();

            /**
             * Gets ith "CitProc" element
             */
            CitProcDocument.CitProc getCitProcArray(int i);

            /**
             * Returns number of "CitProc" element
             */
            int sizeOfCitProcArray();

            /**
             * Sets array of all "CitProc" element
             */
            void setCitProcArray(CitProcDocument.CitProc[] citProcArray);

            /**
             * Sets ith "CitProc" element
             */
            void setCitProcArray(int i, CitProcDocument.CitProc citProc);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "CitProc" element
             */
            CitProcDocument.CitProc insertNewCitProc(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "CitProc" element
             */
            CitProcDocument.CitProc addNewCitProc();

            /**
             * Removes the ith "CitProc" element
             */
            void removeCitProc(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Returns a new empty PubSetProc with no CitProc children.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetProc newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetProc) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetProc.type, null );
                }

                /**
                 * Same as the no-argument form, with caller-supplied options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetProc newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetProc) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetProc.type, options );
                }

                /**
                 * No constructor
                 */
                private Factory() {
                }
            }
        }

        /**
         * An XML PubSetPatent.
         *
         * This is a complex type.
         */
        public interface PubSetPatent extends XmlObject {
            /**
             * Handle for the PubSetPatent element type, resolved from the same schema system as
             * its siblings.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(PubSetPatent.class.
                    getClassLoader(), "schemaorg_apache_xmlbeans.system.sD34FC35ACE66D0A999D58ADC76696E49").
                    resolveHandle("pubsetpatent295eelemtype");

            /**
             * Gets array of all "CitPat" elements
             */
            CitPatDocument.CitPat[] getCitPatArray();

            /**
             * Gets ith "CitPat" element
             */
            CitPatDocument.CitPat getCitPatArray(int i);

            /**
             * Returns number of "CitPat" element
             */
            int sizeOfCitPatArray();

            /**
             * Sets array of all "CitPat" element
             */
            void setCitPatArray(CitPatDocument.CitPat[] citPatArray);

            /**
             * Sets ith "CitPat" element
             */
            void setCitPatArray(int i, CitPatDocument.CitPat citPat);

            /**
             * Inserts and returns a new empty value (as xml) as the ith "CitPat" element
             */
            CitPatDocument.CitPat insertNewCitPat(int i);

            /**
             * Appends and returns a new empty value (as xml) as the last "CitPat" element
             */
            CitPatDocument.CitPat addNewCitPat();

            /**
             * Removes the ith "CitPat" element
             */
            void removeCitPat(int i);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Returns a new empty PubSetPatent with no CitPat children.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPatent newInstance() {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPatent) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPatent.type, null );
                }

                /**
                 * Same as the no-argument form, with caller-supplied options.
                 */
                public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPatent newInstance(XmlOptions options) {
                    return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPatent) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.PubSetPatent.type, options );
                }

                /**
                 * No constructor
                 */
                private Factory() {
                }
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a bare pubset element value with none of its seven optional children set.
             * Each isSet method returns false on it until that child is added or set.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet newInstance() {
                return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.type, null );
            }

            /**
             * Same as the no-argument form, with caller-supplied options.
             */
            public static gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet newInstance(XmlOptions options) {
                return (gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet) XmlBeans.getContextTypeLoader().newInstance( gov.nih.nlm.ncbi.www.soap.eutils.efetch_gene.PubSetDocument.PubSet.type, options );
            }

            /**
             * No constructor
             */
            private Factory() {
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no pubset element. getPubSet cannot be relied on to
         * return a usable element here until one is set or added with addNewPubSet.
         */
        public static PubSetDocument newInstance() {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().newInstance( PubSetDocument.type, null );
        }

        /**
         * Same as the no-argument form, with caller-supplied options.
         */
        public static PubSetDocument newInstance(XmlOptions options) {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().newInstance( PubSetDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static PubSetDocument parse(java.lang.String xmlAsString) throws XmlException {
            // The input text must hold a pubset document. XmlBeans raises XmlException when the
            // content cannot be parsed as this document type.
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PubSetDocument.type, null );
        }

        /**
         * The options are applied to this parse only. They are passed through to the loader
         * unchanged.
         */
        public static PubSetDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PubSetDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static PubSetDocument parse(java.io.File file) throws XmlException, IOException {
            // Reads and parses the whole file. I/O failures surface as IOException, separately
            // from XmlException, which is raised for content that does not parse.
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( file, PubSetDocument.type, null );
        }

        /**
         * Same as the file form above, with caller-supplied options.
         */
        public static PubSetDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( file, PubSetDocument.type, options );
        }

        /**
         * Opens and reads the URL before parsing, so network or access failures appear as
         * IOException.
         */
        public static PubSetDocument parse(java.net.URL u) throws XmlException, IOException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( u, PubSetDocument.type, null );
        }

        /**
         * Same as the URL form above, with caller-supplied options.
         */
        public static PubSetDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( u, PubSetDocument.type, options );
        }

        /**
         * Parses from the stream's current position. Closing the stream is left to the caller,
         * since this method only reads from it.
         */
        public static PubSetDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( is, PubSetDocument.type, null );
        }

        /**
         * Same as the stream form above, with caller-supplied options.
         */
        public static PubSetDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( is, PubSetDocument.type, options );
        }

        /**
         * Characters come from the reader, which has already decoded them, so any encoding
         * declared inside the XML does not change how the text is read.
         */
        public static PubSetDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( r, PubSetDocument.type, null );
        }

        /**
         * Same as the reader form above, with caller-supplied options.
         */
        public static PubSetDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( r, PubSetDocument.type, options );
        }

        /**
         * Parses from a StAX reader. Only XmlException is declared here, since there is no stream
         * of our own to open.
         */
        public static PubSetDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( sr, PubSetDocument.type, null );
        }

        /**
         * Same as the StAX form above, with caller-supplied options.
         */
        public static PubSetDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( sr, PubSetDocument.type, options );
        }

        /**
         * Builds the typed document from an existing DOM node. The node is expected to hold pubset
         * content; a mismatch raises XmlException.
         */
        public static PubSetDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( node, PubSetDocument.type, null );
        }

        /**
         * Same as the DOM form above, with caller-supplied options.
         */
        public static PubSetDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( node, PubSetDocument.type, options );
        }

        /**
         * Uses XmlBeans' own XMLInputStream type, not the standard StAX interface. Stream errors
         * are reported as that library's XMLStreamException.
         */
        public static PubSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( xis, PubSetDocument.type, null );
        }

        /**
         * Same as the XMLInputStream form above, with caller-supplied options.
         */
        public static PubSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (PubSetDocument) XmlBeans.getContextTypeLoader().parse( xis, PubSetDocument.type, options );
        }

        /**
         * Wraps the given stream so that events read through the returned stream are checked
         * against the pubset document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PubSetDocument.type, null );
        }

        /**
         * Same as the wrapping form above, with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PubSetDocument.type, options );
        }

        /**
         * The private constructor keeps this a static-only holder; the Factory class is never
         * instantiated.
         */
        private Factory() {
        } // No instance
    }
}
